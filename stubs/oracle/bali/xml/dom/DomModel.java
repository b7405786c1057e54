// Stand-in for the DOM side of the host IDE's XML model (the result of
// oracle.bali.xml.model.XmlModel.getDomModel): the document and how its XML declaration is
// written.
package oracle.bali.xml.dom;

import org.w3c.dom.Document;

public class DomModel
{
  private Document _document;
  private int _declarationInfo = XmlDeclarationInfo.SUITABLE_DEFAULT;

  public DomModel(Document document)
  {
    _document = document;
  }

  public Document getDocument()
  {
    return _document;
  }

  public void setDocument(Document document)
  {
    _document = document;
  }

  public int getXmlDeclarationInfo()
  {
    return _declarationInfo;
  }

  /**
   * One of the XmlDeclarationInfo constants.
   */
  public void setXmlDeclarationInfo(int declarationInfo)
  {
    _declarationInfo = declarationInfo;
  }
}
