/*
 * Runner subclass whose execute step is final and has an empty body for any platform.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.CaffieneRunnerImpl;
import oracle.jbo.dt.objects.JboCorbaPlatform;

public class InProcCaffieneRunner extends CaffieneRunnerImpl {
    
    @Override
    public final void execute( JboCorbaPlatform platform ) throws Exception {
    }
}
