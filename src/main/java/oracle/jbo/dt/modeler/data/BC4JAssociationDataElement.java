package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;

import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Adapts a JboAssociation as an association element; its two ends are elements of their own.
 *
 * @see MMBC4JAssociation
 */
public class BC4JAssociationDataElement extends ABc4jBaseObjectAdaptor
{
  private JboAssociation m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboAssociation to adapt
   */
  public BC4JAssociationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jbo = new JboAssociation();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboAssociation )
    {
      m_jbo = (JboAssociation)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid association passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboAssociation, already carrying its element's id
   */
  public BC4JAssociationDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMBC4JAssociation.ME$;
    m_jbo = (JboAssociation)param;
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
    m_jbo = (JboAssociation)object;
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
   * Adapts the association's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jbo == null )
      return;
    if( m_jbo.getSrcEnd() != null )
      findOrAdapt( dem, MMBC4JAssociationEnd.ME$, m_jbo.getSrcEnd() );
    if( m_jbo.getDstEnd() != null )
      findOrAdapt( dem, MMBC4JAssociationEnd.ME$, m_jbo.getDstEnd() );
  }

  public Object clone()
  {
    JboAssociation copy = (JboAssociation)m_jbo.cloneObject();
    copy.setUserData( MMBC4JAssociation.ID.getName(), null );
    return new BC4JAssociationDataElement( m_cache, null, copy );
  }

  /**
   * An association whose ends have no attributes yet is not written: a new association gets them
   * from the secondary update that follows its creation, and is written when its ends are
   * committed after that.
   */
  public void doJBOSave() throws Exception
  {
    if( m_jbo.getSrcEnd() != null && !m_jbo.getSrcEnd().getAttributesList().isEmpty()
        && m_jbo.getDstEnd() != null && !m_jbo.getDstEnd().getAttributesList().isEmpty() )
      saveComponent( m_jbo );
  }
}
