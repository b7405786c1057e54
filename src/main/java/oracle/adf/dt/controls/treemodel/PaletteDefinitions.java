package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;

/**
 * The definitions the palette makes for what the data controls themselves do not describe: the
 * data control as a whole and the built-in operations of its collections with their parameters.
 */
final class PaletteDefinitions
{
  private PaletteDefinitions()
  {
  }

  /**
   * The top definition of a data control, named by its id.
   */
  static final class DataControlDef implements DataControlDefinition
  {
    private final String mName;

    DataControlDef(String name)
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

  /**
   * An operation of a collection (its parent is the structure of the collection's rows) or of the
   * data control.
   */
  static final class OperationDef implements OperationDefinition
  {
    private final String mName;

    private final int mOperationId;

    private final Definition mParent;

    private final ArrayList mParameters = new ArrayList();

    private ParameterDef mReturnType;

    OperationDef(String name, int operationId, Definition parent)
    {
      mName = name;
      mOperationId = operationId;
      mParent = parent;
    }

    /**
     * Adds a parameter of that name and Java type and returns it.
     */
    ParameterDef addParameter(String name, String javaType)
    {
      ParameterDef parameter = new ParameterDef(name, javaType, this);
      mParameters.add(parameter);
      return parameter;
    }

    /**
     * Makes the return value, of that name and Java type, and returns it.
     */
    ParameterDef setReturnType(String name, String javaType)
    {
      mReturnType = new ParameterDef(name, javaType, this, TYPE_METHOD_RETURN);
      return mReturnType;
    }

    public String getName()
    {
      return mName;
    }

    public Definition getDefinitionParent()
    {
      return mParent;
    }

    public int getDefinitionType()
    {
      return TYPE_OPERATION;
    }

    public Object getProperty(String name)
    {
      return null;
    }

    public int getOperationId()
    {
      return mOperationId;
    }

    public DefinitionContainer getOperationParameters()
    {
      return new Container(mParameters);
    }

    public ParameterDefinition getOperationReturnType()
    {
      return mReturnType;
    }

    public String toString()
    {
      return mName;
    }
  }

  /**
   * A parameter (or the return value) of an operation, of a scalar Java type.
   */
  static final class ParameterDef implements ParameterDefinition, VariableDefinition
  {
    private final String mName;

    private final String mJavaType;

    private final Definition mParent;

    private final int mType;

    ParameterDef(String name, String javaType, Definition parent)
    {
      this(name, javaType, parent, TYPE_PARAMETER);
    }

    ParameterDef(String name, String javaType, Definition parent, int type)
    {
      mName = name;
      mJavaType = javaType;
      mParent = parent;
      mType = type;
    }

    public String getName()
    {
      return mName;
    }

    public Definition getDefinitionParent()
    {
      return mParent;
    }

    public int getDefinitionType()
    {
      return mType;
    }

    public Object getProperty(String name)
    {
      return null;
    }

    public StructureDefinition getStructure()
    {
      return null;
    }

    public String getJavaTypeString()
    {
      return mJavaType;
    }

    public String toString()
    {
      return mName;
    }
  }

  /**
   * Definitions in order and by name.
   */
  static final class Container implements DefinitionContainer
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
