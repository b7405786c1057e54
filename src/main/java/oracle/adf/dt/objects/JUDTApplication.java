package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * The data binding application of a project (the .cpx file, root element Application): the data
 * controls the pages use (dataControlUsages), the page definitions it knows by id
 * (pageDefinitionUsages) and the pages mapped to them (pageMap, page entries with path and
 * usageId). ClientType names the kind of client the bindings are made for.
 *
 * As a Map the application shows its page definitions by usage id, the way the EL expressions of
 * a page reach them.
 */
public class JUDTApplication extends JUDTNodeObject implements Map
{
  public static final String APPLICATION_NAME_SPACE = "http://xmlns.oracle.com/adfm/application";

  public static final String APPLICATION_TAG = "Application";

  public static final String PAGE_MAP_TAG = "pageMap";

  public static final String PAGE_DEFINITION_USAGES_TAG = "pageDefinitionUsages";

  public static final String DATA_CONTROL_USAGES_TAG = "dataControlUsages";

  public static final String CLIENT_TYPE_ATTR = "ClientType";

  public static final String USAGE_ID_ATTR = "usageId";

  /** Client type to the binding factory set for it. */
  private static final Map _factories = new HashMap();

  private JUDTControlBindingFactory mControlBindingFactory;

  public JUDTApplication(TransactionManager transactionManager)
  {
    super(transactionManager);
  }

  public String getNameSpaceUrl()
  {
    return APPLICATION_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return APPLICATION_TAG;
  }

  public String getId()
  {
    return getAttribute(JUDTBaseObject.ID_ATTR);
  }

  public String getClientType()
  {
    return getAttribute(CLIENT_TYPE_ATTR);
  }

  public void setClientType(String clientType)
  {
    setAttribute(CLIENT_TYPE_ATTR, clientType);
  }

  /**
   * The binding factory of the application: the one set on it, else the one last set for its
   * client type; null when there is none.
   */
  public JUDTControlBindingFactory getControlBindingFactory()
  {
    if (mControlBindingFactory != null)
    {
      return mControlBindingFactory;
    }
    synchronized (_factories)
    {
      return (JUDTControlBindingFactory)_factories.get(getClientType());
    }
  }

  /**
   * Sets the binding factory; it also becomes the factory of the applications of its client
   * type.
   */
  public void setControlBindingFactory(JUDTControlBindingFactory factory)
  {
    mControlBindingFactory = factory;
    if (factory != null)
    {
      synchronized (_factories)
      {
        _factories.put(factory.getClientType(), factory);
      }
    }
  }

  private Element getSection(String tag)
  {
    return findOrCreateChildElement(getElement(), getNameSpaceUrl(), tag);
  }

  // Data controls

  /**
   * The data control usages, in document order.
   */
  public ArrayList getDataControls()
  {
    ArrayList elements = getChildElements(getSection(DATA_CONTROL_USAGES_TAG), null);
    ArrayList dataControls = new ArrayList(elements.size());
    for (int i = 0; i < elements.size(); i++)
    {
      JUDTDataControl dataControl = JUDTDataControl.createForElement(this, (Element)elements.get(i));
      dataControl.setDefProject(getProject());
      dataControls.add(dataControl);
    }
    return dataControls;
  }

  /**
   * The ids of the data control usages, in document order.
   */
  public ArrayList getDataControlNames()
  {
    ArrayList dataControls = getDataControls();
    ArrayList names = new ArrayList(dataControls.size());
    for (int i = 0; i < dataControls.size(); i++)
    {
      names.add(((JUDTDataControl)dataControls.get(i)).getId());
    }
    return names;
  }

  /**
   * The data control usage of that id, or null.
   */
  public JUDTDataControl findDataControl(String id)
  {
    ArrayList dataControls = getDataControls();
    for (int i = 0; i < dataControls.size(); i++)
    {
      JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
      if (id != null && id.equals(dataControl.getId()))
      {
        return dataControl;
      }
    }
    return null;
  }

  /**
   * The business components data control usage of that id, or null.
   */
  public JUDTDataControl findBC4JDataControl(String id)
  {
    JUDTDataControl dataControl = findDataControl(id);
    if (dataControl != null && "BC4JDataControl".equals(dataControl.getXMLElementTag()))
    {
      return dataControl;
    }
    return null;
  }

  /**
   * Adds the data control usage at the end. IllegalArgumentException when the application has a
   * data control of that id.
   */
  public void addDataControl(JUDTDataControl dataControl)
  {
    if (findDataControl(dataControl.getId()) != null)
    {
      throw new IllegalArgumentException(oracle.adf.dt.resource.AdfDtRes.format(
        oracle.adf.dt.resource.AdfDtRes.BINDING_ID_TAKEN, dataControl.getId()));
    }
    Element usages = getSection(DATA_CONTROL_USAGES_TAG);
    usages.appendChild(dataControl.adoptInto(getDocument()));
    changed();
  }

  // Page definition usages

