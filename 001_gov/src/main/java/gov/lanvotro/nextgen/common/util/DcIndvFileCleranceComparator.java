/*
 * Orders CvDcMciIndvCargo objects by the absolute value of their history sequence, largest first,
 * so a sort puts the largest magnitude at the front.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;

import java.io.Serializable;

/**
 * This class implements the comparator interface to define the sorting order: cargos with the larger absolute history sequence come first.
 */
public class DcIndvFileCleranceComparator implements java.util.Comparator, Serializable {

	/**
	 * compare reads neither dob nor indvName, so setting them does not change the order.
	 */
	private java.sql.Timestamp dob = null;
	private String indvName = null;
	
	public java.sql.Timestamp getDob()
	{
		return dob;
	}
	public void setDob(java.sql.Timestamp dob)
	{		
		this.dob = dob;
	}
	
    public String getIndvName()
	{
		return indvName;
	}
	public void setIndvName(String indvName)
	{		
		this.indvName = indvName;
	}
	
	public int compare(Object o1, Object o2){
		
		CvDcMciIndvCargo cargo1 = (CvDcMciIndvCargo)o1;
		CvDcMciIndvCargo cargo2 = (CvDcMciIndvCargo)o2;
		int retValue = 0;
		
		// Sequences -5 and 3 compare as 5 against 3, so this returns -1 and -5 sorts first; 4 and
		// -4 return 0. Objects of another type fail the cast with ClassCastException.
		if(Math.abs(cargo1.getHistorySeq()) > Math.abs(cargo2.getHistorySeq())) {
			retValue = -1;
		}
		else if(Math.abs(cargo1.getHistorySeq()) < Math.abs(cargo2.getHistorySeq())) {
			retValue = 1;
		}
		
		cargo1 = null;
		cargo2 = null;
		return retValue;
	}


}
