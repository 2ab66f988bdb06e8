/*
 * Holds one B-type record as plain String fields, with getters and setters that store and return
 * each value exactly as given and a toString that prints every field in declaration order. No
 * method validates, trims, pads or parses anything, so bPayYear, bTaxPayerIdNo and the payment
 * amounts stay text with whatever spacing or leading zeros the caller supplied. A field that was
 * never set stays null. The class is Serializable through default Java serialization, which writes
 * every declared field, filler ones included.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or renaming a field changes it, and instances serialized before the change will not deserialize
 * after it.
 */
public class InSendBRec implements Serializable{

	/**
	 * Each field is a String even where the name suggests a number, so comparisons and totals must
	 * be done by the caller after parsing.
	 */
	private String bRecordType;
	private String bPayYear;
	/**
	 * Filler fields have no behaviour of their own here: they are stored, returned, printed and
	 * serialized exactly like the data fields, so a builder that needs their content in output
	 * must set them explicitly.
	 */
	private String filler1;
	private String bNameCntrl;
	private String bTypeOfTin;
	private String bTaxPayerIdNo;
	private String bPayersAcctNo;
	private String filler2;
	/**
	 * There are twelve payment amounts, suffixed 1 through 9 and then A through C; nothing in this
	 * class sums them or ties them to any other field.
	 */
	private String bPayAmt1;
	private String bPayAmt2;
	private String bPayAmt3;
	private String bPayAmt4;
	private String bPayAmt5;
	private String bPayAmt6;
	private String bPayAmt7;
	private String bPayAmt8;
	private String bPayAmt9;
	private String bPayAmtA;
	private String bPayAmtB;
	private String bPayAmtC;
	private String filler3;
	private String bForeignCntryInd;
	private String bFirstPayeeName;
	private String bSecondPayeeName;
	private String filler4;
	private String bPayeeMailingAddr;
	private String filler5;
	private String bPayeeCity;
	private String bPayeeState;
	private String bPayeeZip;
	private String bPayeeZipExt;
	private String filler6;
	private String filler7;
	private String bSpecDataEntries;
	private String bStateCode;
	private String filler8;
	/**
	 * Set and read independently of bPayAmt1 through bPayAmtC; a caller that needs it to equal
	 * their sum has to compute that before calling setbTotalPaymentAmount.
	 */
	private String bTotalPaymentAmount;
	
	
	/**
	 * Accessors keep the field's lowercase first letter after get or set (getbRecordType), so
	 * JavaBeans introspection reports the property as bRecordType; renaming a method changes the
	 * property name any reflection-based mapper sees.
	 */
	public String getbRecordType() {
		return bRecordType;
	}
	public void setbRecordType(String bRecordType) {
		this.bRecordType = bRecordType;
	}
	public String getbPayYear() {
		return bPayYear;
	}
	public void setbPayYear(String bPayYear) {
		this.bPayYear = bPayYear;
	}
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getbNameCntrl() {
		return bNameCntrl;
	}
	public void setbNameCntrl(String bNameCntrl) {
		this.bNameCntrl = bNameCntrl;
	}
	public String getbTypeOfTin() {
		return bTypeOfTin;
	}
	public void setbTypeOfTin(String bTypeOfTin) {
		this.bTypeOfTin = bTypeOfTin;
	}
	public String getbTaxPayerIdNo() {
		return bTaxPayerIdNo;
	}
	public void setbTaxPayerIdNo(String bTaxPayerIdNo) {
		this.bTaxPayerIdNo = bTaxPayerIdNo;
	}
	public String getbPayersAcctNo() {
		return bPayersAcctNo;
	}
	public void setbPayersAcctNo(String bPayersAcctNo) {
		this.bPayersAcctNo = bPayersAcctNo;
	}
	
	
	/**
	 * The filler8 accessors sit among the early fields, but method order has no effect: toString
	 * and serialization still follow field declaration order, where filler8 comes just before
	 * bTotalPaymentAmount.
	 */
	public String getFiller8() {
		return filler8;
	}
	public void setFiller8(String filler8) {
		this.filler8 = filler8;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	public String getbForeignCntryInd() {
		return bForeignCntryInd;
	}
	public void setbForeignCntryInd(String bForeignCntryInd) {
		this.bForeignCntryInd = bForeignCntryInd;
	}
	public String getbFirstPayeeName() {
		return bFirstPayeeName;
	}
	public void setbFirstPayeeName(String bFirstPayeeName) {
		this.bFirstPayeeName = bFirstPayeeName;
	}
	public String getbSecondPayeeName() {
		return bSecondPayeeName;
	}
	public void setbSecondPayeeName(String bSecondPayeeName) {
		this.bSecondPayeeName = bSecondPayeeName;
	}
	public String getFiller3() {
		return filler3;
	}
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
	public String getbPayeeMailingAddr() {
		return bPayeeMailingAddr;
	}
	public void setbPayeeMailingAddr(String bPayeeMailingAddr) {
		this.bPayeeMailingAddr = bPayeeMailingAddr;
	}
	
	
	public String getFiller4() {
		return filler4;
	}
	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}
	public String getbPayeeCity() {
		return bPayeeCity;
	}
	public void setbPayeeCity(String bPayeeCity) {
		this.bPayeeCity = bPayeeCity;
	}
	public String getbPayeeState() {
		return bPayeeState;
	}
	public void setbPayeeState(String bPayeeState) {
		this.bPayeeState = bPayeeState;
	}
	
	
	public String getbPayeeZip() {
		return bPayeeZip;
	}
	public void setbPayeeZip(String bPayeeZip) {
		this.bPayeeZip = bPayeeZip;
	}
	public String getbPayeeZipExt() {
		return bPayeeZipExt;
	}
	public void setbPayeeZipExt(String bPayeeZipExt) {
		this.bPayeeZipExt = bPayeeZipExt;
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
	public String getbSpecDataEntries() {
		return bSpecDataEntries;
	}
	public void setbSpecDataEntries(String bSpecDataEntries) {
		this.bSpecDataEntries = bSpecDataEntries;
	}
	public String getbStateCode() {
		return bStateCode;
	}
	public void setbStateCode(String bStateCode) {
		this.bStateCode = bStateCode;
	}
	public String getFiller7() {
		return filler7;
	}
	public void setFiller7(String filler7) {
		this.filler7 = filler7;
	}

	
	
	public String getbPayAmt1() {
		return bPayAmt1;
	}
	public void setbPayAmt1(String bPayAmt1) {
		this.bPayAmt1 = bPayAmt1;
	}
	public String getbPayAmt2() {
		return bPayAmt2;
	}
	public void setbPayAmt2(String bPayAmt2) {
		this.bPayAmt2 = bPayAmt2;
	}
	public String getbPayAmt3() {
		return bPayAmt3;
	}
	public void setbPayAmt3(String bPayAmt3) {
		this.bPayAmt3 = bPayAmt3;
	}
	public String getbPayAmt4() {
		return bPayAmt4;
	}
	public void setbPayAmt4(String bPayAmt4) {
		this.bPayAmt4 = bPayAmt4;
	}
	public String getbPayAmt5() {
		return bPayAmt5;
	}
	public void setbPayAmt5(String bPayAmt5) {
		this.bPayAmt5 = bPayAmt5;
	}
	public String getbPayAmt6() {
		return bPayAmt6;
	}
	public void setbPayAmt6(String bPayAmt6) {
		this.bPayAmt6 = bPayAmt6;
	}
	public String getbPayAmt7() {
		return bPayAmt7;
	}
	public void setbPayAmt7(String bPayAmt7) {
		this.bPayAmt7 = bPayAmt7;
	}
	public String getbPayAmt8() {
		return bPayAmt8;
	}
	public void setbPayAmt8(String bPayAmt8) {
		this.bPayAmt8 = bPayAmt8;
	}
	public String getbPayAmt9() {
		return bPayAmt9;
	}
	public void setbPayAmt9(String bPayAmt9) {
		this.bPayAmt9 = bPayAmt9;
	}
	public String getbPayAmtA() {
		return bPayAmtA;
	}
	public void setbPayAmtA(String bPayAmtA) {
		this.bPayAmtA = bPayAmtA;
	}
	public String getbPayAmtB() {
		return bPayAmtB;
	}
	public void setbPayAmtB(String bPayAmtB) {
		this.bPayAmtB = bPayAmtB;
	}
	public String getbPayAmtC() {
		return bPayAmtC;
	}
	public void setbPayAmtC(String bPayAmtC) {
		this.bPayAmtC = bPayAmtC;
	}
	
	
	
	public String getbTotalPaymentAmount() {
		return bTotalPaymentAmount;
	}
	public void setbTotalPaymentAmount(String bTotalPaymentAmount) {
		this.bTotalPaymentAmount = bTotalPaymentAmount;
	}
	
	@Override
	public String toString() {
		// String concatenation renders a null field as the text null instead of throwing, so this
		// is callable on a partly filled record. A field added later must be appended here by hand
		// or it will be absent from the printout. The output includes bTaxPayerIdNo, both payee
		// names and the mailing address as stored.
		return "InSendBRec [bRecordType=" + bRecordType + ", bPayYear=" + bPayYear + ", filler1=" + filler1
				+ ", bNameCntrl=" + bNameCntrl + ", bTypeOfTin=" + bTypeOfTin + ", bTaxPayerIdNo=" + bTaxPayerIdNo
				+ ", bPayersAcctNo=" + bPayersAcctNo + ", filler2=" + filler2 + ", bPayAmt1=" + bPayAmt1
				+ ", bPayAmt2=" + bPayAmt2 + ", bPayAmt3=" + bPayAmt3 + ", bPayAmt4=" + bPayAmt4 + ", bPayAmt5="
				+ bPayAmt5 + ", bPayAmt6=" + bPayAmt6 + ", bPayAmt7=" + bPayAmt7 + ", bPayAmt8=" + bPayAmt8
				+ ", bPayAmt9=" + bPayAmt9 + ", bPayAmtA=" + bPayAmtA + ", bPayAmtB=" + bPayAmtB + ", bPayAmtC="
				+ bPayAmtC + ", filler3=" + filler3 + ", bForeignCntryInd=" + bForeignCntryInd + ", bFirstPayeeName="
				+ bFirstPayeeName + ", bSecondPayeeName=" + bSecondPayeeName + ", filler4=" + filler4
				+ ", bPayeeMailingAddr=" + bPayeeMailingAddr + ", filler5=" + filler5 + ", bPayeeCity=" + bPayeeCity
				+ ", bPayeeState=" + bPayeeState + ", bPayeeZip=" + bPayeeZip + ", bPayeeZipExt=" + bPayeeZipExt
				+ ", filler6=" + filler6 + ", filler7=" + filler7 + ", bSpecDataEntries=" + bSpecDataEntries
				+ ", bStateCode=" + bStateCode + ", filler8=" + filler8 + ", bTotalPaymentAmount=" + bTotalPaymentAmount
				+ "]";
	}
	
	
	
}
