package oracle.jbo.dt.objects;

import com.sun.java.util.collections.ArrayList;
import java.lang.reflect.Modifier;

import java.util.HashMap;
import java.util.Set;

import oracle.jbo.LocaleContext;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
* Design-time wrapper around a Variable, written out as a "Variable" XML element.
*/

public class JboVariableHelper extends JboNamedObject {

    /**
     * Most methods use this without a null check, and many cast it to VariableImpl, so it must be
     * a non-null VariableImpl.
     */
    protected Variable mVariable;
    
    //---
    //--- Public Constants
    //---
    public static String PNAME_kind = "Kind";

    //-------------------------------------------------------------------------

    public JboVariableHelper(Variable var) {
        mVariable = var;
    }

    //-------------------------------------------------------------------------

    public String getXMLElementTag() {
        return "Variable";
    }

    public String getFullName() {
        return mVariable.getName();
    }

    public Variable getVariable() {
        return mVariable;
    }

    public void setVariable(Variable var) {
        mVariable = var;
    }

    public String getName() {
        return mVariable.getName();
    }

    public HashMap getUIHints() {
        // The cast requires the wrapped variable to be a VariableImpl.
        return JboUtil.convertHashTableToHashMap(((VariableImpl)mVariable).getProperties());
    }

    public void setUIHints(HashMap map) {
        super.setUIHints(map);

        // The variable keeps only the keys present in map, each with its value from map.
        ((VariableImpl)mVariable).getProperties().keySet().retainAll(map.keySet());
        for (String key : (Set<String>)map.keySet()) {
            Object val = map.get(key);
            ((VariableImpl)mVariable).setProperty(key, val);
        }

    }

    public String getUIHint(String key) {
        // Returns null when the key is absent; a non-String hint value fails the cast.
        return (String)getUIHints().get(key);
    }

    /*
     * Add single key-value pair to the list of hints.
     * The individual property setting method on the variable is used here,
     * not the block method via setUIHints().
     */
    public void addUIHint(String key, String value) {
        // The change is applied only when not vetoed, but the notification below is sent either
        // way.
        if (vetoBeforeSetForHashedObject("addUIHint", key, value) == false) {
            ((VariableImpl)mVariable).setProperty(key, value);
        }
        notifyAfterSetForHashedObject("addUIHint", key, value);
    } // addUIHint()

    public void removeUIHint(String key) {
        // Removing a key with no current hint does nothing and fires no events.
        Object oldvalue = getUIHint(key);
        if (oldvalue != null) {
            if (vetoBeforeSetForHashedObject("removeUIHint", key, oldvalue) == false) {
                // The whole hint map is rewritten through setUIHints. The after-notification is
                // sent only when the removal was not vetoed.
                HashMap table = getUIHints();
                table.remove(key);
                setUIHints(table);
                notifyAfterSetForHashedObject("removeUIHint", key, oldvalue);
            }
        }
    } // removeUIHint()

    public void setDirty(boolean dirty) {
        super.setDirty(dirty);
        // Only becoming dirty is reported to the variable manager; clearing the flag is not passed
        // on.
        if (dirty) { // propagate dirty flag from JBO objects to Variable objects
            // This is the one null check on mVariable in this class.
            if (mVariable != null) {
                mVariable.getVariableManager().variableChanged(mVariable);
            }
        }
    }


    //-------------------------------------------------------------------------
    /** writes any internal state for this object that requires a tag in the xml file
     */
    public void writeChildren(DefWriter xmlwriter) throws DefPersistenceException {
        // Base-class children are written before the extended data, which fixes their order in the
        // file.
        super.writeChildren(xmlwriter);
        // int[] extended data is written as an array of values
        Object edata = mVariable.getExtendedData();
        // Only a non-empty int[] is written. For example, {3, 7} becomes the two boxed values 3
        // and 7 under ExtendedDataInts. Other types write nothing.
        if (edata != null && edata.getClass().isArray()) {
            if (edata.getClass().getComponentType() == Integer.TYPE) {
                int[] data = (int[]) edata;
                if (data.length > 0) {
                    ArrayList strings = new ArrayList(data.length);
                    for (int i=0; i < data.length; ++i) {
                        strings.add(new Integer(data[i]));
                    }
                    xmlwriter.writeStringArray("ExtendedDataInts", strings.iterator());
                }
            }
        }
    }


    //-------------------------------------------------------------------------
    /**
    * Writes this attribute into the specified XML writer.
    */
    public void writeContents(DefWriter xmlwriter) throws DefPersistenceException {

        super.writeContents(xmlwriter);

        // A null kind leaves the Kind element out.
        if (mVariable.getVariableKind() != null) {
            xmlwriter.writeString(PNAME_kind, mVariable.getVariableKind());
        }

        // The type is always written, so getJavaTypeName must be usable for every variable.
        xmlwriter.writeString(JboAttribute.PNAME_type, ((VariableImpl)mVariable).getJavaTypeName());
        xmlwriter.writeString(JboAttribute.PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(mVariable.getUpdateableFlag()));
        writeBoolean(xmlwriter, JboAttribute.PNAME_isNotNull, mVariable.isMandatory());
        writePrecisionScale(xmlwriter);
        writeDefaultValue(xmlwriter);
    }

