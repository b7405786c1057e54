package oracle.jbo.dt.ui.main.tree.panel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

/**
 * A page that asks the user to pick a business component of the application from a tree.
 * Subclasses make the tree (in jbInit, before calling this class's jbInit), label the page and
 * check the pick in leave, keeping it in theBaseObject.
 */
public abstract class DtuBaseObjectPanel extends DtuWizardPanel
{
  protected DtuJboTree tree;
  /**
   * The object picked.
   */
  protected JboBaseObject theBaseObject;
  protected JLabel label4 = new JLabel();
  /**
   * Whether leaving the page without a pick is allowed.
   */
  protected boolean bEmptyOK;

  public DtuBaseObjectPanel()
  {
    this(null, null);
  }

  public DtuBaseObjectPanel(DtuWizard dlg, JboApplication app)
  {
    super(dlg);
    theApp = app;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new BorderLayout(0, 5));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    label4.setText(getPanelLabel());
    add(label4, BorderLayout.NORTH);
    if (tree != null)
    {
      label4.setLabelFor(tree.getTree());
      add(tree, BorderLayout.CENTER);
    }
  }

  /**
   * Fills the tree with the application's objects on the first visit and selects the object
   * picked before.
   */
  public void enter(JboNamedObject owner)
  {
    boolean firstEnter = !isEntered();
    super.enter(owner);
    if (theApp == null && getWizard() != null)
    {
      theApp = getWizard().getApplication();
    }
    if (firstEnter && tree != null && theApp != null)
    {
      tree.initTree(theApp);
    }
    if (theBaseObject != null && tree != null)
    {
      tree.setSelectedObject(theBaseObject);
    }
  }

  public boolean isEmptyOK()
  {
    return bEmptyOK;
  }

  public String getPanelName()
  {
    return getPanelLabel();
  }

  public void setLabelText(String msg)
  {
    label4.setText(msg);
  }

  public abstract DtuJboTree getTree();

  /**
   * The text above the tree.
   */
  public abstract String getPanelLabel();
}
