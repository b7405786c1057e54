// Stand-in for the data-binding design time's
// oracle.adfdt.internal.meta.bean.BeanMethodReturnDefinition: the return value of a bean
// method, structured (a bean or collection) or scalar.
package oracle.adfdt.internal.meta.bean;

import oracle.binding.meta.ParameterDefinition;

public interface BeanMethodReturnDefinition extends ParameterDefinition
{
  boolean isStructured();
}
