/*
 * Gathers one flat record on top of the inherited DcCaseIndividualCargo columns: the CP's identity
 * with a home and a mailing address, one child with relationship and paternity codes, the AP's
 * name, birth date, gender and address, and court-order details, plus two values filled from other
 * calls. Each object holds a single child, so a case with several children needs one object per
 * child. Every accessor only stores or returns its field, so nothing is checked or derived here.
 * The case number accessors override the parent's and read and write this class's own field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.Date;

/**
 * This cargo extends the auto generated cargo DcCaseIndividualCargo.
 */
public class FacsesWeeklyExtractCustomCargo extends DcCaseIndividualCargo {

	// CP variables
	// CP address
	
	private long caseNum;
	
	/**
	 * The long ids default to 0 when unset, so a missing id cannot be told apart from an id of 0.
	 */
	private long cpIndvId;
	
	private String cpFirstName;
	
	private String cpLastName;
	
	private String cpAddrStNum;
	
	private String cpAddrStNm;
	
	private String cpAddrLine1;
	
	private String cpAddrLine2;
	
	private String cpAddrCity;
	
	private String cpAddrStateCd;
	
	/**
	 * The five-digit and four-digit ZIP parts are kept as separate strings and are never joined
	 * here; a caller that needs a full ZIP must combine them itself.
	 */
	private String cpAddrZip5;
	
	private String cpAddrZip4;
	
	
	// CP_MAILING_ADDR
	
	private String cpMAddrStNum;
	
	/**
	 * The mailing-address group mirrors the home-address group field for field, with an M after cp
	 * in each name; the two groups are filled separately and one is never copied into the other.
	 */
	private String cpMAddrStNm;
	
	private String cpMAddrLine1;
	
	private String cpMAddrLine2;
	
	private String cpMAddrCity;
	
	private String cpMAddrStateCd;
	
	private String cpMAddrZip5;
	
	private String cpMAddrZip4;
	
	
	// Child variables
	//CHILD
	
	private long cIndvId;
	
	/**
	 * The accessors for these child fields keep a lowercase c after get and set, for example
	 * getcFirstName, so callers must use the names exactly as spelled.
	 */
	private String cFirstName;
	
	private String cLastName;
	
	private String cCpRelationshipTypeCd;
	
	private String cApRelationshipTypeCd;
	
	private String cPaternityEstablishedCd;
	
	// AP variables
	
	private long apSeqNum;
	//AP_INFO
	private String apFirstName;
	
	private String apLastName;
	
	/**
	 * The SSN is held as an int number, not a string, so it carries no formatting and reads as 0
	 * when unset.
	 */
	private int apSsn;
	
	//AP_VITAL
	private Date apDob;
	
	private String apGenderCd;
	
	//AP_ADDR
	private String apAddrStNum;
	
	private String apAddrStNm;
	
	private String apAddrLine1;
	
	private String apAddrLine2;
	
	private String apAddrCity;
	
	private String apAddrStateCd;
	
	private String apAddrZip5;
	
	private String apAddrZip4;
	
	// Trx_Details
	private String courtOrderedSw;
	
	/**
	 * courtOrderedSw is a free String and courtOrderDt a separate Date; no code here ties one to
	 * the other, so a date may be present whatever the switch holds.
	 */
	private Date   courtOrderDt;
	
	// variables from bus object calls
	private String northDakotaOrder;

	private String orderLocation;

	/**
	 * Code that calls getCaseNum on this type gets only the value stored through this class's
	 * setCaseNum, held in this class's own field.
	 */
	@Override
	public long getCaseNum() {
		return this.caseNum;
	}

	@Override
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public String getCpFirstName() {
		return this.cpFirstName;
	}

	public long getCpIndvId() {
		return this.cpIndvId;
	}

	public void setCpIndvId(long cpIndvId) {
		this.cpIndvId = cpIndvId;
	}

	public void setCpFirstName(String cpFirstName) {
		this.cpFirstName = cpFirstName;
	}

	public String getCpLastName() {
		return this.cpLastName;
	}

	public void setCpLastName(String cpLastName) {
		this.cpLastName = cpLastName;
	}

	public String getCpAddrStNum() {
		return this.cpAddrStNum;
	}

