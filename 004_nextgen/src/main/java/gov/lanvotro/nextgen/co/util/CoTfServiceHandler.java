/*
 * Assembles the text blocks of eligibility correspondence for a case and gathers the eligibility
 * data those blocks are built from. getEligibleEdgPaymonths and the CDC data methods read rows
 * through an ICoTfDataHandler made by CoServiceFactory. The text methods hand that data to one
 * ICoTfPrintWriter kept per handler. The writer, font cargo and text cargo are instance state:
 * configureFontsTextReasons fills the cargo, and the writer is created lazily with whatever cargo
 * is present at that moment, so fonts and text should be loaded first. Methods without the lazy
 * creation step use the writer directly and need an earlier call that created it.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.CoTfTransitionsHandler;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ICoTfPrintWriter;
import gov.lanvotro.nextgen.common.util.ICoTfTextReasonLoader;
import gov.lanvotro.nextgen.common.util.ICoTfTransitionsHandler;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from getInstance, since the constructor is private. Each instance carries
 * its own writer, cargo and the two CDC summary flags, so a new handler starts with fresh flags
 * and no writer.
 */
public class CoTfServiceHandler extends CoTfServiceExecutor implements
		ICoTfServiceHandler {
	/**
	 * Font cargo loaded by configureFontsTextReasons. It is assigned only while still null, so the
	 * first load is kept for the life of the handler.
	 */
	private CoTfFontCargo coTfFontCargo = null;
	/**
	 * Text cargo, replaced on every configureFontsTextReasons call. A writer that was already
	 * created keeps the reference it was given at creation.
	 */
	private CoTfTextCargo coTfTextCargo = null;
	/**
	 * Created on first use by the methods that check for null. It receives the font and text cargo
	 * held by the fields at that moment.
	 */
	private ICoTfPrintWriter coTfPrintWriter = null;
	/**
	 * Case number stored by getInstance and passed to the MA/ME, summary and program-specific
	 * writer calls. The data lookups use the inherited caseNum instead.
	 */
	private long lCaseNum =0L;
	/**
	 * Ends each CDC program title line: a pipe followed by a carriage return and a line feed.
	 */
	private String DELIMIT_MAIN = "|\r\n";   
	
	/**
	* cdcAppSummaryTextForEdg flag set to true to iterate only the first service 
	* eligiblity correspondence
    */
	private boolean cdcAppSummaryTextForEdg = true;
	/**
	 * Plays the same role for denials that cdcAppSummaryTextForEdg plays for approvals. After the
	 * first FL result gets the Denial suffix it becomes false, and nothing in this class sets it
	 * back to true.
	 */
	private boolean cdcDenSummaryTextForEdg = true;
	
	/**
	 * Private, so getInstance is the only way to build a handler. The superclass receives the DAO
	 * services and the case number.
	 */
	private CoTfServiceHandler(CoDAOServices aCoDAOServices,long t1CaseNum) {
		super(aCoDAOServices,t1CaseNum);
	}
	
	/**
	 * Returns the instance of CoServiceHandler.
	 * @return CoServiceHandler.
	 */
	public static ICoTfServiceHandler getInstance(final CoDAOServices aCoDAOServices,final long t1CaseNum) {
		final CoTfServiceHandler handler = new CoTfServiceHandler(aCoDAOServices,t1CaseNum);
		// The same case number is also kept in lCaseNum, which the writer calls for MA/ME and
		// summary text read.
		handler.lCaseNum = t1CaseNum;
		return handler;
	}
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.util.ICoTfServiceHandler#getTextForProgramEdg
	 */
	@Override
	public Map getTextForProgramEdg(CoTfProgramCargo coTfProgramCargo,String edgNumString, 
			Map paymonthCargoMap,Map edgIndvServicesMap,String languageCd,
			String programCode,Map caseIndividualMap,String toaCode,boolean isFinalEdg, 
			Timestamp negativeActionDt,boolean efipFlag, boolean spendDownFlag,boolean patientPayFlag,boolean finalApprovedMedicadEdgFlag) throws CoException{
		//	Create String Buffer for holding text
		StringBuffer formattedText = new StringBuffer();
		// The CLIENT text is built in this order: pre-summary, then the summary (MA/ME or
		// general), then detail and program-specific text for other programs. Provider text is
		// collected in a separate buffer.
		StringBuffer providerText = new StringBuffer();
		String preSummaryTextForEdgString = null;
		String summaryTextForEdgString = null;
		String specificTextForEdgString = "";
		String benefitSummaryText ="";
		// if coTfPrintWriter is null, then create and get the instance..
		if (coTfPrintWriter == null) {
			// cls and obj are paired by index (font cargo, text cargo, DAO services). A change to
			// one array needs the same change to the other.
			Class[] cls = new Class[3];
			Object[] obj = new Object[3];
			cls[2] = CoDAOServices.class;
			cls[0] = CoTfFontCargo.class;
			cls[1] = CoTfTextCargo.class;
			obj[2] = coDAOServices;
			obj[0] = coTfFontCargo;
			obj[1] = coTfTextCargo;			
			coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(gov.lanvotro.nextgen.common.util.ICoTfPrintWriter.class,cls, obj);
		}
		// Get the pre summary text.
		Map edgContactCargoMap = coTfProgramCargo.getCoTfEdgContactCargoMap();
		
		// The contact map comes from the program cargo. The efip, spend-down and patient-pay flags
		// are forwarded unchanged.
		preSummaryTextForEdgString = coTfPrintWriter.preSummaryTextForEdg(edgNumString,programCode, toaCode,edgContactCargoMap,coTfProgramCargo,efipFlag, spendDownFlag, patientPayFlag);
		//append to formatted text.
		formattedText.append(preSummaryTextForEdgString);
		
		 Map indvBaselineDtMap =  null;
		 
		// The baseline dates are used only for MA/ME
		 Map edgTraceIdsForBaseDate = coTfProgramCargo.getEdgTraceIdEdgNumMap();
		 // The keys of the trace-id map are joined into one comma-separated string for the
		 // baseline-date lookup. With a null or empty map the lookup is skipped and
		 // indvBaselineDtMap stays null.
		 if(edgTraceIdsForBaseDate != null && edgTraceIdsForBaseDate.size() > 0){
		
			 int size = edgTraceIdsForBaseDate.size();
			 String formattedEdgeTraceForthisEdge ="";
			 Iterator iterator = edgTraceIdsForBaseDate.keySet().iterator();
			 int traceCount = 1;
			 
			 // Every key but the last gets a trailing comma and space. Example: keys 101, 102, 103
			 // with size 3 give traceCount 1 → "101, ", then 2 → "102, ", then 3 → "103", for
			 // "101, 102, 103". Key order is the map's iteration order.
			 while(iterator.hasNext()){
				 if(traceCount < size){
					 formattedEdgeTraceForthisEdge += iterator.next() +", ";
				 }else{
					 formattedEdgeTraceForthisEdge += iterator.next() ;
				 }
				 traceCount++;
			 }
			 
			 // The result maps individual id to printed baseline date. Any lookup failure inside
			 // leaves the map empty rather than throwing.
			 indvBaselineDtMap =  getAssetTransferBaseLinePrintDate(formattedEdgeTraceForthisEdge); 
		 }
		
		// MA and ME use their own writer call, which also takes the negative action date, the
		// baseline dates and the final-approved flag.
		if("MA".equals(programCode) || "ME".equals(programCode)){
			summaryTextForEdgString = coTfPrintWriter.getProgramTextForMaMeEdg(edgNumString,programCode, toaCode, paymonthCargoMap, languageCd, caseIndividualMap,lCaseNum,efipFlag, spendDownFlag,patientPayFlag,negativeActionDt,indvBaselineDtMap, finalApprovedMedicadEdgFlag);
		}else{
			summaryTextForEdgString = coTfPrintWriter.getSummarySectionForEdg(edgNumString,programCode, toaCode, paymonthCargoMap, languageCd, caseIndividualMap,lCaseNum,efipFlag, spendDownFlag,patientPayFlag);
		}
		//Append to string buffer only if the summary text has some information.
		//Parse out the benefit summary text
		
		if(summaryTextForEdgString != null && summaryTextForEdgString.length() > 0) {
			// The marker BENEFITSUMMARYSTARTS splits the summary. The benefit part is kept aside
			// and attached again after all other text when CLIENT is built.
			benefitSummaryText = CorrespondenceServices.getParsedBenefitSummaryText(summaryTextForEdgString,"BENEFITSUMMARYSTARTS");			
			summaryTextForEdgString = CorrespondenceServices.getParsedExistingText(summaryTextForEdgString,"BENEFITSUMMARYSTARTS");
			// When the remaining text is exactly the marker, nothing is appended here; the marker
			// is written back at the end instead.
			if(!"BENEFITSUMMARYSTARTS".equals(summaryTextForEdgString)){
				formattedText.append(summaryTextForEdgString);
			}
			// MA/ME text is complete after the summary. Only other programs get the detail and
			// program-specific sections.
			if("MA".equals(programCode) || "ME".equals(programCode)){
				
			}else{
				// For EN the detail section is requested in ES. Every other language code is
				// passed through as given.
				if("EN".equals(languageCd))
				{
					String detailSectionforEdgString= coTfPrintWriter.getDetailSectionForEdg(edgNumString, paymonthCargoMap, programCode, toaCode,"ES", caseIndividualMap,caseNum,negativeActionDt,coTfProgramCargo);
					formattedText.append(detailSectionforEdgString);
				}
				else
				{
				formattedText.append(coTfPrintWriter.getDetailSectionForEdg(edgNumString, paymonthCargoMap, programCode, toaCode,languageCd, caseIndividualMap,caseNum,negativeActionDt,coTfProgramCargo));
				}
				 // Program-specific text is appended after the detail section in the CLIENT text.
				 // It uses lCaseNum, while the detail call above uses the inherited caseNum.
				 specificTextForEdgString = coTfPrintWriter.getProgramSpecificTextForEdg(edgNumString,programCode, toaCode, paymonthCargoMap, languageCd, caseIndividualMap,coTfProgramCargo,lCaseNum);
				formattedText.append(specificTextForEdgString);
			 
			}

		}
			
		//Return the text while appending text for Provider. For now it is blank.
		Map returnMap = new HashMap();
		// CLIENT ends with the marker and the benefit text when that text is not blank. When it is
		// blank, the marker is still added if the summary was only the marker. Otherwise CLIENT is
		// just the formatted text, which also covers a null or empty summary.
		if(benefitSummaryText!=null && benefitSummaryText.trim().length()>0)
		{
				returnMap.put("CLIENT", formattedText.toString()+"BENEFITSUMMARYSTARTS"+benefitSummaryText);
		}
		else
		{
			if("BENEFITSUMMARYSTARTS".equals(summaryTextForEdgString))
			{
			returnMap.put("CLIENT", formattedText.toString()+"BENEFITSUMMARYSTARTS"+benefitSummaryText);
			}
			else
			{
				returnMap.put("CLIENT", formattedText.toString());
			}
		}
		returnMap.put("PROVIDER", providerText.toString());
		
		
		return returnMap;
	}
	
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.util.ICoTfServiceHandler#getEligibleEdgPaymonths(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public Map getEligibleEdgPaymonths(final COCorrespondence coCorrespondence) throws CoException {
		//	check for the draft switch in the bean
		final char draftSw = coCorrespondence.getDraftSwitch();
		// The result holds EDG_TRACE_ID_STRING, REASONS_LIST and ELIGIBLE_DATA_MAP. Null is
		// returned instead when there is no eligibility data, or when any row is for program CD.
		final Map map = new HashMap(3);
		
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		// A new data handler is made per call from the DAO services. That same handler is passed
		// to every configureData pass below.
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		/** Fetch the eligibility data from the view.. start.. */
		final VRpEligDetailsCargo[] vrpEligDetailsArray =(VRpEligDetailsCargo[])coTfDataHandler.getEligibilityDataFromView(caseNum, coCorrespondence.getCoReqSeq());
		// No rows for this case and request sequence means there is no correspondence data at all.
		if ((vrpEligDetailsArray == null) || (vrpEligDetailsArray.length ==0)) {
			return null;
		}
		
		final int vrpEligDetailsArrayLength = vrpEligDetailsArray.length ;
		// One CD row anywhere in the array stops the whole method, even when rows for other
		// programs are present.
		for(int i=0;i<vrpEligDetailsArrayLength;i++) {
			final String programCd = vrpEligDetailsArray[i].getProgramCd();
			//	check the program Code if it is CD... ? then, dont print the correspondence.
			if ("CD".equals(programCd)) {
				return null;
			}
		}
		
		//	If conditions satify, create a Map
		 Map coTfProgramCargoMap = createTheProgramCargoMap(vrpEligDetailsArray);
		 
		// The raw trace id string is built from the same rows. It feeds each configureData pass
		// below that takes trace ids.
		String rawTraceIdString = getRawTraceIdString(vrpEligDetailsArray);
		// This pass runs before the tp14 check. It is given no program map and no trace ids.
		configureData("COMMUNITY_ATTENDANT",null,null, coTfDataHandler,null, draftSw);
		
		// When tp14 trace ids are present they are appended, so every pass below receives the
		// widened list.
		if(getTp14TraceIdsString() != null) {
			rawTraceIdString = appendToRawTraceIdString(rawTraceIdString, getTp14TraceIdsString());
		}

		//	Configure / Populate the data with program into the coTfProgramCargoMap.... start .....
		configureData("REASONS",coTfProgramCargoMap,"GROUP", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("REASONS",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("INCOME",coTfProgramCargoMap,"GROUP", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("INCOME",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("RESOURCE",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("RESOURCE",coTfProgramCargoMap,"GROUP", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("VERIFICATIONS",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("VERIFICATIONS",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("ROOMANDBOARD",coTfProgramCargoMap,"INDIVIDUAL", coTfDataHandler,rawTraceIdString, draftSw);
		configureData("SERVICES", coTfProgramCargoMap, "INDIVIDUAL",coTfDataHandler,rawTraceIdString, draftSw);
		configureData("ISP", coTfProgramCargoMap, "INDIVIDUAL",coTfDataHandler,rawTraceIdString, draftSw);
		// The contact pass and the credit pass take no trace ids, and the credit pass is not given
		// the program map either.
		configureData("TYPE_EDG_EMPLOYEE_CONTACT", coTfProgramCargoMap, null,coTfDataHandler,null, draftSw);
		configureData("CREDIT",null,null, coTfDataHandler,null,draftSw);
		
		// The transitions handler is built with the case number boxed as a Long, matching the
		// long.class entry in cls.
		cls = new Class[2];
		cls[0] = long.class;
		cls[1] = CoDAOServices.class;
		obj = new Object[2];
		obj[0] = new Long(caseNum);
		obj[1] = coDAOServices;
		ICoTfTransitionsHandler iCoTfTransitionsHandler = (ICoTfTransitionsHandler) CoServiceFactory.getInstance().create(ICoTfTransitionsHandler.class,cls, obj);
		
		//Insert the excluded members data into corresponding program related data members.
		iCoTfTransitionsHandler.configExcludedMembersForApprovedEDGs(coTfProgramCargoMap,caseNum);
		
		Map maMeActiveIndvMap = null;
		// MA/ME comes first: denied or terminated individuals who still have an active MA/ME
		// record are found, and the true flag marks this as the MA/ME pass.
		maMeActiveIndvMap = getPreviouslyApprovedMaMeIndividualsMap(coTfProgramCargoMap,caseNum);
		iCoTfTransitionsHandler.getEligibleEdgPaymonths(coTfProgramCargoMap,maMeActiveIndvMap,true);
		
		Map mcActiveIndvMap = null;
		// The MC pass follows with false. Both passes work on the same program cargo map.
		mcActiveIndvMap = getPreviouslyApprovedMcIndividualsMap(coTfProgramCargoMap,caseNum);
		iCoTfTransitionsHandler.getEligibleEdgPaymonths(coTfProgramCargoMap,mcActiveIndvMap,false);
		
		//Filter the paymonths for CASH cases.
		iCoTfTransitionsHandler.getCashFilteredEligibleEdgPaymonths(coTfProgramCargoMap);
		
		// Collect the reasons list and the edg trace id string.
		Map temp = getReasonsListAndEdgTraceIsString(coTfProgramCargoMap);
		// Reasons and trace ids are collected only after the cash filter has run, so they come
		// from the final state of the map.
		map.put("EDG_TRACE_ID_STRING",(String)temp.get("EDG_TRACE_ID_STRING"));
		map.put("REASONS_LIST",(List)temp.get("REASONS_LIST"));
		map.put("ELIGIBLE_DATA_MAP",coTfProgramCargoMap);
		return map;
	}
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.util.ICoTfServiceHandler#configureFontsTextReasons
	 */
	@Override
	public void configureFontsTextReasons(String userLanguage,List reasonsCdList, final long caseNum,String edgTraceIdString,boolean isHalfPageAddressLabel) throws CoException {			
		// Loads base text in ES whatever userLanguage is, reason text in userLanguage, and fonts
		// for the case and trace ids. A new loader is made on each call.
		Class[] cls = new Class[1];
		Object[] obj = new Object[1];
		cls[0] = CoDAOServices.class;
		obj[0] = coDAOServices;
		ICoTfTextReasonLoader coTfTextReasonLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(ICoTfTextReasonLoader.class,cls, obj);
		coTfTextReasonLoader.loadCoTfText("ES");
		coTfTextReasonLoader.loadCoReasonText(reasonsCdList,userLanguage);
		coTfTextReasonLoader.loadFonts(caseNum,edgTraceIdString,isHalfPageAddressLabel);
		// Only the first font cargo is kept. A later call with other trace ids or another label
		// setting loads fonts but does not replace it.
		if(coTfFontCargo == null) {
			coTfFontCargo = coTfTextReasonLoader.getFontCargo();
		}
		// The text cargo is replaced on each call, yet a writer created earlier still holds the
		// object it was built with.
		coTfTextCargo = coTfTextReasonLoader.getCoTfTextCargo("ES");
	}
	
	/**
	 * Gives the start line for the dynamic text.
	 * @return start line for the dynamic text
	 */
	@Override
	public String getStartTheDynamicText() {
		// Throws NullPointerException if configureFontsTextReasons has not run, because the font
		// cargo is still null.
		return coTfFontCargo.getStartLineLocal();
	}
	
	/**
	 * Creates the writer on first use, like the other text builders, then asks it for the
	 * program's summary text.
	 */
	@Override
	public String getProgramSummaryTextForProgram(final String programCode) {
		// if coTfPrintWriter is null, then create and get the instance..
		if (coTfPrintWriter == null) {
			Class[] cls = new Class[3];
			Object[] obj = new Object[3];
			cls[2] = CoDAOServices.class;
			cls[0] = CoTfFontCargo.class;
			cls[1] = CoTfTextCargo.class;
			obj[2] = coDAOServices;
			obj[0] = coTfFontCargo;
			obj[1] = coTfTextCargo;			
			coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(ICoTfPrintWriter.class,cls, obj);
		}
		return coTfPrintWriter.getProgramSummaryTextForProgram(programCode);
	}
	
	/**
	 * Returns the text for the denied programs.
	 * Using the dynamicText, gets the text for denied program and returns the same
	 * @param programCode - String
	 * @param languageCode - String 
	 * @return String
	 */
	@Override
	public String getTextForDeniedProgram(final String programCode,final String languageCode,final Map caseIndvMap,final CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo,final long caseNum) {
		// if coTfPrintWriter is null, then create and get the instance..		
		if (coTfPrintWriter == null) {
			Class[] cls = new Class[3];
			Object[] obj = new Object[3];
			cls[2] = CoDAOServices.class;
			cls[0] = CoTfFontCargo.class;
			cls[1] = CoTfTextCargo.class;
			obj[2] = coDAOServices;
			obj[0] = coTfFontCargo;
			obj[1] = coTfTextCargo;	
			coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(ICoTfPrintWriter.class,cls, obj);
		}
		// The denied trace cargo and case number are passed straight through. No language mapping
		// is done here, unlike the CDC reason methods.
		return coTfPrintWriter.getTextForDeniedProgram(programCode,languageCode,caseIndvMap,coTfDeniedTraceIdCargo,caseNum);
	}
	
	@Override
	public String getLegalServiceAddressText(final PrintAddress legalOfficeAddress) throws CoException{
		// There is no lazy creation here. Calling this before any method that creates the writer
		// fails with NullPointerException.
		return coTfPrintWriter.getLegalServiceAddressText(legalOfficeAddress);
	}
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.util.ICoTfServiceHandler#getTanfTimeLimitsText(gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo, java.util.Map)
	 */
	@Override
	public String getTanfTimeLimitsText(CoTfProgramCargo coTfProgramCargo, Map caseIndividualMap) throws CoException {
		// Individuals come from the program cargo as id strings. A null list gives size 0 and so
		// the empty string.
		List timeLimiIndividualsList = coTfProgramCargo.getIndvidualsWithTimeLimitsList();
		int size = 0;
		if(timeLimiIndividualsList != null) {
			size = timeLimiIndividualsList.size();
		}
		String name = null;
		String indvIdString = null;
		StringBuffer tanfTimeLimitsText = new StringBuffer();
		for(int i =0; i< size; i++) {
			indvIdString =(String) timeLimiIndividualsList.get(i);
			name = (String) caseIndividualMap.get(indvIdString);
			// Null ids are skipped. Each other id is parsed as a long, so a non-numeric id throws
			// NumberFormatException. The name is whatever caseIndividualMap holds for the id,
			// possibly null.
			if(indvIdString != null) {
				tanfTimeLimitsText.append(coTfPrintWriter.getIndvTFTimeLimitsText(Long.parseLong(indvIdString),name));
			}
		}
		return tanfTimeLimitsText.toString();
	}
	
	/**
	 * Returns the VerificationText for an edg.
	 * @param edgNumString - String
	 * @param programCd - String
	 * @param coTfProgramCargo - <code>CoTfProgramCargo</code>
	 * @param caseIndividualMap - Map
	 * @param languageCd - String
	 * @return String VeificationText
	 * @throws CoException
	 */
	public String getVerificationTextForEdg(final String edgNumString, final String programCd,final CoTfProgramCargo coTfProgramCargo,final Map caseIndividualMap,final String languageCd) throws CoException {
		StringBuffer verificationText = new StringBuffer();
		//check for verifications 
		EdVerificationChecklistCargo[] checkListCargoArray = (EdVerificationChecklistCargo[])edgVerificationsMap.get(edgNumString);
		// edgVerificationsMap is inherited and keyed by edg number string. With no entry for this
		// edg the result is the empty string.
		if(checkListCargoArray != null) {
			verificationText.append(coTfPrintWriter.getVerificationTextForEdg(edgNumString, programCd,coTfProgramCargo,caseIndividualMap,checkListCargoArray,languageCd));
		}
		return verificationText.toString();
	}
	
	
	/**
	 * Returns the list of Spra edgs
	 * @return List - List of spra edgs
	 */
	@Override
	public List getSpraEdgs() {
		return getSpraEdgsList();
	}
	
	
	/**
	 * Returns the list of ResourceFailed Edgs
	 * @return List - List of resource failed edgs
	 */
	@Override
	public List getResourceFailedEdgs() {
		return getResourceFailedEdgsList();
	}
	
	
	
	/**
	 * Method getCaseSpecialistComments.
	 * @param comment - String
	 * @return String
	 */
	@Override
	public String getCaseSpecialistComments(String comment) {
		// Like getLegalServiceAddressText, this and the other plain delegates below need the
		// writer to exist already.
		return coTfPrintWriter.getCaseSpecialistComments(comment);
	}
	/**
	 * returns the label text for the given label type.
	 * @param type String.
	 * @see gov.lanvotro.nextgen.co.util.ICoTfServiceHandler#getLabelFor(java.lang.String)
	 */
	@Override
	public String getLabelFor(String type) {
		// Unknown or null types fall through and return null. The three known types need the text
		// cargo to be loaded first.
		String label = null;
		if ("MASSUPDATELABEL".equals(type)) {
			label = coTfTextCargo.getMassUpdateStaffLabel();
		}
		else if ("CONTACTNAMELABEL".equals(type)) {
			label = coTfTextCargo.getContactNameLabel();
		}
		else if ("CONTACTPHONELABEL".equals(type)) {
			label = coTfTextCargo.getContactPhoneLabel();
		}
		return label;
	}

	@Override
	public String getFSnonDisStatement(final String pgmcode,final String lang){
		
		return coTfPrintWriter.getFSnonDisStatement(pgmcode,lang);	
	}
	
	@Override
	public String getNonDiscStatement(final String pgmcode,final String lang){
		
		return coTfPrintWriter.getNonDisclosure(pgmcode,lang);	
	}
	@Override
	public String  getEdEligFsBudgetDetails(String langCd,long caseNum,long edgTraceId){
		String budgets = "";
		budgets=	coTfPrintWriter.getEdEligFsBudgetDetails(langCd,caseNum,edgTraceId);
		return budgets;
	}
	
	@Override
	public Map getEligibilitySerData(final COCorrespondence coCorrespondence,String edbcRunDtString) throws CoException {
		
		coCorrespondence.getDraftSwitch();
			
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		ArrayList allSerReasonsAsList = new ArrayList();
		StringBuffer allSerEdgTraceIdsAsString = new StringBuffer();
		ArrayList allSerEdgNumAsList = new ArrayList();
		// Returns the same four keys as getEligibilityCdcData. ELIGIBLE_DATA_MAP holds null,
		// REASONS_LIST and EdgNumber hold empty lists, and EDG_TRACE_ID_STRING holds the text of
		// an empty buffer.
		Map map = new HashMap(4);
		List edgBasedSerList=null;
		map.put("ELIGIBLE_DATA_MAP",edgBasedSerList);
		map.put("REASONS_LIST",allSerReasonsAsList);
		map.put("EDG_TRACE_ID_STRING",allSerEdgTraceIdsAsString.toString());
		map.put("EdgNumber",allSerEdgNumAsList); 
	 return map;
	}
	    
	
	
	/**
	  	 * Returns the CDC service authorization data for the correspondence.
	  	 * @param coCorrespondence - COCorrespondence....
	  	 * @return Map map which includes the CDC service authorizations, reasons and edg trace ids, or null if none found
	  	 * @throws CoException
	  	 */
	@Override
	public Map getEligibilityCdcData(final COCorrespondence coCorrespondence,String edbcRunDtString) throws CoException {
		   // Stays null unless at least one CDC row is found, so callers get null rather than an
		   // empty map.
		   Map map = null;
		coCorrespondence.getDraftSwitch();
				
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
				
		/** Fetch the data from ED_INDV_CDC_SERVICE_AUTH view.. start.. */
		EdIndvCdcServiceAuthCargo[] edgBasedCDC = (EdIndvCdcServiceAuthCargo[])  coTfDataHandler.getEligibilityCdcData(caseNum, coCorrespondence.getCoReqSeq(),edbcRunDtString,'A');
		ArrayList allCDCReasonsAsList = new ArrayList();
		StringBuffer allCDCEdgTraceIdsAsString = new StringBuffer();
		ArrayList allCDCEdgNumAsList = new ArrayList();
		List edgBasedCDCList =null;
		int length=0;
		// Rows are first requested with status flag 'A'. Only when that gives none is the query
		// repeated with 'C', so when 'A' rows exist only those are returned.
		if(edgBasedCDC==null || edgBasedCDC.length==0){
			     edgBasedCDC = (EdIndvCdcServiceAuthCargo[])  coTfDataHandler.getEligibilityCdcData(caseNum, coCorrespondence.getCoReqSeq(),edbcRunDtString,'C');
		}
		if(edgBasedCDC!=null){
					 length = edgBasedCDC.length;
		}  
		EdIndvCdcServiceAuthCargo edSrvEligibilityCargo = null;
		  // Each row adds itself, its failure reason (nulls included) and its trace id followed by
		  // a comma. Example: trace ids 501 and 502 give "501,502," with a trailing comma.
		  for (int i = 0; i < length; i++) {		 
			        edSrvEligibilityCargo = edgBasedCDC[i];			 
			
			if(map==null)
				{
					map = new HashMap(3);
				}
				if(edgBasedCDCList==null)
				{
					edgBasedCDCList = new ArrayList();
				}
				edgBasedCDCList.add(edSrvEligibilityCargo);
		    
				allCDCReasonsAsList.add(edSrvEligibilityCargo.getServiceFailureRsn());
				allCDCEdgTraceIdsAsString.append(edSrvEligibilityCargo.getEdgTraceId()).append(",");
		  	}
		if(map!=null)
		{
			map.put("ELIGIBLE_DATA_MAP",edgBasedCDCList);
			map.put("REASONS_LIST",allCDCReasonsAsList);
			map.put("EDG_TRACE_ID_STRING",allCDCEdgTraceIdsAsString.toString());
			// EdgNumber is an empty list; the loop adds nothing to it.
			map.put("EdgNumber",allCDCEdgNumAsList); 
		}
		return map;
	}
	
	@Override
	public String getTextForCDCProgramEdg(final EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,String edgNumString, 
			String languageCd,String programCode,String toaCode,boolean isFinalEdg,EdEligibilityCargo edEligibilityCargo, String cgStatusCd){
		
		String preSummaryTextForCDCEdgString = null;
		String specificTextForCDCEdgString = "";
		StringBuffer formattedCDCText = new StringBuffer();
		String cgStatusCdDesc = "";
		// if coTfPrintWriter is null, then create and get the instance..
		if (coTfPrintWriter == null) {
			Class[] cls = new Class[3];
			Object[] obj = new Object[3];
			cls[2] = CoDAOServices.class;
			cls[0] = CoTfFontCargo.class;
			cls[1] = CoTfTextCargo.class;
			obj[2] = coDAOServices;
			obj[0] = coTfFontCargo;
			obj[1] = coTfTextCargo;			
			coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(gov.lanvotro.nextgen.common.util.ICoTfPrintWriter.class,cls, obj);
		}
		// Get the pre summary test.
		preSummaryTextForCDCEdgString = coTfPrintWriter.preSummaryTextForSEREdg(edgNumString,languageCd,programCode,toaCode);
		//append to formatted text.
		formattedCDCText.append(preSummaryTextForCDCEdgString);
		
		// The suffix is chosen in order. TN always gives Closure. Otherwise the first PS row seen
		// by this handler gives Approval and the first FL row gives Denial, each turning its flag
		// false. Example: three PS rows give Approval, then no suffix, then no suffix.
		if("TN".equals(cgStatusCd)){
			cgStatusCdDesc = " Closure";
		} else if(cdcAppSummaryTextForEdg && "PS".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())){
			cgStatusCdDesc = " Approval";
			cdcAppSummaryTextForEdg = false;
		} else if(cdcDenSummaryTextForEdg && "FL".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
			cgStatusCdDesc = " Denial";
			cdcDenSummaryTextForEdg = false;
		}
		
		// The variable is reused for the fixed program title, since the pre-summary text was
		// already appended.
		preSummaryTextForCDCEdgString = "Child Development and Care";
		// The title line starts with the font cargo's tabular prefix, so fonts must be loaded
		// first or this throws NullPointerException.
		formattedCDCText.append(coTfFontCargo.getDynamicTabular08Text()+ preSummaryTextForCDCEdgString +  cgStatusCdDesc + DELIMIT_MAIN);
		// Added for getting specific text.
		specificTextForCDCEdgString= coTfPrintWriter.getSpecificTextForCDC(edIndvCdcServiceAuthCargo,languageCd,programCode,edEligibilityCargo);
		formattedCDCText.append(specificTextForCDCEdgString);
		return formattedCDCText.toString();
	}
	
	/**
	 * Gets the CDC header data.
	 * @param EdIndvCdcServiceAuthCargo,
	 * @param String
	 * @return String CDC header data
	 */
	@Override
	public String getCDCHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode, List uniqueTrainedProviderList) {
		return coTfPrintWriter.getCDCHeaderData(edIndvCdcServiceAuthCargo,programCode,languageCode,uniqueTrainedProviderList);
	}
	
		/**
		 *  This method returns the CDC reasons text for an individual for perticular program.
		 * @param programCode - String
	 * @param languageCode - String
	 * @param reasonCode - String
	 * @return String reasonText
		 */
	@Override
	public String getReasonsTextForCDC(String programCode, String languageCode,String reasonCode) {
		// An EN code is swapped for ES before the lookup. Other codes pass unchanged.
		if("EN".equals(languageCode))
		{
			languageCode="ES";
		}
		return coTfPrintWriter.getReasonsTextForCDC(programCode,languageCode,reasonCode);
	}
	
	/**
	 * This method gets the complete reason text
	 * @param programCode
	 * @param languageCode
	 * @return String
	 */
	@Override
	public String getAllReasonMessageForCDC(String programCode,String languageCode,Map failureReasonMap,Map caseIndividualMap,CoTfUtilityHelper coTfUtilityHelper,long caseNum) {
		// Same EN to ES swap as getReasonsTextForCDC, applied before the full reason message is
		// built.
		if("EN".equals(languageCode))
		{
			languageCode="ES";
		}
		return coTfPrintWriter.getAllReasonMessageForCDC(programCode,languageCode,failureReasonMap,caseIndividualMap,coTfUtilityHelper,caseNum);
	}
	
	/** 
	Returns the text for attaching the CDC0641 form.
	*/
	@Override
	public String getCdc0641Text(boolean attach641Form, String languageCode) {
		return coTfPrintWriter.getCdc0641Text(attach641Form, languageCode);
	}
	
	@Override
	public String getCdcNeedReasonText(Map needReasonCd) {
		return coTfPrintWriter.getCdcNeedReasonText(needReasonCd);
	}
	
	@Override
	public String getPlanFirstText() {
		return coTfPrintWriter.getPlanFirstText();
	}
	
	@Override
	public List getEdgTraceIdsFromNodRequest(COCorrespondence coCorrespondence) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		CoNodRequestDetailCargo[] coNodReqDetailsArray = (CoNodRequestDetailCargo[]) coTfDataHandler.getEdgTraceIdsFromNodRequest(caseNum, coCorrespondence.getDocId(),coCorrespondence.getCoReqSeq());
		
		// Trace ids are returned as strings in row order. No rows gives null, not an empty list.
		if ((coNodReqDetailsArray != null) && (coNodReqDetailsArray.length !=0)) {
			ArrayList allEdgTraceIdsAsList = new ArrayList();
			for(int i=0;i< coNodReqDetailsArray.length;i++) {
				allEdgTraceIdsAsList.add(String.valueOf(coNodReqDetailsArray[i].getEdgTraceId()));
			}
			return allEdgTraceIdsAsList;
		}
		return null;
	}
	
	@Override
	public Object[] getEdbcRunDtToaCd(COCorrespondence coCorrespondence,String edgTraceIdList) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		// Unlike getEdEligibilityCargoForResTrfSw, an empty result here is an error: it is logged
		// with the case and trace ids, then thrown as CoException.
		final EdEligibilityCargo[] edEligibilityArray = (EdEligibilityCargo[])coTfDataHandler.getEdbcRunDtToaCd(caseNum,edgTraceIdList);
		if ((edEligibilityArray == null) || (edEligibilityArray.length ==0)) {
			
			CoDebugger.debugMessage("Unable to fetch data from ED_ELIGIBILITY. No data found for caseNum --> " + caseNum +" and edgTraceIdList --> "+edgTraceIdList);
			throw new CoException("Unable to fetch data from ED_ELIGIBILITY");
		}
		return edEligibilityArray;
	}
	
	@Override
	public String getFIPFAPText() {
		return coTfPrintWriter.getFIPFAPText();
	}
	@Override
	public Object[] getMemberAddition(long edgNum) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		// Same contract as getEdbcRunDtToaCd, but keyed by edg number.
		final EdEligibilityCargo[] edEligibilityArray = (EdEligibilityCargo[])coTfDataHandler.getMemberAddition(caseNum,edgNum);
		if ((edEligibilityArray == null) || (edEligibilityArray.length ==0)) {
			
			CoDebugger.debugMessage("Unable to fetch data from ED_ELIGIBILITY. No data found for caseNum --> " + caseNum +" and edgNum --> "+edgNum);
			throw new CoException("Unable to fetch data from ED_ELIGIBILITY");
		}
		return edEligibilityArray;
	}
	@Override
    public Object[] getMemberAdditionCDC(long edgNum) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		// Same as getMemberAddition except for the data handler call used.
		final EdEligibilityCargo[] edEligibilityArray = (EdEligibilityCargo[])coTfDataHandler.getMemberAdditionCDC(caseNum,edgNum);
		if ((edEligibilityArray == null) || (edEligibilityArray.length ==0)) {
			
			CoDebugger.debugMessage("Unable to fetch data from ED_ELIGIBILITY. No data found for caseNum --> " + caseNum +" and edgNum --> "+edgNum);
			throw new CoException("Unable to fetch data from ED_ELIGIBILITY");
		}
		return edEligibilityArray;
	}
	@Override
	public String getMiHealthCardText() {
		return coTfPrintWriter.getMiHealthCardText();
	}
	
	/** 
	 * Method getSTDHeaderForProgramSE.
	 * @param programCode - String
	 * @param serAuthRep - boolean
	 * @param caseName - String
	 * @return String
	 */
	@Override
	public String getSTDHeaderForProgramSE(final String programCode,final boolean serAuthRep,final String caseName){
		// Creates the writer lazily, like the other header and text builders, before asking for
		// the SER header.
		if (coTfPrintWriter == null) {
			Class[] cls = new Class[3];
			Object[] obj = new Object[3];
			cls[2] = CoDAOServices.class;
			cls[0] = CoTfFontCargo.class;
			cls[1] = CoTfTextCargo.class;
			obj[2] = coDAOServices;
			obj[0] = coTfFontCargo;
			obj[1] = coTfTextCargo;			
			coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(gov.lanvotro.nextgen.common.util.ICoTfPrintWriter.class,cls, obj);
		}
		return coTfPrintWriter.getSTDHeaderForProgramSER(programCode,serAuthRep,caseName);
	}
	/**
	* Returns the asset transfer baseline print dates keyed by individual id
	* for the given edg trace ids.
	**/
	public Map getAssetTransferBaseLinePrintDate(String edgTraceIds){
		EdIndvPenaltiesCargo[] result = null;
		EdEligibilityCargo[] edEligibilityCargoListForRES_TRF_SW = null;
		Map indvBaseLineDtMap = new HashMap();
		// Lookup failures are logged and swallowed, so the method returns an empty map rather than
		// throwing.
		try{
			  edEligibilityCargoListForRES_TRF_SW = (EdEligibilityCargo[]) getEdEligibilityCargoForResTrfSw(edgTraceIds);
		}
		catch(Exception ex){
			CoDebugger.debugException("No Data found for RES_TRF_SW...", ex);
		}
		if(edEligibilityCargoListForRES_TRF_SW != null && edEligibilityCargoListForRES_TRF_SW.length >0){
				String qualifiedEdgeTraceId = "0";
					// The last row with resTrfSw 'Y' wins. Example: rows for trace ids 11 (N), 12
					// (Y) and 13 (Y) leave 13. With no Y row the id stays "0" and no penalty
					// lookup is made.
					for(int index=0;index<edEligibilityCargoListForRES_TRF_SW.length; index++){
							if('Y'==edEligibilityCargoListForRES_TRF_SW[index].getResTrfSw()){
								qualifiedEdgeTraceId = String.valueOf(edEligibilityCargoListForRES_TRF_SW[index].getEdgTraceId());
							}
					}
					try{
						if(qualifiedEdgeTraceId != null && !qualifiedEdgeTraceId.equalsIgnoreCase("0")){
							result = (EdIndvPenaltiesCargo[]) getAssetTiersBaseLineDt(qualifiedEdgeTraceId);
						}
					}catch(Exception ex){
						CoDebugger.debugException("No Data found for EdIndvPenalties", ex);
					}
					
					String indvIdString = "";
					String baseLineDt = "";
					if(result!=null && result.length > 0){
							for(int i=0; i<result.length; i++){
								// Rows without a baseline date are skipped. The others map
								// individual id to the date printed in format 2, and a later row
								// for the same id replaces an earlier one.
								if(result[i].getAssetTransferBaselineDt() != null){
									indvIdString = String.valueOf(result[i].getIndvId());
									baseLineDt = CorrespondenceServices.getDateToPrint(2,new PrintDate(result[i].getAssetTransferBaselineDt()));
									indvBaseLineDtMap.put(indvIdString,baseLineDt);
								}
							}
							
					}
		}
		
		return indvBaseLineDtMap;
	}
	
	/**
	 * Returns whatever the data handler gives, null or empty included, after logging. Callers must
	 * check the result.
	 */
	public Object[] getEdEligibilityCargoForResTrfSw(String edgTraceIdList) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		final EdEligibilityCargo[] edEligibilityArray = (EdEligibilityCargo[])coTfDataHandler.getEdEligibilityCargoForResTrfSw(caseNum,edgTraceIdList);
		if ((edEligibilityArray == null) || (edEligibilityArray.length ==0)) {
			CoDebugger.debugMessage("Unable to fetch data from ED_ELIGIBILITY. No data found for caseNum --> " + caseNum +" and edgTraceIdList --> "+edgTraceIdList);
		}
		return edEligibilityArray;
	}
	
	
	/**
	 * Same pattern for penalty rows: an empty result is only logged and then returned.
	 */
	public Object[] getAssetTiersBaseLineDt(String edgTraceId) throws CoException {
		Class[] cls = new Class[1];
		cls[0] = CoDAOServices.class;
		Object[] obj = new Object[1];
		obj[0] = coDAOServices;
		ICoTfDataHandler coTfDataHandler =   (ICoTfDataHandler) CoServiceFactory.getInstance().create(ICoTfDataHandler.class, cls, obj);
		
		final EdIndvPenaltiesCargo[] edIndvPenalties = (EdIndvPenaltiesCargo[])coTfDataHandler.getAssetTiersBaseLineDt(caseNum,edgTraceId);
		if ((edIndvPenalties == null) || (edIndvPenalties.length ==0)) {
			CoDebugger.debugMessage("Unable to fetch data from ED_ELIGIBILITY. No data found for caseNum --> " + caseNum +" and edgTraceIdList --> "+edgTraceId);
		}
		return edIndvPenalties;
	}
	
	
	/**
	 * Below method is for get the previously approved MA/ME Medicaid eligible indvs..
	 * @param coTfProgramCargoMap
	 * @param t1CaseNum
	 * @return
	 */
	
	private Map getPreviouslyApprovedMaMeIndividualsMap(final Map coTfProgramCargoMap,final long t1CaseNum){
		String programCd = null;
		Iterator iterator = null;
		CoTfProgramCargo coTfProgramCargoMedicaid = null;
		Map edgPaymonthMap = null;
		String edgNumString = null;
		Map edgMap = null;
		
		List list = null;
		int length = 0;
		List deniedIndvList = new ArrayList();
		List actualDeniedIndvList = new ArrayList();
		
		CoTfTraceIdCargo coTraceIdCargo = null;
		
		// Result shape: payment begin date string → individual id → type of assistance code →
		// "status|amount".
		Map maMeActiveIndivsMap = new HashMap();
		
		// Quoted program list handed as is to the active-individuals query.
		String programCdForQuery = "'MA', 'ME'";
		
		if(coTfProgramCargoMap != null){
			iterator = coTfProgramCargoMap.keySet().iterator();
			
			while(iterator.hasNext()){
				programCd = (String)iterator.next();
				
				// Only the MA and ME entries are read; other programs in the map are skipped.
				if(!"ME".equals(programCd) && !"MA".equals(programCd))continue;
				
				coTfProgramCargoMedicaid = (CoTfProgramCargo) coTfProgramCargoMap.get(programCd);
				
				if(coTfProgramCargoMedicaid != null){
					list = coTfProgramCargoMedicaid.getEdgList();
					
					if(list != null){
						length = list.size();
						
						for(int i=0;i<length;i++){
							edgNumString = (String) list.get(i);
							edgMap = coTfProgramCargoMedicaid.getEdgPaymonthMap();
							
							edgPaymonthMap = (Map) edgMap.get(edgNumString);
							
							if(edgPaymonthMap != null){
								Iterator iterator1 = edgPaymonthMap.keySet().iterator();
								String paymonth = null;
								String latestTraceIdString = null;
								CoTfPaymonthCargo coPaymonthCargo = null;
								Map coTraceIdCargoMap = null;
								
								// For each paymonth only the cargo of its latest trace id is
								// examined. A paymonth with no cargo for that id is skipped.
								while(iterator1.hasNext()){
									paymonth = (String)iterator1.next();
									coPaymonthCargo = (CoTfPaymonthCargo)edgPaymonthMap.get(paymonth);
									latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
									coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
									
									coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
									
									if(coTraceIdCargo == null)continue;

									// DN adds the denied individuals. TN adds the denied
									// individuals, or the excluded ones when the denied list is
									// null. Ids are stored as strings and added once each, so an
									// id found in several paymonths appears once.
									if("DN".equals((coTraceIdCargo.getActionType()))){
										deniedIndvList = coTraceIdCargo.getDeniedIndividualsList();
										
										if(deniedIndvList != null){
											for(int j=0;j<deniedIndvList.size();j++){
												if(!actualDeniedIndvList.contains(String.valueOf(deniedIndvList.get(j)))){
													actualDeniedIndvList.add(String.valueOf(deniedIndvList.get(j)));
												}
											}
										}
									}
									if("TN".equals((coTraceIdCargo.getActionType()))){
										deniedIndvList = coTraceIdCargo.getDeniedIndividualsList();
										
										if(deniedIndvList == null){
											deniedIndvList = coTraceIdCargo.getExcludedIndividualsList();
										}
										
										if(deniedIndvList != null){
											for(int j=0;j<deniedIndvList.size();j++){
												if(!actualDeniedIndvList.contains(String.valueOf(deniedIndvList.get(j)))){
													actualDeniedIndvList.add(String.valueOf(deniedIndvList.get(j)));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// With no denied or terminated individuals no query is made and the map stays empty.
		if(actualDeniedIndvList.size()  > 0){
			String commaSeparatedIndvs = CorrespondenceServices.concatStringForQuery(actualDeniedIndvList);
			
			VRpEligDetailsCargo[] vrpEligResults = null;
			try{
				// The query is run at the current timestamp. An exception is logged and treated as
				// no rows.
				vrpEligResults = coDAOServices.getActiveMedicaidIndividuals(t1CaseNum,programCdForQuery, commaSeparatedIndvs,CoDateFactory.getTimestamp());
			}catch(Exception ex){
				CoDebugger.debugException("Exception getting MA/ME previously approved indvs..",ex);
			}

			if(vrpEligResults != null && vrpEligResults.length > 0){
				String indvIdStr = null;
				String cgStatus = null;
				String approvedToaCd = null;
				double spendDownAmt = 0;
				double copayAmt = 0;
				VRpEligDetailsCargo vRpEligDetailsCargo = null;
				String payPerdBegDt =null;
				
				for(int i=0;i<vrpEligResults.length;i++){
					vRpEligDetailsCargo = vrpEligResults[i];
					
					indvIdStr = String.valueOf(vRpEligDetailsCargo.getIndvId());
					cgStatus = vRpEligDetailsCargo.getCgStatusCd();
					approvedToaCd = vRpEligDetailsCargo.getTypeOfAssistanceCd();
					spendDownAmt = vRpEligDetailsCargo.getSpendDownAmt();
					copayAmt = vRpEligDetailsCargo.getT1CopayAmt();
					payPerdBegDt = vRpEligDetailsCargo.getPaymentBegDt().toString();
					
					// Only AP rows are recorded. Spend-down is zeroed unless the type of
					// assistance is in tpCodesForSpendDownList, and the copay is used whenever it
					// is above zero. Example: copay 0.0 and spend-down 125.5 with a listed code
					// give "AP|125.5"; copay 3.0 gives "AP|3.0".
					if("AP".equals(cgStatus)){
						if(!CoTfTransitionsHandler.tpCodesForSpendDownList.contains(approvedToaCd)){
							spendDownAmt = 0.00;
						}
						//Either of them of non-zero will be set in case of MA/ME... 
						cgStatus = cgStatus +"|" + (copayAmt > 0 ? copayAmt:spendDownAmt);
						updateOngoingEligInfo(maMeActiveIndivsMap,payPerdBegDt,approvedToaCd,cgStatus,indvIdStr);
					}
				}
			}
		}
		
		
		
		return maMeActiveIndivsMap;
	}
		
	/**
	* Below method is for get the previously approved MC eligible indvs..
	* @param coTfProgramCargoMap
	* @param t1CaseNum
	* @return
	*/
	  
	private Map getPreviouslyApprovedMcIndividualsMap(Map coTfProgramCargoMap,final long t1CaseNum){
		// actualDeniedIndvList takes each entry of tempDeniedIndvList that is not in
		// terminatedIndvList. The query below runs only when that list is not empty.
		List tempDeniedIndvList = new ArrayList();
			
		List terminatedIndvList = new ArrayList();
		List actualDeniedIndvList = new ArrayList();
		
		Iterator iterator = null;
		
		Map maMeActiveIndivsMap = new HashMap();
		
		// Only MC is queried, with the same timestamp and error handling as the MA/ME version.
		String programCdForQuery = "'MC'";
		if(tempDeniedIndvList.size() > 0){
			for(int i=0;i<tempDeniedIndvList.size();i++){
				if(!terminatedIndvList.contains(tempDeniedIndvList.get(i))){
					actualDeniedIndvList.add((tempDeniedIndvList.get(i)));
				}
			}
		}
	   
		if(actualDeniedIndvList.size()  > 0){
			String commaSeparatedIndvs = CorrespondenceServices.concatStringForQuery(actualDeniedIndvList);
			VRpEligDetailsCargo[] vrpEligResults = null;
			try{
				vrpEligResults = coDAOServices.getActiveMedicaidIndividuals(t1CaseNum,programCdForQuery, commaSeparatedIndvs,CoDateFactory.getTimestamp());
			}catch(Exception ex){
				CoDebugger.debugException("Exception getting MC previously approved indvs..",ex);
			}
			
			if(vrpEligResults != null && vrpEligResults.length > 0){
				String indvIdStr = null;
				String cgStatus = null;
				String payPerdBegDt = null;
				String approvedToaCd = null;
				
				for(int i=0;i<vrpEligResults.length;i++){
					indvIdStr = String.valueOf(vrpEligResults[i].getIndvId());
					cgStatus = vrpEligResults[i].getCgStatusCd();
					
					payPerdBegDt = vrpEligResults[i].getPaymentBegDt().toString();
					approvedToaCd = vrpEligResults[i].getTypeOfAssistanceCd();
					
					// AP rows get a fixed amount, as in "AP|0", which keeps the status|amount form
					// of the MA/ME map.
					if("AP".equals(cgStatus)){
						cgStatus = cgStatus +"|" + "0";
						updateOngoingEligInfo(maMeActiveIndivsMap,payPerdBegDt,approvedToaCd,cgStatus,indvIdStr);
					}
				}
			}
		}
		
		return maMeActiveIndivsMap;   
	}
	@Override
	public String getOverrideText() {
		return coTfPrintWriter.getOverrideText();
	}


	/**
	 * This method gets complete program text for denied programs for CDC correspondence.
	 * @param edgNumString - String
	 * @param languageCd - String
	 * @param programCode - String
	 * @param toaCode - String
	 * @param isFinalEdg - boolean 
	 * @return String Program Text
	 */
	@Override
	public String getTextForCDCProgramDeniedEdg(String edgNumString,String languageCd,String programCode,String toaCode,boolean isFinalEdg,EdEligibilityCargo edEligibilityCargo,String cgStatusCd){
			
		String preSummaryTextForCDCEdgString = null;
		String specificTextForCDCEdgString = "";
		StringBuffer formattedCDCText = new StringBuffer();
		String cgStatusCdDesc = "";

				if (coTfPrintWriter == null) {
					Class[] cls = new Class[3];
					Object[] obj = new Object[3];
					cls[2] = CoDAOServices.class;
					cls[0] = CoTfFontCargo.class;
					cls[1] = CoTfTextCargo.class;
					obj[2] = coDAOServices;
					obj[0] = coTfFontCargo;
					obj[1] = coTfTextCargo;			
					coTfPrintWriter = (ICoTfPrintWriter) CoServiceFactory.getInstance().create(gov.lanvotro.nextgen.common.util.ICoTfPrintWriter.class,cls, obj);
				}

				// Get the pre summary test.
				preSummaryTextForCDCEdgString = coTfPrintWriter.preSummaryTextForSEREdg(edgNumString,languageCd,programCode,toaCode);
				//append to formatted text.
				formattedCDCText.append(preSummaryTextForCDCEdgString);
				
				// Here the suffix depends only on cgStatusCd: TN gives Closure, DN gives Denial,
				// anything else gives none. The approval and denial flags are not read or changed.
				if("TN".equals(cgStatusCd)){
					cgStatusCdDesc = " Closure";
				}else if("DN".equals(cgStatusCd)){
					cgStatusCdDesc = " Denial";
				}
				
				preSummaryTextForCDCEdgString = "Child Development and Care";
				// Same title line as getTextForCDCProgramEdg, so fonts must be loaded. The
				// specific text then comes from the group-level denial call.
				formattedCDCText.append(coTfFontCargo.getDynamicTabular08Text()+ preSummaryTextForCDCEdgString +  cgStatusCdDesc + DELIMIT_MAIN);
				// Added for getting specific text.
				specificTextForCDCEdgString= coTfPrintWriter.getSpecificTextForCDCGroupLevelDenial(languageCd,programCode,edEligibilityCargo);
				formattedCDCText.append(specificTextForCDCEdgString);
			return formattedCDCText.toString();
	}


	@Override
	public String getAllReasonMessageForCDCGroupDenial(String programCode,String languageCode,Map failureReasonMap,Map caseIndividualMap,CoTfUtilityHelper coTfUtilityHelper,long caseNum) {
		// EN becomes ES, as in the other CDC reason lookups.
		if("EN".equals(languageCode))
		{
			languageCode="ES";
		}
		return coTfPrintWriter.getAllReasonMessageForCDCGroupDenial(programCode,languageCode,failureReasonMap,caseIndividualMap,coTfUtilityHelper,caseNum);
	}

	/**
	 * get TMAP text from CoTfPrintWriter
	 */
	@Override
	public String getTMAPText(EdEligibilityCargo edEligibilityCargo) {
		return coTfPrintWriter.getTMAPText(edEligibilityCargo);
	}


	/**
	 * The benefit summary getters here pass straight to the writer. They have no lazy creation, so
	 * they rely on the writer already existing.
	 */
	@Override
	public String getBenefitSummaryText() {
		return coTfPrintWriter.getBenefitSummaryText();
	}


	@Override
	public String getBenefitDetailText() {
		return coTfPrintWriter.getBenefitDetailText();
	}


	@Override
	public String getBenefitSummaryProgramDesc(String program, String language) {
		return coTfPrintWriter.getBenefitSummaryProgramDesc(program,language);
	}


	@Override
	public String getBenefitSummaryTableHeading(String monthYear,String language) {
		return coTfPrintWriter.getBenefitSummaryTableHeading(monthYear,language);
	}


	@Override
	public String getBenefitSummaryTableData(String data, String language) {
		return coTfPrintWriter.getBenefitSummaryTableData(data,language);
	}

	@Override
	public String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode, String cgStatusCd, List uniqueTrainedProviderList) {
		return coTfPrintWriter.getCDCSummaryHeaderData(edIndvCdcServiceAuthCargo,programCode,languageCode,cgStatusCd,uniqueTrainedProviderList);
	}

	/**
	 * Adds one status under date, individual and type of assistance, creating the inner maps as
	 * needed. The same three keys a second time overwrite the status. Example: date D1 and
	 * individual 7 with code X1 and "AP|0", then code X2 and "AP|10.0", give {D1: {7: {X1: AP|0,
	 * X2: AP|10.0}}}.
	 */
	private void updateOngoingEligInfo(Map appActiveIndivsMap,String payPerdBegDt,String approvedToaCd,String cgStatus,String indvIdStr){
		if(appActiveIndivsMap.get(payPerdBegDt) == null ){
			Map indvOwnMap = new HashMap();
			Map indvLocalMap = new HashMap();
			
			indvOwnMap.put(approvedToaCd,cgStatus);
			indvLocalMap.put(indvIdStr,indvOwnMap);
			appActiveIndivsMap.put(payPerdBegDt,indvLocalMap);
		}else{
			Map prevIndvLoacalMap =(Map) appActiveIndivsMap.get(payPerdBegDt);
			
			Map indvOwnMap = (Map) prevIndvLoacalMap.get(indvIdStr);
			if(indvOwnMap == null){
				indvOwnMap = new HashMap();
			}
			indvOwnMap.put(approvedToaCd,cgStatus);
			
			prevIndvLoacalMap.put(indvIdStr,indvOwnMap);
			// prevIndvLoacalMap is the map already stored under this date, so this put stores the
			// same object again.
			appActiveIndivsMap.put(payPerdBegDt,prevIndvLoacalMap);
		}
	}

	/**
	 * Gets the CDC Specific text
	 * @param edIndvCdcServiceAuthCargo - EdIndvCdcServiceAuthCargo
	 * @return String - SpecificText for CDC
	 */
	@Override
	public String getCdcSpecificText(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,final String program,final String language) {
		return coTfPrintWriter.getCdcSpecificText(edIndvCdcServiceAuthCargo,program,language);
	}
	
	@Override
	public String getCdcLegislativeTrainingText() {
		return coTfPrintWriter.getCdcLegislativeTrainingText();
	}
}
