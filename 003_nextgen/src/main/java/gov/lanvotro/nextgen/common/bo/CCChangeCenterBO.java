/*
 * Gathers change-center data: requests by case or by filters, their assignments, a case's program
 * descriptions and its case specialist, plus two permission checks done through
 * SecurityFunctionsBO. The query methods share one pattern: they run a named finder with
 * positional arguments, then hand back a second, new collection that holds the rows only when some
 * were found. Exceptions in these lookups are printed through Debug and swallowed, so callers get
 * a collection or a string rather than an error. Only the two permission checks let exceptions
 * reach the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CcRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CcRequestAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CcRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class CCChangeCenterBO {
	
	public HashMap redetMap = new HashMap();

	/**
	 * Searches requests by case number through findByCaseNumOpenPenReq, with the number set on a
	 * search cargo rather than passed as an argument.
	 */
	public CcRequestCollection getCcRequestDetailsByCaseNum(final long caseNumber){
		CcRequestCollection caseColl = null;
		CcRequestCargo caseCargo = null;
		CcRequestCargo[] resultcaseCargo = null;
		try {
			caseCargo = new CcRequestCargo();
			caseColl = new CcRequestCollection();
			caseCargo.setCaseNum(caseNumber);
			caseColl.setCargo(caseCargo);
			resultcaseCargo = (CcRequestCargo[])caseColl.select("findByCaseNumOpenPenReq");
			// A new collection replaces the one used for the search, so the result holds only the
			// rows found and not the search cargo. When no rows are found, it has no results set.
			caseColl = new CcRequestCollection();  
			if(resultcaseCargo != null && resultcaseCargo.length > 0)
				caseColl.setResults(resultcaseCargo);
		}	
		catch(Exception e) {
			// Failures are only logged. The caller gets a fresh empty collection without the
			// search cargo, so an error cannot be told apart from an empty result.
			Debug.print("Exception in getCcRequestDetailsByCaseNum method of DcCdcNeedBo" + e.getMessage());
			caseColl = new CcRequestCollection();
			resultcaseCargo = null;
		}
		finally {
			resultcaseCargo = null;			
		}
		return caseColl;
	}
	
	/**
	 * Searches requests with six positional arguments. The case and office numbers are boxed as
	 * Long, and the other filters, including both dates, go in as the strings given.
	 */
	public CcRequestCollection getCcRequestDetails(final long caseNumber, final String requestId, final String jobStatus,
			final String fromDate,final String toDate ,final long officeNum){
		CcRequestCollection caseColl = null;
		CcRequestCargo[] resultcaseCargo = null;
		try {
			caseColl = new CcRequestCollection();
			Object[] methodArgsNew = new Object[6];
			methodArgsNew[0] = new Long(caseNumber);
			methodArgsNew[1] = requestId;
			methodArgsNew[2] = jobStatus;
			methodArgsNew[3] = fromDate;
			methodArgsNew[4] = toDate;
			methodArgsNew[5] = new Long(officeNum);
			resultcaseCargo = (CcRequestCargo[])caseColl.select("findByRequestDetails",methodArgsNew);
			caseColl = new CcRequestCollection();  
			if(resultcaseCargo != null && resultcaseCargo.length > 0)
				caseColl.setResults(resultcaseCargo);
		}	
		catch(Exception e) {
			// If the finder throws, the collection that ran the query is returned instead of a new
			// one.
			Debug.print("Exception in getCcRequestDetails method of CCChangeCenterBO" + e.getMessage());
			resultcaseCargo = null;
		}
		finally {
			resultcaseCargo = null;			
		}
		return caseColl;
	}

    /**
     * Fetches assignments for the request IDs in the buffer, which is passed as is as the finder's
     * only argument.
     */
    public CcRequestAssignmentsCollection getCcRequestAssignmentDetails(final StringBuffer requestIds){
             
            CcRequestAssignmentsCollection caseColl = null;
            CcRequestAssignmentsCargo[] resultcaseCargo = null;
            try {
                    caseColl = new CcRequestAssignmentsCollection();
                    Object[] methodArgsNew = new Object[1];
                      methodArgsNew[0] = requestIds;
                      resultcaseCargo = (CcRequestAssignmentsCargo[])caseColl.select("findByAssignDetails",methodArgsNew);
                      caseColl = new CcRequestAssignmentsCollection();  
                      if(resultcaseCargo != null && resultcaseCargo.length > 0)
                              caseColl.setResults(resultcaseCargo);
            }     
            catch(Exception e) {
                    Debug.print("Exception in getCcRequestAssignmentDetails method of CCChangeCenterBO" + e.getMessage());
                    resultcaseCargo = null;
            }
            finally {
                    resultcaseCargo = null;                 
            }
      return caseColl;
      }
    
    /**
     * Asks SecurityFunctionsBO whether the user holds the business function given as busFn. Unlike
     * the lookups, this lets exceptions propagate.
     */
    public boolean isChangeCenterAdmin(User userInfo) throws Exception {
          Debug.println("Begin of isChangeCenterAdmin");
          SecurityFunctionsBO securityBO = (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
          long busFn = 6061L;
          boolean isAuthUser = false;
          isAuthUser = securityBO.isUserAuthorized(busFn, userInfo);

          return isAuthUser;
      }
    
      /**
       * Performs the same check as isChangeCenterAdmin but with a different busFn number, so the
       * two answers can differ for one user.
       */
      public boolean isCCAdmin(User userInfo) throws Exception {
          Debug.println("Begin of isCCAdmin");
          SecurityFunctionsBO securityBO = (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
          long busFn = 6062L;
          boolean isAuthUser = false;
          isAuthUser = securityBO.isUserAuthorized(busFn, userInfo);

          return isAuthUser;
      }
  	
  	/**
  	 * Works like getCcRequestAssignmentDetails, but also passes the changeAgentAdminSupport string
  	 * as a second finder argument.
  	 */
  	public CcRequestAssignmentsCollection getCcRequestAssignDetails(final StringBuffer requestIds, final String changeAgentAdminSupport){
  		CcRequestAssignmentsCollection caseColl = null;
  		CcRequestAssignmentsCargo[] resultcaseCargo = null;
  		try {
  			caseColl = new CcRequestAssignmentsCollection();
  			Object[] methodArgsNew = new Object[2];			
  			methodArgsNew[0] = requestIds;
  			methodArgsNew[1] = changeAgentAdminSupport;

  			resultcaseCargo = (CcRequestAssignmentsCargo[])caseColl.select("findByAssignDetAgentAndAdmin",methodArgsNew);
  			caseColl = new CcRequestAssignmentsCollection();  
  			if(resultcaseCargo != null && resultcaseCargo.length > 0)
  				caseColl.setResults(resultcaseCargo);
  		}	
  		catch(Exception e) {
  			Debug.print("Exception in getCcRequestAssignmentDetails method of CCChangeCenterBO" + e.getMessage());
  			resultcaseCargo = null;
  		}
  		finally {
  			resultcaseCargo = null;			
  		}
  	return caseColl;
  	}
  	
  	public CcRequestAssignmentsCollection getCcRequestAssignmentByReceivedDate(final String fromDate, final String toDate, final StringBuffer requestIds){
  		CcRequestAssignmentsCollection caseColl = null;
  		CcRequestAssignmentsCargo[] resultcaseCargo = null;
  		try {
  			caseColl = new CcRequestAssignmentsCollection();
  			
  			// Both bounds are parsed as year-month-day text into java.sql.Date. A null or
  			// unparsable bound throws before the query runs, and the unqueried collection is then
  			// returned.
  			SimpleDateFormat ts = new SimpleDateFormat("yyyy-MM-dd");
  			Date fdate =  new Date(ts.parse(fromDate).getTime());
  			Date tdate =  new Date(ts.parse(toDate).getTime());

  			Object[] methodArgsNew = new Object[3];			
  			methodArgsNew[0] = fdate;
  			methodArgsNew[1] = tdate;
  			methodArgsNew[2] = requestIds;
  			

  			resultcaseCargo = (CcRequestAssignmentsCargo[])caseColl.select("findByAssignDetailsByReceivedDate",methodArgsNew);
  			caseColl = new CcRequestAssignmentsCollection();  
  			if(resultcaseCargo != null && resultcaseCargo.length > 0)
  				caseColl.setResults(resultcaseCargo);
  		}	
  		catch(Exception e) {
  			Debug.print("Exception in getCcRequestAssignmentDetails method of CCChangeCenterBO" + e.getMessage());
  			resultcaseCargo = null;
  		}
  		finally {
  			resultcaseCargo = null;			
  		}
  	    return caseColl;
  	}
  	
  	public CcRequestAssignmentsCollection getCcRequestAssignment(final String empId){
  		CcRequestAssignmentsCollection caseColl = null;
  		CcRequestAssignmentsCargo[] resultcaseCargo = null;
  		try {
  			caseColl = new CcRequestAssignmentsCollection();
  			Object[] methodArgsNew = new Object[1];			
  			// empId is parsed with Long.valueOf, so a null or non-numeric ID is caught and logged,
  			// and the query never runs.
  			methodArgsNew[0] = Long.valueOf(empId);
  			resultcaseCargo = (CcRequestAssignmentsCargo[])caseColl.select("findByUserId",methodArgsNew);
  			caseColl = new CcRequestAssignmentsCollection();  
  			if(resultcaseCargo != null && resultcaseCargo.length > 0)
  				caseColl.setResults(resultcaseCargo);
  		}	
  		catch(Exception e) {
  			Debug.print("Exception in getCcRequestAssignment method of CCChangeCenterBO" + e.getMessage());
  			resultcaseCargo = null;
  		}
  		finally {
  			resultcaseCargo = null;			
  		}
  		return caseColl;
  	}
	
	/**
	 * Runs the request search for the IDs in the buffer, passing a zero case number and an empty
	 * job status as the other two arguments.
	 */
	public CcRequestCollection getCcRequestDetailsForRequests(final StringBuffer requestIds){
		CcRequestCollection caseColl = null;
		CcRequestCargo[] resultcaseCargo = null;
		try {
			caseColl = new CcRequestCollection();
			final long longCaseNumber = 0;
			final String jobStatus = "";
			Object[] methodArgsNew = new Object[3];	
			methodArgsNew[0] = requestIds;
			methodArgsNew[1] = new Long(longCaseNumber);
			methodArgsNew[2] = jobStatus;

			resultcaseCargo = (CcRequestCargo[])caseColl.select("findByRequestDetailsForRequests",methodArgsNew);
			caseColl = new CcRequestCollection();  
			if(resultcaseCargo != null && resultcaseCargo.length > 0)
				caseColl.setResults(resultcaseCargo);
		}	
		catch(Exception e) {
			Debug.print("Exception in getCcRequestDetails method of CCChangeCenterBO" + e.getMessage());
			resultcaseCargo = null;
		}
		finally {
			resultcaseCargo = null;			
		}
	return caseColl;
	}
	
      /**
       * Builds the case's program descriptions as one string joined by <BR>, looking up each
       * program code in the Description column of the PROGRAM reference table. For example, two
       * rows give "first<BR>second". With no rows the result is empty, and on an error it is
       * whatever was built so far.
       */
      public String getPrograms(long caseNumber) {
    	  String programs = "";    	    	  
    	  try {
    		  DcCaseProgramCollection progColl = new DcCaseProgramCollection();
    		  DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
    		  progCargo.setCaseNum(caseNumber);
    		  // The search cargo is added to the collection, not set with setCargo, before the
    		  // finder runs.
    		  progColl.add(progCargo);
    		  
    		  DcCaseProgramCargo progCargoArr[] = (DcCaseProgramCargo[])progColl.select("findByCaseProgStatusCode");  
    		  if(progCargoArr != null) {
    			  int len = progCargoArr.length;
    			  for(int i = 0; i < len; i++) {
    				  // The first description replaces the initial empty string and each later one
    				  // is prefixed with <BR>, so no separator leads or trails.
    				  if (i>0)
    				  programs += "<BR>"+FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCargoArr[i].getProgCd(), "Description");
    				  else
    				  programs = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCargoArr[i].getProgCd(), "Description");
    			  }
    		  }
		}	
		catch(Exception e) {
			Debug.print("Exception in getCcRequestDetails method of CCChangeCenterBO" + e.getMessage());
		}
		
    	  return programs;
    }
    
      /**
       * Formats only the first matching employee as "First, Last Mid (userId)". A null middle name
       * becomes empty, which leaves two spaces before the parenthesis. With no match or on an
       * error, the result is an empty string.
       */
      public String getCaseSpecialist(long caseNumber) {
    	  String caseSpecialist = "";    	  
    	  try {
    		  VMoEmployeeEmpCasesCollection empColl = new VMoEmployeeEmpCasesCollection();
    		  VMoEmployeeEmpCasesCargo empCargo = new VMoEmployeeEmpCasesCargo();
    		  empCargo.setCaseNum(caseNumber);
    		  empColl.add(empCargo);
    		  
    		  VMoEmployeeEmpCasesCargo[] empCargoArr =  (VMoEmployeeEmpCasesCargo[])empColl.select("findByCaseNumSelectedCols");  
    		  
    		  if(empCargoArr != null && empCargoArr.length > 0){
	    			  caseSpecialist = empCargoArr[0].getFirstName()+", "+empCargoArr[0].getLastName()+" "+(empCargoArr[0].getMidName() == null ? "":empCargoArr[0].getMidName())
	    			  +" (" +empCargoArr[0].getUserId()+")";
	    		  
    		  }
		}
		catch(Exception e) {
			Debug.print("Exception in getCcRequestDetails method of CCChangeCenterBO" + e.getMessage());
		}
		
    	  return caseSpecialist;
    }
    
  	
}
