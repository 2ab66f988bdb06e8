/*
 * Holds one withholding record in flat form: the withholding itself (id, type code, total, status,
 * effective and withholding date ranges), the payee's name, split-out address and phone, a detail
 * row (id, date, payment, amount, provider, taxable earnings), and two edit strings. Every
 * property is a plain getter/setter pair with no validation or derived values, so callers can fill
 * and read fields in any order. The class reports a fixed type string through static getType and
 * answers false to every isCaseDataChanged call.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Inherits audit behaviour from AuditType1Cargo and joins the ICaseDataChangeCargo contract,
 * though its own change check never reports a change.
 */
public class VMWHSCustomDynaCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	
	/**
	 * The primitive fields (long and double) read as 0 or 0.0 until a setter runs, so an unset id
	 * cannot be told apart from a real zero. The object fields read as null until set.
	 */
	private long withholdingId;
	private Timestamp effBeginDt;
	private String withholdingTypeCd;
	/**
	 * No code here ties this total to withholdingAmt on the detail fields. A caller that changes
	 * one must keep the other in step itself.
	 */
	private double withholdingTotAmt;
	private String payeeOrg;
	private String payeeFirstName;
	private String payeeMiddleName;
	private String payeeLastName;
	/**
	 * The street address is held as separate parts with no assembly into a single line.
	 * payeeAddrLine is filled by callers and is never built from these parts.
	 */
	private String payeeAddrStNum;
	private String payeeAddrStNm;
	private String payeeAddrStTypeCd;
	private String payeeAddrCity;
	private String payeeAddrStateCd;
	private String withholdingStatusCd;
	private Timestamp effEndDt;
	private Timestamp withholdingBeginDt;
	private Timestamp withholdingEndDt;
	/**
	 * Phone numbers and zip codes are Strings, so leading zeros and any formatting the caller
	 * passes are kept as given.
	 */
	private String payeePhoneNbr;
	private String payeeExtnPhoneNbr;
	private String payeeAddrZipMain;
	private String payeeAddrZipExtn;
	private String payeeAddrStDirCd;
	private String payeeAddrStNumFrac;
	private String payeeAddrPostDirCd;
	private String payeeAddrDwellingTypeCd;
	private String payeeAddrAptNum;
	private String payeeAddrLine;
	
	/**
	 * Fields from here to fcTaxableEarningsAmt belong to a detail row carried next to the
	 * withholding fields above. Nothing checks that withholdingDetailId belongs to withholdingId.
	 */
	private String rowid;
	private long withholdingDetailId;
	/**
	 * Unlike the Timestamp fields, this date is plain text and is not parsed or format-checked
	 * anywhere in this class.
	 */
	private String withholdingDt;
	private long paymentId;
	private double withholdingAmt;
	private long providerId;
	private double fcTaxableEarningsAmt;
	
	/**
	 * These two strings are only stored and returned here; the class attaches no meaning to their
	 * contents.
	 */
	private String editWithholding;
	private String editImage;

	public String getEditWithholding() {
		return editWithholding;
	}

	public void setEditWithholding(String editWithholding) {
		this.editWithholding = editWithholding;
	}

	public String getEditImage() {
		return editImage;
	}

	public void setEditImage(String editImage) {
		this.editImage = editImage;
	}

	public long getWithholdingId() {
		return withholdingId;
	}

	public void setWithholdingId(long withholdingId) {
		this.withholdingId = withholdingId;
	}

	public Timestamp getEffBeginDt() {
		return effBeginDt;
	}

	/**
	 * Timestamp is mutable and the setter keeps the caller's reference rather than a copy. A later
	 * change to that object by the caller shows up through getEffBeginDt.
	 */
	public void setEffBeginDt(Timestamp effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public String getWithholdingTypeCd() {
		return withholdingTypeCd;
	}

	public void setWithholdingTypeCd(String withholdingTypeCd) {
		this.withholdingTypeCd = withholdingTypeCd;
	}

	public double getWithholdingTotAmt() {
		return withholdingTotAmt;
	}

	public void setWithholdingTotAmt(double withholdingTotAmt) {
		this.withholdingTotAmt = withholdingTotAmt;
	}

	public String getPayeeOrg() {
		return payeeOrg;
	}

	public void setPayeeOrg(String payeeOrg) {
		this.payeeOrg = payeeOrg;
	}

	public String getPayeeFirstName() {
		return payeeFirstName;
	}

	public void setPayeeFirstName(String payeeFirstName) {
		this.payeeFirstName = payeeFirstName;
	}

	public String getPayeeMiddleName() {
		return payeeMiddleName;
	}

	public void setPayeeMiddleName(String payeeMiddleName) {
		this.payeeMiddleName = payeeMiddleName;
	}

	public String getPayeeLastName() {
		return payeeLastName;
	}

	public void setPayeeLastName(String payeeLastName) {
		this.payeeLastName = payeeLastName;
	}

	public String getPayeeAddrStNum() {
		return payeeAddrStNum;
	}

	public void setPayeeAddrStNum(String payeeAddrStNum) {
		this.payeeAddrStNum = payeeAddrStNum;
	}

	public String getPayeeAddrStNm() {
		return payeeAddrStNm;
	}

	public void setPayeeAddrStNm(String payeeAddrStNm) {
		this.payeeAddrStNm = payeeAddrStNm;
	}

	public String getPayeeAddrStTypeCd() {
		return payeeAddrStTypeCd;
	}

	public void setPayeeAddrStTypeCd(String payeeAddrStTypeCd) {
		this.payeeAddrStTypeCd = payeeAddrStTypeCd;
	}

	public String getPayeeAddrCity() {
		return payeeAddrCity;
	}

	public void setPayeeAddrCity(String payeeAddrCity) {
		this.payeeAddrCity = payeeAddrCity;
	}

	public String getPayeeAddrStateCd() {
		return payeeAddrStateCd;
	}

	public void setPayeeAddrStateCd(String payeeAddrStateCd) {
		this.payeeAddrStateCd = payeeAddrStateCd;
	}

	public String getWithholdingStatusCd() {
		return withholdingStatusCd;
	}

	public void setWithholdingStatusCd(String withholdingStatusCd) {
		this.withholdingStatusCd = withholdingStatusCd;
	}

	public Timestamp getEffEndDt() {
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt) {
		this.effEndDt = effEndDt;
	}

	public Timestamp getWithholdingBeginDt() {
		return withholdingBeginDt;
	}

	public void setWithholdingBeginDt(Timestamp withholdingBeginDt) {
		this.withholdingBeginDt = withholdingBeginDt;
	}

	public Timestamp getWithholdingEndDt() {
		return withholdingEndDt;
	}

	public void setWithholdingEndDt(Timestamp withholdingEndDt) {
		this.withholdingEndDt = withholdingEndDt;
	}

	public String getPayeePhoneNbr() {
		return payeePhoneNbr;
	}

	public void setPayeePhoneNbr(String payeePhoneNbr) {
		this.payeePhoneNbr = payeePhoneNbr;
	}

	public String getPayeeExtnPhoneNbr() {
		return payeeExtnPhoneNbr;
	}

	public void setPayeeExtnPhoneNbr(String payeeExtnPhoneNbr) {
		this.payeeExtnPhoneNbr = payeeExtnPhoneNbr;
	}

	public String getPayeeAddrZipMain() {
		return payeeAddrZipMain;
	}

	public void setPayeeAddrZipMain(String payeeAddrZipMain) {
		this.payeeAddrZipMain = payeeAddrZipMain;
	}

	public String getPayeeAddrZipExtn() {
		return payeeAddrZipExtn;
	}

	public void setPayeeAddrZipExtn(String payeeAddrZipExtn) {
		this.payeeAddrZipExtn = payeeAddrZipExtn;
	}

	public String getPayeeAddrStDirCd() {
		return payeeAddrStDirCd;
	}

	public void setPayeeAddrStDirCd(String payeeAddrStDirCd) {
		this.payeeAddrStDirCd = payeeAddrStDirCd;
	}

	public String getPayeeAddrStNumFrac() {
		return payeeAddrStNumFrac;
	}

	public void setPayeeAddrStNumFrac(String payeeAddrStNumFrac) {
		this.payeeAddrStNumFrac = payeeAddrStNumFrac;
	}

	public String getPayeeAddrPostDirCd() {
		return payeeAddrPostDirCd;
	}

	public void setPayeeAddrPostDirCd(String payeeAddrPostDirCd) {
		this.payeeAddrPostDirCd = payeeAddrPostDirCd;
	}

	public String getPayeeAddrDwellingTypeCd() {
		return payeeAddrDwellingTypeCd;
	}

	public void setPayeeAddrDwellingTypeCd(String payeeAddrDwellingTypeCd) {
		this.payeeAddrDwellingTypeCd = payeeAddrDwellingTypeCd;
	}

	public String getPayeeAddrAptNum() {
		return payeeAddrAptNum;
	}

	public void setPayeeAddrAptNum(String payeeAddrAptNum) {
		this.payeeAddrAptNum = payeeAddrAptNum;
	}

	public String getPayeeAddrLine() {
		return payeeAddrLine;
	}

	public void setPayeeAddrLine(String payeeAddrLine) {
		this.payeeAddrLine = payeeAddrLine;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public long getWithholdingDetailId() {
		return withholdingDetailId;
	}

	public void setWithholdingDetailId(long withholdingDetailId) {
		this.withholdingDetailId = withholdingDetailId;
	}

	public String getWithholdingDt() {
		return withholdingDt;
	}

	public void setWithholdingDt(String withholdingDt) {
		this.withholdingDt = withholdingDt;
	}

	public long getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(long paymentId) {
		this.paymentId = paymentId;
	}

	public double getWithholdingAmt() {
		return withholdingAmt;
	}

	public void setWithholdingAmt(double withholdingAmt) {
		this.withholdingAmt = withholdingAmt;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public double getFcTaxableEarningsAmt() {
		return fcTaxableEarningsAmt;
	}

	public void setFcTaxableEarningsAmt(double fcTaxableEarningsAmt) {
		this.fcTaxableEarningsAmt = fcTaxableEarningsAmt;
	}

	/**
	 * The fixed type string is held in a constant so that getType can return it without needing an
	 * instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMWHSDynaCustom";
	
	/**
	 * Because the method is static, callers can read the type string without an instance. The
	 * value never varies.
	 */
	public static String getType() {
		return TYPE;
	}

	/**
	 * Returns false whatever is passed, null included, and never compares any field. A case-change
	 * check run over these rows therefore never flags one of them.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}
	
}
