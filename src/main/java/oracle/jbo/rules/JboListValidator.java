package oracle.jbo.rules;

import java.util.List;

/**
 * The list validation rule bean as bean tools see it: a description, the inverse flag and the
 * list of values, which JboListValidatorBeanInfo describes.
 */
public class JboListValidator
{
  private String description;
  private boolean inverse;
  private List list;

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public boolean getInverse()
  {
    return inverse;
  }

  public void setInverse(boolean inverse)
  {
    this.inverse = inverse;
  }

  public List getList()
  {
    return list;
  }

  public void setList(List list)
  {
    this.list = list;
  }

}
