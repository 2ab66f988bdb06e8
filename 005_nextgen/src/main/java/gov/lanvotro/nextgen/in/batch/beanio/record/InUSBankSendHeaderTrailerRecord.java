/*
 * Holds a record type, update date and update time, with a getter and setter for each and no
 * checks.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.sql.Timestamp;
import java.io.Serializable;

public class InUSBankSendHeaderTrailerRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String recordType;
	/**
	 * A Timestamp here, while the update time beside it stays a String.
	 */
	private Timestamp updateDate;
	private String updateTime;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
