/*
 * Backs worker, office and supervisor screens with lookups: each method fills a cargo or a
 * positional Object[] with filter values, runs a named select on a collection, and reshapes the
 * returned cargo array into a name string, a flag, an array or a Map of parallel id and name
 * lists. Several methods build on others: fetchSupervisorWorkerLists picks its employee pool
 * through fetchEmployeesByRoles or getEmployeesByOfficeNumAndUnitNum, removes the workers returned
 * by fetchEmployeesAssigned, and formats names with getEmployeeNameUserId.
 * checkOfficeWorkerCombination reads the results that getOfficesForWorker stores on its
 * collection, and determineTypeOfSupervisor tries isJOBSOrBESTSupervisor for JOBS before BEST. The
 * class holds no fields apart from the static logger, so its methods need no call order. Some
 * methods log and rethrow failures, while others only log them at debug level and return an empty
 * map, null, zero, an empty string or false.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoSupervisorWorkersCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Extends AbstractBO, which supplies the log(int, String) call used by several methods below; the
 * only field declared here is the static logger.
 */
public class SupportFunctionsBO extends AbstractBO {
	/**
	 * The logger is named by a plain string. The methods that swallow failures report them only
	 * through its debug level, so those failures leave no trace unless debug output is enabled for
	 * this name.
	 */
	private static Logger logger = Logger.getLogger("SupportFunctionsBO");
	
	/**
	 * Returns the first matching employee's name formatted by getEmployeeNameString, or the user
	 * id itself when no record matches, so the caller gets displayable text instead of null; for
	 * an unknown login "u1" the result is "u1".
	 */
	public String getEmployeeName(String userId) throws Exception {
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();		
			
		// The cargo carries the user id in two fields plus the current system time, and
		// findByUserId reads its filters from this cargo.
		moCargo.setUserId(userId);
		moCargo.setCreateUserId(userId);
		moCargo.setEffBeginDt(ALSOPUtil.getSystemDateTime());
		moColl.setCargo(moCargo);		
		
		try {
			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl.select("findByUserId");
			// Only the first row is used when several employees match.
			if(moCargos.length > 0){
				return getEmployeeNameString(moCargos[0]);
			} else {
				return userId;
			}
		} catch (Exception e) {
			Debug.println("Exception in in getEmployeeName() from SupportFunctionsBO");			
			throw e;
		}		
	}
	
	/**
	 * Builds first name, a space, then the middle initial and a space only when a middle name is
	 * present, then the last name. First "A", middle "Bo", last "C" gives "A B C"; with no middle
	 * name it gives "A C". A null first or last name is appended by StringBuilder as the text
	 * "null".
	 */
	public String getEmployeeNameString(MoEmployeesCargo moCargo){
		StringBuilder nameString = new StringBuilder();
		nameString.append(moCargo.getFirstName()).append(" ");
		if(StringUtils.isNotEmpty(moCargo.getMidName()) && moCargo.getMidName().length() > 0){			
			nameString.append(moCargo.getMidName().subSequence(0, 1)).append(" ");
		}
		nameString.append(moCargo.getLastName());
		
		return nameString.toString();
	}
	/**
	 * BO method for fetching the PI Indivdual cargo
	 * @param appNumber
	 * @return
	 * @throws Exception
	 */
	public DcIndvCargo getPI(String appNumber) throws Exception {
		try{
			 // Two queries run in sequence: findByAppHOH finds the application's head-of-household
			 // row, and then findByIndvId loads that person's individual record using the first
			 // row's individual id.
			 ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
			 ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
			 arAppIndvCargo.setAppNum(appNumber);
			 arAppIndvCollection.setCargo(arAppIndvCargo);
			 
			 ArAppIndvCargo[] arAppIndvCargoArr = 
				 (ArAppIndvCargo[]) arAppIndvCollection.select("findByAppHOH");
			// Null comes back, not an empty cargo, when either query finds no row, so callers must
			// check for it.
			if(arAppIndvCargoArr != null && arAppIndvCargoArr.length > 0){
				DcIndvCollection indvColl = new DcIndvCollection();
				DcIndvCargo indvCargo = new DcIndvCargo();
				indvCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
				indvColl.setCargo(indvCargo);
				DcIndvCargo[] cargoArray = (DcIndvCargo[])indvColl.select("findByIndvId");
				if(cargoArray != null && cargoArray.length > 0){
					return cargoArray[0];
				}
			}			
		}catch (Exception e) {
			// The failure is printed and rethrown unchanged, so callers see the original
			// exception.
			Debug.println(" Exception in SupportFunctionsBO :: getPI  "+e);           
			throw e; 
		}
		return null;
	}
	
