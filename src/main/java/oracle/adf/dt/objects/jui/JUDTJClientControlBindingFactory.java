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
     * factory's own init has run. Each class is loaded by name once and kept in a static field, so
     * later runs of init reuse the loaded Class. A cache field is assigned only after loadClass
     * returns, so a class that fails to load leaves its field null. The resulting error stops init
     * at that entry, and the types after it are not registered.
     */
    protected void init() 
    {
        super.init();
        Class cls;
        if(actionClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTAction");
            actionClassCache = cls;
        }
        else
        {
            cls = actionClassCache;
        }
        // The key is the control type name, and the value is the class loaded or taken from the
        // cache just above. The same pattern repeats for every type below.
        addControlType("DCAction", cls);
        if(textFieldClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTTextField");
            textFieldClassCache = cls;
        }
        else
        {
            cls = textFieldClassCache;
        }
        addControlType("DCTextField", cls);
        if(buttonClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTButton");
            buttonClassCache = cls;
        }
        else
        {
            cls = buttonClassCache;
        }
        addControlType("DCButton", cls);
        if(buttonGroupClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTButtonGroup");
            buttonGroupClassCache = cls;
        }
        else
        {
            cls = buttonGroupClassCache;
        }
        addControlType("DCButtonGroup", cls);
        if(comboBoxClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTComboBox");
            comboBoxClassCache = cls;
        }
        else
        {
            cls = comboBoxClassCache;
        }
        addControlType("DCComboBox", cls);
        if(defaultControlClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTDefaultControl");
            defaultControlClassCache = cls;
        }
        else
        {
            cls = defaultControlClassCache;
        }
        addControlType("DCDefaultControl", cls);
        if(formattedTextFieldClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTFormattedTextField");
            formattedTextFieldClassCache = cls;
        }
        else
        {
            cls = formattedTextFieldClassCache;
        }
        addControlType("DCFormattedTextField", cls);
        if(listSingleSelClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTListSingleSel");
            listSingleSelClassCache = cls;
        }
        else
        {
            cls = listSingleSelClassCache;
        }
        addControlType("DCListSingleSel", cls);
        if(lovButtonClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTLovButton");
            lovButtonClassCache = cls;
        }
        else
        {
            cls = lovButtonClassCache;
        }
        addControlType("DCLovButton", cls);
        if(spinnerClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTSpinner");
            spinnerClassCache = cls;
        }
        else
        {
            cls = spinnerClassCache;
        }
        addControlType("DCSpinner", cls);
        if(tableClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTTable");
            tableClassCache = cls;
        }
        else
        {
            cls = tableClassCache;
        }
        addControlType("DCTable", cls);
        if(treeClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTTree");
            treeClassCache = cls;
        }
        else
        {
            cls = treeClassCache;
        }
        addControlType("DCTree", cls);
        if(labelClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTLabel");
            labelClassCache = cls;
        }
        else
        {
            cls = labelClassCache;
        }
        addControlType("DCLabel", cls);
        if(progressBarClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTProgressBar");
            progressBarClassCache = cls;
        }
        else
        {
            cls = progressBarClassCache;
        }
        addControlType("DCProgressBar", cls);
        if(progressBarAttrClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTProgressBarAttr");
            progressBarAttrClassCache = cls;
        }
        else
        {
            cls = progressBarAttrClassCache;
        }
        addControlType("DCProgressBarAttr", cls);
        if(sliderClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTSlider");
            sliderClassCache = cls;
        }
        else
        {
            cls = sliderClassCache;
        }
        addControlType("DCSlider", cls);
        if(sliderAttrClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTSliderAttr");
            sliderAttrClassCache = cls;
        }
        else
        {
            cls = sliderAttrClassCache;
        }
        addControlType("DCSliderAttr", cls);
        if(scrollBarClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTScrollBar");
            scrollBarClassCache = cls;
        }
        else
        {
            cls = scrollBarClassCache;
        }
        addControlType("DCScrollBar", cls);
        if(scrollBarAttrClassCache == null)
        {
            cls = loadClass("oracle.adf.dt.objects.jui.JUDTScrollBarAttr");
            scrollBarAttrClassCache = cls;
        }
        else
        {
            cls = scrollBarAttrClassCache;
        }
        addControlType("DCScrollBarAttr", cls);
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
     * Loads the named class, rethrowing a missing class as a NoClassDefFoundError.
     * 
     * @param classString - the classes qualified name to be loaded
     * @return Class - result class
     */
    static Class loadClass(String classString)
    {
        // Turns the checked ClassNotFoundException into an unchecked error, so init needs no
        // throws clause. Only the message is carried over; the original exception is not attached
        // as the cause.
        try
        {
            return Class.forName(classString);
        }
        catch(ClassNotFoundException cnf)
        {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }
    
    /**
     * The single shared instance, created by getInstance when first needed.
     */
    private static JUDTJClientControlBindingFactory _instance = null;

    /**
     * Per-type class caches filled by init. Because they are static, they keep their values for
     * any later call to init.
     */
    private static Class actionClassCache;

    private static Class textFieldClassCache;

    private static Class buttonClassCache;

    private static Class buttonGroupClassCache;

    private static Class comboBoxClassCache;

    private static Class defaultControlClassCache;

    private static Class formattedTextFieldClassCache;

    private static Class listSingleSelClassCache;

    private static Class lovButtonClassCache;

    private static Class spinnerClassCache;

    private static Class tableClassCache;

    private static Class treeClassCache;

    private static Class labelClassCache;

    private static Class progressBarClassCache;

    private static Class progressBarAttrClassCache;

    private static Class sliderClassCache;

    private static Class sliderAttrClassCache;

    private static Class scrollBarClassCache;

    private static Class scrollBarAttrClassCache;
}
