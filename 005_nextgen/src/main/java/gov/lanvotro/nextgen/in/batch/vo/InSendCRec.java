/*
 * Holds one C-type record as twenty String fields: cRecType, a payee count, twelve control totals
 * suffixed 1 through 9 and A through C, cStateCode and five fillers. Setters store values as given
 * and getters return them, with no parsing, so cNumPayees and the totals stay text and nothing
 * here checks them against any other record. Default Java serialization covers every field, and
 * toString prints each one in declaration order.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

/**
 * Like the other record classes it declares no serialVersionUID, so any change to its fields
 * changes the computed one and breaks reading of previously serialized instances.
 */
public class InSendCRec implements Serializable{

	private String cRecType;
	/**
	 * A count held as text; nothing here compares it with tNumPayees or with how many B records
	 * exist.
	 */
	private String cNumPayees;
	private String filler1;
	private String cCntrlTot1;
	private String cCntrlTot2;
	private String cCntrlTot3;
	private String cCntrlTot4;
	private String cCntrlTot5;
	private String cCntrlTot6;
	private String cCntrlTot7;
	private String cCntrlTot8;
	private String cCntrlTot9;	
	private String cCntrlTotA;
	private String cCntrlTotB;
	private String cCntrlTotC;
	private String filler2;
	private String filler3;
	private String filler4;
	private String cStateCode;
	private String filler5;
	public String getcRecType() {
		return cRecType;
	}
	public void setcRecType(String cRecType) {
		this.cRecType = cRecType;
	}
	public String getcNumPayees() {
		return cNumPayees;
	}
	public void setcNumPayees(String cNumPayees) {
		this.cNumPayees = cNumPayees;
	}
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getcCntrlTot1() {
		return cCntrlTot1;
	}
	public void setcCntrlTot1(String cCntrlTot1) {
		this.cCntrlTot1 = cCntrlTot1;
	}
	public String getcCntrlTot2() {
		return cCntrlTot2;
	}
	public void setcCntrlTot2(String cCntrlTot2) {
		this.cCntrlTot2 = cCntrlTot2;
	}
	public String getcCntrlTot3() {
		return cCntrlTot3;
	}
	public void setcCntrlTot3(String cCntrlTot3) {
		this.cCntrlTot3 = cCntrlTot3;
	}
	public String getcCntrlTot4() {
		return cCntrlTot4;
	}
	public void setcCntrlTot4(String cCntrlTot4) {
		this.cCntrlTot4 = cCntrlTot4;
	}
	public String getcCntrlTot5() {
		return cCntrlTot5;
	}
	public void setcCntrlTot5(String cCntrlTot5) {
		this.cCntrlTot5 = cCntrlTot5;
	}
	public String getcCntrlTot6() {
		return cCntrlTot6;
	}
	public void setcCntrlTot6(String cCntrlTot6) {
		this.cCntrlTot6 = cCntrlTot6;
	}
	public String getcCntrlTot7() {
		return cCntrlTot7;
	}
	public void setcCntrlTot7(String cCntrlTot7) {
		this.cCntrlTot7 = cCntrlTot7;
	}
	public String getcCntrlTot8() {
		return cCntrlTot8;
	}
	public void setcCntrlTot8(String cCntrlTot8) {
		this.cCntrlTot8 = cCntrlTot8;
	}
	/**
	 * The cCntrlTotA getter is declared ahead of the cCntrlTot9 pair; the order is cosmetic and it
	 * still returns cCntrlTotA, whose setter follows the cCntrlTot9 setter.
	 */
	public String getcCntrlTotA() {
		return cCntrlTotA;
	}
	public String getcCntrlTot9() {
		return cCntrlTot9;
	}
	public void setcCntrlTot9(String cCntrlTot9) {
		this.cCntrlTot9 = cCntrlTot9;
	}
	public void setcCntrlTotA(String cCntrlTotA) {
		this.cCntrlTotA = cCntrlTotA;
	}
	public String getcCntrlTotB() {
		return cCntrlTotB;
	}
	public void setcCntrlTotB(String cCntrlTotB) {
		this.cCntrlTotB = cCntrlTotB;
	}
	public String getcCntrlTotC() {
		return cCntrlTotC;
	}
	public void setcCntrlTotC(String cCntrlTotC) {
		this.cCntrlTotC = cCntrlTotC;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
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
	public String getcStateCode() {
		return cStateCode;
	}
	public void setcStateCode(String cStateCode) {
		this.cStateCode = cStateCode;
	}
	public String getFiller5() {
		return filler5;
	}
	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}
	
	@Override
	public String toString() {
		// Lists the totals 1 through 9 and then A through C, matching field order; null fields
		// print as null rather than failing.
		return "InSendCRec [cRecType=" + cRecType + ", cNumPayees=" + cNumPayees + ", filler1=" + filler1
				+ ", cCntrlTot1=" + cCntrlTot1 + ", cCntrlTot2=" + cCntrlTot2 + ", cCntrlTot3=" + cCntrlTot3
				+ ", cCntrlTot4=" + cCntrlTot4 + ", cCntrlTot5=" + cCntrlTot5 + ", cCntrlTot6=" + cCntrlTot6
				+ ", cCntrlTot7=" + cCntrlTot7 + ", cCntrlTot8=" + cCntrlTot8 + ", cCntrlTot9=" + cCntrlTot9
				+ ", cCntrlTotA=" + cCntrlTotA
				+ ", cCntrlTotB=" + cCntrlTotB + ", cCntrlTotC=" + cCntrlTotC + ", filler2=" + filler2 + ", filler3="
				+ filler3 + ", filler4=" + filler4 + ", cStateCode=" + cStateCode + ", filler5=" + filler5 + "]";
	}
	
	
	
	
}