    /**
    * Writes the default value, if it exists, for this attribute
    */
    protected void writeDefaultValue(DefWriter xmlwriter) {
        Object value = mVariable.getDefaultValue();
        String s;
        // Null defaults and defaults whose string form is empty are not written.
        if (value != null)
        {
            s = value.toString();
            if (s != null  &&  s.length() > 0)
            {
                String javatypename = ((VariableImpl)mVariable).getJavaTypeName();
                // For a DBSequence-typed variable, a default of 10 is written as "@10". Other
                // types write the string unchanged.
                if (javatypename != null && "oracle.jbo.domain.DBSequence".equals(javatypename))
                    xmlwriter.writeString(JboAttribute.PNAME_defaultValue, '@' + s); // "@" marks a DBSequence default value
                else
                    xmlwriter.writeString(JboAttribute.PNAME_defaultValue, s);
            }
        }
    }

    /**
    * Writes the precision and scale, if they exist, for this attribute
    */
    protected void writePrecisionScale(DefWriter xmlwriter) {
        int preci = mVariable.getPrecision();
        int scale = mVariable.getScale();
        // Precision is written only when positive. Scale is skipped when precision is not positive
        // or scale equals NO_SCALE, so scale never appears without precision.
        if (preci > 0) {
            xmlwriter.writeInt(JboAttribute.PNAME_precision, preci);
        }
        if (preci > 0 && scale != JboDatabaseAttr.NO_SCALE) {
            xmlwriter.writeInt(JboAttribute.PNAME_scale, scale);
        }
    }

    protected void readContents(DefElement e) {
        // Reading is left entirely to the base class.
        super.readContents(e);
    }


    //---
    //--- Static Utilities for All Variable Helpers
    //---
    
    public static boolean isUniqueVariableName(JboBaseObject jobj, String name, boolean cs) {
        // Returns false only when findVariable finds the name. A missing manager or a thrown
        // exception both count as unique.
        VariableManager vg = jobj.getVariableManager();
        if (vg != null) {
            try {                          
                return vg.findVariable(name) == null;
            }
            catch (Exception e) { }
        }
        return true;
    }
    
    //-------------------------------------------------------------------------
    /** Converts a set of variable declarations in the object into variable
     *  accessor methods in the current class.
     */
    protected static void addVariableAccessors(JboBaseObject jobj, Object currentClass, Object ms) {
        // Deleted variables' methods are removed first, then each declared variable gets a getter,
        // and a setter when updateable.
        Object get = null;

        Object set = null;

        // generate variable get/set methods -- if we're supposed to//
        boolean createvar = jobj.getGenerateVariableAccessors();
 
        // Without a variable manager there is no variable support.

        VariableManager vg = jobj.getVariableManager();
                
        // Without a manager nothing changes, and the delete-all flag is not reset.
        if (vg != null) {
            // Remove the deleted variable methods from the class
            // before an add/replace accessor call is made below.
            java.util.ArrayList deletedVarColl = ((JboVariableManager)vg).getDeletedVariablesList();
            for (int i=0; i < deletedVarColl.size(); i++) {
                removeVariableMethods(currentClass, (Variable)deletedVarColl.get(i));
            }
            // Clearing the list means each deleted variable's methods are removed on this one pass
            // only.
            deletedVarColl.clear();

            SysJavaUtil sjm = SysIde.getJavaUtil();

            Variable[] vars = vg.getDeclaredVariables();

            for (int i = 0; i < vars.length; i++)
            {
                String vname = vars[i].getName();
                String ejbtypename = ((VariableImpl)vars[i]).getJavaTypeName();

                // The type import is generated even when accessors are not created.
                JboAttribute.generateTypeImport(ms, ejbtypename);

                get = findGetter(currentClass, vname);
                set = findSetter(currentClass, vname, ejbtypename);

                if (!createvar)
                {
                      // if it's being switched from on to off
                      // we need to delete methods here
                      if (((JboVariableManager)vg).isDeleteAllAccessors()) {
                        JboFileUtil.removeClassMethod(currentClass, get);
                        JboFileUtil.removeClassMethod(currentClass, set);
                    }
                    continue;
                }
                JboFileUtil.checkGetterMethodReturnType(get, ejbtypename);

                JboFileUtil.checkSetterMethodAttrType(set, ejbtypename);
                String pre = "";
                // The "where" kind changes only the javadoc wording, for example "Gets the bind
                // variable value for Dept".
                if ( vars[i].getVariableKind() != null && vars[i].getVariableKind().equals("where")  )
                {
                    pre = "bind ";
                }
                // create the get method if it isn't found//
                if (get == null)
                {
                    // The getter name is "get" plus the variable name as it stands, so Dept gives
                    // getDept.
                    get = sjm.addClassMethod(currentClass, "get" + vname, ejbtypename, Modifier.PUBLIC);
                    // add javadoc
                    sjm.addClassComment(currentClass, get, "Gets the " + pre+ "variable value for " + vname, true);
                    // add code block
                    generateVariableGetBody(jobj, sjm.getMethodCodeBlock(get), vars[i]);
                }
                // create the set method if it isn't found & updateable//
                if (set == null && vars[i].getUpdateableFlag() != JboAttribute.READONLY) {
                    // The parameter is named "value" to match the argument text built in
                    // generateVariableSetBody.
                    set = sjm.addClassMethod(currentClass, "set" + vname, "void", ejbtypename, "value",
                                  Modifier.PUBLIC);
                    Object setbody = sjm.getMethodCodeBlock(set);
                    // add javadoc
                    sjm.addClassComment(currentClass, set, "Sets <code>value</code> for " + pre+"variable " + vname, true);
                    // add code block
                    generateVariableSetBody(jobj, setbody, vars[i]);

                } else if (set != null && vars[i].getUpdateableFlag() == JboAttribute.READONLY) {
                    // remove set method since it should not be updateable.
                    JboFileUtil.removeClassMethod(currentClass, set);
                }
            } // for
            // unset the flag queried
            ((JboVariableManager)vg).setDeleteAllAccessors(false);
        }
    }

