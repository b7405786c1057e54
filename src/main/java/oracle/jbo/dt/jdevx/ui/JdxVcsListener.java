/*
 * Keeps the in-memory business component model in step with XML files that the version control
 * system reports as changed. The constructor registers the instance with the VCS manager as both
 * listener and URL filter, so accept limits which URLs are reported and notifyEvent receives the
 * files-changed events. For each changed XML file whose component is already loaded, notifyEvent
 * runs the components through five passes in a fixed order: pre-reload event, load from XML,
 * resolve references, finish loading and reloaded event. A failure on one component is printed,
 * and the remaining components and passes still run.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSListener;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;

/**
 * VCS Event Listener.  Used to determine which .XML files have been modified from the IDE
 * and need to be synchronized with the internal business model.
 **/
class JdxVcsListener implements URLFilter, VCSListener {
    
    /**
     * Only FILES_CHANGED events are handled, and any other event type is ignored. The URL scan and
     * the five passes run once for each application instance in the map, each time with a fresh
     * change list.
     */
    public void notifyEvent(VCSEvent event) {
      // Simply grab the URLS from the event and refresh the content of the model.
      if (event.getEventType() == VCSEvent.FILES_CHANGED) {
        boolean isRTDeploy = false;
        URL[] urls = event.getURLs();
        Iterator iter = JboApplication.getAppInstancesMap().values().iterator();
        while (iter.hasNext()) {
          JboApplication app = (JboApplication) iter.next();
          List listChanges = new ArrayList();
          for (int i = 0; i < urls.length; i++) {
            URL url = urls [i];
            // A URL with no node known to NodeFactory is skipped.
            Node node = NodeFactory.find(urls[i]);
            if (node != null) {
              boolean isXmlFileChanged = false;
              String fileExtension = SysIde.getInstance().getURLSuffix(url);
              // An XML node counts as changed unless its URL suffix, in lower case, equals the
              // config-file suffix, so configuration files are never reloaded here.
              if (node instanceof JdvXmlNode && !(fileExtension.toLowerCase().equals(JboFileUtil.XCFG_SUFFIX)))
                isXmlFileChanged = true;
              if (isXmlFileChanged) {
                JboBaseObject jbo = ((JdvXmlNode)node).getJboObject();
                // Components with no object, or not loaded yet, are not queued, so only models
                // already in memory are refreshed.
                if ( jbo != null && jbo.isLoaded())
                  listChanges.add(jbo);
              } else if (node instanceof JdvJpxNode ) {
                isRTDeploy = true;
              }
            }
          } // for loop ends
          
          // The passes are split so that every queued component is loaded before any of them
          // resolves references, and all are resolved before loadDoneXML runs. Packages are loaded
          // in the second pass but get no events, no resolve step and no done step.
          if (listChanges.size() > 0 )
          {
              for (int j = 0; j < listChanges.size(); j++) {
                  JboBaseObject jbo = (JboBaseObject)listChanges.get(j);
                  if (!(jbo instanceof JboPackage)) {
                      try {
                          // The event id is set only for the processJboChangeEvent call and then
                          // reset to 0, so the id does not stay on the object after the event.
                          jbo.setChangeEventId(JboChangeEvent.EVENT_OBJECT_PRE_RELOAD);
                          jbo.processJboChangeEvent();
                          jbo.setChangeEventId(0);  
                      } catch (Throwable e) {
                          e.printStackTrace();
                      }
                  }                  
              }
            // Load
            for (int j = 0; j < listChanges.size(); j++) {
              JboBaseObject jbo = (JboBaseObject)listChanges.get(j);            
              try {
                jbo.loadFromXMLFile();
              } catch (Throwable e) {
                  e.printStackTrace();
              }
            } // for 
              
            // Resolve
            for (int j = 0; j < listChanges.size(); j++) {
              JboBaseObject jbo = (JboBaseObject)listChanges.get(j);
              if (!(jbo instanceof JboPackage)) {
                  try {
                    jbo.loadResolveReferencesXML();
                  } catch (Throwable e) {
                    e.printStackTrace();
                  }
              }
            }
  
            // Done
            for (int j = 0; j < listChanges.size(); j++) {
              JboBaseObject jbo = (JboBaseObject)listChanges.get(j);  
              if (!(jbo instanceof JboPackage)) {     
                  try {
                    jbo.loadDoneXML();
                  }  
                  catch (Throwable e){
                      e.printStackTrace();
                  }
              }
            }
            
              for (int j = 0; j < listChanges.size(); j++) {
                  JboBaseObject jbo = (JboBaseObject)listChanges.get(j);
                  if (!(jbo instanceof JboPackage)) {
                      try {
                          jbo.setChangeEventId(JboChangeEvent.EVENT_OBJECT_RELOADED);
                          jbo.processJboChangeEvent();
                          jbo.setChangeEventId(0);  
                      } catch (Throwable e) {
                          e.printStackTrace();
                      }
                  }                  
              }

          } // if (listChanges.size() > 0 ) 
        }
      }

    }
    
    // Register an accept filter for events.  Only XML file types.
    public boolean accept(URL url) {
      return JdvIde.isXMLNode(url);
    }
    
    // Test for equality with another JdxVcsListener object.  No state so
    // only one instance necessary.
    public boolean equals(Object o) {
        // Any two instances compare equal, because the class holds no state.
        return o instanceof JdxVcsListener;
    }
    
    public String toString() {
        return "";
    }

    // Register with the VCS manager.
    public JdxVcsListener() {
      // Registers this object as both listener and filter. When no VCS manager exists, nothing is
      // registered and no events arrive.
      VCSManager vcsManager = VCSManager.getVCSManager();

      // Only add if a VCS is installed.
      if (vcsManager != null) {
        vcsManager.addVCSListener(this, this);
      }
    }
}
