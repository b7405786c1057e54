/*
 * Builds design-time ADF bindings in a page definition container from a node of the data control
 * tree. Entry points work out the project and binding container from the IDE context and register
 * the node's data control in the project's application. createControlBinding then finds or creates
 * an iterator for the node and builds a candidate binding. It either reuses an equivalent existing
 * binding or names the candidate and adds it, all inside the container's transaction manager.
 * Helpers create the four row navigation actions, single actions, per-attribute value bindings,
 * variables for operation parameters wired to actions through EL strings, and unique binding ids.
 * The one field, a BindingNameGenerator, makes every naming decision and decides whether an
 * equivalent binding may be reused.
 */
package oracle.adf.dt.dbpanel;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.objects.JUDTVariable;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

/**
 * Instances are not tied to any container or project; each public method receives the container or
 * tree node it works on, and only the name generator is kept between calls.
 */
public class DataBindingManager
{
    /**
     * Installs a DefaultBindingNameGenerator built with a reference to this manager; every naming
     * and reuse decision below is delegated to it until setBindingNameGenerator replaces it.
     */
    public DataBindingManager()
    {
        mBindingNameGenerator = new DefaultBindingNameGenerator(this);
    }

    /**
     *  Returns the current IDE Context (on the appropriate thread)
     *  @return oracle.ide.Context
     */
    public static final Context getContext()
    {
       // The context is read directly only on the Swing event dispatch thread, preferring the
       // current editor's context and falling back to the main window's last active view. Off that
       // thread a CollectIdeContextThread is handed to JUDTServices.invokeAndWaitThread, and the
       // context it collected is read once that call returns.
       Context context = null;
       if(SwingUtilities.isEventDispatchThread())
       {
           if (EditorManager.getEditorManager().getCurrentEditor() != null)
           {
                context =
                        EditorManager.getEditorManager().getCurrentEditor().getContext();
           }
           else
           {
               context = Ide.getMainWindow().getLastActiveView().getContext();
           }
       }
       else
       {
           CollectIdeContextThread thread = new CollectIdeContextThread();
           JUDTServices.invokeAndWaitThread(thread);
           context = thread.getConttext();
       }
       return context;
    }

    /**
     *
     * @param treeNode
     * @return
     */
    public JUDTDataControl findOrCreateDataControl(final DataControlTreeNode
                                                 treeNode)
    {
        // Callers get null when the application cannot supply a data control for the node;
        // configureClientProject is only called on a non-null result.
        JUDTDataControl dataControl = null;

        // find or create the DTApplication object in the Binding Model.  If no project is found use the active project
        Project project = this.getContext().getProject();

        // A context without a project falls back to the IDE's active project before the
        // application model is looked up.
        if (project == null)
            project = Ide.getActiveProject();
        // The design-time application model for the project; the tree node's data control is then
        // found in it, or registered in it when absent.
        JUDTApplication dtApplication = ApplicationManager.getDTApplication(project);

        dataControl =
                ApplicationManager.findOrCreateDataControlInApplication(dtApplication,
                                                                       treeNode.getDataControl());

        if (dataControl != null)
            dataControl.configureClientProject(this.getContext(), project);

        return dataControl;
    }


    /**
     * Resolves the container from the IDE context alone. When the context node is a
     * BindingContainerXmlNode its container is returned at once, without registering the tree
     * node's data control. Otherwise the node's URL and the context project (or the active
     * project) go to the project/URL overload.
     */
    public JUDTBaseBindingContainer findOrCreateBindingContainer(final DataControlTreeNode
                                                             treeNode)
    {
        JUDTBaseBindingContainer container = null;

        // it could be an XMl file instead of a DataObject/Page/ADFM Root Object that gives us the context
        Node thenode = this.getContext().getNode();
        if (thenode instanceof BindingContainerXmlNode)
            return ((BindingContainerXmlNode) thenode).getContainer();

        // Precondition: the context carries a node, since its URL is read here without a null
        // check.
        URL url = thenode.getURL();

        Project project = this.getContext().getProject();
        if (project == null)
            project = Ide.getActiveProject();
        container = findOrCreateBindingContainer(project, url, treeNode);

        return container;
    }

    /**
     *
     * @param project
     * @param url
     * @param treeNode
     * @return
     */
    public JUDTBaseBindingContainer findOrCreateBindingContainer(Project project, URL url,
                                                             DataControlTreeNode treeNode)
    {
        // Order matters here: the tree node's data control is registered in the project's
        // application first, then the page definition for the URL is found or created in that same
        // application.
        JUDTBaseBindingContainer container = null;

        // need to ensure the project provided is in a Binding Model: add it's DataControls
        JUDTApplication dtApplication = ApplicationManager.getDTApplication(project);

        JUDTDataControl dataControl =
                ApplicationManager.findOrCreateDataControlInApplication(dtApplication,
                                                                       treeNode.getDataControl());
        if (dataControl != null)
            dataControl.configureClientProject(this.getContext(), project);

        container =
                PageDefinitionManager.findOrCreatePageDefinition(dtApplication,
                                                                project, url);
        return container;
    }

    /**
     *
     * @param project
     * @param pageDefinition
     * @param treeNode
     * @return
     */
    public JUDTBaseBindingContainer findOrCreateBindingContainer(final Project project, final String pageDefinition,
                                                             final DataControlTreeNode treeNode)
    {
        // Unlike the URL overload, this configures the tree node's own data control with the given
        // project first. It then registers the data control through findOrCreateDataControl, which
        // reads its project from the IDE context rather than from the argument. The page
        // definition is found or created by name.
        JUDTBaseBindingContainer container = null;
        treeNode.getDataControl().configureClientProject(this.getContext(), project);

        findOrCreateDataControl(treeNode);

        container = PageDefinitionManager.findOrCreatePageDefinition(project, pageDefinition);

        return container;
    }

    /**
     *
     * @param bindingNameGenerator
     */
    public void setBindingNameGenerator(BindingNameGenerator bindingNameGenerator)  {
        // Replaces the generator consulted by every later naming and reuse decision; bindings
        // created earlier keep the ids they already have.
        mBindingNameGenerator = bindingNameGenerator;
    }

