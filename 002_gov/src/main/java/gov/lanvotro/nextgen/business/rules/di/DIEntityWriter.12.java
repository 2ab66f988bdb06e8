package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.EMService;
import com.peltelix.MT.authorization.vos.IssuanceTrigger;
import com.peltelix.MT.authorization.vos.VerificationEDG;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcAlienEmergencyMedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Copies results from the rules case entity (diCase) and the authorization case (aCase) into cargo
 * objects, split by their pending database action. diCase, aCase and ef must be set before any
 * unload method runs, because every method reads them without a null check.
 */
public class DIEntityWriter {

    private IEntity diCase = null;

    private AuthorizationCase aCase = null;

    private IEntityFactory ef = null ;

    private String sRunMode = null;

    /**
     * Sentinel for "no date". A date equal to it is left unset on the cargo instead of being
     * copied.
     */
    private Timestamp tsHighDate = null;


    /**
     * Builds one TMA dates cargo from a rules entity. Absent values (zero, null, high date) are
     * left unset, and the type code is upper-cased.
     */
    private EdTmaDatesCargo setTMADates(IEntity tmaEntity) throws EDBCException, RulesException  {
        EdTmaDatesCargo tmaCargo = new EdTmaDatesCargo();
        try{
        // A zero id or number is treated as absent and not copied, so the cargo keeps its own
        // default for that field.
        if(tmaEntity.getIRObject("caseNum").longValue() != 0){
            tmaCargo.setCaseNum(tmaEntity.getIRObject("caseNum").longValue());
        }
        if(tmaEntity.getIRObject("tmaTypeCd").stringValue()!= null){
            tmaCargo.setTmaTypeCd(tmaEntity.getIRObject("tmaTypeCd").stringValue().toUpperCase());
        }
        if(tmaEntity.getIRObject("indvId").longValue() != 0){
            tmaCargo.setIndvId(tmaEntity.getIRObject("indvId").longValue());
        }
        // The null check is on the IR object, not on its time value. A date exactly equal to
        // tsHighDate under Timestamp.equals, nanoseconds included, is skipped, so the cargo field
        // keeps its default.
        if(tmaEntity.getIRObject("tmaBeginDt") != null && !tmaEntity.getIRObject("tmaBeginDt").timeValue(ef).equals(tsHighDate)){
            tmaCargo.setTmaBeginDt(tmaEntity.getIRObject("tmaBeginDt").timeValue(ef));
        }
        if(tmaEntity.getIRObject("tmaEndDt") != null && !tmaEntity.getIRObject("tmaEndDt").timeValue(ef).equals(tsHighDate)){
            tmaCargo.setTmaEndDt(tmaEntity.getIRObject("tmaEndDt").timeValue(ef));
        }
        if(tmaEntity.getIRObject("effBeginDt") != null && !tmaEntity.getIRObject("effBeginDt").timeValue(ef).equals(tsHighDate)){
            tmaCargo.setEffBeginDt(tmaEntity.getIRObject("effBeginDt").timeValue(ef));
        }
        if(tmaEntity.getIRObject("effEndDt") != null && !tmaEntity.getIRObject("effEndDt").timeValue(ef).equals(tsHighDate)){
            tmaCargo.setEffEndDt(tmaEntity.getIRObject("effEndDt").timeValue(ef));
        }
        if(tmaEntity.getIRObject("tanfSw").stringValue()!= null){
            // Only "FALSE", in any case, maps to 'N'. Every other non-null value maps to 'Y'. A
            // null value leaves the switch unset.
            if ("FALSE".equalsIgnoreCase(tmaEntity.getIRObject("tanfSw").stringValue())) {
               tmaCargo.setTanfSw('N');
            } else {
               tmaCargo.setTanfSw('Y');
            }
        }
        if(tmaEntity.getIRObject("ma1931Sw").stringValue() != null){
            if ("FALSE".equalsIgnoreCase(tmaEntity.getIRObject("ma1931Sw").stringValue())) {
               tmaCargo.setMa1931Sw('N');
            } else {
               tmaCargo.setMa1931Sw('Y');
            }
        }
        if(tmaEntity.getIRObject("tanfEdgNum").longValue() != 0){
            tmaCargo.setTanfEdgNum(tmaEntity.getIRObject("tanfEdgNum").longValue());
        }
        if(tmaEntity.getIRObject("ma1931EdgNum").longValue() != 0){
            tmaCargo.setMa1931EdgNum(tmaEntity.getIRObject("ma1931EdgNum").longValue());
        }
        if(tmaEntity.getIRObject("tanfEdgCreateSeq").longValue() != 0){
            tmaCargo.setTanfEdgCreateSeq(tmaEntity.getIRObject("tanfEdgCreateSeq").longValue());
        }
        if(tmaEntity.getIRObject("ma1931EdgCreateSeq").longValue() !=0){
            tmaCargo.setMa1931EdgCreateSeq(tmaEntity.getIRObject("ma1931EdgCreateSeq").longValue());
        }
        if(tmaEntity.getIRObject("voidSw").stringValue() != null){
            if ("FALSE".equalsIgnoreCase(tmaEntity.getIRObject("voidSw").stringValue())) {
               tmaCargo.setVoidSw('N');
            } else {
               tmaCargo.setVoidSw('Y');
            }
        }
        }catch(Exception e){
            // Any failure while building the cargo surfaces as an EDBCException with severity 3.
            // Only the message of the original exception is passed on.
            throw new EDBCException(3,"DIEntityWriter","setTMADates:error while inserting into EdTmaDatesCargo",e.getMessage());
        }
        return tmaCargo;
    }


