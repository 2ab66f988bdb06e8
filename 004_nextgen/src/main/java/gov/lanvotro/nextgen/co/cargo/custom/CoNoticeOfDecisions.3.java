package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 
 * This class contains the methods to create NoD notices.
 *
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements 
        INoticeOfDecision, FormatPrintString {
	
    /**
     * Holds Mapping of Program Cd and Description
     */
    private static Map coProgramDescriptionMap = null;

    
    
/**
 * getEdgOtgpTfIncome()
 *
 * @param StringBuffer formattedText
 * @param EdEligOtgpBudgetCargo edEligOtgpBudgetCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgOtgpTfIncome(StringBuffer formattedText, EdEligOtgpBudgetCargo edEligOtgpBudgetCargo, CoNoDCargo localCoNoDCargo) {

    // These stay 0 when there is no budget cargo, and that 0 is what gets formatted and printed.
    double cntblNetIncomeAmount = 0;
    double netIncomeLimitAmount = 0;
    String otgpResult = null;
    
    
    if (edEligOtgpBudgetCargo != null) {

        cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
        otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
        netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();
        
    } else {
        //We require atleast blank.
        otgpResult = " ";
    }
    // Amounts are formatted and then trimmed, so any padding from formatAmount does not reach the
    // notice.
    String cntblNetIncome = formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = formatAmount(netIncomeLimitAmount).trim();
    
    try {
        if (!this.getLanguageCd().equals("EN")) {
            otgpResult = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), otgpResult, "EDRESULT");
        }else{
            otgpResult = ReferenceTableAccess.getRefDescription(otgpResult, "EDRESULT");
        }
        
    } catch (NoDataFoundException e) {
        CoDebugger.debugException(
                "No Data found for otgpResult = " + otgpResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(), e);
    }
    // Each entry is a format prefix, a label, "§", a value and "¤". The lines are always written
    // in this order: countable income, limit, result, then a blank line.
    formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "§" + cntblNetIncome + "¤");
    formattedText.append(getDynamicTabular2Text() + getFpilIncomeLimitLabel() + "§" + netIncomeLimit + "¤");
    formattedText.append(getDynamicTabular22Text() + getOtgpResultLabel() + "§" + otgpResult + "¤");
    formattedText.append(getDynamicTextnormalLocal() + (getBlankLineText()) + "¤");
    
    return formattedText;
}
/**
 * getEdgTfIncome()
 *
 * @param StringBuffer formattedText
 * @param EdEligTanfBudgetCargo edEligTanfBudgetCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgTfIncome(StringBuffer formattedText, EdEligTanfBudgetCargo edEligTanfBudgetCargo,
    CoNoDCargo localCoNoDCargo) {

    double cntblNetIncomeAmount = 0;
    double netIncomeLimitAmount = 0;
    String netIncomeResult = null;
    double unMetNeedsAmount = 0 ;
    if (edEligTanfBudgetCargo != null) {

        // The part B result wins whenever it is not "NA"; only when it is "NA" does part A get
        // checked, and only when both are "NA" do the budget needs figures print. The limit comes
        // from the budget needs standard in that last case and from the recognizable needs
        // standard otherwise.
        if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA")) {
            if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA")) {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getBudNeedsCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
                unMetNeedsAmount = edEligTanfBudgetCargo.getBudNeedsUnmetNeedAmt();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();
            } else {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtaCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
                unMetNeedsAmount = edEligTanfBudgetCargo.getRecNeedsPrtaUnmetNeedAmt();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
            }
        } else {
            cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtbCntblIncAmt();
            netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
            unMetNeedsAmount = edEligTanfBudgetCargo.getRecNeedsPrtbUnmetNeedAmt();
            netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
        }
    } else {
        // With no TANF budget the amounts stay 0 and a single blank code is looked up, so the
        // three lines and the blank line are still written.
        netIncomeResult = " ";
    }
    String cntblNetIncome = formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = formatAmount(netIncomeLimitAmount).trim();
    String unMetNeed = formatAmount(unMetNeedsAmount).trim();
    try {
        // Non-English notices use the language-specific description. If the lookup throws
        // NoDataFoundException, the assignment never happens and the raw result code is printed as
        // is.
        if (!this.getLanguageCd().equals("EN")) {
            netIncomeResult = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), netIncomeResult, "EDRESULT");
        }else{
        netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
        }
    } catch (NoDataFoundException e) {
        CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
            + localCoNoDCargo.getEdgTraceId(), e);
    }
    formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "§" + cntblNetIncome + "¤");
    formattedText.append(getDynamicTabular2Text() + getNetIncomeLimitLabel() + "§" + netIncomeLimit + "¤");
    formattedText.append(getDynamicTabular22Text() + getRecognizableResultLabel() + "§" + netIncomeResult + "¤");
    // Skip the unmet need line in case of TP08
    if (!localCoNoDCargo.getToaCd().equals("TP08")) {
        formattedText.append(getDynamicTabular2Text() + getUnmetNeedLabel() + "§" + unMetNeed + "¤");
    }
    
    formattedText.append(getDynamicTextnormalLocal() + (getBlankLineText()) + "¤");
    
    return formattedText;
}
/**
 * getEdgResourceText()
 *
 * @param StringBuffer formattedText
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgResourceText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {

    EdEligRscBudgetCargo edEligRscBudgetCargo = null;
    edEligRscBudgetCargo = localCoNoDCargo.getEdgResources();
    // A missing resource budget is replaced by an empty cargo, so the total, limit and result
    // lines are still written from whatever it holds.
    if(edEligRscBudgetCargo == null){
        edEligRscBudgetCargo = new EdEligRscBudgetCargo();         
    }
    
    double totalResourceAmount = edEligRscBudgetCargo.getTotalCntblRscAmt();
    String totalResource = formatAmount(totalResourceAmount).trim();
    formattedText.append(getDynamicTabular2Text() + getTotalCountableResourcesLabel() + "§" + totalResource + "¤");
    double resourceLimitAmount = edEligRscBudgetCargo.getRscLimitAmt();
    String resourcelimit = formatAmount(resourceLimitAmount).trim();
    String result = edEligRscBudgetCargo.getRscTestRsltCd();
    
    try {
        if (!this.getLanguageCd().equals("EN")) {
            result = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), result, "EDRESULT");
        }else{
            result = ReferenceTableAccess.getRefDescription(result, "EDRESULT");
        }
    } catch (NoDataFoundException e) {
        CoDebugger.debugException(
                "The data found for edg result = " + result + " in " + " table for traceId = " + localCoNoDCargo.getEdgTraceId(),
                e);
    }
    formattedText.append(getDynamicTabular2Text() + getResourceLimitLabel() + "§" + resourcelimit + "¤");
    // Unlike the income sections, no blank line is appended after the resource result.
    formattedText.append(getDynamicTabular22Text() + getResourceResultLabel() + "§" + result + "¤");
    
    return formattedText;
}
/**
 * getSummaryText()
 *
 * @param String programCd
 * @return  String
 */
protected String getSummaryText(String programCd) {

    
    CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);          
    ArrayList localEdgList = localProgramSummaryCargo.getEdgList();
    int size = localEdgList.size();
    Long localEdgLong = null;
    StringBuffer summaryStringBuf = new StringBuffer();
    // FS, MA and TF use their labels directly. Any other code goes through getProgramDescription,
    // which returns the same labels for these three.
    if (programCd.equals("FS")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getFoodStampsLabel()).append("¤");
    } else if (programCd.equals("MA")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getMedicalAssistanceLabel()).append("¤");
    } else if (programCd.equals("TF")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getTanfLabel()).append("¤");
    } else {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getProgramDescription(programCd)).append("¤");
    }

    // Every element of the list must be a Long, or the cast fails. One line is written for each
    // group number, in list order.
    for (int i = 0; i < size; i++) {
        localEdgLong = (Long)localEdgList.get(i);
        summaryStringBuf.append(getDynamicTextnormalLocal()).append("-").append(" ").append(getEligbilityGroupNumberLabel())
            .append(localEdgLong.longValue()).append("¤");
    }
    summaryStringBuf.append(getDynamicTextnormalLocal()).append(getBlankLineText()).append("¤");

    return summaryStringBuf.toString();
}
/**
 * getProgramDescription()
 *
 * @param String programCd
 * @return  String
 */
