package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * Writes the eligibility results held in an EligDetail to their tables, one collection per cargo
 * type, in the fixed order below. The verification checklist steps depend on that order: deletes,
 * then adds, then updates.
 */
public class MAEligibilityWriter {

	/**
	 * Any cargo array that is null is skipped. In BATCH mode every row written through
	 * updateUserId gets the batch user id first. Only ApplicationException is logged here; every
	 * exception skips the END log and the stopwatch reset.
	 */
	public void writeEligibilityDetails(EligDetail eligDetail, Map<String,Object> answer) 
			throws ApplicationException , FrameworkException, EDBCException, CoException, Exception {	

		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#writeEligibilityDetails START ||START-TIME||"+ stopMA.printStopWatchTime());
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails START");

		EdEligibilityCargo[] edEligibilityCargoArr = null ;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null ;
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null ;
		EdIndvDateSpecificCargo[] edIndvDateSpecificCargoArr = null ;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null ;
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null ;
		EdEligRscBudgetCargo[] edEligRscBudgetCargoArr = null ;
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargoArr = null ;
		EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArr = null ;
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = null ;
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArr = null ;
		EdVerificationChecklistCargo[] addEdVerfChecklitArr = null ;
		EdVerificationChecklistCargo[] updateEdVerfChecklitArr = null ;
		EdVerificationChecklistCargo[] deleteEdVerfChecklitArr = null ;
		EdMaClientShareCargo[] edMaClientShareCargoArr = null ;
		try {
			if(eligDetail.getEdEligibilityCargo() !=null){
				edEligibilityCargoArr = eligDetail.getEdEligibilityCargo();
				EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
				// CASE_RUN_MODE must be a String when present, or this cast throws
				// ClassCastException.
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligibilityCargoArr);
				}
				edEligibilityCollection.setResults(edEligibilityCargoArr);
				// The rows are inserted before the closure update below, because that update
				// rewrites rows that must already exist.
				edEligibilityCollection.insert(edEligibilityCollection);
				//Edit for updating reference edg trace id's in mulitple MA EDG rows for Closure day run - start
				List<EdEligibilityCargo> edEligibilityCargoList = Arrays.asList(eligDetail.getEdEligibilityCargo());
				List<EdEligibilityCargo> updateListForClosure = new ArrayList<EdEligibilityCargo>();
				if (edEligibilityCargoList != null && edEligibilityCargoList.size() > 0) {
					// This pairs MA rows with their related row. If an MA row has parNum > 0, the
					// row whose edgNum equals that parNum is its partner, and each of the two gets
					// the other's edgTraceId as its reference id. For example, MA row edgNum 3
					// with parNum 1 and row edgNum 1 swap trace ids. The partner does not have to
					// be MA. A row paired more than once is added to the list more than once.
					for (EdEligibilityCargo cargoFromList : edEligibilityCargoList) {
						if ("MA".equals(cargoFromList.getProgramCd())) {
							for (EdEligibilityCargo cargoFromInnerLoop : edEligibilityCargoList) {
								if (cargoFromList.getParNum() > 0 && cargoFromList.getParNum() == cargoFromInnerLoop.getEdgNum()) {
									cargoFromList.setReferenceEdgTraceId(cargoFromInnerLoop.getEdgTraceId());
									cargoFromInnerLoop.setReferenceEdgTraceId(cargoFromList.getEdgTraceId());
									updateListForClosure.add(cargoFromList);
									updateListForClosure.add(cargoFromInnerLoop);
								}
							}
						}
					}
				}
				// Only rows that were paired are updated. If nothing paired, there is no second
				// write.
				if (updateListForClosure != null && updateListForClosure.size() > 0) {
					edEligibilityCargoArr = updateListForClosure.toArray(new EdEligibilityCargo[updateListForClosure.size()]);
					edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCollection.setResults(edEligibilityCargoArr);
					edEligibilityCollection.update(edEligibilityCollection);
				} 
			}
			//Edit for updating reference edg trace id's in mulitple MA EDG rows for Closure day run - end
			if(eligDetail.getEdIndvEligibilityCargo() !=null){
				edIndvEligibilityCargoArr = eligDetail.getEdIndvEligibilityCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvEligibilityCargoArr);
				}
				EdIndvEligibilityCollection edIndvEligibilityCollection  = new EdIndvEligibilityCollection();
				edIndvEligibilityCollection.setResults(edIndvEligibilityCargoArr);
				edIndvEligibilityCollection.insert(edIndvEligibilityCollection);
			}
			if(eligDetail.getEdIndvPenaltiesCargo() !=null){
				edIndvPenaltiesCargoArr = eligDetail.getEdIndvPenaltiesCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvPenaltiesCargoArr);
				}
				EdIndvPenaltiesCollection edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();
				edIndvPenaltiesCollection.setResults(edIndvPenaltiesCargoArr);
				edIndvPenaltiesCollection.insert(edIndvPenaltiesCollection);
			}
			if(eligDetail.getEdEligNoticeReasonsCargo() !=null){
				edEligNoticeReasonsCargoArr = eligDetail.getEdEligNoticeReasonsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligNoticeReasonsCargoArr);
				}
				EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
				edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
				edEligNoticeReasonsCollection.insert(edEligNoticeReasonsCollection);
			}
			if(eligDetail.getEdIndvNoticeReasonsCargo() !=null){
				edIndvNoticeReasonsCargoArr = eligDetail.getEdIndvNoticeReasonsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvNoticeReasonsCargoArr);
				}
				EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
				edIndvNoticeReasonsCollection.setResults(edIndvNoticeReasonsCargoArr);
				edIndvNoticeReasonsCollection.insert(edIndvNoticeReasonsCollection);
			}
			if(eligDetail.getEdEligRscBudgetCargo() !=null){
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdEligRscBudgetCargo()"+eligDetail.getEdEligRscBudgetCargo().length);
				edEligRscBudgetCargoArr = eligDetail.getEdEligRscBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligRscBudgetCargoArr);
				}
				EdEligRscBudgetCollection edEligRscBudgetCollection = new EdEligRscBudgetCollection();
				edEligRscBudgetCollection.setResults(edEligRscBudgetCargoArr);
				edEligRscBudgetCollection.insert(edEligRscBudgetCollection);
			}
			if(eligDetail.getEdIndvRscDtlsCargo() !=null){
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdIndvRscDtlsCargo()"+eligDetail.getEdIndvRscDtlsCargo().length);
				edIndvRscDtlsCargoArr = eligDetail.getEdIndvRscDtlsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvRscDtlsCargoArr);
				}
				EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();
				edIndvRscDtlsCollection.setResults(edIndvRscDtlsCargoArr);
				edIndvRscDtlsCollection.insert(edIndvRscDtlsCollection);
			}
			if(eligDetail.getEdEligAcaBudgetCargo() !=null){
				edEligAcaBudgetCargoArr = eligDetail.getEdEligAcaBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligAcaBudgetCargoArr);
				}
				EdEligAcaBudgetCollection edEligAcaBudgetCollection = new EdEligAcaBudgetCollection();
				edEligAcaBudgetCollection.setResults(edEligAcaBudgetCargoArr);
				edEligAcaBudgetCollection.insert(edEligAcaBudgetCollection);
			}
			if(eligDetail.getEdIndvIncDtlsCargo() !=null){
				edIndvIncDtlsCargoArr = eligDetail.getEdIndvIncDtlsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvIncDtlsCargoArr);
				}
				EdIndvIncDtlsCollection edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
				edIndvIncDtlsCollection.setResults(edIndvIncDtlsCargoArr);
				edIndvIncDtlsCollection.insert(edIndvIncDtlsCollection);
			}
			if
			(eligDetail.getArrEdIndvMaBudgetCargo() !=null){
				edIndvMaBudgetCargoArr = eligDetail.getArrEdIndvMaBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvMaBudgetCargoArr);
				}
				EdIndvMaBudgetCollection edIndvMaBudgetCollection = new EdIndvMaBudgetCollection();
				edIndvMaBudgetCollection.setResults(edIndvMaBudgetCargoArr);
				edIndvMaBudgetCollection.insert(edIndvMaBudgetCollection);
			}
			if(eligDetail.getEdIndvDateSpecificCargo() !=null){
				edIndvDateSpecificCargoArr = eligDetail.getEdIndvDateSpecificCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvDateSpecificCargoArr);
				}
				EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
				edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargoArr);
				edIndvDateSpecificCollection.insert(edIndvDateSpecificCollection);
			}
			if(eligDetail.getArrEdMaClientShareCargo() !=null){
				EDBCMAPERFORMANCELogger.debug("Persisting getArrEdMaClientShareCargo Records....");
				edMaClientShareCargoArr = eligDetail.getArrEdMaClientShareCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edMaClientShareCargoArr);
				}
				EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection();
				edMaClientShareCollection.setResults(edMaClientShareCargoArr);
				edMaClientShareCollection.insert(edMaClientShareCollection);
			}
			checkForExistingRecords(eligDetail);

			// delete verification checklist records
			if(eligDetail.getArrDeleteEdVerfChecklistCargo() !=null && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0){
				deleteEdVerfChecklitArr =  eligDetail.getArrDeleteEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();
				if(deleteEdVerfChecklitArr != null ) {
					EDBCLogger.debug("deleteEdVerfChecklitArr size :  "+deleteEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.setResults(deleteEdVerfChecklitArr);
				edVerChecklistCollection.delete(edVerChecklistCollection);

			}
			// collect the verification checklist records to be updated
			ArrayList <EdVerificationChecklistCargo> updelEdVerificationChecklist = new ArrayList<EdVerificationChecklistCargo>();
			if (eligDetail.getArrUpdateEdVerfChecklistCargo() !=null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0){
				updelEdVerificationChecklist.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
			}

			// removing array elements from update array which got deleted in the above step
			if(deleteEdVerfChecklitArr !=null && deleteEdVerfChecklitArr.length > 0 && updelEdVerificationChecklist.size() > 0){
				for(EdVerificationChecklistCargo delEdVerArr : deleteEdVerfChecklitArr){
					for(EdVerificationChecklistCargo updEdVerArr : eligDetail.getArrUpdateEdVerfChecklistCargo()){
						if(delEdVerArr.getHistorySeq() == updEdVerArr.getHistorySeq()){
							updelEdVerificationChecklist.remove(updEdVerArr);
						}
					}	
				}
			}
			// This always replaces the update array on eligDetail, with an empty array when
			// everything was dropped. That lets the update step below skip, and gives the
			// concatenation further down the filtered array.
			eligDetail.setArrUpdateEdVerfChecklistCargo(updelEdVerificationChecklist.toArray(new EdVerificationChecklistCargo[updelEdVerificationChecklist.size()]));

			// called to insert verification checklist
			if(eligDetail.getArrAddEdVerfChecklistCargo() !=null && eligDetail.getArrAddEdVerfChecklistCargo().length > 0){
				addEdVerfChecklitArr =  eligDetail.getArrAddEdVerfChecklistCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) addEdVerfChecklitArr);
				}
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();


				// preventing persistence of duplicated records in add bucket
				addEdVerfChecklitArr = this.filterOutDuplicateRecords(addEdVerfChecklitArr);				
				edVerChecklistCollection.setResults(addEdVerfChecklitArr);
				if(addEdVerfChecklitArr != null ) {
					EDBCLogger.debug("addEdVerfChecklitArr size :  "+addEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.insert(edVerChecklistCollection);
			}

			// called to update verification checklist
			if(eligDetail.getArrUpdateEdVerfChecklistCargo() !=null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0){
				updateEdVerfChecklitArr =  eligDetail.getArrUpdateEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();

				// preventing persistence of duplicated records
				updateEdVerfChecklitArr = this.filterOutDuplicateRecords(updateEdVerfChecklitArr);
				
				edVerChecklistCollection.setResults(updateEdVerfChecklitArr);
				if(updateEdVerfChecklitArr != null ) {
					EDBCLogger.debug("updateEdVerfChecklitArr size :  "+updateEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.update(edVerChecklistCollection);
			}

			// This joins the filtered update rows with the unfiltered add rows.
			EdVerificationChecklistCargo[] allEdVerChecklistcargos = (EdVerificationChecklistCargo[])
					ArrayUtils.addAll(eligDetail.getArrUpdateEdVerfChecklistCargo(),eligDetail.getArrAddEdVerfChecklistCargo());

			if(eligDetail.getEdMissingInformationCargo() !=null && eligDetail.getEdMissingInformationCargo().length>0){
				EdMissingInformationCargo[] arrEdMissingInformationCargo = eligDetail.getEdMissingInformationCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) arrEdMissingInformationCargo);
				}
				EdMissingInformationCollection edMissingInformationCollection = new EdMissingInformationCollection();
				// Each row is deleted one at a time through setCargo, and then the whole array is
				// inserted. This replaces any stored missing-information row that matches one
				// being written rather than adding a second copy.
				if(arrEdMissingInformationCargo !=null && arrEdMissingInformationCargo.length>0 ){
					for(EdMissingInformationCargo edMissingInformationCargoTemp : arrEdMissingInformationCargo ){

						edMissingInformationCollection.setCargo(edMissingInformationCargoTemp);
						edMissingInformationCollection.delete(edMissingInformationCollection);  
					}
					edMissingInformationCollection.setResults(arrEdMissingInformationCargo);
					edMissingInformationCollection.insert();
				}

			} 
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception occured in MAEligibilityWriter method : writeEligibilityDetails : Exception : "+e.getMessage());
			throw (e);
		}
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails END");
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#writeEligibilityDetails END||END-TIME||"+ stopMA.printStopWatchTime());
		stopMA.resetStopWatch();
	}

	/**
	 * Sets both the create and update user id to the fixed batch id on every element. A null or
	 * empty array does nothing, but a null element throws NullPointerException. This runs before
	 * each insert, so rows re-sent in the closure update already carry the id.
	 */
	private void updateUserId(AbstractCargoImpl[] obj) {
		if (obj!=null && obj.length>0){
			for(int i=0;i<obj.length;i++){
				obj[i].setCreateUserId("MUBEDBCDLY");
				obj[i].setUpdateUserId("MUBEDBCDLY");
			}
		}
	}

}
