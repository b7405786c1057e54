package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * An archive is written whole or not at all: a file that is not there leaves no archive behind,
 * not even one from before.
 */
public class ZipFileUtilTest extends TestCase
{
  public void testMissingFileLeavesNoArchive() throws Exception
  {
    File dir = File.createTempFile("ziputil", "");
    dir.delete();
    dir.mkdirs();
    try
    {
      File present = new File(dir, "a.jar");
      FileOutputStream out = new FileOutputStream(present);
      out.write(1);
      out.close();
      File zip = new File(dir, "out.war");
      out = new FileOutputStream(zip);
      out.write(2);
      out.close();

      ZipFileUtil util = new ZipFileUtil();
      util.setSourceRootDir(dir.getPath());
      Properties contents = new Properties();
      contents.put("file.0", "a.jar");
      contents.put("file.1", "missing.jar");
      contents.put("war", "<web-app/>");

      assertFalse(util.createZipFile(zip.getPath(), contents, false));
      assertFalse(zip.exists());
    }
    finally
    {
      File[] files = dir.listFiles();
      for (int i = 0; i < files.length; i++)
        files[i].delete();
      dir.delete();
    }
  }
}
