/*
 * Loads, validates and saves livestock resource records for the individuals on a case, together
 * with their joint ownership, override, transfer, conditional assistance and unearned income child
 * rows. A caller builds an instance from a cargo, or from nothing for lookups, and calls
 * initialize to set the edit and delete flags and the case's individual list. It then calls
 * addUpdateRecord, processSummary, or one of the preProcess methods that build a map of cargos and
 * formatted tables for a page. Calls share the liveStockCargo and liveStockCollection fields.
 * findRecord and findRecordVoid overwrite the cargo's key fields, and deleteRecord replaces the
 * cargo with the row it fetches. checkIfFilled adds to places, which processDetails turns into one
 * validation error. The public methods log their start and end and rethrow any exception
 * unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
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
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers such as deleteOVRecords, deleteTransferRecords, mandatoryTransferRecords,
 * findResourceChildDetails and deleteAllChildIncomeRecords are called directly on this instance,
 * so they come from the DcResourcesBO superclass. Other DcResourcesBO helpers are called on
 * separate instances created inside each method.
 */
public class DcLiveStockBO extends DcResourcesBO implements Serializable {
	/**
	 * Id of the acting user. addUpdateRecord, deleteRecord and processSummary each overwrite it
	 * from userInfo before it is stamped as the update user and passed to the case data change and
	 * comment inserts.
	 */
	private String user = null;
	/**
	 * Working livestock record. The constructor, findRecord, findRecordVoid and deleteRecord all
	 * change it, so its contents depend on which of these methods ran last on this instance.
	 */
	private DcLivestockCargo liveStockCargo = null;
	/**
	 * Joint owner rows. The cargo-based preProcess methods replace this list with freshly selected
	 * rows and also return it under "DCRJH_CARGO".
	 */
	private List jointOwnerArray = null;
	/**
	 * Data access wrapper whose current cargo is the record that update, insert and the keyed
	 * selects act on.
	 */
	private DcLivestockCollection liveStockCollection = null;
	/**
	 * The same instance is filled and returned by every preProcessSummary call that finds rows, so
	 * a caller holding an earlier result sees it replaced.
	 */
	private DcLivestockCollection liveStockResultsColl = null;
	
	
	/**
	 * Case individuals supplied through initialize. preProcessSummary, getHistoryData and
	 * processSummary read it, so initialize must run before them. getHistoryData replaces its
	 * results with one individual per history row.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * A null value counts as false. addUpdateRecord takes the update path only when this is true
	 * and otherwise inserts.
	 */
	private Boolean edit = null;
	/**
	 * A null value counts as false. processSummary deletes only when this is true.
	 */
	private Boolean delete = null;
	/**
	 * Labels of empty required fields, each preceded by a comma, for example ",Name,Effective
	 * Begin Date". Nothing clears it between processDetails calls, and cleanUp sets it to null.
	 */
	private StringBuffer places = new StringBuffer();
	/**
	 * Key under which every detail map from this class stores the livestock cargo.
	 */
	public static final String DCRSD_CARGO = "DCRSD_CARGO";
	/**
	 * Shared instance used only for the begin and end date comparisons in parentDataUpdated and
	 * childDataUpdated.
	 */
	DcCommonBO commonBO = new DcCommonBO();
	
	/**
	 * Used for a save: stores the cargo, the joint owner list and the user id as given and starts
	 * both collections empty. The parameter name is kept as it stands.
	 */
	public DcLiveStockBO(DcLivestockCargo aVehiclesCargo,
			 List aJointOwnerArray, String aUser) throws Exception {
		this.liveStockCargo = aVehiclesCargo;
		this.user = aUser;
		this.jointOwnerArray = aJointOwnerArray;
		liveStockCollection = new DcLivestockCollection();
		liveStockResultsColl = new DcLivestockCollection();
		
	}

