package oracle.jbo.dt.objects;

import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.VariableManager;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A view: a query over entity usages and its own columns, shown as view attributes. It may extend
 * another view, export methods and interfaces to clients, and carries the accessors of the view
 * links that lead from it.
 */
public class JboView extends JboObject implements JboValidationManager
{
  public static final String VIEW_XML_SUFFIX = "xvo";
  public static final String DOT_VIEW_XML_SUFFIX = "." + VIEW_XML_SUFFIX;

  /** Shared empty list; never added to. */
  public static final List EMPTY_LIST = Collections.EMPTY_LIST;

  public static final String PNAME_extends        = "Extends";
  public static final String PNAME_expertMode     = "ExpertMode";
  public static final String PNAME_ejbFinder      = "EjbFinderView";
  public static final String PNAME_javaFiles      = "JavaFiles";
  public static final String PNAME_defClass       = "DefClass";
  public static final String PNAME_collClass      = "CollClass";
  public static final String PNAME_msgBundle      = "MsgBundleClass";
  public static final String PNAME_varAccessors   = "VarAccessors";
  public static final String PNAME_voMethods      = "ExportedMethods";
  public static final String PNAME_rowMethods     = "ExportedRowMethods";
  public static final String PNAME_rowClientMeths = "RowClientMethods";
  public static final String PNAME_voIntfs        = "ExportedInterfaces";
  public static final String PNAME_rowIntfs       = "ExportedRowInterfaces";
  public static final String PNAME_fetchMode      = "FetchMode";
  public static final String PNAME_fetchSize      = "FetchSize";
  public static final String PNAME_maxFetchSize   = "MaxFetchSize";
  public static final String PNAME_queryHint      = "QueryHint";
  public static final String PNAME_entityImports  = "EntityImports";

  /** The settings (jbo.properties) that hold the tuning of new views, and the fetch modes. */
  public static final String FETCH_MODE_KEY = "jbo.ViewFetchMode";
  public static final String FETCH_SIZE_KEY = "jbo.ViewFetchSize";
  public static final String MAX_FETCH_KEY = "jbo.ViewMaxFetchSize";
  public static final String QUERY_HINT_KEY = "jbo.ViewQueryHint";
  public static final String FETCH_AS_NEEDED = "AsNeeded";
  public static final String FETCH_ALL = "AllAtOnce";

  protected ArrayList usages = new ArrayList();
  protected ArrayList vlAccessors = new ArrayList();
  protected ArrayList validators = new ArrayList();
  protected JboQueryClause queryClause;
  /** The query's bind variables. */
  protected JboVariableManager variableManager = new JboVariableManager(this);
  protected boolean bExpertMode;
  protected boolean bEjbFinderView;
  protected boolean bJavaFiles;
  protected boolean bMsgBundleGenerated;
  /** Whether the view object class has the accessors of the bind variables. */
  protected boolean bVarAccessors;

  protected JboView superView;
  protected String  superViewName;

  /** Tuning: how rows are fetched, in batches of fetchSize, at most maxFetchSize (-1: all). */
  protected String fetchMode = FETCH_AS_NEEDED;
  protected int fetchSize = 1;
  protected int maxFetchSize = -1;
  protected String queryHint;
  /** The subtypes of the view's entities it may use polymorphically (JboOwnedReference). */
  protected ArrayList entityImports = new ArrayList();

  /** Client export: the methods and the interfaces exported, and those dropped since the last save. */
  protected ArrayList mVOExportedMethods = new ArrayList();
  protected ArrayList mDeletedVOExportedMethods = new ArrayList();
  protected ArrayList mRowExportedMethods = new ArrayList();
  protected ArrayList mDeletedRowExportedMethods = new ArrayList();
  protected ArrayList mRowClientMethods = new ArrayList();
  protected ArrayList mDeletedRowClientMethods = new ArrayList();
  protected ArrayList mExportedInterfaceBases = new ArrayList();
  protected ArrayList mDeletedExportedInterfaceBases = new ArrayList();
  protected ArrayList mExportedRowInterfaceBases = new ArrayList();
  protected ArrayList mDeletedExportedRowInterfaceBases = new ArrayList();

  /** The generated client proxy classes, as the proxy generators keep them. */
  protected Object jotClientVOClass;
  protected Object jotClientRowClass;

  public JboView()
  {
  }

  //---
  //--- Type information
  //---

  public static String getTypeName()
  {
    return Res.getString(Res.VIEW_NAME);
  }

  public static String getEJBTypeName()
  {
    return Res.getString(Res.VALUE_COLLECTION_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }

  public static String getImageLoc()
  {
    return "viewObject.png";
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getXMLElementTag()
  {
    return "ViewObject";
  }

  public static String getViewCollSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_COLL_SUFFIX_KEY, JboFileUtil.CollKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getViewRowSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_ROW_SUFFIX_KEY, JboFileUtil.ViewRowKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getViewDefSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_DEF_SUFFIX_KEY, JboFileUtil.DefKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getViewMsgBundleSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_MSG_SUFFIX_KEY, JboFileUtil.MsgBundleKeyWord);
  }

