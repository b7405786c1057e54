package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboInvalidNameException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Edits one variable of an object (a bind variable of a view, say): its name, Java type, default
 * value and whether it is updateable. Without a variable, applying the page adds a new one to the
 * object's variables.
 */
public class DtmVariablePanel extends DtuWizardPanel
{
  protected JboBaseObject owner;
  protected VariableManager variableManager;
  /**
   * The variable edited, or null for a new one.
   */
  protected JboVariableHelper helper;
  /**
   * The variables shown with this one (JboVariableHelper); a new variable is added to it.
   */
  protected ArrayList vars;
  protected String variableKind;

  protected JTextField nameEdit = new JTextField();
  protected JComboBox typeCombo = new JComboBox();
  protected JTextField defaultEdit = new JTextField();
  protected JCheckBox updateableCheck = new JCheckBox();

  public DtmVariablePanel(DtiDialog dlg, JboBaseObject owner, VariableManager variableManager,
                          JboVariableHelper helper, ArrayList vars, JboApplication app)
  {
    super(dlg);
    this.owner = owner;
    this.theObject = owner;
    this.variableManager = variableManager;
    this.helper = helper;
    this.vars = vars;
    this.theApp = app;
    jbInit();
    setVariable(helper);
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    typeCombo.setEditable(true);
    if (theApp != null)
    {
      DtuUtil.fillAttrTypes(theApp, typeCombo, null, false);
    }
    else
    {
      typeCombo.addItem("java.lang.String");
    }
    addRow(0, Res.PARAM_NAME_, nameEdit);
    addRow(1, Res.PARAM_TYPE_, typeCombo);
    addRow(2, Res.PARAM_DEFAULT_VALUE_, defaultEdit);
    ResourceUtils.resButton(updateableCheck, Res.getString(Res.UPDATEABLE_CHECKBOX));
    updateableCheck.setSelected(true);
    add(updateableCheck, new GridConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0,
                                             0));
    add(new JPanel(), new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  private void addRow(int row, int labelText, java.awt.Component field)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, field, Res.getString(labelText));
    add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(field, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.VAR_PANEL_NAME);
  }

  /**
   * The kind given to a new variable ("where" for query bind variables).
   */
  public void setVariableKind(String kind)
  {
    variableKind = kind;
  }

  /**
   * Shows a variable; null clears the fields for a new one.
   */
  public void setVariable(JboVariableHelper helper)
  {
    this.helper = helper;
    Variable var = (helper != null) ? helper.getVariable() : null;
    if (var == null)
    {
      nameEdit.setText("");
      typeCombo.setSelectedItem("java.lang.String");
      defaultEdit.setText("");
      updateableCheck.setSelected(true);
      return;
    }
    nameEdit.setText(var.getName());
    typeCombo.setSelectedItem((var instanceof VariableImpl)
                              ? ((VariableImpl)var).getJavaTypeName() : null);
    defaultEdit.setText((var.getDefaultValue() != null) ? var.getDefaultValue().toString() : "");
    updateableCheck.setSelected(var.getUpdateableFlag() != JboAttribute.READONLY);
  }

  public JboVariableHelper getVariable()
  {
    return helper;
  }

  private VariableManager getManager()
  {
    if (helper != null && helper.getVariable() != null)
    {
      return helper.getVariable().getVariableManager();
    }
    if (variableManager == null && owner != null)
    {
      variableManager = owner.getVariableManager();
    }
    return variableManager;
  }

  /**
   * The name must be a Java name used by no other variable, and the type a class name.
   */
  public boolean leave(int action)
  {
    return validateVariable();
  }

  protected boolean validateVariable()
  {
    String name = nameEdit.getText().trim();
    String type = (typeCombo.getSelectedItem() != null)
                  ? typeCombo.getSelectedItem().toString().trim() : "";
    try
    {
      JboNamedObject.checkName(name);
    }
    catch (JboInvalidNameException e)
    {
      return refuse(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.NAMEERROR)
                    + "\n\n   " + name);
    }
    VariableManager manager = getManager();
    Variable other = (manager != null) ? manager.findVariable(name) : null;
    if (other != null && (helper == null || other != helper.getVariable()))
    {
      return refuse(Res.format(Res.ATTR_UNIQUE_ERROR, new Object[] { name }));
    }
    if (!DtmPackageRulesPanel.isValidPackageSpec(type) || type.startsWith("."))
    {
      return refuse(Res.getString(Res.INVALID_TYPE));
    }
    return true;
  }

  private boolean refuse(String message)
  {
    DtuUtil.errorMessageDialog(this, message, null);
    return false;
  }

  /**
   * Writes the fields to the variable, or adds a new variable to the object.
   */
  public boolean onFinish(JboNamedObject object)
  {
    return applyVariable();
  }

  /**
   * Writes the fields to the variable (a new one is added to the object's variables and to vars);
   * false when they are not valid or the variable cannot be added.
   */
  public boolean applyVariable()
  {
    if (!validateVariable())
    {
      return false;
    }
    String name = nameEdit.getText().trim();
    String type = typeCombo.getSelectedItem().toString().trim();
    String defaultValue = defaultEdit.getText();
    VariableManager manager = getManager();
    try
    {
      VariableImpl var;
      if (helper == null)
      {
        if (!(manager instanceof JboVariableManager))
        {
          return refuse(Res.getString(Res.ADD_ATTRIBUTE_ERROR));
        }
        var = ((JboVariableManager)manager).addVariable(name, type);
        var.setVariableKind(variableKind);
        helper = new JboVariableHelper(var);
        if (vars != null)
        {
          vars.add(helper);
        }
      }
      else
      {
        var = (VariableImpl)helper.getVariable();
        var.setName(name);
        var.setJavaTypeName(type);
      }
      var.setDefaultValue(defaultValue.length() > 0 ? defaultValue : null);
      var.setUpdateableFlag(updateableCheck.isSelected() ? JboAttribute.UPDATEABLE
                                                         : JboAttribute.READONLY);
      if (manager != null)
      {
        manager.variableChanged(var);
      }
      return true;
    }
    catch (JboException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR), e);
      return false;
    }
  }
}
