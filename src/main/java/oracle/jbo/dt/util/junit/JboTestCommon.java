/*
 * Shared checks that tests call with an SQL data control, its application and a JboTestIntf
 * callback. Each scenario begins a transaction on the control, creates design-time objects from
 * the DEPT table or from a query, looks them up by full name in the application, and asserts that
 * they exist while nothing is yet on disk. It then commits and counts the saved files, or rolls
 * back and asserts the objects are gone. Both file checks list the directory of the default
 * package, so they need that package to be found in the application.
 */
package oracle.jbo.dt.util.junit;

import java.net.URL;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.adf.dt.datacontrols.sql.SQLDataControl;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.util.JbuUtil;

/**
 * JboTestCommon is the common test utility class 
 *
 */
public class JboTestCommon {

    /**
         Test to make sure table module creation works.
    */
    public static void sqlDataControlTest(JboTestIntf intf, SQLDataControl dc, JboApplication app) {

        TestCase.assertNotNull("Application not created.", app);
        // The checks below expect objects created after this call to stay off disk until
        // commitTransaction.
        dc.beginTransaction();
        JboAppModule appModule = dc.createEntityAndViewFromTable("DEPT");
        TestCase.assertNotNull("AppModule not created.", appModule);

        String packageName = dc.getDefaultPackageName();
        // Objects are found by full name, the default package plus a dot and the simple name, so a
        // package p gives p.Dept and p.DeptView.
        JboPackage pkg = app.findPackageByName(packageName);
        JboEntity dept =
            (JboEntity)app.findObjectByName(packageName + "." + "Dept");
        JboView deptView =
            (JboView)app.findObjectByName(packageName + "." + "DeptView");
        TestCase.assertNotNull("Package not created.", pkg);
        TestCase.assertNotNull("Dept not created.", dept);
        TestCase.assertNotNull("DeptView not created.", deptView);

        // Must run before the commit, since it fails if any XML or Java file already sits in the
        // package directory.
        testNoFiles(dc);

        dc.commitTransaction();

        // validate what got saved.
        int count = (app.isCopyPackageXMLFiles()) ? 4 : 3;
        // One more XML file is expected when the application copies package XML files, so the
        // count is 4 instead of 3.
        testFileCreation(dc, count);
        // Runs after the commit, so each created object is validated in its saved state.
        JboJunitUtil.validateObject(intf, app, dept, dept.getFullName());
        JboJunitUtil.validateObject(intf, app, deptView, deptView.getFullName());
        JboJunitUtil.validateObject(intf, app, appModule,
                                    appModule.getFullName());

        // The project build is asserted last, once all objects are saved.
        intf.assertBuildProject(app);
    }

    /**
     * Test creation of a readonly view.
     */
    public static void sqlDataControlReadOnlyViewTest(JboTestIntf intf, SQLDataControl dc, JboApplication app) {
        TestCase.assertNotNull("Application not created.", app);
        dc.beginTransaction();
        JboAppModule appModule = dc.createReadOnlyViewFromTable("DEPT");
        TestCase.assertNotNull("AppModule not created.", appModule);
        
        // verify what we created.
        String packageName = dc.getDefaultPackageName();
        JboPackage pkg = app.findPackageByName(packageName);
        JboView deptView = (JboView) app.findObjectByName(packageName + "." + "DeptView");
        TestCase.assertNotNull("Package not created.", pkg);
        TestCase.assertNotNull("DeptView not created.", deptView);
        
        // appModule is replaced by the module returned here, so the validation below checks this
        // one and not the one built from the table.
        appModule = dc.createReadOnlyViewFromSQL("DeptViewFromSQL",
            "SELECT DEPTNO, DNAME, LOC FROM DEPT");
        JboView deptViewFromSQL = (JboView) app.findObjectByName(packageName + "." + "DeptViewFromSQL");
        TestCase.assertNotNull("DeptView not created.", deptViewFromSQL);
        
        // verify nothing gets saved til commit
        testNoFiles(dc);
        
        // commit and verify file creation
        dc.commitTransaction();
        int count = (app.isCopyPackageXMLFiles()) ? 4 : 3;
        testFileCreation(dc, count);
        
        JboJunitUtil.validateObject(intf, app, deptViewFromSQL, deptViewFromSQL.getFullName());
        JboJunitUtil.validateObject(intf, app, deptView, deptView.getFullName());
        JboJunitUtil.validateObject(intf, app, appModule,appModule.getFullName());
        intf.assertBuildProject(app);
    }

