package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.sql.Connection;

import oracle.ide.Addin;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;

/**
 * JDeveloper Extension implementation of Recognizer
 */
public class JdvRecognizer extends oracle.ide.model.Recognizer implements Addin, JboUIListener 
{
  /**
   * Holds the most recently constructed recognizer. It stays null until the constructor has run.
   */
  static JdvRecognizer instance =null;
  public static String JBO_URL_PROTOCOL = "ide.bc4j";
  public static String JBO_COMMON_URL_PROTOCOL = "ide.bc4j.common";
  
  public JdvRecognizer()
  { 
    // Each construction replaces the shared instance, so getInstance returns the last one created.
    instance = this;
  }

  public static JdvRecognizer getInstance()
  {
      return instance;
  }
  
  /**
   * Registered as a low priority recognizer so that other recognizers get the first chance at a
   * URL. Both protocols get a URL file system helper so that URLs using these schemes can be
   * resolved through the IDE file system.
   */
  public void initialize()
  {
      // register the jdv as the low priority recognizer
      registerLowPriorityRecognizer (this);
      
      oracle.ide.net.URLFileSystem.registerHelper (JBO_URL_PROTOCOL, new oracle.ide.net.IdeURLFileSystemHelper());
      oracle.ide.net.URLFileSystem.registerHelper (JBO_COMMON_URL_PROTOCOL, new oracle.ide.net.IdeURLFileSystemHelper());

  }
  
