// Stand-in for the host IDE's oracle.bali.ewt.wizard.WizardEvent: the event a wizard sends to its
// listeners and to the validate listeners of its pages.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  /** The page given by getPage() has been entered. */
  public static final int PAGE_ENTERED = 2001;
  /** The page given by getPage() is asked whether it may be left. */
  public static final int VALIDATE_PAGE = 2002;
  /** The wizard is about to finish: listeners store what the pages hold. */
  public static final int APPLY_STATE = 2003;
  /** The wizard has finished. */
  public static final int FINISHED = 2004;
  /** The wizard was canceled. */
  public static final int CANCELED = 2005;

  private final int _id;
  private final WizardPage _page;
  private boolean _canceled;

  public WizardEvent(BaseWizard source, int id, WizardPage page)
  {
    super(source);
    _id = id;
    _page = page;
  }

  public int getID()
  {
    return _id;
  }

  public WizardPage getPage()
  {
    return _page;
  }

  public BaseWizard getWizard()
  {
    return (BaseWizard)getSource();
  }

  /**
   * Vetoes the event: a canceled VALIDATE_PAGE event keeps the wizard on its page, a canceled
   * APPLY_STATE event keeps it open.
   */
  public void cancel()
  {
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }
}
