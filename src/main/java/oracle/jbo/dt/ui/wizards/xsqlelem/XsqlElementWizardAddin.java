package oracle.jbo.dt.ui.wizards.xsqlelem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.gallery.Gallery;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.ui.wizards.xsqlpage.NewXSQL;

/**
 * The add-in of the XSQL wizards. It offers the new XSQL page wizard in the New Gallery and makes
 * sure that the XSQL configuration file, which that wizard copies into each project, is present
 * in the extension's user home.
 */
public class XsqlElementWizardAddin implements Addin
{
  /** The name of the XSQL configuration file. */
  public static final String XSQL_CONFIG_FILENAME = "XSQLConfig.xml";

  static final String EXTENSION_ID = "oracle.BC4J";

  public XsqlElementWizardAddin()
  {
  }

  /**
   * Registers the XSQL File gallery item, and writes the default XSQL configuration into the user
   * home of the extension when none is there; an existing file is kept as the user edited it.
   */
  public void initialize()
  {
    Gallery.getGallery().addItem(new NewXSQL());
    File home = new File(URLFileSystem.getPlatformPathName(
      AddinManager.getAddinManager().getExtensionUserHomeURL(EXTENSION_ID)));
    File config = new File(home, XSQL_CONFIG_FILENAME);
    if (config.exists())
    {
      return;
    }
    try
    {
      InputStream in = XsqlElementWizardAddin.class.getResourceAsStream(XSQL_CONFIG_FILENAME);
      if (in == null)
      {
        System.err.println("XSQL: the default " + XSQL_CONFIG_FILENAME + " is missing");
        return;
      }
      try
      {
        home.mkdirs();
        OutputStream out = new FileOutputStream(config);
        try
        {
          byte[] buf = new byte[4096];
          for (int n = in.read(buf); n > 0; n = in.read(buf))
          {
            out.write(buf, 0, n);
          }
        }
        finally
        {
          out.close();
        }
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
