/*
 * Holds a daily send output's jobId, asOfDate and recSeq with plain accessors; recSeq is a
 * primitive long, so it reads 0 until set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.sql.Timestamp;

public class InSendUpaDailyOutput {

	private String jobId;
	private Timestamp asOfDate;
	private long recSeq;
	
	
	
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	public long getRecSeq() {
		return recSeq;
	}
	public void setRecSeq(long recSeq) {
		this.recSeq = recSeq;
	}
	
	
}
