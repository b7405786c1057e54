/*
 * Maps binding XML tag names to subtype names through a chain of exact, case-sensitive
 * comparisons, and returns an empty string for any tag it does not know.
 */
package oracle.adf.dt.dbpanel.filter;

public class XMLTagToSubTypeMap {

    public XMLTagToSubTypeMap() {
    }

    /**
     * A null tag throws NullPointerException on the first comparison, because the calls are made
     * on the argument.
     */
    public static String getSubType(String XMLTag) {

        if (XMLTag.equals("attributeValues"))
            return "DCTextField";

        if (XMLTag.equals("label"))
            return "DCLabel";

        if (XMLTag.equals("buttonGroup"))
            return "DCButtonGroup";

        if (XMLTag.equals("list"))
            return "DCComboBox";

        if (XMLTag.equals("formattedTextField"))
            return "DCFormattedTextField";

        // Several tags resolve to the same subtype: this one, and also dynamicList, staticList and
        // listOfValues further down.
        if (XMLTag.equals("listSingleSel"))
            return "DCListSingleSel";

        if (XMLTag.equals("lovButton"))
            return "DCLovButton";

        // Full-string equality keeps progressBarAttr and progressBar apart, so the order of these
        // tests does not change the result.
        if (XMLTag.equals("progressBarAttr"))
            return "DCProgressBarAttr";

        if (XMLTag.equals("progressBar"))
            return "DCProgressBar";

        if (XMLTag.equals("scrollBarAttr"))
            return "DCScrollBarAttr";

        if (XMLTag.equals("scrollBar"))
            return "DCScrollBar";

        if (XMLTag.equals("sliderAttr"))
            return "DCSliderAttr";

        if (XMLTag.equals("slider"))
            return "DCSlider";

        if (XMLTag.equals("spinner"))
            return "DCSpinner";

        if (XMLTag.equals("defaultControl"))
            return "DCDefaultControl";

        if (XMLTag.equals("tree"))
            return "DCTree";

        if (XMLTag.equals("table"))
            return "DCTable";

        // Both plain and method actions share one subtype.
        if (XMLTag.equals("action") ||
            XMLTag.equals("methodAction"))
            return "DCAction";

        if (XMLTag.equals("button"))
            return "DCButton";

        if (XMLTag.equals("dynamicList") ||
            XMLTag.equals("staticList") ||
            XMLTag.equals("listOfValues"))
            return "DCListSingleSel";

        // An empty string, rather than null, tells the caller that the tag has no mapping.
        return "";
    }

}
