package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEndInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Adapts one end of a JboViewLinkUsage as a view link end instance element. Both ends share the
 * usage: the usage's user data "SRC_DST_FLAG" ("SRC" or "DST") tells which end an element is made
 * for, and each end keeps its properties under keys starting with "SRC_" or "DST_".
 *
 * @see MMViewLinkEndInstance
 */
public class ViewLinkEndInstanceDataElement extends ABc4jObjectAdaptor
{
  public static final String SRC_DST_FLAG = "SRC_DST_FLAG";
  public static final String SRC = "SRC";
  public static final String DST = "DST";

  private JboViewLinkUsage m_jboUsage;
  private String m_end = SRC;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the view link usage, its flag naming the end
   */
  public ViewLinkEndInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( !( param instanceof JboViewLinkUsage ) )
      throw new IllegalArgumentException( "A view link end instance needs its view link usage" );
    m_jboUsage = (JboViewLinkUsage)param;
    takeEnd();
    _defaultProperties( m_metaElement, id );
  }

  /**
   * @param cache the cache
   * @param param the view link usage, already carrying the id of the end its flag names
   */
  public ViewLinkEndInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewLinkEndInstance.ME$;
    m_jboUsage = (JboViewLinkUsage)param;
    takeEnd();
    readId();
  }

  private void takeEnd()
  {
    m_end = DST.equals( m_jboUsage.getUserData( SRC_DST_FLAG ) ) ? DST : SRC;
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboUsage;
  }

  protected String getUserDataKey( MetaProperty property )
  {
    if( property.equals( MMModelElement.ID ) )
      return m_end + "_END_ID";
    return m_end + "_" + property.getName();
  }

  private boolean isSource()
  {
    return m_end == SRC;
  }

  public Object getContext()
  {
    return m_jboUsage;
  }

  public void setContext( Object object )
  {
    m_jboUsage = (JboViewLinkUsage)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMViewLinkEndInstance.CLASSIFIER_REFERENCE ) )
    {
      Object ref = resolveContext( property, value );
      if( ref instanceof JboViewReference )
      {
        if( isSource() )
          m_jboUsage.setSrcViewRef( (JboViewReference)ref );
        else
          m_jboUsage.setDstViewRef( (JboViewReference)ref );
      }
    }
    else if( property.equals( MMViewLinkEndInstance.ASSOCIATION_REFERENCE )
             || property.equals( MMViewLinkEndInstance.SEQUENCE ) )
    {
      // given by the usage this end belongs to and by the end's flag
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboUsage == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMViewLinkEndInstance.NAME ) )
    {
      JboViewLinkEnd end = getViewLinkEnd();
      return ( end != null ) ? end.getName() : readUserData( property );
    }
    if( property.equals( MMViewLinkEndInstance.SEQUENCE ) )
      return Integer.valueOf( isSource() ? 0 : 1 );
    if( property.equals( MMViewLinkEndInstance.ASSOCIATION_REFERENCE ) )
      return idOf( MMViewLinkInstance.ME$, m_jboUsage );
    if( property.equals( MMViewLinkEndInstance.CLASSIFIER_REFERENCE ) )
      return idOf( MMViewObjectInstance.ME$, isSource() ? m_jboUsage.getSrcViewRef() : m_jboUsage.getDstViewRef() );
    return readUserData( property );
  }

  /**
   * The end of the view link this instance end stands for; the ends swap for a reversed usage.
   */
  private JboViewLinkEnd getViewLinkEnd()
  {
    if( !( m_jboUsage.getViewLink() instanceof JboViewLink ) )
      return null;
    JboViewLink vl = (JboViewLink)m_jboUsage.getViewLink();
    return ( isSource() != m_jboUsage.isReversed() ) ? vl.getSrcEnd() : vl.getDstEnd();
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( m_jboUsage.getOwningAppModule() );
  }

  /**
   * An end goes with its view link instance.
   */
  public void doJBODelete() throws Exception
  {
  }

  public void queryJBODelete() throws Exception
  {
  }

  /**
   * An end has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    ViewLinkEndInstanceDataElement src = (ViewLinkEndInstanceDataElement)source;
    copyBase( src );
    m_end = src.m_end;
  }
}
