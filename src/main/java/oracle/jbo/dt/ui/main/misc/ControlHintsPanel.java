/*
 * Loads the attribute's nine control hints into the page's fields the first time the page is
 * entered, and keeps a snapshot of their values. On Finish it rebuilds each hint from the fields
 * and writes back only the hints that differ from that snapshot. The formatter list is parsed once
 * into a static list that every instance shares. Choosing a format type refills the format combo
 * from that list. Blank or whitespace-only text counts as no hint, so clearing a field writes null
 * for that hint.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Control Hints page of an attribute: its label, tool tip, format, display hint, control
 * type, display size and form type. They are read from the attribute's resources (or UI hints)
 * when the page is first entered and written back to its resources on Finish. The format types
 * are the formatters of the runtime's formatter metadata, shown by name and written as their
 * class; the formats offered are the sample formats of the format type chosen.
 */
public class ControlHintsPanel extends DtuWizardPanel
{
  /**
   * Hint names, used both as the suffix of the attribute's resource keys and as the keys of
   * originalValues.
   */
  static final String LABEL = "LABEL";
  static final String TOOLTIP = "TOOLTIP";
  static final String FMT_FORMATTER = "FMT_FORMATTER";
  static final String FMT_FORMAT = "FMT_FORMAT";
  static final String DISPLAYHINT = JboAttribute.HINT_DISPLAYHINT;
  static final String CONTROLTYPE = "CONTROLTYPE";
  static final String DISPLAYWIDTH = "DISPLAYWIDTH";
  static final String DISPLAYHEIGHT = "DISPLAYHEIGHT";
  static final String FORMTYPE = JboAttribute.HINT_FORMTYPE;
  /** The formatter metadata of the runtime, on the class path. */
  static final String FORMATTERS_RESOURCE = "oracle/jbo/common/formatters.xml";
  // The FormatterInfo of each formatter of the metadata, read once.
  private static ArrayList formatters;

  protected JboAttribute attribute;
  protected JComboBox formatTypeCombo = new JComboBox();
  protected JComboBox formatCombo = new JComboBox();
  protected JTextField labelEdit = new JTextField();
  protected JTextField tooltipEdit = new JTextField();
  protected JComboBox displayHintCombo =
    new JComboBox(new Object[] { JboAttribute.HINT_DISPLAY, "Hide" });
  protected JComboBox controlTypeCombo = new JComboBox(new ControlTypeListModel());
  protected JTextField displayWidthEdit = new JTextField();
  protected JTextField displayHeightEdit = new JTextField();
  /**
   * The empty entry stands for no form type: text turns it into null, so choosing it writes null,
   * or nothing if no form type was stored before.
   */
  protected JComboBox formTypeCombo =
    new JComboBox(new Object[] { "", JboAttribute.HINT_SHORTFORM });
  // The hint values when the page was first entered, by hint name.
  private HashMap originalValues;
  /**
   * Next free grid row; addRow advances it, and jbInit places a filler at the row after the last
   * field.
   */
  private int row;

