package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;

import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JboAppModule as an application module element.
 *
 * @see MMApplicationModule
 */
public class ApplicationModuleDataElement extends ABc4jBaseObjectAdaptor
{
  private JboAppModule m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboAppModule to adapt
   */
  public ApplicationModuleDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jbo = new JboAppModule();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboAppModule )
    {
      m_jbo = (JboAppModule)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid application module passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboAppModule, already carrying its element's id
   */
  public ApplicationModuleDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMApplicationModule.ME$;
    m_jbo = (JboAppModule)param;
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
    m_jbo = (JboAppModule)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setBaseProperty( property, value ) )
      return;
    if( property.equals( MMApplicationModule.GEN_CLASS_FILE ) )
      m_jbo.setClassGenerated( isTrue( value ) );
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
    if( property.equals( MMApplicationModule.GEN_CLASS_FILE ) )
      return toLov( m_jbo.isClassGenerated() );
    return readUserData( property );
  }

  /**
   * Adapts the module's view object instances, nested module instances and view link instances.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jbo == null )
      return;
    ArrayList refs = m_jbo.getViewReferenceList();
    for( int i = 0; i < refs.size(); i++ )
      findOrAdapt( dem, MMViewObjectInstance.ME$, (JboNamedObject)refs.get( i ) );
    ArrayList modules = m_jbo.getModuleList();
    for( int i = 0; i < modules.size(); i++ )
      findOrAdapt( dem, MMApplicationModuleInstance.ME$, (JboNamedObject)modules.get( i ) );
    ArrayList links = m_jbo.getViewLinkUsageList();
    for( int i = 0; i < links.size(); i++ )
      findOrAdapt( dem, MMViewLinkInstance.ME$, (JboNamedObject)links.get( i ) );
  }

  public Object clone()
  {
    JboAppModule copy = (JboAppModule)m_jbo.cloneObject();
    copy.setUserData( MMApplicationModule.ID.getName(), null );
    return new ApplicationModuleDataElement( m_cache, null, copy );
  }
}
