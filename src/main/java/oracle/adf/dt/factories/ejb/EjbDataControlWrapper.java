/*
 * Mutable holder returned by createBean, grouping an environment table, a data control node and a
 * factory name behind plain getters and setters.
 */
package oracle.adf.dt.factories.ejb;

import java.util.Hashtable;

import oracle.ide.model.Node;

public class EjbDataControlWrapper
{

  /**
   * The fields are package-private and stay null until their setters run.
   */
  Hashtable _environment;
  Node      _dataControlNode;
  String    _dataControlFactory;

  public EjbDataControlWrapper()
  {
  }

  public Hashtable getEnvironment()
  {
    return _environment;
  }

  public void setEnvironment(Hashtable environment)
  {
    _environment = environment;
  }

  public Node getDataControlNode()
  {
    return _dataControlNode;
  }

  public void setDataControlNode(Node dataControlNode)
  {
    _dataControlNode = dataControlNode;
  }

  public String getDataControlFactory()
  {
    return _dataControlFactory;
  }

  public void setDataControlFactory(String dataControlFactory)
  {
    _dataControlFactory = dataControlFactory;
  }
}
