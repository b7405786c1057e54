package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The variables page: the list of the object's variables (varsPanel) above the editor of the one
 * picked (varPanel). Picking another variable first writes the edits of the one shown.
 */
public class DtmVariableContainerPanel extends DtuWizardPanel
{
  protected DtmVariablesPanel varsPanel;
  protected DtmVariableTabPanel varPanel;

  public DtmVariableContainerPanel(DtuWizard parentDlg)
  {
    super(parentDlg);
    createPanels();
    setLayout(new BorderLayout());
    add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, varsPanel, varPanel), BorderLayout.CENTER);
    varsPanel.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting())
        {
          showPicked();
        }
      }
    });
  }

  /**
   * Makes the list and the editor.
   */
  protected void createPanels()
  {
    varsPanel = new DtmVariablesPanel((DtuWizard)parentDlg);
    varPanel = new DtmVariableTabPanel((DtuWizard)parentDlg, varsPanel);
  }

  public String getPanelName()
  {
    return Res.getString(Res.VARS_PANEL_NAME);
  }

  /**
   * The application and the view whose variables are edited.
   */
  public void setWizardObject(JboApplication app, JboView view)
  {
    theApp = app;
    theObject = view;
    varsPanel.setApplication(app);
  }

  /**
   * Shows the variables of the object set by setWizardObject (or of the object entered).
   */
  public void enter(JboNamedObject object)
  {
    JboNamedObject shown = (theObject != null) ? theObject : object;
    super.enter(shown);
    varsPanel.enter(shown);
    varPanel.enter(shown);
    showPicked();
  }

  private void showPicked()
  {
    if (varPanel.getVariable() != null && varPanel.getVariable() != varsPanel.getSelectedVariable())
    {
      if (!varPanel.onFinish(theObject))
      {
        return;
      }
    }
    varPanel.setVariable(varsPanel.getSelectedVariable());
  }

  /**
   * Writes the edits of the variable shown.
   */
  public boolean onFinish(JboNamedObject object)
  {
    return varPanel.onFinish(theObject);
  }
}
