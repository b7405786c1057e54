/*
 * Each test builds a new ModelerTestProject and works through the project's modeler cache.
 * packageElements creates a UML package element named "model" and asks BC4JPackageElementsFetcher
 * for that package's components, and named picks one of them by name. Edits made between
 * openTransaction and closeTransaction reach the business components model only at the close,
 * which either commits them or throws ValidationException. The checks compare cache elements with
 * the model objects that IBc4jAdaptor.getContext returns and with the XML files in the package
 * folder.
 */
package oracle.jbo.dt.modeler.addin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bm.addinUtil.DiagramAddInUtil;
import oracle.bm.addinUtil.ModelAddin;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.registry.RegisteredDiagram;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.uml.metamodel.MMUMLPackage;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.data.BC4JAssociationDataElement;
import oracle.jbo.dt.modeler.data.EntityObjectDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.registry.RBC4JDiagramComponent;
import oracle.jbo.dt.modeler.diagram.registry.REntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;

/**
 * The business components modeler on a project of two entities, their association, a view object
 * and an application module: the package's components become data elements of the project's
 * cache (with their attributes, ends, usages and instances), a diagram is made from components, a
 * new entity made in the modeler becomes a component of the package, and changes the model refuses
 * are refused in the modeler too.
 */
public class BC4JModelAddinTest extends TestCase
{
  private ModelerTestProject proj;
  private IModelerProjectContext ctx;
  /**
   * Taken from the context in setUp, so each test works on its own project's cache.
   */
  private IProjectCache cache;