  /**
   * The page definition usages by id, in document order.
   */
  public Map getPageDefinitionUsages()
  {
    Map usages = new LinkedHashMap();
    ArrayList elements = getChildElements(getSection(PAGE_DEFINITION_USAGES_TAG), JUDTPageDefinitionUsage.PAGE_TAG);
    for (int i = 0; i < elements.size(); i++)
    {
      JUDTPageDefinitionUsage usage = new JUDTPageDefinitionUsage();
      usage.initializeFromElement(getTransactionManager(), (Element)elements.get(i));
      usages.put(usage.getId(), usage);
    }
    return usages;
  }

  /**
   * The page definition usage of that id, or null.
   */
  public JUDTPageDefinitionUsage getBindingContainerReference(String id)
  {
    return (JUDTPageDefinitionUsage)getPageDefinitionUsages().get(id);
  }

  /**
   * Adds the page definition usage. IllegalArgumentException when the application has a usage of
   * that id.
   */
  public void addBindingContainerDefReference(JUDTPageDefinitionUsage usage)
  {
    if (getBindingContainerReference(usage.getId()) != null)
    {
      throw new IllegalArgumentException(oracle.adf.dt.resource.AdfDtRes.format(
        oracle.adf.dt.resource.AdfDtRes.BINDING_ID_TAKEN, usage.getId()));
    }
    getSection(PAGE_DEFINITION_USAGES_TAG).appendChild(usage.adoptInto(getDocument()));
    changed();
  }

  public void removeBindingContainerDefReference(JUDTPageDefinitionUsage usage)
  {
    if (usage == null)
    {
      return;
    }
    ArrayList elements = getChildElements(getSection(PAGE_DEFINITION_USAGES_TAG), JUDTPageDefinitionUsage.PAGE_TAG);
    for (int i = 0; i < elements.size(); i++)
    {
      Element element = (Element)elements.get(i);
      if (element == usage.getElement() ||
          (usage.getId() != null && usage.getId().equals(element.getAttributeNS(null, JUDTBaseObject.ID_ATTR))))
      {
        removeChild(element);
      }
    }
  }

  /**
   * Removes the entries of the page map that refer to the usage of that id.
   */
  public void removePageMapEntriesWithUsageId(String usageId)
  {
    ArrayList elements = getChildElements(getSection(PAGE_MAP_TAG), null);
    for (int i = 0; i < elements.size(); i++)
    {
      Element element = (Element)elements.get(i);
      if (usageId != null && usageId.equals(element.getAttributeNS(null, USAGE_ID_ATTR)))
      {
        removeChild(element);
      }
    }
  }

  // Map view: the page definitions by usage id

  public int size()
  {
    return getPageDefinitionUsages().size();
  }

  public boolean isEmpty()
  {
    return getPageDefinitionUsages().isEmpty();
  }

  public boolean containsKey(Object key)
  {
    return getPageDefinitionUsages().containsKey(key);
  }

  public boolean containsValue(Object value)
  {
    return values().contains(value);
  }

  /**
   * The page definition of the usage of that id, or null.
   */
  public Object get(Object key)
  {
    JUDTPageDefinitionUsage usage = (JUDTPageDefinitionUsage)getPageDefinitionUsages().get(key);
    return usage == null ? null : usage.getPageDefinition(getProject());
  }

  /**
   * Adds a usage of that id for the page definition.
   */
  public Object put(Object key, Object value)
  {
    Object old = remove(key);
    JUDTPageDefinitionUsage usage = new JUDTPageDefinitionUsage();
    try
    {
      usage.setId(key.toString());
    }
    catch (java.beans.PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
    addBindingContainerDefReference(usage);
    usage.setPageDefinition((JUDTBaseBindingContainer)value);
    return old;
  }

  public Object remove(Object key)
  {
    JUDTPageDefinitionUsage usage = (JUDTPageDefinitionUsage)getPageDefinitionUsages().get(key);
    if (usage == null)
    {
      return null;
    }
    Object old = usage.getPageDefinition(getProject());
    removeBindingContainerDefReference(usage);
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
    Object[] keys = getPageDefinitionUsages().keySet().toArray();
    for (int i = 0; i < keys.length; i++)
    {
      remove(keys[i]);
    }
  }

  public Set keySet()
  {
    return getPageDefinitionUsages().keySet();
  }

  private Map pageDefinitionMap()
  {
    Map map = new LinkedHashMap();
    for (Iterator it = getPageDefinitionUsages().values().iterator(); it.hasNext(); )
    {
      JUDTPageDefinitionUsage usage = (JUDTPageDefinitionUsage)it.next();
      map.put(usage.getId(), usage.getPageDefinition(getProject()));
    }
    return map;
  }

  public Collection values()
  {
    return pageDefinitionMap().values();
  }

  public Set entrySet()
  {
    return pageDefinitionMap().entrySet();
  }

  public boolean equals(Object other)
  {
    return this == other;
  }

  public int hashCode()
  {
    return System.identityHashCode(this);
  }
}
