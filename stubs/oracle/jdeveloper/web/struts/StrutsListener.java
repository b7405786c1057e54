// Stand-in for the listener type of the host IDE's Struts support
// (oracle.jdeveloper.web.struts.StrutsManager.addStrutsListener): told when a project's Struts
// configuration is loaded or saved.
package oracle.jdeveloper.web.struts;

import oracle.ide.model.Project;
import oracle.jdeveloper.web.struts.model.StrutsConfig;

public interface StrutsListener
{
    /** The project's configuration was read or made. */
    void strutsConfigLoaded(Project project, StrutsConfig config);

    /** The project's configuration was written. */
    void strutsConfigSaved(Project project, StrutsConfig config);
}
