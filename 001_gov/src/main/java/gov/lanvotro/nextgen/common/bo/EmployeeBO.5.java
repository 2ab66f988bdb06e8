package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Business object for employee lookups, office and case assignment, and the round-robin counters.
 * Each method picks its collection mode from connection. When it is non-null, collections use it
 * with EJB support off; when it is null, each collection is built without it and EJB support is
 * on.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Taken once when the object is built, so every create and update date written by this
	 * instance shares it.
	 */
	Timestamp timeStamp = date.getTimestamp();
	
	//EJB related	
	private Connection connection=null;
	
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
}
