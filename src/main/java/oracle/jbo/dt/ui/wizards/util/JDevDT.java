package oracle.jbo.dt.ui.wizards.util;

import java.awt.Frame;
import java.io.IOException;
import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;

/**
 * Generic place for general purpose JDev Designtime static methods, that you can use anywhere.
 */
public final class JDevDT
{

/**
 * Query for the IDE top-level frame
 *
 * @return the top-level frame
 */
  public static Frame getTopFrame()
  {
    return Ide.getMainWindow();
  }

/**
 * Add a new java source file to the project, or, if file already exists, just find it
 *
 * @param project The project
 * @param url The URL of the new file
 * @return the file/node that was created, or null
 */
  public static Element createOrFindNode(Project project, URL url)
  {
    Node node = null;

    try
    {
      // The node is found or created even when project is null. The file and project membership
      // are handled only when a project is given.
      node = NodeFactory.findOrCreate(url);

      if (node != null && project != null)
      {
        if (!URLFileSystem.exists(url))
        {
          try
          {
            // An empty file is written so the node has backing storage. A failure is ignored and
            // the node is still added.
            URLFileSystem.openOutputStream(url).close();
          }
          catch (IOException ioe)
          {
          }
        }


        // This check keeps the node from being added twice. Observers are notified only for a real
        // addition.
        if(!project.containsChild (node))
        {
          project.add(node, true);
          UpdateMessage.fireChildAdded(project, node);
        }
      }
    }
    catch (Exception e)
    {
      // Other exceptions are printed, and whatever node was obtained, possibly null, is returned.
      e.printStackTrace();
    }

    return node;
  }
  
  /**
 * Check if URL exists, either in the file system or as a known node.
 *
 * @param url the url to check
 * @return true if the url exists
 */
  public static boolean urlExists(URL url)
  {
    // A node known in memory counts as existing even if no file is on disk yet.
    return URLFileSystem.exists(url) || NodeFactory.find(url) != null;
  }
}
