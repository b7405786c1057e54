// Stand-in for the host IDE's oracle.bali.ewt.wizard.ReentrantWizard: a wizard whose pages are
// listed by title at its side, so the user can go back to any page directly.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReentrantWizard extends BaseWizard
{
  private final DefaultListModel _pageList = new DefaultListModel();
  private final JList _pageJList = new JList(_pageList);
  private boolean _syncing;

  public ReentrantWizard()
  {
    _pageJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _pageJList.setCellRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                               boolean selected, boolean focus)
        {
          String title = ((WizardPage)value).getTitle();
          return super.getListCellRendererComponent(list, title == null ? "" : title, index,
                                                    selected, focus);
        }
      });
    _pageJList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (_syncing || e.getValueIsAdjusting())
          {
            return;
          }
          WizardPage page = (WizardPage)_pageJList.getSelectedValue();
          if (page != null && !setSelectedPage(page))
          {
            _showSelection(getSelectedPage());
          }
        }
      });
    JScrollPane scroller = new JScrollPane(_pageJList);
    scroller.setPreferredSize(new Dimension(160, 0));
    add(scroller, BorderLayout.WEST);
  }

  protected void pageAdded(WizardPage page)
  {
    _pageList.addElement(page);
  }

  protected void pageRemoved(WizardPage page)
  {
    _pageList.removeElement(page);
  }

  protected void pageSelected(WizardPage page)
  {
    _showSelection(page);
  }

  private void _showSelection(WizardPage page)
  {
    _syncing = true;
    try
    {
      _pageJList.setSelectedValue(page, true);
    }
    finally
    {
      _syncing = false;
    }
  }
}
