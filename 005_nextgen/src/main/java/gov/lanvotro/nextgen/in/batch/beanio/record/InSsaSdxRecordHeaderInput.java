/*
 * Maps the header line of an SDX file that BeanIO reads by fixed offsets into one field per
 * column, keeping filler columns as their own String fields. The record spans offsets 0 to 3000,
 * which is 3001 characters, since blank9 starts at 163 and runs for 2838. BeanIO picks this class
 * for a line only when offset 16 holds "H". The other fields are plain holders filled by BeanIO
 * through the annotations and read back through the getters. toString lists the values for logging
 * and debugging.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InSsaSdxRecordHeaderInput {
	/**
	 * Offsets are zero-based; offset 1 is not mapped to any field, so the next column begins at 2.
	 */
	@Field(at = 0, length = 1)
	private String blank0;
	
	@Field(at = 2, length = 3)
	private String tapeFileIdent;
	
	@Field(at = 5, length = 1)
	private String blank1;	
	
	@Field(at = 6, length = 2)
	private String stateCodeIdentification;
	
	@Field(at = 8, length = 1)
	private String blank2;
	
	/**
	 * No format attribute is given, so converting these six characters to a Date relies on the
	 * date handling configured for the BeanIO stream.
	 */
	@Field(at = 9, length = 6)
	private Date rundate;	

	@Field(at = 15, length = 1)
	private String blank3;

	/**
	 * rid=true with literal "H" makes this the record identifier. A line is bound to this class
	 * only if offset 16 holds exactly "H", so changing the literal or the offset changes which
	 * lines are treated as headers.
	 */
	@Field(at = 16, length = 1, rid = true, literal = "H")
	private String headIndentification;
	
	@Field(at = 17, length = 1)
	private String blank4;
	
	@Field(at = 18, length = 2)
	private String reelNumber;
	
	@Field(at = 20, length = 1)
	private String blank5;
	
	@Field(at = 21, length = 8)
	private String indentification;
	
	/**
	 * Filler covering offsets 29 through 141 (29 + 113 = 142), which places typeOfFile at 142.
	 */
	@Field(at = 29, length = 113)
	private String blank6;
	
	@Field(at = 142, length = 9)
	private String typeOfFile;
	
	@Field(at = 151, length = 3)
	private String blank7;	

	@Field(at = 154, length = 7)
	private String ssnRunNumber;
	
	@Field(at = 161, length = 1)
	private String blank8;
	
	@Field(at = 162, length = 1)
	private String sdxRecord;
	
	/**
	 * Trailing filler from 163 to 3000. Its length fixes the total record width, so it must change
	 * together with any new column added before it.
	 */
	@Field(at = 163, length = 2838)
	private String blank9;
	
	/**
	 * Accessors below only read or assign the field and do no trimming or conversion, so padding
	 * read from the file reaches callers unchanged.
	 */
	public String getBlank1() {
		return blank1;
	}

	public void setBlank1(String blank1) {
		this.blank1 = blank1;
	}

	public String getTapeFileIdent() {
		return tapeFileIdent;
	}

	public void setTapeFileIdent(String tapeFileIdent) {
		this.tapeFileIdent = tapeFileIdent;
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

	public Date getRundate() {
		return rundate;
	}

	public void setRundate(Date rundate) {
		this.rundate = rundate;
	}

	public String getBlank3() {
		return blank3;
	}

	public void setBlank3(String blank3) {
		this.blank3 = blank3;
	}

	public String getHeadIndentification() {
		return headIndentification;
	}

	public void setHeadIndentification(String headIndentification) {
		this.headIndentification = headIndentification;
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

	public String getIndentification() {
		return indentification;
	}

	public void setIndentification(String indentification) {
		this.indentification = indentification;
	}

	public String getBlank6() {
		return blank6;
	}

	public void setBlank6(String blank6) {
		this.blank6 = blank6;
	}

	public String getTypeOfFile() {
		return typeOfFile;
	}

	public void setTypeOfFile(String typeOfFile) {
		this.typeOfFile = typeOfFile;
	}

	public String getBlank7() {
		return blank7;
	}

	public void setBlank7(String blank7) {
		this.blank7 = blank7;
	}

	public String getSsnRunNumber() {
		return ssnRunNumber;
	}

	public void setSsnRunNumber(String ssnRunNumber) {
		this.ssnRunNumber = ssnRunNumber;
	}

	public String getBlank8() {
		return blank8;
	}

	public void setBlank8(String blank8) {
		this.blank8 = blank8;
	}

	public String getSdxRecord() {
		return sdxRecord;
	}

	public void setSdxRecord(String sdxRecord) {
		this.sdxRecord = sdxRecord;
	}

	public String getBlank9() {
		return blank9;
	}

	public void setBlank9(String blank9) {
		this.blank9 = blank9;
	}

	/**
	 * Prints every column with a getter, including the filler fields, so the output also shows
	 * padding content.
	 */
	@Override
	public String toString() {
		return "InSsaSdxRecordHeaderInput [blank1=" + blank1 + ", tapeFileIdent=" + tapeFileIdent
				+ ", stateCodeIdentification=" + stateCodeIdentification + ", blank2=" + blank2 + ", rundate="
				+ rundate + ", blank3=" + blank3 + ", headIndentification=" + headIndentification + ", blank4="
				+ blank4 + ", reelNumber=" + reelNumber + ", blank5=" + blank5 + ", indentification="
				+ indentification + ", blank6=" + blank6 + ", typeOfFile=" + typeOfFile + ", blank7=" + blank7
				+ ", ssnRunNumber=" + ssnRunNumber + ", blank8=" + blank8 + ", sdxRecord=" + sdxRecord + ", blank9="
				+ blank9 + "]";
	}	
}
