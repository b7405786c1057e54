package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

/**
 * The validation page of an entity attribute: the rules of the attribute in a tree; the rule
 * selected can be removed.
 */
public class RulesPanel extends DtuWizardPanel
{
  protected Frame frame;
  protected JboEntityAttr attr;
  protected JboEntity entity;
  protected DtuRulesTree rulesTree;
  /** The attributes of the entity, which rules may compare with. */
  protected Object[] attrs;
  protected DtuHintText hintText = new DtuHintText();
  protected JButton removeButton = new JButton();

  public RulesPanel(Frame frame, JboEntityAttr attr, JboEntity entity, DtuRulesTree rulesTree,
                    Object[] attrs)
  {
    this.frame = frame;
    this.attr = attr;
    this.entity = entity;
    this.rulesTree = rulesTree;
    this.attrs = attrs;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new BorderLayout(5, 5));
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.HINT_ATTR_RULES_PANEL));
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE));
    removeButton.setEnabled(false);
    removeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        removeRule();
      }
    });
    rulesTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e)
      {
        removeButton.setEnabled(getSelectedRule() != null);
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(removeButton);
    add(hintText, BorderLayout.NORTH);
    add(rulesTree, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  public String getPanelName()
  {
    return Res.getString(Res.ValidatorTab);
  }

  /**
   * Shows the rules of the attribute.
   */
  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    refresh();
  }

  private void refresh()
  {
    if (attr != null)
    {
      rulesTree.setValidationManagers(attr, null);
    }
    removeButton.setEnabled(false);
  }

  /**
   * The rule selected in the tree, or null.
   */
  public JboValidator getSelectedRule()
  {
    Object selected = rulesTree.getObjectListSelection();
    return (selected instanceof JboValidator) ? (JboValidator)selected : null;
  }

  /**
   * Removes the rule selected from the object that holds it, once the user agrees.
   */
  protected void removeRule()
  {
    JboValidator rule = getSelectedRule();
    MutableTreeNode node = rulesTree.getSelection();
    if (rule == null || node == null)
    {
      return;
    }
    if (DtuUtil.messageBox(this, Res.getString(Res.DELETE_VALIDATOR), 12, 3) != 4)
    {
      return;
    }
    Object owner = ((DefaultMutableTreeNode)node.getParent()).getUserObject();
    if (owner instanceof JboValidationManager)
    {
      ((JboValidationManager)owner).removeValidator(rule);
    }
    refresh();
  }
}
