package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * The navigation mode of a list binding: the list shows rows of its iterator by the chosen
 * attributes, and choosing an entry makes that row current.
 */
class ContainedNavBindPanel extends BaseContainedBindPanel
{
  final AttributeListBindPanel mAttrPanel;

  ContainedNavBindPanel(JUDTControlListEditor editor)
  {
    super(editor, Res.getString(Res.CONTAINED_NAV_BINDPANEL_DISPLAYNAME));
    mAttrPanel = editor.createEditPanelForDataControl();
    mAttrPanel.setInstLabel(Res.getString(Res.CONTAINED_NAV_BINDPANEL_DETAILS), 2);
    add(mAttrPanel, BorderLayout.CENTER);
  }

  public void initFromDef(JUDTCtrlList ctrlDef)
  {
    mAttrPanel.setBaseObjectDef(ctrlDef);
    mAttrPanel.setSelectedIteratorName(ctrlDef.getIterBindingName());
    mAttrPanel.setSelectedAttributes(ctrlDef.getAttrNames());
  }

  public void validateEdits()
    throws PropertyVetoException
  {
    mEditor.validateIteratorName(mAttrPanel.getSelectedIteratorName());
    mEditor.validateAttributes(mAttrPanel.getSelectedAttributes());
  }

  /**
   * Makes the binding a navigation list over the chosen iterator and attributes; the settings of
   * the other modes are dropped.
   */
  public void saveToDef(JUDTCtrlList ctrlDef)
  {
    ctrlDef.setStaticList(false);
    ctrlDef.setListOperMode(JUCtrlListBinding.LIST_OPER_NAVIGATE);
    ctrlDef.setIterBindingName(mAttrPanel.getSelectedIteratorName());
    ctrlDef.setAttrNames(mAttrPanel.getSelectedAttributes());
    ctrlDef.setListIteratorBindingName(null);
    ctrlDef.setListAttrNames(null);
    ctrlDef.setListDisplayAttrNames(null);
    ctrlDef.setValueList(null);
  }

  public void refresh()
  {
    mAttrPanel.refresh();
  }
}
