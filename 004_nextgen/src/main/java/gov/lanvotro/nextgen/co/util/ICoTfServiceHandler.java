/*
 * Declares the contract for building correspondence text and gathering the data behind it. Most
 * methods return String fragments or raw Maps and Lists, and many take a language code. Some take
 * a whole COCorrespondence, others only a case id or a cargo. Methods that declare CoException
 * force callers to handle that checked exception, while most of the String text getters declare
 * none.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.PrintAddress;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface ICoTfServiceHandler {
	/**
	 * Takes fourteen parameters and ends with four consecutive boolean switches; since they share
	 * a type, swapping two of them still compiles, so the argument order must be kept exactly.
	 */
	public Map getTextForProgramEdg(CoTfProgramCargo programCargo,
	        String programCode, Map notes, Map reasons, String newEdg,
	        String language, Map historyFontMap, String runType,
	        boolean oldEdgSW, Timestamp runDate, boolean signatureSw,
	        boolean linesSw, boolean addSw, boolean subSw) throws CoException;
	
	public Map getEligibleEdgPaymonths(COCorrespondence correspondence)
	        throws CoException;
	
	/**
	 * Returns void, so any effect it has can only be held by the implementation or by the list
	 * passed in.
	 */
	public void configureFontsTextReasons(String runType,
	        List resultSetCollectionEdReasons, long caseId, String language,
	        boolean overrideSW) throws CoException;
	
	public String getStartTheDynamicText();
	
	public String getProgramSummaryTextForProgram(String programCode);
	
	public String getLegalServiceAddressText(PrintAddress printAddress)
	        throws CoException;
	
	public String getTanfTimeLimitsText(CoTfProgramCargo cargo, Map proCodes)
	        throws CoException;
	
	public List getSpraEdgs();
	
	public List getResourceFailedEdgs();
	
	public String getCaseSpecialistComments(String comments);
	
	public String getLabelFor(String language);
	
	public String getFSnonDisStatement(String edg, String language);
	
	public String getNonDiscStatement(String edg, String language);
	
	public String getEdEligFsBudgetDetails(String edg, long caseId, long corrId);
	
	/**
	 * getEligibilitySerData and getEligibilityCdcData share one shape: a correspondence and a run
	 * type in, a raw Map out.
	 */
	public Map getEligibilitySerData(COCorrespondence correspondence,
	        String runType) throws CoException;
	
	public Map getEligibilityCdcData(COCorrespondence correspondence,
	        String runType) throws CoException;
	
	/**
	 * Takes both the service cargo and a resultCargo plus a footer program code, and returns the
	 * text as one String.
	 */
	public String getTextForCDCProgramEdg(EdIndvCdcServiceAuthCargo cargo,
	        String progCode, String runType, String language, String notes,
	        boolean showProviderDetails, EdEligibilityCargo resultCargo,
	        String footerProCode) throws CoException;

    /**
     * Declares no CoException, so implementations cannot throw that checked exception from here.
     */
    public String getAllReasonMessageForCDC(String progCode, String language, Map everyNickName, Map notes, CoTfUtilityHelper tfUtilityHelper, long caseNumber);

    public String getCDCHeaderData(EdIndvCdcServiceAuthCargo cargo,
	        String progCode, String language, List notes);

    public String getReasonsTextForCDC(String progCode,
	        String language, String runType);
	
	public String getCdc0641Text(boolean cdcSpecSw, String language);

    public String getCdcSpecificText(EdIndvCdcServiceAuthCargo cdcSpecificCargo, String progCode, String language);
	
	/**
	 * Correspondence-based counterpart of the data handler's method of the same name, which takes
	 * ids and returns an Object array instead of a List.
	 */
	public List getEdgTraceIdsFromNodRequest(COCorrespondence correspondence)
	        throws CoException;
	
	/**
	 * Takes a correspondence and an application number, where the data-handler method of this name
	 * takes a case id and a program code.
	 */
	public Object[] getEdbcRunDtToaCd(COCorrespondence correspondence,
	        String applnNo) throws CoException;
	
	public String getFIPFAPText();
	
	/**
	 * Takes only a case id, while the data-handler methods of the same names also need a
	 * correspondence id.
	 */
	public Object[] getMemberAddition(long caseId) throws CoException;
	
	public Object[] getMemberAdditionCDC(long caseId) throws CoException;
	
	public String getMiHealthCardText();
	
	public String getSTDHeaderForProgramSE(String appNo, boolean expeditedSW,
	        String language);
	
	/**
	 * resultSetCollectionReasons is a raw Map; denied trace data arrives in its own cargo rather
	 * than inside that map.
	 */
	public String getTextForDeniedProgram(String program, String language,
	        Map resultSetCollectionReasons,
	        CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo, long caseId);
	
	public String getOverrideText();

    /**
     * Denied counterpart of getTextForCDCProgramEdg, but language and runType come in the opposite
     * order there; both are Strings, so a swap compiles silently.
     */
    public String getTextForCDCProgramDeniedEdg(String progCode, String language,
	        String runType, String notes, boolean addSw,
	        EdEligibilityCargo resultCargo, String footerProgramCode)
	        throws CoException;
	
	public String getAllReasonMessageForCDCGroupDenial(String footerText,
	        String ednCode, Map personNames, Map resultSetCollectionReasons,
	        CoTfUtilityHelper coTfUtility, long caseId);
	
	public String getTMAPText(EdEligibilityCargo cargo);
	
	public String getBenefitSummaryText();
	
	public String getBenefitDetailText();
	
	public String getBenefitSummaryProgramDesc(String nickName, String language);
	
	public String getBenefitSummaryTableHeading(String nickName,
	        String language);
	
	/**
	 * Takes two Strings and no language code, unlike the description and heading methods above it.
	 */
	public String getBenefitSummaryTableData(String code, String rst);
	
	/**
	 * notes is a raw List here, while getTextForCDCProgramEdg takes notes as a single String.
	 */
	public String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo cdcCargo,
	        String appType, String language, String applnAuth, List notes);
	
	public String getCdcNeedReasonText(Map textTh);
	
	public String getCdcLegislativeTrainingText();
	
	public String getPlanFirstText();
}
