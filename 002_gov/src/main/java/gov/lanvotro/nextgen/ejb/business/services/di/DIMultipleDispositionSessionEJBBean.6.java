package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspInputReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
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

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {
	
	/**
	 * Checks for QMA records: returns true when an approved, potential MA record
	 * (other than MS04/MS05) exists for an individual and payment month that also
	 * has an approved or suspended, potential MS04/MS05 record.
	 * @param authEDM
	 */
	private boolean checkQMA(EdEligibilityCargo[] authEDM) 
	{		
		// A null or empty array returns false.
		boolean checkFlag = false;
		if (authEDM != null && authEDM.length>0)
		{
			// Individual and payment month keys of the potential MS04/MS05 records
			Set<String> IndvRecQIQDWI = new HashSet<String>();
			for (EdEligibilityCargo cargo : authEDM) 
			{
				if(  ("MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())|| "MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) 
						&&
						(	(cargo.getCgStatusCd().equals("AP")
								|| cargo.getCgStatusCd().equals("SP"))
								&& cargo.getCurrentEligInd()=='P'
					   	)
					)
				{
					String indvBenMnth  = new String();
					// The key is the person id, a semicolon, then the month name and year of the
					// payment begin date. An MA record below matches only if it has the same
					// person and payment month.
					indvBenMnth = cargo.getTargetPersonId().toString()+";"+com.ixbevia.IE.vos.DateUtilities.getAlphaMonthOfTheDate(cargo.getPaymentBegDt())+com.ixbevia.IE.vos.DateUtilities.getYearString(cargo.getPaymentBegDt());
					IndvRecQIQDWI.add(indvBenMnth);
				}
			} 
			for (EdEligibilityCargo cargo : authEDM) 
			{
				if("MA".equalsIgnoreCase(cargo.getProgramCd()))
				{
					String indvBenMnth  = new String();
					indvBenMnth = cargo.getTargetPersonId().toString()+";"+com.ixbevia.IE.vos.DateUtilities.getAlphaMonthOfTheDate(cargo.getPaymentBegDt())+com.ixbevia.IE.vos.DateUtilities.getYearString(cargo.getPaymentBegDt());
					// A record in AP or SP passes the first test, but only AP records can set the
					// flag. There is no early exit, so one match anywhere makes the result true.
					if(    (!"MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))&&(!"MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))
							&& ((cargo.getCgStatusCd().equals("AP")		|| cargo.getCgStatusCd().equals("SP"))&& cargo.getCurrentEligInd()=='P')
							&& !IndvRecQIQDWI.isEmpty()
							&& IndvRecQIQDWI.contains(indvBenMnth) 
							&& "AP".equalsIgnoreCase(cargo.getCgStatusCd())
					   )
					{	
						checkFlag = true;
					}
				}
				
			}
		}
		return checkFlag;
	}
	
	/**
	 * Add the empty dynanic table records to all the disposition Dynatables
	 * @param aMap
	 */
	private void addEmptyDynaTables(Map aMap) {
		// Indexes 1 to 5 of the DILTC dynatables are cleared.
		for (int i = 1; i < 6; i++) {
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DILTC", aMap, i);
			resultsProcessor.setEmptyRecordsForDynaTable();
		}
	}
	
	/**
	 * This method check if any error message is returned on authorization and returns the PageId.
	 * 
	 * @param aMap
	 * @param request
	 * @param session
	 * @param pageId
	 * @param edEligibilityDispose
	 * @param alError
	 * @param alPlaces
	 * @param eligCustomCollec
	 * @param caseNumber
	 * @return
	 * @throws FrameworkException
	 * @throws Exception
	 * @throws GenericValidationException
	 */
	private String isErrorThrownOnAuthorization(Map aMap,Map request,Map session,String pageId,
									EdEligibilityCargo[] edEligibilityDispose,List alError,List alPlaces,
									EligibilityDeterminationResultsCustomCollection eligCustomCollec,String caseNumber) throws FrameworkException, Exception, GenericValidationException{
		
		GenericValidationException ve;
		// Error 2006 flags the OTTF records in both session and request, alongside the other
		// errors.
		if (alError.contains("2006")) // if an OTTF records problem is reported
		{
			putSessionValue(request, "ottfRecords", "YES");
			request.put("ottfRecords", "YES");
		}
		// Any error throws after restoring the page data. pageId is returned only when the list is
		// empty.
		if (!alError.isEmpty()) {
			// DILTC is redirected to DCDIZ when an error occurs. Other page ids are kept.
			if (pageId.equals("DILTC")) {
				pageId = "DCDIZ";

			}

			request.put("appMonth", request.get("appMonth"));
			request.put("reviewDueDt", request.get("reviewDueDt"));
			setValuesInRequest(request, pageId);
			ve = new GenericValidationException(alError, alPlaces);
			setExceptionInfo(aMap, ve);
			if (session.get("eligCustomCollec") != null) {
				// A collection cached in session takes precedence over the one passed in.
				eligCustomCollec = (EligibilityDeterminationResultsCustomCollection) session.get("eligCustomCollec");
			}
			// caseNumber must parse as a long here.
			populateDynaTableData(aMap, eligCustomCollec, Long.parseLong(caseNumber));
			request.put("edEligCargoDispose", edEligibilityDispose);
			throw ve;
		}
		return pageId;
	}

	/**
	 * populates the edgCargoBig array which is used to display potential results table.
	 * @param request
	 * @param diFindByBO
	 * @param caseNumber
	 * @param edEligibiityCargoBig
	 * @throws EDRulesException
	 * @throws EDBCException
	 * @throws Exception
	 * @throws FrameworkException
	 */
	private void setEdEligCargoForPotentialResults(Map request,DiFindByBO diFindByBO,String caseNumber,EdEligibilityCargo[] edEligibiityCargoBig) throws EDRulesException, EDBCException, Exception, FrameworkException{
		// The parameter is only reassigned locally. The caller's reference never changes, and the
		// loaded records reach callers only through "edCargoBig" in request and session.
		if (edEligibiityCargoBig == null)
		{
			DIUtil dIUtil = new DIUtil();
			String begDateComplete = null;
			String endDateComplete = null;
			EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);
			if (minMaxDatesCargo != null && minMaxDatesCargo.length > 0) {
				String[] dates = dIUtil.getDates(minMaxDatesCargo);
				if (dates != null) {
					begDateComplete = dates[0];
					endDateComplete = dates[1];
				}
				// If the dates cannot be derived, the fetch still runs with null begin and end
				// dates.
				edEligibiityCargoBig = diFindByBO.getEdEligCargo("ALL", Long.parseLong(caseNumber),
						begDateComplete, endDateComplete, null);
			}

			if (edEligibiityCargoBig != null && edEligibiityCargoBig.length > 0) {
				EligibilityResults elgResultsBO = new EligibilityResults();
				EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedEligibilityResults(edEligibiityCargoBig);

				// The sorted records are copied back into the fetched array, so the sorted result
				// must not be longer than it. A longer result throws
				// ArrayIndexOutOfBoundsException.
				System.arraycopy(sortedEdCargoBig, 0, edEligibiityCargoBig, 0, sortedEdCargoBig.length);

				request.put("edCargoBig", edEligibiityCargoBig);
				putSessionValue(request, "edCargoBig", edEligibiityCargoBig);

			}
		}
	}
	
	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void setExceptionInfo(Map aAnswer, GenericValidationException currException) throws FrameworkException {
		try {
			// Any failure while attaching the answer map is wrapped as FrameworkException.
			currException.setReturnObject(aAnswer);
		}
		catch (Exception e) {
			throw new FrameworkException("Error in setting exception information ", e);
		}
	}	

