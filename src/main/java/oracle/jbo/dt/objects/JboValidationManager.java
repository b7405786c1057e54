/*
 * Interface for a named holder of JboValidator entries that can be read as a list, as an array or
 * by index, and changed by adding, inserting at a position, replacing or removing;
 * canAcceptValidators reports whether it takes any.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public interface JboValidationManager {

  public String getName();

  public boolean canAcceptValidators();

  public int getValidatorsCount();

  public void setValidatorsList(ArrayList al);

  public ArrayList getValidatorsList();

  public JboValidator getValidator(int index);

  public JboValidator[] getValidators();

  public void addValidator(JboValidator v);

  public void addValidator(JboValidator v, int i);

  public void replaceValidator(JboValidator oldV, JboValidator newV);

  public void removeValidatorAt(int i);

  public void removeValidator(JboValidator v);

}
