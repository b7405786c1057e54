package oracle.jbo.dt.jclient.migrator;

import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;

import oracle.ide.help.HelpSystem;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.jclient.jnlp.CommonEarBuildFileGenerator;
import oracle.jbo.dt.jclient.jnlp.JNLPFile;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Migration helper that, for JClient projects, creates the shared EAR build file once and replaces
 * the old library names.
 */
public class JCProjectMigrator extends NodeMigratorHelper {

    /** Name of the BC4J Datum Library */ 
    private static final String BC4J_DATUM_LIBRARY_NAME = "BC4J Datum";
    /** Name of the JClient Library */  
    private static final String JCLIENT_RUNTIME_LIBRARY_NAME = "JClient Runtime";
    /** Name of the ADF Swing library */
    private static final String ADF_SWING_LIBRARY_NAME = "ADF Swing Runtime";
    
    /**
     * Preference key. Once it holds "true", generateEar skips both the dialog and the generation.
     */
    private static final String JCLIENT_EAR_BUILD_FILE_CREATED = "JCLIENT_EAR_BUILD_FILE_CREATED";
    
    // Only cares about Project Migrator
    public static void initProjectMigrator() {
        JCProjectMigrator prjMigrator = new JCProjectMigrator();
        // If no project migrator is registered, the helper is silently not installed.
        NodeMigrator migrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (migrator != null) {
            migrator.addHelper(prjMigrator);
        }
    }
    
