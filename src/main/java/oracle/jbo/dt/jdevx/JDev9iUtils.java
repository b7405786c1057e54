package oracle.jbo.dt.jdevx;

import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboException;

public class JDev9iUtils {

  public static void writeDataToURL( final URL url, 
                                     final char[] data,
                                     final boolean save ) {
    // Off the event thread the caller blocks until the write has finished there, so callers see
    // the result either way.
    if(!SwingUtilities.isEventDispatchThread()) {
      JdvIde.invokeAndWaitThread( new Runnable() {
          public void run() {
            doWriteDataToURL(url, data, save);
          }
        }
                                  );
    } else { //we are being called from the proper thread, so call it directly
      doWriteDataToURL(url, data, save);
    }
  }


  /**
   * Replaces the text of the node at the given URL and optionally saves it.
   * Expected to run on the event thread; writeDataToURL pushes the call onto
   * the event thread or calls it directly if we are already in it.
   */
  protected static void doWriteDataToURL( URL url, char[] chars, boolean save )
  {
     try 
     {
       Node n = NodeFactory.findOrCreate(url);
       if (n == null || !(n instanceof TextNode))
       {
         Diagnostic.println("Internal Error: " + url + " is not a Text Node");
         // A missing node or a non-text node is rejected before any buffer is touched.
         throw new JboException(Res.format(Res.WXML_NODE_NOT_TEXT, 
                                             new Object[]{ url }));
       }
       TextNode node = (TextNode) n;
       TextBuffer sb = node.acquireTextBuffer();
       if (sb != null) {
         // Clears the whole buffer and then appends, so the node ends up holding exactly the given
         // characters.
         sb.removeToEnd(0);
         sb.append(chars);
         node.releaseTextBuffer();
       }
       // Saving happens even when no buffer was acquired and nothing was written.
       if (save) {
          node.save();
        }
    } catch (Exception e) {
       // Every failure, including the one thrown above, is rethrown as a JboException that keeps
       // only the message.
       throw new JboException( e.getMessage() );
    }
  }
}
