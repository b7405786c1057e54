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
import oracle.bm.uml.validation.InnerClassValidationRestrictions;
import oracle.bm.uml.validation.UMLClassValidation;
import oracle.jbo.dt.modeler.data.ViewObjectDataElement;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;

/**
 * Validation for view objects. Primary elements must have a namespace, inner class generalization
 * rules apply, and view object supertypes must be view objects.
 */
public class ViewObjectValidation extends UMLClassValidation
{
  public ViewObjectValidation()
  {
    super();
  }

  public List validate(IModelerProjectContext pc, IValidationElement vo, Collection owners,
    Collection references, ValidationCallPoint vcp) throws UnresolvedElementException
  {
    // A non-empty result from validateInProcess is returned unchanged, and the remaining checks
    // are skipped.
    List lst = this.validateInProcess(vo);
    if (!(lst == null || lst.isEmpty()))
    {
      return lst;
    }
    
    // The element must be a ViewObjectDataElement; any other element fails this cast.
    ViewObjectDataElement entity = (ViewObjectDataElement)vo.getElement();
    
    lst = new ArrayList();

    //validate the DataElement requires the namespace
    if (entity.getMetaType().isPrimary() && 
      ((CID)entity.getProperty(MMModelElement.NAMESPACE_REFERENCE)) == null && 
      !entity.getMetaType().isTypeOf(MMInternalContainer.ME$))
    {
      Collection c = new ArrayList(1);
      c.add(entity);
      ValidationMessage vmsg = new ValidationMessage(null, c, MMModelElement.NAMESPACE_REFERENCE,
        "PackageMandatory");
      if (lst == null)
        lst = new ArrayList();
      lst.add(vmsg);
      return lst;
    }
    
    List result = super.validate(pc, vo, owners, references, vcp);
    if (result != null && !result.isEmpty())
    {
      lst.addAll(result);
    }
    
    return lst;
  }
  
  /**
   * Applies the inner class generalization restrictions and, for ViewObjects,
   * checks that every generalization has a ViewObject as its supertype.
   * @param dvIfc the data view
   * @param vWhat the validation element this validation request is related to
   * @param parent VO being validated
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
    
    // Inner class restrictions run for every parent, view object or not, so their messages come
    // before any supertype messages.
    List baseResults = InnerClassValidationRestrictions.valGeneralizationRestrictions(
                                 dvIfc, vWhat, parent, vResult, vcp);
    if (baseResults != null && !baseResults.isEmpty())
    {
      result.addAll(baseResults);
    }
    
    // Parents that are not view objects get only the inner class results.
    if (!parent.getMetaType().isTypeOf(MMViewObject.ME$))
    {
      return result;
    }
    
    DataElement gen = null;
    Collection nodes = vResult;
    for (Iterator iter = nodes.iterator(); iter.hasNext(); )
    {
      gen = (DataElement)iter.next();
      cid = (CID)gen.getProperty(MMClassifierGeneralization.SUPERTYPE_REFERENCE);
      // Generalizations without a supertype reference are skipped. The others must have exactly
      // the view object meta type. Each failure adds one message, which marks the generalization
      // itself rather than vWhat.
      if (cid != null && !cid.getMetaType().equals(MMViewObject.ME$))
      {
        //the cid is an md element, but doesn't correspond to a ViewObject
        ArrayList markedElements = new ArrayList();
        markedElements.add(gen);
        vmList = new ArrayList();
        vmList.add(new ValidationMessage(parent, markedElements, MMClassifierGeneralization.SUPERTYPE_REFERENCE,
          "BCInvalidSupertype"));
        result.addAll(vmList);
      }
    }
    return result;
  }
}
