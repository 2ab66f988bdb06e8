package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_BI_REFUND_DETAIL: a property per column, named as the column in camel case.
 */
public class VBiRefundDetailCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so adding fields keeps older serialized instances readable. Changing a field's
	 * Java type breaks deserialization with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiRefundDetail";

	/**
	 * Both dates are text, not Timestamps, so their format is whatever the caller stored and
	 * nothing parses them.
	 */
	private String authorizationDt;
	private String benefitBeginDt;
	private char benefitConvertSw;
	private String energyCashVendorTypeCd;
	/**
	 * A double, so cents are binary approximations; a computed total such as 0.1 + 0.2 is
	 * 0.30000000000000004.
	 */
	private double refundAppliedAmt;
	private String serviceReqSeqNum;
	private long t1CaseNum;
	private long t1EdgNum;
	private long t1RecordSeq;

	/**
	 * Returns the TYPE constant; no field affects it.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthorizationDt()
	{
		return authorizationDt;
	}

	public void setAuthorizationDt(String authorizationDt)
	{
		this.authorizationDt = authorizationDt;
	}

	public String getBenefitBeginDt()
	{
		return benefitBeginDt;
	}

	public void setBenefitBeginDt(String benefitBeginDt)
	{
		this.benefitBeginDt = benefitBeginDt;
	}

	public char getBenefitConvertSw()
	{
		return benefitConvertSw;
	}

	public void setBenefitConvertSw(char benefitConvertSw)
	{
		this.benefitConvertSw = benefitConvertSw;
	}

	public String getEnergyCashVendorTypeCd()
	{
		return energyCashVendorTypeCd;
	}

	public void setEnergyCashVendorTypeCd(String energyCashVendorTypeCd)
	{
		this.energyCashVendorTypeCd = energyCashVendorTypeCd;
	}

	public double getRefundAppliedAmt()
	{
		return refundAppliedAmt;
	}

	public void setRefundAppliedAmt(double refundAppliedAmt)
	{
		this.refundAppliedAmt = refundAppliedAmt;
	}

	public String getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(String serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public void setT1RecordSeq(long t1RecordSeq)
	{
		this.t1RecordSeq = t1RecordSeq;
	}
}
