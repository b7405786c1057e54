package oracle.jbo.dt.ui.wizards.xsqlelem;

import javax.swing.JOptionPane;
import javax.swing.text.Segment;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

/**
 * Inserts the element made by the XSQL element wizard into the page when the wizard is finished:
 * before the end tag of the page's root element. When the element uses the page's connection and
 * a connection was chosen, the root element is given that connection attribute if it has none.
 */
public class XSQLElementWizardAdapter extends WizardAdapter
{
  private XsqlTagWizardState state;

  public XSQLElementWizardAdapter(XsqlTagWizardState state)
  {
    this.state = state;
  }

  public void wizardFinished(WizardEvent e)
  {
    try
    {
      TextNode page = (TextNode)state.getContext().getElement();
      String snippet = state.getTagNode().getNodeSnippet();
      Object connection = state.getValue("ConnectionName");

      TextBuffer buffer = page.acquireTextBuffer();
      try
      {
        Segment segment = new Segment();
        buffer.getText(0, buffer.getLength(), segment);
        String text = segment.toString();

        int end = text.lastIndexOf("</");
        buffer.insert(end < 0 ? text.length() : end, (snippet + "\n").toCharArray());

        if (connection != null && state.getTagNode().useConnectionName())
        {
          int attrAt = rootTagEnd(text);
          if (attrAt > 0 && text.substring(rootTagStart(text), attrAt)
                                .indexOf(" " + XsqlElementWizard.CONNECTION_ATTR_TAG_NAME + "=") < 0)
          {
            buffer.insert(attrAt, (" " + XsqlElementWizard.CONNECTION_ATTR_TAG_NAME + "=\""
                                   + connection + "\"").toCharArray());
          }
        }
      }
      finally
      {
        page.releaseTextBuffer();
      }
      page.markDirty(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(),
                                    Res.getString(Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * The offset of the root element's start tag: the first tag that is not a declaration,
   * processing instruction or comment; -1 when there is none.
   */
  static int rootTagStart(String text)
  {
    int at = text.indexOf('<');
    while (at >= 0 && at + 1 < text.length())
    {
      char c = text.charAt(at + 1);
      if (c == '?')
      {
        at = nextTag(text, text.indexOf("?>", at), 2);
      }
      else if (text.startsWith("<!--", at))
      {
        at = nextTag(text, text.indexOf("-->", at), 3);
      }
      else if (c == '!')
      {
        at = nextTag(text, text.indexOf('>', at), 1);
      }
      else
      {
        return at;
      }
    }
    return -1;
  }

  /**
   * The offset of the next '<' after a close of the given length at close; -1 when close is -1.
   */
  private static int nextTag(String text, int close, int length)
  {
    return (close < 0) ? -1 : text.indexOf('<', close + length);
  }

  /**
   * The offset of the closing bracket of the root element's start tag; -1 when there is none.
   */
  static int rootTagEnd(String text)
  {
    int start = rootTagStart(text);
    return (start < 0) ? -1 : text.indexOf('>', start);
  }
}
