package oracle.jbo.dt.util;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.dialogs.BaseMessageDialog;
import oracle.jbo.dt.system.SysIde;

/**
 * Deals with message box popups.
 */
public class JbuMessageBox {

    /**
     * BTN_ values are bit flags, and the combined ones are ORs. BTN_OK_Cancel 3 = 1|2, BTN_Yes_No
     * 12 = 4|8, BTN_Yes_No_Cancel 14 = 4|8|2. The methods below return one single flag.
     */
    public static final int BTN_None = 0;

    public static final int BTN_OK = 1;

    public static final int BTN_Cancel = 2;

    public static final int BTN_Yes = 4;

    public static final int BTN_No = 8;

    public static final int BTN_OK_Cancel = 3;

    public static final int BTN_Yes_No = 12;

    public static final int BTN_Yes_No_Cancel = 14;

    /**
     * These equal the JOptionPane message types (ERROR 0, INFORMATION 1, WARNING 2, QUESTION 3,
     * PLAIN -1). optionPaneMessageBox passes messageType straight through.
     */
    public static final int MSG_Error = 0;

    public static final int MSG_Information = 1;

    public static final int MSG_Confirmation = 3;

    public static final int MSG_Warning = 2;

    public static final int MSG_Message = -1;

    /**
     * Shows a message box through JOptionPane.
     * 
     * @param parent
     *            The parent component (the Dialog).
     * @param title
     *            The title for the message box.
     * @param message
     *            The message to put in the box.
     * @param messageType
     *            JOptionPane message type
     * @param buttons
     *            Buttons to display
     * 
     * @return result of the dialog
     */
    public static int optionPaneMessageBox(Component parent, 
                                           String title, 
                                           Object message, 
                                           int messageType, 
                                           int buttons) {
        if (title == null) {
            title = Res.getString(Res.DEFAULT_MESSAGE_TITLE);
        }
        //map my buttons to JO pane buttons
        int newbuttons = JOptionPane.DEFAULT_OPTION;
        // Any other value, including BTN_OK and BTN_None, keeps DEFAULT_OPTION.
        switch (buttons) {
        case JbuMessageBox.BTN_Yes_No:
            newbuttons = JOptionPane.YES_NO_OPTION;
            break;
        case JbuMessageBox.BTN_Yes_No_Cancel:
            newbuttons = JOptionPane.YES_NO_CANCEL_OPTION;
            break;
        case JbuMessageBox.BTN_OK_Cancel:
            newbuttons = JOptionPane.OK_CANCEL_OPTION;
            break;
        }

        // make sure there's a parent
        if (parent == null) {
            parent = SysIde.getIdeFrame();
        }

        // -1 remains if the dialog throws, and -1 is also CLOSED_OPTION. It matches no case below,
        // so the result is BTN_None.
        int result = -1;
        try {
          result =
              javax.swing.JOptionPane.showOptionDialog(parent, message, title, newbuttons, messageType, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int returnValue = JbuMessageBox.BTN_None;
        // map JO pane buttons to mine for return value
        switch (result) {
        // YES_OPTION and OK_OPTION are both 0. The caller's flags decide whether Yes or OK is
        // reported.
        case JOptionPane.YES_OPTION:
            returnValue = (buttons & JbuMessageBox.BTN_Yes) == JbuMessageBox.BTN_Yes ? JbuMessageBox.BTN_Yes
                    : JbuMessageBox.BTN_OK;
            break;
        case JOptionPane.NO_OPTION:
            returnValue = JbuMessageBox.BTN_No;
            break;
        case JOptionPane.CANCEL_OPTION:
            returnValue = JbuMessageBox.BTN_Cancel;
            break;
        }

        return returnValue;
    }

    /**
     * General purpose message box call
     * 
     * @param parent
     *            The parent component (the Dialog).
     * @param title
     *            The title for the message box.
     * @param message
     *            The message to put in the box.
     * @param messageType
     *            Message box type
     * @param buttons
     *            Buttons to display
     * 
     * @return result of the dialog
     */

    public static int messageBox(Component parent, String title, Object message, int messageType, int buttons) {
        return messageBox(parent, title, message, null, messageType, buttons);
    }

    /**
     * General purpose message box call with OK button label customization.
     * 
     * @param parent
     *            The parent component (the Dialog).
     * @param title
     *            The title for the message box.
     * @param message
     *            The message to put in the box.
     * @param OKLabel
     *            Label to use for the OK button
     * @param messageType
     *            Message box type
     * @param buttons
     *            Buttons to display
     * 
     * @return result of the dialog
     */

    public static int messageBox(Component parent, String title, Object message, String OKLabel, int messageType, int buttons) {

        // Yes/No/Cancel boxes are shown with a JOptionPane
        if (buttons == JbuMessageBox.BTN_Yes_No_Cancel) {
            return optionPaneMessageBox(parent, title, message, messageType, buttons);
        }
        /*
         * For the rest, we delegate to the BaseMessageDialog
         */

        int dialogType;

        if (title == null) {
            title = Res.getString(Res.DEFAULT_MESSAGE_TITLE);
        }

        int buttonMask = BaseMessageDialog.OK_BUTTON;
        int defaultButton;
        // OK/Cancel labels are the default. Only BTN_Yes_No switches both labels to Yes/No.
        String text1 = Res.getString(Res.OK_BUTTON);
        String text2 = Res.getString(Res.CANCEL_BUTTON);
        switch (buttons) {
        case BTN_Yes_No:
            buttonMask = BaseMessageDialog.OK_BUTTON | BaseMessageDialog.CANCEL_BUTTON;
            text1 = Res.getString(Res.YES_BUTTON);
            text2 = Res.getString(Res.NO_BUTTON);
            defaultButton = 0;
            break;
        case BTN_Yes_No_Cancel:
            buttonMask = BaseMessageDialog.OK_BUTTON | BaseMessageDialog.CANCEL_BUTTON;
            defaultButton = 1;
            break;
        case BTN_OK_Cancel:
            buttonMask = BaseMessageDialog.OK_BUTTON | BaseMessageDialog.CANCEL_BUTTON;
            defaultButton = 2;
            break;
        case BTN_OK:
            buttonMask = BaseMessageDialog.OK_BUTTON;
            defaultButton = 0;
            break;
        default:
            defaultButton = -1;
            break;
        }

        if (OKLabel != null) {
            // A custom label replaces the first button's text, even when that button is Yes.
            text1 = OKLabel;
        }
        // map message types to BaseMessageDialog dialog types
        switch (messageType) {
        case JbuMessageBox.MSG_Error:
            dialogType = BaseMessageDialog.ERROR;
            break;
        case JbuMessageBox.MSG_Warning:
            dialogType = BaseMessageDialog.WARNING;
            break;
        case JbuMessageBox.MSG_Confirmation:
            dialogType = BaseMessageDialog.QUESTION;
            break;
        default:
            dialogType = BaseMessageDialog.INFORMATION;
            break;
        }

        // make sure there's a parent
        if (parent == null) {
            parent = SysIde.getIdeFrame();
        }

        // Create the dialog box and do it
        BaseMessageDialog MsgBox = BaseMessageDialog.createMessageDialog(parent, title, dialogType);
        MsgBox.setMessage(message);
        MsgBox.setButtonMask(buttonMask);

        if (text1 != null) {
            // Resource labels mark the mnemonic with &, as in "&Yes". The key code must be read
            // before the marker is stripped from the shown text.
            int mnemonic = StringUtils.getMnemonicKeyCode(text1);
            MsgBox.setOKButtonText(StringUtils.stripMnemonic(text1));
            MsgBox.setOKButtonMnemonic(mnemonic);
        }

        if (text2 != null) {
            int mnemonic = StringUtils.getMnemonicKeyCode(text2);
            MsgBox.setCancelButtonText(StringUtils.stripMnemonic(text2));
            MsgBox.setCancelButtonMnemonic(mnemonic);
        }

        int retVal;
        // true means the first button was chosen. Otherwise No is returned when the No bit is set,
        // else Cancel. For example, BTN_Yes_No (12) & 4 is 4, so it reports Yes, while BTN_OK
        // declined reports Cancel.
        if (MsgBox.runDialog()) {
            retVal = (buttons & JbuMessageBox.BTN_Yes) == JbuMessageBox.BTN_Yes ? JbuMessageBox.BTN_Yes
                    : JbuMessageBox.BTN_OK;
        } else {
            retVal = (buttons & JbuMessageBox.BTN_No) == JbuMessageBox.BTN_No ? JbuMessageBox.BTN_No
                    : JbuMessageBox.BTN_Cancel;
        }

        return retVal;
    }

}




// END oracle.jbo.dt.util.JbuMessageBox
