/*
 * Holds this module's user-visible text as a single array whose positions are addressed by the int
 * constants, and offers it through static helpers. The constants run without gaps from 0 to 117,
 * and the entry at each position in contents is the one its inline label names, so a constant's
 * value is the index of its text. The bundle instance is loaded once when the class initialises,
 * and every static accessor forwards its key to the matching lookup on that shared instance. To
 * add a message, append a constant with the next value and an entry at the same position.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Contains all user-visible message strings for this project.
 * This class is organized into sections (some of which are
 * subdivided) in order to make it a bit more manageable and
 * to reflect some commonality across resources.
 * Each message or label must have a unique identifier.
 */
public final class Res extends ArrayResourceBundle
{
    /**
     * The shared bundle is created during class initialisation by asking BundleLoader for the
     * bundle named by this class, through this class's own class loader. Every static accessor
     * below reads from it, so callers never construct a Res themselves.
     */
    private static final ArrayResourceBundle resources =
                (ArrayResourceBundle)BundleLoader.getBundle(
                Res.class.getName(), Res.class.getClassLoader());

    /**
     * Each constant is a position in contents: key 0 selects "Business Properties" and key 1
     * selects "Business Components Properties". Changing a value without moving its entry makes
     * the lookup return a different message.
     */
    public static final int JBOOPTION_WIZARDNAME = 0;
    public static final int JBOOPTION_WIZARDMENU = 1;

    /**
     * Key 2 holds the general label "Business Components". IMPORT_BC4J at 4 holds the same text
     * under its own key, so the two can be changed separately.
     */
    public static final int BC4J = 2;

    /////////////////////////////////
    //
    //  New Wizards
    //
    /////////////////////////////////

    /*--------------------------------+
    |                                 |
    | Business Components Package     |
    |                                 |
    +--------------------------------*/
    public static final int APPWIZARD_DESCRIPTION = 3;

    /*--------------------------------+
    |                                 |
    | Business Components from tables |
    |                                 |
    +--------------------------------*/
    public static final int IMPORT_BC4J = 4;

    ////////////////////////////////////
    //
    //  Project Profiles
    //
    ////////////////////////////////////
    public static final int IMPORT_BC4J_TOOLTIP = 5;
    /**
     * The technology's short name and the paragraph describing it sit next to each other, at 6 and
     * 7.
     */
    public static final int TECH_NAME = 6;
    public static final int TECH_DESCRIPTION = 7;

    /* Profiles */
    public static final int ARCHIVE_PROFILE_DISPLAY_NAME = 8;
    /**
     * Profile keys pair a display name with gallery text: 9 and 10 serve the EJB session bean
     * profile, and 8 and 11 the archive profile, so the archive pair is not adjacent. Both gallery
     * texts end by saying a project must be selected.
     */
    public static final int EJB_PROFILE_DISPLAY_NAME = 9;
    public static final int EJB_PROFILE_GALLERY = 10;
    public static final int ARCHIVE_PROFILE_GALLERY = 11;

    /*------------------------------------+
    | +Project Wizard                     |
    +------------------------------------*/
    public static final int WELCOME_MAIN = 12;
    /**
     * The project wizard pages use 12 as the welcome heading, 13 as its text, and 14 and 15 as the
     * finish heading and text. The finish text tells the user that the package wizard follows.
     */
    public static final int WELCOME_DESCRIPTION = 13;
    public static final int FINISH_LABEL = 14;
    public static final int FINISH_DESCRIPTION = 15;

    /*------------------------------------+
    | +Packages Wizard                    |
    +------------------------------------*/
    public static final int OPEN_EXISTING = 16;

    // utility
    public static final int BUSINESS_PROJECT = 17;

    /**
     * Keys 18 to 22 are wizard names and labels. 20 and 21 are two wordings of the project wizard
     * name, and 21 adds "Create" in front.
     */
    public static final int WIZARD_OPEN_ERROR = 18;
    public static final int APPWIZARDNAME = 19;
    public static final int JPRWIZARDNAME = 20;
    public static final int JPRWIZARDNAME2 = 21;
    public static final int APPWIZARDPROJECTTYPE = 22;

