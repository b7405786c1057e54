/*
 * Builds the compartments of a diagram node for business component elements: operations, attribute
 * ordering, and a usages or instances list. It also checks the node's association or view link
 * edges. loadFromData runs the superclass load, then fills the usages compartment, then, for an
 * expanded node, reconciles nested shapes with the namespace children found in the project cache.
 * For entity, view and application module elements, operations are collected from categorized Java
 * methods for three method file types. They are filtered by display preferences, split into
 * business and framework groups, sorted, and written under two header rows into the
 * "operationsOfClass" list shape.
 */
package oracle.jbo.dt.modeler.diagram.shape;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.bm.common.ElementSort;
import oracle.bm.common.Util;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.InfoMap;
import oracle.bm.data.InfoSet;
import oracle.bm.data.InfoTuple;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.diagrammer.shape.DataSlot;
import oracle.bm.diagrammer.shape.ListShape;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaNumber;
import oracle.bm.typemodel.shape.TMClassifier;
import oracle.bm.typemodel.shape.TMRawClassifier;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMClassifier;
import oracle.bm.uml.metamodel.MMNamespace;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.modeler.data.ApplicationModuleDataElement;
import oracle.jbo.dt.modeler.data.ApplicationModuleInstanceDataElement;
import oracle.jbo.dt.modeler.data.BC4JDomainDataElement;
import oracle.jbo.dt.modeler.data.EntityObjectDataElement;
import oracle.jbo.dt.modeler.data.EntityObjectInstanceDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewObjectDataElement;
import oracle.jbo.dt.modeler.data.ViewObjectInstanceDataElement;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAttribute;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomainAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Displays the Operations, Attributes and Usages sections of a BC4J Classifier Element.
 *
 */

public class TMBC4JClassifier extends TMClassifier {

  /**
   * These mirror the BcmMethodUtility file-type codes; they are used both to fetch each method set
   * and to choose the marker appended to each operation row.
   */
  public static final int METHOD_FILETYPE_ROW = BcmMethodUtility.METHOD_FILETYPE_ROW;
  public static final int METHOD_FILETYPE_DEF = BcmMethodUtility.METHOD_FILETYPE_DEFINITION;
  public static final int METHOD_FILETYPE_COL = BcmMethodUtility.METHOD_FILETYPE_COLLECTION;

  // Instantiates a Shape node from an ElementReference
  public TMBC4JClassifier(ElementReference ref) {
    super(ref);
  }

  // Instantiates a Shape node with Information in InfoMap
  public TMBC4JClassifier(InfoMap infoMap) {
    super(infoMap);  
  }

  /**
   * This classifier to support the overlay icons
   */
  public boolean isOverlayImageShown() {
    return true;
  }
   
  /**
   * Load the Shape opearation list
   */
  protected void loadOperationsFrom(IProjectCache cache, DataElement element)
      throws Exception {

    // Only these three element kinds produce operations, and the cast below relies on each of them
    // implementing IBc4jAdaptor; domain and any other elements leave the operations compartment
    // unchanged.
    if (element instanceof EntityObjectDataElement
        || element instanceof ViewObjectDataElement
        || element instanceof ApplicationModuleDataElement){
      IBc4jAdaptor adapter = (IBc4jAdaptor)element;
      loadOperationsFromBC4J(cache, adapter);
     }
    else if (element instanceof BC4JDomainDataElement){
 
    }
  }
  

