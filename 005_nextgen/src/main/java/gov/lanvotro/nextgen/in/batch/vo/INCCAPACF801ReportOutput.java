/*
 * Wraps one InCCAPACF801Record, which stays null until setRecord is called.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class INCCAPACF801ReportOutput {
	
	InCCAPACF801Record record;

	public InCCAPACF801Record getRecord() {
		return record;
	}

	public void setRecord(InCCAPACF801Record record) {
		this.record = record;
	}
}
