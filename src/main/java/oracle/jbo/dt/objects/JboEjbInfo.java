package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * What an entity built on an EJB entity bean knows about the bean: the names of its interface,
 * home and primary key classes, the JNDI name of its home, the project that holds them, and the
 * create method and finder the entity uses by default. The IDE side (getSysObject) persists it
 * with the entity.
 */
public class JboEjbInfo
{
  private String mEJBObjectClassName;
  private String mEJBHomeClassName;
  private String mEJBPrimaryKeyClassName;
  private String mEJBHomeJNDIName;
  private URL mJprURL;

  private Object mCreateMethod;
  private String mCreateMethodName;
  private ArrayList mCreateParamTypes;
  private ArrayList mCreateAttrs;

  private Object mDefaultFinder;
  private String mDefaultFinderName;
  private ArrayList mFinderParamTypes;
  private ArrayList mFinderAttrs;

  private SysEjbInfo mSysObject;

  public JboEjbInfo()
  {
  }

  public SysEjbInfo getSysObject()
  {
    if (mSysObject == null)
      mSysObject = SysIde.getInstance().createSysEjbInfo(this);
    return mSysObject;
  }

  public void setEJBObjectClassName(String className)
  {
    mEJBObjectClassName = className;
  }

  public String getEJBObjectClassName()
  {
    return mEJBObjectClassName;
  }

  public void setEJBHomeClassName(String className)
  {
    mEJBHomeClassName = className;
  }

  public String getEJBHomeClassName()
  {
    return mEJBHomeClassName;
  }

  public void setEJBPrimaryKeyClassName(String className)
  {
    mEJBPrimaryKeyClassName = className;
  }

  public String getEJBPrimaryKeyClassName()
  {
    return mEJBPrimaryKeyClassName;
  }

  public void setEJBHomeJNDIName(String jndiName)
  {
    mEJBHomeJNDIName = jndiName;
  }

  public String getEJBHomeJNDIName()
  {
    return mEJBHomeJNDIName;
  }

  /**
   * The project file of the project that holds the bean's classes.
   */
  public void setJprURL(URL jprURL)
  {
    mJprURL = jprURL;
  }

  public URL getJprURL()
  {
    return mJprURL;
  }

  /**
   * The class node of the bean's interface, found on the application's source or class path;
   * null when it has no name.
   */
  public Object getEJBObjectJavaClass(JboApplication app)
  {
    if (mEJBObjectClassName == null)
      return null;
    return SysIde.getJavaUtil().getJavaClassFromProject(app, mEJBObjectClassName);
  }

  /**
   * The class node of the bean's home interface, found on the application's source or class
   * path; null when it has no name.
   */
  public Object getEJBHomeJavaClass(JboApplication app)
  {
    if (mEJBHomeClassName == null)
      return null;
    return SysIde.getJavaUtil().getJavaClassFromProject(app, mEJBHomeClassName);
  }

  /**
   * Takes a create method of the home and the attributes its parameters set, in parameter order;
   * its name and parameter types are read from the method.
   */
  public void setCreateMethod(Object method, ArrayList attrs)
  {
    setCreateMethod(method, getMethodName(method), getParameterTypes(method), attrs);
  }

  /**
   * Nulls clear the create method.
   */
  public void setCreateMethod(Object method, String methodName, ArrayList paramTypes, ArrayList attrs)
  {
    mCreateMethod = method;
    mCreateMethodName = methodName;
    mCreateParamTypes = paramTypes;
    mCreateAttrs = attrs;
  }

  public Object getCreateMethod()
  {
    return mCreateMethod;
  }

  public String getCreateMethodName()
  {
    return mCreateMethodName;
  }

  public ArrayList getCreateParamTypes()
  {
    return mCreateParamTypes;
  }

  public ArrayList getCreateAttrs()
  {
    return mCreateAttrs;
  }

  /**
   * Takes a finder of the home and the attributes its parameters match; its name and parameter
   * types are read from the method.
   */
  public void setDefaultFinder(Object method, ArrayList attrs)
  {
    setDefaultFinder(method, getMethodName(method), getParameterTypes(method), attrs);
  }

  /**
   * Nulls clear the default finder.
   */
  public void setDefaultFinder(Object method, String methodName, ArrayList paramTypes, ArrayList attrs)
  {
    mDefaultFinder = method;
    mDefaultFinderName = methodName;
    mFinderParamTypes = paramTypes;
    mFinderAttrs = attrs;
  }

  public Object getDefaultFinder()
  {
    return mDefaultFinder;
  }

  public String getDefaultFinderName()
  {
    return mDefaultFinderName;
  }

  public ArrayList getFinderParamTypes()
  {
    return mFinderParamTypes;
  }

  public ArrayList getFinderAttrs()
  {
    return mFinderAttrs;
  }

  private static String getMethodName(Object method)
  {
    return (method != null) ? SysIde.getJavaUtil().getMethodName(method) : null;
  }

  private static ArrayList getParameterTypes(Object method)
  {
    if (method == null)
      return null;
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    ArrayList params = javaUtil.getMethodParameters(method);
    ArrayList types = new ArrayList();
    for (int i = 0; params != null && i < params.size(); i++)
      types.add(javaUtil.getParameterTypeName(params.get(i)));
    return types;
  }
}
