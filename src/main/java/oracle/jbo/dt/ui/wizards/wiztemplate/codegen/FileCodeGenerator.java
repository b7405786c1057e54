package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.ui.wizards.templatew.intr.Utils;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;

/**
 * The wizard task that writes the files of a generation step. The step is the Step element (of
 * the task's own element, else of the wizard definition) whose name attribute is the selected
 * item of the user selection. For that step it runs the RunPreCommand commands, writes each File
 * and runs the RunCommand commands.
 * <p>A File element has the attributes template (the template file), target (the file name,
 * relative to the root directory; {%name%} markers are replaced), root ("source" for the source
 * path, else the web content root), and optionally generator (a TextContentGenerator or
 * BinaryContentGenerator class) and translator (the UserSelectionTranslator that makes its
 * input). Without a generator the template is copied with its {%name%} markers replaced by the
 * variables: the global variables and the values of the wizard output's root.
 */
public class FileCodeGenerator implements WizardTask
{
  static final String STEP_TAG = "Step";
  static final String FILE_TAG = "File";
  static final String NAME_ATTR = "name";
  static final String TEMPLATE_ATTR = "template";
  static final String TARGET_ATTR = "target";
  /**
   * The property of the wizard context that, when set to a list, gets the name of each file
   * written, relative to its directory.
   */
  public static final String GENERATED_FILES = "GeneratedFiles";
  static final String ROOT_ATTR = "root";
  static final String GENERATOR_ATTR = "generator";
  static final String TRANSLATOR_ATTR = "translator";

  protected WizardContext wizContext;
  protected Node taskNode;
  protected Node wizardRoot;

  public FileCodeGenerator()
  {
  }

  public void reset()
  {
  }

  public void init(WizardContext ctx, Node taskXmlMetaDataNode, Node taskXmlDataNode)
  {
    wizContext = ctx;
    taskNode = taskXmlMetaDataNode;
    wizardRoot = taskXmlDataNode;
  }

  /**
   * Generates the step of the selected item; a selection with no step generates nothing.
   * Returns false when a file cannot be written.
   */
  public boolean performTask(WizardUserSelection wz, Hashtable wizMetaData)
  {
    Node step = findStep((String)wz.getItem(WizardConstants.WIZARD_SELECTION));
    if (step == null)
    {
      return true;
    }
    CodeGenContext cgctx =
      new CodeGenContext((Project)wizContext.getProperty("ActiveProject"));

    new RunPreCommandsCodeGenSubTask(this, wizContext, wizardRoot)
      .doSubTask(wz, wizMetaData, cgctx, step);

    Node[] files = XMLUtils.getTagsByNodeName(step, FILE_TAG);
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (!generateFile(cgctx, files[i]))
      {
        return false;
      }
    }

