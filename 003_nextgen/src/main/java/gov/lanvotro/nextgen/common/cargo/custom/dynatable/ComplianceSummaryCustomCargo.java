/*
 * Holds one compliance summary row: a name, a program type, an assigned investigator, an IPV
 * reason and level code, and referral, completion and sanction timestamps. The getters and setters
 * only read and write these fields. toString lists most of them before the parent's text.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class ComplianceSummaryCustomCargo extends AuditType1Cargo implements
Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = -983894760133287094L;

	/**
	 * The Timestamp fields hold the caller's object itself, so later changes to that Timestamp
	 * show through the getters here; each stays null until set.
	 */
	private Timestamp completedDt;
	private String name;
	private String programType;
	private String assignedInvestigator;
	private String ipvReason;
	private String ipvLvlCd;
	private Timestamp referralDt;
	private Timestamp sanctionStartDt;
	private Timestamp sanctionEndDt;
	public Timestamp getCompletedDt() {
		return completedDt;
	}

	public void setCompletedDt(Timestamp completedDt) {
		this.completedDt = completedDt;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	public String getAssignedInvestigator() {
		return assignedInvestigator;
	}

	public void setAssignedInvestigator(String assignedInvestigator) {
		this.assignedInvestigator = assignedInvestigator;
	}

	public String getIpvReason() {
		return ipvReason;
	}

	public void setIpvReason(String ipvReason) {
		this.ipvReason = ipvReason;
	}

	public String getIpvLvlCd() {
		return ipvLvlCd;
	}

	public void setIpvLvlCd(String ipvLvlCd) {
		this.ipvLvlCd = ipvLvlCd;
	}

	public Timestamp getReferralDt() {
		return referralDt;
	}

	public void setReferralDt(Timestamp referralDt) {
		this.referralDt = referralDt;
	}
	/**
	 * Writes name, programType, assignedInvestigator, ipvReason, ipvLvlCd, referralDt and
	 * completedDt in that order, then a comma and the parent's toString; the sanction dates are
	 * not written. A null field prints as null, and a Timestamp that is set prints in its standard
	 * yyyy-mm-dd hh:mm:ss.fffffffff form.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
		sb.append("name=");
		sb.append(name);
		sb.append(",");
		sb.append("programType=");
		sb.append(programType);
		sb.append(",");
		sb.append("assignedInvestigator=");
		sb.append(assignedInvestigator);
		sb.append(",");
		sb.append("ipvReason=");
		sb.append(ipvReason);
		sb.append(",");
		sb.append("ipvLvlCd=");
		sb.append(ipvLvlCd);
		sb.append(",");
		sb.append("referralDt=");
		sb.append(referralDt);
		sb.append(",");
		sb.append("completedDt=");
		sb.append(completedDt);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();		
	}
	/**
	 * Answers false for every argument without reading it.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}


	/**
	 * The sanction start and end dates follow the same rule as the other timestamps: the getter
	 * returns the very Timestamp reference the setter stored, or null until set.
	 */
	public Timestamp getSanctionStartDt() {
		return sanctionStartDt;
	}

	public void setSanctionStartDt(Timestamp sanctionStartDt) {
		this.sanctionStartDt = sanctionStartDt;
	}

	public Timestamp getSanctionEndDt() {
		return sanctionEndDt;
	}

	public void setSanctionEndDt(Timestamp sanctionEndDt) {
		this.sanctionEndDt = sanctionEndDt;
	}
}
