/*
 * String table for the deployment UI, indexed by the int constants below. The static resources
 * bundle is loaded once under this class's name. The static getters and format methods all read
 * through that bundle, not through a new instance, and getContents supplies the default entries in
 * index order. A caller passes a constant, for example getString(DEPLOYWIZARD_NAME) for entry 2,
 * or uses the format overload whose argument count matches the entry's placeholders.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    /**
     * Loaded once during class initialization, using this class's name and class loader; every
     * static accessor below reads from this one object, so all callers share the same lookups.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    /**
     * Each constant is a position in contents, so its value must equal the index of its text
     * there. The constants run from 0 to 113 without gaps, matching the 114 entries of the table.
     * A new string belongs at the end, with constant 114; inserting one earlier would shift every
     * later index.
     */
    public static final int DEPLOY_LABEL = 0;
    public static final int DEPLOYPANEL_NAME = 1;
    public static final int DEPLOYWIZARD_NAME = 2;
    public static final int RTDEPLOYPANEL_NAME = 3;
    public static final int O8CONNECT_ERROR = 4;
    public static final int RT_CONNECT_ERROR = 5;
    public static final int CONNECT_ERROR_FIX = 6;
    public static final int DEPLOY_ERROR = 7;
    /**
     * This entry is a template with two placeholders, {0} and {1}, so it is filled through the
     * two-argument format call.
     */
    public static final int TITLE_DEPLOYMENT = 8;
    public static final int DEPLOY_HINT = 9;
    public static final int CONFIG_TOOL_TIP = 10;
    /**
     * Takes three arguments for {0}, {1} and {2}; the text also embeds line breaks and puts the
     * third value on its own indented line.
     */
    public static final int EXISTING_DEPLOYMENT = 11;
    public static final int MIDDLE_TIER = 12;
    public static final int COMMON_TIER = 13;
    /**
     * APPMODULE_FORMAT_ERROR and CMPENTITY_FORMAT_WARNING each take one {0}; the second one splits
     * its text into two paragraphs, with a blank line before its question.
     */
    public static final int APPMODULE_FORMAT_ERROR = 14;
    public static final int CMPENTITY_FORMAT_WARNING = 15;
    public static final int NO_PLATFORM_DEPLOY = 16;
    public static final int INVAL_IIOP_CONNECTION = 17;
    public static final int INVAL_COMMON_MODEL = 18;
    public static final int INVAL_MODULE_MODEL = 19;
    public static final int INVAL_CMP_MODEL = 20;
    public static final int DESCRIPTOR_CREATE_ERROR = 21;
    /**
     * PLATFORM_LABEL and TIP_CONNECTION each take a single {0}, while TIP_RT_CONNECTION after them
     * is plain text.
     */
    public static final int PLATFORM_LABEL = 22;
    public static final int TIP_CONNECTION = 23;
    public static final int TIP_RT_CONNECTION = 24;
    public static final int PROFILE_FILE_FILTER = 25;
    public static final int SAVE_PROFILE_DIALOG_TITLE = 26;
    public static final int SAVE_PROFILE_DIALOG_PROMPT = 27;
    public static final int MT_ARCHIVE_LABEL = 28;
    public static final int COMMON_ARCHIVE_LABEL = 29;
    public static final int SERVER_ARCHIVE_LABEL = 30;
    public static final int EJB_CONFIG_ERROR = 31;
    public static final int SUMMARY_FILE_NAME = 32;
    public static final int QUICKDEPLOY_LABEL = 33;
    public static final int QUICKDEPLOYPANEL_NAME = 34;
    public static final int QUICKDEPLOY_HINT = 35;
    public static final int JBO_EJB = 36;
    public static final int JBO_EJB_EB = 37;
    public static final int DEPLOY_NOT_DONE = 38;
    public static final int GEN_EJB = 39;
    public static final int CONNECTION_TITLE = 40;
    public static final int CONNECTION_LABEL = 41;
    public static final int RT_CONNECTION_LABEL = 42;
    public static final int DAD_LABEL = 43;
    public static final int OASDAD_ERROR = 44;
    public static final int DEPLOYPANEL_HINT = 45;
    public static final int MAKEFILE_NAME = 46;
    public static final int DEPLOYMAKELABEL = 47;
    public static final int MAKEFILE_GEN = 48;
    public static final int ARCHIVE_PROFILE_DEFAULT_PROFILE_NAME = 49;
    public static final int DEPLOYMENT_DESCRIPTION = 50;
    public static final int DEPLOYMENT_ENABLE_DESCRIPTION = 51;
    public static final int INITMENU = 52;
    /**
     * DEPLOYMENU (53) and DEPLOY_CHECK (85) hold the same text, '&Deploy', under separate indexes,
     * so either can change without affecting the other.
     */
    public static final int DEPLOYMENU = 53;
    public static final int DEPLOYTOJARMENU = 54;
    public static final int DEPLOYTOEARMENU = 55;
    public static final int EDITMENU = 56;
    public static final int NOT_JBO_PROJECT = 57;
    public static final int CREATE_JAR_PROFILE = 58;
    /**
     * JxdWizard.jbInitx reads WELCOME_MAIN and WELCOME_STEPS back to back and joins them. The
     * steps text opens with two line breaks, so it shows as its own paragraph after the main
     * sentence.
     */
    public static final int WELCOME_MAIN = 59;
    public static final int WELCOME_STEPS = 60;
    public static final int DEPLOY_WIZARD_NAME = 61;
    /**
     * JxdRuntimeWizard uses the same pairing: entries 62 and 63 are joined into that wizard's
     * welcome text.
     */
    public static final int RTWELCOME_MAIN = 62;
    public static final int RTWELCOME_STEPS = 63;
    public static final int RTDEPLOY_LABEL = 64;
    public static final int RT_DEPLOY_HINT = 65;
    public static final int RT_PLATFORM_LABEL = 66;
    /**
     * Entries 67 and 68, '&Selected:' and 'A&vailable:', keep the ampersand inside the stored
     * text, as do the other labels that have one.
     */
    public static final int SELECTED_ = 67;
    public static final int AVAILABLE_ = 68;
    public static final int MODULE_PANEL_NAME = 69;
    public static final int SAVEERROR = 70;
    public static final int SAVEWAIT = 71;
    public static final int SAVEWAITTITLE = 72;
    public static final int AM_JAVA_ERRORS = 73;
    public static final int EJB_INVALID_NAME_ERROR = 74;
    public static final int EJB_SELECTION_PANEL_NAME = 75;
    public static final int SELECTED_EJB_TYPE = 76;
    /**
     * TOO_MANY_PROFILES takes one argument and NO_PROFILES takes two; in NO_PROFILES, {1} comes
     * after the line breaks at the end of its text.
     */
    public static final int TOO_MANY_PROFILES = 77;
    public static final int NO_PROFILES = 78;
    public static final int CANCEL_PROFILES = 79;
    public static final int DEPLOY_PROFILE_CREATE_TITLE = 80;
    public static final int PROFILE_DESCRIPTION = 81;
    public static final int PROFILES_ = 82;
    public static final int MAKE_SELECTION = 83;
    public static final int BROWSEBTN = 84;
    public static final int DEPLOY_CHECK = 85;
    public static final int NEW___ = 86;
    public static final int DEPLOYFILENAME = 87;
    public static final int DEPLOY_TO_LABEL = 88;
    public static final int O9IAS_CONNECT = 89;
    public static final int ORION_RADIO = 90;
    public static final int WEBLOGIC_RADIO = 91;
    public static final int ARCHIVE_RADIO = 92;
    public static final int APPSERVER_CONNECTION = 93;
    public static final int BUTTON_NEW = 94;
    public static final int INVALID_PROFILE_NAME = 95;
    public static final int EJB_NO_DEPLOYMENT_CONNECTION_ERROR = 96;
    public static final int EJB_NO_SERVER_CONNECTION_ERROR = 97;
    public static final int EJB_TYPE_SELECTION_ERROR = 98;
    public static final int CONFIG_CHECK = 99;
    public static final int DATASOURCEBUTTON = 100;
    public static final int DATASOURCEBUTTON_TIP = 101;
    public static final int SESSION_BEAN_PROPERTIES = 102;
    public static final int EJB_NO_APPMODULE_SELECTED_ERROR = 103;
    public static final int EJB_DEPLOY_WIZARD_NAME = 104;
    /**
     * WELCOME_EJB and WELCOME_EJB_STEPS follow the same main-plus-steps pattern, and the steps
     * entry again starts with two line breaks.
     */
    public static final int WELCOME_EJB = 105;
    public static final int WELCOME_EJB_STEPS = 106;
    public static final int DATASOURCEPANEL = 107;
    public static final int DATASOURCEHINT = 108;
    public static final int DATASOURCELABEL = 109;
    public static final int DATASOURCEUSERLABEL = 110;
    public static final int DATASOURCEPASSWORDLABEL = 111;
    public static final int INTERNAL_DATASOURCELABEL = 112;
    public static final int DATASOURCE_JDBC_CONNECTION = 113;
    /**
     * Default table in index order. The rows are wrapped for layout and have no fixed size: most
     * hold eight strings, but the ninth holds nine and the tenth holds six. An index therefore
     * can't be found by multiplying a row number by eight. For example, SAVEWAITTITLE = 72 is
     * 'Save', the last string of the ninth row, because that row starts at 64 with RTDEPLOY_LABEL.
     */
    private static final Object contents[] = {
        "Select the Deployment Profile types to be generated:", "Profiles", "Business Components Deployment Profiles", "Business Components Runtime Deployment", "Valid connection is required for Oracle 8i deployment.", "Runtime connection is required for connection to Business Components Runtime Classes.", "Select the deploy target and specify the missing information.", "Deployment error.", 
        "Deploying {0} profiles for Business Component Project {1}.", "Select Deploy checkbox if you wish to deploy now to that platform.", "Select Configuration checkbox if you wish to create a configuration for the Application Modules.", "There is an existing {0} deployment profile for {1}. \n     {2}\n\nWould you like to generate a new one?", "middle tier", "common", "There are no Application Modules that are currently configured to support the {0} platform.", "There are no EJB/8i Entity Bean deployment objects defined for the {0} platform.\n\nWould you like to continue generating profiles for this platform?", 
        "The Business Components Runtime Framework has not deployed to {0}.  Would you like to deploy it now?", "Unable to obtain connection for {0} deployment.  Unable to deploy.", "Unable to find common deployment profile for {0}.", "Unable to find Application Module deployment profile for {0}.", "Unable to find CMP Entity deployment profile for {0}.", "Error generating deployment descriptor ({0}).", "Selected platform: {0}", "Select the {0} connection where your components will be deployed.", 
        "Select the connection where the Business Components Runtime Libraries will be deployed.", "Deployment profiles", "Save Deployment Profile -- Business Components Deployment Profile", "Where would you like to save your new deployment profile?", "Middle-tier archive:", "Common archive:", "Server archive:", "No application server selected.", 
        "Profile: {0}", "Select the Deployment Profile types to deploy:", "Deploy", "Hint: If you wish to deploy Business Components Runtime framework in addition to your project libraries, select the appropriate checkbox.", "Business Components Runtime for EJB", "Business Components Runtime for EntityBean", "Specified Business Component deployment operation(s) not completed.", "EJB Session Bean Archive Files", 
        "{0} Connection", "Connection:", "Runtime Connection:", "Data Access Descriptors:", "Data Access Descriptor is required for Oracle Application Server deployment.", "This panel generates shell scripts to enable deployment for the selected platforms.", "Makefile: {0}", "Select deployment makefile targets:", 
        "Generate Makefile", "bcProfile", "Launches the Create Business Components Deployment Profiles wizard, which allows you to create a deployment profile for a project containing ADF Business Components.", "To enable this option, you must select a project containing Business Components in the Application Navigator.", "Init Profile", "&Deploy", "Deploy to &JAR file", "D&eploy to EAR file", 
        "&Settings...", "This is not a Business Components Project. Unable to create Business Components Deployment Profile.", "Create Business Components Archive Profile", "This wizard will help you quickly create Deployment Profiles for your Business Components Project.", "\n\nYou will be asked to specify which types of profiles you wish to create, then to specify the information necessary to create the profiles you have selected.", "Business Components Deployment Profiles", "This wizard will help you create a Deployment Profiles for the Business Components Runtime.", "\n\nYou will be asked to specify which types of Business Components Runtime Profiles you wish to create, then to specify the information necessary to create the profiles you have selected.", 
        "Select the Business Components Runtime Profile types to be generated.", "Hint: The deployment profiles will be created for your selected targets.", "Selected Runtime platform: {0}", "&Selected:", "A&vailable:", "Select Application Modules to Support the Selected Platform", "Error in updating the java files for component: {0}", "Saving Component: {0}", "Save", 
        "Warning: We are unable to update the application module ({0}) because there are java errors.  Errors must be corrected to update the application module.", "Invalid EJB Name. Please enter any valid java idntifier for EJB Name.", "Application Modules", "S&elected Session Beans:", "There are multiple J2EE deployment profiles defined for the following project to update the Entity Bean References in the EJB Application Module to ensure that the project runs correctly.  Please specify which deployment profile you wish to use.\n\n   {0}\n", "A deployment profile is necessary for the following project to update the Entity Bean References for {0}\n in your Session Bean to ensure that the project runs correctly.  Would you like to create one for this project?\n\n   {1}", 
        "Deployment profile not created.\n\nTo ensure proper operation of the EJB Entity Facade and EJB Application Module, \nbe sure to update the EJB link of the EJB Local Refs of your session bean.", "Create Deployment Profile -- EJB JAR File", "Deployment Profiles", "Profiles:", "Please select one of the deployment profiles.", "B&rowse...", "&Deploy", "N&ew...", "&Profile name:", 
        "Dep&loy to:", "Deploy to C&onnection:", "OracleAS EJB Container", "WebLogic Container", "Other EJB Container", "Server Connec&tion:", "Ne&w...", "Invalid profile name.", "Please select a connection for deploying the application", "Please select a connection for accessing the application", 
        "Please select the type of bean to be deployed", "Create Application Modules Confi&gurations", "&Data Source...", "Data source names for new configuration(s)", "Session Bean Properties", "Please select one or more application modules that you wish to deploy.", "Business Components EJB Deployment Profile", "This wizard will help you create a EJB Deployment Profile for your Business Components Project.", 
        "\n\nYou will be asked to specify which types of Session Beans you wish to create.", "Configuration DataSource Information", "These data source names are added to the new configuration and are used for acquiring JDBC connection for the application and Business Components internal use.", "&Data Source:", "Data Source &User Name:", "Data Source &Password:", "Data Source for &Internal Connection:", "C&onnection:"
    };

    /**
     * The static accessors never use an instance created here; they always go through resources.
     */
    public Res()
    {
    }

 
    /**
     * Returns the loaded bundle itself, the same object on each call, for code that needs the
     * whole bundle rather than one string.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Looks up entry i in the loaded bundle; i should be one of the constants above, in the range
     * 0 to 113.
     */
    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    /**
     * Reads entry i through the bundle's char lookup rather than as a string.
     */
    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    /**
     * Reads entry i through the bundle's integer lookup.
     */
    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    /**
     * Supplies the default table to the ArrayResourceBundle base class; the order of this array is
     * what gives each constant its meaning.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Array form, for entries whose placeholder count doesn't match one of the fixed overloads;
     * the arguments go to formatImpl in array order.
     */
    public static String format(int i, Object aobj[])
    {
        return resources.formatImpl(i, aobj);
    }

    /**
     * One-argument form, for example format(PLATFORM_LABEL, name) for 'Selected platform: {0}'.
     */
    public static String format(int i, Object obj)
    {
        return resources.formatImpl(i, obj);
    }

    /**
     * Two-argument form, for example format(TITLE_DEPLOYMENT, a, b) for an entry with {0} and {1}.
     */
    public static String format(int i, Object obj, Object obj1)
    {
        return resources.formatImpl(i, obj, obj1);
    }

    /**
     * Three-argument form, the count that EXISTING_DEPLOYMENT's {0}, {1} and {2} need.
     */
    public static String format(int i, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(i, obj, obj1, obj2);
    }
}
