package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SERVICES_STATUS: a property per column, named as the column in camel case.
 */
public class InServicesStatusCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held fixed at 1 so a serialized instance still reads back after fields are added or removed;
	 * Java serialization then fills missing fields with defaults and ignores unknown ones.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the class name without its Cargo suffix; getTYPE returns this same string
	 * for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InServicesStatus";

	/**
	 * The address parts are separate strings, each null until set; no setter joins or trims them,
	 * so any full address is built by the caller.
	 */
	private String addrAptNum;
	private String addrLine;
	private String addrStDir;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStType;
	private String adoptionStatusInd;
	private String ascapProgramCd;
	private String closureReasonCd;
	private String cpsStatusInd;
	/**
	 * Effective, personal care and placement periods each come as a begin and end Timestamp pair;
	 * the setters accept any pair, null included, without checking that begin comes before end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String fajStatusInd;
	private String fundingSource;
	private long indvId;
	private char maReqSw;
	private char parentalRightsTerminated;
	private Timestamp personalCareBeginDt;
	private Timestamp personalCareEndDt;
	private Timestamp placementBeginDt;
	private Timestamp placementEndDt;
	private String providerEligTypeCd;
	private String servicesProgramTypeCd;
	/**
	 * Held as an int, so a leading zero is not kept: 012345678 is stored and returned as 12345678;
	 * pad to nine digits where it must appear as text.
	 */
	private int ssn;
	private String wrkrEmail;
	private String wrkrName;
	/**
	 * Phone number and extension are ints, so 0 stands both for a stored zero and for never set.
	 */
	private int wrkrPhoneExt;
	private int wrkrPhoneNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStDir()
	{
		return addrStDir;
	}

	public void setAddrStDir(String addrStDir)
	{
		this.addrStDir = addrStDir;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStType()
	{
		return addrStType;
	}

	public void setAddrStType(String addrStType)
	{
		this.addrStType = addrStType;
	}

	public String getAdoptionStatusInd()
	{
		return adoptionStatusInd;
	}

	public void setAdoptionStatusInd(String adoptionStatusInd)
	{
		this.adoptionStatusInd = adoptionStatusInd;
	}

	public String getAscapProgramCd()
	{
		return ascapProgramCd;
	}

	public void setAscapProgramCd(String ascapProgramCd)
	{
		this.ascapProgramCd = ascapProgramCd;
	}

	public String getClosureReasonCd()
	{
		return closureReasonCd;
	}

	public void setClosureReasonCd(String closureReasonCd)
	{
		this.closureReasonCd = closureReasonCd;
	}

	public String getCpsStatusInd()
	{
		return cpsStatusInd;
	}

	public void setCpsStatusInd(String cpsStatusInd)
	{
		this.cpsStatusInd = cpsStatusInd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, not a copy, so changing that object later also
	 * changes this cargo's begin date; the same holds for every Timestamp setter here.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFajStatusInd()
	{
		return fajStatusInd;
	}

	public void setFajStatusInd(String fajStatusInd)
	{
		this.fajStatusInd = fajStatusInd;
	}

	public String getFundingSource()
	{
		return fundingSource;
	}

	public void setFundingSource(String fundingSource)
	{
		this.fundingSource = fundingSource;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMaReqSw()
	{
		return maReqSw;
	}

	public void setMaReqSw(char maReqSw)
	{
		this.maReqSw = maReqSw;
	}

	public char getParentalRightsTerminated()
	{
		return parentalRightsTerminated;
	}

	public void setParentalRightsTerminated(char parentalRightsTerminated)
	{
		this.parentalRightsTerminated = parentalRightsTerminated;
	}

	public Timestamp getPersonalCareBeginDt()
	{
		return personalCareBeginDt;
	}

	public void setPersonalCareBeginDt(Timestamp personalCareBeginDt)
	{
		this.personalCareBeginDt = personalCareBeginDt;
	}

	public Timestamp getPersonalCareEndDt()
	{
		return personalCareEndDt;
	}

	public void setPersonalCareEndDt(Timestamp personalCareEndDt)
	{
		this.personalCareEndDt = personalCareEndDt;
	}

	public Timestamp getPlacementBeginDt()
	{
		return placementBeginDt;
	}

	public void setPlacementBeginDt(Timestamp placementBeginDt)
	{
		this.placementBeginDt = placementBeginDt;
	}

	public Timestamp getPlacementEndDt()
	{
		return placementEndDt;
	}

	public void setPlacementEndDt(Timestamp placementEndDt)
	{
		this.placementEndDt = placementEndDt;
	}

	public String getProviderEligTypeCd()
	{
		return providerEligTypeCd;
	}

	public void setProviderEligTypeCd(String providerEligTypeCd)
	{
		this.providerEligTypeCd = providerEligTypeCd;
	}

	public String getServicesProgramTypeCd()
	{
		return servicesProgramTypeCd;
	}

	public void setServicesProgramTypeCd(String servicesProgramTypeCd)
	{
		this.servicesProgramTypeCd = servicesProgramTypeCd;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getWrkrEmail()
	{
		return wrkrEmail;
	}

	public void setWrkrEmail(String wrkrEmail)
	{
		this.wrkrEmail = wrkrEmail;
	}

	public String getWrkrName()
	{
		return wrkrName;
	}

	public void setWrkrName(String wrkrName)
	{
		this.wrkrName = wrkrName;
	}

	public int getWrkrPhoneExt()
	{
		return wrkrPhoneExt;
	}

	public void setWrkrPhoneExt(int wrkrPhoneExt)
	{
		this.wrkrPhoneExt = wrkrPhoneExt;
	}

	public int getWrkrPhoneNum()
	{
		return wrkrPhoneNum;
	}

	public void setWrkrPhoneNum(int wrkrPhoneNum)
	{
		this.wrkrPhoneNum = wrkrPhoneNum;
	}
}
