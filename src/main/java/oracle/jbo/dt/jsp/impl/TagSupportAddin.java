package oracle.jbo.dt.jsp.impl;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.model.TechnologyRegistry;
import oracle.jdeveloper.jsp.tags.insight.TagInsightManager;

/**
 * Activate the taglib markup tool tip support and ensure the tag tech scope
 * has been registered.
 */
public class TagSupportAddin implements Addin
{
  /**
   * Identifier the technology scope is registered under; any lookup of the scope must use this
   * exact string.
   */
  public static final String BC4J_JSP_TECH_SCOPE = "ADFbcJSP";
  
  
  protected Context context;
  
  public TagSupportAddin()
  {
    super();
  }
  
  public void initialize()
  {
    // One insight instance serves both the "jbo" and "bc4juix" tag prefixes.
    oracle.jbo.dt.ui.wizards.palette.taglibs.BC4JTagInsight tagInsight = new oracle.jbo.dt.ui.wizards.palette.taglibs.BC4JTagInsight();
    TagInsightManager.getInstance().register("jbo", tagInsight);
    TagInsightManager.getInstance().register("bc4juix", tagInsight);
    // Register the BC4J JSP technology scope under the JSP technology
    TechnologyRegistry registry = TechnologyRegistry.getInstance();
    // Registered as a child of the JSP technology, with its name and description taken from the
    // resource bundle.
    registry.registerTechnology(BC4J_JSP_TECH_SCOPE, 
                                Res.getString(Res.TECH_NAME), 
                                Res.getString(Res.TECH_DESCRIPTION),
                                registry.getTechId("JSP"));
  }
  
  public void shutdown()
  {
  }
  
  public boolean canShutdown()
  {
    return true;
  }
  
  public boolean handleDefaultAction(Context ctx)
  {
    return false;
  }
  
  
}
