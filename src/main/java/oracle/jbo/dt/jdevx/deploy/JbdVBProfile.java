package oracle.jbo.dt.jdevx.deploy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;

/**
 * Client/server profile for VisiBroker. getServerProfile expects the VisiBroker server profile to
 * be the first server profile in the list.
 */
public class JbdVBProfile extends JbdJboProfile {  

  public JbdVBProfile() {
    super();
  }

  /**
   * This is a copy constructor. A null argument gives a default-initialised profile instead of a
   * copy.
   */
  public JbdVBProfile(JbdVBProfile prof) {
    super();

    if (prof == null) {
      defaultInit();
    }
    else {
      prof.copyTo(this);
    }
  }

  /**
   * A VisiBroker server profile is added only for modules that have a VB platform.
   */
  protected void createServerProfile(JboAppModule am) {
   // VB platform: VisiBroker client
   if (am.getPlatform(JboDeployPlatform.VB) != null) {
      JbdServerProfile vbserver = new JbdVBServerProfile();
      vbserver.init(this, am, type);
      addServerProfile(vbserver);
    }

  }

  /**
   * This is a single inclusion rule at index 0 that selects the common subpackage for the VB
   * platform.
   */
  protected ArrayList getCommonSubPackageFilterList(String path) { 
    ArrayList filters = new ArrayList();
    filters.add(0, createSelectionRule(RULE_TREE
                                       ,JboDeployPlatform.getCommonSubPackageName(path,JboDeployPlatform.VB)
                                      ,true));
    return filters;
  }

  /**
   * Nothing happens without app modules or a server profile. Otherwise each module writes its own
   * VisiBroker configs.
   */
  public void createConfigurations() {
    HashMap amMap = app.getAllTypedObjectsMap("AppModule");
    JbdVBServerProfile serverProfile =  getServerProfile();

    if (amMap == null || serverProfile == null) {
      return;
    }

    Collection amCol = amMap.values();
    Iterator amIter = amCol.iterator();
    JboAppModule am;
    while (amIter.hasNext()) {
      am = (JboAppModule) amIter.next();
        serverProfile.createConfigurations(this,am);
    }
  }

  public Object copyTo(Object target)
  {
    JbdVBProfile p;

    if (target != null) {
      p = (JbdVBProfile) target;
    }
    else {
      p = new JbdVBProfile();
    }

    copyToImpl(p);

    return p;
  }

  protected void copyToImpl(JbdJboProfile p) {
    super.copyToImpl(p);
  }

  /**
   * This returns null when there is no server profile; otherwise the first must be a
   * JbdVBServerProfile.
   */
  public JbdVBServerProfile getServerProfile() {
    if (getServerProfiles().isEmpty()) {
      return null;
    }
    return (JbdVBServerProfile)getServerProfiles().get(0);
  }
  
}
