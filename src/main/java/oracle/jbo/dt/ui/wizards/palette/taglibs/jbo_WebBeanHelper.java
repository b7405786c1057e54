package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Vector;

/**
 * TagHelper class for jbo:WebBean tag: the web bean is chosen from the project's beans, then the
 * tag's attributes are entered; the class of the chosen bean is the value of the tag's class name
 * attribute.
 */
public class jbo_WebBeanHelper extends DataTagHelper
{
  /**
   * The attribute that names the web bean's class.
   */
  public static final String WEB_BEAN_CLASS_ATTR = "classname";

  protected WebBeanSelectPanel selectPanel;
  protected TagPropertiesPanel props;

  public jbo_WebBeanHelper()
  {
    super();
  }

  /**
   * Builds fresh panels: the web bean select panel, then the tag properties.
   */
  public Vector getPanelsForTag()
  {
    Vector panels = new Vector();

    selectPanel = new WebBeanSelectPanel(state.getContext());
    selectPanel.setWizardState(state);

    props = new TagPropertiesPanel();
    props.setWizardState(state);

    panels.add(selectPanel);
    panels.add(props);

    return panels;
  }

  /**
   * Makes the class the value of the tag's class name attribute, when the tag has one.
   */
  public void setWebBeanClass(String className)
  {
    for (int i = 0; i < orderedAttributes.size(); i++)
    {
      if (WEB_BEAN_CLASS_ATTR.equalsIgnoreCase(orderedAttributes.elementAt(i).toString()))
      {
        model.setValueAt(className, i, 1);
        return;
      }
    }
  }
}
