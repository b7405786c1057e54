package oracle.jbo.dt.jsp.configurers;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.struts.commands.CreateDefaultConfig;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * The StrutsProject is a ProjectConfigurer. It configures the newly created
 * StrutsProject.
 */
public class StrutsProject extends WebProject {

    /**
     * The same file name is used for the source under BC4J/jlib and the target under WEB-INF/lib.
     */
    public static final String BC4JStrutsLib = "bc4jstruts.jar";

    /**
     * Configures all files for a project to be a 
     * Struts web project that utilizes BC4J.
     *
     * @param wizard The wizard state object
     * @param project the newly created project
     */
    public void configureProject(BaseWizardState wizard,Project project) {
        
        super.configureProject(wizard,project);

        // Add the Struts library
        JProjectLibraries jpl = JProjectLibraries.getInstance(project);
        // Library names must match libraries registered in the IDE.
        jpl.addLibrary("Struts Runtime");

        // Add the BC4J Struts Library.
        jpl = JProjectLibraries.getInstance(project);
        jpl.addLibrary("BC4J Struts Runtime");
    
        // Copy the Tag Library Descriptors and Struts jars over to the webapp
        String fromPath = Ide.getOracleHomeDirectory() + "jakarta-struts/";
        // Paths from fileNames are appended directly, so toPath keeps its trailing "WEB-INF/".
        String toPath = J2eeSettings.getInstance(project).
                                        getHtmlRootDirectory().getPath() + "WEB-INF/";
        
        // Entries come in pairs: the source path under jakarta-struts, then the target path under
        // WEB-INF. Tag library descriptors move from lib/ to the WEB-INF root, while jars keep
        // lib/. The length must stay even, or fileNames[i+1] runs past the end.
        String fileNames[] = {
            "lib/struts-bean.tld","struts-bean.tld",
            "lib/struts-html.tld","struts-html.tld",
            "lib/struts-logic.tld","struts-logic.tld",
            "lib/struts-template.tld","struts-template.tld",
            "lib/struts-nested.tld","struts-nested.tld",
            "lib/struts.jar","lib/struts.jar",
            "lib/commons-beanutils.jar","lib/commons-beanutils.jar",
            "lib/commons-collections.jar","lib/commons-collections.jar",
            "lib/commons-digester.jar","lib/commons-digester.jar",
            "lib/commons-fileupload.jar","lib/commons-fileupload.jar",
            "lib/commons-lang.jar","lib/commons-lang.jar",
            "lib/commons-validator.jar","lib/commons-validator.jar",
            "lib/commons-logging.jar","lib/commons-logging.jar"
        };

        // For example, i=0 copies jakarta-struts/lib/struts-bean.tld to WEB-INF/struts-bean.tld.
        for (int i = 0; i < fileNames.length; i+=2) {
            URL source = URLFactory.newFileURL(fromPath+fileNames[i]);
            URL target = URLFactory.newFileURL(toPath+fileNames[i+1]);
            // A failed copy is only logged, and the loop goes on with the next pair.
            try {
                URLFileSystem.copy(source,target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*
         * Add the BC4J struts Jar file to WEB-INF/lib.
         */
        URL source = URLFactory.newFileURL(Ide.getOracleHomeDirectory() + "BC4J/jlib/" +
                                                BC4JStrutsLib);
        URL target = URLFactory.newFileURL(toPath + "lib/" + 
                                                BC4JStrutsLib);
        try {
            URLFileSystem.copy(source,target);
        } catch (Exception e) {
            e.printStackTrace();
        }
            
        // Modify the web.xml file...
        // WebAppNode = The whole web.xml file.
        // WebApp = Represents the <web-app> element.

        try {
            // Access the web app object model
            WebAppNode webAppNode = WebAppNode.findOrCreateIn(project,true,false);
            WebApp webapp =  webAppNode.getWebApp();
            // Add taglibs
            webapp.addTaglib("/WEB-INF/struts-bean.tld", "/WEB-INF/struts-bean.tld");
            webapp.addTaglib("/WEB-INF/struts-html.tld", "/WEB-INF/struts-html.tld");
            webapp.addTaglib("/WEB-INF/struts-logic.tld", "/WEB-INF/struts-logic.tld");
            webapp.addTaglib("/WEB-INF/struts-nested.tld", "/WEB-INF/struts-nested.tld");
            webapp.addTaglib("/WEB-INF/struts-template.tld", "/WEB-INF/struts-template.tld");

            // Add servlet mappings
            webapp.addServletMapping("action","*.do");

            // Add servlet
            Servlet servlet = webapp.addServlet("action",
                                   "org.apache.struts.action.ActionServlet",
                                   true);

            //Add Servlet Init Param(s)
            servlet.addInitParam("mapping","oracle.jbo.html.struts11.BC4JActionMapping");
            // A label "MyProj.jpr" gives BC4JDefinition "MyProj". A label without '.' makes
            // indexOf return -1 and substring throw. The catch then logs it, and the remaining
            // params and the commit are skipped.
            String bc4jdef = wizard.getProject().getShortLabel();
            servlet.addInitParam("BC4JDefinition",bc4jdef.substring(0,bc4jdef.indexOf('.')));
            servlet.addInitParam("config","/WEB-INF/struts-config.xml");
            servlet.addInitParam("debug","3");
            servlet.addInitParam("detail","3");
            servlet.addInitParam("validate","true");
            webapp.addWelcomeFile("main.html");
            // The web.xml changes above are committed here. An exception before this point skips
            // the commit.
            webAppNode.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Build an empty Struts config file
        CreateDefaultConfig cdc = new CreateDefaultConfig();
        // This runs even when the web.xml update failed.
        cdc.execute();
    }
}
