/*
 * Static helpers for the design-time object model, covering four jobs: building generated class
 * and package names from suffixes that properties can override, finding and creating project
 * files, editing Java source, and converting names between XML, database and Java forms. Almost
 * every file and Java operation forwards to the SysIde singleton or its Java utility, so these
 * methods depend on that IDE layer being available. getXMLInfo reads an XML header to decide
 * whether a file is a JBO node. getDbName and getJavaName both use getSchema, getTable and
 * isDBIdentifierCaseSensitive to split dotted names and pick case rules from the application's
 * connection.
 */
package oracle.jbo.dt.objects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;

public class JboFileUtil
{
  /**
   * Suffixes the class-name builders append; for example getDomainDefClassName("Money") yields
   * "MoneyDef" and getJUAppClassName("App") yields "AppImpl".
   */
  protected static final String DefKeyWord = "Def";
  protected static final String MsgBundleKeyWord = "MsgBundle";
  protected static final String CollKeyWord = "";
  protected static final String EntityCollKeyWord = "Coll";
  protected static final String ImplKeyWord = "Impl";
  protected static final String ViewRowKeyWord = "Row";
  protected static final String ClientKeyWord = "Client";

  /**
   * Keys looked up in the JBO properties by getClassSuffix and getSubPackage, so a project can
   * override default suffixes and package names.
   */
  public static final String EO_ROW_SUFFIX_KEY = "oracle.jbo.EORowSuffix";
  public static final String EO_COLL_SUFFIX_KEY = "oracle.jbo.EOCollSuffix";
  public static final String EO_DEF_SUFFIX_KEY = "oracle.jbo.EODefSuffix";
  public static final String EO_MSG_SUFFIX_KEY = "oracle.jbo.EOMsgSuffix";
  public static final String VO_ROW_SUFFIX_KEY = "oracle.jbo.VORowSuffix";
  public static final String VO_DEF_SUFFIX_KEY = "oracle.jbo.VODefSuffix";
  public static final String VO_COLL_SUFFIX_KEY = "oracle.jbo.VOCollSuffix";
  public static final String VO_ROW_INTF_SUFFIX_KEY = "oracle.jbo.VORowIntfSuffix";
  public static final String VO_COLL_INTF_SUFFIX_KEY = "oracle.jbo.VOCOLLIntfSuffix";
  public static final String VO_ROW_CLIENT_SUFFIX_KEY = "oracle.jbo.VORowClientSuffix";
  public static final String VO_COLL_CLIENT_SUFFIX_KEY = "oracle.jbo.VOCollClientSuffix";
  public static final String VO_MSG_SUFFIX_KEY = "oracle.jbo.VoMsgSuffix";
  public static final String AM_SUFFIX_KEY = "oracle.jbo.AMSuffix";
  public static final String AM_DEF_SUFFIX_KEY = "oracle.jbo.AMDefSuffix";
  public static final String AM_INTF_SUFFIX_KEY = "oracle.jbo.AMIntfSuffix";
  public static final String AM_CLIENT_SUFFIX_KEY = "oracle.jbo.AMClientSuffix";
  public static final String CLIENT_PROXY_PACKAGE_KEY = "oracle.jbo.ClientProxyPackage";
  public static final String EXPORT_INTF_PACKAGE_KEY = "oracle.jbo.ExportIntfPackage";
  public static String ENTRYLEVEL_COMMENTS_KEY = "oracle.jbo.entryLevelComments";

  /**
   * File-type suffixes. Each DOT form is built from its bare form when the class initializes, so
   * "jpx" gives ".jpx"; suffix checks such as isJboXMLNode compare against the bare forms.
   */
  public static String JPR_XML_SUFFIX = "jpx";
  public static String DOTJPR_XML_SUFFIX = '.'+JPR_XML_SUFFIX;
  public static String XML_SUFFIX = "xml";
  public static String XCFG_SUFFIX = "xcfg";
  public static String RTXML_SUFFIX = ".xml";        
  public static String DOTXML_SUFFIX = '.'+XML_SUFFIX;
  public static String DOTXCFG_SUFFIX = '.'+XCFG_SUFFIX;
  public static String JBONODE_SUFFIX = "jbo";
  public static String DOT_JBONODE_SUFFIX = '.'+JBONODE_SUFFIX;
  public static String PROPERTIES_SUFFIX = "properties";
  public static String APPDEFINITION_SUFFIX = "cpx";
  public static String DOTAPPDEFINITION_SUFFIX = '.'+APPDEFINITION_SUFFIX;
  public static boolean DEFAULT_ENTRYLEVEL_COMMENT = false;
  


  public static String getClassSuffix(JboApplication aApp, String aPropertyKey, String aDefaultSuffix)
  {
    // A configured property wins whatever its value; the default is used only when the key is
    // absent.
    String lCurrentSuffix = JboUtil.getJboProperties().getProperty(aPropertyKey);
    return lCurrentSuffix != null ? lCurrentSuffix : aDefaultSuffix;
  }

  public static String addSubPackage(String aBasePackageName, String aSubPackageKey)
  {
    // A key that starts with '.' selects the parent of the base package instead of a sub-package,
    // and the text after the dot is not used. Otherwise "com.acme" with "server" gives
    // "com.acme.server". The key must be non-empty because charAt(0) is read.
    if (aSubPackageKey.charAt(0) == '.')
    {
      if(aBasePackageName.indexOf('.') < 0)
        return "";
      else
        return JboUtil.getPackageFromClassName(aBasePackageName); // parent package
    }
    else
      return aBasePackageName+'.'+aSubPackageKey;
  }
  
  public static String getSubPackage(String aBasePackageName, String aPropertyKey)
  {
    // Unlike addSubPackage, the configured value replaces the base package outright rather than
    // being appended to it.
    String lSubPackage = JboUtil.getJboProperties().getProperty(aPropertyKey);
    if (lSubPackage != null)
      return lSubPackage;
    else
      return aBasePackageName;
  }
  
  public static String getWorkUnitClassName(String aApplicationPane)
  {
    return aApplicationPane;
  }
  
