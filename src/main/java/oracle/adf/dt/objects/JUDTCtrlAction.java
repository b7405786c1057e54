package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

import org.w3c.dom.Element;

/**
 * An action binding (action element): runs an operation, given by its action code (Action), on
 * the rows of its iterator or on its data control. The values of the operation's parameters are
 * NamedData children (NDName, NDValue).
 */
public class JUDTCtrlAction extends JUDTControlBinding
{
  public static final String ACTION_TAG = "action";

  public static final String ACTION_ATTR = "Action";

  public static final String METHOD_NAME_ATTR = "MethodName";

  public static final String DATA_CONTROL_ATTR = "DataControl";

  public static final String REQUIRES_UPDATE_MODEL_ATTR = "RequiresUpdateModel";

  public static final String NAMED_DATA_TAG = "NamedData";

  public static final String ND_NAME_ATTR = "NDName";

  public static final String ND_VALUE_ATTR = "NDValue";

  /** The action code of a method of the data control. */
  public static final int METHOD_ACTION = 999;

  public JUDTCtrlAction()
  {
  }

  public String getXMLElementTag()
  {
    return ACTION_TAG;
  }

  protected String getDefaultBindingClassName()
  {
    return JUCtrlActionBinding.class.getName();
  }

  public int getAction()
  {
    return getIntAttribute(ACTION_ATTR);
  }

  public void setAction(int action)
  {
    setIntAttribute(ACTION_ATTR, action);
  }

  public String getMethodName()
  {
    return getAttribute(METHOD_NAME_ATTR);
  }

  public void setMethodName(String methodName)
  {
    setAttribute(METHOD_NAME_ATTR, methodName);
  }

  public void setRequiresUpdateModel(boolean requiresUpdateModel)
  {
    setBooleanAttribute(REQUIRES_UPDATE_MODEL_ATTR, requiresUpdateModel);
  }

  /**
   * Actions on rows need an iterator; a method of the data control does not.
   */
  public boolean requiresIterator()
  {
    return getAction() != METHOD_ACTION;
  }

  /**
   * Also compares the action code, the method and the data control.
   */
  protected boolean isSameDefinition(JUDTControlBinding other)
  {
    if (!super.isSameDefinition(other))
    {
      return false;
    }
    JUDTCtrlAction action = (JUDTCtrlAction)other;
    return getAction() == action.getAction() &&
           equal(getMethodName(), action.getMethodName()) &&
           equal(getAttribute(DATA_CONTROL_ATTR), action.getAttribute(DATA_CONTROL_ATTR));
  }

  private ArrayList getNamedData()
  {
    return getChildElements(getElement(), NAMED_DATA_TAG);
  }

  /**
   * The value given to the parameter of that name, or null.
   */
  public String getParameterValue(String name)
  {
    ArrayList parameters = getNamedData();
    for (int i = 0; i < parameters.size(); i++)
    {
      Element parameter = (Element)parameters.get(i);
      if (parameter.getAttributeNS(null, ND_NAME_ATTR).equals(name))
      {
        return parameter.hasAttributeNS(null, ND_VALUE_ATTR) ?
               parameter.getAttributeNS(null, ND_VALUE_ATTR) : null;
      }
    }
    return null;
  }

  /**
   * Gives the parameter of that name its value; the parameter is added when the action has none
   * of that name.
   */
  public void setParameterValue(String name, String value)
  {
    Element parameter = null;
    ArrayList parameters = getNamedData();
    for (int i = 0; i < parameters.size() && parameter == null; i++)
    {
      if (((Element)parameters.get(i)).getAttributeNS(null, ND_NAME_ATTR).equals(name))
      {
        parameter = (Element)parameters.get(i);
      }
    }
    if (parameter == null)
    {
      parameter = getDocument().createElementNS(getNameSpaceUrl(), NAMED_DATA_TAG);
      parameter.setAttributeNS(null, ND_NAME_ATTR, name);
      getElement().appendChild(parameter);
    }
    if (value == null)
    {
      parameter.removeAttributeNS(null, ND_VALUE_ATTR);
    }
    else
    {
      parameter.setAttributeNS(null, ND_VALUE_ATTR, value);
    }
    changed();
  }

  /**
   * Makes this action call the method of the operation on the data control, with one parameter
   * for each parameter of the operation.
   */
  public void initializeFromJSR227Method(JUDTDataControl dataControl, OperationDefinition operation)
  {
    setAction(METHOD_ACTION);
    if (dataControl != null)
    {
      setAttribute(DATA_CONTROL_ATTR, dataControl.getId());
    }
    setMethodName(operation.getName());
    if (operation.getOperationParameters() != null)
    {
      for (Iterator it = operation.getOperationParameters().iterator(); it.hasNext(); )
      {
        ParameterDefinition parameter = (ParameterDefinition)it.next();
        if (getParameterValue(parameter.getName()) == null)
        {
          setParameterValue(parameter.getName(), null);
        }
      }
    }
  }

  /**
   * Opens the editor when a parameter of the action has no value yet. True when no value was
   * missing or the user confirmed the editor.
   */
  public boolean showEditorIfNecessary()
  {
    ArrayList parameters = getNamedData();
    for (int i = 0; i < parameters.size(); i++)
    {
      if (!((Element)parameters.get(i)).hasAttributeNS(null, ND_VALUE_ATTR))
      {
        return showEditorDialog(Ide.getMainWindow());
      }
    }
    return true;
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTActionEditor";
  }
}
