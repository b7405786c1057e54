/*
 * Supplies the Japanese text, mnemonic characters and image file names for the JNLP deployment
 * wizard as one flat array, addressed by int constants that are positions in that array. All the
 * static accessors forward to a single bundle object loaded once during class initialisation, so
 * callers reach entries through calls such as Res_ja.getString(WIZ_NAME) without creating an
 * instance. The instance side serves only the ArrayResourceBundle base, which takes the array
 * through getContents. Adding an entry means appending a value to contents and a constant whose
 * value is its new index, keeping both in the same order.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese string resources for Web Start Applet/Application deployment.
 */

public final class Res_ja extends ArrayResourceBundle {
  /**
   * Loaded once, when the class initialises, by asking BundleLoader for the bundle named after Res
   * rather than Res_ja, using Res's class loader; every static accessor below reads from this
   * object and not directly from the contents array declared in this class.
   */
  private static final ArrayResourceBundle resources =
                                           (ArrayResourceBundle) BundleLoader.getBundle(
                                           Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is the zero-based position of its entry in contents, running from 0 to 62 with
   * no gaps, so the array must hold exactly 63 entries in this order; WIZ_NAME, for example, reads
   * the first string. Because these are compile-time constants, their values are copied into
   * calling classes at compile time, so renumbering one also means recompiling its callers.
   */
  public static final int WIZ_NAME = 0;
  public static final int DAC_PANEL_PROJECT_TYPE = 1;
  /**
   * Index 2 holds the plain file name app_config.png rather than translated text, so the same name
   * is found at this position whatever the wording of the other entries.
   */
  public static final int GALLERY_ICON_GIF = 2;
  public static final int ERR_TITLE = 3;
  public static final int MESSAGE_NO_PROJECT = 4;
  public static final int WIZ_SHORT_LABEL = 5;
  public static final int WIZ_LONG_LABEL = 6;
  public static final int WIZARD_TITLE = 7;
  public static final int WELCOME_LABEL = 8;
  public static final int WELCOME_TITLE = 9;
  public static final int WELCOME_DESCR = 10;
  public static final int DATADEF_PANEL_TITLE = 11;
  public static final int NAMES_PANEL_TITLE = 12;
  public static final int APPLET_DESCRIPTION = 13;
  /**
   * The _MNEMONIC entries (14, 16, 21, 24, 27, 29, 32, 35, 59, 61) each hold a single escaped
   * character rather than a sentence, and are read with getMnemonic or getChar; each sits one or
   * two positions after the label it belongs to, as 14 does after 13.
   */
  public static final int APPLET_DESCRIPTION_MNEMONIC = 14;
  public static final int APPLICATION_DESCRIPTION = 15;
  public static final int APPLICATION_DESCRIPTION_MNEMONIC = 16;
  public static final int APPLICATION_DESCRIPTION_TOOLTIP = 17;
  public static final int APPLET_DESCRIPTION_TOOLTIP = 18;
  /**
   * JSP at 19, HTML at 22 and MAIN_CLASS at 25 each run label, tooltip, mnemonic. The description
   * pairs above instead keep their two tooltips together at 17 and 18, after both mnemonics.
   */
  public static final int JSP = 19;
  public static final int JSP_TOOLTIP = 20;
  public static final int JSP_MNEMONIC = 21;
  public static final int HTML = 22;
  public static final int HTML_TOOLTIP = 23;
  public static final int HTML_MNEMONIC = 24;
  public static final int MAIN_CLASS = 25;
  public static final int MAIN_CLASS_TOOLTIP = 26;
  public static final int MAIN_CLASS_MNEMONIC = 27;
  /**
   * From here the JNLP title, description and vendor entries run label, mnemonic, tooltip, which
   * differs from the JSP, HTML and MAIN_CLASS order, so an entry's position comes from its
   * constant's value, never from a naming pattern.
   */
  public static final int JNLP_TITLE = 28;
  public static final int JNLP_TITLE_MNEMONIC = 29;
  public static final int JNLP_TITLE_TOOLTIP = 30;
  public static final int JNLP_DESCRIPTION = 31;
  public static final int JNLP_DESCRIPTION_MNEMONIC = 32;
  public static final int JNLP_DESCRIPTION_TOOLTIP = 33;
  public static final int JNLP_VENDOR = 34;
  public static final int JNLP_VENDOR_MNEMONIC = 35;
  public static final int JNLP_VENDOR_TOOLTIP = 36;
  public static final int NAMES_PANEL_DESCR = 37;
  /**
   * Indexes 38 and 40 hold the unescaped words Title and Vendor, while 39 between them mixes ADF
   * Swing with escaped text.
   */
  public static final int DEFAULT_TITLE_TEXT = 38;
  public static final int DEFAULT_DESCRIPTION_TEXT = 39;
  public static final int DEFAULT_VENDOR_TEXT = 40;
  public static final int ERROR = 41;
  /**
   * Entries 42 and 43 are complete messages with no placeholder, so getString returns them whole
   * and no format argument is needed.
   */
  public static final int MAIN_CLASS_NULL_ERROR = 42;
  public static final int NO_JAVA_FILES_ERROR = 43;
  public static final int FINISH_TITLE_1 = 44;
  public static final int FINISH_DESCR = 45;
  public static final int FINISH_PANEL_TITLE = 46;
  /**
   * Indexes 47 and 48 hold the image file names WizardImage.gif and 16x16_Archive.gif, taken by
   * index through getIcon or getImage like any text entry.
   */
  public static final int WIZARD_ICON_GIF = 47;
  public static final int CUSTOM_DEPLOY_NODE_ICON = 48;
  public static final int CUSTOM_DEPLOY_NODE_DESCR = 49;
  /**
   * Entry 50 ends with a newline and contains a {0} placeholder, as does ERR_OVERWRITE at 53.
   * These are the only entries with a placeholder, which matches the one-argument format overload.
   */
  public static final int DEPLOY_NODE_LOG_OUT = 50;
  public static final int DEPLOY_MENU_ITEM = 51;
  /**
   * Entry 52 also ends with a newline, like 50, so any text appended after either starts on a new
   * line.
   */
  public static final int DEPLOYMENT_FINISHED_NOTIFICATION = 52;
  public static final int ERR_OVERWRITE = 53;
  public static final int RUN_EAR_CREATION_SCRIPT = 54;
  public static final int OPTIONS_PANEL_TITLE = 55;
  public static final int OPTIONS_PANEL_DESCR = 56;
  public static final int INCLUDE_GRAPH_TEXT = 57;
  public static final int GRAPH_TEXT_TOOLTIP = 58;
  public static final int GRAPH_MNEMONIC = 59;
  /**
   * The last group, 60 to 62, runs label, mnemonic, tooltip, whereas the graph group just before
   * it runs label, tooltip, mnemonic. Index 62 is the final one, so a new entry takes 63.
   */
  public static final int INCLUDE_INTERMEDIA_TEXT = 60;
  public static final int INTERMEDIA_MNEMONIC = 61;
  public static final int INTERMEDIA_TEXT_TOOLTIP = 62;

  /**
   * Returns the shared bundle loaded under Res's name, not a new Res_ja, so every caller gets the
   * same object that the other static methods read.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Forwards the index to the shared bundle's getStringImpl. Pass one of the constants above,
   * since the index is an array position and no range check is made here.
   */
  public static String getString(int i) {
    return resources.getStringImpl(i);
  }

  /**
   * Reads one char from the shared bundle; the single-character entries in contents are the
   * mnemonic positions listed above.
   */
  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }

