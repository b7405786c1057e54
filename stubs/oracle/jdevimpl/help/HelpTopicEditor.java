// Stand-in for the host IDE's help viewer (oracle.jdevimpl.help.HelpTopicEditor, which add-ins
// open by class name): an editor that shows the help page of its context's HelpTopicDocument in
// a read-only Swing HTML pane.
package oracle.jdevimpl.help;

import java.awt.Component;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import oracle.ide.editor.Editor;
import oracle.ide.model.Node;

public class HelpTopicEditor extends Editor
{
    private JScrollPane _view;

    public HelpTopicEditor()
    {
    }

    /** The page shown, or null when the context holds no help page. */
    public HelpTopicDocument getDocument()
    {
        Node node = getNode();
        if (node instanceof HelpTopicDocument)
        {
            return (HelpTopicDocument) node;
        }
        Object element = getContext() == null ? null : getContext().getElement();
        return element instanceof HelpTopicDocument ? (HelpTopicDocument) element : null;
    }

    /** The pane that shows the page, made on first use. */
    public synchronized Component getGUI() throws IOException
    {
        if (_view == null)
        {
            HelpTopicDocument doc = getDocument();
            if (doc == null)
            {
                throw new IOException("No help page to show");
            }
            JEditorPane pane = new JEditorPane();
            pane.setEditable(false);
            pane.setPage(doc.getURL());
            _view = new JScrollPane(pane);
        }
        return _view;
    }
}
