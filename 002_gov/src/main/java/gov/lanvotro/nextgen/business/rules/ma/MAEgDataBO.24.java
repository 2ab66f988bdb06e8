package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.JointOwner;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Builds the MA Resource objects for one person from the DC life insurance and liquid resource
 * cargo, and uses maEgDataReader for the income, expense and eligibility lookups.
 */
public class MAEgDataBO {

	/**
	 * Must be assigned before loadCondAsstCntr or the life insurance load runs, because both
	 * dereference it; no assignment is made in this class.
	 */
	MAEgDataReader maEgDataReader;

	/**
	 * Loads the life insurance policies that are not jointly owned as liquid
	 * resources of the person.
	 * 
	 * @param resourceList
	 * @param personID
	 * @param edm
	 * @param caseNum
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @param dcLifeInsuranceCargoArr
	 * @throws EDBCException
	 */
	public void loadLifeInsuranceResourceData(List<Resource> resourceList, long personID, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj, List<DcLifeInsuranceCargo> dcLifeInsuranceCargoArr) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);

		// Income is read as of the last day of the EDM month, and expenses are read from the first
		// day of that month.
		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);

		if (dcLifeInsuranceCargoArr != null) {
			for (DcLifeInsuranceCargo dcLifeInsurance : dcLifeInsuranceCargoArr) {
				// Only policies flagged 'N' are loaded. 'Y' and any other value are skipped.
				if (dcLifeInsurance.getJointlyOwnedSw() == 'N') {
					Resource resource = new Resource();
					resource.setResourcePersonID(personID);
					// Life insurance is filed under the same "LQ" category as liquid resources,
					// and that category name is also passed into the detail reference.
					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					resource.setResourceSeqNum(dcLifeInsurance.getSequenceNum());

					resource.setResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					if (Double.valueOf(dcLifeInsurance.getPolicyFaceAmt()) == null) {
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
					} else {
						resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
					}
					resource.setTempResourceAmt(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyCashAmount(dcLifeInsurance.getPolicyCashAmt());

					// A switch other than 'Y' or 'N' leaves accessibility at the Resource default.
					if (dcLifeInsurance.getAccessibleSw() == 'Y') {
						resource.setAccessibleResource(true);
					} else if (dcLifeInsurance.getAccessibleSw() == 'N') {
						resource.setAccessibleResource(false);
					}

					if (dcLifeInsurance.getPolicyTypeCd() != null) {
						// A null code is skipped. A code with no matching constant throws
						// IllegalArgumentException and ends the whole load.
						resource.setResPolicyType(EnumTypes.EnumPolicyType.valueOf(dcLifeInsurance.getPolicyTypeCd()));
					}

					resource.setResourceType(EnumTypes.EnumResourceType.LI);

					// The resource type must be set before this call, since populateIncomeData
					// does nothing when the type is null and passes its name ("LI") to the income
					// lookup.
					populateIncomeData(resource, lastDtOfEdm, resource.getResourceType().toString(), resource.getResourceSeqNum(), personID);

					if (dcLifeInsurance.getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLifeInsurance.getCharacteristicCd()));
					}
					if (dcLifeInsurance.getFinalDt() != null) {
						resource.setFinalPaymentDate(new Date(dcLifeInsurance.getFinalDt().getTime()));
					}

					// A positive cash value takes precedence over the face value. For example,
					// face 10000 and cash 2500 give a total of 2500, while face 10000 and cash 0
					// (or a negative cash value) give 10000.
					if (dcLifeInsurance.getPolicyCashAmt() > 0) {
						resource.setTotalAmt(dcLifeInsurance.getPolicyCashAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyCashAmt());
					} else {
						resource.setTotalAmt(dcLifeInsurance.getPolicyFaceAmt());
						resource.setTemptotalAmt(dcLifeInsurance.getPolicyFaceAmt());
					}

					// A policy that is not jointly owned belongs wholly to this person.
					resource.setOwnedPercentage(100);
					resource.setJointlyOwnedResource(false);

					// Runs after the person ID and sequence number are set, because the
					// eligibility lookups key on both.
					loadCondAsstCntr(resource, caseNum, edm, pgmMinMth, eligDetailCurrentLoopObj);

					resource.setResourceVrfCd(dcLifeInsurance.getPolicyVrfCd());
					resource.setResourceEffBeginDt(dcLifeInsurance.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcLifeInsurance.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcLifeInsurance.getEffEndDt());
					resource.setResourceDetailRef(createResourceDetailRef(dcLifeInsurance.getTypeCd(), dcLifeInsurance.getSequenceNum(), resource.getResourceCategory()
							.toString()));
					resource.setResourceReportDt(dcLifeInsurance.getReportDt());
					resource.setResourceDiscoveryDt(dcLifeInsurance.getDiscoveryDt());
					resource.setVclCode(EnumTypes.EnumVCLCode.V027);
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsurance.getTimelySw()));
					resource.setResInaccessibleReviewDate(dcLifeInsurance.getInaccessReviewDt());
					resource.setResInaccessibleReason(dcLifeInsurance.getInaccessReason());

					resource.setNetCashValue(dcLifeInsurance.getPolicyCashAmt());
					resource.setFaceValue(dcLifeInsurance.getPolicyFaceAmt());
					resource.setPolicyNumber(dcLifeInsurance.getPolicyNum());
					resource.setEquityValue(dcLifeInsurance.getEquityValueAmt());
					resource.setInstSourceHolder(dcLifeInsurance.getInstitution());
					if (Double.valueOf(resource.getTotalAmt()) != null) {
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getResourceAmt()) != null) {
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getEquityValue()) != null) {
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getFaceValue()) != null) {
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsFaceValueAvailable(EnumTypes.EnumYesNo.N);
					}
					if (Double.valueOf(resource.getNetCashValue()) != null) {
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.Y);
					} else {
						resource.setIsNetCashValueAvailable(EnumTypes.EnumYesNo.N);
					}

					// One resource is added per qualifying policy, so resourceList must be
					// non-null and mutable whenever at least one policy qualifies.
					resourceList.add(resource);
					EDBCLogger.debug("Added Life Insurance resource.. sequence num:: " + resource.getResourceSeqNum());
				}
			}
		}

		EDBCLogger.debug("Exiting MAEgDataBO#loadLifeInsuranceResourceData for PersonID  : " + personID);
	}

	/**
	 * @param resource
	 * @param caseNum
	 * @param edm
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @throws EDBCException
	 */
	public void loadCondAsstCntr(Resource resource, long caseNum, Timestamp edm, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj) throws EDBCException {

		EDBCLogger.debug("MAEgDataBO#loadCondAsstCntr START JaneD");
		EDBCLogger.debug("caseNum : " + caseNum);
		EDBCLogger.debug(" EDM : " + edm);

		// Without current eligibility data, fall back to the previous month's eligibility
		if (eligDetailCurrentLoopObj == null
				|| eligDetailCurrentLoopObj != null
				&& eligDetailCurrentLoopObj.getEdEligibilityCargo() == null
				|| eligDetailCurrentLoopObj.getEdEligibilityCargo() != null
				&& eligDetailCurrentLoopObj.getEdEligibilityCargo().length == 0) {

			// Reached when the loop object is null, its eligibility array is null, or that array
			// is empty. Since && binds tighter than ||, each null test short-circuits before the
			// next dereference.
			EDBCLogger.debug("eligDetailCurrentLoopObj is null");
			// One month back, so an EDM in March reads the eligibility stored for February.
			Timestamp previousEdm = DateComparisons.addMonths(edm, -1);

			EdEligibilityCargo[] edEligibilityCargos = maEgDataReader.getEdEligibilityForMA(caseNum, previousEdm);
			if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {

				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
					if (edEligibilityCargo != null) {

						EdIndvEligibilityCargo[] edIndvEligibilityCargos;

						// Individual detail rows are fetched only for eligibility records that
						// hold an individual row for this resource's person.
						edIndvEligibilityCargos = maEgDataReader.getEdIndvEligibility(edEligibilityCargo.getEdgTraceId(), resource.getResourcePersonID());
						if (edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0) {
							maEgDataReader.getEdIndvRscDtls(caseNum, edEligibilityCargo.getEdgTraceId(), resource.getResourcePersonID(), resource.getResourceSeqNum());
						}
					}

				}
			}

			// The counter is looked up by sequence number only while it is still 0.
			if (resource.getCondAsstCntr() == 0) {
				maEgDataReader.loadDcConditionalAssistCounter(resource.getResourceSeqNum());
			}

		} else {
			EDBCLogger.debug("eligDetailCurrentLoopObj is not null");
			// This branch reads the current resource detail rows only for logging and leaves the
			// resource unchanged.
			EdIndvRscDtlsCargo[] edIndvRscDtlsCargos = eligDetailCurrentLoopObj.getEdIndvRscDtlsCargo();
			if (edIndvRscDtlsCargos != null && edIndvRscDtlsCargos.length > 0) {
				EDBCLogger.debug("From current elig");
				EDBCLogger.debug("resource.getCondAsstCntr : " + resource.getCondAsstCntr());
				EDBCLogger.debug("getResourceSeqNum : " + resource.getResourceSeqNum());
				EDBCLogger.debug("resource.getResourcePersonID() : " + resource.getResourcePersonID());
			}
		}

		EDBCLogger.debug("MAEgDataBO#loadCondAsstCntr END JaneD");
	}

	/**
	 * Get the unearned income and applied expense amounts.
	 * 
	 * @param resource
	 * @param lastDtOfEdm
	 * @param resourceType
	 * @param sequenceNum
	 * @param personID
	 * @throws EDBCException
	 */
	private void populateIncomeData(Resource resource, Timestamp lastDtOfEdm, String resourceType, long sequenceNum, long personID) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#populateIncomeData for PersonID  : " + personID);

		if (resource.getResourceType() != null) {
			maEgDataReader.getDcUnearnedIncomeData(lastDtOfEdm, resourceType, sequenceNum, personID);

			// Get expenses data
			DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr = maEgDataReader.getDcUnearnedPayExpensesCargoArr(personID, sequenceNum, DateComparisons.getFirstDayOfDate(lastDtOfEdm));
			double expenseAmount = 0.0;
			DcUnearnedPayExpensesCargo tempCargo = null;
			if (dcUnearnedPayExpensesCargoArr != null) {
				int iLength = dcUnearnedPayExpensesCargoArr.length;
				// Each row replaces the expense amount set by the previous one, so with several
				// rows the last one in array order is what remains on the resource.
				for (int i = 0; i < iLength; i++) {
					tempCargo = dcUnearnedPayExpensesCargoArr[i];
					expenseAmount = tempCargo.getPaymentExpenseAmt();
					resource.setResourceExpenseAmount(expenseAmount);
				}
			}
		}
	}

	/**
	 * Loads the liquid resources of the person and, for jointly owned ones,
	 * adds a copy of the resource to each joint owner in the case.
	 * 
	 * @param resourceList
	 * @param indvId
	 * @param edm
	 * @param caseNum
	 * @param pgmMinMth
	 * @param eligDetailCurrentLoopObj
	 * @param dcLiquidResourcesCargoArr
	 * @param caseObject
	 * @throws EDBCException
	 */
	public void loadLiquidResourceData(List<Resource> resourceList, long indvId, Timestamp edm, long caseNum, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj,
			List<DcLiquidResourcesCargo> dcLiquidResourcesCargoArr, Case caseObject) throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);

		Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(edm);
		Resource resource = null;

		if (dcLiquidResourcesCargoArr != null) {
			for (DcLiquidResourcesCargo dcLiquidResourcesCargo : dcLiquidResourcesCargoArr) {
				// Rows with a null type code are skipped. A non-null code must name an
				// EnumResourceType constant or valueOf throws.
				if (dcLiquidResourcesCargo.getTypeCd() != null) {

					resource = new Resource();
					resource.setResourcePersonID(indvId);
					resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
					if (dcLiquidResourcesCargo.getFinalDt() != null) {
						resource.setFinalPaymentDate(dcLiquidResourcesCargo.getFinalDt());
					}

					if (dcLiquidResourcesCargo.getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd()));
					}

					resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
					resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
					if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
						resource.setCommingledRsrc(true);
					} else {
						resource.setCommingledRsrc(false);
					}

					// Only 'Y' marks the asset inaccessible; every other value, blank included,
					// counts as accessible.
					if (dcLiquidResourcesCargo.getAssetUnavailableSw() == 'Y') {
						resource.setAccessibleResource(false);
					} else {
						resource.setAccessibleResource(true);
					}

					resource.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
					resource.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
					resource.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
					resource.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
					resource.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource
							.getResourceCategory().toString()));
					resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
					resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());

					resource.setVclCode(EnumTypes.EnumVCLCode.V211);
					resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
					resource.setMaExcludedAmt(dcLiquidResourcesCargo.getMaExAmt());
					resource.setResourceDescText(dcLiquidResourcesCargo.getDescription());
					resource.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
					resource.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
					if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
						resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
						resource.setNetValue(0);
					} else {
						resource.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
						resource.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
					}
					resource.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
					resource.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

					resource.setMaCountableAmt(dcLiquidResourcesCargo.getMaCntAmt());

					if ('Y' == dcLiquidResourcesCargo.getJointlyOwnedSw()) {
						resource.setJointlyOwnedResource(true);
						// Fills the joint owner list for this liquid sequence, using the net value
						// set above. The copy loop below runs only if this leaves the list
						// non-empty.
						populateOtherJointOwners(resource, indvId, dcLiquidResourcesCargo.getSequenceNum(), "LQ", lastDtOfEdm, resource.getNetValue());
					} else {
						resource.setJointlyOwnedResource(false);
						// A sole owner holds the full value.
						resource.setOwnedPercentage(100.00);
					}

					// Create a copy of the resource for each other joint owner in the case
					if (resource.getJointOwners() != null && !resource.getJointOwners().isEmpty()) {

						// One copy is made for each case member who appears as a joint owner other
						// than the primary person. Joint owners who are not in the case get no
						// copy. caseObject and its person list must be non-null whenever joint
						// owners exist.
						for (Person person : caseObject.getPersonList()) {
							Resource resource1 = new Resource();
							for (JointOwner jointOwner : resource.getJointOwners()) {
								// Skipping the primary person keeps a second copy of the resource
								// from being attached to the owner it was built for.
								if (person.getPersonID() == jointOwner.getPersonID() && jointOwner.getPersonID() != resource.getResourcePersonID()) {
									resource1.setResourcePersonID(jointOwner.getPersonID());
									resource1.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
									if (dcLiquidResourcesCargo.getFinalDt() != null) {
										resource1.setFinalPaymentDate(dcLiquidResourcesCargo.getFinalDt());
									}

									if (dcLiquidResourcesCargo.getCharacteristicCd() != null) {
										resource1.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd()));
									}

									resource1.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("LQ"));
									resource1.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
									if (dcLiquidResourcesCargo.getCommingledSw() == 'Y') {
										resource1.setCommingledRsrc(true);
									} else {
										resource1.setCommingledRsrc(false);
									}

									if (dcLiquidResourcesCargo.getAssetUnavailableSw() == 'Y') {
										resource1.setAccessibleResource(false);
									} else {
										resource1.setAccessibleResource(true);
									}

									resource1.setResourceVrfCd(dcLiquidResourcesCargo.getResourceVrfCd());
									resource1.setResourceEffBeginDt(dcLiquidResourcesCargo.getEffBeginDt());
									resource1.setResourceVerfReceivedDt(dcLiquidResourcesCargo.getVerfReceivedDt());
									resource1.setEffectiveEndDt(dcLiquidResourcesCargo.getEffEndDt());
									resource1.setResourceDetailRef(createResourceDetailRef(dcLiquidResourcesCargo.getTypeCd(), dcLiquidResourcesCargo.getSequenceNum(), resource1
											.getResourceCategory().toString()));
									resource1.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
									resource1.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());

									resource1.setVclCode(EnumTypes.EnumVCLCode.V211);
									resource1.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
									resource1.setMaExcludedAmt(dcLiquidResourcesCargo.getMaExAmt());
									resource1.setResourceDescText(dcLiquidResourcesCargo.getDescription());
									resource1.setInstSourceHolder(dcLiquidResourcesCargo.getInstitutionName());
									resource1.setAccountNumber(dcLiquidResourcesCargo.getBankAccountNum());
									if (Double.valueOf(dcLiquidResourcesCargo.getNetValAmt()) == null) {
										resource1.setIsNetValueAvailable(EnumTypes.EnumYesNo.N);
										resource1.setNetValue(0);
									} else {
										resource1.setIsNetValueAvailable(EnumTypes.EnumYesNo.Y);
										resource1.setNetValue(dcLiquidResourcesCargo.getNetValAmt());
									}
									resource1.setResInaccessibleReviewDate(dcLiquidResourcesCargo.getInaccessibilityRvwDt());
									resource1.setResInaccessibleReason(dcLiquidResourcesCargo.getInaccessibilityRsnCd());

									resource1.setMaCountableAmt(dcLiquidResourcesCargo.getMaCntAmt());

									resource1.setJointlyOwnedResource(true);
									// Every copy gets the primary resource's joint owner list.
									resource1.setJointOwners(resource.getJointOwners());
									// Each copy carries that owner's share. The primary resource
									// keeps whatever percentage populateOtherJointOwners left on
									// it.
									resource1.setOwnedPercentage(jointOwner.getShareOfAssetPercent());

									// The copy goes to the other member's own resource list, not
									// to resourceList, so that member's list must already be
									// non-null.
									person.getResourceList().add(resource1);
								}
							}
						}
					}

					// The primary resource is added after any joint-owner copies have been
					// attached to the other case members.
					resourceList.add(resource);
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadLiquidResourceData for PersonID  : " + indvId);
	}

}
