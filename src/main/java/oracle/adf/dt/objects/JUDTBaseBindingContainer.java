package oracle.adf.dt.objects;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.BindingContainer;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * A binding container: the root element of a page definition, with its executables (iterator
 * bindings and other executables) and its bindings (control bindings). The objects of the
 * container wrap the elements of its document; one object stands for one element as long as the
 * container is bound to the same document.
 *
 * As a Map the container shows its bindings by id (executables and control bindings), the way the
 * EL expressions of a page reach them.
 */
public abstract class JUDTBaseBindingContainer extends JUDTNodeObject
  implements Map, oracle.adf.model.dt.DefinitionContainer, BindingContainer
{
  public static final String PAGE_DEFINITION_TAG = "pageDefinition";

  public static final String EXECUTABLES_TAG = "executables";

  public static final String BINDINGS_TAG = "bindings";

  public static final String VARIABLE_ITERATOR_TAG = "variableIterator";

  /** The id of the iterator that holds the variables of the page. */
  public static final String VARIABLES_ITERATOR_ID = "variables";

  public static final String PACKAGE_ATTR = "Package";

  public static final String MSG_BUNDLE_CLASS_ATTR = "MsgBundleClass";

  public static final String FIND_MODE_ATTR = "FindMode";

  public static final String DEF_CLASS_ATTR = "DefClass";

  /** removeControlBinding: also remove the binding's iterator when no other binding uses it. */
  public static final int REMOVE_UNUSED_ITERATOR = 2;

  private final Map mObjects = new IdentityHashMap();

  private boolean mGenerateMsgBundleClass;

  protected JUDTBaseBindingContainer(TransactionManager transactionManager)
  {
    super(transactionManager);
  }

  public String getXMLElementTag()
  {
    return PAGE_DEFINITION_TAG;
  }

  /**
   * Binds the container to the root element of a page definition; objects of an earlier element
   * are dropped.
   */
  public void initializeFromElement(TransactionManager transactionManager, Element element)
  {
    super.initializeFromElement(transactionManager, element);
    mObjects.clear();
  }

  public String getId()
  {
    return getAttribute(JUDTBaseObject.ID_ATTR);
  }

  public void setId(String id) throws PropertyVetoException
  {
    if (!JUDTBaseObject.isValidId(id))
    {
      throw new PropertyVetoException(AdfDtRes.format(AdfDtRes.INVALID_BINDING_ID, String.valueOf(id)),
                                      new PropertyChangeEvent(this, JUDTBaseObject.ID_ATTR, getId(), id));
    }
    setAttribute(JUDTBaseObject.ID_ATTR, id);
  }

  public String getPackageName()
  {
    return getAttribute(PACKAGE_ATTR);
  }

  public void setPackageName(String packageName)
  {
    setAttribute(PACKAGE_ATTR, packageName);
  }

  public String getDefClassName()
  {
    String className = getAttribute(DEF_CLASS_ATTR);
    return className != null ? className : getDefaultDefClassName();
  }

  public void setDefClassName(String className)
  {
    setAttribute(DEF_CLASS_ATTR, className);
  }

  /**
   * The runtime definition class of a container of this kind.
   */
  protected String getDefaultDefClassName()
  {
    return "oracle.adf.model.binding.DCBindingContainer";
  }

  /**
   * The runtime binding class of a container of this kind.
   */
  protected String getDefaultBindingClassName()
  {
    return "oracle.adf.model.binding.DCBindingContainer";
  }

  public boolean getFindMode()
  {
    return getBooleanAttribute(FIND_MODE_ATTR);
  }

  // Message bundle

  public String getMsgBundleClass()
  {
    return getAttribute(MSG_BUNDLE_CLASS_ATTR);
  }

  public void setMsgBundleClass(String className)
  {
    setAttribute(MSG_BUNDLE_CLASS_ATTR, className);
  }

  public boolean getGenerateMsgBundleClass()
  {
    return mGenerateMsgBundleClass;
  }

  public void setGenerateMsgBundleClass(boolean generate)
  {
    mGenerateMsgBundleClass = generate;
  }

  /**
   * The message bundle class with its package: the class the container names (the container's
   * package is put in front of a name without one), else the container id followed by
   * "MsgBundle" in the container's package.
   */
  public String getFullMsgBundleClassName()
  {
    String className = getMsgBundleClass();
    if (className == null || className.trim().length() == 0)
    {
      className = getId() + "MsgBundle";
    }
    String packageName = getPackageName();
    if (className.indexOf('.') < 0 && packageName != null && packageName.length() > 0 &&
        !".".equals(packageName))
    {
      className = packageName + "." + className;
    }
    return className;
  }

  /**
   * Tells the node of the page definition that the files it generates changed, so that they are
   * saved with it.
   */
  public void updateNodeJavaFilesGenerated()
  {
    if (getNode() != null)
    {
      getNode().markDirty(true);
    }
  }

  /**
   * Saves the page definition.
   */
  public void saveBean()
  {
    saveToXML();
  }

  // Sections of the document

  public Element getExecutablesElement()
  {
    return findOrCreateChildElement(getElement(), getNameSpaceUrl(), EXECUTABLES_TAG);
  }

  protected Element getBindingsElement()
  {
    return findOrCreateChildElement(getElement(), getNameSpaceUrl(), BINDINGS_TAG);
  }

  /**
   * The object of an element of this container, made on first need.
   */
  protected JUDTBaseObject wrap(Element element)
  {
    JUDTBaseObject object = (JUDTBaseObject)mObjects.get(element);
    if (object != null)
    {
      return object;
    }
    Element parent = (Element)element.getParentNode();
    String tag = localNameOf(element);
    if (parent != null && EXECUTABLES_TAG.equals(localNameOf(parent)))
    {
      JUDTExecutable executable;
      if (JUDTAccessorIterator.ACCESSOR_ITERATOR_TAG.equals(tag))
      {
        executable = new JUDTAccessorIterator();
      }
      else if (tag.endsWith("terator"))
      {
        executable = new JUDTIteratorBinding();
      }
      else
      {
        executable = new JUDTExecutable();
      }
      executable.setBindingContainer(this);
      object = executable;
    }
    else if (JUDTVariable.VARIABLE_TAG.equals(tag))
    {
      object = new JUDTVariable();
    }
    else
    {
      JUDTControlBinding binding = getAppControlBindingFactory().createControlBinding(element);
      if (binding == null)
      {
        binding = new JUDTCtrlValue();
      }
      binding.setBindingContainer(this);
      object = binding;
    }
    object.initializeFromElement(getTransactionManager(), element);
    mObjects.put(element, object);
    return object;
  }

  private ArrayList wrapChildren(Element parent)
  {
    ArrayList children = getChildElements(parent, null);
    ArrayList objects = new ArrayList(children.size());
    for (int i = 0; i < children.size(); i++)
    {
      objects.add(wrap((Element)children.get(i)));
    }
    return objects;
  }

  private void register(JUDTBaseObject object)
  {
    mObjects.put(object.getElement(), object);
  }

  // Executables and iterators

  /**
   * The executables of the page, in document order.
   */
  public ArrayList getExecutables()
  {
    return wrapChildren(getExecutablesElement());
  }

  /**
   * The iterator bindings of the page, in document order.
   */
  public ArrayList getIterators()
  {
    ArrayList executables = getExecutables();
    ArrayList iterators = new ArrayList();
    for (int i = 0; i < executables.size(); i++)
    {
      if (executables.get(i) instanceof JUDTIteratorBinding)
      {
        iterators.add(executables.get(i));
      }
    }
    return iterators;
  }

  public JUDTExecutable findExecutable(String id)
  {
    ArrayList executables = getExecutables();
    for (int i = 0; i < executables.size(); i++)
    {
      JUDTExecutable executable = (JUDTExecutable)executables.get(i);
      if (id != null && id.equals(executable.getId()))
      {
        return executable;
      }
    }
    return null;
  }

  public JUDTIteratorBinding findIteratorBinding(String id)
  {
    JUDTExecutable executable = findExecutable(id);
    return executable instanceof JUDTIteratorBinding ? (JUDTIteratorBinding)executable : null;
  }

  /**
   * Adds the iterator binding at the end of the executables. IllegalArgumentException when its id
   * is taken.
   */
  public void addIterator(JUDTIteratorBinding iterator)
  {
    checkNewId(iterator.getId());
    getExecutablesElement().appendChild(iterator.adoptInto(getDocument()));
    iterator.setBindingContainer(this);
    register(iterator);
    changed();
  }

  public void removeIteratorBinding(JUDTIteratorBinding iterator)
  {
    Element element = iterator.getElement();
    removeChild(element);
    mObjects.remove(element);
  }

  /**
   * The variableIterator of the page, made when the page has none.
   */
  public JUDTIteratorBinding getOrCreateVariablesIterator()
  {
    Element executables = getExecutablesElement();
    Element variables = getChildElement(executables, VARIABLE_ITERATOR_TAG);
    if (variables == null)
    {
      variables = getDocument().createElementNS(getNameSpaceUrl(), VARIABLE_ITERATOR_TAG);
      variables.setAttributeNS(null, JUDTBaseObject.ID_ATTR, VARIABLES_ITERATOR_ID);
      executables.appendChild(variables);
      changed();
    }
    return (JUDTIteratorBinding)wrap(variables);
  }

  // Variables

  public ArrayList getVariables()
  {
    Element variables = getChildElement(getExecutablesElement(), VARIABLE_ITERATOR_TAG);
    return variables == null ? new ArrayList() : wrapChildren(variables);
  }

  /**
   * The variable of that name, or null.
   */
  public JUDTVariable findVariable(String name)
  {
    ArrayList variables = getVariables();
    for (int i = 0; i < variables.size(); i++)
    {
      JUDTVariable variable = (JUDTVariable)variables.get(i);
      if (name != null && name.equals(variable.getName()))
      {
        return variable;
      }
    }
    return null;
  }

  /**
   * A new variable of that name for the parameter; it is not added yet (see addVariable).
   */
  public JUDTVariable createVariable(ParameterDefinition definition, String name)
  {
    JUDTVariable variable = new JUDTVariable();
    variable.setName(name);
    return variable;
  }

  /**
   * Adds the variable to the variableIterator. IllegalArgumentException when the page has a
   * variable of that name.
   */
  public void addVariable(JUDTVariable variable)
  {
    if (findVariable(variable.getName()) != null)
    {
      throw new IllegalArgumentException(AdfDtRes.format(AdfDtRes.BINDING_ID_TAKEN, variable.getName()));
    }
    Element variables = getOrCreateVariablesIterator().getElement();
    variables.appendChild(variable.adoptInto(getDocument()));
    register(variable);
    changed();
  }

  // Control bindings

  /**
   * The control bindings of the page, in document order.
   */
  public ArrayList getControlDefs()
  {
    return wrapChildren(getBindingsElement());
  }

  public JUDTControlBinding findControlBinding(String id)
  {
    return findControlBindingImpl(id);
  }

  private JUDTControlBinding findControlBindingImpl(String id)
  {
    ArrayList bindings = getControlDefs();
    for (int i = 0; i < bindings.size(); i++)
    {
      JUDTControlBinding binding = (JUDTControlBinding)bindings.get(i);
      if (id != null && id.equals(binding.getId()))
      {
        return binding;
      }
    }
    return null;
  }

  /**
   * A binding of this page that defines the same as the given one (same kind, iterator,
   * attributes and, for actions, the same action), or null.
   */
  public JUDTControlBinding findBindingDefinition(JUDTControlBinding binding)
  {
    ArrayList bindings = getControlDefs();
    for (int i = 0; i < bindings.size(); i++)
    {
      JUDTControlBinding other = (JUDTControlBinding)bindings.get(i);
      if (other != binding && other.isSameDefinition(binding))
      {
        return other;
      }
    }
    return null;
  }

  /**
   * Whether an executable, control binding or variable of this page has that id.
   */
  public boolean isBindingIdTaken(String id)
  {
    return findExecutable(id) != null || findControlBindingImpl(id) != null ||
           findVariable(id) != null;
  }

  private void checkNewId(String id)
  {
    if (id != null && isBindingIdTaken(id))
    {
      throw new IllegalArgumentException(AdfDtRes.format(AdfDtRes.BINDING_ID_TAKEN, id));
    }
  }

  /**
   * A new control binding of the given binding type from the application's binding factory; when
   * an element is given, the binding stands for it. The binding is not added yet (see
   * addControlBinding).
   */
  public JUDTControlBinding createControlBinding(String type, Element element)
  {
    JUDTControlBinding binding = getAppControlBindingFactory().createControlBinding(type);
    if (binding == null)
    {
      throw new IllegalArgumentException(AdfDtRes.format(AdfDtRes.UNKNOWN_BINDING_TYPE, String.valueOf(type)));
    }
    binding.setBindingContainer(this);
    if (element != null)
    {
      binding.initializeFromElement(getTransactionManager(), element);
      register(binding);
    }
    return binding;
  }

  /**
   * A new control binding of the given type for the editors of this kind of container.
   */
  public JUDTControlBinding createDefaultControlBinding(String type)
  {
    return createControlBinding(type, null);
  }

  /**
   * Adds the control binding at the end of the bindings; a binding already in the page is left as
   * it is. IllegalArgumentException when its id is taken.
   */
  public void addControlBinding(JUDTControlBinding binding)
  {
    if (mObjects.get(binding.getElement()) == binding)
      return;
    checkNewId(binding.getId());
    binding.prepareForContainer(this);
    getBindingsElement().appendChild(binding.adoptInto(getDocument()));
    register(binding);
    changed();
  }

  public void removeControlBinding(JUDTControlBinding binding)
  {
    Element element = binding.getElement();
    removeChild(element);
    mObjects.remove(element);
  }

  /**
   * Removes the binding; with REMOVE_UNUSED_ITERATOR in options also its iterator binding when no
   * other binding of the page uses it; with save the page definition is saved afterwards.
   */
  public void removeControlBinding(JUDTControlBinding binding, int options, boolean save)
  {
    String iteratorName = binding.getIterBindingName();
    removeControlBinding(binding);
    if ((options & REMOVE_UNUSED_ITERATOR) != 0 && iteratorName != null &&
        !isIteratorUsed(iteratorName))
    {
      JUDTIteratorBinding iterator = findIteratorBinding(iteratorName);
      if (iterator != null)
      {
        removeIteratorBinding(iterator);
      }
    }
    if (save)
    {
      saveToXML();
    }
  }

  private boolean isIteratorUsed(String iteratorName)
  {
    ArrayList bindings = getControlDefs();
    for (int i = 0; i < bindings.size(); i++)
    {
      if (iteratorName.equals(((JUDTControlBinding)bindings.get(i)).getIterBindingName()))
      {
        return true;
      }
    }
    ArrayList iterators = getIterators();
    for (int i = 0; i < iterators.size(); i++)
    {
      if (iterators.get(i) instanceof JUDTAccessorIterator &&
          iteratorName.equals(((JUDTAccessorIterator)iterators.get(i)).getMasterIteratorBinding()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The binding factory of the application of the container's project; the factory of plain
   * bindings when the container has no project or the application names none.
   */
  public JUDTControlBindingFactory getAppControlBindingFactory()
  {
    Project project = getProject();
    if (project != null)
    {
      JUDTApplication application = ApplicationManager.getDTApplicationIfExists(project);
      if (application != null && application.getControlBindingFactory() != null)
      {
        return application.getControlBindingFactory();
      }
    }
    return JUDTControlBindingFactory.getInstance();
  }

  // Map view: the bindings by id

  private Map bindingMap()
  {
    Map map = new LinkedHashMap();
    ArrayList executables = getExecutables();
    for (int i = 0; i < executables.size(); i++)
    {
      JUDTBaseObject object = (JUDTBaseObject)executables.get(i);
      if (object.getId() != null)
      {
        map.put(object.getId(), object);
      }
    }
    ArrayList bindings = getControlDefs();
    for (int i = 0; i < bindings.size(); i++)
    {
      JUDTBaseObject object = (JUDTBaseObject)bindings.get(i);
      if (object.getId() != null)
      {
        map.put(object.getId(), object);
      }
    }
    return map;
  }

  public int size()
  {
    return bindingMap().size();
  }

  public boolean isEmpty()
  {
    return bindingMap().isEmpty();
  }

  public boolean containsKey(Object key)
  {
    return bindingMap().containsKey(key);
  }

  public boolean containsValue(Object value)
  {
    return bindingMap().containsValue(value);
  }

  public Object get(Object key)
  {
    return bindingMap().get(key);
  }

  /**
   * Adds a control binding or an iterator binding under the given id.
   */
  public Object put(Object key, Object value)
  {
    Object old = remove(key);
    if (value instanceof JUDTBaseObject)
    {
      try
      {
        ((JUDTBaseObject)value).setId(key.toString());
      }
      catch (PropertyVetoException e)
      {
        throw new IllegalArgumentException(e.getMessage());
      }
    }
    if (value instanceof JUDTControlBinding)
    {
      addControlBinding((JUDTControlBinding)value);
    }
    else if (value instanceof JUDTIteratorBinding)
    {
      addIterator((JUDTIteratorBinding)value);
    }
    else if (value != null)
    {
      throw new IllegalArgumentException(String.valueOf(value));
    }
    return old;
  }

  public Object remove(Object key)
  {
    Object old = get(key);
    if (old instanceof JUDTControlBinding)
    {
      removeControlBinding((JUDTControlBinding)old);
    }
    else if (old instanceof JUDTIteratorBinding)
    {
      removeIteratorBinding((JUDTIteratorBinding)old);
    }
    else if (old instanceof JUDTExecutable)
    {
      removeChild(((JUDTExecutable)old).getElement());
    }
    return old;
  }

  public void putAll(Map map)
  {
    for (Iterator it = map.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      put(entry.getKey(), entry.getValue());
    }
  }

  public void clear()
  {
    Object[] keys = bindingMap().keySet().toArray();
    for (int i = 0; i < keys.length; i++)
    {
      remove(keys[i]);
    }
  }

  public Set keySet()
  {
    return bindingMap().keySet();
  }

  public Collection values()
  {
    return bindingMap().values();
  }

  public Set entrySet()
  {
    return bindingMap().entrySet();
  }

  public boolean equals(Object other)
  {
    return this == other;
  }

  public int hashCode()
  {
    return System.identityHashCode(this);
  }

  public String toString()
  {
    return String.valueOf(getId());
  }
}
