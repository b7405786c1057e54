package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Bind panel of a boolean binding: the attribute it sets and the two values the attribute takes
 * when the control is selected and when it is not.
 */
public class BooleanBindPanel extends AttributeBindPanel
{
  private final JTextField mTrueValue = new JTextField(12);

  private final JTextField mFalseValue = new JTextField(12);

  public BooleanBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_INST), 2);
    JPanel values = new JPanel(new GridLayout(2, 2, 5, 5));
    values.add(createLabel(BindPanelsArb.getString(BindPanelsArb.TRUE_VALUE_LABEL), mTrueValue));
    values.add(mTrueValue);
    values.add(createLabel(BindPanelsArb.getString(BindPanelsArb.FALSE_VALUE_LABEL), mFalseValue));
    values.add(mFalseValue);
    add(values, BorderLayout.SOUTH);
  }

  public String getTrueValue()
  {
    return mTrueValue.getText();
  }

  public void setTrueValue(String value)
  {
    mTrueValue.setText(value);
  }

  public String getFalseValue()
  {
    return mFalseValue.getText();
  }

  public void setFalseValue(String value)
  {
    mFalseValue.setText(value);
  }
}
