package oracle.jbo.dt.objects;

/**
 * JboAppModuleReference is a referenced to an instance of JboAppModule.
 */
public class JboAppModuleReference extends JboOwnedReference
{
   /**
    * Returns the referenced <code>JboAppModule</code>.
    *
    *@return Returns a <code>JboAppModule</code>.
    */
   public JboAppModule getAppModule()
   {
      // Both getters resolve the reference against the owning object; the second applies
      // substitutions.
      return (JboAppModule)getReferencedObjectInternal(owningObject);
   }

   public JboAppModule getAppModuleWithSubstitutions()
   {
      return (JboAppModule)getReferencedObjectWithSubstitutions(owningObject);
   }

   /** getNameContainer - get the containing object from which this objects name is referenced from.
     * @returns the owning object
    */
   protected JboBaseObject getNameContainer()
   {
     // The name is resolved relative to the owning object.
     return getOwningObject();
   }

   /**
    * Sets the referenced object if it is a <code>JboAppModule</code>.
    *@param obj The referenced <code>JboAppModule</code>.
    */
   public void setObject(JboNamedObject obj)
   {
     // Anything that is not a JboAppModule, null included, is ignored, and the current reference
     // stays as it is.
     if (obj instanceof JboAppModule)
     {
       super.setReferencedObject(obj);
     }
   }

   // UI methods
   public String getImageLoc(boolean fromDev)
   {
     return "applicationModuleInstance.png";
   }

   public String getXMLElementTag()
   {
       return "AppModuleUsage";
   }

   //******************** end UI methods *********************************

}
