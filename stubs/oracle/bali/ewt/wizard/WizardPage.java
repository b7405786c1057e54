// Stand-in for the host IDE's oracle.bali.ewt.wizard.WizardPage: one page of a wizard, a Swing
// panel that shows its title above the component the user works in. A page that is not visible is
// skipped when the wizard steps through its pages.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WizardPage extends JPanel
{
  private Component _interactiveArea;
  private final JLabel _titleLabel = new JLabel();
  private boolean _canAdvance = true;
  private final List _validateListeners = new ArrayList();
  private BaseWizard _wizard;

  public WizardPage()
  {
    this(null, null);
  }

  public WizardPage(Component interactiveArea, String title)
  {
    super(new BorderLayout(8, 8));
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    Font font = _titleLabel.getFont();
    if (font != null)
    {
      _titleLabel.setFont(font.deriveFont(Font.BOLD, font.getSize2D() + 2f));
    }
    add(_titleLabel, BorderLayout.NORTH);
    setTitle(title);
    setInteractiveArea(interactiveArea);
  }

  public String getTitle()
  {
    return _titleLabel.getText();
  }

  public void setTitle(String title)
  {
    _titleLabel.setText(title);
    _titleLabel.setVisible(title != null && title.length() > 0);
  }

  /**
   * The component the user works in, as given to the constructor.
   */
  public Component getInteractiveArea()
  {
    return _interactiveArea;
  }

  public void setInteractiveArea(Component interactiveArea)
  {
    if (_interactiveArea != null)
    {
      remove(_interactiveArea);
    }
    _interactiveArea = interactiveArea;
    if (interactiveArea != null)
    {
      add(interactiveArea, BorderLayout.CENTER);
    }
    revalidate();
  }

  /**
   * The whole page as shown in the wizard: title, image and interactive area.
   */
  public JComponent getContent()
  {
    return this;
  }

  public void setAccessibleDescription(String description)
  {
    getAccessibleContext().setAccessibleDescription(description);
  }

  public boolean canAdvance()
  {
    return _canAdvance;
  }

  /**
   * Whether the wizard may go on from this page; the wizard's Next and Finish buttons follow it.
   */
  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    if (_wizard != null)
    {
      _wizard.pageStateChanged(this);
    }
  }

  public void setVisible(boolean visible)
  {
    super.setVisible(visible);
    if (_wizard != null)
    {
      _wizard.pageStateChanged(this);
    }
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    if (listener != null && !_validateListeners.contains(listener))
    {
      _validateListeners.add(listener);
    }
  }

  public void removeWizardValidateListener(WizardValidateListener listener)
  {
    _validateListeners.remove(listener);
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  /**
   * Called by the wizard the page is added to or removed from.
   */
  void attachTo(BaseWizard wizard)
  {
    _wizard = wizard;
  }

  /**
   * Asks every validate listener of this page; returns false when one of them canceled the event.
   */
  boolean validatePage(WizardEvent event)
  {
    Iterator it = new ArrayList(_validateListeners).iterator();
    while (it.hasNext() && !event.isCanceled())
    {
      ((WizardValidateListener)it.next()).wizardValidatePage(event);
    }
    return !event.isCanceled();
  }
}
