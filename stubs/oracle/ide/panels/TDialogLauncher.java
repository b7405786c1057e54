// Stand-in for the host IDE's oracle.ide.panels.TDialogLauncher: shows a panel in a modal dialog with
// OK and Cancel, sharing a TraversableContext with it (handed to a Traversable panel).
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class TDialogLauncher {
    private final Frame parent;
    private final String title;
    private final Component content;
    private final TraversableContext context;
    private JDialog dialog;
    private boolean approved;

    public TDialogLauncher(Frame parent, String title, Component content, TraversableContext context) {
        this.parent = parent;
        this.title = title;
        this.content = content;
        this.context = context;
    }

    public TraversableContext getTraversableContext() {
        return context;
    }

    /**
     * Shows the dialog and waits; true when the user pressed OK. A content that is a Traversable
     * reads the context when shown and writes back to it on OK.
     */
    public boolean showDialog() {
        approved = false;
        if (content instanceof Traversable) {
            ((Traversable) content).onEntry(context);
        }
        dialog = new JDialog(parent, title, true);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                approved = true;
                dialog.setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(content, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        if (approved && content instanceof Traversable) {
            ((Traversable) content).onExit(context);
        }
        return approved;
    }

    public void dispose() {
        if (dialog != null) {
            dialog.dispose();
            dialog = null;
        }
    }
}
