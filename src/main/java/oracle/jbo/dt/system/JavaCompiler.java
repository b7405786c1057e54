/*
 * Single-method contract for compiling one source URL in an application module's context.
 */
package oracle.jbo.dt.system;

import java.net.URL;

public interface JavaCompiler
{
  public void compileFile(SysAppModule appModule, URL url) throws Exception;
}
