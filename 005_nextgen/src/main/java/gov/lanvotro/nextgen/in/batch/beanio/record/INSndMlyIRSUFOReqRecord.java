/*
 * Holds one outgoing request record as 21 text fields, many of them numbered fillers. An instance
 * can be built empty and filled through setters, or filled in one call through the 21-argument
 * constructor. Getters and setters store and return values unchanged, and toString lists every
 * field with agncyCd last.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndMlyIRSUFOReqRecord implements Serializable{

	/**
	 * Java serialization checks this value on reading, so changing it makes instances written
	 * before the change unreadable with InvalidClassException.
	 */
	private static final long serialVersionUID = -1974546712522978542L;
	
	/**
	 * Ten filler fields sit between the data fields, and each has its own accessors; a filler
	 * holds whatever the caller passes, or null if nothing was passed.
	 */
	private String filler1;
	private String taxYrCd;
	private String filler2;
	private String newRecCd;
	
	private String recTypCd;
	private String filler3;
	private String filler4;
	private String filler5;
	/**
	 * ssn and secondSSN are text, so leading zeros and any formatting in the value are kept as
	 * given.
	 */
	private String ssn;
	
	private String filler6;
	private String secondSSN;
	private String welfareCd;
	private String nameControl1;
	private String nameControl2;
	
	
	private String agencyReqInfo;
	private String filler7;
	private String filler8;
	private String filler9;
	private String reqOutput;
	
	private String filler10;
	/**
	 * agncyCd is declared last but is the first constructor argument, so field order and argument
	 * order differ by this one field.
	 */
	private String agncyCd;
	
	/**
	 * Every parameter is a String, so the compiler cannot catch two swapped arguments. The order
	 * is agncyCd, then the other twenty in field declaration order; for example the tenth argument
	 * is ssn and the twelfth is secondSSN.
	 */
	public INSndMlyIRSUFOReqRecord(String agncyCd, String filler1, String taxYrCd, String filler2, String newRecCd, String recTypCd,
			String filler3, String filler4, String filler5, String ssn, String filler6, String secondSSN,
			String welfareCd, String nameControl1, String nameControl2, String agencyReqInfo, String filler7,
			String filler8, String filler9, String reqOutput, String filler10) {
		this.agncyCd = agncyCd;
		this.filler1 = filler1;
		this.taxYrCd = taxYrCd;
		this.filler2 = filler2;
		this.newRecCd = newRecCd;
		this.recTypCd = recTypCd;
		this.filler3 = filler3;
		this.filler4 = filler4;
		this.filler5 = filler5;
		this.ssn = ssn;
		this.filler6 = filler6;
		this.secondSSN = secondSSN;
		this.welfareCd = welfareCd;
		this.nameControl1 = nameControl1;
		this.nameControl2 = nameControl2;
		this.agencyReqInfo = agencyReqInfo;
		this.filler7 = filler7;
		this.filler8 = filler8;
		this.filler9 = filler9;
		this.reqOutput = reqOutput;
		this.filler10 = filler10;
	}
	
	/**
	 * Leaves every field null, for code that fills the record through the setters one field at a
	 * time.
	 */
	public INSndMlyIRSUFOReqRecord() {
	
	}

	public String getAgncyCd() {
		return agncyCd;
	}

	public void setAgncyCd(String agncyCd) {
		this.agncyCd = agncyCd;
	}

	public String getFiller1() {
		return filler1;
	}

	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	public String getTaxYrCd() {
		return taxYrCd;
	}

	public void setTaxYrCd(String taxYrCd) {
		this.taxYrCd = taxYrCd;
	}

	public String getFiller2() {
		return filler2;
	}

	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	public String getNewRecCd() {
		return newRecCd;
	}

	public void setNewRecCd(String newRecCd) {
		this.newRecCd = newRecCd;
	}

	public String getRecTypCd() {
		return recTypCd;
	}

	public void setRecTypCd(String recTypCd) {
		this.recTypCd = recTypCd;
	}

	public String getFiller3() {
		return filler3;
	}

	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}

	public String getFiller4() {
		return filler4;
	}

	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}

	public String getFiller5() {
		return filler5;
	}

	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getFiller6() {
		return filler6;
	}

	public void setFiller6(String filler6) {
		this.filler6 = filler6;
	}

	public String getSecondSSN() {
		return secondSSN;
	}

	public void setSecondSSN(String secondSSN) {
		this.secondSSN = secondSSN;
	}

	public String getWelfareCd() {
		return welfareCd;
	}

	public void setWelfareCd(String welfareCd) {
		this.welfareCd = welfareCd;
	}

	public String getNameControl1() {
		return nameControl1;
	}

	public void setNameControl1(String nameControl1) {
		this.nameControl1 = nameControl1;
	}

	public String getNameControl2() {
		return nameControl2;
	}

	public void setNameControl2(String nameControl2) {
		this.nameControl2 = nameControl2;
	}

	public String getAgencyReqInfo() {
		return agencyReqInfo;
	}

	public void setAgencyReqInfo(String agencyReqInfo) {
		this.agencyReqInfo = agencyReqInfo;
	}

	public String getFiller7() {
		return filler7;
	}

	public void setFiller7(String filler7) {
		this.filler7 = filler7;
	}

	public String getFiller8() {
		return filler8;
	}

	public void setFiller8(String filler8) {
		this.filler8 = filler8;
	}

	public String getFiller9() {
		return filler9;
	}

	public void setFiller9(String filler9) {
		this.filler9 = filler9;
	}

	public String getReqOutput() {
		return reqOutput;
	}

	public void setReqOutput(String reqOutput) {
		this.reqOutput = reqOutput;
	}

	public String getFiller10() {
		return filler10;
	}

	public void setFiller10(String filler10) {
		this.filler10 = filler10;
	}
	
	/**
	 * Concatenates the fields in declaration order with agncyCd at the end, printing unset ones as
	 * null and both SSN fields in full.
	 */
	@Override
	public String toString() {
		return "INSndMlyIRSUFOReqRecord [filler1=" + filler1 + ", taxYrCd=" + taxYrCd + ", filler2=" + filler2
				+ ", newRecCd=" + newRecCd + ", recTypCd=" + recTypCd + ", filler3=" + filler3 + ", filler4=" + filler4
				+ ", filler5=" + filler5 + ", ssn=" + ssn + ", filler6=" + filler6 + ", secondSSN=" + secondSSN
				+ ", welfareCd=" + welfareCd + ", nameControl1=" + nameControl1 + ", nameControl2=" + nameControl2
				+ ", agencyReqInfo=" + agencyReqInfo + ", filler7=" + filler7 + ", filler8=" + filler8 + ", filler9="
				+ filler9 + ", reqOutput=" + reqOutput + ", filler10=" + filler10 + ", agncyCd=" + agncyCd + "]";
	}

		
}
