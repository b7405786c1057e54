package oracle.jbo.dt.ui.wizards.xsqlelem;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.impl.TagLibraryManager;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.DMLTagsTreeNode;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.OWATagsTreeNode;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.QueryTagsTreeNode;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.RefCursorTagsTreeNode;
import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagTreeNodeListener;

/**
 * Shows the XSQL element wizard for a tag of the XSQL palette page. The tags are the action
 * elements of an XSQL page: query, dml, ref-cursor-function and include-owa.
 */
public class XSQLTagLibraryManager extends TagLibraryManager
{
  public static final String QUERY_TAG = "query";
  public static final String DML_TAG = "dml";
  public static final String REF_CURSOR_TAG = "ref-cursor-function";
  public static final String OWA_TAG = "include-owa";

  private static XSQLTagLibraryManager instance;

  public XSQLTagLibraryManager(BaseWizardState state)
  {
    super(state);
    instance = this;
  }

  /**
   * The manager made last, the one whose wizard is shown.
   */
  public static TagLibraryManager getInstance()
  {
    return instance;
  }

  /**
   * The tag node of the named XSQL tag.
   * @throws IllegalArgumentException for a tag the wizard does not know
   */
  public static TagTreeNodeListener createTagNode(String tagName)
  {
    if (QUERY_TAG.equals(tagName))
      return new QueryTagsTreeNode();
    if (DML_TAG.equals(tagName))
      return new DMLTagsTreeNode();
    if (REF_CURSOR_TAG.equals(tagName))
      return new RefCursorTagsTreeNode();
    if (OWA_TAG.equals(tagName))
      return new OWATagsTreeNode();
    throw new IllegalArgumentException("Unknown XSQL element: " + tagName);
  }

  /**
   * Shows the wizard of the tag over the page the manager's state was started on; when it is
   * finished the element goes into that page.
   */
  public void showWizardForTag(String libraryName, String tagName)
  {
    TagTreeNodeListener node = createTagNode(tagName);
    XsqlTagWizardState tagState =
      new XsqlTagWizardState(state.getContext(), libraryName, tagName, node);
    tagState.setProject(getProject());
    node.setWizardState(tagState);

    XsqlElementWizard wizard = new XsqlElementWizard(tagState);
    BaseWizard baliWizard = wizard.getBaliWizard();
    baliWizard.setTitle(wizard.getWizardTitle());
    node.populateWizardWithPanels(baliWizard);
    try
    {
      baliWizard.runWizard(Ide.getMainWindow());
    }
    finally
    {
      node.removeWizardPanels(baliWizard);
    }
  }
}
