package oracle.adf.dt.schema;

import java.net.URL;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the XML schemas and the editing metadata of the data binding files, which ship beside
 * this class, by the namespace of their documents.
 */
public final class SchemaFactory
{
  public static final String NAME_SPACE_PREFIX = "http://xmlns.oracle.com/adfm/";

  public static final String DATACONTROL_NAME_SPACE = NAME_SPACE_PREFIX + "datacontrol";

  /** Namespace to the schema file. */
  private static final Map _schemas = new HashMap();

  /** Namespace to the metadata file. */
  private static final Map _metadata = new HashMap();

  static
  {
    _schemas.put(NAME_SPACE_PREFIX + "application", "application.xsd");
    _schemas.put(DATACONTROL_NAME_SPACE, "datacontrol.xsd");
    _schemas.put(NAME_SPACE_PREFIX + "configuration", "configuration.xsd");
    _schemas.put(NAME_SPACE_PREFIX + "beanmodel", "beanmodel.xsd");
    _schemas.put(NAME_SPACE_PREFIX + "validation", "validation.xsd");
    _schemas.put(NAME_SPACE_PREFIX + "uimodel", "uimodel.xsd");

    _metadata.put(NAME_SPACE_PREFIX + "application", "metadata/applicationmeta.xml");
    _metadata.put(DATACONTROL_NAME_SPACE, "metadata/datacontrolmeta.xml");
    _metadata.put(NAME_SPACE_PREFIX + "configuration", "metadata/adfmconfigurationmeta.xml");
    _metadata.put(NAME_SPACE_PREFIX + "beanmodel", "metadata/beanmeta.xml");
    _metadata.put(NAME_SPACE_PREFIX + "uimodel", "metadata/uimodelmeta.xml");
    _metadata.put(NAME_SPACE_PREFIX + "jcuimodel", "metadata/jcuimodelmeta.xml");
  }

  private SchemaFactory()
  {
  }

  /**
   * The schema of the documents of the namespace, or null when none ships.
   */
  public static URL getSchemaUrl(String nameSpace)
  {
    String file = (String)_schemas.get(nameSpace);
    return file == null ? null : SchemaFactory.class.getResource(file);
  }

  /**
   * The editing metadata of the documents of the namespace, or null when none ships.
   */
  public static URL getMetadataUrl(String nameSpace)
  {
    String file = (String)_metadata.get(nameSpace);
    return file == null ? null : SchemaFactory.class.getResource(file);
  }
}
