/*
 * Answers worker-permission questions for screens: whether a worker supervises a given user,
 * whether a user's job title carries a supervisor flag, and whether hearing rows exist for a case.
 * The supervisor checks first look for a unit the worker supervises in the given primary office.
 * Only when none matches do they load the named user's employee program rows and look for one
 * whose reviewer is the worker. Hearing lookups go through getCargos, which raises the select size
 * to at least 500 and turns an empty result into null. The class keeps no state, and each call
 * builds its own collections.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;

public class DiJspWorkerValidator {

  /**
   * Returns true as soon as either check matches; for example, a worker with empId 10 who
   * supervises units in offices 3 and 7, called with primaryOfficeNum 7, matches on the second
   * unit and never reaches the program query.
   */
  public boolean isSupervisor(User userInfo, String user, long primaryOfficeNum) throws EDBCException {
		long empId = userInfo.getEmpId();
		long unitNum = userInfo.getUnitNum();
		boolean isSupervisor = false;
		  Object[] list = new Object[1];
				list[0] = new Long(empId);
			MoUnitsCollection unitsCol = new MoUnitsCollection();
	 	try {
	 		// The single query parameter is the worker's employee id, boxed as a Long.
	 		MoUnitsCargo[] unitsCargo = (MoUnitsCargo[])unitsCol.select("findBySupervisorEmpId",list);
	 		if(unitsCargo != null && unitsCargo.length > 0) {
	 			int unitLength = unitsCargo.length;
	 			for ( int i =0 ; i<unitLength;i++) {
	 				// Only the unit's primary office number is compared; the first match ends the
	 				// scan.
	 				if(unitsCargo[i].getPriOfficeNum() == primaryOfficeNum) {
	 					isSupervisor = true;
	 					break;
	 				}

	 			}

	 		}
	 		// The program-reviewer fallback runs only when no supervised unit lies in the
	 		// requested office.
	 		if(!isSupervisor) {
	 			EmployeeBO empBo = new EmployeeBO();
	 		    // The login name is resolved to an employee id so program rows can be matched on
	 		    // it, while the reviewer is matched against the worker's own empId.
	 		    long empIdUser = (empBo.getUserInfo(user)).getEmpId();
	 		    MoEmployeeProgramsCollection col = new MoEmployeeProgramsCollection();
	 	    	MoEmployeeProgramsCargo cargo = new MoEmployeeProgramsCargo();
	 	    	cargo.setEmpId(empIdUser);
	 	        // The criteria cargo carries the user's employee id and the local current date as
	 	        // program end date for the findByEffEndDate select.
	 	        cargo.setProgEndDt( DateComparisons.getLocalesDate());
	 	        col.setCargo(cargo);
	 	       MoEmployeeProgramsCargo[] moEmployeeProgramsCargo =  (MoEmployeeProgramsCargo[])col.select("findByEffEndDate");
	 	      // The result is used without a null check, so a null array throws here and is
	 	      // wrapped below like any other failure.
	 	      int moplen =  moEmployeeProgramsCargo.length;
	 	      for(int i=0 ;i<moplen ;i++) {
	 	    	  // A row counts only if it belongs to the user and names the worker as reviewer.
	 	    	  if(moEmployeeProgramsCargo[i].getEmpId() == empIdUser  && moEmployeeProgramsCargo[i].getReviewEmpId() == empId) {
	 	    		 isSupervisor = true;
	 	    		 break;
	 	    	  }
	 	      }
	 		}

	 	 } catch (Exception e) {
	 		 // Every exception from both lookups, including runtime ones, reaches callers as a
	 		 // MAJOR EDBCException carrying the original as cause.
	 		 throw new EDBCException(EDBCException.MAJOR, "MultipleDispisiton", "isSupervisor", e);
	 	 }
	 	 return isSupervisor;
	 }

  /**
   * Runs the same unit-then-program checks as isSupervisor(User, String, long); the office
   * compared against units is the primaryofficeNum argument.
   */
  public boolean isSupervisorOrNot(User userInfo, String user, long primaryofficeNum) throws EDBCException {
		long empId = userInfo.getEmpId();
		long unitNum = userInfo.getUnitNum();
		long primaryOffice = userInfo.getPrimaryOffice();
		boolean isSupervisor = false;
		  Object[] list = new Object[1];
				list[0] = new Long(empId);
		  MoUnitsCollection unitsCol = new MoUnitsCollection();
	 	try {
	 		MoUnitsCargo[] unitsCargo = (MoUnitsCargo[])unitsCol.select("findBySupervisorEmpId",list);
	 		if(unitsCargo != null && unitsCargo.length > 0) {
	 			int unitLength = unitsCargo.length;
	 			for ( int i =0 ; i<unitLength;i++) {
	 				if(unitsCargo[i].getPriOfficeNum() == primaryofficeNum) {
	 					isSupervisor = true;
	 					break;
	 				}

	 			}

	 		}
	 		if(!isSupervisor) {
	 			EmployeeBO empBo = new EmployeeBO();
	 		    long empIdUser = (empBo.getUserInfo(user)).getEmpId();
	 		    MoEmployeeProgramsCollection col = new MoEmployeeProgramsCollection();
	 	    	MoEmployeeProgramsCargo cargo = new MoEmployeeProgramsCargo();
	 	    	cargo.setEmpId(empIdUser);
	 	        cargo.setProgEndDt( DateComparisons.getLocalesDate());
	 	        col.setCargo(cargo);
	 	       MoEmployeeProgramsCargo[] moEmployeeProgramsCargo =  (MoEmployeeProgramsCargo[])col.select("findByEffEndDate");
	 	      int moplen =  moEmployeeProgramsCargo.length;
	 	      for(int i=0 ;i<moplen ;i++) {
	 	    	  if(moEmployeeProgramsCargo[i].getEmpId() == empIdUser  && moEmployeeProgramsCargo[i].getReviewEmpId() == empId   ) {
	 	    		 isSupervisor = true;
	 	    		 break;
	 	    	  }
	 	      }
	 		}
	 	 } catch (Exception e) {
	 		 throw new EDBCException(EDBCException.MAJOR, "MultipleDispisiton", "isSupervisor", e);
	 	 }
	 	 return isSupervisor;
	 }

  /**
   * Finds the employee by user id, takes the first row's job title code and reads that code's
   * SUPERVISORSW column from the JOBTITLE reference table.
   */
  public boolean isSupervisor(String userId) throws FrameworkException, ApplicationException, Exception {
		MoEmployeesCollection col = new MoEmployeesCollection();
		MoEmployeesCargo cargo = new MoEmployeesCargo();
		cargo.setUserId(userId);
		col.setCargo(cargo);
		try {
		  MoEmployeesCargo[] moEmployeesCargo = (MoEmployeesCargo[])col.select("findByEmpUserID");
		  String jobTitleCd = null;
	      // When no employee row exists, jobTitleCd stays null and is still passed to the
	      // reference lookup.
	      if (moEmployeesCargo != null && moEmployeesCargo.length>0){
	    	  jobTitleCd = moEmployeesCargo[0].getJobTitleCd();
	      }

		  String supervisorSw = ReferenceTableManager.getValueByColumn(true,"JOBTITLE", jobTitleCd, "SUPERVISORSW");
		  // Only "Y" in either case yields true; null or any other value yields false.
		  if( supervisorSw != null && supervisorSw.equalsIgnoreCase("Y")) {
			  return true;
		  }
		  return false;
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "MultipleDispisiton", "isSupervisor", e);
		}
	}

  /**
   * The array must hold at least one row, because the case number is taken from index 0.
   */
  public boolean isHearingPending(EdEligibilityCargo[] edEligibilityCargo, String edgTraceIdContext) {
		  Object[] objLst = new Object[1];
		  objLst[0] = new Long(edEligibilityCargo[0].getCaseNum());
		  HeRestoreBenefitsCollection coll = null;
		  HeRestoreBenefitsCargo[] cargos = null;
		  long lEdgTraceIdContext = 0;
		  // A null or empty context leaves the trace id at 0; a non-numeric string throws
		  // NumberFormatException here, outside the try block, so it is not wrapped.
		  if ( (edgTraceIdContext != null) && (edgTraceIdContext.length() > 0) ) {
		    lEdgTraceIdContext  = (new Long(edgTraceIdContext)).longValue();
		  }

		  try {
		    coll = new HeRestoreBenefitsCollection();
		    coll.setSelectSize(500);
		    // Queries pending-hearing override rows by case number alone.
		    cargos = (HeRestoreBenefitsCargo[]) getCargos(coll,"findByPendingHearingOverride", objLst);


		  }
		  catch (Exception e) {
		    // Select failures are rethrown as a MAJOR DataException with the original as cause.
		    throw new DataException(DataException.MAJOR, "DiJspWorkerValidator", "isHearingPending", "Some java.lang.Exception from coll.select(..)", e);
		  }

		  if ( (cargos != null) && (cargos.length > 0) ) {

		 	int kLength = cargos.length;
		 	int rLength = edEligibilityCargo.length;
            for(int r = 0 ; r < rLength ; r++) {
            		if (edEligibilityCargo[r].getEdgTraceId() == lEdgTraceIdContext) {
            			for( int k = 0 ; k < kLength;k++) {
            			}
            		}
            }



		  }
		  return false;
		}


  /**
   * Returns true when the findByPendingHearing select finds at least one row for the case and
   * eligibility group numbers.
   */
  public boolean isHearingPending(long caseNum, long edgNum) {

	  Object[] objLst = new Object[2];
	  objLst[0] = new Long(caseNum);
	  objLst[1] = new Long(edgNum);

	  HeRestoreBenefitsCollection coll = null;
	  HeRestoreBenefitsCargo[] cargos = null;
	  long lEdgTraceIdContext = 0;

	  try {
	    coll = new HeRestoreBenefitsCollection();
	    coll.setSelectSize(500);
	    cargos = (HeRestoreBenefitsCargo[]) getCargos(coll,"findByPendingHearing", objLst);

	  }
	  catch (Exception e) {
	    throw new DataException(DataException.MAJOR, "DiJspWorkerValidator", "isHearingPending", "Some java.lang.Exception from coll.select(..)", e);
	  }

	  // Both tests are needed, because getCargos reports zero rows as null rather than as an empty
	  // array.
	  if ( (cargos != null) && (cargos.length > 0) ) {
	   return true;
	  }
	  return false;
	}

  /**
   * Raises the select size to at least 500 (100 becomes 500, 800 stays 800), runs the named
   * select, and returns null instead of an empty array; it expects select to return an
   * AbstractCargo array.
   */
  private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception {
		  if (coll.getSelectSize() < 500) {
		    coll.setSelectSize(500);
		  }
		  Object cargos = coll.select(findby, objLst);

		  AbstractCargo[]  acargos = (AbstractCargo[]) cargos;

		  if (acargos.length == 0) {
		    return null;
		  }
		  else {
		    return acargos;
		  }
		}

}
