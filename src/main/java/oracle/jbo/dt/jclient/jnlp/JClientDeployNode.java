/*
 * Project node for a .jcd file that records two settings of a middle-tier archive: the directory
 * whose contents go into it and the output file name, both filled in by JClientProfileGenerator.
 * Both constructors mark the node deletable, renameable and saveable. getProjectOutDir turns a
 * project's output directory URL into a platform path for use as the directory to archive.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;

public class JClientDeployNode extends TextNode {

    public static final String ext = ".jcd";
    
    protected String dirToArchive;
    protected String outFileName;

    public JClientDeployNode() {
        ElementAttributes attrs = getAttributes();
        attrs.set(ElementAttributes.DELETEABLE | ElementAttributes.RENAMEABLE | ElementAttributes.SAVEABLE);
    }

    public JClientDeployNode(URL url) {
        super(url);
        ElementAttributes attrs = getAttributes();
        attrs.set(ElementAttributes.DELETEABLE | ElementAttributes.RENAMEABLE | ElementAttributes.SAVEABLE);
    }

    public Icon getIcon() {
        return Res.getIcon(Res.CUSTOM_DEPLOY_NODE_ICON);
    }

    public void setDirToArchive(String dir) {
        dirToArchive = dir;
    }

    public String getDirToArchive() {
        return dirToArchive;
    }

    public void setOutFileName(String name) {
        outFileName = name;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public static String getProjectOutDir(Project p) {
        return URLFileSystem.getPlatformPathName(JavaProject.getInstance(p).getOutputDirectory());
    }
}
