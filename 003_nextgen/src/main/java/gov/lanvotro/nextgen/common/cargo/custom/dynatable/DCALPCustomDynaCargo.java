/*
 * Holds one protective payee row for a case: the case number, assistance type and grantee, plus an
 * additional protective payee with its type and address. It also keeps two date ranges as
 * Timestamps: payee begin and end, and active from and to. No setter checks that a start comes
 * before its end, and isCaseDataChanged always reports no change.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class DCALPCustomDynaCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private String caseNo;	
	private String typeOfAssistance;
	private String grantee;
	private String additionalProtectivePayee;
	private String additionalProtectivePayeeType;
	private String address;
	/**
	 * These four Timestamps are stored by reference and default to null, so if a caller later
	 * changes its Timestamp, this cargo returns the changed value.
	 */
	private Timestamp payeeBeginDt;
	private Timestamp payeeEndDt;
	private Timestamp activeFrom;
	private Timestamp activeTo;
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCALPDynaCustom";
	
	public DCALPCustomDynaCargo() {
		
	}
	
	/**
	 * The fully qualified java.sql.Timestamp here is the same type as the import, so these
	 * accessors match the fields exactly.
	 */
	public java.sql.Timestamp getActiveFrom() {
		return activeFrom;
	}

	public void setActiveFrom(java.sql.Timestamp activeFrom) {
		this.activeFrom = activeFrom;
	}

	public java.sql.Timestamp getActiveTo() {
		return activeTo;
	}

	public void setActiveTo(java.sql.Timestamp activeTo) {
		this.activeTo = activeTo;
	}

	public Timestamp getPayeeEndDt() {
		return payeeEndDt;
	}

	public void setPayeeEndDt(Timestamp payeeEndDt) {
		this.payeeEndDt = payeeEndDt;
	}

	public Timestamp getPayeeBeginDt() {
		return payeeBeginDt;
	}

	public void setPayeeBeginDt(Timestamp payeeBeginDt) {
		this.payeeBeginDt = payeeBeginDt;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}

	public String getGrantee() {
		return grantee;
	}

	public void setGrantee(String grantee) {
		this.grantee = grantee;
	}

	public String getAdditionalProtectivePayee() {
		return additionalProtectivePayee;
	}

	public void setAdditionalProtectivePayee(String additionalProtectivePayee) {
		this.additionalProtectivePayee = additionalProtectivePayee;
	}

	public String getAdditionalProtectivePayeeType() {
		return additionalProtectivePayeeType;
	}

	public void setAdditionalProtectivePayeeType(
			String additionalProtectivePayeeType) {
		this.additionalProtectivePayeeType = additionalProtectivePayeeType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns false without looking at other, so any comparison treats this row as unchanged.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
