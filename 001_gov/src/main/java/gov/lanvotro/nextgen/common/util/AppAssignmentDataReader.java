/*
 * Loads the data that application workload allocation works from: which workers of an office may
 * take applications, each worker's skills, languages, facilities, availability and last assignment
 * date, and an application's address, address matches, special skill code, notice language and
 * head-of-household last name. Most reads follow one pattern: build a fresh collection, bound to
 * the connection given at construction when there is one, set a search cargo or argument array,
 * run a named select and return the typed result. The result is returned as an array, list or map,
 * and a failure is logged and rethrown. The two office worker lookups share getJobTitleAssignSWMap
 * to keep only job titles switched on for application assignment. setAllSpecialSkillsToAppObj
 * combines two of the reads to set switches on an Application.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.Application;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * AppAssignmentDataReader is a helper class that extends AbstractBO. It contains
 * the data load rules for the workload allocation of applications.
 * 
 */
public class AppAssignmentDataReader extends AbstractBO {
	/**
	 * Optional connection shared by every read on this instance; when it is null, collections are
	 * built with their no-argument constructors instead of being bound to it.
	 */
	private Connection con = null;
	
	public AppAssignmentDataReader(){
	}
	
	/**
	 * Binds all later reads of this instance to the given connection, so they run on it rather
	 * than on whatever the no-argument collection constructors use.
	 */
	public AppAssignmentDataReader(Connection conn) {
		this.con = conn;
	}

	/**
	 * Used only to check whether detail logging is enabled before building a message, as in
	 * getHoHLastName.
	 */
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	
	/**
	 * The getAllWorkersInOffice method is returning the ids of all workers in the given office
	 * whose job title allows application assignment
	 * 
	 * @param officeNum
	 * 			 OFFICENUM
	 * 			for which workers to be fetched
	 * @returns long[]
	 * 			  employee ids, or null when nothing was found
	 * @exception
	 *                Exception
	 */

	public long[]  getAllWorkersInOffice(long officeNum) throws Exception {
		// Returns null when the select gives no array, but a possibly empty array when it does, so
		// callers must handle both cases.
		long empIds[] = null;
		ArrayList empIdsList = null;
		MoEmployeesCollection moEmpColl = null;
		Object methodArgs[] = null;
		Map jobTitleAssignMap = null;
		MoEmployeesCargo[] moEmpCargo = null;

		try {
		empIdsList = new ArrayList();

		methodArgs = new Object[1];
		methodArgs[0] = new Long(officeNum);
				
		// The same connection choice recurs in most reads: a null field means an unbound
		// collection.
		if(con == null){
			moEmpColl = new MoEmployeesCollection();
		}else{
			moEmpColl = new MoEmployeesCollection(con);
		}
        // This office-wide read uses a select size of 1000; the other office-wide reads further
        // down use 1200.
        moEmpColl.setSelectSize(1000);
		moEmpCargo = (MoEmployeesCargo[]) moEmpColl.select(
				"findEmpIdJobTitleByOfficeNum",methodArgs);
		
		if (moEmpCargo != null) {
			// The job title map is built only when rows came back, so an office with no employees
			// never touches the reference table.
			jobTitleAssignMap = getJobTitleAssignSWMap();
			for (int i = 0; i < moEmpCargo.length; i++) {
				String jobCode = moEmpCargo[i].getJobTitleCd();
				// A job code missing from the map yields null, and "Y".equalsIgnoreCase(null) is
				// false, so such workers are left out; "y" is accepted as well as "Y".
				if ("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode))) {
					empIdsList.add(new Long(moEmpCargo[i].getEmpId()));
				}
			}
			// Copies the boxed ids into a primitive array in list order; for example, three
			// employees of whom two have an assign switch of Y give an array of length 2.
			empIds = new long[empIdsList.size()];
			for (int i = 0; i < empIdsList.size(); i++) {
				empIds[i] = ((Long) empIdsList.get(i)).longValue();
			}
		}
		return empIds;

		} catch (Exception e) {
			 // The original exception is rethrown after logging, so callers see the same type and
			 // stack.
			 log(4,"Exception: "+e.getMessage()+ "  in getAllWorkersInOffice method of AppAssignmentDataReader: "+officeNum);
			throw e;
	}
 }
	
