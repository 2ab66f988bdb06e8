package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoRequestGenerator;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class is responsible for translating a DHS 1042 Correspondence request 
 * to a DHS 022 Correspondence request. An instance method is provided to trigger
 * a DHS 022-A correspondence request.
 * 
 */
public class CoRequestConverter
{
    
	/**
	 * Common data access services object.
	 */
	private CoDAOServices coDAOServices = null;
	
	/**
	 * Find by query to access dc_medical_deductions table.
	 */
	private static final String DC_MEDICAL_DEDUCTIONS_FIND_BY = "findByEdgEdgTraceDispositionDt";
	
	/**
     * Find by query to access ed_eligibility table.
     */
    private static final String ED_ELIGIBILITY_FIND_BY = "findByCaseEdgEdgTraceID";
    
    /**
     * Find by query to access co_request_history table for DHS-022-A correspondence.
     */
    private static final String CO_GETPENDING22A_FIND_BY = "findByGetPending22AByIndvSequence";
    
    /**
     * Contains the period for which spend down of the DHS 1042 request 
     * has occurred.
     */
    private StringBuffer maEligibilityPeriod = null;
    
    /**
     * Contains the date on which spend down of the DHS 1042 request 
     * has occurred.
     */
    private String spendDownMetDt = null;
		
	/**
	 * This method traanslates PC DHS 1042 request to PC  DHS 022 request.
	 * @param coCorrespondence The DHS 1042 request.
	 * @param coRequestGenerator The instance of coRequestGenerator.
	 */
	public void translateRequestToDHS022A(COCorrespondence coCorrespondence, CoRequestGenerator coRequestGenerator)  
	{
		// isSpendDownMet must run first: when it returns true it fills spendDownMetDt and
		// maEligibilityPeriod, which triggerDHS022A writes into every reason code list. Nothing is
		// generated unless an approved, fully met spend down row exists and at least one bill is
		// found.
		CoDebugger.debugInformation("Inside CoRequestConverter... generate date is " + coCorrespondence.getGenerateDate());
		
		// Check if spend down amount is met.
		if(isSpendDownMet(coCorrespondence))
		{
			CoDebugger.debugInformation("After Spend down date is met....");			
			DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos = getDcMedDedRecords(coCorrespondence);
			CoDebugger.debugInformation("After getting all spend down bills...");
			if(dcMedicalDeductionsCargos != null && dcMedicalDeductionsCargos.length > 0)
			{
				CoDebugger.debugInformation("Inside Spend Down Bills before triggering FXX160...");
				CoRequestHistoryCargo[] coRequestHistoryCargos = null;
				CoRequestHistoryCollection coRequestHistoryCollection = null;										
				// One parameter cargo is reused for every bill. Each pass overwrites the document
				// id, individual and case number before the select.
				CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();
				CoRequestHistoryCargo coRequestHistoryCargo = null;
				int pending22ATriggers = dcMedicalDeductionsCargos.length;
				DcMedicalDeductionsCargo dcMedicalDeductionsCargo = null;
				if(coDAOServices.getConnection() != null)
				{
					coRequestHistoryCollection = new CoRequestHistoryCollection(coDAOServices.getConnection());
				}
				else
				{
					coRequestHistoryCollection = new CoRequestHistoryCollection();
				}
				for(int i=0; i<pending22ATriggers; i++)
				{
					dcMedicalDeductionsCargo = dcMedicalDeductionsCargos[i];
					try 
					{
						paramCargo.setDocId("FXX160");	
						paramCargo.setIndvId(dcMedicalDeductionsCargo.getIndvId());
						// A case number that is not numeric throws here. The catch below logs it
						// and moves on to the next bill, so no request is made for this one.
						paramCargo.setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
						CoRequestHistoryCargo[] params = {paramCargo};
						coRequestHistoryCargos = (CoRequestHistoryCargo[])coRequestHistoryCollection.select(CO_GETPENDING22A_FIND_BY, params);
						if (coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0)
						{
							String trigDHS22A = "";
							// Every token of every pending FXX160 reason list is collected, not
							// just the trailing sequence number. A list such as "a|b|c,d|7" gives
							// the tokens "a", "b", "c,d" and "7".
							List seqNumList = new ArrayList();
							for(int s=0; s<coRequestHistoryCargos.length; s++ )
							{
								coRequestHistoryCargo = coRequestHistoryCargos[s];
								if (coRequestHistoryCargo != null && coRequestHistoryCargo.getReasonCdList() != null)
								{
									StringTokenizer dhs22AReasonCodeList = new StringTokenizer(coRequestHistoryCargo.getReasonCdList(), "|");
									while(dhs22AReasonCodeList.hasMoreTokens())
									{
										trigDHS22A = dhs22AReasonCodeList.nextToken();
										seqNumList.add(trigDHS22A);
									}
								}								
							}
							// A pending DHS-022-A already carries this bill's sequence number, so
							// no new request is made for it. Otherwise only this bill is passed
							// on, and that call builds a request for this bill alone.
							if(seqNumList.contains(String.valueOf(dcMedicalDeductionsCargo.getSequenceNum())))
							{
								continue;
							}
							//No pending DHS-022 found for this bill... 
							//Hence creating a DHS-022 with information about the spend down bill...
							triggerDHS022A(new DcMedicalDeductionsCargo[] {dcMedicalDeductionsCargo}, coCorrespondence, coRequestGenerator);
						}
						else
						{							
							//No pending FXX160 found...
							//Hence creating a DHS-022 with information about the spend down bill....
							triggerDHS022A(new DcMedicalDeductionsCargo[] {dcMedicalDeductionsCargo}, coCorrespondence, coRequestGenerator);
						}
					}
					catch(Exception ex)
					{
						// A failure for one bill is logged and swallowed. The loop goes on with
						// the next bill, and this method never throws.
						CoDebugger.debugException("Exception while getting spend down met datefor DHS-022-A..",ex);
					}
				}
				
			}
			CoDebugger.debugInformation("After triggering FXX160.... ");
		}
		CoDebugger.debugInformation("Completing DHS-22-A request.....");
	}
	
