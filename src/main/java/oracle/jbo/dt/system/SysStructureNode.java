package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;

/**
 * A node of an object's file structure: a name, an image type, and either child nodes (a folder)
 * or the URL of one file. The child list stays null until a child is added, so leaves return
 * null from getChildList.
 */
public class SysStructureNode
{
  private String name;
  private int type;
  private URL fileURL;
  private String hint;
  private boolean showInMenu = true;
  private ArrayList childList;

  public SysStructureNode(String name)
  {
    this(name, 0);
  }

  public SysStructureNode(String name, int type)
  {
    this.name = name;
    this.type = type;
  }

  public String getName()
  {
    return name;
  }

  public int getType()
  {
    return type;
  }

  public void addChild(SysStructureNode child)
  {
    if (childList == null)
      childList = new ArrayList();
    childList.add(child);
  }

  public ArrayList getChildList()
  {
    return childList;
  }

  public void setFileURL(URL fileURL)
  {
    this.fileURL = fileURL;
  }

  public URL getFileURL()
  {
    return fileURL;
  }

  public void setHint(String hint)
  {
    this.hint = hint;
  }

  public String getHint()
  {
    return hint;
  }

  public void setShowInMenu(boolean showInMenu)
  {
    this.showInMenu = showInMenu;
  }

  public boolean isShowInMenu()
  {
    return showInMenu;
  }

  public String toString()
  {
    return name;
  }
}
