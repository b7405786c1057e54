/*
 * Turns an array of JBO business objects into a new BC4J diagram file in the IDE. createNewDiagram
 * makes sure the target package exists in the modeler cache and resolves each object to an element
 * reference through processObjects. It then builds the diagram URL under the project's default
 * location. Diagram creation always runs on the Swing event dispatch thread: it is called directly
 * when already there and queued with invokeLater otherwise.
 */
package oracle.jbo.dt.modeler.addin;

import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.bm.addinUtil.DiagramAddInUtil;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.common.Util;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.data.transaction.NoActiveTransactionException;
import oracle.bm.data.validation.ValidationException;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JContainer;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

/**
 *
 * Static helpers to create BC4J diagrams from JBO objects.
 *
 */
public class ModelerAddInUtil
{
  /** 
   * Creates a new BC4J diagram in the given package path showing
   * the passed in JBO objects.
   **/
  public static void createNewDiagram( Project ideProject,
                                       String diagramName,
                                       String packagePath,
                                       JboBaseObject[] jboObjects )
  {
    // The modeler context is fetched per IDE project, and its cache serves both the package path
    // creation and the element lookups.
    final IModelerProjectContext context = IDEModelerProjectContext.getContextFor(ideProject);
    // One transaction covers creating the package path and resolving the objects. closeTransaction
    // is also called when either fails. On any of the three caught exceptions the method returns
    // without creating a diagram.
    context.getCache().openTransaction();
    final ElementReference[] baseElements;
    // closed stays false when closeTransaction was never reached or itself threw, so the finally
    // block tries to close the transaction once more; a NoActiveTransactionException from that
    // second attempt is swallowed.
    boolean closed = false;
    try
    {
      // Ensure the package path exists
      PackageUtil.ensurePackagePath( context.getCache(), packagePath, ".$", MMBC4JContainer.ME$ );
      
      // baseElements is final and assigned only here, and because every catch returns, the code
      // after the try block can rely on it being set.
      baseElements = processObjects( context, jboObjects );

      context.getCache().closeTransaction();
      closed = true;
    }
    catch( UnresolvedElementException e )
    {
      e.printStackTrace();
      return;
    }
    catch( ValidationException e )
    {
      e.printStackTrace();
      return;
    }
    catch( NoActiveTransactionException e )
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      if( !closed )
      {
        try
        {
          context.getCache().closeTransaction();
        }
        catch( NoActiveTransactionException ignored )
        {
        }
      }
    }
    
    // The diagram file goes under the project's default location, in the package's folder. For
    // example, packagePath "model.diagrams" and diagramName "Orders" give
    // "model/diagrams/Orders.oxd_bc4j".
    final URL diagURL =
      URLFactory.newURL( context.getDefaultLocation(), packagePath.replace( '.', '/' ) + "/" +
                         diagramName + "." + "oxd_bc4j" );
    // Both branches call createNewDiagramWithProgressUI on the event dispatch thread; context,
    // diagURL and baseElements are final so the anonymous Runnable can capture them.
    if( SwingUtilities.isEventDispatchThread() )
      DiagramAddInUtil.createNewDiagramWithProgressUI( context, diagURL, baseElements );
    else
    {
      SwingUtilities.invokeLater( new Runnable()
      {
        public void run()
        {
          DiagramAddInUtil.createNewDiagramWithProgressUI( context, diagURL, baseElements );
        }
      } );
    }
  }

  // Resolves the JBO objects to element references; slots of objects
  // that could not be resolved are left null at the end of the array
  private static ElementReference[] processObjects(IModelerProjectContext context,
                                                   JboBaseObject[] jboObjects) throws UnresolvedElementException
  {
    context.getProject();
    // One slot is reserved per input object and size counts the resolved ones, so references are
    // packed from index 0 in input order; for example inputs [entity, unsupported object, view],
    // with both lookups succeeding, give [entityRef, viewRef, null].
    ElementReference[] result = new ElementReference[ jboObjects.length ];
    int size = 0;
    for( int i=0; i < jboObjects.length; i++ )
    {
      DataElement de = null;
      // Each JBO type maps to its own meta element for the lookup; an EJB entity or an object of
      // any other type gets no lookup and leaves de null.
      if( jboObjects[i] instanceof JboEntity )
      {
        if( !((JboEntity)jboObjects[i]).isEJB() )
        {
          String name = jboObjects[i].getFullName();
          de = context.getCache().findDataElementByName( MMEntityObject.ME$, name,
                                                         ".$" );
        }
      }
      else if( jboObjects[i] instanceof JboDomain )
      {
        String name = jboObjects[i].getFullName();
        de = context.getCache().findDataElementByName( MMBC4JDomain.ME$, name,
                                                       ".$" );
      }
      else if( jboObjects[i] instanceof JboAssociation )
      {
        String name = jboObjects[i].getFullName();
        de = context.getCache().findDataElementByName( MMBC4JAssociation.ME$, name,
                                                       ".$" );
      }
      else if( jboObjects[i] instanceof JboView )
      {
        String name = jboObjects[i].getFullName();
        de = context.getCache().findDataElementByName( MMViewObject.ME$, name,
                                                       ".$" );
      }
      else if( jboObjects[i] instanceof JboViewLink )
      {
        String name = jboObjects[i].getFullName();
        de = context.getCache().findDataElementByName( MMViewLink.ME$, name,
                                                       ".$" );
      }
      else if( jboObjects[i] instanceof JboAppModule )
      {
        String name = jboObjects[i].getFullName();
        de = context.getCache().findDataElementByName( MMApplicationModule.ME$, name,
                                                       ".$" );
      }
      // A null de adds nothing, while an UnresolvedElementException from any lookup stops the loop
      // and propagates to createNewDiagram, which then returns without a diagram.
      if( de != null )
      {
        ElementReference er = Util.makeER( de );
        result[ size++ ] = er;
      }
    }
    return result;
  }
}
