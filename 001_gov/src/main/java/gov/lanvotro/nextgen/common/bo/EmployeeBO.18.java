package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.CaseAssignReassignUtil;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataWriter;
import gov.lanvotro.nextgen.common.util.CaseAssignmentProcessor;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every lookup follows one pattern: with a connection set, collections share it and EJB support is
 * turned off; without one, the default constructor is used and EJB support is turned on.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	private Connection connection = null;

	// Checks whether the cargo's type of assistance is one of the SSI codes
	private boolean isSSIEdg(MoEmployeeCasesCargo cargo) throws Exception {
		boolean ssiEdg = false;
		// Matching is exact and case-sensitive, so a code must appear here in this exact form to
		// count.
		String[] SSI_TOAS = { "TP11", "TP12", "TP13", "TP19", "TP38", "TP39",
				"TP46", "TPSS", "TA01", "TA02", "TA03", "TA04", "TA05",
				"TA06", "TA07", "TA08", "TA09", "TA21", "TA22", "TA26" };
		int toaLength = SSI_TOAS.length;
		String typeOfAsst = null;

		typeOfAsst = cargo.getTypeOfAssistanceCd();
		// A null type of assistance is treated as not SSI rather than raising an error.
		if (typeOfAsst != null) {
			for (int m = 0; m < toaLength; m++) {
				if (SSI_TOAS[m].equals(typeOfAsst)) {
					ssiEdg = true;
					log(7, "ssi edg found.." + typeOfAsst);
					break;
				}
			}
		}

		return ssiEdg;
	}

	/**
	 * Assigns the case to an eligible worker; throws a validation error when
	 * no eligible worker is found.
	 *
	 * @param caseNum
	 * @param officeNum
	 */

	public boolean doAutoCaseAssignment(long caseNum, int officeNum,
			String userId, String parentPageId) throws ApplicationException,
			FrameworkException, Exception {

		CaseAssignReassignUtil caseAssignReassignUtil = null;

		if (connection != null) {
			caseAssignReassignUtil = new CaseAssignReassignUtil(connection);
		} else {
			caseAssignReassignUtil = new CaseAssignReassignUtil();
		}

		boolean error = false;

		// The office decides which engine assigns the case; both branches below must turn a failed
		// assignment into the same validation error so callers see one behaviour.
		if (caseAssignReassignUtil.flipNewOldLogic(officeNum)) {

			try {

				CaseAssignmentProcessor caseAssignmentProcessor = null;

				if (connection != null) {
					caseAssignmentProcessor = new CaseAssignmentProcessor(
							connection);
				} else {
					caseAssignmentProcessor = new CaseAssignmentProcessor();
				}

				Map paramsMap = new HashMap();
				paramsMap.put("userId", userId);
				paramsMap.put("parentPageID", parentPageId);

				error = caseAssignmentProcessor.doProcess(caseNum, officeNum,
						paramsMap);

			} catch (GenericValidationException validationException) {

				log(7,
						"Exception occured in EMPLOYEEBO::doAutoCaseAssignment:: Case Assignment Failed: validationException message:"
								+ validationException.getMessage());
				// Rethrown as is so the caller receives the processor's own validation messages;
				// other exceptions propagate unchanged.
				throw validationException;

			}

			if (error) {
				log(7,
						"Case Assignment Failed: No eligible worker found for the case.");

				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				// Message code 16914 with an empty places list is the "no eligible worker" error;
				// keep it identical to the one in the other branch.
				alError.add("16914");

				throw new GenericValidationException(alError, alPlaces);
			}

		} else {

			log(7, "---Invoking doProcess of Case Assignment Manager ---");
			CaseAssignmentManager caseAsgnManager = null;

			if (connection != null) {
				caseAsgnManager = new CaseAssignmentManager(connection);
			} else {
				caseAsgnManager = new CaseAssignmentManager();
			}
			error = caseAsgnManager.doProcess(caseNum, officeNum, userId,
					parentPageId);

			log(7, "---Completed doProcess call, Error Status: "
					+ error);
			if (error) {
				log(7,
						"Case Assignment Failed: No eligible worker found for the case.");

				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("16914");
				throw new GenericValidationException(alError, alPlaces);
			}
		}

		// A true error always throws above, so any normal return is false.
		return error;
	}

	public boolean isAllEdgDisposed(long caseNum) throws ApplicationException,
			FrameworkException, Exception {

		boolean statDispos = true;

		try {

			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum(caseNum);

			EdEligibilityCollection edEligibilityColl = null;

			if (connection != null) {
				edEligibilityColl = new EdEligibilityCollection(connection);
				edEligibilityColl.setEJBSupported(false);
			} else {
				edEligibilityColl = new EdEligibilityCollection();
				edEligibilityColl.setEJBSupported(true);
			}

			edEligibilityColl.setCargo(edEligibilityCargo);

			EdEligibilityCargo[] edEligibilityCrgo = (EdEligibilityCargo[]) edEligibilityColl
					.select("findByEdgsCurrentStatus");

			// At least one eligibility row must exist; a case with none counts as not disposed.
			if (edEligibilityCrgo != null && edEligibilityCrgo.length > 0) {

				int arryLen = edEligibilityCrgo.length;
				EdEligibilityCargo edEligibilityCrgoValue = null;
				char currEligInd;

				for (int p = 0; p < arryLen; p++) {
					edEligibilityCrgoValue = edEligibilityCrgo[p];
					currEligInd = edEligibilityCrgoValue.getCurrentEligInd();
					// One row whose current eligibility indicator is not 'A' is enough to return
					// false.
					if (currEligInd != 'A') {
						statDispos = false;
						break;
					}
				}
			} else {
				statDispos = false;
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

		return statDispos;
	}

	public int findOfficeNumber(long caseNum) throws ApplicationException,
			FrameworkException, Exception {
		int officeNum = 0;

		try {

			DcCasesCargo dcCasesCargo = new DcCasesCargo();
			dcCasesCargo.setCaseNum(caseNum);

			DcCasesCollection dcCasesColl = null;

			if (connection != null) {
				dcCasesColl = new DcCasesCollection(connection);
				dcCasesColl.setEJBSupported(false);
			} else {
				dcCasesColl = new DcCasesCollection();
				dcCasesColl.setEJBSupported(true);
			}

			dcCasesColl.setCargo(dcCasesCargo);

			DcCasesCargo[] dcCasesCrgo = (DcCasesCargo[]) dcCasesColl
					.select("findByCaseNum");

			// Returns 0 when the case has no row, and only the first row is used when several
			// match.
			if (dcCasesCrgo != null && dcCasesCrgo.length > 0) {

				Long offNum = new Long(dcCasesCrgo[0].getOfficeNum());
				// intValue narrows the office number to int.
				officeNum = offNum.intValue();
			}

		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

		return officeNum;
	}

	private void triggerInterfaceDMC40(long caseNum, String userId)
			throws Exception {

		INTriggerBO intTrigger = null;

		if (connection != null) {
			intTrigger = new INTriggerBO(connection);
		} else {
			intTrigger = new INTriggerBO();
		}

		InTriggerTableCargo intCargo = new InTriggerTableCargo();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();

		try {
			intCargo.setCaseNum(caseNum);
			intCargo.setTriggerCd("DMC40");
			intCargo.setInterfaceNameCd("DLDM");
			// Flag 'N' marks the trigger as not yet processed by the interface.
			intCargo.setProcessFlag('N');
			intCargo.setCreateDt(timeStamp);
			intCargo.setCreateUserId(userId);

			intTrigger.createTrigger(intCargo);
		} catch (INTriggerException ie) {
			// Only INTriggerException is wrapped, with the cause's text appended to the message;
			// other exceptions propagate unchanged.
			throw new INTriggerException("Interface Trigger Failed" + ie);
		}
	}

	/**
	 * Alerts for the case are moved to newEmpId by the data writer, using the shared connection
	 * when one is set.
	 */
	public void transferAlerts(long caseNum, long newEmpId) throws Exception {

		CaseAssignmentDataWriter dataWriter = null;
		if (connection == null) {
			dataWriter = new CaseAssignmentDataWriter();
		} else {
			dataWriter = new CaseAssignmentDataWriter(connection);
		}
		dataWriter.moveEmployeeAlerts(caseNum, newEmpId);
		log(7,
				"Transferred all the alerts for the case to new employee");
	}

	/**
	 * Returns null when no case-header row matches, and otherwise the first row only.
	 */
	public VDcCaseIndividualsCargo getCaseName(long caseNumber) throws Exception {

		long indvId = 0;

		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = null;
		VDcCaseIndividualsCollection caseIndvCol = null;

		if (connection != null) {
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection(
					connection);
			caseIndvCol = new VDcCaseIndividualsCollection(connection);
			dcHeadOfHouseholdCollection.setEJBSupported(false);
			caseIndvCol.setEJBSupported(false);
		} else {
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
			caseIndvCol = new VDcCaseIndividualsCollection();
			dcHeadOfHouseholdCollection.setEJBSupported(true);
			caseIndvCol.setEJBSupported(true);
		}

		// Look up the head of household first
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();

		dcHeadOfHouseholdCargo.setCaseNum(caseNumber);
		dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargo);
		DcHeadOfHouseholdCargo[] resultsCargo1 = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection
				.select("findByHOHIndvId");

		// With no head of household found, indvId stays 0 and the second lookup still runs with
		// individual id 0.
		if (resultsCargo1 != null && resultsCargo1.length > 0) {

			log(7, "case individuals length; " + resultsCargo1.length);
			indvId = resultsCargo1[0].getIndvId();
		}

		VDcCaseIndividualsCargo caseIndvCargo = new VDcCaseIndividualsCargo();

		caseIndvCargo.setT1CaseNum(caseNumber);
		caseIndvCargo.setT2IndvId(indvId);

		caseIndvCol.setCargo(caseIndvCargo);

		VDcCaseIndividualsCargo[] resultsCargo = (VDcCaseIndividualsCargo[]) caseIndvCol
				.select("findByCaseNumCaseHeader");

		VDcCaseIndividualsCargo retVal = null;
		if (resultsCargo != null && resultsCargo.length > 0) {
			log(7, "case individuals length; " + resultsCargo.length);
			retVal = resultsCargo[0];
		}
		return retVal;
	}

	/**
	 * Returns an empty string when the application has no head of household; otherwise first and
	 * last name joined by one space, taken from the first row.
	 */
	public String getCaseName(String appNumber) throws Exception {

		String caseName = "";
		VArApplicationIndvCargo vArAppIndvCargo = new VArApplicationIndvCargo();
		vArAppIndvCargo.setT1AppNum(appNumber);
		vArAppIndvCargo.setHeadOfHouseholdSw('Y');
		VArApplicationIndvCollection vArAppIndvCol = null;

		if (connection != null) {
			vArAppIndvCol = new VArApplicationIndvCollection(connection);
			vArAppIndvCol.setEJBSupported(false);
		} else {
			vArAppIndvCol = new VArApplicationIndvCollection();
			vArAppIndvCol.setEJBSupported(true);
		}
		vArAppIndvCol.setCargo(vArAppIndvCargo);

		VArApplicationIndvCargo[] resultsCargo = (VArApplicationIndvCargo[]) vArAppIndvCol
				.select("findByHeadOfHousehold");
		if (resultsCargo != null && resultsCargo.length > 0) {
			log(7, "case individuals length; " + resultsCargo.length);
			caseName = resultsCargo[0].getFirstName();
			// String concatenation renders a null name part as the text "null".
			caseName = caseName + " " + resultsCargo[0].getLastName();
		}

		return caseName;
	}

	/**
	 * @param empNum
	 *            Employee number to be searched
	 * @param officeNum
	 *            office number to be searched
	 */

	public boolean verifyEmployeeOffice(String empNum, long officeNum)
			throws Exception {

		boolean officeEmployee = false;

		try {

			// The employee number is parsed directly as the employee id; a non-numeric value
			// throws NumberFormatException, which is logged and rethrown below.
			long empId = Long.parseLong(empNum);

			// Every id is checked against the office
			{

				MoEmployeeOfficesCollection moEmpOffColl = null;

				if (connection != null) {
					moEmpOffColl = new MoEmployeeOfficesCollection(connection);
					moEmpOffColl.setEJBSupported(false);
				} else {
					moEmpOffColl = new MoEmployeeOfficesCollection();
					moEmpOffColl.setEJBSupported(true);
				}

				MoEmployeeOfficesCargo moEmpOffCargo = new MoEmployeeOfficesCargo();
				moEmpOffCargo.setEmpId(empId);
				moEmpOffCargo.setOfficeNum(officeNum);
				moEmpOffColl.setCargo(moEmpOffCargo);

				MoEmployeeOfficesCargo[] resultCargos = (MoEmployeeOfficesCargo[]) moEmpOffColl
						.select("findEmpByOfficeNum");

				// Any matching employee-office row is enough; duplicates make no difference.
				if (resultCargos != null && resultCargos.length > 0) {
					officeEmployee = true;
				}

			}
		} catch (Exception e) {
			log(7, "Exception in verifyEmployeeOffice:\n"
					+ e.getMessage());
			throw e;
		}

		return officeEmployee;
	}

	/**
	 * @param caseNum
	 *            Case number to be searched
	 * @param officeNum
	 *            office number to be searched
	 */

	public boolean verifyCaseAppOffice(String caseNum, long officeNum)
			throws Exception {

		long appCaseOffNumber = 0;
		boolean caseOffice = false;

		try {

			// A null case number skips both lookups and leaves the office at 0, so it matches only
			// when officeNum is 0.
			if (caseNum != null) {
				// The "T" prefix is checked case-insensitively and the number is upper-cased
				// before lookup, for example "t123" is searched as "T123".
				if (caseNum.toUpperCase().startsWith("T")) {
					appCaseOffNumber = findAppOfficeNumber(caseNum
							.toUpperCase());
				} else {
					try {
						appCaseOffNumber = findOfficeNumber(Long
								.parseLong(caseNum));
					} catch (NumberFormatException n) {
						// A non-numeric case number returns false without logging.
						return caseOffice;
					}
				}
			}
			// A case or application that is not found also yields office 0, so officeNum 0 matches
			// it.
			if (officeNum == appCaseOffNumber) {
				caseOffice = true;
			}

		} catch (Exception e) {
			log(7, "Exception in verifyCaseAppOffice:\n"
					+ e.getMessage());
			throw e;
		}
		return caseOffice;

	}

	/**
	 * Find office number for an application
	 * 
	 * @param appNum
	 * @throws Exception
	 */

	public long findAppOfficeNumber(String appNum) throws Exception {

		long officeNum = 0;

		try {

			ArApplicationForAidCollection arAppAidColl = null;
			if (connection != null) {
				arAppAidColl = new ArApplicationForAidCollection(connection);
				arAppAidColl.setEJBSupported(false);
			} else {
				arAppAidColl = new ArApplicationForAidCollection();
				arAppAidColl.setEJBSupported(true);
			}

			ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
			arAppAidCargo.setAppNum(appNum);
			arAppAidColl.setCargo(arAppAidCargo);

			ArApplicationForAidCargo[] resultsCargo = (ArApplicationForAidCargo[]) arAppAidColl
					.select("findByAppNum");
			// Returns 0 when the application is not found, and only the first row is used when
			// several match.
			if (resultsCargo != null && resultsCargo.length > 0) {
				officeNum = resultsCargo[0].getOfficeNum();
			}
		} catch (Exception e) {
			log(7, "Exception in findAppOfficeNumber:\n"
					+ e.getMessage());
			throw e;
		}

		return officeNum;
	}

	/**
	 * Gets the employee id for an employee number
	 * 
	 * @param empNum
	 * @throws Exception
	 */

	public long getEmpIdFromEmpNum(String empNum) throws Exception {

		long empId = 0;

		try {

			MoEmployeesCollection moEmpColl = null;
			if (connection != null) {
				moEmpColl = new MoEmployeesCollection(connection);
				moEmpColl.setEJBSupported(false);
			} else {
				moEmpColl = new MoEmployeesCollection();
				moEmpColl.setEJBSupported(true);
			}

			MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
			moEmpCargo.setEmpNum(empNum);
			moEmpColl.setCargo(moEmpCargo);

			MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[]) moEmpColl
					.select("findByEmpNum");
			// Returns 0 when no employee has this number, and only the first row is used when
			// several match.
			if (resultsCargo != null && resultsCargo.length > 0) {
				empId = resultsCargo[0].getEmpId();
			}
		} catch (Exception e) {
			log(7, "Exception in getEmpIdFromEmpNum:\n"
					+ e.getMessage());
			throw e;
		}

		return empId;
	}

}