	/**
	 * The getAppSpecialSkills method is used to get ArAppSpIndCargo[] for the given appNum
	 * 
	 * @param appNum
	 *   				APPLICATION.APPNUM
	 * @returns ArAppSpIndCargo[]
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	public ArAppSpIndCargo[] getAppSpecialSkills(String appNum)
			throws ApplicationException, FrameworkException, Exception {
		// Stays null if the select returns null, and that null is what callers receive.
		ArAppSpIndCargo[] arSpCargo = null;
		try {
			ArAppSpIndCollection appSpIndColl = null;
			if(con == null){
				appSpIndColl = new ArAppSpIndCollection();
			}else{
				appSpIndColl = new ArAppSpIndCollection(con);
			}
			ArAppSpIndCargo appSpIndCargo = new ArAppSpIndCargo();
			
			appSpIndCargo.setAppNum(appNum);
			appSpIndColl.setCargo(appSpIndCargo);
			// The search cargo set above carries the application number for the findByAppNum
			// query.
			arSpCargo = (ArAppSpIndCargo[]) appSpIndColl.select("findByAppNum");
			if (arSpCargo != null) {
				appSpIndColl.setResults(arSpCargo);
			}

		} catch (Exception e) {
			 log(4,"Exception : " + e.getMessage() + "  in getAppSpecialSkills method of AppAssignmentDataReader: "+appNum);
			throw e;
		}
		return arSpCargo;
	}

	/**
	 * The getCurrentApplicationAddress method gets AR_APP_ADDR data of type PA for the given appNumber
	 * 
	 * @param appNum
	 *            AR_APP_ADDR.APPNUM

	 * @returns ArAppAddrCargo[]
	 * 			  AR_APP_ADDR collection
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	
	public ArAppAddrCargo[] getCurrentApplicationAddress(String appNum)
	throws ApplicationException, FrameworkException, Exception {
		// Unlike most reads here, the search cargo is passed with setAbstractCargo rather than
		// setCargo.
		ArAppAddrCargo appAddrCargos[] = null;
		try {
			ArAppAddrCargo arApAdrCargo = new ArAppAddrCargo();
			ArAppAddrCollection arApAdrCol = null;
			if(con == null){
				arApAdrCol = new ArAppAddrCollection();
			}else{
				arApAdrCol = new ArAppAddrCollection(con);
			}
			arApAdrCargo.setAppNum(appNum);
			// Limits the lookup to address rows whose type code is PA for this application, so
			// several or no rows can come back.
			arApAdrCargo.setAddrTypeCd("PA");
			
			arApAdrCol.setAbstractCargo(arApAdrCargo);
			appAddrCargos = (ArAppAddrCargo[]) arApAdrCol.select("findByAppNumAndTypeCd");
			return appAddrCargos;
				
			} catch (Exception e) {
				 log(4,"Exception: " + e.getMessage()+ " in getCurrentApplicationAddress method of AppAssignmentDataReader: "+appNum);
				throw e;
		}
	}
	/**
	 * The getAddressMatches method gets the employee ids of companion cases in the given office
	 * whose address matches the given application address
	 * 
	 * @param appAddrargo
	 *            application address to match
	 * @param officeNum
	 *                          office to search in
	 * @returns List
	 * 			  employee ids, or null when nothing was found
	 * @exception
	 *                Exception
	 */
	

	public List getAddressMatches(ArAppAddrCargo appAddrargo,long officeNum)throws Exception {
		// Stays null when the select returns null; an empty list means rows came back but none had
		// a nonzero value.
		ArrayList empIds = null;
		// This collection is always built without the held connection, unlike the collections in
		// the other reads.
		VDcCaseCasesAddressesCollection VDcCaseCasesAddColl = new VDcCaseCasesAddressesCollection();
		WorkerCargo workers[] = null;
		VDcCaseCasesAddressesCargo empidCargos []= null;
		DcCaseAddressesCargo cargo = null;
		int resLen = 0;
		try {
			// Copies each street, city, state, county, dwelling, type and zip field of the
			// application address into a case-address cargo so the companion-case query can
			// compare them; the hash number is not copied here.
			cargo = new DcCaseAddressesCargo();
			cargo.setAddrAptNum(appAddrargo.getAddrAptNum());
			cargo.setAddrCity(appAddrargo.getAddrCity());
			cargo.setAddrCountyCd(appAddrargo.getAddrCountyCd());
			cargo.setAddrDwellingTypeCd(appAddrargo.getAddrDwellingTypeCd());
			cargo.setAddrLine(appAddrargo.getAddrLine());
			cargo.setAddrStateCd(appAddrargo.getAddrStateCd());
			cargo.setAddrStDirCd(appAddrargo.getAddrStDirCd());
			cargo.setAddrStNm(appAddrargo.getAddrStNm());
			cargo.setAddrStNum(appAddrargo.getAddrStNum());
			cargo.setAddrStNumFrac(appAddrargo.getAddrStNumFrac());
			cargo.setAddrStTypeCd(appAddrargo.getAddrStTypeCd());
			cargo.setAddrTypeCd(appAddrargo.getAddrTypeCd());
			cargo.setAddrZip4(appAddrargo.getAddrZip4());
			cargo.setAddrZip5(appAddrargo.getAddrZip5());

			// The query receives the office number first and the address cargo second.
			Object[] parms = { new Long(officeNum), cargo };
			
			empidCargos = (VDcCaseCasesAddressesCargo[]) VDcCaseCasesAddColl.select("findCompanionCaseEmpInfo",parms);
			if(empidCargos != null){
				empIds = new ArrayList();
				resLen = empidCargos.length;
				for(int i = 0; i < resLen; i++){
					// Rows whose T2HistorySeq is 0 are skipped; the nonzero values are collected
					// as the employee ids, so duplicates across rows are kept.
					if(empidCargos[i].getT2HistorySeq() != 0){
						empIds.add(new Long(empidCargos[i].getT2HistorySeq()));
					}
				}
			}
			return empIds;
			} catch (Exception e) {
				 log(4,"Exception : " + e.getMessage() + "  in getAddressMatches method of AppAssignmentDataReader: "+officeNum);
				throw e;
			}
	}

	/**
	 * The getAppAddressMatches method gets the application addresses in the given office
	 * that match the given application address
	 * 
	 * @param appAddrargo
	 *            application address to match
	 * @param officeNum
	 *                         office to search in
	 * @returns ArAppAddrCargo[]
	 * 			  AR_APP_ADDR
	 * @exception
	 *                Exception
	 */
	
