/*
 * Runs a tool for a deployment platform and reports the URLs of its output files.
 */
package oracle.jbo.dt.system;

import java.util.ArrayList;

public interface CaffieneRunner
{
  public void runCaffiene(SysDeployPlatform platform) throws Exception; 
  
  public ArrayList getOutputFileURLs(SysDeployPlatform platform);
}
