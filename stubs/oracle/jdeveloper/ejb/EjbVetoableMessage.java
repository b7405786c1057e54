// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbVetoableMessage: a change of an EJB module
// that its veto observers may refuse, such as adding interfaces to a bean.
package oracle.jdeveloper.ejb;

import oracle.ide.model.UpdateMessage;

public class EjbVetoableMessage extends UpdateMessage
{
    public static final int CAN_ADD_EJB_INTERFACES = 1001;

    private static final String EJB_CONTAINER = "ejbContainer";

    public EjbVetoableMessage(int messageId, Object origin, EjbContainer container)
    {
        super(messageId, origin);
        setProperty(EJB_CONTAINER, container);
    }

    /** The bean container the change is about, or null. */
    public static Object getEjbContainer(UpdateMessage message)
    {
        return message.getProperty(EJB_CONTAINER);
    }
}
