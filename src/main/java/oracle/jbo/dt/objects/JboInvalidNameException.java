/*
 * Carries the offending name alongside an optional Throwable passed to JboException.
 */
package oracle.jbo.dt.objects;

public class JboInvalidNameException extends JboException {

    private String name;

    public JboInvalidNameException(String name, Throwable th) {
        super(null, null, th);
        this.name = name;
    }

    public JboInvalidNameException(String name) {
        this(name,null);
    }

    public String getName() {
        return name;
    }
}
