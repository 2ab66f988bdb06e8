package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SOLQ_REPORTS: a property per column, named as the column in camel case.
 */
public class InSolqReportsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Checked against the value in a serialized stream on reading; a mismatch makes
	 * deserialization fail with InvalidClassException, so change it only when old streams must be
	 * refused.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqReports";

	private String caseNum;
	private long inSolqSeqNum;
	private String indivStatus;
	private long indvId;
	private String inputCan;
	private Timestamp inputDobDt;
	private String inputGivenname;
	/**
	 * A char, so this holds exactly one character and has no null or multi-character form.
	 */
	private char inputMiddlename;
	private String inputSscn;
	/**
	 * Kept as a long, which carries no leading zeros: the digits 0042 are stored and returned as
	 * 42.
	 */
	private long inputSsn;
	private String inputSurname;
	private Timestamp queryDt;
	private String rowid;
	/**
	 * A String, unlike the long inSolqSeqNum; no method here converts between the two or keeps
	 * them in step.
	 */
	private String seqNum;
	private char sndRcvInd;
	private String userId;
	private String userRole;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getInSolqSeqNum()
	{
		return inSolqSeqNum;
	}

	public void setInSolqSeqNum(long inSolqSeqNum)
	{
		this.inSolqSeqNum = inSolqSeqNum;
	}

	public String getIndivStatus()
	{
		return indivStatus;
	}

	public void setIndivStatus(String indivStatus)
	{
		this.indivStatus = indivStatus;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInputCan()
	{
		return inputCan;
	}

	public void setInputCan(String inputCan)
	{
		this.inputCan = inputCan;
	}

	public Timestamp getInputDobDt()
	{
		return inputDobDt;
	}

	/**
	 * Stores the caller's Timestamp itself, not a copy; setQueryDt does the same, so later changes
	 * to either object show through its getter.
	 */
	public void setInputDobDt(Timestamp inputDobDt)
	{
		this.inputDobDt = inputDobDt;
	}

	public String getInputGivenname()
	{
		return inputGivenname;
	}

	public void setInputGivenname(String inputGivenname)
	{
		this.inputGivenname = inputGivenname;
	}

	public char getInputMiddlename()
	{
		return inputMiddlename;
	}

	public void setInputMiddlename(char inputMiddlename)
	{
		this.inputMiddlename = inputMiddlename;
	}

	public String getInputSscn()
	{
		return inputSscn;
	}

	public void setInputSscn(String inputSscn)
	{
		this.inputSscn = inputSscn;
	}

	public long getInputSsn()
	{
		return inputSsn;
	}

	public void setInputSsn(long inputSsn)
	{
		this.inputSsn = inputSsn;
	}

	public String getInputSurname()
	{
		return inputSurname;
	}

	public void setInputSurname(String inputSurname)
	{
		this.inputSurname = inputSurname;
	}

	public Timestamp getQueryDt()
	{
		return queryDt;
	}

	public void setQueryDt(Timestamp queryDt)
	{
		this.queryDt = queryDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}

	public char getSndRcvInd()
	{
		return sndRcvInd;
	}

	public void setSndRcvInd(char sndRcvInd)
	{
		this.sndRcvInd = sndRcvInd;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserRole()
	{
		return userRole;
	}

	public void setUserRole(String userRole)
	{
		this.userRole = userRole;
	}
}