  public static String getViewRowExportIntfSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_ROW_INTF_SUFFIX_KEY, JboFileUtil.ViewRowKeyWord);
  }

  public static String getViewCollExportIntfSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_COLL_INTF_SUFFIX_KEY, JboFileUtil.CollKeyWord);
  }

  public static String getViewRowClientSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_ROW_CLIENT_SUFFIX_KEY, JboFileUtil.ViewRowKeyWord + JboFileUtil.ClientKeyWord);
  }

  public static String getViewCollClientSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.VO_COLL_CLIENT_SUFFIX_KEY, JboFileUtil.ClientKeyWord);
  }

  /**
   * Creates in the package a view that shows every attribute of the entity through one entity
   * usage, and saves it.
   */
  public static void createDefaultView(JboPackage pPackage, JboEntity pEntity, String pViewName)
  {
    JboView lView = new JboView();
    lView.setName(pViewName);
    lView.bEjbFinderView = pEntity.isEntityFacade();
    lView.queryClause = new JboQueryClause();
    pPackage.addChild(lView);
    JboEntityUsage lUsage = new JboEntityUsage(lView, pEntity);
    lUsage.setName(pEntity.getName());
    lView.addEntityUsage(lUsage);
    ArrayList lAttrs = pEntity.getExtendedAttributesList();
    for (int i = 0; i < lAttrs.size(); i++)
    {
      if (lAttrs.get(i) instanceof JboEntityAttr)
      {
        JboViewAttr lAttr = new JboViewAttr((JboEntityAttr)lAttrs.get(i));
        lAttr.setOwningUsage(lUsage);
        lView.addAttribute(lAttr, lView.getViewAttrSize(), lUsage);
      }
    }
    lView.saveObject(true, true);
  }

  //---
  //--- Query
  //---

  public JboQueryClause getQueryClause()
  {
    return queryClause;
  }

  public void setQueryClause(JboQueryClause pQuery)
  {
    queryClause = pQuery;
    setDirty(true);
  }

  /**
   * The statement of the view: the hand-written one, else the one built from the entity usages,
   * the attributes and the clauses; null without a query clause.
   */
  public String getQuery()
  {
    if (queryClause == null)
      return null;
    if (queryClause.getFullSql() != null)
      return queryClause.getFullSql();
    return queryClause.getFullSql(getExtendedUsagesList(), (JboAttributeList)getMergedAttributesList(), false, getApplication());
  }

  public boolean isExpertMode()
  {
    return bExpertMode;
  }

  /**
   * Switches expert mode (the query is edited as text); the dependent objects may veto.
   */
  public void setExpertMode(boolean pExpert)
  {
    if (pExpert == bExpertMode)
      return;
    if (mChangeMulticaster != null)
    {
      try
      {
        mChangeMulticaster.dispatchChangeExpertModeQuery(this);
      }
      catch (VetoException e)
      {
        throw new JboVetoException(this, e.getVetoMessage());
      }
    }
    bExpertMode = pExpert;
    setDirty(true);
  }

  public boolean isEjbFinderView()
  {
    return bEjbFinderView;
  }

  public void setEjbFinderView(boolean pFinder)
  {
    bEjbFinderView = pFinder;
    setDirty(true);
  }

  /**
   * Has the database check the view's query (it is prepared, not run).
   *
   * @return the failure, or null when the query is accepted
   */
  public Exception testSQL()
  {
    String lQuery = getQuery();
    if (lQuery == null || lQuery.trim().length() == 0)
      return new JboException(Res.getString(Res.TEST_SQL_NO_QUERY_CLAUSE), this, null);
    JboApplication lApp = getApplication();
    JboConnection lConn = (lApp != null) ? lApp.getConnection() : null;
    Connection lDb = (lConn != null) ? lConn.getConnection() : null;
    if (lDb == null)
      return new JboException(Res.getString(Res.NO_CONNECTION_ERROR), this, null);
    try
    {
      PreparedStatement lStmt = lDb.prepareStatement(lQuery);
      try
      {
        lStmt.getMetaData();
      }
      finally
      {
        lStmt.close();
      }
      return null;
    }
    catch (SQLException e)
    {
      return e;
    }
  }

  //---
  //--- Super view
  //---

  public Object getExtends()
  {
    return superView;
  }

  public JboView getSuperView()
  {
    return superView;
  }

  public String getSuperObjectName()
  {
    return (superView != null) ? superView.getFullName() : superViewName;
  }

  public void setSuperObjectName(String fullName)
  {
    setSuperObject((fullName == null || fullName.length() == 0 || getApplication() == null)
                   ? null : (JboView)getApplication().findObjectByName(fullName));
  }

  /**
   * Makes the view extend another one (null: none); a view cannot extend itself or a view that
   * extends it.
   */
  public void setSuperObject(JboView pSuper)
  {
    if (pSuper == superView)
      return;
    for (JboView v = pSuper; v != null; v = v.superView)
    {
      if (v == this)
        throw new JboException(Res.getString(Res.RECURSIVE_SUPERCLASS), this, null);
    }
    if (mChangeMulticaster != null)
    {
      try
      {
        mChangeMulticaster.dispatchSetSuperObjectQuery(this, pSuper);
      }
      catch (VetoException e)
      {
        throw new JboVetoException(this, e.getVetoMessage());
      }
    }
    if (superView != null)
      removeReference(superView);
    superView = pSuper;
    superViewName = (pSuper != null) ? pSuper.getFullName() : null;
    if (pSuper != null)
      addReference(pSuper);
    setDirty(true);
  }

  //---
  //--- Tuning and subtypes
  //---

  /**
   * Takes the tuning of a new view from the settings.
   */
  public void setDefaultTuning()
  {
    setTuning(JboUtil.getJboProperty(FETCH_MODE_KEY, FETCH_AS_NEEDED),
              JboUtil.getJboPropertyInt(FETCH_SIZE_KEY, 1), JboUtil.getJboPropertyInt(MAX_FETCH_KEY, -1),
              JboUtil.getJboProperty(QUERY_HINT_KEY, ""));
  }

  public void setTuning(String pFetchMode, int pFetchSize, int pMaxFetchSize, String pQueryHint)
  {
    fetchMode = FETCH_ALL.equals(pFetchMode) ? FETCH_ALL : FETCH_AS_NEEDED;
    fetchSize = pFetchSize;
    maxFetchSize = pMaxFetchSize;
    queryHint = (pQueryHint != null && pQueryHint.trim().length() > 0) ? pQueryHint.trim() : null;
    setDirty(true);
  }

  public String getFetchMode()
  {
    return fetchMode;
  }

  public int getFetchSize()
  {
    return fetchSize;
  }

  public int getMaxFetchSize()
  {
    return maxFetchSize;
  }

  public String getQueryHint()
  {
    return queryHint;
  }

  public ArrayList getEntityImports()
  {
    return entityImports;
  }

  public void setEntityImports(List pImports)
  {
    entityImports = (pImports != null) ? new ArrayList(pImports) : new ArrayList();
    for (int i = 0; i < entityImports.size(); i++)
      ((JboOwnedReference)entityImports.get(i)).setOwningObject(this);
    setDirty(true);
  }

  //---
  //--- Entity usages
  //---

  public ArrayList getUsagesList()
  {
    return usages;
  }

  /**
   * The entity usages of the super views followed by the view's own.
   */
  public ArrayList getExtendedUsagesList()
  {
    ArrayList lList = (superView != null) ? superView.getExtendedUsagesList() : new ArrayList();
    lList.addAll(usages);
    return lList;
  }

  public JboEntityUsage findEntityUsage(String pName)
  {
    ArrayList lUsages = getExtendedUsagesList();
    for (int i = 0; i < lUsages.size(); i++)
    {
      JboEntityUsage lUsage = (JboEntityUsage)lUsages.get(i);
      if (pName.equals(lUsage.getName()))
        return lUsage;
    }
    return null;
  }

  /**
   * Adds an entity usage; its name is made unique among the view's children.
   */
  public void addEntityUsage(JboEntityUsage pUsage)
  {
    if (usages.contains(pUsage))
      return;
    pUsage.setOwningView(this);
    String lName = (pUsage.getName() != null) ? pUsage.getName()
                   : (pUsage.getEntity() != null) ? pUsage.getEntity().getName() : "Usage";
    pUsage.setName(getUniqueChildName(lName));
    if (pUsage.getEntity() != null)
      addReference(pUsage.getEntity());
    usages.add(pUsage);
    setDirty(true);
  }

  /**
   * Removes an entity usage and turns the attributes mapped through it into plain attributes.
   */
  public void removeEntityUsage(JboEntityUsage pUsage)
  {
    if (!usages.remove(pUsage))
      return;
    for (int i = 0; i < attrs.size(); i++)
    {
      JboViewAttr lAttr = (JboViewAttr)attrs.get(i);
      if (lAttr.getOwningUsage() == pUsage)
      {
        lAttr.setOwningUsage(null);
        lAttr.setEntityAttr(null);
      }
    }
    boolean lStillUsed = false;
    for (int i = 0; i < usages.size(); i++)
      lStillUsed |= ((JboEntityUsage)usages.get(i)).getEntity() == pUsage.getEntity();
    if (!lStillUsed && pUsage.getEntity() != null)
      removeReference(pUsage.getEntity());
    setDirty(true);
  }

  /**
   * Joins a usage to the first usage before it whose entity an association links to its entity:
   * the usage gets that usage as its source and its entity's end of the association.
   */
  public void joinEntityUsage(JboEntityUsage pUsage)
  {
    ArrayList lUsages = getExtendedUsagesList();
    for (int i = 0; i < lUsages.size() && lUsages.get(i) != pUsage; i++)
    {
      JboEntityUsage lSrc = (JboEntityUsage)lUsages.get(i);
      ArrayList lEnds = new ArrayList();
      pUsage.findAllRelatedAssociationEnds(lSrc.getEntity(), lEnds);
      if (!lEnds.isEmpty())
      {
        pUsage.setSrcUsage(lSrc);
        pUsage.setAssociationEnd((JboAssociationEnd)lEnds.get(0));
        return;
      }
    }
  }

  /**
   * The join conditions of the joined usages, from their associations: each attribute of the
   * source usage's end equals the paired attribute of the usage's end (Dept.DEPTNO = Emp.DEPTNO),
   * joined by AND; "" when no usage is joined.
   */
  public String getJoinWhereClause()
  {
    StringBuffer lWhere = new StringBuffer();
    ArrayList lUsages = getExtendedUsagesList();
    for (int i = 0; i < lUsages.size(); i++)
    {
      JboEntityUsage lUsage = (JboEntityUsage)lUsages.get(i);
      JboAssociationEnd lEnd = lUsage.getAssociationEnd();
      if (!lUsages.contains(lUsage.getSrcUsage()) || lEnd == null || lEnd.getOtherEnd() == null)
        continue;
      ArrayList lAttrs = lEnd.getAttributesList();
      ArrayList lSrcAttrs = lEnd.getOtherEnd().getAttributesList();
      for (int j = 0; j < lAttrs.size() && j < lSrcAttrs.size(); j++)
      {
        if (lWhere.length() > 0)
          lWhere.append(" AND ");
        lWhere.append(lUsage.getSrcUsage().getName()).append('.')
              .append(((JboDatabaseAttr)lSrcAttrs.get(j)).getColumnName()).append(" = ")
              .append(lUsage.getName()).append('.').append(((JboDatabaseAttr)lAttrs.get(j)).getColumnName());
      }
    }
    return lWhere.toString();
  }

  /**
   * After the usages changed: a WHERE clause that is empty or still the join clause it was
   * (pOldJoin) becomes the join clause of the usages now; one typed by hand stays.
   */
  public void updateJoinWhereClause(String pOldJoin)
  {
    if (queryClause == null)
      queryClause = new JboQueryClause();
    String lWhere = queryClause.getWhereClause();
    if (lWhere == null || lWhere.trim().length() == 0 || lWhere.trim().equals(pOldJoin))
    {
      String lJoin = getJoinWhereClause();
      queryClause.setWhereClause((lJoin.length() > 0) ? lJoin : null);
      setDirty(true);
    }
  }

  /**
   * The associations of the view's entities: with pSource those where an entity of the view is at
   * the source end, else those where it is at the destination end.
   */
  public ArrayList getEntityAssocsList(boolean pSource)
  {
    ArrayList lList = new ArrayList();
    ArrayList lUsages = getExtendedUsagesList();
    for (int i = 0; i < lUsages.size(); i++)
    {
      JboEntity lEntity = ((JboEntityUsage)lUsages.get(i)).getEntity();
      if (lEntity == null)
        continue;
      ArrayList lEnds = lEntity.getAssociationEndsList();
      for (int j = 0; j < lEnds.size(); j++)
      {
        JboAssociationEnd lEnd = (JboAssociationEnd)lEnds.get(j);
        JboAssociation lAssoc = lEnd.getOwningAssociation();
        if (lAssoc != null && lEnd.isSource() == pSource && !lList.contains(lAssoc))
          lList.add(lAssoc);
      }
    }
    return lList;
  }

  //---
  //--- Attributes
  //---

  public ArrayList getAttributesList()
  {
    return attrs;
  }

  public JboViewAttr[] getAttributes()
  {
    ArrayList lList = getMergedAttributesList();
    return (JboViewAttr[])lList.toArray(new JboViewAttr[lList.size()]);
  }

  public int getViewAttrSize()
  {
    return attrs.size();
  }

  public JboViewAttr getViewAttr(int pIndex)
  {
    return (JboViewAttr)attrs.get(pIndex);
  }

  /**
   * The attributes of the super views followed by the view's own; an own attribute replaces a
   * super attribute of the same name.
   */
  public ArrayList getMergedAttributesList()
  {
    ArrayList lList = (superView != null) ? superView.getMergedAttributesList() : new JboAttributeList();
    for (int i = 0; i < attrs.size(); i++)
    {
      JboAttribute lAttr = (JboAttribute)attrs.get(i);
      Object lSuper = JboAttributeList.findObjectByName(lList, lAttr.getName());
      if (lSuper != null)
        lList.set(lList.indexOf(lSuper), lAttr);
      else
        lList.add(lAttr);
    }
    return lList;
  }

  public ArrayList getExtendedAttributesList()
  {
    return getMergedAttributesList();
  }

  /**
   * The merged attribute list; pRetrieveChildDetails is accepted for the callers that ask the
   * details of child objects, which view attributes do not have.
   */
  public ArrayList getExtendedAttributesList(boolean pRetrieveChildDetails)
  {
    return getMergedAttributesList();
  }

  /**
   * An attribute or entity usage of the view by name, or null.
   */
  public Object findContainedObjectByName(String pName)
  {
    Object lObj = JboAttributeList.findObjectByName(getMergedAttributesList(), pName);
    if (lObj == null)
      lObj = findEntityUsage(pName);
    return lObj;
  }

  protected ArrayList getChildObjects()
  {
    ArrayList lList = new ArrayList(attrs);
    lList.addAll(usages);
    return lList;
  }

  /**
   * Adds an attribute at a position (past the end: at the end), mapped through the entity usage
   * when one is given.
   *
   * @throws JboException when the view already has a child of that name
   */
  public void addAttribute(JboViewAttr pAttr, int pIndex, JboEntityUsage pUsage)
  {
    adoptAttribute(pAttr);
    if (pUsage != null)
    {
      if (!usages.contains(pUsage))
        addEntityUsage(pUsage);
      pAttr.setOwningUsage(pUsage);
    }
    attrs.add(Math.max(0, Math.min(pIndex, attrs.size())), pAttr);
    setDirty(true);
  }

  public void addAttribute(JboViewAttr pAttr)
  {
    addAttribute(pAttr, attrs.size(), pAttr.getOwningUsage());
  }

  public void changeAttributeQuery(JboViewAttr pAttr) throws VetoException
  {
    getChangeMulticaster().dispatchAttributeChangeQuery(pAttr);
  }

  //---
  //--- View link accessors
  //---

  public ArrayList getViewLinkAccessorsList()
  {
    return vlAccessors;
  }

  /**
   * Records a view link end of this view; the accessor it gives is named by the other end's
   * finder name.
   */
  public void addViewLinkAccessor(JboViewLinkEnd pEnd)
  {
    if (!vlAccessors.contains(pEnd))
      vlAccessors.add(pEnd);
  }

  /**
   * Drops the accessor of that name.
   */
  public void removeViewLinkAccessor(String pName)
  {
    for (int i = vlAccessors.size() - 1; i >= 0; i--)
    {
      JboViewLinkEnd lOther = ((JboViewLinkEnd)vlAccessors.get(i)).getOtherEnd();
      if (lOther != null && pName != null && pName.equals(lOther.getFinderName()))
        vlAccessors.remove(i);
    }
  }

  //---
  //--- Java files
  //---

  public boolean isJavaGenerated()
  {
    return bJavaFiles;
  }

  public void setJavaGenerated(boolean pGenerate)
  {
    bJavaFiles = pGenerate;
    setDirty(true);
  }

  public boolean isClassGenerated()
  {
    return bJavaFiles;
  }

  public void setClassGenerated(boolean pGenerate)
  {
    setJavaGenerated(pGenerate);
  }

  /**
   * The class is the view row class, the collection class the view object class.
   */
  protected String[] getBaseClass(int pWhich)
  {
    if (pWhich == CLASS)
      return new String[] { "VORow", JboBaseClasses.ViewRowBase };
    if (pWhich == DEF_CLASS)
      return new String[] { "VODef", JboBaseClasses.VIEW_RUNTIME_DEF.getName() };
    return new String[] { "VOObject", JboBaseClasses.ViewObjBase };
  }

  public boolean getGenerateVariableAccessors()
  {
    return bVarAccessors;
  }

  public void setGenerateVariableAccessors(boolean pGenerate)
  {
    bVarAccessors = pGenerate;
    setDirty(true);
  }

  /**
   * The view object class also gets the accessors of the bind variables, or loses them.
   */
  protected void generateJavaFiles()
  {
    super.generateJavaFiles();
    Object lClass = (SysIde.getInstance() != null && SysIde.getInstance().isJavaGenSupported() && getApplication() != null
                     && getSourcePathURL() != null) ? getJavaCollClass() : null;
    if (lClass == null)
      return;
    JboVariableHelper.addVariableAccessors(this, lClass, getJavaUtil().getFileFromClass(lClass));
    commitJavaClass(lClass);
  }

  public boolean isMsgBundleClassGenerated()
  {
    return bMsgBundleGenerated;
  }

  public void setGenerateMsgBundleClass(boolean pGenerate)
  {
    bMsgBundleGenerated = pGenerate;
    setDirty(true);
  }

  /**
   * As for entities, the "class" is the row class and the "collection class" the view object
   * class.
   */
  protected String getImplClassSuffix()
  {
    return getViewRowSuffix(getApplication());
  }

  protected String getDefClassSuffix()
  {
    return getViewDefSuffix(getApplication());
  }

  protected String getCollClassSuffix()
  {
    return getViewCollSuffix(getApplication());
  }

  /**
   * The full name of the view object class.
   */
  public String getFullClassName()
  {
    return getFullName() + getCollClassSuffix();
  }

  public String getFullMsgBundleClassName()
  {
    return getFullName() + getViewMsgBundleSuffix(getApplication());
  }

  public URL getMsgBundleJavaFileURL()
  {
    return isMsgBundleClassGenerated() ? getJavaURL(getName() + getViewMsgBundleSuffix(getApplication())) : null;
  }

  public Object getJavaMsgBundleClass()
  {
    URL lURL = getMsgBundleJavaFileURL();
    return (lURL != null) ? JboFileUtil.getJavaClass(getApplication(), lURL, getFullMsgBundleClassName()) : null;
  }

  public String getCollSuperClassName()
  {
    return JboBaseClasses.ViewObjBase;
  }

  public String getRowSuperClassName()
  {
    return JboBaseClasses.ViewRowBase;
  }

  public void updateNodeJavaFilesGenerated()
  {
    if (getSysJboObject() != null)
      getSysJboObject().createJboNode(true, true);
  }

  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  //---
  //--- Client export: names
  //---

  /**
   * The package of the exported interfaces: the "common" sub package, unless the project names
   * another one.
   */
  public String getExportIntfPackageName()
  {
    return JboFileUtil.getSubPackage(JboFileUtil.addSubPackage(getPackageName(), JboConfigFile.COMMON_SUBPACKAGE),
                                     JboFileUtil.EXPORT_INTF_PACKAGE_KEY);
  }

  /**
   * The package of the client proxies: the "client" sub package, unless the project names another
   * one.
   */
  public String getClientProxyPackageName()
  {
    return JboFileUtil.getSubPackage(JboFileUtil.addSubPackage(getPackageName(), "client"),
                                     JboFileUtil.CLIENT_PROXY_PACKAGE_KEY);
  }

  public String getVOExportIntfClassName()
  {
    return getName() + getViewCollExportIntfSuffix(getApplication());
  }

  public String getFullVOExportIntfClassName()
  {
    return getExportIntfPackageName() + "." + getVOExportIntfClassName();
  }

  public String getVOExportIntfSuperClassName()
  {
    return JboBaseClasses.VIEW_RUNTIME_VO_INTF.getName();
  }

  public String getRowExportIntfClassName()
  {
    return getName() + getViewRowExportIntfSuffix(getApplication());
  }

  public String getFullRowExportIntfClassName()
  {
    return getExportIntfPackageName() + "." + getRowExportIntfClassName();
  }

  public String getRowExportIntfSuperClassName()
  {
    return JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName();
  }

  public String getClientVOClassName()
  {
    return getName() + getViewCollClientSuffix(getApplication());
  }

  public String getFullClientVOClassName()
  {
    return getClientProxyPackageName() + "." + getClientVOClassName();
  }

  public String getClientVOSuperClassName()
  {
    return JboBaseClasses.VIEW_RUNTIME_CLIENT_SUPERCLASS.getName();
  }

  public String getClientRowClassName()
  {
    return getName() + getViewRowClientSuffix(getApplication());
  }

  public String getFullClientRowClassName()
  {
    return getClientProxyPackageName() + "." + getClientRowClassName();
  }

  public String getClientRowSuperClassName()
  {
    return JboBaseClasses.VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS.getName();
  }

  private URL getFileURLOf(String pPackage, String pClassName)
  {
    return JboFileUtil.getFileURL(getSourcePathURL(), pPackage, pClassName, "java");
  }

  public URL getVOExportIntfFileURL()
  {
    return hasVOExportedMethods() ? getFileURLOf(getExportIntfPackageName(), getVOExportIntfClassName()) : null;
  }

  public URL getRowExportIntfFileURL()
  {
    return hasRowExportClientMethods() ? getFileURLOf(getExportIntfPackageName(), getRowExportIntfClassName()) : null;
  }

  public URL getClientVOFileURL()
  {
    return isClientProxyNeeded() ? getFileURLOf(getClientProxyPackageName(), getClientVOClassName()) : null;
  }

  public URL getClientRowFileURL()
  {
    return isClientRowProxyNeeded() ? getFileURLOf(getClientProxyPackageName(), getClientRowClassName()) : null;
  }

  private Object getJavaClassOf(URL pURL, String pFullName)
  {
    return (pURL != null) ? JboFileUtil.getJavaClass(getApplication(), pURL, pFullName) : null;
  }

  public Object getJavaVOExportIntfClass()
  {
    return getJavaClassOf(getVOExportIntfFileURL(), getFullVOExportIntfClassName());
  }

  public Object getJavaRowExportIntfClass()
  {
    return getJavaClassOf(getRowExportIntfFileURL(), getFullRowExportIntfClassName());
  }

  public Object getJavaClientVOClass()
  {
    return getJavaClassOf(getClientVOFileURL(), getFullClientVOClassName());
  }

  public Object getJavaClientRowClass()
  {
    return getJavaClassOf(getClientRowFileURL(), getFullClientRowClassName());
  }

  //---
  //--- Client export: methods and interfaces
  //---

  public boolean hasVOExportedMethods()
  {
    return !mVOExportedMethods.isEmpty() || !mExportedInterfaceBases.isEmpty();
  }

  public boolean hasRowExportClientMethods()
  {
    return !mRowExportedMethods.isEmpty() || !mRowClientMethods.isEmpty() || !mExportedRowInterfaceBases.isEmpty();
  }

  public boolean isClientProxyNeeded()
  {
    return hasVOExportedMethods();
  }

  public boolean isClientRowProxyNeeded()
  {
    return hasRowExportClientMethods();
  }

  /**
   * The exported methods of the view object class; those kept by name become its methods of that
   * name once the class can be read.
   */
  public ArrayList getVOExportedMethodsList()
  {
    return resolveMethodNames(mVOExportedMethods, true);
  }

  public List getDeletedVOExportedMethodsList()
  {
    return mDeletedVOExportedMethods;
  }

  /**
   * The exported methods of the view row class, resolved as getVOExportedMethodsList's.
   */
  public ArrayList getRowExportedMethodsList()
  {
    return resolveMethodNames(mRowExportedMethods, false);
  }

  /**
   * Saves the view; a changed view that exports methods also gets its client interfaces and client
   * proxy classes written, where the IDE writes Java files.
   */
  public void saveObject(boolean force, boolean saveJava)
  {
    boolean lChanged = force || isDirty();
    super.saveObject(force, saveJava);
    if (!lChanged || isReadOnly() || SysIde.getInstance() == null || !SysIde.getInstance().isJavaGenSupported())
      return;
    if (hasVOExportedMethods())
      JboProxyCodeGenerator.generateClientFiles(new JboViewProxyImpl(this));
    if (hasRowExportClientMethods())
      JboProxyCodeGenerator.generateClientFiles(new JboViewRowProxyImpl(this));
  }

  public List getDeletedRowExportedMethodsList()
  {
    return mDeletedRowExportedMethods;
  }

  public ArrayList getRowClientMethodsList()
  {
    return resolveMethodNames(mRowClientMethods, false);
  }

  public List getDeletedRowClientMethodsList()
  {
    return mDeletedRowClientMethods;
  }

  /**
   * Replaces a list; the entries no longer in it are recorded as deleted, so the generated code
   * can drop them.
   */
  private static ArrayList replaceList(ArrayList pOld, List pNew, ArrayList pDeleted)
  {
    ArrayList lNew = (pNew != null) ? new ArrayList(pNew) : new ArrayList();
    for (int i = 0; i < pOld.size(); i++)
    {
      Object lEntry = pOld.get(i);
      if (!lNew.contains(lEntry) && !pDeleted.contains(lEntry))
        pDeleted.add(lEntry);
    }
    pDeleted.removeAll(lNew);
    return lNew;
  }

  public void setVOExportedMethodsList(List pMethods)
  {
    mVOExportedMethods = replaceList(mVOExportedMethods, pMethods, mDeletedVOExportedMethods);
    setDirty(true);
  }

  public void setRowExportedMethodsList(ArrayList pMethods)
  {
    mRowExportedMethods = replaceList(mRowExportedMethods, pMethods, mDeletedRowExportedMethods);
    setDirty(true);
  }

  public void setRowClientMethodsList(ArrayList pMethods)
  {
    mRowClientMethods = replaceList(mRowClientMethods, pMethods, mDeletedRowClientMethods);
    setDirty(true);
  }

  public List getExportedInterfaceBaseNames()
  {
    return mExportedInterfaceBases;
  }

  public void setExportedInterfaceBaseNames(List pNames)
  {
    mExportedInterfaceBases = replaceList(mExportedInterfaceBases, pNames, mDeletedExportedInterfaceBases);
    setDirty(true);
  }

  public List getExportedRowInterfaceBaseNames()
  {
    return mExportedRowInterfaceBases;
  }

  public void setExportedRowInterfaceBaseNames(List pNames)
  {
    mExportedRowInterfaceBases = replaceList(mExportedRowInterfaceBases, pNames, mDeletedExportedRowInterfaceBases);
    setDirty(true);
  }

  /**
   * The interfaces the view may export: those the super views export.
   */
  public List getExportableInterfaceBaseNames()
  {
    ArrayList lList = new ArrayList();
    for (JboView v = superView; v != null; v = v.superView)
    {
      lList.addAll(v.mExportedInterfaceBases);
      if (v.hasVOExportedMethods())
        lList.add(v.getFullVOExportIntfClassName());
    }
    return lList;
  }

  public List getExportableRowInterfaceBaseNames()
  {
    ArrayList lList = new ArrayList();
    for (JboView v = superView; v != null; v = v.superView)
    {
      lList.addAll(v.mExportedRowInterfaceBases);
      if (v.hasRowExportClientMethods())
        lList.add(v.getFullRowExportIntfClassName());
    }
    return lList;
  }

  /**
   * Whether the view row class is generated, so it has methods to export.
   */
  public boolean hasRowExportableJavaFile()
  {
    return isClassGenerated();
  }

  /**
   * The methods of the generated view row class that may be exported (isMethodExportable); without
   * pIncludeAccessors the attribute getters and setters are left out.
   */
  public ArrayList getRowExportableMethods(boolean pIncludeAccessors)
  {
    ArrayList lList = new ArrayList();
    URL lURL = getJavaFileURL();
    Object lClass = (lURL != null) ? JboFileUtil.getJavaClass(getApplication(), lURL, getFullName() + getImplClassSuffix()) : null;
    if (lClass == null)
      return lList;
    ArrayList lMethods = getJavaUtil().getClassDeclaredMethods(lClass);
    for (int i = 0; lMethods != null && i < lMethods.size(); i++)
    {
      Object lMethod = lMethods.get(i);
      if (!getJavaUtil().isMethodExportable(getApplication(), lMethod, true))
        continue;
      if (!pIncludeAccessors && isAttributeMethod(lMethod))
        continue;
      lList.add(lMethod);
    }
    return lList;
  }

  /**
   * Whether the method is the getter or setter of one of the view's attributes.
   */
  public boolean isAttributeMethod(Object pMethod)
  {
    String lName = getJavaUtil().getMethodName(pMethod);
    if (lName == null || lName.length() <= 3 || !(lName.startsWith("get") || lName.startsWith("set")))
      return false;
    return JboAttributeList.findObjectByName(getMergedAttributesList(), lName.substring(3)) != null;
  }

  //---
  //--- Validation and dependencies
  //---

  public boolean isAttributeReferenced(JboAttribute pAttr)
  {
    for (int i = 0; i < attrs.size(); i++)
    {
      if (((JboViewAttr)attrs.get(i)).getEntityAttr() == pAttr)
        return true;
    }
    return false;
  }

  //---
  //--- Validators
  //---

  public boolean canAcceptValidators()
  {
    return true;
  }

  public int getValidatorsCount()
  {
    return validators.size();
  }

  public void setValidatorsList(ArrayList al)
  {
    validators = (al != null) ? al : new ArrayList();
    setDirty(true);
  }

  public ArrayList getValidatorsList()
  {
    return validators;
  }

  public JboValidator getValidator(int index)
  {
    return (JboValidator)validators.get(index);
  }

  public JboValidator[] getValidators()
  {
    return (JboValidator[])validators.toArray(new JboValidator[validators.size()]);
  }

  public void addValidator(JboValidator v)
  {
    validators.add(v);
    setDirty(true);
  }

  public void addValidator(JboValidator v, int i)
  {
    validators.add(i, v);
    setDirty(true);
  }

  public void replaceValidator(JboValidator oldV, JboValidator newV)
  {
    int i = validators.indexOf(oldV);
    if (i >= 0)
    {
      validators.set(i, newV);
      setDirty(true);
    }
  }

  public void removeValidatorAt(int i)
  {
    validators.remove(i);
    setDirty(true);
  }

  public void removeValidator(JboValidator v)
  {
    if (validators.remove(v))
      setDirty(true);
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_extends, getSuperObjectName());
    writeBoolean(writer, PNAME_expertMode, bExpertMode);
    writeBoolean(writer, PNAME_ejbFinder, bEjbFinderView);
    writeBoolean(writer, PNAME_javaFiles, bJavaFiles);
    writeBoolean(writer, PNAME_defClass, bDefClassGenerated);
    writeBoolean(writer, PNAME_collClass, bCollClassGenerated);
    writeBoolean(writer, PNAME_msgBundle, bMsgBundleGenerated);
    writeBoolean(writer, PNAME_varAccessors, bVarAccessors);
    if (queryClause != null)
      queryClause.writeContents(writer);
    if (!FETCH_AS_NEEDED.equals(fetchMode))
      writer.writeString(PNAME_fetchMode, fetchMode);
    if (fetchSize != 1)
      writer.writeInt(PNAME_fetchSize, fetchSize);
    if (maxFetchSize != -1)
      writer.writeInt(PNAME_maxFetchSize, maxFetchSize);
    writer.writeString(PNAME_queryHint, queryHint);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < usages.size(); i++)
      ((JboEntityUsage)usages.get(i)).writeObject(writer);
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).writeObject(writer);
    variableManager.writeVariables(writer);
    if (!entityImports.isEmpty())
    {
      writer.beginChild(PNAME_entityImports);
      for (int i = 0; i < entityImports.size(); i++)
        ((JboNamedObject)entityImports.get(i)).writeObject(writer);
      writer.endChild();
    }
    writeNames(writer, PNAME_voIntfs, mExportedInterfaceBases);
    writeNames(writer, PNAME_rowIntfs, mExportedRowInterfaceBases);
    writeNames(writer, PNAME_voMethods, methodNames(mVOExportedMethods));
    writeNames(writer, PNAME_rowMethods, methodNames(mRowExportedMethods));
    writeNames(writer, PNAME_rowClientMeths, methodNames(mRowClientMethods));
    JboAttribute.writeValidators(writer, validators);
  }

  public VariableManager getVariableManager()
  {
    return variableManager;
  }

  private static void writeNames(DefWriter pWriter, String pName, List pNames)
  {
    if (!pNames.isEmpty())
      pWriter.writeStringArray(pName, (String[])pNames.toArray(new String[pNames.size()]));
  }

  /**
   * Exported methods are kept as method objects of the IDE, or as their names while the Java class
   * has not been read.
   */
  private ArrayList methodNames(ArrayList pMethods)
  {
    ArrayList lNames = new ArrayList(pMethods.size());
    for (int i = 0; i < pMethods.size(); i++)
    {
      Object lMethod = pMethods.get(i);
      lNames.add((lMethod instanceof String || SysIde.getInstance() == null) ? String.valueOf(lMethod)
                 : getJavaUtil().getMethodName(lMethod));
    }
    return lNames;
  }

  private static ArrayList readNames(DefElement pElem, String pName)
  {
    ArrayList lList = JboKey.readNameList(pElem, pName);
    return (lList != null) ? lList : new ArrayList();
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    superViewName = elem.readString(PNAME_extends);
    bExpertMode = elem.readBoolean(PNAME_expertMode, false);
    bEjbFinderView = elem.readBoolean(PNAME_ejbFinder, false);
    bJavaFiles = elem.readBoolean(PNAME_javaFiles, false);
    bDefClassGenerated = elem.readBoolean(PNAME_defClass, false);
    bCollClassGenerated = elem.readBoolean(PNAME_collClass, false);
    bMsgBundleGenerated = elem.readBoolean(PNAME_msgBundle, false);
    // switched off by the copy from the view's editor: the next save takes them out of the class
    boolean lVarAccessors = bVarAccessors;
    bVarAccessors = elem.readBoolean(PNAME_varAccessors, false);
    if (lVarAccessors && !bVarAccessors)
      variableManager.setDeleteAllAccessors(true);
    queryClause = new JboQueryClause();
    queryClause.readContents(elem);
    fetchMode = FETCH_ALL.equals(elem.readString(PNAME_fetchMode)) ? FETCH_ALL : FETCH_AS_NEEDED;
    fetchSize = elem.readInt(PNAME_fetchSize, 1);
    maxFetchSize = elem.readInt(PNAME_maxFetchSize, -1);
    queryHint = elem.readString(PNAME_queryHint);
    entityImports = new ArrayList();
    DefElement lImports = elem.getChild(PNAME_entityImports);
    ArrayList lImportElems = (lImports != null) ? lImports.getChildren("ObjectReference") : new ArrayList();
    for (int i = 0; i < lImportElems.size(); i++)
    {
      JboOwnedReference lRef = new JboOwnedReference();
      lRef.setOwningObject(this);
      lRef.loadFromXMLFile((DefElement)lImportElems.get(i));
      entityImports.add(lRef);
    }

    usages = new ArrayList();
    ArrayList lUsageElems = elem.getChildren("EntityUsage");
    for (int i = 0; i < lUsageElems.size(); i++)
    {
      JboEntityUsage lUsage = new JboEntityUsage();
      lUsage.setOwningView(this);
      lUsage.loadFromXMLFile((DefElement)lUsageElems.get(i));
      usages.add(lUsage);
    }
    attrs = new JboAttributeList();
    ArrayList lAttrElems = elem.getChildren("Attribute");
    for (int i = 0; i < lAttrElems.size(); i++)
    {
      JboViewAttr lAttr = new JboViewAttr();
      lAttr.setOwner(this);
      lAttr.loadFromXMLFile((DefElement)lAttrElems.get(i));
      attrs.add(lAttr);
    }
    variableManager.readVariables(elem);
    mExportedInterfaceBases = readNames(elem, PNAME_voIntfs);
    mExportedRowInterfaceBases = readNames(elem, PNAME_rowIntfs);
    mVOExportedMethods = readNames(elem, PNAME_voMethods);
    mRowExportedMethods = readNames(elem, PNAME_rowMethods);
    mRowClientMethods = readNames(elem, PNAME_rowClientMeths);
    validators = JboValidator.readValidators(this, this, elem);
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    if (superView == null && superViewName != null && getApplication() != null)
    {
      JboNamedObject lObj = getApplication().findObjectByName(superViewName);
      if (lObj instanceof JboView)
      {
        superView = (JboView)lObj;
        addReference(superView);
      }
    }
    for (int i = 0; i < usages.size(); i++)
      ((JboEntityUsage)usages.get(i)).loadResolveReferencesXML();
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadResolveReferencesXML();
    for (int i = 0; i < entityImports.size(); i++)
      ((JboNamedObject)entityImports.get(i)).loadResolveReferencesXML();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    for (int i = 0; i < usages.size(); i++)
      ((JboEntityUsage)usages.get(i)).loadDoneXML();
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadDoneXML();
    mDeletedVOExportedMethods.clear();
    mDeletedRowExportedMethods.clear();
    mDeletedRowClientMethods.clear();
    mDeletedExportedInterfaceBases.clear();
    mDeletedExportedRowInterfaceBases.clear();
  }
}
