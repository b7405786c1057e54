package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Creates business components in one pass: entities from database objects (with the
 * associations of their foreign keys), default views on the entities, view links on the
 * associations between them, views on database objects alone, and an application module that
 * holds an instance of every view and view link made. Each object is added to its package and
 * saved. Runs behind a wait dialog (runWithWaitDialog) or directly (setNoUI + createObjects).
 */
public class PKEntityThread extends DtuLongOpThread
{
  /**
   * Keys of the parameter map: the lists of PKEntitySelection to create entities from, of views
   * to create on entities (PKEntityViewSelection) and of views to create on database objects;
   * the name and package of the application module; Boolean.TRUE to write no Java files.
   */
  public static final String INIT_ENTITIES = "InitEntities";
  public static final String INIT_VIEWS = "InitViews";
  public static final String INIT_VIEWS_FROM_TABLES = "InitViewsFromTables";
  public static final String INIT_APP_MODULE_NAME = "InitAppModuleName";
  public static final String INIT_APP_MODULE_PACKAGE = "InitAppModulePackage";
  public static final String INIT_XML_ONLY = "InitXmlOnly";

  private static final String VIEW_LINK_SUFFIX = "Link";

  protected JboApplication app;
  protected JboPackage pkg;
  /**
   * Name of the package of the application module.
   */
  protected String amPackage;
  protected String appModuleName;
  protected boolean bCreateViews;
  protected boolean bCreateAppModule;
  protected boolean bXmlOnly;
  protected boolean bNoUI;

  private Iterator entitySelections;
  private List viewSelections;
  private List viewFromTableSelections;

  // What this run made, in order.
  private ArrayList createdEntities = new ArrayList();
  private ArrayList createdAssocs = new ArrayList();
  private ArrayList createdViews = new ArrayList();
  private ArrayList createdViewLinks = new ArrayList();
  private JboAppModule createdAppModule;
  private Throwable error;

  /**
   * Creates what the map asks for (see the INIT_ keys). Default views (one per entity) are
   * made only through INIT_VIEWS.
   */
  public PKEntityThread(JboApplication app, HashMap params)
  {
    this.app = app;
    List entities = (List)params.get(INIT_ENTITIES);
    entitySelections = (entities != null) ? entities.iterator() : null;
    viewSelections = (List)params.get(INIT_VIEWS);
    viewFromTableSelections = (List)params.get(INIT_VIEWS_FROM_TABLES);
    appModuleName = (String)params.get(INIT_APP_MODULE_NAME);
    amPackage = (String)params.get(INIT_APP_MODULE_PACKAGE);
    bCreateAppModule = appModuleName != null;
    bXmlOnly = Boolean.TRUE.equals(params.get(INIT_XML_ONLY));
  }

  /**
   * Creates an entity for each selection in the package (or the selection's package), a default
   * view on each entity when bCreateViews, and with bCreateAppModule an application module of that
   * name in the package.
   */
  public PKEntityThread(JboApplication app, JboPackage pkg, Iterator selections,
                        boolean bCreateViews, boolean bCreateAppModule, String appModuleName)
  {
    this.app = app;
    this.pkg = pkg;
    this.entitySelections = selections;
    this.bCreateViews = bCreateViews;
    this.bCreateAppModule = bCreateAppModule;
    this.appModuleName = appModuleName;
    if (pkg != null)
    {
      amPackage = pkg.getPackageName();
    }
  }

  /**
   * With no UI the errors are not shown but kept; createObjects throws the first one.
   */
  public void setNoUI(boolean bNoUI)
  {
    this.bNoUI = bNoUI;
  }

  public void run()
  {
    try
    {
      createObjects();
    }
    catch (Throwable t)
    {
      errorMessageDialog(null, Res.getString(Res.ENTITY_ERROR), t);
    }
    finally
    {
      removeWaitDialog();
    }
  }

