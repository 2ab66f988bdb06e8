/*
 * Assigns and transfers cases and applications between workers and offices. It finds candidate
 * workers: companion workers who share a case's primary address, or every eligible worker in an
 * office. It filters them on programs, types of assistance and special skills, turns them into
 * CTWorker objects whose case counts are weighted, and carries out the transfers. Each data-access
 * helper is built either with no arguments or with the connection in conn, so a caller that
 * supplies a connection gets every read and write on it. A batch goes through
 * trnasferAllAppsCases, which sends each number to transferApp or transferCase. Those methods
 * write new assignment rows, raise alerts and put a display DTO into a results map shared across
 * the batch.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.bo.InterOfficeTransferBO;
import gov.lanvotro.nextgen.common.cargo.custom.Application;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CTWorker;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoCase;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.WorkerCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.SelectListDTO;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AbstractBO for its log method. Most catch blocks below log at level 4 and then rethrow a
 * new Exception that keeps the original as its cause.
 */
public class CaseAssignReassignUtil extends AbstractBO {
	
	/**
	 * Connection shared by every helper this class builds. When it is null, each helper is created
	 * with its no-argument constructor instead.
	 */
	Connection conn;
	
	/**
	 * Key under which trnasferAllAppsCases stores the per-number results map. transferCase and
	 * transferApp read it back from the map they are given, so the map must already hold a HashMap
	 * under this key.
	 */
	public static final String TRANSFER_RESULTS = "TRANSFER_RESULTS";	
	
	/**
	 * Leaves conn null, so every helper created later uses its own default construction.
	 */
	public CaseAssignReassignUtil(){
		
	}
	
	/**
	 * This constructor is used to initialize connection with Connection as an argument
	 * @param conn
	 */
	public CaseAssignReassignUtil(Connection conn){
		// The connection is stored, not opened or closed here, so the caller keeps charge of its
		// lifetime and of any transaction around a transfer.
		this.conn = conn;
	}
	
	/**
	 * This method will check Companion approved to companion or not
	 * @param caseNum
	 * @return boolean boolean value for case is valid to companion or not
	 * @exception Exception
	 */
	public boolean isCompanionValid(long caseNum) throws Exception {
		// Starts true, so a case with no special-skill rows counts as companion-valid unless its
		// status rules it out.
		boolean retVal = true;
		CaseTransferDataReader caseDataReader=null;
		DcCaseSpIndCargo[] dcCaseSpInCargos = null;
		DcCasesCargo dcCaseCargo=null;
		EmployeeBO empBO=null;
		try {
			// The reader and the EmployeeBO are built the same way, so both share conn when it is
			// set.
			if(conn==null){
				caseDataReader = new CaseTransferDataReader();
				empBO=new EmployeeBO();
			} else {
				caseDataReader = new CaseTransferDataReader(conn);
				empBO=new EmployeeBO(conn);
			}
			dcCaseCargo=empBO.fetchDcCaseCargo(caseNum);
			// A case whose status code is TN or DN is rejected before any skill lookup is made.
			if("TN".equalsIgnoreCase(dcCaseCargo.getCaseStatusCd()) || "DN".equalsIgnoreCase(dcCaseCargo.getCaseStatusCd()))
				return false;
			// Fetching special skill details
			dcCaseSpInCargos = 
			caseDataReader.getSpecialSkillsByCaseNum(caseNum);
			// Only the first special-skill row is checked. For example, code "4" is in the valid
			// list and keeps the result true, while "13" makes it false.
			if ( dcCaseSpInCargos != null && dcCaseSpInCargos.length > 0 ) {
				String spSkillCdStr = dcCaseSpInCargos[0].getSpIndCd();				
				// Integer.valueOf throws on a non-numeric code; the catch below logs that and
				// wraps it. The list holds Integer values, so the parsed code must be boxed to
				// match on equals.
				if (!getValidCompanionSpSkills().contains(Integer.valueOf(spSkillCdStr))) {
					retVal = false;
				}
			}
			return retVal;
		} catch (Exception e) {
			// The case number is added to the log entry only; the rethrown message leaves it out.
			log(4, "Exception: "+e.getMessage()+"  in isCompanionValid method of CaseAssignReassignUtil: "+caseNum, e);
			throw new Exception("Exception: "+e.getMessage()+"  in isCompanionValid method of CaseAssignReassignUtil:", e);
		} 
	}
	