  protected void loadOperationsFromBC4J(IProjectCache cache, IBc4jAdaptor adapter)
      throws Exception {

    // Without an "operationsOfClass" compartment, nothing is computed or displayed.
    ListShape listShape = (ListShape)getShape("operationsOfClass");
    if (listShape == null)
      return;

    InfoMap options = getDisplayPreference();

    // The default names all four visibilities, so when the preference is absent the visibility
    // test never excludes a method.
    String visibilityFilter =
        fetchString(options, "operationFilterVisibility", "PUBLIC PROTECTED PACKAGE PRIVATE");
    boolean showStatic = checkBoolean(options, "operationShowStatic");
    Pattern namePattern = fetchRE(options, "operationFilterName");
    boolean showReturnType = checkBoolean(options, "operationShowReturnType");
    boolean showVisibility = checkBoolean(options, "operationShowVisibility");
    // The parameter mode counts down the detail shown: 0 shows types and names, 1 shows types
    // only, and 2 or more shows "..." when there are parameters. For example, with mode 1 a method
    // foo(String s, int n) renders "(String, int)".
    int showParams = fetchInt(options, "operationShowParameters", 0);
    boolean showParamTypes = (showParams < 2);
    boolean showParamNames = (showParams < 1);
    StringBuffer sb;
    int m, p;
    String paramName;

    InfoSet out = new InfoSet();
    InfoSet business = new InfoSet();
    InfoSet framework = new InfoSet();

    // All three file types feed the same business and framework groups, so their rows are mixed
    // together before sorting.
    int[] methodFileTypes =
    new int[]{  METHOD_FILETYPE_ROW,
                METHOD_FILETYPE_DEF,
                METHOD_FILETYPE_COL };

    
    for ( int methodFileTypeIdx = 0; methodFileTypeIdx < methodFileTypes.length; methodFileTypeIdx++ )
    {
    // A null map means that file type has no methods and is skipped.
    Map categoryMethodMap = 
    BcmMethodUtility.getJavaMethodCategories( (JboBaseObject)adapter.getContext(), methodFileTypes[methodFileTypeIdx]);

    if (categoryMethodMap == null) {
      continue;
    }

    Iterator categoryIterator;
    categoryIterator = categoryMethodMap.keySet().iterator();

    // Iterate through the methods and render them into strings.
    while (categoryIterator.hasNext()) {
      String category = (String)categoryIterator.next();
      List methods = (List)categoryMethodMap.get(category);
      if (methods == null) {
        continue;
      }
      for (m = 0; m < methods.size(); m++) {
        JavaMethod method = (JavaMethod)methods.get(m);
        String name = method.getName();
        int modifiers = method.getModifiers();
        
        boolean match = true;
        
        // Every method is filtered as public
        String modifierString = "PUBLIC";

        boolean isStatic = false;
        if ((modifiers & Modifier.STATIC) != 0) {
          isStatic = true;
        }
        // A method is hidden when its whole name matches the name pattern, when it is static and
        // statics are not shown, or when the filter string lacks the modifier word.
        if ((namePattern != null && namePattern.matcher(name).matches()) ||
            (!showStatic && isStatic) ||
            (visibilityFilter.indexOf(modifierString) == -1)) {
          match = false;
        }

        if (match) {
          String rt;
          // A missing return type yields an empty string, so with return types shown the column
          // reads just ": ".
          if (method.getReturnType() != null) {
            rt = stripPackageName(method.getReturnType().getName());
          }
          else {
            rt = "";
          }

          sb = new StringBuffer("(");
          JavaType type;
          // A parameter whose type cannot be resolved is shown as "?", and a null or empty
          // parameter name is omitted.
          JavaVariable[] parmList =
          (JavaVariable[])method.getParameters().toArray(JavaVariable.EMPTY_ARRAY);
          if (showParamTypes) {
            for (p = 0; p < parmList.length; p++) {
              type = (JavaType)parmList[p].getResolvedType();
              sb.append(type == null ? "?" : stripPackageName(type.getName()));
              if (showParamNames) {
                paramName = parmList[p].getName();
                if (paramName != null && !"".equals(paramName)) {
                  sb.append(" ");
                  sb.append(paramName);
                }
              }
              // A separator goes after every parameter except the last.
              if (p < parmList.length - 1)
                sb.append(", ");
            }
          }
          else {
            if (parmList.length > 0) {
              sb.append("...");
            }
          }
          sb.append(")");
          // Row columns are visibility symbol, name, parameter list, return type, and file-type
          // marker, matching the five slots of the header rows.
          String[] row = new String[5];
          if (showVisibility) {
            // Visibility uses UML symbols: + public, # protected, - private, and a space for
            // package access.
            if ((modifiers & Modifier.PUBLIC) == Modifier.PUBLIC) {
              row[0] = "+";
            }
            else if ((modifiers & Modifier.PROTECTED) == Modifier.PROTECTED) {
              row[0] = "#";
            }
            else if ((modifiers & Modifier.PRIVATE) == Modifier.PRIVATE) {
              row[0] = "-";
            }
            else {
              row[0] = " ";
            }
          }
          else {
            row[0] = "";
          }
          row[1] = name;
          row[2] = sb.toString();
          if (showReturnType) {
            row[3] = (new StringBuffer() ).append(": ").append(rt).toString();
          }
          else {
            row[3] = "";
          }
          // Marker for the method file type
          if (methodFileTypes [methodFileTypeIdx] ==
              METHOD_FILETYPE_ROW){
            row[4] = "";
          }
          else if (methodFileTypes [methodFileTypeIdx] ==
                   METHOD_FILETYPE_COL){
            row[4] = " {}";
          }
          else if (methodFileTypes [methodFileTypeIdx] ==
                   METHOD_FILETYPE_DEF){
            row[4] = " *";
          }
          else {
            row[4] = " !!!!Error";
          }
          // The static flag travels with the row as the tuple's third argument.
          InfoTuple tuple = new InfoTuple(DataSlot.s_LABEL, row, isStatic);

          // Only the business category key goes to the business group; every other category lands
          // in the framework group.
          if (category.equals(BcmMethodUtility.KEY_CATEGORY_BUSINESS)) {
            business.add(tuple);
          }
          else {
            framework.add(tuple);
          }
        }
      }
    }
    }
    
    // Sorting happens once, after all file types are gathered, so each group is ordered as a whole
    // rather than per file type.
    Collections.sort(framework, new TMRawClassifier.TupleComparator(this));
    Collections.sort(business, new TMRawClassifier.TupleComparator(this));

    String[] label;
    // Characters 171 and 187 are the guillemets « and », which frame the section name. Both
    // headers are added even when their group is empty.
    String section = String.valueOf( (char)171) + TMRawClassifier.s_BUSINESS + (char)187;
    label = new String[] {
    section, null, null, null, null};
    out.add(new InfoTuple(DataSlot.s_LABEL, label));

    out.addAll(business);

    section = String.valueOf( (char)171) + TMRawClassifier.s_FRAMEWORK + (char)187;
    label = new String[] {
    section, null, null, null, null};
    out.add(new InfoTuple(DataSlot.s_LABEL, label));

    out.addAll(framework);

    // The assembled list replaces the compartment's previous entries.
    listShape.setDisplayProperty("List Shape Entries", out);
  }

