/*
 * Adapts the attribute list of a JboAssociationEnd as a modeler data element, keeping every
 * modeler property as user data on that association end under a key made of the list component's
 * NLS name, an underscore and the property name. The CID constructor runs commonConstruct, which
 * needs the end to already carry an association-end ID in its user data and creates an empty
 * attribute list when the end has none. The context-only constructor rewraps an end whose list was
 * adapted before. _setProperty and _getProperty route each property to user data or, for the
 * association-end reference, to the cache, and saving goes through the owning association.
 */
package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMBC4JListComponent;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttributeList;

/**
 * Class represents the JboAttributeList data element within the modeler
 * DataElement model. It manages the modeler to BC4J Object model interface.
 *
 * @see JboAttributeList
 * @see MMBC4JListComponent
 */

@SuppressWarnings ("oracle.jdeveloper.java.unchecked-casting")

public class BC4JListComponentDataElement extends ABc4jAdaptor
{
  // Attribute list this element adapts; the association-end reference setter attaches it to
  // whichever end the reference resolves to.
  private JboAttributeList m_jboAttrList;
  // Holds this element's property values as user data; it stays null until set through a
  // constructor, setContext, the reference property or a copy.
  private JboAssociationEnd m_jboAssociationEnd;

  /**
   * @param cache IDataElementView
   * @param cid CID
   * @param context JboAssociationEnd
   * @see JboAttributeList
   */
  public BC4JListComponentDataElement(IDataElementView cache, CID cid, Object context)
  {
    super(cache, cid);
    commonConstruct(cid, context);
  }

  /**
   * @param cache IDataElementView
   * @param context JboAssociationEnd
   * @see JboAttributeList
   */
  public BC4JListComponentDataElement(IDataElementView cache, Object context)
  {
    super(cache);
    // Used when the end already has a prefixed ID key, so the existing list is taken from the end
    // rather than created.
    if (context == null)
    {
      throw (new IllegalArgumentException("No object to copy from"));
    }

    m_metaElement      = MMBC4JListComponent.ME$;
    m_jboAssociationEnd = (JboAssociationEnd)context;
    m_jboAttrList      = m_jboAssociationEnd.getAttributes();
  }

