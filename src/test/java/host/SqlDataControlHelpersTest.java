package host;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;

import junit.framework.TestCase;

import oracle.adf.dt.datacontrols.sql.SQLDataControl;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.util.junit.JboJunitUtil;
import oracle.jbo.dt.util.junit.JboTestCommon;
import oracle.jbo.dt.util.junit.JboTestDefs;
import oracle.jbo.dt.util.junit.JboTestIntf;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * The first commit's JboTestCommon.sqlDataControlTest on a project made in the window (the
 * package item on an empty folder): the SQL data control's package is a dynamic one, so it gets
 * the XML files of Dept, DeptView and its module, no package file and no Java file; the project
 * reopens with them, found in the package's directory. Then JboJunitUtil's default components
 * of DEPT and EMP, checked by validateDeptEmp: the view link takes its association's name with
 * "Link" in place of "Assoc".
 */
public class SqlDataControlHelpersTest extends TestCase implements JboTestIntf {
    public void testSqlDataControlHelperOnAProjectMadeInTheWindow() throws Throwable {
        File root = File.createTempFile("sqldchelpers", "");
        root.delete();
        File proj = new File(root, "proj");
        proj.mkdirs();
        System.setProperty("ide.user.home", new File(root, ".user").getPath());
        String url = "jdbc:h2:" + new File(root, "db").getPath();
        Connection db = DriverManager.getConnection(url, "scott", "tiger");
        db.createStatement().execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14), LOC VARCHAR(13))");
        db.createStatement().execute("CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT,"
                                     + " CONSTRAINT EMP_FOREIGN_KEY FOREIGN KEY (DEPTNO) REFERENCES DEPT)");
        db.close();
        ConnectionDescriptor cd = new ConnectionDescriptor();
        cd.setProperty(ConnectionDescriptor.URL, url);
        cd.setProperty(ConnectionDescriptor.USER, "scott");
        cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
        ConnectionManager.getInstance().putConnectionDescriptor("hr", cd);
        final Launcher launcher = Launcher.start(new String[] { proj.getPath() });
        Thread picker = NewModuleChainTest.pick(launcher, "Business Components Package");
        NewModuleChainTest.answer("OK", "hr");
        picker.join(30000);

        JboApplication app = JdvApplication.findApplicationInstance(launcher.getProject());
        Thread connection = new Thread() {
            public void run() {
                try {
                    NewModuleChainTest.answer("OK", "hr");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        connection.start();
        JboTestCommon.sqlDataControlTest(this, new SQLDataControl(app, "sqldc", "AppModule"), app);
        JboJunitUtil.doAddDeptEmpComponents(this, app, true, true, true);
        JboJunitUtil.validateDeptEmp(this, app);
        assertTrue(SaveChanges.onExit(null));

        app = JdvApplication.findApplicationInstance(Launcher.start(new String[] { proj.getPath() }).getProject());
        assertNotNull(app.findObjectByName("sqldc.Dept"));
        assertNotNull(app.findObjectByName("sqldc.DeptView"));
        assertNotNull(app.findObjectByName("sqldc.AppModule"));
        assertNotNull(app.findObjectByName(JboTestDefs.DEPTEMP_VIEWLINK_FULL_NAME));
        DeptEmpProjectFiles.delete(root);
    }

    public boolean needsUIThreading() {
        return false;
    }

    public void validateObjectNodes(JboBaseObject jbo) {
    }

    public void validateFile(JboApplication app, JboBaseObject dtObj, URL url, String location) {
        JboJunitUtil.doValidateFile(app, dtObj, url, location);
    }

    public void loadClientNode(JboBaseObject obj) {
    }

    public void assertBuildProject(JboApplication app) {
    }

    public void addLogMessage(String str) {
    }
}
