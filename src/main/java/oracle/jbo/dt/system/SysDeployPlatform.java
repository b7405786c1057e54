/*
 * Design-time side of a deployment platform. It creates, saves, renames and removes the IDE nodes
 * and files for the common, server and client parts. It persists its settings through DefWriter
 * and DefElement and switches files between local and remote forms. getPlatform returns the
 * JboDeployPlatform it serves, the same kind of object SysIde.createSysDeployPlatform takes when
 * building an instance.
 */
package oracle.jbo.dt.system;

import java.net.URL;

import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public interface SysDeployPlatform
{
  public void loadCommonNodes();
  
  public void removeCommonNode();
  
  public void removeServerNode();
  
  public void removeNode();
  
  public void removeObjectFiles(boolean flag1);
  
  public Object createNode(boolean isNew);
  
  public Object createCommonNode(boolean clientNode);
  
  public Object createServerNode(boolean useFile);
  public Object createServerNode(URL relativeLocation, boolean useFile);
  
  public void renameObjectSourceFiles();
  
  public void preRenameInit();
  
  public boolean hasCommonNodes();
  
  public void addCommonFileNodes();
  
  public void saveServerNode(URL serverNodeURL);
  
  /**
   * Pairs with readContents; what one writes the other must read back, so their element and
   * attribute names have to match.
   */
  public void writeContents(DefWriter writer) throws DefPersistenceException;
  
  public void readContents(DefElement element);
  
  public void loadDoneCopyTo(SysDeployPlatform baseSdp);

  public void loadDoneXML();
  
  public String getModelConnectionName();
  public void upgradeAll();
  public void addClientProjectDeployPath();
  public void addProjectDeployPath();
  
  public void addProjectEjbNode();
  
  public void removeOldClientProxyClass(String path);
  
  public Object getClientProject(boolean create);
  public URL getClientProjectURL();
  
  public void switchFilesBetweenLocalAndRemote();
  
  public JboDeployPlatform getPlatform();
  
  public String getEJBTransactionType();
}
