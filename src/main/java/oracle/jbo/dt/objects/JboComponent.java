/*
 * Holds a component object's class name and the names of its exported methods, and reads and
 * writes them in the object's XML definition. The class name is stored as a value of the element,
 * while each exported method becomes its own ExportedMethod child carrying a Name. Both setters
 * mark the object dirty. The export interface name and file are derived from the object's own
 * name.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A component object (XML tag ComponentObject): a class of its own that application modules use
 * by name, and whose exported methods clients may call through its export interface.
 */
public class JboComponent extends JboBaseObject
{
  public static final String XML_TAG = "ComponentObject";
  protected static final String PNAME_ComponentClass = "ComponentClass";
  protected static final String PNAME_ExportedMethod = "ExportedMethod";
  protected static final String EXPORT_INTF_SUFFIX = "Intf";

  protected String componentClass;
  /** Names of the exported methods. */
  protected ArrayList exportedMethods = new ArrayList();

  public JboComponent()
  {
  }

  public static String getTypeName()
  {
    return Res.getString(Res.COMPONENT_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }

  public String getXMLElementTag()
  {
    return XML_TAG;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getComponentClass()
  {
    return componentClass;
  }

  public void setComponentClass(String className)
  {
    componentClass = className;
    setDirty(true);
  }

  public ArrayList getExportedMethodsList()
  {
    return exportedMethods;
  }

  public void setExportedMethodsList(ArrayList methods)
  {
    // The list is copied, so later changes to the caller's list don't reach this object; null
    // becomes an empty list, so hasExportedMethods and writeChildren never see null.
    exportedMethods = (methods != null) ? new ArrayList(methods) : new ArrayList();
    setDirty(true);
  }

  public boolean hasExportedMethods()
  {
    return !exportedMethods.isEmpty();
  }

  /**
   * The export interface: the component name followed by "Intf", in the component's package.
   */
  public String getExportIntfName()
  {
    // For a component named Calc this gives CalcIntf.
    return getName() + EXPORT_INTF_SUFFIX;
  }

  public URL getExportIntfFileURL()
  {
    return getJavaURL(getExportIntfName());
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    componentClass = e.readString(PNAME_ComponentClass);
    // A fresh list replaces any earlier one, so reading the same element twice doesn't duplicate
    // the method names.
    exportedMethods = new ArrayList();
    for (Iterator it = e.getChildren(PNAME_ExportedMethod).iterator(); it.hasNext(); )
      exportedMethods.add(((DefElement)it.next()).readString(PNAME_Name));
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    // The exported methods are not written here; writeChildren writes them as ExportedMethod
    // children, which readContents reads back.
    writer.writeString(PNAME_ComponentClass, componentClass);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < exportedMethods.size(); i++)
    {
      writer.beginChild(PNAME_ExportedMethod);
      // String.valueOf turns a non-String entry into text and writes a null entry as the text null
      // instead of failing.
      writer.writeString(PNAME_Name, String.valueOf(exportedMethods.get(i)));
      writer.endChild();
    }
  }
}
