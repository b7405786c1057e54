package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.util.EventListener;

/*
    This interface declares methods that will be fired depending on UI
    changes occuring in the design-time
*/

public interface JboUIListener extends EventListener
{
  /**
   * Each BUTTON_ value is the sum of the RETURN_ values it can produce: YES_NO 12 = 4 + 8,
   * YES_NO_CANCEL 14 = 4 + 8 + 2, OK_CANCEL 3 = 1 + 2, OK 1.
   */
  public static final int BUTTON_OK                     = 1;
  public static final int BUTTON_YES_NO                 = 12;
  public static final int BUTTON_YES_NO_CANCEL          = 14;
  public static final int BUTTON_OK_CANCEL              = 3;
  public static final int RETURN_YES                    = 4;
  public static final int RETURN_NO                     = 8;
  public static final int RETURN_CANCEL                 = 2;
  public static final int RETURN_OK                     = 1;
  /**
   * RETURN_CLOSED is 0, so it matches no button bit.
   */
  public static final int RETURN_CLOSED                 = 0;
  /**
   * ICON_ values form a separate set and overlap numerically with the others.
   */
  public static final int ICON_ERROR                    = 0;
  public static final int ICON_INFORMATION              = 1;
  public static final int ICON_QUESTION                 = 3;

  // called to display a message box and returns result in a similar to BUTTON_XXX style
  int  messageBox(String caption, String text, int button, int icon);

  // displays a helpful error message box
  void errorMessageBox(String title, Throwable e);

  // called to really create the Connections and BC4J project within the JBO Application
  void createBOM(final JboApplication application);

  // called to return an instance of a valid connection after creating one user did not create
  Connection getConnection(JboApplication application, String name);

  void beep();

  void updateUI();
}
