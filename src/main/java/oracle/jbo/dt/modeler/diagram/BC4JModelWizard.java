/*
 * Model wizard bound to the "oxd_bc4j" diagram type; all behaviour comes from its base class,
 * given only that key.
 */
package oracle.jbo.dt.modeler.diagram;

import oracle.bm.addinUtil.CoreModelWizard;

//------------------------------------------------------------------------------
public class BC4JModelWizard extends CoreModelWizard
{
  //----------------------------------------------------------------------------
  public BC4JModelWizard()
  {
    super("oxd_bc4j");
  }
  
} // BC4JModelWizard
