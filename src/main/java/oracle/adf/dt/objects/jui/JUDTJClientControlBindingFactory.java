package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTControlBindingFactory;
import oracle.jbo.uicli.jui.JUDefFactoryImpl;

import org.w3c.dom.Element;

/**
 * Factory that maps JClient control type names to the design-time binding classes registered in
 * init, and reports "JClient" as its client type.
 */
public  class JUDTJClientControlBindingFactory extends JUDTControlBindingFactory 
{
    /**
     * 
     * Class method to return Singleton instance of this Factory
     * 
     * @return the singleton instance of this factory.
     */
    public static JUDTControlBindingFactory getInstance() 
    {
        // Creates the single instance on the first call. The constructor runs init, so every
        // control type is registered before the instance is handed out.
        if (_instance == null) 
        {
            _instance = new JUDTJClientControlBindingFactory();
        }
        return _instance;
    }

    /**
     * Registers each JClient control type name against its design-time class, after the base
     * factory's own init has run.
     */
    protected void init() 
    {
        super.init();
        // The key is the control type name, and the value is its design-time class.
        addControlType("DCAction", JUDTAction.class);
        addControlType("DCTextField", JUDTTextField.class);
        addControlType("DCButton", JUDTButton.class);
        addControlType("DCButtonGroup", JUDTButtonGroup.class);
        addControlType("DCComboBox", JUDTComboBox.class);
        addControlType("DCDefaultControl", JUDTDefaultControl.class);
        addControlType("DCFormattedTextField", JUDTFormattedTextField.class);
        addControlType("DCListSingleSel", JUDTListSingleSel.class);
        addControlType("DCLovButton", JUDTLovButton.class);
        addControlType("DCSpinner", JUDTSpinner.class);
        addControlType("DCTable", JUDTTable.class);
        addControlType("DCTree", JUDTTree.class);
        addControlType("DCLabel", JUDTLabel.class);
        addControlType("DCProgressBar", JUDTProgressBar.class);
        addControlType("DCProgressBarAttr", JUDTProgressBarAttr.class);
        addControlType("DCSlider", JUDTSlider.class);
        addControlType("DCSliderAttr", JUDTSliderAttr.class);
        addControlType("DCScrollBar", JUDTScrollBar.class);
        addControlType("DCScrollBarAttr", JUDTScrollBarAttr.class);
    }

    /**
     * Private Constructor this factory is a singleton so access it via getInstance()
     */
    private JUDTJClientControlBindingFactory() 
    {
        init();
    }

    /**
	 * 
	 * @see JUDTControlBindingFactory#createControlBinding
	 */
    public JUDTControlBinding createControlBinding(Element element) {
		// if an element tag is not found the control type is left null
		// we need to check if the element is a Page definition. (Special case.)
		String subType = getSubTypeForElement(element);
		// The sub type comes from JUDefFactoryImpl. When it finds none, an element whose local
		// name is "page" is treated as a page definition. Any other unknown element keeps a null
		// sub type.
		if (subType == null) {			
			// The literal goes first, so a null local name simply fails the check.
			if ("page".equals(element.getLocalName())) {
				subType = "page";
			}
		}
		
        // The sub type may still be null here.
        return createControlBinding(subType); 
    }

    public String getClientType()
    {
        return "JClient";
    }
    
    public String getSubTypeForElement (Element element) {
    	// A new JUDefFactoryImpl is created on every call; none is kept.
    	return new JUDefFactoryImpl().getSubTypeForElement(element);
    }

    /**
     * The single shared instance, created by getInstance when first needed.
     */
    private static JUDTJClientControlBindingFactory _instance = null;
}
