/*
 * Holds one input record as 177 String instance fields, each with a matching getter and setter,
 * and does nothing beyond storing and returning the value it was given. After a few flat leading
 * values, the fields repeat the same stems with numeric suffixes: ten six-field sets suffixed 0 to
 * 9, nine seven-field sets suffixed 1 to 9, five pairs suffixed 1 to 5, and two larger sets that
 * each nest three triples. No method reads any field other than its own. Setters may therefore be
 * called in any order, and any subset may be left unset; a getter for an unset field returns null.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java object serialization as a whole,
 * because every instance field is a String and String is serializable. The class declares no
 * constructor, so the compiler supplies a public no-argument one, and every field starts as null
 * until its setter runs. The class inherits equals and hashCode from Object, so two instances
 * holding identical text still compare unequal unless they are the same object.
 */
public class InSsaSdxTreasuryRecordInput implements Serializable {

	/**
	 * The serial version is fixed at 1L, so adding or removing fields does not by itself raise an
	 * InvalidClassException when reading a stream written by an earlier form of the class. When
	 * such a stream is read, fields missing from it come back null, and stream fields with no
	 * matching field in the class are skipped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The recipient's SSN and Medicare test indicator, which the Dozer mapping carries to the SDX row.
	 */
	private String ssn;
	/**
	 * Like ssn, this is raw text with no check on length or content. A blank value stays blank and
	 * is not turned into null, and a null stays null.
	 */
	private String medicareTestInd;
	/**
	 * appDt and the paymentDt fields are Strings, not date types, so nothing checks a format on
	 * set. Any text is stored and returned exactly as given, and turning it into a date falls to
	 * the code that calls the getter.
	 */
	private String appDt;
	/**
	 * paymentDt1 to paymentDt3 are three separate fields, not an array, so there is no count or
	 * length to keep in step. Setting paymentDt3 while paymentDt1 is unset is allowed and leaves
	 * paymentDt1 null.
	 */
	private String paymentDt1;
	private String paymentDt2;
	private String paymentDt3;
	/**
	 * Amount fields are Strings too, so leading zeros and sign characters survive unchanged. For
	 * example, setting "000125" and reading it back returns "000125", not 125. Arithmetic needs a
	 * parse first, and a non-numeric value only fails at that parse, never here.
	 */
	private String ssiGrossPayAmt;
	/**
	 * The ssiMlyAssitAmt stem appears four times: with suffixes 1, 2 and 3, plus one field with no
	 * suffix declared between 1 and 2. Each is a separate property with its own accessor pair, so
	 * code that builds names for suffixes 1 to 3 never reaches the unsuffixed field.
	 */
	private String ssiMlyAssitAmt1;
	private String ssiMlyAssitAmt;
	private String ssiMlyAssitAmt2;
	private String ssiMlyAssitAmt3;
	/**
	 * Six stems repeat from here as ten sets, suffix 0 through 9: fedLivArngCd, livArngCd,
	 * medicaidEligCd, mnthOfChange, payStatusCd and stCntyCd. Only the shared digit ties a set
	 * together; the class keeps no link between the fields. A caller filling set 3 must use the
	 * six setters ending in 3, and nothing stops fields of different sets from being mixed.
	 */
	private String fedLivArngCd0;
	private String livArngCd0;
	private String medicaidEligCd0;
	private String mnthOfChange0;
	private String payStatusCd0;
	private String stCntyCd0;
	/**
	 * Set 1 starts here, and every later set keeps the same stem order, which the accessors below
	 * mirror. Adding another set would mean six more fields and twelve more methods carrying the
	 * new suffix.
	 */
	private String fedLivArngCd1;
	private String livArngCd1;
	private String medicaidEligCd1;
	private String mnthOfChange1;
	private String payStatusCd1;
	private String stCntyCd1;
	private String fedLivArngCd2;
	private String livArngCd2;
	private String medicaidEligCd2;
	private String mnthOfChange2;
	private String payStatusCd2;
	private String stCntyCd2;
	private String fedLivArngCd3;
	private String livArngCd3;
	private String medicaidEligCd3;
	private String mnthOfChange3;
	private String payStatusCd3;
	private String stCntyCd3;
	private String fedLivArngCd4;
	private String livArngCd4;
	private String medicaidEligCd4;
	private String mnthOfChange4;
	private String payStatusCd4;
	private String stCntyCd4;
	private String fedLivArngCd5;
	private String livArngCd5;
	private String medicaidEligCd5;
	private String mnthOfChange5;
	private String payStatusCd5;
	private String stCntyCd5;
	private String fedLivArngCd6;
	private String livArngCd6;
	private String medicaidEligCd6;
	private String mnthOfChange6;
	private String payStatusCd6;
	private String stCntyCd6;
	private String fedLivArngCd7;
	private String livArngCd7;
	private String medicaidEligCd7;
	private String mnthOfChange7;
	private String payStatusCd7;
	private String stCntyCd7;
	private String fedLivArngCd8;
	private String livArngCd8;
	private String medicaidEligCd8;
	private String mnthOfChange8;
	private String payStatusCd8;
	private String stCntyCd8;
	/**
	 * Set 9 is the last six-stem set. No method takes an index, so the range 0 to 9 is fixed only
	 * by which fields exist.
	 */
	private String fedLivArngCd9;
	private String livArngCd9;
	private String medicaidEligCd9;
	private String mnthOfChange9;
	private String payStatusCd9;
	private String stCntyCd9;
	/**
	 * Seven stems repeat from here as nine sets, suffix 1 through 9: claimNum, uiAmt, uiFreq,
	 * uiStartDt, uiStopDt, uiVerfCd and uiTypeCd. The six-stem sets above begin at 0, but these
	 * begin at 1. A loop that builds property names from an index must run 1 to 9 here and 0 to 9
	 * above, or it will ask for a name such as claimNum0 that has no field.
	 */
	private String claimNum1;
	private String uiAmt1;
	private String uiFreq1;
	private String uiStartDt1;
	private String uiStopDt1;
	private String uiVerfCd1;
	private String uiTypeCd1;
	private String claimNum2;
	private String uiAmt2;
	private String uiFreq2;
	private String uiStartDt2;
	private String uiStopDt2;
	private String uiVerfCd2;
	private String uiTypeCd2;
	private String claimNum3;
	private String uiAmt3;
	private String uiFreq3;
	private String uiStartDt3;
	private String uiStopDt3;
	private String uiVerfCd3;
	private String uiTypeCd3;
	private String claimNum4;
	private String uiAmt4;
	private String uiFreq4;
	private String uiStartDt4;
	private String uiStopDt4;
	private String uiVerfCd4;
	private String uiTypeCd4;
	private String claimNum5;
	private String uiAmt5;
	private String uiFreq5;
	private String uiStartDt5;
	private String uiStopDt5;
	private String uiVerfCd5;
	private String uiTypeCd5;
	private String claimNum6;
	private String uiAmt6;
	private String uiFreq6;
	private String uiStartDt6;
	private String uiStopDt6;
	private String uiVerfCd6;
	private String uiTypeCd6;
	private String claimNum7;
	private String uiAmt7;
	private String uiFreq7;
	private String uiStartDt7;
	private String uiStopDt7;
	private String uiVerfCd7;
	private String uiTypeCd7;
	private String claimNum8;
	private String uiAmt8;
	private String uiFreq8;
	private String uiStartDt8;
	private String uiStopDt8;
	private String uiVerfCd8;
	private String uiTypeCd8;
	/**
	 * Claim set 9 is the last. As in the earlier sets, its seven fields are independent, so any of
	 * them may be null while the others hold values.
	 */
	private String claimNum9;
	private String uiAmt9;
	private String uiFreq9;
	private String uiStartDt9;
	private String uiStopDt9;
	private String uiVerfCd9;
	private String uiTypeCd9;
	/**
	 * Five pairs, suffix 1 through 5, each pairing an ssnList value with a multSsnVerfCd. The two
	 * fields of a pair are matched only by their shared digit.
	 */
	private String ssnList1;
	private String multSsnVerfCd1;
	private String ssnList2;
	private String multSsnVerfCd2;
	private String ssnList3;
	private String multSsnVerfCd3;
	private String ssnList4;
	private String multSsnVerfCd4;
	private String ssnList5;
	private String multSsnVerfCd5;
	/**
	 * The first of two spouse sets, suffixed 1 and 2, opens with seven single fields. The text
	 * here is stored with no trimming or padding, so each getter returns exactly what its setter
	 * received.
	 */
	private String ineligSpouseInd1;
	private String ineligSpouseCAN1;
	private String eiWageEst1;
	private String ineligSpouseName1;
	private String netSelfEmpIncest1;
	private String ineligSpouseSSN1;
	private String winIneligSpouse1;
	/**
	 * Each spouse set nests three triples of ineligUiAmt, ineligUifreq and ineligUitypCd, with
	 * two-digit suffixes. The triples ending 11 to 13 sit in the set whose single fields end in 1,
	 * and those ending 21 to 23 sit in the set ending in 2. So ineligUiAmt12 is set 1, triple 2,
	 * and ineligUiAmt21 is set 2, triple 1; reading the suffix as one number such as twelve mixes
	 * them up.
	 */
	private String ineligUiAmt11;
	private String ineligUifreq11;
	private String ineligUitypCd11;
	private String ineligUiAmt12;
	private String ineligUifreq12;
	private String ineligUitypCd12;
	private String ineligUiAmt13;
	private String ineligUifreq13;
	private String ineligUitypCd13;
	/**
	 * The second spouse set repeats the first set's seven single fields with suffix 2, followed by
	 * triples 21 to 23. The two sets share no storage, so setting or clearing one leaves the other
	 * untouched.
	 */
	private String ineligSpouseInd2;
	private String ineligSpouseCAN2;
	private String eiWageEst2;
	private String ineligSpouseName2;
	private String netSelfEmpIncest2;
	private String ineligSpouseSSN2;
	private String winIneligSpouse2;
	private String ineligUiAmt21;
	private String ineligUifreq21;
	private String ineligUitypCd21;
	private String ineligUiAmt22;
	private String ineligUifreq22;
	private String ineligUitypCd22;
	private String ineligUiAmt23;
	private String ineligUifreq23;
	private String ineligUitypCd23;
	/**
	 * recLength is stored like every other field, as text with no tie to the rest. The class never
	 * computes it from the other values or checks it against them. A caller that changes other
	 * fields and needs recLength to agree must set it itself.
	 */
	private String recLength;

