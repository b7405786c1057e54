/*
 * transform() initialises BC4J for the project, finds the application, and sorts the selection. It
 * then transforms classes before associations, because transformAssociation looks up each end's
 * entity in m_entities, which transformClass fills. Progress runs in two phases: one tick per
 * class and association, then one step for the commit. A validation failure at commit becomes a
 * TransformationException. m_cache and m_app are set only by transform, so the private methods
 * work only after it has started.
 */
package oracle.jbo.dt.modeler.transform;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.meta.MetaElement;
import oracle.bm.transform.TransformationException;
import oracle.bm.transform.TransformationResult;
import oracle.bm.uml.metamodel.MMAssociation;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMUMLAttribute;
import oracle.bm.uml.metamodel.MMUMLClass;
import oracle.bm.uml.metamodel.MMUMLInterface;
import oracle.bm.uml.metamodel.MMUMLPackage;
import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.util.CacheBC4JAttributeHelper;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMBC4JContainer;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Transforms the selected UML classes into business components entity objects (one attribute per
 * UML attribute) and the selected UML associations into business components associations between
 * those entities, in the business components package of the same path as the class's package. An
 * entity already there is completed rather than made again. All is made in one transaction of the
 * project's cache, so a class that cannot be transformed leaves the model unchanged.
 */
public class TransformClassToBC4J
{
  private static final String RESOURCES = "oracle.jbo.dt.modeler.transform.res.TransformClassToBC4JResource";
  private static final String MESSAGES = "oracle.jbo.dt.modeler.transform.res.MessageResource";
  /**
   * The diagram type given to the TransformationResult.
   */
  private static final String DIAGRAM_TYPE = "oxd_bc4j";

  private final ProgressMonitor m_progress;
  private final Context m_context;
  private final Object[] m_selection;
  /** The entity object element made (or found) for each UML class element. */
  private final Map m_entities = new HashMap();

  /**
   * Set by transform from the project context; every lookup and creation goes through it.
   */
  private IProjectCache m_cache;
  /**
   * May be null when the project has no application instance; every class then gets a new entity.
   */
  private JboApplication m_app;

  /**
   * @param progress follows the transformation; may be null
   * @param context the context whose project holds the selection
   * @param selection the UML classes, interfaces and associations to transform
   */
  public TransformClassToBC4J(ProgressMonitor progress, Context context, Object[] selection)
  {
    m_progress = progress;
    m_context = context;
    // A null selection is treated as empty, so transform makes nothing but still opens and closes
    // a transaction.
    m_selection = (selection == null) ? new Object[0] : selection;
  }

  public TransformationResult transform() throws TransformationException
  {
    ResourceBundle rb = BundleLoader.getBundle(RESOURCES, getClass().getClassLoader());
    Project project = m_context.getProject();
    IModelerProjectContext projectContext = IDEModelerProjectContext.getContextFor(project);
    m_cache = projectContext.getCache();
    try
    {
      BC4JUtil.initialiseBc4j(project, Ide.getMainWindow());
    }
    catch (Exception e)
    {
      // Without BC4J initialised nothing can be made, so the failure ends the transformation
      // before any transaction opens.
      throw new TransformationException(rb.getString("BC4JInitializationFailed.message"), e);
    }
    m_app = JdvApplication.findApplicationInstance(project);

    List classes = new ArrayList();
    List associations = new ArrayList();
    // Collecting first gives the progress total: classes plus associations.
    collect(classes, associations);

    TransformationResult result = new TransformationResult(DIAGRAM_TYPE);
    if (m_progress != null)
      m_progress.start(rb.getString("UMLtoBC4J.phase1"), classes.size() + associations.size());
    ITransactionManager tm = m_cache.getTransactionManager();
    tm.openTransaction();
    try
    {
      // Classes go first so each association finds its end entities in m_entities; collect adds
      // the end classes of each selected association.
      for (int i = 0; i < classes.size(); i++)
      {
        result.addCreatedElement(transformClass((DataElement)classes.get(i)));
        worked();
      }
      for (int i = 0; i < associations.size(); i++)
      {
        result.addCreatedElement(transformAssociation((DataElement)associations.get(i)));
        worked();
      }
    }
    catch (TransformationException e)
    {
      // The private methods throw TransformationException without declaring it, so it is
      // unchecked. Catching it before RuntimeException keeps it from being wrapped again with the
      // failure title.
      tm.abortTransaction();
      throw e;
    }
    catch (RuntimeException e)
    {
      tm.abortTransaction();
      throw new TransformationException(rb.getString("TransformationFailed.title") + ": " + e.getMessage(), e);
    }
    if (m_progress != null)
      m_progress.start(rb.getString("UMLtoBC4J.phase2"), 1);
    try
    {
      // Closing commits the transaction and validates the model; a refused model comes back as
      // ValidationException.
      tm.closeTransaction();
    }
    catch (ValidationException e)
    {
      throw new TransformationException(rb.getString("ValidationFailed.title"), e);
    }
    finally
    {
      // Progress is finished whether the commit succeeds or not.
      if (m_progress != null)
        m_progress.done();
    }
    return result;
  }

