/*
 * Checked exception that carries a veto message, plus the source and event objects when the
 * three-argument constructor sets them.
 */
package oracle.jbo.dt.util;

/**
 * Thrown when an action is vetoed.
 */
public class VetoException extends Exception {
    protected String vetoMessage;
    protected Object srcObject;
    protected Object eventObject;
    
    public VetoException()
    {
        // With no arguments, the message, source and event all stay null.
        vetoMessage = null;
    }

    public VetoException(String veto_msg)
    {
        // The message also goes to super, so getMessage and getVetoMessage return the same text.
        super(veto_msg);
        vetoMessage = veto_msg;
    }

    public VetoException(Object src, Object eventobj, String veto_msg)        
    {
        super(veto_msg);
        
        vetoMessage = veto_msg;
        srcObject = src;
        eventObject = eventobj;
    }
    
    public String getVetoMessage()
    {
        return vetoMessage;
    }
    
    public Object getSrcObject()
    {
        return srcObject;
    }
    
    public Object getEventObject()
    {
        return eventObject;
    }        
}
