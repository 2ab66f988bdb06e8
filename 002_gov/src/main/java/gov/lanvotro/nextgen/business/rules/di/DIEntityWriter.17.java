package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.trigger.CoTriggerGenerator;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class DIEntityWriter {

    private AuthorizationCase aCase  = null;

    private String sUserID  = null;
    private String sRunMode = null;
    private Timestamp tsRunDate = null;
    private Timestamp tsHighDate = null;

	private Connection conn=null;
	private long caseNum=0;
	private DIDataReader diDataReader=null;

    private BiIssuanceTriggerCargo setBITriggerIncludingBiSuppServDetails(BiSupportiveServicesCargo biSuppSerCargo,
                                    EdEligibilityCargo authEDMCargo,ArrayList biTrigAdded) throws EDBCException, FrameworkException, ApplicationException
    {
        BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
        // A fresh transaction id is drawn for each trigger built, even when the caller discards
        // the result.
        long uniqueId=DIHelper.getUNIQUEBI_TRAN_ID(conn);
        //In this method issuance trigger is getting set from BI supportive sevices details

        if (biSuppSerCargo.getCaseNum() != 0) {
            issuanceCargo.setCaseNum(biSuppSerCargo.getCaseNum());
        }
        if (biSuppSerCargo.getEdgNum() != 0) {
            issuanceCargo.setEdgNum(biSuppSerCargo.getEdgNum());
        }
        if (biSuppSerCargo.getRecSeq() != 0) {
            issuanceCargo.setRecSeq(biSuppSerCargo.getRecSeq());
            issuanceCargo.setSsRecSeq((biSuppSerCargo.getRecSeq()));
        }
        if (biSuppSerCargo.getTypeOfAssistanceCd() != null) {
            issuanceCargo.setTypeOfAssistanceCd(biSuppSerCargo.getTypeOfAssistanceCd().toString().toUpperCase());
        }
        if(biSuppSerCargo.getCoverageGroup() != null){
            issuanceCargo.setCoverageGroup(biSuppSerCargo.getCoverageGroup());
        }

        if (biSuppSerCargo.getCreateDt() != null) {
            issuanceCargo.setCreateDt(biSuppSerCargo.getCreateDt());
        }
        if (biSuppSerCargo.getArchiveDt() != null) {
            issuanceCargo.setArchiveDt(biSuppSerCargo.getArchiveDt());
        }

        if (biSuppSerCargo.getBenBeginDt() != null) {
            issuanceCargo.setBenefitMonth(DateComparisons.getFirstDayOfDate(biSuppSerCargo.getBenBeginDt()));
        }

        if (biSuppSerCargo.getCreateUserId() != null) {
            issuanceCargo.setCreateUserId(biSuppSerCargo.getCreateUserId());
        }
        if (biSuppSerCargo.getEdgTraceId() != 0) {
            issuanceCargo.setBenefitRecLink(biSuppSerCargo.getEdgTraceId());
        }
        if (biSuppSerCargo.getSsCategory() != null) {
            issuanceCargo.setSsCategory(biSuppSerCargo.getSsCategory());
        }

        if (biSuppSerCargo.getSsType() != null) {
            issuanceCargo.setSsType(biSuppSerCargo.getSsType());
        }

        if (biSuppSerCargo.getIndvId() != 0) {
            issuanceCargo.setIndvId(biSuppSerCargo.getIndvId());
            }

        // Character.MIN_VALUE is the default char, so it means the switch was never set.
        if (Character.MIN_VALUE != biSuppSerCargo.getEmployedSw()) {
            issuanceCargo.setEmployedSw(biSuppSerCargo.getEmployedSw());
            }

        if (authEDMCargo.getProgramCd() != null) {
            issuanceCargo.setProgramCd(authEDMCargo.getProgramCd());
        }
        issuanceCargo.setApprovalInd('A');
        if ((authEDMCargo.getPaymentBegDt() != null)) {
            //payment period is the calendar month of the benefit begin date
            issuanceCargo.setPaymentBeginDt(DateComparisons.getFirstDayOfDate(biSuppSerCargo.getBenBeginDt()));
            issuanceCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(biSuppSerCargo.getBenBeginDt()));
        }
        if ((authEDMCargo.getEdbcRunDt() != null)) {
            issuanceCargo.setAuthorizationDt(authEDMCargo.getEdbcRunDt());
        }
        issuanceCargo.setManualIssuanceSw('N');
        issuanceCargo.setProcessSw('N');
        issuanceCargo.setAuthorizedAmt(biSuppSerCargo.getSsAmt());
        issuanceCargo.setIssuanceAmt(biSuppSerCargo.getSsAmt());
        // A benefit beginning on or before the run day is marked "IM"; a later one is marked "RG".
        // For example, with a run day of the 10th, a begin date of the 1st gives "IM" and the next
        // month's 1st gives "RG".
        issuanceCargo.setBenefitTypeCd(((DateComparisons.getDate(biSuppSerCargo.getBenBeginDt())).compareTo((DateComparisons.getDate(tsRunDate))))<=0?
                "IM":"RG");
        issuanceCargo.setUniqueTransId(uniqueId);
        DcPrimaryPayeeCargo[] dcPrimaryPayeeCargos = diDataReader.readDcPrimaryPayeeForSS(caseNum, biSuppSerCargo.getEdgNum());
        if(dcPrimaryPayeeCargos!=null && dcPrimaryPayeeCargos.length>0)
        {
          // If several payee rows match the eligibility group, the last match sets the issuance
          // method.
          for(int i = 0;i<dcPrimaryPayeeCargos.length;i++)
          {
            if((biSuppSerCargo.getEdgNum()!=0) && (dcPrimaryPayeeCargos[i].getEdgNum()!=0) &&
                    (dcPrimaryPayeeCargos[i].getEdgNum() == (biSuppSerCargo.getEdgNum()))
                            && dcPrimaryPayeeCargos[i].getIssuanceMethodCd()!=null)
             issuanceCargo.setIssuanceMethodCd(dcPrimaryPayeeCargos[i].getIssuanceMethodCd().toUpperCase());
          }
        }
        if(issuanceCargo.getManualIssuanceSw() == 'Y')
        {
          if(issuanceCargo.getIssuanceMethodCd() != null && "WT".equals(issuanceCargo.getIssuanceMethodCd()))
          {
            issuanceCargo.setPayeeCd("T");
          }else
          {
            issuanceCargo.setPayeeCd("M");
          }
        }
        // In batch mode the creating user is overwritten with the batch id, whatever was copied
        // above.
        if(sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH"))
        {
          issuanceCargo.setCreateUserId("MUBEDBCDLY");
        }
        return issuanceCargo;
    }

    /*This method will unload all BitTrigger array to single array*/
    public ArrayList unloadAllBITrigger(ArrayList biTriggerArray,ArrayList biTriggerArrayIncBiSuppServDtls)throws EDBCException{
        ArrayList biTriggerArrays=new ArrayList();
        biTriggerArrays.addAll(biTriggerArray);
        biTriggerArrays.addAll(biTriggerArrayIncBiSuppServDtls);
        return biTriggerArrays;
    }

    /* This method takes care of Client shares based on the latest Authorization */
    public void modifyClientShareRecords(EdEligibilityCargo [] authEDMCargo , Timestamp latestReviewDueDate) throws EDBCException, FrameworkException, ApplicationException{
        EdMaClientShareCargo[] edMaClientShareA = null;
        EdMaClientShareCargo[] edMaClientShareP = null;
        List<EdMaClientShareCargo> deleteClientShare = new ArrayList<EdMaClientShareCargo>();

        edMaClientShareA = diDataReader.readEdMaClientShareData(authEDMCargo[0].getCaseNum(),'A');
        edMaClientShareP = diDataReader.readEdMaClientShareData(authEDMCargo[0].getCaseNum(),'P');
        // In batch mode both arrays are restamped before anything is written, so every update
        // below carries the batch id.
        if(sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH"))
        {
          updateUserId(edMaClientShareA);
          updateUserId(edMaClientShareP);
        }

        // Only pending shares with AcaAdjustedExcessIncome 2 are reconciled. Such a share takes
        // its amounts from the active share with the same individual, share type and start day. If
        // no active share matches, it is queued for deletion instead of being activated.
        if(edMaClientShareA != null  && edMaClientShareA.length > 0 && edMaClientShareP != null  && edMaClientShareP.length>0){
            for(EdMaClientShareCargo cargo : edMaClientShareP){
                if(cargo.getAcaAdjustedExcessIncome() == 2){
                    boolean check = false;
                    for(EdMaClientShareCargo car : edMaClientShareA){
                        if(car.getIndvId()== cargo.getIndvId() && car.getClientShareType().equals(cargo.getClientShareType()) &&
                                DateComparisons.getDate(car.getCsStartDt()).compareTo(DateComparisons.getDate(cargo.getCsStartDt())) == 0){
                                    cargo.setNonAcaExcessIncome(car.getNonAcaExcessIncome());
                                    cargo.setOffset(car.getOffset());
                                    cargo.setLiabilityAmount(car.getLiabilityAmount());
                                    cargo.setRemainingLiabilityAmt(car.getRemainingLiabilityAmt());
                                    cargo.setAdjustedExcessIncome(car.getAdjustedExcessIncome());
                                    cargo.setTypeOfAssistance(car.getTypeOfAssistance());
                                    check = true;
                        }
                    }
                    if( !check ){
                       deleteClientShare.add(cargo);
                   }
                }

            }
        }


        if(edMaClientShareA != null  && edMaClientShareA.length > 0){
            for(EdMaClientShareCargo edACargo : edMaClientShareA){
                EdMaClientShareCollection clientShareCol = new EdMaClientShareCollection(conn);

                edACargo.setCurrentEligInt('C');
                clientShareCol.setCargo(edACargo);
                // An active share whose DI action date falls on the run day is deleted rather than
                // kept as superseded ('C'). This stops two shares from the same day from both
                // surviving.
                if(DateComparisons.getDate(edACargo.getDiActionDate()).compareTo(DateComparisons.getDate(tsRunDate)) == 0){
                    clientShareCol.delete(clientShareCol);
                }
                else{
                    clientShareCol.update(clientShareCol);
                }
            }
        }

        if(edMaClientShareP != null  && edMaClientShareP.length > 0){

            //Re-evaluate the pending client shares before they are activated.
            reEvaluateIndividualClientShare(edMaClientShareP);


            for(EdMaClientShareCargo edPCargo :edMaClientShareP){
                // Shares queued for deletion are skipped here. They are removed by the loop below,
                // after activation.
                if(!deleteClientShare.contains(edPCargo)){
                    EdMaClientShareCollection clientShareCol = new EdMaClientShareCollection(conn);
                    edPCargo.setCurrentEligInt('A');
                    edPCargo.setDiActionDate(tsRunDate);
                    clientShareCol.setCargo(edPCargo);
                    clientShareCol.update(clientShareCol);
                }
            }
        }

        for(EdMaClientShareCargo cargo : deleteClientShare){
            EdMaClientShareCollection clientShareCol = new EdMaClientShareCollection(conn);
            clientShareCol.setCargo(cargo);
            clientShareCol.delete(clientShareCol);
        }

        //THE START DATE OF THE CLIENT SHARE WITH THE LATEST DATE
        Timestamp ongoingDate=null;
        List<EdMaClientShareCargo> csListP = new ArrayList<EdMaClientShareCargo>();
        if(edMaClientShareP!=null){
        // Arrays.asList is backed by the pending array, so the sort below also reorders
        // edMaClientShareP. That is harmless only because every write that uses the array has
        // already run.
        csListP = Arrays.asList(edMaClientShareP);
        }
        if ( csListP != null && csListP.size() > 0) {
            if (csListP.size() == 1) {
                ongoingDate = csListP.get(0).getCsStartDt();
            }
            else {
                // This sorts newest start date first, so element 0 gives the ongoing date. Every
                // pending share must have a start date, or the comparator throws.
                Collections.sort(csListP,new Comparator<EdMaClientShareCargo>() {
                    @Override
                    public int compare(EdMaClientShareCargo e1, EdMaClientShareCargo e2) {
                        return e2.getCsStartDt().compareTo(e1.getCsStartDt());

                    }
                });
                ongoingDate = csListP.get(0).getCsStartDt();
            }
        }

        EDBCMAPERFORMANCELogger.debug("ongoing date is "+ongoingDate);
        EDBCMAPERFORMANCELogger.debug("latest review date is "+latestReviewDueDate);
        if( ongoingDate != null && latestReviewDueDate != null){

            // This rolls the newest pending shares forward one month at a time up to the review
            // due date. For example, if months is 3, copies start at the ongoing date plus 1, 2
            // and 3 months. Each copy ends on the last day of its own month. If months is zero or
            // negative, nothing is inserted.
            int months = DateComparisons.getMonthsBetween(ongoingDate,latestReviewDueDate);
            for(int i= 1; i<months+1;i++){
                for(int x=0; x<csListP.size();x++){
                    // Only shares starting exactly on the ongoing date are copied. Older pending
                    // shares are not extended.
                    if(DateComparisons.getDate(csListP.get(x).getCsStartDt()).compareTo(ongoingDate) == 0){
                        EdMaClientShareCargo cargo = new EdMaClientShareCargo();

                        cargo.setIndvId(csListP.get(x).getIndvId());
                        cargo.setCaseNum(csListP.get(x).getCaseNum());
                        cargo.setClientShareType(csListP.get(x).getClientShareType());
                        cargo.setClientShareUnit(csListP.get(x).getClientShareUnit());
                        cargo.setOffset(csListP.get(x).getOffset());
                        cargo.setMedicalPayment(csListP.get(x).getMedicalPayment());
                        cargo.setNonAcaExcessIncome(csListP.get(x).getNonAcaExcessIncome());
                        cargo.setTypeOfAssistance(csListP.get(x).getTypeOfAssistance());
                        cargo.setCurrentEligInt('A');
                        cargo.setAdjustedExcessIncome(csListP.get(x).getAdjustedExcessIncome());
                        cargo.setFinanRespIndvList(csListP.get(x).getFinanRespIndvList());
                        cargo.setDiActionDate(csListP.get(x).getDiActionDate());
                        cargo.setLiabilityAmount(csListP.get(x).getLiabilityAmount());
                        cargo.setRemainingLiabilityAmt(csListP.get(x).getRemainingLiabilityAmt());
                        cargo.setCsStartDt(DateComparisons.addMonths(ongoingDate,i));
                        cargo.setCsEndDt(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(ongoingDate,i)));
                        cargo.setDeleteSw(csListP.get(x).getDeleteSw());
                        if(sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH"))
                        {
                          cargo.setCreateUserId("MUBEDBCDLY");
                          cargo.setUpdateUserId("MUBEDBCDLY");
                        }
                        EdMaClientShareCollection clientShareCol = new EdMaClientShareCollection(conn);
                        clientShareCol.setCargo(cargo);
                        clientShareCol.insert(clientShareCol);
                    }
                }
            }
        }
    }

    /**
     * A null or empty array is left untouched.
     */
    private void updateUserId(AbstractCargoImpl[] obj)
    {
      if(obj!=null && obj.length>0)
      {
        for(int i=0;i<obj.length;i++)
        {
          obj[i].setCreateUserId("MUBEDBCDLY");
          obj[i].setUpdateUserId("MUBEDBCDLY");
        }
      }
    }

    private void createLiheapVendorNoticeTrigger(FilingUnitMonth newfilingUnitMonth, int providerId){

        FilingUnitMonth tempAuthEDM = null;
        String triggerCode = "NDLIHP093";
        if (null != newfilingUnitMonth) {
            long caseNum = 0;
            Timestamp generateDt = null;
            long indvId = 0;
            String program = null;
            String create_ID = null;
            if(sUserID != null)
            {
              create_ID= sUserID.toUpperCase();
            }
            if (newfilingUnitMonth.getTempAuthEDM() != null) {
                tempAuthEDM = newfilingUnitMonth.getTempAuthEDM();
            } else {
                tempAuthEDM = newfilingUnitMonth;
            }

            if (tempAuthEDM != null) {
                if (tempAuthEDM.getProgramCode() != null) {
                    program = tempAuthEDM.getProgramCode().toString();
                }

                // The generate date stays null when the run date is missing or equals the high
                // date.
                if (tempAuthEDM.getEdbcRunDt() != null && !(DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt())).equals(tsHighDate)) {
                    generateDt = DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt());
                }

                if (tempAuthEDM.getCaseNum() != 0) {
                    caseNum = tempAuthEDM.getCaseNum();
                }

                // The notice always goes to the case's primary individual, whatever month is
                // passed in.
                indvId = aCase.getPrimaryIndividual();
            }
            CoTriggerGenerator liheapTrigger = CoTriggerGenerator.getTriggerGeneratorInstanceWithoutMapLoad();
            EDBCLogger.debug("Before API for Client and Vendor Notice with logger");
            liheapTrigger.insertTriggerForClientAndVendorNoticeOfAction(caseNum,generateDt,indvId,program,providerId,create_ID);
            EDBCLogger.debug("After API for Client and Vendor Notice with logger");
        }
        EDBCLogger.debug("Exiting insert Liheap vendor notice Trigger()");
    }

    /**
     * Same as the vendor notice but with provider id 0, so no vendor is attached.
     */
    private void createLiheapClientNoticeTrigger(FilingUnitMonth newfilingUnitMonth){
        FilingUnitMonth tempAuthEDM = null;
        String triggerCode = "NDLIHP105";
        if (null != newfilingUnitMonth) {
            long caseNum = 0;
            Timestamp generateDt = null;
            long indvId = 0;
            String program = null;
            long providerId = 0;
            String create_ID = null;
            if(sUserID != null)
            {
              create_ID= sUserID.toUpperCase();
            }

            if (newfilingUnitMonth.getTempAuthEDM() != null) {
                tempAuthEDM = newfilingUnitMonth.getTempAuthEDM();
            } else {
                tempAuthEDM = newfilingUnitMonth;
            }

            if (tempAuthEDM != null) {
                if (tempAuthEDM.getProgramCode() != null) {
                    program = tempAuthEDM.getProgramCode().toString();
                }

                if (tempAuthEDM.getEdbcRunDt() != null && !(DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt())).equals(tsHighDate)) {
                    generateDt = DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt());
                }

                if (tempAuthEDM.getCaseNum() != 0) {
                    caseNum = tempAuthEDM.getCaseNum();
                }

                indvId = aCase.getPrimaryIndividual();
            }
            CoTriggerGenerator liheapTrigger = CoTriggerGenerator.getTriggerGeneratorInstanceWithoutMapLoad();
            EDBCLogger.debug("Before API for Client and Vendor Notice with logger");
            liheapTrigger.insertTriggerForClientAndVendorNoticeOfAction(caseNum,generateDt,indvId,program,providerId,create_ID);
            EDBCLogger.debug("After API for Client and Vendor Notice with logger");
        }
        EDBCLogger.debug("Exiting insert Liheap client notice Trigger()");
    }

    /**
     * Only months in the LI coverage group produce notices. An empty or missing authorized month
     * list does nothing.
     */
    public void createLiheapNoticeTrigger(DcCaseProgramCargo dcCaseProgramCargo) throws EDBCException, ApplicationException, FrameworkException
    {
        ArrayList<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        if(filingUnitMonthList == null || filingUnitMonthList.isEmpty()) {
        	 return;
            }
            boolean cancelTriggersOnce =false;
            for(FilingUnitMonth filingUnitMonth : filingUnitMonthList){
                if(filingUnitMonth.getCoverageGroup().toString().equalsIgnoreCase("LI")){
                    // Old pending triggers are cancelled only for the first LI month seen in this
                    // call. The flag assignment below is outside the if and runs on every LI
                    // month.
                    if(!cancelTriggersOnce)
                       cancelOldTriggersForLIHEAP(filingUnitMonth);
                       cancelTriggersOnce=true;
                      // A null or empty vendor set produces no vendor notices for this month.
                      Set<Integer> vendorList = vendorAlreadyAssociated(filingUnitMonth.getEdbcRunDt());
                      // notify vendors on an IN activity, otherwise only when the payment ends on the LIHEAP end date
                      if (vendorList != null && !vendorList.isEmpty() &&
                    		  (EnumTypes.EnumCaseModeCode.IN.equals(filingUnitMonth.getActivityTypeCd())
                              || (!EnumTypes.EnumCaseModeCode.IN.equals(filingUnitMonth.getActivityTypeCd())
                                      &&  EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesEqualTo(DateUtilities.getLiheapEndDate(dcCaseProgramCargo.getLiheapFuelReqSw()), filingUnitMonth.getPaymentEndDt()).toString())))){
                        for(Integer providerId : vendorList){
                            createLiheapVendorNoticeTrigger(filingUnitMonth,providerId);
                        }
                      }
                }
            }
    }

    /**
     * This marks every pending trigger for this case, generated at the month's run timestamp, as
     * cancelled ('C') and not history ('N'). It uses the writer's caseNum field, not the month's
     * case number. fuMonth must have a run date, or getTime throws.
     */
    private void cancelOldTriggersForLIHEAP(FilingUnitMonth fuMonth) throws EDBCException, ApplicationException, FrameworkException {

        CoRequestHistoryCollection coll = new CoRequestHistoryCollection();
        ArrayList<CoRequestHistoryCargo> coRequestHistoryUpdate = new ArrayList<CoRequestHistoryCargo>();
        CoRequestHistoryCargo[] cargos = null;
        CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
        coCargo.setCaseNum(caseNum);
        coCargo.setGenerateDt(new Timestamp(fuMonth.getEdbcRunDt().getTime()));
        coll.setCargo(coCargo);

        cargos = (CoRequestHistoryCargo[])coll.select("findByPendTrigDocIdCaseAuthDate");

        if ((cargos != null) && (cargos.length > 0)) {
            for (CoRequestHistoryCargo cargo1 : cargos) {

                cargo1.setPendingTrigSw('C');
                cargo1.setHistorySw('N');
                coRequestHistoryUpdate.add(cargo1);
            }
        }

        if (coRequestHistoryUpdate != null && coRequestHistoryUpdate.size() > 0){

            // Rows are updated one by one. A failure stops the loop and is rethrown as an
            // EDBCException with code 3, and earlier rows in this loop stay updated unless the
            // caller rolls back.
            for (CoRequestHistoryCargo updateCargo : coRequestHistoryUpdate){
                CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
                coColl.add(updateCargo);
                try {
                    coll.update(coColl);
                } catch (Exception ex) {
                    throw new EDBCException(3,
                                            "DIManager",
                                            "CoReqHistory:error while updating T CoReqHistory in database.",
                                            ex.getMessage(), ex);
                }
            }
        }
    }
}
