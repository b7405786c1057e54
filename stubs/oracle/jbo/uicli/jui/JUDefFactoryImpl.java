// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUDefFactoryImpl: tells which
// kind of control binding an element of a page definition describes.
package oracle.jbo.uicli.jui;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class JUDefFactoryImpl
{
  /** Element names of the page definition format, each with the binding sub type it holds. */
  private static final String[][] ELEMENT_SUB_TYPES = {
    { "attributeValues", "DCTextField" },
    { "action", "DCAction" },
    { "methodAction", "DCMethodAction" },
    { "button", "DCButton" },
    { "buttonGroup", "DCButtonGroup" },
    { "combobox", "DCComboBox" },
    { "defaultControl", "DCDefaultControl" },
    { "formattedTextField", "DCFormattedTextField" },
    { "list", "DCListSingleSel" },
    { "lovButton", "DCLovButton" },
    { "spinner", "DCSpinner" },
    { "table", "DCTable" },
    { "tree", "DCTree" },
    { "label", "DCLabel" },
    { "graph", "DCGraph" },
    { "progressBar", "DCProgressBar" },
    { "progressBarAttr", "DCProgressBarAttr" },
    { "slider", "DCSlider" },
    { "sliderAttr", "DCSliderAttr" },
    { "scrollBar", "DCScrollBar" },
    { "scrollBarAttr", "DCScrollBarAttr" } };

  private final Map mSubTypes = new HashMap();

  public JUDefFactoryImpl()
  {
    for (int i = 0; i < ELEMENT_SUB_TYPES.length; i++)
      mSubTypes.put(ELEMENT_SUB_TYPES[i][0], ELEMENT_SUB_TYPES[i][1]);
  }

  /**
   * The sub type of the binding the element describes: the element's SubType attribute when it
   * has one (the older format, where every binding is a DCControl element), else the sub type
   * of the element's name; null for an element that describes no control binding.
   */
  public String getSubTypeForElement(Element element)
  {
    String subType = element.getAttribute("SubType");
    if (subType != null && subType.length() > 0)
      return subType;
    String name = element.getLocalName();
    if (name == null)
      name = element.getTagName();
    return (String) mSubTypes.get(name);
  }
}