protected String getProgramDescription(String programCd){
        
    if (programCd.equals("FS")) {
        return getFoodStampsLabel();
    } else if (programCd.equals("MA")) {
        return getMedicalAssistanceLabel();
    } else if (programCd.equals("TF")) {
        return getTanfLabel();
    }else if(programCd.equals("CC")){
        return "Community Care";
    }else if(programCd.equals("ME")){
        return "Medicaid Eligibility";        
    }
    
    // Any other code is looked up in the PROGRAM table; when it is not found, the code itself is
    // returned so the notice still shows something.
    try{
        return ReferenceTableAccess.getRefDescription(programCd, "PROGRAM");
    }catch(NoDataFoundException e){
        
        CoDebugger.debugException("Program Description not found for programCd = " + programCd, e);
        return programCd;
    }
}
/**
 * getCoProgramDescriptionMap()
 *
 * @return  Map
 */
public static Map getCoProgramDescriptionMap() {
    return coProgramDescriptionMap;
}

/**
 * setCoProgramDescriptionMap()
 *
 * @param Map coProgramDescriptionMap
 */
public static void setCoProgramDescriptionMap(Map coProgramDescriptionMap) {
}

/**
 * setEdgBudjetaryInfo()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  void
 * @throws CoException
 */
protected void setEdgBudjetaryInfo(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks)  throws CoException{
    // Resources are attached before income. Both calls may set the same header flag, and only the
    // first one to see it unset writes the map.
    associateEdgResources(localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks);
    associateEdgIncome(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks);
    
}