  /**
   * Every entry in contents is written as a string literal, so what this returns for an index is
   * decided entirely by getIntegerImpl on the shared bundle.
   */
  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }

  /**
   * Hands the ArrayResourceBundle base the array it indexes. Java returns the array reference
   * itself, not a copy, so anything holding the result shares this static array.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Takes any number of substitution values as an array; the fixed-arity overloads below cover one
   * to three values without building an array at the call site.
   */
  public static String format(int i, Object[] args) {
    return resources.formatImpl(i, args);
  }

  /**
   * The one-value form suits entries 50 and 53, whose text has a single {0} placeholder.
   */
  public static String format(int i, Object arg1) {
    return resources.formatImpl(i, arg1);
  }

  public static String format(int i, Object arg1, Object arg2) {
    return resources.formatImpl(i, arg1, arg2);
  }

  public static String format(int i, Object arg1, Object arg2, Object arg3) {
    return resources.formatImpl(i, arg1, arg2, arg3);
  }

  /**
   * Takes the index of a file-name entry, such as 2, 47 or 48, and leaves resolving that name into
   * an icon to getIconImpl on the shared bundle.
   */
  public static Icon getIcon(int i) {
    return resources.getIconImpl(i);
  }

  /**
   * Same lookup as getIcon but asks the shared bundle for an AWT Image built from the named file
   * entry.
   */
  public static Image getImage(int i) {
    return resources.getImageImpl(i);
  }

  /**
   * Takes the index of one of the single-character mnemonic entries and leaves reading it to
   * getMnemonicImpl on the shared bundle.
   */
  public static char getMnemonic(int i) {
    return resources.getMnemonicImpl(i);
  }

  /**
   * Entries are listed in index order, one per constant, 63 in all, with non-ASCII text written as
   * Unicode escapes. Several source lines hold more than one entry, so count commas, not lines,
   * when locating an index; the first line holds indexes 0 to 2.
   */
  private static final Object contents[] = {
      "ADF Swing JNLP\u30A6\u30A3\u30B6\u30FC\u30C9\u3002", "\u30D5\u30A9\u30FC\u30E0", "app_config.png",
      "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
      "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u306B\u306F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u5FC5\u8981\u3067\u3059\u3002",
      "ADF Swing\u7528Java Web Start(JNLP)\u30D5\u30A1\u30A4\u30EB",
      "ADF Swing Java Web Start\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u3057\u307E\u3059\u3002\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u3001Java Web Start\u306E\u002E\u006A\u006E\u006C\u0070\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002\u307E\u305F\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u304A\u3088\u3073\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u7528\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3082\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u4F7F\u7528\u3057\u3066\u3001ADF Swing\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067ADF Swing\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u5B9F\u884C\u304A\u3088\u3073\u30C7\u30D7\u30ED\u30A4\u306B\u4F7F\u7528\u3059\u308B\u3001JNLP\u30D5\u30A1\u30A4\u30EB\u304A\u3088\u3073WAR\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002\n\n\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u6709\u52B9\u306B\u3059\u308B\u306B\u306F\u3001\u30CA\u30D3\u30B2\u30FC\u30BF\u3067\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u307E\u305F\u306F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u5185\u306E\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
      "Java Web Start\u30D5\u30A1\u30A4\u30EB\u306E\u4F5C\u6210", "\u3088\u3046\u3053\u305D",
      "Java Web Start\u30D5\u30A1\u30A4\u30EB\u4F5C\u6210\u30A6\u30A3\u30B6\u30FC\u30C9\u3078\u3088\u3046\u3053\u305D",
      "\n\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u306FADF Swing\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306EJNLP\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002\u6B21\u306E\u60C5\u5831\u3092\u5165\u529B\u3059\u308B\u3088\u3046\u8981\u6C42\u3055\u308C\u307E\u3059\n\n1. ADF\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30C7\u30FC\u30BF\u30FB\u30E2\u30C7\u30EB\n2. \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3/\u30A2\u30D7\u30EC\u30C3\u30C8\u30FB\u30AF\u30E9\u30B9\u306E\u540D\u524D\n3. JNLP\u30D5\u30A1\u30A4\u30EB\u306E\u30BF\u30A4\u30C8\u30EB\u3068\u305D\u306E\u4ED6\u306E\u5C5E\u6027",
      "\u30C7\u30FC\u30BF\u30FB\u30E2\u30C7\u30EB", "\u30D7\u30ED\u30D1\u30C6\u30A3",
      "\u30A2\u30D7\u30EC\u30C3\u30C8\u8A18\u8FF0\u3092\u751F\u6210", "\u0041",
      "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u8A18\u8FF0\u3092\u751F\u6210", "\u0047",
      "\u751F\u6210\u3055\u308C\u305FJNLP\u30D5\u30A1\u30A4\u30EB\u306F<application-desc>\u30BF\u30B0\u3092\u542B\u3080",
      "\u751F\u6210\u3055\u308C\u305FJNLP\u30D5\u30A1\u30A4\u30EB\u306F<applet-desc>\u30BF\u30B0\u3092\u542B\u3080",
      "JNLP\u3092\u52D5\u7684\u306B\u751F\u6210 - JSP",
      "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068\u30C7\u30D7\u30ED\u30A4\u4E2D\u306E\u30B3\u30FC\u30C9\u30FB\u30D9\u30FC\u30B9\u5C5E\u6027\u3092\u5909\u66F4\u3059\u308B\u5FC5\u8981\u304C\u306A\u304F\u306A\u308B",
      "\u004A", "static JNLP",
      "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068\u30C7\u30D7\u30ED\u30A4\u524D\u306B\u30B3\u30FC\u30C9\u30FB\u30D9\u30FC\u30B9\u5C5E\u6027\u3092\u624B\u52D5\u3067\u5909\u66F4\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B",
      "\u0053", "\u30E1\u30A4\u30F3\u30FB\u30AF\u30E9\u30B9\u003A",
      "\u30E1\u30A4\u30F3\u30FB\u30A8\u30F3\u30C8\u30EA\u30FB\u30DD\u30A4\u30F3\u30C8\u3068\u3057\u3066\u6A5F\u80FD\u3059\u308B\u30AF\u30E9\u30B9\u306E\u540D\u524D",
      "\u0043", "\u30BF\u30A4\u30C8\u30EB\u003A ", "\u0054",
      "Java Web Start\u306E'\u30BF\u30A4\u30C8\u30EB'\u3068\u3057\u3066\u8868\u793A\u3055\u308C\u308B\u30C6\u30AD\u30B9\u30C8",
      "\u8AAC\u660E\u003A ", "\u0044",
      "Java Web Start\u306E'\u8AAC\u660E'\u3068\u3057\u3066\u8868\u793A\u3055\u308C\u308B\u30C6\u30AD\u30B9\u30C8",
      "\u30D9\u30F3\u30C0\u30FC\u003A ", "\u0056",
      "Java Web Start\u306E'\u30D9\u30F3\u30C0\u30FC'\u3068\u3057\u3066\u8868\u793A\u3055\u308C\u308B\u30C6\u30AD\u30B9\u30C8",
      "\u3053\u306E\u30B9\u30C6\u30C3\u30D7\u3067\u306F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30E1\u30A4\u30F3\u30fb\u30A8\u30F3\u30C8\u30EA\u30fb\u30DD\u30A4\u30F3\u30C8\u3092\u9078\u629E\u3057\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3068\u30A2\u30D7\u30EC\u30C3\u30C8\u306E\u3069\u3061\u3089\u3092\u8D77\u52D5\u3059\u308B\u304B\u3092\u9078\u629E\u3057\u307E\u3059\u3002",
      "Title", "ADF Swing\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8", "Vendor", "\u30A8\u30E9\u30FC",
      "\u30E1\u30A4\u30F3\u30FB\u30AF\u30E9\u30B9\u306FNULL\u306B\u306F\u3067\u304D\u307E\u305B\u3093\u3002\u30E1\u30A4\u30F3\u30FB\u30AF\u30E9\u30B9\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
      "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306BJava\u30D5\u30A1\u30A4\u30EB\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u8FFD\u52A0\u3057\u3066\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
      "ADF SwingJNLP\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u6B21\u306E\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3057\u307E\u3059",
      "\n - \u9078\u629E\u3055\u308C\u305F\u30C7\u30FC\u30BF\u5B9A\u7FA9\u306EJNLP\u30D5\u30A1\u30A4\u30EB\n - ADF Swing\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u4F9D\u5B58JAR\u3092\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306B\u30B3\u30D4\u30FC\u3059\u308BJAR\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\n - ADF Swing\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9\u3092\u30A2\u30FC\u30AB\u30A4\u30D6\u3059\u308BJAR\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\n - \u4F9D\u5B58\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9\u3092\u30A2\u30FC\u30AB\u30A4\u30D6\u3059\u308BJAR\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\n\n\u4F9D\u5B58JAR\u3092\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u524D\u306B\u3001\u3059\u3079\u3066\u306EJAR\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u30C7\u30D7\u30ED\u30A4\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
      "\u7D42\u4E86", "WizardImage.gif", "16x16_Archive.gif", "ADF Swing\u30C7\u30D7\u30ED\u30A4\u30FB\u30CE\u30FC\u30C9",
      "\u30D5\u30A1\u30A4\u30EB{0}\u3078\u66F8\u8FBC\u307F\u4E2D \n", "\u30C7\u30D7\u30ED\u30A4",
      "\u002D\u002D\u002D\u002D  \u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u304C\u5B8C\u4E86\u3002  \u002D\u002D\u002D\u002D \n",
      "\u30D5\u30A1\u30A4\u30EB{0}\u304C\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002\u4E0A\u66F8\u304D\u3057\u307E\u3059\u304B\u3002",
      "ADF Swing Web Start\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u3001ADF Swing Web Start\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306BBC4J/jlib/bc4jlibs.ear\u3092\u4F5C\u6210\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\nBC4J/bin/create_jclient_ear.bat(\u307E\u305F\u306F\u30B7\u30A7\u30EB\u30FB\u30B9\u30AF\u30EA\u30D7\u30C8)\u3092\u5B9F\u884C\u3057\u3001EAR\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\u305D\u306E\u5F8C\u3001\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u5B9F\u884C\u3059\u308C\u3070\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u7528\u306BJNLP\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002",
      "\u30AA\u30D7\u30B7\u30E7\u30F3\u306EJAR", "\u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u306f\u3001ADF Swing\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u4f7f\u7528\u3059\u308b\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u9078\u629e\u3057\u307e\u3059\u3002\n\u3053\u308c\u306b\u3088\u308a\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u306eJAR\u304c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u308b\u304b\u3069\u3046\u304b\u304c\u6c7a\u5b9a\u3055\u308c\u307e\u3059\u3002",
      "\u30B0\u30E9\u30D5\u306EJAR\u30D5\u30A1\u30A4\u30EB\u3092\u542B\u3081\u308B",
      "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068\u30B0\u30E9\u30D5\u7528\u306EJAR\u30D5\u30A1\u30A4\u30EB\u304C\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306B\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u3055\u308C\u308B",
      "\u0047", "Oracle JUImageControl\u306EJAR\u30D5\u30A1\u30A4\u30EB\u3092\u542B\u3081\u308B",
      "\u0049", "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068Image Control\u306EJAR\u30D5\u30A1\u30A4\u30EB\u304C\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306B\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u3055\u308C\u308B"
    };

}
