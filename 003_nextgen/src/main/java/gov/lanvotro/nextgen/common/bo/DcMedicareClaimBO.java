/*
 * Manages Medicare claim records for the individuals on a case: case-wide summary and history
 * reads, loading one record for editing, insert, update and delete, and several change checks.
 * Each operation builds either a key cargo or a positional argument list and hands it to a named
 * finder on DcMedicareClaimCollection, or passes a filled collection to update or delete. Insert
 * and update follow the same sequence: reject overlapping records, stamp the update date, end date
 * open part C and D rows when allowed, record a case data change, store comments, send an alert
 * and set LUW_DATA_CHANGED_SW in the request map. The map given to the constructor is shared state
 * that insertRecords and getLoopCount read and write. Most methods log failures through Debug and
 * rethrow them; createMLI10Trigger logs and continues.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMedicareClaimBO implements Serializable {
	
	/**
	 * Set only by the one-argument constructor and null otherwise. insertRecords and getLoopCount
	 * read this field rather than a parameter, so calling them on an instance built with the
	 * no-argument constructor throws NullPointerException.
	 */
	Map request = null;

	public DcMedicareClaimBO() {
	}
	
	public DcMedicareClaimBO(Map request) {
		this.request = request;
	}

	/**
	 *  The individual's list is not filtered for this case event.
	 *  This method just returns null to the event calling it.
	 */
	public VDcCaseIndvDetailsCollection filterIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
			throws Exception {
		return null;
	}

	/**
	 * 
	 * This method will return the result of search data in DcMedicareClaimCargo
	 * 
	 */
	public DcMedicareClaimCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {

			DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();

			// Every row's T1 individual id is copied into a long array, and that array is the only
			// argument to the findByIndividualsInCase finder. A null collection throws here. An
			// empty one still runs the query, with an empty array.
			int size = caseIndvCollection.size();
			
			long [] caseIndvArray = new long[size];
			int j = 0;

			for (int i = 0; i < size; i++) {
				// j advances in step with i, so the array keeps the collection's order.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			Object []  methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			// The cast relies on this finder returning a DcMedicareClaimCargo array. That array is
			// returned as is, including null or empty.
			DcMedicareClaimCargo[] dcMedicalClaimArray  = (DcMedicareClaimCargo[]) dcMedicareClaimColl.select("findByIndividualsInCase", methodArgs);
			
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return dcMedicalClaimArray;

		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
			throw e;
		}
	}

	public DcMedicareClaimCollection retrieveRecordToEdit(Map request) throws Exception {

		try {

			// cin, histSeq and seqNum must be present, numeric strings (surrounding spaces are
			// trimmed). A missing key throws NullPointerException and a non-numeric value throws
			// NumberFormatException. CASE_NUMBER is optional, defaults to 0 and is used only to
			// look up buy-in transactions.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long caseNum = (null !=(Long) request.get("CASE_NUMBER"))?((Long) request.get("CASE_NUMBER")).longValue():0;
			long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
			Boolean voidSw =(Boolean) request.get("VIEW_ALL_RECORDS_SW");
			DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();
			DcMedicareClaimCargo dcMedicareClaimCargo = new DcMedicareClaimCargo();
			dcMedicareClaimCargo.setIndvId(indvID);
			dcMedicareClaimCargo.setHistorySeq(historySeq);
			dcMedicareClaimCargo.setMedicareClaimId(seqNum);
			dcMedicareClaimColl.setCargo(dcMedicareClaimCargo);
			
			// Searches by individual, history sequence and claim id. Only when that finds nothing
			// and VIEW_ALL_RECORDS_SW is TRUE is the search repeated with the void finder. A null
			// switch counts as false.
			DcMedicareClaimCargo[] dcMedicareClaimCargoArray  = (DcMedicareClaimCargo[]) dcMedicareClaimColl.select("findByPrimaryKey");
			if(voidSw != null && voidSw && (dcMedicareClaimCargoArray == null ||(dcMedicareClaimCargoArray != null && dcMedicareClaimCargoArray.length < 1))) {
				dcMedicareClaimCargoArray  = (DcMedicareClaimCargo[]) dcMedicareClaimColl.select("findByPrimaryKeyVoid");
			}
			
			
			// Fill buy-in status and dates from the buy-in transactions
			if(null != dcMedicareClaimCargoArray && dcMedicareClaimCargoArray.length > 0){
				// Each record gets its own buy-in query keyed by client id and case number,
				// narrowed by claim number when the record has one. The part code is set only for
				// types A and B, so other types query without a part.
				for(int i = 0; i < dcMedicareClaimCargoArray.length; i++){
				InBuyinTransCdCollection inColl = new InBuyinTransCdCollection();
				DcMedicareClaimCargo dcObj = dcMedicareClaimCargoArray[i];
				InBuyinTransCdCargo inObj = new InBuyinTransCdCargo();
				inObj.setClientId(dcObj.getIndvId());
				inObj.setCaseNum(caseNum);
				if(null != dcObj.getMedicareClaimNum())
				inObj.setMedicareClaimNumber(dcObj.getMedicareClaimNum());
				// Medicare part code of the buy-in transaction for medicare type 'A' or 'B'
				if('A' == dcObj.getMedicareType())
					inObj.setMedicarePart("S35");
				else if('B' == dcObj.getMedicareType())
					inObj.setMedicarePart("350");
				inColl.setCargo(inObj);
				// The first element of this result acts as the reference transaction, so the
				// finder's ordering decides which transaction is seen as first.
				InBuyinTransCdCargo[] inCargo = (InBuyinTransCdCargo[]) inColl.select("findByClientIDCaseNum");
		    	
		    	
		    	if(null != inCargo && inCargo.length > 0){
		    		boolean batchRun  = false;
		    		String statCd     = null;
		    		Timestamp beginDt = null;
		    		Timestamp endDt   = null;
				
		    		/*
					 * The first transaction is treated as a batch run when it has a
					 * transaction sequence number or no billing end date.
					 * */
					if(inCargo[0].getTransCdSeqNum() > 0 || null == inCargo[0].getBillingEndDt()){					
						// In a batch run the first transaction's status and dates are used without
						// looking at the others.
						batchRun = true;
					}
					
							// Status and dates start from the first transaction. The scan below
							// may replace them only when this is not a batch run.
							statCd = inCargo[0].getStatusCd();
						if(null != inCargo[0].getBillingStartDt()){					
							beginDt = inCargo[0].getBillingStartDt();
						}
						if(null != inCargo[0].getBillingEndDt()){					
							endDt = inCargo[0].getBillingEndDt();
						}
					
					
					/*
					 * When not a batch run and multiple transactions are present,
					 * pick the record which has the latest billing start date
					 * 
					 * */
					if(!batchRun){
						if(inCargo.length > 1){
							if(null != beginDt){
								// Only a strictly later start date replaces the current choice, so
								// on ties the earlier entry is kept. Example: the first starts in
								// month 1 and the others in months 6 and 3; the choice moves to
								// month 6 and takes its status, and its end date only if it has
								// one. If the first transaction has no start date, no scan
								// happens.
								for(int j = 0; j < inCargo.length; j++){
									if(null != inCargo[j].getBillingStartDt()){
										if(beginDt.before(inCargo[j].getBillingStartDt())){
											beginDt = inCargo[j].getBillingStartDt();
											statCd = inCargo[j].getStatusCd();
											if(null != inCargo[j].getBillingEndDt()){					
												endDt = inCargo[j].getBillingEndDt();
											}
										}
									}
									
								}
							}
													
						}
					}
					
					
					if(null != statCd ){
						// A found status always replaces the record's buy-in status, unlike the
						// dates below, which only fill empty fields.
						dcMedicareClaimCargoArray[i].setBuyInStatus(statCd);
					}
					//buy-in begin date only filled when not already present on the record
					if(null != beginDt){
						if(null == dcMedicareClaimCargoArray[i].getBuyInBeginDt()){
							// When present, STORED_OBJECT must be a HashMap. It is marked with
							// IS_IN_B_DATE to record that the begin date shown came from buy-in
							// transactions, not from the stored record.
							if(request.get("STORED_OBJECT") != null)
							((HashMap)request.get("STORED_OBJECT")).put("IS_IN_B_DATE",true);
							dcMedicareClaimCargoArray[i].setBuyInBeginDt(beginDt);
						}
					}
					//buy-in end date only filled when not already present on the record
					if(null != endDt){						
						if(null == dcMedicareClaimCargoArray[i].getBuyInEndDt()){	
							// Same marking as for the begin date, using the key IS_IN_E_DATE.
							if(request.get("STORED_OBJECT") != null)
							((HashMap)request.get("STORED_OBJECT")).put("IS_IN_E_DATE",true);
							dcMedicareClaimCargoArray[i].setBuyInEndDt(endDt);
						}
					}	
		    	}			
							
			}
			}
			// Returned results may be null when neither finder matched. The collection is returned
			// either way.
			dcMedicareClaimColl.setResults(dcMedicareClaimCargoArray);
			dcMedicareClaimCargoArray = null;
			return dcMedicareClaimColl;
		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
			throw e;
		}
	}

	public boolean insertRecords(DcMedicareClaimCargo dcMedicareClaimCargo,Map userInfoDetail,String caseModeCd) throws Exception {

		try {

			// CASE_NUMBER must be a non-null Long and comments a non-null string, because both are
			// dereferenced. The user id comes from the User stored under userInfo in
			// userInfoDetail.
			long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = userInfo.getUserId();
			DcMedicareClaimCollection medicareCollection=new DcMedicareClaimCollection();
			
			char medicCareType=dcMedicareClaimCargo.getMedicareType();

			// findOverlappingRecords reads this list by position: individual id, effective begin,
			// effective end, type as a string, mode, and history sequence. A new record has no
			// history sequence yet, so 0 is passed.
			ArrayList args = new ArrayList();
			Object []  methodArgs = new Object[1];
			args.add(new Long(indivId));
			args.add(dcMedicareClaimCargo.getEffBeginDt());
			args.add(dcMedicareClaimCargo.getEffEndDt());
			args.add(""+medicCareType);
			args.add("INSERT");
			args.add(new Long("0"));

			methodArgs[0] = args;

			// The id from cin is set on the cargo here because the end dating, other-part lookup
			// and save below all read it from the cargo.
			dcMedicareClaimCargo.setIndvId(Long.parseLong(indivId));

			DcMedicareClaimCargo[] medicareResults = (DcMedicareClaimCargo[])medicareCollection.select("findOverlappingRecords",methodArgs);

			// Any overlapping row stops the insert before anything is written. The place string
			// has the form "|<cin>|<type>", with X shown as "A or B". For example, cin 1001 with
			// type X gives "|1001|A or B" under error 21140.
			if(medicareResults.length > 0)
			{
				ArrayList errors=new ArrayList();
				ArrayList places=new ArrayList();
				StringBuffer sb =new StringBuffer();
				sb.append("|"+indivId);

				String medClaimType=""+dcMedicareClaimCargo.getMedicareType();
				if(medClaimType.equalsIgnoreCase("X")){
					medClaimType ="A or B";
				}
				sb.append("|"+medClaimType);
				places.add(sb.toString());
				errors.add("21140");
				throw new GenericValidationException(errors,places);
			}
			Debug.println("Bo insert1");
			FwCalendar calendar = FwCalendar.getInstance();

			FwDate date = calendar.getDate();

			Timestamp timeStamp = date.getTimestamp();

			DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();

			dcMedicareClaimCargo.setUpdateDt(timeStamp);
			dcMedicareClaimCargo.setUpdateUserId(user);
			// The timely switch is computed by DcCommonBO from the report date and the discovery
			// date.
			dcMedicareClaimCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcMedicareClaimCargo.getReportDt(), dcMedicareClaimCargo.getDiscoveryDt()));
			

			if('X' == medicCareType || 'A' == medicCareType || 'B' == medicCareType){
				// Runs before the new record is saved, so matching part C and D rows are end dated
				// in their own updates first.
				endDateCandD(userInfo,dcMedicareClaimCargo);
			}
			
			// Adding the other Medicare part entry
						
			ArrayList<DcMedicareClaimCargo> tempMedArr = new ArrayList<DcMedicareClaimCargo>();
			
			
			tempMedArr.add(dcMedicareClaimCargo);
		
			// An existing row for the other part, found through the new record's individual and
			// type, is saved with the new record after taking its beneficiary, railroad and claim
			// numbers.
			DcMedicareClaimCargo tempDcMedicareCargo=getCargoForOtherMedicarePart(dcMedicareClaimCargo, request);
			
			if(tempDcMedicareCargo!=null)
			{
				tempMedArr.add(tempDcMedicareCargo);
			}
			
			
			DcMedicareClaimCargo[] medArr = tempMedArr.toArray(new DcMedicareClaimCargo[tempMedArr.size()]);
			
			dcMedicareClaimColl.setResults(medArr);
			
			
			// For type X the saved results become two clones typed A and B. The other-part row
			// gathered above is not kept in this case, and the X-typed cargo itself is not saved.
			if('X' == medicCareType){
				DcMedicareClaimCargo dcMedicareClaimCargoA = (DcMedicareClaimCargo)dcMedicareClaimCargo.clone();
				dcMedicareClaimCargoA.setMedicareType('A');
				DcMedicareClaimCargo dcMedicareClaimCargoB = (DcMedicareClaimCargo)dcMedicareClaimCargo.clone();
				dcMedicareClaimCargoB.setMedicareType('B');
				DcMedicareClaimCargo[] dcMedicareClaimCargoArray = new DcMedicareClaimCargo[2];
				dcMedicareClaimCargoArray[0] = dcMedicareClaimCargoA;
				dcMedicareClaimCargoArray[1] = dcMedicareClaimCargoB;
				dcMedicareClaimColl.clear();
				dcMedicareClaimColl.setResults(dcMedicareClaimCargoArray);
			}

			
			// Updating the dc case data change table.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcMedicareClaimCargo);
			// The case data change is recorded from the original cargo, so for type X it carries
			// type X, not the two split rows.
			DcCommonBO.updateCaseDataChange(request, dcMedicareClaimCargo.getEffBeginDt(), dcMedicareClaimCargo.getEffEndDt(), dcMedicareClaimCargo.getReportDt(), user);
			
			// For multiple inserts -- i.e. medicare type is 'X'
			dcMedicareClaimColl.update(dcMedicareClaimColl);
			
			// Comments are stored only when non-empty, against the individual with a 0 final
			// argument.
			if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments,user,parentPageId, dcMedicareClaimCargo.getIndvId(),0L);
			}
			
			// Runs after the save: alert, then MLI10 trigger, then profile comparison, then the
			// changed flag. A failure in the trigger is only logged, but a failure in the profile
			// step propagates after the save.
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
			
			//Create Trigger MLI10
			createMLI10Trigger(Long.parseLong(indivId), caseNum);
			// comparing and checking the individual updated data with old data in the pro-file
			DcProfileUpdateBO.updateProfileForAdd(dcMedicareClaimCargo.getIndvId(), caseNum, parentPageId);
			request.put("LUW_DATA_CHANGED_SW","Y");
			timeStamp = null;
			dcMedicareClaimColl = null;
			dcMedicareClaimCargo = null;

			return true;
			

		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
			throw e;
		}
	}

	/**
	 * Works from the request parameter rather than the instance field, so any constructor is fine.
	 * CASE_NUMBER must be a non-null Long and comments non-null.
	 */
	public boolean updateRecords(DcMedicareClaimCargo cargo, Map request,Map userInfoDetail) throws Exception 
	{
		Timestamp timeStamp;
		DcMedicareClaimCollection dcCollectionTemp;
		
		try
		{
			Debug.println("UPDATE1");
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			
			Debug.println("UPDATE2");
			
			DcMedicareClaimCollection medicareCollection=new DcMedicareClaimCollection();
			
			ArrayList args = new ArrayList();
			Object []  methodArgs = new Object[1];
			// Same positional layout as the insert check, but in UPDATE mode and carrying the
			// record's own history sequence instead of 0.
			args.add(new Long(cargo.getIndvId()));
			args.add(cargo.getEffBeginDt());
			args.add(cargo.getEffEndDt());
			args.add(""+cargo.getMedicareType());
			args.add("UPDATE");
			args.add(new Long(cargo.getHistorySeq()));
			methodArgs[0] = args;
			DcMedicareClaimCargo[] medicareResults = (DcMedicareClaimCargo[])medicareCollection.select("findOverlappingRecords",methodArgs);
			if(medicareResults.length > 0)
			{
				ArrayList errors=new ArrayList();
				ArrayList places=new ArrayList();
				String medClaimType=""+cargo.getMedicareType();
				if(medClaimType.equalsIgnoreCase("X")){
					medClaimType ="A or B";
				}
				places.add("|"+cargo.getIndvId()+"|"+medClaimType);
				errors.add("21140");
				throw new GenericValidationException(errors,places);
			}
			
			// The user id is read only once the overlap check has passed.
			user = userInfo.getUserId();

			FwCalendar calendar = FwCalendar.getInstance();

			FwDate date = calendar.getDate();

			timeStamp = date.getTimestamp();
			Debug.println("UPDATE3"); 

			dcCollectionTemp = new DcMedicareClaimCollection(); 

			cargo.setUpdateDt(timeStamp);
			
			DcCommonBO commonBo = new DcCommonBO();
			
			DcMedicareClaimCollection coll = new DcMedicareClaimCollection();
			
			DcMedicareClaimCargo oldDcMedicareClaimsCargo = null;
			
			// compareRecords gets the edited cargo, null as the old record, a fresh collection and
			// false. Its result decides whether the case data change is written, the alert is
			// sent, and whether LUW_DATA_CHANGED_SW becomes Y or N.
			boolean updated = commonBo.compareRecords(cargo, oldDcMedicareClaimsCargo,coll,false);

			Debug.println("UPDATE4"); 
			
			if(updated){
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
				DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
			}

			
			char medicCareType=cargo.getMedicareType();

			if('X' == medicCareType || 'A' == medicCareType || 'B' == medicCareType){
				// End dating of part C and D happens before the edited record is saved, the same
				// order as on insert.
				endDateCandD(userInfo,cargo);
			}
			dcCollectionTemp.setCargo(cargo);
			// The record is saved whether or not compareRecords reported a change.
			dcCollectionTemp.update(dcCollectionTemp);
			
			if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments,user,parentPageId, cargo.getIndvId(),0L);
			}
			if(updated){
				DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
				request.put("LUW_DATA_CHANGED_SW","Y");
			}else{
				request.put("LUW_DATA_CHANGED_SW","N");
			}
		}
		catch (GenericValidationException te) 
	     {
									
            	// Validation errors get their own catch so they are rethrown unchanged with a
            	// short log line. Other exceptions are logged with their detail.
            	Debug.println("Exception BO ............ ");
				throw te;
           }
		 catch (Exception e) 
		 {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			throw e;
		 }
		// Reached only when no exception was thrown, so the method either returns true or throws.
		dcCollectionTemp = null;
		timeStamp = null;
		cargo = null;

		return true;
	}
	
	/**
	 * 
	 * This method is used to get the search results from DcMedicareClaimCollection.
	 * 
	 */
	public DcMedicareClaimCargo[] getSummaryHistoryData(
			VDcCaseIndvDetailsCollection collect, Map request) throws Exception {

		DcMedicareClaimCollection dcMedicareClaimColl = null;
		// These keys are read outside the try. A value of the wrong type throws ClassCastException
		// without the log message below. Null dates and a null switch are passed to the finder as
		// they are.
		Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw =(Boolean) request.get("VIEW_ALL_RECORDS_SW");
		
		try {

			int size = collect.size();

			long[] indivArray = new long[size];

			for (int i = 0; i < size; i++) {

				indivArray[i] = collect.getResults(i).getT1IndvId();

			}

			// findByHistory reads this list by position: id array, from date, to date, view-all
			// switch. Changing the order changes what the finder receives.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);

			Object[] methodArgs = new Object[1];

			methodArgs[0] = temp;
			dcMedicareClaimColl = new DcMedicareClaimCollection();
			
			DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[]) dcMedicareClaimColl.select("findByHistory",methodArgs);

			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			dcMedicareClaimColl = null;
			return cargoArray;

		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in while getting the history data *****", e);
			throw e;
		}
	}

	/**
	 * 
	 * This method is used to delete the record.
	 * 
	 */
	
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, Map userInfoDetail) throws Exception {

		try {
			User userInfo = (User) userInfoDetail.get("userInfo");

			String user = null;
			
			// CASE_NUMBER must be a non-null Long, and cin, histSeq and seqNum must be numeric
			// strings, as in retrieveRecordToEdit.
			long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
		
			String caseMode = (String) request.get("CASE_MODE");
		
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			long indvID = Long.parseLong(((String) request.get("cin")).trim());
		     
			long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
			
			DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();
			DcMedicareClaimCargo dcMedicareClaimCargo = new DcMedicareClaimCargo();
			dcMedicareClaimCargo.setIndvId(indvID);
			dcMedicareClaimCargo.setHistorySeq(historySeq);
			dcMedicareClaimCargo.setMedicareClaimId(seqNum);
			
			user = userInfo.getUserId();

			dcMedicareClaimColl.setCargo(dcMedicareClaimCargo);
			
			
			// The key must match a stored record, because element 0 is used without a length
			// check; with no match it throws ArrayIndexOutOfBoundsException before anything is
			// deleted.
			DcMedicareClaimCargo[] dcMedicareClaimArray  = (DcMedicareClaimCargo[]) dcMedicareClaimColl.select("findByPrimaryKey");

			// The fetched row, not the key-only cargo, is deleted and then reused for the trigger
			// and the case data change dates.
			dcMedicareClaimColl.setCargo(dcMedicareClaimArray[0]);
			dcMedicareClaimColl.delete(dcMedicareClaimColl);
			// After the delete, in order: MLI10 trigger, profile update for delete, alert, case
			// data change record, then the changed flag.
			createMLI10Trigger(dcMedicareClaimArray[0].getIndvId(), caseNum);
			DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID, caseNum, parentPageId);
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcMedicareClaimArray[0]);
			DcCommonBO.updateCaseDataChange(request, dcMedicareClaimArray[0].getEffBeginDt(), dcMedicareClaimArray[0].getEffEndDt(), dcMedicareClaimArray[0].getReportDt(), user);
			
			request.put("LUW_DATA_CHANGED_SW","Y");
			dcMedicareClaimColl = null;
			dcMedicareClaimCargo = null;
			dcMedicareClaimArray = null;

			return true;

		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
			throw e;
		}
	}

	public DcMedicareClaimCargo[] getLoopCount() throws Exception {        
		// Reads Individual_List from the instance map. When it is null or has no rows, no query
		// runs and null is returned.
		VDcCaseIndvDetailsCollection caseIndvColl =
			(VDcCaseIndvDetailsCollection) request.get("Individual_List");

		DcMedicareClaimCargo[] cargoArr = null;
		DcMedicareClaimCollection coll= null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {
			if (caseIndvColl != null
				&& caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] =
						caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcMedicareClaimCollection();
					// Same finder and argument shape as getSummaryData. The returned array is held
					// in cargoArr, so clearing the collection afterwards does not empty the
					// result.
					cargoArr = (DcMedicareClaimCargo[])coll.select("findByIndividualsInCase",methodArgs);
					coll.clear();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}finally{
			coll = null;
			indvIdList = null;
			methodArgs = null;
		}
		return cargoArr;
	}

	/**This method checks whether any updates are available for MLI10
	*/
	
	public boolean dataUpdatedMDI10(DcMedicareClaimCargo newCargo) throws Exception 
	{
		try 
		{		
		
			DcMedicareClaimCollection collection = new DcMedicareClaimCollection();
			
			// A clone is the search key, so the finder never changes newCargo's own fields.
			DcMedicareClaimCargo cargo = (DcMedicareClaimCargo) newCargo.clone();

			collection.setCargo(cargo); 
			
			DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[]) collection.select("findByPrimaryKey");

			// Returns false when the finder returns null or a null first element. An empty array
			// would make cargoArray[0] throw.
			if (cargoArray == null || cargoArray[0] == null){
			return false;
			}
			
			Debug.println("dataUpdatedMDI10 ");
			Date date=new Date();
			FwDate fwd = new FwDate();
			// The current time comes from FwDate, the framework's clock. It stands in for a stored
			// date that is null.
			date.setTime(fwd.getTimeInMillis());

			Timestamp ts1=new  Timestamp (date.getTime());
			if(cargoArray[0].getMedicareBeginDt() != null){			
				ts1=cargoArray[0].getMedicareBeginDt();
			}
			// Each date is skipped only when both sides are null. Otherwise the stored value, or
			// the current time when stored is null, must equal the new value. Example: stored
			// begin null and new begin set gives now not equal to new, so true. Stored set and new
			// null also gives true. The first differing date ends the check, in the order Medicare
			// begin, Medicare end, buy-in end, buy-in begin, enrolled.
			if((cargoArray[0].getMedicareBeginDt() != null || newCargo.getMedicareBeginDt() != null) && ! ts1.equals(newCargo.getMedicareBeginDt())){
				Debug.println("getMedicareBeginDt");
				return true;
			}
			
			ts1=new  Timestamp (date.getTime());
			if(cargoArray[0].getMedicareEndDt() != null){
			ts1=cargoArray[0].getMedicareEndDt();
			}
			if((cargoArray[0].getMedicareEndDt() != null || newCargo.getMedicareEndDt() != null) && ! ts1.equals(newCargo.getMedicareEndDt())){
				Debug.println("getMedicareEndDt");
				return true;
			}

			ts1=new  Timestamp (date.getTime());
			if(cargoArray[0].getBuyInEndDt() != null){			
				ts1=cargoArray[0].getBuyInEndDt();
			}
			if((cargoArray[0].getBuyInEndDt() != null || newCargo.getBuyInEndDt() != null) && ! ts1.equals(newCargo.getBuyInEndDt())){
				Debug.println("getBuyInEndDt");
				return true;
			}
			
			ts1=new  Timestamp (date.getTime());
			if(cargoArray[0].getBuyInBeginDt() != null){
				ts1=cargoArray[0].getBuyInBeginDt();			
			}
			if((cargoArray[0].getBuyInBeginDt() != null || newCargo.getBuyInBeginDt() != null) && ! ts1.equals(newCargo.getBuyInBeginDt())){
				Debug.println("getBuyInBeginDt");
				return true;
			}
			
			ts1=new  Timestamp (date.getTime());
			if(cargoArray[0].getEnrolledDt() != null){
				ts1=cargoArray[0].getEnrolledDt();
			}
			
			if((cargoArray[0].getEnrolledDt() != null || newCargo.getEnrolledDt() != null) && ! ts1.equals(newCargo.getEnrolledDt())){
				Debug.println("getEnrolledDt");
				return true;
			} 		
						
			return false;
			
			
	
		}	
        catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
			throw e;
		}      
    }


	
	
	public boolean dataUpdated(DcMedicareClaimCargo newCargo) throws Exception 
	{
		boolean bReturn = true;
		try 
		{		
		
			DcMedicareClaimCollection collection = new DcMedicareClaimCollection();
			
			// The clone is both the search key and the left side of dataChanged, compared with the
			// stored row. The stored row must exist, because element 0 is used without a check.
			DcMedicareClaimCargo cargo = (DcMedicareClaimCargo) newCargo.clone();
		
			
			collection.setCargo(cargo); 
			 
			DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[]) collection.select("findByPrimaryKey");
			
			// Compare all data fields including effective begin and end dates
			boolean updated = cargo.dataChanged(cargoArray[0]);
						
			// call common BO to compare effecive date begin and eff end date changes

			DcCommonBO commonBO = new DcCommonBO();
			
			// Effective dates are also compared through DcCommonBO. Any of the three checks
			// reporting a change makes the result true.
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			
			if(updated || beginDateChanged || endDateChanged ){
				
				Debug.println(" Updated.after checking eff date............true");
				bReturn = true;
			}else{
				
				Debug.println(" Updated.after checking eff date............false");
				bReturn = false;
			}
			
			return bReturn;
	
		}	
        catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
			throw e;
		}    
    }

	/**
	 * This method is used to check for the SSCN data for the individuals
	 * in the given individual collection.
	 * 
	 */
	public List getSscnData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		
		Debug.println("Begin of method getSscnData ---- SSI");
		ArrayList sscnData = new ArrayList();
		// A null collection gives an empty list without a query, so callers always get a non-null
		// list.
		if(caseIndvCollection!=null)
		{
		 int size = caseIndvCollection.size();
		 //Creating array of indvIds to pass to collection
		 long[] indvIds = new long[size];
		 for(int i = 0; i<size; i++){
			indvIds[i] = caseIndvCollection.getResults(i).getT1IndvId();	
			Debug.println("indvIds[i]="+indvIds[i]);
		 }
		 //Creating the object to get the data back from collection
		 Object[] methodArgs = new Object[1];
		 methodArgs[0] = indvIds;
		 DcIndvSscnCollection coll = new DcIndvSscnCollection();
		 //Retreiving the data.
		Debug.println("Begin of retrieving SSCN data");
		 // Results are copied into the list in the finder's order. Null or empty results leave the
		 // list empty.
		 DcIndvSscnCargo[] cargos = (DcIndvSscnCargo[])coll.select("findByAppIndvForSSCN", methodArgs);
		 Debug.println("End of retrieving SSCN data" + (cargos != null ? cargos.length : 0));
		 if(cargos!=null && cargos.length>0){
			Debug.println("SSCN Data retrieved from the table");
		 	for(int i=0; i<cargos.length; i++){
				sscnData.add(cargos[i]);
		 	}
		 }else{
		 	Debug.println("No SSCN Data is retrieved from the table");
		 }
		}
		Debug.println("End of method getSscnData ---- SSI");
		return sscnData;
	  }
	
	// Retrieves the MBS data for a single individual.
	
	public DcIndvMbsCollection getDcIndvMBSInfo(long indv_id) throws Exception
{
		try {
			DcIndvMbsCollection dcIndvMbsColl = new DcIndvMbsCollection();
			
			DcIndvMbsCargo dcIndvMbsCargo = new DcIndvMbsCargo();
			dcIndvMbsCargo.setIndvId(indv_id);
			
			Object []  methodArgs = new Object[1];
			// This finder takes the key cargo itself as its argument, unlike the id-array finders
			// above.
			methodArgs[0] = dcIndvMbsCargo;
			
			DcIndvMbsCargo[] dcIndvMbsCargos  = (DcIndvMbsCargo[]) dcIndvMbsColl.select("findByIndvId", methodArgs);
			// Cleared before results are attached, so no match returns an empty collection rather
			// than null.
			dcIndvMbsColl.clear();
			
			if(dcIndvMbsCargos != null && dcIndvMbsCargos.length>0){
				dcIndvMbsColl.setResults(dcIndvMbsCargos);
			}
		
			
			return dcIndvMbsColl;
		  }catch (Exception e) {
			Debug.println("***** Exception occurred in getDcIndvMBSInfo() from DcMedicareClaimBO*****", e);
		    throw e;
		   }     

                }

	/**
	 * Returns the first Medicare Other Insurance Code found for the individual.
	 * If none is found, the Other Insurance Code defaults to 91.
	 */
	
	public String getMedicareOICode(long indvId) throws Exception{

		try{
			long[] indvIds = new long[1];
			Object[] methodArgs = new Object[1];
			indvIds[0] = indvId;
			DcMedicareClaimCollection coll = new DcMedicareClaimCollection();
			methodArgs[0] = indvIds;
			// The single id is wrapped in an array so the case-wide finder can be reused. The
			// first non-null code in the finder's order wins.
			DcMedicareClaimCargo[] cargos = (DcMedicareClaimCargo[])coll.select("findByIndividualsInCase", methodArgs);
			if(cargos!=null && cargos.length>0){
				for(int i=0; i<cargos.length; i++){
					if(cargos[i].getMedicareOtherInsuranceCd() != null){
						return cargos[i].getMedicareOtherInsuranceCd();
					}
				}
				return "91";
			}else{
				return "91";
			}
		}catch(Exception e){
			Debug.println("***** Exception occurred in getMedicareOICode() from DcMedicareClaimBO*****", e);
			throw e;
		}
			
		
	}
	
	public boolean compareforMLI10(DcMedicareClaimCargo newCargo) throws Exception 
    {
    	try 
        {		
    				
    		DcMedicareClaimCollection collection = new DcMedicareClaimCollection();
        
    		// A clone is used as the primary-key search key, and the stored row must exist because
    		// element 0 is used without a check.
    		DcMedicareClaimCargo cargo = (DcMedicareClaimCargo) newCargo.clone();
        
    		
    		collection.setCargo(cargo); 
         
    		DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[]) collection.select("findByPrimaryKey");
        
    		DcCommonBO commonBO = new DcCommonBO();
    		// Checked in order: effective dates, then Medicare begin and end dates, then the other
    		// insurance code. Any change returns true.
    		boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
    		boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
    			
    		if(beginDateChanged || endDateChanged ){				
    			Debug.println(" Updated.after checking eff date............true");
    			return true;
    		}
    		else
    		{				
    			Debug.println(" Updated.after checking eff date............false");
    			beginDateChanged = commonBO.beginDateChanged(newCargo.getMedicareBeginDt(), cargoArray[0].getMedicareBeginDt());
        		endDateChanged = commonBO.endDateChanged(newCargo.getMedicareEndDt(), cargoArray[0].getMedicareEndDt());
        			
        		if(beginDateChanged || endDateChanged ){				
        			Debug.println(" Updated.after checking Medicare date............true");
        			return true;
        		}
        	
        			
        	// Compared without regard to case. newCargo's code must be non-null, because the call
        	// is made on it. A null stored code with a non-null new one counts as a change.
        	if(newCargo.getMedicareOtherInsuranceCd().equalsIgnoreCase(cargoArray[0].getMedicareOtherInsuranceCd())){
        		return false;
        	}
         				
       		return true;
    		}
        		
        }	
       catch (Exception e) {
			Debug.println("***** Exception occurred in getMedicareOICode() from DcMedicareClaimBO*****", e);
			throw e;
       }  

    }
	
	
	//This method creates the MLI10 Medicare trigger
	public void createMLI10Trigger(long indvId, long caseNumber) {

		// Queues an MLI10 trigger row for the individual and case with process flag 'N'.
		// Exceptions are logged and not rethrown, so a trigger failure never aborts the insert or
		// delete that calls this.
		try {   				 
			INTriggerBO trigBO = new INTriggerBO();
			InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
			triggerCargo.setTriggerCd("MLI10");
			triggerCargo.setIndvId(indvId);
			triggerCargo.setCaseNum(caseNumber);
			triggerCargo.setProcessFlag('N');
			trigBO.createTrigger(triggerCargo);       
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred in createMLI10Trigger from DcMedicareClaimBO*****", e);   			

		}
	}

	// For authorized users, end dates open Medicare parts C and D once parts A and B are end dated
	protected void endDateCandD(User userInfo,DcMedicareClaimCargo cargo) throws Exception{
		SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
		
		long busFunId1 = 5110L;
		long busFunId2 = 2558L;
		long busFunId3 = 2957L;
		boolean isAuthUser = false;
		// Holding any one of the three business functions is enough. Without one, the method
		// returns before any query or update.
		if(securityBO.isUserAuthorized(busFunId1,userInfo) ||
			securityBO.isUserAuthorized(busFunId2,userInfo) || securityBO.isUserAuthorized(busFunId3,userInfo))
			isAuthUser = true;
		else
			isAuthUser = false;
		
		if(!isAuthUser)
			 return;
		
		long indvId = cargo.getIndvId();
		
		// One argument array is reused for the four part queries. Each select runs before the next
		// list is swapped in, so it must consume its argument at call time.
		Object []  methodArgs = new Object[1];
		
		ArrayList argsA = new ArrayList();
		argsA.add(new Long(indvId));
		argsA.add("A");		
		ArrayList argsB = new ArrayList();
		argsB.add(new Long(indvId));
		argsB.add("B");		
		ArrayList argsC = new ArrayList();
		argsC.add(new Long(indvId));
		argsC.add("C");		
		ArrayList argsD = new ArrayList();
		argsD.add(new Long(indvId));
		argsD.add("D");
		
		methodArgs[0] = argsA;
		DcMedicareClaimCollection medicareCollection = new DcMedicareClaimCollection();
		// Only the first row returned for each part is consulted below.
		DcMedicareClaimCargo[] medicareResultsA = (DcMedicareClaimCargo[]) medicareCollection.select("findByIndvIdMedicareType", methodArgs);
		
		methodArgs[0] = argsB;
		DcMedicareClaimCargo[] medicareResultsB = (DcMedicareClaimCargo[]) medicareCollection.select("findByIndvIdMedicareType", methodArgs);
		methodArgs[0] = argsC;
		DcMedicareClaimCargo[] medicareResultsC = (DcMedicareClaimCargo[]) medicareCollection.select("findByIndvIdMedicareType", methodArgs);
		methodArgs[0] = argsD;
		DcMedicareClaimCargo[] medicareResultsD = (DcMedicareClaimCargo[]) medicareCollection.select("findByIndvIdMedicareType", methodArgs);
		
		Timestamp medicEndDt = null;
		
		// When the cargo has an end date: A takes it if B's first row is already ended, B takes it
		// if A's is, and X always takes it. Other types set nothing. Without an end date on the
		// cargo, A's end date is used only when both A and B are already ended.
		if(cargo.getMedicareEndDt() != null ){
			if('A' == cargo.getMedicareType() ){				
				if(medicareResultsB != null && medicareResultsB.length != 0 && medicareResultsB[0].getMedicareEndDt() != null ){ 
					medicEndDt = cargo.getMedicareEndDt();
				}
			}
			if('B' == cargo.getMedicareType() ){
				if(medicareResultsA != null && medicareResultsA.length != 0 && medicareResultsA[0].getMedicareEndDt() != null ){
					medicEndDt = cargo.getMedicareEndDt();
				}
			}
			if('X' == cargo.getMedicareType() ){
				medicEndDt = cargo.getMedicareEndDt();				
			}
		}else{
			if(medicareResultsA != null && medicareResultsA.length != 0 && medicareResultsA[0].getMedicareEndDt() != null &&
					medicareResultsB != null && medicareResultsB.length != 0 && medicareResultsB[0].getMedicareEndDt() != null ){
				medicEndDt = medicareResultsA[0].getMedicareEndDt();
			}
		}	
		
		if(medicEndDt != null){
			// Only an open part C or D row (null end date) receives the date, each through its own
			// collection update. Example: a type A end date with B already ended and C open sets
			// C's end date; a D row that is already ended is left as is.
			if(medicareResultsC != null && medicareResultsC.length != 0 && medicareResultsC[0].getMedicareEndDt() == null ){					
			DcMedicareClaimCollection medicareCollectionC = new DcMedicareClaimCollection();
			medicareResultsC[0].setMedicareEndDt(medicEndDt);					
			medicareCollectionC.setCargo(medicareResultsC[0]);
			medicareCollectionC.update(medicareCollectionC);
			}
			if(medicareResultsD != null && medicareResultsD.length != 0 && medicareResultsD[0].getMedicareEndDt() == null){
			DcMedicareClaimCollection medicareCollectionD = new DcMedicareClaimCollection();
			medicareResultsD[0].setMedicareEndDt(medicEndDt);					
			medicareCollectionD.setCargo(medicareResultsD[0]);
			medicareCollectionD.update(medicareCollectionD);
			}
		}		
				
	}
	
	/**
	 * This method will set Medicare claim Number, Medicare Beneficiary Identifier and Railroad Medicare Number for Pre-Population		
	 */
	public void setMedicareNumbersForPrefill(Map request, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		Debug.println("DcMedicareClaimBO : setMedicareNumbersForPrefill : Start of method");
		DcMedicareClaimCargo[] dcMedicalClaimArr = null;		
		StringBuilder claimNos = null;
		// Uses the same case-wide query as the summary screen. INDV_CLAIMNOS is written only when
		// that query returns rows.
		dcMedicalClaimArr = getSummaryData(caseIndvCollection);
		
		if(null != dcMedicalClaimArr && dcMedicalClaimArr.length > 0){
			claimNos = new StringBuilder();
			// Builds one segment per case individual, in collection order:
			// "id,beneficiaryId,claimNum,railroadNum" from the first matching claim row, then ":".
			// An individual without a row adds only ":". Example: id 11 with beneficiary M1 and
			// nothing else, followed by an unmatched individual, gives "11,M1,,::".
			for(int i =0; i < caseIndvCollection.getResultsSize(); i++){				
				for(int j=0; j < dcMedicalClaimArr.length; j++){					
					if(dcMedicalClaimArr[j].getIndvId() == caseIndvCollection.getResults(i).getT1IndvId()){						
						claimNos.append(dcMedicalClaimArr[j].getIndvId()+",");						
						claimNos.append((null != dcMedicalClaimArr[j].getMedicareBeneficiaryIdf() ? dcMedicalClaimArr[j].getMedicareBeneficiaryIdf() : "") +",");						
						claimNos.append((null != dcMedicalClaimArr[j].getMedicareClaimNum() ? dcMedicalClaimArr[j].getMedicareClaimNum() : "") +",");						
						claimNos.append((null != dcMedicalClaimArr[j].getRailroadMedicareNum() ? dcMedicalClaimArr[j].getRailroadMedicareNum() : ""));
						break;
					}
				}
				claimNos.append(":");
			}			
		}
							
		//Sets the claim numbers for the individuals in the case, used for pre-filling information.		
		if(null != claimNos)
			request.put("INDV_CLAIMNOS",claimNos.toString());
		
		Debug.println("DcMedicareClaimBO : setMedicareNumbersForPrefill : End of method");		
	}

	/**
	 * Returns null when the input is null or the finder returns nothing. The key cargo carries
	 * only the individual id and the new record's type.
	 */
	public DcMedicareClaimCargo getCargoForOtherMedicarePart(DcMedicareClaimCargo dcMedicareClaimCargo,Map request)throws Exception{
		DcMedicareClaimCargo tempMedClaimCargo = null;
		DcMedicareClaimCargo tempCargo = null;
		DcMedicareClaimCollection medClaimColl = null;
		DcMedicareClaimCargo[] results = null;
		try{
			
		
			if(dcMedicareClaimCargo!=null)
			{
				tempMedClaimCargo = new DcMedicareClaimCargo();

				medClaimColl = new DcMedicareClaimCollection();
				
				tempMedClaimCargo.setIndvId(dcMedicareClaimCargo.getIndvId());
				tempMedClaimCargo.setMedicareType(dcMedicareClaimCargo.getMedicareType());

				medClaimColl.setCargo(tempMedClaimCargo);
				results=(DcMedicareClaimCargo[]) medClaimColl.select("findOtherMedicarePart");
				
				if(results!=null && results.length> 0)
				{
					// The finder's own result object is changed in place to take the new record's
					// beneficiary, railroad and claim numbers, and is then returned for saving.
					tempCargo = results[0];
					tempCargo.setMedicareBeneficiaryIdf(dcMedicareClaimCargo.getMedicareBeneficiaryIdf());
					tempCargo.setRailroadMedicareNum(dcMedicareClaimCargo.getRailroadMedicareNum());
					tempCargo.setMedicareClaimNum(dcMedicareClaimCargo.getMedicareClaimNum());
				}
			}
			
			return tempCargo;
		}catch(Exception e){
			throw e;
		}
		
		
	}
}
