package oracle.jbo.dt.jdevx.ui;

// Runs the system dialogs initialization when this class is loaded.
public class JdxInit {
  /**
   * Evaluated once, when the class is initialized. The field keeps the returned result.
   */
  public static boolean bInit = JdxJboAddin.doSystemDialogsInit();
}
