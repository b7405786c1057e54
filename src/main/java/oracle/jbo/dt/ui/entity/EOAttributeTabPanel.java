package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The attributes page: the attributes of the wizard's object in a list, and the settings of the
 * one selected beside it (the panel of createAttrsPanel). Before another attribute is shown, the
 * one shown is updated (updateCurrentAttr). For an entity, attributes can be added and removed.
 */
public class EOAttributeTabPanel extends DtuWizardPanel
{
  /** The settings panel of the attribute selected. */
  protected DtuWizardPanel attrPanel;
  protected DtuWizard theWizard;

  protected DefaultListModel attrListModel = new DefaultListModel();
  protected JList attrList = new JList(attrListModel);
  protected JButton newButton = new JButton();
  protected JButton removeButton = new JButton();
  // The attribute shown in attrPanel.
  private JboAttribute currentAttr;
  // Set while the list is changed by the panel itself.
  private boolean bUpdating;

  public EOAttributeTabPanel(DtuWizard wizard)
  {
    super(wizard);
    theWizard = wizard;
    theApp = wizard.getApplication();
    createAttrsPanel();
    jbInit();
  }

  public String getPanelName()
  {
    return Res.getString(Res.AttributesTab);
  }

  private void jbInit()
  {
    setLayout(new BorderLayout(5, 5));
    JLabel listLabel = new JLabel();
    ResourceUtils.resLabel(listLabel, attrList, Res.getString(Res.ENTITY_ATTR_LABEL));
    attrList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    attrList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting() && !bUpdating)
        {
          selectionChanged();
        }
      }
    });
    ResourceUtils.resButton(newButton, Res.getString(Res.NEWBUTTON));
    ResourceUtils.resButton(removeButton, Res.getString(Res.DELETEBUTTON));
    newButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        newAttribute();
      }
    });
    removeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        removeAttribute();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(newButton);
    buttons.add(removeButton);
    JPanel listPanel = new JPanel(new BorderLayout(0, 5));
    listPanel.add(listLabel, BorderLayout.NORTH);
    listPanel.add(new JScrollPane(attrList), BorderLayout.CENTER);
    listPanel.add(buttons, BorderLayout.SOUTH);
    add(listPanel, BorderLayout.WEST);
    if (attrPanel != null)
    {
      add(attrPanel, BorderLayout.CENTER);
    }
  }

  /**
   * Makes the settings panel.
   */
  protected void createAttrsPanel()
  {
    attrPanel = new EOAttributePanel(theWizard, null, null, theApp);
  }

  /**
   * Shows the attributes of the object; attributes are added and removed only for an entity.
   */
  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    if (attrPanel != null)
    {
      attrPanel.setParentDialog(getParentDialog());
      attrPanel.enter(obj);
    }
    boolean bEntity = obj instanceof JboEntity;
    newButton.setVisible(bEntity);
    removeButton.setVisible(bEntity);
    fillList(currentAttr);
  }

  private void fillList(Object selected)
  {
    bUpdating = true;
    try
    {
      attrListModel.clear();
      if (theObject instanceof JboObject)
      {
        ArrayList attrs = ((JboObject)theObject).getAttributesList();
        for (int i = 0; i < attrs.size(); i++)
        {
          attrListModel.addElement(attrs.get(i));
        }
      }
      int index = (selected != null) ? attrListModel.indexOf(selected) : -1;
      if (index < 0 && attrListModel.size() > 0)
      {
        index = 0;
      }
      attrList.setSelectedIndex(index);
    }
    finally
    {
      bUpdating = false;
    }
    Object shown = attrList.getSelectedValue();
    currentAttr = (JboAttribute)shown;
    updateControls(currentAttr);
  }

  private void selectionChanged()
  {
    Object selected = attrList.getSelectedValue();
    if (selected == currentAttr)
    {
      return;
    }
    if (currentAttr != null && !updateCurrentAttr(true))
    {
      bUpdating = true;
      attrList.setSelectedValue(currentAttr, true);
      bUpdating = false;
      return;
    }
    currentAttr = (JboAttribute)selected;
    updateControls(currentAttr);
    attrList.repaint();
  }

  /**
   * Shows the settings of the attribute (null for none).
   */
  public void updateControls(JboNamedObject obj)
  {
    if (attrPanel instanceof EOAttributePanel)
    {
      ((EOAttributePanel)attrPanel).setAttribute((obj instanceof JboEntityAttr) ? (JboEntityAttr)obj
                                                                                : null);
    }
  }

  /**
   * Gives the settings shown to their attribute; false when they are refused.
   *
   * @param editing the user moves on to another attribute
   */
  protected boolean updateCurrentAttr(boolean editing)
  {
    return theObject == null || currentAttr == null || attrPanel == null || attrPanel.leave(-1);
  }

  /**
   * The attribute shown.
   */
  public JboAttribute getCurrentAttr()
  {
    return currentAttr;
  }

  public boolean leave(int action)
  {
    return updateCurrentAttr(false);
  }

  /**
   * Adds an attribute with a free name to the entity and shows it.
   */
  protected void newAttribute()
  {
    if (!(theObject instanceof JboEntity) || !updateCurrentAttr(true))
    {
      return;
    }
    JboEntity entity = (JboEntity)theObject;
    JboEntityAttr attr = new JboEntityAttr();
    attr.setName(entity.getUniqueChildName(Res.getString(Res.ATTRIBUTE)));
    attr.setType(String.class.getName());
    try
    {
      entity.addAttribute(attr);
    }
    catch (JboException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ADD_ATTRIBUTE_ERROR), e);
      return;
    }
    fillList(attr);
  }

  /**
   * Removes the attribute shown from the entity; the entity refuses while something refers to it.
   */
  protected void removeAttribute()
  {
    if (!(theObject instanceof JboEntity) || currentAttr == null)
    {
      return;
    }
    JboEntity entity = (JboEntity)theObject;
    if (entity.isAttributeReferenced(currentAttr))
    {
      DtuUtil.dependentObjectsDialog(currentAttr);
      return;
    }
    int index = attrList.getSelectedIndex();
    try
    {
      entity.removeAttribute(currentAttr);
    }
    catch (JboException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.DELETEERRORTITLE), e);
      return;
    }
    currentAttr = null;
    Object next = null;
    ArrayList attrs = entity.getAttributesList();
    if (attrs.size() > 0)
    {
      next = attrs.get(Math.min(index, attrs.size() - 1));
    }
    fillList(next);
  }

  /**
   * Enables or disables the settings shown as well.
   */
  public void setEnabled(boolean bEnabled)
  {
    super.setEnabled(bEnabled);
    if (attrPanel != null)
    {
      setTreeEnabled(attrPanel, bEnabled);
    }
  }

  private static void setTreeEnabled(Container container, boolean bEnabled)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      children[i].setEnabled(bEnabled);
      if (children[i] instanceof Container)
      {
        setTreeEnabled((Container)children[i], bEnabled);
      }
    }
  }
}
