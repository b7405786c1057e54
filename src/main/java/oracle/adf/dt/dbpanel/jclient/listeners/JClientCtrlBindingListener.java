package oracle.adf.dt.dbpanel.jclient.listeners;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;

import oracle.adf.dt.datatransfer.jclient.JClientOperationHelper;
import oracle.adf.dt.dbpanel.jclient.ControlBindingNameFinder;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingListener;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.cmt.CmtValue;
import oracle.jdeveloper.java.JavaManager;

/**
 * Keeps the project's Swing forms in step with their page definitions, open in a form editor or
 * not: when a control binding is renamed, the bindUIControl and findCtrlValueBinding calls of
 * the forms bound to its page definition that named the old id name the new one.
 */
public class JClientCtrlBindingListener implements CtrlBindingListener
{
  private static final String FIND_METHOD_NAME = "findCtrlValueBinding";

  /** The directories and Java files of the project's source path. */
  private static final FilenameFilter JAVA_FILES = new FilenameFilter()
  {
    public boolean accept(File dir, String name)
    {
      return name.endsWith(".java") || new File(dir, name).isDirectory();
    }
  };

  public JClientCtrlBindingListener()
  {
  }

  public void ctrlBindingIdChanged(CtrlBindingChangeEvent event)
  {
    String oldId = event.getOldCtrlBindingId();
    String newId = event.getNewCtrlBindingId();
    if (oldId == null || newId == null || oldId.equals(newId))
    {
      return;
    }
    JUDTBaseBindingContainer page = event.getPageDef();
    Project project = page == null ? null : page.getProject();
    String[] files = project == null ? new String[0] : JClientUtil.getAllFilesNameInProjectPath(project, JAVA_FILES);
    for (int i = 0; i < files.length; i++)
    {
      CmtComponentSource form = files[i].endsWith(".java") ? findForm(project, URLFactory.newFileURL(files[i]), page) : null;
      CmtSubcomponent[] controls = form == null ? new CmtSubcomponent[0] : form.getSubcomponents();
      ControlBindingNameFinder finder = new ControlBindingNameFinder();
      for (int j = 0; j < controls.length; j++)
      {
        if (oldId.equals(finder.getControlBindingName(controls[j])))
        {
          JClientOperationHelper.modifyBinding(controls[j], newId);
        }
      }
      if (form != null)
      {
        renameFoundBindings(form, oldId, newId);
      }
    }
  }

  /**
   * Points the arguments of the form's init method that find the control binding of the old id
   * (a label's text, panelBinding.findCtrlValueBinding("Deptno").getLabel()) at the new id, in a
   * transaction of the form.
   */
  private static void renameFoundBindings(CmtComponentSource form, String oldId, String newId)
  {
    String oldCall = FIND_METHOD_NAME + "(\"" + oldId + "\")";
    CmtMethodSource init = form.getInitMethod();
    CmtMethodCall[] calls = init == null ? new CmtMethodCall[0] : init.getMethodCalls();
    for (int i = 0; i < calls.length; i++)
    {
      CmtValue[] args = calls[i].getArguments();
      for (int j = 0; j < args.length; j++)
      {
        SourceExpression exp = args[j].getExpression();
        if (exp.getText().indexOf(oldCall) < 0)
        {
          continue;
        }
        SourceExpression replacement = ((SourceMethod)init.getJotMethod()).getBlock().getOwningSourceFile().getFactory()
          .createExpression(exp.getText().replace(oldCall, FIND_METHOD_NAME + "(\"" + newId + "\")"));
        SourceElement parent = exp.getParent();
        try
        {
          form.beginTrans();
          replacement.addSelf(parent);
          exp.removeSelf();
          form.commit();
        }
        catch (Exception e)
        {
          form.abort();
        }
      }
    }
  }

  /**
   * A removed binding leaves the form as it is: its control keeps its bindUIControl call until
   * the control is bound anew or removed in the form editor.
   */
  public void ctrlBindingDeleted(CtrlBindingDeleteEvent event)
  {
  }

  /**
   * The form of the Java file at the URL when its panel binding names the page definition; else
   * null.
   */
  private static CmtComponentSource findForm(Project project, URL url, JUDTBaseBindingContainer page)
  {
    String id = JClientUtil.getPageDefIdFromSourceFile(project, url);
    JUDTApplication application = id == null ? null : ApplicationManager.getDTApplicationIfExists(project);
    JUDTPageDefinitionUsage usage = application == null ? null : application.getBindingContainerReference(id);
    String path = page.getPackageName() == null ? page.getId() : page.getPackageName() + "." + page.getId();
    if (usage == null || !path.equals(usage.getPath()))
    {
      return null;
    }
    CmtComponents components = CmtComponentManager.getCmtComponents(project);
    CmtComponent component = components == null ? null
                             : components.getComponent(JavaManager.getJavaManager(project).getSourceFile(url));
    return component instanceof CmtComponentSource ? (CmtComponentSource)component : null;
  }
}
