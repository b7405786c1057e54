/*
 * Takes a UML package data element, finds the matching BC4J package in the project cache, and then
 * creates and rebuilds a data element for each entity, association, domain, view object, view link
 * and application module of that JBO package. Each of the six kinds runs in its own cache
 * transaction, so a failure in one kind aborts only that batch and the later kinds still run. The
 * result is the cache's list of elements that reference the package proxy through its namespace
 * reference, read after all six batches. If the package is not found, an empty list is returned
 * and nothing is created.
 */
package oracle.jbo.dt.modeler.addin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.PackageElementsFetcher;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMUMLPackage;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

/**
 *
 * Builds the data elements of all BC4J objects in a package and
 * returns the elements referencing the package.
 * 
 */
public class BC4JPackageElementsFetcher implements PackageElementsFetcher
{
  public BC4JPackageElementsFetcher()
  {
  }

  /**
   * The package is looked up by the NAME property of de, cast to String, so de must carry that
   * property as a string; the context supplies the cache used for every lookup and write.
   */
  public List getPackageElements( final IModelerProjectContext context, DataElement de ) throws Exception
  {
    IProjectCache pc = context.getCache();
    
    DataElement mmContainerProxy = null;
    try
    {
      mmContainerProxy = pc.findDataElementByName( MMBC4JPackage.ME$,
          (String)de.getProperty( MMUMLPackage.NAME ), ".$" );
    }
    catch(UnresolvedElementException jboe )
    {
      // Package not found; an empty list is returned below
    }
    if( mmContainerProxy == null )
    {
      return new ArrayList();
    }
    // The package proxy found in the cache is also an IBc4jAdaptor, and its context is the
    // JboPackage whose objects are enumerated below.
    JboPackage jboContainer = (JboPackage)((IBc4jAdaptor)mmContainerProxy).getContext();
    
    Iterator entities = jboContainer.getAllEntities().values().iterator();
    try
    {
      // Every createDataElement and reBuild pair for entities happens inside this one transaction,
      // which closeTransaction ends for the whole batch.
      pc.getTransactionManager().openTransaction();
      while( entities.hasNext() )
      {
        JboEntity jboEntity = (JboEntity)entities.next();
        DataElement de1 = pc.createDataElement( MMEntityObject.ME$ , jboEntity );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      // Errors are printed, not rethrown: the batch's transaction is aborted and the method goes
      // on to the next kind, and an exception from abortTransaction itself is only printed too.
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }
    // Associations follow the same pattern as entities: one transaction for the kind, with each
    // element created from its JBO object and rebuilt at once.
    Iterator assocs = jboContainer.getAllAssocs().values().iterator();
    try
    {
      pc.getTransactionManager().openTransaction();
      while( assocs.hasNext() )
      {
        JboAssociation jboAssociation = (JboAssociation)assocs.next();
        DataElement de1 = pc.createDataElement( MMBC4JAssociation.ME$, jboAssociation );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }
    Iterator domains = jboContainer.getAllDomains().values().iterator();
    try
    {
      pc.getTransactionManager().openTransaction();
      while( domains.hasNext() )
      {
        JboDomain jboDomain = (JboDomain)domains.next();
        DataElement de1 = pc.createDataElement( MMBC4JDomain.ME$, jboDomain );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }

    // View objects and view links come from the package's maps returned by getAllViewsMap and
    // getAllViewLinksMap, again one transaction per kind.
    Iterator views = jboContainer.getAllViewsMap().values().iterator();
    try
    {
      pc.getTransactionManager().openTransaction();
      while( views.hasNext() )
      {
        JboView jboView = (JboView)views.next();
        DataElement de1 = pc.createDataElement( MMViewObject.ME$, jboView );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }
    Iterator viewLinks = jboContainer.getAllViewLinksMap().values().iterator();
    try
    {
      pc.getTransactionManager().openTransaction();
      while( viewLinks.hasNext() )
      {
        JboViewLink jboViewLink = (JboViewLink)viewLinks.next();
        DataElement de1 = pc.createDataElement( MMViewLink.ME$, jboViewLink );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }

    // Application modules are taken from the typed-objects map under the "AppModule" key and cast
    // to JboAppModule.
    Iterator appMods = jboContainer.getAllTypedObjectsMap( "AppModule" ).values().iterator();
    try
    {
      pc.getTransactionManager().openTransaction();
      while( appMods.hasNext() )
      {
        JboAppModule jboAppModule = (JboAppModule)appMods.next();
        DataElement de1 = pc.createDataElement( MMApplicationModule.ME$, jboAppModule );
        ((IBc4jAdaptor) de1).reBuild();
      }
      pc.getTransactionManager().closeTransaction();
    }
    catch( java.lang.Exception e )
    {
      e.printStackTrace();
      try
      {
        pc.getTransactionManager().abortTransaction();
      }
      catch( java.lang.Exception e1 )
      {
        e1.printStackTrace();
      }
    }
    // Queried only after all six batches have closed or aborted, so the list reflects the cache's
    // state at that point.
    return pc.getReferencingElements( mmContainerProxy, MMBC4JPackage.NAMESPACE_REFERENCE );
  }
}
