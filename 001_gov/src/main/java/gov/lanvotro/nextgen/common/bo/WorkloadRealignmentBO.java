/*
 * Supports workload realignment for an office. search loads the matching workers and their current
 * cases, merges adjacent rows of one employee, and turns each count into a percentage share.
 * maintain saves a set of realignment rows under one id from findRealignSeq, delete removes all
 * rows of a realignment id, and findPendingRealignment reports whether the office has one pending.
 * Each method rethrows any exception unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadDistributionCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadRealignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWorkloadRealignmentCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;

public class WorkloadRealignmentBO {
	
	/**
	 * The steps run in a fixed order: the id is fetched and stamped on every row, the rows are
	 * inserted, and only then is the office checked for a pending distribution. A match throws
	 * GenericValidationException with message codes 134 and 36037 after the insert has already
	 * run.
	 */
	public boolean maintain(MoWorkloadRealignmentCollection realignColl , long officeNum) throws ApplicationException, FrameworkException, Exception {
		try {
			int cargoLen = 0;
			// get a new sequence number and set it on the cargos
			MoWorkloadRealignmentCargo[] realignCargoArray = (MoWorkloadRealignmentCargo[]) realignColl.select("findRealignSeq");
			
			// Requires findRealignSeq to return at least one row, since the id is read from index
			// 0.
			long realignId = realignCargoArray[0].getRealignmentId();		
			// The rows to save are read back from the collection's results, and each one gets the
			// same realignment id.
			realignCargoArray = realignColl.getResults();
			cargoLen = realignCargoArray.length;
		    for(int i=0;i<cargoLen;i++){
		    	realignCargoArray[i].setRealignmentId(realignId);
		    }
		    realignColl.setResults(realignCargoArray);
			
		    // save all the cargos to the database
			realignColl.insert();
			
			// check for the pending realignment flag
			MoWorkloadDistributionCargo wlDistCargo = new  MoWorkloadDistributionCargo();
			
			wlDistCargo.setOfficeNum(officeNum);
			MoWorkloadDistributionCollection wlDistColl = new MoWorkloadDistributionCollection();
			wlDistColl.setCargo(wlDistCargo);
			
			MoWorkloadDistributionCargo[] wlDistArr = (MoWorkloadDistributionCargo[]) wlDistColl.select("findByPendingId");
			
			if(wlDistArr.length > 0)
			{
				ArrayList msgList = new ArrayList();
				ArrayList places = new ArrayList();
				msgList.add("134");
				msgList.add("36037");
				throw new GenericValidationException(msgList, places);
			}
			
		}catch(ApplicationException ae) {
			throw ae;
		}catch (Exception e){
			throw e;
		}
		
		return true;
	}
	
	/**
	 * Returns true only when findByRealignId found rows and they were deleted, and false when
	 * nothing matched.
	 */
	public boolean delete(long realignId) throws ApplicationException, FrameworkException, Exception {
		try {
			MoWorkloadRealignmentCollection realignColl = new MoWorkloadRealignmentCollection();
			MoWorkloadRealignmentCargo realignCargo = new MoWorkloadRealignmentCargo();
			MoWorkloadRealignmentCargo[] realignCargoResult = null;
			
			Object[] params = new Object[] {new Long(realignId)};
			realignCargoResult = (MoWorkloadRealignmentCargo[]) realignColl.select("findByRealignId",params);
			
			if(realignCargoResult !=null && realignCargoResult.length > 0)
			{
				realignColl = new MoWorkloadRealignmentCollection();
				realignColl.setResults(realignCargoResult);
				realignColl.delete(realignColl);
				return true;
			}
			else
				return false;
			
		}catch(ApplicationException ae) {
			throw ae;
		}catch (Exception e){
			throw e;
		}
	}
	
	
	/**
	 * Each worker's caseload field ends up holding a rounded share of 100 of the summed current
	 * cases, not a count.
	 */
	public VMoWorkloadRealignmentCargo [] search(VMoWorkloadRealignmentCargo realignCargo) throws ApplicationException, FrameworkException, Exception {
		try {
			int cargoLen = 0, indSp = 0;
			// get all the matching workers and their caseloads
			VMoWorkloadRealignmentCollection realignColl = new VMoWorkloadRealignmentCollection();
			realignColl.setCargo(realignCargo);
			VMoWorkloadRealignmentCargo [] realignArray = (VMoWorkloadRealignmentCargo[]) realignColl.select("findBySearchCriteria");
			// Rows must arrive grouped by employee, because realignCodes merges only adjacent rows
			// with the same T2EmpId.
			realignArray = realignCodes(realignArray);
			// setup the percentage of cases for each worker
			long rowCaseload = 0;
			String rowCaseloadSt = "";
			long caseTotal = 0;
			cargoLen = realignArray.length;
			for(int i=0;i<cargoLen;i++)
			{
				rowCaseloadSt = realignArray[i].getCurrentCases();
			
				// When the special switch is set, a value such as 12 (3) is cut at the first space
				// to 12, so only the total counts. Long.parseLong throws on any non-numeric text
				// left over.
				if(realignCargo.getSpecialAssignSw() != 'N') //When the special assignment switch is set, current cases will have the format - Total (Special)
				{
					indSp = rowCaseloadSt.indexOf((char)32);
					if(indSp!=-1)
						rowCaseloadSt = rowCaseloadSt.substring(0,indSp);					
				}
				
				rowCaseload = Long.parseLong(rowCaseloadSt);
				caseTotal += rowCaseload;
			}
			long caseload = 0;
			String caseloadSt="";
			// Avoids dividing by zero: when there are no cases, every worker gets a 0 percent
			// share.
			if(caseTotal == 0) // workers dont have any cases currently
			{
				cargoLen = realignArray.length;
				for(int i=0;i<cargoLen;i++)
				{
					realignArray[i].setCaseload(caseload);
				}
			} else {
				cargoLen = realignArray.length;
				for(int i=0;i<cargoLen;i++)
				{
					caseloadSt = realignArray[i].getCurrentCases();
					
					if(realignCargo.getSpecialAssignSw() != 'N') //When the special assignment switch is set, current cases will have the format - Total (Special)
					{
						indSp = caseloadSt.indexOf((char)32);
						if(indSp!=-1)
							caseloadSt = caseloadSt.substring(0,indSp);						
					}
					
					caseload = Long.parseLong(caseloadSt);
					// The share is rounded to the nearest whole percent: 1 of 3
					// cases gives 33, and three such workers sum to 99, not 100.
					caseload = Math.round((caseload * 100.0)/caseTotal);
					realignArray[i].setCaseload(caseload);
				}
			}
			
		    return realignArray;
		    
		}catch(ApplicationException ae) {
			throw ae;
		}catch(FrameworkException fe) {
			throw fe;
		}
		catch (Exception e){
			throw e;
		}
	}
	
	
	/**
	 * Walks the rows once, keeping the first row of each run of equal T2EmpId and folding later
	 * rows of that run into it. For example, two rows for employee 7 with 10 and 4 cases become
	 * one row reading 10 (4) when the second row is batch-triggered.
	 */
	private VMoWorkloadRealignmentCargo[] realignCodes(VMoWorkloadRealignmentCargo[] param) throws Exception
	{

		// Declarations
		ArrayList filteredResults = new ArrayList();
		long prevEmpId = -1; 
		VMoWorkloadRealignmentCargo mergedRealignCargo = null;		
		int cargoLen = 0;
		long empId = 0;

		try
		{
			cargoLen = param.length;
			for(int i=0;i<cargoLen;i++){
				empId = param[i].getT2EmpId();
				if(prevEmpId == empId){
					mergeCodes(mergedRealignCargo, param[i]);
				}else{
					if(mergedRealignCargo != null){
						filteredResults.add(mergedRealignCargo);
					}
					mergedRealignCargo = param[i];
				}
				prevEmpId = empId;
			}
			
			
			// The final group is added here, since inside the loop a group is only added when the
			// next one begins.
			if(mergedRealignCargo != null){
				filteredResults.add(mergedRealignCargo);
			}
			
			VMoWorkloadRealignmentCargo[] result = new VMoWorkloadRealignmentCargo[filteredResults.size()];
			filteredResults.toArray(result);
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}		

	}
	
	
	private void mergeCodes(VMoWorkloadRealignmentCargo mergedCargo, VMoWorkloadRealignmentCargo newCargo){
		
		// Only rows whose batch trigger is null or Y add their count in parentheses. Other rows in
		// the run are dropped and leave no trace.
		if(newCargo.getBatchTriggerInd() == null || newCargo.getBatchTriggerInd().equals("Y"))
		{
			mergedCargo.setCurrentCases(mergedCargo.getCurrentCases() + " (" +  newCargo.getCurrentCases() + ") ");			
		}
	}
	
	
	/**
	 * Returns true when findByPendingId on the realignment collection returns any row for the
	 * office. This differs from maintain, which checks the distribution collection.
	 */
	public boolean findPendingRealignment(long officeNum) throws ApplicationException, FrameworkException, Exception {
		try {
			
			boolean isPending = false;
			MoWorkloadRealignmentCollection realignColl = new MoWorkloadRealignmentCollection();
			MoWorkloadRealignmentCargo realignCargo = new MoWorkloadRealignmentCargo();
			realignCargo.setOfficeNum(officeNum);
			realignColl.setCargo(realignCargo);
			MoWorkloadRealignmentCargo[] realignArray = (MoWorkloadRealignmentCargo[]) realignColl.select("findByPendingId");
			if(realignArray != null && realignArray.length > 0)				
				isPending = true;
			
			return isPending;
			
		}catch(ApplicationException ae) {
			throw ae;
		}catch(FrameworkException fe) {
			throw fe;
		}
		catch (Exception e){
			throw e;
		}
		
	}
	
}
