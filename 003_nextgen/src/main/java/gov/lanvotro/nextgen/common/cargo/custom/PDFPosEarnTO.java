/*
 * Holds five strings through unchecked getter and setter pairs, with begin and end date text
 * stored separately and never compared, so an end before a begin is kept as given; getTYPE returns
 * a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFPosEarnTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPosEarnTO";

	public String getTYPE() {
		return TYPE;
	}
	
	private String effBeginDt;
	private String effEndDt;
	private String otherProgramCd;
	private String uibReasonCd;
	/**
	 * Declared last but read and written like the others; null until setRowid runs.
	 */
	private String rowid;
	
	public String getEffBeginDt() {
		return effBeginDt;
	}
	public void setEffBeginDt(String effBeginDt) {
		this.effBeginDt = effBeginDt;
	}
	public String getEffEndDt() {
		return effEndDt;
	}
	public void setEffEndDt(String effEndDt) {
		this.effEndDt = effEndDt;
	}
	public String getOtherProgramCd() {
		return otherProgramCd;
	}
	public void setOtherProgramCd(String otherProgramCd) {
		this.otherProgramCd = otherProgramCd;
	}
	public String getRowid() {
		return rowid;
	}
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}
	public String getUibReasonCd() {
		return uibReasonCd;
	}
	public void setUibReasonCd(String uibReasonCd) {
		this.uibReasonCd = uibReasonCd;
	}
	
	

}
