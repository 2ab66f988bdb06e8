/*
 * Holds one benefit record for an individual: a double amount, type, status and verification
 * codes, discovery, report and effective Timestamps, and a timely switch. Values pass through
 * setters and getters unchanged, with no rounding of the amount and no ordering check on the
 * dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_OTHER_IN_STATE_BENEFITS: a property per column, named as the column in camel case.
 */
public class DcOtherInStateBenefitsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefits";

	/**
	 * A primitive double: 0.0 until set, and decimal amounts are held as binary approximations.
	 */
	private double benefitAmt;
	private String benefitTypeCd;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Primitive long, 0 until set.
	 */
	private long indvId;
	private Timestamp reportDt;
	private String statusCd;
	private char timelySw;
	private String verfCd;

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

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the code string as set, or null if setStatusCd was never called.
	 */
	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getVerfCd()
	{
		return verfCd;
	}

	/**
	 * Stores the code verbatim; an empty string and null stay distinct.
	 */
	public void setVerfCd(String verfCd)
	{
		this.verfCd = verfCd;
	}
}
