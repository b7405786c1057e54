/*
 * Validates Application Module elements in stages: an in-process check, detection of cycles among
 * view link instances, the mandatory package, then the inherited class rules. Each failing stage
 * before the last returns its messages alone. Cycle detection is a depth-first search over the
 * module's view link usages that keeps the current path in a list, pushing and popping each view
 * reference. valGeneralizationRestrictions combines the inner-class generalization rules with a
 * check that an Application Module only specializes Application Modules.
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
import oracle.bm.uml.validation.InnerClassValidationRestrictions;
import oracle.bm.uml.validation.UMLClassValidation;
import oracle.jbo.dt.modeler.data.ApplicationModuleDataElement;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/** Validator for the Application Module metaclass.
 */
public class ApplicationModuleValidation extends UMLClassValidation
{
  /** Validates an Application Module: recursive view link instances, mandatory package and
   *  the inherited class rules.
   */
  public List validate(IModelerProjectContext context, IValidationElement element, Collection precondition, Collection effects, ValidationCallPoint vcp) throws UnresolvedElementException
  {
    List messageList = null;

    // Any in-process result short-circuits the remaining checks.
    List vr = validateInProcess(element);
    if ( vr != null && !vr.isEmpty() )
      return vr;

    ApplicationModuleDataElement ad = (ApplicationModuleDataElement)element.getElement();
    JboAppModule jboAppModule = (JboAppModule)ad.getContext();

    //Check for recursive view link instances
    messageList = new ArrayList();
    // A cycle yields one message on the validation element with no property, and no other checks
    // run.
    if ( checkForRecursiveViewLinks(jboAppModule) ) {
      ArrayList aList = new ArrayList();
      aList.add(element);
      messageList.add(new ValidationMessage(null, aList, null, "RecursiveViewLinkInstance"));
      return messageList;
    }

    // an application must belong to a package (no default package for Applications)
    if ( ad.getMetaType().isPrimary() && (CID)ad.getProperty( MMModelElement.NAMESPACE_REFERENCE) == null
         && !ad.getMetaType().isTypeOf(MMInternalContainer.ME$) )
    {
      // Reached for a primary element with no namespace reference that is not an internal
      // container; the message points at the namespace property.
      ArrayList rl = new ArrayList(1);
      rl.add(ad);
      ValidationMessage reqVM = new ValidationMessage(null, rl, MMModelElement.NAMESPACE_REFERENCE, "PackageMandatory");
      if ( messageList==null )
        messageList = new ArrayList();
      messageList.add(reqVM);
      return messageList;
    }

    // Inherited class messages are added only when every earlier stage passed.
    vr = super.validate(context, element, precondition,effects, vcp);
    if ( vr!=null && !vr.isEmpty() )
      messageList.addAll(vr);
    return messageList;
  }

  /**
   * Validation for the ApplicationModule Generalization restrictions
   */
  protected List valGeneralizationRestrictions( IDataElementView dv,
                                                DataElement de,
                                                DataElement target,
                                                List effects,
                                                ValidationCallPoint vcp
                                              )
  {
    // Inner-class generalization messages are collected for every target type.
    List messages = new ArrayList();
    
  // Class specific validation rules go here
  List imessages = InnerClassValidationRestrictions.valGeneralizationRestrictions(dv, de, target, effects, vcp);
  if ( imessages!=null && !imessages.isEmpty() )
    messages.addAll(imessages);

    // For an Application Module target, each generalization in effects whose supertype metatype is
    // not exactly MMApplicationModule gets a BCInvalidSupertype message; a null supertype
    // reference is ignored.
    if ( target.getMetaType().isTypeOf(MMApplicationModule.ME$) )
    {
      for ( Iterator genIter = effects.iterator(); genIter.hasNext();)
      {
        DataElement gen = (DataElement)genIter.next();
        CID supercid = (CID)gen.getProperty(MMClassifierGeneralization.SUPERTYPE_REFERENCE);
        if ( supercid!=null && !supercid.getMetaType().equals(MMApplicationModule.ME$) )
        {
          List rsList = new ArrayList();
          rsList.add(gen);
          messages.add( new ValidationMessage(target, rsList, MMClassifierGeneralization.SUPERTYPE_REFERENCE, "BCInvalidSupertype"));
        }
      }
      return messages;
    }
    return messages;
  }

