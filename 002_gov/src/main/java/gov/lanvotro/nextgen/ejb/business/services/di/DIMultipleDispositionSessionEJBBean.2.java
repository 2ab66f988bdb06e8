package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.di.DIDataReader;
import gov.lanvotro.nextgen.business.rules.di.DIInterimConversion;
import gov.lanvotro.nextgen.business.rules.di.DISplReviewDt;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.DiJspSPRValidator;
import gov.lanvotro.nextgen.business.rules.di.DiJspWorkerValidator;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Stateless, no-interface local bean with container-managed transactions. Because execute is
 * REQUIRED, it joins the caller's transaction or starts one when there is none.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3
{

   /*
    * Loads the authorizable EDGs of the case for the disposition page, checks them
    * for warnings and errors and puts the data the page needs into request and session.
    */
   @TransactionAttribute(TransactionAttributeType.REQUIRED)
   public Map execute(Map aMap) throws EJBException, Exception {
        Debug.println("DILTC.execute() Entered");
        // Type cast the incoming parameters
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        List alError = new ArrayList();
        List alPlaces = new ArrayList();
        DateComparisons.setRunDate(DateComparisons.getLocalesDate());

        String pageId = (String) request.get("PAGE_ID");
        // storing the pageId for use in next page.
        String tempNext = pageId;

        request.put("pageIdForNextFromDisposition", tempNext);
        putSessionValue(request, "pageIdForNextFromDisposition", tempNext);
        // used for user in BCAP Medicaid policy.
        String isUserInBCAPMedicaidPolicy = isUserInBCAPMedicaidPolicy(request);
        request.put("isUserInBCAPMedicaidPolicy", isUserInBCAPMedicaidPolicy);
        putSessionValue(request, "isUserInBCAPMedicaidPolicy",
                isUserInBCAPMedicaidPolicy);
        long bdcaseNumber = 0;
        if (pageId.startsWith("DI") || pageId.startsWith("ED")) {
            String caseNumber = "";
            if (request.get("caseNumber") != null) {
                caseNumber = (String) request.get("caseNumber");
            } else {
                // Unboxing requires CASE_NUMBER in session when the request has no caseNumber. A
                // missing value throws NullPointerException.
                bdcaseNumber = (Long) session.get("CASE_NUMBER");
            }

            // The session number is used only when the request key is absent. An empty request
            // value leaves the number at 0.
            if (caseNumber != null && !caseNumber.equals("")) {
                // This parse runs before the try block. A non-numeric case number therefore
                // reaches the caller as NumberFormatException without passing through any handler
                // below.
                bdcaseNumber = Long.parseLong(caseNumber);
            }
        } else {

            // Pages not starting with DI or ED must supply CASE_NUMBER as a Long in the request,
            // or the unboxing throws.
            Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
            bdcaseNumber = caseNumByDcDriver;
        }

        ArrayList errorMsg = new ArrayList();
        DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
        Map hm = diJspDataRetriever.getHeaderValues(bdcaseNumber, errorMsg);
        hm.put("moduleSwitch", "ALL");
        // The header map goes into session before the error check, so it is stored even when
        // lookup failed. Only the first collected message is passed on.
        putSessionValue(request, "hm", hm);
        if (!errorMsg.isEmpty()) {
            throwErrorMessage(aMap, (String)errorMsg.get(0), pageId);
        }

        request.put("hm", hm);
        // Built from the long, so caseNumber is always numeric. The parseLong calls below and in
        // the validation handler rely on that.
        String caseNumber = String.valueOf(bdcaseNumber);
        try {

            // Set once at the start of execute. Both authorizable-record queries and the special
            // review date run share this instant.
            Timestamp tsRunDate = DateComparisons.getRunDate();

            Object objLst[] = new Object[2];
            objLst[0] = new Long(caseNumber);
            objLst[1] = tsRunDate;
            EdEligibilityCollection edCol = new EdEligibilityCollection(null);
            edCol.setSelectSize(2000);

            EdEligibilityCargo edEligibility[] = (EdEligibilityCargo[])edCol.select("findByAuthorizableRecords", objLst);
            // The same query runs a second time to get a separate array. The first array is sorted
            // in place and given monitoring dates below. This second one is stored unchanged as
            // edEligCargoDisposeOriginal.
            EdEligibilityCargo edEligibilityOrignal[] = (EdEligibilityCargo[])edCol.select("findByAuthorizableRecords", objLst);

            DiFindByBO diFindByBO = new DiFindByBO();
            EligibilityResults elgResultsBO = new EligibilityResults();
            EdEligibilityCargo sortedEdCargoBig[]=  elgResultsBO.getSortedMAEligibleCargoArray(edEligibility);
            // Copying back keeps the same array object, so every later use of edEligibility sees
            // the sorted order. The sorted array must not be longer than edEligibility, or
            // arraycopy throws.
            System.arraycopy(sortedEdCargoBig, 0,edEligibility,0, sortedEdCargoBig.length);
            // DLEG popup
            boolean showPopUp = false;
            for (int i = 0; i < edEligibility.length; i++) { // show the popup if any TP01 status is neither TN nor DN
                if (edEligibility[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                    if (!edEligibility[i].getCgStatusCd().equalsIgnoreCase("TN") &&
                            !edEligibility[i].getCgStatusCd().equalsIgnoreCase("DN")) {
                        showPopUp = true;
                    }
                }
            }
            if (showPopUp) {
                String messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(bdcaseNumber);
                // The name list is used only when it is non-blank and not the literal text "NULL"
                // in any case.
                if ( messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") &&
                     !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                    String dlegWarningMessage = "Individual(s) " + messageTFEdIndvInDleg + " is/are being referred to JET. Please " +
                                                "complete a DHS-4785 for each individual." ;
                    request.put("throwDlegPopup", "Y");
                    request.put("messageDlegPopup", dlegWarningMessage);
                }
            }
            EdEligibilityCargo[] edEligibilityCargoTodisplayMsg = diFindByBO.getEdEligCargoToDisplayMessage(bdcaseNumber);
            if(edEligibilityCargoTodisplayMsg != null && edEligibilityCargoTodisplayMsg.length > 0) {
                // alError accumulates. Every setMessages call passes all codes collected so far
                // together with alPlaces.
                alError.add("21682");
                setMessages(alError, alPlaces, request);
            }

            DIDataReader didataobj = new DIDataReader();
            // get AuthRep Name
            String authRepName = diFindByBO.getAuthRepName(bdcaseNumber);
            putSessionValue(request, "authRepName", authRepName);
            request.put("authRepName", authRepName);

            putSessionValue(request, "edEligCargoDisposeOriginal", edEligibilityOrignal);
            boolean collectInfo = false;

            if(null!= edEligibility && edEligibility.length>0){
                // Check run date rebuild or not.
                DiJspDataRetriever diJspDataRetriever1 = new DiJspDataRetriever();
                // Element 0 is a Boolean. When it is true, element 1 is a list of message codes. A
                // true value also suppresses message 4035 and the manual issuance messages further
                // down.
                List collectInfoArrayList = diJspDataRetriever1.checkTRunDateRebuild(edEligibility, caseNumber, tsRunDate);
                collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();

                if (collectInfo) {
                    ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
                    alError.addAll(al1);
                    setMessages(alError, alPlaces, request);
                }
                request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
                putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

                // Child and absent parent on same TF benefit
                boolean absParent = false;
                long caseNumAbs = 0L;
                DcCommonBO dcCommonBo = new DcCommonBO();
                if (caseNumber != null) caseNumAbs = Long.parseLong(caseNumber);
                String caseModeCd = (String)hm.get("caseModeCd");
                List eligIndvs = new ArrayList();
                boolean iSTFPresent = false;
                for(int b=0;b<edEligibility.length;b++)
                {
                    if(edEligibility[b].getProgramCd().equals("TF"))
                    {
                        iSTFPresent = true;
                        break;
                    }
                }

                // The absent-parent message needs case mode IR, at least one eligible child and at
                // least one TF record.
                if ("IR".equalsIgnoreCase(caseModeCd)) {
                    eligIndvs = dcCommonBo.getEligibleChildIndvsForAbsentParents(caseNumAbs);
                    if (eligIndvs != null && eligIndvs.size() > 0 && iSTFPresent) {
                        absParent = true;
                    }
                }
                if(absParent){
                    alError.add("21860");
                    setMessages(alError, alPlaces, request);
                }

                // Check for pending Edgs whose payment begins before the Conversion date.
                DcCasesCargo dcCasesCargo[] = diFindByBO.getDcCasesData(bdcaseNumber);
                // Assumes at least one case row comes back. Index 0 is read without a length
                // check.
                Timestamp conversionDt = dcCasesCargo[0].getConversionDt();
                boolean conversionDateCheck = false;
                if(conversionDt != null){
                    for(int k=0;k<edEligibility.length;k++)
                    {
                        // Only pending records ('P') count, and only when the case has a
                        // conversion date. One pending record paying before that date is enough.
                        if(edEligibility[k].getCurrentEligInd() == 'P' && DateComparisons.dateLTDateInTimestamp(edEligibility[k].getPaymentBegDt(), conversionDt)){
                            conversionDateCheck = true;
                        }
                    }
                }
                if(conversionDateCheck){
                    alError.add("21765");
                    setMessages(alError, alPlaces, request);
                }

                DiJspDataRetriever diJspDataRetredLocal = new DiJspDataRetriever();
                HashMap previousAuthorizedEDMsHashMap =diJspDataRetredLocal.getPrevouslyAuthorisedAmtHashMap(edEligibility);
                putSessionValue(request, "previousAuthorizedEDMsHashMap", previousAuthorizedEDMsHashMap);

                // Holds EDG trace ids as Long values. The contains(new Long(...)) check below
                // depends on that.
                ArrayList disablePERecords = new DiJspDataRetriever().getEdgTraceIdForPendingRelatedRecords(edEligibility);
                request.put("disablePERecords", disablePERecords);
                putSessionValue(request, "disablePERecords", disablePERecords );

                User userInfo = getUserInfo(request);
                long currentEmpId = userInfo.getEmpId();


                Debug.println("BEFORE worker credentials, caseNumber="+ caseNumber);

                int edLenCheck1 = edEligibility.length;
                ArrayList edgNumberTobeDisabled = new ArrayList();
                long edgTraceIdCheck=0;
                int i;
                for (i = 0; i < edLenCheck1; i++) {
                    edgTraceIdCheck = edEligibility[i].getEdgTraceId();
                    edgNumberTobeDisabled.add(new Long(edEligibility[i].getEdgNum()));
                }
                ArrayList tempPreTiers = new ArrayList();
                StringBuffer sbPreTiers = new StringBuffer();
                boolean throw4035 = false;

                // 4035
                int intEdPTSize = edEligibility.length;
                String edgNumPTBDString = null;
                for (int kk=0; kk<intEdPTSize; kk++) {
                    edgNumPTBDString =  String.valueOf(edEligibility[kk].getEdgNum());

                    if (edEligibility[kk].getPtbdSw() == 'Y' && edEligibility[kk].getCgEligRsltCd().equals("FL")) {
                        throw4035 = true;
                        // The first match is added here, and the contains check below then skips
                        // it, so each EDG number appears once. Example: matching EDGs 101, 102,
                        // 101 give "101, 102".
                        if (tempPreTiers.isEmpty()) {
                            tempPreTiers.add(edgNumPTBDString);
                            sbPreTiers.append(edgNumPTBDString);
                        }
                        if (!tempPreTiers.contains(edgNumPTBDString)) {
                            sbPreTiers.append(", ");
                            sbPreTiers.append(edgNumPTBDString);
                            tempPreTiers.add(edgNumPTBDString);
                        }
                    }
                }

                if (!tempPreTiers.isEmpty()) {
                    for (int kk=0; kk<intEdPTSize; kk++) {
                        edEligibility[kk].getEdgTraceId();
                        edgNumPTBDString = String.valueOf(edEligibility[kk].getEdgNum());
                    }
                }

                // The EDG list from the loop above becomes the place value for 4035. The message
                // is not shown when run-date information must be collected.
                if (throw4035 && !collectInfo) {
                    alError.add("4035");
                    alPlaces.add(sbPreTiers.toString());
                    setMessages(alError, alPlaces, request);
                }

                //For Manual Monthly Issuance
                if(!collectInfo){
                    Map manualIssuanceMap = new HashMap();
                    manualIssuanceMap= diFindByBO.manualIssuedEdgAvaliable(edEligibility);
                    if (manualIssuanceMap != null) {
                        String manualEdgnums1= null;
                        String manualPayMonths1=null;
                        // Each message needs both keys of its pair. These calls use the
                        // setMessages overload without places.
                        if(manualIssuanceMap.containsKey("mes1_edgNums") && manualIssuanceMap.containsKey("mes1_paymonths")) {
                            manualEdgnums1 = (manualIssuanceMap.get("mes1_edgNums")).toString();
                            manualPayMonths1 = (manualIssuanceMap.get("mes1_paymonths")).toString();
                            alError.add("Pending/Approved Manual Issuance request will be cancelled upon certification for EDG "+manualEdgnums1+"  and benefit month "+manualPayMonths1+". ");
                            setMessages(alError, request);
                        }
                        if (manualIssuanceMap != null) {
                            String manualEdnums2= null;
                            String manualPayMonths2=null;
                            if(manualIssuanceMap.containsKey("mes2_edgNums") && manualIssuanceMap.containsKey("mes2_paymonths")) {
                                manualEdnums2 = (manualIssuanceMap.get("mes2_edgNums")).toString();
                                manualPayMonths2 = (manualIssuanceMap.get("mes2_paymonths")).toString();
                                alError.add(" Manual issuance has previously been processed for EDG"+manualEdnums2+" and benefit month "+manualPayMonths2+". This certification will not result in any additional issuances.");
                                setMessages(alError, request);
                            }
                            //If Manual checks has been issued for higher amount than the certification amount
                            String manualEdgnums3= null;
                            String manualPayMonths3=null;
                            if(manualIssuanceMap.containsKey("mes3_edgNums") && manualIssuanceMap.containsKey("mes3_paymonths")) {
                                manualEdgnums3 = (manualIssuanceMap.get("mes3_edgNums")).toString();
                                manualPayMonths3 = (manualIssuanceMap.get("mes3_paymonths")).toString();
                                alError.add("Manual issuance was issued for a higher amount for EDG "+manualEdgnums3+" and benefit month "+manualPayMonths3+" . Please investigate the need for a manual claim.");
                                setMessages(alError, request);
                            }
                        }
                    }
                    String manualedgnums4= null;
                    String manualPayMonths4=null;
                    if(manualIssuanceMap.containsKey("mes4_edgNums") && manualIssuanceMap.containsKey("mes4_paymonths")) {
                        manualedgnums4 = (manualIssuanceMap.get("mes4_edgNums")).toString();
                        manualPayMonths4 = (manualIssuanceMap.get("mes4_paymonths")).toString();
                        alError.add("Manual issuance was issued for a lesser amount for EDG "+manualedgnums4+manualPayMonths4+" . Please add appropriate comments to the DHS-1605.");
                        setMessages(alError, request);
                    }
                }

                // Interim Conversion Pending Edgs
                DIInterimConversion interim = new DIInterimConversion();
                long edgCreatSeqId = 0;
                char yesNoSw = ' ';
                Debug.println("Before calling Interim conversion, caseNumber="+ caseNumber);
                Map intConvEdgCreateSeq = interim.isInterimConversionPending(edEligibility, null,"JSP");
                Debug.println("After calling Interim conversion, caseNumber="+ caseNumber);


                StringBuffer sbIntConv = new StringBuffer();
                if (!intConvEdgCreateSeq.isEmpty()){
                    int intEdConSize = edEligibility.length;
                    for (int kk=0; kk<intEdConSize; kk++) {

                        edgCreatSeqId = edEligibility[kk].getEdgTraceId();
                        String.valueOf(edEligibility[kk].getEdgNum());
                        if ( intConvEdgCreateSeq.containsKey(new Long(edgCreatSeqId)))   {
                            yesNoSw = ((Character)intConvEdgCreateSeq.get(new Long(edgCreatSeqId))).charValue();

                            if ( yesNoSw == 'Y') {
                                Debug.println("III- edgCreatSeqId:YesNO is="+ edgCreatSeqId + ":"+ yesNoSw);
                                edEligibility[kk].getEdgTraceId();
                            }
                        }
                    }

                }

                Debug.println("Current EmpId="+ currentEmpId + " for CaseNumber="+caseNumber);
                Debug.println("AFTER worker credentials, caseNumber="+ caseNumber);

                long secondPartyReviewerId = 0;
                int edLenCheck = edEligibility.length;

                /*
                 * get the secondPartyReviewerId and creating user of the first record
                 * that is not disabled
                 */
                String userInEdElig = null;
                for (i = 0; i < edLenCheck; i++) {
                    edgTraceIdCheck = edEligibility[i].getEdgTraceId();
                    if (!disablePERecords.contains(new Long(edgTraceIdCheck))){
                        edEligibility[i].getPrimaryWorkerId();
                        secondPartyReviewerId = edEligibility[i].getSecondPartyReviewerId();
                        userInEdElig = edEligibility[i].getCreateUserId();
                        break;
                    }
                }
                // The first record with current elig indicator 'K' overrides the reviewer id taken
                // from the first enabled record. When no 'K' record exists, that earlier value
                // stands.
                for (int k = 0; k < edLenCheck; k++) {
                    if (edEligibility[k].getCurrentEligInd() == 'K') {
                        secondPartyReviewerId = edEligibility[k].getSecondPartyReviewerId();
                        break;
                    }
                }

                DiFindByBO diFindBy = new DiFindByBO();
                DcCasesCargo[] dccaseCargo = null;
                long primaryOfficeNum = 0L;

                dccaseCargo = diFindBy.getDcCasesData(Long.parseLong(caseNumber));
                // The office number stays 0 when no case row is found.
                if (dccaseCargo != null && dccaseCargo.length > 0) {
                    primaryOfficeNum = dccaseCargo[0].getOfficeNum();
                }
                DiJspWorkerValidator diJspWorkerValidator = new DiJspWorkerValidator();
                // The creating user is null when every record is in disablePERecords.
                boolean isSupervisor = diJspWorkerValidator.isSupervisor(userInfo, userInEdElig, primaryOfficeNum);
                putSessionValue(request, "isSupervisor", new Boolean(isSupervisor));
                request.put("isSupervisor", new Boolean(isSupervisor));



                // get the values for the dispostionReasonHashMap
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                Map dispoitionReasonMap = diJspRefTableReader.getDispoitionReasonMap(edEligibility);
                putSessionValue(request, "dispositionReasonHashMap", dispoitionReasonMap);
                request.put("dispositionReasonHashMap", dispoitionReasonMap);
                EDBCMAPERFORMANCELogger.debug("This is working till here");

                // Display the notice reason to user.
                EdEligNoticeReasonsCargo[] edeligNoticeResonCargo = didataobj.getSystemNoticeReasons(edEligibility);

                request.put("NoticeReasonRescords", edeligNoticeResonCargo);
                putSessionValue(request, "NoticeReasonRescords", edeligNoticeResonCargo);

                List<Long> edgTraceIdListForED1015 = null;
                String[] edgTraceIdForED1015Arr = null;
                if(null != edEligibility && null != edeligNoticeResonCargo) {
                    edgTraceIdListForED1015 = checkForED1015NoticeReason(edeligNoticeResonCargo, edEligibility);
                }
                // Null when no notice reasons were returned.
                request.put("ED1050_Failure_Notice_Reason_List", edgTraceIdListForED1015);
                DISplReviewDt dISplReviewDt = new DISplReviewDt();
                HashMap dataHashMap = new HashMap();
                String sUserId = userInfo.getUserId();
                dataHashMap.put("USER_ID", sUserId);
                dataHashMap.put("RUN_TYPE", "ONLINE");
                dataHashMap.put("CASENUM", new Long(caseNumber));
                dataHashMap.put("CONNECTION", null);
                dataHashMap.put("RUNDATE", tsRunDate);
                dataHashMap.put("DIACTION", "SPR");

                //pass interim conversion information
                dataHashMap.put("InterrimConversionPending", intConvEdgCreateSeq);
                int edlength = edEligibility.length;
                Debug.println("BEFORE DISPOSITION PROCESS -- RECERT DATES CaseNumber="+ caseNumber);
                Map sprRecertDates = null;
                try {
                    // A FrameworkException is logged and rethrown. The outer catch passes it on
                    // untouched, so it skips the validation handler that rebuilds the table.
                    sprRecertDates = dISplReviewDt.determineSplReviewDate	(dataHashMap, edEligibility);
                }
                catch (FrameworkException fe) {
                    Debug.println(fe.getMessage());
                    throw fe;
                }
                Debug.println("AFTER DISPOSITION PROCESS -- RECERT DATES CaseNumber="+ caseNumber);

                // sprRecertDates must be non-null. SPRDATES maps an EDG number (Long) to a
                // Timestamp. Records with no entry or a null value keep their current monitoring
                // date.
                HashMap specialReviewDate = (HashMap)sprRecertDates.get("SPRDATES");
                long edgNumberSpr=0;
                Timestamp monitoringDate = null;
                Long edgNumber = null;
                for (i = 0; i < edlength; i++) {
                    edgNumberSpr = edEligibility[i].getEdgNum();
                    edgNumber = new Long(edgNumberSpr);

                    if (specialReviewDate != null &&
                            (specialReviewDate.containsKey(edgNumber) &&
                             specialReviewDate.get(edgNumber) != null)) {

                        monitoringDate = (Timestamp)specialReviewDate.get(edgNumber);
                        edEligibility[i].setMonitoringDt(monitoringDate);
                    }
                }
                putSessionValue(request, "CertEndDateArray", sprRecertDates.get("FS_CERT_END_DT"));
                // Reset on every load, so values from a previous visit are cleared.
                putSessionValue(request, "certEndDateJsp", new ArrayList());
                EdCaseRecertDatesCargo[] recertDatesCargo = (EdCaseRecertDatesCargo[]) sprRecertDates.get("RECERTDATES");
                putSessionValue(request, "recertDateCargo", recertDatesCargo);
                EdCaseRecertDatesCargo[] recertDateCargoOrg = null;
                /*
                 * populate the recertDateCargoOrg with copies of the recert dates
                 */
                if (recertDatesCargo != null && recertDatesCargo.length > 0) {
                    int recertLength = recertDatesCargo.length;
                    EdCaseRecertDatesCargo tempRecertCargo = null;
                    ArrayList tempRecert = new ArrayList();
                    for (int kk=0; kk<recertLength; kk++) {
                        tempRecertCargo = new EdCaseRecertDatesCargo();
                        tempRecertCargo = (EdCaseRecertDatesCargo)recertDatesCargo[kk].clone();
                        tempRecert.add(tempRecertCargo);
                    }

                    recertDateCargoOrg = new EdCaseRecertDatesCargo[tempRecert.size()];
                    tempRecert.toArray(recertDateCargoOrg);
                }
                putSessionValue(request, "recertDateCargoOrg", recertDateCargoOrg);

                HashMap secondPartyMap = new HashMap();

                boolean afterReturnEDGToAdvisor = false;
                // Despite the key name, "curEmpId" holds a Boolean. It is true when a second-party
                // reviewer id other than 0 was found above.
                if (secondPartyReviewerId != 0)
                    afterReturnEDGToAdvisor = true;
                request.put("curEmpId", new Boolean(afterReturnEDGToAdvisor));
                putSessionValue(request, "curEmpId", new Boolean(afterReturnEDGToAdvisor));
                String secondPartyR = "";
                DiJspSPRValidator diJspSPRValidator = new DiJspSPRValidator();
                secondPartyR = diJspSPRValidator.checkForSecondParty(edEligibility, secondPartyMap, currentEmpId, disablePERecords);
                String fsSecondLevelR = "No";
                String tanfSecondLevelR = "No";
                int f = 0;
                boolean progTForCDFlag = false;
                for(f = 0; f < edlength; f++)
                {
                    if (edEligibility[f].getProgramCd().equalsIgnoreCase("TF") ||
                            edEligibility[f].getProgramCd().equalsIgnoreCase("CD") ||
                            edEligibility[f].getProgramCd().equalsIgnoreCase("FS")) {
                        progTForCDFlag = true;
                    }
                }
                DIUtil diUtil = new DIUtil();
                String minorParent = "No";
                long indvId = 0;
                long seconPartyReviewId = 0;

                if (!isSupervisor && progTForCDFlag) {
                    DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = diUtil.getDcHeadOfHOuseHoldInfo(bdcaseNumber);

                    if(dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0) {

                        indvId = dcHeadOfHouseholdCargo[0].getIndvId();
                        DcIndvCargo[] dcIndvCargo = diUtil.getDcIndvDateOfBirth(indvId);
                        if(dcIndvCargo != null && dcIndvCargo.length > 0) {
                            java.sql.Timestamp dateOfBirth = dcIndvCargo[0].getDobDt();
                            java.sql.Timestamp currentDate = DateComparisons.getLocalesDate();
                            DateComparisons.getMonthsBetween(currentDate, dateOfBirth);

                            for (int g = 0; g < edlength; g++) {
                                if ( edEligibility[g].getCurrentEligInd() == 'K'
                                      && edEligibility[g].getCgStatusCd() != null
                                      && !(edEligibility[g].getCgStatusCd().equalsIgnoreCase("PE"))) {
                                    seconPartyReviewId = edEligibility[g].getSecondPartyReviewerId();
                                }
                            }
                        }
                    }
                }
                // OTTF
                String ottfYesNo = "NO";
                String tPCodeForOTTFCheck = null;
                boolean ottfFound = false;
                long ottfTraceId= 0;
                ArrayList ottfDisplayTraceIds = new ArrayList();
                for (int kk=0; kk<edlength; kk++) {
                    tPCodeForOTTFCheck = edEligibility[kk].getTypeOfAssistanceCd();

                    if(edEligibility[kk].getProgramCd().equals("TF") && (tPCodeForOTTFCheck.equals("TP71") ||
                                                                         tPCodeForOTTFCheck.equals("TP72"))){
                        ottfFound = true;
                        ottfTraceId = edEligibility[kk].getEdgTraceId();
                        ottfDisplayTraceIds.add(new Long(ottfTraceId));
                        if(edEligibility[kk].getCgStatusCd().equals("AP")){
                            ottfYesNo = "YES";
                            // new Long(...) is an object, so this calls ArrayList.remove(Object)
                            // and removes by value. A primitive argument would pick remove(int)
                            // and remove by index instead.
                            ottfDisplayTraceIds.remove(new Long(ottfTraceId));
                        }
                        if(edEligibility[kk].getCgStatusCd().equals("PE")){
                            ottfDisplayTraceIds.remove(new Long(ottfTraceId));
                        }
                    }
                }
                putSessionValue(request, "ottfRecords", ottfYesNo);
                request.put("ottfRecords", ottfYesNo);
                putSessionValue(request, "formPrinted", "NO");
                // The OTTF id list survives only when at least one OTTF record is approved. It
                // then holds the records that are neither AP nor PE. Example: statuses AP, PE, DN
                // give "YES" and the DN record's id. Statuses PE, DN give "NO" and an empty list.
                if(ottfFound && ottfYesNo.equals("NO")){
                    ottfDisplayTraceIds.clear();
                }
                request.put("ottfDisplayTraceIds", ottfDisplayTraceIds);
                putSessionValue(request, "ottfDisplayTraceIds", ottfDisplayTraceIds);
                dataHashMap.put("USERINFO", userInfo);
                // PAGE_ID is fixed to DILTC here, whatever page called execute.
                dataHashMap.put("PAGE_ID", "DILTC");
                dataHashMap.put("caseModeCd", hm.get("caseModeCd"));

                dataHashMap.put("REVIEWERID", secondPartyMap);
                if (tanfSecondLevelR.equalsIgnoreCase("YES"))
                    dataHashMap.put("TF_SUPPLEMENT", new Boolean(true));
                if (fsSecondLevelR.equalsIgnoreCase("YES"))
                    dataHashMap.put("FS_SUPPLEMENT", new Boolean(true));
                if (minorParent.equalsIgnoreCase("YES"))
                    dataHashMap.put("MINOR_PARENT", new Boolean(true));



                putSessionValue(request, "dataHashMap", dataHashMap);

                putSessionValue(request, "REVIEWERID", secondPartyMap);
                request.put("secondPartyKey", secondPartyR);
                putSessionValue(request, "secondPartyKey", secondPartyR);
                if (tanfSecondLevelR.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", tanfSecondLevelR);
                    putSessionValue(request, "secondPartyKey", tanfSecondLevelR);
                }
                if (fsSecondLevelR.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", fsSecondLevelR);
                    putSessionValue(request, "secondPartyKey", fsSecondLevelR);
                }
                if (minorParent.equalsIgnoreCase("YES")) {
                    request.put("secondPartyKey", minorParent);
                    putSessionValue(request, "secondPartyKey", minorParent);
                }

                // set values for the DynaTable.
                EdEligibilityCargo[] sortedEdCargoBig2=  elgResultsBO.getSortedMAEligibleCargoArray(edEligibility);
                System.arraycopy(sortedEdCargoBig2, 0,edEligibility,0, sortedEdCargoBig2.length);

                EligibilityDeterminationResultsCustomCollection eligCustomCollec = null;
                eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
                eligCustomCollec = populateEligCustomCollFromEligColl(request, sortedEdCargoBig2, edeligNoticeResonCargo, ottfDisplayTraceIds);
                populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));

                if (session.get("eligCustomCollec") != null) {
                    session.remove("eligCustomCollec");
                    session.put("eligCustomCollec", eligCustomCollec);
                } else {
                    session.put("eligCustomCollec", eligCustomCollec);
                }

                request.put("appMonth", getProgramRequestDt(bdcaseNumber));
                request.put("reviewDueDt",getReviewDueDate(bdcaseNumber,"FS"));

                request.put("edEligCargoDispose", edEligibility);
                request.put("edgtraceid", null);
                putSessionValue(request, "edEligCargoDispose", edEligibility);
                EdEligibilityCargo edEligibilityUpdated[] = updatedCargoEdgs(edEligibility);
                putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);

                putSessionValue(request, "edgtraceid", null);
                int edUpdatedLength = edEligibilityUpdated.length;
                StringBuffer sbEdgList = new StringBuffer();
                // Joins EDG numbers with commas and no trailing separator. Example: 101, 102, 103
                // give "101,102,103", and an empty array gives "". The result is the third query
                // parameter.
                int temp = edEligibilityUpdated.length - 1;
                for (i=0; i<edUpdatedLength; i++) {
                    sbEdgList.append(String.valueOf(edEligibilityUpdated[i].getEdgNum()));
                    if (i<temp){
                        sbEdgList.append(",");
                    }
                }
                Object objList[] = new Object[3];
                objList[0] = new Long(caseNumber);
                objList[1] = tsRunDate;
                objList[2] = sbEdgList.toString();

                EdIndvServiceDtlsCollection edIndvServiceDtlsCollection= new EdIndvServiceDtlsCollection();

                EdIndvServiceDtlsCargo edIndvService[] = (EdIndvServiceDtlsCargo[])edIndvServiceDtlsCollection.select("findByAuthorizableRecords", objList);
                // A second query for the same rows. It is kept as edIndvAllOrgServices next to the
                // working array.
                EdIndvServiceDtlsCargo edIndvServiceOrg[] = (EdIndvServiceDtlsCargo[])edIndvServiceDtlsCollection.select("findByAuthorizableRecords", objList);

                putSessionValue(request, "edIndvAllServices", edIndvService);
                putSessionValue(request, "edIndvAllOrgServices", edIndvServiceOrg);
                putSessionValue(request, "EdgMonthVisitedCaseNumber", null);
                putSessionValue(request, "OverrideVisitedCaseNumber", null);

                request.put("afterConfirmOfOverride","NO");
                putSessionValue(request, "afterConfirmOfOverride","NO");
                request.put("confirmOverrideSwitch","NO");
                putSessionValue(request, "confirmOverrideSwitch","NO");
                request.put("overrideSwitch","NO");
                putSessionValue(request, "overrideSwitch","NO");

                ArrayList edgTraceIdUpdated = new ArrayList();
                request.put("edgTraceIdOverridden", edgTraceIdUpdated);
                putSessionValue(request, "edgTraceIdOverridden", edgTraceIdUpdated);

                // Populate suspend eligElig array
                DIUtil diutil = new DIUtil();
                EdEligibilityCargo edEligibiityCargoforSuspend[]=null;
                edEligibiityCargoforSuspend = diutil.getAuthorizedRecords(bdcaseNumber);
                if(edEligibiityCargoforSuspend != null && edEligibiityCargoforSuspend.length >0){
                    request.put  ("edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);
                    putSessionValue(request, "edEligibiityCargoforSuspend", edEligibiityCargoforSuspend);

                }

                // Medicaid potential results
                EdEligibilityCargo[] edEligibiityCargoBig = (EdEligibilityCargo[])getSessionValue(request, "edCargoBig");

                setEdEligCargoForPotentialResults(request, diFindByBO, caseNumber, edEligibiityCargoBig);

                ArrayList allOverrideDataForOverrideProcess = new ArrayList();
                putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
                DIUtil dIUtil = new DIUtil();
                EdEligOverrideCargo edEligOverrideCargo[] = dIUtil.getEdEligOverrideResults(bdcaseNumber);
                request.put("edEligOverrideCargo", edEligOverrideCargo);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);
                request.put("DISABLE_AUTHORIZE", "NO");
                putSessionValue(request, "DISABLE_AUTHORIZE", "NO");

                // Both reference maps are cached in session. They are read from the reference
                // table only when absent, then stored back into session and request on every load.
                Map authStatusMap = (HashMap)getSessionValue(request, "authStatusMap");
                Map edbcActionCdMap = (HashMap)getSessionValue(request, "edbcActionCdMap");


                if(authStatusMap == null){
                    authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                }
                if(edbcActionCdMap == null){
                    edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                }
                EDBCMAPERFORMANCELogger.debug("It's working till here");
                putSessionValue(request, "authStatusMap",authStatusMap);
                putSessionValue(request, "edbcActionCdMap",edbcActionCdMap);
                request.put("authStatusMap",authStatusMap);
                request.put("edbcActionCdMap",edbcActionCdMap);

                HashMap updatedDispositionReasons = new HashMap();
                putSessionValue(request, "edgMonthDetailsUpdatedDispositionReason",updatedDispositionReasons);
                request.put("DispostionDataExists","YES");
                putSessionValue(request, "DispostionDataExists","YES");
                putSessionValue(request, "certEndDateJspInSession", new HashMap());

                putSessionValue(request, "allOverrideData1", new HashMap());

                putSessionValue(request, "edgTraceId dInEdgDetails", new ArrayList());

                putSessionValue(request, "edgTraceFsNewInEdEligUpdate", new ArrayList());

                // Normalizes an existing value: anything other than DILTC becomes DCDIZ. When the
                // key is absent it stays absent.
                if (request.get("REQUESTED_PAGE_ID") != null) {
                    if(request.get("REQUESTED_PAGE_ID").equals("DILTC")) {
                        request.put("REQUESTED_PAGE_ID", "DILTC");
                    } else {
                        request.put("REQUESTED_PAGE_ID", "DCDIZ");
                    }
                }

                // Converted case programs: check for benefit mismatches
                DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
                dcCargo.setCaseNum(Long.parseLong(caseNumber));
                DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
                DcCaseProgramCargo[] dcCaseProgramArray = null;
                dcCaseProgramCollection.setCargo(dcCargo);

                dcCaseProgramArray = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumberOnly");

                boolean hasConvertedPgm = false;

                if(null != dcCaseProgramArray) {
                    for (DcCaseProgramCargo d : dcCaseProgramArray) {
                        // One converted program is enough. It must have cvModeSw 'Y' with history
                        // indicator P or S.
                        if (d.getCvModeSw() == 'Y' && (d.getHistNavInd() == 'P' || d.getHistNavInd() == 'S') ) {
                            hasConvertedPgm = true;
                            break;
                        }
                    }
                }
                String edgTraceProgramCdList = "";
                if(hasConvertedPgm) {
                    boolean flagForMismatch = false;
                    Object[] objArr = {Long.parseLong(caseNumber)};
                    EdEligibilityCollection edElgCollection = new EdEligibilityCollection();
                    EdEligibilityCargo[] edConCargos = (EdEligibilityCargo[]) edElgCollection.select("findConvertedAuthRecords", objArr);
                    List<EdEligibilityCargo> currentElgResult = new ArrayList<EdEligibilityCargo>();

                    if(edConCargos != null && edConCargos.length > 0 && edEligibility != null && edEligibility.length > 0) {
                        StringBuilder mismatchPgms = new StringBuilder();
                        // Only pending records are compared. The list reads "traceId:description",
                        // comma-separated with no trailing comma. Example:
                        // "5001:desc1,5002:desc2".
                        for(EdEligibilityCargo curElg : edEligibility) {
                            if(curElg != null && 'P' == curElg.getCurrentEligInd()) {
                                currentElgResult.add(curElg);
                                if("".equals(edgTraceProgramCdList))
                                    edgTraceProgramCdList = edgTraceProgramCdList.concat(curElg.getEdgTraceId() + ":" + FwReferenceTableManager.getValueByColumn(true, "PROGRAM", curElg.getProgramCd(), "DESCRIPTION"));
                                else
                                    edgTraceProgramCdList = edgTraceProgramCdList.concat("," + curElg.getEdgTraceId() + ":" + FwReferenceTableManager.getValueByColumn(true, "PROGRAM", curElg.getProgramCd(), "DESCRIPTION"));
                            }
                        }

                        Set<String> benifitMismatchPgms = findBenifitMismatchForConvertedPgm(currentElgResult, edConCargos);
                        if(!benifitMismatchPgms.isEmpty()) {
                            int index = 0;
                            flagForMismatch = true;
                            // Names are joined with commas in the set's iteration order.
                            for(String mismatchPgm : benifitMismatchPgms) {
                                if(index == 0)
                                    mismatchPgms.append(mismatchPgm);
                                else
                                    mismatchPgms.append(",").append(mismatchPgm);
                                index++;
                            }
                        }
                        // These three keys are set only when converted records and current records
                        // both exist.
                        request.put("edgTraceProgramCdArr", edgTraceProgramCdList);
                        request.put("mismatchProgramList", mismatchPgms.toString());
                        request.put("flagForMismatch", flagForMismatch);
                    }
                }

                Set<String> programList = getProgramCdArraylist(dcCaseProgramArray);
                // State Review Team role
                boolean isStateReviewTeamRole = userInfo.isApplicationRoleWithKey("500060");
                if(!programList.isEmpty())
                {
                    // Authorize is blocked when the TANF protective payee information
                    // or the issuance information is missing.
                    String isReadOnly = null;
                    if(null != session.get("MA_CASE_ACTION") )
                        isReadOnly = (String) session.get("MA_CASE_ACTION");
                    // TF is checked before issuance data. A TF case missing both therefore reports
                    // only ED275.
                    if(programList.contains("TF"))
                    {
                        boolean isProtectivePayeeInfoAddedForTANF =  isProtectivePayeeDataAdded(Long.parseLong(caseNumber));
                        // A MA_CASE_ACTION of "PE" or the State Review Team role skips this check
                        // and the issuance check.
                        if(!isProtectivePayeeInfoAddedForTANF && !("PE".equals(isReadOnly)) && !isStateReviewTeamRole)
                        {
                            ArrayList alErrorNew = new ArrayList();
                            alErrorNew.add("ED275");
                            // Only the request copy becomes YES here. The session value stays the
                            // NO stored above.
                            request.put("DISABLE_AUTHORIZE", "YES");
                            GenericValidationException ve = new GenericValidationException(alErrorNew, new ArrayList());
                            throw ve;
                        }
                    }
                    if(programList.contains("FS") || programList.contains("TF") ||
                            programList.contains("MA") || programList.contains("LI"))
                    {
                        boolean isIssuanceDataAdded =  isIssuanceDataAdded(Long.parseLong(caseNumber));
                        if(!isIssuanceDataAdded && !("PE".equals(isReadOnly)) && !isStateReviewTeamRole)
                        {
                            ArrayList alErrorNew = new ArrayList();
                            alErrorNew.add("ED276");
                            request.put("DISABLE_AUTHORIZE", "YES");
                            GenericValidationException ve = new GenericValidationException(alErrorNew, new ArrayList());
                            throw ve;
                        }
                    }

                }


                // Results travel in the request and session maps held by aMap, which is returned
                // as received.
                return aMap;

            } else {
                alError.add("1008");

                request.put("DispostionDataExists","NO");
                putSessionValue(request, "DispostionDataExists","NO");
                request.put("REQUESTED_PAGE_ID", "DILTC");


                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);

                DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
                DcCaseProgramCargo cargo = new DcCaseProgramCargo();
                cargo.setCaseNum(bdcaseNumber);
                dcCaseProgramColl.setCargo(cargo);
                DcCaseProgramCargo[] caseProgramCargoList = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByCaseNumber");
                if(caseProgramCargoList != null && caseProgramCargoList.length > 0){
                    for(int b = 0; b< caseProgramCargoList.length; b++){
                        if(caseProgramCargoList[b].getProgCd().equals("MA") || caseProgramCargoList[b].getProgCd().equals("MC") || caseProgramCargoList[b].getProgCd().equals("ME")){
                            request.put("ENABLE_NEXT", "Y");
                            break;
                        }
                    }
                }
                // Thrown on purpose so the GenericValidationException handler below runs.
                // ENABLE_NEXT stays in the request because it was put there before the throw.
                throw ve;

            }
        } catch (FrameworkException fe)
        {
            // FrameworkException is caught first and passed through unchanged.
            throw fe;
        } catch (GenericValidationException ve)
        {
            // Every validation failure from the try block lands here. That includes ED275, ED276
            // and the 1008 path, which has already called setExceptionInfo once before throwing.
            // The exception is recorded again and the table is rebuilt from any collection left in
            // session by an earlier load, then rethrown unchanged.
            setExceptionInfo(aMap, ve);
            Long caseNo = Long.parseLong(caseNumber);
            EligibilityDeterminationResultsCustomCollection eligCustomCollecNew = new EligibilityDeterminationResultsCustomCollection();
            // This may be the collection from an earlier load of the page. The table is rebuilt
            // only when one exists.
            eligCustomCollecNew = (EligibilityDeterminationResultsCustomCollection) session.get("eligCustomCollec");
            if (null != eligCustomCollecNew) {
                populateDynaTableData(aMap, eligCustomCollecNew, caseNo);
            }
            throw ve;
        } catch (Exception e) {
            // Any other exception is rethrown as is.
            throw e;
        }

    }

}
