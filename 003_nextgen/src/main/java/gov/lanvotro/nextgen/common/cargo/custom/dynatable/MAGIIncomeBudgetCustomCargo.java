/*
 * Holds one label and value pair for a budget table row: the particulars text and its value. Both
 * are Strings that are set and read back without change or checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class MAGIIncomeBudgetCustomCargo extends AuditType1Cargo 
implements Serializable,ICaseDataChangeCargo{

	private static final long serialVersionUID = -1418686788077447069L;
	private static final String TYPE = 
		"gov.lanvotro.nextgen.common.cargo.custom.dynatable.MAGIIncomeBudgetCustom";
	private String particulars;
	/**
	 * The value is text rather than a number, so any formatting such as "1,250.00" is kept exactly
	 * as it was set.
	 */
	private String value;
		
	/**
	 * @return Returns the particulars.
	 */
	public String getParticulars() {
		return particulars;
	}
	/**
	 * @param particulars The particulars to set.
	 */
	public void setParticulars(String particulars) {
		this.particulars = particulars;
	}
	/**
	 * @return Returns the value.
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value The value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Returns false for every argument, null included, because the argument is never read.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
	
}
