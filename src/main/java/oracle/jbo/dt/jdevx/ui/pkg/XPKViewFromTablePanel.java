/*
 * Reuses the entity-selection wizard page to create view objects straight from tables. It swaps
 * the hint and labels for view texts, gives each selection a unique view name rather than an
 * entity name, and hands the name list to the XPKComponentWizard.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Image;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

public class XPKViewFromTablePanel extends XPKEntityPanel
{
  public XPKViewFromTablePanel(DtiDialog parentDialog, JboApplication app, JboPackage pkg)
  {
    super(parentDialog, app, pkg);
    
    // Setup errors are printed instead of thrown, so the page is still built.
    try{
      jbInit2();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  public void jbInit2()
    throws Exception
  {
    entityPanelLabel.setText(Res.getString(Res.VIEW_SCHEMA_HINT), 2);
    // The name label is set only when the database objects panel exists.
    if(dbObjectsPanel != null)
      dbObjectsPanel.setNameLabel(getDBObjectsLabelText());
  }

  protected String getDBObjectsLabelText()
  {
    return(Res.getString(Res.VIEW_NAME_LABEL));
  }

  protected String getPKCreateObjectsLabelText()
  {
    return(Res.getString(Res.VIEWS_AND_VIEWLINKS));
  }

  /**
   * The parent dialog must be an XPKComponentWizard, or the cast throws ClassCastException.
   */
  protected void saveNameListInWizard()
  {
    ((XPKComponentWizard)parentDlg).setViewFromTableList(getEntityNameList());
  }

  public String getPanelName()
  {
    return(Res.getString(Res.VIEWFROMTABLE));
  }

  public Image getLeftPanelImageObject()
  {
    if(panelImage == null)
      panelImage = DtuImageLoader.getImage(DtuWizard.getClassLeftPanelImageName(getClass().getName()), getClass());
    return(panelImage);
  }

  protected PKEntityThread createEntityThread()
  {
    return(null);
  }

  /**
   * Looks up the package named in the package panel and makes it the container. The view name is
   * then derived from the default entity name for the template path and made unique by
   * getUniqueName.
   */
  protected PKEntitySelection createEntitySelection(String templatePath)
  {
    String pkName = pkPanel.getPackageName();
    JboPackage pkg = app.findPackageByName(pkName);
    setContainer(pkg);
    PKEntitySelection vo = new PKEntitySelectionY(pkg, templatePath);
    vo.setPackageName(pkName);
    vo.setViewName(getUniqueName(
          PKEntitySelection.getDefaultViewName(
             pkg, PKEntitySelection.getDefaultEntityName(pkg, templatePath, null, true), 
               null)));
    return(vo);
  }

  protected String getSummaryEntityLabel()
  {
    return(Res.getString(Res.CREATE_ENTITIES));
  }

  protected String getSummaryViewLabel()
  {
    return(Res.getString(Res.CREATE_VIEWS));
  }

  protected String getSummaryTreeChildIconName()
  {
    return("viewObject.png");
  }

  /**
   * The name shown and edited for each selection on this page is its view name.
   */
  protected String getSelectedObjectName(PKEntitySelection pkSel)
  {
    return(pkSel.getViewName());
  }
  
  protected void setSelectedObjectName(PKEntitySelection pkSel, String name)
  {
    pkSel.setViewName(name);
  }
}
