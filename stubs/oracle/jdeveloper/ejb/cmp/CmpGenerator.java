// Stand-in for the host IDE's oracle.jdeveloper.ejb.cmp.CmpGenerator: makes container-managed
// entity beans from database tables. It reads its settings from a namespace: "chosenTables"
// (Object[] of schema-qualified table names), "databaseMetadata" (java.sql.DatabaseMetaData),
// "EJBJAR" (EjbJar), "ORIONEJBJAR" (OrionEjbJar), "PROJECT" (Project), and keeps the bean states
// it makes under "EJB_STATES" (a List of NewEjbState) for the caller to adjust before the beans
// are added to the descriptors.
package oracle.jdeveloper.ejb.cmp;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;

public class CmpGenerator
{
    public static final String CHOSEN_TABLES = "chosenTables";
    public static final String DATABASE_METADATA = "databaseMetadata";
    public static final String EJB_STATES = "EJB_STATES";
    public static final String EJBJAR = "EJBJAR";
    public static final String ORIONEJBJAR = "ORIONEJBJAR";
    public static final String PROJECT = "PROJECT";

    private final Namespace _settings;

    public CmpGenerator(Namespace settings)
    {
        _settings = settings;
    }

    /**
     * Makes a bean state for each chosen table, with a field for each column and the primary key
     * columns as key fields, and keeps them under "EJB_STATES".
     */
    public void generateEjbStates() throws SQLException
    {
        List<NewEjbState> states = new ArrayList<NewEjbState>();
        Object[] tables = (Object[]) _settings.get(CHOSEN_TABLES);
        DatabaseMetaData md = (DatabaseMetaData) _settings.get(DATABASE_METADATA);
        if (tables != null)
        {
            for (int i = 0; i < tables.length; i++)
            {
                String qualified = String.valueOf(tables[i]);
                int dot = qualified.indexOf('.');
                String schema = dot < 0 ? null : qualified.substring(0, dot);
                String table = dot < 0 ? qualified : qualified.substring(dot + 1);
                NewEjbState state = new NewEjbState();
                state.setTableName(qualified);
                state.setEjbName(toJavaName(table, true));
                state.setDisplayName(state.getEjbName());
                if (md != null)
                {
                    addFields(md, schema, table, state);
                }
                states.add(state);
            }
        }
        _settings.put(EJB_STATES, states);
    }

    /**
     * Adds an entity bean for each bean state to the EJB descriptor, and its table mapping to the
     * application server's descriptor; the project's descriptor files are written.
     */
    public void generateEjbs()
    {
        List states = (List) _settings.get(EJB_STATES);
        EjbJar ejbJar = (EjbJar) _settings.get(EJBJAR);
        OrionEjbJar orionJar = (OrionEjbJar) _settings.get(ORIONEJBJAR);
        if (states == null || ejbJar == null)
        {
            return;
        }
        for (Object o : states)
        {
            NewEjbState state = (NewEjbState) o;
            Entity entity = ejbJar.getEnterpriseBeans().addEntity(state.getEjbName());
            entity.setChildText("display-name", state.getDisplayName());
            if (state.isRemote())
            {
                entity.setChildText("home", state.getHomeInterface());
                entity.setChildText("remote", state.getRemoteInterface());
            }
            if (state.isLocal())
            {
                entity.setChildText("local-home", state.getLocalHomeInterface());
                entity.setChildText("local", state.getLocalInterface());
            }
            entity.setChildText("ejb-class", state.getBeanClass());
            entity.setChildText("persistence-type", "Container");
            List<String> names = state.getFieldNames();
            List<String> types = state.getFieldTypes();
            List<String> keys = state.getKeyFieldNames();
            String keyClass = state.isUseBasicPrimaryKey() ? state.getBasicPrimaryKey()
                : keys.size() == 1 ? types.get(names.indexOf(keys.get(0))) : "java.lang.Object";
            entity.setChildText("prim-key-class", keyClass);
            entity.setChildText("reentrant", "False");
            entity.setChildText("cmp-version", "2.x");
            entity.setChildText("abstract-schema-name", state.getEjbName());
            for (String name : names)
            {
                entity.addCmpField(name);
            }
            if (!state.isUseBasicPrimaryKey() && keys.size() == 1)
            {
                entity.setChildText("primkey-field", keys.get(0));
            }
            if (orionJar != null)
            {
                EntityDeployment deployment = orionJar.getEnterpriseBeans()
                    .addEntityDeployment(state.getEjbName(), state.getTableName());
                for (String name : names)
                {
                    deployment.addCmpFieldMapping(name, toColumnName(name));
                }
            }
        }
        Project project = (Project) _settings.get(PROJECT);
        if (project != null)
        {
            EjbJarNode node = EjbJarNode.findIn(project, true);
            if (node.getDocument() != ejbJar.getElement().getOwnerDocument())
            {
                node.setDocument(ejbJar.getElement().getOwnerDocument());
            }
            node.commit();
            if (orionJar != null)
            {
                OrionEjbJarNode orionNode = OrionEjbJarNode.findIn(project, true);
                if (orionNode.getDocument() != orionJar.getElement().getOwnerDocument())
                {
                    orionNode.setDocument(orionJar.getElement().getOwnerDocument());
                }
                orionNode.commit();
            }
        }
    }

    private static void addFields(DatabaseMetaData md, String schema, String table, NewEjbState state)
        throws SQLException
    {
        Set<String> keyColumns = new HashSet<String>();
        try (ResultSet rs = md.getPrimaryKeys(null, schema, table))
        {
            while (rs.next())
            {
                keyColumns.add(rs.getString("COLUMN_NAME"));
            }
        }
        try (ResultSet rs = md.getColumns(null, schema, table, null))
        {
            while (rs.next())
            {
                String column = rs.getString("COLUMN_NAME");
                state.addField(toJavaName(column, false), javaType(rs.getInt("DATA_TYPE")),
                               keyColumns.contains(column));
            }
        }
    }

    /** "DEPT_NO" gives "deptNo", or "DeptNo" for a class name. */
    static String toJavaName(String dbName, boolean upperFirst)
    {
        StringBuilder buf = new StringBuilder();
        boolean upper = upperFirst;
        for (int i = 0; i < dbName.length(); i++)
        {
            char c = dbName.charAt(i);
            if (c == '_' || c == '$' || c == '#' || c == ' ')
            {
                upper = buf.length() > 0 || upperFirst;
                continue;
            }
            buf.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
            upper = false;
        }
        return buf.toString();
    }

    /** "deptNo" gives "DEPT_NO". */
    static String toColumnName(String fieldName)
    {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < fieldName.length(); i++)
        {
            char c = fieldName.charAt(i);
            if (Character.isUpperCase(c) && i > 0)
            {
                buf.append('_');
            }
            buf.append(Character.toUpperCase(c));
        }
        return buf.toString();
    }

    private static String javaType(int sqlType)
    {
        switch (sqlType)
        {
            case Types.NUMERIC:
            case Types.DECIMAL:
                return "java.math.BigDecimal";
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
                return "java.lang.Integer";
            case Types.BIGINT:
                return "java.lang.Long";
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.REAL:
                return "java.lang.Double";
            case Types.DATE:
                return "java.sql.Date";
            case Types.TIMESTAMP:
                return "java.sql.Timestamp";
            case Types.TIME:
                return "java.sql.Time";
            case Types.BLOB:
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return "byte[]";
            case Types.BIT:
            case Types.BOOLEAN:
                return "java.lang.Boolean";
            default:
                return "java.lang.String";
        }
    }
}
