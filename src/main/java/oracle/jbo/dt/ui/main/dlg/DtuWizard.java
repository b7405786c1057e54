package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * A dialog that steps through its pages (DtuWizardPanel) with Back, Next, Finish and Cancel. An
 * optional welcome page comes first. A page is left only when its leave method agrees; Finish asks
 * every page (onFinish) and then finishAction, which subclasses extend to apply the result.
 */
public class DtuWizard extends DtuDialog implements DtiWizard
{
  /**
   * The object the pages work on.
   */
  protected JboNamedObject theObject;
  protected JboNamedObject originalObject;
  protected JboApplication theApp;
  protected JboPackage container;
  /**
   * Shown before the first page of a new-object wizard when set.
   */
  protected DtuWizardPanel welcomePanel;
  /**
   * The pages (DtuWizardPanel) in their order.
   */
  protected ArrayList panels = new ArrayList();

  // Context and page last entered in a multi-page (MDD) panel of this wizard (see DtjMddAdapter).
  Object mCurMddContext;
  Object mCurMddTraversable;

  protected String wizardName;
  protected boolean bEditWizard;
  protected boolean bWelcomeShown = true;
  protected boolean bNextEnabled = true;
  protected boolean bFinishEnabled = true;

  // Set by initButtonPanel, which runs in the DtuDialog constructor: no initializers here.
  protected JButton backButton;
  protected JButton nextButton;
  protected JButton finishButton;

  private DtuWizardPanel currentPage;
  private CardLayout cardLayout = new CardLayout();
  private JPanel cardPanel = new JPanel(cardLayout);
  private JPanel stepPanel = new JPanel();
  private boolean bPagesBuilt;

  public DtuWizard(Frame frame, JboApplication app, String title, boolean bModal)
  {
    super(frame, title, bModal);
    theApp = app;
    wizardName = title;
    stepPanel.setLayout(new BoxLayout(stepPanel, BoxLayout.Y_AXIS));
    stepPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    contentPanel.add(stepPanel, BorderLayout.WEST);
    contentPanel.add(cardPanel, BorderLayout.CENTER);
  }