    /**
     * WIZARDERR1 to WIZARDERR3 are yes/no questions ending in a {0} placeholder for the object the
     * user was about to create. For example, format(WIZARDERR2, "Entity Object") ends with
     * "prompted to create the Entity Object.".
     */
    public static final int WIZARDERR1 = 23;
    public static final int WIZARDERR2 = 24;
    public static final int WIZARDERR3 = 25;
    /**
     * Takes one argument, the name of the object that cannot be created because the default
     * package is not an EJB package.
     */
    public static final int NOT_EJB_BUSINESS_PACKAGE = 26;
    public static final int APPWIZARDMENU = 27;
    public static final int DACPROJECTERROR = 28;
    public static final int ACTIVEPROJECTERROR = 29;
    public static final int OPTIONWIZARDNAME = 30;
    public static final int OPTIONWIZARDMENU = 31;
    /**
     * Shown when a source file owned by a component is deleted directly. It takes no arguments.
     */
    public static final int NO_OWNED_OBJECT_DELETE = 32;
    /**
     * Keys 33 to 35 are the EJB addin labels, and 35 is the plural of 34.
     */
    public static final int SESSIONBEAN_ADDIN = 33;
    public static final int ENTITYBEAN_ADDIN = 34;
    public static final int ENTITYBEANS2_ADDIN = 35;
    /**
     * Error dialogs come as title and message pairs: 36 and 37 for adding, 38 and 39 for deleting.
     * 40 is a title on its own.
     */
    public static final int ADDERRORTITLE = 36;
    public static final int ADDERRORMSG = 37;
    public static final int DELETEERRORTITLE = 38;
    public static final int DELETEERRORMSG = 39;
    public static final int DELETECONTAINERTITLE = 40;
    /**
     * 41 and 42 end in a colon and have no placeholder, unlike the keys from 44 on.
     */
    public static final int JBOAPP_LOADERROR = 41;
    public static final int OBJECTLOADERROR = 42;
    public static final int BUSINESSOBJECTLOADERROR = 43;
    /**
     * 44, 45 and 46 each take one argument, placed on its own line below the message.
     */
    public static final int PACKAGENAMEERROR = 44;
    public static final int SOURCEPATHERROR = 45;
    public static final int XML_SOURCEPATH_ERROR = 46;
    /**
     * Keys 47 to 54 take a single {0}, except 53 and 54, which take two. For example,
     * format(CONFIRM_ADDOBJECTTOPACKAGE, "Dept", "hr") ends with "Dept -> hr".
     */
    public static final int CONFIRM_CLASSPATH_ADDXML = 47;
    public static final int CONFIRM_ADDAPPLICATION = 48;
    public static final int EXISTING_JPX_ERROR = 49;
    public static final int XML_ADD_ERROR = 50;
    public static final int ALREADY_DEFINED = 51;
    public static final int CONFIRM_ADDPACKAGE = 52;
    public static final int CONFIRM_ADDOBJECTTOPACKAGE = 53;
    public static final int OBJECT_ADD_ERROR = 54;
    /**
     * Of the veto messages, 55 and 57 take two arguments, while 56, 58 and 59 take none.
     */
    public static final int VETO_CHANGES = 55;
    public static final int TWO_JPX_VETO = 56;
    public static final int OWNED_JPX_VETO = 57;
    public static final int EJB_MODULE_VETO = 58;
    public static final int EJB_MODEL_VETO = 59;
    /**
     * Keys 60 to 66 are menu and submenu labels. Only 60 and 61 carry an '&' marker in their text;
     * 62 to 66 have none.
     */
    public static final int DEPLOYMENU = 60;
    public static final int BC_DEPLOYMENU = 61;
    public static final int DEPLOYSUBMENU = 62;
    public static final int NEWSUBMENU = 63;
    public static final int RTDEPLOYMENU = 64;
    public static final int MAKEFILEMENU = 65;
    public static final int QUICKDEPLOYMENU = 66;
    /**
     * Ends in a colon with no placeholder.
     */
    public static final int MENU_ACTION_ERROR = 67;
    /**
     * 68 and 69 are shown when one end of a view link or an association is missing. Neither takes
     * arguments.
     */
    public static final int LINKEND_LOADERROR = 68;
    public static final int ASSOCEND_LOADERROR = 69;

    ////////////////////////////////////
    //
    //  Rules Registration
    //
    ////////////////////////////////////
    public static final int RegisterRulesDialogTitle = 70;

