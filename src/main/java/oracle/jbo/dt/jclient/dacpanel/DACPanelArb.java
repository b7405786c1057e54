package oracle.jbo.dt.jclient.dacpanel;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
      Array based resource bundle for the jclient/dacpanel  package.
      This bundle is created for the default locale.
*/
public final class DACPanelArb extends ArrayResourceBundle {
  /**
   * Loaded once in the static block below; every static getter reads from this bundle.
   */
  private static final ArrayResourceBundle resources;

  /**
   * Each constant is the position of its entry in contents: WIZ_NAME 0 is the first entry and
   * RUNNABLE 28 the 29th and last. Inserting an entry shifts every later index, so the constants
   * must move with it.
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
      // Looked up by this class's name through this class's own loader.
      resources = (ArrayResourceBundle) BundleLoader.getBundle(oracle.jbo.dt.jclient.dacpanel.DACPanelArb.class.getName(),
                                                               oracle.jbo.dt.jclient.dacpanel.DACPanelArb.class.getClassLoader());
  }

   public static final ArrayResourceBundle getInstance()
   {
       return resources;
   }

  /**
   * The index should be one of the constants above; the lookup itself is done by the loaded
   * bundle.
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
  /**
   * 29 entries, indices 0 to 28, each between a LOCALIZE THIS and an END marker. Entry 12 is two
   * literals joined with +, but it is still a single element.
   */
  private static final Object[] contents = {
    // LOCALIZE THIS
    "JUI Panel wizard." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "dac_panl.png" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Application Error" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "This wizard requires a project" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Panel" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Template Selection" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Panel View " // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Attribute Selection" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "File Names" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Create ADF Swing Panel" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Welcome" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Welcome to the Create ADF Swing Panel Wizard" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "\nThis wizard creates a ADF Swing panel.\n" + // NOI18N
    "You will be prompted for the following information."
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "What form generation template to use." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select the client data model." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select a view object." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select the attributes." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Provide the names of all the generated components." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Finish" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "ADF Swing" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "This wizard will create one component" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "This panel provides the data from the selected view object." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Select a &view object:" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Define the name of the 'panel' java class." // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Panel na&me:" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Panel error" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "File definition for 'panel' is not valid" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "Package name for 'panel' is not valid" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    "&Generate a runnable panel" // NOI18N
    , // END OF MATERIAL TO LOCALIZE

  };
  /**
   * Icon and image lookups take the same indices as strings; GALLERY_ICON_GIF names a file, not
   * display text.
   */
  public static Icon getIcon(int index) {
    return resources.getIconImpl(index);
  }
  public static Image getImage(int index) {
    return resources.getImageImpl(index);
  }
}
