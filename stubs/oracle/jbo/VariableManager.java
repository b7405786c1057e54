// Stand-in for the business-components runtime's oracle.jbo.VariableManager: keeps the variables
// that a component declares and hears when one of them changes.
package oracle.jbo;

public interface VariableManager
{
  /** The declared variable of that name, or null when there is none. */
  Variable findVariable(String name);

  Variable[] getDeclaredVariables();

  /** Called when the definition of one of this manager's variables has changed. */
  void variableChanged(Variable variable);
}