  /**
   * Attributes are ordered by their SEQUENCE property.
   */
  protected void orderAttributes(List attributes) {
    ElementSort.sortList(attributes, MMBC4JAttribute.SEQUENCE, true);
  }

  protected String getAttributeType() {

    // Domains map to domain attributes and view objects to view object attributes; every other
    // element type falls through to entity object attributes.
    String elementType = getPrimaryElement().getType();
    MetaElement mm = MMEntityObjectAttribute.ME$;
    MetaNumber seq = MMEntityObjectAttribute.SEQUENCE;

    if (elementType.equals(MMBC4JDomain.ME$.getName()))
      return MMBC4JDomainAttribute.ME$.getName();

    if (elementType.equals(MMViewObject.ME$.getName()))
      return MMViewObjectAttribute.ME$.getName();

    // Default case, Entity Object
    return MMEntityObjectAttribute.ME$.getName();
  }
  
  /**
   * View object and entity object instances report true here; all other types defer to the
   * superclass.
   */
  public boolean openForBusiness() {
    String elementType = getPrimaryElement().getType();
    if(elementType.equals(MMViewObjectInstance.ME$.getName()) 
      || elementType.equals(MMEntityObjectInstance.ME$.getName()))
      return true;

    return super.openForBusiness();
  }
  
