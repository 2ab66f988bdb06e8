/*
 * Holds one override record as private fields with plain getters and setters, extending
 * AuditType0Cargo. Both ovrdFldOldVal and ovrdFldNewVal are strings, so the overridden value is
 * carried as text and not converted here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_ELIGIBILITY_OVERRIDE: a property per column, named as the column in camel case.
 */
public class EdEligibilityOverrideCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Explicit serialization version; deserialization fails with InvalidClassException if the
	 * stream's value differs from this one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name string without the Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverride";

	private long caseNum;
	private long edgNum;
	private long edgTraceId;
	/**
	 * Held as a String, unlike the long serviceSeq, so ordering by it is textual: "10" sorts
	 * before "9".
	 */
	private String eligSeqNum;
	private long indvId;
	private String ovrdCd;
	private String ovrdFldNewVal;
	private String ovrdFldOldVal;
	private String ovrdFldTypInd;
	/**
	 * Starts null, unlike the long fields, which start at 0; a read before the setter runs gets
	 * null.
	 */
	private Timestamp payPeriodBegDt;
	private String programCd;
	private String serviceCd;
	/**
	 * serviceId is a long here, while EdIndvCdcServiceAuthCargo holds its serviceId as an int, so
	 * copying this value there needs a narrowing cast that keeps only the low 32 bits.
	 */
	private long serviceId;
	private String serviceReqSeqNum;
	private long serviceSeq;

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

	public String getEligSeqNum()
	{
		return eligSeqNum;
	}

	public void setEligSeqNum(String eligSeqNum)
	{
		this.eligSeqNum = eligSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOvrdCd()
	{
		return ovrdCd;
	}

	public void setOvrdCd(String ovrdCd)
	{
		this.ovrdCd = ovrdCd;
	}

	public String getOvrdFldNewVal()
	{
		return ovrdFldNewVal;
	}

	public void setOvrdFldNewVal(String ovrdFldNewVal)
	{
		this.ovrdFldNewVal = ovrdFldNewVal;
	}

	public String getOvrdFldOldVal()
	{
		return ovrdFldOldVal;
	}

	public void setOvrdFldOldVal(String ovrdFldOldVal)
	{
		this.ovrdFldOldVal = ovrdFldOldVal;
	}

	public String getOvrdFldTypInd()
	{
		return ovrdFldTypInd;
	}

	public void setOvrdFldTypInd(String ovrdFldTypInd)
	{
		this.ovrdFldTypInd = ovrdFldTypInd;
	}

	public Timestamp getPayPeriodBegDt()
	{
		return payPeriodBegDt;
	}

	public void setPayPeriodBegDt(Timestamp payPeriodBegDt)
	{
		this.payPeriodBegDt = payPeriodBegDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}

	public String getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(String serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public long getServiceSeq()
	{
		return serviceSeq;
	}

	public void setServiceSeq(long serviceSeq)
	{
		this.serviceSeq = serviceSeq;
	}
}
