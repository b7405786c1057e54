package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.transaction.Transaction;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Common part of the adaptors of one JBO object: the element's ID and the properties the JBO
 * object has no field for are kept as strings in the object's user data, under the property name
 * (or under a prefixed name where one object carries several elements, as a generalization does).
 */
abstract class ABc4jObjectAdaptor extends ABc4jAdaptor
{
  /** True while the adapted object was made by the modeler and is not yet part of the model. */
  protected boolean m_isNew;

  /** True once the element was changed through the modeler, which writes its object for sure. */
  protected boolean m_saveNeeded;

  private JboChangeListener m_listener;

  protected ABc4jObjectAdaptor( IDataElementView cache )
  {
    super( cache );
  }

  protected ABc4jObjectAdaptor( IDataElementView cache, CID id )
  {
    super( cache, id );
  }

  /**
   * The JBO object holding this element's user data.
   */
  protected abstract JboNamedObject getJboObject();

  /**
   * The user data key of a property; the plain property name unless an element shares its object
   * with another element.
   */
  protected String getUserDataKey( MetaProperty property )
  {
    return property.getName();
  }

  protected CID readId()
  {
    JboNamedObject jbo = getJboObject();
    if( jbo == null )
      return m_id;
    if( m_id == null )
    {
      String sid = (String)jbo.getUserData( getUserDataKey( MMModelElement.ID ) );
      if( sid != null && sid.length() > 0 )
        m_id = CID.createFromString( sid );
    }
    return m_id;
  }

  protected void writeId( Object value )
  {
    m_id = (CID)value;
    JboNamedObject jbo = getJboObject();
    if( jbo != null )
      jbo.setUserData( getUserDataKey( MMModelElement.ID ), ( value == null ) ? null : value.toString() );
  }

  protected Object readUserData( MetaProperty property )
  {
    JboNamedObject jbo = getJboObject();
    if( jbo == null )
      return null;
    return convertPropertyValue( property, (String)jbo.getUserData( getUserDataKey( property ) ) );
  }

  protected void writeUserData( MetaProperty property, Object value )
  {
    JboNamedObject jbo = getJboObject();
    if( jbo != null )
      jbo.setUserData( getUserDataKey( property ), ( value == null ) ? null : value.toString() );
  }

  /**
   * Names a new object (or one not yet in a package) directly; an object already in the model is
   * renamed through the checks of
   * the model (a refused name becomes a validation message).
   */
  protected void writeName( JboNamedObject jbo, Object value )
  {
    String newName = (String)value;
    if( newName == null || newName.equals( jbo.getName() ) )
      return;
    if( m_isNew || jbo.getName() == null
        || ( jbo instanceof JboBaseObject && ((JboBaseObject)jbo).getContainer() == null ) )
      setName( jbo, newName );
    else
      rename( jbo, newName );
  }

  /**
   * The object adapted by the element of the id, or null (an unresolved id is flagged on the
   * property).
   */
  protected Object resolveContext( MetaProperty property, Object id )
  {
    if( id == null )
      return null;
    if( getCacheUser() == null )
      throw new IllegalStateException( "Element not in cache" );
    try
    {
      DataElement de = getCacheUser().getDataElementById( (CID)id );
      return ( de instanceof IBc4jAdaptor ) ? ((IBc4jAdaptor)de).getContext() : null;
    }
    catch( UnresolvedElementException e )
    {
      flagValidationException( property, e );
      return null;
    }
  }

  /**
   * The object adapted by the element of the id; null for an id naming no BC4J element (such as
   * a type the model does not hold).
   */
  protected Object findContext( Object id )
  {
    if( id == null || getCacheUser() == null )
      return null;
    try
    {
      DataElement de = getCacheUser().getDataElementById( (CID)id );
      return ( de instanceof IBc4jAdaptor ) ? ((IBc4jAdaptor)de).getContext() : null;
    }
    catch( UnresolvedElementException e )
    {
      return null;
    }
  }

  /**
   * The id of the element adapting the object, adapting it when it has none yet.
   */
  protected CID idOf( MetaElement type, JboNamedObject jbo )
  {
    if( jbo == null || getCacheManager() == null )
      return null;
    return BC4JUtil.getIdFromJboObject( (IProjectCache)getCacheManager(), type, jbo );
  }

