// Stand-in for the host IDE's oracle.jdeveloper.ejb.NewEjbState: the settings of a new enterprise
// bean to generate: its names, interfaces, primary key and fields.
package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.List;

public class NewEjbState
{
    private String _ejbName;
    private String _displayName;
    private boolean _remote;
    private boolean _local;
    private String _beanClass;
    private String _homeInterface;
    private String _remoteInterface;
    private String _localInterface;
    private String _localHomeInterface;
    private boolean _useBasicPrimaryKey;
    private String _basicPrimaryKey;
    private String _sourceDir;
    private String _tableName;
    private final List<String> _fieldNames = new ArrayList<String>();
    private final List<String> _fieldTypes = new ArrayList<String>();
    private final List<String> _keyFieldNames = new ArrayList<String>();

    public NewEjbState()
    {
    }

    public String getEjbName()
    {
        return _ejbName;
    }

    public void setEjbName(String name)
    {
        _ejbName = name;
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    public void setDisplayName(String name)
    {
        _displayName = name;
    }

    public boolean isRemote()
    {
        return _remote;
    }

    public void setRemote(boolean remote)
    {
        _remote = remote;
    }

    public boolean isLocal()
    {
        return _local;
    }

    public void setLocal(boolean local)
    {
        _local = local;
    }

    public String getBeanClass()
    {
        return _beanClass;
    }

    public void setBeanClass(String name)
    {
        _beanClass = name;
    }

    public String getHomeInterface()
    {
        return _homeInterface;
    }

    public void setHomeInterface(String name)
    {
        _homeInterface = name;
    }

    public String getRemoteInterface()
    {
        return _remoteInterface;
    }

    public void setRemoteInterface(String name)
    {
        _remoteInterface = name;
    }

    public String getLocalInterface()
    {
        return _localInterface;
    }

    public void setLocalInterface(String name)
    {
        _localInterface = name;
    }

    public String getLocalHomeInterface()
    {
        return _localHomeInterface;
    }

    public void setLocalHomeInterface(String name)
    {
        _localHomeInterface = name;
    }

    public boolean isUseBasicPrimaryKey()
    {
        return _useBasicPrimaryKey;
    }

    public void setUseBasicPrimaryKey(boolean use)
    {
        _useBasicPrimaryKey = use;
    }

    public String getBasicPrimaryKey()
    {
        return _basicPrimaryKey;
    }

    public void setBasicPrimaryKey(String className)
    {
        _basicPrimaryKey = className;
    }

    public String getSourceDir()
    {
        return _sourceDir;
    }

    public void setSourceDir(String dir)
    {
        _sourceDir = dir;
    }

    /** The table the bean is made from, qualified by its schema. */
    public String getTableName()
    {
        return _tableName;
    }

    public void setTableName(String name)
    {
        _tableName = name;
    }

    /** Adds a container-managed field of the given Java type. */
    public void addField(String name, String javaType, boolean key)
    {
        _fieldNames.add(name);
        _fieldTypes.add(javaType);
        if (key)
        {
            _keyFieldNames.add(name);
        }
    }

    public List<String> getFieldNames()
    {
        return new ArrayList<String>(_fieldNames);
    }

    public List<String> getFieldTypes()
    {
        return new ArrayList<String>(_fieldTypes);
    }

    public List<String> getKeyFieldNames()
    {
        return new ArrayList<String>(_keyFieldNames);
    }
}
