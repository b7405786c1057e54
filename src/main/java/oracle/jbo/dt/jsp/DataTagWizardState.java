/*
 * Builds the wizard state for inserting one tag from a JSP library. The constructor reads the
 * library's TLD, takes the XML node that describes the requested tag, and obtains a helper from
 * DataTagManager for the prefix and tag. The helper is bound to this state and to the library
 * before init is given the tag name and the node. getHelper and getTagHelper return that same
 * helper, and getAttributeCount inspects the stored node.
 */
package oracle.jbo.dt.jsp;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.impl.DataTagsNodeFactory;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagHelperInterface;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DataTagWizardState extends BaseWizardState
{
  
  private TagHelperInterface helper;
  private String sLibPrefix;

  private JspLibrary _library;
  private boolean _useGenericComponentHandler;
  private DataTagsNodeFactory nodeFactory;
  
  private Node xmlNode;

  /**
   * Declared to throw Exception, so a failure in the TLD lookup or in helper setup ends
   * construction and returns no state.
   */
  DataTagWizardState(JspLibrary library,
                     String sLibPrefix,
                     String sTag,
                     Context aContext,
                     boolean useGenericComponentHandler)
    throws Exception
  {
    super(aContext);

    this.sLibPrefix = sLibPrefix;
    _library = library;
    _useGenericComponentHandler = useGenericComponentHandler;
    
    nodeFactory = new DataTagsNodeFactory(_library.getTldURL());
    xmlNode = nodeFactory.getNodeForTag(sTag);

    helper = DataTagManager.getTagHelper(sLibPrefix, sTag, aContext, _useGenericComponentHandler);
    helper.setWizardState(this);
    helper.setTagLibrary(_library);
    helper.init(sTag, xmlNode);
  }

  public TagHelperInterface getTagHelper()
  {
    return helper;
  }

  public int getAttributeCount()
  {
    NodeList nl = xmlNode.getChildNodes();
    int i, count = 0;

    // Only direct children are scanned, and names match "attribute" ignoring case. For example, a
    // tag node with two attribute children and one name child gives 2.
    for (i=0; i<nl.getLength(); i++)
    {
      Node n = nl.item(i);
      if (n.getNodeName().equalsIgnoreCase("attribute"))
        count++;
    }

    return count;
  }

  public String getLibraryPrefix()
  {
    return sLibPrefix;
  }

  public TagHelperInterface getHelper()
  {
    return helper;
  }

}
