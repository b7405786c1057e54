/*
 * Moves attribute UI hints, stored under keys made of a hint name and an optional locale suffix,
 * into locale-specific attribute resources. Each changed entity or view is then saved. The public
 * entry points walk every entity and then every view of a project's application. Each attribute's
 * hint keys are matched against a fixed list of hint names, and any suffix is parsed into a
 * LocaleContext. That parsing uses a map from three-letter ISO language codes to locales, which
 * the private constructor fills once when the class initializes.
 */
package oracle.jbo.dt.migrate;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ide.model.Project;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;

public class Migrate902Hints {

  /**
   * Every locale the JVM reports, captured once by the constructor.
   */
  static Locale[] _availableLocales = null;
  /**
   * Maps each locale's three-letter ISO language code to a locale with that code. When several
   * locales share a code, the last one enumerated wins.
   */
  static HashMap _localeMap = new HashMap();
  /**
   * Static fields initialize in textual order, so _localeMap already exists when this constructor
   * call fills it; moving this line above it would make the constructor write into a null map.
   */
  static Migrate902Hints _hints = new Migrate902Hints();

  private Migrate902Hints() {
    // The class path property is blanked only while the locales are enumerated and is restored in
    // the finally block, even if enumeration throws.
    String orig_cp = System.getProperty("java.class.path");
    try {
      System.setProperty("java.class.path", "");
      _availableLocales = Locale.getAvailableLocales();
      for (int i = 0; i < _availableLocales.length; i++) {
        String lang_locO = _availableLocales[i].getISO3Language();
        _localeMap.put(lang_locO, _availableLocales[i]);
      }
    } finally {
      System.setProperty("java.class.path", orig_cp);
    }
  }

  private static final String[] hintNames =
  {
    "LABEL",
    "TOOLTIP",
    "DISPLAYHINT",
    "CONTROLTYPE",
    "DISPLAYHEIGHT",
    "DISPLAYWIDTH",
    "FORMTYPE",
    "FMT_FORMATTER",
    "FMT_FORMAT"
  };

  /**
   * Splits a locale suffix on '_' into language, country and variant, so "en_US" gives
   * Locale("en", "US", ""). A three-letter language such as "fra" becomes the two-letter code of
   * the mapped locale, here "fr". Unknown codes pass through unchanged, tokens beyond the third
   * are ignored, and a suffix with no tokens falls back to the default language.
   */
  private static LocaleContext getLocaleContextFromHintKey(String hintKey) {
    String lang = Locale.getDefault().getLanguage();
    String loc = "";
    String var = "";

    StringTokenizer st = new StringTokenizer(hintKey, "_", false);
    if (st.hasMoreTokens()) {
      lang = st.nextToken();
    }
    if (lang.length() == 3) {
      Locale l = (Locale)_localeMap.get(lang);
      if (l != null) {
        lang = l.getLanguage();
      }
    }
    if (st.hasMoreTokens()) {
      loc = st.nextToken();
    }
    if (st.hasMoreTokens()) {
      var = st.nextToken();
    }
    Locale nLx = new Locale(lang, loc, var);
    LocaleContext lcx = new DefLocaleContext(nLx);
    return lcx;
  }


  private static boolean migrateObjectAttribute(JboAttribute ja) {
    // Iteration runs over a copy, so removeUIHint calls on the attribute do not alter the map
    // being iterated.
    HashMap attrHintModified = (HashMap)ja.getUIHints().clone();
    if (attrHintModified.isEmpty()) return false;

    boolean isHashmodified = false;
    String keyStr = null;
    Iterator iter = attrHintModified.keySet().iterator();
    while (iter.hasNext()) {
      keyStr = (String)iter.next();
      String hintName;
      int j = 0;
      // Every hint name is tried against each key. The underscore check lets at most one name
      // match: "FMT_FORMATTER" is not taken as "FMT_FORMAT", because the character after
      // "FMT_FORMAT" is 'T'.
      do {
        hintName = hintNames[j];
        // the hint name must be the whole key or be followed by a locale suffix
        if (keyStr.startsWith(hintName)
            && (keyStr.length() == hintName.length() || keyStr.charAt(hintName.length()) == '_')) {
          String  defaultUIHint = (String)attrHintModified.get(keyStr);
          // A bare key such as "TOOLTIP" maps to the default language; "LABEL_de_CH" yields the
          // suffix "de_CH".
          String  locKeyStr     = Locale.getDefault().getLanguage();

          if (keyStr.length() > hintName.length()) {
            locKeyStr = keyStr.substring(hintName.length() + 1);
          }
          LocaleContext lcx = getLocaleContextFromHintKey(locKeyStr);
          // The value is handed over under the bare hint name with the parsed locale, and then the
          // combined key is dropped from the attribute.
          ja.setAttributeResourceWithSuffix(hintName, defaultUIHint, lcx);

          ja.removeUIHint(keyStr);
          isHashmodified = true;
        }
        j++;
      } while ((j < hintNames.length));
    }
    return isHashmodified;
  }


  /**
   * The |= operator runs migrateObjectAttribute on every attribute without short-circuiting. The
   * object is written to both Java and XML only if some attribute changed. Save failures are
   * printed and swallowed, so the remaining objects still migrate.
   */
  private static void migrateJboObject(JboObject jb) {
    ArrayList attrs = jb.getAttributesList();
    boolean isModified = false;

    for (int i = 0; i < attrs.size(); i++) {
      JboAttribute ja = (JboAttribute)attrs.get(i);
      isModified |= migrateObjectAttribute(ja);
    }
    if (isModified) {
      try {
        jb.saveToJavaFile(true, true);
        jb.saveToXMLFile();
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }


  private static void migrateViewObjectsHints(JboApplication app) {
    Hashtable tbl = app.getAllViews();
    Enumeration ie = tbl.keys();
    while (ie.hasMoreElements()) {
      JboView jbv = (JboView)tbl.get(ie.nextElement());
      migrateJboObject(jbv);
    }
  }


  private static void migrateEntityObjectsHints(JboApplication app) {
    Hashtable tbl = app.getAllEntities();
    Enumeration ie = tbl.keys();
    while (ie.hasMoreElements()) {
      JboEntity jbE = (JboEntity)tbl.get(ie.nextElement());
      migrateJboObject(jbE);
    }
  }


  /**
   * Entities are migrated before views.
   */
  public static void migrateJboApplicationHints(JboApplication app) {
    migrateEntityObjectsHints(app);
    migrateViewObjectsHints(app);
  }

  /**
   * Does nothing when the project has no JboApplication.
   */
  public static void migrate902Hints(Project prjmodified) throws Exception {
    JboApplication app = ProjectManager.getJboApplicationForProject(prjmodified);
    if (app != null) {
      migrateJboApplicationHints(app);
    }
  }

}
