package oracle.adf.dt.dbpanel.jclient;

/**
 * A property a palette item sets on the Swing control it makes: the property state it belongs
 * to, its name, its type and the source text of its value.
 */
public class JClientControlPropeties
{
  private final String mPropertyState;

  private final String mPropertyName;

  private final String mPropertyType;

  private final String mPropertyValue;

  public JClientControlPropeties(String propertyState, String propertyName, String propertyType,
                                 String propertyValue)
  {
    mPropertyState = propertyState;
    mPropertyName = propertyName;
    mPropertyType = propertyType;
    mPropertyValue = propertyValue;
  }

  public String getPropertyState()
  {
    return mPropertyState;
  }

  public String getPropertyName()
  {
    return mPropertyName;
  }

  public String getPropertyType()
  {
    return mPropertyType;
  }

  public String getPropertyValue()
  {
    return mPropertyValue;
  }
}
