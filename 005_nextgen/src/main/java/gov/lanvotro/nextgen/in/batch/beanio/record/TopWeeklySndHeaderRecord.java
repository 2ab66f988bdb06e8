/*
 * Holds a header line's identifier and batch control number as text, with filler before and after
 * them. It is Serializable with a fixed version id, and its accessors store and return values
 * unchanged.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class TopWeeklySndHeaderRecord  implements Serializable{
	private static final long serialVersionUID = 1L;
	private String filler1;
	private String identifier;
	private String batchControlNumber;
	private String filler2;
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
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
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Returns the compile-time constant 1L, which is the same for every instance.
		return serialVersionUID;
	}
	

}
