/*
 * Menu action that opens the validation rules editor for one control value and wraps the edit in
 * an XML model transaction. The action's label comes from the validation Res bundle, and its
 * mnemonic is V.
 */
package oracle.adf.dt.validation;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Ide;

/**
 * Action implementation to launch the edit rules dialog.
 */
public class RuleEditAction extends AbstractAction
{
  JUDTCtrlValue _ctrlValue;
  XmlContext _context;

  public RuleEditAction(JUDTCtrlValue ctrlValue, 
                        XmlContext    context)
  {
    super(Res.getString(Res.EDIT_RULE));

    putValue(MNEMONIC_KEY, new Integer('V'));

    _ctrlValue = ctrlValue;
    _context = context;
  }

  public void actionPerformed(ActionEvent e)
  {
    // The transaction is named after the action's NAME value, which is the localized label set in
    // the constructor, and it runs against the context's model, so the dialog's edits land inside
    // it.
    FixedNameTransactionTask task = new FixedNameTransactionTask(String.valueOf(getValue(NAME)))
    {
      protected void performTask(AbstractModel model) throws XmlCommitException
      {
        // a dismissed dialog cancels the transaction
        if (! _ctrlValue.showValidationRulesEditorDialog(Ide.getMainWindow(),  _context))
          cancelTask();
      }
    };

    task.run(_context.getModel());
  }
}
