package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.Map;

/**
 * Business rules for case and program checks, such as TANF, CCAP, SNAP and
 * living arrangement rules, along with application number lookups.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

	/**
	 * True only when the case has a TF program row (any letter case) and at least one entry of
	 * Individual_List is left after filterIndividualsByAge with bounds 16 and 60. Without a TF
	 * row, ages are never checked.
	 */
	public boolean isTANFCase(Map request) throws Exception {
		
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("isTANFCase     Start");
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		Debug.println("isTANFCase:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			// A failed select is logged and leaves cargoArr null, so the method then answers as if
			// the case had no programs, returning false instead of throwing.
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> evaluateSS",e);
		}
		
		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("isTANFCase::   Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("TF"))
				{
					isTANFCase = true;
               		break;
				}
			}
		}
     	//16-60
		if (isTANFCase)
		{
			
			// A null or empty filtered list gives false even though the case has TF.
			indvList = dcCommonBO.filterIndividualsByAge(indvList, 16, 60);
			if (indvList != null && indvList.size() > 0) {

				return true;
			}
			else
			{
			    return false;
			}
		}
		return isTANFCase;
	}

	/**
	 * Same rule as isTANFCase but for program code CD: a CD row plus at least one individual left
	 * after the 16 to 60 age filter.
	 */
	public boolean isCCAPCase(Map request) throws Exception {
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("isCCAPCase Start");
		boolean isCCAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		Debug.println("isCCAPCase:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO   -> isCCAPCase",e);
		}
		
		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("isCCAPCase:: Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("CD"))
				{
					isCCAPCase = true;
               		break;
				}
			}
		}

     //16-60
		if (isCCAPCase)
		{
			
			indvList = dcCommonBO.filterIndividualsByAge(indvList, 16, 60);
			if (indvList != null && indvList.size() > 0) {

				return true;
			}
			else
			{
			    return false;
			}
		}
		return isCCAPCase;
	}

	/**
	 * Delegates to isTANFCaseForED, so no age filter applies here.
	 */
	public boolean evaluateSS(Map request) throws Exception {

		return isTANFCaseForED(request);
	}

	/**
	 * Unlike isTANFCase, a TF row alone is enough and the individuals' ages are not checked. A
	 * failed select still yields false.
	 */
	public boolean isTANFCaseForED(Map request) throws Exception {
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> evaluateSS",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("TF"))
					return true;
			}
		}
		return false;

	}

	public boolean hasSsiToa(Map request) throws Exception {
		// Unboxing to long throws NullPointerException when CASE_NUMBER is missing. Exceptions
		// from the select here are not caught and reach the caller.
		long caseNumber = (Long)request.get("CASE_NUMBER"); 
		boolean result = false;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] edCargo = null;
		EdEligibilityCollection edCol = new EdEligibilityCollection();
		edEligibilityCargo.setCaseNum(caseNumber);
		edCol.setCargo(edEligibilityCargo);
		edCargo = (EdEligibilityCargo[]) edCol.select("findByCase");
		log(7, "After calling EdEligibilityCargo");
		if (edCargo != null && edCargo.length>0) {
			for(EdEligibilityCargo cargo : edCargo){
				if (cargo.getEdgSsiSw() == 'Y') {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * CCAP is set by a CD row in the summary data (exact case) or by request prgCd CD (any case).
	 * Actions PI, CO and PR also need evaluateActivityExists to be false, while MA and AP need
	 * only CCAP. Action codes are compared case-sensitively, and a null action gives false.
	 */
	public boolean evaluateHousehold(Map request) throws Exception
	{
		String caseAction = (String)request.get("caseAction");
		boolean CCAP = false;
		DcCaseProgramBO bo = new DcCaseProgramBO();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		// String.valueOf accepts either a Long or a numeric String. A missing CASE_NUMBER becomes
		// "null" and Long.valueOf throws NumberFormatException.
		DcCaseProgramCollection caseProgramCollection =   bo.getSummaryData(Long.valueOf(String.valueOf(request.get("CASE_NUMBER"))));
		if( caseProgramCollection != null && caseProgramCollection.getResultsSize() > 0)
		{
			for(int i=0; i<caseProgramCollection.getResultsSize(); i++)
			{
				if(caseProgramCollection.getResults(i)!= null)
				{
					cargo = caseProgramCollection.getResults(i);
					if("CD".equals(cargo.getProgCd()))
					{
						CCAP = true;
					}
				}
			}
		}
		String prgCd = (String) request.get("prgCd");

		if (prgCd != null && "CD".equalsIgnoreCase(prgCd)) {
			CCAP = true;
		}

		if (CCAP && caseAction != null && (caseAction.equals("PI") || caseAction.equals("CO") || caseAction.equals("PR")) && !evaluateActivityExists(request)) {
			return true;
		}

		if (CCAP && caseAction != null && (caseAction.equals("MA") || caseAction.equals("AP"))) {
			return true;
		}

		return false;
	}

	/**
	 * Determines whether the case can have an issuance: a LIHEAP program
	 * code, a Medicaid case with SSI, or a SNAP or TANF program in the case.
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateIssuance(Map request) throws Exception
	{
		// Checks short-circuit left to right, so later queries run only when earlier ones fail.
		// hasSsiToa is queried only for a Medicaid case, and its select errors propagate.
		if (evaluatePgmCodeLiheap(request) || (isMedicaidCase(request) && hasSsiToa(request)) || hasSNAPCaseForIssuance(request) || hasTANFCaseForIssuance(request))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * To check whether SNAP Case
	 * 
	 * @param request
	 *            Map
	 */
	private boolean hasSNAPCaseForIssuance(Map request)
	{
	
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
   
		
		boolean isSNAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> hasSNAPCaseForIssuance",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
           for(int i=0; i<cargoArr.length; i++)
           {
				// Matches FS with exact case, unlike the equalsIgnoreCase checks in isTANFCase and
				// isCCAPCase.
				if (null != cargoArr[i].getProgCd() && "FS".equals(cargoArr[i].getProgCd()))
           	{
					isSNAPCase = true;
					
           		return isSNAPCase;
           	}
           }
		}
		
	return isSNAPCase;
		
	}
	
	/**
	 * To check whether TANF Case
	 * 
	 * @param request
	 *            Map
	 */
	
	private boolean hasTANFCaseForIssuance(Map request)
	{
	
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
   
		
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> hasTANFCaseForIssuance",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
           for(int i=0; i<cargoArr.length; i++)
           {
				if (null != cargoArr[i].getProgCd() && "TF".equals(cargoArr[i].getProgCd()))
           	{
					isTANFCase = true;
					
           		return isTANFCase;
           	}
           }
		}
		
	return isTANFCase;
		
	}

	/**
	 * Available when the LIHEAP program code check passes.
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateVM(Map request) throws Exception
	{

		if (evaluatePgmCodeLiheap(request)) {
			return true;
		}
		return false;
	}

	/**
	 * This method shall determine whether a new program requires a living
	 * arrangement to be added or not
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateNewProgLivingArrang(Map request) throws Exception {
		// True when some living arrangement row lacks the code that a non-CD program needs. MA
		// needs LaTypeCd, and every other program needs LaTypeOtCd. Both the programs already on
		// the case and the requested program are checked.
		long caseNum = Long.valueOf(String.valueOf(request.get("CASE_NUMBER")));
		
		String prgCd = (String) request.get("prgCd");
		String programDesc = (String) request.get("programDesc");
		DcIndvLivingArngmntsCollection laColl= new DcIndvLivingArngmntsCollection();
		DcCaseIndividualCollection indvColl = new DcCaseIndividualCollection();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		indvCargo.setCaseNum(caseNum);
		indvColl.setCargo(indvCargo);
		DcCaseIndividualCargo [] indvResults = (DcCaseIndividualCargo[]) indvColl.select("findByCaseIndvs");
		// A null individual result counts as zero individuals; the living arrangement query still
		// runs with an empty id array.
		int size = (indvResults != null) ? indvResults.length : 0;
		long[] individualsInCase = new long[size];
		for(int i=0; i<size; i++)
		{
			individualsInCase[i] = indvResults[i].getIndvId();
		}
		Object [] methodArgsForLA = new Object[1];
		methodArgsForLA[0] = individualsInCase;
		DcIndvLivingArngmntsCargo [] laResults = (DcIndvLivingArngmntsCargo[]) laColl.select("findIndividualsInCase", methodArgsForLA);
		Object [] methodArgsForProg = new Object[1];
		methodArgsForProg[0] = caseNum;
		DcCaseProgramCargo programCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] progResults = (DcCaseProgramCargo[]) progColl.select("findByCaseNum", methodArgsForProg);
		
		String newProgVal = null;
		// The requested program: prgCd unless it is FS, otherwise programDesc when that is FS
		
		if(prgCd != null && !"FS".equalsIgnoreCase(prgCd))
		{
			newProgVal = prgCd;
		
		}else if(programDesc != null && "FS".equalsIgnoreCase(programDesc)){
			
			newProgVal = programDesc;
		}
		boolean newProg = false;
		if(indvResults!= null && indvResults.length > 0 && laResults!= null && laResults.length > 0)
		{
			// Rows are compared only when the individual count equals the living arrangement row
			// count. For example, 3 individuals with 2 rows gives false without any code check.
			if(indvResults.length == laResults.length)
			{
				if(progResults != null && progResults.length > 0){
					for(int i=0; i<progResults.length; i++)
					{
						 programCargo = progResults[i];
						 // CD programs never require a living arrangement code. Any single row
						 // missing the needed code sets true, and no later row resets it.
						 if(!"CD".equalsIgnoreCase(programCargo.getProgCd()))
						 {
							 DcIndvLivingArngmntsCargo laCargo = null;
							 for(int j=0; j<laResults.length; j++)
							 {
							 	 laCargo = laResults[j];
								 if("MA".equalsIgnoreCase(programCargo.getProgCd()) && laCargo.getLaTypeCd() == null)
								 {
									newProg = true;
								 }
								 else if(!"MA".equalsIgnoreCase(programCargo.getProgCd()) && laCargo.getLaTypeOtCd() == null)
								{
									 newProg = true;
								}
							 }
						
						 }
					} 
				
				}
				if(newProgVal != null && !"CD".equalsIgnoreCase(newProgVal))
				{
						 DcIndvLivingArngmntsCargo laCargo = null;
						 for(int j=0; j<laResults.length; j++)
						 {
						 	 laCargo = laResults[j];
							 if("MA".equalsIgnoreCase(newProgVal) && laCargo.getLaTypeCd() == null)
							 {
								newProg = true;
							 }
							 else if(!"MA".equalsIgnoreCase(newProgVal) && laCargo.getLaTypeOtCd() == null)
							{
							 newProg = true;
							}
						 }
				}
			}
		}
		return newProg;
	}

	/**
	 * @param caseNum
	 * @return
	 */
	public String getAppNumForCase( long caseNum )
	{
		// The empty string is returned when neither lookup finds a number, and also when either
		// lookup throws.
		String appNum = "";
		ArApplicationForAidCargo arAppCargo = null;
		ArApplicationForAidCollection arAppColl = null;
		ArApplicationForAidCargo [] resultsArCargos = null;
		
		try{
			arAppCargo = new ArApplicationForAidCargo();
			arAppCargo.setCaseNum( caseNum );
			arAppColl = new ArApplicationForAidCollection();
			arAppColl.setCargo( arAppCargo );
			resultsArCargos = (ArApplicationForAidCargo [])arAppColl.select( "findAppNumForCase" );
			if( resultsArCargos != null && resultsArCargos.length > 0 ){
				// Takes the first row in the order the query returns.
				appNum = resultsArCargos[0].getAppNum();
			}else{
				// With no application row for the case, falls back to the request table lookup.
				appNum = getAppNumForRMCRMBCase( caseNum );
			}
		}catch( Exception e ){
			log(4, "Error in DCCommonBO.getAppNumForCase while retrieving the applicatin for the case: " + e.getMessage(), e);
		}
		
	return appNum;
	}
	
	/**
	 * @param caseNum
	 * @return
	 */
	public String getAppNumForRMCRMBCase( long caseNum )
	{
		String appNum = "";
		T1001AppRqstCargo appCargo = null;
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection appColl = null;
		T1001AppRqstCargo [] resultsArCargos = null;
		
		try{
			appCargo = new T1001AppRqstCargo();
			appCargo.setCaseNum( String.valueOf( caseNum ) );
			appColl = new T1001AppRqstCollection();
			appColl.setCargo( appCargo );
			resultsArCargos = ( T1001AppRqstCargo[] )appColl.select( "findAllRecordsExceptNewByCaseNum" );
			if( resultsArCargos != null && resultsArCargos.length > 0 ){
				for(int i=0; i<resultsArCargos.length; i++)
				{
					ssAppRqstCargo = resultsArCargos[i];
					// A P status row ends the scan and leaves appNum empty, even if an S row
					// follows it.
					if("P".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())))
					{
						break;
					}
					if("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())))
					{
						appNum = resultsArCargos[0].getAppNum();
						break;				  
					}
				}
			}
		}catch( Exception e ){
			Debug.println( this.getClass() + " - getAppNumForRMBRMCCase - Exception occured while retrieving the applicatin for the case:" + caseNum + ":" + e.getMessage(), e);
		}
		
	return appNum;
	}

	/**
	 * This method checks whether the SNAP program of a particular Case is
	 * expedited for Late Review.
	 *
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateExpeditedSNAPForLateReview(Map request) throws Exception {
		boolean result = false;
				
		// Without CASE_NUMBER no lookup is made and the result is false.
		if (null != request.get("CASE_NUMBER")) {
			final long caseNum = (Long)request.get("CASE_NUMBER");
			Debug.println("checking if Late Review for SNAP program for Case# " + caseNum);
			DcCommonBO bo = new DcCommonBO();
			result = bo.isExpeditedSNAPForLateReview(caseNum);
			Debug.println("Expedited SNAP for Late Review is " + result + " for Case# " + caseNum);
		}
				
		return result;
	}
	/**
	 * True on the first CD row, with no age filter. A failed select is logged and gives false.
	 */
	private boolean hasCCAPinCase(Map request ) {
		Debug.println("hasCCAPForOpUp Start");
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long) request.get("CASE_NUMBER");

		Debug.println("hasCCAPForOpUp:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO   -> hasCCAPForOpUp", e);
		}

		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("hasCCAPForOpUp:: Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("CD")) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * This method is used to evaluate if there is a Potential  Issuance image in case
	 * 
	 * @param request
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	private boolean hasPotentialIssuanceCCAP(Map request) throws ApplicationException, FrameworkException
	{
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		edEligibilityCargo.setCaseNum(caseNumber);
		coll.setCargo(edEligibilityCargo);
		// Any returned row means true. Select exceptions are declared and propagate to
		// evaluateOpUpInCCAP's caller.
		edEligibilityCargoArr = (EdEligibilityCargo[]) coll
				.select("findByPotentialIssuanceCCAPAfterAuthorization");

		if (edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Available if there is a CCAP Potential Issuance in the case.
	 */
	public boolean evaluateOpUpInCCAP(Map request ) throws ApplicationException, FrameworkException {
		return hasPotentialIssuanceCCAP(request);
	}

	/**
	 * Enabled by default. It is disabled on page DCIDS for Edit or Next actions (any case), or
	 * when the case has exactly one program and that program is CD. A null or multi-program result
	 * keeps it enabled.
	 */
	public boolean evaluateLivingArrForCCAP(Map request) throws Exception
	{
		boolean enableLiving = false; 

		enableLiving = true;
		String action = request.get("ACTION") != null ? (String)request.get("ACTION") : "";
		String pageID = request.get("PAGE_ID") != null ? (String)request.get("PAGE_ID") : "";
		if("DCIDS".equalsIgnoreCase(pageID) && ("Edit".equalsIgnoreCase(action) || "Next".equalsIgnoreCase(action)))
		{
			return (enableLiving = false);
		}
		else
		{
			DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
			Long caseNum = (Long)request.get("CASE_NUMBER");
			Object param[] = new Object[1];
			// Unboxing throws NullPointerException when CASE_NUMBER is missing; this only happens
			// outside the DCIDS Edit and Next path.
			param[0] = new Long(caseNum.longValue());
			DcCaseProgramCargo [] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum", param);
			
			if(dcCasePgmCargo != null && dcCasePgmCargo.length == 1 && "CD".equalsIgnoreCase(dcCasePgmCargo[0].getProgCd()))
			{
				 enableLiving = false;
			}
		}
		return enableLiving;
		
	}
	
}
