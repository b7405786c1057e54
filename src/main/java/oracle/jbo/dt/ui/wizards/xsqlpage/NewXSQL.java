package oracle.jbo.dt.ui.wizards.xsqlpage;

import java.io.File;
import java.net.URL;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.component.NewFilePanel;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.TextNode;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.Wizard;
import oracle.ideimpl.palette.model.History;
import oracle.ideimpl.palette.palettexml.PaletteXML;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.ui.wizards.xsqlelem.XsqlElementWizardAddin;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.xsql.XsqlSourceNode;

/**
 * A wizard to create a new XSQL page file in a jdev project.
 * The XSQL wizard should be invoked from the project context.
 */
public class NewXSQL extends Wizard
{

  /**
   * Provides an icon for the wizard in the gallery
   */
  public Icon getIcon()
  {
    return XsqlSourceNode.getGalleryIcon();
  }


  /**
   * Provide a short label - context menu, title bar, toolbar tool tip etc.
   * Note that context may not be defined in which case return short label
   * of the wizard.
   */
  public String getShortLabel()
  {
    return "XSQL File";
  } // getShortLabel


  /**
   * Provide a long label - dockables, found in the wizard gallery. Note
   * that context may not be defined in which case return long label of the
   * wizard.
   */
  public String getLongLabel()
  {
      return ResPanel.getString(ResPanel.XSQL_PAGE);
  } // getLongLabel


  /**
   * Explicitly define which nodes the wizard is applicable on. Specified
   * nodes perform as the wizard's context. There is one and only one
   * context for any single wizard invocation. The Wizard will be disabled
   * if no context is defined.
   */
  public boolean isAvailable(Context context)
  {
    // Requires a context that has a project; invoke() checks the project again itself.
    return context != null && context.getProject() != null;
  }