	/**
	 * BO method for fetching the PI Indivdual cargo
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	
	
	public VDcCaseIndvDetailsCargo getPI(long caseNumber) throws Exception {
		         VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			// A case number needs only one view query, filtered on the case and a
			// head-of-household flag of 'Y', in place of the two-step application lookup above;
			// the first row is returned, or null when there are none.
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHousehold");
			if (vDcCaseResultsCargo != null && vDcCaseResultsCargo.length > 0) {
				return vDcCaseResultsCargo[0];
			}
		} catch (Exception e) {
			Debug.println(" Exception in SupportFunctionsBO :: getPI  " + e);
			throw e;
		}
		return null;
	}
	
	/**
	 * @param empId
	 * @return
	 * @throws Exception
	 */
	public MoEmployeeOfficesCargo[] fetchOfficesForEmployee(long empId)
			throws Exception {
		MoEmployeeOfficesCargo[] moEmpCargoArr = null;
		MoEmployeeOfficesCargo moEmpOffice = new MoEmployeeOfficesCargo();
		MoEmployeeOfficesCollection moEmpColl = new MoEmployeeOfficesCollection();
		try {
			// The office end date is set to the current timestamp, so findByEffEndDate compares
			// against now. The array is returned as select gives it, which may be null or empty,
			// with no further filtering.
			moEmpOffice.setEmpId(empId);
			moEmpOffice.setOfficeEndDt(FwCalendar.getInstance().getDate()
					.getTimestamp());
			moEmpColl.setCargo(moEmpOffice);
			moEmpCargoArr = (MoEmployeeOfficesCargo[]) moEmpColl
					.select("findByEffEndDate");
		} catch (Exception e) {
			Debug.println(" Exception in SupportFunctionsBO :: fetchOfficesForEmployee - "
					+ e);
			throw e;
		}
		return moEmpCargoArr;
	}
	
	/**
	 * @param offNums
	 * @param selectedRoles
	 * @return
	 * @throws Exception
	 */
	public Map fetchWorkerListForAppointments(String offNums, long[] selectedRoles) throws Exception{
		// The map gets "EMP_IDS" and "EMP_NAMES" as parallel lists, where index i in both
		// describes the same employee. It stays empty when fetchEmployeesByRoles yields null or no
		// rows, including when that call swallowed a query failure.
		Map empMap =  new HashMap();
		try{		
			MoEmployeesCargo[] moEmpoffCargoResult = fetchEmployeesByRoles(offNums, selectedRoles);			
			if(null != moEmpoffCargoResult && moEmpoffCargoResult.length > 0){
				List empIds = new ArrayList();
				List empNames =  new ArrayList();
				MoEmployeesCargo moOfcCargo =  null;
				String name = null;
				for(int cnt =0;cnt<moEmpoffCargoResult.length;cnt++){
					moOfcCargo = moEmpoffCargoResult[cnt];
					// Ids are added as the cargo returns them, whereas
					// fetchAssociatedEmployeeForOffice stores ids as strings.
					empIds.add(moOfcCargo.getEmpId());
					// The space after the middle slot is always added here, unlike
					// getEmployeeNameString: first "A", middle "Bo", last "C" gives "A B C", but
					// with no middle name the result is "A  C" with two spaces.
					name = moOfcCargo.getFirstName() + " " + ((null!= moOfcCargo.getMidName() && moOfcCargo.getMidName().length()>0)?(moOfcCargo.getMidName().substring(0,1)):"") + " " +moOfcCargo.getLastName();
					empNames.add(name);
				}
				empMap.put("EMP_IDS", empIds);
				empMap.put("EMP_NAMES", empNames);
			}
		}catch(Exception e){
			// Level 7 is passed to the inherited log method, and the exception is rethrown so the
			// caller still sees the failure.
			log(7, "Exception in SupportFunctionsBO.fetchWorkerListForAppointments()"+e.getMessage());
			throw e;
		}
		return empMap;
	}
	
	
	/**
	 * BO method for fetching all the locations with the history information.
	 * 
	 * @return
	 * @throws Exception
	 */
	public String[] fetchLocationsWithHistory() throws Exception {
		SeLocationsCargo[] seLocCargoArray = null;
		SeLocationsCollection seLocationsCollection = new SeLocationsCollection();
		try {
			Debug.println("Inside SeLocationsBO-fetchLocation");	        
			// No cargo is set on the collection before this select, so findAllLocations runs
			// without filter values from this method.
			seLocCargoArray = (SeLocationsCargo[]) seLocationsCollection
					.select("findAllLocations");				

			// An empty result becomes a GenericValidationException carrying error code "103" and
			// an empty places list. The catch below logs it and rethrows it, so this method never
			// returns an empty array.
			if (seLocCargoArray.length <= 0) {
				List<String> errorList = new ArrayList<String>();
				List<String> places = new ArrayList<String>();
				errorList.add("103");
				throw new GenericValidationException(errorList, places);	            
			} 
			Debug.println("End of SeLocationsBO-fetchLocation");	       

		} catch (Exception e) {
			// The catch also receives the validation exception thrown above; it logs it to both
			// Debug and the logger and rethrows it unchanged.
			Debug.println("Exception in SeLocationsBO-fetchLocation", e);
			logger.debug("Exception in SeLocationsBO-fetchLocation", e);
			throw e;
		}

		// Each entry puts the location name first and its id after a tilde; name "Main" with id 12
		// gives "Main~12".
		String[] locNameArray = new String[seLocCargoArray.length];
		for (int i = 0; i < seLocCargoArray.length; i++) {
			SeLocationsCargo seLocationsCargo = seLocCargoArray[i];
			locNameArray[i] = seLocationsCargo.getLocName() + "~" + seLocationsCargo.getLocId();
		}
		return locNameArray;

	}
	
