package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Raw List, Map and Set types are used throughout.
 */
@SuppressWarnings("unchecked")
public class EmployeeBO extends AbstractBO implements IEmployee {

    /**
     * When a connection is held, every collection is built on it with EJB support off; otherwise
     * collections are created without it and go through EJB.
     */
    private Connection connection = null;

    /**
     * Method to get the employee details for case assignment
     * 
     * @param long
     *            officeNum
     * @param long
     *            caseNum
     * @param String
     *            poa
     * @param String
     *            assignBasis
     * @return Object containing the Employee details who matches the case
     *         assignment criteria, returns NULL if no employee matches
     */
    public Object getEmployeeDetails(long officeNum, long caseNum, String poa,
	    String assignBasis) throws Exception {
	OfficeBO offBO = null;
	ArrayList empPrgsList = null; // a separate list for holding employee
					  // programs which will not
					  // include TOA programs

	if (connection != null) {
	    offBO = new OfficeBO(connection);
	} else {
	    offBO = new OfficeBO();
	}
	Object caseObj = null;

	MoOfficesCargo offDetailCargo = new MoOfficesCargo();
	// Invoke getAssignCriteria of OfficeBO passing officeNum
	// to get the Case Assignment Code and Assignment Criteria code
	offDetailCargo = offBO.getAssignCriteria(officeNum);
	String caseAssignCd = offDetailCargo.getCaseAssignmentCd(); // returning
								    // a code
								    // ie 1 or
								    // 2
	String assignmentCriteria = "CO"; // County assignment
	 
	if (!(offDetailCargo.getAssignmentCriteriaCd() == null || offDetailCargo
		.getAssignmentCriteriaCd().equals("")))
	    offDetailCargo.getAssignmentCriteriaCd();

	String unitCrtCd = getUnitCriteria(assignmentCriteria, caseNum);

	int cargoLen = 0;
	int toaLen = 0;
	int caseLen = 0;
	int prgLen = 0;

	// Get the number of Employees and choose the one with least number of
	// cases assigned
	if (caseAssignCd.equals("1")) {
	    MoEmployeesCargo moEmployeesCargo = getEmpForCasebank(
		    caseAssignCd, assignmentCriteria, unitCrtCd, officeNum);
	    long empId = moEmployeesCargo.getEmpId();
	    // An emp id of 0 means no casebank employee matched, so null is returned.
	    if (empId != 0) {
		caseObj = moEmployeesCargo;
	    }
	} else if (caseAssignCd.equals("2")) {
	    VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo = null;

	    Object bankObj = getEmpForCaseload(caseAssignCd, assignmentCriteria,
		    unitCrtCd, officeNum);
	    // getEmpForCaseload must return a VMoEmpEmpofficesEmprrCargo array or null, otherwise the
	    // cast throws ClassCastException.
	    vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[]) bankObj;

	    if (vMoEmpEmpofficesEmprrCargo != null
		    && vMoEmpEmpofficesEmprrCargo.length > 0) {

		log(7, "Potential employee(s) matches based on Assignment criteria found.."
			+ vMoEmpEmpofficesEmprrCargo.length);
		MoEmployeeProgramsCargo moEmployeeProgramsResultsCargo[] = null;
		MoEmployeeCasesCargo moEmployeeCasesResultsCargo[] = null;

		// assignBasis and poa must be non-null. For the caseload path, a poa other than "N" or "Y"
		// leaves caseObj null.
		if (assignBasis.equals("SP") && poa.equals("N")) {
		    // Special Program
		    caseObj = getSpecialEmpDetails(vMoEmpEmpofficesEmprrCargo,
			    caseNum, officeNum);
		} else if (assignBasis.equals("SP") && poa.equals("Y")) {
		    caseObj = getSplPrgEmpDetails(vMoEmpEmpofficesEmprrCargo,
			    caseNum, officeNum);
		} else {
		    // By Case Counter
		    ArrayList nextAvlCaseArr = new ArrayList();
		    if (poa.equals("N")) {
			cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			for (int i = 0; i < cargoLen; i++) {
			    // The list is filled in array order, so the index returned by getIndexForMinValue
			    // is also the index into vMoEmpEmpofficesEmprrCargo.
			    nextAvlCaseArr.add(Long
				    .valueOf(String
					    .valueOf(vMoEmpEmpofficesEmprrCargo[i]
						    .getNextCaseCounter())));

			}

			// Ties go to the first employee, since getIndexForMinValue only moves on a strictly
			// smaller value. Counters [12, 7, 7] pick index 1.
			int counter = getIndexForMinValue(nextAvlCaseArr);
			caseObj = vMoEmpEmpofficesEmprrCargo[counter];

		    } else if (poa.equals("Y")) {

			// A set, so a program shared by several eligible employees is kept once.
			HashSet casePrgsList = new HashSet();
			ArrayList caseToaList = new ArrayList();

			MoEmployeeCasesCollection moEmpCasesCollection = null;
			if (connection != null) {
			    if (moEmpCasesCollection == null) {
				moEmpCasesCollection = new MoEmployeeCasesCollection(
					connection);
				moEmpCasesCollection.setEJBSupported(false);
			    }
			} else {
			    moEmpCasesCollection = new MoEmployeeCasesCollection();
			    moEmpCasesCollection.setEJBSupported(true);
			}

			MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
			moEmployeeCasesCargo.setCaseNum(caseNum);
			moEmpCasesCollection.setCargo(moEmployeeCasesCargo);
			moEmployeeCasesResultsCargo = (MoEmployeeCasesCargo[]) moEmpCasesCollection
				.select("findByDistinctPgms"); // returning
							       // the
							       // distinct
							       // programs
							       // of
							       // the
							       // case

			Timestamp assignBegDt = moEmployeeCasesResultsCargo[0]
				.getAssignBeginDt();

			MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
			MoEmployeeProgramsCollection moEmployeeProgramsCollection = null;
			if (connection != null) {
			    if (moEmployeeProgramsCollection == null) {
				moEmployeeProgramsCollection = new MoEmployeeProgramsCollection(
					connection);
				moEmployeeProgramsCollection
					.setEJBSupported(false);
			    }
			} else {
			    moEmployeeProgramsCollection = new MoEmployeeProgramsCollection();
			    moEmployeeProgramsCollection.setEJBSupported(true);
			}

			MoEmployeeToasCargo moEmployeeToasCargo = new MoEmployeeToasCargo();
			MoEmployeeToasCollection moEmployeeToasCollection = null;
			MoEmployeeToasCargo moEmployeeToasResultsCargo[] = null;
			if (connection != null) {
			    if (moEmployeeToasCollection == null) {
				moEmployeeToasCollection = new MoEmployeeToasCollection(
					connection);
				moEmployeeToasCollection.setEJBSupported(false);
			    }
			} else {
			    moEmployeeToasCollection = new MoEmployeeToasCollection();
			    moEmployeeToasCollection.setEJBSupported(true);
			}
			List empToaList = new ArrayList();
			String programCd = null;
			ArrayList toaPgmList = new ArrayList();

			boolean toaChk = true;

			cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			for (int m = 0; m < cargoLen; m++) {

			    // An employee is eligible with no end date, or when the end date is after the
			    // case's assign begin date and the begin date is on or before it. Begin equal to
			    // assignBegDt qualifies; end equal to it does not.
			    if (vMoEmpEmpofficesEmprrCargo[m].getEffEndDt() == null
				    || (vMoEmpEmpofficesEmprrCargo[m]
					    .getEffEndDt().after(assignBegDt) && (vMoEmpEmpofficesEmprrCargo[m]
					    .getEffBeginDt().before(
						    assignBegDt) || vMoEmpEmpofficesEmprrCargo[m]
					    .getEffBeginDt().equals(
						    assignBegDt)))) {

				// The same request cargos are reused for every employee; only the emp id is
				// overwritten before each select.
				moEmployeeToasCargo
					.setEmpId(vMoEmpEmpofficesEmprrCargo[m]
						.getT1EmpId());
				moEmployeeToasCollection
					.setCargo(moEmployeeToasCargo);
				moEmployeeToasResultsCargo = (MoEmployeeToasCargo[]) moEmployeeToasCollection
					.select("findByDistinctPgms");
				if (moEmployeeToasResultsCargo.length > 0) {
				    toaLen = moEmployeeToasResultsCargo.length;
				    for (int k = 0; k < toaLen; k++) {
					// toaPgmList, casePrgsList and caseToaList are never cleared per employee, so
					// programs gathered while checking earlier employees still count when later
					// employees are checked.
					toaPgmList
						.add(moEmployeeToasResultsCargo[k]
							.getProgramCd());
				    }
				}

				caseLen = moEmployeeCasesResultsCargo.length;
				for (int l = 0; l < caseLen; l++) {

				    programCd = moEmployeeCasesResultsCargo[l]
					    .getProgramCd();

				    // Programs an employee holds as TOA are matched at TOA level through
				    // getToaCaseDetails; the rest must be held as plain programs.
				    if (!toaPgmList.contains(programCd)) {
					casePrgsList.add(programCd);
					log(7, "Case programs that employee can possibly dispose at program level.."
						+ programCd);
				    } else // it is a TOA
				    {
					caseToaList.addAll(getToaCaseDetails(
						caseNum, programCd));
					log(7, "TOAs of the programs of caseProgToaList.."
						+ caseToaList.size());
				    }
				}

				// employee portion
				moEmployeeProgramsCargo
					.setEmpId(vMoEmpEmpofficesEmprrCargo[m]
						.getT1EmpId());
				moEmployeeProgramsCollection
					.setCargo(moEmployeeProgramsCargo);
				moEmployeeProgramsResultsCargo = (MoEmployeeProgramsCargo[]) moEmployeeProgramsCollection
					.select("findBySearchCriteria");

				// Rebuilt for each employee and holds only programs not found in toaPgmList.
				empPrgsList = new ArrayList();

				if (moEmployeeProgramsResultsCargo.length > 0) {
				    prgLen = moEmployeeProgramsResultsCargo.length;
				    for (int k = 0; k < prgLen; k++) {

					if (!toaPgmList
						.contains(moEmployeeProgramsResultsCargo[k]
							.getProgramCd())) {
					    empPrgsList
						    .add(moEmployeeProgramsResultsCargo[k]
							    .getProgramCd());
					    log(7, "Employee programs that can be disposed at program level.."
						    + moEmployeeProgramsResultsCargo[k]
							    .getProgramCd());
					}
				    }
				}

				empToaList = getEmpToaDetails(vMoEmpEmpofficesEmprrCargo[m]
					.getT1EmpId()); // returns List

				// An employee qualifies only if they hold every TOA collected for the case and
				// every program-level case program. Empty case lists always pass containsAll.
				toaChk = false;
				if (empToaList.containsAll(caseToaList))
				    toaChk = true;

				if (empPrgsList.containsAll(casePrgsList)
					&& toaChk) {
				    log(7, "This employee can be assigned .."
					    + vMoEmpEmpofficesEmprrCargo[m]
						    .getT1EmpId());
				    nextAvlCaseArr
					    .add(Long
						    .valueOf(String
							    .valueOf(vMoEmpEmpofficesEmprrCargo[m]
								    .getNextCaseCounter())));
				}

			    }

			}// for

			long caseCtr = 0;
			int nxtAvlSize = nextAvlCaseArr.size();
			// If no employee qualifies, caseObj stays null and the method returns null.
			if (nxtAvlSize > 0) {

			    // Pick the employee whose next case counter is the least
			    caseCtr = getMinValue(nextAvlCaseArr);

			    cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			    // Matches by counter value, not by position, and the loop does not stop, so when
			    // several employees share the least counter the last one in the array wins.
			    for (int i = 0; i < cargoLen; i++) {
				if (vMoEmpEmpofficesEmprrCargo[i]
					.getNextCaseCounter() == caseCtr) {
				    caseObj = vMoEmpEmpofficesEmprrCargo[i];
				}
			    }

			}
		    }

		}

	    }

	}

