/*
 * Runs the child day care rules for one case. executeCdcService collects TP01 and PSFS eligibility
 * records, with their individual records, from the output details and from the eligibility group's
 * V records. loadEntity gathers these and the other cargo arrays into a keyed map, and
 * CDCEntityLoader builds one rules entity from that map. executeCDC runs the decision table
 * against the entity, and the run is timed. unloadAllEntities then writes the results into eD's
 * cargo and adjusts financial results, notice reasons, participation status and group sizes. The
 * hashMap and cdcCase fields are replaced on every run, so they hold the data of the latest call.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CDCManager {
	/**
	 * Singleton directory obtained once in the constructor; it supplies the "childdaycare" entity
	 * factory.
	 */
	private RulesDirectory rd;
	protected String caseMode  =null;
	/**
	 * Factory used both to build the case entity and to run the decision table; executeCDC reads
	 * this field, while the other private methods receive the same object as a parameter.
	 */
	private IEntityFactory ef;
	/**
	 * Rebuilt on every loadEntity call; each key names the cargo array it carries to
	 * CDCEntityLoader.loadCDC.
	 */
	private Map hashMap = null;
	/**
	 * Entity of the most recent run, assigned in executeCdcService before execution and unloading.
	 */
	private IEntity cdcCase; 

	public CDCManager() {
		rd = RulesDirectory.getInstance();
		ef = rd.getEntityFactory("childdaycare");
	}
	
	/**
	 *<code>executeCdcService</code>
	 *
	 * @param caseNum
	 * @param cH
	 * @param nH
	 * @param eG
	 * @param eD
	 * @param edFipCargo - Eligibility Detail object for FIP only
	 * @param edSsiCargo - Eligibility Detail object for SSI only
	 * @param arrEligDetailOutput
	 * @param arrEligDetailInput
	 * @throws RulesException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws java.sql.SQLException
	 * @throws EDBCException
	 * @throws GenericValidationException
	 * @throws java.lang.CloneNotSupportedException
	 * @throws java.lang.Exception
	 */
		
	public void executeCdcService(long caseNum, CdcDataHandler cH, 
									NFDataHandler nH, EgDataHandler eG, 
									EligDetail eD,  EligDetail edFipCargo, 
									EligDetail edSsiCargo, EligDetail[] arrEligDetailOutput, 
									EligDetail[] arrEligDetailInput)
	throws RulesException, FrameworkException, 
	ApplicationException, SQLException, EDBCException, 
	GenericValidationException,  CloneNotSupportedException, Exception {
		
		int iLength = 0;
		EdEligibilityCargo edEligibilityTp01UnAuth[] = null;
		EdIndvEligibilityCargo edIndvEligTp01UnAuth[] = null;		
		EdEligibilityCargo edEligibilityPSUnAuth[] = null;
		EdIndvEligibilityCargo edIndvEligPSUnAuth[] = null;
		
		ArrayList edList = new ArrayList();
		ArrayList indvList = new ArrayList();
		ArrayList psList = new ArrayList();
		ArrayList psIndvList = new ArrayList();
		
		// A null output array leaves iLength at 0, so the loop below is skipped and only V records
		// can fill the lists.
		if(arrEligDetailOutput != null)
			iLength = arrEligDetailOutput.length;
		
		for(int i=0;i<iLength;i++)
		{
			if(arrEligDetailOutput[i] != null)
			{
				// Only the first eligibility record of each detail decides its type, compared
				// ignoring case; a detail whose first record is neither TP01 nor PSFS adds
				// nothing.
				if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("TP01"))
				{
					edList.add(arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
					// For output details every individual record of the detail is taken, with no
					// trace-id matching, unlike the V-record loop below.
					for(int j=0;j<arrEligDetailOutput[i].getEdIndvEligibilityCargo().length;j++)
					{
						indvList.add(arrEligDetailOutput[i].getEdIndvEligibilityCargo()[j]);
					}
				}
				else if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
							.equalsIgnoreCase("PSFS"))
					{
					psList.add(arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
					for(int j=0;j<arrEligDetailOutput[i].getEdIndvEligibilityCargo().length;j++)
					{
						psIndvList.add(arrEligDetailOutput[i].getEdIndvEligibilityCargo()[j]);
					}
				}
			}
		}
		
        //Adds the TP01 and PSFS eligibility records of the eligibility group's
        //V records, with their individual records, to the respective lists.
        EligDetail eligVRecords=eG.getEligDetailVRecords(); 
        // Both lengths stay 0 when there are no V records or an array is null, which skips the
        // loop.
        int vEdEligLength = 0;
		int vEdIndvLength = 0;
		
		if(eligVRecords != null &&  eligVRecords.getEdEligibilityCargo() != null)
			vEdEligLength = eligVRecords.getEdEligibilityCargo().length;
        
        if(eligVRecords != null &&  eligVRecords.getEdIndvEligibilityCargo() != null)
        	vEdIndvLength = eligVRecords.getEdIndvEligibilityCargo().length;
        					
		for(int m=0;m<vEdEligLength;m++)
		{
			if(eligVRecords.getEdEligibilityCargo()[m].getTypeOfAssistanceCd()
					.equalsIgnoreCase("TP01"))
			{
				edList.add(eligVRecords.getEdEligibilityCargo()[m]);
				for(int n=0;n<vEdIndvLength;n++)
				{
					// Individual V records are tied to an eligibility record by EDG trace id; e.g.
					// a TP01 record with trace id 7 picks only the individual records whose trace
					// id is 7.
					if(eligVRecords.getEdIndvEligibilityCargo()[n].getEdgTraceId() == eligVRecords.getEdEligibilityCargo()[m].getEdgTraceId())
						indvList.add(eligVRecords.getEdIndvEligibilityCargo()[n]);
				}
			}
			else if(eligVRecords.getEdEligibilityCargo()[m].getTypeOfAssistanceCd()
						.equalsIgnoreCase("PSFS"))
				{
				psList.add(eligVRecords.getEdEligibilityCargo()[m]);
				for(int n=0;n<vEdIndvLength;n++)
				{
					if(eligVRecords.getEdIndvEligibilityCargo()[n].getEdgTraceId() == eligVRecords.getEdEligibilityCargo()[m].getEdgTraceId())
						psIndvList.add(eligVRecords.getEdIndvEligibilityCargo()[n]);
				}
			}
		}
		
		// Empty lists yield zero-length arrays rather than null, so the map always receives an
		// array for these four keys.
		edEligibilityTp01UnAuth = (EdEligibilityCargo[])edList.toArray(new EdEligibilityCargo[edList.size()]);
		edIndvEligTp01UnAuth = (EdIndvEligibilityCargo[])indvList.toArray(new EdIndvEligibilityCargo[indvList.size()]);
		edEligibilityPSUnAuth = (EdEligibilityCargo[])psList.toArray(new EdEligibilityCargo[psList.size()]);
		edIndvEligPSUnAuth = (EdIndvEligibilityCargo[])psIndvList.toArray(new EdIndvEligibilityCargo[psIndvList.size()]);
		
		cdcCase = loadEntity(ef,  cH, nH, eG, eD, edFipCargo, edSsiCargo, edEligibilityTp01UnAuth,edIndvEligTp01UnAuth,edEligibilityPSUnAuth,edIndvEligPSUnAuth);
		
		// Capture the execution time of the Child Care rules engine
		long stTimeEP=0;
		long endTime=0;
		float alTime=0;
		
		// Elapsed milliseconds are converted to seconds as a float; e.g. a run of 2350 ms stores
		// 2.35.
		stTimeEP=System.currentTimeMillis();
		executeCDC(cdcCase, caseNum);
	
		endTime=System.currentTimeMillis();
		alTime=(endTime-stTimeEP)/1000f;
				
		// Requires arrEligDetailInput to be non-null with at least one element; only its first
		// element receives the timing.
		arrEligDetailInput[0].setCdcRulesEngineTime(alTime);
		// Must follow executeCDC, because the writer reads the results the decision table left on
		// the entity.
		unloadAllEntities(ef, cdcCase, eD, nH);
	}
	
	/* Method to map objects required by rules to Rules Entities
	 * @param ef
	 * @param cH
	 * @param nH
	 * @param eG
	 * @param eD
	 * @param edFipCargo
	 * @param edSsiCargo
	 * @param edEligibilityTp01UnAuth
	 * @param edIndvEligTp01UnAuth
	 * @param edEligibilityPSUnAuth
	 * @param edIndvEligPSUnAuth
	 * @return the loaded CDC entity
	 */
	private IEntity loadEntity(IEntityFactory ef, CdcDataHandler cH, NFDataHandler nH, EgDataHandler eG,EligDetail eD,
			EligDetail edFipCargo, EligDetail edSsiCargo, EdEligibilityCargo edEligibilityTp01UnAuth[], EdIndvEligibilityCargo edIndvEligTp01UnAuth[],EdEligibilityCargo edEligibilityPSUnAuth[], EdIndvEligibilityCargo edIndvEligPSUnAuth[] )throws EDBCException, RulesException, Exception
	{
		CDCEntityLoader cdcEntityLoader = new CDCEntityLoader();
		hashMap = new HashMap();
		// The service authorization and budget arrays passed here come from eD, the same object
		// whose cargo unloadAllEntities later updates.
		hashMap.put("CDC_SERVICE_AUTH_CARGO", eD.getEdIndvCdcServiceAuth());
		hashMap.put("DC_INDV", nH.getIndivNonFinInfo().getDcIndvCargo());
		hashMap.put("DC_INDV_LIVING_ARRANGMENTS", nH.getIndivNonFinInfo().getDcIndvLivingArngmntsCargo());
		hashMap.put("CV_ED_MCI_EDG_INDIVIDUAL",eG.getEdDcUtil().detCvEdMciEdgIndividualInfoMonthlyHM(eG));
		hashMap.put("ED_ELIG_CDC_BUDGET",eD.getEdIndvCdcBudget());
		hashMap.put("ED_INDV_PENALTIES", eD.getEdIndvPenaltiesCargo());
		hashMap.put("ED_INDV_ELIGIBILITY",eD.getEdIndvEligibilityCargo());
		hashMap.put("ED_ELIGIBILITY", eD.getEdEligibilityCargo());
		// edFipCargo and edSsiCargo must not be null, since their arrays are read directly.
		hashMap.put("ED_INDV_FIP", edFipCargo.getEdIndvEligibilityCargo());
		hashMap.put("ED_INDV_SSI", edSsiCargo.getEdIndvEligibilityCargo());
		hashMap.put("ED_ELIG_FIP", edFipCargo.getEdEligibilityCargo());
		hashMap.put("ED_ELIG_SSI", edSsiCargo.getEdEligibilityCargo()); 
		hashMap.put("DC_UNEARNED_INCOME",eG.getEdDcUtil().getDcUnearnedIncomeInfoMonthlyHM());
		hashMap.put("ED_ELIG_NOTICE_REASON",eD.getEdEligNoticeReasonsCargo());
		hashMap.put("ED_INDV_NOTICE_RSN",eD.getEdIndvNoticeReasonsCargo());
		hashMap.put("CV_ED_MCI_EDG_INDIVIDUAL_CARGO",nH.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo());
		hashMap.put("IN_SERVICES_STATUS_CARGO", nH.getIndivNonFinInfo().getInServicesStatusCargo());
		// These four entries are the TP01 and PSFS arrays assembled in executeCdcService.
		hashMap.put("ED_FIP_ELIGIBILITY", edEligibilityTp01UnAuth);
		hashMap.put("ED_INDV_FIP_ELIGIBILITY", edIndvEligTp01UnAuth);
		hashMap.put("ED_ELIG_FIP_PROCESSED",eG.getEdEligibilityCargoProcessed());		
		hashMap.put("DC_SSI", nH.getIndivNonFinInfo().getDcSsiCargo());
		hashMap.put("ED_PSFS_ELIGIBILITY", edEligibilityPSUnAuth);
		hashMap.put("ED_INDV_PSFS_ELIGIBILITY", edIndvEligPSUnAuth);
		hashMap.put("IN_SERVICES_STATUS_CP_CARGO", eG.getEdDcUtil().detInServiceStatusCdcCpTypeMonthlyHM(eG));
		// add the last authorized service authorizations, if any
		if (eG.getEligDetailLastAuth()!= null && eG.getEligDetailLastAuth().getEdIndvCdcServiceAuth() != null)
		{		
			hashMap.put("CDC_SERVICE_AUTHORIZED",eG.getEligDetailLastAuth().getEdIndvCdcServiceAuth());
		}
		hashMap.put("DC_INDV_HH_STATUS",nH.getIndivNonFinInfo().getDcIndvHhStatusCargo());
		
		IEntity ent = cdcEntityLoader.loadCDC(ef, hashMap);

		return ent;
	}
    /**
	 * Method to execute rules engine decision table
	 * @param cdcCase
	 * @param caseNum
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	
	private void executeCDC(IEntity cdcCase, long caseNum) throws EDBCException, GenericValidationException
    {
			try {
				// A fresh constants entity is created for every run and pushed ahead of the case
				// entity.
				IEntity diConstants = ef.createEntity("serviceconstants");
				// set the case number for debugging
				Debugger.setCaseNum(ef, Long.toString(caseNum));
				// push objects that are required for rules engine run
				ef.dictpush(diConstants);
				ef.dictpush(cdcCase);
				// execute decision table
				ef.executeDT(RulesDirectory.getProperties().getMessage("CDCDTName"));
			} catch (RulesException ex) {
	
				// Category 1 rules errors become a validation exception with message code 4028,
				// passing the rules engine's user message prefixed with "|" as the placeholder
				// value.
				if (ex.iExceptionCategory == 1) {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					alError.add("4028");
					alPlaces.add("|" + ex.getUserMessage());
					throw new GenericValidationException(alError, alPlaces);
				} else {
					// The EDBCException thrown here propagates to the caller directly; the catch
					// (Exception) clause below does not handle exceptions thrown from a sibling
					// catch.
					throw new EDBCException(EDBCException.MAJOR,
						"CDCManager","executeDI",
						"Rules Engine threw an exception" + ex.getMessage(),ex);
				}
			} catch (Exception e) {
				// Any other failure is wrapped as a major EDBCException that carries only the
				// original message text.
				throw new EDBCException(EDBCException.MAJOR,
					"CDCManager","executeCDC: error while executing the rules engine"
						,e.getMessage());
			}
        }
	
	/**
	 * Method to unload all rules entities
	 * @param ef
	 * @param cdcCase
	 * @param eD
	 * @param nH
	 */
	private void unloadAllEntities(IEntityFactory ef, IEntity cdcCase, EligDetail eD, NFDataHandler nH) 
			throws RulesException, EDBCException{
		// The writer runs first; the two updates that follow work on the arrays eD returns
		// afterwards.
		CDCEntityWriter cdcEntityWriter = new CDCEntityWriter (cdcCase, ef);
		cdcEntityWriter.unloadEdIndvCdcAuth(cdcCase, eD.getEdIndvCdcServiceAuth(), eD.getEdEligCdcBudget(),nH.getIndivNonFinInfo().getDcIndvCargo());
		//Change the fin rslt code from FL to NA when all children are auth CAT E/L
		updateFinRsltsForCatElig(eD.getEdIndvCdcServiceAuth(), eD.getEdEligibilityCargo(), 
				eD.getEdEligNoticeReasonsCargo());

		updateEdIndvEligibility(eD.getEdIndvCdcServiceAuth(),eD.getEdEligibilityCargo(), eD.getEdIndvEligibilityCargo());
	}
	//Method takes the authorizations and checks if all of them are CAT E/L;
	//if so, a fin. rslt code of FL on the first eligibility record is set to NA
	//and EL3007 is removed from its notice reasons
    private void updateFinRsltsForCatElig(EdIndvCdcServiceAuthCargo[] edindvCdcServiceAuthCargo, EdEligibilityCargo[] edEligibilityCargo, 
    		EdEligNoticeReasonsCargo[] edEligNoticeReasons){
    	// Only the first eligibility record is examined, and nothing changes unless its financial
    	// result is FL, ignoring case.
    	if(edEligibilityCargo[0].getFinEligRsltCd()!=null && edEligibilityCargo[0].getFinEligRsltCd().equalsIgnoreCase("FL"))
    		{
    		    int edIndvCdcLength = 0;
				if(edindvCdcServiceAuthCargo != null)
					edIndvCdcLength = edindvCdcServiceAuthCargo.length;
    		    int catEligCounter = 0;
    			for(int i = 0;i<edIndvCdcLength ; i++)
    		    {
    		    	if(edindvCdcServiceAuthCargo[i].getCategoryEligSw() == 'Y')
    		    	{
    		    	  catEligCounter++;
    		    	}
    		    }
    			// The result changes only when every authorization has the category switch 'Y';
    			// e.g. switches Y, Y, N give 2 against 3, so FL is kept. A null or empty
    			// authorization array gives 0 equal to 0, which also turns FL into NA.
    			if(catEligCounter == edIndvCdcLength)
    			{
    				long eligTraceId = 0;
    				String noticeReason = null;

    				//All CIs are authorized for Cat E/L
    				//set Financial Results of FL to N/A
    				eligTraceId = edEligibilityCargo[0].getEdgTraceId();
    				edEligibilityCargo[0].setFinEligRsltCd("NA");
    				
    				//get the Notice Reason
    				for(int j=0; j<edEligNoticeReasons.length; j++)
    				{
    					// Every notice reason record that shares the first eligibility record's
    					// trace id is edited, not only the first match.
    					if(eligTraceId == edEligNoticeReasons[j].getEdgTraceId())
    					{
    						noticeReason = edEligNoticeReasons[j].getFailureReasonCode();
    						//remove EL3007
    						noticeReason = noticeReason.replaceAll("EL3007", "");
    						noticeReason = noticeReason.trim();
    						//set the new Failure Reason Code
    						edEligNoticeReasons[j].setFailureReasonCode(noticeReason);
    					}
    				}
    			}
    		}
    }
    //Marks children without a PS service authorization as outside the case group
    //and recalculates the group sizes of the affected eligibility records.
    private void updateEdIndvEligibility(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo,EdEligibilityCargo edEligibilityCargo[],
    		EdIndvEligibilityCargo[] edIndvEligibilityCargo)
    		throws EDBCException, RulesException  {
    	boolean recordFound = false;
    	long eligTraceId = 0;
    	int edIndvCdcServiceAuthCargoLen = 0;
    	ArrayList indvList = new ArrayList();
    	long indvId=0;
		long cgSize = 0;
		long egSize = 0;
		boolean cgSizeChanged = false; 
		ArrayList edTarceList = new ArrayList();
		StringBuffer indvTrace = new StringBuffer();
		if(edIndvCdcServiceAuthCargo != null)
			edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
		
		if(edIndvCdcServiceAuthCargo != null)
			edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
		
		for(int i=0;i<edIndvCdcServiceAuthCargoLen;i++)
		{
			indvId = edIndvCdcServiceAuthCargo[i].getChildIndvId();
			indvTrace.append(indvId);
			eligTraceId = edIndvCdcServiceAuthCargo[i].getEdgTraceId();
			indvTrace.append(eligTraceId);
			
			if(indvList.contains(indvTrace.toString()))
				continue;
			else
			{
				//Check with PS service code
				recordFound = false; 
				// Looks for any authorization with the same trace id and child that has result
				// code PS; once one is found, later entries are skipped.
				for(int j=0;j<edIndvCdcServiceAuthCargoLen;j++)
				{
					if(!recordFound)
					{
						if(eligTraceId == edIndvCdcServiceAuthCargo[j].getEdgTraceId() &&
								indvId == edIndvCdcServiceAuthCargo[j].getChildIndvId())
						{
							if(edIndvCdcServiceAuthCargo[j].getServiceRsltCd().equalsIgnoreCase("PS"))
							{
								recordFound = true;
							}	
						}
					}	
				}
				// A child with no PS authorization under that trace id is taken out of the case
				// group, and the size recount below is triggered.
				if(!recordFound)		
				{
					cgSizeChanged = true;
					//set OC to remaining child indv records
					for(int k=0; k<edIndvEligibilityCargo.length; k++)
					{
						if(edIndvEligibilityCargo[k].getEdgTraceId() == eligTraceId &&
								edIndvEligibilityCargo[k].getIndvId() == indvId)
						{
							// Records with a null participation status or status XC are left
							// unchanged.
							if(edIndvEligibilityCargo[k].getPartStatusCd()!=null && 
									!(edIndvEligibilityCargo[k].getPartStatusCd().equalsIgnoreCase("XC")))
							{
								edIndvEligibilityCargo[k].setPartStatusCd("OC");
								edIndvEligibilityCargo[k].setNfEligRsltCd("FL");
								// Group indicator 'E' keeps the child in the EDG size but removes
								// it from the CG size in the recount below.
								edIndvEligibilityCargo[k].setGroupInd('E');
								// Trace ids are stored as strings, once each, so that only the
								// affected eligibility records are recounted.
								if(!(edTarceList.contains(String.valueOf(eligTraceId))))
									edTarceList.add(String.valueOf(eligTraceId));
							}

						}
					}
				}
				indvList.add(indvTrace.toString());
			}
		}			
		//update CG size and EDG size of the affected eligibility records
		if(cgSizeChanged)
		{
			for(int l = 0; l<edEligibilityCargo.length; l++)
			{
				eligTraceId = edEligibilityCargo[l].getEdgTraceId();
				if(edTarceList != null && edTarceList.size()>0)
				{
					if(edTarceList.contains(String.valueOf(eligTraceId)))
					{
						cgSize = 0;
						egSize = 0;
						for(int m=0; m<edIndvEligibilityCargo.length; m++)
						{
							if(eligTraceId == edIndvEligibilityCargo[m].getEdgTraceId())
							{
								// 'C' members count toward both sizes and 'E' members only toward
								// the EDG size; e.g. indicators C, C, E, E under one trace id give
								// a CG size of 2 and an EDG size of 4.
								if(edIndvEligibilityCargo[m].getGroupInd() == 'C')
								{
									cgSize++;
									egSize++;
								}
								if(edIndvEligibilityCargo[m].getGroupInd() == 'E')
								{
									egSize++;
								}
							}
						}
						// Both sizes are overwritten from the recount, so each affected record
						// reflects the changes made above.
						edEligibilityCargo[l].setCgSize(cgSize);
						edEligibilityCargo[l].setEdgSize(egSize);
					}
				}
				
			}
		}
	}

}
