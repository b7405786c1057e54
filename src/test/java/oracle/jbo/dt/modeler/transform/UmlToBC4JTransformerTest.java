/*
 * Tests the UML-to-business-components transformer that the add-in registers with the
 * transformation manager. setUp points the project at an in-memory H2 database under a named
 * connection and creates an empty UML package named model in the cache; umlClass builds classes
 * with attributes inside that package. Each test builds its UML elements in one cache transaction,
 * looks the transformer up and runs it with a context holding the project. It then checks the
 * created cache elements, the model objects they wrap and the files written. tearDown releases the
 * connection and the database before closing the project.
 */
package oracle.jbo.dt.modeler.transform;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import junit.framework.TestCase;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.transform.TransformationException;
import oracle.bm.transform.TransformationManager;
import oracle.bm.transform.TransformationResult;
import oracle.bm.transform.Transformer;
import oracle.bm.uml.metamodel.MMAssociation;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMDatatype;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMUMLAttribute;
import oracle.bm.uml.metamodel.MMUMLClass;
import oracle.bm.uml.metamodel.MMUMLPackage;
import oracle.ide.Context;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * The UML-to-business-components transformation registered by the modeler add-in: UML classes of
 * the package "model" become entity objects of the business components package "model" (their
 * attributes entity attributes, the first one the primary key), and a UML association between two
 * of them a business components association; a class that cannot be transformed stops the whole
 * transformation.
 */
public class UmlToBC4JTransformerTest extends TestCase
{
  /**
   * Registered with the connection manager and set on the application in setUp, then removed in
   * tearDown so the next test can register it again.
   */
  private static final String CONNECTION = "ModelerTransformConn";

  private ModelerTestProject proj;
  private IProjectCache cache;
  /**
   * Kept open so the in-memory database, which holds no tables, lasts for the whole test.
   */
  private Connection keepAlive;
  private DataElement umlPackage;

