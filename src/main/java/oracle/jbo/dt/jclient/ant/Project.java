/*
 * Models the root Ant <project> tag with name, basedir and default attributes, holding properties
 * and targets as nested tags.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <project> tag
 */
public class Project extends AntContainer
{
  String name;
  String sDefault;
  String basedir;

  public Project()
  {
  }

  /**
   * Creates new project
   * 
   * @param name project name
   * @param sDefault default target name
   * @param basedir base directory
   */
  public Project(String name, String sDefault, String basedir)
  {
    setName(name);    
    setDefault(sDefault);
    setBasedir(basedir);
  }  
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setDefault(String sDefault)
  {
    this.sDefault = sDefault;
  }
  
  public String getDefault()
  {
    return sDefault;
  }

  public void setBasedir(String basedir)
  {
    this.basedir = basedir;
  }

  public String getBasedir()
  {
    return basedir;
  }

  /**
   * Attributes are written as name, basedir, default, unlike the constructor's order of name,
   * default, basedir, and any null one is skipped.
   */
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "project", 
                     new String[]{"name", "basedir", "default"}, 
                     new String[]{getName(), getBasedir(), getDefault()});
  } 
}