    /**
     * A null kind is never a bind variable; only the exact kind "where" is.
     */
    protected static boolean isBindVariable(Variable var)
    {
        String BIND_VAR_KIND = "where";
        String kind = var.getVariableKind();
        if (kind == null)
        {
            return false;
        }
        return BIND_VAR_KIND.equals(kind);
    }

    protected static Object findSetter(Object currentClass, String vname, String atype) {

        StringBuffer sbuf_name = new StringBuffer(vname.length() + 4);
        sbuf_name.append("set");
        sbuf_name.append(vname);
        // Looks up "set" plus the name; Dept gives setDept.
        return JboFileUtil.findClassMethod(currentClass, sbuf_name.toString(), "void", 1);
    }

    protected static Object findGetter( Object currentClass, String vname) {
        StringBuffer sbuf_name = new StringBuffer( vname.length() + 4);
        sbuf_name.append("get");
        sbuf_name.append(vname);
        // Looks up "get" plus the name; Dept gives getDept.
        return JboFileUtil.findClassMethod(currentClass, sbuf_name.toString(), null, 0);

    }

    protected static void generateVariableSetBody(JboBaseObject jobj,
                                                  Object setbody, Variable var) {
        SysJavaUtil sjm = SysIde.getJavaUtil();
        // For Dept, the argument text is "Dept", value, which relies on the setter parameter being
        // named value.
        StringBuffer sbuf_params = new StringBuffer("\"");
        sbuf_params.append( var.getName());
        sbuf_params.append("\", value");

        sjm.addCodeBlockMethodCall(setbody, jobj.getVariableSetValueMethodCall(var), sbuf_params.toString());

    }
    protected static void generateVariableGetBody(JboBaseObject jobj,
                                                  Object getbody, Variable var) {
        SysJavaUtil sjm = SysIde.getJavaUtil();
        String atype = ((VariableImpl)var).getJavaTypeName();
        // The opening "(" is added at the return below. With type T and variable Dept, the result
        // is (T)call("Dept").
        StringBuffer sbuf_params = new StringBuffer().append(atype);
        sbuf_params.append(")");
        sbuf_params.append(jobj.getVariableGetValueMethodCall(var));
        sbuf_params.append("(\"");
        sbuf_params.append(var.getName());
        sbuf_params.append("\")");
        sjm.addCodeBlockReturn(getbody, "(" + sbuf_params.toString());
    }

    /**
     * Either accessor may be absent; each is removed only if found.
     */
    protected static void removeVariableMethods(Object currentClass, Variable deletedVar) {
        String vname = deletedVar.getName();
        String atype = ((VariableImpl)deletedVar).getJavaTypeName();
        Object getter = findGetter( currentClass, vname);
        Object setter = findSetter( currentClass, vname, atype);

        if (getter != null) {
            JboFileUtil.removeClassMethod(currentClass, getter);
         }

        if (setter != null) {
            JboFileUtil.removeClassMethod(currentClass, setter);
         }
    }

    /**
     * A variable has no owner in a class hierarchy; always returns null.
     */
    public JboObject getOwner() {
            // With this implementation, the bundle methods below return null or do nothing.
            return null;
    }


    /**
    * Get static string in the Bundle file
    */
    public final String getAttributeResourceWithSuffix(String suffix)     {
        if (getOwner() != null) {
            // The key is name + "_" + suffix, so Dept with LABEL gives Dept_LABEL.
            return getOwner().getResourceString(new StringBuffer(getName()).append("_").append(suffix).toString());
        }
        else
            return null;
    }

    /**
    * Set or update string in the bundle file
    */
    public final void setAttributeResourceWithSuffix(String suffix, String val, LocaleContext context) {
        if (getOwner() != null)
            getOwner().setResourceString(new StringBuffer(getName()).append("_").append(suffix).toString(), val, context);
    }

    public final void setAttributeResourceWithSuffix(String suffix, String val) {
        if (getOwner() != null) 
            getOwner().setResourceString(new StringBuffer(getName()).append("_").append(suffix).toString(), val);
    }  
                                           
}
