package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;

import java.sql.Timestamp;
import java.util.Comparator;

/**
 *The BIPaymentDateComparator class used to compare benefit details by payment begin date in ascending order.
 * 
 */
public class BIPaymentDateComparator implements  Comparator {
	/*BIPaymentDateComparator constants*/
	public final String ASC = "ASC";
	public final String DESC = "DESC";
	
	private String sortOrder = null;
	
	/**
	 * Constructor
	 */
	public BIPaymentDateComparator() {
		// Sorting is ascending by payment begin date, earliest first.
		this.sortOrder = this.ASC;
	}

	/**
	 * Constructor
	 * @param sortOrder
	 */
	public BIPaymentDateComparator(String sortOrder) {
		this.sortOrder = sortOrder;
		
	}

	/**
	 * Method is used to compare the dates
	 * 
	 * @param Object a1
	 * @param Object a2
	 * @return integer value
	 */
	public int compare(Object a1, Object a2) { 
		// Entries without a date sort before entries with a date in ascending order. Both arguments must be
		// BiBenefitDetailCargo or a ClassCastException is thrown.
		Timestamp d1;
		Timestamp d2;
		
		d1 = ((BiBenefitDetailCargo)a1).getPaymentBeginDate();
		d2 = ((BiBenefitDetailCargo)a2).getPaymentBeginDate();
		
		// check for nulls 
		int result;
		if(d1 == null || d2 == null) {
			result = (d1 == null ? 0 : 1) - (d2 == null ? 0 : 1);
		} else {
			result = d1.compareTo(d2);
		}
		
		return this.DESC.equals(sortOrder) ? -result : result;

	} 

}
