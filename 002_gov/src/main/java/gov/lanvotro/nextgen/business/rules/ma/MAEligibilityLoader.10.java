package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.OverrideDetails;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

/**
 * All public methods read or write the single caseObject held here, so a loader serves one case.
 */
public class MAEligibilityLoader {

	MAEgDataReader				maEgDataReader	= new MAEgDataReader();
	MAEgDataBO					maEgDataBO		= new MAEgDataBO();

	Case caseObject								= new Case();

	/**
	 * This function loads the override details into the case object .
	 * @param caseNum
	 * @param edm
	 */
	public void loadOverrideDetailsForMA(long caseNum, Timestamp edm) {

		// The logs show the case number held by caseObject, while the queries use the caseNum
		// argument.
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);


		EDBCLogger.debug("Entering MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
		/*Loading the override details of the ongoing edm */
		EDBCLogger.debug("loadOverrideDetailsForMA START");

		EdEdgOverrideCargo[] edgOverrideCargos = maEgDataReader.getEdgOverrideCargoPerEDMMA(caseNum, edm);

		EDBCLogger.debug("loadOverrideDetailsForMA  edgOverrideCargos");
		//check edgOverrideCargos

		if (edgOverrideCargos != null && edgOverrideCargos.length > 0 ) {

			for (EdEdgOverrideCargo edgOverrideCargo : edgOverrideCargos) {
				/*below lines of code does not require overide type , because the override type instructs what is going to be overriden.
				e.g indiv type of assistance, plicyholder attached information, customgroup id . etc..   */
				EDBCLogger.debug("loadOverrideDetailsForMA  inside for loop");
				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargo = maEgDataReader.getEdgOverrideDetailsCargoPerEDMMA(edgOverrideCargo);

				EDBCLogger.debug("edEdgOverrideDetailsCargo");
				//check for edEdgOverrideDetailsCargo
				if (edEdgOverrideDetailsCargo != null &&  edEdgOverrideDetailsCargo.length > 0 ) {

					EDBCLogger.debug("edEdgOverrideDetailsCargo is not null" );

					EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = maEgDataReader.getIndvIdFromEDGNumAllotment(caseNum,
							edgOverrideCargo.getEdgNum());

					long indvId = 0;
					if (edEdgNumAllotmentCargos != null && edEdgNumAllotmentCargos.length > 0) {
						for (EdEdgNumAllotmentCargo edEdgNumAllotmentCargo : edEdgNumAllotmentCargos) {
							// When several allotment rows come back, the last row's target
							// individual wins. With no rows, indvId stays 0.
							indvId = edEdgNumAllotmentCargo.getTargetIndvId();
						}
					}

					OverrideDetails overrideDetails = new OverrideDetails();
					Person overriddenPersonObj = new Person();

					ArrayList<Person> persons = caseObject.getPersonList();

					// If no person's ID equals indvId, the details go onto the fresh Person from
					// above, which is not in the case's person list.
					for (Person person : persons) {
						if (indvId == person.getPersonID()) {
							overriddenPersonObj = person;
							overriddenPersonObj.setOverrideDetailsSW(true);
							overrideDetails.setPersonId(indvId);
							break;
						}
					}

					//assuming ,only 1 override code for TOA, this ensures , we donot have multiple toa.

					if (StringUtils.isNotEmpty(edgOverrideCargo.getTypeOfAssistanceCd())) {
						overrideDetails.setOverrideTOA(EnumTypes.EnumTypeOfAssistance.valueOf(edgOverrideCargo.getTypeOfAssistanceCd()));
					}

					/* Assuming above eg code will be only 1 and COE will be updated there itself*/
					//this is added to format the integer coe to string like 14 should be "_14"
					String coe = null;
					if (StringUtils.isNotEmpty(edgOverrideCargo.getCategoryOfEligibilityCd())) {
						if (Character.isDigit(edgOverrideCargo.getCategoryOfEligibilityCd().charAt(0))) {
							coe = "_".concat(edgOverrideCargo.getCategoryOfEligibilityCd());
						} else {
							coe = edgOverrideCargo.getCategoryOfEligibilityCd();
						}
					}

					// Set even when no category code is present, so the override then carries a
					// null COE.
					overrideDetails.setOverrideCOE(coe);

					/*Loop to store the override details at person level*/
					for (EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoObj : edEdgOverrideDetailsCargo) {

						String overrideCode = edEdgOverrideDetailsCargoObj.getOvrdCd();

						String newOverridenValue = edEdgOverrideDetailsCargoObj.getOvrdFldNewVal();

						if ("5".equals(overrideCode)) {
							// valueOf throws on a null value or on one that names no constant. A
							// later code-5 row overwrites an earlier one.
							overrideDetails.setOverrideEligStatus(EnumTypes.EnumEligibilityStatus.valueOf(newOverridenValue));
						}
						else if ("7".equals(overrideCode)) {
							// The cast expects the map to be a HashMap. Entries are keyed by the
							// detail row's individual, not by indvId.
							HashMap<Long, EnumTypes.EnumPartStatusCode> partStatusMap = (HashMap<Long, EnumTypes.EnumPartStatusCode>) overrideDetails
									.getIndvPartStatuses();
							partStatusMap.put(edEdgOverrideDetailsCargoObj.getIndvId(), EnumTypes.EnumPartStatusCode.valueOf(newOverridenValue));
						}
						else if ("45".equals(overrideCode)) {
							// An empty value leaves the earlier amount in place. A non-numeric
							// value makes Double.valueOf throw NumberFormatException.
							if(newOverridenValue != null && !newOverridenValue.isEmpty()){
								overrideDetails.setOverrideIncurAmt(Double.valueOf(newOverridenValue));
							}
						}
						else if ("46".equals(overrideCode)) {
							if(newOverridenValue != null && !newOverridenValue.isEmpty()){
								overrideDetails.setOverrideNHObliAmt(Double.valueOf(newOverridenValue));
							}
						}
					}
					EDBCLogger.debug("overrideDetails toa" + overrideDetails.getOverrideTOA());
					EDBCLogger.debug("overrideDetails indv id" + overrideDetails.getPersonId());
					EDBCLogger.debug("overrideDetails status" + overrideDetails.getOverrideEligStatus());
					EDBCLogger.debug("overrideDetails incurment" + overrideDetails.getOverrideIncurAmt());
					EDBCLogger.debug("overrideDetails NHObligation amount" + overrideDetails.getOverrideNHObliAmt());
					EDBCLogger.debug("overrideDetails Map" + overrideDetails.getIndvPartStatuses());

					if (overrideDetails.getIndvPartStatuses() != null) {
						// Drops the overridden person's own entry, so the map keeps part statuses
						// only for the other individuals on the group.
						overrideDetails.getIndvPartStatuses().remove(Long.valueOf(overriddenPersonObj.getPersonID()));
					}
					// Appended, not replaced, so each override cargo that matches the same person
					// adds another entry.
					overriddenPersonObj.getOverrideDetails().add(overrideDetails);
				}

				EDBCLogger.debug("loadOverrideDetailsForMA END");
			}


		}

		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);