    ////////////////////////////////////
    //
    //  Business Components Wizards
    //
    ////////////////////////////////////
    public static final int CREATEITEMMENU = 71;
    /**
     * CREATEITEMMENU at 71 takes the item name as {0}, so format(CREATEITEMMENU, "View Object")
     * gives "New View Object...". Keys 72 and 73 are fixed labels with an '&' marker.
     */
    public static final int NEW_JBO_ITEM = 72;
    public static final int NEW_JBOBEAN_ITEM = 73;

    ////////////////////////////////////
    //
    //  Import XML File to Project
    //
    ////////////////////////////////////
    public static final int NOT_XML_FILE = 74;
    /**
     * In the import group, 74 to 76 are fixed texts: the error, the dialog title and the file
     * filter label. 77 to 80 each take a file or package name.
     */
    public static final int IMPORT_LABEL = 75;
    public static final int XML_FILTER_LABEL = 76;
    public static final int IMPORT_PACKAGE_ERROR1 = 77;
    public static final int IMPORT_PACKAGE_ERROR2 = 78;
    public static final int IMPORT_PACKAGE_ERROR3  = 79;
    /**
     * Takes the package name, which appears after a blank line.
     */
    public static final int SUCCESSFUL_IMPORT = 80;

    ////////////////////////////////////
    //
    //  Testing
    //
    ////////////////////////////////////
    public static final int TESTER_WAIT_TITLE = 81;
    /**
     * 81 and 82 are the title and text of the wait message used while the test browser starts.
     */
    public static final int TESTER_WAIT_TEXT = 82;

    //////////////////////////////////////////////////////////
    //
    //  Additions for web services project
    //
    // /////////////////////////////////////////////////////////
    public static final int CONFIGMENU = 83;

    /**
     * 84 is a menu label with '&' before the W, and 85 is its error text. 86 takes the file name,
     * so format(MSG_OVERWRITE_EXISTING_FILE, "A.java") gives "A.java exists. Overwrite?".
     */
    public static final int CREATEWEBSERVICECLASS = 84;
    public static final int CREATEWEBSERVICECLASS_ERROR = 85;
    public static final int MSG_OVERWRITE_EXISTING_FILE = 86;

    //////////////////////////////////////////////////////////
    //
    //  Additions for version of JBO
    //
    // /////////////////////////////////////////////////////////
    public static final int JBO_VERSION_LABEL = 87;
    /**
     * 87 repeats the text of TECH_NAME at 6 under a separate key.
     */
    public static final int JBO_ABOUT = 88;

    /**
     * 89 to 91 describe the About entry: its label, the single character "A" for getMnemonic or
     * getChar, and a relative image path rather than display text.
     */
    public static final int ABOUT = 89;
    public static final int ABOUT_MNEMONIC = 90;
    public static final int ABOUT_ICON = 91;

    //////////////////////////////////////////////////////////
    //
    //  Additions for design time objects
    //
    // /////////////////////////////////////////////////////////
    public static final int BC4J_PROJECT_ENABLE_DESCRIPTION = 92;
    /**
     * 92 and 93 state what must be selected for an option to be enabled. 92 accepts a workspace, a
     * project or a file in a project, while 93 accepts only a project.
     */
    public static final int BC4J_ENABLE_DESCRIPTION = 93;
    public static final int EJB_BC4J_PACKAGE_DESCRIPTION = 94;
    public static final int EJB_APP_MODULE_DESCRIPTION = 95;
    public static final int EJB_ENTITY_DESCRIPTION = 96;
    /**
     * JdxVOBeanAddin passes key 97 to getDescriptiveText for its gallery entry.
     */
    public static final int EJB_VIEW_DESCRIPTION = 97;
    public static final int EJB_VIEWLINK_DESCRIPTION = 98;
    /**
     * Keys 99 to 106 describe the single-object wizards, one per component kind. Each text starts
     * with "Launches the Create".
     */
    public static final int BC4J_PROJECT_DESCRIPTION = 99;
    public static final int BC4J_PACKAGE_DESCRIPTION = 100;
    public static final int APP_MODULE_DESCRIPTION = 101;
    public static final int ASSOC_DESCRIPTION = 102;
    public static final int DOMAIN_DESCRIPTION = 103;
    public static final int ENTITY_DESCRIPTION = 104;
    public static final int VIEWLINK_DESCRIPTION = 105;
    public static final int VIEW_DESCRIPTION = 106;

