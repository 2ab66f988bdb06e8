/*
 * Carries one record's values in twelve private fields, each read and written only through its own
 * getter and setter, which store and return the value unchanged with no checks or conversion.
 * getTYPE returns a fixed string, and implementing Serializable lets instances pass through Java
 * object serialization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_MO_IPV_EMP: a property per column, named as the column in camel case.
 */
public class VDcMoIpvEmpCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so Java serialization accepts streams written before a field was added or
	 * removed, and added fields then read back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same text as this class's full name without the Cargo suffix, and getTYPE returns it
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmp";

	/**
	 * The long fields start at 0, so if their setters are not called, caseNum, empId, indvId and
	 * investigationSeqNum report 0, which cannot be told apart from a stored 0.
	 */
	private long caseNum;
	private String countyCd;
	private String decisionTypeCd;
	private long empId;
	private long indvId;
	private long investigationSeqNum;
	private String investigationStatusCd;
	private String programCd;
	private Timestamp referralDt;
	/**
	 * Held as a String while the other date fields are Timestamp, so the caller must parse it
	 * before comparing it with referralDt.
	 */
	private String referredAdhDt;
	private Timestamp sanctionEndDt;
	private Timestamp sanctionStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getDecisionTypeCd()
	{
		return decisionTypeCd;
	}

	public void setDecisionTypeCd(String decisionTypeCd)
	{
		this.decisionTypeCd = decisionTypeCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getInvestigationSeqNum()
	{
		return investigationSeqNum;
	}

	public void setInvestigationSeqNum(long investigationSeqNum)
	{
		this.investigationSeqNum = investigationSeqNum;
	}

	public String getInvestigationStatusCd()
	{
		return investigationStatusCd;
	}

	public void setInvestigationStatusCd(String investigationStatusCd)
	{
		this.investigationStatusCd = investigationStatusCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getReferralDt()
	{
		return referralDt;
	}

	public void setReferralDt(Timestamp referralDt)
	{
		this.referralDt = referralDt;
	}

	public String getReferredAdhDt()
	{
		return referredAdhDt;
	}

	public void setReferredAdhDt(String referredAdhDt)
	{
		this.referredAdhDt = referredAdhDt;
	}

	public Timestamp getSanctionEndDt()
	{
		return sanctionEndDt;
	}

	public void setSanctionEndDt(Timestamp sanctionEndDt)
	{
		this.sanctionEndDt = sanctionEndDt;
	}

	public Timestamp getSanctionStartDt()
	{
		return sanctionStartDt;
	}

	public void setSanctionStartDt(Timestamp sanctionStartDt)
	{
		this.sanctionStartDt = sanctionStartDt;
	}
}