  /**
   * Starts a fresh search from the destination of each usage and stops at the first cycle; usages
   * without a destination are skipped. For example, links V1→V2 and V2→V1 are found on the first
   * usage.
   */
  private final boolean checkForRecursiveViewLinks(JboAppModule appModule)
  {
    boolean hasRecursiveViewLinks = false;
    List viewLinkUsageList = appModule.getViewLinkUsageList();
    JboViewLinkUsage viewLinkUsage;
    JboViewReference viewRef;

    int n1 = viewLinkUsageList.size();
    for (int i1 = 0; i1 < n1; i1++) {
      viewLinkUsage = (JboViewLinkUsage)viewLinkUsageList.get(i1);
      viewRef = viewLinkUsage.getDstViewRef();
      // the destination view reference may be missing
      if (viewRef != null) {
        if (hasRecursiveViewLinksImpl(viewLinkUsageList, null, viewRef,
                                      new ArrayList()) == true) {
          hasRecursiveViewLinks = true;
          break;
        }
      }
    }
    return hasRecursiveViewLinks;
  }

  /**
   * Pushes viewRef onto the path and follows its outgoing links, except skipViewLinkUsage, the
   * link followed to reach it. A destination already on the path is a cycle. For V1→V2 and V2→V1
   * starting at V2: path [V2], follow to V1, path [V2, V1], then V1's link leads to V2, which is
   * on the path.
   */
  private final boolean hasRecursiveViewLinksImpl(List viewLinkUsageList,
                                                  JboViewLinkUsage skipViewLinkUsage,
                                                  JboViewReference viewRef, List traversedRefs) {
    boolean hasRecursiveViewLinks = false;
    JboViewLinkUsage viewLinkUsage;
    JboViewReference dstViewRef;
    JboViewLinkUsage iface;

    traversedRefs.add(viewRef);
    try {
      List oVL = getOutgoingViewLinks(viewLinkUsageList, viewRef);
      int n1 = oVL.size();
      for (int i = 0; i < n1; i++) {
        viewLinkUsage = (JboViewLinkUsage)oVL.get(i);
        if (viewLinkUsage == skipViewLinkUsage)
          continue;
        iface = viewLinkUsage;
        dstViewRef = iface.getDstViewRef();
        if (dstViewRef == null)
          continue;
        if (traversedRefs.contains(dstViewRef)) {
          hasRecursiveViewLinks = true;
          break;
        }
        if (hasRecursiveViewLinksImpl(viewLinkUsageList, iface, dstViewRef,
                                      traversedRefs) == true) {
          hasRecursiveViewLinks = true;
          break;
        }
      }
    }
    finally {
      // Popping in finally keeps the path limited to the current branch, so two branches reaching
      // the same view without a loop are not reported.
      traversedRefs.remove(viewRef);
    }
    return hasRecursiveViewLinks;
  }

  /**
   * Matches sources by reference identity, so a distinct but equal view reference object does not
   * count as the same source.
   */
  private final List getOutgoingViewLinks(List viewLinkUsageList,
                                          JboViewReference viewRef) {
    JboViewLinkUsage viewLinkUsage;
    JboViewReference srcViewRef;
    ArrayList oVL = new ArrayList(viewLinkUsageList.size());
    int n1 = viewLinkUsageList.size();
    for (int i = 0; i < n1; i++) {
      viewLinkUsage = (JboViewLinkUsage)viewLinkUsageList.get(i);
      srcViewRef = viewLinkUsage.getSrcViewRef();
      if (srcViewRef == viewRef) {
        oVL.add(viewLinkUsage);
      }
    }
    return oVL;
  }
}
