package oracle.jbo.dt.jdevx.methods;

import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkEnd;

/**
 * The methods of the Java classes generated for a business component, sorted into categories:
 * those that override a method of the framework class, the accessors of the attributes, the
 * accessors of the associations or view links, the constructors and static methods, the public
 * business methods and the rest. Also keeps the observers that hear of changes to a component's
 * Java files.
 */
public final class BcmMethodUtility
{
  /**
   * The Java file types of a component: its row class (entity or view row), its collection class
   * (entity collection or view object) and its definition class.
   */
  public static final int METHOD_FILETYPE_ROW = 1;
  public static final int METHOD_FILETYPE_COLLECTION = 2;
  public static final int METHOD_FILETYPE_DEFINITION = 3;

  /**
   * The keys of the category map; each maps to an ArrayList of JavaMethod.
   */
  public static final String KEY_CATEGORY_INHERITED_RT = "InheritedRuntime";
  public static final String KEY_CATEGORY_ATTRIBUTES = "Attributes";
  public static final String KEY_CATEGORY_ASSOC_ACCESSORS = "AssociationAccessors";
  public static final String KEY_CATEGORY_SPECIAL = "Special";
  public static final String KEY_CATEGORY_BUSINESS = "Business";
  public static final String KEY_CATEGORY_OTHER = "Other";

  /**
   * The observers of the components' Java files, by component.
   */
  private static final Map fileObservers = new WeakHashMap();

  private BcmMethodUtility()
  {
  }

  /**
   * The methods of the component's Java file of that type by category, or null when the
   * component has no such file.
   */
  public static HashMap getJavaMethodCategories(JboBaseObject object, int fileType)
  {
    URL url = getJavaFileURL(object, fileType);
    if (url == null)
      return null;
    JavaClass cls = JtJot2.getJavaClass(object.getApplication(), url, getClassName(object, url));
    if (cls == null)
      return null;

    HashSet attributeAccessors = new HashSet();
    if (object instanceof JboObject)
    {
      ArrayList attrs = ((JboObject)object).getAttributesList();
      for (int i = 0; attrs != null && i < attrs.size(); i++)
        addAccessorNames(attributeAccessors, ((JboAttribute)attrs.get(i)).getName());
    }
    HashSet assocAccessors = new HashSet();
    ArrayList accessorNames = getAssociationAccessorNames(object);
    for (int i = 0; i < accessorNames.size(); i++)
      addAccessorNames(assocAccessors, (String)accessorNames.get(i));

    HashMap categories = new HashMap();
    String[] keys = { KEY_CATEGORY_INHERITED_RT, KEY_CATEGORY_ATTRIBUTES, KEY_CATEGORY_ASSOC_ACCESSORS,
                      KEY_CATEGORY_SPECIAL, KEY_CATEGORY_BUSINESS, KEY_CATEGORY_OTHER };
    for (int i = 0; i < keys.length; i++)
      categories.put(keys[i], new ArrayList());

    ArrayList methods = JtJot2.getClassDeclaredMethods(cls);
    for (int i = 0; methods != null && i < methods.size(); i++)
    {
      JavaMethod method = (JavaMethod)methods.get(i);
      ((ArrayList)categories.get(getCategory(cls, method, attributeAccessors, assocAccessors))).add(method);
    }
    return categories;
  }

  private static String getCategory(JavaClass cls, JavaMethod method, HashSet attributeAccessors,
                                    HashSet assocAccessors)
  {
    String name = JtJot2.getMethodName(method);
    int modifiers = JtJot2.getMethodModifiers(method);
    String className = JtJot2.getClassName(cls);
    className = className.substring(className.lastIndexOf('.') + 1);
    if (name.equals(className) || (modifiers & Modifier.STATIC) != 0)
      return KEY_CATEGORY_SPECIAL;
    if (attributeAccessors.contains(name))
      return KEY_CATEGORY_ATTRIBUTES;
    if (assocAccessors.contains(name))
      return KEY_CATEGORY_ASSOC_ACCESSORS;
    if (isInherited(cls, method))
      return KEY_CATEGORY_INHERITED_RT;
    if ((modifiers & Modifier.PUBLIC) != 0)
      return KEY_CATEGORY_BUSINESS;
    return KEY_CATEGORY_OTHER;
  }

