/*
 * Contract for per-tag helpers in the palette wizard: a helper is set up from a tag name and DOM
 * node, tied to a tag library and the wizard state, contributes or removes wizard panels, fills
 * the attribute table and turns the result into JSP source.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Vector;

import javax.swing.JTable;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

import org.w3c.dom.Node;

public interface TagHelperInterface {
  public void populateTableControl(JTable paramJTable);
  
  /**
   * Returns the JSP text to insert for the tag as currently configured.
   */
  public String getNodeSnippet();
  
  public void populateWizardWithPanels(BaseWizard paramBaseWizard);
  
  public void removeWizardPanels(BaseWizard paramBaseWizard);
  
  public void setDataSource(String paramString);
  
  public String getDataSource();
  
  public void setWizardState(BaseWizardState paramBaseWizardState);
  
  public void init(String paramString, Node paramNode);
  
  public void setTagLibrary(JspLibrary paramJspLibrary);
  
  public JspLibrary getTagLibrary();
  
  public void configureProject() throws Exception;
  
  public Vector getPanelsForTag();
  
  public boolean shouldDisplayAttribute(String paramString);
  
  public String getTagLibUrl();
  
  public void validateAttribute(String paramString1, String paramString2);
}
