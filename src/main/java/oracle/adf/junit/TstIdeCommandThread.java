/*
 * Holds a command id, workspace, project and active element captured at construction. It passes
 * them unchanged to BaseTestCase.doPerformIdeCommand on whatever thread calls run.
 */
package oracle.adf.junit;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Wraps BaseTestCase.doPerformIdeCommand so it can run on whichever thread executes it.
 */
class TstIdeCommandThread implements Runnable 
  {
    int cmdId;
    Workspace ws;
    Project project;
    Element activeElem;
    
    public TstIdeCommandThread(int cmdId, Workspace ws, Project project, Element activeElem)
    {
      this.cmdId = cmdId;
      this.ws = ws;
      this.project = project;
      this.activeElem = activeElem;
    }
    
    public void run()
      {
        BaseTestCase.doPerformIdeCommand(cmdId, ws, project, activeElem);
      }
  }
