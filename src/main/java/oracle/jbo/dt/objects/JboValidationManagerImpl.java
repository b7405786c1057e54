package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * A named list of validators, for holders of rules that are not model objects themselves (such as
 * the attributes of a binding).
 */
public class JboValidationManagerImpl implements JboValidationManager
{
  private String mName;
  private ArrayList mValidators = new ArrayList();

  public JboValidationManagerImpl(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public boolean canAcceptValidators()
  {
    return true;
  }

  public int getValidatorsCount()
  {
    return mValidators.size();
  }

  /**
   * A null list clears the validators.
   */
  public void setValidatorsList(ArrayList al)
  {
    mValidators = (al != null) ? al : new ArrayList();
  }

  public ArrayList getValidatorsList()
  {
    return mValidators;
  }

  public JboValidator getValidator(int index)
  {
    return (JboValidator)mValidators.get(index);
  }

  public JboValidator[] getValidators()
  {
    return (JboValidator[])mValidators.toArray(new JboValidator[mValidators.size()]);
  }

  public void addValidator(JboValidator v)
  {
    mValidators.add(v);
  }

  public void addValidator(JboValidator v, int i)
  {
    mValidators.add(i, v);
  }

  /**
   * The new validator takes the old one's place; when the old one is not held, the new one is
   * appended.
   */
  public void replaceValidator(JboValidator oldV, JboValidator newV)
  {
    int index = indexOf(oldV);
    if (index >= 0)
      mValidators.set(index, newV);
    else
      mValidators.add(newV);
  }

  public void removeValidatorAt(int i)
  {
    mValidators.remove(i);
  }

  public void removeValidator(JboValidator v)
  {
    int index = indexOf(v);
    if (index >= 0)
      mValidators.remove(index);
  }

  /**
   * Validators compare equal by their settings, so they are found by identity.
   */
  private int indexOf(JboValidator v)
  {
    for (int i = 0; i < mValidators.size(); i++)
    {
      if (mValidators.get(i) == v)
        return i;
    }
    return -1;
  }

  public String toString()
  {
    return mName;
  }
}
