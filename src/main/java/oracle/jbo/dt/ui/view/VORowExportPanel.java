/*
 * Adapts the shared export panel to the row level of a view object: each hook reads or writes
 * JboView row settings such as exported methods, client methods, the row superclass and exported
 * row interface bases. Loading merges the row-exported and row-client method lists into one list
 * for display, and saving splits the panel's chosen methods back into those two lists using
 * isAttributeMethod. The panel is enabled only when the view's class is generated.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.module.AMExportPanel;

public class VORowExportPanel extends AMExportPanel
{
  public VORowExportPanel(DtiWizard wizard)
  {
    super(wizard);
  }
  
  public void enter(JboNamedObject object)
  { 
    super.enter(object);
    hintLabel.setText(Res.getString(Res.HINT_EXPORT));
  }
  
  protected boolean isPanelEnabled(JboBaseObject theObject) 
  {
    // Every hook casts its argument to JboView, so the panel works only with view objects.
    return((JboView) theObject).isClassGenerated();
  }
  
  protected ArrayList getObjectExportedMethods(JboBaseObject theObject)
  { 
    // Cloning leaves the view's own exported list unchanged while client methods are appended;
    // e.g. exported [a, b] and client [c] give [a, b, c], and the view still holds [a, b].
    ArrayList exportedMethods = (ArrayList) ((JboView) theObject).getRowExportedMethodsList().clone();
    ArrayList clientMethods =((JboView) theObject).getRowClientMethodsList();
    for(int i=0;i< clientMethods.size();i++)
      exportedMethods.add((clientMethods.get(i)));
    
    return exportedMethods;
  }
  
  protected void saveExportedMethods()
  {
    ArrayList methods = this.getPanelExportedMethods();
    ArrayList rowMethods = new ArrayList();
    ArrayList clientMethods = new ArrayList();
    
    JboView theObject = (JboView)theWizard.getObject(); 
    
    for(int i=0; i<methods.size(); i++)
    {
      Object theMethod = methods.get(i);
      
      // Attribute methods go to the client list and all others to the exported list, each in panel
      // order, which undoes the merge in getObjectExportedMethods.
      if(!theObject.isAttributeMethod(theMethod))
        rowMethods.add(theMethod);
      else
        clientMethods.add(theMethod);
    }
    
    ((JboView) theWizard.getObject()).setRowExportedMethodsList(rowMethods);
    ((JboView) theWizard.getObject()).setRowClientMethodsList(clientMethods);
  }
  
  protected void saveExportedInterfaces()
  { 
    ((JboView) theWizard.getObject()).setExportedRowInterfaceBaseNames(getPanelExtendedInterfaces());
  }
  
  /**
   * Undirties the panel before finishing.
   */
  public boolean onFinish(JboNamedObject theObject)
  {
    setDirty(false);
    return super.onFinish(theObject);
  }
  
  protected String getObjectSuperClassName(JboBaseObject theObject)
  {
    return ((JboView) theObject).getRowSuperClassName();
  }
  
  protected String getRTSuperClassName()
  {
    return JboBaseClasses.ViewRowBase;
  }
  
  protected boolean hasObjectExportableJavaFile(JboBaseObject theObject)
  {
    return ((JboView) theObject).hasRowExportableJavaFile();
  }

  protected ArrayList getObjectExportableMethods(JboBaseObject theObject)
  {
    return ((JboView) theObject).getRowExportableMethods(true);
  }
   
  protected JboBaseObject getOriginalObject()
  {
    // Requires the wizard to be a VOWizard; any other wizard type fails the cast.
    return (JboBaseObject) ((VOWizard) theWizard).getOriginalObject();
  }
  
  public String getPanelName()
  {
    return (Res.getString(Res.ROW_EXPORT_TAB));
  }
  
  protected List getObjectExportedInterfaceBases(JboBaseObject theObject)
  {
    return ((JboView) theObject).getExportedRowInterfaceBaseNames();
  }
  
  protected List getObjectExportedInterfaceExportableBases(JboBaseObject theObject)
  {
    return ((JboView) theObject).getExportableRowInterfaceBaseNames();
  }
}
