package oracle.jbo.dt.jdevx.deploy;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;

/**
 * Server profile for the VisiBroker platform, type 4.
 */
public class JbdVBServerProfile extends JbdServerProfile
{   
  public JbdVBServerProfile() {
    super();
  }

  /**
   * A null target gives a new instance. Otherwise the target must be a JbdVBServerProfile.
   */
  public Object copyTo(Object target)
  {
    JbdVBServerProfile p;

    if (target != null) {
      p = (JbdVBServerProfile) target;
    }
    else {
      p = new JbdVBServerProfile();
    }

    copyToImpl(p);

    return p;
  }

  /**
   * Only the VB platform contributes. A module without it adds nothing to the list.
   */
  protected void addServerProfileFiles(JboAppModule appModule, ArrayList serverProfileFiles) {
    // VB platform: VisiBroker client
    JboDeployPlatform platform = appModule.getPlatform(JboDeployPlatform.VB);
    if (platform != null) {
      serverProfileFiles.add(platform.getServerFileURL());
    }
  }

  /**
   * This does nothing unless the module has a VB platform. Profile paths are made relative to
   * the source path's directory.
   */
  protected void createConfigurations(JbdVBProfile prof, JboAppModule appmodule) {
    JboDeployPlatform platform = appmodule.getPlatform(JboDeployPlatform.VB);
    if (platform == null) {
      return;
    }
    JboConfigFile configFile = appmodule.getPackage().getConfigFile();
    URL prjURL =  JtURL.getURLDirectory(appmodule.getApplication().getSourcePathURL());
    String profSpec = URLFileSystem.toRelativeSpec(profileURL, prjURL);
    String commonProfSpec = URLFileSystem.toRelativeSpec(prof.getCommonProfileURL(), prjURL);
    String middleTierProfSpec = URLFileSystem.toRelativeSpec(prof.getMiddleTierProfileURL(), prjURL);

    configFile.createDefaultVBConfigs( appmodule,
                                       profSpec, 
                                       commonProfSpec,
                                       middleTierProfSpec);


  }
}
