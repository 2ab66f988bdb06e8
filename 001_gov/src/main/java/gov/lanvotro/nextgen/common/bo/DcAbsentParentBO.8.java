package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNpaddTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNpaddTriggerCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

public class DcAbsentParentBO extends AbstractBO {

    public boolean isNCPTrioEstablished(long childIndividualId,Long caseNumber)
            throws Exception {

        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray = null;
        DcCommonBO commonBo = new DcCommonBO();
        StringBuffer childIndvStrBuff = new StringBuffer(String.valueOf(childIndividualId));

        try{
            Debug.println("***** Begin process of isNCPTrioEstablished() from DcAbsentParentBO *****");
            childCollection = new DcRelationshipsCollection();
            if(childIndvStrBuff != null && childIndvStrBuff.length() > 0){
                Object [] methodArgs = null;
                methodArgs = new Object[2];
                methodArgs[0] = childIndvStrBuff;
                methodArgs[1] = caseNumber;
                childCargoArray = (DcRelationshipsCargo[])childCollection.select("findByIndvRelWithEligibleIndvs", methodArgs);
                childCollection.clear();
                Debug.println("*****Inside isNCPTrioEstablished() After getting the Relationship records *****");
                boolean fatherExists = false;
                boolean motherExists = false;
                boolean spclCircumExists = false;
                if(childCargoArray != null){
                    int childLenth = childCargoArray.length;
                    for(int i=0; i<childLenth; i++){
                        String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                        long childIndvId = childCargoArray[i].getRefIndvId();
                        long indivId = childCargoArray[i].getIndvId();
                        // Only rows whose reference individual is this child count toward the
                        // father, mother and special circumstance checks.
                        if(childIndividualId == childIndvId){
                            if("F".equals(relationShipTypeCd)){
                                fatherExists = true;
                            }
                            if("M".equals(relationShipTypeCd)){
                                motherExists = true;
                            }
                            // For a "PA" relationship, the parent's gender decides the role. 'M'
                            // counts as the father, and any other gender code counts as the
                            // mother.
                            if("PA".equals(relationShipTypeCd)){
                                DcIndividualBO indBo = new DcIndividualBO();
                                Map map = indBo.getIndvData(indivId);
                                DcIndvCargo cargoArray = (DcIndvCargo)map.get("INDV_INFO");
                                char genderCd = cargoArray.getGenderCd();
                                if(genderCd == 'M'){
                                    fatherExists = true ;
                                }else{
                                    motherExists = true ;
                                }
                            }
                            if(commonBo.isSpclCircumExists(childIndvId,caseNumber)){
                                spclCircumExists = true;
                            }
                        }
                    }
                }
                // Returns false only when no special circumstance was found and either the father
                // or the mother is missing. A null relationship result leaves all three flags
                // false, so it also returns false.
                if(!spclCircumExists && (!fatherExists || !motherExists)){
                    return false;
                }
            }
            Debug.println("***** End process of isNCPTrioEstablished() from DcAbsentParentBO *****");
        }catch(Exception te){
            Debug.println("***** Exception occurred in isNCPTrioEstablished() from DcAbsentParentBO *****" , te);
            // The error is logged and then rethrown unchanged to the caller.
            throw te;
        }finally{
            Debug.println("***** Finally block of isNCPTrioEstablished() from DcAbsentParentBO *****");
        }
        return true;
    }



    /**
     * API is used to create NPADD Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     */
    public void insertNPADDTrigger(long absentParentSeqNum, long caseNum,
                                   long custodialParentId) {
        // Writes one NPADD trigger row with edge number 0. Failures are logged and not rethrown,
        // so the caller gets no sign that the insert failed.
        log(7,
            "********* Start insertNPADDTrigger() from DcAbsentParentBO *********");
        try {

            InNpaddTriggerCollection inNpaddTirggerCollection = new
                InNpaddTriggerCollection();
            InNpaddTriggerCargo inNpaddTirggerCargo = new
                InNpaddTriggerCargo();
            inNpaddTirggerCargo.setTriggerCd("NPADD");

            inNpaddTirggerCargo.setAbsentParentSeqNum(absentParentSeqNum);
            inNpaddTirggerCargo.setCaseNum(caseNum);
            inNpaddTirggerCargo.setIndvId(custodialParentId);
            inNpaddTirggerCargo.setEdgNum(0L);
            inNpaddTirggerCollection.setCargo(inNpaddTirggerCargo);
            inNpaddTirggerCollection.insert();
            log(7,
                "********* End insertNPADDTrigger() from DcAbsentParentBO *********");
        } catch (Exception ex) {
            Debug.println(
                "***** Exception occurred in insertNPADDTrigger() from DcAbsentParentBO *****" , ex);
        }
    }


