// Stand-in for the host IDE's visual editor (oracle.jdevimpl.uieditor.UIEditorImpl, which add-ins
// open by class name): an editor on a Java source node that shows the component model of its
// class; its selection is the components of the context's selection.
package oracle.jdevimpl.uieditor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.uieditor.UIEditor;

public class UIEditorImpl extends Editor implements UIEditor
{
    public UIEditorImpl()
    {
    }

    /** The component of the class in the source file of the editor's node, in the context's project. */
    public CmtComponentSource getComponentSource()
    {
        Context context = getContext();
        Node node = getNode();
        Project project = context == null ? null : context.getProject();
        URL url = node == null ? null : node.getURL();
        if (project == null || url == null)
        {
            return null;
        }
        SourceFile file = JavaManager.getJavaManager(project).getSourceFile(url);
        return CmtComponentManager.getCmtComponents(project).getComponent(file);
    }

    /** The selected components of the form (the context's selection may also hold its node). */
    public Element[] getSelection()
    {
        Element[] selection = getContext() == null ? null : getContext().getSelection();
        List components = new ArrayList();
        for (int i = 0; selection != null && i < selection.length; i++)
        {
            if (selection[i].getData() instanceof CmtSubcomponent)
            {
                components.add(selection[i]);
            }
        }
        return (Element[])components.toArray(new Element[components.size()]);
    }
}
