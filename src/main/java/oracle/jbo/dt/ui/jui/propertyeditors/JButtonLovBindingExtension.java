package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditorSupport;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.LovBindPanel;

/**
 * Property editor of the list of values binding of a button: the LOV definition, the title of
 * the LOV dialog, whether it can be searched and, when not, where it shows.
 */
public class JButtonLovBindingExtension extends PropertyEditorSupport
{
  /**
   * The editor: the LOV definition and the dialog options; the location is asked for only while
   * the dialog is not searchable.
   */
  public static class _lovBindPanel extends JPanel
  {
    private LovBindPanel _lovPanel;
    private JTextField _title = new JTextField(20);
    private JCheckBox _locBox = new JCheckBox(PropEditArb.getString(PropEditArb.SEARCHABILITY));
    private JLabel _locationLabel = new JLabel(PropEditArb.getString(PropEditArb.LOCATION));
    private JTextField _location = new JTextField(10);

    public _lovBindPanel(JboAppModule appModule)
    {
      super(new BorderLayout(0, 5));
      _lovPanel = new LovBindPanel(appModule);
      _title.setName("Title");
      _locBox.setName("Searchable");
      _location.setName("Location");
      _locBox.addItemListener(new LocationVisibilityListener(this));
      JPanel options = new JPanel(new FlowLayout(FlowLayout.LEFT));
      options.add(new JLabel(PropEditArb.getString(PropEditArb.TITLE)));
      options.add(_title);
      options.add(_locBox);
      options.add(_locationLabel);
      options.add(_location);
      add(_lovPanel, BorderLayout.CENTER);
      add(options, BorderLayout.SOUTH);
    }

    /**
     * Shows the location label and field only while the location box is unchecked.
     */
    private static final class LocationVisibilityListener implements ItemListener
    {
      final JButtonLovBindingExtension._lovBindPanel lovBindPanel;
      /**
       * Runs on both select and deselect events, so the visibility always follows the box's current
       * state.
       */
      public void itemStateChanged(ItemEvent e)
      {
        if (lovBindPanel._locBox.isSelected())
        {
          lovBindPanel._locationLabel.setVisible(false);
          lovBindPanel._location.setVisible(false);
        }
        else
        {
          lovBindPanel._locationLabel.setVisible(true);
          lovBindPanel._location.setVisible(true);
        }
      }

      public LocationVisibilityListener(JButtonLovBindingExtension._lovBindPanel panel)
      {
        lovBindPanel = panel;
      }
    }

    public LovBindPanel getLovPanel()
    {
      return _lovPanel;
    }

    public String getTitle()
    {
      return _title.getText().trim();
    }

    public boolean isSearchable()
    {
      return _locBox.isSelected();
    }

    /**
     * The location of the dialog, or null while it is searchable.
     */
    public String getDialogLocation()
    {
      return _locBox.isSelected() ? null : _location.getText().trim();
    }
  }

  private JboAppModule _appModule;

  public JButtonLovBindingExtension(JboAppModule appModule)
  {
    _appModule = appModule;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  /**
   * A new editor; it becomes the value, from which the definition is read once it is closed.
   */
  public Component getCustomEditor()
  {
    _lovBindPanel panel = new _lovBindPanel(_appModule);
    setValue(panel);
    return panel;
  }

  public String getAsText()
  {
    return PropEditArb.getString(PropEditArb.LOV_BINDING);
  }
}
