package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.WcSampledIndvCustomCargo;

/**
 * Comparator that orders sampled individuals by individual name
 */

public class WcSupRvwComparator implements java.util.Comparator {
	
	/**
	 * Sorts by trimmed name, case-sensitively; " Ann" and "Ann " compare equal. A
	 * non-WcSampledIndvCustomCargo argument throws ClassCastException.
	 */
	@Override
	public int compare(Object obj1,Object obj2){
        WcSampledIndvCustomCargo cargo1 = (WcSampledIndvCustomCargo)obj1;
        WcSampledIndvCustomCargo cargo2 = (WcSampledIndvCustomCargo)obj2;
        
        //set individual name to empty string if it is null
        if (null == cargo1.getIndvName())
        {
        	// A null name is replaced on the cargo itself, so sorting leaves "" in place of null.
        	cargo1.setIndvName("");
        }
        if (null == cargo2.getIndvName())
        {
        	cargo2.setIndvName("");
        }
        //compare individual names, trimming leading and trailing whitespace
		return cargo1.getIndvName().trim().compareTo(cargo2.getIndvName().trim());
    }

      
}
