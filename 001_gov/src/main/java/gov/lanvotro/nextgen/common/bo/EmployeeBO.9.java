package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplassignUnitofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class EmployeeBO extends AbstractBO implements IEmployee
{

	/**
	 * When this is null, each collection is built for EJB access. Otherwise every query runs on
	 * this connection.
	 */
	private Connection connection = null;
	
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
	
	
	
}
