package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_INDV_HH_STATUS: a property per column, named as the column in camel case.
 */
public class RmIndvHhStatusCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so Java serialization keeps reading older streams after compatible field
	 * additions; changing the value makes previously written instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified name without the Cargo suffix; getTYPE returns this same string for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatus";

	private char actionCd;
	private Timestamp beginDt;
	private char completionStatusCd;
	/**
	 * No range check, so zero or negative counts are stored as given.
	 */
	private int daysWithCaretakerNum;
	/**
	 * Each Timestamp setter keeps the caller's object itself rather than a copy, so a later
	 * setTime on that object changes this record too.
	 */
	private Timestamp dobDt;
	private Timestamp facilityEnteredDt;
	private Timestamp facilityLeftDt;
	private String facilityTypeCd;
	/**
	 * Because this is a primitive long, an unset value reads as 0 and cannot be told apart from a
	 * real value of zero.
	 */
	private long hhSeqNum;
	private char inHouseholdSw;
	private long indvId;
	private char intendsToReturnSw;
	private char isLocationKnownSw;
	private String laTypeCd;
	private Timestamp movedInHouseholdEffDt;
	private Timestamp movedOutOfHouseholdEffDt;
	private Timestamp reportDt;
	private char residesCaretaker30DaysSw;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	/**
	 * As a long this drops leading zeros, so the digits 0123 read back as 123, and any display
	 * must pad the number again.
	 */
	private long ssn;

	/**
	 * An instance method over the static constant, so code holding an instance can read the name
	 * without naming the class.
	 */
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

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public int getDaysWithCaretakerNum()
	{
		return daysWithCaretakerNum;
	}

	public void setDaysWithCaretakerNum(int daysWithCaretakerNum)
	{
		this.daysWithCaretakerNum = daysWithCaretakerNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getFacilityEnteredDt()
	{
		return facilityEnteredDt;
	}

	public void setFacilityEnteredDt(Timestamp facilityEnteredDt)
	{
		this.facilityEnteredDt = facilityEnteredDt;
	}

	public Timestamp getFacilityLeftDt()
	{
		return facilityLeftDt;
	}

	public void setFacilityLeftDt(Timestamp facilityLeftDt)
	{
		this.facilityLeftDt = facilityLeftDt;
	}

	public String getFacilityTypeCd()
	{
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(String facilityTypeCd)
	{
		this.facilityTypeCd = facilityTypeCd;
	}

	public long getHhSeqNum()
	{
		return hhSeqNum;
	}

	public void setHhSeqNum(long hhSeqNum)
	{
		this.hhSeqNum = hhSeqNum;
	}

	public char getInHouseholdSw()
	{
		return inHouseholdSw;
	}

	public void setInHouseholdSw(char inHouseholdSw)
	{
		this.inHouseholdSw = inHouseholdSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIntendsToReturnSw()
	{
		return intendsToReturnSw;
	}

	public void setIntendsToReturnSw(char intendsToReturnSw)
	{
		this.intendsToReturnSw = intendsToReturnSw;
	}

	public char getIsLocationKnownSw()
	{
		return isLocationKnownSw;
	}

	public void setIsLocationKnownSw(char isLocationKnownSw)
	{
		this.isLocationKnownSw = isLocationKnownSw;
	}

	public String getLaTypeCd()
	{
		return laTypeCd;
	}

	public void setLaTypeCd(String laTypeCd)
	{
		this.laTypeCd = laTypeCd;
	}

	public Timestamp getMovedInHouseholdEffDt()
	{
		return movedInHouseholdEffDt;
	}

	public void setMovedInHouseholdEffDt(Timestamp movedInHouseholdEffDt)
	{
		this.movedInHouseholdEffDt = movedInHouseholdEffDt;
	}

	public Timestamp getMovedOutOfHouseholdEffDt()
	{
		return movedOutOfHouseholdEffDt;
	}

	public void setMovedOutOfHouseholdEffDt(Timestamp movedOutOfHouseholdEffDt)
	{
		this.movedOutOfHouseholdEffDt = movedOutOfHouseholdEffDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getResidesCaretaker30DaysSw()
	{
		return residesCaretaker30DaysSw;
	}

	public void setResidesCaretaker30DaysSw(char residesCaretaker30DaysSw)
	{
		this.residesCaretaker30DaysSw = residesCaretaker30DaysSw;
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

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
