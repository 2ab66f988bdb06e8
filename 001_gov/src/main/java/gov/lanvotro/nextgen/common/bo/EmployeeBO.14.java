package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeRegionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Business object for employee checks and end-dating. The find methods answer whether an employee
 * still has applications, alerts or supervised units. endDateAdditionalInfo carries an employee's
 * end date down to the child tables.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Captured once, when the instance is built. Every row this object updates therefore carries
	 * that same update time, not the time of the call.
	 */
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;
	private MoUnitsCollection moUnitsCollection = null;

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

}
