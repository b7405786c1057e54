package oracle.adf.dt.datatransfer.jclient;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.jclient.ControlBindingNameFinder;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * The class that provides the modification on the bindings and also provides supporting methods for 
 * feasibility check.
 */
public class JClientOperationHelper
{
    private static final String BIND_METHOD_NAME = "bindUIControl";

    public JClientOperationHelper()
    {
        super();
    }

    /**
     * Helper method to extract the componentName from the componentNodeLabel
     * ex: JPanel(jPanel2) --> jPanel2
     * 
     * @param componentNodeLabel
     * @return component name
     */
    public static String getSelectedComponentName(String componentNodeLabel)
    {
        String name = null;
        if(componentNodeLabel != null) {
            // JPanel(jPanel2) gives indexOf("(")+1 = 7 and lastIndexOf(")") = 14, so substring(7,
            // 14) is "jPanel2". Without "(" the name starts at index 0. The label must contain ")"
            // or substring throws.
            name = componentNodeLabel.substring(componentNodeLabel.indexOf("(") + 1, componentNodeLabel
                            .lastIndexOf(")"));
        }
        return name;

    }

    /**
     * This method returns whether the passed in component name is either a Jpanel or a JFrame
     * 
     * @param mSelectedComponent
     *            - the component Type
     * @return true if the selected component is Jpanel or a JFrame other wise false.
     */
    public static boolean isPanelOrFrame(String mSelectedComponent)
    {
        // The argument must be non-null. The comparison is exact and case-sensitive on the simple
        // names only.
        return (mSelectedComponent.equals("JPanel") || mSelectedComponent
                .equals("JFrame"));
    }

    /**
     * Finds a matching bindUIControl call for the component
     * 
     * @param outerSubcomp
     * 
     * @return true if exists o/w false
     */
    public static boolean isBindUICallExistsForComp(CmtSubcomponent outerSubcomp)
    {
        ControlBindingNameFinder finder = new ControlBindingNameFinder();
        String bindUIControlName = finder.getControlBindingName(outerSubcomp);
        // the name may be null or empty when no call is found
        if ((bindUIControlName != null) && (bindUIControlName.length() > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Modify the bindUIControl argument with that passed in.
     * 
     * @param mSelectedComponent
     * @param bindingName
     */
    public static void modifyBinding(CmtSubcomponent mSelectedComponent, String bindingName)
    {
         ControlBindingNameFinder finder = new ControlBindingNameFinder();
         
        // get the init method and the bindUIControl exp for the selected
        // jcomponent
         CmtMethodSource initMethodSrc = finder.getInitMethod(mSelectedComponent);
         
         // The parent is read here, before any edit, so it still refers to the old expression's
         // position when the replacement is attached.
         SourceExpression bindUIControlExp = finder.getControlBindingExp(initMethodSrc, mSelectedComponent);
         
         //cache the parent of bindUIControlExp
         SourceElement parent = bindUIControlExp.getParent();
    
        StringBuffer newBindUIExp = new StringBuffer(bindUIControlExp.getText());
         // Only the first quoted literal after "bindUIControl" is replaced. For example,
         // panel.bindUIControl("OldName", c) with bindingName "NewName" becomes
         // panel.bindUIControl("NewName", c). The text before the opening quote and from the
         // closing quote onward is kept unchanged.
         int iStartPos = newBindUIExp.indexOf("\"", newBindUIExp.indexOf(BIND_METHOD_NAME));
        int iEndPos = 0;
        if (iStartPos != -1) {
            iEndPos = newBindUIExp.indexOf("\"", iStartPos + 1);
        } else {
            return;
        }
        newBindUIExp = new StringBuffer(newBindUIExp.substring(0, iStartPos + 1) + bindingName
                                        + newBindUIExp.substring(iEndPos));

         //create the replacement expression from the source code
         SourceExpression replacementExp = ((SourceMethod)initMethodSrc.getJotMethod()).getBlock().
                 getOwningSourceFile().getFactory().createExpression(newBindUIExp.toString());
        
        // The outer component must be a CmtComponentSource, or this cast throws before any edit is
        // made.
        CmtComponentSource outerFrame = (CmtComponentSource)mSelectedComponent.getOuterComponent();
         // The replacement is added before the old expression is removed. Both edits run in one
         // transaction on the outer component, so they are committed together or aborted together.
         // Any exception aborts the transaction and is not passed to the caller.
         try {
             outerFrame.beginTrans();
             //add replacementExp to the parent of the old expression
             replacementExp.addSelf(parent);
            
            //remove the old expression
             bindUIControlExp.removeSelf();
            
            //now commit the transaction
             outerFrame.commit();
        } catch (Exception e) {
           // exception occur so abort the transaction
           outerFrame.abort();
        }
    }
   
    /**
     * This method returns true if the binding container has a control binding with the name passed in
     * param
     * 
     * @param bindingName name of the binding to look for
     * @return true if exists o/w false
     */
    public static boolean isBindingExists(String bindingName, DataControlTreeNode node)
    {

        // Uses the editor's project when there is one and falls back to the IDE's active project
        // otherwise. The binding container looked up is the one for the file open in the editor.
        Context context = JClientUtil.getContextFromEditor();
        Project activeProject = (context).getProject();
        if (activeProject == null) {
            activeProject = Ide.getActiveProject();
        }
        DataBindingManager bindingManager = new DataBindingManager();
        oracle.binding.BindingContainer bindingContainer = bindingManager.findOrCreateBindingContainer(activeProject, context.
                        getNode().getURL(), node);
        if(bindingContainer.findControlBinding(bindingName) != null){
            return true;
        }
        return false;
    }
    
    /**
     * This method is providing the initial binding name for the selected node.
     *
     * @param selectedNode
     * @return the binding name
     */
    public static String getInitialBindingName(DataControlTreeNode selectedNode)
    {
        DataBindingManager dm = new DataBindingManager();
        return dm.getInitialControlName(selectedNode);
    }

}
