/*
 * Wraps a text so it can be added to a build project like any task; createNode yields a DOM
 * comment node instead of an element.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Represents an XML Comment.
 *
 */
public class XmlComment  extends AntBase {
  String comment;

  public XmlComment(String comment) {
    this.setComment(comment);
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public Node createNode(Document doc) {
    return doc.createComment(this.getComment());
  }
}
