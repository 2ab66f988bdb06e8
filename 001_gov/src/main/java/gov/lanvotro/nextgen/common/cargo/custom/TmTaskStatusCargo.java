/*
 * Carries one TM_TASK_STATUS row of task fields and search lists, and works out from caseAppNumber
 * whether the number names a case. A caller sets caseAppNumber and then calls
 * determineCaseOrApplication, which overwrites caseSwitch; setCaseAppNumber alone leaves
 * caseSwitch as it was, and a later setCaseSwitch replaces the computed value. Lists and
 * Timestamps are stored and returned as the caller's own objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * One row of TM_TASK_STATUS: a property per column, named as the column in camel case.
 */
public class TmTaskStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatus";

	private String additionalParam;
	private String caseAppNumber;
	/**
	 * False on a new instance; it changes only through setCaseSwitch or
	 * determineCaseOrApplication.
	 */
	private boolean caseSwitch;
	/**
	 * clientId, officeNum and taskSeqNum are primitive longs reading 0 when unset, while
	 * completedBy and empId are Long objects that stay null until set, so unboxing an unset one
	 * into a long throws NullPointerException.
	 */
	private long clientId;
	private Long completedBy;
	private Timestamp completedDt;
	private Timestamp dueDt;
	private Timestamp effBeginDt;
	private Long empId;
	private Timestamp goodCauseDt;
	private char isManualSw;
	private long officeNum;
	private String priority;
	/**
	 * The three lists are kept as the references passed in, so a caller that adds to its list
	 * after setProgramList, setSearchAdditionalParams or setSearchTaskIds changes this cargo's
	 * list too; each is null until set.
	 */
	private List<String> programList;
	private List<String> searchAdditionalParams;
	private List<String> searchTaskIds;
	private String taskHhComp;
	private String taskId;
	private int taskLoad;
	private String taskName;
	private long taskSeqNum;
	private String taskStatusCd;
	private String taskText;
	private String taskTypeCd;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdditionalParam()
	{
		return additionalParam;
	}

	public void setAdditionalParam(String additionalParam)
	{
		this.additionalParam = additionalParam;
	}

	public String getCaseAppNumber()
	{
		return caseAppNumber;
	}

	public void setCaseAppNumber(String caseAppNumber)
	{
		this.caseAppNumber = caseAppNumber;
	}

	public boolean isCaseSwitch()
	{
		return caseSwitch;
	}

	public void setCaseSwitch(boolean caseSwitch)
	{
		this.caseSwitch = caseSwitch;
	}

	public long getClientId()
	{
		return clientId;
	}

	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}

	public Long getCompletedBy()
	{
		return completedBy;
	}

	public void setCompletedBy(Long completedBy)
	{
		this.completedBy = completedBy;
	}

	public Timestamp getCompletedDt()
	{
		return completedDt;
	}

	public void setCompletedDt(Timestamp completedDt)
	{
		this.completedDt = completedDt;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Long getEmpId()
	{
		return empId;
	}

	public void setEmpId(Long empId)
	{
		this.empId = empId;
	}

	public Timestamp getGoodCauseDt()
	{
		return goodCauseDt;
	}

	public void setGoodCauseDt(Timestamp goodCauseDt)
	{
		this.goodCauseDt = goodCauseDt;
	}

	public char getIsManualSw()
	{
		return isManualSw;
	}

	public void setIsManualSw(char isManualSw)
	{
		this.isManualSw = isManualSw;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPriority()
	{
		return priority;
	}

	public void setPriority(String priority)
	{
		this.priority = priority;
	}

	public List<String> getProgramList()
	{
		return programList;
	}

	public void setProgramList(List<String> programList)
	{
		this.programList = programList;
	}

	public List<String> getSearchAdditionalParams()
	{
		return searchAdditionalParams;
	}

	public void setSearchAdditionalParams(List<String> searchAdditionalParams)
	{
		this.searchAdditionalParams = searchAdditionalParams;
	}

	public List<String> getSearchTaskIds()
	{
		return searchTaskIds;
	}

	public void setSearchTaskIds(List<String> searchTaskIds)
	{
		this.searchTaskIds = searchTaskIds;
	}

	public String getTaskHhComp()
	{
		return taskHhComp;
	}

	public void setTaskHhComp(String taskHhComp)
	{
		this.taskHhComp = taskHhComp;
	}

	public String getTaskId()
	{
		return taskId;
	}

	public void setTaskId(String taskId)
	{
		this.taskId = taskId;
	}

	public int getTaskLoad()
	{
		return taskLoad;
	}

	public void setTaskLoad(int taskLoad)
	{
		this.taskLoad = taskLoad;
	}

	public String getTaskName()
	{
		return taskName;
	}

	public void setTaskName(String taskName)
	{
		this.taskName = taskName;
	}

	public long getTaskSeqNum()
	{
		return taskSeqNum;
	}

	public void setTaskSeqNum(long taskSeqNum)
	{
		this.taskSeqNum = taskSeqNum;
	}

	public String getTaskStatusCd()
	{
		return taskStatusCd;
	}

	public void setTaskStatusCd(String taskStatusCd)
	{
		this.taskStatusCd = taskStatusCd;
	}

	public String getTaskText()
	{
		return taskText;
	}

	public void setTaskText(String taskText)
	{
		this.taskText = taskText;
	}

	public String getTaskTypeCd()
	{
		return taskTypeCd;
	}

	public void setTaskTypeCd(String taskTypeCd)
	{
		this.taskTypeCd = taskTypeCd;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	/**
	 * Sets the case switch from the case/application number: a number of digits only is a case
	 * number (switch on), anything else (an application number such as T000000033, or none) is not.
	 */
	public void determineCaseOrApplication()
	{
		// A null number becomes the empty string so the length check below handles it; trim drops
		// surrounding blanks, so " 12345 " is checked as "12345".
		String number = caseAppNumber == null ? "" : caseAppNumber.trim();
		// Starts true only for a non-empty string, so null, "" and all-blank input give false
		// without entering the loop.
		boolean digitsOnly = number.length() > 0;
		// The loop stops at the first non-digit: for "T000000033" it checks 'T', sets false and
		// ends after one pass; for "12345" it checks all five and stays true.
		for (int i = 0; i < number.length() && digitsOnly; i++)
		{
			// Character.isDigit accepts Unicode decimal digits beyond 0-9, so a number written in
			// another script's digits also counts as a case number.
			digitsOnly = Character.isDigit(number.charAt(i));
		}
		// The result replaces any earlier caseSwitch, including one set through setCaseSwitch.
		caseSwitch = digitsOnly;
	}
}
