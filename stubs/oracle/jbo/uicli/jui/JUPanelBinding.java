// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUPanelBinding: the panel binding
// a bound Swing panel holds in its field panelBinding, over the page definition it names. The
// visual editor makes a live instance of it for that field. It holds the page definition's id,
// the panel, the binding context it is set up in, the controls bound (by binding id) and the
// nested panel bindings; the page definition's control bindings are not built here.
package oracle.jbo.uicli.jui;

import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import oracle.adf.model.BindingContext;
import oracle.jbo.uicli.binding.JUApplication;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;
import oracle.jbo.uicli.mom.JUMetaObjectManager;

public class JUPanelBinding
{
  private String mName;
  private Container mPanel;
  private BindingContext mBindingContext;
  private JUApplication mApplication;
  private JUPanelDef mDef;
  private final Map mControls = new HashMap();
  private final Map mValueBindings = new HashMap();
  private final Map mNested = new HashMap();

  public JUPanelBinding()
  {
  }

  public JUPanelBinding(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  /** Sets the binding up for the panel in the binding context; returns the binding. */
  public JUPanelBinding setup(BindingContext bindCtx, Container panel)
  {
    mBindingContext = bindCtx;
    mPanel = panel;
    return this;
  }

  public BindingContext getBindingContext()
  {
    return mBindingContext;
  }

  /** The data control the binding's iterators read from. */
  public void setApplication(JUApplication app)
  {
    mApplication = app;
  }

  public JUApplication getApplication()
  {
    return mApplication;
  }

  /** The page definition the binding is over, read when first asked for; null without a name. */
  public JUPanelDef getDef()
  {
    if (mDef == null && mName != null)
      mDef = new JUPanelDef(mName);
    return mDef;
  }

  /**
   * Fetches the rows of the binding's iterators; the runtime's live data is not rebuilt, so it
   * only shows the bound values again.
   */
  public void executeIfNeeded()
  {
    refreshControl();
  }

  public Container getPanel()
  {
    return mPanel;
  }

  public void setPanel(Container panel)
  {
    mPanel = panel;
  }

  /**
   * Binds the control under the binding id; returns the model the control shows the bound
   * values through (a text control's document, a table's table model and so on).
   */
  public Object bindUIControl(String id, Object control)
  {
    mControls.put(id, control);
    if (control instanceof JTextComponent)
      return ((JTextComponent)control).getDocument();
    if (control instanceof JTable)
      return ((JTable)control).getModel();
    if (control instanceof JList)
      return ((JList)control).getModel();
    if (control instanceof JComboBox)
      return ((JComboBox)control).getModel();
    if (control instanceof AbstractButton)
      return ((AbstractButton)control).getModel();
    return null;
  }

  /** The value binding of that id, or null. */
  public JUCtrlValueBinding findCtrlValueBinding(String id)
  {
    return (JUCtrlValueBinding)mValueBindings.get(id);
  }

  /** The binding of a nested panel over the page definition of that id, in this binding's context. */
  public JUPanelBinding findNestedPanelBinding(String id)
  {
    JUPanelBinding nested = (JUPanelBinding)mNested.get(id);
    if (nested == null)
    {
      nested = new JUPanelBinding(id);
      nested.mBindingContext = mBindingContext;
      mNested.put(id, nested);
    }
    return nested;
  }

  /** Shows the bound values in the panel again. */
  public void refreshControl()
  {
    if (mPanel != null)
      mPanel.repaint();
  }

  /** Lets go of the bound controls and nested bindings; flags as of DCDataControl. */
  public void release(int flags)
  {
    mControls.clear();
    mNested.clear();
  }

  /** Lets go of the binding context and its data controls. */
  public void releaseDataControl()
  {
    release(0);
    mBindingContext = null;
  }

  /** Whether the data control has changes not yet committed; no transaction runs here. */
  public boolean isTransactionDirty()
  {
    return false;
  }

  public void reportException(Exception ex)
  {
    JUMetaObjectManager.reportException(this, ex, false);
  }
}
