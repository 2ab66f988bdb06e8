/*
 * Carries one record's values as private fields, each behind a getter and setter that store and
 * return it unchanged, with no checks and no required call order. Most fields are single-character
 * switches and indicators held as char. Several are long identifiers and sequence numbers, and the
 * dates are java.sql.Timestamp objects kept by reference. The class extends AbstractType1Cargo
 * rather than the audit base classes used by most of its neighbours, so its inherited members come
 * from that class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TRIGGER_TABLE: a property per column, named as the column in camel case.
 */
public class InTriggerTableCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing fields keeps earlier serialized forms readable, while
	 * changing a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the class name without its Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTriggerTable";

	private String appNum;
	private Timestamp beginDt;
	/**
	 * Typed as a full Timestamp, so any day and time parts the caller supplies are kept. Nothing
	 * here trims the value to the start of a month.
	 */
	private Timestamp benefitMonth;
	/**
	 * An unset caseNum reads as 0, the same as a stored zero, so "not set" cannot be told apart
	 * from zero.
	 */
	private long caseNum;
	private String cgStatusCd;
	private long childIndvId;
	private String claimId;
	private String countyCd;
	private long edgNum;
	private Timestamp endDt;
	private long indvId;
	private String interfaceNameCd;
	/**
	 * keySeqNum, oldSeqNum and sequenceNum are three independent longs. Nothing in this class
	 * keeps them ordered, unique or related to one another.
	 */
	private long keySeqNum;
	private char mergeSeparateInd;
	private long oldSeqNum;
	private String payeeTypeCd;
	private Timestamp paymentBegDt;
	private char processFlag;
	/**
	 * The fifteen prog…Sw fields from here to progTfSw are separate chars, each with its own
	 * accessor pair. The class does not tie them to programCd or to each other, so setting one
	 * switch leaves all the others as they were.
	 */
	private char progCcSw;
	private char progCdcSw;
	private char progDsSw;
	private char progFcaSw;
	private char progFsSw;
	private char progIoSw;
	private char progMaSw;
	private char progMcSw;
	private char progMeSw;
	private char progMoSw;
	private char progPsSw;
	private char progRepSw;
	private char progSerSw;
	private char progSsSw;
	private char progTfSw;
	/**
	 * programCd is free text, and it changes independently of the prog…Sw switches above.
	 */
	private String programCd;
	private long providerId;
	private long refIndvId;
	private char referralInd;
	private long sequenceNum;
	private char ssiInd;
	private char tpChangeInd;
	private String triggerCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	/**
	 * The setter keeps the caller's Timestamp object, so mutating that object afterwards also
	 * changes what getBeginDt returns; the same holds for the other Timestamp setters.
	 */
	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInterfaceNameCd()
	{
		return interfaceNameCd;
	}

	public void setInterfaceNameCd(String interfaceNameCd)
	{
		this.interfaceNameCd = interfaceNameCd;
	}

	public long getKeySeqNum()
	{
		return keySeqNum;
	}

	public void setKeySeqNum(long keySeqNum)
	{
		this.keySeqNum = keySeqNum;
	}

	public char getMergeSeparateInd()
	{
		return mergeSeparateInd;
	}

	public void setMergeSeparateInd(char mergeSeparateInd)
	{
		this.mergeSeparateInd = mergeSeparateInd;
	}

	public long getOldSeqNum()
	{
		return oldSeqNum;
	}

	public void setOldSeqNum(long oldSeqNum)
	{
		this.oldSeqNum = oldSeqNum;
	}

	public String getPayeeTypeCd()
	{
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd)
	{
		this.payeeTypeCd = payeeTypeCd;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public char getProcessFlag()
	{
		return processFlag;
	}

	public void setProcessFlag(char processFlag)
	{
		this.processFlag = processFlag;
	}

	public char getProgCcSw()
	{
		return progCcSw;
	}

	public void setProgCcSw(char progCcSw)
	{
		this.progCcSw = progCcSw;
	}

	public char getProgCdcSw()
	{
		return progCdcSw;
	}

	public void setProgCdcSw(char progCdcSw)
	{
		this.progCdcSw = progCdcSw;
	}

	public char getProgDsSw()
	{
		return progDsSw;
	}

	public void setProgDsSw(char progDsSw)
	{
		this.progDsSw = progDsSw;
	}

	public char getProgFcaSw()
	{
		return progFcaSw;
	}

	public void setProgFcaSw(char progFcaSw)
	{
		this.progFcaSw = progFcaSw;
	}

	public char getProgFsSw()
	{
		return progFsSw;
	}

	public void setProgFsSw(char progFsSw)
	{
		this.progFsSw = progFsSw;
	}

	public char getProgIoSw()
	{
		return progIoSw;
	}

	public void setProgIoSw(char progIoSw)
	{
		this.progIoSw = progIoSw;
	}

	public char getProgMaSw()
	{
		return progMaSw;
	}

	public void setProgMaSw(char progMaSw)
	{
		this.progMaSw = progMaSw;
	}

	public char getProgMcSw()
	{
		return progMcSw;
	}

	public void setProgMcSw(char progMcSw)
	{
		this.progMcSw = progMcSw;
	}

	public char getProgMeSw()
	{
		return progMeSw;
	}

	public void setProgMeSw(char progMeSw)
	{
		this.progMeSw = progMeSw;
	}

	public char getProgMoSw()
	{
		return progMoSw;
	}

	public void setProgMoSw(char progMoSw)
	{
		this.progMoSw = progMoSw;
	}

	public char getProgPsSw()
	{
		return progPsSw;
	}

	public void setProgPsSw(char progPsSw)
	{
		this.progPsSw = progPsSw;
	}

	public char getProgRepSw()
	{
		return progRepSw;
	}

	public void setProgRepSw(char progRepSw)
	{
		this.progRepSw = progRepSw;
	}

	public char getProgSerSw()
	{
		return progSerSw;
	}

	public void setProgSerSw(char progSerSw)
	{
		this.progSerSw = progSerSw;
	}

	public char getProgSsSw()
	{
		return progSsSw;
	}

	public void setProgSsSw(char progSsSw)
	{
		this.progSsSw = progSsSw;
	}

	public char getProgTfSw()
	{
		return progTfSw;
	}

	public void setProgTfSw(char progTfSw)
	{
		this.progTfSw = progTfSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public long getRefIndvId()
	{
		return refIndvId;
	}

	public void setRefIndvId(long refIndvId)
	{
		this.refIndvId = refIndvId;
	}

	public char getReferralInd()
	{
		return referralInd;
	}

	public void setReferralInd(char referralInd)
	{
		this.referralInd = referralInd;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getSsiInd()
	{
		return ssiInd;
	}

	public void setSsiInd(char ssiInd)
	{
		this.ssiInd = ssiInd;
	}

	public char getTpChangeInd()
	{
		return tpChangeInd;
	}

	public void setTpChangeInd(char tpChangeInd)
	{
		this.tpChangeInd = tpChangeInd;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}
}
