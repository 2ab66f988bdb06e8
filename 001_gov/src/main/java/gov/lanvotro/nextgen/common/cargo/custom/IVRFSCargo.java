package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.DaIVRConstants;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IVRFS: a property per column, named as the column in camel case.
 */
public class IVRFSCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IVRFS";

	private double benefitAmt;
	private Timestamp benefitAvlDt;
	private String benefitType;
	private long caseNum;
	private long edgNum;
	private String edgStatusCd;
	private Timestamp eligEndDt;
	private Timestamp nextAppt;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public Timestamp getBenefitAvlDt()
	{
		return benefitAvlDt;
	}

	public void setBenefitAvlDt(Timestamp benefitAvlDt)
	{
		this.benefitAvlDt = benefitAvlDt;
	}

	public String getBenefitType()
	{
		return benefitType;
	}

	public void setBenefitType(String benefitType)
	{
		this.benefitType = benefitType;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEligEndDt()
	{
		return eligEndDt;
	}

	public void setEligEndDt(Timestamp eligEndDt)
	{
		this.eligEndDt = eligEndDt;
	}

	public Timestamp getNextAppt()
	{
		return nextAppt;
	}

	public void setNextAppt(Timestamp nextAppt)
	{
		this.nextAppt = nextAppt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getEdgStatusCd()
	{
		return edgStatusCd;
	}

	/**
	 * The EDG's status as the phone system reads it (DaIVRConstants): the coverage group's status
	 * (approved, denied, terminated) of an authorized eligibility (current indicator A), pending
	 * otherwise.
	 */
	public void setEdgStatusCd(String cgStatusCd, char currentEligInd)
	{
		this.edgStatusCd = currentEligInd == 'A' ? cgStatusCd : DaIVRConstants.PENDING_EDG;
	}

	/**
	 * Gives each text value that holds none the phone system's "no value" marker
	 * (DaIVRConstants.NO_DATA_VALUE).
	 */
	public void setNoValueData()
	{
		benefitType = benefitType == null ? DaIVRConstants.NO_DATA_VALUE : benefitType;
		programCd = programCd == null ? DaIVRConstants.NO_DATA_VALUE : programCd;
		edgStatusCd = edgStatusCd == null ? DaIVRConstants.NO_DATA_VALUE : edgStatusCd;
	}
}
