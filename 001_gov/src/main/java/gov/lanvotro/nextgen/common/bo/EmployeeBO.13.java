package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUapptsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class EmployeeBO extends AbstractBO implements IEmployee{

	/**
	 * Captured once when the object is built, so every counter update made through one instance
	 * records that same time, not the time of the call.
	 */
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;
		
	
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
	
}
