package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.awt.Image;
import java.util.Collections;
import java.util.Enumeration;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.pkg.PKEntityPanel2;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKTableOptionPanel;

/**
 * The entities page of the business components wizard (XPKComponentWizard): the database
 * objects picked become entity selections with names free in the package; leaving the page hands
 * them to the wizard.
 */
public class XPKEntityPanel extends PKEntityPanel2
{
  protected JboApplication app;
  /**
   * The image shown beside the page, loaded when first asked for.
   */
  protected Image panelImage;
  /**
   * The schema and kinds of the database objects listed.
   */
  protected PKTableOptionPanel dbObjectsPanel;
  protected DtuHintText entityPanelLabel;
  /**
   * The panel that holds the package name (this page).
   */
  protected PKEntityPanel2 pkPanel;

  public XPKEntityPanel(DtiDialog parentDialog, JboApplication app, JboPackage pkg)
  {
    super(parentDialog, app, pkg);
    this.app = app;
    dbObjectsPanel = optionPanel;
    entityPanelLabel = hintText;
    pkPanel = this;
  }

  /**
   * Shows the business components wizard that makes components from database objects. Returns
   * true when it was closed with Finish.
   */
  public static boolean invokePKEntityDialog(Frame frame, JboApplication app)
  {
    return new XPKComponentWizard(frame, app).showDialog();
  }

  public String getPanelName()
  {
    return Res.getString(Res.ENTITYNAMETAB2);
  }

  /**
   * The package the selections go to.
   */
  protected void setContainer(JboPackage pkg)
  {
    container = pkg;
  }

  /**
   * The selections picked on the page.
   */
  protected Enumeration getEntityNameList()
  {
    return Collections.enumeration(getSelections());
  }

  /**
   * The name, numbered until neither the package nor a selection of the page uses it.
   */
  protected String getUniqueName(String name)
  {
    String result = name;
    for (int n = 1; !isFree(result); n++)
    {
      result = name + n;
    }
    return result;
  }

  private boolean isFree(String name)
  {
    if (container != null && container.findObject(name) != null)
    {
      return false;
    }
    for (Enumeration e = getEntityNameList(); e.hasMoreElements(); )
    {
      PKEntitySelection sel = (PKEntitySelection)e.nextElement();
      if (name.equals(sel.getEntityName()) || name.equals(sel.getViewName()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The selection of a database object: its entity named after it, free in the package.
   */
  protected PKEntitySelection createEntitySelection(String tableName)
  {
    PKEntitySelection selection = super.createEntitySelection(tableName);
    selection.setEntityName(getUniqueName(PKEntitySelection.getDefaultEntityName(
      app.findPackageByName(getPackageName()), tableName, null, true)));
    return selection;
  }

  /**
   * Hands the selections to the wizard.
   */
  protected void saveNameListInWizard()
  {
    ((XPKComponentWizard)parentDlg).setEntityList(getEntityNameList());
  }

  public boolean leave(int action)
  {
    boolean bOK = super.leave(action);
    if (bOK)
    {
      saveNameListInWizard();
    }
    return bOK;
  }
}
