package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Random;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>EligibilitySummarySessionEJBBean</h1>
 * Session EJB class for EligibilitySummary details.
 * 
 */

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3
{
	/**
	 * This method process eligible and potentially eligible records and updates eligible eligibility and potentially elgiible records(set s/w flag to 'N')
	 * and updates current eligibilty indicator.
 	 * @param edCargoBig
	 * @param selectedEdPotentiallyEligCargoArr
	 * @return EdEligibilityCargo[]
	 * @throws Exception
	 * 
	 */

	public EdEligibilityCargo[] processEligibilityResults(EdEligibilityCargo[] edCargoBig, EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr) throws Exception
	{
		// Any failure is only logged here and then rethrown unchanged to the caller.
		try
		{		
			int i=0;
			int j=0;
			int sizeOfPeResults = selectedEdPotentiallyEligCargoArr.length;
			int sizeOfEligCargo = edCargoBig.length;
			// Each selected potentially eligible record is checked against every eligible record.
			// A match needs the same individual, the same program code ignoring case and the same
			// payment begin date.
			for(i=0; i<sizeOfPeResults; i++ )
			{
				boolean updateEligCargo = false;
				EdEligibilityCargo selectedPECargo = selectedEdPotentiallyEligCargoArr[i];
				long indvId = selectedPECargo.getIndivId();
				selectedPECargo.getTypeOfAssistanceCd();
				String programCd = selectedPECargo.getProgramCd();
				Timestamp payBegDate = selectedPECargo.getPaymentBegDt();
				Timestamp payEndDate = selectedPECargo.getPaymentEndDt();
				
				for(j=0; j<sizeOfEligCargo; j++ )
				{
					EdEligibilityCargo eligCargo = edCargoBig[j];
					// The selected record must carry a program code and a payment begin date. The
					// eligible record's begin date must also be non-null, because
					// Timestamp.compareTo throws on null.
					if(indvId == eligCargo.getIndivId() && programCd.equalsIgnoreCase(eligCargo.getProgramCd()) && payBegDate.compareTo(eligCargo.getPaymentBegDt()) == 0)
					{
						// End dates must be equal or both null. An end date on only one side never
						// matches, and an eligible record with status TN is never updated.
						if( (payEndDate != null && eligCargo.getPaymentEndDt() != null ) && payEndDate.compareTo(eligCargo.getPaymentEndDt()) == 0 && !eligCargo.getCgStatusCd().equalsIgnoreCase("TN") )
						{
							updateEligCargo = true;
						}
						else
						{
							if(payEndDate == null && eligCargo.getPaymentEndDt() == null && !eligCargo.getCgStatusCd().equalsIgnoreCase("TN"))
							{
								updateEligCargo = true;
							}
						}
						
						// The break below ends the inner loop on the first match, so at most one
						// eligible record is updated for each selected record.
						if(updateEligCargo)
						{
							EdEligibilityCollection updateEdEligColl = new EdEligibilityCollection();
							// On the eligible side the delete switch is cleared and a current
							// indicator of P becomes I. Any other indicator value is kept.
							edCargoBig[j].setDeleteSw('N');
							if(edCargoBig[j].getCurrentEligInd() == 'P')
							{
								edCargoBig[j].setCurrentEligInd('I');
							}	
							updateEdEligColl.setCargo(edCargoBig[j]);
							updateEdEligColl.update(updateEdEligColl);
							
							EdEligibilityCollection updatePeColl = new EdEligibilityCollection();
							selectedEdPotentiallyEligCargoArr[i].setDeleteSw('N');
							if(selectedEdPotentiallyEligCargoArr[i].getCurrentEligInd() == 'Y')
							{
								selectedEdPotentiallyEligCargoArr[i].setCurrentEligInd('V');
							}
							else
							{
								if(selectedEdPotentiallyEligCargoArr[i].getCurrentEligInd() == 'I')
								{
									selectedEdPotentiallyEligCargoArr[i].setCurrentEligInd('P');
								}
							}	
							
							updatePeColl.setCargo(selectedEdPotentiallyEligCargoArr[i]);
							updatePeColl.update(updatePeColl);
							break;
						}
					}		
				}	
			}
		}
		catch(Exception e)
		{
			Debug.println("Error in processEligibilityResults");
			throw e;
		}
		// The same array is returned, with its elements changed in place.
		return edCargoBig;
		
	}

	/**
	 * This method builds the JSON data for an eligible subgrid row.
	 * @param eligibleCargo
	 * @return JSONObject
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws JSONException
	 */

	public JSONObject getEligibleSubgridData(EligibilityDeterminationResultsCustomCargo eligibleCargo) throws ApplicationException, FrameworkException, JSONException {
		// Values are copied as they are, except type of assistance, whose single quotes become
		// &#39;. That value must be non-null.
		JSONObject auditJSONObject = new JSONObject();
		auditJSONObject.put("indvId",eligibleCargo.getIndivId());
		String typeOfAssistanceCd = eligibleCargo.getTypeOfAssistanceCd();
		auditJSONObject.put("typeOfAssistanceCd",typeOfAssistanceCd.replaceAll("'", "&#39;"));
		auditJSONObject.put("benefitPeriod",eligibleCargo.getBenefitPeriod());
		auditJSONObject.put("filingUnitSize",eligibleCargo.getFilingUnitSize());
		auditJSONObject.put("missingInfo",eligibleCargo.getMissingInfo());
		auditJSONObject.put("eligStatus",eligibleCargo.getEligStatus());
		auditJSONObject.put("verification",eligibleCargo.getVerification());
		auditJSONObject.put("others",eligibleCargo.getOthers());
		auditJSONObject.put("authStatus",eligibleCargo.getAuthStatus());
		auditJSONObject.put("override",eligibleCargo.getOverride());
		auditJSONObject.put("currentEligInd",eligibleCargo.getCurrentEligInd());
		auditJSONObject.put("programCd",eligibleCargo.getProgramCd());
		auditJSONObject.put("authorizationStatus",String.valueOf(eligibleCargo.getAuthorizationStatus()));
		auditJSONObject.put("edgNum",eligibleCargo.getEdgNum());
		auditJSONObject.put("edgTraceId",eligibleCargo.getEdgTraceId());
		auditJSONObject.put("tpcode",String.valueOf(eligibleCargo.getTpcode()));
		String strAuthDate="";
		// The run date is shown as MM/dd/yyyy. It is blank when the date is null or the status is
		// "Not Authorized", and the status must be non-null once a run date is set.
		if(eligibleCargo.getEdbcRunDt() != null && !eligibleCargo.getAuthorizationStatus().equals("Not Authorized")){
			  strAuthDate=new SimpleDateFormat("MM/dd/yyyy").format(eligibleCargo.getEdbcRunDt());
		}
		auditJSONObject.put("edbcRunDt",strAuthDate);
		auditJSONObject.put("netBenefitAmt",String.valueOf(eligibleCargo.getNetBenefitAmt()));
		// When authorizedBy is null the key is left out, not sent empty.
		if(eligibleCargo.getAuthorizedBy() != null){
			auditJSONObject.put("authorizedBy",String.valueOf(eligibleCargo.getAuthorizedBy()));
		}
		return auditJSONObject;
	}

	/**
	 * This method finds the notice reasons for a case number and EDG trace id.
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @return EdEligNoticeReasonsCargo[]
	 */
	private EdEligNoticeReasonsCargo[] findByEdgTraceID(long aCaseNum, long aEdgTraceId)
	{
		// The search cargo carries both the case number and the trace id for the findByCaseNumber
		// select.
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(null);
		EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
		
		try 
		{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[])col.select("findByCaseNumber");
		} 
		catch (Exception e) 
		{
			// On failure the exception is only logged and null is returned.
			Debug.println("Exception occured in findByEdgTraceID");
		} 
		
		return edEligNoticeReasonsCargo;
	}

	/*Service method to display CHANGE Reporting Table*/
	public Map showChangeReporting(Map aMap) throws EJBException, Exception {
		// This expects requestScope and sessionScope maps, a Long CASE_NUMBER in session and
		// Individual_List in request. A missing case number throws on unboxing.
		Map request=(Map)aMap.get("requestScope");
		Map session=(Map)aMap.get("sessionScope");
		Random ran = new SecureRandom();
		
		long caseNum = (Long)session.get("CASE_NUMBER");
		String pageId = (String) request.get("PAGE_ID");
		String formnum="";
		// nextInt(40) gives 0..39, so pickedNumber is 1..40. It becomes the edgNum of new rows and
		// is kept in session for processEDCRT.
		int pickedNumber = ran.nextInt(40) + 1;
		String changeReporting = "N";
		String changeReportingHist = "N";
		
		VDcCaseIndvDetailsCollection caseIndivs = (VDcCaseIndvDetailsCollection) request.get("Individual_List"); 
		VDcCaseIndvDetailsCollection individuals = new VDcCaseIndvDetailsCollection();
		long hohIndvId = 0l;
		String hohName="";
		
		int size = caseIndivs.getResultsSize();
		
		// If several individuals are flagged as head of household, the last one wins. If none is
		// flagged, the id stays 0 and the name stays empty.
		for(int i=0; i<size; i++){
			if(caseIndivs.getResults(i).getHeadOfHouseholdSw() == 'Y'){
				hohIndvId = caseIndivs.getResults(i).getT1IndvId();
				hohName = caseIndivs.getResults(i).getName();
			}
		}
		
		
		
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
		
		edChangeReportingDtlsCargo.setCaseNum(caseNum);
		edChangeReportingDtlsCargo.setIndvId(hohIndvId);
		
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection=new EdChangeReportingDtlsCollection();
		edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);
		
		EdChangeReportingDtlsCargo[] edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection.select("findByCaseNumChangeRepFlag");
		
		// Only rows with history indicator P are kept. changeReporting ends as the flag of the
		// last kept row.
		if(edChangeReportingArr != null && edChangeReportingArr.length > 0 ){
			for(int j = 0; j < edChangeReportingArr.length; j++){
				
				if(edChangeReportingArr[j].getHistInd() != 'P'){
					edChangeReportingArr[j] = null;  
				}else{
					// The head-of-household name is placed in the update user id of each kept row.
					edChangeReportingArr[j].setUpdateUserId(hohName);
					
					if( edChangeReportingArr[j].getChangeRptFlg() == 'Y' ){
						changeReporting = "Y";
					 }else{
						changeReporting = "N";
					}
				}
			}
			edChangeReportingArr = deleteNullValuesFromArray(edChangeReportingArr);
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				edChangeReportingDtlsCollection.setResults(edChangeReportingArr);
			}else{
				// With no P row, one default row is shown: type OT40, flag N, indicator P, edgNum
				// pickedNumber. It is not written here; processEDCRT inserts it later from
				// session.
				if(null == edChangeReportingArr || edChangeReportingArr.length == 0){
					EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
					changeReportingCargo.setIndvId(hohIndvId);
					changeReportingCargo.setUpdateUserId(hohName);
					changeReportingCargo.setCaseNum(caseNum);
					changeReportingCargo.setTypeOfAssistanceCd("OT40");
					changeReportingCargo.setEdgNum(pickedNumber);
					changeReportingCargo.setHistInd('P');
					changeReportingCargo.setChangeRptFlg('N');
					edChangeReportingDtlsCollection.clear();
					edChangeReportingDtlsCollection.add(changeReportingCargo);	
				}	
			}
		}else{
			if(null == edChangeReportingArr || edChangeReportingArr.length == 0){
				EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
				changeReportingCargo.setIndvId(hohIndvId);
				changeReportingCargo.setUpdateUserId(hohName);
				changeReportingCargo.setCaseNum(caseNum);
				changeReportingCargo.setTypeOfAssistanceCd("OT40");
				changeReportingCargo.setEdgNum(pickedNumber);
				changeReportingCargo.setHistInd('P');
				changeReportingCargo.setChangeRptFlg('N');
				edChangeReportingDtlsCollection.clear();
				edChangeReportingDtlsCollection.add(changeReportingCargo);
			}
		}
		
		// Table 1 of EDCRT holds the current rows and table 2 below holds the history.
		DynaTableResultsProcessor resultsProcessor=new DynaTableResultsProcessor("EDCRT",aMap,1);
		
		if ( edChangeReportingDtlsCollection.size() > 0 )
		 {
		   resultsProcessor.setDataForDynaTable(edChangeReportingDtlsCollection);
		 } else {
		   resultsProcessor.setEmptyRecordsForDynaTable();
		 }
		
		/* Set the data to session and request scope */
		request.put("changeReporting", changeReporting);
		// processEDCRT reads these values back. pickedNumber is stored as an Integer and unboxed
		// there.
		session.put("indvID", hohIndvId);
		session.put("piName", hohName);
		session.put("pickedNumber", pickedNumber);
		session.put("edChangeReportingDtlsCollection", edChangeReportingDtlsCollection );
		
		/* Change reporting history */
		
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargoHist = new EdChangeReportingDtlsCargo();
		edChangeReportingDtlsCargo.setCaseNum(caseNum);
		edChangeReportingDtlsCargo.setIndvId(hohIndvId);
		
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionHist=new EdChangeReportingDtlsCollection();
		edChangeReportingDtlsCollectionHist.setCargo(edChangeReportingDtlsCargo);
		
		EdChangeReportingDtlsCargo[] edChangeReportingArrHist = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollectionHist.select("findByCaseNumChangeRepFlagHist");

		EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionHist1=new EdChangeReportingDtlsCollection();
		
		if( null != edChangeReportingArrHist && edChangeReportingArrHist.length > 0 ){
			edChangeReportingDtlsCollectionHist1.clear();
			// History rows are rebuilt with the current case, the head-of-household id and name,
			// and pickedNumber. Only type, indicator and flag come from the selected rows.
			for ( EdChangeReportingDtlsCargo cargo : edChangeReportingArrHist  )
            {
			EdChangeReportingDtlsCargo changeReportingCargoHist = new EdChangeReportingDtlsCargo();
			changeReportingCargoHist.setIndvId(hohIndvId);
			changeReportingCargoHist.setUpdateUserId(hohName);
			changeReportingCargoHist.setCaseNum(caseNum);
			changeReportingCargoHist.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
			changeReportingCargoHist.setEdgNum(pickedNumber);
			changeReportingCargoHist.setHistInd(cargo.getHistInd());
			changeReportingCargoHist.setChangeRptFlg(cargo.getChangeRptFlg());
			edChangeReportingDtlsCollectionHist1.add(changeReportingCargoHist);
            }
		}
		
		DynaTableResultsProcessor resultsProcessor1=new DynaTableResultsProcessor("EDCRT",aMap,2);
		
		if ( edChangeReportingDtlsCollectionHist.size() > 0 )
		{
		resultsProcessor1.setDataForDynaTable(edChangeReportingDtlsCollectionHist1);
		} else {
		   resultsProcessor1.setEmptyRecordsForDynaTable();
		}
		request.put("REQUESTED_PAGE_ID", pageId);
		return aMap;
		
	}

	/**
	 * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map processEDCRT(Map aMap) throws Exception
	{
		Map request=(Map)aMap.get("requestScope");
		Map session=(Map)aMap.get("sessionScope");
		// CASE_NUMBER, indvID and pickedNumber must be in session, as set by showChangeReporting.
		// A null value throws on unboxing.
		long caseNum = (Long)session.get("CASE_NUMBER");
		Object edChangeReportingDtlsCollectionObj = (Object)session.get("edChangeReportingDtlsCollection");
		long indvID = (Long)session.get("indvID");
		String piName = (String)session.get("piName"); 
		int edgNumNumber = (Integer)session.get("pickedNumber"); 
		String formnum="";
		String crFlag = (String) request.get("crFlag"); 
		
		// Nothing is written when showChangeReporting has not stored the collection in session.
		if( null != edChangeReportingDtlsCollectionObj ){
			
			EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = (EdChangeReportingDtlsCollection) edChangeReportingDtlsCollectionObj;
			EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCargo.setIndvId(indvID);
			EdChangeReportingDtlsCollection edColl = new EdChangeReportingDtlsCollection();
			edColl.setCargo(edChangeReportingDtlsCargo);
			EdChangeReportingDtlsCargo[] edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edColl.select("findByCaseNumChangeRepFlag");
			
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				for(int i = 0; i < edChangeReportingArr.length; i++){
					
					// Here both P and F rows are kept, while showChangeReporting keeps only P.
					if(edChangeReportingArr[i].getHistInd() != 'P' && edChangeReportingArr[i].getHistInd() != 'F'){
						edChangeReportingArr[i] = null;  
					}
				}
				
				edChangeReportingArr = deleteNullValuesFromArray(edChangeReportingArr);
			}
			
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				
				EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
				
				for ( EdChangeReportingDtlsCargo edcr : edChangeReportingArr  )
	             {
					String changeReportingSw = (String)request.get("crFlag");
					
					// Only a P row whose flag differs from the submitted crFlag is changed. It is
					// marked F and a new P row with the submitted flag and pickedNumber is
					// inserted. Matching rows, F rows and crFlag values other than Y or N cause no
					// write.
					if("Y".equals(changeReportingSw) && 'N' == edcr.getChangeRptFlg() && edcr.getHistInd() == 'P'){
						 edcr.setHistInd('F');
						 edcr.setChangeRptFlg('N');
						 edcr.setEdgNum(edcr.getEdgNum());
						 // The session collection is cleared and reused for each update and
						 // insert, so afterwards it holds the last inserted row.
						 edChangeReportingDtlsCollection.clear();
						 edChangeReportingDtlsCollection.add(edcr);
						 edChangeReportingDtlsCollection.update(edChangeReportingDtlsCollection);
					
						 new EdChangeReportingDtlsCargo();
						 changeReportingCargo.setIndvId(edcr.getIndvId());
						 changeReportingCargo.setUpdateUserId(edcr.getUpdateUserId());
						 changeReportingCargo.setCaseNum(edcr.getCaseNum());
						 changeReportingCargo.setTypeOfAssistanceCd(edcr.getTypeOfAssistanceCd());
						 changeReportingCargo.setEdgNum(edgNumNumber);
						 changeReportingCargo.setHistInd('P');
						 changeReportingCargo.setChangeRptFlg('Y');
						 edChangeReportingDtlsCollection.clear();
						 edChangeReportingDtlsCollection.add(changeReportingCargo);	
						 edChangeReportingDtlsCollection.insert();
					}else{
						 if("N".equals(changeReportingSw) && 'Y' == edcr.getChangeRptFlg() && edcr.getHistInd() == 'P'){
							edcr.setHistInd('F');
							edcr.setEdgNum(edcr.getEdgNum());
							edChangeReportingDtlsCollection.clear();
							edChangeReportingDtlsCollection.add(edcr);
							edChangeReportingDtlsCollection.update(edChangeReportingDtlsCollection);
							
							new EdChangeReportingDtlsCargo();
							changeReportingCargo.setIndvId(edcr.getIndvId());
							changeReportingCargo.setUpdateUserId(edcr.getUpdateUserId());
							changeReportingCargo.setCaseNum(edcr.getCaseNum());
							changeReportingCargo.setTypeOfAssistanceCd(edcr.getTypeOfAssistanceCd());
							changeReportingCargo.setEdgNum(edgNumNumber);
							changeReportingCargo.setHistInd('P');
							changeReportingCargo.setChangeRptFlg('N');
							edChangeReportingDtlsCollection.clear();
							edChangeReportingDtlsCollection.add(changeReportingCargo);	
							edChangeReportingDtlsCollection.insert();
						}
					}
	             }
			}else{
				// With no P or F row in the database, the session rows from showChangeReporting
				// are inserted instead: flag Y with indicator P when crFlag is Y, otherwise the
				// row as held with flag N.
				EdChangeReportingDtlsCollection edChangeReportingDtlsColl = (EdChangeReportingDtlsCollection) edChangeReportingDtlsCollectionObj;
				
				EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionNew = new EdChangeReportingDtlsCollection();
				
				for ( EdChangeReportingDtlsCargo cargo : edChangeReportingDtlsColl.getResults()  )
	             {
					String changeReportingSw = (String)request.get("crFlag");
					
					if( "Y".equals(changeReportingSw)){
						cargo.setChangeRptFlg('Y');
						cargo.setHistInd('P');
						EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
						changeReportingCargo.setIndvId(cargo.getIndvId());
						changeReportingCargo.setUpdateUserId(cargo.getUpdateUserId());
						changeReportingCargo.setCaseNum(cargo.getCaseNum());
						changeReportingCargo.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
						changeReportingCargo.setEdgNum(edgNumNumber);
						changeReportingCargo.setHistInd(cargo.getHistInd());
						changeReportingCargo.setChangeRptFlg(cargo.getChangeRptFlg());
						edChangeReportingDtlsCollectionNew.clear();
						edChangeReportingDtlsCollectionNew.add(changeReportingCargo);
						edChangeReportingDtlsCollectionNew.insert();
					}
					 else{
							cargo.setChangeRptFlg('N');
							edChangeReportingDtlsCollectionNew.clear();
							edChangeReportingDtlsCollectionNew.add(cargo);
							edChangeReportingDtlsCollectionNew.insert();
							}
	             }
			}
		}
		return aMap;
    }


}
