/*
 * Builds the rules-engine Case for verification-checklist rules from one eligibility run. loadVCL
 * reads the current unauthorized eligibility detail through EgDataHandler and stores its payment
 * begin date, program code and case number in fields. It then builds the case-level reference
 * data, one FilingUnit and one Person plus FilingUnitPerson per individual eligibility row, along
 * with the checklist entries. The private helpers read those fields and the loader fields that
 * loadVCL creates, so loadVCL must run first. The static conversion date it sets is what
 * isVCLRecordInvalid later compares against. Failures are rethrown as EDBCException with MINOR
 * severity.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Verification;
import com.ixbevia.IE.vos.VerificationPgm;

import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for Verification Checklist related rules
 *
 */
public class VCLEntityLoader {
	/**
	 * Per-area loaders that populateIndividual delegates to; they stay null until loadVCL builds
	 * new ones on each call, so populateIndividual cannot run on its own.
	 */
	private VCLResourceLoader 		vclRscLoad = null;
	private VCLFinIncomeLoader 		vclFinLoad = null;
	private VCLNonFinLoader 		vclNFLoad 	= null;
	private VCLDeductionsLoader 	vclDedLoad = null;
	private VCLDcCaseProfileLoader 	vclCPLoad = null;

	/**
	 * Payment begin date of the current eligibility, used as the determination month for the
	 * reference-table lookups and for the future-month TANF check in loadVCL.
	 */
	private Timestamp tsEDM = null;

	/**
	 * Holds whichever checklist list was read last; populateEdVcl and populateEdVclForProgram each
	 * overwrite it, and since loadVCL runs populateEdgGroup before populateEdVclForProgram, it
	 * ends up holding the program-based list.
	 */
	private List alEdVCLFilt = null;
	/**
	 * Program code of the current eligibility, set in loadVCL; populateEdgGroup calls
	 * equalsIgnoreCase on it, so it must be set before that method runs.
	 */
	private String sProgramCd = null;
	/**
	 * Static, so a conversion date set while loading one case is seen by the loaders that make
	 * their own instance for isVCLRecordInvalid; loadVCL sets it on every call, and it is null
	 * when the case has no conversion date.
	 */
	private static Timestamp tsConversionDt = null;
	/**
	 * Case number of the current eligibility; it is the Long key into the monthly case map and the
	 * first bind value of the benefit-issuance queries.
	 */
	private long caseNum;
	
	public boolean edgBvrecoupsw = false ;
		
	public boolean NonCoCopEvaluatedSw = false;
	/** Reference tables for verifications */
	public static String[] VCL_REF_TABLES = {
		"LIQUIDRESOURCEVRF",
		"BURIALRESOURCEVRF",
		"LUMPSUMVRF",
		"DCMINERALRIGHTSVRF",
		"REALPROPERTYVRF",
		"VEHICLEVALUEVRFCD",
		"TRUSTVERIFICATION",
		"MISCPAYMENTVRF",
		"UNEARNEDINCOMEVRF",
		"DCUNUSUALPROPERTYVRF",
		"EARNEDINCVRF",
		"SELFEMPEXPVRF",
		"SELFEMPVRF",
		"LOSSOFEMPVRF",
		"DEPENDENTCAREVRF",
		"SUPPORTDEDUCTIONVRF",
		"SHELTEREXPENSEVRF",
		"MEDICALEXPENSETYPE",
		"UTILITYEXPENSEVRF",
		"RESIDENTVRF",
		"DOBVRF",
		"COURTORDERVRF",
		"FORTYQUARTERVRF",
		"CITIZENSTATUSVRF",
		"EARNEDINCVRF",
		"IMMUNIZATIONEMPVRF",
		"DISABILITYVRF",
		"PREGNANCYVERIFICATION",
		"ALIENSTATUSVRF",
		"SPLNEEDVRF",
		"IDVERIFICATION",
		"SPONSORVRF",
		"ALIENRESIDENCEVRF",
		"IMMUNIZATIONVRF",
		"SCHOOLATTENDVERIFICATION",
		"RELVRF",
		"LOSSOFEMPVRF",
		"TWCREGISTRATIONVRF",
		"DEATHVRF",
		"ABSENTVRF",
		"OTHERSTATEBENVRF",
		"SSNVRF",
		"DCLIVESTOCKVRF",
		"VEHICLEVFR",
		"MEDICALEXPENSEVRF",
		"UNEARNEDEXPENSEVRF"
	};

