// Stand-in for the host IDE's oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory:
// makes the metadata file object for a URL.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public final class OracleStandaloneMetadataFactory
{
  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
  {
    if (url == null)
    {
      throw new IllegalArgumentException("No metadata URL");
    }
    return new StandaloneMetadataFile(url);
  }
}