	/**
	 * BO method  for fetching the primary office of the user Id specified
	 * 
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public MoEmployeesCargo[] fetchPrimaryOfficeForUserId(String userId)
			throws Exception {
		MoEmployeesCargo[] moEmployeesCargo = null;

		try {
			Debug.println("Inside SeLocationsBO-fetchPrimaryOfficeForUserId");	        
			Object[] param = new Object[2];
			param[0] = userId;
			// The parameters are positional: user id first, then the current timestamp. Errors are
			// logged and rethrown.
			param[1] = FwCalendar.getInstance().getDate().getTimestamp();
			// This findByUserId call takes its filters from the positional array instead of a
			// cargo, and the whole result array is returned, null or empty included.
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCargo = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByUserId", param);
			Debug.println("End of SeLocationsBO-fetchPrimaryOfficeForUserId");	    

		} catch (Exception e) {
			Debug.println("Exception in SeLocationsBO-fetchPrimaryOfficeForUserId", e);	        
			logger.debug("Exception in SeLocationsBO-fetchPrimaryOfficeForUserId", e);
			throw e;
		}
		return moEmployeesCargo;		

	}
	
	/**
	 * @param offNum
	 * @return
	 * @throws Exception
	 */
	public VMoEmpEmpofficeCargo[] fetchEmployeesInOffice(long offNum) throws Exception{
		VMoEmpEmpofficeCargo[] moEmpoffCargoResult = null;
		VMoEmpEmpofficeCollection MoEmployeesColl = new VMoEmpEmpofficeCollection();
		VMoEmpEmpofficeCargo MoEmployeesCargo = new VMoEmpEmpofficeCargo();
		try {
			MoEmployeesCargo.setOfficeNum(offNum);
			MoEmployeesColl.setCargo(MoEmployeesCargo);
			// A select size of 1000 is set on this collection before the query, as
			// fetchEmployeesByRoles also does.
			MoEmployeesColl.setSelectSize(1000);
			moEmpoffCargoResult = (VMoEmpEmpofficeCargo[]) MoEmployeesColl.select("findByOfficeNum");				
		}			
		catch (Exception e) {
			// Failures are logged at level 7 and rethrown.
			log(7, "Exception in AppointmentsBO.fetchWorkerListForAppointments()"+ e.getMessage());
			throw e;
		}
		return moEmpoffCargoResult;
	}
	
	/**
	 * BO method for fetching the list of workers belonging to a office
	 * 
	 * @param OfficeId
	 * @return
	 * @throws Exception
	 */
	public Map fetchAssociatedEmployeeForOffice(long OfficeId)
			throws Exception {		
		// Delegates to getEmployeesByOfficeNumAndUnit, which expands the office into its units and
		// returns the employees of all of them; the long id is autoboxed to Long, and exceptions
		// from that call are not caught here.
		MoEmployeesCargo[] empArrays = getEmployeesByOfficeNumAndUnit(OfficeId);			
		Map empMap = new HashMap();
		
		if (null != empArrays && empArrays.length > 0) {			
			List empIds = new ArrayList();
			List empNames = new ArrayList();
			MoEmployeesCargo moOfcCargo = null;
			StringBuilder name = null;
			for (int cnt = 0; cnt < empArrays.length; cnt++) {
				moOfcCargo = empArrays[cnt];
				// Ids are stored as strings, and the keys used here are "empIds" and "empNames" in
				// camel case, not the upper-case keys used by the other map builders.
				empIds.add(String.valueOf(moOfcCargo.getEmpId()));
				name = new StringBuilder();
				name.append(moOfcCargo.getFirstName()).append(" ");
				// The middle initial and the last name are each skipped when empty. An employee
				// with only first name "A" becomes "A " with a trailing space.
				if(StringUtils.isNotEmpty(moOfcCargo.getMidName())){
					name.append(moOfcCargo.getMidName().substring(0, 1)).append(" ");
				}
				if(StringUtils.isNotEmpty(moOfcCargo.getLastName())){
					name.append(moOfcCargo.getLastName());
				}
				empNames.add(name.toString());
			}
			empMap.put("empIds", empIds);
			empMap.put("empNames", empNames);
		}
		return empMap;
	}
	