  /**
   * Recognizes  Jbo nodes
   *
   * @see Recognizer
   *
   * @param  url        the URL
   * @return            node class
   */
  public Class recognize (URL url)
  {
    Class retClass=null;
    
    if (url!=null)
    {
        // Component-specific suffixes are tried first. The suffix checks below run only when
        // recognizeJbo finds no match.
        retClass= recognizeJbo(url);
        if (retClass == null)
        {
            String suffix = SysIde.getInstance().getURLSuffix(url);
            // An empty suffix matches nothing, and the method returns null.
            if (suffix.length() > 0) 
            {
                if (suffix.equals(JboFileUtil.XCFG_SUFFIX))
                  retClass = JdxXcfgNode.class;
                else if (isJboXmlSuffix(suffix))
                  retClass = JdvXmlNode.class;
                else if (suffix.equals("remote"))
                  retClass = JdvCommonNode.class;
                else if (suffix.equals("server")) 
                {
                    if (url.getProtocol().equals(JBO_COMMON_URL_PROTOCOL))
                        retClass = JdvCommonNode.class;
                } 
                else if (suffix.equals("common")) 
                {
                    if (url.getProtocol().equals(JBO_COMMON_URL_PROTOCOL))
                        retClass = JdvCommonNode.class;
                } 
                else if (suffix.equals("bcdeploy"))
                  retClass = JbdProfileNode.class;
                else if (suffix.equals(JboFileUtil.XML_SUFFIX))
                  retClass = JdvXmlNode.class;
            }
        }
              
    }
     
    // Null means the URL is not a Jbo file, leaving it to other recognizers.
    return retClass;
  }

 
    /**
     * Recognizes JDeveloper nodes of Jbo component
     *
     * @param  url        the URL
     * @return            node class
     */
    public Class recognizeJbo(URL url) 
    {
        // Order of checks: the node suffix, then the project xml suffix, then the component xml
        // suffixes.
        String suffix = SysIde.getInstance().getURLSuffix(url);
        if (suffix.length() > 0) 
        {
            if (suffix.equals(JdvNode.JBONODE_SUFFIX)) 
            {
                return JdvNode.class;
            } 
            else if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX) ) 
            {
                /// a jpx container gets the application node, otherwise the jpx node
                if (JdvIde.isJpxContainer())
                {                
                  // The same project xml suffix maps to two node classes. Which one depends on
                  // JdvIde.isJpxContainer() at the time of the call.
                  return JdvAppNode.class;
                }
                else
                {
                  return JdvJpxNode.class;
                } 
            }
            else if(isJboXmlSuffix (suffix))
            {
                return JdvXmlNode.class;
            }
        }
        return null;
  }

    /**
     * Checks if file is Jbo Xml and suffix file xxx.<suffix> 
     * 
     * @param  suffix  the file suffix string 
     * @return         <tt>true</tt>  - if file is a Jbo schema file
     *                 <tt>false</tt> - if file is not a Jbo scheme file
     */ 
    protected boolean isJboXmlSuffix(String suffix) 
    {
        return (suffix.equals(JboEntity.ENTITY_XML_SUFFIX) ||
                suffix.equals(JboView.VIEW_XML_SUFFIX) ||
                suffix.equals(JboAssociation.ASSOCIATION_XML_SUFFIX) ||
                suffix.equals(JboViewLink.VIEWLINK_XML_SUFFIX) ||
                suffix.equals(JboAppModule.APPMODULE_XML_SUFFIX) ||
                suffix.equals(JboDomain.DOMAIN_XML_SUFFIX) ||
                suffix.equals(JboPackage.PACKAGE_XML_SUFFIX)); 
    }
 
    /**
     * Check if the url is Jbo node
     * 
     * @param  fsName  - file system path string
     * @return         <tt>true</tt>  - if node
     *                 <tt>false</tt> - otherwise
     */ 
    public static boolean isJboNode (String fsName) 
    {
        // True when fsName ends with the node suffix. For example, with a 7-character suffix and a
        // 20-character name, the suffix must start at index 13.
        return (fsName.endsWith(JboFileUtil.DOT_JBONODE_SUFFIX));
    }

    protected JdvNode doCreateJboNode()
    {
        return new JdvNode();
    }
            
    protected JdvCommonNode doCreateCommonNode()
    {
        return new JdvCommonNode();
    }
            
    /**
     * Prefers the node the IDE already holds for this URL. Any Throwable, including a
     * ClassCastException when that node has another type, falls back to a new node that is not
     * registered.
     */
    protected JdvJpxNode doCreateJboAppNode(URL url, 
                                            JboApplication appObject)
    {
        try
        {
            return (JdvJpxNode)NodeFactory.findOrCreate(url);
        }
        catch(Throwable t)
        {
          return new JdvJpxNode(url, appObject);
        }
    }
    
    
    /**
     * Create a Node for a Jbo Object
     * 
     * @param  jboObject - Jbo Object
     * @param  createPackageNode - whether to parent the node in the package node
     * @param  expandPackage - used for package
     * @return the node created for the Jbo object
     */
    public Element createJboNode(JboBaseObject jboObject, boolean createPackageNode, boolean expandPackage) 
    {
        // When createPackageNode is false the parent is null. No existing child is looked up, and
        // a new node is always built.
        URL nod_url = ((JdvObject)jboObject.getSysObject()).getJboNodeURL();
        
        Folder parentNode= createPackageNode ? 
                JdvObject.getSysObject(jboObject).getJboNodeParent() : null;
      return createJboNode(jboObject, parentNode, nod_url, expandPackage);
    }
    
    public Element createJboNode(JboBaseObject jboObject, Folder parentNode,
                                    URL nod_url,
                                    boolean expandPackage)
    {
        Element node = null;
        String suffix=SysIde.getInstance().getURLSuffix(nod_url);
        
        try 
        {
        
            if (parentNode!=null)
            {
                /// if suffix ends with jpr that means we are parenting the jboapp node in the jpr
                if (!JboFileUtil.getSuffix(((Locatable)parentNode).getURL()).toLowerCase().equals("jpr"))
                    node = ((JdvBaseNode)parentNode).findChild (nod_url);
                else
                    node = JdvIde.findInContainer(parentNode,nod_url);
                
            }
            
            // A found node is reused only if it is unbound, in which case it is bound here, or if
            // it is already bound to this object. A node bound to a different object is dropped
            // and replaced. A found node that is not a JdvBaseNode is returned as it is.
            if (node!=null && JboUtil.isInstanceOf(node,
                    JdvBaseNode.class))
            {
                if (((JdvBaseNode)node).getJboObject()==null)
                     ((JdvBaseNode)node).setJboObject(jboObject);
                else if (((JdvBaseNode)node).getJboObject() != jboObject)
                    node = null;
            }
            
            if (node == null)
            {            
                // create the jbo object node
                if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX) ) 
                {
                    node = doCreateJboAppNode(nod_url, (JboApplication)jboObject);
                    
                    ((JdvObject)jboObject.getSysObject()).setJboNode(node);
                } 
                else if (suffix.equals(JdvNode.JBONODE_SUFFIX)) 
                {
                    node=doCreateJboNode();                    
                    ((JdvNode)node).setURL(nod_url);
                    ((JdvNode)node).setJboObject(jboObject);
                    ((JdvObject)jboObject.getSysObject()).setJboNode(node);
                } 
                else 
                {
                    node = doCreateCommonNode();
                    ((JdvCommonNode)node).setURL(nod_url);
                    ((JdvCommonNode)node).setJboObject(jboObject);
                }  
                
                // Add the node to the package
                JdvIde.addChildNode(((JdvObject)jboObject.getSysObject()).getNodeOwnerPackage(), parentNode,node,expandPackage);
                
            }
            
        } 
        catch (Throwable ex) 
        {
            // The error names the file. Node is set to null in case throwException returns.
            JboException.throwException(Res.format(Res.NODE_CREATE_ERROR,
                                                   new Object[] {
                                                   JdvIde.getFileNameFromURL(nod_url) }), jboObject, ex); 
            node = null;
        }
        return node;
    }
        
    //// JboUIListener methods
    
    public int messageBox (String title, String message, int style, int defaultValue)
    {
        // Returns the same value for every call without showing anything. The other listener
        // methods below likewise do no UI work.
        return RETURN_CANCEL;
    }

    public void errorMessageBox (String title, Throwable ex)
    {
        // Do Nothing
    }
    
  public void createBOM (JboApplication appObject)
  {;}

    public String getJdkBinPath(JboApplication appObject)
    {
        return "";
    }
    
    
    public  Connection getConnection(JboApplication appObject, String desc)
    {
        return null;
    }
    
    public void beep ()
    {
        
    }
    
     public void updateUI()
    {
    
    }
}
