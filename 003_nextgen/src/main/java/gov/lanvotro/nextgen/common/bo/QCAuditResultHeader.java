package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.Serializable;

/**
 * Serializable header for one QC audit result: sample and case identity, the case address, a
 * narrative and result codes 01 to 17. Setters store what they are given, null included. Only the
 * array setters route the value through FWUtils.arrayCopy.
 */
public class QCAuditResultHeader implements Serializable {

	/**
	 * Numeric ids start at 0 until set.
	 */
	private long sampleId;

	private int revNum;

	private long sampleEdgId;

	/**
	 * String fields start as "" rather than null, so a new header can be concatenated or compared
	 * before any setter runs.
	 */
	private String sampleMonth = "";

	private String sampleTyp = "";

	private String county = "";

	private String dist = "";

	private long caseNum;

	private long edgNum;

	private String caseName = "";

	private String addr = "";

	private String city = "";

	private String state = "";

	private String zip = "";

	/**
	 * intl is the only char field given a starting value other than the char default.
	 */
	private char intl = 'I';

	private String narrative = "";

	private char code01;

	private char code02;

	private char code03;

	private char[] code04 = new char[3];

	private char[] code05 = new char[3];

	/**
	 * code06 to code17 each hold three strings. Every element is null until set, unlike the single
	 * String fields, which start as "".
	 */
	private String[] code06 = new String[3];

	private String[] code07 = new String[3];

	private String[] code08 = new String[3];

	private String[] code09 = new String[3];

	private String[] code10 = new String[3];

	private String[] code11 = new String[3];

	private String[] code12 = new String[3];

	private String[] code13 = new String[3];

	private String[] code14 = new String[3];

	private String[] code15 = new String[3];

	private String[] code16 = new String[3];

	private String[] code17 = new String[3];

	/**
	 * @return Returns the addr.
	 */
	public String getAddr() {
		return addr;
	}

	/**
	 * @param addr
	 *            The addr to set.
	 */
	public void setAddr(String addr) {
		this.addr = addr;
	}

	/**
	 * @return Returns the caseName.
	 */
	public String getCaseName() {
		return caseName;
	}

	/**
	 * @param caseName
	 *            The caseName to set.
	 */
	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	/**
	 * @return Returns the caseNum.
	 */
	public long getCaseNum() {
		return caseNum;
	}

	/**
	 * @param caseNum
	 *            The caseNum to set.
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return Returns the county.
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * @param county
	 *            The county to set.
	 */
	public void setCounty(String county) {
		this.county = county;
	}

	/**
	 * @return Returns the dist.
	 */
	public String getDist() {
		return dist;
	}

	/**
	 * @param dist
	 *            The dist to set.
	 */
	public void setDist(String dist) {
		this.dist = dist;
	}

	/**
	 * @return Returns the edgNum.
	 */
	public long getEdgNum() {
		return edgNum;
	}

	/**
	 * @param edgNum
	 *            The edgNum to set.
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * @return Returns the revNum.
	 */
	public int getRevNum() {
		return revNum;
	}

	/**
	 * @param revNum
	 *            The revNum to set.
	 */
	public void setRevNum(int revNum) {
		this.revNum = revNum;
	}

	/**
	 * @return Returns the sampleId.
	 */
	public long getSampleId() {
		return sampleId;
	}

	/**
	 * @param sampleId
	 *            The sampleId to set.
	 */
	public void setSampleId(long sampleId) {
		this.sampleId = sampleId;
	}

	/**
	 * @return Returns the sampleMonth.
	 */
	public String getSampleMonth() {
		return sampleMonth;
	}

	/**
	 * @param sampleMonth
	 *            The sampleMonth to set.
	 */
	public void setSampleMonth(String sampleMonth) {
		this.sampleMonth = sampleMonth;
	}

	/**
	 * @return Returns the sampleTyp.
	 */
	public String getSampleTyp() {
		return sampleTyp;
	}

	/**
	 * @param sampleTyp
	 *            The sampleTyp to set.
	 */
	public void setSampleTyp(String sampleTyp) {
		this.sampleTyp = sampleTyp;
	}

	/**
	 * @return Returns the state.
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            The state to set.
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return Returns the zip.
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param zip
	 *            The zip to set.
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * @return Returns the sampleEdgId.
	 */
	public long getSampleEdgId() {
		return sampleEdgId;
	}

	/**
	 * @param sampleEdgId
	 *            The sampleEdgId to set.
	 */
	public void setSampleEdgId(long sampleEdgId) {
		this.sampleEdgId = sampleEdgId;
	}

	/**
	 * @return Returns the code01.
	 */
	public char getCode01() {
		return code01;
	}

	/**
	 * @param code01
	 *            The code01 to set.
	 */
	public void setCode01(char code01) {
		this.code01 = code01;
	}

	/**
	 * @return Returns the code02.
	 */
	public char getCode02() {
		return code02;
	}

	/**
	 * @param code02
	 *            The code02 to set.
	 */
	public void setCode02(char code02) {
		this.code02 = code02;
	}

	/**
	 * @return Returns the code03.
	 */
	public char getCode03() {
		return code03;
	}

	/**
	 * @param code03
	 *            The code03 to set.
	 */
	public void setCode03(char code03) {
		this.code03 = code03;
	}

