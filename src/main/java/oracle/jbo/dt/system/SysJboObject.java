/*
 * Declares operations tied to a JboBaseObject, which setObject stores and getObject returns. They
 * cover node handling with nodes typed as Object, and renames either by new name or by old and new
 * URL. They also cover XML reading from a DefElement and writing to a DefWriter, source-control
 * checks, saving, removal and file observers. Structure pane nodes are passed as SysStructureNode.
 */
package oracle.jbo.dt.system;

import java.net.URL;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;

public abstract interface SysJboObject
{
  public abstract void setObject(JboBaseObject object);
  
  public abstract JboBaseObject getObject();
  
  public abstract void init();
  
  public abstract void resetObject();
  
  public abstract void closeObject();
  
  public abstract void expandJboNode();
  
  public abstract void preRenameNode();
  
  public abstract void postRenameNode();
  
  public abstract void renameNode(String newName);
  
  public abstract void renameNode(URL oldUrl, URL newUrl);
  
  public abstract void renameFile(Object file, URL newUrl);
  
  public abstract boolean renameJavaFiles();
  
  /**
   * The only method in this interface that declares a checked exception, so every writer of
   * contents must handle DefPersistenceException.
   */
  public abstract void writeContents(DefWriter writer)
    throws DefPersistenceException;
  
  public abstract void readContents(DefElement element);
  
  public abstract void loadDoneCopyTo(SysJboObject target);
  
  public abstract void createJboNode(boolean create, boolean update);
  
  public abstract void setJboNodeParent();
  
  public abstract void createXMLNode(boolean create);
  
  public abstract void movePackageNode(JboPackage jboPackage);
  
  public abstract void createXcfgNode(boolean create);
  
  public abstract Object getJboNode(boolean create);
  
  public abstract Object getClientNode();
  
  public abstract void setJboNode(Object node);
  
  public abstract void jboNodeLoad();
  
  public abstract boolean hasXmlNode();
  
  public abstract boolean isSourceControlled();
  
  public abstract boolean sourceControlCheckOut();
  
  public abstract void objectReloaded(JboBaseObject object);
  
  /**
   * Returns the XMLOutputStream that postXMLSave and abortXMLSave take back, so one stream links
   * the start of a save to its finish or abort.
   */
  public abstract XMLOutputStream preXMLSave();
  
  public abstract void postXMLSave(XMLOutputStream stream);
  
  public abstract void abortXMLSave(XMLOutputStream stream);
  
  public abstract void saveObject();
  
  public abstract void removeObjectFiles(boolean removeFiles);
  
  public abstract void removeObjectNode();
  
  public abstract void refreshIdeStructurePane();
  
  public abstract void loadResolveReferencesXML();
  
  public abstract void loadDoneXML();
  
  public abstract void loadXMLChildNodes();
  
  public abstract void removeChildNode(JboBaseObject child);
  
  public abstract Object findJavaFile(Object project, URL url);
  
  public abstract void setJboNodeUpdateEnable(boolean enable, boolean update);
  
  public abstract void addStructurePaneFileNodes(SysStructureNode node);
  
  public abstract void removeOldPackageNode();
  
  public abstract void resetXMLNode();
  
  public abstract void addFileObserver();
  
  public abstract void removeFileObserver();
}