  public UmlToBC4JTransformerTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bctransform");
    // The database is named per test, and DB_CLOSE_DELAY=-1 makes H2 keep it until the SHUTDOWN in
    // tearDown.
    String url = "jdbc:h2:mem:" + getName() + ";DB_CLOSE_DELAY=-1";
    keepAlive = DriverManager.getConnection(url, "scott", "tiger");
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.URL, url);
    cd.setProperty(ConnectionDescriptor.USER, "scott");
    cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
    ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);
    proj.application().getConnection().setNamedConnection(CONNECTION);
    cache = proj.context().getCache();

    // The package element is created inside a transaction that is closed before any test builds
    // its classes.
    cache.openTransaction();
    umlPackage = cache.createDataElement(MMUMLPackage.ME$);
    umlPackage.setProperty(MMModelElement.NAME, "model");
    cache.closeTransaction();
  }

  protected void tearDown() throws Exception
  {
    proj.application().getConnection().closeObject();
    ConnectionManager.getInstance().removeConnectionDescriptor(CONNECTION);
    keepAlive.createStatement().execute("SHUTDOWN");
    keepAlive.close();
    proj.close();
  }

  /**
   * Must be called inside an open cache transaction, as the tests do. It creates the class in
   * umlPackage, one datatype element named by type that all its attributes share, and one
   * attribute per name, in order. After transformation the first name becomes the primary key, as
   * the first test checks.
   */
  private DataElement umlClass(String name, String[] attributes, String type)
  {
    DataElement cls = cache.createDataElement(MMUMLClass.ME$);
    cls.setProperty(MMModelElement.NAME, name);
    cls.setProperty(MMModelElement.NAMESPACE_REFERENCE, umlPackage.getId());
    DataElement datatype = cache.createDataElement(MMDatatype.ME$);
    datatype.setProperty(MMModelElement.NAME, type);
    for (int i = 0; i < attributes.length; i++)
    {
      DataElement attr = cache.createDataElement(MMUMLAttribute.ME$);
      attr.setProperty(MMModelElement.NAME, attributes[i]);
      attr.setProperty(MMUMLAttribute.CLASSIFIER_REFERENCE, cls.getId());
      attr.setProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE, datatype.getId());
    }
    return cls;
  }

  /**
   * Returns the first registered UmlToBC4JTransformer; if there is none, fail() throws, so the
   * null after it is never returned to a caller.
   */
  private Transformer transformer()
  {
    List transformers = TransformationManager.getInstance().getTransformers();
    for (int i = 0; i < transformers.size(); i++)
    {
      if (transformers.get(i) instanceof UmlToBC4JTransformer)
        return (Transformer)transformers.get(i);
    }
    fail("the modeler add-in registers no UML to business components transformer");
    return null;
  }

  /**
   * A fresh context that carries only the test project.
   */
  private Context context()
  {
    Context context = new Context();
    context.setProject(proj.project);
    return context;
  }

  public void testClassesAndAssociationBecomeComponents() throws Exception
  {
    cache.openTransaction();
    DataElement region = umlClass("Region", new String[] { "regionId", "regionName" }, "int");
    DataElement country = umlClass("Country", new String[] { "countryId" }, "int");
    DataElement assoc = cache.createDataElement(MMAssociation.ME$);
    // Two ends: sequence 0 on Region with multiplicity 1, and sequence 1 on Country with *. The
    // asserts then find Region as the source and Country as the destination.
    for (int i = 0; i < 2; i++)
    {
      DataElement end = cache.createDataElement(MMAssociationEnd.ME$);
      end.setProperty(MMAssociationEnd.ASSOCIATION_REFERENCE, assoc.getId());
      end.setProperty(MMAssociationEnd.SEQUENCE, Integer.valueOf(i));
      end.setProperty(MMAssociationEnd.CLASSIFIER_REFERENCE, (i == 0) ? region.getId() : country.getId());
      end.setProperty(MMAssociationEnd.MULTIPLICITY, (i == 0) ? "1" : "*");
    }
    cache.closeTransaction();

    Transformer t = transformer();
    assertTrue(t.canTransform(context(), region));
    assertFalse(t.canTransform(context(), umlPackage));
    // Only the association is passed, yet the classes it joins are created too: three elements
    // come back, Region first and the association last.
    TransformationResult result = t.transform(null, context(), new Object[] { assoc });
    assertEquals("oxd_bc4j", result.getDiagramType());
    List created = result.getCreatedElements();
    assertEquals(3, created.size());
    assertEquals("Region", ((DataElement)created.get(0)).getProperty(MMEntityObject.NAME));
    assertEquals(MMBC4JAssociation.ME$, ((DataElement)created.get(2)).getMetaType());

    JboPackage model = proj.application().findPackageByName("model");
    JboEntity jboRegion = (JboEntity)model.findObject("Region");
    assertNotNull(jboRegion);
    assertSame(jboRegion, ((IBc4jAdaptor)created.get(0)).getContext());
    assertEquals(2, jboRegion.getAttributesList().size());
    JboEntityAttr regionId = (JboEntityAttr)jboRegion.findAttributeByName("regionId");
    // The attribute name regionId gives the column REGION_ID, and the class name Region gives the
    // table REGION.
    assertEquals("REGION_ID", regionId.getColumnName());
    assertTrue(regionId.isPrimaryKey());
    assertFalse(((JboEntityAttr)jboRegion.findAttributeByName("regionName")).isPrimaryKey());
    assertEquals("REGION", jboRegion.getDBObjectName());
    assertTrue(new File(proj.pkgDir, "Region.xml").exists());

    JboAssociation jboAssoc = (JboAssociation)((IBc4jAdaptor)created.get(2)).getContext();
    assertSame(jboRegion, jboAssoc.getSrcEntity());
    assertSame(model.findObject("Country"), jboAssoc.getDstEntity());
    // The destination end's * multiplicity becomes cardinality -1.
    assertEquals(-1, jboAssoc.getDstEnd().getCardinality());
    // the association's secondary update gave its ends attributes, so it was written
    assertFalse(jboAssoc.getSrcEnd().getAttributesList().isEmpty());
    assertFalse(jboAssoc.getDstEnd().getAttributesList().isEmpty());
    assertTrue(new File(proj.pkgDir, jboAssoc.getName() + ".xml").exists());
  }

  public void testClassNamedAsAnotherComponentStopsTheTransformation() throws Exception
  {
    cache.openTransaction();
    DataElement region = umlClass("Region", new String[] { "regionId" }, "int");
    DataElement clash = umlClass("DeptView", new String[] { "deptno" }, "int");
    cache.closeTransaction();
    // The element count before transforming lets the test check that the failed run left no new
    // cache elements behind.
    int before = cache.getDataElements().size();
    try
    {
      // Region alone could be transformed, but DeptView already names a view object of the
      // package. The exception must mention DeptView, and Region must not be created either.
      transformer().transform(null, context(), new Object[] { region, clash });
      fail("a class named as a view object was transformed");
    }
    catch (TransformationException e)
    {
      assertTrue(e.getMessage(), e.getMessage().indexOf("DeptView") >= 0);
    }
    assertNull(proj.application().findPackageByName("model").findObject("Region"));
    assertEquals(before, cache.getDataElements().size());
  }

  public void testClassOutsideAPackageIsRefused() throws Exception
  {
    cache.openTransaction();
    // No namespace reference is set, so this class lies in no package, and the exception must name
    // it.
    DataElement loose = cache.createDataElement(MMUMLClass.ME$);
    loose.setProperty(MMModelElement.NAME, "Loose");
    cache.closeTransaction();
    try
    {
      transformer().transform(null, context(), new Object[] { loose });
      fail("a class without a package was transformed");
    }
    catch (TransformationException e)
    {
      assertTrue(e.getMessage(), e.getMessage().indexOf("Loose") >= 0);
    }
  }
}