	/**
	 * BO method for fetching the list of offices associated with a worker
	 * @param workerId
	 * @return
	 * @throws Exception
	 */
	public Map fetchAssociatedOfficesForWorker(long workerId) throws Exception {
		MoOfficesCollection moEmpCollection = new MoOfficesCollection();
		MoOfficesCargo[] ofcList = null;
		Map empMap = new HashMap();
		try {
			// The worker id is boxed into a one-element positional array for
			// getOfficesForEmployee.
			Object[] param = { workerId };
			ofcList = (MoOfficesCargo[]) moEmpCollection.select(
					"getOfficesForEmployee", param);
			if (null != ofcList && ofcList.length > 0) {
				ArrayList empIds = new ArrayList();
				ArrayList empNames = new ArrayList();
				Map<String, String> offcTypeMap = new HashMap<String, String>();
				MoOfficesCargo moOfcCargo = null;
				for (int cnt = 0; cnt < ofcList.length; cnt++) {
					moOfcCargo = ofcList[cnt];
					empIds.add(String.valueOf(moOfcCargo.getOfficeNum()));
					empNames.add(moOfcCargo.getOfficeName());
					// An office with an empty case-or-process value defaults to "CM" in
					// OFC_TYPE_MAP, keyed by office number as a string; office 40 with a blank
					// value maps "40" to "CM".
					if(StringUtils.isEmpty(moOfcCargo.getCaseOrProcess())){
						offcTypeMap.put(String.valueOf(moOfcCargo.getOfficeNum()), "CM");
					}else{
						offcTypeMap.put(String.valueOf(moOfcCargo.getOfficeNum()), moOfcCargo.getCaseOrProcess());
					}
				}
				// EMP_IDS holds office numbers and EMP_NAMES holds office names here, in the same
				// map shape as the employee lists. If the query returns one office twice, both
				// lists get two entries, while OFC_TYPE_MAP keeps the later value.
				empMap.put("EMP_IDS", empIds);
				empMap.put("EMP_NAMES", empNames);
				empMap.put("OFC_TYPE_MAP", offcTypeMap);
			}
		} catch (Exception e) {
			log(7,
					"Exception in " + "SupportFunctionsBO"
							+ ".fetchAssociatedOfficesForWorker()"
							+ e.getMessage());
			throw e;
		}
		return empMap;
	}
	
	
	/**
	 * BO method for fetching the offices associated with the worker, based on the userId.
	 * 
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public Map fetchAssociatedOfficesForWorker(String userId) throws Exception {
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();
		
		// The login is resolved through findByUserId using the create user id and the current time
		// on the cargo. The numeric overload then runs on the first match's employee id, and null,
		// not an empty map, is returned when no employee matches.
		moCargo.setCreateUserId(userId);
		moCargo.setEffBeginDt(ALSOPUtil.getSystemDateTime());
		moColl.setCargo(moCargo);
		
		try {
			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl.select("findByUserId");
			if(moCargos.length > 0){
				return fetchAssociatedOfficesForWorker(moCargos[0].getEmpId());
			} else {
				return null;
			}
		} catch (Exception e) {
			Debug.println("Exception in in fetchAssociatedOfficesForWorker() from SupportFunctionsBO");			
			throw e;
		}	
	}
	
	
	/**
	 * Runs the same getOfficesForEmployee query as fetchAssociatedOfficesForWorker(long), but
	 * stores the rows on the returned collection through setResults, which is where
	 * checkOfficeWorkerCombination reads them. When nothing matches, no results are set and the
	 * collection is still returned.
	 */
	public MoOfficesCollection getOfficesForWorker(long workerId)
			throws Exception {
		MoOfficesCollection moEmpCollection = new MoOfficesCollection();
		MoOfficesCargo[] ofcList = null;		
		try {
			Object[] param = { workerId };
			ofcList = (MoOfficesCargo[]) moEmpCollection.select("getOfficesForEmployee", param);
			if (null != ofcList && ofcList.length > 0) {
				moEmpCollection.setResults(ofcList);
			}
		} catch (Exception e) {
			log(7, "Exception in "
							+ "getOfficesForWorker" + e.getMessage());
			throw e;
		}
		return moEmpCollection;
	}
	
