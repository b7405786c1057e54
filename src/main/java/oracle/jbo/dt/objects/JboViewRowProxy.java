package oracle.jbo.dt.objects;

import java.util.List;

/**
 * Client proxy for a view row.
 *
 */
public interface JboViewRowProxy extends JboClientCallable {
  //get all the attribute accessor methods
  public List getAttributeMethodsList();
}
