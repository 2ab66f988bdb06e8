package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.StringUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EmployeeBO extends AbstractBO implements IEmployee {

	// job title codes treated as supervisors
	List supervisorList = Arrays.asList("3", "6", "9","12");




	private Connection connection = null;
	private MoEmployeesCollection moEmployeesCollection = null;

	private MoUnitsCollection moUnitsCollection = null;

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
     
        moEmployeesCargo = (MoEmployeesCargo[]) coDAOServices.getMoEmployeesByEmpID(empId);
        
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
}