	@Override
	protected String getReferencingAttributeType(IProjectCache cache,DataElement rEl) {

          // The type shown is the attribute's TYPE property with its package prefix stripped.
          return stripPackageName((String) rEl
                                  .getProperty(MMBC4JAttribute.TYPE));
	}
  protected void loadFromData(IProjectCache cache, DataElement dataElement)
      throws Exception {
    // The superclass load runs first, then usages are rebuilt, and nested shapes are checked only
    // for an expanded node.
    super.loadFromData(cache,dataElement);
    dataElement.getMetaType();
    loadUsagesFrom(cache, dataElement);
    
    if ( getNodeState().equals ( "expanded" ) ) {
      // Each cached child element is replaced in place by its ElementReference, so the list can be
      // copied into the ElementReference array passed to verifyInternalShapeList.
      List childReferences = cache.getReferencingElements(dataElement,MMNamespace.NAMESPACE_REFERENCE);
      int size = childReferences.size();
      for (int i = 0; i < size; i++)
        {
          childReferences.set(i,
                              Util.makeER((DataElement) childReferences.get(i)));
        }
      ElementReference[] refArray = (ElementReference[]) childReferences.toArray(new ElementReference[childReferences.size()]);
      verifyInternalShapeList(refArray);
    }
     
  }

  /** The namespace can be edited for business components diagrams.
    */
  protected boolean canEditNamespace() {
    return true;
  }

  /*
   * Selectively verifies the Association connections of this node, taking
   * only the association ends on the requested side.
   */
  public void verifyAssociationConnections(IProjectCache cache, 
                                           DataElement element, 
                                           boolean isSource)
    throws Exception {

    ElementReference[] otherEdgeType = null;
    ElementReference[] theAssociations = null;

    // These are the association ends whose classifier reference points at this element.
    List associationEnds = cache.getReferencingElements(element, 
                                                        MMAssociationEnd.CLASSIFIER_REFERENCE,
                                                        MMAssociationEnd.TYPE$);
    // With no ends, verifyConnections is never called for this side.
    if (associationEnds == null || associationEnds.size() <= 0) {
      return;
    }
 
    otherEdgeType = new ElementReference[associationEnds.size()];
    theAssociations = new ElementReference[associationEnds.size()];

    int matchCount = 0;
       
    for (int i = 0; i < associationEnds.size(); i++) {
      DataElement associationEnd = (DataElement)associationEnds.get(i);

      boolean matches = false;
           
      // An end with sequence 0 is the source side and any other value is the target side. For
      // example, with isSource false, an end with sequence 1 matches and one with sequence 0 is
      // skipped.
      int seqnNum = ((Integer)associationEnd.getProperty(MMAssociationEnd.SEQUENCE)).intValue();
      if (seqnNum == 0) {
        if (isSource) {
          matches = true;
        }
      }
      else {
        if (!isSource) {
          matches = true;
        }
      }
      if (matches) {
        DataElement association = cache.getReferencedElement(associationEnd, 
                                                             MMAssociationEnd.ASSOCIATION_REFERENCE);
        DataElement ae = null;
        List allAssociationEnds = 
          cache.getReferencingElements(association,MMAssociationEnd.ASSOCIATION_REFERENCE,
                                       MMAssociationEnd.TYPE$);
        // An association may have at most two ends; the far end is whichever of the two is not the
        // current one.
        if (allAssociationEnds.size() > 2) {
           throw new IllegalStateException("Too many ends on association");
        }
        if (((DataElement)allAssociationEnds.get(0)).equals(associationEnd))
          ae = (DataElement)allAssociationEnds.get(1);
        else
          ae = (DataElement)allAssociationEnds.get(0);

        // The far end's classifier is stored at the same index as its association, keeping each
        // type paired with its edge.
        CID other = (CID)ae.getProperty(MMAssociationEnd.CLASSIFIER_REFERENCE);
        theAssociations[matchCount] = Util.makeER(association);
        otherEdgeType[matchCount] = Util.makeER(other);
        matchCount++;
      }
    }

    // Trim unused entries, preserving matching pairs.  
    ElementReference trimmedTypes[] = new ElementReference[matchCount];
    ElementReference trimmedAssns[] = new ElementReference[matchCount];

    // The arrays were sized for every end and are cut to the matches; for example, three ends with
    // two on the requested side shrink both arrays from length 3 to 2.
    System.arraycopy(otherEdgeType, 0, trimmedTypes, 0, matchCount);
    System.arraycopy(theAssociations, 0, trimmedAssns, 0, matchCount);

    otherEdgeType = trimmedTypes;
    theAssociations = trimmedAssns;
    // Entity objects are checked against BC4J association edges and view objects against view link
    // edges; other element types get no edge verification.
    if ( element.getMetaType().equals(MMEntityObject.ME$)  ) {
      verifyConnections(otherEdgeType, 
                        theAssociations, 
                        new String[] {MMBC4JAssociation.TYPE$},
                        isSource, true);
    }
    else if (element.getMetaType().equals(MMViewObject.ME$) ) {
      verifyConnections(otherEdgeType, 
                        theAssociations, 
                        new String[] {MMViewLink.TYPE$},
                        isSource, true);
    }
  }

