/*
 * Gives a view link usage a plain JdvBaseNode, built on first request and addressed by a URL
 * derived from the object's full name.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;

/**
 * JboNode JdvViewLinkUsage
 * Stores the extra info about the ViewLink being used in a View
 */
public class JdvViewLinkUsage extends JdvObject {

    public JdvViewLinkUsage(JboBaseObject obj) {
        super(obj);
    }

    /**
     * Builds the node only while jboNode is null, so later calls reuse the same node.
     * displayErrors is not used here.
     */
    public void createJboNode(boolean displayErrors) {
        if (this.jboNode == null) {
            this.jboNode = new JdvBaseNode();
            ((JdvBaseNode)this.jboNode).setURL(getJboNodeURL());
            ((JdvBaseNode)this.jboNode).setJboObject(object);
        }
    }

    public Object getJboNode(boolean displayErrors) {
        createJboNode(displayErrors);
        return this.jboNode;
    }

    /**
     * Replaces each dot of the full name with the file separator and appends the jbo node suffix,
     * so a.b.Link becomes a/b/Link plus the suffix on Unix. Returns null when there is no object
     * or its name is null.
     */
    public URL getJboNodeURL() {
        URL sourceURL = null;
        if (this.object != null) {
            if (object.getName() != null) {
                sourceURL =
                        SysIde.getInstance().createFileURL(object.getFullName().replace('.', File.separatorChar)
                                                                                 + JboFileUtil.DOT_JBONODE_SUFFIX);
            }
        }
        return sourceURL;
    }
}