	public ArAppAddrCargo[] getAppAddressMatches(ArAppAddrCargo appAddrargo, long officeNum) throws Exception{

		// Returns whatever the select gives, including null, without filtering.
		ArAppAddrCargo[] addrcargos = null;
		try {
			ArAppAddrCargo cargo = new ArAppAddrCargo(); 
			ArAppAddrCollection appAddrsCol = null;
			if(con == null){
				appAddrsCol = new ArAppAddrCollection();
			}else{
				appAddrsCol = new ArAppAddrCollection(con);
			}
			// Holds the office number and the copied address cargo, in that order, for
			// findByAddressOfficeNum.
			Object[] methodArgs = new Object[2];

			cargo.setAddrAptNum(appAddrargo.getAddrAptNum());
			cargo.setAddrCity(appAddrargo.getAddrCity());
			cargo.setAddrCountyCd(appAddrargo.getAddrCountyCd());
			cargo.setAddrDwellingTypeCd(appAddrargo.getAddrDwellingTypeCd());
			cargo.setAddrLine(appAddrargo.getAddrLine());
			cargo.setAddrStateCd(appAddrargo.getAddrStateCd());
			cargo.setAddrStDirCd(appAddrargo.getAddrStDirCd());
			cargo.setAddrStNm(appAddrargo.getAddrStNm());
			cargo.setAddrStNum(appAddrargo.getAddrStNum());
			cargo.setAddrStNumFrac(appAddrargo.getAddrStNumFrac());
			cargo.setAddrStTypeCd(appAddrargo.getAddrStTypeCd());
			cargo.setAddrTypeCd(appAddrargo.getAddrTypeCd());
			cargo.setAddrZip4(appAddrargo.getAddrZip4());
			cargo.setAddrZip5(appAddrargo.getAddrZip5());
			// This match copies the address hash number too, which getAddressMatches does not.
			cargo.setAddrHashNum(appAddrargo.getAddrHashNum());

			methodArgs[0] = new Long(officeNum);
			methodArgs[1] = cargo;
			// The same cargo is also set as the collection's search cargo, so the query can read
			// it either way.
			appAddrsCol.setCargo(cargo);
			addrcargos = (ArAppAddrCargo[])appAddrsCol.select("findByAddressOfficeNum",methodArgs);
			return addrcargos;

			} catch (Exception e) {
				 log(4,"Exception : " + e.getMessage() + "  in getAppAddressMatches method of AppAssignmentDataReader: "+officeNum);
				throw e;
			}
	}

	/**
	 * The getHoHLastName gets the HoH indv id from ar_app_indv for the given app number
	 * and uses that id to read the last name from dc_indv. 
	 * 
	 * @param appNum
	 *            AR_APP_INDV.APPNUM

	 * @returns String
	 * 			  DC_INDV last name
	 * @exception
	 *                Exception
	 */

	public String getHoHLastName(String appNum) throws Exception {
		// Returned as null when the application has no head-of-household row.
		String hohLastName = null;
		try {
			ArAppIndvCargo cargo = new ArAppIndvCargo();
			ArAppIndvCollection col = null;
			if(con == null){
				col = new ArAppIndvCollection();
			}else{
				col = new ArAppIndvCollection(con);
			}
			cargo.setAppNum(appNum);
			col.setCargo(cargo);
			ArAppIndvCargo[] cargos = (ArAppIndvCargo[]) col.select("findByAppHOH");
			// An empty result ends the lookup early with null; only the first row is used when
			// there are several.
			if(cargos.length == 0){
				return hohLastName;
			}
			long indvId = 0;
			indvId = cargos[0].getIndvId();
			// The message is built only when detail logging is enabled for this object.
			if(logger.isLoggable(this, 7))
				log(7,"HOH Indv id " + indvId);
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			// The individual lookup uses an unbound collection even when this reader holds a
			// connection.
			DcIndvCollection dcIndvCol = new DcIndvCollection();
			dcIndvCargo.setIndvId(indvId);
			dcIndvCol.setCargo(dcIndvCargo);
			DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCol.select("findByIndvId");
			// Takes the last name from the first individual row found for the head-of-household
			// id.
			hohLastName = dcIndvCargos[0].getLastName();
			return hohLastName;

			}catch (Exception e) {
				 log(4,"Exception : " + e.getMessage() + "  in getHoHLastName method of AppAssignmentDataReader: "+appNum);
				throw e;
			}
	}
	
	/**
	 * The getUnitsForAlphabetSetup gets MoWorkloadAssignmentsCargo[] for the given office num
	 *  with assignDet1Cd as the given unit criteria code
	 * 
	 * @param officeNum
	 *            MO_WORKLOAD_ASSIGNMENTS.OFFICENUM
	 * @param unitCrtCd
	 *            MO_WORKLOAD_ASSIGNMENTS.ASSIGNDET1CD
	 * @returns MoWorkloadAssignmentsCargo[]
	 * 			  MO_WORKLOAD_ASSIGNMENTS
	 * @exception
	 *                Exception
	 */
	
	
	public MoWorkloadAssignmentsCargo[] getUnitsForAlphabetSetup(long officeNum,String unitCrtCd) throws Exception {
		
		// This read has no try block, so failures reach the caller without being logged here.
		MoWorkloadAssignmentsCollection moWorkloadAssignmentsCollection = null ;
		
		if(con == null){
			moWorkloadAssignmentsCollection = new MoWorkloadAssignmentsCollection();
		}else{
			moWorkloadAssignmentsCollection = new MoWorkloadAssignmentsCollection(con);
		}
		
		MoWorkloadAssignmentsCargo[] moWorkloadAssignmentsResultsCargo = null;
		MoWorkloadAssignmentsCargo moWorkloadAssignmentsCargo = new MoWorkloadAssignmentsCargo();
		
		moWorkloadAssignmentsCargo.setAssignDet1Cd(unitCrtCd);
		moWorkloadAssignmentsCargo.setOfficeNum(officeNum);
		moWorkloadAssignmentsCollection.setCargo(moWorkloadAssignmentsCargo);
		// Filters workload assignment rows by office number and by the unit criteria code stored
		// in assignDet1Cd.
		moWorkloadAssignmentsResultsCargo = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByAssignDet1Cd");
		
		return moWorkloadAssignmentsResultsCargo;
	}
	
