package oracle.jbo.dt.jclient.jnlp;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Renders a JNLPFile as the text of a .jnlp file. Subclasses write the header (the XML prolog
 * and the opening jnlp tag with its code base); this class writes the information, security,
 * resources and launch description sections and closes the jnlp tag.
 */
abstract class BaseRenderer {

    protected String newLine = "\n";

    /** the version of Java the jnlp file asks for */
    static final String J2SE_VERSION = "1.4+";

    public BaseRenderer() {
    }

    /**
     * Writes the XML prolog and the opening jnlp tag.
     */
    protected abstract void renderHeader(StringBuffer buf, JNLPFile jnlpFile);

    /**
     * Assembles the JNLP file string representation.
     * @param jnlpFile the JNLPFile to be rendered
     */
    public StringBuffer createJNLP(JNLPFile jnlpFile) {
        StringBuffer buf = new StringBuffer();
        renderHeader(buf, jnlpFile);
        renderInformation(buf, jnlpFile);
        renderSecurity(buf, jnlpFile);
        renderResources(buf, jnlpFile);
        renderDescription(buf, jnlpFile);
        buf.append("</jnlp>" + newLine);
        return buf;
    }

    protected void renderInformation(StringBuffer buf, JNLPFile jnlpFile) {
        buf.append("\t<information>" + newLine);
        buf.append("\t\t<title>" + escape(jnlpFile.getTitle()) + "</title>" + newLine);
        buf.append("\t\t<vendor>" + escape(jnlpFile.getVendor()) + "</vendor>" + newLine);
        if (jnlpFile.getCodebase() != null) {
            buf.append("\t\t<homepage href=" + decorate(escape(jnlpFile.getCodebase())) + "/>" +
                       newLine);
        }
        buf.append("\t\t<description>" + escape(jnlpFile.getDescription()) + "</description>" +
                   newLine);
        buf.append("\t</information>" + newLine);
    }

    /**
     * Signed jars ask for all permissions; without them the application runs in the sandbox and
     * no security section is written.
     */
    protected void renderSecurity(StringBuffer buf, JNLPFile jnlpFile) {
        if (jnlpFile.getGrantAllPermissions()) {
            buf.append("\t<security>" + newLine);
            buf.append("\t\t<all-permissions/>" + newLine);
            buf.append("\t</security>" + newLine);
        }
    }

    /**
     * One jar element per jar of the list, in list order; null entries are skipped.
     */
    protected void renderResources(StringBuffer buf, JNLPFile jnlpFile) {
        buf.append("\t<resources>" + newLine);
        buf.append("\t\t<j2se version=" + decorate(J2SE_VERSION) + "/>" + newLine);
        String[] jars = jnlpFile.getJarFileList();
        if (jars != null) {
            for (int i = 0; i < jars.length; i++) {
                if (jars[i] != null) {
                    buf.append("\t\t<jar href=" + decorate(escape(jars[i])) + "/>" + newLine);
                }
            }
        }
        buf.append("\t</resources>" + newLine);
    }

    /**
     * A component extension gets an empty component-desc; otherwise the applet or application
     * description of the file is written, the application one when neither is set.
     */
    protected void renderDescription(StringBuffer buf, JNLPFile jnlpFile) {
        if (jnlpFile.isComponentExtensionDef()) {
            buf.append("\t<component-desc/>" + newLine);
            return;
        }
        AppletDescription applet = jnlpFile.getAppletDescription();
        if (applet != null) {
            buf.append("\t<applet-desc");
            appendAttribute(buf, "documentBase", applet.documentBase);
            appendAttribute(buf, "name", applet.name);
            appendAttribute(buf, "main-class", applet.mainClass);
            appendAttribute(buf, "width", applet.width);
            appendAttribute(buf, "height", applet.height);
            buf.append(">" + newLine);
            for (Iterator iter = sorted(applet.params).entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry entry = (Map.Entry)iter.next();
                buf.append("\t\t<param name=" + decorate(escape(String.valueOf(entry.getKey()))) +
                           " value=" + decorate(escape(nonNullValue((String)entry.getValue()))) +
                           "/>" + newLine);
            }
            buf.append("\t</applet-desc>" + newLine);
            return;
        }
        ApplicationDescription application = jnlpFile.getApplicationDescription();
        String mainClass = (application != null) ? application.mainClass : null;
        buf.append("\t<application-desc");
        appendAttribute(buf, "main-class", mainClass);
        buf.append(">" + newLine);
        if (application != null) {
            // Each argument name is passed followed by its value, when it has one.
            for (Iterator iter = sorted(application.args).entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry entry = (Map.Entry)iter.next();
                buf.append("\t\t<argument>" + escape(String.valueOf(entry.getKey())) +
                           "</argument>" + newLine);
                if (entry.getValue() != null) {
                    buf.append("\t\t<argument>" + escape(entry.getValue().toString()) +
                               "</argument>" + newLine);
                }
            }
        }
        buf.append("\t</application-desc>" + newLine);
    }

    private void appendAttribute(StringBuffer buf, String name, String value) {
        if (value != null) {
            buf.append(" " + name + "=" + decorate(escape(value)));
        }
    }

    private static Map sorted(Map map) {
        return (map == null) ? new TreeMap() : new TreeMap(map);
    }

    /**
     * The value in double quotes, as an attribute value is written.
     */
    protected String decorate(String value) {
        return "\"" + nonNullValue(value) + "\"";
    }

    protected String nonNullValue(String value) {
        return (value == null) ? "" : value;
    }

    /**
     * The text with the characters XML reserves written as entities; null gives "".
     */
    protected String escape(String text) {
        String value = nonNullValue(text);
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    buf.append("&amp;");
                    break;
                case '<':
                    buf.append("&lt;");
                    break;
                case '>':
                    buf.append("&gt;");
                    break;
                case '"':
                    buf.append("&quot;");
                    break;
                default:
                    buf.append(c);
            }
        }
        return buf.toString();
    }
}
