/*
 * Holds the body records and trailer record of one weekly unprocessables receive, plus a batch job
 * summary.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveTrailerRec;

import java.util.ArrayList;
import java.util.List;

public class InTopWeeklyUnprocessablesReceiveInput {

	/**
	 * The body list and the trailer are built up front, so their getters never return null unless
	 * a setter passes null; summaryVo stays null until set.
	 */
	private List<TopWeeklyUnprocessablesReceiveRec> bodyRecord = new ArrayList<TopWeeklyUnprocessablesReceiveRec>();

	private TopWeeklyUnprocessablesReceiveTrailerRec trailerRecord = new TopWeeklyUnprocessablesReceiveTrailerRec();

	private NGBatchJobSummaryVo summaryVo;

	public NGBatchJobSummaryVo getSummaryVo() {
		return summaryVo;
	}

	public void setSummaryVo(NGBatchJobSummaryVo summaryVo) {
		this.summaryVo = summaryVo;
	}

	public List<TopWeeklyUnprocessablesReceiveRec> getBodyRecord() {
		return bodyRecord;
	}

	public void setBodyRecord(
			List<TopWeeklyUnprocessablesReceiveRec> bodyRecord) {
		this.bodyRecord = bodyRecord;
	}

	public TopWeeklyUnprocessablesReceiveTrailerRec getTrailerRecord() {
		return trailerRecord;
	}

	public void setTrailerRecord(
			TopWeeklyUnprocessablesReceiveTrailerRec trailerRecord) {
		this.trailerRecord = trailerRecord;
	}

	@Override
	public String toString() {
		// Prints bodyRecord and trailerRecord twice each, once through the field and once through
		// the getter, then the class, the identity hashCode and Object's toString; calling
		// super.toString rather than toString keeps this method from calling itself.
		return "InTopWeeklyUnprocessablesReceiveInput [bodyRecord="
				+ bodyRecord + ", trailerRecord=" + trailerRecord
				+ ", getBodyRecord()=" + getBodyRecord()
				+ ", getTrailerRecord()=" + getTrailerRecord() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
}