	/**
	 * Used for lookups. The blank cargo gives findRecord and findRecordVoid an object to write the
	 * key fields into.
	 */
	public DcLiveStockBO() throws Exception {
		liveStockCargo = new DcLivestockCargo();
		liveStockCollection = new DcLivestockCollection();
		liveStockResultsColl = new DcLivestockCollection();
		
	}
	/**
	 * Only stores the three values, replacing any earlier ones. No argument is checked for null,
	 * so a null list fails later, when a method reads its size.
	 */
	public void initialize(Boolean edit, Boolean delete,
			VDcCaseIndvDetailsCollection individualList) throws Exception {

		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * Saves liveStockCargo, updating it when edit is true and inserting it otherwise. It reads
	 * comments, PARENT_PAGE_ID, CASE_NUMBER, Conditional_Assistance_Coll, STORED_OBJECT and
	 * CASE_MODE from request and writes LUW_DATA_CHANGED_SW and UPDATE_DC_CASE_DATA_CHANGE_CARGO
	 * back into it. Both paths then run the joint owner, transfer and income checks. After that, a
	 * set history navigation indicator ends the method, and otherwise the row is inserted when
	 * historySeq is 0, joint ownership rows are saved and comments are stored.
	 */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
		
		// A missing comment becomes an empty string, so the comparison near the end of the method
		// cannot meet a null.
		String comments = (String)request.get("comments");
        if(comments==null)
        comments="";
        String parentPageId = (String)request.get("PARENT_PAGE_ID");
        Long caseNum = (Long)request.get("CASE_NUMBER");
        boolean childFlag = false;
        boolean parentFlag = false;
        boolean caUpdated = false;
		user = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo = null;
		DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
		DcConditionalAssistCollection condAssInsertColl = null;
		DcConditionalAssistCargo condAssistanceCargo = null;
		DcLivestockCargo oldResCargo = new DcLivestockCargo();
		DcResourcesCargo resourcesCargo = new DcResourcesCargo();
		DcCommonBO commonBo = new DcCommonBO();
		// Conditional assistance rows for this resource. They are updated on the edit path and
		// inserted on the add path, and the request may leave them out.
		condAssInsertColl = (DcConditionalAssistCollection) request.get("Conditional_Assistance_Coll");
		
		
		try {
			// resCargo refers to the same object as liveStockCargo, so the sequence number and
			// category set through it below change the livestock cargo too.
			resCargo = liveStockCargo;
			FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // The current time from the framework calendar, used as the update date of this save.
            Timestamp updateDate=date.getTimestamp();            			
            String tempHis = null;
			boolean returnl = false;
           
            boolean joExist= false;
            // the jointly owned switch is Y when the joint ownership collections hold records for this individual
              joExist = resBO.checkJOSwitch ( JOCollHash , liveStockCargo.getIndvId() );
                 // The jointly owned switch is computed on every save, so a value the cargo
                 // already held is overwritten here.
                 if ( joExist  )
                	 liveStockCargo.setJointlyOwnedSw ( 'Y' );
                 else
                	 liveStockCargo.setJointlyOwnedSw ('N' );
               
            liveStockCargo.setUpdateDt(updateDate);
            liveStockCargo.setUpdateUserId(user);
            // The timely switch comes from the report date and the discovery date.
            liveStockCargo.setTimelySw(DcCommonBO.getTimelySwitch(liveStockCargo.getReportDt(), liveStockCargo
    				.getDiscoveryDt()));
            // The collection's cargo is set now so that the update on the edit path and the insert
            // further down both act on this cargo.
            liveStockCollection.setCargo(liveStockCargo);
			
			
			if (edit != null && edit.booleanValue()) {
				// A record whose void switch is not 'N' skips every edit step, including
				// conditional assistance, the alert and the change flag, and goes straight to the
				// checks after this block.
				if(liveStockCargo.getVoidSw()=='N')
				{
				
				// Rows with a non-zero history sequence are compared against a newly created,
				// empty cargo through compareRecords. The boolean it returns decides whether the
				// case data change is recorded and the alert is sent.
				if(!(liveStockCargo.getHistorySeq()==0)){
		        	DcLivestockCollection coll = new DcLivestockCollection();
		        	
		        	parentFlag = commonBo.compareRecords(liveStockCargo,oldResCargo,coll,true);
		        }	
		        if(parentFlag)
		        {
		        	// The cargo is stored in the request before updateCaseDataChange receives that
		        	// request along with the cargo's effective begin, effective end and report
		        	// dates. The add path and processSummary use the same pairing.
		        	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",liveStockCargo);
		            DcCommonBO.updateCaseDataChange(request,liveStockCargo.getEffBeginDt(),liveStockCargo.getEffEndDt(),liveStockCargo.getReportDt(),user);
		        }
		        
				// The update runs on every non-void edit, whether or not any difference was found
				// above.
				liveStockCollection.update(liveStockCollection);

				// resource is no longer transferred: remove the stored transfer and override records
				if(liveStockCargo.getTransferredSw()=='N'){
				DcTransferedResourcesCargo transferLoadCargo = null;
				
				// STORED_OBJECT must be present in the request as a HashMap. If it is missing, the
				// get and cast fail with an exception before any transfer row is touched.
				transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
				// An individual id of 0 means no stored transfer row was loaded, so there is
				// nothing to delete.
				if(transferLoadCargo !=null && transferLoadCargo.getIndvId()!=0){
					// Override rows are deleted only when the stored transfer has ordTransferSw
					// set to 'Y'. The transfer row itself is deleted either way.
					if(transferLoadCargo.getOrdTransferSw()!='\0' && transferLoadCargo.getOrdTransferSw()=='Y'){

						DcOverrideResourcesCargo[] ovLoadCargos = null;
						// The stored override rows, kept under DCRTV_LCARGO, are copied into a
						// list for deleteOVRecords. A null or empty array gives an empty list.
						ovLoadCargos =  (DcOverrideResourcesCargo[]) ((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO");
						ArrayList ovLoadArray =new ArrayList();
						if(ovLoadCargos !=null && ovLoadCargos.length > 0){
							for(int i=0;i<ovLoadCargos.length;i++)
								ovLoadArray.add(ovLoadCargos[i]);
						}
						
						deleteOVRecords(ovLoadArray,userInfo);
						
					}
					
					deleteTransferRecords(transferLoadCargo,userInfo);
				}	
				}				
				// Each conditional assistance row is given this livestock record's sequence number
				// and individual id and then added to one collection, so a single update call
				// saves them all.
				if(condAssInsertColl!=null){					
					for(int i=0;i<condAssInsertColl.size(); i++){
						condAssistanceCargo = new DcConditionalAssistCargo();
						condAssistanceCargo  = (DcConditionalAssistCargo)condAssInsertColl.get(i);
						condAssistanceCargo.setResourceSeqNum(liveStockCargo.getSequenceNum());
						condAssistanceCargo.setIndvId(liveStockCargo.getIndvId());
						conditionalAssistColl.add(condAssistanceCargo);
					}
					conditionalAssistColl.update(conditionalAssistColl);
					caUpdated = true;
				}
				// childFlag is still false at this point because it is only set near the end of
				// the method. The alert and the "Y" change flag therefore depend on the
				// compareRecords result alone.
				if (parentFlag || childFlag) {
	                DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
	                request.put("LUW_DATA_CHANGED_SW","Y");
	                Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
	            }			
				}
			} else {
				
				// Any history navigation indicator other than the null character or a space is
				// kept as a one-character string. Its presence later makes the method return
				// before the insert, the joint ownership save and the comments.
				if (liveStockCargo.getHistNavInd() != '\0' && liveStockCargo.getHistNavInd() != ' '
						&& liveStockCargo.getHistNavInd() != '\0') {
				    tempHis = String.valueOf(liveStockCargo.getHistNavInd());
				}
				
				// Add path: a parent resource row with type code "LV" is inserted first. The
				// sequence number is read back from resourcesCargo after the insert and becomes
				// this livestock record's sequence number.
				DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
				System.out.println("liveStockCargo getIndvId() =="+liveStockCargo.getIndvId());
				resourcesCargo.setIndvId(liveStockCargo.getIndvId());
				resourcesCargo.setResourceTypeCd("LV");
				dcResourcesColl.setCargo(resourcesCargo);
				dcResourcesColl.insert(dcResourcesColl);
				System.out.println("resourcesCargo.getResourceSeqNum() =="+resourcesCargo.getResourceSeqNum());
				liveStockCargo.setSequenceNum( resourcesCargo.getResourceSeqNum());
				resCargo.setSequenceNum( resourcesCargo.getResourceSeqNum());
				// caUpdated is only set on the edit path, so on this path the condition depends
				// only on whether the request held conditional assistance rows.
				if(condAssInsertColl!=null && !caUpdated){					
					for(int i=0;i<condAssInsertColl.size(); i++){
						condAssistanceCargo = new DcConditionalAssistCargo();
						condAssistanceCargo  = (DcConditionalAssistCargo)condAssInsertColl.get(i);
						// The new parent sequence number is used here, because the livestock cargo
						// had none before this insert.
						condAssistanceCargo.setResourceSeqNum(resourcesCargo.getResourceSeqNum());
						condAssistanceCargo.setIndvId(liveStockCargo.getIndvId());
						conditionalAssistColl.add(condAssistanceCargo);
					}
					conditionalAssistColl.insert(conditionalAssistColl);
				}
				
			}
			// checking for historynav
			
			if (tempHis!= null && !(tempHis.trim().equals(""))){
			
					returnl = true;
			}
			
			// Only joint ownership collections that are present and non-empty are gathered. When
			// JOCollHash is null, an empty list is passed to mandatoryJointRecords.
			ArrayList DcJOcheckAraay = new ArrayList();
			//See if Joint owner is Y, then get all three Jo collections and check them if any of them has jointowner records
			 if (liveStockCargo.getJointlyOwnedSw() == 'Y') {
			if(JOCollHash != null)
			{
				
				if((JOCollHash.get("JOINSERTCOLL")!=null) && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() > 0)
				DcJOcheckAraay.add(JOCollHash.get("JOINSERTCOLL"));
				if((JOCollHash.get("JOUPDATECOLL")!=null) && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() > 0)
					DcJOcheckAraay.add(JOCollHash.get("JOUPDATECOLL"));
				if((JOCollHash.get("JOLOADCOLL")!=null) && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() > 0)
					DcJOcheckAraay.add(JOCollHash.get("JOLOADCOLL"));
			}
			
          	resBO.mandatoryJointRecords(DcJOcheckAraay);
		 	}
		 	// A transferred record requires the stored transfer cargo to pass
		 	// mandatoryTransferRecords. The cargo is null when STORED_OBJECT holds no
		 	// TRANSFER_CARGO.
		 	if(liveStockCargo.getTransferredSw() == 'Y'){
                DcTransferedResourcesCargo transferLoadCargo = null;
                transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
                mandatoryTransferRecords(transferLoadCargo); 
            }
            // The characteristic code is compared with "IP" ignoring case. Only then must the
            // stored INCOME_CARGO pass mandatoryIncomeRecords.
            if("IP".equalsIgnoreCase(liveStockCargo.getCharacteristicCd())){
                DcUnearnedIncomeCargo incomeLoadCargo = null;
                incomeLoadCargo = (DcUnearnedIncomeCargo) ((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
                resBO.mandatoryIncomeRecords(incomeLoadCargo);
                }
		 	// The return still passes through the finally block. No livestock insert, joint
		 	// ownership save or comment happens during history navigation.
		 	if (returnl){
		 		
		 		return; 
		 	}	
		 	// Runs on either path whenever historySeq is 0. It records the case data change,
		 	// inserts the livestock row, updates the profile, rechecks the individual's resource
		 	// switch and sends the alert, in that order.
		 	if(liveStockCargo.getHistorySeq()==0)
		 	{
		 		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",liveStockCargo);
		 		DcCommonBO.updateCaseDataChange(request,liveStockCargo.getEffBeginDt(),liveStockCargo.getEffEndDt(),liveStockCargo.getReportDt(),user);
		 		liveStockCollection.insert(liveStockCollection);	
		 		DcProfileUpdateBO.updateProfileForAdd(liveStockCargo.getIndvId(), caseNum, parentPageId);
	            long indvId = liveStockCargo.getIndvId();
	            DcResourcesBO dcr = new DcResourcesBO();
	            dcr.checkResourceSwitch(request, indvId);
		 		DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
		 	}
		 	// Joint ownership rows are saved with category "LV" on the shared cargo. This also
		 	// runs after an edit, as long as the map is present.
		 	if (JOCollHash != null)
		 	{
		 		Debug.println("REACHED INSIDE INSERT");
		 		resCargo.setResourceCatagoryCd("LV");
		 		childFlag  = resBO.insertJointOwnerShipAtEoLUW( request, resCargo,JOCollHash,user);
			}
		 	
		 	// A comment row is written only for non-empty text and is keyed by the individual and
		 	// the livestock sequence number.
		 	if(!comments.equals(""))
		 	{
		 		DcIndvCommentsBO.insertComments(comments,user,parentPageId,liveStockCargo.getIndvId(),liveStockCargo.getSequenceNum());
		 	}
			// The field is re-read from the collection, so afterwards it holds whatever cargo the
			// collection has once the insert or update is done.
			liveStockCargo = liveStockCollection.getCargo();
		}
		catch (Exception e) {
			Debug.println(
					"Exception in method in DcLiveStockBOaddUpdateRecord"
							+ e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLiveStockBO addUpdateRecord");	
		}	

	}

	/**
	 * Fetches the record through findRecord, which writes the key strings into liveStockCargo, and
	 * then makes the fetched row the working cargo. historySeq must be non-empty and the key must
	 * match a row, otherwise indexing the first result throws. The only delete call issued is on
	 * the resource row found by individual id and sequence number. The change flag is set even
	 * when either of those ids is null.
	 */
	public void deleteRecord(String indvId,String historySeq,String vehSeqNum,
                             String parentPageId,Long caseNum, Map request,
                             User userInfo) throws Exception{
		Debug.println("beginning of method in DcLiveStockBO deleteRecord");
		DcLivestockCargo[] liveStockResults = null;
		DcResourcesBO   dcResourcesBo = new DcResourcesBO();
		user=userInfo.getUserId();
		try{
			// Whatever findRecord returns is indexed at 0 without a check, so a missing history
			// sequence or an empty result throws here.
			liveStockResults = findRecord(indvId,historySeq,vehSeqNum);
			liveStockCollection.setCargo(liveStockResults[0]);
			liveStockCargo = liveStockResults[0];
		    System.out.println(" Going to  Deleted " );
			// The resource row is looked up and deleted only when both ids are present.
			// Long.parseLong rejects non-numeric text.
			if(indvId!=null && vehSeqNum!=null) {
				DcResourcesCargo dcResourcesCargoResults = dcResourcesBo.findRecordDcResources(Long.parseLong(indvId), Long.parseLong(vehSeqNum));
				DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
				dcResourcesColl.setCargo(dcResourcesCargoResults);
				dcResourcesColl.delete(dcResourcesColl);
				System.out.println("Deleted .." );
				
			}
			// The change flag is set even when the resource delete was skipped because an id was
			// null.
			request.put("LUW_DATA_CHANGED_SW","Y");
            Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
			
		}
		catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO deleteRecord"+e);
			liveStockResults = null;
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLiveStockBO deleteRecord");	
		}	
		
	}

	/**
	 * Same as preProcessDetails(String, String, String), except the row comes from the
	 * "findByPrimaryKeyVoid" select. The map comes from findResourceChildDetails for resource type
	 * "LV", with the cargo added under DCRSD_CARGO. When historySeq is empty or no row matches, an
	 * empty map is returned.
	 */
	public Map preProcessDetailsVoid(String indvId, String historySeq,
			String vehSeqNum) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO preProcessDetailsVoid");
		DcLivestockCargo[] liveStockResults = null;
		DcResourceCargo resCargo = null;
        Map returnObject = new HashMap();
		
		try{

			liveStockResults = findRecordVoid(indvId,historySeq,vehSeqNum);
			if(liveStockResults!=null && liveStockResults.length>0 ) {
				resCargo = liveStockResults[0];
				String resourceTypeCd = "LV";
				// The helper's map replaces the empty one created above, and the cargo is then
				// added to it.
				returnObject = findResourceChildDetails(resCargo,resourceTypeCd);
				returnObject.put(DCRSD_CARGO, liveStockResults[0]);
			}
			
		}
		catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO preProcessDetailsVoid"+e);
			liveStockResults = null;
			throw e;
		}
		return returnObject;
	}
	
	
	/**
	 * Looks up one livestock row by its string keys and returns the child details from
	 * findResourceChildDetails plus the row under DCRSD_CARGO. findRecord also writes the keys
	 * into the shared cargo. An empty history sequence or no match returns an empty map.
	 */
	public Map preProcessDetails(String indvId, String historySeq,
			String vehSeqNum) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO preProcessDetails");
		DcLivestockCargo[] liveStockResults = null;
		DcResourceCargo resCargo = null;
        Map returnObject = new HashMap();
		
		try{


			liveStockResults = findRecord(indvId,historySeq,vehSeqNum);
			if(liveStockResults!=null && liveStockResults.length>0 ) {
				resCargo = liveStockResults[0];
				String resourceTypeCd = "LV";
				returnObject = findResourceChildDetails(resCargo,resourceTypeCd);
				returnObject.put(DCRSD_CARGO, liveStockResults[0]);
			}
			
		}
		catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO preProcessDetails"+e);
			liveStockResults = null;
			throw e;
		}
		return returnObject;
	}
	
