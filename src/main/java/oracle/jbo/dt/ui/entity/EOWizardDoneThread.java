/*
 * Long-running task that calls the wizard's doGenerateEntity with the entity, key lists and option
 * flags captured at construction, passing itself as the last argument. A failure shows an error
 * dialog naming the entity, and the wait dialog is removed whether generation succeeds or fails.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

//Thread for generating the entity when the wizard finishes
class EOWizardDoneThread extends DtuLongOpThread
{
    EOWizard wizard;
    JboEntity eo;
    ArrayList primaryKeys,foreignKeys;
    boolean bSaveAll;
    boolean bDefaultView;
    boolean bKeySearch;
    JboPackage viewPackage;
    
    /**
     * Argument order differs from field order: bdv, view and bks fill bDefaultView, viewPackage
     * and bKeySearch, and bSaveAll comes last.
     */
    public EOWizardDoneThread(EOWizard wiz, JboEntity eo, ArrayList p, ArrayList f, boolean bdv, JboPackage view, boolean bks, boolean bSaveAll)
    {
        wizard = wiz;
        this.eo = eo;
        primaryKeys = p;
        foreignKeys = f;
        this.bSaveAll = bSaveAll;
        bDefaultView = bdv;
        bKeySearch = bks;
        viewPackage = view;
    }

    public void run()
    {
        try
        {
            wizard.doGenerateEntity(eo, primaryKeys, foreignKeys,
                                        bDefaultView, viewPackage, bKeySearch,
                                        bSaveAll,this);
        }
        catch (Exception ex)
        {
            errorMessageDialog(wizard.getDialog(),Res.getString(Res.SaveError) + eo.getName() ,ex);
        }
        finally
        {
        	removeWaitDialog();
        }
    }
}
