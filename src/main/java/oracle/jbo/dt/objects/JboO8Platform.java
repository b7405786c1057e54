package oracle.jbo.dt.objects;

/**
 * A Corba platform for an application module.
 */
public abstract class JboO8Platform extends JboCorbaPlatform {
    

    /**
     * Constructs a JboO8Platform for the given application module.
     */
    public JboO8Platform(JboAppModule appmodule) {
        // Every instance passes the same fixed second argument, -1, to the Corba platform.
        super(appmodule, -1);
    }
        
}
