package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_INDV_HH_STATUS: a property per column, named as the column in camel case.
 */
public class RmIndvHhStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatus";

	private char actionCd;
	private String beginDt;
	private char completionStatusCd;
	private int daysWithCaretakerNum;
	private String dobDt;
	private String facilityEnteredDt;
	private String facilityLeftDt;
	private String facilityTypeCd;
	private long hhSeqNum;
	private String inHouseholdSw;
	private long indvId;
	private String intendsToReturnSw;
	private String isLocationKnownSw;
	private String laTypeCd;
	private String movedInHouseholdEffDt;
	private String movedOutOfHouseholdEffDt;
	private String reportDt;
	private String residesCaretaker30DaysSw;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private long ssn;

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

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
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

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFacilityEnteredDt()
	{
		return facilityEnteredDt;
	}

	public void setFacilityEnteredDt(String facilityEnteredDt)
	{
		this.facilityEnteredDt = facilityEnteredDt;
	}

	public String getFacilityLeftDt()
	{
		return facilityLeftDt;
	}

	public void setFacilityLeftDt(String facilityLeftDt)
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

	public String getInHouseholdSw()
	{
		return inHouseholdSw;
	}

	public void setInHouseholdSw(String inHouseholdSw)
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

	public String getIntendsToReturnSw()
	{
		return intendsToReturnSw;
	}

	public void setIntendsToReturnSw(String intendsToReturnSw)
	{
		this.intendsToReturnSw = intendsToReturnSw;
	}

	public String getIsLocationKnownSw()
	{
		return isLocationKnownSw;
	}

	public void setIsLocationKnownSw(String isLocationKnownSw)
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

	public String getMovedInHouseholdEffDt()
	{
		return movedInHouseholdEffDt;
	}

	public void setMovedInHouseholdEffDt(String movedInHouseholdEffDt)
	{
		this.movedInHouseholdEffDt = movedInHouseholdEffDt;
	}

	public String getMovedOutOfHouseholdEffDt()
	{
		return movedOutOfHouseholdEffDt;
	}

	public void setMovedOutOfHouseholdEffDt(String movedOutOfHouseholdEffDt)
	{
		this.movedOutOfHouseholdEffDt = movedOutOfHouseholdEffDt;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getResidesCaretaker30DaysSw()
	{
		return residesCaretaker30DaysSw;
	}

	public void setResidesCaretaker30DaysSw(String residesCaretaker30DaysSw)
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
