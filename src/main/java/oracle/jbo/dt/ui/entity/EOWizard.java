package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmGenJavaPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

/**
 * The entity wizard. For a new entity (entity null) it asks for the name, package and database
 * object (reading the attributes and keys of an existing table), the attributes and the
 * permissions granted to security roles on them; Finish adds
 * the entity to its package with its primary key and saves it. For an existing entity it works
 * on a copy that is copied back and saved on Finish.
 */
public class EOWizard extends DtuWizard
{
  protected EONamePanel namePanel;
  protected EOAttributeTabPanel attrsPanel;
  protected AuthorizationPanel authPanel;
  protected DtmGenJavaPanel javaPanel;
  protected EOPublishPanel publishPanel;
  protected EOSubscribePanel subscribePanel;
  // Set once doGenerateEntity has saved the new entity.
  private boolean bGenerated;

  /**
   * @param entity the entity edited, or null to create one in the application's default package
   *        (setContainer chooses another package)
   */
  public EOWizard(Frame frame, JboApplication app, JboEntity entity)
  {
    super(frame, app, JboEntity.getTypeName(), true);
    JboPackage pkg;
    if (entity != null)
    {
      originalObject = entity;
      theObject = DtuUtil.cloneObject(getDialog(), entity);
      setEditWizard(true);
      pkg = entity.getContainer();
    }
    else
    {
      theObject = new JboEntity();
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
      welcomePanel = new DtuWelcomePanel(this, null, Res.getString(Res.ENTITY_WELCOME_MAIN)
                                                     + Res.getString(Res.ENTITY_WELCOME_STEPS));
    }
    container = pkg;
    namePanel = createNamePanel(pkg);
    attrsPanel = new EOAttributeTabPanel(this);
    authPanel = new AuthorizationPanel(this);
    addPanel(namePanel);
    addPanel(attrsPanel);
    addPanel(new RulesPanel(frame, null, (JboEntity)theObject, new DtuRulesTree(), null));
    addPanel(authPanel);
    publishPanel = new EOPublishPanel(this);
    subscribePanel = new EOSubscribePanel(this);
    addPanel(publishPanel);
    addPanel(subscribePanel);
    String kind = Res.getString(Res.ENTITY_NAME);
    javaPanel = new DtmGenJavaPanel(this, Res.getString(Res.JAVA_GENERATION), Res.format(Res.JAVA_HINT, kind));
    javaPanel.addClass(JboEntity.CLASS, Res.format(Res.ENTITY_OBJECT_CLASS, "{0}", kind));
    javaPanel.addClass(JboEntity.DEF_CLASS, Res.format(Res.ENTITY_DEF, "{0}", kind));
    javaPanel.addClass(JboEntity.COLL_CLASS, Res.format(Res.ENTITY_COLLECTION, "{0}", kind));
    addPanel(javaPanel);
  }

  /**
   * The name page of the wizard; called while the wizard is made.
   */
  protected EONamePanel createNamePanel(JboPackage pkg)
  {
    return new EONamePanel(this, pkg);
  }

  /**
   * The package the new entity goes to.
   */
  public void setContainer(JboPackage container)
  {
    super.setContainer(container);
    if (namePanel != null && container != null && !isEditWizard())
    {
      namePanel.showContainer(container);
    }
  }

  /**
   * The JDBC connection of a project connection, or null when it cannot be opened.
   */
  public static Connection getJdbcConnection(JboConnection connection)
  {
    if (connection == null)
    {
      return null;
    }
    try
    {
      return connection.getConnection();
    }
    catch (JboException e)
    {
      return null;
    }
  }

