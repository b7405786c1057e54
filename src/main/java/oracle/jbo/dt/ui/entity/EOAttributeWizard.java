package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.ControlHintsPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

/**
 * Edits an entity attribute through a clone, and copies the changes back to the original only when
 * Finish succeeds.
 */
public class EOAttributeWizard extends DtuWizard
{
  public EOAttributeWizard(Frame frame, JboApplication app, JboEntityAttr metaAttr)
  {
    super(frame, app, Res.getString(Res.ATTRIBUTE), true);

    mOriginal = metaAttr;
    // Working on a clone means Cancel leaves the original attribute untouched.
    theObject = DtuUtil.cloneObject(getDialog(), metaAttr);    
    theApp = app;
    if (theObject != null)
    {
        setEditWizard(true);
    }
    JboEntityAttr empty = (JboEntityAttr)theObject;    

    // Reset multi-lang msgs for the previosly populated msgs in the resource bundle:
    if ( empty != null)
        empty.getOwningEntity().resetMsgMap();
    
    vPanel = new RulesPanel(frame, empty,
                            empty.getOwningEntity(), new DtuRulesTree(),
                            empty.getOwningEntity().getAttributesList().toArray());

    aPanel = new EOAttributePanel(this, empty, metaAttr.getOwningEntity().getAttributesList(), app);
    
    // If the entity's database table does not exist, the attribute panel starts automatic column
    // type mapping.
    mNoTableExists = !JboUtil.tableExists(EOWizard.getJdbcConnection(app.getConnection()),
                                          empty.getOwningEntity().getDBObjectName());
    aPanel.setAttrNameDisabled(); // Attribute name cannot be changed after they are selected by the user.
    if(mNoTableExists)
    {
       aPanel.startAutoColumnTypeMapping();
    }
    controlHints = new ControlHintsPanel((JboAttribute)theObject);

    // The order of the addPanel calls sets the order of the wizard pages.
    addPanel(aPanel);
    addPanel(vPanel);

    addPanel(new DtuHintsPanel());
    addPanel(controlHints);
  }

  public boolean finishAction()
  {
    if (super.finishAction())
    {
        JboEntity eo = mOriginal.getOwningEntity();        
  
        // Clearing the primary key flag is refused unless another attribute of the entity,
        // extended ones included, still has it. This keeps at least one key attribute on the
        // entity.
        if (   ((JboEntityAttr)mOriginal).isPrimaryKey()
            && !((JboEntityAttr)theObject).isPrimaryKey())
        {
            // User wants to unset primary key property on this attribute.
            // Check to see if any other attribute has primary key property set.
            // if No, then display an error message and quit.
            ArrayList list = eo.getExtendedAttributesList(false);

            boolean bFound = false;

            for(int j = 0; j < list.size(); j++)
            {
              JboEntityAttr attr = (JboEntityAttr)list.get(j);
              if (   attr != mOriginal
                  && attr.isPrimaryKey() )
              {
                bFound = true;
                break;
              }
            }

            if ( !bFound )
            {
              DtuUtil.errorMessageDialog(null, Res.getString(Res.ATTR_PRIMARY_KEY_ERROR),null);
              return false;
            }
        }


      // Validators are written and the entity is saved only after the copy back succeeds. A failed
      // copy aborts Finish.
      if (!DtuUtil.copyObject(getDialog(), theObject, mOriginal))
        return false;
        
      // Write the validators back to XML so that any excess validators
      // will be deleted
      JboFileUtil.writeValidatorsToXML(eo);

      // Generated Java files are updated only when control hints were entered.
      if (controlHints.isEntered())
      {
        eo.updateNodeJavaFilesGenerated();
      }
        

      // save to disk
      return DtuUtil.saveObject(getIdeFrame(), eo, false,
                                false,   // ask
                                false);  // saveReferences

    }

    return false;
  }

  public void cancelAction()
  {
    super.cancelAction();

    if (mOriginal != null)
    {
      // cause the clone we made to be cleaned up
      theObject.closeObject();
      theObject = null;
    }
  }
  
  boolean tableDoesNotExist()
  {
    return mNoTableExists;
  }

  protected EOAttributePanel aPanel;
  protected RulesPanel vPanel;
  private JboApplication theApp;
  private JboAttribute mOriginal;
  protected ControlHintsPanel controlHints;


  // indicates if no DB table is found for this attribute's entity
  boolean mNoTableExists;
}
