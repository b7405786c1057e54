/*
 * Base for attribute descriptions whose override only defers upward, so plain attributes list just
 * Name, without Extends.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboAttributeBeanInfo extends JboNamedObjectBeanInfo {
  protected void getJboPropertyDescriptors(ArrayList result) throws IntrospectionException {
    super.getJboPropertyDescriptors(result);
  }
}
