package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * What the design-time models show in place of data: the values of a static list, or the labels
 * of the attributes a binding shows. An attribute's label is the prompt its definition in the
 * iterator's structure gives, or else its name.
 */
final class DTModelSupport
{
  private static final String[] NO_ENTRIES = new String[0];

  private DTModelSupport()
  {
  }

  /**
   * The entries of a list binding as its mode fills it: the value list of a static list, the
   * bound attributes of a navigation list, the displayed attributes of a list of values. For
   * another control binding, the labels of its attributes; nothing for no binding.
   */
  static String[] listEntries(JUDTBaseObject binding)
  {
    if (binding instanceof JUDTCtrlList)
    {
      JUDTCtrlList list = (JUDTCtrlList)binding;
      if (list.getListOperMode() == JUCtrlListBinding.LIST_OPER_NAVIGATE)
      {
        return navigationEntries(list);
      }
      if (list.isStaticList())
      {
        return valueEntries(list);
      }
      return lovEntries(list);
    }
    return navigationEntries(binding);
  }

  /**
   * The values of a static list; nothing when the binding holds no value list.
   */
  static String[] valueEntries(JUDTBaseObject binding)
  {
    String[] values = (binding instanceof JUDTCtrlList) ? ((JUDTCtrlList)binding).getValueList() : null;
    return (values == null) ? NO_ENTRIES : values;
  }

  /**
   * The labels of the binding's own attributes, read from the rows of its iterator.
   */
  static String[] navigationEntries(JUDTBaseObject binding)
  {
    if (!(binding instanceof JUDTControlBinding))
    {
      return NO_ENTRIES;
    }
    JUDTControlBinding control = (JUDTControlBinding)binding;
    return attributeLabels(control.getIteratorBinding(), control.getAttrNames());
  }

  /**
   * The labels of the attributes a list of values displays (the list attributes when it names no
   * display attributes), read from the rows of its list iterator.
   */
  static String[] lovEntries(JUDTBaseObject binding)
  {
    if (!(binding instanceof JUDTCtrlList))
    {
      return navigationEntries(binding);
    }
    JUDTCtrlList list = (JUDTCtrlList)binding;
    String[] names = list.getListDisplayAttrNames();
    if (names == null || names.length == 0)
    {
      names = list.getListAttrNames();
    }
    JUDTIteratorBinding listIterator = null;
    JUDTBaseBindingContainer container = list.getBindingContainer();
    if (container != null && list.getListIteratorBindingName() != null)
    {
      listIterator = container.findIteratorBinding(list.getListIteratorBindingName());
    }
    return attributeLabels(listIterator, names);
  }

  static String[] attributeLabels(JUDTIteratorBinding iterator, String[] names)
  {
    if (names == null)
    {
      return NO_ENTRIES;
    }
    StructureDefinition structure = (iterator == null) ? null : iterator.getDefinition();
    DefinitionContainer definitions = (structure == null) ? null : structure.getAttributeDefinitions();
    String[] labels = new String[names.length];
    for (int i = 0; i < names.length; i++)
    {
      labels[i] = attributeLabel(definitions, names[i]);
    }
    return labels;
  }

  private static String attributeLabel(DefinitionContainer definitions, String name)
  {
    Definition definition = (definitions == null || name == null) ? null : definitions.find(name);
    String prompt = (definition instanceof AttributeDefinition)
      ? JSR227Util.getPromptProperty((AttributeDefinition)definition) : null;
    return (prompt == null) ? name : prompt;
  }
}