  public ControlHintsPanel(JboAttribute attribute)
  {
    this.attribute = attribute;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    // Both combos are editable, so a formatter class or a format that is not in the metadata can
    // still be typed or shown.
    formatTypeCombo.setEditable(true);
    formatCombo.setEditable(true);
    for (int i = 0; i < getFormatters().size(); i++)
    {
      formatTypeCombo.addItem(((FormatterInfo)getFormatters().get(i)).getName());
    }
    // Adding the first item to the default model selects it, so the selection is cleared to start
    // empty; the listener is added only after this, so the loop fills no formats.
    formatTypeCombo.setSelectedItem(null);
    formatTypeCombo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fillFormats();
      }
    });
    addRow(Res.FORMAT_TYPE_, formatTypeCombo);
    addRow(Res.FORMAT_, formatCombo);
    addRow(Res.LABEL_TEXT_, labelEdit);
    addRow(Res.TOOLTIP_TEXT_, tooltipEdit);
    addRow(Res.DISPLAYHINT_, displayHintCombo);
    addRow(Res.CONTROLTYPE_, controlTypeCombo);
    addRow(Res.DISPLAYWIDTH_, displayWidthEdit);
    addRow(Res.DISPLAYHEIGHT_, displayHeightEdit);
    addRow(Res.FORMTYPE_, formTypeCombo);
    // The filler below the last field takes all extra height, which keeps the rows at the top.
    add(new JPanel(), new GridConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  private void addRow(int labelText, JComponent field)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, field, Res.getString(labelText));
    add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(field, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    row++;
  }

  /**
   * The formatters the formatter metadata lists: each element of its root element names a
   * formatter (name, class) and holds its sample formats.
   */
  static synchronized ArrayList getFormatters()
  {
    // The list is assigned before reading, so a missing resource or a parse error leaves it empty
    // or partial, and later calls return that list without reading again.
    if (formatters == null)
    {
      formatters = new ArrayList();
      InputStream in = ControlHintsPanel.class.getClassLoader().getResourceAsStream(FORMATTERS_RESOURCE);
      if (in != null)
      {
        try
        {
          DOMParser parser = JboXMLUtil.createDOMParser(false);
          parser.parse(in);
          in.close();
          NodeList nodes = parser.getDocument().getDocumentElement().getChildNodes();
          for (int i = 0; i < nodes.getLength(); i++)
          {
            // Only element children name formatters; whitespace text and other nodes between them
            // are skipped.
            if (nodes.item(i) instanceof Element)
            {
              formatters.add(new FormatterInfo(nodes.item(i)));
            }
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    return formatters;
  }

  /**
   * The formatter of that name (or, with bClass, of that class), or null.
   */
  private static FormatterInfo findFormatter(Object key, boolean bClass)
  {
    // A null key (no selection) ends the loop at once and yields null.
    for (int i = 0; key != null && i < getFormatters().size(); i++)
    {
      FormatterInfo info = (FormatterInfo)getFormatters().get(i);
      if (key.equals(bClass ? info.getClassName() : info.getName()))
      {
        return info;
      }
    }
    return null;
  }

  /**
   * Offers the sample formats of the format type chosen.
   */
  private void fillFormats()
  {
    // Runs on every action of the format type combo, including the actions enter causes, so any
    // format chosen earlier is dropped.
    formatCombo.removeAllItems();
    FormatterInfo info = findFormatter(formatTypeCombo.getSelectedItem(), false);
    if (info != null && !info.isEmpty())
    {
      for (Iterator it = info.getSampleFormats(); it.hasNext(); )
      {
        formatCombo.addItem(it.next());
      }
    }
    // Adding the first sample would otherwise select it; clearing the selection lets the format
    // start empty.
    formatCombo.setSelectedItem(null);
  }

  public String getPanelName()
  {
    return Res.getString(Res.CONTROL_HINTS_PANELNAME);
  }

  /**
   * On the first visit the attribute's hints are shown.
   */
  public void enter(JboNamedObject object)
  {
    boolean firstEnter = !isEntered();
    super.enter(object);
    // Later visits keep the user's edits as they are; with no attribute no snapshot is taken,
    // which makes onFinish write nothing.
    if (!firstEnter || attribute == null)
    {
      return;
    }
    originalValues = new HashMap();
    String[] names = { LABEL, TOOLTIP, FMT_FORMATTER, FMT_FORMAT, DISPLAYHINT, CONTROLTYPE,
                       DISPLAYWIDTH, DISPLAYHEIGHT, FORMTYPE };
    for (int i = 0; i < names.length; i++)
    {
      originalValues.put(names[i], readHint(names[i]));
    }
    // The hint stores the formatter's class but the combo lists names, so the class is mapped back
    // to a name; a class that is not in the metadata is shown as is, and setCombo appends it to
    // the list.
    FormatterInfo formatter = findFormatter(originalValues.get(FMT_FORMATTER), true);
    setCombo(formatTypeCombo, (formatter != null) ? formatter.getName()
                                                  : (String)originalValues.get(FMT_FORMATTER));
    // Must follow the format type, because selecting the type fires fillFormats, which clears the
    // format combo.
    setCombo(formatCombo, (String)originalValues.get(FMT_FORMAT));
    labelEdit.setText((String)originalValues.get(LABEL));
    tooltipEdit.setText((String)originalValues.get(TOOLTIP));
    String displayHint = (String)originalValues.get(DISPLAYHINT);
    displayHintCombo.setSelectedItem(displayHint != null ? displayHint : JboAttribute.HINT_DISPLAY);
    String controlType = (String)originalValues.get(CONTROLTYPE);
    // The hint holds the control type's value while the combo shows its type name; a value the map
    // lacks leaves no selection, and Finish then writes null for CONTROLTYPE.
    Object typeName = (controlType != null) ? getValueToTypes().get(controlType) : null;
    if (typeName != null)
    {
      controlTypeCombo.setSelectedItem(typeName);
    }
    else
    {
      controlTypeCombo.setSelectedItem(null);
    }
    displayWidthEdit.setText((String)originalValues.get(DISPLAYWIDTH));
    displayHeightEdit.setText((String)originalValues.get(DISPLAYHEIGHT));
    String formType = (String)originalValues.get(FORMTYPE);
    formTypeCombo.setSelectedItem(formType != null ? formType : "");
  }

  private static HashMap getValueToTypes()
  {
    return JboUtil.convertCustomToJavaHashMap(DTUIHintManager.getValueToTypes());
  }

  private static HashMap getControlTypes()
  {
    return JboUtil.convertCustomToJavaHashMap(DTUIHintManager.getControlTypes());
  }

  private String readHint(String name)
  {
    String value = attribute.getAttributeResourceWithSuffix(name);
    // A value stored in the attribute's resources wins; otherwise the UI hint is used, and it
    // becomes part of the snapshot, so it is written only if edited.
    return (value != null) ? value : attribute.getUIHint(name);
  }

  private static void setCombo(JComboBox combo, String value)
  {
    // Null or empty leaves the combo as it is; a value the list lacks is appended first so that it
    // can be selected.
    if (value != null && value.length() > 0)
    {
      if (((DefaultComboBoxModel)combo.getModel()).getIndexOf(value) < 0)
      {
        combo.addItem(value);
      }
      combo.setSelectedItem(value);
    }
  }

  private static String text(Object value)
  {
    // Example: "  Name " becomes "Name", while null, "" and "   " all become null, so blank fields
    // count as no hint.
    String text = (value != null) ? value.toString().trim() : "";
    return (text.length() > 0) ? text : null;
  }

  /**
   * Writes the hints changed on this page to the attribute's resources.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // No snapshot means the page was never entered for an attribute, so there is nothing to
    // compare against.
    if (originalValues == null)
    {
      return true;
    }
    HashMap values = new HashMap();
    FormatterInfo formatter = findFormatter(formatTypeCombo.getSelectedItem(), false);
    // A chosen name is stored as its class; typed text that matches no name is stored as typed,
    // trimmed.
    values.put(FMT_FORMATTER, (formatter != null) ? formatter.getClassName()
                                                  : text(formatTypeCombo.getSelectedItem()));
    values.put(FMT_FORMAT, text(formatCombo.getSelectedItem()));
    values.put(LABEL, text(labelEdit.getText()));
    values.put(TOOLTIP, text(tooltipEdit.getText()));
    values.put(DISPLAYHINT, text(displayHintCombo.getSelectedItem()));
    Object typeName = controlTypeCombo.getSelectedItem();
    // The reverse of the mapping used in enter: the shown type name goes back to the hint value.
    values.put(CONTROLTYPE, (typeName != null) ? (String)getControlTypes().get(typeName) : null);
    values.put(DISPLAYWIDTH, text(displayWidthEdit.getText()));
    values.put(DISPLAYHEIGHT, text(displayHeightEdit.getText()));
    values.put(FORMTYPE, text(formTypeCombo.getSelectedItem()));
    // "Display" is what an attribute without the hint shows.
    if (originalValues.get(DISPLAYHINT) == null
        && JboAttribute.HINT_DISPLAY.equals(values.get(DISPLAYHINT)))
    {
      // Example: no hint is stored, enter shows HINT_DISPLAY and the user leaves it; without this
      // step Finish would write HINT_DISPLAY although nothing changed.
      values.put(DISPLAYHINT, null);
    }
    java.util.Iterator it = values.keySet().iterator();
    while (it.hasNext())
    {
      String name = (String)it.next();
      String value = (String)values.get(name);
      String old = (String)originalValues.get(name);
      // Only changed hints are written, null included: a label "Name" cleared to blank writes
      // null, while an unchanged label writes nothing.
      if (value == null ? old != null : !value.equals(old))
      {
        attribute.setAttributeResourceWithSuffix(name, value);
      }
    }
    return true;
  }
}
