/*
 * Handles per-entity EJB settings; each persistence call names the JboEntity it applies to.
 * writeContents and readContents go through DefWriter and DefElement, and SysIde.createSysEjbInfo
 * builds instances from a JboEjbInfo.
 */
package oracle.jbo.dt.system;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public interface SysEjbInfo
{
  public void closeObject();
  
  public void writeContents(JboEntity aJboEntity, DefWriter dw) throws DefPersistenceException;

  public void readContents(JboEntity aJboEntity, DefElement defel);

  public void loadDoneXML(JboEntity aJboEntity);
}
