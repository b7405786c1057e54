/*
 * Small icon button whose type constant selects its icon, disabled icon, tooltip, accessible name
 * and mnemonic, each looked up through a switch on type. Unless the look and feel is Motif, it is
 * fixed at 25 by 20 pixels. Disabling it also makes it unfocusable and moves focus to the next
 * component if it held focus. The four requestFocus overrides do nothing while it is disabled.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;

import javax.swing.JButton;
import javax.swing.UIManager;

import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.images.DtuImages;

/**
 * A button image with specialized sizes
 */
public class DtuShuttleButton extends JButton {
    static final Dimension dim = new Dimension(25, 20);
    /**
     * Stays 0 with the no-argument constructor, and 0 matches no case in the switches below.
     */
    protected int type;

    /**
     * Various types of click image buttons
     */
    public final static int LEFT = 1;
    public final static int ALL_LEFT = 2;
    public final static int RIGHT = 4;
    public final static int ALL_RIGHT = 8;
    /**
     * These values 1, 2, 4 and 8 equal those of LEFT, ALL_LEFT, RIGHT and ALL_RIGHT, so for
     * example LEFT and DELETE select the same button.
     */
    public final static int DELETE = 1;
    public final static int DELETE_ALL = 2;
    public final static int ADD = 4;
    public final static int ADD_ALL = 8;
    public final static int UP = 16;
    public final static int DOWN = 32;

    public DtuShuttleButton() {
        this.setSizes();
    }
    
    /**
     * @param type can be LEFT , RIGHT and so on
     */
    public DtuShuttleButton(int type) {
        // Sizes are first applied by the default constructor, before type is set.
        this();
        this.type = type;
        setIcon(DtuImages.getImageIcon(this.getImageName()));
        setToolTipText(this.getAccessibilityText(true));
        this.installMnemonic();
        setDisabledIcon(DtuImages.getImageIcon(this.getDisabledImageName()));
        this.setSizes();
        DtuUtil.setComponentAccessibleText(this, getAccessibilityText(false));
    }
    
    
    /** 
     * Override to ensure button not focusable when disabled
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps a disabled button out of focus traversal.
        this.setFocusable(enabled);
        this.doFocusCheck(enabled);           
    } 
    
    /** 
     * Only request focus when enabled
     */ 
     public void requestFocus() {
        if(isEnabled())
            super.requestFocus();
     }
     
     /** 
     * Only request focus when enabled
     */ 
     public boolean requestFocus(boolean temporary) {
        if(isEnabled()) 
          return super.requestFocus(temporary);
        else
          return false;
     }
     
     /** 
     * Only request focus when enabled
     */ 
     public boolean requestFocusInWindow() {
        if(isEnabled()) 
          return super.requestFocusInWindow();
        else
          return false;
     }
     
     /** 
     * Only request focus when enabled
     */ 
     public boolean requestFocusInWindow(boolean temporary) {
        if(isEnabled()) 
          return super.requestFocusInWindow(temporary);
        else
          return false;
     }
     
    /** 
     * Ensure that the focus is moved to the next component when disabled
     */ 
    protected void doFocusCheck(boolean enable) {
        // Focus moves on only when the button is disabled and currently owns focus.
        if((!enable || !isEnabled()) && isFocusOwner())     
            KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
    }
    
    protected void setSizes() {
        // Any look and feel whose class name contains motif, ignoring case, keeps its default
        // sizes.
        if (UIManager.getLookAndFeel().getClass().getName().toLowerCase().indexOf("motif") <0) {
            setMaximumSize(this.dim);
            setMinimumSize(this.dim);
            setPreferredSize(this.dim);
        } 
    }

    protected String getImageName() {
        switch (type) {
        case DELETE:
            return "shuttleLeft.png";
        case DELETE_ALL:
            return "shuttleLeftAll.png";
        case ADD:
            return "shuttleRight.png";
        case ADD_ALL:
            return "shuttleRightAll.png";
        case UP:
            return "shuttleOrderUp.png";
        case DOWN:
            return "shuttleOrderDown.png";
        }
        // An unknown type gets an empty image name.
        return "";
    }

    protected String getAccessibilityText(boolean includeMnemonic) {
        String text = "";

        int id = -1;

        switch (type) {
        case DELETE:
            id = 217;
            break;
        case DELETE_ALL:
            id = 218;
            break;
        case ADD:
            id = 219;
            break;
        case ADD_ALL:
            id = 220;
            break;
        case UP:
            id = 221;
            break;
        case DOWN:
            id = 222;
            break;
        }

        // id stays -1 for an unknown type, which leaves the text empty and adds no mnemonic hint.
        if (id >= 0) {
            text = Res.getString(id);
            if (includeMnemonic)
                text = this.addMnemonicKeyText(text);
        }

        return text;
    }
    
    public String addMnemonicKeyText(String text) {
      // On Windows the tooltip gets a space and the JAWS_HOT_KEY text appended. For other
      // platforms the text is returned unchanged.
      if(JboUtil.isWindows()) {
        // On Windows only, the mnemonic character is passed to JAWS_HOT_KEY as a one-character
        // string.
        Object [] args = {new StringBuffer().append("").append(getMnemonicKeyCode()).toString()};
        text = new StringBuffer().append(text).append(" ").append(Res.format(Res.JAWS_HOT_KEY, args)).toString();
      }
      return text; 
    }

    protected char getMnemonicKeyCode() {
        int id = -1;

        switch (type) {
        case DELETE:
            id = 224;
            break;
        case DELETE_ALL:
            id = 225;
            break;
        case ADD:
            id = 227;
            break;
        case ADD_ALL:
            id = 226;
            break;
        case UP:
            id = 228;
            break;
        case DOWN:
            id = 229;
            break;
        }

        // A space means no mnemonic, and installMnemonic then sets none.
        String mKey = " ";
        if (id >= 0)
            mKey = Res.getString(id);

        return mKey.charAt(0);
    }


    /**
     * The disabled icon is looked up by the same type cases as the enabled icon, with an empty
     * name for an unknown type.
     */
    protected String getDisabledImageName() {
        switch (type) {
        case DELETE:
            return "ShuttleLeftDisabled.gif";
        case DELETE_ALL:
            return "ShuttleLeftAllDisabled.gif";
        case ADD:
            return "ShuttleRightDisabled.gif";
        case ADD_ALL:
            return "ShuttleRightAllDisabled.gif";
        case UP:
            return "ShuttleOrderUpDisabled.gif";
        case DOWN:
            return "ShuttleOrderDownDisabled.gif";
        }
        return "";
    }

    
    public void installMnemonic() {
      char key = getMnemonicKeyCode();
      if(key != ' ')
          this.setMnemonic(key);
    }

}
