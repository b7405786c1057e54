package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;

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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboAssociation to adapt
   */
  public BC4JAssociationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboAssociation.class, "association" );
  }

  /**
   * @param cache the cache
   * @param param the JboAssociation, already carrying its element's id
   */
  public BC4JAssociationDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboAssociation.class, MMBC4JAssociation.ME$ );
  }

  private JboAssociation jbo()
  {
    return (JboAssociation)getBaseObject();
  }

  protected JboBaseObject newObject()
  {
    return new JboAssociation();
  }

  /**
   * Adapts the association's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || jbo() == null )
      return;
    if( jbo().getSrcEnd() != null )
      findOrAdapt( dem, MMBC4JAssociationEnd.ME$, jbo().getSrcEnd() );
    if( jbo().getDstEnd() != null )
      findOrAdapt( dem, MMBC4JAssociationEnd.ME$, jbo().getDstEnd() );
  }

  protected Object newElement( JboBaseObject copy )
  {
    return new BC4JAssociationDataElement( m_cache, null, copy );
  }

  /**
   * An association whose ends have no attributes yet is not written: a new association gets them
   * from the secondary update that follows its creation, and is written when its ends are
   * committed after that.
   */
  public void doJBOSave() throws Exception
  {
    if( jbo().getSrcEnd() != null && !jbo().getSrcEnd().getAttributesList().isEmpty()
        && jbo().getDstEnd() != null && !jbo().getDstEnd().getAttributesList().isEmpty() )
      saveComponent( jbo() );
  }
}
