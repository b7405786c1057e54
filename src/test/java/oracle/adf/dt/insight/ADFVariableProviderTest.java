/*
 * Finds the ADF variable provider among the EL manager's providers after the add-in initializes.
 * It then builds a project with a data binding application and a page definition for browse.jsp
 * that holds one attribute binding. The test queries the provider's variables, one property path
 * and the properties under that page's context. It compares the answer with a page that has no
 * page definition; each test gets its own scratch folder.
 */
package oracle.adf.dt.insight;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import junit.framework.TestCase;

import oracle.adf.dt.addins.AdfDtAddin;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlValue;

import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdeveloper.model.JavaProject;

/**
 * The EL variable provider the add-in registers offers ${data} for a project with a data
 * binding application and ${bindings} for a page that has a page definition, down to its control
 * bindings.
 */
public class ADFVariableProviderTest extends TestCase
{
  private File mDir;

  protected void setUp() throws Exception
  {
    // The temp file is deleted so its unique path can be reused as the folder.
    mDir = File.createTempFile("elinsight", "");
    mDir.delete();
    new File(mDir, "src").mkdirs();
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    file.delete();
  }

  /**
   * Puts the page node and the project into one IDE context, the form every provider call below
   * receives.
   */
  private static Context pageContext(Project project, URL page)
  {
    Context context = Context.newIdeContext(NodeFactory.findOrCreate(page));
    context.setProject(project);
    return context;
  }

  /**
   * Matches by type, not by equality, stopping at the first element that is an instance of the
   * class.
   */
  private static boolean hasInstance(Set set, Class type)
  {
    for (Iterator it = set.iterator(); it.hasNext(); )
      if (type.isInstance(it.next()))
        return true;
    return false;
  }

  public void testBindingsAndDataOfAPage() throws Exception
  {
    new AdfDtAddin().initialize();
    VariableProvider provider = null;
    // Every registered provider is scanned; if several match, the last one found is kept.
    for (Iterator it = ELManager.getELManager().getVariableProviders().iterator(); it.hasNext(); )
    {
      Object next = it.next();
      if (next instanceof ADFVariableProvider)
        provider = (VariableProvider)next;
    }
    assertNotNull("provider registered", provider);

    Project project = new Project(new File(mDir, "View.jpr").toURI().toURL());
    JavaProject.getInstance(project).setDefaultPackage("view");
    JUDTApplication application = ApplicationManager.getDTApplication(project);
    // The page is only a URL; no file is written for it.
    URL browse = new File(mDir, "public_html/browse.jsp").toURI().toURL();
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(application, project, browse);
    // Binds attribute Dname through iterator DeptView1Iterator; it becomes the page definition's
    // only control binding.
    JUDTCtrlValue dname = new JUDTCtrlValue();
    dname.setId("Dname");
    dname.setIterBindingName("DeptView1Iterator");
    dname.setAttrNames(new String[] { "Dname" });
    pageDef.addControlBinding(dname);

    ADFVariableProvider adf = (ADFVariableProvider)provider;
    Context context = pageContext(project, browse);
    Set variables = adf.getVariables(context, null);
    // Exactly two variables are expected, one for ${data} and one for ${bindings}.
    assertEquals(2, variables.size());
    assertTrue(hasInstance(variables, DataBindingContextDisplayable.class));
    assertTrue(hasInstance(variables, BindingContainerDisplayable.class));
    // The path bindings, Dname resolves the control binding by its id.
    assertTrue(adf.getProperty(context, null, null, Arrays.asList(new String[] { "bindings", "Dname" }))
               instanceof ControlBindingDisplayable);
    Set bindings = adf.getProperties(context, null, Arrays.asList(new String[] { "bindings" }));
    // The first property under bindings must share the DOM element of the binding added above.
    assertSame(dname.getElement(), ((JUDTCtrlValue)bindings.iterator().next()).getElement());

    // A page without a page definition has ${data} only.
    Set other = adf.getVariables(pageContext(project, new File(mDir, "public_html/other.jsp").toURI().toURL()), null);
    // other.jsp has no page definition, so only the ${data} variable remains.
    assertEquals(1, other.size());
    assertTrue(hasInstance(other, DataBindingContextDisplayable.class));
  }
}
