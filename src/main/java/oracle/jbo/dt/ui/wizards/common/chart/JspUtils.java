/*
 * Static helpers that prepare a project for JSP graphs: they add the needed libraries, register
 * the graph generator servlet and tag library in the web deployment descriptor, and copy the graph
 * tag jar, the JSTL jar and a c.tld template into the web root's WEB-INF. Paths are built from the
 * J2EE settings' HTML root directory, the IDE's Oracle home and the BC4J extension's user home.
 * Failures are printed or silently dropped rather than thrown, so callers cannot tell whether a
 * step worked.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.jdeveloper.jsp.utils.War;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

class JspUtils
{
  /**
   * Joined onto the Oracle home directory, e.g. home + "BC4J/jlib" + "/graphtags.jar"; no
   * separator is added between home and location.
   */
  private static final String GRAPH_JAR_LOCN = "BC4J/jlib";
  private static final String GRAPH_JAR = "/graphtags.jar";
  private static final String JSTL_JAR_LOCN = "jakarta-taglibs/jstl-1.0/lib";
  private static final String JSTL_JAR = "/standard.jar";
  /**
   * Appended to the BC4J extension's user home path, giving <ext-home>/templates/jclient/c.tld.
   */
  private static final String TEMPLATE_LOCN = "/templates/jclient";
  private static final String C_TLD_TEMPLATE = "/c.tld";
  static final String GRAPH_GENERATOR_SERVLET_NAME = "GraphGeneratorServlet";
  static final String GRAPH_GENERATOR_SERVLET_CLASSNAME = 
                       "oracle.jbo.html.jsp.graph.GraphGeneratorServlet";
  static final String GRAPH_GENERATOR_URL_PATTERN = "/GraphGeneratorServlet";
  
  static void addGraphLibs(Project p) {
    JdvApplication.addLibraryToProject(p, "Oracle BI Graph");
    JdvApplication.addLibraryToProject(p, "Oracle JEWT");
    JdvApplication.addLibraryToProject(p, "BC4J HTML");
    JdvApplication.addLibraryToProject(p, "JSP Runtime");
  }
  
  static void copyJarFiles(Project p) {
    
    try {
      URL webinf = createURLForWebInfLib(p);
      // Called with the WEB-INF directory before either jar is copied into WEB-INF/lib.
      War.generateLib(createURLForWebInf(p));
      
      URL src = URLFactory.newFileURL(new StringBuffer(
          Ide.getOracleHomeDirectory()).append(GRAPH_JAR_LOCN)
          .append(GRAPH_JAR).toString());
      // The destination keeps the source file name, so the jar lands as WEB-INF/lib/graphtags.jar;
      // a malformed URL here skips the JSTL copy as well.
      URL dest = URLFactory.newURL(webinf, URLFileSystem.getFileName(src));
      copyFile(src, dest);
      
  src = URLFactory.newFileURL(new StringBuffer(
      Ide.getOracleHomeDirectory()).append(JSTL_JAR_LOCN)
      .append(JSTL_JAR).toString());
  dest = URLFactory.newURL(webinf, URLFileSystem.getFileName(src));
  copyFile(src, dest);
    }
    catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }
  
  static void copyTld(Project p) {
    try {
      // The tag library descriptor goes into WEB-INF itself, not WEB-INF/lib.
      URL webinf = createURLForWebInf(p);
      
      URL bc4jExt = AddinManager.getAddinManager().getExtensionUserHomeURL(
          "oracle.BC4J");
      String templatesDir = new StringBuffer(bc4jExt.getPath()).append(
          TEMPLATE_LOCN).toString();

      URL src = URLFactory.newFileURL(new StringBuffer(templatesDir)
                             .append(C_TLD_TEMPLATE).toString());
      URL dest = URLFactory.newURL(webinf, URLFileSystem.getFileName(src));
      copyFile(src, dest);
    }
    catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }
  
  static void copyFile(URL src, URL dest) {
    try {
      // Errors are printed and swallowed, so one failed copy does not stop the next.
      URLFileSystem.copy(src, dest);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  static URL createURLForWebInfLib(Project p) throws MalformedURLException
  {
      J2eeSettings j2ee = J2eeSettings.getInstance(p);
      URL webInflibURL = URLFactory.newDirURL(j2ee.getHtmlRootDirectory(),"WEB-INF/lib");
      return webInflibURL;
  }
  
  static URL createURLForWebInf(Project p) throws MalformedURLException
  {
      J2eeSettings j2ee = J2eeSettings.getInstance(p);
      URL webInflibURL = URLFactory.newDirURL(j2ee.getHtmlRootDirectory(),"WEB-INF");
      return webInflibURL;
  }
  
  /**
   * Registers the graph generator servlet in the web deployment
   * descriptor.
   */
  static void registerGraphGeneratorServlet(Project p) {
    // Adds the servlet by name and class and maps it to /GraphGeneratorServlet, then commits; any
    // exception, from lookup through commit, is dropped silently.
    try {
      WebAppNode node = WebAppNode.findOrCreateIn(p, true, false);
      WebApp webApp = node.getWebApp();
      webApp.addServlet(GRAPH_GENERATOR_SERVLET_NAME, 
                        GRAPH_GENERATOR_SERVLET_CLASSNAME, false);
      webApp.addServletMapping(GRAPH_GENERATOR_SERVLET_NAME,
                               generateGraphGeneratorServletUrlPattern());
      node.commit();
    }
    catch (Exception e) {
    }
  }
  
  static void insertGraphTagLibDeclaration() {
    JSPTagUtils.insertTaglib(getGraphTagLibUri(), "graph");
  }

  static void registerGraphTagLib(Project p) {
    try {
      WebAppNode node = WebAppNode.findOrCreateIn(p, true, false);
      // Maps the graph tag URI to the jar under WEB-INF/lib, the same location copyJarFiles writes
      // to.
      node.getWebApp().addTaglib(getGraphTagLibUri(), "/WEB-INF/lib/graphtags.jar");
      node.commit();
    }
    catch (Exception e) {
    }

  }
  
  /**
   * Returns the URI of the graph tag library.
   */
  static String getGraphTagLibUri() {
    // Matches GRAPH_TAGLIB_URI in JSPDragDropHandler; keep the two in step.
    return "/webapp/graph.tld";
  }
  
  /**
   * Generates the URL value used to register the graph generator
   * servlet.
   */
  static String generateGraphGeneratorServletUrlPattern() {
        return GRAPH_GENERATOR_URL_PATTERN;
  }
}
