/*
 * Wizard page for choosing which methods of an object's Java class are exported to clients, and
 * which interfaces its client interface extends. enter fills the lists once: exported methods come
 * from the wizard's working object, and the methods that can be exported come from the original
 * object's Java class. The add and remove buttons move entries between the available and exported
 * lists, and these moves and interface picks set bDirty. onFinish writes the result back through
 * saveExportedMethods and saveExportedInterfaces. The object hooks are the points subclasses
 * replace, and they are also used for what the page reads.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The client interface page of an application module: the public methods of its Java class are
 * offered and those picked are exported to clients. The view object pages override the object
 * hooks for what a view has (and the interfaces it may extend); the page works on the wizard's
 * object.
 */
public class AMExportPanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener
{
  protected DtiWizard theWizard;
  protected DtuHintText hintLabel = new DtuHintText();

  private JLabel extendsLabel = new JLabel();
  private DefaultListModel availableModel = new DefaultListModel();
  private DefaultListModel exportedModel = new DefaultListModel();
  private DefaultListModel interfaceModel = new DefaultListModel();
  private JList availableList = new JList(availableModel);
  private JList exportedList = new JList(exportedModel);
  private JList interfaceList = new JList(interfaceModel);
  private JScrollPane interfaceScroll = new JScrollPane(interfaceList);
  private JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
  private JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);
  /**
   * Set when the user moves a method or changes the interface selection after filling; it makes
   * onFinish ask finishModWarning.
   */
  private boolean bDirty;
  /**
   * Set once the lists are filled, so later visits keep the user's unsaved edits.
   */
  private boolean bPopulated;
  /**
   * False when the object's class is not generated or it has no Java file to read; the lists are
   * then greyed and nothing is saved.
   */
  private boolean bEnabled;

  public AMExportPanel(DtiWizard wizard)
  {
    super(wizard);
    theWizard = wizard;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintLabel.initSize(3);
    hintLabel.setText(Res.getString(Res.HINT_LABEL_APPLY));
    add(hintLabel, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(extendsLabel, new GridConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10), 0, 0));
    add(new JScrollPane(availableList), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                            GridBagConstraints.BOTH, new Insets(0, 10, 5, 5), 0, 0));
    javax.swing.JPanel buttons = new javax.swing.JPanel(new GridBagLayout());
    buttons.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    buttons.add(removeButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    add(buttons, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(new JScrollPane(exportedList), new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH, new Insets(0, 5, 5, 10), 0, 0));
    interfaceList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    add(interfaceScroll, new GridConstraints(0, 3, 3, 1, 1.0, 0.3, GridBagConstraints.WEST,
                                             GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    availableList.addListSelectionListener(this);
    exportedList.addListSelectionListener(this);
    interfaceList.addListSelectionListener(this);
  }

  /**
   * Fills the page from the original object the first time it is shown.
   */
  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    if (bPopulated)
    {
      return;
    }
    bPopulated = true;
    JboBaseObject object = (JboBaseObject)theWizard.getObject();
    JboBaseObject original = getOriginalObject();
    // Enabling needs both the working object to pass isPanelEnabled and the original object to
    // have a Java class to read methods from.
    bEnabled = isPanelEnabled(object) && hasObjectExportableJavaFile(original);
    ArrayList exported = getObjectExportedMethods(object);
    for (int i = 0; exported != null && i < exported.size(); i++)
    {
      exportedModel.addElement(new MethodEntry(exported.get(i)));
    }
    // A disabled page offers nothing to add, though the exported methods are still listed.
    ArrayList exportable = bEnabled ? getObjectExportableMethods(original) : new ArrayList();
    for (int i = 0; i < exportable.size(); i++)
    {
      // Methods already exported are left out, so none appears on both sides: with foo(int)
      // exported and foo(int) and bar() in the class, only bar() is available.
      if (indexOfMethod(exportedModel, exportable.get(i)) < 0)
      {
        availableModel.addElement(new MethodEntry(exportable.get(i)));
      }
    }
    List bases = getObjectExportedInterfaceExportableBases(object);
    List chosen = getObjectExportedInterfaceBases(object);
    for (int i = 0; bases != null && i < bases.size(); i++)
    {
      interfaceModel.addElement(bases.get(i));
      if (chosen != null && chosen.contains(bases.get(i)))
      {
        // The selection fires valueChanged while bPopulated is already true, which sets bDirty;
        // the reset below undoes that.
        interfaceList.addSelectionInterval(i, i);
      }
    }
    // The interface list is hidden when there are no bases to offer, which is always the case for
    // a module, since its hooks return empty lists.
    interfaceScroll.setVisible(!interfaceModel.isEmpty());
    String superClass = getObjectSuperClassName(object);
    // The label shows only when the class extends something other than the runtime base, such as
    // another module's class.
    extendsLabel.setText((superClass != null && !superClass.equals(getRTSuperClassName()))
                         ? oracle.jbo.dt.ui.view.Res.getString(Res.EJB_CMSB) + " " + superClass : "");
    availableList.setEnabled(bEnabled);
    exportedList.setEnabled(bEnabled);
    interfaceList.setEnabled(bEnabled);
    // The lists now match the object, so nothing counts as changed yet.
    bDirty = false;
    enableButtons();
  }

  /**
   * The exported methods and interfaces go to the object; when they changed, finishModWarning
   * may refuse.
   */
  public boolean onFinish(JboNamedObject obj)
  {
    // A page never shown or disabled leaves the object untouched and lets the finish go on.
    if (!bPopulated || !bEnabled)
    {
      return true;
    }
    // If the warning refuses, the finish stops and nothing is saved; when nothing changed, the
    // save still runs and writes back the same lists.
    if (bDirty && !finishModWarning())
    {
      return false;
    }
    saveExportedMethods();
    saveExportedInterfaces();
    return true;
  }

  /**
   * Asked before changed exports are saved; true lets the finish go on.
   */
  protected boolean finishModWarning()
  {
    return true;
  }

  public void setDirty(boolean bDirty)
  {
    this.bDirty = bDirty;
  }

  /**
   * The methods exported on the page.
   */
  public ArrayList getPanelExportedMethods()
  {
    // Kept in the order of the exported list, moved methods last.
    ArrayList list = new ArrayList();
    for (int i = 0; i < exportedModel.size(); i++)
    {
      list.add(((MethodEntry)exportedModel.get(i)).method);
    }
    return list;
  }

  /**
   * The interfaces checked on the page.
   */
  public List getPanelExtendedInterfaces()
  {
    ArrayList list = new ArrayList();
    // The interfaces are returned in the order of their rows, not the order they were picked.
    int[] selected = interfaceList.getSelectedIndices();
    for (int i = 0; i < selected.length; i++)
    {
      list.add(interfaceModel.get(selected[i]));
    }
    return list;
  }

  public String getPanelName()
  {
    return Res.getString(Res.ExportTab);
  }

  /**
   * Methods are exported from the module's Java class.
   */
  protected boolean isPanelEnabled(JboBaseObject obj)
  {
    return obj.isClassGenerated();
  }

  protected ArrayList getObjectExportedMethods(JboBaseObject obj)
  {
    // A copy, so the module's own list is replaced only by saveExportedMethods.
    return new ArrayList(((JboAppModule)obj).getExportedMethodsList());
  }

  protected void saveExportedMethods()
  {
    ((JboAppModule)theWizard.getObject()).setExportedMethodsList(getPanelExportedMethods());
  }

  /**
   * A module's client interface extends only the runtime's module interface: nothing to keep.
   */
  protected void saveExportedInterfaces()
  {
  }

  /**
   * The class the module's class extends: that of the module it extends, else the runtime's.
   */
  protected String getObjectSuperClassName(JboBaseObject obj)
  {
    String superObject = obj.getSuperObjectName();
    // The super object's name plus the application's module suffix names the class to extend.
    return (superObject != null) ? superObject + JboAppModule.getAppModuleSuffix(obj.getApplication())
                                 : getRTSuperClassName();
  }

  protected String getRTSuperClassName()
  {
    return JboBaseClasses.AppModuleBase;
  }

  protected JboBaseObject getOriginalObject()
  {
    return (JboBaseObject)theWizard.getOriginalObject();
  }

  protected List getObjectExportedInterfaceBases(JboBaseObject obj)
  {
    return new ArrayList();
  }

  protected List getObjectExportedInterfaceExportableBases(JboBaseObject obj)
  {
    return new ArrayList();
  }

  /**
   * Whether the object has a Java class whose methods can be exported: its collection class
   * where it has one (a view object's class), else its class.
   */
  protected boolean hasObjectExportableJavaFile(JboBaseObject obj)
  {
    return obj != null && (obj.isCollClassGenerated() || obj.isClassGenerated());
  }

  /**
   * The methods declared by that Java class of the object that may be exported: public, with
   * types that travel to a client (SysJavaUtil.isMethodExportable).
   */
  protected ArrayList getObjectExportableMethods(JboBaseObject obj)
  {
    // The collection class is taken when one is generated, otherwise the object's own class.
    Object javaClass = (obj == null) ? null : obj.isCollClassGenerated() ? obj.getJavaCollClass() : obj.getJavaClass();
    SysJavaUtil util = SysIde.getJavaUtil();
    // Without a class or the IDE's Java utility there is nothing to offer, and the available list
    // stays empty.
    if (javaClass == null || util == null)
    {
      return new ArrayList();
    }
    return util.getExportableMethodsFromClass(obj.getApplication(), javaClass, false, getRTSuperClassName());
  }

  private static int indexOfMethod(DefaultListModel model, Object method)
  {
    for (int i = 0; i < model.size(); i++)
    {
      Object other = ((MethodEntry)model.get(i)).method;
      // Identity or the file utility's method comparison decides equality, so the method lists
      // read from the object and from the class can be matched.
      if (other == method || JboFileUtil.areMethodsEqual(other, method))
      {
        return i;
      }
    }
    return -1;
  }

  private void moveSelected(JList from, DefaultListModel fromModel, DefaultListModel toModel)
  {
    Object[] selected = from.getSelectedValues();
    for (int i = 0; i < selected.length; i++)
    {
      // Entries are removed as the very objects selected, since MethodEntry keeps Object's
      // equality, and they are added at the end of the other list.
      fromModel.removeElement(selected[i]);
      toModel.addElement(selected[i]);
    }
    if (selected.length > 0)
    {
      // An empty selection moves nothing and leaves the page clean.
      bDirty = true;
    }
  }

  private void enableButtons()
  {
    addButton.setEnabled(bEnabled && availableList.getSelectedIndex() >= 0);
    removeButton.setEnabled(bEnabled && exportedList.getSelectedIndex() >= 0);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      moveSelected(availableList, availableModel, exportedModel);
    }
    else if (e.getSource() == removeButton)
    {
      moveSelected(exportedList, exportedModel, availableModel);
    }
    enableButtons();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // Only a final interface selection change after filling marks the page dirty; selections in
    // the method lists only refresh the buttons.
    if (e.getSource() == interfaceList && !e.getValueIsAdjusting() && bPopulated)
    {
      bDirty = true;
    }
    enableButtons();
  }

  /**
   * A method as listed: its return type, name and parameter types.
   */
  private static class MethodEntry
  {
    Object method;

    MethodEntry(Object method)
    {
      this.method = method;
    }

    /**
     * Shows the method as its return type, name and parameter types, for example "String
     * getName(int, String)". Without the IDE's Java utility it falls back to the method object's
     * own text.
     */
    public String toString()
    {
      SysJavaUtil util = SysIde.getJavaUtil();
      if (util == null)
      {
        return String.valueOf(method);
      }
      StringBuffer text = new StringBuffer(util.getMethodReturnType(method) + " " + util.getMethodName(method) + "(");
      ArrayList params = util.getMethodParameters(method);
      for (int i = 0; params != null && i < params.size(); i++)
      {
        text.append((i > 0) ? ", " : "").append(util.getParameterTypeName(params.get(i)));
      }
      return text.append(")").toString();
    }
  }
}
