/*
 * Subclass of JboProxyCodeGenerator that adds nothing and inherits all generation behavior.
 */
package oracle.jbo.dt.objects;

class JboViewProxyGenerator extends JboProxyCodeGenerator {

}
