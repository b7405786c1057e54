package oracle.adf.dt.objects;

import oracle.jbo.dt.objects.JboAttribute;

/**
 * A variable of a page definition (a variable element of its variableIterator): a named value
 * that bindings can show and edit like an attribute, for example a method parameter.
 */
public class JUDTVariable extends JUDTBaseObject
{
  public static final String VARIABLE_TAG = "variable";

  public static final String NAME_ATTR = "Name";

  public static final String TYPE_ATTR = "Type";

  public static final String DEFAULT_VALUE_ATTR = "DefaultValue";

  public static final String UPDATEABLE_ATTR = "IsUpdateable";

  public JUDTVariable()
  {
  }

  public String getXMLElementTag()
  {
    return VARIABLE_TAG;
  }

  /**
   * A variable is known by its name; its id is its name.
   */
  public String getId()
  {
    return getName();
  }

  public void setId(String id) throws java.beans.PropertyVetoException
  {
    checkId(id);
    setName(id);
  }

  public String getName()
  {
    return getAttribute(NAME_ATTR);
  }

  public void setName(String name)
  {
    setAttribute(NAME_ATTR, name);
  }

  public String getType()
  {
    return getAttribute(TYPE_ATTR);
  }

  public void setType(String type)
  {
    setAttribute(TYPE_ATTR, type);
  }

  public String getDefaultValue()
  {
    return getAttribute(DEFAULT_VALUE_ATTR);
  }

  public void setDefaultValue(String defaultValue)
  {
    setAttribute(DEFAULT_VALUE_ATTR, defaultValue);
  }

  public byte getUpdateableFlag()
  {
    return JboAttribute.getUpdateableFlagFromXMLString(getAttribute(UPDATEABLE_ATTR));
  }

  /**
   * One of JboAttribute.READONLY, UPDATEABLE_WHILE_NEW and UPDATEABLE.
   */
  public void setUpdateableFlag(byte updateableFlag)
  {
    setAttribute(UPDATEABLE_ATTR, JboAttribute.getUpdateableXMLString(updateableFlag));
  }
}
