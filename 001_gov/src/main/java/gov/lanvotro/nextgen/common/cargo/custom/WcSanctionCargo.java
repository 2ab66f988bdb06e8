/*
 * Holds a sanction record: switches for meeting attendance, imposing the sanction and two
 * approvals, free-text events, good-cause explanation and rationale, the previous-sanction count,
 * date, status, sequence number and individual, in a serializable bean on AuditType0Cargo. Every
 * accessor stores or returns its value unchanged, so no switch, status or date value is checked
 * here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_SANCTION: a property per column, named as the column in camel case.
 */
public class WcSanctionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcSanction";

	/**
	 * The four char switches hold char value 0 until set and accept any character.
	 */
	private char attendMeetingSw;
	/**
	 * Free-text fields; their length and content are not limited here.
	 */
	private String eventsTxt;
	private String explainGoodCauseTxt;
	private char imposeSanctionSw;
	private long indvId;
	/**
	 * A count held as a primitive long that reads 0 until set; the setter does not reject negative
	 * values.
	 */
	private long noOfPreviousSanction;
	private char opaApprovalSw;
	/**
	 * A date kept as text, not a Timestamp, so it is never parsed and its format is whatever the
	 * caller supplies.
	 */
	private String sanctionDt;
	private long sanctionSeqNum;
	/**
	 * Status as text; any string, including null, is stored.
	 */
	private String sanctionStatus;
	private char worcApprovalSw;
	private String workerDecisionRationale;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAttendMeetingSw()
	{
		return attendMeetingSw;
	}

	public void setAttendMeetingSw(char attendMeetingSw)
	{
		this.attendMeetingSw = attendMeetingSw;
	}

	public String getEventsTxt()
	{
		return eventsTxt;
	}

	public void setEventsTxt(String eventsTxt)
	{
		this.eventsTxt = eventsTxt;
	}

	public String getExplainGoodCauseTxt()
	{
		return explainGoodCauseTxt;
	}

	public void setExplainGoodCauseTxt(String explainGoodCauseTxt)
	{
		this.explainGoodCauseTxt = explainGoodCauseTxt;
	}

	public char getImposeSanctionSw()
	{
		return imposeSanctionSw;
	}

	public void setImposeSanctionSw(char imposeSanctionSw)
	{
		this.imposeSanctionSw = imposeSanctionSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNoOfPreviousSanction()
	{
		return noOfPreviousSanction;
	}

	public void setNoOfPreviousSanction(long noOfPreviousSanction)
	{
		this.noOfPreviousSanction = noOfPreviousSanction;
	}

	public char getOpaApprovalSw()
	{
		return opaApprovalSw;
	}

	public void setOpaApprovalSw(char opaApprovalSw)
	{
		this.opaApprovalSw = opaApprovalSw;
	}

	public String getSanctionDt()
	{
		return sanctionDt;
	}

	public void setSanctionDt(String sanctionDt)
	{
		this.sanctionDt = sanctionDt;
	}

	public long getSanctionSeqNum()
	{
		return sanctionSeqNum;
	}

	public void setSanctionSeqNum(long sanctionSeqNum)
	{
		this.sanctionSeqNum = sanctionSeqNum;
	}

	public String getSanctionStatus()
	{
		return sanctionStatus;
	}

	public void setSanctionStatus(String sanctionStatus)
	{
		this.sanctionStatus = sanctionStatus;
	}

	public char getWorcApprovalSw()
	{
		return worcApprovalSw;
	}

	public void setWorcApprovalSw(char worcApprovalSw)
	{
		this.worcApprovalSw = worcApprovalSw;
	}

	public String getWorkerDecisionRationale()
	{
		return workerDecisionRationale;
	}

	public void setWorkerDecisionRationale(String workerDecisionRationale)
	{
		this.workerDecisionRationale = workerDecisionRationale;
	}
}
