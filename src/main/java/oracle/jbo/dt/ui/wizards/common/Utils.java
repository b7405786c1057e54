/*
 * Static helpers for wizards. One reads the full text of the project node found from a view object
 * name. The others read the JDBC or IIOP connection name of the configuration selected in a
 * SelectConfigPanel.
 */
package oracle.jbo.dt.ui.wizards.common;

import javax.swing.text.Segment;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.config.SelectConfigPanel;

public final class Utils
 {

   public static final String ISO8859_1_ENCODING = "ISO8859_1";
   static JdvIde jdvIde = null;
   static String emptyString = "";


  public static String getViewObjectDef(Project project, String viewObjectName) {
    // The JdvIde helper is created on first use and kept in the static field for later calls.
    if (jdvIde == null) {
      jdvIde = new JdvIde();
    }
    String urlString = viewObjectName; 
    Element node = jdvIde.getNode(project, JdvIde.createURL(urlString));
    if ((node == null) || (! (node instanceof TextNode))) {
      // A missing node, or one that is not a TextNode, yields an empty string rather than null.
      return emptyString;
    }
    TextBuffer textBuffer = ((TextNode)node).acquireTextBuffer();
    String content = emptyString;

    if (textBuffer != null) {
      Segment segment = new Segment();
      int length = textBuffer.getLength();

      // Copies the whole buffer into one segment. The buffer is released only when it was acquired
      // non-null.
      textBuffer.getText(0, length, segment);
      content = segment.toString();
      ((TextNode)node).releaseTextBuffer();
    }
    return content;
  }

  /** Returns the selected JDBC connection name */
  public static String getJDBCConnectionName(SelectConfigPanel spanel) {
    String connName = 
      spanel.getAppModuleConfig().getAttributeValue(
        spanel.getSelectedConfigName(), "JDBCName");
    return connName;
  }

  /**
   *Returns the selected IIOP connection name
   */
  public static String getIIOPConnectionName(SelectConfigPanel spanel) {
    return spanel.getAppModuleConfig().getAttributeValue(
      spanel.getSelectedConfigName(), "IIOPName");
  }
}
