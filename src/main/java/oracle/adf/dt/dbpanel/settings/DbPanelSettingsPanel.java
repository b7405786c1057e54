/*
 * A single labelled yes/no row for whether dropped controls get labels. onEntry loads it from
 * DbPanelSettings.getInstance() and onExit stores it back, so this page writes the shared settings
 * only when it is left.
 */
package oracle.adf.dt.dbpanel.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;

/**
 * The Data Control Palette page of the preferences: shows the palette settings on entry and keeps
 * the choices made on exit.
 */
public class DbPanelSettingsPanel extends JPanel
{
  private final JLabel _createLabelsLabel = new JLabel();

  private final BooleanComboBox _createLabelsBox = new BooleanComboBox();

  public DbPanelSettingsPanel()
  {
    super(new GridBagLayout());
    layoutFields();
  }

  private void layoutFields()
  {
    ResourceUtils.resLabel(_createLabelsLabel, _createLabelsBox, Res.getString(Res.CREATE_LABELS_LABEL));

    GridBagConstraints label = new GridBagConstraints();
    label.anchor = GridBagConstraints.WEST;
    label.insets = new Insets(2, 2, 2, 6);
    GridBagConstraints field = new GridBagConstraints();
    field.gridwidth = GridBagConstraints.REMAINDER;
    field.anchor = GridBagConstraints.WEST;
    field.insets = new Insets(2, 2, 2, 2);
    add(_createLabelsLabel, label);
    add(_createLabelsBox, field);

    // The filler ends the last row and takes all spare width and height, so the label and box stay
    // packed at the top left instead of being centred.
    GridBagConstraints filler = new GridBagConstraints();
    filler.gridwidth = GridBagConstraints.REMAINDER;
    filler.weightx = 1.0;
    filler.weighty = 1.0;
    add(new JPanel(), filler);
  }

  public BooleanComboBox getCreateLabelsBox()
  {
    return _createLabelsBox;
  }

  public void onEntry(TraversableContext context)
  {
    _createLabelsBox.setSelected(DbPanelSettings.getInstance().isCreateLabels());
  }

  public boolean onExit(TraversableContext context)
  {
    // The choice is written back on every exit, changed or not, and exit is never refused.
    DbPanelSettings.getInstance().setCreateLabels(_createLabelsBox.isSelected());
    return true;
  }
}
