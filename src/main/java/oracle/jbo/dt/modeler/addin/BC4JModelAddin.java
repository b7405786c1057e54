/*
 * Plugs the BC4J metamodel into the modeler framework. It registers its resources, icons, dialogs,
 * validation, secondary updates, element factories, package handling and transformations, and it
 * attaches a resolver and a name service to every cache created after construction. The resolver
 * maps between modeler identifiers and objects of the project's JboApplication in two directions.
 * Lookups by type and name create a data element inside a transaction. Lookups by CID compare the
 * CID against the "ID" user data stored on each BC4J object or usage. The name service answers
 * name-uniqueness questions for parents backed by BC4J objects.
 */
package oracle.jbo.dt.modeler.addin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.BMCache;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.PackEltsFetcherManager;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.ContextNamespaceDescriptor;
import oracle.bm.data.cache.DefaultInternalContainerDescriptor;
import oracle.bm.data.cache.ExternalResolverException;
import oracle.bm.data.cache.IExternalNameService;
import oracle.bm.data.cache.IExternalResolver;
import oracle.bm.data.cache.IInternalContainerDescriptor;
import oracle.bm.data.cache.IInternalContainerProvider;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.data.element.ElementFactory;
import oracle.bm.data.element.ReflectiveDataElementFactoryProvider;
import oracle.bm.data.event.CacheLifeCycleEvent;
import oracle.bm.data.event.CacheLifeCycleListener;
import oracle.bm.data.secondary.ReflectiveSecondaryUpdateFetcher;
import oracle.bm.data.secondary.SecondaryUpdateManager;
import oracle.bm.data.transaction.NoActiveTransactionException;
import oracle.bm.data.validation.ReflectiveValidationFetcher;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.data.validation.ValidationManager;
import oracle.bm.edit.dialoginvocation.DialogInvokerRegistry;
import oracle.bm.edit.dialoginvocation.ReflectiveDialogInvoker;
import oracle.bm.meta.DefaultIconFetcher;
import oracle.bm.meta.IconFetcherRegistry;
import oracle.bm.meta.Internationaliser;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;
import oracle.bm.meta.MetaModelManager;
import oracle.bm.transform.TransformationManager;
import oracle.bm.uml.browse.AbstractSelectableTypeRecognizer;
import oracle.bm.uml.browse.MiniDataElement;
import oracle.ide.Addin;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.data.BC4JPackageBuilder;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.modeler.metamodel.MMBC4J;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JContainer;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.modeler.transform.UmlToBC4JTransformer;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

public class BC4JModelAddin implements CacheLifeCycleListener, IInternalContainerProvider, Addin {

  /**
   * Cache life-cycle listening starts at construction, independent of initialize.
   */
  public BC4JModelAddin() {
    BMCache.addCacheLifeCycleListener(this);
  }
  
  /**
   * Describes the internal container with the id "1001" and the BC4J container meta element.
   */
  public IInternalContainerDescriptor getDescriptor() {
    return new DefaultInternalContainerDescriptor("1001",
                                                  MMBC4JContainer.ME$,
                                                  false);
  }
  
  public void initialize() {
    // Every registration below is keyed on the handle returned for the bc4j.xmi metamodel, so the
    // model must be registered first.
    MetaModelHandle mmh =
    MetaModelManager.getInstance().registerModel(getClass().getResource("/oracle/jbo/dt/modeler/metamodel/bc4j.xmi")).addURI("BC4J",
                                                                                                                              "bc4j");
    Internationaliser.getInstance().registerResources(mmh,
                                                      "oracle.jbo.dt.modeler.metamodel.res.BC4JModelResources",
                                                      getClass().getClassLoader());
    IconFetcherRegistry.getInstance().registerFetcher(mmh,
                                                      new DefaultIconFetcher("oracle/jbo/dt/modeler/images",
                                                                             getClass().getClassLoader()));
    // The reflective helpers here and below are each given only a package name.
    DialogInvokerRegistry.getInstance().register(mmh, new ReflectiveDialogInvoker("oracle.jbo.dt.modeler.propertydialog")); 
    ValidationManager.getInstance().register(mmh,
                                             new ReflectiveValidationFetcher("oracle.jbo.dt.modeler.validation"));
    SecondaryUpdateManager.getInstance().register(mmh, 
                                                  new ReflectiveSecondaryUpdateFetcher("oracle.jbo.dt.modeler.secondary"));
    ElementFactory.getInstance().registerDataElementFactoryProvider(mmh,
                                                                    new ReflectiveDataElementFactoryProvider("oracle.jbo.dt.modeler.data"));                                                                          
    // Registers this object as the internal container provider, whose descriptor comes from
    // getDescriptor.
    BMCache.registerInternalContainerProvider(mmh, this);
    PackageUtil.registerPackageBuilder(mmh, 
                                       new BC4JPackageBuilder());
    ContextNamespaceDescriptor.registerImplicitPackagesProvider(mmh,
                                                                new BC4JImplicitPackagesProvider());
    PackEltsFetcherManager.getInstance().addFetcher(new BC4JPackageElementsFetcher());
    // Links the BC4J metamodel and container type to BC4JContainerMini, which builds the browsable
    // package tree.
    SelectableTypeRecognizerRegistry.getInstance().register(new AbstractSelectableTypeRecognizer() {
        protected MetaModel getMetaModel() {
          return MMBC4J.MM$;
        }
        protected MetaElement getContainerType() {
          return MMBC4JContainer.ME$;
        }
        protected MiniDataElement createRootMini(IModelerProjectContext projectCtx, DataElement containerElement) {
          return new BC4JContainerMini(projectCtx, containerElement);
        }
      });
    TransformationManager.getInstance().registerTransformer(new UmlToBC4JTransformer());
  }