	/**
	 * Every getter below returns the field's current reference and every setter overwrites it,
	 * with no null check, trim or conversion. Because String is immutable, handing out the
	 * reference cannot let a caller alter the stored value.
	 */
	public String getAppDt() {
		return appDt;
	}

	/**
	 * Calling a setter twice keeps only the second value. Passing null is accepted, and the
	 * matching getter then returns null, the same as for a field that was never set.
	 */
	public void setAppDt(String appDt) {
		this.appDt = appDt;
	}

	public String getPaymentDt1() {
		return paymentDt1;
	}

	public void setPaymentDt1(String paymentDt1) {
		this.paymentDt1 = paymentDt1;
	}

	public String getPaymentDt2() {
		return paymentDt2;
	}

	public void setPaymentDt2(String paymentDt2) {
		this.paymentDt2 = paymentDt2;
	}

	public String getPaymentDt3() {
		return paymentDt3;
	}

	public void setPaymentDt3(String paymentDt3) {
		this.paymentDt3 = paymentDt3;
	}

	public String getSsiGrossPayAmt() {
		return ssiGrossPayAmt;
	}

	public void setSsiGrossPayAmt(String ssiGrossPayAmt) {
		this.ssiGrossPayAmt = ssiGrossPayAmt;
	}

	public String getSsiMlyAssitAmt1() {
		return ssiMlyAssitAmt1;
	}

	public void setSsiMlyAssitAmt1(String ssiMlyAssitAmt1) {
		this.ssiMlyAssitAmt1 = ssiMlyAssitAmt1;
	}

