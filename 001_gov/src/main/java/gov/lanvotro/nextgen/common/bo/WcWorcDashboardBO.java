/*
 * Builds the rows of the WORC dashboard. Each public method runs one named query on
 * VWorcPersonAssignmentCollection: by worker, by individual, by individual and referral code, or
 * by a list of worker ids. It then passes the view rows to clubPersonAssignments, which folds all
 * rows sharing an individual id and referral code into one WcPersonAssignmentsCustomCargo with
 * derived activity and work-hours progress codes. The supervisor and monitor lookups first gather
 * case-manager ids through inherited WoRCBO helpers and add the caller's own id before one
 * combined query. getAssignments picks the worker or supervisor path from the user's roles and
 * sorts the result, and no public method here returns null.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPersonAssignmentsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.VWorcPersonAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPersonAssignmentsCustomCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to get the data for WORC Dashboard 
 *
 */
public class WcWorcDashboardBO extends WoRCBO{

	/**
	 * Used to get the assignments for a worker
	 * @param workerId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<WcPersonAssignmentsCustomCargo> getAssignmentsForWorker(long workerId) throws GenericRunTimeException{
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForWorker : Start of method");

		// Starts as an empty list, so a query with no rows returns an empty list rather than null.
		List<WcPersonAssignmentsCustomCargo> personList = new ArrayList<WcPersonAssignmentsCustomCargo>();
		try{
			VWorcPersonAssignmentCollection coll = new VWorcPersonAssignmentCollection();
			Object[] params = new Object[1];
			params[0] = workerId;
			// The worker id is the only parameter bound into findByWorker, and the cast expects
			// select to return this view's cargo array.
			VWorcPersonAssignmentCargo[] cargoArr = (VWorcPersonAssignmentCargo[])coll.select("findByWorker", params);
			log("business",7,"WcWorcDashboardBO : getAssignmentsForWorker : Cargos fetched.");
			if(cargoArr != null && cargoArr.length > 0){
				personList = clubPersonAssignments(cargoArr);
			}
		}catch(ApplicationException exception){
			// Both checked framework exceptions are wrapped, so callers see the single type
			// GenericRunTimeException.
			throw new GenericRunTimeException(exception);
		}catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		log("business",7,"WcWorcDashboardBO : getAssignmentsForWorker : Start of method");
		
		return personList;
	}
	
	/**
	 * Used to get the assignments for a individual
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcPersonAssignmentsCustomCargo getAssignmentsForIndv(long indvId) throws GenericRunTimeException{
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : Start of method");

		// Returned with no fields set when findByIndv yields no rows, so callers get a blank cargo
		// instead of null.
		WcPersonAssignmentsCustomCargo person = new WcPersonAssignmentsCustomCargo();
		try{
			VWorcPersonAssignmentCollection coll = new VWorcPersonAssignmentCollection();
			Object[] params = new Object[1];
			params[0] = indvId;
			VWorcPersonAssignmentCargo[] cargoArr = (VWorcPersonAssignmentCargo[]) coll.select("findByIndv", params);
			log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : Cargos fetched.");
			if(cargoArr != null && cargoArr.length > 0){
				person =  getConsolidatedAssignments(cargoArr);
			}
		}catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : Start of method");
		
		return person;
	}

	/**
	 * Used to get the consolidated information for a individual
	 * @param personAssignemnts
	 * @return
	 */
	private WcPersonAssignmentsCustomCargo getConsolidatedAssignments( VWorcPersonAssignmentCargo[] personAssignemnts){
		
		WcPersonAssignmentsCustomCargo person = new WcPersonAssignmentsCustomCargo();

		List<WcPersonAssignmentsCustomCargo> personList = clubPersonAssignments(personAssignemnts);
		
		// Clubbing gives one entry per referral code, and only the first in the list is kept. That
		// list is built from HashMap values, so when there are several codes the code does not fix
		// which one is returned.
		if(personList != null && (!personList.isEmpty())){
			person = personList.get(0);
		}
		
		return person;
	}
	
