package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DcFunNeedsBO implements Serializable{

	/**
	 * This method gets all the related information of the functional assessment
	 * and its services and then returns the map that contains that data
	 * @param request
	 * @return Map
	 * @throws Exception
	 */
	public Map retrieveRecordToEdit(Map request) throws Exception {
		try {
			// Each of cin, histSeq, fasSeq and histRec must be present. The numeric ones are
			// trimmed and parsed, so " 42 " becomes 42 and a non-number throws
			// NumberFormatException.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq"))
					.trim());
			String histRec = ((String) request.get("histRec")).trim();

			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
			DcFunAssessmentCargo[] fasArray = null;
			DcFunAssesmentServiceCargo[] fasServiceArray = null;

			Debug.println("get functional assessment details\t\t");
			funAssessCargo.setIndvId(indvID);
			funAssessCargo.setHistorySeq(historySeq);
			funAssessCargo.setFasSeqNum(fasSeq);
			funAssessCollection.setCargo(funAssessCargo);
			// With "Y" the row is looked up by its full primary key. Any other value uses the
			// functional-needs query.
			if (histRec != null && histRec.equals("Y")) {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByPrimaryKey");
			} else {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByFunctionalNeeds");
			}

			Debug.println("get functional assessment service details\t\t");
			funAssessServiceCargo.setIndvId(indvID);
			funAssessServiceCargo.setFasSeqNum(fasSeq);
			funAssessServiceCollection.setCargo(funAssessServiceCargo);

			fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
					.select("findByFunctionalNeedsFiltered");

			// The service results are stored in the collection, which is what the caller receives
			// under "Services".
			funAssessServiceCollection.setResults(fasServiceArray);
			fasServiceArray = null;

			HashMap editData = new HashMap();
			editData.put("Services", funAssessServiceCollection);
			// Only the first matching assessment row is returned. An empty result throws
			// ArrayIndexOutOfBoundsException.
			editData.put("FunctionalAssessment", fasArray[0]);
			// findPriority writes Priority into the request, not into editData.
			findPriority(request);
			return editData;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}
	
	
	/**
	 * this method is used to determine whether this record has been updated
	 * before.
	 * 
	 * @param cargo
	 * @throws Exception
	 */
	public boolean dataUpdated(DcFunAssessmentCargo cargo) throws Exception {
		DcFunAssessmentCollection collection = new DcFunAssessmentCollection();
		try {
			// The lookup is keyed from a clone, so the caller's cargo is not placed in the
			// collection.
			DcFunAssessmentCargo cargoClone = (DcFunAssessmentCargo) cargo
					.clone();
			collection.setCargo(cargoClone);
			DcFunAssessmentCargo[] cargoArray = (DcFunAssessmentCargo[]) collection
					.select("findByPrimaryKey");
			boolean updated = cargoClone.dataChanged(cargoArray[0]);
			
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged=commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
			boolean endDateChanged=commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());
			
			// A change in any field or in either effective date counts as updated. A stored row
			// must exist, because cargoArray[0] is read.
			if (updated || beginDateChanged || endDateChanged){
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}
			Debug.println(" Updated.after checking eff date............false");
			return false;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
	}
	
	/**
	 * this method is used to determine whether any record of the collection
	 * has been updated before.
	 * 
	 * @param fasServiceCollection
	 * @throws Exception
	 */
	public boolean dataUpdated(DcFunAssesmentServiceCollection fasServiceCollection) throws Exception {
		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();
		try {
			int sz = fasServiceCollection.getResultsSize();
			for (int i=0;i<sz;i++){
				DcFunAssesmentServiceCargo newCargo=fasServiceCollection.getResults(i);
				DcFunAssesmentServiceCargo cargo = (DcFunAssesmentServiceCargo) newCargo
				.clone();
				tempCollection.setCargo(cargo);
				Debug.println("Cargo from Collection to be updated  : "+cargo);
				
				DcFunAssesmentServiceCargo[] cargoArray = (DcFunAssesmentServiceCargo[]) tempCollection.select("findByPrimaryKey");
				Debug.println("Cargo from database   to be compared : "+cargoArray[0]);
				boolean updated = cargo.dataChanged(cargoArray[0]);
				// Stops at the first changed row. An empty collection yields false.
				if (updated) return updated;
			}
			
			return false;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
	}
	
	/**
	 * This method is used to update the functional assessment record and its
	 * changed service records in the database.
	 * 
	 * @param fasCargo
	 * @param fasServiceCollection
	 * @param request
	 * @param user
	 * @throws Exception
	 */
	public boolean updateRecords(DcFunAssessmentCargo fasCargo,
			DcFunAssesmentServiceCollection fasServiceCollection, Map request,
			String user) throws Exception {
		try {
			Debug.println("get all the values from request");
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments"); 
			
			// Modes OG, SR and CR return false before anything is read or written. CASE_MODE must
			// be present, because equalsIgnoreCase is called on it.
			if (caseMode.equalsIgnoreCase("OG")	|| caseMode.equalsIgnoreCase("SR")||caseMode.equalsIgnoreCase("CR")) {
				return false;
			}
			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssesmentServiceCollection upDatedServiceCollection = new DcFunAssesmentServiceCollection();
			DcFunAssessmentCollection coll = new DcFunAssessmentCollection();
			boolean  fasServUpdated ;
			DcFunAssessmentCargo oldDcFunAssessmentCargo=null;
		    DcCommonBO commonBo = new DcCommonBO();
			boolean fasUpdated = commonBo.compareRecords(fasCargo, oldDcFunAssessmentCargo, coll, true);
			fasServUpdated=false;
			if (fasCargo!=null){
			  // The result of compareRecords above is replaced here whenever fasCargo is non-null.
			  // The database comparison in dataUpdated decides instead.
			  fasUpdated = dataUpdated(fasCargo);
			  Debug.println("parent updated ............"+fasUpdated);
			  
			}
			
			if (fasUpdated){
				// check for case data change
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);
				DcCommonBO.updateCaseDataChange(request, fasCargo
								.getEffBeginDt(), fasCargo.getEffEndDt(), null,
								user);
			 }
			
			
			// Parent rows are written when fasUpdated is true, or when the cargo reports a change
			// against a null old cargo. fasCargo is dereferenced here and below whatever earlier
			// checks found, so callers must pass a non-null cargo.
			if (fasUpdated || fasCargo.dataChanged(oldDcFunAssessmentCargo)) {
				fasCargo.setUpdateUserId(user);
				fasCargo.setUpdateDt(timeStamp);
				funAssessCollection.setCargo(fasCargo);
				Debug.println("Parent record to be updated  ............"+fasCargo);
				funAssessCollection.update(funAssessCollection);
				Debug.println("parent record updated ............true");
				
				// since the fasSeqNum would have changed, set it again
				fasCargo = setPrimaryKey(request, funAssessCollection);
			}
			// These keys are rewritten from the cargo, which may have been re-read after the
			// update. retrieveRecordToEdit parses the same keys, so it then reloads this record.
			request.put("cin", String.valueOf(fasCargo.getIndvId()));
			request.put("histSeq", String.valueOf(fasCargo.getHistorySeq()));
			request.put("fasSeq", String.valueOf(fasCargo.getFasSeqNum()));

			// Only service rows that differ from their stored copy are collected. When none
			// differ, no update is issued.
			upDatedServiceCollection = prePareCollection(fasServiceCollection);
			if (upDatedServiceCollection.size() > 0){
			 upDatedServiceCollection.update(upDatedServiceCollection);
			}
			
			// LUW_DATA_CHANGED_SW turns Y when the parent or any service row changed. The comments
			// value must be non-null here. After insertion it is blanked, so another pass over the
			// same request does not insert it twice.
			if(fasUpdated || upDatedServiceCollection.size()>0 ){
					request.put("LUW_DATA_CHANGED_SW","Y");
					if(!comments.equals("")) {
						DcIndvCommentsBO.insertComments(comments,user,parentPageId,(fasCargo.getIndvId()),0L);	
						request.put("comments","");
						
					}
			}
			return true;
		} catch (Exception e) {
			Debug.println(
							"***** Exception occurred in while updating the record *****",
							e);
			throw e;
		}
	}
	
	/**
	 * this method is used to get the records of DC_FUN_ASSESSMENT table with individual
	 * id list from V_DC_CASE_INDV_DETAILS view.
	 * 
	 * @param caseIndvColl
	 *            VDcCaseIndvDetailsCollection
	 * @return DcFunAssessmentCargo[]
	 * @throws Exception
	 */
	public  DcFunAssessmentCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
			throws Exception {
		DcFunAssessmentCargo[] cargoArr = null;
		DcFunAssessmentCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try {
			// A null or empty case collection leaves the result null rather than an empty array.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				int indvLen = indvIdList.length;
				// loop to set the values from caseDetails collection to the
				// indv array
				for (int v = 0; v < indvLen; v++) {
					indvIdList[v] = caseIndvColl.getResults(v)
							.getT1IndvId();
				}
			}
			if (indvIdList != null && indvIdList.length > 0) {
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;
				coll = new DcFunAssessmentCollection();

				cargoArr = (DcFunAssessmentCargo[]) coll
						.select("findByIndividualsInCase", methodArgs);
				//clear the collection.
				coll.clear();
			}
			return cargoArr;
		} catch (Exception ex) {
			throw ex;
		}
	}


	/**
	 * This method is used to find the priority of the status. This method call
	 * filterIndvList() from DcServicePlanBO to filter by type of assistance
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void findPriority(Map request) throws Exception {
		// filterIndvList() in DcServicePlanBO is used to filter by type of
		// assistance
		DcServicePlanBO planBo = new DcServicePlanBO();
		planBo.filterIndvList(request);
		long indvID = Long.parseLong(((String) request.get("cin")).trim());
		VEdEligibilityIndvCargo[] toaArray = (VEdEligibilityIndvCargo[]) request
				.get("toaArray");
		// Y is set on the first row for this individual with type TP63 or TP05. toaArray must be
		// in the request by this point.
		for (int i = 0; i < toaArray.length; i++) {
			if (toaArray[i].getIndvId() == indvID
					&& (toaArray[i].getTypeOfAssistanceCd().equals("TP63") || toaArray[i]
							.getTypeOfAssistanceCd().equals("TP05"))) {
				request.put("Priority", "Y");
				break;
			}
		}
		// An existing Priority value is kept. Only an absent one is set to N, so a "Y" left in the
		// request by an earlier call survives even when this individual has no match.
		if (request.get("Priority") == null)
			request.put("Priority", "N");
	}

	/**
	 * This method will take a FasServiceCollection as input and prepares a
	 * Final Collection out of it to perform update
	 * 
	 * @param fasServiceCollection
	 * @return DcFunAssesmentServiceCollection
	 * @throws Exception
	 */
	public DcFunAssesmentServiceCollection prePareCollection(DcFunAssesmentServiceCollection fasServiceCollection)
			throws Exception {
		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCollection newColl = new DcFunAssesmentServiceCollection();
		try {
			int size =fasServiceCollection.getResultsSize();
			DcFunAssesmentServiceCargo  newCargo =null;
			DcFunAssesmentServiceCargo  cargo =null;
			DcFunAssesmentServiceCargo[] cargoArray=null;
			boolean updated=false;
			for (int i=0;i<size;i++){
				newCargo =fasServiceCollection.getResults(i);
				
				// The clone only keys the select. The caller's own cargo is what gets added to the
				// result.
				cargo=(DcFunAssesmentServiceCargo)newCargo.clone();
				tempCollection.setCargo(cargo);
				cargoArray=(DcFunAssesmentServiceCargo[]) tempCollection.select("findByPrimaryKey");
				updated=cargo.dataChanged(cargoArray[0]);
				if(updated){
					newColl.add(newCargo);
				}
					
			}
			return newColl;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * this method reads the DC_FUN_ASSESSMENT record again by its base
	 * primary key after the update and returns it
	 * 
	 * @param request
	 * @param funAssessCollection
	 * @throws Exception
	 */
	private DcFunAssessmentCargo setPrimaryKey(Map request,
			DcFunAssessmentCollection funAssessCollection) throws Exception {
		// Uses whatever cargo is already set in the collection. No matching row throws
		// ArrayIndexOutOfBoundsException.
		DcFunAssessmentCargo[] newFasCargo = (DcFunAssessmentCargo[]) funAssessCollection
				.select("findByBasePrimaryKey");
	return newFasCargo[0];
	}
	
}
