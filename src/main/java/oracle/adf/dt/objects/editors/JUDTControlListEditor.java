package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * Editor of a list binding. The list works in one of three modes, each edited in its own
 * contained panel: navigation (the list walks the rows of its iterator), list of values (the list
 * sets attributes of the target iterator from the rows of another one) and enumeration (the list
 * sets an attribute from fixed values). The mode shown first is the binding's own.
 */
public class JUDTControlListEditor extends JUDTControlEditor
{
  private final boolean mEnumOnly;

  private final Boolean mShowNav;

  private final Boolean mShowEnum;

  private final Boolean mShowLov;

  MultiBindPanelContainer mListPanelContainer;

  public JUDTControlListEditor(JUDTControlBinding ctrlDef)
  {
    this(ctrlDef, false);
  }

  /**
   * @param enumOnly whether only the enumeration mode is offered
   */
  public JUDTControlListEditor(JUDTControlBinding ctrlDef, boolean enumOnly)
  {
    this(ctrlDef, enumOnly, null, null, null);
  }

  /**
   * @param enumOnly whether only the enumeration mode is offered
   * @param showNav whether the navigation mode is offered; null offers it
   * @param showEnum whether the enumeration mode is offered; null offers it
   * @param showLov whether the list of values mode is offered; null offers it
   */
  public JUDTControlListEditor(JUDTControlBinding ctrlDef, boolean enumOnly, Boolean showNav,
                               Boolean showEnum, Boolean showLov)
  {
    super(ctrlDef);
    mEnumOnly = enumOnly;
    mShowNav = showNav;
    mShowEnum = showEnum;
    mShowLov = showLov;
  }

  public boolean isShowNavPanel()
  {
    return !mEnumOnly && (mShowNav == null || mShowNav.booleanValue());
  }

  /**
   * The enumeration mode is always offered when it is the only one left.
   */
  public boolean isShowEnumPanel()
  {
    return mEnumOnly || mShowEnum == null || mShowEnum.booleanValue() ||
      (!isShowNavPanel() && !isShowLovPanel());
  }

  public boolean isShowLovPanel()
  {
    return !mEnumOnly && (mShowLov == null || mShowLov.booleanValue());
  }

  /**
   * The panel that picks the iterator and attributes of a data collection, as the navigation mode
   * uses it.
   */
  protected AttributeListBindPanel createEditPanelForDataControl()
  {
    return new AttributeListBindPanel(getJUDTObject());
  }

  protected JPanel createEditPanel()
  {
    if (mListPanelContainer == null)
    {
      mListPanelContainer = new MultiBindPanelContainer(this);
      mListPanelContainer.init(isShowNavPanel(), isShowEnumPanel(), isShowLovPanel());
    }
    return mListPanelContainer;
  }

  /**
   * Fills every mode's panel from the binding and shows the binding's mode.
   */
  public void initFromDef()
  {
    JUDTCtrlList listDef = (JUDTCtrlList)getControlDef();
    if (listDef == null)
    {
      return;
    }
    findOrCreateEditPanel();
    ContainedBindPanel[] panels = mListPanelContainer.getContainedBindPanels();
    for (int i = 0; i < panels.length; i++)
    {
      panels[i].initFromDef(listDef);
    }
    mListPanelContainer.switchCurrentPanel(indexOfMode(panels, listDef));
  }

  /**
   * The index of the panel of the binding's mode; 0 when that mode is not offered.
   */
  private static int indexOfMode(ContainedBindPanel[] panels, JUDTCtrlList listDef)
  {
    for (int i = 0; i < panels.length; i++)
    {
      if (listDef.getListOperMode() != JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE)
      {
        if (panels[i] instanceof ContainedNavBindPanel)
        {
          return i;
        }
      }
      else if (listDef.isStaticList() ? panels[i] instanceof ContainedEnumBindPanel
                                      : panels[i] instanceof ContainedLovBindPanel)
      {
        return i;
      }
    }
    return 0;
  }

  public void validateEditPanel()
    throws PropertyVetoException
  {
    findOrCreateEditPanel();
    mListPanelContainer.getCurrentBindPanel().validateEdits();
  }

  /**
   * Writes the mode shown, with its settings, to the binding.
   */
  public void saveToDef()
  {
    findOrCreateEditPanel();
    mListPanelContainer.getCurrentBindPanel().saveToDef((JUDTCtrlList)getControlDef());
  }
}
