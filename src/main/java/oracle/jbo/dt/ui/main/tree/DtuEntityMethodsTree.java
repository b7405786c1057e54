package oracle.jbo.dt.ui.main.tree;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

// This tree panel is an extension to a DtuEntityTree. We just
// need to override the way the entity is added to the tree and
// set some other entity method specific information. This
// tree will display the Entity as a top level node with
// its matching methods as children.
//
public class DtuEntityMethodsTree extends DtuEntityTree
{
    String mSuffix;
    String mParamType;

    public DtuEntityMethodsTree(JboApplication theApp, String TheSuffix,String paramType)
    {
        mSuffix = TheSuffix;
        mParamType = paramType;
        // The suffix and parameter type are set before initTree, so they are in place if the tree
        // is built there.
        initTree(theApp);
    }
    // Create and populate the Entity node in the tree.
    // Populate the matching public boolean methods as the Entity child nodes.
    protected MutableTreeNode addEntityDetails(MutableTreeNode parent, JboEntity entity)
    {
        MutableTreeNode eNode = addChild(parent,entity);
        Object jClass = entity.reReadJavaClass();
        // Without a Java class, only the entity node is added.
        if(jClass != null)
        {
            ArrayList methList = getJavaUtil().getClassAllMethods(jClass);
            int suffixIndex = -1;
            for(int i=0;i<methList.size();i++)
            {
                Object m = methList.get(i);
                // A match at index 0 is rejected, so some text must come before the suffix. With
                // suffix Event, onEvent has index 2 and 2 + 5 equals its length of 7, so it is
                // kept, while xEventer fails the end check below.
                if((suffixIndex = getJavaUtil().getMethodName(m).indexOf(mSuffix))> 0)
                {
                    // the method name must end with the suffix;
                    // this is done to avoid method like xpreEventer getting considered
                    // as valid
                    if(!((getJavaUtil().getMethodName(m).length()) == (suffixIndex + mSuffix.length())))
                        continue;
                    ArrayList params = getJavaUtil().getMethodParameters(m);
                    if(params.size() == 0)
                        continue;
                    // Only the first parameter's type is compared.
                    Object parType = getJavaUtil().getParameterType(params.get(0));
                    String typeName = getJavaUtil().getTypeName(parType);
                    // The type name only has to contain mParamType, so a package-qualified name
                    // still matches; the method must also return boolean and be public.
                    if((typeName.indexOf(mParamType)>-1) &&
                       getJavaUtil().getMethodReturnType(m).compareTo("boolean")==0 &&
                       (((getJavaUtil().getMethodModifiers(m)) & Modifier.PUBLIC) != 0))
                        addChild(eNode,new JboObjectMethod(entity,m));
                }
            }
            return eNode;
        }
        return eNode;
    }


    // Determine the selected item and return it's value
    public JboObjectMethod getSelectedMethod()
    {
        JboObjectMethod method = null;
        MutableTreeNode selected = getSelection();

        if (selected != null)
        {
            Object obj = ((DefaultMutableTreeNode)selected).getUserObject();
            if (obj instanceof JboObjectMethod)
                method = (JboObjectMethod)obj;
        }

        return method;
    }


    // Set selectedItem to the selected node
    public void setSelectedObject(Object obj)
    {
        if (obj instanceof JboObjectMethod)
            super.setSelectedObject(obj);
    }

    protected SysJavaUtil getJavaUtil() 
    {
        return SysIde.getJavaUtil();
    }

}
