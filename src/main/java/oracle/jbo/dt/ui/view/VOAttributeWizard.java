/*
 * Edits one view attribute in a wizard that works on a clone, so the original stays unchanged
 * until finish. Finish copies the clone back into the original and saves the owning view, while
 * cancel closes the clone.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.entity.EOAttributePanel;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.ControlHintsPanel;

public class VOAttributeWizard extends DtuWizard
{

    public VOAttributeWizard(Frame frame, JboApplication theApp, JboViewAttr attr)
    {
        super(frame, theApp, Res.getString(Res.ATTRIBUTE), true);
        JboViewAttr tmpAttr = null;
        mOriginal = attr;
        // Every panel edits this clone, and mOriginal keeps the real attribute as the target of
        // the copy-back on finish.
        theObject = DtuUtil.cloneObject(getDialog(), attr);
        this.theApp = theApp;
        if(theObject != null)
        {
            setEditWizard(true);
            tmpAttr = (JboViewAttr)theObject;
        }
        aPanel = new VOAttributePanel(this, tmpAttr, null, this.theApp);
        addPanel(aPanel);
        aPanel.setAttrNameDisabled();
        // The read-only entity attribute page appears only when the view attribute maps to an
        // entity attribute.
        if(tmpAttr.getEntityAttr() != null)
        {
            ePanel = new EOAttributePanel(this, tmpAttr.getEntityAttr(), null, this.theApp);
            ePanel.setReadOnly(true);
            addPanel(ePanel);
        }
        addPanel(new DtuHintsPanel());
        controlHints = new ControlHintsPanel(tmpAttr);
        addPanel(controlHints);
    }

    public boolean finishAction()
    {
        if(super.finishAction())
        {
            // If the copy-back fails, finish stops before anything is saved.
            if(!DtuUtil.copyObject(getDialog(), theObject, mOriginal))
                return false;
            JboView currentView = mOriginal.getOwningView();
            // When the control-hints page was entered, the view's generated Java files are marked
            // for update before the save.
            if(controlHints.isEntered())
                currentView.updateNodeJavaFilesGenerated();
            return DtuUtil.saveObject(getDialog(), currentView, false, false, false);
        } else
        {
            return false;
        }
    }

    public void cancelAction()
    {
        super.cancelAction();
        // The clone is closed and released; the original attribute was never modified.
        theObject.closeObject();
        theObject = null;
    }

    protected VOAttributePanel aPanel;
    protected EOAttributePanel ePanel;
    protected ControlHintsPanel controlHints;
    private JboApplication theApp;
    private JboViewAttr mOriginal;
}
