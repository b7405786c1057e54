package oracle.jbo.dt.ui.wizards.templatew.intr;

import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * A sub to MetaDataOutput with methods to write JBO related
 * data out to the XML output.
 */
public interface JboMetaDataOutput extends MetaDataOutput
{
  /**
   * Writes the information for the specified view out
   * to an XML document.
   * 
   * @param vRef The ViewReference for the reference to write out.
   * @param aRootNodeName The name of the root element that will 
   *                      contain the childNodes added by this
   *                      method.
   */  
  public void writeJBOView(JboViewReference vRef, String aRootNodeName);

  /**
   * Writes the specified config out as a child of the root node
   * @param config The JboConfigFile to output
   * @param aRootNodeName The name of the root element to write
   *                      the config into
   **/
  public void writeConfig(JboConfigFile config, String aRootNodeName);
}
