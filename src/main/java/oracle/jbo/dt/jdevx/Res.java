/*
 * Supplies the display text for a design-time extension: node names, tooltips, error and warning
 * messages, library names, and a menu action with its mnemonic and accelerator. Each public int
 * constant is a position in the contents array. Each static accessor passes that position to the
 * shared bundle in resources, which reads its entries through getContents. Adding a message
 * therefore needs both a new constant and an array entry at the matching index, with no gaps or
 * reordering.
 */
package oracle.jbo.dt.jdevx;

import javax.swing.KeyStroke;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle, so messages are looked up by integer position instead of by string
 * key, and callers use the static helpers rather than creating instances.
 */
public final class Res extends ArrayResourceBundle {
  /**
   * The bundle is looked up by this class's own name with this class's loader, so the lookup finds
   * this same resource class.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Set once by the static block at the end of the class. Element n is the text for the constant
   * whose value is n, so REMOTENODENAME (0) gives "Server" and BC4J_GROUP_DESCRIPTION (64) gives
   * the last element.
   */
  private static final Object[] contents;
  /**
   * The constants run from 0 to 64 without gaps, one for each of the 65 array entries. Renumbering
   * one, or inserting an entry in the array, shifts every later lookup.
   */
  public static final int REMOTENODENAME = 0;
  public static final int COMMONNODENAME = 1;
  public static final int CLIENTNODENAME = 2;
  public static final int OBJECT_TOOLTIP = 3;
  public static final int XMLNODE_TOOLTIP = 4;
  public static final int XMLTABLABEL = 5;
  public static final int XMLMENULABEL = 6;
  public static final int LOADERRORTITLE = 7;
  public static final int LOADFINDERROR = 8;
  public static final int LOADING = 9;
  public static final int DONELOADING = 10;
  public static final int UPGRADEERROR = 11;
  public static final int JBO_XMLHINT = 12;
  public static final int GENERIC_JPXHINT = 13;
  public static final int GENERIC_XMLHINT = 14;
  public static final int PARSE_ERROR = 15;
  public static final int NODE_CREATE_ERROR = 16;
  public static final int CPROJECT_CREATE_ERROR = 17;
  public static final int WXML_NODE_NOT_TEXT = 18;
  public static final int JBORT_LIBRARY = 19;
  public static final int JBO_VBRT_LIBRARY = 20;
  public static final int JBO_VBCLIENT_LIBRARY = 21;
  public static final int JBO_O8RT_LIBRARY = 22;
  public static final int JBO_O8CLIENT_LIBRARY = 23;
  public static final int JBO_EJBRT_LIBRARY = 24;
  public static final int JBO_EJBCLIENT_LIBRARY = 25;
  public static final int JBO_OASCLIENT_LIBRARY = 26;
  public static final int JBO_OASRT_LIBRARY = 27;
  public static final int VISIBROKER_LIBRARY = 28;
  public static final int O9IAS_LIBRARY = 29;
  public static final int EJB_LIBRARY = 30;
  public static final int BUSINESS_COMPONENTS_MSG = 31;
  public static final int CHECKOUT_OBJECT = 32;
  public static final int VERSIONING = 33;
  public static final int REMOVED_OBJECT = 34;
  public static final int NOT_A_FILE_ERROR = 35;
  public static final int BC4J = 36;
  public static final int OVERWRITE_JPX = 37;
  public static final int UPGRADE_OBJECTS_WARNING = 38;
  public static final int EJB_GONE = 39;
  public static final int EJB_RENAMED = 40;
  public static final int EJB_SESSIONBEAN_GONE = 41;
  public static final int EJB_SESSIONBEAN_RENAMED = 42;
  /**
   * These three constants belong together: the action label at 43 ("Business Component"), its
   * mnemonic at 44, read through getMnemonic, and its accelerator at 45, read through
   * getAccelerator.
   */
  public static final int EXPLORE_STRUCTURE = 43;
  public static final int EXPLORE_STRUCTURE_MNEMONIC = 44;
  public static final int EXPLORE_STRUCTURE_ACCELERATOR = 45;
  public static final int DB_CONNECT_STRING = 46;
  public static final int APP_NAME = 47;
  public static final int APP_TYPE = 48;
  public static final int JDBC_CONNECTION_NAME = 49;
  public static final int IIOP_CONNECTION_NAME = 50;
  public static final int HTTP_CONNECTION_NAME = 51;
  public static final int NO_CONFIG = 52;
  public static final int DUP_CONFIG = 53;
  public static final int VAL_ERROR = 54;
  public static final int COPYFILE = 55;
  public static final int VALIDATEOBJECT = 56;
  public static final int CORBA_COMPILE_EXCEPTION = 57;
  public static final int CORBA_EXCEPTION = 58;
  public static final int JAVA2IIOP_PROCESS_ERROR = 59;
  public static final int JAVA2IIOP_FAILURE_ERROR = 60;
  public static final int JAVA2IIOP_GENERATION_ERROR = 61;
  public static final int JAVA2IIOP_COULDNT_FIND_VM = 62;
  public static final int BC4J_GROUP_NAME = 63;
  public static final int BC4J_GROUP_DESCRIPTION = 64;
  
