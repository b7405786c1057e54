package oracle.jbo.dt.jsp.struts.commands;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jsp.struts.StrutsHelper;
import oracle.jbo.dt.ui.wizards.tagswebapp.WizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.codegen.WizardCommand;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Node;

/**
 * Base class for commands on Struts files
 * subclasses need to setup the struts-config object
 * on which to act
 *
 */
public abstract class BaseStrutsCommand
  extends StrutsHelper
  implements WizardCommand
{
  /**
   * Set lazily in classExists. generateActionClass calls classExists first, so _jotMgr is set
   * before it is used there.
   */
  protected JavaManager _jotMgr;
  protected WizardContext _wizContext;
  protected Hashtable _metadata;
  protected Node _commandNode;
  protected Project _activeProject;

  public BaseStrutsCommand()
  {
  }

  public void init(WizardState ws)
  {
    super.init(ws);
    // Every later URL, package and project lookup in this class uses this project.
    _activeProject = getWizardState().getProject();
  }

  public void init(WizardContext wizctx, Hashtable metaData, Node cmdNode)
  {
    this._wizContext=wizctx;
    this._metadata=metaData;
    this._commandNode = cmdNode;
    // The wizard context must hold the WizardState under "WizardState"; _activeProject is taken
    // from it.
    init((WizardState)_wizContext.getProperty("WizardState"));
  }

  public abstract void execute();

  /**
   *  Returns the name of the form bean based on the viewDefName
   */
  protected String getFormBeanNameFromViewDefName(String vdName)
  {
    // "Dept" gives "editDeptForm". AddFormBean and the action mappings both call this, so their
    // names line up.
    return "edit" + vdName + "Form";
  }

  /** Check to see if the class exists in this project
   * @param className Class being checked
   * @return true if the class is in this project
   */
  protected boolean classExists(String className)
  {
    if (_jotMgr == null)
    {
      _jotMgr = JavaManager.getJavaManager(_activeProject);
    }
    URL fileUrl = getUrl(className);
    // The class is looked up only in the file it would be written to, so a class of the same name
    // in another file is not seen.
    return (_jotMgr.getFile(fileUrl).getClass(className) != null);
  }

  /**
   * Generates the Action class for the given className.
   * Based on the pageType the generated execute method
   * either only comments the edit case or sets up the view object.
   */
  protected void generateActionClass(String className, String voName, String pageType)
  {
    // class already exists, just return
    if (classExists(className))
    {
      // An existing class is never regenerated, so rerunning the wizard keeps any edits made to
      // it.
      return;
    }

    // class does not exist, creating file, adding to project
    URL fileUrl = getUrl(className);
    oracle.ide.model.Node aNode  = addFileToProject(fileUrl);
    // A null node means finding, creating or adding the node threw, so no source is written.
    if (aNode == null) return; // error, should not happen
    SourceFile sourceFile = null;
    // A new node gets a fresh source file. An existing node reuses its file, and the class is
    // added there if absent.
    if (aNode.isNew())
    {
      try
      {
        sourceFile  = _jotMgr.createSourceFile(fileUrl);
      }
      catch (IOException ioexc)
      {
        ioexc.printStackTrace();
        // should not happen since file did not exist before.
        return;
      }
    }
    else // use existing with appended code
    {
      sourceFile  = _jotMgr.getSourceFile(fileUrl);
    }
    // Package, class, imports and execute method are committed together in this one transaction.
    SourceTransaction transaction = _jotMgr.beginTransaction(sourceFile);
    try
    {
      // Must be the same default package that getUrl turned into the file's directory.
      sourceFile.setPackageName(JavaProject.getInstance(_activeProject).getDefaultPackage());
      SourceClass sc = createActionClass(sourceFile, className);
      addImportsToActionClass(sc);
      addMethodsToActionClass(sc, voName, pageType);
     _jotMgr.commitTransaction(transaction);
    }
    catch (RuntimeException rex)
    {
      // on any failure drop the pending changes
      rex.printStackTrace();
      transaction.abort();
    }
  }

// ======================== PRIVATE METHODS ======================

  private SourceClass createActionClass(SourceFile sourceFile, String className)
  {
    SourceClass sClass = sourceFile.getSourceClass(className);
    if (sClass == null)
    {
      // 0: class kind
      sClass = SourceUtils.addClass(sourceFile, className, 0);
    }
    // by default all JBO actions declare public
    sClass.setModifiers(Modifier.PUBLIC);
    // The superclass is given by simple name; the org.apache.struts.action.Action import added
    // next resolves it.
    SourceUtils.setSuperclass(sClass, "Action");
    return sClass;
  }

  private URL getUrl(String className)
  {
    PathsConfiguration cfg = PathsConfiguration.getInstance(_activeProject);
    URL sourcePathUrl = cfg.getProjectSourcePath().getFirstEntry();
    String defPackage = JavaProject.getInstance(_activeProject).getDefaultPackage();
    // adding the class to the default Package
    String classPath = defPackage + "." + className;
    // Only the first source path entry is used. For example, package "model" and class
    // "DeptAction" give <source root>/model/DeptAction.java.
    return (URLFactory.newURL(sourcePathUrl, classPath.replace('.', '/') + ".java"));
  }

  private oracle.ide.model.Node addFileToProject(URL fileUrl)
  {
    try {
      oracle.ide.model.Node newChild = NodeFactory.findOrCreate(fileUrl);
      _activeProject.add(newChild, true);
      UpdateMessage.fireChildAdded(_activeProject, newChild);
      return newChild;
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  private void addImportsToActionClass(SourceClass sc)
  {
    SourceFile sf = sc.getOwningSourceFile();
    SourceUtils.addImport(sf, "javax.servlet.http.HttpServletRequest");
    SourceUtils.addImport(sf, "javax.servlet.http.HttpServletResponse");
    SourceUtils.addImport(sf, "oracle.jbo.html.BC4JContext");
    SourceUtils.addImport(sf, "oracle.jbo.ViewObject");
    SourceUtils.addImport(sf, "oracle.jbo.html.struts11.BC4JUtils");
    SourceUtils.addImport(sf, "org.apache.struts.action.Action");
    SourceUtils.addImport(sf, "org.apache.struts.action.ActionForm");
    SourceUtils.addImport(sf, "org.apache.struts.action.ActionForward");
    SourceUtils.addImport(sf, "org.apache.struts.action.ActionMapping");
  }

  /**
   * Builds execute: it gets the BC4JContext, looks up the view object for non-Edit pages, and
   * returns the forward from BC4JUtils.
   */
  private void addMethodsToActionClass(SourceClass sc, String voName, String pageType)
  {
    /*
    * public ActionForward execute(ActionMapping mapping,
    *                           ActionForm  form,
    *	                        HttpServletRequest     request,
    *                           HttpServletResponse    response)
    */
    SourceMethod sm = SourceUtils.addMethod(sc, "ActionForward", "execute", Modifier.PUBLIC);
    SourceUtils.addMethodParameter(sm, "ActionMapping","mapping");
    SourceUtils.addMethodParameter(sm, "ActionForm","form");
    SourceUtils.addMethodParameter(sm, "HttpServletRequest","request");
    SourceUtils.addMethodParameter(sm, "HttpServletResponse","response");
    SourceBlock body = sm.getBlock();
    // adding a local variable declaration with initialization
    SourceUtils.addLocalVariableDeclaration(body,"BC4JContext", "context", "BC4JContext.getContext(request)");
    SourceUtils.addBlankLine(body);
    if ("Edit".equals(pageType))
    {
      SourceUtils.addLineComment(body, Res.getString(Res.EditActionComment));
    }
    else
    {
      // for pages other than Edit the template is the same
      SourceUtils.addLineComment(body, Res.getString(Res.BrowseActionComment));
      if (voName != null)
      {
        // voName is emitted inside a Java string literal in the generated code.
        SourceUtils.addLocalVariableDeclaration(body,"ViewObject", "vo",
                     "context.getApplicationModule().findViewObject(\"" + voName + "\")");
        SourceUtils.addExpressionStatement(body, "vo.setRangeSize(3);");
        SourceUtils.addExpressionStatement(body, "vo.setIterMode(ViewObject.ITER_MODE_LAST_PAGE_PARTIAL);");
      }
      else  // should not happen just in case
      {
        SourceUtils.addLineComment(body, Res.getString(Res.RetrieveVOComment));
      }
    }
    SourceUtils.addBlankLine(body);
    SourceUtils.addLineComment(body, Res.getString(Res.AdditionalComment));
    SourceUtils.addReturn(body,"BC4JUtils.getForwardFromContext(context, mapping)");
  }
}
