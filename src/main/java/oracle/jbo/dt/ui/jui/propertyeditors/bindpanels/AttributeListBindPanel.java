/*
 * Lets the user pick a view object instance in the application module's data model tree and then
 * choose, on a shuttle, an ordered set of its attributes. The tree listener resets the shuttle
 * whenever a different instance is picked. setBinding preloads an instance and its chosen
 * attribute names. getSelectedView and getSelectedAttributes read the choice back as plain names.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Binds a control to a list of attributes of a view object instance of the application module:
 * the instance is picked in the data model, the attributes in their order on the shuttle.
 */
public class AttributeListBindPanel extends JPanel
{
  private JboAppModule _appModule;
  private AppModelView _appModelView;
  private ShuttlePanel _shuttlePanel;
  /**
   * Name of the instance last picked in the tree or given to setBinding; the tree listener
   * compares against it to tell a new pick from a repeated one.
   */
  private String _selectedView;

  public AttributeListBindPanel(JboAppModule appModule)
  {
    super(new BorderLayout(0, 5));
    _appModule = appModule;
    _appModelView = new AppModelView(appModule);
    // The shuttle starts with nothing on either side until an instance is picked or setBinding is
    // called.
    _shuttlePanel = new FixedSizeShuttle(this, new ShuttleValue(new Object[0], new Object[0]),
                                         BindPanelsArb.getString(5),
                                         BindPanelsArb.getString(3),
                                         BindPanelsArb.getString(4));
    _appModelView.getTree().addTreeSelectionListener(new ViewListener());
    add(_appModelView, BorderLayout.CENTER);
    add(_shuttlePanel, BorderLayout.SOUTH);
  }

  /**
   * Another view object instance picked shows its attributes, none chosen.
   */
  private class ViewListener implements TreeSelectionListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      String view = _appModelView.getSelectedItem();
      // A cleared selection (null) or the same instance again leaves the shuttle alone, so
      // attributes already chosen are not wiped.
      if (view != null && !view.equals(_selectedView))
      {
        _selectedView = view;
        showAttributes(new String[0]);
      }
    }
  }

  private static final class FixedSizeShuttle extends ShuttlePanel
  {
    final AttributeListBindPanel listBindPanel;

    public FixedSizeShuttle(AttributeListBindPanel panel, ShuttleValue value, String title, String fromLabel, String toLabel)
    {
      super(value, title, fromLabel, toLabel);
      listBindPanel = panel;
    }

    /**
     * Minimum equals preferred, so the layout cannot squeeze the shuttle below 365 by 250.
     */
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(365, 250);
    }
  }

  /**
   * Null when there is no module, nothing is picked, or the module has no instance of that name.
   */
  private JboViewReference getView()
  {
    return (_appModule != null && _selectedView != null)
      ? _appModule.findViewReference(_selectedView) : null;
  }

  /**
   * Chosen attributes keep the order of selectedNames and the rest keep the view's order; with
   * attributes A, B, C and names {C, A}, chosen is [C, A] and available is [B]. Names matching no
   * attribute are dropped.
   */
  private void showAttributes(String[] selectedNames)
  {
    JboViewReference view = getView();
    JboViewAttr[] all = (view != null) ? view.getView().getAttributes() : new JboViewAttr[0];
    ArrayList selected = new ArrayList();
    for (int n = 0; n < selectedNames.length; n++)
    {
      for (int i = 0; i < all.length; i++)
      {
        if (all[i].getName().equals(selectedNames[n]))
        {
          selected.add(all[i]);
        }
      }
    }
    ArrayList available = new ArrayList();
    for (int i = 0; i < all.length; i++)
    {
      if (!selected.contains(all[i]))
      {
        available.add(all[i]);
      }
    }
    _shuttlePanel.setValue(new ShuttleValue(available.toArray(), selected.toArray()));
  }

  /**
   * Shows the view object instance and its chosen attributes.
   */
  public void setBinding(String viewName, String[] attributeNames)
  {
    // _selectedView is set before the tree is selected, so a selection event fired by
    // setSelectedItem finds the same name and does not reset the chosen attributes.
    _selectedView = viewName;
    _appModelView.setSelectedItem(viewName);
    // A null array means no attributes are chosen.
    showAttributes((attributeNames != null) ? attributeNames : new String[0]);
  }

  /**
   * The name of the view object instance picked, or null.
   */
  public String getSelectedView()
  {
    return _selectedView;
  }

  /**
   * The names of the attributes chosen, in their order.
   */
  public String[] getSelectedAttributes()
  {
    // Each chosen entry is expected to be a JboViewAttr, as showAttributes puts only those on the
    // shuttle.
    Object[] selected = _shuttlePanel.getValue().getSelected();
    String[] names = new String[selected.length];
    for (int i = 0; i < selected.length; i++)
    {
      names[i] = ((JboViewAttr)selected[i]).getName();
    }
    return names;
  }
}
