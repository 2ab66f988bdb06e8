/*
 * Holds a trailer record as four text fields. Because recordCount and obligationAmount are plain
 * Strings, the caller must count the data records, total the amounts and format both before
 * setting them.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class TOPAddressSendTrailerRec {
	private String recordID;
	private String recordCount;
	private String obligationAmount;
	private String filler;

	public String getRecordID() {
		return recordID;
	}
	public void setRecordID(String recordID) {
		this.recordID = recordID;
	}
	public String getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(String recordCount) {
		this.recordCount = recordCount;
	}
	public String getObligationAmount() {
		return obligationAmount;
	}
	public void setObligationAmount(String obligationAmount) {
		this.obligationAmount = obligationAmount;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
}
