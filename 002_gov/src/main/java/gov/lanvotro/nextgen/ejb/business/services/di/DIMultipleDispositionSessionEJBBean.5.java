package gov.lanvotro.nextgen.ejb.business.services.di;

import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.di.DIController;
import gov.lanvotro.nextgen.business.rules.di.DITemporaryIneligibilityBO;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDatabaseUpdate;
import gov.lanvotro.nextgen.business.rules.di.DiJspEdgValidator;
import gov.lanvotro.nextgen.business.rules.di.DiJspInputReader;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcIndvCommentsBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaIssuanceDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.st.business.broker.SelfServiceRequestBroker;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean that runs multiple disposition for a case: it validates the
 * selected eligibility records, runs the disposition process, updates the
 * related records and prepares the request for the next screen.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3  { 

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map multipleDispose(Map aMap) throws EJBException, Exception {

        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");

        try
        {
            SelfServiceRequestBroker    ssBroker = new SelfServiceRequestBroker();
            String                        appNum;
            // App number lookup order: the session RMB number, then the request number, then the
            // session number, else an empty string.
            if (session.containsKey("RMB_SELF_SERVICE_APP_NUM")&&
                   session.get("RMB_SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)session.get("RMB_SELF_SERVICE_APP_NUM");
            }
            else if(request.containsKey("SELF_SERVICE_APP_NUM") &&
                    request.get("SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)request.get("SELF_SERVICE_APP_NUM");
            }
            else if(session.containsKey("SELF_SERVICE_APP_NUM") &&
                    session.get("SELF_SERVICE_APP_NUM")!=null)
            {
                appNum =(String)session.get("SELF_SERVICE_APP_NUM");
            }
            else
            {
                appNum = "";
            }
            request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
            request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
            request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
            request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
            // PAGE_ID is forced to DCDIZ before it is read, so pageId starts as DCDIZ whatever the
            // caller sent.
            request.put("PAGE_ID", "DCDIZ");
            String comments  = (String) request.get("comments");
            String parentPageId  = (String) request.get("PARENT_PAGE_ID");
            String pageId = (String )request.get("PAGE_ID") ;
            HashMap hm = (HashMap)getSessionValue(request, "hm");
            String caseNumber = (String)hm.get("caseNum");
            long edgNumlong = 0L;
            User    userInfo  = getUserInfo(request);
            String  sUserId    = userInfo.getUserId();
            DcCasesBO caseBO = new DcCasesBO();
            // caseNumber must parse as a long. If it does not, the NumberFormatException reaches
            // the outer catch, which adds empty tables.
            DcCasesCargo dCasesCargo = caseBO.getDcCasesCargo(Long.parseLong(caseNumber));
            String userActionCd = "";
            if(dCasesCargo!=null && dCasesCargo.getUserActionCd()!=null){
                userActionCd = dCasesCargo.getUserActionCd();
            }
            Timestamp tsRunDate = DateComparisons.getRunDate();
            EdEligibilityCargo[] edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");
            EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");
            EdEligibilityCargo[] edEligibilitySelected = null;
            List<EdEligibilityCargo> maList = new ArrayList<EdEligibilityCargo>();
            List<EdEligibilityCargo> nonMaList = new ArrayList<EdEligibilityCargo>();

            ArrayList disablePERecords = (ArrayList) getSessionValue(request, "disablePERecords");

            List edCargoArray = new ArrayList();

            List alError = new ArrayList();
            List alPlaces = new ArrayList();
            String formPrinted = (String) getSessionValue(request, "formPrinted");
            EdEligNoticeReasonsCargo[] noticeCargo = null;
            noticeCargo = (EdEligNoticeReasonsCargo[])getSessionValue(request, "NoticeReasonRescords");
            ArrayList ottfDisplayTraceIds = (ArrayList) getSessionValue(request, "ottfDisplayTraceIds");

            EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();

            TmITasks cnvTaskManager = TmTaskManager.getInstance();
            TmTaskStatusCargo cnvTaskStatusCargo = new TmTaskStatusCargo();
            cnvTaskStatusCargo.setCaseAppNumber(caseNumber);
            List<String> taskIds = new ArrayList<String>();
            taskIds.add("372");
            taskIds.add("373");
            cnvTaskStatusCargo.setSearchTaskIds(taskIds);
            // Any open task 372 or 373 on the case blocks disposition. Their names, joined with
            // commas such as "A,B", fill the placeholder of CV999.
            TmTaskStatusCargo[] cnvTaskStatusCargos = cnvTaskManager.checkOpenTasks(cnvTaskStatusCargo);
            if(cnvTaskStatusCargos!=null && cnvTaskStatusCargos.length>0){
                StringBuilder pHVal = new StringBuilder();
                int count=0;
                for(TmTaskStatusCargo taskStsCargo:cnvTaskStatusCargos){
                    if(count==0){
                        pHVal.append(taskStsCargo.getTaskName());
                    }
                    else{
                        pHVal.append(",");
                        pHVal.append(taskStsCargo.getTaskName());
                    }
                    count++;
                }
                String errorcode = "CV999";
                alError.add(errorcode);
                alPlaces.add(pHVal.toString());
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                setValuesInRequest(request, pageId);
                setExceptionInfo(aMap, ve);
                if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                }
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                // This throw, and the ones for 1013 and ED990, happen outside the inner try, so
                // its rollback handlers do not run. The outer catch records the exception on aMap
                // again and rethrows it.
                throw ve;
            }


            // Only index 0 is checked. This assumes the dispose array is non-empty and that all
            // its records share one EDBC run date. A run date other than today's raises 1013
            // before any disposition work starts.
            boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(), tsRunDate);
            if(!isEdbcRunDtToday) {
                setValuesInRequest(request, pageId);
                alError.add("1013");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                }
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                throw ve;
            }


            boolean secondP = false;
            boolean returnToWork = false;
            String workerNoAction = "";
            // "r1" means return to worker. "r2" sets workerNoAction to "noAction", which reaches
            // the disposition process through dataHashMap. Any other value does neither.
            if (request.containsKey("secondPartyReview1"))
                secondP = true;
            if (request.containsKey("returnForCorrection")){
                String returnToWork1 = (String)request.get("returnForCorrection");
                if(returnToWork1.equalsIgnoreCase("r1"))
                    returnToWork = true;
                else if(returnToWork1.equalsIgnoreCase("r2"))
                    workerNoAction = "noAction";
                }
            String secondPartyR = (String) getSessionValue(request, "secondPartyKey");
            // Action precedence: a required second party review (SPRREQUIRED) wins over a
            // requested one (SPRREQUESTED), and that wins over a return to worker (RTNTOWORKER).
            // Otherwise the action is AUTH.
            String diActionValue = "AUTH";
            if (secondPartyR.equals("YES"))
                diActionValue = "SPRREQUIRED";
            else  if (secondP)
                diActionValue = "SPRREQUESTED";
            else if(returnToWork){
               diActionValue = "RTNTOWORKER";
               // curEmpId is copied into the request near the end, so the next screen can tell
               // that a return to worker took place.
               putSessionValue(request, "curEmpId", new Boolean(true));
            }

            DiJspInputReader diJspInputReader = new DiJspInputReader();
            HashMap updatedDispositionReason = new HashMap();
            HashMap dispositionReasonHashMap = (HashMap)getSessionValue(request, "dispositionReasonHashMap");
            ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request, "edgTraceIdUpdatedInEdgDetails");
            ArrayList certEndDateModifiedArrayList = new ArrayList();
            edCargoArray = diJspInputReader.updatedCargoOfDispositionSummaryInputData(request, edEligibilityDispose,
                updatedDispositionReason, dispositionReasonHashMap);

            // With no selected rows the error is ED200. Otherwise the list from
            // checkForClientValidations replaces alError.
            if (!edCargoArray.isEmpty()) {
                edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
                edCargoArray.toArray(edEligibilitySelected);
                alError = new DiJspEdgValidator().checkForClientValidations(edEligibilityDispose, edEligibilitySelected,
                     updatedDispositionReason, formPrinted,disablePERecords, ottfDisplayTraceIds);
            } else {
                alError.add("ED200");
            }
            
            // Expedited FS groups need verification checklist comments before they can be disposed
            Set<Long> edgNums = new HashSet<Long>();
            EdVerificationChecklistCargo[] verCargoArray = null;
            EdVerificationChecklistCargo verCargo = null;
            EdVerificationChecklistCollection verColl = null;
            boolean mAprogramSelected=false;
          for (Object edCargoObj :edCargoArray) {
                if (edCargoObj instanceof EdEligibilityCargo) {
                    EdEligibilityCargo edEligibilityCargo = (EdEligibilityCargo) edCargoObj;
                    // Expedited FS groups in AP status are looked up once per edgNum. Any
                    // checklist row with null or empty comments stops the disposition with ED990.
                    if ("FS".equalsIgnoreCase(edEligibilityCargo.getProgramCd()) && "AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd()) &&
                            'Y' == edEligibilityCargo.getFsExpeditedSw() && !edgNums.contains(edEligibilityCargo.getEdgNum())) {
                        // only check once for each edgNum
                        edgNums.add(edEligibilityCargo.getEdgNum());
                        verCargo = new EdVerificationChecklistCargo();
                        verColl = new EdVerificationChecklistCollection();
                        verCargo.setCaseNum(Long.parseLong(caseNumber));
                        verCargo.setEdgNum(edEligibilityCargo.getEdgNum());
                        verCargo.setProgramCd(edEligibilityCargo.getProgramCd());
                        verColl.setCargo(verCargo);
                        verCargoArray = (EdVerificationChecklistCargo[]) verColl.select("findByEdgNumber");
                        if(verCargoArray != null && verCargoArray.length > 0) {
                            for(EdVerificationChecklistCargo edVerChecklistCargo : verCargoArray) {
                                if(edVerChecklistCargo != null && (edVerChecklistCargo.getComments() == null ||
                                     "".equals(edVerChecklistCargo.getComments()))) {

                                    setValuesInRequest(request, pageId);
                                    String errorcode = "ED990";
                                    alError.add(errorcode);
                                    GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                                    setExceptionInfo(aMap, ve);
                                    if(session.get("eligCustomCollec") !=null){
                                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                                    }
                                    populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                                    throw ve;
                                }
                            }
                        }
                    }
                    if("MA".equals(edEligibilityCargo.getProgramCd()))
                         mAprogramSelected = true; 
                }
            }
            // From here on, the page id returned by the authorization check replaces the earlier
            // one.
            pageId = isErrorThrownOnAuthorization(aMap, request, session, pageId, edEligibilityDispose, alError, alPlaces,
                eligCustomCollec, caseNumber);

            BiMaIssuanceDetailsCollection biMaIssuanceDetailsColl = new BiMaIssuanceDetailsCollection();
            Object[] params = new Object[1];
            params[0] = new Long(caseNumber);
            boolean isOverlappingSpanPresent=false;
            BiMaIssuanceDetailsCargo[] biMaIssuanceDetailsTemp = (BiMaIssuanceDetailsCargo[]) biMaIssuanceDetailsColl.select("findByCaseNum", params);
            if (null != biMaIssuanceDetailsTemp && biMaIssuanceDetailsTemp.length>0){
                for(BiMaIssuanceDetailsCargo biMaIssuanceDetailsCargo: biMaIssuanceDetailsTemp){
                    for(Object tempCargo: edCargoArray){
                        EdEligibilityCargo edEligCargo = (EdEligibilityCargo)tempCargo;
                        // An MA record is flagged not covered when an issuance row exists for the
                        // same target person and its payment begin date falls in the same month.
                        // The flag later triggers message BI900 on a successful return.
                        if(edEligCargo.getProgramCd().equalsIgnoreCase("MA") && edEligCargo.getTargetPersonId().equals(biMaIssuanceDetailsCargo.getTargetPersonId())
                                && com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(edEligCargo.getPaymentBegDt(), biMaIssuanceDetailsCargo.getPaymentBegDt()))){
                            edEligCargo.setNotCoveredSw('Y');
                            isOverlappingSpanPresent = true;
                        }
                    }
                }
            }

            //if its a second party review or return to worker then the rest of the records needs to saved
            if(secondP || returnToWork) {
                // Resetting secondPartyKey to NO keeps the next pass from choosing SPRREQUIRED
                // again.
                secondPartyR = "NO";
                putSessionValue(request, "secondPartyKey", secondPartyR);
                int edLen = edEligibilityDispose.length;
                edCargoArray.clear();
                EdEligibilityCargo temEd = null;
                long edgTraceIdTemp = 0;
                for (int i=0; i<edLen; i++) {
                   edgTraceIdTemp = edEligibilityDispose[i].getEdgTraceId();
                   if(!disablePERecords.contains(new Long(edgTraceIdTemp))) {
                       temEd = new EdEligibilityCargo();
                       temEd = (EdEligibilityCargo)edEligibilityDispose[i].clone();
                       edCargoArray.add(temEd);
                   }
                }
                 edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
                 edCargoArray.toArray(edEligibilitySelected);
            } else {
                //set it back to the dispositionReasonHashMap in session scope. Other than secondP or returntoworker it is required
                putSessionValue(request, "dispositionReasonHashMap", dispositionReasonHashMap);
                diJspInputReader.updateSelectedCargoBeforeDisposition(edEligibilitySelected, edEligibilityUpdated,
                    edgTraceIdUpdatedInEdgDetails, certEndDateModifiedArrayList);
            }
            // Add the OTTF records to the selected records
            if(ottfDisplayTraceIds!= null && !ottfDisplayTraceIds.isEmpty()){
                edCargoArray.clear();
                EdEligibilityCargo temEd = null;
                int edLen = 0;
                int edSelectedLen = 0;
                if(null != edEligibilityDispose)
                    edLen = edEligibilityDispose.length;
                if(null != edEligibilitySelected){
                    edSelectedLen = edEligibilitySelected.length;
                    for(int i = 0; i<edSelectedLen;i++){                                         
                        edCargoArray.add(edEligibilitySelected[i]);
                    }
               }
               for(int i = 0; i<edLen;i++){
                    if( ottfDisplayTraceIds.contains(new Long(edEligibilityDispose[i].getEdgTraceId()))){
                        temEd = new EdEligibilityCargo();
                        temEd = (EdEligibilityCargo)edEligibilityDispose[i].clone();
                        edCargoArray.add(temEd);
                        // OTTF records get disposition reason EL5002
                          updatedDispositionReason.put(new Long(edEligibilityDispose[i].getEdgTraceId()), "EL5002");
                    }

               }
               edEligibilitySelected = new EdEligibilityCargo[edCargoArray.size()];
               edCargoArray.toArray(edEligibilitySelected);
            }

            EdEligibilityCargo[] certEndDateModifiedEdEligCargos = null;
            // This list is filled only by updateSelectedCargoBeforeDisposition in the normal
            // branch. After a review or a return, it stays empty and null goes into dataHashMap.
            if(!certEndDateModifiedArrayList.isEmpty()) {
                certEndDateModifiedEdEligCargos = new EdEligibilityCargo[certEndDateModifiedArrayList.size()];
                certEndDateModifiedArrayList.toArray(certEndDateModifiedEdEligCargos);
            }

            HashMap dataHashMap = (HashMap)getSessionValue(request, "dataHashMap");
            dataHashMap.put("edEligCargoOrgAuthorizable", edEligibilityDispose);
            dataHashMap.put("certEndDateModifiedCargos", certEndDateModifiedEdEligCargos);

            /* copy the disposition reasons from the session into the request */
            request.put("dispositionReasonHashMap",getSessionValue(request, "dispositionReasonHashMap"));

            int rtValue = 0;
            String caseMode = null;
            dataHashMap.put("REVIEWERID", getSessionValue(request, "REVIEWERID"));
            dataHashMap.put("DIACTION", diActionValue);
            dataHashMap.put("RECERTDATES", getSessionValue(request, "recertDateCargo"));
            dataHashMap.put("dispositonReasonsHashMapForUpdate", updatedDispositionReason);
            dataHashMap.put("workerNoAction", workerNoAction);
            EdIndvServiceDtlsCargo[] edIndvService = (EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
            ArrayList listOfSustainedEDGs = null;
            try{

                ArrayList edCargoArrayList = new ArrayList();

                int edLength = edEligibilityDispose.length;
                for(int i =0;i<edLength;i++)
                {
                    String tempTraceNum = String.valueOf(edEligibilityDispose[i].getEdgTraceId());
                    //To put only checked temporaryineligibilty into a local variable
                    if(request.containsKey("tempInElig_"+tempTraceNum))
                        edCargoArrayList.add(edEligibilityDispose[i]);
                }

                EdEligibilityCargo[] edEligibilityCargoForTempInelig = (EdEligibilityCargo[])edCargoArrayList.toArray(new EdEligibilityCargo[edCargoArrayList.size()]);
                int edLenforTempCargo =edEligibilityCargoForTempInelig.length;
                boolean suspend = false;

                Map overrideData = new HashMap();
                DITemporaryIneligibilityBO diTempIneligBO = new DITemporaryIneligibilityBO();

                // Each record whose "tempInElig_<traceId>" box was checked is overridden with the
                // fixed reason "Temporary Ineligibility" and suspendfipfap set to true.
                for(int i=0;i<edLenforTempCargo;i++)
                {
                    suspend = true;
                /* override each record marked as temporarily ineligible */
                overrideData = diTempIneligBO.getTemporaryInEligibilty(edEligibilityCargoForTempInelig[i]);
                HashMap overrideReasonTextArea = new HashMap();
                String temporaryIneligibilityReason = "Temporary Ineligibility";
                overrideReasonTextArea.put(String.valueOf(edEligibilityCargoForTempInelig[i].getEdgTraceId()), temporaryIneligibilityReason);

                overrideData.put("overrideReasonsLtc", overrideReasonTextArea);
                overrideData.put("USER_ID",userInfo.getUserId());
                overrideData.put("empid", new Long(userInfo.getEmpId()));
                overrideData.put("USERINFO", userInfo);
                boolean temporaryIneligibility = true;
                overrideData.put("suspendfipfap", new Boolean(temporaryIneligibility));

                IOverride iOverride=DIOverrideBO.getInstance();
                iOverride.overrideResults(overrideData);
                }
                // After any temporary-ineligibility override, the selection is read again from the
                // database with a fresh run date. That replaces everything built above, including
                // the added OTTF records.
                if(suspend){

                tsRunDate = DateComparisons.getRunDate();
                edEligibilitySelected = diTempIneligBO.readEdEligibilityAgain(caseNumber, tsRunDate);
                }


                Debug.println("BEFORE DISPOSITION -- DISPOSE CaseNumber="+ caseNumber);
                DIController diController = new DIController();

                Map returnMapDispose = new HashMap();
                EligibilityResults elgResultsBO = new EligibilityResults();
                if(null != edEligibilitySelected)
                {
                    for(EdEligibilityCargo eCargo:edEligibilitySelected)
                    {
                        if("MA".equalsIgnoreCase(eCargo.getProgramCd()))
                            maList.add(eCargo);
                        else
                            nonMaList.add(eCargo);
                    }
                 }

                if(null != maList && maList.size()>0)
                {
                    EdEligibilityCargo[] maCargo = maList.toArray(new EdEligibilityCargo[maList.size()]);
                    EdEligibilityCargo[] sortedEdCargoBig5 = elgResultsBO.getSortedEligibilityResultsReverse(maCargo);
                    // The MA records, sorted by getSortedEligibilityResultsReverse, overwrite the
                    // front of edEligibilitySelected. The non-MA copy below fills the rest from
                    // index maList.size(). Together the two lists hold exactly the selected
                    // records, so the array ends up with all MA records first and then all non-MA
                    // records. For example, 2 MA and 3 non-MA records fill indexes 0-1 and then
                    // 2-4.
                    System.arraycopy(sortedEdCargoBig5, 0, edEligibilitySelected, 0, sortedEdCargoBig5.length);
                }

                if(null != nonMaList && nonMaList.size()>0)
                {
                    EdEligibilityCargo[] nonMaCargo = nonMaList.toArray(new EdEligibilityCargo[nonMaList.size()]);
                    EdEligibilityCargo[] sortedEdCargoBig6 = elgResultsBO.getSortedEDResultsReverseForNonMA(nonMaCargo);
                    System.arraycopy(sortedEdCargoBig6, 0, edEligibilitySelected, maList.size(), sortedEdCargoBig6.length);

                }

                // When checkQMA reports a problem, ED220 is raised with a fresh error list. The
                // original dispose array is put back in the request for the redisplay.
                boolean throwValidation = checkQMA(edEligibilitySelected);
                if(throwValidation)
                {
                    setValuesInRequest(request, pageId);
                    List alErrorAuth = new ArrayList();
                    List alPlacesAuth = new ArrayList();
                    alErrorAuth.add("ED220");
                    GenericValidationException ve = new GenericValidationException(alErrorAuth, alPlacesAuth);
                    setExceptionInfo(aMap, ve);
                    if(session.get("eligCustomCollec") !=null){
                    eligCustomCollec = (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") ;
                    }
                    populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
                    request.put("edEligCargoDispose",edEligibilityDispose);
                    throw ve;
                }

                // Comments per row go into householdTypeCd and change reasons into titleCode.
                // Those are the fields that carry these inputs into doProcess.
                for (EdEligibilityCargo cargo: edEligibilitySelected) {
                    Object commentObj = (Object) request.get("comments_"+cargo.getEdgTraceId());
                    if(null != commentObj) {
                        String comment = (String)commentObj;
                        cargo.setHouseholdTypeCd(comment);
                    }

                    Object changeReasonCdObj = (Object) request.get("changeReason_"+cargo.getEdgTraceId());
                    if(null != changeReasonCdObj) {
                        String changeReason = (String)changeReasonCdObj;
                        cargo.setTitleCode(changeReason);
                    }
                }


                returnMapDispose = diController.doProcess(dataHashMap, edEligibilitySelected, session);
                // The run date is refreshed after disposition. That value is what the re-read by
                // create sequence list uses below.
                tsRunDate = DateComparisons.getRunDate();
                rtValue = (Integer) returnMapDispose.get("INTEGER_VALUE");
                listOfSustainedEDGs = (ArrayList)returnMapDispose.get("SUSTAINED_EDG_LIST");
                // The case mode is read back only when doProcess returns 0.
                if(rtValue == 0) {
                  Map diReturns = diController.getCaseModeStatus();
                  caseMode  = (String)diReturns.get("caseModeCd");
                  hm.put("caseModeCd", caseMode);
                }

                Debug.println("AFTER DISPOSITION -- DISPOSE CaseNumber="+ caseNumber);
                Debug.println("BEFORE PE updates CaseNumber="+ caseNumber);
                if(!disablePERecords.isEmpty()) {
                    DiJspDatabaseUpdate diJspDatabaseUpdate = new DiJspDatabaseUpdate();
                    diJspDatabaseUpdate.updateDatabaseForDisabledRecords(edEligibilityDispose, 
                        edEligibilityUpdated, edgTraceIdUpdatedInEdgDetails, disablePERecords, sUserId);
                }

                //Add Comments
                if(comments != null && !comments.equals("")) {
                    // edgNumlong is always 0 here, so the comment is stored at case level.
                    DcIndvCommentsBO.insertComments(comments, sUserId, parentPageId, Long.parseLong(caseNumber), edgNumlong);
                }
                Debug.println("AFTER PE updates CaseNumber="+ caseNumber);
                boolean flag = false;
                // The RMC and RMB flags count when set to "Y" in either request or session scope.
                // Unresolved conflicts stop processing with 89010, and the inner handler then
                // marks the transaction for rollback.
                if((request.containsKey("IS_RMC_APP") && "Y".equals((String)request.get("IS_RMC_APP"))) ||
                   (request.containsKey("IS_RMB_APP") && "Y".equals((String)request.get("IS_RMB_APP")))||
                   (session.containsKey("IS_RMC_APP") && "Y".equals((String)session.get("IS_RMC_APP"))) ||
                   (session.containsKey("IS_RMB_APP") && "Y".equals((String)session.get("IS_RMB_APP")))) {

                    String message = null;
                    ArrayList errorList = new ArrayList();
                    if(appNum != null && !"".equals(appNum.trim())) {
                        message = ssBroker.checkIfAllConflictsResolvedForRMCRMB(appNum);
                    }
                    if(message != null && !"".equals(message.trim())) {
                        final ArrayList places = new ArrayList();
                        errorList.add("89010");
                        places.add(message+". ");
                        throw new GenericValidationException(errorList, places);
                    }
                }
                T1001AppRqstCargo cargo = new T1001AppRqstCargo();
                cargo.setCaseNum(caseNumber);
                T1001AppRqstCollection coll1 = new T1001AppRqstCollection();
                coll1.add(cargo);
                T1001AppRqstCargo[] resultArr = (T1001AppRqstCargo[])coll1.select("findByCaseNum");
                String appNumber = null;
                if(resultArr!=null && resultArr.length>0) {
                    T1001AppRqstCargo resultCargo;
                    Object[] objlist1 = new Object[1];
                    DcCasesCargo casesCargo = new DcCasesCargo();
                    casesCargo.setCaseNum(Long.parseLong(caseNumber));
                    objlist1[0] = casesCargo;
                    for(int i=0;i<resultArr.length;i++) {
                        resultCargo = new T1001AppRqstCargo();
                        resultCargo = resultArr[i];
                        appNumber = resultCargo.getAppNum();
                        // Case action PR marks type R requests as P, and case action PC marks type
                        // C requests as P. Requests with a blank app number are skipped.
                        if(userActionCd!=null && !"".equals(userActionCd) &&
                                "PR".equalsIgnoreCase(userActionCd) &&
                                "R".equalsIgnoreCase(resultCargo.getAppTyp()) &&
                                resultCargo.getAppNum()!=null && !"".equals(resultCargo.getAppNum().trim())) {
                            flag = ssBroker.setStatusOfT1001AppInRequest(resultCargo.getAppNum(), "P");
                        }
                        if(userActionCd!=null && !"".equals(userActionCd) &&
                                "PC".equalsIgnoreCase(userActionCd) &&
                                "C".equalsIgnoreCase(resultCargo.getAppTyp()) &&
                                resultCargo.getAppNum()!=null && !"".equals(resultCargo.getAppNum().trim())) {
                            flag = ssBroker.setStatusOfT1001AppInRequest(resultCargo.getAppNum(), "P");
                        }
                    }
                }
                // With no self service app number in scope, the app number of the last request row
                // found for the case is used.
                if(appNum == null || "".equals(appNum)) {
                    appNum = appNumber;
                }
                if(appNum != null && !"".equals(appNum.trim())) {
                    // Only case actions other than PC and PR update the status here. Once marked,
                    // the RMB app number is cleared from the session so it does not carry over to
                    // later passes.
                    if(!"PC".equalsIgnoreCase(userActionCd) && !"PR".equalsIgnoreCase(userActionCd)) {
                        flag = ssBroker.setStatusOfT1001AppInRequest(appNum, "P");
                        session.remove("RMB_SELF_SERVICE_APP_NUM");
                    }
                }

            }
            catch (FrameworkException e) {
                // Every inner failure marks the container transaction for rollback, so updates
                // made by the disposition and PE steps are not committed.
                getSessionContext().setRollbackOnly();
                setValuesInRequest(request, pageId);
                Debug.println("DIMulti.Framework Exception, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                log(7, "DIMulti.Framework Exception: ", e);
                throw e;
            }catch (GenericValidationException e) {
                getSessionContext().setRollbackOnly();
                // The result table is redrawn from the session copy only when one exists.
                if(session.get("eligCustomCollec") !=null){
                    populateDynaTableData(aMap, (EligibilityDeterminationResultsCustomCollection)session.get("eligCustomCollec") , Long.parseLong(caseNumber));
                }

                request.put("appMonth",request.get("appMonth"));
                request.put("reviewDueDt",request.get("reviewDueDt"));
                setValuesInRequest(request, pageId);
                setExceptionInfo(aMap, e);
                Debug.println("DIMulti.TIERSValidationExeption, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                log(7, "DIMulti.TIERSValidationExeption: ", e);
                throw e;
            } catch (Exception e) {
                getSessionContext().setRollbackOnly();
                log(7, "DIMulti.Exception: ", e);
                Debug.println("DIMulti.Exception, Case Number="+ caseNumber);
                Debug.println(" ErrorMsg="+ e.getMessage());
                throw e;
            }

            EdEligibilityCargo edEligibility[] = (EdEligibilityCargo[])getSessionValue(request, "edEligCargoDispose");
            int iLength = edEligibility.length;
            StringBuffer edgCreateSeqListBuffer = new StringBuffer();
            // Builds a trace id list such as "5, 6, 7" from the session dispose records for the
            // findByEdgCreateSeqList query.
            for(int i=0; i<iLength; i++) {
               if(i == iLength-1)
                  edgCreateSeqListBuffer.append(edEligibility[i].getEdgTraceId());
               else
                  edgCreateSeqListBuffer.append(edEligibility[i].getEdgTraceId() + ", ");
            }

            String edgCreateSeqList = edgCreateSeqListBuffer.toString();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(caseNumber);
            objLst[1] = tsRunDate;
            objLst[2] = edgCreateSeqList;

                EdEligibilityCollection edCol = new EdEligibilityCollection(null);
                edCol.setSelectSize(2000);
                // Re-reads the records by case, post-disposition run date and trace id list, so
                // the screen shows what was just saved.
                edEligibilityUpdated = (EdEligibilityCargo[])edCol.select("findByEdgCreateSeqList", objLst);
                DIUtil dIUtil = new DIUtil();
                EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(new Long(caseNumber));
                request.put("edEligOverrideCargo", edEligOverrideCargo);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);
            if (listOfSustainedEDGs != null && !listOfSustainedEDGs.isEmpty()) {
                int listSize = listOfSustainedEDGs.size();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < listSize; i++) {
                    // Joins the sustained group numbers with ", " between all but the last pair
                    // and "& " before the last one. For example, 11, 12 and 13 give "11, 12& 13",
                    // two numbers give "11& 12" and one gives "11". The result fills the
                    // placeholder of message 4029.
                    sb.append(((Long) listOfSustainedEDGs.get(i)).longValue());
                    if(i < listSize-2)
                      sb.append(", ");
                    else if(i == listSize-2)
                      sb.append("& ");
                }
                alError.add("4029");
                alPlaces.add(sb.toString());
                setMessages(alError, alPlaces, request);
            }

             // Warn when a coverage verification task is still open for an MA disposition
             if(true==mAprogramSelected){
                TmITasks taskManager = TmTaskManager.getInstance();
                HashMap criteriaMap= new HashMap();
                TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
                taskStatusCargo.setTaskId("208");
                taskStatusCargo.setCaseAppNumber(String.valueOf(caseNumber));
                TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
                if(taskStatusCargos!=null && taskStatusCargos.length>0){
                    alError.add("ED280");
                    setMessages(alError,request);
                }
            }
            // The refreshed records become the dispose set for the next action on this screen.
            putSessionValue(request, "edEligCargoDispose", edEligibilityUpdated);
            hm.put("moduleSwitch",  "ALL");
            request.put("hm", hm);
            putSessionValue(request, "hm", hm);
            // DILTC is kept when it was the requested page. Any other request returns to DCDIZ.
            if("DILTC".equals(request.get("REQUESTED_PAGE_ID")))
                request.put("REQUESTED_PAGE_ID", "DILTC");
            else
                request.put("REQUESTED_PAGE_ID", "DCDIZ");

            request.put("edEligCargoDispose",  edEligibilityUpdated);
            request.put("afterConfirmOfOverride",  "NO");
            putSessionValue(request, "afterConfirmOfOverride",  "NO");
            request.put("confirmOverrideSwitch",  "NO");
            putSessionValue(request, "confirmOverrideSwitch",  "NO");
            request.put("secondPartyKey",  getSessionValue(request, "secondPartyKey"));
            request.put("overrideSwitch",  getSessionValue(request, "overrideSwitch"));
            request.put("curEmpId",  getSessionValue(request, "curEmpId"));
            request.put("edgTraceIdOverridden",  getSessionValue(request, "edgTraceIdOverridden"));
            request.put("authRepName",   (String)getSessionValue(request, "authRepName"));
            request.put("ottfRecords","NO");
            putSessionValue(request, "ottfRecords","NO");
            request.put("edgTraceIdCredentialsMap",getSessionValue(request, "edgTraceIdCredentialsMap"));
            request.put("pageIdForNextFromDisposition",getSessionValue(request, "pageIdForNextFromDisposition"));
            request.put("disablePERecords",getSessionValue(request, "disablePERecords"));
            request.put("ottfDisplayTraceIds",getSessionValue(request, "ottfDisplayTraceIds"));
            request.put("NoticeReasonRescords",noticeCargo);

            EligibilityResults elgResultsBO = new EligibilityResults();
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edEligibilityUpdated);
            // The sorted array overwrites edEligibilityUpdated in place. The request entry set
            // earlier holds this same array object, so it also sees the new order. This relies on
            // the sorted array being no longer than edEligibilityUpdated.
            System.arraycopy(sortedEdCargoBig, 0, edEligibilityUpdated, 0, sortedEdCargoBig.length);
            eligCustomCollec = populateEligCustomCollFromEligColl(request, sortedEdCargoBig, noticeCargo, ottfDisplayTraceIds);

            populateDynaTableData(aMap, eligCustomCollec , Long.parseLong(caseNumber));
            final DIUtil diutil = new DIUtil();
            EdEligibilityCargo[] edEligibiityCargoforSuspend=null;
            final long caseNum =Long.parseLong(caseNumber);
            edEligibiityCargoforSuspend=diutil.getAuthorizedRecords(caseNum);
            if(edEligibiityCargoforSuspend !=null && edEligibiityCargoforSuspend.length>0){
                request.put("edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
                putSessionValue(request, "edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
            }
            /* Refresh the case header details */
            HashMap caseHeaderMap = new HashMap();
            new DcCasesBO().getCasesCargo(caseNum, caseHeaderMap);
            DcCasesCargo dcCasesCargo = (DcCasesCargo)caseHeaderMap.get("dcCasesCargo");
            if(dcCasesCargo != null){
                // Case header values are refreshed from the case row after disposition. A null or
                // empty action code is stored as "".
                hm.put("caseAction", ReferenceTableManager.getValueByColumn(true, "CASEACTION", dcCasesCargo.getUserActionCd(), "DESCRIPTION"));
                if(dcCasesCargo.getUserActionCd() !=null && !dcCasesCargo.getUserActionCd().equals(""))
                    hm.put("caseActionCd", dcCasesCargo.getUserActionCd());
                else
                hm.put("caseActionCd", "");
                hm.put("caseMode", dcCasesCargo.getCaseModeCd());
                hm.put("caseStatus", ReferenceTableManager.getValueByColumn(true, "DICASESTATUS",dcCasesCargo.getCaseStatusCd(), "DESCRIPTION"));
            }
            // The not-covered message is added only after everything else has succeeded.
            if(isOverlappingSpanPresent){
                alError.add("BI900");
                setMessages(alError, request);
            }

            request.put("ENABLE_NEXT", "Y");
            request.put("RecordsAuthrized", "YES");
            putSessionValue(request,"RecordsAuthrized", "YES");
            boolean disableAuthorize = false;
            if (edEligibilityUpdated!=null && edEligibilityUpdated.length>0) {
                for (int i=0; i<edEligibilityUpdated.length; i++) {
                    // Authorize is disabled only when every record's current eligibility indicator
                    // is one of A, C, W, R, D or S. The first record with any other indicator sets
                    // the flag to false and stops the loop. A null or empty array leaves it false.
                    if (edEligibilityUpdated[i].getCurrentEligInd() == 'A'|| edEligibilityUpdated[i].getCurrentEligInd() == 'C' || edEligibilityUpdated[i].getCurrentEligInd() == 'W'
                        || edEligibilityUpdated[i].getCurrentEligInd() == 'R' || edEligibilityUpdated[i].getCurrentEligInd() == 'D' || edEligibilityUpdated[i].getCurrentEligInd() == 'S') {
                        disableAuthorize = true;
                    } else {
                        disableAuthorize = false;
                        break;
                    }
                }
            }
            if(disableAuthorize) {
                request.put("DISABLE_AUTHORIZE", "YES");
           }
            else {
                request.put("DISABLE_AUTHORIZE", "NO");
           }
            request.put("onceAuthorized", "true");

            // The session table is replaced with the one built from the re-read records.
            session.remove("eligCustomCollec");
            session.put("eligCustomCollec", eligCustomCollec);
            request.put("appMonth",request.get("appMonth"));
            request.put("reviewDueDt",request.get("reviewDueDt"));

            return aMap;
        }
        catch (GenericValidationException ve) {
            // Validation errors from anywhere in the method end here. Their info is set on aMap
            // before they are rethrown.
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            Debug.println(e.getMessage());
            // Other failures leave empty dynamic tables on aMap before the exception is rethrown.
            addEmptyDynaTables(aMap);
            throw e;
        }
    }

}
