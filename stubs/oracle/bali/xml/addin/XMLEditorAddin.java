// Stand-in for the host IDE's oracle.bali.xml.addin.XMLEditorAddin: registers the node classes
// whose files the XML editor opens.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Recognizer;

public final class XMLEditorAddin
{
  private static final List _sRegistrations = new ArrayList();

  private XMLEditorAddin()
  {
  }

  /**
   * Registers the node class for files with the extension (with its dot). An extension other than
   * ".xml" is also mapped to the class; ".xml" files are told apart by their root element.
   *
   * @param helpTopic the help topic of the editor, or null
   * @param readOnly whether the editor only shows the files
   */
  public static void register(Class nodeClass, String extension, String helpTopic, boolean readOnly)
  {
    synchronized (_sRegistrations)
    {
      _sRegistrations.add(new Object[] { nodeClass, extension, helpTopic, Boolean.valueOf(readOnly) });
    }
    if (!".xml".equalsIgnoreCase(extension))
    {
      Recognizer.mapExtensionToClass(extension, nodeClass);
    }
    Ide.register("xml editor", extension + " -> " + nodeClass.getName(), nodeClass);
  }

  /**
   * The registrations, each {node class, extension, help topic, read-only flag}.
   */
  public static List getRegistrations()
  {
    synchronized (_sRegistrations)
    {
      return new ArrayList(_sRegistrations);
    }
  }
}
