package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * A tree binding rule restricted to the rows of the view object type whose discriminator
 * attribute has the given value (polymorphic view objects).
 */
public class DTJTreeNodeDiscriminatorRule extends DTJTreeNodeRule
{
  private String _discriminatorAttribute;
  private String _discriminatorValue;

  public DTJTreeNodeDiscriminatorRule(String voType, String displayAttribute, String[] accessors,
                                      String discriminatorAttribute, String discriminatorValue)
  {
    super(voType, displayAttribute, accessors);
    _discriminatorAttribute = discriminatorAttribute;
    _discriminatorValue = discriminatorValue;
  }

  public String getDiscriminatorAttribute()
  {
    return _discriminatorAttribute;
  }

  public String getDiscriminatorValue()
  {
    return _discriminatorValue;
  }

  public String toString()
  {
    return super.toString() + " [" + _discriminatorAttribute + "=" + _discriminatorValue + "]";
  }
}
