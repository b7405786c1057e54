/*
 * Configures a single-table graph binding that is dropped onto a project. It creates a graph
 * definition file in the project's default package, then picks the graph's attributes and labels
 * from the iterator's column types. configureProject drives the sequence:
 * createBIGraphDefinitionFile builds the file under the URL from getPackageURL, and setupGraphDef
 * fills in the numeric attributes and the series label. Finally the binding gets the file name
 * qualified by the package.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.adf.dt.dbpanel.DbPanelBindingConfigurer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.dss.graph.Graph;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class ADFDragDropHandler 
  implements DbPanelBindingConfigurer {

  public void configureProject(Project project, JUDTControlBinding value) {

    // --- Creates a graph definition and fills in the graph field.

    String justGraphFileName =  
      createBIGraphDefinitionFile(
        project,
        Utils.getRecommendedBIGraphDefFileName(project));
    JUDTSingleTableGraph gb = (JUDTSingleTableGraph)value;

    setupGraphDef(gb);

    // For default package "com.x" and a created file "Graph1.xml", the stored name is
    // "com.x.Graph1". If file creation returned null, the name is left unset.
    if (gb != null && justGraphFileName != null) {
      gb.setGraphPropertiesFileName(
        getProjectPackageName(project) + "." + justGraphFileName);
    }
  }

  protected void setupGraphDef(JUDTSingleTableGraph gb) {
    String numericAttrs[] = findNumericAttrs(gb);

    // The numeric columns serve both as the plotted attributes and as their own column labels.
    if (numericAttrs != null) {
      gb.setAttrNames(numericAttrs);
      gb.setColumnLabels(numericAttrs);
    }

    String stringAttr = findFirstStringAttr(gb);

    if (stringAttr != null) {
      gb.setSeriesLabelAttrName(stringAttr);
    }
  }

  public void commitChanges() 
  {
  }

  /**
   * A malformed package URL is reported through notifyError, and the method returns null.
   */
  String createBIGraphDefinitionFile(Project project, String fileName) {
    Graph graph = new Graph();

    try {
      URL defaultPkgDirURL = getPackageURL(project);
      GraphNode graphNode =
        GraphNode.create(
          project,
          graph,
          defaultPkgDirURL,
          fileName,
          GraphNode.class,
          false);
      URL url = graphNode.getURL();

      return getFileNameNoExt(url);
    }
    catch (MalformedURLException murle) {
      notifyError(murle.getMessage());
    }

    return null;
  } 

  /**
   * Joins the first source-path entry with the package as a directory, so package "com.x" under
   * source root src gives src/com/x/.
   */
  protected URL getPackageURL(Project project) throws MalformedURLException {

    // SOURCE_PATH
    URL urlPath = getProjectSource(project);
    // DIR PATH
    String folderPath = getProjectPackageName(project);
    // replace '.' with '/' to get the path in the package
    folderPath = folderPath.replace('.','/');
    // The url of the package.
    return URLFactory.newDirURL(urlPath, folderPath);
  }

  protected URL getProjectSource(Project project) throws MalformedURLException {
    PathsConfiguration config = PathsConfiguration.getInstance(project);
    return config.getProjectSourcePath().getFirstEntry();
  }

  String getProjectPackageName(Project project) {
    return JavaProject.getInstance(project).getDefaultPackage();
  }

  private String getFileNameNoExt(URL url) {
    String name = URLFileSystem.getFileName(url);

    // Cuts at the last dot, so "Graph1.xml" becomes "Graph1".
    return name.substring(0, name.lastIndexOf('.'));
  }

  String[] findNumericAttrs(JUDTSingleTableGraph gb) {
    String[] numericColumns =
      Utils.buildNumericColumnList(gb.getIteratorBinding().getDefinition());

    return numericColumns;
  }

  String findFirstStringAttr(JUDTSingleTableGraph gb) {
    String[] stringColumns =
      Utils.buildTextColumnList(gb.getIteratorBinding().getDefinition());

    if ((stringColumns != null) && (stringColumns.length > 0)) {
      return stringColumns[0];
    }

    // When there is no text column, the binding's first attribute is used as the series label.
    return gb.getFirstAttribute();
  }

  void notifyError(String msg) {
  }

  protected void debug(String msg) 
  {
  }
}