    /**
     * Returns one checklist cargo per distinct EDG whose verification entry is marked for update,
     * in list order. Returns an empty list when nothing qualifies.
     */
    public ArrayList unloadEdVerificationChecklist(EdEligibilityCargo[] authEDMCargo)throws RulesException,EDBCException {

        com.peltelix.MT.authorization.vos.VerificationEDG verfEDG = null;
        ArrayList verificationList = aCase.getVerificationEDGList();
        int len = verificationList.size();

        EdVerificationChecklistCargo cargo = null;
        ArrayList al = new java.util.ArrayList();
        ArrayList tempAl = new java.util.ArrayList();
        String tempUpdateDB = null;
        long edgNum;

            for(int i=0 ; i<len ; i++)
            {
                verfEDG = new com.peltelix.MT.authorization.vos.VerificationEDG();
                verfEDG = (com.peltelix.MT.authorization.vos.VerificationEDG)verificationList.get(i) ;
                tempUpdateDB = null;
                tempUpdateDB = verfEDG.getTempDBAction() ;


                // Only entries marked for update, compared case-insensitively, produce a cargo.
                // Entries with a null or any other action are ignored.
                if (tempUpdateDB != null && tempUpdateDB.equalsIgnoreCase("update"))
                {
                    edgNum = verfEDG.getEdgNum();

                    // Deduplicates by edgNum. The first "update" entry for an EDG wins, and later
                    // entries with the same edgNum are dropped. For example, edgNums 5, 7, 5
                    // produce two cargos.
                    if(!tempAl.contains(new Long(edgNum)))
                    {
                        cargo = new EdVerificationChecklistCargo();

                        cargo.setEdgNum(edgNum);
                        cargo.setDispositionDt(DateComparisons.getTimestamp(verfEDG.getDispositionDt()));
                        if(verfEDG.isDeleteBySupInd()) {
                         // The delete flag is set only when the supervisor indicator is true.
                         // Otherwise the cargo's default is left.
                         cargo.setDeleteBySupervisorInd('D');
                        }

                        al.add(cargo);
                        tempAl.add(new Long(edgNum));
                    }
                }
            }

        return al;
    }

