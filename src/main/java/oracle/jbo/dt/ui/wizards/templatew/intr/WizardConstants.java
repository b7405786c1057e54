package oracle.jbo.dt.ui.wizards.templatew.intr;

/**
 * Names of items regarded by the wizard subsystem. 
 */
public interface WizardConstants 
{

/**
 * The value stored for the selected wizard item user entry.
 */
  public static final String WIZARD_SELECTION = "SelectedItem";

/**
 * The name of the application module.
 */
  public static final String APPMODULE_NAME = "AppModuleName";


/**
 * The name of the view (JBOView).
 */
  public static final String VIEW_NAME = "ViewName";


/**
 * The name of the configuration (JBOCfg).
 */
  public static final String CONFIG_NAME = "ConfigName";

/**
 * The name of the connection.
 */
  public static final String CONNECTION_NAME = "ConnectionName";


/**
 * The bc4j_jsp_std_libs as a string value of "true" or "false"
 */
  public static final String BC4J_JSP_STD_LIBS = "bc4j_jsp_std_libs";

/**
 * The bc4j_client_libs as a string value of "true" or "false"
 */
  public static final String BC4J_CLIENT_LIBS = "bc4j_client_libs";
  /**
 * The bc4j_xsql_std_libs as a string value of "true" or "false"
 */
  public static final String BC4J_XSQL_STD_LIBS = "bc4j_xsql_std_libs";
/**
 * The name of the view XML file.
 */
  public static final String META_VIEW_XML_FILE_NAME = "ViewXMLFileName";

 /**
  * The contents of the view XML file.
  */
  public static final String META_VIEW_XML_FILE_CONTENTS = "ViewXMLFileContents";

  /**
   * name of the charset to specify the charset attribute in page 
   * directive
   */
   public static final String CHARSET ="charset";
 /**
  * Name of the user name entry.
  */
  public static final String USERNAME = "username";
  /**
   * Name of the password entry.
   */
  public static final String PASSWORD = "password";
 /**
  * The selected form.
  */
  public static final String SELECTED_FORM = "SelectedItem";

/**
  * Name of the charset entry.
  */
  public static final String CHARTSET = "charset";
/**
  * Name of the IIOP user name entry.
  */
  public static final String IIOP_USERNAME = "IIOP_USERNAME";
/**
  * Name of the IIOP password entry.
  */
  public static final String IIOP_PASSWORD = "IIOP_PASSWORD";
/**
 * Panel Title in the template file
 */
  public static final String PANEL_TITLE_TAG_NAME = "PanelTitle";

/**
 * Jdeveloper help text in the template file
 */
  public static final String PANEL_HELP_URL_TAG_NAME = "JDeveloperHelpUrl";

  /** Name of the parameter that passes in the name of the UI 
      resource bundle **/
  public static final String UI_RESOURCE_BUNDLE = "UIResourceBundle";


}
