package oracle.adf.dt.settings;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.model.JavaProject;

/**
 * Stores project-level settings for the ADF Model.  All properties are
 * stored in the ADF Model hash structure.
 */
public class ADFMSettings extends HashStructureAdapter
{
  public static final String DATA_KEY  =
                             "oracle.adf.dt.settings.ADFMSettings";

  public static final String METAFILE_PACKAGE = "metafilepackage";
  public static final String PAGEDEF_SUBPACKAGE = "pagedefsubpackage";

  String PageDefinitionSubPackage;

  private PropertyStorage _project;

  public ADFMSettings(HashStructure hash,
                      PropertyStorage project)
  {
    super(hash);

    _project = project;
  }

  /**
   * Looks up or creates the structure under DATA_KEY in the given storage and returns a new
   * adapter over it on every call.
   */
  public static ADFMSettings getInstance( PropertyStorage project)
  {
    HashStructure hash = findOrCreate(project, DATA_KEY);
    ADFMSettings settings = new ADFMSettings(hash, project);
    return settings;
  }

  /**
   * Returns the stored package if one is set; otherwise "adfmeta" unless the storage is an IDE
   * Project, in which case the Java project's default package is returned instead.
   */
  public String getMetaDataPackage()
  {
    String pkg = "adfmeta";

    if (_project instanceof Project)
    {
      Project project = (Project)_project;

      JavaProject javaProject = JavaProject.getInstance(project);
      pkg = javaProject.getDefaultPackage();
    }

    return _hash.getString(METAFILE_PACKAGE, pkg);
  }

  public void setMetaDataPackage(String pkg)
  {
    _hash.putString(METAFILE_PACKAGE, pkg);
  }

  public String getPageDefinitionSubPackage()
  {
    String def = "pageDefs";
    String pageDef = _hash.getString(PAGEDEF_SUBPACKAGE, def);

    // An absent value also yields the default, which is then written back so the stored settings
    // hold it explicitly.
    if (pageDef.equals(def))
      _hash.putString(PAGEDEF_SUBPACKAGE, def);

    return pageDef;
  }

  public void setPageDefinitionSubPackage(String def)
  {
    _hash.putString(PAGEDEF_SUBPACKAGE, def);
  }

}