  public static String getDomainDefClassName(String aBusinessComp)
  {
    return getDomainClassName(aBusinessComp)+DefKeyWord;
  }

  public static String getDomainClassName(String aBusinessComp)
  {
    return aBusinessComp;
  }

  public static String getSessionInfoClassName(String aWorkUnit)
  {
    return aWorkUnit+DefKeyWord;
  }

  public static String getJUAppClassName(String aAppName)
  {
    return aAppName+ImplKeyWord;
  }

  
  public static String getMemberName(JboBaseObject aObject)
  {
    return aObject.getName();
  }
  
  public static String getReferenceName(JboBaseObject aObject)
  {
    return aObject.getName();
  }

  //  URL //////////////////////////////////////////////////////////////

  public static void copyFile(URL aFromURL, URL aToURL)
  {
    SysIde.getInstance().copyFile(aFromURL, aToURL);
  }
  
  public static void resolveAttributeNamesXML(JboBaseObject aParentObject, ArrayList anAttrNames, ArrayList anAttributes)
  {
    // Each name is resolved in the parent's container. Names that are not found, or that resolve
    // to something other than an attribute, are dropped silently. The name list is cleared
    // afterwards, so a second call resolves nothing; without an application the names are kept.
    JboApplication lApp = aParentObject.getApplication();
    if (anAttrNames == null || lApp == null)
      return;
    int lSize = anAttrNames.size();
    for (int i = 0; i < lSize; i++)
    {
      JboNamedObject lObject = lApp.findObjectByName((String)anAttrNames.get(i), aParentObject.getContainer());
      if (lObject != null && lObject instanceof JboAttribute)
        anAttributes.add(lObject);
    }
    anAttrNames.clear();
  }    

  public static String getSuffix(URL aURL)
  {
    return SysIde.getInstance().getURLSuffix(aURL);
  }

  public static String getFileNameFromURL(URL aURL)
  {
    // Only the path part of the URL is used, and java.io.File makes it absolute against the
    // working directory when it is relative.
    if (aURL != null)
      return (new java.io.File(aURL.getFile())).getAbsolutePath();
    else
      return null;
  }
  
  public static String getShortFileNameFromURL(URL aURL)
  {
    // Works on the full URL text: it cuts after the last platform separator, else after the last
    // '/'. For "file:/a/b/Dept.xml" this gives "Dept.xml". A separator found only at index 0 is
    // ignored, and text with no separator is returned whole.
    String lFileName = aURL.toString();
    int lPosition;
    lPosition = lFileName.lastIndexOf(File.separatorChar);
    if (lPosition > 0)
      return lFileName.substring((lPosition+1),lFileName.length());
    lPosition = lFileName.lastIndexOf('/');
    if (lPosition > 0)
      return lFileName.substring((lPosition+1),lFileName.length());
    return lFileName;
  }

  public static URL getProjectSourcePathURL(Object aApplication)
  {
    // The first project path URL is taken as the source root; an empty list gives null.
    ArrayList lPathURLs = SysIde.getInstance().getProjectPathURLs(null, aApplication, false);
    return lPathURLs.size() > 0 ? (URL)lPathURLs.get(0) : null;
  }
  
  public static URL createFileURL(String aFilePath)
  {
    return SysIde.getInstance().createFileURL(aFilePath);
  }
  
  public static URL createFileURL(URL aBaseURL, String aFilePath)
  {
    return SysIde.getInstance().createFileURL(aBaseURL, aFilePath);
  }
 
  public static URL getFileURL(URL aBaseURL, String aPackage, String aNodeName, String aNodeType)
  {
    // Package dots become directory separators and a leading dot on the node type is dropped. So a
    // base, "com.acme", "Dept" and ".xml" resolve to com/acme/Dept.xml under the base on Unix.
    // aNodeType must be non-empty.
    if (aPackage == null || aNodeName == null)
      return null;
    else
    {
      String lPackagePath = aPackage.replace('.',File.separatorChar);
      if (aNodeType.charAt(0) == '.')
        aNodeType = aNodeType.substring(1,aNodeType.length());
  
      return SysIde.getInstance().createFileURL(aBaseURL,lPackagePath+
                                                File.separator+
                                                aNodeName+'.'+aNodeType);
    }
  }
  
  public static URL getFileURL(URL aBaseURL, String aPackage, String aNodeType)
  {
    // Here the package itself names the file: "com.acme" with "jpx" resolves to com/acme.jpx under
    // the base. aNodeType must be non-empty.
    if (aPackage == null)       
      return null;
    else
    {
      String lPackagePath = aPackage.replace('.',File.separatorChar);
      if (aNodeType.charAt(0) == '.')
        aNodeType = aNodeType.substring(1,aNodeType.length());
  
      return SysIde.getInstance().createFileURL(aBaseURL,lPackagePath+
                                                '.'+aNodeType);
    }
  }
  
  
  public static boolean guaranteePath(URL aBaseURL, String aPackage, String aNodeName)
  {
    URL lFilePathURL;

    // A null or empty package means the base directory itself is the path to guarantee.
    if (aPackage == null || aPackage.length() <= 0)
      lFilePathURL = aBaseURL;
    else
    {
      lFilePathURL = getNewFilePath(aBaseURL, aPackage.replace('.',File.separatorChar));    
    }
    return guaranteePath(lFilePathURL);
  }
  
  public static boolean guaranteeFilePath(URL aFileURL)
  {
    // Only the directory that holds the file is created, not the file.
    return guaranteePath(SysIde.getInstance().getURLDirectory(aFileURL));
  }
  
  public static boolean guaranteePath(URL aFilePathURL)
  {
    // A jar URL yields false and nothing is created. An existing path counts as success; otherwise
    // the IDE is asked to create the directory.
    if (SysIde.getInstance().isJarURL(aFilePathURL))
      return false;
    if (SysIde.getInstance().fileExists(aFilePathURL))
      return true;
    else 
      return SysIde.getInstance().guaranteeURLDirectory(aFilePathURL);
  }
 
