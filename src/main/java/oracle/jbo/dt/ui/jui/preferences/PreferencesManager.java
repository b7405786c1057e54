/*
 * Keeps ADF Swing wizard preferences in a jclient.properties file under the IDE user home
 * directory, cached in static Properties that are loaded lazily. getProperty, getJClientProperties
 * and setProperty first call _initProperties, which reads the file once and builds the built-in
 * defaults. Lookups fall back from the stored value, to the default, to a placeholder. setProperty
 * stores only non-default values and saves at once, while the list setters change only the cache.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.jbo.dt.system.SysIde;

public class PreferencesManager
{
  public static final String GENERATE_JUAPPLICATION_CONSTRUCTOR = "GenApplicationConstructor";
  public static final String GENERATE_ONE_NAVBAR = "GenerateOneNavBar";
  public static final String ADDITIONAL_IMPORTS = "AdditionalImports";
  public static final String ADDITIONAL_LIBS = "AdditionalLibraries";
  public static final String NAVIGATIONBAR = "NavigationBar";
  public static final String STATUSBAR = "StatusBar";
  public static final String TEXTFIELD = "TextField";
  public static final String TEXTAREA = "TextArea";
  public static final String OPENUIEDITOR = "OpenUIEditor";
  public static final String SHOWTESTER = "ShowTester";
  public static final String SHOWTESTERTHEME = "ShowTesterTheme";
  public static final String SHOWFIELDLABELS = "ShowFieldLabel";
  /**
   * _props holds only overrides read from or written to the file; _defaultProps is filled in the
   * same first pass and is never saved.
   */
  public static Properties _props = null;
  public static Properties _defaultProps = null;

  public static String getJClientPropertiesFileName()
  {
    SysIde sysIde = SysIde.getInstance();
    String jdevUserHomeDir = sysIde.getUserHomeDir();
    // The path is recomputed on each call, so it follows whatever user home directory SysIde
    // reports at that moment.
    String propFileName = jdevUserHomeDir + File.separatorChar + "jclient.properties";
    return propFileName;
  }

  public static Properties getJClientProperties() {
    _initProperties();
    return _props;
  }

  public static void saveJClientProperties() {
    // Nothing is written before the first load. The whole file is rewritten with a header comment,
    // and an I/O failure is only printed, so callers cannot tell that a save failed.
    if (_props != null) {
      try {
        String propFileName = getJClientPropertiesFileName();
        FileOutputStream out = new FileOutputStream(propFileName);

        try {
          _props.store(out, "JClient Properties");
        } finally {
          out.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void setProperty(String key, String value)
  {
    _initProperties();

    // A null, blank or default-equal value removes the key, keeping the file to overrides only.
    // For example, setting NavigationBar to JUNavigationBar drops the key, and getProperty still
    // returns JUNavigationBar from the defaults.
    if ((value == null) || (value.trim().equals("")) || (value.equals(_defaultProps.get(key)))) {
      _props.remove(key);
    } else {
      _props.put(key, value);
    }

    saveJClientProperties();
  }

  public static String getProperty(String key)
  {
    _initProperties();
    String val = (String)_props.get(key);

    if (val == null) {
      val = (String)_defaultProps.get(key);
    }

    // A key with neither a stored nor a default value yields the literal "<unknown value>" rather
    // than null.
    if (val == null) {
      val = "<unknown value>";
    }
    return val;
  }

  public static String[] getAdditionalImports() {
    String val = getProperty("AdditionalImports");
    // StringTokenizer skips empty tokens, so the default "" yields an empty array and "a;;b"
    // yields two entries.
    StringTokenizer st = new StringTokenizer(val, ";");
    ArrayList importList = new ArrayList();
    while (st.hasMoreTokens()) {
      importList.add(st.nextElement());
    }
    String[] imports = new String[importList.size()];
    importList.toArray(imports);
    return imports;
  }

  public static void setAdditionalImports(String[] additionalImports)
  {
    // This method does not call _initProperties or save, so _props must already be loaded. The
    // change reaches disk only when saveJClientProperties or setProperty runs later.
    if ((additionalImports == null) || (additionalImports.length == 0)) {
      _props.remove("AdditionalImports");
    } else {
      // Entries are trimmed and joined with ";", so {" a ", "b"} becomes "a;b". An empty or null
      // array removes the key, so the default "" applies.
      StringBuffer val = new StringBuffer(additionalImports[0].trim());
      for (int i = 1; i < additionalImports.length; i++) {
        val.append(";").append(additionalImports[i].trim());
      }
      _props.put("AdditionalImports", val.toString());
    }
  }

  public static String[] getAdditionalLibraries() {
    String val = getProperty("AdditionalLibraries");
    StringTokenizer st = new StringTokenizer(val, ";");
    ArrayList importList = new ArrayList();
    while (st.hasMoreTokens()) {
      importList.add(st.nextElement());
    }
    String[] libs = new String[importList.size()];
    importList.toArray(libs);
    return libs;
  }

  public static void setAdditionalLibraries(String[] additionalImports)
  {
    // Follows the same rules as setAdditionalImports: _props must already be loaded, and nothing
    // is saved here.
    if ((additionalImports == null) || (additionalImports.length == 0)) {
      _props.remove("AdditionalLibraries");
    } else {
      StringBuffer val = new StringBuffer(additionalImports[0].trim());
      for (int i = 1; i < additionalImports.length; i++) {
        val.append(";").append(additionalImports[i].trim());
      }
      _props.put("AdditionalLibraries", val.toString());
    }
  }

  protected static void _initProperties()
  {
    if (_props == null) {
      try {
        // _props is created before the read, so a missing or unreadable file leaves an empty cache
        // that is never reloaded, and the caught exception is discarded.
        _props = new Properties();
        String propFileName = getJClientPropertiesFileName();
        FileInputStream in = new FileInputStream(propFileName);

        try {
          _props.load(in);
        } finally {
          in.close();
        }
      }
      catch (Exception e)
      {
      }
      try {
        // Defaults are built only in this one-time pass and live only in memory; setProperty
        // compares new values against them to decide what to store.
        _defaultProps = new Properties();
        _defaultProps.put("GenApplicationConstructor", "false");
        _defaultProps.put("GenerateOneNavBar", "false");
        _defaultProps.put("AdditionalImports", "");
        _defaultProps.put("AdditionalLibraries", "");
        _defaultProps.put("NavigationBar", "JUNavigationBar");
        _defaultProps.put("StatusBar", "JUStatusBar");
        _defaultProps.put("TextField", "JTextField");
        _defaultProps.put("TextArea", "JTextArea");
        _defaultProps.put("OpenUIEditor", "true");
        _defaultProps.put("ShowTester", "false");
        _defaultProps.put("ShowTesterTheme", "Default");
        _defaultProps.put("ShowFieldLabel", "2");
      }
      catch (Exception e)
      {
      }
    }
  }
}
