/*
 * Runs after a build to turn a drag-and-drop transfer into data controls. postBuild acts only when
 * its build flag is true, and it makes sure invokeFactory runs on the Swing event thread: it calls
 * it directly there, or otherwise hands a DataPanelInvokeFactory built around this listener to
 * invokeAndWait. invokeFactory walks the dropped selection, asks DataControlFactoryManager for a
 * factory for each element's data class, and lets each factory that is able create a control. It
 * then finishes the drop event as accepted, or as rejected after showing any exception.
 */
package oracle.adf.dt.dbpanel;

import java.awt.dnd.DropTargetDropEvent;

import javax.swing.SwingUtilities;

import oracle.adf.dt.DataControlFactory;
import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jdeveloper.java.JavaManager;

class DropCompileListener implements PostBuilder {
  public DropCompileListener(Context context, TransferableContext data, DropTargetDropEvent event) {
    _context = context;
    _data = data;
    _event = event;
  }

  /**
   * The project and workspace come from the constructor's context; both switch to the IDE's active
   * ones only when that context has no project, so a context that has a project keeps its own
   * workspace.
   */
  public void invokeFactory() {
    try {
      boolean dmChanged = false;
      Project project = _context.getProject();
      Workspace workspace = _context.getWorkspace();
      if (project == null) {
        project = Ide.getActiveProject();
        workspace = Ide.getActiveWorkspace();
      }
      if (project == null)
        throw new RuntimeException(AdfDtRes.getString(AdfDtRes.NO_ACTIVE_PROJECT));
      JavaManager.getJavaManager(project).getCacheSupport().flushCache();

      // An element with no factory creates nothing; only a JboAppModule marks the data model as
      // changed, and listeners are told once after the loop however many there were.
      Element[] elements = _data.getContext().getSelection();
      for (int i = 0; i < elements.length; ++i) {
        Element element = elements[i];
        Class clazz = element.getData().getClass();
        DataControlFactory factory =
          DataControlFactoryManager.getInstance().getDataControlFactory(_data.getContext(),
                                                                        clazz);
        if (factory == null) {
          if (clazz != null &&
              clazz.equals(JboAppModule.class)) {
            dmChanged = true;
          }
        } else {
          // Each factory gets a fresh Context that combines the drop's node and view with this
          // element and the resolved project and workspace.
          Context context = new Context();
          context.setNode(_data.getContext().getNode());
          context.setElement(element);
          context.setProject(project);
          context.setWorkspace(workspace);
          context.setView(_data.getContext().getView());
          if (factory.canCreateDataControl(context)) {
            factory.createDataControl(context);
          }
        }
      }
      if (dmChanged) {
        DataControlManager.getInstance().notifyDataControlSetChanged();
      }
      _event.getDropTargetContext().dropComplete(true);
    } catch (Exception e) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
      _event.getDropTargetContext().dropComplete(false);
    }
  }

  /**
   * When build is false, invokeFactory is not called, so no data control is created and
   * dropComplete is not reached.
   */
  public void postBuild(boolean build) {
    if (build) {
      if (SwingUtilities.isEventDispatchThread()) {
        invokeFactory();
      } else {
        DataPanelInvokeFactory factory = new DataPanelInvokeFactory(this);
        try {
          SwingUtilities.invokeAndWait(factory);
        } catch (Exception e) {
          LogUtil.getLogger().throwing(getClass().getName(), "postBuild", e);
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Set once by the constructor and read by invokeFactory, which may run later on the event
   * thread.
   */
  Context _context;
  TransferableContext _data;
  DropTargetDropEvent _event;
}
