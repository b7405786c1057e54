/*
 * Tests that GalleryManager adds a template wizard to the New Gallery only once a gallery file
 * exists in the extension directory under ide.user.home. setUp points that property at a fresh,
 * nonexistent temporary path, and tearDown puts back the earlier value.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import junit.framework.TestCase;

import oracle.ide.gallery.Gallery;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddin;

/**
 * A template wizard is registered in the New Gallery through the gallery file of the
 * extension's user home, with its legacy parameters; without that gallery file nothing is added.
 */
public class GalleryManagerTest extends TestCase
{
  private File home;
  private String userHome;

  protected void setUp() throws Exception
  {
    // createTempFile followed by delete reserves a unique path and leaves nothing there, so the
    // home starts empty.
    home = File.createTempFile("galleryhome", "");
    home.delete();
    userHome = System.getProperty("ide.user.home");
    System.setProperty("ide.user.home", home.getPath());
  }

  protected void tearDown() throws Exception
  {
    // System.setProperty throws on a null value, so a property that was unset before is cleared
    // instead.
    if (userHome == null)
      System.clearProperty("ide.user.home");
    else
      System.setProperty("ide.user.home", userHome);
  }

  public void testTemplateWizardIsAddedToTheGallery() throws Exception
  {
    Properties props = new Properties();
    props.put("name", "JSP Browse Pages");
    props.put("class", WebAppWizardAddin.class.getName());
    props.put("folder", "Web Tier");
    props.put("params", "AppType=BrowseForm UIResFileName=UIRes");

    GalleryManager manager = new GalleryManager();
    assertFalse("no gallery file yet", manager.addToGallery(props));

    File ext = new File(home, "extensions/oracle.BC4J");
    ext.mkdirs();
    // An empty gallery.xml is enough for the add to succeed.
    new FileOutputStream(new File(ext, "gallery.xml")).close();
    assertTrue(manager.addToGallery(props));

    Wizard item = Gallery.getGallery().findItem(WebAppWizardAddin.class.getName());
    assertNotNull(item);
    // The space-separated params string gives two entries: "AppType=BrowseForm" and
    // "UIResFileName=UIRes".
    String[] params = item.getLegacyParams(null);
    assertEquals(2, params.length);
    assertEquals("AppType=BrowseForm", params[0]);
  }
}