    // A JClient project uses the JClient or ADF Swing runtime library
    private boolean isJClientProject(Project prj) {
        // Names are matched case-insensitively. A project with a null library list is not treated
        // as a JClient project.
        JProjectLibraries projLibs = JProjectLibraries.getInstance(prj);

        String libList[] = projLibs.getLibraryList();
        if (libList != null) {
            for (int i=0; i < libList.length; i++) {
                if (libList[i].equalsIgnoreCase(JCLIENT_RUNTIME_LIBRARY_NAME) || 
                    libList[i].equalsIgnoreCase(ADF_SWING_LIBRARY_NAME) ) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
   
    private void addBc4jDatumLibrary(Project prj) {
        addLibrary(prj, BC4J_DATUM_LIBRARY_NAME);
    }
    
    private void addLibrary(Project prj, String libraryName) {
        JdvApplication.addLibraryToProject(prj, libraryName);
    }
    
    public void migrate(MigrationInfo info[], TraversableContext data) {
        for (int i=0; i < info.length; i++) {
            // Only pending entries are migrated. Canceled and all other statuses leave the node
            // unchanged.
            if (info[i].getMigrationStatus() == info[i].MIGRATION_PENDING) {
                Node node = info[i].getNode();
                if (node instanceof Project) {
                    Project prj = (Project)node;
                    if ( isJClientProject(prj) ) {
                        // The build file is attempted before the library list is changed. Later
                        // projects in the same run usually return early from generateEar, because
                        // of the existing file or the preference.
                        generateEar();
                        addAdfSwingJars(prj);
                        
                    }
                }
            }
            else if (info[i].getMigrationStatus() == info[i].MIGRATION_CANCELED){
            }
        }
    }
    
    private void generateEar() {
        String jdeveloperRootPathname = JNLPFile.getJDevRoot();
        // The root is concatenated directly with "BC4J", so it must already end with a separator.
        // For example, root "/jdev/" gives "/jdev/BC4J/bin".
        String bin_path = jdeveloperRootPathname + "BC4J" + File.separator + "bin" ;
        File binDir = new File(bin_path);
        String fullpath = null ;

        fullpath = bin_path + File.separator + "bc4jlibs_build.xml" ;
        File earBuildFile = new File(fullpath) ;
        // An existing build file in the bin directory means there is nothing to do.
        if (earBuildFile.exists())
            return ;
            
        // If Already asked once, not required again        
        if ("true".equals(PreferencesManager.getProperty(JCLIENT_EAR_BUILD_FILE_CREATED))) return;
        
        // If bin cannot be written, the user picks a directory. Cancelling falls back to
        // jdev/mywork under the root.
        if (!binDir.canWrite()) {
                URL selectedUrl = null ;
                               
                selectedUrl = fileDialog("Select the location where you want to save ear build file",
                                 JdvIde.createURL(jdeveloperRootPathname),
                                 null,
                                 null,
                                 "bc4jlibs_build.xml",
                                 DtuUtil.FILE_SAVE, JFileChooser.DIRECTORIES_ONLY) ;
                            
                if (selectedUrl == null)
                    fullpath = jdeveloperRootPathname + File.separator + "jdev" +
                               File.separator + "mywork" + File.separator +
                               "bc4jlibs_build.xml" ;
                else
                    fullpath = selectedUrl.getFile() + File.separator +
                               "bc4jlibs_build.xml" ;
        }
        
        // The generator receives the JDeveloper root and the target build file path.
        String [] arrString = new String [] {jdeveloperRootPathname,fullpath};
        
        try {
            CommonEarBuildFileGenerator.main(arrString);
            // The preference is set only when the generator returns normally. After a failure the
            // stack trace is printed, and the next migration tries again.
            PreferencesManager.setProperty(JCLIENT_EAR_BUILD_FILE_CREATED,"true");
        } catch (Exception ex) {
            ex.printStackTrace();
        }   
        
    }
    
    /**
     *  Shows a file browse dialog.
     * @param sTitle is the dialog name
     * @param filteredDirUrl is the initial directory 
     * @param sExt the filter as *.x (string)
     * @param sFilExt is the filter as string representation
     * @param sHelpFile Help file
     * @param type 1 for a save dialog, otherwise an open dialog
     * @param mode FILES_ONLY or DIRECTORIES_ONLY option
     * @return the selected URL, or null if the dialog was not approved
     */
    URL fileDialog(String sTitle, URL filteredDirUrl, 
        String sExt, String sFilExt, String sHelpFile,
        int type, int mode) {

        return fileDialog (new URLChooser(filteredDirUrl),
                           sTitle,sExt,sFilExt,sHelpFile,
                           type,mode ) ;
    }

    /**
     *  Shows a file browse dialog.
     * @param ch the UrlChooser
     * @param sTitle is the dialog name
     * @param sExt the filter as *.x (string)
     * @param sFilExt is the filter as string representation
     * @param sHelpFile Help file
     * @param type 1 for a save dialog, otherwise an open dialog
     * @param mode FILES_ONLY or DIRECTORIES_ONLY option
     * @return the selected URL, or null if the dialog was not approved
     */
    public URL fileDialog(URLChooser ch, String sTitle, 
        String sExt, String sFilExt, String sHelpFile,
        int type, int mode) {

        int ret = 0 ;
        
        ch.setSelectionMode(URLChooser.SINGLE_SELECTION) ;
        ch.setSelectionScope(mode) ;
        
        if (sExt != null && sExt.length() > 0)
            ch.setURLFilter(new DefaultURLFilter(sFilExt, sExt)) ;

        // Without a help topic, the generic browse topic is registered for the chooser.
        if (sHelpFile == null)
            sHelpFile = "f1_idedbrowse2_html" ;

        HelpSystem.getHelpSystem().registerTopic(ch,sHelpFile);
        // A type of 1 shows a save dialog; any other value shows an open dialog.
        if (type == 1)
            ret = ch.showSaveDialog(SysIde.getIdeFrame(), sTitle) ;
        else
            ret = ch.showOpenDialog(SysIde.getIdeFrame(),sTitle) ;

        if (ret == JFileChooser.APPROVE_OPTION) {
            URL url = ch.getSelectedURL() ;
            // If an extension is given and the chosen URL has no suffix, sExt is appended as the
            // suffix.
            if (sExt != null) {
                String fileExt = SysIde.getInstance().getURLSuffix(url) ;
                if (fileExt == null || fileExt.length() == 0) {
                    url = URLFileSystem.convertSuffix(url, ".", sExt) ;
                }
            }
            return (url) ;
        }
        return null ;
    }
    
    /**
     * Replaces old library names with the current JClient list; see LibraryNameMigrator.
     */
    void addAdfSwingJars(Project prj) {
        (new LibraryNameMigrator(prj)).fixLibraries();
    }
}
