package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SOLQ: a property per column, named as the column in camel case.
 */
public class InSolqCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolq";

	private String address;
	private double advPayAmt;
	private String advPayDt;
	private String advPayInd;
	private String alienIndCd;
	private String alienResidDt;
	private String appDt;
	private String appealCd;
	private String appealDt;
	private String appealsDecCd;
	private String appealsDecDt;
	private String blackLungEntCd;
	private double blackLungPayAmt;
	private String budgetMthFlag;
	private long bweExclusion;
	private String catOfAssistCd;
	private long changeMth;
	private String compCd;
	private String concurrentStPayCd;
	private String condPayment;
	private String countryOfOrigin;
	private String currPayStatEffDt;
	private String currentEntitleDt;
	private String custCd;
	private String dateOfWtpyResponse;
	private double deemedIncAmt;
	private long deemedIncAmtRetro;
	private String defPayDt;
	private String denialCd;
	private String denialDt;
	private String dirDepInd1;
	private String dirDepInd2;
	private String disOnsetDt1;
	private String disOnsetDt2;
	private String disPayCd;
	private String discrepancyCd;
	private String doCd;
	private String dob1;
	private String dob2;
	private String dod1;
	private String dod2;
	private long dodSrcCd;
	private String drugAddicIdCd;
	private String dualEntBic;
	private long dualEntNum;
	private String dualEntStatCd;
	private String dualEntitlementType;
	private long eiExclusion;
	private double eiNetCountableAmt;
	private long eiNetSelfEmpEst;
	private double eiRetroNetCountAmt;
	private double eiWageAmt;
	private String eligDt;
	private long errorCd;
	private String essPersonInd;
	private String fedEligCd;
	private String fedLivArrBudgetMth;
	private String fedLivAssitCd;
	private String fsApplication;
	private String fsInterveiwDt;
	private String fsRecipientStatus;
	private String givenName1;
	private String hiBuyInStartDt;
	private String hiBuyInStopDt;
	private String hiBuyinCd;
	private String hiBuyinSw;
	private String hiInd;
	private String hiOptCd;
	private double hiPremiumAmt;
	private String hiStartDt;
	private String hiStopDt;
	private String hohInd;
	private long indvId;
	private String initialEntitleDt;
	private String inputCan;
	private String inputCatAssistCd;
	private String inputDob;
	private String inputGivenname;
	private char inputMiddlename;
	private String inputSscn;
	private long inputSsn;
	private String inputStCommCd;
	private String inputStateAgencyCode;
	private String inputSurname;
	private String inputWelfareIdNum;
	private String intAssistReimbStatCd;
	private String lafCode;
	private double largerExcMlyBenAmt;
	private double largerFullMlyBenAmt;
	private String lastRedemDt;
	private String lastTransDate;
	private String lastTransType;
	private long listOfMultSsn1;
	private long listOfMultSsn2;
	private long listOfMultSsn3;
	private long listOfMultSsn4;
	private long listOfMultSsn5;
	private String livArrCd;
	private String mandEligCd;
	private String maritialStatus;
	private String medEligCode;
	private String medicaidEffDt;
	private String medicaidTestInd;
	private String medicareInd;
	private String middleInitial1;
	private long multipleSsnInd;
	private double netMlyBenefitIfPayable;
	private int numLinesAddress;
	private int numOfHistEntries;
	private int numXranEntries;
	private String optStEligCd;
	private long otherEligYear;
	private String otherEntDt;
	private String otherName;
	private char otherOffCd;
	private String otherPriInsAmtFacCd;
	private String otherPriInsAmtFacCd2;
	private double otherPrimInsAmt;
	private double otherRetirInsAmt;
	private String overUnderpayInd;
	private String payDt;
	private Long payHistNoEntries;
	private Long payNmAndAddNumOfLines;
	private String payNmAndMailAdd;
	private String payStatCd1;
	private String payStatCd2;
	private long payZip4;
	private long payZip5;
	private int personsOwnSsn1;
	private int personsOwnSsn2;
	private String proofAgeInd;
	private String raceCd;
	private String railroadInd;
	private String recEstabDt;
	private String recipType;
	private String recordSrcCd;
	private int recordType;
	private String repPayInd;
	private String repPaySelDt;
	private String resAdd;
	private Long resAddNumOfLines;
	private String resHouseCd;
	private String resInsCd;
	private String resOtherCd;
	private String resPropCd;
	private String resVehCd;
	private long resZip4;
	private long resZip5;
	private String rollbackCd;
	private String rowid;
	private long schedCurrPayAmnt;
	private String schedPayCombCheckInd;
	private String schedPayDt;
	private String schedPayInd;
	private double schedPriorPayAmt;
	private long seqNum;
	private String sex1Cd;
	private double smallerActRedMlyBenAmt;
	private double smallerFullMlyBenAmt;
	private int smiBuyinCd;
	private String smiBuyinStartDt;
	private String smiBuyinStopDt;
	private String smiBuyinSw;
	private String smiOptCd;
	private double smiPremiumAmt;
	private String smiStartDt;
	private String smiStopDt;
	private char sndRcvInd;
	private String specialNeedsCd;
	private double ssiGrossPayAmt1;
	private long ssiGrossPayAmt2;
	private String ssnCorrInd1;
	private long stAndCountyCdOfJur;
	private String stCntyCd;
	private String stCntyCdOfJurist;
	private long stCntyCdOfReimb;
	private long stCodeAndConv;
	private double stGrossPayAmt;
	private double stateGrossPayAmt;
	private String studentInd;
	private String suppMedInsInd;
	private String surname1;
	private String suspOrTermDt;
	private int telNum;
	private String titleIiClaimAccNum;
	private String titleIiStatus;
	private String titleXviStatus;
	private String tprInd;
	private String transErrorCd;
	private String typeOfPayCd;
	private double uiNetCountableAmt;
	private Long uiNumOfEntries;
	private double uiRetroNetCountAmt;
	private String unpaidMedExpInd;
	private String verCd;
	private String verSsnData;
	private int welfareAgencyCd;
	private String welfareIdNum;
	private int zipCode4;
	private int zipCode5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public double getAdvPayAmt()
	{
		return advPayAmt;
	}

	public void setAdvPayAmt(double advPayAmt)
	{
		this.advPayAmt = advPayAmt;
	}

	public String getAdvPayDt()
	{
		return advPayDt;
	}

	public void setAdvPayDt(String advPayDt)
	{
		this.advPayDt = advPayDt;
	}

	public String getAdvPayInd()
	{
		return advPayInd;
	}

	public void setAdvPayInd(String advPayInd)
	{
		this.advPayInd = advPayInd;
	}

	public String getAlienIndCd()
	{
		return alienIndCd;
	}

	public void setAlienIndCd(String alienIndCd)
	{
		this.alienIndCd = alienIndCd;
	}

	public String getAlienResidDt()
	{
		return alienResidDt;
	}

	public void setAlienResidDt(String alienResidDt)
	{
		this.alienResidDt = alienResidDt;
	}

	public String getAppDt()
	{
		return appDt;
	}

	public void setAppDt(String appDt)
	{
		this.appDt = appDt;
	}

	public String getAppealCd()
	{
		return appealCd;
	}

	public void setAppealCd(String appealCd)
	{
		this.appealCd = appealCd;
	}

	public String getAppealDt()
	{
		return appealDt;
	}

	public void setAppealDt(String appealDt)
	{
		this.appealDt = appealDt;
	}

	public String getAppealsDecCd()
	{
		return appealsDecCd;
	}

	public void setAppealsDecCd(String appealsDecCd)
	{
		this.appealsDecCd = appealsDecCd;
	}

	public String getAppealsDecDt()
	{
		return appealsDecDt;
	}

	public void setAppealsDecDt(String appealsDecDt)
	{
		this.appealsDecDt = appealsDecDt;
	}

	public String getBlackLungEntCd()
	{
		return blackLungEntCd;
	}

	public void setBlackLungEntCd(String blackLungEntCd)
	{
		this.blackLungEntCd = blackLungEntCd;
	}

	public double getBlackLungPayAmt()
	{
		return blackLungPayAmt;
	}

	public void setBlackLungPayAmt(double blackLungPayAmt)
	{
		this.blackLungPayAmt = blackLungPayAmt;
	}

	public String getBudgetMthFlag()
	{
		return budgetMthFlag;
	}

	public void setBudgetMthFlag(String budgetMthFlag)
	{
		this.budgetMthFlag = budgetMthFlag;
	}

	public long getBweExclusion()
	{
		return bweExclusion;
	}

	public void setBweExclusion(long bweExclusion)
	{
		this.bweExclusion = bweExclusion;
	}

	public String getCatOfAssistCd()
	{
		return catOfAssistCd;
	}

	public void setCatOfAssistCd(String catOfAssistCd)
	{
		this.catOfAssistCd = catOfAssistCd;
	}

	public long getChangeMth()
	{
		return changeMth;
	}

	public void setChangeMth(long changeMth)
	{
		this.changeMth = changeMth;
	}

	public String getCompCd()
	{
		return compCd;
	}

	public void setCompCd(String compCd)
	{
		this.compCd = compCd;
	}

	public String getConcurrentStPayCd()
	{
		return concurrentStPayCd;
	}

	public void setConcurrentStPayCd(String concurrentStPayCd)
	{
		this.concurrentStPayCd = concurrentStPayCd;
	}

	public String getCondPayment()
	{
		return condPayment;
	}

	public void setCondPayment(String condPayment)
	{
		this.condPayment = condPayment;
	}

	public String getCountryOfOrigin()
	{
		return countryOfOrigin;
	}

	public void setCountryOfOrigin(String countryOfOrigin)
	{
		this.countryOfOrigin = countryOfOrigin;
	}

	public String getCurrPayStatEffDt()
	{
		return currPayStatEffDt;
	}

	public void setCurrPayStatEffDt(String currPayStatEffDt)
	{
		this.currPayStatEffDt = currPayStatEffDt;
	}

	public String getCurrentEntitleDt()
	{
		return currentEntitleDt;
	}

	public void setCurrentEntitleDt(String currentEntitleDt)
	{
		this.currentEntitleDt = currentEntitleDt;
	}

	public String getCustCd()
	{
		return custCd;
	}

	public void setCustCd(String custCd)
	{
		this.custCd = custCd;
	}

	public String getDateOfWtpyResponse()
	{
		return dateOfWtpyResponse;
	}

	public void setDateOfWtpyResponse(String dateOfWtpyResponse)
	{
		this.dateOfWtpyResponse = dateOfWtpyResponse;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
	}

	public long getDeemedIncAmtRetro()
	{
		return deemedIncAmtRetro;
	}

	public void setDeemedIncAmtRetro(long deemedIncAmtRetro)
	{
		this.deemedIncAmtRetro = deemedIncAmtRetro;
	}

	public String getDefPayDt()
	{
		return defPayDt;
	}

	public void setDefPayDt(String defPayDt)
	{
		this.defPayDt = defPayDt;
	}

	public String getDenialCd()
	{
		return denialCd;
	}

	public void setDenialCd(String denialCd)
	{
		this.denialCd = denialCd;
	}

	public String getDenialDt()
	{
		return denialDt;
	}

	public void setDenialDt(String denialDt)
	{
		this.denialDt = denialDt;
	}

	public String getDirDepInd1()
	{
		return dirDepInd1;
	}

	public void setDirDepInd1(String dirDepInd1)
	{
		this.dirDepInd1 = dirDepInd1;
	}

	public String getDirDepInd2()
	{
		return dirDepInd2;
	}

	public void setDirDepInd2(String dirDepInd2)
	{
		this.dirDepInd2 = dirDepInd2;
	}

	public String getDisOnsetDt1()
	{
		return disOnsetDt1;
	}

	public void setDisOnsetDt1(String disOnsetDt1)
	{
		this.disOnsetDt1 = disOnsetDt1;
	}

	public String getDisOnsetDt2()
	{
		return disOnsetDt2;
	}

	public void setDisOnsetDt2(String disOnsetDt2)
	{
		this.disOnsetDt2 = disOnsetDt2;
	}

	public String getDisPayCd()
	{
		return disPayCd;
	}

	public void setDisPayCd(String disPayCd)
	{
		this.disPayCd = disPayCd;
	}

	public String getDiscrepancyCd()
	{
		return discrepancyCd;
	}

	public void setDiscrepancyCd(String discrepancyCd)
	{
		this.discrepancyCd = discrepancyCd;
	}

	public String getDoCd()
	{
		return doCd;
	}

	public void setDoCd(String doCd)
	{
		this.doCd = doCd;
	}

	public String getDob1()
	{
		return dob1;
	}

	public void setDob1(String dob1)
	{
		this.dob1 = dob1;
	}

	public String getDob2()
	{
		return dob2;
	}

	public void setDob2(String dob2)
	{
		this.dob2 = dob2;
	}

	public String getDod1()
	{
		return dod1;
	}

	public void setDod1(String dod1)
	{
		this.dod1 = dod1;
	}

	public String getDod2()
	{
		return dod2;
	}

	public void setDod2(String dod2)
	{
		this.dod2 = dod2;
	}

	public long getDodSrcCd()
	{
		return dodSrcCd;
	}

	public void setDodSrcCd(long dodSrcCd)
	{
		this.dodSrcCd = dodSrcCd;
	}

	public String getDrugAddicIdCd()
	{
		return drugAddicIdCd;
	}

	public void setDrugAddicIdCd(String drugAddicIdCd)
	{
		this.drugAddicIdCd = drugAddicIdCd;
	}

	public String getDualEntBic()
	{
		return dualEntBic;
	}

	public void setDualEntBic(String dualEntBic)
	{
		this.dualEntBic = dualEntBic;
	}

	public long getDualEntNum()
	{
		return dualEntNum;
	}

	public void setDualEntNum(long dualEntNum)
	{
		this.dualEntNum = dualEntNum;
	}

	public String getDualEntStatCd()
	{
		return dualEntStatCd;
	}

	public void setDualEntStatCd(String dualEntStatCd)
	{
		this.dualEntStatCd = dualEntStatCd;
	}

	public String getDualEntitlementType()
	{
		return dualEntitlementType;
	}

	public void setDualEntitlementType(String dualEntitlementType)
	{
		this.dualEntitlementType = dualEntitlementType;
	}

	public long getEiExclusion()
	{
		return eiExclusion;
	}

	public void setEiExclusion(long eiExclusion)
	{
		this.eiExclusion = eiExclusion;
	}

	public double getEiNetCountableAmt()
	{
		return eiNetCountableAmt;
	}

	public void setEiNetCountableAmt(double eiNetCountableAmt)
	{
		this.eiNetCountableAmt = eiNetCountableAmt;
	}

	public long getEiNetSelfEmpEst()
	{
		return eiNetSelfEmpEst;
	}

	public void setEiNetSelfEmpEst(long eiNetSelfEmpEst)
	{
		this.eiNetSelfEmpEst = eiNetSelfEmpEst;
	}

	public double getEiRetroNetCountAmt()
	{
		return eiRetroNetCountAmt;
	}

	public void setEiRetroNetCountAmt(double eiRetroNetCountAmt)
	{
		this.eiRetroNetCountAmt = eiRetroNetCountAmt;
	}

	public double getEiWageAmt()
	{
		return eiWageAmt;
	}

	public void setEiWageAmt(double eiWageAmt)
	{
		this.eiWageAmt = eiWageAmt;
	}

	public String getEligDt()
	{
		return eligDt;
	}

	public void setEligDt(String eligDt)
	{
		this.eligDt = eligDt;
	}

	public long getErrorCd()
	{
		return errorCd;
	}

	public void setErrorCd(long errorCd)
	{
		this.errorCd = errorCd;
	}

	public String getEssPersonInd()
	{
		return essPersonInd;
	}

	public void setEssPersonInd(String essPersonInd)
	{
		this.essPersonInd = essPersonInd;
	}

	public String getFedEligCd()
	{
		return fedEligCd;
	}

	public void setFedEligCd(String fedEligCd)
	{
		this.fedEligCd = fedEligCd;
	}

	public String getFedLivArrBudgetMth()
	{
		return fedLivArrBudgetMth;
	}

	public void setFedLivArrBudgetMth(String fedLivArrBudgetMth)
	{
		this.fedLivArrBudgetMth = fedLivArrBudgetMth;
	}

	public String getFedLivAssitCd()
	{
		return fedLivAssitCd;
	}

	public void setFedLivAssitCd(String fedLivAssitCd)
	{
		this.fedLivAssitCd = fedLivAssitCd;
	}

	public String getFsApplication()
	{
		return fsApplication;
	}

	public void setFsApplication(String fsApplication)
	{
		this.fsApplication = fsApplication;
	}

	public String getFsInterveiwDt()
	{
		return fsInterveiwDt;
	}

	public void setFsInterveiwDt(String fsInterveiwDt)
	{
		this.fsInterveiwDt = fsInterveiwDt;
	}

	public String getFsRecipientStatus()
	{
		return fsRecipientStatus;
	}

	public void setFsRecipientStatus(String fsRecipientStatus)
	{
		this.fsRecipientStatus = fsRecipientStatus;
	}

	public String getGivenName1()
	{
		return givenName1;
	}

	public void setGivenName1(String givenName1)
	{
		this.givenName1 = givenName1;
	}

	public String getHiBuyInStartDt()
	{
		return hiBuyInStartDt;
	}

	public void setHiBuyInStartDt(String hiBuyInStartDt)
	{
		this.hiBuyInStartDt = hiBuyInStartDt;
	}

	public String getHiBuyInStopDt()
	{
		return hiBuyInStopDt;
	}

	public void setHiBuyInStopDt(String hiBuyInStopDt)
	{
		this.hiBuyInStopDt = hiBuyInStopDt;
	}

	public String getHiBuyinCd()
	{
		return hiBuyinCd;
	}

	public void setHiBuyinCd(String hiBuyinCd)
	{
		this.hiBuyinCd = hiBuyinCd;
	}

	public String getHiBuyinSw()
	{
		return hiBuyinSw;
	}

	public void setHiBuyinSw(String hiBuyinSw)
	{
		this.hiBuyinSw = hiBuyinSw;
	}

	public String getHiInd()
	{
		return hiInd;
	}

	public void setHiInd(String hiInd)
	{
		this.hiInd = hiInd;
	}

	public String getHiOptCd()
	{
		return hiOptCd;
	}

	public void setHiOptCd(String hiOptCd)
	{
		this.hiOptCd = hiOptCd;
	}

	public double getHiPremiumAmt()
	{
		return hiPremiumAmt;
	}

	public void setHiPremiumAmt(double hiPremiumAmt)
	{
		this.hiPremiumAmt = hiPremiumAmt;
	}

	public String getHiStartDt()
	{
		return hiStartDt;
	}

	public void setHiStartDt(String hiStartDt)
	{
		this.hiStartDt = hiStartDt;
	}

	public String getHiStopDt()
	{
		return hiStopDt;
	}

	public void setHiStopDt(String hiStopDt)
	{
		this.hiStopDt = hiStopDt;
	}

	public String getHohInd()
	{
		return hohInd;
	}

	public void setHohInd(String hohInd)
	{
		this.hohInd = hohInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInitialEntitleDt()
	{
		return initialEntitleDt;
	}

	public void setInitialEntitleDt(String initialEntitleDt)
	{
		this.initialEntitleDt = initialEntitleDt;
	}

	public String getInputCan()
	{
		return inputCan;
	}

	public void setInputCan(String inputCan)
	{
		this.inputCan = inputCan;
	}

	public String getInputCatAssistCd()
	{
		return inputCatAssistCd;
	}

	public void setInputCatAssistCd(String inputCatAssistCd)
	{
		this.inputCatAssistCd = inputCatAssistCd;
	}

	public String getInputDob()
	{
		return inputDob;
	}

	public void setInputDob(String inputDob)
	{
		this.inputDob = inputDob;
	}

	public String getInputGivenname()
	{
		return inputGivenname;
	}

	public void setInputGivenname(String inputGivenname)
	{
		this.inputGivenname = inputGivenname;
	}

	public char getInputMiddlename()
	{
		return inputMiddlename;
	}

	public void setInputMiddlename(char inputMiddlename)
	{
		this.inputMiddlename = inputMiddlename;
	}

	public String getInputSscn()
	{
		return inputSscn;
	}

	public void setInputSscn(String inputSscn)
	{
		this.inputSscn = inputSscn;
	}

	public long getInputSsn()
	{
		return inputSsn;
	}

	public void setInputSsn(long inputSsn)
	{
		this.inputSsn = inputSsn;
	}

	public String getInputStCommCd()
	{
		return inputStCommCd;
	}

	public void setInputStCommCd(String inputStCommCd)
	{
		this.inputStCommCd = inputStCommCd;
	}

	public String getInputStateAgencyCode()
	{
		return inputStateAgencyCode;
	}

	public void setInputStateAgencyCode(String inputStateAgencyCode)
	{
		this.inputStateAgencyCode = inputStateAgencyCode;
	}

	public String getInputSurname()
	{
		return inputSurname;
	}

	public void setInputSurname(String inputSurname)
	{
		this.inputSurname = inputSurname;
	}

	public String getInputWelfareIdNum()
	{
		return inputWelfareIdNum;
	}

	public void setInputWelfareIdNum(String inputWelfareIdNum)
	{
		this.inputWelfareIdNum = inputWelfareIdNum;
	}

	public String getIntAssistReimbStatCd()
	{
		return intAssistReimbStatCd;
	}

	public void setIntAssistReimbStatCd(String intAssistReimbStatCd)
	{
		this.intAssistReimbStatCd = intAssistReimbStatCd;
	}

	public String getLafCode()
	{
		return lafCode;
	}

	public void setLafCode(String lafCode)
	{
		this.lafCode = lafCode;
	}

	public double getLargerExcMlyBenAmt()
	{
		return largerExcMlyBenAmt;
	}

	public void setLargerExcMlyBenAmt(double largerExcMlyBenAmt)
	{
		this.largerExcMlyBenAmt = largerExcMlyBenAmt;
	}

	public double getLargerFullMlyBenAmt()
	{
		return largerFullMlyBenAmt;
	}

	public void setLargerFullMlyBenAmt(double largerFullMlyBenAmt)
	{
		this.largerFullMlyBenAmt = largerFullMlyBenAmt;
	}

	public String getLastRedemDt()
	{
		return lastRedemDt;
	}

	public void setLastRedemDt(String lastRedemDt)
	{
		this.lastRedemDt = lastRedemDt;
	}

	public String getLastTransDate()
	{
		return lastTransDate;
	}

	public void setLastTransDate(String lastTransDate)
	{
		this.lastTransDate = lastTransDate;
	}

	public String getLastTransType()
	{
		return lastTransType;
	}

	public void setLastTransType(String lastTransType)
	{
		this.lastTransType = lastTransType;
	}

	public long getListOfMultSsn1()
	{
		return listOfMultSsn1;
	}

	public void setListOfMultSsn1(long listOfMultSsn1)
	{
		this.listOfMultSsn1 = listOfMultSsn1;
	}

	public long getListOfMultSsn2()
	{
		return listOfMultSsn2;
	}

	public void setListOfMultSsn2(long listOfMultSsn2)
	{
		this.listOfMultSsn2 = listOfMultSsn2;
	}

	public long getListOfMultSsn3()
	{
		return listOfMultSsn3;
	}

	public void setListOfMultSsn3(long listOfMultSsn3)
	{
		this.listOfMultSsn3 = listOfMultSsn3;
	}

	public long getListOfMultSsn4()
	{
		return listOfMultSsn4;
	}

	public void setListOfMultSsn4(long listOfMultSsn4)
	{
		this.listOfMultSsn4 = listOfMultSsn4;
	}

	public long getListOfMultSsn5()
	{
		return listOfMultSsn5;
	}

	public void setListOfMultSsn5(long listOfMultSsn5)
	{
		this.listOfMultSsn5 = listOfMultSsn5;
	}

	public String getLivArrCd()
	{
		return livArrCd;
	}

	public void setLivArrCd(String livArrCd)
	{
		this.livArrCd = livArrCd;
	}

	public String getMandEligCd()
	{
		return mandEligCd;
	}

	public void setMandEligCd(String mandEligCd)
	{
		this.mandEligCd = mandEligCd;
	}

	public String getMaritialStatus()
	{
		return maritialStatus;
	}

	public void setMaritialStatus(String maritialStatus)
	{
		this.maritialStatus = maritialStatus;
	}

	public String getMedEligCode()
	{
		return medEligCode;
	}

	public void setMedEligCode(String medEligCode)
	{
		this.medEligCode = medEligCode;
	}

	public String getMedicaidEffDt()
	{
		return medicaidEffDt;
	}

	public void setMedicaidEffDt(String medicaidEffDt)
	{
		this.medicaidEffDt = medicaidEffDt;
	}

	public String getMedicaidTestInd()
	{
		return medicaidTestInd;
	}

	public void setMedicaidTestInd(String medicaidTestInd)
	{
		this.medicaidTestInd = medicaidTestInd;
	}

	public String getMedicareInd()
	{
		return medicareInd;
	}

	public void setMedicareInd(String medicareInd)
	{
		this.medicareInd = medicareInd;
	}

	public String getMiddleInitial1()
	{
		return middleInitial1;
	}

	public void setMiddleInitial1(String middleInitial1)
	{
		this.middleInitial1 = middleInitial1;
	}

	public long getMultipleSsnInd()
	{
		return multipleSsnInd;
	}

	public void setMultipleSsnInd(long multipleSsnInd)
	{
		this.multipleSsnInd = multipleSsnInd;
	}

	public double getNetMlyBenefitIfPayable()
	{
		return netMlyBenefitIfPayable;
	}

	public void setNetMlyBenefitIfPayable(double netMlyBenefitIfPayable)
	{
		this.netMlyBenefitIfPayable = netMlyBenefitIfPayable;
	}

	public int getNumLinesAddress()
	{
		return numLinesAddress;
	}

	public void setNumLinesAddress(int numLinesAddress)
	{
		this.numLinesAddress = numLinesAddress;
	}

	public int getNumOfHistEntries()
	{
		return numOfHistEntries;
	}

	public void setNumOfHistEntries(int numOfHistEntries)
	{
		this.numOfHistEntries = numOfHistEntries;
	}

	public int getNumXranEntries()
	{
		return numXranEntries;
	}

	public void setNumXranEntries(int numXranEntries)
	{
		this.numXranEntries = numXranEntries;
	}

	public String getOptStEligCd()
	{
		return optStEligCd;
	}

	public void setOptStEligCd(String optStEligCd)
	{
		this.optStEligCd = optStEligCd;
	}

	public long getOtherEligYear()
	{
		return otherEligYear;
	}

	public void setOtherEligYear(long otherEligYear)
	{
		this.otherEligYear = otherEligYear;
	}

	public String getOtherEntDt()
	{
		return otherEntDt;
	}

	public void setOtherEntDt(String otherEntDt)
	{
		this.otherEntDt = otherEntDt;
	}

	public String getOtherName()
	{
		return otherName;
	}

	public void setOtherName(String otherName)
	{
		this.otherName = otherName;
	}

	public char getOtherOffCd()
	{
		return otherOffCd;
	}

	public void setOtherOffCd(char otherOffCd)
	{
		this.otherOffCd = otherOffCd;
	}

	public String getOtherPriInsAmtFacCd()
	{
		return otherPriInsAmtFacCd;
	}

	public void setOtherPriInsAmtFacCd(String otherPriInsAmtFacCd)
	{
		this.otherPriInsAmtFacCd = otherPriInsAmtFacCd;
	}

	public String getOtherPriInsAmtFacCd2()
	{
		return otherPriInsAmtFacCd2;
	}

	public void setOtherPriInsAmtFacCd2(String otherPriInsAmtFacCd2)
	{
		this.otherPriInsAmtFacCd2 = otherPriInsAmtFacCd2;
	}

	public double getOtherPrimInsAmt()
	{
		return otherPrimInsAmt;
	}

	public void setOtherPrimInsAmt(double otherPrimInsAmt)
	{
		this.otherPrimInsAmt = otherPrimInsAmt;
	}

	public double getOtherRetirInsAmt()
	{
		return otherRetirInsAmt;
	}

	public void setOtherRetirInsAmt(double otherRetirInsAmt)
	{
		this.otherRetirInsAmt = otherRetirInsAmt;
	}

	public String getOverUnderpayInd()
	{
		return overUnderpayInd;
	}

	public void setOverUnderpayInd(String overUnderpayInd)
	{
		this.overUnderpayInd = overUnderpayInd;
	}

	public String getPayDt()
	{
		return payDt;
	}

	public void setPayDt(String payDt)
	{
		this.payDt = payDt;
	}

	public Long getPayHistNoEntries()
	{
		return payHistNoEntries;
	}

	public void setPayHistNoEntries(Long payHistNoEntries)
	{
		this.payHistNoEntries = payHistNoEntries;
	}

	public Long getPayNmAndAddNumOfLines()
	{
		return payNmAndAddNumOfLines;
	}

	public void setPayNmAndAddNumOfLines(Long payNmAndAddNumOfLines)
	{
		this.payNmAndAddNumOfLines = payNmAndAddNumOfLines;
	}

	public String getPayNmAndMailAdd()
	{
		return payNmAndMailAdd;
	}

	public void setPayNmAndMailAdd(String payNmAndMailAdd)
	{
		this.payNmAndMailAdd = payNmAndMailAdd;
	}

	public String getPayStatCd1()
	{
		return payStatCd1;
	}

	public void setPayStatCd1(String payStatCd1)
	{
		this.payStatCd1 = payStatCd1;
	}

	public String getPayStatCd2()
	{
		return payStatCd2;
	}

	public void setPayStatCd2(String payStatCd2)
	{
		this.payStatCd2 = payStatCd2;
	}

	public long getPayZip4()
	{
		return payZip4;
	}

	public void setPayZip4(long payZip4)
	{
		this.payZip4 = payZip4;
	}

	public long getPayZip5()
	{
		return payZip5;
	}

	public void setPayZip5(long payZip5)
	{
		this.payZip5 = payZip5;
	}

	public int getPersonsOwnSsn1()
	{
		return personsOwnSsn1;
	}

	public void setPersonsOwnSsn1(int personsOwnSsn1)
	{
		this.personsOwnSsn1 = personsOwnSsn1;
	}

	public int getPersonsOwnSsn2()
	{
		return personsOwnSsn2;
	}

	public void setPersonsOwnSsn2(int personsOwnSsn2)
	{
		this.personsOwnSsn2 = personsOwnSsn2;
	}

	public String getProofAgeInd()
	{
		return proofAgeInd;
	}

	public void setProofAgeInd(String proofAgeInd)
	{
		this.proofAgeInd = proofAgeInd;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getRailroadInd()
	{
		return railroadInd;
	}

	public void setRailroadInd(String railroadInd)
	{
		this.railroadInd = railroadInd;
	}

	public String getRecEstabDt()
	{
		return recEstabDt;
	}

	public void setRecEstabDt(String recEstabDt)
	{
		this.recEstabDt = recEstabDt;
	}

	public String getRecipType()
	{
		return recipType;
	}

	public void setRecipType(String recipType)
	{
		this.recipType = recipType;
	}

	public String getRecordSrcCd()
	{
		return recordSrcCd;
	}

	public void setRecordSrcCd(String recordSrcCd)
	{
		this.recordSrcCd = recordSrcCd;
	}

	public int getRecordType()
	{
		return recordType;
	}

	public void setRecordType(int recordType)
	{
		this.recordType = recordType;
	}

	public String getRepPayInd()
	{
		return repPayInd;
	}

	public void setRepPayInd(String repPayInd)
	{
		this.repPayInd = repPayInd;
	}

	public String getRepPaySelDt()
	{
		return repPaySelDt;
	}

	public void setRepPaySelDt(String repPaySelDt)
	{
		this.repPaySelDt = repPaySelDt;
	}

	public String getResAdd()
	{
		return resAdd;
	}

	public void setResAdd(String resAdd)
	{
		this.resAdd = resAdd;
	}

	public Long getResAddNumOfLines()
	{
		return resAddNumOfLines;
	}

	public void setResAddNumOfLines(Long resAddNumOfLines)
	{
		this.resAddNumOfLines = resAddNumOfLines;
	}

	public String getResHouseCd()
	{
		return resHouseCd;
	}

	public void setResHouseCd(String resHouseCd)
	{
		this.resHouseCd = resHouseCd;
	}

	public String getResInsCd()
	{
		return resInsCd;
	}

	public void setResInsCd(String resInsCd)
	{
		this.resInsCd = resInsCd;
	}

	public String getResOtherCd()
	{
		return resOtherCd;
	}

	public void setResOtherCd(String resOtherCd)
	{
		this.resOtherCd = resOtherCd;
	}

	public String getResPropCd()
	{
		return resPropCd;
	}

	public void setResPropCd(String resPropCd)
	{
		this.resPropCd = resPropCd;
	}

	public String getResVehCd()
	{
		return resVehCd;
	}

	public void setResVehCd(String resVehCd)
	{
		this.resVehCd = resVehCd;
	}

	public long getResZip4()
	{
		return resZip4;
	}

	public void setResZip4(long resZip4)
	{
		this.resZip4 = resZip4;
	}

	public long getResZip5()
	{
		return resZip5;
	}

	public void setResZip5(long resZip5)
	{
		this.resZip5 = resZip5;
	}

	public String getRollbackCd()
	{
		return rollbackCd;
	}

	public void setRollbackCd(String rollbackCd)
	{
		this.rollbackCd = rollbackCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSchedCurrPayAmnt()
	{
		return schedCurrPayAmnt;
	}

	public void setSchedCurrPayAmnt(long schedCurrPayAmnt)
	{
		this.schedCurrPayAmnt = schedCurrPayAmnt;
	}

	public String getSchedPayCombCheckInd()
	{
		return schedPayCombCheckInd;
	}

	public void setSchedPayCombCheckInd(String schedPayCombCheckInd)
	{
		this.schedPayCombCheckInd = schedPayCombCheckInd;
	}

	public String getSchedPayDt()
	{
		return schedPayDt;
	}

	public void setSchedPayDt(String schedPayDt)
	{
		this.schedPayDt = schedPayDt;
	}

	public String getSchedPayInd()
	{
		return schedPayInd;
	}

	public void setSchedPayInd(String schedPayInd)
	{
		this.schedPayInd = schedPayInd;
	}

	public double getSchedPriorPayAmt()
	{
		return schedPriorPayAmt;
	}

	public void setSchedPriorPayAmt(double schedPriorPayAmt)
	{
		this.schedPriorPayAmt = schedPriorPayAmt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getSex1Cd()
	{
		return sex1Cd;
	}

	public void setSex1Cd(String sex1Cd)
	{
		this.sex1Cd = sex1Cd;
	}

	public double getSmallerActRedMlyBenAmt()
	{
		return smallerActRedMlyBenAmt;
	}

	public void setSmallerActRedMlyBenAmt(double smallerActRedMlyBenAmt)
	{
		this.smallerActRedMlyBenAmt = smallerActRedMlyBenAmt;
	}

	public double getSmallerFullMlyBenAmt()
	{
		return smallerFullMlyBenAmt;
	}

	public void setSmallerFullMlyBenAmt(double smallerFullMlyBenAmt)
	{
		this.smallerFullMlyBenAmt = smallerFullMlyBenAmt;
	}

	public int getSmiBuyinCd()
	{
		return smiBuyinCd;
	}

	public void setSmiBuyinCd(int smiBuyinCd)
	{
		this.smiBuyinCd = smiBuyinCd;
	}

	public String getSmiBuyinStartDt()
	{
		return smiBuyinStartDt;
	}

	public void setSmiBuyinStartDt(String smiBuyinStartDt)
	{
		this.smiBuyinStartDt = smiBuyinStartDt;
	}

	public String getSmiBuyinStopDt()
	{
		return smiBuyinStopDt;
	}

	public void setSmiBuyinStopDt(String smiBuyinStopDt)
	{
		this.smiBuyinStopDt = smiBuyinStopDt;
	}

	public String getSmiBuyinSw()
	{
		return smiBuyinSw;
	}

	public void setSmiBuyinSw(String smiBuyinSw)
	{
		this.smiBuyinSw = smiBuyinSw;
	}

	public String getSmiOptCd()
	{
		return smiOptCd;
	}

	public void setSmiOptCd(String smiOptCd)
	{
		this.smiOptCd = smiOptCd;
	}

	public double getSmiPremiumAmt()
	{
		return smiPremiumAmt;
	}

	public void setSmiPremiumAmt(double smiPremiumAmt)
	{
		this.smiPremiumAmt = smiPremiumAmt;
	}

	public String getSmiStartDt()
	{
		return smiStartDt;
	}

	public void setSmiStartDt(String smiStartDt)
	{
		this.smiStartDt = smiStartDt;
	}

	public String getSmiStopDt()
	{
		return smiStopDt;
	}

	public void setSmiStopDt(String smiStopDt)
	{
		this.smiStopDt = smiStopDt;
	}

	public char getSndRcvInd()
	{
		return sndRcvInd;
	}

	public void setSndRcvInd(char sndRcvInd)
	{
		this.sndRcvInd = sndRcvInd;
	}

	public String getSpecialNeedsCd()
	{
		return specialNeedsCd;
	}

	public void setSpecialNeedsCd(String specialNeedsCd)
	{
		this.specialNeedsCd = specialNeedsCd;
	}

	public double getSsiGrossPayAmt1()
	{
		return ssiGrossPayAmt1;
	}

	public void setSsiGrossPayAmt1(double ssiGrossPayAmt1)
	{
		this.ssiGrossPayAmt1 = ssiGrossPayAmt1;
	}

	public long getSsiGrossPayAmt2()
	{
		return ssiGrossPayAmt2;
	}

	public void setSsiGrossPayAmt2(long ssiGrossPayAmt2)
	{
		this.ssiGrossPayAmt2 = ssiGrossPayAmt2;
	}

	public String getSsnCorrInd1()
	{
		return ssnCorrInd1;
	}

	public void setSsnCorrInd1(String ssnCorrInd1)
	{
		this.ssnCorrInd1 = ssnCorrInd1;
	}

	public long getStAndCountyCdOfJur()
	{
		return stAndCountyCdOfJur;
	}

	public void setStAndCountyCdOfJur(long stAndCountyCdOfJur)
	{
		this.stAndCountyCdOfJur = stAndCountyCdOfJur;
	}

	public String getStCntyCd()
	{
		return stCntyCd;
	}

	public void setStCntyCd(String stCntyCd)
	{
		this.stCntyCd = stCntyCd;
	}

	public String getStCntyCdOfJurist()
	{
		return stCntyCdOfJurist;
	}

	public void setStCntyCdOfJurist(String stCntyCdOfJurist)
	{
		this.stCntyCdOfJurist = stCntyCdOfJurist;
	}

	public long getStCntyCdOfReimb()
	{
		return stCntyCdOfReimb;
	}

	public void setStCntyCdOfReimb(long stCntyCdOfReimb)
	{
		this.stCntyCdOfReimb = stCntyCdOfReimb;
	}

	public long getStCodeAndConv()
	{
		return stCodeAndConv;
	}

	public void setStCodeAndConv(long stCodeAndConv)
	{
		this.stCodeAndConv = stCodeAndConv;
	}

	public double getStGrossPayAmt()
	{
		return stGrossPayAmt;
	}

	public void setStGrossPayAmt(double stGrossPayAmt)
	{
		this.stGrossPayAmt = stGrossPayAmt;
	}

	public double getStateGrossPayAmt()
	{
		return stateGrossPayAmt;
	}

	public void setStateGrossPayAmt(double stateGrossPayAmt)
	{
		this.stateGrossPayAmt = stateGrossPayAmt;
	}

	public String getStudentInd()
	{
		return studentInd;
	}

	public void setStudentInd(String studentInd)
	{
		this.studentInd = studentInd;
	}

	public String getSuppMedInsInd()
	{
		return suppMedInsInd;
	}

	public void setSuppMedInsInd(String suppMedInsInd)
	{
		this.suppMedInsInd = suppMedInsInd;
	}

	public String getSurname1()
	{
		return surname1;
	}

	public void setSurname1(String surname1)
	{
		this.surname1 = surname1;
	}

	public String getSuspOrTermDt()
	{
		return suspOrTermDt;
	}

	public void setSuspOrTermDt(String suspOrTermDt)
	{
		this.suspOrTermDt = suspOrTermDt;
	}

	public int getTelNum()
	{
		return telNum;
	}

	public void setTelNum(int telNum)
	{
		this.telNum = telNum;
	}

	public String getTitleIiClaimAccNum()
	{
		return titleIiClaimAccNum;
	}

	public void setTitleIiClaimAccNum(String titleIiClaimAccNum)
	{
		this.titleIiClaimAccNum = titleIiClaimAccNum;
	}

	public String getTitleIiStatus()
	{
		return titleIiStatus;
	}

	public void setTitleIiStatus(String titleIiStatus)
	{
		this.titleIiStatus = titleIiStatus;
	}

	public String getTitleXviStatus()
	{
		return titleXviStatus;
	}

	public void setTitleXviStatus(String titleXviStatus)
	{
		this.titleXviStatus = titleXviStatus;
	}

	public String getTprInd()
	{
		return tprInd;
	}

	public void setTprInd(String tprInd)
	{
		this.tprInd = tprInd;
	}

	public String getTransErrorCd()
	{
		return transErrorCd;
	}

	public void setTransErrorCd(String transErrorCd)
	{
		this.transErrorCd = transErrorCd;
	}

	public String getTypeOfPayCd()
	{
		return typeOfPayCd;
	}

	public void setTypeOfPayCd(String typeOfPayCd)
	{
		this.typeOfPayCd = typeOfPayCd;
	}

	public double getUiNetCountableAmt()
	{
		return uiNetCountableAmt;
	}

	public void setUiNetCountableAmt(double uiNetCountableAmt)
	{
		this.uiNetCountableAmt = uiNetCountableAmt;
	}

	public Long getUiNumOfEntries()
	{
		return uiNumOfEntries;
	}

	public void setUiNumOfEntries(Long uiNumOfEntries)
	{
		this.uiNumOfEntries = uiNumOfEntries;
	}

	public double getUiRetroNetCountAmt()
	{
		return uiRetroNetCountAmt;
	}

	public void setUiRetroNetCountAmt(double uiRetroNetCountAmt)
	{
		this.uiRetroNetCountAmt = uiRetroNetCountAmt;
	}

	public String getUnpaidMedExpInd()
	{
		return unpaidMedExpInd;
	}

	public void setUnpaidMedExpInd(String unpaidMedExpInd)
	{
		this.unpaidMedExpInd = unpaidMedExpInd;
	}

	public String getVerCd()
	{
		return verCd;
	}

	public void setVerCd(String verCd)
	{
		this.verCd = verCd;
	}

	public String getVerSsnData()
	{
		return verSsnData;
	}

	public void setVerSsnData(String verSsnData)
	{
		this.verSsnData = verSsnData;
	}

	public int getWelfareAgencyCd()
	{
		return welfareAgencyCd;
	}

	public void setWelfareAgencyCd(int welfareAgencyCd)
	{
		this.welfareAgencyCd = welfareAgencyCd;
	}

	public String getWelfareIdNum()
	{
		return welfareIdNum;
	}

	public void setWelfareIdNum(String welfareIdNum)
	{
		this.welfareIdNum = welfareIdNum;
	}

	public int getZipCode4()
	{
		return zipCode4;
	}

	public void setZipCode4(int zipCode4)
	{
		this.zipCode4 = zipCode4;
	}

	public int getZipCode5()
	{
		return zipCode5;
	}

	public void setZipCode5(int zipCode5)
	{
		this.zipCode5 = zipCode5;
	}
}
