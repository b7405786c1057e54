package oracle.jbo.dt.ui.wizards.xsqlelem;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.xsqlelem.ui.TagTreeNodeListener;

/**
 * The state of one XSQL element wizard: the page it was started on (the context's element), the
 * library and tag picked on the palette, and the tag node that makes the wizard's pages and the
 * inserted text.
 */
public class XsqlTagWizardState extends BaseWizardState
{
  private String libraryName;
  private String tagName;
  private TagTreeNodeListener tagNode;

  public XsqlTagWizardState(Context context, String libraryName, String tagName,
                            TagTreeNodeListener tagNode)
  {
    super(context);
    this.libraryName = libraryName;
    this.tagName = tagName;
    this.tagNode = tagNode;
  }

  public String getLibraryName()
  {
    return libraryName;
  }

  public String getTagName()
  {
    return tagName;
  }

  public TagTreeNodeListener getTagNode()
  {
    return tagNode;
  }
}
