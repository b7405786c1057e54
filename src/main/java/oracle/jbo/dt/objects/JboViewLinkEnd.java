/*
 * Holds one side of a view link: its view, the view attributes that take part, the cardinality,
 * the finder name, the exposed-accessor flag and the updateable flag. Loading happens in two
 * steps. readContents keeps only the view name and attribute names, and loadResolveReferencesXML
 * later turns them into objects through the owning view link's application. An end that has no
 * view link when it is resolved keeps its names unresolved. On write, a resolved view is saved by
 * its current full name, and otherwise the stored name is written back.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * One end of a view link: the view at that end, the view attributes that take part in the link,
 * its cardinality and the accessor name by which the other view reaches this one.
 */
public class JboViewLinkEnd extends JboNamedObject
{
  public static final String PNAME_view           = "View";
  public static final String PNAME_cardinality    = "Cardinality";
  public static final String PNAME_minCardinality = "MinCardinality";
  public static final String PNAME_finderName     = "FinderName";
  public static final String PNAME_exposed        = "ExposedAccessor";
  public static final String PNAME_isUpdateable   = JboAttribute.PNAME_isUpdateable;
  public static final String PNAME_attrArray      = "AttrArray";

  protected JboViewLink owningViewLink;
  protected JboView     owningView;
  protected JboAttributeList attrs = new JboAttributeList();
  /**
   * Starts at 1, the same default readContents uses, so an element without Cardinality reads back
   * as a new end would.
   */
  protected int     cardinality = 1;
  protected int     minCardinality;
  protected String  finderName;
  protected boolean bExposedAccessor = true;
  protected byte    updateableFlag = JboAttribute.UPDATEABLE;

  /** Names read from XML until they are resolved. */
  protected String    viewName;
  protected ArrayList attrNames;

  public JboViewLinkEnd()
  {
  }

  public JboViewLinkEnd(JboViewLink pViewLink)
  {
    owningViewLink = pViewLink;
  }

  public String getXMLElementTag()
  {
    return "ViewLinkEnd";
  }

  public JboViewLink getOwningViewLink()
  {
    return owningViewLink;
  }

  public void setOwningViewLink(JboViewLink pViewLink)
  {
    owningViewLink = pViewLink;
  }

