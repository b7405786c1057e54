package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * This object represents the container managed service ejb Deploy Platform.
 * It creates the container managed service specific files, and thus is in charge
 * to change an existing ServiceEjb (from a jbo Application model) in a jbo container managed service ejb.
 */
public class JboCmServiceEjb extends JboServiceEjb
{
  public final static String STATEFUL_CM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.ContainerManagedServiceBean";
  public final static String STATELESS_CM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.StatelessContainerManagedServiceBean";

  public JboCmServiceEjb(JboAppModule appModule)
  {
    // The 128 passed here must stay equal to the value getRemoteType returns.
    super(appModule, 128);
  }

  // platform accessor data members

  public final int getRemoteType()
  {
    return 128;
  }

  public final String getTransactionType()
  {
    return "Container";
  }

  public final String getPlatformName()
  {
    return "ContainerManagedService";
  }

  /**
    * Container Managed ejbs recieve SessionSynchronization call-backs, so we need to add a
    * synchronization object to the session context.
    */
  protected final boolean isSessionSynchronizationNeeded()
  {
    return true;
  }

  public String getLocalServerDefaultBaseClassName()
  {
    // The stateless variant picks the stateless container managed base bean; the stateful one is
    // used otherwise.
    if (isStateless())
      return STATELESS_CM_SERVICE_EJB_APPBASE;
    else
      return STATEFUL_CM_SERVICE_EJB_APPBASE;
  }

  protected void addPreMethodDispatchCode(Object declarationNode, Object statementNode, Object branchNode, Object methodNode,
                                          JboAppModule appModule)
  {
    // The base class adds its pre-dispatch code first, and the stateless acquireResources() call
    // is added after it in the try block.
    super.addPreMethodDispatchCode(declarationNode, statementNode, branchNode, methodNode, appModule);
    if (isStateless())
    {
      Object tryBlockNode = getJavaUtil().getTryCodeBlock(declarationNode);
      // generates: acquireResources();
      getJavaUtil().addCodeBlockStatement(tryBlockNode, "acquireResources()");
    }
  }

  protected void addPostMethodDispatchCode(Object declarationNode, Object statementNode, Object branchNode, Object methodNode,
                                           JboAppModule appModule)
  {
    // For stateless beans, commit() is added before the base post-dispatch code, so the commit is
    // generated ahead of whatever the base class appends.
    if (isStateless())
    {
      Object tryBlockNode = getJavaUtil().getTryCodeBlock(declarationNode);
      // generates: commit();
      getJavaUtil().addCodeBlockStatement(tryBlockNode, "commit()");
    }
    super.addPostMethodDispatchCode(declarationNode, statementNode, branchNode, methodNode, appModule);
  }

  protected void addFinallyBlockCode(Object declarationNode, Object statementNode, Object branchNode, Object methodNode,
                                     JboAppModule appModule)
  {
    super.addFinallyBlockCode(declarationNode, statementNode, branchNode, methodNode, appModule);
    if (isStateless())
    {
      // An existing finally block is reused and a new one is created only when none exists, so the
      // method never gets a second finally.
      Object finallyBlockNode = getJavaUtil().getCodeBlockFinally(declarationNode);
      if (finallyBlockNode == null)
        finallyBlockNode = getJavaUtil().addCodeBlockFinally(declarationNode);
      ArrayList exceptionTypes = new ArrayList();
      ArrayList exceptionNames = new ArrayList();
      exceptionTypes.add("oracle.jbo.JboException");
      exceptionNames.add("ex");
      // releaseResources() is wrapped in its own try that catches oracle.jbo.JboException as ex.
      Object tryBlockNode = getJavaUtil().addCodeBlockTry(finallyBlockNode, exceptionTypes, exceptionNames);
      Object innerBlockNode = getJavaUtil().getTryCodeBlock(tryBlockNode);
      // generates: releaseResources();
      getJavaUtil().addCodeBlockStatement(innerBlockNode, "releaseResources()");
    }
  }
}
