package oracle.jbo.dt.modeler.data;

import java.util.HashMap;
import java.util.Map;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Adapts a JboPackage as a package element. Its name is the last part of the package name. A
 * package path part that has no package of its own adapts the application; such an element keeps
 * its properties itself, as several of them share the application.
 *
 * @see MMBC4JPackage
 */
public class BC4JPackageDataElement extends ABc4jObjectAdaptor
{
  private JboPackage m_jboPackage;
  /** The properties of an element adapting the application. */
  private Map m_values;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new package, or the JboPackage (or JboApplication) to adapt
   */
  public BC4JPackageDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboPackage = new JboPackage();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboPackage )
    {
      m_jboPackage = (JboPackage)param;
      if( param instanceof JboApplication )
        m_values = new HashMap();
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid package passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboPackage, already carrying its element's id
   */
  public BC4JPackageDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMBC4JPackage.ME$;
    m_jboPackage = (JboPackage)param;
    readId();
  }

  protected JboNamedObject getJboObject()
  {
    return ( m_values != null ) ? null : m_jboPackage;
  }

  public Object getContext()
  {
    return m_jboPackage;
  }

  public void setContext( Object object )
  {
    m_jboPackage = (JboPackage)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( m_values != null )
    {
      if( property.equals( MMModelElement.ID ) )
        m_id = (CID)value;
      m_values.put( property, value );
    }
    else if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMBC4JPackage.NAME ) )
    {
      String name = (String)value;
      if( name == null || name.equals( _getProperty( property ) ) )
        return;
      if( m_isNew )
        m_jboPackage.setName( name );
      else
        rename( m_jboPackage, name );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_values != null )
      return property.equals( MMModelElement.ID ) ? m_id : m_values.get( property );
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMBC4JPackage.NAME ) )
    {
      String full = m_jboPackage.getPackageName();
      if( full == null || full.length() == 0 )
        return m_jboPackage.getName();
      return full.substring( full.lastIndexOf( '.' ) + 1 );
    }
    return readUserData( property );
  }

  /**
   * A new package joins the application under the full name of its path.
   */
  public void onCreateJBO() throws Exception
  {
    if( m_isNew && m_jboPackage.getContainer() == null )
    {
      Object parent = resolveContext( MMBC4JPackage.NAMESPACE_REFERENCE, readUserData( MMBC4JPackage.NAMESPACE_REFERENCE ) );
      if( parent instanceof JboPackage )
      {
        JboPackage parentPkg = (JboPackage)parent;
        JboApplication app = parentPkg.getApplication();
        String prefix = ( parentPkg instanceof JboApplication ) ? null : parentPkg.getPackageName();
        m_jboPackage.setPackageName( ( prefix == null || prefix.length() == 0 )
                                     ? m_jboPackage.getName() : prefix + "." + m_jboPackage.getName() );
        if( app != null )
          app.addChild( m_jboPackage );
      }
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void doJBOSave() throws Exception
  {
    if( m_values == null )
      saveComponent( m_jboPackage );
  }

  /**
   * Only the element leaves the model: the package's objects stay where they are.
   */
  public void doJBODelete() throws Exception
  {
  }

  public void queryJBODelete() throws Exception
  {
  }

  /**
   * The objects of a package are adapted when the package's elements are fetched.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    BC4JPackageDataElement src = (BC4JPackageDataElement)source;
    copyBase( src );
    m_jboPackage = src.m_jboPackage;
    if( src.m_values != null )
      m_values = new HashMap( src.m_values );
  }
}
