/*
 * Wizard that opens on the current text file and prepares the wizard state from it. The
 * constructor attaches an adapter as a listener on the underlying wizard. It then reads the open
 * file, parses it as XML and copies the root element's connection attribute into the state under
 * ConnectionName, so the state starts with that connection preset. Any failure while reading or
 * parsing leaves the state without a preset connection.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem;

import java.awt.Image;
import java.io.Reader;

import javax.swing.ImageIcon;

import oracle.ide.model.TextNode;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.jsp.impl.TagLibraryManager;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XsqlElementWizard extends CommonWizard
{
  /**
   * The adapter is created and attached to the wizard before the file is read for a connection
   * preset.
   */
  public XsqlElementWizard(XsqlTagWizardState context)
  {
    super(context);
    adapter = new oracle.jbo.dt.ui.wizards.xsqlelem.XSQLElementWizardAdapter(
        context);
    getBaliWizard().addWizardListener(adapter);
    initializeStateWithNodeConnectionInformation();
  }

  public String getWizardTitle()
  {
    return Res.getString(Res.TITLE_WIZARD);
  }

  public XSQLElementWizardAdapter getAdapter()
  {
    return adapter;
  }

  public TagLibraryManager getLibraryManager()
  {
    return XSQLTagLibraryManager.getInstance();
  }

  protected void initializeStateWithNodeConnectionInformation()
  {
    try
    {
      Reader stream = getCurrentFileReader();

      String connectionName = getConnectionName(getDocumentRoot(stream));
      // DOM getAttribute returns an empty string when the attribute is absent, so both null and
      // empty values are skipped.
      if(connectionName != null && !connectionName.equals(""))
        getWizardState().putValue("ConnectionName", connectionName);
      stream.close();
      stream = null;
    }
    catch(Exception e)
    {
    }
  }

  Reader getCurrentFileReader() throws Exception
  {
    // A context element that is not a TextNode throws ClassCastException, which
    // initializeStateWithNodeConnectionInformation catches and ignores.
    TextNode context = (TextNode)getWizardState().getContext().getElement();

    return context.getReader();
  }

  Node getDocumentRoot(Reader in)
  {
    if (in != null)
    {
      DOMParser parser = JboXMLUtil.createDOMParser(false);
      try
      {
        parser.parse(in);
        return parser.getDocument().getDocumentElement();
      }
      // don't care if the parse fails; we just won't pre-set a connection.
      catch (Exception e) {}
    }
    // A null reader and a parse failure both give null, and getConnectionName then returns null.
    return null;
  }

  /**
   * Returns null for null or for any node that is not an Element.
   */
  String getConnectionName(Node root)
  {
    if(root instanceof Element)
    {
      return ((Element)root).getAttribute(CONNECTION_ATTR_TAG_NAME);
    }
    return null;
  }

  void setConnectionName(Node root, String connectionName)
  {
    if(root instanceof Element)
    {
      ((Element)root).setAttribute(CONNECTION_ATTR_TAG_NAME, connectionName);
    }
  }

  private XSQLElementWizardAdapter adapter;
  /**
   * Runs right after super(context). getIcon(XSQL_SMALL_IMAGE) must return an ImageIcon, or
   * construction throws.
   */
  private Image wizimg = ((ImageIcon)Res.getIcon(Res.XSQL_SMALL_IMAGE)).getImage();
  /**
   * The attribute name looked up on the document root element.
   */
  protected static final String CONNECTION_ATTR_TAG_NAME = "connection";
}