    //////////////////////////////////////////////////////////
    //
    //  Multi-object wizard descriptions
    //
    // /////////////////////////////////////////////////////////
    public static final int PKENTITY_DESCRIPTION = 107;
    /**
     * The descriptions at 107 to 109 match the wizard names three keys later, at 110 to 112, so
     * 107 pairs with 110.
     */
    public static final int PKDATAMODEL_DESCRIPTION = 108;
    public static final int PKFACADE_DESCRIPTION = 109;

    //////////////////////////////////////////////////////
    //
    //  Multi-object wizard names
    //
    // /////////////////////////////////////////////////////////
    public static final int PKENTITYWIZARDNAME = 110;
    public static final int PKDATAMODELWIZARDNAME = 111;
    public static final int PKFACADEWIZARDNAME = 112;

    ////////////////////////////
    // BC4J explorer description
    ////////////////////////////
    public static final int EXPLORER_TREE_STRUCTURE_ADA = 113;
    /**
     * Key 113 takes a name, so format(EXPLORER_TREE_STRUCTURE_ADA, "Dept") gives "Dept -
     * Structure".
     */
    public static final int EXPLORER_BC4J_LONGER = 114;
    public static final int ENTITYBEANVL_ADDIN = 115;
    /**
     * 116 takes the component name. 117 joins two arguments with a colon and a space, so
     * format(VAL_ERROR, "Emp", "bad value") gives "Emp: bad value".
     */
    public static final int VALIDATEOBJECT = 116;
    public static final int VAL_ERROR = 117;

