/*
 * Holds a WC_EMP_PLAN record in a serializable AuditType0Cargo bean mixing Timestamp dates, String
 * dates, char fields and long identifiers. Values pass through the accessors unchanged, so the
 * class enforces no link between fields such as goodCauseSw and the good-cause verification
 * fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_EMP_PLAN: a property per column, named as the column in camel case.
 */
public class WcEmpPlanCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlan";

	private Timestamp dateEnrollmentSubmittedDt;
	private Timestamp enrollmentMonth;
	/**
	 * Both char fields, goodCauseSw and pop, read as char 0 until set.
	 */
	private char goodCauseSw;
	/**
	 * goodCauseVrf is a String and goodCauseVrfDt a Timestamp; setting one does not set or clear
	 * the other.
	 */
	private String goodCauseVrf;
	private Timestamp goodCauseVrfDt;
	private long indvId;
	/**
	 * planCreatedBy is a long, so it reads 0 until set.
	 */
	private long planCreatedBy;
	private char pop;
	/**
	 * popEndDt and popStartDt are Strings, not Timestamps like the other dates here, so they are
	 * never parsed, and String comparison orders them by characters rather than by date.
	 */
	private String popEndDt;
	private String popStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDateEnrollmentSubmittedDt()
	{
		return dateEnrollmentSubmittedDt;
	}

	public void setDateEnrollmentSubmittedDt(Timestamp dateEnrollmentSubmittedDt)
	{
		this.dateEnrollmentSubmittedDt = dateEnrollmentSubmittedDt;
	}

	public Timestamp getEnrollmentMonth()
	{
		return enrollmentMonth;
	}

	public void setEnrollmentMonth(Timestamp enrollmentMonth)
	{
		this.enrollmentMonth = enrollmentMonth;
	}

	public char getGoodCauseSw()
	{
		return goodCauseSw;
	}

	public void setGoodCauseSw(char goodCauseSw)
	{
		this.goodCauseSw = goodCauseSw;
	}

	public String getGoodCauseVrf()
	{
		return goodCauseVrf;
	}

	public void setGoodCauseVrf(String goodCauseVrf)
	{
		this.goodCauseVrf = goodCauseVrf;
	}

	public Timestamp getGoodCauseVrfDt()
	{
		return goodCauseVrfDt;
	}

	public void setGoodCauseVrfDt(Timestamp goodCauseVrfDt)
	{
		this.goodCauseVrfDt = goodCauseVrfDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPlanCreatedBy()
	{
		return planCreatedBy;
	}

	public void setPlanCreatedBy(long planCreatedBy)
	{
		this.planCreatedBy = planCreatedBy;
	}

	public char getPop()
	{
		return pop;
	}

	public void setPop(char pop)
	{
		this.pop = pop;
	}

	public String getPopEndDt()
	{
		return popEndDt;
	}

	public void setPopEndDt(String popEndDt)
	{
		this.popEndDt = popEndDt;
	}

	public String getPopStartDt()
	{
		return popStartDt;
	}

	public void setPopStartDt(String popStartDt)
	{
		this.popStartDt = popStartDt;
	}
}