  public static URL getNewFilePath(URL aBaseURL, String aFilePath)
  {
    // A null or empty path returns the base URL unchanged; otherwise every dot in the path becomes
    // a separator before it is resolved against the base.
    if (aFilePath == null || aFilePath.length() == 0)
      return aBaseURL;
    else
    {
      String lFilePath = aFilePath.replace('.',File.separatorChar);
      return SysIde.getInstance().createFileURL(aBaseURL,lFilePath);
    }
  }
  
  protected static boolean nodeExists(URL aNodeURL)
  {
    return SysIde.getInstance().nodeExists(aNodeURL);
  }
  
  public static boolean nodePathExists(URL aNodePathURL)
  {
    // A path not found on disk may still exist as an IDE node, so both checks are tried before the
    // result is false.
    if (!SysIde.getInstance().fileExists(aNodePathURL))
    {
      return nodeExists(aNodePathURL);
    }
    return true;
  }
  
  //  JAVA /////////////////////////////////////////////////////////
  
  public static void initDefInitMethods(Object aClass, String aJavaClassInterface, JboBaseObject aMember)
  {
    // Most methods in this section forward to the IDE's Java utility with their arguments
    // unchanged, passing the Object parameters through as opaque class, method and marker handles.
    SysIde.getJavaUtil().initDefInitMethods(aClass, aJavaClassInterface, aMember);
  }

  public static void initCollInitMethods(Object aClass, String aJavaClassInterface, JboBaseObject aMember)
  {
    SysIde.getJavaUtil().initCollInitMethods(aClass, aJavaClassInterface, aMember);
  }
  
  public static void initMsgBundleInitMethods(Object aClass, String aJavaClassInterface, JboBaseObject aMember)
  {
    SysIde.getJavaUtil().initMsgBundleInitMethods(aClass, aJavaClassInterface, aMember);
  }

  protected static void genAddListenerMethod(Object aClass, String aType)
  {
    SysIde.getJavaUtil().genAddListenerMethod(aClass, aType);
  }
  
  protected static void genRemoveListenerMethod(Object aClass, String aType)
  {
    SysIde.getJavaUtil().genRemoveListenerMethod(aClass, aType);
  }

  protected static void genPublishEventMethod(Object aClass, String aType)
  {
    SysIde.getJavaUtil().genPublishEventMethod(aClass, aType);
  }

  protected static void genCreateDataMethod(Object aClass, String aConstructorName, String[] aMemberTypes, boolean aInvokeSuper)
  {
    SysIde.getJavaUtil().genCreateDataMethod(aClass, aConstructorName, aMemberTypes, aInvokeSuper);
  }
  
  protected static void genMessages(JboApplication aApp, Object aClass, Object aBlock)
  {
    SysIde.getJavaUtil().genMessages(aApp, aClass, aBlock);
  }

  public static Object getJavaClass(URL aFileURL, String aClassPathKey)
  {
    // This form passes a null application to the Java utility.
    return SysIde.getJavaUtil().getJavaClass(null, aFileURL,aClassPathKey);
  }
  
  public static Object getJavaClass(JboApplication aApp, URL aFileURL, String aClassPathKey)
  {
    return SysIde.getJavaUtil().getJavaClass(aApp, aFileURL, aClassPathKey);
  }  
  
  public static void rereadJavaFile(JboApplication aApp, Object aJavaFile)
  {
    SysIde.getJavaUtil().rereadJavaFile(aApp, aJavaFile);
  }  
    
  protected static Object initJboConstructor(Object aClass, String aType, boolean aBlank)
  {
    return SysIde.getJavaUtil().initJboConstructor(aClass,aType,aBlank);
  }

  protected static Object addJboConstructor(Object aClass, String aType)
  {
    return SysIde.getJavaUtil().addJboConstructor(aClass,aType);
  }

  protected static Object addClassConstructor(Object aClass, String aType, String aBodyCode, int aInsertAtOffset)
  {
    return SysIde.getJavaUtil().addClassConstructor(aClass,aType,aBodyCode,aInsertAtOffset);
  }

  protected static Object addClassConstructor(Object aClass, ArrayList aBodyCode, ArrayList aParameterTypes, int aInsertAtOffset)
  {
    return SysIde.getJavaUtil().addClassConstructor(aClass,aBodyCode,aParameterTypes,aInsertAtOffset);
  }

  protected static Object clearClassMethod(Object aClass, Object aOldConstructor)
  {
    return SysIde.getJavaUtil().clearClassMethod(aClass,aOldConstructor);
  }

  protected static void removeClassField(Object aClass, String aFieldType)
  {
    SysIde.getJavaUtil().removeClassField(aClass,aFieldType);
  }

  protected static void removeClassFieldType(Object aClass, String aFieldType)
  {
    SysIde.getJavaUtil().removeClassFieldType(aClass,aFieldType);
  }

  protected static void clearClassFields(Object aClass, String aFieldType)
  {
    SysIde.getJavaUtil().clearClassFields(aClass,aFieldType);
  }


  public static Object getClassConstructorMarker(Object aClass, String aType)
  {
    return SysIde.getJavaUtil().getClassConstructorMarker(aClass,aType);
  }

  public static Object getClassConstructor(Object aClass, String aBodyCode)
  {
    return SysIde.getJavaUtil().getClassConstructor(aClass,aBodyCode);
  }

  public static Object getClassInitMethod(Object aClass, String aBodyCode)
  {
    return SysIde.getJavaUtil().getClassInitMethod(aClass,aBodyCode);
  }
 
  public static Object guaranteeClassConstant(Object aClass, Object aMarker, String aValue, String aType)
  {
    if(aClass == null)
    {
      JboException.throwException("Testing for NPE!!!!",null,null);
    }
    
    return SysIde.getJavaUtil().guaranteeClassConstant(aClass,aMarker,aValue,aType);
  }

  public static boolean guaranteeClassField(Object aClass, Object aMarker, String aValue, String aType, String aName, int aModifiers)
  {
    return SysIde.getJavaUtil().guaranteeClassField(aClass,aMarker,aValue,aType,aName,aModifiers);
  }

