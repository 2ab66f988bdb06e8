package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Expense;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads expense and resource data for one case into the Case held here. Both load methods read and
 * write this same instance, so build a new loader for each case.
 */
public class MAEligibilityLoader  {
	MAEgDataReader maEgDataReader = new MAEgDataReader();

	MAEgDataBO maEgDataBO = new MAEgDataBO();

	Case caseObject = new Case();

	MAEgDataFilter maEgDataFilter = new MAEgDataFilter();



	/**
	 * This is the method reads the expenses data from database for a particular
	 * case and populates the corresponding entity and returns the status of
	 * data population. Data population status is returned as boolean.
	 *
	 * @param   edm, dcCaseProfileCargo, arrMagiIncomeDetCargoAll, allIndvList, personNameMap
	 *
	 * @return boolean result
	 *
	 */
	private boolean loadExpenseData(Timestamp edm, DcCaseProfileCargo dcCaseProfileCargo, DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll, String allIndvList, Map<Long, List<String>> personNameMap) throws Exception{

		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);

		boolean expenseFlag = false;

		long caseNum = (long)caseObject.getCaseNumber();
        List<String> personNameLst=null;

		DcDependCareDeductionsCargo[] dcDependentCareDedCargos = null;
		DcMedicalDeductionsCargo[] dcMedicalDedCargos = null;
		DcDependCareExpCalcCargo[] dcDependCareExpCalcCargoArrAll = null;
		DcMedicalExpCalcCargo[] dcMedicalExpCalcCargoArrAll = null;
		DcSupportExpCalcCargo[] dcSupportExpCalcCargoArrAll = null;
		DcAdditionalExpCalcCargo[] dcAdditionalExpCalcCargoArrAll = null;
		DcSupportDeductionsCargo [] dcSupportDedCargos = null;
		DcAdditionalExpenseDtlsCargo[] dcAdditionalExpenseDtlsCargos = null;
		DcMagiExpensesCargo[] dcMagiExpensesCargo = null;

		// Each category is read once for the whole case, gated by its profile switch, and then
		// split per person in the loop. A category whose switch is off stays null and is skipped
		// for everyone.
		if (isRecordsPresent(dcCaseProfileCargo.getDependentCareSw())){
			// loaded all the Depend Care Ded for all individuals in the case at once and passed to function
			dcDependentCareDedCargos = maEgDataBO.fetchAllDependentCareDeductionForCase(allIndvList, edm);
			dcDependCareExpCalcCargoArrAll = maEgDataBO.fetchDcDependCareExpCalcDetails(allIndvList, edm);
		}

		if (isRecordsPresent(dcCaseProfileCargo.getMedicalExpenseSw())) {
			// loaded all the Medical Ded for all individuals in the case at once and passed to function
			dcMedicalDedCargos = maEgDataBO.fetchDcMedicalDedForAllCaseIndividual(edm, allIndvList);
			dcMedicalExpCalcCargoArrAll = maEgDataBO.fetchDcMedicalExpCalcDetails(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getSupportPaymentSw())){
			// loaded all the Support Deductions for all individuals in the case at once and passed to function
			dcSupportDedCargos = maEgDataBO.fetchAllSupportDeductionForCase(allIndvList, edm);
			dcSupportExpCalcCargoArrAll = maEgDataBO.fetchDcSupportExpCalcDetails(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getMagiExpenseSw())){
			// loaded all the Magi Expenses for all individuals in the case at once and passed to function
			dcMagiExpensesCargo = maEgDataBO.fetchAllMagiExpensesForCase(allIndvList, edm);
		}

		if(isRecordsPresent(dcCaseProfileCargo.getAddExpSw())){
			// loaded all the Additional Expense Details and Calculations for all individuals in the case at once and passed to function
			dcAdditionalExpenseDtlsCargos = maEgDataBO.fetchAllAdditionalExpenseDtlsForCase(allIndvList, edm);
		    dcAdditionalExpCalcCargoArrAll = maEgDataBO.fetchDcAdditionalExpCalcDetails(allIndvList, edm);
		}

