/*
 * Maintains work assignments, each pairing a set of business function codes with a region, office
 * or unit and with a responsible office, unit or employee, and fans each one out into one unit
 * work assignment row per covered unit and function. All reads and writes go through the framework
 * collections' named selects and their insert, update and delete calls. build and maintain clear
 * conflicting lower-level assignments with removeLowerBusAssignments, save the header to obtain
 * its id, write the business function rows under that id, then call buildUnitWorkAssignments.
 * Duplicate checks walk region, office and unit in that order, and separate entry points rebuild
 * unit rows when an office changes region or a unit changes office.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignBusFunctsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkAssignSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitWorkAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignBusFunctsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignmentsCompositeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWorkAssignSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class WorkAssignmentBO extends AbstractBO {

     /**
      * The timestamp is read once when the BO is constructed, so every create date set by build
      * and maintain, and the update date set by delete, carry that same instant for the life of
      * the instance.
      */
     FwCalendar calendar = FwCalendar.getInstance();
     FwDate date = calendar.getDate();
     Timestamp timeStamp = date.getTimestamp();

     /**
      * Creates a new assignment from the composite: conflicting lower-level assignments are
      * removed, the header is saved through the collection's update call, and the id read back
      * from its first result is stamped on each business function row before they are inserted.
      * The unit fan-out runs last because it needs the saved header and the business function
      * list. The returned composite is the argument itself, with its header and business function
      * collections replaced by the updated ones.
      */
     public MoWorkAssignmentsCompositeCollection build(MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection)
                                                            throws ApplicationException, FrameworkException, Exception {

        boolean error = false;
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        long num = 0;

        try {
            // Runs before anything is written, using the incoming level, dates, responsible type
            // and function codes, so older office or unit rows for the same functions with a
            // different responsible type are gone before the new rows appear.
            removeLowerBusAssignments(moWorkAssignmentsCompCollection);
            error = true;
            errorList.add("136");
            MoWorkAssignmentsCollection moWorkAssignmentsCollection = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection();
            MoWorkAssignmentsCargo moWorkAssignmentsCargo = moWorkAssignmentsCollection.getCargo();
            moWorkAssignmentsCargo.setCreateDt(timeStamp);
            moWorkAssignmentsCollection.setCargo(moWorkAssignmentsCargo);
            moWorkAssignmentsCollection.update(moWorkAssignmentsCollection);
            moWorkAssignmentsCompCollection.setWorkAssignmentsCollection(moWorkAssignmentsCollection);
            // The business function rows cannot be keyed until the header has been saved, which is
            // why the update precedes the loop below.
            num = moWorkAssignmentsCollection.getResults(0).getWorkAssignmentId();
            MoWorkAssignBusFunctsCollection moWorkBusFunctsCollection = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection();
            MoWorkAssignBusFunctsCargo[] moWorkAssignBusFunctsCargo = moWorkBusFunctsCollection.getResults();
            int size = moWorkAssignBusFunctsCargo.length;
             // Each function row takes its user ids from the header cargo and its create date from
             // the instance timestamp, so the caller must set the header's create and update user
             // ids.
             for (int i = 0; i < size; i++){
                moWorkAssignBusFunctsCargo[i].setCreateUserId(moWorkAssignmentsCollection.getCargo().getCreateUserId());
                moWorkAssignBusFunctsCargo[i].setUpdateUserId(moWorkAssignmentsCollection.getCargo().getUpdateUserId());
                moWorkAssignBusFunctsCargo[i].setWorkAssignmentId(num);
                moWorkAssignBusFunctsCargo[i].setCreateDt(timeStamp);
                }
            moWorkBusFunctsCollection.setResults(moWorkAssignBusFunctsCargo);
            moWorkAssignmentsCompCollection.setWorkAssignBusFunctsCollection(moWorkBusFunctsCollection);
            error = moWorkBusFunctsCollection.insert();
            // Fans the assignment out into unit rows, one per covered unit and business function,
            // using the header cargo and the function list just stored in the composite.
            error = buildUnitWorkAssignments(moWorkAssignmentsCompCollection);
            // A false result raises a validation exception carrying the code added to errorList
            // above, with an empty places list.
            if (!error){
                        throw new GenericValidationException(errorList, places);
                }
                return moWorkAssignmentsCompCollection; 
            }
            catch (ApplicationException ae){
               throw ae;
            }
            catch (Exception e){
                throw e;
            }
     }

    /**
    * Checks for duplicate business function assignments at the region, office and unit levels.
    *
    * @param moWorkAssignmentsCompCollection - MoWorkAssignmentsCompositeCollection.
    * @return error message details for the duplicated business functions, empty when none exist.
    * @throws Exception - wraps any error raised during the check.
    */
    public List checkDuplicateAssignments(MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection) throws Exception {
   	    // The result is either empty or, once a level reports duplicates, the one-element message
   	    // list built by checkDuplicateAssignmentsByEntityLevel.
   	    List retBus = new ArrayList();
        String assignLevel = "";
		String assignRegionCd = "";
		String office = "";
		String regCd = "";
		long assignOfficeNum = 0L;
		long assignUnitNum = 0L;
		UnitBO unitBO = new UnitBO();
		OfficeBO officeBO = new OfficeBO();
    	try{  		
		MoWorkAssignmentsCollection moWorkAssignmentsCollection = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection();
 		MoWorkAssignmentsCargo moWorkAssignmentsCargo = moWorkAssignmentsCollection.getCargo();
		MoWorkAssignBusFunctsCollection moWorkBusFunctsCollection = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection();

		// Only the identifier for the assignment's own level is read; a level code other than RE,
		// OF or UN matches no branch here or below, and the method returns the empty list without
		// querying.
		assignLevel = moWorkAssignmentsCargo.getAssignmentLevelCd();
		if (assignLevel.equalsIgnoreCase("RE"))	{
			assignRegionCd = moWorkAssignmentsCargo.getAssignmentRegionCd();}
		else if (assignLevel.equalsIgnoreCase("OF")){
			assignOfficeNum = moWorkAssignmentsCargo.getAssignmentOfficeNum();}
		else if (assignLevel.equalsIgnoreCase("UN")){
			assignUnitNum = moWorkAssignmentsCargo.getAssignmentUnitNum();}

		// Higher levels are checked first and the walk stops at the first level with duplicates.
		// Example: a unit assignment for unit 42 whose primary office is 7 in region N is checked
		// as region N, then office 7, then unit 42.
		if (assignLevel.equalsIgnoreCase("RE")){
			retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);}
		else if (assignLevel.equalsIgnoreCase("OF")) {
			// The caller's cargo is rewritten in place to drive each level's check; if the region
			// check finds duplicates it is left with level RE and the office's region code,
			// otherwise it is set back to level OF with the original office number.
			regCd = officeBO.getOfficeRegionCd(assignOfficeNum);
			moWorkAssignmentsCargo.setAssignmentLevelCd("RE");
			moWorkAssignmentsCargo.setAssignmentRegionCd(regCd);
			retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);
			if( retBus.size() <= 0 ) {
				moWorkAssignmentsCargo.setAssignmentLevelCd("OF");
				moWorkAssignmentsCargo.setAssignmentOfficeNum(assignOfficeNum);
				retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);
			}
	        }
		else if(assignLevel.equalsIgnoreCase("UN")) {
			// The unit's primary office comes back as a string and is parsed with Long.valueOf, so
			// a non-numeric value throws NumberFormatException, which the catch below wraps.
			office = unitBO.getUnitPrimaryOffice(assignUnitNum);
			regCd = officeBO.getOfficeRegionCd(Long.valueOf(office));
			moWorkAssignmentsCargo.setAssignmentLevelCd("RE");
			moWorkAssignmentsCargo.setAssignmentRegionCd(regCd);
		    retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);
		    // The office and then the unit are checked only while no duplicates have been found;
		    // as in the office branch, the cargo keeps the level and identifier of whichever check
		    // ran last.
		    if( retBus.size() <= 0 ) {
			    moWorkAssignmentsCargo.setAssignmentLevelCd("OF");
			    moWorkAssignmentsCargo.setAssignmentOfficeNum(Long.valueOf(office).longValue());
			    retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);
			    if( retBus.size() <= 0 ) {
				    moWorkAssignmentsCargo.setAssignmentLevelCd("UN");
				    moWorkAssignmentsCargo.setAssignmentUnitNum(assignUnitNum);
				    retBus = checkDuplicateAssignmentsByEntityLevel(moWorkAssignmentsCargo, moWorkBusFunctsCollection);
		        }
            }
        }		  
        return retBus;
    }catch (Exception e) {
			 // Every failure, including the parse and lookup errors above, is rethrown as a plain
			 // Exception whose message carries the method name and whose cause is the original.
			 throw new Exception("Error in WorkAssignmentBO.checkDuplicateAssignments() " + e.getMessage(),e); 
    }
     }
 
    /**
    * Checks for duplicate business function assignments at the assignment level set in the cargo.
    *
    * @param moWorkAssignmentsCargo - MoWorkAssignmentsCargo.
    * @param moWorkBusFunctsCollection - MoWorkAssignBusFunctsCollection.
    * @return error message details for the duplicated business functions, empty when none exist.
    * @throws Exception - wraps any error raised during the check.
    */
    public List checkDuplicateAssignmentsByEntityLevel(MoWorkAssignmentsCargo moWorkAssignmentsCargo, MoWorkAssignBusFunctsCollection moWorkBusFunctsCollection)
															throws Exception {
    	List retBus = new ArrayList();
		VMoWorkAssignSearchCargo vMoWAcargo = new VMoWorkAssignSearchCargo();
		VMoWorkAssignSearchCollection vMoWAColl = new VMoWorkAssignSearchCollection();
		VMoWorkAssignSearchCargo[] result;
		String entityId = null;
		long responsibleEntityId = 0;
		int hier = 0;
		
    	try{
    		// The search window comes from the incoming assignment; the end date is passed on only
    		// when set, so an open-ended assignment is searched with its begin date alone.
    		Timestamp beginDate = moWorkAssignmentsCargo.getAssignBeginDt();
    		Timestamp endDate = moWorkAssignmentsCargo.getAssignEndDt();
			   
			// The entity id is held as a string for every level, and office and unit numbers are
			// turned back into Long values for the search cargo below; if the level matches none
			// of the three, entityId stays null and only the level and dates reach the search.
			String entityLevel = moWorkAssignmentsCargo.getAssignmentLevelCd();
			if (entityLevel.equalsIgnoreCase("RE"))	{
				entityId = moWorkAssignmentsCargo.getAssignmentRegionCd();}
			else if (entityLevel.equalsIgnoreCase("OF")){
				entityId = String.valueOf(moWorkAssignmentsCargo.getAssignmentOfficeNum());}
			else if (entityLevel.equalsIgnoreCase("UN")){
				entityId = String.valueOf(moWorkAssignmentsCargo.getAssignmentUnitNum());}
				
			// The responsible id is taken from the column matching the responsible type; any other
			// type leaves it 0, and a null type throws, which the catch wraps.
			String responsibleEntityTypeCd = moWorkAssignmentsCargo.getResponsibleEntityTypeCd();
			if(responsibleEntityTypeCd.equalsIgnoreCase("OF")){
				responsibleEntityId = moWorkAssignmentsCargo.getResponsibleOfficeNum();}
			else if(responsibleEntityTypeCd.equalsIgnoreCase("UN")){
				responsibleEntityId = moWorkAssignmentsCargo.getResponsibleUnitNum();}
			else if(responsibleEntityTypeCd.equalsIgnoreCase("EM")){
				responsibleEntityId = moWorkAssignmentsCargo.getResponsibleEmpId();}
				    
			vMoWAcargo.setAssignBeginDt(beginDate);
		    if(endDate != null){
			    vMoWAcargo.setAssignEndDt(endDate);}
		    if (entityLevel.equalsIgnoreCase("RE")){
				vMoWAcargo.setAssignmentRegionCd(entityId);}
		    else if (entityLevel.equalsIgnoreCase("OF")){
				vMoWAcargo.setAssignmentOfficeNum(new Long(entityId));}
		    else if (entityLevel.equalsIgnoreCase("UN")){
				vMoWAcargo.setAssignmentUnitNum(new Long(entityId));}
				vMoWAcargo.setAssignmentLevelCd(entityLevel);
				vMoWAColl.setCargo(vMoWAcargo);
		    // The findDuplicateAssignments select is filtered by the level, entity and date window
		    // set on the search cargo; each row carries one business function code and its
		    // responsible entity columns.
		    result = (VMoWorkAssignSearchCargo[])vMoWAColl.select("findDuplicateAssignments");
		    int j = result.length;
			int k = moWorkBusFunctsCollection.getResultsSize();
		    if ( j > 0 ) {
		    	String busCd = "";
		    	// The outer loop has no braces, so its body is the inner loop: every incoming
		    	// function is compared against every found row, with codes matched
		    	// case-insensitively.
		    	for (int i = 0; i< k; i++) 
		    	for (int m = 0; m < j; m++)
		    	{
		        busCd = moWorkBusFunctsCollection.getResults(i).getBusFuncCd();
	            if ( busCd.equalsIgnoreCase(result[m].getBusFuncCd())  ) {
	            	// The existing row's responsible type goes first and the incoming type second.
	            	// With 0 (same type or unrecognised pair) it is a duplicate only when the
	            	// incoming responsible id equals the row's office, unit or employee id; with 1
	            	// (existing OF over incoming UN or EM, or UN over EM) it is always a
	            	// duplicate; with 2 it never is. Example: existing UN and incoming EM gives 1,
	            	// so the code is reported whatever the ids.
	            	hier = getRespHierarchy(result[m].getResponsibleEntityTypeCd(),responsibleEntityTypeCd); 
	            	if(hier == 0){
				  		if ( ((responsibleEntityId == result[m].getResponsibleOfficeNum()) || (responsibleEntityId == result[m].getResponsibleUnitNum()) || (responsibleEntityId == result[m].getResponsibleEmpId())) && !retBus.contains(busCd) )	
				  		{retBus.add(busCd);}
				    	 }
		            else if (hier == 1) {
		            	// The contains test keeps each code once even when several found rows
		            	// match it.
		            	if (!retBus.contains(busCd)) { 
		            		retBus.add(busCd);
		            	}
		            }
	             }
		       }
			}
        // A non-empty list of codes is replaced by the single formatted message from
        // getErrorMessage, naming the functions and the entity at this level.
        if (retBus.size() > 0)
        	retBus = getErrorMessage(retBus,entityLevel, entityId);
        
        return retBus;
    }catch (Exception e) {
			 throw new Exception("Error in WorkAssignmentBO.checkDuplicateAssignments() " + e.getMessage(),e); 
    }
     }
    
    /**
     * Decides which duplicate check a maintain request needs by comparing the stored assignment
     * with the edited one. When the placement is unchanged only newly added business functions are
     * checked; when it changed, the whole edited assignment is checked unless the level moved down
     * while getHierarchy ranks the responsible type change as 2. Returns the same
     * empty-or-one-message list as checkDuplicateAssignments.
     */
    public List validateMaintainChanges(MoWorkAssignmentsCompositeCollection oldMoWorkAssignmentsCompCollection, MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection)
			   throws Exception {
    	MoWorkAssignmentsCompositeCollection moChkColl;
    	MoWorkAssignBusFunctsCollection mnew;
        List retBus = new ArrayList();
		try{
		
		log(7,"WorkAssignmentBO::validateMaintainChanges");
		
		MoWorkAssignmentsCollection moWorkAssColl = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection();
		MoWorkAssignmentsCargo moWorkAssCargo = moWorkAssColl.getCargo();
		
		MoWorkAssignmentsCollection oldMoWorkAssColl = oldMoWorkAssignmentsCompCollection.getWorkAssignmentsCollection();
		MoWorkAssignBusFunctsCollection oldMoWBFColl = oldMoWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection();
		MoWorkAssignBusFunctsCollection moWBFColl = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection();
		
		MoWorkAssignmentsCargo oldMoWorkAssCargo = oldMoWorkAssColl.getCargo();
		String oldAssLvl = oldMoWorkAssCargo.getAssignmentLevelCd();
		String assLvl = moWorkAssCargo.getAssignmentLevelCd();
		
		String oldRegCd = oldMoWorkAssCargo.getAssignmentRegionCd();
		String regCd = moWorkAssCargo.getAssignmentRegionCd();
	
		String oldRespTypeCd = oldMoWorkAssCargo.getResponsibleEntityTypeCd();
		String respTypeCd = moWorkAssCargo.getResponsibleEntityTypeCd();

		long oldOffNum = oldMoWorkAssCargo.getAssignmentOfficeNum();
		long offNum = moWorkAssCargo.getAssignmentOfficeNum();
		
	    long oldUnitNum = oldMoWorkAssCargo.getAssignmentUnitNum();
	    long unitNum = moWorkAssCargo.getAssignmentUnitNum();
	    
	    // Placement counts as unchanged when the level codes match and the region code, office
	    // number, unit number and responsible type each match or are missing on either side, a
	    // null code or a 0 number counting as missing. Example: stored office 7 with edited office
	    // 0 passes, while stored office 7 with edited office 9 does not.
	    if ((assLvl.equalsIgnoreCase(oldAssLvl)) && (regCd == null || oldRegCd == null || regCd.equalsIgnoreCase(oldRegCd)) && (offNum == 0 || oldOffNum == 0 || offNum == oldOffNum) && (unitNum == 0 || oldUnitNum == 0 || unitNum == oldUnitNum) && (respTypeCd == null || oldRespTypeCd == null || respTypeCd.equalsIgnoreCase(oldRespTypeCd))) {
			// Only functions in the edited list whose code is absent from the stored list come
			// back, so removing functions never triggers a check.
			mnew = isIdenticalBusFunctions(oldMoWBFColl, moWBFColl);
				
				// With no added functions nothing is queried and the empty list is returned.
				if (mnew.size() > 0){					
					moChkColl = new MoWorkAssignmentsCompositeCollection();
					// The check composite pairs the added functions with the edited header, so
					// dates and responsible entity come from the new values;
					// checkDuplicateAssignments rewrites that header cargo's level fields in
					// place.
					moChkColl.setWorkAssignBusFunctsCollection(mnew);
					moChkColl.setWorkAssignmentsCollection(moWorkAssColl);
					retBus = checkDuplicateAssignments(moChkColl);
				}
				log(7,"something not changed");
			}
	    else {
	    	// Both comparisons use getHierarchy, whose pairs are RE, OF and UN, so among
	    	// responsible types OF, UN and EM only UN to OF gives 2 and any pair involving EM
	    	// gives 0.
	    	int hier  = getHierarchy(oldMoWorkAssCargo.getAssignmentLevelCd(), moWorkAssCargo.getAssignmentLevelCd());
			int respHier  = getHierarchy(oldMoWorkAssCargo.getResponsibleEntityTypeCd(), moWorkAssCargo.getResponsibleEntityTypeCd());
			// Example: level RE to OF with responsible UN to OF skips the check; the same level
			// change with responsible OF to EM runs it, as does any level move upward.
			if(!(hier == 1 && respHier == 2)){
				retBus = checkDuplicateAssignments(moWorkAssignmentsCompCollection);
			}
			log(7,"something changed");
		}
		return retBus;
		}catch (Exception e) {
			 throw new Exception("Error in WorkAssignmentBO.validateMaintainChanges() " + e.getMessage(),e); 
		}
	}
    
	/**
	 * Returns a new collection holding the edited rows whose business function code, compared
	 * case-insensitively, matches no stored row. Example: stored A and B with edited B and C
	 * yields C alone; an empty stored list returns every edited row, and an empty edited list
	 * returns an empty collection.
	 */
	public MoWorkAssignBusFunctsCollection isIdenticalBusFunctions(MoWorkAssignBusFunctsCollection oldMoWBFColl, MoWorkAssignBusFunctsCollection moWBFColl) throws Exception {
    	boolean chk = false;
    	MoWorkAssignBusFunctsCollection retBFColl = new MoWorkAssignBusFunctsCollection();
		int oSize = oldMoWBFColl.size();
		int nSize = moWBFColl.size();
		try{		
		for (int i = 0; i < nSize; i++){ 
			chk = false;
			for (int j = 0; j < oSize; j++){
				if (moWBFColl.getResults(i).getBusFuncCd().equalsIgnoreCase(oldMoWBFColl.getResults(j).getBusFuncCd())){
					chk = true;}
				}
			if (!chk){
				retBFColl.add(moWBFColl.getResults(i));
				  }	 
			}
		return retBFColl;
		}catch (Exception e) {
			 throw e;
		}
	}
	
	/**
	 * Ranks a change between level codes RE, OF and UN: 1 when the new level is lower than the old
	 * (RE to OF, OF to UN, RE to UN), 2 when it is higher, 0 when they are equal or either code is
	 * something else. Codes compare case-insensitively; a null old code throws, while a null new
	 * code matches nothing and yields 0.
	 */
	public int getHierarchy (String oldEntity, String newEntity)throws Exception {

		try{ 
			if ((oldEntity.equalsIgnoreCase("RE") && newEntity.equalsIgnoreCase("OF"))
			 || (oldEntity.equalsIgnoreCase("OF") && newEntity.equalsIgnoreCase("UN"))
			 || (oldEntity.equalsIgnoreCase("RE") && newEntity.equalsIgnoreCase("UN"))){
				return 1;
			}
		    else if (((oldEntity.equalsIgnoreCase("OF") && newEntity.equalsIgnoreCase("RE"))
			     || (oldEntity.equalsIgnoreCase("UN") && newEntity.equalsIgnoreCase("OF")))
			     || (oldEntity.equalsIgnoreCase("UN") && newEntity.equalsIgnoreCase("RE"))){
				return 2;
			}
		    else{
			    return 0;
		    }
			}catch (Exception e) {
				 throw e;
			}

	   }
	
    /**
     * Builds a one-element list holding the business function descriptions from the
     * BUSINESSFUNCTION reference table joined by a comma and space, then a pipe and the second
     * element of the entity details. Example: codes X and Y described as Intake and Review at a
     * region described as North give Intake, Review|North.
     */
    public List getErrorMessage(List retBus,String entityLevel, String entityId)throws Exception{
	    StringBuffer sbf = new StringBuffer();
	    String retCd = "";
	    List entDet = new ArrayList();
	    String bidId = "BUSINESSFUNCTION";
	    ArrayList retDetails = new ArrayList();
    try{
	    
        // getEntityDetails throws when it finds nothing, so an entity without details makes the
        // whole duplicate check fail instead of returning a message.
        entDet = getEntityDetails(entityLevel, entityId);  
        int p = retBus.size();
		for(int j=0; j < p; j++){
			retCd = (String)retBus.get(j);
			if(sbf.toString().equals("")){
				sbf.append(FwReferenceTableManager.getValueByColumn(true,bidId,retCd,"Description"));
			}
			else{
				sbf.append(", ");
				sbf.append(FwReferenceTableManager.getValueByColumn(true,bidId,retCd,"Description"));
			}
		}
	    // For a region, element 1 is the region description, since getRegionDetails returns the
	    // code first and its description second.
	    retDetails.add(sbf.toString() + "|" + entDet.get(1));
	    return retDetails;
    }catch (Exception e) {
		 throw new Exception("Error in WorkAssignmentBO.getErrorMessage() " + e.getMessage(),e); 
    }
    }
    
    /**
     * Looks up display details for an entity by level code: OF and UN go to the office and unit
     * BOs, RE to getRegionDetails and EM to the employee BO, with the identifier parsed as a long
     * for all but RE.
     */
    public List getEntityDetails(String assgnEnt, String assgnFor)throws Exception {
	    List retAssgnFor = new ArrayList();
	    OfficeBO officeBO = new OfficeBO();
	    UnitBO unitBO = new UnitBO();
	    EmployeeBO empBO = new EmployeeBO();		  
	    
    try{
	    // A null or empty level, or a code other than the four handled, leaves the list empty and
	    // ends in the exception below.
	    if (assgnEnt != null &&!(assgnEnt.equals(""))){
		    
		    if (assgnEnt.equalsIgnoreCase("OF")){		  
			    retAssgnFor = officeBO.getOfficeDetails(new Long(assgnFor));
                    }
                
            else if (assgnEnt.equalsIgnoreCase("RE")){
                retAssgnFor = getRegionDetails(assgnFor);} 
            
            else if (assgnEnt.equalsIgnoreCase("UN")){
				retAssgnFor = unitBO.getUnitDetails(new Long(assgnFor));	}
               
            else if (assgnEnt.equalsIgnoreCase("EM")){			    
            	retAssgnFor = empBO.getEmployeeDetails(new Long(assgnFor).longValue());
            }  
	    }
	if ( retAssgnFor.size() > 0 ) {
		return retAssgnFor;
	} else {
		// This exception is caught by the handler just below and wrapped again, so the caller sees
		// both messages; a non-numeric identifier fails through the same handler by way of
		// NumberFormatException.
		throw new Exception("NO details available for " + assgnFor + " at " + assgnEnt + " Level");
	}
    }catch (Exception e) {
		 throw new Exception("Error in WorkAssignmentBO.getAssignedEntityDetails() " + e.getMessage(),e); 
    }
	   }
    
    /**
     * Rewrites an existing assignment: the header is saved first, then conflicting lower-level
     * rows are removed, the stored function rows of the old id are deleted and the edited ones
     * inserted under the id returned by the update, and the unit rows for that id are deleted and
     * rebuilt. The old rows are removed before the new ones go in, so each run replaces the
     * assignment's rows rather than adding to them.
     */
    public MoWorkAssignmentsCompositeCollection maintain(MoWorkAssignmentsCompositeCollection oldMoWorkAssignmentsCompCollection,
                                                            MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection)throws ApplicationException,
                                                                                                                                        FrameworkException, Exception{
        boolean error = false;
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        MoWorkAssignBusFunctsCargo[] moWorkAssignBusFunctsCargo = null;
        
        try{
            error = true;
            errorList.add("137");
            MoWorkAssignmentsCollection moWorkAssignmentsCollection = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection();
            MoWorkAssignmentsCargo moWorkAssignmentsCargo = moWorkAssignmentsCollection.getCargo();
            moWorkAssignmentsCargo.setCreateDt(timeStamp);
            // The history sequence is copied from the stored header so the update is applied with
            // the sequence the stored row carries.
            moWorkAssignmentsCargo.setHistorySeq(oldMoWorkAssignmentsCompCollection.getWorkAssignmentsCollection().getCargo().getHistorySeq());
            moWorkAssignmentsCollection.setCargo(moWorkAssignmentsCargo);
            moWorkAssignmentsCompCollection.setWorkAssignmentsCollection(moWorkAssignmentsCollection);
            moWorkAssignmentsCollection.update(moWorkAssignmentsCollection);
            // Unlike build, the lower-level cleanup runs after the header is saved; it still reads
            // its level, dates, responsible type and function codes from the edited composite.
            removeLowerBusAssignments(moWorkAssignmentsCompCollection);
            long num = moWorkAssignmentsCollection.getResults(0).getWorkAssignmentId();
            // The stored id locates the old function rows, while the new rows take the id read
            // from the update result just above.
            long oldWId = oldMoWorkAssignmentsCompCollection.getWorkAssignmentsCollection().getCargo().getWorkAssignmentId();
            MoWorkAssignBusFunctsCollection oldBFColl = new MoWorkAssignBusFunctsCollection();
            MoWorkAssignBusFunctsCargo oldBFCargo = new MoWorkAssignBusFunctsCargo();
            oldBFCargo.setWorkAssignmentId(oldWId);
            oldBFColl.setCargo(oldBFCargo);
            MoWorkAssignBusFunctsCargo[] results;
            // With only the work assignment id set, the search returns every function row of the
            // stored assignment.
            results = (MoWorkAssignBusFunctsCargo[])oldBFColl.select("findBySearchCriteria");
            if(results.length > 0){
                // The collection is cleared and loaded with exactly the selected rows so the
                // delete acts on them alone.
                oldBFColl.clear();
                oldBFColl.setResults(results);
                oldBFColl.delete(oldBFColl);
                }
            MoWorkAssignBusFunctsCollection moWorkBusFunctsCollection = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection();
            moWorkAssignBusFunctsCargo = moWorkBusFunctsCollection.getResults();
            int size = moWorkAssignBusFunctsCargo.length;
            for (int i = 0; i < size; i++){
                moWorkAssignBusFunctsCargo[i].setCreateUserId(moWorkAssignmentsCollection.getCargo().getCreateUserId());
                moWorkAssignBusFunctsCargo[i].setUpdateUserId(moWorkAssignmentsCollection.getCargo().getUpdateUserId());
                moWorkAssignBusFunctsCargo[i].setWorkAssignmentId(num);
                moWorkAssignBusFunctsCargo[i].setCreateDt(timeStamp);
            }
            moWorkBusFunctsCollection.setResults(moWorkAssignBusFunctsCargo);
            moWorkAssignmentsCompCollection.setWorkAssignBusFunctsCollection(moWorkBusFunctsCollection);
            moWorkBusFunctsCollection.insert();
			// Unit rows keyed by the saved id are removed before the fan-out so they are replaced,
			// not duplicated.
			removeUnitWorkAssignments(num);
			error = buildUnitWorkAssignments(moWorkAssignmentsCompCollection);
            if (! error){
                        throw new GenericValidationException(errorList, places);
                }
            return moWorkAssignmentsCompCollection;
        }
        catch (ApplicationException ae){
           throw ae;
        } 
        catch (FrameworkException fe){
            throw fe;
        }
        catch (Exception e) {
            throw e;
        }
    }
    

    /**
    * Inquires information of the worker assignment.
    * 
    * @param workAssignId - long.
    * @return MoWorkAssignmentsCompositeCollection
    * @throws FrameworkException - used to capture database error.
    */
    public MoWorkAssignmentsCompositeCollection retrieve(long workAssignId) throws ApplicationException, FrameworkException {
        
        // Assembles a composite from two selects keyed by the id: the header rows from
        // findHistoryByWorkAssignId and the business function rows from findBySearchCriteria; unit
        // rows are not loaded.
        try{
            MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection = new MoWorkAssignmentsCompositeCollection();
            MoWorkAssignmentsCollection moWorkAssignmentsCollection = new MoWorkAssignmentsCollection();
            MoWorkAssignmentsCargo moWorkAssignmentsCargo = new MoWorkAssignmentsCargo();  
            moWorkAssignmentsCargo.setWorkAssignmentId(workAssignId);
            moWorkAssignmentsCollection.setCargo(moWorkAssignmentsCargo);
            MoWorkAssignmentsCargo[] moWorkAssignmentsCargoResult = (MoWorkAssignmentsCargo[])moWorkAssignmentsCollection.select("findHistoryByWorkAssignId");
			moWorkAssignmentsCollection.setResults(moWorkAssignmentsCargoResult);
			moWorkAssignmentsCompCollection.setWorkAssignmentsCollection(moWorkAssignmentsCollection);
			MoWorkAssignBusFunctsCargo moWorkAssignBusFunctsCargo = new MoWorkAssignBusFunctsCargo();
			moWorkAssignBusFunctsCargo.setWorkAssignmentId(workAssignId);
			MoWorkAssignBusFunctsCollection moWorkBusFunctsCollection = new MoWorkAssignBusFunctsCollection();
			moWorkBusFunctsCollection.setCargo(moWorkAssignBusFunctsCargo);
			MoWorkAssignBusFunctsCargo[] moWorkAssignBusFunctsCargoResult = (MoWorkAssignBusFunctsCargo[])moWorkBusFunctsCollection.select("findBySearchCriteria");
			moWorkBusFunctsCollection.setResults(moWorkAssignBusFunctsCargoResult);
			moWorkAssignmentsCompCollection.setWorkAssignBusFunctsCollection(moWorkBusFunctsCollection);
			return moWorkAssignmentsCompCollection;
            }
       catch (ApplicationException ae){
        	 throw ae;
            } 
        catch (FrameworkException fe){
            throw fe;
            }
    }
    
    /**
    * Inquires information of the worker assignment.
    * 
    * @param workAssignSearchColl - VMoWorkAssignSearchCollection.
    * @return Wrapped cargo bean.
    * @throws FrameworkException - used to capture database error.
    */
    public VMoWorkAssignSearchCargo[] search(VMoWorkAssignSearchCollection workAssignSearchColl)throws ApplicationException, FrameworkException, Exception {
        
        VMoWorkAssignSearchCargo[] beanOutput;
        ArrayList retArray = new ArrayList();
        ArrayList beanInput = new ArrayList();
        
        try{
            // Raw view rows are fetched with findBySearchCriteria using whatever the caller set on
            // the collection, then realignCodes merges them per assignment and replaces codes with
            // descriptions.
            beanOutput = (VMoWorkAssignSearchCargo[])workAssignSearchColl.select("findBySearchCriteria");
            beanOutput = realignCodes(beanOutput);
            return beanOutput;   			
            }
       catch (ApplicationException ae){
        	 throw ae;
            } 
        catch (FrameworkException fe){
            throw fe;
            }
        catch (Exception e) {
            throw e;
		}
    }
	
	/**
	* This Cargo method assigns the child Cargo beans to the
	* corresponding parent Cargo beans inside the database cargo.
	* Used to remove duplicates from database calls where data is requested
	* with multiple child table contents but none cartesian rows.
	* @param param database cargo with redundant information
	* @return filterred database cargo without redundant information
	*/
	private VMoWorkAssignSearchCargo[] realignCodes(VMoWorkAssignSearchCargo[] param) throws Exception {
		// Merging only joins consecutive rows with the same T1 work assignment id, so the select
		// must return rows grouped by that id. Example: ids 5, 5, 7, 5 carrying codes A, B, C, D
		// give three cargos: 5 with A,B, then 7 with C, then 5 with D.
		ArrayList filteredResults = new ArrayList();
		// The value -1 marks that no row has been seen yet, so the first row starts a new group.
		long prevWorkAssignNo = -1;
		int cargoLen = 0;
		long workAssignNo = 0;
		try{
			VMoWorkAssignSearchCargo mergedWorkAssignSearchCargo = null;
			
			cargoLen = param.length;
			
			for (int i = 0; i < cargoLen; i++) {
				workAssignNo = param[i].getT1WorkAssignmentId();
				
				if (prevWorkAssignNo == workAssignNo) {
					mergeCodes(mergedWorkAssignSearchCargo, param[i]);
				} else {
					if (mergedWorkAssignSearchCargo != null) {
						filteredResults.add(mergedWorkAssignSearchCargo);
					}
					// The first row of each group becomes the merged cargo itself, so later rows
					// are folded into an element of the caller's array.
					mergedWorkAssignSearchCargo = param[i];
				}
				prevWorkAssignNo = workAssignNo; 
			}
			if (mergedWorkAssignSearchCargo != null) {
				filteredResults.add(mergedWorkAssignSearchCargo);
			}
			VMoWorkAssignSearchCargo[] result = new VMoWorkAssignSearchCargo[filteredResults.size()];
			filteredResults.toArray(result);
			
			cargoLen = result.length;
			for (int i = 0; i < cargoLen; i++) {
				// After this loop the business function field holds descriptions joined by a comma
				// and space rather than codes, so the returned cargos are display values only.
				result[i].setBusFuncCd(getBusFunDesc(result[i].getBusFuncCd()));	
			}
			return result;
		}
		catch(Exception e){
			throw e;
		}
	}

	/**
 	* This method is used to convert the incoming business function codes delimited
 	* by comma to business function code descriptions delimited by comma.
 	*@return business function code descriptions
 	*/
  	private String getBusFunDesc (String busFunCode ) throws Exception{
	 	// Splits on commas and replaces each code with its Description from the BUSINESSFUNCTION
	 	// reference table, joining with a comma and space. Example: A,B becomes the description of
	 	// A, a comma and space, then the description of B; an empty string gives an empty result,
	 	// and a null argument throws from the tokenizer constructor.
	 	StringTokenizer strTok = new StringTokenizer(busFunCode, ",");
	 	String busFunDesc = "";
	 	StringBuffer busFun = new StringBuffer();
	 	busFun = busFun.append("");
	 	
	 	boolean aFlag = true;

		try{
		 	while(strTok.hasMoreElements()){
   	    	 	busFun = busFun.append(FwReferenceTableManager.getValueByColumn(aFlag,"BUSINESSFUNCTION",(String)strTok.nextElement(),"Description"));
   	    	 	if(strTok.hasMoreElements()){
   	    	 	   busFun = busFun.append(", ");
   	   		    }
				}
			busFunDesc = busFun.toString(); 
			return busFunDesc;
	  	}
		catch(Exception e){
	    	throw e;
			}
 	}

	/**
	 * Merges two database cargo beans by appending <i>newCargo</i> to <i>mergedCargo</i>.
	 * @param mergedCargo database cargo for output
	 * @param newCargo database cargo for appending
	 */
	private void mergeCodes(VMoWorkAssignSearchCargo mergedCargo, VMoWorkAssignSearchCargo newCargo) {
		// The containment test matches whole comma-separated codes in the joined string, so a
		// code already present is not appended again.
		if (("," + mergedCargo.getBusFuncCd() + ",").indexOf("," + newCargo.getBusFuncCd() + ",") == -1) {
			// Example: merged A,B with new B stays A,B, and with new C becomes A,B,C; because both
			// sides are wrapped in commas, a new AB does not match the A inside A,B and is
			// appended.
			mergedCargo.setBusFuncCd(mergedCargo.getBusFuncCd() + "," + newCargo.getBusFuncCd()); 
		}
	}
	
	/**
	 * Returns the region code followed by its Description from the REGION reference table;
	 * getErrorMessage relies on this order when it reads element 1.
	 */
	public List getRegionDetails(String regionCd)throws Exception {
		
		ArrayList retArr = new ArrayList();
		
		try{
			String regDesc = FwReferenceTableManager.getValueByColumn(true, "REGION", regionCd, "Description");
			retArr.add(regionCd);
			retArr.add(regDesc);
			return retArr;
		}catch(Exception e){
			throw e;
		}
	}
	/**
	* This method is used to create the unit level work assignments for all units covered by the assignment.
	*@return True for success
	*/
	public boolean buildUnitWorkAssignments(MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection) 
						   throws ApplicationException, FrameworkException, Exception {
					   				
		// The header cargo supplies the level, its identifier, dates, id, creator and responsible
		// entity for every row written below.
		String assignRegionCd = "";
		long assignOfficeNum = 0L;
		long assignUnitNum = 0L;
		MoOfficesCargo[] officesInRegion = null;
		int noOfUnits = 0;
		int numberOfBusinessFunctions = 0;
		MoUnitWorkAssignmentsCargo moUWACargo = null;
		MoUnitsCargo[] unitsInOffice = null;
		String responsibleEntityTypeCd = null;

		MoWorkAssignmentsCargo moWACargo = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection().getCargo();
		MoWorkAssignBusFunctsCollection moWABFColl = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection(); 

		MoUnitsCollection moUColl = new MoUnitsCollection();
		MoUnitWorkAssignmentsCollection moUWAColl = new MoUnitWorkAssignmentsCollection();

		String assignmentLvl = moWACargo.getAssignmentLevelCd(); 
		// Only the identifier for the assignment's own level is read; the others stay at their
		// defaults.
		if (assignmentLvl.equalsIgnoreCase("RE")) {
			assignRegionCd = moWACargo.getAssignmentRegionCd(); 
		} else if (assignmentLvl.equalsIgnoreCase("OF")) {
			assignOfficeNum = moWACargo.getAssignmentOfficeNum(); 
		} else if (assignmentLvl.equalsIgnoreCase("UN")) {
			assignUnitNum = moWACargo.getAssignmentUnitNum(); 
		}

		//begindate and enddate
        Timestamp beginDate = moWACargo.getAssignBeginDt();
        Timestamp endDate = moWACargo.getAssignEndDt();

		OfficeBO offBO = new OfficeBO();
		UnitBO unitBO = new UnitBO();
		
		try {

			// For a region, offices come from OfficeBO.retrieveOffices for the assignment's date
			// window and every unit of each office is collected; a null or empty office array adds
			// no units.
			if (assignmentLvl.equals("RE")) {
				officesInRegion = offBO.retrieveOffices(assignRegionCd, beginDate, endDate); 

				if (officesInRegion != null && officesInRegion.length > 0) {
					int numberOfOffices = officesInRegion.length;
					for (int i = 0; i < numberOfOffices; i++) {
						unitsInOffice = unitBO.retrieveUnits(officesInRegion[i].getOfficeNum());
						noOfUnits = unitsInOffice.length;
						for (int j = 0; j < noOfUnits; j++) {
							moUColl.add(unitsInOffice[j]);
						}
					} 
				} 
			} else if (assignmentLvl.equals("OF")) {
				// An office assignment covers every unit returned for that office.
				unitsInOffice = unitBO.retrieveUnits(assignOfficeNum);
				noOfUnits = unitsInOffice.length;
				for (int j = 0; j < noOfUnits; j++) {
					moUColl.add(unitsInOffice[j]);
				}
			} else if (assignmentLvl.equals("UN")) {
				// A unit assignment covers just that unit; a cargo with only the unit number set
				// is enough because only getUnitNum is read from it below.
				MoUnitsCargo moUCargo = new MoUnitsCargo();
				moUCargo.setUnitNum(assignUnitNum);
				moUColl.add(moUCargo);
			}

			int uSize = moUColl.size();
			// Every covered unit gets one row per business function. Example: a region with two
			// offices holding three and one units, and two functions, produces four times two,
			// eight rows.
			for (int k = 0; k < uSize; k++) {
				numberOfBusinessFunctions = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection().size();
				for (int m = 0; m < numberOfBusinessFunctions; m++) {
	                moUWACargo = new MoUnitWorkAssignmentsCargo();
	                moUWACargo.setAssignmentLevelCd(assignmentLvl); 
					moUWACargo.setWorkAssignmentId(moWACargo.getWorkAssignmentId());
	                moUWACargo.setUnitNum(moUColl.getResults(k).getUnitNum());
	                moUWACargo.setBusFuncCd(moWABFColl.getResults(m).getBusFuncCd());
	                moUWACargo.setCreateDt(moWACargo.getCreateDt());
	                moUWACargo.setCreateUserId(moWACargo.getCreateUserId());
	                moUWACargo.setAssignBeginDt(moWACargo.getAssignBeginDt());
	                moUWACargo.setAssignEndDt(moWACargo.getAssignEndDt());
					// Only the responsible column matching the type is copied; a null type throws,
					// and any other value leaves all three unset.
					responsibleEntityTypeCd = moWACargo.getResponsibleEntityTypeCd();
					moUWACargo.setResponsibleEntityTypeCd(responsibleEntityTypeCd);
	                if (responsibleEntityTypeCd.equalsIgnoreCase("OF")) {
						moUWACargo.setResponsibleOfficeNum(moWACargo.getResponsibleOfficeNum());
					} else if (responsibleEntityTypeCd.equalsIgnoreCase("UN")) {
						moUWACargo.setResponsibleUnitNum(moWACargo.getResponsibleUnitNum());
					} else if (responsibleEntityTypeCd.equalsIgnoreCase("EM")) {
						moUWACargo.setResponsibleEmpId(moWACargo.getResponsibleEmpId());
					}
					moUWAColl.add(moUWACargo);

				} 
			}

			// All rows go in one insert, skipped when no unit or no function produced a row.
			if(moUWAColl.size() > 0){
				moUWAColl.insert(moUWAColl);
			}
	        }catch (ApplicationException ae){
	            throw ae;
	        }catch (FrameworkException fe){
	            throw fe;
	        }catch (Exception e) {
	            throw e;
	        }
	        return true; 
		
	}
	
	
	/**
	 * Rebuilds unit rows after an office moves from oldRegion to the region now on offCargo, using
	 * the office's effective date window. It learns whether the new region, the old region or the
	 * office itself holds assignments, deletes office and unit level assignments being replaced,
	 * clears the unit rows of the office's units, and writes fresh rows from the new region's
	 * assignments. Returns true only when the old region had assignments and the new one has none,
	 * a case in which no new rows are written.
	 */
	public boolean maintainUnitWorkAssignments(MoOfficesCargo offCargo, String oldRegion)throws ApplicationException, FrameworkException, Exception{
		boolean oldRegionHas = false;
		boolean newRegionHas = false;
		boolean officeHas = false;
		boolean unitsHave = false;
		boolean hasMessage = false;
		int cargoLen = 0;
		MoUnitWorkAssignmentsCargo[] moUnitWorkAssignmentsResults;
		MoUnitWorkAssignmentsCollection moUnitWorkAssignmentsCollection = new MoUnitWorkAssignmentsCollection();
		Timestamp offBeginDt = offCargo.getEffBeginDt();
		Timestamp offEndDt = null;
		Timestamp assignEndDt = null;
		MoUnitWorkAssignmentsCargo moUnitWorkAssignmentsCargo = null;
		
		// offEndDt stays null when the office has no end date; that null is passed to both region
		// searches and caps nothing in the date clipping below.
		if(offCargo.getEffEndDt() != null){offEndDt = offCargo.getEffEndDt();}
		//new region business domain start		
		VMoWorkAssignSearchCargo[] newBusFnsCargoResults;
		VMoWorkAssignSearchCargo newBusFnsCargo = new VMoWorkAssignSearchCargo(); 
	    VMoWorkAssignSearchCollection newBusFnsColl = new VMoWorkAssignSearchCollection();

		newBusFnsCargo.setAssignmentLevelCd("RE");
		newBusFnsCargo.setAssignmentRegionCd(offCargo.getRegionCd());
        newBusFnsCargo.setAssignBeginDt(offBeginDt);
		newBusFnsCargo.setAssignEndDt(offEndDt);
		newBusFnsColl.setCargo(newBusFnsCargo);
		// Region-level assignments of the new region within the office's window; their count and
		// rows are reused below to build the new unit rows.
		newBusFnsCargoResults = (VMoWorkAssignSearchCargo[])newBusFnsColl.select("findAssignmentsByLevel");
		int busFnsSize = newBusFnsCargoResults.length;
		if(busFnsSize > 0){newRegionHas = true;}
		//new region business domain end		
		
		//old region business domain start
	    MoWorkAssignmentsCargo[] busFnsCargoResults;
		MoWorkAssignmentsCargo busFnsCargo = new MoWorkAssignmentsCargo(); 
	    MoWorkAssignmentsCollection busFnsColl = new MoWorkAssignmentsCollection();
		
		busFnsCargo.setAssignmentLevelCd("RE");
	    busFnsCargo.setAssignmentRegionCd(oldRegion);
        busFnsCargo.setAssignBeginDt(offBeginDt);
		busFnsCargo.setAssignEndDt(offEndDt);
		busFnsColl.setCargo(busFnsCargo);

	    // The old region is checked in the assignment table with findAssignmentsByCriteria; the
	    // office's own assignments are looked up only when the old region has none, so officeHas
	    // stays false otherwise.
	    busFnsCargoResults = (MoWorkAssignmentsCargo[])busFnsColl.select("findAssignmentsByCriteria");
		if(busFnsCargoResults.length > 0){oldRegionHas = true;}
		if (oldRegionHas == false){
			// The same search cargo is switched to office level; the region code from the step
			// above is still set on it.
			busFnsCargo.setAssignmentLevelCd("OF");
			busFnsCargo.setAssignmentOfficeNum(offCargo.getOfficeNum());
        	busFnsCargo.setAssignBeginDt(offBeginDt);
		    busFnsCargo.setAssignEndDt(offEndDt);
			busFnsColl.setCargo(busFnsCargo);
			busFnsCargoResults = (MoWorkAssignmentsCargo[])busFnsColl.select("findAssignmentsByCriteria");
			if(busFnsCargoResults.length > 0){officeHas = true;}			
		}
		
		// Office-level assignments are deleted together with their function rows only when the new
		// region will provide replacements.
		if ((officeHas == true && newRegionHas)){
			busFnsColl.clear();
			busFnsColl.setResults(busFnsCargoResults);
			busFnsColl.delete(busFnsColl);
			cargoLen = busFnsCargoResults.length;
			for ( int i = 0; i < cargoLen; i++){
				removeBusFunctions(busFnsCargoResults[i].getWorkAssignmentId());
			}
		}

		MoUnitsCargo[] unitCargoResults;
		MoUnitsCargo unitCargo = new MoUnitsCargo(); 
	    MoUnitsCollection unitsColl = new MoUnitsCollection();
	    
	    // Units whose primary office is this office are the ones whose rows are rebuilt.
	    unitCargo.setPriOfficeNum(offCargo.getOfficeNum());
	    unitsColl.setCargo(unitCargo);
	    unitCargoResults = (MoUnitsCargo[])unitsColl.select("findBySearchCriteria");
	    int numberOfUnits = unitCargoResults.length;

	    if (numberOfUnits > 0){
		    
	    	ArrayList unitNums = new ArrayList();
	    	ArrayList busFuns;
			Object[] unitWork = new Object[2];
			Object[] unitList = new Object[1];
			
	   		for ( int k = 0; k < numberOfUnits; k++ ) {
	   			unitNums.add(new Long(unitCargoResults[k].getUnitNum()));
			}
   			unitList[0] = unitNums;
	   		// Unit-level assignments of those units are deleted with their function rows whenever
	   		// any are found, whatever the region results, since this select is driven only by the
	   		// unit list.
	   		busFnsCargoResults = (MoWorkAssignmentsCargo[])busFnsColl.select("findAssignmentsByUnits",unitList);
			if(busFnsCargoResults.length > 0){unitsHave = true;
				busFnsColl.clear();
				busFnsColl.setResults(busFnsCargoResults);
				busFnsColl.delete(busFnsColl);
				cargoLen = busFnsCargoResults.length;
				for ( int i = 0; i < cargoLen; i++){
					removeBusFunctions(busFnsCargoResults[i].getWorkAssignmentId());
				}
			}
			
			// Existing unit rows for these units are cleared when something is about to be
			// replaced: the old region had assignments, or office or unit assignments were found
			// while the new region has some. The query receives the unit list and an empty
			// function list.
			if (oldRegionHas == true || ((officeHas == true || unitsHave == true) && newRegionHas)){
	   		    busFuns = new ArrayList();
				unitWork[1] = busFuns;
                unitWork[0] = unitNums;	   		    
   			    moUnitWorkAssignmentsResults = (MoUnitWorkAssignmentsCargo[])moUnitWorkAssignmentsCollection.select("findByUnitBusFuns",unitWork);
	    		moUnitWorkAssignmentsCollection.setResults(moUnitWorkAssignmentsResults);
				moUnitWorkAssignmentsCollection.delete(moUnitWorkAssignmentsCollection);
			    }
		}
		// This case writes no rows and is the only one that returns true.
		if (oldRegionHas == true && newRegionHas == false){hasMessage = true;}
		else if (newRegionHas){
			
			String UserId = offCargo.getUpdateUserId();
			Timestamp createDt = offCargo.getUpdateDt();
			String assignmentLvl = null;
			String busFnCd = null;
			long respEntityId = 0;
			long wid = 0;
			String respEntityCd = null;
		
			moUnitWorkAssignmentsCollection.clear();

			if (busFnsSize > 0){
				for (int i = 0; i < busFnsSize; i++){
					assignmentLvl = newBusFnsCargoResults[i].getAssignmentLevelCd();
					busFnCd = newBusFnsCargoResults[i].getBusFuncCd();
					respEntityCd = newBusFnsCargoResults[i].getResponsibleEntityTypeCd();
					if(respEntityCd.equalsIgnoreCase("OF")){
						respEntityId = newBusFnsCargoResults[i].getResponsibleOfficeNum();
					}
					else if(respEntityCd.equalsIgnoreCase("UN")){
						respEntityId = newBusFnsCargoResults[i].getResponsibleUnitNum();
					}
					else if(respEntityCd.equalsIgnoreCase("EM")){
						respEntityId = newBusFnsCargoResults[i].getResponsibleEmpId();
					}
					wid = newBusFnsCargoResults[i].getT1WorkAssignmentId();
					for (int j = 0; j < numberOfUnits; j++){
						moUnitWorkAssignmentsCargo = new MoUnitWorkAssignmentsCargo();
						
						// Each new row's window is the overlap of the assignment and the office:
						// begin is the later of the two begin dates and end the earlier end date,
						// a null end meaning open. Example: an open-ended assignment under an
						// office with an end date takes the office's end date, while an assignment
						// ending before the office keeps its own end.
						if(newBusFnsCargoResults[i].getAssignBeginDt().before(offBeginDt)){
							moUnitWorkAssignmentsCargo.setAssignBeginDt(offBeginDt);
						}
						else{
							moUnitWorkAssignmentsCargo.setAssignBeginDt(newBusFnsCargoResults[i].getAssignBeginDt());
						}
						
						assignEndDt = null;
						if(newBusFnsCargoResults[i].getAssignEndDt() != null){
							assignEndDt = newBusFnsCargoResults[i].getAssignEndDt();
						}
						if(offEndDt != null){
							if(assignEndDt != null){
								if(assignEndDt.after(offEndDt)){assignEndDt = offEndDt;}
							}
							else{assignEndDt = offEndDt;}
						}
						moUnitWorkAssignmentsCargo.setAssignEndDt(assignEndDt);
						// Rows keep the region assignment's id, level, function and responsible
						// entity, and take their creator and create date from the office cargo's
						// update user and update date.
						moUnitWorkAssignmentsCargo.setWorkAssignmentId(wid);
						moUnitWorkAssignmentsCargo.setAssignmentLevelCd(assignmentLvl);
						moUnitWorkAssignmentsCargo.setBusFuncCd(busFnCd);
						moUnitWorkAssignmentsCargo.setCreateDt(createDt);
						moUnitWorkAssignmentsCargo.setCreateUserId(UserId);
						moUnitWorkAssignmentsCargo.setUnitNum(unitCargoResults[j].getUnitNum());
						moUnitWorkAssignmentsCargo.setResponsibleEntityTypeCd(respEntityCd);
						if(respEntityCd.equalsIgnoreCase("OF")) {
							moUnitWorkAssignmentsCargo.setResponsibleOfficeNum(respEntityId);
						}
						else if(respEntityCd.equalsIgnoreCase("UN")) {
							moUnitWorkAssignmentsCargo.setResponsibleUnitNum(respEntityId);
						}
						else if(respEntityCd.equalsIgnoreCase("EM")) {
							moUnitWorkAssignmentsCargo.setResponsibleEmpId(respEntityId);
						}
						moUnitWorkAssignmentsCollection.add(moUnitWorkAssignmentsCargo);
					}
				}	
				// The rows are written with the collection's update call rather than insert.
				moUnitWorkAssignmentsCollection.update(moUnitWorkAssignmentsCollection);
			}
		}
	
		return hasMessage;
	}
                
    /**
    * Removes the office and unit level business function assignments covered by the given assignment
    * whose responsible entity type differs, along with the matching unit work assignments.
    * @param moWorkAssignmentsCompCollection - MoWorkAssignmentsCompositeCollection.
    * @throws Exception - used to capture database error.
    */
     public boolean removeLowerBusAssignments(MoWorkAssignmentsCompositeCollection moWorkAssignmentsCompCollection) throws Exception {

		// Called by build before saving and by maintain after saving, in both cases with the
		// edited header and function list; only office and unit level assignments are ever
		// candidates, never region ones.
		String assignRegionCd = "";
		long assignOfficeNum = 0L;
		long assignUnitNum = 0L;
		MoUnitsCargo[] unitsInOffice = null;
		int noOfUnits = 0;
		VMoWorkAssignSearchCargo[] result = null;
		long uwaId = 0;
		String bfCd = null;

		MoWorkAssignmentsCargo moWACargo = moWorkAssignmentsCompCollection.getWorkAssignmentsCollection().getCargo();
		MoWorkAssignBusFunctsCollection moWABFColl = moWorkAssignmentsCompCollection.getWorkAssignBusFunctsCollection(); 
		MoUnitWorkAssignmentsCollection moUWAColl = new MoUnitWorkAssignmentsCollection();
		MoWorkAssignBusFunctsCollection moWABFColl2  = new MoWorkAssignBusFunctsCollection();
    	
		MoUnitWorkAssignmentsCargo moUWACargo = new MoUnitWorkAssignmentsCargo();
		MoWorkAssignBusFunctsCargo moWABFCargo = new MoWorkAssignBusFunctsCargo();
		
		String assignmentLvl = moWACargo.getAssignmentLevelCd(); 
		if (assignmentLvl.equalsIgnoreCase("RE")) {
			assignRegionCd = moWACargo.getAssignmentRegionCd(); 
		} else if (assignmentLvl.equalsIgnoreCase("OF")) {
			assignOfficeNum = moWACargo.getAssignmentOfficeNum(); 
		} else if (assignmentLvl.equalsIgnoreCase("UN")) {
			assignUnitNum = moWACargo.getAssignmentUnitNum(); 
		}

		String responsibleEntityTypeCd = moWACargo.getResponsibleEntityTypeCd();

		OfficeBO offBO = new OfficeBO();
		UnitBO unitBO = new UnitBO();
		//begindate and enddate
        Timestamp beginDate = moWACargo.getAssignBeginDt();
        Timestamp endDate = moWACargo.getAssignEndDt();
         
		ArrayList unitNums = new ArrayList();
		ArrayList offNums = new ArrayList();
		ArrayList busFuns = new ArrayList();
    	Object[] unitWork = new Object[2];
			
		MoWorkAssignmentsCollection moWAColl = new MoWorkAssignmentsCollection();
		MoWorkAssignmentsCollection moWACollForDel = new MoWorkAssignmentsCollection();
					
		MoWorkAssignmentsCargo moWACargo2 = new MoWorkAssignmentsCargo();
		VMoWorkAssignSearchCargo vMWASCargo = new VMoWorkAssignSearchCargo();
		VMoWorkAssignSearchCollection vMoWASColl = new VMoWorkAssignSearchCollection();

		int cargoLen;			
		
		try {	

            if(beginDate != null) {
               moWACargo2.setAssignBeginDt(beginDate);
               moUWACargo.setAssignBeginDt(beginDate);
               vMWASCargo.setAssignBeginDt(beginDate);
            }
            if(endDate != null) {
               moWACargo2.setAssignEndDt(endDate);
               moUWACargo.setAssignEndDt(endDate);
               vMWASCargo.setAssignEndDt(endDate);
            }


			// The incoming function codes drive every search below and, with the unit list, the
			// unit row query.
			int bsSize = moWABFColl.size();
			for ( int  n = 0; n < bsSize; n++) {
				busFuns.add(moWABFColl.getResults(n).getBusFuncCd());
			}
			
			// A region covers its offices in the assignment window and their units, an office
			// covers itself and its units, and a unit covers itself, so an office or unit
			// assignment also searches its own entity.
			if (assignmentLvl.equals("RE")) {
				MoOfficesCargo[] officesInRegion = offBO.retrieveOffices(assignRegionCd, beginDate, endDate); 
	
				if (officesInRegion != null && officesInRegion.length > 0) {
					int numberOfOffices = officesInRegion.length;
					for (int i = 0; i < numberOfOffices; i++) {

						offNums.add(new Long(officesInRegion[i].getOfficeNum()));
						unitsInOffice = unitBO.retrieveUnits(officesInRegion[i].getOfficeNum());
						
						noOfUnits = unitsInOffice.length;
						for (int j = 0; j < noOfUnits; j++) {
							unitNums.add(new Long(unitsInOffice[j].getUnitNum()));
						}
					}
				}
			}else if (assignmentLvl.equals("OF")) {

				offNums.add(new Long(assignOfficeNum));
				unitsInOffice = unitBO.retrieveUnits(assignOfficeNum);
				noOfUnits = unitsInOffice.length;
				for (int j = 0; j < noOfUnits; j++) {
					unitNums.add(new Long(unitsInOffice[j].getUnitNum()));
				}
					
			}else if (assignmentLvl.equals("UN")) {

				unitNums.add(new Long(assignUnitNum));

			}
			
			int aa = offNums.size();
			int bb = unitNums.size();
			int jj = 0;
			
			// For each function and each covered office, then each covered unit, the view is
			// searched for overlapping assignments of that function at that level. A match whose
			// responsible type differs from the new assignment's queues one function row for
			// deletion and one header cargo for a later emptiness check. Example: a new region
			// assignment for function X with responsible OF and an office assignment for X with
			// responsible EM queues the office assignment's X row.
			for ( int bfn = 0; bfn < bsSize; bfn++) {			
				if (aa > 0) {					
					for (int i = 0; i < aa; i++) {
						vMWASCargo = new VMoWorkAssignSearchCargo();
						vMWASCargo.setAssignmentLevelCd("OF");
						vMWASCargo.setBusFuncCd((String)busFuns.get(bfn));
						vMWASCargo.setAssignmentOfficeNum((Long)offNums.get(i));
						if (beginDate != null) {
							vMWASCargo.setAssignBeginDt(beginDate);
						}
						if (endDate != null) {
							vMWASCargo.setAssignEndDt(endDate);
						}
						vMoWASColl.setCargo(vMWASCargo);
						result = (VMoWorkAssignSearchCargo[]) vMoWASColl.select("findAssignmentsByCriteria");
						jj = result.length;
						if ( jj > 0 ) {
							for ( int l = 0; l < jj; l++ ) {
								if(!responsibleEntityTypeCd.equals(result[l].getResponsibleEntityTypeCd())) {
									moWABFCargo = new MoWorkAssignBusFunctsCargo();
									moWABFCargo.setBusFuncCd(result[l].getBusFuncCd());
									moWABFCargo.setWorkAssignmentId(result[l].getT1WorkAssignmentId());

									moWACargo2 = new MoWorkAssignmentsCargo();
									moWACargo2.setAssignmentOfficeNum((Long)offNums.get(i));
									moWACargo2.setWorkAssignmentId(result[l].getT1WorkAssignmentId());
									moWACargo2.setHistorySeq(result[l].getHistorySeq());
									if (beginDate != null) {
										moWACargo2.setAssignBeginDt(beginDate);
									}
									if (endDate != null) {
										moWACargo2.setAssignEndDt(endDate);
									}
									moWAColl.add(moWACargo2);
									moWABFColl2.add(moWABFCargo);
								}
							} 
						}
					} 
				}
                if (bb>0) {					
					for (int j = 0; j < bb; j++) {
				        vMWASCargo = new VMoWorkAssignSearchCargo();
						vMWASCargo.setAssignmentLevelCd("UN");
						vMWASCargo.setBusFuncCd((String) busFuns.get(bfn));
						vMWASCargo.setAssignmentUnitNum((Long)unitNums.get(j));
						if (beginDate != null) {
					      vMWASCargo.setAssignBeginDt(beginDate);
						}
						if (endDate != null) {
						 vMWASCargo.setAssignEndDt(endDate);
						}
						vMoWASColl.setCargo(vMWASCargo);
						result = (VMoWorkAssignSearchCargo[]) vMoWASColl.select("findAssignmentsByCriteria");
						jj = result.length;
						if ( jj > 0 ) {
							for ( int l = 0; l < jj; l++ ) {
								if(!responsibleEntityTypeCd.equals(result[l].getResponsibleEntityTypeCd())) {
									moWABFCargo = new MoWorkAssignBusFunctsCargo();
									moWABFCargo.setWorkAssignmentId(result[l].getT1WorkAssignmentId());
									moWABFCargo.setBusFuncCd(result[l].getBusFuncCd());

									moWACargo2 = new MoWorkAssignmentsCargo();
									moWACargo2.setAssignmentUnitNum((Long)unitNums.get(j));
									moWACargo2.setWorkAssignmentId(result[l].getT1WorkAssignmentId());
									moWACargo2.setHistorySeq(result[l].getHistorySeq());
                                    if (beginDate != null) {
										moWACargo2.setAssignBeginDt(beginDate);
									}
									if (endDate != null) {
										moWACargo2.setAssignEndDt(endDate);
									}
									moWAColl.add(moWACargo2);
									moWABFColl2.add(moWABFCargo);
								}
							} 
						}					
					}
				}
			}
		
			int ws = moWAColl.size();
			// Function rows are deleted first so the emptiness checks below see them gone.
			if ( moWABFColl2.size() > 0) {
				moWABFColl2.delete(moWABFColl2);
			}
			
			// Unit rows for the covered units and functions are deleted only when their
			// responsible type differs and their own assignment no longer holds that function, so
			// rows of assignments that keep it survive.
			if(unitNums.size() > 0){
				unitWork[0] = unitNums;
				unitWork[1] = busFuns;

				MoUnitWorkAssignmentsCollection moUWAColl2 = new MoUnitWorkAssignmentsCollection();
				moUWAColl2.setSelectSize(1000);
				MoUnitWorkAssignmentsCargo[] moUWACargoArr = null;
				
			    moUWACargoArr = (MoUnitWorkAssignmentsCargo[])moUWAColl2.select("findByUnitBusFuns",unitWork);
			    cargoLen = moUWACargoArr.length;
			    for ( int i = 0; i < cargoLen; i++ ) {
			    	uwaId = moUWACargoArr[i].getWorkAssignmentId();
			    	bfCd = moUWACargoArr[i].getBusFuncCd();
			    	if (!responsibleEntityTypeCd.equals(moUWACargoArr[i].getResponsibleEntityTypeCd())) { 
						moWABFColl = getBusFunctions(uwaId, bfCd);
						if (moWABFColl.size() <= 0) {
							moUWACargoArr[i].setVoidSw('Y');
							moUWAColl.add(moUWACargoArr[i]);
			    		}
			    	}
			    }
			    if (moUWAColl.size() > 0) {
					moUWAColl.delete(moUWAColl);
			    }
			}   
			// Queued headers left with no function rows at all are flagged void and deleted; a
			// header still holding other functions is kept.
			if ( ws > 0 ) {
				long wbfId = 0;
				for ( int d = 0; d < ws; d++ ) {
					wbfId = moWAColl.getResults(d).getWorkAssignmentId();  
					moWABFColl = getBusFunctions(wbfId);
					if ( moWABFColl.size() <= 0 ) {
						moWAColl.getResults(d).setVoidSw('Y');
						moWACollForDel.add(moWAColl.getResults(d));
					}
				}
			}	
			if (moWACollForDel.size() > 0) {
				moWACollForDel.delete(moWACollForDel);
			}
		} catch (Exception e) {
			throw e;
		}
		return  true;
	}

	/**
	 * Voids an assignment: its function rows are deleted, unit rows for the covered units and
	 * those function codes are flagged void and deleted, and the header identified by id and
	 * history sequence is flagged void and deleted with the given user and the instance timestamp.
	 * assignCd is the level and assignEntity the region code or the office or unit number as text.
	 */
	public void delete(long workassignId, long histSeq, String user, String assignCd, String assignEntity )throws Exception {
		Long officeNum = null;
		Long unitNum = null;
		int cargoLen = 0;
		ArrayList busFuns = new ArrayList();
		MoWorkAssignBusFunctsCargo moWorkAssignBusFunctsCargo = new MoWorkAssignBusFunctsCargo();
		MoWorkAssignBusFunctsCargo[] moWorkAssignBusFunctsResultsCargo = null;
		MoWorkAssignBusFunctsCollection moWorkAssignBusFunctsCollection = new MoWorkAssignBusFunctsCollection();

		moWorkAssignBusFunctsCargo.setWorkAssignmentId(workassignId);
		moWorkAssignBusFunctsCollection.setCargo(moWorkAssignBusFunctsCargo);
		// The function codes are gathered before the rows are deleted because they drive the unit
		// row query below.
		moWorkAssignBusFunctsResultsCargo = (MoWorkAssignBusFunctsCargo[]) moWorkAssignBusFunctsCollection.select("findBySearchCriteria");
				
		if (moWorkAssignBusFunctsResultsCargo.length > 0) {
			cargoLen = moWorkAssignBusFunctsResultsCargo.length;
			for (int i = 0; i < cargoLen; i++) {
				busFuns.add(moWorkAssignBusFunctsResultsCargo[i].getBusFuncCd());
			}
			moWorkAssignBusFunctsCollection.setResults(moWorkAssignBusFunctsResultsCargo);
			moWorkAssignBusFunctsCollection.delete();
		}
			
		
		ArrayList officeNums = new ArrayList();
		ArrayList unitNums = new ArrayList();
		Object[] offNum = new Object[1];
		Object[] unitWork = new Object[2];
		
		// region assignment
		if (assignCd.equalsIgnoreCase("RE")) {
			MoOfficesCargo[] moOfficesCargo = null;
			MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
			MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
				moOfficeCargo.setRegionCd(assignEntity);
				moOfficesCollection.setCargo(moOfficeCargo);
				moOfficesCollection.setSelectSize(500);
					moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection.select("findBySearchCriteria");
						
		cargoLen = moOfficesCargo.length;

		for (int i = 0; i < cargoLen; i++) {
			officeNum = Long.valueOf(String.valueOf(moOfficesCargo[i].getOfficeNum()));
			officeNums.add(officeNum);
		}
		offNum[0] = officeNums;
		}else if(assignCd.equalsIgnoreCase("OF")){
			Long assign = Long.valueOf(assignEntity); 
			officeNums.add(assign);
			offNum[0] = officeNums;
		}
		

		// A unit assignment covers only its unit; any other level takes the units whose primary
		// office is in the office list.
		if(assignCd.equalsIgnoreCase("UN")){
			Long unitNumber = Long.valueOf(assignEntity);
			unitNums.add(unitNumber);
	   	    
	  	}else{
			
			MoUnitsCargo[] moUnitsCargo = null;
			MoUnitsCollection moUnitsCollection = new MoUnitsCollection(); 
			moUnitsCollection.setSelectSize(500);
			moUnitsCargo = (MoUnitsCargo[])moUnitsCollection.select("findByPriOffices", offNum);
			cargoLen = moUnitsCargo.length;
			for ( int i = 0; i < cargoLen; i++ ) {
				unitNum = Long.valueOf(String.valueOf(moUnitsCargo[i].getUnitNum()));
				unitNums.add(unitNum);
			}
		}
		
		// Nothing is voided here when the assignment had no function rows or covers no units; the
		// query is given only the unit list and the function codes.
		if (busFuns.size() > 0 && unitNums.size() > 0) {
			unitWork[1] = busFuns;
			unitWork[0] = unitNums; 
			MoUnitWorkAssignmentsCollection moUnitWorkAssignmentsCollection = new MoUnitWorkAssignmentsCollection();
			moUnitWorkAssignmentsCollection.setSelectSize(1000);
			
			MoUnitWorkAssignmentsCargo[] moUnitWorkAssignmentsCargo = null; 
			moUnitWorkAssignmentsCargo = (MoUnitWorkAssignmentsCargo[])moUnitWorkAssignmentsCollection.select("findByUnitBusFuns",unitWork);
			cargoLen = moUnitWorkAssignmentsCargo.length;
			for (int i = 0; i < cargoLen; i++) {
				moUnitWorkAssignmentsCargo[i].setVoidSw('Y');
			}
			moUnitWorkAssignmentsCollection.setResults(moUnitWorkAssignmentsCargo);
			moUnitWorkAssignmentsCollection.delete(moUnitWorkAssignmentsCollection);
			
		}
			
		

		MoWorkAssignmentsCargo moWorkAssignmentsCargo = new MoWorkAssignmentsCargo();

		moWorkAssignmentsCargo.setWorkAssignmentId(workassignId);
		moWorkAssignmentsCargo.setHistorySeq(histSeq);
		moWorkAssignmentsCargo.setVoidSw('Y');
		moWorkAssignmentsCargo.setUpdateUserId(user);
		moWorkAssignmentsCargo.setUpdateDt(timeStamp);
		MoWorkAssignmentsCollection moWorkAssignmentsCollection = new MoWorkAssignmentsCollection();
		moWorkAssignmentsCollection.setCargo(moWorkAssignmentsCargo);
		moWorkAssignmentsCollection.delete(moWorkAssignmentsCollection);
	} 
	
	/**
	 * Moves a unit's assignments to those of its new office: the unit's own assignments and unit
	 * rows are removed, then rows are copied from the new office's region or, failing that, the
	 * office. removePreviousAssignments returns true whenever it finishes, so the copy runs unless
	 * it threw.
	 */
	public boolean adoptNewWorkAssignments(long unitNum, long newOffice, User userInfo) throws Exception {
		boolean blret = false; 
		try {
			blret = removePreviousAssignments(unitNum);
			if(blret){
				 blret = copyNewWorkAssignments(unitNum, newOffice, userInfo);
			}
		} catch (Exception e) { 
			log(7,"Error in WorkAssignmentBO.adoptNewWorkAssignments() " + e.getMessage());
			throw e;
		}
         return blret;
	}
	
	public boolean copyNewWorkAssignments(long unitNum, long newOffice, User userInfo) throws Exception {
		OfficeBO officeBO = new OfficeBO();
		VMoWorkAssignSearchCargo vMWASCargo = new VMoWorkAssignSearchCargo(); 
		VMoWorkAssignSearchCollection vMoWASColl = new VMoWorkAssignSearchCollection();
		MoUnitWorkAssignmentsCollection moUWAColl = new MoUnitWorkAssignmentsCollection();
		MoUnitWorkAssignmentsCargo moUWACargo = new MoUnitWorkAssignmentsCargo();
		int collSize = 0;
		String responsibleEntityTypeCd = null;
		try{
			// Region-level future assignments take priority; the office's own are used only when
			// the region has none, so the two sources are never mixed.
			String regCd = officeBO.getOfficeRegionCd(newOffice);
			vMoWASColl = getBusFunctionWorkAssignments("RE", regCd);
			collSize = vMoWASColl.getResultsSize();
			if(collSize <= 0){
				vMoWASColl = getBusFunctionWorkAssignments("OF", String.valueOf(newOffice));
				collSize = vMoWASColl.getResultsSize();
			}
			for(int j = 0; j < collSize; j++){
				vMWASCargo = vMoWASColl.getResults(j);
				// Each view row becomes one unit row for this unit with the view's id, dates,
				// level, function, create date and responsible entity; only the creator comes from
				// userInfo.
				moUWACargo.setWorkAssignmentId(vMWASCargo.getT1WorkAssignmentId());
				moUWACargo.setUnitNum(unitNum);
				moUWACargo.setAssignBeginDt(vMWASCargo.getAssignBeginDt());
				moUWACargo.setAssignEndDt(vMWASCargo.getAssignEndDt());
				moUWACargo.setAssignmentLevelCd(vMWASCargo.getAssignmentLevelCd()); 
				moUWACargo.setBusFuncCd(vMWASCargo.getBusFuncCd());
				moUWACargo.setCreateDt(vMWASCargo.getCreateDt());
				moUWACargo.setCreateUserId(userInfo.getUserId());
				responsibleEntityTypeCd = vMWASCargo.getResponsibleEntityTypeCd();
				moUWACargo.setResponsibleEntityTypeCd(responsibleEntityTypeCd);
				if (responsibleEntityTypeCd.equalsIgnoreCase("OF")) {
					moUWACargo.setResponsibleOfficeNum(vMWASCargo.getResponsibleOfficeNum());
				} else if (responsibleEntityTypeCd.equalsIgnoreCase("UN")) {
					moUWACargo.setResponsibleUnitNum(vMWASCargo.getResponsibleUnitNum());
				} else if (responsibleEntityTypeCd.equalsIgnoreCase("EM")) {
					moUWACargo.setResponsibleEmpId(vMWASCargo.getResponsibleEmpId());
				}
				moUWACargo.setVoidSw('N');
				moUWAColl.add(moUWACargo);
				// A fresh cargo is started for each row so no values carry over from the previous
				// one.
				moUWACargo = new MoUnitWorkAssignmentsCargo();
			}
			if (moUWAColl.size() > 0) {
				moUWAColl.insert(moUWAColl);
			}

		} catch (Exception e) { 
			log(7,"Exception in copyNewWorkAssignments " + e.getMessage());
			throw e;
		}
		return true;
	}
	
	/**
	 * Deletes the unit-level assignment headers naming this unit, then every unit row for the unit
	 * whatever its level; returns true when both steps finish.
	 */
	public boolean removePreviousAssignments(long unitNum) throws Exception{
		MoWorkAssignmentsCollection moWAColl = new MoWorkAssignmentsCollection();
		MoUnitWorkAssignmentsCollection  moUWAColl = new MoUnitWorkAssignmentsCollection();
		try{
			//remove unit level work assignments
			moWAColl = getWorkAssignments("UN", String.valueOf(unitNum));
			if(moWAColl.size() > 0){
				moWAColl.delete(moWAColl);
			}
			
			//remove unit work assignments
			moUWAColl = getUnitWorkAssignments(unitNum);
			if(moUWAColl.size() > 0){
				moUWAColl.delete(moUWAColl);
			}
		} catch (Exception e) { 
			log(7,"Error in WorkAssignmentBO.removePreviousAssignments() " + e.getMessage());
			throw e;
		}
		return true;
	}
	
	/**
	 * Returns the assignments found by findAssignments for one level and identifier, parsing the
	 * identifier as a long for OF and UN so a non-numeric value throws; an unrecognised level sets
	 * only the level code. The collection is cleared after the select, so it holds exactly the
	 * returned rows or none.
	 */
	public MoWorkAssignmentsCollection getWorkAssignments(String level, String assignmentId) throws Exception {
		MoWorkAssignmentsCollection moWAColl = new MoWorkAssignmentsCollection();
		MoWorkAssignmentsCargo moWACargo = new MoWorkAssignmentsCargo(); 
 
		MoWorkAssignmentsCargo[] result;

		try {
			moWACargo.setAssignmentLevelCd(level);
			if (level.equalsIgnoreCase("RE")) {
				moWACargo.setAssignmentRegionCd(assignmentId);
			} else if (level.equalsIgnoreCase("OF")) {
				moWACargo.setAssignmentOfficeNum(new Long(assignmentId));
			} else if (level.equalsIgnoreCase("UN")) {
				moWACargo.setAssignmentUnitNum(new Long(assignmentId));
			}
			moWAColl.setCargo(moWACargo);
			result = (MoWorkAssignmentsCargo[]) moWAColl.select("findAssignments");
			moWAColl.clear();
			if (result.length > 0) {
				moWAColl.setResults(result);
			}
			return moWAColl;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Same lookup against the search view with findFutureAssignments; copyNewWorkAssignments reads
	 * its results by index up to getResultsSize.
	 */
	public VMoWorkAssignSearchCollection getBusFunctionWorkAssignments(String level, String assignmentId) throws Exception {
		VMoWorkAssignSearchCargo vMWASCargo = new VMoWorkAssignSearchCargo(); 
		VMoWorkAssignSearchCollection vMoWASColl = new VMoWorkAssignSearchCollection();
		VMoWorkAssignSearchCargo[] result;

		try {
			vMWASCargo.setAssignmentLevelCd(level);
			if (level.equalsIgnoreCase("RE")) {
				vMWASCargo.setAssignmentRegionCd(assignmentId);
			} else if (level.equalsIgnoreCase("OF")) {
				vMWASCargo.setAssignmentOfficeNum(new Long(assignmentId));
			} else if (level.equalsIgnoreCase("UN")) {
				vMWASCargo.setAssignmentUnitNum(new Long(assignmentId));
			}
			vMoWASColl.setCargo(vMWASCargo);
			result = (VMoWorkAssignSearchCargo[]) vMoWASColl.select("findFutureAssignments");
			vMoWASColl.clear();
			if (result.length > 0) {
				vMoWASColl.setResults(result);
			}
			return vMoWASColl;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Every unit row for a unit via findByUnitNum, returned in a cleared collection so an empty
	 * select yields an empty collection.
	 */
	public MoUnitWorkAssignmentsCollection getUnitWorkAssignments(long unitNum) throws Exception{
		MoUnitWorkAssignmentsCollection moUWAColl = new MoUnitWorkAssignmentsCollection();
		MoUnitWorkAssignmentsCargo moUWACargo = new MoUnitWorkAssignmentsCargo(); 
		MoUnitWorkAssignmentsCargo[] result;

		try {
			moUWACargo.setUnitNum(unitNum);
			moUWAColl.setCargo(moUWACargo);
			result = (MoUnitWorkAssignmentsCargo[]) moUWAColl.select("findByUnitNum");
			moUWAColl.clear();
			if (result.length > 0) {
				moUWAColl.setResults(result);
			}
			return moUWAColl;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Deletes every unit row carrying the given work assignment id; maintain calls it before
	 * rebuilding. The size check skips the delete when the select found nothing, since the cleared
	 * collection is then empty.
	 */
	public void removeUnitWorkAssignments(long workAssignID) throws Exception{
		MoUnitWorkAssignmentsCollection moUWAColl = new MoUnitWorkAssignmentsCollection();
		MoUnitWorkAssignmentsCargo moUWACargo = new MoUnitWorkAssignmentsCargo(); 
		MoUnitWorkAssignmentsCargo[] result;

		try {
			moUWACargo.setWorkAssignmentId(workAssignID);
			moUWAColl.setCargo(moUWACargo);
			moUWAColl.setSelectSize(1000);
			result = (MoUnitWorkAssignmentsCargo[]) moUWAColl.select("findByWorkAssignmentID");
			moUWAColl.clear();
			if (result.length > 0) {
				moUWAColl.setResults(result);
			}
			if (moUWAColl.size() > 0) {
				moUWAColl.delete(moUWAColl);
			}
			return;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	/**
	 * Deletes every function row of an assignment, skipping the delete when there are none.
	 */
	public void removeBusFunctions(long workAssignID) throws Exception{
		MoWorkAssignBusFunctsCollection moWABFColl = new MoWorkAssignBusFunctsCollection();
	
		try {
			moWABFColl = getBusFunctions(workAssignID);
			if (moWABFColl.size() > 0) {
				moWABFColl.delete(moWABFColl);
			}
			return;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	/**
	 * Every function row of an assignment; an empty result is how removeLowerBusAssignments
	 * decides that a header has nothing left.
	 */
	public MoWorkAssignBusFunctsCollection getBusFunctions(long workAssignID)  throws Exception{
		MoWorkAssignBusFunctsCollection moWABFColl = new MoWorkAssignBusFunctsCollection();
		MoWorkAssignBusFunctsCargo moWABFCargo = new MoWorkAssignBusFunctsCargo(); 
		MoWorkAssignBusFunctsCargo[] result = null;
		
		try {
			moWABFCargo.setWorkAssignmentId(workAssignID);
			moWABFColl.setCargo(moWABFCargo);
			result = (MoWorkAssignBusFunctsCargo[]) moWABFColl.select("findBySearchCriteria");
			moWABFColl.clear();
			if (result.length > 0) {
			   moWABFColl.setResults(result);
			}
			return moWABFColl;
		} catch (Exception e) {
			throw e;
		}
	} 
	/**
	 * Narrower lookup for one function code of an assignment through findByCriteria; an empty
	 * result tells removeLowerBusAssignments the assignment no longer holds that function.
	 */
	public MoWorkAssignBusFunctsCollection getBusFunctions(long workAssignID, String businessFunctionId)  throws Exception { 
		MoWorkAssignBusFunctsCollection moWABFColl = new MoWorkAssignBusFunctsCollection();
		MoWorkAssignBusFunctsCargo moWABFCargo = new MoWorkAssignBusFunctsCargo(); 
		MoWorkAssignBusFunctsCargo[] result = null;
		
		try {
			moWABFCargo.setWorkAssignmentId(workAssignID);
			moWABFCargo.setBusFuncCd(businessFunctionId);
			moWABFColl.setCargo(moWABFCargo);
			result = (MoWorkAssignBusFunctsCargo[]) moWABFColl.select("findByCriteria");
			moWABFColl.clear();
			if (result.length > 0) {
			   moWABFColl.setResults(result);
			}
			return moWABFColl;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Ranks responsible types with OF above UN above EM: 1 when the first type is above the
	 * second, 2 when below, 0 when equal or unrecognised. Example: OF then EM gives 1, EM then UN
	 * gives 2, UN then UN gives 0. checkDuplicateAssignmentsByEntityLevel passes the existing
	 * row's type first and the incoming type second.
	 */
	public int getRespHierarchy (String oldEntity, String newEntity)throws Exception {

		try{ 
			if ((oldEntity.equalsIgnoreCase("OF") && newEntity.equalsIgnoreCase("UN"))
			 || (oldEntity.equalsIgnoreCase("OF") && newEntity.equalsIgnoreCase("EM"))
			 || (oldEntity.equalsIgnoreCase("UN") && newEntity.equalsIgnoreCase("EM"))){
				return 1;
			}
		    else if (((oldEntity.equalsIgnoreCase("UN") && newEntity.equalsIgnoreCase("OF"))
			     || (oldEntity.equalsIgnoreCase("EM") && newEntity.equalsIgnoreCase("OF")))
			     || (oldEntity.equalsIgnoreCase("EM") && newEntity.equalsIgnoreCase("UN"))){
				return 2;
			}
		    else{
			    return 0;
		    }
			}catch (Exception e) {
				 throw e;
			}

	   }
}