  /**
   * Records a value the JBO object refused as a validation message on the property.
   */
  protected void flagInvalidValue( MetaProperty property, Exception e )
  {
    List affected = new ArrayList( 1 );
    affected.add( this );
    ValidationMessage vm = new ValidationMessage( this, affected, property, "InvalidValue" );
    vm.setErrorMessageText( e.getMessage() );
    addValidationMessage( vm );
  }

  protected static String toLov( boolean value )
  {
    return value ? MMD_Boolean.TRUE : MMD_Boolean.FALSE;
  }

  protected static boolean isTrue( Object value )
  {
    return value != null && MMD_Boolean.TRUE.equalsIgnoreCase( value.toString() );
  }

  protected static int toInt( Object value )
  {
    if( value == null )
      return 0;
    if( value instanceof Number )
      return ((Number)value).intValue();
    return Integer.parseInt( value.toString().trim() );
  }

  /**
   * Removes this element from the model when its JBO object is removed elsewhere.
   */
  protected JboChangeListener getListener()
  {
    if( m_listener == null && getJboObject() instanceof JboBaseObject )
      m_listener = new AbstractJboChangeListener();
    return m_listener;
  }

  public void onUpdateJBO() throws Exception
  {
    m_saveNeeded = true;
  }

  /**
   * Adds the attributes made for this element in the same transaction to its object; they are
   * committed after their owner, whose object must hold them when it is written.
   */
  protected void adoptNewAttributes() throws Exception
  {
    if( getCacheUser() == null )
      return;
    List attrs = getCacheUser().getReferencingElements( this, MMBC4JAttribute.CLASSIFIER_REFERENCE );
    for( int i = 0; i < attrs.size(); i++ )
    {
      if( attrs.get( i ) instanceof ABc4jAttributeAdaptor )
        ((ABc4jAttributeAdaptor)attrs.get( i )).onCreateJBO();
    }
  }

  /**
   * Writes the component holding this element's object: after a change through the modeler in
   * any case, after a mere adaptation only when the component is dirty. A component in no package
   * is not written.
   */
  protected void saveComponent( JboBaseObject component ) throws Exception
  {
    if( component == null || component.getContainer() == null )
      return;
    component.saveObject( m_saveNeeded, true );
    m_saveNeeded = false;
  }

  /**
   * A change of an object already in the model needs it writable.
   */
  public void queryJBOUpdate() throws Exception
  {
    if( !m_isNew )
      BC4JUtil.isReadOnlyBc4jThrowException( this, false );
  }

  public void queryJBOCreate() throws Exception
  {
  }

  /**
   * An attribute is removed only from a writable owner and when no key or other object uses it.
   */
  protected void queryAttributeDelete( JboAttribute attr ) throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
    // an attribute going with its owner is no longer referenced by the owner's keys
    if( isOwnerDeleted() )
      return;
    if( attr.getOwningObject() != null && attr.getOwningObject().isAttributeReferenced( attr ) )
      throw new oracle.jbo.dt.util.VetoException( attr.getOwningObject(), attr,
                                                  "Attribute " + attr.getName() + " is referenced" );
  }

  /**
   * True while the element owning this one through its classifier reference is deleted in the
   * open transaction.
   */
  private boolean isOwnerDeleted()
  {
    if( getCacheManager() == null || !getMetaType().hasProperty( MMBC4JAttribute.CLASSIFIER_REFERENCE ) )
      return false;
    Transaction tx = getCacheManager().getTransactionManager().getActiveTransaction();
    Object ownerId = getProperty( MMBC4JAttribute.CLASSIFIER_REFERENCE );
    DataElement owner = ( ownerId instanceof CID ) ? getCacheManager().getDataElementByIdNoLoad( (CID)ownerId ) : null;
    return tx != null && owner != null && tx.isDeleted( owner );
  }

  /**
   * A base object is removed only when writable and when no other object vetoes the removal.
   */
  protected void queryObjectDelete( JboBaseObject jbo ) throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
    jbo.removeObjectQuery();
  }
}