  /**
   * Creates the new XSQL file and configures the project for it.
   * The return value indicates whether the action completed successfully or
   * not.
   */
  public boolean invoke(Context context)
  {
    try
    {
      Project project = context.getProject();

      if (project == null)
      {
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                      Res.getString(Res.MESSAGE_NO_PROJECT),
                                      Res.getString(Res.ERROR),
                                      JOptionPane.ERROR_MESSAGE);
        return true;
      }


      // ***** STEP 1: Derive a unique name for the new XSQL file ******
      // We determine the unique name for the file based on pre-defined
      // default name and default extension

      URL filePath = null;
      String uniqueName = null;

      // find the htmlroot directory for the project settings
      J2eeSettings j2eeSettings = J2eeSettings.getInstance(project);
      // The HTML root is used both to generate a free name and as the dialog's starting directory.
      URL htmlRoot = j2eeSettings.getHtmlRootDirectory();
      // Base name from Res.UNTITLED with extension "xsql"; newUniqueURL picks a URL under htmlRoot
      // built from it.
      DefaultNameGenerator nameGenerator =
              new DefaultNameGenerator(Res.getString(Res.UNTITLED), "xsql");

      // get a new unique name for the file
      filePath = URLFactory.newUniqueURL(htmlRoot, nameGenerator);

      // get just the default file name
      uniqueName = (new File(filePath.getPath())).getName();

      // ***** STEP 2: Launch the file choose dialog *********
      // This dialog is used to choose the proper file name
      // and directory path for the new file.

      NewFilePanel newFileDialog = new NewFilePanel();

      // turn autofill off for this panel
      newFileDialog.setSupportsAutoFill(false);

      // set up the panel for this new file dialog
      newFileDialog.setCanOverwriteOpenNodes(true);
      // The dialog takes the directory and the bare file name separately, so only the last path
      // segment of the generated URL is passed.
      newFileDialog.setDirectoryURL(htmlRoot);
      newFileDialog.setFileName(uniqueName);

      // register help page with the dialog
      HelpSystem.getHelpSystem().registerTopic(newFileDialog, "f1_newfilegeneric_html");

      // Run create dialog to get the XSQL file name
      URL getFilePath =
      newFileDialog.runDialog(Res.getString(Res.CREATE_XSQL));


      // check if we have a file URL - doesn't matter if it exists
      if (getFilePath != null)
      {
        // ***** STEP 3: Create the physical XSQL file ******
        // Create the new XSQL file and make it buildable.
        // Open it in the source editor.

        TextNode fileNode = (TextNode) NodeFactory.findOrCreate(getFilePath);

        // mark the file as "buildable"
        fileNode.getAttributes().set(ElementAttributes.BUILDABLE);

        // add the new file into the project
        project.add(fileNode, true);


        // Opened before writeDefaultTags acquires the node's text buffer.
        fileNode.open();


        // Add default XML stylesheet processing instructions
        // to the newly created XSQL file
        writeDefaultTags(fileNode, IdeUtil.getIdeIanaEncoding());


        // ***** STEP 4: configure the project to include XSQL bindings ******
        // Add a new XSQL servlet mapping and save to disk
        // Add the XSQL related libraries to the project
        // Save the new xsql page file

        // find (or create) the web.xml file
        WebAppNode webAppNode = WebAppNode.findOrCreateIn(project);
        // The servlet and its "*.xsql" mapping are added only when no servlet named "XSQL" exists,
        // and web.xml is committed only in that case. Rerunning the wizard therefore adds no
        // duplicate entries.
        WebApp webApp = webAppNode.getWebApp();

        // add a servlet and servlet mapping for XSQL
        if (webApp.findServlet("XSQL") == null)
        {
          webApp.addServlet("XSQL", "oracle.xml.xsql.XSQLServlet", false);
          webApp.addServletMapping("XSQL", "*.xsql");
          webAppNode.commit();
        }

        // add the required XSQL & related libraries to the project
        JProjectLibraries.getInstance(project).addLibrary( "XSQL Runtime" );

        // The library additions run every time a file is chosen.
        JProjectLibraries.getInstance(project).addLibrary( "JSP Runtime");

        JProjectLibraries.getInstance(project).addLibrary( "BC4J HTML" );

        // add the xml parser library
        JProjectLibraries.getInstance(project).addLibrary( "Oracle XML Parser v2" );

        // save the new xsql page node
        fileNode.save();
      }

      if (getFilePath == null)
      {
        return true;
      }

      // add the XSQL technology to the project's technology scope
      TechnologyRegistry techReg = TechnologyRegistry.getInstance();
      TechnologyScopeConfiguration config = TechnologyScopeConfiguration.getInstance(project);
      // This and the steps below run only when the dialog returned a file.
      config.getTechnologyScope().add(techReg.getTechId("XSQL"));
      
      // open the page in a source editor
      EditorUtil.openExplicitDefaultEditorInFrame(getFilePath);

      // set the current focus to an appropriate place in the page
      Editor editor = EditorManager.getEditorManager().getCurrentEditor();
      
      // Line 8, column 1 is the empty line inside <page> written by writeDefaultTags: the
      // declaration, "<!--", two text lines, the stylesheet instruction, "-->", "<page ...>", then
      // the blank line.
      if(editor instanceof CodeEditor)
      {
        ((CodeEditor)editor).gotoLine(8,1, false);
      }


      // record this new page in the palette for quick recall
      History pgHist = new History();
      pgHist.setPageType("xsql");
      pgHist.setPalettePage("XSQL");
      PaletteXML.addHistory(pgHist);
      
      // Runs last, so an exception here still makes invoke return false after all the earlier
      // changes are made.
      copyXsqlConfigToProjSrcPath(project);
    }
    catch (Exception e)
    {
      // Any failure returns false without a message. Earlier steps (file, web.xml, libraries,
      // scope) are not undone.
      return false;
    }
    return true;
  }
  
  /**
   * Copies XSQLConfig.xml from the oracle.BC4J extension user home into the first source path
   * entry. This happens only when no source path entry already holds a node named
   * XSQL_CONFIG_FILENAME.
   */
  private void copyXsqlConfigToProjSrcPath(Project project)
  {
      Node node = 
         findXSQLConfigNode(project, XsqlElementWizardAddin.XSQL_CONFIG_FILENAME);

      if (node == null)
      {
        // configfile doesnt exist already so copy one
          PathsConfiguration pathsConfig = PathsConfiguration.getInstance(project);
          // The target is always the first source path entry, while the lookup searches all of
          // them.
          URL url = pathsConfig.getSourcePath().getFirstEntry();
          String dirPath = URLFileSystem.getPlatformPathName(url);

          String toPath =
           dirPath + File.separatorChar +
           "XSQLConfig.xml";

          URL urlmorpheus = AddinManager.getAddinManager().getExtensionUserHomeURL(
         "oracle.BC4J");

          // No separator is inserted, so the home URL's path must already end with one.
          String fromPath =
           urlmorpheus.getPath() +
           "XSQLConfig.xml";

          URL fromUrl = JboFileUtil.createFileURL(fromPath);
          URL toUrl = JboFileUtil.createFileURL(toPath);

          JboFileUtil.copyFile(fromUrl, toUrl);
      }

  }

    /**
     * Returns the first node named nodeName found in the source path entries, in source path
     * order. Entries that are not URLs are skipped, and null is returned if none match.
     */
    protected Node findXSQLConfigNode(Project project, String nodeName)
    {
        // look for the node in each source path entry
        PathsConfiguration config = PathsConfiguration.getInstance(project);
        for (Iterator iter = config.getSourcePath().iterator(); iter.hasNext(); )
        {
          Object entry = iter.next();
          if (entry instanceof URL)
          {
            URL configURL = (URL) entry;

            URL nodeURL = URLFactory.newURL(configURL, nodeName);

            Node try2 = NodeFactory.findInFolder(project, nodeURL);

            if (try2 != null)
            {
              return try2;
            }
          }
        }
        return null;
    }

  // Insert the instructions as Text.
  private void writeDefaultTags(TextNode fileNode, String encoding)
  {

    // Create a StringBuffer
    StringBuffer sb = new StringBuffer(512);

    // With a null encoding the declaration has no encoding attribute.
    if(encoding == null)
    {
      // write xml version tag
      sb.append(
       "<?xml version=\"1.0\" ?>\n");
    }
    else
    {
      // write xml version tag including encoding
      sb.append(
       "<?xml version=\"1.0\" encoding='" + encoding + "'?>\n");
    }

    // write comment tags
    sb.append(
     "<!--\n");
    sb.append(
     "| Uncomment the following processing instruction and replace\n");
    sb.append(
     "| the stylesheet name to transform output of your XSQL Page using XSLT\n");

    // write stylesheet tag
    sb.append(
      "<?xml-stylesheet type=\"text/xsl\" href=\"YourStylesheet.xsl\" ?>\n");

    // write comment tags
    sb.append(
     "-->\n");

    // write boilerplate tags
    sb.append(
     "<page xmlns:xsql=\"urn:oracle-xsql\">\n" +
     "\n" +
     "</page>\n");


    TextBuffer buffer = null;

    try 
    {
      buffer= fileNode.acquireTextBuffer();

      // The template is inserted at offset 0 only when the file has no text yet.
      int insertPos = 0;

      // insert at start of file
      char[] cA = (sb.toString()).toCharArray();
      if (buffer.getLength() == 0)
        buffer.insert(insertPos, cA);             
    }
    finally
    {
      // The buffer is released only if it was acquired, including when insert throws.
      if (buffer != null)
        fileNode.releaseTextBuffer();
    }

  }

  
}
