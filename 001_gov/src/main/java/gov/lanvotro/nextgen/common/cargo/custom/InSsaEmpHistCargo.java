/*
 * Plain data holder: each private field has a getter that returns it and a setter that stores its
 * argument unchanged, with no checks, and getTYPE returns a fixed type string; nothing here reads
 * or writes a database.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SSA_EMP_HIST: a property per column, named as the column in camel case.
 */
public class InSsaEmpHistCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1L so instances serialized by one build still deserialize in another; changing it
	 * makes earlier serialized copies fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus InSsaEmpHist, which is this class's name
	 * without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHist";

	/**
	 * Primitive long, so an unset value reads as 0 rather than null; inputSsn, triggerSeqId and
	 * verifiedSsn below behave the same way.
	 */
	private long conditionCd;
	private String countyCd;
	/**
	 * Timestamp is mutable and getDob returns the stored reference itself, so a caller that calls
	 * setTime on it changes this object too; the same applies to wtpRequestDt and
	 * wtpResponseReceivedDt.
	 */
	private Timestamp dob;
	private String employeeId;
	private String firstName;
	private String id;
	private long inputSsn;
	private String lastName;
	/**
	 * Boxed Long, unlike the primitive long fields, so null can mark an absent value;
	 * minimumNumQtr and railroadServiceMonths are Long for the same reason, and unboxing a null
	 * into a long throws NullPointerException.
	 */
	private Long maximumNumQtr;
	/**
	 * A char holds exactly one character and reads '\0' until set; responseCd behaves the same
	 * way.
	 */
	private char middleInitial;
	private Long minimumNumQtr;
	private String qualQtrPatternCd;
	private Long railroadServiceMonths;
	private char responseCd;
	private String rowid;
	/**
	 * seqNum is a String here, while elsewhere in this document it is a long or a Long, so it
	 * compares as text: "10" sorts before "9".
	 */
	private String seqNum;
	private String ssDisplayMessage;
	private String sscn;
	private String stateCd;
	private String stateData;
	/**
	 * Stored as a String even though minimumNumQtr and maximumNumQtr are Long, so any arithmetic
	 * on it needs a parse first, and Long.parseLong throws NumberFormatException on non-numeric
	 * text.
	 */
	private String totalQualifyingQuarters;
	private long triggerSeqId;
	private String validator;
	private long verifiedSsn;
	private String voidSw;
	private Timestamp wtpRequestDt;
	private String wtpRequestorId;
	private Timestamp wtpResponseReceivedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getConditionCd()
	{
		return conditionCd;
	}

	public void setConditionCd(long conditionCd)
	{
		this.conditionCd = conditionCd;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}

	public String getEmployeeId()
	{
		return employeeId;
	}

	public void setEmployeeId(String employeeId)
	{
		this.employeeId = employeeId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public long getInputSsn()
	{
		return inputSsn;
	}

	public void setInputSsn(long inputSsn)
	{
		this.inputSsn = inputSsn;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Long getMaximumNumQtr()
	{
		return maximumNumQtr;
	}

	public void setMaximumNumQtr(Long maximumNumQtr)
	{
		this.maximumNumQtr = maximumNumQtr;
	}

	public char getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(char middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public Long getMinimumNumQtr()
	{
		return minimumNumQtr;
	}

	public void setMinimumNumQtr(Long minimumNumQtr)
	{
		this.minimumNumQtr = minimumNumQtr;
	}

	public String getQualQtrPatternCd()
	{
		return qualQtrPatternCd;
	}

	public void setQualQtrPatternCd(String qualQtrPatternCd)
	{
		this.qualQtrPatternCd = qualQtrPatternCd;
	}

	public Long getRailroadServiceMonths()
	{
		return railroadServiceMonths;
	}

	public void setRailroadServiceMonths(Long railroadServiceMonths)
	{
		this.railroadServiceMonths = railroadServiceMonths;
	}

	public char getResponseCd()
	{
		return responseCd;
	}

	public void setResponseCd(char responseCd)
	{
		this.responseCd = responseCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getSscn()
	{
		return sscn;
	}

	public void setSscn(String sscn)
	{
		this.sscn = sscn;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getStateData()
	{
		return stateData;
	}

	public void setStateData(String stateData)
	{
		this.stateData = stateData;
	}

	public String getTotalQualifyingQuarters()
	{
		return totalQualifyingQuarters;
	}

	public void setTotalQualifyingQuarters(String totalQualifyingQuarters)
	{
		this.totalQualifyingQuarters = totalQualifyingQuarters;
	}

	public long getTriggerSeqId()
	{
		return triggerSeqId;
	}

	public void setTriggerSeqId(long triggerSeqId)
	{
		this.triggerSeqId = triggerSeqId;
	}

	public String getValidator()
	{
		return validator;
	}

	public void setValidator(String validator)
	{
		this.validator = validator;
	}

	public long getVerifiedSsn()
	{
		return verifiedSsn;
	}

	public void setVerifiedSsn(long verifiedSsn)
	{
		this.verifiedSsn = verifiedSsn;
	}

	public String getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(String voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWtpRequestDt()
	{
		return wtpRequestDt;
	}

	public void setWtpRequestDt(Timestamp wtpRequestDt)
	{
		this.wtpRequestDt = wtpRequestDt;
	}

	public String getWtpRequestorId()
	{
		return wtpRequestorId;
	}

	public void setWtpRequestorId(String wtpRequestorId)
	{
		this.wtpRequestorId = wtpRequestorId;
	}

	public Timestamp getWtpResponseReceivedDt()
	{
		return wtpResponseReceivedDt;
	}

	public void setWtpResponseReceivedDt(Timestamp wtpResponseReceivedDt)
	{
		this.wtpResponseReceivedDt = wtpResponseReceivedDt;
	}
}
