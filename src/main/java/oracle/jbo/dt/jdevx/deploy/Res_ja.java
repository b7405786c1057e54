/*
 * Japanese counterpart of Res. The same int constants index a contents array of translated
 * messages kept in the same order. The static accessors go through a bundle that BundleLoader
 * loads under Res's class name and class loader.
 */
package oracle.jbo.dt.jdevx.deploy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

final public class Res_ja extends ArrayResourceBundle
{

  /**
   * The lookup uses Res's name and loader, not those of this class.
   */
  private static final ArrayResourceBundle resources = 
                                           (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * These values must stay equal to those in Res, since both index arrays of the same layout.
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
   * Entries 16 through 20 are the same text as in Res. The rest are translations in the same
   * positions, keeping their {0} placeholders.
   */
  private static final Object[] contents = 
    { "{0}へのデプロイでエラーが発生しました。", 
      "{0}へのJServer CORBAデプロイメントでエラーが発生しました。", 
      "{0}へのEJBデプロイメントでエラーが発生しました。", 
      "*** {0}にデプロイ開始 ***", 
      "*** {0}にデプロイ完了 ***", 
      "*** {0}にJServer CORBAデプロイメント開始 ***", 
      "*** {0}へのJServer CORBAデプロイメント完了 ***", 
      "*** {0}にEJBデプロイメント開始 ***", 
      "*** {0}へのEJBデプロイメント完了 ***", 
      "*** プロジェクトのメイク開始: {0} ***", 
      "*** プロジェクトのメイク完了: {0} ***", 
      "*** プロジェクトのメイク中にコンパイル・エラーが発生しました。 エラーを修正してから、再デプロイしてください。 ***", 
      "*** エラーがあるため、ビジネス・コンポーネントのデプロイが完了できませんでした。 ***", 
      "中間層", 
      "共通", 
      "サーバー", 
      "DefaultAppModuleServer", 
      "Oracle9iAS", 
      "WebLogic", 
      "BC4J Oracle9iAS Client", 
      "orion.jar", 
      "プロファイル保存エラーです。", 
      "シンプル・アーカイブ・ファイル", 
      "VisiBroker用CORBAサーバー", 
      "EJBセッションBean" };

  /**
   * Returns the shared bundle that is loaded when the class initializes.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Looks up the message at index i through the shared bundle.
   */
  public static String getString(int i) {
    return resources.getStringImpl(i);
  }

  /**
   * Reads the entry at index i as a char.
   */
  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }

  /**
   * Reads the entry at index i as an Integer.
   */
  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }

  /**
   * Supplies the translated array that this bundle instance indexes.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Fills the placeholders of message msgId from args.
   */
  public static String format(int msgId, Object[] args)
  {
    return resources.formatImpl(msgId, args); }

  /**
   * One-argument form of format.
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