    /**
     * Position N holds the text for the constant of value N, and the inline labels are only
     * markers. Inserting, removing or reordering entries shifts every later key onto the wrong
     * text. {0} and {1} mark where the format arguments go.
     */
    private static final Object[] contents =
    {
 /* JBOOPTION_WIZARDNAME */ "Business Properties",
 /* JBOOPTION_WIZARDMENU */ "Business Components Properties",
 /*BC4J*/ "Business Components",

 /* APPWIZARD_DESCRIPTION */ "A Business Components Package is a container for your Business Components.  This wizard allows you to create your initial Business Components",

 /* IMPORT_BC4J */ "Business Components",
 /* IMPORT_BC4J_TOOLTIP */ "Import Business Components into the selected project.",

 /* TECH_NAME */ "ADF Business Components",
 /* TECH_DESCRIPTION */ "ADF Business Components is the business services API provided by the Oracle Application Development Framework (Oracle ADF).  ADF Business Components governs interaction between the rest of the application and the data stored in the datasource, providing validation, specific services, and other business logic.",
 /* DISPLAY_NAME */ "Business Components Archive",
 /* EJBPROFILE_DISPLAY_NAME */ "Business Components EJB Session Bean",
 /* EJBPROFILE_GALLERY */  "Launches a wizard from which you can create a profile for deploying Business Components as an EJB session bean to a target application server.\n\nTo enable this option, you must select a project in the Application Navigator.",
 /* ARCHIVEPROFILE_GALLERY */ "Opens a dialog from which you can create a profile for deploying Business Components as a simple archive. \n\nTo enable this option, you must select a project in the Application Navigator.",

 /* WELCOME_MAIN */ "Welcome to the Create Business Components Project Wizard",
 /* WELCOME_DESCRIPTION */ "This wizard will create a project that will contain Business Components.  First, this wizard will ask you to specify the settings for your project.  Then a second wizard will ask you to specify the initial Business Components you wish to create.",
 /* FINISH_LABEL */ "You have completed the description of your new project.",
 /* FINISH_DESCRIPTION */ "When you click the finish button, the wizard will create a new project using the settings you specified.\n\nAfter this wizard is dismissed, the Business Components Package Wizard will be displayed, allowing you to specify the initial Business Components you wish to create.",

 /* OPEN_EXISTING */ "Load existing Business Components belonging to {0}?",

 /* BUSINESS_PROJECT */ "Business Components Project",

 /* WIZARD_OPEN_ERROR */ "Wizard open error",

 /* APPWIZARDNAME */ "Business Components Package",
 /* JPRWIZARDNAME */ "Business Components Project",
 /* JPRWIZARDNAME2 */ "Create Business Components Project",
 /* APPWIZARDPROJECTTYPE */ "Business Component",
 /* WIZARDERR1 */ "This is not a Business Components Project.  Would you like to initialize the project for Business Components first?\n\nThen you will be prompted to create the {0}.",
 /* WIZARDERR2 */ "There are no Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.",
 /* WIZARDERR3 */ "There are no EJB Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.",
 /* NOT_EJB_BUSINESS_PACKAGE */ "Unable to create {0}, since the default Business Components package is not an EJB package.",
 /* APPWIZARDMENU */ "&Business Components...",
 /* DACPROJECTERROR */ "Cannot add business components to an Business Components Form or Servlet project.",
 /* ACTIVEPROJECTERROR */ "No active project.",
 /* OPTIONWIZARDNAME */ "Business Components Preferences",
 /* OPTIONWIZARDMENU */ "Business Components Preferences...",
 /* NO_OWNED_OBJECT_DELETE */ "This source file belongs to a Business Component.  To delete, remove the Business Component.",

 /* SESSIONBEAN_ADDIN */ "EJB Application Module",
 /* ENTITYBEAN_ADDIN */ "EJB Entity Facade",
 /* ENTITYBEANS2_ADDIN */ "EJB Entity Facades",

 /* ADDERRORTITLE */ "Add Error",
 /* ADDERRORMSG */ "Error adding file to object node.  Please add to project instead.",
 /* DELETEERRORTITLE */ "Delete Error",
 /* DELETEERRORMSG */  "Unable to remove component until relationships depending on it are removed first.",
 /* DELETECONTAINERTITLE */ "Delete Component",
 /* JBOAPP_LOADERROR */ "Error loading Business Components for project:",
 /* OBJECTLOADERROR */ "Error loading Business Component:",
 /* BUSINESSOBJECTLOADERROR */ "Unable to load business components.",
 /* PACKAGENAMEERROR */ "Unable to load business components.  The package xml file is not in the proper package.\n\n   {0}",
 /* SOURCEPATH_ERROR */ "Unable to load business components.  The file on the project source path.\n\n   {0}",
 /* XML_SOURCEPATHERROR */ "Unable to find the jbo xml file on the source or class path.\n\n{0}\n\n Make sure that the file is on the project source or class path.",
 /* CONFIRM_CLASSPATH_ADDXML */ "The following XML file is on the classpath.  Would you like to add these objects to your project?\n\n   ({0})",
 /* CONFIRM_ADDAPPLICATION */ "Add this file as a Business Components Project?\n\n   {0}",
 /* EXISTING_JPX_ERROR */ "Project already contains Business Components.  Unable to add the following file.\n\n   {0}.",
 /* XML_ADD_ERROR */ "Unable to add business components.\n\n   {0}",
 /* ALREADY_DEFINED */ "The component represented by this file is already defined.\n   {0}",
 /* CONFIRM_ADDPACKAGE */ "Add the following package as a Business Component?\n\n   {0}",
 /* CONFIRM_ADDOBJECTTOPACKAGE */ "Add component to package?\n\n   {0} -> {1}",
 /* OBJECT_ADD_ERROR */ "Unable to add component to package.\n\n   {0} -> {1}",
 /* VETO_CHANGES */ "Unable to modify or delete {0}.  It is owned by the Business Component {1}.",
 /* TWO_JPX_VETO */ "Project can only contain one Business Component Project (jpx file).",
 /* OWNED_JPX_VETO */ "Business Component Project is already owned by project.\n\n {0} -> {1}",
 /* EJB_MODULE_VETO */ "Unable to remove or rename EJB Module.  There are Business Component Session Beans contained in it.",
 /* MODEL_VETO */ "Unable to remove or rename or add additional interfaces for this EJB Session Bean.  It depends on a Business Component App Module.",

 /* DEPLOYMENU */ "&Deploy...",
 /*BC_DEPLOYMENU */ "Business Components Deplo&yment...",
 /* DEPLOYSUBMENU */ "Deployment",
 /* NEWSUBMENU */ "New",
 /* RTDEPLOYMENU */ "Runtime Deployment Profiles",
 /* MAKEFILEMENU */ "Deployment Makefile...",
 /* QUICKDEPLOYMENU */ "Deploy Business Components...",
 /* MENU_ACTION_ERROR */ "Error invoking menu action:",

 /* LINKEND_LOADERROR */ "Viewlink cannot be edited as one of the linked View is missing!",
 /* ASSOCEND_LOADERROR */ "Association cannot be edited as one of the associated Entity is missing!",

 ////////////////////////////////////
 //
 //  Rules Registration
 //
 ////////////////////////////////////
 /* RegisterRulesDialogTitle */ "Register Rules",


 ////////////////////////////////////
 //
 //  Business Components Wizards
 //
 ////////////////////////////////////
 /* CREATEITEMMENU */ "New {0}...",
 /* NEW_JBO_ITEM */ "New Business C&omponents...",
 /* NEW_JBOBEAN_ITEM */ "N&ew Business Components EJB Package...",

 ////////////////////////////////////
 //
 //  Import XML File to Project
 //
 ////////////////////////////////////
 /* NOT_XML_FILE */ "Must select a Business Components XML file to import.",
 /* IMPORT_LABEL */ "Import Business Components XML File",
 /* XML_FILTER_LABEL */ "Business Components Files",

 /* IMPORT_PACKAGE_ERROR1 */ "Unable to import package.  This file is not a Business Components XML file.\n\n{0}",
 /* IMPORT_PACKAGE_ERROR2 */ "Unable to add this file as a business component.  There is already a business component with the same name in the project.\n\n{0}",
 /* IMPORT_PACKAGE_ERROR3 */ "Unable to add this file as a business component.  It is already part of a business components project.\n\n{0}",
 /* SUCCESSFUL_IMPORT */ "The business components in the following package were successfully imported.\n\n{0}",

 /* TESTER_WAIT_TITLE */ "Business Components Test",
 /* TESTER_WAIT_TEXT */ "Initializing the Business Components Browser",

 //////////////////////////////////////////////////////////
 //
 //  Additions for web services project
 //
 // /////////////////////////////////////////////////////////
 /* CONFIGMENU */  "&Configurations...",
 /* CREATEWEBSERVICECLASS */  "Generate &Web Service Class",
 /* CREATEWEBSERVICECLASS_ERROR */  "Error in creating Web Service Class",
 /* MSG_OVERWRITE_EXISTING_FILE */  "{0} exists. Overwrite?",

 //////////////////////////////////////////////////////////
 //
 //  Additions for version of JBO
 //
 // /////////////////////////////////////////////////////////
 /* JBO_VERSION_LABEL */  "ADF Business Components",
 /* JBO_ABOUT */  "About...",
 /* ABOUT */  "About",
 /* ABOUT_MNEMONIC */  "A",
 /* ABOUT_ICON */  "images/about.gif",

 //////////////////////////////////////////////////////////
 //
 //  Additions for design time objects
 //
 // /////////////////////////////////////////////////////////
 /* BC4J_PROJECT_ENABLE_DESCRIPTION */  "To enable this option, you must select an application workspace, a project, or a file within a project in the Application Navigator.",
 /* BC4J_ENABLE_DESCRIPTION */  "To enable this option, you must select a project in the Application Navigator.",
 /* EJB_BC4J_PACKAGE_DESCRIPTION */  "Launches the Create Business Components from Tables wizard, which allows you to create a package of Business Components that implement J2EE design patterns for binding UIs to Entity Beans.",
 /* EJB_APP_MODULE_DESCRIPTION */  "Launches the Create EJB Application Module wizard, which allows you to create an Application Module that is remotely deployable as an EJB Session Bean. Use EJB Application Modules to provide session bean facades that assemble and organize local EJB Entity Facades and to provide business service methods.",
 /* EJB_ENTITY_DESCRIPTION */  "Launches the Create EJB Entity Facade wizard, which allows you to create an EJB Entity Facade, a data transfer object based on an entity bean. EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.",
 /* EJB_VIEW_DESCRIPTION */  "Launches the Create EJB Finder View Object wizard, which allows you to create an EJB Finder View Object. This is a factory that creates a list of EJB Entity Facades based on an Entity Bean finder method.",
 /* EJB_VIEWLINK_DESCRIPTION */  "Launches the Create EJB Finder View Link wizard, which allows you to create an EJB Finder View Link.  Use EJB Finder View Links to coordinate hierarchies between related EJB Finder View Objects.",
 /* BC4J_PROJECT_DESCRIPTION */  "Launches the Create Business Components Project wizard, which allows you to create a project containing Business Components that implement J2EE design patterns.",
 /* BC4J_PACKAGE_DESCRIPTION */  "Launches the Create Business Components Package wizard, which allows you to create a package of Business Components that handle data access, business rules, queries, transaction handling, and communication with clients.",
 /* APP_MODULE_DESCRIPTION */  "Launches the Create Application Module wizard, which allows you to create an application module. Use application modules to assemble and organize view objects, to handle transactions, and to provide business service methods.",
 /* ASSOC_DESCRIPTION */  "Launches the Create Association wizard, which allows you to create an association. Use associations to specify relationships between entity objects and to represent referential integrity (foreign key) constraints.",
 /* DOMAIN_DESCRIPTION */  "Launches the Create Domain wizard, which allows you to create a custom domain. Use custom domains to represent complex datatypes (such as Oracle object types) or to implement type-level validation.",
 /* ENTITY_DESCRIPTION */  "Launches the Create Entity Object wizard, which allows you to create an entity object.  Use entity objects to represent tables or UML entities and to implement business rules.",
 /* VIEWLINK_DESCRIPTION */  "Launches the Create View Link wizard, which allows you to create a view link.  Use view links to coordinate hierarchies between related view objects.",
 /* VIEW_DESCRIPTION */  "Launches the Create View Object wizard, which allows you to create a view object. Use view objects to retrieve data from a data source and to expose and shape the data for clients.",

 //////////////////////////////////////////////////////////
 //
 //  Multi-object wizard descriptions
 //
 // /////////////////////////////////////////////////////////
 /* PKENTITY_DESCRIPTION */  "Launches the Create Business Components from Tables wizard, which allows you to create multiple entity objects and other Business Components from database tables.  Use entity objects to represent tables or UML entities and to implement business rules.",
 /* PKDATAMODEL_DESCRIPTION */  "Launches the Create Default Data Model Components wizard, which allows you to create default data model components based on existing entity objects.  Data model components are view objects, view links, and application modules.",
 /* PKFACADE_DESCRIPTION */  "Launches the Create EJB Entity Facade Objects wizard, which allows you to create multiple EJB Entity Facades, EJB Entity Views, and EJB Application Modules.  EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.",

 //////////////////////////////////////////////////////////
 //
 //  Multi-object wizard names
 //
 // /////////////////////////////////////////////////////////
 /* PKENTITYWIZARDNAME */  "Business Components from Tables",
 /* PKDATAMODELWIZARDNAME */  "Default Data Model Components",
 /* PKFACADEWIZARDNAME */  "EJB Entity Facade Objects",

 //////////////////////////////
 //
 // Business Components explorer
 //
 //////////////////////////////
 /* EXPLORER_TREE_STRUCTURE_ADA */  "{0} - Structure",
 /* EXPLORER_BC4J_LONGER */  "Business Component",
 /* ENTITYBEANVL_ADDIN */ "EJB Finder View Link",

 //////////////////////////////
 //
 // VALIDATION
 //
 //////////////////////////////
 /* VALIDATEOBJECT */  "Validating Business Component: {0}",
 /* VAL_ERROR */  "{0}: {1}",
    };

