package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;

import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboViewLink;

/**
 * Adapts a JboViewLink as a view link element; its two ends are ViewLinkEndDataElement elements.
 *
 * @see MMViewLink
 */
public class ViewLinkDataElement extends ABc4jBaseObjectAdaptor
{
  private JboViewLink m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboViewLink to adapt
   */
  public ViewLinkDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jbo = new JboViewLink();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboViewLink )
    {
      m_jbo = (JboViewLink)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid view link passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewLink, already carrying its element's id
   */
  public ViewLinkDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewLink.ME$;
    m_jbo = (JboViewLink)param;
    readId();
    _defaultDefProps( m_metaElement );
    addJboListener();
  }

  protected JboBaseObject getBaseObject()
  {
    return m_jbo;
  }

  public void setContext( Object object )
  {
    m_jbo = (JboViewLink)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setBaseProperty( property, value ) )
      return;
    writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jbo == null )
      return null;
    Object value = getBaseProperty( property );
    if( value != property )
      return value;
    return readUserData( property );
  }

  /**
   * Adapts the view link's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jbo == null )
      return;
    if( m_jbo.getSrcEnd() != null )
      findOrAdapt( dem, MMViewLinkEnd.ME$, m_jbo.getSrcEnd() );
    if( m_jbo.getDstEnd() != null )
      findOrAdapt( dem, MMViewLinkEnd.ME$, m_jbo.getDstEnd() );
  }

  public Object clone()
  {
    JboViewLink copy = (JboViewLink)m_jbo.cloneObject();
    copy.setUserData( MMViewLink.ID.getName(), null );
    return new ViewLinkDataElement( m_cache, null, copy );
  }
}