	public void setCpAddrStNum(String cpAddrStNum) {
		this.cpAddrStNum = cpAddrStNum;
	}

	public String getCpAddrStNm() {
		return this.cpAddrStNm;
	}

	public void setCpAddrStNm(String cpAddrStNm) {
		this.cpAddrStNm = cpAddrStNm;
	}

	public String getCpAddrLine2() {
		return this.cpAddrLine2;
	}

	public void setCpAddrLine2(String cpAddrLine2) {
		this.cpAddrLine2 = cpAddrLine2;
	}

	public String getCpAddrCity() {
		return this.cpAddrCity;
	}

	public void setCpAddrCity(String cpAddrCity) {
		this.cpAddrCity = cpAddrCity;
	}

	public String getCpAddrStateCd() {
		return this.cpAddrStateCd;
	}

	public void setCpAddrStateCd(String cpAddrStateCd) {
		this.cpAddrStateCd = cpAddrStateCd;
	}

	public String getCpAddrZip5() {
		return this.cpAddrZip5;
	}

	public void setCpAddrZip5(String cpAddrZip5) {
		this.cpAddrZip5 = cpAddrZip5;
	}

	public String getCpAddrZip4() {
		return this.cpAddrZip4;
	}

	public void setCpAddrZip4(String cpAddrZip4) {
		this.cpAddrZip4 = cpAddrZip4;
	}

	public String getCpMAddrStNum() {
		return this.cpMAddrStNum;
	}

	public void setCpMAddrStNum(String cpMAddrStNum) {
		this.cpMAddrStNum = cpMAddrStNum;
	}

	public String getCpMAddrStNm() {
		return this.cpMAddrStNm;
	}

	public void setCpMAddrStNm(String cpMAddrStNm) {
		this.cpMAddrStNm = cpMAddrStNm;
	}

	public String getCpMAddrLine2() {
		return this.cpMAddrLine2;
	}

	public void setCpMAddrLine2(String cpMAddrLine2) {
		this.cpMAddrLine2 = cpMAddrLine2;
	}

	public String getCpMAddrCity() {
		return this.cpMAddrCity;
	}

	public void setCpMAddrCity(String cpMAddrCity) {
		this.cpMAddrCity = cpMAddrCity;
	}

	public String getCpMAddrStateCd() {
		return this.cpMAddrStateCd;
	}

	public void setCpMAddrStateCd(String cpMAddrStateCd) {
		this.cpMAddrStateCd = cpMAddrStateCd;
	}

	public String getCpMAddrZip5() {
		return this.cpMAddrZip5;
	}

	public void setCpMAddrZip5(String cpMAddrZip5) {
		this.cpMAddrZip5 = cpMAddrZip5;
	}

	public String getCpMAddrZip4() {
		return this.cpMAddrZip4;
	}

	public void setCpMAddrZip4(String cpMAddrZip4) {
		this.cpMAddrZip4 = cpMAddrZip4;
	}

	/**
	 * Returns the child's id, 0 if setcIndvId was never called.
	 */
	public long getcIndvId() {
		return this.cIndvId;
	}

	public void setcIndvId(long cIndvId) {
		this.cIndvId = cIndvId;
	}

	public String getcFirstName() {
		return this.cFirstName;
	}

	public void setcFirstName(String cFirstName) {
		this.cFirstName = cFirstName;
	}

	public String getcLastName() {
		return this.cLastName;
	}

	public void setcLastName(String cLastName) {
		this.cLastName = cLastName;
	}

	public String getcCpRelationshipTypeCd() {
		return this.cCpRelationshipTypeCd;
	}

	public void setcCpRelationshipTypeCd(String cCpRelationshipTypeCd) {
		this.cCpRelationshipTypeCd = cCpRelationshipTypeCd;
	}

	public String getcApRelationshipTypeCd() {
		return this.cApRelationshipTypeCd;
	}

	public void setcApRelationshipTypeCd(String cApRelationshipTypeCd) {
		this.cApRelationshipTypeCd = cApRelationshipTypeCd;
	}

	public String getcPaternityEstablishedCd() {
		return this.cPaternityEstablishedCd;
	}

	public void setcPaternityEstablishedCd(String cPaternityEstablishedCd) {
		this.cPaternityEstablishedCd = cPaternityEstablishedCd;
	}

