/*
 * Holds hint and page-title text for several Swing client wizards and control binding editors as
 * an array-backed resource bundle. Each public int constant is an index into the contents array,
 * and the static getters look that index up through one bundle loaded when the class is
 * initialized. The contents array and the constant list must stay in the same order, because an
 * entry's position is its id. The inline marker beside each string names the constant it belongs
 * to.
 */
package oracle.jbo.dt.ui.jui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class defines the contents of the ADF JUI Gui Wizard hint text.
 * 
 */
public final class HintTextArb extends ArrayResourceBundle {
  /**
   * Loaded once during class initialization, with this class's fully qualified name as the bundle
   * base name and its own class loader. Every static getter reads through this single shared
   * instance, so a lookup never reloads the bundle.
   */
  private static final ArrayResourceBundle resources =
      (ArrayResourceBundle)BundleLoader.getBundle(HintTextArb.class.getName(), 
                                                  HintTextArb.class.getClassLoader());  
    
  /**
   * Returns the shared bundle itself, for callers that need the bundle object rather than a single
   * value.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  
  /**
   * stringId should be one of the constants below, 0 through 46. For example,
   * getString(PW_VIEW_TITLE) reads index 16, the text asking the user to pick a view object for
   * the panel.
   */
  public static String getString(int stringId)
  {
      return resources.getStringImpl(stringId);
  }

  /**
   * Delegates to the bundle's getCharImpl, using the same index scheme as getString.
   */
  public static char getChar(int charId)
  {
      return resources.getCharImpl(charId);
  }

  /**
   * Delegates to the bundle's getIntegerImpl, using the same index scheme as getString.
   */
  public static Integer getInteger(int integerId)
  {
      return resources.getIntegerImpl(integerId);
  }

  /**
   * Supplies the backing array that the bundle base class indexes into. It returns the static
   * array itself, so the ids below always match positions in it.
   */
  protected Object[] getContents()
  {
      return contents;
  }

  /**
   * Form wizard ids, 0 to 11: the welcome title and two welcome paragraphs, then one title per
   * page, from form type and layout through data model, views, master and detail attributes and
   * file names to finish.
   */
  public static final int FW_WELCOME_TITLE = 0;
  public static final int FW_WELCOME_1 = 1;
  public static final int FW_WELCOME_2 = 2;
  public static final int FW_TYPE_TITLE = 3;
  public static final int FW_LAYOUT_TITLE = 4;
  /**
   * The data model page text tells the user to click New when no data model exists yet, as
   * EPW_VIEW_TITLE and FPW_VIEW_TITLE also do.
   */
  public static final int FW_DATAMODEL_TITLE = 5;
  public static final int FW_VIEWS_TITLE = 6;
  /**
   * One page title covers choosing both master and detail view objects, while attribute selection
   * is split across the two pages that follow.
   */
  public static final int FW_MASTER_VIEWS_TITLE = 7;
  public static final int FW_MASTERATTS_TITLE = 8;
  public static final int FW_DETAILATTS_TITLE = 9;
  public static final int FW_FILENAMES_TITLE = 10;
  /**
   * Last form wizard id. PW_WELCOME_TITLE follows at 12 with no gap, so ids run densely from 0.
   */
  public static final int FW_FINISH_TITLE = 11;

  /**
   * Panel wizard ids, 12 to 19. They follow the form wizard layout but have a single view page and
   * a single attributes page in place of the data model, master and detail pages.
   */
  public static final int PW_WELCOME_TITLE = 12;
  public static final int PW_WELCOME_1 = 13;
  public static final int PW_WELCOME_2 = 14;
  public static final int PW_LAYOUT_TITLE = 15;
  public static final int PW_VIEW_TITLE = 16;
  public static final int PW_ATTS_TITLE = 17;
  public static final int PW_FILENAMES_TITLE = 18;
  public static final int PW_FINISH_TITLE = 19;

  /**
   * Empty panel or internal frame wizard ids, 20 to 25: welcome title, two welcome paragraphs,
   * then the view, file names and finish pages. The view page text actually asks for a data model.
   */
  public static final int EPW_WELCOME_TITLE = 20;
  public static final int EPW_WELCOME_1 = 21;
  public static final int EPW_WELCOME_2 = 22;
  public static final int EPW_VIEW_TITLE = 23;
  public static final int EPW_FILENAMES_TITLE = 24;
  public static final int EPW_FINISH_TITLE = 25;

  /**
   * Empty form wizard ids, 26 to 31, with the same six-slot shape as the empty panel block
   * directly above.
   */
  public static final int FPW_WELCOME_TITLE = 26;
  public static final int FPW_WELCOME_1 = 27;
  public static final int FPW_WELCOME_2 = 28;
  public static final int FPW_VIEW_TITLE = 29;
  public static final int FPW_FILENAMES_TITLE = 30;
  public static final int FPW_FINISH_TITLE = 31;

