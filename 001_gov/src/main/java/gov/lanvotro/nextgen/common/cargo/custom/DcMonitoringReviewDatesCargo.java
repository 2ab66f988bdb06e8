/*
 * Holds a case-level review record: caseNum and edgNum as primitive longs, start, due and
 * completion Timestamps, a timely switch and an assistance type code. Setters assign and getters
 * return without comparing dates, so the timely switch is whatever a caller last set and is never
 * derived from the due and completion dates here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MONITORING_REVIEW_DATES: a property per column, named as the column in camel case.
 */
public class DcMonitoringReviewDatesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDates";

	/**
	 * Unlike the indvId-keyed cargos beside it, this record is keyed by case and edg numbers; both
	 * read 0 until set.
	 */
	private long caseNum;
	private long edgNum;
	private Timestamp monitoringReviewCompDt;
	private Timestamp monitoringReviewDueDt;
	private Timestamp monitoringReviewStartDt;
	/**
	 * Set only through its setter; for example, a completion date after the due date still leaves
	 * it at whatever value was last stored.
	 */
	private char monitoringReviewTimelySw;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getMonitoringReviewCompDt()
	{
		return monitoringReviewCompDt;
	}

	public void setMonitoringReviewCompDt(Timestamp monitoringReviewCompDt)
	{
		this.monitoringReviewCompDt = monitoringReviewCompDt;
	}

	public Timestamp getMonitoringReviewDueDt()
	{
		return monitoringReviewDueDt;
	}

	public void setMonitoringReviewDueDt(Timestamp monitoringReviewDueDt)
	{
		this.monitoringReviewDueDt = monitoringReviewDueDt;
	}

	public Timestamp getMonitoringReviewStartDt()
	{
		return monitoringReviewStartDt;
	}

	public void setMonitoringReviewStartDt(Timestamp monitoringReviewStartDt)
	{
		this.monitoringReviewStartDt = monitoringReviewStartDt;
	}

	public char getMonitoringReviewTimelySw()
	{
		return monitoringReviewTimelySw;
	}

	public void setMonitoringReviewTimelySw(char monitoringReviewTimelySw)
	{
		this.monitoringReviewTimelySw = monitoringReviewTimelySw;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
