/*
 * Add-in with empty startup and shutdown hooks that never blocks shutdown.
 */
package oracle.jbo.dt.ui.wizards.junit;

import oracle.ide.Addin;

public class BC4JJUnitAddin implements Addin {

    
    public void shutdown() {}
  
    public boolean canShutdown() {
      return true;
    }
    
    public void initialize() {
        
    }
}
