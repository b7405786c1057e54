// Stand-in for the modeler host's oracle.bm.common.IModelerProjectContext: the modeler's view of
// one IDE project: the project, its model cache, where its diagrams go and its default package.
package oracle.bm.common;

import java.net.URL;

import oracle.bm.data.cache.IProjectCache;
import oracle.ide.model.Project;

public interface IModelerProjectContext {
    Project getProject();

    IProjectCache getCache();

    /** The folder new diagrams are placed under. */
    URL getDefaultLocation();

    /** The package new elements go to when none is given; empty for none. */
    String getDefaultPackageName();
}
