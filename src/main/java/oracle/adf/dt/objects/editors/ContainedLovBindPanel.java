package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTCtrlListLOV;
import oracle.adf.dt.objects.bindpanels.LovSingleBindPanel;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * The list of values mode of a list binding: choosing an entry copies attributes of a row of the
 * LOV iterator into the mapped attributes of the target iterator's current row.
 */
class ContainedLovBindPanel extends BaseContainedBindPanel
{
  final LovSingleBindPanel mLovPanel;

  ContainedLovBindPanel(JUDTControlListEditor editor)
  {
    super(editor, Res.getString(Res.CONTAINED_LOV_BINDPANEL_DISPLAYNAME));
    mLovPanel = new LovSingleBindPanel(editor.getJUDTObject(), false);
    add(mLovPanel, BorderLayout.CENTER);
  }

  public void initFromDef(JUDTCtrlList ctrlDef)
  {
    mLovPanel.setTargetBaseObjectDef(ctrlDef);
    mLovPanel.setLovBaseObjectDef(ctrlDef);
    mLovPanel.setTargetSelectedIteratorName(ctrlDef.getIterBindingName());
    mLovPanel.setLovSelectedIteratorName(ctrlDef.getListIteratorBindingName());
    if (!ctrlDef.isStaticList())
    {
      mLovPanel.setSelectedAttrs(ctrlDef.getAttrNames());
      mLovPanel.setListAttrNames(ctrlDef.getListAttrNames());
      mLovPanel.setListDisplayAttrNames(ctrlDef.getListDisplayAttrNames());
    }
    if (ctrlDef instanceof JUDTCtrlListLOV)
    {
      JUDTCtrlListLOV lovDef = (JUDTCtrlListLOV)ctrlDef;
      mLovPanel.setNullValueProperties(lovDef.getNullValueFlag(), lovDef.getNullValueString());
    }
  }

  /**
   * Both iterators, at least one attribute mapping and one display attribute are needed, and the
   * two iterators must be over different data collections.
   */
  public void validateEdits()
    throws PropertyVetoException
  {
    mLovPanel.refreshMembers();
    mEditor.validateIteratorName(mLovPanel.getTargetSelectedIteratorName());
    mEditor.validateAttributes(mLovPanel.getSelectedAttrs());
    mEditor.validateIteratorName(mLovPanel.getLovSelectedIteratorName());
    mEditor.validateAttributes(mLovPanel.getListAttrNames());
    mEditor.validateAttributes(mLovPanel.getListDisplayAttrNames(),
                               Res.getString(Res.ERR_NO_DISPLAY_ATTRIB_SELECTED));
    mEditor.validateListView(mLovPanel.getSelectedView(), mLovPanel.getListViewName());
  }

  /**
   * Makes the binding a list of values over the chosen iterators and mappings; fixed values are
   * dropped.
   */
  public void saveToDef(JUDTCtrlList ctrlDef)
  {
    mLovPanel.refreshMembers();
    ctrlDef.setStaticList(false);
    ctrlDef.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
    ctrlDef.setIterBindingName(mLovPanel.getTargetSelectedIteratorName());
    ctrlDef.setAttrNames(mLovPanel.getSelectedAttrs());
    ctrlDef.setListIteratorBindingName(mLovPanel.getLovSelectedIteratorName());
    ctrlDef.setListAttrNames(mLovPanel.getListAttrNames());
    ctrlDef.setListDisplayAttrNames(mLovPanel.getListDisplayAttrNames());
    ctrlDef.setValueList(null);
    if (ctrlDef instanceof JUDTCtrlListLOV)
    {
      ((JUDTCtrlListLOV)ctrlDef).setNullValueProperties(mLovPanel.getNullValueFlag(),
                                                         mLovPanel.getNullValueString());
    }
  }

  public void refresh()
  {
    mLovPanel.refresh();
  }
}
