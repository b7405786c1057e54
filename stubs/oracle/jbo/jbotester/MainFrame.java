// Stand-in for the business-components tester's main program oracle.jbo.jbotester.MainFrame, which
// the design time starts in a JVM of its own: it reads the configuration named after -X from the
// tester.xcfg on its class path, reports the application module, configuration and connection it
// was handed, and exits with 0; with 1 when the configuration or its module is missing.
package oracle.jbo.jbotester;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MainFrame
{
    public static void main(String[] args) throws Exception
    {
        String configName = null;
        for (int i = 0; i + 1 < args.length; i++)
        {
            if ("-X".equals(args[i]))
            {
                configName = args[i + 1];
            }
        }
        Map<String, String> props = new HashMap<String, String>();
        InputStream in = MainFrame.class.getClassLoader().getResourceAsStream("tester.xcfg");
        if (in != null && configName != null)
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The document type the file names is not read.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            NodeList configs = factory.newDocumentBuilder().parse(in).getElementsByTagName("AppModuleConfig");
            for (int i = 0; i < configs.getLength(); i++)
            {
                Element config = (Element) configs.item(i);
                if (configName.equals(config.getAttribute("Name")))
                {
                    NodeList list = config.getElementsByTagName("Property");
                    for (int j = 0; j < list.getLength(); j++)
                    {
                        Element prop = (Element) list.item(j);
                        props.put(prop.getAttribute("Name"), prop.getAttribute("Value"));
                    }
                }
            }
            in.close();
        }
        String module = props.get("ApplicationName");
        if (module == null)
        {
            System.err.println("Tester: no application module in configuration " + configName);
            System.exit(1);
        }
        System.out.println("Tester: " + module + " with configuration " + configName
                           + " on connection " + props.get("JDBCName"));
        System.exit(0);
    }
}
