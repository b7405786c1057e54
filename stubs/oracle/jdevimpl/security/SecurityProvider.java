// Stand-in for the host IDE's security provider: the security roles of the embedded server's
// security configuration, to which the design time grants permissions. No roles defined means no
// provider to grant to.
package oracle.jdevimpl.security;

import java.util.ArrayList;

public class SecurityProvider
{
    private static final SecurityProvider INSTANCE = new SecurityProvider();

    private final ArrayList _roles = new ArrayList();

    public static SecurityProvider getInstance()
    {
        return INSTANCE;
    }

    public synchronized String[] getRoles()
    {
        return (String[])_roles.toArray(new String[_roles.size()]);
    }

    public synchronized void addRole(String role)
    {
        if (!_roles.contains(role))
            _roles.add(role);
    }
}