  /**
   * Sorts the selection into classes and associations; the classes at the ends of a selected
   * association are transformed too.
   */
  private void collect(List classes, List associations)
  {
    for (int i = 0; i < m_selection.length; i++)
    {
      // Entries that are not data elements are skipped.
      if (!(m_selection[i] instanceof DataElement))
        continue;
      DataElement de = (DataElement)m_selection[i];
      MetaElement type = de.getMetaType();
      // The meta type is compared by identity, so only these exact types count. The contains
      // checks drop duplicates.
      if ((type == MMUMLClass.ME$ || type == MMUMLInterface.ME$) && !classes.contains(de))
        classes.add(de);
      else if (type == MMAssociation.ME$ && !associations.contains(de))
        associations.add(de);
    }
    // For example, selecting only an association between A and B also transforms A and B. An end
    // without a classifier adds nothing.
    for (int i = 0; i < associations.size(); i++)
    {
      List ends = umlEnds((DataElement)associations.get(i));
      for (int j = 0; j < ends.size(); j++)
      {
        DataElement cls = m_cache.getReferencedElement((DataElement)ends.get(j), MMAssociationEnd.CLASSIFIER_REFERENCE);
        if (cls != null && !classes.contains(cls))
          classes.add(cls);
      }
    }
  }

  private DataElement transformClass(DataElement cls)
  {
    String name = (String)cls.getProperty(MMModelElement.NAME);
    DataElement umlPackage = m_cache.getReferencedElement(cls, MMModelElement.NAMESPACE_REFERENCE);
    // The class must sit directly in a UML package; otherwise the class fails with
    // ClassHasNoPackage.
    if (umlPackage == null || !umlPackage.getMetaType().isTypeOf(MMUMLPackage.ME$))
      throw failure("ClassHasNoPackage", new Object[] { name });
    List siblings = m_cache.getReferencingElements(umlPackage, MMModelElement.NAMESPACE_REFERENCE);
    for (int i = 0; i < siblings.size(); i++)
    {
      DataElement sibling = (DataElement)siblings.get(i);
      // The comparison ignores case, so a class Order beside a package order fails.
      if (sibling.getMetaType().isTypeOf(MMUMLPackage.ME$) && name.equalsIgnoreCase((String)sibling.getProperty(MMModelElement.NAME)))
        throw failure("ClassNameMatchesPackage", new Object[] { name });
    }
    String packagePath = PackageUtil.getFullPath(m_cache, umlPackage, ".");
    // A BC4J container package of the same dotted path is found or made in the cache.
    DataElement bc4jPackage = PackageUtil.ensurePackagePath(m_cache, packagePath, ".$", MMBC4JContainer.ME$);

    DataElement entity;
    // The full name is the package path plus the class name, for example "p.q.Order".
    JboNamedObject existing = (m_app == null) ? null : m_app.findObjectByName(packagePath + "." + name);
    if (existing != null)
    {
      if (!(existing instanceof JboEntity))
        throw failure("ReconcileWrongType", new Object[] { name });
      if (existing.isReadOnly())
        throw failure("ReadOnlyFile", new Object[] { name, ((JboEntity)existing).getXMLFileURL() });
      // An existing entity must be an entity and writable; it is then completed through its cache
      // element rather than made again.
      entity = BC4JUtil.findOrAdapt(m_cache, MMEntityObject.ME$, existing);
    }
    else
    {
      entity = m_cache.createDataElement(MMEntityObject.ME$);
      entity.setProperty(MMEntityObject.NAME, name);
      entity.setProperty(MMEntityObject.NAMESPACE_REFERENCE, bc4jPackage.getId());
    }
    // Recorded so transformAssociation can find the entity of each end class.
    m_entities.put(cls, entity);
    transformAttributes(cls, entity);
    return entity;
  }

