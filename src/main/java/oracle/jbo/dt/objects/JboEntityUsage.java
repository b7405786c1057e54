/*
 * Records how a view uses one entity: the entity, an optional source usage it is joined to, the
 * association end that carries that join, and a read-only flag. Each reference is held both as an
 * object and as a name. The setters keep the name in step with the object and register the entity
 * or association with the owning view. readContents fills only the names, and
 * loadResolveReferencesXML later turns them into objects through the view's application, so
 * owningView must be set before that call. writeContents prefers the live entity and source usage
 * over the stored names, so a rename made after loading is saved.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Use of an entity in a view. A usage other than the first one is joined to a source usage
 * through an association end of its entity.
 */
public class JboEntityUsage extends JboNamedObject
{
  public static final String PNAME_entity      = "Entity";
  public static final String PNAME_srcUsage    = "SourceUsage";
  public static final String PNAME_association = "Association";
  public static final String PNAME_assocEnd    = "AssociationEnd";
  public static final String PNAME_readOnly    = "ReadOnly";

  /**
   * Parent of this usage, the receiver of addReference calls and the place source usages are
   * looked up; while it is null, the setters register nothing and resolution does nothing.
   */
  protected JboView owningView;
  protected JboEntity entity;
  protected JboEntityUsage srcUsage;
  protected JboAssociationEnd associationEnd;
  protected boolean bReadOnly;

  /** Names read from XML until they are resolved. */
  protected String entityName;
  protected String srcUsageName;
  protected String associationName;
  protected String assocEndName;

  public JboEntityUsage()
  {
  }

  public JboEntityUsage(JboView pView, JboEntity pEntity)
  {
    // The view is set before setEntity so that the entity gets registered with it; with the two
    // lines swapped that registration would be skipped.
    owningView = pView;
    setEntity(pEntity);
  }

  public String getXMLElementTag()
  {
    return "EntityUsage";
  }

  public JboView getOwningView()
  {
    return owningView;
  }

  public void setOwningView(JboView pView)
  {
    owningView = pView;
  }

  public JboBaseObject getParentObject()
  {
    return owningView;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningView);
  }

  public JboEntity getEntity()
  {
    return entity;
  }

  /**
   * Sets the entity used; the view is recorded as depending on it.
   */
  public void setEntity(JboEntity pEntity)
  {
    entity = pEntity;
    // The name follows the object so that writing and later resolution see the same value; passing
    // null clears both.
    entityName = (pEntity != null) ? pEntity.getFullName() : null;
    if (pEntity != null && owningView != null)
      owningView.addReference(pEntity);
  }

  public boolean isReadOnly()
  {
    return bReadOnly;
  }

  public void setReadOnly(boolean pReadOnly)
  {
    bReadOnly = pReadOnly;
  }

  public JboEntityUsage getSrcUsage()
  {
    return srcUsage;
  }

  public void setSrcUsage(JboEntityUsage pUsage)
  {
    srcUsage = pUsage;
    // Source usages are kept by short name, matching the findEntityUsage lookup within the same
    // view in loadResolveReferencesXML.
    srcUsageName = (pUsage != null) ? pUsage.getName() : null;
  }

  public JboAssociationEnd getAssociationEnd()
  {
    return associationEnd;
  }

  /**
   * The association end of this usage's entity that joins it to the source usage.
   */
  public void setAssociationEnd(JboAssociationEnd pEnd)
  {
    associationEnd = pEnd;
    // The association is stored by full name and the end by short name, and both are needed to
    // find the end again after reading; an end with no owning association leaves associationName
    // null, so resolution will skip it.
    associationName = (pEnd != null && pEnd.getOwningAssociation() != null) ? pEnd.getOwningAssociation().getFullName() : null;
    assocEndName = (pEnd != null) ? pEnd.getName() : null;
    if (pEnd != null && pEnd.getOwningAssociation() != null && owningView != null)
      owningView.addReference(pEnd.getOwningAssociation());
  }

  /**
   * Adds to the list the association ends of this usage's entity whose other end is on the given
   * entity.
   */
  public void findAllRelatedAssociationEnds(JboEntity pOther, ArrayList pEnds)
  {
    // With either entity missing there is nothing to match, and the list is left unchanged.
    if (entity == null || pOther == null)
      return;
    ArrayList lEnds = entity.getAssociationEndsList();
    for (int i = 0; i < lEnds.size(); i++)
    {
      JboAssociationEnd lEnd = (JboAssociationEnd)lEnds.get(i);
      JboAssociationEnd lOther = lEnd.getOtherEnd();
      // Only ends owned by this usage's entity are kept: for an association between A and B, a
      // usage of A called with B adds A's end, not B's. Ends already in pEnds are skipped, so one
      // list can gather results from several calls.
      if (lEnd.getOwningEntity() == entity && lOther != null && lOther.getOwningEntity() == pOther
          && !pEnds.contains(lEnd))
        pEnds.add(lEnd);
    }
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    // An entity renamed after loading is written under its new name, while an unresolved entity
    // keeps the name as read.
    writer.writeString(PNAME_entity, (entity != null) ? entity.getFullName() : entityName);
    writer.writeString(PNAME_srcUsage, (srcUsage != null) ? srcUsage.getName() : srcUsageName);
    writer.writeString(PNAME_association, associationName);
    writer.writeString(PNAME_assocEnd, assocEndName);
    writeBoolean(writer, PNAME_readOnly, bReadOnly);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    entityName = elem.readString(PNAME_entity);
    srcUsageName = elem.readString(PNAME_srcUsage);
    associationName = elem.readString(PNAME_association);
    assocEndName = elem.readString(PNAME_assocEnd);
    bReadOnly = elem.readBoolean(PNAME_readOnly, false);
  }

  /**
   * Finds the entity, the source usage and the association end from the names read.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    JboApplication lApp = (owningView != null) ? owningView.getApplication() : null;
    // Without an owning view there is no application to search, and the names stay as read and are
    // written back unchanged.
    if (lApp == null)
      return;
    // Only references still unset are looked up, so a second call does not replace objects already
    // present; a name that finds no entity leaves entity null.
    if (entity == null && entityName != null)
    {
      JboNamedObject lObj = lApp.findObjectByName(entityName);
      if (lObj instanceof JboEntity)
        setEntity((JboEntity)lObj);
    }
    if (srcUsage == null && srcUsageName != null)
      srcUsage = owningView.findEntityUsage(srcUsageName);
    if (associationEnd == null && associationName != null && assocEndName != null)
    {
      JboNamedObject lObj = lApp.findObjectByName(associationName);
      if (lObj instanceof JboAssociation)
      {
        JboAssociation lAssoc = (JboAssociation)lObj;
        // The name is tried against the source end first, then the destination end; if neither
        // matches nothing is set, and a match goes through setAssociationEnd so the association is
        // also registered with the view.
        JboAssociationEnd lEnd = assocEndName.equals(lAssoc.getSrcEnd().getName()) ? lAssoc.getSrcEnd()
                                 : assocEndName.equals(lAssoc.getDstEnd().getName()) ? lAssoc.getDstEnd() : null;
        if (lEnd != null)
          setAssociationEnd(lEnd);
      }
    }
  }
}