  /**
   * Hands the table to the ArrayResourceBundle base class, whose lookups address it by the int
   * keys above.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Returns the bundle loaded at class initialisation rather than a new one, for callers that need
   * the bundle object itself.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Returns the text at position key of the shared bundle. The key should be one of the constants
   * above, from 0 to 117.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Reads the entry at key as a single character, as for the "A" stored at ABOUT_MNEMONIC.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Reads the entry at key through the bundle's integer lookup.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Resolves the entry at key to an icon through the shared bundle, as for the image path at
   * ABOUT_ICON.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  /**
   * Resolves the entry at key to an image through the shared bundle.
   */
  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Reads a mnemonic character for key through the shared bundle.
   */
  public static char getMnemonic(int key)
  {
    return resources.getMnemonicImpl(key);
  }

  /**
   * Fills the placeholders of the text at key from an array, for messages that need more arguments
   * than the fixed overloads take.
   */
  public static String format(int key, Object[] args1)
  {
    return resources.formatImpl(key, args1);
  }

  /**
   * One-argument form for texts with a single {0}, such as WIZARDERR1 or PACKAGENAMEERROR.
   */
  public static String format(int key, Object arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  /**
   * Two-argument form for texts with {0} and {1}, such as VETO_CHANGES or VAL_ERROR.
   */
  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }

  /**
   * Three-argument form, forwarded to the bundle like the others.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
}
