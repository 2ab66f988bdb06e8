/*
 * Orders case individual cargo records by birth date, earliest first, for use as a Comparator.
 * Each of the two record types is compared only against its own type, and both branches read each
 * birth timestamp, place nulls last and compare millisecond values.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;

import java.io.Serializable;
import java.util.Date;

/**
 * Compares two Client Associations for Age wise (DOBDt)
 * 
 *
 */
public class DcVDcCaseIndvDetailsAgeComparator implements
		java.util.Comparator, Serializable {

	/**
	 * Returns -1, 0 or 1; for example, a 1980 birth date against a 1990 one gives -1, so the older
	 * person sorts first.
	 */
	public int compare(Object o1, Object o2) throws ClassCastException 
	{
		java.sql.Timestamp dob2=null;
		java.sql.Timestamp dob1=null;
	
      if(o1 instanceof VDcCaseIndvDetailsCargo  && o2 instanceof VDcCaseIndvDetailsCargo ){
    	  
    	 VDcCaseIndvDetailsCargo cargo1 = (VDcCaseIndvDetailsCargo) o1;
  		 VDcCaseIndvDetailsCargo cargo2 = (VDcCaseIndvDetailsCargo) o2;
  		 dob1= cargo1.getDobDt();
  		 dob2= cargo2.getDobDt();
  		 
  		// A null birth date sorts after a known one; two null birth dates compare equal.
  		if (dob1 != null && dob2 != null) {
  			// Comparing through Date uses only the millisecond value from getTime, so timestamps
  			// that differ only below a millisecond compare equal.
  			java.util.Date startDateObj1 = new java.util.Date(dob1.getTime());
  			java.util.Date startDateObj2 = new java.util.Date(dob2.getTime());
  			int value = startDateObj1.compareTo(startDateObj2);
  			if (value < 0)
  				return -1;
  			else if (value == 0)
  				return 0;
  			else
  				return 1;
  		} else if (dob1 == null && dob2 == null) {
  			return 0;
  		} else {
  			return dob1 == null ? 1 : -1;
  		}
  		
      }    
      
      else if(o1 instanceof VDcCaseIndvProgramCargo  && o2 instanceof VDcCaseIndvProgramCargo ){
    	
    	  VDcCaseIndvProgramCargo cargo1 = (VDcCaseIndvProgramCargo) o1;
    	  VDcCaseIndvProgramCargo cargo2 = (VDcCaseIndvProgramCargo) o2;
     		 dob1= cargo1.getDobDt();
     		 dob2= cargo2.getDobDt();
     		 
     		if (dob1 != null && dob2 != null) {
     			java.util.Date dob1Obj1 = new java.util.Date(dob1.getTime());
     			java.util.Date dob2Obj2 = new java.util.Date(dob2.getTime());
     			int value = dob1Obj1.compareTo(dob2Obj2);
     			if (value < 0)
     				return -1;
     			else if (value == 0)
     				return 0;
     			else
     				return 1;
     		} else if (dob1 == null && dob2 == null) {
     			return 0;
     		} else {
     			return dob1 == null ? 1 : -1;
     		}
        }    
        
		else{
			// Reached when the two arguments are of different cargo types or neither type; the
			// result is 1 whichever order they are passed in.
			return 1;
		} 
		
	}	   
}