  /**
   * Shutdown is always allowed and needs no cleanup.
   */
  public boolean canShutdown() {
    return true;
  }

  public void shutdown() {
  }

  /**
   * Each new cache gets its own resolver and name service instances.
   */
  public void cacheCreated(CacheLifeCycleEvent event) {
    event.getCache().addExternalResolver(new BC4JResolver());
    event.getCache().addExternalNameService(new BC4JNameService());
  }

  public void cacheDestroyed(CacheLifeCycleEvent event) {
  }
  
  public static void  createNewDiagram(Project projectInput, 
                                       String name, 
                                       String initialDgrBase, 
                                       JboBaseObject[] input) {
    ModelerAddInUtil.createNewDiagram(projectInput, name, initialDgrBase, input);
  }

  /**
   * Service that ensures the internal bc4j names are unique.
   */
  protected static class BC4JNameService implements IExternalNameService {
    /**
     * Returns 1 when the parent's BC4J object reports the name unique and 2 when it does not. It
     * returns 0 when the parent is not a BC4J adaptor, giving no answer for that parent.
     */
    public int isUniqueName(IModelerProjectContext projectContext, DataElement parentElement,
                             MetaElement typeForInstance, String proposedName) {
      if (parentElement instanceof IBc4jAdaptor) {
        JboBaseObject bo = (JboBaseObject) ((IBc4jAdaptor)parentElement).getContext();
        return bo.isUniqueChildName(proposedName) ? 1 : 2;
      }
      return 0;
    }
  }
  
  /**
   * Responsible for allowing external resolution of bc4j
   * elements from the JBO repository.
   */
  public class BC4JResolver implements IExternalResolver {
    
    public BC4JResolver() {
    }
    
    /**
     * Resolves a reference by name. It proceeds only when the path is a BC4J container path, the
     * feature type is one of the seven listed BC4J kinds, the type string is ".$" and the project
     * is a BC4J project; otherwise it returns null. A package yields the id of its ensured package
     * path. Other objects get a new data element, built from the object, whose id is returned.
     */
    public CID resolveElement(IModelerProjectContext projectContext, MetaElement featureType, MetaElement[] featureTypePath, int pathIndex, String identifier, String type) throws ExternalResolverException
    {
      if (!MMBC4JContainer.ME$.isTypeOfList(featureTypePath)) return null;
      if (!MMEntityObject.ME$.isTypeOf(featureType) && 
          !MMBC4JAssociation.ME$.isTypeOf(featureType) &&
          !MMBC4JDomain.ME$.isTypeOf(featureType) &&
          !MMBC4JPackage.ME$.isTypeOf(featureType) &&
          !MMViewObject.ME$.isTypeOf(featureType) &&
          !MMViewLink.ME$.isTypeOf(featureType) &&
          !MMApplicationModule.ME$.isTypeOf(featureType)){
        return null;
      }
      if (!type.equals(".$"))
        return null;
      if (!BC4JUtil.isJboProject(projectContext)) return null;
      JboApplication app =
        JdvApplication.findApplicationInstance(projectContext.getProject());

      if (app != null) {
        JboNamedObject jbo = null;
        // Packages are found by package name; all other kinds by object name.
        if (featureType.isTypeOf(MMBC4JPackage.ME$)) {
          jbo = app.findPackageByName(identifier);
        } else {
          jbo = app.findObjectByName(identifier);
        }
        try {
          if (jbo instanceof JboPackage) {
            // Ensuring the package path runs inside its own transaction.
            projectContext.getCache().getTransactionManager().openTransaction();
            DataElement packageE = PackageUtil.ensurePackagePath(projectContext.getCache(), ((JboPackage)jbo).getPackageName(), ".$", MMBC4JContainer.ME$);
            projectContext.getCache().getTransactionManager().closeTransaction();
            return packageE.getId();
          }
          MetaElement actualType;
          // The meta type comes from the found object's class, not from the requested feature
          // type. A failed lookup (null) or an unlisted class returns null before any transaction
          // opens.
          if (jbo instanceof JboEntity)
            actualType = MMEntityObject.ME$;
          else if (jbo instanceof JboAssociation)
            actualType = MMBC4JAssociation.ME$;
          else if (jbo instanceof JboDomain)
            actualType = MMBC4JDomain.ME$;
          else if (jbo instanceof JboView)
            actualType = MMViewObject.ME$;
          else if (jbo instanceof JboViewLink)
            actualType = MMViewLink.ME$;
          else if (jbo instanceof JboAppModule)
            actualType = MMApplicationModule.ME$;
          else
            return null;
          // The element is created and rebuilt inside one transaction, so a failure during either
          // step can be aborted by the handlers below.
          projectContext.getCache().getTransactionManager().openTransaction();
            DataElement referencedE = projectContext.getCache().createDataElement(actualType, jbo);
            ((IBc4jAdaptor)referencedE).reBuild();
          projectContext.getCache().getTransactionManager().closeTransaction();
          return referencedE.getId();
        } catch (NoActiveTransactionException e) {
          e.printStackTrace();
        } catch (UnresolvedElementException e) {
          try {
            projectContext.getCache().getTransactionManager().abortTransaction();
          } catch (Exception exc) {
            exc.printStackTrace();
          }
          return null;
        } catch (ValidationException e) {
          try {
            projectContext.getCache().getTransactionManager().abortTransaction();
          } catch (Exception exc) {
            exc.printStackTrace();
          }
          throw new ExternalResolverException(e);
        }
      }
      return null;
    }
    