  public static void guaranteeSuperClassImport(Object aClass, String aPackage, String aSuper, String aOldSuper)
  {
    // An import is added unless the super class sits directly in aPackage. With "com.acme",
    // "com.acme.Base" starts with "com.acme." and its last dot is at index 8, the package length,
    // so no import is added; "com.acme.sub.Base" fails the second test and is imported.
    if (aSuper.indexOf(aPackage+'.') != 0 ||
        aSuper.lastIndexOf('.') != aPackage.length())
    {
      guaranteeFileImport(aClass,aSuper);
    }
    // When the super class has changed, the import of the previous super class is removed.
    if (!aSuper.equals(aOldSuper))
    {
      SysIde.getJavaUtil().removeFileImport(aClass,aOldSuper);
    }
  }

  public static boolean guaranteeFileImport(Object aClass, String aValue)
  {
    return SysIde.getJavaUtil().guaranteeFileImport(aClass,aValue);
  }

  public static boolean guaranteeClassInterface(Object aClass, String aValue, boolean aDefGen)
  {
    return SysIde.getJavaUtil().guaranteeClassInterface(aClass,aValue,aDefGen);
  }

  public static boolean removeClassInterface(Object aClass, String aValue)
  {
    return SysIde.getJavaUtil().removeClassInterface(aClass,aValue);
  }

  public static void addGeneratedMethodComment(Object aClass, Object aMethod)
  {
    // The comment text is the method's name followed by a fixed note, for example "getSal:
    // generated method. Do not modify.".
    SysIde.getJavaUtil().addClassComment(aClass, aMethod, SysIde.getJavaUtil().getMethodName(aMethod)+
                                         ": generated method. Do not modify.", true);
  }

  public static void addEntryLevelComment(Object aClass, Object aMethod, String aCodeBlock)
  {
    // The returned properties are not kept. The flag is read by getJboPropertyBoolean and falls
    // back to DEFAULT_ENTRYLEVEL_COMMENT, so by default no entry-level comment is added.
    JboUtil.getJboProperties();
    boolean doEntryLevelComments = JboUtil.getJboPropertyBoolean(ENTRYLEVEL_COMMENTS_KEY, DEFAULT_ENTRYLEVEL_COMMENT);
    if (doEntryLevelComments)
    {
      SysIde.getJavaUtil().addCodeBlockComment(aClass, aMethod, aCodeBlock, false);
    }
  }

  public static Object addCodeBlockTry(Object aClass, Object aMethod, String aPreCode, String aPostCode)
  {
    return SysIde.getJavaUtil().addCodeBlockTry(aClass, aMethod, aPreCode, aPostCode);
  }

  public static void removeClassMethod(Object aClass, Object aMethod)
  {
    SysIde.getJavaUtil().removeClassMethod(aClass, aMethod);
  }
  
  public static Object findClassMethod (Object aClassPathKey, String aMethodName, String aReturnType, int aParmCount)
  {
    return SysIde.getJavaUtil().findClassMethod(aClassPathKey, aMethodName, aReturnType, aParmCount);
  }
  
  public static boolean areMethodsEqual(Object aMethod1, Object aMethod2)
  {
    return SysIde.getJavaUtil().areMethodsEqual(aMethod1, aMethod2);
  }
  
  public static String getMethodReturnType(Object aMethod)
  {
    return SysIde.getJavaUtil().getMethodReturnType(aMethod);
  }
  
  protected static boolean isMethodEqual(Object aMethod, String aMethodName, String aReturnType, int aParmCount)
  {
    return SysIde.getJavaUtil().isMethodEqual(aMethod, aMethodName, aReturnType, aParmCount);
  }
  
  protected static void checkSetterMethodAttrType(Object aMethod, String aAttrType)
  {
    SysIde.getJavaUtil().checkSetterMethodAttrType(aMethod, aAttrType);
  }
  
  protected static void checkGetterMethodReturnType(Object aMethod, String aAttrType)
  {
    SysIde.getJavaUtil().checkGetterMethodReturnType(aMethod, aAttrType);
  }
  
  public static boolean checkAccessorMethods(JboApplication aApp, String aEntityImplClassName, String aEntityDefImplClassName, String aAttrName)
  {
    Object lClass = null;
    // Without an application there is no project to search, so the result is false.
    if (aApp == null)
    {
      return false;
    }

    // The entity implementation class is searched first. The definition implementation class is
    // searched only if the first is not named or not found.
    if (aEntityImplClassName != null)
    {    
      lClass = SysIde.getJavaUtil().getJavaClassFromProject(aApp.getIdeProject(),aEntityImplClassName);
    }
    
    if (lClass == null)
    {
      lClass = SysIde.getJavaUtil().getJavaClassFromProject(aApp.getIdeProject(),aEntityDefImplClassName);
    }
    
    if (lClass != null)
    {
      // Either accessor is enough: "get"+name with no parameters, or "set"+name with one. For
      // attribute "Sal", a getSal() or a setSal(x) makes the result true.
      if (SysIde.getJavaUtil().findClassMethod(lClass, "get"+aAttrName, null, 0, null, true)!=null)
      {
        return true;
      }
      
      if (SysIde.getJavaUtil().findClassMethod(lClass, "set"+aAttrName, null, 1, null, true)!=null)
      {
        return true;
      }
    }    
    
    return false;
  }

  protected static void updateBlockReturnType(Object aMethod, String aCode, String aType)
  {
    SysIde.getJavaUtil().updateBlockReturnType(aMethod,aCode,aType);
  }
  
  public static void removeFileFromProject(Object aApplication, JboBaseObject aObject, URL aFileToDelete)
  {
    // The shorter overloads default to no forced deletion and no prompt.
    removeFileFromProject(aApplication, aObject, aFileToDelete, false);
  }

  public static void removeFileFromProject(Object aApplication, JboBaseObject aObject, URL aFileToDelete, boolean aDeleteFlag)
  {
    removeFileFromProject(aApplication, aObject, aFileToDelete, aDeleteFlag, false);
  }  
  