  /**
   * Direct property setting unsynchronized
   * @param mmp MetaProperty
   * @param value Object
   * @see ABc4jAdaptor
   */
  @SuppressWarnings ({"oracle.jdeveloper.java.deprecated-class-or-method", "null"})
  protected void _setProperty(MetaProperty mmp, Object value)
  {
    // NAME and ID throw when no end is held, since the value would have nowhere to go.
    if (mmp.equals(MMBC4JListComponent.NAME))
    {
      if (m_jboAssociationEnd == null)
      {
        throw (new IllegalStateException("No AssociationEnd supplied for this attribute list"));
      }
      m_jboAssociationEnd.addUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName(), value);
    }
    else if (mmp.equals(MMBC4JListComponent.ID))
    {
      if (m_jboAssociationEnd == null)
      {
        throw (new IllegalStateException("No AssociationEnd supplied for this attribute list"));
      }
      // ID is stored as its string form so _getProperty can rebuild it with CID.createFromString.
      m_jboAssociationEnd.addUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName(), value.toString());
    }
    else if (mmp.equals(MMBC4JListComponent.BC4J_ASSOCIATION_END_REFERENCE))
    {
      // Resolving the CID needs the cache, so an element outside the cache cannot have its end
      // reference set.
      if (getCacheUser() == null)
      {
        throw (new IllegalStateException("Element not in the cache"));
      }

      try
      {
        DataElement de = null;

        de = getCacheUser().getDataElementById((CID)value);

        // The resolved element's context becomes the wrapped end, and the held attribute list is
        // attached to it, so changing the reference moves the list to the new end.
        m_jboAssociationEnd = (JboAssociationEnd)((IBc4jAdaptor)de).getContext();
        m_jboAssociationEnd.setAttributes(m_jboAttrList);
      }
      catch (UnresolvedElementException uee)
      {
        // An unresolvable CID is recorded as a validation problem instead of thrown, and the
        // previously held end is kept.
        flagValidationException(MMBC4JListComponent.BC4J_ASSOCIATION_END_REFERENCE, uee);
      }

    }
    else
    {
      // Any other property is stored under the same prefixed key, with no check that an end is
      // held.
      m_jboAssociationEnd.addUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName(), value);
    }
  }

  /**
   * Direct property access unsynchronized
   * @param mmp MetaProperty
   * @see ABc4jAdaptor
   * @return Object
   */
  @SuppressWarnings ("oracle.jdeveloper.java.deprecated-class-or-method")
  protected Object _getProperty(MetaProperty mmp)
  {
    Object oRet = null;

    if (mmp.equals(MMBC4JListComponent.NAME))
    {
      oRet = m_jboAssociationEnd.getUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName());
    }
    else if (mmp.equals(MMBC4JListComponent.ID))
    {
      // Mirrors the write above by parsing the stored string back into a CID.
      oRet = CID.createFromString((String)m_jboAssociationEnd.getUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName()));
    }
    else if (mmp.equals(MMBC4JListComponent.BC4J_ASSOCIATION_END_REFERENCE))
    {
      if (m_jboAssociationEnd == null)
      {
        oRet = null;
      }
      else
      {
        // The reference is read from the end's own association-end ID key, not a prefixed one, so
        // it always names the end currently wrapped.
        oRet = CID.createFromString((String)m_jboAssociationEnd.getUserData(MMBC4JAssociationEnd.ID.getName()));
      }
    }
    else
    {
      oRet = m_jboAssociationEnd.getUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+mmp.getName());
    }

    return (oRet);
  }

  /**
   * Returns the wrapped association end
   * @see JboAssociationEnd
   * @return object
   */
  public Object getContext()
  {
    return (m_jboAssociationEnd);
  }

  /**
   * Sets the wrapped association end
   * @see JboAssociationEnd
   * @param object JboAssociationEnd
   */
  public void setContext(Object object)
  {
    m_jboAssociationEnd = (JboAssociationEnd)object;
  }

  public void doJBOSave() throws Exception
  {
    // Persist through the owning association.
    m_jboAssociationEnd.getOwningAssociation().saveObject(true, true);
  }

  // Deletion and the query hooks do no work for this element.
  public void doJBODelete() throws Exception
  {
  }

  /**
   * @see IAdaptor
   */
  public void onUndo() throws Exception
  {
  }

  /**
   * @see IAdaptor
   */
  public void queryJBOCreate() throws Exception
  {
  }

  public void queryJBODelete() throws Exception
  {
  }

  public void queryJBOUpdate() throws Exception
  {
  }

  /**
   * @return Object the clone, or null if cloning failed
   */
  public Object clone()
  {
    // The clone shares this element's association end but gets a cloned attribute list that is not
    // attached to the end; any failure is printed and null is returned.
    DataElement deClone = null;
    try
    {
      JboAttributeList attrList = m_jboAttrList.getClonedAttributes();
      BC4JListComponentDataElement listClone = new BC4JListComponentDataElement(m_cache, m_jboAssociationEnd);
      listClone.m_jboAttrList = attrList;
      deClone = listClone;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return (deClone);
  }

  /**
   * @see IAdaptor
   * @param object BC4JListComponentDataElement
   */
  public void copy(Object object) throws ClassCastException, IllegalArgumentException,
                                         NullPointerException
  {
    copyImpl(object, true);
  }

  /**
   * @see IAdaptor
   * @param object BC4JListComponentDataElement
   */
  public void copyForMove(Object object) throws ClassCastException, IllegalArgumentException,
                                                NullPointerException
  {
    copyImpl(object, false);
  }

  /**
   *
   * @param object BC4JListComponentDataElement
   * @param isCopy boolean
   */
  protected void copyImpl(Object object, boolean isCopy)
                   throws ClassCastException, IllegalArgumentException, NullPointerException
  {
    // A wrong argument type raises ClassCastException; the copy then shares the source's
    // association end and so its user data.
    BC4JListComponentDataElement basicCopy = (BC4JListComponentDataElement)object;
    copyBase(basicCopy);
    m_jboAssociationEnd = basicCopy.m_jboAssociationEnd;
    try
    {
      // The ID is read back and, only for a move, written again through _setProperty; errors here
      // are printed and not rethrown.
      CID id = (CID)this._getProperty(MMModelElement.ID);
      if (!isCopy)
      {
        this._setProperty(MMModelElement.ID, id);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void reBuild()
  {
    // Not relevant, no relationships except through parent, never here by itself
  }

  /**
   *
   * @param id CID
   * @param context JboAssociationEnd
   */
  @SuppressWarnings ("oracle.jdeveloper.java.deprecated-class-or-method")
  protected void commonConstruct(CID id, Object context)
  {
    // The list is read before the reference is set because setting the reference reattaches this
    // list to the resolved end; when the end had no list, a new one is created afterwards and
    // attached to the end.
    if (context instanceof JboAssociationEnd)
    {
      m_jboAttrList      = ((JboAssociationEnd)context).getAttributes();
      String stringCID   = (String)((JboAssociationEnd)context).getUserData(MMBC4JAssociationEnd.ID.getName());

      // The end must have been adapted first, since its stored ID is the only way to build the
      // reference CID.
      if (stringCID == null)
      {
        throw (new IllegalStateException("Trying to add attributes to unadapted Association End"));
      }
      else
      {
        CID cid = CID.createFromString(stringCID);
        this._setProperty(MMBC4JListComponent.BC4J_ASSOCIATION_END_REFERENCE,  cid);
      }

      if (m_jboAttrList == null)
      {
        m_jboAttrList = new JboAttributeList();
        _defaultProperties(m_metaElement, id);

        ((JboAssociationEnd)context).setAttributes(m_jboAttrList);
      }
      else
      {
        _defaultProperties(m_metaElement, id);
      }
    }
    else
    {
      // Null and wrong-type contexts are both rejected, with separate messages.
      if (context == null)
      {
        throw (new IllegalArgumentException("Need a JboAssociationEnd to create a JboAttributeList"));
      }
      else
      {
        throw (new IllegalArgumentException("Invalid BC4J JboAssociationEnd passed to adapter creation"));
      }
    }
  }
}
