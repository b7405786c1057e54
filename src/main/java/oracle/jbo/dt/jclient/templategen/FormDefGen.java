package oracle.jbo.dt.jclient.templategen;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.jui.JUDTForm;
import oracle.adf.dt.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdt.transaction.Task;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Builds iterator and control binding definitions for generated forms inside a binding container,
 * and finds data controls, forms and binding containers of an application or of the active
 * project.
 */
public class FormDefGen
{
  //region Attributes
  JUDTApplication dtApplication;
  //endregion
  //region Constructor
  public void initializeFromProject(Project project)
  {
    JUDTApplication app = ApplicationManager.findOrCreateCpxNode(project).getAppDef();
    setApplication(app);
    app.setControlBindingFactory(JUDTJClientControlBindingFactory.getInstance());
  }
  //endregion
  //region getters and setters
  public void setApplication(JUDTApplication application)
  {
    this.dtApplication = application;
  }

  public JUDTApplication getApplication()
  {
    return dtApplication;
  }
  //endregion
  //region public methods
  public void generateChildDefs(final JUDTDataControl newDataControl,
                                final DACFormState state,
                                final JUDTBaseBindingContainer bindingContainer,
                                final CodeGen codeGen,
                                final JboViewReference vor,
                                final String[] attributeNames)
  {
    // Iterator definitions are generated before control bindings, and both run as one task under a
    // single transaction named "genChildDefs" on the binding container's transaction manager.
    Task childDefTask = new Task() {
      public void run() {
        generateIteratorDef(newDataControl,state,bindingContainer,codeGen,vor,attributeNames);
        generateControlBindingDef(bindingContainer,codeGen,vor,attributeNames);
      }
    };
    bindingContainer.getTransactionManager().runTaskUnderTransaction("genChildDefs", childDefTask) ;
  }
  //endregion
  //region private methods called from the child definition task

  private void generateIteratorDef(JUDTDataControl newDataControl,
                                 DACFormState state,
                                 JUDTBaseBindingContainer bindingContainer,
                                 CodeGen codeGen,
                                 JboViewReference vor,
                                 String[] attributeNames)
  {
    // The two instanceof checks are independent, not else-if, so a code generator that implements
    // both interfaces produces iterator bindings from each.
    if (codeGen instanceof AttributeCodeGen)
    {
      AttributeCodeGen attributeCodeGen = (AttributeCodeGen)codeGen;
      attributeCodeGen.getIteratorBindings(bindingContainer,
                                       newDataControl,
                                       vor,
                                       state.getNestedAppModuleName());
    }
    if (codeGen instanceof RowSetCodeGen)
    {
      RowSetCodeGen setCodeGen = (RowSetCodeGen)codeGen;
      setCodeGen.getIteratorBindings(bindingContainer,
                                              newDataControl,
                                              vor,
                                              state.getNestedAppModuleName());
    }
  }
 
  private void generateControlBindingDef(JUDTBaseBindingContainer bindingContainer,
                                         CodeGen codeGen,
                                         JboViewReference vor,
                                         String[] attributeNames)
  {
    if (codeGen instanceof AttributeCodeGen)
    {
      AttributeCodeGen attributeCodeGen = (AttributeCodeGen)codeGen;

      // Attribute names are looked up in the view's merged attribute list; a name with no matching
      // attribute is skipped without error.
      ArrayList attributes = vor.getView().getMergedAttributesList();
      for( int i=0; i < attributeNames.length; i++)
      {
        JboAttribute attribute = CodeGenUtil.getAttribute(attributes, attributeNames[i]);
        if ( attribute != null)
        {
          JUDTCtrlValue controlBinding =
                    (JUDTCtrlValue)attributeCodeGen.getControlBinding(bindingContainer,
                                                                      vor,
                                                                      attribute);
        }
      }
    }
      // Also not an else branch: a generator implementing both interfaces gets both the
      // per-attribute bindings and the row set binding.
      if (codeGen instanceof RowSetCodeGen)
      {
        RowSetCodeGen setCodeGen = (RowSetCodeGen)codeGen;
        setCodeGen.getControlBinding(bindingContainer,
                                     vor,
                                     attributeNames);
    } 
  }
  //endregion
  /**
   * return the first found data control of the application.
   * @return JUDTDataControl first data control, or null if there is none.
   */
 public JUDTDataControl findFirstDataControl(JUDTApplication application)
 {
   if (application == null)
   {
     return null;
   }
   ArrayList dataControls = application.getDataControlNames();
   if ((dataControls == null) || (dataControls.size() == 0))
   {
       return null;
   } 
     // Only the first listed name is considered; if that entry is null the method returns null
     // even when later names exist.
     String dcName = (String)dataControls.get(0);// If there is more than one, you get the first one
   if(dcName != null)
   {
       return application.findDataControl(dcName);
   }
     return null;
 }
  
