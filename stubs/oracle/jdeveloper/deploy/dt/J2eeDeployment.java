// Stand-in for the host IDE's oracle.jdeveloper.deploy.dt.J2eeDeployment: access to the
// configuration of the embedded application server that applications are deployed to.
package oracle.jdeveloper.deploy.dt;

import java.io.File;

import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

public class J2eeDeployment
{
    private J2eeDeployment()
    {
    }

    /**
     * The configuration of the server whose configuration directory is given (a File or a path),
     * or of the embedded server for null.
     */
    public static Oc4jConfigAdmin newOc4jConfigAdmin(Object configDir)
    {
        File dir = configDir == null ? Oc4jConfigAdmin.getEmbeddedOc4jConfigDir()
            : configDir instanceof File ? (File) configDir : new File(configDir.toString());
        return new Oc4jConfigAdmin(dir);
    }
}
