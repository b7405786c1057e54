/*
 * Hooks business-components design-time objects into a set of IDE actions: fixed command IDs plus
 * the refactoring move, rename and safe-delete commands. The constructor adds this object as a
 * controller on each of those actions. update decides whether an action is enabled for the current
 * selection, resolving the selected element to an object through doUpdate and doUpdate2.
 * handleEvent resolves the element the same way, lets isBc4jHandlingEvent show dialogs or abort,
 * and then hands the object to DtuMenuManager to delete, rename or move it, or saves its Java
 * files. A selection only counts when the context's view is a NavigatorWindow or a JdxExplorer.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.JdxLoader;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jdevx.ui.JdxPKEntityAddin;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EntityContainer;
import oracle.jdeveloper.ejb.SessionContainer;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class APMenuItems implements Controller {

	  /**
	   * Holds the first instance constructed; later constructions still register themselves as
	   * controllers but do not replace it.
	   */
	  static APMenuItems instance = null;

	  /**
	   * Results of isBc4jHandlingEvent: HANDLED when the element belongs to this controller,
	   * NOT_HANDLED when no object applies, and ABORT when a dialog has already ended the action
	   * and the caller must stop.
	   */
	  protected static int HANDLED = 1;
	  protected static int NOT_HANDLED = 0;
	  protected static int ABORT = 2;

	  public APMenuItems() {
	    if (instance == null)
	      instance = this;
	    registerMenuItemListeners();
	  }

	  public static APMenuItems getInstance()
	  {
		  return instance;
	  }

	  /**
	   * An ID for which IdeAction.find returns null is skipped, so it adds no controller.
	   */
	  protected void registerMenuItemListeners() {
	    registerMenuItemListener(47);
	    registerMenuItemListener(21);
	    registerMenuItemListener(20);
	    registerMenuItemListener(14);
	    registerMenuItemListener(12);
	    registerMenuItemListener(11);
	    registerMenuItemListener(RefactoringManager.MOVE_CMD_ID);
	    registerMenuItemListener(RefactoringManager.RENAME_CMD_ID);
	    registerMenuItemListener(RefactoringManager.SAFE_DELETE_CMD_ID);
	  }

	  /**
	   * Adds this object as an extra controller on the action with the given ID, when that action
	   * exists.
	   */
	  protected Controller registerMenuItemListener(int commandID) {
	    Controller chainedController = null;

	    IdeAction ideActionMenu = IdeAction.find(commandID);
	    if (ideActionMenu != null) {
	       ideActionMenu.addController(this);
	    }

	    return chainedController;
	  }


	  /**
	   * Delegates to a chained controller when one is given; with null, as handleEvent passes, the
	   * result is false, reporting the event as not handled here.
	   */
	  protected boolean defaultControllerHandleEvent(Controller chainedController, IdeAction action, Context context) {
	    boolean result;
	    if (chainedController != null) {
	      result = chainedController.handleEvent(action, context);
	    }
	    else
	      result = false;
	    return result;
	  }



	  /**
	   * Resolves a selected element to its object: JdvNode and JdvXmlNode carry it directly, a
	   * JdxXcfgNode yields null, and a JavaSourceNode yields an object only when a JdvXmlNode or
	   * JdvJpxNode owns it. Any other element, or a view that isn't supported, gives null.
	   */
	  protected JboBaseObject getHandleEventObjectFromElement(Context context, Element element) {

		  JboBaseObject jbo = null;

		    if (!isValidSelection(null, context))
		      return jbo;

		    if (element instanceof JdvNode)
		      jbo = ((JdvNode)element).getJboObject();
		    else if (element instanceof JdvXmlNode) {
		      // Checked inside the JdvXmlNode branch because this subtype must not resolve to an
		      // object; isBc4jHandlingEvent shows the matching error for it.
		      if (element instanceof JdxXcfgNode) {
		        return null;
		      }
		      jbo = ((JdvXmlNode)element).getJboObject();
		    }
		    else if (element instanceof JavaSourceNode) {
		      Element owner = getOwnerProjectObject(context, (JavaSourceNode)element);
		      if (owner != null)
		        jbo = getOwnerJboObject(context, (JavaSourceNode)element);
		    }

		    return jbo;
	  }

	  /**
	   * Classifies the element for handleEvent and runs the user-facing checks in order. A view
	   * that isn't supported gives NOT_HANDLED, and JdvNode or JdvXmlNode gives HANDLED, except a
	   * JdxXcfgNode, which shows an error and aborts. An owned Java source asks the user to
	   * confirm acting on its owner. Because the node types return early, the read-only check only
	   * reaches other elements such as owned Java sources.
	   */
	  protected int isBc4jHandlingEvent(Context context, Element element, JboBaseObject jbo) {
		    if (!isValidSelection(null, context))
		      return NOT_HANDLED;
		    if (element instanceof JdvNode) {
		      return HANDLED;
		    }
		    if (element instanceof JdvXmlNode) {
		      if (element instanceof JdxXcfgNode) {
		        DtuUtil.errorMessageDialog(null, Res.getString(Res.NO_XCFG_DELETE), null);
		        return ABORT;
		      }
		      return HANDLED;
		    }
		    boolean isOwner = false;
		    if (element instanceof JavaSourceNode) {
		      Element owner = getOwnerProjectObject(context, (JavaSourceNode)element);
		      if (owner != null) {
		        isOwner = true;
		      }
		    }
		    if (isOwner) {
		      // An owned source whose object could not be resolved can't be acted on, so the
		      // action aborts with an error.
		      if (jbo == null) {
		        DtuUtil.errorMessageDialog(null, Res.getString(Res.OWNED_BY_OBJECT2), null);
		        return ABORT;
		      }
		      Object[] target = {jbo.getFullName()};
		      int result = SysIde.getInstance().messageBox(Res.format(Res.OWNED_BY_OBJECT, target),
		                                                   SysIde.MSG_Question,
		                                                   SysIde.BTN_Yes | SysIde.BTN_No);
		      // Answering No aborts the action.
		      if (result == SysIde.BTN_No) {
		        return ABORT;
		      }
		    }
		    if ((jbo != null) && (jbo.isReadOnly())) {
		      DtuUtil.errorMessageDialog(null, Res.format(Res.READONLY_OBJECT, new Object[] {jbo.getFullName()}), null);
		      return ABORT;
		    }
		    return (jbo != null) ? HANDLED : NOT_HANDLED;
	  }

  /**
   * Finds the application module behind a selected session bean: the element must be a
   * SessionContainer in an open project that has an EJB jar node and an application instance, and
   * a missing step gives null.
   */
  protected JboBaseObject getHandleEventSessionBeanObjectFromElement(Context context, Element element) {
    JboBaseObject jbo = null;
    IdeAction action = null;
    if (!isValidSelection(action, context))
      return jbo;
    if  (JboUtil.isInstanceOf(element, SessionContainer.class))
    {
      Project prj = context.getProject();
      if (prj != null)
      {
        if (prj.isOpen()) {
          EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(prj);
          if (ejbJarNode != null) {
            JboApplication app = JdvApplication.findApplicationInstance(prj);
            if (app != null) {
              jbo = JdxLoader.getAppModuleFromEjbNode(app, ejbJarNode, element);
            }
          }

        }
      }
    }
    return jbo;
  }


  /**
   * Same lookup for an EntityContainer, but the result is the message from checkDeleteEntityBean,
   * which checkEntityBeanDelete treats as a reason to refuse when it is non-empty.
   */
  protected String getHandleEventEntityBeanObjectFromElement(Context context, Element element) {
    String jbo = null;
    IdeAction action = null;
    if (!isValidSelection(action, context))
      return jbo;
    if (JboUtil.isInstanceOf(element, EntityContainer.class))
    {
      Project prj = context.getProject();
      if (prj != null)
      {
        if (prj.isOpen()) {
          EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(prj);
          if (ejbJarNode != null) {
            JboApplication app = JdvApplication.findApplicationInstance(prj);
            if (app != null) {
              jbo = JdvEntity.checkDeleteEntityBean(app, ejbJarNode, (EntityContainer)element);
            }
          }
        }
      }
    }
    return jbo;
  }

	  /**
	   * Returns the folder owning a Java source only when that owner is a JdvXmlNode or
	   * JdvJpxNode; other owners and a missing project give null. A non-null result is what marks
	   * a Java file as belonging to a business-components object.
	   */
	  protected Element getOwnerProjectObject(Context context, JavaSourceNode javaSourceNode) {
		    Project prj = context.getProject();
		    if (prj != null) {
		      Folder owner = prj.findOwner(javaSourceNode);
		      if (owner instanceof JdvXmlNode)
		        return owner;
		      if (owner instanceof JdvJpxNode)
		        return owner;
		    }
		    return null;
	  }


	  /**
	   * Confirms an owner exists, then maps the Java source itself, not its owner, to an object
	   * via JdvIde.nodeToObject.
	   */
	  protected JboBaseObject getOwnerJboObject(Context context, JavaSourceNode javaSourceNode) {
		    Element owner = getOwnerProjectObject(context, javaSourceNode);
		    if (owner != null) {
		      Project prj = context.getProject();
		      JboApplication app = JdvApplication.findApplicationInstance(prj);
		      if (app != null) {
		        return JdvIde.nodeToObject(app, javaSourceNode);
		      }
		    }
		    return null;
		  }


  /**
   * Accepts only contexts whose view is a NavigatorWindow or JdxExplorer; selections in any other
   * view are not handled.
   */
  protected boolean isValidSelection(IdeAction action, Context context)
  {
    if ((context.getView() instanceof NavigatorWindow) || (context.getView() instanceof JdxExplorer)) {
      if (isInitCommand(action))
        return false;
      else
        return true;
    }
    return false;
  }


  /**
   * Returns false here, so isValidSelection depends only on the view; a subclass can override it
   * to reject particular actions.
   */
  protected boolean isInitCommand(IdeAction action) {
    return false;
  }



  /**
   * True when the element is a session bean backed by an application module, which means the
   * action is refused. Under the test driver the error dialog is skipped, but the refusal still
   * holds.
   */
  protected boolean checkSessionBeanDelete(Context context, Element element)
  {
    JboBaseObject jbo = getHandleEventSessionBeanObjectFromElement(context,
                                                                   element);
    if (jbo != null)
    {
      if (!JboApplication.isTestDriver()) {
        DtuUtil.errorMessageDialog(null,
                                   Res.format(Res.NO_SESSIONBEAN_DELETE, new Object [] {jbo.getFullName()}),
                                   null);
      }
      return true;
    }
    return false;
  }

  /**
   * A non-empty message from the entity-bean check blocks the action and fills in the dialog text;
   * null or an empty string lets the caller go on.
   */
  protected boolean checkEntityBeanDelete(Context context, Element element)
   {
     String chkmsg = getHandleEventEntityBeanObjectFromElement(context,
                                                           element);
     if (chkmsg != null && chkmsg.length() > 0)
     {
       if (!JboApplication.isTestDriver()) {
         DtuUtil.errorMessageDialog(null,
                                    Res.format(Res.NO_ENTITYBEAN_DELETE, new Object [] {chkmsg}),
                                    null);
                              }

      return true;
    }
    return false;
  }

  /**
   * Applies only to a single selection in a supported view, resolving the element's object by type
   * and passing it to doUpdate2. A JbdProfileNode is enabled only when its file exists and is
   * writable. Other cases, including a Java source with no owner, go to the chained controller, or
   * give false without one.
   */
  protected boolean doUpdate(Controller chainedController, IdeAction action, Context context) {
	    if (context != null)
	      if (context.getSelection() != null)
	        if ((context.getSelection().length == 1) && isValidSelection(action, context))  {
	          Element element = context.getElement();
	          if (element != null)
	          {
	            if (element instanceof JdvNode) {
	              return doUpdate2(action, ((JdvNode)element).getJboObject(), element);
	            }
	            else if (element instanceof JdvXmlNode) {
	              return doUpdate2(action, ((JdvXmlNode)element).getJboObject(), element);
	            }
	            else if (element instanceof JbdProfileNode) {
	              URL url = ((JbdProfileNode)element).getURL();
	              boolean isEnabled = (SysIde.getInstance().fileExists(url) &&
	                                   SysIde.getInstance().isFileWritable(url));
	              action.setEnabled(isEnabled);
	              return isEnabled;
	            }
	            else if (element instanceof JavaSourceNode) {
	              Element owner = getOwnerProjectObject(context, (JavaSourceNode)element);
	              if (owner != null) {
	                return doUpdate2(action, getOwnerJboObject(context, (JavaSourceNode)element), element);
	              }
	            }
	          }
	        }
	     if (chainedController != null)
	       return chainedController.update(action, context);
	      return false;
	  }

  /**
   * Sets the action's enabled state and returns true in every case. A null object, or a read-only
   * object that is not a package, disables the action. Otherwise 11 enables only a dirty element
   * and 21 disables Java sources and objects in a dynamic package. Safe delete disables Java
   * sources, while 14, rename and move disable domains and Java sources, and 12 enables only Java
   * sources.
   */
  protected boolean doUpdate2(IdeAction action, JboBaseObject jbo, Element element) {
    boolean enabled = (jbo != null);

    if ((enabled) && (jbo.isReadOnly()) && ( !(jbo instanceof JboPackage))){ // read-only packages stay enabled
      enabled = false;
    }

    if (enabled)
    {
      int commandID = action.getCommandId();
      if (commandID == 11) {
        enabled = (element instanceof JdvNode) ?
                  ((JdvNode)element).isDirty() :
                  ((Dirtyable)element).isDirty();
      }
      else if (commandID == 21) {
        if (element instanceof JavaSourceNode)
          enabled = false;
        else {
          JboPackage p = null;
          // Uses the object itself when it is a package, otherwise its containing package: a
          // package p gives p, and an object inside p also gives p.
          if (jbo.getObjectTypeName().equals(JboPackage.getTypeName()))
            p = (JboPackage)jbo;
          else
            p = jbo.getPackage();
          enabled = !p.isDynamicPackage();
        }
      }
      else if (commandID == RefactoringManager.SAFE_DELETE_CMD_ID) {
        if (element instanceof JavaSourceNode)
          enabled = false;
      }
      else if ((commandID == 14) || (commandID == RefactoringManager.RENAME_CMD_ID)
               || (commandID == RefactoringManager.MOVE_CMD_ID)) {
        if (jbo instanceof JboDomain || (element instanceof JavaSourceNode)){
          enabled = false;
        }
      }
      else if (commandID == 12) {
        enabled = (element instanceof JavaSourceNode);
      }
    }
    action.setEnabled(enabled);
    return true;
  }

  /**
   * Runs the action for the current element and returns true when it consumed the event. The
   * new-object action command opens the wizard whatever the ID. For 47, safe delete, 20 and 21, a
   * resolved object is deleted and session or entity beans are refused. 14, rename and 12 start a
   * rename, move starts a package move, and 11 saves Java files.
   */
  public boolean handleEvent(IdeAction action, Context context) {
    if (context == null)
      return false;
    Element element = context.getElement();
    int commandID = action.getCommandId();
    String actionCommand = action.getCommand();

    if ((actionCommand != null) && (actionCommand.equals(JdxMenuManager.NEW_JBO_ITEM_ACTION))) {
      JdxPKEntityAddin.invokeWizard(context);
      return true;
    }

    // Deployment profile nodes come first because they have no object to resolve; the user's
    // answer decides whether the profile is removed, and the event is consumed either way.
    if ((commandID == 47) ||
         (commandID == RefactoringManager.SAFE_DELETE_CMD_ID))
    {
      if (element instanceof JbdProfileNode) {
        int chk = SysIde.getInstance().messageBox(Res.getString(Res.DEPLOY_DELETE),
                                     SysIde.MSG_Question, SysIde.BTN_Yes | SysIde.BTN_No);
        // The profile node is removed only when the answer is Yes.
        if (chk == SysIde.BTN_Yes) {
          ((JbdProfileNode)element).removeObject();
        }
        return true;
      }
      JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
      int isOk = isBc4jHandlingEvent(context, element, jbo);
      // ABORT means the user already saw an error or declined, so the event is consumed without
      // acting.
      if (isOk == ABORT)
        return true;
      if (jbo != null) {
        DtuMenuManager.getInstance().deleteObject(jbo, true);
        return true;
      }
      if (checkSessionBeanDelete(context, element))
        return true;
      if (checkEntityBeanDelete(context, element))
        return true;
      return defaultControllerHandleEvent(null, action, context);
    } else if ((commandID == 14) || (commandID == RefactoringManager.RENAME_CMD_ID) || (commandID == 12))
    {
      JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
      int isOk = isBc4jHandlingEvent(context, element, jbo);
      if (isOk == ABORT)
        return true;
      if (jbo != null) {
        DtuMenuManager.getInstance().invokeRename(jbo);
        return true;
      }
      if (checkSessionBeanDelete(context, element))
        return true;
      return defaultControllerHandleEvent(null, action, context);
    } else if (commandID == RefactoringManager.MOVE_CMD_ID) {
      JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
      int isOk = isBc4jHandlingEvent(context, element, jbo);
      if (isOk == ABORT)
        return true;
      if (jbo != null) {
        DtuMenuManager.getInstance().invokeMovePackage(jbo);
        return true;
      }
      if (checkSessionBeanDelete(context, element))
        return true;
      return defaultControllerHandleEvent(null, action, context);
    } else if (commandID == 20) {
      JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
      int isOk = isBc4jHandlingEvent(context, element, jbo);
      if (isOk == ABORT)
        return true;
      if (jbo != null) {
        JboPackage p = null;
        if (jbo.getObjectTypeName().equals(JboPackage.getTypeName()))
          p = (JboPackage)jbo;
        else
          p = jbo.getPackage();
        // The second argument is the package's dynamic flag, whereas command 47 passes true and
        // command 21 passes false.
        DtuMenuManager.getInstance().deleteObject(jbo, p.isDynamicPackage());
        return true;
      }
      if (checkSessionBeanDelete(context, element))
        return true;
      if (checkEntityBeanDelete(context, element))
        return true;
      return defaultControllerHandleEvent(null, action, context);
    } else if (commandID == 21) {
      JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
      int isOk = isBc4jHandlingEvent(context, element, jbo);
      if (isOk == ABORT)
        return true;
      if (jbo != null) {
        DtuMenuManager.getInstance().deleteObject(jbo, false);
        return true;
      }
      if (checkSessionBeanDelete(context, element))
        return true;
      if (checkEntityBeanDelete(context, element))
        return true;
      return defaultControllerHandleEvent(null, action, context);
    } else if (commandID == 11) {

      // Elements that are Node instances skip the lookup and fall to the default, which returns
      // false without a chained controller.
      if (!(element instanceof Node)) {
        JboBaseObject jbo = getHandleEventObjectFromElement(context, element);
        int isOk = isBc4jHandlingEvent(context, element, jbo);
        if (isOk == ABORT)
          return true;
        if (jbo != null) {
          ((JdvObject)jbo.getSysObject()).saveJavaFiles();
          return true;
        }
      }
      return defaultControllerHandleEvent(null, action, context);
    }
    return false;
  }

  /**
   * The fixed IDs go straight to doUpdate, which itself requires one selected element. The
   * refactoring IDs use doUpdate for one element and multiSelectRefactoringUpdate for several. Any
   * other command, or a missing or empty selection for a refactoring ID, gives false.
   */
  public boolean update(IdeAction action, Context context) {
	int commandID = action.getCommandId();
    switch (commandID) {
    case 11:
    case 12:
    case 14:
    case 20:
    case 21:
    case 47:
      return doUpdate(null, action, context);

    default:
      if ((commandID == RefactoringManager.RENAME_CMD_ID) || (commandID == RefactoringManager.MOVE_CMD_ID) || (commandID == RefactoringManager.SAFE_DELETE_CMD_ID)) {
        if ((context != null) && (context.getSelection() != null) && (context.getSelection().length == 1)) {
          return doUpdate(null, action, context);
        } else if ((context != null) && (context.getSelection() != null) && (context.getSelection().length > 1)) {
          return multiSelectRefactoringUpdate(action, context);
        }
      }
      return false;
    }


  }


  /**
   * Returns true as soon as one selected element is a JdvNode, JdvXmlNode or JbdProfileNode, or an
   * owned Java source that resolves to an object. Unlike doUpdate2, it does not set the action's
   * enabled state.
   */
  protected boolean multiSelectRefactoringUpdate(IdeAction action, Context context) {
    if ((context == null) || (context.getSelection() == null) || (context.getSelection().length <= 1))
      return false;

    Element[] elements = context.getSelection();
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] != null) {
        if (elements[i] instanceof JdvNode)
          return true;
        if (elements[i] instanceof JdvXmlNode) {
          return true;
        }
        if (elements[i] instanceof JbdProfileNode) {
          return true;
        }
        if (elements[i] instanceof JavaSourceNode) {
          Element owner = getOwnerProjectObject(context, (JavaSourceNode)elements[i]);
          if (owner != null) {
            JboBaseObject jbo = getOwnerJboObject(context, (JavaSourceNode)elements[i]);
            if (jbo != null)
              return true;
          }
        }
      }
    }
	return false;
  }

}
