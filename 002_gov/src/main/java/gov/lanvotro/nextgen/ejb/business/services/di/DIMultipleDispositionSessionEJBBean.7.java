package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiFsCertification;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspInputReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean whose methods take state from the session through the "requestScope" map and
 * write their results back into both the request map and the session, so later pages can read
 * either.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3
{


	/**
	 * Builds pairs of original and overridden cargo for each EDG picked for override, then reloads
	 * the eligibility rows for the case and sets the page to DILTC. Each input list is filled only
	 * for trace ids that match, so the maps may lack some keys.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map overrideResultsOfDispostion(Map aMap) throws EJBException, Exception
		    {
		        Map request = (Map) aMap.get("requestScope");
		        /**
		         * allOverrideDataForOverrideProcess =[0]-dispositionReasonHashMap [1]-overrideReasonTextArea [2]-overridenEdgTraceIdArrayList
		         */
		        try
		        {
		            String pageId = (String) request.get("PAGE_ID");
		            ArrayList allOverrideDataForOverrideProcess = (ArrayList) getSessionValue(request, "allOverrideDataForOverrideProcess");
		            HashMap overrideData = new HashMap();
		            ArrayList edgTraceIdUpdated = (ArrayList) allOverrideDataForOverrideProcess.get(2);
		            EdEligibilityCargo[] edEligibilityDispose =
		                (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");

		            // Only the first row's run date is checked, so the array must not be empty. If
		            // the EDBC did not run today, error 1013 is raised before anything changes.
		            boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(),
		                    DateComparisons.getRunDate());

		            if (!isEdbcRunDtToday)
		            {
		                setValuesInRequest(request, pageId);
		                ArrayList alError = new ArrayList();
		                ArrayList alPlaces = new ArrayList();
		                alError.add("1013");
		                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
		                // The error is both stored in aMap and thrown, and the catch below
		                // rethrows it without logging.
		                setExceptionInfo(aMap, ve);
		                throw ve;
		            }

		            EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo =
		                (EdEligIhfsBudgetCargo[]) getSessionValue(request, "edEligIhfsBudgetOverride");
		            ArrayList edEligOverrideOriginal = new ArrayList();
		            ArrayList edEligOverrideUpdated = new ArrayList();
		            ArrayList edOverrideIhfsOriginal = new ArrayList();
		            ArrayList edOverrideIhfsUpdated = new ArrayList();

		            EdEligibilityCargo edEligibilityCargoTemp = null;
		            EdEligIhfsBudgetCargo edIhfsCargoTemp = null;
		            int edgTraceIdUpdatedSize = edgTraceIdUpdated.size();
		            int edEligLen = edEligibilityDispose.length;
		            int edIhfsLen = edEligIhfsBudgetCargo.length;
		            long edgTraceIdUp = 0;
		            HashMap otherOverridesMap = (HashMap) getSessionValue(request, "allOverrideData1");
		            ArrayList otherOverride = null;
		            double[] otherAmounts = null;

		            for (int i = 0; i < edgTraceIdUpdatedSize; i++)
		            {
		                // Trace ids are kept as strings, so a value that is not a number throws
		                // NumberFormatException here.
		                edgTraceIdUp = new Long((String) edgTraceIdUpdated.get(i)).longValue();
		                // The override map uses the same string id as its key. A missing entry
		                // fails on the next line.
		                otherOverride = (ArrayList) otherOverridesMap.get((String) edgTraceIdUpdated.get(i));
		                // Amount layout as used here: [0] net countable CE, [1] net countable SS,
		                // [2] benefit amount, [4] copay. Index 3 is not read.
		                otherAmounts = (double[]) otherOverride.get(3);

		                for (int j = 0; j < edEligLen; j++)
		                {
		                    // Only the first row with a matching trace id is used, and later
		                    // duplicates are ignored.
		                    if (edgTraceIdUp == edEligibilityDispose[j].getEdgTraceId())
		                    {
		                        edEligOverrideOriginal.add(edEligibilityDispose[j]);
		                        edEligibilityCargoTemp = new EdEligibilityCargo();
		                        // The setters below act on the clone, not on the session array
		                        // element. The element is kept in the "original" list.
		                        edEligibilityCargoTemp = (EdEligibilityCargo) edEligibilityDispose[j].clone();

		                        edEligibilityCargoTemp.setBenefitStatus((String) otherOverride.get(0));
		                        edEligibilityCargoTemp.setBenefitAmt(otherAmounts[2]);
		                        edEligibilityCargoTemp.setCopayAmt(otherAmounts[4]);
		                        edEligOverrideUpdated.add(edEligibilityCargoTemp);
		                        break;
		                    }
		                }

		                // An EDG with no IHFS budget row adds nothing to either IHFS list.
		                // Original and updated entries are always added in pairs, so the two lists
		                // stay the same length.
		                for (int j = 0; j < edIhfsLen; j++)
		                {
		                    if (edgTraceIdUp == edEligIhfsBudgetCargo[j].getEdgTraceId())
		                    {
		                        edOverrideIhfsOriginal.add(edEligIhfsBudgetCargo[j]);
		                        edIhfsCargoTemp = new EdEligIhfsBudgetCargo();
		                        edIhfsCargoTemp = (EdEligIhfsBudgetCargo) edEligIhfsBudgetCargo[j].clone();
		                        edIhfsCargoTemp.setNetCntblCeAmt(otherAmounts[0]);
		                        edIhfsCargoTemp.setNetCntblSsAmt(otherAmounts[1]);
		                        edOverrideIhfsUpdated.add(edIhfsCargoTemp);
		                        break;
		                    }
		                }

		            }

		            EdEligibilityCargo[] edEligibility = null;

		            // The key is added only when at least one trace id matched. Only the
		            // eligibility arrays go to the session; the IHFS arrays go only into
		            // overrideData.
		            if ((edEligOverrideOriginal != null) && (edEligOverrideOriginal.size() > 0))
		            {
		                edEligibility = new EdEligibilityCargo[edEligOverrideOriginal.size()];
		                edEligOverrideOriginal.toArray(edEligibility);
		                overrideData.put("edEligSysCargo", edEligibility);
		                putSessionValue(request, "edEligSysCargo", edEligibility);
		            }

		            if ((edEligOverrideUpdated != null) && (edEligOverrideUpdated.size() > 0))
		            {
		                edEligibility = new EdEligibilityCargo[edEligOverrideUpdated.size()];
		                edEligOverrideUpdated.toArray(edEligibility);
		                overrideData.put("edEligOverriddenCargo", edEligibility);
		                putSessionValue(request, "edEligOverriddenCargo", edEligibility);
		            }

		            EdEligIhfsBudgetCargo[] edEligibilityIhfs = null;

		            if ((edOverrideIhfsOriginal != null) && (edOverrideIhfsOriginal.size() > 0))
		            {
		                edEligibilityIhfs = new EdEligIhfsBudgetCargo[edOverrideIhfsOriginal.size()];
		                edOverrideIhfsOriginal.toArray(edEligibilityIhfs);
		                overrideData.put("edEligIhfsSysCargo", edEligibilityIhfs);
		            }

		            if ((edOverrideIhfsUpdated != null) && (edOverrideIhfsUpdated.size() > 0))
		            {
		                edEligibilityIhfs = new EdEligIhfsBudgetCargo[edOverrideIhfsUpdated.size()];
		                edOverrideIhfsUpdated.toArray(edEligibilityIhfs);
		                overrideData.put("edEligIhfsOverriddenCargo", edEligibilityIhfs);
		            }

		            HashMap failureReason = (HashMap) allOverrideDataForOverrideProcess.get(0);
		            HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess.get(1);

		            overrideData.put("dispositionReasonsLtc", failureReason);
		            overrideData.put("overrideReasonsLtc", overrideReasonTextArea);
		            overrideData.put("USER_ID", getSessionValue(request, "USER_ID"));
		            HashMap hm = (HashMap) getSessionValue(request,"hm");
		            String caseNumber = (String)hm.get("caseNum");
		            Timestamp tsRunDate = DateComparisons.getRunDate();
		            EdEligibilityCargo [] edEligibilityBeforeOverride = (EdEligibilityCargo [])
		            getSessionValue(request,"edEligCargoDispose");
		            int iLength = edEligibilityBeforeOverride.length;
		            StringBuffer edgCreateSeqListBuffer = new StringBuffer();
					// Lists every trace id of the rows before the override, not just the
					// overridden ones. For ids 101, 102 and 103 this gives "101, 102, 103".
					for(int i=0;i<iLength;i++)
					{
						if(i== iLength - 1)
							edgCreateSeqListBuffer.append(edEligibilityBeforeOverride[i].getEdgTraceId());
						else
							edgCreateSeqListBuffer.append(edEligibilityBeforeOverride[i].getEdgTraceId()
									+ ", " );
					}
					String edgCreateSeqList = edgCreateSeqListBuffer.toString();

					// Parameter order is case number, run date, then the comma list, as
					// findByEdgCreateSeqList expects.
					Object[] objLst = new Object[3];
					// The case number is stored as a string, and a non-numeric value throws here.
					objLst[0] = new Long(caseNumber);
					objLst[1] = tsRunDate;
					objLst[2] = edgCreateSeqList;

					EdEligibilityCollection edCol = new EdEligibilityCollection(null);
					EdEligibilityCargo[] edEligibilityAfterOverride =
						(EdEligibilityCargo[]) edCol.select("findByEdgCreateSeqList",objLst);
					// The reloaded rows replace the session array that was read above, so the next
					// call sees the values as they are stored now.
					request.put("edEligCargoDispose",edEligibilityAfterOverride);
					putSessionValue(request,"edEligCargoDispose",edEligibilityAfterOverride);

					DIUtil dIUtil = new DIUtil();
				    EdEligOverrideCargo[] edEligOverrideCargo =
		            dIUtil.getEdEligOverrideResults(new Long(caseNumber));
				    request.put("edEligOverrideCargo",edEligOverrideCargo);
				    putSessionValue(request,"edEligOverrideCargo",edEligOverrideCargo);

				    request.put("hm",hm);
				    String authRepName = (String)getSessionValue(request,"authRepName");
				    request.put("authRepName",authRepName);
				    request.put("curEmpId",getSessionValue(request,"curEmpId"));
				    request.put("edgTraceIdOverridden",getSessionValue(request,"edgTraceIdOverridden"));
				    // After an override, the confirm switch is YES and the override switch is NO,
				    // in both the request and the session.
				    request.put("confirmOverrideSwitch","YES");
				    putSessionValue(request,"confirmOverrideSwitch","YES");
				    request.put("overrideSwitch","NO");
				    putSessionValue(request,"overrideSwitch","NO");
				    request.put("afterConfirmOfOverride",getSessionValue(request,"afterConfirmOfOverride"));
				    request.put("ottfRecords",getSessionValue(request,"ottfRecords"));
				    request.put("edgTraceIdCredentialsMap",getSessionValue(request,"edgTraceIdCredentialsMap"));
				    request.put("pageIdForNextFromDisposition",
				    		getSessionValue(request,"pageIdForNextFromDisposition"));
				    request.put("disablePERecords",getSessionValue(request,"disablePERecords"));
				    request.put("secondPartyKey",getSessionValue(request,"secondPartyKey"));
				    request.put("DispostionDataExists",getSessionValue(request,"DispostionDataExists"));
				    request.put("isSupervisor",getSessionValue(request,"isSupervisor"));


				    request.put("COLLECT_RSC_FIN_INFO",getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
					request.put("dispositionReasonHashMap",getSessionValue(request,"dispositionReasonHashMap"));
					request.put("REQUESTED_PAGE_ID","DILTC");
		        }

		        catch (GenericValidationException ve)
		        {
		            throw ve;
		        }
		        catch (Exception e)
		        {
		            // Other failures are logged by message and rethrown unchanged.
		            Debug.println(e.getMessage());
		            throw e;
		        }

		        return aMap;
		    }


	/**
	 * Applies the edits made on the EDG details page for one EDG and redisplays that page (DIEDD).
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map updateSingleEDGDetail(Map aMap) throws EJBException, Exception
    {

        Map request = (Map) aMap.get("requestScope");

        try
        {

            EdEligibilityCargo[] edEligibilityDispose = null;
            EdEligibilityCargo[] edEligibilityUpdated =
                (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");

            EdCaseRecertDatesCargo[] recertDatesCargo =
                (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargo");

            String edgTraceId = (String) getSessionValue(request, "edgtraceid");


            ArrayList certEndDateJsp = (ArrayList) getSessionValue(request, "certEndDateJsp");

            HashMap certEndDateJspInSession = (HashMap) getSessionValue(request, "certEndDateJspInSession");

	       String userId = getUserInfo(request).getUserId();
	        edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");

	        ArrayList edgTraceFsNewInEdEligUpdate = new ArrayList();
	        ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request,"edgTraceIdUpdatedInEdgDetails");

	        // The reader is given an empty list when the session has none, so it always has a list
	        // to add to.
	        if(edgTraceIdUpdatedInEdgDetails == null)
	        	edgTraceIdUpdatedInEdgDetails = new ArrayList();

	        DiJspInputReader diJspInputReader =new DiJspInputReader();
	        	// The returned id is the EDG to show next. The last argument is filled in when the
	        	// FS update creates new rows.
	        	long tempTraceId = diJspInputReader.updatedCargoOfEdgDetailsInputData(request,userId,
	        			edEligibilityDispose,edEligibilityUpdated,recertDatesCargo,edgTraceId,
	        			certEndDateJsp,certEndDateJspInSession,
	        			edgTraceIdUpdatedInEdgDetails,edgTraceFsNewInEdEligUpdate);

			// A non-empty list means new FS rows exist. The summary is refreshed and the dispose
			// array is read again, because the refresh replaces it in the session.
			if(edgTraceFsNewInEdEligUpdate!=null && !edgTraceFsNewInEdEligUpdate.isEmpty()){
        		//refresh edelig arrays and others
        		refreshDispositonSummaryForDatabaseUpdates(aMap);
        		edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDispose");
        		// Element 0 holds the trace id that was updated, as a Long.
        		Long edgTraceIdUpdatedForFS = (Long) edgTraceFsNewInEdEligUpdate.get(0);
        		long edgTraceIdLongFs  = edgTraceIdUpdatedForFS.longValue();

        		DiFsCertification diFsCertification = new DiFsCertification();
        		edEligibilityUpdated  = diFsCertification.refreshedUpdatedValuesOfEdEligUpdatedCargo(edEligibilityDispose,
        				edEligibilityUpdated,edgTraceIdLongFs,certEndDateJspInSession,edgTraceIdUpdatedInEdgDetails,
        				edgTraceFsNewInEdEligUpdate,certEndDateJsp);

        		// If the EDG on screen was the one replaced, the page moves to the new id, so
        		// element 1 must then be present.
        		if(edgTraceIdLongFs == tempTraceId){
	        		tempTraceId = ((Long) edgTraceFsNewInEdEligUpdate.get(1)).longValue();
        		}

			} //FS UPDATE ENDS

			request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request, "certEndDateJsp", certEndDateJsp);
			putSessionValue(request, "certEndDateJspInSession", certEndDateJspInSession);
			putSessionValue(request,"edgTraceIdUpdatedInEdgDetails",edgTraceIdUpdatedInEdgDetails);
			putSessionValue(request, "recertDateCargo", recertDatesCargo);
	        request.put("recertDateCargo", recertDatesCargo);
	        request.put("edEligCargoUpdated", edEligibilityUpdated);
	        putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);
	        // Saved as a string because the other methods read "edgtraceid" as a String and parse
	        // it.
	        request.put("edgtraceid",String.valueOf(tempTraceId));
            putSessionValue(request, "edgtraceid", String.valueOf(tempTraceId));

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            String[] datesForJsp = diJspDataRetriever.getEdgDetailsJspData(edEligibilityUpdated,
            			(tempTraceId) , recertDatesCargo);
            request.put("datesForJsp", datesForJsp);
            putSessionValue(request, "datesForJsp", datesForJsp);
            request.put("REQUESTED_PAGE_ID", "DIEDD");
            request.put("hm", getSessionValue(request,"hm"));


        }
        catch (Exception e)
        {
            throw e;
        }

        return aMap;
    }

    /**
     * Restores one EDG's editable detail fields and its recert review due date from the original
     * snapshot, then redisplays the EDG details page.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map resetSingleEDGDetails(Map aMap) throws EJBException, Exception
    {
        Map request = (Map) aMap.get("requestScope");

        try
        {
            EdEligibilityCargo[] edEligibilityUpdated = null;
            EdEligibilityCargo[] edEligibilityOrignal = null;
            edEligibilityOrignal = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoDisposeOriginal");
            edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargoUpdated");


            EdCaseRecertDatesCargo[] recertDatesCargo =
                (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargo");

            EdCaseRecertDatesCargo[] recertDatesCargoOrg =
                    (EdCaseRecertDatesCargo[]) getSessionValue(request, "recertDateCargoOrg");

            String edgTraceId = (String) getSessionValue(request, "edgtraceid");

            request.put("edgtraceid",edgTraceId);

            long edgTraceIdLong = new Long(edgTraceId).longValue();
            long  edOrg = edEligibilityOrignal.length;
            long edgNumber = 0;
            long edEDGs = edEligibilityUpdated.length;
            int locationOfEdg = 0;
            //find the index or location of the EDG associated to the trace id
            for(int i=0;i< edOrg;i++){
            	if((edEligibilityOrignal[i].getEdgTraceId()) == edgTraceIdLong){
            		locationOfEdg = i;
            		break;
            	}
            }

            int recertLen = 0;
            for(int i=0;i< edEDGs;i++){
            	if(edEligibilityUpdated[i].getEdgTraceId() == edgTraceIdLong){
            		// Only these five fields and the recert review due date are reset; any other
            		// edited field keeps its value.
            		edEligibilityUpdated[i].setSpReviewCd(edEligibilityOrignal[locationOfEdg].getSpReviewCd());
            		edEligibilityUpdated[i].setSpReviewDt(edEligibilityOrignal[locationOfEdg].getSpReviewDt());
            		edEligibilityUpdated[i].setExpeditedDetermDt(edEligibilityOrignal[locationOfEdg].getExpeditedDetermDt());
            		edEligibilityUpdated[i].setDelayReasonCd(edEligibilityOrignal[locationOfEdg].getDelayReasonCd());
            		edEligibilityUpdated[i].setEstimatedEligEndDt(edEligibilityOrignal[locationOfEdg].getEstimatedEligEndDt());
            		edgNumber = edEligibilityUpdated[i].getEdgNum();
            		recertLen = recertDatesCargo.length;
            		for(int j=0;j<recertLen;j++){
            			if(recertDatesCargo[j].getEdgNum() == edgNumber){
            				// The original recert array is read at the same index j, so both
            				// arrays must have the same order and length.
            				recertDatesCargo[j].setRecertReviewDueDt(recertDatesCargoOrg[j].getRecertReviewDueDt());
            			}
            		}
            		break;
            	}
            }

            ArrayList edgTraceIdUpdatedInEdgDetails = (ArrayList)getSessionValue(request,"edgTraceIdUpdatedInEdgDetails");

            if(edgTraceIdUpdatedInEdgDetails == null)
            	edgTraceIdUpdatedInEdgDetails = new ArrayList();
            // remove(Object) drops the first element equal to this String id. An element stored in
            // another form is left in the list.
            edgTraceIdUpdatedInEdgDetails.remove(edgTraceId);
            putSessionValue(request,"edgTraceIdUpdatedInEdgDetails",edgTraceIdUpdatedInEdgDetails);
            HashMap certEndDateHashmap  = (HashMap) getSessionValue(request, "CertEndDateArray");
            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();

            // The cert end date list for this EDG is rebuilt from "CertEndDateArray" and stored
            // under its id below. The session map "certEndDateJspInSession" must already exist.
            ArrayList certEndDateJsp =
                diJspDataRetriever.getCertEndDateArrayLists(edgTraceIdLong, edEligibilityUpdated,
                        certEndDateHashmap);
            request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request, "certEndDateJsp", certEndDateJsp);

			HashMap certEndDateJspInSession = (HashMap) getSessionValue(request, "certEndDateJspInSession");
			certEndDateJspInSession.put(edgTraceId,certEndDateJsp);
			putSessionValue(request, "certEndDateJspInSession", certEndDateJspInSession);

            putSessionValue(request, "edEligCargoUpdated", edEligibilityUpdated);
            request.put("edEligCargoUpdated", edEligibilityUpdated);


            request.put("hm", getSessionValue(request,"hm"));
            String[] datesForJsp =
                new DiJspDataRetriever().getEdgDetailsJspData(edEligibilityUpdated, edgTraceIdLong ,
                        recertDatesCargo);
                // The recert dates are saved after the page data is built from them.
                putSessionValue(request, "recertDateCargo", recertDatesCargo);
                request.put("recertDateCargo", recertDatesCargo);


            request.put("datesForJsp", datesForJsp);
            putSessionValue(request, "datesForJsp", datesForJsp);
            request.put("REQUESTED_PAGE_ID", "DIEDD");


        }
        catch (Exception e)
        {
            Debug.println(e.getMessage());
            throw e;
        }

        return aMap;
    }


}
