package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMVOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts the extends relation of a JboView as a generalization element. The view is the
 * subtype; the element's own properties are kept in the view's user data under keys prefixed
 * with the element type's name, apart from the view's own element.
 *
 * @see MMVOGeneralization
 */
public class VOGeneralizationDataElement extends ABc4jObjectAdaptor
{
  private JboView m_jboView;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub view, or null when the subtype is set later
   */
  public VOGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param != null && !( param instanceof JboView ) )
      throw new IllegalArgumentException( "Invalid view passed to adapter creation" );
    m_jboView = (JboView)param;
    m_isNew = ( param == null );
    _defaultProperties( m_metaElement, id );
    if( m_isNew )
      setModelerCreated();
  }

  /**
   * @param cache the cache
   * @param param the sub view, already carrying this element's id
   */
  public VOGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMVOGeneralization.ME$;
    m_jboView = (JboView)param;
    readId();
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboView;
  }

  protected String getUserDataKey( MetaProperty property )
  {
    return MMVOGeneralization.ME$.getNlsName() + "_" + property.getName();
  }

  public Object getContext()
  {
    return m_jboView;
  }

  public void setContext( Object object )
  {
    m_jboView = (JboView)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
    {
      Object sub = resolveContext( property, value );
      if( sub instanceof JboView && sub != m_jboView )
      {
        JboView superView = ( m_jboView == null ) ? null : m_jboView.getSuperView();
        m_jboView = (JboView)sub;
        writeId( m_id );
        if( superView != null )
          m_jboView.setSuperObject( superView );
      }
    }
    else if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
    {
      Object sup = resolveContext( property, value );
      if( m_jboView != null && ( value == null || sup instanceof JboView ) )
        m_jboView.setSuperObject( (JboView)sup );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( m_jboView == null )
      return null;
    if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
      return idOf( MMViewObject.ME$, m_jboView );
    if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
      return idOf( MMViewObject.ME$, m_jboView.getSuperView() );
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
    if( m_jboView == null )
      throw new IllegalStateException( "Generalization without a sub view" );
    BC4JUtil.isReadOnlyBc4jThrowException( this, false );
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( m_jboView );
  }

  /**
   * Removing the generalization makes the view extend nothing.
   */
  public void doJBODelete() throws Exception
  {
    m_jboView.setSuperObject( null );
    m_jboView.setUserData( getUserDataKey( MMModelElement.ID ), null );
    if( m_jboView.getContainer() != null )
      m_jboView.saveObject( true, true );
  }

  /**
   * A generalization has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    VOGeneralizationDataElement src = (VOGeneralizationDataElement)source;
    copyBase( src );
    if( m_jboView != null && src.m_jboView != null )
      m_jboView.setSuperObject( src.m_jboView.getSuperView() );
  }
}