	/**
	 * Builds the detail page data for the given cargo. That parameter hides the field of the same
	 * name, so the field is left as it is, but jointOwnerArray is replaced. It reads joint
	 * ownership and override rows by individual and sequence number, the first transfer row, and
	 * the first unearned income row within the cargo's effective dates. If income exists it also
	 * reads an address book row plus payment and expense rows. The map always holds every key, and
	 * the single-row entries are null when nothing was found.
	 */
	public Map preProcessDetails(DcLivestockCargo liveStockCargo) throws Exception {
		Debug.println("beginning of method in DcLivestockBO  preProcessDetails overloaded");
		DcResourcesBO resBO=new DcResourcesBO();
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection  transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
	    try{
	    	
	    	DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection		incomeColl				= new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo			dcUnearnedIncomeCargo	= new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[]			dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo 			dcUnearnedIncomeResultCargo = null ;

			
			jointOwnerCargo.setIndvId(liveStockCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(liveStockCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos =
			(DcJointOwnershipCargo[]) jointOwnerColl.select("findByPartialPrimaryKey");
			// The field is replaced, not cleared, so a list taken from an earlier call keeps its
			// old rows.
			jointOwnerArray = new ArrayList();
			for(int i=0; i<jointOwnerCargos.length;i++)
			{
				jointOwnerArray.add(jointOwnerCargos[i]);
			}
			
			
        	// The formatter is called even when no joint owner rows exist. The timestamp overloads
        	// put null in that case instead.
        	DcJointOwnershipCollection jodynaColl= new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			List joArray = new ArrayList();
			joArray = resBO.setDynaformatData(liveStockCargo, jodynaColl);
			
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(liveStockCargo.getIndvId());
			overrideResCargo.setSequenceNum(liveStockCargo.getSequenceNum());
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = 
			(DcOverrideResourcesCargo[]) overrideResColl.select("findByPartialPrimaryKey");
			ArrayList overrideResArray = new ArrayList();
			for(int i=0; i<overrideResourcesCargos.length;i++)
			{
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			
        	DcOverrideResourcesCollection ovdynaColl= new DcOverrideResourcesCollection();
        	ovdynaColl.setResults(overrideResourcesCargos);
			List ovArray = new ArrayList();
			ovArray = resBO.setOverrideDynaformatData(liveStockCargo, ovdynaColl);			
			
			// transferred resource details
			String resourceTypeCd = "LV";			
			
			dcTransferedResourcesCargo.setIndvId(liveStockCargo.getIndvId());
			dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
			dcTransferedResourcesCargo.setResourceSeqNum(liveStockCargo.getSequenceNum());
			transferColl.setCargo(dcTransferedResourcesCargo);
			// Only the first matching transfer row is kept. With no match, TRANSFER_CARGO maps to
			// null.
			dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[]) transferColl.select("findByReourceIndvId");
			if(dcTransferedResourcesCargoResults.length>0)
				dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
						
			
			
			// Income lookups need a non-zero individual. With id 0 the income, address, payment
			// and expense entries stay null or empty.
			if(liveStockCargo.getIndvId() != 0){
			
				dcUnearnedIncomeCargo.setIndvId(liveStockCargo.getIndvId());
				dcUnearnedIncomeCargo.setResourceTypeCd("LV");
				dcUnearnedIncomeCargo.setResourceSeqNum(liveStockCargo.getSequenceNum());				
				dcUnearnedIncomeCargo.setIndvId(liveStockCargo.getIndvId());
				dcUnearnedIncomeCargo.setEffBeginDt(liveStockCargo.getEffBeginDt());				
				dcUnearnedIncomeCargo.setEffEndDt(liveStockCargo.getEffEndDt());				
				incomeColl.setCargo(dcUnearnedIncomeCargo);
				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");
								
				if(dcUnearnedIncomeCargoResults.length>0)
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				
			}
			
			DcUnearnedPayExpensesCargo[] payExpCargos = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo[] expCargos = null;
			List expArray = new ArrayList();
			DcAddressBookCargo[]		 dcAddressBookCargoResults = null;
			DcAddressBookCargo			 dcAddressBookResultCargo = null;
						
			// Everything in this block depends on the first income row found, and any further
			// income rows are ignored.
			if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0){
				
					
				long compId = 0;
				
				DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo(); 			
				// The address book select runs with a company id of 0, and only its first row is
				// returned.
				dcAddressBookCargo.setCompanyId(compId);
				DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();				
				dcAddressBookCollection.setCargo(dcAddressBookCargo);
				dcAddressBookCargoResults =  (DcAddressBookCargo[]) dcAddressBookCollection.select("findByCompanyID");		
				if(dcAddressBookCargoResults.length>0)
					dcAddressBookResultCargo = dcAddressBookCargoResults[0];
								
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				payExpCargo.setTypeCd("P");
				payExpColl.setCargo(payExpCargo);			
									
				
				
				// The payment select receives four arguments in this order: worksheet start date,
				// worksheet end date, individual id and unearned sequence number of the first
				// income row. The expense select below uses only the cargo's fields.
				Object []params ={dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),dcUnearnedIncomeCargoResults[0].getIndvId(),dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum()};
				payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",params);
				
				DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
				
				expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				expCargo.setTypeCd("E");
				expColl.setCargo(expCargo);			
											
				
				expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select("findByIndvIdSeqNum");
				
			}
			
			// Payment and expense tables stay empty lists, not null, when no rows were found.
			if(payExpCargos != null && payExpCargos.length > 0){
				DcUnearnedPayExpensesCollection paydynaColl= new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);				
				
				paymentArray  = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl,null);
				
			}
			if(expCargos != null &&  expCargos.length > 0 ){
				DcUnearnedPayExpensesCollection expdynaColl= new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
				expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
			}	
						
