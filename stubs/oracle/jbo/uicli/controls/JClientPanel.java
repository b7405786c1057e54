// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JClientPanel: marks a
// Swing form of the binding runtime that owns its own panel binding.
package oracle.jbo.uicli.controls;

public interface JClientPanel
{
}
