package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;

/**
 * One view link usage of the selected application module that a master-detail page is
 * generated for. The master is the usage's source view usage, the detail its destination.
 */
public class ViewLinkState
{
  /** The view link usage. */
  public JboViewLinkUsage viewLinkUsage;
  /** The view link definition of the usage. */
  public JboViewLink viewLink;

  public ViewLinkState(JboViewLinkUsage usage)
  {
    viewLinkUsage = usage;
    viewLink = (JboViewLink)usage.getViewLink();
  }

  public String getMasterViewName()
  {
    return viewLinkUsage.getSrcViewRef().getName();
  }

  public String getQualifiedMasterViewName()
  {
    return getMasterViewName();
  }

  public String getMasterViewSuggestedBaseFileName()
  {
    return getMasterViewName();
  }

  public String getDetailViewName()
  {
    return viewLinkUsage.getDstViewRef().getName();
  }

  public String getQualifiedDetailViewName()
  {
    return getDetailViewName();
  }

  public String getDetailViewSuggestedBaseFileName()
  {
    return getDetailViewName();
  }

  /**
   * The name of the view link usage.
   */
  public String getAssocName()
  {
    return viewLinkUsage.getName();
  }

  public String getQualifiedAssocName()
  {
    return getAssocName();
  }

  /**
   * The base of the names of the files generated for the master-detail page: the view link
   * usage name.
   */
  public String getAssocSuggestedBaseFileName()
  {
    return getAssocName();
  }
}
