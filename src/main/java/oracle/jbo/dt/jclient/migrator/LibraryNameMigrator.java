/*
 * Resets a project's libraries: fixLibraries first removes every name in mRemoveLibs from
 * mProject, then adds every name in mAddLibs.
 */
package oracle.jbo.dt.jclient.migrator;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;

class LibraryNameMigrator {
    private static final String mRemoveLibs[] = {
        "JClient Runtime",
        "Oracle Intermedia JClient",
        "BC4J Datum"
    };
    
    private static final String mAddLibs[] = ProjectConfigurer.getJClientLibrariesList();
    
    Project mProject;
    
    LibraryNameMigrator(Project prj) {
        mProject = prj;
    }
    
    void fixLibraries() {
        for (int i=0; i < mRemoveLibs.length; i++) {
            JdvApplication.removeLibraryFromProject(mProject, mRemoveLibs[i]);
        }
        
        // Adding runs after removal, so a name found in both lists stays in the project.
        for (int i=0; i < mAddLibs.length; i++) {
            JdvApplication.addLibraryToProject(mProject, mAddLibs[i]);
        }
    }
}
