/*
 * Validates BC4J Domain elements. A package is required, the inherited classifier rules apply, and
 * a change of name is reported. Domains may not take part in generalizations or realizations, and
 * no message is produced when an attribute type is not set.
 */
package oracle.jbo.dt.modeler.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.validation.IValidationElement;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMInternalContainer;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMRealization;
import oracle.bm.uml.validation.ClassifierValidation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;

/** Validator for the BC4J Domain metaclass.  */
public class BC4JDomainValidation extends ClassifierValidation
{
  public BC4JDomainValidation()
  {
  }

  /** Validates a BC4J Domain: mandatory package, the inherited classifier rules and renaming.  */
  public List validate(IModelerProjectContext context, IValidationElement element, Collection precondition, Collection effects, ValidationCallPoint vcp) throws UnresolvedElementException                   
  {
    // The package check returns early; otherwise inherited messages come first and the rename
    // check last.
    List messageList = new ArrayList();

    DataElement cls = (DataElement)element.getElement();

    // a BC4J Domain class must belong to a package (no default package for BC4J Domains)
    if ( cls.getMetaType().isPrimary() && (CID)cls.getProperty( MMModelElement.NAMESPACE_REFERENCE) == null
         && !cls.getMetaType().isTypeOf(MMInternalContainer.ME$) )
    {
      ArrayList rl = new ArrayList(1);
      rl.add(cls);
      ValidationMessage reqVM = new ValidationMessage(null, rl, MMModelElement.NAMESPACE_REFERENCE, "PackageMandatory");
      if ( messageList==null )
        messageList = new ArrayList();
      messageList.add(reqVM);
      return messageList;
    }

    List classMessageList = super.validate( context, element, precondition, effects, vcp);
    if ( classMessageList!=null && !classMessageList.isEmpty() )
      messageList.addAll(classMessageList);

    // The name is compared with the same element's previous state. A null current name or null
    // previous element throws NullPointerException, and a differing name always adds DomainRename.
    String name = (String)cls.getProperty(MMModelElement.NAME);
    DataElement prevElt = element.getPrevElt();
    String prevName = (String)prevElt.getProperty(MMModelElement.NAME);
    
    if (!name.equals(prevName))
    {
      ArrayList rl=  new ArrayList();
      rl.add(cls);
      ValidationMessage unnecessaryVM = new ValidationMessage(null, rl, MMModelElement.NAME, "DomainRename");
      messageList.add(unnecessaryVM);

      return messageList;
    }

    return messageList;
  }

  /** Domains report nothing when an attribute type is not set. */
  protected void attributeTypeNotSetAction(DataElement de, List messages)
  {
  }

 /**
  * Validation for the class Generalization restrictions
  */
 protected List valGeneralizationRestrictions( IDataElementView dv,
                                                DataElement de,
                                                DataElement target,
                                                List effects,
                                                ValidationCallPoint vcp
                                              )
 {
    // For a domain target, any generalization in effects yields exactly one DomainGeneralize
    // message listing de, however many generalizations there are.
    List messages = new ArrayList();

    // Class specific validation rules go here
    if (target.getType().equals(MMBC4JDomain.TYPE$) && effects.iterator().hasNext())
    {
      ArrayList rl=  new ArrayList();
      rl.add(de);
      ValidationMessage unnecessaryVM = new ValidationMessage(target, rl, MMClassifierGeneralization.SUPERTYPE_REFERENCE, "DomainGeneralize");
      messages.add(unnecessaryVM);
    }

    return messages;
 }

  protected List validateRealization(IDataElementView dv,
                                                 DataElement parent,
                                                 IValidationElement vElement,
                                                 ValidationCallPoint vcp
                                                 )
  {
    // Every realization involving a domain is reported with NoRealForEntity on the class
    // reference; dv, parent and vcp do not affect the result.
    DataElement domain = vElement.getElement();
    ArrayList rl = new ArrayList(1);
    rl.add( domain);
    ValidationMessage reqVM = new ValidationMessage(null, rl, MMRealization.CLASS_REFERENCE, "NoRealForEntity");
    List messageList = new ArrayList();

    messageList.add(reqVM);

    return messageList;
 }
 

}
