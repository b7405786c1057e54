package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The format a format panel edits: the formatter class and the format string. The panels of a
 * format editor share one state; they are told of its changes ("formatter", "formatString").
 */
public class FormatPanelState
{
  public static final String FORMATTER_PROPERTY = "formatter";
  public static final String FORMAT_STRING_PROPERTY = "formatString";

  private PropertyChangeSupport _support = new PropertyChangeSupport(this);
  private String _formatter;
  private String _formatString;

  public String getFormatter()
  {
    return _formatter;
  }

  public void setFormatter(String formatter)
  {
    String old = _formatter;
    _formatter = formatter;
    _support.firePropertyChange(FORMATTER_PROPERTY, old, formatter);
  }

  public String getFormatString()
  {
    return _formatString;
  }

  public void setFormatString(String formatString)
  {
    String old = _formatString;
    _formatString = formatString;
    _support.firePropertyChange(FORMAT_STRING_PROPERTY, old, formatString);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _support.removePropertyChangeListener(listener);
  }
}
