/*
 * Reads the case, address, program, eligibility and employee records that case assignment uses,
 * through the cargo and collection classes of the data layer. Nearly every method follows the same
 * pattern: it fills a criteria cargo or a parameter array, creates the matching collection (bound
 * to the JDBC connection given to the constructor, or built without one when none was given), and
 * runs one named select. The methods share only that connection and a timestamp taken when the
 * object is built, so they can be called in any order. setAllSpecialSkillsToCaseObj calls two of
 * the lookups and writes the outcome onto a Case object. getAllWorkersInOffice filters employees
 * with a job-title map built from the JOBTITLE reference table.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.WorkerCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CaseAssignmentDataReader extends AbstractBO {
	/**
	 * These three initializers run once per instance, so curDate holds the time this reader was
	 * built; every later getCurrentCaseAddress call on the same instance queries with that same
	 * timestamp, however long the reader is kept.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	java.sql.Timestamp curDate = date.getTimestamp();

	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Decides how every query below is run. When null, collections are created without a
	 * connection; otherwise this connection is handed to each collection. No method in this class
	 * closes or commits it.
	 */
	private Connection connection = null;

	/**
	 * Leaves connection null, so each lookup takes the connection-less branch, which turns the EJB
	 * flag on wherever a method sets that flag.
	 */
	public CaseAssignmentDataReader() {
	}

	/**
	 * The given connection is stored as-is and reused by every later call on this instance;
	 * passing null behaves like the no-arg constructor.
	 */
	public CaseAssignmentDataReader(Connection conn) {
		this.connection = conn;
	}

	/* Getting the special skills of an employee By Employee Id */

	public MoEmployeeSpSkillsCargo[] getSpecialSkillsByEmpID(long empID) throws Exception {

		MoEmployeeSpSkillsCargo cargo = new MoEmployeeSpSkillsCargo();
		MoEmployeeSpSkillsCollection col = null;

		// This branch recurs in most methods: a supplied connection gives a collection bound to it
		// with the EJB flag off, and no connection gives a default collection with the flag on.
		if (this.connection != null) {
			col = new MoEmployeeSpSkillsCollection(this.connection);
			col.setEJBSupported(false);
		} else {
			col = new MoEmployeeSpSkillsCollection();
			col.setEJBSupported(true);
		}

		// The employee id is the only field set on the criteria cargo, so it is the only value the
		// named finder receives from it.
		cargo.setEmpId(empID);
		col.setCargo(cargo);

		// The select result is cast and returned without checks, so callers get whatever the
		// finder yields, including no rows.
		MoEmployeeSpSkillsCargo[] cargos = (MoEmployeeSpSkillsCargo[]) col.select("findByEmpIdForAppAssign");

		return cargos;

	}

	/* Getting the special skills of a case By Case Number */

	public DcCaseSpIndCargo[] getSpecialSkillsByCaseNum(long caseNum)
      throws ApplicationException, FrameworkException, Exception {
		DcCaseSpIndCargo dcCaseSpIndCargo = new DcCaseSpIndCargo();
		// The case number is the only criterion; the cargo is attached to the collection further
		// down, after the collection is chosen.
		dcCaseSpIndCargo.setCaseNum(caseNum);
                DcCaseSpIndCollection dcCaseSpIndCollection = null;
                if (this.connection != null) {
                  dcCaseSpIndCollection = new DcCaseSpIndCollection(this.connection);
                  dcCaseSpIndCollection.setEJBSupported(false);
                } else {
                  dcCaseSpIndCollection = new DcCaseSpIndCollection();
                  dcCaseSpIndCollection.setEJBSupported(true);
                }

                dcCaseSpIndCollection.setCargo(dcCaseSpIndCargo);
                DcCaseSpIndCargo[] dcCaseSpIndResultsCargo =
                  (DcCaseSpIndCargo[])dcCaseSpIndCollection.select("findByCaseNum");
		return dcCaseSpIndResultsCargo;
	}

	/* Getting the address of a case(currnet address) by CaseNumber */

	public DcCaseAddressesCargo[] getCurrentCaseAddress(long caseNum)
      throws ApplicationException, FrameworkException, Exception {

                DcCaseAddressesCollection col = null;

                if (this.connection != null) {
                  col = new DcCaseAddressesCollection(this.connection);
                  col.setEJBSupported(false);
                } else {
                  col = new DcCaseAddressesCollection();
                  col.setEJBSupported(true);
                }
                         
		// These values are passed by position to findByCaseNumberAddrTypeCd, so their order must
		// match that finder: case number, the fixed address type code "PA", then the timestamp
		// captured when this reader was built.
		Object[] params = {
		     new Long(caseNum),
		     "PA",
		     this.curDate };
                DcCaseAddressesCargo[] dcCaseAddressesCargos =
                   (DcCaseAddressesCargo[])col.select("findByCaseNumberAddrTypeCd",
		    params);

                return dcCaseAddressesCargos;
	}

	/*
	 * getAddressMatches,retrieves the caseId's by passing the address Information to
	 * start address matching
	 */

	public VDcCaseCasesAddressesCargo[] getAddressMatches(
		DcCaseAddressesCargo caseAddrCargo,
		long officeNum)
		throws Exception {

		// A view cargo is filled from the case address and used as the search criteria, so the
		// matches come from the view rather than from the address table.
		VDcCaseCasesAddressesCargo cargo = new VDcCaseCasesAddressesCargo();

		VDcCaseCasesAddressesCollection caseAddrsCol = null;

		if (this.connection != null) {
			caseAddrsCol = new VDcCaseCasesAddressesCollection(this.connection);
			caseAddrsCol.setEJBSupported(false);
		} else {
			caseAddrsCol = new VDcCaseCasesAddressesCollection();
			caseAddrsCol.setEJBSupported(true);
		}

		// All 14 address fields are copied one to one, including the address type code;
		// caseAddrCargo must not be null, or the first getter throws NullPointerException.
		cargo.setAddrAptNum(caseAddrCargo.getAddrAptNum());
		cargo.setAddrCity(caseAddrCargo.getAddrCity());
		cargo.setAddrCountyCd(caseAddrCargo.getAddrCountyCd());
		cargo.setAddrDwellingTypeCd(caseAddrCargo.getAddrDwellingTypeCd());
		cargo.setAddrLine(caseAddrCargo.getAddrLine());
		cargo.setAddrStateCd(caseAddrCargo.getAddrStateCd());
		cargo.setAddrStDirCd(caseAddrCargo.getAddrStDirCd());
		cargo.setAddrStNm(caseAddrCargo.getAddrStNm());
		cargo.setAddrStNum(caseAddrCargo.getAddrStNum());
		cargo.setAddrStNumFrac(caseAddrCargo.getAddrStNumFrac());
		cargo.setAddrStTypeCd(caseAddrCargo.getAddrStTypeCd());
		cargo.setAddrTypeCd(caseAddrCargo.getAddrTypeCd());
		cargo.setAddrZip4(caseAddrCargo.getAddrZip4());
		cargo.setAddrZip5(caseAddrCargo.getAddrZip5());
		// The office number is the only criterion that does not come from the address, so the
		// matches are limited to the given office.
		cargo.setOfficeNum(officeNum);

		caseAddrsCol.setCargo(cargo);

		VDcCaseCasesAddressesCargo[] addrcargos =
			(
					VDcCaseCasesAddressesCargo[]) caseAddrsCol.select(
						"findByAddressOfficeNum");

		return addrcargos;
	}

	/*
	 * getEmpByCaseNum,retrieves the employee case records for the case number
	 */

	public MoEmployeeCasesCargo[] getEmpByCaseNum(long caseNum)
      throws ApplicationException, FrameworkException, Exception {

		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();

		MoEmployeeCasesCollection col = null;

		if (this.connection != null) {
			col = new MoEmployeeCasesCollection(this.connection);
			col.setEJBSupported(false);
		} else {
			col = new MoEmployeeCasesCollection();
			col.setEJBSupported(true);
		}

		// Runs the same finder with the same single criterion as getCaseInfo, so both methods
		// return the same rows for a given case number.
		cargo.setCaseNum(caseNum);
		col.setCargo(cargo);
                MoEmployeeCasesCargo[] cargos =
                  (MoEmployeeCasesCargo[])col.select("findByCaseNumber");
		return cargos;
	}

	/*
	 * getNoOfCases, method retrieves the total number of cases by passing the
	 * employeeid.
	 */

	public long getNoOfCases(long empID) throws Exception {

		long caseCounter = 0;

		MoEmpRrCounterCollection moEmpRrCtrColl = null;

		if (this.connection != null) {
			moEmpRrCtrColl = new MoEmpRrCounterCollection(this.connection);
			moEmpRrCtrColl.setEJBSupported(false);
		} else {
			moEmpRrCtrColl = new MoEmpRrCounterCollection();
			moEmpRrCtrColl.setEJBSupported(true);
		}

		MoEmpRrCounterCargo[] results = null;
		// Unlike most methods here, the employee id goes in as a positional parameter, not through
		// a criteria cargo.
		Object[] params = { new Long(empID)};

		results =
			(MoEmpRrCounterCargo[]) moEmpRrCtrColl.select(
				"findByEmpId",
				params);

		// Only the first row is read. If the finder returns an empty array this throws
		// ArrayIndexOutOfBoundsException, and if it returns null it throws NullPointerException;
		// extra rows are ignored.
		caseCounter = results[0].getCaseCounter();

		// The message is only built when the logger reports level 7 as loggable for this object.
		if (this.logger.isLoggable(this, 7)) {

			this.log(7, "The number cases for " + empID + " is :" + caseCounter);
		}

		return caseCounter;

	}

	/*
	 * This Method gets the employee case records for the case number passed as parameter
	 */

	public MoEmployeeCasesCargo[] getCaseInfo(long caseNum) throws Exception {

		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection col = null;

		if (this.connection != null) {
			col = new MoEmployeeCasesCollection(this.connection);
			col.setEJBSupported(false);
		} else {
			col = new MoEmployeeCasesCollection();
			col.setEJBSupported(true);
		}

		// Same single case-number criterion and finder as getEmpByCaseNum.
		cargo.setCaseNum(caseNum);
		col.setCargo(cargo);

		MoEmployeeCasesCargo[] cargos =
			(MoEmployeeCasesCargo[]) col.select("findByCaseNumber");
		return cargos;
	}

	/* Getting the language skills of an employee By Employee Id */

	public MoEmployeeLanguagesCargo[] getLanguageSkillsByEmpID(long empID)
      throws ApplicationException, FrameworkException, Exception {

		MoEmployeeLanguagesCargo cargo = new MoEmployeeLanguagesCargo();
		MoEmployeeLanguagesCollection col = null;

		if (this.connection != null) {
			col = new MoEmployeeLanguagesCollection(this.connection);
			col.setEJBSupported(false);
		} else {
			col = new MoEmployeeLanguagesCollection();
			col.setEJBSupported(true);
		}

		// The employee's language rows are fetched with the employee id as the only criterion and
		// returned unfiltered.
		cargo.setEmpId(empID);
		col.setCargo(cargo);
                MoEmployeeLanguagesCargo[] cargos =
                  (MoEmployeeLanguagesCargo[])col.select("findByEmployeeId");
		return cargos;
	}

        /*
         * This method gets the program and toa's eligibility details for a case
         */
       public EdEligibilityCargo[] getEdgProgToaForCaseNum(long caseNum)
         throws ApplicationException, FrameworkException, Exception {
          EdEligibilityCargo cargo = new EdEligibilityCargo();
          EdEligibilityCollection col = null;

          if (connection != null) {
            col = new EdEligibilityCollection(connection);
            col.setEJBSupported(false);
          } else {
            col = new EdEligibilityCollection();
            col.setEJBSupported(true);
          }

          // Case number is the only criterion; the eligibility rows come from the
          // findByCaseNumEDGProgToaDetails finder and are returned as-is.
          cargo.setCaseNum(caseNum);
          col.setCargo(cargo);
          EdEligibilityCargo[] cargos =
            (EdEligibilityCargo[])col.select("findByCaseNumEDGProgToaDetails");
          return cargos;
        }


	/*
	 * Retrieves all the available toas for an employee
	 */
	public MoEmployeeToasCargo[] getEmpToaDetails(long empId) throws Exception {

		MoEmployeeToasCollection empToaColl = null;

		if (this.connection != null) {
			empToaColl = new MoEmployeeToasCollection(this.connection);
			empToaColl.setEJBSupported(false);
		} else {

			empToaColl = new MoEmployeeToasCollection();
			empToaColl.setEJBSupported(true);
		}

		MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();

		empToaCargo.setEmpId(empId);
		empToaColl.setCargo(empToaCargo);

		MoEmployeeToasCargo[] empToaCargoResult =
			(
					MoEmployeeToasCargo[]) empToaColl.select(
						"findByEmployeeId");

		// Reading length here means a null select result throws NullPointerException before
		// anything is returned.
		log(7, "Toa employee list size inside getEmpToaDetails " + empToaCargoResult.length);
		return empToaCargoResult;
	}

	/*
	 * This method retrieves program details for an employee
	 */
	public MoEmployeeProgramsCargo[] getEmpProgramDetails(long empId) throws Exception {

		MoEmployeeProgramsCollection coll = null;

		if (this.connection != null) {
			coll = new MoEmployeeProgramsCollection(this.connection);
			coll.setEJBSupported(false);
		} else {
			coll = new MoEmployeeProgramsCollection();
			coll.setEJBSupported(true);
		}

		MoEmployeeProgramsCargo cargo = new MoEmployeeProgramsCargo();

		cargo.setEmpId(empId);
		coll.setCargo(cargo);

		MoEmployeeProgramsCargo[] results =
			(
					MoEmployeeProgramsCargo[]) coll.select(
						"findByEmployeeId");

		// As in getEmpToaDetails, a null result fails here on length instead of being returned.
		log(7, "Number of program skills for Employee  " + results.length);

		return results;
	}

	/*
	 * This method retrieves the employeeid's in the office whose job title
	 * allows application assignment
	 */
	public long[] getAllWorkersInOffice(long officeNum) throws Exception {
              
		long[] empIds = null;
		MoEmployeesCollection moEmpColl = null;
		Object[] methodArgs = new Object[1];

		if (this.connection != null) {
			moEmpColl = new MoEmployeesCollection(this.connection);
			moEmpColl.setEJBSupported(false);
		} else {
			moEmpColl = new MoEmployeesCollection();
			moEmpColl.setEJBSupported(true);
		}

		// The office number is the finder's single positional argument.
		methodArgs[0] = new Long(officeNum);
		// Sets the select size on this collection to 1000 before the query runs.
		moEmpColl.setSelectSize(1000);
		MoEmployeesCargo[] moEmpCargo =
			(
					MoEmployeesCargo[]) moEmpColl.select(
						"findEmpIdJobTitleByOfficeNum",
						methodArgs);


		// When the finder yields null the method returns null, not an empty array, so callers must
		// check for both.
		if (moEmpCargo != null) {
                        // The map is rebuilt from the reference table on every call, with
                        // job-title codes as keys and assignment switches as values.
                        Map jobTitleAssignMap = getJobTitleAssignSWMap();
                        ArrayList empIdsList = new ArrayList();
                        String jobCode = null;
                        // Example: employees 11 with code A mapped to "y", 12 with code B mapped
                        // to "N", and 13 with a code missing from the map. Only 11 is kept, and
                        // the input order is preserved.
                        for (int i = 0; i < moEmpCargo.length; i++) {
                          jobCode = moEmpCargo[i].getJobTitleCd();
                          // A code missing from the map gives null, and "Y".equalsIgnoreCase(null)
                          // is false, so such employees are left out rather than causing an error.
                          if("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode))){
                            empIdsList.add(new Long(moEmpCargo[i].getEmpId()));
                          }
                        }
                        
                        // The boxed ids are copied into a primitive array sized to the kept count,
                        // which may be zero when no job title qualifies.
                        empIds = new long[empIdsList.size()];
                        for (int i = 0; i < empIdsList.size(); i++) {
                          empIds[i] = ((Long)empIdsList.get(i)).longValue();
                        }
		}

		return empIds;

	}

	/**
	 * This method gets the case records, including the language cd and notice
	 * lanuage cd, based on the caseNumber
	 *
	 * @param caseNum
	 *
	 * @return DcCasesCargo[]
	 *
	 * @throws Exception
	 */

	public gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] getCaseNoticeLang(long caseNum)
                throws Exception {

          gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo dcCasesCargo =
                  new gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo();

          DcCasesCollection col = null;

          if (this.connection != null) {
            col = new DcCasesCollection(this.connection);
            col.setEJBSupported(false);
          } else {
            col = new DcCasesCollection();
            col.setEJBSupported(true);
          }

          // The case number is the only criterion; the full case rows are returned, and the caller
          // reads the language fields from them.
          dcCasesCargo.setCaseNum(caseNum);
          col.setCargo(dcCasesCargo);
          gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] dcCasesCargos =
            (gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[])col.select("findByCaseNum");

          return dcCasesCargos;
	}

	/**
	 * This method returns the DcCaseAddressesCargo records for the given caseNum
	 *
	 * @param caseNum
	 *
	 * @return DcCaseAddressesCargo - array of case Case address
	 *
	 *
	 */
	public DcCaseAddressesCargo[] checkForAddressChange(long caseNum)
      throws Exception
	{

	    	 DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
		 DcCaseAddressesCollection col = null;

		// Check whether a connection was supplied or not
		if (this.connection != null) {
			col = new DcCaseAddressesCollection(this.connection);
			col.setEJBSupported(false);
		} else {
			col = new DcCaseAddressesCollection();
			col.setEJBSupported(true);
		}

		// All address rows for the case are fetched through findByCaseNo and returned as they are;
		// no comparison is made in this method.
		cargo.setCaseNum(caseNum);
		col.setCargo(cargo);
                DcCaseAddressesCargo[] cargos =
                  (DcCaseAddressesCargo[])col.select("findByCaseNo");

	    return cargos;

	}

        /*
	 * Method to get the Facilities for an employee
	 */
  	public MoEmployeeFacilitiesCargo [] getFacilitiesByEmpID(long employeeId) throws ApplicationException, FrameworkException, Exception
  	{

                MoEmployeeFacilitiesCargo moEmployeeFacilitiesCargo =
                  new MoEmployeeFacilitiesCargo();
  		MoEmployeeFacilitiesCollection moEmployeeFacilitiesCollection = null;

		
    		// This method does not call setEJBSupported on either branch, so the collection keeps
    		// whatever flag it has by default.
    		if(this.connection != null) {
  			moEmployeeFacilitiesCollection =
                          new MoEmployeeFacilitiesCollection(this.connection);
  		} else {
  			moEmployeeFacilitiesCollection =
                          new MoEmployeeFacilitiesCollection();
  		}

  		// Only the employee id is set on the cargo, and it is then used with the
  		// findBySearchCriteria finder.
  		moEmployeeFacilitiesCargo.setEmpId(employeeId);
  		moEmployeeFacilitiesCollection.setCargo(moEmployeeFacilitiesCargo);

		MoEmployeeFacilitiesCargo[] facilitiesCargos =
                  (MoEmployeeFacilitiesCargo[])moEmployeeFacilitiesCollection.select("findBySearchCriteria");
  		return facilitiesCargos;

	}
    
	public MoEmployeesCargo[] getEmployeeInfo(long empID) throws Exception {

		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();

		MoEmployeesCollection moEmpCol = null;

		//Check whether a connection was supplied or not
		if (connection != null) {
			moEmpCol = new MoEmployeesCollection(connection);
			moEmpCol.setEJBSupported(false);
		} else {
			moEmpCol = new MoEmployeesCollection();
			moEmpCol.setEJBSupported(true);
		}

		// Looks up the employee by id alone through findByEmpId and returns the array as given.
		moEmpCargo.setEmpId(empID);
		moEmpCol.setCargo(moEmpCargo);

		MoEmployeesCargo[] resultCargos =
			(
					MoEmployeesCargo[]) moEmpCol.select(
						"findByEmpId");

		return resultCargos;

	}

	/**
	 * Get the MA Type for the given case
	 *
	 * @param caseNumber
	 *
	 * @return DcCaseProgramCargo[]
	 *
	 * @throws Exception
	 */
	public DcCaseProgramCargo[] getCaseMATypeDetails(long caseNumber)
		throws Exception {

		log(7, "In getCaseMATypeDetails method");

		DcCaseProgramCollection dcCaseProgramCol = null;

		if (this.connection != null) {
			dcCaseProgramCol = new DcCaseProgramCollection(this.connection);
			dcCaseProgramCol.setEJBSupported(false);
		} else {
			dcCaseProgramCol = new DcCaseProgramCollection();
			dcCaseProgramCol.setEJBSupported(true);
		}

		DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
		// The case number is the only criterion for the findbyCaseNumMATypes finder, whose rows
		// supply the Medicaid type codes used by getAllMATypeWorkersInOffice.
		dcCaseProgramCargo.setCaseNum(caseNumber);
		dcCaseProgramCol.setCargo(dcCaseProgramCargo);

		DcCaseProgramCargo[] resultsCargo =
			(
					DcCaseProgramCargo[]) dcCaseProgramCol.select("findbyCaseNumMATypes");

		return resultsCargo;

	}

	/**
	 * Turns the case's Medicaid type codes into a quoted code list, then runs one office query
	 * filtered by that list.
	 */
	public long[] getAllMATypeWorkersInOffice(long officeNum, DcCaseProgramCargo[] dcCasePrgCargo) 
		throws Exception 
	{
		
		long[] empIds = null;
		MoEmployeeOfficesCargo moEmpOffCargo = new MoEmployeeOfficesCargo();
		MoEmployeeOfficesCollection moEmpOffColl = null;

		if (this.connection != null) {
			moEmpOffColl = new MoEmployeeOfficesCollection(this.connection);
			moEmpOffColl.setEJBSupported(false);
		} else {
			moEmpOffColl = new MoEmployeeOfficesCollection();
			moEmpOffColl.setEJBSupported(true);
		}
		ArrayList temp = new ArrayList();
		// Passed to the finder alongside the cargo and the code list; the method does not use it
		// itself.
		long maxRows = 1000;
		int dcCasePrgLen = 0;
		String typeCd = null;
		StringBuffer toaBuff = new StringBuffer();

		moEmpOffCargo.setOfficeNum(officeNum);
		moEmpOffColl.setCargo(moEmpOffCargo);

		// A null program array is treated like an empty one, so the loop is skipped and an empty
		// code list is sent.
		if (dcCasePrgCargo != null) {
			dcCasePrgLen = dcCasePrgCargo.length;
		}
		// Example: types AS then BC. The first pass finds the buffer empty, adds no comma and
		// appends the AS codes; the second pass adds a comma and then the BC code, giving "'AS4E',
		// 'ASDW' ,'BCCP'".
		for (int i = 0;i < dcCasePrgLen;i++) {

			typeCd = dcCasePrgCargo[i].getMedicaidTypeCd();
                        if (toaBuff.length() > 0) {

				toaBuff.append(",");
			}
			// A null type code adds nothing, and any code other than the six listed below also
			// adds nothing.
			if (typeCd != null) {

				if (typeCd.equals("AS")) {
					toaBuff.append("'AS4E', 'ASDW' ");

				} else if (typeCd.equals("BC")) {

					toaBuff.append("'BCCP'");

				} else if (typeCd.equals("FC")) {

					toaBuff.append("'FC4E', 'FCDW' ");

				} else if (typeCd.equals("SS")) {

					toaBuff.append("'TA22', 'TP13' ");

				} else if (typeCd.equals("RF")) {

					toaBuff.append("'RUMM'");

				} else if (typeCd.equals("PF")) {

					toaBuff.append("'PFFP'");
				}
			}
		}

		// The finder receives a single argument, this list, holding the office cargo, the row
		// limit and the code list in that order; reordering these entries changes what the finder
		// reads.
		temp.add(moEmpOffCargo);
		temp.add(new Long(maxRows));
		temp.add(toaBuff.toString());

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		MoEmployeeOfficesCargo[] moEmpOfficesCargo =
			(
					MoEmployeeOfficesCargo[]) moEmpOffColl.select(
						"findByOfficeNumMATypes",
						methodArgs);

		int len = 0;
		// A null result gives a null return, while rows give one employee id per row in the order
		// they came back.
		if (moEmpOfficesCargo != null) {
			moEmpOffColl.setResults(moEmpOfficesCargo);
			len = moEmpOfficesCargo.length;
			empIds = new long[len];
			for (int i = 0;i < len;i++) {

				empIds[i] = moEmpOfficesCargo[i].getEmpId();
			}
		}

		return empIds;

	}

	/**
	 * The method returns a map having jobtitle code as key and the application
	 * assignment switch of that jobtitle as value.
	 *
	 * @return  Map The map having Jobtitle code as key
	 */

  private Map getJobTitleAssignSWMap() {
    Map jobTitleAssignMap = new HashMap();
    // Depends on the JOBTITLE reference data holding a "sorteddata" map whose values are maps with
    // CODE and APPLICATIONASGSW entries; if any of these is missing, a cast or lookup below throws
    // or yields null.
    Map jobTitleRefMap = ReferenceTableManager.getInstance().getReferenceTableData("JOBTITLE");
    Map sortedJobTitleMap = (Map)jobTitleRefMap.get("sorteddata");
    Iterator jobTitleIt = sortedJobTitleMap.keySet().iterator();
    while (jobTitleIt.hasNext()) {
      String jobTitle = (String)jobTitleIt.next();
      Map tempMap = (Map)sortedJobTitleMap.get(jobTitle);
      String code = (String)tempMap.get("CODE");
      String assignSw = (String)tempMap.get("APPLICATIONASGSW");
      // Each entry is keyed by its CODE value; if two entries share a code, the one iterated later
      // overwrites the earlier switch.
      jobTitleAssignMap.put(code, assignSw);
    }
    return jobTitleAssignMap;

  }

  /**
   * Quite similar to getAllWorkersInOffice method.
   *
   * @param officeNum Office number
   *
   * @return HashMap employee id mapped to its special accommodation assign only switch
   *
   * @throws Exception
   *
   */
  public HashMap getSpecialAccomAssignSwOfAllEmployees(long officeNum) throws Exception {
    MoEmployeesCollection col = null;

    // This method does not set the EJB flag on either branch, so the collection's default applies.
    if (this.connection == null) {
      col = new MoEmployeesCollection();
    } else {
      col = new MoEmployeesCollection(this.connection);
    }

    Object[] params = { new Long(officeNum) };
    HashMap specialAccomAssignValues = new HashMap();
    // Sets the select size on this collection to 1200 before the query runs.
    col.setSelectSize(1200);
    MoEmployeesCargo[] resultCargos =
      (MoEmployeesCargo[]) col.select("findSpecialAccomAssignSwForAllEmployees",
                                                           params);

    boolean specialAccomSw = false;
    // A null result array would throw NullPointerException here; an empty one gives an empty map.
    for (int i = 0; i < resultCargos.length; i++) {
      long empId = resultCargos[i].getEmpId();
      char specialAccomSwDB = resultCargos[i].getSpecialAcmdtnAssignOnlySw();
      // Only 'Y' or 'y' count as true; any other character, including a blank, maps the employee
      // to false.
      if ((specialAccomSwDB == 'Y') || (specialAccomSwDB == 'y')) {
        specialAccomSw = true;
      }
      // Ids are boxed as Long keys, so callers must look up with Long values. A repeated employee
      // id keeps the last row's value.
      specialAccomAssignValues.put(new Long(empId), new Boolean(specialAccomSw));
      // Resetting the flag after each put stops one employee's true value from carrying over to
      // the next employee.
      specialAccomSw = false;
    }

    return specialAccomAssignValues;
  }

  /**
   * The method takes in the Case object ,retrives all the special skill information for the case
   * from DB and sets the required values and number to Case object.
   *
   * @param caseObj Case object
   *
   * @throws Exception
   */
  public void setAllSpecialSkillsToCaseObj(Case caseObj) throws Exception {

    long caseNum = caseObj.getCaseNum();
    DcCaseSpIndCargo[] dcCaseSpInCargos = null;
    gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] dcCaseCargos = null;
    String appSpokenLang = "";
    String specialSkillStr = "";
    int specialSkillcd = -1;
    try {
      //Default values for NoticeLangCd and spokenLanguageTypeCd
      caseObj.setNoticeLangCd("0");
      caseObj.setSpokenLanguageTypeCd("0");
      caseObj.setNoSpecialSkillsSw(true);

      // Both lookups run in this order through the reader's own methods, so they use the same
      // connection choice as the rest of the class.
      dcCaseSpInCargos = getSpecialSkillsByCaseNum(caseNum);
      dcCaseCargos = getCaseNoticeLang(caseNum);

      // With no rows the code stays -1, which reaches the default branch below and only logs.
      if ((dcCaseSpInCargos != null) && (dcCaseSpInCargos.length > 0)) {
        //Only the first special skill code of the case is used
        specialSkillStr = dcCaseSpInCargos[0].getSpIndCd();
        // Only the first row's code is parsed. A non-numeric code throws NumberFormatException,
        // which the catch below logs and rethrows.
        specialSkillcd = Integer.parseInt(specialSkillStr);
        log(7, "Special skill code is: " + specialSkillcd);
      }

      // The numeric code, or -1 when the case has none, is stored on the case before the flags are
      // set.
      caseObj.setSpecialSkillCd(specialSkillcd);

      switch (specialSkillcd) {
      case 0:
        if (!"0".equalsIgnoreCase(appSpokenLang)) {
          caseObj.setLangSw(true);
          caseObj.setSpokenLanguageTypeCd(appSpokenLang);
          caseObj.setNoSpecialSkillsSw(false);
        }
        break;

      // Codes 1 through 13 each set exactly one flag on the case and clear the no-special-skills
      // switch; no code sets more than one flag.
      case 1:
        caseObj.setMigrantSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 2:
        caseObj.setSplPolicySw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 3:
        caseObj.setAFCSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 4:
        caseObj.setDisabilitySw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 5:
        caseObj.setCLFSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 6:
        caseObj.setCTISw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 7:
        caseObj.setHFASw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 8:
        caseObj.setHSPSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 9:
        caseObj.setLTCSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 10:
        caseObj.setPSYSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 11:
        caseObj.setSATSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 12:
        caseObj.setSBSSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      case 13:
        caseObj.setFacilitiesSw(true);
        caseObj.setNoSpecialSkillsSw(false);
        break;

      // Code 14 keeps the no-special-skills switch on and sets no flag.
      case 14:
        caseObj.setNoSpecialSkillsSw(true);
        break;

      // Code 15 clears the no-special-skills switch without setting any flag.
      case 15:
        caseObj.setNoSpecialSkillsSw(false);
        break;

      // Covers -1 and any code outside 0 to 15, so the case keeps only the defaults set above.
      default:
        log(7, "Special skill code doesnot exist");
        break;
      }

    } catch(Exception e) {
      log(7, "Exception occured in setAllSpecialSkillsToCaseObj method of CaseAssignmentDataReader: " +
          e.getMessage());
      throw e;
    }
  }

  /**
   * getAllProgsForCase method will retrive all the case program records matching to
   * case number and returns the collection populated with the cargos.
   *
   * @param caseNum Case Number
   *
   * @return DcCaseProgramCollection Collection object
   *
   * @throws Exception
   */

  public DcCaseProgramCollection getAllProgsForCase(long caseNum) throws Exception {

    DcCaseProgramCollection progColl = null;
    DcCaseProgramCargo[] resultCargos = null;
    Object[] params = null;

    try {
      log(7, "Entered in to getAllProgsForCase method of CaseAssignmentDataReader");
      // The case number is the finder's single positional argument.
      params = new Object[] { new Long(caseNum) };

      // This method does not set the EJB flag on either branch.
      if (this.connection == null) {
        progColl = new DcCaseProgramCollection();
      } else {
        progColl = new DcCaseProgramCollection(this.connection);
      }

      resultCargos =
          (DcCaseProgramCargo[]) progColl.select("findByCaseNum", params);
      // The collection is cleared after the select, so it holds only what setResults puts back in
      // the next step.
      progColl.clear();
      // Results are stored only when there are rows, so a case with no programs yields a cleared,
      // empty collection, never null.
      if ((resultCargos != null) && (resultCargos.length > 0)) {
        progColl.setResults(resultCargos);
      }
      log(7, "Exiting from getAllProgsForCase method of CaseAssignmentDataReader");
      return progColl;

    } catch(Exception e) {
      // The failure is logged at level 4 and the same exception is rethrown unchanged.
      log(4,
          "Exception occured in getAllProgsForCase method of CaseAssignmentDataReader: " +
          e.getMessage());
      throw e;
    }

  }

  /**
   * This method retrieves the eligible workers in the office matching the given search criteria.
   *
   * @param employeeSearchCriteria instance of EmployeeSearchCriteria
   *
   * @return WorkerCargo[] Worker Cargo
   *
   * @throws Exception if any error occur
   *
   */
  public WorkerCargo[] fetchAllWorkersInOffice(EmployeeSearchCriteria employeeSearchCriteria) throws Exception {
    WorkerCollection workerCollection = null;
    Object[] methodArgs = new Object[1];
    // The EJB flag is not set here either; only the collection's constructor depends on the
    // connection.
    workerCollection =
        connection == null ? new WorkerCollection() : new WorkerCollection(connection);
    // The whole search criteria object is the finder's only argument, so every filter is carried
    // inside it.
    methodArgs[0] = employeeSearchCriteria;
    WorkerCargo[] workerCargos = null;
    try {
      workerCargos =
          (WorkerCargo[]) workerCollection.select("findEligibleWorkersInOffice",
                                                                  methodArgs);
    } catch (Exception e) {
      log(4,
          "Exception occured in class :: CaseAssignmentDataReader :: method :: fetchAllWorkersInOffice" +
          e.getMessage(), e);
      // Wraps any failure in a plain Exception whose message adds the class and method name and
      // whose cause is the original, so callers lose the original type but can reach it through
      // getCause.
      throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: fetchAllWorkersInOffice" +
                          e.getMessage(), e);
    }
    return workerCargos;
  }


}
