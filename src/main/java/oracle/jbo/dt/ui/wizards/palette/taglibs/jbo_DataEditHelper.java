/*
 * Composite tag helper that offers DataEditComponent.jsp as both its default and its only
 * template.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

public class jbo_DataEditHelper extends CompositeTagHelper {
  protected String getDefaultTemplate() {
    return "DataEditComponent.jsp";
  }
  
  protected String[] getTemplateNames() {
    return new String[] { "DataEditComponent.jsp" };
  }
}
