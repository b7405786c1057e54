/*
 * Builds ADF Business Components test fixtures in the IDE, each through a static helper. It
 * creates a project in a workspace whose src, classes and public_html directories sit beside the
 * project file. It registers a JDBC connection descriptor by name, loads a BC4J application for
 * the project bound to that connection, and generates default entity, view and application module
 * components from a parameter map. The helpers depend on one another in that order: the
 * application lookup needs a project and component generation needs the loaded application.
 * Project creation prints and rethrows exceptions, while the connection, application and component
 * helpers print them and go on.
 */
package oracle.adf.junit;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxLoader;
import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.util.junit.JboJunitUtil;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * This class enables UT Project properties
 **/
public class BaseBc4jProjectCreator {
	
    /**
     * Makes the node cache map the project's URL to this exact Project instance, re-caching it
     * when a lookup yields another object or none. Later NodeFactory.find calls then return the
     * project that is being configured.
     */
    protected static void checkProjectCache(Project project) {
        URL templateUrl = project.getURL();
        if (NodeFactory.find(templateUrl) != project) {
            NodeFactory.recache(templateUrl,templateUrl,project,true);
        }  
    }
		  
	  /**
	   * Creates the project at prjURL, saves it, makes it the active project and caches it. It
	   * then points the source path, output directory and HTML root at folders next to the project
	   * file.
	   */
	  protected static Project doAddTestProject(Workspace workspace, URL prjURL, String prjName) {		  		  
		  Project prj = null;	  	
      try {
        prj = NewEmptyProjectCommand.createProjectInWorkspace(prjURL, workspace, prjName);   
        // When the command returns no project, the node already cached for prjURL is used instead.
        if (prj == null) {
            prj = (Project) NodeFactory.find(prjURL);
        }
        // Any exception, including a null project here, is printed and rethrown unchecked, so the
        // caller never gets null or a partly configured project.
        prj.save();    
        Ide.setActiveProject(prj); 
        checkProjectCache(prj);           
        // The parent is the folder holding the project file; for .../Proj/Proj.jpr the source path
        // becomes .../Proj/src and output goes to .../Proj/classes.
        URL parentURL = URLFileSystem.getParent(prjURL);
        URL srcURL = URLFactory.newDirURL(parentURL, "src");
        URL classesURL = URLFactory.newDirURL(parentURL, "classes");
        URL htmlURL = URLFactory.newDirURL(parentURL, "public_html");               
        URLPath urlPath = new URLPath(srcURL);              
        PathsConfiguration pathConfig = PathsConfiguration.getInstance(prj);    
        pathConfig.setProjectSourcePath(urlPath);
        JavaProject javaPrj = JavaProject.getInstance(prj);           
        javaPrj.setOutputDirectory(classesURL);
        J2eeSettings jse = J2eeSettings.getInstance(prj);           
        jse.setHtmlRootDirectory(htmlURL);
        // guaranteePath is called for src alone, not for classes or public_html.
        JboFileUtil.guaranteePath(srcURL); 
      } catch (Exception exc) {                                                                                          
      	exc.printStackTrace();    	                    
      	throw new RuntimeException(exc);
      }
      return prj;	  	
	  }
	 
	  /**
	   * Registers a thin-driver JDBC descriptor only when none exists under connectionName. An
	   * existing one is left untouched, so a different host or different credentials passed later
	   * have no effect. SID, port and driver are fixed, and a failure while storing the descriptor
	   * is printed, not propagated.
	   */
	  public static void addTestConnection (String connectionName, String hostname, String userName, String password) {
		  ConnectionDescriptor desc = JboConnection.getConnectionDescriptor(connectionName); 		  
		  if (desc == null) {
	  	    ConnectionDescriptor newDesc = new ConnectionDescriptor();
	  	    newDesc.setProperty("ConnectionName",connectionName);	  	          
	  	    newDesc.setProperty("ConnectionType","JDBC");
	  	    newDesc.setProperty("HOSTNAME",hostname);
	  	    newDesc.setProperty("user",userName);
	  	    newDesc.setProperty("password",password);
	  	    newDesc.setProperty("SID","ORCL");
	  	    newDesc.setProperty("DeployPassword","true");	  
	  	    newDesc.setProperty("JDBC_PORT","1521");
	  	    newDesc.setProperty("JdbcDriver","oracle.jdbc.driver.OracleDriver");
	  	    newDesc.setProperty("ORACLE_JDBC_TYPE","thin");        
        try {
          ConnectionManager.getInstance().putConnectionDescriptor(connectionName, newDesc);
		    } catch (Exception exc) {
		      exc.printStackTrace();
        } 
		  }	 
	  }
	  
	  public static void saveObject( JboBaseObject jboObj, boolean performDialogs, 
	        boolean showBusyBox, boolean useOracleJboObjectClass){	  	
      // The last flag is true unless the running SysIde is a BckIde instance; no parent component
      // is passed.
      DtuUtil.saveObject( null, jboObj, performDialogs, showBusyBox, useOracleJboObjectClass, !(SysIde.getInstance() instanceof BckIde));
   }
		 	  
