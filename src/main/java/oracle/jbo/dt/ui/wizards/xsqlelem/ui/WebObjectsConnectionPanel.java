/*
 * Wizard page built on the IDE's JDBC connection panel that will not let the wizard move on until
 * a connection name is chosen. It then stores that name under "ConnectionName" in the shared
 * wizard state. The panel registers itself as its own validate listener, so each validation runs
 * leave(). When leave() fails, the page shows an error dialog and cancels the event.
 * setWizardState must be called before validation, because leave() writes through getState().
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.Image;

import javax.swing.JOptionPane;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.OracleWizardPanelInterface;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.dt.wizard.ConnectionPanel;

public class WebObjectsConnectionPanel
  extends ConnectionPanel
  implements WizardValidateListener, OracleWizardPanelInterface
{
  BaseWizardState wizardState;
  BaseWizard wizard;
  WizardPage wizardPage;

  //
  // Constructors
  //

  public WebObjectsConnectionPanel(Image wizImage)
  {
    super("JDBC", true, wizImage);
    // connection prompt
    setConnectionPrompt(Res.getString(Res.MESSAGE_CONNECTION_PROMPT));
    // Registering itself routes each validation of this page through wizardValidatePage and so
    // through leave().
    addWizardValidateListener(this);
  }
  
  public void setWizard(BaseWizard wizard)
  {
    this.wizard = wizard;
  }
  
  public BaseWizard getWizard()
  {
    return wizard;
  }

  public void enter()
  {
  }

  public boolean leave()
  {
    try
    {                            
      ConnectionDescriptor item = new ConnectionDescriptor();            

      String sConnName = getConnectionName();

      // A null or empty name throws here, and the catch below turns that into a message dialog and
      // a false return.
      if ( (sConnName == null) || sConnName.equals(""))
      {
        // connection name must not be empty
        throw new RuntimeException(Res.getString(Res.MUST_SELECT_CONNECTION));
      }
      else
      {
        getState().putValue("ConnectionName", sConnName);
      }
    }
    catch (Exception  exc)
    {
      // The dialog shows the exception's message, so the empty-name case shows the
      // MUST_SELECT_CONNECTION text. Any other failure, such as an unset wizard state making
      // getState() return null, also ends here and keeps the page open.
      JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                    exc.getMessage(),
                                    Res.getString(Res.ERROR_MESSAGE),
                                    JOptionPane.INFORMATION_MESSAGE);
      return false;
    }

    return true;
  
  }



    public void setWizardPage(WizardPage wizardPage)
    {
      this.wizardPage = wizardPage;
    }

    public WizardPage getWizardPage()
    {
      // Returns the panel itself, not the wizardPage field that setWizardPage stores.
      return this;
    }


    public void setWizardState(BaseWizardState wizardState)
    {
      this.wizardState = wizardState;
    }
  
    public BaseWizardState getWizardState()
    {
      return this.wizardState;
    }

    /**
     * Returns the same field as getWizardState; leave() reads the state through this one.
     */
    public BaseWizardState getState()
    {
      return this.wizardState;
    }

    public void wizardValidatePage(final WizardEvent wizardEvent)
    {
      // A false result cancels the event through Cancelable, which keeps the wizard on this page.
      if (leave())
      {
        // Leave ok
      }
      else 
      {
        // Stay
        ((Cancelable) wizardEvent).cancel();
      }
    }

}