  public static void removeFileFromProject(Object aApplication, JboBaseObject aObject, 
                                           URL aFileToDelete, boolean aDeleteFlag, boolean aPromptBeforeDelete)
  {
    // Project membership is checked only when the object has an application and a file is given;
    // otherwise the file is treated as outside the project.
    JboApplication lApp = aObject != null ? aObject.getApplication() : null;
    boolean lFileInProject = false;

    if(lApp != null && aFileToDelete != null)
    {
      lFileInProject = SysIde.getInstance().projectContainsFile(lApp.getIdeProject(), aFileToDelete);
    }

    if(lFileInProject)
    {
      SysIde.getJavaUtil().removeFileFromProject(aApplication, aObject, aFileToDelete);
      // A file that was in the project is always deleted from disk after it is removed from the
      // project, whatever the caller passed.
      aDeleteFlag = true | aDeleteFlag;
    } 
     
    if (aDeleteFlag)
    {
      if (aFileToDelete == null)
        return;
      
      boolean lFileExists = SysIde.getInstance().fileExists(aFileToDelete);      
      // The prompt is shown only for a file that exists on disk but was not in the project, and
      // only when an application exists to show it. Without an application the file is deleted
      // without asking.
      if (aPromptBeforeDelete && !lFileInProject && lFileExists)
      {
        if(lApp != null)
        {
          // Any result other than Yes cancels the deletion.
          if (lApp.messageBox(Res.FILE_EXISTS_TITLE, (Res.getString(Res.FILE_EXISTS_QUESTION)+"\n\n"+getFileNameFromURL(aFileToDelete)), 
                              JboUIListener.BUTTON_YES_NO, JboUIListener.ICON_QUESTION) != JboUIListener.RETURN_YES)
            return;
        }
      }
      
      // Nothing is deleted when the file is absent, so a missing file is not treated as an error.
      if (lFileExists)
      {
        SysIde.getInstance().deleteFile(aFileToDelete);
      }
    }
  }
  
  public static void removeAllClassMethods(Object aClass)
  {
    SysIde.getJavaUtil().removeAllClassMethods(aClass);
  }
  
  // XML /////////////////////////////////////////////////////////
  public static boolean isJboXMLNode(URL aFileURL)
  {
    // Only "xml" files are opened and inspected. "jpx" files count as JBO nodes from their suffix
    // alone, and any other suffix, or none, gives false.
    String lFileType = SysIde.getInstance().getURLSuffix(aFileURL);

    if (lFileType != null)
    {
      if (lFileType.equals(JboFileUtil.XML_SUFFIX))
      {
        return isJboXMLNodeContents(aFileURL);
      }
      else if (lFileType.equals(JboFileUtil.JPR_XML_SUFFIX))
        return true;
    }

    return false;
  }

  public static boolean isJboXMLNodeContents(URL aFileURL)
  {
    Reader lFileInputReader = null;

    try
    {
      // Any failure while opening or reading, not only a missing file, is reported as false rather
      // than thrown.
      lFileInputReader = SysIde.getInstance().getFileReader(aFileURL);
      return isJboXMLNodeContents(lFileInputReader);
    }
    catch (FileNotFoundException e)
    {
      return false;
    }
    catch (Throwable e)
    {
      return false;
    }
  }

  public static boolean isJboXMLNodeContents(Reader lFileReader) throws Throwable
  {
    // Once the reader is non-null it is closed in every case, so callers must not reuse it. A null
    // reader gives false.
    if (lFileReader != null)
    {
      try
      {
        String lXMLInfo[] = getXMLInfo(lFileReader);
        if (lXMLInfo != null) return true;
      }
      catch (Throwable e)
      {
        return false;
      }
      finally
      {
        lFileReader.close();
      }
    }

    return false;
  }

  /** 
   *  Get XML info, given <?xml directive and <ComponentObject etc.
   */
  public static String[] getXMLInfo(Reader aInputReader)
  {
    String[] lInfo = new String[2];
    BufferedReader lReader = null;
    String lLine;

    try
    {
      lReader = new BufferedReader(aInputReader);
      
      // Throw away line 1, which should be the <?xml directive
      if ((lLine=lReader.readLine()) != null)
      {
        lLine = lReader.readLine();                      // Read line 2, which may be: <!DOCTYPE jbo_31 SYSTEM "jbo_31.dtd" >
        if (lLine != null)
        {
          boolean lFoundJbo_dtd = false;
          int lQuoteStart;
          int lQuoteEnd;

          if (lLine.indexOf("<!DOCTYPE") == 0)
          {
            // The DTD name is the text between the first and the last double quote of the DOCTYPE
            // line. A DOCTYPE without quotes, or a DTD name that lacks "jbo_", rejects the file.
            lQuoteStart = lLine.indexOf("\"");
            lQuoteEnd = lLine.lastIndexOf("\"");
            if (lQuoteStart > 0 && lQuoteEnd > 0)
            {
              lInfo[0] = lLine.substring(lQuoteStart + 1, lQuoteEnd);
            }
            else
            {
              return null;
            }
                        
            if (lInfo[0].indexOf("jbo_") < 0)     // if not a jbo_31 or similar, bail out
              return null;             
            lFoundJbo_dtd = true;   
            
          }

          // allow for (unlikely) case of non-IDE generated files to have more stuff between the
          // <!DOCTYPE and the ComponentObject tag.  <!-- comment --> comes to mind, so read lines
          // to look for ComponentObject tag, and ensure no other tags appear first.          
          for (int i = 0; i < 100; i++)
          {
            if(i > 0)  // don't read yet the first time through this loop
            {
              lLine = lReader.readLine();
              if(lLine == null) return null;   // could not find ComponentObject tag
            }

            // Only the first line that is non-empty, does not start with "<!" and contains '<' is
            // examined. Blank lines and text lines without '<' are passed over.
            if (lLine.length() > 0 && 
                lLine.indexOf("<!") != 0   &&   // "<!" means must be <!DOCTYPE or <!-- comment --> 
                lLine.indexOf("<") >= 0)
            {
              // The first character is dropped and the text is cut at the first space, so a line
              // such as <Entity Name="Dept"> gives "Entity".
              lLine = lLine.substring(1);
              int lEndSpace = lLine.indexOf(' ');
              if (lEndSpace > 0)
              {
                lLine = lLine.substring(0, lEndSpace);
              }
              if(lFoundJbo_dtd == false)
              {
                // Without a JBO DTD, the first element must be one of these JBO types; with one,
                // any element name is accepted.
                lFoundJbo_dtd = lLine.equals("Entity") || 
                                lLine.equals("ViewObject") || 
                                lLine.equals("Association") || 
                                lLine.equals("QueryAssociation") || 
                                lLine.equals("ComponentObject") || 
                                lLine.equals("ViewLink") || 
                                lLine.equals("Domain") || 
                                lLine.equals("AppModule") || 
                                lLine.equals("JboPackage") || 
                                lLine.equals("JboProject");  
              }
              if(lFoundJbo_dtd)  // with a jbo DTD any object type is accepted
              {
                lInfo[1] = lLine;
                return lInfo;
              }           
              // Only the first qualifying element is judged; if it fails the test, the file is
              // rejected without reading further.
              return null; // could not find Entity, ViewObject, etc. after <!DOCTYPE
            }                
            
          }  // end for
          return null;  // could not find XML tag
        }
      }
    }
    catch (Throwable e)
    {
      return null;
    }

    return null;
  }

