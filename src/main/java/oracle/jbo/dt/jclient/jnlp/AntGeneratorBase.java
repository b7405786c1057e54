/*
 * Writes generated Ant build text into a project file. A caller first builds a location with
 * createQualifiedFileName, then createAndWriteToNode asks before overwriting an existing file,
 * registers the file as an Ant node in the project and saves the text there. The name set through
 * setFileName is only stored and returned.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.ant.AntNode;

/**
 * generate ANT script to generate war,ear and launch jnlp files
 */
public class AntGeneratorBase 
{
   String fname;
    
   public AntGeneratorBase() 
   {
   }
   
   public void setFileName(String name)
   {
       fname = name;
   }

   public String getFileName()
   {
       return fname;   
   }

   
   
   /**
    * The name is appended straight to the display string of the directory that holds the project
    * file, with no separator added here, and the joined text becomes the returned URL string.
    */
   protected String createQualifiedFileName(Project project, String name)
   {
       URL url = project.getURL();
       URL parent = URLFileSystem.getParent(url);
       String tmp = URLFileSystem.toDisplayString(parent);
       return URLFactory.newURL(tmp + name).toString();
   }


   /**
    * Returns true when the project is null, when the user declines to overwrite, or after a save;
    * returns false if any step throws, except ThreadDeath, which is rethrown so the thread can
    * still stop.
    */
   protected boolean createAndWriteToNode(Project project, String fileName, String contentText)
   {
       try {
           if (project != null) {
               URL url = URLFactory.newURL(fileName);
               boolean toBeCreated = true;
               if (URLFileSystem.exists(url)) {
                   String userMessageFormat =
                       Res.getString(Res.ERR_OVERWRITE);
                   String userMessage =
                       MessageFormat.format(userMessageFormat,
                                            new String[] { fileName });
                   String title = Res.getString(Res.WIZARD_TITLE);
                   toBeCreated =
                           JOptionPane.showConfirmDialog(Ide.getMainWindow(),
                                                           userMessage,
                                                           title,
                                                           JOptionPane.YES_NO_OPTION) ==
                           JOptionPane.YES_OPTION;
               }
               if (toBeCreated) {
 
                   // find the ant node
                   AntNode node = (AntNode) NodeFactory.findOrCreate(AntNode.class,url);
                   // The node joins the project before its contents are set, so it stays in the
                   // project even if writing fails afterwards.
                   project.add(node,true);
                   node.open();
                   node.setContents(contentText);
                   node.save();
               }            
           }
           return true;
       } 
       catch (Throwable t) {
           if (t instanceof ThreadDeath) {
               throw (ThreadDeath) t;
           }
           return false;
       }
    }
    
}
