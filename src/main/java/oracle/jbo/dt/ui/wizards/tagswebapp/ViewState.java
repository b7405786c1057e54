package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.jbo.dt.objects.JboViewReference;

/**
 * One view object usage of the selected application module that pages are generated for.
 */
public class ViewState
{
  /** The view object usage. */
  public JboViewReference qRef;

  public ViewState(JboViewReference qRef)
  {
    this.qRef = qRef;
  }

  /**
   * The name the application module finds the view object under: the usage name.
   */
  public String getQualifiedViewName()
  {
    return qRef.getName();
  }

  /**
   * The base of the names of the files generated for the view object, for example DeptView1
   * for DeptView1_Browse.jsp.
   */
  public String getSuggestedBaseFileName()
  {
    return qRef.getName();
  }
}
