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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboAppModule to adapt
   */
  public ApplicationModuleDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboAppModule.class, "application module" );
  }

  /**
   * @param cache the cache
   * @param param the JboAppModule, already carrying its element's id
   */
  public ApplicationModuleDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboAppModule.class, MMApplicationModule.ME$ );
  }

  private JboAppModule jbo()
  {
    return (JboAppModule)getBaseObject();
  }

  protected JboBaseObject newObject()
  {
    return new JboAppModule();
  }

  protected boolean setOwnProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMApplicationModule.GEN_CLASS_FILE ) )
      jbo().setClassGenerated( isTrue( value ) );
    else
      return false;
    return true;
  }

  protected Object getOwnProperty( MetaProperty property )
  {
    if( property.equals( MMApplicationModule.GEN_CLASS_FILE ) )
      return toLov( jbo().isClassGenerated() );
    return property;
  }

  /**
   * Adapts the module's view object instances, nested module instances and view link instances.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || jbo() == null )
      return;
    ArrayList refs = jbo().getViewReferenceList();
    for( int i = 0; i < refs.size(); i++ )
      findOrAdapt( dem, MMViewObjectInstance.ME$, (JboNamedObject)refs.get( i ) );
    ArrayList modules = jbo().getModuleList();
    for( int i = 0; i < modules.size(); i++ )
      findOrAdapt( dem, MMApplicationModuleInstance.ME$, (JboNamedObject)modules.get( i ) );
    ArrayList links = jbo().getViewLinkUsageList();
    for( int i = 0; i < links.size(); i++ )
      findOrAdapt( dem, MMViewLinkInstance.ME$, (JboNamedObject)links.get( i ) );
  }

  protected Object newElement( JboBaseObject copy )
  {
    return new ApplicationModuleDataElement( m_cache, null, copy );
  }
}
