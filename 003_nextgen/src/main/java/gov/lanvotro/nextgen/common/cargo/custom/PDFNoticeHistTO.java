/*
 * Holds five strings, each set and read through a getter and setter pair with no checks, plus
 * getTYPE's fixed name; nothing is derived, and all five start null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFNoticeHistTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFNoticeHistTO";


	public String getTYPE() {
		return TYPE;
	}
	
	private String program;
	private String benefitMonth;
	private String dsteMailed;
	private String receipientType;
	private String title;
	
	public String getProgram() {
		return program;
	}
	public void setProgram(String program) {
		this.program = program;
	}
	public String getBenefitMonth() {
		return benefitMonth;
	}
	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}
	/**
	 * Returns the stored text unchanged; no parsing happens, so any caller needing a date value
	 * must convert it itself.
	 */
	public String getDsteMailed() {
		return dsteMailed;
	}
	public void setDsteMailed(String dsteMailed) {
		this.dsteMailed = dsteMailed;
	}
	public String getReceipientType() {
		return receipientType;
	}
	public void setReceipientType(String receipientType) {
		this.receipientType = receipientType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	

}
