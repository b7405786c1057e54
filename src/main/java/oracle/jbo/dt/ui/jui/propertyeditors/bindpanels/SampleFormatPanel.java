/*
 * Shows a sample of the shared format state in a label and redraws it whenever the state reports
 * any property change. The text comes from formatSample, which subclasses override to render a
 * value in the format. The base version returns the format string unchanged.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a sample value in the format of the state, each time the format changes.
 */
public class SampleFormatPanel extends JPanel
{
  protected FormatPanelState _state;
  private JLabel _sample = new JLabel(" ");

  public SampleFormatPanel(FormatPanelState state)
  {
    super(new BorderLayout());
    _state = state;
    _sample.setName("Sample");
    setBorder(BorderFactory.createTitledBorder(
      oracle.jbo.dt.ui.jui.propertyeditors.PropEditArb.getString(
        oracle.jbo.dt.ui.jui.propertyeditors.PropEditArb.FORMATTED_BINDING)));
    add(_sample, BorderLayout.CENTER);
    // The listener ignores the property name, so a change of the formatter alone also redraws the
    // sample.
    state.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          showSample();
        }
      });
    // The first sample is drawn at once, because the state may already hold a format before any
    // change fires.
    showSample();
  }

  /**
   * The sample value in the format; the format itself by default.
   */
  protected String formatSample(String formatString)
  {
    return formatString;
  }

  void showSample()
  {
    String format = _state.getFormatString();
    // A null or empty format never reaches formatSample. A null or empty result is shown as a
    // single space, so the label text is never empty.
    String sample = (format == null || format.length() == 0) ? null : formatSample(format);
    _sample.setText((sample == null || sample.length() == 0) ? " " : sample);
  }

  String getSample()
  {
    return _sample.getText();
  }
}
