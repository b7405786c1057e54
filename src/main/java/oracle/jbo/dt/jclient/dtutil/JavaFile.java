package oracle.jbo.dt.jclient.dtutil;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.net.URLPath;

/**
  * an object representing a Java source file to generate: its class name, its package and the
  * source directory the package directories start from.
  */
public class JavaFile 
{
  /**
   * separator of the directories of a package path inside an URL
   */
  public static final char _fileseparator = '/';

  private String _className;
  private String _packageName;
  private Object _basePath;
  private URL _url;


  /**
   * Constructor
   *
   * @param className   the simple name of the class
   * @param packageName the package of the class; null or blank for the default package
   * @param basePath    the source directory: an URLPath (its first entry is used), an URL or a
   *                    directory path
   */
  public JavaFile(String className, String packageName, Object basePath)
  {
    _className = className;
    _packageName = packageName;
    _basePath = basePath;
    // Must follow the assignments above, since _createURL reads the fields.
    _url = _createURL();
  }


  public String getClassName()
  {
    return _className;
  }


  public String getPackageName()
  {
    return _packageName;
  }


  /**
   * the source directory as given to the constructor
   */
  public Object getBasePath()
  {
    return _basePath;
  }


  /**
   * get the url for the file
   *
   * @return an URL, e.g. file:/work/src/a/b/Name.java for base file:/work/src/, package "a.b"
   *         and class "Name"; null when it cannot be formed
   */
  public URL getURL()
  {
    return _url;
  }


  /**
   * The number the name ends with, e.g. 12 for "textField12"; null when the name does not end
   * with a digit.
   */
  public static Integer getFullNumber(String name)
  {
    if (name == null)
      return null;
    int start = name.length();
    while (start > 0 && Character.isDigit(name.charAt(start - 1)))
      start--;
    if (start == name.length())
      return null;
    try
    {
      return Integer.valueOf(name.substring(start));
    }
    catch (NumberFormatException tooLong)
    {
      return null;
    }
  }


  /**
   * the directory URL of the base path, ending with a separator
   */
  private URL _getBaseURL() throws MalformedURLException
  {
    URL base = null;
    if (_basePath instanceof URLPath)
    {
      base = ((URLPath)_basePath).getFirstEntry();
    }
    else if (_basePath instanceof URL)
    {
      base = (URL)_basePath;
    }
    else if (_basePath != null)
    {
      base = new java.io.File(_basePath.toString()).toURI().toURL();
    }
    if (base == null)
      return null;
    String spec = base.toExternalForm();
    if (!spec.endsWith("/"))
      base = new URL(spec + "/");
    return base;
  }


  /**
   * create the url for this file
   *
   * @return an URL 
   */  
  private URL _createURL()
  {
    StringBuffer fileName = new StringBuffer();
    if (_packageName != null && _packageName.trim().length() > 0)
    {
      fileName.append(_packageName.trim().replace('.', _fileseparator));
      fileName.append(_fileseparator);
    }
    fileName.append(_className).append(".java");
    URL retURL = null;
    try
    {
      URL base = _getBaseURL();
      if (base != null)
        retURL = new URL(base, fileName.toString());
    }
    catch (MalformedURLException ignore) // we ignore this exception 
    {
    }
    // Stays null when the URL cannot be formed, so getURL may return null.
    return retURL;
  }
}
