/*
 * Editor for a formatted text field binding, which pairs an attribute and iterator selection with
 * mask, date, number and regular expression formats plus an active formatter. A FormatTabTreePanel
 * holds an attribute panel and a format panel, and the format panel holds one sub-panel for each
 * format kind. initFromDef and saveToDef walk that tree with overloads chosen by the static type
 * of each panel, copying the definition into the sub-panels or back out of them. validateEditPanel
 * requires exactly one attribute and checks that the number mask and the regular expression
 * compile.
 */
package oracle.adf.dt.objects.jui.editors;

import java.beans.PropertyVetoException;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.bindpanels.DateFormatPanel;
import oracle.adf.dt.objects.bindpanels.FormatBindPanel;
import oracle.adf.dt.objects.bindpanels.FormatTabTreePanel;
import oracle.adf.dt.objects.bindpanels.MaskFormatPanel;
import oracle.adf.dt.objects.bindpanels.NumberFormatPanel;
import oracle.adf.dt.objects.bindpanels.RegExpFormatPanel;
import oracle.adf.dt.objects.editors.JUDTControlValueEditor;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;

public class JUDTFormatEditor
  extends JUDTControlValueEditor
{
  public JUDTFormatEditor(JUDTControlBinding judtObject)
  {
    super(judtObject);
    setHelpUrl("f1_modelformat_html");
  }

  public void initFromDef()
  {
    FormatTabTreePanel editor = (FormatTabTreePanel)getEditPanel();
    JUDTFormattedTextField controlDef =
      (JUDTFormattedTextField)getControlDef();
    // Returns before the panels are touched when there is no definition.
    if (controlDef == null) return;
    if (editor != null)
    {
      AttributeBindPanel attributePanel = editor.getAttributeBindPanel();
      FormatBindPanel    formatPanel    = editor.getFormatBindPanel();

      initFromDef(attributePanel, controlDef);
      initFromDef(formatPanel, controlDef);
    }
  }

  /**
   * The iterator is set before the attributes, and a null attribute array leaves the panel's
   * current selection unchanged.
   */
  void initFromDef(AttributeBindPanel editor,
                   JUDTFormattedTextField controlDef)
  {
    String [] attrs = controlDef.getAttrNames();
    editor.setBaseObjectDef(controlDef);
    editor.setSelectedIteratorName(controlDef.getIterBindingName());
    if (attrs != null)
    {
      editor.setSelectedAttributes(attrs);
    }
    editor.refresh();
  }

  void initFromDef(FormatBindPanel editor, JUDTFormattedTextField controlDef)
  {
    MaskFormatPanel    maskFormat   = editor.getMaskFormatPanel();
    DateFormatPanel    dateFormat   = editor.getDateFormatPanel();
    NumberFormatPanel  numberFormat = editor.getNumberFormatPanel();
    RegExpFormatPanel  regexFormat  = editor.getRegExpFormatPanel();

    initFromDef(maskFormat, controlDef);
    initFromDef(dateFormat, controlDef);
    initFromDef(numberFormat, controlDef);
    initFromDef(regexFormat, controlDef);
    // The active formatter is set only after all four format sub-panels are loaded, and refresh
    // runs last.
    editor.setFormatter(controlDef.getActiveFormatter());
    editor.refresh();
  }

  void initFromDef(MaskFormatPanel editor,
                   JUDTFormattedTextField controlDef)
  {
    JUDTFormattedTextField.JUDTMaskFormat format = controlDef.getMaskFormat();

    editor.setSocSecuritySelected(format.isSocSecuritySelected());
    editor.setPhoneNumberSelected(format.isPhoneNumerSelected());
    editor.setFormatString(format.getFormatString());
    editor.refresh();
  }

  void initFromDef(DateFormatPanel editor,
                   JUDTFormattedTextField controlDef)
  {
    // The same pattern string feeds both setFormatString and setFormat.
    String format = controlDef.getDateFormat().getFormatString();
    editor.setFormatString(format);
    editor.setFormat(format);
    editor.refresh();
  }

  void initFromDef(NumberFormatPanel editor,
                   JUDTFormattedTextField controlDef)
  {
    editor.setFormatString(controlDef.getNumberFormat().getFormatString());
    editor.refresh();
  }

  void initFromDef(RegExpFormatPanel editor,
                   JUDTFormattedTextField controlDef)
  {
    JUDTFormattedTextField.JUDTRegExpFormat format =
      controlDef.getRegExpFormat();
    String pattern = format.getPattern();
    int flag = format.getFlag();

    editor.setPattern(pattern);
    editor.setFlag(flag);
    editor.refresh();
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    FormatTabTreePanel editor = (FormatTabTreePanel)getEditPanel();
    String [] attrs = editor.getAttributeBindPanel().getSelectedAttributes();
    // Checks the attribute count before the format checks, so a wrong selection is reported first.
    checkSingleAttributeSelected(attrs);
    // Check specified number mask
    NumberFormatPanel panel  =
      editor.getFormatBindPanel().getNumberFormatPanel();
    String numMask = panel.getFormatString();
    try
    {
      // A null mask is tested as "", and a malformed mask such as "#.#.#" makes the DecimalFormat
      // constructor throw. Only the exception matters; the built object is discarded.
      new DecimalFormat(numMask == null ? "" : numMask);
    }
    catch (Exception e)
    {
      String msg = Res.getString(Res.ILLEGAL_FORMAT);
      showErrorDialog(getParentTitle(getEditPanel()), msg);
      throw new PropertyVetoException(msg, null);
    }

    // RegExp
    RegExpFormatPanel regPanel = editor.getFormatBindPanel().getRegExpFormatPanel();
    String pattern = regPanel.getPattern();

    // A pattern such as "[a-z" fails to compile. A null pattern also throws inside Pattern.compile
    // and is reported here as an invalid expression.
    try
    {
      Pattern.compile(pattern);
    }
    catch (Exception e)
    {
      String msg = Res.getString(Res.INVALID_REGEXP);
      showErrorDialog(getParentTitle(getEditPanel()), msg);
      throw new PropertyVetoException(msg, null);
    }
  }

  /**
   * The definition is not null-checked here, so this relies on it existing whenever the panel
   * does.
   */
  public void saveToDef()
  {
    FormatTabTreePanel editor = (FormatTabTreePanel)getEditPanel();
    JUDTFormattedTextField controlDef =
      (JUDTFormattedTextField)getControlDef();
    if (editor != null)
    {
      AttributeBindPanel attributePanel = editor.getAttributeBindPanel();
      FormatBindPanel    formatPanel    = editor.getFormatBindPanel();

      saveToDef(attributePanel, controlDef);
      saveToDef(formatPanel, controlDef);
    }
  }

  void saveToDef(AttributeBindPanel editor,
                 JUDTFormattedTextField controlDef)
  {
    // A null selection keeps the definition's existing attribute names, but the iterator name is
    // always overwritten.
    String[] attrs = editor.getSelectedAttributes();
    controlDef.setIterBindingName(editor.getSelectedIteratorName());
    if (attrs != null)
    {
      controlDef.setAttrNames(attrs);
    }
  }

  void saveToDef(FormatBindPanel editor, JUDTFormattedTextField controlDef)
  {
    MaskFormatPanel    maskFormat   = editor.getMaskFormatPanel();
    DateFormatPanel    dateFormat   = editor.getDateFormatPanel();
    NumberFormatPanel  numberFormat = editor.getNumberFormatPanel();
    RegExpFormatPanel  regexFormat  = editor.getRegExpFormatPanel();

    saveToDef(maskFormat, controlDef);
    saveToDef(dateFormat, controlDef);
    saveToDef(numberFormat, controlDef);
    saveToDef(regexFormat, controlDef);
    // Saved after the four format objects, mirroring the order used when loading.
    controlDef.setActiveFormatter(editor.getFormatter());
  }

  void saveToDef(MaskFormatPanel editor,
                 JUDTFormattedTextField controlDef)
  {
    // Writes the values into the mask format object that the definition returns.
    JUDTFormattedTextField.JUDTMaskFormat format = controlDef.getMaskFormat();

    format.setFormatString(editor.getFormatString());
    format.setPhoneNumerSelected(editor.isPhoneNumberSelected());
    format.setSocSecuritySelected(editor.isSocSecuritySelected());
  }

  void saveToDef(DateFormatPanel editor,
                 JUDTFormattedTextField controlDef)
  {
    controlDef.getDateFormat().setFormatString(editor.getFormatString());
  }

  void saveToDef(NumberFormatPanel editor,
                 JUDTFormattedTextField controlDef)
  {
    controlDef.getNumberFormat().setFormatString(editor.getFormatString());
  }

  void saveToDef(RegExpFormatPanel editor,
                 JUDTFormattedTextField controlDef)
  {
    JUDTFormattedTextField.JUDTRegExpFormat format =
      controlDef.getRegExpFormat();
    format.setPattern(editor.getPattern());
    format.setFlag(editor.getFlag());
  }

  protected JPanel createEditPanel()
  {
    return new FormatTabTreePanel(getJUDTObject());
  }
}
