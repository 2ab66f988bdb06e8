/*
 * Orders case individual details cargo records by ascending T1 individual id; an argument of any
 * other type fails its cast with ClassCastException.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;

import java.io.Serializable;

/**
 * Compares two Client Associations and its Rules (T1IndivId)
 * 
 *
 */
public class DcVDcCaseIndvDetailsComparator implements java.util.Comparator, Serializable {

	public int compare(Object o1, Object o2) throws ClassCastException 
	{
		VDcCaseIndvDetailsCargo cargo1 = (VDcCaseIndvDetailsCargo) o1;
		VDcCaseIndvDetailsCargo cargo2 = (VDcCaseIndvDetailsCargo) o2;
		long t1IndvId1= cargo1.getT1IndvId();
		long t1IndvId2= cargo2.getT1IndvId();
	    // Explicit comparisons, rather than subtracting the ids, avoid long overflow; ids 5 and 9
	    // give -1.
	    if (t1IndvId1 < t1IndvId2)	           
	    	return -1;
	    else if (t1IndvId1 == t1IndvId2)	           
	    	return 0;
	    else	           
	    	return 1;		  
	}
	}
