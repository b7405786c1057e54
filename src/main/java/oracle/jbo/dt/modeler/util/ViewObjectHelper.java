/*
 * Builds the metamodel contents of one View Object in the project cache: Entity Object Instances,
 * View Object Attributes copied from entity attributes, and optionally default source links
 * between the new instances. Every builder reaches the cache and the JboView through the adaptor
 * stored in m_view, and throws IllegalStateException when it is null. createEntityObjectInstances
 * creates one instance per entity adaptor and passes it to createViewObjectColumns, so that
 * entity's attributes attach to it. It then optionally links the new instances through
 * createDefaultLinks and setDefaultSource, and returns element references. filterList is a
 * separate static utility that resolves diagram element references, optionally filtered by type.
 */
package oracle.jbo.dt.modeler.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.CID;
import oracle.bm.data.ElementReference;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.diagrammer.Diagram;
import oracle.jbo.dt.modeler.data.ABc4jAdaptor;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

/** Maintains metamodel consistency for View Objects.
 */
public class ViewObjectHelper
{
  /**
   * View Object adaptor the helper edits; methods cast it to ABc4jAdaptor and its context to
   * JboView, so any other implementation fails with ClassCastException.
   */
  private IBc4jAdaptor m_view;

  /** Constructs a helper to maintain contents of the given View Object.
   */
  public ViewObjectHelper(IBc4jAdaptor view)
  {
    m_view = view;
  }

  /** Creates Entity Object Instances in this View Object for the given Entity Objects, together with
   *  View Object Attributes for their attributes.
   */
  public List createEntityObjectInstances(List entityObjects)
  {
    return createEntityObjectInstances(entityObjects, false);
  }

  /** Creates Entity Object Instances in this View Object for the given Entity Objects, together with
   *  View Object Attributes for their attributes.
   *  The flag <CODE>generateChildren</CODE> indicates whether default association links must
   *  also be set up between the new instances.
   */
  public List createEntityObjectInstances(List entityObjects, boolean generateChildren)
  {
    if ( m_view==null )
      throw new IllegalStateException("ViewObjectHelper not initialized");
    // Looked up once per call and used to find each entity's attributes through their classifier
    // reference.
    IProjectCache cache = (IProjectCache)((ABc4jAdaptor)m_view).getCacheUser();
    ArrayList instances = new ArrayList();
    Iterator it = entityObjects.iterator();
    while ( it.hasNext() )
    {
      IBc4jAdaptor viewEOI = null;
      ABc4jAdaptor entityObject = null;
      try {
        // Items that are not ABc4jAdaptor are skipped silently, so the returned list can be
        // shorter than twice the input.
        entityObject = (ABc4jAdaptor)it.next();
      } catch (ClassCastException e) { continue; }
      // The instance is created first and passed as userInXml, so attributes owned by this entity
      // attach to it rather than each getting a fresh instance; the returned list holds only
      // instances created on the way, not attributes.
      viewEOI = createEntityObjectInstance((JboEntity)entityObject.getContext());
      instances.add(viewEOI);
      List newAttributes = createViewObjectColumns(cache.getReferencingElements(entityObject, MMEntityObjectAttribute.CLASSIFIER_REFERENCE,
                                                                                MMEntityObjectAttribute.ME$.getName()),
                                                   viewEOI);
      instances.addAll(newAttributes);
    }
    // Runs after all instances exist, because createDefaultLinks finds them through the namespace
    // reference set in createEntityObjectInstance.
    if ( generateChildren )
      createDefaultLinks(instances);
    // Each instance is converted to an element reference, keeping the order: an entity's instance
    // is followed by any extra instances its attributes caused.
    ArrayList erList = new ArrayList(instances.size());
    it = instances.iterator();
    while ( it.hasNext() )
      erList.add(Util.makeER((ABc4jAdaptor)it.next()));
    return erList;
  }

