/*
 * Lists the declared variables of the object entered, optionally only those of one kind, and lets
 * the user add, edit or remove them. refresh fills vars and listModel together, so row i of the
 * list is always vars.get(i), and getSelectedVariable and select depend on that. New and Edit each
 * open a dialog on a separate panel; when the dialog is accepted, the list is read again from the
 * variable manager and the affected variable is picked again. Remove acts at once through the
 * variable's own manager.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The variables of an object (of one kind, when setPanelVariableKind was called): New adds one
 * with the panel of createVariablePanel, Edit changes the one picked with the panel of
 * createVariableTabPanel, Remove takes it away.
 */
public class DtmVariablesPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * The variables shown (JboVariableHelper).
   */
  protected ArrayList vars = new ArrayList();
  /**
   * Null shows variables of every kind; when set, a variable whose kind is null is left out,
   * because the test calls equals on this value.
   */
  protected String variableKind;
  /**
   * Holds only the names shown; the helpers for the same rows are in vars.
   */
  protected DefaultListModel listModel = new DefaultListModel();
  protected JList varsList = new JList(listModel);
  protected JButton newButton = new JButton();
  protected JButton editButton = new JButton();
  protected JButton deleteButton = new JButton();

  public DtmVariablesPanel(DtuWizard wizard)
  {
    super(wizard);
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, varsList, Res.getString(Res.VARS_LABEL));
    ResourceUtils.resButton(newButton, Res.getString(Res.NEWBUTTON));
    ResourceUtils.resButton(editButton, Res.getString(Res.EDITBUTTON));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETEBUTTON));
    newButton.addActionListener(this);
    editButton.addActionListener(this);
    deleteButton.addActionListener(this);
    varsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Edit and Remove follow the selection, so they turn off whenever nothing is picked.
    varsList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        enableButtons();
      }
    });

    add(new DtuHintText(Res.getString(Res.EO_ATTR_PANEL_HINT)),
        new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(label, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(5, 10, 2, 10), 0, 0));
    add(new JScrollPane(varsList), new GridConstraints(0, 2, 1, 3, 1.0, 1.0,
                                                       GridBagConstraints.CENTER,
                                                       GridBagConstraints.BOTH,
                                                       new Insets(0, 10, 10, 5), 0, 0));
    add(newButton, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                       GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0,
                                       0));
    add(editButton, new GridConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0,
                                        0));
    add(deleteButton, new GridConstraints(1, 4, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 5, 10), 0, 0));
    // Sets the buttons for the still-empty list, which leaves Edit and Remove off until a variable
    // is picked.
    enableButtons();
  }

  public String getPanelName()
  {
    return Res.getString(Res.VARS_PANEL_NAME);
  }

  /**
   * Only variables of this kind are shown, and new ones get it.
   */
  public void setPanelVariableKind(String kind)
  {
    variableKind = kind;
  }

  public JboApplication getApplication()
  {
    return theApp;
  }

  public void setApplication(JboApplication app)
  {
    theApp = app;
  }

  /**
   * The panel that makes a new variable (helper null) or edits one.
   */
  protected DtmVariablePanel createVariablePanel(JboBaseObject object, JboVariableHelper vmh)
  {
    // Passing vars lets the new panel append the helper it makes, though the next refresh rebuilds
    // the list anyway.
    return new DtmVariablePanel(parentDlg, object, object.getVariableManager(), vmh, vars,
                                theApp);
  }

  /**
   * The panel that edits the variable picked.
   */
  protected DtmVariableTabPanel createVariableTabPanel()
  {
    // The dialog given to this panel must be a DtuWizard, or this cast throws ClassCastException.
    return new DtmVariableTabPanel((DtuWizard)parentDlg, this);
  }

  /**
   * Shows the variables of the object.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // refresh reads the variables from theObject, so it must come after super.enter.
    refresh();
  }

  /**
   * Reads the variables of the object again.
   */
  public void refresh()
  {
    // Both lists are cleared together so their indexes stay in step.
    vars.clear();
    listModel.clear();
    // An object that is not a JboBaseObject has no manager here and shows an empty list.
    VariableManager manager = (theObject instanceof JboBaseObject)
                              ? ((JboBaseObject)theObject).getVariableManager() : null;
    if (manager != null)
    {
      Variable[] declared = manager.getDeclaredVariables();
      for (int i = 0; i < declared.length; i++)
      {
        if (variableKind == null || variableKind.equals(declared[i].getVariableKind()))
        {
          JboVariableHelper helper = new JboVariableHelper(declared[i]);
          vars.add(helper);
          listModel.addElement(helper.getName());
        }
      }
    }
    enableButtons();
  }

  /**
   * The variable picked in the list, or null.
   */
  public JboVariableHelper getSelectedVariable()
  {
    int index = varsList.getSelectedIndex();
    // The bounds check returns null rather than failing if the list and vars ever differ in size.
    return (index >= 0 && index < vars.size()) ? (JboVariableHelper)vars.get(index) : null;
  }

  public void addListSelectionListener(ListSelectionListener listener)
  {
    varsList.addListSelectionListener(listener);
  }

  protected void enableButtons()
  {
    boolean picked = varsList.getSelectedIndex() >= 0;
    // New depends only on the object, not the selection, since actionPerformed casts theObject to
    // JboBaseObject for the new panel.
    newButton.setEnabled(theObject instanceof JboBaseObject);
    editButton.setEnabled(picked);
    deleteButton.setEnabled(picked);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Read before the branches; Edit and Remove do nothing when no row is picked.
    JboVariableHelper picked = getSelectedVariable();
    if (e.getSource() == newButton)
    {
      DtmVariablePanel panel = createVariablePanel((JboBaseObject)theObject, null);
      panel.setVariableKind(variableKind);
      // showDialog returns true when the dialog is accepted; the variable made then is in the
      // manager, so refresh shows it and select picks it.
      if (new DtuWizardPanelDialog(null, panel, null, false, true).showDialog())
      {
        refresh();
        select(panel.getVariable());
      }
    }
    else if (e.getSource() == editButton && picked != null)
    {
      DtmVariableTabPanel panel = createVariableTabPanel();
      DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(null, panel, theObject, false, true);
      // enter runs before setVariable so the variable tab exists (and gets this panel's
      // application) first, and the custom properties tab that setVariable adds comes after it.
      panel.enter(theObject);
      panel.setVariable(picked);
      if (dlg.showDialog())
      {
        refresh();
        // refresh wraps every variable in a new helper, so picked is no longer in vars; select
        // finds its row by the variable it holds.
        select(picked);
      }
    }
    else if (e.getSource() == deleteButton && picked != null)
    {
      removeVariable(picked);
    }
  }

  /**
   * Takes the variable away from the object.
   */
  public void removeVariable(JboVariableHelper helper)
  {
    // Uses the variable's own manager; when it is not a JboVariableManager nothing is removed, but
    // the list is still read again.
    VariableManager manager = helper.getVariable().getVariableManager();
    if (manager instanceof JboVariableManager)
    {
      ((JboVariableManager)manager).removeVariable(helper.getVariable());
    }
    refresh();
  }

  private void select(JboVariableHelper helper)
  {
    // A null helper selects nothing; when no row holds the same variable object, the selection is
    // left as it is.
    for (int i = 0; helper != null && i < vars.size(); i++)
    {
      if (((JboVariableHelper)vars.get(i)).getVariable() == helper.getVariable())
      {
        varsList.setSelectedIndex(i);
      }
    }
  }
}
