/*
 * Adds BC4J restrictions on association ends to the generic association validation. validate only
 * returns the superclass result. validateAssociationEnds appends ValidationMessage objects to
 * msgList according to the metatypes of bes and be.
 */
package oracle.jbo.dt.modeler.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.validation.IValidationElement;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.uml.metamodel.MMDatatype;
import oracle.bm.uml.metamodel.MMUMLClass;
import oracle.bm.uml.metamodel.MMUMLInterface;
import oracle.bm.uml.validation.AssociationValidation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;

/** Validator for BC4JAssociation
 */
public class BC4JAssociationValidation extends AssociationValidation
{
  /**
   * No checks beyond the superclass are added here.
   */
  public List validate(IModelerProjectContext context,
                       IValidationElement validationElement,
                       Collection precondition,
                       Collection effects, 
                       ValidationCallPoint vcp) throws UnresolvedElementException 
  {
    List msgList = super.validate(context, validationElement, precondition, effects, vcp);
    return msgList;
  }

  /**
   * Rules by the type of bes: interface with a domain be gives DomainAssocRestriction; class with
   * an entity be gives EntityAssocRestriction, and with a domain be DomainAssocRestriction; entity
   * with any non-entity be gives EntityAssocRestriction; domain always gives
   * DomainAssocRestriction; datatype with a domain be gives DatatypeRestriction. Each message
   * names ae as owner and sole listed element, on the SCOPE property. The interface test is
   * separate from the later chain; aen is not read.
   */
  protected void validateAssociationEnds(DataElement ae, DataElement aes, DataElement aen,
                                         DataElement be, DataElement bes, 
                                         List msgList)
  {
    if (bes.getType().equals(MMUMLInterface.TYPE$))
    {
      if (be.getType().equals(MMBC4JDomain.TYPE$))
      {
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "DomainAssocRestriction"));
      }
    }
    if (bes.getType().equals(MMUMLClass.TYPE$))
    {
      if (be.getType().equals(MMEntityObject.TYPE$))
      {
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "EntityAssocRestriction"));
      }
      else if (be.getType().equals(MMBC4JDomain.TYPE$))
      {
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "DomainAssocRestriction"));
      }
    }
    else if (bes.getType().equals(MMEntityObject.TYPE$))
    {
      if (!be.getType().equals(MMEntityObject.TYPE$))
      {
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "EntityAssocRestriction"));
      }
    }
    else if (bes.getType().equals(MMBC4JDomain.TYPE$))
    {
        // Any be is reported here, without looking at its type.
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "DomainAssocRestriction"));
    }
    else if (bes.getType().equals(MMDatatype.TYPE$))
    {
      if (be.getType().equals(MMBC4JDomain.TYPE$))
      {
        ArrayList al = new ArrayList();
        al.add(ae);
        msgList.add
          (new ValidationMessage
             (ae,
              al,
              MMBC4JAssociationEnd.SCOPE,
              "DatatypeRestriction"));
      }
    }
  }
}