    /**
     * Collects counter entities marked "update" into update cargos. Returns an empty list when
     * none match.
     */
    public ArrayList unloadEdDcIndvCountersUpdateList()throws RulesException {

        IEntity edDcIndvCountersEntity = null;
        IRList edDcIndvCountersList =  (IRList)diCase.getIRObject("dcIndvCounters");

        int len = edDcIndvCountersList.size();


        EdDcIndvCountersCargo cargo = null;
        ArrayList al = new java.util.ArrayList();

            for(int i=0 ; i<len ; i++)
            {
                 edDcIndvCountersEntity = null;
                 edDcIndvCountersEntity = (IEntity)edDcIndvCountersList.get(i);

                 // CHECK TO SEE IF Dc INDV COUNTER ENTITY IS FOR UPDATE OR NOT
                 if (edDcIndvCountersEntity.getIRObject("tempUpdateDB") != null && (edDcIndvCountersEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("update")))
                 {

                        cargo = new EdDcIndvCountersCargo();

                        cargo.setIndvId(edDcIndvCountersEntity.getIRObject("indvId").longValue());
                        cargo.setEdgNum(edDcIndvCountersEntity.getIRObject("edgNum").longValue());
                        cargo.setCaseNum(edDcIndvCountersEntity.getIRObject("caseNum").longValue());
                        // The update cargo carries only the key fields plus the end and effective
                        // dates. The other counter fields are written only on insert.
                        cargo.setCounterEndDt(edDcIndvCountersEntity.getIRObject("counterEndDt").timeValue(ef));
                        cargo.setEffBeginDt(edDcIndvCountersEntity.getIRObject("effBeginDt").timeValue(ef));
                        // Only "Y", in any case, sets the void switch. Any other value leaves the
                        // cargo's default.
                        if(edDcIndvCountersEntity.getIRObject("voidSw").stringValue().equalsIgnoreCase("Y")){
                            cargo.setVoidSw('Y');
                        }
                        al.add(cargo);

                 }
            }

            return al;
    }

    /**
     * Collects counter entities marked "insert" into full insert cargos, in list order.
     */
    public ArrayList unloadEdDcIndvCountersInsertList()throws EDBCException, RulesException {

        IEntity edDcIndvCountersEntity = null;
        IRList edDcIndvCountersList =  (IRList)diCase.getIRObject("dcIndvCounters");

        int len = edDcIndvCountersList.size();

        EdDcIndvCountersCargo cargo = null;
        Timestamp beginDt = null;
        ArrayList al = new java.util.ArrayList();

            for(int i=0 ; i<len ; i++)
            {
                 edDcIndvCountersEntity = null;
                 edDcIndvCountersEntity = (IEntity)edDcIndvCountersList.get(i);

                 // CHECK TO SEE IF ED DC INDV COUNTER ENTITY IS FOR INSERT OR NOT
                 if (edDcIndvCountersEntity.getIRObject("tempUpdateDB") != null && (edDcIndvCountersEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("insert")))
                 {
                        cargo = new EdDcIndvCountersCargo();

                        cargo.setIndvId(edDcIndvCountersEntity.getIRObject("indvId").longValue());
                        cargo.setEdgNum(edDcIndvCountersEntity.getIRObject("edgNum").longValue());
                        cargo.setCaseNum(edDcIndvCountersEntity.getIRObject("caseNum").longValue());
                        cargo.setChildIndvId(edDcIndvCountersEntity.getIRObject("childIndvId").longValue());
                        cargo.setEtExemptRsnCd(edDcIndvCountersEntity.getIRObject("etExemptCd").stringValue());
                        cargo.setProgramCd(edDcIndvCountersEntity.getIRObject("programCd").stringValue());
                        cargo.setCounterTypeCd(edDcIndvCountersEntity.getIRObject("counterTypeCd").stringValue());
                        cargo.setCounterEndDt(edDcIndvCountersEntity.getIRObject("counterEndDt").timeValue(ef));
                        //ONLY SET THE BEGIN DT WHEN IT IS NOT THE HIGH DATE
                        beginDt = edDcIndvCountersEntity.getIRObject("counterBeginDt").timeValue(ef);
                        // The begin date is compared by date only, through DateComparisons, so a
                        // high date with any time part is still left unset.
                        if (!(DateComparisons.dateEqualsDateInTimestamp(beginDt, tsHighDate))){
                            cargo.setCounterBeginDt(beginDt);
                        }
                        cargo.setEffBeginDt(edDcIndvCountersEntity.getIRObject("effBeginDt").timeValue(ef));
                        // New counters are always written as not voided.
                        cargo.setVoidSw('N');


                        al.add(cargo);

                 }
            }

            return al;
    }

