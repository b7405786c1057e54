package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * JUDTControlSpinnerEditor is used by JUDTControlBinding to manage
 * editing spinner controls.
 */
public class JUDTControlSpinnerEditor extends JUDTControlListEditor
{
  /**
   * Construct a JUDTControlSpinnerEditor.
   * 
   * @param parent - the JUDTControlBinding which is using this class.
   */
  public JUDTControlSpinnerEditor(JUDTControlBinding parent)
  {
    super(parent);
  }

  /**
   * Construct a JUDTControlSpinnerEditor.
   * 
   * @param parent - the JUDTControlBinding which is using this class.
   * @param enumOnly   Only the enumeration LOV type allowed
   */
  public JUDTControlSpinnerEditor(JUDTControlBinding parent, boolean enumOnly)
  {
    super(parent, enumOnly);
  }
  
  /**
   * Construct a JUDTControlSpinnerEditor.
   * 
   * @param parent - the JUDTControlBinding which is using this class.
   * @param enumOnly   Only the enumeration LOV type allowed
   * @param showNav - if true then the panel allowing the values to come from an neighbor view object or view link accessor is allowed.
   * @param showEnum - if true then the panel to allow the user to enumerate values is allowed.
   * @param showLov - if true then the panel to allow a separate lov to be used is allowed.
   */
  public JUDTControlSpinnerEditor(JUDTControlBinding parent, 
                                  boolean enumOnly, 
                                  Boolean showNav, 
                                  Boolean showEnum, 
                                  Boolean showLov)
  {
    super(parent, enumOnly, showNav, showEnum, showLov);
  }

  /**
   * Initialize the bind panel.
   */
  public void initFromDef()
  {
    // First, make sure the JUDTControlDef is not null.
    JUDTSpinner spinner = (JUDTSpinner)getControlDef();
    // With no definition, no panel is initialized and no panel is switched.
    if (spinner == null){
      return;
    }

    //if the bundle is set, then get this property set
    //such that we initialize properly.
    JUDTBaseBindingContainer container = spinner.getBindingContainer();
    // A null or blank bundle class name leaves the generate flag as it is. A non-blank one turns
    // it on, so saveToDef writes the bundle class back instead of clearing it.
    String msgBundleClassName = container.getMsgBundleClass();
    if (msgBundleClassName != null && msgBundleClassName.trim().length() != 0)
    {
      container.setGenerateMsgBundleClass(true);
    }
    // Every contained panel is initialized, not only the visible one, so switching panels in the
    // dialog shows the definition's values.
    ContainedBindPanel[] panels = 
      mMultiBindPanel.getContainedBindPanels();

    // Initialize each contained panel from the control definition.
    for (int i = 0; i < panels.length; i++)
    {      
      panels[i].initFromDef(spinner);
    }

    // Now that panels have initialized themselves, pick the one to show.
    int panelToSelect = determinePanelToShow(spinner);
    mMultiBindPanel.switchCurrentPanel(panelToSelect);
  }


  /**
   * Returns the index of the panel that matches the list mode, or 0 when findPanel finds no such
   * panel.
   */
  public int determinePanelToShow(JUDTSpinner listSpinner)
  {
    // Determine which panel should be shown
    ContainedBindPanel panelToSelect =
      determineCurrentPanel(listSpinner);
    
    // Now figure out the index of that panel so we can return it.
    ContainedBindPanel[] panels = 
      mMultiBindPanel.getContainedBindPanels();

    for (int i = 0; i < panels.length; i++)
    {
      if (panels[i] == panelToSelect)
      {
        return i;
      }
    }

    return 0;
  }
  
  private ContainedBindPanel determineCurrentPanel(JUDTSpinner listSpinner)
  {
    // Set-attribute mode picks the enumeration panel for a static list and the LOV panel
    // otherwise. Every other mode uses the navigation panel.
    int listMode = listSpinner.getListOperMode();

    if (listMode == JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE)
    {
      if (listSpinner.isStaticList())
      {
        // Each panel class is looked up by name on first use and cached in a static field for
        // later calls.
        return findPanel(ContainedSpinnerEnumBindPanel.class);
      }
      else
      {
        return findPanel(ContainedLovBindPanel.class);
      }
    }
    else
    {
      return findPanel(ContainedNavBindPanel.class);
    }
  }
  
  protected ContainedBindPanel findPanel(Class panelClass)
  {
    ContainedBindPanel[] panels = 
      mMultiBindPanel.getContainedBindPanels();
    
    for (int i = 0; i < panels.length; i++)
    {
      // This matches when panelClass is the panel's own class or a subclass of it. The first match
      // in array order wins.
      if (panels[i].getClass().isAssignableFrom(panelClass))
      {
        return panels[i];
      }
    }
    return null;
  }
  
  public void validateEditPanel() throws PropertyVetoException
  {
    // Only the visible panel is validated. Settings left in hidden panels are not checked.
    mMultiBindPanel.getCurrentBindPanel().validateEdits();
  }

  protected JPanel createEditPanel()
  {
    // The container is built once and reused. Its show flags come from the constructor arguments.
    if (mMultiBindPanel == null)
    {
      mMultiBindPanel = new SpinnerMultiBindPanelContainer(this);
      mMultiBindPanel.init(super.isShowNavPanel(),
                           super.isShowEnumPanel(),
                           super.isShowLovPanel());
    }

    return mMultiBindPanel;
  }

  public void saveToDef()
  {
    JUDTSpinner spinner = (JUDTSpinner)getControlDef();

    mMultiBindPanel.getCurrentBindPanel().saveToDef(spinner);
    
    JUDTBaseBindingContainer container = spinner.getBindingContainer();
    // The bundle class name is written when generation is on and cleared otherwise. This must
    // happen before the generated files are updated and the bean is saved.
    if (container.getGenerateMsgBundleClass())
    {
      container.setMsgBundleClass(container.getFullMsgBundleClassName());
    }
    else
    {
      container.setMsgBundleClass(null);
    }
    container.updateNodeJavaFilesGenerated();
    try
    {
      container.saveBean();
    }
    catch (Exception e)
    {      
      // failures while saving are ignored.
    }
  }

  SpinnerMultiBindPanelContainer mMultiBindPanel;
}
