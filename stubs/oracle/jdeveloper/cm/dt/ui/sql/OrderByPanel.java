// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.ui.sql.OrderByPanel: the page of the query
// editor for a query's ORDER BY clause, as a plain Swing panel that shows and sets the entries
// of the query its traversable context holds.
package oracle.jdeveloper.cm.dt.ui.sql;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.sql.OrderByObject;
import oracle.javatools.db.sql.SQLQuery;

public class OrderByPanel extends JPanel implements Traversable
{
    private final JLabel _title = new JLabel();
    private final JTextArea _clause = new JTextArea(6, 40);
    private String _defaultTitle = "Order By";

    public OrderByPanel()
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

    /** Shows the ORDER BY entries of the query kept in the context under "NewObject". */
    public void onEntry(TraversableContext context)
    {
        SQLQuery query = (SQLQuery) context.get("NewObject");
        OrderByObject[] orderBy = query == null ? null : query.getOrderByObjects();
        StringBuilder text = new StringBuilder();
        for (int i = 0; orderBy != null && i < orderBy.length; i++)
        {
            text.append(i > 0 ? ", " : "").append(orderBy[i].getSQLText());
        }
        _clause.setText(text.toString());
    }

    /** Gives the query the ORDER BY entries written, one per comma-separated item. */
    public void onExit(TraversableContext context)
    {
        SQLQuery query = (SQLQuery) context.get("NewObject");
        if (query == null)
        {
            return;
        }
        List<OrderByObject> items = new ArrayList<OrderByObject>();
        int depth = 0;
        int start = 0;
        String text = _clause.getText();
        for (int i = 0; i <= text.length(); i++)
        {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (c == '(')
            {
                depth++;
            }
            else if (c == ')')
            {
                depth--;
            }
            else if (c == ',' && depth == 0)
            {
                String item = text.substring(start, Math.min(i, text.length())).trim();
                if (item.length() > 0)
                {
                    items.add(new OrderByObject(item));
                }
                start = i + 1;
            }
        }
        query.setOrderByObjects(items.toArray(new OrderByObject[items.size()]));
    }
}