  /**
   *  1. Truncate to 28 characters
   *  2. Check for reserved words, append a number if needed
   *  3. Make the name unique within the package
   */
  public static String getAliasName(oracle.jbo.dt.objects.JboPackage aPackage, String aName)
  {
    // The alias from getAliasName(String) is handed to the package, which makes it unique among
    // its children.
    return aPackage.getUniqueChildName(getAliasName(aName));
  }
  
  public static String getAliasName(String aName)
  {
    if (aName != null)
    {
      boolean nameCollision=false;
      
      // Truncation counts as a collision, so a long name always gains a numeric suffix. A
      // 30-character name becomes its first 28 characters plus "1", unless that result is
      // reserved.
      if (aName.length() > 28)
      {
        aName = aName.substring(0, 28);
        nameCollision = true;
      }
      // The non-short-circuit '|' evaluates both reserved-word checks every time.
      nameCollision |=JboNameUtil.isJavaReservedWord(aName,false)|JboNameUtil.isSQLReservedWord(aName);
      
      if (nameCollision)
      {    
        int i=1;
        // Tries suffixes 1, 2, 3 and so on, and returns the first that is not reserved. A reserved
        // word "class" becomes "class1" if that is not itself reserved.
        while (nameCollision)
        {
          nameCollision =   JboNameUtil.isJavaReservedWord(aName+i,false)|JboNameUtil.isSQLReservedWord(aName+i);
          if (!nameCollision)
          { 
            return aName+i;
          }
          i++;
        }
        return "NoName";
      }
      else
        return aName;
    }
    else
      return "NoName";
  }

  
  /**
   *  1. Truncate the table part to 30 characters
   *  2. If the DB is not case-sensitive, separate words with underscores and uppercase it
   *  3. If it contains whitespace, wrap quotes around it
   */
  public static String getDbName(JboApplication aApp, final String aName)
  {
    String lDbName;
    int lLength;
    String lSchema;
    String lTable;
    StringBuffer lStringBuffer;
    boolean lNeedQuotes = false;
    boolean lPriorCharWasUpper;
    // Case sensitivity comes from the application's connection. With no application or no
    // connection, the name is treated as case-insensitive and converted.
    boolean lIsCaseSensitive = isDBIdentifierCaseSensitive(aApp);
    JboConnection lConn = null;
    char lCurrChar;
    
    if (aApp != null)
    {
      lConn = aApp.getConnection();
    }
 
    // The dotted name is split before the null check, and both helpers return null for null input.
    // "scott.MyTable" gives schema "scott" and table "MyTable", while "emp" gives a null schema
    // and table "emp".
    lSchema = getSchema(aName);
    lTable = getTable(aName);
    
    /*
      The source name is not what we think we need in the DB.  Isolate the 
      schema name and the table or view name.  Apply transformation rules to
      the table or view name.
    */

    /**
      * Check if we have a name (no null or zero-length string
      */
    if (aName == null)
    {
      lDbName = "NONAME";    //There is no alternative at this moment    // no localization
    }
    else if(aName.length() == 0)
    {
      lDbName = aName;       //Nothing to do
    }
    else 
    {      
      if (lSchema == null && lTable == null)   
      {
        // Both parts are null only when the name has no text between its dots, such as "..", which
        // is returned unchanged.
        lDbName = aName;  // nothing to transform
      }
      else
      {        
        /**
          * No transform if explicitly quoted yet
          */
        if (aName.indexOf("\"") != -1) // No auto-quotes  // no localization
        {
          // Any double quote turns off all transformation. The name is only rebuilt from its
          // parts, so empty segments between dots are lost.
          if (lSchema != null)
          {
            lDbName = lSchema + "." + lTable;  // no localization
          }
          else
          {
            lDbName = lTable;
          }
        }
        else
        {
          /*
            Keep at most 30 characters.
          */
          lLength = lTable.length();
          // Only the table part is limited to 30 characters; the schema is kept in full.
          if (lLength > 30)
          {
            lLength = 30;
          }         
          String lNewName = lTable.substring(0, lLength);
    
          if(!lIsCaseSensitive)
          {
            lPriorCharWasUpper = false;
            // Setting the flag when the first character is uppercase prevents an underscore in
            // front of it.
            if(Character.isUpperCase(lNewName.charAt(0)))
            {
              lPriorCharWasUpper = true;
            }
    
            lStringBuffer = new StringBuffer(lNewName);
            for (int i = 0; i < lLength; i++)
            {
              lCurrChar = lStringBuffer.charAt(i);
              if (Character.isLetter(lCurrChar))
              {
                // An underscore goes before each uppercase letter that follows a lowercase letter.
                // The insert shifts that letter to i+1, where it is seen again with the flag
                // already set, so it gets only one underscore. Trace for "MyTable": 'M' starts the
                // flag as upper, 'y' clears it, 'T' triggers an insert, giving "My_Table" and
                // finally "MY_TABLE".
                if (Character.isUpperCase(lCurrChar) && !lPriorCharWasUpper)
                {
                  lStringBuffer.insert(i, "_");         // separate different words with underscore
                  lLength++;                            // insertion makes it longer
                  lPriorCharWasUpper = true;
                }
                else
                {
                  lPriorCharWasUpper = Character.isUpperCase(lCurrChar);
                }
              }
              else  
              {
                // Digits and punctuation set the flag, so "Emp2Name" gets no underscore before 'N'
                // and becomes "EMP2NAME".
                lPriorCharWasUpper = true;  // Treat any character besides a letter as uppercase to avoid putting quotes on subsequent identifier
              }
            }
            /*
              After inserts, we may need to truncate again.
            */
            if (lLength > 30)
            {
              // Inserted underscores can push the name past 30 characters again, so it is cut
              // back; a 30-character table name with one inserted underscore loses its last
              // character.
              lLength = 30;
            }
          
            if(lStringBuffer.length() > lLength)  
            {  
              lStringBuffer.setLength(lLength);             // truncate the string if needed
            }
      
            lNewName = lStringBuffer.toString().toUpperCase();
          } 
  
          // Any whitespace, including tabs, calls for delimiters, which come from the connection's
          // quote string when a connection exists.
          lNeedQuotes = (lNewName.matches(".*\\s.*"));  // need quotes if spaces  // no localization
    
          if (lNeedQuotes)
          {
            String lDelimiter = "";
            if(lConn != null)
            {
              lDelimiter = lConn.getQuoteString();
            }
            lNewName = lDelimiter+lNewName+lDelimiter;
          }
          // The schema, left untouched, is put back in front with a dot.
          if (lSchema != null)
          {
            lDbName = lSchema + "." + lNewName;    // no localization
          }
          else
          {
            lDbName = lNewName;
          }
        }
      }
    }
    // The mapping is logged through Diagnostic on every call, including null input.
    Diagnostic.println("JboFileUtil.getDbName: ["+aName+"] --> ["+lDbName+"]");  // no localization
    return (lDbName);    
  }

