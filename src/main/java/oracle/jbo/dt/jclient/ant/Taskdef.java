/*
 * Models an Ant <taskdef> tag that binds a task name to an implementing class, written as name and
 * classname attributes in that order. It extends AntBase directly, so it has no add method for
 * nested tags, and a null name or class is omitted.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Taskdef extends AntBase
{
  String name;
  String clazz;
  
  public Taskdef()
  {
  }
  
  /**
   * Creates new taskdef
   * 
   * @param name name for tag
   * @param className class name
   */
  public Taskdef(String name, String className)
  {
    setName(name);
    setClassName(className);
  }

  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setClassName(String clazz)
  {
    this.clazz = clazz;
  }

  public String getClassName()
  {
    return clazz;
  }
  
  public Node createNode(Document document)
  {
    return super.createElementWithAttributes(document, "taskdef", 
      new String[]{"name", "classname"}, new String[]{getName(), getClassName()});    
  }
}