	/**
	 * The getEmpByUnitNum gets MoEmployeesCargo for the given unit num  
	 * 																  
	 * @param unitNum
	 *            MO_EMPLOYEES.UNITNUM
	 * @returns MoEmployeesCargo[]
	 * 			  MO_EMPLOYEES
	 * @exception
	 *                Exception
	 */
	
	public MoEmployeesCargo[] getEmpByUnitNum(long unitNum) throws Exception {
		// The search cargo carries only the unit number, so all employees the query finds for that
		// unit are returned.
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
		MoEmployeesCollection moEmpCol = null;
		MoEmployeesCargo[] moEmpCargos=null;
		try {
			if(con == null){
				moEmpCol = new MoEmployeesCollection();
			}else{
				moEmpCol = new MoEmployeesCollection(con);
			}
			moEmpCargo.setUnitNum(unitNum);
			moEmpCol.setCargo(moEmpCargo);
			// The array is returned as the select gives it, null included.
			moEmpCargos = (MoEmployeesCargo[]) moEmpCol.select("findEmployeesByUnit");
			return moEmpCargos;
		}catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getEmpByUnitNum method of AppAssignmentDataReader: "+unitNum);
			throw e;
		}
	}
	
	/**
	 * The getSpecialSkillsByEmpID gets MoEmployeeSpSkillsCargo for the given employee ID  
	 * 																  
	 * @param empID
	 *            MO_EMPLOYEE_SP_SKILLS.EMPID
	 * @returns MoEmployeeSpSkillsCargo[]
	 * 			  MO_EMPLOYEE_SP_SKILLS
	 * @exception
	 *                Exception
	 */
	
	public MoEmployeeSpSkillsCargo[] getSpecialSkillsByEmpID(long empID) throws Exception {
		MoEmployeeSpSkillsCargo[] cargos = null;
		MoEmployeeSpSkillsCargo cargo = new MoEmployeeSpSkillsCargo();
		MoEmployeeSpSkillsCollection col = null;
		try {
			if(con == null){
				col = new MoEmployeeSpSkillsCollection();
			}else{
				col = new MoEmployeeSpSkillsCollection(con);
			}
			cargo.setEmpId(empID);
			col.setCargo(cargo);
			// Uses the select variant findByEmpIdForAppAssign rather than a plain employee-id
			// query.
			cargos = (MoEmployeeSpSkillsCargo[]) col.select("findByEmpIdForAppAssign");
			return cargos;
		}catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getSpecialSkillsByEmpID method of AppAssignmentDataReader: "+empID);
			throw e;
		}
	}
	
	
	/**
	 * The getEmpByCaseNum method gets MoEmployeeCasesCargo for the given case num 
	 * 																 
	 * @param caseNum
	 *            MO_EMPLOYEE_CASES.CASENUM
	 * @returns MoEmployeeCasesCargo[]
	 * 			  MO_EMPLOYEE_CASES
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	
	public MoEmployeeCasesCargo[] getEmpByCaseNum(long caseNum) throws ApplicationException, FrameworkException, Exception {
		MoEmployeeCasesCargo cargo= new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection col = null;
		MoEmployeeCasesCargo[] cargos=null;
		try {
			if(con == null){
				col = new MoEmployeeCasesCollection();
			}else{
				col = new MoEmployeeCasesCollection(con);
			}
			cargo.setCaseNum(caseNum);
			col.setCargo(cargo);
			// Any select failure is logged with the case number and rethrown; a successful empty
			// or null result is returned unchanged.
			cargos = (MoEmployeeCasesCargo[]) col.select("findByCaseNumber");
		}catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getEmpByCaseNum method of AppAssignmentDataReader: "+caseNum);
			throw e;
		}
		return cargos;
		
	}
	
	
	
	/**
	 * The getEmpByAppNum method gets MoEmployeeAppsCargo for the given app num
	 * 																
	 * @param appNum
	 *           APPLICATION.APPNUM
	 * @returns MoEmployeeAppsCargo[]
	 * 			  MoEmployeeAppsCargo
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	
	public MoEmployeeAppsCargo[] getEmpByAppNum(String appNum) throws ApplicationException, FrameworkException, Exception {
		MoEmployeeAppsCargo cargo= new MoEmployeeAppsCargo();
		MoEmployeeAppsCollection col = null;
		MoEmployeeAppsCargo[] cargos=null;
		try {
			if(con == null){
				col = new MoEmployeeAppsCollection();
			}else{
				col = new MoEmployeeAppsCollection(con);
			}
			cargo.setAppNum(appNum);
			col.setCargo(cargo);
			// Returns the employee application rows for this application number.
			cargos = (MoEmployeeAppsCargo[]) col.select("findByAppNum");
		}catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getEmpByAppNum method of AppAssignmentDataReader: "+appNum);
			throw e;
		}
		return cargos;
		
	}
	/**
	 * Reads the ShEmployeeUnavaScheduleCargo of the given worker and tells
	 * whether the worker is available.
	 * 
	 * @param empID
	 *          MO_EMPLOYEES.EMPID
	 * @returns boolean
	 * 			  false when an unavailability record exists for the worker
	 * @exception
	 *                Exception
	 */

	public boolean isWorkerAvailable(long empID) throws Exception {
		// A worker counts as available unless the query proves otherwise, so a null result leaves
		// this true.
		boolean available = true;
		try {

			ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo();
			ShEmployeeUnavaScheduleCollection col = null;
			if (con == null){
				col = new ShEmployeeUnavaScheduleCollection();
			} else {
				col = new ShEmployeeUnavaScheduleCollection(con);
			}

			cargo.setEmpId(empID);
			col.setCargo(cargo);

			ShEmployeeUnavaScheduleCargo[] resultCargo = (ShEmployeeUnavaScheduleCargo[]) col
					.select("findByEmployeeId");

			// Only the first returned row is checked; a positive employee id there marks the
			// worker unavailable, while an id of 0 or below leaves them available.
			if (resultCargo != null) {
				long empId = resultCargo[0].getEmpId();
				if (empId > 0) {
					available = false;
				}

			}

		} catch (Exception e) {
			 log(4,"Exception : " + e.getMessage() + "  in isWorkerAvailable method of AppAssignmentDataReader: "+empID);
			throw e;
		}
		return available;

	}
	
	/**
	 * The getAppNoticeLanguage method gets ArApplicationForAidCargo for the given app number
	 * 
	 * @param appNum
	 *           APPLICATION.APPNUM
	 * @returns ArApplicationForAidCargo[]
	 * 			  ArApplicationForAidCargo
	 * @exception
	 *                Exception
	 */
	
	public ArApplicationForAidCargo[] getAppNoticeLanguage(String appNum) throws Exception {
		ArApplicationForAidCargo[]  appForAidCargos = null;
		try {
			ArApplicationForAidCollection appForAidColl = null;
			if(con == null){
				appForAidColl = new ArApplicationForAidCollection();
			}else{
				appForAidColl = new ArApplicationForAidCollection(con);
			}
			ArApplicationForAidCargo appForAidCargo = new ArApplicationForAidCargo();
			appForAidCargo.setAppNum(appNum);
			appForAidColl.setCargo(appForAidCargo);
			// Reads the application-for-aid rows for the application; setAllSpecialSkillsToAppObj
			// uses the first row's company id.
			appForAidCargos = (ArApplicationForAidCargo[]) appForAidColl.select("findByAppNum");
			// The row count is written to the log at detail level after the select.
			log(7,"the Length of Notice Lang Cargo:"+appForAidCargos.length);
			
		}catch(Exception e){
			 log(4,"Exception : " + e.getMessage() + "  in getAppNoticeLanguage method of AppAssignmentDataReader: "+appNum);
			throw e;
		}
		return appForAidCargos;
		
	
}
	/**
	 * The getLanguageSkillsByEmpID method gets MoEmployeeLanguagesCargo for the given employee id
	 * 
	 * @param empID
	 *           MO_EMPLOYEES.EMPID
	 * @returns MoEmployeeLanguagesCargo[]
	 * 			  MoEmployeeLanguagesCargo
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	public MoEmployeeLanguagesCargo[] getLanguageSkillsByEmpID(long empID) throws ApplicationException, FrameworkException, Exception {
		MoEmployeeLanguagesCargo[] cargos = null;
		try {
			MoEmployeeLanguagesCargo cargo = new MoEmployeeLanguagesCargo();
			MoEmployeeLanguagesCollection col = null;
			if(con == null){
				col = new MoEmployeeLanguagesCollection();
			}else{
				col = new MoEmployeeLanguagesCollection(con);
			}
			cargo.setEmpId(empID);
			col.setCargo(cargo);
			// Returns the language rows for the worker as the select gives them.
			cargos = (MoEmployeeLanguagesCargo[]) col.select("findByEmployeeId");
			
		}catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getLanguageSkillsByEmpID method of AppAssignmentDataReader: "+empID);
			throw e;
		} 
		
		return cargos;
	}
	
	/**
	 * The getFacilitiesByEmpID method gets MoEmployeeFacilitiesCargo for the given employee id
	 * 
	 * @param employeeId
	 *           MO_EMPLOYEE_FACILITIES.EMPID
	 * @returns MoEmployeeFacilitiesCargo[]
	 * 			  MoEmployeeFacilitiesCargo
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */	
	public MoEmployeeFacilitiesCargo[] getFacilitiesByEmpID(long employeeId) throws ApplicationException, FrameworkException, Exception{	
		
		MoEmployeeFacilitiesCargo moEmployeeFacilitiesCargo = null;
		MoEmployeeFacilitiesCollection moEmployeeFacilitiesCollection = null;
		MoEmployeeFacilitiesCargo moEmployeeFacilitiesCargos[] = null;
		try
		{
			moEmployeeFacilitiesCargo = new MoEmployeeFacilitiesCargo();
			
			if (con == null) {
			    moEmployeeFacilitiesCollection = new MoEmployeeFacilitiesCollection();
			} else {
			    moEmployeeFacilitiesCollection = new MoEmployeeFacilitiesCollection(con);
			}					
			moEmployeeFacilitiesCargo.setEmpId(employeeId);				
			moEmployeeFacilitiesCollection.setCargo(moEmployeeFacilitiesCargo);
			// The search cargo carries only the employee id for the findBySearchCriteria query.
			moEmployeeFacilitiesCargos = (MoEmployeeFacilitiesCargo[])moEmployeeFacilitiesCollection.select("findBySearchCriteria");				
		}
		catch(Exception e){
		 	// The exception itself is passed to the log along with the message.
		 	log(4,"Exception occured in AppAssignmentDataReader::method::getFacilitiesByEmpID for emp_id: "+ employeeId+" : "+ e.getMessage(),e);
			// Unlike the other reads, this wraps the failure in a new plain Exception that keeps
			// the original as its cause, so callers see a different type and must look at the
			// cause.
			throw new Exception("Exception occured in AppAssignmentDataReader::method::getFacilitiesByEmpID for emp_id: "+ employeeId+" : "+ e.getMessage(),e);
		}
		return moEmployeeFacilitiesCargos;
	}
	/**
	 * The getLastAssignedDateByEmpID method gets last assigned Date for the given employee id
	 * 
	 * @param empID
	 *           MO_EMPLOYEE_APPS.EMPID
	 * @returns long
	 * @exception
	 *                ApplicationException,FrameworkException,Exception
	 */
	
	public long getLastAssignedDateByEmpID(long empID) throws ApplicationException, FrameworkException, Exception {
		// Zero is returned when the worker has no row or the first row has no begin date.
		long longDatetime = 0;
		try {
			MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
			MoEmployeeAppsCollection col = null;
			if(con == null){
				col = new MoEmployeeAppsCollection();
			}else{
				col = new MoEmployeeAppsCollection(con);
			}
			Timestamp lastAssignedDatetime = null;
			cargo.setEmpId(empID);
			col.setCargo(cargo);
			// Reads this worker's employee application rows; only the first is used below.
			MoEmployeeAppsCargo[] resultCargo = (MoEmployeeAppsCargo[]) col.select("findByEmployeeId");
			
			if(resultCargo != null){
				// The first row's assign begin timestamp is taken as the last assigned date, so
				// the result depends on the row order the query returns.
				lastAssignedDatetime = resultCargo[0].getAssignBeginDt();
				if(lastAssignedDatetime != null){
					// Converts to milliseconds since the epoch; for example, a begin date one
					// second after the epoch gives 1000.
					longDatetime = lastAssignedDatetime.getTime();
				}
			}
	   }catch(Exception e){
			 log(4,"Exception : "+e.getMessage()+"  in getLastAssignedDateByEmpID method of AppAssignmentDataReader: "+empID);
			throw e;
		}
		return longDatetime;
	}


	/**
	 * Reads the program rows of the given application with the findbyAppNumMATypes query; the
	 * result feeds getAllMATypeWorkersInOffice, which maps each row's Medicaid type code to the
	 * codes used to search for workers.
	 */
	public ArAppProgramCargo[] getAppMATypeDetails(String appNumber)
			throws Exception {
		// Null is returned when the select gives no array.
		ArAppProgramCargo[] resultsCargo = null;
		try {
			log(7,"In getAppMATypeDetails method");
			ArAppProgramCollection arAppProgramCol = null;
			if (con == null) {
				arAppProgramCol = new ArAppProgramCollection();
			} else {
				arAppProgramCol = new ArAppProgramCollection(con);
			}

			ArAppProgramCargo arAppProgramCargo = new ArAppProgramCargo();
			arAppProgramCargo.setAppNum(appNumber);

			arAppProgramCol.setCargo(arAppProgramCargo);

			resultsCargo = (ArAppProgramCargo[]) arAppProgramCol
					.select("findbyAppNumMATypes");
		} catch (Exception e) {
			 log(4,"Exception : " + e.getMessage() + "  in getAppMATypeDetails method of AppAssignmentDataReader: "+appNumber);
			throw e;
		}
		return resultsCargo;
	}
	
	/**
	 * Returns the ids of the workers in the given office found by the MA type query
	 * whose job title allows application assignment.
	 */
	public long[] getAllMATypeWorkersInOffice(long officeNum, 
			ArAppProgramCargo[] arAppPrgCargo) throws Exception {

		// The collection is built outside the try block, so a failure while constructing it is not
		// logged here.
		MoEmployeesCollection moEmpColl = null;
		long empIds[] = null;
		ArrayList empIdsList = new ArrayList();

		if(con == null){
			moEmpColl = new MoEmployeesCollection();
		}else{
			moEmpColl = new MoEmployeesCollection(con);
		}
		
		// The select size for this office query is 1000, matching getAllWorkersInOffice.
		final int maxRows = 1000; 
		int arAppPrgLen = 0;
		// Collects the codes returned for all programs into one comma-separated string.
		StringBuffer toaBuff = new StringBuffer();
		Map jobTitleAssignMap = null;
		try { 
			// A null program array leaves the length at 0, so no codes are added and the buffer
			// stays empty.
			if(arAppPrgCargo != null){
				arAppPrgLen = arAppPrgCargo.length;
			}
            // A comma is written before every value except the first; for example, two programs
            // returning X and Y give X,Y.
            for(int i = 0; i < arAppPrgLen; i++){
            	if(toaBuff.length() > 0){
            		toaBuff.append(",");
            	}
            	// A new CaseAssignReassignUtil on the same connection is created for every program
            	// row.
            	toaBuff.append(new CaseAssignReassignUtil(con).getToasForMAType(arAppPrgCargo[i].getMedicaidTypeCd()));
			}
            Object methodArgs[] = new Object[2];
            methodArgs[0] = new Long(officeNum);
            // The StringBuffer object itself, not a String, is passed as the second query
            // argument.
            methodArgs[1] = toaBuff;
            moEmpColl.setSelectSize(maxRows);
			// Finds employees of the office that match the collected codes.
			MoEmployeesCargo[] moEmpCargo = (MoEmployeesCargo[]) moEmpColl.select("findEmpIdJobCodeByOfficeNumMATypes",methodArgs);
			if (moEmpCargo != null) {
				jobTitleAssignMap = getJobTitleAssignSWMap();
				for (int i = 0; i < moEmpCargo.length; i++) {
					String jobCode = moEmpCargo[i].getJobTitleCd();
					// Applies the same job-title assignment filter as getAllWorkersInOffice.
					if ("Y".equalsIgnoreCase((String)jobTitleAssignMap.get(jobCode))) {
						empIdsList.add(new Long(moEmpCargo[i].getEmpId()));
					}
				}
				// As in getAllWorkersInOffice, a null select result gives null, while returned
				// rows give an array that may be empty.
				empIds = new long[empIdsList.size()];
				for (int i = 0; i < empIdsList.size(); i++) {
					empIds[i] = ((Long) empIdsList.get(i)).longValue();
				}
			}
			return empIds;
		} catch (Exception e) {
			log(4,"Exception : " + e.getMessage() + "  in getAppMATypeDetails method of AppAssignmentDataReader: " + officeNum);
			throw e;
		}
	}
	
	// Maps each job title code to its application assignment switch from the JOBTITLE reference table
	private Map getJobTitleAssignSWMap(){
		// Built fresh on every call, so a change to the reference table is seen on the next call.
		Map jobTitleAssignMap = new HashMap();
		// The JOBTITLE reference table data is expected to hold its rows under the key sorteddata.
		Map jobTitleRefMap = ReferenceTableManager.getInstance().getReferenceTableData("JOBTITLE");
		Map sortedJobTitleMap =  (Map)jobTitleRefMap.get("sorteddata");
		// Each entry of the sorted data is itself a map with CODE and APPLICATIONASGSW keys.
		Iterator jobTitleIt = sortedJobTitleMap.keySet().iterator();
		while(jobTitleIt.hasNext()){
			String jobTitle = (String)jobTitleIt.next();
			Map tempMap = (Map)sortedJobTitleMap.get(jobTitle);
			String code = (String)tempMap.get("CODE");
			String assignSw = (String)tempMap.get("APPLICATIONASGSW");
			// Keyed by code, not by the sorted-data key; if two entries share a code, the later
			// one iterated replaces the earlier.
			jobTitleAssignMap.put(code,assignSw);
		}
		return jobTitleAssignMap;
	}
	
  /**
   * The method getAllUnavailableEmployees builds a list with the empid of the workers
   * of the given office which have a record in the
   * SH_EMPLOYEE_UNAVA_SCHEDULE table.
   * @param officeNum		long
   * @return		List
   * @throws Exception
   */
	public List getAllUnavailableEmployees(long officeNum)  throws Exception{
		// Stays null only when the method throws; otherwise a list is returned, which may be
		// empty.
		ArrayList unavailEmployees = null;
        ShEmployeeUnavaScheduleCollection col = null;

		try {
			if(con == null){
				col = new ShEmployeeUnavaScheduleCollection();
			}else{
				col = new ShEmployeeUnavaScheduleCollection(con);
			}
			Object[] params = {new Long(officeNum)};
			// The list is created before the select, so any rows are added to it in the order the
			// query returns them.
			unavailEmployees = new ArrayList();
			// This and the two following office-wide reads use a select size of 1200.
			col.setSelectSize(1200);
			ShEmployeeUnavaScheduleCargo[] resultCargos
					= (ShEmployeeUnavaScheduleCargo[])col.select("findAllUnAvailableEmployees", params);
			
			// One id is added per returned row, so a worker with several unavailability rows
			// appears several times.
			for(int i = 0; i < resultCargos.length; i++){
				unavailEmployees.add(new Long(resultCargos[i].getEmpId()));
			}

		}catch (Exception e) {
			log(4,"Exception : " + e.getMessage()+"  in getAllUnavailableEmployees method of AppAssignmentDataReader: "+officeNum);
			throw e;
		}
		return unavailEmployees;
	}
	
	/**
	 * The method getAssignBeginDateOfAllEmployees gets the Assign Begin date for all the workers in a given office
	 * from the mo_employee_apps table.
	 * @param officeNum		long
	 * @return		Map    (the key is the empid, and the value is the assign begin date in millis)
	 * @throws Exception	
	 */
	
	public Map getAssignBeginDateOfAllEmployees(long officeNum) throws Exception {
		// Callers get a map from employee id to assign begin time in milliseconds.
		MoEmployeeAppsCollection col = null;
		HashMap assignBeginDates = null;
		try {
			if(con == null){
				col = new MoEmployeeAppsCollection();
			}else{
				col = new MoEmployeeAppsCollection(con);
			}
			Object[] params = {new Long(officeNum)};
			assignBeginDates = new HashMap();
			col.setSelectSize(1200);
			MoEmployeeAppsCargo[] resultCargos
					= (MoEmployeeAppsCargo[])col.select("findAssignBeginDateForAllEmployees", params);
			
			// A worker with several rows keeps only the value from the last row iterated, since
			// put replaces earlier entries.
			for(int i = 0; i < resultCargos.length; i++){
				long empId = resultCargos[i].getEmpId();
				Timestamp assignBegDt = resultCargos[i].getAssignBeginDt();
				// A missing begin date is stored as 0 rather than omitted, so every returned
				// employee has an entry.
				long assignBeginDtMillis = 0;
				if(assignBegDt != null){
					assignBeginDtMillis = assignBegDt.getTime();
				}
				// Keys and values are boxed Long objects, so lookups must use Long keys.
				assignBeginDates.put(new Long(empId), new Long(assignBeginDtMillis));
			}

		}catch (Exception e) {
			log(4,"Exception : " + e.getMessage()+"  in getAssignBeginDateOfAllEmployees method of AppAssignmentDataReader: "+officeNum);
			throw e;
		}
		return assignBeginDates;
	}
	
