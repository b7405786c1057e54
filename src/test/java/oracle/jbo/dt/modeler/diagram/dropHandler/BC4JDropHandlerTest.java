/*
 * Checks two drop handlers against one diagram built in setUp. The handler for component nodes and
 * the handler for XML file nodes each take navigator nodes and return element references.
 * dropped() turns these references back, through the project cache, into the model objects behind
 * them. The fetcher fills the cache before the diagram is created, and tearDown closes the project
 * after each test.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.DiagramView;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxNode;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.addin.BC4JPackageElementsFetcher;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.BC4JAppContext;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Business components dropped from the navigator onto a business components diagram, as
 * their component nodes or as the nodes of their XML files, are shown by the elements that stand
 * for them in the modeler; a view link's XML file is refused.
 */
public class BC4JDropHandlerTest extends TestCase
{
  private ModelerTestProject proj;
  private IProjectCache cache;
  private DiagramView view;

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bcdrop");
    cache = proj.context().getCache();
    // The package element found here becomes the diagram's container id further down.
    DataElement pkg = cache.findDataElementByName(MMBC4JPackage.ME$, "model", ".$");
    // the components of the package are in the modeler's cache, as after opening a diagram of it
    new BC4JPackageElementsFetcher().getPackageElements(proj.context(), pkg);
    BC4JAppContext appContext = new BC4JAppContext();
    appContext.setModelerProjectContext(proj.context());
    final DiagramDocument diagram =
      new DiagramDocument(URLFactory.newFileURL(new File(proj.root, "model/Drop.oxd_bc4j").getPath()),
                          "oxd_bc4j", appContext);
    diagram.setContainerId(pkg.getId());
    appContext.setCurrentDiagram(diagram);
    // DiagramView is implemented by a lambda that only returns the prepared diagram, so the
    // handlers get a view without a real editor being opened.
    view = () -> diagram;
  }

  protected void tearDown()
  {
    proj.close();
  }

  /**
   * Resolves each reference to its cached element without loading it, then takes the model object
   * the adaptor wraps. The result keeps the order of refs. The cast throws ClassCastException if a
   * reference resolves to an element that is not an IBc4jAdaptor.
   */
  private List dropped(List refs)
  {
    List objects = new ArrayList();
    for (int i = 0; i < refs.size(); i++)
    {
      DataElement de = cache.getDataElementByIdNoLoad(((ElementReference)refs.get(i)).getId());
      objects.add(((IBc4jAdaptor)de).getContext());
    }
    return objects;
  }

  public void testDroppedComponentsAndFilesShowTheirElements() throws Exception
  {
    JboApplication app = proj.application();
    JboBaseObject dept = (JboBaseObject)app.findObjectByName("model.Dept");
    JboBaseObject view1 = (JboBaseObject)app.findObjectByName("model.DeptView");
    JboBaseObject assoc = (JboBaseObject)app.findObjectByName("model.EmpDeptFkAssoc");

    BC4JDropHandler nodes = new BC4JDropHandler();
    JdxNode deptNode = new JdxNode();
    deptNode.setJboObject(dept);
    JdxNode viewNode = new JdxNode();
    viewNode.setJboObject(view1);
    // The handler accepts the navigator node that wraps Dept but refuses the bare Dept object.
    assertTrue(nodes.interested(view, deptNode));
    assertFalse(nodes.interested(view, dept));
    // Two nodes are dropped, and the references must come back in drop order, checked by list
    // equality with [Dept, DeptView].
    List refs = nodes.processObjects(view, new Object[] { deptNode, viewNode });
    List expected = new ArrayList();
    expected.add(dept);
    expected.add(view1);
    assertEquals(expected, dropped(refs));

    BC4JXMLDropHandler files = new BC4JXMLDropHandler();
    JdvXmlNode assocFile = new JdvXmlNode();
    assocFile.setURL(URLFactory.newFileURL(new File(proj.pkgDir, "EmpDeptFkAssoc.xml").getPath()));
    assocFile.setJboObject(assoc);
    // The association's file node is accepted, and its single reference must resolve to that very
    // association object.
    assertTrue(files.interested(view, assocFile));
    refs = files.processObjects(view, new Object[] { assocFile });
    assertEquals(1, refs.size());
    assertSame(assoc, dropped(refs).get(0));

    // Unlike the association file, this node gets no URL and only a fresh view link object, and it
    // must be refused.
    JdvXmlNode linkFile = new JdvXmlNode();
    linkFile.setJboObject(new oracle.jbo.dt.objects.JboViewLink());
    assertFalse(files.interested(view, linkFile));
  }
}
