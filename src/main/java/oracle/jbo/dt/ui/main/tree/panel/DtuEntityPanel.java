/*
 * Wizard page that shows a tree of entities and keeps the user's pick. jbInit creates the entity
 * tree before the base setup runs. leave checks the selection and stores it for getEntity.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuEntityPanel extends DtuBaseObjectPanel 
{

  public DtuEntityPanel(DtuWizard dlg, JboApplication app) 
  {
    super(dlg, app);
  }
  /**
   * This no-argument constructor does not call the (dlg, app) constructor, so no dialog or
   * application is passed to the base panel here.
   */
  public DtuEntityPanel() { }

  public void jbInit() throws Exception
  {
    tree = new DtuEntityTree();
    super.jbInit();
  }

  public void enter(JboNamedObject owner)
  {
    super.enter(owner);
  }

  /**
   * Accepts a selected entity, or any selection, null included, when isEmptyOK() is true;
   * otherwise it shows the error dialog and returns false.
   */
  public boolean leave(int flag)
  {
    JboBaseObject selected = (JboBaseObject) tree.getObjectListSelection();
    boolean ok = false;

    if (selected != null && selected instanceof JboEntity ||
        isEmptyOK())
    {
      ok = true;
      theBaseObject = selected;
    }

    if (!ok)
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);
 
    return ok;
  }

  public DtuJboTree getTree() 
  { 
    return tree; 
  }

  public String getPanelLabel()  
  {
    return Res.getString(Res.SELECT_ENTITY_);
  }

  public void setLabelText(String msg)
  {
    label4.setText(msg);
  }

  public JboEntity getEntity()
  {
    return (JboEntity) theBaseObject;
  }

}
