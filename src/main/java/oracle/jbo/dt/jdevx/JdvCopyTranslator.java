/*
 * Build-system translator that copies files whose suffix matches the application-definition
 * suffix. Once initialize registers it with the compiler, canBuild filters inputs through
 * isCopiableFile, and translate copies each matching input through JdvXmlNode.copyXmlFile. It
 * reports no output types, and needToBuild always returns false.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.Addin;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

public final class JdvCopyTranslator implements Addin, Translator {
    private static final String NAME = "Copy"; // $NON-NLS-1$

    public JdvCopyTranslator() {
        init();
    }

    void init() {
        _log = null;
        _project = null;
    }

    public String getName() {
        return NAME;
    }

    // Return an empty ArrayList because it doesn't produce any files.
    public ArrayList getOutputTypes() {
        return new ArrayList(0);
    }

    public ArrayList getInputTypes() {
        ArrayList sList = new ArrayList(1);

        sList.add(JboFileUtil.APPDEFINITION_SUFFIX);

        return sList;
    }

    public boolean canBuild(Storage storage) {
        URL url = JboFileUtil.createFileURL(storage.getPath());
        return isCopiableFile(url);
    }

    public boolean needToBuild(Storage storage) {
        return false;
    }

    /**
     * The URL's suffix is compared for exact, case-sensitive equality with each input type.
     */
    protected boolean isCopiableFile(URL url) {
        ArrayList sList = getInputTypes();
        final String fileSuffix = SysIde.getInstance().getURLSuffix(url);

        for (int i = 0; i < sList.size(); i++) {
            String type = (String)sList.get(i);
            if (fileSuffix.equals(type))
                return true;
        }
        return false;
    }

    public void setProject(Project project) {
        _project = project;
    }

    public void updateProject(Project project) {
    }

    public void setParameter(String name, String value) {
    }

    public void setLog(Log log) {
        this._log = log;
    }

    public int translate(Project project, boolean incremental, ArrayList inputs, ArrayList outputs) {
        try {
            // Thread.interrupted clears the interrupt flag; an interrupt ends the loop early, and
            // the method still returns 0.
            for (int i = 0; i < inputs.size() && !Thread.interrupted(); i++) {
                final Storage s = (Storage)inputs.get(i);
                final URL url = JboFileUtil.createFileURL(s.getPath());
                if (isCopiableFile(url)) {
                    final Node n = NodeFactory.find(url);
                    if (JboUtil.isInstanceOf(n, JdvXmlNode.class))
                    {
                    }
                    Object[] args = new Object[1];
                    args[0] = url.toString();

                    // Progress messages reach the compiler log only when the build system shows
                    // compile progress; the copy happens either way.
                    if (UnifiedBuildSystem.showCompileProgress)
                        oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.COPYFILE, args) + "\n"); // $NON-NLS-1$
                    JdvXmlNode.copyXmlFile(project, url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception stops work on the remaining inputs and reports failure as 1.
            return 1;
        }
        return 0;
    }

    // Register this as a Translator
    public void initialize() {
        JCompiler.getInstance().registerTranslator(this);
    }

    private Translator.Log _log;

    private Project _project;
}