  /**
   * Creates the instance data element and sets its entity reference, name and namespace; for
   * entity "Emp" the candidate name is "Emp1", made unique among the view's children; the
   * namespace is the view's id.
   */
  private IBc4jAdaptor createEntityObjectInstance(JboEntity entity)
  {
    if ( m_view==null )
      throw new IllegalStateException("ViewObjectHelper not initialized");
    ABc4jAdaptor viewObject = (ABc4jAdaptor)m_view;
    IProjectCache cache = (IProjectCache)viewObject.getCacheUser();
    CID entityID = BC4JUtil.getIdFromJboObject(cache, MMEntityObject.ME$, entity);
    ABc4jAdaptor viewEOI = (ABc4jAdaptor)cache.createDataElement(MMEntityObjectInstance.ME$);
    viewEOI.setProperty(MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE, entityID);
    JboView jboView = (JboView)viewObject.getContext();
    viewEOI.setProperty(MMEntityObjectInstance.NAME, jboView.getUniqueChildName(entity.getName()+"1"));
    viewEOI.setProperty(MMEntityObjectInstance.NAMESPACE_REFERENCE, viewObject.getId());
    return viewEOI;
  }

  /**
   * Loads every instance in the view's namespace, old and new, converts both lists to
   * JboEntityUsage contexts and tries to give each new usage a source; iterated is shared across
   * all calls so a usage linked once is not linked again.
   */
  private void createDefaultLinks(List instances)
  {
    ABc4jAdaptor view = (ABc4jAdaptor)m_view;
    List entityObjectInstances = convertToJbo(((IProjectCache)view.getCacheUser()).getReferencingElements(view,
                                                                  MMEntityObjectInstance.NAMESPACE_REFERENCE,
                                                                  MMEntityObjectInstance.ME$.getName()));
    List newInstances = convertToJbo(instances);
    ArrayList iterated = new ArrayList();
    Iterator it = newInstances.iterator();
    while ( it.hasNext() )
    {
      JboEntityUsage usageIt = (JboEntityUsage)it.next();
      setDefaultSource(usageIt, entityObjectInstances, newInstances, iterated);
    }
  }

  /**
   * Finds another usage whose entity has association ends with usageCur's entity and links at most
   * one pair, then recurses from the usage that became the source. A target needs no association
   * end, no source and membership in newInstances, and must not be the first new instance, which
   * stays the root. Example with new A then B, B associated to A: for A, B gets A as source,
   * iterated is [B], and the recursion on A finds nothing more. For B, both branches fail. Each
   * link fills a previously empty source, so recursion ends.
   */
  private void setDefaultSource(JboEntityUsage usageCur, List entityObjectInstances,
                                List newInstances, List iterated)
  {
    Iterator it1 = entityObjectInstances.iterator();
    while ( it1.hasNext() )
    {
      JboEntityUsage usageIt = (JboEntityUsage)it1.next();
      if ( usageIt.equals(usageCur) )
        continue;
      ArrayList aEnds = new ArrayList();
      // Only the first association end found is used for the link.
      usageCur.findAllRelatedAssociationEnds(usageIt.getEntity(),aEnds);
      if ( aEnds.size()<=0 )
        continue;
      if ( usageCur.getAssociationEnd()==null && usageCur.getSrcUsage()==null && !usageCur.equals(newInstances.get(0)) 
           && newInstances.contains(usageCur) && !iterated.contains(usageIt) )
      {
        usageCur.setSrcUsage(usageIt);
        usageCur.setAssociationEnd((JboAssociationEnd)aEnds.get(0));
        iterated.add(usageCur);
        setDefaultSource(usageIt, entityObjectInstances, newInstances, iterated);
        break;
      }
      else if ( usageIt.getAssociationEnd()==null && usageIt.getSrcUsage()==null &&
                !usageIt.equals(newInstances.get(0)) && newInstances.contains(usageIt) &&
                !iterated.contains(usageCur) )
      {
        // The reverse direction is searched separately, since ends related from usageCur do not
        // give the ends owned by usageIt.
        ArrayList bEnds = new ArrayList();
        usageIt.findAllRelatedAssociationEnds(usageCur.getEntity(),bEnds);
        if ( bEnds.size()<=0 )
          continue;
        usageIt.setSrcUsage(usageCur);
        usageIt.setAssociationEnd((JboAssociationEnd)bEnds.get(0));
        iterated.add(usageIt);
        setDefaultSource(usageCur, entityObjectInstances, newInstances, iterated);
        break;
      }
    }
  }

  /**
   * Replaces each ABc4jAdaptor with its context and drops any other object, so positions can shift
   * relative to the input.
   */
  private List convertToJbo(List iBc4jAdaptorList)
  {
    ArrayList result = new ArrayList();
    Iterator it = iBc4jAdaptorList.iterator();
    while ( it.hasNext() )
    {
      Object anObject = it.next();
      if ( anObject instanceof ABc4jAdaptor )
        result.add(((ABc4jAdaptor)anObject).getContext());
    }
    return result;
  }

