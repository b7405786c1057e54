/*
 * Models an Ant war task with the archive path and the web.xml location; createNodeForSelf writes
 * them as the warfile and webxml attributes of a war element.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class War extends AntContainer {
    String warfile;
    String webxml;

    public War() {
    }

    public War(String warfile, String webxml) {
        this.setWarfile(warfile);
        this.setWebxml(webxml);
    }

    public void setWarfile(String warfile) {
        this.warfile = warfile;
    }

    public String getWarfile() {
        return warfile;
    }

    public void setWebxml(String webxml) {
        this.webxml = webxml;
    }

    public String getWebxml() {
        return webxml;
    }

    protected Node createNodeForSelf(Document doc) {
        // Names and values are parallel arrays, matched by position.
        return createElementWithAttributes(doc, "war",new String[] {"warfile","webxml"}, new String[] {getWarfile(), getWebxml()});
    }
}
