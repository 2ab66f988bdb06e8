package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

/**
 * Static checks that compare the logged-in user's employee id with the supervisors found for an
 * office.
 */
public  class SeUtils {
	
	public static ILog logger  = null;
	
	public SeUtils(){
		 // Each construction replaces the shared static logger. It stays null until an instance
		 // has been built.
		 logger = FwServiceFactory.getInstance().create(ILog.class);
	}
	
	/**
	 *  Method to check if logged in User is a TP Supervisor
	 * @param userInfo
	 * @return true if logged in user is supervisor else return false
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public static boolean isSupervisor(User userInfo)throws FrameworkException, ApplicationException {
		
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			Object[] methodParams = new Object[1];
			// An office of 0 falls back to the fixed office 31164 instead of querying office 0.
			if(userInfo.getLoggedInOffice()==0)
				methodParams[0] = 31164l;
			else	
				methodParams[0] = userInfo.getLoggedInOffice();
			MoEmployeesCargo[] moEmployees  =(MoEmployeesCargo[])moEmployeesCollection.select("findByUnitSupervisorOffice", methodParams);
			// Ids are compared with ==, and the first match returns true. An empty result gives
			// false.
			if(moEmployees.length>0){
				for (MoEmployeesCargo moEmployee: moEmployees) 
	            {
					if(userInfo.getEmpId()== moEmployee.getEmpId()){
						return true;
					}
				}
			}
		return false;
	}	
		
	
	/**
	 *  Method to check if logged in User is a TP Supervisor
	 * @param userInfo
	 * @return true if logged in user is supervisor else return false
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public static boolean isExceptionUser(User userInfo)throws FrameworkException, ApplicationException {
		
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			Object[] methodParams = new Object[1];
			// This uses the same fallback office and the same finder as isSupervisor, so both
			// return the same answer for a given user.
			if(userInfo.getLoggedInOffice()==0)
				methodParams[0] = 31164l;
			else	
				methodParams[0] = userInfo.getLoggedInOffice();
			MoEmployeesCargo[] moEmployees  =(MoEmployeesCargo[])moEmployeesCollection.select("findByUnitSupervisorOffice", methodParams);
			if(moEmployees.length>0){
				for (MoEmployeesCargo moEmployee: moEmployees) 
	            {
					if(userInfo.getEmpId()== moEmployee.getEmpId()){
						return true;
					}
				}
			}
		return false;
	}	
	
	
}