    /**
     * API is used to check for NPADD Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @return                        boolean
     */
    public boolean checkNPADDTrigger(long absentParentSeqNum,
                                     long caseNum,
                                     long custodialParentId) {
        // Stays false when the lookup finds no row and also when the lookup throws, so an error
        // looks the same as "no trigger".
        boolean recordExistsFlag = false;
        try {
            InNpaddTriggerCollection inNpaddTirggerCollection = new
                InNpaddTriggerCollection();
            InNpaddTriggerCargo inNpaddTirggerCargo = new
                InNpaddTriggerCargo();
            inNpaddTirggerCargo.setAbsentParentSeqNum(absentParentSeqNum);
            inNpaddTirggerCargo.setCaseNum(caseNum);
            inNpaddTirggerCargo.setIndvId(custodialParentId);
            inNpaddTirggerCollection.setCargo(inNpaddTirggerCargo);
            InNpaddTriggerCargo[] inNpaddTirggerCargos =
                (InNpaddTriggerCargo[]) inNpaddTirggerCollection.select("findByCaseNumSeqNum");
            if (inNpaddTirggerCargos != null &&
                inNpaddTirggerCargos.length > 0) {
                recordExistsFlag =
                    true; // NPADD trigger Record Exists so return true
            }
        } catch (Exception ex) {
            Debug.println(
                "***** Exception occurred in insertNPADDTrigger() from DcAbsentParentBO *****" , ex);
        }
        return recordExistsFlag;
    }


    /**
     * API is used to create Correspondence Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @param docId                   String
     * @param generateDate            Timestamp
     * @param programCode             String
     */
    public void insertCOTrigger(long absentParentSeqNum,
                                long caseNum,
                                long custodialParentId,String docId, Timestamp generateDate,String programCode) {
        log(7,
            "********* Start insertCOTrigger() from DcAbsentParentBO *********");
        try {
            COCorrespondence coCorrespondence = new COCorrespondence();
            coCorrespondence.setIndvId(custodialParentId);
            // The case number and the absent parent sequence number are stored as strings.
            // cancelCOTrigger later parses the benefit number back to match this request.
            coCorrespondence.setCaseAppNumber(String.valueOf(caseNum));

            coCorrespondence.setDocId(docId);
            coCorrespondence.setBenefitNumber(String.valueOf(absentParentSeqNum));
            coCorrespondence.setDraftSwitch('N');
            coCorrespondence.setDocType('N');
            coCorrespondence.setCaseAppFlag('C');
            coCorrespondence.setGenerateDate(generateDate);
            coCorrespondence.setAssistanceProgramCode(programCode);
            //Calling COService to create Request for Generating the Correspondence
            CoDAOServices coDAOServices = new CoDAOServices();
            coDAOServices.generateCorrespondenceRequest(coCorrespondence);
        } catch (Exception e) {
            Debug.println("***** Exception occurred in insertCOTrigger() from DcAbsentParentBO *****" , e);
        }
    }

    /**
     * API is used to cancel Correspondence Trigger.
     *
     * @param absentParentSeqNum      long
     * @param caseNum                 long
     * @param custodialParentId       long
     * @param docId                   String
     * @throws Exception
     */

    public void cancelCOTrigger(long absentParentSeqNum,
                                long caseNum,
                                long custodialParentId,String docId)  throws Exception{
        log(7,"********* Start cancelCOTrigger() from DcAbsentParentBO *********");
        CoRequestHistoryCollection coColl = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
        coCargo.setCaseNum(caseNum);
        coColl = new CoRequestHistoryCollection();
        coColl.setCargo(coCargo);
        coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");
        if (null != coRequestHistoryCargos &&
            coRequestHistoryCargos.length > 0) {
            CoDAOServices coDaoServices = new CoDAOServices();
            for (CoRequestHistoryCargo cargo : coRequestHistoryCargos) {
                long abSeqNo=0;
                // A null benefit number counts as sequence 0, so it matches only when
                // absentParentSeqNum is 0. A benefit number that is not numeric throws
                // NumberFormatException out of this method.
                if(cargo.getBenefitNum()!=null){
                    abSeqNo=Long.parseLong(cargo.getBenefitNum());
                }
                // A request is cancelled only when its document id, individual and absent parent
                // sequence number all match. The sequence number is read back from the benefit
                // number that insertCOTrigger wrote.
                if(cargo.getDocId().equals(docId)
                    &&cargo.getIndvId()==custodialParentId
                    && absentParentSeqNum==abSeqNo){
                    COCorrespondence coCorrespondense =
                        mapCORequestToCorrespondense(cargo);
                    try {
                        coDaoServices.cancelRequestedTrigger(coCorrespondense);
                    }catch(CoException e){
                        Debug.println(
                            "***** Exception occurred in cancelCOTrigger() from DcAbsentParentBO *****",
                            e);
                        // Rethrowing stops the loop. Requests cancelled earlier in the loop stay
                        // cancelled.
                        throw e;
                    }
                }
            }
        }
    }