	/***
	 * BO Method to retrieve all employees by office num and unit num
	 * @param loggedInOffice
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoEmployeesCargo[] getEmployeesByOfficeNumAndUnit(Long loggedInOffice) throws ApplicationException, FrameworkException{
		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmpCargoArr = null;
		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);
		
		// Step one finds every unit row linked to the office.
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[])moUnitOffColl.select("findByOfficeNum");
		if(moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0){
			// Step two collects the unit numbers into a long[] and runs one employee query for all
			// of them; an office with units 3 and 7 gives {3, 7}.
			long[] unitNum = new long[moUnitOffCargoArr.length];
			for(int i=0;i<moUnitOffCargoArr.length;i++){
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			// The array is wrapped so the select receives it as its single positional value.
			Object[] obj = {unitNum};
			moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerfALUAL", obj);
			// The employee result is returned as is, possibly null or empty; this method itself
			// returns null only when the office has no unit rows.
			return moEmpCargoArr;
		}
		return null;
	}
	
	public Map fetchSupervisorWorkerLists(long ofcNum, long empId, String typeOfWorker) throws Exception{
		MoEmployeesCargo[] moEmpoffCargoResult = null;
		long[] selectedRoles = null;
		// The worker pool depends on typeOfWorker. "JOBS" or "BEST", in any letter case, each
		// limit the pool to one role id through fetchEmployeesByRoles for this office. Any other
		// value, null included, takes every employee in the office's units.
		if("JOBS".equalsIgnoreCase(typeOfWorker)){
			selectedRoles = new long[]{500069L};
			moEmpoffCargoResult = fetchEmployeesByRoles(String.valueOf(ofcNum), selectedRoles);
		}else if("BEST".equalsIgnoreCase(typeOfWorker)){
			selectedRoles = new long[]{500071L};
			moEmpoffCargoResult = fetchEmployeesByRoles(String.valueOf(ofcNum), selectedRoles);
		}else{
			moEmpoffCargoResult =  getEmployeesByOfficeNumAndUnitNum(ofcNum);
		}
		boolean isMappingsPresent = false;
		boolean isMatchFound = false;
		
		Map empMap = null;
		// These are the workers already mapped to this supervisor at this office; the result is
		// null when there are none, and a query failure propagates from here.
		MoSupervisorWorkersCargo[] moSupervisorWorkersResult = fetchEmployeesAssigned(ofcNum, empId);		 
		if(null != moSupervisorWorkersResult && moSupervisorWorkersResult.length > 0){
			isMappingsPresent = true;
		}
		
		// When the pool is null or empty the method returns null, not an empty map, even if
		// assigned workers exist.
		if(null != moEmpoffCargoResult && moEmpoffCargoResult.length > 0){
			empMap = new HashMap();
			List availableEmpIds = new ArrayList();
			List availableEmpNames =  new ArrayList();
			
			// An employee counts as available only if not already assigned to this supervisor and
			// not the supervisor. Pool {11, 12, 13} with assigned {12} and empId 13 leaves only 11
			// available.
			for(MoEmployeesCargo moOfcCargo: moEmpoffCargoResult) {
				isMatchFound = false;
				if(isMappingsPresent){
					for(MoSupervisorWorkersCargo cargo: moSupervisorWorkersResult){
						if(moOfcCargo.getEmpId() == cargo.getWorkerId()){
							isMatchFound = true;
							break;
						}					
					}
				}
				if(!isMatchFound){
					if(empId == moOfcCargo.getEmpId()){
						isMatchFound = true;
					}
				}
				//Setting the available employee ids and names
				if(!isMatchFound){					
					availableEmpIds.add(moOfcCargo.getEmpId());
					availableEmpNames.add(getEmployeeNameUserId(moOfcCargo));
				}
			}

			// Assigned names are loaded with one employee query per worker through
			// getEmployeeNameUserId(long), and rows with worker id 0 are skipped. A worker id with
			// no employee row adds a null name, which keeps the two lists the same length.
			if(isMappingsPresent){
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
				List assignedEmpIds = new ArrayList();
				List assignedEmpNames =  new ArrayList();
				for(MoSupervisorWorkersCargo cargo: moSupervisorWorkersResult){
					if(cargo.getWorkerId() != 0){
						assignedEmpIds.add(cargo.getWorkerId());
						assignedEmpNames.add(getEmployeeNameUserId(cargo.getWorkerId()));
					}				
				}
				// Keys are added only when their lists are non-empty, so callers must treat a
				// missing key as an empty list.
				if(assignedEmpIds.size() > 0 && assignedEmpNames.size() > 0 ){
					empMap.put("AssignedEmpIds", assignedEmpIds);
					empMap.put("AssignedEmpNames", assignedEmpNames);
				}
			}
			
			// Available ids keep the type returned by getEmpId, and their names carry the " -
			// userId" suffix from getEmployeeNameUserId.
			if(availableEmpIds.size() > 0 && availableEmpNames.size() > 0){
				empMap.put("AvailableEmpIds", availableEmpIds);
				empMap.put("AvailableEmpNames", availableEmpNames);
			}
		}
		return empMap;
	}
	
	public MoSupervisorWorkersCargo[] fetchEmployeesAssigned(long locId, long supId) throws Exception{		
		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		// Both ids are passed as strings. The same findByLocIdsSupIds query also receives the raw
		// strings of fetchWorkersForLocationSupervisor and the list passed by the overload below.
		Object[] params = {String.valueOf(locId), String.valueOf(supId)};
		
		try{
			MoSupervisorWorkersCargo[] moSupWork = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection.select("findByLocIdsSupIds", params);
			// Errors are logged and rethrown. An empty result returns null.
			if(null != moSupWork && moSupWork.length > 0){		
				return moSupWork;
			}
		}catch(Exception e){
			logger.debug("Exception in fetchEmployeesAssigned", e);
			throw e;
		}
		
		return null;
	}
	
	/**
	 * BO Method to fetch MoSupervisorWorkersCollection for location Id
	 * and Supervisor Id list.
	 * 
	 * @param locId
	 * @param supIdList
	 * @return
	 * @throws Exception
	 */
	public MoSupervisorWorkersCargo[] fetchEmployeesAssigned(long locId, List supIdList) throws Exception{		
		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		// Unlike the single-id overload, failures here are only logged at debug level. The result
		// goes back as select gave it, so null can mean either no rows or a failed query, and an
		// empty array can also be returned.
		Object[] params = {String.valueOf(locId), supIdList};
		
		MoSupervisorWorkersCargo[] moSupWork = null;
		
		try{
			moSupWork = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection.select("findByLocIdsSupIds", params);
		}catch(Exception e){
			logger.debug("Exception in fetchEmployeesAssigned", e);
		}
		
		return moSupWork;
	}
	
