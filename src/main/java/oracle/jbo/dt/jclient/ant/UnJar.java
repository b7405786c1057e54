/*
 * Models an Ant unjar task holding a jar path and a destination, which either constructor or the
 * setters can set. Because it extends AntContainer, it overrides createNodeForSelf rather than
 * createNode and builds the unjar element from those two values.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UnJar extends AntContainer {
  String jarfile;
  String destFile;

  public UnJar() {
  }

  public UnJar(String jarfile) {
    this.jarfile = jarfile;
  }

  public UnJar(String jarfile, String destFile) {
    this.jarfile = jarfile;
    this.destFile = destFile;
  }

  public void setJarfile(String jarfile) {
    this.jarfile = jarfile;
  }

  public String getJarfile() {
    return this.jarfile;
  }

  public void setDestfile(String destFile) {
    this.destFile = destFile;
  }

  public String getDestfile() {
    return this.destFile;
  }

  protected Node createNodeForSelf(Document doc) {
    // The jar path is written as the src attribute and destFile as dest, names that differ from
    // the setters.
    return createElementWithAttributes(doc, "unjar",
                                       new String[] { "src", "dest" },
                                       new String[] { getJarfile(),
                                       getDestfile() });
  }
}
