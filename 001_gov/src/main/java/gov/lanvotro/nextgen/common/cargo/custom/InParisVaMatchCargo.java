/*
 * Holds one VA match record: most amounts as double, identifying numbers and counts as long, most
 * indicators as char, every date as Timestamp and the rest as text. It carries two address layouts
 * side by side: six numbered bdnAddress lines with a zip, and a set of corpFmt parts. It also
 * holds four separate SSNs for different parties. Setters store arguments unchanged and getters
 * return them, with no check linking related fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_PARIS_VA_MATCH: a property per column, named as the column in camel case.
 */
public class InParisVaMatchCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 for Java serialization; streams written with the same value still load after
	 * fields are added, and the new fields take their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; it names the table, not this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatch";

	private String addrFid;
	/**
	 * Text, unlike char switches such as addrTypeIndSw, so it may hold more than one character or
	 * be null.
	 */
	private String addrFidTypeSw;
	private String addrNameBeneficiary;
	/**
	 * Reads (char) 0 until set, so a test for any specific letter fails on an unset value.
	 */
	private char addrTypeIndSw;
	/**
	 * apportioneeSsn, beneficiarySsn, veteranSsn and ssn are four independent longs; nothing ties
	 * them together, each reads 0 when unset, and a leading zero is dropped.
	 */
	private long apportioneeSsn;
	private String awardLineTypeCd;
	/**
	 * A single char, while awardTypeCd and awardLineTypeCd around it are text.
	 */
	private char awardStatusCd;
	private String awardTypeCd;
	/**
	 * bdnAddress1 to bdnAddress6 are six numbered text lines plus bdnZip; nothing fills them in
	 * order, so a later line can be set while an earlier one is null.
	 */
	private String bdnAddress1;
	private String bdnAddress2;
	private String bdnAddress3;
	private String bdnAddress4;
	private String bdnAddress5;
	private String bdnAddress6;
	private String bdnZip;
	/**
	 * Amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004 and sums of these fields
	 * can differ from decimal totals in the last places; an unset amount reads 0.0, the same as a
	 * real zero.
	 */
	private double beneficiaryAnnualBlAmt;
	private double beneficiaryAnnualCsrAmt;
	private double beneficiaryAnnualInsAmt;
	private double beneficiaryAnnualMltyAmt;
	private double beneficiaryAnnualSsAmt;
	private double beneficiaryAnnualWagesAmt;
	/**
	 * beneficiaryDobDt and clientDob are independent Timestamps, and each getter hands back the
	 * stored object itself.
	 */
	private Timestamp beneficiaryDobDt;
	private long beneficiarySsn;
	/**
	 * Verification indicators are single chars, one for the beneficiary here and one for the
	 * veteran at the end of the field list.
	 */
	private char beneficiarySsnVerIndSw;
	private double bnfRestAnnualAmt;
	private double bnfRestExcAmt;
	/**
	 * Three separate reason fields; nothing orders or de-duplicates them, so the same text can be
	 * stored in all three.
	 */
	private String changeReason1;
	private String changeReason2;
	private String changeReason3;
	private Timestamp clientDob;
	/**
	 * clientFirstName and clientLastName are kept apart from firstName, middleName and lastName
	 * further down, so setting one set of names leaves the other unchanged.
	 */
	private String clientFirstName;
	private String clientLastName;
	private String clientLocatorCode;
	/**
	 * A long that reads 0 when unset and accepts any value.
	 */
	private long combinedDegNum;
	/**
	 * The corpFmt fields hold a second, parts-based address: three lines, city, state, province,
	 * territory, country, foreign and military postal parts, and a zip split into five and four.
	 * All are text, none is checked, and nothing makes them agree with the bdnAddress lines.
	 */
	private String corpFmtAddrLine1;
	private String corpFmtAddrLine2;
	private String corpFmtAddrLine3;
	private String corpFmtCityName;
	private String corpFmtCntryTypeName;
	private String corpFmtFrgnPostalCd;
	private String corpFmtMilitaryPostalType;
	private String corpFmtMilitaryPostoff;
	private String corpFmtProvinceName;
	private String corpFmtStateName;
	private String corpFmtTerritoryName;
	/**
	 * Kept as text, so leading zeros in either zip part survive.
	 */
	private String corpFmtZip4;
	private String corpFmtZip5;
	/**
	 * deductionAmt and monthlyDeductionsAmt are independent doubles; neither is derived from the
	 * other here.
	 */
	private double deductionAmt;
	private double eduExpAmt;
	private Timestamp effectiveDt;
	private String entitleTypeCd;
	/**
	 * A Timestamp, as in InParisStateMatchCargo, and null until set.
	 */
	private Timestamp fileDt;
	private String firstName;
	private String frequencyPayTypCd;
	/**
	 * A single char, reading (char) 0 until set.
	 */
	private char genderCd;
	/**
	 * grossAmt and netAwardAmt are stored, not computed: a gross of 1000.0 with a deduction of
	 * 150.0 leaves netAwardAmt at whatever value was last set, 0.0 if none.
	 */
	private double grossAmt;
	private double hardsgipAmt;
	/**
	 * helplessChildNum, minorChildNum and parentNum are longs with no bounds, so negative values
	 * are accepted.
	 */
	private long helplessChildNum;
	private double ivapAmt;
	private double lastExpAmt;
	private String lastName;
	private Timestamp lastPaymentDt;
	private double medicalExpensesAmt;
	private String middleName;
	private long minorChildNum;
	private double monthlyDeductionsAmt;
	private double netAwardAmt;
	private long parentNum;
	/**
	 * A long, while vaSeqNum is text, so the two sequence numbers need converting before they can
	 * be compared.
	 */
	private long parisSeqNum;
	private String payeeTypeCd;
	private double paymentAmt;
	private double proceedsAmt;
	private String proceedsCd;
	/**
	 * The only amount held as a long rather than a double: it keeps whole numbers only, and adding
	 * it to a double amount widens it to double.
	 */
	private long rcvblAmt;
	private String rcvblCd;
	private String spouseAaCd;
	/**
	 * The spouse figures parallel the beneficiary ones and add the Int and Rrb amounts; each is
	 * its own double and no total is kept, so any sum is left to the caller.
	 */
	private double spouseAnnualBlAmt;
	private double spouseAnnualCsrAmt;
	private double spouseAnnualInsAmt;
	private double spouseAnnualIntAmt;
	private double spouseAnnualMltyAmt;
	private double spouseAnnualRrbAmt;
	private double spouseAnnualSsAmt;
	private double spouseAnnualWagesAmt;
	private double spouseRestAnnualAmt;
	private double spouseRestExcAmt;
	/**
	 * Reads (char) 0 until set; the spouse amounts are neither cleared nor checked against it.
	 */
	private char spouseSw;
	private long ssn;
	private String stateCode;
	private String stateOptionalData;
	private long stationNum;
	private String suspenseReason;
	/**
	 * A long, so a leading zero is dropped and an unset value reads 0; stationNum above behaves
	 * the same.
	 */
	private long vaFileNum;
	private String vaSeqNum;
	/**
	 * vetAaCd and spouseAaCd are text codes with no check on length or content.
	 */
	private String vetAaCd;
	private long veteranSsn;
	private char veteranSsnVerIndSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrFid()
	{
		return addrFid;
	}

	public void setAddrFid(String addrFid)
	{
		this.addrFid = addrFid;
	}

	public String getAddrFidTypeSw()
	{
		return addrFidTypeSw;
	}

	public void setAddrFidTypeSw(String addrFidTypeSw)
	{
		this.addrFidTypeSw = addrFidTypeSw;
	}

	public String getAddrNameBeneficiary()
	{
		return addrNameBeneficiary;
	}

	public void setAddrNameBeneficiary(String addrNameBeneficiary)
	{
		this.addrNameBeneficiary = addrNameBeneficiary;
	}

	public char getAddrTypeIndSw()
	{
		return addrTypeIndSw;
	}

	public void setAddrTypeIndSw(char addrTypeIndSw)
	{
		this.addrTypeIndSw = addrTypeIndSw;
	}

	public long getApportioneeSsn()
	{
		return apportioneeSsn;
	}

	/**
	 * Any long is stored, including 0 and negative values; nothing checks the digit count.
	 */
	public void setApportioneeSsn(long apportioneeSsn)
	{
		this.apportioneeSsn = apportioneeSsn;
	}

	public String getAwardLineTypeCd()
	{
		return awardLineTypeCd;
	}

	public void setAwardLineTypeCd(String awardLineTypeCd)
	{
		this.awardLineTypeCd = awardLineTypeCd;
	}

	public char getAwardStatusCd()
	{
		return awardStatusCd;
	}

	public void setAwardStatusCd(char awardStatusCd)
	{
		this.awardStatusCd = awardStatusCd;
	}

	public String getAwardTypeCd()
	{
		return awardTypeCd;
	}

	public void setAwardTypeCd(String awardTypeCd)
	{
		this.awardTypeCd = awardTypeCd;
	}

	public String getBdnAddress1()
	{
		return bdnAddress1;
	}

	public void setBdnAddress1(String bdnAddress1)
	{
		this.bdnAddress1 = bdnAddress1;
	}

	public String getBdnAddress2()
	{
		return bdnAddress2;
	}

	public void setBdnAddress2(String bdnAddress2)
	{
		this.bdnAddress2 = bdnAddress2;
	}

	public String getBdnAddress3()
	{
		return bdnAddress3;
	}

	public void setBdnAddress3(String bdnAddress3)
	{
		this.bdnAddress3 = bdnAddress3;
	}

	public String getBdnAddress4()
	{
		return bdnAddress4;
	}

	public void setBdnAddress4(String bdnAddress4)
	{
		this.bdnAddress4 = bdnAddress4;
	}

	public String getBdnAddress5()
	{
		return bdnAddress5;
	}

	public void setBdnAddress5(String bdnAddress5)
	{
		this.bdnAddress5 = bdnAddress5;
	}

	public String getBdnAddress6()
	{
		return bdnAddress6;
	}

	public void setBdnAddress6(String bdnAddress6)
	{
		this.bdnAddress6 = bdnAddress6;
	}

	public String getBdnZip()
	{
		return bdnZip;
	}

	public void setBdnZip(String bdnZip)
	{
		// Stored as text with no length check; the zip for the other address layout is held in
		// corpFmtZip5 and corpFmtZip4.
		this.bdnZip = bdnZip;
	}

	public double getBeneficiaryAnnualBlAmt()
	{
		return beneficiaryAnnualBlAmt;
	}

	/**
	 * Accepts any double, including negative values, NaN and infinity; the same holds for every
	 * amount setter in the class.
	 */
	public void setBeneficiaryAnnualBlAmt(double beneficiaryAnnualBlAmt)
	{
		this.beneficiaryAnnualBlAmt = beneficiaryAnnualBlAmt;
	}

	public double getBeneficiaryAnnualCsrAmt()
	{
		return beneficiaryAnnualCsrAmt;
	}

	public void setBeneficiaryAnnualCsrAmt(double beneficiaryAnnualCsrAmt)
	{
		this.beneficiaryAnnualCsrAmt = beneficiaryAnnualCsrAmt;
	}

	public double getBeneficiaryAnnualInsAmt()
	{
		return beneficiaryAnnualInsAmt;
	}

	public void setBeneficiaryAnnualInsAmt(double beneficiaryAnnualInsAmt)
	{
		this.beneficiaryAnnualInsAmt = beneficiaryAnnualInsAmt;
	}

	public double getBeneficiaryAnnualMltyAmt()
	{
		return beneficiaryAnnualMltyAmt;
	}

	public void setBeneficiaryAnnualMltyAmt(double beneficiaryAnnualMltyAmt)
	{
		this.beneficiaryAnnualMltyAmt = beneficiaryAnnualMltyAmt;
	}

	public double getBeneficiaryAnnualSsAmt()
	{
		return beneficiaryAnnualSsAmt;
	}

	public void setBeneficiaryAnnualSsAmt(double beneficiaryAnnualSsAmt)
	{
		this.beneficiaryAnnualSsAmt = beneficiaryAnnualSsAmt;
	}

	public double getBeneficiaryAnnualWagesAmt()
	{
		return beneficiaryAnnualWagesAmt;
	}

	public void setBeneficiaryAnnualWagesAmt(double beneficiaryAnnualWagesAmt)
	{
		this.beneficiaryAnnualWagesAmt = beneficiaryAnnualWagesAmt;
	}

	public Timestamp getBeneficiaryDobDt()
	{
		return beneficiaryDobDt;
	}

	/**
	 * Keeps the caller's Timestamp object, so a later change to it by the caller also shows
	 * through the getter.
	 */
	public void setBeneficiaryDobDt(Timestamp beneficiaryDobDt)
	{
		this.beneficiaryDobDt = beneficiaryDobDt;
	}

	public long getBeneficiarySsn()
	{
		return beneficiarySsn;
	}

	public void setBeneficiarySsn(long beneficiarySsn)
	{
		this.beneficiarySsn = beneficiarySsn;
	}

	public char getBeneficiarySsnVerIndSw()
	{
		return beneficiarySsnVerIndSw;
	}

	public void setBeneficiarySsnVerIndSw(char beneficiarySsnVerIndSw)
	{
		this.beneficiarySsnVerIndSw = beneficiarySsnVerIndSw;
	}

	public double getBnfRestAnnualAmt()
	{
		return bnfRestAnnualAmt;
	}

	public void setBnfRestAnnualAmt(double bnfRestAnnualAmt)
	{
		this.bnfRestAnnualAmt = bnfRestAnnualAmt;
	}

	public double getBnfRestExcAmt()
	{
		return bnfRestExcAmt;
	}

	public void setBnfRestExcAmt(double bnfRestExcAmt)
	{
		this.bnfRestExcAmt = bnfRestExcAmt;
	}

	public String getChangeReason1()
	{
		return changeReason1;
	}

	public void setChangeReason1(String changeReason1)
	{
		this.changeReason1 = changeReason1;
	}

	public String getChangeReason2()
	{
		return changeReason2;
	}

	public void setChangeReason2(String changeReason2)
	{
		this.changeReason2 = changeReason2;
	}

	public String getChangeReason3()
	{
		return changeReason3;
	}

	public void setChangeReason3(String changeReason3)
	{
		this.changeReason3 = changeReason3;
	}

	public Timestamp getClientDob()
	{
		return clientDob;
	}

	public void setClientDob(Timestamp clientDob)
	{
		this.clientDob = clientDob;
	}

	public String getClientFirstName()
	{
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName)
	{
		this.clientFirstName = clientFirstName;
	}

	public String getClientLastName()
	{
		return clientLastName;
	}

	public void setClientLastName(String clientLastName)
	{
		this.clientLastName = clientLastName;
	}

	public String getClientLocatorCode()
	{
		return clientLocatorCode;
	}

	public void setClientLocatorCode(String clientLocatorCode)
	{
		this.clientLocatorCode = clientLocatorCode;
	}

	public long getCombinedDegNum()
	{
		return combinedDegNum;
	}

	public void setCombinedDegNum(long combinedDegNum)
	{
		this.combinedDegNum = combinedDegNum;
	}

	public String getCorpFmtAddrLine1()
	{
		return corpFmtAddrLine1;
	}

	public void setCorpFmtAddrLine1(String corpFmtAddrLine1)
	{
		this.corpFmtAddrLine1 = corpFmtAddrLine1;
	}

	public String getCorpFmtAddrLine2()
	{
		return corpFmtAddrLine2;
	}

	public void setCorpFmtAddrLine2(String corpFmtAddrLine2)
	{
		this.corpFmtAddrLine2 = corpFmtAddrLine2;
	}

	public String getCorpFmtAddrLine3()
	{
		return corpFmtAddrLine3;
	}

	public void setCorpFmtAddrLine3(String corpFmtAddrLine3)
	{
		this.corpFmtAddrLine3 = corpFmtAddrLine3;
	}

	public String getCorpFmtCityName()
	{
		return corpFmtCityName;
	}

	public void setCorpFmtCityName(String corpFmtCityName)
	{
		this.corpFmtCityName = corpFmtCityName;
	}

	public String getCorpFmtCntryTypeName()
	{
		return corpFmtCntryTypeName;
	}

	public void setCorpFmtCntryTypeName(String corpFmtCntryTypeName)
	{
		this.corpFmtCntryTypeName = corpFmtCntryTypeName;
	}

	public String getCorpFmtFrgnPostalCd()
	{
		return corpFmtFrgnPostalCd;
	}

	public void setCorpFmtFrgnPostalCd(String corpFmtFrgnPostalCd)
	{
		this.corpFmtFrgnPostalCd = corpFmtFrgnPostalCd;
	}

	public String getCorpFmtMilitaryPostalType()
	{
		return corpFmtMilitaryPostalType;
	}

	public void setCorpFmtMilitaryPostalType(String corpFmtMilitaryPostalType)
	{
		this.corpFmtMilitaryPostalType = corpFmtMilitaryPostalType;
	}

	public String getCorpFmtMilitaryPostoff()
	{
		return corpFmtMilitaryPostoff;
	}

	public void setCorpFmtMilitaryPostoff(String corpFmtMilitaryPostoff)
	{
		this.corpFmtMilitaryPostoff = corpFmtMilitaryPostoff;
	}

	public String getCorpFmtProvinceName()
	{
		return corpFmtProvinceName;
	}

	public void setCorpFmtProvinceName(String corpFmtProvinceName)
	{
		this.corpFmtProvinceName = corpFmtProvinceName;
	}

	public String getCorpFmtStateName()
	{
		return corpFmtStateName;
	}

	public void setCorpFmtStateName(String corpFmtStateName)
	{
		this.corpFmtStateName = corpFmtStateName;
	}

	public String getCorpFmtTerritoryName()
	{
		return corpFmtTerritoryName;
	}

	public void setCorpFmtTerritoryName(String corpFmtTerritoryName)
	{
		this.corpFmtTerritoryName = corpFmtTerritoryName;
	}

	public String getCorpFmtZip4()
	{
		return corpFmtZip4;
	}

	public void setCorpFmtZip4(String corpFmtZip4)
	{
		this.corpFmtZip4 = corpFmtZip4;
	}

	public String getCorpFmtZip5()
	{
		return corpFmtZip5;
	}

	public void setCorpFmtZip5(String corpFmtZip5)
	{
		this.corpFmtZip5 = corpFmtZip5;
	}

	public double getDeductionAmt()
	{
		return deductionAmt;
	}

	public void setDeductionAmt(double deductionAmt)
	{
		this.deductionAmt = deductionAmt;
	}

	public double getEduExpAmt()
	{
		return eduExpAmt;
	}

	public void setEduExpAmt(double eduExpAmt)
	{
		this.eduExpAmt = eduExpAmt;
	}

	public Timestamp getEffectiveDt()
	{
		return effectiveDt;
	}

	public void setEffectiveDt(Timestamp effectiveDt)
	{
		this.effectiveDt = effectiveDt;
	}

	public String getEntitleTypeCd()
	{
		return entitleTypeCd;
	}

	public void setEntitleTypeCd(String entitleTypeCd)
	{
		this.entitleTypeCd = entitleTypeCd;
	}

	public Timestamp getFileDt()
	{
		return fileDt;
	}

	public void setFileDt(Timestamp fileDt)
	{
		this.fileDt = fileDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFrequencyPayTypCd()
	{
		return frequencyPayTypCd;
	}

	public void setFrequencyPayTypCd(String frequencyPayTypCd)
	{
		this.frequencyPayTypCd = frequencyPayTypCd;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public double getGrossAmt()
	{
		return grossAmt;
	}

	/**
	 * Changes only grossAmt; netAwardAmt and the deduction fields stay as they were.
	 */
	public void setGrossAmt(double grossAmt)
	{
		this.grossAmt = grossAmt;
	}

	public double getHardsgipAmt()
	{
		return hardsgipAmt;
	}

	public void setHardsgipAmt(double hardsgipAmt)
	{
		this.hardsgipAmt = hardsgipAmt;
	}

	public long getHelplessChildNum()
	{
		return helplessChildNum;
	}

	public void setHelplessChildNum(long helplessChildNum)
	{
		this.helplessChildNum = helplessChildNum;
	}

	public double getIvapAmt()
	{
		return ivapAmt;
	}

	public void setIvapAmt(double ivapAmt)
	{
		this.ivapAmt = ivapAmt;
	}

	public double getLastExpAmt()
	{
		return lastExpAmt;
	}

	public void setLastExpAmt(double lastExpAmt)
	{
		this.lastExpAmt = lastExpAmt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Timestamp getLastPaymentDt()
	{
		// Returns the stored Timestamp itself, or null if it was never set.
		return lastPaymentDt;
	}

	public void setLastPaymentDt(Timestamp lastPaymentDt)
	{
		this.lastPaymentDt = lastPaymentDt;
	}

	public double getMedicalExpensesAmt()
	{
		return medicalExpensesAmt;
	}

	public void setMedicalExpensesAmt(double medicalExpensesAmt)
	{
		this.medicalExpensesAmt = medicalExpensesAmt;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public long getMinorChildNum()
	{
		return minorChildNum;
	}

	public void setMinorChildNum(long minorChildNum)
	{
		this.minorChildNum = minorChildNum;
	}

	public double getMonthlyDeductionsAmt()
	{
		return monthlyDeductionsAmt;
	}

	public void setMonthlyDeductionsAmt(double monthlyDeductionsAmt)
	{
		this.monthlyDeductionsAmt = monthlyDeductionsAmt;
	}

	public double getNetAwardAmt()
	{
		return netAwardAmt;
	}

	public void setNetAwardAmt(double netAwardAmt)
	{
		this.netAwardAmt = netAwardAmt;
	}

	public long getParentNum()
	{
		return parentNum;
	}

	public void setParentNum(long parentNum)
	{
		this.parentNum = parentNum;
	}

	public long getParisSeqNum()
	{
		return parisSeqNum;
	}

	public void setParisSeqNum(long parisSeqNum)
	{
		// Takes a long, while setVaSeqNum takes text, so a caller moving a value between them must
		// format or parse it, and Long.parseLong throws NumberFormatException on non-numeric text.
		this.parisSeqNum = parisSeqNum;
	}

	public String getPayeeTypeCd()
	{
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd)
	{
		this.payeeTypeCd = payeeTypeCd;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public double getProceedsAmt()
	{
		return proceedsAmt;
	}

	public void setProceedsAmt(double proceedsAmt)
	{
		this.proceedsAmt = proceedsAmt;
	}

	public String getProceedsCd()
	{
		return proceedsCd;
	}

	public void setProceedsCd(String proceedsCd)
	{
		this.proceedsCd = proceedsCd;
	}

	public long getRcvblAmt()
	{
		return rcvblAmt;
	}

	/**
	 * Takes a long, so a caller holding a double must cast it, which truncates toward zero: 12.75
	 * becomes 12 and -3.9 becomes -3.
	 */
	public void setRcvblAmt(long rcvblAmt)
	{
		this.rcvblAmt = rcvblAmt;
	}

	public String getRcvblCd()
	{
		return rcvblCd;
	}

	public void setRcvblCd(String rcvblCd)
	{
		this.rcvblCd = rcvblCd;
	}

	public String getSpouseAaCd()
	{
		return spouseAaCd;
	}

	public void setSpouseAaCd(String spouseAaCd)
	{
		this.spouseAaCd = spouseAaCd;
	}

	public double getSpouseAnnualBlAmt()
	{
		return spouseAnnualBlAmt;
	}

	public void setSpouseAnnualBlAmt(double spouseAnnualBlAmt)
	{
		this.spouseAnnualBlAmt = spouseAnnualBlAmt;
	}

	public double getSpouseAnnualCsrAmt()
	{
		return spouseAnnualCsrAmt;
	}

	public void setSpouseAnnualCsrAmt(double spouseAnnualCsrAmt)
	{
		this.spouseAnnualCsrAmt = spouseAnnualCsrAmt;
	}

	public double getSpouseAnnualInsAmt()
	{
		return spouseAnnualInsAmt;
	}

	public void setSpouseAnnualInsAmt(double spouseAnnualInsAmt)
	{
		this.spouseAnnualInsAmt = spouseAnnualInsAmt;
	}

	public double getSpouseAnnualIntAmt()
	{
		return spouseAnnualIntAmt;
	}

	public void setSpouseAnnualIntAmt(double spouseAnnualIntAmt)
	{
		this.spouseAnnualIntAmt = spouseAnnualIntAmt;
	}

	public double getSpouseAnnualMltyAmt()
	{
		return spouseAnnualMltyAmt;
	}

	public void setSpouseAnnualMltyAmt(double spouseAnnualMltyAmt)
	{
		this.spouseAnnualMltyAmt = spouseAnnualMltyAmt;
	}

	public double getSpouseAnnualRrbAmt()
	{
		return spouseAnnualRrbAmt;
	}

	public void setSpouseAnnualRrbAmt(double spouseAnnualRrbAmt)
	{
		this.spouseAnnualRrbAmt = spouseAnnualRrbAmt;
	}

	public double getSpouseAnnualSsAmt()
	{
		return spouseAnnualSsAmt;
	}

	public void setSpouseAnnualSsAmt(double spouseAnnualSsAmt)
	{
		this.spouseAnnualSsAmt = spouseAnnualSsAmt;
	}

	public double getSpouseAnnualWagesAmt()
	{
		return spouseAnnualWagesAmt;
	}

	public void setSpouseAnnualWagesAmt(double spouseAnnualWagesAmt)
	{
		this.spouseAnnualWagesAmt = spouseAnnualWagesAmt;
	}

	public double getSpouseRestAnnualAmt()
	{
		return spouseRestAnnualAmt;
	}

	public void setSpouseRestAnnualAmt(double spouseRestAnnualAmt)
	{
		this.spouseRestAnnualAmt = spouseRestAnnualAmt;
	}

	public double getSpouseRestExcAmt()
	{
		return spouseRestExcAmt;
	}

	public void setSpouseRestExcAmt(double spouseRestExcAmt)
	{
		// The last of the spouse amounts; like the others it stays 0.0 until set.
		this.spouseRestExcAmt = spouseRestExcAmt;
	}

	public char getSpouseSw()
	{
		return spouseSw;
	}

	public void setSpouseSw(char spouseSw)
	{
		// Stores any char; the spouse amounts are left untouched whatever value is given.
		this.spouseSw = spouseSw;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCode()
	{
		return stateCode;
	}

	public void setStateCode(String stateCode)
	{
		this.stateCode = stateCode;
	}

	public String getStateOptionalData()
	{
		return stateOptionalData;
	}

	public void setStateOptionalData(String stateOptionalData)
	{
		this.stateOptionalData = stateOptionalData;
	}

	public long getStationNum()
	{
		return stationNum;
	}

	public void setStationNum(long stationNum)
	{
		this.stationNum = stationNum;
	}

	public String getSuspenseReason()
	{
		return suspenseReason;
	}

	public void setSuspenseReason(String suspenseReason)
	{
		this.suspenseReason = suspenseReason;
	}

	public long getVaFileNum()
	{
		return vaFileNum;
	}

	public void setVaFileNum(long vaFileNum)
	{
		this.vaFileNum = vaFileNum;
	}

	public String getVaSeqNum()
	{
		return vaSeqNum;
	}

	public void setVaSeqNum(String vaSeqNum)
	{
		this.vaSeqNum = vaSeqNum;
	}

	public String getVetAaCd()
	{
		return vetAaCd;
	}

	public void setVetAaCd(String vetAaCd)
	{
		this.vetAaCd = vetAaCd;
	}

	public long getVeteranSsn()
	{
		return veteranSsn;
	}

	public void setVeteranSsn(long veteranSsn)
	{
		// The fourth SSN field, set independently of ssn, beneficiarySsn and apportioneeSsn.
		this.veteranSsn = veteranSsn;
	}

	public char getVeteranSsnVerIndSw()
	{
		return veteranSsnVerIndSw;
	}

	public void setVeteranSsnVerIndSw(char veteranSsnVerIndSw)
	{
		// Stores any char as given; no set of allowed letters is checked, so (char) 0 or any other
		// char is kept.
		this.veteranSsnVerIndSw = veteranSsnVerIndSw;
	}
}
