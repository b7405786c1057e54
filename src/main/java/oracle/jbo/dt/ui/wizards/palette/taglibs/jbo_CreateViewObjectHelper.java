/*
 * Builds JSP source for this data tag from the attribute table, writing each non-empty trimmed
 * value as an attribute and, when the row after the attributes holds text, a body followed by a
 * closing tag.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Enumeration;

public class jbo_CreateViewObjectHelper extends DataTagHelper
{
  public String getNodeSnippet()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("<");
    sb.append(getTagLibrary().getPrefix());
    sb.append(":");
    sb.append(sNodeText);
    // Row counter into the model, with column 1 holding values; after the loop it points at the
    // row just past the attributes.
    int nAttr = 0;
    for( Enumeration enumeration = orderedAttributes.elements(); enumeration.hasMoreElements();) 
    {
      String attr = enumeration.nextElement().toString();
      if(attr == null)
      {
        continue;
      }
      String val = model.getValueAt(nAttr++, 1).toString();
      if(val != null)
      {
        val = val.trim();
      }
      if(val != null && !val.equals(""))
      {
        sb.append(" ");
        sb.append(attr);
        sb.append("=\"");
        sb.append(val);
        sb.append("\" ");
      }
    }

    // The row after the last attribute holds body content; for attributes A and B, rows 0 and 1
    // give their values and row 2 the body.
    String bodyContent = model.getValueAt(nAttr, 1).toString();
    if(bodyContent != null)
    {
      bodyContent = bodyContent.trim();
    }
    if(bodyContent != null && !bodyContent.equals(""))
    {
      sb.append(">\n");
      sb.append(bodyContent);
      sb.append("\n</");
      sb.append(getTagLibrary().getPrefix());
      sb.append(":");
      sb.append(sNodeText);
      sb.append(">");
    }
    return sb.toString();
  }
}