	/**
	 * This pair sits between the pairs for suffixes 1 and 2, but that placement means nothing to
	 * callers, who reach it only by the name ssiMlyAssitAmt.
	 */
	public String getSsiMlyAssitAmt() {
		return ssiMlyAssitAmt;
	}

	public void setSsiMlyAssitAmt(String ssiMlyAssitAmt) {
		this.ssiMlyAssitAmt = ssiMlyAssitAmt;
	}

	public String getSsiMlyAssitAmt2() {
		return ssiMlyAssitAmt2;
	}

	public void setSsiMlyAssitAmt2(String ssiMlyAssitAmt2) {
		this.ssiMlyAssitAmt2 = ssiMlyAssitAmt2;
	}

	public String getSsiMlyAssitAmt3() {
		return ssiMlyAssitAmt3;
	}

	public void setSsiMlyAssitAmt3(String ssiMlyAssitAmt3) {
		this.ssiMlyAssitAmt3 = ssiMlyAssitAmt3;
	}

	/**
	 * Accessors for set 0 follow in the same stem order as the fields. Each later set, down to
	 * suffix 9, repeats this block of twelve methods with only the digit changed.
	 */
	public String getFedLivArngCd0() {
		return fedLivArngCd0;
	}

	public void setFedLivArngCd0(String fedLivArngCd0) {
		this.fedLivArngCd0 = fedLivArngCd0;
	}

	public String getLivArngCd0() {
		return livArngCd0;
	}

	public void setLivArngCd0(String livArngCd0) {
		this.livArngCd0 = livArngCd0;
	}

	public String getMedicaidEligCd0() {
		return medicaidEligCd0;
	}

	public void setMedicaidEligCd0(String medicaidEligCd0) {
		this.medicaidEligCd0 = medicaidEligCd0;
	}

	public String getMnthOfChange0() {
		return mnthOfChange0;
	}

	public void setMnthOfChange0(String mnthOfChange0) {
		this.mnthOfChange0 = mnthOfChange0;
	}

	public String getPayStatusCd0() {
		return payStatusCd0;
	}

	public void setPayStatusCd0(String payStatusCd0) {
		this.payStatusCd0 = payStatusCd0;
	}

	public String getStCntyCd0() {
		return stCntyCd0;
	}

	public void setStCntyCd0(String stCntyCd0) {
		this.stCntyCd0 = stCntyCd0;
	}

	public String getFedLivArngCd1() {
		return fedLivArngCd1;
	}

	public void setFedLivArngCd1(String fedLivArngCd1) {
		this.fedLivArngCd1 = fedLivArngCd1;
	}

	public String getLivArngCd1() {
		return livArngCd1;
	}

	public void setLivArngCd1(String livArngCd1) {
		this.livArngCd1 = livArngCd1;
	}

	public String getMedicaidEligCd1() {
		return medicaidEligCd1;
	}

	public void setMedicaidEligCd1(String medicaidEligCd1) {
		this.medicaidEligCd1 = medicaidEligCd1;
	}

	public String getMnthOfChange1() {
		return mnthOfChange1;
	}

	public void setMnthOfChange1(String mnthOfChange1) {
		this.mnthOfChange1 = mnthOfChange1;
	}

	public String getPayStatusCd1() {
		return payStatusCd1;
	}

	public void setPayStatusCd1(String payStatusCd1) {
		this.payStatusCd1 = payStatusCd1;
	}

	public String getStCntyCd1() {
		return stCntyCd1;
	}

	public void setStCntyCd1(String stCntyCd1) {
		this.stCntyCd1 = stCntyCd1;
	}

	public String getFedLivArngCd2() {
		return fedLivArngCd2;
	}

	public void setFedLivArngCd2(String fedLivArngCd2) {
		this.fedLivArngCd2 = fedLivArngCd2;
	}

	public String getLivArngCd2() {
		return livArngCd2;
	}

	public void setLivArngCd2(String livArngCd2) {
		this.livArngCd2 = livArngCd2;
	}

	public String getMedicaidEligCd2() {
		return medicaidEligCd2;
	}

	public void setMedicaidEligCd2(String medicaidEligCd2) {
		this.medicaidEligCd2 = medicaidEligCd2;
	}

	public String getMnthOfChange2() {
		return mnthOfChange2;
	}

	public void setMnthOfChange2(String mnthOfChange2) {
		this.mnthOfChange2 = mnthOfChange2;
	}

	public String getPayStatusCd2() {
		return payStatusCd2;
	}

	public void setPayStatusCd2(String payStatusCd2) {
		this.payStatusCd2 = payStatusCd2;
	}

	public String getStCntyCd2() {
		return stCntyCd2;
	}

	public void setStCntyCd2(String stCntyCd2) {
		this.stCntyCd2 = stCntyCd2;
	}

	public String getFedLivArngCd3() {
		return fedLivArngCd3;
	}

	public void setFedLivArngCd3(String fedLivArngCd3) {
		this.fedLivArngCd3 = fedLivArngCd3;
	}

	public String getLivArngCd3() {
		return livArngCd3;
	}

	public void setLivArngCd3(String livArngCd3) {
		this.livArngCd3 = livArngCd3;
	}

	public String getMedicaidEligCd3() {
		return medicaidEligCd3;
	}

	public void setMedicaidEligCd3(String medicaidEligCd3) {
		this.medicaidEligCd3 = medicaidEligCd3;
	}

	public String getMnthOfChange3() {
		return mnthOfChange3;
	}

	public void setMnthOfChange3(String mnthOfChange3) {
		this.mnthOfChange3 = mnthOfChange3;
	}

	public String getPayStatusCd3() {
		return payStatusCd3;
	}

	public void setPayStatusCd3(String payStatusCd3) {
		this.payStatusCd3 = payStatusCd3;
	}

	public String getStCntyCd3() {
		return stCntyCd3;
	}

	public void setStCntyCd3(String stCntyCd3) {
		this.stCntyCd3 = stCntyCd3;
	}

