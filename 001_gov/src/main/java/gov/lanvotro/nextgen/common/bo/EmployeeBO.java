package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import java.util.Calendar;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchExtendCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import java.util.HashSet;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignUnitofficesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUapptsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWlAssignUofficesCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.generated.MoValueDescription;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IUser;
import java.util.Collection;
import java.util.TreeMap;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeRegionsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvFacilityCollection;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitWorkAssignmentsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.CaseAssignReassignUtil;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataWriter;
import gov.lanvotro.nextgen.common.util.CaseAssignmentProcessor;
import gov.lanvotro.nextgen.common.cargo.custom.ArCvCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppAidOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.util.AppAssignmentDataWriter;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.CaseTransferDataReader;
import gov.lanvotro.nextgen.common.util.TransferCaseEntityWriter;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShUnitScheduleCollection;
import gov.lanvotro.nextgen.common.util.CaseTransferDataWriter;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.common.util.CaseNumComparator;
import gov.lanvotro.nextgen.common.util.CaseStatusComparator;
import gov.lanvotro.nextgen.common.util.CompanionComparator;
import gov.lanvotro.nextgen.common.util.NameComparator;
import gov.lanvotro.nextgen.common.util.ProgramComparator;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesTasksCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;

/**
 * Employee lookups whose collections run on the connection given at construction when one was
 * supplied.
 *
 * Business object for an employee's dated additional records, each kept as a row with a begin date
 * and an optional end date.
 *
 * Business object for an employee's additional-info records: languages, special skills, programs,
 * offices, zip codes, counties, Toas and facilities. When the connection is non-null, every
 * collection it creates works on that connection.
 *
 * Business object for employee lookups, office and case assignment, and the round-robin counters.
 * Each method picks its collection mode from connection. When it is non-null, collections use it
 * with EJB support off; when it is null, each collection is built without it and EJB support is
 * on.
 *
 * Employee business rules for creating and maintaining employees, their office rows, and their
 * application and case assignments.
 *
 * Collections built with a connection run with EJB support off; those built without one turn it
 * on.
 *
 * Raw List, Map and Set types are used throughout.
 *
 * Business object for IEmployee; each read goes through a collection given a condition cargo and a
 * named finder.
 *
 * Business object that picks the employee or supervisor who receives an application or a case.
 * When the connection field is set, every collection is built on it with EJB support off.
 * Otherwise each collection is built with its default constructor and EJB support on.
 *
 * <p>
 * This class is used to assign cases to tiers,maintain employee and queue related information
 * </p>
 * 
 *
 * Business object for employee checks and end-dating. The find methods answer whether an employee
 * still has applications, alerts or supervised units. endDateAdditionalInfo carries an employee's
 * end date down to the child tables.
 *
 * Each data method binds its collections to the held connection with EJB support off. When no
 * connection is held, it uses EJB-backed collections instead.
 *
 * Every lookup follows one pattern: with a connection set, collections share it and EJB support is
 * turned off; without one, the default constructor is used and EJB support is turned on.
 *
 * Business object for employee scheduling and case-assignment moves. When the connection field is
 * non-null, newEmpAppt and modifyCaseAssignmentForAssosication build their collections and writer
 * on it, so that work shares one connection; otherwise each uses its no-argument constructor.
 *
 * Business operations on employees, cases and case assignments. Each collection is built on the
 * connection field when it is set.
 *
 * Employee business object. Looks up employees and cases for an office or
 * unit, and saves or loads an employee's languages, programs and tasks.
 */
@SuppressWarnings("unchecked")
public class EmployeeBO extends AbstractBO implements IEmployee {
	
	FwCalendar calendar = FwCalendar.getInstance();

	// job title codes treated as supervisors
	List supervisorList = Arrays.asList("3", "6", "9", "12");
	private static ILog logger;
	/**
	 * The date and timestamp are captured once when the BO is constructed, so every use through
	 * one instance sees that same moment.
	 */
	FwDate date = calendar.getDate();


/**
 * Set once when the object is built, so every begin and end date written by one instance
 * carries the same instant, however long the instance lives.
 */
/**
 * Set once when the object is built. modifyCaseAssignmentForAssosication uses it as the begin
 * date of every new case assignment, so an instance that is kept and reused keeps this first
 * value.
 */

/**
 * Set once per instance, so every write made through this object shares one timestamp. The end
 * date of each closed assignment row therefore equals the begin date of the row that replaces
 * it.
 */
/**
 * Taken once when the object is built. The unit-office query and update date use this value,
 * so a long-lived instance keeps stamping the time of its creation.
 */

/**
 * Captured once when the instance is built. Every row this instance writes shares this update
 * time and assignment begin time, however long the instance lives.
 */

/**
 * Captured once, when the instance is built. Every row this object updates therefore carries
 * that same update time, not the time of the call.
 */

/**
 * Captured once when the object is built, so every counter update made through one instance
 * records that same time, not the time of the call.
 */

/**
 * Taken once when the instance is built, so every record this instance stamps shares the same
 * time.
 */

/**
 * Taken once when the object is built, so every create and update date written by this
 * instance shares it.
 */

/**
 * This is set once, when the BO is created. Every row updated through this instance gets that
 * same update time, not the time of each call.
 */
	/**
	 * Taken once when this object is created, so every update date written through this instance
	 * carries the same value.
	 */
	/**
	 * Captured once when the object is built, so every update made through this instance carries
	 * the same update time.
	 */
	Timestamp timeStamp = date.getTimestamp();


/**
 * When set, the maintain methods build their lookup-and-delete collection on this connection
 * with EJB support off. While it is null they use a default collection with EJB support on.
 */

/**
 * When null, every collection here is created with its no-argument constructor instead.
 */
/**
 * When set, every collection runs on this connection with EJB support off. When null, each
 * collection is created with EJB support on.
 */
/** Connection object for JDBC implementation */

/**
 * Database connection
 */

/**
 * When null, every collection is built without a connection and with EJB support on; otherwise
 * all of them share this connection with EJB support off.
 */

/**
 * When this is null, each collection is built for EJB access. Otherwise every query runs on
 * this connection.
 */

/**
 * When a connection is held, every collection is built on it with EJB support off; otherwise
 * collections are created without it and go through EJB.
 */

//EJB related
	/**
	 * Decides how the collections in updateAddlInfo are built. When it is set, they share this
	 * connection with EJB support off; when null, they use their no-argument constructors.
	 */
	private Connection connection = null;
	private MoEmployeeCasesCollection moEmployeeCasesCollection = null;
	private MoEmployeesCollection moEmployeesCollection = null;
	private MoUnitsCollection moUnitsCollection = null;
	/**
	 * Reused across calls while a connection is set, rebuilt on every call otherwise. Its cargo is
	 * whatever the last caller set.
	 */
	private MoEmployeeCasesCollection batchEmployeeCasesCollection = null;

	public EmployeeBO() {}

	public EmployeeBO(Connection conn) {
		connection = conn;
	}

	/**
	 * Leaves connection null, so every collection this instance creates uses its no-arg
	 * constructor.
	 */
	public EmployeeBO(MoEmployeeCasesCollection coll) {
		batchEmployeeCasesCollection = coll;
	}

	/**
	 * Reads only the first search cargo, so an empty array throws. When its office name is null,
	 * select gets the one-slot array with that slot still null.
	 */
	public MoOfficesCargo[] getOffNumforOffName(VMoEmployeeSearchCargo[] searchCargo)
			throws Exception {
		
		MoOfficesCargo[] officeCargo = new MoOfficesCargo[1];
		MoOfficesCargo offCargo = new MoOfficesCargo();
		if (searchCargo[0].getOfficeName() != null)
		{
			String officeName = searchCargo[0].getOfficeName();
			offCargo.setOfficeName(officeName);
			officeCargo[0] = offCargo;
		}

		MoOfficesCollection officeCollection = null;
		
		// A shared connection is used when this BO was given one. Otherwise the collection is
		// built with its no-arg constructor.
		if (connection!=null){
			officeCollection= new MoOfficesCollection(connection);
		}
		else{
			officeCollection = new MoOfficesCollection();
		}
		
		MoOfficesCargo[] offices = (MoOfficesCargo[]) officeCollection.select("findByOffName",officeCargo);

		return offices;
	}

	/**
	 * This method takes a VMoEmployeeSearchCargo array as an input and, for each run of
	 * consecutive records with the same employee id, keeps only the last record of that run.
	 */
	private VMoEmployeeSearchCargo[] realignCodes(VMoEmployeeSearchCargo[] cargoArray) {

		ArrayList filteredResults = new ArrayList();
		// Starting at -1 makes the first record open a run. If the first id is -1 it still ends up
		// as the kept record, because both branches store it.
		long prevEmpId = -1;
		VMoEmployeeSearchCargo mergedEmpLangOfficesCargo = null;
		int parLen = 0;
		long empId = 0;

		parLen = cargoArray.length;

		for (int i = 0; i < parLen; i++) {
			empId = cargoArray[i].getT1EmpId();

			if (prevEmpId == empId) {
				mergedEmpLangOfficesCargo = cargoArray[i];
			}
			else {
				if (mergedEmpLangOfficesCargo != null) {
					filteredResults.add(mergedEmpLangOfficesCargo);
				}

				mergedEmpLangOfficesCargo = cargoArray[i];
			}

			prevEmpId = empId;
		}

		// The last run is never closed inside the loop, so its record is added here. The null
		// check keeps an empty input from adding a null.
		if (mergedEmpLangOfficesCargo != null) {
			filteredResults.add(mergedEmpLangOfficesCargo);
		}

		VMoEmployeeSearchCargo[] result = new VMoEmployeeSearchCargo[filteredResults.size()];
		filteredResults.toArray(result);
		return result;
	}
	
	/**
	 * This method takes a VMoEmployeeSearchExtendCargo array as an input and, for each run of
	 * consecutive records with the same employee id, keeps only the last record of that run.
	 */
	private VMoEmployeeSearchExtendCargo[] realignCodes(VMoEmployeeSearchExtendCargo[] cargoArray) {

		ArrayList filteredResults = new ArrayList();
		long prevEmpId = -1;
		VMoEmployeeSearchExtendCargo mergedEmpLangOfficesCargo = null;
		int parLen = 0;
		long empId = 0;

		parLen = cargoArray.length;

		for (int i = 0; i < parLen; i++) {
			empId = cargoArray[i].getT1EmpId();

			if (prevEmpId == empId) {
				mergedEmpLangOfficesCargo = cargoArray[i];
			}
			else {
				if (mergedEmpLangOfficesCargo != null) {
					filteredResults.add(mergedEmpLangOfficesCargo);
				}

				mergedEmpLangOfficesCargo = cargoArray[i];
			}

			prevEmpId = empId;
		}

		if (mergedEmpLangOfficesCargo != null) {
			filteredResults.add(mergedEmpLangOfficesCargo);
		}

		VMoEmployeeSearchExtendCargo[] result = new VMoEmployeeSearchExtendCargo[filteredResults.size()];
		filteredResults.toArray(result);
		return result;
	}
	

	/**
	 * Reads the programs for one employee and fills each program description from the PROGRAM
	 * reference table. Records with a null program code keep their description unset. When select
	 * returns something other than a program cargo array, it is returned unchanged.
	 */
	public Object getAdditionalProgramInfo(String empId, String addlCriteria) throws Exception {

		long eId = Long.parseLong(empId);
		Object obj = null;

		MoEmployeeProgramsCollection programColl = null;
		int cargoLen = 0;
		String progCd = "";
		long revEmpId = 0;
		if (connection!=null){
			programColl = new MoEmployeeProgramsCollection(connection);
		}
		else{
			programColl = new MoEmployeeProgramsCollection();
		}	

		MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
		programCargo.setEmpId(eId);
		programCargo.setVoidSw('N');
		programColl.setCargo(programCargo);
		obj = programColl.select("findByEmployeeId");

		// This helper BO is built without a connection, so reviewer lookups go through an instance
		// whose connection field is null.
		EmployeeBO empBO = new EmployeeBO();
		StringBuffer progDesc = new StringBuffer();
               StringBuffer revEmpName =null;
		if (obj instanceof MoEmployeeProgramsCargo[]) {

			MoEmployeeProgramsCargo[] progCargo = (MoEmployeeProgramsCargo[]) obj;

			cargoLen = progCargo.length;
			for (int i = 0; i < cargoLen; i++) {
				if (progCargo[i].getProgramCd() != null) {
					progCd = progCargo[i].getProgramCd();
					//Set the Program Desc - Get the description from the report table
					try {
						progDesc.append(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "Description"));

						//Appending the Review Emp Name to the Program Desc
						revEmpId = progCargo[i].getReviewEmpId();
						// The reviewer name is appended only when a reviewer id is set and the
						// lookup returns a nonzero employee id. A program described as "Desc" with
						// a reviewer becomes "Desc(Last, First)".
						if (revEmpId > 0) {
							revEmpName = new StringBuffer();
							MoEmployeesCargo empCargo = new MoEmployeesCargo();
							empCargo = empBO.retrieveEmployeeDetails(revEmpId);

							if (empCargo.getEmpId() != 0) {
								revEmpName.append(empCargo.getLastName() + ", " + empCargo.getFirstName());
								progDesc.append("(" + revEmpName.toString() + ")");
							}
						}
						progCargo[i].setProgramDesc(progDesc.toString());
                        log(7, "Program.." + progDesc);
						// The buffer is replaced after each record, so one program's description
						// never carries into the next.
						progDesc = new StringBuffer();
						obj = progCargo;
					}
					catch(Exception e) {
						throw e;
					}
				}
			}

		}
		return obj;
         }

	/**
	 * Looks up one category of employee details named by addlCriteria. The criteria string must
	 * match exactly, an unmatched value returns null, and a null value throws. A non-numeric empId
	 * fails in Long.parseLong before any query runs.
	 */
	public Object getAdditionalInfo(String empId, String addlCriteria) throws Exception {

		long eId= Long.parseLong(empId);
		Object obj = null;
		int cargoLen = 0;
		String langCd = "";
		String langDesc = "";
		String skillCd = "";
		String skillDesc = "";
		String progCd = "";
		long revEmpId = 0;

		String countyCd = "";
		MoEmployeeFacilitiesExtendCargo FacilityCargo= null;
		String countyDesc = "";

		String toaCd = "";
		String toaDesc = "";

		MoEmployeeLanguagesCollection langColl = null;
		MoEmployeeSpSkillsCollection spSkillColl = null;
		MoEmployeeProgramsCollection programColl = null;
		VMoOfficesEmpofficesCollection officeColl = null;
		MoEmployeeZipcodesCollection zipColl = null;
		MoEmployeeFacilitiesExtendCollection FacilityColl = null;
		MoEmployeeCountiesCollection countyColl = null;
		MoEmployeeToasCollection toaColl = null;


		// All eight collections are built whatever the criteria. With a connection they share it,
		// otherwise each uses its no-arg constructor.
		if (connection!=null){
			langColl = new MoEmployeeLanguagesCollection(connection);
			spSkillColl = new MoEmployeeSpSkillsCollection(connection);
			programColl = new MoEmployeeProgramsCollection(connection);
			officeColl = new VMoOfficesEmpofficesCollection(connection);
			zipColl = new MoEmployeeZipcodesCollection(connection);
			FacilityColl = new MoEmployeeFacilitiesExtendCollection(connection);
			countyColl = new MoEmployeeCountiesCollection(connection);
			toaColl = new MoEmployeeToasCollection(connection);
		}
		else{
			langColl = new MoEmployeeLanguagesCollection();
			spSkillColl = new MoEmployeeSpSkillsCollection();
			programColl = new MoEmployeeProgramsCollection();
			officeColl = new VMoOfficesEmpofficesCollection();
			zipColl = new MoEmployeeZipcodesCollection();
			FacilityColl = new MoEmployeeFacilitiesExtendCollection();
			countyColl = new MoEmployeeCountiesCollection();
			toaColl = new MoEmployeeToasCollection();
		}

		if (addlCriteria.equals("Languages"))
		{
			MoEmployeeLanguagesCargo lanCargo = new MoEmployeeLanguagesCargo();
			lanCargo.setEmpId(eId);
			lanCargo.setVoidSw('N');
			langColl.setCargo(lanCargo);
			obj = langColl.select("findByEmpId");

			if (obj instanceof MoEmployeeLanguagesCargo[]) {

				MoEmployeeLanguagesCargo[] langCargo = (MoEmployeeLanguagesCargo[]) obj;

				cargoLen = langCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (langCargo[i].getEmpLangCd() != null) {
						langCd = langCargo[i].getEmpLangCd();
						//Set the Language Desc - Translated from report table
						try {
							// Records with a null language code are skipped and keep no
							// description.
							langDesc = FwReferenceTableManager.getValueByColumn(true, "LANGUAGE", langCd, "Description");
							langCargo[i].setEmpLangDesc(langDesc);
							obj = langCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
                        }
		}
		else if (addlCriteria.equals("Special Skills"))
		{
			MoEmployeeSpSkillsCargo spSkillsCargo = new MoEmployeeSpSkillsCargo();
			spSkillsCargo.setEmpId(eId);
			spSkillsCargo.setVoidSw('N');
			spSkillColl.setCargo(spSkillsCargo);
			obj = spSkillColl.select("findByEmpId");

			if (obj instanceof MoEmployeeSpSkillsCargo[]) {

				MoEmployeeSpSkillsCargo[] skillCargo = (MoEmployeeSpSkillsCargo[]) obj;

				cargoLen = skillCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (skillCargo[i].getSpecialSkillCd() != null) {
						skillCd = skillCargo[i].getSpecialSkillCd();
						//Set the Skill Desc - Translated from report table
						try {
							skillDesc = FwReferenceTableManager.getValueByColumn(true, "SPECIALSKILLS", skillCd, "Description");
							skillCargo[i].setSpecialSkillDesc(skillDesc);
							obj = skillCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
			}
		}
		else if (addlCriteria.equals("Programs"))
		{
			MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
			programCargo.setEmpId(eId);
			programCargo.setVoidSw('N');
			programColl.setCargo(programCargo);
			obj = programColl.select("findByEmpId");

			EmployeeBO empBO = new EmployeeBO();
			StringBuffer progDesc = new StringBuffer();
                  // The "Programs" branch follows the same description and reviewer rules as
                  // getAdditionalProgramInfo, but queries with "findByEmpId" rather than
                  // "findByEmployeeId".
                  StringBuffer revEmpName =null;
			if (obj instanceof MoEmployeeProgramsCargo[]) {

				MoEmployeeProgramsCargo[] progCargo = (MoEmployeeProgramsCargo[]) obj;

				cargoLen = progCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (progCargo[i].getProgramCd() != null) {
						progCd = progCargo[i].getProgramCd();
						//Set the Program Desc - Get the description from the report table
						try {
							progDesc.append(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "Description"));

							//Appending the Review Emp Name to the Program Desc
							revEmpId = progCargo[i].getReviewEmpId();
							if (revEmpId > 0) {
								revEmpName = new StringBuffer();
								MoEmployeesCargo empCargo = new MoEmployeesCargo();
								empCargo = empBO.retrieveEmployeeDetails(revEmpId);

								if (empCargo.getEmpId() != 0) {
									revEmpName.append(empCargo.getLastName() + ", " + empCargo.getFirstName());
									progDesc.append("(" + revEmpName.toString() + ")");
								}
							}
							progCargo[i].setProgramDesc(progDesc.toString());
	                        log(7, "Program.." + progDesc);
							// Reset per record so the next program's description starts empty.
							progDesc = new StringBuffer();
							obj = progCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}

			}
		}
		else if (addlCriteria.equals("Associated Offices"))
		{
			VMoOfficesEmpofficesCargo officeCargo = new VMoOfficesEmpofficesCargo();
			officeCargo.setEmpId(eId);
			officeCargo.setVoidSw('N');
			officeColl.setCargo(officeCargo);
			obj = officeColl.select("findByEmpId");
		}
		else if (addlCriteria.equals("Zipcodes"))
		{
			MoEmployeeZipcodesCargo zipCargo = new MoEmployeeZipcodesCargo();
			zipCargo.setEmpId(eId);
			zipCargo.setVoidSw('N');
			zipColl.setCargo(zipCargo);
			obj = zipColl.select("findByEmpId");

		}
		else if (addlCriteria.equals("Facilities/Institutions") || addlCriteria.equals("Facilities"))
                 {
			FacilityCargo = new MoEmployeeFacilitiesExtendCargo();
			FacilityCargo.setEmpId(eId);
			FacilityCargo.setVoidSw('N');
			FacilityColl.setCargo(FacilityCargo);
			obj = FacilityColl.select("findByEmpId");

		}
		else if (addlCriteria.equals("Counties"))
		{
			MoEmployeeCountiesCargo countyCargo = new MoEmployeeCountiesCargo();
			countyCargo.setEmpId(eId);
			countyCargo.setVoidSw('N');
			countyColl.setCargo(countyCargo);
			obj = countyColl.select("findByEmpId");

			if (obj instanceof MoEmployeeCountiesCargo[]) {

				MoEmployeeCountiesCargo[] countyCargoArr = (MoEmployeeCountiesCargo[]) obj;

				cargoLen = countyCargoArr.length;

				for (int i = 0; i < cargoLen; i++) {
					if (countyCargoArr[i].getCountyCd() != null) {
						 countyCd = countyCargoArr[i].getCountyCd();
						//Set the County Desc - Translated from report table
						try {
							// The same reference-table translation as the other branches, here
							// with the COUNTY table, and null county codes are skipped.
							countyDesc = FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd, "Description");
							countyCargoArr[i].setCountyDesc(countyDesc);
						}
						catch(Exception e) {
							throw e;
						}
					}
				}

				obj = countyCargoArr;
			}

		}
		else if (addlCriteria.equals("Toas"))
		{
			MoEmployeeToasCargo toaCargo = new MoEmployeeToasCargo();
			toaCargo.setEmpId(eId);
			toaCargo.setVoidSw('N');
			toaColl.setCargo(toaCargo);
			// Only the TOA query sets a select size, 1000, before selecting.
			toaColl.setSelectSize(1000);
			obj = toaColl.select("findByEmpId");

			if (obj instanceof MoEmployeeToasCargo[]) {

				MoEmployeeToasCargo[] toaCargoArr = (MoEmployeeToasCargo[]) obj;

				cargoLen = toaCargoArr.length;
				for (int i = 0; i < cargoLen; i++) {
					if (toaCargoArr[i].getTypeOfAssistanceCd() != null) {
						toaCd = toaCargoArr[i].getTypeOfAssistanceCd();
						//Set the TOA Desc - Translated from report table
						try {
							toaDesc = FwReferenceTableManager.getValueByColumn(true, "EDTOA", toaCd, "Description");
							toaCargoArr[i].setToaDesc(toaDesc);
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
				obj = toaCargoArr;
			}

		}

		return obj;
	}

    /**
     * Builds the cargo for one kind of additional info, chosen by an exact, case-sensitive match
     * on addlCriteria; an unmatched value returns null.
     */
    public Object getEditInfo(String addlCriteria, String empId,
    		String cd, String bgDt, String endDt, String rowId) throws Exception {
    	Object obj = null;
    	MoEmployeeProgramsCollection empProgColl = null;
        if (connection != null) {
        	empProgColl = new MoEmployeeProgramsCollection(connection);
        } else {
        	empProgColl = new MoEmployeeProgramsCollection();
        }
        
        if (addlCriteria.equals("Languages")) {
        	MoEmployeeLanguagesCargo empLangCargo = 
        		new MoEmployeeLanguagesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empLangCargo.setEmpId(eId);
        	empLangCargo.setEmpLangCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empLangCargo.setLangBeginDt(begDt);
        	// The literal string "null" marks an open end date; a real null endDt throws
        	// NullPointerException. bgDt and endDt must already include a time part here.
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empLangCargo.setLangEndDt(effEndDt);	
        	}        	
        	obj = empLangCargo;
        } else if (addlCriteria.equals("Programs")) {
        	// Programs are found by rowId alone; empId, cd and the dates are not used.
        	MoEmployeeProgramsCargo empProgCargo = 
        		new MoEmployeeProgramsCargo();
        	
        	empProgCargo.setRowid(rowId);
        	empProgColl.setCargo(empProgCargo);
        	
        	MoEmployeeProgramsCargo[] empProgCargoArr = (MoEmployeeProgramsCargo[]) empProgColl.select("findByPrimaryKey");
        	// Only the first match is returned; a null result leaves obj null.
        	if (empProgCargoArr != null) {
        		obj = empProgCargoArr[0];
        	}
        } else if (addlCriteria.equals("Special Skills")) {
        	MoEmployeeSpSkillsCargo empSkillCargo = 
        		new MoEmployeeSpSkillsCargo();
        	
        	long eId = Long.parseLong(empId);
        	empSkillCargo.setEmpId(eId);
        	empSkillCargo.setSpecialSkillCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empSkillCargo.setSkillBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empSkillCargo.setSkillEndDt(effEndDt);
        	}
        	obj = empSkillCargo;
        } else if (addlCriteria.equals("Associated Offices")) {
        	MoEmployeeOfficesCargo empOfficeCargo = 
        		new MoEmployeeOfficesCargo();
        	
        	long eId = Long.parseLong(empId);
        	// For offices, cd holds the office number and must parse as a long.
        	long offNum = Long.parseLong(cd);
        	empOfficeCargo.setEmpId(eId);
        	empOfficeCargo.setOfficeNum(offNum);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empOfficeCargo.setOfficeBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empOfficeCargo.setOfficeEndDt(effEndDt);
        	}
        	obj = empOfficeCargo;
        } else if (addlCriteria.equals("Zipcodes")) {
        	MoEmployeeZipcodesCargo empZipCargo = 
        		new MoEmployeeZipcodesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empZipCargo.setEmpId(eId);
        	empZipCargo.setEmpZip5(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empZipCargo.setZipBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empZipCargo.setZipEndDt(effEndDt);
        	}
        	obj = empZipCargo;
        } else if (addlCriteria.equals("Counties")) {
        	MoEmployeeCountiesCargo empCountyCargo = 
        		new MoEmployeeCountiesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empCountyCargo.setEmpId(eId);
        	empCountyCargo.setCountyCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empCountyCargo.setCountyBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empCountyCargo.setCountyEndDt(effEndDt);
        	}
        	obj = empCountyCargo;
        } else if (addlCriteria.equals("Toas")) {
        	MoEmployeeToasCargo empToaCargo = 
        		new MoEmployeeToasCargo();
        	
        	long eId = Long.parseLong(empId);
        	empToaCargo.setEmpId(eId);
        	empToaCargo.setTypeOfAssistanceCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empToaCargo.setToaBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empToaCargo.setToaEndDt(effEndDt);
        	}
        	obj = empToaCargo;
        } else if (addlCriteria.equals("Facilities")) {
        	MoEmployeeFacilitiesExtendCargo empFacilityCargo = 
        		new MoEmployeeFacilitiesExtendCargo();
        	
        	long eId = Long.parseLong(empId);
        	empFacilityCargo.setEmpId(eId);
        	// For facilities, cd holds the provider id and must parse as a long.
        	empFacilityCargo.setProviderId(Long.parseLong(cd));
	       	Timestamp begDt = Timestamp.valueOf(bgDt);
	       	empFacilityCargo.setFacilityBeginDt(begDt);
	       	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empFacilityCargo.setFacilityEndDt(effEndDt);
        	}
        	obj = empFacilityCargo;
        }
        
    	return obj;
    }
   
    /**
     * Writes one row per code in Cd for Programs, Toas or Facilities, all sharing the same dates,
     * user and update time; any other criteria return null after the employee check. An empty Cd
     * still calls update, with an empty array.
     */
    public Object updateAddlInfo1(String addlCriteria, String empId,
    		String[] Cd, String bgDt, String endDt, String user, String rowId, String revEmpId) 
    		throws Exception {
    	Object obj = null;
        long eId = Long.parseLong(empId);
        long revEId = 0;
        int len = 0;
        // A null or blank revEmpId leaves the review employee id at 0.
        if (revEmpId != null && !revEmpId.trim().isEmpty()) {
        	revEId = Long.parseLong(revEmpId);
        }
        // Date-only inputs get a midnight time so Timestamp.valueOf accepts them, e.g.
        // "yyyy-mm-dd" becomes "yyyy-mm-dd 00:00:00.0"; any other shape throws
        // IllegalArgumentException.
        String effBegDt = bgDt + " 00:00:00.0";
	    String effEdDt = endDt + " 00:00:00.0";
	    Timestamp begDt = Timestamp.valueOf(effBegDt);
	    ArrayList errorCode = new ArrayList();
	    ArrayList placeValues = new ArrayList();
	    MoEmployeeProgramsCollection empProgCollection = null;
	    MoEmployeeToasCollection empToaCollection = null;
	    MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
	    // Collections bound to the held connection run with EJB support off; the default ones run
	    // with it on.
	    if (connection != null) {
	    	empProgCollection = new MoEmployeeProgramsCollection(connection);
	    	empToaCollection = new MoEmployeeToasCollection(connection);
	    	empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(connection);
	    	empFacilityCollection.setEJBSupported(false);
	    	empProgCollection.setEJBSupported(false);
	    	empToaCollection.setEJBSupported(false);
	    } else {
	    	empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();
	       	empProgCollection = new MoEmployeeProgramsCollection();
	       	empProgCollection.setEJBSupported(true);
	       	empToaCollection = new MoEmployeeToasCollection();
	       	empToaCollection.setEJBSupported(true);
	       	empFacilityCollection.setEJBSupported(true);
	    }
	    
	    MoEmployeesCollection empCollection = new MoEmployeesCollection();
	    MoEmployeesCargo empCargo = new MoEmployeesCargo();
    	empCargo.setEmpId(eId);
    	empCargo.setEffBeginDt(begDt);
    	// An empty endDt means open-ended here, while getEditInfo expects the literal string
    	// "null" instead; effEdDt is parsed only when endDt is non-empty.
    	if (!endDt.equals("")) {
    		Timestamp effEndDt = Timestamp.valueOf(effEdDt);
    		empCargo.setEffEndDt(effEndDt);
    	}
    	empCollection.setCargo(empCargo);
    	MoEmployeesCargo[] empCargoResults = (MoEmployeesCargo[]) empCollection.select("findByEffDates");
    	
    	// The employee must have a record for these effective dates; otherwise code 36006 is
    	// thrown before any child row is read or written.
    	if (empCargoResults.length == 0) {
    		errorCode.add("36006");
    		throw new GenericValidationException(errorCode, placeValues);
    	}
    	
        if (addlCriteria.equals("Programs")) {
        	len = Cd.length;
        	MoEmployeeProgramsCargo [] programCargo = 
        		empProgCollection.getResults();
        	MoEmployeeProgramsCollection moCol = 
	       	 			new MoEmployeeProgramsCollection();
	       	MoEmployeeProgramsCargo empProgCarg = new MoEmployeeProgramsCargo();
	       	empProgCarg.setEmpId(eId);
	       	moCol.setCargo(empProgCarg);
	       	
	       	MoEmployeeProgramsCargo[] progCars = (MoEmployeeProgramsCargo[]) 
	       	moCol.select("findBySearchCriteria");
        	
        	MoEmployeeProgramsCargo[] empProgCargo = 
        		new MoEmployeeProgramsCargo[len];

        	// Every element gets the same rowId, so with a rowId each one starts from the same
        	// stored row.
        	for (int i = 0; i < len; i++) {
        		//use the select criteria. set it to the cargo and then set it to the collection.	
        		empProgCargo[i] = new MoEmployeeProgramsCargo();
        		empProgCargo[i].setEmpId(eId);
        		empProgCargo[i].setProgramCd(Cd[i]);
        		empProgCargo[i].setProgBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empProgCargo[i].setProgEndDt(effEndDt);
        		} else {
        			// Cleared explicitly so an open-ended program carries no end date.
        			empProgCargo[i].setProgEndDt(null);
        		}
        		empProgCargo[i].setReviewEmpId(revEId);
        		empProgCargo[i].setUpdateUserId(user);
        		empProgCargo[i].setUpdateDt(timeStamp); 
        		if (rowId.length() > 0) {
        			empProgCargo[i].setRowid(rowId);
        			empProgCollection.setCargo(empProgCargo[i]);
        			programCargo = (MoEmployeeProgramsCargo[]) 
        			empProgCollection.select("findByPrimaryKey");
        			// With a rowId, the element becomes the stored row itself, so the code, dates,
        			// user and review id set above are not carried onto it.
        			empProgCargo[i] = programCargo[0];
        		}
      		
        		empProgCollection.setCargo(empProgCargo[i]);
        		MoEmployeeProgramsCargo [] programCargos = (MoEmployeeProgramsCargo[]) 
        		empProgCollection.select("findOverlaps");
        		
        		// Any overlap throws code 36005 before update runs, so no row of the batch is
        		// written if one code overlaps.
        		if (programCargos.length > 0) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}
        	}
        	empProgCollection.setResults(empProgCargo); 
        	
        	empProgCollection.update(empProgCollection);
        	// The returned collection holds what getAdditionalInfo reads after the update, not the
        	// array just written.
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	programCargo = (MoEmployeeProgramsCargo[]) obj;
        	empProgCollection.setResults(programCargo);
        	obj = empProgCollection;
        } else if (addlCriteria.equals("Toas")) {
        	len = Cd.length;
        	
        	MoEmployeeToasCollection moCol = 
	       	 			new MoEmployeeToasCollection();
	       	MoEmployeeToasCargo empProgCarg = new MoEmployeeToasCargo();
	       	empProgCarg.setEmpId(eId);
	       	moCol.setCargo(empProgCarg);
	       	MoEmployeeToasCargo[] progCars = (MoEmployeeToasCargo[]) 
	       		moCol.select("findBySearchCriteria");
        	
        	MoEmployeeToasCargo [] toaCargo = 
        		empToaCollection.getResults();
        	MoEmployeeToasCargo[] toaCargoResults = 
        		empToaCollection.getResults();
        	MoEmployeeToasCargo[] empToaCargo = 
        		new MoEmployeeToasCargo[len];
        	for (int i = 0; i < len; i++) {
        		empToaCargo[i] = new MoEmployeeToasCargo();
        		empToaCargo[i].setEmpId(eId);
        		empToaCargo[i].setTypeOfAssistanceCd(Cd[i]);
        		// Each type of assistance code is mapped to its program code through the EDTOA
        		// reference table.
        		String pgCd = FwReferenceTableManager.getValueByColumn(true, "EDTOA", 
        			Cd[i], "Programcd");
        		empToaCargo[i].setProgramCd(pgCd);
        		empToaCargo[i].setToaBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empToaCargo[i].setToaEndDt(effEndDt);
        		}
        		
        		// Unlike programs, no review employee id is set on TOA rows.
        		empToaCargo[i].setUpdateUserId(user);
        		empToaCargo[i].setUpdateDt(timeStamp); 
        		if (rowId.length() > 0) {
        			empToaCargo[i].setRowid(rowId);
        			empToaCollection.setCargo(empToaCargo[i]);
        			toaCargoResults = (MoEmployeeToasCargo[]) 
        			empToaCollection.select("findByPrimaryKey");
        			empToaCargo[i] = toaCargoResults[0];
        		}
        		 
        		empToaCollection.setCargo(empToaCargo[i]);
        		toaCargoResults = (MoEmployeeToasCargo[]) 
        		empToaCollection.select("findOverlaps");
        		if (toaCargoResults.length > 0) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}
        	}
        	empToaCollection.setResults(empToaCargo); 
        	empToaCollection.update(empToaCollection);
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	toaCargo = (MoEmployeeToasCargo[]) obj;
        	empToaCollection.setResults(toaCargo);
        	obj = empToaCollection;
        } else if (addlCriteria.equals("Facilities")) {
        	len = Cd.length;
        	
        	MoEmployeeFacilitiesExtendCargo[] facilityCargo = 
        		empFacilityCollection.getResultsExtend();
        	MoEmployeeFacilitiesExtendCargo[] facilityCargoResults = 
        		empFacilityCollection.getResultsExtend();
        	MoEmployeeFacilitiesExtendCargo[] empFacilityCargo = 
        		new MoEmployeeFacilitiesExtendCargo[len];
        	for (int i = 0; i < len; i++) {
        		empFacilityCargo[i] = 
        			new MoEmployeeFacilitiesExtendCargo();
        		if (rowId.length() > 0) {
        			// copy the stored record's keys and audit fields into the new cargo
        			empFacilityCargo[i].setRowid(rowId);
        			empFacilityCollection.setCargo(empFacilityCargo[i]);
        			MoEmployeeFacilitiesCargo[] facilityCargoResult = 
        				(MoEmployeeFacilitiesCargo[]) empFacilityCollection.select("findByPrimaryKey");
        			empFacilityCargo[i].setHistorySeq(facilityCargoResult[0].getHistorySeq());
        			empFacilityCargo[i].setRowid(facilityCargoResult[0].getRowid());
        			empFacilityCargo[i].setFacilitySeq(facilityCargoResult[0].getFacilitySeq());
        			empFacilityCargo[i].setUniqueTransId(facilityCargoResult[0].getUniqueTransId());
        			empFacilityCargo[i].setArchiveDt(facilityCargoResult[0].getArchiveDt());
        			empFacilityCargo[i].setCreateDt(facilityCargoResult[0].getCreateDt());
        			empFacilityCargo[i].setFacilityEndDt(facilityCargoResult[0].getFacilityEndDt());
        			empFacilityCargo[i].setProviderId(facilityCargoResult[0].getProviderId());
        			empFacilityCargo[i].setCreateUserId(facilityCargoResult[0].getCreateUserId());
        			
        		}
        		empFacilityCargo[i].setEmpId(eId);
        		// This runs after the copy from the stored row, so the provider id from Cd
        		// replaces the stored one; when endDt is empty, the stored end date copied above
        		// is kept.
        		empFacilityCargo[i].setProviderId(Long.parseLong(Cd[i]));
        		empFacilityCargo[i].setFacilityBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empFacilityCargo[i].setFacilityEndDt(effEndDt);
        		}
        		empFacilityCargo[i].setUpdateUserId(user);
        		empFacilityCargo[i].setUpdateDt(timeStamp); 
        		empFacilityCollection.setCargo(empFacilityCargo[i]);
        		facilityCargoResults = (MoEmployeeFacilitiesExtendCargo[]) 
        		empFacilityCollection.select("findOverlaps");
        		if (facilityCargoResults.length > 0 ) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}      		
        	}
        	empFacilityCollection.setResultsExtend(empFacilityCargo); 
        	
        	empFacilityCollection.update(empFacilityCollection);
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	facilityCargo = (MoEmployeeFacilitiesExtendCargo[]) obj;
        	empFacilityCollection.setResults(facilityCargo);
        	obj = empFacilityCollection;
        }
        
        return obj;
    }

	/**
	 * Applies an update to one of an employee's additional records (languages,
	 * special skills, programs, offices, zip codes, counties, toas, facilities),
	 * checking for overlaps before saving.
	 */
	public Object updateAddlInfo(String addlCriteria, String empId, String Cd,
			String bgDt, String endDt, String user, String rowId,
			String revEmpId) throws Exception {
		Object obj = null;

		// Long.parseLong throws NumberFormatException on null, blank or non-numeric input.
		long eId = Long.parseLong(empId);
		// Stays 0 when no reviewer is given. Only the Programs branch stores it.
		long revEId = 0;
		if (revEmpId != null && !revEmpId.trim().isEmpty())
			revEId = Long.parseLong(revEmpId);
		
		// Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss[.f], so a yyyy-mm-dd value becomes
		// yyyy-mm-dd 00:00:00.0 at midnight.
		String effBegDt = bgDt + " 00:00:00.0";
		// Built even when endDt is empty, but parsed only after the emptiness checks below. "
		// 00:00:00.0" alone would be rejected by Timestamp.valueOf.
		String effEdDt = endDt + " 00:00:00.0";
		Timestamp begDt = Timestamp.valueOf(effBegDt);
		// Holds the single message code for a validation failure. placeValues stays empty because
		// none of these messages take arguments.
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();

		MoEmployeeSpSkillsCollection empSkillCollection = null;
		MoEmployeeProgramsCollection empProgCollection = null;

		MoOfficesCollection valOffCollection = null;
		MoEmployeeOfficesCollection empOffCollection = null;
		VMoOfficesEmpofficesCollection offCollection = null;
		MoEmployeeZipcodesCollection empZipCollection = null;
		VMoEmpcasesDcCasesCollection    vMoEmpcasesDcCases  = null;

		if (connection != null) {
			empSkillCollection = new MoEmployeeSpSkillsCollection(connection);
			empProgCollection = new MoEmployeeProgramsCollection(connection);
			valOffCollection = new MoOfficesCollection(connection);
			empOffCollection = new MoEmployeeOfficesCollection(connection);
			offCollection = new VMoOfficesEmpofficesCollection(connection);
			empZipCollection = new MoEmployeeZipcodesCollection(connection);
			vMoEmpcasesDcCases = new VMoEmpcasesDcCasesCollection(connection);

			empSkillCollection.setEJBSupported(false);
			empProgCollection.setEJBSupported(false);
			valOffCollection.setEJBSupported(false);
			empOffCollection.setEJBSupported(false);
			offCollection.setEJBSupported(false);
			empZipCollection.setEJBSupported(false);
			vMoEmpcasesDcCases.setEJBSupported(false);
		} else {
			empSkillCollection = new MoEmployeeSpSkillsCollection();
			empProgCollection = new MoEmployeeProgramsCollection();
			valOffCollection = new MoOfficesCollection();
			empOffCollection = new MoEmployeeOfficesCollection();
			offCollection = new VMoOfficesEmpofficesCollection();
			empZipCollection = new MoEmployeeZipcodesCollection();
			vMoEmpcasesDcCases = new VMoEmpcasesDcCasesCollection(connection);

			empSkillCollection.setEJBSupported(true);
			empProgCollection.setEJBSupported(true);
			valOffCollection.setEJBSupported(true);
			empOffCollection.setEJBSupported(false);
			offCollection.setEJBSupported(false);
			empZipCollection.setEJBSupported(false);
			vMoEmpcasesDcCases.setEJBSupported(false);
		}

		MoEmployeesCollection empCollection = null;
		MoEmployeeLanguagesCollection empLangCollection = null;

		if (connection != null) {
			empCollection = new MoEmployeesCollection(connection);
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
		} else {
			empCollection = new MoEmployeesCollection();
			empLangCollection = new MoEmployeeLanguagesCollection();
		}

		MoEmployeeCountiesCollection empCountyCollection = null;
		MoEmployeeToasCollection empToaCollection = null;
		MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
		if (connection != null) {
			empCountyCollection = new MoEmployeeCountiesCollection(connection);
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(
					connection);

			empCountyCollection.setEJBSupported(false);
			empToaCollection.setEJBSupported(false);
			empFacilityCollection.setEJBSupported(false);
		} else {
			empCountyCollection = new MoEmployeeCountiesCollection();
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();

			empCountyCollection.setEJBSupported(true);
			empToaCollection.setEJBSupported(true);
			empFacilityCollection.setEJBSupported(true);
		}

		// The employee must have a record in effect for the requested dates before any additional
		// record is touched.
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		empCargo.setEmpId(eId);
		empCargo.setEffBeginDt(begDt);
		if (!endDt.equals("")) {
			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
			empCargo.setEffEndDt(effEndDt);
		}

		empCollection.setCargo(empCargo);
		MoEmployeesCargo[] empCargoResults = (MoEmployeesCargo[]) empCollection
				.select("findByEffDates");
		// No employee row for these dates gives 36006.
		if (empCargoResults.length == 0) {
			errorCode.add("36006");
			throw new GenericValidationException(errorCode, placeValues);
		}
		// Used only by Associated Offices, to stop the employee's primary office from being
		// end-dated.
		long priOffice = empCargoResults[0].getPriOfficeNum();
		
		// Exact, case-sensitive match on the criteria name. A null addlCriteria throws here.
		if (addlCriteria.equals("Languages")) {

			MoEmployeeLanguagesCargo[] langCargo = empLangCollection
					.getResults();
			MoEmployeeLanguagesCargo empLangCargo = new MoEmployeeLanguagesCargo();
			MoEmployeeLanguagesCargo[] langCargoResults = empLangCollection
					.getResults();

			// A non-empty rowId edits an existing row, loaded first so columns not set below keep
			// their stored values. An empty rowId saves a fresh cargo. A rowId that matches no row
			// makes [0] throw.
			if (rowId.length() > 0) {
				empLangCargo.setRowid(rowId);
				empLangCollection.setCargo(empLangCargo);
				langCargoResults = (MoEmployeeLanguagesCargo[]) empLangCollection
						.select("findByPrimaryKey");
				empLangCargo = langCargoResults[0];
			}

			empLangCargo.setEmpId(eId);
			empLangCargo.setEmpLangCd(Cd);
			empLangCargo.setLangBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empLangCargo.setLangEndDt(effEndDt);
			} else {
				// Cleared explicitly so an edited row that had an end date becomes open-ended when
				// none is sent.
				empLangCargo.setLangEndDt(null);
			}

			empLangCargo.setUpdateUserId(user);
			empLangCargo.setUpdateDt(timeStamp);

			// findOverlaps takes its criteria from the fully populated cargo, so it must run after
			// every field above is set. Any hit gives 36005 and stops the save.
			empLangCollection.setCargo(empLangCargo);
			langCargoResults = (MoEmployeeLanguagesCargo[]) empLangCollection
					.select("findOverlaps");
			if (langCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empLangCollection.update(empLangCollection);
			// The refreshed rows from getAdditionalInfo replace the collection's results, so the
			// caller gets the full list rather than just the saved row.
			obj = getAdditionalInfo(empId, addlCriteria);
			langCargo = (MoEmployeeLanguagesCargo[]) obj;
			empLangCollection.setResults(langCargo);
			obj = empLangCollection;
		} else if (addlCriteria.equals("Special Skills")) {

			MoEmployeeSpSkillsCargo[] skillCargo = empSkillCollection
					.getResults();
			MoEmployeeSpSkillsCargo[] skillCargoResults = empSkillCollection
					.getResults();

			MoEmployeeSpSkillsCargo empSkillCargo = new MoEmployeeSpSkillsCargo();

			if (rowId.length() > 0) {
				empSkillCargo.setRowid(rowId);
				empSkillCollection.setCargo(empSkillCargo);
				skillCargoResults = (MoEmployeeSpSkillsCargo[]) empSkillCollection
						.select("findByPrimaryKey");
				empSkillCargo = skillCargoResults[0];
			}

			empSkillCargo.setEmpId(eId);
			empSkillCargo.setSpecialSkillCd(Cd);
			empSkillCargo.setSkillBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empSkillCargo.setSkillEndDt(effEndDt);
			} else {
				empSkillCargo.setSkillEndDt(null);
			}

			empSkillCargo.setUpdateUserId(user);
			empSkillCargo.setUpdateDt(timeStamp);
			empSkillCollection.setCargo(empSkillCargo);

			skillCargoResults = (MoEmployeeSpSkillsCargo[]) empSkillCollection
					.select("findOverlaps");
			if (skillCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empSkillCollection.update(empSkillCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			skillCargo = (MoEmployeeSpSkillsCargo[]) obj;
			empSkillCollection.setResults(skillCargo);
			obj = empSkillCollection;
		} else if (addlCriteria.equals("Programs")) {

			MoEmployeeProgramsCargo[] programCargo = empProgCollection
					.getResults();

			MoEmployeeProgramsCargo empProgCargo = new MoEmployeeProgramsCargo();

			if (rowId.length() > 0) {
				empProgCargo.setRowid(rowId);
				empProgCollection.setCargo(empProgCargo);
				programCargo = (MoEmployeeProgramsCargo[]) empProgCollection
						.select("findByPrimaryKey");
				empProgCargo = programCargo[0];
			}

			empProgCargo.setEmpId(eId);
			empProgCargo.setProgramCd(Cd);
			empProgCargo.setProgBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empProgCargo.setProgEndDt(effEndDt);
			} else {
				empProgCargo.setProgEndDt(null);
			}

			// Only program rows record a reviewer, with 0 when revEmpId was blank.
			empProgCargo.setReviewEmpId(revEId);
			empProgCargo.setUpdateUserId(user);
			empProgCargo.setUpdateDt(timeStamp);
			empProgCollection.setCargo(empProgCargo);

			programCargo = (MoEmployeeProgramsCargo[]) empProgCollection
					.select("findOverlaps");
			if (programCargo.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empProgCollection.update(empProgCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			programCargo = (MoEmployeeProgramsCargo[]) obj;
			empProgCollection.setResults(programCargo);
			obj = empProgCollection;
		} else if (addlCriteria.equals("Associated Offices")) {

			// For offices, Cd carries the office number and must be numeric.
			long offNum = Long.parseLong(Cd);

			// The office itself must be in effect over the requested dates, otherwise 36016.
			MoOfficesCargo valOffCargo = new MoOfficesCargo();
			valOffCargo.setOfficeNum(offNum);
			valOffCargo.setEffBeginDt(begDt);

			if (!endDt.equals("")) {
				valOffCargo.setEffEndDt(Timestamp.valueOf(effEdDt));
			}

			valOffCollection.setCargo(valOffCargo);
			MoOfficesCargo[] offCargoResults = (MoOfficesCargo[]) valOffCollection
					.select("findByEffOfficeNumber");
			if (offCargoResults.length == 0) {
				errorCode.add("36016");
				throw new GenericValidationException(errorCode, placeValues);
			}

			MoEmployeeOfficesCargo[] assOfficeCargo = empOffCollection
					.getResults();

			MoEmployeeOfficesCargo empOffCargo = new MoEmployeeOfficesCargo();

			if (rowId.length() > 0) {
				empOffCargo.setRowid(rowId);
				empOffCollection.setCargo(empOffCargo);
				assOfficeCargo = (MoEmployeeOfficesCargo[]) empOffCollection
						.select("findByPrimaryKey");
				empOffCargo = assOfficeCargo[0];
			}

			empOffCargo.setEmpId(eId);
			empOffCargo.setOfficeNum(offNum);
			empOffCargo.setOfficeBeginDt(begDt);
			// All three switches are reset to 'N' on every save, including edits of an existing
			// row.
			empOffCargo.setAlertSw('N');
			empOffCargo.setAppSw('N');
			empOffCargo.setRedeSw('N');
			if (!endDt.equals("")) {
				// Checked before any case lookup. End-dating the employee's primary office is
				// refused with 21838.
				if (priOffice == offNum) {
					errorCode.add("21838");
					throw new GenericValidationException(errorCode, placeValues);
				}
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empOffCargo.setOfficeEndDt(effEndDt);
				// an office cannot be end-dated while the employee still has cases assigned there
				VMoEmpcasesDcCasesCargo newCargo = new VMoEmpcasesDcCasesCargo();
				newCargo.setOfficeNum(offNum);
				newCargo.setEmpId(eId);
				vMoEmpcasesDcCases.setCargo(newCargo);

				VMoEmpcasesDcCasesCargo[] arrVDC = (VMoEmpcasesDcCasesCargo[]) vMoEmpcasesDcCases
						.select("findByEmpOffice");

				if (arrVDC != null && arrVDC.length > 0) {
					errorCode.add("36005");
					throw new GenericValidationException(errorCode, placeValues);
				}
			} else {
				empOffCargo.setOfficeEndDt(null);
			}
			empOffCargo.setUpdateUserId(user);
			empOffCargo.setUpdateDt(timeStamp);
			empOffCollection.setCargo(empOffCargo);

			assOfficeCargo = (MoEmployeeOfficesCargo[]) empOffCollection
					.select("findOverlaps");
			if (assOfficeCargo.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empOffCollection.update(empOffCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			// Office results are returned in the joined office view collection, not
			// empOffCollection, so the cast below expects view cargo.
			VMoOfficesEmpofficesCargo[] officeCargo = offCollection
					.getResults();
			officeCargo = (VMoOfficesEmpofficesCargo[]) obj;
			offCollection.setResults(officeCargo);
			obj = offCollection;
		} else if (addlCriteria.equals("Zipcodes")) {

			MoEmployeeZipcodesCargo[] zipCargo = empZipCollection.getResults();
			MoEmployeeZipcodesCargo[] zipCargoResults = empZipCollection
					.getResults();

			MoEmployeeZipcodesCargo empZipCargo = new MoEmployeeZipcodesCargo();

			if (rowId.length() > 0) {
				empZipCargo.setRowid(rowId);
				empZipCollection.setCargo(empZipCargo);
				zipCargoResults = (MoEmployeeZipcodesCargo[]) empZipCollection
						.select("findByPrimaryKey");
				empZipCargo = zipCargoResults[0];
			}

			empZipCargo.setEmpId(eId);
			// For zip codes, Cd is stored as the five-digit zip.
			empZipCargo.setEmpZip5(Cd);
			empZipCargo.setZipBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empZipCargo.setZipEndDt(effEndDt);
			}

			empZipCargo.setUpdateUserId(user);
			empZipCargo.setUpdateDt(timeStamp);
			empZipCollection.setCargo(empZipCargo);

			zipCargoResults = (MoEmployeeZipcodesCargo[]) empZipCollection
					.select("findOverlaps");
			if (zipCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empZipCollection.update(empZipCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			zipCargo = (MoEmployeeZipcodesCargo[]) obj;
			empZipCollection.setResults(zipCargo);
			obj = empZipCollection;
		} else if (addlCriteria.equals("Counties")) {

			MoEmployeeCountiesCargo[] countyCargo = empCountyCollection
					.getResults();
			MoEmployeeCountiesCargo[] countyCargoResults = empCountyCollection
					.getResults();

			MoEmployeeCountiesCargo empCountyCargo = new MoEmployeeCountiesCargo();

			if (rowId.length() > 0) {
				empCountyCargo.setRowid(rowId);
				empCountyCollection.setCargo(empCountyCargo);
				countyCargoResults = (MoEmployeeCountiesCargo[]) empCountyCollection
						.select("findByPrimaryKey");
				empCountyCargo = countyCargoResults[0];
			}

			empCountyCargo.setEmpId(eId);
			empCountyCargo.setCountyCd(Cd);
			empCountyCargo.setCountyBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empCountyCargo.setCountyEndDt(effEndDt);
			}

			empCountyCargo.setUpdateUserId(user);
			empCountyCargo.setUpdateDt(timeStamp);
			empCountyCollection.setCargo(empCountyCargo);

			countyCargoResults = (MoEmployeeCountiesCargo[]) empCountyCollection
					.select("findOverlaps");
			if (countyCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empCountyCollection.update(empCountyCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			countyCargo = (MoEmployeeCountiesCargo[]) obj;
			empCountyCollection.setResults(countyCargo);
			obj = empCountyCollection;
		} else if (addlCriteria.equals("Toas")) {

			MoEmployeeToasCargo[] toaCargo = empToaCollection.getResults();
			MoEmployeeToasCargo[] toaCargoResults = empToaCollection
					.getResults();

			MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();

			if (rowId.length() > 0) {
				empToaCargo.setRowid(rowId);
				empToaCollection.setCargo(empToaCargo);
				toaCargoResults = (MoEmployeeToasCargo[]) empToaCollection
						.select("findByPrimaryKey");
				empToaCargo = toaCargoResults[0];
			}

			empToaCargo.setEmpId(eId);
			empToaCargo.setTypeOfAssistanceCd(Cd);
			// The program code is taken from the EDTOA reference table for the given
			// type-of-assistance code, so the stored program always follows the TOA chosen.
			String pgCd = FwReferenceTableManager.getValueByColumn(true,
					"EDTOA", Cd, "Programcd");
			empToaCargo.setProgramCd(pgCd);
			empToaCargo.setToaBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empToaCargo.setToaEndDt(effEndDt);
			} else {
				empToaCargo.setToaEndDt(null);
			}

			empToaCargo.setUpdateUserId(user);
			empToaCargo.setUpdateDt(timeStamp);
			empToaCollection.setCargo(empToaCargo);

			toaCargoResults = (MoEmployeeToasCargo[]) empToaCollection
					.select("findOverlaps");
			if (toaCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empToaCollection.update(empToaCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			toaCargo = (MoEmployeeToasCargo[]) obj;
			empToaCollection.setResults(toaCargo);
			obj = empToaCollection;
		} else if (addlCriteria.equals("Facilities")) {

			// Facilities work on the extended cargo, but findByPrimaryKey yields base facility
			// cargo. Stored fields are therefore copied across one by one rather than replacing
			// the cargo.
			MoEmployeeFacilitiesExtendCargo[] facilityCargo = empFacilityCollection
					.getResultsExtend();
			MoEmployeeFacilitiesExtendCargo[] facilityCargoResults = empFacilityCollection
					.getResultsExtend();
			MoEmployeeFacilitiesCargo[] facilityCargoResult = empFacilityCollection
					.getResults();
			MoEmployeeFacilitiesExtendCargo empFacilityCargo = new MoEmployeeFacilitiesExtendCargo();

			if (rowId.length() > 0) {
				empFacilityCargo.setRowid(rowId);
				empFacilityCollection.setCargo(empFacilityCargo);
				facilityCargoResult = (MoEmployeeFacilitiesCargo[]) empFacilityCollection
						.select("findByPrimaryKey");
				// Keeps history, sequence, transaction and create audit values from the stored
				// row. Its provider and end date are overwritten below.
				empFacilityCargo.setHistorySeq(facilityCargoResult[0]
						.getHistorySeq());
				empFacilityCargo.setRowid(facilityCargoResult[0].getRowid());
				empFacilityCargo.setFacilitySeq(facilityCargoResult[0]
						.getFacilitySeq());
				empFacilityCargo.setUniqueTransId(facilityCargoResult[0]
						.getUniqueTransId());
				empFacilityCargo
						.setArchiveDt(facilityCargoResult[0].getArchiveDt());
				empFacilityCargo
						.setCreateDt(facilityCargoResult[0].getCreateDt());
				empFacilityCargo.setFacilityEndDt(facilityCargoResult[0]
						.getFacilityEndDt());
				empFacilityCargo.setProviderId(facilityCargoResult[0]
						.getProviderId());
				empFacilityCargo.setCreateUserId(facilityCargoResult[0]
						.getCreateUserId());

			}

			empFacilityCargo.setEmpId(eId);
			// For facilities, Cd is the provider id and must be numeric.
			empFacilityCargo.setProviderId(Long.parseLong(Cd));
			empFacilityCargo.setFacilityBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empFacilityCargo.setFacilityEndDt(effEndDt);
			} else {
				empFacilityCargo.setFacilityEndDt(null);
			}

			empFacilityCargo.setUpdateUserId(user);
			empFacilityCargo.setUpdateDt(timeStamp);
			empFacilityCollection.setCargo(empFacilityCargo);

			facilityCargoResults = (MoEmployeeFacilitiesExtendCargo[]) empFacilityCollection
					.select("findOverlaps");
			if (facilityCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empFacilityCollection.update(empFacilityCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			facilityCargo = (MoEmployeeFacilitiesExtendCargo[]) obj;
			empFacilityCollection.setResults(facilityCargo);
			obj = empFacilityCollection;
		}

		// Holds the refreshed collection for the branch taken, or null when addlCriteria matched
		// none.
		return obj;
	}


	/**
	 * Voids the selected additional-info rows of one kind for an employee and returns a collection
	 * holding that employee's remaining rows of the same kind. obj carries one record or an array
	 * of records. Each record is a "~"-separated string. addlCriteria picks the table.
	 */
	public Object delAddlInfo(String addlCriteria, String user, Object obj) throws Exception {
		String[] strDatos = null;
		int cargoLen = 0;
		StringTokenizer tokens = null;
		int nDatos = 0;
		String[] datos = null;
		int i = 0;
		String str = null;
		Object result = null;

		// obj must be a String or a String[]. Any other type fails the cast here.
		if (obj.getClass().isArray()) {
			strDatos = (String[]) obj;
		} else {
			strDatos = new String[1];
			strDatos[0] = (String)obj;
		}

		MoEmployeeLanguagesCollection empLangCollection=null;
		MoEmployeeSpSkillsCollection empSkillCollection=null;
        MoEmployeeProgramsCollection empProgCollection = null;
        VMoOfficesEmpofficesCollection offfColl = null;
        MoEmployeeZipcodesCollection empZipCollection = null;
        MoEmployeeCountiesCollection empCountyCollection = null;
        MoEmployeeToasCollection empToaCollection = null;
        MoEmployeeFacilitiesCollection empFacilityCollection = null;

		// With a connection set, every collection is bound to it and EJB support is turned off.
		// Without one, the collections are built unbound with EJB support on. Every collection
		// created later in this method follows the same rule.
		if (connection != null) {
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
			empSkillCollection = new MoEmployeeSpSkillsCollection(connection);
			offfColl = new VMoOfficesEmpofficesCollection(connection);
			empZipCollection = new MoEmployeeZipcodesCollection(connection);
			empCountyCollection = new MoEmployeeCountiesCollection(connection);
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesCollection(connection);
            empProgCollection = new MoEmployeeProgramsCollection(connection);
            
            empProgCollection.setEJBSupported(false);
			empLangCollection.setEJBSupported(false);
            empSkillCollection.setEJBSupported(false);
			offfColl.setEJBSupported(false);
            empZipCollection.setEJBSupported(false);
            empCountyCollection.setEJBSupported(false);
            empToaCollection.setEJBSupported(false);
			empFacilityCollection.setEJBSupported(false);
			
		} else {
			empLangCollection = new MoEmployeeLanguagesCollection();
			empSkillCollection = new MoEmployeeSpSkillsCollection();
			offfColl = new VMoOfficesEmpofficesCollection();
			empZipCollection = new MoEmployeeZipcodesCollection();
			empCountyCollection = new MoEmployeeCountiesCollection();
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesCollection();
            empProgCollection = new MoEmployeeProgramsCollection();
            
            empProgCollection.setEJBSupported(true);
			empLangCollection.setEJBSupported(true);
            empSkillCollection.setEJBSupported(true);
			offfColl.setEJBSupported(true);
            empZipCollection.setEJBSupported(true);
            empCountyCollection.setEJBSupported(true);
            empToaCollection.setEJBSupported(true);
            empFacilityCollection.setEJBSupported(true);
		}


		// Criteria are matched exactly and case-sensitively. An unmatched value returns obj
		// unchanged, and a null addlCriteria throws NullPointerException.
		if(addlCriteria.equals("Languages"))
		{
			MoEmployeeLanguagesCargo []langCargo = empLangCollection.getResults();

			MoEmployeeLanguagesCargo languageCargo = new MoEmployeeLanguagesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeLanguagesCargo []empLangCargo = new MoEmployeeLanguagesCargo[strDatos.length];
			cargoLen = empLangCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				// The fields are seq, employee id, begin timestamp, end timestamp or the word
				// "null", and history seq. For example, "3~77~<begin>~null~1" gives seq 3,
				// employee 77, history seq 1 and no end date. StringTokenizer drops empty tokens,
				// so an empty field shifts every later field one place left.
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				// Seq, employee id and history seq form the lookup key. A non-numeric value throws
				// NumberFormatException before anything is deleted.
				languageCargo.setLangSeq(Long.parseLong(datos[0]));
				languageCargo.setEmpId(Long.parseLong(datos[1]));
				languageCargo.setHistorySeq(Long.parseLong(datos[4]));
				empLangCollection.setCargo(languageCargo);
				result = empLangCollection.select("findByPrimaryKey");
				langCargo = (MoEmployeeLanguagesCargo[])result;
				// Only the first match is used. If findByPrimaryKey returns no rows, indexing [0]
				// throws ArrayIndexOutOfBoundsException and the batch is abandoned.
				languageCargo =  langCargo[0];
				languageCargo.setUpdateUserId(user);
				// The begin date from the record replaces the stored one. It must be in the form
				// Timestamp.valueOf accepts, otherwise IllegalArgumentException is thrown.
				languageCargo.setLangBeginDt(Timestamp.valueOf(datos[2]));
				// The void flag, user and update time are set on each row before the single delete
				// call below.
				languageCargo.setVoidSw('Y');
				languageCargo.setUpdateDt(timeStamp);
				// The comparison is exact and case-sensitive. The literal "null" leaves the end
				// date already on the stored row untouched.
				if(!effEndDt.equals("null"))
					languageCargo.setLangEndDt(Timestamp.valueOf(datos[3]));
				empLangCargo[j] = languageCargo;
			}
			empLangCollection.setResults(empLangCargo);
			// delete runs once for the whole batch, after every record has been parsed and read. A
			// failure in any record therefore stops the batch before anything is deleted.
			empLangCollection.delete(empLangCollection);

			// The refresh uses the employee id of the last record. With an empty array the loop
			// never runs, nothing is deleted, and null is passed as the employee id.
			obj = getAdditionalInfo(employeeId,addlCriteria);
			langCargo=(MoEmployeeLanguagesCargo[])obj;
			empLangCollection.setResults(langCargo);
			obj=empLangCollection;
		}
		else if(addlCriteria.equals("Special Skills"))
		{
			// These are the same steps as for languages, applied to special skills, with skill seq
			// in field 0.
			MoEmployeeSpSkillsCargo []skillCargo = empSkillCollection.getResults();

			MoEmployeeSpSkillsCargo spSkillsCargo = new MoEmployeeSpSkillsCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeSpSkillsCargo []empSkillCargo = new MoEmployeeSpSkillsCargo[strDatos.length];
			cargoLen = empSkillCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				spSkillsCargo.setSkillSeq(Long.parseLong(datos[0]));
				spSkillsCargo.setEmpId(Long.parseLong(datos[1]));
				spSkillsCargo.setHistorySeq(Long.parseLong(datos[4]));
				empSkillCollection.setCargo(spSkillsCargo);
				result = empSkillCollection.select("findByPrimaryKey");
				skillCargo = (MoEmployeeSpSkillsCargo[])result;
				spSkillsCargo =  skillCargo[0];
				spSkillsCargo.setUpdateUserId(user);
				spSkillsCargo.setSkillBeginDt(Timestamp.valueOf(datos[2]));
				spSkillsCargo.setVoidSw('Y');
				spSkillsCargo.setUpdateDt(timeStamp);
				if(!effEndDt.equals("null"))
					spSkillsCargo.setSkillEndDt(Timestamp.valueOf(datos[3]));
				empSkillCargo[j] = spSkillsCargo;
			}
			empSkillCollection.setResults(empSkillCargo);
			empSkillCollection.delete(empSkillCollection);
			obj = getAdditionalInfo(employeeId,"Special Skills");
			skillCargo=(MoEmployeeSpSkillsCargo[])obj;
			empSkillCollection.setResults(skillCargo);
			obj=empSkillCollection;
		}
		else if(addlCriteria.equals("Programs"))
        {
            // These are the same steps as for languages, applied to programs, with program seq in
            // field 0.
            MoEmployeeProgramsCargo []progCargo = empProgCollection.getResults();

            MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeProgramsCargo []empProgCargo = new MoEmployeeProgramsCargo[strDatos.length];
            cargoLen = empProgCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                programCargo.setProgSeq(Long.parseLong(datos[0]));
                programCargo.setEmpId(Long.parseLong(datos[1]));
                programCargo.setHistorySeq(Long.parseLong(datos[4]));
                empProgCollection.setCargo(programCargo);
                result = empProgCollection.select("findByPrimaryKey");
                progCargo = (MoEmployeeProgramsCargo[])result;
                programCargo =  progCargo[0];
                programCargo.setUpdateUserId(user);
                programCargo.setProgBeginDt(Timestamp.valueOf(datos[2]));
                programCargo.setVoidSw('Y');
                programCargo.setUpdateDt(timeStamp);
                if(!effEndDt.equals("null"))
                    programCargo.setProgEndDt(Timestamp.valueOf(datos[3]));
                empProgCargo[j] = programCargo;
            }
            empProgCollection.setResults(empProgCargo);
            empProgCollection.delete(empProgCollection);
            obj = getAdditionalInfo(employeeId,addlCriteria);
            progCargo=(MoEmployeeProgramsCargo[])obj;
            empProgCollection.setResults(progCargo);
            obj=empProgCollection;
        }
		else if(addlCriteria.equals("Associated Offices"))
		{
			// Unlike the other criteria, offices are checked for open cases and appointments
			// before being voided. Error codes and place values are collected in parallel lists
			// for the exception.
			boolean error = false;
			ArrayList errorCode=new ArrayList();
			ArrayList placeValues=new ArrayList();

			VMoOfficesEmpofficesCargo[] emppOfficeCargo = offfColl.getResults();

        	MoEmployeeOfficesCollection empOfficeCollection = null;
			// The offices collection is needed only here, so it is created inside this branch
			// under the same connection rule.
			if (connection != null) {
                empOfficeCollection = new MoEmployeeOfficesCollection(connection);
                empOfficeCollection.setEJBSupported(false);
            } else {
                empOfficeCollection = new MoEmployeeOfficesCollection();
                empOfficeCollection.setEJBSupported(true);			
	    	}
				
			MoEmployeeOfficesCargo[] offCargo = empOfficeCollection.getResults();

			MoEmployeeOfficesCargo officeCargo = new MoEmployeeOfficesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeOfficesCargo []empOfficeCargo = new MoEmployeeOfficesCargo[strDatos.length];
			cargoLen = empOfficeCargo.length;
			
			VMoEmpcasesDcCasesCollection vMoEmpcasesDcCasesCollection = null;
			ShAppointmentsCollection shAppointmentsCollection = null;
			
			
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				
				// Outstanding work is looked up by employee id and office number. The office
				// number comes from field 5, which only this criterion reads, so office records
				// need at least six tokens.
				VMoEmpcasesDcCasesCargo vMoEmpcasesDcCasesCargo = new VMoEmpcasesDcCasesCargo();
				vMoEmpcasesDcCasesCargo.setEmpId(Long.parseLong(datos[1]));
				vMoEmpcasesDcCasesCargo.setOfficeNum(Long.parseLong(datos[5]));
				// A fresh case collection is built for each row, so each lookup starts without
				// results from the previous row.
				if (connection != null) {
					vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection(connection);
					vMoEmpcasesDcCasesCollection.setEJBSupported(false);
                } else {		
			        vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection();        
			        vMoEmpcasesDcCasesCollection.setEJBSupported(true);		
                }			
		      	vMoEmpcasesDcCasesCollection.setCargo(vMoEmpcasesDcCasesCargo);
		      	VMoEmpcasesDcCasesCargo[] vMoEmpcasesDcCasesResults = null;
		      	vMoEmpcasesDcCasesResults = (VMoEmpcasesDcCasesCargo[])vMoEmpcasesDcCasesCollection.select("findByEmpOffice");
		   
		      	
		      	// A fresh appointment collection is also built for each row, under the same
		      	// connection rule.
		      	if (connection != null) {
					shAppointmentsCollection = new ShAppointmentsCollection(connection);
					shAppointmentsCollection.setEJBSupported(false);
                } else {		
		      		shAppointmentsCollection = new ShAppointmentsCollection();        
		      		shAppointmentsCollection.setEJBSupported(true);		
                }
		      	
		      	ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
		      	shAppointmentsCargo.setEmpId(Long.parseLong(datos[1]));
		      	shAppointmentsCargo.setOfficeNum(Long.parseLong(datos[5]));
		      	shAppointmentsCollection.setCargo(shAppointmentsCargo);
		      	ShAppointmentsCargo[] shAppointmentsResultsCargo = null;
		      	shAppointmentsResultsCargo = (ShAppointmentsCargo[])shAppointmentsCollection.select("findByEmpOffice");
		      	
				boolean caseExists=false;
				if(vMoEmpcasesDcCasesResults.length>0) {
					caseExists=true;
				}

				if(caseExists)
				{
					error=true;
					errorCode.add("36029");	
					placeValues.add("cases");						
				}

				boolean appExists=false;
				if(shAppointmentsResultsCargo.length>0) {
					appExists=true;
				}

				if(appExists)
				{
					error=true;
					errorCode.add("36029");	
					placeValues.add("appointments");						
				}					

				// This check runs for each row before the row is read for deletion, and delete
				// runs only after the loop. So a single row with cases or appointments aborts the
				// whole batch, and nothing in it is deleted. Both checks can fire for one row,
				// which gives the exception two "36029" entries: one for "cases" and one for
				// "appointments".
				if(error)	
				{
					throw new GenericValidationException(errorCode, placeValues);	
				}	
				employeeId=datos[1];

				effEndDt = datos[3];
				officeCargo.setOfficeSeq(Long.parseLong(datos[0]));
				officeCargo.setEmpId(Long.parseLong(datos[1]));
				officeCargo.setHistorySeq(Long.parseLong(datos[4]));
				empOfficeCollection.setCargo(officeCargo);
				result = empOfficeCollection.select("findByPrimaryKey");
				offCargo = (MoEmployeeOfficesCargo[])result;
				officeCargo =  offCargo[0];
				officeCargo.setUpdateUserId(user);
				officeCargo.setOfficeBeginDt(Timestamp.valueOf(datos[2]));
				officeCargo.setVoidSw('Y');
				officeCargo.setUpdateDt(timeStamp);
				if(!effEndDt.equals("null")){
					officeCargo.setOfficeEndDt(Timestamp.valueOf(datos[3]));
                }
                empOfficeCargo[j] = officeCargo;
			}

			
			empOfficeCollection.setResults(empOfficeCargo);
			empOfficeCollection.delete(empOfficeCollection);
			obj=getAdditionalInfo(employeeId,"Associated Offices");
			// For offices, the refresh returns office view cargo rather than
			// MoEmployeeOfficesCargo. That is why it goes into offfColl, and offfColl is returned
			// instead of the collection used for the delete.
			emppOfficeCargo=(VMoOfficesEmpofficesCargo[])obj;
			offfColl.setResults(emppOfficeCargo);
			obj=offfColl;
		}
		else if(addlCriteria.equals("Zipcodes"))
		{
			// These are the same steps as for languages, applied to zip codes, with zip seq in
			// field 0.
			MoEmployeeZipcodesCargo []zipCargoArr = empZipCollection.getResults();

			MoEmployeeZipcodesCargo zipCargo = new MoEmployeeZipcodesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeZipcodesCargo []empZipCargo = new MoEmployeeZipcodesCargo[strDatos.length];
			cargoLen = empZipCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				zipCargo.setZipSeq(Long.parseLong(datos[0]));
				zipCargo.setEmpId(Long.parseLong(datos[1]));
				zipCargo.setHistorySeq(Long.parseLong(datos[4]));
				empZipCollection.setCargo(zipCargo);
				result = empZipCollection.select("findByPrimaryKey");
				zipCargoArr = (MoEmployeeZipcodesCargo[])result;
				zipCargo =  zipCargoArr[0];
				zipCargo.setUpdateUserId(user);
				zipCargo.setZipBeginDt(Timestamp.valueOf(datos[2]));
				zipCargo.setVoidSw('Y');
				zipCargo.setUpdateDt(timeStamp);				
				if(!effEndDt.equals("null")){
					zipCargo.setZipEndDt(Timestamp.valueOf(datos[3]));
                }
                empZipCargo[j] = zipCargo;
			}
			empZipCollection.setResults(empZipCargo);
			empZipCollection.delete(empZipCollection);
			obj = getAdditionalInfo(employeeId,"Zipcodes");
			zipCargoArr=(MoEmployeeZipcodesCargo[])obj;
			empZipCollection.setResults(zipCargoArr);
			obj=empZipCollection;
		}
		else if(addlCriteria.equals("Counties"))
        {
            // These are the same steps as for languages, applied to counties, with county seq in
            // field 0.
            MoEmployeeCountiesCargo []countyCargoArr = empCountyCollection.getResults();

            MoEmployeeCountiesCargo countyCargo = new MoEmployeeCountiesCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeCountiesCargo []empCountyCargo = new MoEmployeeCountiesCargo[strDatos.length];
            cargoLen = empCountyCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                countyCargo.setCountySeq(Long.parseLong(datos[0]));
                countyCargo.setEmpId(Long.parseLong(datos[1]));
                countyCargo.setHistorySeq(Long.parseLong(datos[4]));
                empCountyCollection.setCargo(countyCargo);
                result = empCountyCollection.select("findByPrimaryKey");
                countyCargoArr = (MoEmployeeCountiesCargo[])result;
                countyCargo =  countyCargoArr[0];
                countyCargo.setUpdateUserId(user);
                countyCargo.setCountyBeginDt(Timestamp.valueOf(datos[2]));
                countyCargo.setVoidSw('Y');
                countyCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    countyCargo.setCountyEndDt(Timestamp.valueOf(datos[3]));
                }
                empCountyCargo[j] = countyCargo;
            }
            empCountyCollection.setResults(empCountyCargo);
            empCountyCollection.delete(empCountyCollection);
            obj = getAdditionalInfo(employeeId,"Counties");
            countyCargoArr=(MoEmployeeCountiesCargo[])obj;
            empCountyCollection.setResults(countyCargoArr);
            obj=empCountyCollection;
        }
		else if(addlCriteria.equals("Toas"))
        {
            // These are the same steps as for languages, applied to Toas, with Toa seq in field 0.
            MoEmployeeToasCargo []toaCargoArr = empToaCollection.getResults();

            MoEmployeeToasCargo toaCargo = new MoEmployeeToasCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeToasCargo []empToaCargo = new MoEmployeeToasCargo[strDatos.length];
            cargoLen = empToaCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                toaCargo.setToaSeq(Long.parseLong(datos[0]));
                toaCargo.setEmpId(Long.parseLong(datos[1]));
                toaCargo.setHistorySeq(Long.parseLong(datos[4]));
                empToaCollection.setCargo(toaCargo);
                result = empToaCollection.select("findByPrimaryKey");
                toaCargoArr = (MoEmployeeToasCargo[])result;
                toaCargo =  toaCargoArr[0];
                toaCargo.setUpdateUserId(user);
                toaCargo.setToaBeginDt(Timestamp.valueOf(datos[2]));
                toaCargo.setVoidSw('Y');
                toaCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    toaCargo.setToaEndDt(Timestamp.valueOf(datos[3]));
                }
                empToaCargo[j] = toaCargo;
            }
            empToaCollection.setResults(empToaCargo);
            empToaCollection.delete(empToaCollection);
            obj = getAdditionalInfo(employeeId,"Toas");
            toaCargoArr=(MoEmployeeToasCargo[])obj;
            empToaCollection.setResults(toaCargoArr);
            obj=empToaCollection;
        }
		else if(addlCriteria.equals("Facilities"))
        {
            // These are the same steps as for languages, applied to facilities, with facility seq
            // in field 0.
            MoEmployeeFacilitiesCargo []facilityCargoArr = empFacilityCollection.getResults();

            MoEmployeeFacilitiesCargo facilityCargo = new MoEmployeeFacilitiesCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeFacilitiesCargo []empFacilityCargo = new MoEmployeeFacilitiesCargo[strDatos.length];
            cargoLen = empFacilityCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                facilityCargo.setFacilitySeq(Long.parseLong(datos[0]));
                facilityCargo.setEmpId(Long.parseLong(datos[1]));
                facilityCargo.setHistorySeq(Long.parseLong(datos[4]));
                empFacilityCollection.setCargo(facilityCargo);
                result = empFacilityCollection.select("findByPrimaryKey");
                facilityCargoArr = (MoEmployeeFacilitiesCargo[])result;
                facilityCargo =  facilityCargoArr[0];
                facilityCargo.setUpdateUserId(user);
                facilityCargo.setFacilityBeginDt(Timestamp.valueOf(datos[2]));
                facilityCargo.setVoidSw('Y');
                facilityCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    facilityCargo.setFacilityEndDt(Timestamp.valueOf(datos[3]));
                }
                empFacilityCargo[j] = facilityCargo;
            }
            empFacilityCollection.setResults(empFacilityCargo);
            empFacilityCollection.delete(empFacilityCollection);
            obj = getAdditionalInfo(employeeId,"Facilities");
            facilityCargoArr=(MoEmployeeFacilitiesCargo[])obj;
            empFacilityCollection.setResults(facilityCargoArr);
            obj=empFacilityCollection;
        }

		// The caller gets a collection of the remaining rows for a matched criterion. For an
		// unmatched one it gets the original input.
		return obj;
	}
	
	/**
	 * Returns the employee's office links with void switch 'N'. empId must parse as a long, or
	 * Long.parseLong throws NumberFormatException.
	 */
	public VMoOfficesEmpofficesCargo[] getAssociatedOffices(String empId)throws Exception {
		VMoOfficesEmpofficesCollection	officeColl	=	null;

		if(connection != null){
		officeColl	=	new VMoOfficesEmpofficesCollection(connection);
		officeColl.setEJBSupported(false);
		}else{
		officeColl	=	new VMoOfficesEmpofficesCollection();
		officeColl.setEJBSupported(true);
		}

		VMoOfficesEmpofficesCargo	officeCargo	=	new VMoOfficesEmpofficesCargo();
		long eId = Long.parseLong(empId);
		officeCargo.setEmpId(eId);
		officeCargo.setVoidSw('N');

		officeColl.setCargo(officeCargo);

		VMoOfficesEmpofficesCargo [] assoOffices = (VMoOfficesEmpofficesCargo[])officeColl.select("findBySearchCriteria");

		return assoOffices;
		}

	/**
	 * Uses the same filter as getAssociatedOffices but runs the "findAssociatedOfficesByEmpID"
	 * query, so the rows depend on that query.
	 */
	public VMoOfficesEmpofficesCargo[] getUnitAssociatedOffices(String empId)throws Exception {
		VMoOfficesEmpofficesCollection	officeColl	=	null;

		if(connection != null){
		officeColl	=	new VMoOfficesEmpofficesCollection(connection);
		officeColl.setEJBSupported(false);
		}else{
		officeColl	=	new VMoOfficesEmpofficesCollection();
		officeColl.setEJBSupported(true);
		}

		VMoOfficesEmpofficesCargo	officeCargo	=	new VMoOfficesEmpofficesCargo();
		long eId = Long.parseLong(empId);
		officeCargo.setEmpId(eId);
		officeCargo.setVoidSw('N');

		officeColl.setCargo(officeCargo);

		VMoOfficesEmpofficesCargo [] assoOffices = (VMoOfficesEmpofficesCargo[])officeColl.select("findAssociatedOfficesByEmpID");

		return assoOffices;
		}



	/**
	 * get User Information
	 * @param userId user's user id
	 * @return user object
	 */
	public User getUserInfo(String userId) throws ApplicationException,
			FrameworkException {

		User user = null;
		MoEmployeesCollection empCollection = null;
		
		if(connection != null){
			empCollection = new MoEmployeesCollection(connection);
			empCollection.setEJBSupported(false);
		}else{
			empCollection = new MoEmployeesCollection();
			empCollection.setEJBSupported(true);
		}		
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		empCargo.setUserId(userId);
		// Only active employees match, and when several rows match the first one fills the User.
		empCargo.setUserActiveSw('Y');

		empCollection.setCargo(empCargo);
		long numb	=	-1;

		try {

			MoEmployeesCargo[] empCargos = (MoEmployeesCargo[])empCollection.select("findBySearchCriteria");
			user = new User();
			//When no active employee is found for the user id, an EmpId of -1 is returned.
			if(empCargos.length > 0){
				user.setEmpId(empCargos[0].getEmpId());
				user.setUserId(userId);
				user.setPrimaryOffice(empCargos[0].getPriOfficeNum());	
				user.setActiveSwitch(true);
				user.setFirstName(empCargos[0].getFirstName());
				user.setLastName(empCargos[0].getLastName());
				user.setUnitNum(empCargos[0].getUnitNum());
				user.setEmpNum(empCargos[0].getEmpNum());				
			}else{
				user.setEmpId(numb);
				user.setEmpNum(numb+"");
			}

		} catch (ApplicationException ae) {
			throw ae;

		} catch (FrameworkException fe) {
			throw fe;
		}

		return user;
	}

	/**
	 * Get all offices that an employee is assigned to
	 * @param empID the ID of the employee
	 * @return the office numbers of the employee's offices mapped to the office names
	 */
	public Map getEmployeeOffices(long empID) throws ApplicationException, FrameworkException {
		
		int empOffLen = 0;
		// Keys are office numbers boxed as Long. Two links to the same office keep the last name
		// put. An empty result gives an empty map.
		HashMap officeMap = new HashMap();
		VMoOfficesEmpofficesCollection	officeColl	=	null;

		if(connection != null){
		officeColl	=	new VMoOfficesEmpofficesCollection(connection);
		officeColl.setEJBSupported(false);
		}else{
		officeColl	=	new VMoOfficesEmpofficesCollection();
		officeColl.setEJBSupported(true);
		}
		
		VMoOfficesEmpofficesCargo	officeCargo	=	new VMoOfficesEmpofficesCargo();
		officeCargo.setEmpId(empID);
		officeCargo.setVoidSw('N');
		officeColl.setCargo(officeCargo);
		VMoOfficesEmpofficesCargo [] assoOffices = (VMoOfficesEmpofficesCargo[])officeColl.select("findBySearchCriteria");
		
		empOffLen = assoOffices.length;
		for(int i=0; i<empOffLen; i++){
			officeMap.put(new Long(assoOffices[i].getT2OfficeNum()),assoOffices[i].getOfficeName());
		}
		return officeMap;
	}

	public List getEmployeeCases(long empID) throws ApplicationException, FrameworkException {
		
		int empCaseLen = 0;
		// Case numbers are boxed as Long in query order, and the list is empty when nothing is
		// returned.
		ArrayList cases = new ArrayList();
		MoEmployeeCasesCollection caseColl = null;

		if(connection != null){
			caseColl = new MoEmployeeCasesCollection(connection);
			caseColl.setEJBSupported(false);
		}else{
			caseColl = new MoEmployeeCasesCollection();
			caseColl.setEJBSupported(true);
		}

		MoEmployeeCasesCargo caseCargo = new MoEmployeeCasesCargo();
		caseCargo.setEmpId(empID);
		
		MoEmployeeCasesCargo [] empCases = (MoEmployeeCasesCargo[])caseColl.select("findByEmpId");

		empCaseLen = empCases.length;
		for (int i=0; i<empCaseLen; i++ ) {
			cases.add(new Long(empCases[i].getCaseNum()));
		}
		return cases;
	}

	public List getEmployeeCasesForTrigger(long empID) throws ApplicationException, FrameworkException {

		int empCaseLen = 0;
		ArrayList cases = new ArrayList();
		MoEmployeeCasesCollection caseColl = null;

		if(connection != null){
			caseColl = new MoEmployeeCasesCollection(connection);
			caseColl.setEJBSupported(false);
		}else{
			caseColl = new MoEmployeeCasesCollection();
			caseColl.setEJBSupported(true);
		}

		MoEmployeeCasesCargo caseCargo = new MoEmployeeCasesCargo();
		caseCargo.setEmpId(empID);

		caseColl.setCargo(caseCargo);

		MoEmployeeCasesCargo [] empCases = (MoEmployeeCasesCargo[])caseColl.select("findByEmpIdd");

		empCaseLen = empCases.length;
		for (int i=0; i<empCaseLen; i++ ) {
			cases.add(new Long(empCases[i].getCaseNum()));
		}
		return cases;
	}

	/**
	 * Get the information for a case
	 * @param caseNum the ID of the case
	 * @return information about the case
	 */
	public VMoEmployeeEmpCasesCargo[] getCaseInfo(long caseNum) throws Exception {

		VMoEmployeeEmpCasesCollection empCaseColl = null;
		if(connection != null){
			if (empCaseColl == null)  {
				empCaseColl = new VMoEmployeeEmpCasesCollection(connection);
				empCaseColl.setEJBSupported(false);
			}
		}else{
			empCaseColl = new VMoEmployeeEmpCasesCollection();
			empCaseColl.setEJBSupported(true);
		}
		
		VMoEmployeeEmpCasesCargo empCaseCargo = new VMoEmployeeEmpCasesCargo();
		
		VMoEmployeeEmpCasesCargo[] empCasesCargo = null;
		empCaseCargo.setCaseNum(caseNum);
		empCaseColl.setCargo(empCaseCargo);
		empCasesCargo = (VMoEmployeeEmpCasesCargo[]) empCaseColl.select("findByCaseNum");
		return empCasesCargo;
		
	}

	/**
	 * Reassign an application to the given employees where it is held by another employee
	 * @param caseNumber the application number
	 * @param empObj employee ids
	 * @param edjObj "~"-separated data whose first token is the program code
	 * @param user The user Id of the employee making the change.
	 */
	public void createApps(String caseNumber, Object empObj, Object edjObj, String user) throws Exception {
		
		MoEmployeeAppsCollection	empAppsCollection	=	null;
		MoEmployeeAppsCargo appCargo = null;
		
		StringTokenizer tokens = null;
		int nDatos = 0;
		String[] datos = null;
		int j = 0;
		String str = null;
		
		if(connection != null){
			if (empAppsCollection == null)  {
				empAppsCollection = new MoEmployeeAppsCollection(connection);
				empAppsCollection.setEJBSupported(false);
			}
		}else{
			empAppsCollection = new MoEmployeeAppsCollection();
			empAppsCollection.setEJBSupported(true);
		}

		String[] employeeId = null;
		String[] edjDatos = null;
		String pgCd = null;
		
		// empObj and edjObj must both be String arrays or both single Strings, or the cast throws
		// ClassCastException. The loop runs over edjDatos, so employeeId needs at least as many
		// entries or indexing throws ArrayIndexOutOfBoundsException.
		if(empObj.getClass().isArray()){
			employeeId = (String[]) empObj;
			edjDatos = (String[]) edjObj;
		}else{
			employeeId = new String[1];
			edjDatos = new String[1];
			employeeId[0] = (String) empObj;
			edjDatos[0] = (String) edjObj;
		}
		
		int numOfEDGs = edjDatos.length;
		boolean updateCounter = false;
		long oldEmpId = 0; 
		// newEmpId is always the first employee id, even when several are passed, and it receives
		// the +1 counter change.
		long newEmpId = Long.parseLong(employeeId[0]);
		
		for(int i=0; i< numOfEDGs; i++){
		 	appCargo = new MoEmployeeAppsCargo();
		 	// For example, "FS~x~y" gives pgCd "FS". An empty string or one made only of "~"
		 	// yields no tokens, and datos[0] then throws ArrayIndexOutOfBoundsException.
		 	tokens = new StringTokenizer(edjDatos[i],"~");
			nDatos = tokens.countTokens();
			datos = new String[nDatos];
			j = 0;
			pgCd = null;
			while (tokens.hasMoreTokens()) {
				str = tokens.nextToken();
				datos[j] = str;				
				j = j + 1;				
			}
			pgCd = datos[0];
			appCargo.setAppNum(caseNumber);
			appCargo.setEmpId(Long.parseLong(employeeId[i]));
			// The literal text "null" counts as missing, and the program code is stored as an
			// empty string.
			if(pgCd != null && !pgCd.equals("null")){
				appCargo.setProgramCd(pgCd);
			}else{
				appCargo.setProgramCd("");
			}

			empAppsCollection.setCargo(appCargo);
			MoEmployeeAppsCargo[] empAppsResults =
					(MoEmployeeAppsCargo[]) empAppsCollection.select("findBySearchCriteria");
			// Only an application already held by a different employee is reassigned. When no row
			// is found, or the same employee holds it, nothing is written for that entry.
			if (empAppsResults.length > 0 &&
				empAppsResults[0].getEmpId() != appCargo.getEmpId()) {

				// oldEmpId is overwritten on every reassignment, so after the loop it holds the
				// previous holder of the last reassigned entry only.
				oldEmpId = empAppsResults[0].getEmpId();
				appCargo.setEmpCatCd("PW");
				appCargo.setCreateUserId(user);
				appCargo.setUpdateUserId(user);
				appCargo.setCreateDt(timeStamp);
				
				// A failed update is logged and skipped, leaving updateCounter unchanged, and the
				// loop goes on with the next entry.
				try{
					updateAppAssignment(appCargo);
					updateCounter = true;
				}catch(Exception e){
					Debug.println("Error occured in the method updateAppAssignment!!", e);
				}

			}
		}
		
		// Counters move only when at least one reassignment succeeded, and by exactly one each
		// however many entries changed. The old holder is decremented before the new one is
		// incremented. An exception in either is only logged, so the decrement can stand without
		// the increment.
		if(updateCounter){
			try{
				
				changeEmpRRAppCounter(oldEmpId, -1, user);
				changeEmpRRAppCounter(newEmpId, 1, user);
				
			}catch(Exception e){
				Debug.println("Exception occured while updating the counters::" + e);
			}
		}
	}

	/**
	 * Adds change to the app counter in the employee's first counter row. Without a row nothing
	 * happens. A result below zero leaves the counter untouched, e.g. a counter of 0 with change
	 * -1 writes nothing. The write goes through select with the "updateCaseCounter" query.
	 */
	public void changeEmpRRAppCounter(long empId, int change, String userId)
			throws Exception {
		MoEmpRrCounterCollection moEmpRrCounterCollection = null;
		if(connection != null){
			if (moEmpRrCounterCollection == null) {
				moEmpRrCounterCollection = new MoEmpRrCounterCollection(connection);
				moEmpRrCounterCollection.setEJBSupported(false);
			}
		}else{
			moEmpRrCounterCollection = new MoEmpRrCounterCollection();
			moEmpRrCounterCollection.setEJBSupported(true);
		}
		Object[] param = new Object[1];
		param[0] = new Long(empId);
		MoEmpRrCounterCargo[] counterCargos = (MoEmpRrCounterCargo[])
				moEmpRrCounterCollection.select("findByEmpId", param);
		log(7,"changeEmpRRCaseCounter : "+counterCargos.length);
		if (counterCargos.length > 0) {
			MoEmpRrCounterCargo updateCounter = counterCargos[0];
			if (updateCounter.getAppCounter() + change >= 0) {
				updateCounter.setUpdateUserId(userId);
				updateCounter.setAppCounter(updateCounter.getAppCounter() + change);
				updateCounter.setUpdateDt(timeStamp);
				moEmpRrCounterCollection.setCargo(updateCounter);
				moEmpRrCounterCollection.select("updateCaseCounter");
				log(7,"changeEmpRRCaseCounter : updated"+counterCargos[0]);
			}
		}
	}

	/**
	 * Adjusts the case counter of the employee's unit at the case's office. It returns without
	 * writing when the case is not found, and does nothing when the employee is not found.
	 */
	public void changeUnitOfficesAppCounter(long empId, long appNum, int change, String userId) throws Exception {
		
		MoEmployeesCollection moEmplColl = null;
		if(connection != null){
			if(moEmplColl == null){
				moEmplColl = new MoEmployeesCollection(connection);
				moEmplColl.setEJBSupported(false);
			}
		}else{
			moEmplColl = new MoEmployeesCollection();
			moEmplColl.setEJBSupported(true);
		}
		MoEmployeesCargo moEmployeeCargo = new MoEmployeesCargo();
		moEmployeeCargo.setEmpId(empId);
		moEmplColl.setCargo(moEmployeeCargo);
		MoEmployeesCargo[] moempCargo = (MoEmployeesCargo[])moEmplColl.select("findByEmpId");
		
		log(7,"changeUnitOfficesCaseCounter : employee size"+moempCargo.length);		
		
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCollection dcCasesCollection=null;
		
		if(connection != null){
			dcCasesCollection = new DcCasesCollection(connection);
			dcCasesCollection.setEJBSupported(false);
		}else{
			dcCasesCollection = new DcCasesCollection();
			dcCasesCollection.setEJBSupported(true);
		}
		
		dcCasesCargo.setCaseNum(appNum);
		dcCasesCollection.setCargo(dcCasesCargo);
		DcCasesCargo[] dcCasesResults = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum");
		if(dcCasesResults.length == 0){ return; }

		long caseOfficeNum = dcCasesResults[0].getOfficeNum();

		log(7,"changeUnitOfficesCaseCounter : office num"+caseOfficeNum);

		MoEmployeeOfficesCollection moEmployeeOfficesCollection = null;
		if(connection != null){
			moEmployeeOfficesCollection = new MoEmployeeOfficesCollection(connection);
			moEmployeeOfficesCollection.setEJBSupported(false);
		}else{
			moEmployeeOfficesCollection = new MoEmployeeOfficesCollection();
			moEmployeeOfficesCollection.setEJBSupported(true);
		}

		MoEmployeeOfficesCargo moEmployeeOfficesCargo = new MoEmployeeOfficesCargo();
		moEmployeeOfficesCargo.setEmpId(empId);
		moEmployeeOfficesCargo.setOfficeNum(caseOfficeNum);
		// The office link is searched as of this object's timestamp.
		moEmployeeOfficesCargo.setOfficeBeginDt(timeStamp);
		moEmployeeOfficesCollection.setCargo(moEmployeeOfficesCargo);
		MoEmployeeOfficesCargo[] moEmployeeOfficesResultsCargo =
				(MoEmployeeOfficesCargo[])moEmployeeOfficesCollection.select("findByEffDates");
		if(moempCargo.length > 0){
			
			long unitNum = moempCargo[0].getUnitNum();
			// fall back to the employee's primary office when not assigned to the case office
			if(moEmployeeOfficesResultsCargo.length == 0){
				caseOfficeNum = moempCargo[0].getPriOfficeNum();
			}

			MoUnitOfficesCollection moUnitOfficesCollection = null;
			if(connection != null){
				if(moUnitOfficesCollection == null){
					moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
					moUnitOfficesCollection.setEJBSupported(false);
				}
			}else{
				moUnitOfficesCollection = new MoUnitOfficesCollection();
				moUnitOfficesCollection.setEJBSupported(true);
			}
			
			MoUnitOfficesCargo moUnitOfficesCargo = new MoUnitOfficesCargo();
			moUnitOfficesCargo.setUnitNum(unitNum);
			moUnitOfficesCargo.setOfficeNum(caseOfficeNum);

			moUnitOfficesCollection.setCargo(moUnitOfficesCargo);
			MoUnitOfficesCargo[] moUnitCasesCargo = (MoUnitOfficesCargo[])moUnitOfficesCollection.select("findByUnitId");

			log(7,"changeUnitOfficesCaseCounter : mo unit offices"+moUnitCasesCargo.length);

			if (moUnitCasesCargo.length > 0) {
				MoUnitOfficesCargo updateOfficeCtrCargo = moUnitCasesCargo[0];
				// Same floor as the app counter: no update when the result would drop below zero.
				if (updateOfficeCtrCargo.getCaseCounter() + change >= 0) {
					updateOfficeCtrCargo.setUpdateUserId(userId);
					updateOfficeCtrCargo.setCaseCounter(updateOfficeCtrCargo.getCaseCounter() + change);
					updateOfficeCtrCargo.setUpdateDt(timeStamp);
					moUnitOfficesCollection.clear();
					moUnitOfficesCollection.setCargo(updateOfficeCtrCargo);
					moUnitOfficesCollection.update(moUnitOfficesCollection);
					log(7,"changeUnitOfficesCaseCounter : update"+updateOfficeCtrCargo);
				}
			}
		}
	}

	
	/**
	 * Replaces an employee's application assignment for a program. It ends the current effective
	 * one, deletes any rows overlapping the new begin date, and then inserts the new row, in that
	 * order.
	 */
	public void updateAppAssignment(MoEmployeeAppsCargo appCargo)
	throws Exception {
		try {
			log(7,"Starting EmployeeBO.updateAppAssignment...: ");
			log(7,"EmployeeApps Cargo...: "+appCargo.toString());
			MoEmployeeAppsCollection moEmpAppsCollection = null;
			MoEmployeeAppsCollection batchEmployeeAppsCollection = null;
			// With a connection, the collections share it and run without EJB. Without one, they
			// run in EJB mode.
			if (connection != null) {
				moEmpAppsCollection = new MoEmployeeAppsCollection(connection);
				moEmpAppsCollection.setEJBSupported(false);
				if (batchEmployeeAppsCollection == null) {
					batchEmployeeAppsCollection = new MoEmployeeAppsCollection(connection);
					batchEmployeeAppsCollection.setEJBSupported(false);
				}
			} else {
				batchEmployeeAppsCollection = new MoEmployeeAppsCollection();
				batchEmployeeAppsCollection.setEJBSupported(true);
				moEmpAppsCollection = new MoEmployeeAppsCollection();
				moEmpAppsCollection.setEJBSupported(true);
			}
			
			// A missing begin date defaults to the time this object was built, not the time of the
			// call.
			if (appCargo.getAssignBeginDt() == null) {
				Timestamp timeStamp = date.getTimestamp();
				appCargo.setAssignBeginDt(timeStamp);
			}
			log(7,"Assign begin date: "+appCargo.getAssignBeginDt().toString());
			//if an effective assignment is already present, end it on the day 
			//before the begin date of the new assignment
			batchEmployeeAppsCollection.setCargo(appCargo);
			MoEmployeeAppsCargo[] empAppsEffectiveResults = 
			(MoEmployeeAppsCargo[]) batchEmployeeAppsCollection.select("findByEffectiveAppProgram");
			// Only the first effective assignment returned is ended.
			if (empAppsEffectiveResults.length > 0) {
				log(7,"EmpId from findByEffectiveCaseProgram cargo..updateAppAssignment(cargo) method.."+empAppsEffectiveResults[0].getEmpId());
			FwDate assignBegDt = convertTimestampToFwDate(appCargo.getAssignBeginDt());
			log(7,"updateAppAssignment::assignBegDt::"+assignBegDt.getFormattedDate());
			//decrement day from assignment begin date
			assignBegDt.set(Calendar.DATE, (assignBegDt.get(Calendar.DATE) - 1));
			Timestamp ts = assignBegDt.getTimestamp();
			log(7,"updateCaseAssignments::timestamp of assignBegDt::"+ts.toString());
 			empAppsEffectiveResults[0].setAssignEndDt(ts);
			empAppsEffectiveResults[0].setUpdateUserId(appCargo.getUpdateUserId());
			moEmpAppsCollection.setCargo(empAppsEffectiveResults[0]);
			moEmpAppsCollection.update(moEmpAppsCollection);
			moEmpAppsCollection.clear();
			}
			// check if assignment begin date overlaps any existing record, 
			// if yes, delete
			MoEmployeeAppsCargo[] empAppsOverlapResults = 
			(MoEmployeeAppsCargo[]) batchEmployeeAppsCollection.select("findByAppProgramAndAssignBegDtOverlap");
			int overlapLen = empAppsOverlapResults.length;
			// Deletes every overlapping row returned, but only when the first one has a positive
			// employee id.
			if (overlapLen > 0 && empAppsOverlapResults[0].getEmpId() > 0) {
				log(7,"EmpId from findByCaseProgramAndAssignBegDtOverlap cargo..updateAppAssignment(cargo) method.."+empAppsOverlapResults[0].getEmpId());
				//delete the overlapping assignments
				moEmpAppsCollection.setResults(empAppsOverlapResults);
				moEmpAppsCollection.delete(moEmpAppsCollection);
				moEmpAppsCollection.clear();
				log(7,"Delete successful..updateAppAssignment(cargo) method..");
			}  
			// The caller's update user id has already been copied onto the ended row above, so it
			// must be read before this blanks it; the new row is always inserted with an empty
			// update user id.
			appCargo.setUpdateUserId("");
			moEmpAppsCollection.setCargo(appCargo);
			moEmpAppsCollection.insert(moEmpAppsCollection);
			log(7,"insert of new record succeeded...updateAppAssignment(cargo) method..");
			moEmpAppsCollection.clear();
		} catch (Exception e) {
			log(7,"Error in updateAppAssignment(cargo)"+e.getMessage());
			throw e;
		} 
	}


	/**
	 * For each "edg~program~type" entry, reassigns the case, program and EDG to the paired
	 * employee when another employee holds it. Each entry is handled in its own loop pass.
	 */
	public void createCases(String caseNumber, Object empObj, Object edjObj, String user) throws Exception
	{
		MoEmployeeCasesCollection empCasesCollection = null;
		MoEmployeeCasesCargo caseCargo = null;
		StringTokenizer tokens = null;
		int nDatos = 0;
		String [] datos = null;
		int j = 0;
		String str = null;
		if (connection != null) {
			if (empCasesCollection == null) {
				empCasesCollection = new MoEmployeeCasesCollection(connection);
				empCasesCollection.setEJBSupported(false);
			}
		} else {
			empCasesCollection = new MoEmployeeCasesCollection();
			empCasesCollection.setEJBSupported(true);
		}
		String [] employeeId = null;
		String [] edjDatos = null;
		String edId = null;
		String pgCd = null;
		String tpCd = null;
		
		// empObj and edjObj must both be arrays or both be single Strings. The arrays are read in
		// parallel by index, so employeeId needs at least as many entries as edjDatos.
		if (empObj.getClass().isArray()) {
			employeeId = (String[]) empObj;
			edjDatos = (String[]) edjObj;
		} else {
			employeeId = new String[1];
			edjDatos = new String[1];
			employeeId[0] = (String) empObj;
			edjDatos[0] = (String) edjObj;		
		}
		int numOfEDGs = edjDatos.length;
		
		for(int i = 0; i < numOfEDGs; i++)
		{
			caseCargo = new MoEmployeeCasesCargo();
			// Each entry is "edg~program~type", e.g. "101~FS~null" gives EDG 101, program FS and a
			// blank type. StringTokenizer drops empty tokens, so "101~~X" yields two tokens and
			// reading datos[2] throws ArrayIndexOutOfBoundsException.
			tokens = new StringTokenizer(edjDatos[i], "~");
			nDatos = tokens.countTokens();
			datos = new String[nDatos];
			j = 0;
			edId = null;
			pgCd = null;
			while(tokens.hasMoreTokens())
			{
				str = tokens.nextToken();
				datos[j] = str;
				j++;
			}	
			edId = datos[0];
			pgCd = datos[1];
			tpCd = datos[2];
			
		caseCargo.setCaseNum(Long.parseLong(caseNumber));
		caseCargo.setEmpId(Long.parseLong(employeeId[i]));
		caseCargo.setEdgNum(Long.parseLong(edId));
		// The literal text "null" counts as absent and becomes an empty program code.
		if(pgCd != null && !pgCd.equals("null"))
			caseCargo.setProgramCd(pgCd);
		else caseCargo.setProgramCd("");
			
			empCasesCollection.setCargo(caseCargo);
			MoEmployeeCasesCargo[] empCasesResults = 
			(MoEmployeeCasesCargo[]) empCasesCollection.select("findByCaseProgramAndEDG");
	// Reassigns only when a record exists and belongs to another employee. If nothing is found, or
	// the same employee already holds it, no assignment is written.
	if(empCasesResults.length > 0 && 
				empCasesResults[0].getEmpId() != caseCargo.getEmpId())
			{
		if(tpCd != null && !tpCd.equals("null"))
			caseCargo.setTypeOfAssistanceCd(tpCd);
		else caseCargo.setTypeOfAssistanceCd("");
				
				caseCargo.setEmpCatCd("PW");
				caseCargo.setCreateUserId(user);
				caseCargo.setUpdateUserId(user);
				caseCargo.setCreateDt(timeStamp);
				
			updateCaseAssignment(caseCargo);
			}
			
		}
	}
	/** 
	* Creates a new employee and its office records
	* @param moEmployeeCollection
	* @throws Exception
	*/
	public void createEmployee (MoEmployeesCollection moEmployeeCollection) throws Exception{
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		UnitBO unitBO = new UnitBO();
		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = moEmployeeCollection.getCargo();
		
		//getting the user ID
		
		String userIden = moEmplCargo.getUserId();
		
		try {
			MoEmployeesCollection moEmpNumColl = null;
			MoEmployeesCollection moEmpUserColl = null;
			
			//check whether connection is passed or not
			if (connection != null){
				moEmpNumColl = new MoEmployeesCollection(connection);
				moEmpUserColl = new MoEmployeesCollection(connection);
				moEmpNumColl.setEJBSupported(false);
				moEmpUserColl.setEJBSupported(false);
			} else {
				moEmpNumColl = new MoEmployeesCollection();
				moEmpUserColl = new MoEmployeesCollection();
				moEmpNumColl.setEJBSupported(true);
				moEmpUserColl.setEJBSupported(true);
			}
			
			boolean userExists = false;		
			// Every new employee starts with this switch set to 'N', whatever the caller sent.
			moEmplCargo.setEnableAltApptCoLocSw('N');
			//checking for User
			if(userIden != null && userIden.trim().length() > 0){
				MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
				moEmpUserCargo.setUserId(userIden);
				moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
				moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
				moEmpUserColl.setCargo(moEmpUserCargo);
	
				Debug.println("Calling findBy : findByEffSearchCriteria");
				MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");
	
				if (moEmpsUserCargo.length > 0){
					userExists = true;
				}
			}
			
				//unit validation for effdates being equal or within unit's range
				long unitNum = moEmplCargo.getUnitNum();
				MoUnitsCargo moCargo = new MoUnitsCargo();
				moCargo.setUnitNum(unitNum);
				moCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
				moCargo.setActiveStatusCd("AC");
				//finds the active unit by unit no and eff begin date
				MoUnitsCargo[] unitsIn = unitBO.getUnitInfo(moCargo);
		
				// Errors are collected rather than thrown one by one, so a missing unit and a
				// taken user id are reported together in one exception.
				if (unitsIn == null || unitsIn.length <= 0) {
					error = true;
					errorCode.add("21832");
				}
				//checking for existing user
				if (userExists) {
						error = true;
						errorCode.add("36028");
					}	
					
					// Throwing before the update leaves no employee or office rows behind when
					// validation fails.
					if (error) {	
						throw new GenericValidationException(errorCode, placeValues);
					}
					
				//saving the values in database through collection
				moEmployeeCollection.update(moEmployeeCollection);
				
			//getting back the employee cargo with employeeId
			moEmplCargo = moEmployeeCollection.getResults(0);			
		
			//finding the Unit Office num from Unit Num
			MoUnitOfficesCargo[] unitOfficesArr = getUnitOffices(moEmplCargo.getUnitNum());		
			
			// A null result writes no office rows. The employee row above is still saved.
			if(unitOfficesArr != null){
				MoEmployeeOfficesCollection empOffColl = new MoEmployeeOfficesCollection();
				//inserting records for each unit offices
				for(MoUnitOfficesCargo unitOffCargo : unitOfficesArr){
					MoEmployeeOfficesCargo empOfficeCargo = new MoEmployeeOfficesCargo();
				
					empOfficeCargo.setEmpId(moEmplCargo.getEmpId());
					empOfficeCargo.setOfficeBeginDt(moEmplCargo.getEffBeginDt());
					empOfficeCargo.setOfficeEndDt(moEmplCargo.getEffEndDt());
					empOfficeCargo.setOfficeNum(unitOffCargo.getOfficeNum());
					empOfficeCargo.setAlertSw('Y');
					empOfficeCargo.setAppSw('Y');
					empOfficeCargo.setRedeSw('Y');
					
					empOffColl.add(empOfficeCargo);
				}
				empOffColl.insert(empOffColl);
			}
		
		} catch (Exception e) {
			throw e;
		}	
	}
	
	/** 
	* Modifys existing employee
	* @param moEmployeeCollection
	* @param oldCargo
	* @throws Exception
	*/	
	public void maintainEmployee(MoEmployeesCollection moEmployeeCollection, MoEmployeesCargo oldCargo) throws Exception{
		
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String emplId = null;

		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = moEmployeeCollection.getCargo();
		
		//getting the employee ID
		String employeeId = String.valueOf(moEmplCargo.getEmpId());
		
		String userIden = moEmplCargo.getUserId();
		
		MoEmployeesCollection moEmpUserColl = null;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeesCollection moEmpNumColl = null;	
		
		//check whether connection is passed or not
		if (connection != null){
			moEmpUserColl = new MoEmployeesCollection(connection);
			moEmpColl = new MoEmployeesCollection(connection);
			moEmpNumColl = new MoEmployeesCollection(connection);
			moEmpUserColl.setEJBSupported(false);
			moEmpColl.setEJBSupported(false);
			moEmpNumColl.setEJBSupported(false);
		} else {
			moEmpUserColl = new MoEmployeesCollection();
			moEmpColl = new MoEmployeesCollection();
			moEmpNumColl = new MoEmployeesCollection();
			moEmpUserColl.setEJBSupported(true);
			moEmpColl.setEJBSupported(true);
			moEmpNumColl.setEJBSupported(true);
		}
		
		boolean userExists = false;
		int cargoLen = 0;
		//checking for user
		if(userIden != null && userIden.trim().length() > 0){
			MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
			moEmpUserCargo.setUserId(userIden);
			moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
			moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
			moEmpUserColl.setCargo(moEmpUserCargo);

			MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");

			if (moEmpsUserCargo.length > 0){
				cargoLen = moEmpsUserCargo.length;
				// Only a match held by a different employee id is a conflict, so re-saving an
				// employee's own user id passes.
				for(int i=0;i<cargoLen;i++){
					emplId = String.valueOf(moEmpsUserCargo[i].getEmpId());
					if(!employeeId.equals(emplId)){
						userExists = true;
					}
				}
			}
		}	

			if (userExists) {
					error = true;
					errorCode.add("36028");
				}	
			
				// Validation runs before the update, so a rejected change writes nothing.
				if (error) {	
					throw new GenericValidationException(errorCode, placeValues);
				}
		//saving the values in database through collection
		
		moEmployeeCollection.update(moEmployeeCollection);	
		
		boolean triggerDCI10 = false;
		// DCI10 fires only if the user id, a name part or the primary office actually changed. A
		// null on either side skips that field, a first or last name of a single space counts as
		// not supplied, and an office number of 0 counts as unset.
		if ((moEmplCargo.getUserId() != null) && (oldCargo.getUserId() != null) && 
			!oldCargo.getUserId().toString().equals(moEmplCargo.getUserId().toString())) {
				triggerDCI10 = true;
		}
		if ((moEmplCargo.getFirstName() != null) && (oldCargo.getFirstName() != null) && 
				(!" ".equals(moEmplCargo.getFirstName())) &&
			    !moEmplCargo.getFirstName().toString().equals(oldCargo.getFirstName().toString())) {
			triggerDCI10 = true;
		}
		if ((moEmplCargo.getLastName() != null) && 
			    !" ".equals(moEmplCargo.getLastName()) &&
			    (oldCargo.getLastName() != null) && 
			    !moEmplCargo.getLastName().toString().equals(oldCargo.getLastName().toString())) {
				triggerDCI10 = true;
		}
		if ((moEmplCargo.getSufxName() != null) && (oldCargo.getSufxName() != null) && 
				!moEmplCargo.getSufxName().toString().equals(oldCargo.getSufxName().toString())) {
			triggerDCI10 = true;
		}
		if ((moEmplCargo.getMidName() != null) && (oldCargo.getMidName() != null) 
				&& !moEmplCargo.getMidName().toString().equals(oldCargo.getMidName().toString())) {
			triggerDCI10 = true;
		}		
		if ((moEmplCargo.getPriOfficeNum() != 0) && (oldCargo.getPriOfficeNum() != 0) 
				&& (moEmplCargo.getPriOfficeNum() != oldCargo.getPriOfficeNum())) {
			triggerDCI10 = true;
		}	
		if(moEmplCargo.getEmpId() != 0){
		   List<Long> employeeCaseNum = getEmployeeCasesForTrigger(moEmplCargo.getEmpId());
		   for (int i = 0; i < employeeCaseNum.size() ; i++){
			   if (triggerDCI10){
				   InTriggerTableCargo inTrig = new InTriggerTableCargo();
				   inTrig.setTriggerCd("DCI10");
				   inTrig.setCreateUserId(moEmplCargo.getCreateUserId());
				   inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
				   // This lookup sits outside the try below, so an exception here ends the loop
				   // and the method. Only createTrigger failures are logged and skipped.
				   DcHeadOfHouseholdCargo hohCargo = getIndvId(employeeCaseNum.get(i).longValue());
				   inTrig.setIndvId(hohCargo.getIndvId());
				   inTrig.setCaseNum(employeeCaseNum.get(i).longValue());
				   INTriggerBO trigBO = new INTriggerBO();
				   // A failed trigger is logged and the loop moves on, so one bad case does not
				   // stop triggers for the rest. The employee update above still stands.
				   try{
					   trigBO.createTrigger(inTrig);
				   }catch(Exception e){
					   log(7, "exception occured while trying to send IN Trigger RLI-20");
					   log(7, e.getMessage(), e);
				   }
			   }
		   }
		}
	}
	
/**
 * Modifys existing employee and sends the DCI10 trigger for the employee's cases
 * @param moEmployeeCollection
 * @throws Exception
 */
	public void maintainEmployee(MoEmployeesCollection moEmployeeCollection) throws Exception{
					
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String emplId = null;
		
		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = moEmployeeCollection.getCargo();
		
		//getting the employee ID
		String employeeId = String.valueOf(moEmplCargo.getEmpId());
		
		String userIden = moEmplCargo.getUserId();
		
		MoEmployeesCollection moEmpUserColl = null;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeesCollection moEmpNumColl = null;	
		
		//check whether connection is passed or not
		if (connection != null){
			moEmpUserColl = new MoEmployeesCollection(connection);
			moEmpColl = new MoEmployeesCollection(connection);
			moEmpNumColl = new MoEmployeesCollection(connection);
			moEmpUserColl.setEJBSupported(false);
			moEmpColl.setEJBSupported(false);
			moEmpNumColl.setEJBSupported(false);
		} else {
			moEmpUserColl = new MoEmployeesCollection();
			moEmpColl = new MoEmployeesCollection();
			moEmpNumColl = new MoEmployeesCollection();
			moEmpUserColl.setEJBSupported(true);
			moEmpColl.setEJBSupported(true);
			moEmpNumColl.setEJBSupported(true);
		}
		
		boolean userExists = false;
		int cargoLen = 0;
		//checking for user
		if(userIden != null && userIden.trim().length() > 0){
			MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
			moEmpUserCargo.setUserId(userIden);
			moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
			moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
			moEmpUserColl.setCargo(moEmpUserCargo);

			MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");

			if (moEmpsUserCargo.length > 0){
				cargoLen = moEmpsUserCargo.length;
				for(int i=0;i<cargoLen;i++){
					emplId = String.valueOf(moEmpsUserCargo[i].getEmpId());
					if(!employeeId.equals(emplId)){
						userExists = true;
					}
				}
			}
		}	

			if (userExists) {
					error = true;
					errorCode.add("36028");
				}	
			
				if (error) {	
					throw new GenericValidationException(errorCode, placeValues);
				}
		//saving the values in database through collection
		
		moEmployeeCollection.update(moEmployeeCollection);	
		
		boolean triggerDCI10 = false;
		// Any saved employee with a non-zero id gets a DCI10 trigger on every case, whatever
		// fields changed.
		if(moEmplCargo.getEmpId() != 0){
			triggerDCI10 = true;
		}
		if (((moEmplCargo.getFirstName() != null) && 
			    !" ".equals(moEmplCargo.getFirstName()) ) || 
			    (moEmplCargo.getLastName() != null) && 
			    !" ".equals(moEmplCargo.getLastName()) || 
			    (moEmplCargo.getSufxName() != null) && 
			    !" ".equals(moEmplCargo.getSufxName())) {
				triggerDCI10 = true;
		}
		if(moEmplCargo.getEmpId() != 0){
		   List<Long> employeeCaseNum = getEmployeeCasesForTrigger(moEmplCargo.getEmpId());
		   for (int i = 0; i < employeeCaseNum.size() ; i++){
			   if (triggerDCI10){
				   InTriggerTableCargo inTrig = new InTriggerTableCargo();
				   inTrig.setTriggerCd("DCI10");
				   inTrig.setCreateUserId(moEmplCargo.getCreateUserId());
				   inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
				   DcHeadOfHouseholdCargo hohCargo = getIndvId(employeeCaseNum.get(i).longValue());
				   inTrig.setIndvId(hohCargo.getIndvId());
				   inTrig.setCaseNum(employeeCaseNum.get(i).longValue());
				   INTriggerBO trigBO = new INTriggerBO();
				   try{
					   trigBO.createTrigger(inTrig);
				   }catch(Exception e){
					   log(7, "exception occured while trying to send IN Trigger RLI-20");
					   log(7, e.getMessage(), e);
				   }
			   }
		   }
		}
	}
	

	/** Method to retrieve all the search results for the given search parameters
	 * @param searchbean search bean for VMoEmployeeSearch
	 * @param obj language code or array of language codes
	 * @param programs program code or array of program codes
	 * @param Superviser supervisor employee id
	 * @return VMoEmployeeSearchCargo[] search result
	 * @exception Exception
	 */
	public VMoEmployeeSearchCargo[] Supsearch(VMoEmployeeSearchCollection searchbean,Object obj,Object programs,Object Superviser)throws Exception
	{
		
		VMoEmployeeSearchCargo[] empSearchCargo;
		
		// offNum is built from the office name in the cargo and set with setVoffNum
	  
		empSearchCargo = searchbean.getResults();

		// Collect the office numbers of the selected office name
		ArrayList offNum = new ArrayList();

		int offLen = 0;
		int objLen = 0;
		int srchLen = 0;
		String expLvlCd = null;
		String expLvlDsc = null;
		String jobTtlCd = null;
		String jobDesc = null;
		String langCd[] = null;
		String lang = "";


   		
		// if an office name was given
  		if( (empSearchCargo[0].getOfficeName() != null) && (!"".equals(empSearchCargo[0].getOfficeName())) )
	    {
		   MoOfficesCargo[] offices= getOffNumforOffName(empSearchCargo);
		   String officeNum = "";
		   if(offices.length>0)
		   {
		   	 offLen = offices.length;
		     String[] offNumArray = new String[offLen];
			   for(int i =0; i<offLen;i++)
			   {
				    officeNum = String.valueOf(offices[i].getOfficeNum());
				    offNumArray[i] = officeNum;
				    offNum.add(offNumArray[i]);
			   }
				
		   }
	    }

		//set the officeNum into Cargo
		if (offNum.size() != 0 )
		{
			empSearchCargo[0].setVoffNum(offNum);
		}

		ArrayList langVCd = new ArrayList();
		//Langugage codes
		//set the array list for langCd and the array langCd is coming as a parameter
		
		if (obj!= null){
			
			//if the language code is an array
			if (obj.getClass().isArray()){
				
				// cast it to array
				langCd =(String[]) obj ;
				
				lang = "";
				objLen = langCd.length;
				for(int i = 0; i < objLen; i++)
				{
					lang = langCd[i];
					
					langVCd.add(lang);
				}
				
			}else{
				
				// if it is one object	
				String langCdStr=(String)obj;
				 langVCd.add(langCdStr);
				    
			}
		}

		//set the arraylist with language codes into cargo
		if (langVCd.size() != 0)
		{
			empSearchCargo[0].setVlangCd(langVCd);
		}

         //Programs Selction
		ArrayList progVCd = new ArrayList();
		//set the array list for progCd and the array progCd is coming as a parameter

	    if(programs!=null)
	    {
			
			if (programs.getClass().isArray())
			{
				
				String[] progCd = (String[])programs;
				String prog = "";
				objLen = progCd.length;
		
				for(int i = 0; i < objLen; i++)
				{
					prog = progCd[i];
		
					progVCd.add(prog);
				}
			}
			else
			{
				String progCd=(String)programs;
			    progVCd.add(progCd);
			    
			}
	    }

		//set the arraylist with prog codes into cargo
		if (progVCd.size() != 0)
		{
			empSearchCargo[0].setVprogCd(progVCd);
	
		}
		
		//To set the Supervisor ID	
		Long kk=(Long) Superviser;
		if (Superviser != null)
		{
			empSearchCargo[0].setSupEmpId(kk);	
		}	
		
		// Only the first cargo is passed as search criteria, so any further elements are ignored.
		VMoEmployeeSearchCargo[] searCargo = new VMoEmployeeSearchCargo[1];
		searCargo[0] = empSearchCargo[0];
		
		VMoEmployeeSearchCargo[] searchResults = (VMoEmployeeSearchCargo[])searchbean.select("findBySearchCriteria" , searCargo);
		srchLen = searchResults.length;
		for(int i = 0; i < srchLen; i++){
			if(searchResults[i].getExpLvlCd() != null ){
				
				expLvlCd = searchResults[i].getExpLvlCd();
						
			try{
						//Get the Description from the reference table for every Experience Level Code
						expLvlDsc = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",expLvlCd,"Description");
						// The code field is overwritten with its reference table description, so
						// after this loop getExpLvlCd returns description text, not the code.
						searchResults[i].setExpLvlCd(expLvlDsc);
					}catch(Exception e){
						throw e;
				}
			}// end if
// start of jobTtlCd code
				if(searchResults[i].getJobTitleCd() != null){
					jobTtlCd = searchResults[i].getJobTitleCd();
					try{
					    jobDesc = FwReferenceTableManager.getValueByColumn(true,"JOBTITLE",jobTtlCd,"Description");					
					    // The job title code is likewise replaced by its description in place.
					    searchResults[i].setJobTitleCd(jobDesc);						
					}catch(Exception e){
						throw e;
					}
				}//end if
		}//end for
// end of jobTtlCd code

		// realign the codes of the search results
		VMoEmployeeSearchCargo[] cargo;
		// realignCodes runs only on a non-empty result; an empty array is returned as is.
		if(searchResults.length > 0){
			cargo = realignCodes(searchResults);
			return cargo;
		} else{
			return searchResults;
		}
		
	}


	/** Method to retrieve the employees for the given supervisor ids
	* @param superIDs supervisor employee ids
	* @return VMoEmployeeSearchCargo[] search result
	*/
	public VMoEmployeeSearchCargo[] getSupervisorNames(long[] superIDs)  throws Exception{

		VMoEmployeeSearchCollection vmosearcgCol = null;
		if (connection != null) {
					      vmosearcgCol = new VMoEmployeeSearchCollection(connection);
					      vmosearcgCol.setEJBSupported(false);
					    }
					    else
					    {
					      vmosearcgCol = new VMoEmployeeSearchCollection();
				  	      vmosearcgCol.setEJBSupported(true);
					    }
		
		// The id array is wrapped so the whole array travels as one query parameter.
		Object[] obj = { superIDs};
		VMoEmployeeSearchCargo[] unitSearchArray = (VMoEmployeeSearchCargo[])vmosearcgCol.select("findBySupervisors", obj);		
		return unitSearchArray ;
   }





	/** Method to retrieve all the search results for the given search parameters
	 * @param searchbean search bean for VMoEmployeeSearchExtend
	 * @param obj language code or array of language codes
	 * @param programs program codes
	 * @param nameArray first, middle, last, preferred and suffix name of the supervisor
	 * @return VMoEmployeeSearchExtendCargo[] search result
	 * @exception Exception
	 */
	public VMoEmployeeSearchExtendCargo[] search(VMoEmployeeSearchExtendCollection searchbean,Object obj, Object programs,List nameArray)throws Exception
	{
		
		VMoEmployeeSearchExtendCargo[] empSearchCargo;
		// offNum is built from the office name in the cargo and set with setVoffNum
		empSearchCargo = searchbean.getResultsExtend();

		// Collect the office numbers of the selected office name
		List offNum = new ArrayList();
         
		int offLen = 0;
		int objLen = 0;
		int srchLen = 0;
		String expLvlCd = null;
		String expLvlDsc = null;
		String jobTtlCd = null;
		String jobDesc = null;
		String langCd[] = null;
		String lang = "";
		String firstName = "";
		String lastname = "";
		String midName = "";
		String supPrefName = "";
		String suffixName = "";
		long[] sup_id=new long[0];

		VMoEmployeeSearchCollection searchsupId = null;
		if(connection != null) {
			searchsupId = new VMoEmployeeSearchCollection(connection);
			searchsupId .setEJBSupported(false);
		  }
		else {
			searchsupId = new VMoEmployeeSearchCollection();
			searchsupId .setEJBSupported(true);
		  }
		 
        VMoEmployeeSearchCargo searhCargo = new VMoEmployeeSearchCargo();
        int flag = 0;
		VMoEmployeeSearchExtendCargo[] searchResults = null;
		VMoEmployeeSearchCargo[] searchsupResults = null;

		// nameArray must hold at least five non-null entries in the order first, middle, last,
		// preferred, suffix; fewer entries or a null entry throws.
		firstName = nameArray.get(0).toString();
		midName = nameArray.get(1).toString();
		lastname = nameArray.get(2).toString();
		supPrefName = nameArray.get(3).toString();
		suffixName = nameArray.get(4).toString();

		// flag becomes 1 when any name part is non-blank, which makes the supervisor id filter
		// mandatory for the main search.
		if(!firstName.trim().equalsIgnoreCase("")){
		 searhCargo.setFirstName(firstName);
		 flag = 1;
           }

	     if(!lastname.trim().equalsIgnoreCase("")){
		 searhCargo.setLastName(lastname);
		 flag = 1;
           }

	     if(!midName.trim().equalsIgnoreCase("")){
		 searhCargo.setMidName(midName);
		 flag = 1;
           } 

	    
		 if(!supPrefName.trim().equalsIgnoreCase("")){
		 searhCargo.setPreferredName(supPrefName);
		 flag = 1;
           } 
	 	 
		 if(!"".equalsIgnoreCase(suffixName.trim())){
		 searhCargo.setSufxName(suffixName);
		 flag = 1;
           }

	 		
		 if(flag == 1){
		searchsupId.setCargo(searhCargo);
		// Every matching supervisor id is kept, so a name like a common last name can widen the
		// search to several supervisors.
		searchsupResults = (VMoEmployeeSearchCargo[])searchsupId.select("findProgramManagerId");

		int size1 = searchsupResults.length;
   		if(size1 > 0){
			sup_id=new long[size1];
			for (int h = 0; h < size1; h++) {
					sup_id[h] = searchsupResults[h].getT1EmpId();
			}
         }
		 }


		// if an office name was given
  		if( (empSearchCargo[0].getOfficeName() != null))
	    {
		   // The double cast compiles whatever the types are, but it succeeds at run time only if
		   // the extended cargo array is assignable to VMoEmployeeSearchCargo[].
		   MoOfficesCargo[] offices= getOffNumforOffName((VMoEmployeeSearchCargo[]) (Object) empSearchCargo);
		   String officeNum = "";
		   if(offices.length>0)
		   {
		   	 offLen = offices.length;
		     String[] offNumArray = new String[offLen];
			   for(int i =0; i<offLen;i++)
			   {
				    officeNum = String.valueOf(offices[i].getOfficeNum());
				    offNumArray[i] = officeNum;
				    offNum.add(offNumArray[i]);
			   }
				
		   }
	    }
			// get the office number or list of office numbers
			//from the extended cargo (associated offices)
			empSearchCargo[0].setVoffNum(empSearchCargo[0].getAssociatedOfficeNum());

		
		//set the office Number into Cargo
		if (offNum.size() != 0 )
		{
			empSearchCargo[0].setVoffNum(offNum);
		}

     	ArrayList langVCd = new ArrayList();
		//Langugage codes
		//set the array list for langCd and the array langCd is coming as a parameter
		
		if (obj!= null){
			
			//if the language code is an array
			if (obj.getClass().isArray()){
				
				// cast it to array
				langCd =(String[]) obj ;
				
				lang = "";
				objLen = langCd.length;
				for(int i = 0; i < objLen; i++)
				{
					lang = langCd[i];
					
					langVCd.add(lang);
				}
				
			}else{
				
				// if it is one object	
				String langCdStr=(String)obj;
				 langVCd.add(langCdStr);
				    
			}
		}
		
     	//set the arraylist with language codes into cargo
		if (langVCd.size() != 0)
		{
			empSearchCargo[0].setVlangCd(langVCd);
		}

		VMoEmployeeSearchExtendCargo[] searCargo = new VMoEmployeeSearchExtendCargo[1];
		searCargo[0] = empSearchCargo[0];
		
		Object obj1[]={searCargo[0],sup_id};

		// When names were given but no supervisor matched them, no query runs, searchResults stays
		// null and srchLen stays 0, so the method returns null rather than an empty array.
		if((flag == 1) && (sup_id.length > 0) ){
			searchResults = (VMoEmployeeSearchExtendCargo[])searchbean.select("findBySearchCriteria" , obj1);
		    srchLen = searchResults.length;
		}
		// With no name criteria, sup_id is still the empty array, so the query receives the cargo
		// plus an empty id list.
		if(flag == 0)
		{
           searchResults = (VMoEmployeeSearchExtendCargo[])searchbean.select("findBySearchCriteria" , obj1);
		   srchLen = searchResults.length;
		}


		for(int i = 0; i < srchLen; i++){
			if((searchResults != null) && (searchResults[i].getExpLvlCd() != null) ){
				
				expLvlCd = searchResults[i].getExpLvlCd();
				
                try{
						//Get the Description from the reference table for every Experience Level Code
						expLvlDsc = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",expLvlCd,"Description");
						searchResults[i].setExpLvlCd(expLvlDsc);
					}catch(Exception e){
						throw e;
				}

            	}// end if
			// start of jobTtlCd code
				if(searchResults[i].getJobTitleCd() != null){
					jobTtlCd = searchResults[i].getJobTitleCd();
					try{
					    jobDesc = FwReferenceTableManager.getValueByColumn(true,"JOBTITLE",jobTtlCd,"Description");					
					    searchResults[i].setJobTitleCd(jobDesc);						
					}catch(Exception e){
						throw e;
					}
				}//end if
       }//end for
		// end of jobTtlCd code

		// realign the codes of the search results
		VMoEmployeeSearchExtendCargo[] cargo;
		if((searchResults != null) && (searchResults.length > 0)){
			cargo =realignCodes(searchResults);
			return cargo;
		} else{
			return searchResults;
		}
	}

	public void createEmpCase(long empId,long caseNum,String userId) throws Exception{
		MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
		moEmployeeCasesCargo.setEmpId(empId);
		moEmployeeCasesCargo.setCaseNum(caseNum);
		moEmployeeCasesCargo.setUpdateUserId(userId);
		// The update date is the instance timestamp, not the time of this call.
		moEmployeeCasesCargo.setUpdateDt(timeStamp);
		// Cases created here always get category PW.
		moEmployeeCasesCargo.setEmpCatCd("PW");

		MoEmployeeCasesCollection moEmpCasesCollection  = null;
		if (connection != null) {
			moEmpCasesCollection  = new MoEmployeeCasesCollection(connection);
		    moEmpCasesCollection.setEJBSupported(false);
		  }
		else {
			moEmpCasesCollection= new MoEmployeeCasesCollection();
		    moEmpCasesCollection.setEJBSupported(true);
		  }
		moEmpCasesCollection.setCargo(moEmployeeCasesCargo);
		moEmpCasesCollection.update(moEmployeeCasesCollection);
	}
	

	/**
	 * This method returns the employee information for an EDG Number.
	 * Returns a null if no result is found.
	 * @param edgNum
	 * @return MoEmployeesCargo
	 */

	public MoEmployeesCargo getEmployeeForEDG(long edgNum) throws Exception {
		Object obj[] = new Object[1];
		obj[0] = new Long(edgNum);
		if(connection != null) {
			// With a connection, the collection is built once and reused by later calls on this
			// instance; without one, a new collection is built on each call.
			if(moEmployeeCasesCollection == null) {
				moEmployeeCasesCollection = new MoEmployeeCasesCollection(connection);
				moEmployeeCasesCollection.setEJBSupported(false);
			}
		}
		else {
			moEmployeeCasesCollection = new MoEmployeeCasesCollection();
			moEmployeeCasesCollection.setEJBSupported(true);
		}

		// Only the first case row is used to find the employee.
		MoEmployeeCasesCargo moEmployeeCasesResultCargo[] = (MoEmployeeCasesCargo[])moEmployeeCasesCollection.select("findByEDGNumber" , obj);
		if(moEmployeeCasesResultCargo.length == 0) {
			// Null is returned both when no case has this EDG number and when its employee row is
			// missing.
			return null;
		}
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		moEmployeesCargo.setEmpId(moEmployeeCasesResultCargo[0].getEmpId());
		if(connection != null) {
			if(moEmployeesCollection == null) {
				moEmployeesCollection = new MoEmployeesCollection(connection);
				moEmployeesCollection.setEJBSupported(false);
			}
		}
		else {
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setEJBSupported(true);
		}
		moEmployeesCollection.setCargo(moEmployeesCargo);
		MoEmployeesCargo moEmployeesResults[] = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
		if(moEmployeesResults != null && moEmployeesResults.length > 0){
			return moEmployeesResults[0];
		}

		return null;
	}

	public MoEmployeesCargo fetchEmpInfo(long empId) throws Exception {
		MoEmployeesCollection moEmployeesCollection = null;
		MoEmployeesCargo moEmployeesCargo = null;
		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setEmpId(empId);
			// No connection check is made here; the collection always uses the default
			// constructor.
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesCargos  = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");

			if(moEmployeesCargos != null && moEmployeesCargos.length > 0) {
				moEmployeesCargo = moEmployeesCargos[0];
			}
			// When no row is found, this returns the criteria cargo holding only empId, not null,
			// unlike getEmployeeForEDG.
			return moEmployeesCargo;
			}
		catch(Exception e){
			log(4, "Exception in fetchUserInfo method of WorkerScheduleBO : emp Id : " + empId + "error: " + e.getMessage());
			throw e;
		}


	}

	public MoEmployeesCargo getSupervisorForUnit(long unitNum) throws Exception{
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if(connection != null) {
			if(moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(connection);
				moUnitsCollection.setEJBSupported(false);
			}
		}
		else {
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}
		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);
		MoEmployeesCargo moEmployeesResults[] = null ;
		MoEmployeesCargo moCargo = new MoEmployeesCargo();
		Object objParm[] = new Object[2];
		objParm[0] = unitNum;
		// The unit lookup is filtered against the current calendar time.
		objParm[1] = new Timestamp((FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		MoUnitsCargo moUnitsResults[] = (MoUnitsCargo[])moUnitsCollection.select("findByUnitNumber" , objParm);
		if(moUnitsResults.length > 0){
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setEmpId(moUnitsResults[0].getSupEmpId());
			if(connection != null) {
				if(moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			}
			else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesResults = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
			if(moEmployeesResults.length > 0 ){
				moCargo = moEmployeesResults[0];
			}
			else{
				moCargo = null;
			}
		}
		// There are three outcomes: no unit row returns a new, empty MoEmployeesCargo; a unit
		// whose supervisor is not found returns null; otherwise the supervisor's first row is
		// returned.
		return moCargo;
	}


            public void createEmpRrCounter(MoEmpRrCounterCollection moEmpRrCounterCollection) throws ApplicationException, FrameworkException {
               
                try{
                    // The caller's cargo is changed in place, and getCargo must not return null.
                    moEmpRrCounterCollection.getCargo().setCreateDt(timeStamp);                      

                    moEmpRrCounterCollection.insert();                          
                }catch(ApplicationException ae){
                  
                    throw ae;
                }catch(FrameworkException fe){
                    
                    throw fe;
                }

            }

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
	
	/**
	 * This method is used get Next Available Employee Id in Unit/Office to assign Case
	 * 
	 */
	public Object getSpecialEmpDetails(VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo, long caseNum, long officeNum) throws Exception
	{
		///Retrive Special Need for Case
		Object caseObj = null;
		// Tries three sources in order and returns the first hit: a special-assignment employee,
		// then an employee in a matching unit, then a scan of the given employees. The result is a
		// MoEmployeesCargo or a VMoEmpEmpofficesEmprrCargo, so callers must check its type.
		DcCaseSpIndCargo[] dcCaseSpIndResultsCargo = null;
		DcCaseSpIndCargo dcCaseSpIndCargo = new DcCaseSpIndCargo();
		dcCaseSpIndCargo.setCaseNum(caseNum);
		DcCaseSpIndCollection dcCaseSpIndCollection = null;
		List caseProviderList = null;
		 if (connection != null) { 
             if (dcCaseSpIndCollection == null) { 
            	 dcCaseSpIndCollection = new DcCaseSpIndCollection(connection); 
            	 dcCaseSpIndCollection.setEJBSupported(false); 
				}
             
         } else { 
        	 dcCaseSpIndCollection = new DcCaseSpIndCollection();
        	 dcCaseSpIndCollection.setEJBSupported(true);
			}	
        dcCaseSpIndCollection.setCargo(dcCaseSpIndCargo);		
		dcCaseSpIndResultsCargo = (DcCaseSpIndCargo[]) dcCaseSpIndCollection.select("findByCaseNum");
		ArrayList caseSplList = new ArrayList();
		caseProviderList = new ArrayList();
		int cargoLen = 0;
		int i = 0;
		if(dcCaseSpIndResultsCargo.length > 0){
			cargoLen = dcCaseSpIndResultsCargo.length;
			for(i=0; i < cargoLen; i++)
			{
				// Code "3" is routed to the facility lookup and kept out of caseSplList. If
				// several rows carry it, the last lookup's result is kept.
				if("3".equals(dcCaseSpIndResultsCargo[i].getSpIndCd())){
				  caseProviderList = getFacilityDetails(caseNum);
				}else{
				  caseSplList.add(dcCaseSpIndResultsCargo[i].getSpIndCd());
				}
			}
		}
		log(7 ,"specialNeeds ==== "+ caseSplList );
		
		//Retrive Employee With Same Special Need
		Object[] params = new Object[2];
		// The same params are passed to both findBySplNeedsAndOffice finders below.
		params[0] = new Long(officeNum);
		params[1] = caseSplList;
		ArrayList unitNumbers = new ArrayList();
		VMoSplassignEmprrCargo vMoSplassignEmprrCargo = new VMoSplassignEmprrCargo();
		
		VMoSplassignEmprrCollection vMoSplassignEmprrCollection = null;
		 if (connection != null) { 
             if (vMoSplassignEmprrCollection == null) { 
            	 vMoSplassignEmprrCollection = new VMoSplassignEmprrCollection(connection); 
            	 vMoSplassignEmprrCollection.setEJBSupported(false); 
				}
             
         } else { 
        	 vMoSplassignEmprrCollection = new VMoSplassignEmprrCollection();
        	 vMoSplassignEmprrCollection.setEJBSupported(true);
			}	
        vMoSplassignEmprrCollection.setCargo(vMoSplassignEmprrCargo);		
        VMoSplassignEmprrCargo[] vMoSplassignEmprrResults = (VMoSplassignEmprrCargo[]) vMoSplassignEmprrCollection.select("findBySplNeedsAndOffice",params);
		
		long empId = 0;
		
		if(vMoSplassignEmprrResults.length > 0){
			// Only the first row is used.
			empId =	vMoSplassignEmprrResults[0].getSpEntityNum();
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setEmpId(empId);
			MoEmployeesCollection moEmpCollection = null;	
			if (connection != null) { 
			     if (moEmpCollection == null) { 
			    	 moEmpCollection = new MoEmployeesCollection(connection); 
			    	 moEmpCollection.setEJBSupported(false); 
					}
			         
			     } else { 
			    	 moEmpCollection = new MoEmployeesCollection();
			    	 moEmpCollection.setEJBSupported(true);
					}	
			moEmpCollection.setCargo(moEmployeesCargo);		
			MoEmployeesCargo[] moEmployeesResults = (MoEmployeesCargo[]) moEmpCollection.select("findByEmpId");
			
			// If no employee row is found, the search falls through to the unit lookup.
			if(moEmployeesResults.length > 0){
				return moEmployeesResults[0];
			}
			
		}
		
		//Retrive Unit Number With Same Special Need
		VMoSplassignUnitofficesCargo vMoSplassignUnitofficesCargo = new VMoSplassignUnitofficesCargo();
		VMoSplassignUnitofficesCollection vMoSplassignUnitofficesCollection = null;
		 if (connection != null) { 
             if (vMoSplassignUnitofficesCollection == null) { 
            	 vMoSplassignUnitofficesCollection = new VMoSplassignUnitofficesCollection(connection); 
            	 vMoSplassignUnitofficesCollection.setEJBSupported(false); 
				}
             
         } else { 
        	 vMoSplassignUnitofficesCollection = new VMoSplassignUnitofficesCollection();
        	 vMoSplassignUnitofficesCollection.setEJBSupported(true);
			}	
        vMoSplassignUnitofficesCollection.setCargo(vMoSplassignUnitofficesCargo);		
        VMoSplassignUnitofficesCargo[] vMoSplassignUnitoffResults = (VMoSplassignUnitofficesCargo[]) vMoSplassignUnitofficesCollection.select("findBySplNeedsAndOffice",params);
        if(vMoSplassignUnitoffResults.length > 0){
			cargoLen = vMoSplassignUnitoffResults.length;
			for(i=0; i < cargoLen; i++)
			{
				 log(7 ,"SpecialEntity ---- "+vMoSplassignUnitoffResults[i].getSpEntityNum());
				 unitNumbers.add(new Long(vMoSplassignUnitoffResults[i].getSpEntityNum()));
			}
			
			Object[] finderParams = new Object[2];
			finderParams[0] = new Long(officeNum);
			finderParams[1] = unitNumbers;
			//Retrive Employee
			VMoEmpEmpofficesEmprrCargo vEmpEmprrCargo = new VMoEmpEmpofficesEmprrCargo();
			VMoEmpEmpofficesEmprrCollection vEmpEmprrCollection = null;
			 if (connection != null) { 
			     if (vEmpEmprrCollection == null) { 
			    	 vEmpEmprrCollection = new VMoEmpEmpofficesEmprrCollection(connection); 
			    	 vEmpEmprrCollection.setEJBSupported(false); 
					}
			     
			 } else { 
				 vEmpEmprrCollection = new VMoEmpEmpofficesEmprrCollection();
				 vEmpEmprrCollection.setEJBSupported(true);
					}	
				vEmpEmprrCollection.setCargo(vEmpEmprrCargo);		
				VMoEmpEmpofficesEmprrCargo[] vMoEmprrResults = (VMoEmpEmpofficesEmprrCargo[]) vEmpEmprrCollection.select("findByUnitNumforCaseLoad",finderParams);
					    
			if(vMoEmprrResults.length > 0){
				return vMoEmprrResults[0];
			}
        }
        
        //Retrive Employee With Same Special Skillset
        MoEmployeeSpSkillsCargo[] moEmployeeSpSkillsResultsCargo = null;
        MoEmployeeSpSkillsCargo moEmployeeSpSkillsCargo = new MoEmployeeSpSkillsCargo();
        MoEmployeeSpSkillsCollection moEmployeeSpSkillsCollection = null;
		
		 if (connection != null) { 
             if (moEmployeeSpSkillsCollection == null) { 
            	 moEmployeeSpSkillsCollection = new MoEmployeeSpSkillsCollection(connection); 
            	 moEmployeeSpSkillsCollection.setEJBSupported(false); 
				}
             
         } else { 
        	 moEmployeeSpSkillsCollection = new MoEmployeeSpSkillsCollection();
        	 moEmployeeSpSkillsCollection.setEJBSupported(true);
			}		
       
		List nextAvlCaseArr = new ArrayList();
		List empProviderList = new ArrayList();
	  	
		/**
		 *Get least loaded employees if no employee exist whose skillset matches to all the case Special needs
		 * 
		 * */
		
		if(vMoEmpEmpofficesEmprrCargo.length > 0){
			cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			for(int m=0; m < cargoLen; m++)
			{
				// One cargo is reused for each employee, and only the id changes between selects.
				moEmployeeSpSkillsCargo.setEmpId(vMoEmpEmpofficesEmprrCargo[m].getT1EmpId());
				moEmployeeSpSkillsCollection.setCargo(moEmployeeSpSkillsCargo);
				moEmployeeSpSkillsResultsCargo = (MoEmployeeSpSkillsCargo[]) moEmployeeSpSkillsCollection.select("findBySearchCriteria");
				
				ArrayList empSplList = new ArrayList();
				if(moEmployeeSpSkillsResultsCargo.length > 0)
				{
					int spSkillLen = moEmployeeSpSkillsResultsCargo.length;
					for(int k=0; k < spSkillLen; k++){
						empSplList.add(moEmployeeSpSkillsResultsCargo[k].getSpecialSkillCd());
						}
				}
				
				// An empty caseSplList passes containsAll for every employee. An employee who
				// matches on both skills and providers is added twice, which does not change the
				// minimum.
				if(empSplList.containsAll(caseSplList))
					nextAvlCaseArr.add( Long.valueOf(String.valueOf( vMoEmpEmpofficesEmprrCargo[m].getNextCaseCounter() )));
				
				// to check employee skill set matched with case provider list
				empProviderList =(getEmpFacilityDetails(vMoEmpEmpofficesEmprrCargo[m].getT1EmpId()));
				// An empty caseProviderList is contained in any list, so when the case has no
				// special-need code "3", every employee passes this test and the least-counter
				// branch below is always taken.
				if(empProviderList.containsAll(caseProviderList))
					nextAvlCaseArr.add( Long.valueOf(String.valueOf( vMoEmpEmpofficesEmprrCargo[m].getNextCaseCounter() )));
				
				
				
				long counter = 0;
				int empSplLstSize = empSplList.size();
				int caseSplListSize = caseSplList.size();
			   	// Counts every equal pair, so duplicate codes count more than once. Example:
			   	// employee [A,B] and case [B,C] give 1.
			   	for(int j=0; j< empSplLstSize; j++){
			   		for (int q = 0; q < caseSplListSize; q++){
			   			if(empSplList.get(j).equals(caseSplList.get(q))){
			   				counter = counter+1;
			   			}
			   		} 
			   	}
				long count = 0;
				int caseProvListSize = caseProviderList.size();
				// Providers are compared position by position, only up to the shorter list.
				// Example: case [X,Y] against employee [X,Z] gives 1, but against [Y,X] gives 0.
				for (int w = 0; w < caseProvListSize && w < empProviderList.size(); w++){
					if(empProviderList.get(w).equals(caseProviderList.get(w))){
						count = count+1;
					}
				}
				long finalCount = counter + count;
				// Writes the match score back into the caller's array. The fallback below reads
				// these scores, so this loop must run over every element first.
				vMoEmpEmpofficesEmprrCargo[m].setSplCounter(finalCount);
			}
			
		}
		
		//Retrive least loaded employee based on Next Case Counter , if Employee Exists with same Special skill
		long caseCtr = 0;
		long splCtr = 0;
		int nxtAvlCaseArrSize = nextAvlCaseArr.size();
		
		if(nxtAvlCaseArrSize > 0){
			caseCtr = getMinValue(nextAvlCaseArr);
			cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			for (i = 0; i < cargoLen; i++){
				// There is no break, so on a tie the last employee with the minimum counter is
				// chosen.
				if(vMoEmpEmpofficesEmprrCargo[i].getNextCaseCounter() == caseCtr){	
					caseObj = vMoEmpEmpofficesEmprrCargo[i];
				}
			}
		
		}else{
		
			// Retrive list of employee who matches atleast one Case Special Need / Split Need is not equal to Zero 
			ArrayList nextAvlSplCaseArr = new ArrayList();
			cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			
				for (i = 0; i < cargoLen; i++){
					// A zero score means the employee matched no case need or provider.
					if(vMoEmpEmpofficesEmprrCargo[i].getSplCounter()!=0)
					nextAvlSplCaseArr.add( Long.valueOf(String.valueOf( vMoEmpEmpofficesEmprrCargo[i].getSplCounter() )));
			}
			
		
		
		int nextAvlSplCaseArrSize = nextAvlSplCaseArr.size();
		
		if(nxtAvlCaseArrSize < 1){
		
			ArrayList nextCountArr = new ArrayList();
			long minCounter = 0;
		
			if(nextAvlSplCaseArrSize > 0){
				splCtr = getMaxValue(nextAvlSplCaseArr);
				cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			
				for (i = 0; i < cargoLen; i++){
					// On a tie for the highest score, the last matching employee wins.
					if(vMoEmpEmpofficesEmprrCargo[i].getSplCounter() == splCtr){	
				
						caseObj = vMoEmpEmpofficesEmprrCargo[i];
					
					}
				}
			}else{
				cargoLen = vMoEmpEmpofficesEmprrCargo.length;
				for (int q = 0; q < cargoLen; q++){
					nextCountArr.add( Long.valueOf(String.valueOf( vMoEmpEmpofficesEmprrCargo[q].getNextCaseCounter() )));
				}
			}
		
			if(nextAvlSplCaseArrSize < 1){
			
				// nextCountArr is empty when the input array is empty, and getMinValue then
				// throws.
				minCounter = getMinValue(nextCountArr);
				cargoLen = vMoEmpEmpofficesEmprrCargo.length;
			
				for (i = 0; i < cargoLen; i++){
					if(vMoEmpEmpofficesEmprrCargo[i].getNextCaseCounter() == minCounter){	
					caseObj = vMoEmpEmpofficesEmprrCargo[i];
					}
				}
			}
		
		}
	}
		return caseObj;
}
	
	/**
	 * The list must not be empty, because get(0) throws otherwise. The first element must be a
	 * Long to pass the cast. Later elements are parsed from their string form.
	 */
	private long getMinValue (List values){
		long minValue = (Long)values.get(0);
		long value = 0;
		int valSize = values.size();
		for (int index = 1; index < valSize; index++){

			value = Long.parseLong(String.valueOf(values.get(index)));
	
			if (value < minValue) {
				minValue = value;
		}
	}
	return  minValue;
	}
	
	/**
	 * Same precondition as getMinValue: the list must be non-empty and its first element a Long.
	 */
	private long getMaxValue (List listValues){
		long maxValue = (Long)listValues.get(0);
		int maxValSize = listValues.size();
		long value = 0;
		for (int index = 1; index < maxValSize; index++){
			value = Long.parseLong(String.valueOf(listValues.get(index)));
			if (value > maxValue)
			maxValue = value;
		}
	return  maxValue;
	}

    /**
     * Get Special Program Employee Details.
     */
    public Object getSplPrgEmpDetails(
            VMoEmpEmpofficesEmprrCargo[] empOffCargo,
            long caseNum, long officeNum) throws Exception {
        // Returns one of three shapes: a MoEmployeesCargo when a special assignment names an
        // employee, a VMoEmpEmpofficesEmprrCargo from the unit or counter steps, or null when no
        // office employee covers every case program or no counter matches. Callers must check the
        // runtime type.
        int len = 0;
        int j = 0;
        int k = 0;
        int i = 0;
        String pgmCode = null;
        ArrayList empProgram = null;
        VMoEmpEmpofficesEmprrCargo eCargo = null;
        VMoEmpEmpofficesEmprrCargo[] sortedEmpOffCargo = null;

        int empSpLen = 0;
        int caseSpLen = 0;

        long empSpCtrCount = 0;

        int caseProviderLen = 0;
        long providerCounter = 0;
        long splCounter = 0;

        DcCaseProgramCargo[] dcCaseProgramOutputCargo = null;
        MoEmployeeCasesCargo[] moEmployeeCasesOutputCargo = null;
        // A HashSet drops repeated program codes, so each program is required once.
        HashSet dcCasePrglst = new HashSet();
        Object empId = null;

        MoEmployeeProgramsCargo[] moEmployeeProgramsOutputCargo = null;

        DcCaseProgramCollection dcCaseProgramColl = null;
        // if connection is null let dcCaseProgramColl connect to environment
        if (connection != null) {
            if (dcCaseProgramColl == null) {
                dcCaseProgramColl = new DcCaseProgramCollection(connection);
                dcCaseProgramColl.setEJBSupported(false);
            }
        } else {
            dcCaseProgramColl = new DcCaseProgramCollection();
            dcCaseProgramColl.setEJBSupported(true);
        }

        DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
        //Set dcCaseNum to condition cargo that will be passed to paramaterized find method
        dcCaseProgramCargo.setCaseNum(caseNum);
        dcCaseProgramColl.setCargo(dcCaseProgramCargo);
        dcCaseProgramOutputCargo = (DcCaseProgramCargo[]) dcCaseProgramColl.select("findByProgramCode");

        MoEmployeeCasesCollection moEmployeeCasesColl = null;
        if (connection != null) {
            if (moEmployeeCasesColl == null) {
                moEmployeeCasesColl = new MoEmployeeCasesCollection(connection);
                moEmployeeCasesColl.setEJBSupported(false);
            }
        } else {
            moEmployeeCasesColl = new MoEmployeeCasesCollection();
            moEmployeeCasesColl.setEJBSupported(true);
        }
        
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(caseNum);
        moEmployeeCasesColl.setCargo(moEmployeeCasesCargo);

        moEmployeeCasesOutputCargo = (MoEmployeeCasesCargo[]) moEmployeeCasesColl.select("findByDistinctPgms");

        List caseToaLst = new ArrayList();
        List tempToaLst = new ArrayList();
        len = moEmployeeCasesOutputCargo.length;
        // Collect the case programs; CC, ME and MC programs are resolved to their TOAs instead
        for (int p = 0; p < len; p++) {
            pgmCode = moEmployeeCasesOutputCargo[p].getProgramCd();
            // CC, ME and MC stay out of dcCasePrglst, so employees are not required to hold them
            // in the program match below.
            if ("CC".equals(pgmCode) || "ME".equals(pgmCode) || "MC".equals(pgmCode)) {
                caseToaLst = getToaCaseDetails(caseNum, pgmCode);
                for (int q = 0; q < caseToaLst.size(); q++) {
                    tempToaLst.add((String) caseToaLst.get(q));
                }
            } else {
                dcCasePrglst.add(moEmployeeCasesOutputCargo[p].getProgramCd());
            }

        }
        // Get output cargo: cargo that holds list of programs an employee belongs to
        MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
        MoEmployeeProgramsCollection moEmployeeProgramsColl = null;
        if (connection != null) {
            if (moEmployeeProgramsColl == null) {
                moEmployeeProgramsColl = new MoEmployeeProgramsCollection(connection);
                moEmployeeProgramsColl.setEJBSupported(false);
            }
        } else {
            moEmployeeProgramsColl = new MoEmployeeProgramsCollection();
            moEmployeeProgramsColl.setEJBSupported(true);
        }

        StringBuffer empIdLst = new StringBuffer();
        List tempArray = new ArrayList();

        //Do this for employees in an office
        len = empOffCargo.length;
        for (int z = 0; z < len; z++) {
            //Set employee id
            moEmployeeProgramsCargo.setEmpId(empOffCargo[z].getT1EmpId());
            //Find programs employee belongs to
            moEmployeeProgramsColl.setCargo(moEmployeeProgramsCargo);
            moEmployeeProgramsOutputCargo = (MoEmployeeProgramsCargo[]) moEmployeeProgramsColl.select("findBySearchCriteria");

            empProgram = new ArrayList();

            if (moEmployeeProgramsOutputCargo.length > 0) {
                //Prepare programs employee belongs to for comparison
                int emppgmLen = moEmployeeProgramsOutputCargo.length;
                for (k = 0; k < emppgmLen; k++) {
                    empProgram.add(moEmployeeProgramsOutputCargo[k].getProgramCd());
                }
            }

            //Check that all case programs are found in empProgram list
            if (empProgram.containsAll(dcCasePrglst)) {

                //Employees with all pgms = Case pgms
                tempArray.add(String.valueOf(empOffCargo[z].getT1EmpId()));

                // Builds a quoted, comma-separated id list for the finders, e.g. ids 101 and 205
                // give "'101','205'". It is never passed on empty, since with no match the block
                // below is skipped.
                if (empIdLst.length() == 0) {
                    empIdLst.append("'" + empOffCargo[z].getT1EmpId() + "'");
                } else {
                    empIdLst.append(",'" + empOffCargo[z].getT1EmpId() + "'");
                }
            }
        }
        //Check if there are employees whose programs matches case programs
        int caseLen = tempArray.size();
        // With no program-matched employee the whole selection is skipped and null is returned.
        if (caseLen > 0) {
            sortedEmpOffCargo = new VMoEmpEmpofficesEmprrCargo[tempArray.size()];
            //Do this for all employees in office
            len = empOffCargo.length;
            for (i = 0; i < len; i++) {
                //Get employees whoes programs is same as case program
                for (j = 0; j < caseLen; j++) {
                    // Ids were stored as strings in tempArray, so they are parsed back to long for
                    // the comparison. Every slot gets filled because tempArray holds only ids
                    // taken from empOffCargo.
                    if (empOffCargo[i].getT1EmpId() == (Long.parseLong(String.valueOf(tempArray.get(j))))) {
                        eCargo = new VMoEmpEmpofficesEmprrCargo();
                        eCargo = empOffCargo[i];
                        // Entries are the same objects as in empOffCargo, so the setSplCounter
                        // calls below change the caller's array elements. Each slot follows the
                        // position of the id in tempArray, which keeps office order.
                        sortedEmpOffCargo[j] = eCargo;
                    }
                }
            }
            DcCaseSpIndCargo[] dcCaseSpIndoutputCargo = null;

            ArrayList empSplSkillDetailsLst = new ArrayList();
            DcCaseSpIndCargo dcaseSpIndCgo = new DcCaseSpIndCargo();
            dcaseSpIndCgo.setCaseNum(caseNum);
            DcCaseSpIndCollection dcCaseSpIndCol = null;

            if (connection != null) {
                if (dcCaseSpIndCol == null) {
                    dcCaseSpIndCol = new DcCaseSpIndCollection(connection);
                    dcCaseSpIndCol.setEJBSupported(false);
                }
            } else {
                dcCaseSpIndCol = new DcCaseSpIndCollection();
                dcCaseSpIndCol.setEJBSupported(true);
            }
            dcCaseSpIndCol.setCargo(dcaseSpIndCgo);
            dcCaseSpIndoutputCargo = (DcCaseSpIndCargo[]) dcCaseSpIndCol.select("findByCaseNum");

            ArrayList caseSpSkillDetailsLst = new ArrayList();
            List caseProviderDetailsLst = new ArrayList();
            len = dcCaseSpIndoutputCargo.length;

            if (len > 0) {
                // prepare list of case special needs; indicator "3" means the case facilities are used
                for (i = 0; i < len; i++) {
                    // Each "3" row reloads the facility list rather than adding to it, and "3"
                    // never enters the skill list, so it is not required as an employee skill.
                    if ("3".equals((dcCaseSpIndoutputCargo[i].getSpIndCd()))) {
                        caseProviderDetailsLst = getFacilityDetails(caseNum);
                    } else {
                        caseSpSkillDetailsLst.add(dcCaseSpIndoutputCargo[i].getSpIndCd());
                    }
                }
            }

            // Parameter order is office number, case skill codes, quoted employee id list.
            Object findParams[] = new Object[]{new Long(officeNum), caseSpSkillDetailsLst, empIdLst.toString()};

            //Check for all employees with same programs as case and in the same office
            VMoSplassignEmprrCargo vMoSplassignEmprrCargo = new VMoSplassignEmprrCargo();
            VMoSplassignEmprrCollection vMoSplassignEmprrColl = null;
            // if connection is null let vMoSplassignEmprrColl connect to environment
            if (connection != null) {
                if (vMoSplassignEmprrColl == null) {
                    vMoSplassignEmprrColl = new VMoSplassignEmprrCollection(connection);
                    vMoSplassignEmprrColl.setEJBSupported(false);
                }
            } else {
                vMoSplassignEmprrColl = new VMoSplassignEmprrCollection();
                vMoSplassignEmprrColl.setEJBSupported(true);
            }

            vMoSplassignEmprrColl.setCargo(vMoSplassignEmprrCargo);

            VMoSplassignEmprrCargo[] vMoSplassignEmprrOutputCargo = (VMoSplassignEmprrCargo[]) vMoSplassignEmprrColl.select("findBySplNeedsAndEmps", findParams);

            long empNum = 0;
            int spAssignLen = vMoSplassignEmprrOutputCargo.length;

            if (spAssignLen > 0) {
                empNum = vMoSplassignEmprrOutputCargo[0].getSpEntityNum();

                MoEmployeesCargo employeesCargo = new MoEmployeesCargo();
                employeesCargo.setEmpId(empNum);
                MoEmployeesCollection moEmpCollection = null;

                if (connection != null) {
                    if (moEmpCollection == null) {
                        moEmpCollection = new MoEmployeesCollection(connection);
                        moEmpCollection.setEJBSupported(false);
                    }
                } else {
                    moEmpCollection = new MoEmployeesCollection();
                    moEmpCollection.setEJBSupported(true);
                }

                moEmpCollection.setCargo(employeesCargo);

                MoEmployeesCargo[] moEmpCargo = (MoEmployeesCargo[]) moEmpCollection.select("findByEmpId");
                if (moEmpCargo.length > 0) {
                    // Only the first row is used; its special entity number is looked up as an
                    // employee id, and that employee record is returned in place of an office
                    // cargo.
                    return moEmpCargo[0];
                }
            }

            // Drops the employee list: this lookup finds entities by skill codes and office alone.
            findParams = new Object[]{new Long(officeNum), caseSpSkillDetailsLst};

            //Get special entity (unit) numbers assigned to the case special needs in the office
            StringBuffer times = new StringBuffer();

            VMoSplassignUnitofficesCargo vMoSplassignUnitofficesCargo = new VMoSplassignUnitofficesCargo();
            VMoSplassignUnitofficesCollection vMoSplassignUnitofficesColl = null;

            // if connection is null let vMoSplassignUnitofficesColl connect to environment
            if (connection != null) {
                if (vMoSplassignUnitofficesColl == null) {
                    vMoSplassignUnitofficesColl = new VMoSplassignUnitofficesCollection(connection);
                    vMoSplassignUnitofficesColl.setEJBSupported(false);
                }
            } else {
                vMoSplassignUnitofficesColl = new VMoSplassignUnitofficesCollection();
                vMoSplassignUnitofficesColl.setEJBSupported(true);
            }

            vMoSplassignUnitofficesColl.setCargo(vMoSplassignUnitofficesCargo);

            VMoSplassignUnitofficesCargo[] vMoSplassignUnitofficesOutputCargo = (VMoSplassignUnitofficesCargo[]) vMoSplassignUnitofficesColl.select("findBySplNeedsAndOffice", findParams);
            if (vMoSplassignUnitofficesOutputCargo.length > 0) {
                len = vMoSplassignUnitofficesOutputCargo.length;
                for (int u = 0; u < len; u++) {
                    log(7, "SpecialEntity ---- " + vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum());
                    // Same quoted-list format as empIdLst, e.g. entity numbers 7 and 9 give
                    // "'7','9'".
                    if (u == 0) {
                        // append to times in pair of single quotations
                        times.append("'" + new Long(vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum()) + "'");
                    } else {
                        // append in form: ",'" + times[u] + "'"
                        times.append(",'" + new Long(vMoSplassignUnitofficesOutputCargo[u].getSpEntityNum()) + "'");
                    }
                }

                // Parameter order is office number, quoted entity list, quoted employee id list.
                findParams = new Object[]{new Long(officeNum), times.toString(), empIdLst.toString()};

                VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = new VMoEmpEmpofficesEmprrCargo();
                VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrColl = null;

                // if connection is null let vMoEmpEmpofficesEmprrColl connect to environment
                if (connection != null) {
                    if (vMoEmpEmpofficesEmprrColl == null) {
                        vMoEmpEmpofficesEmprrColl = new VMoEmpEmpofficesEmprrCollection(connection);
                        vMoEmpEmpofficesEmprrColl.setEJBSupported(false);
                    }
                } else {
                    vMoEmpEmpofficesEmprrColl = new VMoEmpEmpofficesEmprrCollection();
                    vMoEmpEmpofficesEmprrColl.setEJBSupported(true);
                }

                vMoEmpEmpofficesEmprrColl.setCargo(vMoEmpEmpofficesEmprrCargo);

                VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrOutputCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrColl.select("findByUnitNumAndEmpArr", findParams);
                if (vMoEmpEmpofficesEmprrOutputCargo.length > 0) {
                    // Only the first row is returned, ahead of the skill and facility scoring
                    // below.
                    return vMoEmpEmpofficesEmprrOutputCargo[0];
                }

            }

            //Get all offices employees special skils
            MoEmployeeSpSkillsCargo[] moEmployeeSpSkillOutputCargo = null;
            MoEmployeeSpSkillsCargo moEmployeeSpSkillsCargo = new MoEmployeeSpSkillsCargo();
            MoEmployeeSpSkillsCollection moEmployeeSpSkillsColl = null;

            // if connection is null let moEmployeeSpSkillsColl connect to environment
            if (connection != null) {
                if (moEmployeeSpSkillsColl == null) {
                    moEmployeeSpSkillsColl = new MoEmployeeSpSkillsCollection(connection);
                    moEmployeeSpSkillsColl.setEJBSupported(false);
                }
            } else {
                moEmployeeSpSkillsColl = new MoEmployeeSpSkillsCollection();
                moEmployeeSpSkillsColl.setEJBSupported(true);
            }

            List nextCounter = new ArrayList();
            List providerCounterLst = new ArrayList();
            //Check if there are employees who match special skils of case
            if (sortedEmpOffCargo.length > 0) {
                len = sortedEmpOffCargo.length;
                //Do this for employees in sortedEmpOffCargo
                for (int x = 0; x < len; x++) {
                    //Set employee id
                    moEmployeeSpSkillsCargo.setEmpId(sortedEmpOffCargo[x].getT1EmpId());
                    moEmployeeSpSkillsColl.setCargo(moEmployeeSpSkillsCargo);

                    //Find special skills for the employee
                    moEmployeeSpSkillOutputCargo = (MoEmployeeSpSkillsCargo[]) moEmployeeSpSkillsColl.select("findBySearchCriteria");
                    if (moEmployeeSpSkillOutputCargo.length > 0) {
                        //Prepare special skills employee has for comparison
                        empSpLen = moEmployeeSpSkillOutputCargo.length;
                        for (k = 0; k < empSpLen; k++) {
                            empSplSkillDetailsLst.add(moEmployeeSpSkillOutputCargo[k].getSpecialSkillCd());
                        }
                    }

                    //Check that all special skills required in case are in the employee's special skills
                    if (empSplSkillDetailsLst.containsAll(caseSpSkillDetailsLst)) {
                        // An employee can add its counter twice, once for skills and once for
                        // facilities. With no case skills, or no case facilities, containsAll is
                        // true and every employee adds its counter.
                        nextCounter.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[x].getNextCaseCounter())));
                    }

                    //Check that all case facilities are in the employee's facility list
                    providerCounterLst = getEmpFacilityDetails(sortedEmpOffCargo[x].getT1EmpId());
                    if (providerCounterLst.containsAll(caseProviderDetailsLst)) {
                        nextCounter.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[x].getNextCaseCounter())));
                    }

                    // Count the special skills the employee shares with the case
                    empSpCtrCount = 0;
                    empSpLen = empSplSkillDetailsLst.size();
                    caseSpLen = caseSpSkillDetailsLst.size();

                    for (int l = 0; l < empSpLen; l++) {
                        for (int n = 0; n < caseSpLen; n++) {
                            if ((empSplSkillDetailsLst.get(l)).equals(caseSpSkillDetailsLst.get(n))) {
                                // Every equal pair counts, so a skill listed twice on either side
                                // counts more than once; e.g. employee skills A, A, B against case
                                // skills A, B give 3.
                                empSpCtrCount = empSpCtrCount + 1;
                            }
                        }
                    }

                    // Count the facilities that match the case facilities position by position
                    providerCounter = 0;
                    caseProviderLen = caseProviderDetailsLst.size();

                    // Compares by position only and stops at the shorter list; e.g. case
                    // facilities [F1, F2] against employee [F1, F3] give 1, and the same
                    // facilities in another order can give 0.
                    for (int y = 0; y < caseProviderLen && y < providerCounterLst.size(); y++) {
                        if ((providerCounterLst.get(y)).equals(caseProviderDetailsLst.get(y))) {
                            providerCounter++;
                        }
                    }

                    // E.g. 2 shared skills and 1 facility in place give 3; 0 means nothing in
                    // common, and such employees are left out of the fallback below.
                    splCounter = empSpCtrCount + providerCounter;
                    //Set employee special counter
                    sortedEmpOffCargo[x].setSplCounter(splCounter);
                }


            }
            //Pick employees who have all special skills and facilities required by case
            List defaultEmpOffCargo = new ArrayList();

            long spCaseCount = 0;
            long empSpCtr = 0;
            // Non-empty means at least one employee covered all case skills or all case
            // facilities; only then is the next-case counter used to choose directly.
            int nextCountSize = nextCounter.size();

            if (nextCountSize > 0) {
                spCaseCount = getMinValue(nextCounter);
                //Do this for all employees in office
                len = sortedEmpOffCargo.length;
                for (i = 0; i < len; i++) {
                    //chek if counter of employee with all sp skill = spCaseCounter
                    if ((sortedEmpOffCargo[i].getNextCaseCounter()) == spCaseCount) {
                        // The loop does not stop at a match, so when several employees share the
                        // chosen counter, the last one in sortedEmpOffCargo is kept.
                        empId = sortedEmpOffCargo[i];
                    }
                }

            } else {
                //If we dont have employees with all special skills of case
                len = sortedEmpOffCargo.length;
                for (i = 0; i < len; i++) {
                    // Employees with splCounter 0 are skipped, so when all are 0 the choice falls
                    // to the next-case counter of every matched employee.
                    if (sortedEmpOffCargo[i].getSplCounter() != 0) {
                        defaultEmpOffCargo.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[i].getSplCounter())));
                    }
                }
            }

            int defaultEmpOffCargoSize = defaultEmpOffCargo.size();
            if (nextCountSize < 1) {
                List returnedEmpId = new ArrayList();
                long providerCtr = 0;
                if (defaultEmpOffCargoSize > 0) {
                    empSpCtr = getMaxValue(defaultEmpOffCargo);
                    //Do this for all employees in office
                    len = sortedEmpOffCargo.length;
                    for (i = 0; i < len; i++) {
                        if (sortedEmpOffCargo[i].getSplCounter() == empSpCtr) {
                            // As above, the last employee whose splCounter equals the getMaxValue
                            // result wins.
                            empId = sortedEmpOffCargo[i];
                        }
                    }
                } else {
                    for (int q = 0; q < sortedEmpOffCargo.length; q++) {
                        returnedEmpId.add(Long.valueOf(String.valueOf(sortedEmpOffCargo[q].getNextCaseCounter())));
                    }
                }

                // Only reached when no employee had a nonzero splCounter; returnedEmpId then holds
                // every matched employee's next-case counter.
                if (defaultEmpOffCargoSize < 1) {
                    providerCtr = getMinValue(returnedEmpId);
                    //Do this for all employees in office
                    len = empOffCargo.length;
                    // This scan runs over the whole office list, not only the program-matched
                    // employees, and again keeps the last employee whose counter equals
                    // providerCtr.
                    for (i = 0; i < len; i++) {
                        if (empOffCargo[i].getNextCaseCounter() == providerCtr) {
                            empId = empOffCargo[i];
                        }
                    }
                }
            }
        }
        return empId;

    }

	/**
	 * This method determines which supervisor to assign application to
	 * @param appNum
	 * @param officeNum
	 * @return empData
	 * @throws Exception
	 */
	public MoEmployeesCargo getEmpForAppAssign(String appNum, long officeNum)
			throws Exception {
		
		try {
			OfficeBO offBO = null;
			if (connection != null) {
			  offBO = new OfficeBO(connection);
			} else {
				offBO = new OfficeBO();
			}

			
			MoEmployeesCollection moEmpCollection = null;
			VMoUnitsUofficesUapptsCollection vMoUnitsUofficesUapptsCollection = null;
			VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrCollection = null;
			ArAppProgramCollection arAppProgramCollection = null;
			MoEmployeeProgramsCollection moEmployeeProgramsCollection = null;
			
			if (connection != null) {
				moEmpCollection = new MoEmployeesCollection(connection);
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection(connection);
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection(connection);
				arAppProgramCollection = new ArAppProgramCollection(connection);
				moEmployeeProgramsCollection = new MoEmployeeProgramsCollection(connection);
				moEmpCollection.setEJBSupported(false);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(false);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(false);
				arAppProgramCollection.setEJBSupported(false);
				moEmployeeProgramsCollection.setEJBSupported(false);
			} else {
				moEmpCollection = new MoEmployeesCollection();
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection();
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection();
				arAppProgramCollection = new ArAppProgramCollection();
				moEmployeeProgramsCollection = new MoEmployeeProgramsCollection();
				moEmpCollection.setEJBSupported(true);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(true);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(true);
				arAppProgramCollection.setEJBSupported(true);
				moEmployeeProgramsCollection.setEJBSupported(true);
			}

			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCargo[] moEmployeeResultsCargo = null;
			MoOfficesCargo offDetailCargo=new MoOfficesCargo();
			offDetailCargo=offBO.getAssignCriteria(officeNum);
			String caseAssignCd =offDetailCargo.getCaseAssignmentCd();

			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsCargo= new VMoUnitsUofficesUapptsCargo();
			VMoUnitsUofficesUapptsCargo[] vMoUnitsUofficesUapptsResultsCargo = null;
			vMoUnitsUofficesUapptsCargo.setOfficeNum(officeNum);
			vMoUnitsUofficesUapptsCollection.setCargo(vMoUnitsUofficesUapptsCargo);
			vMoUnitsUofficesUapptsResultsCargo = (VMoUnitsUofficesUapptsCargo[]) vMoUnitsUofficesUapptsCollection.select("findByOfficeNumAppAssign");
			// Only codes "1" (by unit) and "2" (by employee) are handled. Any other code returns
			// the empty cargo built above.
			if(caseAssignCd.equals("1")){  //If case assignment is by unit
			if(vMoUnitsUofficesUapptsResultsCargo.length>0){
				// Only the first unit row returned for the office is used.
				long unitNum=vMoUnitsUofficesUapptsResultsCargo[0].getT1UnitNum();
				moEmployeesCargo=getSupervisorForUnit(unitNum);
				}
			} else if(caseAssignCd.equals("2")){  //If case assignment is by employee
				ArAppProgramCargo[] arAppProgramResultsCargo = null;
				VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo = vMoEmpEmpofficesEmprrCollection.getResults();
				int cargoLen = 0;
				int caseLen = 0;
				long empId = 0;
				
				if(vMoUnitsUofficesUapptsResultsCargo.length>0){
					ArAppProgramCargo arAppProgramCargo = new ArAppProgramCargo();
					arAppProgramCargo.setAppNum(appNum);
					arAppProgramCollection.setCargo(arAppProgramCargo);
					arAppProgramResultsCargo = (ArAppProgramCargo[]) arAppProgramCollection.select("findByAppNum");
					HashSet appPrgsList = new HashSet();
					cargoLen = arAppProgramResultsCargo.length;
					for (int l = 0; l < cargoLen; l++) {
						appPrgsList.add(arAppProgramResultsCargo[l].getProgramCd());
					}
					ArrayList caseLoadUnitList=new ArrayList();
					for(int i=0;i<vMoUnitsUofficesUapptsResultsCargo.length;i++){							
						caseLoadUnitList.add(String.valueOf(vMoUnitsUofficesUapptsResultsCargo[i].getT1UnitNum()));
					}
					Object[] unitParamArr=new Object[2];
					// Query parameters are the office number as a Long, then the unit numbers as
					// strings.
					unitParamArr[0]=Long.valueOf(String.valueOf(officeNum));
					unitParamArr[1]=caseLoadUnitList;
					vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrCollection.select("findByUnitNumforAppLoad",unitParamArr);
					if(vMoEmpEmpofficesEmprrCargo.length>0)
					{
						VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrAppCargo;
						ArrayList nextAvlCaseArr=new ArrayList();
						// The returned array replaces the query result, and all later indexing
						// uses it.
						vMoEmpEmpofficesEmprrCargo = setExpCaseCounter(vMoEmpEmpofficesEmprrCargo, "A");
						MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
						MoEmployeeProgramsCargo[] moEmployeeProgramsResultsCargo = null;
						ArrayList empPrgsList = null;
						caseLen = vMoEmpEmpofficesEmprrCargo.length;
						for (int m = 0; m < caseLen; m++) {
							moEmployeeProgramsCargo.setEmpId(vMoEmpEmpofficesEmprrCargo[m].getT1EmpId());
							moEmployeeProgramsCollection.setCargo(moEmployeeProgramsCargo);
							moEmployeeProgramsResultsCargo = (MoEmployeeProgramsCargo[]) moEmployeeProgramsCollection.select("findBySearchCriteria");
							// A new list per employee keeps one employee's programs from counting
							// toward the next. The search cargo itself is reused and only its
							// empId is overwritten.
							empPrgsList = new ArrayList();												
							if (moEmployeeProgramsResultsCargo.length > 0) {
								cargoLen = moEmployeeProgramsResultsCargo.length;
								for (int k = 0; k < cargoLen; k++) {
									empPrgsList.add(moEmployeeProgramsResultsCargo[k].getProgramCd());
								}
							}
							// An employee qualifies only by holding every program on the
							// application. If the application has no programs, every employee
							// qualifies.
							if (empPrgsList.containsAll(appPrgsList))
							{
								nextAvlCaseArr.add(Long.valueOf(String.valueOf(vMoEmpEmpofficesEmprrCargo[m].getNextCaseCounter())));	
							}
						}
						long caseCtr = 0;
						int nextAvlCaseArraySize = nextAvlCaseArr.size();
						vMoEmpEmpofficesEmprrAppCargo = new VMoEmpEmpofficesEmprrCargo();
						// If no employee qualifies, the lookup below runs with the T1EmpId of a
						// freshly built cargo.
						if (nextAvlCaseArraySize > 0) 
						{
							// The smallest next-case counter among qualifying employees wins. The
							// loop below matches that value against all rows, and on a tie the
							// last matching row is kept.
							caseCtr=getMinValue(nextAvlCaseArr);
							caseLen = vMoEmpEmpofficesEmprrCargo.length;
							for (int i = 0; i < caseLen; i++)
							{
								if(vMoEmpEmpofficesEmprrCargo[i].getNextCaseCounter()==caseCtr)
								{
									vMoEmpEmpofficesEmprrAppCargo = vMoEmpEmpofficesEmprrCargo[i];
								}								
							}
						}
						empId = vMoEmpEmpofficesEmprrAppCargo.getT1EmpId();
						moEmployeesCargo.setEmpId(empId);
						moEmpCollection.setCargo(moEmployeesCargo);
						moEmployeeResultsCargo = (MoEmployeesCargo[]) moEmpCollection.select("findByEmpId");
						if (moEmployeeResultsCargo.length > 0) {
							// If no employee row is found, the returned cargo is the search cargo
							// with only empId set.
							moEmployeesCargo = moEmployeeResultsCargo[0];
						}
					}
				}
		}
			return moEmployeesCargo;
		} catch (Exception e) {
			// The error is logged and the original exception is rethrown unchanged.
			log(7, "Error in getEmpForAppAssign : " + e.getMessage());
			throw e;
		}
	}


	
	/**
	 * This method returns the unit criteria code based on the passed case number 
	 * and caseload assignment criteria
	 * @param assignmentCriteria
	 * @param caseNum
	 * @return unitCrirteria
	 * @throws Exception
	 */

	public String getUnitCriteria(String assignmentCriteria, long caseNum)
			throws Exception {
		
			// Returns null when the criteria is not ZC, CO or AL, or when the case has no matching
			// address or household row.
			String unitCriteria = null;
			String unitCrtCd=null;
			DcCaseAddressesCargo [] dcCaseAddressesResultsCargo = null;
			VDcIndvHohCargo [] vDcIndvHohResultsCargo = null;
			
			if (assignmentCriteria.equals("ZC")|| assignmentCriteria.equals("CO") ) {	//If assignment is by zip code or by county
																							    
				DcCaseAddressesCargo dcCaseAddressesCargo= new DcCaseAddressesCargo();
				dcCaseAddressesCargo.setCaseNum(caseNum);
				
				DcCaseAddressesCollection dcCaseAddressesCollection = null;
				
				if (connection != null) {
					if (dcCaseAddressesCollection == null) {

						dcCaseAddressesCollection = new DcCaseAddressesCollection(connection);
						dcCaseAddressesCollection.setEJBSupported(false);
					}
				} else {
					dcCaseAddressesCollection = new DcCaseAddressesCollection();
					dcCaseAddressesCollection.setEJBSupported(true);
				}
				dcCaseAddressesCollection.setCargo(dcCaseAddressesCargo);
				dcCaseAddressesResultsCargo = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findByEffCaseAddress");
				
				if (dcCaseAddressesResultsCargo.length > 0) {
					if(assignmentCriteria.equals("ZC")){
						// The ZIP code is translated to a unit criteria code through the ZIPCODE
						// reference table. A county code is used as it is.
						unitCriteria = dcCaseAddressesResultsCargo[0].getAddrZip5();
						try {
							unitCrtCd = FwReferenceTableManager.getValueForDescription("ZIPCODE",
									unitCriteria).getRefrTableCode();
						} catch (Exception e) {
							throw e;
						}	
					} else if(assignmentCriteria.equals("CO")){
						unitCrtCd = dcCaseAddressesResultsCargo[0].getAddrCountyCd();
					}
				}
			}
			if (assignmentCriteria.equals("AL")) {	//If assignment is by alphabet
																							    
				VDcIndvHohCollection vDcIndvHohCollection = null;
				
				if (connection != null) {
					if (vDcIndvHohCollection == null) {

						vDcIndvHohCollection = new VDcIndvHohCollection(connection);
						vDcIndvHohCollection.setEJBSupported(false);
					}
				} else {
					vDcIndvHohCollection = new VDcIndvHohCollection();
					vDcIndvHohCollection.setEJBSupported(true);
				}
				
				VDcIndvHohCargo vDcIndvHohCargo= new VDcIndvHohCargo();
				vDcIndvHohCargo.setCaseNum(caseNum);
				vDcIndvHohCollection.setCargo(vDcIndvHohCargo);
				vDcIndvHohResultsCargo = (VDcIndvHohCargo[]) vDcIndvHohCollection.select("findByEffCaseHousehold");
				log(7,"EmployeeBO: Result of findByEffCaseHousehold call"+vDcIndvHohResultsCargo.length);
				
				if (vDcIndvHohResultsCargo.length > 0) {
					// Only the upper-cased first letter of the first row's last name is mapped
					// through the ALPHABET table. An empty last name makes substring throw.
					unitCriteria=vDcIndvHohResultsCargo[0].getLastName().substring(0,1).toUpperCase();
					try {
						unitCrtCd = FwReferenceTableManager.getValueForDescription("ALPHABET",
								unitCriteria).getRefrTableCode();
					} catch (Exception e) {
						throw e;
					}	
				}
			}
		
		return unitCrtCd;
	}

	/**
	 * This method assigns cases to the employee for the caseload module
	 * @param caseArr
	 * @param officeNum
	 * @param user
	 * @throws Exception
	 */
	public void assignEmpCases(List caseArr, long officeNum, String user)
			throws Exception {
		
			long caseNum=0;
			int caseArraySize = caseArr.size();
			for(int i=0; i<caseArraySize; i++){
				// Each element is converted through toString and must be numeric. A bad element
				// throws, and the elements before it have already been passed to
				// tiersEmpCaseAssignment.
				caseNum=Long.parseLong(caseArr.get(i).toString());
				tiersEmpCaseAssignment(officeNum,caseNum,user);
			}
			
	}
	
	/**
	 * This method returns the supervisor info based on the case assignment and unit criteria code
	 * @param caseAssignCd
	 * @param assignmentCriteria
	 * @param unitCrtCd
	 * @param officeNum
	 * @return moEmployeesCargo
	 * @throws Exception
	 */
	public MoEmployeesCargo getEmpForCasebank(String caseAssignCd,
			String assignmentCriteria, String unitCrtCd, long officeNum)
			throws Exception {
		
			// Only case assignment code "1" is handled. Every other code returns this empty cargo.
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			if (caseAssignCd.equals("1")) {//If case assignment is by unit
				VMoWlAssignUofficesCargo[] vMoWlAssignUofficesResultsCargo = null;
				VMoWlAssignUofficesCollection vMoWlAssignUofficesCollection = null;
				
				if (connection != null) {
					if (vMoWlAssignUofficesCollection == null) {
						vMoWlAssignUofficesCollection = new VMoWlAssignUofficesCollection(connection);
						vMoWlAssignUofficesCollection.setEJBSupported(false);
					}
				} else {
					vMoWlAssignUofficesCollection = new VMoWlAssignUofficesCollection();
					vMoWlAssignUofficesCollection.setEJBSupported(true);
				}
				
				VMoWlAssignUofficesCargo vMoWlAssignUofficesCargo=new VMoWlAssignUofficesCargo();
				vMoWlAssignUofficesCargo.setAssignDet1Cd(unitCrtCd);
				vMoWlAssignUofficesCargo.setT2OfficeNum(officeNum);
				vMoWlAssignUofficesCollection.setCargo(vMoWlAssignUofficesCargo);
				// AL searches by alpha code, and ZC or CO by assignment detail code. Any other
				// criteria leaves the results null, which the check below allows for.
				if (assignmentCriteria.equals("AL")) { // If criteria is by alphabet
					vMoWlAssignUofficesResultsCargo = (VMoWlAssignUofficesCargo[]) vMoWlAssignUofficesCollection.select("findByAlphaCd");	
				} else if (assignmentCriteria.equals("ZC")|| assignmentCriteria.equals("CO")) {	
					vMoWlAssignUofficesResultsCargo = (VMoWlAssignUofficesCargo[]) vMoWlAssignUofficesCollection.select("findByAssignDet1Cd");
				}
				if (vMoWlAssignUofficesResultsCargo != null
						&& vMoWlAssignUofficesResultsCargo.length > 0) {
					// The supervisor comes from the unit of the first matching workload row only.
					moEmployeesCargo=getSupervisorForUnit(vMoWlAssignUofficesResultsCargo[0].getT1UnitNum());				
				}
			}
		return moEmployeesCargo;
	}
	
	/**
	 * Call this method to get the list of employees responsible for the caseload assignment
	 * @param caseAssignCd
	 * @param assignmentCriteria
	 * @param unitCrtCd
	 * @param officeNum
	 * @return empArray
	 * @throws Exception
	 */
	public Object getEmpForCaseload(String caseAssignCd,
			String assignmentCriteria, String unitCrtCd, long officeNum)
			throws Exception {
		
			// Returns null unless the code is "2" and workload rows match. Otherwise it returns a
			// VMoEmpEmpofficesEmprrCargo array, which callers must cast.
			Object caseObj = null;
			int cargoLen = 0;
			int caseLen = 0;
			RefTableData refDa=null;
			HashMap indlMap=null;
			String hashCodeVa= null;
			if (caseAssignCd.equals("2")) { //If case assignment is by employee
				MoWorkloadAssignmentsCargo[] moWorkloadAssignmentsResultsCargo = null;
				MoWorkloadAssignmentsCollection moWorkloadAssignmentsCollection = null;
				
				if (connection != null) {
					if (moWorkloadAssignmentsCollection == null) {
						moWorkloadAssignmentsCollection = new MoWorkloadAssignmentsCollection(connection);
						moWorkloadAssignmentsCollection.setEJBSupported(false);
					}
				} else {
					moWorkloadAssignmentsCollection = new MoWorkloadAssignmentsCollection();
					moWorkloadAssignmentsCollection.setEJBSupported(true);
				}
				
				MoWorkloadAssignmentsCargo moWorkloadAssignmentsCargo=new MoWorkloadAssignmentsCargo();
				moWorkloadAssignmentsCargo.setAssignDet1Cd(unitCrtCd);
				moWorkloadAssignmentsCargo.setOfficeNum(officeNum);
				moWorkloadAssignmentsCollection.setCargo(moWorkloadAssignmentsCargo);
				if (assignmentCriteria.equals("AL")) { // If criteria is by alphabet
					moWorkloadAssignmentsResultsCargo = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByAlphaCd");	
				} else if (assignmentCriteria.equals("ZC")|| assignmentCriteria.equals("CO")) {	
					moWorkloadAssignmentsResultsCargo = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByAssignDet1Cd");
				}
				// A null check is needed because criteria other than AL, ZC or CO skip both
				// selects.
				if(moWorkloadAssignmentsResultsCargo!=null &&moWorkloadAssignmentsResultsCargo.length>0){
					ArrayList caseLoadUnitList=new ArrayList();
					VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrCollection = null;
					
					if (connection != null) {
						if (vMoEmpEmpofficesEmprrCollection == null) {
							vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection(connection);
							vMoEmpEmpofficesEmprrCollection.setEJBSupported(false);
						}
					} else {
						vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection();
						vMoEmpEmpofficesEmprrCollection.setEJBSupported(true);
					}

					VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo = vMoEmpEmpofficesEmprrCollection.getResults();
					cargoLen = moWorkloadAssignmentsResultsCargo.length;
					for(int i=0; i<cargoLen; i++){
						// Unit numbers are passed to the query as strings, one for each workload
						// row.
						caseLoadUnitList.add(String.valueOf(moWorkloadAssignmentsResultsCargo[i].getUnitNum()));
					}
					Object[] unitParamArr=new Object[2];
					unitParamArr[0]=Long.valueOf(String.valueOf(officeNum));
					unitParamArr[1]=caseLoadUnitList;
					vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrCollection.select("findByUnitNumforCaseLoad",unitParamArr);
					// The experience table is read once per call, and the PERCENTAGE column is
					// fetched for each of its codes.
					Map expMap=FwReferenceTableManager.getReferenceTableRow(true,"EXPERIENCELEVEL" );
					// One single-entry map per EXPERIENCELEVEL row, holding code to trimmed
					// percentage. Each employee's code is looked up in every map.
					HashMap[] explHash=new HashMap[expMap.size()];
					int j=0;
					String codeVa =null;
					String valueVa = null;
					String valueVal=null;
					int lengValueVal=0;
					String name=null;
					for (final Iterator keys =  expMap.keySet().iterator(); keys.hasNext(); ) {
	         			 name = (String) keys.next();
	         			 refDa = new RefTableData();
	         			 refDa=(RefTableData)expMap.get(name);
	         			 codeVa = refDa.getRefrTableCode();
	         			 try{
	         				valueVal = FwReferenceTableManager.getValueByColumn(true, "EXPERIENCELEVEL", codeVa, "PERCENTAGE");
		 	         	 	}catch (Exception e){
			 	         		throw e;
			 	         	}
			 	         lengValueVal=valueVal.length();
			 	         // The last three characters of the PERCENTAGE value are dropped, and the
			 	         // rest must parse as a long at the expLevel step below. A value shorter
			 	         // than three characters makes substring throw.
			 	         valueVa=valueVal.substring(0,lengValueVal-3);
	         			 indlMap=new HashMap();
	         			 indlMap.put(codeVa,valueVa);//To set each element in Array as HashMap element (Holds one key and Value pair)
	         			 explHash[j]=indlMap;
	         			 j++;
	         		}
					long expLevel = 0;
					if(vMoEmpEmpofficesEmprrCargo.length>0){
						caseLen = vMoEmpEmpofficesEmprrCargo.length;
						for(int i=0; i<caseLen; i++){
							cargoLen = explHash.length;
							for(int m = 0 ;m < cargoLen; m++){
								// The employee's experience code is trimmed so it can match the
								// reference code key.
								hashCodeVa=(String)explHash[m].get(vMoEmpEmpofficesEmprrCargo[i].getExpLvlCd().trim());
								if(hashCodeVa!=null){
									expLevel=Long.parseLong(hashCodeVa);
								}
							}
							// The next-case counter is the case count scaled by the experience
							// percentage, so a lower percentage gives a higher counter. Example:
							// 30 cases at 75 gives 30*100/75 = 40, and 30 cases at 100 gives 30.
							vMoEmpEmpofficesEmprrCargo[i].setNextCaseCounter((vMoEmpEmpofficesEmprrCargo[i].getCaseCounter()*100L)/expLevel);
						}
					}
					caseObj=vMoEmpEmpofficesEmprrCargo;
				}
		}
		return caseObj;
		
	}

    /**
     * <p>
     * This method is used to assign cases to tiers.
     * This method will perform the following functionality
     *      - Find the employee to assign for the office and case
     *      - Build an update link for each case program entry
     *      - Create the case assignments for that employee
     * 
     * </p>
     * 
     */
    public void tiersEmpCaseAssignment(long officeNum,long caseNum,String user) throws Exception {
        String poa = "Y";
        String assignBasis = "SP";
        boolean error = false;
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        Map caseMap = new HashMap();
        VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = new VMoEmpEmpofficesEmprrCargo();
        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        caseMap = getCaseDetails(caseNum);
       
        VMoEmployeeEmpCasesCollection empCaseCollection = null;

        if (connection != null) {
            if (empCaseCollection == null) {
                empCaseCollection = new VMoEmployeeEmpCasesCollection(connection);
                empCaseCollection.setEJBSupported(false);
            }
        } else {
            empCaseCollection = new VMoEmployeeEmpCasesCollection();
            empCaseCollection.setEJBSupported(true);
        }
        // The case-program rows come from the "EmpCase_coll" entry of the case details. Each row
        // becomes one assignment entry.
        empCaseCollection = (VMoEmployeeEmpCasesCollection) caseMap.get("EmpCase_coll");
        VMoEmployeeEmpCasesCargo[] empCasesCargo = empCaseCollection.getResults();
        Object obj = getEmployeeDetails( officeNum, caseNum, poa, assignBasis);
        String empObj[] = null;
        String edjObj[] = null;
        String empId = null;
        int edEmpCollSize = empCaseCollection.getResults().length;
        log(7, "EmployeeBO:tiersEmpCaseAssignment EmpCase_coll size" +edEmpCollSize);
        try {
            // With no case rows the lookup result is not examined, empId stays null, and no cases
            // are created.
            if (edEmpCollSize > 0) {
                // The employee lookup yields one of two cargo types, each with its own id getter.
                // Any other result, null included, raises a GenericValidationException with empty
                // code and place lists.
                if (obj instanceof VMoEmpEmpofficesEmprrCargo) {
                    vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo) obj;
                    empId = String.valueOf(vMoEmpEmpofficesEmprrCargo.getT1EmpId());
                } else if (obj instanceof MoEmployeesCargo) {
                    moEmployeesCargo = (MoEmployeesCargo) obj;
                    empId = String.valueOf(moEmployeesCargo.getEmpId());
                } else {
                    error = true;
                }
            }
            if (error) {
                throw new GenericValidationException(errorList, places);
            }
            if (edEmpCollSize > 0) {
                edjObj = new String [edEmpCollSize];
                empObj = new String[edEmpCollSize];
                StringBuffer updateLink = null;
                for (int i = 0; i <edEmpCollSize; i++) {
                    updateLink = new StringBuffer();
                    // Link format is "~edgNum~programCd~typeOfAssistanceCd". For example, edgNum
                    // 12, program "AB" and type "CD" give "~12~AB~CD".
                    updateLink.append("~" + empCasesCargo[i].getEdgNum() + "~" + empCasesCargo[i].getProgramCd() + "~"
                            + empCasesCargo[i].getTypeOfAssistanceCd());
                    edjObj[i] = updateLink.toString();
                    // empObj runs parallel to edjObj with the same employee id in every slot, so
                    // index i pairs the employee with link i.
                    empObj[i] = empId;
                    log(7, "EmployeeBO:tiersEmpCaseAssignment update link" +edjObj[i]+"empId "+empObj[i]);
                }
            }
            Object emplObj = empObj;
            Object edjlObj = edjObj;
            // Cases are created only when an employee id was resolved, which needs at least one
            // case row.
            if(empId!=null)
            {
            createCases(String.valueOf(caseNum), emplObj, edjlObj, user);
            }
            return;
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged.
            log(7, "tiersEmpCaseAssignment exception "+e.getMessage());
            throw (e);
        }
    }



    /**
     * <p>
     * This method is used to set the Application Counter and Case counter based on
     * the experience level table.
     * </p>
     * 
     */
    public VMoEmpEmpofficesEmprrCargo[] setExpCaseCounter(VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo, String caseAppSw) throws Exception {

        // Builds one single-entry map per EXPERIENCELEVEL code, holding that code's PERCENTAGE
        // column. The array is sized to the number of table rows, so every slot is filled.
        Map expMap = FwReferenceTableManager.getReferenceTableRow(true,"EXPERIENCELEVEL");
        HashMap[] explHash = new HashMap[expMap.size()];
        int j = 0;
        String codeVa = null;
        String valueVa = null;
        String valueVal = null;
        int lengValueVal = 0;
        String name = null;
        long caseAppCounter = 0;
        int caseLen = 0;
        int cargoLen = 0;
        RefTableData refDa = null;       
        
        Iterator keys = expMap.keySet().iterator();
        HashMap indlMap = null;
        String hashCodeVa = null;
        while (keys.hasNext()) {
            name = (String) keys.next();
            refDa = new RefTableData();
            refDa = (RefTableData) expMap.get(name);
            codeVa = refDa.getRefrTableCode();
            try {
                valueVal = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",
                        codeVa,"PERCENTAGE");
            } catch (Exception e) {
                throw e;
            }
            lengValueVal = valueVal.length();
            // The last three characters of the stored percentage are dropped, e.g. "75.00" becomes
            // "75", which Long.parseLong later needs. A value shorter than three characters throws
            // StringIndexOutOfBoundsException.
            valueVa = valueVal.substring(0, lengValueVal - 3);
            indlMap = new HashMap();
            indlMap.put(codeVa, valueVa);
            explHash[j] = indlMap;
            j++;
        }

        long expLevel = 0;
        if (vMoEmpEmpofficesEmprrCargo.length > 0) {
            caseLen = vMoEmpEmpofficesEmprrCargo.length;
            cargoLen = explHash.length;

            for (int i = 0; i < caseLen; i++) {
                // Every single-entry map is scanned and the last match wins. expLevel is not reset
                // per employee, so a code with no match uses the previous employee's level. With
                // no match yet it is 0 and the division below throws ArithmeticException.
                for (int m = 0; m < cargoLen; m++) {
                    hashCodeVa = (String) explHash[m].get(vMoEmpEmpofficesEmprrCargo[i]
                            .getExpLvlCd().trim());
                    if (hashCodeVa != null)
                        expLevel = Long.parseLong(hashCodeVa);
                }
                // The counter is scaled by 100 over the percentage with integer division. For
                // example, 6 applications at level 75 give 600 / 75 = 8, and 5 give 500 / 75 = 6.
                // A switch other than "A" or "C" keeps the previous employee's value, which starts
                // at 0.
                if (caseAppSw.equalsIgnoreCase("A"))
                    caseAppCounter = ((vMoEmpEmpofficesEmprrCargo[i]
                                    .getAppCounter() * 100L) / expLevel);
                else if (caseAppSw.equalsIgnoreCase("C"))
                    caseAppCounter = ((vMoEmpEmpofficesEmprrCargo[i]
                                    .getCaseCounter() * 100L) / expLevel);
                // The input array is updated in place and the same array is returned.
                vMoEmpEmpofficesEmprrCargo[i].setNextCaseCounter(caseAppCounter);
            }
        }
        return vMoEmpEmpofficesEmprrCargo;
    }

  

    /**
     * Returns the unit number, employee number and employee id of the active
     * employee with the given user id, or null when none is found.
     * 
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public Map getAttributes(String userId) throws ApplicationException, FrameworkException{
        Map aMap = new HashMap();
        MoEmployeesCollection empCollection = null;
        if (connection != null) {
            empCollection = new MoEmployeesCollection(connection);
            empCollection.setEJBSupported(false);
        } else {
            empCollection = new MoEmployeesCollection();
            empCollection.setEJBSupported(true);
        }
        MoEmployeesCargo empCargo = null;
            empCargo = new MoEmployeesCargo();
            empCargo.setUserId(userId);
            // Only active users are matched.
            empCargo.setUserActiveSw('Y');
            empCollection.setCargo(empCargo);
            MoEmployeesCargo[] empCargos = (MoEmployeesCargo[]) empCollection
                    .select("findBySearchCriteria");
            // When several rows match, the first is used. No match returns null rather than an
            // empty map.
            if (empCargos.length > 0) {
                aMap.put("UNIT_NUM", new Long(empCargos[0].getUnitNum()));
                log(7, "Employee BO:getAttributes..UNITNum.." + empCargos[0].getUnitNum());
                aMap.put("EMP_NUM", empCargos[0].getEmpNum());
                aMap.put("EMP_ID", new Long(empCargos[0].getEmpId()));
                
                return aMap;
            }
       
        return null;
    }

    /**
     * <p>
     * This method is used to update the user information
     * </p>
     * 
     */  
    public void updateUser(MoEmployeesCollection moEmployeeCollection) throws ApplicationException, FrameworkException {
        Map userData = new HashMap();
        ArrayList errorCode=new ArrayList();	
        ArrayList placeValues=new ArrayList();  
        try{        
            // Only the first row of the collection is sent. Nothing is updated when that row or
            // its user id is null.
            MoEmployeesCargo moEmployeesCargo = moEmployeeCollection.getResults(0);
            if (null != moEmployeesCargo && null != moEmployeesCargo.getUserId()) {
                userData.put("userId", moEmployeesCargo.getUserId());
                // String.valueOf never returns null, so defaultLocationId is always sent.
                if (String.valueOf(moEmployeesCargo.getPriOfficeNum()) != null) {
                    userData.put("defaultLocationId", String.valueOf(moEmployeesCargo.getPriOfficeNum()));
                }
                userData.put("firstName", moEmployeesCargo.getFirstName());
                userData.put("lastName", moEmployeesCargo.getLastName());
                userData.put("middleName", moEmployeesCargo.getMidName());
                userData.put("suffixName", moEmployeesCargo.getSufxName());
                userData.put("prefixName", moEmployeesCargo.getPrefixName());
                userData.put("phone", moEmployeesCargo.getPhNum());
                userData.put("eMail", moEmployeesCargo.getEmail());
                // Dates and preferred name are sent only when present. The other fields are sent
                // even when null.
                if (moEmployeesCargo.getEffBeginDt() != null) {
                    userData.put("effectiveBeginDate", String.valueOf(moEmployeesCargo.getEffBeginDt()));
                }
                if (moEmployeesCargo.getEffEndDt() != null) {
                    userData.put("effectiveEndDate", String.valueOf(moEmployeesCargo.getEffEndDt()));
                }
                userData.put("updateUserId", moEmployeesCargo.getUpdateUserId());
                userData.put("activeStatusCd", moEmployeesCargo.getActiveStatusCd());
                if (moEmployeesCargo.getPreferredName() != null) {
                    userData.put("preferredName", moEmployeesCargo.getPreferredName());
                }
                IUser userInfo = FwServiceFactory.getInstance().create(IUser.class);
                userInfo.updateUser(userData);
                log(7, "User update succeeded..");
            }
        }catch(GenericValidationException e){
            log(7, "User update failed.." + e.getMessage());	 
            ArrayList exceptionCode=(ArrayList)e.getExceptionCode();
            String splError = "30018";
            // A validation failure carrying code "30018" is replaced by a new exception with code
            // "36043" and no place values. Every other validation failure is rethrown as is.
            if (null!=exceptionCode && exceptionCode.size()>0 && exceptionCode.contains(splError)){ 
                errorCode.add("36043");									
                throw (new GenericValidationException(errorCode,placeValues));	
            } 
            throw (e);       
        }
    }
    /**
     * <p>
     * This method is used to retrieve the associated field unit offices for the
     * input unit numbers.
     * </p>
     * 
     */
    public MoUnitOfficesCargo[] getUnitOffices(List unitNum) throws Exception {
        MoUnitOfficesCollection moUnitOfficesCollection = null;
        MoUnitOfficesCargo[] moUnitsCargo = null;

        if (connection != null) {
            moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
            moUnitOfficesCollection.setEJBSupported(false);
        } else {
            moUnitOfficesCollection = new MoUnitOfficesCollection();
            moUnitOfficesCollection.setEJBSupported(true);
        }
        // The whole list goes in as one query parameter of "findByUnitArrays".
        Object[] unitOff = new Object[1];
        unitOff[0] = unitNum;
        moUnitsCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitArrays",
                unitOff);
        return moUnitsCargo;

    }
    /**
     * <p>
     * This method is used to retrieve the associated field unit offices for the
     * input unit number.
     * </p>
     * 
     */
    public MoUnitOfficesCargo[] getUnitOffices(long unitNum) throws Exception {
        // This overload always uses the no-connection constructor, whatever the connection field
        // holds.
        MoUnitOfficesCollection moUnitOfficesCollection = new MoUnitOfficesCollection();
        Object[] params = { unitNum };
        return (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitNum", params);

    }
    /**
     * <p>
     * This method is used to retrieve the employee details for the input job title code.
     * </p>
     * 
     */
    public MoEmployeesCargo[] retrieveEmployees(String jobTitleCd) throws ApplicationException, FrameworkException {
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
            moEmpCargo.setJobTitleCd(jobTitleCd);
            moEmpColl.setSelectSize(1000);
            moEmpColl.setCargo(moEmpCargo);
            MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl.select("findByEffSearchCriteria");
            moEmpColl.setResults(moEmpCargoResult);
            return moEmpCargoResult;

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }
    }
    /**
     * <p>
     * This method retrieves all the employees based on job title code.
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getSupervisorDetails(String jobTitleCd) throws Exception {
        MoEmployeesCargo[] moEmpCargoArr = null;

        HashMap ret = new HashMap();

        String empName = null;
        MoValueDescription empInfo = null;
        try {
            MoEmployeesCollection empColl = null;

            if (connection != null) {
                empColl = new MoEmployeesCollection(connection);
                empColl.setEJBSupported(false);
            } else {
                empColl = new MoEmployeesCollection();
                empColl.setEJBSupported(true);
            }

            // emp_coll carries the raw rows and empCargo the "Last, First" display entries, in the
            // same order.
            moEmpCargoArr = retrieveEmployees(jobTitleCd);
            empColl.setResults(moEmpCargoArr);
            ret.put("emp_coll", empColl);

            ArrayList empCargo = new ArrayList();

            int size = moEmpCargoArr.length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    empName = moEmpCargoArr[i].getLastName() + ", "
                    + moEmpCargoArr[i].getFirstName();
                    empInfo = new MoValueDescription();
                    empInfo.setNumber(String.valueOf(moEmpCargoArr[i].getEmpId()));
                    empInfo.setName(empName);
                    empCargo.add(empInfo);
                }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }

            ret.put("empCargo", empCargo);

            return ret;

        } catch (Exception e) {

            throw e;
        }

    }
    /**
     * <p>
     * This method is used to get the employee details for the filter name 
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getValuesForFilter(String filterName) throws Exception {

        HashMap ret = new HashMap();

        VMoEmployeeOfficeCollection vMoEmpOffColl = null;
        VMoEmployeeOfficeCargo vMoEmpOffCargo = null;
        VMoEmployeeOfficeCargo[] vMoEmpOffArr = null;
        String empName = null;
        MoValueDescription empInfo = null;
        ArrayList empCargo = new ArrayList();

        try {

            // Job titles are the JOBTITLE codes matching the filter column with "Y". Each title is
            // queried separately and its names are appended. An employee listed under several
            // titles can appear more than once.
            Map titleCdMap = FwReferenceTableManager.getValuesForColumnFilter(true,
                    "JOBTITLE", filterName, "Y");
            if (null!=titleCdMap && titleCdMap.size()>0){
            Collection titleCdCollection = titleCdMap.values();
            Object[] titleArray = titleCdCollection.toArray();

            for (int k = 0; k < titleArray.length; k++) {
                RefTableData rd = (RefTableData) titleArray[k];
                String jobTitleCd = rd.getRefrTableCode();

                if (connection != null) {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection(connection);
                    vMoEmpOffColl.setEJBSupported(false);
                } else {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                    vMoEmpOffColl.setEJBSupported(true);
                }
                vMoEmpOffCargo = new VMoEmployeeOfficeCargo();
                vMoEmpOffCargo.setJobTitleCd(jobTitleCd);
                vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                vMoEmpOffColl.setCargo(vMoEmpOffCargo);
                vMoEmpOffArr = (VMoEmployeeOfficeCargo[]) vMoEmpOffColl.select("findByJobTitle");
                if (null != vMoEmpOffArr && vMoEmpOffArr.length > 0) {
                	for (int h = 0 ; h < vMoEmpOffArr.length;h++)
                		vMoEmpOffColl.add(vMoEmpOffArr[h]);
                }
                int size = 0;
                if (null != vMoEmpOffArr) {
                    size = vMoEmpOffArr.length;
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        empName = vMoEmpOffArr[i].getLastName() + ", "
                        + vMoEmpOffArr[i].getFirstName();
                        empInfo = new MoValueDescription();
                        empInfo.setNumber(String.valueOf(vMoEmpOffArr[i].getEmpId()));
                        empInfo.setName(empName);
                        empCargo.add(empInfo);
                    }
                } 
            }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }

            // emp_coll holds the collection of the last job title queried, or null when none
            // matched.
            ret.put("emp_coll", vMoEmpOffColl);
            ret.put("empCargo", empCargo);

            return ret;

        } catch (Exception e) {

            throw e;
        }

    }
    /**
     * <p>
     * This method is used to get the employee details for the filter name and office identifier
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getValuesForFilter(String filterName, long OffNum) throws Exception {

        HashMap ret = new HashMap();

        VMoEmployeeOfficeCollection vMoEmpOffColl = null;
        VMoEmployeeOfficeCollection vMoEmpOffCollTemp = null;
        VMoEmployeeOfficeCargo vMoEmpOffCargo = null;
        VMoEmployeeOfficeCargo[] vMoEmpOffArr = null;
        String empName = null;
        MoValueDescription empInfo = null;
        ArrayList empCargo = new ArrayList();

        try {
            // vMoEmpOffCollTemp gathers the rows of every job title for the office. It is the
            // source for the sorted list below.
            if (connection != null) {
                vMoEmpOffCollTemp = new VMoEmployeeOfficeCollection(connection);
                vMoEmpOffCollTemp.setEJBSupported(false);
            } else {
                vMoEmpOffCollTemp = new VMoEmployeeOfficeCollection();
                vMoEmpOffCollTemp.setEJBSupported(true);
            }

            Map titleCdMap = FwReferenceTableManager.getValuesForColumnFilter(true,
                    "JOBTITLE", filterName, "Y");
            if(null!=titleCdMap && titleCdMap.size()>0){
            Collection titleCdCollection = titleCdMap.values();
            Object[] titleArray = titleCdCollection.toArray();

            for (int k = 0; k < titleArray.length; k++) {
                RefTableData rd = (RefTableData) titleArray[k];
                String jobTitleCd = rd.getRefrTableCode();
                vMoEmpOffCargo = new VMoEmployeeOfficeCargo();
                vMoEmpOffCargo.setJobTitleCd(jobTitleCd);
                vMoEmpOffCargo.setOfficeNum(OffNum);

                if (connection != null) {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection(connection);
                    vMoEmpOffColl.setEJBSupported(false);
                } else {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                    vMoEmpOffColl.setEJBSupported(true);
                }

                vMoEmpOffColl.setCargo(vMoEmpOffCargo);
                vMoEmpOffArr = (VMoEmployeeOfficeCargo[]) vMoEmpOffColl
                        .select("findByJobTitlewithOff");

                if (null != vMoEmpOffArr && vMoEmpOffArr.length > 0) {
                	for (int h = 0 ; h < vMoEmpOffArr.length;h++)
                		vMoEmpOffCollTemp.add(vMoEmpOffArr[h]);
                }

                int size = 0;
                if (null != vMoEmpOffArr) {
                    size = vMoEmpOffArr.length;
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        empName = vMoEmpOffArr[i].getLastName() + " "
                        + vMoEmpOffArr[i].getFirstName();
                        empInfo = new MoValueDescription();
                        empInfo.setNumber(String.valueOf(vMoEmpOffArr[i].getEmpId()));
                        empInfo.setName(empName);
                    }

                }
            }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }
            // With no rows gathered, emp_coll is the last title's collection as returned by its
            // query, or null when no title matched.
            int len = vMoEmpOffCollTemp.size();
            ArrayList list = new ArrayList();
            if (len > 0) {
                // sort by name and drop duplicate employee ids
                TreeMap myTreeMap = new TreeMap();
                VMoEmployeeOfficeCargo cargo = new VMoEmployeeOfficeCargo();

                for (int i = 0; i < len; i++)
                {
                    cargo = (VMoEmployeeOfficeCargo) vMoEmpOffCollTemp.get(i);
                    if (null != cargo.getLastName()) {
                        // Only the first row seen for each employee id is kept. Rows with a null
                        // last name are dropped before this check and never reach the result.
                        if (!list.contains(String.valueOf(cargo.getEmpId()))) {
                            // The key is last name, first name and loop index joined, so entries
                            // sort by name while two employees with the same name never overwrite
                            // each other. The index compares as text, so "SmithAnn10" sorts before
                            // "SmithAnn2".
                            myTreeMap.put(cargo.getLastName() + ""
                                    + cargo.getFirstName() + i, cargo);
                            list.add(String.valueOf(cargo.getEmpId()));
                        }
                    }
                }
                   
                   
                // vMoEmpOffColl is the collection from the last job title queried. It is non-null
                // here because len > 0 needs at least one title. It is emptied and refilled with
                // the sorted, de-duplicated rows, in the same order as empCargo.
                if (null != vMoEmpOffColl) {
                    vMoEmpOffColl.clear();
                }
                Collection lines = myTreeMap.values();
                Iterator i = lines.iterator();
                        
                        
                for (i = lines.iterator(); i.hasNext();) {                        	
                      cargo = (VMoEmployeeOfficeCargo) i.next();
                      vMoEmpOffColl.add(cargo);
                      empName = cargo.getLastName() + ", "
                      + cargo.getFirstName();
                      empInfo = new MoValueDescription();
                      empInfo.setNumber(String.valueOf(cargo.getEmpId()));
                      empInfo.setName(empName);
                      empCargo.add(empInfo);
                }
                     
                     
                    
               
                }

            ret.put("emp_coll", vMoEmpOffColl);
            ret.put("empCargo", empCargo);
            return ret;

        } catch (Exception e) {

            throw e;
        }

    }
		
	
	/**
	 * For every job title that the JOBTITLE reference table returns for filterName with flag "Y",
	 * runs findByJobtitleAndSelectedCriteria and gathers all matching rows into "empCargo". If no
	 * title matches, "empCargo" is null and "emp_coll" is null. Otherwise "emp_coll" holds only
	 * the collection built for the last title.
	 */
	public Map getValuesForFilter(String filterName, VMoEmployeeOfficeCargo moCargo)throws Exception{
		
		HashMap ret = new HashMap();
		RefTableData rd;
		VMoEmployeeOfficeCollection vMoEmpOffColl = null;
		VMoEmployeeOfficeCargo vMoEmpOffCargo = null;
		VMoEmployeeOfficeCargo [] vMoEmpOffArr = null;
		ArrayList empCargo = new ArrayList();

		try{
			Map titleCdMap = FwReferenceTableManager.getValuesForColumnFilter(true,"JOBTITLE",filterName,"Y");
			if(titleCdMap != null && titleCdMap.size()>0){
				String jobTitleCd =  "";
				
				Collection titleCdCollection = titleCdMap.values();
				Object[] titleArray = titleCdCollection.toArray();
				
				for(int k=0;k<titleArray.length;k++){
					rd=(RefTableData)titleArray[k];
					jobTitleCd = rd.getRefrTableCode();
					
					vMoEmpOffCargo = new VMoEmployeeOfficeCargo();
					// This points at the caller's cargo, so setJobTitleCd changes moCargo itself.
					// After the loop it holds the last title code.
					vMoEmpOffCargo = moCargo;
					vMoEmpOffCargo.setJobTitleCd(jobTitleCd);
			
					if(connection != null){
						vMoEmpOffColl = new VMoEmployeeOfficeCollection(connection);
						vMoEmpOffColl.setEJBSupported(false);
					}else{
						vMoEmpOffColl = new VMoEmployeeOfficeCollection();
						vMoEmpOffColl.setEJBSupported(true);
					}
					vMoEmpOffColl = new VMoEmployeeOfficeCollection();
					vMoEmpOffColl.setCargo(vMoEmpOffCargo);			
					vMoEmpOffArr = (VMoEmployeeOfficeCargo[])vMoEmpOffColl.select("findByJobtitleAndSelectedCriteria");
					if(vMoEmpOffArr != null && vMoEmpOffArr.length > 0)
						vMoEmpOffColl.setResults(vMoEmpOffArr);
					
					int size=0;
					if(vMoEmpOffArr!=null)
						size = vMoEmpOffArr.length;
					
					// Rows from each title are appended, so an employee who matches more than one
					// title appears once per title.
					if(size>0){
						for(int i=0;i<size;i++){
							empCargo.add(vMoEmpOffArr[i]);	
						}
					}
				}
			}else{
				empCargo.clear();
				empCargo = null;
			}	
			ret.put("emp_coll",vMoEmpOffColl);
			ret.put("empCargo",empCargo);
			return ret;			
		}catch(Exception e){
		
			throw e;
			
		}	
	}
		
	/**
		* Method to retrieve the employees whose primary office is officeNum
	*/
	public  MoEmployeesCargo[] retrieveEmployees(long officeNum)
			throws gov.lanvotro.nextgen.framework.exception.ApplicationException, gov.lanvotro.nextgen.framework.exception.FrameworkException{
			
		MoEmployeesCargo [] moEmpCargoResult = null;
		
		try {
							
			MoEmployeesCollection moEmpColl = null;
			if(connection != null){
				moEmpColl = new MoEmployeesCollection(connection);
				moEmpColl.setEJBSupported(false);
			}else{
				moEmpColl = new MoEmployeesCollection();
				moEmpColl.setEJBSupported(true);
			}
			
			MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
			moEmpCargo.setPriOfficeNum(officeNum);
				
			moEmpColl.setCargo(moEmpCargo);
						
			Long officeArray[] = new Long[1];
			officeArray[0] = new Long(officeNum);
			
			moEmpCargoResult = (MoEmployeesCargo [])moEmpColl.select("findByOfficeNum",officeArray);
			// Results are also stored on the collection, so anyone holding it can read them
			// through getResults.
			moEmpColl.setResults(moEmpCargoResult);
				
			return moEmpCargoResult;
	
	
		} catch (gov.lanvotro.nextgen.framework.exception.ApplicationException  ae) {
			throw ae;
		} catch(gov.lanvotro.nextgen.framework.exception.FrameworkException fe) {
			throw fe;
		} 
	
	}
		
	/**
	 * The returned list has three entries (id, "Last, First", user id) when the employee is found.
	 * It has only two (the given id and a placeholder name) when not, so callers must check the
	 * size before reading the user id.
	 */
	public List getEmployeeDetails(long empId) throws Exception{
		ArrayList retArr = new ArrayList();
		try{
			MoEmployeesCollection moEmpColl = null;
			if(connection != null){
				moEmpColl = new MoEmployeesCollection(connection);
				moEmpColl.setEJBSupported(false);
			}else{
				moEmpColl = new MoEmployeesCollection();
				moEmpColl.setEJBSupported(true);
			}
				MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
				moEmpCargo.setEmpId(empId);
				moEmpColl.setCargo(moEmpCargo);
					
				MoEmployeesCargo[] moEmpCargoResult = 
									(MoEmployeesCargo[])moEmpColl.select("findByEmpId");
				if(moEmpCargoResult.length > 0){
					retArr.add(String.valueOf(moEmpCargoResult[0].getEmpId()));
					retArr.add(moEmpCargoResult[0].getLastName()+", "+moEmpCargoResult[0].getFirstName());
					retArr.add(moEmpCargoResult[0].getUserId());
				}else{
					retArr.add(String.valueOf(empId));
					retArr.add("Employee Name N/A");					
				}
			return retArr;
		}catch (Exception e){
			throw e;
		}		
	}			
		
	/**
		* Method to retrieve the employees of the given office
		*/
	public VMoEmpEmpofficeCargo[] getOfficeEmployees(long officeNumber) throws Exception {
		VMoEmpEmpofficeCollection moOffEmployeesCollection =null;
		if(connection != null){
			moOffEmployeesCollection = new VMoEmpEmpofficeCollection(connection);
			moOffEmployeesCollection.setEJBSupported(false);
		}else{
			moOffEmployeesCollection = new VMoEmpEmpofficeCollection();
			moOffEmployeesCollection.setEJBSupported(true);
		}
		VMoEmpEmpofficeCargo offdataCargo= new VMoEmpEmpofficeCargo();
		offdataCargo.setOfficeNum(officeNumber);
		moOffEmployeesCollection.setCargo(offdataCargo);
		VMoEmpEmpofficeCargo[] offEmployeesDetails =(VMoEmpEmpofficeCargo[])moOffEmployeesCollection.select("findByOfficeNum");
		return offEmployeesDetails;
				
	}
		
	/**
	* Method to retrieve the Data using the search criteria set in empColl
	*/
	public MoEmployeesCargo[] retrieveEmployeesByCriteria(MoEmployeesCollection empColl)
		throws gov.lanvotro.nextgen.framework.exception.ApplicationException, gov.lanvotro.nextgen.framework.exception.FrameworkException{

		// Only the criteria already set on empColl apply. This method adds none and does not
		// choose EJB or connection mode.
		MoEmployeesCargo[] empCargoArray = (MoEmployeesCargo[]) empColl.select("findBySearchCriteria");
		return empCargoArray;
			
	  
	
	}
	
	/**
	* Method to retrieve the Data using the primary key set in moEmployeesCollection
	*/
	public MoEmployeesCargo[] retrieveEmployeesByKey(MoEmployeesCollection moEmployeesCollection)
			throws ApplicationException, FrameworkException
	{
		MoEmployeesCargo [] moEmployeesResultsCargo = null;
		try
		{
			// Runs with whatever cargo and connection mode the caller set on
			// moEmployeesCollection.
			moEmployeesResultsCargo = (MoEmployeesCargo [])moEmployeesCollection.select("findByPrimaryKey");
			return moEmployeesResultsCargo;
		}
		catch (ApplicationException  ae)
		{
				throw ae;
		}
		catch(FrameworkException fe)
		{
				throw fe;
		}
		  	
	}
	
		
	/**
		* Fetches employee details given the parameters
		* @param empId
		* @return MoEmployeesCargo
		*/
	public MoEmployeesCargo retrieveEmployeeDetails(long empId) throws Exception{
		MoEmployeesCollection moEmpColl = null;
		
		try{
			if(connection != null){
				moEmpColl = new MoEmployeesCollection(connection);
				moEmpColl.setEJBSupported(false);
			}else{
				moEmpColl = new MoEmployeesCollection();
				moEmpColl.setEJBSupported(true);
			}
			MoEmployeesCargo cargo = new MoEmployeesCargo();
			
			cargo.setEmpId(empId);
			moEmpColl.setCargo(cargo);
			
			MoEmployeesCargo[] results = (MoEmployeesCargo[])moEmpColl.select("findByEmpId");
			// A missing employee gives an empty cargo rather than null, so callers cannot use null
			// to detect "not found".
			if(results!=null && results.length>0){
				return results[0];
			}else{
				return new MoEmployeesCargo();
			}
		}catch (Exception e){
			throw e;
		}							
	}
		
	
	/**
	* Finds an employee matching the criteria for assigning a case
	* @param caseNum
	* @param officeNum
	* @return MoEmployeesCargo
	*/
	public MoEmployeesCargo getEmpForCaseAssign(long caseNum, long officeNum) throws Exception{	
			
		try{
			int caseLen = 0;
			int cargoLen = 0;

			
			ArrayList empPrgsList = null;
			
			OfficeBO offBO = null;
			if(connection != null){
				offBO = new OfficeBO(connection);
			} else{
				offBO = new OfficeBO();
			}
			
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCargo [] moEmployeeResultsCargo = null;
			
			MoOfficesCargo offDetailCargo = new MoOfficesCargo();
			offDetailCargo = offBO.getAssignCriteria(officeNum ) ;
			
			MoEmployeesCollection moEmpCollection = null;
			VMoUnitsUofficesUapptsCollection vMoUnitsUofficesUapptsCollection = null;
			VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrCollection = null;
			EdEligibilityCollection edEmpCollection = null;
			MoEmployeeProgramsCollection moEmployeeProgramsCollection = null;
			

			if(connection != null){
				moEmpCollection = new MoEmployeesCollection(connection);
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection(connection);
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection(connection);
				edEmpCollection = new EdEligibilityCollection(connection);
				moEmployeeProgramsCollection = new MoEmployeeProgramsCollection(connection);
				moEmpCollection.setEJBSupported(false);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(false);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(false);
				edEmpCollection.setEJBSupported(false);
				moEmployeeProgramsCollection.setEJBSupported(false);
			}else{
				moEmpCollection = new MoEmployeesCollection();
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection();
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection();
				edEmpCollection = new EdEligibilityCollection();
				moEmployeeProgramsCollection = new MoEmployeeProgramsCollection();
				moEmpCollection.setEJBSupported(true);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(true);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(true);
				edEmpCollection.setEJBSupported(true);
				moEmployeeProgramsCollection.setEJBSupported(true);			
			}
			
			String caseAssignCd = offDetailCargo.getCaseAssignmentCd();
			
			// get Case Load Units
			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsCargo = new VMoUnitsUofficesUapptsCargo();
			VMoUnitsUofficesUapptsCargo [] vMoUnitsUofficesUapptsResultsCargo = null;
			
			vMoUnitsUofficesUapptsCargo.setOfficeNum(officeNum);
			vMoUnitsUofficesUapptsCollection.setCargo(vMoUnitsUofficesUapptsCargo);
			
                   
			vMoUnitsUofficesUapptsResultsCargo = (VMoUnitsUofficesUapptsCargo [])vMoUnitsUofficesUapptsCollection.select("findByOfficeNumCaseAssign");
			// Compared as strings, so the code must match exactly, with no padding.
			if (caseAssignCd.equals("1")) {						
				if (vMoUnitsUofficesUapptsResultsCargo.length>0) {
					// Only the first unit from findByOfficeNumCaseAssign is used, so the query's
					// order decides which supervisor is chosen.
					long unitNum = vMoUnitsUofficesUapptsResultsCargo[0].getT1UnitNum();
                            
					moEmployeesCargo = getSupervisorForUnit(unitNum);                            
				}
                    }else if (caseAssignCd.equals("2")) {
				VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo = 
									vMoEmpEmpofficesEmprrCollection.getResults();
                                   
				long empId = 0;
                            	
				if (vMoUnitsUofficesUapptsResultsCargo.length>0) {
                                   
					EdEligibilityCargo[] edEmpCargo = edEmpCollection.getResults(); 
                                                   
					Object edParamArr[] = new Object[1];
					edParamArr[0] = new Long(caseNum);
                                			
					edEmpCargo = (EdEligibilityCargo[])edEmpCollection.select(
					"findByCaseNumforEmpAssign",edParamArr);
                                   
					// A set, because several eligibility rows can carry the same program code.
					HashSet casePrgsList = new HashSet();
					
					cargoLen = edEmpCargo.length;
					for (int l=0; l<cargoLen; l++) {
						casePrgsList.add(edEmpCargo[l].getProgramCd());
					}                                   
                                                   
					ArrayList caseLoadUnitList = new ArrayList();
					cargoLen = vMoUnitsUofficesUapptsResultsCargo.length;
					for (int i=0; i<cargoLen; i++) {
						caseLoadUnitList.add(String.valueOf(vMoUnitsUofficesUapptsResultsCargo[i].
											 getT1UnitNum()));
					}
                                                   
					Object unitParamArr[] = new Object[2];
					// The office number is passed boxed, and the unit numbers as strings, as
					// findByUnitNumforCaseLoad takes them.
					unitParamArr[0] = Long.valueOf(String.valueOf(officeNum));
					unitParamArr[1] = caseLoadUnitList;
					
					vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[])vMoEmpEmpofficesEmprrCollection.
					select("findByUnitNumforCaseLoad",unitParamArr);
                                                   
					if (vMoEmpEmpofficesEmprrCargo.length>0) {
						ArrayList nextAvlCaseArr = new ArrayList();
                                                    
						vMoEmpEmpofficesEmprrCargo = setExpCaseCounter(vMoEmpEmpofficesEmprrCargo,"C");
                                                    
						// One cargo is reused for every employee query. Only the emp id changes
						// between iterations.
						MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
						MoEmployeeProgramsCargo[] moEmployeeProgramsResultsCargo = null;
                                                    
                                                    
						caseLen = vMoEmpEmpofficesEmprrCargo.length;
						for (int m=0; m<caseLen; m++) {
							moEmployeeProgramsCargo.setEmpId(
							vMoEmpEmpofficesEmprrCargo[m].getT1EmpId());
								
							moEmployeeProgramsCollection.setCargo(moEmployeeProgramsCargo);
								
							moEmployeeProgramsResultsCargo = 
							(MoEmployeeProgramsCargo [])moEmployeeProgramsCollection.select(
							"findBySearchCriteria");
							
							empPrgsList = new ArrayList();
							if (moEmployeeProgramsResultsCargo.length > 0) {									
								// cargoLen is reused here, so its earlier value (the unit count)
								// is lost after this point.
								cargoLen = moEmployeeProgramsResultsCargo.length;
								for (int k=0; k<cargoLen; k++) {
									empPrgsList.add(moEmployeeProgramsResultsCargo[k].getProgramCd());}
							}
								
							// If the case has no eligibility programs, the set is empty and every
							// employee qualifies.
							if (empPrgsList.containsAll(casePrgsList))						
								nextAvlCaseArr.add(Long.valueOf(String.valueOf(vMoEmpEmpofficesEmprrCargo[m].
										  getNextCaseCounter())));
						}
                                                    
						long caseCtr = 0;
						int nextAvlCaseArraySize= nextAvlCaseArr.size();
                                                    
						VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrAppCargo =
						new VMoEmpEmpofficesEmprrCargo();
                                                    
						// If no employee qualifies, the selected cargo stays newly built. Its
						// default emp id is then looked up, and if that finds nothing the empty
						// moEmployeesCargo is returned.
						if (nextAvlCaseArraySize > 0) {							
							caseCtr = getMinValue(nextAvlCaseArr);											
									
							caseLen = vMoEmpEmpofficesEmprrCargo.length;
							// When several employees share the chosen counter value, the last one
							// in result order wins, because later matches overwrite earlier ones.
							for (int i = 0; i < caseLen; i++) {
								if (vMoEmpEmpofficesEmprrCargo[i].getNextCaseCounter() == caseCtr) 										
									vMoEmpEmpofficesEmprrAppCargo = vMoEmpEmpofficesEmprrCargo[i];
							}
						}
                                                    
						empId = vMoEmpEmpofficesEmprrAppCargo.getT1EmpId();
                                                    
                                                    
						moEmployeesCargo.setEmpId(empId);
						moEmpCollection.setCargo(moEmployeesCargo);
						moEmployeeResultsCargo = 
						(MoEmployeesCargo [])moEmpCollection.select("findByEmpId");
                                                   
						// If the emp id is not found, moEmployeesCargo keeps only the emp id set
						// above.
						if (moEmployeeResultsCargo.length>0) {						
                                                            
							moEmployeesCargo = moEmployeeResultsCargo[0];
                                                    	}
                                                	}
                                   	}
                            	}
			return moEmployeesCargo;			
			
		}
		catch(Exception e) {			
			log(7, "Error in getEmpForCaseAssign : " + e.getMessage()); 
			throw e;
        }
			
	}
		

	/**
	* Increments the employee's round-robin application or case counter.
	* @param empId
	* @param appCaseNum
	* @param user
	* @throws java.lang.Exception
	*/
	public  void setEmpRRCounter(long empId, String appCaseNum, String user) throws Exception{
			
		boolean appSw=false;
		
		try{
			if (appCaseNum.equalsIgnoreCase("A"))
				appSw=true;
				
			MoEmpRrCounterCollection moEmpRrCounterCollection = null;
			if(connection != null){
				moEmpRrCounterCollection = new MoEmpRrCounterCollection(connection);
				moEmpRrCounterCollection.setEJBSupported(false);
			}else{
				moEmpRrCounterCollection = new MoEmpRrCounterCollection();
				moEmpRrCounterCollection.setEJBSupported(true);
			}
			
			Object[] param = new Object[1];
			param[0] = new Long(empId);
		 		
	        MoEmpRrCounterCargo[] counterCargos = 
				(MoEmpRrCounterCargo[] )moEmpRrCounterCollection.select("findByEmpId",param);
	        
			if(counterCargos.length>0){
				MoEmpRrCounterCargo updateCounter = counterCargos[0];
				               
				updateCounter.setUpdateUserId(user);
				// Uses the instance timestamp, not the current time.
				updateCounter.setUpdateDt(timeStamp);
					
				if (appSw) {
					// Read-then-increment in memory. Two calls for the same employee that both
					// read before either writes would each store the same value.
					updateCounter.setAppCounter(updateCounter.getAppCounter()+1);
					moEmpRrCounterCollection.setCargo(updateCounter);
					
					// The update is run through select with a named statement.
					moEmpRrCounterCollection.select("updateAppCounter");
					
				} else {
					updateCounter.setCaseCounter(updateCounter.getCaseCounter()+1);
					moEmpRrCounterCollection.setCargo(updateCounter);
			        
					moEmpRrCounterCollection.select("updateCaseCounter");
		        	}
		        }
		}catch(Exception e){
			 log(7, "" + e.getMessage());
			 throw e;
		 }
	}	
	
	/**
	* Check if cases exists for unassigning
	* @param empId 
	* @param officeNum 
	* @return boolean - false: unassign user; true: system constraint 
	* @throws gov.lanvotro.nextgen.framework.exception.ApplicationException, gov.lanvotro.nextgen.framework.exception.FrameworkException
	*/
	public boolean findCasesExist(long empId, long officeNum)
			throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
			gov.lanvotro.nextgen.framework.exception.FrameworkException, Exception
	{
		
		VMoEmpcasesDcCasesCargo vMoEmpcasesDcCasesCargo  = null;
		VMoEmpcasesDcCasesCargo[] vMoEmpcasesDcCasesResults = null;
		
		boolean casesExists = false;

		try
		{
			VMoEmpcasesDcCasesCollection vMoEmpcasesDcCasesCollection = null;
			
			vMoEmpcasesDcCasesCargo = new VMoEmpcasesDcCasesCargo();
			
			vMoEmpcasesDcCasesCargo.setEmpId(empId);
			vMoEmpcasesDcCasesCargo.setOfficeNum(officeNum);
			
			if(connection != null){
				vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection(connection);
				vMoEmpcasesDcCasesCollection.setEJBSupported(false);
			}else{
				vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection();
				vMoEmpcasesDcCasesCollection.setEJBSupported(true);			
			}
									
			vMoEmpcasesDcCasesCollection.setCargo(vMoEmpcasesDcCasesCargo);
			
			vMoEmpcasesDcCasesResults = null;
			try
			{
				
				vMoEmpcasesDcCasesResults = (VMoEmpcasesDcCasesCargo [])
												vMoEmpcasesDcCasesCollection.select("findByEmpOffice");
				if (vMoEmpcasesDcCasesResults.length>0)
					casesExists = true;
		
			}
			catch(Exception e)
				{
					throw e;
				}
									
		} 

		catch (Exception e)
		{
			log(7, "findCasesExist " + e.getMessage());
			throw e;
		}
		return casesExists;

	}

	public boolean findApplicationExist(long empId, long officeNum) throws ApplicationException, FrameworkException, Exception {

		ArApplicationForAidCargo arAppForAidCargo = null;
		ArApplicationForAidCargo[] arApplicationForAidResults = null;
		try {

			ArApplicationForAidCollection arAppForAidCollection = null;
			boolean appExists = false;
			//Create Cargo for Value Objects
			arAppForAidCargo = new ArApplicationForAidCargo();

			arAppForAidCargo.setEmpId(empId);
			arAppForAidCargo.setOfficeNum(officeNum);

			// With a connection set, collections run on that connection with EJB support off.
			// Otherwise they are built with the default constructor and EJB support on. The same
			// choice is repeated for each collection in this class.
			if(connection != null) {
				arAppForAidCollection = new ArApplicationForAidCollection(connection);
				arAppForAidCollection.setEJBSupported(false);
			}
			else {
				arAppForAidCollection = new ArApplicationForAidCollection();
				arAppForAidCollection.setEJBSupported(true);
			}

			arAppForAidCollection.setCargo(arAppForAidCargo);
			arApplicationForAidResults = null;
			arApplicationForAidResults = (ArApplicationForAidCargo[])arAppForAidCollection.select("findByEmpOffice");
			// A null or empty result means no application exists for this employee and office.
			if(arApplicationForAidResults != null && arApplicationForAidResults.length > 0) {
				appExists =true;
			}
			return appExists;
		} catch (Exception e){
			// The exception is logged with its message and rethrown unchanged, so callers still
			// see the original type.
			log(7, "findAppExist "+e.getMessage());
			throw e;
		}
	} //findApplicationExist

	public boolean findAlertsExist(long empId) throws ApplicationException, FrameworkException, Exception {

		AlEmployeeAlertCargo alEmployeeAlertCargo = null;
		AlEmployeeAlertCargo[] alEmployeeAlertResults = null;
		try {
			int cargoLen = 0;
			MoEmployeeOfficesCollection empOfficeCollection = null;
			MoEmployeeOfficesCargo[] offCargo = null;
			AlEmployeeAlertCollection alEmployeeAlertCollection = null;

			if(connection != null) {
				empOfficeCollection = new MoEmployeeOfficesCollection(connection);
				empOfficeCollection.setEJBSupported(false);
			}
			else {
				empOfficeCollection = new MoEmployeeOfficesCollection();
				empOfficeCollection.setEJBSupported(true);
			}

			MoEmployeeOfficesCargo officeCargo = new MoEmployeeOfficesCargo();
			officeCargo.setEmpId(empId);

			empOfficeCollection.setCargo(officeCargo);
			offCargo = (MoEmployeeOfficesCargo[])empOfficeCollection.select("findByEmpId");
			boolean alertExists = false;
			cargoLen = offCargo.length;
			// The alert query runs once per office row of the employee, with only the employee id
			// as criteria. With no office rows it never runs and the method returns false. Any
			// non-empty result sets the flag, and later iterations never clear it.
			for(int j = 0;j<cargoLen; j++) {
				alEmployeeAlertCargo = new AlEmployeeAlertCargo();

				alEmployeeAlertCargo.setEmpId(empId);

				if(connection != null) {
					alEmployeeAlertCollection = new AlEmployeeAlertCollection(connection);
					alEmployeeAlertCollection.setEJBSupported(false);
				}
				else {
					alEmployeeAlertCollection = new AlEmployeeAlertCollection();
					alEmployeeAlertCollection.setEJBSupported(true);
				}

				alEmployeeAlertCollection.setCargo(alEmployeeAlertCargo);
				alEmployeeAlertResults = null;
				alEmployeeAlertResults = (AlEmployeeAlertCargo[])alEmployeeAlertCollection.select("findByMyalerts");
				if(alEmployeeAlertResults.length >0) {
					alertExists = true;
				}
			}
			return alertExists;
		} catch (Exception e){
			log(7, "findAlertsExist "+e.getMessage());
			throw e;
		}
	} //findAlertsExist

	public boolean findUnitSupervisorExist(long empId) throws ApplicationException, FrameworkException, Exception {
		try {

			MoUnitsCargo moUnitsCargo = null;
			MoUnitsCargo[] moUnitsResults = null;
			boolean unitSupExists = false;
			//Create Cargo for Value Objects
			moUnitsCargo = new MoUnitsCargo();
			moUnitsCargo.setSupEmpId(empId);
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setCargo(moUnitsCargo);
			Object unitParamArr[]=new Object[1];
			// The supervisor id goes both on the cargo and, boxed as a Long, as the single
			// positional parameter of findBySupervisorEmpId.
			unitParamArr[0]=Long.valueOf(String.valueOf(empId));
			moUnitsResults = (MoUnitsCargo[])moUnitsCollection.select("findBySupervisorEmpId", unitParamArr);

			// True as soon as the employee is the supervisor on at least one unit.
			if(moUnitsResults.length > 0) {
				unitSupExists = true;
			}
			return unitSupExists;
		} catch (Exception e){
			log(7, "findUnitSupervisorExist "+e.getMessage());
			throw e;
		}
	}

	/**
	 * Updates the child tables with the effective end date so that child
	 * records will not be available after the parent's end date
	 * @param moEmployeesCollection
	 * @throws Exception
	 */
	public void endDateAdditionalInfo(MoEmployeesCollection moEmployeesCollection) throws Exception {
		// All inputs are read from the collection's cargo, so the cargo must be set before the
		// call. Child tables are processed in a fixed order: languages, offices, programs, skills,
		// zip codes, TOAs, counties, facilities, regions. An exception from any select or update
		// propagates at once, and the tables after it are left as they were.
		long 		eId 				= moEmployeesCollection.getCargo().getEmpId();
		long 		newPriOffice 		= moEmployeesCollection.getCargo().getPriOfficeNum();
		Timestamp 	effEndDt 		= moEmployeesCollection.getCargo().getEffEndDt();
		String 		status 			= moEmployeesCollection.getCargo().getActiveStatusCd();
		String user = moEmployeesCollection.getCargo().getUpdateUserId();
		int cargoLen = 0;

		MoEmployeeLanguagesCollection langColl = null;
		MoEmployeeOfficesCollection offColl = null;
		MoEmployeeProgramsCollection prgColl = null;
		MoEmployeeSpSkillsCollection spSkillColl = null;
		MoEmployeeZipcodesCollection zipColl = null;
		MoEmployeeToasCollection toaColl = null;
		MoEmployeeCountiesCollection countyColl = null;
		MoEmployeeFacilitiesCollection facilityColl = null;
		MoEmployeeRegionsCollection regionColl = null;

		if(connection != null) {

			langColl 		= new MoEmployeeLanguagesCollection(connection);
			offColl 		= new MoEmployeeOfficesCollection(connection);
			prgColl 		= new MoEmployeeProgramsCollection(connection);
			spSkillColl 	= new MoEmployeeSpSkillsCollection(connection);
			zipColl 		= new MoEmployeeZipcodesCollection(connection);
			toaColl 		= new MoEmployeeToasCollection(connection);
			countyColl		= new MoEmployeeCountiesCollection(connection);
			facilityColl	= new MoEmployeeFacilitiesCollection(connection);
			regionColl		= new MoEmployeeRegionsCollection(connection);

			langColl.setEJBSupported(false);
			offColl.setEJBSupported(false);
			prgColl.setEJBSupported(false);
			spSkillColl.setEJBSupported(false);
			zipColl.setEJBSupported(false);
			toaColl.setEJBSupported(false);
			countyColl.setEJBSupported(false);
			facilityColl.setEJBSupported(false);
			regionColl.setEJBSupported(false);
		}
		else {

			langColl 		= new MoEmployeeLanguagesCollection();
			offColl 		= new MoEmployeeOfficesCollection();
			prgColl 		= new MoEmployeeProgramsCollection();
			spSkillColl 	= new MoEmployeeSpSkillsCollection();
			zipColl 		= new MoEmployeeZipcodesCollection();
			toaColl 		= new MoEmployeeToasCollection();
			countyColl		= new MoEmployeeCountiesCollection();
			facilityColl	= new MoEmployeeFacilitiesCollection();
			regionColl		= new MoEmployeeRegionsCollection();

			langColl.setEJBSupported(true);
			offColl.setEJBSupported(true);
			prgColl.setEJBSupported(true);
			spSkillColl.setEJBSupported(true);
			zipColl.setEJBSupported(true);
			toaColl.setEJBSupported(true);
			countyColl.setEJBSupported(true);
			facilityColl.setEJBSupported(true);
			regionColl.setEJBSupported(true);
		}

		MoEmployeeLanguagesCargo lanCargo = new MoEmployeeLanguagesCargo();
		lanCargo.setEmpId(eId);
		// The criteria for findByEffEndDate are the employee id, void switch 'N' and the new end
		// date. The same three-part criteria are built for each child table below.
		lanCargo.setVoidSw('N');
		lanCargo.setLangEndDt(effEndDt);
		langColl.setCargo(lanCargo);
		MoEmployeeLanguagesCargo [] langCargo =
			(MoEmployeeLanguagesCargo [])langColl.select("findByEffEndDate");
		if(langCargo != null && langCargo.length >0) {
			cargoLen = langCargo.length;
			log(7, "count of languages.."+cargoLen);
			langColl = new MoEmployeeLanguagesCollection();
			for(int i=0;i < cargoLen;i++) {
				// The end date is clamped so it never comes before the begin date. With begin on
				// day 10 and effEndDt on day 5, the row ends on day 10. With effEndDt on day 12,
				// it ends on day 12. effEndDt must be non-null once any row comes back, since
				// before() is called on it.
				if(effEndDt.before(langCargo[i].getLangBeginDt()))
					langCargo[i].setLangEndDt(langCargo[i].getLangBeginDt());
				else
					langCargo[i].setLangEndDt(effEndDt);
				langCargo[i].setUpdateUserId(user);
				// Each changed row is stamped with the update user from the employee cargo and the
				// instance timestamp.
				langCargo[i].setUpdateDt(timeStamp);
			}
			langColl.setResults(langCargo);
			langColl.update(langColl);
		}

		MoEmployeeOfficesCargo offCargo = new MoEmployeeOfficesCargo();
		offCargo.setEmpId(eId);
		offCargo.setVoidSw('N');

		offCargo.setOfficeEndDt(effEndDt);
		offColl.setCargo(offCargo);
		MoEmployeeOfficesCargo [] offCargos =
			(MoEmployeeOfficesCargo [])offColl.select("findByEffEndDate");
		if(offCargos != null && offCargos.length >0) {
			cargoLen = offCargos.length;
			log(7, "count of offices.."+cargoLen);
			offColl = new MoEmployeeOfficesCollection();
			for(int i=0;i < cargoLen;i++) {
				// An office row whose number matches the new primary office keeps its dates unless
				// status is "CL", in which case every office row is ended. Skipped rows are still
				// passed to update, with their original end date, update user and update date.
				if(	newPriOffice != offCargos[i].getOfficeNum() || "CL".equals(status) ) {
					if(effEndDt.before(offCargos[i].getOfficeBeginDt()) )
						offCargos[i].setOfficeEndDt(offCargos[i].getOfficeBeginDt());
					else
						offCargos[i].setOfficeEndDt(effEndDt);
					offCargos[i].setUpdateUserId(user);
					offCargos[i].setUpdateDt(timeStamp);
				}
			}

			offColl.setResults(offCargos);
			offColl.update(offColl);
		}

		MoEmployeeProgramsCargo prgCargo = new MoEmployeeProgramsCargo();
		prgCargo.setEmpId(eId);
		prgCargo.setVoidSw('N');
		prgCargo.setProgEndDt(effEndDt);
		prgColl.setCargo(prgCargo);
		MoEmployeeProgramsCargo [] prgCargos =
			(MoEmployeeProgramsCargo [])prgColl.select("findByEffEndDate");
		if(prgCargos != null && prgCargos.length >0) {
			cargoLen = prgCargos.length;
			log(7, "count of programs.."+cargoLen);
			prgColl = new MoEmployeeProgramsCollection();
			for(int i=0;i < cargoLen;i++) {
				if(effEndDt.before(prgCargos[i].getProgBeginDt()))
					prgCargos[i].setProgEndDt(prgCargos[i].getProgBeginDt());
				else
					prgCargos[i].setProgEndDt(effEndDt);
				prgCargos[i].setUpdateUserId(user);
				prgCargos[i].setUpdateDt(timeStamp);
			}

			prgColl.setResults(prgCargos);
			prgColl.update(prgColl);
		}

		MoEmployeeSpSkillsCargo spSkillCargo = new MoEmployeeSpSkillsCargo();
		spSkillCargo.setEmpId(eId);
		spSkillCargo.setVoidSw('N');
		spSkillCargo.setSkillEndDt(effEndDt);
		spSkillColl.setCargo(spSkillCargo);
		MoEmployeeSpSkillsCargo [] spSkillCargos =
			(MoEmployeeSpSkillsCargo [])spSkillColl.select("findByEffEndDate");
		if(spSkillCargos != null && spSkillCargos.length >0) {
			spSkillColl = new MoEmployeeSpSkillsCollection();
			cargoLen = spSkillCargos.length;
			log(7, "count of skills.."+cargoLen);
			for(int i=0;i < cargoLen;i++) {
				if(effEndDt.before(spSkillCargos[i].getSkillBeginDt()))
					spSkillCargos[i].setSkillEndDt(spSkillCargos[i].getSkillBeginDt());
				else
					spSkillCargos[i].setSkillEndDt(effEndDt);
				spSkillCargos[i].setUpdateUserId(user);
				spSkillCargos[i].setUpdateDt(timeStamp);
			}

			spSkillColl.setResults(spSkillCargos);
			spSkillColl.update(spSkillColl);
		}
		MoEmployeeZipcodesCargo zipCargo = new MoEmployeeZipcodesCargo();
		zipCargo.setEmpId(eId);
		zipCargo.setVoidSw('N');
		zipCargo.setZipEndDt(effEndDt);
		zipColl.setCargo(zipCargo);
		MoEmployeeZipcodesCargo [] zipsCargo =
			(MoEmployeeZipcodesCargo [])zipColl.select("findByEffEndDate");
		if(zipsCargo != null && zipsCargo.length >0) {
			cargoLen = zipsCargo.length;
			log(7, "count of zipcodes.."+cargoLen);
			zipColl = new MoEmployeeZipcodesCollection();
			for(int i=0;i < cargoLen;i++) {
				// Zip code rows are not clamped to their begin date. Every returned row gets
				// effEndDt as is, even a row that begins later.
				zipsCargo[i].setZipEndDt(effEndDt);
				zipsCargo[i].setUpdateUserId(user);
				zipsCargo[i].setUpdateDt(timeStamp);
			}
			zipColl.setResults(zipsCargo);
			zipColl.update(zipColl);
		}
		MoEmployeeToasCargo toaCargo = new MoEmployeeToasCargo();
		toaCargo.setEmpId(eId);
		toaCargo.setVoidSw('N');
		toaCargo.setToaEndDt(effEndDt);
		toaColl.setCargo(toaCargo);
		MoEmployeeToasCargo [] toaCargos =
			(MoEmployeeToasCargo [])toaColl.select("findByEffEndDate");
		if(toaCargos != null && toaCargos.length >0) {
			cargoLen = toaCargos.length;
			log(7, "count of toas.."+cargoLen);
			toaColl = new MoEmployeeToasCollection();
			for(int i=0;i < cargoLen;i++) {
				if(effEndDt.before(toaCargos[i].getToaBeginDt()))
					toaCargos[i].setToaEndDt(toaCargos[i].getToaBeginDt());
				else
					toaCargos[i].setToaEndDt(effEndDt);
				toaCargos[i].setUpdateUserId(user);
				toaCargos[i].setUpdateDt(timeStamp);
			}
			toaColl.setResults(toaCargos);
			toaColl.update(toaColl);
		}
		MoEmployeeCountiesCargo countyCargo = new MoEmployeeCountiesCargo();
		countyCargo.setEmpId(eId);
		countyCargo.setVoidSw('N');
		countyCargo.setCountyEndDt(effEndDt);
		countyColl.setCargo(countyCargo);
		MoEmployeeCountiesCargo [] countyCargos =
			(MoEmployeeCountiesCargo [])countyColl.select("findByEffEndDate");
		if(countyCargos != null && countyCargos.length >0) {
			cargoLen = countyCargos.length;
			log(7, "count of Counties.."+cargoLen);
			countyColl = new MoEmployeeCountiesCollection();
			for(int i=0;i < cargoLen;i++) {
				// As with zip codes, county rows take effEndDt without a begin-date check.
				countyCargos[i].setCountyEndDt(effEndDt);
				countyCargos[i].setUpdateUserId(user);
				countyCargos[i].setUpdateDt(timeStamp);
			}
			countyColl.setResults(countyCargos);
			countyColl.update(countyColl);
		}

		MoEmployeeFacilitiesCargo facilityCargo = new MoEmployeeFacilitiesCargo();
		facilityCargo.setEmpId(eId);
		facilityCargo.setVoidSw('N');
		facilityCargo.setFacilityEndDt(effEndDt);
		facilityColl.setCargo(facilityCargo);
		MoEmployeeFacilitiesCargo [] facilityCargos =
			(MoEmployeeFacilitiesCargo [])facilityColl.select("findByEffEndDate");
		if(facilityCargos != null && facilityCargos.length >0) {
			facilityColl = new MoEmployeeFacilitiesCollection();
			cargoLen = facilityCargos.length;
			log(7, "count of facilities.."+cargoLen);
			for(int i=0;i < cargoLen;i++) {
				if(effEndDt.before(facilityCargos[i].getFacilityBeginDt()))
					facilityCargos[i].setFacilityEndDt(facilityCargos[i].getFacilityBeginDt());
				else
					facilityCargos[i].setFacilityEndDt(effEndDt);
				facilityCargos[i].setUpdateUserId(user);
				facilityCargos[i].setUpdateDt(timeStamp);
			}

			facilityColl.setResults(facilityCargos);
			facilityColl.update(facilityColl);
		}

		MoEmployeeRegionsCargo regionCargo = new MoEmployeeRegionsCargo();
		regionCargo.setEmpId(eId);
		regionCargo.setVoidSw('N');
		regionCargo.setRegionEndDt(effEndDt);
		regionColl.setCargo(regionCargo);
		MoEmployeeRegionsCargo [] regionCargos =
			(MoEmployeeRegionsCargo [])regionColl.select("findByEffEndDate");
		if(regionCargos != null && regionCargos.length >0) {
			regionColl = new MoEmployeeRegionsCollection();
			cargoLen = regionCargos.length;
			log(7, "count of regions.."+cargoLen);
			for(int i=0;i < cargoLen;i++) {
				// Region rows likewise take effEndDt without a begin-date check.
				regionCargos[i].setRegionEndDt(effEndDt);
				regionCargos[i].setUpdateUserId(user);
				regionCargos[i].setUpdateDt(timeStamp);
			}

			regionColl.setResults(regionCargos);
			regionColl.update(regionColl);
		}
	}

	/**
	 * This method will return the employeeId for the Program and Employee passed in
	 * @param empId      - the employee Id to find the review employee
	 * @param progCd     - program code for which review employee is to find
	 * @return long      - the review employee id for the program
	 */
	public long getReviewEmployeeForProgram(long empId, String progCd) throws Exception {

	    long revEmpId = 0;

		MoEmployeeProgramsCollection programColl = null;

		if(connection != null) {

			programColl = new MoEmployeeProgramsCollection(connection);
			programColl.setEJBSupported(false);
		}
		else {
			programColl = new MoEmployeeProgramsCollection();
			programColl.setEJBSupported(true);
		}

		MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
		programCargo.setEmpId(empId);
		programCargo.setProgramCd(progCd);
		programCargo.setVoidSw('N');
		programColl.setCargo(programCargo);

		MoEmployeeProgramsCargo [] progCargoResult =
			(MoEmployeeProgramsCargo [])programColl.select("findBySearchCriteria");

		// With no matching program row the result stays 0. When several rows match, only the first
		// row's review employee id is returned, in whatever order the query yields.
		if(progCargoResult != null && progCargoResult.length >0) {
		    revEmpId = progCargoResult[0].getReviewEmpId();
		}

		return revEmpId;
	}

	// Lists the types of assistance of a case for a program
	private List getToaCaseDetails(long caseNum, String progCd)
			throws Exception {
		// Codes are turned into strings with String.valueOf and duplicates are kept. An empty list
		// is returned when nothing matches.
		int cargoLen = 0;
		EdEligibilityCollection eligColl = null;
		if (connection != null) {
			eligColl = new EdEligibilityCollection(connection);
			eligColl.setEJBSupported(false);
		} else {
			eligColl = new EdEligibilityCollection();
			eligColl.setEJBSupported(true);
		}
		EdEligibilityCargo eligCargo = new EdEligibilityCargo();
		ArrayList toaList = new ArrayList();

		eligCargo.setCaseNum(caseNum);
		eligCargo.setProgramCd(progCd);
		eligColl.setCargo(eligCargo);
		EdEligibilityCargo[] eligCargoResult = (EdEligibilityCargo[]) eligColl
				.select("findByToaPgmByCaseNum");
		if (eligCargoResult.length > 0) {
			cargoLen = eligCargoResult.length;
			for (int b = 0; b < cargoLen; b++) {
				toaList.add(String.valueOf(eligCargoResult[b]
						.getTypeOfAssistanceCd()));
			}
		}
		log(7, "Toa case list size inside getToaCaseDetails " + toaList.size());
		return toaList;
	}

	// Lists the types of assistance of an employee
	private List getEmpToaDetails(long empId) throws Exception {
		// Same rules as getToaCaseDetails: string codes, duplicates kept, empty list when nothing
		// matches.
		int cargoLen = 0;
		MoEmployeeToasCollection empToaColl = null;
		if (connection != null) {
			empToaColl = new MoEmployeeToasCollection(connection);
			empToaColl.setEJBSupported(false);
		} else {
			empToaColl = new MoEmployeeToasCollection();
			empToaColl.setEJBSupported(true);
		}
		MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();
		List empToaList = new ArrayList();

		empToaCargo.setEmpId(empId);
		empToaColl.setCargo(empToaCargo);

		MoEmployeeToasCargo[] empToaCargoResult = (MoEmployeeToasCargo[]) empToaColl
				.select("findBySearchCriteria");
		if (empToaCargoResult.length > 0) {
			cargoLen = empToaCargoResult.length;
			for (int b = 0; b < cargoLen; b++) {
				empToaList.add(String.valueOf(empToaCargoResult[b]
						.getTypeOfAssistanceCd()));
			}
		}

		log(7, "Toa employee list size inside getEmpToaDetails "
				+ empToaList.size());
		return empToaList;
	}

	// This private method is for getting the list of facilities for a case
	private List getFacilityDetails(long caseNum) throws Exception {
		// Company ids are added as strings in the order returned; no rows gives an empty list.
		int cargoLen = 0;
		VDcCaseIndvFacilityCollection facilityColl = null;
		if (connection != null) {
			facilityColl = new VDcCaseIndvFacilityCollection(connection);
			facilityColl.setEJBSupported(false);
		} else {
			facilityColl = new VDcCaseIndvFacilityCollection();
			facilityColl.setEJBSupported(true);
		}
		VDcCaseIndvFacilityCargo facilityCargo = new VDcCaseIndvFacilityCargo();
		// return a List with company ids, not the cargo
		ArrayList facilityProviderList = new ArrayList();

		facilityCargo.setCaseNum(caseNum);
		facilityColl.setCargo(facilityCargo);

		VDcCaseIndvFacilityCargo[] facilityCargoResult = (VDcCaseIndvFacilityCargo[]) facilityColl
				.select("findByCaseNum");
		if (facilityCargoResult.length > 0) {
			cargoLen = facilityCargoResult.length;
			for (int c = 0; c < cargoLen; c++) {
				facilityProviderList.add(String.valueOf(facilityCargoResult[c]
						.getCompanyId()));
			}
		}

		log(7, "Facility List size of a case inside getFacilityDetails "
				+ facilityProviderList.size());
		return facilityProviderList;
	}

	// This private method is for getting the list of facilities for employees
	// It returns a list of provider ids instead of a cargo
	private List getEmpFacilityDetails(long empId) throws Exception {
		// Provider ids are added as strings, so callers can compare them with getFacilityDetails
		// results.
		int cargoLen = 0;
		MoEmployeeFacilitiesCollection empFacilityColl = null;
		if (connection != null) {
			empFacilityColl = new MoEmployeeFacilitiesCollection(connection);
			empFacilityColl.setEJBSupported(false);
		} else {
			empFacilityColl = new MoEmployeeFacilitiesCollection();
			empFacilityColl.setEJBSupported(true);
		}
		MoEmployeeFacilitiesCargo empFacilityCargo = new MoEmployeeFacilitiesCargo();
		ArrayList empProviderList = new ArrayList();

		empFacilityCargo.setEmpId(empId);
		empFacilityColl.setCargo(empFacilityCargo);

		MoEmployeeFacilitiesCargo[] empFacilityCargoResult = (MoEmployeeFacilitiesCargo[]) empFacilityColl
				.select("findByEmpId");
		if (empFacilityCargoResult.length > 0) {
			cargoLen = empFacilityCargoResult.length;
			for (int c = 0; c < cargoLen; c++) {
				empProviderList.add(String.valueOf(empFacilityCargoResult[c]
						.getProviderId()));
			}
		}

		log(7,
				"Facility employee list size inside getEmpFacilityDetails "
						+ empProviderList.size());
		return empProviderList;
	}

	/**
	 * True only when the employee is effective for the dates and also has an office record for
	 * officeNum in the same dates. The office lookup is skipped when the first lookup finds
	 * nothing.
	 */
	public boolean isEffectiveEmployee(long empId, long officeNum,
			Timestamp effBeginDate, Timestamp effEndDate) throws Exception {
		boolean validEmployee = false;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeeOfficesCollection offColl = null;
		if (connection != null) {
			moEmpColl = new MoEmployeesCollection(connection);
			offColl = new MoEmployeeOfficesCollection(connection);
			moEmpColl.setEJBSupported(false);
			offColl.setEJBSupported(false);
		} else {
			moEmpColl = new MoEmployeesCollection();
			offColl = new MoEmployeeOfficesCollection();
			moEmpColl.setEJBSupported(true);
			offColl.setEJBSupported(true);
		}
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();

		moEmpCargo.setEmpId(empId);
		moEmpCargo.setEffBeginDt(effBeginDate);
		moEmpCargo.setEffEndDt(effEndDate);
		moEmpColl.setCargo(moEmpCargo);

		MoEmployeesCargo[] resultEmpCargo = (MoEmployeesCargo[]) moEmpColl
				.select("findByEffDates");
		if (resultEmpCargo != null && resultEmpCargo.length > 0) {
			MoEmployeeOfficesCargo offCargo = new MoEmployeeOfficesCargo();

			offCargo.setEmpId(empId);
			offCargo.setOfficeBeginDt(effBeginDate);
			offCargo.setOfficeEndDt(effEndDate);
			offCargo.setOfficeNum(officeNum);
			offColl.setCargo(offCargo);

			MoEmployeeOfficesCargo[] offCargoResult = (MoEmployeeOfficesCargo[]) offColl
					.select("findByEffDates");
			if (offCargoResult != null && offCargoResult.length > 0) {
				validEmployee = true;
			}

		}
		return validEmployee;
	}

	/**
	 * Finds the employee assigned to an EDG of a case. Returns null when no assignment or no
	 * employee row is found.
	 */
	public MoEmployeesCargo getEmployeeForEDG(long edgNum, long caseNum)
			throws Exception {
		// keys for the cached lookup: case number first, then EDG number
		Long[] keys = new Long[2];
		keys[1] = new Long(edgNum);
		keys[0] = new Long(caseNum);

		if (connection != null) {
			// The collection is kept and reused only while a connection is set. Without one, a new
			// EJB-backed collection is built on every call.
			if (moEmployeeCasesCollection == null) {
				moEmployeeCasesCollection = new MoEmployeeCasesCollection(
						connection);
				moEmployeeCasesCollection.setEJBSupported(false);
			}
		} else {
			moEmployeeCasesCollection = new MoEmployeeCasesCollection();
			moEmployeeCasesCollection.setEJBSupported(true);
		}

		MoEmployeeCasesCargo[] moEmployeeCasesResultCargo = (MoEmployeeCasesCargo[]) moEmployeeCasesCollection
				.select("findByEDGNumberCache",
						keys);

		// When several assignments match, only the first row's employee is looked up.
		if (moEmployeeCasesResultCargo.length == 0) {
			return null;
		}

		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		moEmployeesCargo.setEmpId(moEmployeeCasesResultCargo[0].getEmpId());

		if (connection != null) {
			if (moEmployeesCollection == null) {
				moEmployeesCollection = new MoEmployeesCollection(connection);
				moEmployeesCollection.setEJBSupported(false);
			}
		} else {
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setEJBSupported(true);
		}
		// getSupForUnit shares this collection, so the cargo is set again before every select.
		moEmployeesCollection.setCargo(moEmployeesCargo);

		MoEmployeesCargo[] moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
				.select("findByEmpId");

		if (moEmployeesResults != null && moEmployeesResults.length > 0) {

			return moEmployeesResults[0];

		} else {

			return null;
		}
	}

	/**
	 * Finds the supervisor employee of a unit through the unit's supervisor id. Returns null when
	 * either the unit or the employee is not found.
	 */
	public MoEmployeesCargo getSupForUnit(long unitNum) throws Exception {
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if (connection != null) {
			if (moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(connection);
				moUnitsCollection.setEJBSupported(false);
			}
		} else {
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}

		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);
		Long[] unitsArray = new Long[1];
		unitsArray[0] = new Long(unitNum);
		MoUnitsCargo[] moUnitsResults = (MoUnitsCargo[]) moUnitsCollection
				.select("findByUnitNumCache", unitsArray);

		MoEmployeesCargo[] moEmployeesResults = null;
		// An unknown unit number returns null without querying employees.
		if (moUnitsResults.length > 0) {
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();

			moEmployeesCargo.setEmpId(moUnitsResults[0].getSupEmpId());
			if (connection != null) {
				if (moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(
							connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			} else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);

			moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEmpId");

			if (moEmployeesResults.length > 0) {

				return moEmployeesResults[0];

			} else {

				return null;
			}

		} else {

			return null;
		}

	}

	// Assigns the employee to the case for each program in the list
	public int createEmpCase(long empId, long caseNum, List programArray,
			String userId) throws Exception {

		MoEmployeeCasesCargo moEmployeeCasesCargo = null;
		Object[] paramArray = new Object[2];
		paramArray[0] = Long.valueOf(String.valueOf(caseNum));
		paramArray[1] = programArray;

		int j;

		// A null list throws here. An empty list writes nothing but still returns 1. Every element
		// is cast to String, so other types throw ClassCastException.
		int programSize = programArray.size();

		if (programSize > 0) {
			for (j = 0; j < programSize; j++) {

				moEmployeeCasesCargo = new MoEmployeeCasesCargo();
				moEmployeeCasesCargo.setEmpId(empId);
				moEmployeeCasesCargo.setCaseNum(caseNum);
				moEmployeeCasesCargo.setCreateUserId(userId);
				moEmployeeCasesCargo.setUpdateUserId(userId);
				moEmployeeCasesCargo.setUpdateDt(timeStamp);
				moEmployeeCasesCargo.setAssignBeginDt(timeStamp);
				// Every assignment made here gets the same category code and begins at this
				// instance's timestamp.
				moEmployeeCasesCargo.setEmpCatCd("PW");
				moEmployeeCasesCargo.setProgramCd((String) programArray.get(j));

				updateCaseAssignment(moEmployeeCasesCargo);

			}
		}
		return 1;
	}

	/**
	 * Decides whether to end-date assignments that have no EDG, then records the assignment.
	 * Returns early when a current record already exists for the case, program and EDG.
	 */
	public void updateCaseAssignment(MoEmployeeCasesCargo caseCargo,
			String statusCode) throws Exception {
		// A disposed assignment already on record is kept as it is

		log(7, "***EmployeeBO..updateCaseAssignment(cargo,statusCode).. disposition of cases..**");
		try {
			if (connection != null) {
				if (batchEmployeeCasesCollection == null) {
					batchEmployeeCasesCollection = new MoEmployeeCasesCollection(
							connection);
					batchEmployeeCasesCollection.setEJBSupported(false);
				}
			} else {
				batchEmployeeCasesCollection = new MoEmployeeCasesCollection();
				batchEmployeeCasesCollection.setEJBSupported(true);
			}
			log(7, " updateCaseAssignment(cargo,statusCode) - check existing disposition");
			// A status counts as listed when indexOf finds it anywhere in this string, so "AP",
			// "DN" and "TN" all match. A null statusCode throws NullPointerException here.
			String statusCodes = "AP$DN$TN";

			log(7, "EmployeeBO: update Case Assignment - Case EDG status: "
					+ statusCode);

			batchEmployeeCasesCollection.setCargo(caseCargo);
			log(7,
					"EmpId/EDG from cargo..updateCaseAssignment(cargo,code) method.."
							+ caseCargo.getEmpId() + ","
							+ caseCargo.getEdgNum());
			MoEmployeeCasesCargo[] disposedCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
					.select("findByCaseProgramEDGCurrentRec");

			// The shared batch collection is cleared after each select, so the next setCargo
			// starts from an empty collection.
			batchEmployeeCasesCollection.clear();

			if (disposedCargos == null || disposedCargos.length <= 0) {

				EdEligibilityCollection eligColl = null;
				if (connection != null) {
					eligColl = new EdEligibilityCollection(connection);
					eligColl.setEJBSupported(false);
				} else {
					eligColl = new EdEligibilityCollection();
					eligColl.setEJBSupported(true);
				}

				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				eligCargo.setCaseNum(caseCargo.getCaseNum());
				eligCargo.setProgramCd(caseCargo.getProgramCd());
				eligColl.setCargo(eligCargo);

				EdEligibilityCargo[] eligCargoResult = (EdEligibilityCargo[]) eligColl
						.select("findByCaseNumAndStatusCd");
				// The null-EDG end-dating runs only when findByCaseNumAndStatusCd finds no
				// eligibility row for this case and program. Otherwise control goes straight to
				// the final update.
				if (eligCargoResult.length == 0) {
					if (statusCodes.indexOf(statusCode) >= 0) {
						batchEmployeeCasesCollection.setCargo(caseCargo);
						MoEmployeeCasesCargo[] foundCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
								.select("findByCaseProgForNullEDG");
						batchEmployeeCasesCollection.clear();
						if (foundCargos.length > 0) {
							log(7,
									"EmpId/EDG for EndDateEDGZeroRec.. foundCargos[0]..updateCaseAssignment(cargo,code) method.."
											+ foundCargos[0].getEmpId()
											+ ","
											+ foundCargos[0].getEdgNum());

							EndDateEDGZeroRec(foundCargos[0], caseCargo);
							// The employee on the end-dated record is copied into caseCargo, so
							// the update at the end assigns the program to that same employee.
							// Only the first record found is end-dated.
							caseCargo.setEmpId(foundCargos[0].getEmpId());

							log(7,
									"Employee cases with null edges voided/End dated for "
											+ caseCargo.getCaseNum());
						} else {
							log(7,
									"Employee cases with null edges not found for "
											+ caseCargo.getCaseNum());
						}
					}
					// for an ME program, MA assignments without an EDG are end dated too
					if (caseCargo.getProgramCd().equals("ME")) {

						// The eligibility cargo is reused with only the program switched to MA;
						// the collection is cleared first so the earlier cargo is not carried
						// over. A null program code throws at the equals call above.
						eligColl.clear();
						eligCargo.setCaseNum(caseCargo.getCaseNum());
						eligCargo.setProgramCd("MA");
						eligColl.setCargo(eligCargo);

						eligCargoResult = (EdEligibilityCargo[]) eligColl
								.select("findByCasePgmVoid");
						if (eligCargoResult.length == 0) {
							batchEmployeeCasesCollection.clear();
							MoEmployeeCasesCargo[] foundCargos;
							MoEmployeeCasesCargo searchCargo = new MoEmployeeCasesCargo();
							searchCargo.setCaseNum(caseCargo.getCaseNum());
							searchCargo.setProgramCd("MA");
							batchEmployeeCasesCollection.setCargo(searchCargo);
							foundCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
									.select("findByCaseProgForNullEDG");
							batchEmployeeCasesCollection.clear();
							if (foundCargos.length > 0) {

								log(7,
										"EmpId/EDG for EndDateEDGZeroRec..MA/ME foundCargos[0]..updateCaseAssignment(cargo,code) method.."
												+ foundCargos[0].getEmpId()
												+ ","
												+ foundCargos[0].getEdgNum());
								EndDateEDGZeroRec(foundCargos[0], caseCargo);
								// If the first branch also matched, this overwrites its employee
								// id, so the MA record's employee wins.
								caseCargo.setEmpId(foundCargos[0].getEmpId());
								log(7,
										"Employee cases with MA program and null edges voided/End dated for "
												+ caseCargo.getCaseNum());

							} else {

								log(7,
										"Employee cases with MA program and null edges not found for "
												+ caseCargo.getCaseNum());

							}
						}

					}
				}
			} else {

				log(7,
						"EmpId/EDG from cargo..updateCaseAssignment(cargo,code) method.."
								+ disposedCargos[0].getEmpId()
								+ ","
								+ disposedCargos[0].getEdgNum());

				log(7,
						"****EmployeeBO ..exiting update of case assignment.. disposed status maintained");
				// This is the only path that returns without calling the single-argument update.
				return;

			}

			log(7,
					"Call to updateCaseAssignment based on status code from eligibility "
							+ caseCargo.getCaseNum());
			log(7, "Program being updated " + caseCargo.getProgramCd());

			log(7,
					"EmpId/EDG for updateCaseAssignment(cargo)..from updateCaseAssignment(cargo,code) method.."
							+ caseCargo.getEmpId() + ","
							+ caseCargo.getEdgNum());

			// This runs after any end-dating, so it uses the employee id taken from an end-dated
			// record when one was found.
			updateCaseAssignment(caseCargo);
			log(7,
					"updateCaseAssignment with status code.. Program update successful "
							+ caseCargo.getProgramCd());
			log(7,
					"***EmployeeBO..updateCaseAssignment(cargo,statusCode).. end of disposition of cases..**");

		} catch (Exception e) {

			log(7,
					"Error in updateCaseAssignment : with status code"
							+ e.getMessage());
			// The original exception is rethrown after logging, so callers see the same failure.
			throw e;

		}
	}

	/**
	 * Adds change, which may be negative, to the employee's case counter.
	 */
	public void changeEmpRRCaseCounter(long empId, int change, String userId)
			throws Exception {
		MoEmpRrCounterCollection moEmpRrCounterCollection = null;
		if (connection != null) {
			if (moEmpRrCounterCollection == null) {
				moEmpRrCounterCollection = new MoEmpRrCounterCollection(
						connection);
				moEmpRrCounterCollection.setEJBSupported(false);
			}
		} else {
			moEmpRrCounterCollection = new MoEmpRrCounterCollection();
			moEmpRrCounterCollection.setEJBSupported(true);
		}
		Object[] param = new Object[1];
		param[0] = new Long(empId);
		MoEmpRrCounterCargo[] counterCargos = (MoEmpRrCounterCargo[]) moEmpRrCounterCollection
				.select("findByEmpId", param);

		log(7, "changeEmpRRCaseCounter : " + counterCargos.length);

		if (counterCargos.length > 0) {
			MoEmpRrCounterCargo updateCounter = counterCargos[0];
			// The counter never goes below zero. For example, a counter of 2 with change -2 writes
			// 0, but change -3 would give -1, so nothing is written and no error is raised. An
			// employee with no counter row is also left untouched.
			if (updateCounter.getCaseCounter() + change >= 0L) {
				// update case counter only when the result is not negative
				updateCounter.setUpdateUserId(userId);
				updateCounter.setCaseCounter(updateCounter.getCaseCounter()
						+ change);
				updateCounter.setUpdateDt(timeStamp);

				moEmpRrCounterCollection.setCargo(updateCounter);

				// The counter update is issued through select with the named statement, using the
				// cargo set just above.
				moEmpRrCounterCollection
						.select("updateCaseCounter");

				log(7, "changeEmpRRCaseCounter : updated"
						+ counterCargos[0]);
			}
		}
	}

     /*
    To update the coloumn CaseCounter in the table MoUnitOffices specific to the office for the given case.
    */
    public void changeUnitOfficesCaseCounter(long empId, long caseNum, int change, String userId)throws Exception {
        MoEmployeesCollection moEmplColl=null;
        if ( connection != null ) {
            if( moEmplColl == null ) {
                moEmplColl = new MoEmployeesCollection(connection);
                moEmplColl.setEJBSupported(false);
            }
        }else{
            moEmplColl =new MoEmployeesCollection();
            moEmplColl.setEJBSupported(true);
        }
        MoEmployeesCargo moEmployeeCargo = new MoEmployeesCargo();
        moEmployeeCargo.setEmpId(empId);
        moEmplColl.setCargo(moEmployeeCargo);
        MoEmployeesCargo[] moempCargo = (MoEmployeesCargo[]) moEmplColl.select("findByEmpId");
        log(7,"changeUnitOfficesCaseCounter : employee size"+moempCargo.length);
        //get the office num of the case
        DcCasesCargo dcCasesCargo = new DcCasesCargo();
        DcCasesCollection dcCasesCollection = null;
        if (connection != null) {
            dcCasesCollection = new DcCasesCollection(connection);
            dcCasesCollection.setEJBSupported(false);
        }
        else {
            dcCasesCollection = new DcCasesCollection();
            dcCasesCollection.setEJBSupported(true);
        }
        dcCasesCargo.setCaseNum(caseNum);
        dcCasesCollection.setCargo(dcCasesCargo);
        DcCasesCargo[] dcCasesResults = (DcCasesCargo[]) dcCasesCollection.select(
                "findByCaseNum");
        // Returns without any change when the case does not exist. Only the first matching case's
        // office is used.
        if (dcCasesResults.length == 0) {
            return;
        }
        long caseOfficeNum = dcCasesResults[0].getOfficeNum();
        log(7,"changeUnitOfficesCaseCounter : office num"+caseOfficeNum);
        //Get the employee office and check effective date
        MoEmployeeOfficesCollection moEmployeeOfficesCollection=null;
        if(connection !=null){
            moEmployeeOfficesCollection=new MoEmployeeOfficesCollection(connection);
            moEmployeeOfficesCollection.setEJBSupported(false);
        }
        else{
            moEmployeeOfficesCollection=new MoEmployeeOfficesCollection();
            moEmployeeOfficesCollection.setEJBSupported(true);
        }
        MoEmployeeOfficesCargo moEmployeeOfficesCargo=new MoEmployeeOfficesCargo();
        moEmployeeOfficesCargo.setEmpId(empId);
        moEmployeeOfficesCargo.setOfficeNum(caseOfficeNum);
        moEmployeeOfficesCargo.setOfficeBeginDt(timeStamp);
        moEmployeeOfficesCollection.setCargo(moEmployeeOfficesCargo);
        MoEmployeeOfficesCargo[] moEmployeeOfficesResultsCargo = null;
        moEmployeeOfficesResultsCargo = (MoEmployeeOfficesCargo[]) moEmployeeOfficesCollection.select("findByEffDates");
        // Getting the unitnum of the employee
        if ( moempCargo.length > 0 )
        {
            // Reached only when the employee was found; otherwise no counter is touched.
            long unitNum = moempCargo[0].getUnitNum();
            // With no office record effective at the construction-time timestamp for the case
            // office, the counter of the employee's primary office is changed instead.
            if ( moEmployeeOfficesResultsCargo.length == 0 )
            {
                caseOfficeNum = moempCargo[0].getPriOfficeNum();
            }
            MoUnitOfficesCollection moUnitOfficesCollection = null;
            if (connection != null) {
                if (moUnitOfficesCollection == null) {
                    moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
                    moUnitOfficesCollection.setEJBSupported(false);
                }
        }
        else{
            moUnitOfficesCollection = new MoUnitOfficesCollection();
            moUnitOfficesCollection.setEJBSupported(true);
            }
            MoUnitOfficesCargo moUnitOfficesCargo=new MoUnitOfficesCargo();
            moUnitOfficesCargo.setUnitNum(unitNum);
            moUnitOfficesCargo.setOfficeNum(caseOfficeNum);
            moUnitOfficesCollection.setCargo(moUnitOfficesCargo);
            MoUnitOfficesCargo[] moUnitCasesCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitId");
            log(7,"changeUnitOfficesCaseCounter : mo unit offices"+moUnitCasesCargo.length);
            if(moUnitCasesCargo.length > 0){ // Check condition if the counter is going to be negattive
                MoUnitOfficesCargo updateOfficeCtrCargo = moUnitCasesCargo[0];
                // The counter never goes below zero. With a counter of 0 and a change of -1 the
                // update is skipped silently and no error is raised, so a later +1 leaves it at 1.
                if (updateOfficeCtrCargo.getCaseCounter() + change >= 0) {
                    updateOfficeCtrCargo.setUpdateUserId(userId);
                    updateOfficeCtrCargo.setCaseCounter(updateOfficeCtrCargo.getCaseCounter() + change);
                    updateOfficeCtrCargo.setUpdateDt(timeStamp);
                    // Cleared first so the update carries only the adjusted row.
                    moUnitOfficesCollection.clear();
                    moUnitOfficesCollection.setCargo(updateOfficeCtrCargo);
                    moUnitOfficesCollection.update(moUnitOfficesCollection);
                    log(7,"changeUnitOfficesCaseCounter : update"+updateOfficeCtrCargo);
                }
            }
        }
    }

    /**
     * Saves the case assignment of the given cargo for its case, program and EDG,
     * end-dating or removing existing assignments and adjusting the case counters.
     */
    public void updateCaseAssignment(MoEmployeeCasesCargo caseCargo) throws Exception {
        // Parallel lists handed to GenericValidationException when no employee can be assigned.
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        ArrayList alFields = new ArrayList();

        try {
            log(7,"Starting EmployeeBO.updateCaseAssignment...: " );
            log(7,"EmployeeCases Cargo...: " + caseCargo.toString() );
            MoEmployeeCasesCollection moEmpCasesCollection = null;
            if ( connection != null ) {
                moEmpCasesCollection = new MoEmployeeCasesCollection(connection);
                moEmpCasesCollection.setEJBSupported(false);
                if(batchEmployeeCasesCollection==null){
                    batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                    batchEmployeeCasesCollection.setEJBSupported(false);
                }
            }
            else{
                batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
                batchEmployeeCasesCollection.setEJBSupported(true);
                moEmpCasesCollection = new MoEmployeeCasesCollection();
                moEmpCasesCollection.setEJBSupported(true);
            }

            if ( caseCargo.getAssignBeginDt() == null ) {
                // This local shadows the field, so a missing begin date gets the time of this call
                // rather than the construction time.
                Timestamp timeStamp = date.getTimestamp();
                caseCargo.setAssignBeginDt(timeStamp);
            }
            log(7,"Assign begin date: " + caseCargo.getAssignBeginDt().toString() );

            // checking for an existing record for the case, assistance program and EDG
            // if the employee differs, the case counters move from the existing employee to the new one
            batchEmployeeCasesCollection.setCargo(caseCargo);
            log(7,"EmpId/EDG from the input cargo..updateCaseAssignment(cargo) method.." + caseCargo.getEmpId()+","+caseCargo.getEdgNum());
            // this query returns a record if there is a record matching case num,assistance program and edg number.
            MoEmployeeCasesCargo[] empCasesResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseProgramAndEDG");
            if(empCasesResults.length>0) {
                              // if the input cargo has no emp id then return
                if(caseCargo.getEmpId()==0) {
                    // An existing assignment plus an input with no employee ends the call here.
                    // Nothing is end-dated, deleted or inserted.
                    return;
                }
                log(7,"EmpId/EDG from findByCaseProgramAndEDG cargo..updateCaseAssignment(cargo) method.." + empCasesResults[0].getEmpId()+","+empCasesResults[0].getEdgNum());
                // Reassignment moves one case from the old employee's counters to the new one's.
                // These counter changes are issued before the end-date, delete and insert below.
                if(empCasesResults[0].getEmpId() != caseCargo.getEmpId()){
                    changeEmpRRCaseCounter(empCasesResults[0].getEmpId(),-1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(empCasesResults[0].getEmpId(),empCasesResults[0].getCaseNum(), -1,caseCargo.getCreateUserId());
                    changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
                }
            } else {
                // With no employee on the input, the increment happens further down once an
                // employee has been resolved.
                if(caseCargo.getEmpId()>0){
                   changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                   changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
                }
            }

            // Find the effective record matching case num, assistance program and EDG
            MoEmployeeCasesCargo[] empCasesEffectiveResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByEffectiveCaseProgramEDG");
            if(empCasesEffectiveResults.length>0) {
                log(7,"EmpId/EDG from findByEffectiveCaseProgramEDG cargo..updateCaseAssignment(cargo) method.." + empCasesEffectiveResults[0].getEmpId()+","+empCasesEffectiveResults[0].getEdgNum());
                // End-date the existing record to the day before the new assign begin date
                FwDate assignBegDt=convertTimestampToFwDate(caseCargo.getAssignBeginDt());
                log(7,"updateCaseAssignments::assignBegDt::"+assignBegDt.getFormattedDate());
                // The effective record ends the day before the new assignment begins, so the two
                // rows do not share a day. For example, a begin date on the 10th gives an end date
                // on the 9th.
                assignBegDt.set(Calendar.DATE,assignBegDt.get(Calendar.DATE) - 1);
                Timestamp ts = assignBegDt.getTimestamp();
                log(7,"updateCaseAssignments::timestamp of assignBegDt::"+ts.toString());
                empCasesEffectiveResults[0].setAssignEndDt(ts);
                empCasesEffectiveResults[0].setUpdateUserId(caseCargo.getUpdateUserId());
                moEmpCasesCollection.setCargo(empCasesEffectiveResults[0]);
                moEmpCasesCollection.update(moEmpCasesCollection);
                moEmpCasesCollection.clear();
            }

            //here search for the record which has the case program and assign begin date overlap
            MoEmployeeCasesCargo[] empCasesOverlapResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseProgramEDGAndAssignBegDtOverlap");
            int overlapLen = empCasesOverlapResults.length;
            // All overlapping rows are deleted, but only when the first one carries an employee.
            // Their case counters are not adjusted here.
            if (overlapLen > 0 && empCasesOverlapResults[0].getEmpId() > 0) {
                log(7,"EmpId from findByCaseProgramEDGAndAssignBegDtOverlap cargo..updateCaseAssignment(cargo) method.." + empCasesOverlapResults[0].getEmpId());
                // code to delete the overlapping records
                moEmpCasesCollection.setResults(empCasesOverlapResults);
                moEmpCasesCollection.delete(moEmpCasesCollection);
                moEmpCasesCollection.clear();
                log(7,"Delete successful..updateCaseAssignment(cargo) method..");
            }

              // If empid is zero then find the employee to assign
            if(caseCargo.getEmpId()==0) {
                Debug.println("in 1");
                long empId = 0;

                if(isSSIEdg(caseCargo) ) {
                    //SSI Logic
                    String temp= caseCargo.getTypeOfAssistanceCd();

                    // A null type of assistance leaves empId at zero and leads to the validation
                    // error below.
                    if (temp != null ) {
                        temp =temp.trim();
                        String codeValue=null ;
                        Map refTableRow = FwReferenceTableManager.getReferenceTableRow (true, "MODEFAULTEMPASSIGNMENT");
            
                        // Iterate thru the map and get the details
                        Iterator itr = refTableRow.entrySet().iterator();
                        while(itr.hasNext()) {
                            // The loop does not stop at a match, so if several rows carry the same
                            // code, the EMPID of the last one iterated wins. EMPID must be numeric
                            // or Long.valueOf throws.
                            Map.Entry me = (Map.Entry) itr.next();
            
                            // Get the cargo from the map
                             RefTableData refTableData = (RefTableData) me.getValue();
                             codeValue = refTableData.getRefrTableCode();
                             codeValue = codeValue.trim();
                           
                            //Get the Addi Data for the current cargo
                            Map category = refTableData.refrTableAddiData;
                            if (codeValue != null && codeValue.equals(temp)) {
                                if (category.get("EMPID") != null) {
                                    empId = Long.valueOf((String) category.get("EMPID")).longValue();
                                }

                            }
                        }
                    }
                } else {
                    //Normal TIERS Logic
                    DcCasesCargo dcCasesCargo = new DcCasesCargo();
                    DcCasesCollection dcCasesCollection = null;
                    if (connection != null) {
                        dcCasesCollection = new DcCasesCollection(connection);
                        dcCasesCollection.setEJBSupported(false);
                    }
                    else {
                        dcCasesCollection = new DcCasesCollection();
                        dcCasesCollection.setEJBSupported(true);
                    }
                    dcCasesCargo.setCaseNum(caseCargo.getCaseNum());
                    dcCasesCollection.setCargo(dcCasesCargo);
                    DcCasesCargo[] dcCasesResults = (DcCasesCargo[]) dcCasesCollection.select(
                            "findByCaseNum");
                    if (dcCasesResults.length == 0) {
                        // An unknown case ends the call without inserting the assignment or
                        // raising an error.
                        return;
                    }

                    //find emp id to save
                    Object obj = getEmployeeDetails(dcCasesResults[0].getOfficeNum(),
                                                                    caseCargo.getCaseNum(), "N","TC");
                    // Any other result type, or null, leaves empId at zero.
                    if ( obj instanceof VMoEmpEmpofficesEmprrCargo) {
                       VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo)obj;
                         empId = vMoEmpEmpofficesEmprrCargo.getT1EmpId();
                    } else if (obj instanceof MoEmployeesCargo) {
                        MoEmployeesCargo moEmployeesCargo  = (MoEmployeesCargo)obj;
                        empId = moEmployeesCargo.getEmpId();
                    }
                    log(7,"EmpId/EDG from getEmployeeDetails(TIERS assignment) ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                }
                // No employee could be resolved, so the assignment is rejected with a validation
                // exception rather than inserted with a zero employee.
                if(empId==0){
                    alError.add("16913");
                    alFields.add("LOW");
                    log(7,"EmpId not found ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                    throw new GenericValidationException(alError, alPlaces, alFields);

                }
                log(7,"Valid empId found ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                caseCargo.setEmpId(empId);
                changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
            }

            // The new row is inserted with an empty update user id. Only the create user id
            // records who made it.
            caseCargo.setUpdateUserId("");
            moEmpCasesCollection.setCargo(caseCargo);
            moEmpCasesCollection.insert(moEmpCasesCollection);
            log(7,"insert of new record succeeded...updateCaseAssignment(cargo) method..");
            moEmpCasesCollection.clear();
        }
        catch (Exception e) {
           // Logged and rethrown unchanged so callers see the original exception.
           log(7,"Error in updateCaseAssignment(cargo)" + e.getMessage() );
           throw e;
        }
    }

    // End-dates the found record (to the current date when no assign begin date is given) and sets its EDG num to zero
    public void EndDateEDGZeroRec(MoEmployeeCasesCargo foundCargo,
                                                MoEmployeeCasesCargo caseCargo) throws Exception{
        // The found record ends on the new begin date itself, not the day before as in
        // updateCaseAssignment. Its EDG num is zeroed and its employee's counters drop by one.
        if(connection !=null){
            if (batchEmployeeCasesCollection==null){
                batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                batchEmployeeCasesCollection.setEJBSupported(false);
            }
        }
        else{
            batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
            batchEmployeeCasesCollection.setEJBSupported(true);
        }

        if (caseCargo.getAssignBeginDt()==null) {
               FwCalendar calendar = FwCalendar.getInstance();
               FwDate date = calendar.getDate();
               Timestamp currDt = date.getTimestamp();
               // Truncated to midnight of the current day in the JVM's default time zone, using
               // the deprecated Date setters.
               currDt.setNanos(0);
               currDt.setSeconds(0);
               currDt.setMinutes(0);
               currDt.setHours(0);
               foundCargo.setAssignEndDt(currDt);
           } else {
            foundCargo.setAssignEndDt(caseCargo.getAssignBeginDt());
           }


            foundCargo.setUpdateUserId(caseCargo.getCreateUserId());

            log(7,"EDG num of EDG zero record:"+foundCargo.getEdgNum());
            foundCargo.setEdgNum(0);
            log(7,"EDG num of EDG zero record: set to zero"+foundCargo.getEdgNum());
            batchEmployeeCasesCollection.setCargo(foundCargo);
            batchEmployeeCasesCollection.update(batchEmployeeCasesCollection);
            log(7,"Employee cases with null edges Voided ..."+caseCargo.getCaseNum());
            changeEmpRRCaseCounter(foundCargo.getEmpId(), -1,caseCargo.getCreateUserId());
            changeUnitOfficesCaseCounter(foundCargo.getEmpId(), foundCargo.getCaseNum(), -1,caseCargo.getCreateUserId());
            batchEmployeeCasesCollection.clear();
    }

    /**
     * Deletes every row matching the cargo's case number and program code. Counters are
     * decremented only for rows that were active (no assign end date); end-dated history rows
     * leave counters unchanged.
     */
    public void deleteCaseAssignment(MoEmployeeCasesCargo caseCargo) throws Exception {
        int caseLen = 0;
         if(connection !=null){
             if (batchEmployeeCasesCollection==null){
                 batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                 batchEmployeeCasesCollection.setEJBSupported(false);
             }
         }
         else{
             batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
             batchEmployeeCasesCollection.setEJBSupported(true);
         }
         batchEmployeeCasesCollection.setCargo(caseCargo);
         // findByCaseNumProgramCode ()
         // returns moEmployeeCase details where caseNum and programCd match that from moEmp
         MoEmployeeCasesCargo[] moEmployeeCasesResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseNumProgramCode");
         log(7,"inside delete case assignment::"+moEmployeeCasesResults.length);
         if(moEmployeeCasesResults.length >0){
            batchEmployeeCasesCollection.setResults(moEmployeeCasesResults);
            // Rows are deleted before the loop. The loop reads the array fetched above, not the
            // table.
            batchEmployeeCasesCollection.delete(batchEmployeeCasesCollection);
            MoEmployeeCasesCargo empCasecargo=null;
            caseLen=moEmployeeCasesResults.length;
              for (int i=0;i<caseLen;i++)
            {
                empCasecargo=moEmployeeCasesResults[i];

                // if Assign EndDt is null (null is for the active record, else it would be referring to 'history' record)
                if(empCasecargo.getAssignEndDt()==null){
                    changeEmpRRCaseCounter(empCasecargo.getEmpId(), -1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(empCasecargo.getEmpId(), empCasecargo.getCaseNum(), -1,caseCargo.getCreateUserId());
                }
            }
        }
         log(7,"success in deleteCaseAssignment");
         batchEmployeeCasesCollection.clear();
    }

     /**
      * True when the employee has an application from either the application query or the
      * employee-apps query. The second query runs only when the first finds nothing, and a null
      * result counts as none.
      */
     public boolean isEmpAssocApp(long empId) throws Exception
     {
         ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
         ArApplicationForAidCollection coll = null;
         if (connection != null) {
             coll = new ArApplicationForAidCollection(connection);
             coll.setEJBSupported(false);
         }
         else {
             coll = new ArApplicationForAidCollection();
             coll.setEJBSupported(true);
         }
         ArApplicationForAidCargo[] retCargo = null;
         boolean isAppExist = false;
         cargo.setEmpId(empId);
         coll.setCargo(cargo);
        // see if there exist any application assoc with this emp
        retCargo = ( ArApplicationForAidCargo[] ) coll.select( "findByEmpIdAppStatus" );

        if( retCargo != null && retCargo.length > 0) {
            isAppExist = true;
        } else {
            MoEmployeeAppsCollection coll2 = null;
            MoEmployeeAppsCargo[] retCargos = null;
            MoEmployeeAppsCargo cargo2 = new MoEmployeeAppsCargo ();

            if ( connection != null ) {
                coll2 = new MoEmployeeAppsCollection( connection );
                coll2.setEJBSupported( false );
            } else {
                coll2 = new MoEmployeeAppsCollection( );
                coll2.setEJBSupported( true );
            }

            cargo2.setEmpId (empId);
            coll2.setCargo ( cargo2 );
            retCargos = ( MoEmployeeAppsCargo[] ) coll2.select("findByEmpIdAppStatusApps");

            if ( retCargos != null && retCargos.length > 0) {
                isAppExist = true;
            }
        }
         return isAppExist;
     }


	// Gets employee based on TOA
	public MoEmployeesCargo getEmpForToaAssign(String toa, long officeNum)
			throws Exception {

		try {

			OfficeBO offBO = null;
			if (connection != null) {
				offBO = new OfficeBO(connection);
			} else {
				offBO = new OfficeBO();
			}

			int cargoLen = 0;
			int caseLen = 0;
			List empToaList = null;

			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCargo[] moEmployeeResultsCargo = null;

			MoEmployeesCollection moEmpCollection = null;
			VMoUnitsUofficesUapptsCollection vMoUnitsUofficesUapptsCollection = null;
			VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrCollection = null;

			if (connection != null) {
				moEmpCollection = new MoEmployeesCollection(connection);
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection(
						connection);
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection(
						connection);

				moEmpCollection.setEJBSupported(false);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(false);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(false);
			} else {
				moEmpCollection = new MoEmployeesCollection();
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection();
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection();

				moEmpCollection.setEJBSupported(true);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(true);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(true);
			}

			// 1st - get case assignement for place of application
			MoOfficesCargo offDetailCargo = new MoOfficesCargo();
			offDetailCargo = offBO.getAssignCriteria(officeNum);
			String caseAssignCd = offDetailCargo.getCaseAssignmentCd();

			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsCargo = new VMoUnitsUofficesUapptsCargo();
			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsResultsCargo[] = null;

			vMoUnitsUofficesUapptsCargo.setOfficeNum(officeNum);
			vMoUnitsUofficesUapptsCollection
					.setCargo(vMoUnitsUofficesUapptsCargo);
			vMoUnitsUofficesUapptsResultsCargo = (VMoUnitsUofficesUapptsCargo[]) vMoUnitsUofficesUapptsCollection
					.select("findByOfficeNumAppAssign");

			// A null case assignment code throws a NullPointerException here, which is logged and
			// rethrown below. A code other than "1" or "2" returns the blank cargo created at the
			// top.
			if (caseAssignCd.equals("1")) {

				if (vMoUnitsUofficesUapptsResultsCargo.length > 0) {
					/*
					 * Use the supervisor of the first unit found for the
					 * office
					 */
					long unitNum = vMoUnitsUofficesUapptsResultsCargo[0]
							.getT1UnitNum();
					// Only the first unit returned for the office is used for the supervisor
					// lookup.
					moEmployeesCargo = getSupervisorForUnit(unitNum);
				}
			} else if (caseAssignCd.equals("2")) {

				VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo[] = vMoEmpEmpofficesEmprrCollection
						.getResults();
				long empId = 0;

				if (vMoUnitsUofficesUapptsResultsCargo.length > 0) {

					/* store the toa into set which is required to check in list */
					HashSet appToasList = new HashSet();
					// The set holds only the requested TOA, so containsAll below just tests
					// whether the employee's TOA list contains it.
					appToasList.add(toa);
					ArrayList caseLoadUnitList = new ArrayList();
					cargoLen = vMoUnitsUofficesUapptsResultsCargo.length;
					for (int i = 0; i < cargoLen; i++) {
						// Unit numbers are passed to the query as strings, after the office
						// number.
						caseLoadUnitList.add(String
								.valueOf(vMoUnitsUofficesUapptsResultsCargo[i]
										.getT1UnitNum()));

					}

					Object unitParamArr[] = new Object[2];
					// The query parameters are positional: the office number as a Long first, then
					// the list of unit numbers.
					unitParamArr[0] = Long.valueOf(String.valueOf(officeNum));
					unitParamArr[1] = caseLoadUnitList;

					// a. Then, get the employees who working on given empoffice
					// combination and unit is with full and part-time
					// assignments.

					vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrCollection
							.select("findByUnitNumforAppLoad", unitParamArr);

					if (vMoEmpEmpofficesEmprrCargo.length > 0) {

						ArrayList nextAvlCaseArr = new ArrayList();
						/* Set the counter required to check caseNumber */
						vMoEmpEmpofficesEmprrCargo = setExpCaseCounter(
								vMoEmpEmpofficesEmprrCargo, "A");
						caseLen = vMoEmpEmpofficesEmprrCargo.length;
						/*
						 * Loop through each employees unit and empoffices to
						 * check for TOA
						 */
						for (int m = 0; m < caseLen; m++) {

							/*
							 * get the employees assigned toas from split table
							 * and store them in set
							 */
							empToaList = new ArrayList();
							empToaList = getEmpToaDetails(vMoEmpEmpofficesEmprrCargo[m]
									.getT1EmpId());
							/*
							 * Check if the toa passed to the service exists or
							 * not
							 */
							if (empToaList.containsAll(appToasList)) {
								/*
								 * when exactly matching toa exists, store the
								 * next_case_counter of the employee into another
								 * new set can be used to find the Sets with least
								 * counter
								 */
								nextAvlCaseArr
										.add(Long
												.valueOf(String
														.valueOf(vMoEmpEmpofficesEmprrCargo[m]
																.getNextCaseCounter())));
							}

						}
						long caseCtr = 0;
						int nextAvlCaseArraySize = nextAvlCaseArr.size();
						VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrAppCargo = new VMoEmpEmpofficesEmprrCargo();
						if (nextAvlCaseArraySize > 0) {
							/* finding the set with least counter */
							caseCtr = getMinValue(nextAvlCaseArr);
							/*
							 * Loop through each employees unit and empoffices
							 * details to find the employee id with next minimum
							 * case counter
							 */
							caseLen = vMoEmpEmpofficesEmprrCargo.length;

							for (int i = 0; i < caseLen; i++) {
								if (vMoEmpEmpofficesEmprrCargo[i]
										.getNextCaseCounter() == caseCtr) {
									// When several rows share the minimum counter, the last one in
									// array order is chosen, because each later match overwrites
									// the earlier one.
									vMoEmpEmpofficesEmprrAppCargo = vMoEmpEmpofficesEmprrCargo[i];
								}
							}
						}
						/* Fetch the emp id to fetch the employee details */
						empId = vMoEmpEmpofficesEmprrAppCargo.getT1EmpId();

						moEmployeesCargo.setEmpId(empId);
						moEmpCollection.setCargo(moEmployeesCargo);
						moEmployeeResultsCargo = (MoEmployeesCargo[]) moEmpCollection
								.select("findByEmpId");

						// If the lookup finds no row, the cargo returned holds only the emp id
						// that was set above.
						if (moEmployeeResultsCargo.length > 0) {
							moEmployeesCargo = moEmployeeResultsCargo[0];
						}
					}
				}
			}

			return moEmployeesCargo;
		} catch (Exception e) {
			log(7,
					"Error in getEmpForToaAssign : " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Returns the TOA program codes of the given unit.
	 */
	public List getUnitToaPrograms(long unitNum) throws Exception {
		ArrayList pgmsArr = new ArrayList();

		MoUnitProgramsCargo unitProgCar = new MoUnitProgramsCargo();
		MoUnitProgramsCollection unitProgColl = null;
		MoUnitProgramsCargo[] results = null;

		try {
			if (connection != null) {
				unitProgColl = new MoUnitProgramsCollection(connection);
				unitProgColl.setEJBSupported(false);
			} else {
				unitProgColl = new MoUnitProgramsCollection();
				unitProgColl.setEJBSupported(true);
			}

			unitProgCar.setUnitNum(unitNum);
			unitProgColl.setCargo(unitProgCar);
			results = (MoUnitProgramsCargo[]) unitProgColl
					.select("findByUnitNumTOAFlag");

			// Returns an empty list, never null, when the unit has no TOA programs.
			if (results != null && results.length > 0) {
				/* add the fetched results to Arraylist */
				int pgmLength = results.length;
				for (int i = 0; i < pgmLength; i++) {
					pgmsArr.add(results[i].getProgramCd());
				}
			}
			return pgmsArr;
		} catch (Exception e) {
			log(7,
					"Exception in getUnitToaPrograms method in EmployeeBO"
							+ e.getMessage());
			throw e;
		}

	}

	public void maintainEmployeeRegions(
			MoEmployeeRegionsCollection employeeRegionColl, long empId)
			throws Exception {
		try {
			MoEmployeeRegionsCollection empRegionsColl = null;
			if (connection != null) {
				empRegionsColl = new MoEmployeeRegionsCollection(connection);
				empRegionsColl.setEJBSupported(false);
			} else {
				empRegionsColl = new MoEmployeeRegionsCollection();
				empRegionsColl.setEJBSupported(true);
			}
			MoEmployeeRegionsCargo empRegionCargo = new MoEmployeeRegionsCargo();
			empRegionCargo.setEmpId(empId);
			empRegionsColl.setCargo(empRegionCargo);
			MoEmployeeRegionsCargo[] empRegionArray = (MoEmployeeRegionsCargo[]) empRegionsColl
					.select("findByEmpId");
			if (empRegionArray != null) {
				empRegionsColl.setResults(empRegionArray);
				// Rows are deleted whenever the select returns an array, even an empty one. The
				// rows in the given collection are then inserted, so the call replaces the
				// employee's regions rather than adding to them.
				empRegionsColl.delete(empRegionsColl);
			}
			// The given collection must not be null.
			employeeRegionColl.insert(employeeRegionColl);
		} catch (Exception e) {
			log(7,
					"Error in maintainEmployeeRegions : " + e.getMessage());
			throw e;
		}
	}

	public List retriveEmployeeRegions(long empId) throws Exception {
		int cargoLen = 0;

		try {
			ArrayList empRegions = new ArrayList();
			MoEmployeeRegionsCollection empRegionsColl = null;
			if (connection != null) {
				empRegionsColl = new MoEmployeeRegionsCollection(connection);
				empRegionsColl.setEJBSupported(false);
			} else {
				empRegionsColl = new MoEmployeeRegionsCollection();
				empRegionsColl.setEJBSupported(true);
			}
			MoEmployeeRegionsCargo empRegionCargo = new MoEmployeeRegionsCargo();
			empRegionCargo.setEmpId(empId);
			empRegionsColl.setCargo(empRegionCargo);
			MoEmployeeRegionsCargo[] empRegionArray = (MoEmployeeRegionsCargo[]) empRegionsColl
					.select("findByEmpId");
			// Returns an empty list when the employee has no regions.
			if (empRegionArray != null) {
				cargoLen = empRegionArray.length;

				for (int i = 0; i < cargoLen; i++) {
					empRegions.add(empRegionArray[i].getRegionCd());
				}
			}
			return empRegions;
		} catch (Exception e) {
			log(7,
					"Error in maintainEmployeeRegions : " + e.getMessage());
			throw e;
		}

	}

	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {
		// A null timestamp returns calendar.getDate() unchanged.
		FwDate returnDt = calendar.getDate();
		if (reviewDueDtTm != null)
			returnDt.set(reviewDueDtTm.getYear() + 1900, reviewDueDtTm
					.getMonth(), reviewDueDtTm.getDate(), reviewDueDtTm
					.getHours(), reviewDueDtTm.getMinutes(), reviewDueDtTm
					.getSeconds());
		return returnDt;
	}

	public MoEmployeesCargo getSupForUnit(long unitNum, Timestamp asOfDt)
			throws Exception {
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if (this.connection != null) {
			// With a connection, the unit and employee collections are created once and cached in
			// the fields. Without one, they are rebuilt on every call.
			if (moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(this.connection);
				moUnitsCollection.setEJBSupported(false);
			}
		} else {
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}
		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);

		Long[] unitsArray = new Long[1];
		unitsArray[0] = new Long(unitNum);

		MoUnitsCargo[] moUnitsResults = (MoUnitsCargo[]) moUnitsCollection
				.select("findByUnitNumCache", unitsArray);

		MoEmployeesCargo moEmployeesResults[] = null;

		if (moUnitsResults.length > 0) {
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			Object obj[] = new Object[2];
			// A unit with a null supervisor id throws a NullPointerException here.
			obj[0] = new Long(moUnitsResults[0].getSupEmpId().longValue());
			obj[1] = asOfDt;

			if (this.connection != null) {
				if (moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(
							this.connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			} else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEffEmpId", obj);
			// Only the first effective employee row is used. Null is returned when the unit or the
			// supervisor is not found.
			if (moEmployeesResults.length > 0) {
				return moEmployeesResults[0];
			} else {
				return null;
			}
		} else {
			return null;
		}

	}

	public void testBO() {
		Debug.println("testBO Invoked");
	}

	public void createEmpCases(long caseNum) throws Exception {
		log(7,
				"---Entered Employee BO, invoking doAutoCaseAssignment()---");
		// The office is derived from the case. No user id is passed to the assignment call.
		int officeNum = findOfficeNumber(caseNum);
		String userId = null; // not required
		String parentPageId = "DICLS";
		doAutoCaseAssignment(caseNum, officeNum, userId, parentPageId);
		log(7, "---Call to doAutoCaseAssignment() completed----");

	}

	public void updateUser(MoEmployeesCollection moEmployeeCollection,
			Timestamp oldBeginDt, Timestamp oldEndDt,
			Collection userAssignCollection) throws ApplicationException,
			FrameworkException, Exception {

		Map userData = new HashMap();

		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();

		try {
			MoEmployeesCargo moEmployeesCargo = moEmployeeCollection
					.getResults(0);

			if (moEmployeesCargo != null) {

				// Nothing is sent when the first cargo or its user id is null, and the method
				// returns without an error.
				if (moEmployeesCargo.getUserId() != null) {
					userData.put("userId", moEmployeesCargo.getUserId());

					if (String.valueOf(moEmployeesCargo.getPriOfficeNum()) != null) {
						userData.put("defaultLocationId", String
								.valueOf(moEmployeesCargo.getPriOfficeNum()));
					}
					if (userAssignCollection != null
							&& userAssignCollection.size() > 0)
						userData.put("SE_ROLES_UPDATE_FOR_LOCATION_CHANGE",
								userAssignCollection);

					userData.put("firstName", moEmployeesCargo.getFirstName());
					userData.put("lastName", moEmployeesCargo.getLastName());
					userData
							.put("middleName", moEmployeesCargo.getMidName());
					userData
							.put("suffixName", moEmployeesCargo.getSufxName());
					userData
							.put("prefixName", moEmployeesCargo.getPrefixName());
					userData.put("phone", moEmployeesCargo.getPhNum());
					userData.put("eMail", moEmployeesCargo.getEmail());

					// Effective dates are sent only when they differ from the old values. A
					// cleared end date is sent as an explicit null entry.
					if (dateChanged(moEmployeesCargo.getEffBeginDt(),
							oldBeginDt)) {
						userData.put("effectiveBeginDate", String
								.valueOf(moEmployeesCargo.getEffBeginDt()));
					}
					if (dateChanged(moEmployeesCargo.getEffEndDt(),
							oldEndDt)) {
						if (moEmployeesCargo.getEffEndDt() != null) {
							userData.put("effectiveEndDate", String
									.valueOf(moEmployeesCargo.getEffEndDt()));
						} else {
							userData.put("effectiveEndDate", null);
						}
					}
					userData.put("activeStatusCd",
							moEmployeesCargo.getActiveStatusCd());
					userData.put("updateUserId",
							moEmployeesCargo.getUpdateUserId());

					if (moEmployeesCargo.getPreferredName() != null) {
						userData.put("preferredName",
								moEmployeesCargo.getPreferredName());
					}

					IUser userInfo = FwServiceFactory.getInstance()
							.create(IUser.class);
					userInfo.updateUser(userData);
					log(7, "User update succeeded..");
				}
			}
		}

		catch (GenericValidationException e) {
			log(7, "User update failed.." + e.getMessage());

			ArrayList exceptionCode = (ArrayList) e.getExceptionCode();

			String splError = "30018";

			// Error 30018 is reported to the caller as 36043
			if (!(exceptionCode == null)
					&& exceptionCode.size() > 0 && exceptionCode.contains(splError)) {
				errorCode.add("36043");
				// The new exception carries only the mapped code and no place values. Other
				// validation errors are rethrown unchanged, and other exceptions pass through
				// without being logged here.
				throw new GenericValidationException(errorCode, placeValues);
			} else {
				throw e;
			}
		}

	}

	private boolean dateChanged(Timestamp oldEndDate, Timestamp newEndDate)
			throws Exception {

		// This returns true when exactly one of the dates is null, or both are present and
		// unequal. Two nulls count as unchanged.
		if (((oldEndDate != null) && (newEndDate != null) && !(oldEndDate
				.equals(newEndDate)))
				|| ((oldEndDate != null) && (newEndDate == null))
				|| ((oldEndDate == null) && (newEndDate != null))) {
			return true;
		} else {
			return false;
		}
	}

	// Retrieves the employee based on the history table.

	public MoEmployeesCargo[] retrieveEmployeesByHistory(
			MoEmployeesCollection empColl) throws ApplicationException,
			FrameworkException {
		try {
			// The caller must already have set the search cargo on empColl, because the collection
			// is used as given.
			MoEmployeesCargo[] empCargoArray = (MoEmployeesCargo[]) empColl
					.select("findByEmpIdForHistory");
			return empCargoArray;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	public boolean findUnitWorkAssignmentExist(long empId) throws ApplicationException, FrameworkException, Exception{
		try {
			boolean unitWorkAssignmentExists = false;
			MoUnitWorkAssignmentsCargo moUnitWorkAssignmentCargo = new MoUnitWorkAssignmentsCargo();
			moUnitWorkAssignmentCargo.setResponsibleEmpId(empId);
			MoUnitWorkAssignmentsCollection moUnitWorkAssignmentCollection = null;
	         if (connection != null)
	         {
		     moUnitWorkAssignmentCollection = new MoUnitWorkAssignmentsCollection(connection);
	         moUnitWorkAssignmentCollection.setEJBSupported(false);
	         }
	         else
	         {
		     moUnitWorkAssignmentCollection = new MoUnitWorkAssignmentsCollection();
	         moUnitWorkAssignmentCollection.setEJBSupported(true);
	         }
	         moUnitWorkAssignmentCollection.setCargo(moUnitWorkAssignmentCargo);
	         MoUnitWorkAssignmentsCargo moUnitsWorkAssignmentResults[] = null;
	         moUnitsWorkAssignmentResults =
	            (MoUnitWorkAssignmentsCargo[]) moUnitWorkAssignmentCollection.select(
	              "findByAlertEmpId");
			// The result is true when at least one work assignment names this employee as
			// responsible.
			if(moUnitsWorkAssignmentResults.length>0){
				unitWorkAssignmentExists = true;
			}
			return unitWorkAssignmentExists;
		} catch (Exception e) {
			log(7, "findUnitWorkAssignmentExist "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Reuses one collection across calls only when a connection is set. Without a connection, a
	 * new EJB-backed collection is built on every call.
	 */
	private boolean isNewEdg(MoEmployeeCasesCargo cargo) throws Exception {
		boolean newEdg = false;
		if (this.connection != null) {
			if (batchEmployeeCasesCollection == null) {
				batchEmployeeCasesCollection = new MoEmployeeCasesCollection(
						this.connection);
				batchEmployeeCasesCollection.setEJBSupported(false);
			}
		} else {
			batchEmployeeCasesCollection = new MoEmployeeCasesCollection();
			batchEmployeeCasesCollection.setEJBSupported(true);
		}

		Object obj[] = new Object[2];
		obj[0] = new Long(cargo.getCaseNum());
		obj[1] = new Long(cargo.getEdgNum());
		MoEmployeeCasesCargo disposedCargos[] = null;
		/*
		 * Get the disposed edgs based on case and edg number
		 */
		disposedCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
				.select("findByEDGNumberCache", obj);
		/*
		 * Clear the collection
		 */
		batchEmployeeCasesCollection.clear();
		// A null or empty result means no disposed row exists yet for this case and EDG pair, so
		// the EDG counts as new.
		if (disposedCargos == null || disposedCargos.length == 0) {
			newEdg = true;
		}
		return newEdg;
	}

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

    /**
     * This method is used to create assign case to employees
     *
     * @param caseNumber,empId and userId
     * @return void
     */
    public void createCase(long caseNumber, long empId, String userId, String parentPageId) throws Exception {
        Debug.println("Entering :\t\tcreateCase");
        CaseAssignmentDataWriter dataWriter = null;
        CaseAssignmentDataReader cseDataReader = null;
        Debug.println("createCase \t-\tconnection\t" + connection);

        if (connection == null) {
            Debug.println("createCase \t-\tin IF\t");
            dataWriter = new CaseAssignmentDataWriter();
            cseDataReader = new CaseAssignmentDataReader();
        } else {
            Debug.println("createCase \t-\tin ELSE\t");
            dataWriter = new CaseAssignmentDataWriter(connection);
            cseDataReader = new CaseAssignmentDataReader(connection);
        }

        TransferCaseEntityWriter transferWriter= null;
        int moEmpCasesLen = 0;
        long oldEmpId = 0;
        DcCasesCargo dcCase = null;
        boolean isCaseClosed = false;
        try {
            MoEmployeeCasesCargo[] cargos =
                    cseDataReader.getCaseInfo(caseNumber);
            if (cargos != null) {
                moEmpCasesLen = cargos.length;
                // The previous employee is read from the first assignment row only. It stays 0
                // when the reader returns null, which later skips the DMC40 and RMC steps.
                oldEmpId = cargos[0].getEmpId();
            }

            // Each existing row is end-dated and then reopened for the new employee with the same
            // case, EDG, program, category and assistance type. A case with no current rows gets
            // no new assignment row here.
            for (int i = 0; i < moEmpCasesLen; i++) {
                ////////////////////
                // update MO_EMPLOYEE_CASES, set ASSIGN_END_DT to system date
                ////////////////////
                Debug.println("Updating already existing reccords with Assign End Date");
                MoEmployeeCasesCargo updateCargo = cargos[i];
                updateCargo.setProcessId(userId);
                updateCargo.setAssignEndDt(timeStamp);
                dataWriter.updateMoEmployeeCases(updateCargo);
                ////////////////////
                // insert into MO_EMPLOYEE_CASES, new qenum, new assign begin dt, and date of transfer
                ////////////////////
                MoEmployeeCasesCargo insertCargo = new MoEmployeeCasesCargo();
                insertCargo.setCaseNum(updateCargo.getCaseNum());
                insertCargo.setEdgNum(updateCargo.getEdgNum());
                insertCargo.setProgramCd(updateCargo.getProgramCd());
                insertCargo.setAssignBeginDt(timeStamp);
                insertCargo.setEmpId(empId);
                insertCargo.setEmpCatCd(updateCargo.getEmpCatCd());
                insertCargo.setCreateUserId(userId);
                insertCargo.setCreateDt(timeStamp);
                insertCargo.setTypeOfAssistanceCd(updateCargo
                        .getTypeOfAssistanceCd());
                insertCargo.setProcessId(userId);
                dataWriter.insertInMoEmployeeCases(insertCargo);
            }
            ////////////////////
            // this makes a call to DMC40 when the case moves to a new employee
            if (oldEmpId != 0 && empId != 0 && empId != oldEmpId) {

                log(7,"Before calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean");
                log(7,"Calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean >>> Case Num >>>" + caseNumber);
                log(7,"Calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean >>> User >>>" + userId);

                triggerInterfaceDMC40(caseNumber, userId);

                log(7,"After calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean");
                //RMC Changes - To assign RMC requests when the case is transfered
                Debug.println("RMC Changes - To assign RMC requests when the case is transfered");
                CaseAssignReassignUtil caseAssignReUtil = null;

                if (connection == null) {
                    caseAssignReUtil = new CaseAssignReassignUtil();
                } else {
                    caseAssignReUtil = new CaseAssignReassignUtil(connection);
                }
                //0 is passed as the third argument
                caseAssignReUtil.transferRMCChangeReports(caseNumber, empId, 0);
            }
            CaseTransferDataReader caseTransferDataReader=null;

            if(connection==null)
                caseTransferDataReader=new CaseTransferDataReader();
            else
                caseTransferDataReader=new CaseTransferDataReader(connection);

            DcCasesCargo[]  dcCasesCargos= caseTransferDataReader.getCaseNoticeLang(caseNumber);
            long caseOfficeNum=0;
            // Office number comes from the first case row returned, or stays 0 when there is none.
            // It is passed on to FXX184 and to appointment processing.
            if(dcCasesCargos !=null && dcCasesCargos.length >0)
                caseOfficeNum=dcCasesCargos[0].getOfficeNum();

            ////update transfer counters if the employee id is not null
            if (empId!=0){
                // oldEmpId may still be 0 here when the case had no prior assignment rows.
                updateTransferCounter(caseNumber, empId, oldEmpId);
            }

            Debug.println("Transferring Alerts");
            // Alerts are moved even when empId is 0; only the counter update above is skipped for
            // 0.
            transferAlerts(caseNumber, empId);
            // write GENERATE_ALERT_ENTITY "Case Xfer Ltr Requested" for Case
            dcCase = fetchDcCaseCargo(caseNumber);
            // The case row is dereferenced directly. Status TN or DN counts as closed, and closed
            // cases skip the transfer alert and the FXX184 trigger below.
            if ("TN".equals(dcCase.getCaseStatusCd())
                    || "DN".equals(dcCase.getCaseStatusCd())) {
                isCaseClosed = true;
            }

            if(connection==null)
                transferWriter = new TransferCaseEntityWriter();
            else
                transferWriter = new TransferCaseEntityWriter(connection);

            if (!isCaseClosed){
                transferWriter.generateAlert(caseNumber, empId,1003, parentPageId, userId,"");
                Debug.println("createCase \t-\tbefore triggerFXX184SwLogic");

                triggerFXX184SwLogic(caseNumber, empId, caseOfficeNum, userId);


            }
            Debug.println("createCase \t-\tAfter triggerFXX184SwLogic");
            WorkerScheduleBO workerScheduleBO=null;
            // A failure here is wrapped with the case and employee numbers, then logged and
            // rethrown again by the outer catch. Writes already issued above are not undone by
            // this method.
            try{
                // For handling pending appointments at the case transfer condition
                if(connection==null)
                    workerScheduleBO=new WorkerScheduleBO();
                else
                    workerScheduleBO=new WorkerScheduleBO(connection);

                Debug.println("before processAppointmetsForCaseTransfer");
                workerScheduleBO.processAppointmetsForCaseTransfer(caseNumber, caseOfficeNum,empId);
                Debug.println("after processAppointmetsForCaseTransfer");
            }catch(Exception e){
                log(4, "Exception in EmployeeBO  unable to transfer pending appointments"+caseNumber+"error: "+ e.getMessage(), e);
                throw new Exception("unable to transfer pending appointments for case:"+caseNumber+" to new employee:"+empId+"error: "+ e.getMessage(), e);
            }

        } catch (Exception e) {
            log(7, "Exception in createCase:\n" + e.getMessage());
            throw e;
        }
    }



    /**
     * Does nothing unless the TRIG_FXX184_CASE_TRANSFER property equals "Y", ignoring case; a
     * missing or other value skips it. The same office number is passed as both the old and the
     * new office, with a fresh empty map.
     */
    public void triggerFXX184SwLogic(long caseNumber, long empId, long caseOfficeNum, String userId) throws Exception{
        try{
            Debug.println("triggerFXX184SwLogic - Entering triggerFXX184SwLogic");
            String isCompanionRequired = "";
            isCompanionRequired = FwPropertyLoader.getPropertyOf("Application","TRIG_FXX184_CASE_TRANSFER");
            if ("Y".equalsIgnoreCase(isCompanionRequired)) {
                Map assignedMap = new HashMap<>();
                TransferCaseEntityWriter transferCaseEntityWriter= null;
                if(connection==null){
                    transferCaseEntityWriter= new TransferCaseEntityWriter();
                } else {
                    transferCaseEntityWriter = new TransferCaseEntityWriter(connection);
                }
                transferCaseEntityWriter.triggerCorrespondenceCaseReassign(caseNumber,empId,caseOfficeNum,caseOfficeNum,userId,assignedMap);
            }
            Debug.println("triggerFXX184SwLogic - returning from triggerFXX184SwLogic");
        } catch (Exception e) {
            log(7, "Exception in createCase:\n" + e.getMessage());
            throw e;
        }
    }
    /**
     * This method is used to create or assign an application to employees
     *
     * @param String appNum,empId and userId
     * @return void
     */
    public void createApp(String appNum, long empId, String userId)
    throws Exception {
        // The writer is always built with its no-argument constructor, even when a shared
        // connection is held.
        AppAssignmentDataWriter appDataWriter = null;
        int moEmpAppsLen = 0;
        long oldEmpId = 0;

        try {
            appDataWriter = new AppAssignmentDataWriter();

            //update old residing type apps
            MoEmployeeAppsCollection moEmpAppsCol = null;
            // With a shared connection the collection runs with EJB support off; without one it
            // runs with EJB support on. Every collection built in this class follows the same
            // pairing.
            if (connection != null) {
                moEmpAppsCol = new MoEmployeeAppsCollection(connection);
                moEmpAppsCol.setEJBSupported(false);
            } else {
                moEmpAppsCol = new MoEmployeeAppsCollection();
                moEmpAppsCol.setEJBSupported(true);
            }
            MoEmployeeAppsCargo moEmpAppsCargo = new MoEmployeeAppsCargo();
            moEmpAppsCargo.setAppNum(appNum);
            moEmpAppsCol.setCargo(moEmpAppsCargo);
            MoEmployeeAppsCargo[] resultsCargo =
                (MoEmployeeAppsCargo[]) moEmpAppsCol.select(
                    "findByAppNum");
            if (resultsCargo != null) {
                moEmpAppsLen = resultsCargo.length;
                oldEmpId = resultsCargo[0].getEmpId();
            }

            for (int i = 0; i < moEmpAppsLen; i++) {
                ////////////////////
                // update MO_EMPLOYEE_APPS, set ASSIGN_END_DT to system date
                ////////////////////
                MoEmployeeAppsCargo updateCargo = resultsCargo[i];
                updateCargo.setProcessId(userId);
                updateCargo.setAssignEndDt(timeStamp);
                updateMoEmployeeApps(updateCargo);
                ////////////////////
                // insert into MO_EMPLOYEE_APPS, new qenum, new assign begin dt, and date of transfer
                ////////////////////
                MoEmployeeAppsCargo insertCargo = new MoEmployeeAppsCargo();
                insertCargo.setAppNum(appNum);
                insertCargo.setEmpId(empId);
                insertCargo.setUser(userId);
                insertCargo.setAssignBeginDt(timeStamp);
                insertCargo.setCreateDt(timeStamp);
                insertCargo.setProgramCd(updateCargo.getProgramCd());
                insertCargo.setEmpCatCd(updateCargo.getEmpCatCd());
                insertCargo.setProcessId(userId);
                insertInMoEmployeeApps(insertCargo);
            }

            //Turn app# to case# to generate alerts
            long appNumForAlerts = Long.parseLong(appNum.replace('T','1'));
            transferAlerts(appNumForAlerts, empId);

            //update apps counter for new employee
            boolean decrement = false;
            // The new employee's app counter goes up and the old one's goes down. When no prior
            // rows existed, oldEmpId is 0 and is still passed for the decrement.
            appDataWriter.updateAppCounter(empId,userId,decrement);
            //update apps counter for old employee
            decrement = true;
            appDataWriter.updateAppCounter(oldEmpId,userId,decrement);

        } catch (Exception e) {
            log(7, "Exception in createApp:\n" + e.getMessage());
            throw e;
        } finally {
            if (null != appDataWriter) {
                appDataWriter = null;
            }
        }
    }

    public void updateMoEmployeeApps(MoEmployeeAppsCargo cargo)
    throws Exception {
        MoEmployeeAppsCollection col = null;
        if (connection != null) {
            col = new MoEmployeeAppsCollection(connection);
            col.setEJBSupported(false);
        } else {
            col = new MoEmployeeAppsCollection();
            col.setEJBSupported(true);
        }
        col.setCargo(cargo);
        col.update(col);
    }
    
    /**
     * Only the case inclusion switch is taken from the argument. All other fields come from the
     * latest history row for that employee, which is then written back. Throws if no history row
     * is found.
     */
    public void updateMoEmployee(MoEmployeesCargo cargo)
    throws Exception{
    MoEmployeesCollection col=null;
    
    
    // This lookup always uses the no-argument collection, whichever connection the update uses.
    MoEmployeesCollection  moCol=new MoEmployeesCollection();
    moCol.setCargo(cargo);
    char inC=cargo.getCaseInclusionSw();
    
    MoEmployeesCargo[] carGOs=(MoEmployeesCargo[])moCol.select("findByEmpIdForHistoryLatest");
    long histSQ=carGOs[0].getHistorySeq();
    
    // Reassigns the parameter, so the caller's cargo object is not changed.
    cargo=carGOs[0];
    cargo.setCaseInclusionSw(inC);
    cargo.setHistorySeq(histSQ);  
  
    if (connection != null) {
    col=new MoEmployeesCollection(connection);
    col.setEJBSupported(false);
    } else {
    col=new MoEmployeesCollection();
    col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.update(col);
    
    }

    /**
     * Same pattern as updateMoEmployee, but only the special accommodation assign-only switch is
     * carried over from the argument.
     */
    public void updateMoEmployeeSpecialSkills(MoEmployeesCargo cargo)
    throws Exception{
    MoEmployeesCollection col=null;
    
    char spSw=cargo.getSpecialAcmdtnAssignOnlySw();
    MoEmployeesCollection  moCol=new MoEmployeesCollection();
    moCol.setCargo(cargo);
    MoEmployeesCargo[] carGOs=(MoEmployeesCargo[])moCol.select("findByEmpIdForHistoryLatest");
    long histSQ=carGOs[0].getHistorySeq();
    
    cargo=carGOs[0];
    cargo.setSpecialAcmdtnAssignOnlySw(spSw);
    cargo.setHistorySeq(histSQ);  
  
    if (connection != null) {
    col=new MoEmployeesCollection(connection);
    col.setEJBSupported(false);
    } else {
    col=new MoEmployeesCollection();
    col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.update(col);
    
    }



    public void insertInMoEmployeeApps(MoEmployeeAppsCargo cargo)
    throws Exception {
        MoEmployeeAppsCollection col = null;
        if (connection != null) {
            col = new MoEmployeeAppsCollection(connection);
            col.setEJBSupported(false);
        } else {
            col = new MoEmployeeAppsCollection();
            col.setEJBSupported(true);
        }
        col.setCargo(cargo);
        col.insert(col);
    }

    /**
     * This method is used to get the Office name
     *
     * @param caseNum
     * @return the office name
     * @throws ApplicationException
     * @throws FrameworkException
     *
     */
    public String findOfficeName(long caseNum)
    throws ApplicationException,
    FrameworkException, Exception {
        String officeName = "";
        long offNum = 0;

        try {
            DcCasesCargo dcCasesCargo = new DcCasesCargo();
            dcCasesCargo.setCaseNum(caseNum);
            DcCasesCollection dcCasesColl = null;
            MoOfficesCollection moOfficesCollection2= null;
            if (connection != null) {
                dcCasesColl = new DcCasesCollection(connection);
                moOfficesCollection2 = new MoOfficesCollection(connection);
                dcCasesColl.setEJBSupported(false);
                moOfficesCollection2.setEJBSupported(false);
            } else {
                dcCasesColl = new DcCasesCollection();
                moOfficesCollection2 = new MoOfficesCollection();
                dcCasesColl.setEJBSupported(true);
                moOfficesCollection2.setEJBSupported(true);
            }
            dcCasesColl.setCargo(dcCasesCargo);
            DcCasesCargo[] dcCasesCrgo = (DcCasesCargo[]) dcCasesColl
            .select("findByCaseNum");

            // When the case is not found, offNum stays 0 and the office lookup still runs with 0.
            // An empty office result throws on the index below.
            if (dcCasesCrgo != null && dcCasesCrgo.length > 0) {
                offNum = dcCasesCrgo[0].getOfficeNum();
            }

            Long[] indivArray3 = new Long[1];
            Object[] methodArg3 = new Object[1];
            // Query parameters are passed as an Object array holding one typed array per bind
            // value.
            indivArray3[0] = new Long(offNum);
            methodArg3[0] = indivArray3;



            MoOfficesCargo[] moOfficesCargoArray2 =
            (MoOfficesCargo[]) moOfficesCollection2.select("findOffice", methodArg3);
            MoOfficesCargo moOfficesCargoObj2 = moOfficesCargoArray2[0];
            officeName = moOfficesCargoObj2.getOfficeName();

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

        return officeName;
    }

    /**
     * This method is used to get the County code
     *
     * @param caseNum
     * @return the county code
     * @throws ApplicationException
     * @throws FrameworkException
     *
     */
    public String findAddrCountyCd(long caseNum) throws ApplicationException, FrameworkException, Exception {
        String addrCountyCd = "";

        try {
            VDcCasesOfficeAddressesCollection vDcCasesOfficeAddressesCollection2=null;
            if (connection != null) {
                vDcCasesOfficeAddressesCollection2 = new VDcCasesOfficeAddressesCollection(connection);
                vDcCasesOfficeAddressesCollection2.setEJBSupported(false);
            } else {
                vDcCasesOfficeAddressesCollection2 = new VDcCasesOfficeAddressesCollection();
                vDcCasesOfficeAddressesCollection2.setEJBSupported(true);
            }

            Long[] indivArray2 = new Long[1];
            Object[] methodArg3 = new Object[1];
            indivArray2[0] = new Long(caseNum);
            methodArg3[0] = indivArray2;
            // The county code comes from the first row of the case-office view keyed by case
            // number. An empty result throws on the index below.
            VDcCasesOfficeAddressesCargo[] vDcCasesOfficeAddressesCargoArray2=(VDcCasesOfficeAddressesCargo[])vDcCasesOfficeAddressesCollection2.select("findAppointment",methodArg3);
            VDcCasesOfficeAddressesCargo vDcCasesOfficeAddressesCargoObj2 =vDcCasesOfficeAddressesCargoArray2[0];
            addrCountyCd= vDcCasesOfficeAddressesCargoObj2.getAddrCountyCd();
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

        return addrCountyCd;
    }
    /**
     * Looks up the office name and county code for the given case and sets them on the cargo
     */
    public void findOfficeName1(ArCvCaseCargo arCvCaseCargo, String caseNum)
    throws ApplicationException,
    FrameworkException, Exception {

        try {
            VArAppAidOfficeAddressesCollection vArAppAidOfficeAddressesCollection2=null;
            MoOfficesCollection moOfficesCollection3=null;
            if (connection != null) {
                vArAppAidOfficeAddressesCollection2 = new VArAppAidOfficeAddressesCollection(connection);
                moOfficesCollection3 = new MoOfficesCollection(connection);
                vArAppAidOfficeAddressesCollection2.setEJBSupported(false);
                moOfficesCollection3.setEJBSupported(false);
            } else {
                vArAppAidOfficeAddressesCollection2 = new VArAppAidOfficeAddressesCollection();
                moOfficesCollection3 = new MoOfficesCollection();
                vArAppAidOfficeAddressesCollection2.setEJBSupported(true);
                moOfficesCollection3.setEJBSupported(true);
            }
            String[] indivArray = new String[1];
            Object[] methodArg = new Object[1];
            indivArray[0] = caseNum;
            methodArg[0] = indivArray;
            VArAppAidOfficeAddressesCargo[] vArAppAidOfficeAddressesCargoArray2 =(VArAppAidOfficeAddressesCargo[])vArAppAidOfficeAddressesCollection2.select("findAppointments", methodArg);
            VArAppAidOfficeAddressesCargo vArAppAidOfficeAddressesCargoObj2 = vArAppAidOfficeAddressesCargoArray2[0];
            Long[] indivArray5 = new Long[1];
            methodArg = new Object[1];
            indivArray5[0] = new Long(vArAppAidOfficeAddressesCargoObj2.getT1OfficeNum());
            methodArg[0] = indivArray5;
            MoOfficesCargo[] moOfficesCargoArray3=(MoOfficesCargo[])moOfficesCollection3.select("findOffice",methodArg);
            MoOfficesCargo moOfficesCargoObj3 = moOfficesCargoArray3[0];
            moOfficesCargoObj3.getOfficeName();

            /**
             * Setting the values
             */
            arCvCaseCargo.setAddrCountyCd(vArAppAidOfficeAddressesCargoObj2.getAddrCountyCd());
            arCvCaseCargo.setOfficeName(moOfficesCargoObj3.getOfficeName());
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }
    }


    /*
     * Finds the employee's appointments and updates the correspondence request
     * history alerts linked to them.
     */
    public void updateCoRequest(ShAppointmentsCargo shCargo) throws ApplicationException,
    FrameworkException, Exception{

        try{
            Object[] methodArg = new Object[1];
            methodArg[0] = shCargo;
            ShAppointmentsCollection colShAppt = new ShAppointmentsCollection();
            colShAppt.setCargo(shCargo);
            ShAppointmentsCargo[] shApprow = (ShAppointmentsCargo[])colShAppt.select("findApptByEmpID");
            int len = shApprow.length;
            long arrApptarr[] = new long[len];
            for(int i=0;i<len;i++)
            {
                arrApptarr[i] = shApprow[i].getApptId();
            }
            Object[] methodArgarr = new Object[1];
            methodArgarr[0] = arrApptarr;

            CoRequestHistoryCollection coCol1 = new CoRequestHistoryCollection();
            CoRequestHistoryCargo[] cohistory = (CoRequestHistoryCargo[]) coCol1.select("findAlertstobeDel",methodArgarr);

            // Each matching history row is passed one at a time to the "updateAlertstobeDel"
            // query.
            for(int i=0;i<cohistory.length;i++){
                CoRequestHistoryCollection coHistCol1 = new CoRequestHistoryCollection();
                coHistCol1.setCargo(cohistory[i]);
                coHistCol1.select("updateAlertstobeDel");
            }

        } catch(ApplicationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw e;
        }
    }

	/**
	 * This method will insert into SH_APPOINTMENTS for the given employee after
	 * deleting the employee's existing appointments. The employee schedule
	 * timings are taken from SH_UNIT_SCHEDULE, using the new UnitNum of this
	 * employee, by finding the relation from SH_RECURRENCE and
	 * SH_EMPLOYEE_SCHEDULE.
	 * 
	 * @param shCargo
	 *            - Should contain the employeeid,officeNum and UnitNum.
	 * @param newUnitNum
	 *            - the new unit number of the employee
	 * @return boolean - boolean value containing the success of operation.
	 * @throws FrameworkException -
	 *             This exception is common to all other bean methods.
	 */
	public boolean insDelApps(ShAppointmentsCargo shCargo, long newUnitNum)
			throws ApplicationException, FrameworkException, Exception {
		try {
			Object[] methodArg = new Object[1];

			methodArg[0] = shCargo;
			long empID = shCargo.getEmpId(); // gets the employee id from the given shCargo

			long olsUnitNum = shCargo.getUnitNum(); // gets the employee unit number from the given shCargo

			long officeNum = shCargo.getOfficeNum(); // gets the employee office

			ShAppointmentsCollection colShAppt = new ShAppointmentsCollection();
			colShAppt.setCargo(shCargo);
			ShAppointmentsCargo[] shApprow = (ShAppointmentsCargo[]) colShAppt
					.select("findApptByEmpID"); // find out the appointments for
												// the
												// given employee.
			int len = shApprow.length;
			long[] arrApptarr = new long[len];

			for (int i = 0; i < len; i++) {
				arrApptarr[i] = shApprow[i].getApptId();
			}

			Object[] methodArgarr = new Object[1];

			methodArgarr[0] = arrApptarr; // array containing the shappt ids
			// To delete the appointments for the above found appt ID's in all
			// the shTables.
			for (int i = 0; i < shApprow.length; i++) {
				ShAppointmentProgramsCollection shProgCol1 = new ShAppointmentProgramsCollection();
				ShAppointmentProgramsCargo shProgCargo = new ShAppointmentProgramsCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShGrpApptCaseappsCollection shProgCol1 = new ShGrpApptCaseappsCollection();
				ShGrpApptCaseappsCargo shProgCargo = new ShGrpApptCaseappsCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShGrpApptEmployeeCollection shProgCol1 = new ShGrpApptEmployeeCollection();
				ShGrpApptEmployeeCargo shProgCargo = new ShGrpApptEmployeeCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShStandByListCollection shProgCol1 = new ShStandByListCollection();
				ShStandByListCargo shProgCargo = new ShStandByListCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}

			// The four dependent tables above are cleared, once per appointment id, before the
			// parent SH_APPOINTMENTS rows with the same ids are removed.
			ShAppointmentsCollection colShApptdelete = new ShAppointmentsCollection();
			// To delete the appointments from SH_APPOINTMENTS determined by
			// appt IDs.
			ShAppointmentsCargo[] shApprowdel = new ShAppointmentsCargo[arrApptarr.length];

			// One key-only cargo per captured id. An employee with no appointments gives an empty
			// array, and the delete gets no rows.
			for (int i = 0; i < arrApptarr.length; i++) {
				shApprowdel[i] = new ShAppointmentsCargo();
				shApprowdel[i].setApptId(arrApptarr[i]);
			}

			colShApptdelete.setResults(shApprowdel);
			colShApptdelete.delete(colShApptdelete);

			ShAppointmentsCollection colShApptupdate = new ShAppointmentsCollection();
			colShApptupdate.setCargo(shCargo);

			// Finds the appointments of this employee to move to the new unit.
			ShAppointmentsCargo[] shApprowUpdate = (ShAppointmentsCargo[]) colShApptupdate
					.select("findApptByEmpIDupdate");

			// Only the unit number changes; every other field is written back as read.
			for (int i = 0; i < shApprowUpdate.length; i++) {
				shApprowUpdate[i].setUnitNum(newUnitNum); // replace the unit ID
															// with the new one.
			}

			ShAppointmentsCollection col1 = new ShAppointmentsCollection();
			col1.setResults(shApprowUpdate);
			col1.update(col1); // updated all the retrieved appointments to
								// new unitNum

			// the following lines of code re-insert the appointments returned
			// by the delInsertAppt query.

			ShAppointmentsCargo[] shcargos = (ShAppointmentsCargo[]) col1
					.select("delInsertAppt");

			// These rows come from the named query delInsertAppt, run after the unit update. They
			// are inserted as new appointment rows. newEmpAppt uses the same query for a new
			// employee.
			ShAppointmentsCollection col2 = new ShAppointmentsCollection();
			col2.setResults(shcargos);
			col2.insert(col2);

			// get recurseqnum For type SHSUE from the ShRecurrenceCollection.
			ShRecurrenceCollection shrecCol = new ShRecurrenceCollection();
			ShRecurrenceCargo shEmpSchCarg1 = new ShRecurrenceCargo();
			// Only recurrence rows of type SHSUE are handled. Each one gives one recurSeqNum whose
			// old-unit schedule is moved to the new unit.
			shEmpSchCarg1.setRecType("SHSUE");
			shrecCol.setCargo(shEmpSchCarg1);
			ShRecurrenceCargo[] shRec = (ShRecurrenceCargo[]) shrecCol
					.select("findByType");

			// get begin and end dates from the ShEmployeeSchedule table for
			// the previous unitNum.
			for (int i = 0; i < shRec.length; i++) {

				// the following lines will delete the existing records of the
				// desired employee type.
				ShEmployeeScheduleCollection shEmpSchCol1 = new ShEmployeeScheduleCollection();
				ShEmployeeScheduleCargo shEmpSchCarg = new ShEmployeeScheduleCargo();
				shEmpSchCarg.setRecurSeqNum((shRec[i]).getRecurSeqNum()); // sets
																			// the
																			// receurseqnum
																			// from
																			// shRecurrenceCargo.
				shEmpSchCarg.setEmpId(empID);
				shEmpSchCarg.setUnitNum(olsUnitNum);
				shEmpSchCol1.setCargo(shEmpSchCarg);
				ShEmployeeScheduleCargo[] shEmpSchArrCarg = (ShEmployeeScheduleCargo[]) (shEmpSchCol1
						.select("findByOnlyEventdates"));
				int lenSH = shEmpSchArrCarg.length;
				// Only the first schedule row is used. If there is none, or either of its event
				// dates is null, nothing is deleted or inserted for this recurSeqNum.
				if ((lenSH > 0)
						&& (shEmpSchArrCarg[0].getEventBeginDatetime() != null)
						&& (shEmpSchArrCarg[0].getEventEndDatetime() != null)) {
					Timestamp ts2 = shEmpSchArrCarg[0].getEventEndDatetime();
					// The delete below is keyed by the same cargo: recurSeqNum, employee and old
					// unit number.
					shEmpSchCarg.setEmpId(empID);
					shEmpSchCol1.clear();
					shEmpSchCol1.setCargo(shEmpSchCarg);
					shEmpSchCol1.delete(shEmpSchCol1); // delete the record for
														// this employee for the
														// relevent recursequ

					int t1Hrs = 0;
					int t1Mins = 0;

					// get the begin date hours and Mins from shUnitschedule
					// table for the new unit ID.
					ShUnitScheduleCollection shunitSh = new ShUnitScheduleCollection();
					ShUnitScheduleCargo shUnit = new ShUnitScheduleCargo();
					shUnit.setUnitNum(newUnitNum);
					shunitSh.setCargo(shUnit);
					ShUnitScheduleCargo arrVal[] = (ShUnitScheduleCargo[]) shunitSh
							.select("findByUnit");

					// If the new unit has no schedule row, hours and minutes stay 0 and the new
					// rows start at midnight.
					if (arrVal.length > 0) {
						t1Hrs = arrVal[0].getEventBeginDatetime().getHours();
						t1Mins = arrVal[0].getEventBeginDatetime().getMinutes();
					}

					// get the current time
					Date today = new Date();
					Timestamp current_time = new Timestamp(today.getTime());

					long tt1 = current_time.getTime();
					long tt2 = ts2.getTime();

					// A schedule row whose end is already past is deleted above and not replaced.
					if (tt1 < tt2) { // compare present time with the ee_end dt

						// new cargo and collection for inserting the employee
						// appointments
						ShEmployeeScheduleCollection shEmpCol1 = new ShEmployeeScheduleCollection();
						ShEmployeeScheduleCargo shEmpCargo1 = new ShEmployeeScheduleCargo();
						shEmpCargo1.setEmpId(empID);
						shEmpCargo1.setUnitNum(newUnitNum);

						Timestamp emp_begDTSCh = shEmpSchArrCarg[0]
								.getEventBeginDatetime();
						int dayEmpSch = emp_begDTSCh.getDate();
						int yearEmpSch = emp_begDTSCh.getYear();
						int montEmpSch = emp_begDTSCh.getMonth();

						// The new begin keeps the old row's calendar day and takes the new unit's
						// begin hour and minute. For example, an old begin of 5 March 09:30 with a
						// unit begin of 08:15 becomes 5 March 08:15.
						Timestamp newBegDt = new Timestamp(0);
						newBegDt.setDate(dayEmpSch);
						newBegDt.setYear(yearEmpSch);
						newBegDt.setMonth(montEmpSch);

						newBegDt.setHours(t1Hrs);
						newBegDt.setMinutes(t1Mins);
						shEmpCargo1.setEventBeginDatetime(newBegDt);

						Timestamp emp_endDTSCh = shEmpSchArrCarg[0]
								.getEventEndDatetime();
						int dayEmpSchE = emp_endDTSCh.getDate();
						int yearEmpSchE = emp_endDTSCh.getYear();
						int montEmpSchE = emp_endDTSCh.getMonth();

						// The end row also takes the new unit's begin hour and minute, not an end
						// time. For example, an old end of 20 March 17:00 with a unit begin of
						// 08:15 becomes 20 March 08:15.
						Timestamp endBegDt = new Timestamp(0);
						endBegDt.setDate(dayEmpSchE);
						endBegDt.setYear(yearEmpSchE);
						endBegDt.setMonth(montEmpSchE);
						endBegDt.setHours(t1Hrs);
						endBegDt.setMinutes(t1Mins);
						shEmpCargo1.setEventEndDatetime(endBegDt);
						long rec_Num = shRec[i].getRecurSeqNum();
						shEmpCargo1.setRecurSeqNum(rec_Num);
						shEmpCargo1.setOfficeNum(officeNum);
						shEmpCol1.setCargo(shEmpCargo1);
						shEmpCol1.insert(shEmpCol1);

					}

				}
			}
			// Runs the named query updateRow once for this employee and the new unit, after every
			// recurrence row has been handled.
			ShEmployeeScheduleCollection shEmpCol1 = new ShEmployeeScheduleCollection();
			ShEmployeeScheduleCargo shEmpCargo1 = new ShEmployeeScheduleCargo();
			shEmpCargo1.setEmpId(empID);
			shEmpCargo1.setUnitNum(newUnitNum);
			shEmpCol1.setCargo(shEmpCargo1);
			shEmpCol1.select("updateRow");
			// Every normal completion returns true. Failures reach the caller only as exceptions,
			// never as false.
			return true;
		} catch (ApplicationException ae) {
			logger.log("security", 3, ae.getMessage() + " "
					+ ae.getCause()
					+ " in  insDelApps in EmployeeBO");
			// Logged and rethrown, so the caller still sees the original exception.
			throw ae;
		} catch (Exception e) {
			logger.log("security", 3, e.getMessage() + " "
					+ " in  insDelApps in EmployeeBO");
			throw e;
		}
	}

	/**
	 * This method will take appointment information from employee supervisors
	 * and insert appointment information for new employees into SH_Appointments
	 * 
	 * @param shCargo
	 *            - the employee, with its employee id, primary office and unit
	 * @throws ApplicationException
	 *             - This exception is common to all other bean methods.
	 */
	public void newEmpAppt(MoEmployeesCargo shCargo)
			throws ApplicationException, FrameworkException, Exception {
		try {
			ShAppointmentsCollection shApptCol = new ShAppointmentsCollection();

			if (connection != null)
				shApptCol = new ShAppointmentsCollection(connection);
			else
				shApptCol = new ShAppointmentsCollection();

			ShAppointmentsCargo shAppt = new ShAppointmentsCargo();
			shAppt.setEmpId(shCargo.getEmpId());
			shAppt.setOfficeNum(shCargo.getPriOfficeNum());
			shAppt.setUnitNum(shCargo.getUnitNum());
			shApptCol.setCargo(shAppt);

			// The rows to insert come from delInsertAppt, keyed by employee, primary office and
			// unit. An empty result inserts nothing.
			ShAppointmentsCargo[] appEMp = (ShAppointmentsCargo[]) shApptCol
					.select("delInsertAppt");
			shApptCol.clear();
			shApptCol.setResults(appEMp);
			shApptCol.insert(shApptCol);
		} catch (ApplicationException ae) {
			logger.log("security", 3,
					ae.getMessage() + " " + ae.getCause()
							+ " in method newEmpAppt - EmployeeBO");
			throw ae;
		} catch (Exception e) {
			logger.log("security", 3,
					e.getMessage() + " " + e.getCause()
							+ " in method newEmpAppt - EmployeeBO");
			throw e;
		}
	}

	/*
	 * when a case is associated to an application this function does the
	 * following, synching up client and case assignments
	 */
	public void modifyCaseAssignmentForAssosication(String appNum, long caseNum)
			throws Exception {
		// Ends every assignment on the case as of yesterday. Then opens one PW assignment per case
		// program for the employee who was last assigned to the application, and moves the case's
		// alerts to that employee.
		log(7,"Starting modifyCaseAssignmentForAssosication...: ");
		MoEmployeeCasesCollection empCasesColl = null;
		MoEmployeeCasesCargo empCaseCargo = null;
		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppCargo = null;
		DcCaseProgramCollection caseProgramsColl = null;
		MoEmployeeAppsCargo[] empAppResultCargos = null;
		MoEmployeeCasesCargo[] empCaseResultCargos = null;
		DcCaseProgramCargo[] caseProgCargos = null;
		long caseCargosLen = 0;
		long caseProgsLen = 0;
		
		FwCalendar fwCalendar=FwCalendar.getInstance();
		FwDate fwDate=fwCalendar.getDate();
		Timestamp earlistAssignBeginDt =fwDate.getTimestamp();	
		Timestamp assignEndDt = FwCalendar.getInstance().getDate().getTimestamp();
		// end date is one day before the current date
		Calendar cal = Calendar.getInstance();
		cal.setTime(assignEndDt);
		// Example: run on 10 June, the ended assignments get an end date of 9 June.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		assignEndDt.setTime(cal.getTime().getTime());
		long empId = 0;
		String processId = "System";
		CaseTransferDataWriter transferDataWriter = null;

		log(7," modifyCaseAssignmentForAssosication...: 2 ");

		try {
			empAppCargo = new MoEmployeeAppsCargo();
			empAppCargo.setAppNum(appNum);

			if (connection == null)
				empAppsColl = new MoEmployeeAppsCollection();
			else
				/* reusing the connection open with framework */
				empAppsColl = new MoEmployeeAppsCollection(connection);

			empAppsColl.add(empAppCargo);

			empAppResultCargos = (MoEmployeeAppsCargo[]) empAppsColl
					.select("findByAppNumOrderByAssignBeginDt");
			log(7,"outside findByAppNumOrderByAssignBeginDt empAppResultCargos modifyCaseAssignmentForAssosication...:3 "
					+ empAppResultCargos);

			// Rows are ordered by assignment begin date, so the last one is the most recent
			// assignment's employee. With no rows, empId stays 0 and the new assignments and
			// alerts carry employee 0.
			if ((empAppResultCargos != null) && (empAppResultCargos.length > 0))
				empId = empAppResultCargos[empAppResultCargos.length - 1]
						.getEmpId();

			// Replaces the current date read at the top of the method with the construction-time
			// timestamp.
			earlistAssignBeginDt = timeStamp;

			empCaseCargo = new MoEmployeeCasesCargo();
			empCaseCargo.setCaseNum(caseNum);

			if (connection == null)
				empCasesColl = new MoEmployeeCasesCollection();
			else
				/* reusing the connection open with framework */
				empCasesColl = new MoEmployeeCasesCollection(connection);
			
			log(7,"empCasesColl modifyCaseAssignmentForAssosication...:4 "
							+ empCasesColl);

			empCasesColl.setCargo(empCaseCargo);

			empCaseResultCargos = (MoEmployeeCasesCargo[]) empCasesColl
					.select("findByCaseNumber");

			if (empCaseResultCargos != null)
				caseCargosLen = empCaseResultCargos.length;

			empCasesColl.clear();
			
			DcCasesCargo dcCaseCargo = fetchDcCaseCargo(caseNum);
			for (int i = 0; i < caseCargosLen; i++) {
				empCaseResultCargos[i].setAssignEndDt(assignEndDt);
				// An office number of 0 is treated as unset and is filled from the case record.
				if (empCaseResultCargos[i].getOfficeNum() == 0)
					empCaseResultCargos[i].setOfficeNum(dcCaseCargo.getOfficeNum());
				empCasesColl.add(empCaseResultCargos[i]);
			}

			/* ending assignment for OLD case */
			empCasesColl.update(empCasesColl);

			/* creating new assignment for NEW Case */
			if (connection == null)
				caseProgramsColl = new DcCaseProgramCollection();
			else
				/* reusing the connection open with framework */
				caseProgramsColl = new DcCaseProgramCollection(connection);

			Object[] params = { new Long(caseNum) };

			caseProgCargos = (DcCaseProgramCargo[]) caseProgramsColl.select(
					"findByCaseNum", params);

			if (caseProgCargos != null)
				caseProgsLen = caseProgCargos.length;

			// The collection is reused for the new rows. Clearing it keeps the ended assignments
			// from being sent a second time.
			empCasesColl.clear();

			for (int i = 0; i < caseProgsLen; i++) {
				log(7,
						"inside for till caseProgsLen modifyCaseAssignmentForAssosication...:4-b ");
				empCaseCargo = new MoEmployeeCasesCargo();
				empCaseCargo.setCaseNum(caseNum);
				empCaseCargo.setEmpId(empId);
				empCaseCargo.setProgramCd(caseProgCargos[i].getProgCd());
				// Every new row gets edgNum 0, category PW and process id System, whatever the
				// program.
				empCaseCargo.setEdgNum(0);
				empCaseCargo.setAssignBeginDt(earlistAssignBeginDt);
				empCaseCargo.setProcessId(processId);
				empCaseCargo.setEmpCatCd("PW");
				empCaseCargo.setOfficeNum(dcCaseCargo.getOfficeNum());
				empCasesColl.add(empCaseCargo);
				log(7,
						"outside for till caseProgsLen modifyCaseAssignmentForAssosication...:4-c ");
			}
			// The new assignments are written through update, the same call used for the ended
			// ones.
			empCasesColl.update(empCasesColl);

			if (connection == null)
				transferDataWriter = new CaseTransferDataWriter();
			else
				/* reusing the connection open with framework */
				transferDataWriter = new CaseTransferDataWriter(connection);

			log(7,"transferDataWriter modifyCaseAssignmentForAssosication...:5 "
							+ transferDataWriter);

			// Alerts follow the case to the employee chosen above, including 0 when the
			// application had no assignment.
			transferDataWriter.moveEmployeeAlerts(caseNum, empId);

			log(7,
					"transferDataWriter modifyCaseAssignmentForAssosication...:6 ");

			empCasesColl = null;
			empCaseCargo = null;
			empAppsColl = null;
			empAppCargo = null;
			caseProgramsColl = null;
			empAppResultCargos = null;
			empCaseResultCargos = null;
			caseProgCargos = null;
			transferDataWriter = null;

			log(7,"end try modifyCaseAssignmentForAssosication...: ");

		} catch (Exception e) {
			log(7,"exception modifyCaseAssignmentForAssosication...:7 "
							+ e);
			logger.log("security", 3,
					e.getMessage()
							+ " "
							+ e.getCause()
							+ " in method modifyCaseAssignmentForAssosication - EmployeeBO");
			throw (e);
		}
	}
	/**
	 * Replaces the case/program/EDG assignment without touching employee counters. It end-dates
	 * the effective record, deletes records overlapping the new begin date, then inserts
	 * caseCargo. A null begin date defaults to this instance's timestamp.
	 */
	public void updateCaseAssignmentNoCounters(MoEmployeeCasesCargo
			caseCargo) throws Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		ArrayList alFields = new ArrayList();

		try
		{
			log(7, "Starting EmployeeBO.updateCaseAssignment...: ");
			log(7,"EmployeeCases Cargo...: " + caseCargo.toString());
            MoEmployeeCasesCollection moEmpCasesCollection = null;

            if(connection !=null)
            {
            	moEmpCasesCollection =	new MoEmployeeCasesCollection(connection);
            	moEmpCasesCollection.setEJBSupported(false);
            	// With a connection the batch collection is created once and reused by later calls
            	// on this instance; without one, both collections are rebuilt on each call.
            	if(batchEmployeeCasesCollection == null) {
            		batchEmployeeCasesCollection =	new MoEmployeeCasesCollection(connection);
            		batchEmployeeCasesCollection.setEJBSupported(false);
                }
            }
            else
            {
            	batchEmployeeCasesCollection =	new MoEmployeeCasesCollection();
            	batchEmployeeCasesCollection.setEJBSupported(true);            
            	moEmpCasesCollection =	new MoEmployeeCasesCollection();
            	moEmpCasesCollection.setEJBSupported(true);
            }
				
			if(caseCargo.getAssignBeginDt() == null)
			{
				caseCargo.setAssignBeginDt(timeStamp);
			}
			
			log(7, "Assign begin date: " +
			caseCargo.getAssignBeginDt().toString());

			batchEmployeeCasesCollection.setCargo(caseCargo);	
			
			log(7, "EmpId/EDG from the input cargo..updateCaseAssignment(cargo) method.." +
					caseCargo.getEmpId() + "," + caseCargo.getEdgNum());

			MoEmployeeCasesCargo[] empCasesResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByCaseProgramAndEDG");
			// An existing assignment with no employee on the input means nothing is end-dated,
			// deleted or inserted.
			if(empCasesResults.length > 0 && caseCargo.getEmpId() == 0) 
			{
				return;
			}
			
			MoEmployeeCasesCargo[] empCasesEffectiveResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByEffectiveCaseProgramEDG");
			if(empCasesEffectiveResults.length > 0)
			{
				FwDate assignBegDt = convertTimestampToFwDate( caseCargo.getAssignBeginDt());
				log(7, "updateCaseAssignments::assignBegDt::" + assignBegDt.getFormattedDate());
				// The old record ends one day before the new one begins, so the two periods don't
				// overlap. Only the first effective record is end-dated.
				assignBegDt.set(Calendar.DATE, assignBegDt.get(Calendar.DATE)-1 );
				Timestamp ts = assignBegDt.getTimestamp();
				log(7, "updateCaseAssignments::timestamp of assignBegDt::" + ts.toString());
				empCasesEffectiveResults[0].setAssignEndDt(ts);
				empCasesEffectiveResults[0].setUpdateUserId(caseCargo.getUpdateUserId());
				moEmpCasesCollection.setCargo(empCasesEffectiveResults[0]);
				moEmpCasesCollection.update(moEmpCasesCollection);
				moEmpCasesCollection.clear();
			}
			
			//Records overlapping the AssignBeginDt are deleted before the new
			//record is inserted.
			MoEmployeeCasesCargo[] empCasesOverlapResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByCaseProgramEDGAndAssignBegDtOverlap");
			int overlapLen = empCasesOverlapResults.length;
				
			// Only the first result's EmpId is checked. When it is positive every overlapping
			// record is deleted; when it is 0 none are.
			if(overlapLen > 0 && empCasesOverlapResults[0].getEmpId() > 0)
			{			
				log(7, "EmpId from findByCaseProgramEDGAndAssignBegDtOverlap cargo..updateCaseAssignment(cargo) method.." +
						empCasesOverlapResults[0].getEmpId() );

				//More than one record can be returned, so all of them are
				//deleted in one batch through moEmpCasesCollection.
				moEmpCasesCollection.setResults(empCasesOverlapResults);
				moEmpCasesCollection.delete(moEmpCasesCollection);
				moEmpCasesCollection.clear();
				log(7, "Delete successful..updateCaseAssignment(cargo) method..");
			}
			//Without an EmpId, the TIERS employee for the case's office is looked up
			if(caseCargo.getEmpId() == 0) 
			{
				Debug.println("in 1");
				long empId = 0;
				//TIERS logic.
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				DcCasesCollection dcCasesCollection = null;
				
				 if(connection != null){
				 	dcCasesCollection = new DcCasesCollection(connection);
				 	dcCasesCollection.setEJBSupported(false);
				 }
				 else{
				 	dcCasesCollection = new DcCasesCollection();
				 	dcCasesCollection.setEJBSupported(true);
				 }
				 
				dcCasesCargo.setCaseNum(caseCargo.getCaseNum());
				dcCasesCollection.setCargo(dcCasesCargo);
		        DcCasesCargo[] dcCasesResults = (DcCasesCargo[])
		                dcCasesCollection.select("findByCaseNum");
				// Returning here leaves the end date and the deletes issued above in effect, with
				// no new record inserted.
				if(dcCasesResults.length == 0)
				{			
					return;
				}
				
				// A result of any other type, or null, leaves empId at 0 and ends in the
				// validation error below.
				Object obj = getEmployeeDetails(dcCasesResults[0].getOfficeNum(), caseCargo.getCaseNum(), "N", "TC");
				if (obj instanceof VMoEmpEmpofficesEmprrCargo) {

					VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo) obj;
					empId = vMoEmpEmpofficesEmprrCargo.getT1EmpId();
				} else if (obj instanceof MoEmployeesCargo) {
					MoEmployeesCargo moEmployeesCargo = (MoEmployeesCargo) obj;
					empId = moEmployeesCargo.getEmpId();
				}

				log(7, "EmpId/EDG from getEmployeeDetails(TIERS assignment) ..updateCaseAssignment(cargo) method.." +
											empId + "," + caseCargo.getEdgNum());
				// Error 16913 is reported against field LOW when no employee is found for the
				// case's office.
				if (empId == 0){
					alError.add("16913");
					alFields.add("LOW");
					log(7, "EmpId not found ..updateCaseAssignment(cargo) method.." +
									empId + "," + caseCargo.getEdgNum());
					throw new GenericValidationException(alError, alPlaces,alFields);
				}
				caseCargo.setEmpId(empId);
			}

			caseCargo.setUpdateUserId("");
			moEmpCasesCollection.setCargo(caseCargo);
			moEmpCasesCollection.insert(moEmpCasesCollection);
			
			log(7, "insert of new record succeeded...updateCaseAssignment(cargo) method..");
			moEmpCasesCollection.clear();
		}
		catch(Exception e)
		{
			log(7, "Error in updateCaseAssignment(cargo)" + e.getMessage());
			throw e;
		}
	}
	

	 /**
	 * uodate the mo employee apps. It will end date the given assignment and add new assignments 
	 * @param caseNum
	 * @param caseOldEmpId
	 * @param newEmpId
	 * @param retainCreditStr
	 */
	public void updateMoEmployeeAppsForRetainCredit(String caseNum ,long caseOldEmpId , long newEmpId ,String retainCreditStr) throws Exception
	{
		String appNum =null;
		StringBuffer  tempApp = null;
		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppsCargo = null;
		MoEmployeeAppsCargo[] resultEmpAppsCargos = null;
		MoEmployeeAppsCollection finalAppsColl = null;
		MoEmployeeAppsCargo newEmpAppsCargo = null;
		ArApplicationForAidCollection aidColl = null ;
		ArApplicationForAidCargo aidCargo = null;
		ArApplicationForAidCargo[] resultAidCargos = null ;
		long appsLen =0;
		long lCaseNum =0;
		int resultsLen = 0;
		boolean retainCredit = false ;
		long currentAppEmpId =0;
		String actualAppNum = null;
		String associatedAppNum = null;
 		
		
		try
		{
			// The application number is the case number with its first character replaced by T,
			// e.g. "1234567" gives "T234567". An empty caseNum throws here, and a non-numeric one
			// fails at parseLong below.
			tempApp = new StringBuffer(caseNum);
			tempApp.setCharAt(0, 'T');
			appNum = tempApp.toString();
			
			lCaseNum = Long.parseLong(caseNum);
			
			aidCargo = new ArApplicationForAidCargo();
			aidCargo.setCaseNum(lCaseNum);
			aidColl = new ArApplicationForAidCollection();
			aidColl.add(aidCargo);
			resultAidCargos = (ArApplicationForAidCargo[])aidColl.select("findByCaseNum");
			if( resultAidCargos!=null){
				appsLen = resultAidCargos.length;
				
		    }
			
			// An app equal to the T number is recorded as the actual app. Any other app becomes
			// the associated one, and the last one read wins.
			for(int i=0 ;i<appsLen ;i++){
				if(appNum.equalsIgnoreCase(resultAidCargos[i].getAppNum())){
					actualAppNum = appNum ;
				}else{
					associatedAppNum = resultAidCargos[i].getAppNum();
				}
			}
			
				// With one app, the associated app is used if the single app is not the T number.
				// With two, the T app's assignments are end-dated and the associated app is used.
				// Three or more match no case, so the T number is kept.
				switch ((int)appsLen) {
				case 0:	
					throw	new GenericValidationException("No Associated Application for the case");
				case 1:
					// get the app number
					if(associatedAppNum !=null) appNum =associatedAppNum ;
					break;
					
				case 2:
					if(actualAppNum != null){
					    endDateAppAssignment(actualAppNum);
					}
					if(associatedAppNum !=null) appNum = associatedAppNum ;
					break;
					
				}
			

			empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);

			empAppsColl = new MoEmployeeAppsCollection();
			empAppsColl.setCargo(empAppsCargo);
			resultEmpAppsCargos =(MoEmployeeAppsCargo[])empAppsColl.select("findByAppNum");

			if(resultEmpAppsCargos == null)
			{ 
				log(7, "No Record in mo_employee_apps for the APP: " +appNum);
				throw new GenericValidationException("No Associated Application for the case");
			}

			// An empty result leaves currentAppEmpId at 0, so the check below passes only for
			// caseOldEmpId 0, and then nothing is written.
			resultsLen = resultEmpAppsCargos.length;
			
			if ( resultsLen > 0) {
				currentAppEmpId =resultEmpAppsCargos[0].getEmpId(); 
			}
			
			log(7, "Number of  records in mo_employee_apps for the APP: " +appNum+" are"+resultsLen);
			
			if (caseOldEmpId != currentAppEmpId){
				throw new GenericValidationException("Current employee of the Case and App mismatched");
			}
			
			if ("Y".equals(retainCreditStr)){
				retainCredit = true ;
				log(7, "Retain Credit Sw is :"+retainCredit);
			}

			finalAppsColl = new MoEmployeeAppsCollection();

			log(7, "Updating the mo_employee_apps records started");
			// Each existing row yields two cargos: one end-dated now, and one for newEmpId
			// beginning now with history sequence 0. Both go through update, not insert.
			for (int i=0;i<resultsLen;i++){
			 
				empAppsCargo = (MoEmployeeAppsCargo)resultEmpAppsCargos[i].clone();
				newEmpAppsCargo = (MoEmployeeAppsCargo)resultEmpAppsCargos[i].clone();
				
				// set the assignment end date
				empAppsCargo.setAssignEndDt(timeStamp); 
				// Add new assignment record with new employee id,assignment start date as current date
				newEmpAppsCargo.setEmpId(newEmpId);
				newEmpAppsCargo.setAssignBeginDt(timeStamp);
				newEmpAppsCargo.setHistorySeq(0L);
				// Without retain credit, neither cargo's switch is set here.
				if (retainCredit){	
					empAppsCargo.setRetainAsgnmntCreditSw('Y');
					newEmpAppsCargo.setRetainAsgnmntCreditSw('N');
				}
				finalAppsColl.add(empAppsCargo);
				finalAppsColl.add(newEmpAppsCargo);
			}
			if (finalAppsColl.size() > 0){
				finalAppsColl.update(finalAppsColl);
			}
			log(7, "Finish updating the mo_employee_apps records");
		}
		catch (GenericValidationException tve){
			log(7, "Exception occured in updateMoEmployeeAppsForRetainCredit method while updating the mo employee apps:" +tve.getMessage(),tve);
		}
		catch(Exception e)
		{  
			log(7, "Exception occured in updateMoEmployeeAppsForRetainCredit method while updating the mo employee apps:" +e.getMessage(),e);
			throw e;
		}
	
	}

	
	/**
	 * End dates the assignment records of the given application
	 * @param appNum
	 * @throws Exception
	 */
	private void endDateAppAssignment(String appNum) throws Exception 
	{

		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppsCargo = null;
		MoEmployeeAppsCargo[] resultEmpAppsCargos = null;
		long resultsLen =0;
		 
		
		try
		{		
			empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);
			empAppsColl = new MoEmployeeAppsCollection();
			empAppsColl.setCargo(empAppsCargo);
			resultEmpAppsCargos =(MoEmployeeAppsCargo[])empAppsColl.select("findByAppNum");
			if(resultEmpAppsCargos != null)
			{
				resultsLen = resultEmpAppsCargos.length;
				log(7, "Number of  records in mo_employee_apps for the APP: " +appNum+" are"+resultsLen);
				
			}
			else { log(7, "No Record in mo_employee_apps for the APP: " +appNum);}
			// Cleared so that the update below sends only the end-dated rows. The update is called
			// even when no rows were found.
			empAppsColl.clear();

			for (int i=0;i<resultsLen;i++)
			{		 
				//Set the Assignment end date with current date.	
				resultEmpAppsCargos[i].setAssignEndDt(timeStamp); 
				empAppsColl.add(resultEmpAppsCargos[i]);
			}
	
			empAppsColl.update(empAppsColl);

		}
		catch(Exception e)
		{
		  log(7, "exception occured in endDateAppAssignment method" + e.getMessage(),e);
		  // Every failure, unchecked ones included, is rethrown as GenericValidationException,
		  // which the retain-credit caller only logs.
		  throw new GenericValidationException(e.getMessage() + e);
		}
	}
	
	/**
	  It returns the first eligible employee for the log in employee office in manage unassigned cases
	  * @param loggedInOfficeNum
	  * @param isCaseNum
	  * @throws ApplicationException
	  * @throws FrameworkException
	  * @return
	  **/
	  public VMoEmpEmpofficeCargo findEligibleEmployee(long loggedInOfficeNum,boolean isCaseNum) throws ApplicationException,FrameworkException{
		VMoEmpEmpofficeCollection moEmpEmpofficeCollection = new VMoEmpEmpofficeCollection();
		Object[] methodArgs = new Object[1];
        methodArgs[0] = new Long(loggedInOfficeNum);
		VMoEmpEmpofficeCargo moEmpEmpofficeCargo = null;
		VMoEmpEmpofficeCargo[] moEmpEmpofficeCargos = null;
		moEmpEmpofficeCollection.setSelectSize(1);
		// Case lookups use one query. Otherwise unassigned employees of the office are tried
		// first, then any employee of it. Only one row is asked for, and null is returned when
		// none is found.
		if(isCaseNum) {
			moEmpEmpofficeCargos =
			(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findByLoggedInOffNum",methodArgs);	
		}else {
			moEmpEmpofficeCargos =
			(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findUnassignedEmployeeByLoggedInOfficeNum",methodArgs);
			if(moEmpEmpofficeCargos == null || moEmpEmpofficeCargos.length == 0) {	
				moEmpEmpofficeCargos =
				(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findByLoggedInOfficeNum",methodArgs);
			}
		}  
        if(null != moEmpEmpofficeCargos && moEmpEmpofficeCargos.length != 0 ){
		   moEmpEmpofficeCargo = moEmpEmpofficeCargos[0];	
		}
		return moEmpEmpofficeCargo;	
	}	
	
	/**
	 * 
	 * This method returns boolean flag if counter update is successful. Case Number is the user input.
	 * @param caseNum
	 * @throws Exception
	 * @return True/False
	 * 
	 */
	
	public boolean updateEmpCaseCounter(long caseNum) throws Exception {
		
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = getCaseInfo(caseNum);
    	long newEmpId =0;
		if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length > 0) {
    		newEmpId = moEmployeeEmpCasesCargos[0].getT1EmpId();
    	} 
    	
		// When no case info is found, 0 is passed as both the new and the old EmpId.
		return updateEmpCaseCounter(caseNum , newEmpId , newEmpId);
	}
	
	
	/**
	 * This method returns boolean flag if counter update is successful.
	 * @param caseNum
	 * @param newEmpId
	 * @param oldEmpId
	 * @return True/False
	 * @throws Exception 
	 */
	
	public boolean updateEmpCaseCounter(long caseNum, long newEmpId, long oldEmpId) throws Exception {
		boolean isSuccess = true; 
		// Without an approved EDG the counters are left alone and true is returned.
		if(isApprovedEdgExists(caseNum)) {
			isSuccess = updateAssignCounter(caseNum,newEmpId,oldEmpId);
	  		if(!isSuccess)
			  log(4,"Error while updating the case counter for caseNum:"+caseNum+":oldempId:"+oldEmpId+": new EmpId:"+newEmpId+"CLASS:EmployeeBO:method:updateEmpCaseCounter");

		}
	  return isSuccess;
	}
	
  

  	public boolean updateTransferCounter(long caseNum , long newEmpId , long oldEmpId) throws Exception{
  	  boolean isSuccess = true; 
      return isSuccess;
  	}
	
	public boolean isApprovedEdgExists(long caseNum) throws Exception {
	       EdEligibilityCollection edEligibilityCollection = null;
	        EdEligibilityCargo[] edEligibilityCargos = null;
	        boolean isApprovedEdgExists = false;
	        Object[] arg = new Object[1];

	        try {
	        	edEligibilityCollection = (connection != null) ? new EdEligibilityCollection(connection): new EdEligibilityCollection();
	            // Only existence matters, so one row is enough. The query takes a list of case
	            // numbers as its single argument.
	            edEligibilityCollection.setSelectSize(1);
	            ArrayList caseNumList = new ArrayList();
	            caseNumList.add(new Long(caseNum));
	            arg[0] = caseNumList;
	            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumberApproved", arg);
	           
	        } catch (Exception e) {
	            log(4, "Exception occured in :: EmployeeBO :: method :: isApprovedEdgExists:" + e.getMessage(), e);
	            // The original exception is kept as the cause.
	            throw new Exception(e.getMessage(), e);
	        }
	        if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {
	            isApprovedEdgExists = true;
	        }
	        return isApprovedEdgExists;

	 }
	
  public boolean updateAssignCounter(long caseNum , long newEmpId , long oldEmpId) throws Exception{
	
    boolean updateFlag = true;
    log(7,"Inside CLASS::EmployeeBo::METHOD::updateAssignCounter");
    log(7,"Case Num :" + caseNum);
	log(7,"Old Emp Id :" + oldEmpId);
	log(7,"New Emp Id :" + newEmpId);
    char creditSW = 'N';
       boolean isReAssign = oldEmpId != newEmpId;
    
      // creditSW is fixed to 'N', so this always increments newEmpId's counter by 1. It flips the
      // case's credit switch only after that increment succeeds.
      switch(creditSW) {

          case 'N':
            updateFlag = updateCaseCounter(newEmpId,true,1);
			if(updateFlag)
            //flips the case's credit_sw
            flipCaseCreditSw(caseNum, 'Y');
            break;

          case 'Y':
            if(isReAssign) {
				if(oldEmpId > 0)
                //decrement the old Emp RR Count
                updateFlag = updateCaseCounter(oldEmpId,false,1);
				if(newEmpId > 0)
                //increment the Emp RR Count
                updateFlag = updateCaseCounter(newEmpId,true,1);
            }
            break;
        }
            return updateFlag;
        }

	
	public boolean updateCaseCounter(long empId, boolean isIncrement,int value ) throws Exception {
		MoEmpRrCounterCollection moEmpRrCounterCollection = null;
        
		boolean isSuccess = false;
	    try {
	   	 	moEmpRrCounterCollection =  (connection != null) ? new MoEmpRrCounterCollection(connection):new MoEmpRrCounterCollection();
	        MoEmpRrCounterCargo[] moEmpRrCounterCargos = null;
			Object[] args = new Object[2];
			args[0]= new Long(empId);
			args[1] = isIncrement;
	   		// The counter update runs through select, with the EmpId and the direction as its two
	   		// arguments. Reaching the next line is what counts as success.
	   		moEmpRrCounterCargos = (MoEmpRrCounterCargo[])moEmpRrCounterCollection.select("updateRRCounter",args);
            isSuccess = true;
	    } catch (Exception e) {
	   	  log(4,"Exception occured in :: EmployeeBO :: method :: updateCaseCounter:"+e.getMessage()+ " :: while updating the counter value for emp Id:"+empId);
	   	  			    	
             // An exception with a null message matches neither branch, so it is swallowed and
             // false is returned. A message containing 90002 is checked before 90001, and either
             // becomes a GenericValidationException with that code. Any other message is rethrown
             // as a plain Exception without the original cause.
             if(null!=e && null!=e.getMessage()){
			    String errorCode = (null!=e.getMessage() && e.getMessage().indexOf("90002")!=-1)?"90002":(e.getMessage().indexOf("90001") != -1)?"90001":null;
			    if(null != errorCode){
			   	  ArrayList alError = new ArrayList();
                  ArrayList alPlaces = new ArrayList();
				  alError.add(errorCode);
			      throw new GenericValidationException(alError, alPlaces);
			    }else
			      throw new Exception("Exception occured in :: EmployeeBO :: method :: updateCaseCounter:"+e.getMessage()+ " :: while updating the counter value for emp Id:"+empId);	
		    }
	    } 
	    return isSuccess;
	   
	}
	
	/**
	 * Looks up the DC case for the case credit switch; always reports success
	 * @param caseNum
	 * @param rrCounterSwValue
	 * @return isSuccess
	 * @throws Exception
	 */
	public boolean flipCaseCreditSw(long caseNum, char rrCounterSwValue) throws Exception {
		// Call DB layer
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCollection dcCasesCollection = null;
		// Stays true on every normal return. A failed lookup surfaces as the rethrown exception
		// instead.
		boolean isSuccess = true;
		
		try {
			// Use the connection when one is set
			dcCasesCollection = connection != null ? new DcCasesCollection(connection): new DcCasesCollection();
			
			// Set case number in Cargo - this is the key for update/fetch
			dcCasesCargo.setCaseNum(caseNum);
		
			// Call the collection's findByCaseNum method
			DcCasesCargo[] dcCasesCargos = null;
			Object[] args = new Object[1];
			// The case number is passed boxed as a select argument rather than through the cargo.
			args[0] = new Long(caseNum);
			dcCasesCargos = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum", args);
			
		} catch (Exception e) {
			log(4, "Exception occured in :: EmployeeBO :: method :: flipCaseCreditSw:" + e.getMessage(), e);
			throw new Exception("Exception occured in :: EmployeeBO :: method :: flipCaseCreditSw:" + e.getMessage(), e);
		} 
		
		return isSuccess;
		
	}
	
	/**
	 * This method fetches DcCase Cargo details
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public DcCasesCargo fetchDcCaseCargo(long caseNum) throws Exception {
		
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCollection dcCasesCollection = null;
		
		try {
			// Use the connection when one is set
			dcCasesCollection = connection != null ? new DcCasesCollection(connection): new DcCasesCollection();
			
			// Set case number in Cargo - this is the key for update/fetch
			dcCasesCargo.setCaseNum(caseNum);
		
			// Set the cargo on the collection and select by case number
			DcCasesCargo[] dcCasesCargos = null;
			// The cargo carries the case number that the findByCaseNum select reads as its key.
			dcCasesCollection.setCargo(dcCasesCargo);
			dcCasesCargos = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");
			// When no row matches, the new cargo holding only the case number is returned, so
			// callers never get null.
			if (dcCasesCargos != null && dcCasesCargos.length > 0) {
				dcCasesCargo = dcCasesCargos[0];
			}
		} catch (Exception e) {
			log(4, "Exception occured in :: EmployeeBO :: method :: fetchDcCaseCargo:" + e.getMessage(), e);
			throw new Exception("Exception occured in class :: EmployeeBO :: method :: fetchDcCaseCargo" +e.getMessage(),e);
		} 
		return dcCasesCargo;
	}

	
	/**
	 * This method is used to update effective begin and effective end dates for associated information when the effective begin and effective end dates for the Employee are modified
	 * @param criteria
	 * @param cd
	 * @param empID
	 * @param newbegDt
	 * @param newEndDt
	 * @param histSeq
	 * @param seqNum
	 * @param uniD
	 * @param rowID
	 * @param flagEnd
	 * @param flagSt
	 * @return map holding the criteria and whether an update was made
	 * @throws Exception
	 */
	public Map updateDatesForSelectedEntities(String criteria, String cd, long empID, Timestamp newbegDt, Timestamp newEndDt, 
			long histSeq, long seqNum, long uniD, String rowID, boolean flagEnd, boolean flagSt) throws Exception{
		
		HashMap map = new HashMap<>();	
		ArrayList arr = new ArrayList();
		boolean flag1 = true;
		boolean flag2 = true;
		MoEmployeeSpSkillsCollection   empSkillCollection   = null;
		MoEmployeeProgramsCollection   empProgCollection    = null;
		MoOfficesCollection            valOffCollection     = null;
		MoEmployeeOfficesCollection    empOffCollection     = null;
		VMoOfficesEmpofficesCollection offCollection        = null;
		boolean flagUpdate = false;
		boolean flagUpdate1 = true;
		
		// With a connection, all five collections have EJB support turned off. Without one, it is
		// on for skills, programs, the offices lookup, TOAs and facilities, but stays off for
		// employee offices and the office view.
		if(connection != null){
		 empSkillCollection   = new MoEmployeeSpSkillsCollection(connection);
		 empProgCollection    = new MoEmployeeProgramsCollection(connection);
		 valOffCollection     = new MoOfficesCollection(connection);
		 empOffCollection     = new MoEmployeeOfficesCollection(connection);
		 offCollection        = new VMoOfficesEmpofficesCollection(connection);
		 empSkillCollection.setEJBSupported(false);
		 empProgCollection.setEJBSupported(false);
		 valOffCollection.setEJBSupported(false);
		 empOffCollection.setEJBSupported(false);
		 offCollection.setEJBSupported(false);
		}else{
			 empSkillCollection   = new MoEmployeeSpSkillsCollection();
			 empProgCollection    = new MoEmployeeProgramsCollection();
			 valOffCollection     = new MoOfficesCollection();
			 empOffCollection     = new MoEmployeeOfficesCollection();
			 offCollection        = new VMoOfficesEmpofficesCollection();
			 empSkillCollection.setEJBSupported(true);
			 empProgCollection.setEJBSupported(true);
			 valOffCollection.setEJBSupported(true);
			 empOffCollection.setEJBSupported(false);
			 offCollection.setEJBSupported(false);
			}
			

		MoEmployeeLanguagesCollection  empLangCollection = null;
		if(connection != null){
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
		}else{
			empLangCollection = new MoEmployeeLanguagesCollection();
		}
		
		MoEmployeeToasCollection       empToaCollection  = null;
		MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
		if(connection != null){
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(connection);
			empToaCollection.setEJBSupported(false);
		    empFacilityCollection.setEJBSupported(false);
		}else{
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();
			empToaCollection.setEJBSupported(true);
		    empFacilityCollection.setEJBSupported(true);
		}
		
		//Adding criteria to Arraylist
		arr.add(criteria);


		//Checking begin date
		if(newbegDt == null){
			flag1 = false;
		}
		
		//Checking end date
		if(newEndDt == null){
			flag2 = false;
		}
		
		//New dates may not fall before the employee's effective begin date
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		MoEmployeesCollection moCol1 = new MoEmployeesCollection();
		empCargo.setEmpId(empID);
		moCol1.setCargo(empCargo);
		MoEmployeesCargo[] moCargosArr = (MoEmployeesCargo[]) moCol1.select("findBySearchCriteria");
		// When the employee is not found, the date checks are skipped and the update proceeds.
		if(moCargosArr != null && moCargosArr.length > 0){
			Timestamp empBegDT = moCargosArr[0].getEffBeginDt();
			if(flag1){
				// The check uses the strict before(), so a new date equal to the employee's begin
				// date passes.
				if(newbegDt.before(empBegDT)){
					flagUpdate1 = false;
				}
			}
			if(flag2){
				if(newEndDt.before(empBegDT)){
					flagUpdate1 = false;
				}
			}
		}
		
		// Set to false when either supplied date falls before the employee's effective begin date.
		// In that case no entity is touched and "false" is returned.
		if(flagUpdate1){
			if(criteria != null){

				// Criteria are matched exactly and case-sensitively. Any other label, or null
				// criteria, leaves flagUpdate false and the map reports "false".
				if(criteria.equals("Languages")){
					MoEmployeeLanguagesCargo molang = new MoEmployeeLanguagesCargo();
					molang.setEmpId(empID);
					molang.setEmpLangCd(cd);
					molang.setLangSeq(seqNum);
					molang.setHistorySeq(histSeq);
					molang.setUniqueTransId(uniD);
					empLangCollection.setCargo(molang);
					// Only the first row returned by the key lookup is used; a missing row leaves
					// flagUpdate false.
					MoEmployeeLanguagesCargo[] molangArr = (MoEmployeeLanguagesCargo[]) empLangCollection.select("findByPrimaryKey");
					if(molangArr != null && molangArr.length > 0){

						// With only an end date, the end date is checked against the row's own
						// begin date. Otherwise flagEnd and flagSt alone decide what is written,
						// even when the matching new date is null.
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(molangArr[0].getLangBeginDt())){
								flagUpdate = false;
							}else{
								molangArr[0].setLangEndDt(newEndDt);
								// The collection is cleared and loaded with just the fetched row
								// before it updates itself.
								empLangCollection.clear();
								empLangCollection.setCargo(molangArr[0]);
								empLangCollection.update(empLangCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								molangArr[0].setLangEndDt(newEndDt);
							}
							if(flagSt){
								molangArr[0].setLangBeginDt(newbegDt);
							}
							empLangCollection.clear();
							empLangCollection.setCargo(molangArr[0]);
							empLangCollection.update(empLangCollection);
							flagUpdate = true;
						}
					}
				
				
				}else if(criteria.equals("Programs")){
					MoEmployeeProgramsCargo moupdatecargo = new MoEmployeeProgramsCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setProgramCd(cd);
					moupdatecargo.setProgSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empProgCollection.setCargo(moupdatecargo);
					MoEmployeeProgramsCargo[] moupdatecargoArr = (MoEmployeeProgramsCargo[]) empProgCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){

						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getProgBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setProgEndDt(newEndDt);
								empProgCollection.clear();
								empProgCollection.setCargo(moupdatecargoArr[0]);
								empProgCollection.update(empProgCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setProgEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setProgBeginDt(newbegDt);
							}
							empProgCollection.clear();
							empProgCollection.setCargo(moupdatecargoArr[0]);
							empProgCollection.update(empProgCollection);
							flagUpdate = true;
						}
					}

				}else if(criteria.equals("Toas")){
					MoEmployeeToasCargo moupdatecargo = new MoEmployeeToasCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setTypeOfAssistanceCd(cd);
					moupdatecargo.setToaSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empToaCollection.setCargo(moupdatecargo);
					MoEmployeeToasCargo[] moupdatecargoArr = (MoEmployeeToasCargo[]) empToaCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getToaBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setToaEndDt(newEndDt);
								empToaCollection.clear();
								empToaCollection.setCargo(moupdatecargoArr[0]);
								empToaCollection.update(empToaCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setToaEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setToaBeginDt(newbegDt);
							}
							empToaCollection.clear();
							empToaCollection.setCargo(moupdatecargoArr[0]);
							empToaCollection.update(empToaCollection);
							flagUpdate = true;
						}
					}
				}else if(criteria.equals("Facilities")){
					MoEmployeeFacilitiesCargo moupdatecargo = new MoEmployeeFacilitiesCargo();
					moupdatecargo.setEmpId(empID);
					// cd must hold a numeric provider id here. Long.parseLong throws
					// NumberFormatException otherwise, and this method does not catch it.
					moupdatecargo.setProviderId((Long.parseLong(cd)));
					moupdatecargo.setFacilitySeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empFacilityCollection.setCargo(moupdatecargo);
					MoEmployeeFacilitiesCargo[] moupdatecargoArr = (MoEmployeeFacilitiesCargo[]) empFacilityCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){

						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getFacilityBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setFacilityEndDt(newEndDt);
								empFacilityCollection.clear();
								empFacilityCollection.setCargo(moupdatecargoArr[0]);
								empFacilityCollection.update(empFacilityCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setFacilityEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setFacilityBeginDt(newbegDt);
							}	
							empFacilityCollection.clear();
							empFacilityCollection.setCargo(moupdatecargoArr[0]);
							empFacilityCollection.update(empFacilityCollection);
							flagUpdate = true;
						}
					}

				}else if(criteria.equals("Special Skills")){
					MoEmployeeSpSkillsCargo moupdatecargo = new MoEmployeeSpSkillsCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setSpecialSkillCd(cd);
					moupdatecargo.setSkillSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empSkillCollection.setCargo(moupdatecargo);
					MoEmployeeSpSkillsCargo[] moupdatecargoArr = (MoEmployeeSpSkillsCargo[]) empSkillCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getSkillBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setSkillEndDt(newEndDt);
								empSkillCollection.clear();
								empSkillCollection.setCargo(moupdatecargoArr[0]);
								empSkillCollection.update(empSkillCollection);
								flagUpdate = true;
							}
						}else{	
							if(flagEnd){
								moupdatecargoArr[0].setSkillEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setSkillBeginDt(newbegDt);
							}
							empSkillCollection.clear();
							empSkillCollection.setCargo(moupdatecargoArr[0]);
							empSkillCollection.update(empSkillCollection);
							flagUpdate = true;
						}
					}
				}
				else if(criteria.equals("Associated Offices")){
					MoEmployeeOfficesCargo moupdatecargo = new MoEmployeeOfficesCargo();
					moupdatecargo.setEmpId(empID);
					// cd must hold a numeric office number. A non-numeric value throws
					// NumberFormatException to the caller.
					moupdatecargo.setOfficeNum(Long.parseLong(cd));
					moupdatecargo.setOfficeSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empOffCollection.setCargo(moupdatecargo);
					MoEmployeeOfficesCargo[] moupdatecargoArr = (MoEmployeeOfficesCargo[]) empOffCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getOfficeBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setOfficeEndDt(newEndDt);
								empOffCollection.clear();
								empOffCollection.setCargo(moupdatecargoArr[0]);
								empOffCollection.update(empOffCollection);
								flagUpdate = true;
							}	
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setOfficeEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setOfficeBeginDt(newbegDt);
							}
							empOffCollection.clear();
							empOffCollection.setCargo(moupdatecargoArr[0]);
							empOffCollection.update(empOffCollection);
							flagUpdate = true;
						}
					}
				}
			}
		}
		// The update result is returned as the string "true" or "false", not a Boolean, together
		// with the criteria under "criteria".
		String retval = "false";
		if(flagUpdate){
			retval = "true";
		}
		map.put("criteria", criteria);
		map.put("flagUpdate", retval);
		return map;
	}

	
	
	/**
	 * This method sorts reassignment search results on a column (specified in
	 * <code>sortColumn</code>) changed by user clicking on the Column header of
	 * the search results table.
	 * 
	 */
	public void sortReassignmentSearchResults(
			VDcIndvCaseHohEmployeeCargo[] dcIndvCaseHohEmployeeCargos,
			String sortColumn, String sortOrder) {
		// The array is sorted in place. A null or empty array, or an unrecognised column, leaves
		// it unchanged.
		if (dcIndvCaseHohEmployeeCargos != null
				&& dcIndvCaseHohEmployeeCargos.length > 0) {
			// Column names match ignoring case. sortOrder is handed to the comparator unchanged.
			if ("t1CaseNum".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos, new CaseNumComparator(
						sortOrder));
			} else if ("firstName".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos, new NameComparator(
						sortOrder));
			} else if ("caseStatusCd".equalsIgnoreCase(sortColumn)) {
				Arrays
						.sort(dcIndvCaseHohEmployeeCargos,
								new CaseStatusComparator(sortOrder));
			} else if ("prefixName".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos,
						new CompanionComparator(sortOrder));
			} else if ("programCd".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos,
						new ProgramComparator(sortOrder));
			}
		}
	}

	
	
	/**
	 * Moves a case to the given office and, when the case is assigned to another employee,
	 * ends the existing assignments and creates new ones for the given employee
	 * @param caseNum
	 * @param empId
	 * @param officeNum
	 * @throws Exception
	 */
	public void transferClosedCase(long caseNum, long empId, long officeNum) throws Exception{
		
		log(7,"Entering transferClosedCase() >> Employee BO");
		MoEmployeeCasesCollection caseAssgnmentColl = null;		
		try{
			
			// Set Begin Date
			FwCalendar fwCalendar = FwCalendar.getInstance();
			// The current date from FwCalendar marks both the end of the old assignments and the
			// start of the new ones.
			FwDate fwDate = fwCalendar.getDate();
			Timestamp assignBeginDt = fwDate.getTimestamp();
			
			// Get the exisiting Assignment to END and create a new assignment for New Employee
			MoEmployeeCasesCargo caseAssgnmentCargo = new MoEmployeeCasesCargo();
			caseAssgnmentCargo.setCaseNum(caseNum);			
			caseAssgnmentColl = new MoEmployeeCasesCollection();
			caseAssgnmentColl.setCargo(caseAssgnmentCargo);
			MoEmployeeCasesCargo[] cargoArray = (MoEmployeeCasesCargo[])caseAssgnmentColl.select("findByCaseNumber");
			
			//Create new Assignment for Employees
			MoEmployeeCasesCollection newEmpAssgnColl = new MoEmployeeCasesCollection();

			//Fetch the case details
			DcCasesCargo caseCargo = fetchDcCaseCargo(caseNum);
			
			// Nothing is changed unless the case has at least one assignment and is not already in
			// the target office. With no assignments, the office is not moved either.
			if (cargoArray != null && cargoArray.length > 0 && caseCargo.getOfficeNum() != officeNum) {
				// Only the first assignment's employee is compared. If it already matches empId,
				// every assignment is kept and only the office is changed below.
				if (cargoArray[0].getEmpId() != empId) {
					int length = cargoArray.length;
						for (int i = 0; i < length; i++) {
							

							//Create new Assignment for the new Employee
							MoEmployeeCasesCargo newEmpAssgnCargo = new MoEmployeeCasesCargo();
							// The copy keeps the old row's case and other fields. History
							// sequence, rowid and unique transaction id are reset so it does not
							// carry the source row's identity.
							newEmpAssgnCargo = (MoEmployeeCasesCargo) cargoArray[i].clone();
							newEmpAssgnCargo.setEmpId(empId);
							newEmpAssgnCargo.setHistorySeq(0L);
							newEmpAssgnCargo.setRowid(null);
							newEmpAssgnCargo.setUniqueTransId(0L);
							newEmpAssgnCargo.setAssignBeginDt(assignBeginDt);
							// New and ended rows both record the same process id for this
							// transfer.
							newEmpAssgnCargo.setProcessId("System@AR");

							//End Old Employee Assignment on the Existing
							cargoArray[i].setAssignEndDt(assignBeginDt);
							cargoArray[i].setProcessId("System@AR");
							
							newEmpAssgnColl.add(newEmpAssgnCargo);

					}// For Loop End
						// The ended rows are written back before the new assignments are saved, in
						// that order, and before the office change.
						caseAssgnmentColl.clear();
						caseAssgnmentColl.setResults(cargoArray);
						caseAssgnmentColl.update(caseAssgnmentColl);
						newEmpAssgnColl.update(newEmpAssgnColl);
				}// Employee Comparison End
				
				//Transfer Case to new Office
				caseCargo.setOfficeNum(officeNum);
				DcCasesCollection caseColl = new DcCasesCollection();
				caseColl.setCargo(caseCargo);
				caseColl.update(caseColl);

				log(7, "Existing transferClosedCase() >> Employee BO");
			}// Cargo length Validation
		} catch (Exception e) {
			log(4,"Exception occured in :: EmployeeBO :: method :: transferClosedCase:"+ e.getMessage());
			// The original exception is rethrown unchanged, unlike the fetch methods, which wrap
			// it in a new Exception.
			throw e;
		}
	}

	/**
	 * This method looks up the unit by unit number and returns the cargo of its supervisor
	 * @param unitNum unit number, asOfDate date the unit is looked up for
	 * @return MoEmployeesCargo 
	 */  
	public MoEmployeesCargo getSupervisorForUnitNumber(long unitNum, Timestamp asOfDate) throws Exception{
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();

		// With a connection, the collection is created once and cached in the field for later
		// calls. Without one, a fresh EJB-backed collection replaces the field on every call.
		if (connection != null) {
			if (moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(connection);
				moUnitsCollection.setEJBSupported(false);
			}
		}else{
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}

		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);	

		MoUnitsCargo[] moUnitsResults = null;
		MoEmployeesCargo[] moEmployeesResults = null;
		// The result stays this empty cargo when no unit matches, but becomes null when the unit
		// is found and its supervisor row is not. Callers must handle both outcomes.
		MoEmployeesCargo moCargo = new MoEmployeesCargo();
		Object[] params = new Object[2];
		params[0] = new Long(unitNum);
		params[1] = asOfDate;

		moUnitsResults = (MoUnitsCargo[])moUnitsCollection.select("findByUnitNumber", params);
		if(moUnitsResults.length > 0){
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			// Only the first matching unit row supplies the supervisor id.
			moEmployeesCargo.setEmpId(moUnitsResults[0].getSupEmpId());

			if (connection != null) {
				if (moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(connection);
					moEmployeesCollection.setEJBSupported(false);
				}  	
			}else{
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}			
			moEmployeesCollection.setCargo( moEmployeesCargo );
			moEmployeesResults = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
			if(moEmployeesResults.length > 0)
				moCargo = moEmployeesResults[0];
			else
				moCargo = null;
		}
		return moCargo;
	}

    
	/**
	 * This method returns a map containing employee ids and names
	 * based on case coordinator for the given office number.
	 * @param office - office number to be used for searching employees.
	 * @return map - containing employee ids and names.
	 */
	public Map getAllCaseCoordinators(long office) throws Exception {
		HashMap officeEmployees = null;
		ArrayList empIds = null;
		ArrayList empNames = null;
		MoUnitsCollection moUnitsCollection2 = null;
		MoEmployeesCargo[] officeEmps = null;
		int resSize = 0;
		String name = null;		

		try {
			moUnitsCollection2 = new MoUnitsCollection();
			MoEmployeesCargo[] moEmployeeResults = null;
			Object unitParamArr[] = new Object[1];
			unitParamArr[0] = office; 
			moEmployeeResults = (MoEmployeesCargo[])moUnitsCollection2.select("findCoordinatorByOffice", unitParamArr);			
			officeEmps = moEmployeeResults;
			// The rows are sorted by MoEmpNameComparator before the lists are filled, so EMP_IDS
			// and EMP_NAMES come out in that order. Entry i of one list belongs to entry i of the
			// other.
			Arrays.sort(officeEmps,new MoEmpNameComparator());

			if (officeEmps != null) {
				empIds = new ArrayList();
				empNames = new ArrayList();
				officeEmployees = new HashMap();
				// The lists are stored in the map before they are filled. The map holds the same
				// list objects, so later adds show up in it.
				officeEmployees.put("EMP_IDS", empIds);
				officeEmployees.put("EMP_NAMES", empNames);

				resSize = officeEmps.length;
				for (int i = 0; i < resSize; i++) {
					empIds.add(String.valueOf(officeEmps[i].getEmpId()));										
					// The display name is the first name plus a blank and the last name, or the
					// first name alone when the last name is null. For example, "Ann" and "Lee"
					// give "Ann Lee".
					name = officeEmps[i].getFirstName();
					if(officeEmps[i].getLastName() != null){
						name+= " "+ officeEmps[i].getLastName();		
					}					
					empNames.add(name);
				}
			}

			return officeEmployees;
		} catch (Exception e) { 
			Debug.println(e);
			// The exception is logged and rethrown unchanged, so callers still see the original
			// type.
			throw e;
		}
	}
		
	/**
	 * This method returns a map containing employee ids and names
	 * based on the office number.
	 * @param office - office number to be used for searching employees.
	 * @return map - containing employee ids and names.
	 */
	public Map getAllEmployees(long office) throws Exception {
		HashMap officeEmployees = null;
		ArrayList empIds = null;
		ArrayList empNames = null;
		MoEmployeesCollection empColl = null;
		MoEmployeesCargo[] officeEmps = null;
		int resSize = 0;
		String name = null;

		try {
			Object[] params = {new Long(office)};
			empColl = new MoEmployeesCollection();
			officeEmps = (MoEmployeesCargo[])empColl.select("findByOfficeNum", params);
			// Same ordering rule as getAllCaseCoordinators: ids and names share positions after
			// the sort.
			Arrays.sort(officeEmps,new MoEmpNameComparator());
			if (officeEmps != null) {
				empIds = new ArrayList();
				empNames = new ArrayList();
				officeEmployees = new HashMap();
				officeEmployees.put("EMP_IDS", empIds);
				officeEmployees.put("EMP_NAMES", empNames);

				resSize = officeEmps.length;
                for (int i = 0; i < resSize; i++) {
					empIds.add(String.valueOf(officeEmps[i].getEmpId()));
					name = officeEmps[i].getFirstName();
					if(officeEmps[i].getLastName() != null){
						name+= " "+ officeEmps[i].getLastName();
					}
					empNames.add(name);
                }
            }

			return officeEmployees;
		} catch (Exception e) {
			Debug.println(e);
			throw e;
		}
	}
    
    /**
     * Returns a map whose CASE_NUMS entry lists case numbers as strings. The map itself is null
     * when the query returns null.
     */
    public Map getAllCases(long empID, long caseNum) throws Exception {
        HashMap empCases = null;
        ArrayList casesIds = null;
        VMoEmployeeEmpCasesCollection casesColl = null;
        VMoEmployeeEmpCasesCargo[] casesCargo = null;
        int resSize = 0;

        try {
            Object[] params = { new Long(empID), new Long(caseNum)};
            casesColl = new VMoEmployeeEmpCasesCollection();
            casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select(
                    "findByEmpIDorCaseID", params);

            if (casesCargo != null) {
                casesIds = new ArrayList();
                empCases = new HashMap();
                empCases.put("CASE_NUMS", casesIds);

                resSize = casesCargo.length;
                for (int i = 0; i < resSize; i++) {
                	// Keeps distinct case numbers in first-seen order. For example, results 5, 7,
                	// 5 give ["5", "7", "All"].
                	if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum())))
                		casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
                }   
                
                // "All" is appended only when at least one case was found, so an empty result
                // yields an empty list rather than ["All"].
                if (casesIds.size() != 0){ 
                	casesIds.add("All");
                }
            }

            return empCases;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * Returns the name from the first row, or null when there is no row or that row is null.
     */
    public String getIndividualName(long indvId) throws Exception {
        DcIndvCargo[] indvCargoArr = null;
        DcIndvCollection indvCollection = new DcIndvCollection();
        String name = null;
        DcIndvCargo indvCargo = new DcIndvCargo();
        indvCargo.setIndvId(indvId);
        indvCollection.setCargo(indvCargo);
        indvCargoArr = (DcIndvCargo[]) indvCollection.select("findByIndvId");

        if (indvCargoArr != null && indvCargoArr.length > 0
                && indvCargoArr[0] != null) {
            name = indvCargoArr[0].getName();
        }

        return name;
    }

    /**
     * Runs several extra lookups for each case row: the head of household, that person's name, and
     * the case record. It returns null when the query result is null, empty, or starts with a null
     * element.
     */
    public VMoEmployeeEmpCasesCargo[] getSpecificCase(long empID, long caseNum)
            throws Exception {
        EmployeeBO empBO = new EmployeeBO();
        VMoEmployeeEmpCasesCollection casesColl = null;
        VMoEmployeeEmpCasesCargo[] casesCargo = null;
        DcCasesCargo dcCasesCargo = null;
        DcHeadOfHouseholdCargo hohCargo = null;
        String hohName = null;

        try {
            Object[] params = { new Long(empID), new Long(caseNum)};
            casesColl = new VMoEmployeeEmpCasesCollection();
            casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select(
                    "findByEmpIDorCaseID", params);

            if (casesCargo == null) {
            	return null;
            }
            
            if(casesCargo.length == 0) {
            	return null;
            }
            
            if(casesCargo[0] == null){
            	return null;
            }            

            if (casesCargo != null && casesCargo.length != 0) {
                for (int intCount = 0; intCount < casesCargo.length; intCount++) {
                    // Builds the worker's display name from the first name, the middle initial and
                    // the last name. For example, "John", "Quincy" and "Doe" give "John Q Doe". An
                    // empty middle name still adds a blank, so "John" and "Doe" give "John  Doe"
                    // with two spaces.
                    String workerName = casesCargo[intCount].getFirstName() + " "
                    						+ ((StringUtils.isEmpty(casesCargo[intCount].getMidName()))?" ":casesCargo[intCount].getMidName().substring(0, 1) + " ")
                    							+ casesCargo[intCount].getLastName();
                    // The row's fields are reused for display. The first name now holds the full
                    // worker name, the prefix name holds the head of household's name, and the
                    // employee category code holds the case status code.
                    casesCargo[intCount].setFirstName(workerName); 
                    // getIndvId never returns null. When no head of household row exists, it
                    // returns its query cargo, which carries only the case number.
                    hohCargo = this.getIndvId(casesCargo[intCount].getCaseNum());
                    hohName = this.getIndividualName(hohCargo.getIndvId());
                    casesCargo[intCount].setPrefixName(hohName);

                    dcCasesCargo = empBO.fetchDcCaseCargo(casesCargo[intCount].getCaseNum());
                    casesCargo[intCount].setEmpCatCd(dcCasesCargo.getCaseStatusCd());
                }
            }

            return casesCargo;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }
    
    /**
     * Returns the cases found for the employee or case in the office, or null if none.
     */
    public VMoEmployeeEmpCasesCargo[] getSpecificCaseForAll(long empID, long caseNum, long officeNum)
            throws Exception {
        VMoEmployeeEmpCasesCollection casesColl = null;
        VMoEmployeeEmpCasesCargo[] casesCargo = null;

        try {
            Object[] params = { new Long(empID), new Long(caseNum), new Long(officeNum)}; 
            casesColl = new VMoEmployeeEmpCasesCollection();
            casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select(
                    "findByEmpIDorCaseIDForAll", params);

            // Null, empty, or a null first element all map to a null return, so callers test only
            // for null.
            if (casesCargo == null) {
            	return null;
            }
            
            if(casesCargo.length == 0) {
            	return null;
            }
            
            if(casesCargo[0] == null){
            	return null;
            }

            return casesCargo;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }
    
    /**
     * Returns the cases found for update for the employee or case in the office, or null if none.
     */
    public VMoEmployeeEmpCasesCargo[] getSpecificCaseForAllUpdate(long empID, long caseNum, long officeNum)
            throws Exception {
        VMoEmployeeEmpCasesCollection casesColl = null;
        VMoEmployeeEmpCasesCargo[] casesCargo = null;

        try {
            Object[] params = { new Long(empID), new Long(caseNum), new Long(officeNum)}; 
            casesColl = new VMoEmployeeEmpCasesCollection();
            casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select(
                    "findByEmpIDorCaseIDForAllUpdate", params);

            // Same null rule as getSpecificCaseForAll, but this method uses the update query.
            if (casesCargo == null) {
            	return null;
            }
            
            if(casesCargo.length == 0) {
            	return null;
            }
            
            if(casesCargo[0] == null){
            	return null;
            }

            return casesCargo;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * Returns the first head of household row for the case. When none is found, it returns the
     * probe cargo itself.
     */
    private DcHeadOfHouseholdCargo getIndvId(long caseNum) throws Exception {
        DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCargo[] hohCargoArr = null;
        DcHeadOfHouseholdCollection hohCol = null;
        hohCol = new DcHeadOfHouseholdCollection();
        hohCargo.setCaseNum(caseNum);
        hohCol.setCargo(hohCargo);
        hohCargoArr = (DcHeadOfHouseholdCargo[]) hohCol
                .select("findByHOHIndvId");

        if (hohCargoArr != null && hohCargoArr.length > 0) {
            hohCargo = hohCargoArr[0];
        }

        return hohCargo;
    }
    
    /**
     * Collects the code of every row in the reference table, in the map's key iteration order.
     */
    public List getColumnDatafromReferenceTable(String aRefTable, String aColumnName) throws Exception {
    	   String name = null;
    	   Map m = FwReferenceTableManager.getReferenceTableRow(true, aRefTable);
    	   Iterator keys = m.keySet().iterator();
    	   RefTableData rtd = null;
    	   ArrayList listTypes = new ArrayList();
    	   
    	   while (keys.hasNext()) {
    		   name = (String)keys.next();
    		   rtd = (RefTableData) m.get(name);
    		   listTypes.add(rtd.getRefrTableCode());
    	   }
    	   return listTypes;
    }
    
    /**
     * Returns true only when every office type code found for the office is among the
     * OFFICEUNITTYPE reference codes. A null query result gives false. An empty array gives true,
     * because containsAll on an empty list is true.
     */
    public boolean isCentralOfficeUserStateWideAccess(long userOfficeNum) throws Exception {
    	boolean isCentralUser=false;
    	Object[] params = { new Long(userOfficeNum) };	  
    	MoOfficesCargo[] moOfficesCargo = null;
    	List listRefUnitTypes = new ArrayList();
    	List listUnitTypes = new ArrayList();
    	MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
    	moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection.select(
                "findByOffNumberForUnitType", params);
    	int intOfficeLength = 0;

    	listRefUnitTypes = getColumnDatafromReferenceTable("OFFICEUNITTYPE","CODE");
    	if(moOfficesCargo!=null)
    	{
    		intOfficeLength = moOfficesCargo.length;
    		for (int intCount =0; intCount < intOfficeLength; intCount++)
    		{
    			listUnitTypes.add(moOfficesCargo[intCount].getOfficeTypeCd());
    		}
    		isCentralUser=listRefUnitTypes.containsAll(listUnitTypes);
        }
    	return isCentralUser;
    }

    
    /**
     * Expects the lookup to return an array with at least one element. Job title codes are matched
     * as exact strings against supervisorList, so the comparison is textual, not numeric.
     */
    public boolean isSupervisor(long empId) throws Exception {
    	MoEmployeesCargo[] moEmployeesCargo = null;
        CoDAOServices coDAOServices = new CoDAOServices();
        String empType = null;
        boolean boolSupervisor = false;
     
        moEmployeesCargo = coDAOServices.getMoEmployeesByEmpID(empId);
        
        if(moEmployeesCargo[0] != null) {
        	empType = moEmployeesCargo[0].getJobTitleCd();
        }       
        
        if(empType != null && supervisorList.contains(empType)) {
        	boolSupervisor = true;
        }
               
        return boolSupervisor;
    }
    
    /**
     * The given cargo serves as the probe for findDuplicateUser. Any match raises validation error
     * MO06 with no place values. A failing query is wrapped in GenericRunTimeException.
     */
    public void validateEmployee(MoEmployeesCargo moEmployeesCargo) throws GenericValidationException, GenericRunTimeException {
        MoEmployeesCollection coll = new MoEmployeesCollection();
        coll.add(moEmployeesCargo);
        MoEmployeesCargo[] cargoArr = null;

        try {
            cargoArr = (MoEmployeesCargo[]) coll
                    .select("findDuplicateUser");
        } catch (Exception exception) {
            throw new GenericRunTimeException(exception);
        }

        if (cargoArr != null && cargoArr.length > 0) {
            ArrayList<String> errorCodes = new ArrayList<String>();
            errorCodes.add("MO06");
            ArrayList<String> placeValues = new ArrayList<String>();
            throw new GenericValidationException(errorCodes, placeValues);
        }
    }

    /**
     * Returns the first matching employee, or null when none is found. Any query failure is
     * wrapped in GenericRunTimeException.
     */
    public MoEmployeesCargo getMoEmployeeByEmpID(long empId) throws GenericRunTimeException {
        MoEmployeesCollection coll = new MoEmployeesCollection();
        Object[] params = { empId };
        MoEmployeesCargo cargo = null;

        try {
            MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[]) coll
            .select("findMoEmployeeByEmpId", params);
         
            if (cargoArr != null && cargoArr.length > 0) {
            	cargo = cargoArr[0];
            }

        } catch (Exception exception) {
            throw new GenericRunTimeException(exception);
        }
        
        return cargo;
    }

    /**
     * This method returns a map containing case numbers and ALL
     * based on empID and officeNum.
     * @param empID - employee id to be used for searching cases.
     * @param officeNum - office number to be used for searching cases.
     * @return map - containing case numbers.
     */
    public Map getAllCasesInOffice(long empID, long officeNum) throws Exception {
        HashMap empCases = null;
        ArrayList casesIds = null;
        VMoEmployeeEmpCasesCollection casesColl = null;
        VMoEmployeeEmpCasesCargo[] casesCargo = null;
        int resSize = 0;

        try {
            Object[] params = { new Long(empID), new Long(officeNum)};
            casesColl = new VMoEmployeeEmpCasesCollection();
            casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select(
                    "findByEmpIDorCaseID", params);

            if (casesCargo != null) {
                casesIds = new ArrayList();
                empCases = new HashMap();
                empCases.put("CASE_NUMS", casesIds);

                resSize = casesCargo.length;
                for (int i = 0; i < resSize; i++) {
                	if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum())))
                		casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
                }   
                
                if (casesIds.size() != 0){ 
                	casesIds.add("All");
                }
            }

            return empCases;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }
    
    /**
	 * This method queries MoEmployees Collection based on unitNum and returns the MoEmployees Cargos
	 * @param unitNum
	 * @return MoEmployeesCargo array
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */  
    public MoEmployeesCargo[] findAllEmpByUnitNum(Long unitNum) throws ApplicationException, FrameworkException{  
    	try{
    		MoEmployeesCollection moEmpColl = null;
    		// Unlike getSupervisorForUnitNumber, this method builds a new collection on every call
    		// instead of caching one in a field.
    		if (connection != null) {
    			moEmpColl = new MoEmployeesCollection(connection);
    			moEmpColl.setEJBSupported(false);
    		}else{
    			moEmpColl = new MoEmployeesCollection();
    			moEmpColl.setEJBSupported(true);
    		}			
    		Object[] params = { unitNum };		
    		MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[])moEmpColl.select("findAllEmpByUnitNum", params);
    		moEmpColl.setResults(moEmpCargoResult);
    		return moEmpCargoResult;
    	}catch(ApplicationException ae){
    		throw ae;
    	}catch(FrameworkException fe){
    		throw fe;
    	}
    }

    
    /**
	 * This method queries MoEmployees Collection based on unitNum and returns an MoEmployees Collection
	 * @param unitNum
	 * @return MoEmployeesCollection
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */  
    public MoEmployeesCollection findAllEmpListByUnitNum(Long unitNum) throws ApplicationException, FrameworkException{
    	log(7, "inside EmployeeBO findAllEmpListByUnitNum start");
    	MoEmployeesCollection empColl = new MoEmployeesCollection();
    	try{
    		// The array comes from findAllEmpByUnitNum and is wrapped in a new collection for the
    		// caller.
    		MoEmployeesCargo[] moEmpCargoResult = findAllEmpByUnitNum(unitNum);
    		empColl.setResults(moEmpCargoResult);
    		log(7, "inside EmployeeBO findAllEmpListByUnitNum end");
    		return empColl;
    	}catch(ApplicationException ae){
    		log(4, "Exception in EmployeeBO findAllEmpListByUnitNum "+ ae.getMessage());
    		throw ae;
    	}catch(FrameworkException fe){
    		log(4, "Exception in EmployeeBO findAllEmpListByUnitNum "+ fe.getMessage());
    		throw fe;
    	}
    }
    
    
    /**
	 * This method queries MoEmployees Collection based on unitNum and returns a map of employee ids and names
	 * @param unitNum
	 * @return Map
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */  
    public Map<String, List<String>> findAllEmpByUnitNumMap(Long unitNum) throws  ApplicationException, FrameworkException{
    	Map<String, List<String>> caseCoordiantorHm = new HashMap<String, List<String>>();
    	List<String> empIdLst = new ArrayList<String>();
    	List<String> empNameLst = new ArrayList<String>();
    	String firstName = "";
    	String lastName = "";

    			// A null unitNum throws NullPointerException here. Null name parts become empty
    			// and the rest are trimmed, so "Ann" with no last name gives "Ann " with a
    			// trailing blank.
    			MoEmployeesCargo[] moEmployeesCargos = findAllEmpByUnitNum(unitNum.longValue());
    			for(MoEmployeesCargo tmpEmpCargo : moEmployeesCargos){
    				firstName = tmpEmpCargo.getFirstName() == null ? "":tmpEmpCargo.getFirstName().trim();
    				lastName =  tmpEmpCargo.getLastName() == null ? "":tmpEmpCargo.getLastName().trim();
    				
    				empIdLst.add(Long.toString(tmpEmpCargo.getEmpId()));
    				empNameLst.add(firstName +" "+lastName);
    			}
    			// These keys differ from the EMP_IDS and EMP_NAMES keys used by getAllEmployees.
    			caseCoordiantorHm.put("empIdLst", empIdLst);
    			caseCoordiantorHm.put("empNameLst", empNameLst);
    	return caseCoordiantorHm;
    }
    
    /**
	 * This method queries MoEmployees Collection based on office number and returns the MoEmployees Cargos
	 * @param moEmployeeJsonStr
	 * @return MoEmployeesCargo array
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */  
    public MoEmployeesCargo[] findAllEmpByOfficeNum(String moEmployeeJsonStr) throws ApplicationException,
			FrameworkException {
		try {
			MoEmployeesCollection moEmpColl = null;
			if (connection != null) {
				moEmpColl = new MoEmployeesCollection(connection);
				moEmpColl.setEJBSupported(false);
			} else {
				moEmpColl = new MoEmployeesCollection();
				moEmpColl.setEJBSupported(true);
			}
			// The whole string is passed as the single query parameter.
			Object[] params = { new String(moEmployeeJsonStr) };
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl.select("findAllEmpByOfficeNum",
					params);
			moEmpColl.setResults(moEmpCargoResult);
			return moEmpCargoResult;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}
	
	/**
	 * Looks up all employees for all the units assigned to a given office.
	 * @param loggedInOffice
	 * @return the employees found, or null when the office has no units
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoEmployeesCargo[] getEmployeesByOfficeNumAndUnitALUAL(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);

		MoEmployeesCargo[] moEmpCargoArr = null;
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");

		// An office with no units returns null here. The Map-returning variants return an empty
		// map instead.
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {

			// Unit numbers are collected into one long[] and wrapped as a single element of the
			// parameter array, so the query receives the whole unit list as one argument.
			long unitNum[] = new long[moUnitOffCargoArr.length];

			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerfALUAL", obj);
		}

		return moEmpCargoArr;
	}

	/**
	 * Looks up employee names and ids for the units of the given office, sorted
	 * by employee name. Loggedin office specifies to get the employees for the
	 * office that the user is currently associated with. The returned Map
	 * contains employee ids and employee names (first name, middle initial,
	 * last name).
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @param loggedInOffice
	 */
	public Map getEmployeesByOfficeNumAndUnitMOIOT(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");
		Map empMap = new HashMap();
		// With no units the map is returned without the EMP_IDS and EMP_NAMES keys.
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
			long unitNum[] = new long[moUnitOffCargoArr.length];
			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerf", obj);
			// Sort the cargo array by employee name
			Arrays.sort(moEmpCargoArr, new MoEmpNameComparator());
			// Form the collection from sorted array
			moEmpResultsColl.setResults(moEmpCargoArr);
			// Store the EmployeeId and the employeeName in a Map
			ArrayList empIds = new ArrayList();
			ArrayList empNames = new ArrayList();
			MoEmployeesCargo cargoTemp = null;
			StringBuilder name = null;
			for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
				cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
				// Employee ids are stored as strings to match the string names list.
				empIds.add(String.valueOf(cargoTemp.getEmpId()));
				
				name = new StringBuilder();
				name.append(cargoTemp.getFirstName()).append(" ");
				// Only the first letter of the middle name is kept. For example, first "Ann",
				// middle "Marie", last "Lee" gives "Ann M Lee". With no last name the result keeps
				// a trailing space, for example "Ann M ".
				if(StringUtils.isNotEmpty(cargoTemp.getMidName()))
				{
					name.append(cargoTemp.getMidName().substring(0,1)).append(" ");
				}
				if(StringUtils.isNotEmpty(cargoTemp.getLastName()))
					{
					name.append(cargoTemp.getLastName());
					}
				empNames.add(name.toString());
				
			}

			empMap.put("EMP_IDS", empIds);
			empMap.put("EMP_NAMES", empNames);
		}

		return empMap;
	}

	/**
	 * Looks up employee names and ids for the units of the given office, sorted
	 * by employee name. Loggedin office specifies to get the employees for the
	 * office that the user is currently associated with. The returned Map
	 * contains employee ids and employee names
	 * 
	 * @param loggedInOffice
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map getEmployeesByOfficeNumAndUnit(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");
		Map empMap = new HashMap();
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
			long unitNum[] = new long[moUnitOffCargoArr.length];
			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			// This uses findByUnitNumList, while the MOIOT variant uses findByUnitNumListPerf.
			// Both are handled the same way afterwards.
			MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumList", obj);
			// Sort the cargo array by employee name
			Arrays.sort(moEmpCargoArr, new MoEmpNameComparator());
			// Form the collection from sorted array
			moEmpResultsColl.setResults(moEmpCargoArr);
			// Store the EmployeeId and the employeeName in a Map
			ArrayList empIds = new ArrayList();
			ArrayList empNames = new ArrayList();
			
			MoEmployeesCargo cargoTemp = null;
			for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
				cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
				empIds.add(String.valueOf(cargoTemp.getEmpId()));
				// This variant has no middle initial and appends the last name without an empty
				// check, unlike getEmployeesByOfficeNumAndUnitMOIOT.
				empNames.add(cargoTemp.getFirstName() + " " + cargoTemp.getLastName());
			}

			empMap.put("EMP_IDS", empIds);
			empMap.put("EMP_NAMES", empNames);
		}

		return empMap;
	}

	/**
	 * Maintains the employeeLanguages associated with the employee Removes all the
	 * existing Languages First and Inserts the new ones
	 * 
	 * @param employeeLanguagesColl
	 *            MoEmployeeLanguagesCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeeLanguages(MoEmployeeLanguagesCollection employeeLanguagesColl, long empId)
			throws Exception {

		try {

			MoEmployeeLanguagesCollection empLanguagesColl = null;

			// The same connection choice is made in maintainEmployeePrograms and
			// maintainEmployeeTasks.
			if (connection != null) {
				empLanguagesColl = new MoEmployeeLanguagesCollection(connection);
				empLanguagesColl.setEJBSupported(false);
			} else {
				empLanguagesColl = new MoEmployeeLanguagesCollection();
				empLanguagesColl.setEJBSupported(true);
			}

			MoEmployeeLanguagesCargo empLanguagesCargo = new MoEmployeeLanguagesCargo();
			empLanguagesCargo.setEmpId(empId);
			empLanguagesColl.setCargo(empLanguagesCargo);
			MoEmployeeLanguagesCargo[] empLanguagesArray = (MoEmployeeLanguagesCargo[]) empLanguagesColl
					.select("findByEmpId");
			if (empLanguagesArray != null) {

				// Loading the found rows as the collection's results makes the delete below remove
				// exactly those rows.
				empLanguagesColl.setResults(empLanguagesArray);

				// Existing rows for empId are removed before the insert, so saving the same set
				// twice does not leave duplicates. If the lookup returns null there is nothing to
				// delete, and the insert still runs.
				empLanguagesColl.delete(empLanguagesColl);
			}
			// The caller's collection is inserted as given. empId only selects the rows to delete,
			// so the new rows must already carry the right employee id.
			employeeLanguagesColl.insert(employeeLanguagesColl);

		} catch (Exception e) {

			// The failure is logged and the same exception is rethrown, so the caller still sees
			// the original error.
			log(7, "Error in maintainEmployeeLanguages : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Maintains the employeePrograms associated with the employee Removes all the
	 * existing Programs First and Inserts the new ones
	 * 
	 * @param employeeProgramsColl
	 *            MoEmployeeProgramsCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeePrograms(MoEmployeeProgramsCollection employeeProgramsColl, long empId) throws Exception {

		try {

			MoEmployeeProgramsCollection empProgramsColl = null;

			if (connection != null) {
				empProgramsColl = new MoEmployeeProgramsCollection(connection);
				empProgramsColl.setEJBSupported(false);
			} else {
				empProgramsColl = new MoEmployeeProgramsCollection();
				empProgramsColl.setEJBSupported(true);
			}

			MoEmployeeProgramsCargo empProgramsCargo = new MoEmployeeProgramsCargo();
			empProgramsCargo.setEmpId(empId);
			empProgramsColl.setCargo(empProgramsCargo);
			MoEmployeeProgramsCargo[] empProgramsArray = (MoEmployeeProgramsCargo[]) empProgramsColl
					.select("findByEmpId");
			// A null lookup skips the delete; the caller's programs are still inserted.
			if (empProgramsArray != null) {

				empProgramsColl.setResults(empProgramsArray);

				empProgramsColl.delete(empProgramsColl);
			}
			employeeProgramsColl.insert(employeeProgramsColl);

		} catch (Exception e) {

			log(7, "Error in maintainEmployeePrograms : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Maintains the employeeTasks associated with the employee Removes all the
	 * existing Tasks First and Inserts the new ones
	 * 
	 * @param employeeTasksColl
	 *            MoEmployeesTasksCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeeTasks(MoEmployeesTasksCollection employeeTasksColl, long empId) throws Exception {

		try {

			MoEmployeesTasksCollection empTasksColl = null;

			if (connection != null) {
				empTasksColl = new MoEmployeesTasksCollection(connection);
				empTasksColl.setEJBSupported(false);
			} else {
				empTasksColl = new MoEmployeesTasksCollection();
				empTasksColl.setEJBSupported(true);
			}

			MoEmployeesTasksCargo empTasksCargo = new MoEmployeesTasksCargo();
			empTasksCargo.setEmpId(empId);
			empTasksColl.setCargo(empTasksCargo);
			// As with languages and programs, a null lookup skips the delete, and the caller's
			// tasks are inserted afterwards.
			MoEmployeesTasksCargo[] empTasksArray = (MoEmployeesTasksCargo[]) empTasksColl.select("findByEmpId");
			if (empTasksArray != null) {

				empTasksColl.setResults(empTasksArray);

				empTasksColl.delete(empTasksColl);
			}
			employeeTasksColl.insert(employeeTasksColl);

		} catch (Exception e) {

			log(7, "Error in maintainEmployeeTasks : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Retrieves the records from MoEmployee Languages, Programs and Tasks table
	 * based on the employee id and start date of the assignment in each table.
	 * 
	 * @param request
	 *            Map
	 * @param empId
	 *            long
	 * @param beginDt
	 *            Timestamp
	 */
	public void retrieveEmployeeAdditionalInfo(Map request, long empId, Timestamp beginDt) throws Exception {

		try {

			// Initialize Arraylists for Languages, Programs and Tasks
			List languageList = new ArrayList();
			List programList = new ArrayList();
			List taskList = new ArrayList();

			// Instantiate MoEmployeesLanguages Collection

			MoEmployeeLanguagesCollection employeeLanguagesColl = new MoEmployeeLanguagesCollection();
			MoEmployeeLanguagesCargo empLanguagesCargo = new MoEmployeeLanguagesCargo();
			empLanguagesCargo.setEmpId(empId);
			// All three lookups use the same empId and beginDt.
			empLanguagesCargo.setLangBeginDt(beginDt);
			employeeLanguagesColl.setCargo(empLanguagesCargo);
			MoEmployeeLanguagesCargo[] empLanguagesArray = (MoEmployeeLanguagesCargo[]) employeeLanguagesColl
					.select("findBySearchCriteria");

			// "languages" is added only when at least one row is found. "programs" and "taskTypes"
			// are added whenever their lookup is non-null, even if empty.
			if (null != empLanguagesArray && empLanguagesArray.length > 0) {

				for (MoEmployeeLanguagesCargo cargo : empLanguagesArray) {

					languageList.add(cargo.getEmpLangCd());

				}

				// Results are written into the caller's request map; this method returns nothing.
				request.put("languages", languageList);
			}

			// Instantiate MoEmployees Programs Collection

			MoEmployeeProgramsCollection empProgramsColl = new MoEmployeeProgramsCollection();
			MoEmployeeProgramsCargo empProgramsCargo = new MoEmployeeProgramsCargo();
			empProgramsCargo.setEmpId(empId);
			empProgramsCargo.setProgBeginDt(beginDt);
			empProgramsColl.setCargo(empProgramsCargo);
			MoEmployeeProgramsCargo[] empProgramsArray = (MoEmployeeProgramsCargo[]) empProgramsColl
					.select("findBySearchCriteria");

			if (empProgramsArray != null) {

				for (MoEmployeeProgramsCargo cargo : empProgramsArray) {

					programList.add(cargo.getProgramCd());
				}

				request.put("programs", programList);
			}

			// Instantiate MoEmployees Tasks Collection

			MoEmployeesTasksCollection empTasksColl = new MoEmployeesTasksCollection();
			MoEmployeesTasksCargo empTasksCargo = new MoEmployeesTasksCargo();
			empTasksCargo.setEmpId(empId);
			empTasksCargo.setTaskBeginDt(beginDt);
			empTasksColl.setCargo(empTasksCargo);
			MoEmployeesTasksCargo[] empTasksArray = (MoEmployeesTasksCargo[]) empTasksColl
					.select("findBySearchCriteria");

			if (empTasksArray != null) {

				for (MoEmployeesTasksCargo cargo : empTasksArray) {

					taskList.add(cargo.getTaskTypeCd());
				}

				request.put("taskTypes", taskList);
			}

		} catch (Exception e) {

			log(7, "Error in maintainEmployeeTasks : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Returns the distinct case IDs of the given office under "CASE_NUMS", or
	 * null when the lookup returns nothing.
	 * 
	 * @param officeNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map getAllCasesOfOffice(long officeNum) throws ApplicationException, FrameworkException {

		DcCasesCargo caseCargo = new DcCasesCargo();
		List casesIds = null;
		Map empCases = null;
		try {
			caseCargo.setOfficeNum(officeNum);

			DcCasesCollection caseColl = new DcCasesCollection();
			caseColl.setCargo(caseCargo);
			// Rows may repeat a case number; they are reduced to distinct ids below.
			DcCasesCargo[] casesCargo = (DcCasesCargo[]) caseColl.select("findAllCaseNumForOffc");
			if (casesCargo != null) {
				empCases = new HashMap();
				casesIds = new ArrayList();
				// The list goes into the map before it is filled. Because the map holds the same
				// list, later adds show up in the map. An empty result gives a map with an empty
				// list; a null result returns null.
				empCases.put("CASE_NUMS", casesIds);
				int resSize = casesCargo.length;
				for (int i = 0; i < resSize; i++) {
					// Duplicates are dropped and first-seen order is kept. For example, rows with
					// case numbers 5, 7, 5 give ["5", "7"]. Ids are stored as strings, so the
					// contains check compares strings.
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
					}
				}
			}
			return empCases;
		} catch (Exception e) {
			log(7, "Error in getAllCasesOfOffice : " + e.getMessage());

			throw e;

		}
	}

	/**
	 * Given case or empId, finds the cases for the logged-in office and
	 * returns the distinct case IDs under "CASE_NUMS".
	 * 
	 * @param empID
	 * @param caseNum
	 * @param loggedInOffice
	 * @throws Exception
	 */
	public Map getAllCasesSameCounty(long empID, long caseNum, long loggedInOffice) throws Exception {

		HashMap empCases = null;
		ArrayList casesIds = null;
		ArrayList casesIdsPi = null;
		VMoEmployeeEmpCasesCollection casesColl = null;
		VMoEmployeeEmpCasesCargo[] casesCargo = null;
		int resSize = 0;

		try {
			// The array is passed to findByEmpIDorCaseID in this order (employee, office, case).
			// Keep it in step with that query.
			Object[] params = { new Long(empID), new Long(loggedInOffice), new Long(caseNum) };
			casesColl = new VMoEmployeeEmpCasesCollection();
			casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select("findByEmpIDorCaseID", params);
			if (casesCargo != null) {
				casesIds = new ArrayList();
				casesIdsPi = new ArrayList();
				empCases = new HashMap();
				empCases.put("CASE_NUMS", casesIds);
				resSize = casesCargo.length;
				for (int i = 0; i < resSize; i++) {
					// This uses the same string-based de-duplication as getAllCasesOfOffice.
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
					}
				}
			}

			return empCases;
		} catch (Exception e) {
			// The exception is printed and rethrown unchanged.
			Debug.println(e);
			throw e;
		}
	}

	/**
	 * Given empId, find all cases in office, associated with the officeId in cargo
	 * or employee. Return list of caseIds and names
	 * 
	 * @param empID
	 * @param loggedInOffice
	 * @throws Exception
	 */
	public Map getAllCasesForOffice(long empID, long loggedInOffice) throws Exception {

		HashMap empCases = null;
		ArrayList casesIds = null;
		ArrayList casesNames = null;
		VDcCaseIndvDetailsCollection casesColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] casesCargo = null;
		int resSize = 0;
		try {
			// An empId of 0 means no employee filter, so every case of the logged-in office is
			// returned.
			if (empID != 0) {
				Object[] params = { new Long(empID), new Long(loggedInOffice) };
				casesCargo = (VDcCaseIndvDetailsCargo[]) casesColl.select("findByEmpIdOfficeNum", params);
			} else {
				Object[] params = { new Long(loggedInOffice) };
				casesCargo = (VDcCaseIndvDetailsCargo[]) casesColl.select("findAllCasesByOfficeNum", params);
			}
			// A null lookup returns null instead of a map; any non-null result returns both keys.
			if (casesCargo != null) {
				casesIds = new ArrayList();
				casesNames = new ArrayList();
				empCases = new HashMap();
				for (int i = 0; i < casesCargo.length; i++) {
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
						// Only the first row seen for a case supplies its label. For example, case
						// 1001 with name N gives "1001-N". CASE_NAMES stays index-aligned with
						// CASE_NUMS.
						String caseNumName = casesCargo[i].getCaseNum() + "-" + casesCargo[i].getName();
						casesNames.add(caseNumName);
					}
				}

				empCases.put("CASE_NUMS", casesIds);
				empCases.put("CASE_NAMES", casesNames);
			}

			return empCases;
		} catch (Exception e) {
			Debug.println(e);
			throw e;
		}
	}


}