  protected void initButtonPanel()
  {
    helpButton = createButton(Res.getString(Res.HELPBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        DtuUtil.help(getHelpUrl());
      }
    });
    buttonPanel.add(Box.createHorizontalStrut(20));
    backButton = createButton(Res.getString(Res.BACKBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        backAction();
      }
    });
    nextButton = createButton(Res.getString(Res.NEXTBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        nextAction();
      }
    });
    finishButton = createButton(Res.getString(Res.FINISHBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        doOk();
      }
    });
    cancelButton = createButton(Res.getString(Res.CANCELBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        doCancel();
      }
    });
  }

  //
  // Pages
  //

  public void addPanel(DtuWizardPanel panel)
  {
    panels.add(panel);
    if (bPagesBuilt)
    {
      addPage(panel);
      updateNavigation();
    }
  }

  /**
   * Adds a page while the wizard may already be showing.
   */
  public void addDynamicPanel(DtuWizardPanel panel)
  {
    addPanel(panel);
  }

  /**
   * Removes a page while the wizard may already be showing. When it is the page shown, the wizard
   * moves to the page before it.
   */
  public void removeDynamicPanel(DtuWizardPanel panel)
  {
    ArrayList pages = getPages();
    int index = pages.indexOf(panel);
    if (index < 0)
    {
      return;
    }
    panels.remove(panel);
    if (bPagesBuilt)
    {
      cardPanel.remove(panel);
      if (panel == currentPage)
      {
        currentPage = null;
        int shown = (index > 0) ? index - 1 : index + 1;
        if (shown < pages.size())
        {
          enterPage((DtuWizardPanel)pages.get(shown));
        }
      }
      updateNavigation();
    }
  }

  /**
   * The pages as shown: the welcome page (when shown) followed by the wizard's panels.
   */
  protected ArrayList getPages()
  {
    ArrayList pages = new ArrayList();
    if (isWelcomePageShown())
    {
      pages.add(welcomePanel);
    }
    pages.addAll(panels);
    return pages;
  }

  private boolean isWelcomePageShown()
  {
    return welcomePanel != null && bWelcomeShown && !bEditWizard;
  }

  private void addPage(DtuWizardPanel page)
  {
    if (page.getParentDialog() == null)
    {
      page.setParentDialog(this);
    }
    cardPanel.add(page, String.valueOf(System.identityHashCode(page)));
  }

  /**
   * The page shown, or null before the wizard is shown.
   */
  public DtuWizardPanel getCurrentPanel()
  {
    return currentPage;
  }

  /**
   * Shows the page and calls its enter method.
   */
  protected void enterPage(DtuWizardPanel page)
  {
    currentPage = page;
    cardLayout.show(cardPanel, String.valueOf(System.identityHashCode(page)));
    try
    {
      page.enter(theObject);
    }
    catch (Throwable t)
    {
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.PAGEACTIVATEERROR), t);
    }
    updateNavigation();
  }

  /**
   * Moves to the next page if the page shown agrees to be left.
   */
  public void nextAction()
  {
    ArrayList pages = getPages();
    int index = pages.indexOf(currentPage);
    if (index < 0 || index + 1 >= pages.size())
    {
      return;
    }
    if (currentPage.leave(ACTION_NEXT))
    {
      enterPage((DtuWizardPanel)pages.get(index + 1));
    }
  }

  /**
   * Moves to the previous page if the page shown agrees to be left.
   */
  public void backAction()
  {
    ArrayList pages = getPages();
    int index = pages.indexOf(currentPage);
    if (index <= 0)
    {
      return;
    }
    if (currentPage.leave(ACTION_BACK))
    {
      enterPage((DtuWizardPanel)pages.get(index - 1));
    }
  }

  /**
   * Checked on Finish before finishAction: the page shown must agree to be left, and every page
   * must agree to finish. A page that does not is shown and the wizard stays open.
   */
  protected boolean checkPages()
  {
    if (currentPage != null && !currentPage.leave(ACTION_FINISH))
    {
      return false;
    }
    for (int i = 0; i < panels.size(); i++)
    {
      DtuWizardPanel panel = (DtuWizardPanel)panels.get(i);
      if (!panel.onFinish(theObject))
      {
        if (bPagesBuilt && panel != currentPage)
        {
          enterPage(panel);
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Called on Finish once the pages agreed; subclasses extend it to apply the result.
   */
  public boolean finishAction()
  {
    return true;
  }

  /**
   * Finish closes the wizard when the pages and finishAction agree.
   */
  public boolean okAction()
  {
    try
    {
      return checkPages() && finishAction();
    }
    catch (Throwable t)
    {
      String pageName = (currentPage != null) ? " " + currentPage.getPanelName() : "";
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.WIZARDFINISHERROR) + pageName, t);
      return false;
    }
  }

  /**
   * Shows the wizard on its first page. Returns true when it was closed with Finish.
   */
  public boolean showDialog()
  {
    ArrayList pages = getPages();
    if (pages.isEmpty())
    {
      return false;
    }
    if (!bPagesBuilt)
    {
      for (int i = 0; i < pages.size(); i++)
      {
        addPage((DtuWizardPanel)pages.get(i));
      }
      bPagesBuilt = true;
    }
    enterPage((DtuWizardPanel)pages.get(0));
    return super.showDialog();
  }

  /**
   * Enables the buttons for the page shown and updates the title and the list of steps.
   */
  protected void updateNavigation()
  {
    ArrayList pages = getPages();
    int index = pages.indexOf(currentPage);
    backButton.setEnabled(index > 0);
    nextButton.setEnabled(bNextEnabled && index >= 0 && index + 1 < pages.size());
    finishButton.setEnabled(bFinishEnabled && currentPage != null && currentPage != welcomePanel);

    stepPanel.removeAll();
    for (int i = 0; i < pages.size(); i++)
    {
      DtuWizardPanel page = (DtuWizardPanel)pages.get(i);
      String name = (page == welcomePanel) ? Res.getString(Res.WELCOMETAB) : page.getPanelName();
      JLabel step = new JLabel(name);
      if (page == currentPage)
      {
        step.setFont(step.getFont().deriveFont(Font.BOLD));
      }
      stepPanel.add(step);
    }
    stepPanel.revalidate();
    stepPanel.repaint();

    if (currentPage != null)
    {
      setTitle(getPageTitle(currentPage));
    }
  }

  /**
   * The window title for a page: "Create View - Step 2 of 5: Name", "View Editor: Name" or
   * "Create View - Welcome".
   */
  protected String getPageTitle(DtuWizardPanel page)
  {
    if (page == welcomePanel)
    {
      return Res.format(Res.WELCOMETITLE, getWizardTitle());
    }
    if (bEditWizard)
    {
      return Res.format(Res.PAGETITLE_EDIT, getWizardTitle(), page.getPanelName());
    }
    return Res.format(Res.PAGETITLE, new Object[] { getWizardTitle(),
                                                    String.valueOf(panels.indexOf(page) + 1),
                                                    String.valueOf(panels.size()),
                                                    page.getPanelName() });
  }

  public String getHelpUrl()
  {
    return (currentPage != null) ? currentPage.getHelpUrl() : super.getHelpUrl();
  }

  /**
   * The name of the image shown beside the pages of the given class.
   */
  public static String getClassLeftPanelImageName(String className)
  {
    return className.substring(className.lastIndexOf('.') + 1) + ".gif";
  }

  //
  // DtiDialog / DtiWizard
  //

  public void setFinishButtonEnabled(boolean yesno)
  {
    bFinishEnabled = yesno;
    updateNavigation();
  }

  public void setNextButtonEnabled(boolean nextEnabled)
  {
    bNextEnabled = nextEnabled;
    updateNavigation();
  }

  public void setEditWizard(boolean editWizard)
  {
    bEditWizard = editWizard;
  }

  public boolean isEditWizard()
  {
    return bEditWizard;
  }

  /**
   * "Create {name}" for a new object, "{name} Editor" in edit mode.
   */
  public String getWizardTitle()
  {
    return Res.format(bEditWizard ? Res.EDITORTITLE : Res.WIZARDTITLE, wizardName);
  }

  public void setWizardName(String wizardName)
  {
    this.wizardName = wizardName;
  }

  public String getWizardName()
  {
    return wizardName;
  }

  public boolean isWelcomeShown()
  {
    return bWelcomeShown;
  }

  public void setWelcomeShown(boolean welcomeShown)
  {
    bWelcomeShown = welcomeShown;
  }

  public JboNamedObject getObject()
  {
    return theObject;
  }

  /**
   * Sets the object the pages work on; the first object set is kept as the original object.
   */
  public void setObject(JboNamedObject obj)
  {
    theObject = obj;
    if (originalObject == null)
    {
      originalObject = obj;
    }
  }

  public JboNamedObject getOriginalObject()
  {
    return originalObject;
  }

  public JboApplication getApplication()
  {
    return theApp;
  }

  public JboPackage getContainer()
  {
    return container;
  }

  public void setContainer(JboPackage container)
  {
    this.container = container;
  }

  public ArrayList getPanelList()
  {
    return panels;
  }
}
