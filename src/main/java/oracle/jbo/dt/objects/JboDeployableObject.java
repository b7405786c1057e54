/*
 * Declares what a deployable design-time object offers: a remote type that can be set, with or
 * without updating references, or changed from several type codes; a list of platforms with access
 * by index; interface class and package names for server and client; and commit or abort of
 * generated file changes.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public interface JboDeployableObject {

    public void             setRemoteType(int pRemoteType);
    public void             modifyRemoteType(int pActualRemoteType, int pRemoteType, int pLocalRemoteType, boolean isCallerAJbo);
    public void             setRemoteType(int pRemoteType, boolean updateRef);
    public int              getRemoteType();
    public boolean          isThreeTier();
    public ArrayList        getPlatformsList();
    public JboDeployPlatform getPlatform(int pInt);
    public String           getFullExportIntfClassName();
    public String           getExportIntfClassName();
    public String           getServerPackageName();
    public String           getClientPackageName();
    public Object           commitGeneratedFile(Object pObj);
    public Object           abortGeneratedFileChanges(Object pParam1, Throwable pParam2);

}
