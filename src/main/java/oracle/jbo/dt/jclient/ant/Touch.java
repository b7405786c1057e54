/*
 * Models an Ant touch task that holds one file path; createNode turns it into a touch element
 * whose only attribute, file, carries the path set by the constructor or setFile.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Touch extends AntBase {
  String file;

  public Touch() {
  }

  public Touch(String file) {
    this.setFile(file);
  }

  public void setFile(String file) {
    this.file = file;
  }

  public String getFile() {
    return file;
  }

  public Node createNode(Document doc) {
    return
      this.createElementWithAttributes(doc, "touch",
                                       new String[] {
                                         "file"}
                                       , new String[] {
                                       getFile()});
  }
}
