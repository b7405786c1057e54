/*
 * Turns the attribute text typed on a diagram into a model attribute element, and turns that
 * element back into signature text. parseAttributeString parses the text, reports parse failures
 * as a ValidationException, asks BC4JUtil whether the change is allowed, creates the element if
 * none was given, then sets its name and optionally its type. setBC4JTypeInfo maps the parsed type
 * to a mapped Java type, a domain element from the cache, or plain type text, and can update the
 * column type. getSignatureText renders the name and type, resolving type references through
 * getRetTypeFromReference. setPKIfFirst marks the sole attribute of a class that is not a
 * generalization subtype as primary key.
 */
package oracle.jbo.dt.modeler.diagram.util;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.data.element.IAdaptor;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.typemodel.util.AttributeHelper;
import oracle.bm.typemodel.util.CacheAttributeHelper;
import oracle.bm.uml.metamodel.MMClassifier;
import oracle.bm.uml.metamodel.MMUMLAttribute;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.modeler.data.ABc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAttribute;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboDomain;

public class CacheBC4JAttributeHelper extends CacheAttributeHelper
{
   /**
    * Parses attributeString and applies it to attribute, or to a new element of elemType when
    * attribute is null, then returns that element. With bSetType false only the name is written
    * and the type text is ignored.
    */
   public static DataElement parseAttributeString(IProjectCache pc, 
             String attributeString, DataElement attribute, 
             MetaElement elemType, DataElement classElem, 
             boolean bSetType)
      throws Exception
   {
      AttributeHelper.ParsedResult  parsedResult = parseAttributeString(attributeString);
      AttributeHelper.ParsedAttribute parsed = parsedResult.getParsedAttribute();
      String pType = parsed.getType();

      // A final state of -1 means the parse failed; the state reached just before the failure
      // picks the message key, and states other than 5, 6 and 7 get the generic one.
      if (parsedResult.getFinalState() == -1)
      {
         List errors = new ArrayList();
         // The message is added to the same errors list it was built with, so the thrown exception
         // carries exactly this one message.
         ValidationMessage message = new ValidationMessage(null, errors,
                                                null, null);

         // pick the error text from the parser state reached before the failure
         switch (parsedResult.getPreviousState())
         {
            case 5 :
               message.setErrorMessageText(BundleLoader.getBundle(
                          "oracle.jbo.dt.modeler.diagram.res.MessageResource").getString(
                          "OpenTagInvalidAttributeSignature.text"));
               break;
            case 6 :
               message.setErrorMessageText(BundleLoader.getBundle(
                          "oracle.jbo.dt.modeler.diagram.res.MessageResource").getString(
                          "TagInvalidAttributeSignature.text"));
               break;
            case 7 :
               message.setErrorMessageText(BundleLoader.getBundle(
                          "oracle.jbo.dt.modeler.diagram.res.MessageResource").getString(
                          "TagSepInvalidAttributeSignature.text"));
               break;
            default:
               message.setErrorMessageText(BundleLoader.getBundle(
                          "oracle.jbo.dt.modeler.diagram.res.MessageResource").getString(
                          "InvalidAttributeSignature.text"));
               break;
         }

         errors.add(message);
         throw new ValidationException(errors);
      }

      // A missing type defaults to "String" only when the parser stopped after state 2 or 3; in
      // other states a null type is passed on to setType as it is.
      if (((parsedResult.getPreviousState() == 2) || 
              (parsedResult.getPreviousState() == 3)))
        if (pType == null)
         pType = "String";


      // Runs before any element is created or changed, so if this throws, the model is left as it
      // was.
      testUpdateAllowed(attribute);

      if (attribute == null)
         attribute = pc.createDataElement(elemType);

      attribute.setProperty(MMUMLAttribute.NAME, parsed.getName());
      
      if (bSetType)
         setType(pc, pType, attribute, elemType, classElem);

      return attribute;
   }

   /**
    * Builds a space, the name, two spaces, ": " and the type. For example, name "empno" with no
    * type reference and TYPE "java.lang.Integer" gives " empno  : Integer".
    */
   public static String getSignatureText(IProjectCache cache, DataElement attribute)
       throws UnresolvedElementException
   {
      StringBuffer signature = new StringBuffer();
      signature.append(' ');
      signature.append((String)attribute.getProperty(MMUMLAttribute.NAME));
           signature.append("  ");

      
        signature.append(":");
        signature.append(" ");
       
      CID typeRefernce = 
         (CID) attribute.getProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE);
      String returnType = "";
     

