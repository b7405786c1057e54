// Stand-in for the host IDE's oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper: finds a project's EJB
// deployment descriptor and the relations of its beans.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;

public class EjbJarHelper
{
    private EjbJarHelper()
    {
    }

    /** The project's ejb-jar.xml, or null when the project has none. */
    public static EjbJar findEjbJar(Project project)
    {
        EjbJarNode node = EjbJarNode.findIn(project, false);
        return node == null ? null : node.getEjbJar();
    }

    /** The relations that have a role whose source is the named bean; none for a null jar. */
    public static EjbRelation[] findEjbRelations(EjbJar ejbJar, String ejbName)
    {
        List<EjbRelation> found = new ArrayList<EjbRelation>();
        if (ejbJar != null)
        {
            for (EjbRelation relation : ejbJar.getEjbRelations())
            {
                for (EjbRelationshipRole role : relation.getEjbRelationshipRoles())
                {
                    RelationshipRoleSource source = role.getRelationshipRoleSource();
                    if (source != null && ejbName.equals(source.getEjbName()))
                    {
                        found.add(relation);
                        break;
                    }
                }
            }
        }
        return found.toArray(new EjbRelation[found.size()]);
    }
}
