package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Vector;

/**
 * TagHelper class for jbo:DataWebBean tag.
 * 
 * Supplies a DataWebBean select panel followed by the tag properties panel.
 */
 
public class jbo_DataWebBeanHelper extends jbo_WebBeanHelper
{
    public jbo_DataWebBeanHelper() {super();}
    /**
     * Builds fresh panels on every call and replaces selectPanel and props. The bean select panel
     * comes first, then the tag properties.
     */
    public Vector getPanelsForTag()
    {
        Vector panels = new Vector();

        selectPanel = new DataWebBeanSelectPanel(state.getContext());
        selectPanel.setHelpString("adfbc_rdatawebbeans_html");
        
        props = new TagPropertiesPanel();
        props.setHelpString("f1_editorjbodatawebbean_html");
        props.setWizardState(state);
        
        panels.add(selectPanel);
        panels.add(props);
        
        return panels;        
    } // getPanelsForTag()
} // jbo_DataWebBeanHelper
