package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts the extends relation of a JBO component as a generalization element. The component is
 * the subtype; the element's own properties are kept in the component's user data under keys
 * prefixed with the element type's name, apart from the component's own element. How the
 * supertype is held is left to the subclasses.
 */
abstract class AGeneralizationAdaptor extends ABc4jObjectAdaptor
{
  private final Class m_subClass;
  private final MetaElement m_generalization;
  private final String m_kind;
  private JboBaseObject m_sub;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub component, or null when the subtype is set later
   * @param subClass the class of the sub component
   * @param generalization the element type, which prefixes the user data keys
   * @param kind the name of the component kind, used in messages
   */
  protected AGeneralizationAdaptor( IDataElementView cache, CID id, Object param, Class subClass,
                                    MetaElement generalization, String kind )
  {
    super( cache, id );
    m_subClass = subClass;
    m_generalization = generalization;
    m_kind = kind;
    if( param != null && !subClass.isInstance( param ) )
      throw new IllegalArgumentException( "Invalid " + kind + " passed to adapter creation" );
    m_sub = (JboBaseObject)param;
    m_isNew = ( param == null );
    _defaultProperties( m_metaElement, id );
    if( m_isNew )
      setModelerCreated();
  }

  /**
   * @param cache the cache
   * @param param the sub component, already carrying this element's id
   * @param subClass the class of the sub component
   * @param generalization the element type, which prefixes the user data keys
   * @param kind the name of the component kind, used in messages
   */
  protected AGeneralizationAdaptor( IDataElementView cache, Object param, Class subClass,
                                    MetaElement generalization, String kind )
  {
    super( cache );
    m_subClass = subClass;
    m_generalization = generalization;
    m_kind = kind;
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = generalization;
    m_sub = (JboBaseObject)subClass.cast( param );
    readId();
  }

  /**
   * @return the sub component
   */
  protected JboBaseObject getSub()
  {
    return m_sub;
  }

  /**
   * @return the supertype as held for the current sub component, or null
   */
  protected abstract Object readSuper();

  /**
   * Holds the supertype for the current sub component, which is not null.
   * @param sup the supertype as returned by readSuper, or null for none
   */
  protected abstract void writeSuper( Object sup );

  /**
   * Carries the supertype of the former sub component over to a new one.
   * @param sup the former supertype, or null
   */
  protected void carrySuper( Object sup )
  {
    if( sup != null )
      writeSuper( sup );
  }

  /**
   * @param value the supertype's element id as set on the element
   * @param sup the component that id resolves to
   * @return the supertype in the form readSuper returns
   */
  protected abstract Object toSuper( Object value, Object sup );

  /**
   * @param sup the supertype in the form readSuper returns
   * @return the supertype's element id
   */
  protected abstract Object superId( Object sup );

  protected JboNamedObject getJboObject()
  {
    return m_sub;
  }

  protected String getUserDataKey( MetaProperty property )
  {
    return m_generalization.getNlsName() + "_" + property.getName();
  }

  public Object getContext()
  {
    return m_sub;
  }

  public void setContext( Object object )
  {
    m_sub = (JboBaseObject)m_subClass.cast( object );
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
    {
      Object sub = resolveContext( property, value );
      if( m_subClass.isInstance( sub ) && sub != m_sub )
      {
        Object sup = readSuper();
        m_sub = (JboBaseObject)sub;
        writeId( m_id );
        carrySuper( sup );
      }
    }
    else if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
    {
      Object sup = resolveContext( property, value );
      if( m_sub != null && ( value == null || m_subClass.isInstance( sup ) ) )
        writeSuper( toSuper( value, sup ) );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( m_sub == null )
      return null;
    if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
      return idOf( getClassifier(), m_sub );
    if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
      return superId( readSuper() );
    return readUserData( property );
  }

  /**
   * @return the element type of the sub and super components
   */
  protected abstract MetaElement getClassifier();

  public void onCreateJBO() throws Exception
  {
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_sub == null )
      throw new IllegalStateException( "Generalization without a sub " + m_kind );
    BC4JUtil.isReadOnlyBc4jThrowException( this, false );
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( m_sub );
  }

  /**
   * Removing the generalization makes the component extend nothing.
   */
  public void doJBODelete() throws Exception
  {
    writeSuper( null );
    m_sub.setUserData( getUserDataKey( MMModelElement.ID ), null );
    if( m_sub.getContainer() != null )
      m_sub.saveObject( true, true );
  }

  /**
   * A generalization has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    AGeneralizationAdaptor src = (AGeneralizationAdaptor)getClass().cast( source );
    copyBase( src );
    if( m_sub != null && src.m_sub != null )
      writeSuper( src.readSuper() );
  }
}
