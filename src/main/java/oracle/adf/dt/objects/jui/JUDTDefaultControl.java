package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.ide.Ide;

/**
 * Represents the user specified default for the created Control
 */
public class JUDTDefaultControl extends JUDTCtrlAttrs {
    /**
     * Caches the binding class so that only the first lookup pays for Class.forName.
     */
    private static Class defaultControlBindingClass;

    public JUDTDefaultControl()
    {
        super();
        // New default controls get the "defCtrl" name prefix.
        setControlPrefix("defCtrl");
    }

    // Begin of getDefaultBindingClassName method
    protected String getDefaultBindingClassName()
    {
        // Loading the class checks that it is on the classpath and also yields its name. If it is
        // absent, NoClassDefFoundError is thrown.
        Class clas = defaultControlBindingClass;
        if (clas == null) {
            clas =
                    loadClass("oracle.jbo.uicli.jui.JUDefaultControlBinding");
            defaultControlBindingClass = clas;
        }
        return clas.getName();
    }
    // End of getDefaultBindingClassName method

    // Begin of setDefaultControlClass method
    protected void setDefaultControlClass()
    {
    }
    /**
     * Indicates that this control has a custom dialog
     */
    public boolean hasCustomDialog()
    {
        return true;
    }


    /**
     * Returns the Element tag to be used for this attribute during
     * the generation of XML
     */
    public String getXMLElementTag()
    {
        return "defaultControl";
    }

    /**
     * Gets the popup tooltip for custom dialog
     */
    public String getCustomDialogToolTipText()
    {
        return Res.getString(Res.DEFAULT_CONTROL_DIALOG_TOOLTIP);
    }

    /**
     * Shows the custom dialog to create/edit user defined custom
     * properties
     */
    public boolean showEditorDialog(Component parent)
    {
        // The editor opens over the IDE main window with a fixed help topic.
        JUDTControlAttrEditor editor = new JUDTControlAttrEditor(this);
        editor.setHelpUrl( "f1_modeldefault_html" );
        boolean result =
                editor.showEditorInDialog(Ide.getMainWindow(), // parent
                                          Res.getString(Res.DEFAULT_CONTROL_EDITOR_TITLE)); // title

        return result;
    }

    public String getNameSpaceUrl()
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }
    

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, keeping only the message, so callers
     * need not handle a checked exception.
     */
    static Class loadClass(String className)
    {
        Class clas;
        try {
            clas = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return clas;
    }


}