    /**
     * @return the binding name generator used by the data binding manager
     */
    public BindingNameGenerator getBindingNameGenerator() {
        return mBindingNameGenerator;
    }

    /**
     * Builds one action bound to the source binding's iterator. The concrete type comes from the
     * tree node: DCAction, or for METHOD_ACTION a DCMethodAction that the node then initialises.
     * If the container already holds an equivalent definition, that one is returned and the new
     * object is dropped without being added; otherwise the new action is added. Runs directly, not
     * as a transaction task.
     */
    private JUDTCtrlAction createAction(DataControlTreeNode treeNode,
                                        JUDTBaseBindingContainer container,
                                        JUDTControlBinding binding,
                                        int type,
                                        String name)
    {
        JUDTCtrlAction action;
        // Create the action binding...
        if(type != JUDTCtrlAction.METHOD_ACTION )
        {
            action = (JUDTCtrlAction) container.createControlBinding(treeNode.getActualBindingType("DCAction"),
                                                          null);
        }
        else
        {
           action = (JUDTCtrlAction)  container.createControlBinding(treeNode.getActualBindingType("DCMethodAction"),
                                                          null);

            treeNode.initializeActionBinding(action);
        }

        try
        {
            // A rejected id is logged and printed, and creation continues with whatever id the
            // binding then has.
            action.setId(name);
        }
        catch (Exception ex1)
        {
           LogUtil.getLogger().throwing(this.getClass().getName(), "createAction", ex1);
           ex1.printStackTrace();
        }

        action.setAction(type);
        action.setIterBindingName(binding.getIterBindingName());

        JUDTCtrlAction effectiveAction =  (JUDTCtrlAction)container.findBindingDefinition(action);
        if( effectiveAction != null)
            return effectiveAction;

        container.addControlBinding(action);
        return action;
    }

    /**
     *
     * @param container
     * @param treeNode
     * @param binding
     * @param arrayList receives the action bindings for the tree node
     */
    public void createActionBindingsForNode(JUDTBaseBindingContainer container,
                                               DataControlTreeNode treeNode,
                                               JUDTControlBinding binding, ArrayList arrayList)
    {
        // Produces the four row navigation actions for the source binding's iterator in a fixed
        // order (First, Previous, Next, Last), so arrayList grows by four entries. Each name comes
        // from the name generator. An action already stored under that name is reused instead of
        // created.
        JUDTControlBinding actionBinding = null;

        // The first of the row actions
        String name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "First",
                                                             binding.getIterBindingName(),
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
           actionBinding = createAction(treeNode, container, binding,  JUCtrlActionBinding.ACTION_FIRST, name);
        }
        arrayList.add(actionBinding);

