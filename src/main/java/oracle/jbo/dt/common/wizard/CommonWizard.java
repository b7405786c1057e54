/*
 * Builds a Bali EWT wizard, either a ReentrantWizard or a plain Wizard, and pairs it with one
 * BaseWizardState that is shared with every panel added through addNewPanel. Each addNewPanel
 * overload first hands the current state to the panel, then has WizardUtils turn the panel into a
 * page of the wrapped wizard and returns that page. Replacing the state with setWizardState does
 * not pass it to panels that were already added.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;

public class CommonWizard
{
  private BaseWizardState _state;
  private BaseWizard _wizard;

  // constructors
  public CommonWizard(BaseWizardState state)
  {
    this(state, CLASSIC);
  }
  
  public CommonWizard(BaseWizardState state, int type)
  {
    // Only REENTRANT selects ReentrantWizard; CLASSIC and any other int, such as 5, fall through
    // to the plain Wizard.
    if (REENTRANT == type)
    {
      _wizard = new ReentrantWizard();
    }
    else
    {
      _wizard = new Wizard();
    }
    _state = state;
  }
  
  public BaseWizardState getWizardState()
  {
    return _state;
  }
  protected void setWizardState(BaseWizardState state)
  {
    _state = state;
  }
  
  public WizardPage addNewPanel(BaseOracleWizardPanel panel,
                                           Image pageImage, String pageTitle)
  {
    panel.setWizardState(_state);
    return WizardUtils.addNewPanel(getBaliWizard(), panel, pageImage,
                                       pageTitle);
  }
  public WizardPage addNewPanel(BaseOracleWizardPanel panel)
  {
    panel.setWizardState(_state);
    return WizardUtils.addNewPanel(getBaliWizard(), panel);
  }
  public WizardPage addNewPanel(BaseOracleWizardPanel panel, Image pageImage)
  {
    panel.setWizardState(_state);
    return WizardUtils.addNewPanel(getBaliWizard(), panel,  pageImage);
  }

  public BaseWizard getBaliWizard()
  {
      return _wizard;
  }

  protected String formatMultiLineString(String defaultText, String[] multilineText)
  {
    // A null default counts as empty. Example: "Errors:" with {"a", "b"} gives "Errors:\n     -
    // a\n     - b\n"; a null or empty array returns the default text unchanged, with no newline
    // added.
    StringBuffer result = new StringBuffer(defaultText == null ? "" : defaultText);
    
    if (multilineText != null && multilineText.length != 0)
    {
      result.append("\n");
      
      for (int i = 0; i < multilineText.length; i++)
      {
        result.append("     - ");
        result.append(multilineText[i]);
        result.append("\n");
      }
    }
    
    return result.toString();
  }

  // Constants 

  // wizard type
  public static final int CLASSIC = 0;
  public static final int REENTRANT = 1;
}
