/*
 * Lists the Project children of the active workspace in a combo and gives the chosen one to
 * XPKEntitySelectPanel, whose picked list holds XPKEntityBeanSelection items. Pressing Enter in
 * either rename field goes through actionPerformed to checkRename, which writes both names into
 * the one highlighted selection. Leaving forward repeats that check, validates the package and
 * gives its name to every selection. The static builders work from an ejb-jar entity descriptor.
 * An association is made only when both beans' facades are already in the package, so facades must
 * exist before associations are built.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityMethodAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * The page that picks the entity beans to get entity facades: the project whose beans are
 * listed, the package of the facades, and the beans picked, each with the facade and finder view
 * names (changed in the rename fields while one bean is highlighted). New creates a bean.
 */
public class XPKEntityBeanPanel extends DtuWizardPanel implements ActionListener
{
  protected JboApplication app;
  protected JComboBox jprCombo = new JComboBox();
  protected JButton newBeanBtn = new JButton();
  protected JLabel eoRenameLabel = new JLabel();
  protected JTextField eoRenameEdit = new JTextField();
  protected JLabel voRenameLabel = new JLabel();
  protected JTextField voRenameEdit = new JTextField();
  /**
   * The package name of the facades.
   */
  protected XPKNamePanel pkPanel;
  protected XPKEntitySelectPanel selectPanel = new XPKEntitySelectPanel();
  /**
   * Set by checkRename when a name is rejected, so leave knows the check failed without showing a
   * second dialog.
   */
  private boolean renameFailed;

