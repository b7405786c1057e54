/*
 * Build-system translator that checks business-component XML files before the inherited copy step
 * copies them. translate walks the inputs, loads the model object for each XML node, and drops
 * from the input list any file that doValidateObject rejects. The pruned list then goes to
 * CopyTranslator.translate. doValidateObject first parses the file, then validates the object
 * unless an existing output file at least as new as the source shows it is current. Errors go to
 * the log passed to setLog, so setLog must be called before translate runs.
 */
package oracle.jbo.dt.jdevx;

import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.CopyTranslator;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

public final class JdvCopyValidateTranslator extends CopyTranslator implements oracle.ide.Addin {
    private static final String NAME = "XMLCopy and BC4JValidation"; // $NON-NLS-1$

    public JdvCopyValidateTranslator() {
        init();
    }

    /**
     * Leaves the log and project unset; the log stays null until setLog is called.
     */
    void init() {
        _log = null;
        _project = null;
    }

    public String getName() {
        return NAME;
    }

    public ArrayList getInputTypes() {
        ArrayList sList = new ArrayList(1);

        sList.add(JboFileUtil.DOTJPR_XML_SUFFIX);
        sList.add(JboFileUtil.DOTXML_SUFFIX);
        sList.add(JboFileUtil.DOTXCFG_SUFFIX); // a package's common/bc4j.xcfg, beside its XML

        return sList;
    }

    public void setProject(Project project) {
        super.setProject(project);
        _project = project;
    }

    public void setLog(Log log) {
        super.setLog(log);
        this._log = log;
    }

    public boolean canBuild(Storage storage) {
        URL url = JboFileUtil.createFileURL(storage.getPath());
        return isCopiableFile(url);
    }

    public int translate(Project project, boolean incremental, ArrayList inputs, ArrayList outputs) {
        try {
            // The list is walked from the end so that removing index i never shifts an entry that
            // has not been visited yet.
            for (int i = inputs.size() - 1; i >= 0 && !Thread.interrupted(); i--) {
                final Storage s = (Storage)inputs.get(i);
                final URL url = JboFileUtil.createFileURL(s.getPath());
                if (isCopiableFile(url)) {
                    final Node n = NodeFactory.find(url);
                    // Inputs whose node is not a JdvXmlNode go to the copy step without
                    // validation.
                    if (JboUtil.isInstanceOf(n, JdvXmlNode.class))
                    {
                        JboBaseObject obj = ((JdvXmlNode)n).getJboObject();
                        // If the node's object is missing or not initialized, load it from the file
                        if (obj == null || obj.getPackage() == null) {
                            // When no application is found for the project, obj keeps its earlier
                            // value, possibly null, and only the parse check applies.
                            JboApplication appDef = JdvApplication.findApplicationInstance(project);
                            if (appDef != null)
                                obj = JboUtil.fileURLToObject(appDef, url);
                        }
                        if (!doValidateObject(obj, url, n, s))
                            inputs.remove(i);
                    }
                }
            }
            // Exceptions here, including those from the inherited copy, are printed and reported
            // as 1.
            return super.translate(project, incremental, inputs, outputs);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Returns true when obj is null and the file can be read, so such a file without an object is
     * still copied. Returns false only after logging a read or validation error.
     */
    protected boolean doValidateObject(JboBaseObject obj, URL url, Element elem, Storage s) {
        // The file is read as the model reads it, so a file that cannot be read is not copied.
        try {
            Reader r = SysIde.getInstance().getFileReader(url);
            try {
                JboBaseObject.getXMLParser().parse(r);
            } finally {
                r.close();
            }
        } catch (Exception e) {
            this._log.error(s, 0, 0, 0, (obj != null) ? Res.format(Res.VAL_ERROR, new Object[] { obj.getFullName(), e.getMessage() }) : e.getMessage());
            return false;
        }
        if (obj != null) {
            s.getPath();
            try {
                // Validation is skipped only when the object's output XML file exists, the node is
                // absent or not dirty, and the output is at least as new as the source. For
                // example, a source modified at 2000 with output at 1500 is validated; with output
                // at 2500 it is not.
                boolean validate = true;
                URL propsUrl = obj.getOutputXMLFileURL();
                if (URLFileSystem.exists(propsUrl)) {
                    if (elem == null || !((Node)elem).isDirty()) // only re-validate if changed
                    {
                        long xmlTime = URLFileSystem.lastModified(url);
                        long compTime = URLFileSystem.lastModified(propsUrl);
                        if (!(compTime < xmlTime))
                            validate = false;
                    }
                }
                if (validate) {
                    Object[] fnargs = new Object[1];
                    fnargs[0] = obj.getFullName();
                    if (UnifiedBuildSystem.showCompileProgress)
                        oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.VALIDATEOBJECT, fnargs) + "\n"); // $NON-NLS-1$

                    obj.validateObject();
                    JboBaseObject all = obj;
                    if (JboUtil.isInstanceOf(all, JboPackage.class))
                    {
                        // When the package does not save its objects separately, each object in
                        // its list is validated too. obj then points at the member being
                        // validated, so a failure is reported under that member's name.
                        if (!((JboPackage)obj).isXMLSeparateObjectSave()) {
                            ArrayList objArray = ((JboPackage)all).getObjectsList();
                            for (int i = 0; i < objArray.size(); i++) {
                                obj = (JboBaseObject)objArray.get(i);
                                obj.validateObject();
                            }
                        }

                    }
                }
            } catch (Exception e) {
                Object[] fmtArgs = new Object[2];
                fmtArgs[0] = obj.getFullName();
                fmtArgs[1] = e.getMessage();
                this._log.error(s, 0, 0, 0, Res.format(Res.VAL_ERROR, fmtArgs));

                return false;
            }
        }
        return true;
    }

    protected boolean isCopiableFile(URL url) {
        ArrayList sList = getInputTypes();
        // The input types keep their dot; the URL's suffix comes without it.
        final String fileSuffix = '.' + SysIde.getInstance().getURLSuffix(url);

        for (int i = 0; i < sList.size(); i++) {
            String type = (String)sList.get(i);
            if (fileSuffix.equals(type))
                return true;
        }
        return false;
    }

    // Register this as a Translator
    public void initialize() {
        JCompiler.getInstance().registerTranslator(this);
    }

    private Translator.Log _log;

    private Project _project;
}