  /**
   * Client data model wizard ids, 32 to 37: welcome title, two welcome paragraphs, then the name,
   * application module and finish pages.
   */
  public static final int DMW_WELCOME_TITLE = 32;
  public static final int DMW_WELCOME_1 = 33;
  public static final int DMW_WELCOME_2 = 34;
  public static final int DMW_NAME_TITLE = 35;
  public static final int DMW_APPMOD_TITLE = 36;
  public static final int DMW_FINISH_TITLE = 37;

  /**
   * Control binding editor hints, 38 to 46, one per binding kind: action, attribute, view, list,
   * boolean, enumeration, LOV, tree node and navigate.
   */
  public static final int PE_ACTION = 38;
  public static final int PE_ATTRIBUTE = 39;
  public static final int PE_VIEW = 40;
  public static final int PE_LIST = 41;
  public static final int PE_BOOLEAN = 42;
  public static final int PE_ENUMERATION = 43;
  public static final int PE_LOV = 44;
  public static final int PE_TREE = 45;
  /**
   * Highest id, 46, matching the forty-seventh and last entry of contents.
   */
  public static final int PE_NAVIGATE = 46;

  /**
   * Index i holds the text for the constant whose value is i. Adding an entry means appending the
   * string here and a constant equal to its position, and inserting in the middle shifts every
   * later id. For example, index 12 is the panel wizard welcome title, matching PW_WELCOME_TITLE.
   * Long paragraphs are built by concatenating literals so each one still takes a single slot.
   */
  private static final Object[] contents = {
      /* FW_WELCOME_TITLE */  "Welcome to the Create ADF Swing Form Wizard ",
      /* FW_WELCOME_1 */      "This wizard creates several different types of ADF Swing forms " + 
                              "to help you build data bound Java clients. " +
                              "You can specify single table forms or master-detail related forms.",
      /* FW_WELCOME_2 */      "ADF Swing forms rely on an existing Business Components project to describe the client data model. " + 
                              "Refer to the documentation if your workspace does not yet contain a Business Components project.",
      /* FW_TYPE_TITLE */     "Indicate the type of form you want to create and its Java implementation. " +
                              "Your choices depend on your application.",
      /* FW_LAYOUT_TITLE */   "Indicate the template you want to use to layout your form. " +
                              "You may choose different arrangements to suit the data.",
      /* FW_DATAMODEL_TITLE */"Select the data model that contains the view object and view object relationships you want your form to use. Click New if you have not yet defined a data model. ",
      /* FW_VIEWS_TITLE */    "Select the view object that defines the set of attributes you want your form to use. You can go back to the previous page to change the list of available view objects.",
      /* FW_MASTER_VIEWS_TITLE */   "Select the Master and Detail View Objects that define the attributes you want your form to use. You can change the list of View Objects by going back to the previous page and changing the Data Model",
      /* FW_MASTERATTS_TITLE */       "Select the attributes from the view object that you want to include in your form. " +
                                      "If you selected  a master-detail form and your data model contains those relationships, " +
                                      "these attributes will define your master form.",
      /* FW_DETAILATTS_TITLE */      "Select the attributes from the view object that you want to include in your form. " +
                                     "These attributes will define your detail form.",
      /* FW_FILENAMES_TITLE */  "Supply the package and class names you want your form to use. " +
                               "The wizard will add the package and files with the supplied names " +
                               "to your ADF Swing project.",
      /* FW_FINISH_TITLE */     "Click Finish to add the following components to your project:",

      /* PW_WELCOME_TITLE */    "Welcome to the Create ADF Swing Panel Wizard ",
      /* PW_WELCOME_1 */        "This wizard creates ADF Swing panels to help you build data bound Java clients. " + 
                                "It creates a single table form for the view object you select in a Business Components project containing an application module.",
      /* PW_WELCOME_2 */        "ADF Swing panels rely on an existing Business Components project to describe the client data model. " + 
                                "Refer to the documentation if your workspace does not yet contain a Business Components project.",
      /* PW_LAYOUT_TITLE */     "Indicate the template you want to use to layout your panel. " +
                                "You may choose different arrangements to suit the data.",
      /* PW_VIEW_TITLE */       "Select the view object that defines the set of attributes you want your panel to use. ",
      /* PW_ATTS_TITLE */       "Select the attributes from the view object that you want to include in your panel.",
      /* PW_FILENAMES_TITLE */  "Supply the package and class name you want your panel to use. " +
                               "The wizard will add the package and file with the supplied names " +
                               "to your ADF Swing project.",
      /* PW_FINISH_TITLE */     "Click Finish to add the following component to your project:",

      /* EPW_WELCOME_TITLE */    "Welcome to the Create ADF Swing Empty Panel/InternalFrame Wizard",
      /* EPW_WELCOME_1 */        "This wizard creates an empty ADF Swing panel/internal frame. " + 
                                 "You will use the JDeveloper UI Editor to layout the panel with databound controls.",
      /* EPW_WELCOME_2 */        "ADF Swing panels rely on an existing Business Components project to describe the client data model. " + 
                                 "Refer to the documentation if your workspace does not yet contain a Business Components project.",
      /* EPW_VIEW_TITLE */       "Select the data model that identifies the view object and view object relationships you want the controls you add to your empty panel to use. " + 
                                 "Click New if you have not yet defined a data model. ",
      /* EPW_FILENAMES_TITLE */  "Supply the package and class name you want your empty panel/internalframe to use. " + 
                                 "You can optionally create a runnable form that contains the panel/internalframe. " + 
                                 "The wizard will add the package and file with the supplied names to your ADF Swing project.",
      /* EPW_FINISH_TITLE */     "Click Finish to add the following component to your project:",

      /* FPW_WELCOME_TITLE */    "Welcome to the Create ADF Swing Empty Form Wizard ",
      /* FPW_WELCOME_1 */        "This wizard creates an empty ADF Swing form. You can use the JDeveloper UI Editor to layout the form with databound controls or you can use the ADF Swing Panel Wizard to create predefined ADF Swing panels that you add to your form.",
      /* FPW_WELCOME_2 */        "ADF Swing forms rely on an existing Business Components project to describe the client data model. " + 
                                 "Refer to the documentation if your workspace does not yet contain a Business Components project.",
      /* FPW_VIEW_TITLE */       "Select the data model that identifies the view object and view object relationships you want your form to use. " + 
                                 "Click New if you have not yet defined a data model.",
      /* FPW_FILENAMES_TITLE */  "Supply the package and class name you want your empty form to use. " + 
                                 "The wizard will add the package and file with the supplied names to your ADF Swing project.",
      /* FPW_FINISH_TITLE */     "Click Finish to add the following component to your project:",

      /* DMW_WELCOME_TITLE */    "Welcome to the Client Data Model Definition Wizard",
      /* DMW_WELCOME_1 */        "This wizard creates a new client data model for use with ADF Business Components client applications.",
      /* DMW_WELCOME_2 */        "The data model definition (in the .cpx file) the wizard creates relies on an existing Business Components project to specify an application module. " +
                                 "Refer to the documentation if your workspace does not yet contain a Business Components project.",
      /* DMW_NAME_TITLE */    "Supply the name of the ADF Business Components client data model definition. " + 
                                 "The wizard will add the data model definition (in the .cpx file) to the ADF Business Components client project with the supplied name.",
      /* DMW_APPMOD_TITLE */     "Select the Business Components project, application module, and configuration that you want your ADF Business Components client application to use.",
      /* DMW_FINISH_TITLE */     "Click Finish to add or update the following component in your project:",      

      /* PE_ACTION */  "Defines a ADF Swing action control binding. Select a view object and the action to initiate on the rows of the view object.",
      /* PE_ATTRIBUTE */ "Defines a ADF Swing attribute control binding. Select the view object and attribute on which you want the control to operate.",
      /* PE_VIEW */      "Defines a ADF Swing view control binding. Select the view object on which you want the control to operate.",
      /* PE_LIST */      "Defines a ADF Swing attribute list control binding. Select the view object and attributes that you want the table to display. You can also change the order in which the table displays the bound attributes.",
      /* PE_BOOLEAN */   "Defines a ADF Swing boolean control binding. Select the view object and attribute for which you want to return a value when the user changes the control's selection state.",
      /* PE_ENUMERATION */"Defines a ADF Swing enumeration control binding. Select the view object and attribute on which you want the control to operate, then specify a set of values from which the user may select.",
      /* PE_LOV */       "Defines a ADF Swing LOV control binding. Select source (LOV) and target view objects, then specify bound attributes to update the target view object from the LOV-bound control.",
      /* PE_TREE */      "Defines a ADF Swing node control binding. Select the view object and attributes you want to display as a hierarchical list of nodes in the tree control. You create one node-defining rule for each branch in the tree.  ",
      /* PE_NAVIGATE */  "Defines a ADF Swing navigate control binding. Select the view object on which you want the control to navigate its rows. Choose one or more attributes to display (does not apply to navigation bar).",          
  };
}
