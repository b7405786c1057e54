// Stand-in for the host IDE's oracle.bali.xml.model.XmlModelListener: told of the changes an XML
// model commits.
package oracle.bali.xml.model;

import java.util.EventListener;

public interface XmlModelListener extends EventListener
{
  /** The listener was added to the model. */
  void listenerAttached(XmlModelEvent event);

  /** The listener was removed from the model. */
  void listenerDetached(XmlModelEvent event);

  /** A transaction changed the document. */
  void modelChanged(XmlModelEvent event);

  /** A transaction ended without changing the document. */
  void noChange(XmlModelEvent event);

  /** The whole document was replaced (rolled back or reloaded), so node details are unknown. */
  void invalidate(XmlModelEvent event);
}
