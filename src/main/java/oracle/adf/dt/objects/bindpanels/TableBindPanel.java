package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Edit panel of a table binding: one tab for the iterator and the displayed attributes, one for
 * the properties of the columns of those attributes.
 */
public class TableBindPanel extends JPanel
{
  private final AttributeListBindPanel mAttributeListPanel;

  private final TableAttrPropBindPanel mAttrPropPanel = new TableAttrPropBindPanel();

  public TableBindPanel(JUDTBaseObject baseObject)
  {
    super(new BorderLayout());
    mAttributeListPanel = new AttributeListBindPanel(baseObject);
    final JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTES_TAB), mAttributeListPanel);
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.COLUMN_PROPERTIES_TAB), mAttrPropPanel);
    // The column properties follow the attributes chosen on the first tab.
    tabs.addChangeListener(new ChangeListener()
      {
        public void stateChanged(ChangeEvent e)
        {
          if (tabs.getSelectedComponent() == mAttrPropPanel)
          {
            mAttrPropPanel.setSelectedViewName(mAttributeListPanel.getSelectedView());
            mAttrPropPanel.setSelectedAttribute(mAttributeListPanel.getSelectedAttributes());
            mAttrPropPanel.refresh();
          }
        }
      });
    add(tabs, BorderLayout.CENTER);
  }

  public AttributeListBindPanel getAttributeListBindPanel()
  {
    return mAttributeListPanel;
  }

  public TableAttrPropBindPanel getTableAttrPropPanel()
  {
    return mAttrPropPanel;
  }

  /**
   * Sets the header of the list of displayed attributes.
   */
  public void setToHeader(String header)
  {
    mAttributeListPanel.setSelectedLabel(header);
  }
}
