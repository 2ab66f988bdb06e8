/*
 * Holds one T-type record as 23 String fields, among them tPayYear, tPriorYear, tPayorFedEin,
 * tTransCtlCode, tTransName, the tComp name and address parts, tNumPayees, the tCont name and
 * phone, three indicator fields and six fillers. Values pass through the setters and getters
 * unchanged, with no parsing, padding or code checks. Fields stay null until set, toString prints
 * all of them in declaration order, and default serialization writes all of them.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

public class InSendTRec implements Serializable{

	private String tRecordType;
	private String tPayYear;
	/**
	 * tPriorYear is an independent string; nothing here derives it from tPayYear or checks that
	 * the two agree.
	 */
	private String tPriorYear;
	private String tPayorFedEin;
	private String tTransCtlCode;
	private String filler1;
	private String tTransName;
	private String filler2;
	private String tCompName;
	private String filler3;
	private String tCompAddr;
	private String tCompCity;
	private String tCompState;
	private String tCompZip;
	private String filler4;
	/**
	 * Kept as text like cNumPayees; neither class compares the two counts or counts B records.
	 */
	private String tNumPayees;
	private String tContName;
	private String tContPhone;
	/**
	 * The three indicator fields accept any string; no setter restricts them to a fixed set of
	 * codes, so whatever is set reaches toString and serialization unchanged.
	 */
	private String tMagTapeInd;
	private String tElecFileInd;
	private String tVendorInd;
	private String filler5;
	private String filler6;
	
	
	/**
	 * Accessor names keep the lowercase t after get or set (gettRecordType), so introspection
	 * names the property tRecordType; tools that bind by property name depend on this exact
	 * spelling.
	 */
	public String gettRecordType() {
		return tRecordType;
	}
	public void settRecordType(String tRecordType) {
		this.tRecordType = tRecordType;
	}
	public String gettPayYear() {
		return tPayYear;
	}
	public void settPayYear(String tPayYear) {
		this.tPayYear = tPayYear;
	}
	public String gettPriorYear() {
		return tPriorYear;
	}
	public void settPriorYear(String tPriorYear) {
		this.tPriorYear = tPriorYear;
	}
	public String gettPayorFedEin() {
		return tPayorFedEin;
	}
	public void settPayorFedEin(String tPayorFedEin) {
		this.tPayorFedEin = tPayorFedEin;
	}
	public String gettTransCtlCode() {
		return tTransCtlCode;
	}
	public void settTransCtlCode(String tTransCtlCode) {
		this.tTransCtlCode = tTransCtlCode;
	}
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String gettTransName() {
		return tTransName;
	}
	public void settTransName(String tTransName) {
		this.tTransName = tTransName;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	public String gettCompName() {
		return tCompName;
	}
	public void settCompName(String tCompName) {
		this.tCompName = tCompName;
	}
	public String getFiller3() {
		return filler3;
	}
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
	public String gettCompAddr() {
		return tCompAddr;
	}
	public void settCompAddr(String tCompAddr) {
		this.tCompAddr = tCompAddr;
	}
	public String gettCompCity() {
		return tCompCity;
	}
	public void settCompCity(String tCompCity) {
		this.tCompCity = tCompCity;
	}
	public String gettCompState() {
		return tCompState;
	}
	public void settCompState(String tCompState) {
		this.tCompState = tCompState;
	}
	public String gettCompZip() {
		return tCompZip;
	}
	public void settCompZip(String tCompZip) {
		this.tCompZip = tCompZip;
	}
	public String getFiller4() {
		return filler4;
	}
	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}
	public String gettNumPayees() {
		return tNumPayees;
	}
	public void settNumPayees(String tNumPayees) {
		this.tNumPayees = tNumPayees;
	}
	public String gettContName() {
		return tContName;
	}
	public void settContName(String tContName) {
		this.tContName = tContName;
	}
	public String gettContPhone() {
		return tContPhone;
	}
	public void settContPhone(String tContPhone) {
		this.tContPhone = tContPhone;
	}
	public String gettMagTapeInd() {
		return tMagTapeInd;
	}
	public void settMagTapeInd(String tMagTapeInd) {
		this.tMagTapeInd = tMagTapeInd;
	}
	public String gettElecFileInd() {
		return tElecFileInd;
	}
	public void settElecFileInd(String tElecFileInd) {
		this.tElecFileInd = tElecFileInd;
	}
	public String gettVendorInd() {
		return tVendorInd;
	}
	public void settVendorInd(String tVendorInd) {
		this.tVendorInd = tVendorInd;
	}
	public String getFiller5() {
		return filler5;
	}
	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}
	public String getFiller6() {
		return filler6;
	}
	public void setFiller6(String filler6) {
		this.filler6 = filler6;
	}
	
	@Override
	public String toString() {
		// Null fields appear as the text null, and a newly added field is missing here until it is
		// appended by hand; the output includes tContName and tContPhone as stored.
		return "InSendTRec [tRecordType=" + tRecordType + ", tPayYear=" + tPayYear + ", tPriorYear=" + tPriorYear
				+ ", tPayorFedEin=" + tPayorFedEin + ", tTransCtlCode=" + tTransCtlCode + ", filler1=" + filler1
				+ ", tTransName=" + tTransName + ", filler2=" + filler2 + ", tCompName=" + tCompName + ", filler3="
				+ filler3 + ", tCompAddr=" + tCompAddr + ", tCompCity=" + tCompCity + ", tCompState=" + tCompState
				+ ", tCompZip=" + tCompZip + ", filler4=" + filler4 + ", tNumPayees=" + tNumPayees + ", tContName="
				+ tContName + ", tContPhone=" + tContPhone + ", tMagTapeInd=" + tMagTapeInd + ", tElecFileInd="
				+ tElecFileInd + ", tVendorInd=" + tVendorInd + ", filler5=" + filler5 + ", filler6=" + filler6 + "]";
	}
	
	
	
}
