package oracle.adf.dt.compiler;

import java.net.URL;

import oracle.ide.compiler.CopyListener;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;

/**
 * Has the build copy the data binding metadata files of one kind (the files of one node class:
 * data control configurations, bean definitions, page definitions, applications) to the output
 * directory.
 */
public class MetaFileCopyListener implements CopyListener
{
  private final Class _nodeClass;

  public MetaFileCopyListener(Class nodeClass)
  {
    _nodeClass = nodeClass;
  }

  /**
   * True for a file open as a node of the listener's class, or recognized as one.
   */
  public boolean isCopiableFile(URL url)
  {
    if (url == null || _nodeClass == null)
    {
      return false;
    }
    Node node = NodeFactory.find(url);
    Class nodeClass = node != null ? node.getClass() : Recognizer.recognizeURL(url);
    return nodeClass != null && _nodeClass.isAssignableFrom(nodeClass);
  }
}
