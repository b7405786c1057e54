// Stand-in for the host IDE's oracle.jdeveloper.compiler.Translator: a build step that turns the
// project files of its input types into outputs; the compiler runs each registered one.
package oracle.jdeveloper.compiler;

import java.util.ArrayList;

import oracle.ide.model.Project;
import oracle.ojc.interfaces.Storage;

public interface Translator
{
    /** Where a translator reports the errors it finds in its inputs. */
    public interface Log
    {
        void error(Storage storage, int line, int column, int length, String message);
    }

    String getName();

    /** The file suffixes this translator reads. */
    ArrayList getInputTypes();

    /** The file suffixes this translator writes. */
    ArrayList getOutputTypes();

    boolean canBuild(Storage storage);

    boolean needToBuild(Storage storage);

    void setProject(Project project);

    void updateProject(Project project);

    void setParameter(String name, String value);

    void setLog(Log log);

    /**
     * Translates the inputs (Storage objects) of the project, adding what it writes to outputs;
     * returns 0 on success.
     */
    int translate(Project project, boolean incremental, ArrayList inputs, ArrayList outputs);
}
