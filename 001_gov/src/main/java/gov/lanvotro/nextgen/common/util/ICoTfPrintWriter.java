/*
 * Declares the contract for building the text sections of a correspondence document, and each
 * member but setOtherLanguageTextCargo returns its section as a String. Inputs are case and EDG
 * numbers, a language code, raw Maps of individuals and eligibility data, cargo objects and a
 * macro id. Because the Maps and Lists are raw, the compiler does not check their contents, so
 * callers and implementations must agree on key and value types. setOtherLanguageTextCargo returns
 * nothing, so any effect it has lies in state the implementation keeps.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
*
* <p>Title: ICoTfPrintWriter</p>
*
* <p>Description: Interface for building the text sections of correspondence documents.</p>
*
*/
public interface ICoTfPrintWriter {

    /**
     * Unlike the EDG variants below, this takes no language code and no individuals map. It takes
     * only a case number and one String carrying all program codes.
     */
    String preSummaryTextForMc(String caseNumber, String allProgramCodes);

    /**
     * Takes the same isApp, isApr and isNon flags as getSummarySectionForEdg. Where that method
     * takes a program code, an eligibility map and a macro id, this one takes a CoTfProgramCargo
     * instead.
     */
    String preSummaryTextForEdg(String caseNumber, String edgNumber, String language, Map individuals,
            CoTfProgramCargo programCargo, boolean isApp, boolean isApr, boolean isNon);

    String getSummarySectionForEdg(String caseNumber, String edgNumber, String language, Map individuals,
            String programCode, Map eligibilityMap, long macroId, boolean isApp, boolean isApr, boolean isNon);

 String getServiceSummaryPlanForCcWaiverProvider(Map serviceMap,Map providerMap,Map eligibilityMap,String docId);
 
 	/**
 	 * Three adjacent booleans and two Maps share types, so swapping any of them still compiles;
 	 * match the declared order exactly.
 	 */
 	String getProgramTextForMaMeEdg(String caseNumber, String edgNumber,
			String language, Map individuals, String programCode,
			Map eligibilityMap, long macroId, boolean ishdrSl, boolean isProgram, boolean isDenied,
			Timestamp effectiveDate,Map eligibleDetail,boolean period);
 	
 	public String getSummarySectionForEdgForProvider(String caseNumber,
    		String edgNumber, String language, Map individuals, String programCode,
    		Map eligibilityMap, long macroId);
 	
    public String getServiceDtlsSectionForEdg(Map eligibilityMap,Map providerMap);
    
   
    /**
     * One of four members that declare CoException; the others are getLegalServiceAddressText,
     * getIndvTFTimeLimitsText and getVerificationTextForEdg.
     */
    String getDetailSectionForEdg(String caseNumber, Map individuals,String edgNumber,
            String docId, String languageCode, Map mapOfEligDet, long macroId, Timestamp dueDate,
            CoTfProgramCargo programCargo)throws CoException;
    
    String getProgramSummaryTextForProgram(String docId);
    
    String getTextForDeniedProgram(String programCode, String language,Map individuals,CoTfDeniedTraceIdCargo deniedTraceId, long macroId);

    public String getLegalServiceAddressText(PrintAddress address)throws CoException;
    
    public String getIndvTFTimeLimitsText(long indivdualId,String language)throws CoException;
    
    String getVerificationTextForEdg(String caseNumber,String edgNumber,CoTfProgramCargo programCargo,Map individuals,EdVerificationChecklistCargo[] checklistObject,String languageCode)throws CoException;
    
    public String getCaseSpecialistComments(String docId);
    
    public void setOtherLanguageTextCargo(CoTfTextCargo defaultTextCargo);
    
    public String getFSnonDisStatement(String languageCode,String docId);
    
    public String getNonDisclosure(String languageCode,String docId);
    
    public String getSimplfiedReportingGrpCd(CoTfTraceIdCargo traceIdCargo,List reportGroups);
    
    /**
     * Identifies the case by a long caseId, while most other members take the case number as a
     * String.
     */
    public String getEdEligFsBudgetDetails(String edgNumber,long macroId,long caseId);
    
    String getProgramSpecificTextForEdg(String caseNumber,String edgNumber,String language, Map individuals,String programCode,Map eligibilityMap,CoTfProgramCargo programCargo,long macroId);
    
    public String preSummaryTextForSEREdg(String caseNo, String edgNo, String language, String proCode);

    public String getSpecificTextForCDC(EdIndvCdcServiceAuthCargo cdcCargo, String caseNumber, String languageCode,EdEligibilityCargo eligCargo);
    
    public String getCDCHeaderData(EdIndvCdcServiceAuthCargo cdcCargo, String caseNumber, String languageCode,List indvList);
    
    public String getReasonsTextForCDC(String caseNumber, String languageCode, String docId);
    
    /**
     * Has exactly the same parameter list as getAllReasonMessageForCDCGroupDenial, so only the
     * method name chosen distinguishes the two calls.
     */
    public String getAllReasonMessageForCDC(String caseNumber,String languageCode, Map map, Map indvMap,CoTfUtilityHelper utilityHelper,long macroId);
    
    public String getCdc0641Text(boolean	 isLastpage,String languageCode);
    
    public String getCdcSpecificText(EdIndvCdcServiceAuthCargo cdcCargo, String caseNumber, String languageCode);
    
    public String getToaDescription(String paymentType);
    
    /**
     * getFIPFAPText, getMiHealthCardText, getOverrideText, getBenefitSummaryText,
     * getBenefitDetailText, getCdcLegislativeTrainingText and getPlanFirstText take no arguments.
     * Their text can therefore depend only on what the implementation already holds.
     */
    public String getFIPFAPText();

    public String getMiHealthCardText();

    public String getSTDHeaderForProgramSER(String docId, boolean isFsActive,String languageCode);

    public String getOverrideText();
    
    public String getSpecificTextForCDCGroupLevelDenial(String caseNumber, String languageCode, EdEligibilityCargo eligibilityCargo);
    
    public String getAllReasonMessageForCDCGroupDenial(String caseNumber,String languageCode, Map map, Map indvMap,CoTfUtilityHelper utilityHelper,long macroId);

    public String getTMAPText(EdEligibilityCargo eligibleDetail);
    
    public String getBenefitSummaryText();
    
    public String getBenefitDetailText();
    
    /**
     * The three benefit summary members below take the same docId and languageCode pair, in that
     * order.
     */
    public String getBenefitSummaryProgramDesc(String docId,String languageCode);
    
    public String getBenefitSummaryTableHeading(String docId,String languageCode);
    
    public String getBenefitSummaryTableData(String docId,String languageCode);
    
    public String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo cdcCargo, String caseNumber, String edgNumber, String languageCode,List indvList);
    
    public String getCdcNeedReasonText(Map mapCdcNeedReasons);
    
    public String getCdcLegislativeTrainingText();
    
   public String getPlanFirstText();
}