  /**
   * return the form with requested bindingContainerName
   * @param JUDTDataControl newDataControl Not used right now
   * @return @link JUDTForm form with the requested name.
   * @return null if form does not exist.
   */
  public JUDTForm getForm(JUDTDataControl newDataControl, String bindingContainerName)
  {
    // Throws ClassCastException if the container with that name is not a JUDTForm.
    return (JUDTForm)getBaseBindingContainer(newDataControl, bindingContainerName);
  }
      
  /**
   * return the binding container with requested bindingContainerName
   * @param JUDTDataControl newDataControl Not used right now
   * @return @link JUDTBaseBindingContainer binding container with the requested name.
   * @return null if form does not exist.
   */
  public JUDTBaseBindingContainer getBaseBindingContainer(JUDTDataControl newDataControl,String bindingContainerName)
  {
    // Looks the name up in the active IDE project's application, not in the application set by
    // initializeFromProject or setApplication.
    JUDTPageDefinitionUsage vor = ApplicationManager.getDTApplication(Ide.getActiveProject()).getBindingContainerReference(bindingContainerName);
    return vor == null ? null : vor.getPageDefinition(Ide.getActiveProject());   
  }

  /**
   * return the first form of the active project
   * @param JUDTDataControl newDataControl Not used right now
   * @return @link JUDTForm form will return first found one.
   * @return null if form does not exist.
   */
  public JUDTForm findFirstForm(JUDTDataControl newDataControl)
  {
      // Throws ClassCastException if the first binding container is not a JUDTForm.
      return (JUDTForm)findFirstBindingContainer(newDataControl);
  }
      
  /**
   * return the first binding container of the active project
   * @param JUDTDataControl newDataControl Not used right now
   * @return @link JUDTBaseBindingContainer will return first found one.
   * @return null if form does not exist.
   */
  public JUDTBaseBindingContainer findFirstBindingContainer(JUDTDataControl newDataControl)
  {
    JUDTPageDefinitionUsage vor = findFirstBindingContainerReference(newDataControl);
    return vor == null ? null : vor.getPageDefinition(Ide.getActiveProject());
  }

    /**
   * return the first page definition usage of the active project
   * @param JUDTDataControl newDataControl Not used right now
   * @return @link JUDTPageDefinitionUsage will return first found one.
   * @return null if there is no page definition usage.
   */
  private JUDTPageDefinitionUsage findFirstBindingContainerReference(
                                                             JUDTDataControl newDataControl )
  {
    JUDTApplication app =
      ApplicationManager.getDTApplication(Ide.getActiveProject());
    // "First" means first in the iteration order of the page definition usages map; an empty map
    // gives null.
    Iterator usages = app.getPageDefinitionUsages().values().iterator();
    return usages.hasNext() ? (JUDTPageDefinitionUsage) usages.next() : null;
  }

  /**
   * return the first BC4J data control with the given package and configuration
   * @param JUDTApplication application application to search.
   * @return @link JUDTDataControl
   * @return null if Data Control does not exist.
   */
    public JUDTDataControl findMatchingDataControl(JUDTApplication application, String packageName,String configuration)
    {
        if (application == null)
        {
            return null;
        }
        ArrayList dataControls = application.getDataControlNames();
        if ((dataControls == null) || (dataControls.size() == 0))
        {
            return null;
        }
        // Returns the first match in the order of the data control names; controls that are not
        // BC4J are skipped.
        for(int i=0;i<dataControls.size();i++)
        {
            JUDTDataControl dataControl = application.findDataControl(dataControls.get(i).toString());
            if (isDataControlMatch(dataControl,packageName,configuration))
                return dataControl;
        }
        return null;
    }

    /**
     * checks whether the data control is a BC4J data control with the
     * given package name and configuration
     * 
     * @param dataControl
     * @param packageName
     * @param configuration
     * @return true if the data control matches
     */
    boolean isDataControlMatch(JUDTDataControl dataControl,String packageName,String configuration)
    {
      // A null data control fails instanceof and returns false. A null packageName or
      // configuration argument never matches, because equals is called on the control's own
      // values.
      if (dataControl instanceof JUDTBC4JDataControl)
      {
          JUDTBC4JDataControl dataControl_1 = (JUDTBC4JDataControl)dataControl;
          String configuration_1 = dataControl_1.getConfiguration();
          if ((dataControl_1.getPackageName().equals(packageName)) && (configuration_1.equals(configuration)))
          {
            return true;
          }
          return false;
      }else
      {
        return false;
      }
    }
}