	/**
	 * Builds the case object with its filing unit, individuals and verification checklist data for the rules.
	 * @param eligDetailOutput, aEligDetailInput, aNFDH, aResDH, aFinDH, aEgDH, arrEligDetailUAPrevProc, eligDetailCurrentRun, conn
	 * @return the populated "Case"
	 */
	public Case loadVCL
	(
			EligDetail eligDetailOutput,
			EligDetail aEligDetailInput,
			NFDataHandler aNFDH,
			ResourceDataHandler aResDH,
			FinDataHandler aFinDH,
			EgDataHandler aEgDH,
			EligDetail[] arrEligDetailUAPrevProc,
			EligDetail eligDetailCurrentRun,
			Connection conn)
			throws EDBCException {

	    // Everything below reads element 0 of the eligibility cargo array; these reads come before
	    // the try block, so a null or empty array here fails without being wrapped in
	    // EDBCException.
	    EligDetail aEligDetail = aEgDH.getEligDetailUnAuthCurrEDM();
		EligDetail eligDetailLastAuth = aEgDH.getEligDetailLastAuth();		
		EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
		EdEligibilityCargo edEligLastAuth = null;
		EdIndvEligibilityCargo [] edIndvEligLastAuthCargo = null;
		aNFDH.getIndivNonFinInfo().getDcCaseProgramIndvCargo();
		// All case program rows; loadVCL scans them for the application received date and the
		// waitlist flag, and they are also passed to populateEdbcCase.
		DcCaseProgramCargo[] arrDcCaseProgram = aNFDH.getIndivNonFinInfo().getArrAllDcCaseProgramCargo();
			
				
		// Both last-authorized values stay null when no authorized run exists;
		// populateEdgIndividual and getPrvAuthIndvELigStausCodeCheck both accept null for them.
		if (eligDetailLastAuth != null)
			edEligLastAuth = eligDetailLastAuth.getEdEligibilityCargo()[0];
		
		if (eligDetailLastAuth != null)
			edIndvEligLastAuthCargo = eligDetailLastAuth.getEdIndvEligibilityCargo();
		
		EdIndvEligibilityCargo [] edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = null;
		boolean isNewIndvReqForAid = false;
		// Only the MA, ME and MC programs compute the new-individual flag; for them a missing or
		// empty individual array on either side forces it to true, and other programs leave it
		// false.
		if (edElig.getProgramCd().equals("MA") || edElig.getProgramCd().equals("ME")|| edElig.getProgramCd().equals("MC"))
		{
			cvEdMciEdgIndividualCargo = aNFDH.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo();
			if (cvEdMciEdgIndividualCargo != null && cvEdMciEdgIndividualCargo.length > 0 && edIndvElig != null && edIndvElig.length > 0)
				isNewIndvReqForAid = isNewIndvReqForAid(cvEdMciEdgIndividualCargo, edIndvElig, edElig);
			else
				isNewIndvReqForAid = true;
				
		}
		
		// The previous food-stamp budget comes from the input detail and the current one from the
		// output detail, each taken from element 0; a null array leaves the value null, and
		// populateEdgGroup then skips that gross income.
		EdEligFsBudgetCargo preFSBudgetCargo = null;
	    if (aEligDetailInput.getEdEligFsBudgetCargo() != null)
			preFSBudgetCargo = aEligDetailInput.getEdEligFsBudgetCargo()[0];
	    EdEligFsBudgetCargo currFSBudgetCargo = null;
	    
	    
	    if (eligDetailOutput.getEdEligFsBudgetCargo() != null)
	    	currFSBudgetCargo = eligDetailOutput.getEdEligFsBudgetCargo()[0];
	    
	    // These three fields must be assigned before populateEdbcCase, populateEdgGroup and
	    // isBenefitIssuedForMonth run, because those methods read them rather than taking
	    // parameters.
	    tsEDM = edElig.getPaymentBegDt();
	    sProgramCd = edElig.getProgramCd();
	    caseNum = edElig.getCaseNum();
	    edElig.getEdbcRunDt();
	    
	    Map hmDcCases = aEgDH.getEdDcUtil().getDcCasesInfoMonthlyHM();
	    // The monthly case map is keyed by a Long case number. When no entry is found, the
	    // conversion date is null.
	    DcCasesCargo dcCase = (DcCasesCargo) hmDcCases.get(new Long(caseNum));

	    // Assigned on every call, so a case without a conversion date clears the value left by an
	    // earlier case.
	    tsConversionDt = (dcCase != null) ? dcCase.getConversionDt() : null;

	    ArrayList<VerificationPgm> verificationListsForProgram = null;
	    
		Case edbcCase = null;
		FilingUnit edgGroup = null;
		FilingUnitPerson edgIndividual = null;
		Person individual = null;
		try {

			// From here on, RulesException and any other non-EDBC exception are wrapped as MINOR
			// EDBCException, while an EDBCException passes through unchanged.
			verificationListsForProgram = new ArrayList();
			edbcCase = new Case();			
			// Sets the case number and the verification reference tables; it reads caseNum and
			// tsEDM, which were assigned just above.
			populateEdbcCase(edbcCase, aEgDH, aFinDH, arrDcCaseProgram);
			 // The loaders are built per call from the current handler; the non-financial and
			 // case-profile loaders also take the program code or the eligibility cargo.
			 vclNFLoad = new VCLNonFinLoader(aEgDH, sProgramCd, edElig);
			 vclRscLoad = new VCLResourceLoader(aEgDH);
			 vclFinLoad = new VCLFinIncomeLoader(aEgDH);
			 vclDedLoad = new VCLDeductionsLoader(aEgDH);
			 vclCPLoad = new VCLDcCaseProfileLoader(aEgDH, edElig);
			vclRscLoad = new VCLResourceLoader(aEgDH);
			vclCPLoad = new VCLDcCaseProfileLoader(aEgDH, edElig);			
			edgGroup = new FilingUnit();
			ArrayList individuals = new ArrayList();
			ArrayList edgIndividuals = new ArrayList();
			ArrayList edgGroups =  new ArrayList();	
			ArrayList dcCaseProfileVcls = new ArrayList();			

			edbcCase.setNewIndvReqForAid(isNewIndvReqForAid);
			
			// The lists are attached while still empty and filled in place later, so the case and
			// filing unit see the people added in the loop below.
			edbcCase.setPersonList(individuals);
			edgGroup.setFilingUnitPersonList (edgIndividuals);
			edbcCase.setRunDate(EgDateModule.getEDBCRunDate());
			edbcCase.setApplicationDate(edElig.getProgReqAppDt());
			// A later row for the same program with a received date overwrites an earlier one, so
			// the last one wins: with two matching rows dated D1 then D2, D2 is set. The waitlist
			// flag is only ever turned on, by any matching row with 'Y'.
			if (arrDcCaseProgram != null && arrDcCaseProgram.length > 0) {
				for (int i = 0; i < arrDcCaseProgram.length; i++) {
					if (arrDcCaseProgram[i].getProgCd().equals(edElig.getProgramCd()) && arrDcCaseProgram[i].getApplicationReceivedDt() != null)
						edbcCase.setApplicationReceivedDate(arrDcCaseProgram[i].getApplicationReceivedDt());
	                
	                if (arrDcCaseProgram[i].getProgCd().equals(edElig.getProgramCd()) && arrDcCaseProgram[i].getWaitlistScreeningSw() != ' ' && 'Y' == arrDcCaseProgram[i].getWaitlistScreeningSw()){
	                    edbcCase.setWaitlistScreeningSw(true);
	                }
				}
			}
					
			// Fills dcCaseProfileVcls in place; the list is attached to the case on the next line.
			vclCPLoad.populateDcCaseProfile(dcCaseProfileVcls, aEgDH, aNFDH);
			
			edbcCase.setCaseProfileVCLList(dcCaseProfileVcls);
			// Must run before populateEdVclForProgram, because both methods overwrite alEdVCLFilt
			// and the filing-unit checklist is read inside this call.
			populateEdgGroup(edgGroup, preFSBudgetCargo,  currFSBudgetCargo, aNFDH, aFinDH, aEligDetail, edElig, edEligLastAuth, aEgDH, arrEligDetailUAPrevProc, conn);
			edgGroups.add(edgGroup);
			edbcCase.setFilingUnitList(edgGroups);
			
			populateEdVclForProgram(verificationListsForProgram, aEligDetail, aEgDH);
	
			edbcCase.setVerificationPgmList(verificationListsForProgram);
					
			
			// edIndvElig has to be non-null here; a null array throws, and the catch below wraps
			// that failure.
			int iEdIndvEligLength = edIndvElig.length;
			
			List nonFinDatas = null;
			List resources = null;
			List incomes = null;
			List resourceTransfers = null;
			List  deductions = null;
			
			long bdIndvId = 0;
			boolean bLoadData = false;
			
			// One Person and one FilingUnitPerson per individual eligibility row, in array order,
			// with fresh lists each time so that one person's data never lands on another.
			for (int i = 0; i < iEdIndvEligLength; i++) {
				
				nonFinDatas = new ArrayList();
				resources = new ArrayList();
				incomes = new ArrayList();
				resourceTransfers = new ArrayList();
				deductions = new ArrayList();
				bdIndvId = edIndvElig[i].getIndvId();
												
				//   ======> Populate Individual level details
				
				individual = new Person();
																
				// Fills the person and all five lists through the loaders; this loader is passed
				// along so the non-financial loader can call back into it.
				populateIndividual(individual, nonFinDatas, resources,
						resourceTransfers, incomes, deductions, aEligDetail, aEgDH, aNFDH, aResDH, aFinDH, edElig, edIndvElig, bdIndvId, this);
								
				// Non-financial data is always attached, while the other four lists depend on
				// checkIndvNeedsData.
				individual.setNonFinDataList((ArrayList)nonFinDatas);
				
				// Decides whether this person's resources, incomes, transfers and expenses matter
				// for the rules; see checkIndvNeedsData for the status combinations.
				bLoadData = checkIndvNeedsData(edIndvElig[i]);

				// Resources, incomes, transfers and expenses are attached only when the individual needs them
				if (bLoadData) {
					individual.setResourceList((ArrayList)resources);
					
					individual.setIncomeList((ArrayList)incomes);
												
					individual.setTransferList((ArrayList)resourceTransfers);
					
					individual.setExpenseList((ArrayList)deductions);
				}
												
				individual.setPersonID(bdIndvId);
				
				individuals.add(individual);
				//==>Populate Filing Unit details for individual
					
					edgIndividual = new FilingUnitPerson();
					
					// Copies this person's codes and compares them with the last-authorized row
					// for the same person, which supplies the old ET and group values.
					populateEdgIndividual(edgIndividual, edIndvElig[i], aNFDH, edIndvEligLastAuthCargo);
										
					// Uses the current-run detail rather than aEligDetail. When it reports an
					// out-of-household excluded member, the per-individual checklist check is
					// switched off; otherwise the FilingUnitPerson keeps its default.
					boolean isIndvVclCheckNotReq =  checkOthermonthsRec(eligDetailCurrentRun, edElig, edIndvElig[i], aNFDH.getIndivNonFinInfo().getDcIndvHhStatusCargo());
					if (isIndvVclCheckNotReq) {
						edgIndividual.setIndvVclCheckReq(false);
					}
					boolean preAuthIndvEligibleSw = false;
					// Only excluded members (group 'X') are checked; the flag becomes true when
					// the last-authorized run had this person under a different group indicator.
					if (edIndvElig[i].getGroupInd() == 'X') {
						preAuthIndvEligibleSw = getPrvAuthIndvELigStausCodeCheck(eligDetailLastAuth, edIndvElig[i].getIndvId());
					}
					
					if (preAuthIndvEligibleSw) {
						edgIndividual.setPreAuthIndvEligibleSw(true);
					}
					
					edgIndividual.setPerson(individual);
					
					edgIndividuals.add(edgIndividual);
			}
			
			edbcCase.setPersonList(individuals);
			
			edgGroup.setFilingUnitPersonList(edgIndividuals);
		
			// Future month: check for an approved TF intake of the same month that already counts the TANF grant
			if (DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), DateComparisons.getFirstDayOfDate(edElig.getEdbcRunDt()))
					&& arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0) {
				for(int k=0; k<arrEligDetailUAPrevProc.length; k++) {
					if(arrEligDetailUAPrevProc[k] != null) {
						EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
						
						// Only an approved TANF intake whose payment begin has the same MMYYYY as
						// tsEDM qualifies.
						if(currentOutEdCargo.getCgStatusCd().equals("AP") &&
						   currentOutEdCargo.getActivityType().equals("IN") &&
						   currentOutEdCargo.getProgramCd().equals("TF") &&
						   DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))
    					  )
						{
							EdIndvIncDtlsCargo[] edIndvIncDtlsCargos = arrEligDetailUAPrevProc[k].getEdIndvIncDtlsCargo();
							
							if(edIndvIncDtlsCargos != null && edIndvIncDtlsCargos.length > 0) {
								for (int p=0, indvTfLength=edIndvIncDtlsCargos.length; p<indvTfLength;p++) {
									EdIndvIncDtlsCargo edIndvIncDtlsCargo = edIndvIncDtlsCargos[p];
									// Applies only when this run is FS: any income detail whose
									// description equals TANF Grant Amount (case-insensitive)
									// marks the grant as already evaluated.
									if(sProgramCd!= null && sProgramCd.equals("FS")) {
										if(edIndvIncDtlsCargo.getIncDescTxt().equalsIgnoreCase("TANF Grant Amount")){
											edgGroup.setGrantAmtEvaluatedSw(true);
											}
										}
							
									}
								}
							}
						}
					}
				}
			}catch (RulesException re) {	
				// RulesException is wrapped with MINOR severity; the EDBCException rethrown next
				// keeps its own severity.
				throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "loadVCL",re);
		} catch(EDBCException edbce) {
			throw edbce;
		} catch (Exception e) {	
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "loadVCL",e);
		}
		
		return edbcCase;
	}

	
	/**
	 * Returns false for null. A part status other than XA or XC returns true. For XA or XC it
	 * returns true when the person is self (SE), is in group E or C, or is a target; otherwise it
	 * falls to the income-exclusion test.
	 */
	private boolean checkIndvNeedsData(
			EdIndvEligibilityCargo edIndvElig) {
		
		boolean bLoadData = false;
		
		if (edIndvElig != null) {
			// A null part status code throws here, and loadVCL's catch wraps it.
			if (edIndvElig.getEdgPartStatusCd().equals("XA") || edIndvElig.getEdgPartStatusCd().equals("XC")) {
				
				if (edIndvElig.getIndvRelToApplicantCd().equals("SE")
						|| edIndvElig.getGroupInd() == 'E'
						|| edIndvElig.getGroupInd() == 'C'
						|| edIndvElig.getTargetSw() == 'Y') {
					bLoadData = true;
				}else {
					// The grouping is (non-null status and not XA/XC) or income-exclusion target
					// 'Y'. Example: XA, group X, not a target, null income-exclusion status and
					// target 'N' gives false.
					if ((edIndvElig.getIncExclTestPartStatusCd() != null) 
							&& !((edIndvElig.getIncExclTestPartStatusCd().equals("XA")
										|| edIndvElig.getIncExclTestPartStatusCd().equals("XC"))) ||
							edIndvElig.getIncExclTargetSw() == 'Y'
								) {
						bLoadData = true;
					} 
				}
			} else {
				bLoadData = true;
			}
		}
		return bLoadData;
	}

	
	/**
	 * this method will populate the case number and the VCL reference data in the "Case" object.
	 * @param edbcCase
	 * @param aEgDH
	 * @throws EDBCException
	 */

	private Case populateEdbcCase(Case edbcCase,EgDataHandler aEgDH, FinDataHandler aFinDH, DcCaseProgramCargo[] dcCaseProgramCargo) throws EDBCException {
		try {
			// The case must be in the monthly map: a missing entry makes dcCase null, and the next
			// line throws, which is wrapped as EDBCException.
			Map hmDcCases = aEgDH.getEdDcUtil().getDcCasesInfoMonthlyHM();
			DcCasesCargo dcCase = (DcCasesCargo) hmDcCases.get(new Long(caseNum));

			edbcCase.setCaseNumber(dcCase.getCaseNum());

			String refTableValueForVCL = null;
			
			ReferenceValue refValue = new ReferenceValue();
			Map<String, Map<String, Map<String,String>>> referenceData = new HashMap<String, Map<String, Map<String,String>>>();
			EdCommonUtil edCommonUtil = new EdCommonUtil();
			// Each table name is looked up for the determination month, and the returned map is
			// fed into the next call so that all tables accumulate into one nested map.
			for (int i = 0; i < VCL_REF_TABLES.length; i++) {
				refTableValueForVCL = VCL_REF_TABLES[i];
				referenceData = edCommonUtil.rulesRefTable(refTableValueForVCL, referenceData, tsEDM);
			}
			String className = ReferenceValue.class.getName().replace('.', '/') + ".class";
			getClass().getClassLoader().getResource(className);
			// The accumulated map becomes the case's ReferenceValue, which is what the rules read
			// when resolving verification codes.
			refValue.setReferenceData(referenceData);
			
			edbcCase.setRefValue(refValue);
			
			return edbcCase;
		} catch (Exception e) {
			// Any failure, including a missing case or a failed table lookup, surfaces as MINOR
			// EDBCException tagged populateEdbcCase.
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "populateEdbcCase",e);	
		}
	}
	
	
	/**
	 * this method will populate Filing detail in "FilingUnit" object.
	 * @param edgGroup,preFSBudgetCargo,currFSBudgetCargo,nfDH,aFinDH, aEligDetail,edElig,edEligLastAuth,aEgDH
	 * @throws EDBCException
	 */
	
	private FilingUnit populateEdgGroup(
			FilingUnit edgGroup,
			EdEligFsBudgetCargo preFSBudgetCargo,
			EdEligFsBudgetCargo currFSBudgetCargo, 
			NFDataHandler nfDH,
			FinDataHandler fDH,
			EligDetail aEligDetail,
			EdEligibilityCargo edElig,
			EdEligibilityCargo edEligLastAuth,
			EgDataHandler aEgDH,
			EligDetail[] arrEligDetailUAPrevProc,
			Connection conn) throws EDBCException {
		ArrayList<Verification> verificationLists = new ArrayList<Verification>();
		try {
			
			// IN and PR become the case mode via enum valueOf on the trimmed upper-case value; any
			// other non-null activity type sets the case action to CM instead, and a null one sets
			// neither.
			if (edElig.getActivityType() != null) {
				if (edElig.getActivityType().equalsIgnoreCase("IN") || edElig.getActivityType().equalsIgnoreCase("PR")) {
					edgGroup.setActivityType(EnumTypes.EnumCaseMode.valueOf(edElig.getActivityType().toUpperCase().trim()));
				} else {
					edgGroup.setCaseAction(EnumTypes.EnumCaseAction.CM);
				}
			}
			
			edgGroup.setFilingUnitNum(edElig.getEdgNum());			

			if (currFSBudgetCargo != null) {
				// Gross income is unearned plus earned from the budget; for example, 300 unearned
				// and 1200 earned give 1500. The previous budget is handled the same way below.
				edgGroup.setCurrentGrossIncome(currFSBudgetCargo.getGrsUnIncAmt() + currFSBudgetCargo.getGrsErnIncAmt());
			}
			
			if (preFSBudgetCargo != null) {
				edgGroup.setPreviousGrossIncome(preFSBudgetCargo.getGrsUnIncAmt() + preFSBudgetCargo.getGrsErnIncAmt());
			}
		
			// A '\0' switch is treated as unset and leaves the field at its default; any value
			// other than 'Y' maps to false.
			if (edElig.getMigrantHouseholdSw() != '\0') {			
				
			  if (edElig.getMigrantHouseholdSw() == 'Y')
			    edgGroup.setMigrantHouseHoldSw(true);
			  else
				  edgGroup.setMigrantHouseHoldSw(false);
			
			  
			}
			
			if (edElig.getPaymentBegDt() != null)
				edgGroup.setPaymentbegdt(new java.sql.Date(edElig.getPaymentBegDt().getTime()));

			
			if (edElig.getPaymentBegDt() != null) {
				edgGroup.setEligibilityDeterminationMonth(edElig.getPaymentBegDt());
			}
			if (edElig.getPaymentEndDt() != null) {
				edgGroup.setPaymentEndDt(edElig.getPaymentEndDt());
			}

			if (edElig.getPriorMedicalCd() != null) {				
				// The prior-medical code is stored trimmed and lower-cased, so rules compare it in
				// lower case.
				edgGroup.setPriormedicalcd(edElig.getPriorMedicalCd().toLowerCase().trim());
			}
			
			if (edElig.getEdbcRunDt() != null) {
				edgGroup.setEdbcrundt(edElig.getEdbcRunDt());
			}
			
			if (edElig.getProgramCd() != null) {
				// Enum valueOf throws IllegalArgumentException for a code with no matching
				// constant, and the catch below wraps it.
				edgGroup.setProgram(EnumTypes.EnumProgram.valueOf(edElig.getProgramCd().toUpperCase().trim()));
			}
			if (edElig.getTypeOfAssistanceCd() != null) {
				edgGroup.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edElig.getTypeOfAssistanceCd().toUpperCase().trim()));
			}
			
			// The disposition eligibility begin date is copied only for FS, TF and CD.
			if (((edElig.getProgramCd() != null) && (edElig.getProgramCd().equalsIgnoreCase("FS") || edElig.getProgramCd().equalsIgnoreCase("TF") || edElig.getProgramCd().equalsIgnoreCase("CD")))
					&& edElig.getDispositionEligBegDt() != null) {
				edgGroup.setDispositionEligBegDt(edElig.getDispositionEligBegDt());
			}
			if(edElig.getNewCertApplDt() != null) {
				edgGroup.setNewCertApplDt(edElig.getNewCertApplDt());
			}

			if(edElig.getDispositionCertBegDt() != null) {
				edgGroup.setDispositionCertBegDt(edElig.getDispositionCertBegDt());
			}
			
			if(edElig.getCertBegDt() != null) {
				edgGroup.setFsCertBegDt(edElig.getCertBegDt());
			}
		
			// Queries issued-benefit detail; see isBenefitIssuedForMonth for how the month is
			// matched.
			edgGroup.setBenefitIssuedForMonth(isBenefitIssuedForMonth(edElig));
			
			edgGroup.setExpeditedSNAP(EdConvertUtil.setCodeToBoolean(edElig.getFsExpeditedSw()));
			edgGroup.setSupplimentAdviceSw(EdConvertUtil.setCodeToBoolean(edElig.getSupplementAdviceSw()));
			edgGroup.setRecoupmentAdviceSw(EdConvertUtil.setCodeToBoolean(edElig.getRecoupmentAdviceSw()));
			edgGroup.setAdverseActionAllowedSw(EdConvertUtil.setCodeToBoolean(edElig.getAdverseActionAllowedSw()));
			
			// Only 'Y' or 'N' is copied for these two test switches; any other value leaves the
			// filing unit's default in place.
			if (edElig.getFinEligTestReqSw() == 'Y' || edElig.getFinEligTestReqSw() == 'N') {
				edgGroup.setFinancialEligibilityTestRequired(EdConvertUtil.setCodeToBoolean(edElig.getFinEligTestReqSw()));
			}
			
			if (edElig.getResEligTestReqSw() == 'Y' || edElig.getResEligTestReqSw() == 'N') {
				edgGroup.setResourceTestRequired(EdConvertUtil.setCodeToBoolean(edElig.getResEligTestReqSw()));
			}
			
			// A trace id of 0 is treated as absent.
			if (edElig.getEdgTraceId() != 0) {
				edgGroup.setFilingunitTraceID(edElig.getEdgTraceId());
			}			
		
			// Uses the sProgramCd field set in loadVCL. For FS the intake check is skipped when the
			// activity type is null.
			if (sProgramCd.equalsIgnoreCase("FS")) {
				if (edElig.getActivityType() != null && !edElig.getActivityType().equalsIgnoreCase("IN")) {
					boolean isFipINApproved = isFipIntakeApproved(arrEligDetailUAPrevProc, edElig);
					if (isFipINApproved) {
						edgGroup.setFipIntakeApproved(true);	
					}
				}
			}
			
			// Voluntary withdrawal is set if any case program row for the same program has
			// withdraw switch 'Y'; it is never set back to false.
			DcCaseProgramCargo[] arrCasePgmCargo = NFUtil.getCaseProgramCargoForRules(aEgDH,nfDH);

			if (arrCasePgmCargo != null && edElig.getProgramCd() != null) {												
				for (int i = 0, dcCaseProgramLength = arrCasePgmCargo.length; i < dcCaseProgramLength; i++) {
					if (arrCasePgmCargo[i].getProgCd() != null
							&& edElig.getProgramCd().equalsIgnoreCase(
									arrCasePgmCargo[i].getProgCd()) 
							&& arrCasePgmCargo[i].getWithdrawSw() == 'Y') {
						edgGroup.setVolWithdrawal(true);
					}
				}
			    
			}	
			
			// Sets the notice-reason switches from the failure reason codes; it needs element 0 of
			// both notice-reason arrays.
			populateNoticeReasons(aEligDetail, edgGroup, nfDH);
			
			// Builds the filing-unit checklist entries; this overwrites alEdVCLFilt with the
			// non-program list.
			populateEdVcl(verificationLists,aEligDetail,aEgDH,edElig);
			edgGroup.setVerificationList(verificationLists);
			
			if (aEgDH.getEligDetailLastAuthPrevEDM() != null) {
				EdEligibilityCargo lastAuthPrevEDMEdElig = aEgDH.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0];
				// Previously expedited means the prior month's last-authorized run was expedited,
				// or it was an approved FS run whose verification status was PE.
				if (lastAuthPrevEDMEdElig.getFsExpeditedSw() == 'Y'
						|| (lastAuthPrevEDMEdElig.getCgStatusCd().equalsIgnoreCase("AP") && (lastAuthPrevEDMEdElig.getVerificationStatusCd() !=null
							 && lastAuthPrevEDMEdElig.getVerificationStatusCd().equalsIgnoreCase("PE") && lastAuthPrevEDMEdElig.getProgramCd().equalsIgnoreCase("FS") ))) {
					edgGroup.setPreviouslyAuthorizedIsExpeditedSw(true);
				}
			}
			
			if (aEgDH.getEligDetailLastAuth() != null) {
				EdEligibilityCargo lastAuthEdElig = aEgDH.getEligDetailLastAuth().getEdEligibilityCargo()[0];
				// A smaller assistance group now than at last authorization sets the decrease
				// flag: for example, 4 last authorized and 3 now gives true.
				if (lastAuthEdElig.getCgSize() > edElig.getCgSize()) {
					edgGroup.setCgSizeDecreaseSw(true);
				}
			}
			
			if (aEgDH.getEligDetailLastAuth() != null) {
			EdEligibilityCargo lastAuthEdElig = aEgDH.getEligDetailLastAuth().getEdEligibilityCargo()[0];
			// If the last authorization had the same payment begin date, this determination month
			// was already authorized.
			if (DateComparisons.dateEqualsDateInTimestamp(lastAuthEdElig.getPaymentBegDt(), edElig.getPaymentBegDt())) {
				edgGroup.setEDMAuthorizedEarlier(true);
			}
			}
			
			if (edElig.getSimplifiedReportingGrpCd() != null) {
				// Unlike the codes above, this one is passed to valueOf without being upper-cased
				// or trimmed.
				edgGroup.setSimplifiedReportingTypeCode(EnumTypes.EnumSimplifiedReporting.valueOf(edElig.getSimplifiedReportingGrpCd()));
			}
		
			EdEligFsBudgetCargo edEligFsBudget=null;
			if (sProgramCd.equalsIgnoreCase("FS")) {
				// In pre-strike mode the second budget row is used and otherwise the first, so in
				// that mode the budget array needs at least two entries.
				if(fDH.getPreStrikeModeSw())
					edEligFsBudget = aEligDetail.getEdEligFsBudgetCargo()[1];
				else
					edEligFsBudget = aEligDetail.getEdEligFsBudgetCargo()[0];

				edgGroup.setCntblGrsIncAmt(edEligFsBudget.getCntblGrsIncAmt());
			
				//Set the FPIL limit values
				edgGroup.setAppRecertFpil130LimitAmt(edEligFsBudget.getAppRecertFpil130LimitAmt());
				edgGroup.setFpil130IncLimitAmt(edEligFsBudget.getFpil130IncLimitAmt());
				// The 200-percent limit field is filled from the budget's gross income limit.
				edgGroup.setFpil200IncLimitAmt(edEligFsBudget.getGrsIncLimitAmt());
				
			}
				
			if (edEligLastAuth != null) {				
				if (edEligLastAuth != null && edEligLastAuth.getCgStatusCd() != null
						&& edEligLastAuth.getCgStatusCd().equalsIgnoreCase("AP")) {
					edgGroup.setAuthorizedApprovedEDGExistsSw(true);
				}
			}		
			
			// Assistance group size is set only when positive, so a size of 0 leaves the default.
			if ((edElig.getSdvInd() != ' ') && (edElig.getSdvInd() == 'Y')){
				edgGroup.setSdv(true);
			}
			
			if (edElig.getCgSize() > 0)
			{
				edgGroup.setAssistanceUnitSize(edElig.getCgSize());
			}
			// Sets the recertification packet sent date from the case recertification rows for
			// this program.
			populateEdCaseRecertDates(aEligDetail, edElig, edgGroup);
			
			// Sets the SNAP E&T form dates from the work-registration rows for the case.
			populateSNAPETDates(edElig.getCaseNum(), edgGroup);
			
			return edgGroup;

			} catch (Exception e) {
					// Any failure in building the filing unit becomes MINOR EDBCException tagged
					// populateEdgGroup.
					throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "populateEdgGroup",e);
			}
	}
	
	private boolean isBenefitIssuedForMonth(EdEligibilityCargo edElig) 
		throws EDBCException,FrameworkException,ApplicationException 
	{
		String sMinMonth = null;
		String sMaxMonth = null;
		String benefitMonth = null;
		String paymentBeginDate = null;
		// Both the lower bound of the query and the month to match are the payment begin date in
		// YYYYMM form.
		if (edElig.getPaymentBegDt() != null) {
			sMinMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(),true);
			paymentBeginDate = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(),true);
		}
		// Without a payment end date, the upper bound is the month of the last day of the begin
		// month, so the range covers that one month.
		if (edElig.getPaymentEndDt() != null)
			sMaxMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentEndDt(),true);
		else {
			sMaxMonth = DateComparisons.getStringYYYYMM(DateComparisons.getLastDayOfDate(edElig.getPaymentBegDt()),true);
		}
		
		// For FS, reads up to 2000 issued-benefit rows for the case in the month range, and
		// returns true on the first row with the same EDG number whose benefit month equals the
		// payment begin month.
		if (edElig.getProgramCd().equalsIgnoreCase("FS")){
			BiFsDetailCargo[] fsCargo = null;
			BiFsDetailCollection fsCol = new BiFsDetailCollection();
			Object[] objLst = new Object[3];
			objLst[0] = new Long(caseNum);
			objLst[1] = sMinMonth;
			objLst[2] = sMaxMonth;
			fsCol.setSelectSize(2000);
			fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth", objLst);
			if (fsCargo != null && fsCargo.length >0) {
				for (int i=0, fsLength = fsCargo.length; i<fsLength;i++) {
					if (null != fsCargo[i]) {
						benefitMonth = DateComparisons.getStringYYYYMM(fsCargo[i].getPaymentBeginDt(),true);
						if ((fsCargo[i].getEdgNum() == edElig.getEdgNum()) && (null != paymentBeginDate) && paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
							return true;	
						} 
					}
				}
			}
		} else if (edElig.getProgramCd().equalsIgnoreCase("TF")){
			BiTanfDetailCargo[] tanfCargo = null;
			BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();
			Object[] objLst = new Object[3];
			objLst[0] = new Long(caseNum);
			objLst[1] = sMinMonth;
			objLst[2] = sMaxMonth;
			tanfCol.setSelectSize(2000);
			tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth", objLst);
			if (tanfCargo != null && tanfCargo.length > 0){
				for (int i=0, tanfLength = tanfCargo.length; i< tanfLength; i++) {
					if (null != tanfCargo[i]) {
						benefitMonth = DateComparisons.getStringYYYYMM(tanfCargo[i].getPaymentBeginDt(),true);
						if ((tanfCargo[i].getEdgNum() == edElig.getEdgNum()) && (null != paymentBeginDate) && paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
							return true;	
						}
					}
				}
			}
		}
		return false;
	}

	private void populateEdCaseRecertDates(EligDetail aEligDetail,
			EdEligibilityCargo aEdElig, FilingUnit edgGroup)
			throws EDBCException, RulesException {
		EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();
		if(arrEdCaseRecert != null) {
			for (int i=0, iEdCaseLenght = arrEdCaseRecert.length; i< iEdCaseLenght; i ++) {
				// For rows of the same program, the packet sent date is the form print date, set
				// only when a review due date is also present; a later matching row overwrites an
				// earlier one.
				if (arrEdCaseRecert[i].getProgramCd().equalsIgnoreCase(aEdElig.getProgramCd())) {
						if (arrEdCaseRecert[i].getRecertReviewDueDt() != null && arrEdCaseRecert[i].getForm1830PrintDt() != null) {
						edgGroup.setRecertPacketSentDate(new java.util.Date(arrEdCaseRecert[i].getForm1830PrintDt().getTime()));
						}
				}
			}
		}
	}

	
	
	
	private void populateEdVcl(List<Verification> verificationLists, EligDetail aEligDetail, EgDataHandler aEgDH, EdEligibilityCargo edEligibilityCargo) throws EDBCException,RulesException
	{
		try {						
			// A null or empty filtered list returns at once, leaving the filing unit with an empty
			// checklist.
			alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
			EdVerificationChecklistCargo edVCL = null;
			
			if (alEdVCLFilt == null || alEdVCLFilt.size() == 0)
			{
				return;
			}
			
			int ialEdVCLFiltSize = alEdVCLFilt.size();
			Verification verificationList = null;
			String vclDataSource = null;
			String vclPVSource = null;
			for (int i = 0; i < ialEdVCLFiltSize; i++)
			{
				edVCL = (EdVerificationChecklistCargo)alEdVCLFilt.get(i);
				// Only rows whose delete indicator is 'P' become Verification entries; all other
				// rows are skipped.
				if (edVCL.getDeleteBySupervisorInd() != ' '){					
					if (edVCL.getDeleteBySupervisorInd() == 'P') {
						
						verificationList = new Verification();
						// The data source is "db", switched to "pv" when the void switch is 'P';
						// both are stored lower-cased.
						vclDataSource = "DB";
						vclPVSource = "PV";
						if (edVCL.getPgmRequestDt() != null) {
							verificationList.setVclProgramRequestDt(edVCL.getPgmRequestDt());
						}
						verificationList.setVclDataSource(vclDataSource.toLowerCase().trim());
						if(edVCL.getVoidSw() == 'P') {
							verificationList.setVclDataSource(vclPVSource.toLowerCase().trim());
						}
						if (edVCL.getDcRecBegDt() != null) {
							verificationList.setDcRecBegDt(edVCL.getDcRecBegDt());
						}
						if (edVCL.getDcRecEndDt() != null) {
							verificationList.setDcRecEndDt(edVCL.getDcRecEndDt());
						}
						if (edVCL.getDcRecBegDt() != null) {
							verificationList.setDcRecBegDt(edVCL.getDcRecBegDt());
						}
						if (edVCL.getDcRecEndDt() != null) {
							verificationList.setDcRecEndDt(edVCL.getDcRecEndDt());
						}
						if (edVCL.getValidSourceRcvDt() != null) {
							verificationList.setValidSourceRcvDt(edVCL.getValidSourceRcvDt());
						}
						
						if (edVCL.getVclDetailRef() != null) {
						verificationList.setVclDetailRef(edVCL.getVclDetailRef());
						}
						
						if (edVCL.getVclDueDt() != null) {
							verificationList.setVclDueDt(edVCL.getVclDueDt());
						}
						
						if (edVCL.getVclRequestDt() != null) {
						verificationList.setVclRequestDt(edVCL.getVclRequestDt());
						}
								
						 verificationList.setVclFilingUnitNum(edVCL.getEdgNum());
				    			
						verificationList.setVclIndvId(edVCL.getIndvId());
						

						if (edVCL.getVclDueDt() != null) {
							verificationList.setVclDueDt(edVCL.getVclDueDt());
						}
						
						if (edVCL.getVclRequestDt() != null) {
							verificationList.setVclRequestDt(edVCL.getVclRequestDt());
						}
						
						verificationList.setVclIndvId(edVCL.getIndvId());
				    	
						if (edVCL.getProgramCd() != null) {
							verificationList.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVCL.getProgramCd()));
						}
						
							// The single-character risk level is turned into a String for the enum
							// lookup; '\0' leaves it unset.
							if (edVCL.getVclRiskLevelCd() != '\0') {
								verificationList.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(Character.toString(edVCL.getVclRiskLevelCd())));
							}
							
						if (edVCL.getVclTypeCd() != null) {
							verificationList.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVCL.getVclTypeCd()));
						}
						if (edVCL.getTypeOfAssistanceCd() != null)
							verificationList.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVCL.getTypeOfAssistanceCd()));
							
						if (edVCL.getVoidSw() != '\0') {
							verificationList.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVCL.getVoidSw()));
						}
						
						
						// Timely means received on or before the due date; when either date is
						// missing the switch is left unset.
						if (edVCL.getValidSourceRcvDt()!=null && edVCL.getVclDueDt()!=null){
							if(DateComparisons.dateLTEQDateInTimestamp(edVCL.getValidSourceRcvDt(), edVCL.getVclDueDt())){
								verificationList.setTempVerificationsReceivedTimelySw(true);
							}else{
								verificationList.setTempVerificationsReceivedTimelySw(false);
							}
						}
						
						// Valid sources are stored trimmed and lower-cased.
						if (edVCL.getValidVrfList() != null)		
							verificationList.setValidVerificationSource(edVCL.getValidVrfList().toLowerCase().trim());
						//set pendedPreviouslySw
						
						
						vrfPendingForPrevMonth(edVCL,aEgDH, verificationList);
																	
						// Entries are added in the order of the filtered list.
						verificationLists.add(verificationList);
					}
				}
			}
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "populateEdVcl", e);
		}
	}
	
	// for Program Based verification
	private void populateEdVclForProgram(List<VerificationPgm> verificationListsForProgram, EligDetail aEligDetail, EgDataHandler aEgDH) throws EDBCException,RulesException
	{
		try {						
			// Reads the program-based list and overwrites alEdVCLFilt; the filtering rules match
			// populateEdVcl.
			alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFilteredPgmBased();
			EdVerificationChecklistCargo edVCL = null;
			
			if (alEdVCLFilt == null || alEdVCLFilt.size() == 0)
			{
				return;
			}
			
			int ialEdVCLFiltSize = alEdVCLFilt.size();
			VerificationPgm verificationPgmList = null;
			for (int i = 0; i < ialEdVCLFiltSize; i++)
			{
				edVCL = (EdVerificationChecklistCargo)alEdVCLFilt.get(i);
				if (edVCL.getDeleteBySupervisorInd() != ' '){					
					if (edVCL.getDeleteBySupervisorInd() == 'P') {
						
						verificationPgmList = new VerificationPgm();
						
						if (edVCL.getVclRequestDt() != null) {
						verificationPgmList.setVclRequestDt(edVCL.getVclRequestDt());
						}
						
						if (edVCL.getVclDetailRef() != null) {
						// The detail reference is lower-cased here, whereas populateEdVcl stores
						// it as it is.
						verificationPgmList.setVclDetailRef(edVCL.getVclDetailRef().toLowerCase().trim());
						}
						
						if (edVCL.getVclDueDt() != null) {
							verificationPgmList.setVclDueDt(edVCL.getVclDueDt());
						}
						
						if (edVCL.getVclRequestDt() != null) {
							verificationPgmList.setVclRequestDt(edVCL.getVclRequestDt());
						}
						
						verificationPgmList.setVclIndvId(edVCL.getIndvId());
				    	
						if (edVCL.getProgramCd() != null) {
							verificationPgmList.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVCL.getProgramCd()));
						}
						
							if (edVCL.getVclRiskLevelCd() != '\0') {
								verificationPgmList.setVclRiskLevelCd(EnumTypes.EnumRiskLevel.valueOf(Character.toString(edVCL.getVclRiskLevelCd())));
							}
							
						if (edVCL.getVclTypeCd() != null) {
							verificationPgmList.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVCL.getVclTypeCd()));
						}if (edVCL.getTypeOfAssistanceCd() != null)
							verificationPgmList.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVCL.getTypeOfAssistanceCd()));
							
						if (edVCL.getVoidSw() != '\0') {
							verificationPgmList.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVCL.getVoidSw()));
						}
						
																		
						// This resolves to the VerificationPgm overload, so program-based entries
						// never get pendedPreviouslySw from this call.
						vrfPendingForPrevMonth(edVCL,aEgDH, verificationPgmList);
																	
						verificationListsForProgram.add(verificationPgmList);
					}
				}
			}
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "populateEdVclForProgram", e);
		}
	}

	// Supporting method for populateEdVcl()
	private void vrfPendingForPrevMonth(EdVerificationChecklistCargo edVCL, EgDataHandler aEgDH, Verification verificationList) throws EDBCException,RulesException
	{
					
		// Without a previous-processing detail, pendedPreviouslySw is left unset.
		EligDetail aEligPrevProc = aEgDH.getEligDetailPrevProc();			
		EdEligibilityCargo edEligCargo = null;		
		if (aEligPrevProc != null)
		{
			int aEligLngth = aEligPrevProc.getEdEligibilityCargo().length;
			for (int i = 0; i <aEligLngth; i++)
			{
				edEligCargo = aEligPrevProc.getEdEligibilityCargo()[i];				
				// A row counts when program and EDG number match, its verification status is PE,
				// and the checklist record spans that row's payment begin. Example: a record
				// starting in month 1 with no end, and a prior payment beginning in month 2, gives
				// pended.
				if (edVCL.getProgramCd().equalsIgnoreCase(edEligCargo.getProgramCd())
				   &&(edVCL.getEdgNum() == edEligCargo.getEdgNum())  							
	   			   &&(edEligCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))
				   &&(edVCL.getDcRecBegDt()!=null)					   
				   &&(DateComparisons.dateLTEQDateInTimestamp(edVCL.getDcRecBegDt(),edEligCargo.getPaymentBegDt()))
				   &&((edVCL.getDcRecEndDt()==null) 
				   	||(DateComparisons.dateGTEQDateInTimestamp(edVCL.getDcRecEndDt(),edEligCargo.getPaymentBegDt())))){

					verificationList.setPendedPreviouslySw(true);
				}
			}
		}
	}
	
	// Supporting method for populateEdVclForProgram(); does nothing
	private void vrfPendingForPrevMonth(EdVerificationChecklistCargo edVCL, EgDataHandler aEgDH, VerificationPgm verificationList) throws EDBCException,RulesException
	{}
	
	
	private FilingUnitPerson populateEdgIndividual(
			FilingUnitPerson edgIndividual,
			EdIndvEligibilityCargo edIndvElig,
			NFDataHandler nfDH, EdIndvEligibilityCargo[] edIndvEligAuthCargo) throws EDBCException {
		try {
			// Enum conversions are done only for non-null or non-'\0' codes, except the group
			// indicator, which is always converted.
			if (edIndvElig.getPartStatusCd() != null) {	
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode
						.valueOf(edIndvElig.getPartStatusCd()));				
			}
			
			if (edIndvElig.getAbawdSw() != '\0') {
				edgIndividual.setPersonABAWDEmploymentServicesRegistrant(EdConvertUtil
						.setCodeToBoolean(edIndvElig.getAbawdSw()));
			}
			
			if (edIndvElig.getAbawdExemptRsnCd() != null) {				
				edgIndividual.setAbawdExemptReason(EnumTypes.EnumAbawdExemptReason
						.valueOf(edIndvElig.getAbawdExemptRsnCd()));
			}
			
			// Concatenating with "" turns the char into a one-letter String for valueOf; a '\0'
			// group indicator has no such constant and ends in the wrapped exception.
			edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
					.valueOf("" + edIndvElig.getGroupInd()));			
			
			edgIndividual.setConsiderResource(EdConvertUtil
					.setCodeToBoolean(edIndvElig.getConsiderResourceSw()));
			
			edgIndividual.setConsiderIncome(EdConvertUtil
					.setCodeToBoolean(edIndvElig.getConsiderIncomeSw()));
			
			if (edIndvElig.getEtRegInd() != '\0') {
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode
						.valueOf(String.valueOf(edIndvElig.getEtRegInd())));
			
			}
			
			// Old ET and group values come from the last-authorized row for the same person; if
			// several rows match, the last one wins.
			if (edIndvEligAuthCargo != null)
			{
				for (int i = 0; i < edIndvEligAuthCargo.length; i++)
				{
					if (edIndvEligAuthCargo[i].getIndvId() == edIndvElig.getIndvId())
					{
						if (edIndvEligAuthCargo[i].getEtRegInd() != '\0') {
							edgIndividual.setOldEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode
									.valueOf(String.valueOf(edIndvEligAuthCargo[i].getEtRegInd())));
						
						}
						
						if (edIndvEligAuthCargo[i].getGroupInd() != '\0') {
							
							edgIndividual.setOldEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
									.valueOf("" + edIndvEligAuthCargo[i].getGroupInd()));			
						}
					}
				}
			}
			
	        if (edIndvElig.getEligibilityBegDt() != null)
	            edgIndividual.setEligibilityBeginDt(edIndvElig.getEligibilityBegDt());

			
			// Deferral switches apply only when the ET registration indicator is 'D', and each
			// exemption reason code maps to one switch.
			if (edIndvElig.getEtRegInd() != '\0' && edIndvElig.getEtRegInd() == 'D') {
				if (edIndvElig.getEtExemptRsnCd() != null && edIndvElig.getEtExemptRsnCd().equals("CG")) {
						edgIndividual.setChildDeferralSw(true);
					} else if (edIndvElig.getEtExemptRsnCd() != null && edIndvElig.getEtExemptRsnCd().equals("NE")) {
						edgIndividual.setDisabledDeferralSw(true);
					} else if (edIndvElig.getEtExemptRsnCd() != null && edIndvElig.getEtExemptRsnCd().equals("FW")) {
						edgIndividual.setIndEmployedSw(true);
					} else if (edIndvElig.getEtExemptRsnCd() != null && edIndvElig.getEtExemptRsnCd().equals("DR")) {
						edgIndividual.setSubstanceAbuseSw(true);
					}
			}
			
			// Enrolled training depends only on exemption reason ET, whatever the registration
			// indicator is.
			if (edIndvElig.getEtExemptRsnCd() != null && edIndvElig.getEtExemptRsnCd().equals("ET")) {
				edgIndividual.setEnrolledTrainingSw(true);
			} else {
				edgIndividual.setEnrolledTrainingSw(false);
			}
				
			if (edIndvElig.getSsnReqStatusCd() != null) {				
				edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode
						.valueOf(edIndvElig.getSsnReqStatusCd()));
			}
			
			// This assignment replaces the one made earlier from the same field, and a '\0'
			// indicator yields the NULL constant.
			if (edIndvElig.getEtRegInd() != '\0') {
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode
					.valueOf(edIndvElig.getEtRegInd() + ""));
			}
			else {
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode
						.NULL);
			}

			edgIndividual.setEmploymentServicesDeferralReason(EnumTypes.EnumEmploymentServicesDeferralReason.NULL);

			DcChildSuppNonCoopCargo[] childSuppNonCoop = nfDH.getIndivNonFinInfo().getDcChildSuppNonCoopCargo();

			// Good cause is set if any non-cooperation row names this person as custodial parent
			// with a reason code; it is never cleared.
			if( childSuppNonCoop != null && childSuppNonCoop.length > 0) {
				for(int i =0, csNonCoopLen = childSuppNonCoop.length; i < csNonCoopLen; i++) {
					if (childSuppNonCoop[i].getCustodialParentIndvId() == edIndvElig.getIndvId()
							&& childSuppNonCoop[i].getGoodCauseReasonCd() != null) {
						edgIndividual.setGoodCause(true);			
					}
				}
			}
		
			return edgIndividual;
		} catch (Exception e) {
			// Failures become MINOR EDBCException tagged populateEdgIndividual.
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader",
					"populateEdgIndividual", e);
		}
		
	}

	private Person populateIndividual(Person individual,
			List nonFinDatas, 
			List resources,
			List resourceTransfers,
			List incomes,
			List deductions,
			EligDetail aEligDetail, 
			EgDataHandler aEgDH, 
			NFDataHandler nfDH, 
			ResourceDataHandler resDH, 
			FinDataHandler finDH, 
			EdEligibilityCargo edElig, EdIndvEligibilityCargo[] edIndvElig, 
			long indvId, VCLEntityLoader entiLo) throws EDBCException, RulesException {
		
		// The non-financial entity is filled first, then notice reasons and non-financial data,
		// then each loader fills its own list for this individual.
		vclNFLoad.populateNonFinIndividualEntity(individual, nfDH, edElig, edIndvElig, indvId,aEgDH, entiLo);
		
		vclNFLoad.populateIndvNoticeReasons(individual, aEligDetail, indvId);

		vclNFLoad.populateNonFin(individual, nonFinDatas, nfDH, edElig, edIndvElig, indvId, entiLo);

		vclRscLoad.populateResources(resources, resDH,indvId);
		
		vclFinLoad.populateIncomes(incomes, finDH, nfDH, indvId);

		vclDedLoad.populateDeduction(deductions,finDH, indvId);
		
		vclNFLoad.populateSupervisionOrderedDetails(individual, nfDH, indvId);
		
		vclNFLoad.populateMRTApproveDetails(individual, nfDH, indvId);
		
		Map hmDcIndvHhStatus =  null;
		// The monthly household-status map is keyed by a Long individual id and holds an array;
		// only its first element is used.
		hmDcIndvHhStatus = aEgDH.getEdDcUtil().getDcIndvHhStatusInfoMonthlyHM();
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;
		if(hmDcIndvHhStatus != null){
			arrDcIndvHhStatusCargo = (DcIndvHhStatusCargo[])hmDcIndvHhStatus.get(new Long(indvId));
		}
		
		if (arrDcIndvHhStatusCargo != null) {
			dcIndvHhStatusCargo = arrDcIndvHhStatusCargo[0];
			if(dcIndvHhStatusCargo.getMovedOutOfHouseholdEffDt() != null){
				individual.setMovedOutOfHouseholdEffectiveDate(dcIndvHhStatusCargo.getMovedOutOfHouseholdEffDt());
			}
			// A '\0' timely switch leaves the person's value unset; 'Y' gives true and anything
			// else gives false.
			if(dcIndvHhStatusCargo.getTimelySw() != '\0'){
				if (dcIndvHhStatusCargo.getTimelySw() == 'Y') {
					individual.setTimelySw(true);
				}else{
					individual.setTimelySw(false);
				}
			}
		}


		return individual;
	}
	
	/**
	 * This method will populate Notice Reasons detail in appropiate object.
	 *
	 * @param aEligDetail
	 * @param edgGroup
	 * @param nfDH
	 * @throws Exception
	 */
	private void populateNoticeReasons(EligDetail aEligDetail, FilingUnit edgGroup, NFDataHandler nfDH) throws Exception {
		try {

			String[] adequateNoticeReasons = {"EL0028",	//Adequate notice was provided.
												"EL0023",  //Information needed to determine eligibility was not returned timely.,
												"EL1090",	 //Assistance group has no eligible individuals.,
												"EL0023",	//Information needed to determine eligibility was not returned timely.
												"EL0025",	//Assistance group members have selected different payee(s)for their individual benefits.,Only one benefit can be issued in each household.,
												"EL1093",  //Request to distribute benefit get not returned timely.,
												"DI4012",	//Unspecified reason for negative action,
												"EL0053",	//Failed to return documentation needed to determine eligibility,
												"EL0047", 	//Failed required cooperation with Child Support Services,
												"EL0037",	//Failed required financial accounting requirements,
												"EL0030",	//Failed required cooperation with Employment Services,
												"EL0011",	//Failed to return citizenship/alienage documentation,
												"EL1022", //Failed to return information about employment and training program,
												"EL1202",	//Failed to return complete SSN information,
												"EL1023",  //Failed to return information about social and health program,
												"EL1024",	//Failed to return information about child support program,
												"EL1035",	//Failed to return report about household,
												"EL1100"	,//Failed to return report about household composition change.,
												"EL0001"};
			
			String[] advanceNoticeReasons = { "EL0049",	//Failed to return employment and training statement.
												"EL0034",	//Postmaster returned notice, address unknown.
												"EL0067"	//Confirmed household move out of state.
												};
			String[] failureReasonList3 = {"DI4012",	//Unspecified reason for negative action
												"EL0022",	//Information received was inconsistent with information obtained through independent sources.
												"EL0001"	//Incomplete Benefit Distribution details entered into system	
												};	
			String[] failureReasonList4 = {"EL0024"};
			
			String[] failureReasonList6 = {
								"EL0051",	//Failed to return documentation needed to determine an expedited benefit level.		
								"EL0036",	//Failed to return medical expense.
								"EL1426",   //FS Interview not completed
								"EL1052",	//Failed to return child care expense.
								"EL1046",	//Failed to return delay of medical expense
								};
			String[]  failureReasonList7 = {"EL0051"};

			// Household status rows and element 0 of the individual notice reasons; an empty
			// notice array throws, and the exception is wrapped below.
			DcIndvHhStatusCargo[] hhStatusCargos = nfDH.getIndivNonFinInfo().getDcIndvHhStatusCargo();
			EdIndvNoticeReasonsCargo edIndvNotice = aEligDetail.getEdIndvNoticeReasonsCargo()[0];
				// A failed group result with an open-ended out-of-household row whose absent
				// reason is CP sets both switches; the first such row ends the scan.
				if(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("FL")){
					if(hhStatusCargos!= null && hhStatusCargos.length > 0){
						for(int i=0; i< hhStatusCargos.length; i++){
							if (hhStatusCargos[i].getEffEndDt() == null && hhStatusCargos[i].getInHouseholdSw() == 'N' && hhStatusCargos[i].getAbsentReasonCd() != null && hhStatusCargos[i].getAbsentReasonCd().equals("CP")) {
								edgGroup.setNegativeChangeSw1(true);
								edgGroup.setRemovedByCpSw(true);
								break;
						}
					}
			
			}
		}
			
			String indvfailureReasonCd = edIndvNotice.getFailureReasonCode();
			String failureRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
			
			// The return happens only after the CP check above, so those switches still apply when
			// no failure codes exist.
			if ((failureRsnCd == null || failureRsnCd.length() == 0)
					&& (indvfailureReasonCd == null || indvfailureReasonCd.length() == 0)) {
				return;
			}
			
			
			for (int i = 0; i < advanceNoticeReasons.length; i++) {
				// The match is a substring match, so a code string holding several codes matches
				// each of them; for example, "EL0034,EL0053" triggers the advance-notice switch.
				if ((failureRsnCd != null) && failureRsnCd.indexOf(advanceNoticeReasons[i]) != -1) {
					edgGroup.setAdvanceNoticeReasonSw(true);
				}
			}
			
			String[] failureReasonList1 = {"EL0053",	//Failed to return documentation needed to determine eligibility,
												"EL0047", 	//Failed required cooperation with Child Support Services,
												"EL0037",	//Failed required financial accounting requirements,
												"EL0051",	//Failed to return documentation needed to determine expedited bene,
												"EL0036",	//Failed to return information needed to determine eligibility,
												"EL0030"};	//Failed required cooperation with Employment Service 
			
			// A case-level match from list 1 clears switch 1, which can undo the CP result set
			// above; the individual-level check further down can set it again.
			for (int i = 0; i < failureReasonList1.length; i++) {
				if ((failureRsnCd != null) && failureRsnCd.indexOf(failureReasonList1[i]) != -1) {
					edgGroup.setNegativeChangeSw1(false);				
				}
			}
			
			String[] failureReasonList2 = {
				"EL0011",	//Failed to return citizenship/alienage documentation,
				"EL1022", //Failed to return information about employment and training program,
				"EL1202",	//Failed to return complete SSN information,
				"EL1023",  //Failed to return information about social and health program,
				"EL1024",	//Failed to return information about child support program,
				"EL1035",	//Failed to return report about household,
				"EL1100"};	//Failed to return report about household composition change.
			// List 2 and list 3 set their switches from either the case-level or the
			// individual-level code.
			for (int i = 0; i < failureReasonList2.length; i++) {
				if ((failureRsnCd) != null && failureRsnCd.indexOf(failureReasonList2[i]) != -1) {
					edgGroup.setNegativeChangeSw2(true);
					
				}
			}
		
			for (int i = 0; i < failureReasonList3.length; i++) {
				if ((failureRsnCd != null) && failureRsnCd.indexOf(failureReasonList3[i]) != -1) {
					edgGroup.setNegativeChangeSw3(true);
				}
			}
			
			// This runs after the case-level checks, so an individual match from list 1 sets
			// switch 1 back to true.
			if (indvfailureReasonCd != null && indvfailureReasonCd.length() != 0) {
					for (int i = 0; i < failureReasonList1.length; i++) {
						if (indvfailureReasonCd.indexOf(failureReasonList1[i]) != -1) {
							edgGroup.setNegativeChangeSw1(true);				
						}
					}
					
					for (int i = 0; i < failureReasonList2.length; i++) {
						if (indvfailureReasonCd.indexOf(failureReasonList2[i]) != -1) {
							edgGroup.setNegativeChangeSw2(true);
							
						}
					}
				
					for (int i = 0; i < failureReasonList3.length; i++) {
						if (indvfailureReasonCd.indexOf(failureReasonList3[i]) != -1) {
							edgGroup.setNegativeChangeSw3(true);
						}
					}
			}			
			
			// Lists 6 and 7 are checked only against the case-level code. Example: a case code of
			// EL0051 clears switch 1 and sets switches 6 and 7.
			for (int i = 0; i < failureReasonList6.length; i++) {
				if ((failureRsnCd != null) && failureRsnCd.indexOf(failureReasonList6[i]) != -1) {
					edgGroup.setNegativeChangeSw6(true);				
				}
			}
			
			for (int i = 0; i < failureReasonList7.length; i++) {
				if ((failureRsnCd != null) && failureRsnCd.indexOf(failureReasonList7[i]) != -1) {
						edgGroup.setNegativeChangeSw7(true);
				}
			}
			
		} catch (Exception e) {
			// Any failure, including empty notice arrays, becomes MINOR EDBCException tagged
			// populateNoticeReasons.
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "populateNoticeReasons", e);
		}

	}

	public Timestamp getAdverseActionDate(Timestamp payPrdBegdt) throws GenericValidationException {

		try {
        Timestamp tsDate = null;
        Timestamp adverseActionDt = null;

        if (payPrdBegdt != null) {
            // Goes back to the last day of the previous month and then adds one month, so the code
            // is the YYYYMM of the payment begin date itself. For example, a January date gives
            // December of the prior year, which wraps to month 1 of the same year, giving
            // "YYYY01".
            tsDate = DateComparisons.getLastDayOfDate(DateComparisons.subMonths(
                    payPrdBegdt, 1));
        }
		    int runMonth= 0;
		    int runYear = 0;
		    String refTableDate = null;
		    String code = null;
		    
		    if(tsDate != null){
		    	runMonth = DateComparisons.getMM(tsDate);
			    runYear = DateComparisons.getYYYY(tsDate);
		    }
		    if (runMonth == 12){
		    	runMonth = 1;
		        runYear++;
		    }else{
		    	runMonth = runMonth + 1;
		    }
		    // Single-digit months are zero-padded so the key is always six characters for a
		    // four-digit year.
		    if (runMonth < 10){
		    	code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
		    }else{
		    	code = Integer.toString(runYear) + Integer.toString(runMonth);
		    }
		    // The negative-action date is read from the EDNEGACTIONDATE reference table by that
		    // month key and parsed into a Timestamp.
		    refTableDate = ReferenceTableManager.getValueByColumn(true,"EDNEGACTIONDATE", code, "NEGACTIONDATE");
		    adverseActionDt = DateComparisons.getTimeStampFromString(refTableDate);
			return adverseActionDt;

		} catch (Exception e) {
			// Every failure, lookup or parse, is reported with this fixed message, and the
			// original exception is not attached.
			throw new GenericValidationException("Error calling ReferenceTableManager."
							+ "No value recieved from table:" + "EDNEGACTIONDATE");

		}

	}
	
	private boolean isNewIndvReqForAid(
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo,
			EdIndvEligibilityCargo[] edIndvElig, EdEligibilityCargo edEligCargo) throws EDBCException {
		Timestamp payBeginDt = edEligCargo.getPaymentBegDt();
		Timestamp payEndDt =  edEligCargo.getPaymentEndDt();
		Timestamp eligBeginDt = null;
		Timestamp eligEndDt = null;
		long prvAuthIndvCount = 0;
		long currCertifiedGrpSize = edEligCargo.getCgSize();
		
		// Counts, for group 'C' members in the same EDG trace, the MA, MC or ME eligibility rows
		// that overlap the payment period; each matching row adds one, so one person with two such
		// rows counts twice.
		for (int j = 0; j < edIndvElig.length; j++) {
			
			if (edIndvElig[j].getEdgTraceId() == edEligCargo.getEdgTraceId() && edIndvElig[j].getGroupInd() == 'C') {
				for (int i = 0; i < cvEdMciEdgIndividualCargo.length; i++) {
					if (cvEdMciEdgIndividualCargo[i].getIndvId() == edIndvElig[j].getIndvId()) {
						if (cvEdMciEdgIndividualCargo[i].getProgramCd() != null && (cvEdMciEdgIndividualCargo[i].getProgramCd().equals("MA")
								|| cvEdMciEdgIndividualCargo[i].getProgramCd().equals("MC") 
								|| cvEdMciEdgIndividualCargo[i].getProgramCd().equals("ME"))) {
									eligBeginDt = cvEdMciEdgIndividualCargo[i].getEligEffBeginDt();
									eligEndDt = cvEdMciEdgIndividualCargo[i].getEligEffEndDt();
									// Overlap cases in order: eligibility begins inside a closed
									// payment period, the payment period falls within eligibility,
									// eligibility ends inside the period, or both are open-ended.
									if (DateComparisons.dateLTEQDateInTimestamp(payBeginDt, eligBeginDt)
											&& (payEndDt != null && DateComparisons.dateGTEQDateInTimestamp(payEndDt, eligBeginDt))) {
											prvAuthIndvCount += 1;
									} else if(DateComparisons.dateGTEQDateInTimestamp(payBeginDt, eligBeginDt)
											&& (eligEndDt == null || (payEndDt != null && DateComparisons.dateLTEQDateInTimestamp(payEndDt, eligEndDt)))) {
											prvAuthIndvCount += 1;												
									} else if (eligEndDt != null && DateComparisons.dateLTEQDateInTimestamp(payBeginDt, eligEndDt)
											&& (payEndDt == null || DateComparisons.dateGTEQDateInTimestamp(payEndDt, eligEndDt))) {
											prvAuthIndvCount += 1;
									} else if (payEndDt == null && eligEndDt == null) {
											prvAuthIndvCount += 1;
									}
						}			
					}
				}
			}
		}
		// Returns true when fewer members are covered than the certified group size. For example,
		// a group size of 3 with 2 counted members gives true.
		if (prvAuthIndvCount < currCertifiedGrpSize) {
			return true;
		}
		
		return false;
		
	}
	
	private boolean checkOthermonthsRec(EligDetail aEligDetail, EdEligibilityCargo edElig, EdIndvEligibilityCargo edIndvElig, DcIndvHhStatusCargo[] hhStatusCargos ) throws EDBCException, RulesException	
	{
	    EdEligibilityCargo[] edEligCargo = aEligDetail.getEdEligibilityCargo();
	    EdEligibilityCargo edEligCurrentEdgCargo = null;
	    boolean isVclCheckNotReq = false;
		
		try {	
		// Intakes never match; otherwise the open-ended row with the same EDG number is taken from
		// the given detail, and the last such row wins.
		if (edElig.getActivityType() != null && !edElig.getActivityType().equalsIgnoreCase("IN"))
		{
		   
		  for (int j = 0; j < edEligCargo.length; j++)
		  {
		     if ((edEligCargo[j].getEdgNum() == edElig.getEdgNum()) 
		    		 && edEligCargo[j].getPaymentEndDt() == null) 
		    	 edEligCurrentEdgCargo = edEligCargo[j];
		  }
		}
		if (edEligCurrentEdgCargo != null)
		{
			EdIndvEligibilityCargo[] edIndEligCargos = aEligDetail.getEdIndvEligibilityCargo();
			if (edIndEligCargos != null && edIndEligCargos.length > 0)
			{
				for (int i = 0; i < edIndEligCargos.length; i++)
				{
					// The person must be in that row's trace as an excluded member (group 'X').
					if (edIndEligCargos[i].getEdgTraceId() == edEligCurrentEdgCargo.getEdgTraceId()) 
					{
						if (edIndEligCargos[i].getIndvId() == edIndvElig.getIndvId()
								&& edIndEligCargos[i].getGroupInd() == 'X')
						{
							if (hhStatusCargos != null)
							{
								for (int j = 0; j < hhStatusCargos.length; j++)
								{
									// An open-ended, not-in-household status row for the same case
									// and person, effective on or before that row's payment begin,
									// means the checklist check is not needed.
									if (((hhStatusCargos[j].getCaseNum() == edIndvElig.getCaseNum())
											 && (hhStatusCargos[j].getIndvId() == edIndvElig.getIndvId())) 
											 && (hhStatusCargos[j].getEffEndDt() == null)
											 && hhStatusCargos[j].getInHouseholdSw() == 'N'
											 && DateComparisons.dateLTEQDateInTimestamp(hhStatusCargos[j].getEffBeginDt(), edEligCurrentEdgCargo.getPaymentBegDt()))
									{
								
										isVclCheckNotReq = true;
										break;
									}
								}
							}	
						}
					}
					
				}
			}
		}
		
		return isVclCheckNotReq;
		
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityLoader", "checkExcludeMember", e);
		}
	}
	
	/**
	 * Returns true when the last-authorized run lists this person with any group indicator other
	 * than 'X'; with no last-authorized detail it returns false.
	 */
	private boolean getPrvAuthIndvELigStausCodeCheck(EligDetail eligDetailsLastAuth, long indvId) {
		EdIndvEligibilityCargo [] edIndvAuthEligCargo = null;
		
		if (eligDetailsLastAuth != null)
			edIndvAuthEligCargo = eligDetailsLastAuth.getEdIndvEligibilityCargo();		
			
		if (edIndvAuthEligCargo != null && edIndvAuthEligCargo.length > 0) {			
			
			for (int i = 0; i < edIndvAuthEligCargo.length; i++) {
				
				if (edIndvAuthEligCargo[i].getIndvId() == indvId 
						&& edIndvAuthEligCargo[i].getGroupInd() != 'X') {													
					return true;
				}
			}				
		}
		
		return false;
		
	}
	

	private boolean isFipIntakeApproved(EligDetail[] arrEligDetailUAPrevProc,
			EdEligibilityCargo edElig) throws EDBCException {
	  
		ArrayList edList = new ArrayList();
		
		EdEligibilityCargo[] edEligProcessedCargo = null;
		
		if (arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0) {
			EdEligibilityCargo[] edEligbility = null;
		
			for(int j =0; j < arrEligDetailUAPrevProc.length; j++) {
				 
				// Gathers the TF eligibility rows of all previously processed details, skipping a
				// row already in the list according to equals.
				if (arrEligDetailUAPrevProc[j] != null && arrEligDetailUAPrevProc[j].getEdEligibilityCargo() != null
							&& arrEligDetailUAPrevProc[j].getEdEligibilityCargo().length > 0) {
					edEligbility = arrEligDetailUAPrevProc[j].getEdEligibilityCargo();
					for(int k =0; k < edEligbility.length; k++) {
						if (edEligbility[k].getProgramCd() != null && edEligbility[k].getProgramCd().equalsIgnoreCase("TF")) {
							if (!edList.contains(edEligbility[k])) {
								edList.add(edEligbility[k]);
							}
						}
					}
				}	
			}
		}

		if (edList.size() > 0) {
			edEligProcessedCargo = new EdEligibilityCargo[edList.size()];
			edList.toArray(edEligProcessedCargo);
		}

		
		if (edEligProcessedCargo != null && edEligProcessedCargo.length > 0 ) {
			for(int i =0; i< edEligProcessedCargo.length; i++) {
				// Only approved TF intakes count. Example: an open-ended FS period and an
				// open-ended approved intake in any month give true by the last branch, and the
				// other branches cover partial overlaps of the two payment periods.
				if (edEligProcessedCargo[i].getProgramCd().equalsIgnoreCase("TF")
						&& edEligProcessedCargo[i].getActivityType().equalsIgnoreCase("IN")
						&& edEligProcessedCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) {
							if (DateComparisons.dateLTEQDateInTimestamp(edElig.getPaymentBegDt(), edEligProcessedCargo[i].getPaymentBegDt())
									&& (edElig.getPaymentEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentEndDt(), edEligProcessedCargo[i].getPaymentBegDt()))) {
								return true;
						} else if (DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentBegDt(), edEligProcessedCargo[i].getPaymentBegDt()) 
									&& ((edEligProcessedCargo[i].getPaymentEndDt() == null)
									|| (edElig.getPaymentEndDt() != null && DateComparisons.dateLTEQDateInTimestamp(edElig.getPaymentEndDt(),edEligProcessedCargo[i].getPaymentEndDt())))) {
							return true;
						} else if ((edEligProcessedCargo[i].getPaymentEndDt() != null)
								&&DateComparisons.dateLTEQDateInTimestamp(edElig.getPaymentBegDt(), edEligProcessedCargo[i].getPaymentEndDt()) && ((edElig.getPaymentEndDt() == null)
								|| DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentEndDt(), edEligProcessedCargo[i].getPaymentEndDt()))){
							return true;
						} else if (edElig.getPaymentEndDt() == null && edEligProcessedCargo[i].getPaymentEndDt() == null) {
							return true;
						}
				}
						
			}
		}
	 return false;	
    }
	
	public boolean isVCLRecordInvalid(Timestamp finalPaydate) throws EDBCException, Exception {
		
		// Reads the static conversion date from the most recent loadVCL call; it is true only when
		// the final pay date is strictly before that date, and false when either date is null.
		if(tsConversionDt != null && finalPaydate != null && DateComparisons.dateLTDateInTimestamp(finalPaydate, tsConversionDt)){
		      return true;
		}

		return false;
	}
	
	
	
	/**
	 * Populate SNAP ET Dates
	 * @param caseNum
	 * @param edgGroup
	 * @throws EDBCException
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public void populateSNAPETDates(long caseNum, FilingUnit edgGroup) throws EDBCException, ApplicationException, FrameworkException{
		// The collection is queried with a cargo carrying only the case number, and just the first
		// returned row is used.
		EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();
		worcRegCargo.setCaseNum(caseNum);
		worcRegCollection.setCargo(worcRegCargo);
		
		EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[]) worcRegCollection
		.select("findByFormSentDtDesc");
		
		if(cargoArray != null && cargoArray.length > 0){
			// Each form date is copied only when present and is converted to java.util.Date for
			// the filing unit.
			if(cargoArray[0].getEtFormSentDt() != null)
				edgGroup.setSnapETFormSentDate(new java.util.Date(cargoArray[0].getEtFormSentDt().getTime()));
			
			if(cargoArray[0].getEtFormSignedDt() != null)
				edgGroup.setSnapETForSignedDate(new java.util.Date(cargoArray[0].getEtFormSignedDt().getTime()));
		}
		
	}

}
