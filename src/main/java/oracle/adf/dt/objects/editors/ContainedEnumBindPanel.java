package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * The enumeration mode of a list binding: the list offers fixed values, one a line, and choosing
 * one sets the attribute of the iterator's current row.
 */
class ContainedEnumBindPanel extends BaseContainedBindPanel
{
  protected final AttributeBindPanel mAttrPanel;

  protected final JTextArea mValues = new JTextArea(6, 25);

  ContainedEnumBindPanel(JUDTControlListEditor editor)
  {
    super(editor, Res.getString(Res.CONTAINED_ENUM_BINDPANEL_DISPLAYNAME));
    mAttrPanel = new AttributeBindPanel(editor.getJUDTObject());
    add(mAttrPanel, BorderLayout.CENTER);
    add(createValuesPanel(), BorderLayout.SOUTH);
  }

  /**
   * The part of the panel that holds the values.
   */
  protected JPanel createValuesPanel()
  {
    JPanel panel = new JPanel(new BorderLayout(0, 5));
    panel.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.ENUM_VALUES_LABEL)),
              BorderLayout.NORTH);
    JScrollPane scroll = new JScrollPane(mValues);
    scroll.setPreferredSize(new Dimension(300, 110));
    panel.add(scroll, BorderLayout.CENTER);
    return panel;
  }

  public void initFromDef(JUDTCtrlList ctrlDef)
  {
    mAttrPanel.setBaseObjectDef(ctrlDef);
    mAttrPanel.setSelectedIteratorName(ctrlDef.getIterBindingName());
    mAttrPanel.setSelectedAttributes(ctrlDef.getAttrNames());
    setValues(ctrlDef.isStaticList() ? ctrlDef.getValueList() : null);
  }

  void setValues(String[] values)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; values != null && i < values.length; i++)
    {
      text.append(values[i]).append('\n');
    }
    mValues.setText(text.toString());
  }

  /**
   * The values typed, one a line; blank lines are left out.
   */
  String[] getValues()
  {
    ArrayList values = new ArrayList();
    String[] lines = mValues.getText().split("\n");
    for (int i = 0; i < lines.length; i++)
    {
      String value = lines[i].trim();
      if (value.length() > 0)
      {
        values.add(value);
      }
    }
    return (String[])values.toArray(new String[values.size()]);
  }

  /**
   * An iterator, one attribute and at least one value are needed.
   */
  public void validateEdits()
    throws PropertyVetoException
  {
    mEditor.validateIteratorName(mAttrPanel.getSelectedIteratorName());
    mEditor.checkSingleAttributeSelected(mAttrPanel.getSelectedAttributes());
    validateValues();
  }

  protected void validateValues()
    throws PropertyVetoException
  {
    if (getValues().length == 0)
    {
      veto(Res.getString(Res.EMPTY_STATIC_VALUES_MSG));
    }
  }

  /**
   * Shows the message and vetoes with it.
   */
  protected void veto(String message)
    throws PropertyVetoException
  {
    mEditor.showErrorDialog(getErrorTitle(), message);
    throw new PropertyVetoException(message, null);
  }

  /**
   * Makes the binding a fixed list on the chosen attribute; the settings of the other modes are
   * dropped.
   */
  public void saveToDef(JUDTCtrlList ctrlDef)
  {
    ctrlDef.setStaticList(true);
    ctrlDef.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
    ctrlDef.setIterBindingName(mAttrPanel.getSelectedIteratorName());
    ctrlDef.setAttrNames(mAttrPanel.getSelectedAttributes());
    ctrlDef.setListIteratorBindingName(null);
    ctrlDef.setListAttrNames(null);
    ctrlDef.setListDisplayAttrNames(null);
    ctrlDef.setValueList(getValues());
  }

  public void refresh()
  {
    mAttrPanel.refresh();
  }
}