    /**
     * This method triggers a PC DHS-022 request.
     * @param dcMedicalDeductionsCargos The spend down bill records.
     * @param coCorrespondence The DHS-1042 correspondence request object.
     * @param coRequestGenerator The instance of CoRequestGenerator.
     * @throws CoException
     */
    protected void triggerDHS022A(DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos, COCorrespondence coCorrespondence,
									CoRequestGenerator coRequestGenerator) throws CoException 
	{
			// Builds and stores one FXX160 request per distinct bill sequence number, skipping
			// aged individuals. It expects isSpendDownMet to have returned true on this instance
			// first.
			int medicalBillLength = dcMedicalDeductionsCargos.length;			
			COCorrespondence coRequestObj = null;
			DcMedicalDeductionsCargo dcMedicalDeductionsCargo = null;
			String usedAmount = null;
			String liableAmount = null;
			StringBuffer reasonCdListBuf = null;						
			CoHelper coHelper = new CoHelper();
			// Holds the sequence numbers seen in this call, kept as strings. A repeated number is
			// skipped.
			List sequenceNumList = new ArrayList();
			for(int i=0; i < medicalBillLength; i++)
			{
				coRequestObj = new COCorrespondence();
				reasonCdListBuf = new StringBuffer();
				dcMedicalDeductionsCargo = dcMedicalDeductionsCargos[i];				
				if (sequenceNumList.contains(String.valueOf(dcMedicalDeductionsCargo.getSequenceNum())))
				{
					continue;
				}
				// The number is recorded before the aged check, so a repeat of an aged
				// individual's bill is skipped too.
				sequenceNumList.add(String.valueOf(dcMedicalDeductionsCargo.getSequenceNum()));
				//Check if the indv is a AGED indv.
				if (!coHelper.isIndvAged(dcMedicalDeductionsCargo.getIndvId(),coDAOServices))
				{
					//perform the following actions only if the indv is not a AGED indv.
					//creating reason code list for printing in the DHS-022-A .....
					reasonCdListBuf.append(spendDownMetDt); //spend down met date
					reasonCdListBuf.append("|");
					reasonCdListBuf.append(usedAmount); //amount used by indv for medical bill
					reasonCdListBuf.append("|");
					reasonCdListBuf.append(liableAmount); //amount indv is liable for
					// A comma, not "|", joins the liable amount and the eligibility period, so the
					// two form one token when the list is split on "|".
					reasonCdListBuf.append(",");
					reasonCdListBuf.append(maEligibilityPeriod);
					reasonCdListBuf.append("|");
					// The sequence number must stay after the last "|". The pending check in
					// translateRequestToDHS022A splits stored lists on "|" and matches this value
					// as a whole token.
					reasonCdListBuf.append(String.valueOf(dcMedicalDeductionsCargo.getSequenceNum()));
					
					coRequestObj.setDocId("FXX160"); //PC DHS-022-A
					coRequestObj.setAssistanceProgramCode("MA");
					coRequestObj.setTypeOfAssistanceList(coCorrespondence.getTypeOfAssistanceList());
					coRequestObj.setIndvId(dcMedicalDeductionsCargo.getIndvId());
					coRequestObj.setCaseAppNumber(coCorrespondence.getCaseAppNumber());
					coRequestObj.setCaseAppFlag(coCorrespondence.getCaseAppFlag());
					coRequestObj.setEdgeNumber(coCorrespondence.getEdgeNumber());
					coRequestObj.setEdgTraceId(coCorrespondence.getEdgTraceId());
					coRequestObj.setReasonCdList(reasonCdListBuf.toString());
					coRequestObj.setPrintMode(coCorrespondence.getPrintMode());
					coRequestObj.setGenerateDate(coCorrespondence.getGenerateDate());
					coRequestObj.setRequestUserId(coCorrespondence.getRequestUserId());
					//Validating the incoming request...
					try
					{
						CoDebugger.debugInformation("Validating the request for DHS-022-A...");
						// If validation throws, the failure is logged and the request as built
						// above is not inserted.
						coRequestObj = coRequestGenerator.validateRequest(coRequestObj);
					}
					catch(Exception ex)
					{
						CoDebugger.debugException("Exception while validating the request for DHS-022-A...", ex);
						continue;
					}
					// A CoException from the insert leaves this method and ends the loop, so later
					// bills in the array get no request from this call.
					coDAOServices.insertOriginalRequest(coRequestObj);
				}
			}
	}
    	
