// Stand-in for the host IDE's oracle.bali.xml.model.view.FilteredView: a view of an XML model that
// shows the nodes acceptNode lets through (elements, by default), with a list of context actions.
package oracle.bali.xml.model.view;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;

public class FilteredView implements XmlView
{
  /** Name of the action that deletes the selected nodes. */
  public static final String DELETE_NODE = "deleteNode";

  private XmlModel _model;
  private List _selection = new ArrayList();
  private List _contextActions;
  private List _ownActions;

  public FilteredView()
  {
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public void setModel(XmlModel model)
  {
    _model = model;
  }

  public List getSelection()
  {
    return new ArrayList(_selection);
  }

  public void setSelection(List nodes)
  {
    _selection = new ArrayList(nodes);
  }

  /**
   * The children of the node this view shows; children that acceptNode skips are replaced by
   * their own shown children.
   */
  public List getChildren(Node parent)
  {
    List children = new ArrayList();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      short verdict = acceptNode(child);
      if (verdict == NodeFilter.FILTER_ACCEPT)
      {
        children.add(child);
      }
      else if (verdict == NodeFilter.FILTER_SKIP)
      {
        children.addAll(getChildren(child));
      }
    }
    return children;
  }

  /**
   * Whether the node is shown: FILTER_ACCEPT for elements, FILTER_REJECT for other nodes.
   */
  protected short acceptNode(Node node)
  {
    return node.getNodeType() == Node.ELEMENT_NODE ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT;
  }

  /**
   * The actions of the view's context menu, made once by initContextActions.
   */
  public synchronized List getContextActions()
  {
    if (_contextActions == null)
    {
      _contextActions = initContextActions();
    }
    return _contextActions;
  }

  /**
   * The context action with the given name (Action.ACTION_COMMAND_KEY), or null.
   */
  public Action getAction(String name)
  {
    // while a subclass makes its context actions from the view's own, the own ones are searched
    List actions = _contextActions != null ? _contextActions : ownActions();
    for (Iterator it = actions.iterator(); it.hasNext();)
    {
      Action action = (Action)it.next();
      if (name.equals(action.getValue(Action.ACTION_COMMAND_KEY)))
      {
        return action;
      }
    }
    return null;
  }

  /**
   * Makes the context actions: the view's own actions.
   */
  protected List initContextActions()
  {
    return ownActions();
  }

  /**
   * The view's own context actions, made once: the delete action.
   */
  private synchronized List ownActions()
  {
    if (_ownActions != null)
    {
      return _ownActions;
    }
    Action delete = new AbstractAction("Delete")
      {
        public void actionPerformed(ActionEvent e)
        {
          if (_model != null && !_selection.isEmpty())
          {
            _model.deleteNodes(new ArrayList(_selection));
            _selection.clear();
          }
        }
      };
    delete.putValue(Action.ACTION_COMMAND_KEY, DELETE_NODE);
    _ownActions = Collections.unmodifiableList(Collections.singletonList(delete));
    return _ownActions;
  }
}
