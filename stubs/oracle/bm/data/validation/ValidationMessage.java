// Stand-in for the modeler host's oracle.bm.data.validation.ValidationMessage: a problem found in
// model elements: the element it concerns, the elements it marks, the property at fault, a message
// key with its arguments, and optionally the text itself.
package oracle.bm.data.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaProperty;

public class ValidationMessage {
    private final DataElement m_target;
    private final List m_affected;
    private final MetaProperty m_property;
    private final String m_key;
    private final List m_args;
    private String m_text;
    private String m_packageName;

    public ValidationMessage(DataElement target, Collection affected, MetaProperty property, String key) {
        this(target, affected != null ? new ArrayList(affected) : null, property, key, null);
    }

    public ValidationMessage(DataElement target, List affected, MetaProperty property, String key, List args) {
        m_target = target;
        m_affected = affected != null ? affected : new ArrayList(0);
        m_property = property;
        m_key = key;
        m_args = args != null ? new ArrayList(args) : new ArrayList(0);
    }

    public DataElement getTarget() {
        return m_target;
    }

    public List getAffectedElements() {
        return m_affected;
    }

    public MetaProperty getProperty() {
        return m_property;
    }

    public String getKey() {
        return m_key;
    }

    public List getArgs() {
        return new ArrayList(m_args);
    }

    public void setErrorMessageText(String text) {
        m_text = text;
    }

    /** The text set, else the key followed by its arguments. */
    public String getErrorMessageText() {
        if (m_text != null) {
            return m_text;
        }
        StringBuilder sb = new StringBuilder(m_key != null ? m_key : "");
        if (!m_args.isEmpty()) {
            sb.append(' ').append(m_args);
        }
        return sb.toString();
    }

    /** The package whose resources hold the message of the key. */
    public void setPackageName(String packageName) {
        m_packageName = packageName;
    }

    public String getPackageName() {
        return m_packageName;
    }

    public String toString() {
        return getErrorMessageText();
    }
}