  /**
   *  Convert name to become a Java identifier:  remove nonalphanumeric characters,
   *   capitalize words, prepend J if it cannot start an identifier, and append 1
   *   if a reserved word.
   * @param aName is the name to convert to Java identifier form
   */  
  public static String getJavaName
  (JboApplication aApp, String aName, boolean aCapFirstLetter, boolean aUseUnderscores)
  {
    // On a case-sensitive database the tokens are joined with their case unchanged; only
    // case-insensitive names are lowercased and capitalized.
    boolean lCaseSensitive = isDBIdentifierCaseSensitive(aApp);
    StringBuffer lBuffer;
    String lToken;
    StringTokenizer lTokenizer;
    
    if (aName != null && aName.length() > 0)
    {
      lBuffer = new StringBuffer(aName.length());
      // With underscores on, '_' and '$' also split words; otherwise they stay inside tokens. All
      // delimiter characters are dropped from the result.
      if (aUseUnderscores)
        lTokenizer = new StringTokenizer(aName, "_#$ \".\\/-+*=()[]%,@", false);
      else
        lTokenizer = new StringTokenizer(aName, "# \".\\/-+*=()[],%@", false);
    
      int lPosition = 0;
        
      /**
        * Loop through all tokens; for a case-insensitive DB:
        * - lowercase the token if underscores separate words
        * - capitalize the first letter if not the first token
        *   or if aCapFirstLetter is true
        */
      
      while (lTokenizer.hasMoreTokens())
      {
        lToken = lTokenizer.nextToken();
        // Trace with underscores on and aCapFirstLetter false: "EMP_NAME" yields "emp" and "name",
        // the second capitalized to "Name", giving "empName"; with aCapFirstLetter true the result
        // is "EmpName". Without underscores, tokens are not lowercased, so "EMP NAME" becomes
        // "EMPNAME".
        if (!lCaseSensitive)
        {
          if (aUseUnderscores)
            lToken = lToken.toLowerCase();
          if (lPosition > 0 || aCapFirstLetter)
          {
            lToken = toUpperFirstChar(lToken);
          }
        }
        lPosition++;
            
        lBuffer.append(lToken);
      }
    }
    else 
    {
      // Null or empty input takes the localized placeholder name, which still passes through the
      // checks below.
      lBuffer = new StringBuffer(Res.getString(Res.NONAME));
    }

    String lNewName = lBuffer.toString();
    // A name that cannot start a Java identifier gets a leading "J", so "2ndAddr" becomes
    // "J2ndAddr".
    if (lNewName.length() == 0 || !Character.isJavaIdentifierStart(lNewName.charAt(0)))
      lNewName = "J" +lNewName;  // No localization

    // A result that is a Java, SQL or runtime reserved word gets "1" appended once; the appended
    // form is not checked again.
    if (JboNameUtil.isJavaReservedWord(lNewName,false) || 
        JboNameUtil.isSQLReservedWord(lNewName) || 
        JboFileUtil.isRTReservedName(lNewName))
      lNewName = lNewName+"1"; // No localization

    return lNewName;    
  }

  /**
   * Lazily built table of runtime class names; only the presence of a key matters.
   */
  private static java.util.HashMap reservedRtWords = null;
  private static void initReservedWords()
  {
    reservedRtWords = new java.util.HashMap();  
    reservedRtWords.put("Entity", "RT");
    reservedRtWords.put("ViewObject", "RT");
    reservedRtWords.put("ApplicationModule", "RT");
    reservedRtWords.put("Component", "RT");
  }

  
  /*
      Does name conflict with a runtime JBO class name?
    */
  public static boolean isRTReservedName(String aName)
  {        
    String aTestName;
    
    // The map is created on first use.
    if (reservedRtWords == null)
        initReservedWords();
    aTestName = new String(aName);
    // The match is exact and case-sensitive, so "Entity" is reserved but "entity" is not.
    return (reservedRtWords.containsKey(aTestName));
  }
  
