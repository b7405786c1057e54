package oracle.adf.dt.objects;

import java.awt.Component;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import java.util.ArrayList;

import javax.swing.Action;

import oracle.ide.Ide;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

/**
 * Base of the binding objects of a page definition (iterators, control bindings, variables). It
 * adds to the element helpers the binding id, the new-instance flag of the editors and the hooks
 * for the binding's editor dialog and context menu.
 *
 * The editors and context actions live in the editor packages, which build on this one; they are
 * found by class name so that this model does not depend on them.
 */
public abstract class JUDTBaseObject extends JUDTBaseElementObject
{
  /** Namespace of the Swing client binding elements. */
  public static final String JCLIENT_NAME_SPACE = "http://xmlns.oracle.com/adfm/jcuimodel";

  /** Name under which an element's namespace is written. */
  public static final String XML_NAMESPACE_TAG = "xmlns";

  /** Name of the id attribute of a binding. */
  public static final String ID_ATTR = "id";

  protected static final String EDITORS_PACKAGE = "oracle.adf.dt.objects.editors.";

  protected static final String ACTIONS_PACKAGE = "oracle.adf.dt.objects.actions.";

  private boolean mNewInstance;

  public JUDTBaseObject()
  {
  }

  public String getId()
  {
    return getAttribute(ID_ATTR);
  }

  /**
   * Sets the binding id. The id must be a name (a letter or '_' first, then letters, digits, '_'
   * or '.'); the change is vetoed otherwise.
   */
  public void setId(String id) throws PropertyVetoException
  {
    checkId(id);
    setAttribute(ID_ATTR, id);
  }

  /**
   * Vetoes an id that is not a valid binding id.
   */
  protected void checkId(String id) throws PropertyVetoException
  {
    if (!isValidId(id))
    {
      throw veto(oracle.adf.dt.resource.AdfDtRes.format(
        oracle.adf.dt.resource.AdfDtRes.INVALID_BINDING_ID, String.valueOf(id)), id);
    }
  }

  /**
   * The veto of a change of this object's id to the given one.
   */
  protected PropertyVetoException veto(String message, String id)
  {
    return new PropertyVetoException(message, new PropertyChangeEvent(this, ID_ATTR, getId(), id));
  }

  public static boolean isValidId(String id)
  {
    if (id == null || id.length() == 0)
    {
      return false;
    }
    if (!Character.isJavaIdentifierStart(id.charAt(0)))
    {
      return false;
    }
    for (int i = 1; i < id.length(); i++)
    {
      char c = id.charAt(i);
      if (!Character.isJavaIdentifierPart(c) && c != '.')
      {
        return false;
      }
    }
    return true;
  }

  public boolean isNewInstance()
  {
    return mNewInstance;
  }

  public void setNewInstance(boolean newInstance)
  {
    mNewInstance = newInstance;
  }

  /**
   * Whether this object has an editor dialog of its own; see showEditorDialog.
   */
  public boolean hasCustomDialog()
  {
    return getEditorClassName() != null;
  }

  public String getCustomDialogToolTipText()
  {
    return getCustomDialogTitle();
  }

  protected String getCustomDialogTitle()
  {
    return oracle.adf.dt.resource.AdfDtRes.getString(oracle.adf.dt.resource.AdfDtRes.BINDING_EDITOR_TITLE);
  }

  /**
   * The full name of the editor class of this object (a class with a public constructor taking
   * the editor arguments and a showEditorInDialog(parent, title) method), or null when it has
   * none.
   */
  protected String getEditorClassName()
  {
    return null;
  }

  /**
   * The arguments of the constructor of the editor: this object.
   */
  protected Object[] getEditorArguments()
  {
    return new Object[] { this };
  }

  /**
   * Opens the editor of this object in a modal dialog; true when the user confirmed it.
   */
  public boolean showEditorDialog(Component parent)
  {
    String editorClassName = getEditorClassName();
    if (editorClassName == null)
    {
      return false;
    }
    return showEditorInDialog(editorClassName, getCustomDialogTitle());
  }

  /**
   * Creates the editor of the named class for this object and shows it in a dialog over the main
   * window. True when the user confirmed the dialog.
   */
  protected boolean showEditorInDialog(String editorClassName, String title)
  {
    Object editor = newInstance(editorClassName, getEditorArguments());
    if (editor == null)
    {
      return false;
    }
    Method[] methods = editor.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method method = methods[i];
      if ("showEditorInDialog".equals(method.getName()) &&
          method.getParameterTypes().length == 2)
      {
        try
        {
          Object result = method.invoke(editor, new Object[] { Ide.getMainWindow(), title });
          return Boolean.TRUE.equals(result);
        }
        catch (Exception e)
        {
          throw new IllegalStateException(editorClassName + ": " + causeMessage(e));
        }
      }
    }
    return false;
  }

  /**
   * The actions of the context menu of this object: its editor when it has one, then the actions
   * that the subclasses add through addContextMenuActions.
   */
  public Action[] getContextMenuActions()
  {
    ArrayList actions = new ArrayList();
    if (hasCustomDialog())
    {
      addAction(actions, ACTIONS_PACKAGE + "EditObjectAction", this);
    }
    addContextMenuActions(actions);
    return (Action[])actions.toArray(new Action[actions.size()]);
  }

  /**
   * Adds the actions special to this kind of object; none here.
   */
  protected void addContextMenuActions(ArrayList actions)
  {
  }

  /**
   * Adds an action of the named class made with the given argument; nothing when that class is
   * not installed.
   */
  protected static void addAction(ArrayList actions, String actionClassName, Object argument)
  {
    Object action = newInstance(actionClassName, new Object[] { argument });
    if (action instanceof Action)
    {
      actions.add(action);
    }
  }

  /**
   * An object of the named class made by its public constructor that accepts the arguments; null
   * when the class is not installed or has no such constructor.
   */
  static Object newInstance(String className, Object[] arguments)
  {
    Class cls;
    try
    {
      cls = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    Constructor[] constructors = cls.getConstructors();
    for (int i = 0; i < constructors.length; i++)
    {
      Class[] types = constructors[i].getParameterTypes();
      boolean accepts = types.length == arguments.length;
      for (int j = 0; accepts && j < types.length; j++)
      {
        accepts = arguments[j] == null ? !types[j].isPrimitive() : types[j].isInstance(arguments[j]);
      }
      if (accepts)
      {
        try
        {
          return constructors[i].newInstance(arguments);
        }
        catch (Exception e)
        {
          throw new IllegalStateException(className + ": " + causeMessage(e));
        }
      }
    }
    return null;
  }

  static String causeMessage(Throwable e)
  {
    Throwable cause = e;
    while (cause.getCause() != null)
    {
      cause = cause.getCause();
    }
    return String.valueOf(cause.getMessage());
  }

  /**
   * Writes the attributes of this object's element (and its namespace, when the subclass wrote
   * it first) as name and value pairs.
   */
  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    NamedNodeMap attributes = getElement().getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Attr attr = (Attr)attributes.item(i);
      if (attr.getNamespaceURI() == null)
      {
        writer.writeString(attr.getName(), attr.getValue());
      }
    }
  }

  public String toString()
  {
    String id = getId();
    return id != null ? id : getXMLElementTag();
  }
}
