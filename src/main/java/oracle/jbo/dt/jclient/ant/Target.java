package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <target> tag
 */
public class Target extends AntContainer
{
  String name;
  /**
   * Named sif because "if" is a Java keyword. It is written out as the if attribute.
   */
  String sif;
  String unless;
  String depends;
  String description;

  public Target()
  {
  }
  
  /**
   * Creates new 
   * @param name target name
   * @param depends targets to run first
   * @param sif if
   * @param unless unless
   * @param description description
   */
  public Target(String name, String depends, String sif, String unless, String description)
  {
    setName(name);
    setDepends(depends);
    setIf(sif);
    setUnless(unless);
    setDescription(description);
  }
  
  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setIf(String sif)
  {
    this.sif = sif;
  }

  public String getIf()
  {
    return sif;
  }

  public void setUnless(String unless)
  {
    this.unless = unless;
  }

  public String getUnless()
  {
    return unless;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }
  
  public void setDepends(String depends)
  {
    this.depends = depends;
  }
  
  public String getDepends()
  {
    return depends;
  }

  /**
   * Attributes are written in the order name, depends, if, unless, description, and null ones are
   * omitted.
   */
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "target", 
      new String[]{"name", "depends", "if", "unless", "description"}, 
      new String[]{getName(), getDepends(), getIf(), getUnless(), getDescription()});
  }  
}
