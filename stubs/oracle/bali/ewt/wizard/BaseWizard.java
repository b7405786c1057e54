// Stand-in for the host IDE's oracle.bali.ewt.wizard.BaseWizard: a plain Swing wizard that steps
// through its visible pages with Back, Next, Finish and Cancel. Before it leaves a page it asks
// the page's validate listeners, any of which can keep it there.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public abstract class BaseWizard extends JPanel
{
  private final List _pages = new ArrayList();
  private final List _listeners = new ArrayList();
  private final JPanel _pageHolder = new JPanel(new BorderLayout())
    {
      // as large as the largest page, so that the dialog fits each of them (within the screen)
      public Dimension getPreferredSize()
      {
        Dimension size = super.getPreferredSize();
        for (Iterator it = _pages.iterator(); it.hasNext();)
        {
          Dimension page = ((Component)it.next()).getPreferredSize();
          size.setSize(Math.max(size.width, page.width), Math.max(size.height, page.height));
        }
        return size;
      }
    };
  private final JButton _backButton = new JButton("< Back");
  private final JButton _nextButton = new JButton("Next >");
  private final JButton _finishButton = new JButton("Finish");
  private final JButton _cancelButton = new JButton("Cancel");
  private WizardPage _selectedPage;
  private String _title;
  private JDialog _dialog;
  private boolean _finished;

  protected BaseWizard()
  {
    super(new BorderLayout());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, getBackground().darker()));
    buttons.add(_backButton);
    buttons.add(_nextButton);
    buttons.add(_finishButton);
    buttons.add(_cancelButton);
    add(_pageHolder, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    _backButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          back();
        }
      });
    _nextButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          next();
        }
      });
    _finishButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          finish();
        }
      });
    _cancelButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          cancel();
        }
      });
    _updateButtons();
  }

  public String getTitle()
  {
    return _title;
  }

  public void setTitle(String title)
  {
    _title = title;
    if (_dialog != null)
    {
      _dialog.setTitle(title);
    }
  }

  /**
   * Appends a page. A page that implements WizardListener is also told of the wizard's events.
   */
  public void addPage(WizardPage page)
  {
    if (page == null || _pages.contains(page))
    {
      return;
    }
    _pages.add(page);
    page.attachTo(this);
    if (page instanceof WizardListener)
    {
      addWizardListener((WizardListener)page);
    }
    if (_selectedPage == null && page.isVisible())
    {
      _select(page);
    }
    pageAdded(page);
    _updateButtons();
  }

  public void removePage(WizardPage page)
  {
    if (!_pages.remove(page))
    {
      return;
    }
    page.attachTo(null);
    if (page instanceof WizardListener)
    {
      removeWizardListener((WizardListener)page);
    }
    if (page == _selectedPage)
    {
      _selectedPage = null;
      _pageHolder.removeAll();
      WizardPage first = _nextVisible(-1);
      if (first != null)
      {
        _select(first);
      }
    }
    pageRemoved(page);
    _updateButtons();
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public WizardPage getPageAt(int index)
  {
    return (WizardPage)_pages.get(index);
  }

  public WizardPage getSelectedPage()
  {
    return _selectedPage;
  }

  /**
   * Moves to the given page after the current page has been validated; returns whether the move
   * took place.
   */
  public boolean setSelectedPage(WizardPage page)
  {
    if (page == _selectedPage)
    {
      return true;
    }
    if (!_pages.contains(page) || !page.isVisible())
    {
      return false;
    }
    if (_selectedPage != null && !_validate(_selectedPage))
    {
      return false;
    }
    _select(page);
    return true;
  }

  public void addWizardListener(WizardListener listener)
  {
    if (listener != null && !_listeners.contains(listener))
    {
      _listeners.add(listener);
    }
  }

  public void removeWizardListener(WizardListener listener)
  {
    _listeners.remove(listener);
  }

  public boolean back()
  {
    WizardPage previous = _previousVisible(_pages.indexOf(_selectedPage));
    if (previous == null)
    {
      return false;
    }
    _select(previous);
    return true;
  }

  public boolean next()
  {
    WizardPage next = _nextVisible(_pages.indexOf(_selectedPage));
    if (next == null || !_selectedPage.canAdvance() || !_validate(_selectedPage))
    {
      return false;
    }
    _select(next);
    return true;
  }

  /**
   * Validates the current page, lets the listeners apply their state and tells them that the
   * wizard has finished; returns false, the wizard staying open, when the current page vetoed or
   * a listener canceled the APPLY_STATE event.
   */
  public boolean finish()
  {
    if (_selectedPage != null && (!_selectedPage.canAdvance() || !_validate(_selectedPage)))
    {
      return false;
    }
    if (_fire(WizardEvent.APPLY_STATE).isCanceled())
    {
      return false;
    }
    _finished = true;
    _fire(WizardEvent.FINISHED);
    _closeDialog();
    return true;
  }

  public void cancel()
  {
    _finished = false;
    _fire(WizardEvent.CANCELED);
    _closeDialog();
  }

  /**
   * Shows the wizard in a modal dialog over the given window; returns true when the user finished
   * it and false when it was canceled or closed.
   */
  public boolean runWizard(Component parent)
  {
    Window owner = parent == null ? null
      : (parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent));
    _finished = false;
    _dialog = new JDialog(owner, _title, Dialog.ModalityType.APPLICATION_MODAL);
    _dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    _dialog.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          cancel();
        }
      });
    _dialog.getContentPane().add(this, BorderLayout.CENTER);
    _dialog.getRootPane().setDefaultButton(_nextButton);
    if (_selectedPage == null)
    {
      WizardPage first = _nextVisible(-1);
      if (first != null)
      {
        _select(first);
      }
    }
    // its preferred size, no larger than the screen, so that its buttons stay in reach; sized once
    // (not packed, then made smaller), so that the window system never shows it wider
    _dialog.addNotify();
    Dimension size = _dialog.getPreferredSize();
    Rectangle screen = _dialog.getGraphicsConfiguration().getBounds();
    Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(_dialog.getGraphicsConfiguration());
    _dialog.setSize(Math.min(size.width, screen.width - insets.left - insets.right),
                    Math.min(size.height, screen.height - insets.top - insets.bottom));
    _dialog.validate();
    _dialog.setLocationRelativeTo(owner);
    _dialog.setVisible(true);
    _dialog.getContentPane().remove(this);
    _dialog = null;
    return _finished;
  }

  /**
   * Called by a page whose visibility or advance state changed.
   */
  void pageStateChanged(WizardPage page)
  {
    if (_selectedPage == null && page.isVisible())
    {
      _select(page);
    }
    _updateButtons();
  }

  /**
   * Hook for subclasses that show the list of pages.
   */
  protected void pageAdded(WizardPage page)
  {
  }

  /**
   * Hook for subclasses that show the list of pages.
   */
  protected void pageRemoved(WizardPage page)
  {
  }

  /**
   * Hook for subclasses that show the list of pages.
   */
  protected void pageSelected(WizardPage page)
  {
  }

  private void _select(WizardPage page)
  {
    _selectedPage = page;
    _pageHolder.removeAll();
    _pageHolder.add(page, BorderLayout.CENTER);
    _pageHolder.revalidate();
    _pageHolder.repaint();
    _updateButtons();
    pageSelected(page);
    WizardEvent event = new WizardEvent(this, WizardEvent.PAGE_ENTERED, page);
    Iterator it = new ArrayList(_listeners).iterator();
    while (it.hasNext())
    {
      ((WizardListener)it.next()).wizardSelectionChanged(event);
    }
  }

  private boolean _validate(WizardPage page)
  {
    return page.validatePage(new WizardEvent(this, WizardEvent.VALIDATE_PAGE, page));
  }

  private WizardEvent _fire(int id)
  {
    WizardEvent event = new WizardEvent(this, id, _selectedPage);
    Iterator it = new ArrayList(_listeners).iterator();
    while (it.hasNext() && !event.isCanceled())
    {
      WizardListener listener = (WizardListener)it.next();
      if (id == WizardEvent.APPLY_STATE)
      {
        listener.wizardApplyState(event);
      }
      else if (id == WizardEvent.FINISHED)
      {
        listener.wizardFinished(event);
      }
      else
      {
        listener.wizardCanceled(event);
      }
    }
    return event;
  }

  private WizardPage _nextVisible(int index)
  {
    for (int i = index + 1; i < _pages.size(); i++)
    {
      WizardPage page = (WizardPage)_pages.get(i);
      if (page.isVisible())
      {
        return page;
      }
    }
    return null;
  }

  private WizardPage _previousVisible(int index)
  {
    for (int i = index - 1; i >= 0; i--)
    {
      WizardPage page = (WizardPage)_pages.get(i);
      if (page.isVisible())
      {
        return page;
      }
    }
    return null;
  }

  private void _updateButtons()
  {
    int index = _pages.indexOf(_selectedPage);
    boolean canAdvance = _selectedPage != null && _selectedPage.canAdvance();
    _backButton.setEnabled(_selectedPage != null && _previousVisible(index) != null);
    _nextButton.setEnabled(canAdvance && _nextVisible(index) != null);
    _finishButton.setEnabled(canAdvance);
  }

  private void _closeDialog()
  {
    if (_dialog != null)
    {
      _dialog.setVisible(false);
      _dialog.dispose();
    }
  }
}
