package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stateless filter for case individuals, with age measured against the current clock.
 */
public class CoFilter {

	/* Take the array of VDcCaseIndvDetailsCargo objects and return		*
	 * an array of only those individuals determined to be children 		*/
	public VDcCaseIndvDetailsCargo[] filterAdults(VDcCaseIndvDetailsCargo[] cargos){
		
		//get the length of the cargos			
		int length = cargos.length;
		// The child count is unknown up front, so the temp array is sized for every input; cargos
		// must be non-null.
		int tempIdx = 0;
		VDcCaseIndvDetailsCargo[] tempCargos = new VDcCaseIndvDetailsCargo[length];
		
		VDcCaseIndvDetailsCargo cargo = null;
		boolean isChild = false;		
		// Input order is kept; a null element fails inside determineChild.
		for ( int i = 0; i < length; i++ ){
			//get the cargo at index i
			cargo = cargos[i];

			//check if the cargo properties determine that its a child
			isChild = determineChild(cargo);
			
			//if the cargo is determined to be a child -  then add it to the temp array
			if ( isChild ){
				tempCargos[tempIdx] = cargo;
				tempIdx++;
			}			
		}
		
		//copy all the child cargos in the temp array into tempCargos1
		VDcCaseIndvDetailsCargo[] tempCargos1 = new VDcCaseIndvDetailsCargo[tempIdx];
		
		//add each item and return the new array
		for ( int i = 0; i < tempIdx; i++ ){
			tempCargos1[i] = tempCargos[i]; 
		}		
		// Exactly as long as the number of children; empty when none match.
		return tempCargos1;
	}
	
	/* Determine whether the cargo represents a child */
	public boolean determineChild(VDcCaseIndvDetailsCargo cargo){
		boolean child = false;
	
		 Timestamp dob = cargo.getDobDt();
		
		 // Clock moved back 18 years: a birth timestamp strictly after that cutoff is a child, one
		 // equal to it is not. A null date of birth throws.
		 GregorianCalendar gd = new GregorianCalendar();
		 
		 gd.add(Calendar.YEAR, -18);
		 
		if(dob.after(gd.getTime())) child = true;
		return child;
	}
}
