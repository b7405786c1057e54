package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;

public class ValidateNodeUsingSchemaAction extends AbstractAction
{
  public ValidateNodeUsingSchemaAction(BaseXmlNode node)
 {
  // Fixed English label with no icon. The action has no behavior.
  super("Validate using Schema", null);
  _node = node;
 }
 public void actionPerformed(ActionEvent evt)
 {
 }
 private BaseXmlNode _node;
}
