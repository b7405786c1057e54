package oracle.jbo.dt.jclient;

import java.beans.PropertyEditor;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import host.Launcher;

import oracle.ide.AddinManager;
import oracle.ide.Ide;

/**
 * The host starts the ADF Swing add-in from the add-in list: its initialize registers the editor
 * listener, the technology scope, the project migrator, the drag and drop plugins, the operation
 * factories of the visual editor and the editor extensions of the bound Swing properties.
 */
public class JClientAddinTest extends TestCase
{
  private static final String PREFIX = "jdeveloper.editorextension.";

  static Launcher launcher;
  private static JClientAddin addin;

  static synchronized void startHost() throws Exception
  {
    if (launcher != null)
      return;
    File folder = File.createTempFile("jclienthost", "");
    folder.delete();
    folder.mkdirs();
    launcher = Launcher.start(new String[] { "--list", folder.getPath() });
    for (Iterator it = launcher.getInitializedAddins().iterator(); it.hasNext(); )
    {
      Object a = it.next();
      if (a instanceof JClientAddin)
        addin = (JClientAddin)a;
    }
  }

  protected void setUp() throws Exception
  {
    startHost();
  }

  private List registered(String kind)
  {
    List labels = new ArrayList();
    for (Iterator it = launcher.getRegistrations(addin).iterator(); it.hasNext(); )
    {
      Ide.Registration r = (Ide.Registration)it.next();
      if (r.getKind().equals(kind))
        labels.add(r.getTarget().getClass().getName());
    }
    return labels;
  }

  /**
   * The add-in initializes and registers its listener, technology,
   * migrator, drop plugins and operation factories.
   */
  public void testInitializeRegistersListenersPluginsAndOperations()
  {
    assertNotNull("JClientAddin did not initialize: " + launcher.getFailures(), addin);
    assertEquals(Arrays.asList("oracle.jbo.dt.ui.wizards.util.JClientEditorListener"), registered("editor listener"));
    assertEquals(1, registered("technology").size());
    assertEquals(Arrays.asList("oracle.jbo.dt.jclient.migrator.JCProjectMigrator"), registered("migrator"));
    assertEquals(Arrays.asList("oracle.adf.dt.datatransfer.jclient.JClientBindingsPluginFactory",
                               "oracle.adf.dt.datatransfer.jclient.JClientJavaSourceNodePluginFactory",
                               "oracle.adf.dt.datatransfer.jclient.JClientConnMgrBasedDCTreeNodePluginFactory"),
                 registered("data transfer plugin"));
    assertEquals(Arrays.asList("oracle.adf.dt.datatransfer.jclient.JClientFormsOperationFactory",
                               "oracle.adf.dt.datatransfer.jclient.JClientOperationFactory",
                               "oracle.adf.dt.datatransfer.jclient.JClientMethodOperationFactory"),
                 registered("ui editor operation factory"));
  }

  /**
   * Every property type the add-in registers an editor extension for names property
   * editors the host can make; the iterator binding gets the panel binding and its own
   * container, in that order.
   */
  public void testEditorExtensionsOfTheBoundPropertyTypes() throws Exception
  {
    Properties properties = AddinManager.getAddinManager().getProductProperties();
    String[] types = { "javax.swing.text.Document", "javax.swing.ButtonModel", "javax.swing.ComboBoxModel",
                       "javax.swing.ListModel", "javax.swing.SpinnerModel", "javax.swing.BoundedRangeModel",
                       "javax.swing.tree.TreeModel", "javax.swing.table.TableModel",
                       "oracle.jbo.uicli.jui.JUDefaultControlBinding", "oracle.jbo.uicli.jui.JULabelBinding",
                       "oracle.jbo.uicli.binding.JUIteratorBinding", "oracle.jbo.uicli.jui.JUButtonGroupBinding" };
    for (int i = 0; i < types.length; i++)
    {
      String names = properties.getProperty(PREFIX + types[i]);
      assertNotNull(types[i], names);
      String[] classes = names.split(";");
      for (int j = 0; j < classes.length; j++)
      {
        Object extension = Class.forName(classes[j]).getConstructor().newInstance();
        assertTrue(classes[j], extension instanceof PropertyEditor);
        assertNull(classes[j], ((PropertyEditor)extension).getAsText());
      }
    }
    assertEquals("oracle.jbo.dt.ui.jui.propertyeditors.PanelBindingExtension;" +
                 "oracle.jbo.dt.ui.jui.propertyeditors.JUIteratorBindingExtensionContainer",
                 properties.getProperty(PREFIX + "oracle.jbo.uicli.binding.JUIteratorBinding"));
  }
}
