package com.ixbevia.IE.MA.vos;

import java.util.Comparator;

public class ComparatorUtilities  implements Comparator<FilingUnit>{

	 /**
	  * Orders by ascending rank only when both units are non-null with ranks above 0. Otherwise
	  * the two compare as equal, so a stable sort leaves them in place.
	  */
	 @Override public int compare(FilingUnit filingUnit1, FilingUnit filingUnit2) {
	        // Compare two filing units based on their ranks
	        if (filingUnit1 != null && filingUnit2 != null && filingUnit1 instanceof FilingUnit && filingUnit2 instanceof FilingUnit) {
	        	if(filingUnit1.getRank() > 0 && filingUnit2.getRank() > 0) {
	        		return filingUnit1.getRank() - filingUnit2.getRank();
	        	}	            
	        }
	     
	        return 0;
	    }
	
}