	/**
	 * Works like getAssignmentsForIndv, but binds the referral code as the second parameter of
	 * findByIndvReferredTo before consolidating.
	 */
	public WcPersonAssignmentsCustomCargo getAssignmentsForIndvReferredTo(long indvId,String referredToCd) throws GenericRunTimeException{
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : Start of method");

		WcPersonAssignmentsCustomCargo person = new WcPersonAssignmentsCustomCargo();
		try{
			VWorcPersonAssignmentCollection coll = new VWorcPersonAssignmentCollection();
			Object[] params = new Object[2];
			params[0] = indvId;
			params[1] = referredToCd;
			VWorcPersonAssignmentCargo[] cargoArr = (VWorcPersonAssignmentCargo[]) coll.select("findByIndvReferredTo", params);
			log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : Cargos fetched.");
			if(cargoArr != null && cargoArr.length > 0){
				person =  getConsolidatedAssignments(cargoArr);
			}
		}catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForIndv : End of method");
		return person;
	}
	
	
	/**
	 * Used to get the assignments of workers' and the supervisor's own assignments for a supervisor
	 * @param supervisorId
	 * @param loggedInOffice
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<WcPersonAssignmentsCustomCargo> getAssignmentsForSupervisor(long supervisorId,long loggedInOffice) throws GenericRunTimeException{
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForSupervisor : Start of method");

		List<WcPersonAssignmentsCustomCargo> personList = new ArrayList<WcPersonAssignmentsCustomCargo>();
		// The helper is inherited from WoRCBO. A null list skips the query and leaves the result
		// empty.
		List<Long> workerList = getCaseMgrIdsForSupervisor(supervisorId,loggedInOffice);
		if(workerList != null){
			
			// Adding the supervisor's own id changes the list the helper returned, so that list
			// must be modifiable.
			workerList.add(supervisorId);
			
			personList = getAssignmentsForWorkers(workerList);
		}
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForSupervisor : Start of method");
		
		return personList;
	}
	
	
	/**
	 * Used to get the assignments of workers' and the monitor's own assignments for a monitor
	 * @param monitorId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<WcPersonAssignmentsCustomCargo> getAssignmentsForMonitor(long monitorId)throws GenericRunTimeException{
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForMonitor : Start of method");
		List<WcPersonAssignmentsCustomCargo> personList = new ArrayList<WcPersonAssignmentsCustomCargo>();
		
		List<Long> workerList = getCaseMgrIdsForMonitor(monitorId);
		
		if(workerList != null){
			// The monitor's id joins the case-manager ids, so one query covers the monitor's cases
			// and theirs.
			workerList.add(monitorId);
			personList = getAssignmentsForWorkers(workerList);
		}
		
		log("business",7,"WcWorcDashboardBO : getAssignmentsForMonitor : Start of method");
		
		return personList;
	}
	
	/**
	 * Used to club the records of a particular individual and referral into one row, deriving the
	 * activity progress and work hours progress codes from all of its records.
	 * @param cargoArr
	 * @return
	 */
	private List<WcPersonAssignmentsCustomCargo> clubPersonAssignments(VWorcPersonAssignmentCargo[] cargoArr){
		log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Start of method");
		
		List<WcPersonAssignmentsCustomCargo> personList = new ArrayList<WcPersonAssignmentsCustomCargo>();
		
			if(cargoArr != null && cargoArr.length >0){
				
				// Keys join the individual id and referral code with an underscore, so id 1001
				// with code X gives 1001_X. Each distinct pair becomes exactly one output row.
				Map<String,WcPersonAssignmentsCustomCargo> indvMap = new HashMap<String,WcPersonAssignmentsCustomCargo>();
				
				String indvMapKey = null;
				WcPersonAssignmentsCustomCargo customCargo = null;
				
				for(VWorcPersonAssignmentCargo viewCargo : cargoArr){
					
					indvMapKey = viewCargo.getIndvId()+"_"+viewCargo.getReferredToCd();
					//In flow if activity is not ontrack and one record for activity on track is fetched or if activity is ontrack and new record for activity not on track is fetched,then the work progress should be WIP(CMP)
					
					if(indvMap.containsKey(indvMapKey)){
						log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Record for indv - "+indvMapKey+"exists . Alter it if required");
						// Later rows for a key only adjust the progress codes. The stored view
						// cargo stays the one from the first row.
						customCargo = indvMap.get(indvMapKey);
						
						// Activity progress is raised to CPH as soon as any row of the group has
						// activity type P, and it is never lowered again.
						if(!"CPH".equals(customCargo.getActivityProgressCd()) && "P".equals(viewCargo.getActivityType())){
							log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Record for indv - "+indvMapKey+"Activity not on track and got a primary activity. Changing to activity ontrack");
							customCargo.setActivityProgressCd("CPH");
						}
						
						// CMP is final here: once a group is in progress, no later row changes its
						// work-hours code.
						if(!"CMP".equals(customCargo.getWorkHrsProgressCd())){
							
							// A group marked complete (CMA) drops to CMP when a later row has no
							// verification code or falls short, such as 20 negotiated hours with
							// 12 combined.
							if("CMA".equals(customCargo.getWorkHrsProgressCd()) && (viewCargo.getActivityVerificationCd() == null || viewCargo.getMonthlyNegotiatedHrs() > viewCargo.getCombinedHrs()) ){
								
								log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Record for indv - "+indvMapKey+"Work Progress complete. Got new record with work not complete.Changing to Work in progress");
								customCargo.setWorkHrsProgressCd("CMP");
							}else if("CMN".equals(customCargo.getWorkHrsProgressCd()) && ((viewCargo.getActivityVerificationCd() != null && !"NA".equals(viewCargo.getActivityVerificationCd())) || viewCargo.getCombinedHrs() > 0 )){
								log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Record for indv - "+indvMapKey+"Work Progress Not started. Got new record with work started.Changing to Work in progress");
								customCargo.setWorkHrsProgressCd("CMP");
							}
						}
							
						indvMap.put(indvMapKey, customCargo);
					}else{
						log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Record for indv - "+indvMapKey+" doesnot exists . Create it");
						
						customCargo = new WcPersonAssignmentsCustomCargo();
						customCargo.setPersonAssignmentCargo(viewCargo);
						
						// The first row of a key sets the starting activity code: CPH for type P,
						// otherwise CNP.
						if( "P".equals(viewCargo.getActivityType()) ){
							customCargo.setActivityProgressCd("CPH");
						}else{
							customCargo.setActivityProgressCd("CNP");
						}
						
						// CMA needs combined hours at or above negotiated hours plus a
						// verification code, such as 25 of 20 with a code present. CMN needs 0
						// combined hours and a null or NA code. Anything else, such as 8 of 20,
						// gives CMP.
						if(viewCargo.getMonthlyNegotiatedHrs() <= viewCargo.getCombinedHrs() && viewCargo.getActivityVerificationCd() != null){
							customCargo.setWorkHrsProgressCd("CMA");
						}else if(viewCargo.getCombinedHrs() == 0 && ( viewCargo.getActivityVerificationCd() == null || "NA".equals(viewCargo.getActivityVerificationCd()) )   ){
							customCargo.setWorkHrsProgressCd("CMN");
						}else{
							customCargo.setWorkHrsProgressCd("CMP");
						}
						
						indvMap.put(indvMapKey, customCargo);
					}
					
				}
				
				// The order follows HashMap iteration and is unspecified.
				personList.addAll(indvMap.values());
				
			}
		
		log("business",7,"WcWorcDashboardBO : clubPersonAssignments : Start of method");
		
		return personList;
		
	}
	
private List<WcPersonAssignmentsCustomCargo> getAssignmentsForWorkers(List<Long> workerList) throws GenericRunTimeException{
		
		List<WcPersonAssignmentsCustomCargo> personList = new ArrayList<WcPersonAssignmentsCustomCargo>();
		
		try{
			// List.toString gives [1, 2, 3], and stripping the brackets leaves 1, 2, 3, which is
			// bound as one string parameter of findForWorkers.
			String workerIdStr = workerList.toString().replace("[", "").replace("]", "");
			
			VWorcPersonAssignmentCollection coll = new VWorcPersonAssignmentCollection();
			Object[] params = new Object[1];
			params[0] = workerIdStr;
			
			VWorcPersonAssignmentCargo[] cargoArr = (VWorcPersonAssignmentCargo[]) coll.select("findForWorkers", params);
			log("business",7,"WcWorcDashboardBO : getAssignmentsForWorker : Cargos fetched.");
			if(cargoArr != null && cargoArr.length > 0){
				personList = clubPersonAssignments(cargoArr);
			}
		}catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		
		return personList;
	}

/**
 * Retrieves the assignments based on the role of the user.
 * If worker, just gets his assignments.
 * If supervisor, gets his and workers assignments.
 * 
 * @param userInfo
 * @return
 * @throws GenericRunTimeException 
 */

public WcPersonAssignmentsCustomCollection getAssignments(User userInfo) throws GenericRunTimeException{
	
	WcPersonAssignmentsCustomCollection coll = new WcPersonAssignmentsCustomCollection();
	List<WcPersonAssignmentsCustomCargo> customCargoList = null;
	long empId = userInfo.getEmpId();
	long officeNum = userInfo.getLoggedInOffice();
	
	//if any of the worker roles
	if(WcUtil.isAssignedToRole(userInfo, "500069") || 
			WcUtil.isAssignedToRole(userInfo, "500071") ){
		customCargoList = getAssignmentsForWorker(empId);
	}
	
	//if any of the supervisor roles
	else if(WcUtil.isAssignedToRole(userInfo, "500070") || 
			WcUtil.isAssignedToRole(userInfo, "500072") ){
		customCargoList = getAssignmentsForSupervisor(empId,officeNum);
	}
	
	
		if(customCargoList != null ){
			// Sorting uses the natural ordering of WcPersonAssignmentsCustomCargo, because the
			// clubbed list comes back in no defined order.
			Collections.sort(customCargoList);
			coll.addAll(customCargoList);
		}
	
	return coll;
}

}
