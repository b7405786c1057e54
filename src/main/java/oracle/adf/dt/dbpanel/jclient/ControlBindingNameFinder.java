/*
 * Recovers the name of the control binding tied to a UI subcomponent from the generated source of
 * its enclosing component. The outer component's init method is read, and only the method calls
 * made on that exact subcomponent are kept. Their argument texts are scanned in order for the
 * first one containing "bindUIControl". The binding name is the text between the first pair of
 * double quotes after that match. getControlBindingExp runs the same scan but returns the matching
 * argument expression; a missing subcomponent, init method, matching call or quote pair yields
 * null.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.util.ArrayList;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.cmt.CmtValue;

public class ControlBindingNameFinder
{
    /**
     * Name of the bind method used to bond a ui element, i.e. a ui element which
     * is supposed to be bonded to the jclient page definition.
     */
    private static final String BIND_METHOD_NAME = "bindUIControl";

    /**
     * Entry point used when a model node is deleted; the node's subcomponent may be null, which
     * getInitMethod turns into a null result.
     */
    String getControlBindingName(CmtModelNode deletedChild)
    {
        CmtSubcomponent deletedSubcomponent = deletedChild.getSubcomponent();
        return getControlBindingName(deletedSubcomponent);
    }

    /**
     * Guards the scan: it runs only when an init method was found, so the three-argument overload
     * never gets a null method.
     */
    public String getControlBindingName(CmtSubcomponent deletedSubcomponent)
    {
        String bindingName = null;
        CmtMethodSource bindingUIControlMethod =
                getInitMethod(deletedSubcomponent);

        if (bindingUIControlMethod != null)
        {
            bindingName =
                    getControlBindingName(bindingUIControlMethod,
                                          deletedSubcomponent);
        }
        return bindingName;
    }

    /**
     * Null when the subcomponent is null or its outer component is not a CmtComponentSource,
     * because only that type exposes getInitMethod here.
     */
    public CmtMethodSource getInitMethod(CmtSubcomponent deletedSubcomponent)
    {
        CmtMethodSource bindingUIControlMethod = null;
        if (deletedSubcomponent != null)
        {
            CmtComponent parentComponent =
                deletedSubcomponent.getOuterComponent();
            if (parentComponent instanceof CmtComponentSource)
            {
                CmtComponentSource parentComponentSource =
                    (CmtComponentSource) parentComponent;
                bindingUIControlMethod = parentComponentSource.getInitMethod();
            }
        }
        return bindingUIControlMethod;
    }

    /**
     * Precondition: bindingUIControlMethod is not null; callers in this class check it first.
     */
    String getControlBindingName(
        CmtMethodSource bindingUIControlMethod,
        CmtSubcomponent deletedSubcomponent)
    {
        CmtMethodCall[] methodCalls = bindingUIControlMethod.getMethodCalls();
        ArrayList deletedMethodCalls = getMethodCallsForDeletedComponent(methodCalls, deletedSubcomponent);
        
        // A ui element can be bonded to multiple bindings, so we may find multiple
        // bind method calls. 
        // The first argument containing the bind method name is used.
        // If none is found, a null is returned instead.
        int found = -1;
        for(int i=0; i<deletedMethodCalls.size(); i++){
            CmtMethodCall mc = (CmtMethodCall)deletedMethodCalls.get(i);
            CmtValue[]args = mc.getArguments();
            for(int j=0; j<args.length; j++){
                // The whole argument text is searched. For panelBinding.bindUIControl("DeptName",
                // field1) the match index is 13, the quotes are found at 27 and 36, and
                // findBindingName returns DeptName.
                String methodName = args[j].getExpression().getText();
                found = methodName.indexOf(BIND_METHOD_NAME);
                if(found != -1){
                    return findBindingName(methodName, found);
                }
            }
        }
        return null;
    }

    /**
     * The quote search starts at the bindUIControl match, so quotes before it are skipped. A lone
     * quote gives null, and "" gives an empty name rather than null.
     */
    String findBindingName(String methodName, int index)
    {
        int firstDelimIndex = methodName.indexOf("\"", index);
        if (firstDelimIndex != -1)
        {
            int secondDelimIndex =
                methodName.indexOf("\"", firstDelimIndex + 1);
            if (secondDelimIndex != -1)
            {
                String bindingName =
                    methodName.substring(firstDelimIndex + 1, secondDelimIndex);
                return bindingName;
            }
        }

        return null;
    }

    /**
     * The match is by identity (==), so only calls whose subcomponent is this very object are
     * kept, in source order; the capacity of 5 only sizes the list.
     */
    ArrayList getMethodCallsForDeletedComponent(CmtMethodCall[] methodCalls, CmtSubcomponent deletedComponent){
        ArrayList methodCallsForThisComponent = new ArrayList(5);
        for (int i = 0; i < methodCalls.length; i++)
        {
            CmtMethodCall m = methodCalls[i];
            if (m.getSubcomponent() == deletedComponent)
            {
                methodCallsForThisComponent.add(m);
            }
        }
        return methodCallsForThisComponent;
    }

    /**
       * Returns the name of the variable of the deleted component. For the button this would be "button1"
       */

    String getVariableNameOfDeletedComponent(CmtSubcomponent deletedComponent)
    {
        return deletedComponent.getVariable().getName();
    }

    /**
     * Returns the argument expression containing the bind method call
     * for the given component, or null if none exists.
     */
    public SourceExpression getControlBindingExp(CmtMethodSource bindingUIControlMethod,
    													  CmtSubcomponent deletedComponent){
        // Uses the same filter and the same first-match rule as getControlBindingName, so both
        // pick the same argument for a given component.
        CmtMethodCall[] methodCalls = bindingUIControlMethod.getMethodCalls();
        ArrayList deletedMethodCalls = getMethodCallsForDeletedComponent(methodCalls, deletedComponent);
        
        for(int i=0; i<deletedMethodCalls.size(); i++){
            CmtMethodCall mc = (CmtMethodCall)deletedMethodCalls.get(i);
            CmtValue[]args = mc.getArguments();
            for(int j=0; j<args.length; j++){
                SourceExpression methodNameExp = args[j].getExpression();
                String methodName = methodNameExp.getText();
                int methodNameIndex = methodName.indexOf(BIND_METHOD_NAME);
                if(methodNameIndex != -1){
                    return methodNameExp;
                }
            }
        }
        return null;
    }
}