	public String getFedLivArngCd4() {
		return fedLivArngCd4;
	}

	public void setFedLivArngCd4(String fedLivArngCd4) {
		this.fedLivArngCd4 = fedLivArngCd4;
	}

	public String getLivArngCd4() {
		return livArngCd4;
	}

	public void setLivArngCd4(String livArngCd4) {
		this.livArngCd4 = livArngCd4;
	}

	public String getMedicaidEligCd4() {
		return medicaidEligCd4;
	}

	public void setMedicaidEligCd4(String medicaidEligCd4) {
		this.medicaidEligCd4 = medicaidEligCd4;
	}

	public String getMnthOfChange4() {
		return mnthOfChange4;
	}

	public void setMnthOfChange4(String mnthOfChange4) {
		this.mnthOfChange4 = mnthOfChange4;
	}

	public String getPayStatusCd4() {
		return payStatusCd4;
	}

	public void setPayStatusCd4(String payStatusCd4) {
		this.payStatusCd4 = payStatusCd4;
	}

	public String getStCntyCd4() {
		return stCntyCd4;
	}

	public void setStCntyCd4(String stCntyCd4) {
		this.stCntyCd4 = stCntyCd4;
	}

	public String getFedLivArngCd5() {
		return fedLivArngCd5;
	}

	public void setFedLivArngCd5(String fedLivArngCd5) {
		this.fedLivArngCd5 = fedLivArngCd5;
	}

	public String getLivArngCd5() {
		return livArngCd5;
	}

	public void setLivArngCd5(String livArngCd5) {
		this.livArngCd5 = livArngCd5;
	}

	public String getMedicaidEligCd5() {
		return medicaidEligCd5;
	}

	public void setMedicaidEligCd5(String medicaidEligCd5) {
		this.medicaidEligCd5 = medicaidEligCd5;
	}

	public String getMnthOfChange5() {
		return mnthOfChange5;
	}

	public void setMnthOfChange5(String mnthOfChange5) {
		this.mnthOfChange5 = mnthOfChange5;
	}

	public String getPayStatusCd5() {
		return payStatusCd5;
	}

	public void setPayStatusCd5(String payStatusCd5) {
		this.payStatusCd5 = payStatusCd5;
	}

	public String getStCntyCd5() {
		return stCntyCd5;
	}

	public void setStCntyCd5(String stCntyCd5) {
		this.stCntyCd5 = stCntyCd5;
	}

	public String getFedLivArngCd6() {
		return fedLivArngCd6;
	}

	public void setFedLivArngCd6(String fedLivArngCd6) {
		this.fedLivArngCd6 = fedLivArngCd6;
	}

	public String getLivArngCd6() {
		return livArngCd6;
	}

	public void setLivArngCd6(String livArngCd6) {
		this.livArngCd6 = livArngCd6;
	}

	public String getMedicaidEligCd6() {
		return medicaidEligCd6;
	}

	public void setMedicaidEligCd6(String medicaidEligCd6) {
		this.medicaidEligCd6 = medicaidEligCd6;
	}

	public String getMnthOfChange6() {
		return mnthOfChange6;
	}

	public void setMnthOfChange6(String mnthOfChange6) {
		this.mnthOfChange6 = mnthOfChange6;
	}

	public String getPayStatusCd6() {
		return payStatusCd6;
	}

	public void setPayStatusCd6(String payStatusCd6) {
		this.payStatusCd6 = payStatusCd6;
	}

	public String getStCntyCd6() {
		return stCntyCd6;
	}

	public void setStCntyCd6(String stCntyCd6) {
		this.stCntyCd6 = stCntyCd6;
	}

	public String getFedLivArngCd7() {
		return fedLivArngCd7;
	}

	public void setFedLivArngCd7(String fedLivArngCd7) {
		this.fedLivArngCd7 = fedLivArngCd7;
	}

	public String getLivArngCd7() {
		return livArngCd7;
	}

	public void setLivArngCd7(String livArngCd7) {
		this.livArngCd7 = livArngCd7;
	}

	public String getMedicaidEligCd7() {
		return medicaidEligCd7;
	}

	public void setMedicaidEligCd7(String medicaidEligCd7) {
		this.medicaidEligCd7 = medicaidEligCd7;
	}

	public String getMnthOfChange7() {
		return mnthOfChange7;
	}

	public void setMnthOfChange7(String mnthOfChange7) {
		this.mnthOfChange7 = mnthOfChange7;
	}

	public String getPayStatusCd7() {
		return payStatusCd7;
	}

	public void setPayStatusCd7(String payStatusCd7) {
		this.payStatusCd7 = payStatusCd7;
	}

	public String getStCntyCd7() {
		return stCntyCd7;
	}

	public void setStCntyCd7(String stCntyCd7) {
		this.stCntyCd7 = stCntyCd7;
	}

	public String getFedLivArngCd8() {
		return fedLivArngCd8;
	}

	public void setFedLivArngCd8(String fedLivArngCd8) {
		this.fedLivArngCd8 = fedLivArngCd8;
	}

	public String getLivArngCd8() {
		return livArngCd8;
	}

	public void setLivArngCd8(String livArngCd8) {
		this.livArngCd8 = livArngCd8;
	}

	public String getMedicaidEligCd8() {
		return medicaidEligCd8;
	}

	public void setMedicaidEligCd8(String medicaidEligCd8) {
		this.medicaidEligCd8 = medicaidEligCd8;
	}

	public String getMnthOfChange8() {
		return mnthOfChange8;
	}

	public void setMnthOfChange8(String mnthOfChange8) {
		this.mnthOfChange8 = mnthOfChange8;
	}

	public String getPayStatusCd8() {
		return payStatusCd8;
	}

	public void setPayStatusCd8(String payStatusCd8) {
		this.payStatusCd8 = payStatusCd8;
	}

	public String getStCntyCd8() {
		return stCntyCd8;
	}

	public void setStCntyCd8(String stCntyCd8) {
		this.stCntyCd8 = stCntyCd8;
	}