	/**
	 * This method fetches the edg_trace_id, edge_number and cg_status_code from ED_ELIGIBILITY 
	 * table for the given principle edg case. 
	 * @param coCorrespondence	- The object of COCorrespondence.
	 * @return boolean			- True is spend down amount is met else false.
	 */
	protected boolean isSpendDownMet(COCorrespondence coCorrespondence) 
	{
		// Side effect: on true, spendDownMetDt and maEligibilityPeriod are set from the first
		// qualifying row. On false, they keep any values from an earlier call.
		EdEligibilityCargo[] edEligibilityCargos = null;
		EdEligibilityCollection edEligibilityCollection = null;		
		EdEligibilityCargo paramCargo = new EdEligibilityCargo();		
		if(coDAOServices.getConnection() != null)
		{
			edEligibilityCollection = new EdEligibilityCollection(coDAOServices.getConnection());
		}
		else
		{
			edEligibilityCollection = new EdEligibilityCollection();
		}
		
		try
		{
			paramCargo.setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			paramCargo.setEdgNum(coCorrespondence.getEdgeNumber());
			paramCargo.setEdgTraceId(coCorrespondence.getEdgTraceId());
			EdEligibilityCargo[] params = {paramCargo};
			edEligibilityCargos = (EdEligibilityCargo[])edEligibilityCollection.select(ED_ELIGIBILITY_FIND_BY, params);
		}
		catch(Exception ex)
		{
			CoDebugger.debugException("Exception while getting spend down met datefor DHS-022-A..",ex);
			// A failed query or an unparsable case number counts as not met.
			return false;
		}
		CoDebugger.debugInformation("Before formatting spend down dates and amounts...");
		if(edEligibilityCargos != null)
		{
			int cargoLen = edEligibilityCargos.length;
			EdEligibilityCargo edEligibilityCargo = null;
			for (int i=0; i< cargoLen; i++)
			{
				edEligibilityCargo = edEligibilityCargos[i];
				// A row qualifies only when the remaining spend down amount is exactly 0.0, a met
				// date is recorded and the status code is "AP".
				if (edEligibilityCargo.getSpendDownAmt() == 0.0 && edEligibilityCargo.getSpendDownMetDt() != null)
				{
					if("AP".equals(edEligibilityCargo.getCgStatusCd()))
					{
						spendDownMetDt = CorrespondenceServices.getStrFormattedOfTimestamp(edEligibilityCargo.getSpendDownMetDt(), "mm/dd/yyyy");
						maEligibilityPeriod = new StringBuffer();
						maEligibilityPeriod.append(CorrespondenceServices.getStrFormattedOfTimestamp(
							edEligibilityCargo.getEligibilityBegDt(), "mm/dd/yyyy"));
						maEligibilityPeriod.append(" - ");			
						// With no end date, the period closes on the last day of the begin month.
						// An open period begun mid-month therefore reads as begin date - month
						// end.
						if (edEligibilityCargo.getEligibilityEndDt() != null)
						{
							maEligibilityPeriod.append(CorrespondenceServices.getStrFormattedOfTimestamp(
								edEligibilityCargo.getEligibilityEndDt(), "mm/dd/yyyy"));
						}
						else
						{
							maEligibilityPeriod.append(CorrespondenceServices.getStrFormattedOfTimestamp(CorrespondenceServices.getLastDayOfMonth(
									edEligibilityCargo.getEligibilityBegDt()),"mm/dd/yyyy"));
						}
						CoDebugger.debugInformation("After formatting spend down dates and amounts...");
						// Only the first qualifying row is used; later rows are not read.
						return true;
					}
				}
			}
		}
		return false;
	}	

