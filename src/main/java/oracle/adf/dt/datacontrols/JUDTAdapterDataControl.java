package oracle.adf.dt.datacontrols;

import java.util.Iterator;
import java.util.Map;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

/**
 * A data control made by an adapter of the adapter framework (element AdapterDataControl). The
 * adapter's definition gives its structure; Definition names the full name of that structure.
 * A structure cached to the project (see cacheStructureDefinition) is a bean definition file of
 * that name, so the control finds its structure again when it is read back from its element. An
 * EJB data control (element EJBDataControl) is read the same way: its Definition names the bean
 * definition of its collection.
 */
public class JUDTAdapterDataControl extends JUDTDataControl
{
  public static final String ADAPTER_DATA_CONTROL_TAG = "AdapterDataControl";

  public static final String DEFINITION_ATTR = "Definition";

  private AbstractDefinition mDefinition;

  public JUDTAdapterDataControl()
  {
  }

  public String getXMLElementTag()
  {
    return ADAPTER_DATA_CONTROL_TAG;
  }

  public String getDefinitionClass()
  {
    return getAttribute(DEFINITION_ATTR);
  }

  public void setDefinitionClass(String className)
  {
    setAttribute(DEFINITION_ATTR, className);
  }

  /**
   * Takes the adapter's definition: the structure it describes becomes the structure of the
   * control's collection of the structure's name.
   */
  public void initializeFromDef(AbstractDefinition definition)
  {
    mDefinition = definition;
    refreshStructure();
  }

  public AbstractDefinition getDefinition()
  {
    return mDefinition;
  }

  /**
   * Reads the structure of the adapter's definition again.
   */
  public void refreshStructure()
  {
    if (mDefinition == null)
    {
      return;
    }
    StructureDefinition structure = mDefinition.getStructure();
    if (structure != null)
    {
      putStructureDefinition(structure.getName(), structure);
    }
  }

  /**
   * The structure of the named collection: the one of the adapter's definition, else the one
   * cached in the bean definition of the Definition class, whose collection is named after the
   * class's short name.
   */
  public StructureDefinition findStructureDefinition(String collectionName)
  {
    StructureDefinition structure = super.findStructureDefinition(collectionName);
    if (structure != null || collectionName == null)
    {
      return structure;
    }
    String className = getDefinitionClass();
    if (className == null || getDefProject() == null ||
        !collectionName.equals(className.substring(className.lastIndexOf('.') + 1)))
    {
      return null;
    }
    JUDTBean bean = BeanManager.findBeanDefinition(getDefProject(), className);
    if (bean == null)
    {
      return null;
    }
    DataControlStructure cached = new DataControlStructure(collectionName, className, null);
    for (Iterator it = bean.getAttributes().entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      cached.addAttribute((String)entry.getKey(), (String)entry.getValue());
    }
    putStructureDefinition(collectionName, cached);
    return cached;
  }

  /**
   * Writes the structure of the adapter's definition to the project as the bean definition of
   * the structure's full name: an attribute (name and Java type) for each attribute of the
   * structure. Nothing when the control has no definition.
   */
  public void cacheStructureDefinition(Project project)
  {
    if (mDefinition == null || project == null)
    {
      return;
    }
    StructureDefinition structure = mDefinition.getStructure();
    if (structure == null || structure.getFullName() == null)
    {
      return;
    }
    JUDTBean bean = BeanManager.findOrCreateBean(project, structure.getFullName());
    bean.removeChildNodes();
    DefinitionContainer attributes = structure.getAttributeDefinitions();
    if (attributes != null)
    {
      for (Iterator it = attributes.iterator(); it.hasNext(); )
      {
        Definition definition = (Definition)it.next();
        if (definition instanceof AttributeDefinition)
        {
          AttributeDefinition attribute = (AttributeDefinition)definition;
          org.w3c.dom.Element element =
            bean.getDocument().createElementNS(bean.getNameSpaceUrl(), JUDTBean.ATTRIBUTE_TAG);
          element.setAttributeNS(null, JUDTBean.NAME_ATTR, attribute.getName());
          element.setAttributeNS(null, JUDTBean.TYPE_ATTR, attribute.getJavaTypeString());
          bean.appendChild(element);
        }
      }
    }
    bean.saveToXML();
  }

  /**
   * The definition of the control as the data binding runtime sees it, under the control's id;
   * null when the control has no adapter definition.
   */
  public DataControlDefinition getNativeDataControlDefinition()
  {
    if (mDefinition == null)
    {
      return null;
    }
    return new NativeDefinition(getId());
  }

  /**
   * The top definition of an adapter data control.
   */
  private static class NativeDefinition implements DataControlDefinition
  {
    private final String mName;

    NativeDefinition(String name)
    {
      mName = name;
    }

    public String getName()
    {
      return mName;
    }

    public Definition getDefinitionParent()
    {
      return null;
    }

    public int getDefinitionType()
    {
      return TYPE_DATACONTROL;
    }

    public Object getProperty(String name)
    {
      return null;
    }
  }
}
