package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.java.JavaArb;

/*
 * Action to show the source of a java class.
 */
public class ShowSourceAction extends AbstractAction {

  /**
   * With the no-argument constructor this is null, so actionPerformed does nothing unless a
   * subclass overrides this method.
   */
  protected String getClassName() {
    return _sClassName;
  }

  /*
   * Action to show the source for a given class.
   */
  public ShowSourceAction() { }
  
  // Construct with the className of the binding to show.
  public ShowSourceAction(String className) {
    // initialize the string with the string to show the source for the 
    // class name.
    super (JavaArb.getString(JavaArb.GO_TO_SOURCE),                            
           AdfDtRes.getIcon(AdfDtRes.JAVADOC_ICON));
    _sClassName = className;      
       
    // set the action name, strip mnemonic characters
    String name = JavaArb.getString(JavaArb.GO_TO_SOURCE);
    putValue(Action.NAME, StringUtils.stripMnemonic(name));
    putValue(Action.MNEMONIC_KEY, 
             new Integer(StringUtils.getMnemonicKeyCode(name)));        
  }

  private String _sClassName = null;

  /**
   * Locates the class in the project. Only package-qualified names are
   * looked up; returns null if no source is found.
   */
  private static URL findSymbol (Project project, String className)
  {
    URL jrFile = null;  
    // Names without a '.' and a missing active project both yield null.
    if (className.indexOf ('.') != -1 && project != null) {
      JavaManager jm = JavaManager.getJavaManager (project);
      JavaClassLocator jpm = jm.getJavaClassLocator();
      // getSourceURL only decides whether there is source. The URL returned is the one from
      // getURL.
      jrFile = jpm.getSourceURL (className);
      if (jrFile != null)
        jrFile = jpm.getURL (className);
    }
    return jrFile;
  }  
    
  public void actionPerformed (ActionEvent evt) 
  {
    // find the source for this current class name.
    String classname = getClassName();
    if (classname != null) {  
      Project project = Ide.getActiveProject();
      // If no URL is found, nothing is opened.
      URL jrFile = findSymbol (project, classname);
      
      try {
        // When file type is found we can open it in an editor
        if (jrFile != null) {
          // Finds or creates a node for the URL and ties the context to the active project.
          Context context = Context.newIdeContext (NodeFactory.findOrCreate (jrFile));
          context.setProject (project);
          
          // open editor
          EditorManager.getEditorManager().openDefaultEditorInFrame (context);
        }
      } catch (Exception exObj) {
        // Not possible to open node, log the failure
        LogUtil.getLogger().throwing(getClass().getName(), "actionPerformed", 
                                     exObj);
        // Failures are logged and printed but not shown to the user.
        exObj.printStackTrace();
      }
    }
  }
  
  
}
