package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Represents the Layout constraints of this component.
 */
public class JUDTDCLayoutCons extends JUDTBaseObject {
    /**
     * Returns the Element tag to be used for this attribute during the
     * generation of XML
     */
    public String getXMLElementTag() {
        // This tag starts with a capital letter, unlike the control tags such as "combobox".
        return "Layout";
    }
}
