// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUPanel: marks a Swing
// container whose controls are bound through one panel binding (generated forms implement it).
package oracle.jbo.uicli.controls;

public interface JUPanel
{
}
