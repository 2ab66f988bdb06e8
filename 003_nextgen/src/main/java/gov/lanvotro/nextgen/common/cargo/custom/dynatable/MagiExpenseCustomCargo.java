/*
 * Holds one expense row: a name, a start or change date and an end date. All three are Strings
 * kept by plain setters and getters.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class MagiExpenseCustomCargo extends AuditType1Cargo 
implements Serializable,ICaseDataChangeCargo{

	private static final long serialVersionUID = 1178591132873283812L;
	private String name;
	private String circumstancesStartChangeDate;
	private String endDate;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCircumstancesStartChangeDate(String circumstancesStartChangeDate) {
		this.circumstancesStartChangeDate = circumstancesStartChangeDate;
	}
	public String getCircumstancesStartChangeDate() {
		return circumstancesStartChangeDate;
	}
	
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * Always returns false whatever the argument, which is never dereferenced, so a null argument
	 * is accepted and no change is ever reported.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
	
}
