package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_PROFILE: a property per column, named as the column in camel case.
 */
public class DcIndvProfileCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal unchanged. It is the package and class name without the Cargo
	 * suffix, and it does not follow a rename of the class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfile";

	private char absentParentSw;
	private char addExpSw;
	private char adoptionSubsidySw;
	private char aliasSw;
	private char alternatePayeeSw;
	/**
	 * aliasSw and autoAliasSw are separate switches; setting one leaves the other unchanged.
	 */
	private char autoAliasSw;
	/**
	 * burialProvisionSw and burialResourceSw are stored separately, and neither is derived from
	 * the other.
	 */
	private char burialProvisionSw;
	private char burialResourceSw;
	private char childWorkerDisSw;
	/**
	 * choicesNonCoopSw, empAndTrainingNonCoopSw, nonCooperationSw, oagNonCoopSw, qcNonCoopSw and
	 * twcNonCoopSw are separate switches. Setting one does not update nonCooperationSw or any
	 * other, and nothing here derives a summary from them.
	 */
	private char choicesNonCoopSw;
	private char crossroadsSw;
	private char dependentCareSw;
	private char disabledSw;
	private char empAndTrainingNonCoopSw;
	/**
	 * employedSw and selfEmployedSw are independent, so both may be set at once.
	 */
	private char employedSw;
	private char fingImgRequestGoodCauseSw;
	private char hcovSw;
	private char householdPartaBSw;
	private char immunizationSw;
	private char incExpTestedSw;
	private char incapacitatedSw;
	private char incomeTransferSw;
	/**
	 * indvId is a primitive long and reads 0 before setIndvId is called.
	 */
	private long indvId;
	private char institutionalCareSw;
	/**
	 * ipvSanctionSw and sanctionsSw are independent; neither is derived from the other.
	 */
	private char ipvSanctionSw;
	private char itemsOfExceptionalValSw;
	private char lifeInsuranceSw;
	/**
	 * liquidResourceSw, realPropertySw, resourcePersonalPropSw, vehicleSw, trustSw and the other
	 * resource switches are each set on their own, and no combined resource switch is computed
	 * here.
	 */
	private char liquidResourceSw;
	private char ltcPolicySw;
	private char mailingAddrSw;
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
	private char newbornSw;
	/**
	 * nfCareSw and nfCommunitySpouseSw are stored independently.
	 */
	private char nfCareSw;
	private char nfCommunitySpouseSw;
	private char nonCooperationSw;
	private char oagNonCoopSw;
	private char outOfStateBenefitsSw;
	private char paroleCaseSw;
	private char pregnantSw;
	private char pursuitBenefitsSw;
	private char qcNonCoopSw;
	private char realPropertySw;
	private char receivesSsiRsdiSw;
	private char resourcePersonalPropSw;
	private char roomBoardPaidSw;
	/**
	 * rowid is the only String instance field, so it is the only one that can be null.
	 */
	private String rowid;
	private char sanctionsSw;
	private char selfEmployedSw;
	/**
	 * shelterExpenseSw, telephoneExpenseSw, utilityExpenseSw, medicalExpenseSw and dependentCareSw
	 * are separate switches. No total or combined expense switch is derived from them.
	 */
	private char shelterExpenseSw;
	private char signedPraSw;
	private char specialMaApprovalSw;
	private char splItemsNeedsSw;
	private char spouseIncLevelSw;
	private char sscnSw;
	private char supportPaymentSw;
	private char telephoneExpenseSw;
	private char tplReqSw;
	private char trustSw;
	/**
	 * twcNonCoopSw and twcReqOrVolReferredSw are set separately; neither implies the other here.
	 */
	private char twcNonCoopSw;
	private char twcReqOrVolReferredSw;
	private char unearnedIncSw;
	private char utilityExpenseSw;
	private char vehicleSw;
	/**
	 * voidSw is stored like the other switches. Setting it does not clear or change any other
	 * field.
	 */
	private char voidSw;

	/**
	 * Returns the static constant, the same for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbsentParentSw()
	{
		return absentParentSw;
	}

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

	public char getAliasSw()
	{
		return aliasSw;
	}

	public void setAliasSw(char aliasSw)
	{
		this.aliasSw = aliasSw;
	}

	public char getAlternatePayeeSw()
	{
		return alternatePayeeSw;
	}

	public void setAlternatePayeeSw(char alternatePayeeSw)
	{
		this.alternatePayeeSw = alternatePayeeSw;
	}

	public char getAutoAliasSw()
	{
		return autoAliasSw;
	}

	public void setAutoAliasSw(char autoAliasSw)
	{
		this.autoAliasSw = autoAliasSw;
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

	public char getCrossroadsSw()
	{
		return crossroadsSw;
	}

	public void setCrossroadsSw(char crossroadsSw)
	{
		this.crossroadsSw = crossroadsSw;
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

	public char getFingImgRequestGoodCauseSw()
	{
		return fingImgRequestGoodCauseSw;
	}

	public void setFingImgRequestGoodCauseSw(char fingImgRequestGoodCauseSw)
	{
		this.fingImgRequestGoodCauseSw = fingImgRequestGoodCauseSw;
	}

	public char getHcovSw()
	{
		return hcovSw;
	}

	public void setHcovSw(char hcovSw)
	{
		this.hcovSw = hcovSw;
	}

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

	public char getIncomeTransferSw()
	{
		return incomeTransferSw;
	}

	public void setIncomeTransferSw(char incomeTransferSw)
	{
		this.incomeTransferSw = incomeTransferSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Any long, including 0 and negatives, is stored. Because 0 is also the unset default, a
	 * stored 0 cannot be told apart from an id that was never set.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public char getLtcPolicySw()
	{
		return ltcPolicySw;
	}

	public void setLtcPolicySw(char ltcPolicySw)
	{
		this.ltcPolicySw = ltcPolicySw;
	}

	public char getMailingAddrSw()
	{
		return mailingAddrSw;
	}

	public void setMailingAddrSw(char mailingAddrSw)
	{
		this.mailingAddrSw = mailingAddrSw;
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

	public char getOagNonCoopSw()
	{
		return oagNonCoopSw;
	}

	public void setOagNonCoopSw(char oagNonCoopSw)
	{
		this.oagNonCoopSw = oagNonCoopSw;
	}

	public char getOutOfStateBenefitsSw()
	{
		return outOfStateBenefitsSw;
	}

	public void setOutOfStateBenefitsSw(char outOfStateBenefitsSw)
	{
		this.outOfStateBenefitsSw = outOfStateBenefitsSw;
	}

	public char getParoleCaseSw()
	{
		return paroleCaseSw;
	}

	public void setParoleCaseSw(char paroleCaseSw)
	{
		this.paroleCaseSw = paroleCaseSw;
	}

	public char getPregnantSw()
	{
		return pregnantSw;
	}

	public void setPregnantSw(char pregnantSw)
	{
		this.pregnantSw = pregnantSw;
	}

	public char getPursuitBenefitsSw()
	{
		return pursuitBenefitsSw;
	}

	public void setPursuitBenefitsSw(char pursuitBenefitsSw)
	{
		this.pursuitBenefitsSw = pursuitBenefitsSw;
	}

	public char getQcNonCoopSw()
	{
		return qcNonCoopSw;
	}

	public void setQcNonCoopSw(char qcNonCoopSw)
	{
		this.qcNonCoopSw = qcNonCoopSw;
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

	public String getRowid()
	{
		return rowid;
	}

	/**
	 * Stores the String as given, null included; nothing parses or checks it.
	 */
	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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

	public char getSscnSw()
	{
		return sscnSw;
	}

	public void setSscnSw(char sscnSw)
	{
		this.sscnSw = sscnSw;
	}

	public char getSupportPaymentSw()
	{
		return supportPaymentSw;
	}

	public void setSupportPaymentSw(char supportPaymentSw)
	{
		this.supportPaymentSw = supportPaymentSw;
	}

	public char getTelephoneExpenseSw()
	{
		return telephoneExpenseSw;
	}

	public void setTelephoneExpenseSw(char telephoneExpenseSw)
	{
		this.telephoneExpenseSw = telephoneExpenseSw;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Changes only voidSw; every other field keeps its value.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
