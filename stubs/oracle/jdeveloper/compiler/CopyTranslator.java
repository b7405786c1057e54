// Stand-in for the host IDE's oracle.jdeveloper.compiler.CopyTranslator: the build step that
// copies resource files of its input types from the source path to the output directory,
// keeping their paths below the source root.
package oracle.jdeveloper.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.ojc.interfaces.Storage;

public class CopyTranslator implements Translator
{
    private Project _project;
    private Log _log;
    private final ArrayList _inputTypes = new ArrayList();

    public CopyTranslator()
    {
    }

    public String getName()
    {
        return "Copy";
    }

    public ArrayList getInputTypes()
    {
        return new ArrayList(_inputTypes);
    }

    public ArrayList getOutputTypes()
    {
        return getInputTypes();
    }

    public boolean canBuild(Storage storage)
    {
        return isCopiableFile(toURL(storage.getPath()));
    }

    /** True when the copy in the output directory is missing or older than the input. */
    public boolean needToBuild(Storage storage)
    {
        File in = new File(storage.getPath());
        File out = outputFile(in);
        return out == null || !out.exists() || out.lastModified() < in.lastModified();
    }

    public void setProject(Project project)
    {
        _project = project;
    }

    public void updateProject(Project project)
    {
        _project = project;
    }

    /** The parameter "inputType" adds a file suffix to copy, such as ".xml". */
    public void setParameter(String name, String value)
    {
        if ("inputType".equals(name) && value != null && !_inputTypes.contains(value))
        {
            _inputTypes.add(value);
        }
    }

    public void setLog(Log log)
    {
        _log = log;
    }

    /**
     * Copies each input that has a copiable suffix to the output directory; returns the number of
     * inputs that could not be copied, each of them logged.
     */
    public int translate(Project project, boolean incremental, ArrayList inputs, ArrayList outputs)
    {
        if (project != null)
        {
            _project = project;
        }
        int failed = 0;
        for (int i = 0; i < inputs.size(); i++)
        {
            Storage s = (Storage) inputs.get(i);
            File in = new File(s.getPath());
            if (!isCopiableFile(toURL(s.getPath())))
            {
                continue;
            }
            File out = outputFile(in);
            try
            {
                if (out == null)
                {
                    throw new IOException(in + " is not below a source path directory of the project");
                }
                if (!incremental || !out.exists() || out.lastModified() < in.lastModified())
                {
                    out.getParentFile().mkdirs();
                    Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                outputs.add(out.getPath());
            }
            catch (IOException e)
            {
                failed++;
                if (_log != null)
                {
                    _log.error(s, 0, 0, 0, e.getMessage());
                }
            }
        }
        return failed;
    }

    /** True when the URL ends with one of the input types. */
    protected boolean isCopiableFile(URL url)
    {
        if (url == null)
        {
            return false;
        }
        String path = url.getPath();
        ArrayList types = getInputTypes();
        for (int i = 0; i < types.size(); i++)
        {
            if (path.endsWith((String) types.get(i)))
            {
                return true;
            }
        }
        return false;
    }

    /** The place of the input in the output directory, or null when it is outside the source path. */
    private File outputFile(File in)
    {
        if (_project == null)
        {
            return null;
        }
        URL outDir = JavaProject.getInstance(_project).getOutputDirectory();
        if (outDir == null)
        {
            return null;
        }
        String inPath = in.getAbsolutePath();
        URL[] roots = PathsConfiguration.getInstance(_project).getProjectSourcePath().getEntries();
        for (int i = 0; i < roots.length; i++)
        {
            String root = new File(roots[i].getPath()).getAbsolutePath() + File.separator;
            if (inPath.startsWith(root))
            {
                return new File(new File(outDir.getPath()), inPath.substring(root.length()));
            }
        }
        return null;
    }

    private static URL toURL(String path)
    {
        try
        {
            return path == null ? null : new File(path).toURI().toURL();
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