    new RunCommandsCodeGenSubTask(this, wizContext, wizardRoot)
      .doSubTask(wz, wizMetaData, cgctx, step);
    return true;
  }

  /**
   * Opens a template file; here the name is a file path.
   */
  protected InputStream getInputStream(String name) throws FileNotFoundException
  {
    return new FileInputStream(name);
  }

  Node findStep(String selectedItem)
  {
    if (selectedItem == null)
    {
      return null;
    }
    Node[] parents = { taskNode, wizardRoot };
    for (int p = 0; p < parents.length; p++)
    {
      Node[] steps = (parents[p] == null) ? null : XMLUtils.getTagsByNodeName(parents[p], STEP_TAG);
      for (int i = 0; steps != null && i < steps.length; i++)
      {
        if (selectedItem.equalsIgnoreCase(XMLUtils.getPropertyValue(steps[i], NAME_ATTR)))
        {
          return steps[i];
        }
      }
    }
    return null;
  }

  /**
   * The variables the templates name: the global variables and the wizard output's values.
   */
  Hashtable getVariables()
  {
    return (Hashtable)new TxPropertiesTable().translate(wizContext, null);
  }

  /**
   * Writes one file; returns false (after saying why) when it cannot be written. A file that
   * exists is replaced only when the user agrees.
   */
  boolean generateFile(CodeGenContext cgctx, Node fileNode)
  {
    String template = XMLUtils.getPropertyValue(fileNode, TEMPLATE_ATTR);
    String target = XMLUtils.getPropertyValue(fileNode, TARGET_ATTR);
    Hashtable vars = getVariables();
    String targetName = (target == null) ? null : Utils.processTemplate(vars, new StringReader(target));
    URL rootDir = (cgctx.getProject() == null)
      ? null : cgctx.getRootDirectory(XMLUtils.getPropertyValue(fileNode, ROOT_ATTR));
    if (rootDir == null || template == null || targetName == null)
    {
      System.err.println("Cannot generate " + target + ": no project, template or target");
      return false;
    }
    URL targetURL = URLFactory.newURL(rootDir, targetName);

    try
    {
      byte[] content = generateContent(template, vars, fileNode);
      File file = new File(targetURL.toURI());
      if (file.exists() && !confirmOverwrite(file))
      {
        return true;
      }
      file.getParentFile().mkdirs();
      OutputStream out = new FileOutputStream(file);
      try
      {
        out.write(content);
      }
      finally
      {
        out.close();
      }
      cgctx.addGeneratedFile(targetURL);
      List written = (List)wizContext.getProperty(GENERATED_FILES);
      if (written != null)
      {
        written.add(targetName);
      }
      addToProject(cgctx.getProject(), targetURL);
      return true;
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (URISyntaxException e)
    {
      e.printStackTrace();
    }
    return false;
  }

  private byte[] generateContent(String template, Hashtable vars, Node fileNode)
    throws IOException
  {
    String generatorName = XMLUtils.getPropertyValue(fileNode, GENERATOR_ATTR);
    Object generator = create(generatorName);
    if (generatorName != null && !(generator instanceof UserSelectionCodeGen))
    {
      throw new IOException("Generator " + generatorName + " cannot be used");
    }
    InputStream in = getInputStream(template);
    try
    {
      if (generator instanceof BinaryContentGenerator)
      {
        Object input = translate(fileNode, new TxIdentity(), vars);
        return ((BinaryContentGenerator)generator).generateCode(input, in);
      }
      Reader reader = new InputStreamReader(in, "UTF-8");
      String text;
      if (generator instanceof TextContentGenerator)
      {
        Object input = translate(fileNode, new TxXMLStream(), vars);
        text = ((TextContentGenerator)generator).generateCode(input, reader);
      }
      else
      {
        text = Utils.processTemplate(vars, reader);
      }
      if (text == null)
      {
        throw new IOException("Template " + template + " could not be processed");
      }
      return text.getBytes("UTF-8");
    }
    finally
    {
      in.close();
    }
  }

  private Object translate(Node fileNode, UserSelectionTranslator fallback, Hashtable vars)
    throws IOException
  {
    String translatorName = XMLUtils.getPropertyValue(fileNode, TRANSLATOR_ATTR);
    Object translator = create(translatorName);
    if (translatorName != null && !(translator instanceof UserSelectionTranslator))
    {
      throw new IOException("Translator " + translatorName + " cannot be used");
    }
    UserSelectionTranslator tx = (translator != null) ? (UserSelectionTranslator)translator : fallback;
    return tx.translate(wizContext, vars);
  }

  private static Object create(String className)
  {
    if (className == null)
    {
      return null;
    }
    try
    {
      return Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  private static boolean confirmOverwrite(File file)
  {
    return JOptionPane.showConfirmDialog(Ide.getMainWindow(),
                                         Res.format(Res.ERR_OVERWRITE, file.getPath()),
                                         Res.getString(Res.ERR_TITLE),
                                         JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  private static void addToProject(Project project, URL url)
  {
    try
    {
      oracle.ide.model.Node node = NodeFactory.findOrCreate(url);
      if (!project.containsOwnedChild(node))
      {
        project.add(node, true);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
