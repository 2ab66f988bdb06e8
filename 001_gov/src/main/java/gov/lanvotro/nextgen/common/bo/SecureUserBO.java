/*
 * Reads and updates security users, their role assignments, function assignments, locations and
 * employee records. Each method fills a query cargo, sets it on a collection, runs a named select,
 * and sometimes edits the returned cargos and sends them back through update. An instance holds
 * only an optional JDBC connection, and only getOfficeEmpUnitDetails uses it; every other method
 * builds collections without it. Some methods catch exceptions, log them under the "security"
 * category and return a default, while the rest let exceptions reach the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.OfficeEmpUnitDet;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Map;

public class SecureUserBO {

	/**
	 * Shared by every instance and by the static helpers; each catch block logs at level 3 with
	 * the method name added to the message.
	 */
	private static ILog  logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Stays null with the no-argument constructor, and then getOfficeEmpUnitDetails builds its
	 * collections with their own default connections.
	 */
	private Connection    connection  = null;

	public SecureUserBO() {
		;
	}

    public SecureUserBO(Connection conn) {
       connection=conn;
    }

	
	/**
	 * Counts the function assignments that match all three of role, location and business
	 * function. It returns 0 when the select finds nothing or throws, because the exception is
	 * logged here and not rethrown, so callers can use a positive result as a permission test.
	 */
	public static  long getRoleLocBusFN(long roleId, long locID,
			       long busFN) throws Exception {
		SeFunctionAssignmentsCargo seFuncCargo = new SeFunctionAssignmentsCargo();
		SeFunctionAssignmentsCargo[] secargsArr;
		long                         cargoLen = 0;
		try {
		                seFuncCargo.setLocId(locID);
		                seFuncCargo.setRoleId(roleId);
		                seFuncCargo.setBusFnId(busFN);
		                SeFunctionAssignmentsCollection seAssFunCol = new SeFunctionAssignmentsCollection();
		                seAssFunCol.setCargo(seFuncCargo);
		                secargsArr = (SeFunctionAssignmentsCargo[]) seAssFunCol.select("findByRoleLocationBusFunction");

		                if ((secargsArr != null) && (secargsArr.length > 0)) {
                                     cargoLen = secargsArr.length; 
		                }
		}catch(Exception  ae) {
				logger.log("security", 3, ae.getMessage() + " "
						+ ae.getCause() + " in  getRoleLocBusFN in SecureUserBO ", ae);
			}

		return cargoLen;
	}
	
	/**
	 * Looks up each type-of-assistance code on the employee's records in the EDTOA reference table
	 * and returns true if any row has SECUREFILTER equal to "Y". The loop keeps running after the
	 * first match, so a later failure still lands in the catch, which logs it and returns whatever
	 * value was reached.
	 */
	public static boolean getListTOA(long empID) throws Exception {
                MoEmployeeToasCargo moCargo = new MoEmployeeToasCargo();
                MoEmployeeToasCollection moCol = new MoEmployeeToasCollection();
                MoEmployeeToasCargo[] moColcargos;
                boolean val = false;
                long cargoLen = 0;
		try {
                   IReferenceTableManager rTm = ReferenceTableManager.getInstance();
                   moCargo.setEmpId(empID);
                   moCol.setCargo(moCargo);
                   moColcargos = (MoEmployeeToasCargo[]) moCol.select("findByEmployeeId");
                   if ((moColcargos != null) && (moColcargos.length > 0)) {
                              cargoLen = moColcargos.length;
                   }
                   for (int i = 0; i < cargoLen; i++) {
                       Map toaMap = rTm.getRowForCode("EDTOA", moColcargos[i].getTypeOfAssistanceCd());
                      if (toaMap != null) {
                          // A row without a SECUREFILTER entry makes toString throw here; the
                          // catch below then logs it and the method returns the value found so
                          // far.
                          String y = toaMap.get("SECUREFILTER").toString();
                          if (y.equals("Y")) {
                             val = true;
                          }
                       }  
                     } 
		  
                } catch(Exception  ae) {
				logger.log("security", 3, ae.getMessage()
			        + " " + ae.getCause() + " in  getListTOA in SecureUserBO ", ae);
		 }
                return val;
	}
	
	/**
	 * Reads the stored user by primary key and compares its end date with the new begin date in
	 * the given cargo. Only when both exist and the gap is more than two days does it write two
	 * updates and return the result of the second. In every other case it returns a fresh, empty
	 * SeUserCargo, so callers must check the returned user ID before using it.
	 */
	public static   SeUserCargo getPrimaryRecord(SeUserCargo  seUsercar
			) throws Exception {
		
	SeUserCollection SeUserCol = new SeUserCollection();
	SeUserCargo[] SeUserCargo1;
	
		Timestamp newbeginDT = seUsercar.getEffBeginDt();
		SeUserCargo retCargo = new SeUserCargo();
		SeUserCol.setCargo(seUsercar);
		SeUserCargo1 = (SeUserCargo[]) SeUserCol.select("findByPrimaryKey");
		if ((SeUserCargo1 != null) &&  (SeUserCargo1.length > 0)) {
			if (SeUserCargo1[0] != null && SeUserCargo1[0].getUserId() !=null) {
				Timestamp oldendDt = SeUserCargo1[0].getEffEndDt();
				if ( oldendDt != null) {
					long days = EdDateComparisons.getDaysBetween(newbeginDT, oldendDt);
					// Per the check below, a day count of 3 takes this branch and a count of 2
					// does not.
					if (days > 2) {
						 // The inactive record begins the day after the old end, so it does not
						 // overlap the period that already ended.
						 oldendDt =EdDateComparisons.addDays(oldendDt, 1);
						 SeUserCargo1[0].setEffBeginDt(oldendDt);
						 SeUserCargo1[0].setActiveStatusCd("IN");
						 SeUserCargo1[0].setEffEndDt(null);
						  // now we need to set this user as inactive for the current date 
						    // and create and active record after it. 
						SeUserCollection gap1 = new SeUserCollection();
						gap1.setCargo(SeUserCargo1[0]);
						                                           // this is done for the Gap 
						gap1.update(gap1);                         // carving out 
						// The same cargo is reused for the second update, so the begin date,
						// status and end date set here replace the values written by the first
						// update.
						SeUserCargo1[0].setEffBeginDt(newbeginDT);
						SeUserCargo1[0].setActiveStatusCd("AC");
						SeUserCollection gap2 = new SeUserCollection();
						gap2.setCargo(SeUserCargo1[0]);
						gap2.update(gap2);
						retCargo  = gap2.getResults(0);
					}
				}
			}
		}				
		return retCargo;
	}
	
	
	/**
	 * Returns true when at least one employee record matches the user ID. Select failures are not
	 * caught here and reach the caller.
	 */
	public  boolean getEmpDetails(String userID) throws Exception {
		boolean val = false;
			 MoEmployeesCollection moCol = new MoEmployeesCollection();
			 MoEmployeesCargo moCargs = new MoEmployeesCargo();
			 moCargs.setUserId(userID);
			 moCol.setCargo(moCargs);
			 MoEmployeesCargo moCargoArr[] = (MoEmployeesCargo[])moCol.select("findBySearchCriteria");
			if(moCargoArr != null && moCargoArr.length > 0){
				 val = true;
			 }
	  return val;
	}
	
	/**
	 * Changes the begin and/or end date of the one assignment in aColl that matches all five keys:
	 * user, role, location, unique transaction ID and history sequence. Dates earlier than the
	 * user's own begin date are refused. Any exception, including a failed cast of aColl, is
	 * logged, and the method returns false. Otherwise it returns true only if an update was
	 * written for the last matching entry processed.
	 */
	public  boolean updateRoleDates(String userId,long roleId, long locId,
			                 long Uid, long histSeqNum, Collection  aColl, 
			                  Timestamp newBegDt, Timestamp neEndDT,boolean endFlag ) {
		Timestamp t1_b, userBegDt;
		boolean    flagUpdate = false;
		SeUserAssignmentsCollection coll;
		SeUserAssignmentsCargo userAssignCargo;
		boolean flagUpdate1 = true;
		coll = (SeUserAssignmentsCollection) aColl;
		SeUserAssignmentsCollection upDateColl = new SeUserAssignmentsCollection();
		boolean  flag1 = true;
		boolean  flag2 = true;
		SeUserAssignmentsCargo updateCargo =  new SeUserAssignmentsCargo();
        SeUserCollection seCol = new SeUserCollection();		
        SeUserCargo      secargs1;
        SeUserCargo[]       seArrcarg;
        
        try	{
        	secargs1 = new SeUserCargo();
		secargs1.setUserId(userId);
		seCol.setCargo(secargs1);
		// Only the first returned user record supplies the reference begin date for the checks
		// below; if none is found, nothing is updated.
		seArrcarg =  (SeUserCargo[]) seCol.select("findByUserIdByHistNavIndicator");
        if (newBegDt == null) {
        	flag1 =false;
        }
        if (neEndDT == null) {
        	flag2 =false;
        }
        
       if ((seArrcarg != null)  && (seArrcarg.length > 0)) {
    	   userBegDt = seArrcarg[0].getEffBeginDt();
    	if   ((coll != null) && (coll.getResultsSize() > 0)) {
		 long cHisSeqNum;
		String cUserId;
		String dummy1;
		long cRoleId;
		long cLocId;
		long cUid;
			for (int i = 0; i < coll.getResultsSize(); i++) {
				userAssignCargo = coll.getResults(i);
				cUserId = userAssignCargo.getUserId();
				cRoleId = userAssignCargo.getRoleId();
				cLocId = userAssignCargo.getLocId();
				cUid = userAssignCargo.getUniqueTransId();
				cHisSeqNum = userAssignCargo.getHistorySeq();
				t1_b = userAssignCargo.getEffBeginDt();
				if (cUserId.equals(userId) && ((roleId == cRoleId) && (locId == cLocId) 
				   && cUid == Uid &&  histSeqNum == cHisSeqNum)) {
					
					// Once flagUpdate1 is cleared it stays cleared for the rest of the loop,
					// because nothing sets it back to true.
					if ((flag1 && newBegDt.before(userBegDt))  ) {
						flagUpdate1 = false;
					}
					if ((flag2 && neEndDT.before(userBegDt))) {
						flagUpdate1 = false;
					}
					
					if (flagUpdate1 ) {
					updateCargo.setUserId(userId);
					updateCargo.setHistorySeq(histSeqNum);
					updateCargo.setUniqueTransId(Uid);
					updateCargo.setLocId(locId);
					updateCargo.setRoleId(roleId);
					upDateColl.setCargo(updateCargo);
					// The entry is read again by primary key so the update runs on the stored row
					// rather than on the caller's copy.
					SeUserAssignmentsCargo[] seuserArr = (SeUserAssignmentsCargo[]) upDateColl.select("findByPrimaryKey");

					SecureRandom secRandom = new SecureRandom(); 
				   if ((seuserArr != null) &&  (seuserArr.length > 0)) {
					   if ((newBegDt != null) && 
							   (newBegDt.compareTo(seuserArr[0].getEffBeginDt()) != 0)){ 
							// a random dummy value marks the record as changed when the begin date differs
							dummy1 = "" +  secRandom.nextDouble();
							seuserArr[0].setDummy(dummy1);
					   }
					   // An end date with no begin date is checked against the entry's own begin
					   // date t1_b, not the user's. For example, an end that falls before t1_b is
					   // refused and nothing is written.
					   if ((newBegDt == null) && (neEndDT != null)) {
						   if (neEndDT.before(t1_b)) {
							   flagUpdate = false;
						   } else {
							   seuserArr[0].setEffEndDt(neEndDT);
							   upDateColl.clear();
							   upDateColl.setCargo(seuserArr[0]);
							   upDateColl.update(upDateColl);
							   flagUpdate = true;
						   }
					   } else {
						   // With endFlag set, only the end date is written, and it may be null.
						   // Without endFlag, both dates are overwritten, so a null argument
						   // clears the stored date.
						   if (endFlag) {
							   seuserArr[0].setEffEndDt(neEndDT);
						   } else {
						  	 seuserArr[0].setEffBeginDt(newBegDt);
						  	 seuserArr[0].setEffEndDt(neEndDT);
						  	}
						  	upDateColl.clear();
					  	upDateColl.setCargo(seuserArr[0]);
					  	upDateColl.update(upDateColl);
					  	flagUpdate = true;
					   }
				   } // array check			
					
				} // if update flag
			 }
		  } // if user found
		} // flag check

		
	  } // coll null check
		
 } catch(Exception e) {
	    logger.log("security", 3, e.getMessage()
		+ " " + e.getCause() + " in  updateRoleDates in SecureUserBO ", e);
			}
		
		return flagUpdate;
	}

	  /**
	   * Returns the location IDs, not role IDs, of every location whose name matches the
	   * like-query. The result is null when nothing matches or when the select throws, since the
	   * error is logged rather than rethrown.
	   */
	  public   long[] getRoleIds(String  locName
				) throws Exception {

		long[] locArr = null;
		SeLocationsCargo         secargs;
		SeLocationsCargo[]       seArr;
	    try {                                //  error catch
		secargs  = new SeLocationsCargo();
		SeLocationsCollection seLocCol = new SeLocationsCollection();
		secargs.setLocName(locName);
		seLocCol.setCargo(secargs);
		seArr =  (SeLocationsCargo[]) seLocCol.select("findByLocNameLike");
		if (seArr != null && (seArr.length > 0)) {

			   locArr = new long[seArr.length];
			   for (int i = 0; i< seArr.length; i++) {
			   	    locArr[i] = seArr[i].getLocId();
			   }

		}
	  } catch(Exception e) {
		logger.log("security", 3, e.getMessage() + " "
	      		+ e.getCause() + " in  getRoleIds in SecureUserBO ", e);
	   }
				return locArr;
	     }
	
	    /**
	     * The named query receives both the search cargo and the ID array as a two-element
	     * argument. Results are stored on the collection only when the select returns a non-null
	     * array; otherwise the caller gets a collection with no results set.
	     */
	    public SeUserCollection searchUsers(SeUserCargo aCargo,long[] L_ids) throws Exception {
		
	        SeUserCollection seUserColl;
		SeUserCargo[] cargoArray;
		        seUserColl = new SeUserCollection();
		    seUserColl.setCargo(aCargo);
		    Object[]  obj = new Object[2];
		    obj[0] = aCargo;
		    obj[1] = L_ids;
		    cargoArray = (SeUserCargo[]) seUserColl.select("findByUserIdsSearch",obj );
		if (cargoArray != null) {
			seUserColl.setResults(cargoArray);
		}
	    return seUserColl;
	   }
	
	   /**
	    * Same pattern as searchUsers, but the query takes only the search cargo.
	    */
	   public SeUserCollection searchUsershistNAV(SeUserCargo aCargo) throws Exception {
		
      SeUserCollection seUserColl;
	SeUserCargo[] cargoArray;
	        seUserColl = new SeUserCollection();
		    seUserColl.setCargo(aCargo);
		    cargoArray = (SeUserCargo[]) seUserColl.select("findBySearchCriteriaHistINDRole" );
		  
		if (cargoArray != null) {
			seUserColl.setResults(cargoArray);
		}
	    return seUserColl;
	   }
	
	   /**
	    * Sets an end date on every current, non-history role assignment of the user and saves them
	    * all in one update call. dateEnd must not be null, because before() is called on it. The
	    * method returns true whenever it finishes without an exception, whether or not any
	    * assignments were found.
	    */
	   public boolean  endDateRoles(String userID, Timestamp dateEnd) throws Exception {
       boolean flag = true;
       SeUserAssignmentsCollection seCol = new SeUserAssignmentsCollection();
		SeUserAssignmentsCargo[]  allcargos;
		SeUserAssignmentsCargo    seUser = new SeUserAssignmentsCargo();
		seUser.setUserId(userID);
		seCol.setCargo(seUser);
		allcargos = (SeUserAssignmentsCargo[]) seCol.select("findByUserIdNoHistoryRecords");
		seCol.clear();
		if ((allcargos != null) && (allcargos.length > 0)) {
			for (int i = 0; i < allcargos.length; i++) {
				// When the end date falls before an assignment's begin date, the end is set equal
				// to that begin date. For example, ending on day 5 an assignment that starts on
				// day 8 gives it end day 8, so no range ends before it starts.
				if (dateEnd.before(allcargos[i].getEffBeginDt())) {
					allcargos[i].setEffEndDt(allcargos[i].getEffBeginDt());
				} else {
					allcargos[i].setEffEndDt(dateEnd);
				}
			}
			seCol.setResults(allcargos);
		    seCol.update(seCol);
		    flag = true;
		} 
		return flag;
	   }
	
	/**
	 * Gathers the role IDs of the user's current assignments and asks whether any of those roles
	 * holds the business function below at location defID. If the user has no current assignments,
	 * the second query is skipped and the result is false.
	 */
	public  boolean getExceptionValue(String userID, long defID) throws Exception {
         boolean flag = false;
		 SeUserAssignmentsCollection seCol = new SeUserAssignmentsCollection();
		 SeFunctionAssignmentsCollection seFunCol = new SeFunctionAssignmentsCollection();
	   SeFunctionAssignmentsCargo seFunCargo = new SeFunctionAssignmentsCargo();
	   SeUserAssignmentsCargo[]  allcargos;
	   SeUserAssignmentsCargo    seUser = new   SeUserAssignmentsCargo();
	   SeFunctionAssignmentsCargo[] arrCr;

	   
		 seUser.setUserId(userID);
		 seCol.setCargo(seUser);
		 allcargos = (SeUserAssignmentsCargo[]) seCol.select("findByUserIdNoHistoryRecords");
		 seCol.clear();
		 if ((allcargos != null) && (allcargos.length > 0)) {
			 long[] roleArr = new long[allcargos.length];
		 for (int i = 0; i < allcargos.length; i++) {
		  	roleArr[i] = allcargos[i].getRoleId();
		 }
		 seFunCargo.setLocId(defID);
		 // BUS FUNCTION ID IS ADDED TO VALIDATE ROLE, SKIP FUNCTION exception is added to BUS FUNCTION LEVEL
		 seFunCargo.setBusFnId(5660);
	   	Object[] obj = new Object[2];
	   	obj[0] =roleArr;
	   	obj[1] = seFunCargo;
		arrCr = (SeFunctionAssignmentsCargo[]) seFunCol.select("findBusFucFromLocAndRoleList",obj);
	    if ((arrCr != null) && (arrCr.length > 0)) {
	    	 flag = true;
	    }
	 } 

	return flag;
   }
	
	/**
	 * Updates the employee number only when the ID code in the cargo differs from the one stored
	 * on the first employee record found for the user. The stored begin date is replaced by the
	 * cargo's begin date at the same time. The cargo's ID code must not be null, since equals is
	 * called on it.
	 */
	public   void updateEmployeeNum(SeUserCargo seCag)
			throws Exception {
				String userID = "";
				String newEmpNum = "";
			MoEmployeesCargo moCargo;
			MoEmployeesCollection moCol;
		   MoEmployeesCargo[]  MoUserCargo;
		   MoEmployeesCargo[]  newEmpAr;
		   userID = seCag.getUserId();
		   newEmpNum = seCag.getIdCode();
				
		    moCol = new MoEmployeesCollection();
			moCargo = new MoEmployeesCargo();
			moCargo.setUserId(userID);
			moCol.setCargo(moCargo);
			newEmpAr = (MoEmployeesCargo[]) moCol.select("findBySearchCriteria");
			if ((newEmpAr != null) && (newEmpAr.length > 0)) {
				moCol.clear();
			  // check to see if the empnumber sent is different from the one in db if not no save is required.
				if (!newEmpNum.equals(newEmpAr[0].getEmpNum())) {
					MoEmployeesCargo moCargoPK = new MoEmployeesCargo();
					// The matched record serves as the primary-key cargo. The re-read below
					// fetches the full row that is then edited and updated.
					moCargoPK = newEmpAr[0];
					moCol.setCargo(moCargoPK);
					MoUserCargo = (MoEmployeesCargo[]) moCol.select("findByPrimaryKey");
		         if ((MoUserCargo != null) && (MoUserCargo.length >0)) {
						MoUserCargo[0].setEmpNum(newEmpNum);
						MoUserCargo[0].setEffBeginDt(seCag.getEffBeginDt());
						moCol.clear();
						moCol.setCargo(MoUserCargo[0]);
						moCol.update(moCol);
					}  // update if 
				} // check empnum change
			 } 
	}
	
	   /**
	    * Follows a chain of queries: business function to role IDs, role IDs to user assignments,
	    * user IDs to employee records, and finally to office, unit and employee ID per employee.
	    * It returns null as soon as any step finds nothing. Each collection uses the instance
	    * connection when one was given, so all three selects can run on the caller's connection.
	    */
	   public OfficeEmpUnitDet[]   getOfficeEmpUnitDetails( long busFNID ) throws Exception {
       OfficeEmpUnitDet[] objNew = null;
       SeFunctionAssignmentsCargo[] seArr;
        long[] arrRole;
    	long[] empId =  new long[0];
    	SeUserAssignmentsCargo[] seuserSrr;
    	String[] userIDARr;
    	int count = 0;
    	int count1 = 0;

    	SeFunctionAssignmentsCargo sebus;
    	
    	SeFunctionAssignmentsCollection busCol;
    	
    	    sebus = new SeFunctionAssignmentsCargo();
    		sebus.setBusFnId(busFNID);
    		
    		busCol = null;
    		
    		if (connection != null) {
    		   busCol = new SeFunctionAssignmentsCollection(connection);  
    		} else {
    		   busCol = new SeFunctionAssignmentsCollection();
    		}
    		
    		busCol.setCargo(sebus);
    		seArr = (SeFunctionAssignmentsCargo[]) busCol.select("findRolesByBusinessFunction");
    		if ((seArr != null) && (seArr.length > 0)) {
    		   	 arrRole = new long[seArr.length];
                 for (int i = 0 ; i < seArr.length; i++) {
                 	arrRole[i] = seArr[i].getRoleId();
                 }
                    // get users who have the role, as there are users for each role 
                 	
                 	SeUserAssignmentsCargo seassign = new SeUserAssignmentsCargo();
                 	Object[] objrole = new Object[1];
                 	// The role array is wrapped in a one-element Object array because the named
                 	// select takes its parameters as an Object array.
                 	objrole[0] = arrRole;

                 	SeUserAssignmentsCollection seCol = null;
                 	
                 	if (connection != null) {
                 	   seCol = new SeUserAssignmentsCollection(connection);
                 	} else {
                 	   seCol = new SeUserAssignmentsCollection();
                 	}
                 	
                 	seuserSrr = (SeUserAssignmentsCargo[])  seCol.select("findByRoleIdArr",objrole);
                 
					 if ((seuserSrr != null) && (seuserSrr.length >0)) {
					 	userIDARr = new String[seuserSrr.length];
					 	for (int j = 0; j < seuserSrr.length; j++) {
					 		userIDARr[j] = seuserSrr[j].getUserId();
					 	}
                 	MoEmployeesCargo[] moARr;
                 	Object[] obj = new Object[1];
                 	obj[0] =  userIDARr;
                 	MoEmployeesCollection moCol = null;

                 	if (connection !=null) {
                 	   moCol = new MoEmployeesCollection(connection);
                 	} else {
                 	   moCol = new MoEmployeesCollection();
                 	}
                 	
                 	moARr = (MoEmployeesCargo[]) moCol.select("findEmployeesByuserID", obj);
                 	if ((moARr != null) && (moARr.length > 0)) {
                         objNew = new OfficeEmpUnitDet[moARr.length];
                         for (int m = 0; m < moARr.length; m++) {
                        	 
                         	// count rises once per loop pass, so it always equals m, and each
                         	// employee record fills exactly one slot of the result.
                         	objNew[count]  = new OfficeEmpUnitDet();
                         	objNew[count].setOfficeNum(moARr[m].getPriOfficeNum());
                         	objNew[count].setUnitNum(moARr[m].getUnitNum());
                         	objNew[count].setEmployeeID(moARr[m].getEmpId());
                         	count++;
                         	}
                 	    }
                    }
   		     }
		
    	 return objNew;
    	}
	    
	   /**
	    * Treats an employee as having an active profile when the first matching record has status
	    * "AC" or "IN"; any other status, or no record, gives false. A null status makes equals
	    * throw, and the exception reaches the caller.
	    */
	   public boolean checkActiveEmpProfile(String userID) throws Exception {
         boolean empActiveFlg = false;
         String empStatusType = "";
		 MoEmployeesCollection moCol = new MoEmployeesCollection();
		 MoEmployeesCargo moCargs = new MoEmployeesCargo();
		 moCargs.setUserId(userID);
		 moCol.setCargo(moCargs);
		 MoEmployeesCargo moCargoArr[] = (MoEmployeesCargo[])moCol.select("findBySearchCriteria");
		 if((moCargoArr != null) && (moCargoArr.length > 0)) {
			empStatusType = moCargoArr[0].getActiveStatusCd();
			if ((empStatusType.equals("AC") || (empStatusType.equals("IN")))) {
				empActiveFlg = true;
			}
		 }
		 return empActiveFlg;
		}
	 
	
    /**
     * Same as searchUsers except for the named query; the ID array is passed through unchanged as
     * the second argument.
     */
    public SeUserCollection searchUsersWithRoleAndDefaultLocation(SeUserCargo aCargo,long[] L_ids) throws Exception {
		
        SeUserCollection seUserColl;
	SeUserCargo[] cargoArray;
	        seUserColl = new SeUserCollection();
	        seUserColl.setCargo(aCargo);
	    Object[]  obj = new Object[2];
	    obj[0] = aCargo;
	    obj[1] = L_ids;
	    cargoArray = (SeUserCargo[]) seUserColl.select("findByUserIdsSearchWithRoleAndLocation",obj );
	if (cargoArray != null) {
		seUserColl.setResults(cargoArray);
	}
    return seUserColl;
   }
    
}
