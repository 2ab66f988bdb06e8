/*
 * Holds one DC_INDV_PURSUIT_BENEFITS row as a serializable bean: each setter stores its value
 * exactly as given, with no checks or conversion, and each getter returns it unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_PURSUIT_BENEFITS: a property per column, named as the column in camel case.
 */
public class DcIndvPursuitBenefitsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed name that getTYPE returns, the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefits";

	private String applicationStatusCd;
	private String benefitTypeCd;
	/**
	 * A primitive char, so if it is never set it reads back as the zero character rather than
	 * null, unlike the two String fields.
	 */
	private char indvCoopSw;
	/**
	 * Both ids are primitive longs and read as 0 until set.
	 */
	private long indvId;
	private long pursuitSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public char getIndvCoopSw()
	{
		return indvCoopSw;
	}

	public void setIndvCoopSw(char indvCoopSw)
	{
		this.indvCoopSw = indvCoopSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPursuitSeqNum()
	{
		return pursuitSeqNum;
	}

	public void setPursuitSeqNum(long pursuitSeqNum)
	{
		this.pursuitSeqNum = pursuitSeqNum;
	}
}
