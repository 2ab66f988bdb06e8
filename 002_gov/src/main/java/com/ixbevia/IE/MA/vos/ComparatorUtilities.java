package com.ixbevia.IE.MA.vos;

import java.util.Comparator;

public class ComparatorUtilities  implements Comparator<FilingUnit>{

	 /**
	  * Orders non-null units with ranks above 0 by ascending rank, ahead of units without a positive
	  * rank. Two units without a positive rank, or a null unit, compare as equal, so a stable sort
	  * leaves them in place.
	  */
	 @Override public int compare(FilingUnit filingUnit1, FilingUnit filingUnit2) {
	        // Compare two filing units based on their ranks
	        if (filingUnit1 != null && filingUnit2 != null && filingUnit1 instanceof FilingUnit && filingUnit2 instanceof FilingUnit) {
	        	if(filingUnit1.getRank() > 0 && filingUnit2.getRank() > 0) {
	        		return filingUnit1.getRank() - filingUnit2.getRank();
	        	}
	        	if ((filingUnit1.getRank() > 0) != (filingUnit2.getRank() > 0)) {
	        		return filingUnit1.getRank() > 0 ? -1 : 1;
	        	}
	        }
	     
	        return 0;
	    }
	
}
