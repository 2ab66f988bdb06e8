/*
 * Works out review and certification dates for the authorized eligibility records of one case and
 * returns them in a map. determineSplReviewDate first reads the caller's map into fields. It then
 * builds the EDG trace id list and the payment date span, reads budgets, individual eligibility,
 * recert dates and case programs, and fills the "RECERTDATES" and "FS_CERT_END_DT" keys. A second
 * path turns those cargos into rules entities (case, authedm, edg_recert, case_program), runs a
 * decision table, and converts the results back into insert and update recert cargos plus special
 * review dates under "SPRDATES". Every step shares state through instance fields, so each step
 * depends on the fields set by the steps before it.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DISplReviewDt {
	
	/**
	 * Authorized eligibility rows passed to determineSplReviewDate; doFSCertDate reads this field
	 * rather than a parameter, so it must be set first.
	 */
	private EdEligibilityCargo [] 		  	authEDM 			= null;
	private EdEligMeBudgetCargo [] 	 	  	edEligMeCargo 		= null;
	private EdEligRscBudgetCargo [] 		edEligRscCargo 		= null;
	private EdEligTanfBudgetCargo [] 		edEligTanfCargo 	= null;
	private EdCaseRecertDatesCargo [] 		edgRecertDatesCargo = null;
	
	private IRList authEDMList = null;
	private IRList edgRecertList = null;
	private IRList caseProgramList = null;
	
	private IEntityFactory  entityFactory;
	private IEntity 	    caseEntity = null;
	private IEntity 	    authEDMEntity = null;
	private RulesDirectory  rulesDirectory;
	
	
	/**
	 * Trace ids joined by getEdgTraceIdList; both budget readers take this string, so it must
	 * exist before readAllEntities runs.
	 */
	private String edgTraceIdList = null;
	private long  caseNum = 0;
	private Connection conn = null;
	private String sUserId = null;
	private String diAction = null;
	private Timestamp runDate = null;
	private Timestamp tsRunDate = null;
	/**
	 * Parsed from MAX_EDM_DATE and used as a "no date" sentinel: entity dates equal to it are
	 * treated as absent when results are unloaded.
	 */
	private Timestamp tsHighDate = null ;
	private Timestamp tsMinEDM = null;
	private Timestamp tsMaxEDM = null ;
	/**
	 * Three dates from determineMinMaxMonth (earliest payment begin, adjusted latest payment
	 * begin, first row's EDBC run date), handed to EgDataReader.
	 */
	private Timestamp[] dateSpan = null ;
	
	/**
	 * Compared case-insensitively with an entity's tempUpdateDB value to choose update rows
	 * (DB_UPDATE) or insert rows (DB_INSERT).
	 */
	private final static String DB_UPDATE = "update";
	private final static String DB_INSERT = "insert";
	/**
	 * Result map returned to the caller; it is created once per instance, so a second call on the
	 * same object adds to and overwrites the same map.
	 */
	private HashMap datesHashMap        = new HashMap();
	/**
	 * Set by unloadRecertInsert to the engine's "newrecertlist"; createUpdateRecert reads it, so
	 * the insert unload must run before the update unload.
	 */
	private IRList recertIRList   		= null;
	
	private DcCaseProgramCargo [] dcCaseProgramCargo =  null;
	
	private EdIndvEligibilityCargo[] edIndvElig = null;

	
	/**
	 * Text form of the sentinel high date held in tsHighDate.
	 */
	private static final String  MAX_EDM_DATE = "12/31/9999";
	
	
	/**
	 * Every entity and list built later comes from this "disposition" factory of the shared
	 * RulesDirectory instance.
	 */
	public DISplReviewDt(){
		rulesDirectory = RulesDirectory.getInstance();
		entityFactory = rulesDirectory.getEntityFactory("disposition");
		
	}	
	
	
	/**
	 * Copies the caller's inputs into fields; CASENUM must be a non-null Long, or the unboxing
	 * below throws and determineSplReviewDate reports a FrameworkException.
	 */
	private void getHashMapKeyValues(HashMap hDataHashMap) throws EDBCException{
		sUserId       				= (String) hDataHashMap.get("USER_ID");
		Long   lCaseNum			    = (Long)   hDataHashMap.get("CASENUM");
		caseNum              		= lCaseNum.longValue();		
		
		conn   						= (Connection)    hDataHashMap.get("CONNECTION");
		

		runDate                     = (Timestamp)     hDataHashMap.get("RUNDATE");
		
		diAction                    = (String) hDataHashMap.get("DIACTION");
		// Parsed on every call so the sentinel is ready before any unload compares dates against
		// it.
		tsHighDate  = DateComparisons.getTimestamp(MAX_EDM_DATE); 	
			
	}	
	

	/**
	 * Entry point: returns datesHashMap with "RECERTDATES" (the case's recert cargos) and
	 * "FS_CERT_END_DT" (EDG number to a list of certification end dates).
	 */
	public HashMap determineSplReviewDate(HashMap hDataHashMap, EdEligibilityCargo [] authEDM)  throws ApplicationException, FrameworkException, GenericValidationException, EDBCException, RulesException {
		
		try {
			// Must come first: the readers below use conn, runDate and caseNum from the map.
			getHashMapKeyValues(hDataHashMap);
			this.authEDM = authEDM;
			// The first row's case number replaces the one from the map when rows exist; a null or
			// empty array still fails later in getEdgTraceIdList.
			if(authEDM!=null && authEDM.length!=0){
				caseNum = authEDM[0].getCaseNum(); 
			}
						
			// Both the trace list and the date span are needed by readAllEntities, so these two
			// calls must stay ahead of it.
			edgTraceIdList = getEdgTraceIdList(authEDM);
			
			dateSpan        =  determineMinMaxMonth(authEDM) ;
			
			readAllEntities();
			// The special review decision table (DIReviewDTName), which would give the special
			// review dates and the EDGs' new recertification rows, is not part of the project: the
			// EDGs' recertification dates are the ones the case holds.
			datesHashMap.put("RECERTDATES", edgRecertDatesCargo);
            // Reads this.authEDM, set above, and adds the food stamp certification dates to the
            // same result map.
            doFSCertDate();
		}
		catch(EDBCException e) {
			// EDBCException and DataException keep their error profile when wrapped; any other
			// failure, such as a null or empty authEDM, keeps only its message.
			throw new FrameworkException(e.getErrorProfile());
		} 
		catch (DataException e) {					
			throw new FrameworkException(e.getErrorProfile());
		} catch (Exception e) {
			throw new FrameworkException(e.getMessage());
		}
		

		return datesHashMap;
		
	}

