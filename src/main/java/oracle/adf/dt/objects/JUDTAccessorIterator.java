package oracle.adf.dt.objects;

/**
 * An iterator over the rows of an accessor of the current row of a master iterator (an
 * accessorIterator element): MasterBinding names the master iterator binding.
 */
public class JUDTAccessorIterator extends JUDTIteratorBinding
{
  public static final String ACCESSOR_ITERATOR_TAG = "accessorIterator";

  public static final String MASTER_BINDING_ATTR = "MasterBinding";

  public JUDTAccessorIterator()
  {
  }

  public String getXMLElementTag()
  {
    return ACCESSOR_ITERATOR_TAG;
  }

  public String getMasterIteratorBinding()
  {
    return getAttribute(MASTER_BINDING_ATTR);
  }

  public void setMasterIteratorBinding(String masterBinding)
  {
    setAttribute(MASTER_BINDING_ATTR, masterBinding);
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTAccessorIteratorEditor";
  }
}
