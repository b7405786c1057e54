package oracle.adf.dt.compiler;

import java.io.File;

import javax.swing.JList;

import junit.framework.TestCase;

import host.Launcher;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jclient.dacform.DACFormWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.jdevx.JdvIde;

/**
 * The build copies the data binding metadata files: with the add-ins the host loaded, a project
 * with a form the Form wizard wrote is built as its module's Test... builds it, and the output
 * directory holds the application file and the form's page definition under their package path,
 * not the form's Java source, which no copy listener accepts; the business components files are
 * copied there by the add-in's translator.
 */
public class MetaFileCopyListenerTest extends TestCase
{
  public void testMetadataFilesAreCopiedAtBuild() throws Throwable
  {
    File folder = File.createTempFile("copy", "");
    folder.delete();
    folder.mkdirs();
    Launcher.start(new String[] { "--list", folder.getPath() });
    final FormProjectFixture fx = new FormProjectFixture();
    try
    {
      FormProjectFixture.runWizard(new Runnable()
        {
          public void run()
          {
            new DACFormWizard().invoke(fx.context);
          }
        }, new FormProjectFixture.Steps()
        {
          public void run(BaseWizard wizard) throws Exception
          {
            for (int i = 0; i < 4; i++)
              wizard.next();
            ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
            wizard.next();
            FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
            wizard.next();
            wizard.finish();
          }
        });
      assertTrue(JdvIde.compileNode(fx.project));

      File classes = new File(fx.root, "classes/client");
      assertTrue(new File(classes, "PanelDeptView1.class").isFile());
      assertTrue(new File(classes, "DataBindings.cpx").isFile());
      assertTrue(new File(classes, "PanelDeptView1PageDef.xml").isFile());
      assertFalse(new File(classes, "PanelDeptView1.java").exists());
      // the business components files that validate, beside their package's classes
      assertTrue(new File(fx.root, "classes/model/DeptView.xml").isFile());
      assertTrue(new File(fx.root, "classes/model/model.xml").isFile());
    }
    finally
    {
      fx.dispose();
      folder.delete();
    }
  }
}
