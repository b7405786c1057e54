package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * What one code generation step works on: the project the files go into, the directories they
 * are placed in, and the files written so far.
 */
public class CodeGenContext
{
  /** Value of a File element's root attribute that places the file under the source path. */
  public static final String SOURCE_ROOT = "source";

  private Project project;
  private ArrayList generatedFiles = new ArrayList();

  public CodeGenContext(Project project)
  {
    this.project = project;
  }

  public Project getProject()
  {
    return project;
  }

  /**
   * The directory a file is placed in: the first source path entry for the root "source", the
   * web content root for any other root.
   */
  public URL getRootDirectory(String root)
  {
    if (SOURCE_ROOT.equalsIgnoreCase(root))
    {
      return PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    }
    return J2eeSettings.getInstance(project).getHtmlRootDirectory();
  }

  public void addGeneratedFile(URL url)
  {
    generatedFiles.add(url);
  }

  /**
   * The URLs of the files written in this step, in the order they were written.
   */
  public List getGeneratedFiles()
  {
    return generatedFiles;
  }
}
