package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlAccessorNode;

/**
 * Writes information about accessor nodes it visits to the DataBindingLogPage
 *
 */
public class DiagnosticAccessorNodeVisitor implements AccessorNodeVisitor {
  public DiagnosticAccessorNodeVisitor() {
    super();
  }

  /**
   *Implement in accordance with the AccessorNodeVisitor interface:  Outputs
   * diagnostic data to the DataBindingLogPage
   *
   * @param nc: DataControl node
   */
  public void visit(DataControlAccessorNode nc) {
    DataBindingLogPage page = DataBindingLogPage.getInstance();

    // A dashed header line starts each node's entry so consecutive visits stay separable in the
    // shared log. A null value prints as "null".
    page.logText("-------" + nc.getNodeText());
    page.logText("Model Path:" + nc.getModelPath());
    page.logText("Instance Name:" + nc.getInstanceName());
    page.logText("Iterator Model Reference:" + nc.getIteratorModelReference());
  }
}
