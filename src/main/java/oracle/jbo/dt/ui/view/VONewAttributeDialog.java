/*
 * Dialog around a view attribute panel, used either to define a new attribute or to edit an
 * existing one. In edit mode it works on a clone: OK copies the clone into the original and closes
 * it, and cancel closes the clone and leaves the original unchanged.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class VONewAttributeDialog extends DtuWizardPanelDialog
{

    public VONewAttributeDialog(Frame owner, JboApplication theApp, ArrayList attrs)
    {
        super(owner, null, null);
        initNewAttrDlg(theApp, attrs);
    }

    public VONewAttributeDialog(Dialog owner, Frame frame, JboApplication theApp, ArrayList attrs)
    {
        super(owner, frame, null, null, false, true);
        initNewAttrDlg(theApp, attrs);
    }

    /**
     * mAttr is cleared first, so the title condition is false and the title argument always comes
     * from resource 119.
     */
    protected void initNewAttrDlg(JboApplication theApp, ArrayList attrs)
    {
        mAttr = null;
        try
        {
            subPanel = new VOAttributePanel(this, mAttr, attrs, theApp);
            setWizardPanel(subPanel);
            setTitle(Res.format(Res.DEFINE_NEW_ATTR, new Object[] {
                Res.getString(mAttr != null && mAttr.getOwningView().isEjbFinderView() ? 118 : 119)
            }));
        }
        catch(Exception e)
        {
            // Setup failures are printed and swallowed, so the dialog can be left without a panel
            // or a title.
            e.printStackTrace();
        }
    }

    public VONewAttributeDialog(Frame owner, JboApplication theApp, JboViewAttr attr, ArrayList attrs, boolean edit)
    {
        super(owner, null, null);
        initNewAttrDlg2(theApp, attr, attrs, edit);
    }

    public VONewAttributeDialog(Dialog owner, Frame frame, JboApplication theApp, JboViewAttr attr, ArrayList attrs, boolean edit)
    {
        super(owner, frame, null, null, false, true);
        initNewAttrDlg2(theApp, attr, attrs, edit);
    }

    protected void initNewAttrDlg2(JboApplication theApp, JboViewAttr attr, ArrayList attrs, boolean edit)
    {
        mAttr = attr;
        // Only edit mode clones the attribute; mOriginalAttr stays null for a new attribute, and
        // okAction and cancelAction use that to tell the two modes apart.
        if(edit)
        {
            mOriginalAttr = mAttr;
            mAttr = (JboViewAttr)DtuUtil.cloneObject(this, mAttr);
        }
        try
        {
            Object messageArgs[] = {
                Res.getString(mAttr.getOwningView().isEjbFinderView() ? 118 : 119)
            };
            subPanel = new VOAttributePanel(this, attr, attrs, theApp);
            setWizardPanel(subPanel);
            // Uses title resource 109 when editing and 108 otherwise, filled with resource 118 for
            // an EJB finder view or 119 for any other view.
            setTitle(Res.format(edit ? 109 : 108, messageArgs));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean okAction()
    {
        boolean ok = super.okAction();
        if(ok)
            try
            {
                // After a successful OK in edit mode, the clone's values go into the original, the
                // clone is closed, and mAttr points at the original again.
                if(mOriginalAttr != null)
                {
                    DtuUtil.copyObject(this, mAttr, mOriginalAttr);
                    mAttr.closeObject();
                    mAttr = mOriginalAttr;
                }
                bApply = true;
            }
            catch(Exception exception) { }
        // Returns the base okAction result; exceptions during the copy-back are swallowed and do
        // not change it.
        return ok;
    }

    public void cancelAction()
    {
        super.cancelAction();
        if(mOriginalAttr != null)
        {
            mAttr.closeObject();
            mAttr = null;
        }
    }

    public void updateAttribute(JboViewAttr attr)
        throws Exception
    {
        subPanel.updateAttribute(attr);
    }

    VOAttributePanel subPanel;
    JboViewAttr mAttr;
    JboViewAttr mOriginalAttr;

    public String getHelpUrl()
    {
        // The help entry is keyed by the runtime class name, so a subclass resolves its own help
        // page.
        return getClassHelpUrl(getClass().getName());
    }
}
