// Stand-in for the modeler host's oracle.bm.util.alert.CWAlertData: what an alert says: either a
// text given outright, or a key of a message bundle (taken from the resource picker, else from the
// bundle "<package>.res.MessageResource") with its parameters. The bundle gives "<key>.message",
// "<key>.type" (E, W or I) and "<key>.button" (the button labels, separated by commas).
package oracle.bm.util.alert;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bm.util.ResourcePicker;

public class CWAlertData {
    private String m_errorMessageText;
    private ResourcePicker m_rp;
    private String m_key;
    private String[] m_msgParams = new String[0];
    private String m_packageName;

    public CWAlertData() {
    }

    public void setErrorMessageText(String text) {
        m_errorMessageText = text;
    }

    public void setRP(ResourcePicker rp) {
        m_rp = rp;
    }

    public void setKey(String key) {
        m_key = key;
    }

    public String getKey() {
        return m_key;
    }

    public void setMsgParams(String[] params) {
        m_msgParams = params != null ? params.clone() : new String[0];
    }

    public void setPackageName(String packageName) {
        m_packageName = packageName;
    }

    /** The message: the text given, else the bundle's message for the key, else the key and parameters. */
    public String getMessage() {
        if (m_errorMessageText != null) {
            return m_errorMessageText;
        }
        ResourcePicker rp = picker();
        String text = rp != null && m_key != null ? rp.format(m_key + ".message", m_msgParams) : null;
        if (text != null) {
            return text;
        }
        StringBuilder sb = new StringBuilder(m_key != null ? m_key : "");
        for (String p : m_msgParams) {
            sb.append(' ').append(p);
        }
        return sb.toString();
    }

    /** "E", "W" or "I"; an error when the bundle does not say. */
    public String getType() {
        ResourcePicker rp = picker();
        String t = rp != null && m_key != null ? rp.getString(m_key + ".type", null) : null;
        return t != null ? t.trim() : "E";
    }

    /** The button labels; a single OK when the bundle gives none. */
    public String[] getButtons() {
        ResourcePicker rp = picker();
        String b = rp != null && m_key != null ? rp.getString(m_key + ".button", null) : null;
        if (b == null || b.trim().length() == 0) {
            return new String[] { "OK" };
        }
        String[] labels = b.split(",");
        for (int i = 0; i < labels.length; i++) {
            labels[i] = labels[i].trim();
        }
        return labels;
    }

    private ResourcePicker picker() {
        if (m_rp != null) {
            return m_rp;
        }
        if (m_packageName != null) {
            try {
                return new ResourcePicker(ResourceBundle.getBundle(m_packageName + ".res.MessageResource"));
            } catch (MissingResourceException e) {
                return null;
            }
        }
        return null;
    }
}
