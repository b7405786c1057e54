package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Holder for the design-time binding object a model is paired with.
 */
public interface ADFProxy {

    public void setADFBinding(JUDTBaseObject adfBinding);

    public JUDTBaseObject getADFBinding();
}
