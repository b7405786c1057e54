/*
 * An IDE node for configuration files that hands back itself as its data, does nothing when asked
 * to load, and finds the application module whose configuration file is at a given URL.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;

public class JdxXcfgNode extends JdvXmlNode {
        
    public java.lang.Object getData () {
      return (Object) this;
    }
    
    /**
     * Does nothing, so asking this node to load for a project has no effect.
     */
    public void checkForLoad(Project project) {
      return;
    }
    
    /**
     * For the given config file URL find the owning application module.
     * Returns null if it can't be found.
     */
    public JboAppModule getAMForConfigFile(URL configFileURL) {
      JboAppModule owningAppModule = null;
      final ArrayList applications = JboApplication.getApplicationInstancesList();
      for(int appIdx = 0; appIdx < applications.size(); ++appIdx) {
        JboApplication application = (JboApplication) applications.get(appIdx);
        Map appModules = application.getAllTypedObjectsMap("AppModule");
        Iterator iter = appModules.values().iterator();
        while(iter.hasNext()) {
          Object obj = iter.next();
          if (obj instanceof JboAppModule) {
            JboAppModule appModule = (JboAppModule)obj;
            URL url = JboConfigFile.getConfigFileURL(appModule);
            if (url.equals(configFileURL)) {
              return appModule;
            }
          }
        }
      }
      return owningAppModule;
    }
    
  }
