/*
 * Static helpers for the chart wizard. getRecommendedFileName proposes an unused file name in the
 * folder of the project's default package, under the first entry of the project source path, and
 * returns it without extension or leading separator. The remaining path helpers strip one
 * extension or one separator from a string. The buildColumnList variants return a
 * StructureDefinition's attribute names in iteration order, optionally keeping only attributes
 * whose Java type string matches one of the two type lists below.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 *  Miscellaneous Utilities class
 */
class Utils {
  /**
   * Shared zero-length result for a null definition, so callers get an empty array rather than
   * null.
   */
  private static String[] emptyStringArr = new String[0];
  /**
   * Matched with equalsIgnoreCase against getJavaTypeString; short and fully qualified spellings
   * are both listed so either form matches.
   */
  private static final String[] numericTypeList = {"Number","java.lang.Number","java.lang.Byte",
                                                   "java.lang.Double","java.lang.Float",
                                                   "java.lang.Integer","java.lang.Long",
                                                   "java.lang.Short","java.math.BigDecimal",
                                                   "java.math.BigInteger",
                                                   "oracle.jbo.domain.Number"};
  private static final String[] textTypeList = {"String","java.lang.String"};


  static String getRecommendedBIGraphDefFileName(Project project) {
      return getRecommendedFileName( project, "BIGraphDef", "xml" );
  }

  static String getRecommendedFileName(Project project, String fileNameBase, String fileNameExt) {
    DefaultNameGenerator dng = new DefaultNameGenerator( fileNameBase, fileNameExt );
    // The dotted default package becomes a folder path, e.g. "model.view" becomes "model/view"
    // under the source root.
    URL domURL =
          URLFactory.newDirURL( getProjectSrcPathURL(project), JavaProject.getInstance(project).getDefaultPackage().replace( '.', '/' ) );

    // Replaces the folder URL with a file URL in that folder whose name comes from the generator
    // and is not yet in use.
    domURL = URLFactory.newUniqueURL( domURL, dng );
    String fileName = URLFileSystem.getFileName(domURL);// this is the name in the url
    // The name must contain a dot, or substring(0, -1) throws; e.g. "BIGraphDef1.xml" becomes
    // "BIGraphDef1".
    fileName = fileName.substring( 0, fileName.lastIndexOf( '.' ) );// strip ext
    return removeLeadingPathSeperator(fileName);
  }

  static String getFileNameNoExt(URL url) {
      String fileName = URLFileSystem.getFileName(url);
      fileName = fileName.substring( 0, fileName.lastIndexOf( '.' ) );// strip ext
      return fileName;
  }

  /**
    Obtain the URL of the given package directory within the project
    sources directory.
    Typical usage getPackageURL(project, "com/oracle/mytest")
   */

  static URL  getPackageURL(Project activeProject,
                        String extraDirNames)
    throws MalformedURLException{
    return URLFactory.newDirURL(getProjectSource(activeProject),extraDirNames);
  }

  /**
   * This method returns the project source directory URL
   */
  static URL getProjectSource(Project activeProject)
                               throws MalformedURLException {
    // Only the first source path entry is used; other source roots are ignored.
    return PathsConfiguration.getInstance(activeProject).
      getProjectSourcePath().getFirstEntry();

  }

  /**
   * Same lookup as getProjectSource, but declares no checked exception, so getRecommendedFileName
   * can call it without a try block.
   */
  static URL getProjectSrcPathURL(Project activeProject) {
    return PathsConfiguration.getInstance(activeProject).
      getProjectSourcePath().getFirstEntry();
  }

  /*
  Returns the given path without a trailing '/' or '\' separator.
  */
  static String removeTrailingPathSeperator(final String path) {
    final int pathLen = path.length();

    // The path must be non-empty, or charAt(-1) throws. Only one separator is removed: "src//"
    // becomes "src/".
    char ending = path.charAt( pathLen-1 );

    if (ending == '/' || ending == '\\') {
      return (path.substring( 0, pathLen-1 ));
    }

    return path;
  }

  static String removeLeadingPathSeperator(final String path) {
    // The path must be non-empty; e.g. "/BIGraphDef1" becomes "BIGraphDef1".
    char startingChar = path.charAt(0);
    if (startingChar == '/' || startingChar == '\\') {
      return path.substring(1);
    }
    return path;
    }
  /**
   *  Build index column list constituent of meta view.
   **/
  static String[] buildColumnList(StructureDefinition sd) {
    if (sd==null)
       return emptyStringArr;

    DefinitionContainer cols = sd.getAttributeDefinitions();
    Vector names = new Vector();
    // A definition without an attribute container also yields an empty array.
    if (cols != null) {
      for (Iterator it = cols.iterator(); it.hasNext(); ) {
        AttributeDefinition a = (AttributeDefinition)it.next();
        names.addElement(a.getName());
      }

    }
    String[] colNames = new String[names.size()];
    names.copyInto(colNames);
    return colNames;
  }
  static String[] buildTextColumnList(StructureDefinition sd) {
    return (buildColumnList(sd,textTypeList));
  }

  static String[] buildNumericColumnList(StructureDefinition sd) {
    return (buildColumnList(sd,numericTypeList));
  }
  static String[] buildColumnList(StructureDefinition sd,String[] javaColumnList) {
    if (sd==null)
       return emptyStringArr;

    Vector names = new Vector();
    DefinitionContainer cols = sd.getAttributeDefinitions();
    if (cols != null) {
      for (Iterator it = cols.iterator(); it.hasNext(); ) {
        AttributeDefinition a = (AttributeDefinition)it.next();
        boolean gotOne = false;
        String jclass = a.getJavaTypeString();
        // gotOne ends the scan at the first match, so each attribute is added at most once;
        // attributes whose type matches no entry are skipped.
        for (int i=0;!gotOne &&i<javaColumnList.length;i++) {
          if (jclass.equalsIgnoreCase(javaColumnList[i])) {
            names.addElement(a.getName());
            gotOne = true;
          }
        }
      }
    }
    String[] colNames = new String[names.size()];
    names.copyInto(colNames);
    return colNames;
  }
}