    /**
     * Returns an empty list when no alien individual has been processed.
     */
    public ArrayList unloadDcAlienEmergencyMedList()throws EDBCException, RulesException {

        IEntity dcAlienEmergencyMedEntity = null;
        IRList dcAlienEmergencyMedList =  (IRList)diCase.getIRObject("dcAlienIndvs");

        int len = dcAlienEmergencyMedList.size();

        DcAlienEmergencyMedCargo cargo = null;
        ArrayList al = new java.util.ArrayList();

            for(int i=0 ; i<len ; i++)
            {
                 dcAlienEmergencyMedEntity = null;
                 dcAlienEmergencyMedEntity = (IEntity)dcAlienEmergencyMedList.get(i);

             // CHECK TO SEE IF DC ALIEN EMERGENCY MED ENTITY PROCESSED FLAG = "Y" OR NOT
            if (dcAlienEmergencyMedEntity.getIRObject("processedSw").stringValue().equalsIgnoreCase("Y"))
            {
                cargo = new DcAlienEmergencyMedCargo();

                cargo.setIndvId(dcAlienEmergencyMedEntity.getIRObject("indvId").longValue());
                cargo.setEmergecyBeginDt(dcAlienEmergencyMedEntity.getIRObject("emergencyBeginDt").timeValue(ef));
                cargo.setEmergecyEndDt(dcAlienEmergencyMedEntity.getIRObject("emergencyEndDt").timeValue(ef));
                cargo.setProcessedSw('Y');

                al.add(cargo);
            }
        }

        return al;
    }



   public ArrayList unloadCopayIndvList() throws EDBCException, RulesException {

        IRList copayIndvList = (IRList) diCase.getIRObject("copayIndvIdList");
        int len = copayIndvList.size();
        Long lIndv = null;
        ArrayList al = new ArrayList();


        for (int i=0; i<len; i++)
        {
            // Each IR element is boxed as a Long, keeping list order. An empty IR list gives an
            // empty result.
            lIndv = new Long(copayIndvList.get(i).longValue());
            al.add(lIndv);
        }

       return  al;
   }

