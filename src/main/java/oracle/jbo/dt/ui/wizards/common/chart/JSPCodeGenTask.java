package oracle.jbo.dt.ui.wizards.common.chart;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jdeveloper.model.J2eeSettings;

/** 
 * Code generator for data-bound JSP graph components that use the graph 
 * generator servlet.
 */
public class JSPCodeGenTask extends BaseCodeGenTask 
{
  
    public JSPCodeGenTask() 
    {
        super();
    }
    
    /**
     * Runs in order: add libraries, register the servlet, create the JSP page, then copy jars and
     * the TLD. An exception stops the remaining steps and returns false, and steps already done
     * are not undone. False is returned, too, when the graph's definitions were not made.
     */
    public boolean performTask( WizardUserSelection wus, Hashtable options ) {
        boolean defsMade = super.performTask( wus, options );

        try {
          // add graph libraries to project
          JspUtils.addGraphLibs(getProject());
          
          // register servlet
          JspUtils.registerGraphGeneratorServlet(getProject());
          
          // add the JSP page for the graph, unless the page is there (the page of a graph tag)
          URL url = createURLForGraphJSPPage();
          // addGraphFile handles its own errors, and so do copyJarFiles and copyTld, so failures
          // there still end in true.
          if (!isFileExists(url)) {
            addGraphFile(getProject(), url);
          }
          JspUtils.copyJarFiles(getProject());
          JspUtils.copyTld(getProject());
          return defsMade;
        } catch (Exception e) {
          e.printStackTrace();
          return false;
        }
    }

    /**
     * Creates a graph helper JSP page.
     */
    private void addGraphHelperFile(Project prj, URL url) {
      addFromTemplate(prj, url, "jclient/GraphHelper.jsp");
    }
    
    /**
     * Creates a graph JSP page.
     */
    private void addGraphFile(Project prj, URL url) {
      addFromTemplate(prj, url, "jclient/GraphTemplate.jsp");
    }
    
    /**
     * Creates a file from a template.
     */
    private void addFromTemplate(Project prj, URL url, String templateName)
    {
      // The file is added to the project only after the template has been read and processed. A
      // missing template therefore creates nothing and reports nothing.
      final WizardContext ctx = getContext();
      Reader r = null;
      try {
          r = ctx.getReaderFromTemplateDir(templateName);
          Hashtable props = new Hashtable();
          // Hashtable rejects null values. A null name here ends in the generic catch, and no file
          // is created.
          props.put( "DATA_CONTROL_NAME", super.findFirstDataControlName() );
          props.put( "GRAPH_DATA_ATTR", getGraphDefName() );
          props.put( "BINDING_CONTAINER_REF_NAME", super.getBindingContainerReferenceName() );
          String contents = oracle.jbo.dt.ui.wizards.templatew.intr.Utils.processTemplate(props,r);
          
          Element jspElement = addFileToProject(prj, url);
          
          // The contents are written only if the added element is a TextNode.
          setFileContents(jspElement, contents);
        } catch(FileNotFoundException fnfe) {
          // a missing template is ignored
        } catch(Exception e)  {
          e.printStackTrace();
        } finally {
          if (r != null) {
            try {
              r.close();
            } catch (IOException ce) {
            }
          }
        }
        
    }

    protected void createBIGraphProperties(WizardUserSelection wus, Hashtable sbc)
    {
      URL pkg_url = null;
      String gdfFilename = null;
      try {
        // On a malformed package URL, pkg_url stays null and is still passed to
        // createBIGraphDefNode.
        pkg_url = getPackageURL( getProject() );
      } catch ( java.net.MalformedURLException e ){
        e.printStackTrace();
      }  
      gdfFilename = getBIGraphDefFileName();
      createBIGraphDefNode( getProject(), getGraph(), pkg_url, gdfFilename );
    }
    
    private URL getProjectWebInfLib(Project project) throws java.net.MalformedURLException
    {
        J2eeSettings j2ee = J2eeSettings.getInstance(project);
        URL webInflibURL = URLFactory.newDirURL(j2ee.getHtmlRootDirectory(),"WEB-INF/lib");
        return webInflibURL;
    }

    private URL createURLForGraphHelper() throws java.net.MalformedURLException
    {
        J2eeSettings j2ee = 
                J2eeSettings.getInstance(getProject());
        URL url = URLFactory.newURL(j2ee.getHtmlRootDirectory(), "GraphHelper.jsp");
        return url;
    }
    
    private URL createURLForGraphJSPPage() throws java.net.MalformedURLException
    {
        J2eeSettings j2ee = J2eeSettings.getInstance(getProject());
        String fname = getJSPPageName();
        URL url = URLFactory.newURL(j2ee.getHtmlRootDirectory(), fname);
        return url;
    }

    /**
     * A file counts as existing if the project already holds it, even when it is not on disk. The
     * disk is checked only otherwise.
     */
    protected boolean isFileExists( URL f ) 
    {
        Project p = getProject();
        Element found = JdvIde.findInContainer(p,f);
        if (found==null) {
            return URLFileSystem.exists(f);
        } 
        return true;
    }
      
    Element addFileToProject(Project prj,URL url) throws Exception 
    {
        Node node = NodeFactory.findOrCreate(url);
        prj.add(node, true);
        return node;
    }
    
    /**
     * Replaces the whole buffer: it is cleared from offset 0, then the contents are inserted at 0.
     * Elements that are not TextNodes are left unchanged without notice.
     */
    void setFileContents(Element fileNode, String contents) 
    { 
        TextBuffer buff = null;
        if (fileNode instanceof TextNode) {
            TextNode textNode = (TextNode)fileNode;
            buff = textNode.acquireTextBuffer();
            buff.removeToEnd(0);
            buff.insert(0, contents.toCharArray());
            textNode.releaseTextBuffer();  
        }
    }
}
