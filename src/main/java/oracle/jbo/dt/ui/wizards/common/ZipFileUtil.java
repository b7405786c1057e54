package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a zip archive (a jar, war or ear) from files below a source root directory and from
 * descriptor texts.
 * <p>
 * The contents are given as properties: "file.0", "file.1", ... name the files to add, in that
 * order, by their paths relative to the source root directory (the numbering ends at the first
 * missing number); each file is stored under its relative path. The text under "war" is stored as
 * WEB-INF/web.xml, the text under "ear" as META-INF/application.xml.
 */
public class ZipFileUtil
{
  public static final String FILE_KEY_PREFIX = "file.";
  public static final String WAR_DESCRIPTOR_KEY = "war";
  public static final String EAR_DESCRIPTOR_KEY = "ear";
  public static final String WAR_DESCRIPTOR_ENTRY = "WEB-INF/web.xml";
  public static final String EAR_DESCRIPTOR_ENTRY = "META-INF/application.xml";

  private int _bufferSize = 8192;
  private String _sourceRootDir;

  public ZipFileUtil()
  {
  }

  /**
   * Size of the buffer files are copied through; a size below 1 keeps the current one.
   */
  public void setBufferSize(int size)
  {
    if (size > 0)
    {
      _bufferSize = size;
    }
  }

  public int getBufferSize()
  {
    return _bufferSize;
  }

  public void setSourceRootDir(String dir)
  {
    _sourceRootDir = dir;
  }

  public String getSourceRootDir()
  {
    return _sourceRootDir;
  }

  /**
   * Creates the archive, replacing any file at that path.
   *
   * @param zipPath path of the archive to write
   * @param contents the files and descriptor texts to store, as described above
   * @param compress true to deflate the entries, false to store them as they are (archives of
   *        jars gain nothing from compressing them again)
   * @return true when the archive was written with every entry; false when a named file is
   *         missing or cannot be read, or the archive cannot be written, in which case no archive
   *         is left behind
   */
  public boolean createZipFile(String zipPath, Properties contents, boolean compress)
  {
    File zipFile = new File(zipPath);
    File parent = zipFile.getAbsoluteFile().getParentFile();

    if (parent != null && !parent.isDirectory() && !parent.mkdirs())
    {
      return false;
    }

    boolean ok = false;
    ZipOutputStream out = null;

    try
    {
      out = new ZipOutputStream(new FileOutputStream(zipFile));
      out.setMethod(compress ? ZipOutputStream.DEFLATED : ZipOutputStream.STORED);

      String warDescriptor = contents.getProperty(WAR_DESCRIPTOR_KEY);
      if (warDescriptor != null)
      {
        addEntry(out, WAR_DESCRIPTOR_ENTRY, toBytes(warDescriptor), compress);
      }
      String earDescriptor = contents.getProperty(EAR_DESCRIPTOR_KEY);
      if (earDescriptor != null)
      {
        addEntry(out, EAR_DESCRIPTOR_ENTRY, toBytes(earDescriptor), compress);
      }

      for (int i = 0; ; i++)
      {
        String path = contents.getProperty(FILE_KEY_PREFIX + i);
        if (path == null)
        {
          break;
        }
        File file = resolve(path);
        if (!file.isFile())
        {
          return false;
        }
        addEntry(out, entryName(path), file, compress);
      }
      ok = true;
    }
    catch (IOException e)
    {
      ok = false;
    }
    finally
    {
      if (out != null)
      {
        try
        {
          out.close();
        }
        catch (IOException e)
        {
          ok = false;
        }
      }
      if (!ok)
      {
        zipFile.delete();
      }
    }
    return ok;
  }

  File resolve(String path)
  {
    File file = new File(path);
    if (file.isAbsolute() || _sourceRootDir == null)
    {
      return file;
    }
    return new File(_sourceRootDir, path);
  }

  /**
   * The entry name of a file: its path relative to the source root, with forward slashes.
   */
  String entryName(String path)
  {
    String name = path.replace('\\', '/');
    if (_sourceRootDir != null)
    {
      String root = _sourceRootDir.replace('\\', '/');
      if (!root.endsWith("/"))
      {
        root = root + "/";
      }
      if (name.startsWith(root))
      {
        name = name.substring(root.length());
      }
    }
    while (name.startsWith("/"))
    {
      name = name.substring(1);
    }
    return name;
  }

  private static byte[] toBytes(String text) throws UnsupportedEncodingException
  {
    return text.getBytes("UTF-8");
  }

  private void addEntry(ZipOutputStream out, String name, byte[] data, boolean compress)
    throws IOException
  {
    ZipEntry entry = new ZipEntry(name);
    if (!compress)
    {
      CRC32 crc = new CRC32();
      crc.update(data);
      entry.setSize(data.length);
      entry.setCompressedSize(data.length);
      entry.setCrc(crc.getValue());
    }
    out.putNextEntry(entry);
    out.write(data);
    out.closeEntry();
  }

  private void addEntry(ZipOutputStream out, String name, File file, boolean compress)
    throws IOException
  {
    ZipEntry entry = new ZipEntry(name);
    entry.setTime(file.lastModified());
    if (!compress)
    {
      // A stored entry must know its size and checksum before its data is written.
      entry.setSize(file.length());
      entry.setCompressedSize(file.length());
      entry.setCrc(checksum(file));
    }
    out.putNextEntry(entry);
    copy(file, out);
    out.closeEntry();
  }

  private long checksum(File file) throws IOException
  {
    CRC32 crc = new CRC32();
    InputStream in = new FileInputStream(file);
    try
    {
      byte[] buffer = new byte[_bufferSize];
      int n;
      while ((n = in.read(buffer)) > 0)
      {
        crc.update(buffer, 0, n);
      }
    }
    finally
    {
      in.close();
    }
    return crc.getValue();
  }

  private void copy(File file, OutputStream out) throws IOException
  {
    InputStream in = new FileInputStream(file);
    try
    {
      byte[] buffer = new byte[_bufferSize];
      int n;
      while ((n = in.read(buffer)) > 0)
      {
        out.write(buffer, 0, n);
      }
    }
    finally
    {
      in.close();
    }
  }
}