	/**
	 * This method fetches the spend down bill records for the given EDG and generate date.
	 * @param coCorrespondence	- The object of COCorrespondence.
	 * @return DcMedicalDeductionsCargo[]
	 */
	public DcMedicalDeductionsCargo [] getDcMedDedRecords(COCorrespondence coCorrespondence)
	{
		// Returns null when the query fails. The caller treats null and empty alike as no bills.
		DcMedicalDeductionsCargo[] retCargos = null;				
		DcMedicalDeductionsCollection dcMedicalDeductionsCollection = null;
		CoDebugger.debugInformation("Before getting spend down bills...");
		if(coDAOServices.getConnection() != null)
		{
			dcMedicalDeductionsCollection = new DcMedicalDeductionsCollection(coDAOServices.getConnection());
		}
		else
		{
			dcMedicalDeductionsCollection = new DcMedicalDeductionsCollection();
		}
		try
		{
			// The finder gets one list parameter: the edge number and trace id as strings, then a
			// cutoff timestamp. A missing generate date falls back to the truncated system
			// timestamp.
			List paramList = new ArrayList();
			paramList.add(String.valueOf(coCorrespondence.getEdgeNumber()));
			paramList.add(String.valueOf(coCorrespondence.getEdgTraceId()));			
			if(coCorrespondence.getGenerateDate() != null)
			{
				paramList.add(coCorrespondence.getGenerateDate());
			}
			else
			{
				paramList.add(CoDateFactory.getSystemTruncTimestamp());
			}			
			List[] params = {paramList};
			retCargos = (DcMedicalDeductionsCargo[])dcMedicalDeductionsCollection.select(
											DC_MEDICAL_DEDUCTIONS_FIND_BY, params);
		}
		catch(Exception ex)
		{
			CoDebugger.debugException("Exception while getting Bills for DHS-022-A..",ex);
		}
		
		CoDebugger.debugInformation("After getting spend down bills...");
		return retCargos;
	}
	
    
    /**
	 * @see CoDAOServices
	 * @param coDAOServices The coDAOServices to set.
	 */
	public void setCoDAOServices(CoDAOServices coDAOServices)
	{
		// Must be set before any other method is called. Every query reads its connection and
		// would throw NullPointerException without it.
		this.coDAOServices = coDAOServices;
	}
	
	/**
	 * @see CoDAOServices
	 * @return Returns the coDAOServices.
	 */
	public CoDAOServices getCoDAOServices()
	{
		return this.coDAOServices;
	}
}