	/**
	 * Last block of six-stem accessors. A rename of any stem has to be made in all ten blocks to
	 * keep the sets alike.
	 */
	public String getFedLivArngCd9() {
		return fedLivArngCd9;
	}

	public void setFedLivArngCd9(String fedLivArngCd9) {
		this.fedLivArngCd9 = fedLivArngCd9;
	}

	public String getLivArngCd9() {
		return livArngCd9;
	}

	public void setLivArngCd9(String livArngCd9) {
		this.livArngCd9 = livArngCd9;
	}

	public String getMedicaidEligCd9() {
		return medicaidEligCd9;
	}

	public void setMedicaidEligCd9(String medicaidEligCd9) {
		this.medicaidEligCd9 = medicaidEligCd9;
	}

	public String getMnthOfChange9() {
		return mnthOfChange9;
	}

	public void setMnthOfChange9(String mnthOfChange9) {
		this.mnthOfChange9 = mnthOfChange9;
	}

	public String getPayStatusCd9() {
		return payStatusCd9;
	}

	public void setPayStatusCd9(String payStatusCd9) {
		this.payStatusCd9 = payStatusCd9;
	}

	public String getStCntyCd9() {
		return stCntyCd9;
	}

	public void setStCntyCd9(String stCntyCd9) {
		this.stCntyCd9 = stCntyCd9;
	}

	/**
	 * Claim-set accessors start here, seven pairs per set for suffixes 1 to 9. uiFreq has a
	 * capital F here, while the spouse triples further down spell their stem ineligUifreq with a
	 * lower-case f.
	 */
	public String getClaimNum1() {
		return claimNum1;
	}

	public void setClaimNum1(String claimNum1) {
		this.claimNum1 = claimNum1;
	}

	public String getUiAmt1() {
		return uiAmt1;
	}

	public void setUiAmt1(String uiAmt1) {
		this.uiAmt1 = uiAmt1;
	}

	public String getUiFreq1() {
		return uiFreq1;
	}

	public void setUiFreq1(String uiFreq1) {
		this.uiFreq1 = uiFreq1;
	}

	public String getUiStartDt1() {
		return uiStartDt1;
	}

	public void setUiStartDt1(String uiStartDt1) {
		this.uiStartDt1 = uiStartDt1;
	}

	public String getUiStopDt1() {
		return uiStopDt1;
	}

	public void setUiStopDt1(String uiStopDt1) {
		this.uiStopDt1 = uiStopDt1;
	}

	public String getUiVerfCd1() {
		return uiVerfCd1;
	}

	public void setUiVerfCd1(String uiVerfCd1) {
		this.uiVerfCd1 = uiVerfCd1;
	}

	public String getUiTypeCd1() {
		return uiTypeCd1;
	}

	public void setUiTypeCd1(String uiTypeCd1) {
		this.uiTypeCd1 = uiTypeCd1;
	}

	public String getClaimNum2() {
		return claimNum2;
	}

	public void setClaimNum2(String claimNum2) {
		this.claimNum2 = claimNum2;
	}

	public String getUiAmt2() {
		return uiAmt2;
	}

	public void setUiAmt2(String uiAmt2) {
		this.uiAmt2 = uiAmt2;
	}

	public String getUiFreq2() {
		return uiFreq2;
	}

	public void setUiFreq2(String uiFreq2) {
		this.uiFreq2 = uiFreq2;
	}

	public String getUiStartDt2() {
		return uiStartDt2;
	}

	public void setUiStartDt2(String uiStartDt2) {
		this.uiStartDt2 = uiStartDt2;
	}

	public String getUiStopDt2() {
		return uiStopDt2;
	}

	public void setUiStopDt2(String uiStopDt2) {
		this.uiStopDt2 = uiStopDt2;
	}

	public String getUiVerfCd2() {
		return uiVerfCd2;
	}

	public void setUiVerfCd2(String uiVerfCd2) {
		this.uiVerfCd2 = uiVerfCd2;
	}

	public String getUiTypeCd2() {
		return uiTypeCd2;
	}

	public void setUiTypeCd2(String uiTypeCd2) {
		this.uiTypeCd2 = uiTypeCd2;
	}

	public String getClaimNum3() {
		return claimNum3;
	}

	public void setClaimNum3(String claimNum3) {
		this.claimNum3 = claimNum3;
	}

	public String getUiAmt3() {
		return uiAmt3;
	}

	public void setUiAmt3(String uiAmt3) {
		this.uiAmt3 = uiAmt3;
	}

	public String getUiFreq3() {
		return uiFreq3;
	}

	public void setUiFreq3(String uiFreq3) {
		this.uiFreq3 = uiFreq3;
	}

	public String getUiStartDt3() {
		return uiStartDt3;
	}

	public void setUiStartDt3(String uiStartDt3) {
		this.uiStartDt3 = uiStartDt3;
	}

	public String getUiStopDt3() {
		return uiStopDt3;
	}

	public void setUiStopDt3(String uiStopDt3) {
		this.uiStopDt3 = uiStopDt3;
	}

	public String getUiVerfCd3() {
		return uiVerfCd3;
	}

	public void setUiVerfCd3(String uiVerfCd3) {
		this.uiVerfCd3 = uiVerfCd3;
	}

	public String getUiTypeCd3() {
		return uiTypeCd3;
	}

	public void setUiTypeCd3(String uiTypeCd3) {
		this.uiTypeCd3 = uiTypeCd3;
	}

	public String getClaimNum4() {
		return claimNum4;
	}

	public void setClaimNum4(String claimNum4) {
		this.claimNum4 = claimNum4;
	}

	public String getUiAmt4() {
		return uiAmt4;
	}

	public void setUiAmt4(String uiAmt4) {
		this.uiAmt4 = uiAmt4;
	}

	public String getUiFreq4() {
		return uiFreq4;
	}

	public void setUiFreq4(String uiFreq4) {
		this.uiFreq4 = uiFreq4;
	}

	public String getUiStartDt4() {
		return uiStartDt4;
	}

	public void setUiStartDt4(String uiStartDt4) {
		this.uiStartDt4 = uiStartDt4;
	}

