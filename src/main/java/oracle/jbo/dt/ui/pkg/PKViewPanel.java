package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.ui.main.dlg.DtiWizard;

/**
 * The default views page under its older name: the same page as PKViewPanel2.
 */
public class PKViewPanel extends PKViewPanel2
{
  public PKViewPanel(DtiWizard wizard)
  {
    super(wizard);
  }
}
