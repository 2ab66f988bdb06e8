package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.bo.DcPresumptiveEligibilityBO;
import gov.lanvotro.nextgen.common.bo.WorkerScheduleBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.ReferenceConstant;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.business.rules.ed.EdCopyUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.MCIIndvidual;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import java.util.Iterator;
import org.apache.commons.lang.StringUtils;
import com.peltelix.MT.authorization.vos.NoticeTrigger;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.Calendar;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.peltelix.MT.authorization.vos.InterfaceTrigger;
import com.peltelix.MT.authorization.vos.IssuanceTrigger;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import com.peltelix.MT.authorization.vos.EMService;
import com.peltelix.MT.authorization.vos.VerificationEDG;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcAlienEmergencyMedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import com.peltelix.MT.authorization.vos.MCIAlert;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.DecimalFormat;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.trigger.CoTriggerGenerator;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;

/**
 * Builds eligibility cargo rows to write from the filing-unit months of aCase. Month dates equal
 * to tsHighDate are never copied onto a row.
 * This class writes accumulated changes in the working storage
 * to tables in the database
 *
 * Builds recert-date and MCI individual cargo rows from the authorization case for insert or
 * update. Rows are stamped with sUserID and tsUpdateDate. A source date equal to tsHighDate is
 * treated as unset and never copied.
 *
 * Writes notice trigger requests for a case, using the case, user id, high date and case number
 * held in these fields.
 *
 * Turns the trigger lists held by the authorization case into cargo rows for notices, interfaces
 * and benefit issuance. aCase must be set before the unload methods are called; a null case
 * surfaces as an EDBCException. Zero numbers and null codes count as absent, so the matching
 * setters are skipped.
 *
 * Turns rules-engine entities into cargo objects for writing. ef converts entity time values,
 * tsHighDate works as a "no date" marker that is never copied onto a cargo, and sUserID is stamped
 * as the create or update user.
 *
 * Copies results from the rules case entity (diCase) and the authorization case (aCase) into cargo
 * objects, split by their pending database action. diCase, aCase and ef must be set before any
 * unload method runs, because every method reads them without a null check.
 *
 * Turns values held on the rules entity diCase and on the authorization case into cargo records
 * and alerts. tsHighDate serves throughout as the open-ended date.
 *
 * vendorAlreadyAssociated and caretakerIsPregnantWoman query by the caseNum field,
 * createDummySNAPCOTriggers reads aCase, and sameDayCaseChangeEligible reads tsRunDate, rather
 * than their arguments.
 */
public class DIEntityWriter {

	// working storage
  private IEntity diCase = null;
	//Variable Declaration
    /**
	 * The current case.
	 *
     * Must be set before unloadRecertInsert or unloadMCIUpdate runs, since both read their lists
     * from it.
	 */
  private AuthorizationCase aCase = null;
	//	Common companion classes ****************
  private IEntityFactory ef = null;
  private static final String DB_UPDATE = "update";
  private static final String DB_INSERT = "insert";
    /**
	 * The User ID as a String.
	 */
  private String sUserID = null;
    /**
	 * String giving the run mode
	 */
  private String sRunMode = null;
    /**
	 * Timestamp of run date.
	 */
  private Timestamp tsRunDate = null;
  /**
   * Every incoming date is compared against this value, and a date equal to it is written as
   * absent rather than stored.
   *
     * Sentinel for "no date". A date equal to it is left unset on the cargo instead of being
     * copied.
   *
     * A date equal to this value is treated as having no real end or begin, so it is never copied
     * into cargo and prints as "Ongoing".
   *
	 * Dates equal to tsHighDate are never stored as begin dates. In setDCLOCIndv2 and
	 * createInsertDCLOC an end date equal to it becomes null.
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
            throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setTMADates:error while inserting into EdTmaDatesCargo",e.getMessage());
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
        throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadEmServices",e.getMessage());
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
        throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadCdcServices",e.getMessage());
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
           throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadBVTrigger:error while calling Unload BV Trigger",e.getMessage());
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
           throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","insertBVTrigger:error while calling setBVTrigger",e.getMessage());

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
           throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setBVTrigger:error while inserting into BvRecoupmentReturnVO ",e.getMessage());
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
            throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadSerServicereq: error while calling createUpdateSerServiceReq method",e);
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
            throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createUpdateSerServiceReq: error while setting SerService Request",e.getMessage());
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
           throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadPrevEDMUpdate: error while calling createUpdatePrevEDM",e.getMessage());
       }
     return prevCDCEDMArray;
   }
    /**
	 * Timestamp of update date.
	 */
  private Timestamp tsUpdateDate = null;

	/**
	 * unloads the newly added EIDTrigger
	 * 
	 * @return
	 * @throws EDBCException
	 */
	public ArrayList unloadEIDTrigger() throws EDBCException {

		ArrayList eidTriggerArray = new ArrayList();
		try {
			IRList eidTriggerList = (IRList) diCase.getIRObject("eidtriggers");
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"unloadEIDTrigger:error while calling insertEIDTrigger",
					e.getMessage());
		}
		return eidTriggerArray;

	}

	/**
	 * unload the new 90 day trigger
	 * @return
	 * @throws EDBCException
	 */
	public ArrayList unload90EIDTrigger() throws EDBCException {

		ArrayList eidTriggerArrayNew = new ArrayList();
		try {
			IRList eidTriggerList = (IRList) diCase.getIRObject("eidtriggers");
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"unloadEIDTrigger:error while calling insertEIDTrigger",
					e.getMessage());
		}
		return eidTriggerArrayNew;

	}

	/**
	 * inserts new EID 30 day trigger
	 * @param eidTriggerArray
	 * @param eidTriggerList
	 * @throws EDBCException
	 */
	public void insertEIDTrigger(ArrayList eidTriggerArray,
			IRList eidTriggerList) throws EDBCException {
		try {

			int eidLength = eidTriggerList.size();
			IEntity eidTriggerEntity = null;
			AlEidTriggerCargo eidTriggerCargo = null;
			// Any exception ends the whole loop as an EDBCException. Cargo already added for
			// earlier entries stays in the caller's array.
			for (int i = 0; i < eidLength; i++) {
				eidTriggerEntity = (IEntity) eidTriggerList.get(i);
				// Only entities flagged "insert" (in any case) with eidChangeSw false are taken
				// here. insert90EIDTrigger takes the same flag with eidChangeSw true, so each
				// inserted trigger lands in exactly one of the two lists.
				if (eidTriggerEntity.getIRObject("tempUpdateDB")
						.stringValue().equalsIgnoreCase("insert") &&
						!eidTriggerEntity.getIRObject("eidChangeSw").booleanValue()) {
					eidTriggerCargo = setEIDTrigger(eidTriggerEntity);
					eidTriggerArray.add(eidTriggerCargo);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"insertEIDTrigger:error while calling setEIDTrigger",
					e.getMessage());
		}
	}

	/**
	 * inserts the new EID 30 day trigger for 90 day criteria
	 * @param eidTriggerArrayNew
	 * @param eidTriggerList
	 * @throws EDBCException
	 */
	public void insert90EIDTrigger(ArrayList eidTriggerArrayNew,
			IRList eidTriggerList) throws EDBCException {
		try {

			int eidLength = eidTriggerList.size();
			IEntity eidTriggerEntity = null;
			AlEidTriggerCargo eidTriggerCargoNew = null;
			for (int i = 0; i < eidLength; i++) {
				eidTriggerEntity = (IEntity) eidTriggerList.get(i);
				// This is the complement of the insertEIDTrigger filter: "insert" entities whose
				// eidChangeSw is true.
				if (eidTriggerEntity.getIRObject("tempUpdateDB")
						.stringValue().equalsIgnoreCase("insert") &&
						eidTriggerEntity.getIRObject("eidChangeSw").booleanValue()) {
					eidTriggerCargoNew = set90EIDTrigger(eidTriggerEntity);
					eidTriggerArrayNew.add(eidTriggerCargoNew);
				}

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"insertEIDTrigger:error while calling setEIDTrigger",
					e.getMessage());
		}
	}

	/**
	 * sets the EId 30 day trigger values
	 * @param eidTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private AlEidTriggerCargo setEIDTrigger(IEntity eidTriggerEntity)
			throws EDBCException {

		AlEidTriggerCargo eidTriggerCargo = new AlEidTriggerCargo();
		try {
			// A zero number counts as unset, so the cargo keeps its default instead of storing 0.
			if (eidTriggerEntity.getIRObject("caseNum").longValue() != 0)
				eidTriggerCargo.setCaseNum(eidTriggerEntity
						.getIRObject("caseNum").longValue());
			if (eidTriggerEntity.getIRObject("edgNum").longValue() != 0)
				eidTriggerCargo.setEdgNum(eidTriggerEntity
						.getIRObject("edgNum").longValue());
			if (eidTriggerEntity.getIRObject("programCd").stringValue() != null)
				eidTriggerCargo.setProgramCd(eidTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			// A date equal to tsHighDate is treated as open-ended and left off the cargo.
			if (eidTriggerEntity.getIRObject("effectiveDt") != null
					&& !eidTriggerEntity.getIRObject("effectiveDt").timeValue(
							ef).equals(tsHighDate))
				eidTriggerCargo.setEffectiveDt(eidTriggerEntity.getIRObject(
						"effectiveDt").timeValue(ef));
			if (eidTriggerEntity.getIRObject("cgStatusCd").stringValue() != null)
				eidTriggerCargo.setCgStatusCd(eidTriggerEntity.getIRObject(
						"cgStatusCd").stringValue().toUpperCase());
			if (eidTriggerEntity.getIRObject("edgCreateSeqNum").longValue() != 0)
				eidTriggerCargo.setEdgTraceId(eidTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			if (eidTriggerEntity.getIRObject("createDt") != null
					&& !eidTriggerEntity.getIRObject("createDt").timeValue(ef)
							.equals(tsHighDate))
				eidTriggerCargo.setCreateDt(eidTriggerEntity.getIRObject(
						"createDt").timeValue(ef));
			// The create user is always stamped. createDt comes only from the entity, so it stays
			// unset when the entity holds tsHighDate.
			eidTriggerCargo.setCreateUserId(sUserID);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"setEIDTrigger:error while inserting into AlEidTriggerCargo",
					e.getMessage());
		}
		return eidTriggerCargo;
	}

	/**
	 * sets the 90 day trigger values
	 * @param eidTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private AlEidTriggerCargo set90EIDTrigger(IEntity eidTriggerEntity)
			throws EDBCException {

		AlEidTriggerCargo eidTriggerCargo = new AlEidTriggerCargo();
		try {
			if (eidTriggerEntity.getIRObject("caseNum").longValue() != 0)
				eidTriggerCargo.setCaseNum(eidTriggerEntity
						.getIRObject("caseNum").longValue());
			if (eidTriggerEntity.getIRObject("programCd").stringValue() != null)
				eidTriggerCargo.setProgramCd(eidTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			// Unlike setEIDTrigger, the date here comes from paymentBeginDt and is copied even
			// when it equals tsHighDate.
			if (eidTriggerEntity.getIRObject("paymentBeginDt") != null)
				eidTriggerCargo.setEffectiveDt(eidTriggerEntity.getIRObject(
						"paymentBeginDt").timeValue(ef));
			if (eidTriggerEntity.getIRObject("edgTraceId").longValue() != 0)
				eidTriggerCargo.setEdgTraceId(eidTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			// Only the first character of currentEligInd is kept. An empty string makes charAt(0)
			// throw, which surfaces as the EDBCException below.
			String curString = eidTriggerEntity.getIRObject("currentEligInd")
					.stringValue();
			if (curString != null)
				eidTriggerCargo.setTriggerStatusInd(curString.charAt(0));
			eidTriggerCargo.setCreateUserId(sUserID);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"setEIDTriggerNew:error while inserting into AlEidTriggerCargo",
					e.getMessage());
		}
		return eidTriggerCargo;
	}

	/**
	 * sets the warrant issuance trigger values
	 * @param warrantTriggerEntity
	 * @return
	 * @throws EDBCException
	 */
	private BiIssuanceTriggerCargo setWarrantTrigger(
			IEntity warrantTriggerEntity) throws EDBCException {

		BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
		try {
			if (warrantTriggerEntity.getIRObject("caseNum").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"caseNum").longValue());
			if (warrantTriggerEntity.getIRObject("edgNum").longValue() != 0)
				issuanceCargo.setEdgNum(warrantTriggerEntity.getIRObject(
						"edgNum").longValue());
			if (warrantTriggerEntity.getIRObject("edgTraceId").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"edgTraceId").longValue());
			if (warrantTriggerEntity.getIRObject("edgCreateSeq").longValue() != 0)
				issuanceCargo.setCaseNum(warrantTriggerEntity.getIRObject(
						"edgCreateSeq").longValue());
			if (warrantTriggerEntity.getIRObject("programCd").stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"programCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("tpCd").stringValue() != null)
				issuanceCargo.setTypeOfAssistanceCd(warrantTriggerEntity
						.getIRObject("appINum").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("benefitMonth") != null
					&& !warrantTriggerEntity.getIRObject("benefitMonth")
							.timeValue(ef).equals(tsHighDate))
				issuanceCargo.setBenefitMonth(warrantTriggerEntity
						.getIRObject("benefitMonth").timeValue(ef));
			if (warrantTriggerEntity.getIRObject("issuanceTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"issuanceTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("TriggerTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"TriggerTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("approvalInd").stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"approvalInd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("benefitRecLink").longValue() != 0)
				issuanceCargo.setBenefitRecLink(warrantTriggerEntity
						.getIRObject("benefitRecLink").longValue());
			// A zero amount is treated as unset and not copied.
			if (warrantTriggerEntity.getIRObject("authorizedAmt")
					.doubleValue() != 0)
				issuanceCargo.setAuthorizedAmt(warrantTriggerEntity
						.getIRObject("authorizedAmt").doubleValue());
			if (warrantTriggerEntity.getIRObject("benefitTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"benefitTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("issuanceMethodCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"issuanceMethodCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("priorityTypeCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"priorityTypeCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("typeOfAssistanceCd")
					.stringValue() != null)
				issuanceCargo.setProgramCd(warrantTriggerEntity.getIRObject(
						"typeOfAssistanceCd").stringValue().toUpperCase());
			if (warrantTriggerEntity.getIRObject("paymentBeginDt") != null
					&& !warrantTriggerEntity.getIRObject("paymentBeginDt")
							.timeValue(ef).equals(tsHighDate))
				issuanceCargo.setPaymentBeginDt(warrantTriggerEntity
						.getIRObject("paymentBeginDt").timeValue(ef));
			if (warrantTriggerEntity.getIRObject("recoupmentClaimTypeCd")
					.longValue() != 0)
				issuanceCargo.setRecoupmentClaimTypeCd(warrantTriggerEntity
						.getIRObject("recoupmentClaimTypeCd").longValue());
			if (warrantTriggerEntity.getIRObject("recoupmentAmt").doubleValue() != 0)
				issuanceCargo.setRecoupmentAmt(warrantTriggerEntity
						.getIRObject("recoupmentAmt").doubleValue());

			// Both stamps are always set. The create date is tsUpdateDate, not a value from the
			// entity.
			issuanceCargo.setCreateUserId(sUserID);
			issuanceCargo.setCreateDt(tsUpdateDate);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"setBITrigger:error while inserting into BiIssuanceTriggerCargo",
					e.getMessage());
		}
		return issuanceCargo;
	}

	/**
	 * unloads the shortlist for TOA roles
	 * @param toaShortListCargo
	 * @return ArrayList
	 * @throws EDBCException
	 */
	public ArrayList unloadShortlistToa(EdIndvToaShortlistCargo[] toaShortListCargo)
			throws EDBCException {

		ArrayList shortlistToaArray = new ArrayList();
		try {
			IRList shortlistToaList = (IRList) diCase.getIRObject("indv_shortlists");
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIEntityWriter",
					"unloadShortlistToa:error while calling insertShortlistToaTrigger",
					e.getMessage());
		}
		return shortlistToaArray;
	}

	/**
	 * updates matching shortlist cargo objects with the shortlist entity data
	 * @param toaShortListCargo
	 * @param shortlistToaArray
	 * @param shortlistToaList
	 * @throws EDBCException
	 */
	public void updateShortlistToaTrigger(EdIndvToaShortlistCargo[] toaShortListCargo,ArrayList shortlistToaArray,
			IRList shortlistToaList) throws EDBCException {
		if(shortlistToaList == null) return;
		if (shortlistToaList == null || shortlistToaList.size() == 0) {
			return;
		} else {
			try {
				IEntity shortlistToaEntity = null;

				int toaListLength = shortlistToaList.size();
				int toaLength = toaShortListCargo.length;
				EdIndvToaShortlistCargo toaCargo = null;
				for (int i = 0; i < toaListLength; i++) {
					shortlistToaEntity = (IEntity) shortlistToaList.get(i);
					// Only entities flagged "update" are matched. Other flags, including "insert",
					// produce no cargo here.
					if (shortlistToaEntity.getIRObject("tempUpdateDB")
							.stringValue().equalsIgnoreCase("update")){ 
						for (int j=0; j < toaLength; j++){
							// A cargo matches only when all four keys agree. Ids and sequence
							// numbers are compared as longs, and the two codes ignoring case. A
							// null code on the cargo throws and aborts the loop.
							if (toaShortListCargo[j].getIndvId() == shortlistToaEntity.getIRObject("indvId").longValue()
								&& toaShortListCargo[j].getSeqNum() == shortlistToaEntity.getIRObject("seqNum").longValue()
								&& toaShortListCargo[j].getProgramCd().equalsIgnoreCase(shortlistToaEntity.getIRObject("programCd").stringValue())
								&& toaShortListCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase(shortlistToaEntity.getIRObject("typeOfAssistanceCd").stringValue())) {
								try {
									// The entity data goes onto a clone, and the clone is what
									// gets added, so the input array element itself is not passed
									// to setShortListToa.
									toaCargo =  (EdIndvToaShortlistCargo)toaShortListCargo[j].clone();
								} catch (CloneNotSupportedException cns) {
									throw new EDBCException();
								}
								setShortListToa(toaCargo, shortlistToaEntity);
								shortlistToaArray.add(toaCargo);
								// Only the first matching cargo is used, so each entity adds at
								// most one entry. An entity with no match adds nothing.
								break;								
							}
						}						
					}
				}
			} catch (Exception e) {
				throw new EDBCException(
						EDBCException.MAJOR,
						"DIEntityWriter",
						"updateShortlistToaTrigger:error while calling setShortListToa",
						e.getMessage());
			}
		}
	}

	/**
	 * Populate EdIndvToaShortlistCargo with the shortlist entity data
	 * @param toaCargo
	 * @param shortlistToaEntity
	 * @throws EDBCException
	 */
	private void setShortListToa(EdIndvToaShortlistCargo toaCargo,
			IEntity shortlistToaEntity) throws EDBCException {

		try {
			// When the entity end date equals tsHighDate, setToaEndDt is not called and the clone
			// keeps the end date it was copied with.
			if (shortlistToaEntity.getIRObject("effEndDt") != null
					&& !shortlistToaEntity.getIRObject("effEndDt").timeValue(ef)
							.equals(tsHighDate))
				toaCargo.setToaEndDt(shortlistToaEntity.getIRObject(
						"effEndDt").timeValue(ef));
			if (shortlistToaEntity.getIRObject("statusCd").stringValue() != null)
				toaCargo.setStatusCd(shortlistToaEntity.getIRObject(
						"statusCd").stringValue().toUpperCase());
			// Update user and date are set on every matched cargo, even when neither field above
			// changed.
			toaCargo.setUpdateUserId(sUserID);
			toaCargo.setUpdateDt(tsUpdateDate);

		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIEntityWriter",
					"setShortListToa:error while inserting into EdIndvToaShortlistCargo",
					e.getMessage());
		}
	}

	/**
	 * Updates the given TMA dates cargo objects from the EDG recert list.
	 * 
	 * @return ArrayList, or null when no cargo is given
	 * @throws EDBCException
	 */
	public ArrayList unloadTMAUpdate(EdTmaDatesCargo[] edTMACargo)
			throws EDBCException {
		// A null array yields null rather than an empty list, so callers must check for it.
		if (edTMACargo == null)
			return null;

		ArrayList tmaArray = new ArrayList();
		try {
			// createUpdateTMA writes into the edTMACargo elements in place. tmaArray is returned
			// without entries added.
			IRList tmaList = (IRList) aCase.getEDGRecertList();
			createUpdateTMA(edTMACargo, tmaList);
		} catch (Exception e) {
			// This wrapper passes the exception itself, while the other handlers in this class
			// pass only its message.
			EDBCException e1 = new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"unloadRecertUpdate: error while calling createUpdateRecert method", e);
			throw e1;
		}
		return tmaArray;
	}

	
	public void createUpdateTMA(EdTmaDatesCargo[] tmaDatesCargo, IRList tmaList) throws EDBCException{
		try{
			IEntity tmaDatesEntity = null;
			int tmaLength = tmaList.size();
			int tmaDates = tmaDatesCargo.length;
			
			for (int i = 0; i < tmaLength; i++) {
				tmaDatesEntity = (IEntity) tmaList.get(i);
				// Only entities flagged "update" whose tempDataSource is "db" are applied. Both
				// checks ignore case.
				if (tmaDatesEntity.getIRObject("tempUpdateDB").stringValue()
						.equalsIgnoreCase("update")
						&& tmaDatesEntity.getIRObject("tempDataSource").stringValue()
						.equalsIgnoreCase("db")){
					for (int j=0; j < tmaDates; j++){	
						if (tmaDatesEntity.getIRObject("effEndDt") != null
								&& !tmaDatesEntity.getIRObject("effEndDt").timeValue(ef)
										.equals(tsHighDate))
							tmaDatesCargo[i].setEffEndDt(tmaDatesEntity.getIRObject(
									"effEndDt").timeValue(ef));
					}	
				}	
			}
		}catch(Exception e){
			EDBCException e1 = new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"createUpdateRecert: error while calling setRecertUpdate method",
					e.getMessage());
			throw e1;
		}	
		
	}
	
	/**
	 * Unloads the TMA information of the case.
	 * 
	 * @return ArrayList
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public ArrayList unloadTMA() throws EDBCException, RulesException {
		ArrayList tmaArray = new ArrayList();
		try {
			IRList edTMAList = (IRList) diCase.getIRObject("edtmas");
		} catch (Exception e) {
			EDBCException e1 = new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"unloadTMADates: error while calling unloadTMADates", e.getMessage());
			throw e1;
		}
		return tmaArray;

	}

	/**
	 * Adds the TMA dates cargo of every entity marked for insert to the array
	 * 
	 * @param tmaArray
	 * @param tmaList
	 * @throws EDBCException
	 */
	public void insertTMA(ArrayList tmaArray, IRList tmaList)
			throws EDBCException {
		try {
			int iLength = tmaList.size();
			IEntity tmaEntity = null;
			EdTmaDatesCargo tmaCargo = null;
			for (int i = 0; i < iLength; i++) {
				tmaEntity = (IEntity) tmaList.get(i);
				// Only entities flagged "insert" get a cargo. The first exception stops the loop,
				// and cargo already added stays in tmaArray.
				if (tmaEntity.getIRObject("tempUpdateDB").stringValue()
						.equalsIgnoreCase("insert")) {
					tmaCargo = setTMADates(tmaEntity);
					tmaArray.add(tmaCargo);
				}
			}

		} catch (Exception e) {
			EDBCException edbc = new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"insertTMA:error while calling insertTMA ", e.getMessage());
			throw edbc;
		}
	}

	/**
	 * Update the DCCaseProgram entity with the program status.
	 *
	 * @param caseProgram
	 * @param caseProgramCargo
	 * @param updateList
	 * @param insertList
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void updateDcCaseProgram(CaseProgram caseProgram, DcCaseProgramCargo caseProgramCargo,
			ArrayList updateList, ArrayList insertList, ArrayList pgmList, Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd)
			throws EDBCException, RulesException {
		EDBCLogger.debug("DIEntityWriter -- updateDcCaseProgram -- Start");
		boolean updateSw = false;
		boolean insertSw = false;
		DcCaseProgramCargo newCasePgm = null;
		DcCaseProgramCargo updateCasePgm = new DcCaseProgramCargo();
		try {
			// The clone is taken before any setter runs on caseProgramCargo, so the insert row
			// starts from the values passed in rather than from the AP, TN or DN edits made later.
			newCasePgm = (DcCaseProgramCargo) caseProgramCargo.clone();
		} catch (CloneNotSupportedException cns) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"updateDcCaseProgram: error while cloning DcCaseProgram", cns.getMessage());
		}
		try {
			updateCasePgm = caseProgramCargo;
			String temp_AP_StatusCode = null;

			if (caseProgram.getTemp_AP_statusCd() != null) {
				temp_AP_StatusCode = caseProgram.getTemp_AP_statusCd().toString().toUpperCase();
			}
			Timestamp temp_AP_StatusDate = null;
			if (caseProgram.getTemp_AP_statusDt() != null) {
				temp_AP_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_AP_statusDt());
			}
			String temp_TN_StatusCode = null;
			if (caseProgram.getTemp_TN_statusCd() != null) {
				temp_TN_StatusCode = caseProgram.getTemp_TN_statusCd().toString().toUpperCase();
			}
			Timestamp temp_TN_StatusDate = null;
			if (caseProgram.getTemp_TN_statusDt() != null) {
				temp_TN_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_TN_statusDt());
			}
			String temp_DN_StatusCode = null;
			if (caseProgram.getTemp_DN_statusCd() != null) {
				temp_DN_StatusCode = caseProgram.getTemp_DN_statusCd().toString().toUpperCase();
			}
			Timestamp temp_DN_StatusDate = null;
			if (caseProgram.getTemp_DN_statusDt() != null) {
				temp_DN_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_DN_statusDt());
			}
			boolean resetReasonDtSw = caseProgram.isTempResetReasonDtSw();
			if (temp_AP_StatusCode != null && temp_AP_StatusCode.equals("AP")) {
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + temp_AP_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + temp_AP_StatusDate);
				updateSw = true;
				updateCasePgm.setProgStatusCd(temp_AP_StatusCode);
				// On approval an MA program keeps its existing status date; other programs take
				// the AP date.
				if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
					updateCasePgm.setProgStatusDt(temp_AP_StatusDate);
				}

				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}
			}

			EDBCLogger.debug("Check For EDBC Loggers");
			if (updateCasePgm != null && updateCasePgm.getProgCd() != null) {
				EDBCLogger.debug(
						"Update Case Pgm :" + updateCasePgm.getProgCd() + "Program Status Code: " + updateCasePgm.getProgStatusCd());
			}
			// When an applied program has a new recertification, update the recert review date
			if (updateCasePgm != null && updateCasePgm.getProgStatusCd() != null
					&& "AP".equalsIgnoreCase(updateCasePgm.getProgStatusCd())
					&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd()) && aCase != null
					&& aCase.getNewRecertList() != null && aCase.getNewRecertList().size() > 0) {
				// When a due date is already set, it is replaced only by a recertification with
				// the same program, the action "insert", and a due date on or after the current
				// one. The replacement also requires the current date to be no later than the end
				// of the month after the run date. For example, with a run date of 15 March and a
				// current date of 30 April, a recert due 10 May sets the date to 31 May. The loop
				// stops at the first such match.
				for (EDGRecertification edgRecert : aCase.getNewRecertList()) {
					if (updateCasePgm.getRecertReviewDueDt() != null) {
						EDBCLogger.debug(
								"Jordan CHIMESMO-92207: Dc Case Program Recert Review Date : " + updateCasePgm.getRecertReviewDueDt());
						if (edgRecert != null && edgRecert.getProgramCode().toString().equals(updateCasePgm.getProgCd())
								&& edgRecert.getTempDBAction() != null
								&& edgRecert.getTempDBAction().equalsIgnoreCase("insert")
								&& edgRecert.getRecertReviewDueDt() != null && Utilities
										.compareDatesGreaterThanEqualTo(edgRecert.getRecertReviewDueDt(),
												updateCasePgm.getRecertReviewDueDt())
										.equals(EnumTypes.EnumYesNo.Y) && aCase.getRunDate() != null) {
							EDBCLogger.debug("Jordan CHIMESMO-92207: Run Date : " + aCase.getRunDate());

							if (Utilities
									.compareDatesLessThanEqualTo(updateCasePgm.getRecertReviewDueDt(), DateUtilities
											.getLastDayOfMonth(DateUtilities.addMonthsToDate(aCase.getRunDate(), 1)))
									.equals(EnumTypes.EnumYesNo.Y)) {
								EDBCLogger.debug("Jordan CHIMESMO-92207: In");
								updateCasePgm.setRecertReviewDueDt(new Timestamp(
										Utilities.getLastDayOfMonth(edgRecert.getRecertReviewDueDt()).getTime()));
								EDBCLogger.debug("Jordan CHIMESMO-92207: New Recertification Recert Review Date Set To : "
										+ edgRecert.getRecertReviewDueDt());
								updateSw = true;
								break;
							}
						}
					} else if (updateCasePgm.getRecertReviewDueDt() == null && edgRecert != null
							&& edgRecert.getRecertReviewDueDt() != null
							&& edgRecert.getProgramCode().toString().equals(updateCasePgm.getProgCd())) {
						updateCasePgm.setRecertReviewDueDt(new Timestamp(
								Utilities.getLastDayOfMonth(edgRecert.getRecertReviewDueDt()).getTime()));
						EDBCLogger.debug("Jordan CHIMESMO-92207:Date is null seting to Edg Recert Review Date : "
								+ edgRecert.getRecertReviewDueDt());
					}
				}
			}

			// Outside batch runs, a set cv_mode_sw is reset to N
			if ((null == sRunMode || sRunMode.isEmpty() || null != sRunMode && !sRunMode.equals("BATCH"))
					&& caseProgramCargo.getCvModeSw() != '\0'
					&& (caseProgramCargo.getCvModeSw() == 'Y' || caseProgramCargo.getCvModeSw() == 'N')) {
				updateCasePgm.setCvModeSw('N');
				newCasePgm.setCvModeSw('N');
			}

			/* Setting conversion date */
			if ("P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
				newCasePgm.setConversionDt(updateCasePgm.getConversionDt());
			}

			// The order of these four blocks matters. AP, or an earlier TN, sets updateSw, and any
			// later TN or DN then goes to the inserted row instead. For example, AP plus TN
			// updates the existing row to AP and inserts a TN row. TN plus DN updates the row to
			// TN and sends DN to the insert row.
			if (temp_TN_StatusCode != null && temp_TN_StatusCode.equalsIgnoreCase("TN")
					&& updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + newCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + temp_TN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + temp_TN_StatusDate);
				insertSw = true;
				newCasePgm.setProgStatusCd(temp_TN_StatusCode);
				if (resetReasonDtSw) {
					newCasePgm.setProgRescindDt(null);
					newCasePgm.setProgRescindCd(null);
				}
				// The withdraw code is cleared on the inserted row only. The update path below
				// leaves it as it is.
				newCasePgm.setWithdrawDt(null);
				newCasePgm.setWithdrawSw('\0');
				newCasePgm.setProgWithdrawCd("");
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_TN_StatusDate != null && !temp_TN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(newCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(newCasePgm.getPriorMedicaidCd())) {
						newCasePgm.setProgStatusDt(temp_TN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(newCasePgm.getProgCd())) {
						newCasePgm.setProgStatusDt(temp_TN_StatusDate);
					}
				}

			}
			if (temp_TN_StatusCode != null && temp_TN_StatusCode.equals("TN") && !updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + temp_TN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + temp_TN_StatusDate);
				updateSw = true;
				updateCasePgm.setProgStatusCd(temp_TN_StatusCode);
				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}

				updateCasePgm.setWithdrawDt(null);
				updateCasePgm.setWithdrawSw('\0');
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_TN_StatusDate != null && !temp_TN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(updateCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
						updateCasePgm.setProgStatusDt(temp_TN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
						updateCasePgm.setProgStatusDt(temp_TN_StatusDate);
					}
				}
			}
			if (temp_DN_StatusCode != null && temp_DN_StatusCode.equals("DN") && updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + newCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + temp_DN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + temp_DN_StatusDate);
				insertSw = true;
				// On the inserted row only an MA program takes the DN status, and not when the row
				// already holds TN. getProgCd() or getProgStatusCd() being null throws, and the
				// exception is rethrown as EDBCException.
				if ((newCasePgm.getProgCd().equals("MA"))
						&& !newCasePgm.getProgStatusCd().equalsIgnoreCase("TN")) {
					newCasePgm.setProgStatusCd(temp_DN_StatusCode);
				}

				if (resetReasonDtSw) {
					newCasePgm.setProgRescindDt(null);
					newCasePgm.setProgRescindCd(null);
				}
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_DN_StatusDate != null && !temp_DN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(newCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(newCasePgm.getPriorMedicaidCd())) {
						newCasePgm.setProgStatusDt(temp_DN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(newCasePgm.getProgCd())) {
						newCasePgm.setProgStatusDt(temp_DN_StatusDate);
					}
				}
			}
			if (temp_DN_StatusCode != null && temp_DN_StatusCode.equals("DN") && !updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + temp_DN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + temp_DN_StatusDate);
				updateSw = true;
				// Both branches set DN, so the existing row always takes DN on this path.
				if ((updateCasePgm.getProgCd().equals("MA"))
						&& !updateCasePgm.getProgStatusCd().equalsIgnoreCase("TN")) {
					updateCasePgm.setProgStatusCd(temp_DN_StatusCode);
				} else {
					updateCasePgm.setProgStatusCd(temp_DN_StatusCode);

				}

				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_DN_StatusDate != null && !temp_DN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(updateCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
						updateCasePgm.setProgStatusDt(temp_DN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
						updateCasePgm.setProgStatusDt(temp_DN_StatusDate);
					}

				}

			}
			if (insertSw) {
				EDBCLogger.debug("updateDcCaseProgram -- insertSw");
				newCasePgm.setUpdateUserId(sUserID);
				newCasePgm.setUpdateDt(tsUpdateDate);
				// A null prior Medicaid code throws here. Only P0 rows get the run date as
				// effective begin date. A CLONEDI process keeps the cloned begin date, and a null
				// process id also stamps the status change date.
				if (newCasePgm.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
					if (newCasePgm.getProcessId() != null) {
						if (!newCasePgm.getProcessId().equalsIgnoreCase("CLONEDI")) {
							newCasePgm.setEffBeginDt(tsRunDate);
							EDBCLogger
									.log("edbc", 7,
											"Effective Begin Date for DCCaseProgram (UpdateDcCaseProgram, DIEntityWriter): "
													+ tsRunDate);
						}
					} else {
						newCasePgm.setEffBeginDt(tsRunDate);
						newCasePgm.setProgStatusChangeDt(tsRunDate);
						EDBCLogger.log("edbc", 7,
								"Effective Begin Date for DCCaseProgram (UpdateDcCaseProgram, DIEntityWriter): "
										+ tsRunDate);
					}
				}
				insertList.add(newCasePgm);
			}
			if (updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- updateSw");
				updateCasePgm.setUpdateUserId(sUserID);
				updateCasePgm.setUpdateDt(tsUpdateDate);
				// The status change date moves only when a status was actually written. Rows
				// queued by the tempDBAction check below keep theirs.
				updateCasePgm.setProgStatusChangeDt(tsRunDate);
				updateList.add(updateCasePgm);
			}
			if (caseProgram.getTempDBAction() != null && !updateSw
					&& caseProgram.getTempDBAction().equals("update")) {
				updateCasePgm.setUpdateUserId(sUserID);
				updateCasePgm.setUpdateDt(tsUpdateDate);
				updateList.add(updateCasePgm);
			}
			// Programs that were both updated and inserted are collected in pgmList
			if (updateSw && insertSw && caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				pgmList.add(caseProgramCargo.getProgCd());
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"updateDcCaseProgram: error while updating the DcCaseProgram", e.getMessage());
		}
	}

	/**
	 * unloadEdElig : Updates the eligibility records from the authorized filing unit months
	 *
	 * @param authEDMCargo
	 * @param edIndvCargo
	 * @param triggerCds
	 * @param dcCasePorgram
	 * @throws EDBCException
	 */
	public void unloadEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo,
			String triggerCds, DcCaseProgramCargo[] dcCasePorgram) throws EDBCException {
		try {
			// aCase must be set before this call, or the null is reported as an EDBCException.
			ArrayList<FilingUnitMonth> authEDMList = aCase.getAuthorizedEDMList();
			updateEdElig(authEDMCargo, edIndvCargo, authEDMList, dcCasePorgram);
			// The change reason pass runs only in batch mode. This check ignores case, while the
			// cv_mode_sw check in updateDcCaseProgram does not.
			if ((null != sRunMode && sRunMode.equalsIgnoreCase("BATCH"))) {
				updateChangeReasnCd(authEDMCargo, triggerCds);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"unloadEdElig: error while calling updateEdElig ", e.getMessage());
		}
	}

	/**
	 * Updates the title code of open FS eligibility records based on the trigger codes
	 *
	 * @param authEDMCargo
	 * @param triggerCds
	 */
	public void updateChangeReasnCd(EdEligibilityCargo[] authEDMCargo, String triggerCds) {
		// Only open FS records are touched, meaning those with no payment end date. SP020 takes
		// priority when both triggers are present. SP020 maps IN or DE to DCHS, while IN033 maps
		// IN to DI and DE to II. Other benefit statuses keep their title code, and a null
		// triggerCds changes nothing.
		for (int i = 0; i < authEDMCargo.length; i++) {
			if ((null != triggerCds
					&& (triggerCds.contains("IN033")
							|| triggerCds.contains("SP020"))
					&& null == authEDMCargo[i].getPaymentEndDt() && null != authEDMCargo[i].getProgramCd()
					&& "FS".equalsIgnoreCase(authEDMCargo[i].getProgramCd()))) {
				{
					if (triggerCds.contains("SP020")) {
						if (null != authEDMCargo[i].getBenefitStatus()
								&& (authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("IN")
										|| authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("DE"))) {
							authEDMCargo[i].setTitleCode("DCHS");
						}
					} else {
						if (triggerCds.contains("IN033")) {
							if (null != authEDMCargo[i].getBenefitStatus()
									&& authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("IN")) {
								authEDMCargo[i].setTitleCode("DI");
							} else if (null != authEDMCargo[i].getBenefitStatus()
									&& authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("DE")) {
								authEDMCargo[i].setTitleCode("II");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * updatePreviousEDMLIHEAP - updates the eligibility records for LIHEAP previous
	 * eligibility and returns the LIHEAP records built from them
	 *
	 * @param authEDMCargo
	 * @param liheapAuthEDMCargo
	 * @throws EDBCException
	 */
	public ArrayList updatePreviousEDMLIHEAP(EdEligibilityCargo[] authEDMCargo, EdEligibilityCargo[] liheapAuthEDMCargo)
			throws EDBCException {
		try {
			ArrayList liheapEDMArray = new ArrayList();

			ArrayList<FilingUnitMonth> prevauthEDMList = aCase.getPreviousAuthorizationList();
			// The existing records are updated from the previous authorization list before the
			// LIHEAP records are built from that same list. The returned list holds only what
			// createUpdateLIHEAPEDM adds to it.
			updateEdEligLIHEAP(authEDMCargo, prevauthEDMList);
			createUpdateLIHEAPEDM(liheapAuthEDMCargo, liheapEDMArray, prevauthEDMList);
			return liheapEDMArray;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"unloadEdElig: error while calling updateEdElig ", e.getMessage());
		}
	}

	/**
	 * Update the eligibility records for the filing unit months marked for update.
	 *
	 * @param authEDMCargo     array of EdEligibilityCargo objects
	 * @param edIndvCargo      array of EdIndvEligibilityCargo objects
	 * @throws EDBCException
	 */
	private void updateEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo,
			ArrayList edEligList, DcCaseProgramCargo[] dcCasePorgram) throws EDBCException {

		try {

			FilingUnitMonth fuMonth = new FilingUnitMonth();
			int edEligLength = edEligList.size();
			for (int i = 0; i < edEligLength; i++) {

				fuMonth = (FilingUnitMonth) edEligList.get(i);

				// A month is written only when its action is the update constant or the string
				// "true", compared without case. A null action skips the month.
				if (fuMonth.getTempDBAction() != null && (fuMonth.getTempDBAction()
						.equalsIgnoreCase(ReferenceConstant.DATABASE_ACTION_UPDATE)
						|| fuMonth.getTempDBAction().equalsIgnoreCase("true"))) {
					setEdElig(authEDMCargo, edIndvCargo, fuMonth, dcCasePorgram);
				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"updateEdElig: error while calling the method setEdElig", e.getMessage());
		}

	}

	/**
	 * Update the eligibility records for LIHEAP previous eligibility.
	 *
	 * @param authEDMCargo     array of EdEligibilityCargo objects
	 * @throws EDBCException
	 */
	private void updateEdEligLIHEAP(EdEligibilityCargo[] authEDMCargo, ArrayList prevEdEligList) throws EDBCException {

		try {

			FilingUnitMonth fuMonth = new FilingUnitMonth();

			for (int i = 0; i < prevEdEligList.size(); i++) {

				fuMonth = (FilingUnitMonth) prevEdEligList.get(i);

				// Only LI months from the previous authorization list are written; months of every
				// other program are skipped.
				if (EnumTypes.EnumProgramCode.LI.equals(fuMonth.getProgramCode())) {
					setEdEligLHEAP(authEDMCargo, fuMonth);

				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
					"updateEdElig: error while calling the method setEdElig", e.getMessage());
		}

	}
  private long dispositionTransId = 0L;
  private Connection conn = null;

    /**
     * Returns null, not an empty list, when recertDatesCargo is null, so callers must handle both
     * results. Any failure is rethrown as an EDBCException that keeps the cause.
     */
    public ArrayList unloadRecertUpdate(EdCaseRecertDatesCargo[] recertDatesCargo,
                                         EdEligibilityCargo[] authCargo,
                                         ArrayList<EDGRecertification> recertList)
            throws EDBCException {
        if (recertDatesCargo == null)
            return null;

        ArrayList recertArray = new ArrayList();
        try {
            createUpdateRecert(recertDatesCargo, recertArray, recertList, authCargo);
        } catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                    "unloadRecertUpdate: error while calling createUpdateRecert method", ex);
        }

        return recertArray;
    }
    /**
     * Only entries whose tempDBAction is "update" (any case) are written. Each is paired with the
     * first cargo row that has the same edg number. Entries with no matching row are skipped.
     */
    public void createUpdateRecert(EdCaseRecertDatesCargo[] recertDatesCargo, ArrayList recertArray,
                                   ArrayList recertList, EdEligibilityCargo[] authCargo)
            throws EDBCException {
        int recertDates = recertDatesCargo.length;
        EdCaseRecertDatesCargo recertCargo = null;
        try {
            int recertLength = recertList.size();
            for (int i = 0; i < recertLength; i++) {
                EDGRecertification edgRecert = new EDGRecertification();
                edgRecert = (EDGRecertification) recertList.get(i);
                if (edgRecert.getTempDBAction() != null) {
                    if (edgRecert.getTempDBAction().equalsIgnoreCase("update")) {
                        for (int j = 0; j < recertDates; j++) {
                            if (recertDatesCargo[j].getEdgNum() == edgRecert.getEdgNum()) {
                                try {
                                    // Cloning leaves the caller's cargo array unchanged. The clone
                                    // keeps every field that setRecertUpdate does not overwrite.
                                    recertCargo = (EdCaseRecertDatesCargo) recertDatesCargo[j].clone();
                                } catch (CloneNotSupportedException cns) {
                                    // This is caught by the outer catch below and rewrapped with
                                    // its message.
                                    throw new EDBCException();
                                }

                                setRecertUpdate(recertCargo, edgRecert, authCargo);
                                // A row is kept only if it ends with a review due date. That date
                                // may be the cargo's existing one when the source has none.
                                if (recertCargo.getRecertReviewDueDt() != null)
                                    recertArray.add(recertCargo);
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                    "createUpdateRecert: error while calling setRecertUpdate method", e.getMessage());
        }
    }
    /**
     * Copies only the due and completion dates. A null or tsHighDate value leaves the cargo's
     * existing value in place.
     */
    private void setRecertUpdate(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, EdEligibilityCargo[] authCargo) throws EDBCException {
        try {
            if (edgRecert.getRecertReviewDueDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate))
                recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()));
            if (edgRecert.getRecertReviewCompDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()).equals(tsHighDate))
                recertCargo.setRecertReviewCompDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()));
            // The update stamp is set even when neither date changed.
            recertCargo.setUpdateDt(tsUpdateDate);
            recertCargo.setUpdateUserId(sUserID);
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "DIEntityWriter", "setRecertUpdate: error while setting the recert updates", e.getMessage());
        }
    }

    /**
     * For programs other than FS and TF, the due dates come from the family span end date. FS and
     * TF rows get no review due date, so the check at the end never adds them.
     */
    public void createRecertInsertForCEPeriod(ArrayList<EdCaseRecertDatesCargo> recertInsertList, FilingUnitMonth authEDM, CvEdMciEdgIndividualCargo cvedmciObj)
            throws EDBCException {
        try {
            EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
            if (authEDM.getCaseNum() != 0)
                recertCargo.setCaseNum(authEDM.getCaseNum());

            if (authEDM.getEdgNum() != 0)
                recertCargo.setEdgNum(authEDM.getEdgNum());
            if (authEDM.getProgramCode() != null)
                recertCargo.setProgramCd(authEDM.getProgramCode().toString().toUpperCase());
            // The program code is read again here without the null check used just above.
            if ((!"FS".equals(authEDM.getProgramCode().name())) && (!"TF".equals(authEDM.getProgramCode().name()))) {
                recertCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
                recertCargo.setRecertReviewDueDt(DateComparisons.getLastDayOfDate(cvedmciObj.getFamilySpanEndDt()));
            }
            recertCargo.setEffBeginDt(tsUpdateDate);
            recertCargo.setRecertReviewAppFileDt(DateComparisons.getTimestamp(tsUpdateDate));
            // Draws a new sequence number through conn, so conn must be usable here.
            recertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(conn));
            // Rows for a CE period always start with pending code "RR" and no appointment
            // scheduled.
            recertCargo.setReviewPendingCd("RR");
            recertCargo.setAppointmentSchedSw('N');
            recertCargo.setCreateUserId(sUserID);
            recertCargo.setCreateDt(tsUpdateDate);
            // Rows without a review due date are dropped. The sequence number drawn above is still
            // used up.
            if (recertCargo.getRecertReviewDueDt() != null)
                recertInsertList.add(recertCargo);
        } catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "setRecertInsert: error occurred while inserting the recert dates", ex.getMessage());
        }
    }

    /**
     * Works on aCase's new-recert list, not on a list the caller passes in.
     */
    public ArrayList unloadRecertInsert(EdEligibilityCargo[] authCargo) throws EDBCException {
        ArrayList recertArray = new ArrayList();
        try {
            ArrayList<EDGRecertification> recertList = aCase.getNewRecertList();
            createInsertRecert(recertArray, recertList, authCargo);
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "unloadRecertInsert: error while calling createInsertRecert", e.getMessage());
        }
        return recertArray;
    }
    /**
     * Only entries whose tempDBAction is "insert" (any case) become rows. Rows with no review due
     * date are left out.
     */
    public void createInsertRecert(ArrayList recertArray, ArrayList recertList, EdEligibilityCargo[] authCargo)
            throws EDBCException {
        EdCaseRecertDatesCargo recertCargo = null;
        try {
            int recertLength = recertList.size();
            for (int i = 0; i < recertLength; i++) {
                EDGRecertification edgRecert = new EDGRecertification();
                edgRecert = (EDGRecertification) recertList.get(i);
                if (edgRecert.getTempDBAction() != null) {
                    if (edgRecert.getTempDBAction().equalsIgnoreCase("insert")) {
                        recertCargo = new EdCaseRecertDatesCargo();
                        setRecertInsert(recertCargo, edgRecert, authCargo);
                        if (recertCargo.getRecertReviewDueDt() != null)
                            recertArray.add(recertCargo);
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "createInsertRecert: error while calling setRecertInsert",
                    e.getMessage());
        }
    }
    /**
     * Each field is copied only when the source is non-null and not tsHighDate. Otherwise the
     * field stays at the cargo's default.
     */
    private void setRecertInsert(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, EdEligibilityCargo[] authCargo) throws EDBCException {
        try {

            if (edgRecert.getCaseNum() != 0)
                recertCargo.setCaseNum(edgRecert.getCaseNum());
            if (edgRecert.getEdgNum() != 0)
                recertCargo.setEdgNum(edgRecert.getEdgNum());
            if (edgRecert.getProgramCode() != null)
                recertCargo.setProgramCd(edgRecert.getProgramCode().toString().toUpperCase());

            if (edgRecert.getForm1830DueDt() != null && !DateComparisons.getTimestamp(edgRecert.getForm1830DueDt()).equals(tsHighDate)) {
                java.sql.Timestamp form1830DueDt = DateComparisons.getTimestamp(edgRecert.getForm1830DueDt());
                recertCargo.setForm1830DueDt(form1830DueDt);
            }
            if (edgRecert.getSemiAnnualReviewDt() != null && !DateComparisons.getTimestamp(edgRecert.getSemiAnnualReviewDt()).equals(tsHighDate)) {
                java.sql.Timestamp semiAnnualDate = DateComparisons.getTimestamp(edgRecert.getSemiAnnualReviewDt());
                recertCargo.setSemiAnnualReviewDt(semiAnnualDate);
            }
            // The monthly report review start date is stored as the Form 2240 received date.
            if (edgRecert.getMonthlyRepReviewStartDate() != null && !DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewStartDate()).equals(tsHighDate)) {
                java.sql.Timestamp monthReviewStartDate = DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewStartDate());
                recertCargo.setForm2240ReceivedDt(monthReviewStartDate);
            }
            if (edgRecert.getReviewPacketRecvdDt() != null && !DateComparisons.getTimestamp(edgRecert.getReviewPacketRecvdDt()).equals(tsHighDate)) {
                java.sql.Timestamp reviewPacketRecvdDt = DateComparisons.getTimestamp(edgRecert.getReviewPacketRecvdDt());
                recertCargo.setReviewPacketReceivedDt(reviewPacketRecvdDt);
            }
            if (edgRecert.getForm1830PrintDt() != null && !DateComparisons.getTimestamp(edgRecert.getForm1830PrintDt()).equals(tsHighDate)) {
                java.sql.Timestamp form1830PrintDt = DateComparisons.getTimestamp(edgRecert.getForm1830PrintDt());
                recertCargo.setForm1830PrintDt(form1830PrintDt);
            }
            if (edgRecert.getRecertReviewStartDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewStartDt()).equals(tsHighDate)) {
                java.sql.Timestamp recertReviewStartDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewStartDt());
                recertCargo.setRecertReviewStartDt(recertReviewStartDt);
            }
            if (edgRecert.getRecertReviewCompDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt()).equals(tsHighDate)) {
                java.sql.Timestamp recertReviewCompDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewCompDt());
                recertCargo.setRecertReviewCompDt(recertReviewCompDt);
            }
            // The monthly report review completion date is stored as the Form 2240 due date.
            if (edgRecert.getMonthlyRepReviewCompDate() != null && !DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewCompDate()).equals(tsHighDate)) {
                java.sql.Timestamp monRecertReviewCompDt = DateComparisons.getTimestamp(edgRecert.getMonthlyRepReviewCompDate());
                recertCargo.setForm2240DueDt(monRecertReviewCompDt);
            }
            if (edgRecert.getSysEstEligEndTOvr() != null && !DateComparisons.getTimestamp(edgRecert.getSysEstEligEndTOvr()).equals(tsHighDate)) {
                java.sql.Timestamp SysEstEligEndTOvr = DateComparisons.getTimestamp(edgRecert.getSysEstEligEndTOvr());
                recertCargo.setSysEstEligEndDtOvr(SysEstEligEndTOvr);
            }
            if (edgRecert.getRdFormDocCd() != null) {
                recertCargo.setRdFormDocCd(edgRecert.getRdFormDocCd().toString().toUpperCase());
            }
            if (edgRecert.getRecertReviewDueDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate)) {
                java.sql.Timestamp RecertReviewDueDt = DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt());
                // Unlike the update path, the due date is passed through getLastDayOfDate before
                // it is stored.
                recertCargo.setRecertReviewDueDt(DateComparisons.getLastDayOfDate(RecertReviewDueDt));
            }
            if (edgRecert.getEffBeginDt() != null && !DateComparisons.getTimestamp(edgRecert.getEffBeginDt()).equals(tsHighDate))
                recertCargo.setEffBeginDt(DateComparisons.getTimestamp(edgRecert.getEffBeginDt()));



            if (edgRecert.getRecertReviewAppFileDt() != null && !DateComparisons.getTimestamp(edgRecert.getRecertReviewAppFileDt()).equals(tsHighDate))
                recertCargo.setRecertReviewAppFileDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewAppFileDt()));
            // A sequence number is drawn for every insert entry, including ones later dropped for
            // having no due date.
            recertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(conn));
            if (edgRecert.getReviewPendingCd() != null) {
                recertCargo.setReviewPendingCd(edgRecert.getReviewPendingCd().toString().toUpperCase());
            }
            // Must run after the print date is copied above. With pending code "RC" the print date
            // is cleared on the cargo and also on the source object the caller holds.
            if (null != edgRecert.getForm1830PrintDt() && edgRecert.getReviewPendingCd() != null
                    && StringUtils.equalsIgnoreCase(edgRecert.getReviewPendingCd().toString(), "RC")) {
                edgRecert.setForm1830PrintDt(null);
                recertCargo.setForm1830PrintDt(null);
            }
            if (edgRecert.getMonthlyRepReviewCd() != null) {
                recertCargo.setInterviewStatusCd(edgRecert.getMonthlyRepReviewCd().toString().toUpperCase());
            }
            // The boolean switch is stored as the character 'Y' or 'N'.
            if (!edgRecert.isAppointmentSchedSw())
                recertCargo.setAppointmentSchedSw('N');
            else
                recertCargo.setAppointmentSchedSw('Y');
            // Runs after the semi-annual date copy above, so a simplified review date replaces it.
            // The value is passed through getLastDayOfDate first.
            if (edgRecert.getSimplfiedReviewDate() != null && !DateComparisons.getTimestamp(edgRecert.getSimplfiedReviewDate()).equals(tsHighDate))
            {
                java.sql.Timestamp SemiAnnualReviewDt = DateComparisons.getTimestamp(edgRecert.getSimplfiedReviewDate());
                recertCargo.setSemiAnnualReviewDt(DateComparisons.getLastDayOfDate(SemiAnnualReviewDt));
            }

            recertCargo.setCreateUserId(sUserID);
            recertCargo.setCreateDt(tsUpdateDate);
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "setRecertInsert: error occurred while inserting the recert dates", e.getMessage());
        }
    }


    /**
     * Returns null when mciIndvCargo is null. Otherwise it reads aCase's MCI individual list.
     */
    public ArrayList unloadMCIUpdate(CvEdMciEdgIndividualCargo[] mciIndvCargo, String caseModeCdBeforeAuth) throws EDBCException {
        if (mciIndvCargo == null)
            return null;
        ArrayList mciArray = new ArrayList();
        try {
            ArrayList<MCIIndvidual> mciList = aCase.getMciIndvList();
            createUpdateMCI(mciIndvCargo, mciArray, mciList, caseModeCdBeforeAuth);
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "unloadMCIUpdate: error while calling createUpdateMCI",
                    e.getMessage());
        }
        return mciArray;
    }

    /**
     * Writes a clone of each matching cargo row with the individual's values applied. The input
     * cargo array is left unchanged.
     */
    public void createUpdateMCI(CvEdMciEdgIndividualCargo[] mciIndvCargo, ArrayList mciArray, ArrayList mciList, String caseModeCdBeforeAuth)
            throws EDBCException {
        int mciIndvLength = mciIndvCargo.length;
        CvEdMciEdgIndividualCargo mciIndv = null;
        try {
            int mciLength = mciList.size();
            // In "IR" mode, individuals are first flagged "update" by matching them against
            // authorized months of the same edg. That flag drives the write pass below.
            if (caseModeCdBeforeAuth.equals("IR")) {
                for (int k = 0; k < mciLength; k++) {
                    MCIIndvidual mciIndividual = new MCIIndvidual();
                    mciIndividual = (MCIIndvidual) mciList.get(k);

                    long edgnum = mciIndividual.getEdgNum();
                    Iterator monthEDMIterator = aCase.getAuthorizedEDMList().iterator();
                    while (monthEDMIterator.hasNext()) {
                        FilingUnitMonth fmonth = (FilingUnitMonth) monthEDMIterator.next();
                        if (edgnum == fmonth.getEdgNum()) {
                            // MA20 needs the individual and the month to both be MA20 with prior
                            // Medicaid code P0. It also needs a targeted ('Y') person with the
                            // same indvId, both family span dates, and a pregnancy termination or
                            // expected delivery date.
                            if (mciIndividual.getTypeOfAssistanceCd().toString().equals("MA20") &&
                                    mciIndividual.getTypeOfAssistanceCd().toString().equals(fmonth.getTypeOfAssistanceCd().toString())
                                    && fmonth.getTypeOfAssistanceCd().toString().equals("MA20") && fmonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
                                Iterator personIterator = fmonth.getFillingUnitPersonList().iterator();
                                while (personIterator.hasNext()) {
                                    FilingUnitPerson fperson = (FilingUnitPerson) personIterator.next();
                                    if (fperson.getTargetSwitchForIndv() == 'Y' && fperson.getFamilySpanBeginDt() != null && fperson.getFamilySpanEndDt() != null) {
                                        if (((fperson.getPregTerminationDate() != null) || (fperson.getExpectedDeliveryDate() != null) || (fperson.getPregTerminationDate() != null)) && fperson.getIndvId() == mciIndividual.getIndvId()) {
                                            mciIndividual.setTempDBAction("update");
                                            // Stops scanning persons once this individual is
                                            // flagged. Later months may set the same flag again
                                            // with no further effect.
                                            break;
                                        }
                                    }
                                }
                            }
                            // MA78 and MA83 use the same test as MA20 but need no pregnancy date.
                            // The individual's and the month's type of assistance must still be
                            // equal.
                            if (edgnum == fmonth.getEdgNum() && (mciIndividual.getTypeOfAssistanceCd().toString().equals("MA78") ||
                                    mciIndividual.getTypeOfAssistanceCd().toString().equals("MA83"))
                                    && mciIndividual.getTypeOfAssistanceCd().toString().equals(fmonth.getTypeOfAssistanceCd().toString()) &&
                                    (fmonth.getTypeOfAssistanceCd().toString().equals("MA78") || fmonth.getTypeOfAssistanceCd().toString().equals("MA83")) && fmonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
                                Iterator personIterator = fmonth.getFillingUnitPersonList().iterator();
                                while (personIterator.hasNext()) {
                                    FilingUnitPerson fperson = (FilingUnitPerson) personIterator.next();
                                    if (fperson.getTargetSwitchForIndv() == 'Y' && fperson.getFamilySpanBeginDt() != null && fperson.getFamilySpanEndDt() != null) {
                                        if (fperson.getIndvId() == mciIndividual.getIndvId()) {
                                            mciIndividual.setTempDBAction("update");
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
            for (int i = 0; i < mciLength; i++) {
                MCIIndvidual mciIndividual = new MCIIndvidual();
                mciIndividual = (MCIIndvidual) mciList.get(i);
                // In "IN" mode, every individual loaded from "db" is written whether or not it was
                // flagged.
                if (("update".equals(mciIndividual.getTempDBAction()))
                        || ("IN".equals(caseModeCdBeforeAuth) && "db".equals(mciIndividual.getTempDataSource()))) {
                    for (int j = 0; j < mciIndvLength; j++) {
                        // A cargo row matches on case, edg, individual, type of assistance as
                        // judged by checkTOAforMAProgram, and MCI create sequence. Only the first
                        // match is used.
                        if ((mciIndvCargo[j].getCaseNum() == mciIndividual.getCaseNum()) &&
                                (mciIndvCargo[j].getEdgNum() == mciIndividual.getEdgNum()) &&
                                (mciIndvCargo[j].getIndvId() == mciIndividual.getIndvId()) &&
                                (checkTOAforMAProgram(mciIndvCargo[j].getTypeOfAssistanceCd(), mciIndividual.getTypeOfAssistanceCd().toString()))
                                && (mciIndvCargo[j].getMciCreateSeq() == mciIndividual.getMciCreateSeq())
                                ) {
                            try {
                                mciIndv = (CvEdMciEdgIndividualCargo) mciIndvCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                throw new EDBCException();
                            }
                            setMCIIndv2(mciIndv, mciIndividual);
                            mciArray.add(mciIndv);
                            break;
                        }

                    }
                }
                // This check is separate from the one above. Any individual with both family span
                // dates has its matching row written here, whatever its action flag.
                if ((mciIndividual.getFamilySpanBeginDt() != null) && (mciIndividual.getFamilySpanEndDt() != null)) {
                    for (int j = 0; j < mciIndvLength; j++) {
                        if ((mciIndvCargo[j].getCaseNum() == mciIndividual.getCaseNum()) &&
                                (mciIndvCargo[j].getEdgNum() == mciIndividual.getEdgNum()) &&
                                (mciIndvCargo[j].getIndvId() == mciIndividual.getIndvId()) &&
                                (checkTOAforMAProgram(mciIndvCargo[j].getTypeOfAssistanceCd(), mciIndividual.getTypeOfAssistanceCd().toString()))
                                && (mciIndvCargo[j].getMciCreateSeq() == mciIndividual.getMciCreateSeq())
                                )

                        {
                            try {
                                mciIndv = (CvEdMciEdgIndividualCargo) mciIndvCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                throw new EDBCException();
                            }
                            setMCIIndv2(mciIndv, mciIndividual);
                            mciArray.add(mciIndv);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "createUpdateMCI: error while calling setMCIIndv2",
                    e.getMessage());
        }
    }
  private long caseNum = 0L;


  private void setMCIIndv2(CvEdMciEdgIndividualCargo mciIndv,
      MCIIndvidual mciIndividual) throws EDBCException {
    List<String> allowedTOAList = new ArrayList<String>(Arrays.asList(
        new String[] { "MA77", "MA78", "MA79", "MA80", "MA81", "MA82",
            "MA83", "MA20", "MA10", "FM25" }));

    try {
      if (mciIndividual.getProgramCode() != null) {
        mciIndv.setProgramCd(mciIndividual.getProgramCode().toString().toUpperCase());
      }
      if (mciIndividual.getTypeOfAssistanceCd() != null) {
        mciIndv.setTypeOfAssistanceCd(mciIndividual.getTypeOfAssistanceCd().
            toString().
            toUpperCase());
      }
      // A high date is treated as no date. A begin date equal to it leaves the cargo's begin date
      // as it was. An end date that is missing or equal to it clears the end date to null.
      if (mciIndividual.getEligEffBeginDt() != null &&
          !DateComparisons.getTimestamp(mciIndividual.getEligEffBeginDt()).
          equals(tsHighDate)) {
        mciIndv.setEligEffBeginDt(DateComparisons.getTimestamp(
            mciIndividual.getEligEffBeginDt()));
      }
      if (mciIndividual.getEligEffEndDt() != null &&
          !DateComparisons.getTimestamp(mciIndividual.getEligEffEndDt()).
          equals(tsHighDate)) {
        mciIndv.setEligEffEndDt(DateComparisons.getTimestamp(mciIndividual.
            getEligEffEndDt()));
      }
      else {
        mciIndv.setEligEffEndDt(null);
      }
      // Family span dates are copied only for the listed type of assistance codes. contains
      // compares the raw code case-sensitively, not the upper-cased value stored above, and the
      // code must be non-null here.
      if (allowedTOAList.contains(mciIndividual.getTypeOfAssistanceCd().
                                  toString())) {
        if (mciIndividual.getFamilySpanBeginDt() != null &&
            mciIndividual.getFamilySpanEndDt() != null &&
            mciIndividual.getFamilySpanBeginDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()).
            equals(tsHighDate)) {
          mciIndv.setFamilySpanBeginDt(DateComparisons.getTimestamp(
              mciIndividual.getFamilySpanBeginDt()));
        }
        if (mciIndividual.getFamilySpanEndDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanEndDt()).
            equals(tsHighDate)) {
          mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(
              mciIndividual.getFamilySpanEndDt()));
        }
      }
      if (mciIndividual.isVoidSw() == false) {
        mciIndv.setVoidSw('N');
      }
      else {
        mciIndv.setVoidSw('Y');
      }

      mciIndv.setUpdateDt(tsUpdateDate);
      mciIndv.setUpdateUserId(sUserID);
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "setMCIIndv2", e);
    }
  }


  public ArrayList unloadMCIInsert() throws EDBCException {
    ArrayList mciArray = new ArrayList();
    try {
      ArrayList mciList = aCase.getMciIndvList();
      createInsertMCI(mciArray, mciList);
      return mciArray;

    }
    catch (Exception e) {
      // Only the cause's message is passed on, not the exception itself.
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
          "unloadMCIInsert:error while calling createInsertMCI", e.getMessage());
    }

  }


  private void createInsertMCI(ArrayList mciArray, ArrayList mciList) throws EDBCException {

    MCIIndvidual mciIndividual;
    List<String> allowedTOAList = new ArrayList<String>(Arrays.asList(new String[]{"MA77","MA78","MA79","MA80","MA81","MA82","MA83","MA20","MA10", "FM55", "FM75", "MN60", "AB25", "CN10", "MN65", "FM25", "AB20", "WD10", "CN10", "MN35", "MN55", "MN60", "MN65", "SH01", "SH05", "CW10"}));
    CvEdMciEdgIndividualCargo mciIndv = null;

    try {
      int mciSize = mciList.size();

      for (int i = 0; i < mciSize; i++) {
        mciIndividual = new MCIIndvidual();
        mciIndividual = (MCIIndvidual) mciList.get(i);

        // A row is written when its action is "insert" or its data source is "dt", in any case.
        // The action must still be non-null for the "dt" test to be reached.
        if (mciIndividual.getTempDBAction() != null &&
            (mciIndividual.getTempDBAction().equalsIgnoreCase("insert") ||
             mciIndividual.getTempDataSource().toString().equalsIgnoreCase("dt"))) {
          mciIndv = new CvEdMciEdgIndividualCargo();

          // Zero ids and numbers mean not set and leave the cargo field at its default.
          if (mciIndividual.getCaseNum() != 0) {
            mciIndv.setCaseNum(mciIndividual.getCaseNum());
          }

          if (mciIndividual.getEdgNum() != 0) {
            mciIndv.setEdgNum(mciIndividual.getEdgNum());
          }

          if (mciIndividual.getProgramCode() != null) {
            mciIndv.setProgramCd(mciIndividual.getProgramCode().toString().toUpperCase());
          }

          if (mciIndividual.getTypeOfAssistanceCd() != null) {
            mciIndv.setTypeOfAssistanceCd(mciIndividual.getTypeOfAssistanceCd().
                                          toString().toUpperCase());
          }

          if (mciIndividual.getIndvId() != 0) {
            mciIndv.setIndvId(mciIndividual.getIndvId());
          }

          if (mciIndividual.getEligEffBeginDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getEligEffBeginDt()).
              equals(tsHighDate)) {
            mciIndv.setEligEffBeginDt(DateComparisons.getTimestamp(
                mciIndividual.getEligEffBeginDt()));
          }

          if (mciIndividual.getEligEffEndDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getEligEffEndDt()).
              equals(tsHighDate)) {
            mciIndv.setEligEffEndDt(DateComparisons.getTimestamp(mciIndividual.
                getEligEffEndDt()));
          }

          if (mciIndividual.getPartStatusCd() != null) {
            mciIndv.setPartStatusCd(mciIndividual.getPartStatusCd().toString().toUpperCase());
          }

          if (mciIndividual.isVoidSw() == false) {
            mciIndv.setVoidSw('N');
          }
          else {
            mciIndv.setVoidSw('Y');
          }

          // A system code of "none", in any case, is not written.
          if (mciIndividual.getSystemCd() != null &&
              !mciIndividual.getSystemCd().toString().equalsIgnoreCase("none")) {
            mciIndv.setSystemCd(mciIndividual.getSystemCd().toString().toUpperCase());
          }

          if (mciIndividual.getConversionInd() != null) {
            // Only the first character of the conversion indicator is kept.
            mciIndv.setConversionInd(mciIndividual.getConversionInd().toString()
                                     .charAt(0));
          }

          if (allowedTOAList.contains(mciIndividual.getTypeOfAssistanceCd().
                                    toString())) {
            if(mciIndividual.getFamilySpanBeginDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()).
                  equals(tsHighDate))
          {
            mciIndv.setFamilySpanBeginDt(DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()));
          }

          if (mciIndividual.getFamilySpanEndDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getFamilySpanEndDt()).
              equals(tsHighDate)) {
            mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(mciIndividual.
                getFamilySpanEndDt()));
          }
        }

          if (mciIndividual.getMciPriorMedicaidCode() != null) {
            mciIndv.setPriorMedicaidCd(mciIndividual.getMciPriorMedicaidCode()
                .toString());
          }

          mciIndv.setCreateUserId(sUserID);

          // The update timestamp also serves as the create date, so all rows written by this
          // writer share one time.
          mciIndv.setCreateDt(tsUpdateDate);
          mciArray.add(mciIndv);
        }

      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
          "createInsertMCI: error while inserting into MCI", e.getMessage());
    }

  }

  public void createNewMCIForCEPeriod(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,FilingUnitMonth authEDM, CvEdMciEdgIndividualCargo cvedmciObj)  throws
      EDBCException {
    try{
      CvEdMciEdgIndividualCargo mciIndv = new CvEdMciEdgIndividualCargo();
      // The case number comes from this writer's caseNum field, not from authEDM, and zero leaves
      // it unset.
      if (caseNum != 0) {
        mciIndv.setCaseNum(caseNum);
      }

      if (authEDM.getEdgNum() != 0) {
        mciIndv.setEdgNum(authEDM.getEdgNum());
      }
      if (authEDM.getProgramCode() != null) {
        mciIndv.setProgramCd(authEDM.getProgramCode().toString().toUpperCase());
      }
      if (authEDM.getTypeOfAssistanceCd() != null) {
        mciIndv.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd().toString().toUpperCase());
      }
      if (authEDM.getTargetPersonId() != 0) {
        mciIndv.setIndvId(authEDM.getTargetPersonId());
      }

      if (authEDM.getEligibilityBeginDt() != null &&
          !DateComparisons.getTimestamp(authEDM.getEligibilityBeginDt()).equals(tsHighDate)) {
        // The new row starts one day after the end date of cvedmciObj, so a prior span ending on
        // the 31st gives a begin date of the 1st of the next month. The end date is left unset.
        // The begin date is set only when authEDM carries a begin date other than the high date.
        mciIndv.setEligEffBeginDt(DateComparisons.addDays(cvedmciObj.getEligEffEndDt(),1));
      }
      if (cvedmciObj.getPartStatusCd() != null) {
        mciIndv.setPartStatusCd(cvedmciObj.getPartStatusCd().toString().toUpperCase());
      }
      // Any void switch other than 'N' becomes 'Y'. The conversion indicator below follows the
      // same rule.
      if (cvedmciObj.getVoidSw() == 'N') {
        mciIndv.setVoidSw('N');
      } else {
        mciIndv.setVoidSw('Y');
      }
      if (cvedmciObj.getSystemCd() != null && !cvedmciObj.getSystemCd().toString().equalsIgnoreCase("none")) {
        mciIndv.setSystemCd(cvedmciObj.getSystemCd().toString().toUpperCase());
      }
      if (cvedmciObj.getConversionInd() == 'N') {
        mciIndv.setConversionInd('N');
      } else {
        mciIndv.setConversionInd('Y');
      }
        // This overwrites the upper-cased value set above with the code as given, and needs a
        // non-null type of assistance code. Any exception here is rethrown as EDBCException.
        mciIndv.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd().toString());

      // The family span is carried over only when both begin and end are present and neither
      // equals the high date. A span with one end missing copies nothing.
      if(cvedmciObj.getFamilySpanBeginDt() != null && !DateComparisons.getTimestamp(cvedmciObj.getFamilySpanBeginDt()).equals(tsHighDate) && cvedmciObj.getFamilySpanEndDt() != null && !DateComparisons.getTimestamp(cvedmciObj.getFamilySpanEndDt()).equals(tsHighDate)){
        mciIndv.setFamilySpanBeginDt(cvedmciObj.getFamilySpanBeginDt());
        mciIndv.setFamilySpanEndDt(cvedmciObj.getFamilySpanEndDt());
        }
      if (cvedmciObj.getPriorMedicaidCd() != null) {
        mciIndv.setPriorMedicaidCd(cvedmciObj.getPriorMedicaidCd().toString());
      }
      mciIndv.setCreateUserId(sUserID);
      mciIndv.setCreateDt(tsUpdateDate);
      mciInsertList.add(mciIndv);

    } catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "createNewMCIForCEPeriod: error while inserting into MCI", e.getMessage());
    }
  }

  public ArrayList unloadIndvServiceUpdate(EdIndvServiceDtlsCargo[] srvDtlsCargo) throws
      EDBCException {
    // Null input returns null rather than an empty list, so callers must check for both.
    if (srvDtlsCargo==null)
      return null;

    ArrayList srvDtlsArray = new ArrayList();
    try {
      IRList srvDtlsList = (IRList)diCase.getIRObject("indv_services");
      createUpdateIndvService(srvDtlsCargo, srvDtlsArray, srvDtlsList);
      return srvDtlsArray;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "unloadIndvServiceUpdate:error while calling createUpdateIndvService", e.getMessage());
    }

  }

  public void createUpdateIndvService(EdIndvServiceDtlsCargo[]
                                      srvDtlsCargo, ArrayList srcDtlsArray,
                                      IRList srvDtlsList) throws
      EDBCException {
    // A null entity list leaves srcDtlsArray empty. srvDtlsCargo must be non-null, since its
    // length is read before the try.
    if (srvDtlsList==null)
      return;

    IEntity srvDtlsEntity = null;

    int servDetailLength = srvDtlsCargo.length;
    EdIndvServiceDtlsCargo indvSrvDtlsCargo = null;

    try {
      int servLength = srvDtlsList.size();
      for (int i = 0; i < servLength; i++) {
        srvDtlsEntity = (IEntity) srvDtlsList.get(i);
        // Entities not flagged "update" are skipped, so the output holds only updated rows that
        // found a match.
        if (srvDtlsEntity.getIRObject("tempUpdateDB").stringValue().
            equalsIgnoreCase("update")) {
          for (int j = 0; j < servDetailLength; j++) {
            // An entity matches a cargo only when all six numeric keys agree and the service group
            // code matches case-insensitively.
            if ((srvDtlsCargo[j].getCaseNum() ==
                 srvDtlsEntity.getIRObject(
                     "caseNum").longValue()) &&
                (srvDtlsCargo[j].getEdgNum() ==
                 srvDtlsEntity.getIRObject(
                     "edgNum").longValue()) &&
                (srvDtlsCargo[j].getIndvId() ==
                 srvDtlsEntity.getIRObject(
                     "indvId").longValue()) &&
                (srvDtlsCargo[j].getSrvSequenceNum() ==
                 srvDtlsEntity.getIRObject(
                     "srvSequenceNum").longValue()) &&
                (srvDtlsCargo[j].getSrvHistorySeq() ==
                 srvDtlsEntity.getIRObject(
                     "srvHistorySeq").longValue()) &&
                (srvDtlsCargo[j].getSrvTransId() ==
                 srvDtlsEntity.getIRObject(
                     "srvTransId").longValue()) &&
                (srvDtlsCargo[j].getServiceGroupCd().
                 equalsIgnoreCase(srvDtlsEntity.getIRObject("serviceGroupCd").
                                  stringValue().toUpperCase()))) {
              // The clone, not the caller's array element, receives the entity's values and goes
              // into the output.
              try {
                indvSrvDtlsCargo = (EdIndvServiceDtlsCargo)srvDtlsCargo[j].
                    clone();
              }
              catch (CloneNotSupportedException cns) {
                throw new EDBCException();
              }

              setIndvService(indvSrvDtlsCargo, srvDtlsEntity);
              srcDtlsArray.add(indvSrvDtlsCargo);
              // Only the first matching cargo per entity is used, and any later cargo with the
              // same key is ignored.
              break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "createUpdateIndvService: error while calling setIndvService ",
                              e.getMessage());
    }

  }

  private void setIndvService(EdIndvServiceDtlsCargo srvDtlsCargo,
                              IEntity srvDtlsEntity) throws EDBCException {

    try {

      if (srvDtlsEntity.getIRObject("currentEligInd").stringValue() != null) {
        srvDtlsCargo.setCurrentEligInd(srvDtlsEntity.getIRObject(
            "currentEligInd").toUpperChar());
      }

      // An id already on the cargo is kept, and only zero is replaced with this writer's
      // dispositionTransId.
      if (srvDtlsCargo.getDispositionTransId() == 0L) {
        srvDtlsCargo.setDispositionTransId(this.dispositionTransId);
      }

      // In batch mode the create user id is fixed, whatever sUserID holds.
      if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
        srvDtlsCargo.setCreateUserId("MUBEDBCDLY");
      }

    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "setIndvService: error while settting disp trans id ",
                              e.getMessage());
    }

  }

  public ArrayList unloadNoticeTrigger(EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth, ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, DcCaseProgramCargo[] dcCaseProgramCargo) throws
      EDBCException {
    // Only insertNoticeTrigger receives coTriggerArray, so the returned list holds only its
    // triggers. The later steps do not add to it.
    ArrayList coTriggerArray = new ArrayList();
    try {
      ArrayList<NoticeTrigger> noticeTriggerList = aCase.getNoticeTriggerList();
      ArrayList<FilingUnitMonth> filingUnitMonth = aCase.getAuthorizedEDMList();
      insertNoticeTrigger(coTriggerArray, noticeTriggerList, aCase, authEDM,
    		  				indvService, caseModeCdBeforeAuth, dcCaseProgramCargo);

      // Deletion works from the full authorized list and runs before the MCC inserts, which use
      // only the filtered filing units.
      Map<String, ArrayList<FilingUnitMonth>> maptoCheckForDeletion = generateMapForEachTargPerson(filingUnitMonth);

      deleteTriggersIfAny(maptoCheckForDeletion);

      ArrayList<FilingUnitMonth> filteredFilingUnitMonth = filterFilingUnitForSuitableFU(filingUnitMonth);

      // MCC triggers are skipped entirely when filtering leaves no filing unit months.
      if(null != filteredFilingUnitMonth && !filteredFilingUnitMonth.isEmpty()){
    	  Map<String, ArrayList<FilingUnitMonth>> mapForFUM = generateMapForEachTargPerson(filteredFilingUnitMonth);
    	  insertMCCNoticeTrigger(mapForFUM,authEDM,indvService);
      }

      //	Begin Traversing all FU's and insert health track triggers
      Map<String, ArrayList<FilingUnitMonth>> mapForHealthTrack = generateMapForEachTargPerson(filingUnitMonth);

      // The health track, absent parent and health insurance triggers all share this one map built
      // from the full authorized list.
      insertHealthTrackNoticeTrigger(mapForHealthTrack,authEDM,indvService);

      //insert Absent Parent notice triggers
      insertAbsentParentNoticeTrigger(mapForHealthTrack,authEDM,indvService,mciUpdateList,mciInsertList);

      insertHealthInsQuestNoticeTrigger(mapForHealthTrack, authEDM, indvService);

      return coTriggerArray;
    }
    catch (Exception e) {
      EDBCLogger.log("edbc", 7, e.getMessage());
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                              "unloadNoticeTrigger: error while calling insertNoticeTrigger", e.getMessage());
    }
  }

  public String appendCaseNotes(long personid, Map eligibilityMap) {

//      Get all details from the eligiblityMap - Begin date, First name, eligibility status, End date
      String firstName = (String) eligibilityMap.get("FIRST_NAME");
      String eligibilityStatus = (String) eligibilityMap.get("ELIG_STATUS");
      Timestamp endDate = (Timestamp) eligibilityMap.get("END_DATE");
      Timestamp beginDate = (Timestamp) eligibilityMap.get("BEGIN_DATE");
//      Approved status uses the begin date, any other status the end date
      String eligDate = null;
      // Dates render as a two-digit month, a space and a four-digit year, so the third month of a
      // year gives "03 " followed by the year.
      SimpleDateFormat format = new SimpleDateFormat("MM yyyy");
      // eligibilityStatus must be non-null. AP uses beginDate, which must then be set. Any other
      // status with no end date appends "null.".
      if (eligibilityStatus.equalsIgnoreCase("AP")) {
          eligDate = format.format(beginDate);
      } else {
          if (null != endDate) {
              eligDate = format.format(endDate);
          }
      }

//      Create case notes
      StringBuilder caseNotes = new StringBuilder();
      caseNotes.append("Person ID ");
      caseNotes.append(personid+", ");
      caseNotes.append(firstName);
      // Statuses other than AP, TN and DN get no phrase, so the name runs straight into the date.
      // For AP the result reads "Person ID 101, <first name> has been enrolled in healthcare
      // coverage starting 03 <year>."
      if (eligibilityStatus.equalsIgnoreCase("AP")) {
          caseNotes.append(" has been enrolled in healthcare coverage starting ");
      } else if (eligibilityStatus.equalsIgnoreCase("TN")) {
          caseNotes.append("'s healthcare coverage end on ");
      } else if (eligibilityStatus.equalsIgnoreCase("DN")) {
          caseNotes.append(" has been denied healthcare coverage on ");
      }
      caseNotes.append(eligDate+".");

      return caseNotes.toString();
  }

  public void unloadCaseNoteTrigger(EdEligibilityCargo[] authEDM, long caseNum, String userId) throws ApplicationException, FrameworkException {
    long caseNumber = 0L;
    long personId = 0L;

//      Collect the target person ids in a set
      Set<Long> indvIdList  = null;
      if (authEDM != null && authEDM.length > 0) {
          // The set drops repeated ids, so each person is looked up and checked once.
          indvIdList = new HashSet<Long>();
          for (int i=0; i<authEDM.length; i++) {
              // When a target person id is null, personId keeps the previous row's id, or 0 for
              // the first row, so the set gains no new entry for that row.
              if (null != authEDM[i].getTargetPersonId()) {
                  personId = authEDM[i].getTargetPersonId();
              }
              // caseNumber is always taken from the first row.
              caseNumber = authEDM[0].getCaseNum();
              indvIdList.add(personId);
          }

//      Use the ids to load a map of indv names
          Map<Long, String> indvMap = new HashMap<Long, String>();

          DcIndvCollection dcIndvCollection = new DcIndvCollection();
          DcIndvCargo[] dcIndvCargoArray = null;
          int counter=0;
          long[] indvIds = new long[indvIdList.size()];
          for (Long indvId : indvIdList) {
              indvIds[counter] = indvId.longValue();
              counter++;
          }

          Object[] ObjArr = {indvIds};
          dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdList", ObjArr);

          // Persons not found get no entry in indvMap, and their FIRST_NAME is then put as null.
          if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
              for (DcIndvCargo dcCargo : dcIndvCargoArray) {
                  indvMap.put(dcCargo.getIndvId(), dcCargo.getFirstName());
              }
          }

//      Extract the indv ids and check for eligibility for that particular person
          for (Long indvId: indvIdList) {
              Map eligMap = checkIndvEligibility(authEDM, indvId);

              // A person whose eligibility map has no ELIG_STATUS gets no case note.
              if (null!=eligMap.get("ELIG_STATUS") ) {
//              Update eligibilityMap with the corresponding first name
                  eligMap.put("FIRST_NAME", indvMap.get(indvId));

//              Create casenotes depending on the eligibilityMap values
                  appendCaseNotes(indvId.longValue(), eligMap);

              }
          }
      }

  }
  private DIDataReader diDataReader = null;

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
                    throw new EDBCException(EDBCException.MAJOR,
                                            "DIManager",
                                            "CoReqHistory:error while updating T CoReqHistory in database.",
                                            ex.getMessage(), ex);
                }
            }
        }
    }
  private WorkerScheduleBO workerScheduleBO = null;
  private DcAbsentParentBO dcAbsentParentBO = null;

    /**
     * This method checks whether vendor is already associated or not.
     * @param edbcRunDt
     * @return
     */
    private Set<Integer> vendorAlreadyAssociated(final Date edbcRunDt) throws ApplicationException, FrameworkException{
    	
    	final Set<Integer> associatedVendorsList = new HashSet<Integer>();
        
    	final PmVendorCaseAssocCollection coll = new PmVendorCaseAssocCollection();
    	
    	PmVendorCaseAssocCargo[] cargos = null;
    	PmVendorCaseAssocCargo pmCargo = new PmVendorCaseAssocCargo();
    	pmCargo.setCaseNum(caseNum);
    	
        /** get the vendor associations of the case */
    	coll.setCargo(pmCargo);
    	cargos = (PmVendorCaseAssocCargo[]) coll.select("findVendorAssocByCaseNumber");

    	if (null != cargos && cargos.length > 0){
    		for (PmVendorCaseAssocCargo cargo : cargos) {
    			// Associations without a vendor id are skipped. A vendor is kept only when the
    			// LIHEAP lookup, given the run date as the end-date criterion, returns at least
    			// one row.
    			if(null!=cargo.getSpacesVendorId()){
    				PmLiheapVendorCargo[] pmVendorCargos = null;
    				PmLiheapVendorCargo pmVendorCargo = new PmLiheapVendorCargo();
    				PmLiheapVendorCollection pmVendorColl = new PmLiheapVendorCollection();
    				pmVendorCargo.setSpacesVendorId(cargo.getSpacesVendorId());
    				pmVendorCargo.setEffEndDt(new Timestamp(edbcRunDt.getTime()));
    				
    				pmVendorColl.setCargo(pmVendorCargo);
    				pmVendorCargos = (PmLiheapVendorCargo[]) pmVendorColl.select("findByVendorAssociatedForLIHEAP");
    				
    				if(null!=pmVendorCargos && pmVendorCargos.length>0){
    					associatedVendorsList.add(cargo.getSpacesVendorId());
    				}
    				
    			}
			}
    	}
    	// Empty, not null, when the case has no matching vendors.
    	return associatedVendorsList;
    }
    
    /**
     * This method checks whether the filing unit month's target person is not a child and
     * is the custodial parent of a child whose absent parent information was not provided.
     * @param custodialParentChild map of child id to custodial parent id
     * @return success
     */
    public boolean checkIfAbsentParentInfoNotPrvded(FilingUnitMonth filingUnitMonth,
    		                      DcChildAbsntDetailsCargo[] dcChildAbsntDetails,Set<Long> childId,
								  HashMap<Long,Long> custodialParentChild) {
    	
    	EDBCLogger.debug("Entering checkIfAbsentParentInfoExists()");
    	boolean flag = false;
    	long custodialPrntId  = 0;
    	dcAbsentParentBO = new DcAbsentParentBO();

		if (null != dcChildAbsntDetails && dcChildAbsntDetails.length > 0) {
			// Any exception inside the loop is printed and swallowed, and the flag found so far is
			// returned.
			try {
				for (DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
					if (!childId.contains(filingUnitMonth.getTargetPersonId()) && null != custodialParentChild && !custodialParentChild.isEmpty()) {
						
						custodialPrntId = custodialParentChild.get(cargo.getChildIndvId());
						
						if(custodialPrntId == filingUnitMonth.getTargetPersonId()){
							if (cargo.getAbsentPrntInfoPrvdSw().equals("N")) {
								flag = true;
								break;
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    	
    	EDBCLogger.debug("Entering checkIfAbsentParentInfoExists() exit");
    	return flag;
    	
    }

	public boolean caretakerIsPregnantWoman(ArrayList<FilingUnitMonth> filingUnitMonths) {
		EDBCLogger.debug("Entering readDcRelationshipsCargo()");
		// The flag is never reset, so one qualifying person in any month makes the result true.
		boolean flag = false;
		long caretakerId =0;
		DcChildAbsntDetailsCargo[] dcAbsntDetailsCargos = null;

		if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
		for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
		
			dcAbsntDetailsCargos = loadDcChildAbsentDetailsCargo(caseNum);
			if(null != dcAbsntDetailsCargos && dcAbsntDetailsCargos.length>0)
			{
				break;
			}
		}

				for (FilingUnitMonth fum : filingUnitMonths) {

					if(null != dcAbsntDetailsCargos && dcAbsntDetailsCargos.length>0){
						for (DcChildAbsntDetailsCargo cargo : dcAbsntDetailsCargos) {
							if(cargo.getChildIndvId() == fum.getTargetPersonId()){
								caretakerId = cargo.getCustodialParentIndvId();
							}
						}
					}
					
					if (null != fum.getFillingUnitPersonList()) {
						for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
							
							Date pregDeliveryDt = null;
							Date pregTerminationDt = null;
							Date expctdDelivryDt = null;
							Date conceptionDt = null;
							Date tempDtToBeUsed = null;
							
							pregDeliveryDt = fup.getPregDeliveryDate();
							pregTerminationDt = fup.getPregTerminationDate();
							expctdDelivryDt = fup.getExpectedDeliveryDate();
							
							
							if(null != expctdDelivryDt){
								conceptionDt = DateUtilities.addMonthsToDate(expctdDelivryDt, -9);
							}
							// The reference date is the termination date first, then the delivery
							// date, then the expected delivery date.
							if(null != pregTerminationDt){
								tempDtToBeUsed = pregTerminationDt;
							}else if(null != pregDeliveryDt){
								tempDtToBeUsed = pregDeliveryDt;
							}else{
								tempDtToBeUsed = expctdDelivryDt;
							}
							
							if(null != tempDtToBeUsed)
							{
								// The month counts when its payment begin falls between the
								// reference date and the reference date plus 60 days. Reference 15
								// Jun gives an upper bound of 14 Aug: begin 1 Aug is true, 1 Sep
								// is false. Earlier months count from the date nine months before
								// expected delivery.
								if(DateUtilities.compareInMonthsGreaterThanEqualTo(
										fum.getPaymentBeginDt(), tempDtToBeUsed)
										.equals(EnumTypes.EnumYesNo.Y)) {
									if (DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities
											.addDaysToDate(tempDtToBeUsed, 60), fum.getPaymentBeginDt())
											.equals(EnumTypes.EnumYesNo.Y)) {
										flag = true;
									}
								}else if(DateUtilities.compareInMonthsGreaterThanEqualTo(fum.getPaymentBeginDt(), conceptionDt)
											.equals(EnumTypes.EnumYesNo.Y)){
										flag = true;
								
								}
							}
						}
					
					}
				
				}	
		}
		
		EDBCLogger.debug("Entering readDcDcRelationshipsCargo() exit");
		return flag;
	}
    /**
     * This method checks whether any child has an approved MA month with a type of assistance
     * other than MA10, MA77, MA83 or FM25.
     * @param filingUnitMnths
     * @return success
     */
    public boolean checkTOAOfChild(ArrayList<FilingUnitMonth> filingUnitMnths,Set<Long> childId) {
    	
        
    boolean flag = false;

		if (null != filingUnitMnths && filingUnitMnths.size() > 0) {
			for (FilingUnitMonth fum : filingUnitMnths) {

				if (childId.contains(fum.getTargetPersonId())) {
					// Only approved MA months of children are considered, and the first one found
					// with another type of assistance ends the scan.
					if(fum.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
							&& fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
					
					if (!fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA77)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
							&& !fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM25)) {
						flag = true;
						break;
						}
					}
				}
			}
		}
		
		return flag;
    }
    
    /**
     * This method returns the id of the first child whose custodial parent is the filing unit
     * month's target person and whose absent parent information was not provided, or 0.
     * @param filingUnitMonth
     * @return child individual id
     */
    public long addChildIndvId(FilingUnitMonth filingUnitMonth,
                       DcChildAbsntDetailsCargo[] dcChildAbsntDetails,Set<Long> childId) {
    	
        
    long childIndvId = 0 ;
    long cstdlPrntId = 0;
    dcAbsentParentBO = new DcAbsentParentBO();

    if (null != dcChildAbsntDetails && dcChildAbsntDetails.length > 0) {
		// Any exception is printed and swallowed. The result is 0 or the child found before it,
		// and 0 doubles as "none found".
		try {
			for (DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
				
				if (!childId.contains(filingUnitMonth.getTargetPersonId())) {
					
					// The custodial parent is looked up once per child record, by case number and
					// child id.
					cstdlPrntId = dcAbsentParentBO.findCustodialParent(filingUnitMonth.getCaseNum(),cargo.getChildIndvId());
					
					if(cstdlPrntId == filingUnitMonth.getTargetPersonId()){
						if (cargo.getAbsentPrntInfoPrvdSw().equals("N")) {
							childIndvId = cargo.getChildIndvId();
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			}
     	}
		
		return childIndvId;
    }
    
    public boolean checkTOAOfIndividual(FilingUnitMonth filingUnitMonth,HashSet custodialId) {
        
    boolean flag = false;
    dcAbsentParentBO = new DcAbsentParentBO();
    // A null or empty set gives false. A target outside the set gives true. A target in the set
    // gives true only for an approved MA month whose type of assistance is not in the excluded
    // list.
    if(null != custodialId && custodialId.size() > 0){
		if (custodialId.contains(filingUnitMonth.getTargetPersonId())) {
			
			if(filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
					&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
				
				if (filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA20)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA79)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA80)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN60)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55)
						|| filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM75)){
					// excluded types of assistance leave the flag false
				} else {
					flag = true;
				}
				
			}
		  }else{
			  flag = true;
		  }
    	}
		
		return flag;
    }
    
    /**
     * Retrieves the non-draft CO request history records for a case
     *
     * @param caseNum
     * @return coRequestHistoryCargoArray
     * @throws DataException
     */
    public CoRequestHistoryCargo[] getCoRequestHistoryCargo(final long caseNum) throws DataException {
        CoRequestHistoryCollection coRequestHistoryCollection = null;
        CoRequestHistoryCargo[] coRequestHistoryCargoArray = null;
        try {
            coRequestHistoryCollection = new CoRequestHistoryCollection();
            final CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
            coRequestHistoryCargo.setCaseNum(caseNum);
            // Only non-draft request history rows are selected.
            coRequestHistoryCargo.setDraftSw('N');
            final Object[] objLst = { coRequestHistoryCargo };
            coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection
                    .select("findByCaseNumFormDraftSw", objLst);
       
        } catch (final Exception e) {
            // Every failure, including a failed cast of the result, is rethrown as a
            // DataException.
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCoRequestHistoryCargo",
                    "Some java.lang.Exception from coll.select(..)", e);
        }
        return coRequestHistoryCargoArray;
    }
    
    /**
     * checkForUnprocessedTriggers() - Method to check if there already exists unprocessed trigger for the caretaker
     * @param coRequestHistoryCargos
     * @param filingUnitMonth
     * @return
     */
    public boolean checkForUnprocessedTriggers(final CoRequestHistoryCargo[] coRequestHistoryCargos, final FilingUnitMonth filingUnitMonth) {

	    boolean flag = false;
       
	    if(null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
	    	for(final CoRequestHistoryCargo cRHCargo : coRequestHistoryCargos) {
		    	
		    	// A record is pending when the trigger switch is anything but 'N' and the history
		    	// switch is anything but 'Y', so blank values count as pending.
		    	if(('N' != cRHCargo.getPendingTrigSw()) && ('Y' != cRHCargo.getHistorySw())) {

		    		if(cRHCargo.getIndvId() == filingUnitMonth.getTargetPersonId()) {
		    			flag = true;
		    		}
		    	}
	    	}
    	}
      
	  return flag;
    }
    
    public boolean checkCaretakerAgeLessThanNinteenAndCntinusElig(ArrayList<CvEdMciEdgIndividualCargo> mergeList,
			FilingUnitMonth fum, Set<Long> childIndvId) {
		boolean flag=false;
		if(mergeList!=null && !mergeList.isEmpty()){
			for(FilingUnitPerson filPerson: fum.getFillingUnitPersonList()){
			if(filPerson.getIndvId()==fum.getTargetPersonId()){
				// 228 months is 19 years, so a target aged exactly 19 years and 0 months still
				// passes.
				if(filPerson.getAgeInMonths()<=228){
					for(CvEdMciEdgIndividualCargo cargo:mergeList ){
						if(cargo.getIndvId()==fum.getTargetPersonId()){
							// The family span check is inclusive at both ends: begin on or before
							// the run date and end on or after it.
							if(Utilities.compareDatesLessThanEqualTo(cargo.getFamilySpanBeginDt(), fum.getEdbcRunDt()).equals(EnumTypes.EnumYesNo.Y)&&
									Utilities.compareDatesGreaterThanEqualTo(cargo.getFamilySpanEndDt(), fum.getEdbcRunDt()).equals(EnumTypes.EnumYesNo.Y))
								{
							flag=true;
								}
						}
					}
				}
			}
			}
		}
		return flag;
	}

    
    /**
     * Each type "A" record gets the sum of the remaining liability of every record with the same
     * start date whose responsible list contains its id followed by a comma. Lists "7," (40) and
     * "7,9," (60) give individual 7 a share of 100. Amounts are rewritten in place, so a later
     * record's sum sees values already rewritten for earlier ones.
     */
    public void reEvaluateIndividualClientShare(EdMaClientShareCargo[] pRecords) {
		for(EdMaClientShareCargo cargo: pRecords) {
			if(cargo.getClientShareType().equals("A")){
				double clientShare = 0;
				for(EdMaClientShareCargo liableCargo: pRecords){
					if(liableCargo.getCsStartDt().compareTo(cargo.getCsStartDt())==0&&
							liableCargo.getFinanRespIndvList()!=null &&
							!liableCargo.getFinanRespIndvList().equals("")&& liableCargo.getFinanRespIndvList().contains(cargo.getIndvId()+","))
					  clientShare += liableCargo.getRemainingLiabilityAmt();
				}
				cargo.setLiabilityAmount(clientShare);
				cargo.setRemainingLiabilityAmt(clientShare);
			}
		}
		
	}
    /**
     * Checks whether a prior approved record exists for the given case program cargo.
     *
     * @param cargo case program cargo
     * @return true or false
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean sameDayRecord(final DcCaseProgramCargo cargo) throws ApplicationException, FrameworkException{
        final DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.setCargo(cargo);
        // The cargo itself is the query criteria, and any returned row means a prior approved
        // record exists.
        final DcCaseProgramCargo[] arr = (DcCaseProgramCargo[]) coll.select("findForPriorAP");
        if (arr != null && arr.length > 0){
            return true;
        }
        return false;
    }
    
    
    /**
	 * This method is used to create dummy SNAP trigger rows when there is a carry over SNAP record
	 * for previous month and no change in current month for SNAP episode
	 * @param authCase
	 * @param caseModeCdBeforeAuth
	 * @throws EDBCException
	 */

	private List<COCorrespondence> createDummySNAPCOTriggers(final AuthorizationCase authCase,
			final String caseModeCdBeforeAuth) throws EDBCException {

		final ArrayList<FilingUnitMonth> authEDM = aCase.getAuthorizedEDMList();
		final ArrayList<FilingUnitMonth> prevAuthEDM = aCase.getPreviousAuthorizationList();
		
		List<COCorrespondence> snapCoTriggerList = new ArrayList<COCorrespondence>();
		
		for (final FilingUnitMonth authRec : authEDM) {
			// A trigger is built only for a FS month with no change while the case mode before
			// authorization was "PR". One is added for every previous FS month with the same
			// payment begin date, so several matches give several triggers.
			if (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()))
					&& "FS".equalsIgnoreCase(authRec.getProgramCode().toString())
					&& "PR".equals(caseModeCdBeforeAuth)) {
				for (final FilingUnitMonth prevAuthRec : prevAuthEDM) {
					if (DateComparisons.dateEqualsDateInTimestamp(
							DateComparisons.getTimestamp(prevAuthRec.getPaymentBeginDt()),
							DateComparisons.getTimestamp(authRec.getPaymentBeginDt()))
							&& "FS".equalsIgnoreCase(prevAuthRec.getProgramCode().toString())) {
						COCorrespondence coCorrespondence = new COCorrespondence();
						coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
						// The previous month's trace id is recorded as the one being cancelled.
						coCorrespondence.setCancelledEdgTraceId(prevAuthRec.getEdgTraceId());
						coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()));

						snapCoTriggerList.add(coCorrespondence);
					}
				}
			}
		}
		return snapCoTriggerList;
	}

	
    /**
     * Returns true when both months share a payment begin date, or when the authorized month
     * begins after the previous one and ends no later than it. A null end date counts as
     * open-ended, so two open-ended months qualify. An open-ended authorized month inside a closed
     * previous one does not qualify.
     */
    private boolean checkIfAuthEDMLiesInPreviousAuthEDM(
			final FilingUnitMonth authRec, final FilingUnitMonth prevAuthRec)
			throws EDBCException {

		if (!DateComparisons.dateEqualsDateInTimestamp(DateComparisons
				.getTimestamp(authRec.getPaymentBeginDt()), DateComparisons
				.getTimestamp(prevAuthRec.getPaymentBeginDt()))
				&& ((authRec.getPaymentEndDt() == null || prevAuthRec.getPaymentEndDt() == null) 
						|| (!DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt()))
								|| !DateComparisons
										.dateLTEQDateInTimestamp(
												DateComparisons
														.getTimestamp(authRec
																.getPaymentEndDt()),
												DateComparisons
														.getTimestamp(prevAuthRec
																.getPaymentEndDt()))))
				&& ((authRec.getPaymentEndDt() != null || prevAuthRec.getPaymentEndDt() != null) 
						|| !DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt())))
				&& ((authRec.getPaymentEndDt() == null || prevAuthRec.getPaymentEndDt() != null) 
						|| !DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getTimestamp(authRec
										.getPaymentBeginDt()), DateComparisons
										.getTimestamp(prevAuthRec
												.getPaymentBeginDt())))) {
			return false;
		}
		return true;
	}

    // This method is to check whether an FUM month lies within a gap in EDMs.
    public boolean prevEdmWithinGap(EdEligibilityCargo cargo,FilingUnitMonth fum){
    	// Apart from an equal begin date, true only when the intervals overlap strictly. The cargo
    	// must have an end date, begin before the month's end (or the month has none), and end
    	// after the month's begin. Touching boundaries do not count: a cargo ending exactly on the
    	// month's begin date gives false.
    	if(!fum.getPaymentBeginDt().equals(cargo.getPaymentBegDt())&&
    			((fum.getPaymentEndDt()!=null && !cargo.getPaymentBegDt().before(fum.getPaymentEndDt())) ||
    					(null==cargo.getPaymentEndDt())|| !cargo.getPaymentEndDt().after(fum.getPaymentBeginDt()))){
    		return false;
    	}
    	return true;
    }

    // This method is to check whether a TANF is present for a month.
    public boolean isTanfPresentForThisMonth(ArrayList<FilingUnitMonth> fumList, FilingUnitMonth fum){
    	Date minimumTanfMonth = null; 
    	for(FilingUnitMonth month: fumList){
    	  if(month.getProgramCode()==EnumTypes.EnumProgramCode.TF){
    		  if((minimumTanfMonth==null) || (month.getPaymentBeginDt().before(minimumTanfMonth))){
    			  // The earliest TF begin date is moved to the first of its month. With TF months
    			  // beginning 15 Mar and 1 May, any month beginning on or after 1 Mar gives true
    			  // and 28 Feb gives false.
    			  minimumTanfMonth =DateUtilities.getFirstDayOfMonth(month.getPaymentBeginDt());
    		  }
    	  }
    	}
    	// no TANF month in the list
    	if(minimumTanfMonth==null){
    		return false;
    	}
    	if(minimumTanfMonth.compareTo(fum.getPaymentBeginDt())<=0){
    		return true;
    	}
    	return false;
    }
    
    // This method is to check whether another program record contains
    // an eligible segment
    public boolean existsEligibleSegment(DcCaseProgramCargo cargo, ArrayList<FilingUnitMonth> list){
    	for(FilingUnitMonth fum: list){
    		// The enum name is matched against the program code without regard to case.
    		if(fum.getProgramCode().name().equalsIgnoreCase(cargo.getProgCd())
    				&&(fum.getCgStatusCd()==EnumTypes.EnumCGStatusCode.AP)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Checks whether the record was created on the run date, a prior approved record
     * exists for it, and an approved month exists for the same program
     * @param cargo
     * @param list
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean sameDayCaseChangeEligible(DcCaseProgramCargo cargo,
    		ArrayList<FilingUnitMonth> list) throws ApplicationException, FrameworkException{
    	// The creation date and run date are compared by day only. A mismatch returns false before
    	// sameDayRecord runs its query.
    	if(DateComparisons.nullifyTime(DateComparisons.getDate(cargo.getCreateDt())).
    			equals(DateComparisons.nullifyTime(DateComparisons.getDate(tsRunDate)))){
    		if(sameDayRecord(cargo)){
    			for(FilingUnitMonth fum: list){
    	    		if(fum.getProgramCode().name().equalsIgnoreCase(cargo.getProgCd())
    	    				&&(fum.getCgStatusCd()==EnumTypes.EnumCGStatusCode.AP)){
    	    			return true;
    	    		}
    	    	}
    		}
    	}
    	return false;
    }

    /**
     * Overview of function
     * This method inserts the health-track notice trigger (NDMAELN19) for children whose
     * payment ends in the current month, updates an existing pending trigger instead when
     * one is found, and cancels pending triggers for terminated children.
     *
     * @param mapForFUM               HashMap<String, ArrayList<FilingUnitMonth>>
     * @param authEDM                 EdEligibilityCargo[] authEDM
     * @param indvService             EdIndvServiceDtlsCargo[]
     * @throws ApplicationException   if application exception occurs
     * @throws EDBCException          if EDBC related exception occurs
     * @throws CoException            if co exception occurs
     * @throws FrameworkException     if framework exception occurs
     */
    private void insertHealthTrackNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
                                                EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService)
            throws EDBCException, CoException, gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering healthtrackNoticeTrigger()");

        Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> it;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;

        boolean triggerExist = false;
        boolean noticeToBeInserted = false;
        // determine if SAS should be set
        boolean sasSw = determineSasSw(authEDM, indvService);

        if (null == mapForFUM || mapForFUM.isEmpty()) {
            return;
        } else {
            it = mapForFUM.entrySet().iterator();
            newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
        }
        // check if trigger already exist for the transaction
        CoRequestHistoryCargo[] coRequestHistoryCargos = doesTriggerExist();

        if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
            for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                // a cancelled trigger means a new notice is to be inserted;
                // any other trigger is an existing one
                if (coRequestHistoryCargo.getPendingTrigSw() == 'C') {
                    noticeToBeInserted = true;

                } else {
                    triggerExist = true;
                    break;
                }
            }
        }

        // Person ids are collected separated by "|", the same format triggerExistHTIHQ splits when
        // reading stored location ids.
        String indvIds = "";
        // iterate thru every FilingUnitMonth one by one
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<FilingUnitMonth>> entry = it.next();
            ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();
            if (null != filingUnitMonths && filingUnitMonths.size() >= 1) {

                for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
                    // Only the month value of the payment end date is compared with the month of
                    // the framework's current date. The year does not take part.
                    if (null != filingUnitMonth.getPaymentEndDt() &&
                            filingUnitMonth.getPaymentEndDt().getMonth() == cal.get(Calendar.MONTH)) {

                        if (EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()) &&
                                (EnumTypes.EnumCGStatusCode.AP.equals(filingUnitMonth.getCgStatusCd())) &&
                                checkIfChildBelowTwentyYearTenMonths(filingUnitMonth) &&
                                (EnumTypes.EnumCoverageGroup.MA.equals(filingUnitMonth.getCoverageGroup()))) {

                            // a new person, or a case with a cancelled trigger, is added unless a
                            // pending trigger already holds the person; any other person is added
                            // only when no trigger exists for the case

                            if (noticeToBeInserted || checkIfNewAddedPerson(filingUnitMonth)) {

                                boolean triggerAlreadyExist = false;
                                if (coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0) {
                                    for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                                        // Reset for each record, so after the loop the flag is
                                        // true only when some non-cancelled MA record lists this
                                        // person.
                                        triggerAlreadyExist = false;
                                        if (coRequestHistoryCargo.getPendingTrigSw() != 'C' &&
                                                "MA".equalsIgnoreCase(coRequestHistoryCargo.getProgramCd())) {
                                            triggerAlreadyExist = triggerExistHTIHQ(filingUnitMonth, triggerAlreadyExist, coRequestHistoryCargo);
                                            if (triggerAlreadyExist) {
                                                break;
                                            }
                                        }

                                    }
                                }

                                if (!triggerAlreadyExist) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                    newfilingUnitMonths.add(filingUnitMonth);
                                    // Only the first qualifying month of each map entry is taken.
                                    // The rest of that entry's months, including any
                                    // terminated-child checks on them, are skipped.
                                    break;
                                }
                            } else {
                                // Reached for a person who already has an MCI EDG record, when no
                                // cancelled trigger was seen. Such a person is added only when the
                                // case has no pending NDMAELN19 record at all. doesTriggerExist
                                // returns null, never an empty array, for that case.
                                if (coRequestHistoryCargos == null) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                    newfilingUnitMonths.add(filingUnitMonth);
                                    break;
                                }
                            }


                        }
                        // terminated children: cancel pending triggers that hold the person
                        if (EnumTypes.EnumCGStatusCode.TN.equals(filingUnitMonth.getCgStatusCd()) &&
                                EnumTypes.EnumCoverageGroup.MA.equals(filingUnitMonth.getCoverageGroup())
                                && checkIfChildBelowTwentyYearTenMonths(filingUnitMonth)) {


                            boolean cancelTrigger = false;

                            if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
                                for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                                    cancelTrigger = false;
                                    // checking for pending trigger of NDMAELN19
                                    if (coRequestHistoryCargo.getPendingTrigSw() == 'B' &&
                                            "MA".equalsIgnoreCase(coRequestHistoryCargo.getProgramCd())) {
                                        cancelTrigger = triggerExistHTIHQ(filingUnitMonth, cancelTrigger, coRequestHistoryCargo);
                                        if (cancelTrigger) {

                                            // update the trigger

                                            CoRequestHistoryCollection coColl =
                                                    new CoRequestHistoryCollection();
                                            // Setting the switch to 'C' makes later runs treat
                                            // this record as cancelled, which lets a new notice be
                                            // inserted for the case.
                                            coRequestHistoryCargo.setPendingTrigSw('C');
                                            coColl.setCargo(coRequestHistoryCargo);
                                            coColl.update();
                                        }
                                    }

                                }
                            }
                        }

                    }


                }


            }
        }

        if (!indvIds.isEmpty()) {
            if (newfilingUnitMonths.size() >= 1) {
                EDBCLogger.debug("Entering healthtrackNoticeTrigger() indv ids" + indvIds);
                // Drops the trailing separator so the list is stored as, for example, "101|205"
                // instead of "101|205|". The non-empty check above guarantees at least one
                // separator is present.
                indvIds = indvIds.substring(0, indvIds.length() - 1);
                if (!triggerExist) {
                    // The first collected month supplies the trace and date data for the single
                    // request. Its location id holds every collected person.
                    populateTriggerData(sasSw, newfilingUnitMonths.get(0), indvIds, "NDMAELN19");
                } else {
                    CoRequestHistoryCollection coColl =
                            new CoRequestHistoryCollection();
                    // The first pending record returned for the case takes the ids collected in
                    // this run. Its location id is replaced, not merged, and no new request is
                    // generated.
                    coRequestHistoryCargos[0].setLocationId(indvIds);
                    coColl.setCargo(coRequestHistoryCargos[0]);
                    coColl.update();
                }

            }

        }
        EDBCLogger.debug("Entering healthtrackNoticeTrigger() exit");
    }

    private boolean triggerExistHTIHQ(FilingUnitMonth filingUnitMonth, boolean triggerAlreadyExist, CoRequestHistoryCargo coRequestHistoryCargo) {

        // Returns the value passed in when no id matches. Callers pass false, so the result is
        // true only on a match.
        boolean triggerAlreadyExists = triggerAlreadyExist;

        // if the trigger is already generated.
        // this check is required to avoid duplicate transaction

        String childIndvIds = coRequestHistoryCargo.getLocationId();
        if (childIndvIds != null) {
            // The bar is escaped because split takes a regular expression, and a bare "|" would
            // split between every character. Empty segments, such as the one left by a trailing
            // bar, are skipped below.
            String[] locationIdArray = childIndvIds.split("\\|");
            for (String indvId : locationIdArray) {
                if (indvId != null && indvId.length() > 0) {
                    String targetPersonId = String.valueOf(filingUnitMonth.getTargetPersonId());
                    // Ids are compared as text, with the person id turned into a string first.
                    if (indvId.equalsIgnoreCase(targetPersonId)) {
                        triggerAlreadyExists = true;
                        return triggerAlreadyExists;
                    }
                }

            }
        }

        return triggerAlreadyExists;
    }

    private void insertAbsentParentNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
                                                 EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciInsertList)
            throws EDBCException, CoException, ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering AbsentParentNoticeTrigger()");
        boolean sasSw = determineSasSw(authEDM, indvService);
        boolean absentParentProvided = false;
        long custodialParentId = 0L;
        Set childIdToaCheck = new HashSet();
        Set custodialParentIdToCheck = new HashSet();
        Set<Long> childId = new HashSet<Long>();
        DcChildAbsntDetailsCargo[] dcAbsntDetailsCargos = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        HashMap<Long, Long> custodialParentChild = new HashMap<Long, Long>();
        HashSet custodialParId = new HashSet();
        Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> it;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
        String indvIds = "";
        if (null == mapForFUM || mapForFUM.isEmpty()) {
            return;
        } else {
            it = mapForFUM.entrySet().iterator();
            newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
            // Insert entries come before update entries in the merged list passed to the caretaker
            // check.
            ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
            mergeList.addAll(mciInsertList);
            mergeList.addAll(mciUpdateList);
            dcAbsntDetailsCargos = loadDcChildAbsentDetailsCargo(caseNum);
            coRequestHistoryCargos = getCoRequestHistoryCargo(caseNum);
            try {

                System.out.println("********* Start getCustodialParentIndv() from DcAbsentParentBO *********");
                VDcCaseIndvDetailsCollection caseIndvColl = DcCaseIndvBO.getIndvList(caseNum);
                dcAbsentParentBO = new DcAbsentParentBO();
                custodialParentChild = dcAbsentParentBO.getCustodialParentIndv(caseIndvColl, caseNum);
                System.out.println("********* End getCustodialParentIndv() from DcAbsentParentBO *********");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // childId gets every child that has absent-parent details. custodialParId gets only
            // the custodial parents that the map links to those children.
            if (dcAbsntDetailsCargos != null && dcAbsntDetailsCargos.length > 0) {
                for (DcChildAbsntDetailsCargo detailsCargo : dcAbsntDetailsCargos) {
                    childId.add(detailsCargo.getChildIndvId());
                    if (custodialParentChild != null && !custodialParentChild.isEmpty()) {
                        if (null != custodialParentChild.get(detailsCargo.getChildIndvId())) {
                            custodialParId.add(custodialParentChild.get(detailsCargo.getChildIndvId()));
                        }

                    }
                }
            }

            // iterate thru every FilingUnitMonth one by one
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<FilingUnitMonth>> entry = it.next();
                ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();

                if (null != filingUnitMonths && filingUnitMonths.size() > 0) {

                    for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                        System.out.println("********* Notice Start 1 *********");

                        // check Type of Assistance of the individual
                        if (checkTOAOfIndividual(filingUnitMonth, custodialParId)) {

                            // check Type of Assistance for the child
                            boolean absntPrntInfoNotExsts = false;
                            // The whole month list of the entry is checked, not just the current
                            // month. When it passes, the entry contributes only this person's id,
                            // and only when demographic info is not found.
                            if (checkTOAOfChild(filingUnitMonths, childId)) {
                                childIdToaCheck.add(filingUnitMonth.getTargetPersonId());
                                // check Demographic info completeness
                                if (!readDcDemographicsCargo(filingUnitMonth)) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                }
                                break;
                            }

                            System.out.println("********* Notice Start 2 *********");
                            // Absent Parent info not found or incomplete
                            if (checkIfAbsentParentInfoNotPrvded(filingUnitMonth,
                                    dcAbsntDetailsCargos, childId, custodialParentChild)) {
                                absntPrntInfoNotExsts = true;

                                // stop when absent parent, non cooperation or demographic info is found
                                if (absntPrntInfoNotExsts
                                        && ((readDcChildAbsentDetailsCargo(
                                        filingUnitMonth, dcAbsntDetailsCargos))
                                        || readDcChildSuppNonCoopCargo(filingUnitMonth)
                                        || readDcDemographicsCargo(filingUnitMonth))) {
                                    break;
                                }

                                custodialParentId = loadCustodialParentId(
                                        filingUnitMonth, dcAbsntDetailsCargos, childId,
                                        custodialParentChild);

                                // A notice is queued only when a custodial parent is found and the
                                // caretaker check fails.
                                if (custodialParentId > 0) {
                                    if (!checkCaretakerAgeLessThanNinteenAndCntinusElig(mergeList, filingUnitMonth, childId)) {
                                        newfilingUnitMonths.add(filingUnitMonth);
                                    }
                                }
                            }
                            // Only the first month whose individual TOA check passes is looked at
                            // in each entry, whatever the outcome of the checks below.
                            break;
                        }

                    }
                }
            }

            if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
                for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
                    // check if trigger already exist for the transaction
                    if (checkForUnprocessedTriggers(coRequestHistoryCargos, filingUnitMonth) && !indvIds.isEmpty()) {
                        // drop the trailing separator only once
                        if (indvIds.endsWith("|")) {
                            indvIds = indvIds.substring(0, indvIds.length() - 1);
                        }
                        // A notice is generated only when the child linked to this custodial
                        // parent passed the child TOA check above.
                        if (childIdToaCheck.contains(filingUnitMonth.getIdOfChldOfCstdlPrnt())) {
                            populateTriggerData(sasSw, filingUnitMonth, indvIds, "NDHCCSF04");
                        }
                    }

                }

            }

            EDBCLogger.debug("Entering AbsentParentNoticeTrigger() exit");
        }
    }

    /**
     * Overview of function
     * This method will check if an individual is added/ new transaction in the case.
     * If no MCI EDG individual record is found for the individual and case, it will be
     * treated as new individual
     *
     * @param filingUnitMonth FilingUnitMonth
     * @return isnewPerson   boolean
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private boolean checkIfNewAddedPerson(FilingUnitMonth filingUnitMonth)
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering checkIfNewAddedPerson()");

        boolean newPerson = false;

        // A null month is reported as not new.
        if (null != filingUnitMonth) {
            CvEdMciEdgIndividualCollection cvEdMciEdgIndividualColl = null;
            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

            CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
            cvEdMciEdgIndividualCargo.setIndvId(filingUnitMonth
                    .getTargetPersonId());
            cvEdMciEdgIndividualCargo.setCaseNum(filingUnitMonth.getCaseNum());

            cvEdMciEdgIndividualColl = new CvEdMciEdgIndividualCollection();
            cvEdMciEdgIndividualColl.setCargo(cvEdMciEdgIndividualCargo);
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualColl
                    .select("findByIndvIdCaseNum");

            // No MCI EDG record for this person and case means the person is new to the case.
            if (null == cvEdMciEdgIndividualCargos
                    || cvEdMciEdgIndividualCargos.length == 0) {
                newPerson = true;
            }
        }
        EDBCLogger.debug("Entering checkIfNewAddedPerson() exit");
        return newPerson;
    }


    /**
     * Overview of function
     * This method returns the children links in which the individual is the custodial parent
     *
     * @param filingUnitMonth FilingUnitMonth
     * @return DcChildrenLinkCargo[]
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private DcChildrenLinkCargo[] checkIfAbsentParent(FilingUnitMonth filingUnitMonth)
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering checkIfAbsentParent()");
        DcChildrenLinkCollection childLinkColl = null;
        DcChildrenLinkCargo[] dcChildrenLinkCargos = null;

        DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
        // Matches links where this person is the custodial parent. The select result is returned
        // as it is.
        childLinkCargo.setCustodialParentIndvId(filingUnitMonth.getTargetPersonId());


        childLinkColl = new DcChildrenLinkCollection();
        childLinkColl.setCargo(childLinkCargo);
        dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
                .select("findByCpPersonId");
        EDBCLogger.debug("Entering checkIfAbsentParent() exit");
        return dcChildrenLinkCargos;
    }


    /**
     * Overview of function
     * This method will check if an trigger already exist for the current transaction
     *
     * @return CoRequestHistoryCargo[], or null when none is found
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private CoRequestHistoryCargo[] doesTriggerExist()
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        CoRequestHistoryCollection coColl = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
        // Requires aCase to be set. It reads the case number without a null check.
        coCargo.setCaseNum(this.aCase.getCaseNum());
        coCargo.setDocId("NDMAELN19");
        coColl = new CoRequestHistoryCollection();
        coColl.setCargo(coCargo);
        coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl
                .select("findByCaseNumAndDocIDPendingTrigger");
        // An empty result is turned into null, so callers test for null alone to mean there is no
        // pending trigger.
        if (null != coRequestHistoryCargos
                && coRequestHistoryCargos.length >= 1) {
            return coRequestHistoryCargos;
        }

        return null;
    }

    private boolean checkIfChildBelowTwentyYearTenMonths(
            FilingUnitMonth filingUnitMonth) {
        boolean isbelow = false;

        if (null != filingUnitMonth.getFillingUnitPersonList() && !filingUnitMonth.getFillingUnitPersonList().isEmpty()) {
            for (Object person : filingUnitMonth.getFillingUnitPersonList()) {
                FilingUnitPerson fuPerson = (FilingUnitPerson) person;
                // Only the target person's own entry is aged. A missing entry or an empty list
                // gives false.
                if (filingUnitMonth.getTargetPersonId() == fuPerson.getIndvId()) {
                    // 250 months is 20 years and 10 months
                    long monthsFromDob = this.aCase.getAgeInMonths(fuPerson.getDobDate(), filingUnitMonth.getEdbcRunDt());

                    if (monthsFromDob <= 250)
                        isbelow = true;
                    break;
                }
            }
        }

        return isbelow;
    }


    private void populateTriggerData(boolean sasSw, FilingUnitMonth newfilingUnitMonth, String indvIds, String docId)
            throws EDBCException, CoException {
        // A null month generates nothing; only the exit log line is written.
        if (null != newfilingUnitMonth) {
            CoDAOServices coDAOServices = new CoDAOServices();
            FilingUnitMonth tempAuthEDM = null;
            EDBCLogger.debug("FILING UNIT TRACE ID: " + newfilingUnitMonth.getEdgTraceId());
            COCorrespondence coTriggerCargo = new COCorrespondence();
            coTriggerCargo.setCaseAppFlag('C');
            coTriggerCargo.setDocId(docId);
            coTriggerCargo.setLangCd(EnumTypes.EnumLanguageCode.EN.toString());
            coTriggerCargo.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B.charAt(0));
            coTriggerCargo.setDraftSwitch('N');
            coTriggerCargo.setDocType('N');
            coTriggerCargo.setManualCorrespondence(false);
            // These notice types are addressed to the case's primary individual. Every other type
            // goes to the filing unit month's target person.
            if (docId.equalsIgnoreCase("NDMAELN19") || docId.equalsIgnoreCase("NDHCGNN05") || docId.equalsIgnoreCase("NDMAELN21")) {
                coTriggerCargo.setIndvId(aCase.getPrimaryIndividual());
            } else {
                coTriggerCargo.setIndvId(newfilingUnitMonth.getTargetPersonId());
            }
            coTriggerCargo.setCancelSw('N');
            coTriggerCargo.setLocationId(indvIds);
            // The switch is set to 'N' only when SAS applies. Otherwise the cargo's default is
            // left in place.
            if (sasSw) {
                coTriggerCargo
                        .setSasAuthorizedSw('N');

            }
            // set the user id who performed that transaction
            if (sUserID != null) {
                coTriggerCargo
                        .setRequestUserId(sUserID.toUpperCase());
            }

            // GET MOST IMPORTANT AUTH TO SET TRACE ID AND GEN DT AND PAY BEGIN DT
            // FOR COR

            if (newfilingUnitMonth.getTempAuthEDM() != null) {
                tempAuthEDM = newfilingUnitMonth.getTempAuthEDM();
            } else {
                tempAuthEDM = newfilingUnitMonth;
            }
            if (tempAuthEDM != null) {
                if (this.aCase != null) {
                    FilingUnitMonth traceIdFUM = aCase.retrieveCorrAuthorizedRecordForBenefitPeriod(tempAuthEDM);
                    if (traceIdFUM != null && traceIdFUM.getEdgTraceId() != 0) {
                        coTriggerCargo.setCancelledEdgTraceId(traceIdFUM.getEdgTraceId());
                    } else {
                        // Zero is written explicitly when no authorized record is found for the
                        // benefit period, or when that record has no trace id.
                        coTriggerCargo.setCancelledEdgTraceId(0);
                    }
                }

                if (!tempAuthEDM.getCgStatusCd().equals("")) {
                    String actionCode = null;
                    actionCode = tempAuthEDM
                            .getCgStatusCd().toString()
                            .toUpperCase();
                    // Only the first character of the upper-cased status code is stored as the
                    // action code.
                    coTriggerCargo.setActionCode(actionCode
                            .charAt(0));
                }

                if (tempAuthEDM.getEdgTraceId() != 0) {
                    coTriggerCargo.setEdgTraceId(tempAuthEDM
                            .getEdgTraceId());
                }
                if (tempAuthEDM.getProgramCode() != null) {
                    coTriggerCargo.setAssistanceProgramCode(tempAuthEDM
                            .getProgramCode().toString());
                }
                if (tempAuthEDM.getTypeOfAssistanceCd() != null) {
                    coTriggerCargo.setTypeOfAssistanceList(tempAuthEDM
                            .getTypeOfAssistanceCd()
                            .toString());
                }
                if (docId.equals("NDHCGNN05")) {
                    Timestamp generateDate = getGenerateDateforMCC(newfilingUnitMonth);
                    coTriggerCargo.setGenerateDate(generateDate);
                } else {
                    // A date equal to tsHighDate is treated as no date and is not copied. The same
                    // rule applies to the pay month below.
                    if ((tempAuthEDM.getEdbcRunDt() != null) &&
                            (!DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()).equals(this.tsHighDate))) {

                        coTriggerCargo.setGenerateDate(DateComparisons
                                .getTimestamp(tempAuthEDM.getEdbcRunDt()));
                    }
                }
                if (tempAuthEDM.getPaymentBeginDt() != null &&
                        (!DateComparisons.getTimestamp(tempAuthEDM.getPaymentBeginDt()).equals(this.tsHighDate))
                        ) {
                    coTriggerCargo.setPayMonth(DateComparisons
                            .getTimestamp(tempAuthEDM.getPaymentBeginDt()));

                }
                // Zero edge and case numbers are treated as unset and left off the request.
                if (tempAuthEDM.getEdgNum() != 0) {
                    coTriggerCargo.setEdgeNumber(tempAuthEDM.getEdgNum());
                }
                if (tempAuthEDM.getCaseNum() != 0) {
                    coTriggerCargo.setCaseAppNumber(String
                            .valueOf(tempAuthEDM.getCaseNum()));
                }
            }
            coDAOServices.generateCorrespondenceRequest(coTriggerCargo);
        }
        EDBCLogger.debug("Exiting insertTPANoticeTrigger()");
    }
  private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo;
  private DcPrimaryPayeeCargo[] dcPrimaryPayee;

	/*This method is used to assign the individual trigger details to COCorrespondence object
	 * Input parameters - NoticeTrigger noticeTrigger
	 * Output parameters - COCorrespondence coReqObj
	 */
	private COCorrespondence setNoticeTrigger(NoticeTrigger noticeTrigger,
			EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService,
			boolean telephoneAssistanceFlag,
			boolean snapGilflag) throws EDBCException {


		COCorrespondence coReqObj = new COCorrespondence();
		String attachment = "";
		try {

			if (noticeTrigger.getCaseAppFlag() != null) {
				coReqObj.setCaseAppFlag(noticeTrigger.getCaseAppFlag()
						.charAt(0));
			}
			String docIdObj = noticeTrigger.getNoticeDocId();
			String documentId = null;
			String sActionCode = null;

			if (docIdObj != null) {
				documentId = docIdObj;
			}
			if (documentId != null) {
				coReqObj.setDocId(documentId.toUpperCase());
				coReqObj.setMiscParameters("Y");
				if (noticeTrigger.getCancelledEdgTraceId() != 0) {
					coReqObj.setCancelledEdgTraceId(noticeTrigger
							.getCancelledEdgTraceId());
				} else {
					coReqObj.setCancelledEdgTraceId(0);
				}
			}

			if (noticeTrigger.isSasAuthorizedSwitch()) {
				coReqObj.setSasAuthorizedSw('Y');
			}

			if (noticeTrigger.getOfficeNum() != 0) {
				coReqObj.setOfficeNumber(noticeTrigger.getOfficeNum());
			}
			// A null action code throws here and is wrapped as an EDBCException. Only the first
			// character of the upper-cased code is kept.
			if (!(noticeTrigger.getActionCode().toString().trim().equals(""))) {
				sActionCode = noticeTrigger.getActionCode().toString()
						.toUpperCase();

				if (!(sActionCode.trim().equals(""))) {
					coReqObj.setActionCode(sActionCode.charAt(0));
				}
			}

			if (noticeTrigger.getProgramCd() != null) {
				coReqObj.setAssistanceProgramCode(noticeTrigger.getProgramCd()
						.toString().toUpperCase());
			}

			if (noticeTrigger.getTypeOfAssistanceCd() != null) {
				coReqObj.setTypeOfAssistanceList(noticeTrigger
						.getTypeOfAssistanceCd().toString().toUpperCase());
			}

			// FXX014 always gets this fixed reason list, whatever reasons the trigger carries.
			String reasonCodeList = "'SH0001','SH003A'";
			if (documentId != null && documentId.equalsIgnoreCase("FXX014")) {
				coReqObj.setReasonCdList(reasonCodeList);
			}

			if (noticeTrigger.getEdgTraceId() != 0) {
				coReqObj.setEdgTraceId(noticeTrigger.getEdgTraceId());
			}

			if (noticeTrigger.getLangCd() != null) {
				coReqObj.setLangCd(noticeTrigger.getLangCd().toString()
						.toUpperCase());
			}
			// A date equal to the high date counts as no date, so the cargo field keeps its
			// default. The same rule applies to every date mapped in this class.
			if (noticeTrigger.getGenerateDate() != null
					&& !(DateComparisons.getTimestamp(
							noticeTrigger.getGenerateDate()).equals(tsHighDate))) {
				coReqObj.setGenerateDate(DateComparisons.getTimestamp(noticeTrigger.getGenerateDate()));
			}
			if (noticeTrigger.getPrintMode() != null) {
				coReqObj.setPrintMode(noticeTrigger.getPrintMode().charAt(0));
			}

			if (sUserID != null) {
				coReqObj.setRequestUserId(sUserID.toUpperCase());
			}

			if (!noticeTrigger.isDraftSwitch()) {
				coReqObj.setDraftSwitch('N');

			} else {
				coReqObj.setDraftSwitch('Y');
			}

			if (noticeTrigger.getPayMonth() != null
					&& !DateComparisons.getTimestamp(
							noticeTrigger.getPayMonth()).equals(tsHighDate)) {
				coReqObj.setPayMonth(DateComparisons.getTimestamp(noticeTrigger.getPayMonth()));
			}

			if (noticeTrigger.getEdgNum() != 0) {
				coReqObj.setEdgeNumber(noticeTrigger.getEdgNum());
			}

			if (noticeTrigger.getCaseNum() != 0) {
				// Stored as the decimal text of the case number.
				coReqObj.setCaseAppNumber("" + noticeTrigger.getCaseNum());
			}

			coReqObj.setDocType('N');
			coReqObj.setManualCorrespondence(false);

			if (noticeTrigger.getEdgCreateSeq() != 0) {
				coReqObj.setIndvId(noticeTrigger.getEdgCreateSeq());
			}

			// Draft notices leave the cancel switch at the cargo's default.
			if (!noticeTrigger.isDraftSwitch()) {
				coReqObj.setCancelSw('N');
			}

			if (documentId != null) {

				String cdcPayPeriodBegDt = null;
				String cdcPayPeriodEndDt = null;

				// Both dates are always null here, so string concatenation stores the text "
				// ,null,null", replacing the "Y" set above; NCH001 then clears it to an empty
				// string.
				coReqObj.setMiscParameters(" " + "," + cdcPayPeriodBegDt + ","
						+ cdcPayPeriodEndDt);
			}
			if(null != documentId && documentId.equalsIgnoreCase("NCH001"))
				coReqObj.setMiscParameters("");
			if(telephoneAssistanceFlag)
				coReqObj.setAttachments("NDMAELN11");
			
			// Order matters: the telephone attachment is set first, so with both flags the list
			// reads "NDMAELN11,ATH008"; with only the SNAP flag it is "ATH008".
			if(snapGilflag)		{
				if(telephoneAssistanceFlag){
				attachment = coReqObj.getAttachments()+","+"ATH008";}
				else{
					attachment = "ATH008";
				}
				
			}
			if(StringUtils.isNotEmpty(attachment))
				coReqObj.setAttachments(attachment);
			
			
			if (documentId != null && documentId.equalsIgnoreCase("FXX329")) {
				if (noticeTrigger.getEdgTraceId() != 0) {
					coReqObj.setEdgTraceId(noticeTrigger.getEdgTraceId());
				}
			}
			// For FXX300 the generate date set above is replaced by the last day of that date, and
			// the user ID is stored as given, without the upper-casing applied earlier.
			if (documentId != null && documentId.equalsIgnoreCase("FXX300")) {
				if (noticeTrigger.getGenerateDate() != null
						&& !(DateComparisons.getTimestamp(
								noticeTrigger.getGenerateDate()).equals(tsHighDate))) {
					Timestamp generateDt = DateComparisons.getTimestamp(noticeTrigger.getGenerateDate());
                     coReqObj.setGenerateDate(DateComparisons.getLastDayOfDate(generateDt));				}
				if (noticeTrigger.getReasonCdList() != null) {
					coReqObj.setReasonCdList(noticeTrigger.getReasonCdList()
							.toString().toUpperCase());

				}
				coReqObj.setRequestUserId(sUserID);
			}


			// This runs last so that it overrides the 'Y' set from the SAS authorized switch: any
			// matching non-denied service row forces 'N'.
			boolean sasSw = determineSasSw(authEDM, indvService);
			if (sasSw) {
				coReqObj.setSasAuthorizedSw('N');
			}
		} catch (Exception e) {
			// Every failure is rethrown with code 3 and only the original message; the cause is
			// not attached.
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"setNoticeTrigger: error while inserting into COCorrespondence",
					e.getMessage());
		}
		return coReqObj;

	}

	/*
	 * This method is used to determine the SAS switch
	 * Input parameters - EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService
	 * Output parameters - return boolean
     */
	private boolean determineSasSw(EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService) throws EDBCException {

		int jLength = 0;
		// authEDM must not be null. A null indvService yields false. Returns true as soon as any
		// service row shares an EDG number with any eligibility row and its status is not "DN".
		int iLength = authEDM.length;
		if (indvService != null) {
			jLength = indvService.length;
		}
		for (int j = 0; j < jLength; j++) {

			for (int i = 0; i < iLength; i++) {

				if ((authEDM[i].getEdgNum() == indvService[j].getEdgNum())
						&& !(indvService[j].getEdbcStatusCd()
								.equalsIgnoreCase("DN"))) {

					return true;

				}
			}
		}
		return false;
	}

	/*
	 * This method is used to read out the interface trigger array and it calls insert interface trigger method.
	 * Input parameters - None
	 * Output parameters - ArrayList
     */
	public ArrayList unloadInterfaceTrigger() throws EDBCException {
		ArrayList interfaceTriggerArray = new ArrayList();
		try {
			ArrayList<InterfaceTrigger> interfaceTriggerList = aCase
					.getInterfaceTrigger();
			insertInterfaceTrigger(interfaceTriggerArray, interfaceTriggerList);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"unloadInterfaceTrigger:error while calling insertInterfaceTrigger",
					e.getMessage());

		}
		return interfaceTriggerArray;
	}
	
	/*This method is used to assign the individual interfaces to InterfaceTriggerArray object
	 * Input parameters - ArrayList interfaceTriggerArray, ArrayList<InterfaceTrigger> interfaceTriggerList
	 * Output parameters - None
	 */
	public void insertInterfaceTrigger(ArrayList interfaceTriggerArray,
			ArrayList<InterfaceTrigger> interfaceTriggerList)
			throws EDBCException {
		try {

			int interfaceLength = interfaceTriggerList.size();
			InTriggerTableCargo interfaceTriggerCargo = null;

			for (int i = 0; i < interfaceLength; i++) {
				InterfaceTrigger interfaceTrigger = new InterfaceTrigger();
				interfaceTrigger = interfaceTriggerList
						.get(i);

				interfaceTriggerCargo = setInterfaceTrigger(interfaceTrigger);
				interfaceTriggerArray.add(interfaceTriggerCargo);

			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"insertInterfaceTrigger:error while calling setInterfaceTrigger ",
					e.getMessage());

		}
	}
	
	/*
	 * This method actually puts the individual interface trigger object to interface trigger cargo
	 * Input parameters - InterfaceTrigger interfaceTrigger
	 * Output parameters - InTriggerTableCargo inTriggerCargo
     */
	private InTriggerTableCargo setInterfaceTrigger(
			InterfaceTrigger interfaceTrigger) throws EDBCException {
		InTriggerTableCargo inTriggerCargo = new InTriggerTableCargo();


		try {
			if (interfaceTrigger.getCaseNum() != 0) {
				inTriggerCargo.setCaseNum(interfaceTrigger.getCaseNum());
			}
			if (interfaceTrigger.getEdgNum() != 0) {
				inTriggerCargo.setEdgNum(interfaceTrigger.getEdgNum());
			}
			// The one key sequence number fills both the sequence number and the key sequence
			// number columns.
			if (interfaceTrigger.getKeySeqNum() != 0) {
				inTriggerCargo.setSequenceNum(interfaceTrigger.getKeySeqNum());
			}
			if (interfaceTrigger.getPaymentBeginDt() != null
					&& !DateComparisons.getTimestamp(
							interfaceTrigger.getPaymentBeginDt()).equals(
							tsHighDate)) {
				inTriggerCargo.setPaymentBegDt(DateComparisons.getTimestamp(interfaceTrigger.getPaymentBeginDt()));
			}
			if (interfaceTrigger.getTriggerCd() != null) {
				inTriggerCargo.setTriggerCd(interfaceTrigger.getTriggerCd()
						.toString().toUpperCase());
			}

			if (interfaceTrigger.getKeySeqNum() != 0) {
				inTriggerCargo.setKeySeqNum(interfaceTrigger.getKeySeqNum());
			}

			if (!interfaceTrigger.isProgSNAPSw()) {
				inTriggerCargo.setProgFsSw('N');

			} else {
				inTriggerCargo.setProgFsSw('Y');
			}

			if (!interfaceTrigger.isProgEASw()) {
				inTriggerCargo.setProgSerSw('N');

			} else {
				inTriggerCargo.setProgSerSw('Y');
			}

			if (!interfaceTrigger.isProgCashSw()) {
				inTriggerCargo.setProgTfSw('N');

			} else {
				inTriggerCargo.setProgTfSw('Y');
			}

			if (!interfaceTrigger.isProgRSSSw()) {
				inTriggerCargo.setProgRepSw('N');

			} else {
				inTriggerCargo.setProgRepSw('Y');
			}

			if (interfaceTrigger.getCgStatusCd() != null) {
				inTriggerCargo.setCgStatusCd(interfaceTrigger.getCgStatusCd()
						.toString().toUpperCase());
			}

			if (interfaceTrigger.getBeginDt() != null
					&& !DateComparisons.getTimestamp(interfaceTrigger.getBeginDt())
							.equals(tsHighDate)) {
				inTriggerCargo.setBeginDt(DateComparisons.getTimestamp(interfaceTrigger.getBeginDt()));
			}

			if (interfaceTrigger.getCreateUserId() != null) {
				inTriggerCargo.setCreateUserId(interfaceTrigger
						.getCreateUserId().toString().toUpperCase());

			}else{
				inTriggerCargo.setCreateUserId(sUserID);
			}
			//In batch run mode, set the create user to MUBEDBCDLY
			if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
				inTriggerCargo.setCreateUserId("MUBEDBCDLY");
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"setInterfaceTrigger:error while inserting into interfaces",
					e.getMessage());

		}
		return inTriggerCargo;
	}
	
	/*
	 * This method is used to retrieve the getBiTriggerList from aCase(Case 
	 * trigger object) and sort it based on the paymentBeginDt fields and calls the insertBITrigger 
	 * Input parameters - EdEligibilityCargo[] authEDMCargo
	 * Output parameters - ArrayList
     */
	public ArrayList unloadBITrigger(EdEligibilityCargo[] authEDMCargo)
			throws EDBCException {

		ArrayList biTriggerArray = new ArrayList();
		try {

			ArrayList<IssuanceTrigger> biTriggerList = aCase.getBiTriggerList();
			// Sorts the list returned by the case in place, by payment begin date, earliest first.
			// Collections.sort is stable, so triggers with equal dates keep their order. A null
			// date throws, which becomes an EDBCException.
			Collections.sort(biTriggerList, new Comparator<IssuanceTrigger>() {
				@Override
				public int compare(IssuanceTrigger it1, IssuanceTrigger it2) {
					return it1.getPaymentBeginDt().compareTo(
							it2.getPaymentBeginDt());
				}
			});
			insertBITrigger(biTriggerArray, biTriggerList, authEDMCargo);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"unloadBITrigger:error while calling insertBITrigger",
					e.getMessage());

		}
		return biTriggerArray;
	}

	/*
	 * This method is used to read out the issuance trigger array and it calls setBITRigger method.
	 * Input parameters - ArrayList biTriggerArray, ArrayList biTriggerList, EdEligibilityCargo[] authEDMCargo
	 * Output parameters - None
     */
	public void insertBITrigger(ArrayList biTriggerArray,
			ArrayList biTriggerList, EdEligibilityCargo[] authEDMCargo)
			throws EDBCException {
		try {
			int biLength = biTriggerList.size();
			BiIssuanceTriggerCargo biTriggerCargo = null;

			for (int i = 0; i < biLength; i++) {
				IssuanceTrigger biTrigger = new IssuanceTrigger();
				biTrigger = (IssuanceTrigger) biTriggerList.get(i);
				// Only triggers marked "insert", in any case, become cargo rows; all others are
				// skipped and add nothing to the output.
				if (biTrigger.getTempDBAction() != null
						&& biTrigger.getTempDBAction().equalsIgnoreCase(
								"insert")) {

					biTriggerCargo = setBITrigger(biTrigger, authEDMCargo);
					biTriggerArray.add(biTriggerCargo);
				}

			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"insertBITrigger:error while calling setBITrigger",
					e.getMessage());

		}
	}

	/*
	 * This method actually puts the issuance trigger object to issuance trigger cargo
	 * Input parameters - IssuanceTrigger biTrigger, EdEligibilityCargo[] authEDMCargo
	 * Output parameters - BiIssuanceTriggerCargo issuanceCargo
     */
	private BiIssuanceTriggerCargo setBITrigger(IssuanceTrigger biTrigger,
			EdEligibilityCargo[] authEDMCargo) throws EDBCException {
		BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
		try {

			long uniqueId = DIHelper.getUNIQUEBI_TRAN_ID(conn);
			if (biTrigger.getCaseNum() != 0) {
				issuanceCargo.setCaseNum(biTrigger.getCaseNum());
			}
			if (biTrigger.getEdgNum() != 0) {
				issuanceCargo.setEdgNum(biTrigger.getEdgNum());
			}
			if (biTrigger.getProgamCode() != null) {
				issuanceCargo.setProgramCd(biTrigger.getProgamCode().toString()
						.toUpperCase());
			}
			if (biTrigger.getReasonCd() != null) {
				issuanceCargo.setReasonCd(biTrigger.getReasonCd().toString()
						.toUpperCase());
			}
			if (biTrigger.getBenefitMonth() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getBenefitMonth()).equals(tsHighDate)) {
				issuanceCargo.setBenefitMonth(DateComparisons
						.getTimestamp(biTrigger.getBenefitMonth()));
			}
			if (biTrigger.getCurrentEligInd() != null) {
				issuanceCargo.setApprovalInd(biTrigger.getCurrentEligInd()
						.toString().charAt(0));
			}
			if (biTrigger.getBenefitTypeCd() != null) {
				issuanceCargo.setBenefitTypeCd(biTrigger.getBenefitTypeCd()
						.toString().toUpperCase());
			}
			if (biTrigger.getFiscalYear() != 0) {
				issuanceCargo.setFiscalYear(biTrigger.getFiscalYear());
			}
			if (biTrigger.getTypeOfAssistanceCd() != null) {
				issuanceCargo.setTypeOfAssistanceCd(biTrigger
						.getTypeOfAssistanceCd().toString().toUpperCase());
			}
			if (biTrigger.getSNAPstimulusAmt() != 0) {
				issuanceCargo.setFsStimulusAmt(biTrigger.getSNAPstimulusAmt());
			}
			if (biTrigger.getAuthorizedAmt() != 0) {
				issuanceCargo.setAuthorizedAmt(biTrigger.getAuthorizedAmt());
			}

			if (biTrigger.getBenefitRecLink() != 0) {
				issuanceCargo.setBenefitRecLink(biTrigger.getBenefitRecLink());
			}

			// Reads by the writer's caseNum field, not the trigger's case number, and keeps the
			// result in a field. If several payee rows share the trigger's EDG number, the last
			// one with a method code wins.
			dcPrimaryPayee = diDataReader.readDcPrimaryPayee(caseNum,
					biTrigger.getIndvId());

			if (dcPrimaryPayee != null && dcPrimaryPayee.length > 0) {

				for (int i = 0; i < dcPrimaryPayee.length; i++) {
					if (biTrigger.getEdgNum() == dcPrimaryPayee[i].getEdgNum()
							&& dcPrimaryPayee[i].getIssuanceMethodCd() != null) {
						issuanceCargo.setIssuanceMethodCd(dcPrimaryPayee[i]
								.getIssuanceMethodCd().toUpperCase());
					}

				}

			}

			if (biTrigger.getPriorityTypeCd() != null) {
				issuanceCargo.setPriorityTypeCd(biTrigger.getPriorityTypeCd()
						.toString().toUpperCase());
			}

			// One generated ID serves as both transaction ID and record sequence. It is fetched
			// before any mapping, so every call uses one ID even if a later step throws.
			issuanceCargo.setUniqueTransId(uniqueId);
			issuanceCargo.setRecSeq(uniqueId);

			if (biTrigger.getCgSize() != 0) {
				issuanceCargo.setCgSize(biTrigger.getCgSize());
			}
			if (biTrigger.getPenaltyAmt() != 0) {
				issuanceCargo.setPenaltyAmt(biTrigger.getPenaltyAmt());
			}
			if (biTrigger.getClaimNumber() != 0) {
				issuanceCargo.setClaimNum(biTrigger.getClaimNumber());
			}
			if (biTrigger.getRecoupmentAmount() != 0) {
				issuanceCargo.setRecoupmentAmt(biTrigger.getRecoupmentAmount());
			}
			if (biTrigger.getCountOfCgAdults() != 0) {
				issuanceCargo.setCountOfCgAdults(biTrigger
						.getCountOfCgAdults());
			}
			if (biTrigger.getCountOfCgChild() != 0) {
				issuanceCargo.setCountOfCgChild(biTrigger.getCountOfCgChild());
			}

			if (biTrigger.getPaymentBeginDt() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getPaymentBeginDt()).equals(tsHighDate)) {
				issuanceCargo.setPaymentBeginDt(DateComparisons.getTimestamp(biTrigger.getPaymentBeginDt()));
			}

			if (biTrigger.getPaymentEndDt() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getPaymentEndDt())
							.equals(tsHighDate)) {
				issuanceCargo.setPaymentEndDt(DateComparisons.getTimestamp(biTrigger.getPaymentEndDt()));
			}
			if (biTrigger.getIndvId() != 0) {
				issuanceCargo.setIndvId(biTrigger.getIndvId());
			}

			if (biTrigger.getIssuanceAmt() != 0) {
				issuanceCargo.setIssuanceAmt(biTrigger.getIssuanceAmt());
			}

			if (biTrigger.getOffsetAmount() != 0) {
				issuanceCargo.setOffsetAmt(biTrigger.getOffsetAmount());
			}

			issuanceCargo.setProcessSw('N');

			// Only the text FALSE, in any case, maps to 'N'; every other value maps to 'Y'.
			if (biTrigger.getAbawdSw().toString()!= null) {
				if ("FALSE".equalsIgnoreCase(biTrigger.getAbawdSw()
						.toString())) {
					issuanceCargo.setAbawdSw('N');
				} else {
					issuanceCargo.setAbawdSw('Y');
				}

			}

			if (biTrigger.getServiceReqNum() != 0) {
				issuanceCargo.setServiceReqSeqNum(biTrigger
						.getServiceReqNum());
			}

			if (biTrigger.getAuthorizationDt() != null
					&& !DateComparisons
							.getTimestamp(biTrigger.getAuthorizationDt())
							.equals(tsHighDate)) {
				issuanceCargo.setAuthorizationDt(DateComparisons
						.getTimestamp(biTrigger.getAuthorizationDt()));
			}

			if(authEDMCargo != null && authEDMCargo.length > 0)
			{
				for (int i = 0; i < authEDMCargo.length; i++) 
				{
	
					// A blank switch counts as unset. A row matches only on equal EDG number and
					// payment begin dates that dateEqualsDateInTimestamp accepts; if several
					// match, the last one wins.
					if(authEDMCargo[i].getCombinedPaymentSw() != ' ' && biTrigger.getEdgNum() != 0
							&& authEDMCargo[i].getEdgNum() == biTrigger.getEdgNum()
						&& authEDMCargo[i].getPaymentBegDt() != null && biTrigger.getPaymentBeginDt() != null
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getTimestamp(authEDMCargo[i].getPaymentBegDt()),DateComparisons.getTimestamp(biTrigger.getPaymentBeginDt())))
							{
						issuanceCargo.setCombinedPaymentSw(authEDMCargo[i].getCombinedPaymentSw());
					}
				}
		
			}
			
			if(biTrigger.getCoverageGroup()!= null){
				issuanceCargo.setCoverageGroup(biTrigger.getCoverageGroup().toString().toUpperCase());
			}
			//In batch run mode, set the create user to MUBEDBCDLY
				if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
					issuanceCargo.setCreateUserId("MUBEDBCDLY");
				}
				if(biTrigger.isPapUpSw()){
					
					issuanceCargo.setPapSw('Y');
				}
				else{
					
					issuanceCargo.setPapSw('N');
				}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter",
					"setBITrigger:error while inserting into BiIssuanceTriggerCargo",
					e.getMessage());

		}
		return issuanceCargo;
	}
  private PmProviderSdaAsgnmntsCargo[] pmProviderSdaAsgnmntsCargo;
	
   /**
    * Builds the SDA provider notice triggers for the approved SDAC eligibility records.
    * 
    * @param authEDM
    * @param dcHeadOfHouseholdCargo
    * @param dcCasesCargo
    * @param user
    * @param disPositionAction
    */
   public ArrayList setSDAClientNoticeTriggers(EdEligibilityCargo[] authEDM,
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo,
			DcCasesCargo[] dcCasesCargo, User user,
			HashMap disPositionAction) throws EDBCException {
	    long hohId=0L;
       	String diAction=null;
       	String convMonth=null;
       	ArrayList sdaProviderTrggers=new ArrayList();
       
		try {
			if (dcHeadOfHouseholdCargo != null
					&& dcHeadOfHouseholdCargo.length > 0) {

				// This always reads index 0 and breaks, so the head of household is the first
				// cargo. hohId stays 0 when the array is null or empty.
				for (int h = 0; h < dcHeadOfHouseholdCargo.length; h++) {
					//getting the head of household id
					hohId = dcHeadOfHouseholdCargo[0].getIndvId();
					break;
				}

			}
			
			 if (dcCasesCargo != null && dcCasesCargo.length > 0) {

					// Every case overwrites convMonth, so the last case's conversion month wins.
					// It stays null when there are no cases, and then no payment month matches it.
					for (int d = 0; d < dcCasesCargo.length; d++) {
						//getting the conversion month
						convMonth = DateComparisons
								.getStringYYYYMM(dcCasesCargo[d]
										.getConversionDt());
					}
				}
			 // The map must not be null. Any exception here or below is rethrown as EDBCException
			 // and the partly built list is dropped.
			 if(disPositionAction.containsKey("DISPOSITIONACTION")){
				 diAction=(String) disPositionAction.get("DISPOSITIONACTION");
			 }
			// prepare the sdaProvider Trggers
			for (int i = 0; i < authEDM.length; i++) {
				// SDAC with a Current Eligibility Indicator of A and an approved status.
				if (authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
						&& authEDM[i].getCurrentEligInd() == 'A'&& 
						authEDM[i].getCgStatusCd().equalsIgnoreCase("AP")&& 
				!authEDM[i].getActivityType().equalsIgnoreCase("IN")){
					//conversion month calculation for SDA
					String paymentBegMonth=DateComparisons.getStringYYYYMM(authEDM[i].getPaymentBegDt());
					// A trigger is skipped only when both hold: the payment begin month equals the
					// conversion month and the disposition action is CONVERSION. For example, with
					// convMonth "201905", a May 2019 payment under CONVERSION is skipped, while
					// the same month under any other action still gets triggers.
					if(!paymentBegMonth.equalsIgnoreCase(convMonth) || !("CONVERSION".equalsIgnoreCase(diAction))){
					Timestamp enddate=null;
					// With no payment end date, the last day of the payment begin month bounds the
					// provider assignment lookup.
					if(authEDM[i].getPaymentEndDt()==null){
						//last date of month
						enddate=DateComparisons.getLastDayOfDate(authEDM[i].getPaymentBegDt());
					}else{
						enddate=authEDM[i].getPaymentEndDt();
					}
				  pmProviderSdaAsgnmntsCargo = diDataReader
							.readSDAProviderAssignments(authEDM[i], hohId,
									enddate);
				  if (pmProviderSdaAsgnmntsCargo != null
							&& pmProviderSdaAsgnmntsCargo.length > 0) {
				// One FXX013 request is built per provider assignment. The reason code list
				// carries that assignment's service sequence number.
				for(int p=0;p<pmProviderSdaAsgnmntsCargo.length;p++){
					COCorrespondence coReqObj = new COCorrespondence();
					coReqObj.setDocId("FXX013");

					coReqObj.setCaseAppNumber(String.valueOf(authEDM[i].getCaseNum()));
					coReqObj.setCaseAppFlag('C');
					coReqObj.setAssistanceProgramCode("SDAC");
					coReqObj.setReasonCdList(String.valueOf(pmProviderSdaAsgnmntsCargo[p].getProviderServiceSeqNum()));
					coReqObj.setGenerateDate(authEDM[i].getEdbcRunDt());
					coReqObj.setEdgeNumber(authEDM[i].getEdgNum());
					coReqObj.setProviderId(pmProviderSdaAsgnmntsCargo[p].getProviderId());
					coReqObj.setMiscParameters("C|DI");
					coReqObj.setIndvId(hohId);
					coReqObj.setPrintMode('B');
					if (sUserID != null) {
						coReqObj.setRequestUserId(sUserID.toUpperCase());
					}
					
					sdaProviderTrggers.add(coReqObj);
				}

				  }
					}
					
				}
			}
				
		} catch (Exception e) {
			// Only the cause's message is kept. The original exception is not attached.
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIEntityWriter",
					"setSDAClientNoticeTriggers: error while setting into COCorrespondence",
					e.getMessage());
		}
		return sdaProviderTrggers;
	}

	/**
	 * Always two fraction digits and no grouping. For example, 3.5 gives "3.50", 1234.567 gives
	 * "1234.57" and 0 gives "0.00".
	 */
	public String getTwoDecimalStr(double val){
		DecimalFormat df = new DecimalFormat("#######0.00");
		df.setMinimumFractionDigits(2); 
		String twoDecimal = df.format(val);
		return twoDecimal;
	}
	
	// Check to see if this is a change from MA State Supplement
    // to MA Federal Supplement or reverse
	 public boolean checkTOAforMAProgram(String oldTOA, String newTOA) {
		    
		    // Checking to see if public assistance programs match
		    // If from MA30 to MA35 or vice versa return true, these are the same program
		    // For all other programs, the codes must match
		    if ((("MA30".equalsIgnoreCase(oldTOA)) || ("MA35"
		                    .equalsIgnoreCase(oldTOA)))
		            && ((("MA30".equalsIgnoreCase(newTOA)) || ("MA35"
		                            .equalsIgnoreCase(newTOA)))))
		    {
		        // MA30 and MA35 count as the same program in either direction. All other codes
		        // must match ignoring case. oldTOA must be non-null unless it is one of these two
		        // codes.
		        return true;
		    }
		    //Otherwise return whether the old TOA code equals the new TOA code.
		    return (oldTOA.equalsIgnoreCase(newTOA));
		}
	 
	 
	
		
		/**
		 * Inserts the NDMAELN11 notice trigger for the first approved filing unit month
		 * when the case mode before authorization was IN.
		 * @param coTriggerArray
		 */
		private void insertTPANoticeTrigger(ArrayList coTriggerArray,ArrayList<FilingUnitMonth> filingUnitMonthList,EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth) throws EDBCException,CoException {

		            EDBCLogger.debug("Entering insertTPANoticeTrigger()");
		           // One request object is reused for every qualifying month. Fields set only on a
		           // condition, such as trace id, edg number or pay month, keep the value from an
		           // earlier month when a later month leaves them unset.
		           COCorrespondence coTriggerCargo = new COCorrespondence();
		            CoDAOServices coDaoServices = new CoDAOServices();
		         
		         
		            
		            boolean sasSw = false;
		            // The SAS switch is decided once for the whole call, not per month.
		            sasSw = determineSasSw(authEDM, indvService);
		 
		            if(filingUnitMonthList!=null && filingUnitMonthList.size()>0){
		            boolean didInsert = false;
		            
		            for(FilingUnitMonth filingUnitMonth : filingUnitMonthList){
		    
		                EDBCLogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId() );
		                
		                     
		                // Only approved months qualify, and only when the case mode before
		                // authorization was IN. A null mode means no trigger is inserted.
		                if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) 
		                    && (null !=caseModeCdBeforeAuth && caseModeCdBeforeAuth.equals(EnumTypes.EnumCaseModeCode.IN.toString())) ){
		                    
		                        
		                    coTriggerCargo.setCaseAppFlag('C');
		                    coTriggerCargo.setDocId("NDMAELN11");
		                    coTriggerCargo.setOfficeNumber(0L);
		                    coTriggerCargo.setEmpId(0L);
		                    coTriggerCargo.setOfficeNumber(0L);
		                    coTriggerCargo.setEmpId(0L);
		                    coTriggerCargo.setLangCd(EnumTypes.EnumLanguageCode.EN.toString());
		                    coTriggerCargo.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B.charAt(0));
		                    coTriggerCargo.setDraftSwitch('N');
		                    coTriggerCargo.setDocType('N');
		                    coTriggerCargo.setManualCorrespondence(false);
		                    coTriggerCargo.setIndvId(aCase.getPrimaryIndividual());
		                    coTriggerCargo.setCancelSw('N');
		                   // SAS authorized switch
                            if (sasSw) {
                                // When determineSasSw returns true the switch is set to 'N'.
                                // Otherwise it is left as the request object's default.
                                coTriggerCargo.setSasAuthorizedSw('N');
                            }
		                    if (sUserID != null){
		                        coTriggerCargo.setRequestUserId(sUserID.toUpperCase());
		                    }                    
		                    
		               //     USE the temp vector that has the edeligmonth instance right before the approved status
		                    if (filingUnitMonth.getTempAuthEDM() != null) {

			                    FilingUnitMonth tempAuthEDM = filingUnitMonth.getTempAuthEDM();
			                    if(aCase!=null){
		                    	// The cancelled trace id comes from the authorized record for the
		                    	// same benefit period. It is 0 when none is found or its trace id
		                    	// is 0.
		                    	FilingUnitMonth traceIdFUM = aCase.retrieveCorrAuthorizedRecordForBenefitPeriod(tempAuthEDM);
		                    	if(traceIdFUM!=null && traceIdFUM.getEdgTraceId()!=0){
		                    		    coTriggerCargo.setCancelledEdgTraceId(traceIdFUM.getEdgTraceId());
		                    	}else{
		                    		    coTriggerCargo.setCancelledEdgTraceId(0L);
		                    	}
		                    }
			                    // The action code is the first letter of the upper-cased status.
			                    // It is left unset when the status is empty.
			                    if (!tempAuthEDM.getCgStatusCd().equals("")) {
									String actionCode = null;
									actionCode = tempAuthEDM.getCgStatusCd().toString().toUpperCase();
									coTriggerCargo.setActionCode(actionCode.charAt(0));
								} 
			                    //assigning edgetraceid
			                    if(tempAuthEDM.getEdgTraceId()!=0){
			                    	coTriggerCargo.setEdgTraceId(tempAuthEDM.getEdgTraceId());
			                    }
			                    if (tempAuthEDM.getProgramCode() != null) {
									coTriggerCargo.setAssistanceProgramCode(tempAuthEDM.getProgramCode().toString());
								}
			    
								if (tempAuthEDM.getTypeOfAssistanceCd() != null) {
									coTriggerCargo.setTypeOfAssistanceList(tempAuthEDM.getTypeOfAssistanceCd().toString());
								}

			                    
			                    // A run date equal to the high date is treated as no date, and the
			                    // generate date is not set.
			                    if (tempAuthEDM.getEdbcRunDt() != null && !DateComparisons.getTimestamp(
						                                tempAuthEDM.getEdbcRunDt()).equals(tsHighDate)) {
			                        coTriggerCargo.setGenerateDate(DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()));

			                    }
			                    
			                    // A payment begin date equal to the high date is likewise not used
			                    // as the pay month.
			                    if (tempAuthEDM.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(
						                                tempAuthEDM.getPaymentBeginDt()).equals(tsHighDate)) {
			                        coTriggerCargo.setPayMonth(DateComparisons.getTimestamp(tempAuthEDM.getPaymentBeginDt()));
			                    }
			                    //setting edgNum
			                    if(tempAuthEDM.getEdgNum()!=0){
			                    	coTriggerCargo.setEdgeNumber(tempAuthEDM.getEdgNum());
			                    }
			                    if(tempAuthEDM.getCaseNum()!=0){
				                    coTriggerCargo.setCaseAppNumber(String.valueOf(tempAuthEDM.getCaseNum()));
				                }
				    
			           	         
			                    didInsert = coDaoServices.generateCorrespondenceRequest(coTriggerCargo);
			                    }
			         
			                    // The scan stops after the first month whose request was
			                    // generated. If generation returns false, later approved months
			                    // are still tried.
			                    if(didInsert == true)
			                    break;
		                        }
			    
		                  }
		            
		                 }
			           
			     
		            EDBCLogger.debug("Exiting insertTPANoticeTrigger()");
		        }
		
		
		
		/**
		 * Cancels pre-existing PENDING triggers of the case (NDMAELN11, NDMAELN19, NDHCGNN05, NDHCCSF04)
		 * that no longer apply to the given filing unit months.
		 * @param maptoCheckForDeletion
		 * @throws CoException 
		 */
		private void deleteTriggersIfAny(Map<String,ArrayList<FilingUnitMonth>> maptoCheckForDeletion) throws ApplicationException, FrameworkException, CoException{
			
			EDBCLogger.debug("INSIDE deleteTriggersIfAny()");
			//Get the array of correspondence triggers for the case
			Iterator it=null;
			CoRequestHistoryCollection coColl=null;
			CoRequestHistoryCargo[] coRequestHistoryCargos=null;
			CoRequestHistoryCargo coCargo=new CoRequestHistoryCargo();
			coCargo.setCaseNum(aCase.getCaseNum());
			coColl=new CoRequestHistoryCollection();
			coColl.setCargo(coCargo);
			// Only the case's pending triggers are read. Each one is checked against the map by
			// its document id.
			coRequestHistoryCargos=(CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");

			if(null!=coRequestHistoryCargos && coRequestHistoryCargos.length>0){
				CoDAOServices coDaoServices = new CoDAOServices();
				//Case1: NDMAELN11 is cancelled when no individual is approved with an open payment end date
				for(CoRequestHistoryCargo cargo:coRequestHistoryCargos){
					if(cargo.getDocId().equals("NDMAELN11")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN11");
						if(null!=maptoCheckForDeletion){
							// The iterator is rebuilt for each trigger because the loop below
							// exhausts it. With a null map it stays null and the trigger is kept.
							it = maptoCheckForDeletion.entrySet().iterator();
						}
						if(null!=it){
							// This stays true for an empty map, so the trigger is then cancelled.
							// One approved month with an open end date in any entry keeps it.
							boolean isDeniedorCLosed=true;
							while (it.hasNext()) {
		
								Map.Entry  entry = (Map.Entry)it.next();
								ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
								if(null!=filingUnitMonths && filingUnitMonths.size()>0){
									for(FilingUnitMonth unitMonth:filingUnitMonths){
										//Approved with no payment end date keeps the trigger
										if(unitMonth.getPaymentEndDt()==null && unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
											isDeniedorCLosed=false;
										}
									}
								}
							}
							if(isDeniedorCLosed){
								//Map the retrieved coRequestHistoryCargos to COCorrespondence
								COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
								//Delete if Case1 Valid
								coDaoServices.cancelRequestedTrigger(coCorrespondense);
							}
						}
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN11 exit");
					}
					
					//Case2: the individuals listed on the pending trigger are kept only when approved and
					//the child is below 20 years and 10 months; the trigger is cancelled when none remain
					else if(cargo.getDocId().equals("NDMAELN19")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN19");
						String indvIdsCopy=cargo.getLocationId();
						if(null!=indvIdsCopy){
							// The location id holds pipe-separated individual ids. Pipes are
							// removed and each matched key is cut out of the joined string, for
							// example "101|202" becomes "101202", and removing "101" leaves "202".
							String indvIds = indvIdsCopy.replace("|", "");
							if(null!=maptoCheckForDeletion){
								it = maptoCheckForDeletion.entrySet().iterator();
							}
							if(null!=it){
								while (it.hasNext()) {
		
									Map.Entry  entry = (Map.Entry)it.next();
		
									if(null !=indvIds && indvIds.contains((CharSequence) entry.getKey())){
		
										ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
										if(null!=filingUnitMonths && filingUnitMonths.size()>0){
											boolean isApproved=false;
											for(FilingUnitMonth unitMonth:filingUnitMonths){
												if(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
													isApproved=true;
													break;
												}
											}
											//Check if the Child is Below 20 years and 10 Months
											if(!(isApproved && checkIfChildBelowTwentyYearTenMonths(filingUnitMonths.get(0)))){
												indvIds = indvIds.replace((CharSequence)entry.getKey(),"");
											}
										}
									}
								}
								// An entry with a null or empty list leaves its id in place.
								// Cancellation happens only when every listed id was removed.
								if(indvIds.isEmpty()){
									//Map the retrieved coRequestHistoryCargos to COCorrespondence
									COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
									//Delete when no listed individual remains
									coDaoServices.cancelRequestedTrigger(coCorrespondense);
								}
							}
							EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDMAELN19 exit");
						}
					}else if(cargo.getDocId().equals("NDHCGNN05")){
						EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCGNN05");
						String indvIdsCopy =cargo.getLocationId();
						if( null != indvIdsCopy && !indvIdsCopy.isEmpty()){
							String indvIds = indvIdsCopy.replace("|", "");
							if(null!=maptoCheckForDeletion){
								it = maptoCheckForDeletion.entrySet().iterator();
							}
							while (it.hasNext()) {
	
								Map.Entry  entry = (Map.Entry)it.next();
	
								if(null !=indvIds && indvIds.contains((CharSequence) entry.getKey())){
	
									ArrayList<FilingUnitMonth> filingUnitMonths=(ArrayList<FilingUnitMonth>)entry.getValue();
									if(null!=filingUnitMonths && filingUnitMonths.size()>0){
										boolean isApproved=false;
										for(FilingUnitMonth unitMonth:filingUnitMonths){
											// Only an approved month with an open payment end date
											// counts here. This is the reverse of the NDMAELN19
											// rule: approved ids are removed.
											if(null==unitMonth.getPaymentEndDt() && null != unitMonth.getCgStatusCd() && !(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.NULL)) &&  unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
												isApproved=true;
											}
										}
										if(isApproved){
											//Approved individuals are removed from the list
											indvIds = indvIds.replace((CharSequence)entry.getKey(),"");
										}
									}
								}
							}
							if(null== indvIds ||indvIds.isEmpty()){
								//Map the retrieved coRequestHistoryCargos to COCorrespondence
								COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
								//Delete when every listed individual is approved
								coDaoServices.cancelRequestedTrigger(coCorrespondense);
							}
							EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCGNN05 exit");
						}
	
					}else{
						//Case3: a pending trigger for one individual (NDHCCSF04) is cancelled when the individual
						//is not approved, or is approved but has no absent parent
						if(null!=maptoCheckForDeletion.get(String.valueOf(cargo.getIndvId()))){
							ArrayList<FilingUnitMonth> filingUnitMonths=maptoCheckForDeletion.get(String.valueOf(cargo.getIndvId()));
							if(cargo.getDocId().equals("NDHCCSF04")){
								EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCCSF04");
								//Check if there is a Absent Parent for the FUM
								DcChildrenLinkCargo[] childrenLinkCargos = checkIfAbsentParent(filingUnitMonths.get(0));
								if(null!=filingUnitMonths && filingUnitMonths.size()>0){
									boolean isApproved=false;
									for(FilingUnitMonth unitMonth:filingUnitMonths){
										if(unitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
											isApproved=true;
										}
									}
									//Pending should be deleted if not approved, or approved with no absent parent
									if(!isApproved){
										//Map the retrieved coRequestHistoryCargos to COCorrespondence
										COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
										//Delete Trigger
										coDaoServices.cancelRequestedTrigger(coCorrespondense);
									}else if(isApproved && (null == childrenLinkCargos || childrenLinkCargos.length < 1)){
										//Map the retrieved coRequestHistoryCargos to COCorrespondence
										COCorrespondence coCorrespondense=mapCORequestToCorrespondense(cargo);
										//Delete Trigger
										coDaoServices.cancelRequestedTrigger(coCorrespondense);
									}
								}
								EDBCLogger.debug("INSIDE deleteTriggersIfAny() NDHCCSF04 exit");
							}
						}
					}
		
				}
			}
		}
	
	
	/**
	 * Mapping the retrived coRequestHistoryCargos to Correspondence Model as those are read from coRequestHistoryCargos
	 * @param cargo
	 * @return
	 */
	private COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {

		COCorrespondence coCorrespondence=new COCorrespondence();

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
		// 'C' marks the copied request as a cancellation.
		coCorrespondence.setActionCode('C');
		coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
		coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
		coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
		coCorrespondence.setEdgeNumber(cargo.getEdgNum());
		coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
		//optional
		if(null!=cargo.getEdgTraceId()){
			coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
		}
		coCorrespondence.setDocType(cargo.getDocTypeCd());
		// The cancelling user is the current user, not the one stored on the history row.
		coCorrespondence.setRequestUserId(sUserID);
		return coCorrespondence;
	}
	
   
   /**
	 * Method that returns a map of Arraylist of filing Unit Months grouped
	 * by prior medicaid code.
	 * 
	 * @param filingUnitMonthList
	 *            arraylist of filing Unit Month.
	 * @return map of arraylists of filing Unit Months, key is the Prior Medicaid
	 *         Code represented as String; null when the list is null or empty
	 */
	private Map<String,ArrayList<FilingUnitMonth>> generateMapForEachPriorMdCd(ArrayList<FilingUnitMonth> filingUnitMonthList) {

		// Months are grouped by prior Medicaid code, and each group keeps the input order. For
		// example, codes A, B, A give {A=[1st,3rd], B=[2nd]}. A null or empty list returns null,
		// not an empty map.
		Map<String,ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() >= 1) {

			mapPersonPerFUM = new HashMap<String,ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				String str=String.valueOf(filingUnitMonth.getPriorMedicaidCode().toString());
				ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(str);
				if (arrGetArray == null) {
	
					arrGetArray = new ArrayList<FilingUnitMonth>();
					mapPersonPerFUM.put(str, arrGetArray);
				}
				arrGetArray.add(filingUnitMonth);
			}
			return mapPersonPerFUM;
		} else{
			return null;
		}
	}
	// Returns the earliest payment begin date of the filing units
	private Date determineConversionDate(ArrayList<FilingUnitMonth> filingUnits) {

		EDBCLogger.debug("Entering determineConversionDate()");
		if(null !=filingUnits && filingUnits.size()!=0){
			
			 FilingUnitMonth[] array = null;
			 // A copy is sorted, so the caller's list order is unchanged. Every month needs a
			 // non-null payment begin date or the comparator throws.
			 array = filingUnits.toArray(new FilingUnitMonth[filingUnits.size()]);
			 Arrays.sort(array, new Comparator<FilingUnitMonth>() {
				 public int compare(FilingUnitMonth o1, FilingUnitMonth o2) {
		                return o1.getPaymentBeginDt().compareTo(o2.getPaymentBeginDt());
		            }
				});
			 
			 EDBCLogger.debug("Exiting determineConversionDate()");
			 // After the ascending sort, index 0 holds the earliest payment begin date.
			 return array[0].getPaymentBeginDt();
			
		}else
			return null;
			
		
	}
	
	/**
	 * Builds updated LOC authorization records for the entities
	 * flagged for update from the database
	 */
	
	
	public void createUpdateDCLOC(DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo,ArrayList locArray, IRList locList) throws EDBCException {

		IEntity locIndvEntity = null;
        // dcLocAuthorizationsCargo must be non-null. Its length is read before the try, so a null
        // array is not wrapped as EDBCException.
        int locIndvLength =dcLocAuthorizationsCargo.length;
		DcLocAuthorizationsCargo locIndv= null;
        DcLocAuthorizationsCargo locDifCaseIndv= null;
		
		try {
            int locLength=locList.size();

			for (int i = 0; i < locLength; i++) {
				locIndvEntity = (IEntity) locList.get(i);

				// Only entities flagged "update" and sourced from "db" are matched against the
				// existing cargo. All others are left for createInsertDCLOC.
				if (locIndvEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("update") 
						&& locIndvEntity.getIRObject("tempDataSource").stringValue().equalsIgnoreCase("db")) {
                    
                    
                    for (int j = 0; j < locIndvLength; j++) {
			
                        if (dcLocAuthorizationsCargo[j].getCaseNum().longValue() == locIndvEntity.getIRObject("caseNum")
                            .longValue()
                                && dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue()
                                && dcLocAuthorizationsCargo[j].getSeqNum() == locIndvEntity.getIRObject("seqNum")
                            .longValue()) {
                            try {
                                locIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                    // Clone failure is turned into EDBCException, which the outer
                                    // catch then wraps again.
                                    throw new EDBCException();
                            }
                           
                            setDCLOCIndv2(locIndv, locIndvEntity);
                            locArray.add(locIndv);
                            // Each of the three branches ends with break, so one entity yields at
                            // most one record: the first cargo that matches, in array order.
                            break;
                        } else if (dcLocAuthorizationsCargo[j].getCaseNum().longValue() != 0L 
                            && ((dcLocAuthorizationsCargo[j].getCaseNum().longValue() != locIndvEntity.getIRObject("caseNum")
                                 .longValue())) 
                                && dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue() 
                                && dcLocAuthorizationsCargo[j].getSeqNum() == locIndvEntity.getIRObject("seqNum")
                            .longValue())
                        
                       
                            {

                                boolean isAlertExists = false;

                                long AlertId = 0;
                                try {
                                    locDifCaseIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                                } catch (CloneNotSupportedException cns) {
                                        throw new EDBCException();
                                }

	                            if (dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity.
		                                getIRObject("indvId").
		                                    longValue() && dcLocAuthorizationsCargo[j].getAuthBeginDt().
			                                equals(locIndvEntity.getIRObject("locBeginDt").timeValue(ef))) {
		                            if (locIndvEntity.getIRObject("locEndDt") != null) {
			                            if (!locIndvEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)){
				                            locDifCaseIndv.setAuthEndDt(locIndvEntity.getIRObject("locEndDt").timeValue(ef));
			                            }
		                            }
		                            locDifCaseIndv.setUpdateDt(tsUpdateDate);
		                            locDifCaseIndv.setUpdateUserId(sUserID);
	                            }
                               
                                locArray.add(locDifCaseIndv);
                            break;
                        } else if (dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue() 
                                && dcLocAuthorizationsCargo[j].getSeqNum() == (locIndvEntity.getIRObject("seqNum")
                            .longValue())) {
                            try {
                                locIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                    throw new EDBCException();
                            }
                           
                            setDCLOCIndv2(locIndv, locIndvEntity);
                            locArray.add(locIndv);
                            break;
                        } 
                        
                    }
				
				
				}
			} //for loop
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIEntityWriter", "createUpdateLOC: error while calling setLOCIndv2", e.getMessage());
		}
			
		
	}
	
	
	
	
	
	/**
	 * private method to copy the LOC entity values onto the cargo
	 */
	private void setDCLOCIndv2(DcLocAuthorizationsCargo locIndv, IEntity locEntity) throws EDBCException,
			Exception {

		try {
			long AlertId = 0;
			boolean isAlertExists = false;
           
			// Zero numbers and null strings mean "keep the value already on the cargo". They are
			// never written as zero or null.
			if (locEntity.getIRObject("caseNum").longValue() != 0) {
                locIndv.setCaseNum(locEntity.getIRObject("caseNum").longValue());
			}
			if (locEntity.getIRObject("edgNum").longValue() != 0) {
                locIndv.setEdgNum(locEntity.getIRObject("edgNum").longValue());
			}
			if (locEntity.getIRObject("locBeginDt") != null  ) {
				if(!locEntity.getIRObject("locBeginDt").timeValue(ef).equals(tsHighDate)){
                    locIndv.setAuthBeginDt(locEntity.getIRObject("locBeginDt").timeValue(ef));
				}
			}
			// A null locEndDt leaves the cargo's end date as it is. A high-date end clears it to
			// null.
			if (locEntity.getIRObject("locEndDt") != null) {
				if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)) {
                    locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
				}else {
                    locIndv.setAuthEndDt(null);
				}
			}
			if (locEntity.getIRObject("copayAmt").doubleValue() != 0.00) {
                locIndv.setCopayAmt(locEntity.getIRObject("copayAmt").doubleValue());
			}
			if (locEntity.getIRObject("locCd").stringValue() != null) {
				
                // Level of care and sub codes are stored in upper case.
                locIndv.setLevelOfCareCd(locEntity.getIRObject("locCd").stringValue().toUpperCase());
			}
			
			if (locEntity.getIRObject("locSubCd").stringValue() != null) {
                locIndv.setLocSubCd(locEntity.getIRObject("locSubCd").stringValue().toUpperCase());
			}
			if (locEntity.getIRObject("providerId").longValue() != 0) {
                locIndv.setMmisProviderId(locEntity.getIRObject("providerId").longValue());
			}
            // The update stamp is always set, even when no entity value was copied.
            locIndv.setUpdateDt(tsUpdateDate);
            locIndv.setUpdateUserId(sUserID);
            
		} catch (Exception e) {
			if (e instanceof GenericValidationException) {
				throw e;

			} else {
				throw new EDBCException(EDBCException.MAJOR,
						"DIEntityWriter", "setLOCIndv2", e);
			}
		}	
	}
	
	
	
	
    /**
    * Builds the LOC records to be inserted
    * 
    */

   public ArrayList unloadDCLOCInsert(ArrayList locUpdateList)throws EDBCException{
		
		ArrayList locArray =new ArrayList();
		IRList locList=null;
		
		try{
            // diCase must already hold "edLocAuthIndvs", and every entry must be an IEntity.
            locList=(IRList)diCase.getIRObject("edLocAuthIndvs");
            createInsertDCLOC(locArray,locList,locUpdateList);
			return locArray;
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadLOCInsert:error while calling createInsertLOC",e.getMessage());
		}
   }
	
   /**
   * private method for LOC Insert
   * 
   */
   private void createInsertDCLOC(ArrayList locArray, IRList locList, ArrayList locUpdateList) throws EDBCException {
    
        IEntity locEntity = null;
        DcLocAuthorizationsCargo locIndv = null;
        boolean isInsertableUpdate = true;
        long AlertId=0;
        boolean isAlertExists=false;
   
        try {
            int locSize=locList.size();
            
            for(int i=0;i<locSize;i++){
                locEntity = (IEntity) locList.get(i);
                // Either condition is enough: flagged "insert", or sourced from "dt". Each
                // matching entity becomes a new cargo with no sequence number set here.
                if (((locEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("insert")) 
                        || (locEntity.getIRObject("tempDataSource").stringValue().equalsIgnoreCase("dt")))) {
                    locIndv = new DcLocAuthorizationsCargo();
                    
                    if ((locEntity.getIRObject("caseNum").longValue() != 0)){
                       locIndv.setCaseNum(locEntity.getIRObject("caseNum").longValue());
                    }
                    if ((locEntity.getIRObject("edgNum").longValue()) != 0){
                       locIndv.setEdgNum(locEntity.getIRObject("edgNum").longValue());
                    }
                    if((locEntity.getIRObject("indvId").longValue()) != 0){
                       locIndv.setIndvId(locEntity.getIRObject("indvId").longValue());
                    }
                    
                    if (locEntity.getIRObject("providerId").longValue() != 0){
                        locIndv.setMmisProviderId(locEntity.getIRObject("providerId").longValue());
                    }
                    if (locEntity.getIRObject("providerCountyCd").stringValue() != null) {
                        locIndv.setProviderCountyCd((locEntity.getIRObject("providerCountyCd").stringValue()).toUpperCase());
                    }
					if (locEntity.getIRObject("locBeginDt") != null ) {
						if(!locEntity.getIRObject("locBeginDt").timeValue(ef).equals(tsHighDate)){
							locIndv.setAuthBeginDt(locEntity.getIRObject("locBeginDt").timeValue(ef));
						}
					}
					if (locEntity.getIRObject("locEndDt") != null ) {
						if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)){
							locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
						}
					}

					if ((locEntity.getIRObject("locCd").stringValue()) != null) {
                        locIndv.setLevelOfCareCd((locEntity.getIRObject("locCd").stringValue()).toUpperCase());
                    }
                   
					if ((locEntity.getIRObject("locSubCd").stringValue()) != null) {
                        locIndv.setLocSubCd((locEntity.getIRObject("locSubCd").stringValue()).toUpperCase());
                    }
					if ((locEntity.getIRObject("copayAmt").doubleValue()) != 0.00) {
                        locIndv.setCopayAmt(locEntity.getIRObject("copayAmt").doubleValue());
                    }
					// This block sets the end date a second time and decides its final value. An
					// end equal to tsHighDate is stored as null, not left unset.
					if (locEntity.getIRObject("locEndDt") != null) {
						if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)) {
                            locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
						}else {
                            locIndv.setAuthEndDt(null);
						}
                    }
					locArray.add(locIndv);
			   } 
            }
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createInsertLOC: error while inserting into LOC",e.getMessage());
		}
	}
	

	/**
	 * private method for checking whether CDC EDG is present or not
	 * 
	 */
	private boolean atleastOneCDCEdgAvaliable(EdEligibilityCargo[] edelig) throws EDBCException {
		try{
			boolean cdcExist=false;
			int iLength=edelig.length;

			for(int i=0;i<iLength;i++){
				// Returns on the first "CD" program code. An empty array gives false, and a null
				// program code fails and is wrapped.
				if((edelig[i].getProgramCd()).equalsIgnoreCase("CD")){
					cdcExist=true;
					return cdcExist;
				}
			}
			return cdcExist;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","atleastOneCDCEdgAvaliable: error while checking the atleastOneCDCEdgAvaliable",e.getMessage());
		}
			
	}
	


	
	/**
	 * private method for generating Alerts
	 * 
	 */

	private void generateLOCAlert(IEntity locEntity, long AlertId) throws EDBCException,RulesException{
		
		try{
			AlIAlerts alAlertManagerInstance = AlAlertManager.getInstance();
			HashMap hshParams = new HashMap();

			// Case, individual and EDG parameters are added only when nonzero.
			// ADDITIONAL_ALERT_TEXT is present only when an individual id is.
			if(locEntity.getIRObject("caseNum").longValue()!=0){
				long lCaseNum = locEntity.getIRObject("caseNum").longValue();
				hshParams.put("CASE_NUM",new Long(lCaseNum));
			}
			if(locEntity.getIRObject("indvId").longValue()!=0){
				long lIndvId = locEntity.getIRObject("indvId").longValue();
				hshParams.put("INDV_ID",new Long(lIndvId));
				String strAlertText = null;
				strAlertText = " Indv Id:"+lIndvId;
				hshParams.put("ADDITIONAL_ALERT_TEXT",strAlertText);
			}
			if(locEntity.getIRObject("edgNum").longValue()!=0){
				long lEdgNum = locEntity.getIRObject("edgNum").longValue();
				hshParams.put("EDG_NUMBER",new Long(lEdgNum));
			}
			hshParams.put("CURRENT_DATE",tsRunDate);

			hshParams.put("ALERT_ID",new Long(AlertId));
			if(sUserID != null){
				hshParams.put("CREATE_USER",sUserID);
			}
			String ApageId="DILTC";
			
			
			
			
			hshParams.put("CALLING_PG_ID",ApageId);
			// The caller's connection is passed only in BATCH mode. sRunMode must be non-null or
			// this throws.
			if(sRunMode.equalsIgnoreCase("BATCH")){
				hshParams.put("CONNECTION",conn);
			}
			alAlertManagerInstance.generateAlert(hshParams);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","generateLOCAlert: error while generating Alert ",e.getMessage());
		}
	}
	

    public boolean isPayperiodInEdElig(EdEligibilityCargo[] authEDM,Timestamp serviceAuthPayBegDt,Timestamp serviceAuthPayEndDt)throws EDBCException{
        
        // Null condition for Authorization end date
		if(serviceAuthPayEndDt == null){
			return true;
		}
		
		boolean recordFound = false;
//		Iterating the Auth EDM entitiy
		if(authEDM!=null && authEDM.length>0){
			int authEDMLen = authEDM.length;
			for (int i = 0; i < authEDMLen; i++) {
				
				
				if(authEDM[i].getProgramCd().equalsIgnoreCase("CD")){
					Timestamp tsPayBegDt = authEDM[i].getPaymentBegDt();
					Timestamp tsPayEndDt = authEDM[i].getPaymentEndDt();
					// A CD row matches when its payment begins on or before the service begin, and
					// its payment end is null or on or after the service begin.
					if (DateComparisons.dateLTEQDateInTimestamp(tsPayBegDt,serviceAuthPayBegDt)){
						if(tsPayEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tsPayEndDt,serviceAuthPayBegDt)){
							recordFound = true;
                            return recordFound;
						}
					}
				}
			}
		}
        return recordFound;
    }
    
  
   

	
	/**
	 * Reads the FIP alerts from the working storage and generates them
	 * 
	 */


	public void unloadFipAlert()throws EDBCException, Exception{
		
		IRList fipAlertList=null;

		try{
			// diCase must already hold "fipAlerts". A GenericValidationException from alert
			// generation is rethrown unchanged.
			fipAlertList=(IRList)diCase.getIRObject("fipAlerts");
			createInsertFIPAlert(fipAlertList);
	
		}catch(Exception e){
		    if (e instanceof GenericValidationException) {
		        throw e;

		    } else {
			throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadFIPAlert:error while calling createFIPAlert",e.getMessage());
		    }
		}

	}

	
	/**
	 * private method for createAlert Insert
	 * 
	 */

	private void createInsertFIPAlert(IRList fipAlertList)throws EDBCException,Exception{
		
		IEntity fipAlertEntity = null;

		
		try{
			int fipSize=fipAlertList.size();
			// This map is created once and reused for every entity. A key that is skipped because
			// its value is zero or null keeps whatever an earlier entity put there.
			HashMap hshParams = new HashMap();
			StringBuffer sb = new StringBuffer();
			String alertText1 = null;
			
			for(int i=0;i<fipSize;i++){
				fipAlertEntity = (IEntity) fipAlertList.get(i);

				AlIAlerts alAlertManagerInstance = AlAlertManager.getInstance();
				
				if((fipAlertEntity.getIRObject("caseNum").longValue()) != 0 ){
					long AcaseNum = (fipAlertEntity.getIRObject("caseNum").longValue());
					hshParams.put("CASE_NUM",new Long(AcaseNum));
				}
				if((fipAlertEntity.getIRObject("edgNum").longValue()) != 0 ){
					long AedgNum = (fipAlertEntity.getIRObject("edgNum").longValue());
					hshParams.put("EDG_NUMBER",new Long(AedgNum));
				}
				if(((fipAlertEntity.getIRObject("programCd").stringValue()) != null )){
					String programCd = (fipAlertEntity.getIRObject("programCd").stringValue().toUpperCase());								
					hshParams.put("PROG_CODE",programCd);
				}
				if((fipAlertEntity.getIRObject("alertId").longValue()) != 0 ){
					long Aalertid = (fipAlertEntity.getIRObject("alertId").longValue());
					hshParams.put("ALERT_ID",new Long(Aalertid));
				}
				if(fipAlertEntity.getIRObject("hohId").longValue() != 0){
					long AindvId = fipAlertEntity.getIRObject("hohId").longValue();
					hshParams.put("INDV_ID",new Long(AindvId));
				}
				if(fipAlertEntity.getIRObject("empId").longValue() != 0){
					long AempId = fipAlertEntity.getIRObject("empId").longValue();
					hshParams.put("EMP_ID",new Long(AempId));
				}
				String ApageId="DILTC";
				hshParams.put("CALLING_PG_ID",ApageId);
				if(sRunMode.equalsIgnoreCase("BATCH")){
					hshParams.put("CONNECTION",conn);
				}
				alAlertManagerInstance.generateAlert(hshParams);
			}
		} catch (Exception e) {	
			    if (e instanceof GenericValidationException) {
			        throw e;

                } else {
                    throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                                            "createInsertFipAlert: error while inserting into FIP Alert",
                                            e.getMessage());
                }
		}
			
	}
	
	
	public ArrayList setSDANoticeTriggers(EdEligibilityCargo[] authEDM, DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo,DcCasesCargo[] dcCasesCargo,User user,HashMap hashMap ) throws EDBCException {
		long hohId = 0 ;
		String diAction = null;
		String convMonth = null;
		ArrayList sdaProviderTrggers = new ArrayList();
		try{
			// hohId stays 0 when there is no head-of-household cargo. That 0 is then passed to the
			// reader and set on every request.
			if(dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length>0){
				for (int h = 0; h < dcHeadOfHouseholdCargo.length; h++) {
					hohId = dcHeadOfHouseholdCargo[0].getIndvId();
				}
			}
			if(dcCasesCargo != null && dcCasesCargo.length>0){
				for (int d = 0; d < dcCasesCargo.length; d++) {
				  convMonth = DateComparisons.getStringYYYYMM(dcCasesCargo[d].getConversionDt());
				}
			}
			if(hashMap.containsKey("DISPOSITIONACTION")){
			   diAction = (String)hashMap.get("DISPOSITIONACTION");
			}
			// authEDM must be non-null. Only rows that are SDAC, currently eligible 'A', status AP
			// and not activity IN are considered.
			for (int i = 0; i < authEDM.length; i++) {
			String paymentBegMonth = null; 
			  if(authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC") && authEDM[i].getCurrentEligInd() == 'A' && authEDM[i].getCgStatusCd().equalsIgnoreCase("AP") && !authEDM[i].getActivityType().equalsIgnoreCase("IN")){
				  paymentBegMonth = DateComparisons.getStringYYYYMM(authEDM[i].getPaymentBegDt());
				  // Triggers are skipped only when the payment begins in the conversion month and
				  // the disposition action is CONVERSION. A null convMonth never equals the
				  // payment month, and a missing DISPOSITIONACTION leaves diAction null, so either
				  // one means triggers are built.
				  if(!paymentBegMonth.equalsIgnoreCase(convMonth) || !("CONVERSION".equalsIgnoreCase(diAction))){
					 Timestamp enddate = null;
					 // An open-ended payment is bounded by DateComparisons.getLastDayOfDate of its
					 // begin date when reading provider assignments.
					 if(authEDM[i].getPaymentEndDt() == null){
					 	enddate = DateComparisons.getLastDayOfDate(authEDM[i].getPaymentBegDt());
					 }else{
					 	enddate = authEDM[i].getPaymentEndDt();

					 }
					 
					 pmProviderSdaAsgnmntsCargo = diDataReader.readSDAProviderAssignments(authEDM[i],hohId,enddate);
					 if(pmProviderSdaAsgnmntsCargo != null && pmProviderSdaAsgnmntsCargo.length > 0 ){
						  // One correspondence request is built per provider assignment. Its
						  // reason code list carries that assignment's provider service sequence
						  // number.
						  for (int p = 0; p < pmProviderSdaAsgnmntsCargo.length; p++) {
							  COCorrespondence coReqObj = new COCorrespondence();
							  coReqObj.setDocId("FXX009");
							  coReqObj.setCaseAppNumber(String.valueOf(authEDM[i].getCaseNum()));
							  coReqObj.setCaseAppFlag('C');
							  coReqObj.setAssistanceProgramCode("SDAC");
							  coReqObj.setReasonCdList(String.valueOf(pmProviderSdaAsgnmntsCargo[p].getProviderServiceSeqNum()));
							  coReqObj.setGenerateDate(authEDM[i].getEdbcRunDt());
							  coReqObj.setPrintMode('B');
							  coReqObj.setEdgeNumber(authEDM[i].getEdgNum());
							  coReqObj.setProviderId(pmProviderSdaAsgnmntsCargo[p].getProviderId());
							  coReqObj.setMiscParameters("C|DI");
							  coReqObj.setIndvId(hohId);
							  // The request user id is upper-cased. With no user id the field is
							  // left unset.
							  if (sUserID != null) {
								  coReqObj.setRequestUserId(sUserID.toUpperCase());
							  }
							  sdaProviderTrggers.add(coReqObj);
						  }
					 }
				  }
			  }
			}
			return sdaProviderTrggers;
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,
									"DIEntityWriter",
									"setNoticeTrigger: error while setting  into COCorrespondence",
									e.getMessage());
		}
	}
  private boolean isPresumElig = false;
    /**
     * This static map is shared by all instances and every call. In the shown code, entries are
     * only added, never removed.
     */
  private static Map<String, Object> queryParamReultMap = new HashMap<>();
    
    /**
     * Adds noOfDay days and then steps forward one day at a time while DateComparisons reports a
     * non-working day. For example, with noOfDay 31, if day 31 is non-working and day 32 is
     * working, the result is day 32.
     */
    private Timestamp addGetWorkingDay(Date tsVCLRequestDt, int noOfDay) throws EDBCException {
        Timestamp tsVCLRequestDtPlus31 = new Timestamp(tsVCLRequestDt.getTime());
        if (null != tsVCLRequestDtPlus31) {
            tsVCLRequestDtPlus31 = DateComparisons.addDays(tsVCLRequestDtPlus31, noOfDay);
            // move forward until a working day is reached
            while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus31)) {
                tsVCLRequestDtPlus31 = DateComparisons.addDays(tsVCLRequestDtPlus31, 1);
            }
        }
        return tsVCLRequestDtPlus31;
    }
    
    /**
     * This looks for another filing unit month with the same target person and payment begin date
     * and the same program code, where both the trace id and the edg number differ. The given
     * month must have a non-null status code and payment begin date.
     */
    public boolean isAnyFilingUnitEligibleForIndvInMonth(ArrayList<FilingUnitMonth> filingUnitMonthList, FilingUnitMonth filingUnitMonth,NoticeTrigger noticeTrigger) {
        long targetPerson = filingUnitMonth.getTargetPersonId();
        // Copying into a plain Date makes the comparisons use Date.equals, which compares
        // millisecond values.
        Date paymentBegDate = new Date(filingUnitMonth.getPaymentBeginDt().getTime());
        long edg_trace_id = filingUnitMonth.getEdgTraceId();
        long edg_num = filingUnitMonth.getEdgNum();
        EnumTypes.EnumCGStatusCode cgStatusCode = filingUnitMonth.getCgStatusCd();
        EnumTypes.EnumProgramCode programCode = filingUnitMonth.getProgramCode();
        for (int i = 0; i < filingUnitMonthList.size(); i++) {
            if (targetPerson == filingUnitMonthList.get(i).getTargetPersonId() && paymentBegDate.equals(filingUnitMonthList.get(i).getPaymentBeginDt()) && edg_trace_id !=
                filingUnitMonthList.get(i).getEdgTraceId() && edg_num != filingUnitMonthList.get(i).getEdgNum() && null != programCode && null != filingUnitMonthList.get(i)
                .getProgramCode() && programCode.equals(filingUnitMonthList.get(i).getProgramCode())) {
                // The first matching entry with status TN ends the whole scan with false, even if
                // a later entry would give true. The switch is set only for the four listed coe
                // values.
                if (cgStatusCode.equals(EnumTypes.EnumCGStatusCode.AP) && filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
                    if (filingUnitMonthList.get(i).getCoe() != null && (filingUnitMonthList.get(i).getCoe().equals("M058") || filingUnitMonthList.get(i).getCoe().equals("M059") || filingUnitMonthList
                        .get(i).getCoe().equals("M060") || filingUnitMonthList.get(i).getCoe().equals("M065"))) {
                        noticeTrigger.setSasAuthorizedSwitch(true);
                    }
                    return false;
                } else if (cgStatusCode.equals(EnumTypes.EnumCGStatusCode.DN) && EnumTypes.EnumProgramSubGroup.MSP.equals(filingUnitMonth.getProgramSubGroup())) {
                    if ((filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) || filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))) {
                        // This rescans the whole list, not just entry i. The month itself is
                        // excluded because its trace id is not different.
                        for(FilingUnitMonth fum : filingUnitMonthList){
                            if(((EnumTypes.EnumTypeOfAssistanceCode.MS01.equals(fum.getTypeOfAssistanceCd())
                                    ||EnumTypes.EnumTypeOfAssistanceCode.MS03.equals(fum.getTypeOfAssistanceCd())
                                    ||EnumTypes.EnumTypeOfAssistanceCode.MS04.equals(fum.getTypeOfAssistanceCd()))
                                    || EnumTypes.EnumTypeOfAssistanceCode.MS05.equals(fum.getTypeOfAssistanceCd()))
                                    && targetPerson == fum.getTargetPersonId() && paymentBegDate.equals(fum.getPaymentBeginDt()) 
                                    && edg_trace_id !=fum.getEdgTraceId() && edg_num != fum.getEdgNum() 
                                    && programCode.equals(fum.getProgramCode())
                                    && (EnumTypes.EnumCGStatusCode.TN.equals(fum.getCgStatusCd()) || EnumTypes.EnumCGStatusCode.AP.equals(fum.getCgStatusCd()))){
                                System.out.println("ABC");
                                return true;
                            }
                        }
                        
                    }
                } else if ((((cgStatusCode.equals(EnumTypes.EnumCGStatusCode.TN) && !(EnumTypes.EnumTypeOfAssistanceCode.MS01.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS03.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS04.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS05.equals(filingUnitMonth.getTypeOfAssistanceCd())))
                        || cgStatusCode.equals(EnumTypes.EnumCGStatusCode.DN))
                        && (filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) || filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP)))
                        && filingUnitMonth.getProgramSubGroup().equals(filingUnitMonthList.get(i).getProgramSubGroup())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void insertNoticeTrigger(ArrayList coTriggerArray, ArrayList noticeTriggerList, AuthorizationCase aCase, EdEligibilityCargo[] authEDM,
                                    EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth, DcCaseProgramCargo[] dcCaseProgramCargo) 
                                    throws EDBCException { 
        ArrayList<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        boolean dummytriggerInserted = false;
        boolean isTanfPresent = aCase.checkTANFPresent();
        List<COCorrespondence> dummyCoTriggerCargo = null;
        if (isTanfPresent) {
            dummyCoTriggerCargo = createDummyTANFCOTriggers(aCase);
        }
        boolean previousMonthTriggerSent = false;
        boolean snapDummyTriggerInserted = false;
        boolean sameDay = false;
        COCorrespondence coTriggerCargo = null;
        try {
            FilingUnitMonth filingUnitMonth;
            NoticeTrigger noticeTrigger;
            EDBCMAPERFORMANCELogger.debug(
                    "INSIDE insertNoticeTrigger() for this case " + aCase.getCaseNum() + " with this case mode code before auth " + caseModeCdBeforeAuth);
            EDBCMAPERFORMANCELogger.debug("Before telephoneAssistanceFlag");
            boolean telephoneAssistanceFlag = false;
            // The flag is set if any MA program, or FS program with prior Medicaid code P0, passes
            // its check. PE status uses existsEligibleSegment and every other status uses
            // sameDayCaseChangeEligible. Null program or prior Medicaid codes throw here and are
            // rethrown as EDBCException.
            for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
                if ((cargo.getProgCd().trim().equalsIgnoreCase("MA") || (cargo.getProgCd().trim().equalsIgnoreCase("FS") && 
                        cargo.getPriorMedicaidCd().equalsIgnoreCase("P0")))){
                    if ((cargo.getProgStatusCd().trim().equalsIgnoreCase("PE") && existsEligibleSegment(cargo, filingUnitMonthList)) || (!cargo.getProgStatusCd().trim().equalsIgnoreCase("PE") && sameDayCaseChangeEligible(cargo, filingUnitMonthList))) {
                        telephoneAssistanceFlag = true;
                    }
                }
            }
            boolean snapGilCheck = false;
            if (filingUnitMonthList != null) {

                for (int i = 0; i < filingUnitMonthList.size(); i++) {
                    filingUnitMonth = new FilingUnitMonth();
                    filingUnitMonth = filingUnitMonthList.get(i);

                    if(EnumTypes.EnumProgramCode.FS.equals(filingUnitMonth.getProgramCode())) {
                        // The flag is latched: once a FS month sets it, it stays true. Triggers
                        // built for earlier months receive the value accumulated so far, so the
                        // order of filingUnitMonthList matters.
                        if(!snapGilCheck) 
                            snapGilCheck = filingUnitMonth.isGilAttachmentRequired() &&
                                (filingUnitMonth.isSnapExpeditedSw() || filingUnitMonth.getPaymentEndDt() == null);
                    }

                    EDBCMAPERFORMANCELogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId());
                    if (noticeTriggerList != null) {
                        for (int j = 0; j < noticeTriggerList.size(); j++) {
                            noticeTrigger = new NoticeTrigger();
                            noticeTrigger = (NoticeTrigger) noticeTriggerList.get(j);
                            EDBCMAPERFORMANCELogger.debug("NOTICE TRACE ID: " + noticeTrigger.getEdgTraceId());
                            // A trigger is suppressed when another filing unit month for the same
                            // person and month is reported eligible. That check may also set the
                            // SAS authorized switch on this trigger as a side effect.
                            if (filingUnitMonth.getEdgTraceId() == noticeTrigger.getEdgTraceId()
                                && (isTanfPresent && isTanfPresentForThisMonth(filingUnitMonthList, filingUnitMonth)
                                    || filingUnitMonth.isNoticeSustianFlag()
                                    || !EnumTypes.EnumDIBenefitStatusCode.SU.equals(filingUnitMonth.getBenefitStatusCd())
                                    || aCase.retriveSameDayRunForCashSnap(filingUnitMonth)
                                    || (EnumTypes.EnumDIBenefitStatusCode.SU.equals(filingUnitMonth.getBenefitStatusCd()) && EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()) && filingUnitMonth.isCertChnageSw()))
                                && !isAnyFilingUnitEligibleForIndvInMonth(filingUnitMonthList, filingUnitMonth, noticeTrigger)
                                && (null == filingUnitMonth.getNoticeReasons() || validNoticeReason(filingUnitMonth.getNoticeReasons()))) {
                                EDBCMAPERFORMANCELogger.debug
                                    ("INSIDE insertNoticeTrigger() FOUND Notice for : " + filingUnitMonth.getEffectiveBeginDt());
                                // A trigger is converted only when its temp action equals
                                // "insert", ignoring case, and none of the notice reasons checked
                                // by checkValidNoticeReason is present.
                                if (noticeTrigger.getTempDBAction() != null && checkValidNoticeReason(filingUnitMonth) && noticeTrigger.getTempDBAction().equalsIgnoreCase("insert")) {
                                    EDBCMAPERFORMANCELogger.debug("going to insert this trigger");
                                    coTriggerCargo = setNoticeTrigger(noticeTrigger, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
                                    filingUnitMonth.setNoticeInserted(true);
                                    coTriggerArray.add(coTriggerCargo);
                                    previousMonthTriggerSent = true;
                                }
                                // The loop stops at the first trigger whose trace id matches and
                                // whose conditions hold, even when it is not inserted. So each
                                // filing unit month yields at most one trigger.
                                break;
                            }
                        }
                    }
                }
                // This fallback runs only when TANF is present, no trigger was added, and the
                // notice trigger list is empty rather than null. Its result is never added to
                // coTriggerArray. It only serves as the template cloned for the TANF dummy records
                // below.
                if (isTanfPresent && coTriggerArray != null && coTriggerArray.isEmpty() && filingUnitMonthList != null && coTriggerCargo == null) {
                    if (noticeTriggerList != null && noticeTriggerList.size() == 0) {
                        for (FilingUnitMonth filingUnitMonthCreateTANF : filingUnitMonthList) {
                            if (EnumTypes.EnumProgramCode.TF.equals(filingUnitMonthCreateTANF.getProgramCode())
                                && (String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()).equals(filingUnitMonthCreateTANF.getEdbcActionCd())
                                    || String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()).equals(filingUnitMonthCreateTANF.getEdbcActionCd()))
                                && coTriggerCargo == null) {
                                // The coTriggerCargo == null guard means only the first TF month
                                // whose action code is NO_ISSUANCE_CHANGE or PENDING_OVERPAYMENT
                                // is used.
                                coTriggerCargo = createDummyNoticeTriggerForTANF(filingUnitMonthCreateTANF, aCase, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
                            }
                        }
                    }
                }
                if (dummyCoTriggerCargo != null && !dummyCoTriggerCargo.isEmpty()) {
                    if (!dummytriggerInserted) {
                        if (coTriggerCargo != null) {
                            dummytriggerInserted = true;
                            for (COCorrespondence dummyRecord : dummyCoTriggerCargo) {
                                COCorrespondence tempCorrespondence = new COCorrespondence();
                                // Each clone keeps every field of the template and overrides only
                                // the trace id, cancelled trace id, pay month and edge number. The
                                // template is the last trigger built in the loop above, or the
                                // TANF fallback.
                                tempCorrespondence = (COCorrespondence) coTriggerCargo.clone();
                                tempCorrespondence.setEdgTraceId(dummyRecord.getEdgTraceId());
                                tempCorrespondence.setCancelledEdgTraceId(dummyRecord.getCancelledEdgTraceId());
                                tempCorrespondence.setPayMonth(dummyRecord.getPayMonth());
                                tempCorrespondence.setEdgeNumber(dummyRecord.getEdgeNumber());
                                coTriggerArray.add(tempCorrespondence);
                            }
                        }
                    }
                }
                if (coTriggerArray != null && !coTriggerArray.isEmpty() && coTriggerArray.size() > 0) {
                    if (coTriggerCargo != null) {
                        // This receives coTriggerArray after the TANF clones were appended, and it
                        // runs only when at least one real or fallback trigger exists.
                        List<COCorrespondence> dummyNoIssuanceCoTriggerCargo = createDummyNoticeTrigger(aCase, coTriggerArray, previousMonthTriggerSent, isTanfPresent);
                        if (dummyNoIssuanceCoTriggerCargo != null && !dummyNoIssuanceCoTriggerCargo.isEmpty()) {
                            for (COCorrespondence dummyRecord : dummyNoIssuanceCoTriggerCargo) {
                                COCorrespondence tempCorrespondence = new COCorrespondence();
                                tempCorrespondence = (COCorrespondence) coTriggerCargo.clone();
                                tempCorrespondence.setEdgTraceId(dummyRecord.getEdgTraceId());
                                tempCorrespondence.setCancelledEdgTraceId(dummyRecord.getCancelledEdgTraceId());
                                tempCorrespondence.setPayMonth(dummyRecord.getPayMonth());
                                tempCorrespondence.setEdgeNumber(dummyRecord.getEdgeNumber());
                                coTriggerArray.add(tempCorrespondence);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including runtime exceptions from null inputs, becomes an
            // EDBCException with code 3. Only the cause's message is passed on.
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "insertNoticeTrigger:error while calling setNoticeTrigger", e.getMessage());
        }
    }

    /**
     * Builds a TANF notice trigger for the given filing unit month and converts it to a correspondence record.
     */
    private COCorrespondence createDummyNoticeTriggerForTANF(FilingUnitMonth filingUnitMonth, AuthorizationCase aCase, EdEligibilityCargo[] authEDM,
                                                             EdIndvServiceDtlsCargo[] indvService, boolean telephoneAssistanceFlag, boolean snapGilCheck) throws EDBCException {
        COCorrespondence coReqObj = null;
        NoticeTrigger noticeTrigger = NoticeTrigger.createNewNoticeTrigger();
        noticeTrigger.setActionCode(filingUnitMonth.getCgStatusCd());
        noticeTrigger.setEdgTraceId(filingUnitMonth.getEdgTraceId());
        noticeTrigger.setProgramCd(filingUnitMonth.getProgramCode());
        noticeTrigger.setTypeOfAssistanceCd(filingUnitMonth.getTypeOfAssistanceCd());
        noticeTrigger.setLangCd(EnumTypes.EnumLanguageCode.EN);
        noticeTrigger.setGenerateDate(filingUnitMonth.getEdbcRunDt());
        noticeTrigger.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B);
        noticeTrigger.setDraftSwitch(false);
        noticeTrigger.setPayMonth(filingUnitMonth.getPaymentBeginDt());
        noticeTrigger.setEdgNum(filingUnitMonth.getEdgNum());
        noticeTrigger.setCaseNum(filingUnitMonth.getCaseNum());
        noticeTrigger.setCaseAppFlag("C");
        noticeTrigger.setOfficeNum(aCase.getOfficeNum());
        noticeTrigger.setNoticeDocId("NCH001");
        noticeTrigger.setCancelSw(filingUnitMonth.isCoCancelSw());
        noticeTrigger.setEdgCreateSeq(aCase.getPrimaryIndividual());
        // The temp action is set to the insert constant directly, so this trigger bypasses the
        // "insert" check applied in insertNoticeTrigger.
        noticeTrigger.setTempDBAction(ReferenceConstant.DATABASE_ACTION_INSERT);
        coReqObj = setNoticeTrigger(noticeTrigger, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
        return coReqObj;
    }
    
    /**
     * Returns false when the notice reasons contain ED0265, ED0690 or ED0910.
     */
    private boolean checkValidNoticeReason(FilingUnitMonth filingUnitMonth) {
        boolean returnFlag = true;
        // Matching is a substring search on the whole reason string, not a lookup of separate
        // codes.
        if (filingUnitMonth.getNoticeReasons() != null
            && (filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0265.getCode()) || filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0690.getCode())
            || filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0910.getCode()))) {
            returnFlag = false;
        }
        return returnFlag;
    }
    
    /**
     * Branches are tried in order, and the first match returns true.
     */
    private boolean isSustainNoticeRequired(FilingUnitMonth filingUnitMonth) {
        boolean returnFlag = false;
        if(filingUnitMonth.getProgramCode()!=null && !(filingUnitMonth.getProgramCode().toString().equals("MA"))){
            EDBCLogger.debug("SIMPLIFIED REPORT RECEIVED");
            returnFlag = true;
        }
        else if((filingUnitMonth.getCgStatusCd()!=null && (filingUnitMonth.getCgStatusCd().toString().equals("AP")))  && 
                (isLastAuthAppDateSameAndLastAuthWasClosed(filingUnitMonth)))
        {
            EDBCLogger.debug("REVERT TO OPEN CONDITION");
            returnFlag = true;
        }
        else if(filingUnitMonth.getProgramCode()!=null && filingUnitMonth.getActivityTypeCd()!=null && filingUnitMonth.getCgStatusCd()!=null && 
                (filingUnitMonth.getProgramCode().toString().equals("TF")) && filingUnitMonth.getActivityTypeCd().toString().equals("PR")
                && filingUnitMonth.getCgStatusCd().toString().equals("AP")){
            EDBCLogger.debug("TANF Redet Complete");
            returnFlag = true;
        }
        else if (filingUnitMonth.isMidCertificationShortenSw()){
        	if("FS".equals(filingUnitMonth.getProgramCode().name())){
        		EDBCLogger.debug("returning true from isSustainNoticeRequired");
        		EDBCLogger.debug("CR to SR transition scenario ");
        		returnFlag = true;
        	}
        }
        return returnFlag;
    }
    
    private boolean isLastAuthAppDateSameAndLastAuthWasClosed(FilingUnitMonth filingUnitMonth){
        boolean returnFlag = false;
        DcCaseProgramCargo[] results = null;
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCargo currentDcCaseProg = new DcCaseProgramCargo();
        DcCaseProgramCargo previousDcCaseProg = new DcCaseProgramCargo();
        String queryParams = null;
        try{
            param.setCaseNum(filingUnitMonth.getCaseNum());
            param.setProgCd(filingUnitMonth.getProgramCode().toString());
            // For case 1234 and program FS, the key is "1234_FS_DcCaseProgramCargo".
            queryParams= String.valueOf(filingUnitMonth.getCaseNum())+"_" + String.valueOf(filingUnitMonth.getProgramCode().toString())+"_"+String.valueOf("DcCaseProgramCargo");
            coll.setCargo(param);
            // query results are cached per case and program
            if (!queryParamReultMap.containsKey(queryParams)) {
                // A null result is also stored, so later calls for the same key get null back
                // without querying again.
                results = (DcCaseProgramCargo[]) coll.select("findByCaseProgCreateDt");
                queryParamReultMap.put(queryParams, results);
            }
            else{
                results = (DcCaseProgramCargo[])queryParamReultMap.get(queryParams);
            }    

        }
        catch(Exception e){
            // Any failure from the select is rethrown as DataException with code 3.
            throw new DataException(DataException.MAJOR, "DIEntityWriter", "isLastAuthAppDateSameAndLastAuthWasClosed", "Some java.lang.Exception from coll.select(..)", e);
        }
        // Fewer than two rows returns false. Only the first row's rescind code decides the result.
        if (results != null && results.length > 1) {
            int i = 0;
            currentDcCaseProg = results[i];
            previousDcCaseProg = results[++i];
            if (currentDcCaseProg.getProgRescindCd() != null) {
                EDBCLogger.debug("GOT RESCIND CODE");
                returnFlag = true;
            }
        }
        return returnFlag;
    }
    
    /**
     * Returns false when the notice reasons consist only of the listed living arrangement codes.
     */
    private boolean validNoticeReason(String noticeReasonFu) {
        Set<String> invalidLivingArrangement = new HashSet<String>();
        invalidLivingArrangement.add("ED0161");
        invalidLivingArrangement.add("ED0162");
        invalidLivingArrangement.add("ED0164");
        invalidLivingArrangement.add("ED0165");
        invalidLivingArrangement.add("ED0166");
        invalidLivingArrangement.add("ED0167");
        invalidLivingArrangement.add("ED0168");
        invalidLivingArrangement.add("ED0169");
        invalidLivingArrangement.add("ED0020");
        invalidLivingArrangement.add("ED0170");
        String countOfNoticeReason = "";
        int countOfNoticeReasonOtherThanAbove = 0;
        if ((null != invalidLivingArrangement && !invalidLivingArrangement.isEmpty()) && (null != noticeReasonFu && !noticeReasonFu.isEmpty())) {
            for (String invalidnotice : invalidLivingArrangement) {
                if (noticeReasonFu.contains(invalidnotice)) {
                    countOfNoticeReason = countOfNoticeReason + invalidnotice;
                }
            }
        }
        if (!noticeReasonFu.isEmpty() && (!countOfNoticeReason.isEmpty() && noticeReasonFu.length() == countOfNoticeReason.length()))
        return false;
        else
        return true;
    }
  /**
   * Read by createDummyTANFCOTriggers when resolving trace ids for gap-filled previous records.
   */
  ArrayList prevEDMArrayofEDElig = null;
    
    
    /**
     * Collects updated copies of the previous CDC service authorizations
     * whose entities are flagged for update.
     * @param prevEDMCargo the previous service authorization records
     * @param prevCdcEDMArray list in which the updated copies are stored
     * @param prevEDMList the previous CDC service entities of the case
     */
    private void createUpdateCDCPrevEDM(EdIndvCdcServiceAuthCargo[] prevEDMCargo,ArrayList prevCdcEDMArray,
    		IRList prevEDMList) throws EDBCException
    {
    	IEntity edIndcCdcEligEntity = null;
    	int prevCargoLength =  prevEDMCargo.length;
        
        EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo = null;
    	try
    	{
    		
    		
            Debug.println(" Matching Key  for Authorized records to update ");
         //  
         // Matching Key For the records to be updated
         // 
            int prevEDMLength = prevEDMList.size();
    		for(int i =0; i<prevEDMLength;i++)
            {
    			edIndcCdcEligEntity = (IEntity)prevEDMList.get(i);
            	// Only entities whose tempUpdateDB is "update" (any case) are considered; all
            	// others are skipped.
            	if(edIndcCdcEligEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("update"))
                {
            	 for(int j=0; j<prevCargoLength; j++)
                 {
            		// A cargo entry matches only when all six key fields equal the entity's prev_
            		// values. The loop stops at the first match, so each flagged entity updates at
            		// most one copy.
            		if( prevEDMCargo[j].getServiceId()==edIndcCdcEligEntity.getIRObject("prev_serviceId").longValue() &&
                            prevEDMCargo[j].getCaseNum() == edIndcCdcEligEntity.getIRObject("prev_caseNum").longValue() &&
                            prevEDMCargo[j].getPayPeriodBegDt().equals(edIndcCdcEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)) &&
                            prevEDMCargo[j].getNeedBlock() ==  edIndcCdcEligEntity.getIRObject("prev_needBlockNumber").longValue()&&
                            prevEDMCargo[j].getPspId() ==  edIndcCdcEligEntity.getIRObject("prev_pspId").longValue()&&
                            prevEDMCargo[j].getChildIndvId() ==  edIndcCdcEligEntity.getIRObject("prev_childIndvId").longValue())
                 {
            			try
                         {
            				// The update is applied to a clone, not to the entry in prevEDMCargo.
            				// A clone failure surfaces as a bare EDBCException, which the outer
            				// catch wraps again.
            				edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo)(prevEDMCargo[j].clone());
                         }
                         catch(CloneNotSupportedException cns)
                         {
                            throw new EDBCException();
                         }
                         // set the values
            			setEdIndvCdcServiceAuth(edIndvCdcServiceAuthCargo,edIndcCdcEligEntity);
                         /* Write the changed object to the Array*/
            			prevCdcEDMArray.add(edIndvCdcServiceAuthCargo);
                         //                         
                         // get out of the for loop as the key has already matched              
                         break;
                 }   
            	 
                 }
            	
                }
            	
            }
    		
    		
            	
            }
           catch(Exception e)
    	    {
    		// Every failure in the loop is rewrapped here, including a null pay period begin date
    		// on a cargo entry, which throws on equals.
    		throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", "createUpdateCDCPrevEDM", e.getMessage( ) );
    	    }
    	}
    
    
    /**
     * This method sets the values into EdIndvCdcServiceAuthCargo
     * @param edIndvCdcServiceAuthCargo
     * @param edEligEntity
     * @throws EDBCException
     */
  private void setEdIndvCdcServiceAuth(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,
		                         IEntity  edEligEntity ) throws EDBCException
        {
      IRObject edChipSkipInd = null;
      IRObject fsShortCertifiedObj = null;
      char skipInd = '\0';
      boolean fsShortCertified = false;
      try
      {
          // The indicator is stored upper-cased, whatever case the rules entity used.
          edIndvCdcServiceAuthCargo.setCurEligInd(edEligEntity.getIRObject("prev_currentEligInd").toUpperChar());
          // tsHighDate stands for an open-ended date here. An entity date equal to it leaves the
          // cloned cargo's date unchanged instead of writing the high date.
          if((edEligEntity.getIRObject("prev_payPeriodBeginDate") != null) && 
  					!((edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)).equals(tsHighDate)))
  				 
  			  edIndvCdcServiceAuthCargo.setPayPeriodBegDt(edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef));
          if((edEligEntity.getIRObject("prev_payPeriodEndDate") != null) && 
         					!((edEligEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef)).equals(tsHighDate)))
        	  edIndvCdcServiceAuthCargo.setPayPeriodEndDt(edEligEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef));
        
      }
      catch(Exception e)
      {
    	  throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", 
    			  "setEdIndvCdcServiceAuth: error occurred while updating the EdIndvCdcServiceAuthCargo", e.getMessage( ) );
          
      }
  }
  
  
    /**
     * Builds the previous CDC service authorization records flagged for insert
     * and returns those whose pay period is not covered by the inserted eligibility records.
     */
  public HashMap unloadCDCPrevEDMInsert(EdIndvCdcServiceAuthCargo[] prevCDCEDMCargo) throws EDBCException
  {
      // A null cargo array returns null. A case without prev_cdc_services returns an empty map
      // instead.
      if(prevCDCEDMCargo == null)
        return null;
      
      EdEligibilityCargo[] edEligInsertCargo = null;
      
      // Each element must be an EdEligibilityCargo, or toArray fails with ArrayStoreException,
      // which is thrown before the try block and so is not wrapped.
      ArrayList insertedEdEligRecords =  prevEDMArrayofEDElig;
      if(insertedEdEligRecords != null && insertedEdEligRecords.size()>0)
      {
          int insertedEdEligLen = insertedEdEligRecords.size();
          edEligInsertCargo = new EdEligibilityCargo[insertedEdEligLen];
          insertedEdEligRecords.toArray(edEligInsertCargo);
          
      }
      
      ArrayList prevCDCEDMArray = new ArrayList();
      HashMap edCopyMap = new HashMap();
      try
        {
          if(diCase.getIRObject("prev_cdc_services") != null)
          {
            IRList prevCDCEDMList = (IRList)diCase.getIRObject("prev_cdc_services");
            createInsertCDCPrevEDM(prevCDCEDMCargo,prevCDCEDMArray, prevCDCEDMList, 
                                edCopyMap, edEligInsertCargo);
          }
        }
      catch(Exception e)
       {
              throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", 
      		   "unloadCDCPrevEDMInsert: error occurred while calling createInsertCDCPrevEDM", e.getMessage( ) );
       }
      
      // Only the filtered map is returned; prevCDCEDMArray, holding every insert copy, is dropped
      // here.
      return edCopyMap;
         
  }
    
    
    /**
     * Builds copies of the previous CDC service authorizations whose entities
     * are flagged for insert and puts into edCopyMap those whose pay period
     * is not found in the inserted eligibility records.
     * @param prevedIndvCdcServiceAuthCargo the previous service authorization records
     * @param prevCDCEDMArray list in which the new copies are stored
     * @param prevCDCEDMList the previous CDC service entities of the case
     * @param edCopyMap map receiving the records to insert
     * @param edInsertElig the inserted eligibility records, or null
     */
    private void createInsertCDCPrevEDM(EdIndvCdcServiceAuthCargo[] prevedIndvCdcServiceAuthCargo,
    		ArrayList prevCDCEDMArray, IRList prevCDCEDMList, HashMap edCopyMap,EdEligibilityCargo[] edInsertElig) throws EDBCException
    {
        EligDetail[] eligDetail = null;
        int k=0;
        int ilen = 0;
        EdCopyUtil edCopyUtil = null;
        IEntity edEligEntity = null;
        
    	int prevEDMLength = prevedIndvCdcServiceAuthCargo.length;
        EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo = null;
    	try
    	{
            edCopyUtil = new EdCopyUtil();
            int prevCDCEDMSize = prevCDCEDMList.size();
            
    		Debug.println(" Matching Key  for Authorized records to insert ");
    		for(int i =0; i<prevCDCEDMSize;i++)
    		{
    			edEligEntity = (IEntity)prevCDCEDMList.get(i);
    			// Only entities flagged "insert" (any case) produce new copies.
    			if(edEligEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("insert"))
    			{
    			
    				// There is no break here, unlike the update path, so every cargo entry
    				// matching the key yields its own copy with its own service sequence.
    				for(int j = 0;j<prevEDMLength;j++)
    				{
    					if(prevedIndvCdcServiceAuthCargo[j].getCaseNum() == edEligEntity.getIRObject("prev_caseNum").longValue() &&
    							prevedIndvCdcServiceAuthCargo[j].getServiceId() == edEligEntity.getIRObject("prev_serviceId").longValue()&&
    							prevedIndvCdcServiceAuthCargo[j].getPayPeriodBegDt().equals(edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)) && 
    									  prevedIndvCdcServiceAuthCargo[j].getNeedBlock()== edEligEntity.getIRObject("prev_needBlockNumber").longValue() &&
    									  prevedIndvCdcServiceAuthCargo[j].getPspId() == edEligEntity.getIRObject("prev_pspId").longValue() &&
    									  prevedIndvCdcServiceAuthCargo[j].getChildIndvId() == edEligEntity.getIRObject("prev_childIndvId").longValue() )
    						 
    					{
    						try
    						{
    							// The insert copy starts as a clone of the matched previous record
    							// and then gets new update stamps and a new sequence.
    							edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo)(prevedIndvCdcServiceAuthCargo[j].clone());
    						}
    						catch(CloneNotSupportedException cns)
                            {
                               throw new EDBCException();
                            }
    						setEdIndvCdc(edIndvCdcServiceAuthCargo,edEligEntity);
    						edIndvCdcServiceAuthCargo.setUpdateDt(tsUpdateDate);
    						edIndvCdcServiceAuthCargo.setUpdateUserId("MUBEDBCDLY");
    						// A fresh sequence number is read through conn for each copy, so two
    						// copies of the same previous record never share a service sequence.
    						edIndvCdcServiceAuthCargo.setServiceSeq(DIHelper.getCDCSequenceNum(conn));
                            // The unique transaction id is reset to 0 on each new copy instead of
                            // being kept from the previous record.
                            edIndvCdcServiceAuthCargo.setUniqueTransId(0);
    					
    						/* Write the changed object to the Array*/
    							prevCDCEDMArray.add(edIndvCdcServiceAuthCargo);
    					}
    				}
    			}
    			
    		}
            
    		if(prevCDCEDMArray != null && prevCDCEDMArray.size()>0)
    		  {
    			 int prevCDCLen  = prevCDCEDMArray.size();
                 
                 for(k=0; k<prevCDCLen;k++)
                 {
                  Timestamp payPeriodBegDt = ((EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k)).getPayPeriodBegDt();
                  Timestamp payPeriodEndDt = ((EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k)).getPayPeriodEndDt();
                  // With no inserted eligibility records, every insert copy goes into the map.
                  if(edInsertElig == null)
                         edCopyMap.put(prevCDCEDMArray.get(k),(EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k));
                  else
                     {
                      // A copy is kept only when its pay period is not found among the inserted
                      // eligibility records, so the map holds the insert copies not covered by
                      // those records.
                      if(!(isPayperiodInEdElig(edInsertElig,payPeriodBegDt,payPeriodEndDt)))
                                    edCopyMap.put(prevCDCEDMArray.get(k),(EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k));
                     }
                }
              }
    		
    }
    	catch(Exception e)
    	{
    		throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", 
       		   "createInsertCDCPrevEDM: error occurred while inserting into CDC prev edms", e.getMessage( ) );
    	}
    }
    
    
    
    private void setEdIndvCdc(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,
                              IEntity edIndvCDCEntity) throws EDBCException
    {
        IRObject edChipSkipInd = null;
        IRObject fsShortCertifiedObj = null;
        char skipInd = '\0';
        boolean fsShortCertified = false;

        try
        {
            Debug.println("Updating Curr Elig Ind to 'C' ");
            edIndvCdcServiceAuthCargo.setCurEligInd(edIndvCDCEntity.getIRObject("prev_currentEligInd").toUpperChar());
           
            
            // The same high-date rule applies as in setEdIndvCdcServiceAuth: a date equal to
            // tsHighDate leaves the cloned value in place.
            if((edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate") != null) &&
              !((edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)).equals(tsHighDate)))
                edIndvCdcServiceAuthCargo.setPayPeriodBegDt(edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate")
                                                            .timeValue(ef));

            if((edIndvCDCEntity.getIRObject("prev_payPeriodEndDate") != null) &&
              !((edIndvCDCEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef)).equals(tsHighDate)))
                edIndvCdcServiceAuthCargo.setPayPeriodEndDt(edIndvCDCEntity.getIRObject("prev_payPeriodEndDate")
                                                            .timeValue(ef));
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
                                    "setEdIndvCdc: error occurred while updating the Prev Authorized Records of " +
                                    "EdIndvCdcServiceAuthCargo ",e.getMessage());
        }
    }
    
    /**
     * Generates the MCI alerts held by the authorization case.
     */
  public void unloadMCIAlert() throws EDBCException,Exception
  {
	  
	  ArrayList mciArray = new ArrayList();
	  try
	  {
		   ArrayList mciAlertList = aCase.getMciAlertList();			   
	           createInsertAlertMCI(mciAlertList);
	  }
	  catch(Exception e)  
	  {
		  // GenericValidationException is rethrown unchanged so callers can tell validation
		  // failures apart. Everything else becomes an EDBCException carrying only the message.
		  if ( e instanceof GenericValidationException ) 
		  {
		     throw e;
		  }
		  else
		  {
		      throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", "unloadMCIAlert:error while calling createMCIAlert", e.getMessage( ) );
		  }
	  }
	   
  }
  /**
   * 
   * @param mciAlertList
   * @throws EDBCException
   */
  private void createInsertAlertMCI(ArrayList mciAlertList)throws EDBCException,Exception
  {
      try
      {
          int mciSize = mciAlertList.size();
          
          // hshParams is created once and never cleared between alerts. A key skipped because the
          // current alert holds zero keeps the previous alert's value for the next generateAlert
          // call.
          HashMap hshParams = new HashMap();
          StringBuffer alertText = new StringBuffer();
          String alertText1 = null;
          
          for(int i=0; i < mciSize; i++)
          {
        	   MCIAlert mciAlert = new MCIAlert();
               mciAlert = (MCIAlert)mciAlertList.get(i);
               AlIAlerts alAlertManagerInstance =AlAlertManager.getInstance(); 
               
               
               // Only these two alert ids generate an alert; every other entry in the list is
               // skipped.
               if(mciAlert.getAlertId() == 1201 || mciAlert.getAlertId() ==  1072){
            	   
                   if (mciAlert.getCaseNum() != 0)
                   {
                       long alertCaseNum = mciAlert.getCaseNum();
                       hshParams.put("CASE_NUM", new Long(alertCaseNum));
                    
                   }
                   mciAlert.getCaseNum();
                   // CASE_NUM always ends up as this writer's caseNum, because this put replaces
                   // any value taken from the alert just above.
                   hshParams.put("CASE_NUM", new Long(caseNum));
                   
                   
                   if (mciAlert.getEdgNum() != 0)
                   {
                       long alertEdgNum = mciAlert.getEdgNum();
                       hshParams.put("EDG_NUMBER", new Long(alertEdgNum));
                   }
                   
                   if(mciAlert.getProgramCd().toString() != null) 
                   {
                       
                    String programCd = mciAlert.getProgramCd().toString().toUpperCase();   
                    hshParams.put("PROG_CODE", programCd);
                   }
    
                   if(mciAlert.getAlertId() != 0)
                   {
                       long alertId = mciAlert.getAlertId();
                       hshParams.put("ALERT_ID", new Long(alertId));
                   }    
                  
                   if(mciAlert.getIndvId() != 0)
                   {
                       long alertIndvId = mciAlert.getIndvId(); 
                       hshParams.put("INDV_ID", new Long(alertIndvId));   
                   }   
                 
                  
                   // The buffer is reused across alerts, so it is emptied before each alert's text
                   // is built.
                   alertText.delete(0, alertText.length( ));
                   alertText.append(" IndvId -->  ");
                   alertText.append(mciAlert.getIndvId( ));
                   alertText.append(" Effective Begin Date --> ");
                   alertText.append(getStringMMDDYYYY( DateComparisons.getTimestamp( mciAlert.getEligBeginDate( ) ) ) );
                   alertText.append(" Effective End Date --> ");
                   // A missing end date, or one equal to tsHighDate, is shown as "Ongoing" rather
                   // than as a date.
                   if(mciAlert.getEligEndDate()!= null && ! DateComparisons.getTimestamp(mciAlert.getEligEndDate()).equals(tsHighDate))
                   {
                       alertText.append(getStringMMDDYYYY( DateComparisons.getTimestamp(mciAlert.getEligEndDate() ) ) );
                   }
                   else
                   {
                       alertText.append("Ongoing");
                   }
                   alertText1 = alertText.toString( );
                   
                   hshParams.put("ADDITIONAL_ALERT_TEXT", alertText1);   
                   
                   if(sUserID != null)
                   {
                   
                       hshParams.put("CREATE_USER", sUserID);  
                   }
                   
                   
                   if(mciAlert.getEmpId() != 0)
                   {
                       long alertEmpId = mciAlert.getEmpId(); 
                       hshParams.put("EMP_ID", new Long(alertEmpId));
    
                   }
                   
                   
                   String jobTitleCodeValue ="28";
                   hshParams.put("JOB_TITLE_CD", jobTitleCodeValue);
                   
                   String pageId = "DILTC";
                   hshParams.put("CALLING_PG_ID", pageId);
                                   
                   
                   // Only in BATCH mode is this writer's connection handed to the alert manager. A
                   // null sRunMode throws here, and the error is rewrapped as an EDBCException.
                   if (sRunMode.equalsIgnoreCase("BATCH"))
                   {
                       hshParams.put("CONNECTION", conn);
                   }
                           
                 
                   alAlertManagerInstance.generateAlert(hshParams);
            	   
               }
        }
      }
      catch(Exception e)
      {
          // Same rule as the caller: validation failures keep their type, other failures are
          // wrapped.
          if ( e instanceof GenericValidationException ) 
          {
             throw e;
          }
          else
          {
              throw new EDBCException (EDBCException.MAJOR, "DIEntityWriter", "createInsertAlertMCI: error while inserting into MCI Alert", e.getMessage( ) );
          }    
         
      }
      
     
  }
  
  /**
   * Reads the BI DSS triggers of the case; the returned list is left empty.
   *  
   * @return ArrayList
   * @throws EDBCException
   */
  
  public ArrayList unloadBIDssTrigger() throws EDBCException 
    {
	  	// This list is returned empty, because insertBIDssTrigger adds nothing to it.
	  	ArrayList biDssTriggerArray = new ArrayList();
	    try
	    {
	        IRList biDssTriggerList = (IRList)diCase.getIRObject("biDssTriggers");
	        insertBIDssTrigger(biDssTriggerArray,biDssTriggerList);
	    }
	    catch(Exception e)
	    {
	        throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", 
	      		   "unloadBIDSSTrigger:error while calling insertBITrigger", e.getMessage( ) );
	    }
	    return biDssTriggerArray;
     }
 
   /**
    * Walks the trigger entities; nothing is added to biDssTriggerArray.
    * @param biDssTriggerArray
    * @param biDssTriggerList
    * @throws EDBCException
    */
   public void insertBIDssTrigger(ArrayList biDssTriggerArray,IRList biDssTriggerList) throws EDBCException 
   {
	   
     try
     {
      int biDssLength = biDssTriggerList.size();	 
      IEntity biDssTriggerEntity = null;
      
      for (int i=0;i < biDssLength;i++)
      {
    	  biDssTriggerEntity = (IEntity)biDssTriggerList.get(i);
    	  
      }
     }
     catch(Exception e)
     {
    	 throw new EDBCException ( EDBCException.MAJOR, "DIEntityWriter", 
        		   "insertBIDSSTrigger:error while calling setBIDSSTrigger", e.getMessage( ) );
     } 
   }
   
   
   /**
    * Formats a timestamp as MM/D/YYYY (month zero-padded, day not).
    * @param tsTimestamp1
    * @return the formatted date, or null when tsTimestamp1 is null
    */
   private static String getStringMMDDYYYY( Timestamp tsTimestamp1 ) throws EDBCException
   {
       StringBuffer sbYYYYMM = new StringBuffer( );
       String sYYYYMM = null;
       Calendar calendarInstance1 = Calendar.getInstance( );
       // A null timestamp returns null, which StringBuffer.append writes into the alert text as
       // "null".
       if( tsTimestamp1 != null )
       {
         calendarInstance1.setTime( tsTimestamp1 );
         // Calendar.MONTH counts from zero, so one is added to get the calendar month.
         int iMonth = ( calendarInstance1.get( Calendar.MONTH ) + 1 );
         StringBuffer sbMonth = new StringBuffer( );
         // Only the month is zero-padded. Month 3, day 5 gives "03/5/" followed by the year.
         if ( iMonth < 10 )
         {
           sbMonth.append( "0" );
           sbMonth.append( iMonth );
         }
         else
         {
           sbMonth.append( iMonth );
         }
         sbYYYYMM.append( sbMonth.toString( ) );
         sbYYYYMM.append( "/" );
         sbYYYYMM.append( calendarInstance1.get( Calendar.DATE ) );
         sbYYYYMM.append( "/" );
         sbYYYYMM.append( calendarInstance1.get( Calendar.YEAR ) );
         sYYYYMM = sbYYYYMM.toString( );
       }
       return sYYYYMM;
   }
   
   /**
    * This method populates DcLocAuthorizationsCargo objects 
    * from the LOC authorization entities of the case.
    * @param dcLocAuthorizationsCargo
    * @return
    * @throws EDBCException
    */    
   public ArrayList unloadDCLOCUpdate(DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo)throws EDBCException
   {
	       // A null cargo array returns null rather than an empty list.
	       if(dcLocAuthorizationsCargo == null)
           {
	    	   return null;
           }
           ArrayList locArray = new ArrayList();
           try
           {
        	   IRList locList = (IRList)diCase.getIRObject("edLocAuthIndvs"); 
        	   createUpdateDCLOC(dcLocAuthorizationsCargo,locArray,locList);
           }	
            catch(Exception e)
            {
                throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter","unloadLOCUpdate: error while calling createUpdateLOC",e.getMessage());
            }
   return locArray;
   }
  
  private void setEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo, FilingUnitMonth fuMonth,
                         DcCaseProgramCargo[] dcCasePorgram)
  throws EDBCException
  {
    try{
      long   targetPerson  = fuMonth.getTargetPersonId();
      Date   paymentBegDate     = new Date(fuMonth.getPaymentBeginDt().getTime());
      long   edg_trace_id  = fuMonth.getEdgTraceId();
      long   edg_num       = fuMonth.getEdgNum();
      EnumTypes.EnumCGStatusCode cgStatusCode = fuMonth.getCgStatusCd();
      
      int authEDMLength = authEDMCargo.length;
      // When this month is terminated with one of the listed COEs, flag the other approved
      // records of the same person and payment begin date as expanded PRA
      for (int j = 0; j < authEDMLength; ++j) {
        // Both the EDG trace id and the EDG num must differ from this month's, so a record sharing
        // either one is never flagged. The other record's status is matched against the text of
        // AP.
        if (authEDMCargo[j].getTargetPersonId() != null &&
              (new Long(targetPerson)).equals(authEDMCargo[j].getTargetPersonId()) &&
              paymentBegDate.equals(authEDMCargo[j].getPaymentBegDt()) &&
              edg_trace_id != authEDMCargo[j].getEdgTraceId() &&
              edg_num != authEDMCargo[j].getEdgNum() &&
              cgStatusCode.equals(EnumTypes.EnumCGStatusCode.TN) &&
              authEDMCargo[j].getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP.toString()) &&  
              fuMonth.getCoe()!= null && 
                (fuMonth.getCoe().equals("M058") || fuMonth.getCoe().equals("M059") ||
                 fuMonth.getCoe().equals("M060") || fuMonth.getCoe().equals("M065") ||
                 fuMonth.getCoe().equals("M077") || fuMonth.getCoe().equals("M089"))
               ) {
          authEDMCargo[j].setExpandedPraSw('Y');
        }
      }
      
      // Only the first row whose trace id matches is updated. If none matches, nothing is written
      // and no error is raised.
      for (int j = 0; j < authEDMLength; ++j) {
        if(authEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
          setEdElig2(authEDMCargo[j], fuMonth, dcCasePorgram);
          break;
        }
        // If EdgTraceId cannot be matched, continue with the loop
      }
    }
    catch (Exception e) {
      // Any failure, including a NullPointerException from the steps above, reaches the caller as
      // EDBCException with the cause's message.
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setEdElig: error occurred while calling setEdElig2",e.getMessage());
    }
  }
  
  private void setEdElig2(EdEligibilityCargo edElig, FilingUnitMonth fuMonth)
  throws EDBCException
  {
    IRObject edChipSkipInd = null;
    boolean  fsShortCertifiedObj = false;
    char skipInd = 0;
    boolean  fsShortCertified = false;
    
    try {
      // Current eligibility is stored as the first character of the enum name. A null indicator
      // throws and is wrapped.
      edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));
      
      // Update edMonth his_type_ind if it's set
      if (fuMonth.getHisTypeInd() != 0) {
        edElig.setHisTypeInd(fuMonth.getHisTypeInd());
      }
      
      // A date equal to tsHighDate counts as no date and leaves the cargo value as it is. Benefit
      // start only moves later. Example: start Mar 1 with payment begin May 1 gives May 1, but
      // with payment begin Feb 1 it stays Mar 1.
      if (fuMonth.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()).equals(tsHighDate)) {
        edElig.setPaymentBegDt(DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()));
        if(null == edElig.getBenefitStartDt()) {
          edElig.setBenefitStartDt(edElig.getPaymentBegDt());
        }
        else if(edElig.getBenefitStartDt().before(edElig.getPaymentBegDt())) {
          edElig.setBenefitStartDt(edElig.getPaymentBegDt());
        }
      }
      
      if (fuMonth.getEffectiveBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()).equals(tsHighDate))
      {
        edElig.setRecBeginDt(DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()));
      }
      
      // An empty benefit end takes the payment end. A set one is replaced only when
      // compareInMonthsEqualTo answers N for the two dates, and is kept otherwise.
      if (fuMonth.getPaymentEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()).equals(tsHighDate)) {
        edElig.setPaymentEndDt(DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()));
        if(null == edElig.getBenefitEndDt()) {
          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
        }
        else if(null != edElig.getBenefitEndDt() && DateUtilities.compareInMonthsEqualTo((DateComparisons.getTimestamp(edElig.getBenefitEndDt())),
              (DateComparisons.getTimestamp(edElig.getPaymentEndDt()))) == com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.N) {
          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
        }
      }
      
      if (fuMonth.getEffectiveEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()).equals(tsHighDate))
      {
        edElig.setRecEndDt(DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()));
      }
      
      // shorten sw
      fsShortCertifiedObj = fuMonth.isMidCertificationShortenSw();
      if (edElig.getProgramCd().equals("FS") && fsShortCertified) {
        edElig.setFsShortCertSw('Y');
      }
      
      // Every updated row is stamped with this run's date.
      edElig.setDiActionDt(tsRunDate);
      
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
    }
  }
  private void setEdEligLHEAP(EdEligibilityCargo[] authEDMCargo,
                   FilingUnitMonth fuMonth)
  throws EDBCException
  {
   try{
     // This only applies to program LI with current eligibility A. It changes fuMonth, not the
     // cargo rows.
     if(!EnumTypes.EnumProgramCode.LI.equals(fuMonth.getProgramCode()) || !EnumTypes.EnumCurrentEligibilityInd.A.equals(fuMonth.getCurrentEligibilityInd()) ){
       return;
     }
     final List<EdEligibilityCargo> edELigArr = new ArrayList<EdEligibilityCargo>();
     for(EdEligibilityCargo edELig:authEDMCargo){
       // Only rows with prior medical code P0 are candidates. Calling equals on the literal keeps
       // a null code from throwing.
       if("P0".equals(edELig.getPriorMedicalCd())){
         edELigArr.add(edELig);
       }
     }
 
     // earliest payment begin date first
     Collections.sort(edELigArr, new Comparator<EdEligibilityCargo>(){
       @Override
       public int compare(EdEligibilityCargo o1, EdEligibilityCargo o2){
         return o1.getPaymentBegDt().compareTo(o2.getPaymentBegDt());
       }
     });
     // Any row with current eligibility 'A' sets the flag, whatever its prior medical code.
     boolean flag = false;
     for(EdEligibilityCargo cargo:authEDMCargo){
       if(cargo.getCurrentEligInd()=='A'){
         flag = true;
         break;
       }
     }
     // If any record is current-eligible 'A' and this month begins on or after the earliest P0
     // payment begin, the month becomes C. Otherwise, if the month begins on or before that date
     // and ends on or after it, its payment end is set to the day before. Example: earliest P0
     // begin is Jun 1 and the month runs Apr 1 to Aug 31, so the end becomes May 31. The else
     // branch does not need the flag.
     if(flag && edELigArr !=null && !edELigArr.isEmpty() && EnumTypes.EnumPriorMedicalCode.P0.equals(fuMonth.getPriorMedicaidCode()) && 
         EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesGreaterThanEqualTo(fuMonth.getPaymentBeginDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString())){
       fuMonth.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.C);
     }else if(EnumTypes.EnumPriorMedicalCode.P0.equals(fuMonth.getPriorMedicaidCode()) && edELigArr !=null && !edELigArr.isEmpty() && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesLessThanEqualTo(fuMonth.getPaymentBeginDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString()) &&
         EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesGreaterThanEqualTo(fuMonth.getPaymentEndDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString())){
       fuMonth.setPaymentEndDt(DateUtilities.addDaysToDate(edELigArr.get(0).getPaymentBegDt(),-1));       
     }
   }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
    }    
  }
    
  private void setEdElig2(EdEligibilityCargo edElig, FilingUnitMonth fuMonth, DcCaseProgramCargo[] dcCaseProgram)
  throws EDBCException
  {
	    boolean  fsShortCertifiedObj = false;
	    boolean  fsShortCertified = false;

	    try {
	      edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));

	      //Update edMonth his_type_ind if it's set
	      if (fuMonth.getHisTypeInd() != 0) {
	        edElig.setHisTypeInd(fuMonth.getHisTypeInd());
	      }

	      if (fuMonth.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()).equals(tsHighDate))
	      {
	          edElig.setPaymentBegDt(DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()));
	          if(null == edElig.getBenefitStartDt()) {
	        	  edElig.setBenefitStartDt(edElig.getPaymentBegDt());
	          }
	          else if(edElig.getBenefitStartDt().before(edElig.getPaymentBegDt())) {
	        	  edElig.setBenefitStartDt(edElig.getPaymentBegDt());
		      }
	      
	      }

	      if (fuMonth.getEffectiveBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()).equals(tsHighDate))
	      {
	        edElig.setRecBeginDt(DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()));
	      }

	      if (fuMonth.getPaymentEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()).equals(tsHighDate))
	      {
	        edElig.setPaymentEndDt(DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()));
	        if(null == edElig.getBenefitEndDt()) {
	          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
	        }
	         else if(null != edElig.getBenefitEndDt() && DateUtilities.compareInMonthsEqualTo((DateComparisons.getTimestamp(edElig.getBenefitEndDt())),
	              (DateComparisons.getTimestamp(edElig.getPaymentEndDt()))) == com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.N) {
	          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
	        }
	      }

	      if (fuMonth.getEffectiveEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()).equals(tsHighDate))
	      {
	        edElig.setRecEndDt(DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()));
	      }
	      
	      
	      // This is reset before the scan so a 'Y' carried on a cloned row does not survive. It
	      // becomes 'Y' only if some case program has prior Medicaid code P0 (in any case) and
	      // CvModeSw 'Y'. A null dcCaseProgram fails here and is rethrown as EDBCException.
	      edElig.setBuildNextMonthSw('\0');
	     
	      for(final DcCaseProgramCargo dcCasePrgmCargo: dcCaseProgram){
	          if("P0".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd()) && dcCasePrgmCargo.getCvModeSw() == 'Y' ){
	        	  edElig.setBuildNextMonthSw('Y');
	        	  break;
	        	}
	    	  }
	      
	      // shorten sw
	      fsShortCertifiedObj = fuMonth.isMidCertificationShortenSw();
	      if (edElig.getProgramCd().equals("FS") && fsShortCertified) {
	        edElig.setFsShortCertSw('Y');
	      }

	      edElig.setDiActionDt(tsRunDate);

	    }
	    catch (Exception e) {
	      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
	    }
	  }

  
  
  // Prev EDM's section starts here
  public ArrayList unloadPrevEDMUpdate(EdEligibilityCargo[] prevEDMCargo)
  throws EDBCException
  {
    // Null input gives null rather than an empty list, so callers must check for it.
    if(prevEDMCargo == null) {
      return null;
    }
    
    ArrayList prevEDMArray    = new ArrayList();
    ArrayList prevEDMList   = null;
    try {
       // Each month with a temp DB action of update (any case) yields one clone of its first
       // matching row. All setters act on the clone. This path uses the two-argument setEdElig2,
       // which leaves BuildNextMonthSw unchanged.
       prevEDMList = aCase.getPreviousAuthorizationList();
       createUpdatePrevEDM(prevEDMCargo, prevEDMArray, prevEDMList);
       return prevEDMArray;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadPrevEDMUpdate: error while calling createUpdatePrevEDM",e.getMessage());
    }
  }
  
  private void createUpdatePrevEDM(EdEligibilityCargo[] prevEDMCargo,
                                      ArrayList prevEDMArray,
                                      ArrayList prevEDMList)
  throws EDBCException
  {
    int prevCargoLength  = prevEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      // A null previous authorization list fails here and surfaces as EDBCException.
      int prevEDMLength = prevEDMList.size();
      for (int i = 0; i < prevEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)prevEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("update")) {
            for (int j = 0; j < prevCargoLength; ++j) {
              if (prevEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)prevEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                setEdElig2(edElig, fuMonth);
                prevEDMArray.add(edElig);
                break;
              }
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createUpdatePrevEDM",e.getMessage());
    }
  }
  
  /**
   * The copies are kept in prevEDMArrayofEDElig, and each call replaces that list. With no
   * previous authorization list, an empty map is returned.
   */
  public HashMap unloadPrevEDMInsert(EdEligibilityCargo[] prevEDMCargo, DcCaseProgramCargo[] dcCaseProgramCargo)
  throws EDBCException
  {
    if(prevEDMCargo == null) {
      return null;
    }
    
     prevEDMArrayofEDElig = new ArrayList();
    ArrayList prevEDMList        = null;
    HashMap edCopyMap            = new HashMap();
    try {
      if (aCase.getPreviousAuthorizationList() != null) {
        prevEDMList = aCase.getPreviousAuthorizationList();
        createInsertPrevEDM(prevEDMCargo, prevEDMArrayofEDElig, prevEDMList, edCopyMap, dcCaseProgramCargo);
      }
      return edCopyMap;
    }
    catch (Exception e) {
      EDBCLogger.log("edbc", 7, e.getMessage());
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadPrevEDMInsert: error occurred while calling createInsertPrevEDM",e.getMessage());
    }
  }
  
  private void createInsertPrevEDM(EdEligibilityCargo[] prevEDMCargo,
                                      ArrayList prevEDMArray,
                                      ArrayList prevEDMList,
                                      HashMap edCopyMap, DcCaseProgramCargo[] dcCaseProgramCargo)
  throws EDBCException
  {
    EligDetail[] eligDetail    = null;
    int k=0;
    int ilen=0;
    EdCopyUtil edCopyUtil = null;
    
    int prevEDMLength    = prevEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      edCopyUtil = new EdCopyUtil();
      int prevEDMSize = prevEDMList.size();
      
      for (int i = 0; i < prevEDMSize; ++i) {
        FilingUnitMonth fuMonth = new FilingUnitMonth();
        fuMonth = (FilingUnitMonth)prevEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("insert")) {
            // There is no break here, so every cargo row with a matching trace id is copied. Each
            // copy gets its own new trace id.
            for (int j = 0; j < prevEDMLength; ++j) {
              if (prevEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)prevEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                setEdElig2(edElig, fuMonth, dcCaseProgramCargo);
                // The copy is written as a new row. Update stamps are cleared, and the run date
                // and disposition begin date come from the source row. The current user is the
                // creator unless the run mode is BATCH, which sets both user ids to a fixed id and
                // stamps tsUpdateDate.
                edElig.setUpdateDt(null);
                edElig.setUpdateUserId(null);
                EDBCMAPERFORMANCELogger.debug("DIEntityWriter:- Inside setting old dates for TANF prev details " + prevEDMCargo[j].getEdgTraceId() + " " + prevEDMCargo[j].getCreateDt() +" "+ prevEDMCargo[j].getEdbcRunDt() +" "+prevEDMCargo[j].getDiActionDt() +" "+prevEDMCargo[j].getDispositionEligBegDt());
                edElig.setEdbcRunDt(prevEDMCargo[j].getEdbcRunDt());
                edElig.setDispositionEligBegDt(prevEDMCargo[j].getDispositionEligBegDt());
                edElig.setCreateUserId(sUserID);
                if (null != sRunMode && sRunMode.equals("BATCH")) {
                    edElig.setUpdateDt(tsUpdateDate);
                    edElig.setUpdateUserId("MUBEDBCDLY");
                    edElig.setCreateUserId("MUBEDBCDLY");
                }
                // A fresh trace id is drawn for each copy. The reference id is read from the
                // source row because edElig's own id was just replaced.
                edElig.setEdgTraceId(DIHelper.getNextEdgTraceId(conn));
                edElig.setReferenceEdgTraceId(prevEDMCargo[j].getEdgTraceId());
                edElig.setUniqueTransId(0L);
                prevEDMArray.add(edElig);
              }
              // If EdgTraceId cannot be matched, continue with the loop
            }
          }
        }
      }
      
      // create EligDetail
      // map each copied record to its EligDetail
      if (prevEDMArray != null && prevEDMArray.size() > 0) {
        // The map is built only when copies exist. Each copy is keyed by the first eligibility
        // cargo of its EligDetail.
        edCopyUtil.setEdCopyUtil(caseNum, tsRunDate, conn);
        eligDetail = edCopyUtil.cloneCopyEligDetail(prevEDMArray);
        ilen = eligDetail.length;
        for(k=0;k<ilen;k++)
        {
          edCopyMap.put(eligDetail[k].getEdEligibilityCargo()[0],eligDetail[k]);
        }
      }
      
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createInsertPrevEDM: error occurred while inserting into prev edms",e.getMessage());
    }
  }
  
  
  /**
   * For history rows, only the type indicator is carried over, and only when it is nonzero.
   * Nothing else on the clone changes.
   */
  public ArrayList unloadHistEDMUpdate(EdEligibilityCargo[] histEDMCargo)
  throws EDBCException
  {
    if(histEDMCargo == null) {
      return null;
    }
    
    ArrayList histEDMArray    = new ArrayList();
    ArrayList histEDMList   = null;
    try {
       histEDMList = aCase.getHistoryEDMList();
       createUpdateHistEDM(histEDMCargo, histEDMArray, histEDMList);
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","unloadHistEDMUpdate: error while calling unloadHistEDMUpdate",e.getMessage());
    }
    return histEDMArray;
  }
  
  private void createUpdateHistEDM(EdEligibilityCargo[] histEDMCargo,
                                      ArrayList histEDMArray,
                                      ArrayList histEDMList)
  throws EDBCException
  {
    int histCargoLength  = histEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      int histEDMLength = histEDMList.size();
      for (int i = 0; i < histEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)histEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("update")) {
            for (int j = 0; j < histCargoLength; ++j) {
              if (histEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)histEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                if (fuMonth.getHisTypeInd() != 0) {
                  edElig.setHisTypeInd(fuMonth.getHisTypeInd());
                }
                histEDMArray.add(edElig);
                break;
              }
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createHistEDMUpdate",e.getMessage());
    }
  }
  
  /**
   * Unlike the other paths, there is no temp DB action filter: every month with a matching row
   * yields a clone. A payment end sets both payment end and record end on the clone.
   */
  private void createUpdateLIHEAPEDM(EdEligibilityCargo[] liheapEDMCargo,
                                      ArrayList liheapEDMArray,
                                      ArrayList liheapEDMList)
  throws EDBCException
  {
    EdEligibilityCargo edElig = null;
    
    try {
      int histEDMLength = liheapEDMList.size();
      for (int i = 0; i < histEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)liheapEDMList.get(i);
	for (int j = 0; j < liheapEDMCargo.length; j++) {
	    if (liheapEDMCargo[j].getEdgTraceId() == 
			fuMonth.getEdgTraceId()) {
	                try {
	                  edElig = (EdEligibilityCargo)liheapEDMCargo[j].clone();
	                }
	                catch (CloneNotSupportedException cns) {
	                  throw new EDBCException();
	                }
	                if (fuMonth.getPaymentEndDt() != null) {
	                 edElig.setPaymentEndDt(new Timestamp(fuMonth.getPaymentEndDt().getTime()));
	                 edElig.setRecEndDt(new Timestamp(fuMonth.getPaymentEndDt().getTime()));
	                }
	                // Current eligibility is copied only when present, so a null indicator leaves
	                // the cloned value.
	                if (fuMonth.getCurrentEligibilityInd() != null) {
	                 edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));
	                }
			liheapEDMArray.add(edElig);
			break;
		}
		// If EdgTraceId cannot be matched, continue with the loop
        }
            		
      }
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter","createHistEDMUpdate",e.getMessage());
    }
  }

// Works on the aCase field; the authCase argument is not read.
private List<COCorrespondence> createDummyNoticeTrigger(AuthorizationCase authCase,ArrayList<COCorrespondence> coTriggerArray, boolean isTriggerSentForPreviousMonth, boolean isTanfPresent) throws EDBCException
{
	// Returns a new list; the only change made to the inputs is the noticeInserted flag set on the
	// authorized months that get a trigger.
	List<COCorrespondence> noIssuanceCoTriggerList = new ArrayList<COCorrespondence>();
	ArrayList<FilingUnitMonth> authEDM = aCase.getAuthorizedEDMList();
	Timestamp minPayMonth = null;
	ArrayList<FilingUnitMonth> prevAuthEDM = aCase.getPreviousAuthorizationList();
	// earliest pay month among the existing triggers
	if (coTriggerArray != null && !coTriggerArray.isEmpty()) {
		// Seeded from the first trigger so the loop has a value to compare against; when
		// coTriggerArray is null or empty, minPayMonth stays null and the non-TANF branch creates
		// no triggers.
		minPayMonth = DateComparisons.getTimestamp(coTriggerArray.get(0).getPayMonth());
		
		for (COCorrespondence coTrigger : coTriggerArray) {
			// A strictly earlier value is kept; on a tie the current trigger's timestamp is taken,
			// which is the same instant.
			minPayMonth = (DateComparisons.dateLTDateInTimestamp(minPayMonth,
					DateComparisons.getTimestamp(coTrigger.getPayMonth()))) ? minPayMonth : DateComparisons.getTimestamp(coTrigger.getPayMonth());
		}
	}
	// With TANF present, the pay-month floor and isTriggerSentForPreviousMonth are not consulted;
	// each month is gated by isTanfPresentForThisMonth instead.
	if(isTanfPresent)
	{
		for (FilingUnitMonth authRec : authEDM) 
		{
			// noticeInserted is checked here and set when a trigger is built, so an authorized
			// month yields at most one trigger, also across calls that share the same aCase list.
			if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) &&	EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd()) && !authRec.isNoticeInserted()  && isTanfPresentForThisMonth(authEDM,authRec))
			{
				// For these action codes the previous authorization supplies the trace id and the
				// new month is the cancelled one. The else branch swaps these roles and checks
				// eligibility on the new record rather than the previous one.
				if((authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))) || (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.CANNOT_CHANGE.getValue())))|| authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue())))
				{	
					for(FilingUnitMonth prevAuthRec1:prevAuthEDM)
					{ 
						if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec1.getCurrentEligibilityInd())) && authRec.getProgramCode().equals(prevAuthRec1.getProgramCode()) && authRec.getEdgNum()==prevAuthRec1.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec1))
						{     
							COCorrespondence coCorrespondence = new COCorrespondence();   
							// For a gap-filled previous record the trace id is taken from
							// prevEDMArrayofEDElig instead, which must then be non-null.
							if(prevAuthRec1.isGapFilledRecord())
							{
								// There is no break here: the last matching cargo that lies within
								// the gap wins. With no match, the trace id stays unset.
								for (Object obj : prevEDMArrayofEDElig) {													
									EdEligibilityCargo cargo1=(EdEligibilityCargo)obj;	
								if(cargo1.getEdgNum()==prevAuthRec1.getEdgNum()){
									if(prevEdmWithinGap(cargo1,prevAuthRec1)){
										coCorrespondence.setEdgTraceId(cargo1.getEdgTraceId());
											}
										}		
								}
							}
							else
							{
								coCorrespondence.setEdgTraceId(prevAuthRec1.getEdgTraceId());
							}
								coCorrespondence.setCancelledEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setPayMonth(	DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) );
								// This equals authRec's edg number because of the match condition
								// above.
								coCorrespondence.setEdgeNumber(prevAuthRec1.getEdgNum());
								authRec.setNoticeInserted(true);
								noIssuanceCoTriggerList.add(coCorrespondence);
								// Only the first matching previous record for each authorized
								// month produces a trigger.
								break;
							}
						}
					} 
					else if (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) 
					{
						for(FilingUnitMonth prevAuthRec1:prevAuthEDM)
						{
						 if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCurrentEligibilityInd.A.equals(authRec.getCurrentEligibilityInd()) && authRec.getProgramCode().equals(prevAuthRec1.getProgramCode()) && authRec.getEdgNum()==prevAuthRec1.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec1))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
								coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setCancelledEdgTraceId(prevAuthRec1.getEdgTraceId());
								coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) ); 
								coCorrespondence.setEdgeNumber(authRec.getEdgNum());
								authRec.setNoticeInserted(true);
								noIssuanceCoTriggerList.add(coCorrespondence);	
								break;					
							}
						}
					}
		    }
		}
	}
	else
	{
		for (FilingUnitMonth authRec : authEDM) 
		{  
			// Outside TANF, a trigger needs isTriggerSentForPreviousMonth and a payment begin date
			// on or after the earliest existing trigger month. For example, with triggers for
			// March and May, a February month gets none while March onward can.
			if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) && !authRec.isNoticeInserted()  && isTriggerSentForPreviousMonth &&  minPayMonth != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()), minPayMonth)	 )
			{
				if((authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))) || (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.CANNOT_CHANGE.getValue())))|| authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue())))
					{	
						for(FilingUnitMonth prevAuthRec:prevAuthEDM)
						{ 
							if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec.getCurrentEligibilityInd())) && authRec.getProgramCode().equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum()==prevAuthRec.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
									  if(prevAuthRec.isGapFilledRecord())
									  {
										   EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : prevEDMArrayofEDElig "+prevEDMArrayofEDElig);
											for (Object obj : prevEDMArrayofEDElig) {													
												EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : EdEligibilityCargo  "+obj);
												EdEligibilityCargo cargo=(EdEligibilityCargo)obj;	
												if(cargo.getEdgNum()==prevAuthRec.getEdgNum()){
													if(prevEdmWithinGap(cargo,prevAuthRec)){
														coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
													}
												}		
											EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : GAP filling completed");
											}
									  }
									  else
									  {
										  coCorrespondence.setEdgTraceId(prevAuthRec.getEdgTraceId());
									  }
									coCorrespondence.setCancelledEdgTraceId(authRec.getEdgTraceId());
									coCorrespondence.setPayMonth(	DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) );
									coCorrespondence.setEdgeNumber(authRec.getEdgNum());  
									authRec.setNoticeInserted(true);
									noIssuanceCoTriggerList.add(coCorrespondence);
									break;
							}
						}
					}
					else if (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) {
						for(FilingUnitMonth prevAuthRec:prevAuthEDM)
						{
							if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCurrentEligibilityInd.A.equals(authRec.getCurrentEligibilityInd()) && authRec.getProgramCode().equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum()==prevAuthRec.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
								coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setCancelledEdgTraceId(prevAuthRec.getEdgTraceId());
								coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) ); 
								coCorrespondence.setEdgeNumber(authRec.getEdgNum());
								authRec.setNoticeInserted(true); 		
								noIssuanceCoTriggerList.add(coCorrespondence);
								break;
							}
						}
					}					
			}
		}
	}
	return noIssuanceCoTriggerList;
	
}


/**
 * For each cargo, finds the first CaseProgram with the same case number, program code, prior
 * Medicaid code and, for MA only, prior MA sequence number, then hands the pair to
 * updateDcCaseProgram. Cargos with no match get no call here.
 */
public void createUpdateDcCaseProgram(DcCaseProgramCargo[] dcCaseProgramCargo,
		ArrayList dcCaseProgramUpdateArray,
		ArrayList dcCaseProgramInsertArray,
		ArrayList dcCaseProgramList,
		ArrayList pgmList,
		Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd)
  throws EDBCException
{		
	EDBCLogger.debug("DIEntityWriter -- createUpdateDcCaseProgram -- Start");
	int iCargoLength = dcCaseProgramCargo.length;
	int iEntityList = dcCaseProgramList.size();
	DcCaseProgramCargo caseProgramCargo;
	CaseProgram caseProgram = new CaseProgram();
	try {
	
		for (int i = 0; i < iCargoLength; i++) {
			caseProgramCargo = new DcCaseProgramCargo();
			caseProgramCargo = dcCaseProgramCargo[i];
		
			for (int j = 0; j < iEntityList; j++) {			
				caseProgram = (CaseProgram) dcCaseProgramList.get(j);
				// Entity codes are trimmed before comparing. The program code comparison ignores
				// case, but the prior Medicaid code comparison does not.
				if (caseProgramCargo.getCaseNum() == caseProgram
						.getCaseNum() 
						&& caseProgramCargo.getProgCd().equalsIgnoreCase(caseProgram
								.getProgramCode().toString().trim()) 
						&& caseProgramCargo.getPriorMedicaidCd().equals(caseProgram
								.getPriorMedicaidCode().toString().trim()) 
						&& (!"MA".equalsIgnoreCase(caseProgramCargo.getProgCd()) || caseProgramCargo.getPriorMaSeqNum() == caseProgram.getPriorMaSeqNum())
						) {
					updateDcCaseProgram(caseProgram, caseProgramCargo,
							dcCaseProgramUpdateArray, dcCaseProgramInsertArray, 
							pgmList, mapforPrioMdCd);
					// stop scanning the entity list after the first match
					j = iEntityList + 1;
				}
			}
        	}
	}catch (Exception e) {
       // Any failure, including one from updateDcCaseProgram, surfaces as EDBCException code 3
       // carrying only the cause's message.
       throw new EDBCException(EDBCException.MAJOR,"DIEntityWriter",
                    "createUpdateDcCaseProgram: error while calling updatedcCaseProgram",e.getMessage());
    }
}
  private final String PERSON_ID = "Person ID ";
  private final String ENROLLED = " has been enrolled in healthcare coverage starting ";
  private final String DISENROLLED = "'s healthcare coverage end on ";
  private final String DENIAL = " has been denied healthcare coverage on ";
  private String caseModeCdBeforeAuthInDI = null;
	
	
	/**
	 * Returns null when no recert cargo is given, otherwise a list that may be empty. Stores the
	 * case mode first because setRecertUpdateForAgeGroups reads it from the field. Any failure,
	 * including a null type-of-assistance code, is rethrown as EDBCException code 3.
	 */
	public ArrayList unloadRecertUpdateForAgeGroups(EdCaseRecertDatesCargo[] recertDatesCargo, String caseModeCdBeforeAuthIn) throws EDBCException {
		if(recertDatesCargo == null ){
			return null;
		}
		
		caseModeCdBeforeAuthInDI = caseModeCdBeforeAuthIn;
		ArrayList recertArray = new ArrayList();
		//-- Collect the MCI individuals with the listed types of assistance
		ArrayList<MCIIndvidual> mciList = new ArrayList<MCIIndvidual>();
		try {
			for(MCIIndvidual obj : aCase.getMciIndvList()){
				// Codes are matched case-insensitively on their text, but FM55 is matched by enum
				// equality.
				if(obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA87")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA84")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA20")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA78")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA83")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA86")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA77")||
				   obj.getTypeOfAssistanceCd().toString().equalsIgnoreCase("MA10") || EnumTypes.EnumTypeOfAssistanceCode.FM55.equals(obj.getTypeOfAssistanceCd())){
				     mciList.add(obj); 
				}
			}
			
			ArrayList<EDGRecertification> recertList = aCase.getEDGRecertList();
			createUpdateRecertForAgeGroups (recertDatesCargo, recertArray, recertList, mciList);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,DIEntityWriter.class.getSimpleName(),"unloadRecertUpdate: error while calling createUpdateRecert method",e );
		}
		return recertArray;
	}
	
	
	//--------------------------------------------------------------------------------------------
	//-- Populates and updates recert details based on the EDGRecertList of the case.
	//-- For each individual whose EDG has a target person, the recert records of that EDG are
	//-- marked for update, the first recert DB cargo is cloned, adjusted for the age-group dates
	//-- and added to recertArray.
	// input parameters
	//DB recert Cargo from collection, POJO EDGRecertList, ArrayList of MCI individuals
	//--------------------------------------------------------------------------------------------
	public void createUpdateRecertForAgeGroups (EdCaseRecertDatesCargo[] recertDatesCargo, ArrayList recertArray, ArrayList recertList, ArrayList mciIndividualList) throws EDBCException{
		
		int recertDates = recertDatesCargo.length;
		EdCaseRecertDatesCargo recertCargo = null;
		Date dobDtBirth = null;
		ArrayList dayIndvlSixtyFiveArray = new ArrayList();
		try{
		int mcliLength = mciIndividualList.size();
		for(int k = 0; k < mcliLength; k++){
			   //-- Recert details for individuals whose target switch is ON 
			   MCIIndvidual obj = (MCIIndvidual)mciIndividualList.get(k);
			  
			   long edgnum = obj.getEdgNum();
			   boolean edgFound = false;
			   // The outer loop does not stop at the first matching month. The birth date
			   // therefore comes from the last authorized month of this EDG that has a target
			   // person. When no month matches, dobDtBirth is ignored for this individual.
			   for(FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()){
					if (edgnum == fmonth.getEdgNum()){
						 for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()){
							 if(fperson.getTargetSwitchForIndv() == 'Y'){
								 dobDtBirth = fperson.getDobDate();
								 edgFound = true;
								 break;
							 }
						 }
					}
			   }
			   
				
				if(edgFound){
			      //-- calculate date on which the individual's age turns to 65, 19
				  Calendar dayTurnsSixtyFive = null;
			      Calendar dayTurnsNineteen = null;
			      Calendar dayTurnsTwentyOne = null;
			      Date dayIndvTwentyOne = null;
			      Calendar dayTurnsTwentyTwo = null;
			      Date dayIndvTwentyTwo = null;
			      Date dayIndvSixtyFive = null;
			      Date dayIndvNineteen = null;
			      dayTurnsSixtyFive = Calendar.getInstance();
			      // A null birth date makes setTime throw, which ends the whole run through the
			      // catch below.
			      dayTurnsSixtyFive.setTime(dobDtBirth);
			      dayTurnsSixtyFive.add(Calendar.YEAR,65);
					
			      //-- Sub by one month
			      dayTurnsSixtyFive.add(Calendar.MONTH,-1);
			      dayIndvSixtyFive = dayTurnsSixtyFive.getTime(); // one month before the 65th birthday
			      
			      dayTurnsNineteen = Calendar.getInstance();
			      dayTurnsNineteen.setTime(dobDtBirth);
			      dayTurnsNineteen.add(Calendar.YEAR,19);
			      dayIndvNineteen = dayTurnsNineteen.getTime(); // 19th birthday
				  
			      Calendar dayTurnsTwnetySix = null;
			      Date dayIndvTurnsTwnetySix = null;
			      dayTurnsTwnetySix = Calendar.getInstance();
			      dayTurnsTwnetySix.setTime(dobDtBirth);
			      dayTurnsTwnetySix.add(Calendar.YEAR,26);
			      dayIndvTurnsTwnetySix = dayTurnsTwnetySix.getTime(); // 26th birthday
			       
			      
			      int recertLength = recertList.size();
			      // Every recert record is visited. A record marked "update" earlier, for another
			      // individual or an earlier call, also passes the checks below.
			      for(int i=0;i<recertLength;i++){
			    	    EDGRecertification edgRecert = new EDGRecertification();
			    	    edgRecert = (EDGRecertification)recertList.get(i);
		    	    	if(edgnum == edgRecert.getEdgNum())
		    	    		edgRecert.setTempDBAction("update");
		    	    System.out.println("edgRecert.getTempDBAction()   "+edgRecert.getTempDBAction());   	
			    	    //-- Update existing record values if individual has the same EDGNum
		    	    	
		    	    if(edgRecert.getTempDBAction() != null){
		    	      if(edgRecert.getTempDBAction().equalsIgnoreCase("update")){
				    	    //-- only the first recert DB cargo is compared
				    	    int j = 0;
				    	    if (j < recertDates) {
				    	    		
				    	    	// The DB cargo is cloned only when its EDG matches this record.
				    	    	// The clone takes all date changes, and the source cargo is left
				    	    	// unchanged.
				    	    	if(recertDatesCargo[j].getEdgNum() == edgRecert.getEdgNum()){
				    	    		try {
				    	    			
				    	    			System.out.println("recertDatesCargo[j]  "+recertDatesCargo[j].getCaseNum());
				    	    			System.out.println("recertDatesCargo[j] clone  "+recertDatesCargo[j].clone());
				    	    			
										recertCargo = (EdCaseRecertDatesCargo)recertDatesCargo[j].clone();
									} catch (CloneNotSupportedException cns) {
										System.out.println("inside ABCDD");
										throw new EDBCException();
									}

				    	    		
					    	    	//-- individual's turning 65th birthday date
							    		setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvSixtyFive);
							    		//-- individual's turning 19th birthday date
							    		
							    		if(null != obj.getTypeOfAssistanceCd() && (!obj.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10))){
							    		    System.out.println("Inside setRecertUpdateForAgeGroups 8");
							    			setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvNineteen);
							    		}
							    		if(null != obj.getTypeOfAssistanceCd() && obj.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA10)){
								    		//-- individual's turning 26th birthday date
						    				
						    			    System.out.println("Inside setRecertUpdateForAgeGroups 7");
							    			if(recertCargo != null)
							    				setRecertUpdateForAgeGroups(recertCargo, edgRecert,dayIndvTurnsTwnetySix);
							    		}
							    		
							}
				    	    	// recertCargo is not cleared between records or individuals.
				    	    	// Whatever clone it last held is added here whenever it carries a
				    	    	// due date.
				    	    	if(null != recertCargo){
				    	    		if(recertCargo.getRecertReviewDueDt() != null){
				    	    			System.out.println("inside setRecertUpdateForAgeGroups 8");
					    	    		recertArray.add(recertCargo);
				    	    		}
				    	    	}
						}
		    	    	}
		    	    }
			    }
				}
		   }
	  }catch(Exception e){
		  System.out.println("Inside setRecertUpdateForAgeGroups 9");
		  // Only the cause's message is passed on, not the exception itself.
		  throw new EDBCException(EDBCException.MAJOR,DIEntityWriter.class.getSimpleName(),"createUpdateRecertForAgeGroups: error while calling setRecertUpdateForAgeGroups method",e.getMessage());
	  }
	}//-- createUpdateRecertForAgeGroups
	
	
	/**
	 * The date parameter receives any age-group date (65, 19 or 26), not only the 65 one. The due
	 * date is copied to the cargo unless it is null or equals tsHighDate. In that case
	 * newRedeterminationDate stays null.
	 */
	private void setRecertUpdateForAgeGroups(EdCaseRecertDatesCargo recertCargo, EDGRecertification edgRecert, Date dayIndvSixtyFive) throws EDBCException {
		try {
			Date newRedeterminationDate = null;
			System.out.println("Inside setRecertUpdateForAgeGroups 1");
			if(edgRecert.getRecertReviewDueDt() != null
					&& !DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()).equals(tsHighDate)) {
				System.out.println("Inside setRecertUpdateForAgeGroups 2");
				System.out.println("edgRecert.getRecertReviewDueDt()  "+edgRecert.getRecertReviewDueDt() );
				System.out.println("DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt())  "+DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()) );
				recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(edgRecert.getRecertReviewDueDt()));
				
				System.out.println("recertCargo.getRecertReviewDueDt() test  "+recertCargo.getRecertReviewDueDt());

				if(edgRecert.getRecertReviewDueDt() != null){
					System.out.println("Inside edgRecert.getRecertReviewDueDt()!=null  "+ edgRecert.getRecertReviewDueDt());
					newRedeterminationDate = edgRecert.getRecertReviewDueDt();
					System.out.println("newRedeterminationDate  "+newRedeterminationDate);

				}

			}
			System.out.println("caseModeCdBeforeAuthInDI  "+caseModeCdBeforeAuthInDI);
			// A null case mode throws here and is rethrown as EDBCException.
			if(caseModeCdBeforeAuthInDI.equalsIgnoreCase("IR"))
			{
				System.out.println("Inside setRecertUpdateForAgeGroups 3 ");

				// Applies when Utilities reports the due date on or after the age date and fewer
				// than 12 months between them. The due date is then pulled back to the last day of
				// the age date's month. For example, an age date on the 10th of a month with a due
				// date 5 months later becomes the last day of that first month. Both the cargo and
				// edgRecert are updated, so later calls see the new date.
				if(Utilities.compareDatesGreaterThanEqualTo(newRedeterminationDate, dayIndvSixtyFive).equals(EnumTypes.EnumYesNo.Y) &&
						Utilities.differenceInMonths(dayIndvSixtyFive, newRedeterminationDate).intValue()<12
						){
					System.out.println("Inside setRecertUpdateForAgeGroups 4");

					newRedeterminationDate = Utilities.getLastDayOfMonth(dayIndvSixtyFive);
					recertCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(newRedeterminationDate));
					edgRecert.setRecertReviewDueDt(newRedeterminationDate);
					

				}
			}
			if(edgRecert.getRecertReviewCompDt() != null
					&& !DateComparisons.getTimestamp(
							edgRecert.getRecertReviewCompDt())
							.equals(tsHighDate)) {
				System.out.println("Inside setRecertUpdateForAgeGroups 5");
				recertCargo.setRecertReviewCompDt(DateComparisons
						.getTimestamp(edgRecert
								.getRecertReviewCompDt()));
			}
			// The update stamp and user are set on every call, even when no date changed.
			recertCargo.setUpdateDt(tsUpdateDate);
			recertCargo.setUpdateUserId(sUserID);
		} catch (Exception e) {
			System.out.println("Inside setRecertUpdateForAgeGroups 6");
			throw new EDBCException(EDBCException.MAJOR,DIEntityWriter.class.getSimpleName(),"setRecertUpdateForAgeGroups: error while setting the recert updates",e.getMessage());
		} 
	}
	
	
	/**
	 * From each map entry, only the first month that is MA, AP and IN is kept. Of those, only the
	 * first collected gets the NDMAELN21 trigger. With HashMap input, which one comes first
	 * follows the map's iteration order. A null or empty map, or no match, writes no trigger.
	 * sasSw is computed in every case.
	 */
	private void insertHealthInsQuestNoticeTrigger(
			Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
			EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService)
					throws EDBCException, CoException {

		EDBCLogger.debug("Entering insertHealthInsQuestNoticeTrigger()");

		boolean sasSw = determineSasSw(authEDM, indvService);

		ArrayList<FilingUnitMonth> newfilingUnitMonths = null;

		if (null != mapForFUM && !mapForFUM.isEmpty()) {
			Iterator it = mapForFUM.entrySet().iterator();
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
			while (it.hasNext()) {

				Map.Entry<String, ArrayList<FilingUnitMonth>> entry = (Map.Entry<String, ArrayList<FilingUnitMonth>>) it
						.next();

				ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();

				if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
					for (FilingUnitMonth iTemFilingUnitMonth : filingUnitMonths) {
						if (iTemFilingUnitMonth.getProgramCode().equals(
								EnumTypes.EnumProgramCode.MA)
								&& iTemFilingUnitMonth
								.getCgStatusCd()
								.equals(EnumTypes.EnumCGStatusCode.AP)
								&& iTemFilingUnitMonth.getActivityTypeCd()
								.equals(EnumTypes.EnumCaseModeCode.IN)) {
							newfilingUnitMonths.add(iTemFilingUnitMonth);
							break;
						}
					}
				}

			}

			Iterator newMonthIterator = newfilingUnitMonths.iterator();


				if (newMonthIterator.hasNext()) {
					FilingUnitMonth filingUnitMonth1 = (FilingUnitMonth) newMonthIterator
							.next();
					this.populateTriggerData(sasSw, filingUnitMonth1, null, "NDMAELN21");

				
			
			}		
			


			EDBCLogger.debug("insertHealthInsQuestNoticeTrigger() exit");

		}

	}

	
	/**
	 * Returns true at the first row with cooperation status AR or RC, or failing that a good cause
	 * status of AP or PE. The early return skips the exit log. The target person id is passed to
	 * the query as a String.
	 */
	public boolean readDcChildSuppNonCoopCargo(FilingUnitMonth filingUnitMonth) throws FrameworkException, ApplicationException, EDBCException {
		EDBCLogger.debug("Entering readDcChildSuppNonCoopCargo() ");
		
		boolean flag = false;
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;

		childsuppColl = new DcChildSuppNonCoopCollection();
		Object[] objArr = {String.valueOf(filingUnitMonth.getTargetPersonId())};
		dcChildSuppCargos = (DcChildSuppNonCoopCargo[])childsuppColl.select("findByIndvId", objArr);
		if(dcChildSuppCargos != null && dcChildSuppCargos.length>0){
			for ( final DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {
				if ( cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty() && (cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString()) || cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.RC.toString()))){
					flag = true;	
					return flag;
				} else {
					if ( cargo.getGoodCauseStatusCd() != null && !cargo.getGoodCauseStatusCd().isEmpty() && (cargo.getGoodCauseStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString()) || cargo.getGoodCauseStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString()))){
						flag = true;
						return flag;
					}
				}
			}
		}
		EDBCLogger.debug("Entering readDcChildSuppNonCoopCargo() exit");
		return flag;
	}	
	
	/**
	 * Returns null when the query throws. The exception is only printed.
	 */
	public DcChildAbsntDetailsCargo[] loadDcChildAbsentDetailsCargo(long caseNum){
		DcChildAbsntDetailsCollection absntColl = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetails  = null;
		absntColl = new DcChildAbsntDetailsCollection();
		Object[] list = new Object[1];

		list[0] = new Long(caseNum);

		try {
			dcChildAbsntDetails = (DcChildAbsntDetailsCargo[])absntColl.select("findByCaseNum", list);
		} catch (FrameworkException | ApplicationException e) {
			e.printStackTrace();
		} 
		return dcChildAbsntDetails;
	}
	
	public boolean readDcChildAbsentDetailsCargo(FilingUnitMonth filingUnitMonth, DcChildAbsntDetailsCargo[] dcChildAbsntDetails ) {
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo()");
		
		boolean flag = false;

		if(dcChildAbsntDetails != null && dcChildAbsntDetails.length>0){
			for ( final DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
				// Either exemption reason being PRT on any row is enough.
				if ( cargo.getExemptionRsn1() != null && !cargo.getExemptionRsn1().isEmpty() && cargo.getExemptionRsn1().equals("PRT") ){
					flag = true;	
					return flag;
					
				} if ( cargo.getExemptionRsn2() != null && !cargo.getExemptionRsn2().isEmpty() && cargo.getExemptionRsn2().equals("PRT")){
					flag = true;
					return flag;
				}
			}
		}
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo() exit");
		return flag;
	}
	
	/**
	 * The childId check does not depend on the row, so it either skips every row or none. The
	 * returned id is the last one looked up, not necessarily a match. A child missing from the map
	 * gives a null that fails on unboxing. That failure, or a null info-provided switch, is
	 * caught, printed, and ends the loop.
	 */
	public long loadCustodialParentId(FilingUnitMonth filingUnitMonth, DcChildAbsntDetailsCargo[] dcChildAbsntDetails, Set<Long> childId, HashMap<Long, Long> custodialParentChild) {
		
		EDBCLogger.debug("Entering loadCustodialParentId()");
		
		boolean flag = false;
		long custodialParntID =0;
		dcAbsentParentBO = new DcAbsentParentBO(); 
		
		if(dcChildAbsntDetails != null && dcChildAbsntDetails.length>0){
			try{
				for ( final DcChildAbsntDetailsCargo cargo : dcChildAbsntDetails) {
					if (!childId.contains(filingUnitMonth.getTargetPersonId())){
						if ( null != custodialParentChild && !custodialParentChild.isEmpty()){

							custodialParntID = custodialParentChild.get(cargo.getChildIndvId());

							// A match needs the custodial parent to be the target person, the
							// absent-parent info switch "N" and a positive id. It records the
							// child on the month and stops.
							if ( custodialParntID == filingUnitMonth.getTargetPersonId() && cargo.getAbsentPrntInfoPrvdSw().equals("N") && custodialParntID > 0L ){
									filingUnitMonth.setIdOfChldOfCstdlPrnt(cargo.getChildIndvId());
									break;
							}
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		EDBCLogger.debug("Entering loadCustodialParentId() exit");
		return custodialParntID;
	}



	public boolean readDcDemographicsCargo(FilingUnitMonth filingUnitMonth) throws FrameworkException, ApplicationException, EDBCException {
		EDBCLogger.debug("Entering readDcDemographicsCargo() ");
		
		boolean flag = false;
		DcDemographicsCollection dcDemoColl = null;
		DcDemographicsCargo[] dcDemoCargos = null;

		dcDemoColl = new DcDemographicsCollection();
		Object[] list = new Object[1];

		java.lang.Long[] l1 = new java.lang.Long[1];

		l1[0] = new java.lang.Long(filingUnitMonth.getTargetPersonId());
		// The query takes one argument that is itself an array of individual ids.
		list[0] = l1;
		dcDemoCargos = (DcDemographicsCargo[]) dcDemoColl.select("findByIndividualsInCase", list);
		if(dcDemoCargos != null && dcDemoCargos.length>0){
			for ( final DcDemographicsCargo cargo : dcDemoCargos) {
				// Any row with the Indian Health Service switch 'Y' gives true.
				if ( cargo.getIndianHealthServiceSw() == 'Y' ){
					flag = true;	
					return flag;
				} 
			}
		}
		EDBCLogger.debug("Entering readDcDemographicsCargo() exit");
		return flag;
	}
	
	/**
	 * Builds one trigger per supportive service row linked to the authorized EDM. A null service
	 * array throws.
	 */
	public ArrayList unloadBITriggerIncludingBiSupportiveServDetails(EdEligibilityCargo authEDMCargo,BiSupportiveServicesCargo[] biSuppSerCargo,
		ArrayList biTrigAdded) throws EDBCException, FrameworkException, ApplicationException {

	ArrayList	biTriggerArray = new ArrayList();
		int biLength = biSuppSerCargo.length;

			BiIssuanceTriggerCargo biTriggerCargo = null;
			for(int j = 0; j < biLength; j++){
				// A trace id of 0 on either side never links.
				if(0 != (authEDMCargo.getEdgTraceId()) && 0 != (biSuppSerCargo[j].getEdgTraceId()) && (authEDMCargo.getEdgTraceId() == biSuppSerCargo[j].getEdgTraceId())){
					// When the month comparison of payment begin and run date gives Y, the trigger
					// is written only if the run date is after the case's cutoff. Otherwise it is
					// always written.
					if(DateUtilities.compareInMonthsGreaterThan(authEDMCargo.getPaymentBegDt(), authEDMCargo.getEdbcRunDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){

						if(DateUtilities.compareDatesGreaterThan( authEDMCargo.getEdbcRunDt(),aCase.getTfCutOffDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
							
							biTriggerCargo = setBITriggerIncludingBiSuppServDetails(biSuppSerCargo[j] ,authEDMCargo,biTrigAdded);
							biTriggerArray.add(biTriggerCargo);
						}
					}else{
						biTriggerCargo = setBITriggerIncludingBiSuppServDetails(biSuppSerCargo[j] ,authEDMCargo ,biTrigAdded);
						biTriggerArray.add(biTriggerCargo);
					}
				}
			}
			return biTriggerArray;
		}
  private static final Logger LOGGER = Logger.getLogger(DIEntityWriter.class.getName());

	/**
	 * Determines the individual's eligibility status together with the begin or end date.
	 *
	 * @param authEDM
	 * @param indvId
	 * @return map with ELIG_STATUS and BEGIN_DATE or END_DATE
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private Map checkIndvEligibility(EdEligibilityCargo[] authEDM, long indvId) throws ApplicationException,
			FrameworkException {
		HashMap indvMap = new HashMap();
		String eligibilityStatus = null;

		String delSwitch = null;
		String activityType = null;
		long caseNumber = 0;
		boolean isEligible = false;
		boolean isDenied = false;
		boolean isClosed = false;
		Timestamp eligBeginDate = null;
		Timestamp eligEndDate = null;
		Timestamp paymentEndDate = null;
		String eligStatus = null;
		boolean isOnceEligible = false;

		for (int i = 0; i < authEDM.length; i++) {
			caseNumber = authEDM[i].getCaseNum();
			// The delete switch is compared as a string, so it is converted first.
			delSwitch = String.valueOf(authEDM[i].getDeleteSw());
			activityType = authEDM[i].getActivityType();
			paymentEndDate = authEDM[i].getPaymentEndDt();
			eligibilityStatus = authEDM[i].getCgStatusCd();
			// Records for other people are skipped, and so are records with no target person.
			if (null != authEDM[i].getTargetPersonId() && indvId == authEDM[i].getTargetPersonId().longValue()) {
				if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.AP.toString())
						&& delSwitch.equals(EnumTypes.EnumYesNo.N.toString()) && paymentEndDate == null) {

					FilingUnitMonth filingUnitMonth = new FilingUnitMonth();
					filingUnitMonth.setCaseNum(caseNumber);
					filingUnitMonth.setTargetPersonId(indvId);
					if (checkIfNewAddedPerson(filingUnitMonth)) {
						eligBeginDate = authEDM[i].getEligibilityBegDt();
						if (caseNumber != 0 && eligBeginDate != null) {
							isDenied = false;
							isClosed = false;
							isEligible = true;
						}
					}
					// This is set for every active AP record, even when checkIfNewAddedPerson
					// rejects it. Such a person then gets a null status and no dates, unless a
					// later record sets isEligible again.
					isOnceEligible = true;
				} else if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.TN.toString())
						|| eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.DN.toString())) {
					// eligEndDate keeps the earliest payment begin date among the TN and DN
					// records, because a record replaces it when its date is on or before the
					// current one.
					if (eligEndDate == null
							|| Utilities.compareDatesLessThanEqualTo(authEDM[i].getPaymentBegDt(), eligEndDate).equals(
									EnumTypes.EnumYesNo.Y)) {
						eligEndDate = authEDM[i].getPaymentBegDt();
					}
					// Only an open TN or DN record clears eligibility. Records are read in array
					// order, so an open TN after an AP record leaves the person once eligible but
					// not eligible.
					if (paymentEndDate == null) {
						if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.DN.toString())) {
							isEligible = false;
							isDenied = true;
						} else {
							isEligible = false;
							isClosed = true;
						}

					}
				}
			}

		}
		// If neither flag is set, ELIG_STATUS is null while END_DATE is still stored. That happens
		// when no TN or DN record is open.
		if (!isEligible && !isOnceEligible) {
			indvMap.put("END_DATE", eligEndDate);
			if (isDenied) {
				eligStatus = "DN";
			} else if (isClosed) {
				eligStatus = "TN";
			}
		} else if (isEligible) {
			eligStatus = "AP";
			indvMap.put("BEGIN_DATE", eligBeginDate);
		}
		indvMap.put("ELIG_STATUS", eligStatus);
		return indvMap;
	}

	/**
	 * Keeps the open MA filing unit months.
	 */
	private ArrayList<FilingUnitMonth> filterFilingUnitForSuitableFU(ArrayList<FilingUnitMonth> filingUnitMonthList) {
		ArrayList<FilingUnitMonth> filteredFUMList = null;
		// A null or empty input gives null, not an empty list, so callers must check for null.
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			filteredFUMList = new ArrayList<FilingUnitMonth>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				EDBCLogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId());
				if (filingUnitMonth.getPaymentEndDt() == null && null != filingUnitMonth.getCoverageGroup()
						&& filingUnitMonth.getCoverageGroup().equals(EnumTypes.EnumCoverageGroup.MA)) {
					filteredFUMList.add(filingUnitMonth);
				}
			}
		}
		return filteredFUMList;
	}

	/**
	 * Groups the filing unit months by target person id.
	 */
	private Map<String, ArrayList<FilingUnitMonth>> generateMapForEachTargPerson(
			ArrayList<FilingUnitMonth> filingUnitMonthList) {
		Map<String, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			mapPersonPerFUM = new HashMap<String, ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// The key is the target person id as a string. Months keep their input order
				// within each person's list.
				if (mapPersonPerFUM.containsKey(String.valueOf(filingUnitMonth.getTargetPersonId()))) {
					ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(String.valueOf(filingUnitMonth
							.getTargetPersonId()));
					arrGetArray.add(filingUnitMonth);
					mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), arrGetArray);
				} else {
					ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
					newFUMArray.add(filingUnitMonth);
					mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), newFUMArray);
				}
			}
		}
		return mapPersonPerFUM;
	}

	private Map<Timestamp, ArrayList<FilingUnitMonth>> generateMapForGenerateDate(
			ArrayList<FilingUnitMonth> filingUnitMonthList) throws EDBCException {
		Map<Timestamp, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			mapPersonPerFUM = new HashMap<Timestamp, ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// The generate date may be null. HashMap accepts a null key, so all such months
				// share one group.
				Timestamp generateDate = getGenerateDateforMCC(filingUnitMonth);
				if (mapPersonPerFUM.containsKey(generateDate)) {
					ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(generateDate);
					arrGetArray.add(filingUnitMonth);
					mapPersonPerFUM.put(generateDate, arrGetArray);
				} else {
					ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
					newFUMArray.add(filingUnitMonth);
					mapPersonPerFUM.put(generateDate, newFUMArray);
				}
			}
		}
		return mapPersonPerFUM;
	}

	/**
	 * Check if an authorized ongoing approved record exists for the indv
	 *
	 * @param caseNum
	 *            : caseNum
	 * @param applicationDt
	 *            : application date
	 * @param indvID
	 *            : individual id
	 * @return true || false
	 */
	public boolean isAnyPendingOngoingBenefitEligibleForIndv(long caseNum, Timestamp applicationDt, long indvID) {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try {
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setTargetPersonId(indvID);
			cargo.setApplicationDt(applicationDt);
			coll.setCargo(cargo);
			// This returns true when at least one row comes back. Any failure, including a failed
			// query, is rethrown as a DataException.
			cargos = (EdEligibilityCargo[]) coll.select("findAuthorizedOngoingApprovedRecordsForIndv");
			if (null == cargos || cargos.length < 1) {
				return false;
			} else {
				return true;
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
	}

	/**
	 * check if the indv is Eligible in perious txn
	 *
	 * @param caseNum
	 *            : caseNum
	 * @param applicationDt
	 *            : application date
	 * @param indvID
	 *            : person id
	 * @return true || false
	 */
	public boolean isIndvEligbleAuthPriorToThis(long caseNum, Timestamp applicationDt, long indvID) {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try {
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setTargetPersonId(indvID);
			cargo.setApplicationDt(applicationDt);
			coll.setCargo(cargo);
			// This returns true when at least one row comes back. Any failure is rethrown as a
			// DataException.
			cargos = (EdEligibilityCargo[]) coll.select("findOnGoingRecordByCaseNumAndIndvId");
			if (null == cargos || cargos.length < 1) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"isIndvEligbleAuthPriorToThis : Error reading EdEligibilityCargo", e.getMessage(), e);
		}

	}

	/**
	 * Only months with a TN status, begin and end dates, no ED0020 notice reason, and no ongoing
	 * pending eligibility, but with earlier authorized ongoing eligibility, are queued. Queued
	 * months are grouped by generate date, and each group gets one trigger.
	 */
	private void insertMCCNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM, EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService) throws EDBCException, CoException, ApplicationException,
			FrameworkException {
		EDBCLogger.debug("Entering insertMCCNoticeTrigger()");
		// This is computed once and used for every trigger inserted in this call.
		boolean sasSw = determineSasSw(authEDM, indvService);
		boolean isAnyOngoingPendingRecordEligible = false;
		boolean isAnyOngoingAuthRecordEligible = false;
		ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
		if (null != mapForFUM && !mapForFUM.isEmpty()) {
			Iterator it = mapForFUM.entrySet().iterator();
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
			while (it.hasNext()) {
				Map.Entry<String, ArrayList<FilingUnitMonth>> entry = (Map.Entry<String, ArrayList<FilingUnitMonth>>) it
						.next();
				ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();
				if (null != filingUnitMonths && filingUnitMonths.size() > 1) {
					ArrayList<String> listOfCgStatus = new ArrayList<String>();
					for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
						listOfCgStatus.add(filingUnitMonth.getCgStatusCd().toString());
					}
					if (listOfCgStatus.contains(EnumTypes.EnumCGStatusCode.AP.toString())) {
						// Removing through the iterator avoids a ConcurrentModificationException.
						// It also removes the person from the caller's map, so a person with any
						// AP month gets no trigger.
						it.remove();
					} else {
						for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
							isAnyOngoingPendingRecordEligible = isAnyPendingOngoingBenefitEligibleForIndv(
									filingUnitMonth.getCaseNum(), new Timestamp(filingUnitMonth.getApplicationDt()
											.getTime()), filingUnitMonth.getTargetPersonId());

							isAnyOngoingAuthRecordEligible = isIndvEligbleAuthPriorToThis(filingUnitMonth.getCaseNum(),
									new Timestamp(filingUnitMonth.getApplicationDt().getTime()),
									filingUnitMonth.getTargetPersonId());

							if (!isAnyOngoingPendingRecordEligible
									&& isAnyOngoingAuthRecordEligible
									&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
									&& null != filingUnitMonth.getEligibilityBeginDt()
									&& null != filingUnitMonth.getEligibilityEndDt()
									&& (null == filingUnitMonth.getNoticeReasons() || !filingUnitMonth
											.getNoticeReasons().contains("ED0020"))) {
								if (!("M081".equalsIgnoreCase(filingUnitMonth.getCoe())))
								{
									newfilingUnitMonths.add(filingUnitMonth);
								}
								// The loop stops at the first qualifying month even when its COE
								// is M081 and it was not queued, so later months of the same
								// person are never checked.
								break;
							}
						}
					}
				} else {
					// A person with exactly one month is checked against the same conditions as in
					// the multi-month case.
					if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
						isAnyOngoingPendingRecordEligible = isAnyPendingOngoingBenefitEligibleForIndv(
								filingUnitMonths.get(0).getCaseNum(), new Timestamp(filingUnitMonths.get(0)
										.getApplicationDt().getTime()), filingUnitMonths.get(0).getTargetPersonId());

						isAnyOngoingAuthRecordEligible = isIndvEligbleAuthPriorToThis(filingUnitMonths.get(0)
								.getCaseNum(), new Timestamp(filingUnitMonths.get(0).getApplicationDt().getTime()),
								filingUnitMonths.get(0).getTargetPersonId());

						if (!isAnyOngoingPendingRecordEligible
								&& isAnyOngoingAuthRecordEligible
								&& filingUnitMonths.get(0).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
								&& null != filingUnitMonths.get(0).getEligibilityBeginDt()
								&& null != filingUnitMonths.get(0).getEligibilityEndDt()
								&& (null == filingUnitMonths.get(0).getNoticeReasons() || !filingUnitMonths.get(0)
										.getNoticeReasons().contains("ED0020"))) {
							if (!("M081".equalsIgnoreCase(filingUnitMonths.get(0).getCoe())))
							{
								newfilingUnitMonths.add(filingUnitMonths.get(0));
							}

						}
					}
				}
			}
			EDBCLogger.debug("Ongoing Eligibility :" + isAnyOngoingPendingRecordEligible);
			LOGGER.info("Ongoing Eligibility :" + isAnyOngoingPendingRecordEligible);
			// This flag holds the result for the last month checked, not for any month. The
			// pending triggers for the case are cancelled only when that result is true and no
			// month was queued.
			if (isAnyOngoingPendingRecordEligible && newfilingUnitMonths.isEmpty()) {

				EDBCLogger.debug("Cancelling MCC Trigger");
				LOGGER.info("Cancelling MCC Trigger");
				CoRequestHistoryCargo[] coRequestHistoryCargo = getCoHistoryForMCC();
				CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
				if (null != coRequestHistoryCargo && coRequestHistoryCargo.length > 0) {
					for (CoRequestHistoryCargo cargo : coRequestHistoryCargo) {
						EDBCLogger.debug("Cancelling the exixting trigger ...");
						LOGGER.info("Cancelling the exixting trigger ...");
						cargo.setPendingTrigSw('C');
						coColl.setCargo(cargo);
					}
					// A single update is issued after every pending trigger has been marked 'C'.
					coColl.update();
				}
			}
		}

		// newfilingUnitMonths stays null when mapForFUM is null or empty. The grouping then
		// returns null and nothing is written.
		Map<Timestamp, ArrayList<FilingUnitMonth>> generateDateFUMap = generateMapForGenerateDate(newfilingUnitMonths);

		if (null != generateDateFUMap && !generateDateFUMap.isEmpty()) {
			Iterator itMap = generateDateFUMap.entrySet().iterator();

			EDBCLogger.debug("Inside  generateDateFUMap check");
			while (itMap.hasNext()) {
				Map.Entry<Timestamp, ArrayList<FilingUnitMonth>> entry = (Map.Entry<Timestamp, ArrayList<FilingUnitMonth>>) itMap
						.next();
				ArrayList<FilingUnitMonth> fumPerGenerateDateList = entry.getValue();
				String locationId = "";
				boolean triggerExist = false;

				CoRequestHistoryCargo[] coRequestHistoryCargo = getCoHistoryForGenerateDate(entry.getKey());
				// the location id carries the individual ids separated by '|'
				for (FilingUnitMonth fum : fumPerGenerateDateList) {
					// The ids are joined with '|' and the trailing separator is then cut off, so
					// ids 101 and 202 give "101|202".
					locationId = locationId + fum.getTargetPersonId() + "|";
				}
				if (null != coRequestHistoryCargo && coRequestHistoryCargo.length > 0) {
					triggerExist = true;
				}

				// When locationId is not empty, the list always holds at least one month. Only the
				// first month's data goes into a new trigger.
				if (!locationId.isEmpty() && fumPerGenerateDateList.size() >= 1) {
					EDBCLogger.debug("Entering insertMCCNoticeTrigger() indv ids" + locationId);
					locationId = locationId.substring(0, locationId.length() - 1);
					if (!triggerExist) {
						populateTriggerData(sasSw, fumPerGenerateDateList.get(0), locationId,
								"NDHCGNN05");
					} else {
						CoRequestHistoryCollection coCollnew = new CoRequestHistoryCollection();
						// When pending triggers already exist for this date, only the first one is
						// given the new location id; no new trigger is inserted.
						coRequestHistoryCargo[0].setLocationId(locationId);
						coCollnew.setCargo(coRequestHistoryCargo[0]);
						coCollnew.update();
					}
				}
			}

		}
		EDBCLogger.debug("Entering insertMCCNoticeTrigger() exit");

	}

	/**
	 * The lookup is limited to the case in caseNum, the NDHCGNN05 document, and one generate date.
	 */
	private CoRequestHistoryCargo[] getCoHistoryForGenerateDate(Timestamp generateDate) throws ApplicationException,
			FrameworkException {
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		coColl = new CoRequestHistoryCollection();
		CoRequestHistoryCargo coCargotry = new CoRequestHistoryCargo();
		coCargotry.setDocId("NDHCGNN05");
		coCargotry.setCaseNum(caseNum);
		coCargotry.setGenerateDt(generateDate);
		coColl.setCargo(coCargotry);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByPendingMCCTrigger");

		return coRequestHistoryCargos;
	}

	/**
	 * This finds all pending NDHCGNN05 triggers for the case in caseNum, whatever their generate
	 * date.
	 */
	private CoRequestHistoryCargo[] getCoHistoryForMCC() throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering getCoHistoryForMCC() ");
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		coColl = new CoRequestHistoryCollection();
		CoRequestHistoryCargo coCargotry = new CoRequestHistoryCargo();
		coCargotry.setDocId("NDHCGNN05");
		coCargotry.setCaseNum(caseNum);
		coColl.setCargo(coCargotry);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByPendingMCCTriggerForCase");

		return coRequestHistoryCargos;
	}

	/**
	 * The generate date is 31 working days after the eligibility end date, or after the EDBC run date when that
	 * comes later.
	 */
	private Timestamp getGenerateDateforMCC(FilingUnitMonth tempAuthEDM) throws EDBCException {
		Timestamp generateDate = null;
		// An end date that is missing or equal to tsHighDate yields a null generate date.
		if (tempAuthEDM.getEligibilityEndDt() != null
				&& !DateComparisons.getTimestamp(tempAuthEDM.getEligibilityEndDt()).equals(tsHighDate)) {
			generateDate = addGetWorkingDay(tempAuthEDM.getEligibilityEndDt(), 31);
			// The run date is used as the base only when the end-date result falls before it. It
			// must also be present and not equal to tsHighDate.
			if (tempAuthEDM.getEdbcRunDt() != null
					&& !DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()).equals(tsHighDate)
					&& DateComparisons.dateLTDateInTimestamp(generateDate,
							DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()))) {
				generateDate = addGetWorkingDay(tempAuthEDM.getEdbcRunDt(), 31);
			}
		}
		return generateDate;
	}

  public DIEntityWriter() {
  }

  public DIEntityWriter(AuthorizationCase aCase) {
    this.aCase = aCase;
  }

  /**
   * This must run before the unload methods, which read aCase, tsHighDate, sUserID and
   * tsUpdateDate from these fields.
   */
  public void setDIEntityWriterAttributes(long dispTransId, String userID, Timestamp runDate, String runMode, AuthorizationCase aCase, Timestamp updateDt,
      long caseNum, Connection conn) throws EDBCException {
    try {
      this.dispositionTransId = dispTransId;
      this.aCase = aCase;
      this.sUserID = userID;
      this.tsRunDate = runDate;
      this.sRunMode = runMode;
      // 12/31/9999 is the open-ended high date. A close date equal to it is treated as no close
      // date.
      this.tsHighDate = DateComparisons.getTimestamp("12/31/9999");
      this.tsUpdateDate = updateDt;
      this.caseNum = caseNum;
      this.conn = conn;
      diDataReader = new DIDataReader();
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter",
          "setDIEntityWriterAttributes: error while setting DI Attributes", e.getMessage());
    }
  }

  /**
   * Null input returns null. A null result also means the case was not marked for update.
   */
  public DcCasesCargo unloadDcCases(DcCasesCargo[] authCargo) throws EDBCException {
    DcCasesCargo updateCasesCargo = null;

    if (authCargo == null) {
      return null;
    }
    try {
      updateCasesCargo = createUpdateDcCases(authCargo, this.aCase);
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "unloadDcCases: error while unloading dcCasesCargo", e.getMessage());
    }

    return updateCasesCargo;
  }

  private DcCasesCargo createUpdateDcCases(DcCasesCargo[] authCargo, AuthorizationCase aCase) throws EDBCException {
    DcCasesCargo updateCasesCargo = null;

    try {
      for (int i = 0, iEnd = authCargo.length; i < iEnd; i++) {
        // The update flag belongs to the case, not to a row. When it is "update" the first row is
        // returned on the first pass. Otherwise the loop ends and null is returned.
        if (aCase.getTempUpdateDcCases() != null) {
          if (aCase.getTempUpdateDcCases().equalsIgnoreCase("update")) {
            try {
              // The input row is cloned so authCargo keeps the stored mode and status codes, which
              // the checks below compare against the authorized values.
              updateCasesCargo = (DcCasesCargo) authCargo[i].clone();
            } catch (CloneNotSupportedException cns) {
              throw new EDBCException();
            }

            updateCasesCargo.setUpdateDt(this.tsUpdateDate);
            updateCasesCargo.setUpdateUserId(this.sUserID);

            // A missing close date or the 12/31/9999 high date both mean the case is open, and the
            // close date is stored as null.
            if (aCase.getCaseClosedDt() == null || aCase.getCaseClosedDt().equals(this.tsHighDate)) {
              updateCasesCargo.setCaseClosedDt((Timestamp) null);
            } else {
              updateCasesCargo.setCaseClosedDt(DateComparisons.getTimestamp(aCase.getCaseClosedDt()));
            }
          

            DcCaseProgramCollection coll = null;
            DcCaseProgramCargo[] pgmCargos = null;
            DcCaseProgramCargo pgmCargo = new DcCaseProgramCargo();
            pgmCargo.setCaseNum(this.caseNum);
            coll = new DcCaseProgramCollection();
            coll.setCargo(pgmCargo);
            pgmCargos = (DcCaseProgramCargo[]) coll.select("findbyMAProgram");
            EDBCLogger.debug("Inside createUpdateDcCases");
            EDBCLogger.debug("Value of cargos is>>" +pgmCargo.getProgCd()+">>"+pgmCargo.getProgStatusCd());
          	
      		EDBCLogger.debug("Value of dc cases case mode code>>" +authCargo[i].getCaseModeCd());
    		EDBCLogger.debug("Authorization case mode code>>" +aCase.getCaseMode());
            // Codes are compared without regard to case after trimming, and are written in upper
            // case.
            if (aCase.getCaseMode() != null && !(authCargo[i].getCaseModeCd().equalsIgnoreCase(aCase.getCaseMode().toString().trim()))) {
            	EDBCLogger.debug("Changing case mode code");
	            	updateCasesCargo.setCaseModeCd(aCase.getCaseMode()
			              .toString()
			              .toUpperCase());
           
            }
            // isPresumElig is set only by checkForMAdenied, so that call has to run before
            // unloadDcCases for this check to see it.
            if(this.isPresumElig && updateCasesCargo.getCaseModeCd().equalsIgnoreCase("OG"))
            	updateCasesCargo.setUserActionCd(null);
             if(updateCasesCargo.getCaseModeCd().equalsIgnoreCase("OG"))
            	updateCasesCargo.setUserActionCd(null);
            EDBCLogger.debug("Value of dc cases case status code>>" +authCargo[i].getCaseStatusCd());
    		EDBCLogger.debug("Authorization case status code>>" +aCase.getCaseStatus());
            if (aCase.getCaseStatus() != null && !(authCargo[i].getCaseStatusCd().equalsIgnoreCase(aCase.getCaseStatus().toString().trim()))) {
            	EDBCLogger.debug("Changing case status code");
            	updateCasesCargo.setCaseStatusCd(aCase.getCaseStatus()
              .toString()
              .toUpperCase());
            	
            }
            // only the first cargo marked for update is processed
            return updateCasesCargo;
          }
        }
      }
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "createUpdateDcCases: error while updating DcCases", e.getMessage());
    }

    return updateCasesCargo;
  }

  /**
	 * 
	 * @param authEDMList
	 * @param dCaseNum
	 * @return boolean
	 * @throws EDBCException
	 * @throws Exception
	 * @throws FrameworkException
	 */
  public boolean checkForMAdenied(ArrayList<FilingUnitMonth> authEDMList, Long dCaseNum) throws EDBCException, Exception, FrameworkException {
    DcPresumptiveEligibilityBO presumEligBO = new DcPresumptiveEligibilityBO();
    String sCaseNum = String.valueOf(dCaseNum); 
    boolean authEDMDenied = false;
    int size = authEDMList.size();
    int ctrAPCnt = 0;
    // counts Medicaid individuals on the case who have an active approved MA record

    EdIndvEligibilityCollection caseEICargos = new EdIndvEligibilityCollection();
    EdIndvEligibilityCargo[] caseEIcargo = null;
    EdIndvEligibilityCargo caseEICargo = new EdIndvEligibilityCargo();

    DcCaseProgramIndvCollection dcCPCargos = null;
    DcCaseProgramIndvCargo[] dcCpCargos = null;
    DcCaseProgramIndvCargo dcCpCargo = new DcCaseProgramIndvCargo();
    dcCpCargo.setCaseNum(dCaseNum);

    dcCPCargos = new DcCaseProgramIndvCollection();
    dcCPCargos.setCargo(dcCpCargo);

    // Medicaid program individuals of the case
    dcCpCargos = (DcCaseProgramIndvCargo[]) dcCPCargos.select("findByCaseNumMedicaidProg");
    int iDcCPSize = dcCpCargos.length;

    try {
    	
		// A presumptive eligibility case skips the count entirely. It is always reported as denied
		// and sets isPresumElig, which createUpdateDcCases reads later.
		if(!presumEligBO.isPresumptiveEligibility(sCaseNum)) {    	
	      for (int i = 0; i < size; i++) {
	
	          // Only open-ended records, those with no payment end date, take part in the count.
	          if (authEDMList.get(i).getPaymentEndDt() == null) {
	
	            caseEICargo.setEdgTraceId(authEDMList.get(i).getEdgTraceId());
	            caseEICargos.setCargo(caseEICargo);
	            caseEIcargo = (EdIndvEligibilityCargo[]) caseEICargos.select("findByEdgTraceId");
	
	            if (caseEIcargo != null && caseEIcargo.length > 0) {
	              for (int j = 0; j < iDcCPSize; j++) {
	                // The count only grows in ONLINE run mode. In any other mode ctrAPCnt stays 0,
	                // so denial follows only from an empty Medicaid individual list.
	                if ((authEDMList.get(i).getProgramCode().equals(EnumTypes.EnumProgramCode.MA))
	                    && (authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))
	                    && (authEDMList.get(i).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A))
	                    && ((this.sRunMode != null) && (this.sRunMode.equalsIgnoreCase("ONLINE")))) {
	
	                  // Only the first eligibility row found for the trace id is compared with
	                  // each Medicaid individual of the case.
	                  if (caseEIcargo[0].getIndvId() == dcCpCargos[j].getIndvId()) {
	                    ctrAPCnt++;
	                  }
	                }
	              }
	            }
	          }
	      }
	      // Denied means every matching pair was counted. For example, 3 Medicaid individuals with
	      // 3 matching approved records gives true, and 2 of 3 gives false. With no Medicaid
	      // individuals both values are 0, so the result is true.
	      if (ctrAPCnt == iDcCPSize)
	        authEDMDenied = true;
      } else {
        	this.isPresumElig=true;
        	authEDMDenied = true;
        }
      return authEDMDenied;
    } catch (Exception e) {
    	EDBCLogger.debug(" DIEntityWriter: "+e.getMessage());
    	throw new EDBCException(EDBCException.MAJOR, "checkForMAdenied",  "createUpdateDcCases", e);
    }
  }

  public void unloadDcCaseProgramUpdate(DcCaseProgramCargo[] dcCaseProgramCargo, ArrayList dcCaseProgUpdateList, ArrayList dcCaseProgInsertList,
      ArrayList edgCgStatusList, ArrayList<FilingUnitMonth> authEDM) throws EDBCException {

    // Null input returns early and leaves the update and insert lists unchanged.
    if (dcCaseProgramCargo == null) {
      return;
    }

    try {
      Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd = null;
      mapforPrioMdCd = generateMapForEachPriorMdCd(authEDM);
      ArrayList<CaseProgram> authCaseProgList = this.aCase.getCaseProgramList();
      createUpdateDcCaseProgram(dcCaseProgramCargo, dcCaseProgUpdateList, dcCaseProgInsertList, authCaseProgList, edgCgStatusList, mapforPrioMdCd);
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIEntityWriter", "unloadDcCaseProgramUpdate", e.getMessage());
    }

  }

 

  // builds correspondence triggers for approved TANF no issuance / pending overpayment records
  private List<COCorrespondence> createDummyTANFCOTriggers(AuthorizationCase aCase) throws EDBCException {
    ArrayList<FilingUnitMonth> authEDM = this.aCase.getAuthorizedEDMList();
    ArrayList<FilingUnitMonth> prevAuthEDM = this.aCase.getPreviousAuthorizationList();
    List<COCorrespondence> newTrigger = new ArrayList<COCorrespondence>();

    for (FilingUnitMonth authRec : authEDM) {
      if (EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd()) && !(authRec.isNoticeInserted())) {
        if (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))
            || authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))) {
          for (FilingUnitMonth prevAuthRec : prevAuthEDM) {
            // The previous record must be TANF, have the same EDG number and be currently active.
            if (EnumTypes.EnumProgramCode.TF.equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum() == prevAuthRec.getEdgNum()
                && EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec.getCurrentEligibilityInd())) {
              if (checkIfAuthEDMLiesInPreviousAuthEDM(authRec, prevAuthRec)) {
                COCorrespondence temp = new COCorrespondence();
                //if prevAuthRec is a gap filled record then gapFilledRecord attribute will be true else false.
                if(prevAuthRec.isGapFilledRecord()){
                	//prevAuthRec is a gap filled record,we need to get the EdgTraceId from the EdEligibilityCargo in the below order.
                	for (Object obj : this.prevEDMArrayofEDElig) {
	  		    		EdEligibilityCargo edElgCargo = (EdEligibilityCargo) obj;
	  		    		//authEDMRec associated EDMNum with EdEligibility record EDMNumber
	  		    		if (edElgCargo.getEdgNum()==prevAuthRec.getEdgNum()) {
	  		    	         if (prevEdmWithinGap(edElgCargo,  prevAuthRec)) { 
	  		    	        	temp.setEdgTraceId(edElgCargo.getEdgTraceId());
	  		    	        	}
	  		    	        }
	    		    	}
                }else{
                	//prevAuthRec is not a gap filled record.
                	temp.setEdgTraceId(prevAuthRec.getEdgTraceId());
                }
                // The current authorized record is recorded as the cancelled trace id, while the
                // trace id points at the earlier eligibility.
                temp.setCancelledEdgTraceId(authRec.getEdgTraceId());
                temp.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()));
                temp.setEdgeNumber(authRec.getEdgNum());
                authRec.setNoticeInserted(true);
                newTrigger.add(temp);
                // At most one trigger is built per authorized record, from the first previous
                // record that matches.
                break;
              }
            }
          }
        }
      }
    }
    return newTrigger; 
  }

}
