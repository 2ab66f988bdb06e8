package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUapptsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWlAssignUofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business object that picks the employee or supervisor who receives an application or a case.
 * When the connection field is set, every collection is built on it with EJB support off.
 * Otherwise each collection is built with its default constructor and EJB support on.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Database connection
	 */ 
	private Connection connection = null; 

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
}
