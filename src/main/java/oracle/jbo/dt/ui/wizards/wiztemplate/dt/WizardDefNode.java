package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.TextNode;

/**
 * WizardDefNode class
 * Text node for wizard definition files.
 */
public class WizardDefNode extends TextNode {
    /**
     * Evaluates to ".wzx"; the empty strings add nothing.
     */
    public final static String ext ="" + "" + "." + "" + "wz" + "x";

    /**
     * WizardDefNode default constructor
     */
    public WizardDefNode() {
        // Both constructors set the same flags, so a node built either way can be deleted, renamed
        // and saved.
        getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.RENAMEABLE |
                            ElementAttributes.SAVEABLE);
    } // Constructor

    /**
     * WizardDefNode constructor with a URL.
     */
    public WizardDefNode(URL url) {
        super(url);
        getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.RENAMEABLE |
                            ElementAttributes.SAVEABLE);
    } // Constructor

    /*
     * Return the icon.
     */
    public Icon getIcon() {
        // Icon index 0 in Res, the "wzxnode.gif" entry.
        return Res.getIcon(Res.WIZARD_DEF_NODE_ICON);
    } // getIcon
} // WizardDefNode
