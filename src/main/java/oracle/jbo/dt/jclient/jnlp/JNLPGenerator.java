/*
 * Writes a JNLPFile's generated text into a project file. The one-argument createAndWriteToNode
 * uses the project of the Context given at construction. The two-argument form creates the HTML
 * root directory and asks before overwriting; it then adds, opens and shows the node, replaces its
 * text through _writeToBuffer and saves it.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.model.J2eeSettings;

public class JNLPGenerator {

    Context context;

    public JNLPGenerator(Context ctx) {

        context = ctx;
    }

    public boolean createAndWriteToNode(JNLPFile jnlpFile) {
        return createAndWriteToNode(context.getProject(), jnlpFile);
    }

    /** create and write to jnlp node */
    public boolean createAndWriteToNode(Project project, JNLPFile jnlpFile) {
        try {
            if (project != null) {
                URLFileSystem.mkdirs(J2eeSettings.getInstance(project).getHtmlRootDirectory());
                URL url = URLFactory.newURL(jnlpFile.getFileName());
                boolean toBeCreated = true;
                // An existing file is only replaced when the user picks Yes; closing the dialog
                // counts as No.
                if (URLFileSystem.exists(url)) {
                    String userMessageFormat =
                        Res.getString(Res.ERR_OVERWRITE);
                    String userMessage =
                        MessageFormat.format(userMessageFormat,
                                             new String[] { jnlpFile.getFileName() });
                    String title = Res.getString(Res.WIZARD_TITLE);
                    toBeCreated =
                            JOptionPane.showConfirmDialog(Ide.getMainWindow(),
                                                            userMessage,
                                                            title,
                                                            JOptionPane.YES_NO_OPTION) ==
                            JOptionPane.YES_OPTION;
                }
                if (toBeCreated) {
                    Node node = NodeFactory.findOrCreate(url);
                    project.add(node, true);
                    node.open();
                    EditorUtil.openDefaultEditorInFrame(node);
                    _writeToBuffer(node, jnlpFile.createJNLP());
                    node.save();
                }
            }
            return true;
        } catch (Throwable t) {
            if (t instanceof ThreadDeath) {
                throw (ThreadDeath) t;
            }
            return false;
        }

    }


    /**
     * Replaces the whole text of a TextNode. Existing characters are removed first so the new text
     * is not placed ahead of old content, and the buffer is released in finally even when an edit
     * fails. Nodes that are not TextNodes are left untouched, and the caller still saves them.
     */
    private void _writeToBuffer(Node node, StringBuffer buffer) 
    {
        try {
            if (node instanceof TextNode) {
                TextBuffer tbuf = ((TextNode) node).acquireTextBuffer();
                try {
                    int sz = tbuf.getLength();
                    if (sz > 0) {
                        tbuf.remove(0, sz);
                    }
                    tbuf.insert(0, buffer.toString().toCharArray());
                } finally {
                    ((TextNode) node).releaseTextBuffer();
                }
            }
        } catch (Exception e) {
            // Write failures are printed and passed on, so the caller does not save the node and
            // returns false.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
        
}