  /**
   * True when a superclass declares a method of the same name and parameter count.
   */
  private static boolean isInherited(JavaClass cls, JavaMethod method)
  {
    String name = JtJot2.getMethodName(method);
    int paramCount = method.getParameters().size();
    for (JavaClass superClass = cls.getSuperclass(); superClass != null; superClass = superClass.getSuperclass())
    {
      if (JtJot2.findClassMethod(superClass, name, null, paramCount) != null)
        return true;
    }
    return false;
  }

  private static void addAccessorNames(HashSet names, String property)
  {
    if (property == null || property.length() == 0)
      return;
    String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    names.add("get" + suffix);
    names.add("set" + suffix);
    names.add("is" + suffix);
  }

  /**
   * The accessor names an entity gets from its associations, a view from its view links.
   */
  private static ArrayList getAssociationAccessorNames(JboBaseObject object)
  {
    ArrayList names = new ArrayList();
    if (object instanceof JboEntity)
    {
      ArrayList ends = ((JboEntity)object).getAssociationEndsList();
      for (int i = 0; ends != null && i < ends.size(); i++)
      {
        JboAssociationEnd other = ((JboAssociationEnd)ends.get(i)).getOtherEnd();
        if (other != null && other.getFinderName() != null)
          names.add(other.getFinderName());
      }
    }
    else if (object instanceof JboView)
    {
      ArrayList ends = ((JboView)object).getViewLinkAccessorsList();
      for (int i = 0; ends != null && i < ends.size(); i++)
      {
        JboViewLinkEnd other = ((JboViewLinkEnd)ends.get(i)).getOtherEnd();
        if (other != null && other.getFinderName() != null)
          names.add(other.getFinderName());
      }
    }
    return names;
  }

  /**
   * The URL of the component's Java file of that type, or null when it is not generated.
   */
  static URL getJavaFileURL(JboBaseObject object, int fileType)
  {
    switch (fileType)
    {
      case METHOD_FILETYPE_ROW:
        return object.getJavaFileURL();
      case METHOD_FILETYPE_COLLECTION:
        return object.getCollJavaFileURL();
      case METHOD_FILETYPE_DEFINITION:
        return object.getDefJavaFileURL();
      default:
        return null;
    }
  }

  /**
   * The full name of the class in the component's Java file: its package and the file name.
   */
  static String getClassName(JboBaseObject object, URL url)
  {
    String fileName = JboFileUtil.getShortFileNameFromURL(url);
    int dot = fileName.lastIndexOf('.');
    if (dot > 0)
      fileName = fileName.substring(0, dot);
    String pkg = object.getPackageName();
    return (pkg != null && pkg.length() > 0) ? pkg + "." + fileName : fileName;
  }

  /**
   * The component of a generated interface file: the interface of a view row (EmpViewRow) or a
   * view or application module (EmpView) lies in the common package below the component's.
   */
  public static JboBaseObject interfaceFileURLToObject(URL url)
  {
    if (url == null)
      return null;
    JboBaseObject object = JboUtil.fileURLToObject(url);
    if (object != null)
      return object;
    String name = JboFileUtil.getShortFileNameFromURL(url);
    int dot = name.lastIndexOf('.');
    if (dot > 0)
      name = name.substring(0, dot);
    String[] candidates = { name, name.endsWith("Row") ? name.substring(0, name.length() - 3) : null };
    for (int i = 0; i < candidates.length; i++)
    {
      if (candidates[i] == null)
        continue;
      try
      {
        object = JboUtil.fileURLToObject(new URL(url, "../" + candidates[i] + "." + JboFileUtil.XML_SUFFIX));
      }
      catch (MalformedURLException e)
      {
        object = null;
      }
      if (object != null)
        return object;
    }
    return null;
  }

  public static Observer getObjectJavaFileObserver(JboBaseObject object)
  {
    synchronized (fileObservers)
    {
      return (Observer)fileObservers.get(object);
    }
  }

  /**
   * Sets the observer that hears of changes to the component's Java files; null removes it.
   */
  public static void setObjectJavaFileObserver(JboBaseObject object, Observer observer)
  {
    synchronized (fileObservers)
    {
      if (observer == null)
        fileObservers.remove(object);
      else
        fileObservers.put(object, observer);
    }
  }

  /**
   * Tells the observer given and the one set for the component that one of its Java files
   * changed: the component is the observed object, the file the message's origin.
   */
  public static void notifyFileObserver(JboBaseObject object, JavaFile file, int messageId, Observer observer)
  {
    UpdateMessage message = new UpdateMessage(messageId, file);
    if (observer != null)
      observer.update(object, message);
    Observer registered = getObjectJavaFileObserver(object);
    if (registered != null && registered != observer)
      registered.update(object, message);
  }
}
