package oracle.jbo.dt.jclient.jnlp;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import org.w3c.dom.Element;

/**
 * How a jnlp file renders: as a JSP that computes its code base from the request, and as the
 * definition and the use of a component extension.
 */
public class JNLPFileTest extends TestCase
{
  private static Element parse(String text) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(text.getBytes("UTF-8"))).getDocumentElement();
  }

  /**
   * A dynamic file is a JSP of the jnlp content type whose code base is the request's server and
   * context root; an applet gets its size and parameters.
   */
  public void testDynamicAppletFileComputesCodebasePerRequest()
  {
    JNLPFile file = new JNLPFile();
    file.setDynamic(true);
    file.setTitle("Orders <test>");
    HashMap params = new HashMap();
    params.put("mode", "edit");
    file.setAppletDescription(null, "MainPanel", "client.MainPanel", "600", "400", params);
    file.setJarFileList(new String[] { "client.jar", null, "mymt.zip" });

    String text = file.createJNLP().toString();

    assertTrue(text, text.startsWith("<%@ page  contentType=\"application/x-java-jnlp-file;charset=UTF-8\" %>"));
    assertTrue(text, text.indexOf("buf.append(request.getServerName());") > 0);
    assertTrue(text, text.indexOf("<jnlp spec=\"1.0\" codebase=\"<%= buf.toString() %> \">") > 0);
    assertTrue(text, text.indexOf("<title>Orders &lt;test&gt;</title>") > 0);
    assertTrue(text, text.indexOf("<jar href=\"client.jar\"/>\n\t\t<jar href=\"mymt.zip\"/>") > 0);
    assertTrue(text, text.indexOf("<applet-desc name=\"MainPanel\" main-class=\"client.MainPanel\""
                                  + " width=\"600\" height=\"400\">") > 0);
    assertTrue(text, text.indexOf("<param name=\"mode\" value=\"edit\"/>") > 0);
    assertTrue(text, text.indexOf("application-desc") < 0);
    assertTrue(text, text.endsWith("</jnlp>\n"));
  }

  /**
   * The extension definition asks for all permissions and launches nothing; the file that uses
   * it downloads the client and middle tier jars, in that order, in the sandbox.
   */
  public void testExtensionDefinitionAndUse() throws Exception
  {
    ExtDefFile def = new ExtDefFile();
    def.setName("adfext.jnlp");
    def.setContextRoot("/app");
    def.setJarFileList(new String[] { "adfjars/jlib/adfui.jar" });
    Element defRoot = parse(def.createJNLP().toString());
    assertTrue(defRoot.getAttribute("href").endsWith("/app/adfext.jnlp"));
    assertEquals(1, defRoot.getElementsByTagName("all-permissions").getLength());
    assertEquals(1, defRoot.getElementsByTagName("component-desc").getLength());
    assertEquals(0, defRoot.getElementsByTagName("application-desc").getLength());

    ExtUsageFile use = new ExtUsageFile();
    use.setName("app.jnlp");
    use.setClientTierJarName("client.jar");
    use.setMiddleTierJarName("mymt.zip");
    use.setApplicationDescription("client.MainFrame", new HashMap());
    Element useRoot = parse(use.createJNLP().toString());
    assertEquals(0, useRoot.getElementsByTagName("security").getLength());
    assertEquals("client.jar", ((Element)useRoot.getElementsByTagName("jar").item(0)).getAttribute("href"));
    assertEquals("mymt.zip", ((Element)useRoot.getElementsByTagName("jar").item(1)).getAttribute("href"));
    assertEquals("client.MainFrame",
                 ((Element)useRoot.getElementsByTagName("application-desc").item(0)).getAttribute("main-class"));
  }
}
