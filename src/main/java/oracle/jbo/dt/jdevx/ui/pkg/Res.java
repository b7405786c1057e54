package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * String table for this package's dialogs and wizards. Each int constant is the position of its
 * text in contents, and each constant's doc comment repeats that English text. When a string
 * changes, the array entry and the doc comment have to change together.
 */
public final class Res
  extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes, and every static accessor below reads from this shared
   * instance. The cast must hold: if the loader returns another type, class initialization fails
   * and every later use of Res fails with it.
   */
  private static final ArrayResourceBundle resources =
  (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
    Connection name list label
    <br>English:  &amp;Connection Name:
    <br>Note   :  Name of combo in connection dialog
   */
  public static final int CONNECTION_NAME_ = 0;


  /**
    New connection list button text
    <br>English:  Ne&amp;w...
    <br>Note   :  New connection button in connection section of connection dialog
   */
  public static final int ADD_ = 1;


  /**
    User name list label
    <br>English:  User Name:
    <br>Note   :  User name prompt in connection section of connection dialog
   */
  public static final int USER_NAME_ = 2;


  /**
    Connect String list label
    <br>English:  Connect String:
    <br>Note   :  Connect string prompt in connection section of connection dialog
   */
  public static final int CONNECT_STRING_ = 3;


  /**
    Edit list button text
    <br>English:  &amp;Edit...
    <br>Note   :  Edit connection button in connection section of connection dialog
   */
  public static final int EDIT_ = 4;


  /**
    Test Connection button text
    <br>English:  Test Connection
    <br>Note   :  Test Connection button in connection section of connection dialog
   */
  public static final int TEST_CONNECTION = 5;


  /**
    Label for Connection tree node
    <br>English:  Connection
    <br>Note   :  Label of Connection node in resources tree
   */
  public static final int CONNECTIONS = 6;


  /**
    Successful Connection Message
    <br>English:  Successful Connection!
    <br>Note   :  Success message shown in the connection dialog
   */
  public static final int SUCCESSFUL_CONNECTION = 7;


  /**
    Push button text
    <br>English:  Connection Complete
    <br>Note   :  ok button in connection section of connection dialog
   */
  public static final int CONNECTION_COMPLETE = 8;


  /**
    Connection dialog default prompt
    <br>English:  Select the named database connection to use for the Business Components Project.
    <br>Note   :  Displayed upon first opening the connection dialog when no component supplied the prompt
   */
  public static final int CONNECTION_PROMPT = 9;


  /**
    Save connection error MessageBox
    <br>English:  Error in saving connection definitions file.
    <br>Note   :  Message when connections file can't be saved
   */
  public static final int CONNECTION_SAVE_ERROR = 10;


  /**
    Default connection name
    <br>English:  Connection
    <br>Note   :  Default connection name
   */
  public static final int DEFAULT_CONNECT_NAME = 11;


  /**
    Default IIOP name
    <br>English:  IIOPConnect
    <br>Note   :  Default IIOP name
   */
  public static final int DEFAULT_IIOP_NAME = 12;


  /**
    Default HTTP name
    <br>English:  HTTPConnect
    <br>Note   :  Default HTTP name
   */
  public static final int DEFAULT_HTTP_NAME = 13;


  /**
    SQL flavor label
    <br>English:  &amp;SQL Flavor:
    <br>Note   :  SQL flavor label
   */
  public static final int SQL_LABEL = 14;


  /**
    Type map combo label
    <br>English:  &amp;Type Map:
    <br>Note   :  Type map label
   */
  public static final int TYPEMAP_LABEL = 15;


  /**
    SQL01NAME_8
    <br>English:  Oracle8
    <br>Note   :  SQL Flavor combo entry Oracle8
   */
  public static final int SQL_O8 = 16;


  /**
    SQL01NAME_7
    <br>English:  Oracle7
    <br>Note   :  SQL Flavor combo entry Oracle7
   */
  public static final int SQL_O7 = 17;


  /**
    SQL01NAME_LITE
    <br>English:  Oracle Lite
    <br>Note   :  SQL Flavor combo entry Oracle Lite
   */
  public static final int SQL_OLITE = 18;


  /**
    SQL01NAME_JDBC
    <br>English:  SQL92
    <br>Note   :  SQL Flavor combo entry ISO SQL-92
   */
  public static final int SQL_JDBC = 19;


  /**
    CONNECTIONTREENODENAME
    <br>English:  Connection: {0}
    <br>Note   :  String to display for the selected Connection instance in the navigator
   */
  public static final int CONNECTION_NAME_TREE = 20;


  /**
    SQLFLAVORNAME
    <br>English:  SQL Dialect: {0}
    <br>Note   :  String to display for the selected SQL Flavor instance in the navigator
   */
  public static final int SQLFLAVOR_NAME = 21;


  /**
    TYPEMAPNAME
    <br>English:  Type Map: {0}
    <br>Note   :  String to display for the selected Connection instance in the navigator
   */
  public static final int TYPEMAP_NAME = 22;


  /**
    Connection does not specify username.
    <br>English:  Warning: The selected connection does not specify a username.  You will be prompted for a username and password to use this connection.
    <br>Note   :  Message displayed when connection selected for project does not specify a username
   */
  public static final int NO_USER_WARNING = 23;


  /**
    Connection does not specify password.
    <br>English:  Warning: The selected connection either contains no password, or does not deploy the password.  You will be prompted for a password to use this connection.
    <br>Note   :  Message displayed when connection selected for project does not specify a password
   */
  public static final int NO_PASSWORD_WARNING = 24;


  /**
    Connection Dialog message
    <br>English:  Specify the database connection that lets you create Business Components from existing database objects.  The connection will also be used for Session Facade failover and state management.
    <br>Note   :  Connection Dialog Top message
   */
  public static final int CONNECTION_HINT = 25;


  /**
    Flavor Dialog message
    <br>English:  Choose the proper SQL flavor and type map that fits your application.
    <br>Note   :  SQLFlavor and Type Map Dialog Top message
   */
  public static final int FLAVOR_HINT = 26;


  /**
    Package BC type label
    <br>English:  How should Business Entities be modeled in this package?
    <br>Note   :  Displayed in New Package dialogs as a prompt for package business component type
   */
  public static final int PKG_TYPE_LABEL = 27;


  /**
    Edit Package BC type label
    <br>English:  Business Entity modeling in this package:
    <br>Note   :  Displayed in Edit Package dialog as a read only label when pkg business component type is fixed
   */
  public static final int PKG_TYPE_LABEL_EDIT = 28;


  /**
    Classic BC model radio
    <br>English:  &amp;Entity Objects mapped to database schema objects
    <br>Note   :  Displayed in New Package dialogs as an option for Classic BC package
   */
  public static final int CLASSIC_RADIO = 29;


  /**
    Facade BC model radio
    <br>English:  E&amp;JB Entity Facades mapped to EJB Entity Beans
    <br>Note   :  Displayed in New Package dialogs as an option for Facade BC package
   */
  public static final int FACADE_RADIO = 30;


  /**
    Connect Error for {0}
    <br>English:  Connect Error for {0}
    <br>Note   :  Connect Error for {0}
   */
  public static final int CONNECTERRORXX = 31;


  /**
    JDBCDriverError
    <br>English:  JDBCDriverError
    <br>Note   :  JDBCDriverError
   */
  public static final int JDBCDRIVERERRORXX = 32;


  /**
    Unable to connect.
    <br>English:  Unable to connect.
    <br>Note   :  Unable to connect.
   */
  public static final int UNABLE_TO_CONNECT_ = 33;


  /**
    Connecting to {0}
    <br>English:  Connecting to {0}
    <br>Note   :  Connecting to {0}
   */
  public static final int CONNECTIONWAIT = 34;


  /**
    Connection
    <br>English:  Connection
    <br>Note   :  Connection
   */
  public static final int CONNECTIONTESTWAIT = 35;


  /**
    Reconnect error
    <br>English:  The named connection you have requested ({0}) is not defined.  Please specify another connection:
    <br>Note   :  Reconnect error
   */
  public static final int RECONNECTERROR = 36;


  /**
    Please specify a connection to use:
    <br>English:  Please specify a connection to use:
    <br>Note   :  Please specify a connection to use:
   */
  public static final int PLEASECONNECT = 37;


  /**
    Connection Dialog
    <br>English:  Connection Dialog
    <br>Note   :  Connection Dialog
   */
  public static final int CONNECTION_DIALOG = 38;


  /**
    Connection Name
    <br>English:  Connection Name
    <br>Note   :  Connection Name
   */
  public static final int CONNECTION_NAME = 39;


  /**
    Connection error.
    <br>English:  Connection error.
    <br>Note   :  Connection error.
   */
  public static final int CONNECTION_ERROR_ = 40;


  /**
    Couldn't load the driver.
    <br>English:  Couldn't load the driver.
    <br>Note   :  Couldn't load the driver.
   */
  public static final int COULDN_T_LOAD_THE = 41;


  /**
    Error
    <br>English:  Error
    <br>Note   :  Error
   */
  public static final int ERRORTITLE = 42;


  /**
    Name Error
    <br>English:  Please supply a name for this component.
    <br>Note   :  Please supply a name for this component.
   */
  public static final int NONAMEERROR = 43;


  /**
    Connection succeeded.
    <br>English:  Connection succeeded.
    <br>Note   :  Connection succeeded.
   */
  public static final int CONNECTSUCCESS = 44;


  /**
    Create Default Application Module checkbox text
    <br>English:  EJB Application &amp;Module
    <br>Note   :  Create Default Application Module checkbox in Create EJB wiz
   */
  public static final int CREATE_DEFAULT_APPMODULE = 45;


  /**
    Set Name Button text
    <br>English:  &amp;Object Names...
    <br>Note   :  Set Name Button text in Create EJB wiz
   */
  public static final int SET_NAME_BTN = 46;


  /**
    New Entity Beans Button text
    <br>English:  Ne&amp;w Entity Beans...
    <br>Note   :  New Entity Beans Button text in Create EJB wiz
   */
  public static final int NEW_BEAN_BTN = 47;


  /**
    JPR_SELECT
    <br>English:  P&amp;rojects:
    <br>Note   :  JPR_SELECT
   */
  public static final int JPR_SELECT = 48;


  /**
    APP_NAME_LABEL
    <br>English:  OC4J App&amp;lication:
    <br>Note   :  APP_NAME_LABEL
   */
  public static final int APP_NAME_LABEL = 49;


  /**
    CONNECTION_LABEL
    <br>English:  AppServer &amp;Connection:
    <br>Note   :  CONNECTION_LABEL
   */
  public static final int CONNECTION_LABEL = 50;


  /**
    NONE
    <br>English:  None
    <br>Note   :  NONE
   */
  public static final int NONE = 51;


  /**
    Tab Title EJB Entities
    <br>English:  EJB Entity Facades
    <br>Note   :  EJB Entity Facades EJB Page
   */
  public static final int ENTITYNAMETAB = 52;


  /**
    Tab title EJB Entity Beans
    <br>English:  Entity Beans
    <br>Note   :  Entity Beans
   */
  public static final int ENTITYBEANNAMETAB = 53;


  /**
    Default Data Model Component Checkbox
    <br>English:  Create Default Business Components
    <br>Note   :  Create Default Business Components
   */
  public static final int DEFCOMPONENT = 54;


  /**
    Wizard Description
    <br>English:  EJB Entity Facade and EJB Finder View Objects will be created for the selected Entity Beans.
    <br>Note   :  Wizard Description
   */
  public static final int ENTITY_HINT = 55;


  /**
    Default Value Object generation msg
    <br>English:  Creating EJB Entity Facade: {0}
    <br>Note   :  Default Value Object generation msg
   */
  public static final int VALUEOBJECTCREATEWAIT = 56;


  /**
    Default Entity Component generation msg
    <br>English:  Creating Business Components
    <br>Note   :  Default Entity Component generation msg
   */
  public static final int ENTITYOBJECTWAIT = 57;


  /**
    EJB Object save error message
    <br>English:  Save error: {0}
    <br>Note   :  EJB Object save error message
   */
  public static final int SAVEOBJECTERROR = 58;


  /**
    Select Bean Error
    <br>English:  You must specify values for connection and application for the entity bean(s).
    <br>Note   :  Select Bean Error
   */
  public static final int NO_SELECTIONS = 59;


  /**
    Connection Button
    <br>English:  N&amp;ew...
    <br>Note   :  Connection Button
   */
  public static final int NEW_CONN_BTN = 60;


  /**
    EJB Accessor Warning
    <br>English:  Warning: Unable to find the create or finder methods for the Entity Bean.  You will need to specify the correct methods later by editing the object.\n\n   {0}
    <br>Note   :  EJB Accessor Warning
   */
  public static final int EJB_METHOD_WARNING = 61;


  /**
    EJB Key Warning
    <br>English:  Warning: Unable to find the primary key for the Entity Bean.  You will need to specify it later by editing the object.\n\n   {0}
    <br>Note   :  EJB Key Warning
   */
  public static final int NO_PRIMARY_KEY_WARNING = 62;


  /**
    Button To Create New Deployment Profile
    <br>English:  Ne&amp;w...
    <br>Note   :  Button To Create New Deployment Profile
   */
  public static final int NEW_DEPLOY_BTN = 63;


  /**
    Tooltip for Create AppServer Connection
    <br>English:  Create Application Server Connection
    <br>Note   :  Tooltip for Create AppServer Connection
   */
  public static final int NEW_CONNECTION_TIP = 64;


  /**
    Tooltip for Create EJB Deployment
    <br>English:  Create EJB Jar Deployment Profile
    <br>Note   :  Tooltip for Create EJB Deployment
   */
  public static final int NEW_DEPLOY_TIP = 65;


  /**
    Create Entity Component Checkbox
    <br>English:  Entities
    <br>Note   :  Create Entity Component Checkbox
   */
  public static final int CREATE_ENTITIES = 66;


  /**
    Create View Component Checkbox
    <br>English:  View Objects
    <br>Note   :  Create View Component Checkbox
   */
  public static final int CREATE_VIEWS = 67;


  /**
    Create Application Module Checkbox
    <br>English:  Application Module
    <br>Note   :  Create Application Module Checkbox
   */
  public static final int CREATE_APPMODULE = 68;


  /**
    EJB Entity Facade Name
    <br>English:  &amp;EJB Entity Facade:
    <br>Note   :  EJB Entity Facade Name
   */
  public static final int ENTITYOBJECT_NAME = 69;


  /**
    EJB View Object Name
    <br>English:  EJB Finder &amp;View Object:
    <br>Note   :  EJB View Object Name
   */
  public static final int VIEWOBJECT_NAME = 70;


  /**
    EJB Entity Rename Label
    <br>English:  Faca&amp;de Name:
    <br>Note   :  EJB Entity Rename Label
   */
  public static final int EO_RENAME_LABEL = 71;


  /**
    VO Rename Label
    <br>English:  &amp;View Name:
    <br>Note   :  VO Rename Label
   */
  public static final int VO_RENAME_LABEL = 72;


  /**
    EJB Obj Rename Error Message
    <br>English:  {0} cannot be renamed to {1}.
    <br>Note   :  EJB Obj Rename Error Message
   */
  public static final int RENAME_ERROR_2 = 73;


  /**
    EJB Entity Facade Wizard Title
    <br>English:  EJB Entity Facade Objects
    <br>Note   :  EJB Entity Facade Wizard Title
   */
  public static final int FACADE_TITLE = 74;


  /**
    EJB Entity Facade Welcome Main
    <br>English:  Welcome to the Create EJB Entity Facade Objects Wizard
    <br>Note   :  EJB Entity Facade Welcome Main
   */
  public static final int EFACADE_WELCOME_TEXT = 75;


  /**
    EJB Entity Facade Welcome Steps
    <br>English:  This wizard will help you create Entity Beans and add EJB Entity Facades and EJB Finder View Objects to your project.
    <br>Note   :  EJB Entity Facade Welcome Steps
   */
  public static final int EFACADE_WELCOME = 76;


  /**
    EJB Welcome Step Details
    <br>English:  \n\nYou will be asked to specify the following information:\n- Whether you wish to create Entity Facades from new or existing EJB Entity Beans.\n- The Entity Beans and EJB Entity Facades to add to your project.\n- Whether to add the EJB Finder View Objects to and Application Module.
    <br>Note   :  EJB Welcome Step Details
   */
  public static final int EFACADE_WELCOME_STEPS = 77;


  /**
    EJB Entity Facade Radio
    <br>English:  EJB Entity Bean
    <br>Note   :  EJB Entity Facade Radio
   */
  public static final int EJBRADIO_NAME = 78;


  /**
    Create EJB Entity Facade Package Radio
    <br>English:  How should Entity Facades be created in this package?
    <br>Note   :  Create EJB Entity Facade Package Radio
   */
  public static final int EJBPKG_TYPE_LABEL = 79;


  /**
    JPR_NEWJBOAPP
    <br>English:  This project has not yet been initialized for Business Components.  After specifying the following information, you will be prompted to create your Business Component(s).
    <br>Note   :  JPR_NEWJBOAPP
   */
  public static final int NEW_APPLICATION = 80;


  /**
    DT Application Creation Error Title
    <br>English:  Initialize Business Components Project
    <br>Note   :  DT Application Creation Error Title
   */
  public static final int NEW_JBO_APP_TITLE = 81;


  /**
    CREATE_ONLY_ENTITYOBJECTS
    <br>English:  Create default Entity Objects and Associations for these database schema objects
    <br>Note   :  CREATE_ONLY_ENTITYOBJECTS
   */
  public static final int CREATE_ENTITY_OBJECTS = 82;


  /**
    CREATE_ONLY_VIEWOBJECTS
    <br>English:  View Ob&amp;jects and View Links
    <br>Note   :  CREATE_ONLY_VIEWOBJECTS
   */
  public static final int CREATE_DEFAULT_VIEW = 83;


  /**
    DT Creating Assoc Wait Message
    <br>English:  Creating association files.
    <br>Note   :  DT Creating Assoc Wait Message
   */
  public static final int CREATING_ASSOCIATION = 84;


  /**
    Object Creation Error Message
    <br>English:  An error occurred in the component creation.
    <br>Note   :  Object Creation Error Message
   */
  public static final int ENTITY_ERROR = 85;


  /**
    DT Rename Tab Label
    <br>English:  Edit Object Names
    <br>Note   :  DT Rename Tab Label
   */
  public static final int NAMETAB = 86;


  /**
    DBOBJECT_NAME
    <br>English:  Database Object:
    <br>Note   :  DBOBJECT_NAME
   */
  public static final int DBOBJECT_NAME = 87;


  /**
    TABLE_ENTITY_VIEW_NAME
    <br>English:  {0} ({1} : {2})
    <br>Note   :  TABLE_ENTITY_VIEW_NAME
   */
  public static final int TABLE_ENTITY_VIEW_NAME = 88;


  /**
    NO_VALID_CONNECTION
    <br>English:  &lt;Invalid Connection&gt;
    <br>Note   :  NO_VALID_CONNECTION
   */
  public static final int NO_VALID_CONNECTION = 89;


  /**
    GETDBOBJECTLIST
    <br>English:  Getting database objects...
    <br>Note   :  GETDBOBJECTLIST
   */
  public static final int GETDBOBJECTLIST = 90;


  /**
    NEXT_CREATE_DLG
    <br>English:  &amp;Invoke dialog to create default Data Model Components
    <br>Note   :  NEXT_CREATE_DLG
   */
  public static final int NEXT_CREATE_DLG = 91;


  /**
    SELECT_PARENT
    <br>English:  Select parent package:
    <br>Note   :  SELECT_PARENT
   */
  public static final int SELECT_PARENT = 92;


  /**
    PACKAGE_LABEL
    <br>English:  Packa&amp;ge:
    <br>Note   :  PACKAGE_LABEL
   */
  public static final int PACKAGE_LABEL = 93;


  /**
    BROWSE_BTN
    <br>English:  B&amp;rowse...
    <br>Note   :  BROWSE_BTN
   */
  public static final int BROWSE_BTN = 94;


  /**
    ACCESS_PKG_BROWSE
    <br>English:  Package Browse
    <br>Note   :  ACCESS_PKG_BROWSE
   */
  public static final int ACCESS_PKG_BROWSE = 95;


  /**
    SCHEMA_HINT
    <br>English:  Filter the types of schema objects to display as available, then select the schema object(s) and click &apos;&gt;&apos; to create entity objects.
    <br>Note   :  SCHEMA_HINT
   */
  public static final int SCHEMA_HINT = 96;


  /**
    ENTITYNAMETAB2
    <br>English:  Entity Objects
    <br>Note   :  ENTITYNAMETAB2
   */
  public static final int ENTITYNAMETAB2 = 97;


  /**
    VIEW_ENTITY_NAME
    <br>English:  {1} ({0})
    <br>Note   :  VIEW_ENTITY_NAME
   */
  public static final int VIEW_ENTITY_NAME = 98;


  /**
    RENAME_ERROR
    <br>English:  {0} cannot be renamed to {1}.
    <br>Note   :  RENAME_ERROR
   */
  public static final int RENAME_ERROR = 99;


  /**
    PREVIOUSOBJECTNAME
    <br>English:  An object with this name already exists.
    <br>Note   :  PREVIOUSOBJECTNAME
   */
  public static final int PREVIOUSOBJECTNAME = 100;


  /**
    CREATE_ENTITIES_AND_ASSOCIATIONS
    <br>English:  entity objects and associations
    <br>Note   :  CREATE_ENTITIES_AND_ASSOCIATIONS
   */
  public static final int ENTITIES_AND_ASSOCIATIONS = 101;


  /**
    VIEW_SCHEMA_HINT2
    <br>English:  Filter the types of schema objects to display as available, then select the schema object(s) and click &apos;&gt;&apos; to create read-only view objects directly from tables.
    <br>Note   :  VIEW_SCHEMA_HINT2
   */
  public static final int VIEW_SCHEMA_HINT = 102;


  /**
    CREATE_VIEWS_AND_VIEWLINKS
    <br>English:  view objects and view links
    <br>Note   :  CREATE_VIEWS_AND_VIEWLINKS
   */
  public static final int VIEWS_AND_VIEWLINKS = 103;


  /**
    VIEWFROMTABLE
    <br>English:  Read-Only View Objects
    <br>Note   :  VIEWFROMTABLE
   */
  public static final int VIEWFROMTABLE = 104;


  /**
    VO_RENAME_LABEL2
    <br>English:  View Name:
    <br>Note   :  VO_RENAME_LABEL2
   */
  public static final int VIEW_NAME_LABEL = 105;


  /**
    BC_WELCOME_MAIN
    <br>English:  This wizard will help you create Business Components based on existing database objects and add them to your project.
    <br>Note   :  BC_WELCOME_MAIN
   */
  public static final int BC_WELCOME_MAIN = 106;


  /**
    BC_WELCOME_STEPS
    <br>English:  \n\nYou will be asked to specify the following information:\n- The default entity objects to create from the selected database objects.\n- The default view objects to create from the selected entity objects.\n- The default read-only view objects to create for the selected database objects.\n- The application module to create and contain instances of the view objects.
    <br>Note   :  BC_WELCOME_STEPS
   */
  public static final int BC_WELCOME_STEPS = 107;


  /**
    BC_WELCOME_STEPS_DIAGRAM
    <br>English:  \n- The diagram to contain the Business Components that were created.
    <br>Note   :  BC_WELCOME_STEPS_DIAGRAM
   */
  public static final int BC_WELCOME_STEPS_DIAGRAM = 108;


  /**
    BC_FINISH_MAIN
    <br>English:  When you click Finish, the selected Business Components will be created.
    <br>Note   :  BC_FINISH_MAIN
   */
  public static final int BC_FINISH_MAIN = 109;


  /**
    BC_WIZARD_TITLE
    <br>English:  Business Components from Tables
    <br>Note   :  BC_WIZARD_TITLE
   */
  public static final int BC_WIZARD_TITLE = 110;


  /**
    Create New Connection label
    <br>English:  The connection for Business Components is no longer valid.  After specifying the following connection information, you will be prompted to create your Business Component(s).
    <br>Note   :  Shown over text edit of connection when performing modify connection
   */
  public static final int NEW_CONNECTION = 111;


  /**
    New Connection Dialog Title
    <br>English:  Reinitialize Business Components Project
    <br>Note   :  Displayed in new connection/BC4J apploader resource dlg as prompt
   */
  public static final int NEW_CONNECTION_TITLE = 112;


  /**
    BC_TABLES_TITLE
    <br>English:  Business Components from Tables
    <br>Note   :  BC_TABLES_TITLE
   */
  public static final int BC_TABLES_TITLE = 113;


  /**
    View Tab title
    <br>English:  Read-Only View Objects
    <br>Note   :  View Tab title
   */
  public static final int VIEW_TAB = 114;


  /**
    Entity Tab title
    <br>English:  Entity Objects
    <br>Note   :  Entity Tab title
   */
  public static final int ENTITY_TAB = 115;


  /**
    Entity Tab message
    <br>English:  Entity Objects are persistent Business Components that encapsulate business rules.
    <br>Note   :  Entity Tab message
   */
  public static final int ENTITY_TAB_HINT = 116;


  /**
    View Tab message
    <br>English:  Read-Only View Objects allow you to read data from a table in the most efficient way.  You can create updatable View Objects in the next step.
    <br>Note   :  View Tab message
   */
  public static final int VIEW_TAB_HINT = 117;


  /**
    DIAGRAM_NAME_LABEL
    <br>English:  Na&amp;me:
    <br>Note   :  DIAGRAM_NAME_LABEL
   */
  public static final int DIAGRAM_NAME_LABEL = 118;


  /**
    CREATE_DEFAULT_DIAGRAM
    <br>English:  Business Components Diag&amp;ram
    <br>Note   :  CREATE_DEFAULT_DIAGRAM
   */
  public static final int CREATE_DEFAULT_DIAGRAM = 119;


  /**
    DIAGRAMPANEL_NAME
    <br>English:  Diagram
    <br>Note   :  DIAGRAMPANEL_NAME
   */
  public static final int DIAGRAMPANEL_NAME = 120;


  /**
    DIAGRAMPANEL_HINT
    <br>English:  If the checkbox is selected, the specified business components will be added to the specified diagram.  If the diagram of the specified name does not exist, it will be created.
    <br>Note   :  DIAGRAMPANEL_HINT
   */
  public static final int DIAGRAMPANEL_HINT = 121;


  /**
    DEFAULT_DIAGRAM_NAME
    <br>English:  Business Components Diagram
    <br>Note   :  DEFAULT_DIAGRAM_NAME
   */
  public static final int DEFAULT_DIAGRAM_NAME = 122;


  /**
    DIAGRAM_SUFFIX
    <br>English:  oxd_bc4j
    <br>Note   :  DIAGRAM_SUFFIX
   */
  public static final int DIAGRAM_SUFFIX = 123;


  /**
    DIAGRAM_ENTITIES
    <br>English:  En&amp;tity Objects and Associations
    <br>Note   :  DIAGRAM_ENTITIES
   */
  public static final int DIAGRAM_ENTITIES = 124;


  /**
    DIAGRAM_VIEWS
    <br>English:  &amp;View Objects and View Links
    <br>Note   :  DIAGRAM_VIEWS
   */
  public static final int DIAGRAM_VIEWS = 125;


  /**
    DIAGRAM_AM
    <br>English:  A&amp;pplication Module
    <br>Note   :  DIAGRAM_AM
   */
  public static final int DIAGRAM_AM = 126;


  /**
    DIAGRAM_DOMAINS
    <br>English:  D&amp;omains
    <br>Note   :  DIAGRAM_DOMAINS
   */
  public static final int DIAGRAM_DOMAINS = 127;


  /**
    DIAGRAMCREATEWAIT
    <br>English:  Creating Diagram: {0}
    <br>Note   :  DIAGRAMCREATEWAIT
   */
  public static final int DIAGRAMCREATEWAIT = 128;


  /**
    MODELER_API_ERROR
    <br>English:  API Error: Unable to create the diagram.
    <br>Note   :  MODELER_API_ERROR
   */
  public static final int MODELER_API_ERROR = 129;


  /**
    DIAG_OBJECTS_SEL_ERROR
    <br>English:  No object types selected.  Diagram will not be created.
    <br>Note   :  DIAG_OBJECTS_SEL_ERROR
   */
  public static final int DIAG_OBJECTS_SEL_ERROR = 130;


  /**
    DIAG_OBJECTS_CREATE_ERROR
    <br>English:  No objects have been specified for the selected object types.  Diagram will not be created.
    <br>Note   :  DIAG_OBJECTS_CREATE_ERROR
   */
  public static final int DIAG_OBJECTS_CREATE_ERROR = 131;


  /**
    DIAGCREATE
    <br>English:  Specify the name of the diagram to contain your new objects.
    <br>Note   :  DIAGCREATE
   */
  public static final int DIAGCREATE = 132;


  /**
   * Position is the resource id, so the entry at index n must match the constant whose value is n.
   * There are 133 entries for ids 0 through 132. A new string goes at the end with the next id;
   * inserting or removing one in the middle shifts every later id to the wrong text. Equal strings
   * sit in separate slots on purpose because each id owns its own slot. Examples are "Connection"
   * at ids 6, 11 and 35, "Ne&w..." at 1 and 63, and "Business Components from Tables" at 110 and
   * 113, so they must not be merged. The trailing comma after the last entry adds no element. In
   * this array "\n" is a real line break and "&" is a single character, while the doc comments
   * above show them as "\n" and "&amp;" because doc comments are HTML.
   */
  private static final Object[] contents =
  {
    "&Connection Name:",
    "Ne&w...",
    "User Name:",
    "Connect String:",
    "&Edit...",
    "Test Connection",
    "Connection",
    "Successful Connection!",
    "Connection Complete",
    "Select the named database connection to use for the Business Components Project.",
    "Error in saving connection definitions file.",
    "Connection",
    "IIOPConnect",
    "HTTPConnect",
    "&SQL Flavor:",
    "&Type Map:",
    "Oracle8",
    "Oracle7",
    "Oracle Lite",
    "SQL92",
    "Connection: {0}",
    "SQL Dialect: {0}",
    "Type Map: {0}",
    "Warning: The selected connection does not specify a username.  You will be prompted for a username and password to use this connection.",
    "Warning: The selected connection either contains no password, or does not deploy the password.  You will be prompted for a password to use this connection.",
    "Specify the database connection that lets you create Business Components from existing database objects.  The connection will also be used for Session Facade failover and state management.",
    "Choose the proper SQL flavor and type map that fits your application.",
    "How should Business Entities be modeled in this package?",
    "Business Entity modeling in this package:",
    "&Entity Objects mapped to database schema objects",
    "E&JB Entity Facades mapped to EJB Entity Beans",
    "Connect Error for {0}",
    "JDBCDriverError",
    "Unable to connect.",
    "Connecting to {0}",
    "Connection",
    "The named connection you have requested ({0}) is not defined.  Please specify another connection:",
    "Please specify a connection to use:",
    "Connection Dialog",
    "Connection Name",
    "Connection error.",
    "Couldn't load the driver.",
    "Error",
    "Please supply a name for this component.",
    "Connection succeeded.",
    "EJB Application &Module",
    "&Object Names...",
    "Ne&w Entity Beans...",
    "P&rojects:",
    "OC4J App&lication:",
    "AppServer &Connection:",
    "None",
    "EJB Entity Facades",
    "Entity Beans",
    "Create Default Business Components",
    "EJB Entity Facade and EJB Finder View Objects will be created for the selected Entity Beans.",
    "Creating EJB Entity Facade: {0}",
    "Creating Business Components",
    "Save error: {0}",
    "You must specify values for connection and application for the entity bean(s).",
    "N&ew...",
    "Warning: Unable to find the create or finder methods for the Entity Bean.  You will need to specify the correct methods later by editing the object.\n\n   {0}",
    "Warning: Unable to find the primary key for the Entity Bean.  You will need to specify it later by editing the object.\n\n   {0}",
    "Ne&w...",
    "Create Application Server Connection",
    "Create EJB Jar Deployment Profile",
    "Entities",
    "View Objects",
    "Application Module",
    "&EJB Entity Facade:",
    "EJB Finder &View Object:",
    "Faca&de Name:",
    "&View Name:",
    "{0} cannot be renamed to {1}.",
    "EJB Entity Facade Objects",
    "Welcome to the Create EJB Entity Facade Objects Wizard",
    "This wizard will help you create Entity Beans and add EJB Entity Facades and EJB Finder View Objects to your project.",
    "\n\nYou will be asked to specify the following information:\n- Whether you wish to create Entity Facades from new or existing EJB Entity Beans.\n- The Entity Beans and EJB Entity Facades to add to your project.\n- Whether to add the EJB Finder View Objects to and Application Module.",
    "EJB Entity Bean",
    "How should Entity Facades be created in this package?",
    "This project has not yet been initialized for Business Components.  After specifying the following information, you will be prompted to create your Business Component(s).",
    "Initialize Business Components Project",
    "Create default Entity Objects and Associations for these database schema objects",
    "View Ob&jects and View Links",
    "Creating association files.",
    "An error occurred in the component creation.",
    "Edit Object Names",
    "Database Object:",
    "{0} ({1} : {2})",
    "<Invalid Connection>",
    "Getting database objects...",
    "&Invoke dialog to create default Data Model Components",
    "Select parent package:",
    "Packa&ge:",
    "B&rowse...",
    "Package Browse",
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create entity objects.",
    "Entity Objects",
    "{1} ({0})",
    "{0} cannot be renamed to {1}.",
    "An object with this name already exists.",
    "entity objects and associations",
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create read-only view objects directly from tables.",
    "view objects and view links",
    "Read-Only View Objects",
    "View Name:",
    "This wizard will help you create Business Components based on existing database objects and add them to your project.",
    "\n\nYou will be asked to specify the following information:\n- The default entity objects to create from the selected database objects.\n- The default view objects to create from the selected entity objects.\n- The default read-only view objects to create for the selected database objects.\n- The application module to create and contain instances of the view objects.",
    "\n- The diagram to contain the Business Components that were created.",
    "When you click Finish, the selected Business Components will be created.",
    "Business Components from Tables",
    "The connection for Business Components is no longer valid.  After specifying the following connection information, you will be prompted to create your Business Component(s).",
    "Reinitialize Business Components Project",
    "Business Components from Tables",
    "Read-Only View Objects",
    "Entity Objects",
    "Entity Objects are persistent Business Components that encapsulate business rules.",
    "Read-Only View Objects allow you to read data from a table in the most efficient way.  You can create updatable View Objects in the next step.",
    "Na&me:",
    "Business Components Diag&ram",
    "Diagram",
    "If the checkbox is selected, the specified business components will be added to the specified diagram.  If the diagram of the specified name does not exist, it will be created.",
    "Business Components Diagram",
    "oxd_bc4j",
    "En&tity Objects and Associations",
    "&View Objects and View Links",
    "A&pplication Module",
    "D&omains",
    "Creating Diagram: {0}",
    "API Error: Unable to create the diagram.",
    "No object types selected.  Diagram will not be created.",
    "No objects have been specified for the selected object types.  Diagram will not be created.",
    "Specify the name of the diagram to contain your new objects.",
  };


  /**
   * Returns the shared instance of Res
   * @return instance
   */
  public static final ArrayResourceBundle getInstance() { return resources; }

  /**
   * Convenience method, equivalent to
   * <code>(String)getInstance().getStringImpl(i)</code>
   * @param i String resource id
   * @return String resource value
   */
  public static String getString(int i) { return resources.getStringImpl(i); }

  /**
   * Convenience method, equivalent to
   * <code>(Character)getInstance().getCharImpl(i)</code>
   * @param i Character resource id
   * @return Character resource value
   */
  public static char getChar(int i) { return resources.getCharImpl(i); }

  /**
   * Convenience method, equivalent to
   * <code>(Integer)getInstance().getIntegerImpl(i)</code>
   * @param i Integer resource id
   * @return Integer resource value
   */
  public static Integer getInteger(int i) { return resources.getIntegerImpl(i); }

  /**
   * Returns the resources in this ResourceBundle.
   * @return Object[] of localizable resources in this bundle
   */
  protected Object[] getContents()
  {
    // Hands back the array itself, not a copy, so a write through the result changes the text
    // every caller sees.
    return contents;
  }

  /**
   * <code>String.format</code> the String resource with the specified id
   * against the specified arguments.
   * @param i String resource id
   * @param args array of Object arguments
   * @return formatted String
   */
  public static String format(int i, Object[] args)
  { return resources.formatImpl(i, args); }

  /**
   * Fixed-arity form for patterns with a single placeholder. For example, format(CONNECTIONWAIT,
   * "db1") fills {0} in "Connecting to {0}" to give "Connecting to db1".
   */
  public static String format(int i, Object a0)
  { return resources.formatImpl(i, a0); }

  /**
   * Two-argument form; placeholders follow argument position, not order in the text.
   * format(VIEW_ENTITY_NAME, "EMP", "Emp") gives "Emp (EMP)" because {1} comes first in "{1}
   * ({0})".
   */
  public static String format(int i, Object a0, Object a1)
  { return resources.formatImpl(i, a0, a1); }

  /**
   * Three-argument form. format(TABLE_ENTITY_VIEW_NAME, "EMP", "Emp", "EmpView") gives "EMP (Emp :
   * EmpView)".
   */
  public static String format(int i, Object a0, Object a1, Object a2)
  { return resources.formatImpl(i, a0, a1, a2); }
}
