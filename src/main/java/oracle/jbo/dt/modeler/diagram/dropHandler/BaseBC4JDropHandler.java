/*
 * Shared helpers for BC4J drop handlers. One makes sure the project has a BC4J application and
 * tries to connect it. The other makes sure the diagram's package exists in the modeler cache as a
 * BC4J container. Both report failure by returning null rather than throwing.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.common.registry.CRBaseUtil;
import oracle.bm.data.cache.ICacheConstants;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.diagrammer.AppContext;
import oracle.bm.diagrammer.dropHandler.BaseDropHandler;
import oracle.bm.util.alert.CWAlertData;
import oracle.bm.util.alert.CWException;
import oracle.javatools.db.Database;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JContainer;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboException;

public abstract class BaseBC4JDropHandler extends BaseDropHandler
{

  //----------------------------------------------------------------------------
  public static JboApplication findOrCreateBC4JApplication(IModelerProjectContext projectBC, Database db)
  {
    // Returns the project's BC4J application, first creating and saving one bound to db's
    // connection if the project has none; returns null if that save fails.
    JboApplication app;
    // Make sure the "BC4J Application" is set.
    if (!BC4JUtil.isJboProject(projectBC)) {
    // Create a new BC4J Application.
	app = new JboApplication(projectBC.getProject());
	// The new application's connection takes its JDBC connection, named connection and name from
	// db, and the SQL flavor and type map are the defaults for that connection name.
	JboConnection conn = app.getConnection();
	conn.setConnection(db.getConnection());
	String connName = db.getConnectionName();
	conn.setNamedConnection(connName);
	conn.setName(connName);
	app.setSqlFlavor(JboConnection.getDefaultSQLFlavor(connName));
	app.setSqlTypeMap(JboConnection.getDefaultTypeMap(connName));
      try {
        // A failed connect is ignored; the application is still saved and returned.
        conn.connect();
      } catch (Exception e1) {
      }
      try {
          app.saveObject(true, true);
      }
      catch (Exception e) {
        e.printStackTrace();
        // A failed save discards the new application, so callers get null.
        app = null;
      }
    }
    else {
      // An existing application is reused as is; only a connect attempt is made, again ignoring
      // failure.
      app = JdvApplication.findApplicationInstance(projectBC.getProject());
	  JboConnection conn = app.getConnection();
      try {
        conn.connect();
      } catch (Exception e1) {
      }
    }
    return app;

  }
  //----------------------------------------------------------------------------
  public static IBc4jAdaptor createBC4JAdapter(AppContext appCtx, IDataElementManager mgr)
  {
    IBc4jAdaptor bc4jPackage = null;
    try {
        // Builds the package name from the container of the current diagram, rendered with Java
        // separators.
        String bc4jPackageName = PackageUtil.getFullPath(mgr,
                                                CRBaseUtil.getContainer(mgr, appCtx.getCurrentDiagram()),
                                                ICacheConstants.s_JAVA_SEPARATORS_RENDER);
        // ensure the package path exists
        bc4jPackage = (IBc4jAdaptor) PackageUtil.ensurePackagePath(mgr, bc4jPackageName, ".$", MMBC4JContainer.ME$);
        
    }
    catch (JboException ex) {
      // BC4J errors are shown to the user in an alert over the parent frame; other exceptions are
      // only printed, and both leave the result null.
      CWAlertData  alertData = new CWAlertData();
      alertData.setErrorMessageText(ex.getLocalizedMessage());
      new CWException(alertData).showAlert(appCtx.getParentFrame());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return bc4jPackage;
  }
  

} // BaseBC4JDropHandler
