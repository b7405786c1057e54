package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time document of a bound text field: it holds the text the field shows in the visual
 * editor, not the value of a row.
 */
public class DTJTextFieldBinding extends PlainDocument implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJTextFieldBinding()
  {
    super();
  }

  public DTJTextFieldBinding(String value)
  {
    this();
    setValueFromControl(value);
  }

  /**
   * Replaces the text of the document; null leaves it empty.
   */
  public void setValueFromControl(String value)
  {
    try
    {
      remove(0, getLength());
      if (value != null)
      {
        insertString(0, value, null);
      }
    }
    catch (BadLocationException e)
    {
      // the whole text is replaced, so no offset can be out of range
      throw new IllegalStateException(e.getMessage());
    }
  }

  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }
}
