package oracle.jbo.dt.util.junit;

import java.net.URL;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * JboTestIntf is the callback interface used by the common test utilities 
 *
 */
public interface JboTestIntf {

    public boolean needsUIThreading();
    public void validateObjectNodes(JboBaseObject jbo);
    public void validateFile(JboApplication app, JboBaseObject dtObj, URL url, String location);
    public void loadClientNode(JboBaseObject obj);
    /**
     * Each JboTestCommon scenario calls this as its final step, after commit or rollback.
     */
    public void assertBuildProject(JboApplication app);
    public void addLogMessage(String str);

}
