/*
 * Carries one child-care needs schedule record in a serializable bean whose accessors read or
 * write one field each, so whether an unset number reads as null or 0 depends only on whether its
 * field is boxed or primitive.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_CC_NEEDS_SCHEDULE: a property per column, named as the column in camel case.
 */
public class DcCcNeedsScheduleCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix; getTYPE returns this same constant
	 * from every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsSchedule";

	/**
	 * A boxed Long, so an unset case number stays null, while indvId and totalHrsWeek below are
	 * primitive longs that read 0 when unset and can never be null.
	 */
	private Long caseNum;
	private String ccNeedsScheduleWeekCd;
	private String courtVerification;
	/**
	 * discoveryDt, reportDt and verfReceivedDt are java.util.Date, while the effective begin and
	 * end are Timestamp, which also keeps nanoseconds.
	 */
	private Date discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private String reasonRqstd;
	private Date reportDt;
	private String rowid;
	private char supervisionSw;
	private long totalHrsWeek;
	private Date verfReceivedDt;
	private String verificationSource;
	private char voidSw;

	/**
	 * There is no matching setter, so JavaBeans introspection sees TYPE as a read-only property
	 * named TYPE, since a name whose first two letters are capitals is not decapitalized.
	 */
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

	public String getCcNeedsScheduleWeekCd()
	{
		return ccNeedsScheduleWeekCd;
	}

	public void setCcNeedsScheduleWeekCd(String ccNeedsScheduleWeekCd)
	{
		this.ccNeedsScheduleWeekCd = ccNeedsScheduleWeekCd;
	}

	public String getCourtVerification()
	{
		return courtVerification;
	}

	public void setCourtVerification(String courtVerification)
	{
		this.courtVerification = courtVerification;
	}

	public Date getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Date discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, so later changes to that object show through
	 * getEffBeginDt.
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReasonRqstd()
	{
		return reasonRqstd;
	}

	public void setReasonRqstd(String reasonRqstd)
	{
		this.reasonRqstd = reasonRqstd;
	}

	public Date getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Date reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getSupervisionSw()
	{
		return supervisionSw;
	}

	public void setSupervisionSw(char supervisionSw)
	{
		this.supervisionSw = supervisionSw;
	}

	public long getTotalHrsWeek()
	{
		return totalHrsWeek;
	}

	public void setTotalHrsWeek(long totalHrsWeek)
	{
		this.totalHrsWeek = totalHrsWeek;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationSource()
	{
		return verificationSource;
	}

	public void setVerificationSource(String verificationSource)
	{
		this.verificationSource = verificationSource;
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
