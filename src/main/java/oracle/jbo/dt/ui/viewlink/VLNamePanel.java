package oracle.jbo.dt.ui.viewlink;

import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewLinkPanel;

/**
 * Name panel for the view link wizard. The EJB finder wording is used whenever the wizard's
 * package is an EJB package.
 */
public class VLNamePanel extends DtuNamePanel implements ActionListener
{

  public VLNamePanel()
  {
  }

  public VLNamePanel(DtiWizard wizard)
  {
    super(wizard);
  }

  public VLNamePanel(DtiWizard wizard, JboPackage otherContainer)
  {
    super(wizard);
  }

  public VLNamePanel(DtiWizard wizard, JboPackage container, boolean bShowOtherContainer, boolean bShowProviderModule)
  {
    super(wizard, container, bShowOtherContainer, bShowProviderModule); 
  }
   
  public void jbInit2(DtiWizard wizard, JboPackage container)
  {
    super.jbInit2(wizard, container);
    // The spacer is added after the base panel has built its components, so it comes after them in
    // the layout.
    addSpacerPanel();
  }
  /**
   * Returns true if this is an EJB finder view link wizard.
   */
  public boolean isEjbViewLink()
  {
    boolean bIsEjbViewLink = false;
    // A wizard with no container is treated as a plain view link.
    JboPackage container = getWizard().getContainer();
    
    if(container != null)
      bIsEjbViewLink = container.isEJBPackage();
  
    return bIsEjbViewLink;
  }
  
  /**
   * Returns the type name for the wizard.
   */
  public String getObjectTypeName()
  {
    String theTypeName = JboViewLink.getTypeName();
    if (isEjbViewLink())
      theTypeName = JboViewLink.getEJBTypeName();
    return theTypeName;
  }
  
  /**
   * Returns the number of lines to use for the hint label.
   */
  protected int getExtendedHintTextNumLines()
  {
    return 1;
  }
  
  /**
   * Creates a view link panel used to prompt the user for the extended view link.
   */
  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  { 
    // The parent dialog must be a DtuWizard, or this cast throws.
    DtuViewLinkPanel panel = new DtuViewLinkPanel(null, ((DtuWizard) getParentDialog()).getApplication());
    // The label wording follows the same EJB check that getObjectTypeName uses.
    panel.setLabelText(Res.getString(isEjbViewLink() ? Res.EJBSELECT_EXTENDEDOBJECT : Res.SELECT_EXTENDEDOBJECT));
    return panel;
  }
}
