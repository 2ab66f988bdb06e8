/*
 * Holds one individual's details as mutable fields with plain getters and setters and no checks:
 * names, birth and death dates, race, ethnicity, gender, SSN and a set of switches. Two
 * identifiers, indvId and bridgesIndvId, and two SSN fields, claimedSsn as a String and ssn as a
 * long, are stored side by side, and nothing keeps either pair in step. It extends AuditType0Cargo
 * and is Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_INDV: a property per column, named as the column in camel case.
 */
public class RmIndvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so a stream written before a field was added still loads, with that field at its
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; it is the class's qualified name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmIndv";

	private char actionCd;
	/**
	 * Each switch is one char, the zero char (value 0) until set, and each is set apart from the
	 * rest: setting addNewIndvSw leaves indvExistsInBridgesSw as it was.
	 */
	private char addNewIndvSw;
	private long bridgesIndvId;
	/**
	 * Text keeps every digit and any separators as entered, unlike the long ssn field.
	 */
	private String claimedSsn;
	private char completionStatusCd;
	/**
	 * The setter keeps the given Timestamp object and the getter returns it, so a change the
	 * caller makes shows here; nothing checks deathDt against dobDt.
	 */
	private Timestamp deathDt;
	private Timestamp dobDt;
	private String ethnicityCd;
	private String firstName;
	/**
	 * A single char, unlike the String race and ethnicity codes.
	 */
	private char genderCd;
	private char inactiveInd;
	private String indianTribeCd;
	private char indvExistsInBridgesSw;
	private long indvId;
	/**
	 * Defaults to 0, and a long cannot tell that apart from a set value of 0.
	 */
	private long indvSeqNum;
	private String lastName;
	private String midName;
	private String prefixName;
	private String raceCd;
	private char refugeeMinorSw;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private char safeDeliveryBabySw;
	private char ssaValidationSw;
	private String ssaVrfCd;
	/**
	 * As a long this holds no leading zeros, so text such as 012 parsed into it is stored as 12,
	 * and printing it back needs zero padding.
	 */
	private long ssn;
	private String sufxName;
	private char zeroToleranceSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public char getAddNewIndvSw()
	{
		return addNewIndvSw;
	}

	public void setAddNewIndvSw(char addNewIndvSw)
	{
		this.addNewIndvSw = addNewIndvSw;
	}

	public long getBridgesIndvId()
	{
		return bridgesIndvId;
	}

	public void setBridgesIndvId(long bridgesIndvId)
	{
		this.bridgesIndvId = bridgesIndvId;
	}

	public String getClaimedSsn()
	{
		return claimedSsn;
	}

	/**
	 * Stores the text as given; ssn is not updated from it.
	 */
	public void setClaimedSsn(String claimedSsn)
	{
		this.claimedSsn = claimedSsn;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public char getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(char inactiveInd)
	{
		this.inactiveInd = inactiveInd;
	}

	public String getIndianTribeCd()
	{
		return indianTribeCd;
	}

	public void setIndianTribeCd(String indianTribeCd)
	{
		this.indianTribeCd = indianTribeCd;
	}

	public char getIndvExistsInBridgesSw()
	{
		return indvExistsInBridgesSw;
	}

	public void setIndvExistsInBridgesSw(char indvExistsInBridgesSw)
	{
		this.indvExistsInBridgesSw = indvExistsInBridgesSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(long indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public char getRefugeeMinorSw()
	{
		return refugeeMinorSw;
	}

	public void setRefugeeMinorSw(char refugeeMinorSw)
	{
		this.refugeeMinorSw = refugeeMinorSw;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getSafeDeliveryBabySw()
	{
		return safeDeliveryBabySw;
	}

	public void setSafeDeliveryBabySw(char safeDeliveryBabySw)
	{
		this.safeDeliveryBabySw = safeDeliveryBabySw;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSsaVrfCd()
	{
		return ssaVrfCd;
	}

	public void setSsaVrfCd(String ssaVrfCd)
	{
		this.ssaVrfCd = ssaVrfCd;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public char getZeroToleranceSw()
	{
		return zeroToleranceSw;
	}

	public void setZeroToleranceSw(char zeroToleranceSw)
	{
		this.zeroToleranceSw = zeroToleranceSw;
	}
}
