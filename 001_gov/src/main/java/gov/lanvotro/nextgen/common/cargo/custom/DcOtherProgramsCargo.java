/*
 * Holds one other-program record per individual and sequence number, with the applied date as
 * java.util.Date and the discovery, report and effective dates as Timestamps. Every setter assigns
 * and every getter returns the stored value, with no conversion between the date types and no
 * defaulting of the char switches.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_OTHER_PROGRAMS: a property per column, named as the column in camel case.
 */
public class DcOtherProgramsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOtherPrograms";

	/**
	 * The only java.util.Date in this class; the other four dates are Timestamps.
	 */
	private Date appliedDt;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Char flags such as this one, refuseToApplySw, timelySw and voidSw read as the zero character
	 * until set.
	 */
	private char histNavInd;
	private long indvId;
	private String otherProgramCd;
	private char refuseToApplySw;
	private Timestamp reportDt;
	/**
	 * Like indvId, a primitive long; both are 0 on a new instance, so 0 cannot mark a missing
	 * value separately.
	 */
	private long sequenceNum;
	private char timelySw;
	/**
	 * Stored as set; the code is not checked against otherProgramCd or any other field.
	 */
	private String uibReasonCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Date getAppliedDt()
	{
		return appliedDt;
	}

	public void setAppliedDt(Date appliedDt)
	{
		this.appliedDt = appliedDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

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

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOtherProgramCd()
	{
		return otherProgramCd;
	}

	public void setOtherProgramCd(String otherProgramCd)
	{
		this.otherProgramCd = otherProgramCd;
	}

	public char getRefuseToApplySw()
	{
		return refuseToApplySw;
	}

	public void setRefuseToApplySw(char refuseToApplySw)
	{
		this.refuseToApplySw = refuseToApplySw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	/**
	 * Keeps the caller's Timestamp object, so later changes to it show through getReportDt.
	 */
	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getUibReasonCd()
	{
		return uibReasonCd;
	}

	public void setUibReasonCd(String uibReasonCd)
	{
		this.uibReasonCd = uibReasonCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