  /**
   * Creates the objects; runs on the calling thread.
   */
  public void createObjects() throws Exception
  {
    ArrayList entitySels = new ArrayList();
    while (entitySelections != null && entitySelections.hasNext())
    {
      PKEntitySelection selection = (PKEntitySelection)entitySelections.next();
      setWaitDialogText(Res.format(Res.ENTITYCREATEWAIT, String.valueOf(selection.getTableName())), 0);
      JboEntity entity = createEntity(selection);
      if (entity != null)
      {
        createdEntities.add(entity);
        entitySels.add(selection);
      }
    }
    checkError();
    setWaitDialogText(Res.getString(Res.CREATING_ASSOCIATION), 0);
    for (int i = 0; i < createdEntities.size(); i++)
    {
      ArrayList assocs = createAssociations((JboEntity)createdEntities.get(i),
                                            (PKEntitySelection)entitySels.get(i));
      if (assocs != null)
      {
        createdAssocs.addAll(assocs);
      }
    }
    checkError();

    if (bCreateViews)
    {
      for (int i = 0; i < createdEntities.size(); i++)
      {
        JboEntity entity = (JboEntity)createdEntities.get(i);
        PKEntitySelection selection = (PKEntitySelection)entitySels.get(i);
        JboPackage viewPkg = entity.getContainer();
        String viewName = (selection.viewName != null)
                          ? selection.viewName
                          : PKEntitySelection.getDefaultViewName(viewPkg, entity.getName(),
                                                                 getDefaultViewSuffix());
        createView(viewPkg, entity, viewName);
      }
    }
    if (viewSelections != null)
    {
      for (int i = 0; i < viewSelections.size(); i++)
      {
        createViewOnEntity((PKEntitySelection)viewSelections.get(i));
      }
    }
    if (viewFromTableSelections != null)
    {
      for (int i = 0; i < viewFromTableSelections.size(); i++)
      {
        createViewFromTable((PKEntitySelection)viewFromTableSelections.get(i));
      }
    }
    checkError();
    createViewLinks();
    checkError();

    if (bCreateAppModule && appModuleName != null)
    {
      setWaitDialogText(Res.getString(Res.APPMODULECREATEWAIT), 0);
      JboPackage modulePkg = createPackage(app, (amPackage != null) ? amPackage : getFirstPackageName());
      JboAppModule module = new JboAppModule();
      module.setName(appModuleName);
      modulePkg.addChild(module);
      fillAppModule(module);
      saveAppModule(module);
      createdAppModule = module;
    }
    savePackages();
  }

  /**
   * Writes the package files that list the objects made, and the project file when it lists a
   * package made here.
   */
  private void savePackages()
  {
    ArrayList made = new ArrayList(createdEntities);
    made.addAll(createdAssocs);
    made.addAll(createdViews);
    made.addAll(createdViewLinks);
    if (createdAppModule != null)
    {
      made.add(createdAppModule);
    }
    ArrayList packages = new ArrayList();
    for (int i = 0; i < made.size(); i++)
    {
      JboPackage container = ((JboBaseObject)made.get(i)).getContainer();
      if (container != null && !packages.contains(container))
      {
        packages.add(container);
        container.saveObject(false, false);
      }
    }
    if (app.isDirty())
    {
      app.saveObject(false, false);
    }
  }

  private String getFirstPackageName()
  {
    if (pkg != null)
    {
      return pkg.getPackageName();
    }
    if (!createdViews.isEmpty())
    {
      return ((JboView)createdViews.get(0)).getPackageName();
    }
    return app.getDefaultBusinessPackage().getPackageName();
  }

  private void checkError() throws Exception
  {
    if (error != null)
    {
      Throwable t = error;
      error = null;
      if (t instanceof Exception)
      {
        throw (Exception)t;
      }
      throw (Error)t;
    }
  }

  /**
   * Shows an error, or keeps it when there is no UI.
   */
  protected void reportError(String msg, Throwable t)
  {
    if (bNoUI)
    {
      if (error == null)
      {
        error = (t != null) ? t : new Exception(msg);
      }
    }
    else
    {
      errorMessageDialog(null, msg, t);
    }
  }

  /**
   * The package of the selection: the one it names (made when missing) or the thread's.
   */
  protected JboPackage getPackage(PKEntitySelection selection)
  {
    String name = selection.getPackageName();
    if (name == null && selection.pkg != null)
    {
      name = selection.pkg.getPackageName();
    }
    if (name == null)
    {
      return (pkg != null) ? pkg : app.getDefaultBusinessPackage();
    }
    JboPackage selPkg = createPackage(app, name);
    selection.setPackage(selPkg);
    return selPkg;
  }

  /**
   * The package of that name; one that does not exist yet is made, added and saved.
   */
  protected JboPackage createPackage(JboApplication application, String name)
  {
    JboPackage found = application.findPackageByName(name);
    if (found != null)
    {
      return found;
    }
    return DtuNamePanel.getPackageObject(application, name, true, false);
  }

  /**
   * Creates and saves the entity of a database object; the selection gets the name it received.
   */
  protected JboEntity createEntity(PKEntitySelection selection)
  {
    JboPackage entityPkg = getPackage(selection);
    String name = PKEntitySelection.getEntityName(entityPkg, selection, getDefaultEntitySuffix(),
                                                  true);
    JboEntity entity = DtuUtil.createEntityFromThread(entityPkg, name, selection.getTableName(),
                                                      app.getConnection(), !bXmlOnly, bXmlOnly,
                                                      true, this, !bNoUI);
    if (entity == null)
    {
      reportError(Res.getString(Res.DEFAULTCREATEERROR) + name, null);
      return null;
    }
    selection.setEntityName(entity.getName());
    return entity;
  }

