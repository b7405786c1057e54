/*
 * Builds a test model project over the DEPT and EMP tables in one call. It resolves a workspace,
 * adds a project at a fixed path under the IDE work directory, registers a named connection, and
 * attaches an application to the project over that connection. It then generates components for
 * the listed tables and saves the application. The order matters because each step feeds the next
 * its project, connection name or application.
 */
package oracle.adf.junit;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JavaProject;

/**
 * Standard Deptemp application or model project
 * <p>
 * <font color="red"> Do not forget to review the source code of this method,
 * as some extra documentation may have been added. </font>
 * </p>
 */
public class DeptEmpProjectCreator extends BaseBc4jProjectCreator {
    public static void createHrModelProject(Workspace ws) throws Exception {
        Workspace workspace = null;
        // Callers may pass null; the IDE's active workspace is then used instead.
        if ( ws != null ) {
            workspace = ws;
        }
        else {
             workspace = Ide.getActiveWorkspace();
        }
        String fileName = "Model/Bc4jModel.jpr";
        // The relative path is resolved against Ide.getWorkDirectory(), the same base the
        // BaseTestCase find helpers use.
        URL url = BaseTestCase.newWorkURL(fileName);

        String baseName = "deptemp";
        Project p = doAddTestProject(workspace,
                                     url,
                                     baseName);
        JavaProject jProject = JavaProject.getInstance(p);
        // The base name also becomes the project's most recent package.
        jProject.setMostRecentPackage(baseName);

        final String serverName = "db-host.example";
        final String userName = "dtscott";
        final String passwd = "PASSWORD_PLACEHOLDER";

        final String connName="DemptEmpConnection";
        // The connection is registered under connName before addJboApplication, which receives
        // only that name.
        addTestConnection(connName,
                          serverName,
                          userName,
                          passwd);

        JboApplication app = addJboApplication(p,
                                               connName);
        ArrayList tables = new ArrayList();
        tables.add("DEPT");
        tables.add("EMP");

        // All three generation flags are on, and baseName fills both package arguments as well as
        // the prefix.
        boolean genPackages = true;
        boolean genDataLevel = true;
        boolean genAppLevel = true;
        String prefix = baseName;

        String appName = "DeptEmpApplication";

        addDefaultComponents(app,
                             tables,
                             genPackages,
                             baseName,
                             genDataLevel,
                             baseName,
                             genAppLevel,
                             prefix,
                             appName);

         DtuUtil.saveObject(null,
                            app,
                            false,
                            false,
                            false,
                            false);
    }
}
