package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The format of a formatted binding: the formatter class and the format string, edited on the
 * date format pages.
 */
public class FormatBindPanel extends JPanel
{
  private FormatPanelState _state = new FormatPanelState();
  private DateFormatPanel _datePanel;

  public FormatBindPanel()
  {
    super(new BorderLayout());
    _datePanel = new DateFormatPanel(_state);
    // The Java format page is the one selected at first.
    _datePanel.switchToJavaDateFormatPanel();
    add(_datePanel, BorderLayout.CENTER);
  }

  public void setFormatter(String formatter)
  {
    _state.setFormatter(formatter);
  }

  public String getFormatter()
  {
    return _state.getFormatter();
  }

  /**
   * Shows the format string on the page shown.
   */
  public void setFormatString(String formatString)
  {
    _state.setFormatString(formatString);
    if (_datePanel.oldPanel != null)
    {
      _datePanel.oldPanel.enableStateListener(true);
    }
  }

  public String getFormatString()
  {
    return _state.getFormatString();
  }
}
