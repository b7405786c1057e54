package oracle.jbo.dt.jdevx.ui.view;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The pages of a multi-page dialog: their labels in a list, the page picked beside it. A page of
 * a wizard panel (DtuMddNavigable) is entered when shown and must agree to be left; another page
 * is made from its panel class and, as a Traversable, reads the dialog's context when shown and
 * writes back to it when left.
 */
class XVOMddPanel extends JPanel implements ListSelectionListener, Traversable
{
  private TraversableContext context;
  private Component[] pages;
  private CardLayout cards = new CardLayout();
  private JPanel cardPanel = new JPanel(cards);
  private JList pageList;
  private int selected = -1;

  public XVOMddPanel(Navigable[] navigables)
  {
    super(new BorderLayout(5, 5));
    pages = new Component[navigables.length];
    pageList = new JList(navigables);
    pageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    for (int i = 0; i < navigables.length; i++)
    {
      pages[i] = createPage(navigables[i]);
      cardPanel.add(pages[i], String.valueOf(i));
    }
    add(new JScrollPane(pageList), BorderLayout.WEST);
    add(cardPanel, BorderLayout.CENTER);
    pageList.addListSelectionListener(this);
    if (navigables.length > 0)
    {
      pageList.setSelectedIndex(0);
    }
  }

  private static Component createPage(Navigable navigable)
  {
    if (navigable instanceof DtuMddNavigable)
    {
      return ((DtuMddNavigable)navigable).getWizardPanel();
    }
    try
    {
      return (Component)navigable.getTraversableClass().newInstance();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
      return new JPanel();
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    if (e.getValueIsAdjusting())
    {
      return;
    }
    int index = pageList.getSelectedIndex();
    if (index == selected || index < 0)
    {
      return;
    }
    if (selected >= 0 && pages[selected] instanceof DtuWizardPanel
        && !((DtuWizardPanel)pages[selected]).leave(0))
    {
      pageList.setSelectedIndex(selected);
      return;
    }
    exitPage();
    selected = index;
    if (pages[index] instanceof DtuWizardPanel)
    {
      ((DtuWizardPanel)pages[index]).enter(null);
    }
    else if (pages[index] instanceof Traversable && context != null)
    {
      ((Traversable)pages[index]).onEntry(context);
    }
    cards.show(cardPanel, String.valueOf(index));
  }

  private void exitPage()
  {
    if (selected >= 0 && pages[selected] instanceof Traversable && context != null)
    {
      ((Traversable)pages[selected]).onExit(context);
    }
  }

  /**
   * The dialog's context: the page shown reads it.
   */
  public void onEntry(TraversableContext context)
  {
    this.context = context;
    if (selected >= 0 && pages[selected] instanceof Traversable)
    {
      ((Traversable)pages[selected]).onEntry(context);
    }
  }

  /**
   * The page shown writes what was entered in it to the context.
   */
  public void onExit(TraversableContext context)
  {
    exitPage();
  }

  /**
   * The page shown keeps what was entered in it.
   */
  public void saveSelectedPage()
  {
    if (selected >= 0 && pages[selected] instanceof DtuWizardPanel)
    {
      DtuWizardPanel page = (DtuWizardPanel)pages[selected];
      if (page.leave(0))
      {
        page.onFinish(null);
      }
    }
  }
}
