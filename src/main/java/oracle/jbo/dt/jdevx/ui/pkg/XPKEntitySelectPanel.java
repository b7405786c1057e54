/*
 * Builds a two-list chooser of entity beans for package creation. The available list is filled
 * from the project's entity beans. Moving an item forward wraps its Entity in an
 * XPKEntityBeanSelection that carries the package chosen on the owning XPKEntityBeanPanel.
 * setEntityPanel must attach that owner before use, because the listeners and move methods reach
 * its button, rename fields and package panel through it. Entities from orgSelection that are
 * moved back are recorded in delSelection, and moving them forward again removes them from it.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.entity.XEONamePanel;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

class XPKEntitySelectPanel extends DtuSelectPanel
{
  /**
   * The owning panel; it stays null until setEntityPanel runs.
   */
  protected XPKEntityBeanPanel entityPanel;

  public XPKEntitySelectPanel()
  {
  }


  /**
   * Registers this panel as a listener on the owner's new-bean button, then lays the owner's
   * controls into this panel. A second call would register the listener twice.
   */
  protected void setEntityPanel(XPKEntityBeanPanel dbPanel)
  {
    entityPanel = dbPanel;
    entityPanel.newBeanBtn.addActionListener(this);
    jbInit2();
  }

  protected void jbInit2()
  {
    add(entityPanel.newBeanBtn, 
               new GridConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, 
                                   GridBagConstraints.NONE, 
                                   new Insets(2, 3, 0, 3), 0, 0));
            
    // A nested GridBag panel keeps the entity and view rename label/field pairs together in one
    // horizontally stretched cell.
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());

    add(panel,           new GridConstraints(2, 4, 1, 1, 1.0, 0, GridBagConstraints.EAST, 
                                             GridBagConstraints.HORIZONTAL, 
                                             new Insets(2, 2, 0, 2), 0, 0));

    panel.add(entityPanel.eoRenameLabel,  
              new GridConstraints(3, 4, 1, 1, 0, 0, GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
    panel.add(entityPanel.eoRenameEdit, 
              new GridConstraints(4, 4, 1, 1, 1.0, 0, GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    panel.add(entityPanel.voRenameLabel,  
              new GridConstraints(3, 5, 1, 1, 0, 0, GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
    panel.add(entityPanel.voRenameEdit, 
              new GridConstraints(4, 5, 1, 1, 1.0, 0, GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

  }

  /**
   * When bForce is set, the selected list is cleared with the still-empty list before the
   * available list is refilled from the project's entity beans.
   */
  protected void setProject(Project currentProject, boolean bForce)
  {
    ArrayList list = new ArrayList();
    if (bForce){
      setSelectedItems(list);
    }
    XEONamePanel.populateEntityList(currentProject, list);
    setAvailableItems(list);
  }

  public void enableButtons()
  {
    super.enableButtons();
    
    // Both rename fields are enabled only when exactly one selected item is highlighted; zero or
    // several highlighted items disable them.
    boolean bEnableRename = selectedList.getSelectedIndices().length == 1;
    entityPanel.eoRenameEdit.setEnabled(bEnableRename);
    entityPanel.voRenameEdit.setEnabled(bEnableRename);
  }

  /**
   * Highlighting in the available list asks the owner to check the rename fields, while
   * highlighting in the selected list resets them.
   */
  public void valueChanged(ListSelectionEvent evt)
  {
    super.valueChanged(evt);
    Object src = evt.getSource();
    if(src == availableList)
      entityPanel.checkRename();
    else if(src == selectedList)
      entityPanel.resetRenameControls();
  }

  /**
   * After the entity bean dialog reports success, the current selections are saved, the available
   * list is rebuilt, and the saved items are restored. Their table names are then taken out of the
   * available list so they do not show in both lists.
   */
  public void actionPerformed(ActionEvent evt)
  {
    super.actionPerformed(evt);
    if(evt.getSource() == entityPanel.newBeanBtn){
      entityPanel.jprCombo.setSelectedItem(entityPanel.app.getIdeProject());
      if(XEONamePanel.entityBeanDialog(entityPanel.app)){
        Object[] selected = getSelectedListModel().toArray();
        // A forced rebuild is needed when the owner's project is no longer the application's IDE
        // project.
        boolean bForce = entityPanel.getProject() != entityPanel.app.getIdeProject();
        if(bForce){
          entityPanel.jprCombo.setSelectedItem(entityPanel.app.getIdeProject());
        }
        entityPanel.populateEntityBeanList(bForce);
        if(selected != null && selected.length > 0){
          ArrayList list = new ArrayList(selected.length);
          for(int i = 0; i < selected.length; i++){
            list.add(selected[i]);
            availableListModel.removeElement(((XPKEntityBeanSelection)selected[i]).getTableName());
          }
          setSelectedItems(list);
        }
      }
    }
  }

  /**
   * A new selection is added only if no selected item already matches the entity's EJB name. The
   * method returns false without moving anything when no package is given while an existing one is
   * set, or when the package panel rejects the package. The source element is removed only when
   * bRemoveSelections is set, and the entity leaves delSelection because it is selected again.
   */
  protected boolean moveItemForward(JList srcList, DtuListModel srcModel, 
                                    JList dstList, DtuListModel dstModel,
                                    int srcIndex, int dstIndex)
  {
    Entity ejb = ((XPKEntityBeanSelection)srcModel.getElementAt(srcIndex)).getEjb();
    if(getIndexFromSelectedList(ejb) < 0){
      JboPackage pkg = entityPanel.getPackage(false);
      
      if((pkg == null) && (entityPanel.getExistingPackage() != null))
        return (false);

      if(!entityPanel.pkPanel.isValidPackage(entityPanel.app, pkg))
        return (false);
      
      XPKEntityBeanSelection pkSel = new XPKEntityBeanSelection(pkg, ejb, entityPanel.getProject(), "", "");

      // The selection takes its package name from the package panel's current text.
      pkSel.setPackageName(entityPanel.pkPanel.getPackageName());
         
      dstModel.addElementAt(pkSel, dstIndex);
    }
    
    srcList.removeSelectionInterval(srcIndex, srcIndex);
    if(bRemoveSelections)
      srcModel.removeElementAt(srcIndex);
    
    int index = delSelection.indexOf(ejb);
    if(index > -1)
      delSelection.remove(index);
      
    return (true);
  }

  /**
   * A fresh selection with no package goes back to the destination only when bRemoveSelections is
   * set, matching the forward move, which removed the source element only in that case. Entities
   * that were in orgSelection are recorded in delSelection.
   */
  protected void moveItemBackward(JList srcList, DtuListModel srcModel, 
                                  JList dstList, DtuListModel dstModel,
                                  int srcIndex, int dstIndex)
  {
    XPKEntityBeanSelection item = (XPKEntityBeanSelection)srcModel.elementAt(srcIndex);
    Entity ejb = item.ejb;
    
    if(bRemoveSelections)
      dstModel.addElementAt(new XPKEntityBeanSelection(null, ejb, entityPanel.getProject(),"", ""), dstIndex);
    
    srcModel.removeElementAt(srcIndex);
    srcList.removeSelectionInterval(srcIndex, srcIndex);
    
    if(orgSelection.indexOf(ejb) > -1)
      delSelection.add(ejb);                         
  }

  /**
   * The type of the first item decides how the items are matched. Selection objects are found by
   * table name with indexOf, while strings are compared with each list element's table name and
   * stop at the first match. The list scrolls to the first index found, not the smallest. For
   * example, with items ["A","B"] and table names [B, A], "A" hits index 1 and "B" hits index 0,
   * so the scroll target is 1. An empty array does nothing.
   */
  protected void highlightItems(JList list, DtuListModel listModel, Object[] items)
  {
    int scrollToIndex = -1;
    if(items.length > 0){
      if(items[0] instanceof XPKEntityBeanSelection){
        for(int i = 0; i < items.length; i++){
          int index = listModel.indexOf(((XPKEntityBeanSelection)items[i]).getTableName());
          if(index >= 0){
            list.addSelectionInterval(index, index);
            if(scrollToIndex < 0)
              scrollToIndex = index;
          }
        }
      }
      else{
        for(int i = 0; i < items.length; i++){
          for(int j = 0; j < listModel.size(); j++){
            if(((String)items[i]).equals(((XPKEntityBeanSelection)listModel.elementAt(j)).getTableName())){
              list.addSelectionInterval(j, j);
              if(scrollToIndex < 0)
                scrollToIndex = j;
              break;
            }
          }
        }
      }
      if(scrollToIndex >= 0)
        list.ensureIndexIsVisible(scrollToIndex);
    }
  }

  /**
   * Compares the EJB name with each selected item's table name and returns the first matching
   * index, or -1 if none matches.
   */
  protected int getIndexFromSelectedList(Entity ejb)
  {
    String sejb1 = ejb.getEjbName();
    XPKEntityBeanSelection pkSel;
    
    for(int i = 0; i < selectedListModel.size(); i++){
      pkSel = (XPKEntityBeanSelection)selectedListModel.elementAt(i);
      if(sejb1.equals(pkSel.getTableName()))
        return (i);
    }
      
    return (-1);
  }

  /**
   * Returns true only for a selection whose EJB name equals the EJB name of some selected item. A
   * null EJB on either side never matches, and any object that is not a selection gives false.
   */
  protected boolean isItemSelected(Object item)
  {
    if(item instanceof XPKEntityBeanSelection){
      XPKEntityBeanSelection pkSel = (XPKEntityBeanSelection)item;
      Entity ejb1 = pkSel.getEjb();

      if(ejb1 != null){
        Entity ejb2;
        int size = selectedListModel.size();
        for(int i = 0; i < size; i++){
          pkSel = (XPKEntityBeanSelection)selectedListModel.elementAt(i);
          ejb2 = pkSel.getEjb();
          if((ejb2 != null) && (ejb2.getEjbName().equals(ejb1.getEjbName())))
            return (true);
        }
      }
    }
    return (false);
  }
}
