package oracle.jbo.dt.jclient.dtutil;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.net.URLPath;

/**
  * an objects representing the XML data definition file.
  */
public class DataDefFile 
{

  private URL _url;
  private String _projectName;
  private URL _basePath;


  /**
   * Constructor
   *
   * @param path   the path for the file
   */
  public DataDefFile(String projectName, URLPath path)
  {
     // Only the first entry of the path is used as the base; an empty path throws
     // ArrayIndexOutOfBoundsException.
     this(projectName, path.getEntries()[0]);
  }


   /**
   * Constructor
   *
   * @param url the url for the file
   */  
  public DataDefFile(String projectName, URL basePath)
  {
    _projectName = projectName;
    _basePath = basePath;    
    // Must follow the two assignments above, since _createURL reads both fields.
    _url = _createURL();    
  }

  
  /**
   * get the url for the file
   *
   * @return an URL 
   */
  public URL getURL()
  {
     return _url;
  }


  /**
   * create the url for this file
   *
   * @return an URL 
   */  
  private URL _createURL()
  {
    String fileName = _projectName + ".xml";
    URL retURL = null;
    try
    {
      // Resolved against the base, e.g. project "Demo" with base file:/work/ gives
      // file:/work/Demo.xml.
      retURL = new URL(_basePath, fileName);
    }
    catch (MalformedURLException ignore) // we ignore this exception 
    {
    }
    // Stays null when the URL cannot be formed, so getURL may return null.
    return retURL;
  }
                                            
}
