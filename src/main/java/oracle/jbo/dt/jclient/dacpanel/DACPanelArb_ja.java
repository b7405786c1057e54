package oracle.jbo.dt.jclient.dacpanel;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
      Array based resource bundle for the jclient/dacpanel package
      The locale 'ja' is added to DACPanelArb.java/ DACPanelArb Array based resource bundle.<BR>
*/
public final class DACPanelArb_ja extends ArrayResourceBundle {
  /**
   * Set once in the static block; all static getters below read from it.
   */
  private static final ArrayResourceBundle resources;

  /**
   * Same indices as DACPanelArb: a constant must select the matching text in both bundles, so both
   * arrays change together.
   */
  public static final int WIZ_NAME = 0;
  public static final int GALLERY_ICON_GIF = 1;
  public static final int ERR_TITLE = 2;
  public static final int MESSAGE_NO_PROJECT = 3;
  public static final int PANEL_WIZARD_NAME = 4;
  public static final int TEMPLATE_SELECTION = 5;
  public static final int VIEW_SELECTION = 6;
  public static final int ATTRIBUTE_SELECTION = 7;
  public static final int FILE_NAME = 8;
  public static final int WIZARD_TITLE = 9;
  public static final int WELCOME_LABEL = 10;
  public static final int WELCOME_TITLE = 11;
  public static final int WELCOME_DESCRIPTION = 12;
  public static final int STEP1 = 13;
  public static final int STEP2 = 14;
  public static final int STEP3 = 15;
  public static final int STEP4 = 16;
  public static final int STEP5 = 17;
  public static final int FINISH_LABEL = 18;
  public static final int TECH_NAME = 19;
  public static final int TOP_LABEL = 20;
  public static final int PANEL_DESC = 21;
  public static final int SELECT_VIEW = 22;
  public static final int PANEL_ADVISORY = 23;
  public static final int PANEL_NAME = 24;
  public static final int PANEL_ERROR = 25;
  public static final int PANEL_FILENAME_INVALID = 26;
  public static final int PANEL_PACNAME_INVALID = 27;
  public static final int RUNNABLE = 28;

  static {
      // Looked up under DACPanelArb's name and class loader, the same call DACPanelArb makes. This
      // class's own entries are reached only through getContents.
      resources = (ArrayResourceBundle) BundleLoader.getBundle(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.class.getName(),
                                                               oracle.jbo.dt.jclient.dacpanel.DACPanelArb.class.getClassLoader());
  }

   public static final ArrayResourceBundle getInstance()
   {
       return resources;
   }

  /**
   * The index should be one of the constants above; the loaded bundle performs the lookup.
   */
  public static String getString(int index) {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index) {
    return resources.getCharImpl(index);
  }

  public static Integer getInteger(int index) {
    return resources.getIntegerImpl(index);
  }

  /**
   * The bundle reads its entries through this array, so their order is the contract with the index
   * constants.
   */
  protected Object[] getContents() {return contents;}
  private static final Object[] contents = {
    // LOCALIZE THIS
    "JUI\u30d1\u30cd\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3002" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "dac_panl.gif" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u306b\u306f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u5fc5\u8981\u3067\u3059" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u9078\u629e" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb\u30fb\u30d3\u30e5\u30fc" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u5c5e\u6027\u306e\u9078\u629e" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d5\u30a1\u30a4\u30eb\u540d" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "ADF Swing\u30d1\u30cd\u30eb\u3092\u4f5c\u6210" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u3088\u3046\u3053\u305d" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "ADF Swing\u30d1\u30cd\u30eb\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\n\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306fADF Swing\u30d1\u30cd\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\n" + // NOI18N
    "\u6b21\u306e\u60c5\u5831\u304c\u8981\u6c42\u3055\u308c\u307e\u3059\u3002"
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u4f7f\u7528\u3059\u308b\u30d5\u30a9\u30fc\u30e0\u751f\u6210\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u306e\u9078\u629e" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u5c5e\u6027\u306e\u9078\u629e" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u751f\u6210\u3059\u308b\u3059\u3079\u3066\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u7d42\u4e86" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "ADF Swing" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f1\u3064\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u3053\u306e\u30d1\u30cd\u30eb\u306f\u9078\u629e\u3055\u308c\u305f\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30fc\u30bf\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e(&V):" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "'\u30d1\u30cd\u30eb' Java\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb\u540d(&M):" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb\u30fb\u30a8\u30e9\u30fc" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u30d1\u30cd\u30eb\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u7121\u52b9\u3067\u3059" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\u5b9f\u884c\u53ef\u80fd\u30d1\u30cd\u30eb\u306e\u751f\u6210(&G)" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

  };
  /**
   * Takes the same indices as getString; GALLERY_ICON_GIF names a file, not display text.
   */
  public static Icon getIcon(int index) {
    return resources.getIconImpl(index);
  }
  public static Image getImage(int index) {
    return resources.getImageImpl(index);
  }
}
