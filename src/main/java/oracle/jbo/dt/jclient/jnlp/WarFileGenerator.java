/*
 * Makes sure a project has a web application deployment descriptor and registers the jnlp
 * extension with the JNLP MIME type in it, printing and swallowing any exception instead of
 * passing it on.
 */
package oracle.jbo.dt.jclient.jnlp;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class WarFileGenerator {
  public WarFileGenerator() {
  }

  @SuppressWarnings({ "deprecation", "PMD.SignatureDeclareThrowsException" })

  public void createWarFile(Project project) {
    try {
      WebAppNode.findOrCreateIn(project, true, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressWarnings({ "deprecation", "PMD.SignatureDeclareThrowsException" })

  public void addMimeTypeForJNLP(Project project) {
    try {
      WebAppNode appNode = WebAppNode.findOrCreateIn(project, true, false);

      appNode.getWebApp().addMimeMapping("jnlp", "application/x-java-jnlp-file");
      appNode.commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Checks only the given descriptor, returning true when any mapping exists for the jnlp
   * extension, whatever type it names.
   */
  public boolean mimeTypeExists(WebApp webApp) {
    return (webApp.findMimeMapping("jnlp") != null);
  }
}
