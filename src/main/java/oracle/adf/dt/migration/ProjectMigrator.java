/*
 * Acts as a helper to the IDE's project node migrator. For each pending project it strips the old
 * Struts libraries and their jars, then adds the web runtime library where the old HTML library
 * was present. initProjectMigrator must run first to register the helper. Whenever the web runtime
 * library is added or already present, orion-application.xml is added or updated in the project.
 */
package oracle.adf.dt.migration;

import java.io.File;
import java.net.URL;

import oracle.adf.dt.configurers.HttpProject;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdevimpl.config.JProjectPaths;

public class ProjectMigrator extends NodeMigratorHelper {
    /**
     * Each name is matched exactly against the project's library list; for a match, its jars are
     * deleted from WEB-INF/lib and dropped from the additional class path.
     */
    static final String[] libToClean = new String[]{
        "BC4J Struts Runtime",
        "Struts Runtime"};
    /**
     * The presence of this library triggers adding libToAdd; the library itself is not removed
     * here.
     */
    static final String   libToChange = "BC4J HTML";
    static final String   libToAdd = "ADF Web Runtime";

    public ProjectMigrator() {
        super();
    }
    
    public static void initProjectMigrator() {
        ProjectMigrator pm = new ProjectMigrator();
        NodeMigrator stm;
        // If no migrator is registered under this name, the helper is never attached and migrate
        // is never called.
        stm = NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME);
        if (stm != null) {
            stm.addHelper(pm);
        }
    }    

    public void migrate(MigrationInfo[] pMigrationInfo, TraversableContext pTraversableContext) {
        for (int i = 0; i < pMigrationInfo.length; i++) {
            // Only pending entries are handled, and only Project nodes among them; entries with
            // any other status are skipped.
            if(pMigrationInfo[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                Node migrateNode = pMigrationInfo[i].getNode();
                if(migrateNode instanceof Project) {
                    Project project = (Project)migrateNode;
                    // Cleaning runs before adding, and each step reads the library list afresh.
                    cleanStrutsProjectLib(project);
                    addWebRuntimeLib(project);
                }
            } else if(pMigrationInfo[i].getMigrationStatus() == MigrationInfo.MIGRATION_CANCELED) {
                // nothing
            }
        }
    }
    
    protected void addWebRuntimeLib(Project pProject) {
        String[] includedLibs = 
            JProjectLibraries.getInstance(pProject).getLibraryList();
        boolean libsChanged = false;
        // libsChanged also becomes true when libToAdd is already listed, so already migrated
        // projects still get the orion XML update. For example, ["BC4J HTML", "JSP Runtime"] adds
        // "ADF Web Runtime" and sets the flag.
        for(int i=0; i<includedLibs.length; i++) {
            if(libToChange.equals(includedLibs[i])) {
                JProjectUtil.addLibraries(pProject, new String[] {libToAdd});
                libsChanged = true;
            } else if(libToAdd.equals(includedLibs[i])) {
              libsChanged = true;
            }
        }
        // The boolean result is ignored, so a failure to write the XML does not stop migration.
        if(libsChanged) createOrUpdateSharedLibrary(pProject);
    }

    protected void cleanStrutsProjectLib(Project pProject) {
        String[] includedLibs = 
            JProjectLibraries.getInstance(pProject).getLibraryList();
        // Each project library is compared with each name in libToClean; the list is read once,
        // before any removal.
        for(int i=0; i<includedLibs.length; i++) {
            for(int j=0; j<libToClean.length; j++) {
                if(libToClean[j].equals(includedLibs[i])) {
                    removeLibrary(pProject, libToClean[j]);
                }
            }
        }
    }
    
    
    protected void removeLibrary(Project pProject, String pLibraryName) {
        // Returns without doing anything when there is no library manager or no library with this
        // name.
        if(JLibraryManager.getInstance() == null) return;
        JLibrary library = JLibraryManager.findLibrary(pLibraryName);
        if(library == null) return;
        String[] libs = library.getDefaultClassPath().toStrings();
        for(int i=0; i<libs.length; i++) {
            String jar = libs[i];
            if(jar == null) continue;
            // -1 when there is no separator, so the whole name is kept
            int index = jar.lastIndexOf(File.separator);
            // Passes only the text after the last separator, e.g. "/x/lib/struts.jar" gives
            // "struts.jar"; if there is no separator, index+1 is 0 and the whole string is kept.
            removeJar(pProject, jar.substring(index+1));
        }
    }
    
    /**
         * Adds the orion-application.xml file to the project.
         * Returns true if succeeded.
         */
        protected boolean createOrUpdateSharedLibrary(Project project)
        {
                // Any exception is swallowed and reported only through the false return.
                try
                {
                    HttpProject.addOrionApplicationXML(project, true);
                }
                catch (Exception ex)
                {
                    return false;
                }

            return true;
        }
        
    protected void removeJar(Project pProject, String pJarName) {
        String htmlRoot = (J2eeSettings.getInstance(pProject)).getHtmlRootDirectory().getPath();
        String jarPath = htmlRoot + "WEB-INF/";
        // Built by plain concatenation, so an HTML root of "/p/public_html/" and "struts.jar" give
        // "/p/public_html/WEB-INF/lib/struts.jar".
        URL libUrl = URLFactory.newFileURL(jarPath+"lib/"+pJarName);
        if(URLFileSystem.exists(libUrl)) URLFileSystem.delete(libUrl);
        JProjectPaths jpp = JProjectPaths.getInstance(pProject);
        URLPath additionalClassPath = jpp.getAdditionalClassPath();
        // The class path may hold the jar either as a file URL or as a jar URL, so both forms are
        // checked. The path is written back after each removal.
        if(additionalClassPath != null) {
            if(additionalClassPath.contains(libUrl)) {
                additionalClassPath.remove(libUrl);
                jpp.setAdditionalClassPath(additionalClassPath);
            }
            libUrl = URLFactory.newJarURL(libUrl, null);
            if(additionalClassPath.contains(libUrl)) {
                additionalClassPath.remove(libUrl);
                jpp.setAdditionalClassPath(additionalClassPath);
            }
        }         
    }


}
