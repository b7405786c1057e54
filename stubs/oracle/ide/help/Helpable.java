// Stand-in for the host IDE's oracle.ide.help.Helpable: a component that says which help topic belongs
// to it.
package oracle.ide.help;

public interface Helpable {
    HelpInfo getHelpInfo();
}
