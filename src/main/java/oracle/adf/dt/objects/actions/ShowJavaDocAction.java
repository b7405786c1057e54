package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.help.HelpTopicDocument;
import oracle.jdevimpl.help.HelpTopicEditor;
import oracle.jdevimpl.java.JavaArb;

/**
 * Opens a class's page from the javadoc jar under the IDE home directory in a help topic editor.
 */
public class ShowJavaDocAction extends AbstractAction {

  protected String getClassName() {
    return _sClassName;
  }

  // Construct with the className of the binding to show.
  public ShowJavaDocAction(String className) {
    // initialize the string with the string to show the javadoc for the 
    // class name.
    super (JavaArb.getString(JavaArb.SHOW_JAVADOC),                            
           AdfDtRes.getIcon(AdfDtRes.JAVADOC_ICON));
           
    _sClassName = className; 
       
    // set the action name, strip mnemonic characters
    String name = JavaArb.getString(JavaArb.SHOW_JAVADOC);
    // The label is replaced with its mnemonic-free form, and the mnemonic key is taken from the
    // same string.
    putValue(Action.NAME, StringUtils.stripMnemonic(name));
    putValue(Action.MNEMONIC_KEY, 
             new Integer(StringUtils.getMnemonicKeyCode(name)));        
  }

  public void actionPerformed (ActionEvent evt) 
  {
    // find the javadoc for this current class name.
    String className = getClassName();
    
    // A null class name does nothing.
    if (className != null) {
    
      // Look up the class page in the bundled javadoc jar
      Ide.getActiveProject();      
      URL url = 
        URLFactory.newFileURL(Ide.getHomeDirectory() + 
                              "/doc/ohj/bc4jjavadoc.jar");
                              
      if (URLFileSystem.exists(url)) {          
        // The entry path comes from the class name. For example, "a.b.C" becomes "rt/a/b/C.html".
        URL javadocURL =
          URLFactory.newJarURL(
            url, 
            "rt/" + className.replace('.', '/') + ".html");
        // A missing page is ignored without any message, unlike a missing jar.
        if (!URLFileSystem.exists(javadocURL)) {
          javadocURL = null;
        }
          
        // open the URL in a help topic document
        if (javadocURL != null) {
          HelpTopicDocument hDoc = new HelpTopicDocument(javadocURL);
          Context context = new Context(hDoc);
          EditorManager.getEditorManager().openEditorInFrame(
            HelpTopicEditor.class,
            context);
        }                          
      } else {
        // A missing jar is written to the IDE log window and then thrown as a RuntimeException out
        // of the action.
        String msg =
          AdfDtRes.getString(                    
            AdfDtRes.JAVADOC_NOT_FOUND) + url.getPath();
        LogManager.getIdeLogWindow().getPage().log(msg);
        throw new RuntimeException(msg);
      }
    }
  }
  
  

  private String _sClassName = null;
}
