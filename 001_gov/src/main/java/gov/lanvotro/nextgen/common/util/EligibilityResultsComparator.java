/*
 * Orders EdEligibilityCargo rows through a chain of keys, each consulted only on a tie. The chain
 * is: age, oldest first; individual id; sort order; current-versus-other rank; payment begin date,
 * latest first; and indicator priority. Each Long or Timestamp key must be non-null once it is
 * reached, because compareTo is called on it directly.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.util.Comparator;

public class EligibilityResultsComparator implements Comparator<EdEligibilityCargo> {

    // Orders by age (descending), individual, sort order, current eligibility,
    // payment begin date (descending) and finally eligibility priority
    @Override
    public int compare(EdEligibilityCargo edEligCargo1, EdEligibilityCargo edEligCargo2) {
    	
        int result = 0;
        Long age1 = edEligCargo1.getAge();
        Long age2 = edEligCargo2.getAge();
        // Arguments are reversed for descending order. For ages 40 and 12, 12.compareTo(40) is
        // negative, so the age-40 row sorts first.
        result = age2.compareTo(age1); 
        if (result == 0) {
        	Long indivId1 = edEligCargo1.getIndivId();
            Long indivId2 = edEligCargo2.getIndivId();
            result = indivId1.compareTo(indivId2);
        }
        if (result == 0) {
	        Long seqNum1 = edEligCargo1.getSortOrder();
	        Long seqNum2 = edEligCargo2.getSortOrder();
	        result = seqNum1.compareTo(seqNum2);
        }
        if(result == 0){
        	String prog1 = null;
            String prog2 = null;
	        // A row counts as current only when its indicator is 'I' or 'Y' and its status is not
	        // "DN" in any case. Current rows get "I" and others get "J", and because "I" is less
	        // than "J", current rows come first.
	        if ((edEligCargo1.getCurrentEligInd() == 'I' || edEligCargo1.getCurrentEligInd() == 'Y')
	        	&& !"DN".equalsIgnoreCase(edEligCargo1.getCgStatusCd())) {
	        	prog1 = "I";
	        }
	        else {
	        	prog1 = "J";
	        }
	        if ((edEligCargo2.getCurrentEligInd() == 'I' || edEligCargo2.getCurrentEligInd() == 'Y')
	        	&& !"DN".equalsIgnoreCase(edEligCargo2.getCgStatusCd())) {
	        	prog2 = "I";
	        }
	        else {
	        	prog2 = "J";
	        }
	        
	        if (prog1 != null && prog2 != null) {
	        	result = prog1.compareTo(prog2);
	        }
        }        		
        if (result == 0) {
 	       java.sql.Timestamp begDate1 = edEligCargo1.getPaymentBegDt();
 	       java.sql.Timestamp begDate2 = edEligCargo2.getPaymentBegDt();
 	       // Reversed again, so the later payment begin date sorts first.
 	       result = begDate2.compareTo(begDate1);
 	     }
        char eligInd1 = 'Z';
        char eligInd2 = 'Z';
        String priorityOrder1 = null;
        String priorityOrder2 = null;
        // The indicators are read crosswise: eligInd1 comes from the second argument. When only
        // the second row has P, T, V, Y or I, the comparison is "N" against "A", which is
        // positive, so that second row sorts ahead. In effect, rows with these indicators come
        // before all others.
        eligInd1 = edEligCargo2.getCurrentEligInd();
        eligInd2 = edEligCargo1.getCurrentEligInd();
	        
        if (result == 0) {
 	       if (eligInd1 == 'P' || eligInd1 == 'T'
 	    		  || eligInd1 == 'V' || eligInd1 == 'Y'
 	    		  || eligInd1 == 'I') {
 	    	   priorityOrder1 = "N";
 	       }
 	       else {
 	    	   priorityOrder1 = "A";
 	       }
 	       if (eligInd2 == 'P' || eligInd2 == 'T'
	    		  || eligInd2 == 'V' || eligInd2 == 'Y'
	    		  || eligInd2 == 'I') {
	 	    	   priorityOrder2 = "N";
	 	    	   } 
	 	       else {
	 	    	   priorityOrder2 = "A";
	 	       }	      
 	       result  = priorityOrder1.compareTo(priorityOrder2);
        }
        return result;
    }
 }