	/* 
	 * Valid companion special skills
	 */
	public List getValidCompanionSpSkills() throws Exception{
		// A new list is built on each call, so callers can change it without affecting later
		// calls.
		ArrayList spSkillCodes = null;
		try{
			spSkillCodes = new ArrayList();
			// Fixed set of five codes (0, 1, 2, 4 and 14) that isCompanionValid compares against.
			spSkillCodes.add(Integer.valueOf(0));
			spSkillCodes.add(Integer.valueOf(1));
			spSkillCodes.add(Integer.valueOf(2));
			spSkillCodes.add(Integer.valueOf(4));
			spSkillCodes.add(Integer.valueOf(14));
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in getValidCompanionSpSkills method of CaseAssignReassignUtil: ");
			throw e;
		}
		return spSkillCodes;
	}
	
	
	/**
	 * This method returns workers who are assigned to given case   
	 * 
	 * @param caseNum
	 * @param officeNum
	 * @return WorkerCollection
	 * @exception Exception
	 */
	public WorkerCollection getCompanionCaseWorkers(long caseNum, long officeNum) throws Exception{
		DcCaseAddressesCollection caseAddressesCollection = null;
		WorkerCollection workerCollection = null;		
		Object[] methodArgs = new Object[2];
		// The current time is passed as the third parameter of the address query, so only address
		// rows that apply now are expected back.
		java.sql.Timestamp curDate = new java.sql.Timestamp(System.currentTimeMillis());
		WorkerCargo[] workerCargos = null;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		// One collection object runs the query and is also returned as the result.
		if(conn==null){
			caseAddressesCollection = new DcCaseAddressesCollection();
			workerCollection = new WorkerCollection();			
		}
		else{
			caseAddressesCollection = new DcCaseAddressesCollection(this.conn);
			workerCollection = new WorkerCollection(this.conn);		
		}	
		// Selects the case's address rows of type code "PA" as of now. Only the first row returned
		// is used below.
		Object[] params = { Long.valueOf(caseNum), "PA", curDate };
		try{
			dcCaseAddressesCargos = (DcCaseAddressesCargo[]) 
			caseAddressesCollection.select("findByCaseNumberAddrTypeCd", params);
			// With no matching address, the query never runs and the empty collection comes back.
			if(dcCaseAddressesCargos != null && dcCaseAddressesCargos.length > 0){
				methodArgs[0] = Long.valueOf(officeNum);
				// The whole address cargo is passed to the named query, so the query decides which
				// address fields count as a match.
				methodArgs[1] = dcCaseAddressesCargos[0];
				workerCargos = (WorkerCargo[])
					workerCollection.select("findCompanionCaseEmpInfo",methodArgs);
				// Cleared before the results are set, so the returned collection holds only this
				// query's rows, or nothing when none are found.
				workerCollection.clear();
				if(workerCargos != null && workerCargos.length >0){	
					workerCollection.setResults(workerCargos);	
				}
			}			
			return workerCollection;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers: " +e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers "+ e.getMessage(), e);
		} 
	}
	
	/**
	 * This method returns workers who are assigned to given case   
	 * 
	 * @param officeNum
	 * @param EmployeeSearchCriteria
	 * @return WorkerCollection
	 * @exception Exception
	 */
	public WorkerCollection getCompanionCaseWorkers(long officeNum, EmployeeSearchCriteria employeeSearchCriteria) throws Exception{
		// Same flow as the address-based overload, but the caller's search criteria take the place
		// of the case address.
		WorkerCollection workerCollection = null;		
		Object[] methodArgs = new Object[2];
		WorkerCargo[] workerCargos = null;
		if(conn==null){
			workerCollection = new WorkerCollection();			
		}
		else{
			workerCollection = new WorkerCollection(this.conn);		
		}	
		
		try{	
				// Office number first, then criteria: the same argument order the address-based
				// overload uses for this query.
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = employeeSearchCriteria;
				workerCargos = (WorkerCargo[])
					workerCollection.select("findCompanionCaseEmpInfo",methodArgs);
				workerCollection.clear();
				if(workerCargos != null && workerCargos.length >0){	
					workerCollection.setResults(workerCargos);	
				}							
			return workerCollection;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers: " +e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers "+ e.getMessage(), e);
		} 
	}
	
	/**
	 * This method returns workers who are assigned to given case   
	 * 
	 * @param EmployeeSearchCriteria
	 * @return WorkerCollection
	 * @exception Exception
	 */
	public WorkerCollection getCompanionCaseWorkers( EmployeeSearchCriteria employeeSearchCriteria) throws Exception{
		WorkerCollection workerCollection = null;		
		// Single-argument form of the same named query, with no office number. The criteria object
		// alone must carry any office filter.
		Object[] methodArgs = new Object[1];
		WorkerCargo[] workerCargos = null;
		if(conn==null){
			workerCollection = new WorkerCollection();			
		}
		else{
			workerCollection = new WorkerCollection(this.conn);		
		}	
		
		try{	
				methodArgs[0] = employeeSearchCriteria;
				workerCargos = (WorkerCargo[])
					workerCollection.select("findCompanionCaseEmpInfo",methodArgs);
				// Clearing here keeps the result limited to this call's rows.
				workerCollection.clear();
				if(workerCargos != null && workerCargos.length >0){	
					workerCollection.setResults(workerCargos);	
				}							
			return workerCollection;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers: " +e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: getCompanionCaseWorkers "+ e.getMessage(), e);
		} 
	}
	
	/**
	 * This method fetch a list of companion contacts matching with the given recipient 
	 * contact. Depending upon the results one of the companion contacts should be used for assignment.  
	 * 
	 * @param caseNum
	 * @param officeNum
	 * @return moEmployeeEmpCasesCollection
	 * @exception Exception
	 */
	public VMoEmployeeEmpCasesCollection fetchCompanionInfo(long caseNum, long officeNum) throws Exception{
		DcCaseAddressesCollection caseAddressesCollection = null;
		VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;		
		// Reused for the first companion-cases query. The branches below replace it with one- or
		// two-element arrays for the later queries.
		Object[] methodArgs = new Object[3]; 
		java.sql.Timestamp curDate = new java.sql.Timestamp(System.currentTimeMillis());
		// Result collection, separate from the query collection, so rows from the case lookup and
		// the application lookup can be combined in it.
		VMoEmployeeEmpCasesCollection employeeColl = new VMoEmployeeEmpCasesCollection();
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = null;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		if(conn==null){
			caseAddressesCollection = new DcCaseAddressesCollection();
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection();
		}
		else{
			caseAddressesCollection = new DcCaseAddressesCollection(this.conn);
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection(this.conn);
		}
		DcCaseAddressesCargo homelessAddrcargo=null;
		
		Object[] params = { Long.valueOf(caseNum), "PA", curDate };
		boolean isCompanion = false;
		try{
			// The companion check runs first, so TN and DN cases, and cases with other skill
			// codes, take the else branch below even when they have an address.
			isCompanion = this.isCompanionValid(caseNum);
			dcCaseAddressesCargos = (DcCaseAddressesCargo[]) 
			caseAddressesCollection.select("findByCaseNumberAddrTypeCd", params);
			// The address branch runs only when the case is companion-valid and has a current
			// address. Otherwise the else branch looks up by case number alone.
			if(isCompanion && (dcCaseAddressesCargos != null && dcCaseAddressesCargos.length > 0)){
				methodArgs[0] = Long.valueOf(officeNum);
				// false tells the query to match by the address cargo; the else branch passes true
				// with a cargo that holds only the case number.
				methodArgs[1] = false;
				methodArgs[2] = dcCaseAddressesCargos[0];
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionCasesInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					StringBuffer caseNumBuffer = new StringBuffer();
					// Builds a comma-separated list of the matched case numbers. For cases 101 and
					// 102 the loop gives "101,102," before the trailing comma is removed.
					for ( int j=0; j< moEmployeeEmpCasesCargos.length; j++) {
						caseNumBuffer.append(moEmployeeEmpCasesCargos[j].getCaseNum() +",");
					}
					// Removes the last comma. This is only reached with at least one row, so the
					// buffer is never empty here.
					caseNumBuffer.replace(caseNumBuffer.length()-1,caseNumBuffer.length(),"");
					methodArgs = new Object[1];
					methodArgs[0] = caseNumBuffer.toString();
					moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
					moEmployeeEmpCasesCollection.select("findCompanionCasesEmpInfo",methodArgs);
					if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
						// Case-based worker rows are set first; the application rows found below
						// are appended after them.
						employeeColl.setResults(moEmployeeEmpCasesCargos);
					}
				}
				// A fresh two-element array, since the one-element array from the case lookup is
				// too short for the application query.
				methodArgs = new Object[2];
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = dcCaseAddressesCargos[0];
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionAppInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					int moEmployeeEmpCasesCargosSize = moEmployeeEmpCasesCargos.length;
					StringBuffer appNumBuffer = new StringBuffer();
					// Each id is wrapped in single quotes, so two rows with ids A and B give
					// "'A','B'" once the last comma is removed.
					for ( int i=0; i< moEmployeeEmpCasesCargosSize; i++) {
						appNumBuffer.append("'"+moEmployeeEmpCasesCargos[i].getMoEmployeesRid()+"',");
					}
					appNumBuffer.replace(appNumBuffer.length()-1,appNumBuffer.length(),"");
					methodArgs = new Object[1];
					methodArgs[0] = appNumBuffer.toString();
					moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
							moEmployeeEmpCasesCollection.select("findCompanionAppEmpInfo",methodArgs);
					if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
						for ( int j=0; j< moEmployeeEmpCasesCargos.length; j++) {
							// Added one by one so the case-based rows already set on employeeColl
							// are kept.
							employeeColl.add(moEmployeeEmpCasesCargos[j]);
						}
					}
				}
			}	
			else {
				// Cargo carrying only the case number. Together with the true flag it makes the
				// same query find companion cases without an address match.
				homelessAddrcargo=new DcCaseAddressesCargo();
				homelessAddrcargo.setCaseNum(caseNum);
				// The original three-element array is still in place on this path, because only
				// the address branch replaces it.
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = true;
				methodArgs[2] = homelessAddrcargo;
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionCasesInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					StringBuffer caseNumBuffer = new StringBuffer();
					for ( int j=0; j< moEmployeeEmpCasesCargos.length; j++) {
						caseNumBuffer.append(moEmployeeEmpCasesCargos[j].getCaseNum() +",");
					}
					caseNumBuffer.replace(caseNumBuffer.length()-1,caseNumBuffer.length(),"");
					methodArgs = new Object[1];
					methodArgs[0] = caseNumBuffer.toString();
					moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
					moEmployeeEmpCasesCollection.select("findCompanionCasesEmpInfo",methodArgs);
					if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
						employeeColl.setResults(moEmployeeEmpCasesCargos);
					}
				}
			}
			// An empty collection is returned when no query finds rows.
			return employeeColl;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: fetchCompanionInfo:" +e.getMessage() , e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: fetchCompanionInfo"+ e.getMessage(), e);
		} 
	}
	
	/**
	 * This method fetch a list of companion contacts matching with the given recipient 
	 * contact. Depending upon the results one of the companion contacts should be used for assignment.  
	 * 
	 * Fetch the case numbers of all companion cases as same as fetchCompanionInfo method but application list will be skipped. 
	 * 
	 * @param caseNum
	 * @param officeNum
	 * @return moEmployeeEmpCasesCollection
	 * @exception Exception
	 */
	public VMoEmployeeEmpCasesCollection fetchCompanionAppNums(long caseNum, long officeNum) throws Exception{
		DcCaseAddressesCollection caseAddressesCollection = null;
		VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;		
		Object[] methodArgs = new Object[3]; 
		java.sql.Timestamp curDate = new java.sql.Timestamp(System.currentTimeMillis());
		VMoEmployeeEmpCasesCollection employeeColl = new VMoEmployeeEmpCasesCollection();
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = null;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		if(conn==null){
			caseAddressesCollection = new DcCaseAddressesCollection();
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection();
		}
		else{
			caseAddressesCollection = new DcCaseAddressesCollection(this.conn);
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection(this.conn);
		}
		DcCaseAddressesCargo homelessAddrcargo=null;
		
		Object[] params = { Long.valueOf(caseNum), "PA", curDate };
		boolean isCompanion = false;
		try{
			// Unlike fetchCompanionInfo, the address is read only for companion-valid cases. A
			// valid case with no current address returns an empty collection instead of falling
			// through to the case-number lookup.
			isCompanion = this.isCompanionValid(caseNum);
			if ( isCompanion ) {
			dcCaseAddressesCargos = (DcCaseAddressesCargo[]) 
			caseAddressesCollection.select("findByCaseNumberAddrTypeCd", params);
			if(dcCaseAddressesCargos != null && dcCaseAddressesCargos.length > 0){
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = false;
				methodArgs[2] = dcCaseAddressesCargos[0];
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionCasesInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){ 
					// The case rows are returned as they are, without the second lookup that
					// resolves their employees.
					employeeColl.setResults(moEmployeeEmpCasesCargos);
				}
				methodArgs = new Object[2];
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = dcCaseAddressesCargos[0];
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionAppInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					for ( int j=0; j< moEmployeeEmpCasesCargos.length; j++) {
						// Application rows are appended directly, with no follow-up query by
						// employee id.
						employeeColl.add(moEmployeeEmpCasesCargos[j]);
					}
				}
			}}	else {
				// Case-number-only lookup for cases that fail the companion check.
				homelessAddrcargo=new DcCaseAddressesCargo();
				homelessAddrcargo.setCaseNum(caseNum);
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = true;
				methodArgs[2] = homelessAddrcargo;
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionCasesInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					employeeColl.setResults(moEmployeeEmpCasesCargos);
				}
			}
			return employeeColl;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: fetchCompanionAppNums:" +e.getMessage() , e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: fetchCompanionAppNums"+ e.getMessage(), e);
		} 
	}
	
	/**
	 * This method fetch a list of companion contacts matching with the given recipient 
	 * contact. Depending upon the results one of the companion contacts should be used for assignment.  
	 * 
	 * @param caseNum
	 * @param officeNum
	 * @return moEmployeeEmpCasesCollection
	 * @exception Exception
	 */
	public VMoEmployeeEmpCasesCollection fetchCompanionCases(long caseNum, long officeNum) throws Exception{
		DcCaseAddressesCollection caseAddressesCollection = null;
		VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;		
		Object[] methodArgs = new Object[3]; 
		java.sql.Timestamp curDate = new java.sql.Timestamp(System.currentTimeMillis());
		VMoEmployeeEmpCasesCollection employeeColl = new VMoEmployeeEmpCasesCollection();
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = null;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		if(conn==null){
			caseAddressesCollection = new DcCaseAddressesCollection();
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection();
		}
		else{
			caseAddressesCollection = new DcCaseAddressesCollection(this.conn);
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection(this.conn);
		}
		
		// No companion check is made here, so TN and DN cases and any skill code still get an
		// address-based lookup.
		Object[] params = { Long.valueOf(caseNum), "PA", curDate };
		try{
			dcCaseAddressesCargos = (DcCaseAddressesCargo[]) 
			caseAddressesCollection.select("findByCaseNumberAddrTypeCd", params);
			if(dcCaseAddressesCargos != null && dcCaseAddressesCargos.length > 0){
				methodArgs[0] = Long.valueOf(officeNum);
				methodArgs[1] = false;
				methodArgs[2] = dcCaseAddressesCargos[0];
				moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCompanionCasesInfo",methodArgs);
				if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
					// The result collection is already empty on this path.
					employeeColl.clear();
					StringBuffer caseNumBuffer = new StringBuffer();
					for ( int j=0; j< moEmployeeEmpCasesCargos.length; j++) {
						caseNumBuffer.append(moEmployeeEmpCasesCargos[j].getCaseNum() +",");
					}
					// Drops the trailing comma. For example "101,102," becomes "101,102" before it
					// is passed to findCasesEmpInfo.
					caseNumBuffer.replace(caseNumBuffer.length()-1,caseNumBuffer.length(),"");
					methodArgs = new Object[1];
					methodArgs[0] = caseNumBuffer.toString();
					// Uses findCasesEmpInfo, not the companion query fetchCompanionInfo uses, to
					// resolve employees for the matched cases.
					moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
					moEmployeeEmpCasesCollection.select("findCasesEmpInfo",methodArgs);
					if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
						employeeColl.setResults(moEmployeeEmpCasesCargos);
					}
				}
			}
			return employeeColl;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: fetchCompanionInfo:" +e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: fetchCompanionInfo"+ e.getMessage(), e);
		} 
	}
	
	/**
	 * Looks up worker and case rows for one case in one office through the findCaseInfo query, and
	 * returns an empty collection when none match.
	 */
	public VMoEmployeeEmpCasesCollection fetchCaseInfo(long caseNum, long officeNum) throws Exception{
		VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;	
		Object[] methodArgs = new Object[2];
		VMoEmployeeEmpCasesCollection employeeColl = new VMoEmployeeEmpCasesCollection();
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = null;
		if(conn==null){
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection();
		}
		else{
			moEmployeeEmpCasesCollection = new VMoEmployeeEmpCasesCollection(this.conn);
		}
		try{
			methodArgs[0] = Long.valueOf(officeNum);
			methodArgs[1] = Long.valueOf(caseNum);
			moEmployeeEmpCasesCargos = (VMoEmployeeEmpCasesCargo[])
				moEmployeeEmpCasesCollection.select("findCaseInfo",methodArgs);
			if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length >0){
				employeeColl.setResults(moEmployeeEmpCasesCargos);
			}
			return employeeColl;


		} catch(Exception e){
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: fetchCaseInfo:" +e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignReassignUtil :: method :: fetchCaseInfo"+ e.getMessage(), e);
		} 
	}
	
	
	/**
	 * The office number does not affect the result. Only the CASE_ASSIGN_COMPANION application
	 * property is read.
	 */
	public boolean flipNewOldLogic(long officeNum) {
		boolean newLogicFlag = true;
		String isCompanionRequired = FwPropertyLoader.getPropertyOf("Application", "CASE_ASSIGN_COMPANION");
		// A missing property and a "Y" value, in any case, both give true. Any other value,
		// including an empty string, gives false.
		if(isCompanionRequired == null) {
			newLogicFlag = true;
		} else if("Y".equalsIgnoreCase(isCompanionRequired)) {
			newLogicFlag = true;
		}
		else{
			newLogicFlag = false;
		}
		return newLogicFlag;		
	} 
	
	/**
	 * Turns each worker cargo into a CTWorker for companion assignment. The address, program and
	 * skill switches are all set to true without checking the cargo.
	 */
	public List populateCompanionWorkersObj(WorkerCollection allWorkerCargos) throws Exception{		
		CTWorker workerObj = null;
		WorkerCargo workerCargo = null;
		ArrayList allWorkersObjs = null;
		long caseLoadPercentCd = 0;
		try{			
			allWorkersObjs = new ArrayList();
			for(int i=0;i<allWorkerCargos.size();i++){
				workerCargo = allWorkerCargos.getResults(i);
				workerObj = new CTWorker();
				workerObj.setEmpID(workerCargo.getEmpId());
				
				workerObj.setAddrMatchWrkSw(true);
				
				workerObj.setAllProgramsSw(true);
				
				workerObj.setAllSpecialSkillsSw(true);
				
				// Only job title code "40" marks the worker as a case manager.
				workerObj.setCaseManager(isCaseManager(workerCargo.getJobTitleCode()));
				caseLoadPercentCd = workerCargo.getCaseLoadPercentCd();
				// The case count is scaled by the factor for the worker's caseload percentage, and
				// the cast truncates. For example, 10 cases with factor 1.25 give 12.
				long noOfCases = (long)(workerCargo.getCaseCounter() * getCaseLoadMultiplyFactor(caseLoadPercentCd));
				workerObj.setNumOfCases(noOfCases);
				// Rows whose employee id is 0 are left out of the list.
				if(workerObj.getEmpID() != 0){
					allWorkersObjs.add(workerObj);	
				}				
			}			
			return allWorkersObjs;
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in populateWorkerObj method of CaseAssignReassignUtil: ", e);
			throw new Exception("Exception: "+e.getMessage()+"  in populateWorkerObj method of CaseAssignReassignUtil:",e);
		}		
	}
	/**
	 * This method is to see if an employee is a case manager or not
	 * @param jobTitleCode
	 * 
	 * @return boolean
	 */
	public boolean isCaseManager(String jobTitleCode){
		boolean isCaseManager = false;
		// The exact string "40" is the only value that returns true, and a null code returns
		// false.
		if("40".equalsIgnoreCase(jobTitleCode)){
			isCaseManager = true;
		}		
		return isCaseManager;
	}
	
	/**
	 * Builds CTWorker objects for case transfer. The program and skill switches are copied from
	 * the cargo, where checkEmpEligForCaseTransfer or checkEmpEligForApp set them.
	 */
	public List populateWorkersObjForCaseTransfer(WorkerCollection allWorkerCargos) throws Exception{		
		CTWorker workerObj = null;
		WorkerCargo workerCargo = null;
		ArrayList allWorkersObjs = null;
		long caseLoadPercentCd = 0;
		try{			
			allWorkersObjs = new ArrayList();
			for(int i=0;i<allWorkerCargos.size();i++){
				workerCargo = allWorkerCargos.getResults(i);
				workerObj = new CTWorker();
				workerObj.setEmpID(workerCargo.getEmpId());
				// No address match is claimed for transfer candidates, unlike the companion path.
				workerObj.setAddrMatchWrkSw(false);
				workerObj.setAllProgramsSw(workerCargo.isAllProgramsSw());
				workerObj.setAllSpecialSkillsSw(workerCargo.isAllSpecialSkillsSw());		
				caseLoadPercentCd = workerCargo.getCaseLoadPercentCd();
				// The raw percentage code is kept as well as the weighted count it produces.
				workerObj.setCaseLoadPercent(caseLoadPercentCd);
				// For example, a counter of 8 with factor 0.5 gives 4, and a counter of 7 with
				// factor 0.5 gives 3 after truncation.
				long noOfCases = (long)(workerCargo.getCaseCounter() * getCaseLoadMultiplyFactor(caseLoadPercentCd));
				workerObj.setNumOfCases(noOfCases);
				workerObj.setSpecialAccomodationOnly(workerCargo.isSplAccdnFlag());
				if(workerObj.getEmpID() != 0){
					allWorkersObjs.add(workerObj);
				}
			}			
			return allWorkersObjs;
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in populateWorkerObj method of CaseAssignReassignUtil: ", e);
			throw new Exception("Exception: "+e.getMessage()+"  in populateWorkerObj method of CaseAssignReassignUtil: ",e);
		}		
	}
	
	public double getCaseLoadMultiplyFactor(long caseLoadPercentCd) throws Exception{
		double multiplyFactor = 0.0;
		String multiplyFactorStr = "";
		try{			
			// Reads the MULTFACTOR column of the "percentage" reference table, keyed by the code
			// as a string. A missing or non-numeric value makes parseDouble throw, and the catch
			// wraps that.
			multiplyFactorStr = FwReferenceTableManager.getValueByColumn(true, "percentage",String.valueOf(caseLoadPercentCd), "MULTFACTOR");
			multiplyFactor = Double.parseDouble(multiplyFactorStr);
			return multiplyFactor;
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in getCaseLoadMultiplyFactor method of CaseAssignReassignUtil: ", e);
			throw new Exception("Exception: "+e.getMessage()+"  in getCaseLoadMultiplyFactor method of CaseAssignReassignUtil: ",e);
		}		
	}
	
	public String getSpecialMAToas(long caseNum) throws Exception{
		CaseTransferDataReader dataReader = null;
		// Stays null when the case has no program row with a type, so callers can tell "no program
		// row" (null) apart from "unmapped type" (empty string).
		String maToas = null;
		String maTypeCd = null;
		try{	
			if(conn==null){
				dataReader = new CaseTransferDataReader();
			} else {
				dataReader = new CaseTransferDataReader(conn);
			}
			DcCaseProgramCargo[] resultsCargo = dataReader.getCaseMATypeDetails(caseNum);
			if (resultsCargo!= null && resultsCargo.length > 0) {
				// Only the first returned program row decides the type.
				maTypeCd = resultsCargo[0].getMedicaidTypeCd();
				maToas = getToasForMAType(maTypeCd);
			}
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in getSpecialMAToas method of CaseAssignReassignUtil: caseNum "+caseNum, e);
			throw new Exception("Exception: "+e.getMessage()+"  in getSpecialMAToas method of CaseAssignReassignUtil: caseNum "+caseNum ,e);
		}		
		return maToas;
	}
	//This method returns the TOAs for the MA type of the given application
	public String getSpecialMAAppToas(String appNum) throws Exception{
		AppAssignmentDataReader dataReader = null;
		String maToas = null;
		// Stays empty unless a program row is found, but the return value comes from maToas, which
		// stays null in that case.
		String maTypeCd = "";
		try{	
			if(conn==null){
				dataReader = new AppAssignmentDataReader();
			} else {
				dataReader = new AppAssignmentDataReader(conn);
			}
			ArAppProgramCargo[] resultsCargo = dataReader.getAppMATypeDetails(appNum);
			if (resultsCargo!= null && resultsCargo.length > 0) {
				// As with cases, only the first program row of the application is used.
				maTypeCd = resultsCargo[0].getMedicaidTypeCd();
				maToas = getToasForMAType(maTypeCd);
			}
		}
		catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in getSpecialMAAppToas method of CaseAssignReassignUtil: appNum "+appNum, e);
			throw new Exception("Exception: "+e.getMessage()+"  in getSpecialMAAppToas method of CaseAssignReassignUtil: appNum "+appNum ,e);
		}		
		return maToas;
	}
	/**
	 * Maps a type code to a fixed, quoted, comma-separated list of assistance codes. For example
	 * "BC" gives "'BCCP'", and any code not listed gives an empty string.
	 */
	public String getToasForMAType(String maTypeCd){
		String maToas = "";				
		if(maTypeCd.equals("AS")){
			maToas = "'AS4E', 'ASDW' ";	
		}else if(maTypeCd.equals("BC")){
			maToas = "'BCCP'";	
		}else if(maTypeCd.equals("FC")){
			maToas = "'FC4E', 'FCDW' ";	
		}else if(maTypeCd.equals("SS")){
			maToas = "'TA22', 'TP13','SSIT','SSIA' ";	
		}else if(maTypeCd.equals("RF")){
			maToas = "'RUMM'";	
		}else if(maTypeCd.equals("PF")){
			maToas = "'PFFP'";	
		}else if(maTypeCd.equals("FT")){
			maToas = "'FCTM'";	
		}
		return maToas;
	}
	
	/** 
	 * This method will fetch the collection of workers in the office that are eligible for assignment.
	 * @param EmployeeSearchCriteria
	 * @return workerCollection
	 * @exception Exception
	 */
	public WorkerCollection fetchAllWorkersInOffice(EmployeeSearchCriteria employeeSearchCriteria)
		throws Exception {
		// Built like the other worker queries: it runs findEligibleWorkersInOffice and returns the
		// same collection, holding only that query's rows.
		WorkerCollection workerCollection = null;
		Object[] methodArgs = new Object[1];
		if (conn == null) {
			workerCollection = new WorkerCollection();
		} else {
			workerCollection = new WorkerCollection(this.conn);
		}
		methodArgs[0] = employeeSearchCriteria;
		WorkerCargo[] workerCargos = null;
		try {
				workerCargos = (WorkerCargo[]) workerCollection.select("findEligibleWorkersInOffice",methodArgs);
				// Cleared so the collection ends up empty when the query returns nothing.
				workerCollection.clear();
				if (workerCargos != null && workerCargos.length > 0) {
					workerCollection.setResults(workerCargos);
				}
		}
		catch (Exception e) {
			// The label in the log and exception names a different class from the one this method
			// is in.
			log(
				4,
				"Exception occured in class :: CaseAssignmentDataReader :: method :: fetchAllWorkersInOffice"
					+ e.getMessage(),
				e);
			throw new Exception(
				"Exception occured in class :: CaseAssignmentDataReader :: method :: fetchAllWorkersInOffice"
					+ e.getMessage(),
				e);
		}
		return workerCollection;
	}
	
	/**
	 * Method used to check employee eligibility for case transfers
	 * @param currentCaseWorkers
	 * @param globalWokers
	 * @param caseObj
	 * @param caseToas
	 * @param caseProgs
	 * @param isIntakePendingCase
	 * @return
	 * @throws Exception
	 */
	public WorkerCollection checkEmpEligForCaseTransfer(WorkerCollection currentCaseWorkers, WorkerCollection globalWokers, MoCase caseObj, List caseToas, List caseProgs, boolean isIntakePendingCase) throws Exception {
		WorkerCollection updatedWorkers = null;
		WorkerCargo workerCargo = null;
		WorkerCargo oldWorkerCargo = null;
		boolean isAllProgs = false;
		boolean isAllSkills = false;
		boolean isWrkPrsentInGlobal = false;
		boolean isFirstTime = false;
		try {			
			// A new collection is built, but the cargos added to it are the same objects as in
			// currentCaseWorkers, so the switches set below also show there.
			updatedWorkers = new WorkerCollection();
			for(int i=0;i<currentCaseWorkers.size();i++){
				isAllProgs = false;
				isAllSkills = false;
				isWrkPrsentInGlobal = true;
				isFirstTime = false;
				// Reset for each worker, so a match found for one worker is not carried into the
				// next.
				oldWorkerCargo = null;
				workerCargo = currentCaseWorkers.getResults(i);
				//Looping through all the old workers are looping through new workers to set the flag
				if(globalWokers!= null){
					// oldWorkerCargo is set only when globalWokers holds this employee. A worker
					// missing from it keeps null and so gets no skill check.
					if(globalWokers.isWorkerExists(workerCargo.getEmpId())){
					isWrkPrsentInGlobal = true;
					oldWorkerCargo = globalWokers.getByWorkerId(workerCargo.getEmpId());	
					}			
				}else{
					// A null globalWokers means no earlier pass, so every worker is treated as
					// first time and gets a skill check.
					isFirstTime = true;
				}
				// check whether all Case toas and Case Progs are matching the toas and progs of Case
				if(isIntakePendingCase){
					//No toas and progs for the employee
					isAllProgs = true;
				}
				else if(workerCargo.getTotalToaCount() == 0){
					// For a worker with no types of assistance at all, the program count must
					// equal the number of case programs. For example, 2 matched programs against 3
					// case programs fails.
					if(workerCargo.getProgCount() == (long)caseProgs.size())
						isAllProgs = true;
				}else{
					// A worker whose matched type-of-assistance count equals the case's list size
					// passes.
					if(workerCargo.getCaseToaCount() == (long)caseToas.size())
							isAllProgs = true;				
						
					// A worker matching only some case types still passes when at least one
					// matches and its inclusion switch is "Y". For example, 2 of 3 with "Y"
					// passes, and with "N" it fails.
					if(workerCargo.getCaseToaCount() > 0 && "Y".equals(workerCargo.getCaseInslusionSw()))
						isAllProgs = true;
					}
				// Workers without a program match are left out of the returned collection.
				if(isAllProgs){
					// && binds tighter than ||, so the skill check runs when it is the first time,
					// or when the earlier record exists with skill switch "Y".
					if(isFirstTime || oldWorkerCargo != null && "Y".equals(oldWorkerCargo.getSplSkillSw())){
						//This will not go for employees with no language and interpreter skills
						isAllSkills = checkSpecialSkillsForCaseTransfer( caseObj, workerCargo);
					}						
					workerCargo.setAllProgramsSw(isAllProgs);
					// Stays false when the skill check was not run, so such workers are kept with
					// no special-skill match.
					workerCargo.setAllSpecialSkillsSw(isAllSkills);
					updatedWorkers.add(workerCargo);
				}			
			}
			return updatedWorkers;
		}
		catch (Exception e) {
			log(
				4,
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForCaseTransfer caseNum: "+caseObj.getCaseNum()+": "
					+ e.getMessage(),
				e);
			throw new Exception(
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForCaseTransfer caseNum: "+caseObj.getCaseNum()+": "
					+ e.getMessage(),
				e);
		}		
	}
	
	/**
	 * @param currentCaseWorkers
	 * @param globalWokers
	 * @param appObj
	 * @return
	 * @throws Exception
	 */
	public WorkerCollection checkEmpEligForApp(WorkerCollection currentCaseWorkers, WorkerCollection globalWokers, Application appObj) throws Exception {
		WorkerCollection updatedWorkers = null;
		WorkerCargo workerCargo = null;
		WorkerCargo oldWorkerCargo = null;
		boolean isAllSkills = false;
		boolean isWrkPrsentInGlobal = false;
		boolean isFirstTime = false;
		try {			
			updatedWorkers = new WorkerCollection();
			for(int i=0;i<currentCaseWorkers.size();i++){
				isAllSkills = false;
				// Both flags are reset for each worker. Unlike the case version, oldWorkerCargo is
				// not cleared here.
				isWrkPrsentInGlobal = false;
				isFirstTime = false;
				workerCargo = currentCaseWorkers.getResults(i);
				//Looping through all the old workers are looping through new workers to set the flag
				if(globalWokers!= null){
					if(globalWokers.isWorkerExists(workerCargo.getEmpId())){
					isWrkPrsentInGlobal = true;
					oldWorkerCargo = globalWokers.getByWorkerId(workerCargo.getEmpId());	
					}			
				}else{
					isFirstTime = true;
				}
				// When globalWokers is supplied, only workers listed in it are kept. Program
				// matching is not checked for applications.
				if(isFirstTime || (isWrkPrsentInGlobal)){
					if(isFirstTime || oldWorkerCargo != null && "Y".equals(oldWorkerCargo.getSplSkillSw())){
						isAllSkills = checkSpecialSkillsForApp( appObj, workerCargo);
					}						
					// Set to true unconditionally, since applications are not matched by program
					// here.
					workerCargo.setAllProgramsSw(true);
					workerCargo.setAllSpecialSkillsSw(isAllSkills);
					updatedWorkers.add(workerCargo);
				}			
			}
			return updatedWorkers;
		}
		catch (Exception e) {
			log(
				4,
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForApp caseNum: "+appObj.getAppNum()+": "
					+ e.getMessage(),
				e);
			throw new Exception(
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForApp caseNum: "+appObj.getAppNum()+": "
					+ e.getMessage(),
				e);
		}
	}
	
	/**
	 * Method used to check employee special Skills eligibility for case transfers
	 * such as Language, Facilities etc.
	 * @param caseObj
	 * @param worker
	 * @return
	 * @throws Exception
	 */
	public boolean checkSpecialSkillsForCaseTransfer(MoCase caseObj, WorkerCargo worker) throws Exception{
		boolean isSpecialSkills = false;
		MoEmployeeLanguagesCargo[] empLanguages = null;
		MoEmployeeFacilitiesCargo[] empFacilities = null;
		CaseTransferDataReader dataReader = null;
		try{	
			if(conn==null){
				dataReader = new CaseTransferDataReader();
			} else {
				dataReader = new CaseTransferDataReader(conn);
			}
			// When the case needs no special skill, a worker qualifies if either its skill switch
			// or its accommodation switch is "N". The language and facility lists are not read.
			if(caseObj.isNoSpecialSkillsSw()){
				//In this case population only worker will eligible
				if("N".equals(worker.getSplSkillSw())){
					isSpecialSkills = true;	
				}else if("N".equals(worker.getSplAccdnSw())){
					isSpecialSkills = true;	
				}
			}
			else if("Y".equals(worker.getSplSkillSw())){
				switch(caseObj.getSpecialSkillCd()){
					case 0:	//Language	
						empLanguages = dataReader.getLanguageSkillsByEmpID(worker.getEmpId());
						for(int i=0;i<empLanguages.length;i++){
							// The case's language code is compared with each of the worker's
							// language codes by equals, and the loop stops at the first match.
							if(caseObj.getSpokenLanguageTypeCd().equals(empLanguages[i].getEmpLangCd())){
								isSpecialSkills = true;		
								break;
							}					
						}
						break;
					case 13:	//Facility
						empFacilities = dataReader.getFacilitiesByEmpID(worker.getEmpId());
						for(int i=0;i<empFacilities.length;i++){
							// Facility ids are compared by value, and the first matching provider
							// ends the loop.
							if(caseObj.getFacilitiesId() == (empFacilities[i].getProviderId())){
								isSpecialSkills = true;		
								break;
							}					
						}
						break;
					default:
						// Any other skill code is met just by the worker having the skill switch
						// "Y".
						isSpecialSkills = true;
						break;
				}
				
			}
			return isSpecialSkills;
		}
		catch(Exception e){
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: checkSpecialSkillsForCaseTransfer caseNum: "+caseObj.getCaseNum()+": "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: checkSpecialSkillsForCaseTransfer caseNum: "+caseObj.getCaseNum()+": "+e.getMessage(), e);
		}
	}
	
	
	/**
	 * Method used to check employee special Skills eligibility for applications.
	 * 
	 * @param appObj
	 * @param worker
	 * @return
	 * @throws Exception
	 */
	public boolean checkSpecialSkillsForApp(Application appObj, WorkerCargo worker) throws Exception {
		boolean isSpecialSkills = false;
		MoEmployeeLanguagesCargo[] empLanguages = null;
		MoEmployeeFacilitiesCargo[] empFacilities = null;
		CaseTransferDataReader dataReader = null;
		try {
			if (conn == null) {
				dataReader = new CaseTransferDataReader();
			} else {
				dataReader = new CaseTransferDataReader(conn);
			}
			// Same rules as checkSpecialSkillsForCaseTransfer, applied to an application's skill
			// fields.
			if (appObj.isNoSpecialSkillsSw()) {
				//In this case population only worker will eligible
				if ("N".equals(worker.getSplSkillSw())) {
					isSpecialSkills = true;
				} else if ("N".equals(worker.getSplAccdnSw())) {
					isSpecialSkills = true;
				}
			} else if ("Y".equals(worker.getSplSkillSw())) {
				// Code 0 matches language and code 13 matches facility, and any other code passes,
				// just as for cases.
				switch (appObj.getSpecialSkillCd()) {
					case 0 : //Language	
						empLanguages =
							dataReader.getLanguageSkillsByEmpID(worker.getEmpId());
						for (int i = 0; i < empLanguages.length; i++) {
							if (appObj
								.getSpokenLanguageTypeCd()
								.equals(empLanguages[i].getEmpLangCd())) {
								isSpecialSkills = true;
								break;
							}
						}
						break;
					case 13 : //Facility
						empFacilities = dataReader.getFacilitiesByEmpID(worker.getEmpId());
						for (int i = 0; i < empFacilities.length; i++) {
							if (appObj.getFacilitiesId() == (empFacilities[i].getProviderId())) {
								isSpecialSkills = true;
								break;
							}
						}
						break;
					default :
						isSpecialSkills = true;
						break;
				}
			}
			return isSpecialSkills;
		} catch (Exception e) {
			log(
				4,
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForApp appNum: "
					+ appObj.getAppNum()
					+ ": "
					+ e.getMessage(),
				e);
			throw new Exception(
				"Exception occured in class :: CaseAssignmentDataReader :: method :: checkEmpEligForApp appNum: "
					+ appObj.getAppNum()
					+ ": "
					+ e.getMessage(),
				e);
		}
	}

	/**
	 * Runs one transfer per entry and returns a map holding TRANSFER_RESULTS, and after full
	 * success statusCode "0000" and TransferredToOffice. Any failure stops the loop and is
	 * rethrown.
	 */
	public Map trnasferAllAppsCases( List caseAppNums, long sourceOffNum,long destEmpid, long destOffice, Map allEdEligCargos, String userId, String parentPgId, boolean isCompanion)
		throws Exception {
		HashMap retMap=null;
		HashMap transferResultsMap=null;
		String caseNumStr=null;
		long caseNum=0;
		try{
			retMap=new HashMap();
			transferResultsMap=new HashMap();
			// The shared results map goes in before the loop, because transferApp and transferCase
			// read it back from retMap.
			retMap.put(TRANSFER_RESULTS,transferResultsMap);
			for (int i = 0; i < caseAppNums.size(); i++) {
				caseNumStr=(String)caseAppNums.get(i);
				// Entries starting with "T" are treated as application numbers. Every other entry
				// is parsed as a case number, and a non-numeric entry throws.
				if(caseNumStr.startsWith("T") ){
					this.transferApp(caseNumStr, sourceOffNum, destEmpid, destOffice, userId, parentPgId, isCompanion,retMap);
				}
				else{
					caseNum=Long.parseLong(caseNumStr);
					// Eligibility rows are looked up by a Long key. A case with no entry gets
					// null, which makes transferCase build rows from the case's programs.
					this.transferCase(caseNum, sourceOffNum, destEmpid, destOffice, (EdEligibilityCargo[])allEdEligCargos.get(Long.valueOf(caseNum)), userId, parentPgId, isCompanion,retMap);
				}
			}
			// Set only after every entry has been transferred.
			retMap.put("statusCode","0000");
			retMap.put("TransferredToOffice",Long.valueOf(destOffice));
		}
		catch(Exception e){
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: trnasferAllAppsCases caseAppNums: "+caseAppNums.toString()+": "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: trnasferAllAppsCases caseAppNums: "+caseAppNums.toString()+": "+e.getMessage(), e);
		}
		
		return retMap;
	}
	
	public Map transferCase( long caseNum, long srcOfficeNum, long destEmpid, long destOffice, EdEligibilityCargo[] edEligCargos, String userId, String parentPgId, boolean isCompanion, Map resultsMap)
		throws Exception {
		CaseTransferDataReader caseDataReader = null;
		CaseTransferDataWriter dataWriter = null;
		MoEmployeeCasesCargo[] cargos;
		int moEmpCasesLen = 0;
		// Stays -1 when the case has no current assignment. That value is then passed to the RP
		// transfer writer and to the transfer counter update.
		long oldEmpId = -1;
		// Every row ended or created by this method is stamped with process id "System".
		String processId = "System";
		long eligCargosLen = 0;
		DcCaseProgramCollection caseProgColl = null;
		DcCaseProgramCargo[] caseProgams = null;
		long caseProgLen = 0;
		MoEmployeeCasesCargo empCaseCargo = null;
		MoEmployeeCasesCollection moEmpColl = null;
		TransferCaseEntityWriter entitiyWriter = null;
		CaseAssignmentDataWriter assignDataWriter = null;
		EmployeeBO employeeBO=null;
		HashMap transferResults=null;
		DcCasesCargo dcCase=null;
		String caseStatus=null;
		MoEmployeeCasesCargo[] moEmpCargos = null;
		try {
		if(conn==null){	
			caseDataReader = new CaseTransferDataReader();	
			dataWriter = new CaseTransferDataWriter();
			moEmpColl = new MoEmployeeCasesCollection();
			entitiyWriter = new TransferCaseEntityWriter();
			assignDataWriter = new CaseAssignmentDataWriter();
			employeeBO=new EmployeeBO();
			caseProgColl = new DcCaseProgramCollection();
		}else{
			caseDataReader = new CaseTransferDataReader(this.conn);		
			dataWriter = new CaseTransferDataWriter(this.conn);
			moEmpColl = new MoEmployeeCasesCollection(this.conn);
			entitiyWriter = new TransferCaseEntityWriter(this.conn);
			assignDataWriter = new CaseAssignmentDataWriter(this.conn);
			employeeBO=new EmployeeBO(this.conn);
			caseProgColl = new DcCaseProgramCollection(this.conn);		
		}
			// Current assignment rows for the case. The first row's employee is taken as the
			// worker being replaced.
			cargos = caseDataReader.getCaseInfo(caseNum);	
			// 1.  end the current assignments
			if (cargos !=null)
			moEmpCasesLen = cargos.length;
			
			if (moEmpCasesLen > 0) {
				oldEmpId = cargos[0].getEmpId();
			}
			// update endDt with current date
			for ( int i = 0; i < moEmpCasesLen; i++) {
				MoEmployeeCasesCargo cargo = cargos[i];
				cargo.setProcessId(processId);
				// Each current row gets an end date of now before the new rows are written, so the
				// old assignment is closed first.
				cargo.setAssignEndDt(getCurrentTime());
				dataWriter.updateMoEmployeeCases(cargo);
			}
			// 2. Insert passed in case in case programs and edg in to MO_Employee_CASES table
			if ( edEligCargos !=null)
				eligCargosLen = edEligCargos.length;
				
			// With no eligibility rows, one new assignment row is made per case program, with no
			// EDG number or type of assistance.
			if ( eligCargosLen == 0) {	// Check whether Edg List is passed e.g Intake pending case where there is no Edg exist		
				Object[] params = { Long.valueOf(caseNum) };
				caseProgams = (DcCaseProgramCargo[])caseProgColl.select("findByCaseNum", params);
				if (caseProgams !=null){
				caseProgLen = caseProgams.length;
				for ( int i = 0; i < caseProgLen; i++) {					
					empCaseCargo = new MoEmployeeCasesCargo();
					empCaseCargo.setCaseNum(caseNum);	
					empCaseCargo.setAssignBeginDt(getCurrentTime());
					empCaseCargo.setEmpId(destEmpid);
					empCaseCargo.setCreateUserId(userId);
					empCaseCargo.setCreateDt(getCurrentTime());
					empCaseCargo.setProcessId(processId);
					empCaseCargo.setProgramCd(caseProgams[i].getProgCd());
					moEmpColl.add(empCaseCargo);
				}}
			}else {
			// With eligibility rows, one row is made per row passed in, carrying its case number,
			// EDG number, program and type of assistance.
			moEmpColl.clear();
			for ( int i = 0; i < eligCargosLen; i++) {
				MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
				cargo.setCaseNum(edEligCargos[i].getCaseNum());				
				cargo.setEdgNum(edEligCargos[i].getEdgNum());
				cargo.setProgramCd(edEligCargos[i].getProgramCd());
				cargo.setAssignBeginDt(getCurrentTime());
				cargo.setEmpId(destEmpid);
				cargo.setCreateUserId(userId);
				cargo.setCreateDt(getCurrentTime());
				cargo.setTypeOfAssistanceCd(edEligCargos[i].getTypeOfAssistanceCd());
				cargo.setProcessId(processId);
				moEmpColl.add(cargo);
			}
			}
			// The collection is passed to its own update call, and only when it holds rows. When
			// there are none, no new assignment is written, but the office update and alerts below
			// still run.
			if (moEmpColl.size() > 0) {				
				moEmpColl.update(moEmpColl);
			}
			// RPCaseTransfer table updates.
			entitiyWriter.populateRPCaseTransferTable(caseNum, oldEmpId ,destOffice ,destEmpid);
			
			// The case's office is moved to the destination before the interface call, the alerts
			// and the correspondence that follow.
			dataWriter.updateDcCasesOfficeNum(caseNum, destOffice, userId);
			//Call posting interface DMC40 for the case assignment change.
			assignDataWriter.triggerInterfaceDMC40(caseNum, userId);
			// Receives the new and the old employee ids. The old id is -1 when no assignment
			// existed.
			employeeBO.updateTransferCounter(caseNum,destEmpid,oldEmpId);
			//generate alerts to recoupment specialists with pending alerts.
			entitiyWriter.generateAlertForRecoupmentSpecialistsPendingAlerts(caseNum,srcOfficeNum,destOffice, parentPgId, userId);
			//Transfer alerts to worker for pending transfers.
			entitiyWriter.transferAlerts(caseNum,destEmpid);
			// The status is read after the case has been updated. Correspondence is sent only when
			// the status is neither TN nor DN.
			dcCase=employeeBO.fetchDcCaseCargo(caseNum);
			caseStatus=dcCase.getCaseStatusCd();
			if(!"TN".equalsIgnoreCase(caseStatus) && !"DN".equalsIgnoreCase(caseStatus)){
				log(7,"InterOfficeTransferBO : Call Correspondence");
				entitiyWriter.triggerCorrespondenceCaseReassign(caseNum, destEmpid,srcOfficeNum,destOffice,userId, new HashMap());
				log(7,"In InterOfficeTransfer BO : successful call for Correspondence");
			}
			// An empty application number marks this as a case alert.
			this.computeAlerts("",caseNum,destEmpid,parentPgId,userId,isCompanion);
			// Moves any change-report requests for the case. Failures there are logged inside that
			// method and do not stop this transfer.
			transferRMCChangeReports(caseNum, destEmpid, destOffice);
			transferResults = (HashMap) resultsMap.get(TRANSFER_RESULTS);
			// Keyed by the case number as a string, so each case in a batch gets its own display
			// entry.
			transferResults.put(String.valueOf(caseNum),this.getResultsDisplayForCase(moEmpColl));
		}
		catch(Exception e){
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: transferCase caseNum: "+caseNum+": "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: transferCase caseNum: "+caseNum+": "+e.getMessage(), e);
		}		
		
		return resultsMap;
	}
	
	public Map transferApp( String appNum, long srcOfficeNum, long destEmpid, long destOffice, String userId, String parentPgId, boolean isCompanion, Map resultsMap)
	throws Exception {
	ArAppProgramCollection arAppProgColl = null;
	ArAppProgramCargo arAppProgCargo = null;
	AppAssignmentDataWriter dataWriter = null;
	MoEmployeeAppsCargo empAppsCargo = null;
	ArApplicationForAidCollection arAppAidCol = null;
	ArApplicationForAidCargo arAppAidCargo = null;
	HashMap transferResults=null;
	MoEmployeeAppsCollection moAppsColl=null;
	MoEmployeeAppsCargo[] resultMOAppCargos=null;
	try {
		if(conn==null){
			arAppProgColl = new ArAppProgramCollection();
			dataWriter = new AppAssignmentDataWriter();
			arAppAidCol = new ArApplicationForAidCollection();
			moAppsColl = new MoEmployeeAppsCollection();
		}else{
			arAppProgColl = new ArAppProgramCollection(conn);
			dataWriter = new AppAssignmentDataWriter(this.conn);
			arAppAidCol = new ArApplicationForAidCollection(this.conn);
			moAppsColl = new MoEmployeeAppsCollection(this.conn);
		}
		// Read first, so a map without this key fails before any write.
		transferResults = (HashMap) resultsMap.get(TRANSFER_RESULTS);
		arAppProgCargo = new ArAppProgramCargo();
		arAppProgCargo.setAppNum(appNum);
		arAppProgColl.setCargo(arAppProgCargo);
		// Selects the application's program rows, using the cargo set just above as the criteria.
		ArAppProgramCargo[] resultsProgCargo = (ArAppProgramCargo[]) arAppProgColl
				.select("findByAppNum"); 
		arAppProgColl.clear();
		arAppProgColl.setResults(resultsProgCargo);
		if (arAppProgColl.size() > 0) {
			// Assignment rows are written only when the application has program rows. Otherwise
			// empAppsCargo stays null.
			empAppsCargo = dataWriter.updateMoEmployeeApps(destEmpid, userId, arAppProgColl);
		}
		// Collection of MoEmployee Apps for the results display
		moAppsColl.setCargo(empAppsCargo);
		resultMOAppCargos = (MoEmployeeAppsCargo[]) moAppsColl.select("findByAppNum");
		// Cleared so the display collection holds only the rows just read.
		moAppsColl.clear();
		if(resultMOAppCargos != null && resultMOAppCargos.length > 0){
			moAppsColl.setResults(resultMOAppCargos);
		}
		arAppAidCargo = new ArApplicationForAidCargo();
		arAppAidCargo.setAppNum(appNum);
		arAppAidCol.setCargo(arAppAidCargo);		
		ArApplicationForAidCargo[] resultsCargo = (ArApplicationForAidCargo[]) arAppAidCol
				.select("findByPrimaryKey");
		arAppAidCol.clear();
		arAppAidCol.setCargo(resultsCargo[0]);
		arAppAidCol.update(arAppAidCol);		
		// Case number 0 marks this as an application alert.
		this.computeAlerts(appNum,0,destEmpid,parentPgId, userId,isCompanion);
		transferResults.put(appNum,this.getResultsDisplayForApp(moAppsColl));
	}
	catch(Exception e){
		log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: transferApp appNum: "+appNum+": "+e.getMessage(), e);
		throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: transferApp appNum: "+appNum+": "+e.getMessage(), e);
	}
	
	return resultsMap;
}
	
	/**
	 * Takes the time from FwCalendar rather than the system clock. Each call gives a fresh
	 * timestamp, so begin and create dates come from separate calls.
	 */
	public java.sql.Timestamp getCurrentTime() {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp timeStamp = date.getTimestamp();
		return timeStamp;

	}
	
	/**
	 * Raises a single alert for the new worker. Alert id 1002 is used for companion transfers and
	 * 1004 for all others.
	 */
	private void computeAlerts(String appNum,long caseNum,long assignedEmpId, String parentPgId,String createUserId,boolean isCompanion) throws Exception{
		AssignAppEntityWriter entitiyWriter = null;
		try {
		if (conn == null) {
			entitiyWriter = new AssignAppEntityWriter();
		} else {
			entitiyWriter = new AssignAppEntityWriter(this.conn);
		}
		if (isCompanion) {
			entitiyWriter.generateAlert(appNum,caseNum,assignedEmpId, 1002L, parentPgId, createUserId, "");
		} else {
			entitiyWriter.generateAlert(appNum,caseNum,assignedEmpId, 1004L, parentPgId, createUserId, "");
		}
		} catch (Exception e) {
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: computeAlerts appNum: "+appNum+": caseNum: "+caseNum+" : "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: computeAlerts appNum: "+appNum+": caseNum: "+caseNum+" : "+e.getMessage(), e);
		}
	}
	
	/**
	 * Builds the results row for a case: code is the case number, value comes from the transfer
	 * BO, the page title holds the distinct program descriptions, and the parent code holds the
	 * distinct EDG numbers.
	 */
	private SelectListDTO getResultsDisplayForCase(MoEmployeeCasesCollection moEmpCasesColl) throws Exception{
		SelectListDTO  listDTO = null;
		StringBuffer caseProgs = null;
		StringBuffer edgNums = null;
		String caseNum=null;
		String caseName=null;
		int len = 0;
		MoEmployeeCasesCargo empCase = null;
		String progDesc = null;
		InterOfficeTransferBO transferBO=null;
		try{
			if(conn == null){
				transferBO = new InterOfficeTransferBO();
			}
			else{
				transferBO = new InterOfficeTransferBO(this.conn);
			}
			listDTO = new SelectListDTO();
			if(moEmpCasesColl != null){
				len = moEmpCasesColl.size();		
				caseProgs = new StringBuffer();	
				edgNums = new StringBuffer();
				for( int i = 0; i < len; i++){
					empCase = moEmpCasesColl.getResults(i);
					// The case number and its display value come from the first row only, because
					// all rows belong to the same case.
					if(i == 0){
						caseNum = String.valueOf(empCase.getCaseNum());
						caseName = transferBO.getCaseAppNum(caseNum);
					}
					progDesc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", empCase.getProgramCd(), "DESCRIPTION");
					// A description is skipped when it already appears anywhere in the buffer, so
					// repeated programs are listed once.
					if(caseProgs.indexOf(progDesc) == -1){
						caseProgs.append(", ");
						caseProgs.append(progDesc);
					}
					if(edgNums.indexOf(String.valueOf(empCase.getEdgNum())) == -1){
						edgNums.append(", ");
						edgNums.append(String.valueOf(empCase.getEdgNum()));
					}
					// On the last row, the first character of the leading ", " is removed. For
					// programs A and B the result is " A, B".
					if(i== (len-1)){
						caseProgs.deleteCharAt(0);
						edgNums.deleteCharAt(0);
					}
				}
				// With an empty collection the loop never runs, so code and value are null and
				// both lists are empty strings.
				listDTO.setCode(caseNum);
				listDTO.setValue(caseName);
				listDTO.setPageTitle(caseProgs.toString());
				listDTO.setParentCode(edgNums.toString());
			}
			
		} catch (Exception e) {
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: getResultsDisplayForCase caseNum: "+caseNum+ e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: getResultsDisplayForCase caseNum: "+caseNum+ e.getMessage(), e);
		}
		return listDTO;		
	}
	
	/**
	 * Same layout as the case display, with the application's programs and an empty parent code,
	 * because applications have no EDG numbers.
	 */
	public SelectListDTO getResultsDisplayForApp(MoEmployeeAppsCollection moEmpAppsColl) throws Exception{
		SelectListDTO  listDTO = null;
		StringBuffer appProgs = null;
		String appNum=null;
		String appName=null;
		int len = 0;
		MoEmployeeAppsCargo empApp = null;
		String progDesc = null;
		InterOfficeTransferBO transferBO=null;
		try{
			if(conn == null){
				transferBO = new InterOfficeTransferBO();
			}
			else{
				transferBO = new InterOfficeTransferBO(this.conn);
			}
			listDTO = new SelectListDTO();
			if(moEmpAppsColl != null){
				len = moEmpAppsColl.size();		
				appProgs = new StringBuffer();				
				for( int i = 0; i < len; i++){
					empApp = moEmpAppsColl.getResults(i);
					// The application number and its display value come from the first row.
					if(i == 0){
						appNum = String.valueOf(empApp.getAppNum());
						appName = transferBO.getCaseAppNum(appNum);
					}
					progDesc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", empApp.getProgramCd(), "DESCRIPTION");
					if(appProgs.indexOf(progDesc) == -1){
						appProgs.append(", ");
						appProgs.append(progDesc);
					}						
					// Removes the comma of the first separator once the last row is reached.
					if(i== (len-1)){
						appProgs.deleteCharAt(0);						
					}
				}
				listDTO.setCode(appNum);
				listDTO.setValue(appName);
				listDTO.setPageTitle(appProgs.toString());				
				listDTO.setParentCode("");
			}
			
		} catch (Exception e) {
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: getCaseProgsEdgs caseNum: "+appNum+" "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: getCaseProgsEdgs caseNum: "+appNum+" "+e.getMessage(), e);
		}
		return listDTO;		
	}
	
	/**
	 * Returns true only when the alert id is not one of the five listed and the ALERT reference
	 * table has no non-blank BUSFNCD for it. For example, 1048 always gives false.
	 */
	public boolean isBusinessFnNotExistsForAlert(long alertId) throws Exception{

		boolean isConsiderAlert = true;
		//alerts 1048 , 1049 , 1050 1051 , 2005 should excepted from business function cross check.
		if(alertId==1048 || alertId==1049 || alertId==1050 || alertId==1051 || alertId==2005){
			isConsiderAlert=false;
		}
		// The reference lookup runs even for the listed ids. A non-blank code forces false
		// whatever the id.
		String businessFnCd = FwReferenceTableManager.getValueByColumn(true, "ALERT", String.valueOf(alertId),"BUSFNCD");

		if(businessFnCd != null && !"".equalsIgnoreCase(businessFnCd.trim())){
			isConsiderAlert = false;
		}
		return isConsiderAlert;
	}
	
	/**
	 * This method is to check whether pending or not.
	 * 
	 * @param long - caseNum
	 * @return boolean - pendingExists 
	 * @throws Exception
	 */
	public boolean isPendingProgamExists(long caseNum) throws Exception{
		boolean pendingExists = false;
		DcCaseProgramCargo progCargo = null;
		DcCaseProgramCollection progColl = null;  
		DcCaseProgramCargo[] progResultsCargo = null;
		
		try {
			progCargo = new DcCaseProgramCargo();
			progCargo.setCaseNum(caseNum);			
						
			if(conn == null){
				progColl = new DcCaseProgramCollection();
			}
			else{
				progColl = new DcCaseProgramCollection(conn);
			}
			progColl.setCargo(progCargo);
			// At most one row is fetched, since only whether any row exists matters.
			progColl.setSelectSize(1);
			progResultsCargo = (DcCaseProgramCargo[])progColl.select("isPendingProgramExists");
			// True as soon as one pending-program row is returned.
			if(progResultsCargo!=null && progResultsCargo.length>0){
				pendingExists = true;
			}
			log(7, "Is Pending Program Exists in case "+caseNum+" "+pendingExists);
		}
		catch (Exception e) {
			log(4, "Exception occured in class :: CaseAssignmentDataReader :: method :: isPendingProgamExists caseNum: "+caseNum+" "+e.getMessage(), e);
			throw new Exception("Exception occured in class :: CaseAssignmentDataReader :: method :: isPendingProgamExists caseNum: "+caseNum+" "+e.getMessage(), e);
		}

		return pendingExists;		
	}	
	
	/**
	 * Transfers RMC Change reports to other offices
	 * @param caseNum
	 * @param empId
	 * @param officeNum 
	 * @throws Exception
	 */
	public void transferRMCChangeReports(long caseNum, long empId, long officeNum) throws Exception {
		Object[] methodArgs = new Object[1];
		RmRqstCaseCargo[] rmRqstCaseCargos = null;
		RmRqstCaseCollection rmRqstCaseCollection = null;
		MoEmployeesCargo[] empCargos = null;
		MoEmployeesCollection empCollection = null;
		try{

			if(conn==null){
				empCollection = new MoEmployeesCollection();
				rmRqstCaseCollection = new RmRqstCaseCollection();
			} else {
				empCollection = new MoEmployeesCollection(conn);
				rmRqstCaseCollection = new RmRqstCaseCollection(conn);
			}
			methodArgs[0] = Long.valueOf(caseNum);
			// Change-report requests for the case are loaded, and the collection is then cleared
			// so it can collect only the rows to update.
			rmRqstCaseCargos = (RmRqstCaseCargo[]) rmRqstCaseCollection.select("findByCaseStatus", methodArgs);
			rmRqstCaseCollection.clear();
			if (rmRqstCaseCargos != null) {
				MoEmployeesCargo empTempCargo = new MoEmployeesCargo();
				empTempCargo.setEmpId(empId);
				empCollection.setCargo(empTempCargo);
				// The employee is read once, outside the loop. If no employee is found, no request
				// is changed and nothing is written.
				empCargos = (MoEmployeesCargo[]) empCollection.select("findByEmpId");
				for(int i=0;i<rmRqstCaseCargos.length;i++) {
					if (empCargos != null && empCargos.length > 0) {
						// Requests are assigned by the employee's user id, not by the numeric
						// employee id.
						rmRqstCaseCargos[i].setAssignedTo(empCargos[0].getUserId());
						// An office number of 0 leaves each request's office unchanged.
						if (officeNum != 0) {
							rmRqstCaseCargos[i].setOfficeNum(officeNum);
						}
						rmRqstCaseCollection.add(rmRqstCaseCargos[i]);
					}
				}
				if (rmRqstCaseCollection != null &&  rmRqstCaseCollection.size() > 0) {
					rmRqstCaseCollection.update(rmRqstCaseCollection);
				}
			}

		} catch (Exception e) {
			// This catch logs without rethrowing, so a failure here does not stop transferCase,
			// which calls this method near its end.
			log(4, "Exception occured in :: CaseAssignReassignUtil :: method :: transferRMCChangeReports: " +e.getMessage(), e);
		}
	}

}
