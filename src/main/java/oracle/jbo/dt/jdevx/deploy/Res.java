/*
 * Holds the English deployment messages as an array indexed by int constants; for example, EJB is
 * 24 and selects the last entry, "EJB Session Beans". The static getters and format methods go
 * through a bundle that BundleLoader loads under this class's name and loader. Res_ja keeps the
 * same constants and order for the Japanese text.
 */
package oracle.jbo.dt.jdevx.deploy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

final public class Res extends ArrayResourceBundle
{

  /**
   * Loaded once, when the class initializes, and shared by every static accessor.
   */
  private static final ArrayResourceBundle resources = 
                                           (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is a position in contents. Adding or reordering a message means renumbering
   * these constants and keeping Res_ja's array in the same order.
   */
  public static final int DEPLOY_ERROR = 0;
  public static final int DEPLOY_CORBA_ERROR = 1;
  public static final int DEPLOY_EJB_ERROR = 2;
  public static final int BEGIN_ARCHIVE_DEPLOYMENT = 3;
  public static final int END_ARCHIVE_DEPLOYMENT = 4;
  public static final int BEGIN_CORBA_DEPLOYMENT = 5;
  public static final int END_CORBA_DEPLOYMENT = 6;
  public static final int BEGIN_EJB_DEPLOYMENT = 7;
  public static final int END_EJB_DEPLOYMENT = 8;
  public static final int BEGIN_PROJECT_BUILD = 9;
  public static final int END_PROJECT_BUILD = 10;
  public static final int PROJECT_BUILD_ERRORS = 11;
  public static final int DEPLOYMENT_ERRORS = 12;
  public static final int MIDDLETIER_PROFILE_NAME = 13;
  public static final int COMMON_PROFILE_NAME = 14;
  public static final int SERVER_PROFILE_NAME = 15;
  public static final int RTPUBLISH_PROFILE_NAME = 16;
  public static final int O9IAS = 17;
  public static final int WEBLOGIC = 18;
  public static final int JBO_9IAS_CLIENT_LIB = 19;
  public static final int O9IAS_JAR = 20;
  public static final int SAVE_ERROR = 21;
  public static final int CS = 22;
  public static final int VISIGENICS = 23;
  public static final int EJB = 24;

  /**
   * The order must match the constants above. Placeholders such as {0} are filled from the
   * arguments given to format.
   */
  private static final Object[] contents = 
    { "Error occurred in deployment to {0}.", 
      "Error occurred in JServer CORBA deployment to {0}.", 
      "Error occurred in EJB deployment to {0}.", 
      "*** Begin deployment to {0} ***", 
      "*** End deployment to {0} ***", 
      "*** Begin JServer CORBA deployment to {0} ***", 
      "*** End JServer CORBA deployment to {0} ***", 
      "*** Begin EJB deployment to {0} ***", 
      "*** End EJB deployment to {0} ***", 
      "*** Begin project make: {0} ***", 
      "*** End project make: {0} ***", 
      "*** Compilation errors occurred during project make.  Please fix the errors, then deploy again. ***", 
      "*** Unable to complete Business Components deployment due to errors. ***", 
      "Middle Tier", 
      "Common", 
      "Server", 
      "DefaultAppModuleServer", 
      "Oracle9iAS", 
      "WebLogic", 
      "BC4J Oracle9iAS Client", 
      "orion.jar", 
      "Error saving profile.", 
      "Simple Archive Files", 
      "CORBA Server for VisiBroker", 
      "EJB Session Beans" };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Looks up the message at index i, for example getString(CS) for "Simple Archive Files".
   */
  public static String getString(int i) {
    return resources.getStringImpl(i);
  }

  /**
   * Reads the entry at index i as a char through the shared bundle.
   */
  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }

  /**
   * Reads the entry at index i as an Integer through the shared bundle.
   */
  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }

  /**
   * Supplies the array that the bundle indexes.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Fills the {0}-style placeholders of message msgId from args.
   */
  public static String format(int msgId, Object[] args)
  {
    return resources.formatImpl(msgId, args); }

  /**
   * One-argument form, used with messages that have a single {0}, such as DEPLOY_EJB_ERROR.
   */
  public static String format(int msgId, Object arg0) { return resources.formatImpl(msgId, arg0); }

  /**
   * Two-argument form of format.
   */
  public static String format(int msgId, Object arg0, Object arg1) {
    return resources.formatImpl(msgId, arg0, arg1);
  }

  /**
   * Three-argument form of format.
   */
  public static String format(int msgId, Object arg0, Object arg1, Object arg2) { return resources.formatImpl(msgId, arg0, arg1, arg2); }
}
