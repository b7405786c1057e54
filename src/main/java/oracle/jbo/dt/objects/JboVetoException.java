/*
 * Exception carrying a message and the JboNamedObject it concerns; a static helper builds and
 * throws one.
 */
package oracle.jbo.dt.objects;

//--
//-- Veto exception
//--
public class JboVetoException extends JboException {
  public JboVetoException(JboNamedObject jbo, String msg) {
    super(msg, jbo, null);
  }

  public static final void throwVetoException(JboNamedObject jbo, String msg)
          throws JboVetoException {
    throw (new JboVetoException(jbo, msg));
  }

}
