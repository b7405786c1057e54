/*
 * Tests the text editor of an entity attribute shape. setUp finds the Dname attribute of Dept both
 * as a cache element and as a model attribute. It then gets the redactor for entity attributes
 * from RBC4JAttribute, against a diagram that is never given a container. Each test edits the
 * element through the redactor and then checks the model attribute directly, so a change must
 * reach the model and not only the shown text.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import java.io.File;
import java.util.List;

import junit.framework.TestCase;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.redact.Redactor;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.diagram.BC4JAppContext;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * An entity attribute edited as its text on the diagram ("name : type"): the text shown comes
 * from the model's attribute, a typed text renames and retypes it, and a text that is no
 * signature changes nothing.
 */
public class RBC4JAttributeTest extends TestCase
{
  private ModelerTestProject proj;
  private IProjectCache cache;
  private Redactor redactor;
  private DataElement dname;
  private JboEntityAttr jboDname;

  public RBC4JAttributeTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bcredact");
    cache = proj.context().getCache();
    DataElement dept = cache.findDataElementByName(MMEntityObject.ME$, "model.Dept", ".$");
    // Scans Dept's attribute elements by name; if none is named Dname, dname stays null, which the
    // first test asserts against.
    List attrs = cache.getReferencingElements(dept, MMEntityObjectAttribute.CLASSIFIER_REFERENCE);
    for (int i = 0; i < attrs.size(); i++)
    {
      if ("Dname".equals(((DataElement)attrs.get(i)).getProperty(MMEntityObjectAttribute.NAME)))
        dname = (DataElement)attrs.get(i);
    }
    jboDname = (JboEntityAttr)((JboEntity)proj.application().findObjectByName("model.Dept")).findAttributeByName("Dname");

    BC4JAppContext appContext = new BC4JAppContext();
    appContext.setModelerProjectContext(proj.context());
    final DiagramDocument diagram =
      new DiagramDocument(URLFactory.newFileURL(new File(proj.root, "model/Dept.oxd_bc4j").getPath()),
                          "oxd_bc4j", appContext);
    appContext.setCurrentDiagram(diagram);
    DiagramView view = () -> diagram;
    redactor = new RBC4JAttribute().getRedactor(view, "EntityObjectAttribute", null);
  }

  protected void tearDown()
  {
    proj.close();
  }

  public void testAttributeTextShowsAndChangesTheModelAttribute() throws Exception
  {
    assertNotNull(dname);
    // The shown text has two spaces before the colon and the short type name String, while the
    // model keeps java.lang.String.
    assertEquals("Dname  : String", redactor.getText(dname));

    // setText returns the element it edited; "Location : int" renames the attribute and maps int
    // to Integer, which is shown back in the same two-space form.
    assertSame(dname, redactor.setText(dname, "Location : int"));
    assertEquals("Location", jboDname.getName());
    assertEquals("Integer", jboDname.getType());
    assertEquals("Location  : Integer", redactor.getText(dname));
  }

  public void testTextThatIsNoSignatureChangesNothing() throws Exception
  {
    try
    {
      // The brace makes this text no signature, so setText throws ValidationException and the name
      // and full type stay as they were.
      redactor.setText(dname, "Dname : {");
      fail("a broken signature was accepted");
    }
    catch (ValidationException e)
    {
      assertEquals("Dname", jboDname.getName());
      assertEquals("java.lang.String", jboDname.getType());
    }
  }
}