	return (caseObj);
    } // getEmployeeDetails

	/**
	 * Gets the case information.
	 * 
	 * @param caseNum
	 *            the case num
	 * 
	 * @return the case details
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public Map getCaseDetails(long caseNum) throws Exception {
		Map aMap = new HashMap();

		VMoEmployeeEmpCasesCollection   empCaseCollection=null;
		if(connection!=null){
			if (empCaseCollection == null) {
				empCaseCollection = new VMoEmployeeEmpCasesCollection(
					 connection);
				empCaseCollection.setEJBSupported(false);
			   }
			}
			else{
				empCaseCollection = new VMoEmployeeEmpCasesCollection();
			    empCaseCollection.setEJBSupported(true);
	   }
		VMoEmployeeEmpCasesCargo empCasesCargo[] = empCaseCollection
				.getResults();

		// Get the case informations
		empCasesCargo = getCaseInfo(caseNum);

		// Callers read the collection under the key "EmpCase_coll".
		empCaseCollection.setResults(empCasesCargo);
		aMap.put("EmpCase_coll", empCaseCollection);
		return aMap;
	}

    // --------------------------------------------------------------------------
    // - Method: createEmpCases()
    // - Param: Employee's Cases
    // - Returns: None
    // - Comment:
    // --------------------------------------------------------------------------

    public void createEmpCases(MoEmployeeCasesCargo moEmployeeCases)
	    throws Exception {

	updateCaseAssignment(moEmployeeCases);

    }

    /**
     * Method to update the case assignment information once the case gets
     * assigned to an Employee
     * 
     * @param MoEmployeeCasesCargo
     * @return whether the EDG is new
     */

    public boolean createEmpCases(MoEmployeeCasesCargo moEmployeeCases,
	    String statusCode) throws Exception {
	boolean newEdg = false;

	log(7, "Call to find whether EDG is new::isNewEdg");
	// Checked before any reassignment, so the result reflects the EDG before the case is sent for
	// auto assignment.
	newEdg = isNewEdg(moEmployeeCases);

	/*
	 * Checking if all EDG got disposed.by calling the isAllEdgDisposed
	 * Method
	 */
	long caseNum = moEmployeeCases.getCaseNum();
	// When every EDG of the case is disposed, the case goes back through auto case assignment with
	// no user id and "DICLS" as the parent page.
	boolean dispStatus = isAllEdgDisposed(caseNum);
	if (dispStatus) {
	    // If all the EDGs got disposed then the case is sent again for
	    // auto case assignment
	    int officeNum = findOfficeNumber(caseNum);
	    String userId = null;
	    String parentPageId = "DICLS";
	    doAutoCaseAssignment(caseNum, officeNum, userId, parentPageId);
	}

	return newEdg;
    } // createEmpCases

    // --------------------------------------------------------------------------
    // - Method: maintainApptTypes()
    // - Param: Employee Office Information & Employee Reclass Information
    // - Returns: true on success
    // - Comment:
    // --------------------------------------------------------------------------

    public boolean maintainApptTypes(MoEmployeeOfficesCollection empOffColl,
	    MoEmpRrCounterCollection empRRColl) throws ApplicationException,
	    Exception {
	try {
	    // Each collection is passed to its own update. If the office update throws, the reclass
	    // update does not run; both exception kinds are logged and rethrown, so the method never
	    // returns false.
	    empOffColl.update(empOffColl);
	    empRRColl.update(empRRColl);

	    return true;
	} catch (ApplicationException ae) {
	    log(7, "Appt type exception " + ae);
	    throw ae;
	} catch (Exception e) {
	    log(7, "Maintain Appt type exception " + e.getMessage());
	    throw e;
	}
    }

    // --------------------------------------------------------------------------
    // - Method: getRevEmployeeInfo()
    // - Param: Employee
    // - Returns: employee object
    // - Comment: Gets the employee cargo for the review employee functionality
    // --------------------------------------------------------------------------

    public MoEmployeesCargo[] getRevEmployeeInfo(long empId)
	    throws ApplicationException, FrameworkException {
	try {
	    MoEmployeesCollection empCollection = null;

	    if (connection != null) {
			empCollection = new MoEmployeesCollection(connection);
			empCollection.setEJBSupported(false);
	    } else {
			empCollection = new MoEmployeesCollection();
			empCollection.setEJBSupported(true);
	    }

	    MoEmployeesCargo empCargo = new MoEmployeesCargo();
	    MoEmployeesCargo[] revwEmployee;
	    empCargo.setEmpId(empId);

	    empCollection.setCargo(empCargo);
	    revwEmployee = (MoEmployeesCargo[]) empCollection
		    .select("findByEmpId");

	    return revwEmployee;
	} catch (ApplicationException ae) {
	    log(7, "Review Employee exception " + ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    throw fe;
	}
    }

    // --------------------------------------------------------------------------
    // - Method: getEmployeeEffInfo()
    // - Param: Employee Id
    // - Returns: employee object
    // - Comment: Gets the employee cargo with eff begin date and eff end date
    // --------------------------------------------------------------------------

    public MoEmployeesCargo[] getEmployeeEffInfo(long empId)
	    throws ApplicationException, FrameworkException {
	try {

	    MoEmployeesCollection empCollection = null;

	    if (connection != null) {
			empCollection = new MoEmployeesCollection(connection);
			empCollection.setEJBSupported(false);
	    } else {
			empCollection = new MoEmployeesCollection();
			empCollection.setEJBSupported(true);
	    }

	    MoEmployeesCargo empCargoEff = new MoEmployeesCargo();
	    MoEmployeesCargo[] wEmployeeEff;

	    empCargoEff.setEmpId(empId);
	    empCollection.setCargo(empCargoEff);
	    wEmployeeEff = (MoEmployeesCargo[]) empCollection
		    .select("findEmpEffDates");

	    return wEmployeeEff;
	} catch (ApplicationException ae) {
	    log(7, "Review Employee exception " + ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    throw fe;
	}
    }

    /**
     * The list must be non-empty, since the first element is read unconditionally; the only caller
     * passes one entry per element of a non-empty array. Values [5, 3, 3] return 1.
     */
    private int getIndexForMinValue(List values) {

	// Set the minimum value to the first element in the array
	long minValue = (Long) values.get(0);
	int dateIndex = 0;
	long value = 0;
	int valueSize = values.size();
	// Iterate the list to get the least value
	for (int index = 1; index < valueSize; index++) {
	    value = (Long) values.get(index);
	    if (value < minValue) {
		minValue = value;
		dateIndex = index;
	    }
	}
	return dateIndex; // Return the index for the Least value

    }// getIndexForMinValue
}// EmployeeBO