	public long getApSeqNum() {
		return this.apSeqNum;
	}

	public void setApSeqNum(long apSeqNum) {
		this.apSeqNum = apSeqNum;
	}

	public String getApFirstName() {
		return this.apFirstName;
	}

	public void setApFirstName(String apFirstName) {
		this.apFirstName = apFirstName;
	}

	public String getApLastName() {
		return this.apLastName;
	}

	public void setApLastName(String apLastName) {
		this.apLastName = apLastName;
	}

	/**
	 * Returns the stored int as is, 0 when no SSN was set.
	 */
	public int getApSsn() {
		return this.apSsn;
	}

	public void setApSsn(int apSsn) {
		this.apSsn = apSsn;
	}

	/**
	 * The Date is returned by reference, so changes a caller makes to it are seen by every later
	 * reader of this record.
	 */
	public Date getApDob() {
		return this.apDob;
	}

	public void setApDob(Date apDob) {
		this.apDob = apDob;
	}

	public String getApGenderCd() {
		return this.apGenderCd;
	}

	public void setApGenderCd(String apGenderCd) {
		this.apGenderCd = apGenderCd;
	}

	public String getApAddrStNum() {
		return this.apAddrStNum;
	}

	public void setApAddrStNum(String apAddrStNum) {
		this.apAddrStNum = apAddrStNum;
	}

	public String getApAddrStNm() {
		return this.apAddrStNm;
	}

	public void setApAddrStNm(String apAddrStNm) {
		this.apAddrStNm = apAddrStNm;
	}

	public String getApAddrLine2() {
		return this.apAddrLine2;
	}

	public void setApAddrLine2(String apAddrLine2) {
		this.apAddrLine2 = apAddrLine2;
	}

	public String getApAddrCity() {
		return this.apAddrCity;
	}

	public void setApAddrCity(String apAddrCity) {
		this.apAddrCity = apAddrCity;
	}

	public String getApAddrStateCd() {
		return this.apAddrStateCd;
	}

	public void setApAddrStateCd(String apAddrStateCd) {
		this.apAddrStateCd = apAddrStateCd;
	}

	public String getApAddrZip5() {
		return this.apAddrZip5;
	}

	public void setApAddrZip5(String apAddrZip5) {
		this.apAddrZip5 = apAddrZip5;
	}

	public String getApAddrZip4() {
		return this.apAddrZip4;
	}

	public void setApAddrZip4(String apAddrZip4) {
		this.apAddrZip4 = apAddrZip4;
	}

	public String getCourtOrderedSw() {
		return this.courtOrderedSw;
	}

	public void setCourtOrderedSw(String courtOrderedSw) {
		this.courtOrderedSw = courtOrderedSw;
	}

	/**
	 * Returns null until setCourtOrderDt is called.
	 */
	public Date getCourtOrderDt() {
		return this.courtOrderDt;
	}

	public void setCourtOrderDt(Date courtOrderDt) {
		this.courtOrderDt = courtOrderDt;
	}

	public String getNorthDakotaOrder() {
		return this.northDakotaOrder;
	}

	public void setNorthDakotaOrder(String northDakotaOrder) {
		this.northDakotaOrder = northDakotaOrder;
	}

	public String getOrderLocation() {
		return this.orderLocation;
	}

	public void setOrderLocation(String orderLocation) {
		this.orderLocation = orderLocation;
	}

	
	/**
	 * The three Line1 accessor pairs sit at the end but work like the others, each reading or
	 * writing its own address group's first line.
	 */
	public String getCpAddrLine1() {
		return this.cpAddrLine1;
	}

	public void setCpAddrLine1(String cpAddrLine1) {
		this.cpAddrLine1 = cpAddrLine1;
	}

	public String getCpMAddrLine1() {
		return this.cpMAddrLine1;
	}

	public void setCpMAddrLine1(String cpMAddrLine1) {
		this.cpMAddrLine1 = cpMAddrLine1;
	}

	public String getApAddrLine1() {
		return this.apAddrLine1;
	}

	public void setApAddrLine1(String apAddrLine1) {
		this.apAddrLine1 = apAddrLine1;
	}

}
