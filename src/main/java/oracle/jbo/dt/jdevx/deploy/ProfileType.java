/*
 * Defines exactly two deployment profile kinds as fixed instances, CS and EJB, each with an
 * internal name and a localized display name taken from Res.
 */
package oracle.jbo.dt.jdevx.deploy;

public class ProfileType {
   
   private int type;
   private String name;
   private String uiName;

   /**
    * The constructor is private, so CS and EJB are the only instances.
    */
   private ProfileType(String name, String uiName) {
      this.name = name;
      this.uiName = uiName;
   }

   public String getName() {
      return name;
   }

   public String getUIName() {
      return this.uiName;
   }

   /**
    * Returns the localized display name, so lists that render these objects show it.
    */
   public String toString() {
      return getUIName();
   }

   public static final ProfileType CS = new ProfileType("CS", Res.getString(Res.CS));  
   public static final ProfileType EJB = new ProfileType("Ejb", Res.getString(Res.EJB));

   /**
    * Matches case-sensitively: "Ejb" gives EJB, but "EJB" gives null. A null name throws
    * NullPointerException.
    */
   public static ProfileType getDeploymentType(String name) {
      if (name.equals("CS")) {
         return ProfileType.CS;
      }
      else if (name.equals("Ejb")) {
         return ProfileType.EJB;
      }
      else {
         return null;
      }
   }

    /**
     * Builds a new array on each call, so changing it does not affect later calls.
     */
    public static ProfileType[] getAllProfileTypes() {
       ProfileType[] types ={CS, EJB};
       return types;
    }
   
}
