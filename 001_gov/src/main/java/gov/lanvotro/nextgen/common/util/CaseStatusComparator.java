/*
 * Sorts VDcIndvCaseHohEmployeeCargo rows by case status code, comparing the codes upper-cased so
 * that letter case does not matter. The order is ascending by default and descending when any
 * other order is given.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;

public class CaseStatusComparator implements java.util.Comparator
{
	public final String ASC = "ASC";
	public final String DESC = "DESC";
	
	/**
	 * Holds the requested order. compare treats ASC, in any case, as ascending and every other
	 * value, null included, as descending.
	 */
	private String sortOrder=null;
	
	public CaseStatusComparator()
	{
		this.sortOrder=ASC;
	}

	public CaseStatusComparator(String sortOrder)
	{
		this.sortOrder=sortOrder;
	}

	//This method compares two objects(type of VDcIndvCaseHohEmployeeCargo) and returns result
	//as an integer value
	public int compare(Object person, Object anotherPerson){

		int returnVal = 0;		
		// Each cargo must have a non-null case status code, since the code is upper-cased before
		// comparing. A null code throws NullPointerException.
		String caseStatusCd1 = ((VDcIndvCaseHohEmployeeCargo) person).getCaseStatusCd().toUpperCase();
        String caseStatusCd2 = ((VDcIndvCaseHohEmployeeCargo) anotherPerson).getCaseStatusCd().toUpperCase();		
		
		if(ASC.equalsIgnoreCase(sortOrder)){
			returnVal = caseStatusCd1.compareTo(caseStatusCd2);
		}else{
			// Swapping the arguments reverses the natural string order without negating the
			// result.
			returnVal = caseStatusCd2.compareTo(caseStatusCd1);
		}
		
		return returnVal;


	}
}
