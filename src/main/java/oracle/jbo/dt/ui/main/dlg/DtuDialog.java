package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Base of the design time dialogs: a panel with a row of buttons at the bottom, shown in its own
 * JDialog. The dialog keeps track of the dialogs that are open so that message boxes and sub
 * dialogs come up on top of the last one.
 */
public class DtuDialog extends JPanel implements DtiDialog
{
  /**
   * The action passed to DtiPanel.leave when the user moves to the next page.
   */
  public static final int ACTION_NEXT = 1;
  /**
   * The action passed to DtiPanel.leave when the user moves to the previous page.
   */
  public static final int ACTION_BACK = 2;
  /**
   * The action passed to DtiPanel.leave when the user presses Finish or OK.
   */
  public static final int ACTION_FINISH = 3;

  static final int DEFAULT_WIDTH = 640;
  static final int DEFAULT_HEIGHT = 460;

  // Dialogs shown and not yet closed, the last one on top.
  private static final ArrayList openDialogs = new ArrayList();
  // The component that had the focus when saveActiveDialogFocusOwner was called.
  private static Component savedFocusOwner;

  protected Frame ideFrame;
  protected Dialog ownerDialog;
  protected JDialog dialog;
  protected String title;
  protected boolean bModal = true;
  protected boolean bSubDlg;
  protected boolean bAutoSize;
  /**
   * Set once the dialog was closed with OK (or Finish) and its changes were applied.
   */
  protected boolean bApply;

  protected JPanel contentPanel = new JPanel(new BorderLayout());
  protected JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  protected JButton okButton;
  protected JButton cancelButton;
  protected JButton helpButton;

  public DtuDialog(Frame frame, String title, boolean bModal)
  {
    this(null, frame, title, bModal);
  }

