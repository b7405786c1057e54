/*
 * Keeps the IDE file nodes of a view object in step with the Java classes the view object
 * generates. Each method reads the same set of flags on the wrapped JboView and acts only on the
 * files whose flag is set. Depending on the method, it loads those files as nodes, adds them to a
 * rename map, deletes them, or attaches the client proxy files under the shared clientNode. Each
 * override calls the superclass first, except removeObjectFiles, which calls it last.
 * fireUpdateObjectMessage also passes the update on to every attribute of the view.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;

public class JdvView extends JdvObject {
    public JdvView(JboBaseObject obj) {
        super(obj);
    }

    /**
     * Adds one entry to the rename map h for each extra class the view generates, pairing the
     * parsed class with its full name from the view.
     */
    protected void addRenameClasses(HashMap h) {
        super.addRenameClasses(h);
        if (((JboView) object).isMsgBundleClassGenerated()) {
            String fullName = ((JboView) object).getFullMsgBundleClassName();
            addRenameClass(h, (JavaClass) object.getJavaMsgBundleClass(), fullName);
        }
        if (((JboView) object).hasVOExportedMethods()) {
            String fullName = ((JboView) object).getFullVOExportIntfClassName();
            addRenameClass(h, (JavaClass) ((JboView) object).getJavaVOExportIntfClass(), fullName);
        }
        if (((JboView) object).hasRowExportClientMethods()) {
            String fullName = ((JboView) object).getFullRowExportIntfClassName();
            addRenameClass(h, (JavaClass) ((JboView) object).getJavaRowExportIntfClass(),
                           fullName);
        }
        // The combined proxy test only guards the two tests inside it, so each proxy class is
        // added on its own flag: a view needing only the row proxy adds just the row class.
        if (((JboView) object).isClientProxyNeeded() ||
            ((JboView) object).isClientRowProxyNeeded()) {
            if (((JboView) object).isClientProxyNeeded()) {
                String fullName = ((JboView) object).getFullClientVOClassName();
                addRenameClass(h, (JavaClass) ((JboView) object).getJavaClientVOClass(), fullName);
            }
            if (((JboView) object).isClientRowProxyNeeded()) {
                String fullName = ((JboView) object).getFullClientRowClassName();
                addRenameClass(h, (JavaClass) ((JboView) object).getJavaClientRowClass(), fullName);
            }
        }
    }

    /**
     * After the superclass loads the base node, this loads a node for each generated Java file.
     * The two exported-interface files also require jboNode to be non-null, while the other files
     * depend only on their flags.
     */
    public void jboNodeLoad() {
        super.jboNodeLoad();
        if (((JboView) object).isClassGenerated()) {
            nodeLoadJavaNode(((JboView) object).getJavaFileURL());
        }
        if (((JboView) object).isCollClassGenerated()) {
            nodeLoadJavaNode(((JboView) object).getCollJavaFileURL());
        }
        if (((JboView) object).isDefClassGenerated()) {
            nodeLoadJavaNode(((JboView) object).getDefJavaFileURL());
        }
        if (((JboView) object).isMsgBundleClassGenerated()) {
            nodeLoadJavaNode(((JboView) object).getMsgBundleJavaFileURL());
        }
        if ((this.jboNode != null) && ((JboView) object).hasVOExportedMethods()) {
            nodeLoadJavaNode(((JboView) object).getVOExportIntfFileURL());
        }
        if ((this.jboNode != null) && ((JboView) object).hasRowExportClientMethods()) {
            nodeLoadJavaNode(((JboView) object).getRowExportIntfFileURL());
        }
        if (((JboView) object).isClientProxyNeeded() ||
            ((JboView) object).isClientRowProxyNeeded()) {
            // Runs only when at least one proxy is needed, and always before either proxy file is
            // loaded.
            createClientNode(true);
            if (((JboView) object).isClientProxyNeeded()) {
                nodeLoadJavaNode(((JboView) object).getClientVOFileURL());
            }
            if (((JboView) object).isClientRowProxyNeeded()) {
                nodeLoadJavaNode(((JboView) object).getClientRowFileURL());
            }
        }
    }

    /**
     * Adds the proxy files under clientNode after the superclass has added its own client files.
     * Each proxy file is added only when its own flag is set.
     */
    public void addClientFileNodes() {
        super.addClientFileNodes();
        if (((JboView) object).isClientProxyNeeded()) {
            nodeLoadJavaNode(clientNode, ((JboView) object).getClientVOFileURL());
        }
        if (((JboView) object).isClientRowProxyNeeded()) {
            nodeLoadJavaNode(clientNode, ((JboView) object).getClientRowFileURL());
        }
    }

    /**
     * Once the superclass has moved the node to newPackage, an existing client node is closed and
     * dropped. The null check lets this run when no client node was ever created.
     */
    public void movePackageNode(JboPackage newPackage) {
        super.movePackageNode(newPackage);
        if ((((JboView) object).isClientProxyNeeded() ||
             ((JboView) object).isClientRowProxyNeeded())
            && (this.clientNode != null)) {
            this.clientNode.closeObject();
            this.clientNode = null;
        }
    }

    /**
     * Deletes the node of every generated file whose flag is set, passing removeNode through. It
     * then clears both proxy URLs from the IDE project, and only then lets the superclass remove
     * its own files.
     */
    public void removeObjectFiles(boolean removeNode) {
        if (((JboView) object).isClassGenerated()) {
            JdvIde.getInstance().deleteFileNode(object, ((JboView) object).getJavaFileURL(),
                                                removeNode);
        }
        if (((JboView) object).isCollClassGenerated()) {
            JdvIde.getInstance().deleteFileNode(object, ((JboView) object).getCollJavaFileURL(),
                                                removeNode);
        }
        if (((JboView) object).isDefClassGenerated()) {
            JdvIde.getInstance().deleteFileNode(object, ((JboView) object).getDefJavaFileURL(),
                                                removeNode);
        }
        if (((JboView) object).isMsgBundleClassGenerated()) {
            JdvIde.getInstance().deleteFileNode(object,
                                                ((JboView) object).getMsgBundleJavaFileURL(),
                                                removeNode);
        }
        if ((this.jboNode != null) && ((JboView) object).hasVOExportedMethods()) {
            JdvIde.getInstance().deleteFileNode(object,
                                                ((JboView) object).getVOExportIntfFileURL(),
                                                removeNode);
        }
        if ((this.jboNode != null) && ((JboView) object).hasRowExportClientMethods()) {
            JdvIde.getInstance().deleteFileNode(object,
                                                ((JboView) object).getRowExportIntfFileURL(),
                                                removeNode);
        }
        // Both proxy URLs are read up front because each is used twice: for the file-node deletion
        // and for the project clean-up below, which runs whatever the proxy flags say.
        URL clientVONodeURL = ((JboView) object).getClientVOFileURL();
        URL clientRowNodeURL = ((JboView) object).getClientRowFileURL();
        // When either proxy is needed, both proxy files are passed to deleteFileNode, not only the
        // one whose flag is set.
        if (((JboView) object).isClientProxyNeeded() ||
            ((JboView) object).isClientRowProxyNeeded()) {
            JdvIde.getInstance().deleteFileNode(object, clientVONodeURL, removeNode);
            JdvIde.getInstance().deleteFileNode(object, clientRowNodeURL, removeNode);
        }
        Project project = (Project) getApplication().getIdeProject();
        removeProjectNode(project, clientVONodeURL);
        removeProjectNode(project, clientRowNodeURL);
        super.removeObjectFiles(removeNode);
    }

    /**
     * Removes fileURL from project through SysIde, then looks up the node for the URL. If the
     * project still holds it, the removal is tried once more, and a node still present after that
     * is only reported through Diagnostic, not raised. A URL with no node ends the check.
     */
    protected void removeProjectNode(Project project, URL fileURL) {
        SysIde.getInstance().deleteFileNode(project, fileURL, false);
        Node node = NodeFactory.find(fileURL);
        if (node != null) {
            if (project.containsChild(node)) {
                SysIde.getInstance().deleteFileNode(project, fileURL, false);
                if (project.containsChild(node)) {
                    Diagnostic.println("********** Node not removed from project: " +
                                       fileURL.toString());
                }
            }
        }
    }

    /**
     * After the superclass fires the update for the view itself, each attribute in
     * getAttributesList gets its own update, in list order. An empty list adds nothing.
     */
    protected void fireUpdateObjectMessage() {
        super.fireUpdateObjectMessage();
        ArrayList attrs = ((JboView) object).getAttributesList();
        for (int i = 0; i < attrs.size(); i++) {
            doFireUpdateObjectMessage((JboAttribute) attrs.get(i));
        }
    }
}
