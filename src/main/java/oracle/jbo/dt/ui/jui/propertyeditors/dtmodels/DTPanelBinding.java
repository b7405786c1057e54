package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.Ide;
import oracle.jbo.uicli.jui.JUPanelBinding;

/**
 * Design-time panel binding of a bound Swing panel in the visual editor: it stands for the panel
 * binding the panel's code makes over its page definition, and gives each control the design-time
 * model of its control binding where the running panel binding would bind the control.
 */
public class DTPanelBinding extends JUPanelBinding
{
  private String mId;

  private JUDTBaseBindingContainer mBindingContainer;

  public DTPanelBinding()
  {
    super();
  }

  /**
   * A panel binding over the page definition of that id.
   */
  public DTPanelBinding(String id)
  {
    this();
    mId = id;
  }

  /**
   * The id of the page definition: the one given, else the id of the binding container.
   */
  public String getId()
  {
    if (mId == null && mBindingContainer != null)
    {
      return mBindingContainer.getId();
    }
    return mId;
  }

  /**
   * The binding container set, else the page definition of the id in the data binding application
   * of the active project; null when there is none.
   */
  public JUDTBaseBindingContainer getBindingContainer()
  {
    if (mBindingContainer == null && mId != null)
    {
      JUDTApplication application = ApplicationManager.getDTApplicationIfExists(Ide.getActiveProject());
      mBindingContainer = (application == null) ? null : (JUDTBaseBindingContainer)application.get(mId);
    }
    return mBindingContainer;
  }

  public void setBindingContainer(JUDTBaseBindingContainer bindingContainer)
  {
    mBindingContainer = bindingContainer;
  }

  /**
   * The design-time model of the control binding of that id for the control (a document, a
   * combo box model, ...), filled from the binding; null when the binding container holds no
   * binding of that id.
   */
  public Object bindUIControl(String bindingId, Object control)
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    JUDTControlBinding binding = (container == null) ? null : container.findControlBinding(bindingId);
    if (binding == null)
    {
      return null;
    }
    Object model = ProxyFactory.createProxy(binding, control, null);
    if (model instanceof ADFProxy)
    {
      ((ADFProxy)model).setADFBinding(binding);
    }
    return model;
  }
}
