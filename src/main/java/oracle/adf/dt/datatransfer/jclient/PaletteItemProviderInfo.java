/*
 * Offers a Java source node as palette-item transfer data during a drag. When asked for data in
 * standard fetch mode, it builds a palette item named after the node's class, and it points the
 * shared JClientBindingManager singleton at the source project and document. The static helpers
 * check a drop before it happens. They test whether the target is the file open in the current
 * editor, whether the source class extends a window type, whether nested containers are supported
 * across projects, and whether the class declares setBindingContext(BindingContext).
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;

public class PaletteItemProviderInfo extends TransferDataInfo
{
    /**
     * The node and project are fixed by the constructor and read only by createPaletteItem.
     */
    JavaSourceNode mJavaNode;
    Project mProject;

    public PaletteItemProviderInfo(JavaSourceNode javaNode, Project project)
    {
        mJavaNode = javaNode;
        mProject = project;
    }

    /**
     * A constant rank that does not depend on the node.
     */
    public float getSuitabilityRank()
    {
        return 5;
    }

    @Override
    public Object getMetadata(Object key)
    {
        // Only the long-description key is answered; every other key yields null.
        if (TransferDataInfo.METADATA_LONG_DESCRIPTION.equals(key))
            return "Java Source Node Info";
        else
            return null;
    }

    /**
     * Only STANDARD mode builds an item, and each call builds a new one and resets the binding
     * manager; the preview flag is not consulted.
     */
    public Object getData(FetchMode fm, boolean preview) throws IOException
    {
        if (FetchMode.STANDARD.equals(fm))
            return createPaletteItem();
        else
            return null;
    }

    public PaletteItem createPaletteItem()
    {
        String sourceFile = mJavaNode.getSourceFile();
        String packageName = mJavaNode.getPackage();
        // The file name is cut at its first dot and prefixed with the package, e.g. package "view"
        // and file "Panel1.java" give "view.Panel1".
        String className = packageName + "." + sourceFile.substring(0,sourceFile.indexOf("."));
        Item item = new Item();
        item.setLongLabel(className);
        // The singleton keeps the last project and URL set here; both are set before
        // setProjectDependency runs.
        JClientBindingManager mgr = JClientBindingManager.getInstance();
        mgr.setChildProject(mProject);
        mgr.setChildDocumentUrl(mJavaNode.getURL());
        mgr.setProjectDependency();
        return new PaletteItemNodeDefinition(item);
    }

    public DataFlavor getDataFlavor()
    {
        return PaletteItem.PALETTE_ITEM_FLAVOR;
    }

    public static boolean dropOnSameFile(URL trgNodeURL)
    {
        Context currentContext =  JClientUtil.getContextFromEditor();
        // True only when the target URL equals the URL of the node in the current editor context.
        return (trgNodeURL.equals(currentContext.getNode().getURL()));
    }
    
    public static boolean isWindow(URL sourceURL, Project sourceProject)
    {
        JavaManager jm = JavaManager.getJavaManager(sourceProject);
        jm.getSourceFile(sourceURL);
        SourceFile sf = jm.getFile(sourceURL);
      // Only the primary class's direct superclass is examined. JInternalFrame is matched by name;
      // other names are loaded and tested against java.awt.Window, e.g. javax.swing.JFrame gives
      // true and javax.swing.JPanel gives false.
      String clsNm = sf.getPrimaryClass().getSuperclass().getQualifiedName();
        try {
            if ("javax.swing.JInternalFrame".equals(clsNm) || 
                Window.class.isAssignableFrom(Class.forName(clsNm))) {
                return true;
            }
        } catch (Exception e) {   
        }
        return false;
    }

    public static boolean nestedContainerSupported(JavaSourceNode sourceJavaNode, Project sourceProject)
    {
        //If drop from the same project, return true
        Project target =  JClientUtil.getContextFromEditor().getProject();
        // A drop from the project open in the editor is always allowed without inspecting the
        // class.
        if(sourceProject.equals(target)) {
            return true;
        }
        
        JavaManager jm = JavaManager.getJavaManager(sourceProject);
        SourceFile sFile = jm.getSourceFile(sourceJavaNode.getURL());
        //get the bean name
        String fname = sourceJavaNode.getSourceFile();
        String beanName = fname.substring(0, fname.indexOf("."));
        
        List<SourceClass> sourceClasses = (List<SourceClass>) (List) sFile.getSourceClasses();
        
        //initialize the sourceClass
        SourceClass sourceClassToCompare=null;
        // Picks the first class whose simple name matches the file name; if none matches, null is
        // passed on to classSupportRegions.
        for (SourceClass sourceClass : sourceClasses) {
            if (sourceClass.getName().equals(beanName)) {
                sourceClassToCompare = sourceClass;
                break;
            }
        }
        
        if(JClientEditorListener.classSupportRegions(sourceClassToCompare)){
            return true;
        }
        else{
            return false;
        }
        
    }
    
    public static boolean hassetBindingContextCall(URL sourceJavaNodeURL){
       
       // Resolves the file through the active project, not a project passed in.
       Project activeProject = Ide.getActiveProject();
       JavaManager jm = JavaManager.getJavaManager(activeProject);
       boolean hascall=false;
       SourceFile sFile = jm.getSourceFile(sourceJavaNodeURL);
       // Only the first class in the file is searched.
       SourceClass primaryClass = (SourceClass) sFile.getSourceClasses().get(0);
       // This looks for a declared method named setBindingContext, not for a call to it.
       Iterator methods = primaryClass.getSourceMethods("setBindingContext").iterator();
       // only look through methods with one parameter
       while (methods.hasNext()) {
           SourceMethod sminfo = (SourceMethod) methods.next();
           JavaType[] parameters = sminfo.getParameterTypes();
           // Overloads with any other parameter count or type are skipped.
           if (parameters != null && parameters.length == 1) {
              if (parameters[0].getQualifiedName().equals("oracle.adf.model.BindingContext")) {
                  hascall = true;
                  break;
              }
           }
       }       
       return hascall;
   }
}
