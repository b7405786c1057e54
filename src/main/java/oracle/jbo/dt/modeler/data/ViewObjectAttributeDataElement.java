package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

/**
 * Adapts a JboViewAttr as a view object attribute element; an attribute based on an entity
 * attribute refers to it and to the entity usage it is read through.
 *
 * @see MMViewObjectAttribute
 */
public class ViewObjectAttributeDataElement extends ABc4jAttributeAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboViewAttr to adapt
   */
  public ViewObjectAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboViewAttr.class, "view attribute" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewAttr, already carrying its element's id
   */
  public ViewObjectAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboViewAttr.class, MMViewObjectAttribute.ME$ );
  }

  private JboViewAttr attr()
  {
    return (JboViewAttr)getAttribute();
  }

  protected JboAttribute newAttribute()
  {
    return new JboViewAttr();
  }

  protected MetaElement getOwnerType()
  {
    return MMViewObject.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboView)owner).addAttribute( attr() );
  }

  protected void removeFromOwner()
  {
    attr().getOwningView().removeAttribute( attr() );
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setAttributeProperty( property, value ) )
      return;
    if( property.equals( MMViewObjectAttribute.BASE_ATTRIBUTE_REFERENCE ) )
    {
      Object base = resolveContext( property, value );
      if( value == null || base instanceof JboEntityAttr )
        attr().setEntityAttr( (JboEntityAttr)base );
    }
    else if( property.equals( MMViewObjectAttribute.ENTITY_INSTANCE_REFERENCE ) )
    {
      Object usage = resolveContext( property, value );
      if( value == null || usage instanceof JboEntityUsage )
        attr().setOwningUsage( (JboEntityUsage)usage );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( attr() == null )
      return null;
    Object value = getAttributeProperty( property );
    if( value != property )
      return value;
    if( property.equals( MMViewObjectAttribute.BASE_ATTRIBUTE_REFERENCE ) )
      return idOf( MMEntityObjectAttribute.ME$, attr().getEntityAttr() );
    if( property.equals( MMViewObjectAttribute.ENTITY_INSTANCE_REFERENCE ) )
      return idOf( MMEntityObjectInstance.ME$, attr().getOwningUsage() );
    return readUserData( property );
  }

  protected Object newElement( JboAttribute copy )
  {
    return new ViewObjectAttributeDataElement( m_cache, null, copy );
  }
}
