package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Business logic for the individuals attached to a case program. Every public method takes the
 * same collection array: index 0 holds deletes, 1 updates, 2 inserts and 3 loaded (unchanged)
 * rows.
 */
public class DcCaseProgramBO  implements Serializable {

	/**
	 * This function iterates Delete-Update-Insert collections 
	 * respectively and sets the necessary fields to be updated. 
     *  <p><b>Input :</b><br>
     * <UL>
     * <LI>User
	 *	<LI>DcCaseProgramCargo
	 * <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  None
     */
	public void initializeDynaCollections(User userInfo,DcCaseProgramCargo programCargo,
										   DcCaseProgramIndvCollection[] programIndividualsCollArr,Map otherData)throws Exception{
				
		// The three collections stay null when the array is null, so every loop below is skipped
		// and nothing is stamped.
		DcCaseProgramIndvCollection deleteColl = null;
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		
		// The time is read once so every deleted, updated and inserted row in this call carries
		// the same timestamp.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDt = date.getTimestamp();

		
		try{
			
			if(programIndividualsCollArr != null) {
				deleteColl = programIndividualsCollArr[0];
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
				
			// Deleted rows are not removed here. They are marked void and stamped like updates, so
			// the later delete call gets full audit and key fields.
			if(deleteColl != null && deleteColl.size() > 0){
				int deleteCollSize = deleteColl.size();
				for(int i=0;i<deleteCollSize;i++){
					deleteColl.getResults(i).setVoidSw((char)'Y');
					deleteColl.getResults(i).setUpdateDt(updateDt);
					deleteColl.getResults(i).setUpdateUserId(userInfo.getUserId());
					deleteColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					deleteColl.getResults(i).setProgCd(programCargo.getProgCd());
					deleteColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					deleteColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					deleteColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR DELETE========>"+deleteColl.getResults(i));
				}
			}
			if(updateColl != null && updateColl.size() > 0){
				int updateCollSize = updateColl.size();
				for(int i=0;i<updateCollSize;i++){
					updateColl.getResults(i).setVoidSw((char)'N');
					updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
					updateColl.getResults(i).setUpdateDt(updateDt);
					updateColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					updateColl.getResults(i).setProgCd(programCargo.getProgCd());
					updateColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					updateColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					updateColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR UPDATE========>"+updateColl.getResults(i));
				}
			}
			// Inserted rows get create user and date instead of update user and date. Like the
			// other groups, they take case, program and prior Medicaid values from the parent
			// program cargo.
			if(insertColl != null && insertColl.size() > 0){
				int insertCollSize = insertColl.size();
				for(int i=0;i<insertCollSize;i++){
					insertColl.getResults(i).setVoidSw((char)'N');
					insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
					insertColl.getResults(i).setCreateDt(updateDt);
					insertColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					insertColl.getResults(i).setProgCd(programCargo.getProgCd());
					insertColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					insertColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					insertColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR INSERT========>"+insertColl.getResults(i));
			    }
			}
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.initializeDynaCollections()-EXCEPTION-"+e.getMessage());
		}
		
	}
	

	/**
	 * This function persists the Case Program Individuals' data to the DB
	 * (delete, update and insert collections) and checks the level measures
	 * of individuals that have a CHIP end date.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  boolean True if an update or insert was made
     */
	
	public boolean persistProgramIndividualsData(DcCaseProgramIndvCollection[] programIndividualsCollArr)throws Exception{
		
		DcCaseProgramIndvCollection deleteColl = null;
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		CvEdMciEdgIndividualCollection mciColle = new 
                             CvEdMciEdgIndividualCollection();
		int size = 0;
		Long [] caseIndvArray = null;
     	Object[] methodArgs = null;      
		/** Boolean to determine if a successful data change was made */
		boolean dataChange = false;
        boolean insertFlag = false;
		boolean updateFlag = false;
		
		 
		// Collections are written in a fixed order: deletes, then updates, then inserts. Any
		// failure is logged and rethrown to the caller.
		try{
			
			if(programIndividualsCollArr != null) {
				deleteColl = programIndividualsCollArr[0];
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			// A delete alone never sets dataChange, so the result is false when only deletes were
			// made.
			if(deleteColl != null && deleteColl.size() > 0){
					Debug.println("CALLING DELETE OF CASE INDV PROGRAMS");
				printCollections("DELETE",deleteColl);
                deleteColl.delete(deleteColl);
			}
				
			if(updateColl != null && updateColl.size() > 0){
				size = updateColl.size();
				// The individual ids of the updated rows are collected so one finder call can
				// fetch the matching MCI records for all of them.
				caseIndvArray = new Long[size];
				for(int i = 0; i < size; i++) {
					   caseIndvArray[i] = new Long(updateColl.getResults(i).getIndvId());
					}
					
					// The id array is wrapped as the single element of the argument array, so the
					// finder gets the whole array as one argument.
					methodArgs = new Object[1];
					methodArgs[0] = caseIndvArray;
                   
					CvEdMciEdgIndividualCargo [] cargoArray = (CvEdMciEdgIndividualCargo[])(CvEdMciEdgIndividualCargo[])mciColle.
					                                 select("findByCaseMCIPartStsCd",methodArgs);
					
				int updateCollSize = updateColl.size();
				for(int j=0;j<updateCollSize;j++){
					// The level measure check runs only for rows that have a CHIP end date and
					// only when the finder returned records.
					if(cargoArray != null && cargoArray.length > 0 &&
					           updateColl.getResults(j).getChipEndDt() != null){
						for(int k=0; k<cargoArray.length; k++){
							if(updateColl.getResults(j).getIndvId() == cargoArray[k].getIndvId() &&
								updateColl.getResults(j).getChipEndDt() != null){
								// The check runs once for each returned record whose individual id
								// matches this row. Duplicate ids in the result cause repeated
								// checks.
								isExistsLevelMeasure(updateColl.getResults(j),cargoArray);
								updateFlag = false;
							}
						}
					}
					updateFlag = true;
				}
				if(updateFlag)
				{
					Debug.println("CALLING UPDATE OF CASE INDV PROGRAMS SIZE ------>"+updateColl.size());
					// dataChange becomes true only here or at the insert step.
					dataChange = true;
					printCollections("UPDATE",updateColl);
					updateColl.update(updateColl);
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				size = insertColl.size();
				caseIndvArray = new Long[size];
				for(int i = 0; i < size; i++) {
					  caseIndvArray[i] = new Long(insertColl.getResults(i).getIndvId());
					}
					methodArgs = new Object[1];
					methodArgs[0] = caseIndvArray;
                   
					CvEdMciEdgIndividualCargo [] cargoArray = (CvEdMciEdgIndividualCargo[])(CvEdMciEdgIndividualCargo[])mciColle.
					                      select("findByCaseMCIPartStsCd",methodArgs);
			
			
				// This loop reuses size from the insert collection, so it covers exactly the
				// inserted rows.
				for(int j=0;j<size;j++){
					if(cargoArray != null && cargoArray.length > 0 && 
				      insertColl.getResults(j).getChipEndDt() != null){
				      Debug.println("Print CvEdMciEdgIndividualCargo Array---------> "+cargoArray.length);
                      Debug.println("Print First FOR LOOP Array---------> "+cargoArray.length);
					    for(int k=0; k<cargoArray.length; k++){
						Debug.println("Print SECOND FOR LOOP Array---------> "+cargoArray.length);

							if(insertColl.getResults(j).getIndvId() == cargoArray[k].getIndvId() &&
								 insertColl.getResults(j).getChipEndDt() != null){
								isExistsLevelMeasure(insertColl.getResults(j),cargoArray);
								insertFlag = false;
							}
						}
					}
				insertFlag = true;
				}
				if(insertFlag)
				{
					Debug.println("CALLING INSERT OF CASE INDV PROGRAMS SIZE--------------->"+insertColl.size());
					printCollections("INSERT",insertColl);
					dataChange = true;
					insertColl.insert(insertColl);
				}
			}
			// True means an update or an insert was sent to the database.
			return dataChange;
			
		}catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * This function gets the earliest effective begin date of the 
	 * child records modified if any.
     *  <p><b>Input :</b><br>
     * <UL>
     *  <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - The effective begin date of the 
	 * child records modified if any.
     */
	
	public Timestamp getCaseDateChangedForChildRecs(DcCaseProgramIndvCollection[] programIndividualsCollArr){
		
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		// udateChanged and idateChanged hold the earliest begin date of each group. dateChanged
		// holds the earlier of the two.
		Timestamp idateChanged = null;
		Timestamp udateChanged = null; 
		Timestamp dateChanged = null;
		int size = 0; 
		
		// Any exception, such as a null effective begin date on a row, is logged and swallowed.
		// dateChanged is then still null, so the caller gets null.
		try{
			
			// Deleted rows at index 0 are ignored. Only updates and inserts count toward the
			// changed date.
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			if(updateColl != null && updateColl.size() > 0){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				udateChanged = updateColl.getResults(0).getEffBeginDt();
				size = updateColl.size();
				
				// This is a running minimum seeded with the first row, so the loop starts at 1.
				// Example: begin dates Mar 5 and Jan 10 give Jan 10.
				for(int i=1;i<size;i++){
					udateChanged = updateColl.getResults(i).getEffBeginDt().compareTo(udateChanged) <0 ? updateColl.getResults(i).getEffBeginDt() : udateChanged;
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				idateChanged = insertColl.getResults(0).getEffBeginDt();
				size = insertColl.size();
				for(int i=1;i<size;i++){
					idateChanged = insertColl.getResults(i).getEffBeginDt().compareTo(idateChanged) <0 ? insertColl.getResults(i).getEffBeginDt() : idateChanged;
				}
			}
			
			// The earlier of the two group minimums wins. Example: updates give Jan 10 and inserts
			// give Feb 1, so the result is Jan 10. The result is null when both groups are empty.
			if(udateChanged != null && idateChanged != null){
				dateChanged = udateChanged.compareTo(idateChanged) < 0 ? udateChanged : idateChanged;
			}else if(udateChanged != null){
				dateChanged = udateChanged;
			}else if(idateChanged != null){
				dateChanged = idateChanged;
			}
			if(dateChanged != null)
				Debug.println("Date Changed returned from getCaseDateChangedForChildRecs = " + dateChanged.toString());
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.persistProgramIndividualsData()" + e.getMessage());
		}
		
		return dateChanged;
	}
	
	
	/**
	 * This function collects the individual ids of the updated, inserted
	 * and loaded program individuals and sends the DMI80 trigger for them.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp triggerDMI80(DcCaseProgramIndvCollection[] programIndividualsCollArr)throws Exception{
		
		Debug.println("Entering Method DcCaseProgramBO.triggerDMI80 ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		// One buffer is shared by all three groups, so the comma check also works across groups.
		// Example: updates 101 and 102 plus insert 205 give "101,102,205". Ids are not
		// de-duplicated.
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			// This reads index 3, so a non-null array with fewer than four elements throws, and
			// the exception is rethrown.
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl = programIndividualsCollArr[3];
			}
			
			if(updateColl != null && updateColl.size() > 0){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(updateColl.getResults(i).getIndvId());
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(insertColl.getResults(i).getIndvId());
				}
			}
			
			if(loadColl != null && loadColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = loadColl.size();
				for(int i=0;i<size;i++){
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(loadColl.getResults(i).getIndvId());
				}
			}
			
			// The trigger is sent only when at least one id was collected, so it is not sent when
			// all three collections are empty.
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				sendTriggerDMI80(indvIdBuff.toString(),"DCPAR");
			}
			Debug.println("Leaving Method DcCaseProgramBO.triggerDMI80 ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.triggerDMI80()" + e.getMessage());
			throw e;
		}
		// dateChanged is never assigned, so this always returns null.
		return dateChanged;
	}
	
	
	/**
	 * Update Demorecords attached to any of the newly 
	 * added, modified or loaded individuals that requested aid.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp updateDemographicsInfo(DcCaseProgramIndvCollection[] programIndividualsCollArr) throws Exception{
		
		Debug.println("Entering Method DcCaseProgramBO.updateDemographicsInfo ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl   = programIndividualsCollArr[3];
			}
			
			// No size check is needed here, because an empty collection simply adds no ids.
			if(updateColl != null){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					// Only individuals whose aid request switch is 'Y' are passed on, in update,
					// insert and load order.
					if(updateColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(updateColl.getResults(i).getIndvId());
					}
				}
			}
			if(insertColl != null){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					if(insertColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(insertColl.getResults(i).getIndvId());
					}
				}
			}
			
			if(loadColl != null){
				Debug.println("ITERATING FOR EXISTING INDV PROGRAMS");
				size = loadColl.size();
				for(int i=0;i<size;i++){
					if(loadColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(loadColl.getResults(i).getIndvId());
					}
				}
			}
		
			// updateDemographics is called only when at least one individual qualified. The id
			// list is comma separated, as in triggerDMI80.
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				updateDemographics(indvIdBuff.toString());
			}
			Debug.println("Leaving Method DcCaseProgramBO.updateDemographicsInfo ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.updateDemographicsInfo()" + e.getMessage());
			throw e;
		}
		return dateChanged;
	}
	
	/**
	 * Update Demorecords attached to any of the newly 
	 * added individuals that requested aid, and of modified individuals
	 * whose request date changed.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp updateDemographicsForIndv(DcCaseProgramIndvCollection[] programIndividualsCollArr) throws Exception{
		
		Debug.println("Entering Method DcCaseProgramBO.updateDemographicsForIndv ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			// Unlike updateDemographicsInfo, loaded rows at index 3 are not read here, so a
			// three-element array is enough.
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}
			
			if(updateColl != null){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					if(updateColl.getResults(i).getAidRequestSw() == 'Y'){
						
						// Each updated row that requested aid needs a separate lookup. The row is
						// added only when the lookup returns a cargo and the request date check
						// passes.
						DcCaseProgramIndvCargo programIndividualsCargo = getCaseProgIndvsWithReqDtChange(updateColl.getResults(i));
						
						if(programIndividualsCargo!=null && programIndividualsCargo.getRequestDt() != updateColl.getResults(i).getRequestDt()){
							if(indvIdBuff.length() > 0){
								indvIdBuff.append(",");
							}
							indvIdBuff.append(updateColl.getResults(i).getIndvId());
						}
					}
				}
			}
			if(insertColl != null){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					// Inserted rows that requested aid are always included, with no lookup.
					if(insertColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(insertColl.getResults(i).getIndvId());
					}
				}
			}
		
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				updateDemographics(indvIdBuff.toString());
			}
			Debug.println("Leaving Method DcCaseProgramBO.updateDemographicsForIndv ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.updateDemographicsForIndv()" + e.getMessage());
			throw e;
		}
		return dateChanged;
	}
	
	
	
	/**
	 * This function prints every cargo of the given collection to the debug log.
     */
	private void printCollections(String collType,DcCaseProgramIndvCollection coll) throws Exception{
		
			Debug.println("**************PROGRAM - INDIVIDUALS*********************");
			Debug.println("COLLECTION TYPE :::::"+collType);
			// A null collection throws here, and the exception reaches the caller.
			int size = coll.size();
			for(int j=0;j<size;j++){
				Debug.println("CARGO TYPE :::"+collType+"===>"+coll.getResults(j));
			}
			Debug.println("**************PROGRAM - INDIVIDUALS*******************");
	}
	
	/**
	 * This function consolidates the update, insert and, if requested,
	 * load collections.
     *  <p><b>Input :</b><br>
     * <UL>
	 * <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  an accumulated DcCaseProgramIndvCollection for all the objects
     */
	
	public DcCaseProgramIndvCollection getProgramIndividualsForProcess(DcCaseProgramIndvCollection[] programIndividualsCollArr,boolean includeLoad) throws Exception
	{
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		DcCaseProgramIndvCollection accumulatedColl = new DcCaseProgramIndvCollection();
		
		try{
			// The array element at index 3 is read before any accumulation. If the array is too
			// short, the exception is only logged, and the returned collection is empty.
			if(programIndividualsCollArr != null) {
				
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl = programIndividualsCollArr[3];
				
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			//Accumulate all the Coll to one accumulated Coll so that can be passed to other Functions
			accumulateProgramIndividualsData(accumulatedColl,updateColl);
			// Order in the result is updates, then inserts, then, when includeLoad is true, loaded
			// rows. Deleted rows are never included.
			accumulateProgramIndividualsData(accumulatedColl,insertColl);
			if(includeLoad)
				accumulateProgramIndividualsData(accumulatedColl,loadColl);
			
						  
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividualsForProcess() " + e.getMessage());
		}
		// A new collection is always returned, never null, even when the input array is null.
		return accumulatedColl;	
	}
	
	
	
	
	/**
	 * This function adds all the cargos of subColl to accColl 
     *  <p><b>Input :</b><br>
     * <UL>
	 * <LI>accColl , subColl [ of type DcCaseProgramIndvCollection]
     * </UL> 
     * <p><b>Output :</b><br/>
     *  none
     */
	private void accumulateProgramIndividualsData(DcCaseProgramIndvCollection accColl,DcCaseProgramIndvCollection subColl) throws Exception
	{
		try{
			// A null or empty sub collection adds nothing. Cargos are added by reference and not
			// de-duplicated.
			if(subColl != null && subColl.size() > 0){
				int sCollSize = subColl.size();
				for(int j=0;j<sCollSize ;j++){
					accColl.add(subColl.getResults(j));
				}
				
			} 
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.accumulateProgramIndividualsData() " + e.getMessage());
		}
				
	}
}
