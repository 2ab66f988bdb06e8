/*
 * Holds one trailer line as six String fields. Each field is set and read through a plain getter
 * and setter pair with no conversion or checks, so values such as recordCount and debtAmount stay
 * text exactly as supplied. It implements Serializable, and a static accessor returns the fixed
 * serialVersionUID.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

// Trailer Record layout for TOP weekly Send

public class TopWeeklySndTrailerRecord implements Serializable{
	private static final long serialVersionUID = 1L;

	  private String identifier;
	  private String filler1;
	  /**
	   * Count and amount are kept as text, so any numeric check, padding or parsing is left to the
	   * caller.
	   */
	  private String recordCount;
	  private String debtAmount;
	  private String batchControlNumber;
	  private String filler2;
	
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(String recordCount) {
		this.recordCount = recordCount;
	}
	public String getDebtAmount() {
		return debtAmount;
	}
	public void setDebtAmount(String debtAmount) {
		this.debtAmount = debtAmount;
	}
	public String getBatchControlNumber() {
		return batchControlNumber;
	}
	public void setBatchControlNumber(String batchControlNumber) {
		this.batchControlNumber = batchControlNumber;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