	/**
	 * @return Returns the code04.
	 */
	public char[] getCode04() {
		// Array getters return the held array itself, so writing an element through it changes
		// this header.
		return code04;
	}

	/**
	 * @param code04
	 *            The code04 to set.
	 */
	public void setCode04(char[] code04) {
		// The stored array is whatever FWUtils.arrayCopy returns. Nothing here checks that it has
		// three elements.
		this.code04 = FWUtils.arrayCopy(code04);
	}

	/**
	 * @return Returns the code05.
	 */
	public char[] getCode05() {
		return code05;
	}

	/**
	 * @param code05
	 *            The code05 to set.
	 */
	public void setCode05(char[] code05) {
		this.code05 = FWUtils.arrayCopy(code05);
	}

	/**
	 * @return Returns the code07.
	 */
	public String[] getCode07() {
		return code07;
	}

	/**
	 * @param code07
	 *            The code07 to set.
	 */
	public void setCode07(String[] code07) {
		this.code07 = FWUtils.arrayCopy(code07);
	}

	/**
	 * @return Returns the code08.
	 */
	public String[] getCode08() {
		return code08;
	}

	/**
	 * @param code08
	 *            The code08 to set.
	 */
	public void setCode08(String[] code08) {
		this.code08 = FWUtils.arrayCopy(code08);
	}

	/**
	 * @return Returns the code09.
	 */
	public String[] getCode09() {
		return code09;
	}

	/**
	 * @param code09
	 *            The code09 to set.
	 */
	public void setCode09(String[] code09) {
		this.code09 = FWUtils.arrayCopy(code09);
	}

	/**
	 * @return Returns the code10.
	 */
	public String[] getCode10() {
		return code10;
	}

	/**
	 * @param code10
	 *            The code10 to set.
	 */
	public void setCode10(String[] code10) {
		this.code10 = FWUtils.arrayCopy(code10);
	}

	/**
	 * @return Returns the code11.
	 */
	public String[] getCode11() {
		return code11;
	}

	/**
	 * @param code11
	 *            The code11 to set.
	 */
	public void setCode11(String[] code11) {
		this.code11 = FWUtils.arrayCopy(code11);
	}

	/**
	 * @return Returns the code12.
	 */
	public String[] getCode12() {
		return code12;
	}

	/**
	 * @param code12
	 *            The code12 to set.
	 */
	public void setCode12(String[] code12) {
		this.code12 = FWUtils.arrayCopy(code12);
	}

	/**
	 * @return Returns the code13.
	 */
	public String[] getCode13() {
		return code13;
	}

	/**
	 * @param code13
	 *            The code13 to set.
	 */
	public void setCode13(String[] code13) {
		this.code13 = FWUtils.arrayCopy(code13);
	}

	/**
	 * @return Returns the code14.
	 */
	public String[] getCode14() {
		return code14;
	}

	/**
	 * @param code14
	 *            The code14 to set.
	 */
	public void setCode14(String[] code14) {
		this.code14 = FWUtils.arrayCopy(code14);
	}

	/**
	 * @return Returns the code15.
	 */
	public String[] getCode15() {
		return code15;
	}

	/**
	 * @param code15
	 *            The code15 to set.
	 */
	public void setCode15(String[] code15) {
		this.code15 = FWUtils.arrayCopy(code15);
	}

	/**
	 * @return Returns the code16.
	 */
	public String[] getCode16() {
		return code16;
	}

	/**
	 * @param code16
	 *            The code16 to set.
	 */
	public void setCode16(String[] code16) {
		this.code16 = FWUtils.arrayCopy(code16);
	}

	/**
	 * @return Returns the code17.
	 */
	public String[] getCode17() {
		return code17;
	}

	/**
	 * @param code17
	 *            The code17 to set.
	 */
	public void setCode17(String[] code17) {
		this.code17 = FWUtils.arrayCopy(code17);
	}

	public static void main(String[] s) {
		QCAuditResultHeader h = new QCAuditResultHeader();
		// getCode17() is not null on a new header, since the field starts as a three-element
		// array.
		if (h.getCode17()[0] != null)
			System.out.println("String value 1 " + h.getCode17()[0]);
		else
			System.out.println("String value 2 " + h.getCode17()[0]);

		if (h.getCode01() == ' ')
			System.out.println("value 1 " + h.getCode01());
		else
			System.out.println("value 2 " + h.getCode01());

	}

	/**
	 * @return Returns the code06.
	 */
	public String[] getCode06() {
		return code06;
	}

	/**
	 * @param code06
	 *            The code06 to set.
	 */
	public void setCode06(String[] code06) {
		this.code06 = FWUtils.arrayCopy(code06);
	}

	/**
	 * @return Returns the intl.
	 */
	public char getIntl() {
		return intl;
	}

	/**
	 * @param intl
	 *            The intl to set.
	 */
	public void setIntl(char intl) {
		this.intl = intl;
	}

	/**
	 * @return Returns the narrative.
	 */
	public String getNarrative() {
		return narrative;
	}

	/**
	 * @param narrative
	 *            The narrative to set.
	 */
	public void setNarrative(String narrative) {
		this.narrative = narrative;
	}

}
