package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Edit panel of a formatted text field binding: one tab for the attribute it shows and one for
 * its format.
 */
public class FormatTabTreePanel extends JPanel
{
  private final AttributeBindPanel mAttributePanel;

  private final FormatBindPanel mFormatPanel = new FormatBindPanel();

  public FormatTabTreePanel(JUDTBaseObject baseObject)
  {
    super(new BorderLayout());
    mAttributePanel = new AttributeBindPanel(baseObject);
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_TAB), mAttributePanel);
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.FORMAT_TAB), mFormatPanel);
    add(tabs, BorderLayout.CENTER);
  }

  public AttributeBindPanel getAttributeBindPanel()
  {
    return mAttributePanel;
  }

  public FormatBindPanel getFormatBindPanel()
  {
    return mFormatPanel;
  }
}