    /**
     * Make sure a rollback after creation completely removes objects.
     */
    public static void sqlDataControlTransactionAbort(JboTestIntf intf, SQLDataControl dc, JboApplication app) {
        // test rollback
        TestCase.assertNotNull("Application not created.", app);
        dc.beginTransaction();
        JboAppModule appModule = dc.createEntityAndViewFromTable("DEPT");
        TestCase.assertNotNull("AppModule not created.", appModule);
        
        // verify we created it
        String packageName = dc.getDefaultPackageName();
        JboPackage pkg = app.findPackageByName(packageName);
        JboEntity dept = (JboEntity)app.findObjectByName(packageName + "." + "Dept");
        JboView deptView = (JboView)app.findObjectByName(packageName + "." + "DeptView");
        TestCase.assertNotNull("Package not created.", pkg);
        TestCase.assertNotNull("Dept not created.", dept);
        TestCase.assertNotNull("DeptView not created.", deptView);
        testNoFiles(dc);
        
        // abort, verify we removed it
        dc.rollbackTransaction();
        // After rollback the directory must still hold no files, and lookups for Dept and DeptView
        // must return null.
        testNoFiles(dc);
        JboNamedObject deptObject = app.findObjectByName(packageName + "." + "Dept");
        JboNamedObject deptViewObject = app.findObjectByName(packageName + "." + "DeptView");
        TestCase.assertNull("Dept not removed on abort.", deptObject);
        TestCase.assertNull("DeptView not removed on abort.", deptViewObject);
        
        intf.assertBuildProject(app);
    }

    /**
         Make sure nothing got saved to disk.
    */
    public static void testNoFiles(SQLDataControl dc) {
        String packageName = dc.getDefaultPackageName();
        URL fileUrl =
            dc.getApplication().findPackageByName(packageName).getXMLFileURL();
        // Both patterns are listed in the parent directory of the package XML file.
        URL parent = URLFileSystem.getParent(fileUrl);
        // The pattern *.x?? matches names whose extension is x followed by two characters, such as
        // .xml.
        URL[] files = URLFileSystem.list(parent, new WildcardURLFilter("*.x??", false));
        // A null listing counts as zero files.
        int numberOfFiles = (files != null) ? files.length : 0;
        TestCase.assertTrue("XML files saved before commit. Number = " + numberOfFiles,
                   numberOfFiles == 0);
        files = URLFileSystem.list(parent, new WildcardURLFilter("*.java", false));
        numberOfFiles = (files != null) ? files.length : 0;
        TestCase.assertTrue("java files not saved before commit. Number = " + numberOfFiles,
                   numberOfFiles == 0);
    }

    /**
     * Checks that the expected number of XML files and no java files were saved.
     */
    public static void testFileCreation(SQLDataControl dc, int count) {
        String packageName = dc.getDefaultPackageName();
        URL fileUrl = dc.getApplication().findPackageByName(packageName).getXMLFileURL();
        URL parent = URLFileSystem.getParent(fileUrl);
        URL[] files = URLFileSystem.list(parent, new WildcardURLFilter("*.x??", false));
        int numberOfFiles = (files != null) ? files.length : 0;
        // The XML count must equal count exactly, so both extra and missing files fail.
        TestCase.assertTrue("XML files not saved after commit. Number = " + numberOfFiles, numberOfFiles == count);
        files = URLFileSystem.list(parent, new WildcardURLFilter("*.java", false));
        numberOfFiles = (files != null) ? files.length : 0;
        // Java files must still be absent after the commit.
        TestCase.assertTrue("java files not saved before commit. Number = " + numberOfFiles, numberOfFiles == 0);
    }

    /**
     * Return list of all files of an object and all its children
     * @param jbo JboBaseObject
     * @return ArrayList
     */
    public static ArrayList getFileList(JboBaseObject jbo) {
        // Delegates to JbuUtil.getFileList for the object and its children.
        return JbuUtil.getFileList(jbo);
    }

}