        // The previous of the row actions
        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Previous",
                                                             binding.getIterBindingName(),
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
            actionBinding = createAction(treeNode, container, binding,  JUCtrlActionBinding.ACTION_PREVIOUS, name);
        }
        arrayList.add(actionBinding);

        // The next of the row actions
        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Next",
                                                             binding.getIterBindingName(),
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
          actionBinding = createAction(treeNode, container, binding,  JUCtrlActionBinding.ACTION_NEXT, name);
        }
        arrayList.add(actionBinding);

        // The last of the row actions
        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Last",
                                                             binding.getIterBindingName(),
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);

        if (actionBinding == null)
        {
            actionBinding = createAction(treeNode, container, binding,  JUCtrlActionBinding.ACTION_LAST, name);
        }
        arrayList.add(actionBinding);
    }

   /**
    * Task form of createAction, run by the container's transaction manager so that creating,
    * naming and adding the action happen as one transactional step. The result is left in the
    * action field for the caller to read after the task has run.
    */
   class MyTask extends Task
   {
       /**
        * Written by run; stays null until the task has executed.
        */
       protected JUDTCtrlAction action;
       /**
        * Inputs captured by the constructor: the action code, source tree node, target container,
        * binding id and iterator name.
        */
       private final int nType;
       private final DataControlTreeNode treeNode;
       private final JUDTBaseBindingContainer container;
       private final String sName;
       private final String itorBindingName;

       /**
        * Same steps as the direct createAction, except that an equivalent existing definition
        * replaces the new object in the action field. The resulting action is then added to the
        * container in either case.
        */
       public void run()
       {
           // Create the action binding...
           if(this.nType != JUDTCtrlAction.METHOD_ACTION )
           {
               String name = this.treeNode.getActualBindingType("DCAction");
               this.action = (JUDTCtrlAction)this.container.createControlBinding(name, null);
           }
           else
           {
              String name = this.treeNode.getActualBindingType("DCMethodAction");
              this.action = (JUDTCtrlAction)  this.container.createControlBinding(name, null);
              this.treeNode.initializeActionBinding(this.action);
           }

           try
           {
               this.action.setId(sName);
           }
           catch (Exception ex1)
           {
              LogUtil.getLogger().throwing(this.getClass().getName(), "run", ex1);
              ex1.printStackTrace();
           }

           this.action.setAction(this.nType);
           this.action.setIterBindingName(itorBindingName);

           JUDTCtrlAction effectiveAction = (JUDTCtrlAction)container.findBindingDefinition(this.action);
           if( effectiveAction != null)
               this.action = effectiveAction;
           container.addControlBinding(this.action);
       }

       MyTask(int type, DataControlTreeNode treeNode, JUDTBaseBindingContainer container, String name, String itorBindingName)
       {
           super();
           this.itorBindingName = itorBindingName;
           this.sName = name;
           this.container = container;
           this.treeNode = treeNode;
           this.nType = type;
       }
   };

   /**
    * Runs a MyTask under a transaction named createAction and returns the action it left behind.
    * Takes the iterator name directly rather than reading it from a source binding.
    */
   private JUDTCtrlAction createAction(DataControlTreeNode treeNode,
                                       JUDTBaseBindingContainer container,
                                       String itorBindingName,
                                       int type,
                                       String name)
   {
       MyTask task = new MyTask(type, treeNode, container, name, itorBindingName);
       container.getTransactionManager().runTaskUnderTransaction("createAction", task);

       return task.action;
   }

   /**
    * Finds or creates a single action with a caller-chosen base name and action code, for example
    * newName Next with JUCtrlActionBinding.ACTION_NEXT. The base name goes through the name
    * generator first, and a binding already under the resulting name is returned as is, whatever
    * its type.
    */
   public JUDTControlBinding createSubActionBindingForNode(JUDTBaseBindingContainer container,
                                               DataControlTreeNode treeNode,
                                               String iterBindingName, String newName, int actionNumber)
    {
        JUDTControlBinding actionBinding = null;
        String name =
                mBindingNameGenerator.generateControlBindingName(container,
                                                                            treeNode,
                                                                            newName,
                                                                            iterBindingName,
                                                                            "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null) {
            actionBinding = createAction(treeNode, container, iterBindingName, actionNumber, name);

        }
        return actionBinding;
   }


    /**
     *
     * @param container
     * @param treeNode
     * @param iterBindingName
     * @param bindings receives the action bindings for the tree node
     */
    public void createActionBindingsForNode(JUDTBaseBindingContainer container,
                                               DataControlTreeNode treeNode,
                                               String iterBindingName,
                                               ArrayList bindings)
    {
        // Same four navigation actions as the binding-based overload, in the same order. Each
        // missing one is created through the transaction-based createAction and bound to the given
        // iterator name.
        JUDTControlBinding actionBinding = null;
        String name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "First",
                                                             iterBindingName,
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
           actionBinding = createAction(treeNode, container,  iterBindingName, JUCtrlActionBinding.ACTION_FIRST, name);
        }
        bindings.add(actionBinding);

        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Previous",
                                                             iterBindingName,
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
            actionBinding = createAction(treeNode, container,  iterBindingName, JUCtrlActionBinding.ACTION_PREVIOUS, name);
        }
        bindings.add(actionBinding);

        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Next",
                                                             iterBindingName,
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
          actionBinding = createAction(treeNode, container,  iterBindingName, JUCtrlActionBinding.ACTION_NEXT, name);

        }
        bindings.add(actionBinding);

        name =
            mBindingNameGenerator.generateControlBindingName(container,
                                                             treeNode,
                                                             "Last",
                                                             iterBindingName,
                                                             "DCAction");
        actionBinding = container.findControlBinding(name);
        if (actionBinding == null)
        {
            actionBinding = createAction(treeNode, container,  iterBindingName, JUCtrlActionBinding.ACTION_LAST, name);

        }
        bindings.add(actionBinding);

    }

    /**
     *
     * @param container
     * @param treeNode
     * @param multipleAttrs
     * @param resultBindings
     * @return
     */
    public JUDTControlBinding createControlBinding(final JUDTBaseBindingContainer container,
                                                  final String createType, final boolean multipleAttrs,
                                                  final String bindingType,
                                                  final ArrayList resultBindings,
                                                  final DataControlTreeNode treeNode)
    {
        // The returned binding is the primary one built by the three-argument
        // createControlBinding. resultBindings separately receives one value binding per attribute
        // the tree node lists, in attribute order.
        JUDTControlBinding binding = createControlBinding(container, createType, treeNode);
        // Mapped once through the tree node so every attribute binding in the loop uses the same
        // concrete type.
        String actualBindingType = treeNode.getActualBindingType(bindingType);

        ArrayList attrBindings = treeNode.getAttributeBindings();
        // For a TYPE_PARAMETER definition, each attribute is bound through a variable named
        // attribute + "_var", for example "deptno_var". The variable is created once per container.
        boolean isAttributeNode = (treeNode.getDefinition().getDefinitionType() == Definition.TYPE_PARAMETER);
        // For each attribute the loop derives a name, reuses a binding already under that
        // generated name, and otherwise creates a value binding on the primary binding's iterator
        // and checks for an equivalent definition.
        for (int i = 0; i < attrBindings.size(); i++) {
            String attrName = (String) attrBindings.get(i);
            if (isAttributeNode) {
                // The cast assumes a parameter definition whose structure defines the attribute.
                ParameterDefinition def = (ParameterDefinition) treeNode.getDefinition();
                AttributeDefinition attributeDef = (AttributeDefinition)def.getStructure().getAttributeDefinitions().find(attrName);
                attrName = attrName + "_var";
                // Only the first call for a given variable name creates it; later calls, including
                // those for other tree nodes in the same container, reuse it.
                if (container.findVariable(attrName) == null) {
                    JUDTVariable property = container.createVariable(def, attrName);
                    container.addVariable(property);
                }
            }
            String name =
                    mBindingNameGenerator.generateControlBindingName(container,
                                                                     treeNode,
                                                                     attrName,
                                                                     binding.getIterBindingName(),
                                                                     actualBindingType);
            // A binding found by name is reused even if its attribute list differs, and it is cast
            // to a value binding.
            JUDTCtrlValue ctrlValue = (JUDTCtrlValue)container.findControlBinding(name);
            if (ctrlValue == null) {
                ctrlValue = (JUDTCtrlValue)container.createControlBinding(actualBindingType, null);
                try {
                    ctrlValue.setId(name);
                } catch (Exception e) {
                    LogUtil.getLogger().throwing(this.getClass().getName(),"createControlBinding",e);
                    e.printStackTrace();
                }
                ctrlValue.setIterBindingName(binding.getIterBindingName());
                ctrlValue.addAttrName(attrName);

                // reuse an equivalent existing binding if the name generator allows it
                JUDTControlBinding reuseBinding = container.findBindingDefinition(ctrlValue);
                // When an equivalent binding exists but the generator refuses reuse, the new
                // binding is added alongside it. When reuse is allowed, the new object is
                // discarded and the equivalent one goes into resultBindings instead.
                if (reuseBinding !=  null) {
                    if (mBindingNameGenerator.reuseExistingBinding(reuseBinding) == false) {
                        container.addControlBinding(ctrlValue);
                    } else {
                        ctrlValue = (JUDTCtrlValue)reuseBinding;
                    }
                }  else {
                    container.addControlBinding(ctrlValue);
                }
            }
            resultBindings.add(ctrlValue);
        }
        return binding;
    }

    /**
     *
     * @param container
     * @param treeNode
     * @param name
     * @param extraStuff
     * @param iterationType
     * @return unique name
     */
    public String getUniqueBindingName(final JUDTBaseBindingContainer container, final DataControlTreeNode treeNode, final String name,
                                       final String extraStuff, final String iterationType)
    {
        // Delegates with underscore false, so numeric suffixes are appended directly, as Dept1
        // rather than Dept_1.
        return getUniqueBindingName(container, treeNode, name, extraStuff, iterationType, false);
    }


    /**
     *
     * @param container
     * @param treeNode
     * @param controlName
     * @param iterBindingName
     * @param iterationType
     * @param underscore whether to put an underscore before the numeric suffix
     * @return unique name
     */
    public String
        getUniqueBindingName(final JUDTBaseBindingContainer container,
                             final DataControlTreeNode treeNode,
                             final String controlName,
                             final String iterBindingName,
                             final String iterationType, final boolean underscore)
    {
        // The search only reads the container and runs under its read lock via fetchUnderReadLock.
        // The control name is first passed through JUDTServices.cleanUpObjectId.
        FetchingTask task = new FetchingTask() {
            public Object run()
            {
                int i = 0;
                String actionName = JUDTServices.cleanUpObjectId(controlName);
                String newName = actionName;
                boolean bisBindingIdTaken = container.isBindingIdTaken(newName);
                // we know it is taken keep looking for a free version
                while (bisBindingIdTaken)
                {
                    // Trace with Dept taken: the first pass (i is 0) retries Dept itself and moves
                    // i to 1. The second pass tries Dept1, or Dept_1 with underscore, and stops
                    // there if it is free, otherwise continuing to Dept2 and so on. A name that is
                    // free at the start is returned unchanged.
                    if (i > 0)
                    {
                        if (underscore)
                            newName = actionName + "_" + i;
                        else
                            newName = actionName + i;
                    }
                    else
                        newName = actionName;
                    i++;
                    bisBindingIdTaken = container.isBindingIdTaken(newName);
                }

                // A second search follows when the chosen name already holds an action binding
                // that does not represent this tree node. Numbered names continue from the current
                // i and are each checked with findControlBinding, until no binding is found or the
                // found action represents the node.
                JUDTControlBinding binding = container.findControlBinding(newName);
                if (binding != null && binding instanceof JUDTCtrlAction)
                {
                    JUDTCtrlAction action = (JUDTCtrlAction)binding;
                    while (binding != null &&
                           !treeNode.actionRepresentsNode(action))
                    {
                        // the binding is not for the correct node
                        if (i > 0)
                        {
                            if (underscore)
                                newName = actionName + "_" + i++;
                            else
                                newName = actionName + i++;
                        }
                        else
                        {
                            newName = actionName;
                        }
                        binding = container.findControlBinding(newName);
                        if (binding instanceof JUDTCtrlAction)
                            action = (JUDTCtrlAction)binding;
                    }
                }
                return newName;
            }
        };
        // The task result is the last candidate the loops settled on, cast back to String.
        return (String)container.getTransactionManager().fetchUnderReadLock(task);
    }
    /**
     *
     * @param iterBindingName
     * @return
     */
    private boolean isListType(String iterBindingName)
    {
        // True only for DCComboBox and DCListSingleSel; any other string gives false, and a null
        // argument would throw on equals.
        if (iterBindingName.equals("DCComboBox"))
        {
            return true;
        }
        else if (iterBindingName.equals("DCListSingleSel"))
        {
            return true;
        }
        return false;
    }

    /**
     *
     * @param binding
     * @return whether the binding is a base action type binding
     */
    private boolean isActionBinding(JUDTControlBinding binding)
    {
        // Method actions count as action bindings here as well, so createNewbinding and
        // createControlBinding treat both kinds alike and then cast to JUDTCtrlAction.
        return ((binding instanceof JUDTCtrlAction) ||
                ((Object) binding instanceof JUDTCtrlMethodAction));
    }



    /**
     *
     * @param container
     * @param createType
     * @param treeNode
     * @param name
     * @param iterBindingName
     * @return
     */
    private JUDTControlBinding createNewbinding(JUDTBaseBindingContainer container,
                                               String createType,
                                               DataControlTreeNode treeNode,
                                               String name,
                                               String iterBindingName)
   {
      // Convenience form with no caller-supplied method action and no parameter values.
      return(createNewbinding(container, createType, treeNode, name, iterBindingName, null, null));
   }

    /**
     *
     * @param container
     * @param createType
     * @param treeNode
     * @param name
     * @param iterBindingName
     * @param methodBinding
     * @param methodParameterValues
     * @return
     */
    private JUDTControlBinding createNewbinding(JUDTBaseBindingContainer container,
                                               String createType,
                                               DataControlTreeNode treeNode,
                                               String name,
                                               String iterBindingName,
                                               JUDTCtrlAction methodBinding,
                                               Hashtable methodParameterValues)
    {

        // Builds a fresh binding of the given type and returns it without adding it to the
        // container, though some branches add helper actions and variables to the container. There
        // are three cases: action bindings, scalar method parameter or return nodes, and every
        // other node.
        JUDTControlBinding binding = container.createControlBinding(createType,
                                                          null);
        try {
            binding.setId(name);
        } catch (Exception e) {
            LogUtil.getLogger().throwing(this.getClass().getName(),"createNewbinding",e);
            e.printStackTrace();
        }

        binding.setBindingContainer(container);

        // A null iterator name leaves the binding's default in place here; the branches below may
        // still overwrite whatever is set.
        if (iterBindingName != null)
            binding.setIterBindingName(iterBindingName);

        if (isActionBinding(binding))
        {
            JUDTCtrlAction actionBinding = (JUDTCtrlAction)binding;

            // The node configures the action first; the iterator checks below then inspect the
            // initialised binding.
            treeNode.initializeActionBinding(actionBinding);

            // Iterator rules for actions: an action that requires an iterator gets
            // iterBindingName. A method action whose node requires an iterator also gets it,
            // unless the node is a ConstructorNode. Every other action ends with no iterator.
            if (binding.requiresIterator())
            {
                binding.setIterBindingName(iterBindingName);
            }
            else if ((Object) binding instanceof JUDTCtrlMethodAction && treeNode.requiresIterator())
            {
                if (! (treeNode instanceof ConstructorNode))
                {
                    binding.setIterBindingName(iterBindingName);
                }
                else
                {
                    binding.setIterBindingName(null);
                }
            }
            else
                binding.setIterBindingName(null);

            // Precondition: any tree node that yields an action binding carries an
            // OperationDefinition; any other definition would fail this cast.
            OperationDefinition def = (OperationDefinition) treeNode.getDefinition();

            // For operations that are not METHOD_ACTION, one variable is created per operation
            // parameter. Each is named from the view object name, or the action's id when there is
            // none.
            if (def.getOperationId() != JUDTCtrlAction.METHOD_ACTION)
            {

                // Example: an operation whose view object name is DeptView1 with a parameter
                // deptno gets a variable DeptView1_deptno, and the action's deptno parameter is
                // set to ${bindings.DeptView1_deptno} by createVariable.
                String voName = JSR227Util.getVOName(def);
                if (voName == null)
                    voName = actionBinding.getId();

                for (Iterator iterator = def.getOperationParameters().iterator(); iterator.hasNext(); )
                {
                     ParameterDefinition pDef = (ParameterDefinition)iterator.next();

                     createVariable(actionBinding, pDef, container,  false, binding, voName, false);
                }
            }

            // if we have values for this action seed them!
            if (methodParameterValues != null)
            {
                // Each supplied value is stored on the action as a string. Hashtable forbids null
                // keys and values, so both toString calls always have an object. With values
                // supplied, the binding is returned at this point.
                Enumeration e = methodParameterValues.keys();
                while (e.hasMoreElements())
                {
                    Object key = e.nextElement();
                    String value = methodParameterValues.get(key).toString();
                    ((JUDTCtrlAction)binding).setParameterValue(key.toString(), value);
                }
                return binding;
            }
        }
        else if (treeNode.getDefinition() != null &&
                 treeNode.isScalarMethodReturnNode() &&
                 (treeNode.getDefinition().getDefinitionType() == Definition.TYPE_PARAMETER ||
                  treeNode.getDefinition().getDefinitionType() == Definition.TYPE_METHOD_RETURN))
        {
            // Return and parameter nodes differ later on: a return variable gets updateable flag
            // 0, and only a parameter marks its action as requiring a model update.
            boolean isReutrn =
                treeNode.getDefinition().getDefinitionType() == Definition.TYPE_METHOD_RETURN;

            // we created a node descending from a method action
            ParameterDefinition defMP = (ParameterDefinition) treeNode.getDefinition();

            // A supplied methodBinding is the action the parameter or return value belongs to;
            // when it is null, one is found or built below.
            JUDTCtrlAction actionBinding = methodBinding;
            JUDTControlBinding link = null;

            // Precondition: the parameter's parent definition is an OperationDefinition, which
            // both branches below rely on.
            OperationDefinition methodDef = (OperationDefinition)defMP.getDefinitionParent();
            boolean isJSR227 = false;
            if (methodDef.getOperationId() != JUDTCtrlAction.METHOD_ACTION)
                isJSR227 = true;

            // With no caller-supplied action, the two cases differ. For an operation id other than
            // METHOD_ACTION, an existing action under this binding's name is reused, or a DCAction
            // is made for the parameter's method node. Otherwise a DCMethodAction is built from the
            // parent operation.
            if (actionBinding == null)
            {

                if (isJSR227)
                {
                    if (treeNode instanceof JSR227OperationParameterNode)
                    {
                        JSR227OperationParameterNode jsr227Parm = (JSR227OperationParameterNode)treeNode;
                        DefaultDataControlTreeNode methodNode =  jsr227Parm.getMethodNode();

                        // See if we already have a method action?

                        if (methodNode != null)
                        {
                            // Looks under this binding's own name for an existing action; a
                            // binding of another type under that name is ignored.
                            link = container.findControlBinding(name);
                            if (link != null && link instanceof JUDTCtrlAction)
                                actionBinding= (JUDTCtrlAction)link;

                            if (actionBinding == null)
                            {
                                // The recursive call through the public createControlBinding
                                // creates or reuses a DCAction for the method node in the same
                                // container.
                                actionBinding = (JUDTCtrlAction)createControlBinding(container, "DCAction", methodNode);
                            }
                        }
                     }
                }
                else
                {
                    // create a method action for the parent method, named after it
                    actionBinding = (JUDTCtrlAction)container.createControlBinding("DCMethodAction", null);
                    // The method action is initialised from the parameter's parent operation and
                    // given a unique id based on the operation's name, for example getEmp, or
                    // getEmp1 when getEmp is taken. A vetoed id is only logged.
                    actionBinding.initializeFromJSR227Method(treeNode.getDataControl(), (OperationDefinition)defMP.getDefinitionParent());
                    try {
                        actionBinding.setId(getUniqueBindingName(container, treeNode, methodDef.getName(), null, null));
                    } catch (PropertyVetoException e) {
                        LogUtil.getLogger().throwing(this.getClass().getName(),"createNewbinding",e);
                    }
                }
           }

           // Deduplicates the action: an equivalent definition already in the container replaces
           // it, and only an action with no equivalent is added.
           link = container.findBindingDefinition(actionBinding);
           if (link == null)
           {
               container.addControlBinding(actionBinding);
           }
           else
           {
               actionBinding = (JUDTCtrlAction) link;
           }

           // parameters, unlike return values, require a model update
           if (!isReutrn)
                actionBinding.setRequiresUpdateModel(true);

            if (isJSR227)
            {
                String voName = JSR227Util.getVOName(methodDef);
                if (voName == null)
                    voName = actionBinding.getId();

                for (Iterator iterator = methodDef.getOperationParameters().iterator(); iterator.hasNext(); )
                {
                     ParameterDefinition pDef = (ParameterDefinition)iterator.next();
                     // Every parameter of the operation gets a variable named from the view object
                     // name or the action id. Only the parameter whose name matches this node's
                     // definition is also added as an attribute of the value binding.
                     boolean addAttribute = false;
                     if (defMP.getName() != null && defMP.getName().equals(pDef.getName()))
                         addAttribute = true;
                     createVariable(actionBinding, pDef, container,  isReutrn, binding, voName, addAttribute);
                }
            }
            else
            {
                // add a variable for this parameter only
                createVariable(actionBinding, defMP, container,  isReutrn, binding, actionBinding.getId(), true);
            }
            // Whatever iterator name was passed in, a parameter or return node's value binding
            // ends up bound to the iterator named variables.
            binding.setIterBindingName("variables");
        }

        else
        {
            // General case, for nodes that are neither actions nor scalar method parameters or
            // returns.
            if (binding.requiresIterator())
            {
                binding.setIterBindingName(iterBindingName);
            }

            if (binding instanceof JUDTCtrlValue)
            {
                // A value binding takes every attribute name the tree node lists, in order.
                ArrayList attrBindings = treeNode.getAttributeBindings();

                for (int i = 0; i < attrBindings.size(); i++) {
                    ((JUDTCtrlValue)binding).addAttrName((String)attrBindings.get(i));
                }
            }

            // For list bindings on any client type other than "JClient", an accessor node is
            // bound to the master iterator of its accessor iterator instead of the accessor
            // iterator itself.
            if(binding instanceof JUDTCtrlList)
            {
                JUDTApplication dtApplication = ApplicationManager.getDTApplication(container.getProject());

                if (dtApplication != null)
                {
                    String type = dtApplication.getClientType();
                    if (type != null && !type.equals("JClient"))
                    {
                        // for accessor nodes, bind the list to the master iterator
                        if (treeNode.getNodeType() == DataControlTreeNode.NODE_ACCESSOR)
                        {
                            // When the found iterator is not an accessor iterator, or none is
                            // found, the binding keeps iterBindingName.
                            JUDTIteratorBinding itor = container.findIteratorBinding(iterBindingName);
                            if (itor instanceof JUDTAccessorIterator)
                                binding.setIterBindingName(((JUDTAccessorIterator)(itor)).getMasterIteratorBinding());
                        }
                    }
                }
            }
        }

        // Returned without being added; the caller decides whether to add it or to reuse an
        // equivalent binding instead.
        return binding;
    }

    /**
     * Finds or creates the variable voName_parameter, wires it to the action, and registers it in
     * the container. For a regular parameter the action's parameter is set to an EL string reading
     * the variable. For the operation's return type, the variable instead defaults to
     * ${bindings.voName.result}, for example ${bindings.DeptView1.result}.
     */
    private JUDTVariable createVariable(JUDTCtrlAction actionBinding, ParameterDefinition defMP, JUDTBaseBindingContainer container,  boolean isReutrn, JUDTControlBinding binding, String voName, boolean alwaysAdd)
    {
        JUDTVariable property = null;
        String variableName = null;

        variableName =  voName + "_" + defMP.getName();

        property = container.findVariable(variableName);
        // A variable already present under that name is reused, so repeated drops of the same
        // parameter share one variable.
        if (property == null)
        {
           property = container.createVariable(defMP, variableName);
           property.setName(variableName);
        }

        // The flag is set after the lookup, so an existing variable reused for a return value is
        // changed too.
        if (isReutrn)
            property.setUpdateableFlag((byte)0);

        OperationDefinition methodDef = (OperationDefinition)defMP.getDefinitionParent();
        // The parent operation's return definition is compared with equals, so only the return
        // definition itself gets the result expression as its default.
        if (methodDef.getOperationReturnType() != null && methodDef.getOperationReturnType().equals(defMP))
        {
            property.setDefaultValue("${bindings." + voName + ".result}");
        }
        else
        {
            actionBinding.setParameterValue(defMP.getName(), "${bindings." + property.getName()+"}");
        }

        // add it to the bindings variable list if there
        if (container.findVariable(property.getName()) == null)
            container.addVariable(property);

        // With alwaysAdd, the variable name becomes an attribute of a value binding; for any other
        // binding type the flag has no effect.
        if (alwaysAdd && (binding instanceof JUDTCtrlValue))
        {
            ((JUDTCtrlValue)binding).addAttrName(property.getName());
        }
        return property;
    }

   /**
     *
     * @param ctrlBinding
     * @param treeNode
     */
    private void updateExistingBinding(JUDTControlBinding ctrlBinding,
                                       DataControlTreeNode treeNode)
    {
        // Value bindings have their attribute list replaced wholesale by the tree node's current
        // attributes. TYPE_PARAMETER and TYPE_METHOD_RETURN definitions return before clearing and
        // keep their existing attribute names.
        if (ctrlBinding instanceof JUDTCtrlValue)
        {
            JUDTCtrlValue thisBinding = (JUDTCtrlValue)ctrlBinding;
            Definition def = treeNode.getDefinition();
            // method parameter and return nodes keep their attribute names
            if (def != null && def.getDefinitionType() == Definition.TYPE_PARAMETER)
                return;
            if (def != null && def.getDefinitionType() == Definition.TYPE_METHOD_RETURN)
                return;

            thisBinding.clearAttributeNames();

            ArrayList attributeBindings = treeNode.getAttributeBindings();

            for (int i=0; i<attributeBindings.size(); i++)
            {
                String databaseName = (String) attributeBindings.get(i);
                thisBinding.addAttrName(databaseName);
            }
        }
        else if (ctrlBinding instanceof JUDTCtrlAction)
        {
            // Action bindings are re-initialised from the current tree node; bindings that are
            // neither value nor action bindings are left unchanged by this method.
            JUDTCtrlAction actionBinding = (JUDTCtrlAction)ctrlBinding;

            treeNode.initializeActionBinding(actionBinding);

        }
    }

    /**
     *
     * @param treeNode
     * @return
     */
    public String getInitialControlName(DataControlTreeNode treeNode)
    {
        // Example: a default name " Dept.Emp Name " is trimmed, dots become underscores and spaces
        // are removed, giving Dept_EmpName; a parent prefix may be added below.
        String controlName = treeNode.getDefaultBindingName().trim();

        if (controlName.indexOf('.') != -1) {
            controlName = controlName.replace('.', '_') ;
        }
        int len = controlName.indexOf(' ');
        while (len != -1) {
            controlName = controlName.substring(0, len) + controlName.substring(len + 1);
            len = controlName.indexOf(' ');
        }

        // prefix the parent's name unless the parent sits directly under the application
        NamedDefinition def = treeNode.getDefinition();
       // For TYPE_ATTRIBUTE and TYPE_ACCESSOR definitions, the parent's cleaned name is prefixed
       // unless the definition above the parent is a TYPE_DATACONTROL. Any exception while walking
       // the parents leaves the name unprefixed.
       try
        {
            // For an attribute, the definition tested is the parent's grandparent; for an accessor
            // it is the parent's parent. Example: attribute Ename under EmpView1 becomes
            // EmpView1Ename, with no separator. A missing level or a non-NamedDefinition parent
            // throws, and the empty catch turns that into no prefix.
            if (def.getDefinitionType() == Definition.TYPE_ATTRIBUTE)
            {
                NamedDefinition entityDef = (NamedDefinition) def.getDefinitionParent();

                NamedDefinition thatDef = (NamedDefinition) entityDef.getDefinitionParent();

                NamedDefinition tapp = (NamedDefinition) thatDef.getDefinitionParent();
                if (tapp != null && tapp.getDefinitionType() != Definition.TYPE_DATACONTROL)
                    controlName = JUDTServices.cleanUpObjectId(entityDef.getName()) + controlName;

            }
            else if (def.getDefinitionType() == Definition.TYPE_ACCESSOR)
            {
                NamedDefinition parentDef = (NamedDefinition) def.getDefinitionParent();

                NamedDefinition tapp = (NamedDefinition) parentDef.getDefinitionParent();
                if (tapp != null && tapp.getDefinitionType() != Definition.TYPE_DATACONTROL)
                    controlName = JUDTServices.cleanUpObjectId(parentDef.getName()) + controlName;

            }
        }
        catch (Exception ex)
        {
        }
        return controlName;
    }

    /**
     *
     * @param treeNode
     * @param container The current BindingContainer into which the new iterator should be dropped
     * @return the variables iterator of the container
     */
     private JUDTIteratorBinding createMethodParameterIterator( DataControlTreeNode treeNode, final JUDTBaseBindingContainer container)
     {
        // Parameter-style nodes share the container's single variables iterator, which is created
        // on first use.
        JUDTIteratorBinding iterator = container.getOrCreateVariablesIterator();
        return iterator;
     }

    /**
     *
     * @param treeNode
     * @param container The current BindingContainer into which the new iterator should be dropped
     * @return the iterator the tree node should use, or null if it needs none
     */
    public JUDTIteratorBinding findOrCreateIteratorBinding(final DataControlTreeNode treeNode, final JUDTBaseBindingContainer container)
    {
        // Decision order: a constructor node requiring an iterator gets a constructor iterator.
        // Other nodes that require one, are not NODE_METHOD and have a source node get a regular
        // iterator. Parameter nodes and operations with at least one parameter get the variables
        // iterator. Anything else gets null, meaning no iterator.
        FetchingTask task = new FetchingTask()
        {
            public Object run()
            {
                if (treeNode.requiresIterator() && treeNode instanceof ConstructorNode)
                {
                    // constructor nodes use a constructor iterator
                    return (java.lang.Object)IteratorManager.findOrCreateConstructorIterator(treeNode.getIteratorSourceNode(), container);
                }
                else
                {
                    // A node gets its own iterator only when it requires one, its node type is not
                    // NODE_METHOD, and it has an iterator source node.
                    if (treeNode.requiresIterator() == true && (treeNode.getNodeType() != DataControlTreeNode.NODE_METHOD) &&
                        treeNode.getIteratorSourceNode() != null)
                    {
                        //the node requires it's own iterator
                       return (java.lang.Object)IteratorManager.findOrCreateIterator(treeNode.getIteratorSourceNode(), container);
                    }
                    else
                    {
                       // method parameters and operations with parameters use the variables iterator
                       if (treeNode.getDefinition().getDefinitionType() == Definition.TYPE_PARAMETER)
                       {
                          return (java.lang.Object)createMethodParameterIterator(treeNode, container);
                       }
                       else if (treeNode.getDefinition().getDefinitionType() == Definition.TYPE_OPERATION)
                       {
                           OperationDefinition methodDef= (OperationDefinition)treeNode.getDefinition();
                           // An operation with no parameters needs no iterator and falls through
                           // to null.
                           if (!methodDef.getOperationParameters().isEmpty())
                               return (java.lang.Object)createMethodParameterIterator(treeNode, container);
                       }

                       return null;
                    }
                }
            }
        };
        // Run through fetchUnderTransaction rather than a read lock, since it may add an iterator
        // to the container.
        return (JUDTIteratorBinding)container.getTransactionManager().fetchUnderTransaction("findOrCreateIteratorBinding", task);
    }

    /**
     *
     * @param container
     * @param createType
     * @param treeNode
     * @return
     */
     public JUDTControlBinding
         createControlBinding(final JUDTBaseBindingContainer container,
                              final String createType,
                              final DataControlTreeNode treeNode)
     {
        // No caller-supplied method action and no parameter values.
        return createControlBinding(container, createType, treeNode, null, null);
     }

     /**
      * The Hashtable is passed on as the action's parameter values. createNewbinding copies each
      * entry onto an action binding, and a non-empty table also keeps the parameter editor from
      * opening.
      */
     public JUDTControlBinding
         createControlBinding(final JUDTBaseBindingContainer container,
                              final String createType,
                              final DataControlTreeNode treeNode,
                              final Hashtable bindingParms)
     {
        return createControlBinding(container, createType, treeNode, null, bindingParms);
     }


    /**
     *
     * @param container
     * @param createType
     * @param treeNode
     * @return
     */
    public JUDTControlBinding createControlBinding(final JUDTBaseBindingContainer container,
                                                   final String createType,
                                                   final DataControlTreeNode treeNode,
                                                   final JUDTCtrlAction methodBinding,
                                                   final Hashtable methodParameterValues)
    {
        // A null container means the binding container is taken from the IDE context. It is
        // resolved before the task is built because the task runs through that container's
        // transaction manager.
        final JUDTBaseBindingContainer boundContainer = container==null?this.findOrCreateBindingContainer(treeNode):container;
        FetchingTask task = new FetchingTask()
        {
            Hashtable _methodParameterValues;


            { // instance initialization block
                // Runs when the anonymous task is constructed, so _methodParameterValues holds the
                // caller's table before run is called.
                this.initFields();
            }

            // copies the parameter values into a field of the task
            void initFields()
            {
                this._methodParameterValues = methodParameterValues;
            }

            public Object run()
            {
                // Base name derived from the tree node; the name generator may still change it
                // before the binding is added.
                String  controlName = getInitialControlName(treeNode);

                // first we find or create an iterator that this should use
                JUDTIteratorBinding iterator = null;
                JUDTControlBinding newBinding = null;
                String bindingType = treeNode.getActualBindingType(createType);

                String  iterName;
                // A node that needs no iterator leaves iterName null, which lets the method-return
                // check below run.
                if ((iterator = findOrCreateIteratorBinding(treeNode, boundContainer)) != null)
                   iterName = iterator.getId();
                else
                   iterName = null;

                // if we have a method node and are chasing an attribute we need to ensure we
                // have a method action created.

                if (iterName == null && (treeNode.isMethodReturnChildNode() && methodBinding == null))
                {
                    // For a child of a method return that has no iterator and no supplied action,
                    // the method's DCMethodAction is created or reused first through a nested
                    // call; the result of that call is not kept here.
                    DefaultDataControlTreeNode methodNode = treeNode.getMethodReturnNode().getMethodNode();
                    createControlBinding(boundContainer, "DCMethodAction", methodNode);
                }

                // A candidate binding is always built at this point, even when an equivalent one
                // ends up being reused.
                if (null == newBinding)
                {
                    newBinding = createNewbinding(boundContainer, bindingType, treeNode, controlName, iterName, methodBinding, this._methodParameterValues);
                }

                //see if we can reuse a compatible binding
                JUDTControlBinding baseBinding = boundContainer.findBindingDefinition(newBinding);

                // Reuse needs both an equivalent definition and the generator's consent. The
                // candidate is then dropped and the existing binding is refreshed from the tree
                // node, but any helper actions or variables createNewbinding added stay in the
                // container.
                if (baseBinding != null &&
                    mBindingNameGenerator.reuseExistingBinding(baseBinding))
                {
                    // reuse the existing binding, updating it from the tree node
                    updateExistingBinding(baseBinding, treeNode);
                }
                else
                { // we have no binding, so let's make one
                    // Otherwise the candidate becomes the result and gets its final generated id
                    // before it is added.
                    baseBinding = newBinding;
                    // but they may want some better control of the name
                    String name = mBindingNameGenerator.generateControlBindingName(boundContainer,
                                                                                   treeNode,
                                                                                   controlName,
                                                                                   iterName,
                                                                                   bindingType);
                    // A vetoed id is logged and printed; the binding is still added below.
                    try
                    {
                        newBinding.setId(name);
                    }
                    catch (PropertyVetoException e)
                    {
                        LogUtil.getLogger().throwing(this.getClass().getName(),"createControlBinding",e);
                        e.printStackTrace();
                    }

                    JUDTApplication dtApp = ApplicationManager.getDTApplication(boundContainer.getProject());

                    // The parameter editor is only considered when a main window and an
                    // application model exist; without them the action is added directly.
                    if (isActionBinding(newBinding) && Ide.getMainWindow() != null && dtApp != null)
                    {
                       OperationDefinition opDef = (OperationDefinition)treeNode.getDefinition();
                       JUDTCtrlAction ccb = (JUDTCtrlAction)newBinding;

                       // parameters without values need the editor; cancelling aborts the creation
                       if (!opDef.getOperationParameters().isEmpty() &&
                           (_methodParameterValues == null || _methodParameterValues.isEmpty()) && !JSR227Util.isViewObjectOperation(opDef))
                       {

                           // The editor opens only for operations with parameters, no supplied
                           // values, and not a view object operation. The action is added before
                           // it opens. If the editor reports no save,
                           // BindingCreationCancelledException is thrown from run.
                           boundContainer.addControlBinding(newBinding);
                          boolean bSaved;
                           bSaved = ccb.showEditorIfNecessary();
                          if (!bSaved)
                              throw new BindingCreationCancelledException(AdfDtRes.getString(AdfDtRes.BINDING_CREATION_CANCELLED));
                       }
                       else
                          boundContainer.addControlBinding(newBinding);
                    }
                    else
                    {
                        boundContainer.addControlBinding(newBinding);
                    }
                }
                // Either the reused existing binding or the newly added candidate.
                return baseBinding;
            }
        };
        // Everything above runs as one task named createControlBinding on the resolved container's
        // transaction manager.
        JUDTControlBinding binding = (JUDTControlBinding)boundContainer.getTransactionManager().fetchUnderTransaction("createControlBinding",task);
        return binding;
    }

    /**
     *
     * @param treeNode
     * @param container
     * @return
     */
     public JUDTIteratorBinding
         createNonUniqueIterator(DataControlAccessorNode treeNode,
                                 JUDTBaseBindingContainer container)
     {
        // Delegates directly to IteratorManager; no transaction task is used here.
        return IteratorManager.createNonUniqueIterator(treeNode, container);
     }

    /**
     * Set in the constructor and replaceable through setBindingNameGenerator; it supplies
     * generated ids and decides whether equivalent bindings may be reused.
     */
    private BindingNameGenerator mBindingNameGenerator;
}
