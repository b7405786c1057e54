/*
 * Builds a test model project over seven order-entry tables, following the same sequence as the
 * DEPT/EMP creator. It resolves a workspace and adds a project at a fixed path under the work
 * directory. Next it registers a connection, attaches an application to the project over that
 * connection, and generates components for the table list. Finally it saves the application.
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

public class OeProjectCreator extends BaseBc4jProjectCreator {

    public static void createOeModelProject(Workspace ws) throws Exception {
        Workspace workspace = null;
        // A null argument falls back to the IDE's active workspace.
        if ( ws != null ) {
            workspace = ws;
        }
        else {
             workspace = Ide.getActiveWorkspace();
        }
        String fileName = "OeBC4JModel/OeBC4JModel.jpr";
        URL url = BaseTestCase.newWorkURL(fileName);

        String baseName = "oemodel";
        Project p = doAddTestProject(workspace,
                                     url,
                                     baseName);
        // The base name is recorded as the project's most recent package.
        JavaProject jProject = JavaProject.getInstance(p);
        jProject.setMostRecentPackage(baseName);

        final String serverName = "db-host.example";
        final String userName = "oe8";
        final String passwd = "PASSWORD_PLACEHOLDER";

        final String connName="OeConnection";
        addTestConnection(connName,
                          serverName,
                          userName,
                          passwd);

        // The connection name string links this application to the connection registered just
        // above, so both must use the same value.
        JboApplication app = addJboApplication(p,
                                               connName);
        // The table names are passed together as one list to addDefaultComponents.
        ArrayList tables = new ArrayList();
        tables.add("CUSTOMERS");
        tables.add("INVENTORIES");
        tables.add("ORDERS");
        tables.add("ORDER_ITEMS");
        tables.add("PRODUCT_DESCRIPTIONS");
        tables.add("PRODUCT_INFORMATION");
        tables.add("WAREHOUSES");

        boolean genPackages = true;
        boolean genDataLevel = true;
        boolean genAppLevel = true;
        String prefix = baseName;
        String appName = "OrderEntryApplication";

        addDefaultComponents(app,
                             tables,
                             genPackages,
                             baseName,
                             genDataLevel,
                             baseName,
                             genAppLevel,
                             prefix,
                             appName);

         // Saving is the last step, after component generation has populated the application.
         DtuUtil.saveObject(null,
                            app,
                            false,
                            false,
                            false,
                            false);
    }
}
