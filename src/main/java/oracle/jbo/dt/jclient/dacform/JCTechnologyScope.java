package oracle.jbo.dt.jclient.dacform;

import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;

/**
 * Provides the services for the JClient technology scope.
 *
 */
public class JCTechnologyScope {
   /**
    * Technology name used both to register JClient and to look it up again with getTechId, so
    * every use must share this one string.
    */
   static final String JCLIENT_TECH_SCOPE = "JClient";

   /**
    * Registers JClient as a child of "Swing/AWT". Run this before adding or testing the scope:
    * until JClient is registered, getTechId returns null, so addTechnologyScope skips it and
    * isJClientTechnologyScope reports false.
    */
   public static void initJClientTechnologyScope() {
      // register the JCLIENT_TECH_SCOPE technology under the Swing/AWT technology.
      TechnologyRegistry reg = TechnologyRegistry.getInstance();
      reg.registerTechnology(JCLIENT_TECH_SCOPE,
                             DACFormArb.getString(DACFormArb.TECH_NAME),
                             DACFormArb.getString(DACFormArb.TECH_DESCRIPTION),
                             reg.getTechId("Swing/AWT"));
   }

   /**
    * Checks for a technology scope for the project.  If exist, the JClient
    * and other required technologies are also added.  Otherwise a new scope is
    * defined.
    * @param project the project for which the JClient technology must be added.
    */
   public static void addJClientTechnologyScope(Project project) {
      // Get the techology scope for the project being considered
      TechnologyScope scope;
      scope = TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
      if(scope == null) {
         // create a new scope if none already exists
         scope = new TechnologyScope();
      }

      if(scope != null) {
         // Add the required technologies : JClient, JavaBeans and Java
         addTechnologyScope(scope, JCLIENT_TECH_SCOPE);
         addTechnologyScope(scope, "JavaBeans");
         addTechnologyScope(scope, "Java");

         // Set the project back with the newly created/updated teachnology scope
         TechnologyScopeConfiguration.getInstance(project).setTechnologyScope(scope);
      }
   }

   /**
    * Updates the supplied TechnologyScope with the specified technology name.
    * @param scope the scope to update
    * @param techName the technology to associate
    */
   private static void addTechnologyScope(TechnologyScope scope, String techName) {
      // A name with no registered TechId is skipped silently. The contains check keeps an id from
      // being added twice when the project already has it.
      TechId techId = TechnologyRegistry.getInstance().getTechId(techName);
      if((techId != null) && (!scope.contains(techId))) {
         scope.add(techId);
      }
   }

   /**
    * Returns false when the project has no technology scope or when JClient was never registered.
    */
   public static boolean isJClientTechnologyScope(Project project) {
      // Return a boolean indicating if JClient is in the tech scope of this project
      boolean inScope = false;
      TechnologyScope scope = TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
      if(scope != null) {
         TechId jclientScopeId = TechnologyRegistry.getInstance().getTechId(JCLIENT_TECH_SCOPE);
         if(jclientScopeId != null) {
            inScope = scope.contains(jclientScopeId);
         }
      }
      return inScope;
   }
}
