package oracle.adf.dt.datacontrols;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * The structure of the rows of a collection of a data control, as the data control kinds of this
 * package find it: a name, the full name of what describes the rows, and the attributes in order.
 */
class DataControlStructure implements StructureDefinition
{
  private final String mName;

  private final String mFullName;

  private final Definition mParent;

  private final ArrayList mAttributes = new ArrayList();

  DataControlStructure(String name, String fullName, Definition parent)
  {
    mName = name;
    mFullName = fullName;
    mParent = parent;
  }

  /**
   * Adds an attribute definition; the definitions keep the order they were added in.
   */
  void addAttribute(AttributeDefinition attribute)
  {
    mAttributes.add(attribute);
  }

  /**
   * Adds an attribute of that name whose values are of the named Java type.
   */
  void addAttribute(String name, String javaType)
  {
    mAttributes.add(new Attribute(name, javaType, this));
  }

  public String getName()
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public Definition getDefinitionParent()
  {
    return mParent;
  }

  public int getDefinitionType()
  {
    return TYPE_ACCESSOR;
  }

  public Object getProperty(String name)
  {
    return null;
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    return new Container(mAttributes);
  }

  public String toString()
  {
    return mFullName;
  }

  /**
   * An attribute known by its name and Java type only.
   */
  private static class Attribute implements AttributeDefinition
  {
    private final String mAttributeName;

    private final String mJavaType;

    private final Definition mOwner;

    Attribute(String name, String javaType, Definition owner)
    {
      mAttributeName = name;
      mJavaType = javaType;
      mOwner = owner;
    }

    public String getName()
    {
      return mAttributeName;
    }

    public String getJavaTypeString()
    {
      return mJavaType;
    }

    public int getDefinitionType()
    {
      return TYPE_ATTRIBUTE;
    }

    public Object getProperty(String name)
    {
      return null;
    }

    public Definition getDefinitionParent()
    {
      return mOwner;
    }
  }

  /**
   * The attribute definitions, in order and by name.
   */
  private static class Container implements DefinitionContainer
  {
    private final ArrayList mDefinitions;

    Container(ArrayList definitions)
    {
      mDefinitions = new ArrayList(definitions);
    }

    public Iterator iterator()
    {
      return mDefinitions.iterator();
    }

    public boolean isEmpty()
    {
      return mDefinitions.isEmpty();
    }

    public Definition find(String name)
    {
      for (int i = 0; i < mDefinitions.size(); i++)
      {
        NamedDefinition definition = (NamedDefinition)mDefinitions.get(i);
        if (definition.getName().equals(name))
        {
          return definition;
        }
      }
      return null;
    }
  }
}
