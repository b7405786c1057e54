// Stand-in for the modeler host's oracle.bm.browse.SelectDialog: lets the user pick model elements
// of the types of an inheritance graph from the project's cache, in a plain Swing dialog. Without a
// display nothing can be picked.
package oracle.bm.browse;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.meta.PartialInheritanceGraph;
import oracle.ide.model.Project;

public final class SelectDialog {
    private SelectDialog() {
    }

    /** The ids of the elements picked; empty when the user cancelled. */
    public static CID[] invoke(Frame parent, Project project, PartialInheritanceGraph graph) {
        final IProjectCache cache = IDEModelerProjectContext.getContextFor(project).getCache();
        final List<DataElement> candidates = new ArrayList<DataElement>();
        final DefaultListModel model = new DefaultListModel();
        for (Object o : cache.getDataElements()) {
            DataElement de = (DataElement)o;
            if (graph.accepts(de.getMetaType())) {
                candidates.add(de);
                model.addElement(PackageUtil.getFullPath(cache, de, ".$"));
            }
        }
        if (candidates.isEmpty() || GraphicsEnvironment.isHeadless()) {
            return new CID[0];
        }
        final JDialog dialog = new JDialog(parent, "Select", true);
        final JList list = new JList(model);
        final List<CID> chosen = new ArrayList<CID>();
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int i : list.getSelectedIndices()) {
                    chosen.add(candidates.get(i).getId());
                }
                dialog.dispose();
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        return chosen.toArray(new CID[chosen.size()]);
    }
}
