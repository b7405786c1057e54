/*
 * Classifies a Java class as a Swing container or a JClient panel. Well-known class names are
 * resolved through the project's JavaManager and tested with isAssignableFrom, so subclasses at
 * any depth count. isSwingContainer combines the panel, frame and applet checks; the dialog check
 * is a separate static method. isJClientPanel tests against JUPanel and answers false when that
 * class cannot be resolved. isJClientPanelVer2 and isJClientFrame instead look for a declared
 * field named "panelBinding".
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.java.JavaManager;

public class JClientPanelChecker {
	
    static final String PANEL_BINDING_VAR_NAME  = "panelBinding";

    JavaClass mJavaClassForPanel;
    
    /*
     * Checks whether the given class is a swing panel, frame or applet.
     */
     boolean isSwingContainer(JavaFile javaFile, JavaClass javaClass, 
    									Project project) {
        // JDialog is not part of this test; isSwingDialog has to be called separately for dialogs.
        return (isSwingPanel(javaClass, project) 
        		|| 
        		isSwingFrame(javaClass, project) 
        		|| 
        		isSwingApplet(javaClass, project) );
    }

    boolean isSwingPanel(JavaClass javaClass, Project project) {
        // The resolved Swing class is used without a null check, unlike the JUPanel lookup in
        // isJClientPanel.
        JavaClass panelClass = JavaManager.getJavaManager(project).getClass("javax.swing.JPanel");
        return panelClass.isAssignableFrom(javaClass);
    }

     boolean isSwingFrame(JavaClass javaClass, Project project) {
    	 JavaClass frameClass = JavaManager.getJavaManager(project).getClass("javax.swing.JFrame");
         return frameClass.isAssignableFrom(javaClass);
    }

     public static boolean isSwingDialog(JavaClass javaClass, Project project) {
    	 JavaClass dialogClass = JavaManager.getJavaManager(project).getClass("javax.swing.JDialog");
         return dialogClass.isAssignableFrom(javaClass);
    }

     boolean isSwingApplet(JavaClass javaClass,  Project project) {
    	 JavaClass appletClass = JavaManager.getJavaManager(project).getClass("javax.swing.JApplet");
         return appletClass.isAssignableFrom(javaClass);
    }


     /**
      * Delegates using the component's type, so the same JUPanel assignability rule applies to
      * model components.
      */
     boolean isJClientPanel(CmtComponent comp, Project project) {
         return this.isJClientPanel(comp.getType(),  project);
     }
     
     boolean isJClientPanel(JavaClass javaClass, Project project) {

    	 JavaClass JUPanelClass = getJavaClassForJUPanel(JavaManager.getJavaManager(project), null) ;
    	 // A project where JUPanel cannot be resolved never reports a JClient panel.
    	 if( JUPanelClass == null ){
    		 return false;
    	 }
    	 
         boolean isChildOfJUPanel = JUPanelClass.isAssignableFrom(javaClass);
         
        return isChildOfJUPanel;
     }

    JavaClass getJavaClassForJUPanel(JavaManager jManager, JavaFile javaFile) {
    	 JavaClass javaClassJUPanel = jManager.getClass("oracle.jbo.uicli.controls.JUPanel");
    	 return javaClassJUPanel;
    }

     public boolean isJClientPanelVer2(JavaClass javaClass){
    	 // Having a field 'panelBinding' can give a good clue
         return javaClass.getDeclaredField(PANEL_BINDING_VAR_NAME) != null;
     }

     /**
      * The test is identical to isJClientPanelVer2, so a class with a panelBinding field passes
      * both, whatever its base class.
      */
     boolean isJClientFrame(JavaClass javaClass) {
    	 return javaClass.getDeclaredField(PANEL_BINDING_VAR_NAME) != null;
    }

}
