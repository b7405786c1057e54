/*
 * Adapts the application module export page to view objects. The base panel's hooks are answered
 * with the view's collection superclass, exported method list and interface names, and saves write
 * back into the wizard's working view. The page is enabled only when the view's collection class
 * is generated. Before finishing, it warns when a remote application module references this view.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.module.AMExportPanel;

public class VOExportPanel extends AMExportPanel
{

    public VOExportPanel(DtiWizard wizard)
    {
        super(wizard);
    }

    public void enter(JboNamedObject obj)
    {
        super.enter(obj);
        // Applies the view-specific hint text after the base enter has run.
        hintLabel.setText(Res.getString(Res.HINT_EXPORT));
    }

    protected boolean isPanelEnabled(JboBaseObject obj)
    {
        return ((JboView)obj).isCollClassGenerated();
    }

    /**
     * Writes to the wizard's working view, not to the original returned by getOriginalObject.
     */
    protected void saveExportedMethods()
    {
        ((JboView)theWizard.getObject()).setVOExportedMethodsList(getPanelExportedMethods());
    }

    protected void saveExportedInterfaces()
    {
        ((JboView)theWizard.getObject()).setExportedInterfaceBaseNames(getPanelExtendedInterfaces());
    }

    public boolean onFinish(JboNamedObject obj)
    {
        setDirty(false);
        return super.onFinish(obj);
    }

    /**
     * Returns false only if the user cancels the warning. With no application module map, or with
     * no remote module that references the view, it returns true without asking.
     */
    protected boolean finishModWarning()
    {
        JboView currentView = (JboView)theWizard.getObject();
        HashMap appModules = currentView.getApplication().getAllTypedObjectsMap("AppModule");
        if(appModules != null)
        {
            boolean viewExported = false;
            Iterator itr = appModules.values().iterator();
            ArrayList amList = new ArrayList();
            while(itr.hasNext()) 
            {
                JboAppModule appModule = (JboAppModule)itr.next();
                // Modules with remote type 0 are skipped and never trigger the warning.
                if(appModule != null && appModule.getRemoteType() != 0)
                {
                    ArrayList viewList = appModule.getViewReferenceList();
                    for(int i = 0; i < viewList.size(); i++)
                    {
                        JboView view = ((JboViewReference)viewList.get(i)).getView();
                        // Views are matched by full name, and the break records each module at
                        // most once.
                        if(view != null && view.getFullName().equals(currentView.getFullName()))
                        {
                            viewExported = true;
                            amList.add(appModule);
                            break;
                        }
                    }

                }
            }
            if(viewExported)
            {
                String amListName = "";
                // Each name goes on its own line; two modules A and B append "\nA\nB" to the
                // warning.
                for(int i = 0; i < amList.size(); i++)
                    amListName = amListName + "\n" + ((JboAppModule)amList.get(i)).getFullName();

                // Only a Cancel answer stops the finish; OK lets it continue.
                if(DtuUtil.messageBox(this, Res.getString(Res.EXPORT_WARNING) + amListName,
                                      SysIde.BTN_OK | SysIde.BTN_Cancel, SysIde.MSG_Question) == SysIde.BTN_Cancel)
                    return false;
            }
        }
        return true;
    }

    protected String getObjectSuperClassName(JboBaseObject obj)
    {
        return ((JboView)obj).getCollSuperClassName();
    }

    protected String getRTSuperClassName()
    {
        return JboBaseClasses.ViewObjBase;
    }

    protected ArrayList getObjectExportedMethods(JboBaseObject obj)
    {
        return ((JboView)obj).getVOExportedMethodsList();
    }

    /**
     * The wizard must be a VOWizard for this cast to hold.
     */
    protected JboBaseObject getOriginalObject()
    {
        return (JboBaseObject)((VOWizard)theWizard).getOriginalObject();
    }

    protected List getObjectExportedInterfaceBases(JboBaseObject obj)
    {
        return ((JboView)obj).getExportedInterfaceBaseNames();
    }

    protected List getObjectExportedInterfaceExportableBases(JboBaseObject obj)
    {
        return ((JboView)obj).getExportableInterfaceBaseNames();
    }
}