/**
 * setIndvBudjetaryInfo()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @return  void
 * @throws CoException
 */
protected void setIndvBudjetaryInfo(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,CoNodEdgSpecificCargo coNodEdgSpecificCargo,Long edgLong) throws CoException{
    
    // Resources are attached before income for the same individual and group.
    associateIndvResources(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong);
    associateIndvIncome(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong);
    
}
/**
 * associateEdgResources()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  CoNoDCargo
 * @throws CoException
 */
private CoNoDCargo associateEdgResources(CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException{
    
    EdEligRscBudgetCargo[] result = null;
    CoNodHeaderCargo localNodHeaderCargo = null;
    
    result = (EdEligRscBudgetCargo[]) coDAOServices.getRSCBudgetDetails(this.getCaseNum(), localCoNoDCargo.getEdgTraceId());
    // Only the first row is used. The resource cargo is attached even for Texas Works, but the
    // presence flag and the header are set only otherwise.
    if(result != null && result.length != 0){
        localCoNoDCargo.setEdgResources(result[0]);
        if(!(isTexasWorks)){
            // Mark edg Resource Present = true;
            localCoNoDCargo.setIsEdgResourcesPresent(true);
            localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
            // The header flag is set and the map updated only on the first pass, so later groups
            // do not rewrite the map entry.
            if (!localNodHeaderCargo.getIsEdgResourceIncomeHeaderRequired()) {
                localNodHeaderCargo.setIsEdgResourceIncomeHeaderRequired(true);
                coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
            }
        }
        CoDebugger.debugInformation("Edg Resource is present for traceId = " + localCoNoDCargo.getEdgTraceId());
    }
    
    
    return localCoNoDCargo;
}

/**
 * setAndGetIsEdgIncomePresent()
 *
 * @param Object[] result
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  boolean
 * @throws CoException
 */
private boolean setAndGetIsEdgIncomePresent(Object[] result, CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException{
    
    // Texas Works never reports income as present and leaves the cargo and the header untouched.
    if(isTexasWorks){
        return false;
    }
    CoNodHeaderCargo localNodHeaderCargo = null;
    if(result != null && result.length != 0) {
        localCoNoDCargo.setIsEdgIncomePresent(true);
        
        localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
        // The same header flag as for resources is used, so income alone is enough to turn on the
        // shared resource and income header.
        if (!localNodHeaderCargo.getIsEdgResourceIncomeHeaderRequired()) {
            localNodHeaderCargo.setIsEdgResourceIncomeHeaderRequired(true);
            coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
            setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
        }
        CoDebugger.debugInformation("Edg Income is present for traceId = " + localCoNoDCargo.getEdgTraceId());
        
        return true;
    }
    return false;
}

/**
 * associateIndvResources()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @return  CoNoDCargo
 * @throws CoException
 */
private CoNoDCargo associateIndvResources(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,CoNodEdgSpecificCargo coNodEdgSpecificCargo,Long edgLong) throws CoException{
    
    EdIndvRscBudgetCargo[] result = null; 
    result = (EdIndvRscBudgetCargo[]) coDAOServices.getEdIndvRscBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId(), vRpEligDetailsCargo.getIndvId());
    
    
    CoNodIndividualCargo localNodIndividualCargo = null;
    
    CoNodHeaderCargo localNodHeaderCargo = null;
    
    localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
    
    if(result != null && result.length != 0){
        // Mark individual resource present only when there is a countable amount
        if(result[0].getTotalCntblRscAmt() > 0){
            // The case-wide flag and the header are set only by the first individual found with
            // resources. Every later individual with a positive amount still gets its own cargo
            // and flag below.
            if(!localCoNoDCargo.getIsAnyIndividualResourcePresent()){
                localCoNoDCargo.setIsAnyIndividualResourcePresent(true);
                localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
                if(!localNodHeaderCargo.getIsIndividualResourceHeaderRequired()){
                    localNodHeaderCargo.setIsIndividualResourceHeaderRequired(true);
                    coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                    setEdgSpecificCargoToMap(edgLong,coNodEdgSpecificCargo);
                }
                CoDebugger.debugInformation("Individual with Resource for traceId = " + localCoNoDCargo.getEdgTraceId());
            }
            localNodIndividualCargo.setResourceBudgetCargo(result[0]);
            localNodIndividualCargo.setIsResourcePresent(true);
        }
    }
    
    

    // This write-back always runs, even when nothing was found. The cargo may have just been built
    // by getCoNodIndividualCargo, which does not put new entries in the map.
    setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    
    CoDebugger.debugInformation(
            "setIndividualResources() done for TraceId = " + vRpEligDetailsCargo.getT1EdgTraceId() + ", IndvId = "
                    + vRpEligDetailsCargo.getIndvId());
    return localCoNoDCargo;

}





/**
 * setCoNodIndividualCargo()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodIndividualCargo localNodIndividualCargo
 * @param Long localIndvIdLong
 * @return void
 */
protected void setCoNodIndividualCargo(CoNoDCargo localCoNoDCargo, CoNodIndividualCargo localNodIndividualCargo,
    Long localIndvIdLong) {

    HashMap localIndividualsCargoMap = localCoNoDCargo.getIndividualCargoMap();
    if (localIndividualsCargoMap == null) {
        localIndividualsCargoMap = new HashMap();
    }

    // An existing entry for the same individual id is replaced.
    localIndividualsCargoMap.put(localIndvIdLong, localNodIndividualCargo);
    localCoNoDCargo.setIndividualCargoMap(localIndividualsCargoMap);

}

/**
 * getCoNodIndividualCargo()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param long indvId
 * @return  CoNodIndividualCargo
 */
protected CoNodIndividualCargo getCoNodIndividualCargo(CoNoDCargo localCoNoDCargo, long indvId) {

    // A missing map is created and attached right away, so later reads on the same CoNoDCargo see
    // the same map.
    HashMap localIndividualsCargoMap = localCoNoDCargo.getIndividualCargoMap();
    if (localIndividualsCargoMap == null) {
        localIndividualsCargoMap = new HashMap();
        localCoNoDCargo.setIndividualCargoMap(localIndividualsCargoMap);
    }

    CoNodIndividualCargo coNodIndividualCargo = null;
    coNodIndividualCargo = (CoNodIndividualCargo)localIndividualsCargoMap.get(new Long(indvId));

    // A newly built cargo is returned without being stored. Callers must pass it to
    // setCoNodIndividualCargo or the individual is lost.
    if (coNodIndividualCargo == null) {
        coNodIndividualCargo = new CoNodIndividualCargo();
        coNodIndividualCargo.setIndvId(indvId);

    }
    return coNodIndividualCargo;
}

/**
 * setIndvPartStatus()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  void
 * @throws CoException
 */
protected void setIndvPartStatus(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo) throws CoException{
    CoNodIndividualCargo localNodIndividualCargo = null;
    // This is read, change, write back, so any flags already set for this individual survive and
    // only the part status changes.
    localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
    localNodIndividualCargo.setPartStatusCd(vRpEligDetailsCargo.getPartStatusCd());
    setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    
}

/**
 * getEdgIndvId()
 *
 * @param long caseNum
 * @param long edgNumber
 * @return  long
 * @throws CoException
 */
@Override
public long getEdgIndvId(long caseNum, long edgNumber) throws CoException{
    long indvId = 0;
    
    DcPrimaryPayeeCargo[] result = null;
    try{
        // Only CoException code 16150 maps to 0; every other error propagates. An empty result
        // also gives 0, so callers cannot tell the two cases apart.
        result = (DcPrimaryPayeeCargo[]) coDAOServices.getPrimaryPayeeIndvId(caseNum, edgNumber);
    }catch(CoException e){
        // No primary payee data found
        if(e.getErrorCode() == 16150){
            return 0;
        }
        throw e;
    }

    if(result != null && result.length != 0){
        indvId = result[0].getIndvId();
    }
    return indvId;
}

/**
 * getEdgName()
 *
 * @param long indvId
 * @return  String
 * @throws CoException
 */
@Override
public String getEdgName(long indvId) throws CoException{
    String name = null;
    
    DcIndvCargo dcIndvObj = ((DcIndvCargo[])coDAOServices.getDcIndividual(indvId))[0];
    // The four parts are always joined with single spaces, so an empty middle name leaves two
    // adjacent spaces. Only the suffix description is trimmed.
    name = CorrespondenceServices.filterNull(dcIndvObj.getFirstName()) + " "
        + CorrespondenceServices.filterNull(dcIndvObj.getMidName()) + " "
        + CorrespondenceServices.filterNull(dcIndvObj.getLastName()) + " "
        + ReferenceTableAccess.getRefDescription(CorrespondenceServices.filterNull(dcIndvObj.getSufxName()), "NAMESUFFIX").trim();
    
    return name;
}

}
