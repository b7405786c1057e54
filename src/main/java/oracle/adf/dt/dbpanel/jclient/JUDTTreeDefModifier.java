/*
 * Fills in the type bindings of a tree control binding. If the tree already has type bindings,
 * they are set back unchanged. Otherwise one default accessor type binding is built, appended to
 * the tree's document and set as the only entry. The default takes its view definition name from
 * the tree's iterator definition, a node id derived from that name, the instance name stored
 * through setSelectedNodeInstanceName (null if never set) and the tree's first attribute as its
 * display attribute.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTTreeAccessorTypeBinding;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboViewReference;

import org.w3c.dom.Element;

class JUDTTreeDefModifier extends DefModifier

{
  private static String EMPTY_STRING = "";

  JUDTTreeDefModifier(JUDTControlBinding binding)

  {
    super(binding);
  }

  private JUDTTree getMyBinding()

  {
    return  (JUDTTree) getControlBinding();
  }

  void setSelectedNodeInstanceName(String instanceName)

  {
    mSelectedNodeInstanceName = instanceName;
  }

  String getSelectedNodeInstanceName()

  {
    return mSelectedNodeInstanceName;
  }

  void modifyBinding()

  {
    JUDTTree tree = getMyBinding();
    ArrayList typeBindings = tree.getTypeBindings();
    // A non-empty existing list is handed back to setTypeBindings as is. A null or empty list
    // leads to building the single default binding.
    if ( typeBindings != null && typeBindings.size() > 0)
    {
      tree.setTypeBindings(typeBindings);

    }
    else
    {
      tree.setTypeBindings(createDefaultBindings(tree));
    }
  }

  ArrayList createDefaultBindings(JUDTTree tree)

  {
    JUDTTreeAccessorTypeBinding typeBinding = new JUDTTreeAccessorTypeBinding();
    // The new DOM element is created in the tree's own owner document with the binding's namespace
    // and tag. Because it initializes the binding, the binding belongs to the same document it is
    // appended to below.
    Element element = tree.getOwnerDocument().createElementNS(typeBinding.getNameSpaceUrl(), typeBinding.getXMLElementTag());
    typeBinding.initializeFromElement(tree.getTransactionManager(), element);
    typeBinding.saveNameSpace();

    String viewDefName = getViewDefName(tree);
    // Any exception while deriving the id is swallowed, and the binding keeps whatever id its
    // initialization gave it.
    try {
      String rulesNodeId = getRulesNodeId(viewDefName);
      typeBinding.setId(rulesNodeId);
    }
    catch (Exception ignoreAll_cfg)
    {
    }

    typeBinding.setViewDefName(viewDefName);
    typeBinding.setViewInstanceName(getSelectedNodeInstanceName());

    // Start with the first attribute for the default display.

    String firstAttribute = tree.getFirstAttribute();
    String [] attrNames = new String[1];
    attrNames[0] = firstAttribute;
    typeBinding.setAttrNames(attrNames);

    String [] accessors = null;
    typeBinding.setAccessorNamesArray(accessors);
    // The binding is attached as a child of the tree and also returned in a one-element list for
    // setTypeBindings.
    tree.appendChild(typeBinding);
    ArrayList bindings = new ArrayList(1);
    bindings.add( typeBinding);
    return bindings;
  }

  String getViewDefName(JUDTTree tree)

  {
    // The model object is checked in order: a view reference gives its view's full name, a bean
    // gives its own full name, otherwise the structure definition's full name is used. If none
    // applies, the result is the empty string.
    StructureDefinition structureDefinition = tree.getIteratorBinding().getDefinition();
    Object modelObject = JSR227Util.getModelObjectProperty(structureDefinition);

    String definitionName = EMPTY_STRING;

    if (modelObject instanceof JboViewReference)
    {
      definitionName = ((JboViewReference) modelObject).getView().getFullName();
    }
    else if (modelObject instanceof JUDTBean)
    {
      definitionName = ((JUDTBean) modelObject).getFullName();
    }
    else if (structureDefinition != null)
    {
      definitionName = structureDefinition.getFullName();
    }
    return definitionName;
  }

  String getRulesNodeId(String viewDefName)

  {
    // For example, if the last part of "model.DeptView" is "DeptView", the id becomes
    // "DeptViewNode".
    String lastPart = JboNameUtil.getLastPartOfName(viewDefName);
    StringBuffer stringbuffer = new StringBuffer().append(lastPart);
    stringbuffer.append("Node");
    return stringbuffer.toString();
  }

  /**
   * The view instance name copied into a default binding. It stays null until
   * setSelectedNodeInstanceName is called.
   */
  String mSelectedNodeInstanceName;
}
