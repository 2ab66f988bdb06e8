/*
 * Holds one individual's ex parte review status: a set of switches, the review comments, a status
 * date and the individual's id, each behind a plain getter and setter. No method validates a
 * switch value or ties one switch to another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IB_EX_PARTE_REVIEW_STATUS: a property per column, named as the column in camel case.
 */
public class IbExParteReviewStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this fixed string, which lacks the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewStatus";

	private String caseRecordLocatedSw;
	private String disabilityCaseRecordSw;
	private String disabilityMrtSw;
	private char disabilitySolqSw;
	private char indvDisabledSw;
	/**
	 * indvId is a primitive long, so an unset id reads 0.
	 */
	private long indvId;
	private String reviewComments;
	private String reviewCompletedSw;
	/**
	 * setStatusDt keeps the given Timestamp object itself, so the caller and this cargo share it.
	 */
	private Timestamp statusDt;
	private char supervisorReviewSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseRecordLocatedSw()
	{
		return caseRecordLocatedSw;
	}

	public void setCaseRecordLocatedSw(String caseRecordLocatedSw)
	{
		this.caseRecordLocatedSw = caseRecordLocatedSw;
	}

	public String getDisabilityCaseRecordSw()
	{
		return disabilityCaseRecordSw;
	}

	public void setDisabilityCaseRecordSw(String disabilityCaseRecordSw)
	{
		this.disabilityCaseRecordSw = disabilityCaseRecordSw;
	}

	public String getDisabilityMrtSw()
	{
		return disabilityMrtSw;
	}

	public void setDisabilityMrtSw(String disabilityMrtSw)
	{
		this.disabilityMrtSw = disabilityMrtSw;
	}

	public char getDisabilitySolqSw()
	{
		return disabilitySolqSw;
	}

	public void setDisabilitySolqSw(char disabilitySolqSw)
	{
		this.disabilitySolqSw = disabilitySolqSw;
	}

	public char getIndvDisabledSw()
	{
		return indvDisabledSw;
	}

	public void setIndvDisabledSw(char indvDisabledSw)
	{
		this.indvDisabledSw = indvDisabledSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReviewComments()
	{
		return reviewComments;
	}

	public void setReviewComments(String reviewComments)
	{
		this.reviewComments = reviewComments;
	}

	public String getReviewCompletedSw()
	{
		return reviewCompletedSw;
	}

	public void setReviewCompletedSw(String reviewCompletedSw)
	{
		this.reviewCompletedSw = reviewCompletedSw;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public char getSupervisorReviewSw()
	{
		return supervisorReviewSw;
	}

	public void setSupervisorReviewSw(char supervisorReviewSw)
	{
		this.supervisorReviewSw = supervisorReviewSw;
	}
}