		//Loop thru each person in the case and consider only if person is not an FFM Applicant
		for (Person person : caseObject.getPersonList()) {
			// FFM applicants get no expense list from this method and never set the returned flag.
			if (!person.isFfmApplicant()) {
			 personNameLst=personNameMap.get(person.getPersonID());
				List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv = null;
				List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv = null;
				List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv= null;
				List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv= null;
				// A new list for each person. It is attached only if something was loaded into it.
				ArrayList<Expense> expenseList = new ArrayList<Expense>();

				// Calculation details are used only when deduction rows exist. If the calculation
				// read returned null, null is passed down as this person's calculation list.
				if (dcDependentCareDedCargos != null && dcDependentCareDedCargos.length > 0) {
					if (dcDependCareExpCalcCargoArrAll != null) {
						dcDependCareExpCalcCargoLstForIndv= maEgDataFilter.filterDependCareExpCalcDetailsForIndv(dcDependCareExpCalcCargoArrAll, person.getPersonID());
					}
					// Dependent care and additional expenses receive the whole name map plus the
					// person id. Medical, support and MAGI receive only this person's name list,
					// which is null when the map has no entry for the person.
					maEgDataBO.loadDependCareDeductionsDetail(edm,  caseObject.getPersonList(), expenseList, caseNum, personNameMap, person.getPersonID(), maEgDataFilter.filterDcDependentCareDedForIndv(dcDependentCareDedCargos, person.getPersonID()), dcDependCareExpCalcCargoLstForIndv);
				}

				if (dcMedicalDedCargos != null && dcMedicalDedCargos.length > 0) {
					if (dcMedicalExpCalcCargoArrAll != null) {
						dcMedicalExpCalcCargoLstForIndv= maEgDataFilter.filterMedicalExpCalcDetailsForIndv(dcMedicalExpCalcCargoArrAll, person.getPersonID());
					}
					maEgDataBO.loadMedicalDeductionDetails(edm,  caseObject.getPersonList(), expenseList, maEgDataFilter.filterDcMedicalDepCareDedIndv(dcMedicalDedCargos,person.getPersonID()),personNameLst ,caseNum,dcMedicalExpCalcCargoLstForIndv);
				}

				if (dcSupportDedCargos != null && dcSupportDedCargos.length > 0) {
					if (dcSupportExpCalcCargoArrAll != null) {
						dcSupportExpCalcCargoLstForIndv= maEgDataFilter.filterSupportExpCalcDetailsForIndv(dcSupportExpCalcCargoArrAll, person.getPersonID());
					}
					maEgDataBO.loadSupportDeductionDetail(edm, caseObject.getPersonList(), expenseList, caseNum, personNameLst, maEgDataFilter.filterDcSupportDedCargosForIndv(dcSupportDedCargos, person.getPersonID()), dcSupportExpCalcCargoLstForIndv);
				}

				if (dcAdditionalExpenseDtlsCargos != null && dcAdditionalExpenseDtlsCargos.length > 0) {
					if (dcAdditionalExpCalcCargoArrAll != null) {
						dcAdditionalExpCalcCargoLstForIndv= maEgDataFilter.filterAdditionalExpCalcDetailsForIndv(dcAdditionalExpCalcCargoArrAll, person.getPersonID());
					}
					maEgDataBO.loadDcAdditionalExpenseDtls(edm, caseObject.getPersonList(), expenseList, caseNum, personNameMap, person.getPersonID(), maEgDataFilter.filterAdditionalExpenseDtlsForIndv(dcAdditionalExpenseDtlsCargos, person.getPersonID()), dcAdditionalExpCalcCargoLstForIndv);
				}

				// MAGI expenses have no separate calculation details.
				if (dcMagiExpensesCargo != null &&  dcMagiExpensesCargo.length > 0) {
					maEgDataBO.loadMEGIDeductionDetail(maEgDataFilter.filterMagiExpensesForIndv(dcMagiExpensesCargo, person.getPersonID()), expenseList,caseNum,personNameLst, person.getPersonID(), edm);
				}
				
				// With an empty list, the person keeps whatever expense list it already had. The
				// method returns true if at least one non-FFM person got at least one expense.
				if (expenseList.size() > 0) {
					expenseFlag = true;
					person.setExpenseList(expenseList);
				}
			}
		}
		EDBCLogger.debug("Exiting MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadExpenseData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		return expenseFlag;
	}




	public void loadVerificationData() {
	}

	/**
	 * Returns the same instance the load methods populate, not a copy.
	 */
	public Case getCaseEntity() {
		return caseObject;
	}

