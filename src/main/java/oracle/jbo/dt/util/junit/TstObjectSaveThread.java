/*
 * Wraps one call to DtuUtil.saveObject in a Runnable, so a save can be handed to whichever thread
 * runs it.
 */
package oracle.jbo.dt.util.junit;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;

class TstObjectSaveThread implements Runnable {
        
        JboBaseObject object;
        boolean bChildren;
        boolean bRelated;
        boolean bSaveNodes;

        /**
         * The object and the three flags are stored unchanged and passed through when run is
         * called.
         */
        public TstObjectSaveThread(JboBaseObject obj, boolean bChildren, boolean bRelated, boolean bSaveNodes) {
            super();
            this.object = obj;
            this.bChildren = bChildren;
            this.bRelated = bRelated;
            this.bSaveNodes = bSaveNodes;
        }
        
        public void run() {
            // The first argument is always null.
            DtuUtil.saveObject(null, object, bChildren, bRelated, bSaveNodes);
        }
        
    }
