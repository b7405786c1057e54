/*
 * Generates a Java client graph: performTask first runs the inherited definition step, then writes
 * a panel class source file into the project's package directory and adds it to the project,
 * reporting success only when both parts succeed.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

public class JCCodeGenTask extends BaseCodeGenTask
{
    
    public boolean performTask( WizardUserSelection wus, 
                                Hashtable options ) 
    {
        boolean defsMade = super.performTask( wus, options );
        // Runs even when the definitions step failed, since both results are taken before they are
        // combined.
        boolean javaClassAdded = createJavaClass( wus, options );
        // Reports whether the graph's definitions were made and the panel source was generated
        // and added to the project.
        return defsMade && javaClassAdded;
    }
    
    protected void createBIGraphProperties(WizardUserSelection wus, Hashtable sbc)
    {
      URL pkg_url = null;
      String gdfFilename = null;
      try {
        pkg_url = getPackageURL( getProject() );
      } catch ( java.net.MalformedURLException e ){
        e.printStackTrace();
      }  
      gdfFilename = getBIGraphDefFileName();
      createBIGraphDefNode( getProject(), getGraph(), pkg_url, gdfFilename );
    
    }

    private boolean createJavaClass( WizardUserSelection wus, 
                                     Hashtable options ) 
    {
        Object result = null;
        URL panel_url = null;
        try {
            // The file name is the panel class name plus ".java", e.g. a panel named GraphPanel
            // gives GraphPanel.java in the package directory.
            panel_url = URLFactory.newURL(getPackageURL(getProject()), 
                        getPanelClassName() + ".java");
        }catch (MalformedURLException e){
            e.printStackTrace();
            return false;
        }
        
        Base b = new Base( this, getProject(), panel_url );
        b.setGenerateMain( super.getGenerateMain() );
        b.createJavaFile();
        // add the panel_url to the project
        try {
            // Only the project registration is guarded here; exceptions from the Base file
            // generation above are not caught in this method.
            Node panel_node = NodeFactory.findOrCreate(panel_url);
            getProject().add( panel_node, true ); 
            return true;
        } catch ( Exception e ) {
            e.printStackTrace();
            return false;
        }
    }     
}
