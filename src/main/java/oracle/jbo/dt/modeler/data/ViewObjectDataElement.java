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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboView to adapt
   */
  public ViewObjectDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboView.class, "view object" );
  }

  /**
   * @param cache the cache
   * @param param the JboView, already carrying its element's id
   */
  public ViewObjectDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboView.class, MMViewObject.ME$ );
  }

  private JboView jbo()
  {
    return (JboView)getBaseObject();
  }

  protected JboBaseObject newObject()
  {
    return new JboView();
  }

  protected boolean setOwnProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMViewObject.GEN_CLASS_FILE ) )
      jbo().setJavaGenerated( isTrue( value ) );
    else if( property.equals( MMViewObject.GEN_COL_FILE ) )
    {
      // follows the view's class generation
    }
    else
      return false;
    return true;
  }

  protected Object getOwnProperty( MetaProperty property )
  {
    if( property.equals( MMViewObject.GEN_CLASS_FILE ) )
      return toLov( jbo().isJavaGenerated() );
    if( property.equals( MMViewObject.GEN_COL_FILE ) )
      return toLov( jbo().isCollClassGenerated() );
    return property;
  }

  /**
   * Adapts the view's entity usages, its attributes and its generalization.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || jbo() == null )
      return;
    ArrayList usages = jbo().getUsagesList();
    for( int i = 0; i < usages.size(); i++ )
      findOrAdapt( dem, MMEntityObjectInstance.ME$, (JboNamedObject)usages.get( i ) );
    ArrayList attrs = jbo().getAttributesList();
    for( int i = 0; i < attrs.size(); i++ )
      findOrAdapt( dem, MMViewObjectAttribute.ME$, (JboNamedObject)attrs.get( i ) );
    if( jbo().getSuperView() != null )
    {
      String sid = (String)jbo().getUserData( MMVOGeneralization.ME$.getNlsName() + "_" + MMModelElement.ID.getName() );
      if( sid == null || dem.getDataElementByIdNoLoad( CID.createFromString( sid ) ) == null )
        dem.createDataElement( MMVOGeneralization.ME$, jbo() );
    }
  }

  protected Object newElement( JboBaseObject copy )
  {
    return new ViewObjectDataElement( m_cache, null, copy );
  }
}
