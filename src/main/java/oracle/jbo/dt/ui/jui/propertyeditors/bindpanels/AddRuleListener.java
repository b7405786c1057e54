/*
 * Checks the rule built in the TreeBindPanel editor against the rules already in the table and
 * appends it only if no clash is found. A clash shows an error dialog and returns before the table
 * changes. After adding, if the root option is enabled and checked, the selected view reference's
 * name is copied into the root value field and the option is unchecked. The view selection is then
 * cleared.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeDiscriminatorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Listener of TreeBindPanel, adds the defined rule to the rules table
 *
 */
public final class AddRuleListener implements ActionListener {
  final TreeBindPanel panel;

  public void actionPerformed(ActionEvent e) {
    DTJTreeNodeRule tmpRule = TreeBindPanel.getDefinedRule(panel);
    String tmpClassType = tmpRule.getClass().getName();
    DTJTreeNodeRule[] tmpArray = panel._rules.getRules();

    //DO NOT ALLOW DUPLICATION OF ROOT RULES.
    if(tmpArray != null) {
      for (int i = 0; i < tmpArray.length; i++) {
        // Same view object type but a different rule class, such as a discriminator rule next to a
        // plain rule, is rejected as a mixed definition.
        if(tmpArray[i].getVOType().equals(tmpRule.getVOType()) &&!tmpArray[i].getClass().getName().equals(tmpClassType)) {
          DtuUtil.errorMessageDialog(panel, BindPanelsArb.getString(BindPanelsArb.HIBRID_DEFINITION_ERROR), null);
          return;
        }
        // Reaching this test means both rules share a class; two plain rules for one type collide,
        // while two discriminator rules for that type pass.
        if(tmpArray[i].getVOType().equals(tmpRule.getVOType()) && !(tmpArray[i] instanceof DTJTreeNodeDiscriminatorRule) && !(tmpRule instanceof DTJTreeNodeDiscriminatorRule)) {
          DtuUtil.errorMessageDialog(panel, BindPanelsArb.getString(BindPanelsArb.ACCESSOR_DEFINITION_ERROR), null);
          return;
        }
      }
    }

    panel._rules.addRule(tmpRule);
    if(panel._isRoot.isEnabled() && panel._isRoot.isSelected()) {
      // The cast relies on the list holding view references while root is checked, as
      // RootToggleListener loads the reference data then.
      panel._rootValue.setText(((JboViewReference)panel._views.getSelectedValue()).getName());
      panel._isRoot.setSelected(false);
    }

      panel._views.clearSelection();
    }

    public AddRuleListener(TreeBindPanel panel) {
      this.panel = panel;
    }
  }
