/*
 * Maps the trailer line of an SDX file that BeanIO reads by fixed offsets, with each column and
 * each run of filler as a String or Date field. BeanIO binds a line to this class only when offset
 * 16 holds "T". The columns up to the reel number at 18 to 19 sit at the same offsets as in
 * InSsaSdxRecordHeaderInput, which uses "H" there instead. Eleven consecutive 8-character count
 * columns run from 21 to 108, followed by a total-record count, an end-of-reel flag and a
 * file-type column. All counts stay as text, so callers must parse and validate them. The record
 * spans offsets 0 to 3150, which is 3151 characters.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InSsaSdxRecordTrailorInput {
	/**
	 * Offsets are zero-based; offset 1 has no field, so tapeFileIdentification begins at 2.
	 */
	@Field(at = 0, length = 1)
	private String blank0;
	
	@Field(at = 2, length = 3)
	private String tapeFileIdentification;
	
	@Field(at = 5, length = 1)
	private String blank1;	
	
	@Field(at = 6, length = 2)
	private String stateCodeIdentification;
	
	@Field(at = 8, length = 1)
	private String blank2;
	
	/**
	 * No format attribute is given, so parsing these six characters into a Date depends on the
	 * date handling configured for the BeanIO stream.
	 */
	@Field(at = 9, length = 6)
	private Date runDate;	

	@Field(at = 15, length = 1)
	private String blank3;

	/**
	 * rid=true with literal "T" is what marks a line as a trailer. Only lines with "T" at offset
	 * 16 are mapped here, so the offset and literal must stay in step with the file layout.
	 */
	@Field(at = 16, length = 1, rid = true, literal = "T")
	private String trailorIdentification;
	
	@Field(at = 17, length = 1)
	private String blank4;
	
	@Field(at = 18, length = 2)
	private String reelNumber;
	
	@Field(at = 20, length = 1)
	private String blank5;
	
	/**
	 * Count column N starts at 21 + 8 × (N − 1). For N = 1 that is 21 to 28; for N = 11 it is 101
	 * to 108.
	 */
	@Field(at = 21, length = 8)
	private String numberOfStateIdentification1;
	
	@Field(at = 29, length = 8)
	private String numberOfStateIdentification2;
	
	@Field(at = 37, length = 8)
	private String numberOfStateIdentification3;
	
	@Field(at = 45, length = 8)
	private String numberOfStateIdentification4;

	@Field(at = 53, length = 8)
	private String numberOfStateIdentification5;
	
	@Field(at = 61, length = 8)
	private String numberOfStateIdentification6;
	
	@Field(at = 69, length = 8)
	private String numberOfStateIdentification7;
	
	@Field(at = 77, length = 8)
	private String numberOfStateIdentification8;
	
	@Field(at = 85, length = 8)
	private String numberOfStateIdentification9;
	
	@Field(at = 93, length = 8)
	private String numberOfStateIdentification10;
	
	/**
	 * Last count column, ending at 108 (101 + 8 − 1), which leaves offset 109 for blank6.
	 */
	@Field(at = 101, length = 8)
	private String numberOfStateIdentification11;
	
	@Field(at = 109, length = 1)
	private String blank6;
	
	/**
	 * Kept as an 8-character String, so leading zeros or spaces from the file are preserved and
	 * converting it to a number is left to the caller.
	 */
	@Field(at = 110, length = 8)
	private String totalRecords;
	
	@Field(at = 118, length = 1)
	private String blank7;
	
	/**
	 * A single character; the value is kept as read with no check against an expected set.
	 */
	@Field(at = 119, length = 1)
	private String endOfReel;	

	/**
	 * Filler from 120 to 140 (120 + 21 = 141). Offset 141 is not mapped, so typeOfFile begins at
	 * 142.
	 */
	@Field(at = 120, length = 21)
	private String blank8;
	
	/**
	 * Nine characters, 142 to 150, at the same offset and width as typeOfFile in the header
	 * record.
	 */
	@Field(at = 142, length = 9)
	private String typeOfFile;
	
	/**
	 * Trailing filler from 151 to 3150, so this record is 150 characters wider than the header's
	 * 3001. Adding a column before it means shrinking it to keep the width.
	 */
	@Field(at = 151, length = 3000)
	private String blank9;

	public String getBlank0() {
		return blank0;
	}

	public void setBlank0(String blank0) {
		this.blank0 = blank0;
	}

	public String getTapeFileIdentification() {
		return tapeFileIdentification;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in
	 * tapeFileIdentification.
	 */
	public void setTapeFileIdentification(String tapeFileIdent) {
		this.tapeFileIdentification = tapeFileIdent;
	}

	public String getBlank1() {
		return blank1;
	}

	public void setBlank1(String blank1) {
		this.blank1 = blank1;
	}

	public String getStateCodeIdentification() {
		return stateCodeIdentification;
	}

	public void setStateCodeIdentification(String stateCodeIdentification) {
		this.stateCodeIdentification = stateCodeIdentification;
	}

	public String getBlank2() {
		return blank2;
	}

	public void setBlank2(String blank2) {
		this.blank2 = blank2;
	}

	public Date getRunDate() {
		return runDate;
	}

	/**
	 * Stores into runDate; the parameter name's case differs from the field's.
	 */
	public void setRunDate(Date rundate) {
		this.runDate = rundate;
	}

	public String getBlank3() {
		return blank3;
	}

	public void setBlank3(String blank3) {
		this.blank3 = blank3;
	}

	public String getTrailorIdentification() {
		return trailorIdentification;
	}

	public void setTrailorIdentification(String trailorIdentification) {
		this.trailorIdentification = trailorIdentification;
	}

	public String getBlank4() {
		return blank4;
	}

	public void setBlank4(String blank4) {
		this.blank4 = blank4;
	}

	public String getReelNumber() {
		return reelNumber;
	}

	public void setReelNumber(String reelNumber) {
		this.reelNumber = reelNumber;
	}

	public String getBlank5() {
		return blank5;
	}

	public void setBlank5(String blank5) {
		this.blank5 = blank5;
	}

	/**
	 * The eleven count getters and setters pass the raw text through with no trimming or numeric
	 * parsing.
	 */
	public String getNumberOfStateIdentification1() {
		return numberOfStateIdentification1;
	}

	public void setNumberOfStateIdentification1(String numberOfStateIdentification1) {
		this.numberOfStateIdentification1 = numberOfStateIdentification1;
	}

	public String getNumberOfStateIdentification2() {
		return numberOfStateIdentification2;
	}

	public void setNumberOfStateIdentification2(String numberOfStateIdentification2) {
		this.numberOfStateIdentification2 = numberOfStateIdentification2;
	}

	public String getNumberOfStateIdentification3() {
		return numberOfStateIdentification3;
	}

	public void setNumberOfStateIdentification3(String numberOfStateIdentification3) {
		this.numberOfStateIdentification3 = numberOfStateIdentification3;
	}

	public String getNumberOfStateIdentification4() {
		return numberOfStateIdentification4;
	}

	public void setNumberOfStateIdentification4(String numberOfStateIdentification4) {
		this.numberOfStateIdentification4 = numberOfStateIdentification4;
	}

	public String getNumberOfStateIdentification5() {
		return numberOfStateIdentification5;
	}

	public void setNumberOfStateIdentification5(String numberOfStateIdentification5) {
		this.numberOfStateIdentification5 = numberOfStateIdentification5;
	}

	public String getNumberOfStateIdentification6() {
		return numberOfStateIdentification6;
	}

	public void setNumberOfStateIdentification6(String numberOfStateIdentification6) {
		this.numberOfStateIdentification6 = numberOfStateIdentification6;
	}

	public String getNumberOfStateIdentification7() {
		return numberOfStateIdentification7;
	}

	public void setNumberOfStateIdentification7(String numberOfStateIdentification7) {
		this.numberOfStateIdentification7 = numberOfStateIdentification7;
	}

	public String getNumberOfStateIdentification8() {
		return numberOfStateIdentification8;
	}

	public void setNumberOfStateIdentification8(String numberOfStateIdentification8) {
		this.numberOfStateIdentification8 = numberOfStateIdentification8;
	}

	public String getNumberOfStateIdentification9() {
		return numberOfStateIdentification9;
	}

	public void setNumberOfStateIdentification9(String numberOfStateIdentification9) {
		this.numberOfStateIdentification9 = numberOfStateIdentification9;
	}

	public String getNumberOfStateIdentification10() {
		return numberOfStateIdentification10;
	}

	public void setNumberOfStateIdentification10(String numberOfStateIdentification10) {
		this.numberOfStateIdentification10 = numberOfStateIdentification10;
	}

	public String getNumberOfStateIdentification11() {
		return numberOfStateIdentification11;
	}

	public void setNumberOfStateIdentification11(String numberOfStateIdentification11) {
		this.numberOfStateIdentification11 = numberOfStateIdentification11;
	}

	public String getBlank6() {
		return blank6;
	}

	public void setBlank6(String blank6) {
		this.blank6 = blank6;
	}

	/**
	 * Returns the raw text, so an all-blank column comes back as spaces or as whatever BeanIO
	 * yields for blank input, not as zero.
	 */
	public String getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(String totalRecords) {
		this.totalRecords = totalRecords;
	}

	public String getBlank7() {
		return blank7;
	}

	public void setBlank7(String blank7) {
		this.blank7 = blank7;
	}

	/**
	 * Returns the single character as read; callers decide what values mean end of reel.
	 */
	public String getEndOfReel() {
		return endOfReel;
	}

	public void setEndOfReel(String endOfReel) {
		this.endOfReel = endOfReel;
	}

	public String getBlank8() {
		return blank8;
	}

	public void setBlank8(String blank8) {
		this.blank8 = blank8;
	}

	public String getTypeOfFile() {
		return typeOfFile;
	}

	public void setTypeOfFile(String typeOfFile) {
		this.typeOfFile = typeOfFile;
	}

	public String getBlank9() {
		return blank9;
	}

	public void setBlank9(String blank9) {
		this.blank9 = blank9;
	}

	/**
	 * Lists every mapped column, including filler and all eleven count fields, in offset order for
	 * logging.
	 */
	@Override
	public String toString() {
		return "InSsaSdxRecordTrailorInput [blank0=" + blank0 + ", tapeFileIdentification=" + tapeFileIdentification
				+ ", blank1=" + blank1 + ", stateCodeIdentification=" + stateCodeIdentification + ", blank2=" + blank2
				+ ", runDate=" + runDate + ", blank3=" + blank3 + ", trailorIdentification=" + trailorIdentification
				+ ", blank4=" + blank4 + ", reelNumber=" + reelNumber + ", blank5=" + blank5
				+ ", numberOfStateIdentification1=" + numberOfStateIdentification1 + ", numberOfStateIdentification2="
				+ numberOfStateIdentification2 + ", numberOfStateIdentification3=" + numberOfStateIdentification3
				+ ", numberOfStateIdentification4=" + numberOfStateIdentification4 + ", numberOfStateIdentification5="
				+ numberOfStateIdentification5 + ", numberOfStateIdentification6=" + numberOfStateIdentification6
				+ ", numberOfStateIdentification7=" + numberOfStateIdentification7 + ", numberOfStateIdentification8="
				+ numberOfStateIdentification8 + ", numberOfStateIdentification9=" + numberOfStateIdentification9
				+ ", numberOfStateIdentification10=" + numberOfStateIdentification10 + ", numberOfStateIdentification11="
				+ numberOfStateIdentification11 + ", blank6=" + blank6 + ", totalRecords=" + totalRecords + ", blank7="
				+ blank7 + ", endOfReel=" + endOfReel + ", blank8=" + blank8 + ", typeOfFile=" + typeOfFile + ", blank9="
				+ blank9 + "]";
	}
}