  /** Creates <CODE>View Object Attributes</CODE> from the given set of Entity Object Attributes.
   */
  public List createViewObjectColumns(List entityObjectAttributes)
  {
    return createViewObjectColumns(entityObjectAttributes, null);
  }

  /** Creates <CODE>View Object Attributes</CODE> from the given set of Entity Object Attributes.
   *  <code>userInXml</code> parameter, if not null, must be an instance of IBc4jAdaptor representing an
   *  Entity Object Instance of this View Object. Returns the Entity Object Instances created on the way.
   */
  public List createViewObjectColumns(List entityObjectAttributes, IBc4jAdaptor userInXml)
  {
    // For each entity attribute a JboViewAttr is copied, uniquely named, attached to a usage and
    // registered in the cache. A usage is reused only while consecutive attributes share an owning
    // entity: [Emp.A, Emp.B, Dept.C] with null userInXml creates two instances, but [Emp.A,
    // Dept.C, Emp.B] creates three.
    if ( m_view==null )
      throw new IllegalStateException("ViewObjectHelper not initialized");
    ABc4jAdaptor viewObject = (ABc4jAdaptor)m_view;
    IProjectCache cache = (IProjectCache)viewObject.getCacheUser();
    List createdInstances = new ArrayList();
    JboEntityUsage usage = userInXml == null ? null : (JboEntityUsage)userInXml.getContext();
    JboView jboView = (JboView)viewObject.getContext();
    // Starts at the current attribute count and is pre-incremented, so with 3 existing attributes
    // the new ones are added at 4, 5 and so on.
    int newViewAttrCount = jboView.getExtendedAttributesList().size();
    Iterator it = entityObjectAttributes.iterator();
    while ( it.hasNext() )
    {
      ABc4jAdaptor entityObjectAttribute = (ABc4jAdaptor)it.next();
      JboEntityAttr jboEntityAttr = (JboEntityAttr)entityObjectAttribute.getContext();
      JboViewAttr viewAttr = new JboViewAttr(jboEntityAttr);
      viewAttr.setName(jboView.getUniqueChildName(viewAttr.getName()));
      JboEntity entity = jboEntityAttr.getOwningEntity();
      if ( usage==null || !usage.getEntity().equals(entity) ) {
        ABc4jAdaptor instanceAdaptor = (ABc4jAdaptor)createEntityObjectInstance(entity);
        createdInstances.add(instanceAdaptor);
        usage = (JboEntityUsage)instanceAdaptor.getContext();
      }
      viewAttr.setOwningUsage(usage);
      ++newViewAttrCount;
      jboView.addAttribute(viewAttr, newViewAttrCount, usage);
      // Domain-typed attributes register the domain instead of copying the plain type.
      if ( jboEntityAttr.getDomain()==null )
        viewAttr.setType(jboEntityAttr.getType());
      else
        viewAttr.setAndRegisterDomain(jboEntityAttr.getDomain());
      // Transient attributes that are not calculated become unmapped; calculated ones keep their
      // mapping and take the column name as alias.
      if ( !jboEntityAttr.isPersistent() && !JboEntityAttr.isCalculatedAttr(jboEntityAttr) )
        viewAttr.setMapped(false);
      if ( JboEntityAttr.isCalculatedAttr(jboEntityAttr) )
        viewAttr.setAliasName(jboEntityAttr.getColumnName());
      // Registered in the cache only after the attribute is fully set up on the view.
      cache.createDataElement(MMViewObjectAttribute.ME$, viewAttr);
    }
    return createdInstances;
  }

  /**
   * A null typeStr keeps every reference; a null array gives an empty list. Matching references
   * are resolved against the diagram's application context, which must be a CmnAppContext.
   */
  public static List filterList(Diagram diagram,ElementReference[] er,String typeStr)throws Exception
    {
        List lst = new ArrayList();

        if (er != null)
        {
            for (int i = 0; i < er.length; i++)
            {
                Object el = null;
                if (typeStr == null || (typeStr != null && typeStr.equals(er[i].getType())))
                    el = er[i].getElementReferenced((CmnAppContext)diagram.getApplicationContext());
                else continue;
                lst.add(el);
            }
        }
        return lst;
    }
}
