/*
 * Validates business component definitions during a build as a registered compiler translator.
 * canBuild accepts a file only when its suffix is one of the two input types, and translate walks
 * the input sources, resolves each file to its component object through its node or the project's
 * application, and validates it when its output XML is missing or stale. needToBuild always
 * returns false and no output types are declared, so no files are produced. A file that fails
 * validation is reported through the log given to setLog and removed from the input list.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

public final class JdvValidateTranslator implements oracle.ide.Addin, Translator    
{
    private static final String NAME = "BC4J Validation";

    void initFields ()
    {
        _log=null;
        _project=null;
    }

    /**
     * Shared by every instance; while true, translate returns 0 at once and validates nothing.
     */
    protected static boolean bInRefactor=false;
    
    public JdvValidateTranslator()
    {
        initFields();
    
    }
    
    public String getName()
    {
        return NAME;
    }
        
    public ArrayList getInputTypes()
    {
        // construct the list of the input file types
        ArrayList arr=new ArrayList(1);
        // A new list is built on each call, and isCopiableFile calls this once for every file it
        // checks.
        arr.add(JboFileUtil.JPR_XML_SUFFIX);  // for normal object collection

        arr.add(JboFileUtil.XML_SUFFIX);

        return arr;
    }
    
    public ArrayList getOutputTypes()
    {
        // construct the list of the output file types
        return new ArrayList(0);
    }
    
    public boolean canBuild(Storage storage)
    {
        return isCopiableFile(JboFileUtil.createFileURL(storage.getPath()));
    }
    
    public boolean needToBuild(Storage storage)
    {
        return false;
    }
    
    protected boolean isCopiableFile(URL urlFile)
    {
      ArrayList listOfInputTypes = getInputTypes();
      // Suffixes are compared by exact, case-sensitive string equality, so any other suffix makes
      // the file not copiable.
      String urlSuffix = SysIde.getInstance().getURLSuffix(urlFile);
      for (int i = 0; i < listOfInputTypes.size(); i++)
      {
        if (urlSuffix.equals((String)listOfInputTypes.get(i))) 
          return true;
      }

      return false;
    }

    public void setProject(Project ideProject)
    {
        _project=ideProject;
    }
    
    public void updateProject(Project project)
    {
    
    }
    
    public void setParameter(String parameterName, String value)
    {
    
    }
    
    public void setLog(Translator.Log log)
    {
        _log = log;
    }

    public int translate(Project project, boolean shouldBuildIfNeeded, ArrayList inSources, ArrayList outSources)
    {
        int returnCode=0;
        
        try 
        {
            if (bInRefactor)
                return returnCode;
            
            // Iterates backwards so that inSources.remove(i) does not shift the entries still to
            // visit; with three sources, removing index 2 leaves indices 0 and 1 as they were.
            for (int i=inSources.size() - 1; i >= 0; i--)
            {
                // Thread.interrupted also clears the interrupt flag; the loop stops and the
                // unvisited sources stay in the list.
                if (Thread.interrupted())
                    break;
                Storage storage = (Storage)inSources.get(i);

                URL urlFile = JboFileUtil.createFileURL(storage.getPath());
                if (!isCopiableFile(urlFile))
                    continue;
                
                /// get the jbo node for this component and return the jbo object
                Node node=NodeFactory.find(urlFile);
                // If the found node is not a JdvXmlNode, jboObject stays null and doValidateObject
                // keeps the file without validating it.
                JboBaseObject jboObject=null;
                if (JboUtil.isInstanceOf(node,
                        JdvXmlNode.class))
                {                    
                    jboObject = ((JdvXmlNode)node).getJboObject();
                    
                    // A missing object or one without a package is looked up again by file URL in
                    // the project's application; with no application the original value is kept.
                    if (jboObject == null||jboObject.getPackage()==null)
                    {
                        JboApplication appObject=JdvApplication.findApplicationInstance(project);
                        if (appObject!=null)
                            jboObject=JboUtil.fileURLToObject(appObject,urlFile);
                    }
                } 
                
                //// VALIDATE THE OBJECT///
                if (!doValidateObject(jboObject,urlFile,node,storage))
                    inSources.remove(i);
            } 
        }
        catch (Exception e)
        {
            e.printStackTrace();
            
            // Any exception ends the whole loop with code 1; sources already removed stay removed.
            returnCode=1;
        }
        return returnCode;
    }
    
    public void initialize()
    {
        JCompiler.getInstance().registerTranslator(this);
    }
    
    protected boolean doValidateObject(JboBaseObject jboObject, URL urlFile,Element node,Storage storage)
    {
        boolean ok = true;
        if (jboObject != null)
        {
            String inputFile = storage.getPath();
            try
            {
                boolean runValidation = true;
                
                URL outurl = jboObject.getOutputXMLFileURL();
                // Validation is skipped only when the output exists, the node is absent or clean,
                // and the output is at least as new as the source: source at 1000 and output at
                // 1000 skips, output at 999 validates.
                if (oracle.ide.net.URLFileSystem.exists(outurl) && 
                   (node==null || !((Node)node).isDirty()))
                {
                    long urlModifiedTime = oracle.ide.net.URLFileSystem.lastModified(urlFile);
                    if (oracle.ide.net.URLFileSystem.lastModified(outurl) >= urlModifiedTime)
                        runValidation = false;
                }
                //// validate when the output Xml is missing, older than the source file, or the node is dirty
                if (runValidation)
                {
                    Object[] messageArgs = { jboObject.getFullName() };
                    if (UnifiedBuildSystem.showCompileProgress)
                        oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.VALIDATEOBJECT, messageArgs) + "\n");
                    jboObject.validateObject();

                    // When the package does not save its objects to separate XML files, each
                    // listed object is validated too; jboObject is reassigned here, so the catch
                    // reports the object that failed.
                    if (JboUtil.isInstanceOf(jboObject,
                            JboPackage.class)
                        && !((JboPackage)jboObject).isXMLSeparateObjectSave())
                    {
                      ArrayList arr=((JboPackage)jboObject).getObjectsList();
            
                      for (int i=0; i < arr.size(); i++)
                      {
                        jboObject=(JboBaseObject)arr.get(i);
                        jboObject.validateObject();
                      }
                    }
                }
            }
            catch (Exception ex)
            { 
              Object[] messageArgs = { jboObject.getFullName(), ex.getMessage() };
              // _log is null until setLog is called; returning false makes translate drop this
              // file from its inputs.
              _log.error(storage, 0, 0, 0, Res.format(Res.VAL_ERROR, messageArgs)); 
              ok = false;
            }
        }
        
        return ok;
    }
    
    private Translator.Log _log;
    private Project _project;
}
