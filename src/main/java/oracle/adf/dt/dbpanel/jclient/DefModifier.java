/*
 * Abstract base for helpers that change one control binding: subclasses implement modifyBinding
 * and work on the binding passed to the constructor. The shared helpers go from that binding to
 * its iterator binding and on to the iterator's structure definition. isDateType uses that
 * definition to read an attribute's Java type name and compare it with a fixed list of date type
 * names.
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Base class of the helpers that modify a control binding of the page definition.
 */

abstract class DefModifier
{
	
    DefModifier(JUDTControlBinding mBinding)
    {
        this.mBinding = mBinding;
    }

    JUDTControlBinding getControlBinding()
    {
        return mBinding;
    }

    /**
     * Each subclass supplies the actual change to mBinding; the base class never calls this
     * itself.
     */
    abstract void modifyBinding();
    
    
    
    // Other helpers...

    JUDTControlBinding mBinding;
    
    
    JUDTIteratorBinding getIteratorBinding()
    {
        return mBinding.getIteratorBinding();
    }

    StructureDefinition getDefinition()
    {
        JUDTIteratorBinding ib = getIteratorBinding();
        // A binding without an iterator gives no definition, and isDateType then answers false.
        return ib == null ? null : ib.getDefinition();
    }

	/**
	 * Matched by exact string equality, so "Date" covers only an unqualified type string and types
	 * outside the list, such as java.sql.Timestamp, count as not a date.
	 */
	static final String [] KNOWN_DATE_TYPE = {
		"oracle.jbo.domain.Date",
		"java.util.Date", "java.sql.Date", "Date" };
    
    boolean isDateType(String attrName)
    {
        boolean bRet = false;
        StructureDefinition sd = getDefinition();
        if (sd != null)
        {
            // An attribute name not found in the definition leaves the result false.
            AttributeDefinition ad = (AttributeDefinition) 
            	sd.getAttributeDefinitions().find(attrName);
            if (ad != null)
            {
                String typeName = ad.getJavaTypeString();
                bRet = isMatchFound(typeName,KNOWN_DATE_TYPE );
            }
        }
        return bRet;
    }
    
    /**
     * Returns true on the first equal entry; an empty array gives false, and equals is called on
     * actual, so actual must not be null.
     */
    boolean isMatchFound(String actual, String [] expected){
    	for( int i = 0; i < expected.length; i++ ){
            if (actual.equals(expected[i])) {
                return true;
            }    		
    	}
    	return false;
    }
    
}