  public XPKEntityBeanPanel(DtiDialog parentDlg, JboApplication app, JboPackage pkg)
  {
    super(parentDlg);
    this.app = app;
    theApp = app;
    pkPanel = new XPKNamePanel(parentDlg, app, pkg);
    ResourceUtils.resButton(newBeanBtn, Res.getString(Res.NEW_BEAN_BTN));
    ResourceUtils.resLabel(eoRenameLabel, eoRenameEdit, Res.getString(Res.EO_RENAME_LABEL));
    ResourceUtils.resLabel(voRenameLabel, voRenameEdit, Res.getString(Res.VO_RENAME_LABEL));
    selectPanel.setEntityPanel(this);
    JLabel jprLabel = new JLabel();
    ResourceUtils.resLabel(jprLabel, jprCombo, Res.getString(Res.JPR_SELECT));
    setLayout(new GridBagLayout());
    add(pkPanel, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(jprLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(jprCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    add(selectPanel, new GridConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                         GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
    // With no active workspace the combo stays empty, getProject returns null and no beans are
    // listed.
    if (Ide.getActiveWorkspace() != null)
    {
      Iterator children = Ide.getActiveWorkspace().getChildren();
      while (children.hasNext())
      {
        Object child = children.next();
        if (child instanceof Project)
        {
          jprCombo.addItem(child);
        }
      }
    }
    if (app.getIdeProject() != null)
    {
      // The project is selected before the listener is added, so this first choice does not
      // trigger a second listing.
      jprCombo.setSelectedItem(app.getIdeProject());
    }
    jprCombo.addActionListener(this);
    eoRenameEdit.addActionListener(this);
    voRenameEdit.addActionListener(this);
    // true drops any earlier picks, so the list starts fresh.
    populateEntityBeanList(true);
  }

  public String getPanelName()
  {
    return Res.getString(Res.ENTITYBEANNAMETAB);
  }

  /**
   * The project whose beans are listed.
   */
  public Project getProject()
  {
    // Only Project items are ever added to the combo, so the cast holds.
    return (Project)jprCombo.getSelectedItem();
  }

  /**
   * Lists the beans of the project; with bForce the picked beans are dropped.
   */
  public void populateEntityBeanList(boolean bForce)
  {
    if (getProject() != null)
    {
      selectPanel.setProject(getProject(), bForce);
    }
  }

  /**
   * The package named, when it holds entity facades (null otherwise); with bCreate a package
   * that does not exist yet is made.
   */
  public JboPackage getPackage(boolean bCreate)
  {
    JboPackage pkg = getExistingPackage();
    if (pkg == null && bCreate)
    {
      // A missing package is made from the typed name; unlike an existing package, the one made is
      // not checked for holding facades.
      return DtuNamePanel.getPackageObject(app, pkPanel.getPackageName(), true, true);
    }
    // An existing package that does not hold EJB facades gives null, as does a missing package
    // when bCreate is false.
    return (pkg != null && pkg.isEJBPackage()) ? pkg : null;
  }

  /**
   * The package of the name typed, whatever it holds.
   */
  public JboPackage getExistingPackage()
  {
    return app.findPackageByName(pkPanel.getPackageName());
  }

  private XPKEntityBeanSelection getHighlighted()
  {
    Object[] selected = selectPanel.getSelectedListBox().getSelectedValues();
    // When none or several are highlighted there is no single bean to rename, and the rename
    // fields are cleared.
    return (selected.length == 1) ? (XPKEntityBeanSelection)selected[0] : null;
  }

  /**
   * Shows the names of the one bean highlighted.
   */
  public void resetRenameControls()
  {
    XPKEntityBeanSelection sel = getHighlighted();
    // When a bean is highlighted this text is replaced just below by its entity name, so this line
    // matters only to clear the field.
    eoRenameEdit.setText((sel != null) ? String.valueOf(sel.toString()) : "");
    if (sel != null)
    {
      // The entity name is worked out from the selection's package with the facade default suffix.
      // The view name keeps any name set earlier; otherwise it is derived from that entity name.
      eoRenameEdit.setText(PKEntitySelection.getEntityName(sel.getPackage(), sel,
                                                           getDefaultEntitySuffix(), false));
      voRenameEdit.setText((sel.getViewName() != null) ? sel.getViewName()
                           : PKEntitySelection.getDefaultViewName(sel.getPackage(),
                               eoRenameEdit.getText(), null));
    }
    else
    {
      voRenameEdit.setText("");
    }
  }

  /**
   * Applies the names typed to the bean highlighted.
   */
  public void checkRename()
  {
    renameFailed = false;
    XPKEntityBeanSelection sel = getHighlighted();
    if (sel == null)
    {
      return;
    }
    String eoName = eoRenameEdit.getText().trim();
    String voName = voRenameEdit.getText().trim();
    try
    {
      // Both names must pass, or neither is stored; checkName throws on an invalid name, and
      // uniqueness is not checked here.
      JboNamedObject.checkName(eoName);
      JboNamedObject.checkName(voName);
    }
    catch (RuntimeException e)
    {
      // The message shows the bean's EJB name and the entity name typed, even when the view name
      // is the one rejected.
      oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, sel.getEjb().getEjbName(), eoName), null);
      renameFailed = true;
      return;
    }
    sel.setEntityName(eoName);
    sel.setViewName(voName);
    // The list shows the selections' names, so it is repainted to show the change.
    selectPanel.getSelectedListBox().repaint();
  }

  private static String getDefaultEntitySuffix()
  {
    return oracle.jbo.dt.jdevx.JdvEntity.DEFAULT_ENTITYNAME_SUFFIX;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jprCombo)
    {
      // A change of project relists with force, so picks from the earlier project are dropped.
      populateEntityBeanList(true);
    }
    else
    {
      // Every other source is one of the rename fields, which fire when Enter is pressed.
      checkRename();
    }
  }

  /**
   * The beans picked (XPKEntityBeanSelection).
   */
  public ArrayList getSelections()
  {
    ArrayList list = new ArrayList();
    for (int i = 0; i < selectPanel.getSelectedListModel().size(); i++)
    {
      list.add(selectPanel.getSelectedListModel().get(i));
    }
    return list;
  }

  /**
   * Going on needs a valid package name; the picked beans take it.
   */
  public boolean leave(int action)
  {
    // Going back skips every check, so rename text not yet applied stays unapplied.
    if (action == DtuDialog.ACTION_BACK)
    {
      return true;
    }
    checkRename();
    if (renameFailed)
    {
      return false;
    }
    // The typed package name, with the package it names if one exists, must pass XPKNamePanel's
    // check; otherwise the page stays.
    if (!pkPanel.isValidPackage(app, getExistingPackage()))
    {
      return false;
    }
    // Every picked bean takes the same package name, so all facades are made in one package.
    ArrayList selections = getSelections();
    for (int i = 0; i < selections.size(); i++)
    {
      ((XPKEntityBeanSelection)selections.get(i)).setPackageName(pkPanel.getPackageName());
    }
    return true;
  }

  /**
   * Makes the entity facade of the bean in the package: an entity on the bean (its EJB name as
   * database object) with an attribute for each container-managed field, the primary key field
   * as key, and the bean's classes in its EJB information. It is added to the package and saved.
   */
  public static JboEntity createEntityFromBean(JboPackage pkg, Entity ejb, String name,
                                               Project project, String connectionName,
                                               String applicationName,
                                               XPKEntityFacadeThread thread)
  {
    if (thread != null)
    {
      // Shows the facade name in the thread's wait dialog; without a thread the work runs with no
      // progress text.
      thread.setWaitDialogText(name, 1);
    }
    JboEntity entity = new JboEntity();
    // The name is made unique among the children of the package looked up again by name, so it
    // cannot clash with an object already there.
    entity.setName(DtuNamePanel.getPackageObject(pkg.getApplication(), pkg.getPackageName(),
                                                 false, true).getUniqueChildName(name));
    entity.setDBObjectType(JboEntity.DBOBJ_EJBENTITY);
    entity.setDBObjectName(ejb.getEjbName());
    JboEjbInfo info = new JboEjbInfo();
    // Remote interfaces win over local ones; a bean with only local interfaces takes those.
    info.setEJBObjectClassName((ejb.getRemote() != null) ? ejb.getRemote() : ejb.getLocal());
    info.setEJBHomeClassName((ejb.getHome() != null) ? ejb.getHome() : ejb.getLocalHome());
    info.setEJBPrimaryKeyClassName(ejb.getPrimKeyClass());
    // The JNDI name of the home is the EJB name itself.
    info.setEJBHomeJNDIName(ejb.getEjbName());
    entity.setEJBInfo(info);
    pkg.addChild(entity);
    List fields = ejb.getCmpFields();
    JboKey key = null;
    for (int i = 0; i < fields.size(); i++)
    {
      String field = ((CmpField)fields.get(i)).getFieldName();
      JboEntityAttr attr = new JboEntityAttr();
      // The attribute name upper-cases the field's first letter and the column keeps the field
      // name; for example, field empNo gives attribute EmpNo on column empNo.
      attr.setName(JboFileUtil.toUpperFirstChar(field));
      attr.setColumnName(field);
      // Only the field named as the bean's primkey-field is a key; when no field matches it, no
      // attribute is a key and no JboKey is made.
      boolean bKey = field.equals(ejb.getPrimkeyField());
      // A field takes the type its getter returns on the bean's interface; without one found, the
      // key field takes the key class and the others stay Objects.
      JboEntityMethodAttr getter = JdvEntity.initMethodAttribute(pkg.getApplication(), entity, field, null);
      attr.setType(getter != null ? getter.getType()
                   : (bKey && ejb.getPrimKeyClass() != null ? ejb.getPrimKeyClass() : "java.lang.Object"));
      attr.setPrimaryKey(bKey);
      entity.addAttribute(attr);
      if (bKey)
      {
        key = new JboKey();
        // For example, an entity named Emp on bean EmpBean gets key EmpPk on database object
        // EmpBean_PK.
        key.setName(entity.getName() + "Pk");
        key.setDBObjectName(ejb.getEjbName() + "_PK");
        key.getAttributesList().add(attr);
      }
    }
    if (key != null)
    {
      entity.setPrimaryKey(key);
    }
    // The entity is saved once, after its attributes and key are set.
    entity.saveObject(true, false);
    return entity;
  }

  /**
   * Makes the associations of the bean's container-managed relations to beans whose facades are
   * already in the package: the "One" role is the source end, each end navigates through its
   * relationship field. They are added to the package and saved.
   */
  public static ArrayList createAssociationFromBean(JboPackage pkg, Entity ejb, JboEntity entity,
                                                    XPKEntityFacadeThread thread)
  {
    ArrayList made = new ArrayList();
    Object project = pkg.getApplication().getIdeProject();
    // Without an IDE Project the jar is null, and findEjbRelations is still called with it.
    EjbJar jar = (project instanceof Project) ? EjbJarHelper.findEjbJar((Project)project) : null;
    EjbRelation[] relations = EjbJarHelper.findEjbRelations(jar, ejb.getEjbName());
    for (int i = 0; i < relations.length; i++)
    {
      List roles = relations[i].getEjbRelationshipRoles();
      // Only relations with exactly two roles are handled; any other relation is skipped.
      if (roles.size() != 2)
      {
        continue;
      }
      EjbRelationshipRole mine = (EjbRelationshipRole)roles.get(0);
      EjbRelationshipRole other = (EjbRelationshipRole)roles.get(1);
      // The roles are swapped so that mine is the role whose source is this bean; when neither
      // role's source is this bean, mine ends up as the second role.
      if (!ejb.getEjbName().equals(mine.getRelationshipRoleSource().getEjbName()))
      {
        mine = other;
        other = (EjbRelationshipRole)roles.get(0);
      }
      JboEntity otherEntity = findFacade(pkg, other.getRelationshipRoleSource().getEjbName());
      // Relations whose other bean has no facade in the package yet are skipped.
      if (otherEntity == null || otherEntity == entity && mine == other)
      {
        continue;
      }
      // When this bean's role is One it becomes the source; otherwise the other role is the
      // source. For example, building Emp in a One-Dept to Many-Emp relation makes Dept's end the
      // source, and in a One-to-One this bean is the source.
      boolean bMineIsSource = "One".equalsIgnoreCase(mine.getMultiplicity());
      EjbRelationshipRole srcRole = bMineIsSource ? mine : other;
      EjbRelationshipRole dstRole = bMineIsSource ? other : mine;
      JboAssociation assoc = new JboAssociation();
      // The relation name is turned into a Java name and then made unique in the package.
      assoc.setName(pkg.getUniqueChildName(JboFileUtil.getJavaName(pkg.getApplication(),
                      relations[i].getEjbRelationName(), true, true)));
      initEnd(assoc.getSrcEnd(), bMineIsSource ? entity : otherEntity, srcRole);
      initEnd(assoc.getDstEnd(), bMineIsSource ? otherEntity : entity, dstRole);
      assoc.setDefaultEndNames();
      // Both ends are entered into their owning entities before the association is added to the
      // package and saved.
      assoc.getSrcEnd().insertIntoOwningEntity();
      assoc.getDstEnd().insertIntoOwningEntity();
      pkg.addChild(assoc);
      assoc.saveObject(true, false);
      made.add(assoc);
    }
    return made;
  }

  private static void initEnd(JboAssociationEnd end, JboEntity entity, EjbRelationshipRole role)
  {
    end.setOwningEntity(entity);
    // Only "Many", in any case, gives a many end; any other value, or none, gives a cardinality of
    // 1.
    end.setCardinality("Many".equalsIgnoreCase(role.getMultiplicity())
                       ? JboAssociationEnd.CARDINALITY_MANY : 1);
    // A role without a cmr-field leaves the end with no accessor name.
    if (role.getCmrField() != null)
    {
      end.setCmrAccessorName(role.getCmrField().getCmrFieldName());
    }
  }

  private static JboEntity findFacade(JboPackage pkg, String ejbName)
  {
    ArrayList objects = pkg.getObjectsList();
    for (int i = 0; i < objects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject)objects.get(i);
      // Facades are matched on their database object name, which createEntityFromBean sets to the
      // EJB name, and the first match wins.
      if (obj instanceof JboEntity && ejbName.equals(((JboEntity)obj).getDBObjectName())
          && ((JboEntity)obj).isEJB())
      {
        return (JboEntity)obj;
      }
    }
    return null;
  }
}
