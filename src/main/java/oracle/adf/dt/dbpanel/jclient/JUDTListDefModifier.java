/*
 * Adjusts a list control binding by the mode given to its constructor: VIEW sets navigate mode and
 * keeps one attribute name, while ATTR sets set-attribute mode and passes true to setStaticList.
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

class JUDTListDefModifier extends DefModifier
{

  JUDTListDefModifier(JUDTControlBinding binding, int mode)
  {
    super(binding);
    mMode = mode;
  }

  int mMode;

  /**
   * Only VIEW is tested, so ATTR or any other value takes the set-attribute branch.
   */
  static final int ATTR = 0;
  static final int VIEW = 1;
  static final boolean staticFlag = true;

  private JUDTCtrlList getMyBinding()
  {
    return (JUDTCtrlList)getControlBinding();
  }

  void modifyBinding()
  {
    JUDTCtrlList binding = getMyBinding();

    if (mMode == VIEW)
    {
      // change bindings mode from setattr to navigate
      binding.setListOperMode(JUCtrlListBinding.LIST_OPER_NAVIGATE);
    }
    else
    {
      // static, set attribute
      binding.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
      binding.setStaticList(staticFlag);
    }
    resetAttr(binding);
  }

  void resetAttr(JUDTCtrlList binding)
  {
    if (mMode == VIEW)
    {
      // reset the attrs to the first attribute only
      String vName = binding.getFirstAttribute();
      // Replaces the whole name array with a one-element array holding getFirstAttribute's value;
      // ATTR mode leaves the names untouched.
      binding.setAttrNames(new String[]{vName});
    }
  }

}
