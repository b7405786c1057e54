/*
 * Creates deployment profiles and nodes in a project for the client web application, the client
 * archive and the middle-tier archive. The two archive methods share makeURLForJarFile, which
 * places each profile file under the project's HTML root. Both do nothing when a node for that
 * location is already loaded, so repeated runs keep earlier profiles.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.model.J2eeSettings;

public class JClientProfileGenerator 
{

    public JClientProfileGenerator()
    {

    }
    
    /** create or update web application war file */
    public void createClientWarProfile(String archiveName,BaseWizardState state)
    {
        try {
            ProjectManager.createOrUpdateDefaultWarDeploymentProfile(state, archiveName,false);
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createClientJarProfile(String archiveName, Project p)
    {
        URL url = makeURLForJarFile(archiveName, p, false);
        Node node = null;
        if (URLFileSystem.exists(url)) {
            node = NodeFactory.find(url);
        }
        // A new archive profile is made when no file exists, or when the file exists but no loaded
        // node is found for it.
        if (node == null) {
            Object newProfile = Deployment.newDeploymentProfile(ArchiveProfile.class,url);
            
            p.add((Node)newProfile,true);
        }
    }

    public void createMiddleTierJarProfile(String archiveName,
            Project p,
            Project srcProject) 
    {
        URL url = makeURLForJarFile(archiveName, p, true);
        
        Node node = null;
        if (URLFileSystem.exists(url)) {
            node = NodeFactory.find(url);
        }
        
        if (node == null) {
            try{
                // The new node archives the source project's output directory and writes to the
                // profile's path with a .zip extension, so a profile at /mt.jcd gives /mt.zip.
                node = NodeFactory.findOrCreate(JClientDeployNode.class, url);
                p.add(node,true);
                if (node instanceof JClientDeployNode) {
                    JClientDeployNode jnode = (JClientDeployNode)node;
                    jnode.setDirToArchive(JClientDeployNode.getProjectOutDir(srcProject));
                    // set zip file also in for the out file here
                    String pathWithoutExt = URLFileSystem.getPathNoExt(url);
                    String outFileName = pathWithoutExt + ".zip";
                    jnode.setOutFileName(outFileName);
                }
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private URL makeURLForJarFile(String archiveName,Project p,boolean forMiddleTier)
    {
        // The extension is dropped and replaced with .deploy for a client profile or .jcd for a
        // middle tier, so /client.jar becomes /client.deploy, which is then appended as text to
        // the HTML root URL.
        String pathWithoutExtension = URLFileSystem.getPathNoExt(URLFactory.newFileURL(archiveName));
        String jarFile;
        if (!forMiddleTier) 
            jarFile = pathWithoutExtension + ".deploy";
        else
            jarFile = pathWithoutExtension + JClientDeployNode.ext;
            
        // get /html directory
        URL rootURL = J2eeSettings.getInstance(p).getHtmlRootDirectory();
        URL retURL = null;
        retURL = URLFactory.newURL(rootURL + jarFile);
        return retURL;        
    }
        

     
    public void createGlobalLibEarFile(Project p)
    {
        JdvIde.createNode(p,URLFactory.newFileURL(EarGenerator.getRunTimeEarFileName()),p);        
    }
    
    public void createGlobalLibWarFile(String name,Project p)
    {
    }
           
}