    public COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {
            COCorrespondence coCorrespondence = new COCorrespondence();

            coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
            coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
            coCorrespondence.setDocId(cargo.getDocId());
            coCorrespondence.setIndvId(cargo.getIndvId());
            coCorrespondence.setReasonCdList(cargo.getReasonCdList());
            coCorrespondence.setDraftSwitch(cargo.getDraftSw());
            coCorrespondence.setLangCd(cargo.getLanguageCd());
            coCorrespondence.setEmpId(cargo.getEmpId());
            coCorrespondence.setGenerateDate(cargo.getGenerateDt());
            coCorrespondence.setMiscParameters(cargo.getMiscParms());
            coCorrespondence.setHistorySwitch(cargo.getHistorySw());
            // Every mapped request gets action code 'C'. An edge trace id is copied only when it
            // is set, so a null value never overwrites the default.
            coCorrespondence.setActionCode('C');
            coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
            coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
            coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
            coCorrespondence.setEdgeNumber(cargo.getEdgNum());
            coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
            if (cargo.getEdgTraceId() != null) {
                coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
            }
            coCorrespondence.setDocType(cargo.getDocTypeCd());
            coCorrespondence.setBenefitNumber(cargo.getBenefitNum());
            coCorrespondence.setRequestUserId(cargo.getCreateUserId());
            return coCorrespondence;

    }

    /**
     * Returns null for null input. Example: 17 March 14:25 becomes 1 March 00:00:00.000 in the
     * default time zone.
     */
    public static Date getFirstDayOfMonth(Date inDate) {
        if (inDate == null) {
            return null;
        }
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(inDate);
        cal.set(GregorianCalendar.DAY_OF_MONTH,
                cal.getActualMinimum(GregorianCalendar.DAY_OF_MONTH));
        return nullifyTime(cal.getTime());
    }