/**
	 * The method getSpecialAccomAssignSwOfAllEmployees gets the SpecialAcmdtnAssignOnlySw for all the workers in a given office
	 * from the mo_employees table.
	 * @param officeNum		long
	 * @return		Map    (the key is the empid, and the value is the specialAcmdtnAssignOnlySw)
	 * @throws Exception	
	 */
	
	public Map getSpecialAccomAssignSwOfAllEmployees(long officeNum) throws Exception {
		// Maps each employee id of the office to whether they take special accommodation
		// assignments only.
		HashMap specialAccomAssignValues = null;
		MoEmployeesCollection col = null;
		try {
			if(con == null){
				col = new MoEmployeesCollection();
			}else{
				col = new MoEmployeesCollection(con);
			}
			Object[] params = {new Long(officeNum)};
			specialAccomAssignValues = new HashMap();
			col.setSelectSize(1200);
			MoEmployeesCargo[] resultCargos
					= (MoEmployeesCargo[])col.select("findSpecialAccomAssignSwForAllEmployees", params);
			
			// Reused across loop passes and reset after each put.
			boolean specialAccomSw = false;
			for(int i = 0; i < resultCargos.length; i++){
				long empId = resultCargos[i].getEmpId();
				char specialAccomSwDB = resultCargos[i].getSpecialAcmdtnAssignOnlySw();
				// Both upper- and lower-case Y count as set; any other character gives false.
				if(specialAccomSwDB == 'Y' || specialAccomSwDB == 'y'){
					specialAccomSw = true;
				}
				// Values are Boolean objects keyed by boxed employee id.
				specialAccomAssignValues.put(new Long(empId), new Boolean(specialAccomSw));
				// Without this reset a Y on one row would carry over to later rows; for example,
				// rows Y then N give true then false only because of it.
				specialAccomSw = false;
			}

		}catch (Exception e) {
			log(4,"Exception : " + e.getMessage()+"  in getSpecialAccomAssignSwOfAllEmployees method of AppAssignmentDataReader: "+officeNum);
			throw e;
		}
		
		return specialAccomAssignValues;
	}

	/**
	 * Reads the special skill code of the application and sets the matching
	 * special skill switches on the given application object.
	 */
	public void setAllSpecialSkillsToAppObj(Application app)throws Exception {
		// The application number drives both reads below, so the Application must already carry
		// it.
		String appNum = app.getAppNum();
		ArAppSpIndCargo appSpInCargos[] = null;
		ArApplicationForAidCargo arAppforAidCargos[] = null;
		ArApplicationForAidCargo aidCargo = null;
		String appSpokenLang = "";
		String specialSkillStr = "";
		// Stays -1 when no special-indicator row exists, which leads to the default branch below.
		int specialSkillcd = -1;
		try {
			// Resets the language codes and the no-skills switch before any read, so these
			// defaults remain if the switch below sets nothing.
			app.setNoticeLangCd("0");
			app.setSpokenLanguageTypeCd("0");
			app.setNoSpecialSkillsSw(true);

			// Both reads run before any switch is set; if either throws, only the resets above
			// have been applied.
			appSpInCargos = getAppSpecialSkills(appNum);
			arAppforAidCargos  = getAppNoticeLanguage(appNum);
			// Only the first application-for-aid row is kept, and it is used just by the
			// facilities case.
			if (arAppforAidCargos != null && arAppforAidCargos.length > 0) {
				aidCargo = arAppforAidCargos[0];
			}
			
			// Only the first special-indicator row's code is used, even when several exist.
			if (appSpInCargos != null && appSpInCargos.length > 0) {
				specialSkillStr = appSpInCargos[0].getSpIndCd();
				// A code that is not a whole number throws NumberFormatException, which the catch
				// below logs and rethrows.
				specialSkillcd = Integer.parseInt(specialSkillStr);
				log(7,"Special skill code is: "+specialSkillcd);
			}
			// The parsed code, or -1 when there was no row, is stored on the application before
			// the switches are set.
			app.setSpecialSkillCd(specialSkillcd);
			// Codes 1 to 13 each set one matching switch and clear the no-skills switch; 14 and 15
			// only set or clear the no-skills switch; any other code, including -1, leaves the
			// defaults and logs.
			switch(specialSkillcd){
							  
			  // The language switch is set and the spoken language copied only when appSpokenLang
			  // is not "0"; this method assigns it no value other than its initial one.
			  case 0: if(!"0".equalsIgnoreCase(appSpokenLang)){
								app.setLangSw(true);
								app.setSpokenLanguageTypeCd(appSpokenLang);
								app.setNoSpecialSkillsSw(false);
								}
				break;
			  case 1: app.setMigrantSw(true);
					  app.setNoSpecialSkillsSw(false);
				break;	
			  case 2: app.setSplPolicySw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 3: app.setAFCSw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 4: app.setDisabilitySw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 5: app.setCLFSw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 6: app.setCTISw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 7: app.setHFASw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 8: app.setHSPSw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 9: app.setLTCSw(true);
					  app.setNoSpecialSkillsSw(false);
				break;
			  case 10: app.setPSYSw(true);
					   app.setNoSpecialSkillsSw(false);
				break;
			  case 11: app.setSATSw(true);
					   app.setNoSpecialSkillsSw(false);
				break;
			  case 12: app.setSBSSw(true);
					   app.setNoSpecialSkillsSw(false);
				break;
			  // Besides the facilities switch, the facilities id is copied from the first aid
			  // row's company id when such a row exists.
			  case 13: app.setFacilitiesSw(true);
						if(aidCargo != null){
					   		app.setFacilitiesId(aidCargo.getCompanyId());
						}
					   app.setNoSpecialSkillsSw(false);
				break;
			  // Confirms the no-skills default already set before the reads.
			  case 14: app.setNoSpecialSkillsSw(true);
				break;
			  // Clears the no-skills switch without setting any specific skill switch.
			  case 15: app.setNoSpecialSkillsSw(false);
				break;
			  // Unknown codes change nothing beyond the defaults set at the start.
			  default: log(7,"Special skill code doesnot exist");
			}

		}catch (Exception e){
			// Unlike the other reads, the failure here is logged at level 7 before being rethrown.
			log(7,"Exception occured in setAllSpecialSkillsToCaseObj method of AppAssignmnetDataReader: "+e.getMessage());
			throw e;
		}

	}
	
}