  public DtuDialog(Dialog owner, Frame frame, String title, boolean bModal)
  {
    super(new BorderLayout());
    this.ownerDialog = owner;
    this.ideFrame = frame;
    this.title = title;
    this.bModal = bModal;
    add(contentPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    initButtonPanel();
  }

  /**
   * Fills the button row: OK, Cancel and Help.
   */
  protected void initButtonPanel()
  {
    okButton = createButton(Res.getString(Res.OK), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        doOk();
      }
    });
    cancelButton = createButton(Res.getString(Res.CANCELBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        doCancel();
      }
    });
    helpButton = createButton(Res.getString(Res.HELPBUTTON), new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        DtuUtil.help(getHelpUrl());
      }
    });
  }

  protected JButton createButton(String text, ActionListener listener)
  {
    JButton button = new JButton();
    ResourceUtils.resButton(button, text);
    button.addActionListener(listener);
    buttonPanel.add(button);
    return button;
  }

  //
  // Actions
  //

  /**
   * Called when OK is pressed; the dialog closes only when this returns true.
   */
  public boolean okAction()
  {
    return true;
  }

  /**
   * Called when the dialog is cancelled or closed from its window.
   */
  public void cancelAction()
  {
  }

  /**
   * The help topic of this dialog.
   */
  public String getHelpUrl()
  {
    return getClassHelpUrl(getClass().getName());
  }

  protected void doOk()
  {
    if (okAction())
    {
      bApply = true;
      closeDialog();
    }
  }

  protected void doCancel()
  {
    cancelAction();
    bApply = false;
    closeDialog();
  }

  /**
   * Hides and releases the dialog window.
   */
  protected void closeDialog()
  {
    if (dialog != null)
    {
      dialog.setVisible(false);
      dialog.dispose();
    }
  }

  //
  // DtiDialog
  //

  /**
   * Shows the dialog; a modal dialog returns when it is closed. Returns true when it was closed
   * with OK.
   */
  public boolean showDialog()
  {
    bApply = false;
    JDialog dlg = getDialog();
    if (bAutoSize)
    {
      dlg.pack();
    }
    else
    {
      dlg.pack();
      Dimension size = dlg.getSize();
      dlg.setSize(Math.max(size.width, DEFAULT_WIDTH), Math.max(size.height, DEFAULT_HEIGHT));
    }
    dlg.setLocationRelativeTo(dlg.getOwner());

    Frame frame = getIdeFrame();
    if (frame instanceof DtuFrame)
    {
      ((DtuFrame)frame).dialogOpened(this);
    }
    dlg.setVisible(true);
    return bApply;
  }

  public Border createComponentBorder()
  {
    return BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
  }

  public Border createComponentBorder(String title)
  {
    return BorderFactory.createTitledBorder(createComponentBorder(), title);
  }

  public void setFinishButtonEnabled(boolean yesno)
  {
    if (okButton != null)
    {
      okButton.setEnabled(yesno);
    }
  }

  /**
   * The window of this dialog. It is made on first use, owned by the active dialog when this is a
   * sub dialog, else by the owner dialog or the frame given.
   */
  public synchronized JDialog getDialog()
  {
    if (dialog == null)
    {
      Window owner = null;
      if (bSubDlg)
      {
        owner = getActiveDialog();
      }
      if (owner == null)
      {
        owner = ownerDialog;
      }
      if (owner == null)
      {
        owner = getIdeFrame();
      }
      dialog = new JDialog(owner, title, bModal ? Dialog.ModalityType.APPLICATION_MODAL
                                                : Dialog.ModalityType.MODELESS);
      dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      dialog.getContentPane().add(this, BorderLayout.CENTER);
      if (okButton != null)
      {
        dialog.getRootPane().setDefaultButton(okButton);
      }
      dialog.addWindowListener(new WindowAdapter() {
        public void windowOpened(WindowEvent e)
        {
          synchronized (openDialogs)
          {
            openDialogs.add(e.getWindow());
          }
        }

        public void windowClosing(WindowEvent e)
        {
          doCancel();
        }

        public void windowClosed(WindowEvent e)
        {
          synchronized (openDialogs)
          {
            openDialogs.remove(e.getWindow());
          }
          Frame frame = getIdeFrame();
          if (frame instanceof DtuFrame)
          {
            ((DtuFrame)frame).dialogClosed(DtuDialog.this);
          }
        }
      });
    }
    return dialog;
  }

  /**
   * The frame given, or the IDE's frame when none was given and an IDE is running.
   */
  public Frame getIdeFrame()
  {
    if (ideFrame == null && SysIde.getInstance() != null)
    {
      ideFrame = SysIde.getIdeFrame();
    }
    return ideFrame;
  }

  public boolean getApply()
  {
    return bApply;
  }

  public void setSubDlg(boolean subDlg)
  {
    bSubDlg = subDlg;
  }

  /**
   * Sets the title of the dialog window.
   */
  public void setTitle(String title)
  {
    this.title = title;
    if (dialog != null)
    {
      dialog.setTitle(title);
    }
  }

  public String getTitle()
  {
    return title;
  }

  /**
   * When set, the dialog takes its preferred size instead of the default wizard size.
   */
  public void setAutoSize(boolean autoSize)
  {
    bAutoSize = autoSize;
  }

  //
  // Active dialog helpers
  //

  /**
   * The help topic for a class name or a topic key: the help file followed by the short name.
   * For example "oracle.jbo.dt.ui.view.VONewAttributeDialog" gives "f1_bc_VONewAttributeDialog".
   */
  public static String getClassHelpUrl(String className)
  {
    String name = className.substring(className.lastIndexOf('.') + 1).trim().replace(' ', '_');
    return DtuUtil.JBO_HELP_CHM + "_" + name;
  }

  /**
   * The dialog shown last that is not closed yet, or null.
   */
  public static JDialog getActiveDialog()
  {
    synchronized (openDialogs)
    {
      for (int i = openDialogs.size() - 1; i >= 0; i--)
      {
        Window window = (Window)openDialogs.get(i);
        if (window instanceof JDialog && window.isDisplayable())
        {
          return (JDialog)window;
        }
      }
    }
    return null;
  }

  /**
   * Remembers the focus owner of the active dialog before another window is opened over it.
   */
  public static void saveActiveDialogFocusOwner()
  {
    JDialog active = getActiveDialog();
    savedFocusOwner = (active != null) ? active.getFocusOwner() : null;
  }

  /**
   * Brings the active dialog back to the front and gives the focus back to the component saved by
   * saveActiveDialogFocusOwner.
   */
  public static void activateActiveDialog()
  {
    JDialog active = getActiveDialog();
    if (active != null && active.isVisible())
    {
      active.toFront();
      if (savedFocusOwner != null && savedFocusOwner.isShowing()
          && DtuUtil.getParentWindow(savedFocusOwner) == active)
      {
        savedFocusOwner.requestFocus();
      }
    }
    savedFocusOwner = null;
  }
}
