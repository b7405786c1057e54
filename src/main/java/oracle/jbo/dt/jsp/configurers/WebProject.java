package oracle.jbo.dt.jsp.configurers;

import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * The WebProject is a ProjectConfigurer. It configures the newly created
 * WebProject.
 */
public class WebProject implements ProjectConfigurer {
    
    /**
     * Configures all file for a project to be a 
     * basic web project that utilizes BC4J.
     *
     * @param wizard The wizard state object
     * @param project the newly created project
     */
    public void configureProject(BaseWizardState wizard,Project project) {
        // Every dot becomes an underscore, so a label "MyProj.jpr" gives the profile name
        // "MyProj_jpr_War".
        String dplName =  wizard.getProject().getShortLabel().replace('.','_')+"_War";

        // prof is null when the wizard is null, no profile node comes back, or setup failed. In
        // those cases customization is skipped.
        WarProfile prof = configureWebAppProject(wizard,project,dplName);
        if(prof != null) {
          customizeDeploymentProfile(prof);
        }
    }

    /**
     * Hook for subclasses. It is called only with a non-null profile, after the base setup has
     * finished.
     */
    protected void customizeDeploymentProfile(WarProfile prof) {
      // NOP -- override to get different behavior
    }
  
  // name of a servlet that provides media streaming support in web applications
  private static final String ORD_SERVLET_CLASS       = "oracle.ord.html.OrdPlayMediaServlet";
  /**
   * This name ties together the servlet, its URL mapping and its filter mapping, so all three must
   * use the same value.
   */
  private static final String ORD_SERVLET_NAME        = "ordDeliverMedia";
  private static final String ORD_SERVLET_RELEASE_MODE = "releaseMode";
  private static final String ORD_SERVLET_INIT_PARAM_STATEFUL   = "Stateful";
  private static final String ORD_SERVLET_INIT_PARAM_STATELESS  = "Stateless";
  private static final String ORD_SERVLET_INIT_PARAM_RESERVED   = "Reserved";
  private static final String ORD_SERVLET_URL_PATTERN = "/ordDeliverMedia" ;
  // the name of the servlet filter which needs to be applied to requests
  // coming to the media streaming servlet
  private static final String _SESSION_FILTER = "ADFBindingFilter";

    /**
     * Returns the WAR profile or null. On any exception it shows a dialog titled by Res.ERR_TITLE
     * and returns null.
     */
    private static WarProfile configureWebAppProject(BaseWizardState wizard,Project project,String dplName) {
        WarProfile prof = null;
        try {
          DataTagManager.addDataTagsToProject(project);
          JProjectLibraries jpl = JProjectLibraries.getInstance(project);
          jpl.addLibrary ("JSP Runtime");
          JdvApplication.addWebLibrariesToProject(project);
          
          // Create the deployment profile after the project libraries have been added.
          // The war profile is returned so it can be customized
          if (wizard != null) {
            Node node = ProjectManager.createOrUpdateDefaultWarDeploymentProfile(wizard,dplName);
            if(node != null) {
              // The node's data is cast to WarProfile. A different type would throw and land in
              // the catch below.
              prof = (WarProfile)node.getData();
            }
          }
          // perform changes to webapp
          wizard.configureProjectWithSelectedConfiguration();
          // perform an additional web app configuration step needed to handle media streaming
          // in JSP web applications
          addOrdServletToWebXML(project);
          // prof may still be null here if no profile node was found.
          return prof;
          
        } catch (Exception e) {
            JOptionPane.showMessageDialog (Ide.getMainWindow (),
                                            e.getMessage (),
                                            Res.getString (Res.ERR_TITLE),
                                            JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

  /**
   * adds additional settings to the web.xml file to enable media playback in JSP
   * @param project
   * @throws Exception
   */
  private static void addOrdServletToWebXML(Project project) throws Exception{
    // 1. get the web.xml file
       WebAppNode webAppNode = WebAppNode.findOrCreateIn(project,true,false);
       // Both additions below are guarded by lookups, so running this again does not duplicate the
       // servlet or the filter mapping.
       WebApp d =  webAppNode.getWebApp();
    // 2. add the servlet configuration if it was not already specified
       if (d.findServlet(ORD_SERVLET_NAME) == null) {
         Servlet servlet =
           d.addServlet(ORD_SERVLET_NAME,
                        ORD_SERVLET_CLASS,
                        false);
         servlet.addInitParam(ORD_SERVLET_RELEASE_MODE, ORD_SERVLET_INIT_PARAM_STATEFUL);
         d.addServletMapping(ORD_SERVLET_NAME, ORD_SERVLET_URL_PATTERN );
       }
    // 3. if web.xml already contains the session tracking filter
       if ((d.findFilter(_SESSION_FILTER) != null)) {
         // create a filter mapping between this servlet and the session
         // tracking filter
         if (!findServletMapping(d, _SESSION_FILTER, ORD_SERVLET_NAME)) {
           // The mapping is added only when the filter is already declared. This method never
           // declares the filter itself.
           d.addFilterMappingServletName(_SESSION_FILTER,
                                         ORD_SERVLET_NAME);
         }
       }
       // The commit happens even when nothing was changed.
       webAppNode.commit();
     }
    /*  Check whether <filter-mapping>s to a given servlet exist
     *  @param app The <web-app> node
     *  @param filterName The name of the <filter> element
     *  @param servletName The name of the servlet to match
     *  @return true if mapping to servlet exists, false if not
     */
    private static boolean findServletMapping(WebApp app,
                                              String filterName,
                                              String servletName) {
        // Only mappings that name a servlet can match. Entries whose servlet name is null are
        // skipped, and an empty result returns false.
        for (Iterator e = app.findFilterMappings(filterName).iterator(); e.hasNext(); ) {
            FilterMapping filterMapping = (FilterMapping)e.next();
            String mappedServletName = filterMapping.getServletName();
            if (mappedServletName != null && mappedServletName.equals(servletName)) {
                return true;
            }
        }
        return false;
    }
}