  /**
   * The name constructor lets JUnit 3 runners create one instance per test method.
   */
  public BC4JModelAddinTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bcmodeler");
    ctx = proj.context();
    cache = ctx.getCache();
  }

  protected void tearDown()
  {
    // Closes the loaded application, if any, before deleting the project folder.
    proj.close();
  }

  /**
   * Each call creates one more package element in its own transaction, which is why a second fetch
   * grows the cache by one.
   */
  private List packageElements() throws Exception
  {
    cache.openTransaction();
    DataElement umlPackage = cache.createDataElement(MMUMLPackage.ME$);
    umlPackage.setProperty(MMUMLPackage.NAME, "model");
    cache.closeTransaction();
    return new BC4JPackageElementsFetcher().getPackageElements(ctx, umlPackage);
  }

  /**
   * Compares the MMEntityObject.NAME property for every kind of element passed in. The first match
   * wins, and the result is null when none matches.
   */
  private static DataElement named(List elements, String name)
  {
    for (int i = 0; i < elements.size(); i++)
    {
      DataElement de = (DataElement)elements.get(i);
      if (name.equals(de.getProperty(MMEntityObject.NAME)))
        return de;
    }
    return null;
  }

  /**
   * Keeps the list's order; elements without a name contribute null.
   */
  private static List names(List elements)
  {
    List names = new ArrayList();
    for (int i = 0; i < elements.size(); i++)
      names.add(((DataElement)elements.get(i)).getProperty(MMEntityObject.NAME));
    return names;
  }

  public void testPackageComponentsBecomeDataElements() throws Exception
  {
    List elements = packageElements();
    DataElement dept = named(elements, "Dept");
    DataElement emp = named(elements, "Emp");
    DataElement assoc = named(elements, "EmpDeptFkAssoc");
    assertTrue(dept instanceof EntityObjectDataElement);
    assertTrue(emp instanceof EntityObjectDataElement);
    assertTrue(assoc instanceof BC4JAssociationDataElement);
    // The view object and application module are checked by meta type, while the entities and
    // association are checked by element class.
    assertEquals(MMViewObject.ME$, named(elements, "DeptView").getMetaType());
    assertEquals(MMApplicationModule.ME$, named(elements, "AppModule").getMetaType());
    // the entity's element stands for the model's entity, which carries the element's id
    JboEntity jboDept = (JboEntity)((IBc4jAdaptor)dept).getContext();
    assertSame(proj.application().findObjectByName("model.Dept"), jboDept);
    // The model object keeps the element's id as a string under "ID"; parsing it back must give
    // the same CID.
    assertEquals(dept.getId(), CID.createFromString((String)jboDept.getUserData("ID")));
    assertEquals("DEPT", dept.getProperty(MMEntityObject.DB_OBJECT_NAME));

    List attrs = cache.getReferencingElements(dept, MMEntityObjectAttribute.CLASSIFIER_REFERENCE);
    assertEquals(2, attrs.size());
    DataElement deptno = named(attrs, "Deptno");
    assertEquals("true", deptno.getProperty(MMEntityObjectAttribute.PRIMARY_KEY));
    assertEquals("DEPTNO", deptno.getProperty(MMEntityObjectAttribute.COLUMN_NAME));
    // Deptno has sequence 0, so sequences start at zero.
    assertEquals(Integer.valueOf(0), deptno.getProperty(MMEntityObjectAttribute.SEQUENCE));

    List ends = cache.getReferencingElements(assoc, MMBC4JAssociationEnd.ASSOCIATION_REFERENCE);
    assertEquals(2, ends.size());
    DataElement deptEnd = named(ends, "Dept");
    DataElement empEnd = named(ends, "Emp");
    assertEquals(dept.getId(), deptEnd.getProperty(MMBC4JAssociationEnd.CLASSIFIER_REFERENCE));
    assertEquals(emp.getId(), empEnd.getProperty(MMBC4JAssociationEnd.CLASSIFIER_REFERENCE));
    // Dept's end is "1" and Emp's end is "*": one department to many employees.
    assertEquals("1", deptEnd.getProperty(MMBC4JAssociationEnd.MULTIPLICITY));
    assertEquals("*", empEnd.getProperty(MMBC4JAssociationEnd.MULTIPLICITY));
    assertEquals(Integer.valueOf(0), deptEnd.getProperty(MMBC4JAssociationEnd.SEQUENCE));

    // the view's entity usage and the module's view instance are elements in their owners
    List usages = cache.getReferencingElements(named(elements, "DeptView"), MMEntityObjectInstance.NAMESPACE_REFERENCE);
    assertEquals(1, usages.size());
    assertEquals(dept.getId(), ((DataElement)usages.get(0)).getProperty(MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE));
    List instances = cache.getReferencingElements(named(elements, "AppModule"), MMViewObjectInstance.NAMESPACE_REFERENCE);
    assertEquals(1, instances.size());
    assertEquals(named(elements, "DeptView").getId(),
                 ((DataElement)instances.get(0)).getProperty(MMViewObjectInstance.VIEW_OBJECT_REFERENCE));

    // fetching again adapts nothing twice
    int count = cache.getDataElements().size();
    packageElements();
    // The single new element is the package element that packageElements itself created; Dept, Emp
    // and the rest are not adapted a second time.
    assertEquals(count + 1, cache.getDataElements().size());
  }

  public void testDiagramOfComponentsShowsTheirElements() throws Exception
  {
    JboApplication app = proj.application();
    final JboBaseObject[] objects = { (JboBaseObject)app.findObjectByName("model.Dept"),
                                      (JboBaseObject)app.findObjectByName("model.Emp"),
                                      (JboBaseObject)app.findObjectByName("model.EmpDeptFkAssoc") };
    // The list of open diagrams is global, so the count is taken relative to its size before the
    // call.
    int before = DiagramAddInUtil.getOpenDiagrams().size();
    // The diagram is created on the event thread; invokeAndWait returns only after it exists.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        BC4JModelAddin.createNewDiagram(proj.project, "ModelDiagram", "model", objects);
      }
    });
    List diagrams = DiagramAddInUtil.getOpenDiagrams();
    assertEquals(before + 1, diagrams.size());
    DiagramDocument diagram = (DiagramDocument)diagrams.get(diagrams.size() - 1);
    // The diagram file goes into a "model" folder directly under the project root, not under src.
    assertTrue(new File(proj.root, "model/ModelDiagram.oxd_bc4j").exists());
    List shapes = diagram.getShapes();
    assertEquals(3, shapes.size());
    List shown = new ArrayList();
    for (int i = 0; i < shapes.size(); i++)
      shown.add(cache.getDataElementByIdNoLoad(((DiagramShape)shapes.get(i)).getPrimaryElement().getId()));
    assertEquals(3, shown.size());
    assertTrue(shown.get(0) instanceof EntityObjectDataElement);
    assertTrue(shown.get(2) instanceof BC4JAssociationDataElement);
    assertEquals("Emp", ((DataElement)shown.get(1)).getProperty(MMEntityObject.NAME));
    // the diagram lives in the package of its components
    DataElement pkg = cache.getDataElementByIdNoLoad(diagram.getContainerId());
    assertSame(app.findPackageByName("model"), ((IBc4jAdaptor)pkg).getContext());
  }

  public void testBusinessComponentsDiagramTypeIsRegistered()
  {
    RegisteredDiagram bc4j = null;
    List diagrams = ModelAddin.getRegisteredDiagrams();
    for (int i = 0; i < diagrams.size(); i++)
    {
      // If several registrations share the type, the last one in the list is kept.
      if ("oxd_bc4j".equals(((RegisteredDiagram)diagrams.get(i)).getDiagramType()))
        bc4j = (RegisteredDiagram)diagrams.get(i);
    }
    assertNotNull(bc4j);
    RBC4JDiagramComponent component = (RBC4JDiagramComponent)((ModelAddin)bc4j).getDiagramComponent();
    boolean hasEntityInstances = false;
    // |= carries the result across all nodes, so one entity instance node anywhere is enough.
    for (int i = 0; i < component.getNodes().size(); i++)
      hasEntityInstances |= component.getNodes().get(i) instanceof REntityObjectInstance;
    assertTrue(hasEntityInstances);
    assertEquals(4, component.getEdges().size());
  }

  public void testNewEntityInTheModelerBecomesAComponent() throws Exception
  {
    DataElement pkgElement = named(packageElements(), "Dept");
    // Dept's namespace reference is the package's id, which the new entity reuses as its owner.
    CID packageId = (CID)pkgElement.getProperty(MMEntityObject.NAMESPACE_REFERENCE);

    cache.openTransaction();
    DataElement loc = cache.createDataElement(MMEntityObject.ME$);
    loc.setProperty(MMEntityObject.NAME, "Loc");
    loc.setProperty(MMEntityObject.DB_OBJECT_NAME, "LOC");
    loc.setProperty(MMEntityObject.NAMESPACE_REFERENCE, packageId);
    DataElement locno = cache.createDataElement(MMEntityObjectAttribute.ME$);
    locno.setProperty(MMEntityObjectAttribute.CLASSIFIER_REFERENCE, loc.getId());
    locno.setProperty(MMEntityObjectAttribute.NAME, "Locno");
    locno.setProperty(MMEntityObjectAttribute.TYPE, "java.lang.String");
    locno.setProperty(MMEntityObjectAttribute.COLUMN_NAME, "LOCNO");
    locno.setProperty(MMEntityObjectAttribute.PRIMARY_KEY, "true");
    // nothing reaches the model before the transaction commits
    JboPackage model = proj.application().findPackageByName("model");
    assertNull(model.findObject("Loc"));
    cache.closeTransaction();

    JboEntity jboLoc = (JboEntity)model.findObject("Loc");
    assertNotNull(jboLoc);
    // After the commit, the element created in the cache adapts the new model entity.
    assertSame(jboLoc, ((IBc4jAdaptor)loc).getContext());
    assertEquals("LOC", jboLoc.getDBObjectName());
    assertEquals("LOCNO", ((oracle.jbo.dt.objects.JboEntityAttr)jboLoc.findAttributeByName("Locno")).getColumnName());
    // Committing also writes the entity's XML file into the package folder.
    assertTrue(new File(proj.pkgDir, "Loc.xml").exists());
    assertEquals(packageId, loc.getProperty(MMEntityObject.NAMESPACE_REFERENCE));

    // deleting the element removes the component, its attributes going with it
    cache.openTransaction();
    cache.deleteDataElement(loc);
    cache.closeTransaction();
    assertNull(model.findObject("Loc"));
    assertFalse(new File(proj.pkgDir, "Loc.xml").exists());
    // The attribute element disappears from the cache along with its entity.
    assertNull(cache.getDataElementByIdNoLoad(locno.getId()));
  }

  public void testModelerRefusesWhatTheModelRefuses() throws Exception
  {
    List elements = packageElements();
    DataElement dept = named(elements, "Dept");
    // a second component of the same name
    cache.openTransaction();
    // Renaming Dept to Emp's name has to be refused when the transaction closes.
    dept.setProperty(MMEntityObject.NAME, "Emp");
    try
    {
      cache.closeTransaction();
      fail("duplicate name accepted");
    }
    catch (ValidationException e)
    {
      // After the refusal, both the cache element and the model entity still carry the old name.
      assertEquals("Dept", dept.getProperty(MMEntityObject.NAME));
      assertEquals("Dept", ((JboEntity)((IBc4jAdaptor)dept).getContext()).getName());
    }
    // an entity needs a package: it is not made
    cache.openTransaction();
    // No namespace reference is set, so the entity has no package.
    DataElement orphan = cache.createDataElement(MMEntityObject.ME$);
    orphan.setProperty(MMEntityObject.NAME, "Orphan");
    orphan.setProperty(MMEntityObject.DB_OBJECT_NAME, "ORPHAN");
    try
    {
      cache.closeTransaction();
      fail("entity without package accepted");
    }
    catch (ValidationException e)
    {
      // The refused element is not left in the cache.
      assertNull(cache.getDataElementByIdNoLoad(orphan.getId()));
      // Counts the elements whose namespace reference points at Dept's package and expects as many
      // as the fetch returned, so the refused entity did not join.
      assertEquals(names(elements).size(), cache.getReferencingElements(
        cache.getDataElementByIdNoLoad((CID)dept.getProperty(MMEntityObject.NAMESPACE_REFERENCE)),
        MMBC4JAssociation.NAMESPACE_REFERENCE).size());
    }
  }

  /**
   * An association drawn from Dept to Emp, its ends given as the diagram gives them (no
   * sequence), is committed with both ends: Emp gets the foreign key of Dept's key and the
   * association file names both entities.
   */
  public void testAssociationDrawnBetweenTwoEntitiesHasBothEnds() throws Exception
  {
    List elements = packageElements();
    DataElement dept = named(elements, "Dept");
    DataElement emp = named(elements, "Emp");
    cache.openTransaction();
    DataElement assoc = cache.createDataElement(MMBC4JAssociation.ME$);
    assoc.setProperty(MMBC4JAssociation.NAME, "WorksIn");
    // The association goes in the same package as Dept.
    assoc.setProperty(MMBC4JAssociation.NAMESPACE_REFERENCE, dept.getProperty(MMEntityObject.NAMESPACE_REFERENCE));
    DataElement[] ends = { dept, emp };
    String[] multiplicities = { "1", "*" };
    // Ends are created Dept first and Emp second; the first becomes the source entity and the
    // second the destination.
    for (int i = 0; i < ends.length; i++)
    {
      DataElement end = cache.createDataElement(MMBC4JAssociationEnd.ME$);
      end.setProperty(MMBC4JAssociationEnd.ASSOCIATION_REFERENCE, assoc.getId());
      end.setProperty(MMBC4JAssociationEnd.CLASSIFIER_REFERENCE, ends[i].getId());
      end.setProperty(MMBC4JAssociationEnd.MULTIPLICITY, multiplicities[i]);
    }
    cache.closeTransaction();

    JboAssociation worksIn = (JboAssociation)proj.application().findObjectByName("model.WorksIn");
    assertSame(proj.application().findObjectByName("model.Dept"), worksIn.getSrcEntity());
    assertSame(proj.application().findObjectByName("model.Emp"), worksIn.getDstEntity());
    // The "*" multiplicity on Emp's end shows up as cardinality -1.
    assertEquals(-1, worksIn.getDstEnd().getCardinality());
    JboAttribute fk = (JboAttribute)worksIn.getDstEnd().getAttributesList().get(0);
    // The foreign key name joins the source entity's name with its key attribute: "Dept" +
    // "Deptno" gives "DeptDeptno".
    assertEquals("DeptDeptno", fk.getName());
    assertSame(fk, worksIn.getDstEntity().findAttributeByName("DeptDeptno"));
    String xml = new String(java.nio.file.Files.readAllBytes(new File(proj.pkgDir, "WorksIn.xml").toPath()), "UTF-8");
    assertTrue(xml, xml.contains("Entity=\"model.Dept\"") && xml.contains("Entity=\"model.Emp\""));
  }
}