  /**
   * Gives the entity an attribute for each UML attribute it has none of the same name for, typed
   * as an attribute typed on the diagram is.
   */
  private void transformAttributes(DataElement cls, DataElement entity)
  {
    // The entity element's context is the entity object, used to check which attribute names it
    // already has.
    JboEntity jboEntity = (JboEntity)((IBc4jAdaptor)entity).getContext();
    List umlAttributes = m_cache.getReferencingElements(cls, MMUMLAttribute.CLASSIFIER_REFERENCE, MMUMLAttribute.TYPE$);
    for (int i = 0; i < umlAttributes.size(); i++)
    {
      DataElement umlAttr = (DataElement)umlAttributes.get(i);
      String attrName = (String)umlAttr.getProperty(MMModelElement.NAME);
      // Unnamed UML attributes are skipped. So are names the entity already has, which lets a
      // repeated run complete an entity without duplicates.
      if (attrName == null || jboEntity.findAttributeByName(attrName) != null)
        continue;
      String typeName = typeName(umlAttr);
      DataElement attr = m_cache.createDataElement(MMEntityObjectAttribute.ME$);
      attr.setProperty(MMEntityObjectAttribute.CLASSIFIER_REFERENCE, entity.getId());
      attr.setProperty(MMEntityObjectAttribute.NAME, attrName);
      // The column name is derived from the attribute name by BC4JUtil.getDBName.
      attr.setProperty(MMEntityObjectAttribute.COLUMN_NAME, BC4JUtil.getDBName(attrName));
      try
      {
        // The type is set from a signature text as the diagram editor reads it, for example "id :
        // Integer". setPKIfFirst is then applied to each new attribute.
        CacheBC4JAttributeHelper.setBC4JTypeInfo(m_cache, attrName + " : " + typeName, attr, MMEntityObjectAttribute.ME$);
        CacheBC4JAttributeHelper.setPKIfFirst(m_cache, attr);
      }
      catch (RuntimeException e)
      {
        // a refused type or update reaches the caller as it is
        throw e;
      }
      catch (Exception e)
      {
        // Checked exceptions become TransformationException, keeping their message and cause.
        throw new TransformationException(e.getMessage(), e);
      }
    }
  }