  /**
   * Returns the one shared bundle held in the static field, the same object that every static
   * helper below delegates to.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  /**
   * Forwards the index to getStringImpl. For example, getString(LOADING) returns element 9,
   * "Loading".
   */
  public static String getString(int i) {
    return resources.getStringImpl(i);
  }
  
  /**
   * getChar and getInteger likewise pass the index straight through. The caller must choose an
   * entry whose text suits the requested type.
   */
  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }
  
  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }
  
  /**
   * Gives the base class the static array, so all instances share one table and none keeps a copy
   * of its own.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * The format overloads pass the index, with an array or one to three arguments, to formatImpl.
   * Entries are written as MessageFormat-style patterns: OBJECT_TOOLTIP is "{0} - {1}", where {0}
   * takes the first argument and {1} the second. The doubled apostrophe in "didn''t" follows that
   * pattern syntax.
   */
  public static String format(int i, Object[] arguments) {
    return resources.formatImpl(i, arguments);
  }
  
  public static String format(int i, Object argument) {
    return resources.formatImpl(i, argument);
  }
  
  public static String format(int i, Object first, Object second) {
    return resources.formatImpl(i, first, second);
  }
  
  /**
   * The three-argument form fits the rename warnings EJB_RENAMED (40) and EJB_SESSIONBEAN_RENAMED
   * (42), whose texts use {0}, {1} and {2}.
   */
  public static String format(int i, Object first, Object second, Object third) {
    return resources.formatImpl(i, first, second, third);
  }
  
  /**
   * Reads the entry at the index as a KeyStroke. EXPLORE_STRUCTURE_ACCELERATOR (45) is the entry
   * reserved for this call.
   */
  public static KeyStroke getAccelerator(int i) {
    return resources.getAcceleratorImpl(i);
  }
  
  /**
   * getMnemonic(EXPLORE_STRUCTURE_MNEMONIC) reads element 44, the one-letter string "B".
   */
  public static char getMnemonic(int i) {
    return resources.getMnemonicImpl(i);
  }
  
  static {
    contents
      = (new Object[]
         { "Server", "Common", "Client", "{0} - {1}", "{0} Metadata - {1}", "XML Source", "XML Source", "Load Error", "Unable to locate Business Component {0} for the project URL {1}.", "Loading", "Load done",
           "Error occurred upgrading object to current XML version.", "XML Metadata for {0}", "Business Components Project XML File", "XML File", "File parsing error for file: \n     {0}",
           "Unable to create business components Node ({0}).", "Unable to create client project ({0}).", "Cannot save XML ({0}) is not a text node", "Bc4J Runtime", "BC4J VB Runtime", "BC4J VB Client",
           "BC4J 8i Runtime", "BC4J 8i Client", "BC4J EJB Runtime", "BC4J EJB Client", "BC4J OAS Client", "BC4J OAS Runtime",
           "VisiBroker4", "Oracle9 iAS", "J2EE", "Business Components:", "Check out: {0}",
           "Business Components Versioning", "Warning: The package XML file has been updated since the last time the project was saved.\n\nThe following files no longer have objects in the package and will be deleted from the project.",
           "Cannot open Business Components from the database.  Can only run them from projects and workspaces.", "Business Components",
           "A jpx file for this object already exists.  Do you wish to overwrite it?",
           "WARNING: The following objects are present in the project \nsource path, but not in the package xml files.  They may contain errors \nand you may wish to delete them.",
           "Unable to find the entity bean for the Entity Facade object.\nPerhaps it was deleted or renamed.\n\nEntity Facade: {0}\nEntity Bean: {1}",
           "Warning: The entity bean for the Entity Facade object has been renamed.  The Entity Facade has \nbeen updated, but you may want to check the settings in the edit wizard.\n\nEntity Facade: {0}\nOld Entity Bean: {1}\nNew Entity Bean: {2}",
           "Unable to find the session bean for the Application Module.\nPerhaps it was deleted or renamed.\n\nApplication Module: {0}\nSession Bean: {1}",
           "Error: The session bean for the Application Module object has been renamed.  This currently unsupported by Business Components.  \nPlease rename the session bean to its original name, or your application will not run.\n\nApplication Module: {0}\nOriginal Session Bean: {1}\nNew Session Bean: {2}",
           "Business Component", "B", "", "Connect String", "Application Name", "Application Type", "JDBC Connection name", "IIOP Connection name", "HTTP Connection name", "Unable to find named configuration.",
           "Unable to save.  Configuration already exists.", "{0}: {1}", "Copying {0} to the output path", "Validating Business Component: {0}", "Unable to compile CORBA object: {0}",
           "CORBA Generation Exception", "Unable to start the java2iiop compiler", "java2iiop generation failed for: {0}", "java2iiop didn''t create {0} as expected", "Unable to find a Java Vm for starting jav2iiop compiler",
           "ADF Business Components and Data Binding",
           "Create databound components for MVC applications using the design-time tools and API for Oracle data binding; additionally, create ADF Business Components for the business services. Note, this extension controls the presence of the Oracle ADF databinding framework and Oracle ADF Business Components." });
  }
}
