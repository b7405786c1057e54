/*
 * Gathers static helpers for the design-time tools. They run work on the Swing event thread with
 * errors printed rather than thrown, print debug messages, add two sample exportable methods to a
 * class source when debug settings allow, and collect an object's file URLs through a temporary
 * structure tree. The helpers share no state, so each call stands alone.
 */
package oracle.jbo.dt.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Version;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;

public class JbuUtil {
    /**
     * Blocks until run finishes on the event thread. An exception from run is unwrapped and
     * printed, and anything else, such as the Error Swing throws when this is called on the event
     * thread itself, is printed and swallowed.
     */
    public static void invokeAndWaitThread(Runnable run) {
        try {
            SwingUtilities.invokeAndWait(run);
        } catch (InvocationTargetException ite) {
            Throwable runExc = ite.getTargetException();
            if (runExc!=null)
                runExc.printStackTrace();
            else
                ite.printStackTrace();
        } catch (Throwable excp) {
            excp.printStackTrace();
        }
    }

    /**
     * Queues run and returns at once; run executes later on the event thread.
     */
    public static void invokeThreadNoWait(Runnable run) {
        try {
            SwingUtilities.invokeLater(run);
        } catch (Throwable excp) {
            excp.printStackTrace();
        }
    }

    public static String stripMnemonic(String toStrip) {
        return StringUtils.stripMnemonic(toStrip);
    }

    public static String getSampleExportableMethodName(String objName) {
        // For example, objName "Dept" gives "sampleDeptExportable".
        return "sample" + objName + "Exportable";
    }

    public static void DiagnosticMsg(String msgText) {
        // Prints to standard error only outside the Bced environment and only in a debug build.
        if (!JboUtil.isBcedEnvironment()){
           if (oracle.ide.Version.DEBUG_BUILD == 1)
              System.err.println("***BC4J*** " + msgText);
        }
     }
     
    public static void addSampleExportMethods(Object source, String objName){
		// The property defaults to true, so in a debug build the methods are added unless it is
		// turned off.
		boolean addTestMethods = JboUtil.getJboPropertyBoolean(JboApplication.ADDTESTMETHODS_KEY, true);
		 if(Version.DEBUG_BUILD == 1 && addTestMethods)
		    doAddSampleExportMethods(source, objName);
	}

    public static void doAddSampleExportMethods(Object source, String objName){
    	// A null retName means neither method gets a return statement.
    	doAddSampleExportMethods(source, objName, "void", null);
    }

    public static void doAddSampleExportMethods(Object source, String objName, 
                                               String retType, String retName){
        String methodName1 = getSampleExportableMethodName(objName);
         // Each method is added only when a lookup by name and return type finds none, so repeated
         // calls add no duplicates.
         Object currentMethod = JboFileUtil.findClassMethod(source, methodName1, retType, 0);
         if (currentMethod == null){
             currentMethod =  SysIde.getJavaUtil().addClassMethod(source,
                                                                        methodName1,
                                                                        retType,
                                                                        Modifier.PUBLIC);

            SysIde.getJavaUtil().addClassComment(source, currentMethod,"Sample exportable method.", true);
            if (retType != "void" && retName != null){
                 Object codeBlock = SysIde.getJavaUtil().getMethodCodeBlock(currentMethod);
                 SysIde.getJavaUtil().addCodeBlockReturn(codeBlock, retName);
            }
        }
                                           
         // The second sample gets a "2" suffix, as in sampleDeptExportable2, and one String
         // parameter named testParam1; its lookup passes 1 where the first passed 0.
         String methodName2 = getSampleExportableMethodName(objName) +"2";
         
         currentMethod = JboFileUtil.findClassMethod(source, methodName2, retType, 1);
         if (currentMethod == null){
             currentMethod =  SysIde.getJavaUtil().addClassMethod(source,
                                                                        methodName2,
                                                                        retType,
                                                               "String",
                                                               "testParam1",
                                                                        Modifier.PUBLIC);

            SysIde.getJavaUtil().addClassComment(source, currentMethod,"Sample exportable method.", true);
            if (retType != "void" && retName != null){
                 Object codeBlock = SysIde.getJavaUtil().getMethodCodeBlock(currentMethod);
                 SysIde.getJavaUtil().addCodeBlockReturn(codeBlock, retName);
            }
        }
    }
       
    /**
     * Walks the tree depth-first. A child with a non-null child list is descended into even when
     * that list is empty, and only leaves add entries, each non-null URL in visiting order.
     */
    protected static void addFiles(ArrayList files, oracle.jbo.dt.system.SysStructureNode parent){
         ArrayList children = parent.getChildList();
         for(int i=0; i < children.size(); ++i){
             oracle.jbo.dt.system.SysStructureNode currentChild = (oracle.jbo.dt.system.SysStructureNode) children.get(i);
             if (currentChild.getChildList()!=null)
                 addFiles(files, currentChild);
             else{
                 java.net.URL currFile = currentChild.getFileURL();
                 if (currFile !=null)
                     files.add(currFile);
                 }
             }
         }

    public static ArrayList getFileList(oracle.jbo.dt.objects.JboBaseObject obj){
        ArrayList rv = new ArrayList();
        // The temporary root is named after the object, the object adds its file nodes under it,
        // and addFiles flattens them into the returned list.
        oracle.jbo.dt.system.SysStructureNode currentNode = new oracle.jbo.dt.system.SysStructureNode(obj.getName());
        obj.addStructurePaneFileNodes(currentNode);
        JbuUtil.addFiles(rv, currentNode);
        return rv; 
    }                         

}
