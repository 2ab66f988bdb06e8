/*
 * Holds one record of thirty-two values as a mutable bean extending AbstractType1Cargo, mixing
 * strings, single characters, whole numbers, a money amount and timestamps. Each setter stores its
 * argument unchanged and each getter returns it, with no checks or conversion. Because many fields
 * are primitives, a field never set reads back as 0, 0.0 or character code 0 rather than null, so
 * callers cannot tell an unset value from a real zero; only seqNum, a boxed Long, and the String
 * and Timestamp fields start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BEER: a property per column, named as the column in camel case.
 */
public class InBeerCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBeer";

	/**
	 * A single char, so only one-character codes fit; an unset value reads as character code 0.
	 */
	private char categoryOfAssistanceCd;
	/**
	 * A String, while the next code is a char, so the two codes must be compared in different
	 * ways.
	 */
	private String communicationCd;
	private char directWireInputCd;
	private String dobProofCd;
	private String employerAddrLine1;
	private String employerAddrLine2;
	private String employerAddrLine3;
	private String employerAddrLine4;
	private String employerAddrLine5;
	/**
	 * Stored as a long, so leading zeros in the source value are lost; for example 012345678 reads
	 * back as 12345678.
	 */
	private long employerIdNumEin;
	private String employerName;
	private long indvId;
	/**
	 * Timestamps are kept by reference; the setter does not copy, so later changes to the passed
	 * Timestamp object show through this bean.
	 */
	private Timestamp processDt;
	private char processFlag;
	private Timestamp responseReceivedDt;
	/**
	 * The only boxed number in the class, so it alone among the numeric fields can be null when no
	 * value has been set.
	 */
	private Long seqNum;
	private char sourceCd;
	/**
	 * A double, so amounts carry binary rounding error; for example 0.1 + 0.2 gives
	 * 0.30000000000000004, so exact cent totals need rounding.
	 */
	private double ssaCompensationAmt;
	private String ssaCreditIndicatorCd;
	private String ssaRemarks;
	private String ssaReportingType;
	private String ssaSecondName;
	/**
	 * Held as a long like stateSsn below; the two are independent and nothing here compares them.
	 */
	private long ssaSsn;
	/**
	 * A long with no range check, so any value is accepted, and 0 also stands for unset.
	 */
	private long ssaYearOfReporting;
	private String stateAgencyCd;
	private String stateBicCd;
	/**
	 * Held as a Timestamp, so a time-of-day part is kept too; equals on two values with the same
	 * date but different times returns false.
	 */
	private Timestamp stateDobDt;
	private String stateFirstName;
	private char stateGenderCd;
	private String stateLastName;
	/**
	 * A char holds only a single initial, not a full middle name.
	 */
	private char stateMiddleInitial;
	private long stateSsn;

	/**
	 * Returns the static key, the same for every instance whatever the field values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getCategoryOfAssistanceCd()
	{
		return categoryOfAssistanceCd;
	}

	public void setCategoryOfAssistanceCd(char categoryOfAssistanceCd)
	{
		this.categoryOfAssistanceCd = categoryOfAssistanceCd;
	}

	public String getCommunicationCd()
	{
		return communicationCd;
	}

	public void setCommunicationCd(String communicationCd)
	{
		this.communicationCd = communicationCd;
	}

	public char getDirectWireInputCd()
	{
		return directWireInputCd;
	}

	public void setDirectWireInputCd(char directWireInputCd)
	{
		this.directWireInputCd = directWireInputCd;
	}

	public String getDobProofCd()
	{
		return dobProofCd;
	}

	public void setDobProofCd(String dobProofCd)
	{
		this.dobProofCd = dobProofCd;
	}

	public String getEmployerAddrLine1()
	{
		return employerAddrLine1;
	}

	public void setEmployerAddrLine1(String employerAddrLine1)
	{
		this.employerAddrLine1 = employerAddrLine1;
	}

	public String getEmployerAddrLine2()
	{
		return employerAddrLine2;
	}

	public void setEmployerAddrLine2(String employerAddrLine2)
	{
		this.employerAddrLine2 = employerAddrLine2;
	}

	public String getEmployerAddrLine3()
	{
		return employerAddrLine3;
	}

	public void setEmployerAddrLine3(String employerAddrLine3)
	{
		this.employerAddrLine3 = employerAddrLine3;
	}

	public String getEmployerAddrLine4()
	{
		return employerAddrLine4;
	}

	public void setEmployerAddrLine4(String employerAddrLine4)
	{
		this.employerAddrLine4 = employerAddrLine4;
	}

	public String getEmployerAddrLine5()
	{
		return employerAddrLine5;
	}

	public void setEmployerAddrLine5(String employerAddrLine5)
	{
		this.employerAddrLine5 = employerAddrLine5;
	}

	public long getEmployerIdNumEin()
	{
		return employerIdNumEin;
	}

	public void setEmployerIdNumEin(long employerIdNumEin)
	{
		this.employerIdNumEin = employerIdNumEin;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(Timestamp processDt)
	{
		this.processDt = processDt;
	}

	public char getProcessFlag()
	{
		return processFlag;
	}

	public void setProcessFlag(char processFlag)
	{
		this.processFlag = processFlag;
	}

	public Timestamp getResponseReceivedDt()
	{
		return responseReceivedDt;
	}

	public void setResponseReceivedDt(Timestamp responseReceivedDt)
	{
		this.responseReceivedDt = responseReceivedDt;
	}

	/**
	 * May return null; unboxing the result straight into a long throws NullPointerException.
	 */
	public Long getSeqNum()
	{
		return seqNum;
	}

	/**
	 * Accepts null, which clears the sequence number.
	 */
	public void setSeqNum(Long seqNum)
	{
		this.seqNum = seqNum;
	}

	public char getSourceCd()
	{
		return sourceCd;
	}

	public void setSourceCd(char sourceCd)
	{
		this.sourceCd = sourceCd;
	}

	public double getSsaCompensationAmt()
	{
		return ssaCompensationAmt;
	}

	public void setSsaCompensationAmt(double ssaCompensationAmt)
	{
		this.ssaCompensationAmt = ssaCompensationAmt;
	}

	public String getSsaCreditIndicatorCd()
	{
		return ssaCreditIndicatorCd;
	}

	public void setSsaCreditIndicatorCd(String ssaCreditIndicatorCd)
	{
		this.ssaCreditIndicatorCd = ssaCreditIndicatorCd;
	}

	public String getSsaRemarks()
	{
		return ssaRemarks;
	}

	public void setSsaRemarks(String ssaRemarks)
	{
		this.ssaRemarks = ssaRemarks;
	}

	public String getSsaReportingType()
	{
		return ssaReportingType;
	}

	public void setSsaReportingType(String ssaReportingType)
	{
		this.ssaReportingType = ssaReportingType;
	}

	public String getSsaSecondName()
	{
		return ssaSecondName;
	}

	public void setSsaSecondName(String ssaSecondName)
	{
		this.ssaSecondName = ssaSecondName;
	}

	public long getSsaSsn()
	{
		return ssaSsn;
	}

	public void setSsaSsn(long ssaSsn)
	{
		this.ssaSsn = ssaSsn;
	}

	public long getSsaYearOfReporting()
	{
		return ssaYearOfReporting;
	}

	public void setSsaYearOfReporting(long ssaYearOfReporting)
	{
		this.ssaYearOfReporting = ssaYearOfReporting;
	}

	public String getStateAgencyCd()
	{
		return stateAgencyCd;
	}

	public void setStateAgencyCd(String stateAgencyCd)
	{
		this.stateAgencyCd = stateAgencyCd;
	}

	public String getStateBicCd()
	{
		return stateBicCd;
	}

	public void setStateBicCd(String stateBicCd)
	{
		this.stateBicCd = stateBicCd;
	}

	public Timestamp getStateDobDt()
	{
		return stateDobDt;
	}

	public void setStateDobDt(Timestamp stateDobDt)
	{
		this.stateDobDt = stateDobDt;
	}

	public String getStateFirstName()
	{
		return stateFirstName;
	}

	public void setStateFirstName(String stateFirstName)
	{
		this.stateFirstName = stateFirstName;
	}

	public char getStateGenderCd()
	{
		return stateGenderCd;
	}

	public void setStateGenderCd(char stateGenderCd)
	{
		this.stateGenderCd = stateGenderCd;
	}

	public String getStateLastName()
	{
		return stateLastName;
	}

	public void setStateLastName(String stateLastName)
	{
		this.stateLastName = stateLastName;
	}

	public char getStateMiddleInitial()
	{
		return stateMiddleInitial;
	}

	public void setStateMiddleInitial(char stateMiddleInitial)
	{
		this.stateMiddleInitial = stateMiddleInitial;
	}

	public long getStateSsn()
	{
		return stateSsn;
	}

	/**
	 * Accepts any long, including 0 and negatives, with no range check.
	 */
	public void setStateSsn(long stateSsn)
	{
		this.stateSsn = stateSsn;
	}
}
