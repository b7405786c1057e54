/*
 * Provides static helpers for the design-time business-object model. It generates unique object
 * names, maps IDE file URLs to loaded objects and their package and short name, and builds
 * attribute definitions from database metadata. Table import runs a zero-row "WHERE 1 = 2" query
 * and passes each column's metadata through getAttributePrecisionInfo and addAttributeToList.
 * Object-type and collection columns recurse through findTypeForCollectionType,
 * createDomainForColumnType and populateAttrsFromO8Type, and any domains created on the way are
 * collected in a list returned to the caller. User settings live in a jbo.properties file under
 * the IDE user home; they are read once into the shared static props and written back whole by
 * saveJboProperties.
 */
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jbo.Version;
import oracle.jbo.client.JboCMUtils;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.SQLBuilder;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

public class JboUtil
{
  /**
   * Shared cache behind getJboProperties; stays null until the first read and is never reset by
   * this class, so every property getter and setter works on the same object.
   */
  public static Properties props = null;
  public static String BOM_ENABLED_KEY = "oracle.jbo.BusinessObjectManager";
  public static String JPR_DEFAULTPACKAGE_KEY = "jbo.DefaultPackage";
  public static String JPR_VERSION_KEY = "jbo.Version";
  public static String JPR_BOM_ENABLED_KEY = "jbo.BusinessObjectManager";
  public static String JPR_JBO_KEY = "JboProject";
  public static String JPR_APPNAME_KEY = "jbo.JboProject";
  public static String JPR_DAC_KEY = "DacProject";

  /**
   * Sentinel meaning "no scale": the column-type builders append ",scale" only when the scale
   * differs from this value, so a character column of length 30 becomes "(30)" rather than
   * "(30,-127)".
   */
  public static final int DEFAULT_SCALE =-127;

  /**
   * Filled by importType with the class name as both key and value, so repeated imports of one
   * class leave a single entry.
   */
  public static HashMap mImports = new HashMap(5);

  /**
   * Delegates with no parent object, so no child-name or reserved-word checks run.
   */
  public static String getVectorUniqueName(Vector currentList, String name)
  {
    return getVectorUniqueName(currentList, name, null);
  }

  public static String getListUniqueName(ArrayList currentList, String name)
  {
    return getListUniqueName(currentList, name, null);
  }

  // The parent object can be passed in to do further validations
  public static String getVectorUniqueName(Vector currentList, String name, JboNamedObject parent)
  {
    // Copies the Vector into an ArrayList and uses the ArrayList path, so both collection types
    // follow the same naming rules.
    return getListUniqueName(convertVectorToArrayList(currentList), name, parent);
  }
  /**
   * Decides whether the name may be tried as given before a number is appended. "MyObj1": the scan
   * stops at 'j' (index 4), which is neither 0 nor the last index, so useFullName becomes false.
   * "MyObj" and all-digit "123" keep it true. An empty list forces true.
   */
  public static String getListUniqueName(ArrayList currentList, String name, JboNamedObject parent)
  {
    boolean useFullName = true;  // test the name as given first
    // Look for ending numbers in case file name is ex MyObj1.xcp
    int i = name.length() - 1;
    for (; i >= 0; i--) {
      if (!Character.isDigit(name.charAt(i))) break;
    }
    // The i > 0 test keeps a single leading letter plus digits, such as "A1" (i == 0), on the
    // as-given path.
    if ((i > 0) && (i != (name.length() - 1)))
      useFullName = false;
    return getListUniqueName(currentList, name, parent, useFullName || (currentList.size() <= 0));
  }
  /**
   * Returns the name unchanged when allowed and free; otherwise it appends 1, 2, ... to the base
   * name until isUniqueName accepts it. List {"Dept","Dept1"}, name "Dept", full name allowed:
   * "Dept" is taken and the base stays "Dept", so "Dept1" is tried (taken) and then "Dept2", which
   * is returned. Matching is case-insensitive on short names.
   */
  public static String getListUniqueName(ArrayList currentList, String name, JboNamedObject parent, boolean useFullName)
  {
    if (useFullName && isUniqueName(currentList, name, parent))
      return (name);
    int i = 1;
    name = getNewBaseName(name, useFullName);
    while(!isUniqueName(currentList, name + (i), parent))
       i++;
    return (name+i);
  }
    
  /**
   * Produces the stem that receives a counter. With useFullName, trailing digits are dropped:
   * "Emp12" becomes "Emp". Without it, a trailing digit gets an underscore so the counter stays
   * apart: "Emp12" becomes "Emp12_", and the caller then yields "Emp12_1" instead of "Emp121".
   */
  protected static String getNewBaseName(String baseName, boolean useFullName)
  {
    baseName = new String(baseName);  // do not modify original string
    int i = baseName.length() - 1;

    // Strip off any ending numbers to add new one...

    if (useFullName) {
      for (; i >= 0; i--) {
        if (!Character.isDigit(baseName.charAt(i))) break;
      }
      // Same guard as in getListUniqueName: a lone leading letter followed by digits, or an
      // all-digit name, is not stripped.
      if ((i > 0) && (i != (baseName.length() - 1)))
        baseName = baseName.substring(0,i+1);
    } else {
      if ((i >= 0) && (Character.isDigit(baseName.charAt(i)))) {
        baseName = baseName + '_';
      }
    }
    return(baseName);
  }

  /**
   * Test if object o is an instance of Class c.
   */
  public static boolean isInstanceOf(Object o, java.lang.Class c)
  {
    // A null object yields false instead of the NullPointerException that calling getClass on it
    // would raise; otherwise subclasses and implementors of c also count.
    if (o == null) 
    {
      return false;
    }
    else
    {
      return c.isAssignableFrom(o.getClass());
    }
  }

  /**
   * The three-argument forms pass no package and compare short names (getName) only.
   */
  public static boolean isUniqueName(Vector currentList, String objectName, JboNamedObject parent)
  {
    return isUniqueName(null, currentList, objectName, parent, false);
  }
  public static boolean isUniqueName(ArrayList currentList, String objectName, JboNamedObject parent)
  {
    return isUniqueName(null, currentList, objectName, parent, false);
  }
  public static boolean isUniqueName(JboPackage jpkg, Vector currentList, String objectName, JboNamedObject parent, boolean useFullName)
  {
    return isUniqueName(jpkg, convertVectorToArrayList(currentList), objectName, parent, useFullName);
  }
  /**
   * Rejects the name at the first conflict, checked in this order: the package's name, the
   * parent's existing children, Java or SQL reserved words, and then every list entry. All string
   * comparisons ignore case, so "dept" clashes with "Dept". useFullName switches both the package
   * and the list checks from getName to getFullName.
   */
  public static boolean isUniqueName(JboPackage jpkg, ArrayList currentList, String objectName, JboNamedObject parent, boolean useFullName)
  {
    // Test for matching JboPackage name
    if (jpkg != null) {
      if (!useFullName && (objectName.equalsIgnoreCase(jpkg.getName())))
        return false;
      if (useFullName && (objectName.equalsIgnoreCase(jpkg.getFullName())))
        return false;
    }

    // Test for duplicate child object name
    if (parent != null) {
      // Only JboBaseObject parents are asked about child names, while the reserved-word test below
      // applies to any non-null parent; with a null parent neither check runs.
      if ((parent instanceof JboBaseObject) && !((JboBaseObject)parent).isUniqueChildName(objectName)) {
        return false;
      }
      // Don't allow reserved Java key words or reserved SQL words for a name
      if (JboNameUtil.isJavaReservedWord(objectName, false) || JboNameUtil.isSQLReservedWord(objectName)) {
        return false;
      }
    }
    for (int i=0; i < currentList.size(); i++) {
      JboNamedObject obj = (JboNamedObject)currentList.get(i);
      // Reference comparison: the parent is skipped when it appears in the list, so an object
      // keeps its own current name without clashing with itself.
      if (parent != obj)  {
        if (!useFullName && (objectName.equalsIgnoreCase(obj.getName())))
          return false;
        if (useFullName && (objectName.equalsIgnoreCase(obj.getFullName())))
          return false;
      }
    }
    return true;
  }


  public static JboNamedObject findObjectInVector(Vector currentVector, String name)
  {
    return findObjectInList(convertVectorToArrayList(currentVector), name);
  }
  /**
   * Unlike isUniqueName, this match is exact and case-sensitive and returns the first hit; a null
   * name returns null without scanning.
   */
  public static JboNamedObject findObjectInList(ArrayList currentList, String name)
  {
    if (name != null) {
      for (int i=0; i < currentList.size(); i++) {
        JboNamedObject obj = (JboNamedObject)currentList.get(i);
        if (name.equals(obj.getName()))
          return obj;
      }
    }
    return null;
  }