		EDBCLogger.debug("Exiting MAEligibilityLoader#loadOverrideDetailsForMA for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
	}

	/**
	 * This method is to populate expense data 
	 * 
	 * @param resourceType
	 * @throws EDBCException
	 */
	private void populateIncomeData(Resource resource, Timestamp lastDtOfEdm, String resourceType,
			long sequenceNum, long personID)
					throws EDBCException {
		EDBCLogger.debug("Entering MAEgDataBO#populateIncomeData for PersonID  : " +  personID);
		if (resource.getResourceType() != null) {
			maEgDataReader.getDcUnearnedIncomeData(lastDtOfEdm,
					resourceType, sequenceNum, personID);

			// Populating expense details
			DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr =
					maEgDataReader.getDcUnearnedPayExpensesCargoArr(personID, sequenceNum,
							DateComparisons.getFirstDayOfDate(lastDtOfEdm));

			double expenseAmount = 0.00;
			DcUnearnedPayExpensesCargo tempCargo = null;

			if (dcUnearnedPayExpensesCargoArr != null) {
				int iLength = dcUnearnedPayExpensesCargoArr.length;
				for (int i = 0; i < iLength; i++) {

					tempCargo = dcUnearnedPayExpensesCargoArr[i];
					// Each row overwrites the amount instead of adding to it. Rows of 10.00 and
					// 25.00 leave 25.00.
					expenseAmount = tempCargo.getPaymentExpenseAmt();
					resource.setResourceExpenseAmount(expenseAmount);
				}

			}
		}
	}

	/**
	 * This function runs the retro handling for the case with the given prior medicaid code
	 * @param casePriorMedicaidCode
	 */
	public void runForRetro(String casePriorMedicaidCode) {
		EDBCLogger.debug("Entering MAEligibilityLoader#isRunForRetro for casePriorMedicaidCode :" + casePriorMedicaidCode);

		// The retro handling is applied to this loader's caseObject.
		maEgDataBO.runForRetro(casePriorMedicaidCode, caseObject);

		EDBCLogger.debug("Entering MAEligibilityLoader#isRunForRetro for casePriorMedicaidCode :" + casePriorMedicaidCode);
	}

	private static String isMECcheckEnabled;
	/**
	 * This method is to find the value of MECcheck enabled flag
	 * 
	 */
	public boolean isMECcheckEnabled() throws IOException {
		EDBCLogger.debug("Entering MAEgDataBO#isMECcheckEnabled");
		InputStream inputReader = null;
		try {
			// The flag is cached in a static field, so the file is read once per class loader. If
			// the key is missing, the field stays null and the file is read again on each call.
			if (null == isMECcheckEnabled) {
				Properties newp = new Properties();
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");
				// If Application.properties is not on the classpath, the stream is null and load
				// throws.
				newp.load(inputReader);
				isMECcheckEnabled = newp.getProperty("IS_MEC_CHECK_ENABLED");
			}
			EDBCLogger.debug("Exiting MAEgDataBO#isMECcheckEnabled");

		}
		finally {
			if(inputReader!= null){
				inputReader.close();
			}
		}
		// Only a value equal to "true", ignoring case, gives true. A missing key gives false.
		return Boolean.parseBoolean(isMECcheckEnabled);
	}