    /**
     * Uses the default time zone. Unlike getFirstDayOfMonth, it has no null check, so the argument
     * must not be null.
     */
    public static Date nullifyTime(Date dateValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateValue);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Method to handle the "Save" functionality for CREATE CASE as well Case layer.
     * @param aMap
     * @param request
     * @param oldCargo
     * @param apCargo
     * @param user
     * @param hashOfCargo
     * @param childAbsntDetailsCargoArr
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean endOfLUWAbsentParentDetails(Map aMap, Map request, DcChildAbsntDetailsCargo oldCargo, DcChildAbsntDetailsCargo apCargo, String user, HashMap hashOfCargo, DcChildAbsntDetailsCargo[] childAbsntDetailsCargoArr) throws GenericValidationException, Exception {
       try{
        DcCommonBO commonBo = new DcCommonBO();
        boolean dataChange = false;
        boolean parentFlag = false;
        Boolean edit = false;
        List<String> childIdListOld = new ArrayList<String>();
        List<String> childIdListNew = new ArrayList<String>();
        DcChildAbsntDetailsCargo[] apCargoArr = null;
        DcChildAbsntDetailsCargo[] childrenArr = null;
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcAbsentParentsCollection newAbsentParentDetailsColl1 = null;
        DcAbsentParentsCollection newAbsentParentDetailsColl2 = null;
        DcAbsentParentsCollection newAddedParent1 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection newAddedParent2 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection oldAbsentParentDetailsColl = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd1 = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd2 = new DcAbsentParentsCollection();
        DcAbsentParentsCargo[] parentCargo = null;
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection relationshipCollection = new DcRelationshipsCollection();
        DcCommonBO commonBO = new DcCommonBO();
        DcChildAbsntDetailsCargo oldCargoForCompare = new DcChildAbsntDetailsCargo();
        BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
        // Registers the timestamp converter with a null default on the shared BeanUtilsBean
        // instance, so a value that cannot be converted to a Timestamp becomes null instead of
        // raising a conversion error. The registration also applies to every other caller of that
        // instance.
        beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
        Long caseNumber = (Long)request.get("CASE_NUMBER");

        // EDIT_FLAG defaults to false (create mode) when absent. When present it must be a
        // Boolean.
        if(request.get("EDIT_FLAG") != null){
            edit = (Boolean)request.get("EDIT_FLAG");
        }
        if(hashOfCargo!= null){
        if(hashOfCargo != null && hashOfCargo.get("Absent_Parents_Details_Collection_1") != null){
            newAbsentParentDetailsColl1 = (DcAbsentParentsCollection)hashOfCargo.get("Absent_Parents_Details_Collection_1");
        }
        if(hashOfCargo != null && hashOfCargo.get("Absent_Parents_Details_Collection_2") != null){
            newAbsentParentDetailsColl2 = (DcAbsentParentsCollection)hashOfCargo.get("Absent_Parents_Details_Collection_2");
        }
        }
        // Validation and case-level triggers run before the view-all check, so they happen even
        // when the screen is only showing all records.
        checkNumberOfAbsentParents(newAbsentParentDetailsColl2,caseNumber,apCargo,request); // Validating the number of Absent Parents
        insertTriggersForAbsentParentForCase(request,user,newAbsentParentDetailsColl1,newAbsentParentDetailsColl2); // Creating the Triggers for the case
        // VIEW_ALL_RECORDS_SW must be present in the request. A missing value fails when it is
        // unboxed on the next line. When it is true, no child or parent record is saved, but the
        // request is still marked as changed and the stored object is still reset below.
        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
        if(!voidSw){
        if(edit){
                if(hashOfCargo != null && hashOfCargo.get("ALLCARGOS") != null){
                    childrenArr = (DcChildAbsntDetailsCargo[])hashOfCargo.get("ALLCARGOS");
                if(childrenArr != null && childrenArr.length > 0) {
                    // oldCargoForCompare is a new empty cargo, so this compares apCargo against
                    // blank values, not against the stored record.
                    boolean changedFlag = commonBo.compareRecords(apCargo,oldCargoForCompare,new DcChildAbsntDetailsCollection(),true);
                    // The first child record stands in for all of them. If it, or the compare
                    // against a blank cargo, shows a change, every child record is overwritten
                    // from apCargo.
                    if (changedFlag || childrenArr[0].dataChanged(apCargo)) {
                    for(DcChildAbsntDetailsCargo temp : childrenArr){
                            copyChildDetails(temp,apCargo); // Copying the values from dynaform to Cargo in Edit mode
                            childCollection.add(temp);
                        }
                    }
                }
              }
              // newChildren is a comma-separated list of individual ids. It is checked only when
              // it is present and not empty.
              if(null != apCargo && null != request.get("newChildren") && !((String)request.get("newChildren")).isEmpty()){
                String newlySelectedChildren = (String)request.get("newChildren");
                String [] clientIdList = newlySelectedChildren.split(",");
                checkIfExemptionReasonExists(clientIdList,apCargo,request);
              }
              boolean changedFlag = commonBo.compareRecords(apCargo,oldCargoForCompare,new DcChildAbsntDetailsCollection(), true);
              Map<String, DcAbsentParentsCollection> parentMap1 = processNewUpdatedAbsentParentRecords(newAbsentParentDetailsColl1); // Processing the new and updated absent Parent Records
              Map<String, DcAbsentParentsCollection> parentMap2 = processNewUpdatedAbsentParentRecords(newAbsentParentDetailsColl2);
              newAddedParent1 = parentMap1.get("NEW_ADDED_PARENT");
              newAddedParent2 = parentMap2.get("NEW_ADDED_PARENT");

              // When either parent set has newly added parents, the child-parent rows are built
              // again for the new parents. Otherwise existing rows are only updated when a change
              // is detected.
              if((newAddedParent1 != null && newAddedParent1.size() > 0 )|| (newAddedParent2 != null && newAddedParent2.size() > 0)){
                  checkForExistingRecords(caseNumber,apCargo.getChildIndvId(),childCollection);
                  addEachChildParentRecordInEditMode(apCargo,newAddedParent1,newAddedParent2,childCollection);
                  //Resetting the Exemption Reason Values if its NON.
                  if(null != oldCargo && null != oldCargo.getExemptionRsn1() && !"NON".equals(oldCargo.getExemptionRsn1()) && "NON".equals(oldCargo.getExemptionRsn2()) &&
                      null != apCargo.getExemptionRsn1() && "NON".equals(apCargo.getExemptionRsn1())) {
                    oldCargo.setExemptionRsn1(null);
                    DcChildAbsntDetailsCollection updateOldCollection = new DcChildAbsntDetailsCollection();
                    updateOldCollection.add(oldCargo);
                    updateOldCollection.update(updateOldCollection);
                  }
                  if(null != oldCargo && null != oldCargo.getExemptionRsn2() && !"NON".equals(oldCargo.getExemptionRsn2()) && "NON".equals(oldCargo.getExemptionRsn1()) &&
                      null != apCargo.getExemptionRsn2() && "NON".equals(apCargo.getExemptionRsn2())){
                    oldCargo.setExemptionRsn2(null);
                    DcChildAbsntDetailsCollection updateOldCollection = new DcChildAbsntDetailsCollection();
                    updateOldCollection.add(oldCargo);
                    updateOldCollection.update(updateOldCollection);
                  }
                }else if(changedFlag || childrenArr[0].dataChanged(apCargo)){
                  updateEachChildParentRecordInEditMode(apCargo,childCollection,childAbsntDetailsCargoArr,request,false);
                }
                parentsToAdd1 = parentMap1.get("PARENTS_TO_ADD");
                parentsToAdd2 = parentMap2.get("PARENTS_TO_ADD");
                if(null != parentsToAdd1 && !parentsToAdd1.isEmpty()) {
                  parentsToAdd.addAll(parentsToAdd1);
                }
                if(null != parentsToAdd2 && !parentsToAdd2.isEmpty()) {
                  parentsToAdd.addAll(parentsToAdd2);
                }
                // Parents from both sets are merged, then filtered against the rows deleted on the
                // screen for the selected children, before they are saved.
                parentsToAdd = processForDeletedDynaRows(request,apCargo.getChildIdList(),parentsToAdd);
                parentsToAdd.update(parentsToAdd);
                insertAssocForNewlySelectedChildren(request,parentsToAdd1,parentsToAdd2,apCargo);
                deleteForDeselectedIndvs(request);
                // If the old record had NON in either exemption slot and the new one has NON in
                // neither, the history, absent parent, sequence and parent numbers are set to 0.
                // The update then runs again with the last argument set to true.
                if(null != apCargo && null != oldCargo &&
                   ("NON".equalsIgnoreCase(oldCargo.getExemptionRsn1()) ||
                   "NON".equalsIgnoreCase(oldCargo.getExemptionRsn2()))  &&
                   !"NON".equalsIgnoreCase(apCargo.getExemptionRsn1()) &&
                   !"NON".equalsIgnoreCase(apCargo.getExemptionRsn2())
                   ){
                   apCargo.setHistorySeq(0L);
                   apCargo.setAbsentParentSeqNum(0L);
                   apCargo.setSeqNum(0L);
                   apCargo.setAbsentParentNo(0L);
                   updateEachChildParentRecordInEditMode(apCargo,childCollection,childAbsntDetailsCargoArr,request,true);
                }
        }else{

            // In create mode, the child id list must be non-null and comma-separated, for example
            // "101,102" gives two children.
            String[] clientIdList = apCargo.getChildIdList().split(",");
            checkIfExemptionReasonExists(clientIdList,apCargo,request);
            // Parent rows are saved before addEachChildParentRecord reads the same collections to
            // build the child rows.
            if(newAbsentParentDetailsColl1 != null && newAbsentParentDetailsColl1.size() > 0) {
              newAbsentParentDetailsColl1.update(newAbsentParentDetailsColl1);
            }
            if(newAbsentParentDetailsColl2 != null && newAbsentParentDetailsColl2.size() > 0) {
            newAbsentParentDetailsColl2.update(newAbsentParentDetailsColl2);
            }
            addEachChildParentRecord(apCargo,newAbsentParentDetailsColl1,newAbsentParentDetailsColl2,childCollection,clientIdList);
        }
        // Triggers run after childCollection has been filled by the edit or create branch, once
        // for each parent set.
        insertTriggersForAbsentParent(request,user,newAbsentParentDetailsColl1,childCollection);  // Creating the Triggers for Absent Parents
        insertTriggersForAbsentParent(request, user, newAbsentParentDetailsColl2, childCollection);  // Creating the Triggers for Absent Parents
        processProfileChange(request,caseNumber);
        }
        request.put("LUW_DATA_CHANGED_SW", "Y");
        // Only the request sees the new empty map. The caller's map passed in as hashOfCargo is
        // not cleared.
        hashOfCargo = new HashMap<String,DcAbsentParentsCollection>();
        request.put("STORED_OBJECT",hashOfCargo);
        request.remove("Results_item");
    } catch (Exception e) {
        log(7,"Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
        throw e;
    }
      // Always returns true. Any failure is logged and rethrown instead.
      return true;
  }
}
