/*
 * Loads, saves, deletes and steps through the dated history of mineral rights resource rows for
 * the individuals on a case. It works through collection objects that run named selects, inserts
 * and updates on cargo objects. A save goes through addUpdateRecord, which checks the child data
 * first and then either updates an existing history row or inserts a parent resources row plus the
 * mineral rights row under that row's sequence number; joint ownership, conditional assistance,
 * profile, alert and case data change entries follow. The instance shares state between calls:
 * findRecord writes its keys onto the mineralRightsCargo field and selects through
 * mineralRightsCollection, and deleteRecord and processSummary then read the cargo it left behind.
 * initialize must run before preProcessSummary, getHistoryData and processSummary, because they
 * read the case individual list or the delete switch it stores.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMineralRightsBO extends DcResourcesBO {

	//User  id object
	private String user=null;
	//Mineral rights model object
	private DcMineralRightsCargo mineralRightsCargo=null;
	
	//Joint Ownership list
	private List jointOwnerArray=null;
	
	//Mineral rights collection object
	private DcMineralRightsCollection mineralRightsCollection=null;
	//Mineral rights Coll object to return results
	private DcMineralRightsCollection mineralRightsResultsColl=null;

	//Individual details collection for a case
	private VDcCaseIndvDetailsCollection caseIndvCollection=null;
	
	//Edit and Delete switches to show the relevant links
	private Boolean edit=null;
	private Boolean delete=null;
	
	/**
	 * Collects the names passed to checkIfFilled, each with a comma in front; nothing in this
	 * class resets it, so names from separate calls add up for the life of the instance.
	 */
	private StringBuffer places=new StringBuffer();
	/**
	 * Empty string used in the blank checks on history sequence, inaccessibility reason and
	 * history navigation indicator.
	 */
	private static final String BLANK="";
	/**
	 * Key of the transfer cargo in the map returned by the single-argument preProcessDetails;
	 * addUpdateRecord reads the STORED_OBJECT map with the same text as a literal.
	 */
	private static final String TRANSFER_CARGO="TRANSFER_CARGO";
	
	/**
	 * Key of the mineral rights cargo in every map the preProcess methods return; the
	 * four-argument addUpdateRecord reads the stored cargo under the same text.
	 */
	public static final String DCRMD_CARGO="DCRMD_CARGO";
	/**
	 * Key for the plain list of joint ownership rows.
	 */
	private static final String DCRJK_CARGO="DCRJK_CARGO";
	/**
	 * Key for the joint ownership rows formatted by setDynaformatData for a table; the timestamp
	 * overloads may store null under it.
	 */
	private static final String DYNATABLE_OBJECT="DYNATABLE_OBJECT";
	
	/**
	 * Keys for the first unearned income row and for the payment and expense rows formatted from
	 * it.
	 */
	private static final String INCOME_CARGO="INCOME_CARGO";
	private static final String PAYMENT_DYNATABLE_OBJECT="PAYMENT_DYNATABLE_OBJECT";
	private static final String EXPENSES_DYNATABLE_OBJECT="EXPENSES_DYNATABLE_OBJECT";
	/**
	 * Key for the address book cargo in the detail maps.
	 */
	private static final String ADDRESS_CARGO="ADDRESS_CARGO";
	
	/**
	 * Keys under which the caller's joint ownership map holds its insert, update and loaded
	 * collections; addUpdateRecord uses each one only when it is a non-empty
	 * DcJointOwnershipCollection.
	 */
	private static final String JOINSERTCOLL="JOINSERTCOLL";
    private static final String JOUPDATECOLL="JOUPDATECOLL";
    private static final String JOLOADCOLL="JOLOADCOLL";

	/**
	 * Keeps the caller's cargo, joint owner list and user id as given, and creates empty
	 * collections for selects and summary results; save and delete replace the user id with the
	 * one from the User object.
	 */
	public DcMineralRightsBO(DcMineralRightsCargo aMineralRightsCargo, List aJointOwnerArray, String aUser) throws Exception{
		mineralRightsCargo=aMineralRightsCargo;
		user=aUser;
		jointOwnerArray=aJointOwnerArray;
		mineralRightsCollection=new DcMineralRightsCollection();
		mineralRightsResultsColl=new DcMineralRightsCollection();
	}
	
	/**
	 * Constructor
	 * */
	public DcMineralRightsBO() throws Exception{
		// Starts with an empty cargo so that findRecord can write key values onto it before it
		// selects.
		mineralRightsCargo=new DcMineralRightsCargo();
		mineralRightsCollection=new DcMineralRightsCollection();
		mineralRightsResultsColl=new DcMineralRightsCollection();
	}
	
	/**
	 * Takes all the data needed Initializes all the members.
	 * */
	public void initialize(Boolean edit, Boolean delete,VDcCaseIndvDetailsCollection individualList)
	throws Exception{
		// Stores the switches and the case individual list. processSummary acts only when delete
		// is true, and preProcessSummary and getHistoryData call size on the list, so they fail on
		// a null list if this has not run.
		this.edit=edit;
		this.delete=delete;
		caseIndvCollection= individualList;
	}
	
	/**
	 * This method will add or update the mineral rights record in DB for
	 * the Case ID entered.
	 * */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash)throws Exception{

		// Saves the cargo held by this instance. Required child data is checked first for joint
		// ownership, transfer and income. A non-void row with a non-zero history sequence is
		// compared and updated, while a history sequence of zero inserts a parent resources row
		// and then the mineral rights row. Joint ownership rows are written whenever the map is
		// present, and an alert and LUW_DATA_CHANGED_SW follow any reported change. Any exception
		// is logged at level 7 and rethrown.
		log( 7,"beginning of method in DcMineralRightsBO addUpdateRecord");			
		String comments=(String)request.get("comments");
		if(comments==null){
			comments=BLANK;
		}
		
		// The page id and case number feed the profile update and the activity alerts.
		String parentPageId =(String)request.get( "PARENT_PAGE_ID" );
		Long caseNum = (Long) request.get("CASE_NUMBER");
		
		// parentFlag marks a changed existing row and childFlag a joint ownership change;
		// caUpdated stops the insert branch from inserting conditional assistance rows that the
		// update branch already wrote.
		boolean childFlag = false;
		boolean parentFlag = false;
        boolean caUpdated = false;
		
		// The session user id replaces whatever the constructor stored and is stamped on the cargo
		// as the update user.
		user=userInfo.getUserId();
		DcResourcesBO resBO=new DcResourcesBO();
        DcResourceCargo resCargo=null;
        boolean joExist=false;
        String tempHis=null;
        boolean recordAlreadyExists = false;        
        DcResourcesCargo resourceSCargo=null;
               
        DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
        DcConditionalAssistCollection condAssInsertColl = null;
        DcConditionalAssistCargo condAssistanceCargo = null;
        
        // May be null when the request carries no conditional assistance rows; both loops below
        // check for that.
        condAssInsertColl = (DcConditionalAssistCollection)request.get("Conditional_Assistance_Coll");
		try{					
			//Joint ownership switch
			joExist=resBO.checkJOSwitch(JOCollHash,mineralRightsCargo.getIndvId());
			
			// The switch comes from the joint ownership map for this individual, so the stored
			// value always follows the map sent with the request, not the value the cargo arrived
			// with.
			if(joExist){
				mineralRightsCargo.setJointlyOwnedSw('Y');
			}else{
				mineralRightsCargo.setJointlyOwnedSw('N');
				
			}
			
	        // resCargo points to the same cargo object, so setting the category code to MR through
	        // it further down also changes mineralRightsCargo.
	        resCargo=mineralRightsCargo;
			// Stamps the update time and user, and derives the timely switch from the report and
			// discovery dates, before the cargo is handed to the collection.
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date=calendar.getDate();
			Timestamp updateDate=date.getTimestamp();
			mineralRightsCargo.setUpdateDt(updateDate);
			mineralRightsCargo.setUpdateUserId(user);
			mineralRightsCargo.setTimelySw(DcCommonBO.getTimelySwitch(mineralRightsCargo.getReportDt(), mineralRightsCargo.getDiscoveryDt()));
			mineralRightsCollection.setCargo(mineralRightsCargo);
			
			//A resource with an inaccessibility reason is not accessible
			if( ( mineralRightsCargo.getInaccessReason()!= null && ( !BLANK.equalsIgnoreCase(mineralRightsCargo.getInaccessReason()) ))){
				// A null or empty reason gives Y. Any non-empty reason, even a single space, gives
				// N, because only the empty string matches BLANK.
				mineralRightsCargo.setAccessibleSw('N');
			}else{
				mineralRightsCargo.setAccessibleSw('Y');
			}
			DcCommonBO commonBo = new DcCommonBO();
			DcMineralRightsCargo oldMineralRightsCargo = new DcMineralRightsCargo();

			// Gathers only the non-empty joint ownership collections, in insert, update, load
			// order, for the mandatory check. For example, two rows to insert, an empty update
			// collection and one loaded row give a list of two collections. The check runs only
			// when the switch is Y; a null map still runs it, on an empty list.
			ArrayList DcJOcheckAraay = new ArrayList();
			if(mineralRightsCargo.getJointlyOwnedSw()=='Y'){
				if (JOCollHash != null) {
					
					if( JOCollHash.get(JOINSERTCOLL) != null && ((DcJointOwnershipCollection)JOCollHash.get(JOINSERTCOLL)).size() > 0){
						DcJOcheckAraay.add(JOCollHash.get(JOINSERTCOLL));
					}
					if( JOCollHash.get(JOUPDATECOLL) != null && ((DcJointOwnershipCollection)JOCollHash.get(JOUPDATECOLL)).size() > 0){
						DcJOcheckAraay.add(JOCollHash.get(JOUPDATECOLL));
					}
					if( JOCollHash.get(JOLOADCOLL) != null && ((DcJointOwnershipCollection)JOCollHash.get(JOLOADCOLL)).size() > 0){
						DcJOcheckAraay.add(JOCollHash.get(JOLOADCOLL));
					}
				}
				resBO.mandatoryJointRecords(DcJOcheckAraay);
			}
			// A transferred resource needs the transfer cargo stored in the request, so
			// STORED_OBJECT must be present here or the lookup fails on a null map.
			if(mineralRightsCargo.getTransferredSw()=='Y'){
				HashMap map=(HashMap)request.get("STORED_OBJECT");
				DcTransferedResourcesCargo transferLoadCargo=(DcTransferedResourcesCargo)map.get("TRANSFER_CARGO");
				resBO.mandatoryTransferRecords(transferLoadCargo);
			}
			
			//Conditional mandatory checks for the income cargo
			if (mineralRightsCargo.getCharacteristicCd().equalsIgnoreCase("IP")){ 
				// Characteristic code IP makes the stored income cargo mandatory; the
				// characteristic code must not be null, since equalsIgnoreCase is called on it.
				HashMap map=(HashMap)request.get("STORED_OBJECT");
				DcUnearnedIncomeCargo incomeLoadCargo =(DcUnearnedIncomeCargo)map.get("INCOME_CARGO");
				resBO.mandatoryIncomeRecords(incomeLoadCargo);
			}
			
			// Non-void rows go through compare, update, transfer cleanup and conditional
			// assistance; a void row only has its history navigation indicator examined.
			if(mineralRightsCargo.getVoidSw()=='N')
			{
				// A history sequence of zero marks a row that is not saved yet; only saved rows
				// are compared, so parentFlag stays false for a new row.
				if (mineralRightsCargo.getHistorySeq() != 0) {
					DcMineralRightsCollection coll=new DcMineralRightsCollection();
					parentFlag = commonBo.compareRecords(mineralRightsCargo, oldMineralRightsCargo,coll,true); 
				}
				
				if(parentFlag) {
					if(mineralRightsCargo.getHistorySeq() != 0) {
						// The cargo must be in the request under this key before
						// updateCaseDataChange runs with the effective begin, effective end and
						// report dates.
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", mineralRightsCargo);
						DcCommonBO.updateCaseDataChange(request,  mineralRightsCargo.getEffBeginDt(),  mineralRightsCargo.getEffEndDt(),  mineralRightsCargo.getReportDt(), user);
					}
					
					if(mineralRightsCargo.getHistorySeq() != 0) {
						log( 7,  "REACHED UPDATE");
						// The collection was given this cargo earlier in the method, so the update
						// writes the stamped time, user and switches.
						mineralRightsCollection.update(mineralRightsCollection);
					}
				}
				
				//Removes the transfer details when the resource is no longer transferred
				if (mineralRightsCargo.getTransferredSw() == 'N') {
					// Transfer details are removed only when a loaded transfer cargo exists with a
					// non-zero individual id. When its ordinary transfer switch is Y, the override
					// rows stored under DCRTV_LCARGO are deleted before the transfer record
					// itself.
					HashMap map=(HashMap)request.get("STORED_OBJECT");
					DcTransferedResourcesCargo transferLoadCargo=(DcTransferedResourcesCargo)map.get("TRANSFER_CARGO");
					
					if((transferLoadCargo != null) && transferLoadCargo.getIndvId() != 0) {
						//Excess resource transferred sw N
						if( transferLoadCargo.getOrdTransferSw()!=(char)0 && (transferLoadCargo.getOrdTransferSw()=='Y') ){     						
							DcOverrideResourcesCargo ovLoadCargos[] = null;
											
							ovLoadCargos= (DcOverrideResourcesCargo[])((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO");
							// Copies the stored override array into a list; a null or empty array
							// gives an empty list, which is still passed to deleteOVRecords.
							ArrayList ovLoadArray = new ArrayList();
							if ( (ovLoadCargos!=null) && ovLoadCargos.length > 0) {
								for (int i = 0; i < ovLoadCargos.length; i++) {
									
									ovLoadArray.add(ovLoadCargos[i]);
								}
							}
							deleteOVRecords(ovLoadArray, userInfo);
						}
						deleteTransferRecords(transferLoadCargo,userInfo);
					}
				}
				
				//Conditional Assistance update
				if(mineralRightsCargo.getHistorySeq() != 0 && condAssInsertColl != null){
					// Each conditional assistance row takes this cargo's sequence number and
					// individual id before the whole collection is updated; caUpdated then keeps
					// the insert branch from adding the same rows again.
					for(int i=0;i<condAssInsertColl.size();i++){
						 condAssistanceCargo = new DcConditionalAssistCargo();
						 condAssistanceCargo = (DcConditionalAssistCargo) condAssInsertColl.get(i);
						 condAssistanceCargo.setResourceSeqNum(mineralRightsCargo.getSequenceNum());
						 condAssistanceCargo.setIndvId(mineralRightsCargo.getIndvId());
						 conditionalAssistColl.add(condAssistanceCargo);
					}					
					conditionalAssistColl.update(conditionalAssistColl);
					caUpdated = true;
				}
			}
			else if(mineralRightsCargo.getHistNavInd()!=(char)0 && mineralRightsCargo.getHistNavInd()!=(char)32 &&
						mineralRightsCargo.getHistNavInd()!=(char)0) {
				// For a void row, a history navigation indicator other than character zero or a
				// space becomes a one-character string, and any such non-blank value ends the
				// method just below.
				tempHis=String.valueOf(mineralRightsCargo.getHistNavInd());
			}
			if(tempHis!=null && !tempHis.trim().equals(BLANK)){
				recordAlreadyExists = true;
			}
			// Returning here skips the insert, the joint ownership writes, the alerts and the
			// final cargo refresh.
			if(recordAlreadyExists){
				return;
			}
			// New record path. The case data change is recorded, then a parent resources row of
			// category MR is inserted, and its sequence number is copied onto the cargo so the
			// mineral rights row is inserted under the same number.
			if(mineralRightsCargo.getHistorySeq()==0){
				
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", mineralRightsCargo);
				DcCommonBO.updateCaseDataChange(request,  mineralRightsCargo.getEffBeginDt(),  mineralRightsCargo.getEffEndDt(),  mineralRightsCargo.getReportDt(), user);
				
				resourceSCargo = insertResourcesParentRecord(mineralRightsCargo.getIndvId(),"MR");
				
				if(getLogger().isLoggable(this, 7)) 
					log( 7, "DcMineralRightsBO-addUpdateRcord()-After INSERT --> resourceSCargo : "+resourceSCargo.getResourceSeqNum()+"--"+resourceSCargo);
				mineralRightsCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());
				if(getLogger().isLoggable(this, 7)) 
					log( 7, "DcMineralRightsBO-addUpdateRcord()-After setting seq NUM BEFORE INSERT--> mineralRightsCargo: "+mineralRightsCargo.getSequenceNum()+"--"+mineralRightsCargo);
				mineralRightsCollection.clear(); //to maintain records of primary key
				mineralRightsCollection.setCargo(mineralRightsCargo);
				mineralRightsCollection.insert(mineralRightsCollection);
				// Reads the cargo back from the collection after the insert, so later steps and
				// getMineralRightsCargo see what the insert left there.
				mineralRightsCargo=mineralRightsCollection.getCargo();
				if(getLogger().isLoggable(this, 7)) 
					log( 7, "DcLumpsumResourceBO-addUpdateRcord()-AFTER INSERT--> mineralRightsCargo: "+mineralRightsCargo.getSequenceNum()+"--"+mineralRightsCargo);    

				//Profile update
				DcProfileUpdateBO.updateProfileForAdd(mineralRightsCargo.getIndvId(),caseNum,parentPageId);

				//Resource Switch
				Long indvID=mineralRightsCargo.getIndvId();
				// With the profile already updated for an add, the resource switch for this
				// individual is checked again now that the new row exists.
				DcResourcesBO dcr = new DcResourcesBO();
				dcr.checkResourceSwitch(request,indvID);
					
				//Conditional Assistance insert
				if(condAssInsertColl != null && !caUpdated){
					// Inserts conditional assistance rows keyed to the new parent resource
					// sequence number; caUpdated skips this when the update branch already handled
					// them.
					for(int i=0;i<condAssInsertColl.size();i++){
						 condAssistanceCargo = new DcConditionalAssistCargo();
						 condAssistanceCargo = (DcConditionalAssistCargo) condAssInsertColl.get(i);
						 condAssistanceCargo.setResourceSeqNum(resourceSCargo.getResourceSeqNum());
						 condAssistanceCargo.setIndvId(mineralRightsCargo.getIndvId());
						 conditionalAssistColl.add(condAssistanceCargo);
					}					
					conditionalAssistColl.insert(conditionalAssistColl);
				}
				// An alert is sent after every insert; if the joint ownership write below also
				// reports a change, a second alert follows.
				DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get( "CASE_MODE" ),parentPageId);
			}
			//Joint ownership insert
			if(JOCollHash != null){
		
				 // Joint ownership rows are written on both the insert and the update path
				 // whenever the map exists. The category code MR set on resCargo lands on
				 // mineralRightsCargo too, since both names hold the same object, and the returned
				 // flag reports whether anything changed.
				 log( 7, "REACHED INSIDE INSERT");
				 resCargo.setResourceCatagoryCd("MR");
				 childFlag = resBO.insertJointOwnerShipAtEoLUW(request,resCargo,JOCollHash,user);
			}
			if(getLogger().isLoggable(this, 7)) {
				log( 7, "Parent Flag = " + parentFlag);
				log( 7, "Child Flag = " + childFlag);
			}
			// A parent or child change sends an alert and sets LUW_DATA_CHANGED_SW to Y; when
			// neither changed, the switch keeps whatever value the request already had.
			if(parentFlag || childFlag) {
				DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get( "CASE_MODE" ),parentPageId);
				request.put("LUW_DATA_CHANGED_SW", "Y");
				if(getLogger().isLoggable(this, 7))
					log( 7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
			}			
			
			// Leaves the field holding the collection's cargo, which getMineralRightsCargo then
			// returns.
			mineralRightsCargo=mineralRightsCollection.getCargo();			
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBOaddUpdateRecord" + e);
			throw e;
		}
	}
	
	/**
	 * Deletes one mineral rights resource. The three keys are parsed first, so a blank or
	 * non-numeric value throws NumberFormatException before anything is read or deleted. The row
	 * is read before the parent resources row is deleted, so its before image is kept, and it
	 * stays in mineralRightsCargo for the alert and case data change that processSummary writes
	 * afterwards. The select must return at least one row, since index 0 is read.
	 * LUW_DATA_CHANGED_SW is set to Y or N from the result of the parent delete.
	 */
	public void deleteRecord(String indvId,String historySeq,String vehSeqNum,Long caseNum,Map request,User userInfo)throws Exception{
		if(getLogger().isLoggable(this, 7)) 
            log( 7,"beginning of method in DcMineralRightsBO deleteRecord");				
		DcMineralRightsCargo mineralRightsResults[]=null;
		user=userInfo.getUserId();
		try{		
			long indvID = Long.parseLong(indvId);
			long histSeq = Long.parseLong(historySeq);
			long seqNum = Long.parseLong(vehSeqNum);
			boolean isParentResourceDeleted = false;
			
			if(getLogger().isLoggable(this, 7)) {
		    	log( 7,"DcMineralRightsBO-deleteRecord()-indvID : "+indvID);
		    	log( 7,"DcMineralRightsBO-deleteRecord()-histSeq : "+histSeq);
		    	log( 7,"DcMineralRightsBO-deleteRecord()-seqNum : "+seqNum);
		    }
			mineralRightsResults = findRecord(indvId, historySeq, vehSeqNum); //To get before image
			isParentResourceDeleted = deleteResourcesParentRecord(indvID,seqNum);
			if(getLogger().isLoggable(this, 7)) {
				log( 7,"DcMineralRightsBO-deleteRecord()-isParentResourceDeleted : "+isParentResourceDeleted);
			}
			mineralRightsCargo = mineralRightsResults[0]; //For Activity Alert Messages
			
			if (isParentResourceDeleted) {
				request.put("LUW_DATA_CHANGED_SW", "Y");
			}
			else	{
				request.put("LUW_DATA_CHANGED_SW", "N");
			}
			if(getLogger().isLoggable(this, 7))
				log( 7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO deleteRecord" + e);
			mineralRightsResults=null;
			throw e;
		}
	}
	
	/**
	 * Finds the required details from DB and returns the mineral rights details
	 * together with its child records.
	 * */
	public Map preProcessDetails(String indvId, String historySeq,String vehSeqNum)throws Exception{
		// Returns an empty map when the history sequence is null or blank or the primary key
		// select finds nothing. Otherwise the first row supplies the keys for
		// findResourceChildDetails with resource type MR, and the row itself is added under
		// DCRMD_CARGO. Through findRecord this call also overwrites the keys held by the shared
		// cargo.
		if(getLogger().isLoggable(this, 7)) 
            log( 7,"beginning of method in DcMineralRightsBO preProcessDetails");			
		DcMineralRightsCargo mineralRightsResults[]=null;
		DcResourceCargo resCargo=null;
		Map returnObject = new HashMap();
		try{
			mineralRightsResults = findRecord(indvId, historySeq, vehSeqNum);
			if(mineralRightsResults!=null&&mineralRightsResults.length>0){
				resCargo=(DcResourceCargo)mineralRightsResults[0];
				String resourceTypeCd="MR";
	            returnObject=findResourceChildDetails(resCargo,resourceTypeCd);
                returnObject.put(DCRMD_CARGO,mineralRightsResults[0]);
			}		
			return returnObject;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessDetails" + e.getMessage());
			mineralRightsResults=null;
			throw e;
		}
	}
	
	/**
	 * Same as the primary key version above, but reads through findRecordVoid, which runs the
	 * findByPrimaryKeyVoid select.
	 */
	public Map preProcessDetailsVoid(String indvId, String historySeq,String vehSeqNum)throws Exception{
		if(getLogger().isLoggable(this, 7)) 
            log( 7,"beginning of method in DcMineralRightsBO preProcessDetailsVoid");	
		DcMineralRightsCargo mineralRightsResults[]=null;
		DcResourceCargo resCargo=null;
		Map returnObject = new HashMap();
		try{
			mineralRightsResults = findRecordVoid(indvId, historySeq, vehSeqNum);
			if(mineralRightsResults!=null&&mineralRightsResults.length>0){
				resCargo=(DcResourceCargo)mineralRightsResults[0];
				String resourceTypeCd="MR";
	            returnObject=findResourceChildDetails(resCargo,resourceTypeCd);
                returnObject.put(DCRMD_CARGO,mineralRightsResults[0]);
			}		
			return returnObject;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessDetailsVoid" + e.getMessage());
			mineralRightsResults=null;
			throw e;
		}
	}
	
	/**
	 * Overloaded method to process the details and to find the individual names in the case.
	 * */
	
	public Map preProcessDetails(DcMineralRightsCargo mineralRightsCargo)throws Exception{
		// Builds the detail map for the given cargo, whose individual id and sequence number key
		// every child lookup. The parameter hides the field of the same name, so the field cargo
		// is untouched, but the jointOwnerArray field is replaced. Joint owner and override rows
		// are formatted for tables, the first transfer and first income rows are kept, and
		// payments and expenses come from that first income row. When a child select finds
		// nothing, its list stays empty and its single cargo stays null.
		if(getLogger().isLoggable(this, 7)) 
            log( 7,"beginning of method in DcMineralRightsBO  preProcessDetails overloaded");		
		DcResourcesBO resBO=new DcResourcesBO();
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo  dcTransferedResourcesCargoResults[] = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo  = null;
		
		try{
			DcJointOwnershipCollection jointOwnerColl=new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			
			jointOwnerCargo.setIndvId(mineralRightsCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());

			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo jointOwnerCargos[]=(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
			// Replaces the list given to the constructor; this same list is returned under
			// DCRJK_CARGO.
			jointOwnerArray=new ArrayList();

			int jlength =jointOwnerCargos.length;
			for(int i=0;i<jlength;i++){
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
						
            DcJointOwnershipCollection jodynaColl=new DcJointOwnershipCollection();
            jodynaColl.setResults(jointOwnerCargos);
            List joArray = new ArrayList();
            joArray=resBO.setDynaformatData(mineralRightsCargo,jodynaColl);
			
            //Override resources
            DcOverrideResourcesCollection overrideResColl=new DcOverrideResourcesCollection();
    		DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
    		overrideResCargo.setIndvId(mineralRightsCargo.getIndvId());
    		overrideResCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());
    		overrideResColl.setCargo(overrideResCargo);
    		DcOverrideResourcesCargo overrideResourcesCargos[]=(DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey");
    		ArrayList overrideResArray = new ArrayList();
    		for(int i=0;i<overrideResourcesCargos.length;i++){
    			overrideResArray.add(overrideResourcesCargos[i]);
    		}
    		DcOverrideResourcesCollection ovdynaColl=new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
    		List ovArray = new ArrayList();
            ovArray=resBO.setOverrideDynaformatData(mineralRightsCargo,ovdynaColl);
			
			
            String resourceTypeCd="MR";
            dcTransferedResourcesCargo.setIndvId(mineralRightsCargo.getIndvId());
            dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
            dcTransferedResourcesCargo.setResourceSeqNum(mineralRightsCargo.getSequenceNum());

            transferColl.setCargo(dcTransferedResourcesCargo);
            // Only the first transfer row is kept; when there is none the entry stays null.
            dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[])transferColl.select("findByReourceIndvId");
            if(dcTransferedResourcesCargoResults.length > 0)
            	dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
            // Income Cargo
            if(mineralRightsCargo.getIndvId() != 0) {
            	// Reached only for a non-zero individual id; a zero id skips the income lookup,
            	// which also leaves the payment and expense lists empty.
            	dcUnearnedIncomeCargo.setIndvId(mineralRightsCargo.getIndvId());
	            dcUnearnedIncomeCargo.setResourceTypeCd("MR");
	            dcUnearnedIncomeCargo.setResourceSeqNum(mineralRightsCargo.getSequenceNum());
	            
	            incomeColl.setCargo(dcUnearnedIncomeCargo);
	            dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
	            if(dcUnearnedIncomeCargoResults.length > 0)
	            	dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
            }
            // Expenses / Payment
            DcUnearnedPayExpensesCollection payExpColl = null;
            DcUnearnedPayExpensesCargo payExpCargo = null;
            DcUnearnedPayExpensesCargo payExpCargos[] = null;
            
            
            List paymentArray = new ArrayList();
            DcUnearnedPayExpensesCollection expColl = null;
            DcUnearnedPayExpensesCargo expCargo = null;
            DcUnearnedPayExpensesCargo expCargos[] = null;
            
            List expArray = new ArrayList();
            
            DcAddressBookCargo  dcAddressBookCargoResults[] = null;
            DcAddressBookCargo dcAddressBookResultCargo = null;
            
            // Payments use type P and expenses type E, both keyed by the first income row's
            // unearned sequence number and individual id.
            if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
	            payExpColl = new DcUnearnedPayExpensesCollection();
	            payExpCargo = new DcUnearnedPayExpensesCargo();
	            payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
	            payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
	            payExpCargo.setTypeCd("P");
	            payExpColl.setCargo(payExpCargo);
	            Object[] params = {dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(), dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),dcUnearnedIncomeCargoResults[0].getIndvId(), dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum()};
	            payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
	            
	            expColl = new DcUnearnedPayExpensesCollection();
	            expCargo = new DcUnearnedPayExpensesCargo();
	            expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
	            expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
	            expCargo.setTypeCd("E");
	            expColl.setCargo(expCargo);
	            expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
            }
            // Payments are formatted only when rows exist, and the formatter receives the first
            // income row together with them; the expense block below follows the same rule.
            if(payExpCargos != null && payExpCargos.length > 0 ){
            	DcUnearnedPayExpensesCollection paydynaColl=new DcUnearnedPayExpensesCollection();
	            paydynaColl.setResults(payExpCargos);
	            paymentArray=resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);   	
            }
            
            if(expCargos != null && expCargos.length > 0 ){
            	DcUnearnedPayExpensesCollection expdynaColl=new DcUnearnedPayExpensesCollection();
	            expdynaColl.setResults(expCargos);
	            expArray=resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);   	
            }
            
			// Nine entries in all; the transfer, income and address entries may be null.
			HashMap returnObject = new HashMap();
			returnObject.put(DCRMD_CARGO,mineralRightsCargo);
			returnObject.put(DCRJK_CARGO,jointOwnerArray);
			returnObject.put(DYNATABLE_OBJECT,joArray);
			returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray); //Excess Resources Sharing
			returnObject.put(INCOME_CARGO,dcUnearnedIncomeResultCargo);
			returnObject.put(PAYMENT_DYNATABLE_OBJECT,paymentArray); 
			returnObject.put(EXPENSES_DYNATABLE_OBJECT,expArray);
			returnObject.put(ADDRESS_CARGO,dcAddressBookResultCargo);
			returnObject.put(TRANSFER_CARGO,dcTransferedResourcesResultCargo);			
			return returnObject;
		}
		catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessDetails overloaded" + e);
			throw e;
		}
	}
	
	
	/**
	 * This method finds the mineral rights details.
	 * */
	private DcMineralRightsCargo[] findRecord(String indvId, String historySeq,String vehSeqNum)throws Exception{
		// Returns null for a null or blank history sequence before any parsing. Otherwise the
		// three keys are written onto the shared mineralRightsCargo field and the collection is
		// set to it before the findByPrimaryKey select, so after this call the field holds these
		// keys whatever it held before. A non-numeric key throws NumberFormatException.
		log( 7,"beginning of method in DcMineralRightsBO findRecord");		
		DcMineralRightsCargo mineralRightsResults[]=null;
		try{
			if(historySeq==null||historySeq.equals(BLANK))
				return null;
			mineralRightsCargo.setHistorySeq(Long.parseLong(historySeq));
			mineralRightsCargo.setSequenceNum(Long.parseLong(vehSeqNum));
			mineralRightsCargo.setIndvId(Long.parseLong(indvId));
			mineralRightsCollection.setCargo(mineralRightsCargo);
			mineralRightsResults=(DcMineralRightsCargo[])mineralRightsCollection.select("findByPrimaryKey");
			return mineralRightsResults;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO findRecord" + e);
			mineralRightsResults=null;
			throw e;
		}
	}	
	
	/**
	 * This method finds the mineral rights details, including voided records.
	 * */
	private DcMineralRightsCargo[] findRecordVoid(String indvId, String historySeq,String vehSeqNum)throws Exception{
		// Same steps as findRecord but runs findByPrimaryKeyVoid, and overwrites the shared
		// cargo's keys in the same way.
		log( 7,"beginning of method in DcMineralRightsBO findRecordVoid");		
		DcMineralRightsCargo mineralRightsResults[]=null;
		try{
			if(historySeq==null||historySeq.equals(BLANK))
				return null;
			mineralRightsCargo.setHistorySeq(Long.parseLong(historySeq));
			mineralRightsCargo.setSequenceNum(Long.parseLong(vehSeqNum));
			mineralRightsCargo.setIndvId(Long.parseLong(indvId));
			mineralRightsCollection.setCargo(mineralRightsCargo);
			mineralRightsResults=(DcMineralRightsCargo[])mineralRightsCollection.select("findByPrimaryKeyVoid");
			return mineralRightsResults;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO findRecordVoid" + e);
			mineralRightsResults=null;
			throw e;
		}
	}
	
	
	/**
	 * This method finds the mineral rights records of the individuals in the case.
	 * */
	public DcMineralRightsCollection preProcessSummary() throws Exception{
		// Selects every mineral rights row belonging to the case individuals given to initialize,
		// passing the individual id array as the only select argument. Returns null when nothing
		// is found, so callers must check. Otherwise the rows are set on the
		// mineralRightsResultsColl field, and that same collection object is returned on each
		// call.
		log( 7,"beginning of method in DcMineralRightsBO preProcessSummary");		
		DcMineralRightsCargo mineralRightsResults[]=null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long individualsInCase[]=null;
		
		String individualNamesInCase[]=null;
		
		Object methodArgs[]=null;
		try{
			StringBuffer sbuffer = new StringBuffer();
			VDcCaseIndvDetailsCargo caseIndvCargo = null;
			
			
			// Index i of the id array matches index i of the individual list, and each full name
			// is built as first name, a space and last name.
			int size=caseIndvCollection.size();
			individualsInCase=new long[size];
			individualNamesInCase=new String[size];
			for(int i=0;i<size;i++){
				caseIndvCargo=caseIndvCollection.getResults(i);
				individualsInCase[i]=caseIndvCargo.getT1IndvId();
				sbuffer.append(caseIndvCargo.getFirstName());
				sbuffer.append(" ");
				sbuffer.append(caseIndvCargo.getLastName());
				individualNamesInCase[i] = sbuffer.toString();
				sbuffer.setLength(0);//Reset the sbuffer
			}
			methodArgs=new Object[1];
			methodArgs[0]=individualsInCase;
			mineralRightsResults=(DcMineralRightsCargo[])mineralRightsCollection.select("findIndividualsInCase",methodArgs);

			// Reorder resources according to case individuals.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[mineralRightsResults.length];
			int mineralRightsResultsLen=mineralRightsResults.length;
			for (int i=0; i<mineralRightsResultsLen;i++)
			{
				for (int j=0; j<size; j++)
				{
					// Compare the resources indvId  with case individuals indvIds
					if (mineralRightsResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId() )
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			if(mineralRightsResults==null||mineralRightsResults.length==0)
				return null;
			
			mineralRightsResultsColl.setResults(mineralRightsResults);
			return mineralRightsResultsColl;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessSummary" + e);
			throw e;
		}
	}
	
	/**
	 * Sets the joint owner individual ids and organization names on each cargo.
	 * */
	public DcMineralRightsCargo[] setJOIndvsOrgNames(DcMineralRightsCargo[] resCargos) throws ApplicationException, FrameworkException{
		
		// Adds joint owner details to each resource in place and returns the same array; a null
		// array comes back as null. One query cargo and collection are reused, with the individual
		// id and sequence number reset on each pass. For each resource, non-null organization
		// names and non-null owner individual ids go into fresh lists. For example, owners
		// (organization X, no id) and (no organization, id 5) give orgNames [X] and joIds [5]. A
		// lookup exception is logged at level 8 and rethrown, leaving the earlier elements already
		// updated.
		DcJointOwnershipCargo joNamesCargo= new DcJointOwnershipCargo(); 
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();

        if(resCargos != null)
		for(int i =0; i< resCargos.length; i++) {
			long seqNumForJo = resCargos[i].getSequenceNum();
			long indvIdForJo = resCargos[i].getIndvId();
	
			joNamesCargo.setSequenceNum(seqNumForJo);
			joNamesCargo.setIndvId(indvIdForJo);
	
			jointOwnerColl.setCargo(joNamesCargo);
			DcJointOwnershipCargo jointOwnerCargos[]=null;
			try{
				jointOwnerCargos=(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
			}catch(ApplicationException e) {
				log( 8,  "DcTrustBO - setJOIndvs: exception while finding JOIndvs" + e.getMessage() );
				throw e;
			}catch (FrameworkException e) {
					log( 8,  "DcTrustBO - setJOIndvs: exception while finding JOIndvs " + e.getMessage() );
					throw e;
			}
			
			ArrayList joIds = new ArrayList();
			ArrayList orgNames = new ArrayList();
			if(jointOwnerCargos !=null) {
				for(int j=0; j< jointOwnerCargos.length; j++) {
					String orgName  = jointOwnerCargos[j].getOwnerNameOrganization();
					if(orgName != null)
						orgNames.add(orgName);
					Long joId =  jointOwnerCargos[j].getOwnerIndvId();
					if(joId != null)
						joIds.add(joId);
				}
			}
			resCargos[i].setOrgNames(orgNames);		
			resCargos[i].setJoIds(joIds);
		}
		return resCargos;
	}
	/**
	 * Common Summary operations
	 * */
	public void processSummary(String indvId,String historySeq,String vehSeqNum, String parentPageId, Long caseNum, Map request, User userInfo) throws Exception{
		// Acts only when the delete switch from initialize is true; otherwise it returns without
		// doing anything. The first income row of this resource is found and its child income
		// records are deleted before the resource itself, and deleteRecord leaves the deleted row
		// in mineralRightsCargo. That row's individual id drives the profile update, and its
		// effective and report dates feed the case data change recorded last.
		log( 7,"beginning of method in DcMineralRightsBO  processSummary");		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
		
		user = userInfo.getUserId();
		DcTransferedResourcesCargo  dcTransferedResourcesCargoResults[] = null;
		try{
			if(delete!=null && delete.booleanValue()) {
				dcUnearnedIncomeCargo.setIndvId(Long.parseLong(indvId));
				dcUnearnedIncomeCargo.setResourceTypeCd("MR");
				dcUnearnedIncomeCargo.setResourceSeqNum(Long.parseLong(vehSeqNum));
				
				incomeColl.setCargo(dcUnearnedIncomeCargo);
				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
				if(dcUnearnedIncomeCargoResults.length > 0)
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				
				VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				// The case number argument is replaced by CASE_NUMBER from the request and then
				// converted through its string form; a missing value becomes the text null and
				// fails to parse.
				caseNum=(Long)request.get("CASE_NUMBER");
				long caseNumber=Long.parseLong(String.valueOf(caseNum));
				deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo,userInfo,caseIndvColl,caseNumber);
				deleteRecord(indvId, historySeq, vehSeqNum,caseNum,request,userInfo);
				
				// Uses the individual list given to initialize, not the Individual_List read from
				// the request above.
				DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection,mineralRightsCargo.getIndvId(), caseNum,parentPageId); 			

				//Resource Switch
				Long indvID=Long.parseLong(indvId);
				DcResourcesBO dcr = new DcResourcesBO();
	            dcr.checkResourceSwitch(request,indvID);
	            DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get( "CASE_MODE" ),parentPageId);
	            if(getLogger().isLoggable(this, 7))
	            	log( 7, "parameters passed = " + mineralRightsCargo.getEffBeginDt() + " " + mineralRightsCargo.getEffEndDt() + " " + mineralRightsCargo.getReportDt());
	    	    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", mineralRightsCargo);
	    	    DcCommonBO.updateCaseDataChange(request,  mineralRightsCargo.getEffBeginDt(),  mineralRightsCargo.getEffEndDt(),  mineralRightsCargo.getReportDt(), user);
			    
			}					
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO  processSummary" + e);
			throw e;
		}
	}
	
	/**
	 * This method finds the mineral rights history details from DB for
	 * the individuals in the case.
	 * */
	public DcMineralRightsCollection getHistoryData(Timestamp fromDt, Timestamp toDt,Boolean voidsw,Long caseNum)throws Exception{
		// Passes one select argument to findByHistory: a list holding the individual id array, the
		// from date, the to date and the void switch, in that order. Afterwards the case
		// individual list is replaced by one entry per returned row, namely the individual whose
		// id matches that row. For example, rows for individuals 7, 7 and 9 leave the list as [7,
		// 7, 9], and a row with no match leaves null in its place. Later calls that read the list
		// see this reordered version.
		log( 7,"beginning of method in DcMineralRightsBO getHistoryData");			
		try{
			int size=caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i=0; i<size; i++)
			{
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			ArrayList temp=new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs=new Object[1];
			methodArgs[0]=temp;			
			DcMineralRightsCollection collection=new DcMineralRightsCollection();
			DcMineralRightsCargo[] cargoArray=(DcMineralRightsCargo[])collection.select("findByHistory",methodArgs);
			// Reorder resources according to case individuals.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			int len=cargoArray.length;
			for (int i=0; i<len;i++)
			{
				for (int j=0; j<size; j++)
				{
					// Compare the resources indvId  with case individuals indvIds
				 
					if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId() )
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcMineralRightsCollection coll=new DcMineralRightsCollection();
			coll.setResults(cargoArray);
			return coll;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO getHistoryData" + e);
			throw e;
		}
	}
	
	/**
	 * This method finds the previous mineral rights details for
	 * the effective begin date passed.
	 * */
	public DcMineralRightsCargo[] getPreviousRecord(String indivID,String seqNum, String effBegDt, Timestamp fromDate,Boolean voidSw)throws Exception{
		// Looks up the record just before the given effective begin date for one resource.
		// effBegDt must be in Timestamp.valueOf form, yyyy-mm-dd hh:mm:ss, or
		// IllegalArgumentException is thrown before the try block. The shared collection is
		// cleared first. Without fromDate the arguments are individual id, sequence number,
		// effective begin and void switch for findByPreviousRecord; with it, fromDate is appended
		// and findByPreviousDate runs. No rows throws GenericValidationException with code 20503
		// and an empty places list.
		log( 7,"beginning of method in DcMineralRightsBO getPreviousRecord");		
		Timestamp effBeg=Timestamp.valueOf(effBegDt);
		mineralRightsCollection.clear();
		DcMineralRightsCargo mineralRightsArray[]=null;
		try{
			ArrayList effDates=new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);			
			Object methodArgs[]=new Object[1];

			if(fromDate==null){					
				methodArgs[0]=effDates;		
				mineralRightsArray=(DcMineralRightsCargo[])mineralRightsCollection.select("findByPreviousRecord",methodArgs);
			}else{
				effDates.add(fromDate);				
				methodArgs[0]=effDates;							
				mineralRightsArray=(DcMineralRightsCargo[])mineralRightsCollection.select("findByPreviousDate",methodArgs);
			}
			if(mineralRightsArray==null||mineralRightsArray.length<1){
				ArrayList errorList=new ArrayList();
				ArrayList tempPlaces=new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,tempPlaces);
			}
			return mineralRightsArray;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO getPreviousRecord" + e);
			throw e;
		}
	}
	
	/**
	 * This method finds the next mineral rights details for
	 * the effective begin date passed.
	 * */
	public DcMineralRightsCargo[] getNextRecord(String indivID,String seqNum, String effBegDt, Timestamp toDate,Boolean voidSw)throws Exception{
		// Counterpart of getPreviousRecord for the following record: a toDate chooses
		// findByNextDate over findByNextRecord, and an empty result throws code 20504.
		log( 7,"beginning of method in DcMineralRightsBO getNextRecord(");		
		Timestamp effBeg=Timestamp.valueOf(effBegDt);
		mineralRightsCollection.clear();
		DcMineralRightsCargo mineralRightsArray[]=null;
		try{
			ArrayList effDates=new ArrayList();			
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object methodArgs[]=new Object[1];			

			if(toDate==null){					
				methodArgs[0]=effDates;				
				mineralRightsArray=(DcMineralRightsCargo[])mineralRightsCollection.select("findByNextRecord",methodArgs);
			}else{
				effDates.add(toDate);				
				methodArgs[0]=effDates;				
				mineralRightsArray=(DcMineralRightsCargo[])mineralRightsCollection.select("findByNextDate",methodArgs);
			}
			if(mineralRightsArray==null||mineralRightsArray.length<1){
				ArrayList errorList=new ArrayList();
				ArrayList tempPlaces=new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,tempPlaces);
			}
			return mineralRightsArray;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO getNextRecord(" + e);
			throw e;
		}
	}
	
	/* 
	 * Returns second Individual List
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl, long indvId) throws Exception{
			// Returns the case individuals other than indvId, in their original order. The array
			// is sized one less than the input, so when there is more than one entry the input
			// must contain indvId, or filling the array overruns it; with ids 1, 2, 3 and indvId 2
			// the result is [1, 3]. A single entry gives an empty list, and an empty input fails
			// when the array is created with size minus one.
			log( 7,  "beg of method in DcMineralRightsBOsetSecondIndvList ");
			VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
			int size = caseIndvColl.size();
			VDcCaseIndvDetailsCargo caseIndvCargos[] = new VDcCaseIndvDetailsCargo[size-1];
			VDcCaseIndvDetailsCargo tempCaseIndv = null;
			try{
				if(size > 1) {
				    int ct=0;
					for(int i=0; i < size; i++)	{
						tempCaseIndv =  (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
						if(tempCaseIndv.getT1IndvId() == indvId) {
							caseIndvColl.getResults(i);
						} else	{
							caseIndvCargos[ct++] = caseIndvColl.getResults(i);
						}
					}
				}
				secondIndvList.setResults(caseIndvCargos);
				return secondIndvList;
			}catch (Exception e) {
				if(getLogger().isLoggable(this, 7)) 
		            log( 7, "exception in method in DcMineralRightsBOsetSecondIndvList " + e);
				throw e;
			}
	}		
	
	
	
	/**
	 * Appends a comma and the matching name to places for each field equal to zero; both arrays
	 * are read by the same index, so the names array must be at least as long. For example, values
	 * {0, 12.5} with names {a, b} add ,a.
	 */
	private void checkIfFilled( double[] doubleFields,String[] doubleStrings )
	throws Exception{
		for(int i=0;i<doubleFields.length;i++){
			if(doubleFields[i]==0)
				places.append(","+doubleStrings[i]);
		}
	}
	
	/**
	 * Same check for object fields, treating null as not filled in.
	 */
	private void checkIfFilled(Object[] objectFields,String[] objectStrings )
	throws Exception{
		for(int i=0;i<objectFields.length;i++){
			if(objectFields[i]==null)
				places.append(","+objectStrings[i]);
		}
	}
		
	/**
	 * Models getter method.
	 * */
	public DcMineralRightsCargo getMineralRightsCargo()throws Exception{
		// Returns the field as last set by a save, delete or lookup; addUpdateRecord, deleteRecord
		// and findRecord all replace or rewrite it.
		return mineralRightsCargo;
	}
	
	/**
	 * getter methods for attributes
	 * */
	public VDcCaseIndvDetailsCollection getIndividualList()throws Exception{
		// After getHistoryData this list is aligned row by row with the history results rather
		// than holding the original case individuals.
		return caseIndvCollection;
	}
	
	public Boolean getEdit()throws Exception{
		return edit;
	}
	
	public Boolean getDelete()throws Exception{
		return delete;
	}
	
		
	public DcMineralRightsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
		 // Selects every mineral rights row for the individuals in the given collection with
		 // findIndividualsInCase, using a fresh collection that is cleared afterwards, so the
		 // shared collection is not touched. Returns null when the collection is null or holds no
		 // results.
		 log( 7,"beginning of method in DcMineralRightsBO getLoopCountWithIndvList");	
		 DcMineralRightsCargo cargoArr[]=null;
		 DcMineralRightsCollection coll=null;
		 long[] indvIdList=null;
		 Object methodArgs[] = null;
		 try{	 
		        if(caseIndvColl!=null&&caseIndvColl.getResultsSize()>0){
					  indvIdList=new long[caseIndvColl.getResultsSize()];
					  int indvIdListLength=indvIdList.length;
					  for(int v=0;v<indvIdListLength;v++){
					   indvIdList[v]=(caseIndvColl.getResults(v).getT1IndvId());	  
					  }	  
					  if(indvIdList!=null && indvIdList.length>0){
					   methodArgs=new Object[1];
					   methodArgs[0]=indvIdList;		
					   coll = new DcMineralRightsCollection();
					   cargoArr = (DcMineralRightsCargo[]) coll.select("findIndividualsInCase",methodArgs);
					   coll.clear();
					  }
					  
		        }
			    return cargoArr;
			}catch(Exception ex){
				 if(getLogger().isLoggable(this, 7)) 
		           log( 7, "Exception in method in DcMineralRightsBO getLoopCountWithIndvList" + ex);				
				 throw ex;
			}  
	}
	/**
	 * This method finds the Company Name for the company id passed.
	 */ 	
	public String findCompanyName(long companyId) throws Exception {
		// Looks up the address book by company id and returns the name of the first match, or an
		// empty string when nothing is found.
		DcAddressBookCollection addBookColl = null;
		DcAddressBookCargo addBookCargos[] = null;
		DcAddressBookCargo addBookCargoResults = null; 
		addBookColl = new DcAddressBookCollection();
		addBookCargoResults = new DcAddressBookCargo();
		
		addBookCargoResults.setCompanyId(companyId);
		
		addBookColl.setCargo(addBookCargoResults);
		addBookCargos = (DcAddressBookCargo[])addBookColl.select("findByCompanyID");
		if(addBookCargos.length > 0)
			return addBookCargos[0].getCoName();
		return "";	
	}
	
	/**
	 * Overloaded method to process the details and to find the individual names in the case.
	 * this overloaded method will restrict the history units to its valid life.
	 * 
	 * */
	public Map preProcessDetails(DcMineralRightsCargo mineralRightsCargo,Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception{
		// Detail map limited to a period. Joint owners are filtered by an effective begin date,
		// when one is given, and an effective end date, and overrides come from
		// findByPreviousPartialPrimaryKey. Unlike the single-argument overload, the joint owner
		// and override table entries are null when no rows are found, and no transfer lookup is
		// made, so the map holds eight entries without TRANSFER_CARGO. The parameter hides the
		// field cargo, while the jointOwnerArray field is replaced.
		log( 7,"beginning of method in DcMineralRightsBO  preProcessDetails overloaded");		
		DcResourcesBO resBO=new DcResourcesBO();

		if(getLogger().isLoggable(this, 7))
			log( 7, "the check timestamp is " + lmBegDt);
		try{
			DcJointOwnershipCollection jointOwnerColl=new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			
			if(hjoBegDt!=null)
				jointOwnerCargo.setEffBeginDt(hjoBegDt);
			
			// lmBegDt is set as the end date even when it is null.
			jointOwnerCargo.setEffEndDt(lmBegDt);			
			jointOwnerCargo.setIndvId(mineralRightsCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			
			DcJointOwnershipCargo jointOwnerCargos[]=(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
			jointOwnerArray=new ArrayList();

			int jointOwnerCargoLen=jointOwnerCargos.length;
			for (int i=0; i < jointOwnerCargoLen; i++) {
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			
		List joArray = new ArrayList();
		// With no joint owner rows, null rather than an empty list is stored under
		// DYNATABLE_OBJECT; overrides below follow the same rule.
		if (jointOwnerCargos.length > 0) {
			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			joArray = resBO.setDynaformatData(mineralRightsCargo, jodynaColl);
		} else {
			joArray = null;
		}
	            
	            //Override resources
	            DcOverrideResourcesCollection overrideResColl=new DcOverrideResourcesCollection();
	    		DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
	    		overrideResCargo.setIndvId(mineralRightsCargo.getIndvId());
	    		overrideResCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());
	    		overrideResColl.setCargo(overrideResCargo);
	    		DcOverrideResourcesCargo overrideResourcesCargos[]=(DcOverrideResourcesCargo[])overrideResColl.select("findByPreviousPartialPrimaryKey");
	    		ArrayList overrideResArray = new ArrayList();
	    		for(int i=0;i<overrideResourcesCargos.length;i++){
	    			overrideResArray.add(overrideResourcesCargos[i]);
	    		}
	    		List ovArray = new ArrayList();
	    		if (overrideResourcesCargos.length > 0) {
	    			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
	    	        ovdynaColl.setResults(overrideResourcesCargos);
	    	        ovArray = resBO.setOverrideDynaformatData(mineralRightsCargo, ovdynaColl);
	    		} else {
	    	        ovArray = null;
	    		}
	          
	            // Income Cargo
	            if(mineralRightsCargo.getIndvId() != 0) {
	            	dcUnearnedIncomeCargo.setIndvId(mineralRightsCargo.getIndvId());
		            dcUnearnedIncomeCargo.setResourceTypeCd("MR");
		            dcUnearnedIncomeCargo.setResourceSeqNum(mineralRightsCargo.getSequenceNum());
		            
		            incomeColl.setCargo(dcUnearnedIncomeCargo);
		            dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
		            if(dcUnearnedIncomeCargoResults.length > 0)
		            	dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
	            }
	            // Expenses / Payment
	            DcUnearnedPayExpensesCollection payExpColl = null;
	            DcUnearnedPayExpensesCargo payExpCargo = null;
	            DcUnearnedPayExpensesCargo payExpCargos[] = null;
	            
	            
	            List paymentArray = new ArrayList();
	            DcUnearnedPayExpensesCollection expColl = null;
	            DcUnearnedPayExpensesCargo expCargo = null;
	            DcUnearnedPayExpensesCargo expCargos[] = null;
	            
	            List expArray = new ArrayList();
	            
	            DcAddressBookCargo  dcAddressBookCargoResults[] = null;
	            DcAddressBookCargo dcAddressBookResultCargo = null;
	            
	            if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
		            payExpColl = new DcUnearnedPayExpensesCollection();
		            payExpCargo = new DcUnearnedPayExpensesCargo();
		            payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		            payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		            payExpCargo.setTypeCd("P");
		            payExpColl.setCargo(payExpCargo);
		            payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
		            
		            expColl = new DcUnearnedPayExpensesCollection();
		            expCargo = new DcUnearnedPayExpensesCargo();
		            expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		            expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		            expCargo.setTypeCd("E");
		            expColl.setCargo(expCargo);
		            expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");          
	            }
	            if(payExpCargos != null && payExpCargos.length > 0 ){
	            	DcUnearnedPayExpensesCollection paydynaColl=new DcUnearnedPayExpensesCollection();
		            paydynaColl.setResults(payExpCargos);
		            paymentArray=resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);   	
	            }
	            
	            if(expCargos != null && expCargos.length > 0 ){
	            	DcUnearnedPayExpensesCollection expdynaColl=new DcUnearnedPayExpensesCollection();
		            expdynaColl.setResults(expCargos);
		            expArray=resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);   	
	            }
	            
	            HashMap returnObject = new HashMap();
				returnObject.put(DCRMD_CARGO,mineralRightsCargo);
				returnObject.put(DCRJK_CARGO,jointOwnerArray);
				returnObject.put(DYNATABLE_OBJECT,joArray);
				returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray); //Excess Resources Sharing
				returnObject.put(INCOME_CARGO,dcUnearnedIncomeResultCargo);
				returnObject.put(PAYMENT_DYNATABLE_OBJECT,paymentArray); 
				returnObject.put(EXPENSES_DYNATABLE_OBJECT,expArray);
				returnObject.put(ADDRESS_CARGO,dcAddressBookResultCargo);
				return returnObject;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessDetails overloaded" + e);
			throw e;
		}
	}
	
	/**
	 * Overloaded method to process the historical view details 
	 * */
	public Map preProcessHistoryDetails(DcMineralRightsCargo mineralRightsCargo,Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception{
		// Same steps as the three-argument preProcessDetails, with two differences: the end date
		// filter is set only when lmBegDt is not null, and overrides come from
		// findByNextPartialPrimaryKey. The map holds the same eight entries.
		log( 7,  "beginning of method in DcMineralRightsBO  preProcessDetails overloaded");		
		DcResourcesBO resBO=new DcResourcesBO();
		if(getLogger().isLoggable(this, 7))
			log( 7, "the check timestamp is " + lmBegDt);
		try{
			DcJointOwnershipCollection jointOwnerColl=new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
			DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			
			if(hjoBegDt!=null)
				jointOwnerCargo.setEffBeginDt(hjoBegDt);
			if(lmBegDt!=null)
				jointOwnerCargo.setEffEndDt(lmBegDt);			
			jointOwnerCargo.setIndvId(mineralRightsCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			
			DcJointOwnershipCargo jointOwnerCargos[]=(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
			jointOwnerArray=new ArrayList();

			int jointOwnerCargosLen=jointOwnerCargos.length;
			for (int i=0; i < jointOwnerCargosLen; i++) {
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			
		List joArray = new ArrayList();
		if (jointOwnerCargos.length > 0) {
			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			joArray = resBO.setDynaformatData(mineralRightsCargo, jodynaColl);
		} else {
			joArray = null;
		}
	            
	            //Override resources
	            DcOverrideResourcesCollection overrideResColl=new DcOverrideResourcesCollection();
	    		DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
	    		overrideResCargo.setIndvId(mineralRightsCargo.getIndvId());
	    		overrideResCargo.setSequenceNum(mineralRightsCargo.getSequenceNum());
	    		overrideResColl.setCargo(overrideResCargo);
	    		DcOverrideResourcesCargo overrideResourcesCargos[]=(DcOverrideResourcesCargo[])overrideResColl.select("findByNextPartialPrimaryKey");
	    		ArrayList overrideResArray = new ArrayList();
	    		for(int i=0;i<overrideResourcesCargos.length;i++){
	    			overrideResArray.add(overrideResourcesCargos[i]);
	    		}
	    		List ovArray = new ArrayList();
	    		if (overrideResourcesCargos.length > 0) {
	    			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
	    	        ovdynaColl.setResults(overrideResourcesCargos);
	    	        ovArray = resBO.setOverrideDynaformatData(mineralRightsCargo, ovdynaColl);
	    		} else {
	    	        ovArray = null;
	    		}
	          
	            // Income Cargo
	            if(mineralRightsCargo.getIndvId() != 0) {
	            	dcUnearnedIncomeCargo.setIndvId(mineralRightsCargo.getIndvId());
		            dcUnearnedIncomeCargo.setResourceTypeCd("MR");
		            dcUnearnedIncomeCargo.setResourceSeqNum(mineralRightsCargo.getSequenceNum());
		            
		            incomeColl.setCargo(dcUnearnedIncomeCargo);
		            dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
		            if(dcUnearnedIncomeCargoResults.length > 0)
		            	dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
	            }
	            // Expenses / Payment
	            DcUnearnedPayExpensesCollection payExpColl = null;
	            DcUnearnedPayExpensesCargo payExpCargo = null;
	            DcUnearnedPayExpensesCargo payExpCargos[] = null;
	            
	            
	            List paymentArray = new ArrayList();
	            DcUnearnedPayExpensesCollection expColl = null;
	            DcUnearnedPayExpensesCargo expCargo = null;
	            DcUnearnedPayExpensesCargo expCargos[] = null;
	            
	            List expArray = new ArrayList();
	            
	            DcAddressBookCargo  dcAddressBookCargoResults[] = null;
	            DcAddressBookCargo dcAddressBookResultCargo = null;
	            
	            if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
		            payExpColl = new DcUnearnedPayExpensesCollection();
		            payExpCargo = new DcUnearnedPayExpensesCargo();
		            payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		            payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		            payExpCargo.setTypeCd("P");
		            payExpColl.setCargo(payExpCargo);
		            
		           
		            payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
		            
		            
		            expColl = new DcUnearnedPayExpensesCollection();
		            expCargo = new DcUnearnedPayExpensesCargo();
		            expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		            expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		            expCargo.setTypeCd("E");
		            expColl.setCargo(expCargo);
		            expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");          
	            }
	            if(payExpCargos != null && payExpCargos.length > 0 ){
	            	DcUnearnedPayExpensesCollection paydynaColl=new DcUnearnedPayExpensesCollection();
		            paydynaColl.setResults(payExpCargos);
		            paymentArray=resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);   	
	            }
	            
	            if(expCargos != null && expCargos.length > 0 ){
	            	DcUnearnedPayExpensesCollection expdynaColl=new DcUnearnedPayExpensesCollection();
		            expdynaColl.setResults(expCargos);
		            expArray=resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);   	
	            }
	            
	            HashMap returnObject = new HashMap();
				returnObject.put(DCRMD_CARGO,mineralRightsCargo);
				returnObject.put(DCRJK_CARGO,jointOwnerArray);
				returnObject.put(DYNATABLE_OBJECT,joArray);
				returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray); //Excess Resources Sharing
				returnObject.put(INCOME_CARGO,dcUnearnedIncomeResultCargo);
				returnObject.put(PAYMENT_DYNATABLE_OBJECT,paymentArray); 
				returnObject.put(EXPENSES_DYNATABLE_OBJECT,expArray);
				returnObject.put(ADDRESS_CARGO,dcAddressBookResultCargo);
		
				return returnObject;
		}catch(Exception e){
			if(getLogger().isLoggable(this, 7)) 
	            log( 7, "Exception in method in DcMineralRightsBO preProcessDetails overloaded" + e);
			throw e;
		}
	}
	/**
	 * Saves the override details and sets the transferred switch when overrides exist.
	 * */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash,Map OVCollHash)throws Exception{

		// Saves override details only. The cargo is taken from STORED_OBJECT under DCRMD_CARGO
		// into a local variable that hides the field, so the field is left alone. When overrides
		// exist, the transferred switch becomes Y on that stored object, which must then be
		// present. Override rows are inserted whenever the override map is not null.
		Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");			
		String comments=(String)request.get("comments");
		if(comments==null){
			comments="";
		}
		
		// This local user id hides the field, which keeps its earlier value.
		String user=userInfo.getUserId();
		DcResourcesBO resBO=new DcResourcesBO();
                DcResourceCargo resCargo=null;
		
                boolean ovExist=false;
                DcMineralRightsCargo mineralRightsCargo = new DcMineralRightsCargo();
                HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
		try{
                                 
                ovExist=resBO.checkOVSwitch(OVCollHash);
                if(storedObject!=null)
                	mineralRightsCargo=(DcMineralRightsCargo)storedObject.get("DCRMD_CARGO");
                if(ovExist)
                    mineralRightsCargo.setTransferredSw('Y');
                    
                if(OVCollHash!=null){
                     Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
                    resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);
                }
		}catch(Exception e){
                        Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
                        throw e;
                }finally{
                        // Logs the end of the method even when an exception is being rethrown.
                        Debug.println("end of method in DcLiveStockBO addUpdateRecord");
		}

	}
}
