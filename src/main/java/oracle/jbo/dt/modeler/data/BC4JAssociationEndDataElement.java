/*
 * Maps a modeler association end element onto a JboAssociationEnd, so that property writes change
 * the end, its association or its entity, and property reads build the modeler values back from
 * them. A sequence written by the modeler is held in fields until the association reference is
 * written, and that write places the end as the association's source or destination. Reads take
 * the sequence from the association whenever the end is one of its two ends. Multiplicity text is
 * turned into a cardinality and a minimum cardinality, and back again.
 */
package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaDomain;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JboAssociationEnd as an association end element: sequence 0 is the source end of the
 * association, any other the destination end; the multiplicity is the end's cardinality.
 *
 * @see MMBC4JAssociationEnd
 */
public class BC4JAssociationEndDataElement extends ABc4jObjectAdaptor
{
  /** The multiplicities of the cardinalities 0..1, 1 and many. */
  private static final String[] s_CARDINALITIES = { "0..1", "1", "*" };

  /**
   * The adapted end. setContext can swap it for another end.
   */
  private JboAssociationEnd m_jboEnd;
  /**
   * The last sequence the modeler wrote; it stays 0 until one is written. It only decides source
   * or destination if it is written before the association reference.
   */
  private int m_sequence;
  private boolean m_sequenceGiven;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new end, or the JboAssociationEnd to adapt
   */
  public BC4JAssociationEndDataElement( IDataElementView cache, CID id, Object param )
  {
    // A null param creates a fresh end and flags it new, so that onCreateJBO later marks it for
    // saving.
    super( cache, id );
    if( param == null )
    {
      m_jboEnd = new JboAssociationEnd();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboAssociationEnd )
    {
      m_jboEnd = (JboAssociationEnd)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid association end passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboAssociationEnd, already carrying its element's id
   */
  public BC4JAssociationEndDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMBC4JAssociationEnd.ME$;
    m_jboEnd = (JboAssociationEnd)param;
    // The id comes from the end itself, not from a parameter.
    readId();
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboEnd;
  }

  public Object getContext()
  {
    return m_jboEnd;
  }

  public void setContext( Object object )
  {
    m_jboEnd = (JboAssociationEnd)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMBC4JAssociationEnd.NAME ) )
      writeName( m_jboEnd, value );
    else if( property.equals( MMBC4JAssociationEnd.SEQUENCE ) )
    {
      m_sequence = toInt( value );
      m_sequenceGiven = true;
    }
    else if( property.equals( MMBC4JAssociationEnd.ASSOCIATION_REFERENCE ) )
    {
      Object assoc = resolveContext( property, value );
      if( assoc instanceof JboAssociation )
      {
        // an end drawn without a sequence takes the source end while no entity owns that
        JboAssociationEnd src = ((JboAssociation)assoc).getSrcEnd();
        // With a sequence given, 0 means source and anything else means destination. Without one,
        // the end takes the source slot if that slot is empty, holds this end, or holds an end
        // with no entity. Otherwise it takes the destination slot, so the second end drawn
        // normally lands there.
        if( m_sequenceGiven ? m_sequence == 0
                            : ( src == null || src == m_jboEnd || src.getOwningEntity() == null ) )
          ((JboAssociation)assoc).setSrcEnd( m_jboEnd );
        else
          ((JboAssociation)assoc).setDstEnd( m_jboEnd );
      }
    }
    else if( property.equals( MMBC4JAssociationEnd.CLASSIFIER_REFERENCE ) )
    {
      Object entity = resolveContext( property, value );
      // Writing the same entity again does nothing. On a real change the end is first taken out of
      // its old entity and then inserted into the new one.
      if( entity instanceof JboEntity && entity != m_jboEnd.getOwningEntity() )
      {
        if( m_jboEnd.getOwningEntity() != null )
          m_jboEnd.removeFromOwningEntity();
        m_jboEnd.setOwningEntity( (JboEntity)entity );
        m_jboEnd.insertIntoOwningEntity();
      }
    }
    else if( property.equals( MMBC4JAssociationEnd.MULTIPLICITY ) )
    {
      // A null value counts as "1". Any text other than "1", "0..1" or "1..*" is treated as many
      // with minimum 0; for example "*" gives CARDINALITY_MANY with minimum 0.
      String text = ( value == null ) ? "1" : value.toString();
      if( "1".equals( text ) )
      {
        m_jboEnd.setCardinality( 1 );
        m_jboEnd.setMinCardinality( 1 );
      }
      else if( "0..1".equals( text ) )
      {
        m_jboEnd.setCardinality( 0 );
        m_jboEnd.setMinCardinality( 0 );
      }
      else
      {
        m_jboEnd.setCardinality( JboAssociationEnd.CARDINALITY_MANY );
        m_jboEnd.setMinCardinality( "1..*".equals( text ) ? 1 : 0 );
      }
    }
    else if( property.equals( MMBC4JAssociationEnd.FINDER_NAME ) )
      m_jboEnd.setFinderName( (String)value );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    // With no end there is nothing to read, so every property returns null.
    if( m_jboEnd == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMBC4JAssociationEnd.NAME ) )
      return m_jboEnd.getName();
    if( property.equals( MMBC4JAssociationEnd.SEQUENCE ) )
    {
      JboAssociation assoc = m_jboEnd.getOwningAssociation();
      // For an end placed in its association, the answer is 0 for the source and 1 for the
      // destination. Otherwise the last written sequence is returned.
      if( assoc != null && ( assoc.getSrcEnd() == m_jboEnd || assoc.getDstEnd() == m_jboEnd ) )
        return Integer.valueOf( ( assoc.getSrcEnd() == m_jboEnd ) ? 0 : 1 );
      return Integer.valueOf( m_sequence );
    }
    if( property.equals( MMBC4JAssociationEnd.ASSOCIATION_REFERENCE ) )
      return idOf( MMBC4JAssociation.ME$, m_jboEnd.getOwningAssociation() );
    if( property.equals( MMBC4JAssociationEnd.CLASSIFIER_REFERENCE ) )
      return idOf( MMEntityObject.ME$, m_jboEnd.getOwningEntity() );
    if( property.equals( MMBC4JAssociationEnd.MULTIPLICITY ) )
    {
      int card = m_jboEnd.getCardinality();
      // Examples: many with minimum 1 gives "1..*"; cardinality 0 with minimum 0 gives "0..1";
      // cardinality 0 with minimum 1 gives "1", as does cardinality 1.
      String result = ( card == JboAssociationEnd.CARDINALITY_MANY ) ? ( ( m_jboEnd.getMinCardinality() > 0 ) ? "1..*" : s_CARDINALITIES[2] )
                      : s_CARDINALITIES[( m_jboEnd.getMinCardinality() > 0 || card == 1 ) ? 1 : 0];
      MetaDomain domain = MMBC4JAssociationEnd.MULTIPLICITY.getDomain();
      // When the computed text matches a localized value of the multiplicity domain, the string
      // value at that position is returned in its place.
      if( domain.hasNlsValue( result ) )
        result = domain.getStrValue( domain.getPosByNlsValue( result ) );
      return result;
    }
    if( property.equals( MMBC4JAssociationEnd.FINDER_NAME ) )
      return m_jboEnd.getFinderName();
    return readUserData( property );
  }

  public void onCreateJBO() throws Exception
  {
    // Only a newly created end asks for a save, and the new flag is cleared so that later calls do
    // not ask again.
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void doJBOSave() throws Exception
  {
    // An end has no file of its own, so saving it saves the association that holds it.
    JboAssociation assoc = m_jboEnd.getOwningAssociation();
    saveComponent( assoc );
  }

  /**
   * An end goes with its association.
   */
  public void doJBODelete() throws Exception
  {
  }

  public void queryJBODelete() throws Exception
  {
    // Any exception the BC4JUtil call throws with this element vetoes the delete.
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  /**
   * An end has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    BC4JAssociationEndDataElement src = (BC4JAssociationEndDataElement)source;
    copyBase( src );
    // The id is read before copyToThis and written back after it, so the end keeps this element's
    // id instead of the source's.
    CID currentID = readId();
    m_jboEnd.copyToThis( src.m_jboEnd );
    writeId( currentID );
  }
}