  /**
   * Applies the pages. A new entity needs a primary key attribute (or a ROWID the database can
   * give); it is then generated and saved while a wait dialog is shown. An edited entity takes
   * the copy's settings and is saved.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    JboEntity eo = (JboEntity)theObject;
    if (isEditWizard())
    {
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      theObject.closeObject();
      theObject = originalObject;
      return DtuUtil.saveObject(getDialog(), (JboEntity)originalObject, false, false, false);
    }

    ArrayList primaryKeys = new ArrayList();
    ArrayList attrs = eo.getExtendedAttributesList();
    for (int i = 0; i < attrs.size(); i++)
    {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if (attr instanceof JboEntityAttr && ((JboEntityAttr)attr).isPrimaryKey())
      {
        primaryKeys.add(attr);
      }
    }
    if (primaryKeys.isEmpty())
    {
      try
      {
        eo.setUniquelyIdentified(theApp.getConnection(), true);
      }
      catch (JboException e)
      {
        DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.PRIMARY_KEY_ERROR), null);
        return false;
      }
    }
    ArrayList foreignKeys = new ArrayList();
    ArrayList keys = eo.getKeysList(false);
    for (int i = 0; i < keys.size(); i++)
    {
      if (((JboKey)keys.get(i)).isForeign())
      {
        foreignKeys.add(keys.get(i));
      }
    }
    bGenerated = false;
    EOWizardDoneThread done = new EOWizardDoneThread(this, eo, primaryKeys, foreignKeys, false,
                                                     container, !foreignKeys.isEmpty(), true);
    done.runWithWaitDialog(getDialog(), getWizardTitle(),
                           Res.getString(Res.SAVING_JAVA_XML), true, false);
    return bGenerated;
  }

  /**
   * Generates the new entity: it joins its package, gets its primary key from the key
   * attributes, its foreign keys and, with bKeySearch, the associations they give; it is saved
   * (with its package when bSaveAll), and with bDefaultView a default view object is made in
   * viewPackage.
   *
   * @param primaryKeys the attributes of the primary key (none: the entity keeps its own)
   * @param foreignKeys the foreign keys (JboKey) of the entity
   */
  public void doGenerateEntity(JboEntity eo, ArrayList primaryKeys, ArrayList foreignKeys,
                               boolean bDefaultView, JboPackage viewPackage, boolean bKeySearch,
                               boolean bSaveAll, DtuLongOpThread thread)
  {
    JboPackage pkg = (container != null) ? container : theApp.getDefaultBusinessPackage();
    if (eo.getContainer() == null)
    {
      pkg.addChild(eo);
    }
    if (primaryKeys != null && !primaryKeys.isEmpty())
    {
      JboKey key = eo.getPrimaryKey();
      if (key == null || key.getOwningEntity() != eo)
      {
        key = new JboKey();
        key.setDBObjectName(JboFileUtil.getTable(eo.getDBObjectName()) + "_PK");
        key.setName(eo.getUniqueChildName(JboFileUtil.getJavaName(theApp, key.getDBObjectName(),
                                                                  true, true)));
      }
      key.setAttributesList(primaryKeys);
      eo.setPrimaryKey(key);
    }
    if (foreignKeys != null)
    {
      for (int i = 0; i < foreignKeys.size(); i++)
      {
        JboKey key = (JboKey)foreignKeys.get(i);
        if (!eo.getKeysList(false).contains(key))
        {
          eo.addKey(key);
        }
      }
    }
    if (bKeySearch)
    {
      if (thread != null)
      {
        thread.setWaitDialogText(Res.getString(Res.SEARCHING_FOR_KEYS), 1);
      }
      JboEntity.createRelatedAssociations(eo, true, true);
    }
    if (thread != null)
    {
      thread.setWaitDialogText(Res.format(Res.SAVING_JAVA, eo.getName()), 1);
    }
    eo.saveObject(true, true);
    if (bSaveAll)
    {
      pkg.saveObject(false, false);
    }
    if (bDefaultView && viewPackage != null)
    {
      if (thread != null)
      {
        thread.setWaitDialogText(Res.getString(Res.DEFAULT_VIEW_CREATE), 1);
      }
      JboView.createDefaultView(viewPackage, eo, viewPackage.getUniqueChildName(eo.getName() + "View"));
    }
    bGenerated = true;
  }

  public void cancelAction()
  {
    super.cancelAction();
    if (isEditWizard() && theObject != null && theObject != originalObject)
    {
      theObject.closeObject();
      theObject = originalObject;
    }
  }
}