	public String getUiStopDt4() {
		return uiStopDt4;
	}

	public void setUiStopDt4(String uiStopDt4) {
		this.uiStopDt4 = uiStopDt4;
	}

	public String getUiVerfCd4() {
		return uiVerfCd4;
	}

	public void setUiVerfCd4(String uiVerfCd4) {
		this.uiVerfCd4 = uiVerfCd4;
	}

	public String getUiTypeCd4() {
		return uiTypeCd4;
	}

	public void setUiTypeCd4(String uiTypeCd4) {
		this.uiTypeCd4 = uiTypeCd4;
	}

	public String getClaimNum5() {
		return claimNum5;
	}

	public void setClaimNum5(String claimNum5) {
		this.claimNum5 = claimNum5;
	}

	public String getUiAmt5() {
		return uiAmt5;
	}

	public void setUiAmt5(String uiAmt5) {
		this.uiAmt5 = uiAmt5;
	}

	public String getUiFreq5() {
		return uiFreq5;
	}

	public void setUiFreq5(String uiFreq5) {
		this.uiFreq5 = uiFreq5;
	}

	public String getUiStartDt5() {
		return uiStartDt5;
	}

	public void setUiStartDt5(String uiStartDt5) {
		this.uiStartDt5 = uiStartDt5;
	}

	public String getUiStopDt5() {
		return uiStopDt5;
	}

	public void setUiStopDt5(String uiStopDt5) {
		this.uiStopDt5 = uiStopDt5;
	}

	public String getUiVerfCd5() {
		return uiVerfCd5;
	}

	public void setUiVerfCd5(String uiVerfCd5) {
		this.uiVerfCd5 = uiVerfCd5;
	}

	public String getUiTypeCd5() {
		return uiTypeCd5;
	}

	public void setUiTypeCd5(String uiTypeCd5) {
		this.uiTypeCd5 = uiTypeCd5;
	}

	public String getClaimNum6() {
		return claimNum6;
	}

	public void setClaimNum6(String claimNum6) {
		this.claimNum6 = claimNum6;
	}

	public String getUiAmt6() {
		return uiAmt6;
	}

	public void setUiAmt6(String uiAmt6) {
		this.uiAmt6 = uiAmt6;
	}

	public String getUiFreq6() {
		return uiFreq6;
	}

	public void setUiFreq6(String uiFreq6) {
		this.uiFreq6 = uiFreq6;
	}

	public String getUiStartDt6() {
		return uiStartDt6;
	}

	public void setUiStartDt6(String uiStartDt6) {
		this.uiStartDt6 = uiStartDt6;
	}

	public String getUiStopDt6() {
		return uiStopDt6;
	}

	public void setUiStopDt6(String uiStopDt6) {
		this.uiStopDt6 = uiStopDt6;
	}

	public String getUiVerfCd6() {
		return uiVerfCd6;
	}

	public void setUiVerfCd6(String uiVerfCd6) {
		this.uiVerfCd6 = uiVerfCd6;
	}

	public String getUiTypeCd6() {
		return uiTypeCd6;
	}

	public void setUiTypeCd6(String uiTypeCd6) {
		this.uiTypeCd6 = uiTypeCd6;
	}

	public String getClaimNum7() {
		return claimNum7;
	}

	public void setClaimNum7(String claimNum7) {
		this.claimNum7 = claimNum7;
	}

	public String getUiAmt7() {
		return uiAmt7;
	}

	public void setUiAmt7(String uiAmt7) {
		this.uiAmt7 = uiAmt7;
	}

	public String getUiFreq7() {
		return uiFreq7;
	}

	public void setUiFreq7(String uiFreq7) {
		this.uiFreq7 = uiFreq7;
	}

	public String getUiStartDt7() {
		return uiStartDt7;
	}

	public void setUiStartDt7(String uiStartDt7) {
		this.uiStartDt7 = uiStartDt7;
	}

	public String getUiStopDt7() {
		return uiStopDt7;
	}

	public void setUiStopDt7(String uiStopDt7) {
		this.uiStopDt7 = uiStopDt7;
	}

	public String getUiVerfCd7() {
		return uiVerfCd7;
	}

	public void setUiVerfCd7(String uiVerfCd7) {
		this.uiVerfCd7 = uiVerfCd7;
	}

	public String getUiTypeCd7() {
		return uiTypeCd7;
	}

	public void setUiTypeCd7(String uiTypeCd7) {
		this.uiTypeCd7 = uiTypeCd7;
	}

	public String getClaimNum8() {
		return claimNum8;
	}

	public void setClaimNum8(String claimNum8) {
		this.claimNum8 = claimNum8;
	}

	public String getUiAmt8() {
		return uiAmt8;
	}

	public void setUiAmt8(String uiAmt8) {
		this.uiAmt8 = uiAmt8;
	}

	public String getUiFreq8() {
		return uiFreq8;
	}

	public void setUiFreq8(String uiFreq8) {
		this.uiFreq8 = uiFreq8;
	}

	public String getUiStartDt8() {
		return uiStartDt8;
	}

	public void setUiStartDt8(String uiStartDt8) {
		this.uiStartDt8 = uiStartDt8;
	}

	public String getUiStopDt8() {
		return uiStopDt8;
	}

	public void setUiStopDt8(String uiStopDt8) {
		this.uiStopDt8 = uiStopDt8;
	}

	public String getUiVerfCd8() {
		return uiVerfCd8;
	}

	public void setUiVerfCd8(String uiVerfCd8) {
		this.uiVerfCd8 = uiVerfCd8;
	}

	public String getUiTypeCd8() {
		return uiTypeCd8;
	}

	public void setUiTypeCd8(String uiTypeCd8) {
		this.uiTypeCd8 = uiTypeCd8;
	}

	/**
	 * Last claim-set block; like the others, each method touches only the one field its name
	 * carries.
	 */
	public String getClaimNum9() {
		return claimNum9;
	}

	public void setClaimNum9(String claimNum9) {
		this.claimNum9 = claimNum9;
	}