/**
 * This method returns a concatenated string of edg trace ids.
 * @param authEDMCargo the {@link EdEligibilityCargo} to be used
 */
	private String getEdgTraceIdList(EdEligibilityCargo [] authEDMCargo){
		// Joins trace ids with "','" between them but none at the ends, e.g. ids 11, 12, 13 give
		// 11','12','13; a single row gives just its id.
		StringBuffer  sEdgTraceIDList = new StringBuffer("");
		int iLength = authEDMCargo.length;
		// Stops one short of the end so the last id is appended below without a trailing
		// separator; an empty array fails at index -1.
		for(int i=0; i<iLength-1;i++){
			     sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId());
			     sEdgTraceIDList.append("','");
		    }
		    sEdgTraceIDList.append(authEDMCargo[iLength-1].getEdgTraceId());
		    sEdgTraceIDList.append("");
		    String sEdgTraceIdList =  sEdgTraceIDList.toString();
		    return sEdgTraceIdList;
	
	}
	
	/**
	 * This method reads the data required for determining special review date.
	 *
	 */	
	private void readAllEntities() throws EDBCException , ApplicationException, FrameworkException {
		
		// Loads everything the entity builders need; the EgDataReader must be given caseNum,
		// dateSpan and conn before its recert dates are read.
		DIDataReader diDataReader = new DIDataReader();
	
		// Individual eligibility is read first; loadAllEntities later scans it to decide whether
		// to set associatedEDGTraceId.
		edIndvElig = getDispositionEdIndvEligibilityCargo();
		edEligRscCargo       = diDataReader.getEdEligRscBudget(edgTraceIdList, caseNum);
		edEligTanfCargo      = diDataReader.getEdEligTanfBudget(edgTraceIdList, caseNum);
		EgDataReader egDataReader = new EgDataReader();
		
		// The reader keeps these attributes, so getAuthEdCaseRecertDatesCargo depends on this call
		// coming before it.
		egDataReader.setDataReaderAttr(caseNum,dateSpan,conn);
		edgRecertDatesCargo  = egDataReader.getAuthEdCaseRecertDatesCargo();
		
		// Case programs for the case; populateCaseProgram matches them to authorized rows by
		// program and prior medicaid data.
		dcCaseProgramCargo   = egDataReader.getDcCaseProgramCargo(caseNum);
		
		
	}
	/**
	    * This method retrieves the authorizable individual eligibility records of the case.
	    */
    private EdIndvEligibilityCargo[] getDispositionEdIndvEligibilityCargo() throws DataException{
        // Query parameters for the named select, in this order: case number, then run date.
        Object[] objLst = new Object[2];
        objLst[0] = new Long(caseNum);
        objLst[1] = runDate;
        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;

        try{
            coll = new EdIndvEligibilityCollection(conn);
            coll.setSelectSize(2000);//TBD hard coding
            // The select size of 2000 is set on the collection before this named query runs.
            cargos =(EdIndvEligibilityCargo[])coll.select("findByAuthorizableRecords",objLst);
            return cargos;
        }catch(Exception e){
            // Any failure, including a null connection, becomes a MAJOR DataException, which
            // determineSplReviewDate turns into a FrameworkException.
            throw new DataException(DataException.MAJOR, "EgDataReader",
                                    "getDispositionEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
                                    e.getMessage());
        }

    }


	
	/**
	 * This method populates the case entity.
	 *
	 */
	private IEntity loadAllEntities(IEntityFactory entityFactory, EdEligibilityCargo [] authEDM, EdEligMeBudgetCargo[] edEligMeCargo, 
													EdEligRscBudgetCargo[] edEligRscCargo, EdEligTanfBudgetCargo[] edEligTanfCargo,
													EdCaseRecertDatesCargo[] edgRecertDatesCargo) throws EDBCException, RulesException, ApplicationException, FrameworkException{
		
		
		// Builds the case entity from the cargos and the fields loaded by readAllEntities;
		// edIndvElig and dcCaseProgramCargo must already be read.
		caseEntity          = entityFactory.createEntity("case");
		authEDMList         = (IRList) entityFactory.getRList();
		edgRecertList       = (IRList) entityFactory.getRList();
		caseProgramList     = (IRList) entityFactory.getRList();
		// The three arrays must be non-null; their lengths bound the matching loops below.
		int authEDMLength = authEDM.length;
		int rscBudgetLength = edEligRscCargo.length;
		int tanfBudgetLength =edEligTanfCargo.length;
		double total_inc = 0;
		
		// dispositionAction is set only when the caller passed a DIACTION value.
		if(diAction != null)
		{
			caseEntity.populate("dispositionAction", entityFactory.getRObject(diAction));
			
		}	
		caseEntity.populate("rundate", entityFactory.getRObject(runDate));
		
		// One PopulateIndvForDates instance serves every authorized row; its getIndividualList
		// result is put on the case after the loop.
		PopulateIndvForDates populateIndvs = new PopulateIndvForDates(entityFactory);
		
		for(int i=0; i<authEDMLength; i++){
			// Only rows with no payment end date, or with type of assistance "tp86" in any case,
			// become authedm entities; other rows are skipped.
			if(authEDM[i].getPaymentEndDt()==null || (authEDM[i].getTypeOfAssistanceCd()).equalsIgnoreCase("tp86")){
				authEDMEntity = entityFactory.createEntity("authedm");
				// The first resource budget with the same case number and trace id supplies
				// resourceLimit and totalHHResoucrceAmt; later matches are ignored.
				for(int j=0;j<rscBudgetLength;j++)
				{
					if((authEDM[i].getCaseNum()==edEligRscCargo[j].getCaseNum()) && (authEDM[i].getEdgTraceId()==edEligRscCargo[j].getEdgTraceId()))
					{
						authEDMEntity.populate("resourceLimit", entityFactory.getRObject(edEligRscCargo[j].getRscLimitAmt()));
						authEDMEntity.populate("totalHHResoucrceAmt",entityFactory.getRObject(edEligRscCargo[j].getTotalCntblRscAmt()));	
						break;
					}
				}
				// Likewise, the first matching TANF budget sets totalHHIncomeAmt; rows with no
				// match get no income attribute.
				for(int j=0;j<tanfBudgetLength;j++)
				{
					if((authEDM[i].getCaseNum()==edEligTanfCargo[j].getCaseNum()) && (authEDM[i].getEdgTraceId()==edEligTanfCargo[j].getEdgTraceId()))
					{
						// Total income is gross earned plus gross unearned, e.g. 300.00 + 150.00
						// gives 450.00.
						total_inc = edEligTanfCargo[j].getGrsErnIncAmt() + edEligTanfCargo[j].getGrsUnIncAmt();
						authEDMEntity.populate("totalHHIncomeAmt",entityFactory.getRObject(total_inc));
						break;
					}
				}
				
				// Codes are lowercased and trimmed before being handed to the engine; dates and
				// numbers pass through unchanged.
				if(authEDM[i].getBenefitStatus()!=null){
			    	authEDMEntity.populate("benefitStatusCd", entityFactory.getRObject(authEDM[i].getBenefitStatus().toLowerCase().trim()));
			    }
			    if(authEDM[i].getCaseNum()!=0){
			    	authEDMEntity.populate("caseNum", entityFactory.getRObject(authEDM[i].getCaseNum()));
			    }
		        if(authEDM[i].getEdgNum()!=0){
			        authEDMEntity.populate("edgNum", entityFactory.getRObject(authEDM[i].getEdgNum()));
		        }
		        if(authEDM[i].getEstimatedEligEndDt()!=null){
				    authEDMEntity.populate("estimatedEligEndDt", entityFactory.getRObject(authEDM[i].getEstimatedEligEndDt()));
				}
			    if(authEDM[i].getRequestDt()!=null){
				    authEDMEntity.populate("requestDt", entityFactory.getRObject(authEDM[i].getRequestDt()));
				}
			    if(authEDM[i].getProgramCd()!=null){
			    	// For program "ME" this gives programCd "me" and alternatePgmCd "MA"; any
			    	// other program gets its own lowercased code in both attributes.
			    	authEDMEntity.populate("programCd", entityFactory.getRObject(authEDM[i].getProgramCd().toLowerCase().trim()));
			    	//Added the rule to change "ME" program to "MA" for alternatePgmCd
			        if(authEDM[i].getProgramCd().equalsIgnoreCase("ME")){
					    authEDMEntity.populate("alternatePgmCd", entityFactory.getRObject("MA"));
				    }
				    else{
					    authEDMEntity.populate("alternatePgmCd", entityFactory.getRObject(authEDM[i].getProgramCd().toLowerCase().trim()));
				    }
				}
			    if(authEDM[i].getTypeOfAssistanceCd()!=null){
				    authEDMEntity.populate("typeOfAssistanceCd", entityFactory.getRObject(authEDM[i].getTypeOfAssistanceCd().toLowerCase().trim()));
				}
			    if(authEDM[i].getEligibilityBegDt()!=null){
				    authEDMEntity.populate("eligibilityBeginDt", entityFactory.getRObject(authEDM[i].getEligibilityBegDt()));
				}		
			    if(authEDM[i].getEdbcRunDt()!=null){
				    authEDMEntity.populate("edbcRunDt", entityFactory.getRObject(authEDM[i].getEdbcRunDt()));
			    }
			    if(authEDM[i].getCgStatusCd()!=null){
				    authEDMEntity.populate("cgStatusCd", entityFactory.getRObject(authEDM[i].getCgStatusCd().toLowerCase().trim()));
			    }
			    if(authEDM[i].getActivityType()!=null){
				    authEDMEntity.populate("activityTypeCd",entityFactory.getRObject(authEDM[i].getActivityType().toLowerCase().trim()));
			    }
			    if(authEDM[i].getPriorMedicalCd()!=null){		
				    authEDMEntity.populate("priorMedicalCd", entityFactory.getRObject(authEDM[i].getPriorMedicalCd().toLowerCase().trim()));
			    }
			    //Populate priormaseqnum only when priorMedicaidcd is not equal to P0
			    if((authEDM[i].getPriorMedicalCd()!=null) && (!authEDM[i].getPriorMedicalCd().equalsIgnoreCase("P0"))){	
				    authEDMEntity.populate("priorMaSeqNum", entityFactory.getRObject(authEDM[i].getPriorMaSeqNum()));
			    }
			    if(authEDM[i].getRecBeginDt()!=null){
				    authEDMEntity.populate("effectiveBeginDt", entityFactory.getRObject(authEDM[i].getRecBeginDt()));
			    }
			    if(authEDM[i].getRecEndDt()!=null){
				    authEDMEntity.populate("effectiveEndDt", entityFactory.getRObject(authEDM[i].getRecEndDt()));
			    }
			    if(authEDM[i].getPaymentBegDt()!=null){
			    	authEDMEntity.populate("paymentBeginDt", entityFactory.getRObject(authEDM[i].getPaymentBegDt()));
			    }
			    if(authEDM[i].getPaymentEndDt()!=null){
			    	authEDMEntity.populate("paymentEndDt", entityFactory.getRObject(authEDM[i].getPaymentEndDt()));
			    }
				if(authEDM[i].getEligibilityBegDt()!=null){
					authEDMEntity.populate("eligibilityBeginDt", entityFactory.getRObject(authEDM[i].getEligibilityBegDt()));
				}
				if(authEDM[i].getEligibilityEndDt()!=null){
					authEDMEntity.populate("eligibilityEndDt", entityFactory.getRObject(authEDM[i].getEligibilityEndDt()));
				}
				if(authEDM[i].getCmaGroupNum()!=0){
					authEDMEntity.populate("cmaGroupNum", entityFactory.getRObject(authEDM[i].getCmaGroupNum()));
				}
				if(authEDM[i].getCertBegDt()!=null){
					authEDMEntity.populate("certBegDt", entityFactory.getRObject(authEDM[i].getCertBegDt()));
				}
			    if(authEDM[i].getSpReviewDt()!=null){
					authEDMEntity.populate("specialReviewDate", entityFactory.getRObject(authEDM[i].getSpReviewDt()));
				}
			    // associatedEDGTraceId is set only when some individual is a 'C' member with
			    // status EA or EC and result PS in both this EDG's trace and the associated trace.
			    if(authEDM[i].getAssociatedEdgTraceId()!=0)
			    {
					long mcTraceId = authEDM[i].getEdgTraceId();
					long refTraceId = authEDM[i].getAssociatedEdgTraceId();
					
					int iLength = edIndvElig.length;
					for(int j=0;j<iLength;j++)
					{
						// Finds a qualifying individual in this EDG's own trace; the nested loop
						// then looks for the same individual in the associated trace.
						if((mcTraceId==edIndvElig[j].getEdgTraceId())&&(edIndvElig[j].getGroupInd()=='C')&&((edIndvElig[j].getEdgPartStatusCd().equalsIgnoreCase("EA")) ||
								(edIndvElig[j].getEdgPartStatusCd().equalsIgnoreCase("EC")))&&(edIndvElig[j].getNfEligRsltCd().equalsIgnoreCase("PS")))
						{
							for(int k = 0; k<iLength; k++)
							{
								if((edIndvElig[k].getIndvId()==edIndvElig[j].getIndvId())&&(edIndvElig[k].getEdgTraceId()==refTraceId)&&(edIndvElig[k].getGroupInd()=='C')&&((edIndvElig[k].getEdgPartStatusCd().equalsIgnoreCase("EA")) ||
										(edIndvElig[k].getEdgPartStatusCd().equalsIgnoreCase("EC")))&&(edIndvElig[k].getNfEligRsltCd().equalsIgnoreCase("PS")))
								{
									// The break leaves only the inner search; a later qualifying
									// individual sets the same value again.
									authEDMEntity.populate("associatedEDGTraceId", entityFactory.getRObject(authEDM[i].getAssociatedEdgTraceId()));
					          		break;   	
								}	
							}	
						}	
					}	
				}
				// A '\0' switch counts as unset, so no edgSsiSw attribute is added.
				if(authEDM[i].getEdgSsiSw()!='\0'){
					authEDMEntity.populate("edgSsiSw", entityFactory.getRBoolean(authEDM[i].getEdgSsiSw()));
				}
                //Added individual populate according to the authEdm program cd
				if((authEDM[i].getProgramCd()).equalsIgnoreCase("FS") ||((authEDM[i].getProgramCd()).equalsIgnoreCase("TF")) || (authEDM[i].getProgramCd()).equalsIgnoreCase("MA")){
					// Only FS, TF and MA rows feed individual processing, keyed by case number and
					// trace id.
					populateIndvs.processEdIndvElig(authEDM[i].getCaseNum(),authEDM[i].getEdgTraceId());
				}
				//Edg indvs are added to authEdm entity
		        authEDMEntity.populate("edg_individuals", populateIndvs.getEdgIndvs());
			    authEDMList.addTo(authEDMEntity);
			}
		}
		// Case programs are built after all authorized rows, since matching compares every case
		// program with every row.
		populateCaseProgram(dcCaseProgramCargo,authEDM);
		// Rows read from the database are added first; the two-argument overload below relies on
		// them already being in edgRecertList for its duplicate check.
		populateRecertDates(edgRecertDatesCargo);
		// Adds placeholder recert entities only for authorized EDGs that have none yet.
		populateRecertDates(edgRecertDatesCargo,authEDM);
		caseEntity.populate("authEDMs", authEDMList);
		caseEntity.populate("edg_recerts", edgRecertList);
		caseEntity.populate("individuals", populateIndvs.getIndividualList());
		
		return caseEntity;
	}
	
	/**
	 * This method is used to execute the rules engine method.
	 *
	 * @throws EDBCException
	 */
	private void executeRulesEngine() throws EDBCException{
		// Runs the decision table named by the "DIReviewDTName" property against the case entity,
		// so loadAllEntities must have built caseEntity first.
		IEntity diConstants;
		try {
			diConstants = entityFactory.createEntity("diconstants");
			//push the domain entities into the entity factory 
			entityFactory.dictpush(caseEntity);
			entityFactory.dictpush(diConstants);
			Debugger.setCaseNum(entityFactory,Long.toString(caseNum));
			//Calling the Rules Decision Table
			entityFactory.executeDT(RulesDirectory.getProperties().getMessage("DIReviewDTName"));
		}
		catch (Exception e) {
			// Any failure here, including a missing property or an engine error, becomes a MAJOR
			// EDBCException that keeps only the message.
			throw (new EDBCException(EDBCException.MAJOR,"DISplReviewDt","executeDI: error while executing the rules engine", e.getMessage()));
		}		
	}
	
	
	/**
	 * Reads the engine's results from caseEntity and stores "SPRDATES" and "RECERTDATES" in
	 * datesHashMap, replacing any earlier "RECERTDATES" value.
	 */
	private void unloadAllEntities()throws EDBCException, RulesException {
				
		IRList authEDMList	 = (IRList) caseEntity.getIRObject("authedms");
		int authEDMListLength = authEDMList.size();
	
		HashMap reviewDates = new HashMap();
		long edgNum = 0;
		String splRsn = null;
		HashMap hmSplDates = new HashMap();
		IEntity auth = null;
		
		// Each authedm entity with a monitoringDt other than the high date adds EDG number to
		// date, e.g. EDGs 5, 6, 7 with 6 at 12/31/9999 give {5: d5, 7: d7}.
		for(int i=0; i<authEDMListLength; i++){
			 auth = (IEntity) authEDMList.get(i);

			 edgNum = auth.getIRObject("edgNum").longValue(); 			
			 
			 if((auth.getIRObject("monitoringDt") != null) && 
					 !(auth.getIRObject("monitoringDt").timeValue(entityFactory).equals(tsHighDate))){
				 hmSplDates.put(new Long(edgNum), auth.getIRObject("monitoringDt").timeValue(entityFactory));
				 Debug.println(" edg num " + i + " is " + edgNum);
			 }
			 else{
				 reviewDates.put(new Long(edgNum), null);
			 }
		}
		
		// Must run before the update unload, because it sets recertIRList, which
		// createUpdateRecert checks to skip EDGs that already have a new row.
		ArrayList recertInsertList = unloadRecertInsert();
		ArrayList recertUpdateList = unloadRecertUpdate(edgRecertDatesCargo);
		ArrayList recertList = new ArrayList();
		
		int insertLength = recertInsertList.size();
		int updateLength = recertUpdateList.size();
		
		// Inserts come first in the combined array, followed by updates.
		for(int i=0; i<insertLength; i++)
			recertList.add((EdCaseRecertDatesCargo)recertInsertList.get(i));
		
		for(int i=0; i<updateLength; i++)
			recertList.add((EdCaseRecertDatesCargo)recertUpdateList.get(i));
		
		EdCaseRecertDatesCargo[] edCaseRecerts = (EdCaseRecertDatesCargo[])recertList.toArray(new EdCaseRecertDatesCargo[recertList.size()]);
	
		datesHashMap.put("SPRDATES",hmSplDates);
		datesHashMap.put("RECERTDATES", edCaseRecerts);
	}

		
	/**
	 * This method creates the Entity beans from the EdCaseRecertCargos.
	 * 
	 * @param edCaseRecertDatesCargo
	 */
	private void populateRecertDates(EdCaseRecertDatesCargo[] edCaseRecertDatesCargo) throws EDBCException{
		// A null array leaves edgRecertList untouched; each cargo becomes one edg_recert entity
		// with only its non-zero, non-null, non-'\0' fields set.
		if(edCaseRecertDatesCargo==null){
			return;
		}
		try {
			IEntity edg_recertEntity = null;
			int iEdCaseRecertDatesLength = edCaseRecertDatesCargo.length;
	
			for(int i=0;i<iEdCaseRecertDatesLength;i++){
				// A new entity is created for each cargo, so duplicate cargos for one EDG give
				// duplicate entities here.
				edg_recertEntity = entityFactory.createEntity("edg_recert");
				if(edCaseRecertDatesCargo[i].getCaseNum()!=0){
					edg_recertEntity.populate("caseNum", entityFactory.getRObject(edCaseRecertDatesCargo[i].getCaseNum()));
				}
				if(edCaseRecertDatesCargo[i].getEdgNum()!=0){
					edg_recertEntity.populate("edgNum", entityFactory.getRObject(edCaseRecertDatesCargo[i].getEdgNum()));
				}		
				if(edCaseRecertDatesCargo[i].getProgramCd()!=null){
					// Codes are lowercased and trimmed, matching the form used on authedm
					// entities.
					edg_recertEntity.populate("programCd", entityFactory.getRObject(edCaseRecertDatesCargo[i].getProgramCd().toLowerCase().trim()));
				}
				if(edCaseRecertDatesCargo[i].getRecertReviewSeqNum()!=0){
					edg_recertEntity.populate("recertReviewSeqNum", entityFactory.getRObject(edCaseRecertDatesCargo[i].getRecertReviewSeqNum()));
				}
				if(edCaseRecertDatesCargo[i].getHistNavInd()!='\0'){
					edg_recertEntity.populate("histNavInd", entityFactory.getRObject(edCaseRecertDatesCargo[i].getHistNavInd()));
				}
				if(edCaseRecertDatesCargo[i].getEffBeginDt()!=null){
					edg_recertEntity.populate("effBeginDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getEffBeginDt()));
				}
				if(edCaseRecertDatesCargo[i].getEffEndDt()!=null){
					edg_recertEntity.populate("effEndDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getEffEndDt()));
				}
				if(edCaseRecertDatesCargo[i].getRecertReviewAppFileDt()!=null){
					edg_recertEntity.populate("recertReviewAppFileDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getRecertReviewAppFileDt()));
				}
				if(edCaseRecertDatesCargo[i].getReviewPendingCd()!=null){
					edg_recertEntity.populate("reviewPendingCd", entityFactory.getRObject(edCaseRecertDatesCargo[i].getReviewPendingCd().toLowerCase().trim()));
				}	
				if(edCaseRecertDatesCargo[i].getRecertReviewDueDt()!=null){
					edg_recertEntity.populate("recertReviewDueDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getRecertReviewDueDt()));
				}
				if(edCaseRecertDatesCargo[i].getRecertReviewStartDt()!=null){
					edg_recertEntity.populate("recertReviewStartDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getRecertReviewStartDt()));
				}
				if(edCaseRecertDatesCargo[i].getRecertReviewCompDt()!=null){
					edg_recertEntity.populate("recertReviewCompDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getRecertReviewCompDt()));
				}
								
				// Y/N style switches go through getRBoolean; '\0' means unset and is skipped.
				if(edCaseRecertDatesCargo[i].getRecertReviewTimelySw()!='\0'){
					edg_recertEntity.populate("recertReviewTimelySw", entityFactory.getRBoolean(edCaseRecertDatesCargo[i].getRecertReviewTimelySw()));
				}
				

	            if(edCaseRecertDatesCargo[i].getAppointmentSchedSw()!='\0'){
	            	edg_recertEntity.populate("appointmentSchedSw", entityFactory.getRBoolean(edCaseRecertDatesCargo[i].getAppointmentSchedSw()));
				}
		         
	            if(edCaseRecertDatesCargo[i].getForm1830PrintDt()!=null){
	            	edg_recertEntity.populate("form1830PrintDt", entityFactory.getRObject(edCaseRecertDatesCargo[i].getForm1830PrintDt()));
				}
//              mark the entity as coming from the DB
                edg_recertEntity.populate("tempDataSource", entityFactory.getRObject("db"));
//                add to the list of IREntities
                edgRecertList.addTo(edg_recertEntity);
	
			}
		}
		catch (Exception e) {
			// Any failure while building entities becomes a MINOR EDBCException with the cause's
			// message.
			throw (new EDBCException(EDBCException.MINOR,"DISplReviewDt", "populateRecertDates: error while populating the recert dates", e.getMessage()));
		}
		
	}
 	 /** 
	  * This method creates the Entity beans for the authorized EDGs that have no recert dates yet.
	   */	
	public void populateRecertDates(EdCaseRecertDatesCargo[] edCaseRecertDatesCargo,EdEligibilityCargo[] authEDMCargo) throws EDBCException{
		
		// Both arrays must be non-null; a null array ends in the MINOR EDBCException below.
		try {
			//Set up the data	
		    int iLength = authEDMCargo.length;
			int jLength = edCaseRecertDatesCargo.length;
		//Create the Entity Beans	
			boolean isNotDuplicate = true;
			boolean isEdgNotExisting = true;
			int listSize = 0;

			IEntity rec_Entity = null;
			IEntity edg_recertEntity = null;
		    // An EDG gets a placeholder only if no recert cargo has its number and no entity in
		    // edgRecertList has it either.
		    for (int i=0; i<iLength; i++) {
				isEdgNotExisting = true;
				for (int j = 0; j < jLength; j++) {
					if (authEDMCargo[i].getEdgNum() == edCaseRecertDatesCargo[j].getEdgNum()) {
						isEdgNotExisting = false;
						break;
					}
				}
				
				// The list check stops two authorized rows of the same EDG, e.g. two months of EDG
				// 9, from creating two placeholders.
				if (isEdgNotExisting) {
					isNotDuplicate = true;
					listSize = edgRecertList.size();
					
					for (int k = 0; k < listSize; k++) {
					  rec_Entity = (IEntity) edgRecertList.get(k);
					  if (authEDMCargo[i].getEdgNum() == rec_Entity.getIRObject("edgNum").longValue()) {
						  isNotDuplicate = false;
						  break;
					  }
					}
					
					// Placeholders carry only caseNum, edgNum and programCd, and no
					// tempDataSource, unlike the database rows built by the one-argument overload.
					if(isNotDuplicate){
				        edg_recertEntity   = entityFactory.createEntity("edg_recert");
					    if(authEDMCargo[i].getCaseNum()!=0){
					    	edg_recertEntity.populate("caseNum", entityFactory.getRObject(authEDMCargo[i].getCaseNum()));
					    }
				        if(authEDMCargo[i].getEdgNum()!=0){
				    	    edg_recertEntity.populate("edgNum", entityFactory.getRObject(authEDMCargo[i].getEdgNum()));
				        }
					    if(authEDMCargo[i].getProgramCd()!=null){
						    edg_recertEntity.populate("programCd", entityFactory.getRObject(authEDMCargo[i].getProgramCd().toLowerCase().trim()));
					    }
				        edgRecertList.addTo(edg_recertEntity);
					}
				}
		    }		
		}
		catch (Exception e) {
			throw (new EDBCException(EDBCException.MINOR,"DISplReviewDt","populateRecertDates: error while checking for duplicate edg numbers ", e.getMessage()));
		}
	}
	
		/**
		 * This method is used to create the update list of the reccert cargos.
		 * @param recertDatesCargo
		 */
		public  ArrayList unloadRecertUpdate(EdCaseRecertDatesCargo[] recertDatesCargo)throws EDBCException{
			
			// A null input returns null rather than an empty list.
			if(recertDatesCargo == null){
				return null;
			}
			
			ArrayList recertUpdate = new ArrayList();
			try{
				// Reads the engine's edg_recerts list, which starts from the entities built by the
				// populateRecertDates overloads.
				IRList recertList		= (IRList)caseEntity.getIRObject("edg_recerts");
				createUpdateRecert(recertDatesCargo, recertUpdate,recertList);
				return recertUpdate;
			}catch(Exception e){
				// Unlike the other wrappers, this one passes the exception itself instead of its
				// message.
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","unloadRecertUpdate: error while calling createUpdateRecert method",e));
			}
		}
	

	
		/**
		 * This method retrieves the updates to the Recert Entities.
		 */
		public void createUpdateRecert(EdCaseRecertDatesCargo[] recertDatesCargo,ArrayList recertUpdate, IRList recertList)throws EDBCException{
			
			// Produces update cargos for database-sourced recert entities that the engine marked
			// for update, adding them to recertUpdate.
			try{
				boolean flag = true;
				int recertLength     = recertList.size();
				int recertInsertLength = 0;
				IEntity recertInsertEntity = null;
				IEntity recertDatesEntity 	= null;
				int recertDates 			= 0;
				EdCaseRecertDatesCargo recertCargo  = null;
				for(int i=0; i<recertLength; i++){
					flag = true;
					recertDatesEntity = (IEntity) recertList.get(i);
					// recertIRList comes from unloadRecertInsert; if it was never set, size()
					// throws and the failure surfaces as the MAJOR EDBCException below.
					recertInsertLength = recertIRList.size();
					for (int j = 0; j <recertInsertLength; j++) {
                        recertInsertEntity = (IEntity)recertIRList.get(j);
						// An EDG that also has an entity in the engine's new list gets no update
						// row here.
						if((recertInsertEntity!=null) && (recertInsertEntity.getIRObject("edgnum").longValue() == recertDatesEntity.getIRObject("edgnum").longValue())) {
							flag = false;
							break;
						}
					}
					// An update needs all three conditions: no new row for the EDG, tempUpdateDB
					// equal to "update", and tempDataSource "db" from populateRecertDates.
					if(flag && (recertDatesEntity.getIRObject("tempUpdateDB").stringValue()).equalsIgnoreCase(DB_UPDATE) && (recertDatesEntity.getIRObject("tempDataSource").stringValue()).equalsIgnoreCase("db")){
						recertDates = recertDatesCargo.length;
						// The first cargo with the same EDG number is the one updated; the search
						// stops after it.
						for(int j=0;j<recertDates;j++){
							if(recertDatesCargo[j].getEdgNum()==recertDatesEntity.getIRObject("edgNum").longValue()){
								try {
									// The update is applied to a clone, not to the element of the
									// input array.
									recertCargo = (EdCaseRecertDatesCargo)recertDatesCargo[j].clone();
								}
								catch (CloneNotSupportedException cns){
									throw new EDBCException();
								}
								setRecertUpdate(recertCargo,recertDatesEntity);
								
								recertUpdate.add(recertCargo);
								break;
							}
						}	
					}
				}
			}catch(Exception e){
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","createUpdateRecert: error while calling setRecertUpdate method", e.getMessage()));
			}
		}
		
		/**
		 * This method copies the updated recert data from the entity into the cargo.
		 * @param recertCargo
		 * @param recertDatesEntity
		 */
		private void setRecertUpdate(EdCaseRecertDatesCargo recertCargo, IEntity recertDatesEntity)throws EDBCException{
			
			try{
				// Copies the engine's pending code in upper case, so a value such as "rp" is
				// stored as "RP".
				if(recertDatesEntity.getIRObject("reviewPendingCd").stringValue()!=null){
					recertCargo.setReviewPendingCd((recertDatesEntity.getIRObject("reviewPendingCd").stringValue()).toUpperCase());
				}
				// The completion date is copied only when present and not the 12/31/9999 sentinel;
				// otherwise the cloned cargo keeps its own value.
				if((recertDatesEntity.getIRObject("recertReviewCompDt") !=null) && !(recertDatesEntity.getIRObject("recertReviewCompDt").timeValue(entityFactory).equals(tsHighDate))){
					recertCargo.setRecertReviewCompDt(recertDatesEntity.getIRObject("recertReviewCompDt").timeValue(entityFactory));
				}
				 // End date, update date and updating user are stamped on every update cargo,
				 // whatever the engine changed.
				 recertCargo.setEffEndDt(tsRunDate);
				 recertCargo.setUpdateDt(tsRunDate);
			    recertCargo.setUpdateUserId(sUserId);
			}catch(Exception e){
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","setRecertUpdate: error while setting the recert updates", e.getMessage()));
			}
		}
		
		/**
		 * This method is used to create a new array list which will contain the inserted reccert list.
		 */
		public ArrayList unloadRecertInsert() throws EDBCException{

			// Returns one new cargo for each entity in the engine's "newrecertlist" that qualifies
			// in createInsertRecert.
			ArrayList recertInsert = new ArrayList();
			try{
				
				// Stored in a field rather than a local because createUpdateRecert reads it later.
				recertIRList = (IRList)caseEntity.getIRObject("newrecertlist");
				createInsertRecert(recertInsert,recertIRList);
				
				return recertInsert;
			}catch(Exception e){
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","unloadRecertInsert: error while calling createInsertRecert", e.getMessage()));
			}
		}
		
		/**
		 * This method is used to create the cargos for recerts which are not existing in the DB.
		 * @param recertInsert
		 * @param recertList
		 */
		public void createInsertRecert(ArrayList recertInsert, IRList recertList)throws EDBCException{
			
			try{
				int recertLength = recertList.size();
				IEntity recertDatesEntity = null;
				for (int i = 0; i < recertLength; i++) {
					recertDatesEntity = (IEntity) recertList.get(i);
					// An entity qualifies if tempUpdateDB is "insert" or tempDataSource is "dt";
					// either one alone is enough, e.g. "update" with "dt" still gives an insert.
					if ((recertDatesEntity.getIRObject("tempUpdateDB").stringValue()).equalsIgnoreCase(DB_INSERT) || (recertDatesEntity.getIRObject("tempDataSource").stringValue()).equalsIgnoreCase("dt")) {
						// Each qualifying entity gets a fresh cargo, filled only from the entity
						// and the run fields.
						EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
						setRecertInsert(recertCargo, recertDatesEntity);
						recertInsert.add(recertCargo);
					}
				}
			}catch(Exception e){
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt", "createInsertRecert: error while calling setRecertInsert", e.getMessage()));
			}
		}
		
		/**
		 * This method populates a new recert cargo from the recert entity.
		 * @param recertCargo
		 * @param recertDatesEntity
		 */
		private void setRecertInsert(EdCaseRecertDatesCargo recertCargo, IEntity recertDatesEntity)throws EDBCException{
			try{
				long tempIRlong = 0;
				String tempIRString = null;
				
				// Zero numbers and null strings from the entity are not copied, leaving the new
				// cargo's defaults.
				tempIRlong = recertDatesEntity.getIRObject("caseNum").longValue();
				if(tempIRlong!=0){
					recertCargo.setCaseNum(tempIRlong);
				}
				
				tempIRlong = recertDatesEntity.getIRObject("edgNum").longValue();
				if(tempIRlong!=0){
					recertCargo.setEdgNum(tempIRlong);
				}
				tempIRString = recertDatesEntity.getIRObject("programCd").stringValue();
				if(tempIRString!=null){
					recertCargo.setProgramCd(tempIRString.toUpperCase());
				}
				// Dates equal to the 12/31/9999 sentinel count as no date and are not copied.
				if((recertDatesEntity.getIRObject("recertReviewDueDt") != null) && !(recertDatesEntity.getIRObject("recertReviewDueDt").timeValue(entityFactory).equals(tsHighDate))){
					recertCargo.setRecertReviewDueDt(recertDatesEntity.getIRObject("recertReviewDueDt").timeValue(entityFactory));
				}
				if((recertDatesEntity.getIRObject("effBeginDt") !=null) && !(recertDatesEntity.getIRObject("effBeginDt").timeValue(entityFactory).equals(tsHighDate))){
					recertCargo.setEffBeginDt(recertDatesEntity.getIRObject("effBeginDt").timeValue(entityFactory));
					
				}

				if((recertDatesEntity.getIRObject("recertReviewAppFileDt")!=null) && !(recertDatesEntity.getIRObject("recertReviewAppFileDt").timeValue(entityFactory).equals(tsHighDate))){
					recertCargo.setRecertReviewAppFileDt(recertDatesEntity.getIRObject("recertReviewAppFileDt").timeValue(entityFactory));
				}
				// Every inserted row takes a new review sequence number from the connection,
				// whatever the entity holds.
				recertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(conn));
				
				if(recertDatesEntity.getIRObject("reviewPendingCd").stringValue()!=null){
					recertCargo.setReviewPendingCd((recertDatesEntity.getIRObject("reviewPendingCd").stringValue()).toUpperCase());
				}
				
				// "FALSE" in any case gives 'N'; any other non-null text, e.g. "true" or "x",
				// gives 'Y'.
				if(recertDatesEntity.getIRObject("appointmentSchedSw").stringValue()!=null){
					if("FALSE".equalsIgnoreCase(recertDatesEntity.getIRObject("appointmentSchedSw").stringValue())){
						recertCargo.setAppointmentSchedSw('N');
					}
					else {
					recertCargo.setAppointmentSchedSw('Y');
					}
				}
				tempIRlong = recertDatesEntity.getIRObject("historySeq").longValue();
				if(tempIRlong!=0){
					recertCargo.setHistorySeq(tempIRlong);
				}
				tempIRlong = recertDatesEntity.getIRObject("uniqueTransId").longValue();
				if(tempIRlong!=0){
					recertCargo.setUniqueTransId(tempIRlong);
				}
				
				if(recertDatesEntity.getIRObject("histNavInd").stringValue()!=null){
					recertCargo.setHistNavInd((recertDatesEntity.getIRObject("histNavInd").toUpperChar()));
				}

				if((recertDatesEntity.getIRObject("recertReviewCompDt") !=null) && !(recertDatesEntity.getIRObject("recertReviewCompDt").timeValue(entityFactory).equals(tsHighDate))){
					recertCargo.setRecertReviewCompDt(recertDatesEntity.getIRObject("recertReviewCompDt").timeValue(entityFactory));
				}
				// Create and update stamps use the same user id and timestamp fields.
				recertCargo.setCreateUserId(sUserId);
				recertCargo.setCreateDt(tsRunDate);
				recertCargo.setUpdateUserId(sUserId);			
				recertCargo.setUpdateDt(tsRunDate);	
			}catch(Exception e){
				throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","setRecertInsert: error occurred while inserting the recert dates",e.getMessage()));
				
			}
		}
		
		
		/**
		 * This method creates the Entity beans from the DcCaseProgramCargo.
		 * 
		 * @param dcCaseProgramCargo
		 * @param authEDMCargo
		 */
        public void populateCaseProgram(DcCaseProgramCargo[] dcCaseProgramCargo ,EdEligibilityCargo[] authEDMCargo) throws EDBCException {
		  // A null array adds nothing; an entity is created for each case program and matching
		  // authorized row pair.
		  if(dcCaseProgramCargo==null){
				return;
			}
		  IEntity caseProgramEntity = null;
		  try{
			   int iDcCaseProgramLength = dcCaseProgramCargo.length;
			   int jAuthEDMLength = authEDMCargo.length;
			   for(int i=0;i<iDcCaseProgramLength; i++){
					 for(int j=0;j<jAuthEDMLength; j++){
						 // Program code and prior medicaid code are compared case-insensitively,
						 // and the prior MA sequence number must be equal; one case program
						 // matching two rows yields two entities.
						 if(dcCaseProgramCargo[i].getProgCd().equalsIgnoreCase(authEDMCargo[j].getProgramCd()) 
								 && dcCaseProgramCargo[i].getPriorMedicaidCd().equalsIgnoreCase(authEDMCargo[j].getPriorMedicalCd()) &&
								 dcCaseProgramCargo[i].getPriorMaSeqNum() == authEDMCargo[j].getPriorMaSeqNum() ){
							 
							    caseProgramEntity = entityFactory.createEntity("case_program");

							    if(dcCaseProgramCargo[i].getCaseNum()!=0){
							    	caseProgramEntity.populate("caseNum", entityFactory.getRObject(dcCaseProgramCargo[i].getCaseNum()));
							    }
								if(dcCaseProgramCargo[i].getEffBeginDt()!=null){
									caseProgramEntity.populate("effBeginDt", entityFactory.getRObject(dcCaseProgramCargo[i].getEffBeginDt()));
								}
								if(dcCaseProgramCargo[i].getEffEndDt()!=null){
									caseProgramEntity.populate("effEndDt", entityFactory.getRObject(dcCaseProgramCargo[i].getEffEndDt()));
								}
		                        if(dcCaseProgramCargo[i].getPriorMedicaidCd()!=null){		
		                        	caseProgramEntity.populate("priorMedicaidCd", entityFactory.getRObject(dcCaseProgramCargo[i].getPriorMedicaidCd().toLowerCase().trim()));
			                    }
		                        //Populate priormaseqnum only when priorMedicaidcd is not equal to PO
		                        if((dcCaseProgramCargo[i].getPriorMedicaidCd()!=null) && (!dcCaseProgramCargo[i].getPriorMedicaidCd().equalsIgnoreCase("PO"))){
			                    	caseProgramEntity.populate("priorMaSeqNum", entityFactory.getRObject(dcCaseProgramCargo[i].getPriorMaSeqNum()));
			                    }
		                        if(dcCaseProgramCargo[i].getProgCd()!=null){
			                    	caseProgramEntity.populate("progCd", entityFactory.getRObject(dcCaseProgramCargo[i].getProgCd().toLowerCase().trim()));
			                        if(dcCaseProgramCargo[i].getProgCd() !=null){
			                    	    caseProgramEntity.populate("progCd", entityFactory.getRObject(dcCaseProgramCargo[i].getProgCd().toLowerCase().trim()));
			                        }

			                    }
			                    if(dcCaseProgramCargo[i].getProgStatusCd()!=null){
			                    	caseProgramEntity.populate("progStatuscd", entityFactory.getRObject(dcCaseProgramCargo[i].getProgStatusCd().toLowerCase().trim()));
				                }
			                    if(dcCaseProgramCargo[i].getProgStatusDt()!=null){
				                 	caseProgramEntity.populate("progStatusDt", entityFactory.getRObject(dcCaseProgramCargo[i].getProgStatusDt()));
	                            }
			                    if(dcCaseProgramCargo[i].getRequestDt()!=null){
	                            	caseProgramEntity.populate("requestDt", entityFactory.getRObject(dcCaseProgramCargo[i].getRequestDt()));
	                            }
			                    if(dcCaseProgramCargo[i].getProgRescindDt()!=null){
	                            	caseProgramEntity.populate("progRescindDt", entityFactory.getRObject(dcCaseProgramCargo[i].getProgRescindDt()));
	                            }
			                    if(dcCaseProgramCargo[i].getProgRescindCd()!=null){
	                            	caseProgramEntity.populate("progRescindCd", entityFactory.getRObject(dcCaseProgramCargo[i].getProgRescindCd()));
	                            }
			                    if(dcCaseProgramCargo[i].getExpeditedSw()!='\0'){
	                            	caseProgramEntity.populate("expeditedSw", entityFactory.getRBoolean(dcCaseProgramCargo[i].getExpeditedSw()));
	                            }
			                    if(dcCaseProgramCargo[i].getWithdrawDt()!=null){
	                            	caseProgramEntity.populate("withdrawDt", entityFactory.getRObject(dcCaseProgramCargo[i].getWithdrawDt()));
	                            }
			                    if(dcCaseProgramCargo[i].getWithdrawSw()!='\0'){
	                            	caseProgramEntity.populate("withdrawSw", entityFactory.getRBoolean(dcCaseProgramCargo[i].getWithdrawSw()));
	                            }
			                    
			                    
								// These entities are marked with source "cr" and notInDB true.
								caseProgramEntity.populate("tempDataSource", entityFactory.getRObject("cr"));
			                    caseProgramEntity.populate("notInDB", entityFactory.getRBoolean('Y'));
	                            caseProgramList.addTo(caseProgramEntity);
				            }
					 }
			   	}
	       }
		  catch (Exception e) {
				// Any failure, such as a null code reached in the comparison, becomes a MINOR
				// EDBCException.
				throw (new EDBCException(EDBCException.MINOR,"DISplReviewDt","populateCaseProgram: error while populating the case program", e.getMessage()));
			}
		}
		


		
		/**
		 * This method returns the start date, end date and edbc run date.			
		 *
		 */	
		private Timestamp [] determineMinMaxMonth(EdEligibilityCargo [] authEDM)throws EDBCException{

			// Slot 0 holds the earliest payment begin date, slot 1 the latest one adjusted by
			// DateComparisons.getLastDayOfDate, and slot 2 the first row's EDBC run date.
			Timestamp[] timestamp = new Timestamp[3];
			Timestamp tsEdbcRunDt = null;
			Timestamp tsPaymentBegDt = null;
			int iLength = 0 ;
			iLength = authEDM.length ;
			// Populate MinMaxEDM 
			try{
				
				// Starts from row 0 and keeps any earlier date, e.g. 03/01, 01/01 and 05/01 give
				// 01/01; the results also stay in tsMinEDM and tsMaxEDM.
				tsMinEDM  = authEDM[0].getPaymentBegDt();
				tsEdbcRunDt =  authEDM[0].getEdbcRunDt();
				for(int i = 0; i < iLength ; i++){
	    			tsPaymentBegDt = authEDM[i].getPaymentBegDt();
	    			// A null payment begin date in any row, or an empty array, throws inside the
	    			// try and becomes a MAJOR EDBCException.
	    			if(tsMinEDM.after(tsPaymentBegDt)){
	    				tsMinEDM = tsPaymentBegDt;
	    			}
	    		}

			}catch(Exception e){
	    		throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","determineMinMaxMonth: error while determining MinMaxEDM",e.getMessage()));
	    	}
	    	timestamp[0] = tsMinEDM ;
	    	
	    	//Populate MaxEDM
	    	try{
	    		// Same scan in the other direction, so the example dates give 05/01 before the
	    		// adjustment below.
	    		tsMaxEDM = authEDM[0].getPaymentBegDt();
	    		for(int i = 0; i < iLength ; i++){
	    			tsPaymentBegDt = authEDM[i].getPaymentBegDt();
	    			
	    			if(tsMaxEDM.before(tsPaymentBegDt)){
	    				
	    				tsMaxEDM = tsPaymentBegDt;
	    			}
	    		}  			
	    	}catch(Exception e){
	    		throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","determineMinMaxMonth: error while determining MaxEDM",e.getMessage()));
	    	}
	    	timestamp[1] = DateComparisons.getLastDayOfDate(tsMaxEDM);
	    	timestamp[2] = tsEdbcRunDt ;
	    	
	    	return timestamp ;
		}
		
	/**
	 * Fills "FS_CERT_END_DT" with, for each EDG, the certification end dates of its first
	 * qualifying food stamp row.
	 */
	private void doFSCertDate() throws EDBCException
	{
		String spCd = null;
		HashMap hmFSCerts = new HashMap();
		
		EligibilityResults eligRslts = new EligibilityResults();
		
			
		Timestamp d1 = null;
		ArrayList arrLst =null;	
		try{
				
			// Groups the authorized rows by EDG number so each EDG is examined once.
			HashMap edgFilter = edgFilter(authEDM);
			
			Iterator iterator = edgFilter.keySet().iterator();
			Long key = null;
			EdEligibilityCargo [] cargos =null;
			String[] arr = null;			
			
			int len=0;
			// next() is called before hasNext(), so an empty group map throws and ends in the
			// MAJOR EDBCException below.
			do {
				key = (Long) iterator.next();
				
				cargos = (EdEligibilityCargo [])edgFilter.get(key);
				
				int i=0;
				// Skips rows until it finds one that is FS, status AP, current indicator 'P' and
				// with no payment end date; an EDG with no such row adds no entry.
				while(i<cargos.length){
					
					if(!(cargos[i].getProgramCd()).equalsIgnoreCase("FS")){
						i++;
						continue;
					}
					if(!(cargos[i].getCgStatusCd()).equalsIgnoreCase("AP")){
						i++;
						continue;
					}					

					
					if(cargos[i].getCurrentEligInd() != 'P'){
						i++;
						continue;
					}					
					if(cargos[i].getPaymentEndDt()!=null){
						i++;
						continue;
					}
					spCd=cargos[i].getSimplifiedReportingGrpCd();
					
					// Groups SR1 and SR2 get a one-element list holding the estimated eligibility
					// end date as a string.
					if( spCd!=null && (spCd.equalsIgnoreCase("SR1") || spCd.equalsIgnoreCase("SR2"))){
						
					
						arrLst = new ArrayList();
						
						
						arrLst.add(
						
						DateComparisons.
							getStringDate(
								cargos[i].getEstimatedEligEndDt()));
						
						
						hmFSCerts.put(new Long(cargos[i].getEdgNum()),arrLst);
					
					}else{

						arrLst = new ArrayList();
							
						// Other groups use the certification begin date, or the eligibility begin
						// date when that is null, as the base for getCertEndDates.
						d1=cargos[i].getCertBegDt();

						if(d1 ==null) d1 = cargos[i].getEligibilityBegDt();
						arr = eligRslts.getCertEndDates(d1);
						
						len = arr.length;
						
						for(int j=0;j<len;j++)
							arrLst.add(arr[j]);
						
						hmFSCerts.put(new Long(cargos[i].getEdgNum()),arrLst);
					}
					// Only the first qualifying row of an EDG is used; the loop ends here for that
					// EDG.
					break;	
				}	
				
				
			} while(iterator.hasNext());
		
			
		}catch(Exception e){
			throw(new EDBCException(EDBCException.MAJOR,"DISplReviewDt","doFSCertDate: error while determining FSCertDate",e.getMessage()));
		}
		
		// Stored even when no EDG qualified, so the caller always finds this key after a
		// successful run.
		datesHashMap.put("FS_CERT_END_DT",hmFSCerts);
		
	}
	
	/**
	 * Maps each distinct EDG number to the rows that EligibilityResults.LocateEDGS returns for it;
	 * as a HashMap it gives no particular key order.
	 */
	public HashMap edgFilter(EdEligibilityCargo [] edCargos){
		
		EligibilityResults eligRslts = new EligibilityResults();
		
		
		HashMap hmEDG = new HashMap();

		Long edgNum = null;
		EdEligibilityCargo [] rstCargos  = null;
		for(int i=0;i<edCargos.length;i++)
		{
		
			edgNum = new Long(edCargos[i].getEdgNum());
			
			// LocateEDGS is called only for the first row of each EDG number; later rows with the
			// same number are skipped.
			if(!hmEDG.containsKey(edgNum))
			{
				rstCargos = eligRslts.LocateEDGS(edCargos,edgNum.longValue());
				hmEDG.put(edgNum, rstCargos);
				
			}
		}
		return hmEDG;
	}
}
