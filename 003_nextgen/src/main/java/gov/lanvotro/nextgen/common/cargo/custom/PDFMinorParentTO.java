/*
 * Carries six values, five strings and one long, each behind its own getter and setter pair that
 * store and return them unchanged. Nothing is derived, checked or linked between fields, and
 * getTYPE returns the same fixed name for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFMinorParentTO {

	
	private static final String TYPE= "gov.lanvotro.nextgen.common.cargo.custom.PDFMinorParentTO";

	public String getTYPE() {
		return TYPE;
	}
	
	private String effBeginDt;
	private String effEndDt;
	private String rowid;
	private String goodCauseReasonCd;
	/**
	 * Primitive long, so a new instance reports 0, and a stored 0 looks the same as one never set.
	 */
	private long indvId;
	private String livingArgmtSituationCd;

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

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public String getGoodCauseReasonCd() {
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd) {
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public String getLivingArgmtSituationCd() {
		return livingArgmtSituationCd;
	}

	public void setLivingArgmtSituationCd(String livingArgmtSituationCd) {
		this.livingArgmtSituationCd = livingArgmtSituationCd;
	}

	


}
