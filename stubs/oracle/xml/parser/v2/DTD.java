// Stand-in for the XML parser's oracle.xml.parser.v2.DTD: the document type of a parsed
// XMLDocument. XMLDocument.getDoctype hands one out that passes every call on to the JDK's DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.DocumentType;

public interface DTD extends DocumentType
{
}
