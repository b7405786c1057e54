/*
 * Swing action that, when fired, prints to standard output the name of one fixed container and of
 * every component under it, walking the tree depth first.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ComponentNameDumper extends AbstractAction {
    Container mCntr;

    public ComponentNameDumper(Container container) {
        mCntr = container;
    }

    public void actionPerformed(ActionEvent event) {
        dumpComponentNames(0, mCntr);
    }

    void dumpComponentNames(int i, Container container) {
        log(i, container);

        Component[] cmp = container.getComponents();

        for (int j = 0; j < cmp.length; j++) {
            Component c = cmp[j];

            // Containers recurse with four more spaces and print themselves on entry, but
            // non-container children print at the parent's own indent i, not i + 4, so leaves line
            // up with their parent.
            if (c instanceof Container) {
                dumpComponentNames(i + 4, (Container)c);
            } // if
            else {
                log(i, c);
            } // else
        } // for
    } // dumpComponentNames

    // writes the component's name, indented by its nesting
    void log(int i, Component c) {
        StringBuffer sb = new StringBuffer();

        // A component with no name prints as "null" after the spaces.
        for (int j = 0; j < i; j++) sb.append(' ');
        System.out.println(sb.append(c.getName()));
    } // log
} // ComponentNameDumper
