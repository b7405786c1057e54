package oracle.jbo.dt.jdevx.ui.entity;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.jdevx.ui.pkg.XPKEntityBeanSelection;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EONamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * The name page of an EJB entity facade: the facade's name, package and extended entity, and the
 * entity bean of the project it is built on (its JNDI name stands as the facade's database
 * object). Browse picks the bean from the project's ejb-jar; New generates container-managed
 * beans from tables of the project's connection.
 */
public class XEONamePanel extends EONamePanel
{
  protected JButton jndiBrowseButton;
  protected JButton newEjbButton;
  // The bean the facade's attributes were read from.
  private String populatedBean;

  public XEONamePanel(DtiWizard wizard, JboPackage container)
  {
    super(wizard, container);
  }

  /**
   * The database object part of the page becomes the entity bean part: the beans of the project
   * are listed in place of the database objects, with Browse and New beside them.
   */
  public void jbInit2(DtiWizard wizard, JboPackage container)
  {
    super.jbInit2(wizard, container);
    setEjbPackage(true);
    schemaHintText.setText(Res.getString(Res.EJBJAR_PICKER_HINT));
    ResourceUtils.resLabel(schemaLabel, schemaCombo, Res.getString(Res.JNDI_NAME_LABEL));
    tablesCB.setVisible(false);
    viewsCB.setVisible(false);
    synonymsCB.setVisible(false);
    jndiBrowseButton = new JButton();
    ResourceUtils.resButton(jndiBrowseButton, Res.getString(Res.JNDI_BROWSE_BUTTON));
    jndiBrowseButton.getAccessibleContext().setAccessibleName(Res.getString(Res.ACCESS_JNDI_BROWSE));
    newEjbButton = new JButton();
    ResourceUtils.resButton(newEjbButton, Res.getString(Res.NEW_ENTITY_BUTTON));
    newEjbButton.setToolTipText(Res.getString(Res.XCREATE_ENTITY_BEAN));
    jndiBrowseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        browseEntityBeans();
      }
    });
    newEjbButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        if (entityBeanDialog(theApp))
        {
          populateTableList(false);
        }
      }
    });
    Container schemaPanel = schemaCombo.getParent();
    schemaPanel.add(jndiBrowseButton, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
    schemaPanel.add(newEjbButton, new GridConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
  }

  public JboApplication getApplication()
  {
    return theApp;
  }

  /**
   * The project whose entity beans are listed: the application's.
   */
  public Project getProject()
  {
    return (theApp != null && theApp.getIdeProject() instanceof Project) ? (Project)theApp.getIdeProject() : null;
  }

  /**
   * Lists the names of the project's entity beans; there is no database to read.
   */
  public void populateTableList(boolean bComboReset)
  {
    ArrayList names = getEntityBeanNames(getProject());
    String typed = getTableName();
    schemaCombo.removeAllItems();
    for (int i = 0; i < names.size(); i++)
    {
      schemaCombo.addItem(names.get(i));
    }
    setTableName((bComboReset && names.size() > 0) ? names.get(0).toString() : typed);
    tableListPopulated(names);
  }

  /**
   * Shows the bean picker; the bean picked becomes the facade's.
   */
  void browseEntityBeans()
  {
    XeoEjbJarPickerPanel picker = new XeoEjbJarPickerPanel(this);
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(getParentDialog() instanceof DtuDialog
                                                          ? ((DtuDialog)getParentDialog()).getDialog() : null,
                                                        SysIde.getIdeFrame(), picker, null, false, true);
    dlg.setTitle(Res.getString(Res.ACCESS_JNDI_BROWSE));
    if (dlg.showDialog() && picker.getDBObjectName().length() > 0)
    {
      populateTableList(false);
      setTableName(picker.getDBObjectName());
    }
  }

  /**
   * A bean of the project must be named; the page then goes on as the entity page does.
   */
  public boolean leave(int action)
  {
    String bean = getTableName();
    if (bean.length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_SELECTIONS), null);
      return false;
    }
    if (findEntityBean(getProject(), bean) == null)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.INCOMPLETE_EJB_INFO), null);
      return false;
    }
    return super.leave(action);
  }

  /**
   * Gives the facade the settings of the page: a new facade takes its name, package and extended
   * entity; the facade is bound to the bean (type, EJB information) and, when the bean changed,
   * takes an attribute for each of its container-managed fields.
   */
  protected boolean applyTo(JboEntity entity, JboConnection conn)
  {
    DtiWizard wizard = getWizard();
    boolean bNew = wizard == null || !wizard.isEditWizard();
    JboPackage pkg = container;
    if (bNew)
    {
      entity.setName(getName());
      pkg = getPackageObject(theApp, getPackageName(), false, bEjbPackage);
      if (wizard != null)
      {
        wizard.setContainer(pkg);
      }
      JboBaseObject superEntity = getExtendedObject();
      entity.setSuperObject((superEntity instanceof JboEntity) ? (JboEntity)superEntity : null);
    }
    Project project = getProject();
    String bean = getTableName();
    Entity ejb = findEntityBean(project, bean);
    entity.setDBObjectName(bean);
    entity.setAliasName(JboFileUtil.getAliasName(getName()));
    JdvEntity.setEjbObjectType(entity, ejb, project.getURL(), null, null, ejb.getEjbName());
    if (bNew && !bean.equals(populatedBean))
    {
      JboAttributeList attrs = new JboAttributeList();
      JdvEntity.fillAttributeList(theApp, pkg, entity, attrs, project, ejb, false, true, null);
      entity.setAttributesList(attrs);
      populatedBean = bean;
    }
    return true;
  }

  //--- the project's entity beans

  private static ArrayList getEntityBeans(Project project)
  {
    ArrayList list = new ArrayList();
    EjbJar ejbJar = (project != null) ? EjbJarHelper.findEjbJar(project) : null;
    EnterpriseBeans beans = (ejbJar != null) ? ejbJar.getEnterpriseBeans() : null;
    if (beans != null)
    {
      for (Iterator it = beans.getEjbs().iterator(); it.hasNext(); )
      {
        Ejb ejb = (Ejb)it.next();
        if (ejb instanceof Entity)
        {
          list.add(ejb);
        }
      }
    }
    return list;
  }

  /**
   * The names of the entity beans of the project's ejb-jar, in their order there.
   */
  static ArrayList getEntityBeanNames(Project project)
  {
    ArrayList beans = getEntityBeans(project);
    ArrayList names = new ArrayList(beans.size());
    for (int i = 0; i < beans.size(); i++)
    {
      names.add(((Entity)beans.get(i)).getEjbName());
    }
    return names;
  }

  /**
   * The entity bean of that name in the project's ejb-jar, or null.
   */
  static Entity findEntityBean(Project project, String name)
  {
    EjbJar ejbJar = (project != null && name != null) ? EjbJarHelper.findEjbJar(project) : null;
    return (ejbJar != null) ? ejbJar.findEntity(name) : null;
  }

  /**
   * Adds to the list a selection (XPKEntityBeanSelection, without a package) for each entity
   * bean of the project.
   */
  public static void populateEntityList(Project project, ArrayList list)
  {
    ArrayList beans = getEntityBeans(project);
    for (int i = 0; i < beans.size(); i++)
    {
      list.add(new XPKEntityBeanSelection(null, (Entity)beans.get(i), project, "", ""));
    }
  }

  /**
   * Asks for tables of the application's connection and generates a container-managed entity
   * bean in the application's project for each, while a wait dialog is shown; then waits until
   * the beans are in the project's ejb-jar. True when a bean was generated.
   */
  public static boolean entityBeanDialog(final JboApplication app)
  {
    if (app == null || !(app.getIdeProject() instanceof Project))
    {
      return false;
    }
    TablePickerPanel picker = new TablePickerPanel(app);
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(DtuDialog.getActiveDialog(), SysIde.getIdeFrame(),
                                                        picker, null, false, true);
    if (!dlg.showDialog())
    {
      return false;
    }
    final Object[] tables = picker.tableList.getSelectedValues();
    final String[] made = new String[tables.length];
    DtuLongOpThread generator = new DtuLongOpThread() {
      public void run()
      {
        try
        {
          JboPackage pkg = app.getDefaultBusinessPackage();
          for (int i = 0; i < tables.length; i++)
          {
            String table = tables[i].toString();
            String name = JboFileUtil.getJavaName(app, JboFileUtil.getTable(table), true, true);
            setWaitDialogText(Res.format(Res.ENTITYBEANCREATEWAIT, name), 1);
            Entity ejb = JdvEntity.generateEJB(app, pkg, name, table);
            made[i] = (ejb != null) ? ejb.getEjbName() : null;
          }
        }
        finally
        {
          removeWaitDialog();
        }
      }
    };
    generator.runWithWaitDialog(DtuDialog.getActiveDialog(), Res.getString(Res.XCREATE_ENTITY_BEAN),
                                Res.getString(Res.EJB_WAIT), true, false);
    boolean bMade = false;
    for (int i = 0; i < made.length; i++)
    {
      bMade |= made[i] != null;
    }
    if (bMade)
    {
      new XEONewEjbThread(app, made).runWithWaitDialog(DtuDialog.getActiveDialog(),
                                                       Res.getString(Res.XCREATE_ENTITY_BEAN),
                                                       Res.getString(Res.EJB_WAIT), true, false);
    }
    return bMade;
  }

  /**
   * Picks the tables to generate entity beans from, out of the tables and views of the
   * application's connection.
   */
  static class TablePickerPanel extends DtuWizardPanel
  {
    final DefaultListModel tableModel = new DefaultListModel();
    final JList tableList = new JList(tableModel);
    private final JLabel tableLabel = new JLabel();

    TablePickerPanel(JboApplication app)
    {
      theApp = app;
      setLayout(new java.awt.GridBagLayout());
      ResourceUtils.resLabel(tableLabel, tableList, Res.getString(Res.ENTITY_SELECT));
      add(tableLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
      add(new JScrollPane(tableList), new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH, new Insets(2, 10, 10, 10), 0, 0));
    }

    public String getPanelName()
    {
      return Res.getString(Res.XCREATE_ENTITY_BEAN);
    }

    public void enter(oracle.jbo.dt.objects.JboNamedObject object)
    {
      super.enter(object);
      tableModel.clear();
      JboConnection conn = theApp.getConnection();
      ArrayList tables = new ArrayList();
      try
      {
        ArrayList listed = (conn != null) ? DtuUtil.getTableList(conn, "%", true, true, false, false) : null;
        if (listed != null)
        {
          tables = listed;
        }
      }
      catch (JboException e)
      {
        DtuUtil.errorMessageDialog(this, e.getMessage(), e);
      }
      for (int i = 0; i < tables.size(); i++)
      {
        tableModel.addElement(tables.get(i));
      }
    }

    /**
     * A table must be picked.
     */
    public boolean leave(int action)
    {
      if (tableList.getSelectedIndices().length == 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_SELECTIONS), null);
        return false;
      }
      return true;
    }
  }
}
