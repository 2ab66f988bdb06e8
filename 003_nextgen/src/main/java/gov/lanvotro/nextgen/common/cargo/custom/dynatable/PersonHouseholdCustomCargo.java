/*
 * Carries one person's row for a household table: identifiers, SSN, name, birth date, effective
 * begin and end timestamps, and two single-character switches. The class only holds values through
 * getters and setters. toString returns a fixed label, and isCaseDataChanged always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class PersonHouseholdCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {

	private static final long serialVersionUID = -983894760133287094L;

	private String indvId;
	private String ssn;
	private Timestamp dobDt;
	private String name;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char  inHouseholdSw;
	private char manualIssuanceCovered;
	/**
	 * @return the manualIssuanceCovered
	 */
	public char getManualIssuanceCovered() {
		return manualIssuanceCovered;
	}

	/**
	 * @param manualIssuanceCovered the manualIssuanceCovered to set
	 */
	public void setManualIssuanceCovered(char manualIssuanceCovered) {
		this.manualIssuanceCovered = manualIssuanceCovered;
	}

	public String getIndvId() {
		return indvId;
	}

	public void setIndvId(String indvId) {
		this.indvId = indvId;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	} 

	public Timestamp getDobDt() {
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt) {
		this.dobDt = dobDt;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Timestamp getEffBeginDt() {
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt() {
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt) {
		this.effEndDt = effEndDt;
	}

	public char getInHouseholdSw() {
		return inHouseholdSw;
	}

	public void setInHouseholdSw(char inHouseholdSw) {
		this.inHouseholdSw = inHouseholdSw;
	}

	@Override
	public String toString() {
		// Returns only the "DcprsCustomCargo:" prefix. No field values, SSN included, appear in
		// the result.
		StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
		
		return sb.toString();
	}

	@Override
	public boolean  isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
}
