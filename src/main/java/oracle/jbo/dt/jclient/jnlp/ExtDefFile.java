package oracle.jbo.dt.jclient.jnlp;

/**
 * A jnlp file that defines a component extension: it lists the library jars that applications
 * share, asks for all permissions for them and launches nothing itself.
 */
public class ExtDefFile extends JNLPFile
{
    public ExtDefFile()
    {
        super();
        //set properties for the extension definition .jnlp
        setGrantAllPermissions(true);
        setComponentExtensionDef(true);
    }
}