  /**
   * Display Usages and Instances of the classifier
   **/
  protected void loadUsagesFrom(IProjectCache cache, DataElement element)
      throws Exception {

    String elementIdentifier;
    // Without an "otherInfoOfClass" compartment, usages are neither computed nor displayed.
    ListShape listShape = (ListShape)getShape("otherInfoOfClass");
    if (listShape == null)
      return;

    InfoSet out = new InfoSet();
    // Each child found below is added to this set of related element references as well as listed
    // in the compartment.
    InfoSet relatedReferences = getRelatedElementReferences();
    String nodeElementType = getPrimaryElement().getType();
    element.getMetaType();

    // EO(Entity Object) and BC4JDomain will not have Usages Info
    if (nodeElementType.equals(MMEntityObject.TYPE$) ||
        nodeElementType.equals(MMBC4JDomain.TYPE$)) {
      // Returning here skips setting the display property, so the compartment keeps whatever
      // entries it already had.
      return;
    }

    // Through Namespace, the EO/VO/AM can have other component nodes as
    // its children. This code find out who are the all the children
    // nodes and build to compartment
    List classifiers = cache.getReferencingElements(element, MMClassifier.NAMESPACE_REFERENCE,
                                            MMClassifier.TYPE$);
    // When the lookup yields null, an empty list is still written to the compartment.
    if (classifiers != null) {
      for (int i = 0; i < classifiers.size(); i++) {
        DataElement classifierEl = (DataElement)classifiers.get(i);
        relatedReferences.addObject(Util.makeER(classifierEl));
        elementIdentifier = (String)classifierEl.getProperty(MMClassifier.NAME);
        DataElement owner = null;
        String ownerName = "";
        // The owner comes from the child element, so each row shows its own child's owner name.
        try {
          // The owner is looked up by instance kind: the entity object, the view object, or the
          // nested application module. Other classifier kinds have no owner and show an empty
          // owner name.
          if (classifierEl instanceof EntityObjectInstanceDataElement)
            owner = cache.getReferencedElement(classifierEl,MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE);
          else if (classifierEl instanceof ViewObjectInstanceDataElement)
            owner = cache.getReferencedElement(classifierEl,MMViewObjectInstance.VIEW_OBJECT_REFERENCE);
          else if (classifierEl instanceof ApplicationModuleInstanceDataElement)
            owner = cache.getReferencedElement(classifierEl,MMApplicationModuleInstance.NESTED_APPLICATION_MODULE);
        }
        catch (UnresolvedElementException e) {
          // Nonfatal, the owner name is left empty
        }
        if (owner != null)
          ownerName = (String)owner.getProperty(MMClassifier.NAME);
        // Each row holds the child's name, an empty middle column, and the owner's name.
        String row[] = new String[3];
        row[0]= elementIdentifier;
        row[1]="";
        row[2]=ownerName;
        
        out.addObject(new InfoTuple(DataSlot.s_LABEL,row,false));
      }
    }

    listShape.setDisplayProperty("List Shape Entries", out);
    String compartmentTooltip = "";
    // View objects get the usage tooltip key; every other node type shown here gets the instance
    // tooltip key.
    if (nodeElementType.equals(MMViewObject.TYPE$)) 
      compartmentTooltip = "UsageCompartmentTooltip.text";
    else
      compartmentTooltip = "InstanceCompartmentTooltip.text";
     
    listShape.setDisplayProperty("Compartment text", compartmentTooltip);
  }
}
