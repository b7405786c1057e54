// Stand-in for the modeler host's oracle.bm.data.validation.ValidationException: carries the
// validation messages that stopped a change.
package oracle.bm.data.validation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a copy of the messages (null as none) and joins them with newlines for the exception text.
 */
public class ValidationException extends RuntimeException {
    private final List m_messages;

    public ValidationException(List messages) {
        super(describe(messages));
        m_messages = messages != null ? new ArrayList(messages) : new ArrayList(0);
    }

    public List getMessages() {
        return new ArrayList(m_messages);
    }

    public Iterator getAlertsDataIterator() {
        return getMessages().iterator();
    }

    private static String describe(List messages) {
        StringBuilder sb = new StringBuilder();
        if (messages != null) {
            for (Object m : messages) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(m);
            }
        }
        return sb.toString();
    }
}
