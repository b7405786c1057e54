// Stand-in for the host IDE's oracle.bali.xml.model.XmlContextSetupHook: run on every new XML
// editing context once its document is loaded (for example to migrate old documents).
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
  void setup(XmlContext context);
}
