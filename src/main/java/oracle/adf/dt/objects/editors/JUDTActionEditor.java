/*
 * Builds a two-combo panel, then initFromDef fills the iterator choices from the page and the
 * action choices from the built-in operations, validateEditPanel checks them and saveToDef writes
 * them back. Actions are shown by name and stored by id, converted with actionIdToName and
 * actionNameToId. Each method that reads the combos calls findOrCreateEditPanel first, so the
 * combos exist whichever of them runs first.
 */
package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.beans.PropertyVetoException;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

/**
 * Editor of an action binding: the iterator binding the action works on and the action (one of
 * the built-in row set operations). A method action keeps its method; only its iterator is
 * edited.
 */
public class JUDTActionEditor extends JUDTControlEditor
{
  /** The built-in operations offered. */
  private static final int[] ACTIONS =
  { JUCtrlActionBinding.ACTION_NEXT, JUCtrlActionBinding.ACTION_PREVIOUS,
    JUCtrlActionBinding.ACTION_FIRST, JUCtrlActionBinding.ACTION_LAST,
    JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY,
    JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY_VALUE,
    JUCtrlActionBinding.ACTION_REMOVE_ROW_WITH_KEY };

  JComboBox mIteratorCombo;

  JComboBox mActionCombo;

  public JUDTActionEditor(JUDTCtrlAction actionDef)
  {
    super(actionDef);
  }

  private JUDTCtrlAction getActionDef()
  {
    return (JUDTCtrlAction)getControlDef();
  }

  private boolean isMethodAction()
  {
    return getActionDef().getAction() == JUCtrlActionBinding.ACTION_CUSTOM_METHOD;
  }

  protected JPanel createEditPanel()
  {
    mIteratorCombo = new JComboBox();
    mActionCombo = new JComboBox();
    // Four rows in one column: each label sits above its combo.
    JPanel fields = new JPanel(new GridLayout(4, 1, 0, 5));
    JLabel iterLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_LABEL)));
    iterLabel.setLabelFor(mIteratorCombo);
    JLabel actionLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_LABEL)));
    actionLabel.setLabelFor(mActionCombo);
    fields.add(iterLabel);
    fields.add(mIteratorCombo);
    fields.add(actionLabel);
    fields.add(mActionCombo);
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    panel.add(fields, BorderLayout.NORTH);
    return panel;
  }

  /**
   * Offers the iterators of the page and the operations, and selects the binding's own.
   */
  public void initFromDef()
  {
    JUDTCtrlAction actionDef = getActionDef();
    if (actionDef == null)
    {
      // Without a binding the panel is not even created.
      return;
    }
    findOrCreateEditPanel();
    DefaultComboBoxModel iterators = new DefaultComboBoxModel();
    JUDTBaseBindingContainer container = actionDef.getBindingContainer();
    ArrayList list = container == null ? new ArrayList() : container.getIterators();
    for (int i = 0; i < list.size(); i++)
    {
      iterators.addElement(((JUDTIteratorBinding)list.get(i)).getId());
    }
    String iterName = actionDef.getIterBindingName();
    // The binding's own iterator name is added when the page lists no iterator with that id, so it
    // can still be shown and saved unchanged.
    if (iterName != null && iterators.getIndexOf(iterName) < 0)
    {
      iterators.addElement(iterName);
    }
    // With no iterator name, nothing is selected, and saveToDef then stores null.
    iterators.setSelectedItem(iterName);
    mIteratorCombo.setModel(iterators);

    DefaultComboBoxModel actions = new DefaultComboBoxModel();
    if (isMethodAction())
    {
      // A method action offers only its method name, and the combo is disabled, so the method
      // cannot be changed here.
      actions.addElement(actionDef.getMethodName());
    }
    else
    {
      for (int i = 0; i < ACTIONS.length; i++)
      {
        actions.addElement(JUCtrlActionBinding.actionIdToName(ACTIONS[i]));
      }
      String current = JUCtrlActionBinding.actionIdToName(actionDef.getAction());
      // An action outside the seven offered, such as a row removal other than by key, is appended
      // so that the current choice is kept.
      if (actions.getIndexOf(current) < 0)
      {
        actions.addElement(current);
      }
      actions.setSelectedItem(current);
    }
    mActionCombo.setModel(actions);
    mActionCombo.setEnabled(!isMethodAction());
  }

  /**
   * An action that works on rows needs an iterator, and an operation must be chosen.
   */
  public void validateEditPanel()
    throws PropertyVetoException
  {
    findOrCreateEditPanel();
    // An action that does not work on rows may have no iterator.
    if (getActionDef().requiresIterator())
    {
      validateIteratorName((String)mIteratorCombo.getSelectedItem(),
                           Res.getString(Res.ACTION_EDITOR_ERR_NO_VIEW_SELECTED));
    }
    if (!isMethodAction() && mActionCombo.getSelectedItem() == null)
    {
      String message = Res.getString(Res.ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE);
      showErrorDialog(getParentTitle(getEditPanel()), message);
      throw new PropertyVetoException(message, null);
    }
  }

  public void saveToDef()
  {
    JUDTCtrlAction actionDef = getActionDef();
    findOrCreateEditPanel();
    // The iterator is saved for method actions too; only the action itself is left alone.
    actionDef.setIterBindingName((String)mIteratorCombo.getSelectedItem());
    if (!isMethodAction())
    {
      String name = (String)mActionCombo.getSelectedItem();
      int id = JUCtrlActionBinding.actionNameToId(name);
      // A name that actionNameToId does not know (id below zero) is read as a number; text that is
      // not a number makes parseInt throw NumberFormatException.
      actionDef.setAction(id >= 0 ? id : Integer.parseInt(name));
    }
  }
}
