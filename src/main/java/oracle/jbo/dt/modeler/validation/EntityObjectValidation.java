/*
 * Validates entity-object elements in the modeler on top of the inherited UML class checks.
 * validate first returns any in-process messages, then requires a package on primary elements that
 * are not internal containers, and only then runs the inherited validation. The overrides change
 * some inherited steps: an unset attribute type is ignored, each generalization must point at an
 * entity object, any realization is reported as an error, and a cycle found through an entity
 * generalization clears the owning entity's super object.
 */
package oracle.jbo.dt.modeler.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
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
import oracle.bm.uml.validation.UMLClassValidation;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.objects.JboEntity;

public class EntityObjectValidation extends UMLClassValidation
{
  public EntityObjectValidation()
  {
    super();
  }

  public List validate(IModelerProjectContext pc, IValidationElement vo, Collection owners,
    Collection references, ValidationCallPoint vcp) throws UnresolvedElementException
  {
    // A nonempty in-process result is returned as is, and no further checks run for this call.
    List lst = this.validateInProcess(vo);
    if (!(lst == null || lst.isEmpty()))
    {
      return lst;
    }
    
    lst = new ArrayList();
    DataElement de = vo.getElement();
    // For example, a primary entity with a null namespace reference gets exactly one
    // PackageMandatory message, and the inherited validation is skipped for it.
    if (de.getMetaType().isPrimary() && ((CID)de.getProperty(MMModelElement.NAMESPACE_REFERENCE)) == null && 
      !de.getMetaType().isTypeOf(MMInternalContainer.ME$))
    {
      Collection c = new ArrayList(1);
      c.add(de);
      ValidationMessage vmsg = new ValidationMessage(null, c, MMModelElement.NAMESPACE_REFERENCE,
        "PackageMandatory");
      if (lst == null)
        lst = new ArrayList();
      lst.add(vmsg);
      return lst;
    }
    
    // This is reached only when the package check passed, so inherited messages are never mixed
    // with PackageMandatory.
    List result = super.validate(pc, vo, owners, references, vcp);
    if (result != null && !result.isEmpty())
    {
      lst.addAll(result);
    }
    
    return lst;
  }

  /**
   * Overridden as empty, so an unset attribute type produces no message for entity objects.
   */
  @Override
  protected void attributeTypeNotSetAction(DataElement de, List lResult)
  {
    // do nothing
  }

  /**
   * Checks that every generalization of an EO has an EO as its supertype.
   * @param dvIfc the data view
   * @param vWhat the element marked by the validation messages
   * @param parent EO being validated
   * @param vResult the generalizations to check
   * @param vcp the validation callpoint
   * @return the validation messages for the errors discovered.
   */
  @Override
  protected List valGeneralizationRestrictions(IDataElementView dvIfc, DataElement vWhat, 
    DataElement parent, List vResult, ValidationCallPoint vcp)
  {
    List result = new ArrayList();
    List vmList = null;
    CID cid = null;
    //generalization related validations
    if (parent.getMetaType().isTypeOf(MMEntityObject.ME$))
    {
      DataElement gen = null;
      Collection nodes = vResult;
      for (Iterator iter = nodes.iterator(); iter.hasNext(); )
      {
        gen = (DataElement)iter.next();
        cid = (CID)gen.getProperty(MMClassifierGeneralization.SUPERTYPE_REFERENCE);
        // The supertype reference's type name is compared with the entity-object meta type name,
        // and any other type adds one BCInvalidSupertype message.
        if (cid.getType().compareTo(MMEntityObject.ME$.getName()) != 0)
        {
          //the cid is an md element, but doesn't correspond to an EO
          ArrayList markedElements = new ArrayList();
          // The message marks vWhat rather than the offending generalization, so several bad
          // generalizations yield several messages on the same element.
          markedElements.add(vWhat);
          vmList = new ArrayList();
          vmList.add(new ValidationMessage(parent, markedElements, MMClassifierGeneralization.SUPERTYPE_REFERENCE,
            "BCInvalidSupertype"));
          result.addAll(vmList);
        }
      }
    }
    // The result is empty when the parent is not an entity object or every supertype is one.
    return result;
  }

  @Override
  protected List validateRealization(IDataElementView dvIfc, DataElement vWhat,
                                     IValidationElement caller, ValidationCallPoint vcp)
  {
    // Whatever vWhat is, exactly one NoRealForEntity message is produced, and it marks the
    // caller's element.
    DataElement vw = caller.getElement();
    Collection cw = new ArrayList(1);
    cw.add(vw);
    ValidationMessage vmsg = new ValidationMessage(null, cw, MMRealization.CLASS_REFERENCE,
      "NoRealForEntity");
    List lst = new ArrayList();
    lst.add(vmsg);
    return lst;
  }

  /**
   * On a detected cycle, this checker breaks it in the underlying JboEntity by nulling its super
   * object, which is reached through the link owner's adaptor context.
   */
  protected class EOCycleChecker extends ClassifierValidation.CycleChecker
  {
    public EOCycleChecker(IDataElementView dataView, DataElement parent, List lResult)
    {
      super(dataView, parent, lResult);
    }

    @Override
    protected void cycleDetectedAction(DataElement de)
    {
      // Only entity generalization elements trigger the reset, and other elements in a cycle are
      // left untouched.
      if (de.getMetaType().isTypeOf(MMEOGeneralization.ME$))
      {
        ((JboEntity)((IBc4jAdaptor)super.getLinkOwner()).getContext()).setSuperObject(null);
      }
    }
  }

  /**
   * Hands the inherited cycle detection the entity-specific checker, so detected cycles reach
   * cycleDetectedAction above.
   */
  @Override
  protected ClassifierValidation.CycleChecker getCycleChecker(IDataElementView dvIfc, DataElement parent, List lResult)
  {
    return new EOCycleChecker(dvIfc, parent, lResult);
  }
}
