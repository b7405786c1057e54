package oracle.jbo.dt.ui.module;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.misc.DtmGenJavaPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * The application module wizard. For a new module (module null) it asks for the name and
 * package, the data model (view instances and view link instances), the view subtypes it may
 * use, its remote platforms and the methods of its class exported to clients; Finish adds the module to its package
 * and saves it. For an existing module it works on a copy that is copied back and saved on
 * Finish.
 */
public class AMWizard extends DtuWizard
{
  protected AMNamePanel namePanel;
  protected AMDataModelPanel dataModelPanel;
  protected AMPolyPanel polyPanel;
  protected AMRemotePanel remotePanel;
  protected AMExportPanel exportPanel;
  protected DtmGenJavaPanel javaPanel;

  /**
   * @param module the module edited, or null to create one in the application's default package
   *        (setContainer chooses another package)
   */
  public AMWizard(Frame frame, JboApplication app, JboAppModule module)
  {
    this(frame, app, module, JboAppModule.getTypeName());
  }

  protected AMWizard(Frame frame, JboApplication app, JboAppModule module, String typeName)
  {
    super(frame, app, typeName, true);
    JboPackage pkg;
    if (module != null)
    {
      originalObject = module;
      theObject = DtuUtil.cloneObject(getDialog(), module);
      setEditWizard(true);
      pkg = module.getContainer();
    }
    else
    {
      theObject = new JboAppModule();
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
    }
    container = pkg;
    namePanel = new AMNamePanel(this, pkg, module == null, false);
    if (module != null)
    {
      namePanel.setName(module.getName());
      namePanel.setEditable(false);
    }
    dataModelPanel = new AMDataModelPanel(this);
    polyPanel = new AMPolyPanel(this, app, (JboAppModule)theObject, null);
    addPanel(namePanel);
    addPanel(dataModelPanel);
    exportPanel = new AMExportPanel(this);
    addPanel(polyPanel);
    remotePanel = new AMRemotePanel(this);
    addPanel(remotePanel);
    javaPanel = new DtmGenJavaPanel(this, Res.getString(Res.JAVAPANEL_NAME),
                                    Res.format(Res.JAVA_HINT_TEXT, JboAppModule.getTypeName()));
    javaPanel.addClass(JboAppModule.CLASS, Res.getString(Res.CUSTOMIZE_MODULE));
    javaPanel.addClass(JboAppModule.DEF_CLASS, Res.getString(Res.CUSTOMIZE_DEF_MODULE));
    addPanel(javaPanel);
    addPanel(exportPanel);
  }

  /**
   * Applies the pages. A new module joins the package named on the name page and is saved; an
   * edited module takes the copy's settings and is saved.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    if (isEditWizard())
    {
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      theObject.closeObject();
      theObject = originalObject;
      return saveModule((JboAppModule)originalObject);
    }
    JboAppModule am = (JboAppModule)theObject;
    JboPackage pkg = DtuNamePanel.getPackageObject(theApp, namePanel.getPackageName(), true, false);
    am.setName(namePanel.getName());
    pkg.addChild(am);
    container = pkg;
    // The package file lists the new module.
    return saveModule(am) && DtuUtil.saveObject(getDialog(), pkg, false, false, false, false);
  }

  /**
   * Saves the module (a new one always, also when no page changed it); a remoteable module then
   * gets the code of its platforms.
   */
  protected boolean saveModule(JboAppModule am)
  {
    if (!DtuUtil.saveObject(getDialog(), am, !isEditWizard(), false, false, false))
    {
      return false;
    }
    if (am.getRemoteType() != 0)
    {
      new AMSaveRemoteThread(getDialog(), am).runWithWaitDialog(getDialog(), Res.getString(Res.CORBA_GENERATION),
                                                               Res.format(Res.GENERATING_CORBA, am.getName()), true, false);
    }
    return true;
  }
}
