// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.ui.sql.WhereObjectPanel: the page of the query
// editor for a query's WHERE clause, as a plain Swing panel that shows and sets the clause of the
// query its traversable context holds.
package oracle.jdeveloper.cm.dt.ui.sql;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.WhereObject;

public class WhereObjectPanel extends JPanel implements Traversable
{
    private final JLabel _title = new JLabel();
    private final JTextArea _clause = new JTextArea(6, 40);
    private String _defaultTitle = "Where";

    public WhereObjectPanel()
    {
        super(new BorderLayout(0, 6));
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        _title.setText(_defaultTitle);
        add(_title, BorderLayout.NORTH);
        add(new JScrollPane(_clause), BorderLayout.CENTER);
    }

    public void setDefaultTitle(String title)
    {
        _defaultTitle = title;
        _title.setText(title);
    }

    public String getDefaultTitle()
    {
        return _defaultTitle;
    }

    public String getClauseText()
    {
        return _clause.getText();
    }

    public void setClauseText(String text)
    {
        _clause.setText(text);
    }

    /** Shows the WHERE clause of the query kept in the context under "NewObject". */
    public void onEntry(TraversableContext context)
    {
        SQLQuery query = (SQLQuery) context.get("NewObject");
        WhereObject where = query == null ? null : query.getWhereObject();
        _clause.setText(where == null ? "" : where.getSQLText());
    }

    /** Gives the query the WHERE clause written; an empty one removes it. */
    public void onExit(TraversableContext context)
    {
        SQLQuery query = (SQLQuery) context.get("NewObject");
        if (query != null)
        {
            String text = _clause.getText().trim();
            query.setWhereObject(text.length() == 0 ? null : new WhereObject(text));
        }
    }
}
