package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A page of a format editor: a list of formats to pick from and a field to edit the format.
 * While its state listener is enabled (the page is shown), the format chosen or typed is the
 * format string of the shared state.
 */
public class BasePanel extends JPanel
{
  protected FormatPanelState _state;
  protected JList _formats;
  protected JTextField _formatField = new JTextField();
  private boolean _listening;

  /**
   * @param formats the formats listed, as the user sees them
   */
  public BasePanel(FormatPanelState state, String[] formats)
  {
    super(new BorderLayout(0, 5));
    _state = state;
    _formats = new JList(formats);
    _formats.setName("Formats");
    _formatField.setName("FormatString");
    _formats.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _formats.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (_formats.getSelectedValue() != null)
          {
            _formatField.setText((String)_formats.getSelectedValue());
          }
        }
      });
    _formatField.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          updateState();
        }

        public void removeUpdate(DocumentEvent e)
        {
          updateState();
        }

        public void changedUpdate(DocumentEvent e)
        {
          updateState();
        }
      });
    add(_formatField, BorderLayout.NORTH);
    add(new JScrollPane(_formats), BorderLayout.CENTER);
  }

  /**
   * The format string of the state for the format shown in the field; the field itself by
   * default.
   */
  protected String toFormatString(String shown)
  {
    return shown;
  }

  /**
   * The format shown for a format string of the state; the format string itself by default.
   */
  protected String fromFormatString(String formatString)
  {
    return formatString;
  }

  private void updateState()
  {
    if (_listening)
    {
      _state.setFormatString(toFormatString(_formatField.getText().trim()));
    }
  }

  /**
   * Enabled, the panel shows the format string of the state and the format edited becomes it.
   */
  public void enableStateListener(boolean enable)
  {
    _listening = false;
    if (enable)
    {
      String formatString = _state.getFormatString();
      _formatField.setText((formatString != null) ? fromFormatString(formatString) : "");
    }
    _listening = enable;
  }
}
