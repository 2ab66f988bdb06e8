package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;

import java.util.Comparator;

/**
 *The BIPremiumPaymentDateComparator class used to compare premium details by pay sequence number.
 * 
 */
public class BIPremiumPaymentDateComparator implements  Comparator {
	/*BIPremiumPaymentDateComparator constants*/
	public final String ASC = "ASC";
	public final String DESC = "DESC";
	
	private String sortOrder = null;
	
	/**
	 * Constructor
	 */
	public BIPremiumPaymentDateComparator() {
		// Sorting is ascending by pay sequence number, lowest first.
		this.sortOrder = this.ASC;
	}

	/**
	 * Constructor
	 * @param sortOrder
	 */
	public BIPremiumPaymentDateComparator(String sortOrder) {
		this.sortOrder = sortOrder;
		
	}

	/**
	 * Method is used to compare the pay sequence numbers
	 * 
	 * @param Object a1
	 * @param Object a2
	 * @return integer value
	 */
	public int compare(Object a1, Object a2) { 
		// A null argument counts as sequence number 0, so comparing null with 5 returns a negative
		// value. Non-null arguments must be BvMaPremiumDtlsCargo.
		Long l1;
		Long l2;
		l1 = new Long(0);
		l2 = new Long(0);
		
		if(null != a1){
			l1 = new Long(((BvMaPremiumDtlsCargo)a1).getPaySeqNum());
		}
		if(null != a2){
			l2 = new Long(((BvMaPremiumDtlsCargo)a2).getPaySeqNum());
		}
		return l1.compareTo(l2);


	} 

}