    /**
     * Resolves a CID by scanning BC4J objects for one whose "ID" user data parses to an equal CID.
     * Each type block runs only while nothing has been found, so the first matching block wins.
     * For an instance id, the owning view or module is built under the owner's meta type, and the
     * element is then fetched again from the cache by the requested id.
     */
    public DataElement resolveElement(IModelerProjectContext projectContext, int repositoryId, CID elementId) throws ExternalResolverException
    {
      MetaElement mt = elementId.getMetaType();
      IProjectCache cache = projectContext.getCache();
      JboBaseObject jbo = null;
      JboNamedObject usageObject = null;
      // Non-BC4J projects are rejected before the application is looked up.
      if (!BC4JUtil.isJboProject(projectContext)) return null;
      JboApplication app =
              JdvApplication.findApplicationInstance(projectContext.getProject());
        // Entity objects: the scan stops at the first entity with a matching id.
        if (MMEntityObject.ME$.isTypeOf(mt)) {
        if (jbo == null) {
        Iterator<JboEntity> eos = app.getAllEntitiesMap().values().iterator();
        while (eos.hasNext() && jbo == null) {
          JboEntity entity = eos.next();
          //lookup eo's uid
          String id = (String)entity.getUserData("ID");
          if (id != null) {
            CID cid = CID.createFromString(id);
            if (cid.equals(elementId)) {
              jbo = entity;
            }
          }
        }
        }
      }
        // Associations are matched the same way.
        if (MMBC4JAssociation.ME$.isTypeOf(mt)) {
        if (jbo == null) {
       Iterator<JboBaseObject> associationsl = app.getAllAssocsMap().values().iterator();
          while (associationsl.hasNext() && jbo == null) {
            JboBaseObject assoc = associationsl.next();
            //lookup association's uid
            String id = (String)assoc.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = assoc;
              }
            }
          }
        }
      }
        // View objects are matched the same way.
        if (MMViewObject.ME$.isTypeOf(mt)) {
        if (jbo == null) {
          Iterator<JboBaseObject> associationsl = app.getAllViewsMap().values().iterator();
          while (associationsl.hasNext() && jbo == null) {
            JboBaseObject vo = associationsl.next();
            //lookup vo's uid
            String id = (String)vo.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = vo;
              }
            }
          }
        }
      }
        // Entity object instances live in view usage lists. On a match, jbo becomes the owning
        // view, usageObject the usage, and mt the view's meta type. Because jbo is then set, every
        // later block is skipped.
        if (MMEntityObjectInstance.ME$.isTypeOf(mt)) {
        if (jbo == null) {
      Iterator<JboBaseObject> associationsl = app.getAllViewsMap().values().iterator();
          while (associationsl.hasNext() && jbo == null) {
            JboView vo = (JboView)associationsl.next();
            for (JboNamedObject use : (ArrayList<JboNamedObject>)vo.getUsagesList()) {
            //lookup usage's uid
              String id = (String)use.getUserData("ID");
              if (id != null) {
                CID cid = CID.createFromString(id);
                if (cid.equals(elementId)) {
                  jbo = vo;
                  usageObject = use;
                  // switch metatype to the owning view's type
                  id = (String)vo.getUserData("ID");
                  cid = CID.createFromString(id);
                  mt = cid.getMetaType();
                }
              }
            }
          }
        }
      }
        // View links are matched the same way.
        if (MMViewLink.ME$.isTypeOf(mt)) {
        if (jbo == null) {
          Iterator<JboBaseObject> associationsl = app.getAllViewLinksMap().values().iterator();
          while (associationsl.hasNext() && jbo == null) {
            JboBaseObject view = associationsl.next();
            //lookup view link's uid
            String id = (String)view.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = view;
              }
            }
          }
        }
      } if (MMBC4JDomain.ME$.isTypeOf(mt)) {
        if (jbo == null) {
          Iterator<JboBaseObject> associationsl = app.getAllDomainsMap().values().iterator();
          while (associationsl.hasNext() && jbo == null) {
            JboBaseObject domain = associationsl.next();
            //lookup domain's uid
            String id = (String)domain.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = domain;
              }
            }
          }
        }
      } 
        // Only the application's direct children are searched for packages.
        if (MMBC4JPackage.ME$.isTypeOf(mt)) {
        if (jbo == null) {
         JboBaseObject[] children = app.getChildren();
         for (int i=0; i < children.length && jbo == null; i++){
           JboBaseObject pack = children[i];
           //lookup package's uid
           String id = (String)pack.getUserData("ID");
           if (id != null) {
             CID cid = CID.createFromString(id);
             if (cid.equals(elementId)) {
               jbo = pack;
             }
           }
         }
        }
      } 
        // This loop has no jbo == null stop condition, so every module is checked and the last
        // match is kept.
        if (MMApplicationModule.ME$.isTypeOf(mt)) {
        if (jbo == null) {
          Iterator<JboBaseObject> associationsl =
            app.getAllTypedObjectsMap("AppModule").values().iterator();
          while (associationsl.hasNext()) {
            JboBaseObject view = associationsl.next();
            //lookup application module's uid
            String id = (String)view.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = view;
              }
            }
          }
        }
      } 
      // View object, view link and module instances are searched in every application module's
      // reference, usage or module list, chosen by type. A match switches to the owning module
      // exactly as entity instances switch to the owning view.
      if (jbo == null && (MMViewObjectInstance.ME$.isTypeOf(mt) || MMViewLinkInstance.ME$.isTypeOf(mt) ||
                  MMApplicationModuleInstance.ME$.isTypeOf(mt))) {
        // search through all instances for a uidmatch
        for (JboAppModule mod : (Collection<JboAppModule>)app.getAllTypedObjectsMap("AppModule").values()) {
          ArrayList lst = null;
          if (MMViewObjectInstance.ME$.isTypeOf(mt))
            lst = mod.getViewReferenceList();
          else if (MMViewLinkInstance.ME$.isTypeOf(mt))
            lst = mod.getViewLinkUsageList();
          else
            lst = mod.getModuleList();
          for (JboNamedObject use : (ArrayList<JboNamedObject>)lst) {
            //lookup instance's uid
            String id = (String)use.getUserData("ID");
            if (id != null) {
              CID cid = CID.createFromString(id);
              if (cid.equals(elementId)) {
                jbo = mod;
                usageObject = use;
                // switch metatype to the owning module's type
                id = (String)mod.getUserData("ID");
                cid = CID.createFromString(id);
                mt = cid.getMetaType();
              }
            }
          }
        }
      }
      if (jbo != null) {
        // The element is created in an event-group transaction. A RuntimeException aborts the
        // transaction and is rethrown, while failures on closing are ignored.
        cache.openTransactionAsEventGroup();
        DataElement resElement;
        try {
          resElement = cache.createDataElement(mt, jbo);
          ((IBc4jAdaptor)resElement).reBuild();
        } catch (RuntimeException e) {
          try {
            cache.getTransactionManager().abortTransaction();
          } catch (Exception exc) {
            exc.printStackTrace();
          }
          throw e;
        }
        try {
          cache.closeTransaction();   
        } catch (Exception e) {           
        }
        // For a usage, the owner was built, and the element stored under the requested id is
        // returned without loading; otherwise the owner's own element is returned.
        if (usageObject != null) {
          DataElement target = cache.getDataElementByIdNoLoad(elementId);
          return target;
        } else {
        return resElement;
        }
       } 
      // Null when no object matched the CID.
      return null;
    }
  }
  
}
