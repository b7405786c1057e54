/*
 * Shows and edits the data binding settings of whichever project is active when the page is
 * entered. onEntry loads the project's settings into the two fields. onExit checks the sub-package
 * text and writes it back. Both share _settings, which is null when there is no active project;
 * then the sub-package field is disabled and onExit lets the user leave without saving. onExit
 * relies on onEntry having run first to fill _settings.
 */
package oracle.adf.dt.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;

/**
 * The data binding model page of the project properties: the package of the project's data
 * binding files (the project's default package, shown only) and the sub-package that takes the
 * page definitions.
 */
public class ADFMSettingsPanel extends JPanel
{
  private final JLabel _metaDataPackageLabel = new JLabel();

  private final JTextField _metaDataPackageField = new JTextField(30);

  private final JLabel _pageDefSubPackageLabel = new JLabel();

  private final JTextField _pageDefSubPackageField = new JTextField(30);

  private ADFMSettings _settings;

  public ADFMSettingsPanel()
  {
    super(new GridBagLayout());
    layoutFields();
  }

  private void layoutFields()
  {
    _metaDataPackageLabel.setText(AdfDtRes.getString(AdfDtRes.META_DATA_PACKAGE_LABEL));
    _metaDataPackageLabel.setLabelFor(_metaDataPackageField);
    // The package is for display only: onExit never reads this field, so nothing typed here would
    // be saved.
    _metaDataPackageField.setEditable(false);
    ResourceUtils.resLabel(_pageDefSubPackageLabel, _pageDefSubPackageField,
                           AdfDtRes.getString(AdfDtRes.PAGE_DEFINITION_SUB_PACKAGE_LABEL));

    // GridBagLayout copies the constraints on each add, so one label object and one field object
    // serve both rows. The field's REMAINDER width ends each row after its label, and its weight
    // of 1.0 gives the field all the extra width.
    GridBagConstraints label = new GridBagConstraints();
    label.anchor = GridBagConstraints.WEST;
    label.insets = new Insets(2, 2, 2, 6);
    GridBagConstraints field = new GridBagConstraints();
    field.gridwidth = GridBagConstraints.REMAINDER;
    field.fill = GridBagConstraints.HORIZONTAL;
    field.weightx = 1.0;
    field.insets = new Insets(2, 2, 2, 2);
    add(_metaDataPackageLabel, label);
    add(_metaDataPackageField, field);
    add(_pageDefSubPackageLabel, label);
    add(_pageDefSubPackageField, field);
  }

  public JTextField getPageDefinitionSubPackageField()
  {
    return _pageDefSubPackageField;
  }

  public JTextField getMetaDataPackageField()
  {
    return _metaDataPackageField;
  }

  /**
   * Shows the settings of the active project.
   */
  public void onEntry(TraversableContext context)
  {
    Project project = Ide.getActiveProject();
    _settings = project == null ? null : ADFMSettings.getInstance(project);
    // Disabled when there is no active project, since there would be nowhere to save an entry.
    _pageDefSubPackageField.setEnabled(_settings != null);
    if (_settings != null)
    {
      _metaDataPackageField.setText(_settings.getMetaDataPackage());
      _pageDefSubPackageField.setText(_settings.getPageDefinitionSubPackage());
    }
  }

  /**
   * Keeps the sub-package when it is a package name; otherwise tells the user and stays on the
   * page.
   */
  public boolean onExit(TraversableContext context)
  {
    if (_settings == null)
    {
      // Nothing was loaded, so there is nothing to check or save.
      return true;
    }
    // Surrounding spaces are dropped before checking and saving. An empty entry fails
    // isPackageName, so a sub-package is required.
    String subPackage = _pageDefSubPackageField.getText().trim();
    if (!isPackageName(subPackage))
    {
      JOptionPane.showMessageDialog(this, AdfDtRes.format(AdfDtRes.INVALID_PACKAGE_NAME, subPackage),
                                    AdfDtRes.getString(AdfDtRes.ADF_MODEL_SETTINGS),
                                    JOptionPane.ERROR_MESSAGE);
      // Returning false keeps the user on this page so the entry can be corrected.
      return false;
    }
    _settings.setPageDefinitionSubPackage(subPackage);
    return true;
  }

  /**
   * Java identifiers joined by single dots.
   */
  static boolean isPackageName(String name)
  {
    if (name == null || name.length() == 0 || name.startsWith(".") || name.endsWith("."))
    {
      return false;
    }
    // The -1 limit keeps empty pieces, so "a..b" splits to "a", "", "b" and fails on the empty
    // piece. "view.pageDefs" passes, while "1x" fails because a digit cannot start an identifier.
    String[] parts = name.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      String part = parts[i];
      if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0)))
      {
        return false;
      }
      for (int j = 1; j < part.length(); j++)
      {
        if (!Character.isJavaIdentifierPart(part.charAt(j)))
        {
          return false;
        }
      }
    }
    return true;
  }
}
