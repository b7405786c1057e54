package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;

import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMVOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;

/**
 * Adapts a JboView as a view object element.
 *
 * @see MMViewObject
 */
public class ViewObjectDataElement extends ABc4jBaseObjectAdaptor
{
  private JboView m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboView to adapt
   */
  public ViewObjectDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jbo = new JboView();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboView )
    {
      m_jbo = (JboView)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid view object passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboView, already carrying its element's id
   */
  public ViewObjectDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewObject.ME$;
    m_jbo = (JboView)param;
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
    m_jbo = (JboView)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setBaseProperty( property, value ) )
      return;
    if( property.equals( MMViewObject.GEN_CLASS_FILE ) )
      m_jbo.setJavaGenerated( isTrue( value ) );
    else if( property.equals( MMViewObject.GEN_COL_FILE ) )
    {
      // follows the view's class generation
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jbo == null )
      return null;
    Object value = getBaseProperty( property );
    if( value != property )
      return value;
    if( property.equals( MMViewObject.GEN_CLASS_FILE ) )
      return toLov( m_jbo.isJavaGenerated() );
    if( property.equals( MMViewObject.GEN_COL_FILE ) )
      return toLov( m_jbo.isCollClassGenerated() );
    return readUserData( property );
  }

  /**
   * Adapts the view's entity usages, its attributes and its generalization.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jbo == null )
      return;
    ArrayList usages = m_jbo.getUsagesList();
    for( int i = 0; i < usages.size(); i++ )
      findOrAdapt( dem, MMEntityObjectInstance.ME$, (JboNamedObject)usages.get( i ) );
    ArrayList attrs = m_jbo.getAttributesList();
    for( int i = 0; i < attrs.size(); i++ )
      findOrAdapt( dem, MMViewObjectAttribute.ME$, (JboNamedObject)attrs.get( i ) );
    if( m_jbo.getSuperView() != null )
    {
      String sid = (String)m_jbo.getUserData( MMVOGeneralization.ME$.getNlsName() + "_" + MMModelElement.ID.getName() );
      if( sid == null || dem.getDataElementByIdNoLoad( CID.createFromString( sid ) ) == null )
        dem.createDataElement( MMVOGeneralization.ME$, m_jbo );
    }
  }

  public Object clone()
  {
    JboView copy = (JboView)m_jbo.cloneObject();
    copy.setUserData( MMViewObject.ID.getName(), null );
    return new ViewObjectDataElement( m_cache, null, copy );
  }
}
