/*
 * Gives access to jar and zip archives on disk. One method returns a stream for a single entry,
 * and closing that stream also closes the archive. The other extracts every entry into a
 * directory. During extraction, isInsideDirectory rejects entries whose canonical path falls
 * outside the target, and files that already exist with a matching size are skipped.
 */
package oracle.jbo.dt.common;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonServices
{
  public static InputStream getInputStreamFromArchive(String archiveFilePath,String entryName)
       throws IOException
  {
    final JarFile jarFile = new JarFile(archiveFilePath);
    // Records whether ownership of jarFile has passed to the returned stream; if getInputStream
    // throws, the finally block still closes the jar.
    boolean opened = false;
    try
    {
      // An archive without the entry gives null; the jar is then closed below.
      JarEntry entry = jarFile.getJarEntry(entryName);
      if (entry == null)
      {
        return null;
      }
      InputStream stream = new FilterInputStream(jarFile.getInputStream(entry))
      {
        // The caller must close the returned stream, because that is the only place the jar gets
        // closed once an entry was found.
        public void close() throws IOException
        {
          try
          {
            super.close();
          }
          finally
          {
            jarFile.close();
          }
        }
      };
      opened = true;
      return stream;
    }
    finally
    {
      if (!opened)
      {
        jarFile.close();
      }
    }
  }
  
  /*
   * Extracts an archive file on disk to the given directory, skipping
   * entries that already exist with the same size.
   */
  public static void expandArchive(String archiveFilePath,String outputDir)
       throws Exception
  {
    ZipFile   zipFile = null;

    // An archive that cannot be opened is reported on stderr, and the method returns without
    // extracting anything or throwing.
    try
    {
      zipFile = new ZipFile(archiveFilePath);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }

    Enumeration zipEntries = zipFile.entries();
    File        targetDir = new File(outputDir + File.separator);

    try
    {
    while (zipEntries.hasMoreElements())
    {
      ZipEntry    zipEntry = (ZipEntry)zipEntries.nextElement();
      String      entryFileName = outputDir + File.separator +
                                    zipEntry.getName();
      File        file = new File(entryFileName);

      // An entry such as "../x" resolves outside targetDir and aborts the loop with an
      // IOException; entries already written stay on disk.
      if (!isInsideDirectory(targetDir, file))
      {
        throw new IOException("Archive entry is outside of the target directory: " +
                              zipEntry.getName());
      }

      // Only the length is compared, so an existing file of the same size but different content is
      // kept.
      if ((file.exists()) && (file.length() == zipEntry.getSize()))
      {
        continue;
      }

      if (zipEntry.isDirectory())
      {
        file.mkdirs();
      }
      else
      {
        if (file.exists())
        {
          file.delete();
        }

        // Archives may list files without separate directory entries, so the parent directories
        // are created here.
        file.getParentFile().mkdirs();

        BufferedInputStream inputStream = new BufferedInputStream(zipFile
                                                          .getInputStream(zipEntry));
        try
        {
          FileOutputStream    outputStream = new FileOutputStream(entryFileName);
          try
          {
            // For an empty entry the buffer has length zero, read returns 0 and an empty file is
            // written.
            byte[]              zipData = new byte[(int)zipEntry.getSize()];
            int                 count;

            while ((count = inputStream.read(zipData)) > 0)
            {
              outputStream.write(zipData, 0, count);
            }
            outputStream.flush();
          }
          finally
          {
            outputStream.close();
          }
        }
        finally
        {
          inputStream.close();
        }
      }
    }

    }
    finally
    {
      zipFile.close();
    }
  }

  private static boolean isInsideDirectory(File dir, File file)
       throws IOException
  {
    // Canonical paths resolve ".." segments and symbolic links before the prefix test.
    String base = dir.getCanonicalPath();
    String path = file.getCanonicalPath();
    if (path.equals(base))
    {
      return true;
    }
    // Appending the separator keeps "/out" from matching "/outside/a": the prefix becomes "/out/",
    // which "/outside/a" does not start with.
    if (!base.endsWith(File.separator))
    {
      base = base + File.separator;
    }
    return path.startsWith(base);
  }

}
