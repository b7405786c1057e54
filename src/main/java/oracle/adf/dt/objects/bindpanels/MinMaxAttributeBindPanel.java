package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.binding.meta.AttributeDefinition;

/**
 * Bind panel of a bounded range binding (slider, scroll bar or progress bar on an attribute): the
 * numeric attribute and the minimum, maximum and extent of the range.
 */
public class MinMaxAttributeBindPanel extends AttributeBindPanel
{
  private static final String[] PRIMITIVE_NUMBERS =
    { "byte", "short", "int", "long", "float", "double" };

  private final JTextField mMin = new JTextField(8);

  private final JTextField mMax = new JTextField(8);

  private final JTextField mExt = new JTextField(8);

  public MinMaxAttributeBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.RANGE_INST), 2);
    JPanel values = new JPanel(new GridLayout(3, 2, 5, 5));
    values.add(createLabel(BindPanelsArb.getString(BindPanelsArb.MIN_LABEL), mMin));
    values.add(mMin);
    values.add(createLabel(BindPanelsArb.getString(BindPanelsArb.MAX_LABEL), mMax));
    values.add(mMax);
    values.add(createLabel(BindPanelsArb.getString(BindPanelsArb.EXTENT_LABEL), mExt));
    values.add(mExt);
    add(values, BorderLayout.SOUTH);
  }

  public String getMinText()
  {
    return mMin.getText().trim();
  }

  public String getMaxText()
  {
    return mMax.getText().trim();
  }

  public String getExtText()
  {
    return mExt.getText().trim();
  }

  /**
   * The minimum; NumberFormatException when its text is not a whole number.
   */
  public int getMin()
  {
    return Integer.parseInt(getMinText());
  }

  public void setMin(int min)
  {
    mMin.setText(String.valueOf(min));
  }

  public int getMax()
  {
    return Integer.parseInt(getMaxText());
  }

  public void setMax(int max)
  {
    mMax.setText(String.valueOf(max));
  }

  public int getExt()
  {
    return Integer.parseInt(getExtText());
  }

  public void setExt(int ext)
  {
    mExt.setText(String.valueOf(ext));
  }

  /**
   * Whether every selected attribute holds numbers. An attribute whose type the data control does
   * not describe is taken as it is, since nothing says otherwise.
   */
  public boolean isNumberAttribute()
  {
    String[] attrs = getSelectedAttributes();
    for (int i = 0; i < attrs.length; i++)
    {
      AttributeDefinition attr = findAttribute(getDefinition(), attrs[i]);
      if (attr != null && !isNumberType(attr.getJavaTypeString()))
      {
        return false;
      }
    }
    return true;
  }

  static boolean isNumberType(String javaType)
  {
    if (javaType == null)
    {
      return false;
    }
    if (contains(PRIMITIVE_NUMBERS, javaType))
    {
      return true;
    }
    try
    {
      return Number.class.isAssignableFrom(Class.forName(javaType));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    catch (LinkageError e)
    {
      return false;
    }
  }
}