	/**
	 * This function is to load the client share data
	 * 
	 * @param edm
	 * 
	 * @throws Exception
	 * 
	 */

	public ArrayList<EdMaClientShareCargo> loadClientShareData(Timestamp edm) throws Exception {

		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadClientShareData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);
		EdMaClientShareCargo[] edMaClientShareCargoAll = null;
		ArrayList<EdMaClientShareCargo> edMaClientShareCargoMonthly = new ArrayList<EdMaClientShareCargo>();
		ArrayList<ClientShare> clientShareLst = new ArrayList<ClientShare>();
		long caseNum = (long) caseObject.getCaseNumber();

		edMaClientShareCargoAll = maEgDataReader.getEdMaClientShareCargo(caseNum, edm);

		EDBCLogger.debug("edMaClientShareCargoAll.."
				+ (edMaClientShareCargoAll == null ? 0 : edMaClientShareCargoAll.length));
		if (null != edMaClientShareCargoAll && edMaClientShareCargoAll.length > 0) {

			for (EdMaClientShareCargo tempEdMaClientShareCargo : edMaClientShareCargoAll) {

				// Keeps only rows whose start date compares equal to the EDM by month and whose
				// client-share closure override is not 'Y'.
				if (EnumTypes.EnumYesNo.Y.equals(
						DateUtilities.compareInMonthsEqualTo(tempEdMaClientShareCargo.getCsStartDt(), edm))
						&& tempEdMaClientShareCargo.getOvrdClientShareClosureSw() != 'Y') {
					EDBCLogger.debug("returning data");
					edMaClientShareCargoMonthly.add(tempEdMaClientShareCargo);
					// The returned cargo list and the case's client share list are filled in the
					// same order, one entry per kept row.
					clientShareLst.add(maEgDataBO.populateClientShareData(tempEdMaClientShareCargo));

					EDBCLogger.debug("Entering MAEligibilityFilter#loadClientShareData for Case No  : " + edm);
				}
			}
			EDBCLogger.debug("Entering MAEEddatabo#loadClientShareData for Case No  : ");
		}
		// Replaces the case's list even when nothing matched, leaving it empty.
		caseObject.setClientShareList(clientShareLst);

		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadClientShareData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm);

		return edMaClientShareCargoMonthly;
	}

	/**
	 * This function sets the last day of the latest open authorized segment on the case
	 * 
	 */

	public void populateMaxAuthDate() {

		EdEligibilityCargo[] authCargoArr = maEgDataReader.findPrevAuthorizedRecord((long) caseObject
				.getCaseNumber());
		Date maxPaymentBegDate = null;
		if (null != authCargoArr) {
			for (EdEligibilityCargo authCargo : authCargoArr) {
				// Only open segments count: no payment end date and a known begin date.
				if (null == authCargo.getPaymentEndDt() && null != authCargo.getPaymentBegDt()) {
					Date paymentBegDt = authCargo.getPaymentBegDt();
					if (null == maxPaymentBegDate) {
						maxPaymentBegDate = paymentBegDt;
					}
					else {
						maxPaymentBegDate = DateUtilities.getGreaterDate(paymentBegDt, maxPaymentBegDate);
					}
				}
			}
		}
		if (null != maxPaymentBegDate) {
			// Stores the last day of the month of the latest open begin date, so a mid-month begin
			// gives that month's end. With no open segment, the case value is left unchanged.
			caseObject.setMaxAuthorizedSegment(new Timestamp(DateUtilities.getLastDayOfMonth(
					maxPaymentBegDate).getTime()));
		}
	}

	/**
	 * This method helps to identify the previous budget units.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void loadPriorBudgetUnits() throws FrameworkException, ApplicationException {
		// The named query takes its parameters by position: case number first, then the EDM
		// timestamp.
		Object[] obj = new Object[2];
		obj[0] = (long) caseObject.getCaseNumber();
		obj[1] = DateComparisons.getTimestamp(caseObject.getEdmDate());

		EdIndvEligibilityCollection newColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] newResult = (EdIndvEligibilityCargo[]) newColl.select(
				"findPreviousEdgTraceIdForClientShare", obj);
		if (newResult != null && newResult.length > 0) {
			for (EdIndvEligibilityCargo cargo : newResult) {
				for (Person person : caseObject.getPersonList()) {
					// Update the past living arrangement
					if (cargo.getIndvId() == person.getPersonID() && cargo.getSecondaryMedCoverageCd() != null
							&& !cargo.getSecondaryMedCoverageCd().equals("")) {
						// The secondary medical coverage code is read as a living arrangement
						// type. A code that names no constant makes valueOf throw.
						person.setPastLivingArrangementType(EnumTypes.EnumTypeOfLivingArrangement
								.valueOf(cargo.getSecondaryMedCoverageCd()));
					}
				}
			}
		}
	}
}