	/**
	 * This is the method reads the resources data from database for a particular
	 * case and populates the corresponding entity.
	 *
	 * @param   edm, pgmMinMth, eligDetailCurrentLoopObj
	 *
	 */
	public void loadResourcesData(Timestamp edm, Timestamp pgmMinMth, EligDetail eligDetailCurrentLoopObj) throws Exception {
		
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);

		ArrayList<Resource> resourceList=null;
		long caseNum = (long)caseObject.getCaseNumber();
		//Default the resource data not collected flag to true and set it as to false
		// if any resources data exists for any of the case members
		caseObject.setResourceDataNotCollected(true);

		DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo(caseNum);
		// When no case profile row is found, nothing below runs and every person keeps the
		// resources already on it, but the resource-data-not-collected flag stays true and
		// reference data is still loaded afterwards.
		if (dcCaseProfileCargo != null) {
			// If the case has information about resources
			if ('Y' == dcCaseProfileCargo.getOwnsResourceSw()
					|| 'Y' == dcCaseProfileCargo.getCsrmaSw()) {

				// Only non-FFM applicants are included, which matches the skip inside the loop
				// below.
				String allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
				DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;
				DcVehiclesCargo[] dcVehiclesCargoArrAll = null;
				DcUnusualPropertyValueCargo[] dcUnuPropertyValueCargoArrAll = null;
				DcJointOwnershipCargo[] dcJointOwnershipCargoArrAll = null;
				DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArrAll = null;
				// True only when the liquid, vehicle or unusual property switch is set. Joint
				// ownership rows are fetched only in that case too.
				boolean isResourceDataExist = false;
				// Load the resource data if any of the resource indicators are set for the case
				if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw())
						|| isRecordsPresent(dcCaseProfileCargo.getVehicleSw())
						|| isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
					isResourceDataExist = true;

					if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw())) {
					// loaded all the Liquid Resources for all individuals in the case at once and passed to function
						dcLiquidResourcesCargoArr = maEgDataReader.getDcLiquidResourcesCargo(allIndvIds, edm);
				}
					if (isRecordsPresent(dcCaseProfileCargo.getVehicleSw())) {
				// loaded all the Vehicles for all individuals in the case at once and passed to function
						dcVehiclesCargoArrAll = maEgDataReader.getDcVehiclesCargo(allIndvIds, edm);
			}
					if (isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
				// loaded all the Unusual Property Details for all individuals in the case at once and passed to function
						dcUnuPropertyValueCargoArrAll = maEgDataReader.getUnusualPropertyValueResourceData(allIndvIds, edm);
					}
					// loaded all the Joint Ownership details for all individuals in the case at once

					dcJointOwnershipCargoArrAll = maEgDataReader.populateJointOwner(allIndvIds, edm);
				}			
			
				//Loop thru each person in the case and consider only if person is not an FFM Applicant
				for (Person person : caseObject.getPersonList()) {
					if (!person.isFfmApplicant()) {
						// A fresh list for each person, so one person's resources never reach
						// another.
						resourceList = new ArrayList<Resource>();

						long indvId = person.getPersonID();								
						boolean isResourceDataPresent=false;
						List<DcLiquidResourcesCargo> dcLiquidResourcesCargoLstForIndv = null;
						List<DcVehiclesCargo> dcVehiclesCargoLstForIndv = null;
						List<DcUnusualPropertyValueCargo> loadUnusualPropertyLstForIndv = null;
						List<DcJointOwnershipCargo> dcJointOwnershipLstForIndv = null;
						List<DcResMaintAllowanceCargo> loadDcResMaintAllowanceLstForIndv = null;
						
						if (isResourceDataExist) {
							// Every non-FFM person gets the asset transfer switch when the liquid,
							// vehicle or unusual property switch is set on the case, whether or
							// not that person owns anything. The CSRMA switch alone never sets it.
							person.setAssetTransferSw(true);
						}
				
						EDBCLogger.debug(" LiquidResourceSw : " +dcCaseProfileCargo.getLiquidResourceSw());
						if (isRecordsPresent(dcCaseProfileCargo.getLiquidResourceSw()))
						{
							isResourceDataPresent=true;
							// If the switch is set but the batch read returned null, the person is
							// still marked as having resource data even though nothing is added.
							if (dcLiquidResourcesCargoArr != null ) {
								dcLiquidResourcesCargoLstForIndv =maEgDataFilter.filterLiquidResourceForIndv(dcLiquidResourcesCargoArr, indvId);
								maEgDataBO.loadLiquidResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, dcLiquidResourcesCargoLstForIndv, caseObject);
					}
						}

						EDBCLogger.debug(" VehicleSw : " +dcCaseProfileCargo.getVehicleSw());	
						if (isRecordsPresent(dcCaseProfileCargo.getVehicleSw()))
						{
							isResourceDataPresent=true;
							if (dcVehiclesCargoArrAll != null) {
								dcVehiclesCargoLstForIndv =maEgDataFilter.filterDcVehiclesForIndv(dcVehiclesCargoArrAll, indvId);
								maEgDataBO.loadVehicleResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, dcVehiclesCargoLstForIndv, caseObject);
				}
						}
						
						EDBCLogger.debug("PropertyUnusalSw : " +dcCaseProfileCargo.getPropertyUnusalSw());
						if (isRecordsPresent(dcCaseProfileCargo.getPropertyUnusalSw())) {
							isResourceDataPresent=true;
							if (dcUnuPropertyValueCargoArrAll != null) {
								loadUnusualPropertyLstForIndv =maEgDataFilter.filterUnusualPropertyForIndv(dcUnuPropertyValueCargoArrAll,indvId);
								maEgDataBO.loadUnusualPropertyValueResourceData(resourceList, indvId, edm, caseNum, pgmMinMth, eligDetailCurrentLoopObj, loadUnusualPropertyLstForIndv, caseObject);
				}
					}
						EDBCLogger.debug(" CsrmaSw : " +dcCaseProfileCargo.getCsrmaSw());

					if (isRecordsPresent(dcCaseProfileCargo.getCsrmaSw())) {
							isResourceDataPresent=true;
							// Unlike the other categories, allowance data is read once per person
							// rather than in one batch for the case, and only its first row is
							// used.
							dcResMaintAllowanceCargoArrAll = maEgDataReader
							.getResMainAllowData(person.getPersonID(), edm);
							EDBCLogger.debug("Inside CsrmaSw " +dcResMaintAllowanceCargoArrAll);
							if (dcResMaintAllowanceCargoArrAll != null
									&&  dcResMaintAllowanceCargoArrAll.length > 0) {
								EDBCLogger.debug("dcResMaintAllowanceCargoArrAll Present ");
								maEgDataBO.loadResMainAllowanceData(person,
										dcResMaintAllowanceCargoArrAll[0]);
				}
					}
                    // if data present flag is true then add the resources list to the person once, not in each if condition
					if(isResourceDataPresent)
					{
						// This appends to the person's existing list instead of replacing it, so
						// resources already on the person are kept. It runs once, after all
						// categories have filled the per-person list.
						person.getResourceList().addAll(resourceList);
						
					}
						// This clears the flag as soon as any non-FFM person has a non-empty list,
						// including resources that were on the person before this call. Once
						// cleared, it stays false for the rest of the loop.
						if(person.getResourceList()!=null &&!person.getResourceList().isEmpty() && caseObject.isResourceDataNotCollected()){
							caseObject.setResourceDataNotCollected(false);
					}
				}
			}
			}
		}
		
		// This runs even when no profile or resource switch was found.
		maEgDataBO.loadReferenceDataForResource(caseObject, edm);

			EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
			EDBCLogger.debug("Exiting MAEligibilityLoader#loadResourcesData for Case No :"+caseObject.getCaseNumber()+" and EDM : "+edm);
	}



	/**
	 * This is the method creates detail reference for any resource types.
	 * Detail reference is returned as Strings.
	 *
	 * @param sTypeCd, seqNum, resCategory
	 *
	 * @return String sbResourceDetailRef
	 *
	 */
	private String createResourceDetailRef(String sTypeCd, long seqNum, String resCategory) {
		final String sDelimiter = ";";
        final String sDataSource = "res";

        // The result is data source, category, type code and sequence number joined by semicolons.
        // For example, category "LQ", type "CA" and sequence 3 give "res;LQ;CA;3". A null category
        // or type is appended as the text "null".
        StringBuffer sbResourceDetailRef = new StringBuffer();

        sbResourceDetailRef.append(sDataSource);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(resCategory);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(sTypeCd);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(seqNum);
        return sbResourceDetailRef.toString();
	}


}
