/*
 * Holds the column values of one IN_BUYIN_TRANS_CD row in memory as a serializable bean extending
 * AuditType1Cargo. Each setter stores its argument unchanged and each getter returns the field
 * directly, with no validation or cross-field rules. The numeric ids are all primitive longs, so
 * none can be null and each defaults to 0. The Timestamp fields keep whatever object the caller
 * passed in.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BUYIN_TRANS_CD: a property per column, named as the column in camel case.
 */
public class InBuyinTransCdCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant returned by getTYPE: full class name minus Cargo, e.g. ...custom.InBuyinTransCd.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCd";

	/**
	 * Agency code is a free String; no allowed values are checked.
	 */
	private String agencyCd;
	/**
	 * Kept as the exact Timestamp passed in, with no rounding to a month boundary.
	 */
	private Timestamp benefitMonth;
	/**
	 * Billing end and start are independent fields; nothing here checks that start comes before
	 * end.
	 */
	private Timestamp billingEndDt;
	private Timestamp billingStartDt;
	/**
	 * Case number, client id and EDG number are primitive longs, so each reads as 0 until set.
	 */
	private long caseNum;
	private long clientId;
	private Timestamp dobDt;
	private long edgNum;
	private String firstName;
	private String gender;
	private String lastName;
	private String medicareClaimNumber;
	private String medicarePart;
	/**
	 * Held as a String of any length; nothing here trims it to one letter.
	 */
	private String middleInitial;
	/**
	 * The prior MA flag and the process switch are Strings, so null or multi-character values are
	 * accepted.
	 */
	private String priorMa;
	private String processSw;
	/**
	 * Primitive long, unlike the nullable Long sequence number of InBuyinSendCargo, so a missing
	 * value here reads as 0.
	 */
	private long sequenceNum;
	/**
	 * SSI end and start dates are stored separately, with no ordering rule.
	 */
	private Timestamp ssiEndDt;
	private Timestamp ssiStartDt;
	/**
	 * Primitive long; unset reads as 0.
	 */
	private long ssn;
	private String statusCd;
	/**
	 * Transaction-code sequence is a primitive long, so 0 stands in for not set.
	 */
	private long transCdSeqNum;
	/**
	 * Status and assistance codes are free Strings with no code-list check.
	 */
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	/**
	 * Stores the caller's Timestamp itself; later changes to that object appear through
	 * getBenefitMonth, and the same holds for every Timestamp setter here.
	 */
	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public Timestamp getBillingEndDt()
	{
		return billingEndDt;
	}

	public void setBillingEndDt(Timestamp billingEndDt)
	{
		this.billingEndDt = billingEndDt;
	}

	public Timestamp getBillingStartDt()
	{
		return billingStartDt;
	}

	public void setBillingStartDt(Timestamp billingStartDt)
	{
		this.billingStartDt = billingStartDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getClientId()
	{
		return clientId;
	}

	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMedicareClaimNumber()
	{
		return medicareClaimNumber;
	}

	public void setMedicareClaimNumber(String medicareClaimNumber)
	{
		this.medicareClaimNumber = medicareClaimNumber;
	}

	public String getMedicarePart()
	{
		return medicarePart;
	}

	public void setMedicarePart(String medicarePart)
	{
		this.medicarePart = medicarePart;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public String getPriorMa()
	{
		return priorMa;
	}

	public void setPriorMa(String priorMa)
	{
		this.priorMa = priorMa;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public Timestamp getSsiEndDt()
	{
		return ssiEndDt;
	}

	public void setSsiEndDt(Timestamp ssiEndDt)
	{
		this.ssiEndDt = ssiEndDt;
	}

	public Timestamp getSsiStartDt()
	{
		return ssiStartDt;
	}

	public void setSsiStartDt(Timestamp ssiStartDt)
	{
		this.ssiStartDt = ssiStartDt;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public long getTransCdSeqNum()
	{
		return transCdSeqNum;
	}

	public void setTransCdSeqNum(long transCdSeqNum)
	{
		this.transCdSeqNum = transCdSeqNum;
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