	public String getUiAmt9() {
		return uiAmt9;
	}

	public void setUiAmt9(String uiAmt9) {
		this.uiAmt9 = uiAmt9;
	}

	public String getUiFreq9() {
		return uiFreq9;
	}

	public void setUiFreq9(String uiFreq9) {
		this.uiFreq9 = uiFreq9;
	}

	public String getUiStartDt9() {
		return uiStartDt9;
	}

	public void setUiStartDt9(String uiStartDt9) {
		this.uiStartDt9 = uiStartDt9;
	}

	public String getUiStopDt9() {
		return uiStopDt9;
	}

	public void setUiStopDt9(String uiStopDt9) {
		this.uiStopDt9 = uiStopDt9;
	}

	public String getUiVerfCd9() {
		return uiVerfCd9;
	}

	public void setUiVerfCd9(String uiVerfCd9) {
		this.uiVerfCd9 = uiVerfCd9;
	}

	public String getUiTypeCd9() {
		return uiTypeCd9;
	}

	public void setUiTypeCd9(String uiTypeCd9) {
		this.uiTypeCd9 = uiTypeCd9;
	}

	/**
	 * Accessors for the five ssnList and multSsnVerfCd pairs, one getter and one setter per field.
	 */
	public String getSsnList1() {
		return ssnList1;
	}

	public void setSsnList1(String ssnList1) {
		this.ssnList1 = ssnList1;
	}

	public String getMultSsnVerfCd1() {
		return multSsnVerfCd1;
	}

	public void setMultSsnVerfCd1(String multSsnVerfCd1) {
		this.multSsnVerfCd1 = multSsnVerfCd1;
	}

	public String getSsnList2() {
		return ssnList2;
	}

	public void setSsnList2(String ssnList2) {
		this.ssnList2 = ssnList2;
	}

	public String getMultSsnVerfCd2() {
		return multSsnVerfCd2;
	}

	public void setMultSsnVerfCd2(String multSsnVerfCd2) {
		this.multSsnVerfCd2 = multSsnVerfCd2;
	}

	public String getSsnList3() {
		return ssnList3;
	}

	public void setSsnList3(String ssnList3) {
		this.ssnList3 = ssnList3;
	}

	public String getMultSsnVerfCd3() {
		return multSsnVerfCd3;
	}

	public void setMultSsnVerfCd3(String multSsnVerfCd3) {
		this.multSsnVerfCd3 = multSsnVerfCd3;
	}

	public String getSsnList4() {
		return ssnList4;
	}

	public void setSsnList4(String ssnList4) {
		this.ssnList4 = ssnList4;
	}

	public String getMultSsnVerfCd4() {
		return multSsnVerfCd4;
	}

	public void setMultSsnVerfCd4(String multSsnVerfCd4) {
		this.multSsnVerfCd4 = multSsnVerfCd4;
	}

	public String getSsnList5() {
		return ssnList5;
	}

	public void setSsnList5(String ssnList5) {
		this.ssnList5 = ssnList5;
	}

	public String getMultSsnVerfCd5() {
		return multSsnVerfCd5;
	}

	public void setMultSsnVerfCd5(String multSsnVerfCd5) {
		this.multSsnVerfCd5 = multSsnVerfCd5;
	}

	public String getIneligSpouseInd1() {
		return ineligSpouseInd1;
	}

	public void setIneligSpouseInd1(String ineligSpouseInd1) {
		this.ineligSpouseInd1 = ineligSpouseInd1;
	}

	/**
	 * Under JavaBeans naming, getIneligSpouseCAN1 yields the property ineligSpouseCAN1, matching
	 * the field. Only the leading capital is lowered and the upper-case CAN is kept, so a
	 * case-sensitive name lookup must spell it in capitals.
	 */
	public String getIneligSpouseCAN1() {
		return ineligSpouseCAN1;
	}

	public void setIneligSpouseCAN1(String ineligSpouseCAN1) {
		this.ineligSpouseCAN1 = ineligSpouseCAN1;
	}

	public String getEiWageEst1() {
		return eiWageEst1;
	}

	public void setEiWageEst1(String eiWageEst1) {
		this.eiWageEst1 = eiWageEst1;
	}

	public String getIneligSpouseName1() {
		return ineligSpouseName1;
	}

	public void setIneligSpouseName1(String ineligSpouseName1) {
		this.ineligSpouseName1 = ineligSpouseName1;
	}

	public String getNetSelfEmpIncest1() {
		return netSelfEmpIncest1;
	}

	public void setNetSelfEmpIncest1(String netSelfEmpIncest1) {
		this.netSelfEmpIncest1 = netSelfEmpIncest1;
	}

	/**
	 * The same rule gives the property ineligSpouseSSN1 with SSN in capitals, while the
	 * record-level field further down is ssn in lower case. A case-sensitive name match treats
	 * these stems as different.
	 */
	public String getIneligSpouseSSN1() {
		return ineligSpouseSSN1;
	}

	public void setIneligSpouseSSN1(String ineligSpouseSSN1) {
		this.ineligSpouseSSN1 = ineligSpouseSSN1;
	}

	public String getWinIneligSpouse1() {
		return winIneligSpouse1;
	}

	public void setWinIneligSpouse1(String winIneligSpouse1) {
		this.winIneligSpouse1 = winIneligSpouse1;
	}

	public String getIneligUiAmt11() {
		return ineligUiAmt11;
	}

	public void setIneligUiAmt11(String ineligUiAmt11) {
		this.ineligUiAmt11 = ineligUiAmt11;
	}

	/**
	 * Property names are case-sensitive, so ineligUifreq11 does not match a name built in the
	 * uiFreq style of the claim sets. Code that shares name-building between the two kinds of set
	 * has to switch the case of the f.
	 */
	public String getIneligUifreq11() {
		return ineligUifreq11;
	}

	public void setIneligUifreq11(String ineligUifreq11) {
		this.ineligUifreq11 = ineligUifreq11;
	}

	public String getIneligUitypCd11() {
		return ineligUitypCd11;
	}

