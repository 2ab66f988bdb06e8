package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_PROFILE: a property per column, named as the column in camel case.
 */
public class DcCaseProfileCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization accepts a stream from any build of this class: fields
	 * added since the stream was written come back at their defaults, and values for fields since
	 * removed are dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string returned by getTYPE; it leaves out the Cargo suffix, so it never equals
	 * getClass().getName(), and it must be changed by hand if the class moves.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfile";

	private char abawdSw;
	/**
	 * None of the fields is volatile and no accessor synchronizes, so a profile written on one
	 * thread and read on another needs outside locking or safe publication to show the latest
	 * values.
	 */
	private char absentParentSw;
	private char addExpSw;
	private char adoptionSubsidySw;
	private char alternatePayeeSw;
	private char assetTransferSw;
	private char bdExpenseSw;
	private char burialProvisionSw;
	private char burialResourceSw;
	/**
	 * Primitive, so it reads 0 until setCaseNum runs, and an unfilled profile cannot be told from
	 * case 0.
	 */
	private long caseNum;
	private char casualtySw;
	/**
	 * The only int field: it holds -2,147,483,648 to 2,147,483,647, nothing rejects a negative
	 * value, and narrowing a long by cast wraps, so (int) 3000000000L gives -1294967296.
	 */
	private int ccapAssetLimit;
	private char childWorkerDisSw;
	private char choicesNonCoopSw;
	private char cobraSw;
	private char crossroadsSw;
	private char csrmaSw;
	private char dacPickleSw;
	private char dependentCareSw;
	/**
	 * Switches are stored independently: setting disabledSw leaves every other switch, such as
	 * incapacitatedSw or ssiSw, as it was.
	 */
	private char disabledSw;
	private char drugAlNonCoopSw;
	private char emergencyServSw;
	private char empAndTrainingNonCoopSw;
	/**
	 * employedSw and selfEmployedSw are stored apart; a profile can hold any pair of values for
	 * them.
	 */
	private char employedSw;
	private char etExeptionSw;
	private char famIncomeMaintAllowSw;
	private char fingImgRequestGoodCauseSw;
	private char fosterCareSw;
	/**
	 * Shares its name with the hccSw of DcCaseNotesCargo, but the two are separate fields on
	 * separate objects, and nothing here copies one into the other.
	 */
	private char hccSw;
	private char hcovSw;
	private char hifaSw;
	private char householdFacilitySw;
	/**
	 * householdLifeInsuranceSw and lifeInsuranceSw are two fields; setting one never changes the
	 * other.
	 */
	private char householdLifeInsuranceSw;
	private char householdLivestockSw;
	private char householdMineralSw;
	private char householdPartaBSw;
	private char immunizationSw;
	/**
	 * incExpTestedSw and nonFinTestedSw are separate switches, and neither is derived from the
	 * other.
	 */
	private char incExpTestedSw;
	private char incapacitatedSw;
	/**
	 * incomeMaintenanceSw and famIncomeMaintAllowSw are kept apart; each holds only what its own
	 * setter wrote.
	 */
	private char incomeMaintenanceSw;
	private char incomeTransferSw;
	/**
	 * institutionalCareSw, nfCareSw and nursingHomeSw are three separate switches; none is set
	 * when another is.
	 */
	private char institutionalCareSw;
	private char ipvSanctionSw;
	/**
	 * One of two switches typed String instead of char, so it can be null, may hold more than one
	 * character, and must be compared with equals rather than ==.
	 */
	private String isDcinqVisitedSw;
	/**
	 * Same String typing as isDcinqVisitedSw, and set separately from it.
	 */
	private String isDcnfqVisitedSw;
	private char itemsOfExceptionalValSw;
	private char lifeInsuranceSw;
	private char liquidResourceSw;
	private char ltcNoncooperationSw;
	private char ltcPolicySw;
	private char magiExpenseSw;
	private char magiIncomeSw;
	/**
	 * A char here, while DcCaseAddressesCargo keeps validMailAddrSw as a String; nothing in either
	 * class reads one to set the other.
	 */
	private char mailingAddrSw;
	private char mbcctpSw;
	private char medicaidBillsSw;
	private char medicalExpenseSw;
	private char medicalInsuranceSw;
	private char medicalPaymentSw;
	private char medicareSavingsSw;
	/**
	 * medicareSw and medicareSavingsSw are separate switches; setting one leaves the other
	 * unchanged.
	 */
	private char medicareSw;
	private char minorParentSw;
	private char newbornSw;
	private char nfCareSw;
	private char nfCommunitySpouseSw;
	/**
	 * Kept apart from the other non-cooperation switches, such as choicesNonCoopSw or qcNonCoopSw;
	 * nothing here sets it from them or them from it.
	 */
	private char nonCooperationSw;
	private char nonFinTestedSw;
	private char nursingHomeSw;
	private char oagNonCoopSw;
	private char otherProgramSw;
	private char outOfStateBenefitsSw;
	/**
	 * Held apart from liquidResourceSw, burialResourceSw and resourcePersonalPropSw; none of them
	 * is derived from it.
	 */
	private char ownsResourceSw;
	private char paroleCaseSw;
	private char preadmissionSw;
	private char pregnantSw;
	private char propertyUnusalSw;
	private char qcNonCoopSw;
	private char qwaSw;
	private char realPropertySw;
	/**
	 * Stored apart from ssiSw; setting either leaves the other unchanged.
	 */
	private char receivesSsiRsdiSw;
	private char refugeeMedicalSw;
	private char resourcePersonalPropSw;
	private char roomBoardPaidSw;
	/**
	 * sanctionsSw and ipvSanctionSw are independent; one being set says nothing about the other.
	 */
	private char sanctionsSw;
	private char selfEmployedSw;
	private char shelterExpenseSw;
	private char signedPraSw;
	private char specialMaApprovalSw;
	private char splItemsNeedsSw;
	private char spouseIncLevelSw;
	private char ssiSw;
	private char supportPaymentSw;
	private char taxFilerOrDependentSw;
	private char tplReqSw;
	private char trustSw;
	private char tsiSw;
	private char twcNonCoopSw;
	/**
	 * Independent of twcNonCoopSw; each keeps its own value whatever the other holds.
	 */
	private char twcReqOrVolReferredSw;
	private char unearnedIncSw;
	/**
	 * A String with no format check; null until setUser runs.
	 */
	private String user;
	private char utilityExpenseSw;
	private char vehicleSw;
	/**
	 * Every field declared here is a primitive or a String, so none of them can make Java
	 * serialization of a profile fail.
	 */
	private char waiverSw;

	/**
	 * This class defines no setTYPE, and bean introspection names the property TYPE, because a
	 * name whose first two letters are upper case keeps its case.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the raw char with no mapping to boolean, so callers decide which letters count as
	 * set.
	 */
	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	/**
	 * Being a primitive char, the result is compared with == against a char literal; comparing it
	 * with a String literal does not compile, and equals cannot be called on it.
	 */
	public char getAbsentParentSw()
	{
		return absentParentSw;
	}

	/**
	 * Taking a char, this cannot be handed a String directly; a caller must take one character
	 * first, e.g. s.charAt(0), which throws StringIndexOutOfBoundsException on an empty string.
	 */
	public void setAbsentParentSw(char absentParentSw)
	{
		this.absentParentSw = absentParentSw;
	}

	public char getAddExpSw()
	{
		return addExpSw;
	}

	public void setAddExpSw(char addExpSw)
	{
		this.addExpSw = addExpSw;
	}

	public char getAdoptionSubsidySw()
	{
		return adoptionSubsidySw;
	}

	public void setAdoptionSubsidySw(char adoptionSubsidySw)
	{
		this.adoptionSubsidySw = adoptionSubsidySw;
	}

	public char getAlternatePayeeSw()
	{
		return alternatePayeeSw;
	}

	public void setAlternatePayeeSw(char alternatePayeeSw)
	{
		this.alternatePayeeSw = alternatePayeeSw;
	}

	public char getAssetTransferSw()
	{
		return assetTransferSw;
	}

	public void setAssetTransferSw(char assetTransferSw)
	{
		this.assetTransferSw = assetTransferSw;
	}

	public char getBdExpenseSw()
	{
		return bdExpenseSw;
	}

	public void setBdExpenseSw(char bdExpenseSw)
	{
		this.bdExpenseSw = bdExpenseSw;
	}

	public char getBurialProvisionSw()
	{
		return burialProvisionSw;
	}

	public void setBurialProvisionSw(char burialProvisionSw)
	{
		this.burialProvisionSw = burialProvisionSw;
	}

	public char getBurialResourceSw()
	{
		return burialResourceSw;
	}

	public void setBurialResourceSw(char burialResourceSw)
	{
		this.burialResourceSw = burialResourceSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCasualtySw()
	{
		return casualtySw;
	}

	public void setCasualtySw(char casualtySw)
	{
		this.casualtySw = casualtySw;
	}

	/**
	 * Returns 0 until set; 0 is also a legal stored value, so the two cases look the same.
	 */
	public int getCcapAssetLimit()
	{
		return ccapAssetLimit;
	}

	/**
	 * Accepts any int, including 0 and negative values, and keeps it exactly as given.
	 */
	public void setCcapAssetLimit(int ccapAssetLimit)
	{
		this.ccapAssetLimit = ccapAssetLimit;
	}

	public char getChildWorkerDisSw()
	{
		return childWorkerDisSw;
	}

	public void setChildWorkerDisSw(char childWorkerDisSw)
	{
		this.childWorkerDisSw = childWorkerDisSw;
	}

	public char getChoicesNonCoopSw()
	{
		return choicesNonCoopSw;
	}

	public void setChoicesNonCoopSw(char choicesNonCoopSw)
	{
		this.choicesNonCoopSw = choicesNonCoopSw;
	}

	public char getCobraSw()
	{
		return cobraSw;
	}

	public void setCobraSw(char cobraSw)
	{
		this.cobraSw = cobraSw;
	}

	public char getCrossroadsSw()
	{
		return crossroadsSw;
	}

	public void setCrossroadsSw(char crossroadsSw)
	{
		this.crossroadsSw = crossroadsSw;
	}

	public char getCsrmaSw()
	{
		return csrmaSw;
	}

	public void setCsrmaSw(char csrmaSw)
	{
		this.csrmaSw = csrmaSw;
	}

	public char getDacPickleSw()
	{
		return dacPickleSw;
	}

	public void setDacPickleSw(char dacPickleSw)
	{
		this.dacPickleSw = dacPickleSw;
	}

	public char getDependentCareSw()
	{
		return dependentCareSw;
	}

	public void setDependentCareSw(char dependentCareSw)
	{
		this.dependentCareSw = dependentCareSw;
	}

	public char getDisabledSw()
	{
		return disabledSw;
	}

	public void setDisabledSw(char disabledSw)
	{
		this.disabledSw = disabledSw;
	}

	public char getDrugAlNonCoopSw()
	{
		return drugAlNonCoopSw;
	}

	public void setDrugAlNonCoopSw(char drugAlNonCoopSw)
	{
		this.drugAlNonCoopSw = drugAlNonCoopSw;
	}

	public char getEmergencyServSw()
	{
		return emergencyServSw;
	}

	public void setEmergencyServSw(char emergencyServSw)
	{
		this.emergencyServSw = emergencyServSw;
	}

	public char getEmpAndTrainingNonCoopSw()
	{
		return empAndTrainingNonCoopSw;
	}

	public void setEmpAndTrainingNonCoopSw(char empAndTrainingNonCoopSw)
	{
		this.empAndTrainingNonCoopSw = empAndTrainingNonCoopSw;
	}

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public char getEtExeptionSw()
	{
		return etExeptionSw;
	}

	public void setEtExeptionSw(char etExeptionSw)
	{
		this.etExeptionSw = etExeptionSw;
	}

	public char getFamIncomeMaintAllowSw()
	{
		return famIncomeMaintAllowSw;
	}

	public void setFamIncomeMaintAllowSw(char famIncomeMaintAllowSw)
	{
		this.famIncomeMaintAllowSw = famIncomeMaintAllowSw;
	}

	public char getFingImgRequestGoodCauseSw()
	{
		return fingImgRequestGoodCauseSw;
	}

	public void setFingImgRequestGoodCauseSw(char fingImgRequestGoodCauseSw)
	{
		this.fingImgRequestGoodCauseSw = fingImgRequestGoodCauseSw;
	}

	public char getFosterCareSw()
	{
		return fosterCareSw;
	}

	public void setFosterCareSw(char fosterCareSw)
	{
		this.fosterCareSw = fosterCareSw;
	}

	public char getHccSw()
	{
		return hccSw;
	}

	public void setHccSw(char hccSw)
	{
		this.hccSw = hccSw;
	}

	public char getHcovSw()
	{
		return hcovSw;
	}

	public void setHcovSw(char hcovSw)
	{
		this.hcovSw = hcovSw;
	}

	public char getHifaSw()
	{
		return hifaSw;
	}

	public void setHifaSw(char hifaSw)
	{
		this.hifaSw = hifaSw;
	}

	public char getHouseholdFacilitySw()
	{
		return householdFacilitySw;
	}

	public void setHouseholdFacilitySw(char householdFacilitySw)
	{
		this.householdFacilitySw = householdFacilitySw;
	}

	public char getHouseholdLifeInsuranceSw()
	{
		return householdLifeInsuranceSw;
	}

	public void setHouseholdLifeInsuranceSw(char householdLifeInsuranceSw)
	{
		this.householdLifeInsuranceSw = householdLifeInsuranceSw;
	}

	public char getHouseholdLivestockSw()
	{
		return householdLivestockSw;
	}

	public void setHouseholdLivestockSw(char householdLivestockSw)
	{
		this.householdLivestockSw = householdLivestockSw;
	}

	public char getHouseholdMineralSw()
	{
		return householdMineralSw;
	}

	public void setHouseholdMineralSw(char householdMineralSw)
	{
		this.householdMineralSw = householdMineralSw;
	}

	/**
	 * Introspection derives the property householdPartaBSw from this getter by lower-casing only
	 * its first letter, so the inner capital B stays.
	 */
	public char getHouseholdPartaBSw()
	{
		return householdPartaBSw;
	}

	public void setHouseholdPartaBSw(char householdPartaBSw)
	{
		this.householdPartaBSw = householdPartaBSw;
	}

	public char getImmunizationSw()
	{
		return immunizationSw;
	}

	public void setImmunizationSw(char immunizationSw)
	{
		this.immunizationSw = immunizationSw;
	}

	public char getIncExpTestedSw()
	{
		return incExpTestedSw;
	}

	public void setIncExpTestedSw(char incExpTestedSw)
	{
		this.incExpTestedSw = incExpTestedSw;
	}

	public char getIncapacitatedSw()
	{
		return incapacitatedSw;
	}

	public void setIncapacitatedSw(char incapacitatedSw)
	{
		this.incapacitatedSw = incapacitatedSw;
	}

	public char getIncomeMaintenanceSw()
	{
		return incomeMaintenanceSw;
	}

	public void setIncomeMaintenanceSw(char incomeMaintenanceSw)
	{
		this.incomeMaintenanceSw = incomeMaintenanceSw;
	}

	public char getIncomeTransferSw()
	{
		return incomeTransferSw;
	}

	public void setIncomeTransferSw(char incomeTransferSw)
	{
		this.incomeTransferSw = incomeTransferSw;
	}

	public char getInstitutionalCareSw()
	{
		return institutionalCareSw;
	}

	public void setInstitutionalCareSw(char institutionalCareSw)
	{
		this.institutionalCareSw = institutionalCareSw;
	}

	public char getIpvSanctionSw()
	{
		return ipvSanctionSw;
	}

	public void setIpvSanctionSw(char ipvSanctionSw)
	{
		this.ipvSanctionSw = ipvSanctionSw;
	}

	/**
	 * Introspection names this property isDcinqVisitedSw, with the is kept, because the getter
	 * starts with get; the is-prefix getter form applies only to boolean properties.
	 */
	public String getIsDcinqVisitedSw()
	{
		return isDcinqVisitedSw;
	}

	/**
	 * Accepts null and strings of any length; no trimming or upper-casing is done.
	 */
	public void setIsDcinqVisitedSw(String isDcinqVisitedSw)
	{
		this.isDcinqVisitedSw = isDcinqVisitedSw;
	}

	/**
	 * Returns null until setIsDcnfqVisitedSw runs, so a comparison should put the literal first,
	 * as in "x".equals(profile.getIsDcnfqVisitedSw()).
	 */
	public String getIsDcnfqVisitedSw()
	{
		return isDcnfqVisitedSw;
	}

	public void setIsDcnfqVisitedSw(String isDcnfqVisitedSw)
	{
		this.isDcnfqVisitedSw = isDcnfqVisitedSw;
	}

	public char getItemsOfExceptionalValSw()
	{
		return itemsOfExceptionalValSw;
	}

	public void setItemsOfExceptionalValSw(char itemsOfExceptionalValSw)
	{
		this.itemsOfExceptionalValSw = itemsOfExceptionalValSw;
	}

	public char getLifeInsuranceSw()
	{
		return lifeInsuranceSw;
	}

	public void setLifeInsuranceSw(char lifeInsuranceSw)
	{
		this.lifeInsuranceSw = lifeInsuranceSw;
	}

	public char getLiquidResourceSw()
	{
		return liquidResourceSw;
	}

	public void setLiquidResourceSw(char liquidResourceSw)
	{
		this.liquidResourceSw = liquidResourceSw;
	}

	public char getLtcNoncooperationSw()
	{
		return ltcNoncooperationSw;
	}

	public void setLtcNoncooperationSw(char ltcNoncooperationSw)
	{
		this.ltcNoncooperationSw = ltcNoncooperationSw;
	}

	public char getLtcPolicySw()
	{
		return ltcPolicySw;
	}

	public void setLtcPolicySw(char ltcPolicySw)
	{
		this.ltcPolicySw = ltcPolicySw;
	}

	public char getMagiExpenseSw()
	{
		return magiExpenseSw;
	}

	public void setMagiExpenseSw(char magiExpenseSw)
	{
		this.magiExpenseSw = magiExpenseSw;
	}

	public char getMagiIncomeSw()
	{
		return magiIncomeSw;
	}

	public void setMagiIncomeSw(char magiIncomeSw)
	{
		this.magiIncomeSw = magiIncomeSw;
	}

	public char getMailingAddrSw()
	{
		return mailingAddrSw;
	}

	public void setMailingAddrSw(char mailingAddrSw)
	{
		this.mailingAddrSw = mailingAddrSw;
	}

	public char getMbcctpSw()
	{
		return mbcctpSw;
	}

	public void setMbcctpSw(char mbcctpSw)
	{
		this.mbcctpSw = mbcctpSw;
	}

	public char getMedicaidBillsSw()
	{
		return medicaidBillsSw;
	}

	public void setMedicaidBillsSw(char medicaidBillsSw)
	{
		this.medicaidBillsSw = medicaidBillsSw;
	}

	public char getMedicalExpenseSw()
	{
		return medicalExpenseSw;
	}

	public void setMedicalExpenseSw(char medicalExpenseSw)
	{
		this.medicalExpenseSw = medicalExpenseSw;
	}

	public char getMedicalInsuranceSw()
	{
		return medicalInsuranceSw;
	}

	public void setMedicalInsuranceSw(char medicalInsuranceSw)
	{
		this.medicalInsuranceSw = medicalInsuranceSw;
	}

	public char getMedicalPaymentSw()
	{
		return medicalPaymentSw;
	}

	public void setMedicalPaymentSw(char medicalPaymentSw)
	{
		this.medicalPaymentSw = medicalPaymentSw;
	}

	public char getMedicareSavingsSw()
	{
		return medicareSavingsSw;
	}

	public void setMedicareSavingsSw(char medicareSavingsSw)
	{
		this.medicareSavingsSw = medicareSavingsSw;
	}

	public char getMedicareSw()
	{
		return medicareSw;
	}

	public void setMedicareSw(char medicareSw)
	{
		this.medicareSw = medicareSw;
	}

	public char getMinorParentSw()
	{
		return minorParentSw;
	}

	public void setMinorParentSw(char minorParentSw)
	{
		this.minorParentSw = minorParentSw;
	}

	public char getNewbornSw()
	{
		return newbornSw;
	}

	public void setNewbornSw(char newbornSw)
	{
		this.newbornSw = newbornSw;
	}

	public char getNfCareSw()
	{
		return nfCareSw;
	}

	public void setNfCareSw(char nfCareSw)
	{
		this.nfCareSw = nfCareSw;
	}

	public char getNfCommunitySpouseSw()
	{
		return nfCommunitySpouseSw;
	}

	public void setNfCommunitySpouseSw(char nfCommunitySpouseSw)
	{
		this.nfCommunitySpouseSw = nfCommunitySpouseSw;
	}

	public char getNonCooperationSw()
	{
		return nonCooperationSw;
	}

	public void setNonCooperationSw(char nonCooperationSw)
	{
		this.nonCooperationSw = nonCooperationSw;
	}

	public char getNonFinTestedSw()
	{
		return nonFinTestedSw;
	}

	public void setNonFinTestedSw(char nonFinTestedSw)
	{
		this.nonFinTestedSw = nonFinTestedSw;
	}

	public char getNursingHomeSw()
	{
		return nursingHomeSw;
	}

	public void setNursingHomeSw(char nursingHomeSw)
	{
		this.nursingHomeSw = nursingHomeSw;
	}

	public char getOagNonCoopSw()
	{
		return oagNonCoopSw;
	}

	public void setOagNonCoopSw(char oagNonCoopSw)
	{
		this.oagNonCoopSw = oagNonCoopSw;
	}

	public char getOtherProgramSw()
	{
		return otherProgramSw;
	}

	public void setOtherProgramSw(char otherProgramSw)
	{
		this.otherProgramSw = otherProgramSw;
	}

	public char getOutOfStateBenefitsSw()
	{
		return outOfStateBenefitsSw;
	}

	public void setOutOfStateBenefitsSw(char outOfStateBenefitsSw)
	{
		this.outOfStateBenefitsSw = outOfStateBenefitsSw;
	}

	public char getOwnsResourceSw()
	{
		return ownsResourceSw;
	}

	public void setOwnsResourceSw(char ownsResourceSw)
	{
		this.ownsResourceSw = ownsResourceSw;
	}

	public char getParoleCaseSw()
	{
		return paroleCaseSw;
	}

	public void setParoleCaseSw(char paroleCaseSw)
	{
		this.paroleCaseSw = paroleCaseSw;
	}

	public char getPreadmissionSw()
	{
		return preadmissionSw;
	}

	public void setPreadmissionSw(char preadmissionSw)
	{
		this.preadmissionSw = preadmissionSw;
	}

	public char getPregnantSw()
	{
		return pregnantSw;
	}

	public void setPregnantSw(char pregnantSw)
	{
		this.pregnantSw = pregnantSw;
	}

	public char getPropertyUnusalSw()
	{
		return propertyUnusalSw;
	}

	public void setPropertyUnusalSw(char propertyUnusalSw)
	{
		this.propertyUnusalSw = propertyUnusalSw;
	}

	public char getQcNonCoopSw()
	{
		return qcNonCoopSw;
	}

	public void setQcNonCoopSw(char qcNonCoopSw)
	{
		this.qcNonCoopSw = qcNonCoopSw;
	}

	public char getQwaSw()
	{
		return qwaSw;
	}

	public void setQwaSw(char qwaSw)
	{
		this.qwaSw = qwaSw;
	}

	public char getRealPropertySw()
	{
		return realPropertySw;
	}

	public void setRealPropertySw(char realPropertySw)
	{
		this.realPropertySw = realPropertySw;
	}

	public char getReceivesSsiRsdiSw()
	{
		return receivesSsiRsdiSw;
	}

	public void setReceivesSsiRsdiSw(char receivesSsiRsdiSw)
	{
		this.receivesSsiRsdiSw = receivesSsiRsdiSw;
	}

	public char getRefugeeMedicalSw()
	{
		return refugeeMedicalSw;
	}

	public void setRefugeeMedicalSw(char refugeeMedicalSw)
	{
		this.refugeeMedicalSw = refugeeMedicalSw;
	}

	public char getResourcePersonalPropSw()
	{
		return resourcePersonalPropSw;
	}

	public void setResourcePersonalPropSw(char resourcePersonalPropSw)
	{
		this.resourcePersonalPropSw = resourcePersonalPropSw;
	}

	public char getRoomBoardPaidSw()
	{
		return roomBoardPaidSw;
	}

	public void setRoomBoardPaidSw(char roomBoardPaidSw)
	{
		this.roomBoardPaidSw = roomBoardPaidSw;
	}

	public char getSanctionsSw()
	{
		return sanctionsSw;
	}

	public void setSanctionsSw(char sanctionsSw)
	{
		this.sanctionsSw = sanctionsSw;
	}

	public char getSelfEmployedSw()
	{
		return selfEmployedSw;
	}

	public void setSelfEmployedSw(char selfEmployedSw)
	{
		this.selfEmployedSw = selfEmployedSw;
	}

	public char getShelterExpenseSw()
	{
		return shelterExpenseSw;
	}

	public void setShelterExpenseSw(char shelterExpenseSw)
	{
		this.shelterExpenseSw = shelterExpenseSw;
	}

	public char getSignedPraSw()
	{
		return signedPraSw;
	}

	public void setSignedPraSw(char signedPraSw)
	{
		this.signedPraSw = signedPraSw;
	}

	public char getSpecialMaApprovalSw()
	{
		return specialMaApprovalSw;
	}

	public void setSpecialMaApprovalSw(char specialMaApprovalSw)
	{
		this.specialMaApprovalSw = specialMaApprovalSw;
	}

	public char getSplItemsNeedsSw()
	{
		return splItemsNeedsSw;
	}

	public void setSplItemsNeedsSw(char splItemsNeedsSw)
	{
		this.splItemsNeedsSw = splItemsNeedsSw;
	}

	public char getSpouseIncLevelSw()
	{
		return spouseIncLevelSw;
	}

	public void setSpouseIncLevelSw(char spouseIncLevelSw)
	{
		this.spouseIncLevelSw = spouseIncLevelSw;
	}

	public char getSsiSw()
	{
		return ssiSw;
	}

	public void setSsiSw(char ssiSw)
	{
		this.ssiSw = ssiSw;
	}

	public char getSupportPaymentSw()
	{
		return supportPaymentSw;
	}

	public void setSupportPaymentSw(char supportPaymentSw)
	{
		this.supportPaymentSw = supportPaymentSw;
	}

	public char getTaxFilerOrDependentSw()
	{
		return taxFilerOrDependentSw;
	}

	public void setTaxFilerOrDependentSw(char taxFilerOrDependentSw)
	{
		this.taxFilerOrDependentSw = taxFilerOrDependentSw;
	}

	public char getTplReqSw()
	{
		return tplReqSw;
	}

	public void setTplReqSw(char tplReqSw)
	{
		this.tplReqSw = tplReqSw;
	}

	public char getTrustSw()
	{
		return trustSw;
	}

	public void setTrustSw(char trustSw)
	{
		this.trustSw = trustSw;
	}

	public char getTsiSw()
	{
		return tsiSw;
	}

	public void setTsiSw(char tsiSw)
	{
		this.tsiSw = tsiSw;
	}

	public char getTwcNonCoopSw()
	{
		return twcNonCoopSw;
	}

	public void setTwcNonCoopSw(char twcNonCoopSw)
	{
		this.twcNonCoopSw = twcNonCoopSw;
	}

	public char getTwcReqOrVolReferredSw()
	{
		return twcReqOrVolReferredSw;
	}

	public void setTwcReqOrVolReferredSw(char twcReqOrVolReferredSw)
	{
		this.twcReqOrVolReferredSw = twcReqOrVolReferredSw;
	}

	public char getUnearnedIncSw()
	{
		return unearnedIncSw;
	}

	public void setUnearnedIncSw(char unearnedIncSw)
	{
		this.unearnedIncSw = unearnedIncSw;
	}

	/**
	 * May return null; nothing links this value to the user string held by DcCaseNotesCargo.
	 */
	public String getUser()
	{
		return user;
	}

	/**
	 * Overwrites the stored user with no check; passing null clears it.
	 */
	public void setUser(String user)
	{
		this.user = user;
	}

	public char getUtilityExpenseSw()
	{
		return utilityExpenseSw;
	}

	public void setUtilityExpenseSw(char utilityExpenseSw)
	{
		this.utilityExpenseSw = utilityExpenseSw;
	}

	public char getVehicleSw()
	{
		return vehicleSw;
	}

	public void setVehicleSw(char vehicleSw)
	{
		this.vehicleSw = vehicleSw;
	}

	/**
	 * Each switch is exposed only through a getter and setter named after its field, so adding one
	 * means adding all three with matching names, or bean-style binding will not find it.
	 */
	public char getWaiverSw()
	{
		return waiverSw;
	}

	/**
	 * Like every setter here, it returns nothing and touches only its own field.
	 */
	public void setWaiverSw(char waiverSw)
	{
		this.waiverSw = waiverSw;
	}
}
