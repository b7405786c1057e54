// Stand-in for the host IDE's oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry:
// the metadata files one provider reads.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
  private final List _files = new ArrayList();

  public StandaloneMetadataFileRegistry()
  {
  }

  public synchronized void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    _files.add(file);
  }

  public synchronized List getStandaloneMetadataFiles()
  {
    return new ArrayList(_files);
  }
}