	/***
	 * @param ofcNum
	 * @return
	 * @throws Exception
	 */
	public MoEmployeesCargo[] getEmployeesByOfficeNumAndUnitNum(long ofcNum) throws Exception{
		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmpCargoArr = null;
		moUnitOffCargo.setOfficeNum(ofcNum);
		moUnitOffColl.setCargo(moUnitOffCargo);
		
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[])moUnitOffColl.select("findByOfficeNum");
		if(moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0){
			long[] unitNum = new long[moUnitOffCargoArr.length];
			for(int i=0;i<moUnitOffCargoArr.length;i++){
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = {unitNum};
			moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerfALUAL", obj);
			if(moEmpCargoArr != null && moEmpCargoArr.length > 0){
				return moEmpCargoArr;
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	/**
	 * BO method for fetching the employee name, based on the employee ID.
	 * 
	 * @param empId
	 * @return
	 * @throws Exception
	 */
	public String getEmployeeName(long empId) throws Exception {
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();		
			
		// Unlike the user-id overload, an employee id with no matching row returns null instead of
		// a fallback string.
		moCargo.setEmpId(empId);		
		moColl.setCargo(moCargo);		
		
		try {
			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl.select("findByEmpId");
			if(moCargos.length > 0){
				return getEmployeeNameString(moCargos[0]);
			} else {
				return null;
			}
		} catch (Exception e) {
			Debug.println("Exception in in getEmployeeName() from SupportFunctionsBO");			
			throw e;
		}		
	}
	
	/**
	 * Returns true only when officeNum appears among the worker's offices: offices {10, 20} with
	 * officeNum 20 give true, and with 30 give false. A query failure in getOfficesForWorker
	 * propagates instead of yielding false.
	 */
	public boolean checkOfficeWorkerCombination(long workerId, long officeNum) throws Exception{
		boolean isValid = false;
		MoOfficesCollection officeColl = getOfficesForWorker(workerId);
		// getResults is checked for null because getOfficesForWorker calls setResults only when
		// rows exist.
		if(null != officeColl && null != officeColl.getResults() && officeColl.getResults().length > 0){
			for(MoOfficesCargo ofcCargo: officeColl.getResults()){
				if(officeNum == ofcCargo.getOfficeNum()){
					isValid = true;
					break;
				}
			}
		}
		return isValid;
	}
	
	/**
	 * Fetch the employee Ids and Names assigned for the given locations
	 * and supervisors
	 * 
	 * @param locIds
	 * @param supIds
	 * @return
	 */
	public Map fetchWorkersForLocationSupervisor(String locIds, String supIds) {		
		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		
		Map empMap = new HashMap();
		// Both strings go into the positional array exactly as given, with no conversion.
		Object[] params = {locIds, supIds};
		
		try{
			MoSupervisorWorkersCargo[] moSupWork = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection.select("findByLocIdsSupIds", params);
			if(null != moSupWork && moSupWork.length > 0){
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
				List assignedEmpIds = new ArrayList();
				List assignedEmpNames =  new ArrayList();
				for(MoSupervisorWorkersCargo cargo: moSupWork){
										
					assignedEmpIds.add(cargo.getWorkerId());
					// Names come straight from getWorkerName on the supervisor-worker rows, so no
					// per-worker employee query is made, unlike in fetchSupervisorWorkerLists.
					assignedEmpNames.add(cargo.getWorkerName());
					
				}
				if(assignedEmpIds.size() > 0 && assignedEmpNames.size() > 0 ){
					empMap.put("EMP_IDS", assignedEmpIds);
					empMap.put("EMP_NAMES", assignedEmpNames);
				}	
			}
		}catch(Exception e){
			// Failures are only logged at debug level, and the caller gets an empty map, the same
			// as when no rows match.
			logger.debug("Exception in fetchEmployeesAssigned", e);
		}
		
		return empMap;
	}
	
	public Map fetchSupervisorForOffice(String locIds){
		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		Map empMap = new HashMap();
		Object[] params = {locIds};		
		try{
			// This lists supervisors instead of workers, taking ids from getSupId and names from
			// getSupervisorName for the given locations.
			MoSupervisorWorkersCargo[] moSupWork = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection.select("findByLocIds", params);
			if(null != moSupWork && moSupWork.length > 0){
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
				List assignedEmpIds = new ArrayList();
				List assignedEmpNames =  new ArrayList();
				// Values are collected per row with no de-duplication, so a supervisor found on
				// several rows appears several times in both lists.
				for(MoSupervisorWorkersCargo cargo: moSupWork){
										
					assignedEmpIds.add(cargo.getSupId());
					assignedEmpNames.add(cargo.getSupervisorName());
				}
				if(assignedEmpIds.size() > 0 && assignedEmpNames.size() > 0 ){
					empMap.put("EMP_IDS", assignedEmpIds);
					empMap.put("EMP_NAMES", assignedEmpNames);
				}	
			}
		}catch(Exception e){
			logger.debug("Exception in fetchSupervisorForOffice", e);
		}
		
		return empMap;
		
	}
	
	public Map fetchRolesForUser(String locId, String userId){
		SeUserAssignmentsCollection seUserAssignmentsColl = new SeUserAssignmentsCollection();
		Object[] params = {locId, userId};
		boolean bIsPolicySpecialist = false;
		boolean bIsQaReviewerOrSupervisor = false;		
		Map qaReviewRole = new HashMap();
		try{
			// The result map is empty when the user has no assignments at the location or the
			// query fails; otherwise both Boolean flags are put, each true or false.
			SeUserAssignmentsCargo[] seUserAssign = (SeUserAssignmentsCargo[]) seUserAssignmentsColl.select("findByLocIdAndUserId", params);
			if(null != seUserAssign && seUserAssign.length > 0){
				List roleIds = new ArrayList();
				for(SeUserAssignmentsCargo cargo: seUserAssign){
					// Role ids are boxed as Long so the contains checks below, whose long literals
					// also box to Long, can match; an Integer value never equals a Long.
					roleIds.add(Long.valueOf(cargo.getRoleId()));
				}
				// policy specialist role ids
				if(roleIds.size() > 0 && (roleIds.contains(500054L) ||
						  roleIds.contains(500051L) ||
						  roleIds.contains(500052L) ||
						  roleIds.contains(500053L) ||
						  roleIds.contains(500050L))){
						bIsPolicySpecialist = true;
					}
					// QA reviewer and QA supervisor role ids
					if(roleIds.size() > 0 && (roleIds.contains(500033L) || roleIds.contains(500066L) ||
					   roleIds.contains(500034L) || roleIds.contains(500067L))){
						bIsQaReviewerOrSupervisor = true;
					}
					// Both flags are set independently, so a user holding roles from both groups
					// gets true for each.
					qaReviewRole.put("bIsQaReviewerOrSupervisor", bIsQaReviewerOrSupervisor);
					qaReviewRole.put("bIsPolicySpecialist", bIsPolicySpecialist);
			}
		}catch(Exception e){
			logger.debug("Exception in fetchSupervisorForOffice", e);
		}
		
		return qaReviewRole;
	}	
	
	/**
	 * 
	 * This method returns Office name for office num.
	 * 
	 * @param ofcNum
	 * @return
	 */
	public String getOfficeName(long ofcNum){
		// The result is "" both when no office matches and when the query fails, so callers cannot
		// tell the two cases apart.
		String officeName = "";
		MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
		MoOfficesCollection moOfficesColl = new MoOfficesCollection();
		moOfficesCargo.setOfficeNum(ofcNum);
		moOfficesColl.setCargo(moOfficesCargo);
		try{
			MoOfficesCargo[] moOfficesCargoArr = (MoOfficesCargo[])moOfficesColl.select("findByOfficeNumber");
			if(moOfficesCargoArr != null && moOfficesCargoArr.length > 0){				
				// Only the first matching row's name is used.
				officeName = moOfficesCargoArr[0].getOfficeName();	
			}
		}catch(Exception e){
			logger.debug("Exception in getOfficeName", e);
		}
		return officeName;
	}
	
	/**
	 * BO method for fetching the employee name and userId, based 
	 * on the employee ID.
	 * 
	 * @param empId
	 * @return User Name - User Id
	 * @throws Exception
	 */
	public String getEmployeeNameUserId(long empId) throws Exception {
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();		
			
		moCargo.setEmpId(empId);		
		moColl.setCargo(moCargo);		
		
		try {
			// One findByEmpId query runs per call; null is returned when the id has no row, and
			// query failures are rethrown.
			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl.select("findByEmpId");
			if(moCargos.length > 0){
				return getEmployeeNameUserId(moCargos[0]);
			} else {
				return null;
			}
		} catch (Exception e) {
			Debug.println("Exception in in getEmployeeName() from SupportFunctionsBO");			
			throw e;
		}		
	}	
	
	/**
	 * BO method for fetching the employee name and userId.
	 * 
	 * @param moCargo employee cargo
	 * @return User Name - User Id
	 */
	public String getEmployeeNameUserId(MoEmployeesCargo moCargo){
		// Uses the same name format as getEmployeeNameString, then appends " - " and the user id:
		// first "A", middle "Bo", last "C", user id "u1" gives "A B C - u1".
		StringBuilder nameString = new StringBuilder();
		nameString.append(moCargo.getFirstName()).append(" ");
		if(StringUtils.isNotEmpty(moCargo.getMidName()) && moCargo.getMidName().length() > 0){			
			nameString.append(moCargo.getMidName().subSequence(0, 1)).append(" ");
		}
		nameString.append(moCargo.getLastName());
		nameString.append(" - ");
		nameString.append(moCargo.getUserId());
		
		return nameString.toString();
	}
	
	/***
	 * This method returns previously assigned officeNum for case number.
	 * 
	 * @param caseNum
	 * @return
	 */
	public long getPreviousAssignedOfficeNum(long caseNum){
		// Zero is returned both when no earlier office is found and when the query fails.
		long offNum = 0L;
		DcCasesCollection dcCasesColl = new DcCasesCollection();
		try{
			Object[] params = {caseNum};
			DcCasesCargo[] dcCasesCargoArr = (DcCasesCargo[])dcCasesColl.select("findPreviousOfficeNumByCaseNum", params);
			if(dcCasesCargoArr != null && dcCasesCargoArr.length > 0){
				// Only the first row's office number is used, so which row comes first is decided
				// by the query.
				offNum = dcCasesCargoArr[0].getOfficeNum();
			}
		}catch(Exception e){
			logger.debug("Exception in getPreviousAssignedOfficeNum", e);
		}
		return offNum;
	}
	
	/**
	 * 
	 * This method checks whether vendorId is valid or not.
	 * 
	 * @param vendorId
	 * @return boolean
	 */
	public boolean isValidVendor(int vendorId){
		PmLiheapVendorCollection vendorColl = new PmLiheapVendorCollection();
		PmLiheapVendorCargo vendorCargo = new PmLiheapVendorCargo();
		vendorCargo.setSpacesVendorId(vendorId);
		vendorColl.setCargo(vendorCargo);
		try {
			// A vendor is valid when at least one row matches its id. Only ApplicationException
			// and FrameworkException are caught and turned into false, so any other runtime
			// exception propagates; the Boolean constants unbox to the primitive result.
			PmLiheapVendorCargo[] vendorArr = (PmLiheapVendorCargo[]) vendorColl.select("findByVendorId");
			if(null != vendorArr && vendorArr.length > 0){
				return Boolean.TRUE;
			}			
		} catch (ApplicationException | FrameworkException e) {			
			logger.debug("Exception in isValidVendor", e);
		}
		
		return Boolean.FALSE;		
	}
	
	/**
	 * 
	 * This method checks whether providerId is valid or not.
	 * 
	 * @param providerId
	 * @return boolean
	 */
	public boolean isValidProvider(int providerId){
		PmCcapProvidersCollection providerColl = new PmCcapProvidersCollection();
		PmCcapProvidersCargo providerCargo = new PmCcapProvidersCargo();
		providerCargo.setProviderId(providerId);
		providerColl.setCargo(providerCargo);
		try {
			// Follows the same rule as isValidVendor for providers: true when findByProviderId
			// returns at least one row, false when it returns none or throws one of the two caught
			// exceptions.
			PmCcapProvidersCargo[] providerArr = (PmCcapProvidersCargo[]) providerColl.select("findByProviderId");
			if(null != providerArr && providerArr.length > 0){
				return Boolean.TRUE;
			}			
		} catch (ApplicationException | FrameworkException e) {			
			logger.debug("Exception in isValidProvider", e);
		}
		
		return Boolean.FALSE;		
	}
	
	/***
	 * This method checks whether userId belongs to an supervisor or not.
	 * 
	 * @param userId
	 * @param locId
	 * @param identifier
	 * @return
	 */
	public boolean isJOBSOrBESTSupervisor(String userId, long locId, String identifier){
		SeUserAssignmentsCollection userColl = new SeUserAssignmentsCollection();
		long[] roles = null;
		
		// The identifier selects one supervisor role id for "JOBS" or "BEST" in any letter case.
		// Any other value, empty or null included, leaves roles null, and that null is passed as
		// the third positional parameter.
		if(StringUtils.isNotEmpty(identifier) && "JOBS".equalsIgnoreCase(identifier)){
			roles = new long[]{500070L};
		}else if(StringUtils.isNotEmpty(identifier) && "BEST".equalsIgnoreCase(identifier)){
			roles = new long[]{500072L};
		}
		// The long locId is autoboxed to Long inside the positional array.
		Object[] params = {userId, locId, roles};		
		try{
			SeUserAssignmentsCargo[] assignmentCargos = (SeUserAssignmentsCargo[]) userColl.select("findByUserLocRoles", params);
			// The result is true when any assignment row matches user, location and roles, and
			// false when none match or one of the two caught exceptions occurs.
			if(null != assignmentCargos && assignmentCargos.length > 0){
				return Boolean.TRUE;
			}
		}catch(FrameworkException | ApplicationException e){
			logger.debug("Exception in isJOBSOrBESTSupervisor", e);
		}
		return Boolean.FALSE;
	}
	
	public MoEmployeesCargo[] fetchEmployeesByRoles(String offNums, long[] selectedRoles){
		MoEmployeesCollection moEmployeesColl = new MoEmployeesCollection();
		// offNums is passed as a single string together with the role array. A failure is logged
		// at debug level and yields null, which fetchWorkerListForAppointments and
		// fetchSupervisorWorkerLists both treat the same as finding no employees.
		Object[] objOff = {offNums, selectedRoles};
		moEmployeesColl.setSelectSize(1000);
		MoEmployeesCargo[] moEmpoffCargoResult = null;
		try {
			moEmpoffCargoResult = (MoEmployeesCargo[]) moEmployeesColl.select("findByRoleIdLocIdMultipleforAppt", objOff);
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Exception in fetchEmployeesByRoles", e);
		}
		
		return moEmpoffCargoResult;
	}
	
	public String determineTypeOfSupervisor(User userInfo){
		String typeOfUser = null;
		// JOBS is checked first, so a user holding both supervisor roles is classed as "JOBS". A
		// user with neither role, including when both lookups fail, gets "EW". Each check is a
		// separate query against the user's logged-in office.
		if(isJOBSOrBESTSupervisor(userInfo.getUserId(), userInfo.getLoggedInOffice(), "JOBS")){
			typeOfUser = "JOBS";
		}else if(isJOBSOrBESTSupervisor(userInfo.getUserId(), userInfo.getLoggedInOffice(), "BEST")){
			typeOfUser = "BEST";
		}else{
			typeOfUser = "EW";
		}
		return typeOfUser;
	}
	
	/**
	 * Removes p and / tags.
	 * 
	 * Sample input: pwhite space/
	 * Output: white space
	 * 
	 * @param noteText
	 * @return
	 */
	public TextDocument trimTrailingTags(TextDocument noteText){
		if(null != noteText){
			// Works on the document's toString text and builds a new TextDocument only when
			// trimming happens; otherwise the same instance is returned, null included.
			String text = noteText.toString();
			if(StringUtils.isNotEmpty(text) && text.lastIndexOf("/") != -1){
				// Trimming needs a leading 'p' and at least one '/'; the text between them is
				// kept. "pnote/" gives "note", "pa/b/" gives "a/b" because the last slash is the
				// cut point, and "p/" gives an empty string. Text starting with any other
				// character is returned whole.
				if(text.charAt(0) == 'p'){
					text = text.substring(1, text.lastIndexOf("/"));
					noteText = new TextDocument(text);
				}
			}
		}
		return noteText;
	}
	
	/**
	 * Removes p and / tags.
	 * 
	 * Sample input: pwhite space/
	 * Output: white space
	 * 
	 * @param text
	 * @return
	 */
	public String trimTrailingTags(String text){
		// Applies the same rule as the TextDocument overload directly to the string. Any leading
		// 'p' is dropped, not only a tag, so "plain/" gives "lain"; a string without '/' comes
		// back unchanged.
		if(StringUtils.isNotEmpty(text) && text.lastIndexOf("/") != -1){
			if(text.charAt(0) == 'p'){
				text = text.substring(1, text.lastIndexOf("/"));
			}
		}
		return text;
	}
}