  /**
   * Creates and saves the associations of the entity's foreign keys to entities of its package.
   */
  protected ArrayList createAssociations(JboEntity entity, PKEntitySelection selection)
  {
    try
    {
      return JboEntity.createRelatedAssociations(entity, true, true);
    }
    catch (Exception e)
    {
      reportError(Res.getString(Res.DEFAULTASSOCCREATEERROR), e);
      return null;
    }
  }

  protected String getDefaultEntitySuffix()
  {
    return null;
  }

  protected String getDefaultViewSuffix()
  {
    return null;
  }

  private JboView createView(JboPackage viewPkg, JboEntity entity, String viewName)
  {
    setWaitDialogText(Res.format(Res.VIEWCREATEWAIT, viewName), 0);
    try
    {
      JboView.createDefaultView(viewPkg, entity, viewName);
      JboView view = (JboView)viewPkg.findObject(viewName);
      createdViews.add(view);
      return view;
    }
    catch (Exception e)
    {
      reportError(Res.getString(Res.DEFAULTOBJECTCREATEERROR) + viewName, e);
      return null;
    }
  }

  private void createViewOnEntity(PKEntitySelection selection)
  {
    JboPackage viewPkg = getPackage(selection);
    JboEntity entity = null;
    if (selection instanceof PKEntityViewSelection)
    {
      entity = ((PKEntityViewSelection)selection).getEntity();
      if (entity == null && ((PKEntityViewSelection)selection).getAssociation() != null)
      {
        // An association gives a view link, made once both its views exist.
        return;
      }
    }
    if (entity == null)
    {
      entity = findCreatedEntity(selection.getEntityName());
    }
    if (entity == null)
    {
      reportError(Res.getString(Res.DEFAULTOBJECTCREATEERROR) + selection.getViewName(), null);
      return;
    }
    String viewName = (selection.getViewName() != null)
                      ? selection.getViewName()
                      : PKEntitySelection.getDefaultViewName(viewPkg, entity.getName(),
                                                             getDefaultViewSuffix());
    createView(viewPkg, entity, viewName);
  }

  private JboEntity findCreatedEntity(String name)
  {
    for (int i = 0; i < createdEntities.size(); i++)
    {
      JboEntity entity = (JboEntity)createdEntities.get(i);
      if (entity.getName().equals(name))
      {
        return entity;
      }
    }
    Object found = (name != null) ? app.findObjectByName(name) : null;
    if (found instanceof JboEntity)
    {
      return (JboEntity)found;
    }
    JboPackage def = app.getDefaultBusinessPackage();
    JboBaseObject obj = (def != null && name != null) ? def.findObject(name) : null;
    return (obj instanceof JboEntity) ? (JboEntity)obj : null;
  }

  /**
   * A read-only view over a database object: a query of all its columns, with one attribute per
   * column.
   */
  private void createViewFromTable(PKEntitySelection selection)
  {
    JboPackage viewPkg = getPackage(selection);
    String table = selection.getTableName();
    String viewName = selection.getViewName();
    if (viewName == null)
    {
      viewName = PKEntitySelection.getDefaultViewName(viewPkg,
                   PKEntitySelection.getDefaultEntityName(null, table, null, true),
                   getDefaultViewSuffix());
    }
    setWaitDialogText(Res.format(Res.DEFAULTVIEWFROMTABLEWAIT, table), 0);
    try
    {
      JboView view = new JboView();
      view.setName(viewName);
      viewPkg.addChild(view);
      JboQueryClause query = new JboQueryClause();
      query.setFullSql("SELECT * FROM " + table);
      view.setQueryClause(query);
      view.setExpertMode(true);
      JboAttributeList attrs = new JboAttributeList();
      JboUtil.populateViewAttributeList(app, viewPkg, attrs, app.getConnection().getConnection(),
                                        table, false);
      for (int i = 0; i < attrs.size(); i++)
      {
        view.addAttribute((JboViewAttr)attrs.get(i));
      }
      view.saveObject(true, !bXmlOnly);
      createdViews.add(view);
    }
    catch (Exception e)
    {
      reportError(Res.getString(Res.DEFAULTOBJECTCREATEERROR) + viewName, e);
    }
  }

