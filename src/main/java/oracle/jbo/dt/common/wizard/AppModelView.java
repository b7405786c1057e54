package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

import oracle.jbo.dt.common.controls.ApplicationModuleTree;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Shows the data model of an application module as a tree under a prompt. The tree is loaded in
 * the background, so a view object instance selected by name before it is shown is selected
 * once the tree has been loaded.
 */
public class AppModelView extends JPanel
{
  private ApplicationModuleTree _tree = new ApplicationModuleTree();
  private String _selectedName;

  public AppModelView()
  {
    super(new BorderLayout(0, 2));
    JLabel prompt = new JLabel(Res.getString(Res.APPMODEL_TREE_PROMPT));
    prompt.setLabelFor(_tree);
    add(prompt, BorderLayout.NORTH);
    add(new JScrollPane(_tree), BorderLayout.CENTER);
    _tree.setName("AppModelTree");

    _tree.addPropertyChangeListener(JTree.TREE_MODEL_PROPERTY, new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          if (_selectedName != null)
          {
            _tree.selectViewObject(_selectedName);
          }
        }
      });
  }

  /**
   * Shows the data model of the given module; only its view object instances can be selected.
   */
  public AppModelView(JboAppModule appModule)
  {
    this();
    _tree.setSelectionType(ApplicationModuleTree.SELECT_VIEW_OBJECTS);
    setAppModule(appModule);
  }

  /**
   * Shows the data model of the given module in place of the one shown; null shows none.
   */
  public void setAppModule(JboAppModule appModule)
  {
    if (appModule != null)
    {
      _tree.loadApplicationModule(appModule, false);
    }
    else
    {
      _tree.clear();
    }
  }

  /**
   * Selects the view object instance with the given name, now or once the tree is loaded.
   */
  public void setSelectedItem(String viewName)
  {
    _selectedName = viewName;
    _tree.selectViewObject(viewName);
  }

  /**
   * The name of the selected view object instance, or null.
   */
  public String getSelectedItem()
  {
    Object obj = _tree.getSelectedObject();

    if (obj instanceof JboViewReference)
    {
      return ((JboViewReference)obj).getName();
    }
    return null;
  }

  public ApplicationModuleTree getTree()
  {
    return _tree;
  }
}
