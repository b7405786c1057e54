/*
 * Holds the texts and icon names of the empty panel and form wizards in one Object array and
 * serves them by index. The int constants are positions in contents, so EMPTY_FRAME_WIZARD_NAME =
 * 6 selects the seventh entry, Empty Form. The static helpers all go through the single bundle
 * loaded at class initialisation, whose getContents returns that array. Adding or removing an
 * entry shifts every later index, so constants and array must change together.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DACPanelArb extends ArrayResourceBundle {
  /**
   * Loads the bundle by this class's name with its own class loader.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(DACPanelArb.class.getName(), DACPanelArb.class.getClassLoader());
  /**
   * Indices run from 0 to 45 without gaps, one per entry of contents, which holds 46 items.
   */
  public static final int WIZ_NAME = 0;
  public static final int GALLERY_ICON_GIF = 1;
  /**
   * Index 2 holds dac_form.png, the image DACFrameWizard loads through getIcon for its gallery
   * icon.
   */
  public static final int GALLERY_ICON_GIF_FORM = 2;
  public static final int ERR_TITLE = 3;
  public static final int MESSAGE_NO_PROJECT = 4;
  public static final int EMPTY_PANEL_WIZARD_NAME = 5;
  public static final int EMPTY_FRAME_WIZARD_NAME = 6;
  public static final int TECH_NAME = 7;
  public static final int TEMPLATE_SELECTION = 8;
  public static final int VIEW_SELECTION = 9;
  public static final int ATTRIBUTE_SELECTION = 10;
  public static final int FILE_NAME = 11;
  public static final int WIZARD_TITLE = 12;
  public static final int PWELCOME_LABEL = 13;
  public static final int PWELCOME_TITLE = 14;
  public static final int PWELCOME_DESCRIPTION = 15;
  public static final int PSTEP1 = 16;
  public static final int PSTEP2 = 17;
  public static final int PFINISH_LABEL = 18;
  public static final int PTOP_LABEL = 19;
  public static final int PPANEL_DESC = 20;
  public static final int PFRAME_DESC = 21;
  public static final int PIFRAME_DESC = 22;
  public static final int TITLE_APPMOD = 23;
  public static final int TITLE_FRAMENAME = 24;
  public static final int TITLE_FILENAMES = 25;
  public static final int FWELCOME_LABEL = 26;
  public static final int FWELCOME_TITLE = 27;
  public static final int FWELCOME_DESCRIPTION = 28;
  public static final int FSTEP1 = 29;
  public static final int FSTEP2 = 30;
  public static final int FFINISH_LABEL = 31;
  public static final int FTOP_LABEL = 32;
  public static final int FFRAME_DESC = 33;
  public static final int SELECTED_MODEL = 34;
  public static final int PANEL_ADVISORY = 35;
  public static final int PANEL_NAME = 36;
  public static final int PANEL_ERROR = 37;
  public static final int PANEL_CLASSNAME_INVALID = 38;
  public static final int PANEL_PACNAME_INVALID = 39;
  public static final int GENERATE_FRAME = 40;
  public static final int RUNNABLE = 41;
  public static final int INTERNALFRAME_SEL = 42;
  public static final int PANEL_SEL = 43;
  public static final int JCLIENT_EMPTY_PANEL_WIZARD_TITLE = 44;
  public static final int JCLIENT_EMPTY_FRAME_WIZARD_TITLE = 45;
  /**
   * Returns the shared bundle loaded once by the static initialiser, not a new instance.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  /**
   * Delegates to the shared bundle with the same index, so passing EMPTY_FRAME_WIZARD_NAME returns
   * Empty Form when the bundle serves this class's contents.
   */
  public static String getString(int i) {
    return resources.getStringImpl(i);
  }
  /**
   * Same index lookup for a char entry; every entry shown here is a String.
   */
  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }
  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }
  /**
   * Order is the contract: each position must match its constant. For example, entry 34, the view
   * selection prompt, is SELECTED_MODEL, and the trailing markers name a few of them. Texts that
   * span two lines are joined with + into one entry, so they still count once.
   */
  private static final Object[] contents = {
        "JUI Panel wizard.", 
        "dac_panl.png",
        "dac_form.png",
        "Application Error", 
        "this wizard requires a project", 
        "Empty Panel", 
        "Empty Form", 
        "ADF Swing", 

    /**
     * ******** messages for the panel.
     */
        "Template selection", 
        "View selection", 
        "Attribute selection", 
        "File name", 
        "Create ADF Swing Empty Panel", 
        "Welcome", 
        "Welcome to the Create ADF Swing Empty Panel Wizard", 
        "\nThis wizards creates an empty panel.\n"
        + "This allows you to develop a ADF Swing panel using the forms editor.", 
        "Select the client data model.", 
        "Provide the names of all the generated components.", 
        "Finish", 
        "This wizard will generate the following component(s).", 
        "Empty panel for you to use to develop a ADF Swing panel using the forms editor.", 
        "Form with bootstrap code, allowing you to test your panel standalone.", 
        "Empty internal frame for developing ADF Swing InternalFrame using forms editor.", 

    /**
     * ************ messages for the form generator.
     */
        "Data Model", 
        "Form name", 
        "File names", 
        "Welcome", 
        "Welcome to the Create ADF Swing Empty Form Wizard", 
        "\nThis wizard creates an empty form.\n"
        + "This form provides the bootstrap code establishing a connection to the middle tier.", 
        "Select the client data model.", 
        "Provide the name of the generated form.", 
        "Finish", 
        "This wizard will generate the following component.", 
        "Form containing the application bootstrap code.", 

        "Select the View you want to generate a panel for",  /*SELECTED_MODEL*/
        "Define the name of the 'panel/frame' java class", 
        "Pane&l or Frame name:", 
        "Panel error", 
        "File definition for 'panel/frame' is not valid", 
        "Package name for 'panel/frame' is not valid", 
        "Generate a form that runs this panel/frame:", 
        "&Generate a runnable panel/frame",  /*RUNNABLE*/
        "&InternalFrame",  /*INTERNALFRAME_SEL*/
        "P&anel",  /*PANEL_SEL*/
        "Create ADF Swing Empty Panel/InternalFrame", 
        "Create ADF Swing Empty Form", 
    };
  /**
   * Supplies the array to the ArrayResourceBundle base class, which serves the index lookups from
   * it.
   */
  protected Object[] getContents() {
    return contents;
  }
  /**
   * Meant for the icon keys, whose entries are image file names such as dac_panl.png at index 1.
   */
  public static Icon getIcon (int key) {
    return resources.getIconImpl(key);
  }
  /**
   * Takes the same keys as getIcon and returns an AWT Image.
   */
  public static Image getImage (int key) {
    return resources.getImageImpl(key);
  }
}