	public void setIneligUitypCd11(String ineligUitypCd11) {
		this.ineligUitypCd11 = ineligUitypCd11;
	}

	public String getIneligUiAmt12() {
		return ineligUiAmt12;
	}

	public void setIneligUiAmt12(String ineligUiAmt12) {
		this.ineligUiAmt12 = ineligUiAmt12;
	}

	public String getIneligUifreq12() {
		return ineligUifreq12;
	}

	public void setIneligUifreq12(String ineligUifreq12) {
		this.ineligUifreq12 = ineligUifreq12;
	}

	public String getIneligUitypCd12() {
		return ineligUitypCd12;
	}

	public void setIneligUitypCd12(String ineligUitypCd12) {
		this.ineligUitypCd12 = ineligUitypCd12;
	}

	public String getIneligUiAmt13() {
		return ineligUiAmt13;
	}

	public void setIneligUiAmt13(String ineligUiAmt13) {
		this.ineligUiAmt13 = ineligUiAmt13;
	}

	public String getIneligUifreq13() {
		return ineligUifreq13;
	}

	public void setIneligUifreq13(String ineligUifreq13) {
		this.ineligUifreq13 = ineligUifreq13;
	}

	public String getIneligUitypCd13() {
		return ineligUitypCd13;
	}

	public void setIneligUitypCd13(String ineligUitypCd13) {
		this.ineligUitypCd13 = ineligUitypCd13;
	}

	/**
	 * Accessors for the second spouse set mirror the first with the digit 2. A change to one set's
	 * stems has to be repeated here to keep the two sets parallel.
	 */
	public String getIneligSpouseInd2() {
		return ineligSpouseInd2;
	}

	public void setIneligSpouseInd2(String ineligSpouseInd2) {
		this.ineligSpouseInd2 = ineligSpouseInd2;
	}

	public String getIneligSpouseCAN2() {
		return ineligSpouseCAN2;
	}

	public void setIneligSpouseCAN2(String ineligSpouseCAN2) {
		this.ineligSpouseCAN2 = ineligSpouseCAN2;
	}

	public String getEiWageEst2() {
		return eiWageEst2;
	}

	public void setEiWageEst2(String eiWageEst2) {
		this.eiWageEst2 = eiWageEst2;
	}

	public String getIneligSpouseName2() {
		return ineligSpouseName2;
	}

	public void setIneligSpouseName2(String ineligSpouseName2) {
		this.ineligSpouseName2 = ineligSpouseName2;
	}

	public String getNetSelfEmpIncest2() {
		return netSelfEmpIncest2;
	}

	public void setNetSelfEmpIncest2(String netSelfEmpIncest2) {
		this.netSelfEmpIncest2 = netSelfEmpIncest2;
	}

	public String getIneligSpouseSSN2() {
		return ineligSpouseSSN2;
	}

	public void setIneligSpouseSSN2(String ineligSpouseSSN2) {
		this.ineligSpouseSSN2 = ineligSpouseSSN2;
	}

	public String getWinIneligSpouse2() {
		return winIneligSpouse2;
	}

	public void setWinIneligSpouse2(String winIneligSpouse2) {
		this.winIneligSpouse2 = winIneligSpouse2;
	}

	/**
	 * Triple accessors for set 2 use suffixes 21 to 23 and follow the same two-digit reading as
	 * the 11 to 13 accessors above.
	 */
	public String getIneligUiAmt21() {
		return ineligUiAmt21;
	}

	public void setIneligUiAmt21(String ineligUiAmt21) {
		this.ineligUiAmt21 = ineligUiAmt21;
	}

	public String getIneligUifreq21() {
		return ineligUifreq21;
	}

	public void setIneligUifreq21(String ineligUifreq21) {
		this.ineligUifreq21 = ineligUifreq21;
	}

	public String getIneligUitypCd21() {
		return ineligUitypCd21;
	}

	public void setIneligUitypCd21(String ineligUitypCd21) {
		this.ineligUitypCd21 = ineligUitypCd21;
	}

	public String getIneligUiAmt22() {
		return ineligUiAmt22;
	}

	public void setIneligUiAmt22(String ineligUiAmt22) {
		this.ineligUiAmt22 = ineligUiAmt22;
	}

	public String getIneligUifreq22() {
		return ineligUifreq22;
	}

	public void setIneligUifreq22(String ineligUifreq22) {
		this.ineligUifreq22 = ineligUifreq22;
	}

	public String getIneligUitypCd22() {
		return ineligUitypCd22;
	}

	public void setIneligUitypCd22(String ineligUitypCd22) {
		this.ineligUitypCd22 = ineligUitypCd22;
	}

	public String getIneligUiAmt23() {
		return ineligUiAmt23;
	}

	public void setIneligUiAmt23(String ineligUiAmt23) {
		this.ineligUiAmt23 = ineligUiAmt23;
	}

	public String getIneligUifreq23() {
		return ineligUifreq23;
	}

	public void setIneligUifreq23(String ineligUifreq23) {
		this.ineligUifreq23 = ineligUifreq23;
	}

	public String getIneligUitypCd23() {
		return ineligUitypCd23;
	}

	public void setIneligUitypCd23(String ineligUitypCd23) {
		this.ineligUitypCd23 = ineligUitypCd23;
	}

	/**
	 * Setting recLength resizes or resets nothing else. The getter returns the last string given,
	 * or null if none was given.
	 */
	public String getRecLength() {
		return recLength;
	}

	public void setRecLength(String recLength) {
		this.recLength = recLength;
	}

	/**
	 * The ssn and medicareTestInd pairs come last although their fields are declared first. Java
	 * binds calls by name, so where these methods sit changes nothing for callers. Default
	 * serialization writes fields, not methods, so it is unaffected as well.
	 */
	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	/**
	 * Last accessor pair. Like every other pair, it reads and writes one field only, so the
	 * methods place no ordering requirement on each other.
	 */
	public String getMedicareTestInd() {
		return medicareTestInd;
	}

	public void setMedicareTestInd(String medicareTestInd) {
		this.medicareTestInd = medicareTestInd;
	}

}