  /**
   * The name of the UML attribute's type; String when it has none.
   */
  private String typeName(DataElement umlAttr)
  {
    CID typeId = (CID)umlAttr.getProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE);
    if (typeId == null)
      return "String";
    // The no-load lookup returns null for an element not in memory. That case, like a type without
    // a name, falls back to the id's text.
    DataElement type = m_cache.getDataElementByIdNoLoad(typeId);
    Object typeName = (type != null) ? type.getProperty(MMModelElement.NAME) : null;
    if (typeName == null)
    {
      String path = typeId.toString();
      // "a.b.Date" gives "Date". With no dot, lastIndexOf returns -1, so the whole text is used.
      return path.substring(path.lastIndexOf('.') + 1);
    }
    return typeName.toString();
  }

  /**
   * An association between the entities of the UML association's end classes; its ends take the
   * UML ends' names and multiplicities.
   */
  private DataElement transformAssociation(DataElement umlAssociation)
  {
    List ends = umlEnds(umlAssociation);
    // This message is not read from the resource bundles.
    if (ends.size() != 2)
      throw new TransformationException("Association " + umlAssociation.getProperty(MMModelElement.NAME) + " needs two ends");
    DataElement[] entities = new DataElement[2];
    for (int i = 0; i < 2; i++)
      entities[i] = (DataElement)m_entities.get(m_cache.getReferencedElement((DataElement)ends.get(i), MMAssociationEnd.CLASSIFIER_REFERENCE));
    // The association goes into the package of the first end's entity.
    DataElement bc4jPackage = m_cache.getReferencedElement(entities[0], MMEntityObject.NAMESPACE_REFERENCE);
    JboPackage jboPackage = (JboPackage)((IBc4jAdaptor)bc4jPackage).getContext();
    String name = (String)umlAssociation.getProperty(MMModelElement.NAME);
    if (name == null || name.length() == 0)
      name = entities[0].getProperty(MMEntityObject.NAME) + "" + entities[1].getProperty(MMEntityObject.NAME) + "Assoc";
    // Made unique among the package's children, whether the name is given or derived.
    name = jboPackage.getUniqueChildName(name);

    DataElement association = m_cache.createDataElement(MMBC4JAssociation.ME$);
    association.setProperty(MMBC4JAssociation.NAME, name);
    association.setProperty(MMBC4JAssociation.NAMESPACE_REFERENCE, bc4jPackage.getId());
    for (int i = 0; i < 2; i++)
    {
      DataElement umlEnd = (DataElement)ends.get(i);
      String endName = (String)umlEnd.getProperty(MMModelElement.NAME);
      DataElement end = m_cache.createDataElement(MMBC4JAssociationEnd.ME$);
      // The sequence follows the order umlEnds returns: 0 for the first end, 1 for the second.
      end.setProperty(MMBC4JAssociationEnd.SEQUENCE, Integer.valueOf(i));
      end.setProperty(MMBC4JAssociationEnd.ASSOCIATION_REFERENCE, association.getId());
      end.setProperty(MMBC4JAssociationEnd.CLASSIFIER_REFERENCE, entities[i].getId());
      end.setProperty(MMBC4JAssociationEnd.NAME,
                      (endName == null || endName.length() == 0) ? entities[i].getProperty(MMEntityObject.NAME) : endName);
      end.setProperty(MMBC4JAssociationEnd.MULTIPLICITY, umlEnd.getProperty(MMAssociationEnd.MULTIPLICITY));
      // Multiplicity and aggregation are copied unchanged from the UML end.
      end.setProperty(MMBC4JAssociationEnd.AGGREGATION, umlEnd.getProperty(MMAssociationEnd.AGGREGATION));
    }
    return association;
  }

  /**
   * The UML association's ends in the order of their sequence.
   */
  private List umlEnds(DataElement umlAssociation)
  {
    // The ends are copied into a new list so reordering does not touch the list the cache
    // returned.
    List ends = new ArrayList(m_cache.getReferencingElements(umlAssociation, MMAssociationEnd.ASSOCIATION_REFERENCE));
    if (ends.size() == 2)
    {
      Object s0 = ((DataElement)ends.get(0)).getProperty(MMAssociationEnd.SEQUENCE);
      Object s1 = ((DataElement)ends.get(1)).getProperty(MMAssociationEnd.SEQUENCE);
      // Ends with sequences 1 and 0 are swapped by moving the first to the back. Without two
      // Integer sequences, or with other than two ends, the cache order stays.
      if (s0 instanceof Integer && s1 instanceof Integer && ((Integer)s0).intValue() > ((Integer)s1).intValue())
        ends.add(ends.remove(0));
    }
    return ends;
  }

  private void worked()
  {
    if (m_progress != null)
      m_progress.worked(1);
  }

  private TransformationException failure(String key, Object[] params)
  {
    ResourceBundle messages = BundleLoader.getBundle(MESSAGES, getClass().getClassLoader());
    // The message is read from the message bundle under key plus ".message" and formatted with the
    // parameters. The exception is returned, not thrown, so callers write throw failure(...).
    return new TransformationException(MessageFormat.format(messages.getString(key + ".message"), params));
  }
}
