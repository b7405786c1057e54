/*
 * A placeholder wizard page whose only content is a label showing the name given at construction,
 * which getPanelName also returns.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.jbo.dt.util.GridConstraints;

/**
 * Wizard panel that only shows its name.
 */
public class DtuBlankWizardPanel extends DtuWizardPanel
{
  protected String name;
  public DtuBlankWizardPanel(DtiDialog theWizard, String name)
  {
    super(theWizard);
    this.name = name;
    // jbInit reads name for the label text, so the field must be assigned before this call.
    jbInit();
  }
    
  //Component initialization
  public void jbInit()
  {
    this.setLayout(new GridBagLayout());
    JLabel dummyLabel = new JLabel();
    dummyLabel.setText( name );
    // The label sits in the top-left grid cell, inset 40 pixels from the top and left, anchored
    // west and not stretched.
    this.add(dummyLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(40,40,0,0), 0, 0));
  }

  public String getPanelName()
  {
    return name;
  }
}
