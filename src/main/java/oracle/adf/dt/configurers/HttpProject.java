/*
 * Builds an orion-application.xml deployment descriptor for a project and writes it to disk.
 * addOrionApplicationXML gets the target location from getOrionApplicationURL and builds a DOM
 * tree in memory. It then creates any missing parent directories and serializes the tree through
 * write. The class keeps no state, and its private constructor stops it from being instantiated.
 */
package oracle.adf.dt.configurers;

import java.io.OutputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Deployment descriptors of web projects.
 */
public final class HttpProject
{
  public static final String ORION_APPLICATION_XML = "orion-application.xml";

  private HttpProject()
  {
  }

  /**
   * Writes the application deployment descriptor orion-application.xml into META-INF under the
   * project's source root: a library entry for each class path entry of the project's libraries.
   * An existing descriptor is replaced only with overwrite.
   */
  public static void addOrionApplicationXML(Project project, boolean overwrite) throws Exception
  {
    URL url = getOrionApplicationURL(project);
    // The check runs before any work, so a kept descriptor stays untouched; with overwrite the
    // file is rebuilt from scratch, not merged.
    if (URLFileSystem.exists(url) && !overwrite)
    {
      return;
    }
    Document document = newDocument();
    Element root = document.createElement("orion-application");
    document.appendChild(root);
    String[] libraries = JProjectLibraries.getInstance(project).getLibraryList();
    for (int i = 0; libraries != null && i < libraries.length; i++)
    {
      // Without a library manager instance every library is skipped, so the descriptor is written
      // with an empty root.
      JLibrary library = JLibraryManager.getInstance() == null ? null
        : JLibraryManager.findLibrary(libraries[i]);
      if (library == null)
      {
        continue;
      }
      // Each non-null path becomes its own library element, so a library with three class path
      // entries gives three elements; repeats across libraries are kept.
      String[] paths = library.getDefaultClassPath().toStrings();
      for (int j = 0; j < paths.length; j++)
      {
        if (paths[j] != null)
        {
          Element entry = document.createElement("library");
          entry.setAttribute("path", paths[j]);
          root.appendChild(entry);
        }
      }
    }
    // META-INF may not exist yet under the source root, and opening the output stream needs the
    // directory.
    URLFileSystem.mkdirs(URLFileSystem.getParent(url));
    write(document, url);
  }

  /**
   * META-INF/orion-application.xml under the first source root of the project, or under src of
   * the project's directory when it has none.
   */
  static URL getOrionApplicationURL(Project project)
  {
    String sourceRoot = null;
    URLPath sourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    if (sourcePath != null && sourcePath.getFirstEntry() != null)
    {
      sourceRoot = URLFileSystem.getPlatformPathName(sourcePath.getFirstEntry());
    }
    if (sourceRoot == null)
    {
      sourceRoot = project.getBaseDirectory() + "/src";
    }
    // Backslashes become slashes and a trailing slash is added, so proj\src becomes proj/src/ and
    // the file name joins without a doubled or missing separator.
    sourceRoot = sourceRoot.replace('\\', '/');
    if (!sourceRoot.endsWith("/"))
    {
      sourceRoot += "/";
    }
    return URLFactory.newFileURL(sourceRoot + "META-INF/" + ORION_APPLICATION_XML);
  }

  private static Document newDocument() throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  }

  private static void write(Document document, URL url) throws Exception
  {
    OutputStream out = URLFileSystem.openOutputStream(url);
    try
    {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.transform(new DOMSource(document), new StreamResult(out));
    }
    finally
    {
      // Closing in finally releases the stream even when the transform throws.
      out.close();
    }
  }
}
