/*
 * Base adaptor that links a modeler cache data element to a JBO object held as its context. The
 * cache drives it in two phases: the test methods, chosen by testCommit from a transaction opcode,
 * ask the JBO side whether a create, update or delete may go ahead, and the on methods then apply
 * the change and save or delete the JBO object. Subclasses supply the query, save and delete
 * hooks. Only the ID property is kept here, in m_id, and JBO failures during name, rename or
 * package changes are collected as validation messages rather than thrown. The remove,
 * silent-remove and flush helpers find the cache element through the id stored in the JBO object's
 * user data.
 */
package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.cache.IPersistenceBackDoor;
import oracle.bm.data.cacheimpl.AbstractAdaptor;
import oracle.bm.data.transaction.Transaction;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDatabaseAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.util.VetoException;

/**
 *
 * Class providing some standard api for the ModelerDataCache
 * to invoke behavior on the underlying mapped JBO model in
 * some standard way.
 *
 */
public abstract class ABc4jAdaptor extends AbstractAdaptor
  implements IBc4jAdaptor
{
  /**
   * Id of this element, set by the three-argument constructor and by setting the ID property;
   * _getProperty returns it.
   */
  protected CID m_id;

  /**
   * Empty constructor for IAdaptor interface.
   */
  public ABc4jAdaptor()
  {
    super();
  }

  /**
   * This constructor does not assign m_id itself; only the constructor taking a CID records it.
   */
  public ABc4jAdaptor( IDataElementView dataElement )
  {
    super( dataElement );
  }

  public ABc4jAdaptor( IDataElementView dataElement, CID id )
  {
    super( dataElement, id );
    m_id = id;
  }

  /**
   * Sets a particular property
   *
   * @param eProperty the MMProperty
   * @param value the new value
   */
  protected void _setProperty( MetaProperty eProperty, Object value )
  {
    // Only the ID property is handled: a CID value replaces m_id, null clears it, and a non-CID
    // value or any other property is ignored.
    if( eProperty.equals( MMModelElement.ID ) )
    {
      if( value != null )
      {
        if( value instanceof CID )
        {
          m_id = (CID)value;
        }
      }
      else
      {
        m_id = null;
      }
    }
  }

  /**
   * Retrieves a particular property
   *
   * @param eProperty the MMProperty
   * @return the value of the property
   */
  protected Object _getProperty( MetaProperty eProperty )
  {
    // Every property other than ID reads as null from this base class.
    if( eProperty.equals( MMModelElement.ID ) )
    {
      return m_id;
    }
    else
    {
      return null;
    }
  }

  /**
   * The JBO-side create hook runs before doJBOSave, so onCreateJBO can change the JBO object
   * before it is saved; onUpdate uses the same order.
   */
  public void onCreate() throws Exception
  {
    onCreateJBO();
    doJBOSave();
  }

  public void onUpdate() throws Exception
  {
    onUpdateJBO();
    doJBOSave();
  }

  public void onStructure() throws Exception
  {
    // A structure change has no JBO-side hook and only saves.
    doJBOSave();
  }

  public void onDelete() throws Exception
  {
    doJBODelete();
  }

  /**
   * A cascade delete does nothing on the JBO side here, whereas testCascadeDelete still runs the
   * delete query.
   */
  public void onCascadeDelete() throws Exception
  {
  }
  
  public void testCreate() throws Exception
  {
    IDataElementManager adm = getCacheManager();
    Transaction tx = null;
    // A deferred transaction takes precedence over the active one; with neither, tx stays null and
    // the create query is skipped.
    if( adm.getTransactionManager().hasDeferredTransaction() )
      tx = adm.getTransactionManager().getDeferredTransaction();
    else if( adm.getTransactionManager().hasTransaction() )
      tx = adm.getTransactionManager().getActiveTransaction();
    // The JBO create query runs only when isModelerCreated holds for the chosen transaction.
    if( tx != null && isModelerCreated( tx ) )
    {
      queryJBOCreate();
    };
  }

  public void testUpdate() throws Exception
  {
    queryJBOUpdate();
  }

  public void testStructure() throws Exception
  {
  }

  public void testDelete() throws Exception
  {
    queryJBODelete();
  }

  public void testCascadeDelete() throws Exception
  {
    queryJBODelete();
  }

  public void testCommit( int opcode ) throws Exception
  {
    // The opcode is a Transaction change kind, or -1 for nothing; any other value throws. Delete
    // goes through BC4JUtil.testBC4JDelete rather than testDelete.
    switch( opcode )
    {
    case Transaction.CREATE:
      testCreate();
      break;
    case Transaction.UPDATE:
      testUpdate();
      break;
    case Transaction.DELETE:
      BC4JUtil.testBC4JDelete( this );
      break;
    case Transaction.CASCADE_DELETE:
      testCascadeDelete();
      break;
    case Transaction.STRUCTURE:
      testStructure();
      break;
    case -1:
      break;
    default:
      throw new IllegalArgumentException( "Opcode not implemented" );
    }
  }

  public void onCreateJBO() throws Exception
  { /* extend me */
  };

  public void onUpdateJBO() throws Exception
  { /* extend me */
  };

  /**
   * Exceptions thrown by these subclass hooks propagate out of the on and test methods that call
   * them, and through testCommit.
   */
  public abstract void doJBOSave() throws Exception;

  public abstract void queryJBOCreate() throws Exception;

  public abstract void queryJBODelete() throws Exception;

  public abstract void queryJBOUpdate() throws Exception;

  public abstract void doJBODelete() throws Exception;

  public void onDiscard()
  {
    super.onDiscard();
    // The JBO change listener is detached when the element is discarded, so the JBO object no
    // longer notifies this adaptor.
    if( getListener() != null )
      removeJboListener();
  }

  public void removeJboListener()
  {
    JboNamedObject nobj = (JboNamedObject)getContext();
    JboChangeListener listener = getListener();
    if( nobj != null && listener != null )
      nobj.removeJboChangeListener( listener );
  }

  public void addJboListener()
  {
    JboNamedObject nobj = (JboNamedObject)getContext();
    JboChangeListener listener = getListener();
    if( nobj != null && listener != null )
      nobj.addJboChangeListener( listener );
  }
  
  /**
   * Returns null in this base class, which makes addJboListener, removeJboListener and onDiscard
   * do nothing with listeners; a subclass that overrides it gets registration and removal.
   */
  protected JboChangeListener getListener()
  {
    return null;
  }
  
  /**
   * The context must be a non-null JboNamedObject; its closeObject is called.
   */
  public void clean()
  {
    ((JboNamedObject)getContext()).closeObject();
  }

  /**
   * The exception's message becomes the validation text with this element as the only affected
   * element, and the message is appended to m_valMessages, which is created on first use.
   */
  protected void processJboException(JboException e, MetaProperty prop)
  {
    // Report the failed JBO operation as a validation message
    List affectedElements = new ArrayList( 1 );
    affectedElements.add(this );
    List propertyNames = new ArrayList( 1 );
    propertyNames.add(prop.getName());

    // Make simple validation message
    ValidationMessage jboVM =
      new ValidationMessage( null, affectedElements,
                             null, null );
    jboVM.setErrorMessageText( e.getMessage() );
    
    if( m_valMessages == null )
    {
      m_valMessages = new ArrayList(1);
    }
    m_valMessages.add( jboVM );
  }

  /**
   * A JboException from setName is recorded as a validation message for the NAME property instead
   * of being thrown.
   */
  protected void setName( JboNamedObject nobj, String newName )
  {
    try
    {
      nobj.setName( newName );
    }
    catch( JboException e )
    {
      processJboException(e, MMModelElement.NAME);
    }
  }

  /**
   * Each branch first calls BC4JUtil.isReadOnlyBc4jThrowException and then the rename of the
   * matched type, tested from JboBaseObject down to plain JboNamedObject; since the last branch
   * matches any non-null JboNamedObject, only a null nobj does nothing.
   */
  protected void rename( JboNamedObject nobj, String newName )
  {
    try
    {
      if( nobj instanceof JboBaseObject )
      {
        BC4JUtil.isReadOnlyBc4jThrowException( this, false );
        
        ((JboBaseObject)nobj).rename( newName );
      }
      else if( nobj instanceof JboAttribute )
      {
        BC4JUtil.isReadOnlyBc4jThrowException( this, false );

        ((JboAttribute)nobj).rename( newName );
      }
      else if( nobj instanceof JboOwnedReference )
      {
        BC4JUtil.isReadOnlyBc4jThrowException( this, false );

        ((JboOwnedReference)nobj).rename( newName );
      }
      else if( nobj instanceof JboNamedObject )
      {
        BC4JUtil.isReadOnlyBc4jThrowException( this, false );

        nobj.rename( newName );
      }
    }
    catch( ValidationException ve )
    {
      // Every alert carried by the ValidationException is copied into m_valMessages, creating the
      // list on first use.
      Iterator adapterIterator = ve.getAlertsDataIterator();
      while( adapterIterator.hasNext() )
      {
        if( m_valMessages == null )
        {
          m_valMessages = new ArrayList(1);
        }
        m_valMessages.add( adapterIterator.next() );
      }
    }
    catch( JboException e )
    {
      // Report the failed JBO operation as a validation message
      List affectedElements = new ArrayList( 1 );
      affectedElements.add( this );
      List propertyNames = new ArrayList( 1 );

      // Make simple validation message
      ValidationMessage jboVM =
        new ValidationMessage( null, affectedElements,
                               null, null );
      jboVM.setErrorMessageText( e.getMessage() );

      if( m_valMessages == null )
      {
        m_valMessages = new ArrayList( 1 );
      }
      m_valMessages.add( jboVM );
      
    }
    catch( Exception e )
    {
      // Any other exception is printed and not rethrown, so the caller gets no sign of the
      // failure.
      e.printStackTrace();
    }
  }

  /**
   * JBO failures while moving to another package are recorded against the NAME property, the same
   * way as a failed setName; other exceptions are only printed.
   */
  protected void changePackage( JboBaseObject nobj, JboPackage jboPackage )
  {
    try
    {
      nobj.movePackage( jboPackage );
    }
    catch( JboException e )
    {
      processJboException(e, MMModelElement.NAME);
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  /**
   * Silently deletes the data element mapped to the given JBO object
   * from the cache.
   */
  public void silentRemoveFromModel( JboBaseObject context )
  {
    // Each of the three removal helpers looks up the cache element through the id string stored in
    // the JBO object's user data under the ID property's name; a missing or empty id, or no
    // element for that id, returns with nothing changed.
    String adaptorId = (String)context.getUserData( MMModelElement.ID.getName() );
    if( adaptorId == null || "".equals( adaptorId ) )
      return;
    IBc4jAdaptor dataElement = 
      (IBc4jAdaptor)getCacheUser().
        getDataElementByIdNoLoad( CID.createFromString( adaptorId ) );
    if( dataElement == null )
      return;
    // The cache manager must also implement IPersistenceBackDoor; no transaction is opened here,
    // unlike in removeFromModel.
    IPersistenceBackDoor pb = (IPersistenceBackDoor)getCacheManager();
    pb.silentDeleteDataElement( (DataElement)dataElement );
  }

  public void removeFromModel( JboBaseObject context )
  {
    String adaptorId = (String)context.getUserData( MMModelElement.ID.getName() );
    if( adaptorId == null || "".equals( adaptorId ) )
      return;
    IBc4jAdaptor dataElement = 
      (IBc4jAdaptor)getCacheUser().
        getDataElementByIdNoLoad( CID.createFromString( adaptorId ) );
    if( dataElement == null )
      return;
    // The delete runs in its own transaction opened as an event group; an exception from
    // deleteDataElement propagates, while a failure to close the transaction is only printed.
    getCacheManager().getTransactionManager().openTransactionAsEventGroup();
    getCacheManager().deleteDataElement( (DataElement)dataElement );
    try
    {
      getCacheManager().getTransactionManager().closeTransaction();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }
  
  public void flushFromModel( JboBaseObject context, boolean transientFlush )
  {
    // The flush passes the negation of transientFlush to flushAdaptor, so a transient flush passes
    // false.
    String adaptorId = (String)context.getUserData( MMModelElement.ID.getName() );
    if( adaptorId == null || "".equals( adaptorId ) )
      return;
    IBc4jAdaptor dataElement = 
      (IBc4jAdaptor)getCacheUser().
        getDataElementByIdNoLoad( CID.createFromString( adaptorId ) );
    if( dataElement == null )
      return;
    ((IPersistenceBackDoor)getCacheManager()).flushAdaptor( (DataElement)dataElement, !transientFlush );
  }


  /**
   * Sets the column type from the application's type map for the given
   * domain, or the property's default value if no mapping is found.
   *
   */
  protected static void defaultColumnType( JboApplication jboApplication,
                                           DataElement adaptor, String domainFullName )
  {
    String sqlType = null;
    if( domainFullName != null )
    {
      String domainKey = BC4JUtil.getDomainMappingKey( domainFullName );
      // Use the domain name itself when it has no mapping key
      if( domainKey == null )
        domainKey = domainFullName;
      sqlType = jboApplication.getDTTypeMap().attrTypeToColumnType( domainKey );
    }
    // With a null domainFullName, or no column type from the type map, the property's default
    // value is used, and that default must be non-null because toString is called on it.
    if( sqlType != null )
    {
      adaptor.setProperty( MMBC4JDatabaseAttribute.COLUMN_TYPE, sqlType );
    }
    else 
    {
      // Fall back to the property's default value
      adaptor.setProperty( MMBC4JDatabaseAttribute.COLUMN_TYPE, 
                           MMBC4JDatabaseAttribute.COLUMN_TYPE.getDefaultValue().toString() );
    }
  }

  protected static DataElement findOrAdapt( IDataElementManager cache,
                                            MetaElement key, JboNamedObject ido )
  {
    return BC4JUtil.findOrAdapt( cache, key, ido );
  }

  /**
   * Listener base whose query methods are all empty, so none of them ever vetoes; only
   * objectRemoved acts, using the enclosing adaptor's cache manager and removeFromModel.
   */
  protected class AbstractJboChangeListener implements JboChangeListener
  {
    public void instanceChangeQuery( JboChangeEvent jboChangeEvent, boolean b ) throws VetoException
    {
    }

    public void objectChangedAction( JboChangeEvent jboChangeEvent ) {}

    public void objectReferencedQuery( JboChangeEvent jboChangeEvent ) throws VetoException
    {
    }

    public void objectRemoveQuery( JboChangeEvent jboChangeEvent ) throws VetoException
    {
    }

    public void objectRemoved( JboChangeEvent jboChangeEvent )
    {
      // Removals reported while the cache's transaction manager is committing are ignored, so no
      // delete transaction is opened during a commit.
      if( getCacheManager().getTransactionManager().isCommitting() )
        return;
      String adaptorId = (String)((JboBaseObject)jboChangeEvent.getSource()).
                                 getUserData( MMModelElement.ID.getName() );
      // Objects with no stored id were never mapped to a cache element, so there is nothing to
      // remove.
      if( adaptorId == null || "".equals( adaptorId ) )
        return;
      // Both branches call removeFromModel, so a removal from disk and any other removal are
      // handled the same way.
      if( (jboChangeEvent.getEventId() &
           JboChangeEvent.EVENT_OBJECT_REMOVE_FROM_DISK ) ==
          JboChangeEvent.EVENT_OBJECT_REMOVE_FROM_DISK )
      {
        removeFromModel( (JboBaseObject)jboChangeEvent.getSource() );
      }
      else
      {
        removeFromModel( (JboBaseObject)jboChangeEvent.getSource() );
      }
    }

    public void attributeChangeQuery( JboChangeEvent jboChangeEvent, boolean b ) throws VetoException
    {
    }

    public void objectRenameQuery( JboChangeEvent jboChangeEvent ) throws VetoException
    {
    }

    protected AbstractJboChangeListener()
    {
      super();
    }

    public void setSuperObjectQuery( JboChangeEvent jboChangeEvent ) throws VetoException
    {
    }
    
      public void objectTypeChangeQuery( JboChangeEvent jboChangeEvent ) throws VetoException {}

      public void expertModeChangeQuery( JboChangeEvent jboChangeEvent ) throws VetoException {}

    
  }
}
