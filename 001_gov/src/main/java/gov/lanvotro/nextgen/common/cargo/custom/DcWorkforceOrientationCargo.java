/*
 * Holds one record's values as plain bean properties with no logic of its own: each setter stores
 * its argument unchanged and each getter returns it, so nothing here validates, converts or
 * relates one field to another. Its fields add to whatever AuditType1Cargo carries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_WORKFORCE_ORIENTATION: a property per column, named as the column in camel case.
 */
public class DcWorkforceOrientationCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1 so that Java serialization does not reject older serialized forms when fields are
	 * added or removed; changing the number makes earlier serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the class name without the Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientation";

	/**
	 * caseNum and indvId are long and read 0 until set, and histNavInd and timelySw are char and
	 * read the char value 0, so none of these can hold null; the Timestamp fields and
	 * workforceOrientationCd start null.
	 */
	private long caseNum;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char histNavInd;
	private long indvId;
	private Timestamp referralDt;
	private Timestamp reportDt;
	private char timelySw;
	private String workforceOrientationCd;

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

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Stores the caller's Timestamp itself, not a copy, so later changes to that object show
	 * through getDiscoveryDt; the other Timestamp setters behave the same way.
	 */
	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReferralDt()
	{
		return referralDt;
	}

	public void setReferralDt(Timestamp referralDt)
	{
		this.referralDt = referralDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getWorkforceOrientationCd()
	{
		return workforceOrientationCd;
	}

	public void setWorkforceOrientationCd(String workforceOrientationCd)
	{
		this.workforceOrientationCd = workforceOrientationCd;
	}
}
