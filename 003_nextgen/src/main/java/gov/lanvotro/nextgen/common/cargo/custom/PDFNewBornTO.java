/*
 * Holds fourteen values, eight strings, three longs and three chars, each behind a getter and
 * setter pair that store and return them without checks. With no constructor declared, a new
 * instance starts with strings null, longs 0 and chars at the char zero value, and getTYPE returns
 * one fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFNewBornTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFNewBornTO";

	public String getTYPE() {
		return TYPE;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * Takes a long, so only whole numbers fit; a caller with a fractional value must round or
	 * scale it before calling the setter.
	 */
	public long getBirthWt() {
		return birthWt;
	}

	public void setBirthWt(long birthWt) {
		this.birthWt = birthWt;
	}

	/**
	 * Held as a long, so leading zeros in a source value are lost once converted: text 0042 is
	 * stored and returned as 42.
	 */
	public long getCertificateNum() {
		return certificateNum;
	}

	public void setCertificateNum(long certificateNum) {
		this.certificateNum = certificateNum;
	}

	/**
	 * Date kept as free text; no parsing occurs, as with every other date string in this class.
	 */
	public String getDiscoveryDt() {
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt) {
		this.discoveryDt = discoveryDt;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/**
	 * Until set, this returns the char zero value, not a letter, so a comparison with any letter
	 * is false; the other two char fields behave the same.
	 */
	public char getLivedWithMotherSw() {
		return livedWithMotherSw;
	}

	public void setLivedWithMotherSw(char livedWithMotherSw) {
		this.livedWithMotherSw = livedWithMotherSw;
	}

	public char getMomRelinqParentRightsSw() {
		return momRelinqParentRightsSw;
	}

	public void setMomRelinqParentRightsSw(char momRelinqParentRightsSw) {
		this.momRelinqParentRightsSw = momRelinqParentRightsSw;
	}

	public char getMotherMaEligibSw() {
		return motherMaEligibSw;
	}

	public void setMotherMaEligibSw(char motherMaEligibSw) {
		this.motherMaEligibSw = motherMaEligibSw;
	}

	public String getMotherMaEligibVrfCd() {
		return motherMaEligibVrfCd;
	}

	public void setMotherMaEligibVrfCd(String motherMaEligibVrfCd) {
		this.motherMaEligibVrfCd = motherMaEligibVrfCd;
	}

	public String getMotherMedicalAidToaCd() {
		return motherMedicalAidToaCd;
	}

	public void setMotherMedicalAidToaCd(String motherMedicalAidToaCd) {
		this.motherMedicalAidToaCd = motherMedicalAidToaCd;
	}

	public String getRelinquishedDt() {
		return relinquishedDt;
	}

	public void setRelinquishedDt(String relinquishedDt) {
		this.relinquishedDt = relinquishedDt;
	}

	public String getReportDt() {
		return reportDt;
	}

	public void setReportDt(String reportDt) {
		this.reportDt = reportDt;
	}

	public String getVerfReceivedDt() {
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt) {
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getUpdateDt() {
		return updateDt;
	}

	public void setUpdateDt(String updateDt) {
		this.updateDt = updateDt;
	}

	private String rowid;
	private long birthWt;
	private long certificateNum;
	private String discoveryDt;
	private long indvId;
	private char livedWithMotherSw;
	private char momRelinqParentRightsSw;
	private char motherMaEligibSw;
	private String motherMaEligibVrfCd;
	private String motherMedicalAidToaCd;
	private String relinquishedDt;
	private String reportDt;
	private String verfReceivedDt;
	private String updateDt;
}
