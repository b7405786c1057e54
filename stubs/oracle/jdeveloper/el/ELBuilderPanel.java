// Stand-in for the host IDE's oracle.jdeveloper.el.ELBuilderPanel: a Swing panel for writing an
// expression: a text field, and a list of the variables that the registered providers offer
// for the context; picking a variable inserts a reference to it.
package oracle.jdeveloper.el;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ide.Context;

public class ELBuilderPanel extends JPanel
{
    private final JTextField _expression = new JTextField(40);
    private final DefaultListModel _variables = new DefaultListModel();
    private final JList _variableList = new JList(_variables);

    /**
     * @param context the context the expression is written in
     * @param location where in a document the expression goes
     * @param type the expression language
     * @param readOnly whether the expression is only shown
     */
    public ELBuilderPanel(Context context, Object location, ELType type, boolean readOnly)
    {
        super(new BorderLayout(0, 6));
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        JPanel top = new JPanel(new BorderLayout(6, 0));
        JLabel label = new JLabel("Expression:");
        label.setLabelFor(_expression);
        top.add(label, BorderLayout.WEST);
        top.add(_expression, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(_variableList), BorderLayout.CENTER);
        _expression.setEditable(!readOnly);
        _variableList.setEnabled(!readOnly);

        List<String> names = new ArrayList<String>();
        for (VariableProvider p : ELManager.getELManager().getVariableProviders(context, location, type))
        {
            Set variables = p.getVariables(context, location, type);
            if (variables != null)
            {
                for (Object v : variables)
                {
                    String name = v instanceof Property ? ((Property) v).getShortLabel() : String.valueOf(v);
                    if (!names.contains(name))
                    {
                        names.add(name);
                    }
                }
            }
        }
        Collections.sort(names);
        for (String name : names)
        {
            _variables.addElement(name);
        }
        _variableList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && _expression.isEditable())
                {
                    insertVariable((String) _variableList.getSelectedValue());
                }
            }
        });
    }

    public void setExpression(String expression)
    {
        _expression.setText(expression);
    }

    public String getExpression()
    {
        return _expression.getText();
    }

    /** Inserts a reference to the variable at the caret, as "${name}" outside one. */
    public void insertVariable(String name)
    {
        if (name == null)
        {
            return;
        }
        String text = _expression.getText();
        int caret = _expression.getCaretPosition();
        boolean inside = text.lastIndexOf("${", caret) > text.lastIndexOf('}', caret - 1);
        String insert = inside ? name : "${" + name + "}";
        _expression.setText(text.substring(0, caret) + insert + text.substring(caret));
        _expression.setCaretPosition(caret + insert.length());
    }
}
