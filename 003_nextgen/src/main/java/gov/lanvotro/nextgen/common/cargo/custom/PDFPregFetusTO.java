/*
 * Holds a long sequence number and three strings behind plain getter and setter pairs; getTYPE
 * returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFPregFetusTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPregFetusTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Primitive long, so it is 0 on a new instance; nothing here assigns or checks numbering,
	 * which the caller supplies through setFetusSeqNum.
	 */
	private long fetusSeqNum;
	private String deliveryDt;
	private String terminationDt;
	private String fatherName;
	public long getFetusSeqNum() {
		return fetusSeqNum;
	}
	public void setFetusSeqNum(long fetusSeqNum) {
		this.fetusSeqNum = fetusSeqNum;
	}
	public String getDeliveryDt() {
		return deliveryDt;
	}
	public void setDeliveryDt(String deliveryDt) {
		this.deliveryDt = deliveryDt;
	}
	public String getTerminationDt() {
		return terminationDt;
	}
	public void setTerminationDt(String terminationDt) {
		this.terminationDt = terminationDt;
	}
	public String getFatherName() {
		return fatherName;
	}
	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}
	
	
}