/*
 * Keeps one record per distinct edg: every active record (approved with no payment end date),
 * or the first record of the edg when none of them is active.
 */
	private EdEligibilityCargo[] updatedCargoEdgs(EdEligibilityCargo[] edEligibility) throws Exception {
		try {
			EdEligibilityCargo[] edEligibilityUpdated = null;
			ArrayList edgs = new ArrayList();
			ArrayList edCargoArray = new ArrayList();
			EdEligibilityCargo tempCargo = null;
			int edLength = edEligibility.length;
			long edgNum = 0, edgNumInArray = 0;
			// Pick up distinct edgs
			for (int i = 0; i < edLength; i++) {
				// The distinct edgs keep the order in which they first appear. This fixes the
				// order of the output.
				edgNum = edEligibility[i].getEdgNum();
				if (edgs.isEmpty())
					edgs.add(new Long(edgNum));
				else if (!edgs.contains(new Long(edgNum)))
					edgs.add(new Long(edgNum));				
			}
			int edgsLength = edgs.size();
			boolean found = false;
			int level = 99999;
			// For each edg of distinct edgNums, pick up the active records (end date is null(active) and cg status is approved(active))
			for (int i = 0; i < edgsLength; i++) {
				edgNumInArray = ((Long) edgs.get(i)).longValue();
				found = false;
				level  = 99999;
				for (int j = 0; j < edLength; j++) {
					edgNum = edEligibility[j].getEdgNum();
					if (edgNumInArray == edgNum) {
						// level remembers the index of the edg's first record. It is the fallback
						// when none of the edg's records is active.
						if(level == 99999)
							level = j;
						if (edEligibility[j].getCgStatusCd().equals("AP") && edEligibility[j].getPaymentEndDt() == null) {
							found = true;
							tempCargo = new EdEligibilityCargo();
							// Clones are returned, so changing the result leaves the input records
							// untouched.
							tempCargo = (EdEligibilityCargo) edEligibility[j].clone();
							edCargoArray.add(tempCargo);
						}
					}
				}
				if(!found) // if all the records of a edg are inactive then its first record is added
				{
					tempCargo = new EdEligibilityCargo();
					tempCargo = (EdEligibilityCargo) edEligibility[level].clone();
					edCargoArray.add(tempCargo);					
				}
			}
			// For example, edgs [5,7,5] where records 0 and 2 are AP with no end date and record 1
			// is not AP give [rec0, rec2, rec1]. Empty input gives an empty array.
			edEligibilityUpdated = new EdEligibilityCargo[edCargoArray.size()];
			edCargoArray.toArray(edEligibilityUpdated);
			return edEligibilityUpdated;
		} catch (Exception e) {
			throw e;
		}
	}	
		
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showSingleEDGDetail(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		try {
				
			request.put("hm",getSessionValue(request,"hm"));
			EdEligibilityCargo[] edEligibilityUpdated = null;
			String edgTraceId=null;
			edEligibilityUpdated = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoUpdated");
			request.put("edEligCargoUpdated", edEligibilityUpdated);
			edgTraceId = (String) request.get("edgtraceid");
			// The trace id must parse as a long, or NumberFormatException is thrown before any
			// session is written.
			long edgTraceIdLong = new Long(edgTraceId);
			putSessionValue(request,"edgtraceid",edgTraceId);
			request.put("edgtraceid",edgTraceId);
			
			//CerEndDate to dispaly in the jsp
			HashMap certEndDateHashmap = (HashMap)getSessionValue(request,"CertEndDateArray");
			ArrayList certEndDateJsp = new ArrayList();
			
			// use the cert end dates cached in session for this edgTraceId, else build them and cache them
			HashMap certEndDateJspInSession = (HashMap)getSessionValue(request,"certEndDateJspInSession");
			// The cache is keyed by the trace id string as received. It is not rebuilt here when
			// edEligCargoUpdated in session changes.
			if(!(certEndDateJspInSession.isEmpty()) && certEndDateJspInSession.containsKey(edgTraceId)){
				certEndDateJsp = (ArrayList)certEndDateJspInSession.get(edgTraceId);
			}
			else{
				// The dates are built from the updated records and cached so that later views of
				// the same edg skip this step.
				certEndDateJsp = new DiJspDataRetriever().getCertEndDateArrayLists(edgTraceIdLong,edEligibilityUpdated,certEndDateHashmap);
				certEndDateJspInSession.put(edgTraceId, certEndDateJsp);
				putSessionValue(request,"certEndDateJspInSession",certEndDateJspInSession);
			}
			
			request.put("certEndDateJsp",certEndDateJsp);
			putSessionValue(request,"certEndDateJsp",certEndDateJsp);
					
			//CerstartDate 
			EdCaseRecertDatesCargo[] recertDatesCargo = (EdCaseRecertDatesCargo[])getSessionValue(request,"recertDateCargo");	
			String datesForJsp[] = new DiJspDataRetriever().getEdgDetailsJspData(edEligibilityUpdated,edgTraceIdLong,recertDatesCargo);	
			
			request.put("datesForJsp",datesForJsp);
			putSessionValue(request,"datesForJsp",datesForJsp);
			
			request.put("recertDateCargo",recertDatesCargo);
			request.put("REQUESTED_PAGE_ID", "DIEDD");
		} catch (Exception e) {
			throw e;
		}
		return aMap;
	}
	
	/* 
	 * Refreshes the disposition reason map in request and session after the user
	 * selects rationales on the disposition page.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map refeshDispositionSummary(Map aMap) throws EJBException, Exception {
		
		Map request = (Map) aMap.get("requestScope");
		try {
			String pageId = (String) request.get("PAGE_ID");
			setValuesInRequest(request, pageId);
			HashMap dispositionReasonHashMap = (HashMap)getSessionValue(request,"dispositionReasonHashMap");
			EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			DiJspInputReader diJspInputReader = new DiJspInputReader();
			// The same map object is stored back, so the user's choices reach session only if the
			// reader changes this map in place.
			diJspInputReader.getModifiedDispoitionReasonMapAfterUserSelected(request,edEligibilityDispose,dispositionReasonHashMap);
			
			putSessionValue(request, "dispositionReasonHashMap", dispositionReasonHashMap);
			request.put("dispositionReasonHashMap", dispositionReasonHashMap);
		}		
		catch (Exception e) {
			throw e;		
		}
		return aMap;
	}

	/**
	 * This method is to handle the confirm override when override link is clicked for system dispositioned rationales.
	 * The row to confirm is not passed in as parameter but taken from session.
	 * 
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map confirmOverrideOfDispostion(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		try {			
			String pageId = (String) request.get("PAGE_ID");
			EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			
			// The disposition records must have been run today, otherwise error 1013 is raised
			boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityDispose[0].getEdbcRunDt(), DateComparisons
					.getRunDate());
			// This check comes before any session value is changed, so a rejected confirm leaves
			// the session as it was.
			if (!isEdbcRunDtToday) {
				setValuesInRequest(request, pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("1013");
				GenericValidationException ve = new GenericValidationException(alError, alPlaces);
				setExceptionInfo(aMap, ve);
				throw ve;
			}
			HashMap hm = (HashMap) getSessionValue(request,"hm");
			User userInfo = null;
			userInfo = getUserInfo(request);
			String sUserId = userInfo.getUserId();
			long currentEmpId = userInfo.getEmpId();
			String caseMode = (String) hm.get("caseModeCd");
				
			HashMap temp = new HashMap();
			temp.put("PAGE_ID", (String) pageId);
			temp.put("USER_ID", sUserId);
			temp.put("empid", new Long(currentEmpId));
			temp.put("caseModeCd", caseMode);
			temp.put("edEligSysCargo", getSessionValue(request,"edEligSysCargo"));
			temp.put("edEligOverriddenCargo", getSessionValue(request,"edEligOverriddenCargo"));
			
			// Putting the session values back into the request
			request.put("hm", getSessionValue(request,"hm"));
			request.put("authRepName", getSessionValue(request,"authRepName"));
			request.put("edEligCargoDispose", getSessionValue(request,"edEligCargoDispose"));
			request.put("curEmpId", getSessionValue(request,"curEmpId"));
			// The confirm prompt is switched off, and afterConfirmOfOverride is set in both
			// request and session.
			request.put("confirmOverrideSwitch", "NO");
			putSessionValue(request, "confirmOverrideSwitch", "NO");
			request.put("overrideSwitch", getSessionValue(request,"overrideSwitch"));
			request.put("afterConfirmOfOverride", "YES");
			putSessionValue(request, "afterConfirmOfOverride", "YES");
			
			request.put("edgTraceIdOverridden", getSessionValue(request,"edgTraceIdOverridden"));
			request.put("secondPartyKey", getSessionValue(request,"secondPartyKey"));
			request.put("ottfRecords", getSessionValue(request,"ottfRecords"));
			request.put("edgTraceIdCredentialsMap", getSessionValue(request,"edgTraceIdCredentialsMap"));
			request.put("pageIdForNextFromDisposition", getSessionValue(request,"pageIdForNextFromDisposition"));
			request.put("disablePERecords", getSessionValue(request,"disablePERecords"));
			request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
			request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
			request.put("dispositionReasonHashMap", getSessionValue(request,"dispositionReasonHashMap"));
			
			request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
			
			// After confirming, control returns to the DILTC disposition page.
			request.put("REQUESTED_PAGE_ID", "DILTC");
			
		} catch (GenericValidationException ve) {
			throw ve;
		} catch (Exception e) {
			Debug.println(e.getMessage());
			throw e;
		}
		return aMap;
	}

}
