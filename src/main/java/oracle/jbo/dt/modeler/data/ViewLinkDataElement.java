package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;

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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboViewLink to adapt
   */
  public ViewLinkDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboViewLink.class, "view link" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewLink, already carrying its element's id
   */
  public ViewLinkDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboViewLink.class, MMViewLink.ME$ );
  }

  private JboViewLink jbo()
  {
    return (JboViewLink)getBaseObject();
  }

  protected JboBaseObject newObject()
  {
    return new JboViewLink();
  }

  /**
   * Adapts the view link's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || jbo() == null )
      return;
    if( jbo().getSrcEnd() != null )
      findOrAdapt( dem, MMViewLinkEnd.ME$, jbo().getSrcEnd() );
    if( jbo().getDstEnd() != null )
      findOrAdapt( dem, MMViewLinkEnd.ME$, jbo().getDstEnd() );
  }

  protected Object newElement( JboBaseObject copy )
  {
    return new ViewLinkDataElement( m_cache, null, copy );
  }
}
