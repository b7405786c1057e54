/*
 * Describes one web module by its web URI and context root, and createNode renders it as a
 * webmodule element with weburi and contextroot attributes.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class WebModule extends AntBase {
    String weburi;
    String contextroot;

    public WebModule() {
    }

    public WebModule(String weburi, String contextroot) {
        this.setWebUri(weburi);
        this.setContextRoot(contextroot);
    }

    public void setWebUri(String weburi) {
        this.weburi = weburi;
    }

    public String getWebUri() {
        return weburi;
    }

    public void setContextRoot(String contextroot) {
        this.contextroot = contextroot;
    }

    public String getContextRoot() {
        return contextroot;
    }

    public Node createNode(Document doc) {
        // The explicit super call reaches the helper inherited from AntBase; the getters, not the
        // fields, supply the values.
        return super.createElementWithAttributes(doc, "webmodule",new String[] {"weburi","contextroot"}, new String[] {getWebUri(), getContextRoot()});
    }
}
