/*
 * Holds one client's participation in a case program from a source system: case keys, client id,
 * name, birth date, SSN, participation code and date range, and conversion switches. It carries
 * caseNum, caseSeqNum and program with the same types as the case details carrier. Setters store
 * values as given and getters return them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_LCIS_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class CvLcisIndvDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetails";

	/**
	 * Boxed Long that may be null; code that unboxes it into a long throws NullPointerException on
	 * a missing value.
	 */
	private Long caseNum;
	private String caseSeqNum;
	private String clientCnvSrc;
	/**
	 * Primitive long, so an unset client id reads 0.
	 */
	private long clientId;
	private char clientToConvSw;
	private char convStatusCd;
	/**
	 * Timestamps here are stored by reference, so a later change to the passed object shows
	 * through the getter.
	 */
	private Timestamp dateOfBirth;
	private String firstName;
	private String lastName;
	private String participationCd;
	/**
	 * The from and to dates are independent: nothing checks that from is not after to, and either
	 * may be null.
	 */
	private Timestamp participationFromDt;
	private Timestamp participationToDt;
	/**
	 * Primitive char switches read as the NUL character until set.
	 */
	private char piIndicator;
	private String program;
	/**
	 * Numeric, so leading zeros are dropped: a value parsed from 001234567 is held as 1234567.
	 */
	private long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseSeqNum()
	{
		return caseSeqNum;
	}

	public void setCaseSeqNum(String caseSeqNum)
	{
		this.caseSeqNum = caseSeqNum;
	}

	public String getClientCnvSrc()
	{
		return clientCnvSrc;
	}

	public void setClientCnvSrc(String clientCnvSrc)
	{
		this.clientCnvSrc = clientCnvSrc;
	}

	public long getClientId()
	{
		return clientId;
	}

	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}

	public char getClientToConvSw()
	{
		return clientToConvSw;
	}

	public void setClientToConvSw(char clientToConvSw)
	{
		this.clientToConvSw = clientToConvSw;
	}

	public char getConvStatusCd()
	{
		return convStatusCd;
	}

	public void setConvStatusCd(char convStatusCd)
	{
		this.convStatusCd = convStatusCd;
	}

	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getParticipationCd()
	{
		return participationCd;
	}

	public void setParticipationCd(String participationCd)
	{
		this.participationCd = participationCd;
	}

	public Timestamp getParticipationFromDt()
	{
		return participationFromDt;
	}

	public void setParticipationFromDt(Timestamp participationFromDt)
	{
		this.participationFromDt = participationFromDt;
	}

	public Timestamp getParticipationToDt()
	{
		return participationToDt;
	}

	public void setParticipationToDt(Timestamp participationToDt)
	{
		this.participationToDt = participationToDt;
	}

	public char getPiIndicator()
	{
		return piIndicator;
	}

	public void setPiIndicator(char piIndicator)
	{
		this.piIndicator = piIndicator;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
