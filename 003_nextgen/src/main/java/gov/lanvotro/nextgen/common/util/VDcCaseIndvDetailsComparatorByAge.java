/*
 * Orders VDcCaseIndvDetailsCargo objects by age, ascending, reading each age from its text form;
 * being Serializable lets it travel with a serialized sorted collection.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Compares the client age.
 *
 */
public class VDcCaseIndvDetailsComparatorByAge implements Comparator, Serializable {

    /** Constructor.*/
	public VDcCaseIndvDetailsComparatorByAge(){
		super();
	}
	
    /**
     * Compare the objects.
     * @param obj1 Person object.
     * @param obj2 Person object.
     * @return int value.
     */
    @Override
	public int compare(Object obj1, Object obj2) {
    	VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = (VDcCaseIndvDetailsCargo)obj1;
        VDcCaseIndvDetailsCargo caseIndvDetailsCargo2 = (VDcCaseIndvDetailsCargo)obj2;
        // Surrounding spaces are trimmed before parsing, so " 7" gives 7; a null or non-numeric
        // age throws, as does an argument of another type at the casts.
        int ageOb1=Integer.parseInt(vDcCaseIndvDetailsCargo.getAge().trim());
        int ageOb2=Integer.parseInt(caseIndvDetailsCargo2.getAge().trim());

        // Explicit comparison, so ages 3 and 10 yield -1.
        if (ageOb1 == ageOb2) {
            return 0;
        } else if (ageOb1 > ageOb2) {
            return 1;
        } else {
            return -1;
        }
    }
}
