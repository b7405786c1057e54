package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Binds a control to an attribute of a view object instance of the application module: the
 * binding name is "&lt;instance&gt;.&lt;attribute&gt;". When the dialog showing the panel is
 * closed ("closed" vetoable change), an incomplete binding keeps it open, and a complete one is
 * told to the listeners of the "bindName" property.
 */
public class AttributeBindPanel extends JPanel implements VetoableChangeListener
{
  public static final String BIND_NAME_PROPERTY = "bindName";

  protected AppModelView _appModelView;
  protected String _selectedView;
  protected String _bindName;
  protected String _origBindName;
  protected JList _attributes = new JList();
  private JboAppModule _appModule;

  public AttributeBindPanel(JboAppModule appModule)
  {
    super(new GridLayout(1, 2, 5, 0));
    _appModule = appModule;
    _appModelView = new AppModelView(appModule);
    _attributes.setName("Attributes");
    _attributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    SelectionListener listener = new SelectionListener();
    _appModelView.getTree().addTreeSelectionListener(listener);
    _attributes.addListSelectionListener(listener);
    add(_appModelView);
    if (_getBindPanelType() == 0)
    {
      JPanel attributePanel = new FixedSizePanel(this, new BorderLayout(0, 2));
      JLabel prompt = new JLabel(BindPanelsArb.getString(1));
      prompt.setLabelFor(_attributes);
      attributePanel.add(prompt, BorderLayout.NORTH);
      attributePanel.add(new JScrollPane(_attributes), BorderLayout.CENTER);
      add(attributePanel);
    }
  }

  /**
   * A view object instance selected shows its attributes; an attribute selected makes the
   * binding.
   */
  private class SelectionListener implements TreeSelectionListener, ListSelectionListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      viewSelected();
    }

    public void valueChanged(ListSelectionEvent e)
    {
      updateBindName();
    }
  }

  private static final class FixedSizePanel extends JPanel
  {
    final AttributeBindPanel bindPanel;

    public FixedSizePanel(AttributeBindPanel panel, LayoutManager layout)
    {
      super(layout);
      bindPanel = panel;
    }

    /**
     * Minimum equals preferred, so layout managers never shrink this panel below 200 by 250
     * pixels.
     */
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(200, 250);
    }
  }

  /**
   * 0 for an attribute binding, 1 for a view binding (no attribute list).
   */
  protected int _getBindPanelType()
  {
    return 0;
  }

  /**
   * The view object instance of that name of the module, or null.
   */
  protected JboViewReference findView(String name)
  {
    return (_appModule != null && name != null) ? _appModule.findViewReference(name) : null;
  }

  private void viewSelected()
  {
    _selectedView = _appModelView.getSelectedItem();
    JboViewReference view = findView(_selectedView);
    _attributes.setListData((view != null) ? view.getView().getAttributes() : new Object[0]);
    updateBindName();
  }

  /**
   * Shows the binding: selects its view object instance and attribute.
   */
  public void setBindName(String bindName)
  {
    _origBindName = bindName;
    _bindName = bindName;
    if (bindName == null || bindName.length() == 0)
    {
      return;
    }
    int dot = bindName.indexOf('.');
    _selectedView = (dot < 0) ? bindName : bindName.substring(0, dot);
    _appModelView.setSelectedItem(_selectedView);
    JboViewReference view = findView(_selectedView);
    if (view != null)
    {
      _attributes.setListData(view.getView().getAttributes());
      String attrName = (dot < 0) ? null : bindName.substring(dot + 1);
      for (int i = 0; i < _attributes.getModel().getSize(); i++)
      {
        if (((JboViewAttr)_attributes.getModel().getElementAt(i)).getName().equals(attrName))
        {
          _attributes.setSelectedIndex(i);
        }
      }
    }
    _bindName = bindName;
  }

  /**
   * "&lt;instance&gt;.&lt;attribute&gt;", or null while no attribute is selected.
   */
  public String getBindName()
  {
    JboViewAttr attr = (JboViewAttr)_attributes.getSelectedValue();
    if (_selectedView == null || _selectedView.length() == 0 || attr == null)
    {
      return null;
    }
    return _selectedView + "." + attr.getName();
  }

  public void updateBindName()
  {
    _bindName = getBindName();
  }

  /**
   * Tells the listeners of "bindName" that the binding changed.
   */
  protected void firePropertyChange(String oldBindName, String newBindName)
  {
    firePropertyChange(BIND_NAME_PROPERTY, oldBindName, newBindName);
  }

  public void vetoableChange(PropertyChangeEvent pvce) throws PropertyVetoException
  {
    if ("closed".equals(pvce.getPropertyName()) && ((Boolean)pvce.getNewValue()).booleanValue())
    {
      updateBindName();
      if (_bindName == null)
      {
        DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(45), null);
        throw new PropertyVetoException(BindPanelsArb.getString(45), pvce);
      }
      firePropertyChange(_origBindName, _bindName);
    }
  }
}