  /**
   * Strips the first matching generated class suffix off the object name.
   */
  public static String stripEndingsOffFileName(JboApplication application, String objectName)
  {
    // Tries each generated-class suffix in the order written and returns after the first one that
    // changes the name, so a suffix that contains a shorter listed suffix must stay ahead of it to
    // be removed whole. "DeptBeanInfo" reaches the last check and becomes "Dept".
    String newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboEntity.getEntityCollSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboEntity.getEntityDefSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboEntity.getEntityMsgBundleSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewDefSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewRowSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewMsgBundleSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewRowExportIntfSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewRowClientSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewCollClientSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboAppModule.getAppModuleDefSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboAppModule.getAppModuleClientSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewCollSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboEntity.getEntityRowSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboAppModule.getAppModuleSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboView.getViewCollExportIntfSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, JboAppModule.getAppModuleExportIntfSuffix(application));
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, "BeanInfo");
    if (!newObjectName.equals(objectName)) return newObjectName;
    return objectName;
  }
  /**
   * Cuts at the last occurrence of the suffix, wherever it falls, and drops everything after it:
   * "EmpServerUtil" with "Server" gives "Emp". An occurrence at index 0 or no occurrence leaves
   * the name unchanged, so a name is never reduced to "".
   */
  public static String checkForNameSuffix(String name, String suffix)
  {
    int i = name.lastIndexOf(suffix);
    if (i > 0) name = name.substring(0,i);
    return name;
  }

  /**
   * Applies the three suffixes in order and stops at the first hit, so "DeptHome" becomes "Dept"
   * and "DeptServerHome" becomes "Dept" through the "Server" check.
   */
  public static String stripEjbEndingsOffFileName(String objectName)
  {
    String newObjectName;
    newObjectName = checkForNameSuffix(objectName, "Server");
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, "Home");
    if (!newObjectName.equals(objectName)) return newObjectName;
    newObjectName = checkForNameSuffix(objectName, "Remote");
    if (!newObjectName.equals(objectName)) return newObjectName;
    return objectName;
  }

  /**
   * Get the JboBaseObject for a file URL with support for the JPR file
   * @ Return null if no object found
   */
  public static JboBaseObject fileURLToObject(URL objectURL)
  {
    // Project-file URLs are matched only against each open application's own XML file URL. Any
    // other URL is offered to each application in the map's iteration order, and the first
    // non-null object is returned.
    JboBaseObject obj = null;
    Iterator openAppsList;

    // Search thru the loaded apps and match the URL
    openAppsList = JboApplication.getAppInstancesMap().values().iterator();
    // Check for JPR URL's
    if (SysIde.getInstance().getURLSuffix(objectURL).equals(JboFileUtil.JPR_XML_SUFFIX)) {
      while (openAppsList.hasNext()) {
        JboApplication app = (JboApplication)openAppsList.next();
        if (app.getXMLFileURL().equals(objectURL)) return app;
      }
      return null;
    }
    while (openAppsList.hasNext()) {
      JboApplication app = (JboApplication)openAppsList.next();
      obj = fileURLToObject(app, objectURL);
      if (obj != null) return obj;
    }
    return obj;
  }
  /**
   * A project-suffixed URL returns this application without comparing the URL to it. Other URLs
   * are turned into "package.Name" and looked up by full name; a null suffix or an unresolvable
   * URL returns null.
   */
  public static JboBaseObject fileURLToObject(JboApplication app, URL objectURL)
  {
    String suffix;

    suffix = SysIde.getInstance().getURLSuffix(objectURL);
    if (suffix != null) {
      if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
        return app;

      // Match on the object's full name
      String fullName = getObjectFullNameFromFileURL(app, objectURL);
      if (fullName != null)
        return (JboBaseObject)app.findObjectByName(fullName);
    }
    return null;
  }
  /**
   * Returns an array containing the following info
   * Object[0] - URL (sourcePath URL) (URL)
   * Object[1] - Package name (String)
   * Object[2] - Object name (String)
   * Note: Attempts to first derive the objectURL as a source file URL and if this
   *       fails the objectURL is treated as a Jar file URL
   */
  public static Object[] getFileURLInfo(JboApplication app, URL objectURL)
  {
    Object[] objectInfo = getFileURLObjectInfo(app, objectURL, false);
    if (objectInfo == null)
      objectInfo = getFileURLObjectInfo(app, objectURL, true);
    return objectInfo;
  }
  public static Object[] getFileURLObjectInfo(JboApplication app, URL objectURL)
  {
    return getFileURLObjectInfo(app, objectURL, false);
  }
  /**
   * The application's IDE project, when there is an application, supplies the project path entries
   * used for the path-entry fallback.
   */
  public static Object[] getFileURLObjectInfo(JboApplication app, URL objectURL, boolean jarObject)
  {
    return getFileURLObjectInfo(app, ((app != null)?(app.getIdeProject()):(null)), objectURL, jarObject);
  }
  /**
   * Returns path, package name and object name info for a file URL given
   */
  public static Object[] getFileURLObjectInfo(JboApplication app, Object ideProject, 
                                              URL objectURL, boolean jarObject)
  {
    // Derives the package from the part of the URL after the matched root. Root "file:/src"
    // (length 9) and URL "file:/src/com/acme/Dept.xml": index 9 holds '/', so the relative part
    // "com/acme/Dept.xml" starts at 10, its last '/' is at 8, and the package is "com.acme". The
    // name "Dept" comes from getObjectNameFromFileURL.
    URL path;
    String packageName, urlString, path_str, objectName;
    int start;

    Object[] objectInfo = new Object[3];

    // Strip off everything up to the path entry
    path = getSourcePathFromFileURLX(app, ideProject, objectURL, jarObject);

    if (path == null) {
      return null;
    } else {
      urlString = objectURL.toString();
      path_str = path.toString();
      
      start = path_str.length();
      
      // The root's length is used as the offset into the URL, so this step relies on the URL
      // string starting with the root string and being longer than it.
      if ((urlString.charAt(start) == File.separatorChar) ||
          (urlString.charAt(start) == '/')) {
        start++;
      }
      // get the relative file path
      objectName = urlString.substring(start, urlString.length());
      // Forward slashes are tried before the platform separator; a file directly under the root
      // gets the default package "".
      start = objectName.lastIndexOf('/');
      if (start >= 0) {
        packageName = objectName.substring(0, start).replace('/', '.');
      } else {
        start = objectName.lastIndexOf(File.separatorChar);
        if (start >= 0) {
          packageName = objectName.substring(0, start).replace(File.separatorChar, '.');
        } else {
          packageName = "";
        }
      }
      objectName = getObjectNameFromFileURL(app, objectURL);
      // A null or empty name makes the whole result null, which is what sends getFileURLInfo on to
      // its jar attempt.
      if ((objectName == null) || (objectName.length() == 0)) return null;
      objectInfo[0] = path;
      objectInfo[1] = packageName;
      objectInfo[2] = objectName;
      return objectInfo;
    }
  }

  /**
   * Returns the text after the last dot: "a.b.C" gives "C". A name with no dot, or whose first dot
   * is at index 0 such as ".C", comes back unchanged.
   */
  public static String getNameFromClassName(String className)
  {
    int i = className.indexOf('.');
    if (i > 0) {
      i = className.lastIndexOf('.');
      return className.substring(i+1, className.length());
    } else {
      return className;
    }
  }
  /**
   * Returns the text before the last dot: "a.b.C" gives "a.b". A name without a dot is returned
   * unchanged rather than as "".
   */
  public static String getPackageFromClassName(String className)
  {
    int i = className.indexOf('.');
    if (i > 0) {
      i = className.lastIndexOf('.');
      return className.substring(0, i);
    } else {
      return className;
    }
  }
  /**
   * Get a short name from file URL
   *
   * @param fileURL - file URL from IDE
   * @return string version of object name
   */
    public static String getObjectNameFromFileURL(JboApplication app, URL fileURL)
    {
      // Keeps the part after the last platform separator and removes the extension. If a '/'
      // follows the last dot, as in "a.b/Dept", "" is returned instead of a name, and callers
      // treat that as a failed lookup.
      String objectName = JboFileUtil.getFileNameFromURL(fileURL);
      int i = objectName.lastIndexOf(File.separatorChar);
      if (i >= 0)
        objectName = objectName.substring(i+1, objectName.length());

      // Strip off the file extension if present...
      i = objectName.lastIndexOf('.');
      if (i >= 0) {
        // Make sure this extension is after the last fwd slash (if present)
        if (objectName.lastIndexOf('/') > i) return "";
        objectName = objectName.substring(0,i);
      }
      // The suffix is lowercased, so ".JAVA" files also have their generated-class endings
      // removed; without an application no stripping happens.
      if ((app != null) && (SysIde.getInstance().getURLSuffix(fileURL).toLowerCase().equals("java"))) {
        // Strip off any .Coll .Def .Row endings off the object name
        objectName = stripEndingsOffFileName(app, objectName);
      }
      return(objectName);
    }

  /**
   * Get the source path URL from File URL - Surround this method with 
   * the method below that allows a URL source path to be used over the
   * default source path; Note this method should only be called if the URL
   * points to a source file (not jar file);
   */
  protected static URL getSourcePathFromFileURL(JboApplication app,
                                                URL objectURL)
  {
      // Uses source-path matching, with the flag false.
      return getSourcePathFromFileURL(app, objectURL, false);
  }
  public static URL getSourcePathFromFileURL(JboApplication app,
                                             URL objectURL, boolean fullName)
  {
    return getSourcePathFromFileURLX(app, null, objectURL, fullName);
  }
  /**
   * Resolution order: each URL in the application's source path list (first containing match
   * wins), or its single source path when no list exists; then the jar file for jar URLs; then the
   * project path entries. getFileURLObjectInfo passes its jarObject flag as fullName, and true
   * skips the source-path step.
   */
  protected static URL getSourcePathFromFileURLX(JboApplication app, Object ideProject,
                                                 URL objectURL, boolean fullName)
  {
    URL path;
    /*
     * If the project has source URL path entries defined, match the
     * incoming URL against a source path that this URL falls under
     */
    // Search a matched source path for this....
    if ((app != null) && !fullName) {
      ArrayList sourcePathURLs = app.getSourcePathURLs();
      if (sourcePathURLs != null) {
        for (int i=0; i < sourcePathURLs.size(); i++) {
          path = getSourcePathFromFileURLY(app, objectURL, (URL)sourcePathURLs.get(i));
          if (path != null)
            return path;
        }
      } else {
        path = getSourcePathFromFileURLY(app, objectURL, app.getSourcePathURL());
        if (path != null)
          return path;
      }
    }
    // Check if this URL is a jar file URL - if so check path entries since these can't match a source path
    if (SysIde.getInstance().isJarURL(objectURL))
      return SysIde.getInstance().getJarFileURL(objectURL);
    else
      return getPathEntryFromFileURL(app, ideProject, objectURL, fullName);
  }
  /**
   * Containment test rather than a prefix test: the source path may occur anywhere in the object
   * URL. On Windows both sides are lowercased, so "file:/C:/src" matches "file:/c:/SRC/a/B.java".
   */
  protected static URL getSourcePathFromFileURLY(JboApplication app, URL objectURL,
                                                 URL sourcePathURL)
  {
    String sp_str = sourcePathURL.toString();
    String ou_str = objectURL.toString();
    int j;
    if (isWindows())
      j = ou_str.toLowerCase().indexOf(sp_str.toLowerCase());
    else
      j = ou_str.indexOf(sp_str);
    if (j >= 0) {
      // The file lies under this source path
      return sourcePathURL;
    } else {
      return null;
    }
  }
  /**
   * Unlike the source-path check, a path entry must be a prefix of the URL (index 0). Entries are
   * tried in list order. Lowercasing applies only on Windows, and the original entry URL is
   * returned.
   */
  public static URL getPathEntryFromFileURL(JboApplication app, Object ideProject,
                                            URL objectURL, boolean jarObject)
  {
    String pe_str;
    String url_str;
    /* Get the project path entries
     */
    ArrayList peURLs =  SysIde.getInstance().getProjectPathURLs(app, ideProject, jarObject);
    url_str = objectURL.toString();
    if (isWindows()) url_str = url_str.toLowerCase();
    for (int i=0; i < peURLs.size(); i++) {
      URL peURL = (URL)peURLs.get(i);
      pe_str = peURL.toString();
      if (isWindows()) pe_str = pe_str.toLowerCase();
      int j = url_str.indexOf(pe_str);
      if (j == 0) {
        // Path entry URL found
        return peURL;
      }
    }
    return null;
  }

  /**
   * Get a full name from File URL
   *
   * @param objectURL - file URL from IDE
   * @return string version of object name or null if error
   */
  public static String getObjectFullNameFromFileURL(JboApplication app, URL objectURL)
  {
    // Joins package and name with a dot, so an object in the default package yields ".Dept"; a
    // failed lookup gives null.
    Object objectInfo[];
    objectInfo = getFileURLInfo(app, objectURL);
    if (objectInfo != null)
      return (String)objectInfo[1] + "." +(String)objectInfo[2];
    return null;
  }
  /**
   * Builds the name from the caller's package without resolving any path, so a null package gives
   * "null.Name".
   */
  public static String getObjectFullNameFromFileURL(JboApplication app, URL objectURL, String packageName)
  {
    String fullName = packageName+"."+getObjectNameFromFileURL(app, objectURL);
    return fullName;
  }


  /**
   * Query a table and fill in a list of attribute defs
   *
   * @param tableName  Full name of table or view to query
   *
   * return the list of domains created on the way, or null
   */
  public static Vector populateAttributeList(JboApplication app, JboPackage jpkg,
                                             JboAttributeList attrList,
                                             JboConnection con, String tableName,
                                             boolean isEntity)
  {
      // The Vector forms convert the ArrayList result; a null result stays null.
      return convertArrayListToVector(fillAttributeList(app, jpkg, attrList, con, tableName, isEntity, defaultJavaSqlTypes));
  }
  /**
   * Uses defaultJavaSqlTypes as the filter, so columns of types missing from that table produce no
   * attribute.
   */
  public static ArrayList fillAttributeList(JboApplication app, JboPackage jpkg,
                                            JboAttributeList attrList,
                                            JboConnection con, String tableName,
                                            boolean isEntity)
  {
      return fillAttributeList(app, jpkg, attrList, con, tableName, isEntity, defaultJavaSqlTypes);
  }

  /**
   * Query a table and fill in a list of attribute defs
   *
   * @param tableName  Full name of table or view to query
   *
   * return the list of domains created on the way, or null
   */
  public static Vector populateAttributeList(JboApplication app, JboPackage jpkg,
                                             JboAttributeList attrList,
                                             JboConnection con, String tableName,
                                             boolean isEntity, int[] acceptedSQLTypeIds)
  {
    return convertArrayListToVector(fillAttributeList(app, jpkg, attrList, con, tableName, isEntity, acceptedSQLTypeIds));
  }
  public static ArrayList fillAttributeList(JboApplication app, JboPackage jpkg,
                                            JboAttributeList attrList,
                                            JboConnection con, String tableName,
                                            boolean isEntity, int[] acceptedSQLTypeIds)
  {
    // The list is cleared before the checks below, so a null table name or a missing connection
    // leaves an empty list and returns null.
    attrList.removeAllAttributes();
    if (tableName != null) {
      Connection conn = con.getConnection();
      if (conn != null) {
        return fillAttributeList(app, jpkg, attrList, conn, tableName, isEntity, acceptedSQLTypeIds);
      }
    }
    return null;
  }


  /**
   * Get standard case of parts of the table name, i.e. case of the 
   * schema and the table name.
   *
   * @param tableName  Full name of table (schema.table)
   *
   * Returns a String with the table name in the default case for the Oracle db.
   */
  public static String getCorrectCaseTableName(JboConnection conn, String tableName)
  {
    // Uses the application that owns the connection.
    return getCorrectCaseTableName(conn.getApplication(), tableName);
  }

  /**
   * Normalizes "schema.table". Unless the database treats identifiers as case-sensitive, each part
   * without a double quote is uppercased: "scott.emp" becomes "SCOTT.EMP". A table part containing
   * whitespace is wrapped in the connection's quote string, or left unwrapped when there is no
   * connection. A null name is returned as null.
   */
  public static String getCorrectCaseTableName(JboApplication app, String tableName)
  {
    String retName = null;
    String schemaName;
    String name;
    boolean casesensitivedb;
    JboConnection jcon = null;
    
    casesensitivedb = JboFileUtil.isDBIdentifierCaseSensitive(app);

    if (app != null) {
      jcon = app.getConnection();
    }
    if (tableName != null) {
      schemaName = JboFileUtil.getSchema(tableName);
      name = JboFileUtil.getTable(tableName);
      if (!casesensitivedb) {
        if ((schemaName != null) && (schemaName.indexOf('"') == -1)) {
          schemaName = schemaName.toUpperCase();
        }
        if ((name != null) && (name.indexOf('"') == -1)) {
          name = name.toUpperCase();
        }
      }
      if (name.matches(".*\\s.*")) {
        // name contains whitespace, add quotes around it
        String str = "";
        if (jcon != null) {
          str = jcon.getQuoteString();
        }
        name = str + name + str;
      }
      if (schemaName != null) {
        retName = schemaName + "." + name;
      } else {
        retName = name;
      }
    } else {
      retName = tableName;
    }
    return (retName);
  }

  /**
   * A null or empty filter accepts every type; otherwise membership is tested linearly. The length
   * is assigned inside the condition so it is read only once the array is known to be non-null.
   */
  private static boolean isAcceptibleType(int sqlType, int[] acceptedSQLTypeIds)
  {
    int len;
    if (!((acceptedSQLTypeIds == null) 
          || ((len = acceptedSQLTypeIds.length) == 0)))
    {
      for(int i=0; i<len; i++)
      {
        if (acceptedSQLTypeIds[i] == sqlType) return true;
      }
      return false;
    }
    return true;
  }
  
  /**
   * Default filter for the overloads that take none. STRUCT, BLOB and CLOB are absent, as are the
   * negative type ids matched elsewhere in this class, so columns of those types are dropped:
   * addAttributeToList returns null for them.
   */
  static int[] defaultJavaSqlTypes = 
  { java.sql.Types.BIT, java.sql.Types.TINYINT, java.sql.Types.SMALLINT,
    java.sql.Types.INTEGER, java.sql.Types.BIGINT, java.sql.Types.FLOAT,
    java.sql.Types.REAL, java.sql.Types.DOUBLE, java.sql.Types.NUMERIC,
    java.sql.Types.DECIMAL, java.sql.Types.CHAR, java.sql.Types.VARCHAR,
    java.sql.Types.LONGVARCHAR, java.sql.Types.DATE, java.sql.Types.TIME,
    java.sql.Types.TIMESTAMP, java.sql.Types.BINARY, java.sql.Types.VARBINARY,
    java.sql.Types.LONGVARBINARY, java.sql.Types.NULL, java.sql.Types.ARRAY,
    java.sql.Types.REF, java.sql.Types.OTHER };
    
 
  /**
   * Query a table and fill in a list of attribute definitions
   *
   * @param tableName  Full name of table or view to query
   *
   * return the list of domains created on the way
   */
  public static Vector populateAttributeList(JboApplication app, JboAttributeList attrList,
                                             Connection conn, String tableName,
                                             boolean isEntity)
  {
      // Runs without a package, so domains cannot be created on the fly here.
      return convertArrayListToVector(fillAttributeList(app, null, attrList, conn, tableName, isEntity, defaultJavaSqlTypes));
  }
  public static ArrayList fillAttributeList(JboApplication app, JboAttributeList attrList,
                                            Connection conn, String tableName,
                                            boolean isEntity)
  {
      return fillAttributeList(app, null, attrList, conn, tableName, isEntity, defaultJavaSqlTypes);
  }

  /**
   * Looks up the scope table of a REF column by the entity's database object name and the
   * attribute's column name, and returns the first row case-normalized through
   * getCorrectCaseTableName. It returns null when no row matches or when the query fails, in which
   * case the error is printed.
   */
  public static String getScopedTableNameForRef(JboEntityAttr attrDef, JboEntity entityDef)
  {
    String scopedName = null;
    String colName = attrDef.getColumnName();
    String tableName = entityDef.getDBObjectName();

    PreparedStatement stmt = null;
    ResultSet rslt = null;
    try {
      stmt = entityDef.getApplication().getConnection().getConnection().prepareStatement(
                "select scope_table_name from all_refs where table_name = ? and column_name = ?");
      stmt.setString(1, tableName);
      stmt.setString(2, colName);
      rslt = stmt.executeQuery();
      if (rslt.next())
      {
        scopedName = rslt.getString(1);
        scopedName = getCorrectCaseTableName(entityDef.getApplication(), scopedName);
      }
    }
    catch(SQLException e)
    {
      System.out.println(e);
    }
    finally 
    {
      try {
        if (rslt != null) {
          rslt.close();
          rslt = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException e) {
      }
    }
    return scopedName;
  }

  /**
   * For a qualified name such as "SCOTT.EMP", entities whose object name is "EMP" are tried first;
   * then the whole string is matched exactly. Both comparisons are case-sensitive, and a miss
   * returns null.
   */
  static JboEntity getEntityDefFromTable(JboApplication app, String tableName)
  {
    int i = tableName.indexOf('.');
    Iterator entityDefIt;
    HashMap entityMap = app.getAllEntitiesMap();
    entityDefIt = entityMap.values().iterator();
    if (i > -1) {
      JboEntity edef;
      String qualifiedTableName;
    
      qualifiedTableName = tableName.substring(i+1);
      while (entityDefIt.hasNext()) {
        edef = (JboEntity)entityDefIt.next();
        if (edef.getDBObjectName().equals(qualifiedTableName)) {
          return edef;
        }
      }
    }
    entityDefIt = entityMap.values().iterator();
    while (entityDefIt.hasNext()) {
      JboEntity edef;         
      edef = (JboEntity)entityDefIt.next();
      if (edef.getDBObjectName().equals(tableName)) {
        return edef;
       }
    }
    return null;
  }


  /**
   * Expands a database object type into domain attributes, reading rows in attribute order from
   * ALL_TYPE_ATTRS when the type is owner-qualified and from USER_TYPE_ATTRS otherwise. Each row
   * adds one JboDomainAttr to attrList. Domains created for nested types are collected in the
   * returned list. On an SQL error the message is printed and the partial results are kept.
   */
  public static ArrayList populateAttrsFromO8Type(JboApplication app, JboPackage jpkg, ArrayList attrList,
                               Connection conn, String objectType)
  {
    // Expand the object type into domain attributes
    String field, colType;
    int sqlTypeId;
    PreparedStatement stmt = null;
    ResultSet rslt = null;
    int scale, precision, length; 

    JboDTTypeMap dtTypeMap = app.getDTTypeMap();
    ArrayList newDomainList = new ArrayList(2);

    try {
      // resolve owner part if there
      String ownerName = null;
      String query;
      // "SCOTT.ADDR_T" splits into owner "SCOTT" and type "ADDR_T"; the owner is reused later to
      // qualify nested type names.
      int j = objectType.indexOf('.');
      if (j > 0) {
        ownerName = objectType.substring(0, j);
        String shortName = objectType.substring(j+1);
        
        query = "SELECT ATTR_NAME, ATTR_TYPE_NAME, LENGTH, PRECISION, SCALE FROM ALL_TYPE_ATTRS WHERE TYPE_NAME = ?"
                + " AND OWNER = ? ORDER BY ATTR_NO";
        stmt = conn.prepareStatement(query);
        stmt.setString(1, shortName);
        stmt.setString(2, ownerName);
      } else {
        query = "SELECT ATTR_NAME, ATTR_TYPE_NAME, LENGTH, PRECISION, SCALE FROM USER_TYPE_ATTRS WHERE TYPE_NAME = ?"
                + " ORDER BY ATTR_NO";
        stmt = conn.prepareStatement(query);
        stmt.setString(1, objectType);
      }
      rslt = stmt.executeQuery();
      // Element type name, kept until an attribute takes it
      String typeName = null;

      // Convert to Java Type & create the attribute def
      boolean[] isColl = {false};
      
      while (rslt.next()) {
         Object atypeType = null;
         boolean isPersis = true;
         // Map the db type name to an Attribute type
         field = rslt.getString(1);
         colType = rslt.getString(2);
         length = rslt.getInt(3);
         precision = rslt.getInt(4);
         scale = rslt.getInt(5);
          sqlTypeId = dtTypeMap.columnTypeToSQLTypeId(colType, java.sql.Types.STRUCT);
          // The quoted field name is what the USER_REFS lookup and the new attribute receive.
          field = quoteDangerousName(app, field);
          // Normalizes the values per type. Time, LOB, character and object types get
          // DEFAULT_SCALE. Character types take their declared length as precision. LOB types are
          // marked non-queriable. All other types keep the row's precision and scale, with
          // precision below -38 reset to 0 and length set to 0.
          switch (sqlTypeId)
          {
            // Time types, including the Oracle timestamp types
            case -102:
            case -101:
            case -100:
            case java.sql.Types.DATE:
            case java.sql.Types.TIME:
            case java.sql.Types.TIMESTAMP:
                  scale = DEFAULT_SCALE; // default scale
                  precision = 0;
                  break;
            // BFILE and LOB types
            case -13:
            case java.sql.Types.BLOB:
            case java.sql.Types.CLOB:
                  scale = DEFAULT_SCALE; // default scale
                  precision = 0;
                  isPersis = false;
                  break;
            // Varchar-like types
            case java.sql.Types.LONGVARCHAR: 
            case java.sql.Types.CHAR: 
            case java.sql.Types.VARCHAR: 
                  scale = DEFAULT_SCALE; // default scale
                  precision = length;
                  break;
            case java.sql.Types.STRUCT:
            case java.sql.Types.ARRAY:
            case java.sql.Types.REF: 
                  scale = DEFAULT_SCALE; // default scale
                  precision = 0;
                  break;
            default: 
                  if (precision < -38) 
                  {
                     precision = 0;
                  } 
                  length = 0;
                  break;
          } 
        // Builds the column type text: a character type of length 30 gives "(30)", and a numeric
        // row with precision 10 and scale 2 gives "(10,2)". A numeric row with scale 0 still
        // prints ",0", because only DEFAULT_SCALE suppresses the scale.
        if (precision != 0) {
          colType = colType + "(" + precision;
          if (scale != DEFAULT_SCALE) 
             colType += "," + scale;
          colType += ")";
        }

        String attrType;
        switch (sqlTypeId) {
          case java.sql.Types.STRUCT:
          {
            // if the struct is a REF, we need to process here
            if (sqlTypeId == java.sql.Types.STRUCT) {
              PreparedStatement stmt2 = null;
              ResultSet rslt2 = null;
              try {
                String query2 = "select IS_SCOPED, SCOPE_TABLE_OWNER, SCOPE_TABLE_NAME from USER_REFS "
                                  + "where column_name = ?";
                Diagnostic.println(query2);
                stmt2 = conn.prepareStatement(query2);
                stmt2.setString(1, field);
                rslt2 = stmt2.executeQuery();
                if (rslt2.next()) {
                  String proj = rslt2.getString(1);
                  if ((proj != null) && proj.equals("YES")) {
                    sqlTypeId = java.sql.Types.REF;
                    attrType = "oracle.jbo.domain.Ref";
                    typeName = rslt2.getString(2) + "." + rslt2.getString(3);
                    colType = "REF " + colType;
                    break;
                  }
                }
              }
              finally
              {
                if(rslt2 != null) 
                {
                  rslt2.close();
                }
                if(stmt2 != null)
                  stmt2.close();
                stmt2 = null;
              } 
            }
            // Object types are resolved under the owner-qualified name when the outer type had an
            // owner.
            String userName2 = null;
            if (ownerName != null)
              userName2 = ownerName + '.' + colType;
            else 
              userName2 =  colType;
            atypeType = findTypeForCollectionType(app, jpkg, conn, userName2, newDomainList, null, isColl);

            // A plain object type takes the domain's class name, or the returned class name, as
            // its Java type. A collection is switched to ARRAY, and the element type is kept in
            // typeName for the attribute.
            if (!isColl[0]) {
              attrType = ((atypeType instanceof JboDomain)? ((JboDomain)atypeType).getFullClassName():(String)atypeType);
              break;            
            } else {
              sqlTypeId = java.sql.Types.ARRAY;
              attrType = dtTypeMap.columnTypeToAttrType("ARRAY");        
              typeName = ((atypeType instanceof JboDomain)? ((JboDomain)atypeType).getFullClassName():(String)atypeType);
              // Reset so the next row starts with a clean collection flag.
              isColl[0] = false;
              break;
            }
          }        
          case java.sql.Types.ARRAY:
          {
            String userName2 = null;
            if (ownerName != null)
              userName2 = ownerName + '.' + colType;
            else 
              userName2 =  colType;
            // We know this is an ARRAY
            // Get the elemtype names and populate the elemTypeName property for the collection
            attrType = dtTypeMap.columnTypeToAttrType("ARRAY");
            atypeType = findTypeForCollectionType(app, jpkg, conn, userName2, newDomainList, null, isColl);
            typeName = ((atypeType instanceof JboDomain)? ((JboDomain)atypeType).getFullClassName():(String)atypeType);
            isColl[0]=false;
            break;
          }
          default:{
            attrType = dtTypeMap.columnTypeToAttrType(colType);
          }
        }

        // Rows whose type resolves to no attribute type are skipped. Name clashes inside this
        // domain get a numeric suffix through getListUniqueName.
        if (attrType != null) { 
            String jboFieldName = JboFileUtil.getJavaName(app, field, true, true);
            if (!isUniqueName(attrList, jboFieldName, null))
              jboFieldName = getListUniqueName(attrList, jboFieldName);
            JboDomainAttr newAttr = new JboDomainAttr(field, colType, 
                                                   jboFieldName,
                                                   attrType,
                                                   app.getDTTypeMap());
            newAttr.setScale(scale);
            try {
              newAttr.setDisplaySize(length);
            } catch (Exception nde) {
            }
            newAttr.setPrecision(precision);
            newAttr.setQueriable(isPersis);
            // The element type is consumed and cleared so that it does not carry over to the next
            // row's attribute.
            if (typeName != null) {
              newAttr.setElemTypeName(typeName);
              typeName = null;
            }
            if (atypeType instanceof JboDomain) 
              newAttr.setDomain((JboDomain)atypeType, false);
            newAttr.setSQLTypeId(sqlTypeId);
            attrList.add(newAttr);
         }
      }
    }
    catch(SQLException e)
    {
      System.out.println(e);
    }
    finally 
    {
      try {
        if (rslt != null) {
          rslt.close();
          rslt = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException e) {
      }
    }
    return newDomainList;
  }
  /**
   * If we are importing domains automatically, look for the column type.
   * If the column type is a db collection, with an elem type that exists in the 
   * JboPackage of domains, then use the jbo domain, otherwise return the
   * java class for the elemType.
   * The isColl flag is set if the initial column is a db collection -- we need
   * to double check this in the caller
   */
  static Object findTypeForCollectionType(JboApplication app, JboPackage jpkg, 
                                         Connection conn, String columnType, 
                                         ArrayList newDomainList, String userName, 
                                         boolean[] isColl)
  {
     // Resolves a column type in stages. It tries the type map with the full name, then with the
     // owner stripped. Failing that, it queries all_coll_types for an element type, sets isColl
     // when one is found and maps the element to a Java type. If nothing is mapped yet, it uses an
     // existing domain or creates one. The result is a class-name String, a JboDomain or null.
     Object jType = null;
     JboDTTypeMap dtTypeMap = app.getDTTypeMap();
     String objectType = columnType;
     jType = dtTypeMap.columnTypeToAttrType(columnType);
     isColl[0] = false;
     if (jType == null) {
      String elemUserName = columnType;
      jType = "java.lang.Object";
      
      String userTag = null;
      int i;
      i = objectType.indexOf('.');
      if (i > 0) {
        userTag = objectType.substring(0, i);
        objectType = objectType.substring(i+1);
      }
      jType = dtTypeMap.columnTypeToAttrType(objectType);
      if (jType == null) {
        PreparedStatement stmt = null;
        ResultSet rslt = null;
        try  {
          stmt = conn.prepareStatement("SELECT elem_type_name from all_coll_types where type_name = ?");
          stmt.setString(1, objectType);
          rslt = stmt.executeQuery();
          if (rslt.next())
          {
            objectType = rslt.getString(1);
            jType = dtTypeMap.columnTypeToJavaType(objectType);
            // elemUserName starts as the full column type. It becomes "owner.elementType" only for
            // a collection whose element type has no mapping and whose name carried an owner, so
            // the domain lookup below uses the qualified name first.
            if ((jType == null) && (userTag != null))
              // No match in the DT typemap; qualify the element type with the owner
              elemUserName = userTag + '.' + objectType;
            isColl[0] = true;
          }
        } catch(SQLException e) {
          System.out.println(e);
        } finally {
          try {
            if (rslt != null) {
              rslt.close();
              rslt = null;
            }
            if (stmt != null) {
              stmt.close();
              stmt = null;
            }
          } catch (SQLException e) {
          }

        }
        if (jType == null) {
          JboDomain newDomain = app.findDomainForObjectType(elemUserName);
          if (newDomain == null) {
            newDomain = app.findDomainForObjectType(objectType);
            // We still don't have a domain def, create one on the fly
            if ((newDomain == null) && (jType == null) && (jpkg != null) &&
                (getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY)|| getJboPropertyBoolean(JboApplication.APPMODULE_JAVA_KEY)))
            {
              newDomain = createDomainForColumnType(app, jpkg, conn, 
                                                    elemUserName, true, newDomainList);
            }
          }
          if (newDomain != null)
          {
            jType = newDomain;
          }
        }
      }
    }
    // objectType may by now hold the short type name or the collection's element type name; either
    // one starting with "ORDSYS." adds libraries to the project.
    if (objectType.indexOf("ORDSYS.") == 0)
      ((SysApplication)app.getSysObject()).addIntermediaLibrariesToProject();
    return jType;
  }


  /**
   * Query the connection with an empty result query and build the
   * attributes from the result set metadata
   *
   * @param tableName  Full name of table or view to query
   *
   * return the list of domains created on the way
   */
  public static Vector populateAttributeList(JboApplication app, JboPackage jpkg,
                                              JboAttributeList attrList,
                                              Connection conn, String tableName, 
                                              boolean isEntity, int[] acceptedSQLTypeIds)
  {
    // Uses the table name both as the query source and as the table recorded on each attribute.
    return convertArrayListToVector(fillAttributeListInternal(app, jpkg, attrList, conn, tableName, tableName, isEntity, true, acceptedSQLTypeIds));
  }
  public static ArrayList fillAttributeList(JboApplication app, JboPackage jpkg,
                                              JboAttributeList attrList,
                                              Connection conn, String tableName, 
                                              boolean isEntity, int[] acceptedSQLTypeIds)
  {
    // SQL errors are turned into an empty domain list by fillAttributeListInternal rather than
    // being thrown.
    return fillAttributeListInternal(app, jpkg, attrList, conn, tableName, tableName, isEntity, true, acceptedSQLTypeIds);
  }

  public static ArrayList populateViewAttributeList(JboApplication app,
                                                     JboPackage jpkg,
                                                     JboAttributeList attrList,
                                                     Connection conn, String tableName,
                                                     boolean isEntity)
  {
      // Builds view attributes (isEntity false) with an empty table name and no type filter, so
      // every column type is accepted.
      return fillAttributeListInternal(app, null, attrList, conn, tableName, "", isEntity, false, null);
  }

 static JboDomain createDomainForColumnType(JboApplication app,
                                             JboPackage jpkg,
                                             Connection conn, 
                                             String columnType,
                                             boolean fullName,
                                             ArrayList newDomainList)
 {
    // Creates the domain under a name derived from the short type name, made unique within the
    // package, and adds it to the package and to newDomainList.
    JboDomain newDomain = new JboDomain();
    // indexOf returns -1 for an unqualified name, so substring(0) keeps it whole: "ADDR_T" stays
    // "ADDR_T", while "SCOTT.ADDR_T" gives "ADDR_T".
    int i = columnType.indexOf('.');
    String shortName = columnType.substring(i+1);
    // Check the short name
    newDomain.setName(jpkg.getUniqueChildName(JboFileUtil.getJavaName(app, shortName, true, fullName)));
    newDomain.setColumnType(columnType);
    jpkg.addChild(newDomain);
    // Record the new domain for the caller
    newDomainList.add(newDomain);
    // Add the objects type name to the object map so future
    // references to this object type can find this domain
    app.addToObjectTypeMap(columnType, newDomain.getFullName());
    // Both the qualified and the short type names are registered before the attributes are
    // populated, so the recursive population below already runs with these mappings in place.
    app.addToObjectTypeMap(shortName, newDomain.getFullName());

    // Populate the domain attributes from the object type
    ArrayList attrList = new ArrayList();
    ArrayList newDomainList2 =  populateAttrsFromO8Type(app, jpkg,
                                 attrList, conn, columnType);
    newDomain.setAttributesList(attrList);
    // Domains created for nested types are appended after this domain, so the caller receives
    // outer domains before inner ones.
    if (newDomainList2 != null) {
      for (int j=0; j < newDomainList2.size(); j++) 
        newDomainList.add(newDomainList2.get(j));
    }
    return newDomain;
 }

  static ArrayList fillAttributeListInternal(JboApplication app, JboPackage jpkg,
                                      JboAttributeList attrList,
                                      Connection conn, String origTableName, String tableName,
                                      boolean isAlias, boolean isEntity, int[] sqlTypesAccepted)
  {
    try
    {
      // Any SQLException yields an empty list; attributes added before the failure stay in
      // attrList.
      return fillAttributeListWithException(app, jpkg, attrList, conn, origTableName, tableName, isAlias, isEntity, sqlTypesAccepted);
    }
    catch(SQLException sqle)
    {
      // return empty array list
      return new ArrayList(0);
    }
  }

  static ArrayList fillAttributeListWithException(JboApplication app, JboPackage jpkg,
                                      JboAttributeList attrList,
                                      Connection conn, String origTableName, 
                                      String tableName,
                                      boolean isAlias, boolean isEntity, 
                                      int[] sqlTypesAccepted) throws SQLException
  {
    // The query is "SELECT * FROM EMP QRSLT WHERE 1 = 2" for a table. Text starting with SELECT,
    // in any case, is wrapped as a subquery: "SELECT * FROM (select ...) QRSLT WHERE 1 = 2".
    PreparedStatement stmt = null;
    ResultSet rslt = null;
    ArrayList newDomainList = new ArrayList(2);
    
    try 
    {
      // Get all fields, but nothing will be returned since the WHERE clause excludes all records.
      // This way the resultsetMetaData will contain enough info to make the attribute defs
      StringBuffer query = new StringBuffer("SELECT * FROM ");
      if (origTableName.regionMatches(true, 0, "SELECT", 0, 6)) {
        // If a complex query, add () to make this a subquery
        query.append("("+origTableName+")");
      } else {
        query.append(origTableName);
      }
      query.append(" QRSLT");
      query.append(" WHERE 1 = 2");
      stmt = conn.prepareStatement(query.toString());
      // Parameter markers inside a wrapped query would stop execution. Nulls are bound to indexes
      // 1, 2, ... until setNull throws for an index past the last marker; that exception is the
      // loop's only exit and is deliberately swallowed.
      try
      {
        // Bind null to every parameter until the statement has no more
        for(int i=1; true; )
          stmt.setNull(i++, java.sql.Types.NULL);
      }
      catch(Exception inres) 
      {
      }
      rslt = stmt.executeQuery();
      ResultSetMetaData rsMeta;
      int i;
      rsMeta = rslt.getMetaData();
      i = rsMeta.getColumnCount();
 
      int sqlTypeId;
      /* use "902-style" display length if configured */
      boolean tempflag = false;

      // Any property value containing "true" turns on the alternate display-length rule passed to
      // getAttributePrecisionInfo.
      Properties prop = JboUtil.getJboProperties();
      String val = (String)prop.get("oracle.jbo.902StyleDisplayLength");
      if (val != null) {
        tempflag = (val.indexOf("true") >= 0);
      }
      // Result-set metadata columns are 1-based, so n runs from 1 to the column count inclusive.
      for (int n=1; n <= i; n++) {
        sqlTypeId = rsMeta.getColumnType(n);
        int pid_info[] = getAttributePrecisionInfo(sqlTypeId, n, rsMeta, tempflag);
        addAttributeToList(app, jpkg, conn, null, rsMeta.getColumnName(n), tableName, sqlTypeId, 
                           rsMeta.getColumnTypeName(n), n, pid_info[0], pid_info[1], pid_info[2], 
                           isAlias, isEntity, false, sqlTypesAccepted, rsMeta, newDomainList, attrList);
      } 
    }
    finally 
    {
      try {
        if (rslt != null) {
          rslt.close();
          rslt = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException e) {
      }
    }
    return newDomainList;
  }


  /**
   * Turns one column into an attribute. It returns null when the type fails the filter. It returns
   * an existing super attribute of the same column without adding anything. Otherwise it builds an
   * entity attribute, an entity method attribute or a view attribute, fills in the
   * metadata-derived flags and adds it to attrList. Domains created while resolving object types
   * go into newDomainList.
   */
  public static JboAttribute addAttributeToList(JboApplication app, JboPackage jpkg,
                                       Connection conn,
                                       String allCapsFieldName, 
                                       String field, String tableName,
                                       int sqlTypeId, String defaultColumnType, int ndx,
                                       int scale, int precision, int displaySize,
                                       boolean isAlias, boolean isEntity, boolean hasMethod,
                                       int[] sqlTypesAccepted, ResultSetMetaData rsMeta,
                                       ArrayList newDomainList, JboAttributeList attrList) 
    throws SQLException
  {
    String typeName;
    int i;
    String jType = null;
    JboAttribute newAttr = null;
    JboDTTypeMap dtTypeMap = app.getDTTypeMap();
    SQLBuilder sb = app.getConnection().getSQLBuilder();
    boolean isPersis = true;
    // Flag indicating if this column is updateable
    boolean isUpdateable = true;
    Object atypeType = null;
    boolean[] isColl = {false};
    // Column name as given, used for the alias and the Java name
    String aliasName = field;
    field = quoteDangerousName(app, field);
    tableName = quoteDangerousName(app, tableName);
    boolean acceptThisType = isAcceptibleType(sqlTypeId, sqlTypesAccepted);
    if (acceptThisType)
    {
      boolean isCharType = false;
      switch (sqlTypeId) 
      {
        // BFILE and LOB types
        case -13:
        case java.sql.Types.BLOB:
        case java.sql.Types.CLOB:
              isPersis = false;
              break;
        // Varchar-like types
        case java.sql.Types.LONGVARCHAR:
        case java.sql.Types.CHAR: 
        case java.sql.Types.VARCHAR: 
              isCharType = true;
              break;
        default:
              break;
      } 
      // Type text: with precision it is "TYPE(p,s)", or "TYPE(p)" when the scale is DEFAULT_SCALE.
      // Character types without precision use the display size, such as "CHAR(1)". Otherwise the
      // bare type name is used.
      if (precision != 0) {
        typeName = defaultColumnType + "(" + precision;
        if (scale != DEFAULT_SCALE) 
           typeName += "," + scale;
        typeName += ")";
      } else if (isCharType && displaySize != 0) {
        typeName = defaultColumnType + "(" + displaySize + ")";
      } else {
          typeName = defaultColumnType;
      } 
      switch(sqlTypeId) {
      // The owner prefix is removed when it equals the connection user, ignoring case: user
      // "scott" turns "SCOTT.ADDR_T" into "ADDR_T". The step expects an owner-qualified type name.
      // A type that resolves to a collection continues as ARRAY.
      case java.sql.Types.STRUCT:
      {
        // We know this is an Object
        atypeType = findTypeForCollectionType(app, jpkg, conn, typeName, newDomainList, 
                                              null, isColl);
        // strip off user name
        i = typeName.indexOf('.');
        String userName = app.getConnection().getUserName();
        if (userName.equalsIgnoreCase(typeName.substring(0, i)))
          typeName = typeName.substring(i+1);                                 
            
        if (!isColl[0])
        {
          jType = ((atypeType instanceof JboDomain)? ((JboDomain)atypeType).getFullClassName():(String)atypeType);
          break;
        }
        // else, treat as a Collection
        sqlTypeId = java.sql.Types.ARRAY;
        jType = dtTypeMap.columnTypeToAttrType("ARRAY");
        isColl[0] = false;
        break;
      }
      case java.sql.Types.ARRAY:
      {
        // We know this is an ARRAY
        jType = dtTypeMap.columnTypeToAttrType("ARRAY");
  
        // strip off user name
        i = typeName.indexOf('.');
        String userName = app.getConnection().getUserName();
        if (userName.equalsIgnoreCase(typeName.substring(0, i)))
          typeName = typeName.substring(i+1);                                 
        break;
      }
      // Other users' types keep their owner; the "REF " prefix is added after stripping, giving
      // "REF ADDR_T" for the connection user's own type.
      case java.sql.Types.REF: 
      {
        i = typeName.indexOf('.');
        String userName = app.getConnection().getUserName();
        if (userName.equalsIgnoreCase(typeName.substring(0, i)))
          typeName = typeName.substring(i+1);
        // This attribute is better modeled as an simple attribute verses a Struct descriptor
        jType = "oracle.jbo.domain.Ref";
        typeName = "REF " + typeName;
        break;
      }
      default:
      {
        // typeName is the column type name
        jType = dtTypeMap.columnTypeToAttrType(typeName);            
      }
    }
    // Falls back to the generic type name for the SQL id, and then to String with a diagnostic
    // warning, so an accepted column always gets a Java type.
    if (jType == null)
    {
        jType = dtTypeMap.columnTypeToAttrType(dtTypeMap.sqlTypeIdToSQLType(sqlTypeId));
        if (jType == null) {
            Diagnostic.println("WARNING: couldn't find TypeMap entry for '" + field + "' of SQL type  '" + sqlTypeId + "'");
            jType = "java.lang.String";
        }
    }
    // A supplied allCapsFieldName overrides the Java name generated from the alias.
    String jboFieldName = (allCapsFieldName != null) ? allCapsFieldName : JboFileUtil.getJavaName(app, aliasName, true, isAlias);
    // This column may be a super attr for a view.  If so we accept but
    // don't create a new one.  We handle all the logic for supertypes on the viewDef
    newAttr = JboAttributeList.findAttributeByColumnName(app, attrList, field);
    if ((newAttr != null) && newAttr.isSuperAttr())
    {
      return newAttr;
    }
    // A clashing Java name gets the next free numeric suffix, for example "Name" becoming "Name1".
    if (!isUniqueName(attrList, jboFieldName, null))
    {
      jboFieldName = getListUniqueName(attrList, jboFieldName);
    }
    if (isEntity) {
      if (!hasMethod) {
         newAttr = new JboEntityAttr(tableName, field, typeName,
                                          jboFieldName, jType,
                                          app.getDTTypeMap());
      } else {
         newAttr = new JboEntityMethodAttr();
         ((JboEntityMethodAttr)newAttr).setType(jType);
         ((JboEntityMethodAttr)newAttr).setName(jboFieldName);
         ((JboEntityMethodAttr)newAttr).setColumnName(field);
         ((JboEntityMethodAttr)newAttr).setColumnType(typeName, dtTypeMap);
         ((JboEntityMethodAttr)newAttr).setMethodType(typeName);
       }
      ((JboEntityAttr)newAttr).setScale(scale);
      ((JboEntityAttr)newAttr).setPrecision(precision);
      ((JboEntityAttr)newAttr).setSQLTypeId(sqlTypeId);
    }
    else 
    {
      newAttr = new JboViewAttr();
      ((JboViewAttr)newAttr).setAliasName(aliasName);
      newAttr.setName(jboFieldName);
      try {
        newAttr.setType(jType);
        ((JboViewAttr)newAttr).setColumnType(typeName, dtTypeMap);
      } catch (Exception nde) {
      }
    }
    // Process the rest of the properties:
      try {
        newAttr.setDisplaySize(displaySize);
      } catch (Exception nde) {
      }
      // Without metadata, an attribute is nullable, not queriable and updateable. Queriable also
      // requires a persistent type, so LOB columns are never queriable here.
      newAttr.setNotNull(rsMeta != null ? rsMeta.isNullable(ndx) == ResultSetMetaData.columnNoNulls : false);
      newAttr.setQueriable(isPersis && (rsMeta != null) && rsMeta.isSearchable(ndx));
      // updateable flag: 2 when writable, 0 otherwise
      if (isUpdateable && ((rsMeta == null) || rsMeta.isWritable(ndx)))
        newAttr.setUpdateableFlag((byte) 2);
      else 
        newAttr.setUpdateableFlag((byte) 0);

      newAttr.setVisible(true);
      newAttr.setPersistent(true);
      
      switch (sqlTypeId) 
      {
        // Entity CHAR attributes are refreshed after insert and update only when the connection's
        // SQL builder supports a RETURNING clause.
        case java.sql.Types.CHAR:
          if (isEntity && sb.supportsReturningClause()) {
            ((JboEntityAttr)newAttr).setRetrievedOnInsert(true);
            ((JboEntityAttr)newAttr).setRetrievedOnUpdate(true);
          }
          break;
        case java.sql.Types.STRUCT:
          if (atypeType instanceof JboDomain)
            newAttr.setDomain((JboDomain)atypeType, false);
          break;
        // The element type is resolved again from the owner-stripped type name and stored as an
        // attribute type name, whether it came back as a domain or as a class name.
        case java.sql.Types.ARRAY:
        {
          // use the correct elem type name for the actual db struct
          Object elemType = findTypeForCollectionType(app, jpkg, conn, 
                                                typeName, newDomainList, null, isColl);
          newAttr.setElemTypeName(dtTypeMap.javaTypeToAttrType((elemType instanceof JboDomain)? 
                      ((JboDomain)elemType).getFullClassName():
                      (String)elemType));
          break;
        }
        // Entity REF attributes are marked as needing an association.
        case java.sql.Types.REF:
          if (isEntity)
            ((JboEntityAttr)newAttr).setAssocNeeded(true);
          break;
        default:
      }      
      attrList.addAttribute(newAttr);
    }
    return newAttr;

  }
  /**
   * Uses the non-deprecated display-size rule.
   */
  public static int[] getAttributePrecisionInfo(int sqlTypeId, int n, ResultSetMetaData rsMeta)
  {
    return getAttributePrecisionInfo(sqlTypeId, n, rsMeta, false);
  }
  // returns 3 element array containing scale/precision/displaysize
  public static int[] getAttributePrecisionInfo(int sqlTypeId, int n, 
                                                ResultSetMetaData rsMeta, 
                                                boolean useDeprFlag)
  {
    // Returns {scale, precision, displaySize}. A numeric column reporting precision 10 and scale 2
    // gives {2, 10, size}. A character column of size 30 gives {DEFAULT_SCALE, 30, 30}. Time types
    // give {DEFAULT_SCALE, 0, size}. LOB, object, array and REF types give display size 0.
    // Precision 0 makes the scale DEFAULT_SCALE. On an SQLException the values read so far are
    // kept and the error is printed.
    boolean use902StyleDisplayLength = false;
    boolean noDisplaySize = false;
    int scale = 0, precision = 0, displaySize = 0;
    int[] ret = new int[3];
    try {
      displaySize = rsMeta.getColumnDisplaySize(n);
      switch (sqlTypeId) 
      {
        // Time types, including the Oracle timestamp types
        case -102:
        case -101:
        case -100:
        case java.sql.Types.DATE:
        case java.sql.Types.TIME:
        case java.sql.Types.TIMESTAMP:
              scale = DEFAULT_SCALE; // default scale
              precision = 0;
              break;
        // BFILE, object and LOB types
        case -13:
        case java.sql.Types.STRUCT:
        case java.sql.Types.ARRAY:
        case java.sql.Types.BLOB:
        case java.sql.Types.CLOB:
        case java.sql.Types.REF:
              scale = DEFAULT_SCALE; // default scale
              precision = 0;
              noDisplaySize = true;
              break;
        // Varchar-like types
        case java.sql.Types.LONGVARCHAR:
        case java.sql.Types.CHAR: 
        case java.sql.Types.VARCHAR: 
              scale = DEFAULT_SCALE; // default scale
              precision = displaySize;
              use902StyleDisplayLength = true;
              break;
        default: 
              precision = rsMeta.getPrecision(n);
              if (precision < -38) 
              {
                 precision = 0;
              } 
              if(precision > 0) {
                scale = rsMeta.getScale(n);
              }
              else {
                scale = DEFAULT_SCALE; // default scale
              }
               if (useDeprFlag) displaySize = 0;
      } 
    }
    catch(SQLException e)
    {
      System.out.println(e);
    }
    ret[0] = scale;
    ret[1] = precision;
    // With the flag on, only character types report a display size; every other type reports 0.
    if (useDeprFlag)
      ret[2] = (use902StyleDisplayLength?displaySize:0);
    else
      ret[2] = noDisplaySize?0:displaySize;
    return ret;
  }
  /**
   * Returns the table_type name for a given table name in the DB
   *
   * @param con       JboConnection to use
   * @param tableName Full name of the table to query
   *
   */
   public static String getTableType(JboConnection con, String tableName)
   {
      // The first three SQL flavors get "table" without a query. Otherwise, the first row that
      // reads TABLE, VIEW or SYNONYM decides the lowercase result. If rows exist but none of them
      // matches, the last row's raw value is returned; no rows leave "table".
      String ret = "table";
      PreparedStatement stmt = null;
      ResultSet rslt = null;
      String sqlf = con.getApplication().getSqlFlavor();
      if (sqlf.equals("SQL92") || sqlf.equals("SQLServer") || sqlf.equals("DB2"))
      {
         return (ret);
      }
      else
      {
        try  {
            stmt = con.getConnection().prepareStatement("select object_type from all_objects where object_name = ?");
            stmt.setString(1, tableName);
            rslt = stmt.executeQuery();
            while (rslt.next())
            {                                  
              ret = rslt.getString(1);
              if (ret != null) {
                 if (ret.equals("TABLE")) {
                  ret = "table";
                  break;
                }
                else if (ret.equals("VIEW")) {
                  ret = "view";
                  break;
                }
                else if (ret.equals("SYNONYM")) {
                  ret = "synonym";
                  break;
                }
              }
            }
         }
         catch(SQLException e)
         {
           System.out.println(e);
         }
         finally 
         {
          try {
            if (rslt != null) {
              rslt.close();
              rslt = null;
            }
            if (stmt != null) {
              stmt.close();
              stmt = null;
            }
          } catch (SQLException e) {
          }
         }
      }
      return ret;
   }


  public static String getObjectTableType(JboConnection con, String objectName)
  {
    // Returns the first table_type row for the name. It returns null when there is no connection
    // or no row, and also on error, which is logged as a non-object table.
    String ret = null;
    PreparedStatement stmt = null;
    ResultSet rslt = null;
    try  {
      Connection conn = con.getConnection();
      if (conn != null) {
        stmt = conn.prepareStatement("select table_type from all_object_tables where table_name = ?");
        stmt.setString(1, objectName);
        rslt = stmt.executeQuery();
        if (rslt.next())
        {                                  
          ret = rslt.getString(1);
        }
      }
    } catch (SQLException e) {
       Diagnostic.println("JboUtil: " + objectName +
                             " Cannot find all_object_tables - assuming not an object");
    } finally {
      try {
        if (rslt != null) {
          rslt.close();
          rslt = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException e) {
      }
    }
    return(ret);
  }

  /**
   * Convenience method to return the full name (path)for jbo.properties file
   *
   * @return String with file name
   */
  public static String getJboPropertiesFileName()
  {
    // The file sits directly in the IDE's user home directory.
    String dir = SysIde.getInstance().getUserHomeDir();
    return dir + File.separatorChar + "jbo.properties";
  }

  /**
   * Return a Properties object associated with the Java properties file
   * <userHomeDir>/jbo.properties
   *
   * @return Properties object
   */
  public static Properties getJboProperties() {
    // props is assigned before the file is opened, so a missing or unreadable file leaves an empty
    // Properties in place and later calls do not retry the read.
    if (props == null) {
      try {
        props = new Properties();
        String filename = getJboPropertiesFileName();
        InputStream fis = new FileInputStream(filename); 
        props.load(fis);
        fis.close();
      } catch (Exception e) {
        // No properties file, ignore
      }
    }
    return props;
  }

  /**
   * Store a Properties object to disk (jbo.properties file)
   */
  public static void saveJboProperties() {
    // Does nothing if the properties were never loaded. Otherwise it rewrites the whole file from
    // props, and write errors are ignored.
    if (props != null) {
      try {
        String filename = getJboPropertiesFileName();
        FileOutputStream fos = new FileOutputStream(filename);
        props.store(fos, "JBO Properties");
        fos.close();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Sets a new value for a property in the Properties object loaded
   * from the Java properties file <userHomeDir>/jbo.properties
   *
   * @param key
   * @param value
   */
   public static void setJboProperty(String key, String value, String defaultPropValue)
   {
      // A null value, or one equal to the default, removes the key, so the file stores only
      // non-default settings: ("k","true","true") deletes k. Each call rewrites the file.
      Properties prop = JboUtil.getJboProperties();
      if ((value != null) && ((defaultPropValue == null) || !defaultPropValue.equals(value))) {
        prop.put(key, value);
      }
      else {
        prop.remove(key);
      }
      JboUtil.saveJboProperties();
   }

  /**
   * Gets a boolean value for a property in the Properties object loaded
   * from the Java properties file <userHomeDir>/jbo.properties
   *
   * @param key
   */
  public static boolean getJboPropertyBoolean(String key, boolean defaultValue)
  {
    // Only the exact string "true" is true, so "TRUE" gives false. A missing or empty value gives
    // the default.
    Properties prop = JboUtil.getJboProperties();
    String val = prop.getProperty(key);
    if ((val != null) && (val.length() > 0)) {
      return(val.equals("true"));
    } else {
      return(defaultValue);
    }
  }

  /**
   * Unset keys count as true.
   */
  public static boolean getJboPropertyBoolean(String key)
  {
    return(getJboPropertyBoolean(key, true));
  }

  public static int getJboPropertyInt(String key, int defaultValue)
  {
    // Integer.valueOf throws NumberFormatException for non-numeric text such as "abc", and that
    // exception is not caught here; an empty value returns the default.
    Properties prop = JboUtil.getJboProperties();
    String val = prop.getProperty(key);
    if ((val != null) && (val.length() > 0)) {
      return(Integer.valueOf(val).intValue());
    } else {
      return defaultValue;
    }
  }
  public static String getJboProperty(String key)
  {
    // Unset keys give "", whereas an empty stored value is returned as stored.
    return getJboProperty(key, "");
  }
  /**
   * Gets a String value for a property in the Properties object loaded
   * from the Java properties file <userHomeDir>/jbo.properties
   *
   * @param key
   */
  public static String getJboProperty(String key, String defaultValue)
  {
    Properties prop = JboUtil.getJboProperties();
    String val = prop.getProperty(key);
    if (val != null) {
      return(val);
    } else {
      return defaultValue;
    }
  }

  public static String getLoadExceptionMessage(JboApplication app, Throwable e)
  {
    return getLoadExceptionMessage(app, null, e);
  }
  /**
   * Builds a multi-line load error. A JboException supplies the object when none was given and is
   * replaced by its base exception. An XMLParseException adds its line number. The object name is
   * added, and for packages the package name is used. Outside stand-alone runs, the project file
   * name is added too.
   */
  public static String getLoadExceptionMessage(JboApplication app, JboNamedObject obj, Throwable e)
  {
    JboNamedObject newObj = obj;
    Throwable newe = e;
    String msg;
    // A single-element argument array is reused for every formatted line, so each format call sees
    // only the value set just before it.
    Object fargs[] = {""};

    // set a few things...
    if (e instanceof JboException) {
      if (newObj == null)
        newObj = ((JboException)e).getObject();
      if (((JboException)e).getBaseException() != null)
        newe = ((JboException)e).getBaseException();
    }
    if (newe instanceof XMLParseException) {
      fargs[0] = new Integer(((XMLParseException)newe).getLineNumber());
      msg = Res.format(Res.XMLPROJECTLOADERROR, fargs);
    } else {
      msg = Res.getString(Res.PROJECTLOADERROR) + "\n";
    }
    if (newObj != null) {
      if (newObj instanceof JboPackage) {
        fargs[0] = ((JboPackage)newObj).getPackageName();
        msg = msg.concat("\n" + Res.format(Res.OBJECTNAME, fargs));
      } else {
          fargs[0] = newObj.getFullName();
          msg = msg.concat("\n" + Res.format(Res.OBJECTNAME, fargs));
      }
    }
    if (!isStandAloneEnvironment()) {
      if ((app != null) && (app.getSysObject() != null)) {
        if (app.getIdeProject() != null)
          fargs[0] = JboFileUtil.getFileNameFromURL(((SysApplication)app.getSysObject()).getIdeProjectURL());
        else
          fargs[0] = JboFileUtil.getFileNameFromURL(app.getXMLFileURL());
        msg = msg.concat("\n" + Res.format(Res.PROJECTNAME, fargs));
      }
    }
    return msg.concat("\n");
  }

  public static boolean isJDeveloperVersion2() 
  {
    return SysIde.getInstance().isJDeveloperVersion2();
  }

  public static void printErrorMessage(String errMsg)
  {
      System.out.println("");
      System.out.println(errMsg);
      System.out.println("");
  }

  /**
   * For a JboException, the base exception's trace is printed after the wrapper's.
   */
  public static void printStackTrace(Throwable t)
  {
    t.printStackTrace();
        
    if (t instanceof JboException)
    {
      if(((JboException)t).getBaseException() != null)
      {
        System.out.println("");
        System.out.println("JboException: BASE EXCEPTION");
        ((JboException)t).getBaseException().printStackTrace();
      }
    }
  }

  /**
   * Pairs of tag name and implementing class name, searched case-insensitively by
   * getObjectTypeFromTagName.
   */
  protected static String[][] objectTypeMap = 
      {
        { "Entity", "oracle.jbo.dt.objects.JboEntity" },  
        { "ViewObject", "oracle.jbo.dt.objects.JboView" },
        { "Association", "oracle.jbo.dt.objects.JboAssociation" },
        { "ViewLink", "oracle.jbo.dt.objects.JboViewLink" },
        { "Domain", "oracle.jbo.dt.objects.JboDomain" },
        { "AppModule", "oracle.jbo.dt.objects.JboAppModule" },
        { "JboPackage", "oracle.jbo.dt.objects.JboPackage" },
        { "JboProject", "oracle.jbo.dt.objects.JboApplication"},
        { "ComponentObject", "oracle.jbo.dt.objects.JboComponent" },
        { "CmpEntity", "oracle.jbo.dt.objects.JboCmpEntity" },
        { "JboEjbPackage", "oracle.jbo.dt.jdevx.cmp.JboEjbPackage" }
      };

  /**
   * Linear search; an unknown tag returns "" rather than null.
   */
  public static String getObjectTypeFromTagName(String tagName)
  {
    for(int i = 0; i < objectTypeMap.length; i++)
        if(tagName.equalsIgnoreCase(objectTypeMap[i][0]))
            return(objectTypeMap[i][1]);

    return("");
  }

  // The permitted basic types for Attribute definition...
  public static String basicTypes[] = {
    "Number",
    "String",
    "Char",
    "Date",
    "Raw",
    "BFileDomain",
    "BlobDomain", 
    "ClobDomain",
    "Array"
  };

  /**
   * Names found in basicTypes are not recorded; any other class name is stored in mImports.
   */
  public static void importType(String className)
  {
    for (int i=0; i < basicTypes.length; i++) {
      if (basicTypes[i].equals(className)) return;
    }
    mImports.put(className, className);
  }
  /**
   * Appends bVector's elements to aVector in order, keeping duplicates.
   */
  public static void addVectorElements(Vector aVector, Vector bVector)
  {
    for (int i=0; i < bVector.size(); i++) {
      aVector.addElement(bVector.elementAt(i));
    }
  }
  protected static String getExceptionErrorMessage(int msgID, Throwable t)
  {
    return getExceptionErrorMessage(Res.getString(msgID), t);
  }

  /**
   * With no throwable, msg is returned as is, even when null. With a throwable, a null msg becomes
   * "". The text is followed by the exception message (truncated as noted below), the exception
   * class name and, for a JboException, its base exception's class name in parentheses.
   */
  public static String getExceptionErrorMessage(String msg, Throwable t)
  {
    String newMsg;
    if (t == null)  newMsg = msg;
    else if (msg == null) newMsg = "";
    else newMsg = msg;
       
    if (t != null) {
      JboUtil.printStackTrace(t);
      if (t.getMessage() != null) {
        newMsg = newMsg.concat("\n\n" + t.getMessage() + "\n");
        // A message over 512 characters is cut to its first 500, and ELLIPSES is appended.
        // Printing the stack trace is a side effect of every call with a throwable.
        if (newMsg.length() > 512) newMsg = newMsg.substring(0,500) + Res.getString(Res.ELLIPSES);
      }
      Object[] targs = {t.getClass().getName()};
      newMsg = newMsg.concat("\n\n" + Res.format(Res.EXCEPTIONNAME, targs));
      if ((t instanceof JboException) && (((JboException)t).getBaseException() != null))
        newMsg = newMsg.concat(" (" + ((JboException)t).getBaseException().getClass().getName() + ")");
    } 
    return newMsg;
  }

  /**
   * Chooses the message id and arguments by object kind. Non-packages use id 21 with {fullName,
   * ""}. A package uses its package name and object count, and switches to id 19 when non-empty: 3
   * objects give id 19 with {packageName, 3}. A non-empty application uses id 20 and keeps its
   * full name.
   */
  public static String getDeleteObjectMessage(JboNamedObject obj)
  {
    String msg;
    int id = 21;
    Object[] fargs = {obj.getFullName(), ""};
    int numObjs = 0;
    if (obj instanceof JboPackage) {
      numObjs = ((JboPackage)obj).getObjectsList().size();
      if (numObjs > 0) {
        id = 19;
        if (obj instanceof JboApplication)
          id = 20;
      }
      if (!(obj instanceof JboApplication)) fargs[0] = ((JboPackage)obj).getPackageName();
      fargs[1] = new Integer(numObjs);
    }
    msg = Res.format(id, fargs);
    return (msg);
  }

  /**
   * Same rule as getDeleteObjectMessage, with ids 22, 23 and 24 and the short name instead of the
   * full name.
   */
  public static String getDeleteObjectFromDiskMessage(JboNamedObject obj)
  {
    String msg;
    int id = 22;
    Object[] fargs = {obj.getName(), ""};
    int numObjs = 0;
    if (obj instanceof JboPackage) {
      numObjs = ((JboPackage)obj).getObjectsList().size();
      if (numObjs > 0) {
          id = 23;
        if (obj instanceof JboApplication)
          id = 24;
      }
      if (!(obj instanceof JboApplication)) fargs[0] = ((JboPackage)obj).getPackageName();
      fargs[1] = new Integer(numObjs);
    }
    msg = Res.format(id, fargs);
    return (msg);
  }

  public static String getReferencedObjectErrorMessage(JboNamedObject obj1, JboNamedObject obj2)
  {
      return(Res.getString(Res.REFERENCEERRORMSG) + "\n\n   " +
                                JboUtil.getObjectDependencyErrorMessage(obj1, obj2));
  }
  public static String getSetSuperObjectErrorMessage(JboNamedObject obj, JboNamedObject superObj)
  {
      return(Res.getString(Res.SETSUPERERRORMSG) + "\n\n   " +
                                JboUtil.getObjectDependencyErrorMessage(obj, superObj));
}
  public static String getDeleteObjectErrorMessage(JboNamedObject args1, JboNamedObject args2)
  {
      return(Res.getString(Res.DELETEERRORMSG) + "\n\n" + args1.getFullName());
}
  /**
   * An empty name is shown with the NULL_NAME resource text so that the message never ends blank.
   */
  public static String getIllegalNameErrorMessage(String name)
  {
    String msg;
    if (name.length() > 0) {
      msg = name;
    } else {
      msg = Res.getString(Res.NULL_NAME);
    }
    return (Res.getString(Res.NAMEERROR2) + "\n\n   " + msg);
  }
  public static String getRenameObjectErrorMessage(JboNamedObject obj, JboNamedObject args2)
{
      return(Res.getString(Res.RENAMEERRORMSG) + "\n\n   " +
                                JboUtil.getObjectDependencyErrorMessage(obj, args2));
}
  /**
   * Attributes use message id 32; other objects use 31.
   */
  public static String getChangeObjectErrorMessage(JboNamedObject obj, JboNamedObject args2)
{
    int id = 31;
    if (obj instanceof JboAttribute)
      id = 32;
      return(Res.getString(id)+ "\n\n   " + JboUtil.getObjectDependencyErrorMessage(obj, args2));
}

  public static String getChangeExpertModeWarningMessage(JboNamedObject args1, JboNamedObject args2)
  {
      return(Res.getString(Res.CHANGEEXPERTWARNINGMSG) + "\n\n   " +
                                JboUtil.getObjectDependencyErrorMessage(args1, args2));
}
  /**
   * Joins the two short names as "A -> B".
   */
  public static String getObjectDependencyErrorMessage(JboNamedObject obj1, JboNamedObject obj2)
{
      return(obj1.getName() + " -> " + obj2.getName());
}

  /**
   * Closes each non-null entry in order and then empties the list, which is always cleared
   * afterwards.
   */
  public static void closeObjects(ArrayList dirtyObjects)
  {
    for (int i=0; i < dirtyObjects.size(); i++) {
      if ((JboNamedObject)dirtyObjects.get(i) != null)
        ((JboNamedObject)dirtyObjects.get(i)).closeObject();
    }
    dirtyObjects.clear();
  }

  /**
   * Only the exact string "true" counts; a missing property gives false.
   */
  public static boolean isKavaEnvironment()
  {
    String kava = System.getProperty("jbo.kava");
    if ((kava != null) && (kava.equals("true")))
      return true;
    return false;
  }

  public static boolean isBcedEnvironment()
  {
    String bced = System.getProperty("jbo.bced");
    if ((bced != null) && (bced.equals("true")))
      return true;
    return false;
  }

  // This method is for cases where we deploy to a server that runs 
  // without an IDE present (Java Application or Web Application).
  public static boolean isStandAloneEnvironment()
  {
    // Stand-alone means either system property is set to "true".
    return (isKavaEnvironment() | isBcedEnvironment());
  }

  /**
   * Decides whether path matching in this class ignores case.
   */
  public static boolean isWindows()
  {
    return (java.lang.System.getProperty("os.name").indexOf("Windows") >= 0);
  }

  /**
   * Null in gives null out; element order is preserved.
   */
  public static Vector convertArrayListToVector(ArrayList list)
  {
    if (list == null) return null;
    Vector v = new Vector(list.size());
    for (int i=0; i < list.size(); i++)
      v.addElement(list.get(i));
    return v;
  }
  public static ArrayList convertVectorToArrayList(Vector v)
  {
    if (v == null) return null;
    ArrayList list = new ArrayList(v.size());
    for (int i=0; i < v.size(); i++)
      list.add(v.elementAt(i));
    return list;
 }
  /**
   * An empty map still gets a capacity of 1. Hashtable rejects null keys and values, so such
   * entries make put throw NullPointerException.
   */
  public static Hashtable convertHashMapToHashTable(HashMap map){
    if(map == null) return null;
    int size = map.size();
    if(size == 0) size = 1;
    Hashtable htable = new Hashtable(size);
    Iterator it = map.keySet().iterator();
    while(it.hasNext()){
      Object key = it.next();
      Object value = map.get(key);
      htable.put(key,value);
    }
    return(htable);
  }
  
  public static HashMap convertHashTableToHashMap(Hashtable htable){
    if(htable == null) return null;
    HashMap map = new HashMap(htable.size());
    Enumeration en = htable.keys();
    while(en.hasMoreElements()){
      Object key = en.nextElement();
      Object value = htable.get(key);
      map.put(key, value);
    }
    return(map);
  }

  /**
   * Grows the list with null entries or removes elements from the end. Size 5 to 3 removes indexes
   * 4 and then 3.
   */
  public static void setSizeInJavaArrayList(ArrayList list, int newnumElems)
  {
    if (newnumElems > list.size()) {
      for (int i=list.size(); i < newnumElems; i++) list.add(null);
    } else {
      for (int i=list.size(); i > newnumElems; i--) list.remove(i - 1);
    }
  }

  public static ArrayList convertCustomToJavaArrayList(com.sun.java.util.collections.ArrayList customalist)
{
    if(customalist == null) return null;
    ArrayList newList = new ArrayList(customalist.size());
    for(int i=0; i<customalist.size(); i++)
      newList.add(customalist.get(i));
    return(newList);
  }

  public static com.sun.java.util.collections.ArrayList convertJavaToCustomArrayList(ArrayList alist)
{
    if(alist == null) return null;
    com.sun.java.util.collections.ArrayList newList = new com.sun.java.util.collections.ArrayList(alist.size());
    for(int i=0; i<alist.size(); i++)
      newList.add(alist.get(i));
    return(newList);
  }

  /**
   * Same copy as convertHashMapToHashTable, between the custom and the standard HashMap.
   */
  public static HashMap convertCustomToJavaHashMap(com.sun.java.util.collections.HashMap customHashMap){
    if(customHashMap == null) return null;
    int size = customHashMap.size();
    if(size == 0) size = 1;
    HashMap hmap = new HashMap(size);
    com.sun.java.util.collections.Iterator it = customHashMap.keySet().iterator();
    while(it.hasNext()){
      Object key = it.next();
      Object value = customHashMap.get(key);
      hmap.put(key,value);
    }
    return(hmap);
  }
  
  public static com.sun.java.util.collections.HashMap convertJavaToCustomHashMap(HashMap hashMap){
    if(hashMap == null) return null;
    com.sun.java.util.collections.HashMap map = new com.sun.java.util.collections.HashMap(hashMap.size());
    Iterator en = hashMap.keySet().iterator();
    while(en.hasNext()){
      Object key = en.next();
      Object value = hashMap.get(key);
      map.put(key, value);
    }
    return(map);
  }

	/**
   * Determines whether the IDE in use is the 3.2 (or later) IDE
   * 
   * @return boolean
   */
  public static boolean isUsing32IDE()
  {
    return Version.isUsing32IDE();
  }

  /**
   * Returns the major version number specified in the given string
   *
   * @param aVersionStr String containing current IDE version
   *
   * @return int representing the IDE major version number
   */
  public static int getMajorVersion(String aVersionStr)
  {
      // An empty or null string gives 3; otherwise the first dot-separated field is read.
      int iVer = 3;
      if(aVersionStr == null || aVersionStr.length() <= 0) 
          return iVer;
      
      return getVersionField(aVersionStr, 0);
  }
    
	/**
   * Returns the minor version number specified in the given string
   *
   * @param aVersionStr String containing current IDE version
   *
   * @return int representing the IDE minor version number
   */
	public static int getMinorVersion(String aVersionStr)
  {
      // Reads the field at index 2, which is the third dot-separated field; empty input gives 0.
      int iVer = 0;

      if(aVersionStr == null || aVersionStr.length() <= 0) 
          return iVer;

      return getVersionField(aVersionStr, 2);
	}

    /**
     * Returns the build number specified in the given string
     *
     * @param aVersionStr String containing current IDE version
     *
     * @return int representing the IDE build number
     */
	public static int getVersionBuildNumber(String aVersionStr)
  {
      int iVer = 0;

      if(aVersionStr == null || aVersionStr.length() <= 0) 
          return iVer;

      // Combines fields 3 and 4 as field3 * 100 + field4, so tokens "12" and "5" give 1205.
      return getVersionField(aVersionStr, 3) *100 + getVersionField(aVersionStr, 4);
	}
	
	/**
	 * Only one- or two-character tokens are converted: "7" gives 7 and "12" gives 12. A longer
	 * token at the requested index, or a missing field, ends the scan with 0.
	 */
	protected static int getVersionField(String SysIdeVersion, int iIndex)
	{
      int iVer = 0;
      
      // First, tokenize the string based on the dot char (".")
      StringTokenizer dotTokenizer = new StringTokenizer(SysIdeVersion, ".", false);
      
      // Return the requested field
      int iCurField = 0;
      while(dotTokenizer.hasMoreTokens())
      {
          String tempToken = dotTokenizer.nextToken();
          
          if(iCurField == iIndex)
          {
              // Handle the possibility that version field is a single digit ie: 3.5.x
              if(tempToken.length() == 1) 
                return Character.getNumericValue(tempToken.charAt(0));
              else if(tempToken.length() == 2) 
                return Character.getNumericValue(tempToken.charAt(0)) * 10 + Character.getNumericValue(tempToken.charAt(1));
          }
          iCurField++;
      }
      return iVer;
	}

  /**
   * No doctype or no system id means no upgrade; any system id other than the latest one means an
   * upgrade is needed.
   */
  public static boolean needsXmlUpgrade(DefElement def) {
    // check latest version
    DTD dtd = (DTD)((XMLDocument)def.getOwnerDocument()).getDoctype();
    String sysId = null;
    if (dtd != null)
      sysId = dtd.getSystemId();    
    if (sysId == null || sysId.equals(MetaObjectManager.getLatestXMLVersion())) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Maps primitive type names to simple wrapper names, "int" to "Integer", and returns any other
   * name unchanged.
   */
  public static String getObjectClassName(String primaryType)
  {
    if (primaryType.equals(int.class.getName())) {
      return "Integer";  
    }else
    if (primaryType.equals(boolean.class.getName())) {
      return "Boolean";  
    }else
    if (primaryType.equals(long.class.getName())) {
      return "Long";  
    }else
    if (primaryType.equals(short.class.getName())) {
      return "Short";  
    }else
    if (primaryType.equals(byte.class.getName())) {
      return "Byte";  
    }else
    if (primaryType.equals(char.class.getName())) {
      return "Character";  
    }else
    if (primaryType.equals(float.class.getName())) {
      return "Float";  
    }else
    if (primaryType.equals(double.class.getName())) {
      return "Double";  
    }else
      return primaryType;
  }

  /**
   * Wraps a primitive-typed expression in its wrapper constructor: ("int","x") gives "new
   * Integer(x)". Non-primitive types return the expression unchanged.
   */
  public static String convertToObjectString(String type, String name)
  {
    String primaryType = getObjectClassName(type);
    if (!primaryType.equals(type)) {
      StringBuffer buf = new StringBuffer("new ");
      buf.append(primaryType);
      buf.append("(");
      buf.append(name);
      buf.append(")");
      return buf.toString();
    }else
      return name;
  }

  public static String getHostNameFromUrl(String url)
  {  return JboCMUtils.getHostNameFromUrl(url); }

  public static int getPortFromUrl(String url)
  {  return JboCMUtils.getPortFromUrl(url); }
  
  /**
   * Lets the connection's SQL builder quote the name when needed; with no application the name is
   * returned unchanged. The application must have a connection.
   */
  public static String quoteDangerousName(JboApplication app, String attrName)
  {
    String retName = attrName;
    if (app != null)
    {
      retName = app.getConnection().getSQLBuilder().checkTableNameForQuotes(retName);
    }
    return retName;
  }

  public static String quoteDangerousName(JboConnection con, String attrName)
  {
    String retName = attrName;
    if (con != null)
    {
      retName = con.getSQLBuilder().checkTableNameForQuotes(retName);
    }
    return retName;
  }

  /**
   * Returns false only when the zero-row count query fails; the table name is inserted into the
   * SQL text as given. A null connection skips the query and returns true.
   */
  public static boolean tableExists(Connection conn, String tblName)
  {
    Statement stmt = null;
    ResultSet rslt = null; 
    boolean retval = true;
    try  
    {
      if (conn != null) {
        stmt = conn.createStatement();
        StringBuffer query = new StringBuffer(100);
        query.append("SELECT COUNT(*) FROM ").append(tblName).append(" WHERE 1 = 2");
        rslt = stmt.executeQuery(query.toString());
      }
    } 
    catch (SQLException e) 
    {
      retval = false;
    } 
    finally 
    {
      try {
        if (rslt != null) {
          rslt.close();
          rslt = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException e) {
      }
    }
    return(retval);
  }
  /**
   * Built lazily by initWindowsReservedWords on the first check made on Windows.
   */
  static ArrayList rsrvedWindowsWords = null;
  /**
   * On Windows, the whole name is compared without case, so "CON" matches while "con.txt" does
   * not; other systems always return false.
   */
  public static boolean isWindowsReservedName(String name)
  {
    if (isWindows())
    {
      if (rsrvedWindowsWords == null)
        initWindowsReservedWords();
      for(int i= 0; i< rsrvedWindowsWords.size(); i++)
      {
        if (name.equalsIgnoreCase((String)rsrvedWindowsWords.get(i)))
          return true;
      }
      return false;
    }
    return false;
  }
  private static void initWindowsReservedWords()
   {
     rsrvedWindowsWords = new ArrayList();
     rsrvedWindowsWords.add("con");
     rsrvedWindowsWords.add("nul");
     rsrvedWindowsWords.add("prn");
     rsrvedWindowsWords.add("com1");
     rsrvedWindowsWords.add("com2");
     rsrvedWindowsWords.add("com3");
     rsrvedWindowsWords.add("com4");
     rsrvedWindowsWords.add("com5");
     rsrvedWindowsWords.add("com6");
     rsrvedWindowsWords.add("com7");
     rsrvedWindowsWords.add("com8");
     rsrvedWindowsWords.add("com9");
     rsrvedWindowsWords.add("lpt1");
     rsrvedWindowsWords.add("lpt2");
     rsrvedWindowsWords.add("lpt3");
     rsrvedWindowsWords.add("lpt4");
     rsrvedWindowsWords.add("lpt5");
     rsrvedWindowsWords.add("lpt6");
     rsrvedWindowsWords.add("lpt7");
     rsrvedWindowsWords.add("lpt8");
     rsrvedWindowsWords.add("lpt9");
   }
  /**
   * Project files, matched after lowercasing the suffix, map to "JboProject". Generic XML files
   * are opened and their header's type entry is returned, with the reader closed in any case.
   * Other suffixes map to fixed type names, and an unrecognized suffix returns null.
   */
  public static String getObjectTypeFromXML(URL objectURL) throws Exception
  {
    String objType = null;
    String suffix = SysIde.getInstance().getURLSuffix(objectURL);
    if (suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
      objType = "JboProject";
    else if (suffix.equals(JboFileUtil.XML_SUFFIX)) {
      Reader docReader = SysIde.getInstance().getFileReader(objectURL);
      try {
        String[] objinfo = JboFileUtil.getXMLInfo(docReader);
        if (objinfo == null) return null;
        return objinfo[1];
      } finally {
          docReader.close();
      }
    }
    else {
      if (suffix.equals(JboEntity.getObjectXMLSuffix())) {
        objType = "Entity";
      }
      else if (suffix.equals(JboView.getObjectXMLSuffix())) {
        objType = "ViewObject";
      }
      else if (suffix.equals(JboAppModule.getObjectXMLSuffix())) {
        objType = "AppModule";
      }
      else if (suffix.equals(JboAssociation.getObjectXMLSuffix())) {
        objType = "Association";
      }
      else if (suffix.equals(JboViewLink.getObjectXMLSuffix())) {
        objType = "ViewLink";
      }
      else if (suffix.equals(JboDomain.getObjectXMLSuffix())) {
        objType = "Domain";
      }
      else if (suffix.equals(JboPackage.getObjectXMLSuffix())) {
        objType = "JboPackage";
      }
    }
    return objType;
  }

  /**
   * Asks the connection's SQL builder; with no application or connection, new lines count as
   * allowed.
   */
  public static boolean isNewLinesAllowedinSQL(JboApplication app) {
  	JboConnection conn = null;
  	if ((app != null) && (conn = app.getConnection()) != null) {
  		return conn.getSQLBuilder().isNewLineAllowedInSQL(conn.getConnection());
  	}
  	return true;
  }

}
