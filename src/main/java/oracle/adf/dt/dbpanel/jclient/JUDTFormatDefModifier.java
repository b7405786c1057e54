package oracle.adf.dt.dbpanel.jclient;

import java.util.Iterator;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Picks the formatter of a formatted text field binding from its first attribute: formatter 0 for
 * dates, otherwise formatter 2 with a precision-length mask.
 */
class JUDTFormatDefModifier extends DefModifier
{

  JUDTFormatDefModifier(JUDTControlBinding cbind)
  {
    super(cbind);
  }

  private JUDTFormattedTextField getMyBinding()
  {
    return (JUDTFormattedTextField)getControlBinding();
  }

  void modifyBinding()
  {

    JUDTFormattedTextField obtb = getMyBinding();

    // find out if the first attribute is a date of not
    String vName = obtb.getFirstAttribute();

    boolean found = false;
    int nPrecision = 0;

    // get the attname
    String attrNames[] = obtb.getAttrNames();

    // get the itb's definition so that we can range through all of the attr
    // definitions to find the attr name we're looking for
    JUDTIteratorBinding itb = obtb.getIteratorBinding();
    StructureDefinition iDef = itb.getDefinition();

    if (iDef != null)
    {
      Iterator attrsDefs =
        iDef.getAttributeDefinitions().iterator();

      while (attrsDefs.hasNext())
      {
        AttributeDefinition attrDef =
          (AttributeDefinition)attrsDefs.next();

        // Only attrNames[0] is matched. If several definitions share that name, the last one's
        // precision is kept.
        if (attrDef.getName().equals(attrNames[0]))
        {
          // get the precision facet from the definition
          nPrecision = JSR227Util.getPrecisionProperty(attrDef);
          found = true;
        }
      }
    }

    // if not Date type then do character masking
    if (!isDateType(vName))
    {
      obtb.setActiveFormatter(2);

      StringBuffer st = new StringBuffer();
      for(int i = 0; i < nPrecision; i++)
      {
        st.append("*");
      }

      // With precision 5 the mask is "*****". The mask is set only when the attribute was found
      // and its precision is positive; otherwise formatter 2 keeps the existing mask.
      if (found && nPrecision > 0)
      {
        obtb.setMaskFormat(st.toString());
      }
    }
    // if date type then use formatter 0
    else
    {
      obtb.setActiveFormatter(0);
    }
  }

}
