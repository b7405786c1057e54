/*
 * Runnable that passes the collection given at construction to BaseTestCase.doCloseDockableViews
 * when run.
 */
package oracle.adf.junit;

import java.util.Collection;

class TstCloseDockableThread implements Runnable 
  {
    Collection c;
    
    public TstCloseDockableThread(Collection views)
    {
      c = views;
    }
    
    public void run()
      {
        BaseTestCase.doCloseDockableViews(c);
      }
  }
