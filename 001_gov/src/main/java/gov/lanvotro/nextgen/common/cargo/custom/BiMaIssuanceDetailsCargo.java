/*
 * Carries one issuance-details record as a mutable bean: each setter stores its argument as given
 * and each getter returns it, with no validation, so unset numeric fields read as 0 and unset
 * object fields as null. The date fields hold references, so a caller that changes a Timestamp or
 * Date after passing it in, or after reading it out, changes what this object holds.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of BI_MA_ISSUANCE_DETAILS: a property per column, named as the column in camel case.
 */
public class BiMaIssuanceDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Matches the class name without its Cargo suffix; getTYPE is its only reader.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetails";

	private Timestamp benefitBegDt;
	private Timestamp benefitEndDt;
	private String cgStatusCd;
	private String coe;
	private String coverageGroup;
	/**
	 * Zero when never set; a primitive leaves no way to tell that from a stored 0.
	 */
	private long edgNum;
	private long edgTraceId;
	private String histCoe;
	/**
	 * A java.util.Date, not a Timestamp like the two benefit dates, so it carries no nanosecond
	 * part.
	 */
	private Date paymentBegDt;
	/**
	 * An int, unlike the long ids above, so values beyond 2147483647 cannot be stored here.
	 */
	private int targetPersonId;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitBegDt()
	{
		return benefitBegDt;
	}

	public void setBenefitBegDt(Timestamp benefitBegDt)
	{
		this.benefitBegDt = benefitBegDt;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public String getCoe()
	{
		return coe;
	}

	public void setCoe(String coe)
	{
		this.coe = coe;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getHistCoe()
	{
		return histCoe;
	}

	public void setHistCoe(String histCoe)
	{
		this.histCoe = histCoe;
	}

	public Date getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Date paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public int getTargetPersonId()
	{
		return targetPersonId;
	}

	public void setTargetPersonId(int targetPersonId)
	{
		this.targetPersonId = targetPersonId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