   //Copies the eligibility indicator and status of active emergency assistance services onto the matching cargo.
   public void unloadEmEmerAssistSer(EdEmerAssistCargo[] edEmerAssistCargo)throws EDBCException {

        try{

        com.peltelix.MT.authorization.vos.EMService emService = null;
        // aCase is read before the cargo check below, so it must be set even when there is no
        // cargo to update.
        ArrayList emServList = aCase.getEmServicesList();

        int len = emServList.size();

        // A null or empty array is a no-op. The cargo array is updated in place and nothing is
        // returned.
        if((edEmerAssistCargo == null) || (edEmerAssistCargo.length == 0)){
           //don't do anything as there is no data to update
           return;
        }
        int cargoLen = edEmerAssistCargo.length;

       for(int i=0 ; i<len ; i++)
        {
            emService = new com.peltelix.MT.authorization.vos.EMService() ;
            emService = (com.peltelix.MT.authorization.vos.EMService)emServList.get(i) ;
            for(int j=0 ;j<cargoLen; j++){
               // A service updates a cargo only when trace id and sequence number both match and
               // the service is currently eligible (A). When several services match one cargo, the
               // last one in the list wins.
               if(emService.getEdgTraceId() == edEmerAssistCargo[j].getEdgeTraceId() && emService.getEmAssistSeqNum() == edEmerAssistCargo[j].getEmerAssistSeqNum() && emService.getCurrentEligibilityInd() != null && emService.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)){

                   // Stores the first character of the enum's string form as the indicator.
                   edEmerAssistCargo[j].
                                      setCurrentEligInd(emService.
                                getCurrentEligibilityInd().toString().charAt(0));
                               edEmerAssistCargo[j].
                                      setCgStatusCd(emService.
                                      getServiceStatusCode().toString());

               }

           }
        }

        } catch(Exception e) {
        throw new EDBCException(3,"DIEntityWriter","unloadEmServices",e.getMessage());
      }
     return;
    }


     //Copies the current eligibility indicator of CDC services onto the matching cargo.
   public void unloadCdcServices(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo,EdEligibilityCargo[] edelig)throws EDBCException, Exception {

        try{

        IEntity cdcEntity = null;
        boolean checkForProviderAssignment = false;
        EdIndvCdcServiceAuthCargo pEdIndvCdcServiceAuthCargo = null;
        boolean CDCEdgAvaliableforDispose = false;


        DcCommonBO dcCommonBO = null;
        IRList cdcServicesList = (IRList) diCase.getIRObject("cdc_services") ;
        int len = cdcServicesList.size();

        CDCEdgAvaliableforDispose = atleastOneCDCEdgAvaliable(edelig);

        // Returns without changes when the cargo array is null or when atleastOneCDCEdgAvaliable
        // reports false for the eligibility cargo. An empty array simply skips the loop.
        if((edIndvCdcServiceAuthCargo == null) || !CDCEdgAvaliableforDispose){
           //don't do anything as there is no data to update
           return;
        }

        int cargoLen = edIndvCdcServiceAuthCargo.length;

       for(int i=0 ; i<len ; i++)
        {
            cdcEntity = (IEntity)cdcServicesList.get(i);

            for(int j=0 ;j<cargoLen; j++){
              // A cargo matches only when case number, pay period begin date (Timestamp.equals)
              // and service id all agree. When several entities match, the last one wins.
              if(cdcEntity.getIRObject("caseNum").longValue() == edIndvCdcServiceAuthCargo[j].getCaseNum()){

                 if(cdcEntity.getIRObject("payPeriodBeginDate").timeValue(ef).equals(edIndvCdcServiceAuthCargo[j].getPayPeriodBegDt())){

                      if(cdcEntity.getIRObject("serviceId").longValue() == edIndvCdcServiceAuthCargo[j].getServiceId()){

                           edIndvCdcServiceAuthCargo[j].
                                    setCurEligInd(cdcEntity.
                                                  getIRObject("currentEligInd").toUpperChar());
                               }
                }
              }

           }
        }

        } catch(Exception e) {
            // Validation exceptions pass through unchanged. Everything else is wrapped as an
            // EDBCException.
            if ( e instanceof GenericValidationException){
                throw e;
            }
        throw new EDBCException(3,"DIEntityWriter","unloadCdcServices",e.getMessage());
      }
     return;
    }

   /**
    * Converts every benefit recovery trigger on aCase into a recoupment VO. Any failure is
    * reported as an EDBCException with severity 3.
    */
   public ArrayList unloadBVTrigger()throws EDBCException {
          ArrayList bvTriggerList = null;
          ArrayList bvTriggerArray = new java.util.ArrayList();
           try{
                bvTriggerList = aCase.getBenefitRecoveryList();
                insertBVTrigger(bvTriggerArray,bvTriggerList);

          return bvTriggerArray;
        }catch(Exception e){
           throw new EDBCException(3,"DIEntityWriter","unloadBVTrigger:error while calling Unload BV Trigger",e.getMessage());
        }
    }

  /**
   * Appends one recoupment VO per trigger to the caller's list, in trigger order. It never clears
   * the list first.
   */
  public void insertBVTrigger(ArrayList bvTriggerArray, ArrayList bvTriggerList) throws EDBCException{
       try{
           int bvLength = bvTriggerList.size();
           BvRecoupmentVO bvTriggerCargo = null;
           for(int i=0;i<bvLength;i++){
             IssuanceTrigger bvTrigger = new IssuanceTrigger();
             bvTrigger = (IssuanceTrigger)bvTriggerList.get(i);
             bvTriggerCargo = setBVTrigger(bvTrigger);
             bvTriggerArray.add(bvTriggerCargo);
           }
       }catch(Exception e){
           throw new EDBCException(3,"DIEntityWriter","insertBVTrigger:error while calling setBVTrigger",e.getMessage());

       }
    }

     private BvRecoupmentVO setBVTrigger(IssuanceTrigger bvTrigger)throws EDBCException{
       BvRecoupmentVO bvRecoupmentVO = new BvRecoupmentVO();
        try{
          // Zero amounts, zero ids and null codes or dates are treated as absent and left unset on
          // the VO.
          if(bvTrigger.getCaseNum() != 0){
              bvRecoupmentVO.setCaseNum(bvTrigger.getCaseNum());
          }
          if(bvTrigger.getEdgNum() != 0){
              bvRecoupmentVO.setEdgNum(bvTrigger.getEdgNum());
          }
          if(bvTrigger.getTypeOfAssistanceCd() != null){
              // Enum codes are stored as upper-cased strings.
              bvRecoupmentVO.setTypeOfAssistance(bvTrigger.getTypeOfAssistanceCd().toString().toUpperCase());
          }
          if(bvTrigger.getProgamCode() != null){
              bvRecoupmentVO.setProgramCd(bvTrigger.getProgamCode().toString().toUpperCase());
          }
          if(bvTrigger.getRecoupmentAmount() != 0.0){
              bvRecoupmentVO.setRecoupmentAmount(bvTrigger.getRecoupmentAmount());
          }
          if(bvTrigger.getOffsetAmount() != 0.0){
              bvRecoupmentVO.setOffSetAmount(bvTrigger.getOffsetAmount());
          }
          if(bvTrigger.getPaymentBeginDt() != null){
              bvRecoupmentVO.setPayBeginDate(DateComparisons.getTimestamp(bvTrigger.getPaymentBeginDt()));
          }
          if(bvTrigger.getPaymentEndDt() != null){
              bvRecoupmentVO.setPayEndDate(DateComparisons.getTimestamp(bvTrigger.getPaymentEndDt()));
          }
          if(bvTrigger.getEdgTraceId() != 0){
              bvRecoupmentVO.setEdgTraceId(bvTrigger.getEdgTraceId());
          }
          if(bvTrigger.getSupplementAmount() != 0.0){
              bvRecoupmentVO.setSupplementAmount(bvTrigger.getSupplementAmount());
          }
          if(bvTrigger.getBenefitAmount() != 0.0){
              bvRecoupmentVO.setBenefitAmount(bvTrigger.getBenefitAmount());
          }
          if(bvTrigger.getClaimTypeInd() != null){
              bvRecoupmentVO.setClaimErrorType(bvTrigger.getClaimTypeInd().toString().toUpperCase());
          }
          if(bvTrigger.getTransactionDt() != null){
              bvRecoupmentVO.setTranasactionDt(DateComparisons.getTimestamp(bvTrigger.getTransactionDt()));
              // The as-of date mirrors the transaction date in every non-null run mode except
              // ONLINE. A null run mode sets neither.
              if(this.sRunMode != null && !(this.sRunMode.equalsIgnoreCase("ONLINE"))){
                bvRecoupmentVO.setAsOfDt(DateComparisons.getTimestamp(bvTrigger.getTransactionDt()));
              }
          }
          // Only BATCH runs stamp the fixed batch user id. Other modes leave the user id unset.
          if(this.sRunMode != null && this.sRunMode.equalsIgnoreCase("BATCH")){
              bvRecoupmentVO.setUserId("MUBEDBCDLY");
          }
        }catch(Exception e){
           throw new EDBCException(3,"DIEntityWriter","setBVTrigger:error while inserting into BvRecoupmentReturnVO ",e.getMessage());
        }
      return bvRecoupmentVO;
    }


 /**
  * Updates the cargo statuses in place and returns the request list read from aCase.
  */
 public ArrayList unloadDcEmergencyService(DcEmergencyAssistCargo[] dcEmergencyAssistCargo) throws EDBCException {
        // A null cargo array returns null, not an empty list, so callers must check for null.
        if(dcEmergencyAssistCargo == null){
            return null;
        }
        ArrayList emServiceReqList = aCase.getEmServicesReqList();
        try{
            this.createUpdateDcEmergencyService(dcEmergencyAssistCargo,emServiceReqList);
        }catch(Exception e){
            throw new EDBCException(3,"DIEntityWriter","unloadSerServicereq: error while calling createUpdateSerServiceReq method",e);
        }
      return emServiceReqList;
    }

   /**
    * Matches each request to cargos by emergency-assist sequence number against service request
    * sequence number.
    */
   public void createUpdateDcEmergencyService(DcEmergencyAssistCargo[] dcEmergencyAssistCargo,ArrayList emserviceReqList)throws EDBCException {
        try{
            int dcEmergencyListLength = emserviceReqList.size();
            int dcEmergencyRequest = dcEmergencyAssistCargo.length;
            EMService emService = null;

                for(int i=0 ; i<dcEmergencyListLength ; i++){
                   emService = (com.peltelix.MT.authorization.vos.EMService)emserviceReqList.get(i) ;
                   for(int j=0;j<dcEmergencyRequest;j++){
                       // Only requests marked "update" are matched. A null status leaves the
                       // cargo's existing status. When several requests match one cargo, the last
                       // one wins.
                       if((emService.getTempDBAction() != null) && ((emService.getTempDBAction()).equalsIgnoreCase("update"))){
                         if(emService.getEmAssistSeqNum() == dcEmergencyAssistCargo[j].getServiceReqSeqNum()){
                             if(emService.getServiceStatusType() != null){
                               dcEmergencyAssistCargo[j].setServiceStatusCd(emService.getServiceStatusType().toString());
                           }

                          }

                      }

                   }

                }
        }catch(Exception e){
            throw new EDBCException(3,"DIEntityWriter","createUpdateSerServiceReq: error while setting SerService Request",e.getMessage());
        }
    }


 /**
  * Fills a new list from the previous CDC services on diCase. Any failure is wrapped as an
  * EDBCException carrying only the message.
  */
 public ArrayList unloadCDCPrevUpdate(EdIndvCdcServiceAuthCargo[] prevCDCEDMCargo)throws EDBCException {

       // A null cargo array returns null rather than an empty list.
       if(prevCDCEDMCargo == null){
           return null;
       }

       ArrayList prevCDCEDMArray = new ArrayList();

       try{

           IRList prevCDCEDMList = (IRList)diCase.getIRObject("prev_cdc_services");
           createUpdateCDCPrevEDM(prevCDCEDMCargo,prevCDCEDMArray,prevCDCEDMList);

       }catch(Exception e){
           throw new EDBCException(3,"DIEntityWriter","unloadPrevEDMUpdate: error while calling createUpdatePrevEDM",e.getMessage());
       }
     return prevCDCEDMArray;
   }



}
