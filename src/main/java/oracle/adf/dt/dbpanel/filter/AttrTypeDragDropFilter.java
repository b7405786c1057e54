/*
 * Decides whether a control may be dropped onto an attribute node by checking the attribute's Java
 * type against a fixed table of binding criteria that the constructor builds. Each criterion pairs
 * a binding type and a control class with the Java type names that class accepts. A drop check
 * finds the first criterion naming the control class and allows the drop only if it also accepts
 * the binding type and Java type. Otherwise it stores that criterion in mFailedCriteria, which
 * getErrorMessage turns into text, so getErrorMessage is meaningful only after a drop check.
 * Non-attribute nodes and control classes named by no criterion are always allowed.
 */
package oracle.adf.dt.dbpanel.filter;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;
import oracle.binding.meta.VariableDefinition;

public class AttrTypeDragDropFilter extends AbstractAttrDragDropFilter {
    public AttrTypeDragDropFilter() {
        initCriteria();
    }

    /**
     * Exact type names shared by the slider, scroll bar and progress bar criteria; matching uses
     * String.equals, so a primitive name such as int is not in this list and does not match.
     */
    public static final String[] KNOWN_NUMBER_TYPE = {
        "Number",
        "java.lang.Number",
        "java.lang.Byte",
        "java.lang.Double",
        "java.lang.Float",
        "java.lang.Integer",
        "java.lang.Short",
        "java.lang.Long",
        "java.math.BigDecimal",
        "java.math.BigInteger",
        "oracle.jbo.domain.Number"
    };

    /**
     * Order matters, because drop checks stop at the first criterion whose control class matches;
     * OrdImageDomain appears in two entries, but under different control classes, so the two never
     * compete.
     */
    void initCriteria() {
        this.mBindingCriteria =
                new BindingCriteria[] {
                    new BindingCriteria("DCDefaultControl",
                                        "oracle.jbo.uicli.controls.JUArrayComboBox",
                                        new String[] {"oracle.jbo.domain.Array"}),
                    new BindingCriteria("DCDefaultControl",
                                        "oracle.ord.controls.OrdMediaControl",
                                        new String[] {
                                            "oracle.ord.im.OrdAudioDomain",
                                            "oracle.ord.im.OrdImageDomain",
                                            "oracle.ord.im.OrdVideoDomain"
                                        }),
                    new BindingCriteria("DCDefaultControl",
                                        "oracle.jbo.uicli.controls.JUImageControl",
                                        new String[] {
                                            "oracle.ord.im.OrdImageDomain",
                                            "oracle.jbo.domain.BlobDomain",
                                            "oracle.jbo.domain.Raw"
                                        }),
                    new BindingCriteria("DCSliderAttr", "javax.swing.JSlider",
                                        KNOWN_NUMBER_TYPE),
                    new BindingCriteria("DCScrollBarAttr",
                                        "javax.swing.JScrollBar",
                                        KNOWN_NUMBER_TYPE),
                    new BindingCriteria("DCProgressBarAttr",
                                        "javax.swing.JProgressBar",
                                        KNOWN_NUMBER_TYPE)
                };
    }

    BindingCriteria[] getBindingCriteria() {
        return mBindingCriteria;
    }

    /**
     * Widens the base test so that scalar method return nodes also count, but a node without a
     * definition is still rejected before either case is tested.
     */
    public boolean isSelectedNodeAnAttr(DataControlTreeNode selectedNode) {
        Definition def = selectedNode.getDefinition();
        if ((def != null) &&
            ((def.getDefinitionType() == Definition.TYPE_ATTRIBUTE) ||
             (selectedNode.isScalarMethodReturnNode()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A control class named in the table is still reported as unsupported when the node is not an
     * attribute or scalar return.
     */
    public boolean isSupportsControlClass(String controlClass,
                                          DataControlTreeNode selectedNode) {
        if (isSelectedNodeAnAttr(selectedNode)) {
            return isSupportsControlClass(controlClass);
        } else {
            return false;
        }
    }

    /**
     * returns true if the controlClass is present in any of the binding
     * criteria.
     */
    public boolean isSupportsControlClass(String controlClass) {
        BindingCriteria[] bindingCriteria = getBindingCriteria();
        for (int i = 0; i < bindingCriteria.length; ++i) {
            if (bindingCriteria[i].supportsControlClass(controlClass)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllowControlDrop(String bindingType, String controlClass,
                                      DataControlTreeNode selectedNode) {
        // Clears the previous failure so that getErrorMessage cannot report a stale criterion
        // after a later check passes.
        mFailedCriteria = null;
        if (isSelectedNodeAnAttr(selectedNode)) {
            // The Java type name read here is compared by exact string match against the
            // criterion's list.
            VariableDefinition attr = (VariableDefinition) getDefinition(selectedNode);
            String javaType = attr.getJavaTypeString();
            BindingCriteria[] bindingCriteria = getBindingCriteria();
            for (int i = 0; i < bindingCriteria.length; ++i) {
                // Only the first criterion for this control class is consulted. For example, a
                // JSlider with binding DCSliderAttr on a java.lang.Integer attribute skips the
                // first three entries, matches the fourth and is allowed; on java.lang.String the
                // same entry fails and becomes the failed criterion.
                if (bindingCriteria[i].supportsControlClass(controlClass)) {
                    if (bindingCriteria[i].supports(bindingType, controlClass,
                                                    javaType)) {
                        return true;
                    } else {
                        mFailedCriteria = bindingCriteria[i];
                        return false;
                    }
                }
            }
            // No criterion names this control class, so no type restriction applies.
            return true;
        } else {
            return true; // all set go for other types
        }
    }

    /**
     * Same rule as the node-based check, but takes the Java type directly, for callers that have
     * no tree node.
     */
    public boolean isAllowControlDrop(String bindingType, String controlClass,
                                      String javaType) {
        mFailedCriteria = null;
        BindingCriteria[] bindingCriteria = getBindingCriteria();
        for (int i = 0; i < bindingCriteria.length; ++i) {
            if (bindingCriteria[i].supportsControlClass(controlClass)) {
                if (bindingCriteria[i].supports(bindingType, controlClass,
                                                javaType)) {
                    return true;
                } else {
                    mFailedCriteria = bindingCriteria[i];
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reflects only the most recent drop check; it is empty when that check passed, or when no
     * check has run yet.
     */
    public String getErrorMessage() {
        if (mFailedCriteria != null) {
            return mFailedCriteria.getErrorMessage();
        } else {
            return "";
        }
    }


    /**
     * Filled once by initCriteria in the constructor and read by every check.
     */
    BindingCriteria[] mBindingCriteria;
    /**
     * Set only when a drop check fails, and reset at the start of each drop check.
     */
    BindingCriteria mFailedCriteria;
}