  public JboBaseObject getParentObject()
  {
    return owningViewLink;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningViewLink);
  }

  public JboViewLinkEnd getOtherEnd()
  {
    if (owningViewLink == null)
      return null;
    // Any end that is not the link's source end gets the source end. This includes a copy that
    // shares the link through loadBeginCopyTo.
    return (owningViewLink.getSrcEnd() == this) ? owningViewLink.getDstEnd() : owningViewLink.getSrcEnd();
  }

  //---
  //--- View
  //---

  public JboView getOwningView()
  {
    return owningView;
  }

  /**
   * Sets the view of this end; the view link is recorded as depending on it.
   */
  public void setOwningView(JboView pView)
  {
    owningView = pView;
    viewName = (pView != null) ? pView.getFullName() : null;
    // The dependency is recorded only when the end already has its link; an end built with the
    // no-argument constructor records none.
    if (pView != null && owningViewLink != null)
      owningViewLink.addReference(pView);
    setDirty(true);
  }

  /**
   * Gives the view of this end the accessor to the other end's view, under the other end's
   * finder name.
   */
  public void insertIntoOwningView()
  {
    if (owningView != null)
      owningView.addViewLinkAccessor(this);
  }

  //---
  //--- Attributes
  //---

  public ArrayList getAttributesList()
  {
    return attrs;
  }

  public void setAttributesList(List pAttrs)
  {
    // A new list replaces the old one rather than clearing it, so a list obtained earlier from
    // getAttributesList keeps its old contents.
    attrs = new JboAttributeList();
    if (pAttrs != null)
      attrs.addAll(pAttrs);
    // Dropping the pending names stops a later loadResolveReferencesXML from replacing the list
    // set here.
    attrNames = null;
    setDirty(true);
  }

  public boolean containsAttribute(JboAttribute pAttr)
  {
    return attrs.contains(pAttr);
  }

  //---
  //--- Properties
  //---

  public int getCardinality()
  {
    return cardinality;
  }

  public void setCardinality(int pCardinality)
  {
    cardinality = pCardinality;
    setDirty(true);
  }

  public int getMinCardinality()
  {
    return minCardinality;
  }

  public void setMinCardinality(int pMinCardinality)
  {
    minCardinality = pMinCardinality;
    setDirty(true);
  }

  public String getFinderName()
  {
    return finderName;
  }

  public void setFinderName(String pFinderName)
  {
    finderName = pFinderName;
    setDirty(true);
  }

  public boolean isExposedAccessor()
  {
    return bExposedAccessor;
  }

  public void setExposedAccessor(boolean pExposed)
  {
    bExposedAccessor = pExposed;
    setDirty(true);
  }

  public byte getUpdateableFlag()
  {
    return updateableFlag;
  }

  public void setUpdateableFlag(byte pFlag)
  {
    updateableFlag = pFlag;
    setDirty(true);
  }

  public void addUserData(String pKey, Object pValue)
  {
    setUserData(pKey, pValue);
    setDirty(true);
  }

  /**
   * A copy belongs to the view link of its source.
   */
  public void loadBeginCopyTo(JboNamedObject source)
  {
    super.loadBeginCopyTo(source);
    // The copy points at the same link but is not installed as either of its ends.
    if (source instanceof JboViewLinkEnd)
      owningViewLink = ((JboViewLinkEnd)source).owningViewLink;
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    // Falling back to viewName keeps the name of a view that was never resolved when the link is
    // saved again.
    writer.writeString(PNAME_view, (owningView != null) ? owningView.getFullName() : viewName);
    writer.writeInt(PNAME_cardinality, cardinality);
    writer.writeInt(PNAME_minCardinality, minCardinality);
    writer.writeString(PNAME_finderName, finderName);
    writer.writeBoolean(PNAME_exposed, bExposedAccessor);
    writer.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateableFlag));
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    writer.writeStringArray(PNAME_attrArray, JboKey.getAttributeFullNames(attrs, attrNames));
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    viewName = elem.readString(PNAME_view);
    // Missing elements yield the same values the fields start with.
    cardinality = elem.readInt(PNAME_cardinality, 1);
    minCardinality = elem.readInt(PNAME_minCardinality, 0);
    finderName = elem.readString(PNAME_finderName);
    bExposedAccessor = elem.readBoolean(PNAME_exposed, true);
    // The flag is read from its XML string form, matching writeContents.
    updateableFlag = JboAttribute.getUpdateableFlagFromXMLString(elem.readString(PNAME_isUpdateable));
    attrNames = JboKey.readNameList(elem, PNAME_attrArray);
  }

  /**
   * Finds the view and its attributes from the names read.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    // Without an owning link there is no application, so neither the view nor the attributes can
    // be resolved.
    JboApplication lApp = (owningViewLink != null) ? owningViewLink.getApplication() : null;
    if (owningView == null && viewName != null && lApp != null)
    {
      JboNamedObject lObj = lApp.findObjectByName(viewName);
      if (lObj instanceof JboView)
      {
        owningView = (JboView)lObj;
        // owningViewLink cannot be null here, since lApp was taken from it.
        owningViewLink.addReference(owningView);
      }
    }
    if (attrNames != null && owningViewLink != null)
    {
      attrs = new JboAttributeList();
      // The attribute names are resolved against the owning link into a fresh list. Clearing
      // attrNames afterwards makes a second call keep this resolved list.
      JboFileUtil.resolveAttributeNamesXML(owningViewLink, attrNames, attrs);
      attrNames = null;
    }
  }
}