  /**
   * A view link for each association (made or existing) whose two entities both have a view made
   * here.
   */
  private void createViewLinks()
  {
    ArrayList assocs = new ArrayList(createdAssocs);
    for (int i = 0; i < createdViews.size(); i++)
    {
      JboView view = (JboView)createdViews.get(i);
      JboEntity entity = getSingleEntity(view);
      if (entity == null)
      {
        continue;
      }
      ArrayList ends = entity.getAssociationEndsList();
      for (int j = 0; j < ends.size(); j++)
      {
        JboAssociation assoc = ((JboAssociationEnd)ends.get(j)).getOwningAssociation();
        if (assoc != null && !assocs.contains(assoc))
        {
          assocs.add(assoc);
        }
      }
    }
    for (int i = 0; i < assocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)assocs.get(i);
      JboView srcView = findViewOf(assoc.getSrcEnd().getOwningEntity());
      JboView dstView = findViewOf(assoc.getDstEnd().getOwningEntity());
      if (srcView != null && dstView != null)
      {
        createViewLink(assoc, srcView, dstView);
      }
    }
  }

  private static JboEntity getSingleEntity(JboView view)
  {
    ArrayList usages = view.getUsagesList();
    if (usages.size() != 1)
    {
      return null;
    }
    return ((oracle.jbo.dt.objects.JboEntityUsage)usages.get(0)).getEntity();
  }

  private JboView findViewOf(JboEntity entity)
  {
    for (int i = 0; entity != null && i < createdViews.size(); i++)
    {
      JboView view = (JboView)createdViews.get(i);
      if (getSingleEntity(view) == entity)
      {
        return view;
      }
    }
    return null;
  }

  private void createViewLink(JboAssociation assoc, JboView srcView, JboView dstView)
  {
    JboPackage linkPkg = srcView.getContainer();
    String name = PKEntitySelection.getDefaultViewLinkName(linkPkg, assoc.getName(), VIEW_LINK_SUFFIX);
    setWaitDialogText(Res.getString(Res.VIEWLINKCREATEWAIT), 0);
    try
    {
      JboViewLink link = new JboViewLink();
      link.setName(name);
      linkPkg.addChild(link);
      initViewLinkEnd(link.getSrcEnd(), srcView, assoc.getSrcEnd(), dstView);
      initViewLinkEnd(link.getDstEnd(), dstView, assoc.getDstEnd(), srcView);
      link.setEntityAssociation(assoc);
      link.getSrcEnd().insertIntoOwningView();
      link.getDstEnd().insertIntoOwningView();
      link.saveObject(true, !bXmlOnly);
      createdViewLinks.add(link);
    }
    catch (Exception e)
    {
      reportError(Res.getString(Res.DEFAULTOBJECTCREATEERROR) + name, e);
    }
  }

  private static void initViewLinkEnd(JboViewLinkEnd end, JboView view,
                                      JboAssociationEnd assocEnd, JboView otherView)
  {
    end.setName(view.getName());
    end.setOwningView(view);
    end.setCardinality(assocEnd.getCardinality());
    end.setFinderName(otherView.getName());
    ArrayList viewAttrs = new ArrayList();
    ArrayList entityAttrs = assocEnd.getAttributesList();
    ArrayList attrs = view.getAttributesList();
    for (int i = 0; i < entityAttrs.size(); i++)
    {
      for (int j = 0; j < attrs.size(); j++)
      {
        JboViewAttr viewAttr = (JboViewAttr)attrs.get(j);
        if (viewAttr.getEntityAttr() == (JboAttribute)entityAttrs.get(i))
        {
          viewAttrs.add(viewAttr);
          break;
        }
      }
    }
    end.setAttributesList(viewAttrs);
  }

  /**
   * Gives the module an instance of each view made and of each view link made between them.
   */
  private void fillAppModule(JboAppModule module)
  {
    HashMap refs = new HashMap();
    for (int i = 0; i < createdViews.size(); i++)
    {
      JboView view = (JboView)createdViews.get(i);
      refs.put(view, module.addViewReference(view, view.getName() + "1"));
    }
    for (int i = 0; i < createdViewLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)createdViewLinks.get(i);
      JboViewReference src = (JboViewReference)refs.get(link.getSrcView());
      JboViewReference dst = (JboViewReference)refs.get(link.getDstView());
      if (src == null || dst == null)
      {
        continue;
      }
      // The detail is reached through its own instance of the view.
      JboViewReference detail = module.addViewReference(link.getDstView(),
                                                        link.getDstView().getName() + "Via"
                                                        + link.getName());
      JboViewLinkUsage usage = new JboViewLinkUsage();
      usage.setName(link.getName() + "1");
      usage.setSrcViewRef(src);
      usage.setDstViewRef(detail);
      module.addViewLink(usage);
      usage.setViewLink(link, true);
    }
  }

  /**
   * Saves the new application module.
   */
  protected void saveAppModule(JboAppModule module) throws Exception
  {
    module.saveObject(true, !bXmlOnly);
  }
}
