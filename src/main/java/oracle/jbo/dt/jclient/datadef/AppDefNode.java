/*
 * Empty subclass of CpxNode that adds no behavior of its own.
 */
package oracle.jbo.dt.jclient.datadef;

import oracle.adf.dt.navigator.nodes.CpxNode;

public class AppDefNode extends CpxNode {
  public AppDefNode() { }
}
