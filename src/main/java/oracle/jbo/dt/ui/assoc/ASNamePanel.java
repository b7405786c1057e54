/*
 * Naming page of the association wizard. The inherited name panel does the layout and the name
 * checks. This subclass keeps the wizard, adds a spacer after the base layout, and copies the
 * entered name onto the wizard's object once the base panel lets the page be left. It also
 * supplies the association type name and builds the panel for choosing an association to extend.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuAssociationPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

public class ASNamePanel extends DtuNamePanel implements
                                              ActionListener {
    /**
     * The wizard this panel belongs to.
     */
    DtiWizard theWizard;


    public void jbInit3() throws Exception {
    }

    public ASNamePanel(DtiWizard wizard, JboPackage scope, boolean showDescription,
                         boolean showOptions) {
        super(wizard,scope,showDescription,showOptions);
        try {
            // Kept so that leave can reach the object the wizard is editing.
            theWizard = wizard;
        } catch (Exception ex) {
            JboUtil.printStackTrace(ex);
        }
    }

    public void jbInit2(oracle.jbo.dt.ui.main.dlg.DtiWizard dtiWizard,
                       JboPackage scope) {
        super.jbInit2(dtiWizard,scope);
        // Runs after the base layout, so the spacer comes after the base panel's components.
        addSpacerPanel();
    }

    public boolean leave(int direction) {
        // The name is written back only when the base panel accepts the leave, so a refused move
        // keeps the object's previous name.
        boolean b = super.leave(direction);
        if (b) {
            theWizard.getObject().setName(getName());
        }
        return b;
    }

    public String getObjectTypeName() {
        return JboAssociation.getTypeName();
    }
    
    protected int getExtendedHintTextNumLines()  {
        return 1;
    }
    
    protected DtuBaseObjectPanel createExtendedObjectActionPanel() {
        // The cast needs the parent dialog to be a DtuWizard, whose application is handed to the
        // association panel.
        DtuAssociationPanel dtuPan = new DtuAssociationPanel(null, 
            ((DtuWizard)getParentDialog()).getApplication());
        dtuPan.setLabelText(Res.getString(Res.SELECT_EXTENDEDOBJECT));
        return dtuPan;
    }
}
