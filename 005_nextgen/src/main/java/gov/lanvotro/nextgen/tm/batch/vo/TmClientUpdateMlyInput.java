/*
 * Carries an individual's id, name, case number, task id, key string and good-cause timestamp as a
 * mutable bean whose setters store each value unchecked and whose getters return it unchanged.
 */
package gov.lanvotro.nextgen.tm.batch.vo;

import java.sql.Timestamp;

public class TmClientUpdateMlyInput {

	/**
	 * Package-private like the next four fields, so code in the same package can bypass the
	 * accessors; an unset indvId reads 0.
	 */
	long indvId;
	String indvName;
	String caseNum;
	String taskId;
	String keyString;
	private Timestamp goodCauseDt;

	public String getKeyString() {
		return keyString;
	}

	public void setKeyString(String keyString) {
		this.keyString = keyString;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public String getIndvName() {
		return indvName;
	}

	public void setIndvName(String indvName) {
		this.indvName = indvName;
	}

	public String getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

	public Timestamp getGoodCauseDt() {
		return goodCauseDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, not a copy.
	 */
	public void setGoodCauseDt(Timestamp goodCauseDt) {
		this.goodCauseDt = goodCauseDt;
	}

	
}
