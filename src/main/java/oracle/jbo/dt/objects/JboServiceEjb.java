package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A session bean that serves the application module's exported methods itself: each method of the
 * bean calls the module inside a try block, and the subclasses add the transaction code before
 * and after the call and in the finally block. The bean is stateful unless set stateless.
 */
public abstract class JboServiceEjb extends JboEjbPlatform
{
  protected static final String PNAME_Stateless = "Stateless";

  private boolean mStateless;

  public JboServiceEjb(JboAppModule appModule, int remoteType)
  {
    super(appModule, remoteType);
  }

  public boolean isStateless()
  {
    return mStateless;
  }

  public void setStateless(boolean stateless)
  {
    if (mStateless != stateless)
    {
      mStateless = stateless;
      setDirty(true);
    }
  }

  /**
   * Generates, for each exported method, a bean method that calls the module: the call and its
   * result sit in a try block, with the dispatch code of the platform before and after the call
   * and in a finally block.
   */
  public void addExportedMethods()
  {
    if (serverClass == null || !appModule.hasExportedMethods())
      return;
    List methods = appModule.getClientProxy().getProxyClassMethodsList();
    String amIntf = appModule.getFullExportIntfClassName();
    for (int i = 0; methods != null && i < methods.size(); i++)
    {
      Object method = methods.get(i);
      String methodName = getJavaUtil().getMethodName(method);
      ArrayList params = getJavaUtil().getMethodParameters(method);
      Object beanMethod = getJavaUtil().findClassMethod(serverClass, methodName, null,
                                                        (params != null) ? params.size() : 0);
      if (beanMethod != null)
        beanMethod = JboFileUtil.clearClassMethod(serverClass, beanMethod);
      else
        beanMethod = addBeanMethod(method);
      if (beanMethod == null)
        continue;

      Object codeBlock = getJavaUtil().getMethodCodeBlock(beanMethod);
      Object tryNode = getJavaUtil().addCodeBlockTry(codeBlock, new ArrayList(), new ArrayList());
      addPreMethodDispatchCode(tryNode, null, null, beanMethod, appModule);

      Object tryBlock = getJavaUtil().getTryCodeBlock(tryNode);
      String call = "((" + amIntf + ")getApplicationModule())." + methodName + "(" + getArguments(params) + ")";
      String returnType = getJavaUtil().getMethodReturnType(method);
      boolean isVoid = returnType == null || returnType.equals("void");
      Object statement;
      if (isVoid)
      {
        statement = getJavaUtil().addCodeBlockStatement(tryBlock, call);
      }
      else
      {
        statement = getJavaUtil().addCodeBlockVariableDeclaration(tryBlock, returnType, "result");
        getJavaUtil().setVariableDeclarationInitializer(statement, call);
      }
      addPostMethodDispatchCode(tryNode, statement, null, beanMethod, appModule);
      if (!isVoid)
        getJavaUtil().addCodeBlockReturn(tryBlock, "result");
      addFinallyBlockCode(tryNode, statement, null, beanMethod, appModule);
    }
  }

  /**
   * Code before the module call, in the try block of declarationNode; the bean-managed bean needs
   * none.
   */
  protected void addPreMethodDispatchCode(Object declarationNode, Object statementNode, Object branchNode,
                                          Object methodNode, JboAppModule appModule)
  {
  }

  /**
   * Code after the module call, in the try block of declarationNode; the bean-managed bean needs
   * none.
   */
  protected void addPostMethodDispatchCode(Object declarationNode, Object statementNode, Object branchNode,
                                           Object methodNode, JboAppModule appModule)
  {
  }

  /**
   * Code in the finally block of declarationNode; the bean-managed bean needs none.
   */
  protected void addFinallyBlockCode(Object declarationNode, Object statementNode, Object branchNode,
                                     Object methodNode, JboAppModule appModule)
  {
  }

  private Object addBeanMethod(Object method)
  {
    Object beanMethod = getJavaUtil().addClassMethod(serverClass, getJavaUtil().getMethodName(method),
                                                     getJavaUtil().getMethodReturnType(method),
                                                     Modifier.PUBLIC);
    if (beanMethod == null)
      return null;
    ArrayList params = getJavaUtil().getMethodParameters(method);
    for (int i = 0; params != null && i < params.size(); i++)
      getJavaUtil().addMethodParameter(beanMethod, getJavaUtil().getParameterTypeName(params.get(i)),
                                       getJavaUtil().getParameterName(params.get(i)));
    return beanMethod;
  }

  private String getArguments(ArrayList params)
  {
    StringBuffer args = new StringBuffer();
    for (int i = 0; params != null && i < params.size(); i++)
    {
      if (i > 0)
        args.append(", ");
      args.append(getJavaUtil().getParameterName(params.get(i)));
    }
    return args.toString();
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writeBoolean(writer, PNAME_Stateless, mStateless);
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    mStateless = e.readBoolean(PNAME_Stateless);
  }
}
