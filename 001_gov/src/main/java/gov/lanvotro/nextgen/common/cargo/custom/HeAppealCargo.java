/*
 * Holds one row of values on top of AbstractType1Cargo. Some numeric ids are primitive longs,
 * which read 0 when unset, while others are Long wrappers, which may be null. Each setter only
 * stores its argument.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HE_APPEAL: a property per column, named as the column in camel case.
 */
public class HeAppealCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is the class name without its "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HeAppeal";

	private long appealGroupId;
	/**
	 * caseNum is a primitive long here but a String in GlMemberNetIncomeCargo, so copying the
	 * value between them needs a conversion. An unset value reads as 0.
	 */
	private long caseNum;
	private Timestamp effBeginDt;
	private String hearingOfficerCd;
	private char histNavInd;
	/**
	 * indvId, unitNum and workerId are Long wrappers, so they can be null. Assigning a null one to
	 * a long variable auto-unboxes it and throws NullPointerException.
	 */
	private Long indvId;
	private String meansOfReceiptCd;
	private String regionCd;
	/**
	 * registrationDt is a String while effBeginDt is a Timestamp, so comparing the two needs the
	 * String to be parsed first. Nothing here parses it.
	 */
	private String registrationDt;
	private char repCapacityCd;
	private Long unitNum;
	private char voidSw;
	private Long workerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAppealGroupId()
	{
		return appealGroupId;
	}

	public void setAppealGroupId(long appealGroupId)
	{
		this.appealGroupId = appealGroupId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getHearingOfficerCd()
	{
		return hearingOfficerCd;
	}

	public void setHearingOfficerCd(String hearingOfficerCd)
	{
		this.hearingOfficerCd = hearingOfficerCd;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getMeansOfReceiptCd()
	{
		return meansOfReceiptCd;
	}

	public void setMeansOfReceiptCd(String meansOfReceiptCd)
	{
		this.meansOfReceiptCd = meansOfReceiptCd;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public String getRegistrationDt()
	{
		return registrationDt;
	}

	public void setRegistrationDt(String registrationDt)
	{
		this.registrationDt = registrationDt;
	}

	public char getRepCapacityCd()
	{
		return repCapacityCd;
	}

	public void setRepCapacityCd(char repCapacityCd)
	{
		this.repCapacityCd = repCapacityCd;
	}

	public Long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(Long unitNum)
	{
		this.unitNum = unitNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Long getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(Long workerId)
	{
		this.workerId = workerId;
	}
}