      if (typeRefernce != null)
      {

        // For a domain reference, the domain mapping of the TYPE text is tried first, and the
        // referenced element is resolved only when there is no mapping.
        if (typeRefernce.getMetaType().isTypeOf(MMBC4JDomain.ME$))
        {
           returnType = BC4JUtil.getDomainMapping((String)
                        attribute.getProperty(MMBC4JAttribute.TYPE));
          
           if (returnType == null)
              returnType = getRetTypeFromReference(cache, attribute);


        }
         else
         {
              returnType = getRetTypeFromReference(cache, attribute);

         }
        
      }
      else
        {   
       // no type reference: use the plain type text

        returnType = (String)attribute.getProperty(MMBC4JAttribute.TYPE);

        }

   
      // Drops the java.lang. prefix only for classes directly in that package: "java.lang.String"
      // becomes "String", but "java.lang.reflect.Method" is kept whole because a dot follows at
      // index 17.
      if (returnType.startsWith("java.lang.") && 
                  (returnType.indexOf('.', 10) == -1))
         returnType = returnType.substring(10);

      signature.append(returnType);

      return signature.toString();
   }

   /**
    * Resolves the attribute's classifier type reference in the cache and renders its full path
    * with Java separators. If the reference cannot be resolved, whether the lookup throws or
    * returns null, it falls back to the reference's UML path.
    */
   protected static String getRetTypeFromReference(IProjectCache cache,
                                                   DataElement attribute)
      throws UnresolvedElementException
   {
      String returnType = "";
      DataElement typeReference = null;
      
   
      CID typeRefernce = 
         (CID)attribute.getProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE
                                   );
      try
      {

         typeReference = cache.getReferencedElement(attribute,
                                    MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE
                                                   );
      }
      catch (UnresolvedElementException ex)
      {
        // unresolved: fall back to the UML path below

      }

      if (typeReference != null)
      {
         returnType = PackageUtil.getNameWithDimensions(PackageUtil.getFullPath(cache, 
                                                                         typeReference,
                                                                         PackageUtil.s_JAVA_SEPARATORS_RENDER),
                                               new Integer(0));

      }
      else
      {
         returnType = typeRefernce.getUMLPath();
      }

      return returnType;
   }

  
   /**
    * Any exception from BC4JUtil.changeAttributeQuery passes up to the caller and stops the
    * update.
    */
   protected static void testUpdateAllowed(DataElement attribute)
      throws Exception
   {
      BC4JUtil.changeAttributeQuery(attribute);
   }


   /**
    * Only acts when elemType is a BC4JAttribute type. It parses the text again, and here the type
    * defaults to "String" whatever parser state was reached.
    */
   public static void setBC4JTypeInfo(IProjectCache pc,
                                      String attributeString, 
                                      DataElement attribute, 
                                      MetaElement elemType)
                      throws Exception
   {
      if (!elemType.isTypeOf(MMBC4JAttribute.ME$))
         return;

      AttributeHelper.ParsedAttribute parsed = parseAttributeString(attributeString).getParsedAttribute();
      String pType = parsed.getType();
      if(pType == null) pType = "String";


      boolean bUpdateDatabaseTypes = false;
      String cType = null;

      // For entity object attributes, the column type is replaced only when it still equals the
      // database type derived from the current TYPE. The TYPE property is read here, before it is
      // overwritten below, so this check sees the old type. If the new type yields no database
      // type, the column type is left alone.
      if (elemType.isTypeOf(MMEntityObjectAttribute.ME$))
      {

         String ejbDBType = BC4JUtil.getDatabaseType(pc.getModelerProjectContext(),
                             (String)attribute.getProperty(
                                                           MMEntityObjectAttribute.TYPE));
         String attrColumnType = 
             (String)attribute.getProperty(MMEntityObjectAttribute.COLUMN_TYPE);

         bUpdateDatabaseTypes = ((attrColumnType != null) && 
                                 attrColumnType.equals(ejbDBType));

         if (bUpdateDatabaseTypes)
         {
            cType = BC4JUtil.getDatabaseType(pc.getModelerProjectContext(),pType);

            if ((cType == null) || (cType.length() == 0))
               bUpdateDatabaseTypes = false;
         }

      }
      
      // A type with a direct mapping is stored as TYPE text. Any other type is looked up as a
      // domain, and the domain mapping, or the type itself, is used as the name for the
      // model-level check.
      String cjType = BC4JUtil.getTypeMapping(pType);
      if (cjType != null)
         attribute.setProperty(MMBC4JAttribute.TYPE, cjType);
       else
         {

               String domainType = BC4JUtil.getDomainMapping(pType);
               if(domainType == null)  domainType = pType;

              DataElement domain = null;
              //first, search domains defined at the model level
               JboDomain model_domain = BC4JUtil.getStaticDomain(pc.getModelerProjectContext(), domainType);
               // When a model-level domain matches, no element is looked up, so domain stays null
               // and TYPE is set to the raw type text below.
               if (model_domain == null) {
                     try
                     {
                       // The cache lookup uses the raw parsed type, not the mapped domain name.
                       domain = pc.findDataElementByName(MMBC4JDomain.ME$,
                                                         pType, ".$");
                     }
                     catch (UnresolvedElementException ue)
                     {
                     }
        
                     if (domain == null)
                     {
                      // Next it tries the package of the class that owns the attribute:
                      // classifier, then its namespace, then the full package name. For example,
                      // package "model" and type "Money" give "model.Money". A package name of one
                      // character or less skips this step.
                      CID classifierReference = (CID)attribute.getProperty(MMBC4JAttribute.CLASSIFIER_REFERENCE);
                 
                       try{
                          String pkgName = null;
                            DataElement classEle = null;
                          //check the domain element in the subtype's package.
                       if (classifierReference != null )  {
                          classEle = pc.getDataElementById(classifierReference);
                          CID pkgId = (CID)classEle.getProperty(MMClassifier.NAMESPACE_REFERENCE);
                          classEle = pc.getDataElementById(pkgId);
                          pkgName = BC4JUtil.getFullPackageName(classEle);
                       }

                       if ( pkgName != null && pkgName.length() > 1) {
                               String pkgPath = pkgName + "." + pType;
                               domain = pc.findDataElementByName(MMBC4JDomain.ME$, pkgPath, ".$");
                          }
                       }
                       catch (UnresolvedElementException ue1) {}
                     }
                }
                // A resolved domain element becomes the attribute's classifier type reference, and
                // TYPE is left unchanged; otherwise the raw type text is stored as TYPE.
                if ((domain != null) && domain.getMetaType().isTypeOf(MMBC4JDomain.ME$))
                 { 
                    JboDomain bc4jDomain = 
                        (JboDomain)((IAdaptor)domain).getContext(); 


                    attribute.setProperty(MMBC4JAttribute.CLASSIFIER_TYPE_REFERENCE, domain.getId());
                 }
                else
                   attribute.setProperty(MMBC4JAttribute.TYPE, pType);

      }

      // The column type is written last, using the value computed before TYPE changed.
      if (bUpdateDatabaseTypes)
         attribute.setProperty(MMEntityObjectAttribute.COLUMN_TYPE, cType);

   }

      /**
       * The primary key is set only when exactly one attribute refers to the parent class and no
       * generalization names the class as its subtype. Failures in onCreateJBO or in setting
       * not-null are ignored, and the primary key flag is set either way because it sits outside
       * the try block.
       */
      public static void setPKIfFirst(IProjectCache pc,
				   DataElement attribute)
	 throws UnresolvedElementException
      {
            // If we have a attribute that is the only one for a new class automatically make it PK.
            DataElement parClass = null;

            CID cid = 
		(CID)attribute.getProperty(MMEntityObjectAttribute.CLASSIFIER_REFERENCE);
            parClass = pc.getDataElementById(cid);

            if ((pc.getReferencingElements(parClass,
				       MMEntityObjectAttribute.CLASSIFIER_REFERENCE,
				       MMBC4JAttribute.ME$.getName()).size() == 1) &&
                 (pc.getReferencingElements(parClass,
                                            MMEOGeneralization.SUBTYPE_REFERENCE,
                                            MMEOGeneralization.ME$.getName()).size() ==0))
            {
        try{
        	  ((ABc4jAdaptor)attribute).onCreateJBO();
               	
                attribute.setProperty(MMEntityObjectAttribute.IS_NOT_NULL,
					MMEntityObjectAttribute.IS_NOT_NULL_val.TRUE);

	 }
        catch (Exception ex)
            {}
		attribute.setProperty(MMEntityObjectAttribute.PRIMARY_KEY,
				      MMEntityObjectAttribute.PRIMARY_KEY_val.TRUE);
             }

     }



}