  /*
      Do the name parts contain reserved names anywhere?  XYZ.ABC.ABSTRACT
      cannot be tolerated.
    */
  public static boolean isFullNameReservedWord(String aTestName)
  {
    // The name is checked part by part until the remainder is null. A single part that is a Java
    // reserved word or a Windows reserved name makes the whole name reserved.
    while (aTestName != null)
    {
      String lPart = JboNameUtil.getFirstPartOfName(aTestName);
      if (JboNameUtil.isJavaReservedWord(lPart,false) ||
          JboUtil.isWindowsReservedName(lPart))
      {
        return true;
      }
      aTestName = JboNameUtil.getRemainingPartOfName(aTestName);
    }
    return false;
  }


  public static String toUpperFirstChar(String aName)
  {
    String lNewName;
    StringBuffer lStringBuffer;

    if (aName != null)
    {
      // A non-null name must be non-empty, since its first character is read. Only that character
      // changes, so "deptName" becomes "DeptName".
      lStringBuffer = new StringBuffer(aName);
      lStringBuffer.setCharAt(0, Character.toUpperCase(lStringBuffer.charAt(0)));
      lNewName = lStringBuffer.toString();
      return lNewName;
    }
    return null;
  }    

  public static String toLowerFirstChar(String aName)
  {
    String lNewName;
    StringBuffer lStringBuffer;

    if (aName != null)
    {
      // Mirrors toUpperFirstChar: "DeptName" becomes "deptName", and null gives null.
      lStringBuffer = new StringBuffer(aName);
      lStringBuffer.setCharAt(0, Character.toLowerCase(lStringBuffer.charAt(0)));
      lNewName = lStringBuffer.toString();
      return lNewName;
    }
    return null;
  }    

  public static void writeValidatorsToXML(JboBaseObject aBaseObj)
  {
    // Nothing is written here directly; the owning XML container is only marked dirty.
    aBaseObj.getXMLContainer().setXMLDirty(true);
  }
 
  public static String getSchema(String aName)
  {
    String lSchema = null;
    java.util.StringTokenizer lParser;
    String lToken;
    
    if (aName != null)
    {
      lToken = null;

      // The tokenizer skips empty tokens, so leading or doubled dots are ignored.
      lParser = new java.util.StringTokenizer(aName, ".", false);
      if (lParser.hasMoreTokens())
      {
        lToken = lParser.nextToken();
      }
      // The first part counts as a schema only if another part follows: "scott.emp" gives "scott",
      // and "emp" gives null.
      if (lParser.hasMoreTokens())
      {
        lSchema = lToken;        // first token is schema only if more follow
      }
    }
    return lSchema;
  }
  
  public static String getTable(String aName)
  {
    String lTable = null;
    java.util.StringTokenizer lParser;
    
    if (aName != null)
    {
      lParser = new java.util.StringTokenizer(aName, ".", false);
      if (lParser.hasMoreTokens())
      {
        lTable = lParser.nextToken();
      }
      // Everything after the first part is rejoined with dots, so "a.b.c" gives table "b.c" (and
      // schema "a"); a single part is itself the table.
      if (lParser.hasMoreTokens())
      {
        lTable = lParser.nextToken(); // table name follows the schema
        while (lParser.hasMoreTokens())
          lTable += ("." + lParser.nextToken());
      }
    }
    return lTable;
  }

  public static String stripQuotes(String aName)
  {
    String lStrippedString = null;
    java.util.StringTokenizer lParser;
    
    if (aName != null)
    {
      // Every double quote is removed wherever it appears, so "\"My Tab\"" becomes "My Tab". Input
      // made only of quote characters yields null.
      lParser = new java.util.StringTokenizer(aName, "\"", false);
      while (lParser.hasMoreTokens())
      if (lStrippedString != null)
        lStrippedString += (lParser.nextToken());
      else
        lStrippedString = (lParser.nextToken());
    }
    return lStrippedString;
  }    
  
  public static String stripQuotesAndUpper(String aName)
  {
    String lStrippedString = null;
    java.util.StringTokenizer lParser;
    
    if (aName != null)
    {
      lParser = new java.util.StringTokenizer(aName, "\"", false);
      while (lParser.hasMoreTokens())
        if (lStrippedString != null)
          lStrippedString += (lParser.nextToken());
        else
          lStrippedString = (lParser.nextToken());
      // Only a name that had no quotes is uppercased: "emp" becomes "EMP", while "\"emp\"" becomes
      // "emp" with its case kept.
      if(aName.equals(lStrippedString))
      {
        lStrippedString = aName.toUpperCase();
      }
    }
    return lStrippedString;
  }    
  
  public static void guaranteeInitCallInConstructor(Object aClass, String aInitCall)
  {
    SysIde.getJavaUtil().guaranteeInitCallInConstructor(aClass, aInitCall);
  }
  
  public static void mergeMethodLists(List aMethodList, List aMethodsToMergeList)
  {
    if(aMethodList == null || aMethodsToMergeList == null)
      return;
    
    // Each candidate is compared with areMethodsEqual against the whole target list, including
    // methods appended earlier in the same call. Duplicates within the merge list are therefore
    // added once, in order of first appearance.
    Iterator lIter = aMethodsToMergeList.iterator();
    Object lMethod;
    Object lMethodInList;
    boolean lFoundEqual;

    while (lIter.hasNext())
    {
      lMethod = lIter.next();
      Iterator lMergedIter = aMethodList.iterator();
      lFoundEqual = false;
      while (lMergedIter.hasNext())
      {
        lMethodInList = lMergedIter.next();
        if (JboFileUtil.areMethodsEqual(lMethodInList, lMethod))
        {
          lFoundEqual = true;
          break;
        }
      }
      if(!lFoundEqual)
      {
        aMethodList.add(lMethod);
      }
    }
  }
  
  public static boolean isDBIdentifierCaseSensitive(JboApplication aApp)
  {
    // Without an application or a connection the answer is false, so callers apply the
    // case-insensitive conversions.
    if(aApp != null)
    {
      JboConnection lConn = aApp.getConnection();
      if(lConn != null)
      {
        return lConn.isDBIdentifierCaseSensitive();
      }
    }
    
    return false;
  }

 
}
