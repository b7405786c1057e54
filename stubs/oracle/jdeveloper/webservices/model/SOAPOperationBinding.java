// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.SOAPOperationBinding: how one
// operation is bound to SOAP, and why it cannot be when it cannot.
package oracle.jdeveloper.webservices.model;

public class SOAPOperationBinding
{
    private final String[] _reasons;

    /** A binding that is valid when there are no reasons against it. */
    public SOAPOperationBinding(String[] reasonsWhyInvalid)
    {
        _reasons = reasonsWhyInvalid == null ? new String[0] : reasonsWhyInvalid.clone();
    }

    public boolean isValid()
    {
        return _reasons.length == 0;
    }

    public String[] getReasonsWhyInvalid()
    {
        return _reasons.clone();
    }
}
