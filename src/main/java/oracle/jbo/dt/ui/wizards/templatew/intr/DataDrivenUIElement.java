package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * This is the interface for all DataDriven UI elements that appear in
 * DataDrivenWizardPanels. Classes implementing this interface are
 * designed to be specified in the UIInfo XML file as beans in the
 * AttrInfo section. This enables implementors to write new UI
 * elements that can be used in DataDrivenWizardPanels.
 */
public interface DataDrivenUIElement
{


  /**
   * getName is expected to return the value last passed to setName.
   */
  public void setName(String aName);

  public String getName();

  /**
   * Display text for the element. setWizardContext is documented as the source of the element's
   * resources, so it is expected to be called before this.
   */
  public String getTitle();

  /**
   * Called to initialize the receiver from the given WizardContext and
   * the XML node defining it.
   * @param ctx The WizardContext that can be used to read in the
   *            resources files used by the receiver.
   * @param node The XML tree that defines the attribute
   * @param collObj the ResourceBundle to get the resources for the UI
   *                element from
   */
  public void setWizardContext(WizardContext ctx,
                               Node node, Object collObj);

  /**
   * Called to allow the receiver to reinitialize its resources and state.
   */
  public void init();

  /**
   * Called to allow the receiver to reset its state.
   */
  public void reset();

  /**
   * Called to allow the receiver to store its state.
   * @param wizardUserSel The WizardContext containing the values to write out
   *                      for the attribute this UIElement represents.
   * @param h The Hashtable which should be updated with data 
   *          by the UIElement.
   */
  public void saveToXML(WizardContext wizardUserSel, Hashtable h);

  public String getHelpString();

  /** Called to allow the receiver to read the data needed by it.
   */
  public void readFromState(WizardContext ctx, Hashtable taskInputParams);

}