  /**
   * Returns the application already tied to the project unchanged, keeping its current connection.
   * Otherwise it loads one, binds its connection to connectionName both as its name and as the
   * named connection, marks it loaded and saves it without dialogs or busy box. A null project or
   * any exception yields null.
   */
  public static JboApplication addJboApplication (Project prj, String connectionName) {
      JboApplication appMod = null;			  	
      if (prj != null) {
        try { 
        	appMod = JdvApplication.findApplicationInstance(prj);
        	if (appMod == null) {                            
            appMod = JdxLoader.loadProject(prj);              
          	appMod.getConnection().setName(connectionName);                
          	appMod.getConnection().setNamedConnection(connectionName);                             
          	appMod.setLoaded(true);
            saveObject(appMod,false, false, false);                    
        	} 	     	           
          return appMod;
        } catch(Exception exc) {     
        	exc.printStackTrace();
        }
      }         
      return null;			  	
	  }		
			 
    /**
     * Runs PKEntityThread over the map under a wait dialog titled with the application name, then
     * reads the entity, view and views-from-tables selections back from the map. For each list the
     * package comes from the first selection and is used to qualify every entry in that list.
     */
    public static void addDefaultComponents(JboApplication appMod, HashMap hashMap) {
   	  JboPackage jp = null; 
   	  String componentFQN, viewFQN;		   	  
   	  if (appMod != null) {
   	  	try {
   	  		new PKEntityThread(appMod,hashMap).runWithWaitDialog(null, "Creating: " + "ADF/BC4J Project" + " - " + appMod.getName(),
			    null, true, false);   	  			   	  			
		      // A missing or empty list is skipped; only a non-empty list sets the package.
		      ArrayList entities = (ArrayList) hashMap.get(PKEntityThread.INIT_ENTITIES);     
		       
		      if (entities != null && entities.size() > 0) {
				    PKEntitySelection selection = (PKEntitySelection) entities.get(0);				  
						String packageName = selection.getPackageName();
						jp = appMod.findPackageByName(packageName);
				    for (int i = 0; i < entities.size(); i++) {				    
				    	selection = (PKEntitySelection) entities.get(i);	    	
				    	String entityName = selection.getEntityName();
				    	// An entity selection without a name gets the default name derived from
				    	// its table in the first selection's package.
				    	if (entityName == null) {				    		
						    entityName = PKEntitySelection.getDefaultEntityName(jp, 
						    	selection.getTableName(), null, true);
 			      }			      
			      componentFQN = packageName + "." + entityName;
				    }
		      } 	  		
		      
  			  ArrayList views = (ArrayList) hashMap.get(PKEntityThread.INIT_VIEWS);            
  			  if (views != null && views.size() > 0) {
				    PKEntitySelection selection = (PKEntitySelection)views.get(0);	    	    
						String packageName = selection.getPackageName();
						jp = appMod.findPackageByName(packageName);
						for (int i = 0; i < views.size(); i++) {				    
				    	selection = (PKEntitySelection) views.get(i);				    		
			        viewFQN = packageName + "." + selection.getViewName();				    	
				    }
  			  }		
  
   	    	views = (ArrayList) hashMap.get(PKEntityThread.INIT_VIEWS_FROM_TABLES);            
					if (views != null && views.size() > 0) {
					  PKEntitySelection selection = (PKEntitySelection) views.get(0);	    	  
					  String packageName = selection.getPackageName();
					  jp = appMod.findPackageByName(packageName);
					  for (int i = 0; i < views.size(); i++) {				    
					  	selection = (PKEntitySelection) views.get(i);				      
						  viewFQN = packageName + "." + selection.getViewName();
					  }      
					}		
  
				  String moduleName = (String) hashMap.get(PKEntityThread.INIT_APP_MODULE_NAME);			
					String modulePackage = (String) hashMap.get(PKEntityThread.INIT_APP_MODULE_PACKAGE);			
   	  	} catch (Exception exc) {
   	  		exc.printStackTrace();
   	  	}
		  	  		  	  
   	  }	  
			  }
		
  /**
   * Forwards only the application and map; baseTestCase is not used in the call.
   */
  protected static void doAddDefaultComponents(BaseTestCase baseTestCase, JboApplication appMod, HashMap hashMap) {
    addDefaultComponents(appMod,hashMap);
			 } 

    /**
     * Packs the flat arguments into the map PKEntityThread reads, using JboJunitUtil, then runs
     * the map-based overload. A null application does nothing.
     */
    public static void addDefaultComponents(JboApplication appMod, 
            ArrayList entityList, boolean entitiesInit, String packageName, 
            boolean viewList, String viewPackageName, boolean viewsFromTablesInit, 
            String packageNameForViewsFromTables, String appModuleName) {
      // entityList          - List of entities to create based on Tables.
      // entitiesInit        - Flag indicating that we can create entites
      // packageName         - package name which will be used to create Entities
      // viewList            - Flag indicating that we can create Views.
      // viewPackageName     - Package Name to be used for View Object creation.
      // viewsFromTablesInit - Flag indicating that we can create GROUPFROMTABLES
      // packageNameForViewsFromTables - package name used for view objects created from tables
      // appModuleName       - application module name.
		
      if (appMod!= null) {			  			  	
    	addDefaultComponents(appMod,
                JboJunitUtil.getPKEntityThreadHashMap(appMod, entityList, entitiesInit, packageName,
                                        viewList, viewPackageName, viewsFromTablesInit,
                                          packageNameForViewsFromTables, appModuleName));
			}
    }
}
