package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMAMGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts the extends relation of a JboAppModule as a generalization element. The module is the
 * subtype; the super module's element id and the element's other properties are kept in the
 * module's user data under keys prefixed with the element type's name, apart from the module's
 * own element.
 *
 * @see MMAMGeneralization
 */
public class AMGeneralizationDataElement extends ABc4jObjectAdaptor
{
  private JboAppModule m_jboModule;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub application module, or null when the subtype is set later
   */
  public AMGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param != null && !( param instanceof JboAppModule ) )
      throw new IllegalArgumentException( "Invalid application module passed to adapter creation" );
    m_jboModule = (JboAppModule)param;
    m_isNew = ( param == null );
    _defaultProperties( m_metaElement, id );
    if( m_isNew )
      setModelerCreated();
  }

  /**
   * @param cache the cache
   * @param param the sub application module, already carrying this element's id
   */
  public AMGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMAMGeneralization.ME$;
    m_jboModule = (JboAppModule)param;
    readId();
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboModule;
  }

  protected String getUserDataKey( MetaProperty property )
  {
    return MMAMGeneralization.ME$.getNlsName() + "_" + property.getName();
  }

  public Object getContext()
  {
    return m_jboModule;
  }

  public void setContext( Object object )
  {
    m_jboModule = (JboAppModule)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
    {
      Object sub = resolveContext( property, value );
      if( sub instanceof JboAppModule && sub != m_jboModule )
      {
        Object superId = readUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE );
        m_jboModule = (JboAppModule)sub;
        writeId( m_id );
        writeUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE, superId );
      }
    }
    else if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
    {
      Object sup = resolveContext( property, value );
      if( value == null || sup instanceof JboAppModule )
        writeUserData( property, value );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( m_jboModule == null )
      return null;
    if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
      return idOf( MMApplicationModule.ME$, m_jboModule );
    return readUserData( property );
  }

  public void onCreateJBO() throws Exception
  {
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboModule == null )
      throw new IllegalStateException( "Generalization without a sub application module" );
    BC4JUtil.isReadOnlyBc4jThrowException( this, false );
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( m_jboModule );
  }

  /**
   * Removing the generalization makes the module extend nothing.
   */
  public void doJBODelete() throws Exception
  {
    writeUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE, null );
    m_jboModule.setUserData( getUserDataKey( MMModelElement.ID ), null );
    if( m_jboModule.getContainer() != null )
      m_jboModule.saveObject( true, true );
  }

  /**
   * A generalization has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    AMGeneralizationDataElement src = (AMGeneralizationDataElement)source;
    copyBase( src );
    if( m_jboModule != null && src.m_jboModule != null )
      writeUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE,
                     src.readUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) );
  }
}
