package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAcaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoardCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves self-employment income and its detail rows and rebuilds the income budget. Instances carry
 * call state in public fields, so one instance should serve one call at a time.
 */
public class DcSelfEmpCommonBO extends AbstractBO  {

    /**
     * Per-instance state. Each history comparison in processSelfEmpIncome overwrites it, and the
     * process-record removal at the end reads it. It survives between calls on the same instance.
     */
    public long oldHistorySeqNo = 0L;
    /**
     * When the case action is PR, this is replaced, not merged, with the map returned by
     * removeProcessRecord.
     */
    public Map redetMap = new HashMap();
    /**
     * The deprecated constructor counts years from 1900 and months from zero, so 1099 and 11 give
     * December of year 2999 (1900 + 1099). It is set as the archive date on schedule C, schedule F
     * and business record rows.
     */
    private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099,11,31,0,0,0,0);

    /**
     * Saves a self-employment income record together with its joint ownership, schedule,
     * form and business record details, and recalculates the income budget.
     * @param request - Map
     * @param caseNum - long
     * @param incomeCargo - DcSelfEmpIncomeCargo
     * @param editFlag - Boolean
     * @param user - String
     * @param PAYCollHash - Map
     * @param EXPCollHash - Map
     * @param actionDate - Timestamp
     * @param pageId - String
     * @return whether the data was changed
     * @throws Exception
     */
    public boolean processSelfEmpIncome(Map request, long caseNum,DcSelfEmpIncomeCargo incomeCargo,Boolean editFlag,String user,Map PAYCollHash, Map EXPCollHash,Timestamp actionDate, String pageId)throws GenericValidationException,Exception {
        // Order of work: the parent income row, then joint ownership rows, then the schedule, form
        // or business record branch chosen by the documentation code. Each branch saves its detail
        // rows before rebuilding budgets from stored rows, and a postponed parent update runs
        // last.
        DcSelfEmpIncomeCargo[] cargoArray;
        DcSelfEmpIncomeCargo oldIncomeCargo;
        boolean dataChanged = false;
        boolean parentFlag = false;
        boolean childPaymentsFlag = false;
        boolean childExpensesFlag =false;
        // This is a separate instance, so the child-row helpers called on it keep their own
        // oldHistorySeqNo and redetMap and never touch this object's fields.
        DcSelfEmpCommonBO selfEmpComBO = new DcSelfEmpCommonBO();
        new DcCommonBO();
        boolean dataChange;
        String[] params = new String[3];
        HashMap objectToStore;
        {
            // The PARENT_CSCD_AFTER marker postpones the update of an existing parent income row
            // until every child row and budget has been written. The key is removed at once, so
            // the marker applies to this call only. It never postpones an insert: a new parent row
            // is always inserted first, because the children need its self-employment sequence
            // number.
            boolean updateParentLater = false;
            HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
            if (storedObject!=null && storedObject.containsKey("PARENT_CSCD_AFTER")) {
                updateParentLater = true;
                storedObject.remove( "PARENT_CSCD_AFTER");
            }
           VDcCaseIndvDetailsCollection caseColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
           // Every task created below is given this individual's details from Individual_List.
           VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(incomeCargo.getIndvId(),caseColl );
           String caseMode = (String)request.get("CASE_MODE");
           try
           {
               DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
               if ((incomeCargo != null) && (incomeCargo.getIndvId() != 0))
               {
                    cargoArray = beginDateChanged(incomeCargo);
                    if ((cargoArray != null) && (cargoArray.length > 0))
                    {
                        if (cargoArray[0].getEffBeginDt() != null);
                    }
                    // Starts empty. Only the compareRecords call below can fill it before its
                    // history sequence and the dataChanged comparison are read.
                    oldIncomeCargo = new DcSelfEmpIncomeCargo();
                    DcCommonBO commonBo = new DcCommonBO();
                    if ((editFlag != null) && (editFlag.booleanValue()))
                       {
                         if (incomeCargo.getHistorySeq() != 0){
                           DcSelfEmpIncomeCollection coll = new DcSelfEmpIncomeCollection();
                           parentFlag = commonBo.compareRecords(incomeCargo,oldIncomeCargo,coll,true);
                           if(null != oldIncomeCargo)
                               oldHistorySeqNo = oldIncomeCargo.getHistorySeq();
                       }
                       // A change in the parent record is recorded as a case data change for its
                       // begin, end and report dates and marks the unit of work as changed.
                       if (parentFlag){
                             request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                             commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                             request.put("LUW_DATA_CHANGED_SW","Y");
                       }
                       if (!parentFlag && !incomeCargo.dataChanged(oldIncomeCargo)) {
                           if (incomeCargo.getHistorySeq() == 0) {
                               request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                               commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                               request.put("LUW_DATA_CHANGED_SW","Y");
                               incomeCargo.setUpdateUserId(user);
                               incomeCargo.setVoidSw('N');
                               incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                                incomeColl.setCargo(incomeCargo);
                               dataChanged = true;
                               incomeColl.insert(incomeColl);
                               // Every write in this method is followed by an income/expense task
                               // for the written collection.
                               commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                               // The cargo is reread from the collection, so later steps, which
                               // copy getSelfEmpSeqNum into every child row, use the cargo the
                               // insert left there.
                               incomeCargo = (DcSelfEmpIncomeCargo)(incomeColl.getCargo());
                               DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(),caseNum, pageId);
                                       long indvId = incomeCargo.getIndvId();
                                       DcIncomeBO dci = new DcIncomeBO();
                                       dci.checkIncomeSwitch(caseNum, indvId);
                           }
                       }
                         else {
                             incomeCargo.setUpdateUserId(user);
                             incomeCargo.setVoidSw('N');
                           incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                             incomeColl.setCargo(incomeCargo);
                             dataChanged = true;
                             // With the PARENT_CSCD_AFTER marker, the update and its task wait
                             // until the end of the method. The cargo is still prepared here so
                             // the later update writes the same values.
                             if(!updateParentLater) {
                                 incomeColl.update(incomeColl);
                                 commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                             }
                             incomeCargo = (DcSelfEmpIncomeCargo)(incomeColl.getCargo());
                         }
                     }
                     else {
                         // In add mode the call always reports a change, but the insert happens
                         // only for a cargo with no history sequence.
                         dataChanged = true;
                         if(incomeCargo.getHistorySeq() == 0){
                             request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                             commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                             request.put("LUW_DATA_CHANGED_SW","Y");
                             incomeCargo.setUpdateUserId(user);
                             incomeCargo.setVoidSw('N');
                             incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                             incomeColl.setCargo(incomeCargo);
                             incomeColl.insert(incomeColl);
                             commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                             DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(),caseNum, pageId);
                             long indvId = incomeCargo.getIndvId();
                             DcIncomeBO dci = new DcIncomeBO();
                             dci.checkIncomeSwitch(caseNum, indvId);
                             incomeCargo = (DcSelfEmpIncomeCargo) incomeColl.getCargo();
                         }
                     }
                     // Joint ownership rows are tied to the parent by its self-employment sequence
                     // number, so this must run after the parent insert above. An empty update
                     // collection is skipped. The delete collection is processed whenever it is
                     // present, even when empty, and each of its rows is voided with 'Y' before
                     // the delete.
                     if (storedObject != null){
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionToBeUpdated = (DcIncomeJointOwnershipCollection)storedObject.get("JOINTOWNERSHIPCOLL");
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionToBeDeleted = (DcIncomeJointOwnershipCollection)storedObject.get("JOINTOWNERSHIPDELETECOLL");
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionForUpdate = new DcIncomeJointOwnershipCollection();
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionForDelete = new DcIncomeJointOwnershipCollection();
                         if (jointOwnershipCollectionToBeUpdated != null && jointOwnershipCollectionToBeUpdated.size() > 0){
                             DcIncomeJointOwnershipCargo[] jointOwnershipArray = (DcIncomeJointOwnershipCargo[])jointOwnershipCollectionToBeUpdated.getResults();
                                 for(int i=0;i<jointOwnershipArray.length;i++){
                                     DcIncomeJointOwnershipCargo jointOwnershipCargo = jointOwnershipArray[i];
                                     jointOwnershipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                     jointOwnershipCollectionForUpdate.add(jointOwnershipCargo);
                                 }
                             jointOwnershipCollectionForUpdate.update(jointOwnershipCollectionForUpdate);
                                     commonBo.createIncomeExpenseTaskForCollection(jointOwnershipCollectionForUpdate,indvDetailsCargo);
                         }
                         if (jointOwnershipCollectionToBeDeleted != null){
                                 DcIncomeJointOwnershipCargo[] jointOwnershipArray = (DcIncomeJointOwnershipCargo[])jointOwnershipCollectionToBeDeleted.getResults();
                                 for(int i=0;i<jointOwnershipArray.length;i++){
                                     DcIncomeJointOwnershipCargo jointOwnershipCargo = jointOwnershipArray[i];
                                     jointOwnershipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                     jointOwnershipCargo.setVoidSw('Y');
                                     jointOwnershipCollectionForDelete.add(jointOwnershipCargo);
                                 }
                             jointOwnershipCollectionForDelete.delete(jointOwnershipCollectionForDelete);
                                     commonBo.createIncomeExpenseTaskForCollection(jointOwnershipCollectionForDelete,indvDetailsCargo);
                         }
                     }
                   // BR and NB take the business record path in the final else. SC, SF, FM, SEW
                   // and SEWN each have a branch here, and any other code saves no schedule, form
                   // or budget. Both paths read storedObject without a null check, so
                   // STORED_OBJECT must be present in the request to get past this point.
                   if (!"BR".equals(incomeCargo.getIncomeDocumentationCd()) && !"NB".equals(incomeCargo.getIncomeDocumentationCd())){
                               if ("SC".equals(incomeCargo.getIncomeDocumentationCd())){
                                   DcSelfEmpScheduleCCargo scheduleCCargo = (DcSelfEmpScheduleCCargo)storedObject.get("SCHEDULEC_CARGO");
                                   if (scheduleCCargo!=null){
                                       scheduleCCargo.setIndvId(incomeCargo.getIndvId());
                                       scheduleCCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                       scheduleCCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                                       DcSelfEmpScheduleCCollection scheduleCColl = new DcSelfEmpScheduleCCollection();
                                       scheduleCColl.add(scheduleCCargo);
                                       scheduleCColl.update(scheduleCColl);
                                       commonBo.createIncomeExpenseTaskForCollection(scheduleCColl,indvDetailsCargo);
                                   }
                                   objectToStore = (HashMap)request.get("STORED_OBJECT");
                                   HashMap  SCHEDULECollHash = (HashMap)objectToStore.get("SCHEDULECollHash");
                                   if(SCHEDULECollHash != null){
                                       childExpensesFlag = selfEmpComBO.addUpdateScheduleExpenses(request, incomeCargo, SCHEDULECollHash, user, actionDate,scheduleCCargo,indvDetailsCargo);
                                   }
                               DcSelfEmpScheduleExpCollection selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                               if(SCHEDULECollHash != null){
                                   DcSelfEmpScheduleExpCollection selfEmpPayUpdExpenses = new DcSelfEmpScheduleExpCollection();
                                   DcSelfEmpScheduleExpCollection selfEmpPayLoadExpenses = new DcSelfEmpScheduleExpCollection();
                                   if(SCHEDULECollHash.containsKey("PAYINSERTCOLL") && SCHEDULECollHash.get("PAYINSERTCOLL") != null){
                                       selfEmpPayExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYINSERTCOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYUPDATECOLL") && SCHEDULECollHash.get("PAYUPDATECOLL") != null){
                                       selfEmpPayUpdExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYUPDATECOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYLOADCOLL") && SCHEDULECollHash.get("PAYLOADCOLL") != null){
                                       selfEmpPayLoadExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYLOADCOLL");
                                   }

                                   if(selfEmpPayExpenses !=null){
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                                   }else{
                                       selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                                   }

                               }
                               DcSelfEmpScheduleCCargo dcSelfEmpSchedCCargo = new DcSelfEmpScheduleCCargo();
                               DcSelfEmpScheduleCCollection dcSelfEmpScheduleCColl = new DcSelfEmpScheduleCCollection();
                               DcSelfEmpScheduleCCargo dcSelfEmpScheduleCCargoRecord;
                               DcSelfEmpScheduleCCargo[] dcSelfEmpScheduleCCargoArray = null;
                               DcSelfEmpIncomeBudgetCollection budgetCollection;
                               DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                               DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpArray = null;
                               DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = new DcSelfEmpScheduleExpCargo();
                               DcSelfEmpScheduleExpCollection dcSelfEmpScheduleExpColl = new DcSelfEmpScheduleExpCollection();
                               dcSelfEmpSchedCCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpSchedCCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleCColl.setCargo(dcSelfEmpSchedCCargo);
                               dcSelfEmpScheduleExpCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpScheduleExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleExpColl.setCargo(dcSelfEmpScheduleExpCargo);
                               // Schedule C rows and expense rows are read back after the schedule
                               // and its expenses have been saved, so averaging works on stored
                               // rows, including those just written.
                               dcSelfEmpScheduleCCargoArray = (DcSelfEmpScheduleCCargo[])dcSelfEmpScheduleCColl.select("findByIndvIdSeqNumEffBeginDt");
                               dcSelfEmpScheduleExpArray =( DcSelfEmpScheduleExpCargo[])dcSelfEmpScheduleExpColl.select("findByIndvIdSeqNumOnly");
                                   if (dcSelfEmpScheduleCCargoArray != null && dcSelfEmpScheduleCCargoArray.length > 0){
                                       // One averaging pass runs per stored schedule C row. Null
                                       // results are skipped and the rest are merged into one
                                       // collection.
                                       for (int count =0; count<dcSelfEmpScheduleCCargoArray.length; count++){
                                           dcSelfEmpScheduleCCargoRecord = dcSelfEmpScheduleCCargoArray[count];
                                           budgetCollection = processIncomeAveragingForScheduleC(caseNum,incomeCargo,dcSelfEmpScheduleCCargoRecord,dcSelfEmpScheduleExpArray);
                                           if(budgetCollection != null){
                                               budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                           }
                                       }
                                   }
                                   // End-dating applies only to a non-empty budget, and only when
                                   // the parent carries a final pay date.
                                   if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                       budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                   } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                       budgetCollectionFinal.update();
                                       commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                   }
                               }else if ("SF".equals(incomeCargo.getIncomeDocumentationCd())){
                                   DcSelfEmpScheduleFCargo scheduleFCargo = (DcSelfEmpScheduleFCargo)storedObject.get("INCOME_CARGO_SCHEDULE_F");
                                   if (scheduleFCargo != null){
                                       scheduleFCargo.setIndvId(incomeCargo.getIndvId());
                                       scheduleFCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                       scheduleFCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                                       DcSelfEmpScheduleFCollection scheduleFColl = new DcSelfEmpScheduleFCollection();
                                       scheduleFColl.add(scheduleFCargo);
                                       scheduleFColl.update(scheduleFColl);
                                   commonBo.createIncomeExpenseTaskForCollection(scheduleFColl,indvDetailsCargo);
                               }

                               objectToStore = (HashMap)request.get("STORED_OBJECT");
                                   HashMap  SCHEDULECollHash = (HashMap)objectToStore.get("SCHEDULECollHash");
                                   if(SCHEDULECollHash != null){
                                       childExpensesFlag = selfEmpComBO.addUpdateScheduleExpenses(request, incomeCargo, SCHEDULECollHash, user, actionDate,scheduleFCargo,indvDetailsCargo);
                                   }
                               DcSelfEmpScheduleExpCollection selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                               if(SCHEDULECollHash != null){
                               DcSelfEmpScheduleExpCollection selfEmpPayUpdExpenses = new DcSelfEmpScheduleExpCollection();
                               DcSelfEmpScheduleExpCollection selfEmpPayLoadExpenses = new DcSelfEmpScheduleExpCollection();
                                   if(SCHEDULECollHash.containsKey("PAYINSERTCOLL") && SCHEDULECollHash.get("PAYINSERTCOLL") != null){
                                       selfEmpPayExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYINSERTCOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYUPDATECOLL") && SCHEDULECollHash.get("PAYUPDATECOLL") != null){
                                       selfEmpPayUpdExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYUPDATECOLL");
                                   }
                                   if(SCHEDULECollHash.containsKey("PAYLOADCOLL") && SCHEDULECollHash.get("PAYLOADCOLL") != null){
                                       selfEmpPayLoadExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYLOADCOLL");
                                   }
                                   if(selfEmpPayExpenses !=null){
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);

                               }else{
                                       selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                               }
                               }
                               DcSelfEmpScheduleFCargo dcSelfEmpSchedFCargo = new DcSelfEmpScheduleFCargo();
                               DcSelfEmpScheduleFCollection dcSelfEmpScheduleFColl = new DcSelfEmpScheduleFCollection();
                               DcSelfEmpScheduleFCargo[] dcSelfEmpScheduleFCargoArray = null;
                               DcSelfEmpScheduleFCargo dcSelfEmpScheduleFCargoRecord;
                               DcSelfEmpIncomeBudgetCollection budgetCollection;
                               DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                               DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = new DcSelfEmpScheduleExpCargo();
                               DcSelfEmpScheduleExpCollection dcSelfEmpScheduleExpColl = new DcSelfEmpScheduleExpCollection();
                               DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpArray = null;

                               dcSelfEmpSchedFCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpSchedFCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleFColl.setCargo(dcSelfEmpSchedFCargo);
                               dcSelfEmpScheduleExpCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpScheduleExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleExpColl.setCargo(dcSelfEmpScheduleExpCargo);
                               // Read back after the schedule F cargo and its expenses are saved,
                               // for the same reason as the schedule C branch.
                               dcSelfEmpScheduleFCargoArray = (DcSelfEmpScheduleFCargo[])dcSelfEmpScheduleFColl.select("findByIndvIdSeqNumEffBeginDt");
                               dcSelfEmpScheduleExpArray = (DcSelfEmpScheduleExpCargo[])dcSelfEmpScheduleExpColl.select("findByIndvIdSeqNumOnly");
                               if (dcSelfEmpScheduleFCargoArray != null && dcSelfEmpScheduleFCargoArray.length > 0){
                                   // One averaging pass runs per stored schedule F row. Null
                                   // results are skipped and the rest are merged.
                                   for (int count =0; count<dcSelfEmpScheduleFCargoArray.length; count++){
                                       dcSelfEmpScheduleFCargoRecord = dcSelfEmpScheduleFCargoArray[count];
                                       budgetCollection = processIncomeAveragingForScheduleF(caseNum,incomeCargo,dcSelfEmpScheduleFCargoRecord,dcSelfEmpScheduleExpArray);
                                       if(budgetCollection != null){
                                           budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                   }
                               }
                               }
                               if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                   budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                               } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                    budgetCollectionFinal.update();
                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                               }
                               }else if ("FM".equals(incomeCargo.getIncomeDocumentationCd()) ){
                                         DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
                                         DcSelfEmpFormCargo formCargo = (DcSelfEmpFormCargo)storedObject.get("FORM1040_CARGO");
                                         DcSelfEmpFormCargo oldformCargo = (DcSelfEmpFormCargo)storedObject.get("OLD_FORMDET");
                                         DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                         boolean dataChange_1040 = false;
                                         // A form cargo with a history sequence is compared
                                         // against its previous version. One without is new: it is
                                         // inserted with the parent's keys and averaged at once.
                                         if (formCargo.getHistorySeq() != 0){
                                             dataChange_1040 = commonBo.compareRecords(formCargo,oldformCargo, formColl,true);
                                             if(null != oldformCargo)
                                               oldHistorySeqNo = oldformCargo.getHistorySeq();
                                             }
                                             else
                                             {
                                                 dataChange_1040 = true;
                                                 formCargo.setIndvId(incomeCargo.getIndvId());
                                                 formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                 formColl.setCargo(formCargo);
                                                 formColl.insert(formColl);
                                                 commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                 DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum,incomeCargo,formCargo);
                                                 if (budgetCollection != null){
                                                     budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                 }
                                             }
                                             // The update runs when the comparison found a change
                                             // or case-relevant fields differ from the old form. A
                                             // form inserted just above always passes too, since
                                             // the insert sets dataChange_1040.
                                             if (dataChange_1040 || formCargo.isCaseDataChanged(oldformCargo)){
                                                 formCargo.setUpdateUserId(user);
                                                 formCargo.setVoidSw('N');
                                                 formColl.setCargo(formCargo);
                                                 dataChanged = true;
                                                 formColl.update(formColl);
                                               commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                 DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum,incomeCargo,formCargo);
                                                 if (budgetCollection != null){
                                                     budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                 }
                                             }
                                            if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                               budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                           } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                               // The FM and SEWN branches call delete() on the
                                               // final budget collection before update(). The SC,
                                               // SF and SEW branches call update() only.
                                               budgetCollectionFinal.delete();
                                               budgetCollectionFinal.update();
                                               commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                           }

                               } else if ("SEW".equals(incomeCargo.getIncomeDocumentationCd())){
                                              DcSelfEmpBusIncCollection formColl = new DcSelfEmpBusIncCollection();
                                              DcSelfEmpFarmIncCollection formColl2 = new DcSelfEmpFarmIncCollection();
                                              DcSelfEmpPshipIncCollection formColl3 = new DcSelfEmpPshipIncCollection();
                                              DcSelfEmpScorpIncCollection formColl4 = new DcSelfEmpScorpIncCollection();
                                              DcSelfEmpBusIncCargo formCargo = (DcSelfEmpBusIncCargo)storedObject.get("SELF_EMP_WKSHT_BUS");
                                              DcSelfEmpBusIncCargo oldformCargo = (DcSelfEmpBusIncCargo)storedObject.get("OLD_FORMDET");
                                              DcSelfEmpFarmIncCargo formCargo2 = (DcSelfEmpFarmIncCargo)storedObject.get("SELF_EMP_WKSHT_FARM");
                                              DcSelfEmpFarmIncCargo oldformCargo2 = (DcSelfEmpFarmIncCargo)storedObject.get("OLD_FORMDET2");
                                              DcSelfEmpPshipIncCargo formCargo3 = (DcSelfEmpPshipIncCargo)storedObject.get("SELF_EMP_WKSHT_PSHIP");
                                              DcSelfEmpPshipIncCargo oldformCargo3 = (DcSelfEmpPshipIncCargo)storedObject.get("OLD_FORMDET3");
                                              DcSelfEmpScorpIncCargo formCargo4 = (DcSelfEmpScorpIncCargo)storedObject.get("SELF_EMP_WKSHT_SCORP");
                                              DcSelfEmpScorpIncCargo oldformCargo4 = (DcSelfEmpScorpIncCargo)storedObject.get("OLD_FORMDET4");
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal2 =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal3 =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal4 =  new DcSelfEmpIncomeBudgetCollection();
                                              // dataChange is shared with the SEWN branch and is
                                              // reset at the start of each.
                                              dataChange = false;
                                              boolean dataChange2 = false;
                                              boolean dataChange3 = false;
                                              boolean dataChange4 = false;
                                              // Sub codes are compared ignoring case, and the sub
                                              // code must not be null in this branch. A sub code
                                              // other than BI, FI, PI or SCI writes nothing more.
                                              // Each sub code saves only its own worksheet cargo,
                                              // but all four stored cargos are handed to the
                                              // averaging call.
                                              if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("BI")) {
                                                  if (formCargo.getHistorySeq() != 0) {
                                                      dataChange=commonBo.compareRecords(formCargo,oldformCargo, formColl,true);
                                                      if(null != oldformCargo)
                                                           oldHistorySeqNo = oldformCargo.getHistorySeq();
                                                   } else {
                                                      dataChange = true;
                                                      formCargo.setIndvId(incomeCargo.getIndvId());
                                                      formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,formCargo.getReportDt(),formCargo.getDiscoveryDt()));
                                                      formColl.setCargo(formCargo);
                                                      formColl.insert(formColl);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingBusInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection != null){
                                                           budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                                       }
                                                  }

                                                  if (dataChange || formCargo.isCaseDataChanged(oldformCargo)) {
                                                      formCargo.setUpdateUserId(user);
                                                      formCargo.setVoidSw('N');
                                                      formColl.setCargo(formCargo);
                                                      dataChanged = true;
                                                      formColl.update(formColl);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                  }

                                                  // parentFlag also triggers recalculation, so a
                                                  // change to the parent income record reflows into
                                                  // the budget even when the worksheet itself is
                                                  // unchanged.
                                                  if (dataChange || formCargo.isCaseDataChanged(oldformCargo) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingBusInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection != null){
                                                          budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                                   } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                                        budgetCollectionFinal.update();
                                                  commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI")) {
                                                  if (formCargo2.getHistorySeq() != 0) {
                                                      dataChange2=commonBo.compareRecords(formCargo2,oldformCargo2, formColl2,true);
                                                      if(null != oldformCargo2)
                                                           oldHistorySeqNo = oldformCargo2.getHistorySeq();
                                                   } else {
                                                      dataChange2 = true;
                                                      formCargo2.setIndvId(incomeCargo.getIndvId());
                                                      formCargo2.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formCargo2.setTimelySw(commonBo.getTimelySwitch(caseMode,formCargo2.getReportDt(),formCargo2.getDiscoveryDt()));
                                                      formColl2.setCargo(formCargo2);
                                                      formColl2.insert(formColl2);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl2,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection2 = processIncomeAveragingFarmInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection2 != null){
                                                          budgetCollectionFinal2 = transferValuesToFinalColl(budgetCollectionFinal2,budgetCollection2)  ;
                                                      }
                                                  }
                                                  if (dataChange2 || formCargo2.isCaseDataChanged(oldformCargo2)) {
                                                      formCargo2.setUpdateUserId(user);
                                                      formCargo2.setVoidSw('N');
                                                      formColl2.setCargo(formCargo2);
                                                      dataChanged = true;
                                                      formColl2.update(formColl2);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl2,indvDetailsCargo);
                                                  }

                                                  if (dataChange2 || formCargo2.isCaseDataChanged(oldformCargo2) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection2 = processIncomeAveragingFarmInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection2 != null){
                                                          budgetCollectionFinal2 = transferValuesToFinalColl(budgetCollectionFinal2,budgetCollection2)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal2 != null && !budgetCollectionFinal2.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal2 = processEndDatedIncome(budgetCollectionFinal2,incomeCargo);
                                                   } if(budgetCollectionFinal2 != null && !budgetCollectionFinal2.isEmpty()){
                                                        budgetCollectionFinal2.update();
                                                    commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal2,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("PI")) {
                                                  boolean containsMultiple = false;
                                                  if (formCargo3.getHistorySeq() != 0) {
                                                      dataChange3=commonBo.compareRecords(formCargo3,oldformCargo3, formColl3,true);
                                                      if(null != oldformCargo3)
                                                           oldHistorySeqNo = oldformCargo3.getHistorySeq();
                                                      // Only the PI sub code clears existing budget
                                                      // records before recalculating. It does so both when
                                                      // an existing row changed and on first insert.
                                                      if (dataChange3){
                                                          deleteExistingBudgetRecords(incomeCargo.getIndvId(),incomeCargo.getSelfEmpSeqNum());
                                                      }
                                                  } else {
                                                      dataChange3 = true;
                                                      formCargo3.setIndvId(incomeCargo.getIndvId());
                                                      formCargo3.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formColl3.setCargo(formCargo3);
                                                      formColl3.insert(formColl3);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl3,indvDetailsCargo);
                                                      deleteExistingBudgetRecords(incomeCargo.getIndvId(),incomeCargo.getSelfEmpSeqNum());
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection3 = processIncomeAveragingPshipInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection3 != null){
                                                          budgetCollectionFinal3 = transferValuesToFinalColl(budgetCollectionFinal3,budgetCollection3);
                                                      }
                                                  }
                                                  DcSelfEmpPshipIncCargo[] pCagoArr = null;
                                                  DcSelfEmpIncomeCargo incCargo = null;
                                                  DcSelfEmpIncomeCargo[] incomeCargoArr = null;
                                                  if (dataChange3 || formCargo3.isCaseDataChanged(oldformCargo3)) {
                                                      formCargo3.setUpdateUserId(user);
                                                      formCargo3.setVoidSw('N');
                                                      formColl3.setCargo(formCargo3);
                                                      dataChanged = true;
                                                      formColl3.update(formColl3);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl3,indvDetailsCargo);
                                                      // Partnership income rows for this self-employment
                                                      // record are read after the update above, so the
                                                      // loop below uses the stored periods.
                                                      DcSelfEmpPshipIncCollection pColl = new DcSelfEmpPshipIncCollection();
                                                      pCagoArr = (DcSelfEmpPshipIncCargo[])pColl.select("findPIncomeBySelfEmpSeqNum",new Object[]{Long.valueOf(incomeCargo.getSelfEmpSeqNum())});
                                                  }
                                                  // parentFlag also triggers this rebuild. pCagoArr is
                                                  // only loaded in the block above, though, so when
                                                  // parentFlag alone is set it stays null and no
                                                  // partnership period is rebuilt.
                                                  if (dataChange3 || formCargo3.isCaseDataChanged(oldformCargo3) || parentFlag) {
                                                      if (null != pCagoArr && pCagoArr.length >0){
                                                      // Drops any budget built at insert time, so the
                                                      // budget is rebuilt from scratch with one pass per
                                                      // stored partnership period.
                                                      budgetCollectionFinal3 = null;
                                                      int i = 0 ;
                                                      // Recalculate the budget for each partnership income period
                                                      for(DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo: pCagoArr){
                                                          // Each period works on a clone so that the
                                                          // per-period begin and end dates never overwrite
                                                          // incomeCargo. incomeCargo is still used afterwards
                                                          // for end-dating, the postponed parent update and
                                                          // the first-record lookup.
                                                          incCargo = (DcSelfEmpIncomeCargo)incomeCargo.clone();
                                                          incCargo.setEffBeginDt(dcSelfEmpPshipIncCargo.getEffBeginDt());
                                                          incCargo.setEffEndDt(dcSelfEmpPshipIncCargo.getEffEndDt());
                                                          DcSelfEmpIncomeBudgetCollection budgetCollection3 = processIncomeAveragingPshipInc( caseNum,incCargo,formCargo,formCargo2,dcSelfEmpPshipIncCargo,formCargo4);
                                                          if(budgetCollection3 != null){
                                                              budgetCollectionFinal3 = transferValuesToFinalColl(budgetCollectionFinal3,budgetCollection3);
                                                          }
                                                      }
                                                  }
                                                  }
                                                  if(budgetCollectionFinal3 != null && !budgetCollectionFinal3.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal3 = processEndDatedIncome(budgetCollectionFinal3,incomeCargo);
                                                   } if(budgetCollectionFinal3 != null && !budgetCollectionFinal3.isEmpty()){
                                                        budgetCollectionFinal3.update();
                                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal3,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("SCI")) {
                                                  if (formCargo4.getHistorySeq() != 0) {
                                                      dataChange4=commonBo.compareRecords(formCargo4,oldformCargo4, formColl4,true);
                                                      if(null != oldformCargo4)
                                                           oldHistorySeqNo = oldformCargo4.getHistorySeq();
                                                  } else {
                                                      dataChange4 = true;
                                                      formCargo4.setIndvId(incomeCargo.getIndvId());
                                                      formCargo4.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formColl4.setCargo(formCargo4);
                                                      formColl4.insert(formColl4);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl4,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection4 = processIncomeAveragingScorpInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if (budgetCollection4 != null){
                                                          budgetCollectionFinal4 = transferValuesToFinalColl(budgetCollectionFinal4,budgetCollection4);
                                                      }
                                                  }
                                                  if (dataChange4 || formCargo4.isCaseDataChanged(oldformCargo4)) {
                                                      formCargo4.setUpdateUserId(user);
                                                      formCargo4.setVoidSw('N');
                                                      formColl4.setCargo(formCargo4);
                                                      dataChanged = true;
                                                      formColl4.update(formColl4);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl4,indvDetailsCargo);
                                                  }

                                                  if (dataChange4 || formCargo4.isCaseDataChanged(oldformCargo4) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection4 = processIncomeAveragingScorpInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection4 != null){
                                                          budgetCollectionFinal4 = transferValuesToFinalColl(budgetCollectionFinal4,budgetCollection4)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal4 != null && !budgetCollectionFinal4.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal4 = processEndDatedIncome(budgetCollectionFinal4, incomeCargo);
                                                   } if(budgetCollectionFinal4 != null && !budgetCollectionFinal4.isEmpty()){
                                                        budgetCollectionFinal4.update();
                                                  commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal4,indvDetailsCargo);
                                              }
                                              }
                               } else if ("SEWN".equals(incomeCargo.getIncomeDocumentationCd()) ){
                                                DcForm1040NonAcaCollection formColl = new DcForm1040NonAcaCollection();
                                                DcRoomAndBoardCollection formColl1  = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formInsert = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formDelete = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formExisting1 = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formExisting2 = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCargo  dcRoomAndBoardexist= new DcRoomAndBoardCargo();
                                                DcRoomAndBoardCargo[] formArray1 = null;
                                                DcRoomAndBoardCargo  dcRoomAndBoardCargo = new DcRoomAndBoardCargo();
                                                DcForm1040NonAcaCargo dcForm1040NonAcaCargo  = (DcForm1040NonAcaCargo)storedObject.get("FORM1040_CARGO_NONACA");
                                                DcForm1040NonAcaCargo oldformCargo = (DcForm1040NonAcaCargo)storedObject.get("OLD_FORMDET");
                                                DcRoomAndBoardCollection dcRoomAndBoardColl =  (DcRoomAndBoardCollection)storedObject.get("SELF_EMP_ROOM_BOARD");
                                                DcRoomAndBoardCargo oldRoomBoardCargo = (DcRoomAndBoardCargo)storedObject.get("OLD_ROOMBOARD");
                                                DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                                dataChange = false;
                                                if (dcForm1040NonAcaCargo.getHistorySeq() != 0){
                                                    dataChange = commonBo.compareRecords(dcForm1040NonAcaCargo,oldformCargo, formColl,true);
                                                    if(null != oldformCargo)
                                                         oldHistorySeqNo = oldformCargo.getHistorySeq();
                                                    }
                                                    else
                                                    {
                                                        dataChange = true;
                                                        dcForm1040NonAcaCargo.setIndvId(incomeCargo.getIndvId());
                                                        dcForm1040NonAcaCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                        formColl.setCargo(dcForm1040NonAcaCargo);
                                                        formColl.insert(formColl);
                                                       commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                        if (dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                            // The first room and board row is the one handed to
                                                            // averaging.
                                                            dcRoomAndBoardCargo = dcRoomAndBoardColl.getResults(0);
                                                            double totInc = 0.00;
                                                            if(request.get("totalNetinc") != null)
                                                            totInc = Double.parseDouble((String)request.get("totalNetinc"));
                                                            dcRoomAndBoardCargo.setTotalNetinc(totInc);
                                                            for(DcRoomAndBoardCargo cargo :  dcRoomAndBoardColl.getResults()){
                                                            cargo.setIndvId(incomeCargo.getIndvId());
                                                            cargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                            cargo.setEffBeginDt( dcForm1040NonAcaCargo.getEffBeginDt());
                                                            // The non-ACA sequence number is read after the form
                                                            // insert above, so the room and board rows link to
                                                            // the form row just written.
                                                            cargo.setNonAcaSeqNum(dcForm1040NonAcaCargo.getNonAcaSeqNum());
                                                            cargo.setTotalNetinc(totInc);
                                                            formColl1.add(cargo);
                                                            }
                                                            formColl1.insert(formColl1);
                                                            commonBo.createIncomeExpenseTaskForCollection(formColl1,indvDetailsCargo);
                                                        }
                                                DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
                                                // Averaging runs only when the form has a business
                                                // income sub type or the sub code is FI. Otherwise
                                                // the empty collection created above is passed on.
                                                if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI"))
                                                 budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
                                                if (budgetCollection != null){
                                                    budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                }
                                         }
                                                boolean roomBoardChanged = false;
                                                // Room and board rows are compared only for sub type
                                                // RAB in edit mode.
                                                if(null != dcForm1040NonAcaCargo && "RAB".equals(dcForm1040NonAcaCargo.getBusincSubTyp()) && editFlag != null && (editFlag.booleanValue())){
                                                    roomBoardChanged = checkRoomAndBoard(incomeCargo,dcRoomAndBoardColl,request);

                                                }
                                                if (dataChange || dcForm1040NonAcaCargo.isCaseDataChanged((DcForm1040NonAcaCargo)oldformCargo) || roomBoardChanged){
                                                    dcForm1040NonAcaCargo.setUpdateUserId(user);
                                                    dcForm1040NonAcaCargo.setVoidSw('N');
                                                    formColl.setCargo(dcForm1040NonAcaCargo);
                                                    dataChanged = true;
                                                    formColl.update(formColl);
                                                  commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                    if (dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                        dcRoomAndBoardexist.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                        dcRoomAndBoardexist.setIndvId(incomeCargo.getIndvId());
                                                        formExisting1.setCargo(dcRoomAndBoardexist);
                                                        // Stored rows for this individual and
                                                        // self-employment record, used to find which
                                                        // submitted rows actually changed.
                                                        formArray1 =(DcRoomAndBoardCargo[])formExisting1.select("findByIndvIdSeqNum");
                                                        if (formArray1.length > 0 ) {
                                                            for (int i=0;i<formArray1.length;i++){
                                                                formExisting2.add(formArray1[i]);
                                                            }
                                                        }
                                                        // On the insert path above, formColl1 still holds
                                                        // the rows just inserted. Clearing it keeps them out
                                                        // of the update list built below, which is meant to
                                                        // hold only rows that differ from what is stored.
                                                        formColl1.clear();
                                                    if(dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                            double totInc = 0.00;
                                                            if(request.get("totalNetinc") != null)
                                                            totInc = Double.parseDouble((String)request.get("totalNetinc"));
                                                        for(DcRoomAndBoardCargo cargo :  dcRoomAndBoardColl.getResults()){
                                                            cargo.setUpdateUserId(user);
                                                            cargo.setVoidSw('N');
                                                            cargo.setTotalNetinc(totInc);
                                                            // A row with no history sequence is new. A row
                                                            // flagged deleted goes to the delete list. Any other
                                                            // row is updated only when the stored row with the
                                                            // same history sequence differs from it, so
                                                            // unchanged rows are not rewritten.
                                                            if(cargo.getHistorySeq() == 0){
                                                                cargo.setEffBeginDt(dcForm1040NonAcaCargo.getEffBeginDt());
                                                                cargo.setIndvId(incomeCargo.getIndvId());
                                                                cargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                                cargo.setEffBeginDt(dcForm1040NonAcaCargo.getEffBeginDt());
                                                                cargo.setNonAcaSeqNum(dcForm1040NonAcaCargo.getNonAcaSeqNum());
                                                                formInsert.add(cargo);
                                                            }else if (cargo.isDeleted ()){

                                                                    formDelete.add(cargo);
                                                            }
                                                            else {
                                                                if (formExisting2 != null && formExisting2.size() > 0)
                                                                    for (DcRoomAndBoardCargo existingcargo : formExisting2.getResults()){

                                                                        if(existingcargo.getHistorySeq() == cargo.getHistorySeq() && existingcargo.isCaseDataChanged(cargo)){

                                                                            formColl1.add(cargo);
                                                                            }
                                                                        }
                                                            }

                                                        }
                                                        // The first submitted row, carrying the recomputed
                                                        // total, becomes the room and board input for the
                                                        // recalculation below. On the edit path, if this
                                                        // block does not run, averaging receives the blank
                                                        // cargo created at the top of the branch.
                                                        dcRoomAndBoardCargo = dcRoomAndBoardColl.getResults(0);
                                                        dcRoomAndBoardCargo.setTotalNetinc(totInc);
                                                        if(formInsert != null)
                                                        formInsert.update(formInsert);
                                                        if(formColl1 != null)
                                                        formColl1.update(formColl1);
                                                        if(formDelete != null)
                                                        formDelete.delete();
                                                    commonBo.createIncomeExpenseTaskForCollection(formColl1,indvDetailsCargo);
                                                    }
                                                    }
                                       boolean cargoCheck =  roomBoardChanged || dcForm1040NonAcaCargo.isCaseDataChanged((DcForm1040NonAcaCargo)oldformCargo);
                                   if (dataChange || cargoCheck || parentFlag) {
                                        DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
                                        if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI"))
                                         budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
                                        if (budgetCollection != null){
                                            budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                   }
                               }
                            if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                       budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                   } if(budgetCollectionFinal != null && budgetCollectionFinal.size() != 0 && !budgetCollectionFinal.isEmpty() ){
                                       budgetCollectionFinal.delete();
                                       budgetCollectionFinal.update();
                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                               }

                           }
                       }
                   }
                   else {
                       // The business record is tied to the parent's keys and given the far
                       // archive date before the update.
                       DcSelfEmpBusRecCargo businessRecordCargo = (DcSelfEmpBusRecCargo)storedObject.get("businessRecordCargo");
                       if (businessRecordCargo !=null){
                           businessRecordCargo.setIndvId(incomeCargo.getIndvId());
                           businessRecordCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                           businessRecordCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                           DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
                           busRecColl.add(businessRecordCargo);
                           busRecColl.update(busRecColl);
                             commonBo.createIncomeExpenseTaskForCollection(busRecColl,indvDetailsCargo);
                       }
                       // Child payments and expenses are saved through the separate instance,
                       // after the business record.
                       if (PAYCollHash !=null){
                         childPaymentsFlag =  selfEmpComBO.addUpdateDynaIncome(request, incomeCargo, PAYCollHash, user, actionDate,indvDetailsCargo);
                       }
                       if (EXPCollHash !=null){
                         childExpensesFlag = selfEmpComBO.addUpdateExpenses(request, incomeCargo, EXPCollHash, user, actionDate);
                       }
                       DcSelfEmpPayExpensesCollection selfEmpPayIncome = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCollection selfEmpPayIncExpenses = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCollection selfEmpPayexpensesAvg = new DcSelfEmpPayExpensesCollection();
                       if(PAYCollHash !=null && PAYCollHash.get("INCOMELOADCOLL") != null){
                            selfEmpPayIncome = (DcSelfEmpPayExpensesCollection)PAYCollHash.get("INCOMELOADCOLL");
                       }
                       if(EXPCollHash !=null && EXPCollHash.get("EXPLOADCOLL") != null){
                           selfEmpPayIncExpenses = (DcSelfEmpPayExpensesCollection)EXPCollHash.get("EXPLOADCOLL");
                       }
                       selfEmpPayexpensesAvg.addAll(selfEmpPayIncome);
                       selfEmpPayexpensesAvg.addAll(selfEmpPayIncExpenses);
                       DcSelfEmpBusRecCargo dcSelfEmpBusRecCargo = new DcSelfEmpBusRecCargo();
                       DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
                       DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
                       DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord;
                       DcSelfEmpIncomeBudgetCollection budgetCollection;
                       DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                       DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
                       DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
                       // The individual id and sequence number are boxed into the argument array
                       // for the named query.
                       Object[] methodArgs = new Object[2];
                       methodArgs[0] = incomeCargo.getIndvId();
                       methodArgs[1] = incomeCargo.getSelfEmpSeqNum();
                       dcSelfEmpPayExpCargo.setIndvId( incomeCargo.getIndvId());
                       dcSelfEmpPayExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                       dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);
                       // Records and expense rows are read back only after the business record and
                       // the child payments and expenses have been saved. Averaging therefore sees
                       // the stored rows, including those written in this call.
                       dcSelfEmpBusRecCargoArray = (DcSelfEmpBusRecCargo[])dcSelfEmpBusRecColl.select("findByIndvIdAndSeqNum", methodArgs);
                       dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[])dcSelfEmpPayExpColl.select("findByUITYPELIST");
                           if(dcSelfEmpBusRecCargoArray != null && dcSelfEmpBusRecCargoArray.length > 0){
                              for (int count =0; count<dcSelfEmpBusRecCargoArray.length; count++){
                                  dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
                                  budgetCollection = processIncomeAveragingForBusinessRecords(caseNum,incomeCargo,dcSelfEmpBusRecCargoRecord,dcSelfEmpPayExpArray);
                                   if(budgetCollection != null){
                                       budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                   }
                              }
                          }
                             // Unlike the other branches, end-dating of business record budgets is
                             // triggered by a non-empty final pay reason code, not by a final pay
                             // date.
                             if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayRsnCd() != null && !"".equals(incomeCargo.getFinalPayRsnCd())){
                               budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                           }if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() ){
                               budgetCollectionFinal.update();
                     commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                   }
               }
                   // Runs the parent update postponed above, now that all child rows and budgets
                   // are written.
                   if(updateParentLater) {
                    incomeColl.update(incomeColl);
                       commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                   }


                    DcSelfEmpIncomeCargo newCargo = (DcSelfEmpIncomeCargo) incomeCargo.clone();
                    DcSelfEmpIncomeCollection inColl = new DcSelfEmpIncomeCollection();
                    inColl.setCargo(incomeCargo);
                    DcSelfEmpIncomeCargo[] newCargos = (DcSelfEmpIncomeCargo[]) inColl.select("findByFirstRecord");
                    if (newCargos != null && newCargos.length > 0)
                    {
                        log(7,"Old record found");
                        newCargo.setEffBeginDt(newCargos[0].getEffBeginDt());
                    }

                    // oldHistorySeqNo holds the history sequence from whichever comparison ran
                    // last in this call, so a form or worksheet comparison overrides the parent's.
                    // If no comparison ran, the value left by an earlier call on this instance is
                    // used, or 0 on a fresh instance.
                    if("PR".equalsIgnoreCase((String) request.get("dbCaseAction")))
                                      redetMap = commonBo.removeProcessRecord(oldHistorySeqNo, redetMap);
                         log(7,"expenses inserted in budget");
               }
                       // Only parent and form writes set the result. Joint ownership, schedule,
                       // room and board and budget writes alone leave it false.
                       return dataChanged;
           }
           catch (GenericValidationException tiersVEx) {
               log(7,"Exception occured in addUpdatePayment ---- DCSelfEmpCommonBO"+tiersVEx.getMessage());
               Debug.println(tiersVEx);
               throw tiersVEx;
           }
           catch(Exception e){
               // Any other exception is logged and rethrown as is.
               log(7,"Exception occured in processSelfEmpIncome ---- DCSelfEmpCommonBO"+e.getMessage());
           throw e ;
          } }
           }

}