		        // A new map is built for the page data, and "DYNATABLE_OBJECT" and
		        // "OVERRIDE_DYNATABLE_OBJECT" hold the formatted joint owner and override tables.
		        HashMap returnObject = new HashMap();
		        returnObject.put(DCRSD_CARGO, liveStockCargo);
		        returnObject.put("DCRJH_CARGO", jointOwnerArray);
		        returnObject.put("DYNATABLE_OBJECT", joArray);
		        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
		        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
		        returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
		        returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
		        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
		        returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo  );
				
				
			return returnObject;
		}
	    
      
	    
	    catch(Exception e){
			Debug.println("Exception in method in DcLivestockBO preProcessDetails overloaded"+e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLivestockBO preProcessDetails overloaded");
		}
		
	}
	/**
	 * Returns null when historySeq is null or empty. Otherwise the three strings are parsed with
	 * Long.parseLong, which rejects non-numeric or null text, and written into the shared cargo
	 * before the "findByPrimaryKeyVoid" select. For example ("12", "3", "5") leaves the cargo with
	 * individual 12, history sequence 3 and sequence number 5, and those values stay there after
	 * the call.
	 */
	public DcLivestockCargo[] findRecordVoid(String indvId,String historySeq,
			String vehSeqNum) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO findRecordVoid");
		 DcLivestockCargo[] liveStockResults = null;
		 try{
			 	if(historySeq==null || historySeq.equals(""))
					return null;
				liveStockCargo.setHistorySeq(Long.parseLong(historySeq));
				liveStockCargo.setSequenceNum(Long.parseLong(vehSeqNum));
				liveStockCargo.setIndvId(Long.parseLong(indvId));
				liveStockCollection.setCargo(liveStockCargo);
				liveStockResults =
					(DcLivestockCargo[]) liveStockCollection.select(
							"findByPrimaryKeyVoid");
				return liveStockResults;		
		 }
		 	catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO findRecordVoid"+e);
			liveStockResults = null;
			throw e;
		    }
		    finally
			{
				Debug.println("end of method in DcLiveStockBO findRecordVoid");	
			}	
	}
	/**
	 * Same as findRecordVoid but with the "findByPrimaryKey" select. The parsed keys stay on
	 * liveStockCargo afterwards, which is how deleteRecord and processSummary end up working on
	 * the looked-up record.
	 */
	public DcLivestockCargo[] findRecord(String indvId,String historySeq,
			String vehSeqNum) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO findRecord");
		 DcLivestockCargo[] liveStockResults = null;
		 try{
			 	if(historySeq==null || historySeq.equals(""))
					return null;
				liveStockCargo.setHistorySeq(Long.parseLong(historySeq));
				liveStockCargo.setSequenceNum(Long.parseLong(vehSeqNum));
				liveStockCargo.setIndvId(Long.parseLong(indvId));
				liveStockCollection.setCargo(liveStockCargo);
				liveStockResults =
					(DcLivestockCargo[]) liveStockCollection.select(
							"findByPrimaryKey");
				return liveStockResults;		
		 }
		 	catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO findRecord"+e);
			liveStockResults = null;
			throw e;
		    }
		    finally
			{
				Debug.println("end of method in DcLiveStockBO findRecord");	
			}	
	}

	/**
	 * Lists the livestock rows of every individual from initialize. Their ids go as one long array
	 * argument to "findIndividualsInCase". Returns null when there are no rows, and otherwise the
	 * shared liveStockResultsColl filled with them. An empty individual list sends an empty id
	 * array to the select.
	 */
	public DcLivestockCollection preProcessSummary() throws Exception {
		Debug.println("beginning of method in DcLiveStockBO preProcessSummary");
		DcLivestockCargo[] liveStockResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;
		
		try{
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for (int i = 0; i < size; i++) {
				// Position i of the id array matches position i of the case individual list, and
				// that array is the single select argument.
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
				individualNamesInCase[i] = 
					caseIndvCollection.getResults(i).getFirstName()+" "+
					caseIndvCollection.getResults(i).getLastName();
			}
			
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			
			liveStockResults = (DcLivestockCargo[])liveStockCollection.select("findIndividualsInCase",methodArgs);
			
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[liveStockResults.length];
			
			for (int i = 0; i < liveStockResults.length; i++) {
				for (int j = 0; j < size; j++) {
					if (liveStockResults[i].getIndvId() == 
						caseIndvCollection.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}	
			
			// The null return for no rows happens before the shared results collection is touched,
			// so it keeps whatever an earlier call stored.
			if(liveStockResults==null || liveStockResults.length==0)
				return null;
			liveStockResultsColl.setResults(liveStockResults);
		}
		catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBO preProcessSummary"+e);
			caseIndvCargoArray = null;
			individualsInCase = null;
			individualNamesInCase = null;
			methodArgs = null;
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLiveStockBO preProcessSummary");	
		}	
		return liveStockResultsColl;
	}

	
    /**
     * Deletes the livestock record only when the delete flag is true, and otherwise does nothing.
     * The child income rows go first, using the first unearned income row or null, the
     * "Individual_List" from the request and the case number. deleteRecord then makes the deleted
     * row the working cargo. The profile update, resource switch check, alert and case data change
     * after it rely on that row's individual and dates, so deleteRecord must stay before them.
     */
    public void processSummary(String indvId, String historySeq, String vehSeqNum, String parentPageId, Long caseNum, Map request, User userInfo) throws Exception {

        Debug.println("beginning of method in DcLiveStockBO  processSummary");
	    DcUnearnedIncomeCollection		incomeColl				= new DcUnearnedIncomeCollection();
	    DcUnearnedIncomeCargo			dcUnearnedIncomeCargo	= new DcUnearnedIncomeCargo();
	    DcUnearnedIncomeCargo[]			dcUnearnedIncomeCargoResults = null;
	    DcUnearnedIncomeCargo 			dcUnearnedIncomeResultCargo = null ;
	    user=userInfo.getUserId();
	    DcTransferedResourcesCargo[]    dcTransferedResourcesCargoResults = null;
        try{
			
		      if (delete != null && delete.booleanValue()){
		           
		    	  dcUnearnedIncomeCargo.setIndvId(Long.parseLong(indvId));
		    	  dcUnearnedIncomeCargo.setResourceTypeCd("LV");
		    	  String resourceTypeCd = "LV";
		    	  dcUnearnedIncomeCargo.setResourceTypeCd(resourceTypeCd);
		    	  dcUnearnedIncomeCargo.setResourceSeqNum(Long.parseLong(vehSeqNum));		    	  
		    	  incomeColl.setCargo(dcUnearnedIncomeCargo);
		    	  dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");		    	  
		    	  VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			      // caseNum must not be null, because String.valueOf turns a null Long into
			      // "null", which Long.parseLong rejects.
			      long caseNumber= Long.parseLong(String.valueOf(caseNum));
		    	  if(dcUnearnedIncomeCargoResults.length>0)
		    		  dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		    		  
		    	  deleteAllChildIncomeRecords( dcUnearnedIncomeResultCargo, userInfo,caseIndvColl,caseNumber);
		    	  
		          deleteRecord(indvId,historySeq,vehSeqNum,parentPageId,caseNum,request,userInfo);
		          // The profile update uses the individual list from initialize, not the one taken
		          // from the request.
		          DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection,liveStockCargo.getIndvId(),caseNum,parentPageId);
		          Long indvID = liveStockCargo.getIndvId();
		          DcResourcesBO dcr = new DcResourcesBO();
		          dcr.checkResourceSwitch(request, indvID);
		          DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
		          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",liveStockCargo);
		          DcCommonBO.updateCaseDataChange(request,liveStockCargo.getEffBeginDt(),liveStockCargo.getEffEndDt(),liveStockCargo.getReportDt(),user);

		      }
		     
		      
      }
        catch(Exception e){
            Debug.println("Exception in method in DcLiveStockBO  processSummary"+e);
            throw e;
        }
        finally
        {
            Debug.println("end of method in DcLiveStockBO  processSummary");
        }
    }		
    
	
	/**
	 * Checks the required fields: livestock type, effective begin date, the income producing
	 * switch and the individual. The char check treats the null character as empty, the long check
	 * treats 0 as empty, and the object checks treat null as empty. Labels are added in that
	 * order: char, long, then objects. For example, individual 0 and a null begin date give
	 * ",Name,Effective Begin Date", which is passed as the single placeholder with error code
	 * "20500".
	 */
	public void processDetails() throws Exception{
		Debug.println("beginning of method in DcLiveStockBO processDetails() ");
		long[] longFields = new long[1];
		String[] longStrings = new String[2];
		double[] doubleFields = new double[1];
		String[] doubleStrings = new String[1];
		char[] charFields = new char[1];
		String[] charStrings = new String[1];
		Object[] objectFields = new Object[2];
		String[] objectStrings = new String[3];
    	
		objectFields[0] = liveStockCargo.getCharacteristicCd();
		objectStrings[0] = "Livestock Type";
		objectFields[1] = liveStockCargo.getEffBeginDt();
		objectStrings[1] = "Effective Begin Date";
    	
		charFields[0] = liveStockCargo.getIncomeProducingSw();
		charStrings[0] = "Is this resource income producing?";
		
		longFields[0] = liveStockCargo.getIndvId();
		longStrings[0] = "Name";
		
		
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);
    	
		// places is never cleared here, so a second call on the same instance also reports labels
		// from earlier calls.
		if (places.length() > 0) {
			ArrayList errorList = new ArrayList ();
		
			ArrayList placeHolders = new ArrayList ();
			placeHolders.add(places.toString());
				errorList.add("20500");
			throw new GenericValidationException(errorList,
				placeHolders);	
		}
		
		Debug.println("end of method in DcLiveStockBO processDetails() ");
	}

	/**
	 * The select receives one argument, a list holding the id array, the from date, the to date
	 * and the void flag in that order. When rows come back, the case individual list is replaced
	 * by one entry per row, lined up by index. For example, ids [10, 20] and rows for 20, 10, 20
	 * give [individual 20, individual 10, individual 20]. A row whose individual is not on the
	 * list leaves a null at its index. No rows returns null and leaves the list unchanged.
	 */
	public DcLivestockCollection getHistoryData(Timestamp fromDt, 
			Timestamp toDt, 
			Boolean voidsw, 
			Long caseNum) throws Exception {
		Debug.println("beginning of method in DcLivestockBO getHistoryData");
		try{
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			
			ArrayList temp = new ArrayList();
			
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			
			DcLivestockCollection collection = new DcLivestockCollection();
			DcLivestockCollection coll = new DcLivestockCollection();
			DcLivestockCargo[] cargoArray = 
				(DcLivestockCargo[]) collection.select("findByHistory",methodArgs);

			if (cargoArray!=null && cargoArray.length>0){
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
				for (int i=0; i<cargoArray.length; i++){
					for (int j=0; j<size ; j++){
						if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
							caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
							break;
						}
					}
				}
				// This replaces the shared individual list, so later callers see one entry per
				// history row instead of one per case individual.
				caseIndvCollection.setResults(caseIndvCargoArray);	
				coll.setResults(cargoArray);
			}
			else
				coll = null;
			
			return coll;
		}
		catch(Exception e){
			Debug.println("Exception in method in DcLivestockBO getHistoryData"+e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLivestockBO getHistoryData");	
		}	
	}
	
	/**
	 * effBegDt must be in Timestamp.valueOf form, "yyyy-mm-dd hh:mm:ss" with optional fractions.
	 * This is parsed before the try, so a bad value throws IllegalArgumentException without the
	 * catch's log line. With no fromDate the "findByPreviousRecord" select runs on individual,
	 * sequence, begin date and void flag. With a fromDate it is appended and "findByPreviousDate"
	 * runs instead. An empty result raises a validation error with code "20503" and no
	 * placeholders.
	 */
	public DcLivestockCargo[] getPreviousRecord(String indivID,
												String seqNum,
												String effBegDt,
												Timestamp fromDate,
												Boolean voidSw) throws Exception{
						
		Debug.println("beginning of method in DcLivestockBO getPreviousRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		// The shared collection is cleared before the select, so whatever it held before is gone
		// after this call.
		liveStockCollection.clear();
		DcLivestockCargo[] liveStockArray = null;
		
		try{		
			ArrayList effDates = new ArrayList();
			
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);

			if(fromDate==null)
			{
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				liveStockArray = 
					(DcLivestockCargo[]) liveStockCollection.select("findByPreviousRecord",methodArgs);
				
			}
			else
			{
				effDates.add(fromDate);
				
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				liveStockArray =
					(DcLivestockCargo[]) liveStockCollection.select("findByPreviousDate",methodArgs);
			}
				
			if (liveStockArray == null || liveStockArray.length < 1){
				ArrayList errorList = new ArrayList ();
						
				//No Prior data available
				ArrayList tempPlaces = new ArrayList ();
				errorList.add("20503");
			        
				throw new GenericValidationException(errorList, tempPlaces);
			}

			return liveStockArray;
		} 
		catch (Exception e) {
			Debug.println("Exception in method in DcLivestockBO getPreviousRecord"+e);
			throw e;
		}
		finally {
			Debug.println("end of method in DcLivestockBO getPreviousRecord");
		}
	}

	/**
	 * Works the same way as getPreviousRecord, with toDate selecting between "findByNextRecord"
	 * and "findByNextDate". An empty result raises code "20504". The begin date string must also
	 * be in Timestamp.valueOf form, and it is parsed outside the try.
	 */
	public DcLivestockCargo[] getNextRecord( String indivID,
											 String seqNum,
											 String effBegDt,
											 Timestamp toDate,
											 Boolean voidSw) throws Exception{
								
		Debug.println("beginning of method in DcLivestockBO getNextRecord(");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		liveStockCollection.clear();
		DcLivestockCargo[] liveStockArray = null;
		
		try{		
			ArrayList effDates = new ArrayList();
			
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);

			if(toDate==null)
			{
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				liveStockArray = 
					(DcLivestockCargo[]) liveStockCollection.select("findByNextRecord",methodArgs);
				
			}
			else
			{
				effDates.add(toDate);
				
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				
				liveStockArray =
					(DcLivestockCargo[]) liveStockCollection.select("findByNextDate",methodArgs);
			}
				
			if (liveStockArray == null || liveStockArray.length < 1){
				ArrayList errorList = new ArrayList ();
						
				//No Future data available
				ArrayList tempPlaces = new ArrayList ();
				errorList.add("20504");
			        
				throw new GenericValidationException(errorList, tempPlaces);
			}

			return liveStockArray;
		} 
		catch (Exception e) {
			Debug.println("Exception in method in DcLivestockBO getNextRecord("+e);
			throw e;
		}
		finally {
			Debug.println("end of method in DcLivestockBO getNextRecord(");
		}
	}
	

	/**
	 * Returns the case individuals other than indvId. For example, ids [1, 2, 3] with indvId 2
	 * give [1, 3]. The result array has one slot less than the list, so the list must hold at
	 * least one entry, and indvId should appear in it exactly once. A list of one gives an empty
	 * result. A size of 0 fails while the array is being created, and an id missing from a longer
	 * list overruns the array.
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl, 
			long indvId) throws Exception {
		Debug.println("beg of method in DcLiveStockBOsetSecondIndvList ");
		VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
		int size = caseIndvColl.size();
		VDcCaseIndvDetailsCargo[] caseIndvCargos = 
				new VDcCaseIndvDetailsCargo[size -1];
		VDcCaseIndvDetailsCargo tempCaseIndv = null;
		
		try{
			if (size > 1){
				int ct = 0;
				for (int i = 0; i < size; i++) {
					tempCaseIndv = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
						if (tempCaseIndv.getT1IndvId() != indvId) {
							caseIndvCargos[ct++] = caseIndvColl.getResults(i);
							
						}
				}
				
				
			}
			secondIndvList.setResults(caseIndvCargos);
		}
		catch(Exception e){
			Debug.println("exception in method in DcLiveStockBOsetSecondIndvList "+e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLiveStockBOsetSecondIndvList ");	
		}

		return secondIndvList;
	}
	
	/**
	 * Each empty field adds a comma and its label to places. The label array must be at least as
	 * long as the field array. This overload treats the null character as empty.
	 */
	public void checkIfFilled(char[] charFields,
			String[] charStrings) throws Exception {
		
        for(int i=0;i<charFields.length;i++)
        	if (charFields[i] == 0)
		    	places.append(","+charStrings[i]);
	}
	
	/**
	 * A value of 0 counts as not filled, so an individual id of 0 adds its label, for example
	 * ",Name".
	 */
	public void checkIfFilled(long[] longFields,
			String[] longStrings) throws Exception {
		
        for(int i=0;i<longFields.length;i++)
        	if (longFields[i] == 0)
		    	places.append(","+longStrings[i]);
	}
	
	/**
	 * A value of 0.0 counts as not filled, so a genuine zero amount would also be reported as
	 * missing.
	 */
	public void checkIfFilled(double[] doubleFields,
			String[] doubleStrings) throws Exception {
		
        for(int i=0;i<doubleFields.length;i++)
        	if (doubleFields[i] == 0)
		    	places.append(","+doubleStrings[i]);
	}
	
	/**
	 * Only null counts as not filled, so an empty string passes this check.
	 */
	public void checkIfFilled(Object[] objectFields,
			String[] objectStrings) throws Exception {
		
        for(int i=0;i<objectFields.length;i++)
        	if (objectFields[i] == null)
		    	places.append(","+objectStrings[i]);
	}
	
	public DcLivestockCargo getLiveStockCargo() throws Exception {
		return liveStockCargo;
	}

	
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
		return caseIndvCollection;
	}
	public Boolean getEdit() throws Exception {
		return edit;
	}

	public Boolean getDelete() throws Exception {
		return delete;
	}
	
	/**
	 * Drops the instance's state. Any method that later reads these fields, or checkIfFilled
	 * adding to places, fails with a NullPointerException. jointOwnerArray and commonBO keep their
	 * values.
	 */
	public void cleanUp()
	{
		user = null;
		liveStockCargo = null;
		liveStockCollection = null;
		liveStockResultsColl = null;
		caseIndvCollection = null;
		edit = null;
		delete = null;
		places = null;
	}
	
	/**
	 * Returns the livestock rows of every individual in the given collection through the same
	 * "findIndividualsInCase" select that preProcessSummary uses. It uses a new local collection,
	 * so the shared fields are left as they were. It returns null when the collection is null or
	 * empty.
	 */
	public DcLivestockCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        Debug.println("beginning of method in DcLiveStockBO getLoopCountWithIndvList");
        DcLivestockCargo[] cargoArr = null;
        DcLivestockCollection coll = null;
        long indvIdList[] = null;
        Object methodArgs[] = null;

        try {
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++)
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                if (indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcLivestockCollection();
                    cargoArr = (DcLivestockCargo[]) coll.select("findIndividualsInCase", methodArgs);
                    coll.clear();

                }
            }
            return cargoArr;
        } catch (Exception ex) {
            Debug.println("Exception in method in DcLiveStockBO getLoopCountWithIndvList" + ex);
            throw ex;
        } finally {
            Debug.println("end of method in DcLiveStockBO getLoopCountWithIndvList");
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }
    }
	/**
	 * Selects the stored row using the new cargo as its key and compares a clone of the new cargo
	 * with it through dataChanged. Any change in the effective begin or end date also makes the
	 * result true. For example, identical data except for a new end date gives false from
	 * dataChanged, true for the end date, and true overall. A stored row must exist, because the
	 * first result is indexed without a check.
	 */
	public boolean parentDataUpdated(DcLivestockCargo newCargo) throws Exception{
  	    
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		DcLivestockCollection collection = new DcLivestockCollection();
  	    try{
  	        DcLivestockCargo cargo = (DcLivestockCargo) newCargo.clone();
  	        collection.setCargo(newCargo);
  	        DcLivestockCargo[] cargoArray =
  	            (DcLivestockCargo[]) collection.select("findByPrimaryKey");
  	        parentFlag = cargo.dataChanged(cargoArray[0]);
  	      beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
          Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);
          endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
          Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
  	      if(beginDtFlag || endDtFlag) {
              parentFlag = true;
          }
  	        Debug.println("Print the Data Change Flag @@@@@@@@@@@@"+parentFlag);
  	        return parentFlag;
  	    }
  	 	catch(Exception e) {
  	        Debug.println("Exception in of method in DcLiveStockBO  parentDataUpdated"+e);
  	 		throw e;
  	 	}
  	}
	/**
	 * Works the same way as parentDataUpdated for a joint ownership row. It selects the stored row
	 * by the new cargo's key, compares a clone of the new cargo with it, and forces true when
	 * either effective date differs. A stored row must exist, because the first result is indexed
	 * without a check.
	 */
	public boolean childDataUpdated(DcJointOwnershipCargo newCargo) throws Exception{
  	    
		boolean childDataChangeFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		DcJointOwnershipCollection collection = new DcJointOwnershipCollection();
  	    try{
  	        DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) newCargo.clone();
  	        collection.setCargo(newCargo);
  	        DcJointOwnershipCargo[] cargoArray =
  	            (DcJointOwnershipCargo[]) collection.select("findByPrimaryKey");
  	        childDataChangeFlag = cargo.dataChanged(cargoArray[0]);
    	      beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);
            endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
    	      if(beginDtFlag || endDtFlag) {
                childDataChangeFlag = true;
            }

  	        Debug.println("Print the Data Change Flag @@@@@@@@@@@@"+childDataChangeFlag);
  	        return childDataChangeFlag;
  	    }
  	 	catch(Exception e) {
  	        Debug.println("Exception in of method in DcLiveStockBO  childDataUpdated"+e);
  	 		throw e;
  	 	}
  	}

	/**
	 * Works like the single-cargo overload, with these differences. The joint owner select also
	 * carries hjoBegDt as begin date when it is non-null and always carries lmBegDt as end date,
	 * even when that is null. Overrides come from "findByPreviousPartialPrimaryKey". The joint
	 * owner and override tables are null when no rows are found. There is no transfer lookup, so
	 * the map has no TRANSFER_CARGO key.
	 */
	public Map preProcessDetails(DcLivestockCargo liveStockCargo,Timestamp hjoBegDt,Timestamp lmBegDt) throws Exception {
		Debug.println("beginning of method in DcLivestockBO  preProcessDetails overloaded");
		DcResourcesBO resBO=new DcResourcesBO();
		Debug.println("the check timestamp is "+lmBegDt);
	    try{
	    	
	    	DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection		incomeColl				= new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo			dcUnearnedIncomeCargo	= new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[]			dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo 			dcUnearnedIncomeResultCargo = null ;
			if (hjoBegDt != null)
			jointOwnerCargo.setEffBeginDt(hjoBegDt);
			jointOwnerCargo.setEffEndDt(lmBegDt);

			jointOwnerCargo.setIndvId(liveStockCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(liveStockCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos =
				(DcJointOwnershipCargo[]) jointOwnerColl.select("findByPartialPrimaryKey");
			jointOwnerArray = new ArrayList();
			
			for(int i=0; i<jointOwnerCargos.length;i++)
			{
				jointOwnerArray.add(jointOwnerCargos[i]);
				Debug.println("IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
			}
			
			List joArray = new ArrayList();
			if (jointOwnerCargos.length > 0){
				DcJointOwnershipCollection jodynaColl= new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			joArray = resBO.setDynaformatData(liveStockCargo, jodynaColl);
			}else
		    {
		    	joArray = null;
		    }
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(liveStockCargo.getIndvId());
			overrideResCargo.setSequenceNum(liveStockCargo.getSequenceNum());
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = 
				(DcOverrideResourcesCargo[]) overrideResColl.select("findByPreviousPartialPrimaryKey");
			ArrayList overrideResArray = new ArrayList();
			for(int i=0; i<overrideResourcesCargos.length;i++)
			{
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			
			
            List ovArray = new ArrayList();
            if(overrideResourcesCargos.length >0){
            	DcOverrideResourcesCollection ovdynaColl= new DcOverrideResourcesCollection();
            	ovdynaColl.setResults(overrideResourcesCargos);
            	ovArray = resBO.setOverrideDynaformatData(liveStockCargo, ovdynaColl);
            }else 
            {
            	ovArray = null;
            }
			// Income rows are filtered by the cargo's individual, "LV" type, sequence number and
			// both effective dates.
			if(liveStockCargo.getIndvId() != 0){
			
				dcUnearnedIncomeCargo.setIndvId(liveStockCargo.getIndvId());
				dcUnearnedIncomeCargo.setResourceTypeCd("LV");
				dcUnearnedIncomeCargo.setResourceSeqNum(liveStockCargo.getSequenceNum());						
			    dcUnearnedIncomeCargo.setEffBeginDt(liveStockCargo.getEffBeginDt());				
				dcUnearnedIncomeCargo.setEffEndDt(liveStockCargo.getEffEndDt());	
				incomeColl.setCargo(dcUnearnedIncomeCargo);

				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");
				if(dcUnearnedIncomeCargoResults.length>0)
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				
			}
			
			DcUnearnedPayExpensesCargo[] payExpCargos = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo[] expCargos = null;
			List expArray = new ArrayList();
			DcAddressBookCargo[]		 dcAddressBookCargoResults = null;
			DcAddressBookCargo			 dcAddressBookResultCargo = null;
						
			if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0){
				
				long compId = 0;
				
				DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo(); 			
				dcAddressBookCargo.setCompanyId(compId);
				DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();				
				dcAddressBookCollection.setCargo(dcAddressBookCargo);
				dcAddressBookCargoResults =  (DcAddressBookCargo[]) dcAddressBookCollection.select("findByCompanyID");		
				if(dcAddressBookCargoResults.length>0)
					dcAddressBookResultCargo = dcAddressBookCargoResults[0];
								
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				payExpCargo.setTypeCd("P");
				payExpColl.setCargo(payExpCargo);			
				
				Object []params ={dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),dcUnearnedIncomeCargoResults[0].getIndvId(),dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum()};
				payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",params);
				
				DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
				
				expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				expCargo.setTypeCd("E");
				expColl.setCargo(expCargo);			
				expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select("findByIndvIdSeqNum");
				
			}
			
			if(payExpCargos != null && payExpCargos.length > 0){
				DcUnearnedPayExpensesCollection paydynaColl= new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);				
				
				// The same three-argument payment formatter as the first overload is used, with
				// null as the last argument.
				paymentArray  = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl,null);
				
			}
			if(expCargos != null &&  expCargos.length > 0 ){
				DcUnearnedPayExpensesCollection expdynaColl= new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
				expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
			}	
						
		        HashMap returnObject = new HashMap();
		        returnObject.put(DCRSD_CARGO, liveStockCargo);
		        returnObject.put("DCRJH_CARGO", jointOwnerArray);
		        returnObject.put("DYNATABLE_OBJECT", joArray);
		        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
		        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
		        returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
		        returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
		        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
				
				
			return returnObject;
		}
	    
	    catch(Exception e){
			Debug.println("Exception in method in DcLivestockBO preProcessDetails overloaded"+e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLivestockBO preProcessDetails overloaded");
		}
		
	}
	/**
	 * Works like the timestamp overload of preProcessDetails, with these differences. lmBegDt is
	 * set as end date only when it is non-null. Overrides come from "findByNextPartialPrimaryKey".
	 * Income is filtered by the effective begin date only, with no end date. Payments are
	 * formatted by the two-argument overload. The map has the same keys and also has no
	 * TRANSFER_CARGO entry.
	 */
	public Map preProcessHistoryDetails(DcLivestockCargo livestockCargo,Timestamp hjoBegDt,Timestamp lmBegDt) throws Exception {
		Debug.println("beginning of method in DcLivestockBO  preProcessDetails overloaded");
		DcResourcesBO resBO=new DcResourcesBO();
		Debug.println("the check timestamp is "+lmBegDt);
	    try{
	    	
	    	DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
			DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
			
			DcUnearnedIncomeCollection		incomeColl				= new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo			dcUnearnedIncomeCargo	= new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCargo[]			dcUnearnedIncomeCargoResults = null;
			DcUnearnedIncomeCargo 			dcUnearnedIncomeResultCargo = null ;
			
			if (hjoBegDt != null)
				jointOwnerCargo.setEffBeginDt(hjoBegDt);
			if (lmBegDt != null)
			jointOwnerCargo.setEffEndDt(lmBegDt);

			jointOwnerCargo.setIndvId(livestockCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(livestockCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos =
				(DcJointOwnershipCargo[]) jointOwnerColl.select("findByPartialPrimaryKey");
			jointOwnerArray = new ArrayList();
			
			for(int i=0; i<jointOwnerCargos.length;i++)
			{
				jointOwnerArray.add(jointOwnerCargos[i]);
				Debug.println("IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
			}
			
			List joArray = new ArrayList();
			if (jointOwnerCargos.length > 0){
				DcJointOwnershipCollection jodynaColl= new DcJointOwnershipCollection();
				jodynaColl.setResults(jointOwnerCargos);
				joArray = resBO.setDynaformatData(livestockCargo, jodynaColl);
			}else
		    {
		    	joArray = null;
		    }
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
			overrideResCargo.setIndvId(livestockCargo.getIndvId());
			overrideResCargo.setSequenceNum(livestockCargo.getSequenceNum());
			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = 
				(DcOverrideResourcesCargo[]) overrideResColl.select("findByNextPartialPrimaryKey");
			ArrayList overrideResArray = new ArrayList();
			for(int i=0; i<overrideResourcesCargos.length;i++)
			{
				overrideResArray.add(overrideResourcesCargos[i]);
			}
			
			
            List ovArray = new ArrayList();
            if(overrideResourcesCargos.length >0){
            	DcOverrideResourcesCollection ovdynaColl= new DcOverrideResourcesCollection();
            	ovdynaColl.setResults(overrideResourcesCargos);
            	ovArray = resBO.setOverrideDynaformatData(livestockCargo, ovdynaColl);
            }else 
            {
            	ovArray = null;
            }
			if(livestockCargo.getIndvId() != 0){
			
				dcUnearnedIncomeCargo.setIndvId(livestockCargo.getIndvId());
				dcUnearnedIncomeCargo.setResourceTypeCd("LV");
				dcUnearnedIncomeCargo.setResourceSeqNum(livestockCargo.getSequenceNum());						
			    dcUnearnedIncomeCargo.setEffBeginDt(livestockCargo.getEffBeginDt());
				incomeColl.setCargo(dcUnearnedIncomeCargo);
				dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");
			    if(dcUnearnedIncomeCargoResults.length>0)
					dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				
			}
			
			DcUnearnedPayExpensesCargo[] payExpCargos = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo[] expCargos = null;
			List expArray = new ArrayList();
			DcAddressBookCargo[]		 dcAddressBookCargoResults = null;
			DcAddressBookCargo			 dcAddressBookResultCargo = null;
						
			if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0){
				
				long compId = 0;
				
				DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo(); 			
				dcAddressBookCargo.setCompanyId(compId);
				DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();				
				dcAddressBookCollection.setCargo(dcAddressBookCargo);
				dcAddressBookCargoResults =  (DcAddressBookCargo[]) dcAddressBookCollection.select("findByCompanyID");		
				if(dcAddressBookCargoResults.length>0)
					dcAddressBookResultCargo = dcAddressBookCargoResults[0];
								
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				payExpCargo.setTypeCd("P");
				payExpColl.setCargo(payExpCargo);			
				
				
				
				Object []params ={dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),dcUnearnedIncomeCargoResults[0].getIndvId(),dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum()};
				payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",params);
				
				DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
				
				expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				expCargo.setTypeCd("E");
				expColl.setCargo(expCargo);			
											
				expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select("findByIndvIdSeqNum");
				
			}
			
			if(payExpCargos != null && payExpCargos.length > 0){
				DcUnearnedPayExpensesCollection paydynaColl= new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);				
				
				// This call uses the two-argument overload of the payment formatter, unlike the
				// two preProcessDetails versions.
				paymentArray  = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
				
			}
			if(expCargos != null &&  expCargos.length > 0 ){
				DcUnearnedPayExpensesCollection expdynaColl= new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
				expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
			}	
						
		        HashMap returnObject = new HashMap();
		        returnObject.put(DCRSD_CARGO, livestockCargo);
		        returnObject.put("DCRJH_CARGO", jointOwnerArray);
		        returnObject.put("DYNATABLE_OBJECT", joArray);
		        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
		        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
		        returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
		        returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
		        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
				
				
			return returnObject;
		}
	    
	    catch(Exception e){
			Debug.println("Exception in method in DcLivestockBO preProcessDetails overloaded"+e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLivestockBO preProcessDetails overloaded");
		}
		
	}

	/**
	 * Handles only the override data. When checkOVSwitch finds override data, the transferred
	 * switch on the in-memory cargo becomes 'Y', and it is never set back to 'N' here. Override
	 * details are then saved through insertOverrideDetailsAtEoLUW whenever the map is present. No
	 * livestock, resource or joint ownership row is written here.
	 */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash,Map OVCollHash) throws Exception {
		Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
		
		String comments = (String)request.get("comments");
        if(comments==null)
        comments="";
        boolean childFlag = false;
		user = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo = null;
		
		try {
			boolean ovExist= false;
			// the resource is marked transferred when the override collections hold data
          
			ovExist = resBO.checkOVSwitch ( OVCollHash);
			if ( ovExist  )
           	 liveStockCargo.setTransferredSw ( 'Y' );
            if (OVCollHash != null)
		 	{
		 		Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
		 		childFlag  = resBO.insertOverrideDetailsAtEoLUW( request, resCargo,OVCollHash,user);
			}
		}
		catch (Exception e) {
			Debug.println(
					"Exception in method in DcLiveStockBOaddUpdateRecord"
							+ e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcLiveStockBO addUpdateRecord");	
		}	

	}
	
}
