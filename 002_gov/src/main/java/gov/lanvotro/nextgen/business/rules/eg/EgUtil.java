package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import java.util.Date;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.util.HashMap;
import com.priritra.common.objects.domain.TextDocument;
import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.bo.TANFSupportiveServiceBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;

/**
 * Helper for EDG eligibility processing. It counts group members and carries dates and switches
 * forward from authorised or previously processed EDG records onto the unauthorised EDG being
 * built.
 *
 * Methods read eligDetails at indices 1, 2 and 4, so that array needs at least five entries, and
 * unauthEligDetails must be set too; a null in either throws NullPointerException instead of
 * giving an empty result.
 *
 * Works on the eligDetails array by fixed slot: index 1 is read as the authorised EDGs, index 2 as
 * the EDBC process records and index 6 as the V records. Any slot may be null.
 *
 * Rule helpers for eligibility. The trigger flags are per instance, and the static methods never
 * read or change them.
 */
public class EgUtil  {
    /**
     * Index 1 is read as the authorized detail and index 2 as the EDBC proc detail.
     */
	private EligDetail[] eligDetails = null;
	private UnauthorisedEligDetail unauthEligDetails = null;
	private EgGroupNumUtil egGroupNumUtil = null;
	
	private DcCaseProgramCargo[] arrDcCasePgm = null;
	private boolean bFailMode = false;
	private EgDataReader edr = null;
	
	private DcMedicareClaimCargo[] arrMedicareCargo = null;
	
	/**
	 * Defaults to ONLINE until setCaseRunMode is called.
	 */
	private String caseRunMode = "ONLINE";
	private String bottomOfMcTp = null;	
    
    /**
     * Returns 'D' when the individual has a Medicare claim record,
     * otherwise a blank.
     */
    private char detCategoryIndForMedicare (
        IndivEdgInfoMonthly aIndvMonthInfo, EdIndvEligibilityCargo unauthEdIndvEligCargo) {

        char catInd = ' ';
        DcMedicareClaimCargo [] medicareCargo = null;
        medicareCargo = aIndvMonthInfo.getDcMedicareClaimDetails();
        if (medicareCargo!=null) {
            int len = medicareCargo.length;
            for (int i=0; i<len; i++) {
                // Stops at the first record for this individual; a null or empty array gives a
                // blank.
                if ((medicareCargo[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())) {
                    catInd = 'D';
                    return catInd;
                }
            }
            return catInd;
        }

        return catInd;
    }
    /**
     * @param aIndvMonthInfo
     * @param unauthEdIndvEligCargo
     * @return catInd
     * 
     * Returns 'D' when the individual has an SSI record or an
     * "SI"/"RD" unearned income, otherwise a blank.
     */
    private char detCategoryIndForSSI (
        IndivEdgInfoMonthly aIndvMonthInfo, EdIndvEligibilityCargo unauthEdIndvEligCargo) {

        char catInd = ' ';
        DcSsiCargo [] dcSsiCargos = null;
        dcSsiCargos = aIndvMonthInfo.getDcSsiCargos();
        DcUnearnedIncomeCargo [] dcUnearnedIncCargos = null;
        dcUnearnedIncCargos = aIndvMonthInfo.getDcUnearnedIncomeCargos();
        if (dcSsiCargos!=null) {
            int len = dcSsiCargos.length;
            for (int i=0; i<len; i++) {
                if ((dcSsiCargos[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())) {
                    catInd = 'D';
                    break;
                }
            }
        }
        // Unearned income is searched only when no SSI record matched; the type code is read only
        // for this individual's records because of the short-circuit, and is matched
        // case-insensitively.
        if ((catInd == ' ') && (dcUnearnedIncCargos!=null)) {
            int iLen = dcUnearnedIncCargos.length;
            for (int i=0; i<iLen; i++) {
                if ((dcUnearnedIncCargos[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())
                    && ((dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd()).equalsIgnoreCase("SI") ||
                    (dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd()).equalsIgnoreCase("RD"))) {
                    catInd = 'D';
                    return catInd;
                }
            }
            return catInd;
        }
        return catInd;
        
    }
    
    protected void setEgUtilDetails (EligDetail[] eligDetails, UnauthorisedEligDetail
                    unauthEligDetails, DcCaseProgramCargo [] arrDcCasePgm, boolean bFailMode) {
        
        this.eligDetails = FWUtils.arrayCopy(eligDetails);
        this.unauthEligDetails = unauthEligDetails;
        this.arrDcCasePgm = FWUtils.arrayCopy(arrDcCasePgm);
        this.bFailMode = bFailMode;
    }
    public void setEgUtilDetails(EligDetail[] eligDetails, UnauthorisedEligDetail
            unauthEligDetails, DcCaseProgramCargo[] arrDcCasePgm, boolean bFailMode, 
            EdIndvToaShortlistCargo[] edIndvToaShortlistCargo) {
        
        this.eligDetails = FWUtils.arrayCopy(eligDetails);
        this.unauthEligDetails = unauthEligDetails;
        this.arrDcCasePgm = FWUtils.arrayCopy(arrDcCasePgm);
        this.bFailMode = bFailMode;
    }
    public void setEligDetails(EligDetail[] aEligDetails) {
        eligDetails = FWUtils.arrayCopy(aEligDetails);
    }
    private void setIndvRelToApp (EdIndvEligibilityCargo edIndvEligCargo, long appIndvId, 
                RelationshipEntity aRelMatrix) {
        
        long indvId = 0;
        indvId = edIndvEligCargo.getIndvId();
        // The applicant is coded "SE" without a lookup; anyone else gets the matrix relation from
        // the applicant to the individual.
        if(appIndvId  ==  indvId){
            edIndvEligCargo.setIndvRelToApplicantCd("SE");
        } else {
            edIndvEligCargo.setIndvRelToApplicantCd(
                aRelMatrix.getRelationForIndvId(appIndvId, indvId));
        }
    }
    protected void setReprocessSw (EdEligibilityCargo edEligCargo) 
            throws EDBCException {
        // In fail mode with CV mode on, reprocessing is off; otherwise it is on only when adverse
        // action is not allowed.
        if (edEligCargo.getProgramCd().equals("FS")) {
            if ((bFailMode && 
                    (getProgRequest("FS").getCvModeSw() == 'Y'))) {
                edEligCargo.setEdgReprocessSw('N');
            } else if(edEligCargo.getAdverseActionAllowedSw()=='N')
            {
                edEligCargo.setEdgReprocessSw('Y');
               }
            else{
                edEligCargo.setEdgReprocessSw('N');
            }
        }
        if (edEligCargo.getProgramCd().equals("TF")) {
            if (edEligCargo.getTypeOfAssistanceCd().equals("TP60")) {
                // A TP60 group is left alone only when it begins exactly one month before the
                // closure date.
                Timestamp tsLastOTGPEDM =
                    DateComparisons.subMonths(EgDateModule.getClosureDt(), 1);
                if (DateComparisons.dateEqualsDateInTimestamp(
                        tsLastOTGPEDM, edEligCargo.getRecBeginDt())) {
                    edEligCargo.setEdgReprocessSw('N');
                } else {
                    edEligCargo.setEdgReprocessSw('Y');
                }
            } else if (!((edEligCargo.getEdgCombineSw()=='Y') && 
                    (edEligCargo.getEdgReprocessSw()=='Y'))) {
                if (bFailMode) {
                    if ((getProgRequest("TF").getCvModeSw() == 'Y')) {
                        edEligCargo.setEdgReprocessSw('N');
                    } else if(edEligCargo.getAdverseActionAllowedSw()=='N')
                    {
                        edEligCargo.setEdgReprocessSw('Y');
                       }
                    else{
                        edEligCargo.setEdgReprocessSw('N');
                    }
                }  else {
                    // Outside fail mode every TF type of assistance except "SDAC" is reprocessed.
                    String bottomOfCashTp = "SDAC";
                    if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(bottomOfCashTp)){
                        edEligCargo.setEdgReprocessSw('N');
                    }else {

                        edEligCargo.setEdgReprocessSw('Y');  
                    }
                }
            }
        }
        if (edEligCargo.getProgramCd().equals("MA") ||
                edEligCargo.getProgramCd().equals("ME") ||
                edEligCargo.getProgramCd().equals("MC") ||
                edEligCargo.getProgramCd().equals("CD") ||
                edEligCargo.getProgramCd().equals("SE") ||
                edEligCargo.getProgramCd().equals("RE") ||
                edEligCargo.getProgramCd().equals("MO") ||
                edEligCargo.getProgramCd().equals("SS") ||
                edEligCargo.getProgramCd().equals("PS") ||
                edEligCargo.getProgramCd().equals("DS") ||
                edEligCargo.getProgramCd().equals("EA") ||
                edEligCargo.getProgramCd().equals("IO")) {
                
                String sTPCode = edEligCargo.getTypeOfAssistanceCd();                    
                // Checked before the combine rule, so a closed TP08 group is always 'N'.
                if (sTPCode.equalsIgnoreCase("TP08") &&
                        edEligCargo.getEdgClosureSw() == 'Y') {
                    edEligCargo.setEdgReprocessSw('N');
                }
                else if (edEligCargo.getEdgCombineSw() == 'Y' &&
                        edEligCargo.getEdgReprocessSw() == 'N') {

                    edEligCargo.setEdgReprocessSw('N');
                } else {
                    // These types of assistance stay 'N' for every program in the list; among the
                    // rest only MA, ME, MC, SE, RE and SS get 'Y'.
                    if (sTPCode.equalsIgnoreCase("TP00")
                            || (EDGConstants.ME_WAIVER_TOA_LIST.contains(sTPCode))
                            || (sTPCode.equalsIgnoreCase("TP14"))) {

                        edEligCargo.setEdgReprocessSw('N');
                    } else if (edEligCargo.getProgramCd().equals("CD")
                            || edEligCargo.getProgramCd().equals("IO")
                            || edEligCargo.getProgramCd().equals("DS")
                            || edEligCargo.getProgramCd().equals("EA")
                            || edEligCargo.getProgramCd().equals("PS")
                            || edEligCargo.getProgramCd().equals("MO")) {
                        edEligCargo.setEdgReprocessSw('N');
                    } else {
                        edEligCargo.setEdgReprocessSw('Y');
                    }
                }
                // Overrides every result above for MC: only the bottom MC type of assistance can
                // end with 'N', and then only when the LTC budget code is not "CU".
                if (edEligCargo.getProgramCd().equals("MC")) {
                    // Falls back to "TP26" when storeEligibilityDetails has not run yet or
                    // getBottomOfMcTP returned null.
                    if (bottomOfMcTp == null)
                        bottomOfMcTp = "TP26";
                    if (sTPCode.equalsIgnoreCase(bottomOfMcTp)) {
                        if (edEligCargo.getLtcBudgetCd() != null && 
                                edEligCargo.getLtcBudgetCd().equalsIgnoreCase("CU")) {
                            edEligCargo.setEdgReprocessSw('Y');
                        } else {
                            edEligCargo.setEdgReprocessSw('N');
                        }
                    } else {
                        edEligCargo.setEdgReprocessSw('Y');
                    }
                    
                }
                // Runs after the earlier steps so that it overrides them: in fail mode a rebuilt
                // group is never reprocessed, whatever was set above.
                if (bFailMode && isSameEdgRebuilt(edEligCargo)) {
                    edEligCargo.setEdgReprocessSw('N');
                }
                
                // Last step and so the final word: a group with a size of zero always ends with
                // 'N'.
                if (edEligCargo.getCgSize() == 0) {
                    edEligCargo.setEdgReprocessSw('N');
                }
            }
       
    }
    
    public static boolean isTMATypeCode(String aTPCode) {
        boolean bRetVal = false;
        // Exact, case-sensitive match on three codes; aTPCode must not be null.
        if (aTPCode.equals("TP07") 
            || aTPCode.equals("TP20")
            || aTPCode.equals("TP29")) {
            bRetVal = true;
        }
        return bRetVal;
    }
    
    public void setUnauthEligDetails(UnauthorisedEligDetail unauthEligDetails) {
        this.unauthEligDetails = unauthEligDetails;
    }
    
    public void storeEligibilityDetails (IndivEdgInfoMonthly aIndvMonthInfo, 
        RelationshipEntity aRelMatrix, EgDateModule aEgDtModule, IndividualIdInfo indvIdInfo)
        throws EDBCException, GenericValidationException{
        long age = 0;
        boolean partAPremiumCharged = false;
        boolean indvNotAged = false;

        EdEligibilityCargo unauthEdEligCargo = null;
        EdEligibilityCargo [] authEdEligCargo = null;
        arrMedicareCargo = aIndvMonthInfo.getDcMedicareClaimDetails();
        int iSize = (getUnauthEligDetails()
                .getEdEligibility()).size();
        // The array must hold at least two entries; slot 1 supplies the authorised groups, which
        // stay null when that slot is empty.
        if(getEligDetails()[1] != null)
        	authEdEligCargo = getEligDetails()
            [1].getEdEligibilityCargo();
        long traceId = 0;
        Long[] indvList = aIndvMonthInfo.getIndvIdList();
        MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();
        // Only the first individual in the list is checked
        if (arrMedicareCargo != null){
            int i = 0;
            // Runs at most once, for index 0 only; an empty list leaves both flags false.
            if (i < indvList.length){
                partAPremiumCharged = 
                    medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvList[i],aIndvMonthInfo);
                age = (Long) aIndvMonthInfo.getIndvAge(indvList[i]);
                // Age is in months, so integer division gives whole years: 779 months is 64 years
                // and counts as not aged.
                if(age/12 < 65){
                    indvNotAged = true;
                }
                bottomOfMcTp = "TP25";
            }
            
        }
        // "TP25" is kept only when a Part A premium is charged and the individual is under 65;
        // otherwise the monthly info's value replaces it.
        if (!partAPremiumCharged || !indvNotAged){
            bottomOfMcTp = aIndvMonthInfo.getBottomOfMcTP();
        }
        // Counted once before the loop; a lone MA TP08 group without combine 'Y' is marked 'N'.
        int iTP08Count = countMAGroupsBuilt("TP08");
        for (int i=0; i<iSize; i++) {
            unauthEdEligCargo = (EdEligibilityCargo)(getUnauthEligDetails() 
                .getEdEligibility()).get(i);
            if((iTP08Count==1) && 
                    (unauthEdEligCargo.getProgramCd().equals("MA")) && 
                    (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP08")) &&
                    (unauthEdEligCargo.getEdgCombineSw() != 'Y')){
                unauthEdEligCargo.setEdgCombineSw('N');
            }
            // Only groups whose current eligibility indicator is still the char default get a
            // trace id and their details filled.
            if ((unauthEdEligCargo.getCurrentEligInd() == '\0') || 
                (unauthEdEligCargo.getCurrentEligInd() == '\0'))
            {
                traceId = edr.getNewTraceId();
                setEdEligibilityDetails (unauthEdEligCargo, authEdEligCargo, 
                    aEgDtModule, traceId, indvIdInfo);
                setEdIndvEligibilityDetails(unauthEdEligCargo, aIndvMonthInfo, aRelMatrix);
                if(unauthEdEligCargo.getMidMonthSw() == 'N'){
                    unauthEligDetails.updateGroupMidmonthSw(unauthEdEligCargo);
                }
                if(unauthEdEligCargo.getCgSize() == 0){
                    unauthEligDetails.updateGroupAdverseActionSw(unauthEdEligCargo);
                }
            }
        }
    }
    
    public void setEdgTraceIds() {
        EdEligibilityCargo unauthEdEligCargo = null;
        
        int iSize = (getUnauthEligDetails().getEdEligibility()).size();
        long traceId = 0;
        // Unlike storeEligibilityDetails, every group gets a new trace id, whatever its current
        // indicator.
        for (int i=0; i<iSize; i++) {
            unauthEdEligCargo = (EdEligibilityCargo)(getUnauthEligDetails() 
                .getEdEligibility()).get(i);
            traceId = edr.getNewTraceId();
            setCreateSeqAndTraceID(unauthEdEligCargo, traceId);
        }
    }
    
    public static boolean isRecordValid (Timestamp aEDM, Timestamp aBeginDt, Timestamp aEndDt) 
        throws EDBCException{
        
        // Both bounds are inclusive and a null end date is open-ended: a record from the 1st to
        // the 31st is valid for an EDM on the 31st.
        if ((DateComparisons.dateLTEQDateInTimestamp (aBeginDt, aEDM)) && 
            (aEndDt  ==  null || DateComparisons.dateLTEQDateInTimestamp (aEDM, aEndDt))) {
            return true;
        }
        return false;
    }
	
	/**
	 * Static, so it is filled once by the static block below and shared by every instance.
	 *
	 * Static, so the list is shared by every instance.
	 *
     * Static and shared by every instance; membership decides the child MA branches in
     * setEdActivityType.
	 *
	 * Static, so one list is shared by every EgUtil instance.
	 *
     * Static, so shared by every instance. Each CMA check in this class tests membership in it.
	 */
	private static List childMATPCodes = new ArrayList();
	/**
	 * Every trace id added here is added together with its process record in edbcHistoricEDGs, so
	 * the two lists stay in the same order.
	 */
	private List edbcDropTraceIds = new ArrayList();
	private List edbcHistoricEDGs = new ArrayList();

	/**
	 * Returns the trace ids of the unauthorised EDGs that should be dropped after
	 * matching them against the EDBC process records. Unused slots of the array stay 0.
	 */
	public long[] detSegmentsToBeDropped() throws EDBCException {

		// A null process detail leaves edbcProcEdgs null and count 0, so the matching loop is
		// skipped and every unauthorised EDG falls through to the no-match rules.
		EligDetail edbcProcessDetail = eligDetails[2];
		EdEligibilityCargo[] edbcProcEdgs = null;
		boolean bMatchingEDGFound = false;

		if (edbcProcessDetail != null)
			edbcProcEdgs = edbcProcessDetail.getEdEligibilityCargo();

		List unauthEdgList = unauthEligDetails.getEdEligibility();

		long[] traceIds = new long[unauthEdgList.size()];
		int edgCount = 0;

		Iterator itr = unauthEdgList.iterator();
		EdEligibilityCargo unauthEdElig = null;
		String unauthTpCode = null;
		Long tmpTraceId = null;

		Timestamp unauthPayBegDt = null;
		Timestamp unauthPayEndDt = null;
		Timestamp procPayBegDt = null;
		Timestamp procPayEndDt = null;

		String programCode = null;
		EdEligibilityCargo edbcProcEdg = null;
		char supplAdviceSw = 0;
		char recoupAdviceSw = 0;
		char adverseActionSw = 0;
		char adequateNoticeReqSw = 0;
		String benefitStatus = null;
		EdEligibilityCargo authEdg = null;
		int count = 0;
		ArrayList pgmsInCv = new ArrayList();

		int j = 0;
		while (itr.hasNext()) {

			unauthEdElig = (EdEligibilityCargo) itr.next();

			programCode = unauthEdElig.getProgramCd();

			// CD keeps the exact pay begin date; other programs compare from the first of the
			// month, so a begin date on the 17th matches a process record beginning on the 1st.
			if (programCode.equalsIgnoreCase("CD"))
				unauthPayBegDt = unauthEdElig.getPaymentBegDt();
			else
				unauthPayBegDt = DateComparisons.getFirstDayOfDate(unauthEdElig.getPaymentBegDt());

			//Date payment end may be null so dont use firstdayofmonth function
			unauthPayEndDt = unauthEdElig.getPaymentEndDt();

			// These are reset for each unauthorised EDG so that dates from the previous EDG are
			// not reused.
			procPayBegDt = null;
			procPayEndDt = null;

			unauthTpCode = unauthEdElig.getTypeOfAssistanceCd();
			bMatchingEDGFound = false;

			if (null != edbcProcEdgs) {
				count = edbcProcEdgs.length;
			}

			// Look for an EDBC process record that matches the unauthorised EDG
			for (int i = 0; i < count; i++) {

				edbcProcEdg = edbcProcEdgs[i];

				if (edbcProcEdg.getProgramCd().equalsIgnoreCase("CD"))
					procPayBegDt = edbcProcEdg.getPaymentBegDt();
				else
					procPayBegDt = DateComparisons.getFirstDayOfDate(edbcProcEdg.getPaymentBegDt());

				procPayEndDt = edbcProcEdg.getPaymentEndDt();

				// FS, TF or CD record with the same program, EDG number and type of assistance
				if ((programCode.equals("FS") && !pgmsInCv.contains("FS")
						|| (programCode.equals("TF") && !pgmsInCv.contains("TF"))
						|| (programCode.equals("CD") && !pgmsInCv.contains("CD")))
						&& programCode.equals(edbcProcEdg.getProgramCd())
						&& unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum() && unauthTpCode != null
						&& unauthTpCode.equals(edbcProcEdg.getTypeOfAssistanceCd())) {

					if (DateComparisons.dateEqualsDateInTimestamp(unauthPayBegDt, procPayBegDt)) {

						bMatchingEDGFound = true;

						// A closed FS process record without action 54 is dropped only when its
						// group switch is 'Y'. Either way it counts as a match.
						if (programCode.equals("FS")
								&& edbcProcEdg.getCgStatusCd().equals("TN")
								&& !"54".equals(edbcProcEdg.getEdbcActionCd())) {

							if (edbcProcEdg.getFsEldDisGroupSw() == 'Y') {

								traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
							}
							// The continue skips the MA and action 54 checks below for this
							// process record.
							continue;
						}

						if ((programCode.equals("TF")
								|| programCode.equals("FS"))) {

							supplAdviceSw = edbcProcEdg.getSupplementAdviceSw();
							recoupAdviceSw = edbcProcEdg.getRecoupmentAdviceSw();
							adverseActionSw = edbcProcEdg.getAdverseActionAllowedSw();
							adequateNoticeReqSw = edbcProcEdg.getAdequateNoticeReqSw();
							benefitStatus = edbcProcEdg.getBenefitStatus();

							if ((adverseActionSw == 'N'
									&& ((supplAdviceSw == 'N' && benefitStatus.equals("IN"))
									|| (recoupAdviceSw == 'N'
											&& adequateNoticeReqSw == 'N'
											&& (benefitStatus.equals("DN") || benefitStatus.equals("DE")))
									|| (edbcProcEdg.getCgEligRsltCd().equals("FL")
											&& edbcProcEdg.getCgStatusCd().equals("AP")
											&& benefitStatus.equals("SU"))
									|| ((edbcProcEdg.getEdbcActionCd() != null)
											&& edbcProcEdg.getEdbcActionCd().equals("54"))))) {

								if (unauthPayEndDt == null && adverseActionSw == 'Y') {
									break;
								}

								traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
								edbcDropTraceIds.add(new Long(edbcProcEdg.getEdgTraceId())); //dropping the segment
								edbcHistoricEDGs.add(edbcProcEdg);

								// An open-ended process record paired with a closed unauthorised
								// EDG is closed at getLastDayOfDate of its own pay begin date.
								// This is the same object that is already in edbcHistoricEDGs and
								// in the slot 2 array, so both see the new end dates.
								if (edbcProcEdg.getPaymentEndDt() == null && unauthEdElig.getPaymentEndDt() != null) {
									EdEligibilityCargo tmp = edbcProcEdg;
									tmp.setPaymentEndDt(DateComparisons.getLastDayOfDate(edbcProcEdg.getPaymentBegDt()));
									tmp.setRecEndDt(DateComparisons.getLastDayOfDate(edbcProcEdg.getPaymentBegDt()));
								}
								// Only the first qualifying process record causes a drop for this
								// unauthorised EDG.
								break;
							}

						} //end if pgm is TF or FS

					}
					else if (unauthPayBegDt.after(procPayBegDt) && procPayEndDt == null) {
						//Pay begin dates differ, but the open-ended process record began earlier
						bMatchingEDGFound = true;
					}

				}
				else if (programCode.equals("TF") && !pgmsInCv.contains("TF") && unauthEdElig.getEdgNum() != edbcProcEdg.getEdgNum()
						&& (edbcProcEdg.getTypeOfAssistanceCd().equals("TP71") || edbcProcEdg.getTypeOfAssistanceCd().equals("TP72") || (edbcProcEdg
								.getTypeOfAssistanceCd().equals("TP01") && unauthTpCode.equalsIgnoreCase("RAPC")))) {

					//EDG numbers differ, but the process record has one of these types
					//of assistance, so the unauthorised segment is not dropped
					bMatchingEDGFound = true;
				}

				// For MA with TP56 or TP32, the unauthorised EDG is dropped only when the
				// authorised EDG with the same number, begin date and type has the same benefit
				// amount and size as the process record.
				if (programCode.equals("MA")
						&& !pgmsInCv.contains("MA")
						&& programCode.equals(edbcProcEdg.getProgramCd())
						&& (unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum())
						&& (unauthTpCode.equals("TP56") || unauthTpCode.equals("TP32"))
						&& DateComparisons.dateEqualsDateInTimestamp(unauthEdElig.getPaymentBegDt(), edbcProcEdg.getPaymentBegDt())) {

					authEdg = this.getMatchingAuthEdgForEDM(unauthEdElig.getEdgNum(), unauthEdElig.getPaymentBegDt(), unauthTpCode);

					//EDIndex Payment amount and segment size are equal
					if (authEdg != null && authEdg.getBenefitAmt() == edbcProcEdg.getBenefitAmt() && authEdg.getCgSize() == edbcProcEdg.getCgSize()
							&& !containsTraceId(traceIds, edgCount, unauthEdElig.getEdgTraceId())) {
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}
				} //check for program cd MA and unauthorised TA type

				// A process record with action 54, adverse action 'N' and a creator other than 'C'
				// or 'P' is recorded as dropped whatever the unauthorised EDG is. The contains
				// check keeps it from being added again on each pass of the outer loop.
				if (((edbcProcEdg.getProgramCd().equals("MA") || edbcProcEdg.getProgramCd().equals("ME")) && !pgmsInCv.contains("MA")
						|| (edbcProcEdg.getProgramCd().equals("MC")) && !pgmsInCv.contains("MC")
						|| (edbcProcEdg.getProgramCd().equals("CD") && !pgmsInCv.contains("CD"))
						|| (edbcProcEdg.getProgramCd().equals("TF")) && !pgmsInCv.contains("TF"))
						&& edbcProcEdg.getCreatorInd() != 'C' && edbcProcEdg.getCreatorInd() != 'P' && edbcProcEdg.getAdverseActionAllowedSw() == 'N'
						&& "54".equals(edbcProcEdg.getEdbcActionCd())) {

					tmpTraceId = new Long(edbcProcEdg.getEdgTraceId());
					if (!edbcDropTraceIds.contains(tmpTraceId)) {
						edbcDropTraceIds.add(tmpTraceId); //dropping the segment

						edbcHistoricEDGs.add(edbcProcEdg);
					}

					//matching pay begin dates so at least when P Record is dropped EDG
					//must be dropped.
					if (unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum()
							&& DateComparisons.dateEqualsDateInTimestamp(unauthPayBegDt, procPayBegDt)
							&& !containsTraceId(traceIds, edgCount, unauthEdElig.getEdgTraceId())) {
						// procPayBegDt was set for this same process record earlier in the loop,
						// so the begin dates are compared on the same basis as above.
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}
				}

			} // for count

			// With no matching process record, TF is dropped unless its combine switch is 'N', and
			// CD and FS are always dropped. MA, ME and MC are dropped only when a matching 'V'
			// record exists.
			if (!bMatchingEDGFound) {
				// Unauthorised segments without a matching process record were
				// not processed and are dropped
				if (programCode.equals("TF") && !pgmsInCv.contains("TF")) {

					if (unauthEdElig.getEdgCombineSw() != 'N') {
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}

				} else if (programCode.equals("CD") && !pgmsInCv.contains("CD")
						|| programCode.equals("FS") && !pgmsInCv.contains("FS")) {
					traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
				}

				//Medicaid MA, ME or MC: drop when a matching V record exists
				else if (programCode.equals("MA") || programCode.equals("ME") || programCode.equals("MC")) {
					EligDetail VRecordDetail = eligDetails[6];

					if (VRecordDetail != null) {
						EdEligibilityCargo[] vRecordEdgs = VRecordDetail.getEdEligibilityCargo();

						if (vRecordEdgs != null && vRecordEdgs.length > 0) {
							for (int i1 = 0; i1 < vRecordEdgs.length; i1++) {
								if (programCode.equalsIgnoreCase(vRecordEdgs[i1].getProgramCd())
										&& (DateComparisons.dateEqualsDateInTimestamp(vRecordEdgs[i1].getPaymentBegDt(), unauthEdElig.getPaymentBegDt()))
										&& (unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase(vRecordEdgs[i1].getTypeOfAssistanceCd()))
										&& (unauthEdElig.getEdgNum() == vRecordEdgs[i1].getEdgNum()) && (vRecordEdgs[i1].getCurrentEligInd() == 'V')
										&& !containsTraceId(traceIds, edgCount, unauthEdElig.getEdgTraceId())) {

									traceIds[edgCount++] = unauthEdElig.getEdgTraceId();

								}
							}
						}
					}
				}
			} // if matching edg found
		} // for itr

		//record the process records that cause a drop
		int edbcProcEdgsLength;
		// This pass repeats the action 54 rule so that these process records are still recorded
		// when the unauthorised list is empty and the loop above never ran.
		if (edbcProcEdgs != null) {

			edbcProcEdgsLength = edbcProcEdgs.length;

			for (j = 0; j < edbcProcEdgsLength; j++) {
				edbcProcEdg = edbcProcEdgs[j];

				if (((edbcProcEdg.getProgramCd().equals("MA") || edbcProcEdg.getProgramCd().equals("ME")) && !pgmsInCv.contains("MA")
								|| (edbcProcEdg.getProgramCd().equals("MC")) && !pgmsInCv.contains("MC")
								|| (edbcProcEdg.getProgramCd().equals("CD")) && !pgmsInCv.contains("CD")
								|| (edbcProcEdg.getProgramCd().equals("TF")) && !pgmsInCv.contains("TF"))
								&& edbcProcEdg.getCreatorInd() != 'C'
								&& edbcProcEdg.getCreatorInd() != 'P'
								&& edbcProcEdg.getAdverseActionAllowedSw() == 'N'
								&& "54".equals(edbcProcEdg.getEdbcActionCd())) {

					tmpTraceId = new Long(edbcProcEdg.getEdgTraceId());
					if (!edbcDropTraceIds.contains(tmpTraceId)) {
						edbcDropTraceIds.add(tmpTraceId); //dropping the segment

						edbcHistoricEDGs.add(edbcProcEdg);
					}
				}

			} // End For
		} //Null Checking


		return traceIds;
	}

	private static boolean containsTraceId(long[] ids, int count, long id) {
		for (int k = 0; k < count; k++) {
			if (ids[k] == id)
				return true;
		}
		return false;
	}

	/**
	 * Returns the first authorised EDG with the same number, pay begin timestamp and type of
	 * assistance. It returns null when slot 1 or its array is absent or nothing matches.
	 */
	private EdEligibilityCargo getMatchingAuthEdgForEDM(long edgNum, Timestamp edm, String tpCode) {

		EligDetail authEligDetails = eligDetails[1];

		if (authEligDetails == null)
			return null;

		EdEligibilityCargo[] authEdgList = authEligDetails.getEdEligibilityCargo();

		if (authEdgList == null)
			return null;

		int count = authEdgList.length;

		for (int i = 0; i < count; i++) {

			// Timestamp.equals compares the exact instant including nanoseconds, unlike the
			// day-level DateComparisons used by the callers.
			if (authEdgList[i].getEdgNum() == edgNum && authEdgList[i].getPaymentBegDt().equals(edm)
					&& authEdgList[i].getTypeOfAssistanceCd().equals(tpCode))
				return authEdgList[i];
		}

		return null;
	}

	/**
	 * Returns the trace ids of the unauthorised MA EDGs that should be dropped,
	 * or an empty array if there are none.
	 */
	public long[] detMASegmentsToBeDropped() throws EDBCException {

		List eligIndvs = null;
		EdEligibilityCargo[] edEligCargos;
		EdIndvEligibilityCargo[] edIndvCargos;
		Timestamp tsUnauthPayBegDt = null;
		List unauthEdgs = null;
		ArrayList dropList = new ArrayList();
		EdEligibilityCargo ed = null;
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		int size = 0;
		boolean withdrawTest = false;

		// <MA FAILURE CASES>
		// Only processed in failure mode
		if (bFailMode) {

			// In failure mode the process detail at index 2 and both of its cargo arrays must be
			// non-null.
			edEligCargos = eligDetails[2].getEdEligibilityCargo();

			edIndvCargos = eligDetails[2].getEdIndvEligibilityCargo();

			boolean indvInAuthEdg = false;

			Iterator itr = null;

			Long traceID = null;
			int count = edEligCargos.length;
			long id = 0;

			for (int i = 0; i < count; i++) {

				// Only MA process records with adverse action 'N' and a pay begin on or before the
				// run date go on.
				if (!(edEligCargos[i].getProgramCd().equals("MA"))
						|| !(edEligCargos[i].getAdverseActionAllowedSw() == 'N')
						|| !(DateComparisons.dateLTEQDateInTimestamp(edEligCargos[i].getPaymentBegDt(), tsRunDt))) {
					continue;
				}

				// A record passes if it is AP with result FL, or if it has action 54.
				if (!(edEligCargos[i].getCgStatusCd().equals("AP")
						&& edEligCargos[i].getCgEligRsltCd().equals("FL"))
						&& !((edEligCargos[i].getEdbcActionCd() != null)
								&& edEligCargos[i].getEdbcActionCd().equals("54"))) {
					continue;
				}

				if (edEligCargos[i].getEdgCombineSw() == 'Y' || edEligCargos[i].getCreatorInd() == 'P'
						|| edEligCargos[i].getCreatorInd() == 'C') {
					continue;
				}

				// The individuals of this process EDG are found through its trace id, and each one
				// is looked up among the unauthorised MA groups.
				eligIndvs = getEligIndvs(edEligCargos[i].getEdgTraceId(), edIndvCargos);
				size = eligIndvs.size();

				for (int cnt = 0; cnt < size; cnt++) {

					id = ((Long) eligIndvs.get(cnt)).longValue();

					unauthEdgs = getUnauthEligDetails().getAllUnauthEligibleGroup(id, "MA");

					if (unauthEdgs == null) {
						continue;
					}

					itr = unauthEdgs.iterator();

					while (itr.hasNext()) {
						ed = (EdEligibilityCargo) itr.next();
						if (!ed.getProgramCd().equals("MA")) {
							continue;
						}
						tsUnauthPayBegDt = ed.getPaymentBegDt();
						indvInAuthEdg = isIndvEligInAuthEdgForEDM(tsUnauthPayBegDt, ed.getProgramCd(), edEligCargos[i].getEdgNum(), id);

						/*
						 * individual is matched for an EDM and the pay begin dates are equal:
						 * the EDG segment is flagged for drop
						 */
						if (indvInAuthEdg) {
							// An individual in the authorised EDG only causes a drop when the
							// unauthorised pay begin falls on the same day as the process record.
							if (DateComparisons.dateEqualsDateInTimestamp(tsUnauthPayBegDt, edEligCargos[i].getPaymentBegDt())) {
								traceID = new Long(ed.getEdgTraceId());
								// dropList keeps only the first occurrence of each trace id, in
								// the order found.
								if (!dropList.contains(traceID)) {
									dropList.add(traceID);
								}
							}
						}
					} // inner while

				} // For int cnt
			} //for

		} // End outer If

		unauthEdgs = getUnauthEligDetails().getEdEligibility();

		if (unauthEdgs != null) {
			Iterator itr = unauthEdgs.iterator();
			while (itr.hasNext()) {
				ed = (EdEligibilityCargo) itr.next();
				if (!ed.getProgramCd().equals("MA")) {
					continue;
				}

				tsUnauthPayBegDt = ed.getPaymentBegDt();
			}
		}

		unauthEdgs = getUnauthEligDetails().getEdEligibility();

		// Getting MA program request
		DcCaseProgramCargo dcProgCargo = getProgRequest("MA");

		Timestamp runDt = null;

		runDt = EgDateModule.getEDBCRunDate();

		//withdrawal date of the program; may be null
		Timestamp tsDateToBeCompared = null;
		Timestamp tsProgWithdrawDt = null;

		if (dcProgCargo != null) {
			if (dcProgCargo.getProgStatusCd().equals("AP")) {
				if (withdrawTest) {
					tsProgWithdrawDt = dcProgCargo.getWithdrawDt();
				}
			}
		}

		// This block runs only when a withdrawal date was read for an approved MA program request.
		if (tsProgWithdrawDt != null) {
			if (unauthEdgs != null) {

				Iterator itr = unauthEdgs.iterator();
				Long traceID = null;

				EdEligibilityCargo authEdg = null;

				while (itr.hasNext()) {
					ed = (EdEligibilityCargo) itr.next();
					if (!ed.getProgramCd().equals("MA")) {
						continue;
					}
					tsUnauthPayBegDt = ed.getPaymentBegDt();
					// Only EDGs that allow adverse action and are not mid-month are considered.
					if (!(ed.getAdverseActionAllowedSw() == 'Y') || ed.getMidMonthSw() == 'Y') {
						continue;
					}

					//Search for the matching authorised EG record
					authEdg = getAuthEdEligRecord(ed, true, false);

					//Compare against the later of the run date and the withdrawal date
					if (DateComparisons.dateGTDateInTimestamp(runDt, tsProgWithdrawDt)) {
						tsDateToBeCompared = runDt;
					} else {
						tsDateToBeCompared = tsProgWithdrawDt;
					}

					// EDGs that begin after that date are dropped unless an authorised record
					// exists. Earlier EDGs are dropped only when no authorised record exists and
					// both the CG size and the EDG size are 0.
					if (DateComparisons.dateGTDateInTimestamp(ed.getPaymentBegDt(), tsDateToBeCompared)) {
						if (authEdg != null) {
							continue;
						}

						traceID = new Long(ed.getEdgTraceId());
						if (!dropList.contains(traceID)) {
							dropList.add(traceID);
						}
					} else {
						if (authEdg == null) {
							if (ed.getCgSize() == 0) {

								if (ed.getEdgSize() == 0) {
									traceID = new Long(ed.getEdgTraceId());
									if (!dropList.contains(traceID)) {
										dropList.add(traceID);
									}
								}
							}
						}
					}
				} // while
			} // if unauth edg
		} // program withdraw date

		// The result is never null; callers get a zero-length array when nothing is to be dropped.
		if (dropList.size() > 0) {
			long[] traceIdList = new long[dropList.size()];
			Iterator itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
			return traceIdList;
		}

		return new long[0];
	}

	/**
	 * Returns the trace ids of the unauthorised MC EDGs that should be dropped,
	 * or an empty array if there are none.
	 */
	public long[] detMCSegmentsToBeDropped() throws EDBCException { //Medicaid

		List eligIndvs = null;
		EdEligibilityCargo[] edEligCargos;
		EdIndvEligibilityCargo[] edIndvCargos;
		Timestamp tsUnauthPayBegDt = null;
		List unauthEdgs = null;
		ArrayList dropList = new ArrayList();
		EdEligibilityCargo ed = null;

		int size = 0;
		long id = 0;
		Long traceID = null;

		// Only processed in failure mode
		if (bFailMode) {

			edEligCargos = eligDetails[2].getEdEligibilityCargo();
			edIndvCargos = eligDetails[2].getEdIndvEligibilityCargo();

			boolean indvInAuthEdg = false;
			Iterator itr = null;

			int count = edEligCargos.length;

			for (int i = 0; i < count; i++) {

				// Unlike MA, MC applies no run-date limit, no action 54 alternative and no creator
				// check.
				if (!(edEligCargos[i].getProgramCd().equals("MC"))
						|| !(edEligCargos[i].getAdverseActionAllowedSw() == 'N')) {
					continue;
				}

				if (!(edEligCargos[i].getCgStatusCd().equals("AP") && edEligCargos[i].getCgEligRsltCd().equals("FL"))) {
					continue;
				}

				if (edEligCargos[i].getEdgCombineSw() == 'Y') {
					continue;
				}

				eligIndvs = getEligIndvs(edEligCargos[i].getEdgTraceId(), edIndvCargos);
				size = eligIndvs.size();
				for (int cnt = 0; cnt < size; cnt++) {
					id = ((Long) eligIndvs.get(cnt)).longValue();

					unauthEdgs = getUnauthEligDetails().getAllUnauthEligibleGroup(id, "MC");
					if (unauthEdgs == null) {
						continue;
					}

					itr = unauthEdgs.iterator();
					while (itr.hasNext()) {
						ed = (EdEligibilityCargo) itr.next();


						if (!ed.getProgramCd().equals("MC")) {
							continue;
						}

						tsUnauthPayBegDt = ed.getPaymentBegDt();
						indvInAuthEdg = isIndvEligInAuthEdgForEDM(tsUnauthPayBegDt, ed.getProgramCd(), edEligCargos[i].getEdgNum(), id);

						if (indvInAuthEdg) {
							if (DateComparisons.dateEqualsDateInTimestamp(tsUnauthPayBegDt, edEligCargos[i].getPaymentBegDt())) {
								traceID = new Long(ed.getEdgTraceId());
								if (!dropList.contains(traceID)) {
									dropList.add(traceID);
								}
							}
						}
					} // while

				} //inner For
			} //for
		} //End outer If

		// The Long ids are copied into a long array in the order they were found.
		if (dropList.size() > 0) {
			long[] traceIdList = new long[dropList.size()];
			Iterator itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
			return traceIdList;
		}

		return new long[0];
	}
	/**
	 * This instance list grows with every denial either getPrev method records and is never
	 * cleared here. Repeated calls on one EgUtil keep adding to it.
	 */
	private List edbcProcDeniedEDGs = new ArrayList();

	/**
	 * Finds the unauthorized MA EDGs that are to be dropped.
	 *
	 * @return long[] holding the unauth edgTraceIDs which are to be dropped. Returns an empty array
	 *                if no EDG is to be dropped
	 */
	public long[] detHistMAEdgsToBeDropped() throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		// unauthEligDetails must be set before this call; a null field throws NullPointerException
		// here.
		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();
		java.util.ArrayList dropList = new java.util.ArrayList();
		long[] traceIdList = null;

		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdg = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo authEdg = null;
		java.sql.Timestamp tsUnauthPayBegDt = null;
		java.sql.Timestamp tsClosureDt = gov.lanvotro.nextgen.business.rules.eg.EgDateModule.getClosureDt();

		java.util.Iterator itr = unauthEdgs.iterator();
		Long traceID = null;

        gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo progReq = null;
		java.sql.Timestamp withdrawDt = null;

		while (itr.hasNext()) {

			unauthEdg = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) itr.next();
	        if ((unauthEdg.getCreatorInd() != 'P' &&
	            ! (unauthEligDetails.anyIndvFailingMidmonth(unauthEdg.getEdgTraceId()) ) &&
	            (unauthEdg.getProgramCd().equals("MA") || unauthEdg.getProgramCd().equals("ME") ||
                unauthEdg.getProgramCd().equals("MC")) &&
				unauthEdg.getPriorMedicalCd().equals("P0")
                && !((childMATPCodes.contains(unauthEdg.getTypeOfAssistanceCd()))&& (unauthEdg.getAdverseActionAllowedSw() == 'Y')))
				 &&
                !((childMATPCodes.contains(unauthEdg.getTypeOfAssistanceCd()))&& (unauthEdg.getAdverseActionAllowedSw() == 'Y'))) {
				tsUnauthPayBegDt = unauthEdg.getPaymentBegDt();

				// The comparison is strict, so an EDG whose payment begin equals the closure date
				// is not a drop candidate. A null payment begin throws.
				if (tsUnauthPayBegDt.before(tsClosureDt)) {

					if ((unauthEdg.getTypeOfAssistanceCd().equals("TP08") ||
						unauthEdg.getTypeOfAssistanceCd().equals("TP26") ||
						unauthEdg.getTypeOfAssistanceCd().equals("AMPM")) &&
						unauthEdg.getEdgClosureSw() == 'Y') {

						traceID = new Long(unauthEdg.getEdgTraceId());
						// Each trace id goes into the drop list at most once.
						if ( ! dropList.contains(traceID)) {
							dropList.add(traceID);
						}
						continue;
					}

					// getProgRequestForEDG must return a program request here, since its withdraw
					// date is read without a null check.
					progReq = this.getProgRequestForEDG(unauthEdg);
					withdrawDt = progReq.getWithdrawDt();

					// A null withdraw date never skips the EDG.
					if (withdrawDt != null &&
						gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateGTDateInTimestamp(tsUnauthPayBegDt, withdrawDt)) {
						continue;
					}

					authEdg = this.getAuthEdEligRecord(unauthEdg, true, false);
					if (authEdg != null && 
                        (unauthEdg.getTypeOfAssistanceCd().equals("TP56") || unauthEdg.getTypeOfAssistanceCd().equals("TP32")) ) {
                        if (authEdg.getBenefitAmt()!=unauthEdg.getBenefitAmt()){
                            continue;
                        }
                    }
					traceID = new Long(unauthEdg.getEdgTraceId());
					if ( ! dropList.contains(traceID)) {
						dropList.add(traceID);
					}
				}
			}
		}

		// An empty drop list gives a zero-length array, never null.
		if (dropList.size() > 0) {
			traceIdList = new long[dropList.size()];
			itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
		} else
			traceIdList = new long[0];

		return traceIdList;
	}

	/**
	 * This method is used to return the list of eligible indviduals id for the given edgtraceid.
	 */
	private java.util.List getEligIndvs(long traceId, gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvEligCargo) {

		java.util.ArrayList eligIndvs = new java.util.ArrayList();
		int iSize = edIndvEligCargo.length;

		for (int i = 0; i < iSize; i++) {
			// Rows count when they belong to the trace id and have group indicator C or
			// participation status EA or EC, compared case-insensitively. An empty array gives an
			// empty list.
			if (edIndvEligCargo[i].getEdgTraceId() == traceId &&
				(edIndvEligCargo[i].getGroupInd() == 'C' ||
				 edIndvEligCargo[i].getEdgPartStatusCd().equalsIgnoreCase("EA") ||
				 edIndvEligCargo[i].getEdgPartStatusCd().equalsIgnoreCase("EC") )) {

				eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
			}
		}

		return eligIndvs;
	}

	public void setCaseRunMode(String mode) {
		caseRunMode = mode;
	}

	private void setPraSw(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdEligCargo) {
		int iSize = unauthEligDetails.getEdIndvEligibility().size();

		// EDGs with no case members are left unchanged.
		if (unauthEdEligCargo.getCgSize() == 0) return;

		// The break limits the body to one pass, and it does not run at all when the unauthorised
		// detail has no individual rows.
		for (int i = 0; i < iSize; i++) {

				if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA10")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				break;
		}
	}

	private void setLtcBudgetCd(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdEligCargo) {
		// An existing LTC budget code is kept. Only ME or MC EDGs with none get IN.
		if ((unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME") ||
			unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) &&
			unauthEdEligCargo.getLtcBudgetCd() == null) {

			unauthEdEligCargo.setLtcBudgetCd("IN");
		}
	}
	/**
	 * This method is used to populate the list of MA EDGs that were denied in
	 * the procehist month
	 * @param indvMonthInfo monthly individual EDG information
	 * @return List containing the trace ids of the EDGs that were denied in procmnth
	 */
	public java.util.List getPrevMADenials(gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly indvMonthInfo) throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		java.util.ArrayList denialTrIds = new java.util.ArrayList();

		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();

		java.util.List unauthEdgIndv = unauthEligDetails.getEdIndvEligibility();

		boolean isCombinedEdgPresent = false;
		isCombinedEdgPresent = isCombinedEdgPresent(unauthEdgs);

		java.util.ArrayList denialEdgNumbers = new java.util.ArrayList();
		java.util.ArrayList approvedProcEDGList = new java.util.ArrayList();

	    java.util.HashSet emaTpCodes = new java.util.HashSet();

	    int count =EDGConstants.EMERGENCY_MA_TOA.length;
	    for (int i =0;i<count;i++)
	    {
	        emaTpCodes.add(EDGConstants.EMERGENCY_MA_TOA[i]);
	    }
	    // These codes, the emergency MA types plus TP56, let a current EDG that begins in an
	    // earlier month still be checked for certification.
	    emaTpCodes.add("TP56");
	    java.sql.Timestamp begDate1 = null;
	    java.sql.Timestamp begDate2 = null;

		int indvSize = unauthEdgIndv.size();
		int eligSize = unauthEdgs.size();

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo edIndv = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edElig = null;

		// proc month details
		EligDetail edbcProcDetails = eligDetails[2];
		if (edbcProcDetails == null) return denialTrIds;

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvProc = edbcProcDetails.getEdIndvEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[] edEligCargoProc = edbcProcDetails.getEdEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo[] edIndvNotices = edbcProcDetails.getEdIndvNoticeReasonsCargo();

		if (edEligCargoProc == null || edIndvProc == null) return denialTrIds;

		String procTPCode = null;
		String unauthTPCode = null;
		boolean bTP08PendedRetro = false;

		long traceId = 0;
		Long edgNumber = null;
		boolean bRetainDenial = false;
		long indvId = 0;
		boolean bIndvCertified = false;
		long unauthTraceId = 0;
		Long denTraceId = null;
		int k;
		int q;
		int p;
		int edgCount = edEligCargoProc.length;
		int indvCount = 0;
		boolean disabilityPending = false;
		boolean onlyPregnantInGroup = false;
        
		// for each of the denied edgs must check the proc month edgs - MA EDGS
		for (int i = 0; i < edgCount; i++) {
			// skip the EDGs with creator indicator 'P' or 'C'
			if (edEligCargoProc[i].getCreatorInd() == 'P' || edEligCargoProc[i].getCreatorInd() == 'C') {
				continue;
			}

			procTPCode = edEligCargoProc[i].getTypeOfAssistanceCd();
			disabilityPending = isDisabilityPending(edEligCargoProc[i], edIndvNotices);
			onlyPregnantInGroup = isOnlyPregnantIngroup(indvMonthInfo, edEligCargoProc[i], edIndvProc);

			// this is populated for next months check processing
			if ((edEligCargoProc[i].getProgramCd().equals("MA") ||
				 edEligCargoProc[i].getProgramCd().equals("ME")) &&
				edEligCargoProc[i].getCgEligRsltCd().equals("PS") &&
				edEligCargoProc[i].getPriorMedicalCd().equals("P0")) {
				// approvedProcEDGList fills in the same pass that reads it, so
				// isAnyPrevMonthApproved only sees approved EDGs at earlier indices of
				// edEligCargoProc. Reordering the proc month array changes which denials are kept.
				approvedProcEDGList.add(edEligCargoProc[i]);
			}

			// && binds tighter than ||, so under MA or ME this matches a failed non-combined EDG,
			// a pended TP08 that is not pregnant-only, or an ME EDG with pending disability.
			if ((edEligCargoProc[i].getProgramCd().equals("MA") || edEligCargoProc[i].getProgramCd().equals("ME")) &&
				( edEligCargoProc[i].getCgEligRsltCd().equals("FL") &&
				  edEligCargoProc[i].getEdgCombineSw() != 'Y' ||
				  procTPCode.equals("TP08") &&
				  edEligCargoProc[i].getCgStatusCd().equals("PE") && ! onlyPregnantInGroup || edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending
				)
			) {

				if (edEligCargoProc[i].getAdverseActionAllowedSw() == 'N' || edEligCargoProc[i].getMidMonthSw() == 'Y') {
					// remember a pended TP08 or pending disability EDG for the following EDGs
					if (procTPCode.equals("TP08") && edEligCargoProc[i].getVerificationStatusCd().equals("PE") && !onlyPregnantInGroup
							|| edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending) {
						// bTP08PendedRetro carries over between loop iterations. A pended TP08 or
						// disability EDG skipped here makes later pended EDGs be skipped at the
						// next check, until an adverse-action-allowed one clears the flag.
						bTP08PendedRetro = true;
					}
					continue;
				}

				else if (edEligCargoProc[i].getAdverseActionAllowedSw() == 'Y' && (procTPCode.equals("TP08")
						&& edEligCargoProc[i].getVerificationStatusCd().equals("PE")&& !onlyPregnantInGroup || edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending	)) {
					bTP08PendedRetro = false;
				}

				if ((procTPCode.equals("TP08") && edEligCargoProc[i].getCgStatusCd().equals("PE") && ! onlyPregnantInGroup 
						|| edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending) &&
					bTP08PendedRetro) {
					continue;
				}

				// if this is a drop scenario then check all the indviduals who are in the group.
				traceId = edEligCargoProc[i].getEdgTraceId();
				edgNumber = new Long(edEligCargoProc[i].getEdgNum());
				// to detect the denials without any indvs
				bRetainDenial = true;

				if (edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0) {
					// denialEdgNumbers also fills during this pass. A denial with no case or EDG
					// members is only looked at when an earlier EDG with the same EDG number was
					// already denied; otherwise it is skipped.
					if (denialEdgNumbers.contains(edgNumber)) {
						bRetainDenial = true;
					} else
						continue;
				}

				indvCount = edIndvProc.length;
				// check if any of the indvs are certified in currmnth cases.
				for (k = 0; k < indvCount; k++) {
					// bRetainDenial is reset only once per EDG. After one individual clears it,
					// later rows of the same trace id need an EA or EC status to be checked.
					if (edIndvProc[k].getEdgTraceId() == traceId &&
						(bRetainDenial && indvNotEligibleInProc(edIndvProc[k].getIndvId(), edIndvProc) ||
                        edIndvProc[k].getEdgPartStatusCd().equals("EA") || edIndvProc[k].getEdgPartStatusCd().equals("EC"))) {
						indvId = edIndvProc[k].getIndvId();

						// for this indiv check if he is certified now.
						bIndvCertified = false;
						for (p = 0; p < eligSize; p++) {
							// for this TRID all the individuals are getting checked, even if one of them gets certified then it is fine.
							edElig = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) unauthEdgs.get(p);
							unauthTraceId = edElig.getEdgTraceId();

							begDate1 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edElig.getPaymentBegDt());
							begDate2 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edEligCargoProc[i].getPaymentBegDt());

							// skip if this is a different program - should not be checked
							if (! edElig.getProgramCd().equals("MA") &&
									! edElig.getProgramCd().equals("ME") ||
								! gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(begDate1, begDate2) ||
								(edElig.getEdgClosureSw() == 'Y' && edElig.getTypeOfAssistanceCd().equals("TP08"))) {
								continue;
							}

							unauthTPCode = edElig.getTypeOfAssistanceCd();
							// case not certified but there is particular EDG incerted
							if ((edElig.getProgramCd().equals("MA") ||
								 edElig.getProgramCd().equals("ME")) && unauthTPCode.equals(procTPCode) && edElig.getEdgNum() == edEligCargoProc[i].getEdgNum() && edElig.getCgSize() == 0 &&
								edElig.getEdgSize() == 0) {
								bIndvCertified = true;
								// no need to retain, this will get added as case Certified
								bRetainDenial = false;
								break;
							}

							else if ((edEligCargoProc[i].getCgStatusCd().equals("PE") && !unauthTPCode.equals(procTPCode)) ||
									 (gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateLTDateInTimestamp(begDate1, begDate2) &&
									  (!edEligCargoProc[i].getTypeOfAssistanceCd().equals("TP08") && !emaTpCodes.contains(unauthTPCode)))) {
								continue;
							}

							// if the current month EDG is cert, and in prev month(proc month), there was
							// a split edg (denial, approval), then current month cert can be ignored which shud
							// retain the denial
							else if ((edElig.getProgramCd().equals("MA") || edElig.getProgramCd().equals("ME")) &&
									 unauthTPCode.equals(procTPCode) && edElig.getEdgNum() == edEligCargoProc[i].getEdgNum() && edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0 &&
									 edElig.getCgSize() > 0 && edElig.getEdgSize() > 0 &&
									 gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(edEligCargoProc[i].getPaymentBegDt(), edElig.getPaymentBegDt())) {
								bIndvCertified = true;
								// signifies that there is a split for denial and approval in combined edg
								bRetainDenial = false;
								break;
							}

							// once the edgs are identified then it is sufficient to check the individual approved now
							// so skip the combined eligexcargo
							for (q = 0; q < indvSize; q++) {
								edIndv = (gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo) unauthEdgIndv.get(q);
								if (edIndv.getEdgTraceId() != unauthTraceId || edIndv.getIndvId() != indvId ||
									! (edIndv.getEdgPartStatusCd().equals("EA") ||
										edIndv.getEdgPartStatusCd().equals("EC")))
										continue;

								// found the match
								bIndvCertified = true;

								// if the edg nums are different then it must be that one has other authorized by other
								// so should retain
								if (edElig.getEdgNum() == edEligCargoProc[i].getEdgNum()) {
									bRetainDenial = false;
								}
								break;
							}
							if (bIndvCertified) {
								break;
							}
						}

						// add the traceid and edgnums to the list
						if (bIndvCertified) {
							// no need to worry about this indv, just go to next iteration
							if (bRetainDenial) {
								// certified individual, void only when an earlier approval exists and no combined EDG is present
								if (!this.isAnyPrevMonthApproved(edEligCargoProc[i], approvedProcEDGList) || isCombinedEdgPresent) {
									continue;
								} else {
									denTraceId = new Long(traceId);
									// The trace id, EDG number and proc EDG are added together,
									// once per trace id, so the three lists stay in step.
									if ( ! denialTrIds.contains(denTraceId)) {
										denialTrIds.add(denTraceId);
										denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
										edbcProcDeniedEDGs.add(edEligCargoProc[i]);
									}
									continue;
								}
							}
						}

						// not certified, then this edg and trace id is taken
						else {
								denTraceId = new Long(traceId);
								if ( ! denialTrIds.contains(denTraceId)) {

									denialTrIds.add(denTraceId);
									denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
									edbcProcDeniedEDGs.add(edEligCargoProc[i]);
								}
								continue;
						}
					}
				}
			}
		}
		return denialTrIds;
	}

	/**
	 * This method is used to populate the list of CASHEDGs that were denied in
	 * the procehist month
	 * @return List containing the trace ids of the EDGs that were denied in procmnth
	 */
	public java.util.List getPrevCashDenials() throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		java.util.ArrayList denialTrIds = new java.util.ArrayList();

		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();

		java.util.List unauthEdgIndv = unauthEligDetails.getEdIndvEligibility();

		java.util.ArrayList denialEdgNumbers = new java.util.ArrayList();
		java.util.ArrayList approvedProcEDGList = new java.util.ArrayList();

		java.sql.Timestamp begDate1 = null;
		java.sql.Timestamp begDate2 = null;

		int indvSize = unauthEdgIndv.size();
		int eligSize = unauthEdgs.size();

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo edIndv = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edElig = null;

		// proc month details
		EligDetail edbcProcDetails = eligDetails[2];
		if (edbcProcDetails == null) return denialTrIds;

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvProc = edbcProcDetails.getEdIndvEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[] edEligCargoProc = edbcProcDetails.getEdEligibilityCargo();

		if (edEligCargoProc == null || edIndvProc == null) return denialTrIds;

		String procTPCode = null;
		String unauthTPCode = null;

		long traceId = 0;
		Long edgNumber = null;
		boolean bRetainDenial = false;
		long indvId = 0;
		boolean bIndvCertified = false;
		long unauthTraceId = 0;
		Long denTraceId = null;
		int k;
		int q;
		int p;
		int edgCount = edEligCargoProc.length;
		int indvCount = 0;

		// for each of the denied edgs must check the proc month edgs - CASH EDGS
		for (int i = 0; i < edgCount; i++) {

			// only TF EDGs without creator indicator 'P' or 'C' are checked
			if (! edEligCargoProc[i].getProgramCd().equals("TF") ||
				edEligCargoProc[i].getCreatorInd() == 'P' || edEligCargoProc[i].getCreatorInd() == 'C') {
				continue;
			}

			procTPCode = edEligCargoProc[i].getTypeOfAssistanceCd();

			// this is populated for next months checks
			if (edEligCargoProc[i].getProgramCd().equals("TF") &&
				edEligCargoProc[i].getCgEligRsltCd().equals("PS")) {
				approvedProcEDGList.add(edEligCargoProc[i]);
			}

			if (edEligCargoProc[i].getProgramCd().equals("TF") &&
				edEligCargoProc[i].getCgEligRsltCd().equals("FL")) {

				// if this is a drop scenario then check all the indviduals who are in the group.
				traceId = edEligCargoProc[i].getEdgTraceId();
				edgNumber = new Long(edEligCargoProc[i].getEdgNum());
				// to detect the denials without any indvs.
				bRetainDenial = true;

				if (edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0) {

					if (denialEdgNumbers.contains(edgNumber)) {
						bRetainDenial = true;
					} else
						continue;
				}

				indvCount = edIndvProc.length;
				// check if any of the indvs are certified in curmnth.
				for (k = 0; k < indvCount; k++) {
					// While bRetainDenial holds, every row of the trace id is checked whatever its
					// status.
					if (edIndvProc[k].getEdgTraceId() == traceId && (bRetainDenial ||
							edIndvProc[k].getEdgPartStatusCd().equals("EA") || edIndvProc[k].getEdgPartStatusCd().equals("EC"))) {

						indvId = edIndvProc[k].getIndvId();

						// for this indiv check if he is certified now.
						bIndvCertified = false;
						for (p = 0; p < eligSize; p++) {
							// for this TRID all the individuals are getting checked, even if one of them gets certified then it is fine.
							edElig = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) unauthEdgs.get(p);
							unauthTraceId = edElig.getEdgTraceId();

							begDate1 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edElig.getPaymentBegDt());
							begDate2 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edEligCargoProc[i].getPaymentBegDt());

							// skip if this is a different program - should not be checked
							if (!edElig.getProgramCd().equals("TF") ||
								! gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(begDate1, begDate2) ||
								(edElig.getEdgClosureSw() == 'Y' && edElig.getTypeOfAssistanceCd().equals("TP01"))) {
								continue;
							}

							unauthTPCode = edElig.getTypeOfAssistanceCd();

							if (edEligCargoProc[i].getCgStatusCd().equals("PE") && !unauthTPCode.equals(procTPCode) ||
								gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateLTDateInTimestamp(begDate1, begDate2) &&
								! edEligCargoProc[i].getTypeOfAssistanceCd().equals("TP01")) {
								continue;
							}

							// once the edgs are identified then it is sufficient to check the individual approved not ends.
							// so skip the combined eligexcargo
							for (q = 0; q < indvSize; q++) {
								edIndv = (gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo) unauthEdgIndv.get(q);

								//this is changed such that EDG in proc month has to be the exact one for which this trace id is sent.
								if (edIndv.getEdgTraceId() != unauthTraceId || edIndv.getIndvId() != indvId ||
									! (edIndv.getEdgPartStatusCd().equals("EA") ||
										edIndv.getEdgPartStatusCd().equals("EC")))
										continue;

								// found the match
								bIndvCertified = true;

								// if edg's are same, don't retain denial, else retain.
								if (edElig.getEdgNum() == edEligCargoProc[i].getEdgNum()) {
									bRetainDenial = false;
								}
								break;
							}
							if (bIndvCertified)
								break;
						}

						// add the traceid and edgnums to the list.
						if (bIndvCertified) {
							// no need to worry about this indv, just go to next iteration.
							if (bRetainDenial) {
								// certified individual, void only when an earlier approval exists
								if (!this.isAnyPrevMonthApproved(edEligCargoProc[i], approvedProcEDGList)) {
									continue;
								} else {
									denTraceId = new Long(traceId);
									// For action code 54 without adverse action allowed no need to void.
									if(("54".equals(edEligCargoProc[i].getEdbcActionCd()) && (edEligCargoProc[i].getAdverseActionAllowedSw()== 'N'))|| (denialTrIds.contains(denTraceId)))
										continue;

									denialTrIds.add(denTraceId);
									denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
									edbcProcDeniedEDGs.add(edEligCargoProc[i]);
									continue;
								}
							}
						}

						// not certified, then this edg and trace id is taken
						else {
							denTraceId = new Long(traceId);
							// For action code 54 without adverse action allowed no need to void.
							if(("54".equals(edEligCargoProc[i].getEdbcActionCd()) && (edEligCargoProc[i].getAdverseActionAllowedSw()== 'N'))|| (denialTrIds.contains(denTraceId)))
								continue;

							denialTrIds.add(denTraceId);
							denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
							edbcProcDeniedEDGs.add(edEligCargoProc[i]);
							continue;
						}
					}
				}
			}
		}
		return denialTrIds;
	}

	/**
	 * Tells whether an approved proc month EDG with the same EDG number begins before the given EDG.
	 */
	private boolean isAnyPrevMonthApproved(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edbcProcEDG, java.util.List approvedProcEDGList) {

		java.util.Iterator itr = approvedProcEDGList.iterator();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edg = null;
		java.sql.Timestamp tsPayBegDate1 = null;

		while (itr.hasNext()) {
			edg = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) itr.next();
			if (edg.getEdgNum() == edbcProcEDG.getEdgNum()) {
				tsPayBegDate1 = edg.getPaymentBegDt();
				// The comparison is strict, so an approval with the same payment begin does not
				// count as earlier. Both payment begin dates must be non-null.
				if (tsPayBegDate1.before(edbcProcEDG.getPaymentBegDt()))
					return true;
			}
		}
		return false;
	}
    //SSI associated TPCodes
    /**
     * Static and shared; EA records whose type of assistance is in this set become interims when
     * there are no recert dates.
     */
	private static Set SSI_TOA_SET = new HashSet();

    /**
     * Sets the activity type on edEligCargo, starting from the payment span's activity type for
     * the program and prior medical code. Nothing changes when no span is found. The first block
     * may rewrite the stored type, but the later branches test sActivityType, which still holds
     * the span's original value. So a record just changed to PR by the FS rule is not run through
     * the PR branch. Inside each branch later rules overwrite earlier ones, so the last matching
     * rule wins.
     */
    protected void setEdActivityType(EdEligibilityCargo edEligCargo,
                                     EgDateModule aEgDtModule) throws EDBCException {
        PaymentSpan pSpan = null;
        EdCaseRecertDatesCargo edRecertCargo = null;
        String pgmCd = edEligCargo.getProgramCd();
        String priorMedCd = edEligCargo.getPriorMedicalCd();
        pSpan = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
        if (pSpan == null) {
            pSpan = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
        }
        if (pSpan != null) {
            String sActivityType = pSpan.getActivityType();
            edEligCargo.setActivityType(sActivityType);
            // The span's activity type must be non-null, since equals is called on it.
            if (!sActivityType.equals("IN")) {
                // Recert dates come only from the authorized details. The result is null when the
                // EDG has none, which sends PR records into the no-recert-dates branch below.
                edRecertCargo = getEdCaseRecertCargo(edEligCargo.getEdgNum());
                // FS, or a child MA type of assistance in case mode "IN", that is not a precertification yet
                if ((edEligCargo.getProgramCd().equals("FS") ||
                        (childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd())
                                && pSpan.getCaseMode() != null
                                && pSpan.getCaseMode().equals("IN")))
                        &&
                        !sActivityType.equals(
                                "PR") &&
                        edRecertCargo != null) {
                    java.sql.Timestamp recertStartDt =
                            edRecertCargo.getRecertReviewStartDt();
                    java.sql.Timestamp recertDueDt =
                            edRecertCargo.getRecertReviewDueDt();
                    java.sql.Timestamp recertCompDt =
                            edRecertCargo.getRecertReviewCompDt();
                    // FS recert started but not completed, and payment begins after the recert due date
                    if (edEligCargo.getProgramCd().equals("FS") &&
                            recertStartDt != null
                            &&
                            recertCompDt == null &&
                            DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  recertDueDt)) {
                        // The comparison is strict, so a payment beginning on the recert due date
                        // keeps the span's type.
                        edEligCargo.setActivityType("PR");
                    } else if (childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd()) &&
                            DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), recertDueDt)) {
                        // This changes only the stored type; the PR branch below still tests the
                        // original sActivityType.
                        edEligCargo.setActivityType("IN");
                    }
                }
                // Precertification: decide from the recert dates whether it is an interim instead
                if (sActivityType.equals("PR")) {
                    if (edRecertCargo != null) {
                        java.sql.Timestamp recertStartDt =
                                edRecertCargo.getRecertReviewStartDt();
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        java.sql.Timestamp recertCompDt =
                                edRecertCargo.getRecertReviewCompDt();
                        // A recert that never started makes the record an interim for every
                        // program. The later MA-family and FS overrides both need a start date, so
                        // they cannot undo this.
                        if (recertStartDt == null) {
                            edEligCargo.setActivityType("IR");
                        } else if (!edEligCargo.getProgramCd().equals("FS") &&
                                !childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd())) {
                            // Only programs other than FS and child MA types reach here. A payment
                            // before the due date is an interim; otherwise a recert completed on
                            // or after its start date is also an interim.
                            if (DateComparisons.dateLTDateInTimestamp(edEligCargo.
                                    getPaymentBegDt(),
                                    recertDueDt)) {
                                edEligCargo.setActivityType("IR");
                            } else if (recertStartDt != null && recertCompDt != null &&
                                    !recertCompDt.before(recertStartDt)) {
                                edEligCargo.setActivityType("IR");
                                // TP08 stays a precertification without an active authorized EDG
                                if (edEligCargo.getTypeOfAssistanceCd().equals("TP08")) {
                                    EdEligibilityCargo authEDG =
                                            getAuthEdEligRecord(edEligCargo, true, false);
                                    if (authEDG == null || (authEDG.getCgStatusCd().equals(
                                            "TN") ||
                                            authEDG.getCgStatusCd().equals("DN"))) {
                                        edEligCargo.setActivityType("PR");
                                    }
                                }

                            }
                        } else if (edEligCargo.getProgramCd().equals("FS")) {
                            // FS with a started recert defaults to interim and stays so when the
                            // recert is completed. Otherwise the payment date is compared with a
                            // cutoff.
                            edEligCargo.setActivityType("IR");
                            if (recertCompDt == null) {
                                java.sql.Timestamp tsRunDt =
                                        EgDateModule.getEDBCRunDate();

                                // Use the estimated FS eligibility end date when it is not after
                                // the EDBC run date, otherwise use the run date
                                java.sql.Timestamp tsEdt =
                                        getEstimatedEligEndDt("FS");
                                java.sql.Timestamp tsTemp = null;
                                if (tsEdt != null &&
                                        DateComparisons.dateLTEQDateInTimestamp(tsEdt,
                                                                                tsRunDt)) {
                                    tsTemp = tsEdt;
                                } else {
                                    tsTemp = tsRunDt;
                                }
                                if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                          tsTemp)) {
                                    edEligCargo.setActivityType("PR");
                                }
                            }
                        } else if (recertDueDt != null &&
                                DateComparisons.dateLTDateInTimestamp(edEligCargo.
                                getPaymentBegDt(),
                                recertDueDt)) {
                            edEligCargo.setActivityType("IR");
                        }
                        // Recert started but not completed and payment begins after the recert start date
                        if (recertStartDt != null && recertCompDt == null &&
                                (
                                        edEligCargo.getProgramCd().equals("MA")
                                                ||
                                                edEligCargo.getProgramCd().equals("ME") ||
                                                edEligCargo.getProgramCd().equals("MC")
                                                ||
                                                edEligCargo.getProgramCd().equals("TF") ||
                                                edEligCargo.getProgramCd().equals("CD")
                                                ||
                                                edEligCargo.getProgramCd().equals("EA")
                                )
                                &&
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      recertStartDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                        // FS recert started but not completed: precertification when payment
                        // begins after the expiration date or the EDBC run date
                        if (recertStartDt != null && recertCompDt == null &&
                                edEligCargo.getProgramCd().equals("FS")) {
                            java.sql.Timestamp tsEdbcRunDt =
                                    EgDateModule.getEDBCRunDate();

                            // Use the estimated FS eligibility end date when it is not after
                            // the EDBC run date, otherwise use the run date
                            java.sql.Timestamp tsFSEdt =
                                    getEstimatedEligEndDt("FS");
                            java.sql.Timestamp tsTempDate = null;
                            if (tsFSEdt != null &&
                                    DateComparisons.dateLTEQDateInTimestamp(tsFSEdt,
                                                                            tsEdbcRunDt)) {
                                tsTempDate = tsFSEdt;
                            } else {
                                tsTempDate = tsEdbcRunDt;
                            }
                            if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      tsTempDate)) {
                                edEligCargo.setActivityType("PR");
                            }
                        }
                    } else {
                        // No recert dates: MA, TF, ME, MC and EA outside the SSI types of
                        // assistance are precertifications, the rest are interims
                        if (edEligCargo.getProgramCd().equals("MA") ||
                                (edRecertCargo == null
                                        &&
                                        edEligCargo.getProgramCd().equals("TF")
                                )
                                ||
                                edEligCargo.getProgramCd().equals("ME") ||
                                (edEligCargo.getProgramCd().equals("EA") && !SSI_TOA_SET
                                        .contains(edEligCargo
                                                          .getTypeOfAssistanceCd())) ||
                                edEligCargo.getProgramCd().equals("MC")) {
                            edEligCargo.setActivityType("PR");
                        } else {
                            edEligCargo.setActivityType("IR");
                        }
                        // TP08 stays a precertification without an active authorized EDG
                        if (edEligCargo.getTypeOfAssistanceCd().equals("TP08")) {
                            EdEligibilityCargo authEDG =
                                    getAuthEdEligRecord(edEligCargo, true, false);
                            if (authEDG == null ||
                                    (authEDG.getCgStatusCd().equals(
                                    "TN") ||
                                    authEDG.getCgStatusCd().equals("DN"))) {
                                edEligCargo.setActivityType("PR");
                            }
                        }
                    }
                } // Reapplication: decide from the program request and the recert dates
                else if (sActivityType.equals("RE")) {
                    DcCaseProgramCargo progRequest = null;
                    progRequest = getProgRequestForEDG(edEligCargo);
                    if (progRequest != null && progRequest.getProgStatusDt() != null &&
                            DateComparisons.dateLTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  progRequest.getProgStatusDt())) {
                        edEligCargo.setActivityType("IR");
                    }
                    // With a status date set, an approved request gives an interim for any payment
                    // date, because this check and the one above cover before, on and after.
                    // getProgStatusCd must be non-null here.
                    if (progRequest != null &&
                            progRequest.getProgStatusCd().equals("AP") &&
                            DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                    progRequest.getProgStatusDt())) {
                        edEligCargo.setActivityType("IR");
                    }
                    // FS ignores the recert start date and tests only for a payment after the due
                    // date. The other listed programs also need a start date.
                    if (edRecertCargo != null &&
                            edEligCargo.getProgramCd().equals("FS")) {
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  recertDueDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                    } else if (
                            edRecertCargo != null &&
                                    (
                                            edEligCargo.getProgramCd().equals("MA")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("ME") ||
                                                    edEligCargo.getProgramCd().equals("TF")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("MC")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("CD")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("EA")
                                    )
                       ) {
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        java.sql.Timestamp recertStartDt =
                                edRecertCargo.getRecertReviewStartDt();
                        if (recertStartDt != null &&
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      recertDueDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the recert dates for edgNum from the authorized details at index 1 of eligDetails,
     * or null when there are no authorized details or no match. The first match wins. eligDetails
     * must hold at least two elements, and the recert array must be non-null.
     */
    private EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum) {
        int count;
        EdCaseRecertDatesCargo[] edCaseRecertCargos;
        EligDetail authDetails = eligDetails[1];
        if (authDetails != null) {
            edCaseRecertCargos = authDetails.getEdCaseRecertDatesCargo();
            count = edCaseRecertCargos.length;
            for (int i = 0; i < count; i++) {
                if (edCaseRecertCargos[i].getEdgNum() == edgNum) {
                    return edCaseRecertCargos[i];
                }
            }
        }
        return null;
    }

    /**
     * Fills the derived fields of one unauthorized EDG. The type of assistance must be set before
     * setEdActivityType and the medicaid indicator, which read it. The activity type must be set
     * before the FS copy and the date copying, which test it.
     */
    private void setEdEligibilityDetails(EdEligibilityCargo unauthEdEligCargo,
                                         EdEligibilityCargo[] authEdEligCargo,
                                         EgDateModule aEgDtModule, long traceId, IndividualIdInfo indvIdInfo) throws
            EDBCException, GenericValidationException {

        int iCount = 0;
        String sProgramCd = unauthEdEligCargo.getProgramCd();
        Long priorityOrder = null;
        Timestamp monitoringDt = null;
        int iSize = 0;
        if (authEdEligCargo != null) {
            iSize = authEdEligCargo.length;
        }
        if (sProgramCd.equals("FS")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("TP09");
        }
        // CD eligibility: type of assistance code is CDCS
        if (sProgramCd.equals("CD")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("CDCS");
        }
        // EA eligibility: type of assistance code is EMAS
        if (sProgramCd.equals("EA")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("EMAS");
        }

        // 'V' is kept; any other current eligibility indicator is overwritten with 'T'.
        if (unauthEdEligCargo.getCurrentEligInd() != 'V') {
            unauthEdEligCargo.setCurrentEligInd('T');
        }
        unauthEdEligCargo.setCreatorInd('E');
        unauthEdEligCargo.setCgStatusCd("PE");
        unauthEdEligCargo.setCgEligRsltCd("PE");
        setEdActivityType(unauthEdEligCargo, aEgDtModule);
        if (sProgramCd.equals("FS")) {
            EdEligibilityCargo authEdg = getAuthEdEligRecord(unauthEdEligCargo, true, false);
            String activityType = unauthEdEligCargo.getActivityType();
            if (authEdg != null) {
                // The combined payment and expedited switches carry over only when the authorized
                // EDG has the same payment begin date. Short certification carries over for every
                // activity type other than IN and PR.
                if (authEdg.getPaymentBegDt().equals(unauthEdEligCargo.getPaymentBegDt())
                        && !activityType.equals("IN")) {
                    unauthEdEligCargo.setCombinedPaymentSw(authEdg.getCombinedPaymentSw());
                    unauthEdEligCargo.setFsExpeditedSw(authEdg.getFsExpeditedSw());
                }
                if (!activityType.equals("IN") && !activityType.equals("PR")) {
                    unauthEdEligCargo.setFsShortCertSw(authEdg.getFsShortCertSw());
                }
            }
        }
        setDelayRsnDtCd(unauthEdEligCargo);
        if (unauthEdEligCargo.getActivityType() != null &&
                !unauthEdEligCargo.getActivityType().equals("IN")) {
            if (copyDates(unauthEdEligCargo)) {
                copyPrevEdEligDates(unauthEdEligCargo);
            }
        }

        // Falls back to the application date, and stays null when both are null.
        if (unauthEdEligCargo.getProgReqAppDt() == null) {
            unauthEdEligCargo.setProgReqAppDt(unauthEdEligCargo.getApplicationDt());
        }

        iCount = calcCgSize(unauthEdEligCargo.getEdgTraceId());
        unauthEdEligCargo.setCgSize(iCount);
        iCount = calcEdgSize(unauthEdEligCargo.getEdgTraceId());
        unauthEdEligCargo.setEdgSize(iCount);
        iCount = calcAdultOrChildInCG(unauthEdEligCargo.getEdgTraceId(), "EA");
        unauthEdEligCargo.setCountOfCgAdults(iCount);
        iCount = calcAdultOrChildInCG(unauthEdEligCargo.getEdgTraceId(), "EC");
        unauthEdEligCargo.setCountOfCgChild(iCount);

        setFsRasclSw(unauthEdEligCargo, aEgDtModule);
        setAdverseActionAllowedSw(unauthEdEligCargo, aEgDtModule, indvIdInfo);
        setCreateSeqAndTraceID(unauthEdEligCargo, traceId);

        // Only a reprocess switch that is neither 'Y' nor 'N' is recomputed, so a value already
        // set is kept.
        if (unauthEdEligCargo.getEdgReprocessSw() != 'Y' && unauthEdEligCargo.getEdgReprocessSw() !=
                'N') {
            setReprocessSw(unauthEdEligCargo);
        }
        unauthEdEligCargo.setNetBenefitAmt(0.0);
        unauthEdEligCargo.setSupplementAmt(0.0);
        unauthEdEligCargo.setRecoupmentAmt(0.0);

        unauthEdEligCargo.setAdequateNoticeReqSw('N');
        unauthEdEligCargo.setEdgOverrideSw('N');

        unauthEdEligCargo.setAdvanceNoticeReqSw('N');
        unauthEdEligCargo.setDeleteSw('N');
        // The advice switches are the opposite of the adverse action switch, so
        // setAdverseActionAllowedSw must run before this.
        char supplAdviceSw = 'Y';
        char recoupAdviceSw = 'Y';
        if (unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y') {
            supplAdviceSw = 'N';
            recoupAdviceSw = 'N';
        }
        unauthEdEligCargo.setSupplementAdviceSw(supplAdviceSw);
        unauthEdEligCargo.setRecoupmentAdviceSw(recoupAdviceSw);

        // set medicaid indicator
        if (!(unauthEdEligCargo.getProgramCd().equalsIgnoreCase("TF")
                || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("EA")
                || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) &&
                !unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP00")) {
            unauthEdEligCargo.setMedIdSw('Y');
        } else {
            unauthEdEligCargo.setMedIdSw('N');
        }
        setPraSw(unauthEdEligCargo);
        setLtcBudgetCd(unauthEdEligCargo);
        priorityOrder = new Long(retPriorityOrder(unauthEdEligCargo.getTypeOfAssistanceCd()));
        unauthEdEligCargo.setToaPriorityNum(priorityOrder);

        if (unauthEdEligCargo.getMonitoringDt() != null) {
            monitoringDt = unauthEdEligCargo.getMonitoringDt();
        }
        // Every matching authorized record overwrites the result, so the last match in array order
        // wins. monitoringDt is taken before the loop and never changes, so the clearing branch
        // can apply only when the unauthorized record already had a date. With no match, the date
        // is left as it was.
        for (int i = 0; i < iSize; i++) {
            // Take the monitoring date from authorized records of the same EDG that begin
            // on or before the unauthorized payment begin date
            if (authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum() &&
                    DateComparisons.dateLTEQDateInTimestamp(authEdEligCargo[i].getPaymentBegDt(),
                                                            unauthEdEligCargo.
                                                            getPaymentBegDt())) {
                if (monitoringDt != null &&
                        DateComparisons.dateGTDateInTimestamp(authEdEligCargo[i].getPaymentBegDt(),
                                                              authEdEligCargo[i].getMonitoringDt())) {
                    unauthEdEligCargo.setMonitoringDt(null);
                } else {
                    unauthEdEligCargo.setMonitoringDt(authEdEligCargo[i].getMonitoringDt());
                }

            }

        }
    }

    /**
     * Completes each unauthorized individual record with edEligCargo's trace id: result code PE,
     * copied dates, age, relationship to the applicant and, for ME and MC, the category indicator.
     * edEligCargo's activity type must be non-null.
     */
    private void setEdIndvEligibilityDetails(EdEligibilityCargo edEligCargo,
                                             IndivEdgInfoMonthly aIndvMonthInfo,
                                             RelationshipEntity aRelMatrix) throws EDBCException {

        int iSize = 0;
        long traceId = 0;
        long indvId = 0;
        long appIndvId = 0;
        EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
        ArrayList vTemp = new ArrayList();

        traceId = edEligCargo.getEdgTraceId();
        // Collects this EDG's individual records first, so the loop below works only on its
        // members.
        iSize = getUnauthEligDetails().getEdIndvEligibility().size();
        for (int i = 0; i < iSize; i++) {
            unauthEdIndvEligCargo = (EdIndvEligibilityCargo) getUnauthEligDetails().
                    getEdIndvEligibility().get(i);
            if (unauthEdIndvEligCargo.getEdgTraceId() == traceId) {
                vTemp.add(unauthEdIndvEligCargo);
            }
        }
        appIndvId = aIndvMonthInfo.getApplicantsIndvId();

        // For ME and MC, the target member on the EDG takes the place of the applicant when one is found
        if (edEligCargo.getProgramCd().equals("ME")
                || edEligCargo.getProgramCd().equals("MC")) {
            // A target id of 0 means none was found, so the applicant stays.
            long tempId = unauthEligDetails.getTargetIndvId(edEligCargo);
            if (tempId != 0) {
                appIndvId = tempId;
            }
        }

        iSize = vTemp.size();
        char cTemp = 0;
        char tempCat = 0;
        String relationToApp = null;
        for (int i = 0; i < iSize; i++) {
            unauthEdIndvEligCargo = (EdIndvEligibilityCargo) vTemp.get(i);
            indvId = unauthEdIndvEligCargo.getIndvId();
            unauthEdIndvEligCargo.setEligRsltCd("PE");
            if (!edEligCargo.getActivityType().equals("IN") && copyDates(edEligCargo)) {
                copyPrevIndvEligDates(edEligCargo, unauthEdIndvEligCargo, aIndvMonthInfo);
            }
            unauthEdIndvEligCargo.setAgeInMonths((Long) aIndvMonthInfo.getIndvAge(indvId));

            //Set the relationship of the individual to the applicant on EDG
            if (aIndvMonthInfo.getIndvIdList().length > 1) {
                setIndvRelToApp(unauthEdIndvEligCargo, appIndvId, aRelMatrix);
                if (unauthEdIndvEligCargo.getIndvRelToApplicantCd() == null) {
                    relationToApp = findRelFromAuthEdgs(edEligCargo.getEdgNum(), unauthEdIndvEligCargo.getIndvId());
                    unauthEdIndvEligCargo.setIndvRelToApplicantCd(relationToApp);
                }
            } else {
                unauthEdIndvEligCargo.setIndvRelToApplicantCd("SE");
            }

            // category indicator for ME and MC
            if (edEligCargo.getProgramCd().equals("ME") || edEligCargo.getProgramCd().
                    equals("MC")) {
                // Integer division: 779 months is 64 years, so 65 is first reached at 780 months.
                // Age in months must be non-null here. Setting 'A' here skips the lookups below.
                if (unauthEdIndvEligCargo.getAgeInMonths() / 12 >= 65) {
                    unauthEdIndvEligCargo.setCategoryInd('A');
                }

                // Only an unset indicator (char 0) is derived. When detCategoryInd gives a blank, MC
                // members fall back to Medicare data, and ME members to SSI data and then to the
                // authorized records. Each fallback applies only to EDG part status EA or EC.
                if (unauthEdIndvEligCargo.getCategoryInd() == 0) {
                    cTemp = detCategoryInd(aIndvMonthInfo, unauthEdIndvEligCargo);
                    if (cTemp != 0 && cTemp != ' ') {
                        unauthEdIndvEligCargo.setCategoryInd(cTemp);
                    } //:end of if
                    else {

                        // MC: category indicator from the Medicare data
                        if (edEligCargo.getProgramCd().equals("MC") &&
                                (unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EA") ||
                                        unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EC"))) {
                            tempCat = detCategoryIndForMedicare(aIndvMonthInfo, unauthEdIndvEligCargo);
                            if (tempCat != 0) {
                                unauthEdIndvEligCargo.setCategoryInd(tempCat);
                            } //: end of if
                        }

                        // ME: category indicator from the SSI data, otherwise from the authorized records
                        if (edEligCargo.getProgramCd().equals("ME")
                                && (unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EA") ||
                                unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EC"))) {
                            tempCat = detCategoryIndForSSI(aIndvMonthInfo, unauthEdIndvEligCargo);
                            if (tempCat != 0 && tempCat != ' ') {
                                unauthEdIndvEligCargo.setCategoryInd(tempCat);
                            } else {
                                tempCat = detCategoryIndFromAuthRecs(edEligCargo, unauthEdIndvEligCargo);
                                if (tempCat != 0) {
                                    unauthEdIndvEligCargo.setCategoryInd(tempCat);
                                }
                            }
                        }
                    } //else: cTemp has not been set

                } //end of categoryInd==0 check

            }
        } //end of iSize loop
    }

    /**
     * Determines the category indicator (aged, blind or disabled) for an individual.
     */

    private char detCategoryInd(IndivEdgInfoMonthly aIndvMonthInfo,
                                EdIndvEligibilityCargo unauthEdIndvEligCargo) {
        // Returns 'A' at 65 years or more, 'B' when the comma-separated disability type list holds
        // BL (ignoring case), 'D' when it holds only other tokens, and ' ' when there is no
        // disability record, no type, or the record is for another individual.
        char catInd = ' ';
        String sTemp = null;
        DcDisabilityCargo disCargo = null;
        if (unauthEdIndvEligCargo.getAgeInMonths() / 12 >= 65) {
            catInd = 'A';
        } //: end of if
        else {
            disCargo = (DcDisabilityCargo) aIndvMonthInfo.getDcDisability(unauthEdIndvEligCargo.
                    getIndvId());
            if (disCargo != null && disCargo.getTypeCd() != null &&
                    disCargo.getIndvId() == unauthEdIndvEligCargo.getIndvId()) {
                StringTokenizer st = new StringTokenizer(disCargo.getTypeCd(), ",");
                while (st.hasMoreTokens()) {
                    sTemp = st.nextToken();
                    // blind takes priority over disabled
                    if (sTemp.equalsIgnoreCase("BL")) {
                        catInd = 'B';
                        break;
                    } //end of inner if
                    catInd = 'D';
                } //end of while
            } //end of outer if
        } //end of else
        return catInd;
    } //end of detCategoryInd
	
	private boolean SP0010Trigger = false;
	private boolean CV001Trigger = false;
	private boolean SP014Trigger = false;
    
    /*
     * When we are processing an EDG only person who is pregnant then
     * check the pregnancies for that person.  If the person is
     * pregnant or in the post partum period for the payment month,
     * return true.
     */
    private boolean isOnlyPregnantIngroup (IndivEdgInfoMonthly indvMonthInfo, EdEligibilityCargo edeligCargo, 
                                               EdIndvEligibilityCargo [] edIndvProc) throws EDBCException
    {
        DcPregnanciesCargo dcPreg = null;
        Timestamp pregStartDt ;
        Timestamp pregEndDt;
        
        pregStartDt = null;
        pregEndDt = null;
        // Only single-member groups qualify. A null individual array gives false.
        if ((edeligCargo.getCgSize() != 1) || (edIndvProc == null)) return false;
        
        for (int i = 0; i < edIndvProc.length; i++) 
        {
            // Only members of this EDG trace with group indicator 'C' are checked, and the first
            // pregnant one found ends the search.
            if (((edIndvProc[i] != null) && edeligCargo.getEdgTraceId() == edIndvProc[i].getEdgTraceId()) &&         
                (edIndvProc[i].getGroupInd() == 'C')) 
            {
                dcPreg = (DcPregnanciesCargo) indvMonthInfo.getDcPregnancies (edIndvProc[i].getIndvId());
              
                if (dcPreg != null) 
                {
                    pregStartDt = dcPreg.getEffBeginDt();
                    // Only the pregnancy begin date is read. pregEndDt stays null here, and a null
                    // end date makes isInPostPartumPeriod return false.
                    if (this.isPregnant(pregStartDt, pregEndDt, edeligCargo.getPaymentBegDt()) ||
                        (isInPostPartumPeriod(pregStartDt,pregEndDt,edeligCargo.getPaymentBegDt())) )
                    {
                        return true ;
                    }
                }
            }
        }
        
        return false;
    }                                           
    
    private boolean isPregnant( Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException 
    {
        /*
         * If start date is null return false.
         */
        if (aStartDt == null) 
        {
            return false ;
        }
        
        /*
         * if end date is null then we check if start date less than or equal to the date
         * of month entered in Edm processing timestamp.
         */
        if ((aEndDt == null) && (DateComparisons.dateGTEQDateInTimestamp(edmProcessing,aStartDt)))
        {
            return true ;
        }
        
        /*
         * if end date is not null then we check if the first day of the start date's month is less
         * than or equal to the Edm processing timestamp, and also that the
         * edm processing timestamp is less than or equal to the end date.
         */
        if ((aEndDt  != null) && 
            (DateComparisons.dateGTEQDateInTimestamp(edmProcessing,DateComparisons.getFirstDayOfDate(aStartDt))) && 
            (DateComparisons.dateLTEQDateInTimestamp(edmProcessing,aEndDt)) )
        {
            return true ;
        }
        
        return false ;
    }
    
    private boolean isInPostPartumPeriod( Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException 
    {
        Timestamp tsPostPartumDt ;
        
        // Both dates are required. A pregnancy with no end date is never in the post partum
        // period.
        if ((aStartDt == null) || (aEndDt == null)) 
        {
            return false ;
        }
        else
        {
            // post partum period runs to the end of the second month after the end date
            tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEndDt,2));
            if ((DateComparisons.dateGTEQDateInTimestamp(edmProcessing,aStartDt)) && 
                (DateComparisons.dateLTEQDateInTimestamp(edmProcessing,tsPostPartumDt)))
            {
                return true ;
            }
            else
            {
                return false ;
            }
        }
    }
    
   /*
    * To check whether an individual is not eligible in the current processings
    */
   private boolean indvNotEligibleInProc(long indvId, EdIndvEligibilityCargo[] edIndvProcessed)
   {
       if (edIndvProcessed != null)
       {
           for (int i=0; i<edIndvProcessed.length;i++)
           {
               // Any processed record for the individual with status EA or EC, in any letter case,
               // counts as eligible. A null array means nobody is treated as eligible.
               if (edIndvProcessed[i].getIndvId() == indvId && 
                  (edIndvProcessed[i].getEdgPartStatusCd().equalsIgnoreCase("EA") || edIndvProcessed[i].getEdgPartStatusCd().equalsIgnoreCase("EC"))) 
                   return false;
                   
           }
       }
       return true;
   }
    
    
   /**
    * This method will set SP0010Trigger
    * @param triggered
    */
   protected void setSP0010trigger(boolean triggered){
       SP0010Trigger = triggered;
   }
   /**
    * This method will set SP014Trigger
    * @param triggered
    */
   public void setSP014trigger(boolean triggered){
       SP014Trigger = triggered;
   }
   /**
    * This method will return SP014Trigger
    * @return
    */
   public boolean getSP014trigger() {
	   return SP014Trigger;
   }
   /**
    * This method will set CV001Trigger
    * @param triggered
    */
   protected void setCV001trigger(boolean triggered){
       CV001Trigger = triggered;
   }   
   
   /**
    * This method checks if the termination is due to  semi Annual reporting for FS
    * @param unAuthCargo
    * @param authCargo
    * @return
    * @throws EDBCException
    */
   private boolean isSemiAnnualTermination (EdEligibilityCargo unAuthCargo,EdEligibilityCargo authCargo)throws EDBCException{
       
       boolean semiAnnualtermination=false;
       
       if (unAuthCargo.getProgramCd().equalsIgnoreCase("FS")){
           // Only FS qualifies. The payment begin date must be on or before the authorized cert
           // end date, and a semi-annual review date must exist.
           if ((authCargo.getCertEndDt() != null) && (DateComparisons.dateLTEQDateInTimestamp(unAuthCargo.getPaymentBegDt(),authCargo.getCertEndDt())) 
                    && authCargo.getSemiAnnualReviewDt() != null) 
           {
                   semiAnnualtermination=true;
           }
         }

       return semiAnnualtermination;
       
   }
   
   /**
    * This method is to populate the category ind from auth records, if the unauth 
    * records does not have value for category ind
    * @param edEligCargo
    * @param edIndvEligCargo
    * @return
    * @throws EDBCException
    */
   private char detCategoryIndFromAuthRecs(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo edIndvEligCargo) throws EDBCException{
       
       char catInd = Character.MIN_VALUE;
       EdEligibilityCargo edEligAuthCargo= null;
       EdIndvEligibilityCargo edIndvEligAuthCargo= null;
       edEligAuthCargo = getAuthEdEligRecord (edEligCargo, true, true);
       if (edEligAuthCargo!= null){
           edIndvEligAuthCargo = getAuthIndvEdgRecord (edEligAuthCargo.getEdgTraceId(), edIndvEligCargo.getIndvId());
       }
       
       // Character.MIN_VALUE stands for "no category". The auth value is returned only when the
       // unauth record has none and the auth record has one. Otherwise MIN_VALUE is returned.
       if (edIndvEligAuthCargo != null && edIndvEligAuthCargo.getCategoryInd() != Character.MIN_VALUE && edIndvEligCargo.getCategoryInd() == Character.MIN_VALUE ){ 
           catInd = edIndvEligAuthCargo.getCategoryInd();
       }

       return catInd;
       
   }
   
   
   /**
    * This method will delete the Supportive Service records and their issuance triggers
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void deleteSSRecordsAndUnProcessedIssuanceTrigger(BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException {
       // SS records are marked first, then their unprocessed triggers. The trigger lookup uses
       // only case number and record sequence, so the order of the two steps does not affect which
       // triggers are found.
       deleteSSRecords(bissCargos);
       deleteTriggerRecords(bissCargos);
   }
   
   /**
    * updates BI Supportive Service Records for Delete
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   private static void deleteSSRecords (BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException {
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection ();
       for (BiSupportiveServicesCargo bissCargo : bissCargos)
       {
           // Records are flagged as deleted and updated, not removed.
           bissCargo.setDeleteSw('Y');
           bissCargo.setProcessId("DI");
           biSupportiveServicesCollection.add(bissCargo);
       }
       biSupportiveServicesCollection.update();
   }
   
   /**
    * Marks the issuance trigger records of the given Supportive Service records as deleted
    * @param bissCargos
    * @throws ApplicationException
    * @throws FrameworkException
    */
   private static void deleteTriggerRecords(BiSupportiveServicesCargo[] bissCargos) throws ApplicationException, FrameworkException
   {
       // Finding trigger for each ss records are passed.
       long[] recSeqArr = new long[bissCargos.length];
       int size = bissCargos.length;
       for(int i = 0; i < size; i++){
           recSeqArr[i] = bissCargos[i].getRecSeq();
       }
       Object[] parms = new Object[2];
       // Only the first record's case number is used in the lookup, so all records must belong to
       // one case and the array must be non-empty.
       parms[0] = bissCargos[0].getCaseNum();
       parms[1] = recSeqArr;
       BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
       BiIssuanceTriggerCargo[] biIssuanceTriggerArr = (BiIssuanceTriggerCargo[])coll.select("findByCaseNumSsRecSeq" ,parms);
             
       if(null != biIssuanceTriggerArr && biIssuanceTriggerArr.length>0)
       {
           coll.clear();
           for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerArr){
               // Triggers are flagged with 'X' and updated, not removed.
               cargo.setProcessSw('X');
               cargo.setProcessId("DI");
               coll.add(cargo);
           }
           
           coll.update();
       }
   }
   
   /**
    * This method will return all SS records based on input ss record
    * @param bissCargo
    * @return
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static BiSupportiveServicesCargo[] fetchSSRecordsBasedOnInputCargo(BiSupportiveServicesCargo bissCargo) throws ApplicationException, FrameworkException {
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection();
       biSupportiveServicesCollection.setCargo(bissCargo);
       return (BiSupportiveServicesCargo[])biSupportiveServicesCollection.select("findSSByCaseNumCategoryEdgNumTypeCoverageGrp");
   }
   
   /**
    * Check if the EdEligibilityCargo is valid for a given Date
    * in the given program
    * 
    * @param aDate
    * @param programCode
    * @param edEligCargo
    * @return
    */
   public static boolean edEligIsValidForDate(Date aDate, String programCode, EdEligibilityCargo edEligCargo){

       // StringUtils.equals is null-safe, so a null program code matches only a null program.
       return StringUtils.equals(programCode,edEligCargo.getProgramCd()) && 
              recBeginDtIsValidForDate(aDate,edEligCargo) && 
              recEndDtIsValidForDate(aDate,edEligCargo) ;
   }
   
   /**
    * Check if the EdEligibilityCargo recBeginDt occurs
    * on a date that is before or equal to the input date
    * 
    * @param aDate
    * @param edEligCargo
    * @return
    */
   public static boolean recBeginDtIsValidForDate(Date aDate, EdEligibilityCargo edEligCargo){
       // Inclusive: a begin date equal to aDate is valid.
       return edEligCargo.getRecBeginDt().compareTo(aDate) <= 0;
   }
   
   /**
    * Check if the EdEligibilityCargo recEndDt is null, 
    * or occurs on or after the input date
    * 
    * @param aDate
    * @param edEligCargo
    * @return
    */
   public static boolean recEndDtIsValidForDate(Date aDate, EdEligibilityCargo edEligCargo){
       // A null end date means open-ended and is always valid for the date.
       return edEligCargo.getRecEndDt() == null || edEligCargo.getRecEndDt().compareTo(aDate) >= 0;
   }
   /**
    * This method will convert string date in to Date object
    * @param input
    * @param format
    * @return
    */
   public static Date stringToDate(String input, String format) {
       // A new formatter is made on each call because SimpleDateFormat keeps state while parsing.
       DateFormat sdfFormat = new SimpleDateFormat(format);
       Date date = new Date();
       try {
           // SimpleDateFormat is lenient by default, so out-of-range fields roll over and trailing
           // text after a match is ignored. On a parse failure the error is logged and the current
           // date and time is returned.
           date = sdfFormat.parse(input);
       } catch (ParseException e) {
           EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
           EDBCLogger.log("edbc", 7, e.getMessage());
           EDBCLogger.debug("Invalid date format." + e.getMessage());
       }
       return date;
   }
   
   /**
    * updates BI Supportive Service Records Main and Trigger
    * @param bissCargos
    * @param edCargo
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void updateBiSupportiveServicesAndTrigger(BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws ApplicationException, FrameworkException
   {
       // Main records are updated before their triggers. Both use the EDG number and trace id of
       // edCargo.
       updateSSRecords(bissCargos,edCargo);
       updateSSIssuanceTrigger(bissCargos,edCargo);
   }

   private static void updateSSRecords (BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws ApplicationException, FrameworkException
   {
       BiSupportiveServicesCollection biColl = new BiSupportiveServicesCollection();
       for (BiSupportiveServicesCargo cargo : bissCargos)
       {

           cargo.setEdgNum(edCargo.getEdgNum());
           cargo.setEdgTraceId(edCargo.getEdgTraceId());
           cargo.setManualIssuanceSw('N');
           cargo.setProcessId("DI");
           // The category is derived from each record's coverage group, replacing any value it
           // already had.
           cargo.setSsCategory(new TANFSupportiveServiceBO().getSSCategory(cargo.getCoverageGroup()));
           biColl.add(cargo);
       }
       biColl.update();
   }
   /**
    * Updates the issuance trigger records
    * @param bissCargos
    * @param edCargo
    * @throws FrameworkException
    * @throws ApplicationException
    */
   private static void updateSSIssuanceTrigger(BiSupportiveServicesCargo[] bissCargos, EdEligibilityCargo edCargo) throws FrameworkException, ApplicationException
   {
       // Finding trigger for each ss records are passed.
       long[] recSeqArr = new long[bissCargos.length];
       Map<Long,BiSupportiveServicesCargo> recSeqToAmtMap = new HashMap<Long,BiSupportiveServicesCargo>();

       int size = bissCargos.length;
       for(int i = 0; i < size; i++){
           recSeqArr[i] = bissCargos[i].getRecSeq();
           recSeqToAmtMap.put(bissCargos[i].getRecSeq(), bissCargos[i]);
       }
       Object[] parms = new Object[2];
       // Only the first record's case number is used in the lookup, so all records must belong to
       // one case and the array must be non-empty.
       parms[0] = bissCargos[0].getCaseNum();
       parms[1] = recSeqArr;
       BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
       BiIssuanceTriggerCargo[] biIssuanceTriggerArr = (BiIssuanceTriggerCargo[])coll.select("findByCaseNumSsRecSeq" ,parms);
             
       if(null != biIssuanceTriggerArr && biIssuanceTriggerArr.length>0)
       {
           coll.clear();
           BiSupportiveServicesCargo biSupportiveServicesCargo=null;
           for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerArr){
             // Each trigger is matched back to its input record by its SS record sequence. If the
             // input repeats a sequence, the map holds the last cargo given for it.
             biSupportiveServicesCargo=recSeqToAmtMap.get(cargo.getSsRecSeq());
             cargo.setEdgNum(edCargo.getEdgNum());
             cargo.setBenefitRecLink(edCargo.getEdgTraceId());
             // Authorized and issuance amounts are both reset to the supportive service amount.
             cargo.setAuthorizedAmt(biSupportiveServicesCargo.getSsAmt());
             cargo.setIssuanceAmt(biSupportiveServicesCargo.getSsAmt());
             cargo.setEmployedSw(biSupportiveServicesCargo.getEmployedSw());
             cargo.setIndvId(biSupportiveServicesCargo.getIndvId());
             cargo.setManualIssuanceSw('N');
             cargo.setProcessId("DI");
             coll.add(cargo);
           }
           coll.update();
       }
   }
   
   /**
    * Creates the supportive service records for diversion
    * @param edEligibilityCargo
    * @param remainingDiversionAmt
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public static void insertSSDiversionRecords(EdEligibilityCargo edEligibilityCargo, double remainingDiversionAmt) throws ApplicationException, FrameworkException{
       
       BiSupportiveServicesCargo bissCargo = new BiSupportiveServicesCargo ();
       bissCargo.setArchiveDt(edEligibilityCargo.getArchiveDt());
       // The benefit period is the whole payment month, e.g. a payment date of 15 June gives 1
       // June to 30 June.
       bissCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
       bissCargo.setBenEndDt(BiUtils.getLastDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
       bissCargo.setCaseNum(edEligibilityCargo.getCaseNum());
       bissCargo.setCoverageGroup(EnumTypes.EnumEdTanfType.DV.toString());
       bissCargo.setEdgNum(edEligibilityCargo.getEdgNum());
       bissCargo.setEdbcActionCd(edEligibilityCargo.getEdbcActionCd());
       bissCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
       bissCargo.setEmployedSw('A');
       // The record is attached to the target person of the eligibility record.
       bissCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
       bissCargo.setSsCategory("DSS");
       bissCargo.setSsType("EH");
       bissCargo.setSsAmt(remainingDiversionAmt);
       bissCargo.setTypeOfAssistanceCd(edEligibilityCargo.getTypeOfAssistanceCd());
       bissCargo.setManualIssuanceSw('N');
       bissCargo.setProcessFlg('N');
       bissCargo.setDeleteSw('N');
       bissCargo.setProcessId("DI");
       
       BiSupportiveServicesCollection biSupportiveServicesCollection = new BiSupportiveServicesCollection();
       biSupportiveServicesCollection.add(bissCargo);
       biSupportiveServicesCollection.insert();
   }
   
    /**
     * This method traverses through a string and replaces placeholder codes like 
     * '-gt' with the special characters they stand for, and strips comment blocks
     * @param requestedStrings
     * @return
     */
    public static String encodeCharacters(String requestedStrings) {
        String requestedString = requestedStrings;
        SupportFunctionsBO sfBO = new SupportFunctionsBO();

        if(null != requestedString) {
            requestedString = sfBO.trimTrailingTags(requestedString);

            if (requestedString.contains("-lt")) {
                requestedString = requestedString.replace("-lt", "<");
            }

            if (requestedString.contains("-gt")) {
                requestedString = requestedString.replace("-gt", ">");
            }

            if (requestedString.contains("-dq")) {
                requestedString = requestedString.replace("-dq", "\"");
            }

            if (requestedString.contains("-bt")) {
                requestedString = requestedString.replace("-bt", "/");
            }

            // Decode '#'
            if (requestedString.contains("-hs")) {
                requestedString = requestedString.replace("-hs", "#");
            }
            
            // Decode ';'
            if (requestedString.contains("-sc")) {
                requestedString = requestedString.replace("-sc", ";");
            }

            // Decode '&'
            if (requestedString.contains("-amp")) {
                requestedString = requestedString.replace("-amp", "&");
            }

            // replace &nbsp; as space(' ')
            if (requestedString.contains("&nbsp;")) {
                // Runs after "-amp" has become "&", so an encoded "-ampnbsp;" also ends up as a
                // single space. Moving this step earlier would change that result.
                requestedString = requestedString.replace("&nbsp;", " ");
            }

            // Runs after the "-lt" and "-gt" replacements, so encoded comment blocks are stripped
            // as well, e.g. "a-lt!-- x ---gtb" becomes "a<!-- x -->b" and then "ab". (?s) lets a
            // block span lines, and the lazy .*? removes each block on its own rather than
            // everything between the first "<!--" and the last "-->".
            requestedString = requestedString.replaceAll("(?s)<.--.*?-->", "");
        }

        return requestedString;
    }
    
    public static void createCaseNotes(long caseNum, String newNote, Timestamp benefitMnth, char ccapSw,
            char liHeapSw, char hccSw, char snapSw, char tanfSw)
            throws ApplicationException, FrameworkException {
        DcCaseNotesCargo caseNotesCargo = new DcCaseNotesCargo();
        DcCaseNotesCollection caseNotesCollection = new DcCaseNotesCollection();
        caseNotesCargo.setCaseNum(caseNum);
        caseNotesCargo.setNotesTxt(new TextDocument(newNote));
        caseNotesCargo.setHippaProtectedSw('N');
        caseNotesCargo.setHmkMarkedForReviewSw('N');
        caseNotesCargo.setBenefitMonthDt(benefitMnth);
        caseNotesCargo.setCcapSw(ccapSw);
        caseNotesCargo.setLiheapSw(liHeapSw);
        caseNotesCargo.setSnapSw(snapSw);
        caseNotesCargo.setHccSw(hccSw);
        caseNotesCargo.setTanfSw(tanfSw);
        caseNotesCargo.setHighPrioritySw('N');
        caseNotesCargo.setNarrativeType("C");
        // The description is the same whichever program switches are set.
        caseNotesCargo.setDescriptionCd("CCAP Custom Benefit Calculation");
        caseNotesCollection.setCargo(caseNotesCargo);
        caseNotesCollection.insert();
    }


    /**
     * Groups the cargo objects passed in by the value of the declared field named by criteria.
     * @param <T_KEY> Type of the criteria field value
     * @param <T_VAL> Type of Cargo
     * @param mapIn - map the grouped cargos are added to
     * @param inputCaroArr - array of cargo objects that are being grouped by criteria
     * @param criteria - name of a field declared on the cargo class
     * @return the map of criteria values to arrays of cargos sharing that value; mapIn unchanged if no such field exists
     * @throws NumberFormatException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    public static <T_KEY,T_VAL> Map<T_KEY,T_VAL[]> createCriteriaToCargoMap(Map<T_KEY,T_VAL[]> mapIn, T_VAL[] inputCaroArr, String criteria)
            throws NumberFormatException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Only fields declared on the first element's own class are searched, so inherited fields
        // are never found. The array must be non-empty, and every element must be an instance of
        // that class, or field.get throws IllegalArgumentException.
        Field[] fields = inputCaroArr[0].getClass().getDeclaredFields();
        Field field = null;
        
        for(Field fld : fields)
        {
            if(criteria.equals(fld.getName()))
            {
                field = fld;
                break;
            }
        }
        
        if(null == field)
        {
            return mapIn;
        }
        
        field.setAccessible(true);
        
        for(T_VAL obj : inputCaroArr)
        {
            // The map returned by putInMap is not kept, so mapIn must be non-null for the grouped
            // cargos to be returned to the caller.
            putInMap(mapIn, (T_KEY) field.get(obj), obj);
        }
        
        return mapIn;
    }

    /**
     * Appends the cargo to the array mapped to the key, creating the map if it is null.
     * @param <T_KEY>
     * @param <T_VAL>
     * @param mapIn map to add to, may be null
     * @param key the key to add the cargo under
     * @param cargo the cargo to add
     * @return the map the cargo was added to
     */
    public static <T_KEY, T_VAL> Map<T_KEY,T_VAL[]> putInMap(Map<T_KEY,T_VAL[]> mapIn, T_KEY key, T_VAL cargo)
    {
        Map<T_KEY,T_VAL[]> mapReturn = null == mapIn ? new HashMap<T_KEY,T_VAL[]>() : mapIn;
        
        // Every call copies the existing array into a new one of one more element, e.g. [c1, c2]
        // becomes [c1, c2, c3]. Building a group of n cargos this way copies about n²/2 elements
        // in total.
        List<T_VAL> cargoList = mapReturn.containsKey(key) ? new ArrayList<T_VAL>(Arrays.asList(mapReturn.get(key))) : new ArrayList<T_VAL>();
        cargoList.add(cargo);
        
        //noinspection unchecked
        T_VAL[] arr = (T_VAL[]) Array.newInstance(cargo.getClass(), cargoList.size());
        
        for(int i = 0; i < cargoList.size(); i++)
        {
            arr[i] = cargoList.get(i);
        }
        
        mapReturn.put(key, arr);
        
        return mapReturn;
    }
    
    /**
     * This method checks whether the dispositionEligBegDt is equal to the EDBC run date
     * for a case that is not in 'IN' mode and allows adverse action,
     * in which case it is treated as a same day case change
     * @param edEligibilityCargo
     * @return boolean
     * @throws EDBCException
     */
	public static boolean isSameDayCaseChange(final EdEligibilityCargo edEligibilityCargo) throws EDBCException {
		 // All four conditions must hold: a disposition begin date equal to the run date, an
		 // activity type other than IN, and adverse action allowed.
		 return (edEligibilityCargo.getDispositionEligBegDt() != null) && 
				 DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getDispositionEligBegDt(),edEligibilityCargo.getEdbcRunDt()) &&
				 !EnumTypes.EnumCaseMode.IN.toString().equals(edEligibilityCargo.getActivityType())
				 && EdConvertUtil.setCodeToBoolean(edEligibilityCargo.getAdverseActionAllowedSw()); 
     }
	
	/**
	 * This method will return true if eligibility cargo passed as input parameter is either Intake case or Same day case 
	 * @param eligCargo
	 * @return
	 */
	public static boolean checkIfIntakeOrSameDayCaseChange(final EdEligibilityCargo eligCargo) throws EDBCException
	{
	    return (EnumTypes.EnumCaseMode.IN.toString().equals(eligCargo.getActivityType())) || isSameDayCaseChange(eligCargo);
	}
	
	/**
	 * This method will return the EdgeEligibility Cargo record for previous Month in same program
	 * @param edEligibilityArr
	 * @param edEligibility
	 * @return 
	 * @throws EDBCException
	 */
	public static EdEligibilityCargo getPreviousMonthEligibilityCargo(final EdEligibilityCargo[] edEligibilityArr , final EdEligibilityCargo edEligibility) throws EDBCException
	{
	    // Searches only when the month before the payment month is not earlier than the
	    // application month. Example: payment 1 May with application 20 April compares 1 April to
	    // 1 April and searches. An application dated 3 May gives null.
	    if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.subMonths(DateComparisons.getFirstDayOfDate(edEligibility.getPaymentBegDt()), 1), DateComparisons.getFirstDayOfDate(edEligibility.getApplicationDt())))
	    {
	        for(EdEligibilityCargo cargo : edEligibilityArr)
                {
                    // The first record for the prior payment month in the same program wins. The
                    // array must be non-null once the search runs.
                    if((DateComparisons.dateEqualsDateInTimestamp(DateComparisons.subMonths
                            (DateComparisons.getFirstDayOfDate(edEligibility.getPaymentBegDt()), 1), DateComparisons.getFirstDayOfDate(cargo.getPaymentBegDt())))
                            && edEligibility.getProgramCd().equals(cargo.getProgramCd()))
                    {
                        return cargo;
                    }
                }
	    }
        return null;
	}
	
	/**
	 * This method will return true if the input array is null or empty
	 * @param inputArr
	 * @return
	 */
	public static <T> boolean isArrayEmpty(final T[] inputArr){
	    // Treats a null array the same as an empty one.
	    return null == inputArr || inputArr.length <= 0 ? true : false;
	}
	
	/**
	 * This method will return first cargo from the array
	 * @param inputArr
	 * @return
	 */
	public static <T> T getFirstCargoFromArray(final T[] inputArr){
	    // A null first element also returns null, so that cannot be told apart from an empty
	    // array.
	    return !isArrayEmpty(inputArr) ? inputArr[0] : null;
	}
	
	/**
	 * When null, the G2 individual check in the matching search is skipped and the first covering
	 * auth record is returned.
	 */
	private IndividualIdInfo indvIdInfo = null;

    public DcCaseProgramCargo getProgRequestForEDG(EdEligibilityCargo edg) {
        String progCode = edg.getProgramCd();
        String priorMACode = edg.getPriorMedicalCd();
        long priorMASeqNum = edg.getPriorMaSeqNum();

        if (arrDcCasePgm == null) {
            return null;
        }

        int count = arrDcCasePgm.length;
        for (int i = 0; i < count; i++) {
            if (arrDcCasePgm[i].getProgCd().equals(progCode)) {
                // MA requests are told apart by prior medical code and sequence number. Other
                // programs return the first request with that code.
                if (progCode.equals("MA")) {
                   if (arrDcCasePgm[i].getPriorMedicaidCd().equals(priorMACode)
                          && arrDcCasePgm[i].getPriorMaSeqNum() == priorMASeqNum) {
                        return arrDcCasePgm[i];
                    }
                } else {
                    return arrDcCasePgm[i];
                }
            }
        }
        return null;
    }

    public DcCaseProgramCargo getProgRequest(String progCd) {

    	if (arrDcCasePgm == null)
	    	return null;

    	int count = arrDcCasePgm.length;

    	for(int i = 0; i < count; i++) {
    		if(arrDcCasePgm[i].getProgCd().equals(progCd)) {
        		// For MA only the request with prior medicaid code P0 is returned, whatever other
        		// MA requests exist.
        		if(!progCd.equals("MA"))
        			return arrDcCasePgm[i];
        		else if(progCd.equals("MA") && arrDcCasePgm[i].getPriorMedicaidCd().equals("P0"))
        			return arrDcCasePgm[i];
    		}
    	}

    	return null;
    }

	/**
	 * Collects the unauthorized child MA Edgs whose payment begin month is the recert review due month
	 * and which have an open, approved auth record, then drops their later segments.
	 * @throws EDBCException
	 */
	public void adjustCMAPaymentDates() throws EDBCException {

        List unauthEdgs = unauthEligDetails.getEdEligibility();
        EdEligibilityCargo edg = null;
        EdCaseRecertDatesCargo edRecertsCargo = null;
        HashMap recertCargos = new HashMap();
        Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
        ArrayList adjustedEdgs = new ArrayList();

        for (Iterator itr = unauthEdgs.iterator(); itr.hasNext();) {
            edg = (EdEligibilityCargo) itr.next();

            //CMA or FMA only
            if (edg.getProgramCd().equals("MA")
                    && (childMATPCodes.contains(edg.getTypeOfAssistanceCd()))
					//Non-CAP CMA
					&&	(edg.getPriorMedicalCd() == null
						|| edg.getPriorMedicalCd().equals("P0")) )
			{
                // Recert cargos are cached by edg number. A null lookup is also stored, but get
                // still returns null for it, so that edg number is looked up again on each pass.
                Long tmpEdgNum = new Long(edg.getEdgNum());
                edRecertsCargo = (EdCaseRecertDatesCargo)recertCargos.get(tmpEdgNum);

                if (edRecertsCargo == null) {
                    edRecertsCargo = getEdCaseRecertCargo(edg.getEdgNum());
                    recertCargos.put(tmpEdgNum, edRecertsCargo);
                }

                if (edRecertsCargo != null) {
                    Timestamp tsDueDt = edRecertsCargo.getRecertReviewDueDt();
                    Timestamp tsStartDt = edRecertsCargo.getRecertReviewStartDt();
                    Timestamp tsCompDt = edRecertsCargo.getRecertReviewCompDt();

                    if (tsDueDt != null) {
                        //get the first day of the due date month/year
                        Timestamp tsMaxMonth = DateComparisons.getFirstDayOfDate(edRecertsCargo.getRecertReviewDueDt());
                        //Only process month if the month and year are equal to the Payment Begin Date
                        if (DateComparisons.dateEqualsDateInTimestamp(edg.getPaymentBegDt(), tsMaxMonth)) {
	                        //only an open auth record with status AP allows processing of this unauth edg
                        	EdEligibilityCargo authEdg = getAuthEdEligRecord(edg, true, false);
	                        // The auth record must still be open, with no payment end date, and
	                        // have status AP.
	                        if (authEdg != null
								&& authEdg.getPaymentEndDt() == null
								&& authEdg.getCgStatusCd().equals("AP"))
                            {
	                        	// If the run date is on or before the due date, the edg is
	                        	// adjusted only while the review has not started, and its payment
	                        	// and record end dates are cleared first. If the run date is after
	                        	// the due date, it is adjusted when the review has not started, or
	                        	// started after the due date and is not completed.
	                        	if (DateComparisons.dateLTEQDateInTimestamp(tsRunDt, tsDueDt)) {
                                    if (tsStartDt == null){
                                        edg.setPaymentEndDt(null);
                                        edg.setRecEndDt(null);
                                        adjustedEdgs.add(edg);
                                    }
                                }
                                else if (tsStartDt == null
                                        || (DateComparisons.dateGTDateInTimestamp(tsStartDt, tsDueDt)
                                        && tsCompDt == null))
                                {
	                        		adjustedEdgs.add(edg);
	                        	}
                            }//End if
                        }
                    }
                }
            }
        }

        // Segments are dropped only after the scan ends, so dropSegments never runs while the
        // iterator over the same unauth list is still open.
        Iterator adjustedEdgItr = adjustedEdgs.iterator();
        for (; adjustedEdgItr.hasNext();) {
            //drop all segments for that record with payment dates after this one
            dropCMAEDG((EdEligibilityCargo)adjustedEdgItr.next());
        }
    }

    /**
     * drop all unauth segments of the same edg whose payment begin date is after the specified edg.
     * @param edg
     * @throws EDBCException
     */
    public void dropCMAEDG(EdEligibilityCargo edg) throws EDBCException {
		Iterator unauthItr = unauthEligDetails.getEdEligibility().iterator();
        EdEligibilityCargo tmpEdg = null;
        Timestamp edgPayBegDt = edg.getPaymentBegDt();
		// The array is sized to the whole unauth list, but only the first index slots are filled;
		// the remaining slots stay 0 and are passed to dropSegments as they are.
		long[] traceIds = new long[unauthEligDetails.getEdEligibility().size()];
		int index = 0;

		//add all traceids for unauth edgs who have PayBegDt greater than the specified edg.
		while (unauthItr.hasNext()) {
        	tmpEdg = (EdEligibilityCargo)unauthItr.next();
			// The comparison is strictly greater, so the given edg and any segment with the same
			// or an earlier payment begin date are kept.
			if (tmpEdg.getEdgNum() == edg.getEdgNum()
					&& DateComparisons.dateGTDateInTimestamp(tmpEdg.getPaymentBegDt(),edgPayBegDt)) {
				traceIds[index++] = tmpEdg.getEdgTraceId();
			}
		}
		//use EligDetail method to clean up all applicable unauth segment levels.
		unauthEligDetails.dropSegments(traceIds);
    }

    /**
     * Validate if all CMA EDGs are valid, return false if atleast one is invalid
     */
     public boolean validateCMAEDGs(CvEdMciEdgIndividualCargo[] mciCargos) throws EDBCException {
        List unauthEdgList = unauthEligDetails.getEdEligibility();
        List unauthIndvList = unauthEligDetails.getEdIndvEligibility();
        Iterator itr = null;
        Iterator indvItr = null;
        EdIndvEligibilityCargo edIndvCargo = null;

        // Nothing to check counts as valid. The method returns false at the first invalid edg and
        // true otherwise.
        if (unauthEdgList == null || unauthIndvList == null) {
            return true;
        }

        itr = unauthEdgList.iterator();
        EdEligibilityCargo edg = null;
        Timestamp tsEEED = null;
        EdCaseRecertDatesCargo edRecertCargo = null;
        Timestamp recertDueDt = null;
        Timestamp recertStartDt = null;
        boolean anyIndvReceivingMA = false;

        while (itr.hasNext()) {
            edg = (EdEligibilityCargo)itr.next();
            //CMA program
            if (edg.getProgramCd().equals("MA")
					&& childMATPCodes.contains(edg.getTypeOfAssistanceCd())
                    //Non-CAP CMA
					&& (edg.getPriorMedicalCd() == null
						|| edg.getPriorMedicalCd().equals("P0"))
                    && !edg.getActivityType().equals("IN")
                    && !edg.getActivityType().equals("PR")
                    && edg.getCgSize() > 0 && edg.getEdgSize() > 0) {

				//if paymentbegdt is greater then EEED then the EDG is invalid
				tsEEED = edg.getEstimatedEligEndDt();
				// A payment begin date later than the estimated elig end date makes the whole
				// check fail at once, whatever the recert state.
				if (tsEEED != null && DateComparisons.dateGTDateInTimestamp(edg.getPaymentBegDt(), tsEEED))
					return false;

				edRecertCargo = getEdCaseRecertCargo(edg.getEdgNum());
				if (edRecertCargo == null)
					continue;

				recertDueDt = edRecertCargo.getRecertReviewDueDt();
				recertStartDt = edRecertCargo.getRecertReviewStartDt();

                //Only checked while the recert review has not started
                if (recertStartDt != null)
                    continue;

                // Past the due date, the edg stays valid only if at least one of its CG members
                // ('C') is receiving MA in that month.
                if (DateComparisons.dateGTDateInTimestamp(edg.getPaymentBegDt(), recertDueDt)) {

                    indvItr = unauthIndvList.iterator();
                    anyIndvReceivingMA = false;

                    while (indvItr.hasNext()) {
                        edIndvCargo = (EdIndvEligibilityCargo)indvItr.next();

                        //Process only for this EDG, Individual_Id is in CG and is receiving FMA
                        if (edIndvCargo.getEdgTraceId() == edg.getEdgTraceId()
							    && edIndvCargo.getGroupInd() == 'C'
                                && isReceivingFMA(mciCargos, edIndvCargo.getIndvId(), edg.getPaymentBegDt()))
                        {
                            anyIndvReceivingMA = true;
                            break;
                        }
                    }

                    //If unauth edg is invalid then return false
                    if (anyIndvReceivingMA == false)
	            		return false;
                }
            }
        }

		return true;
     }

     private boolean isReceivingFMA(CvEdMciEdgIndividualCargo[] arrMciEdgIndv, long indvID, Timestamp tsEDM) throws EDBCException{
		if (arrMciEdgIndv == null
			|| arrMciEdgIndv.length == 0)
			return false;

		int iSize = arrMciEdgIndv.length;
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;
		String tpCode = null;

    	for (int i = 0; i < iSize; i++) {
			// Only MA rows with participation status EC or EA count. The first row whose range
			// covers the EDM, both ends inclusive, returns true.
			if (arrMciEdgIndv[i].getIndvId() == indvID
                && arrMciEdgIndv[i].getProgramCd().equals("MA")
                && (arrMciEdgIndv[i].getPartStatusCd().equals("EC")
                    || arrMciEdgIndv[i].getPartStatusCd().equals("EA")))
            {
				tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
				tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();
				tpCode = arrMciEdgIndv[i].getTypeOfAssistanceCd();
				// For TP45 and TP43 the start moves to the first of its month, so a March 15 start
				// counts as receiving for an EDM of March 1.
				if (tpCode.equals("TP45") || tpCode.equals("TP43"))
					tsMAStartDt = DateComparisons.getFirstDayOfDate(tsMAStartDt);

				// An open-ended MA row is treated as ending on the EDM itself, so the inclusive
				// end check passes and only the start date decides.
				if (tsMAEndDt == null)
					tsMAEndDt = tsEDM;

				if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEDM)
						&& DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsEDM))
					return true;
			}
    	}

    	return false;
     }

     public static String retPriorityOrder(String tpCode) {
		//default when the TOA is not in the order table
		 String highPriority = "9999";
		 String priority = null;

		 int count = EDGConstants.ToaOrder.order.length;
		 for (int i=0; i<count; i++) {
			// The match ignores case and the first row wins. A null or unlisted code gets "9999".
			if (EDGConstants.ToaOrder.order[i][0].equalsIgnoreCase(tpCode)) {
			   priority = EDGConstants.ToaOrder.order[i][1];
			   return priority;
			}
		}
		return highPriority;
	}

	/**
	 * Returns the individual's relation to applicant from the Auth records, or "UK" if it is not found.
	 * @param edgNum
	 * @param indvId
	 * @return String
	 */
	 private String findRelFromAuthEdgs(long edgNum, long indvId) {
		String relationToApp = null;
		EdEligibilityCargo[] authCargos = eligDetails[1].getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authIndvCargos = null;
		int len = 0;

		// When no auth edg has this number, traceId stays 0 and the individual search matches only
		// rows whose trace id is 0.
		long traceId = 0L;

		if (authCargos == null) {
			return "UK";
		}

		len = authCargos.length;
		for (int i = 0; i < len; i++) {
			// Only the first auth edg with this number is used.
			if (authCargos[i].getEdgNum() == edgNum) {
				traceId = authCargos[i].getEdgTraceId();
				break;
			}
		}

		authIndvCargos= eligDetails[1].getEdIndvEligibilityCargo();
		len = authIndvCargos.length;
		for (int i = 0; i < len; i++) {
			if (authIndvCargos[i].getEdgTraceId() == traceId
						&& authIndvCargos[i].getIndvId() == indvId) {
				relationToApp = authIndvCargos[i].getIndvRelToApplicantCd();
				break;
			}
		}

		if (relationToApp == null) {
			relationToApp = "UK";
		}

		return relationToApp;
	 }

	 /**
	 * If program Code is ME or MC then copy the delay reason code and date from the
	 * MA case program request with the same prior medical code and sequence number.
	 * @param unauthEdEligCargo
	 */
	 private void setDelayRsnDtCd(EdEligibilityCargo unauthEdEligCargo) {

		if (!unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
				 && !unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC"))
			return;

		int len = 0;
		if (unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
				|| unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) {
			len = arrDcCasePgm.length;
			for (int i = 0; i < len; i++) {
				if (arrDcCasePgm[i].getProgCd().equalsIgnoreCase("MA")) {
					// A null prior medical code on the edg never matches, and when no request
					// matches the delay fields stay unchanged.
					if ((arrDcCasePgm[i].getPriorMedicaidCd()).equalsIgnoreCase(unauthEdEligCargo.getPriorMedicalCd())
							&& arrDcCasePgm[i].getPriorMaSeqNum() == unauthEdEligCargo.getPriorMaSeqNum()) {
						unauthEdEligCargo.setDelayRsnCd(arrDcCasePgm[i].getDelayRsnCd());
						unauthEdEligCargo.setDelayRsnDt(arrDcCasePgm[i].getDelayRsnDt());
						return;
					}//end if(1)
				}//end if(2)
			}//end for(1)
		}//end if(3)
	}

	/**
	 * This method wil return true iff Indv_id is present on Authorized side for the edm being considered.
	 * In Auth side there is at least one record in the specified prog and indv should be present in CG.
	 * No checking for TOA or any other category during this checking.!!!!
	 * @param edm
	 * @param programCd
	 * @param edgNum
	 * @param indvId
	 * @return true if the individual is in the CG of a matching auth record
	 */
	private boolean isIndvEligInAuthEdgForEDM(Timestamp edm, String programCd, long edgNum, long indvId) throws EDBCException {

		EdEligibilityCargo[] authEdgs = null;
		EdIndvEligibilityCargo[] edIndvEligCargo = null;
		EdIndvEligibilityCargo edIndv = null;
		EdEligibilityCargo authEdg = null;
		Timestamp effBegDt = null;
		Timestamp effEndDt = null;

		if (eligDetails[1] == null) {
			return false;
		}

		authEdgs = eligDetails[1].getEdEligibilityCargo();
		edIndvEligCargo = eligDetails[1].getEdIndvEligibilityCargo();

		if (authEdgs == null || authEdgs.length == 0) {
			return false;
		}

		if (edIndvEligCargo == null) {
			return false;
		}

		int authCount = authEdgs.length;
		int indvCount = 0;
		for (int i = 0; i < authCount; i++) {
			// An edgNum of 0 matches auth edgs of any number in the program.
			if ( authEdgs[i].getProgramCd().equals(programCd)
					&& (edgNum == 0L || authEdgs[i].getEdgNum() == edgNum)
			       ) {
				effBegDt = authEdgs[i].getPaymentBegDt();
				effEndDt = authEdgs[i].getPaymentEndDt();
				// The payment window includes both ends, and a null end date leaves it open.
				if (DateComparisons.dateLTEQDateInTimestamp(effBegDt, edm)) {
					if (effEndDt == null
							|| DateComparisons.dateGTEQDateInTimestamp(effEndDt, edm)) {
						authEdg = authEdgs[i];
						if (edIndvEligCargo != null) {
							indvCount = edIndvEligCargo.length;
							for (int j = 0; j < indvCount; j++) {
								edIndv = edIndvEligCargo[j];
								if (edIndv.getEdgTraceId() == authEdg.getEdgTraceId()
										&& edIndv.getIndvId() == indvId
										&& edIndv.getGroupInd() == 'C') {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	protected List getEdbcDropTraceIds()	{
		return edbcDropTraceIds;
	}

	protected List getEDBCHistoricDenials() {
		return edbcHistoricEDGs;
	}

    // Returns true if any of the given unauthorized EDGs has the combine switch set to Y
	private boolean isCombinedEdgPresent (List unAuthorizedEdgs) throws EDBCException {

        int arraySize = 0;
		EdEligibilityCargo edEligCargo	=   null;
		boolean isCombined 			=   false;

		try {
			if (unAuthorizedEdgs != null) {
				arraySize = unAuthorizedEdgs.size();

				for (int z = 0; z < arraySize; z++) {
					edEligCargo = (EdEligibilityCargo)unAuthorizedEdgs.get(z);

					if (edEligCargo != null
						&& edEligCargo.getEdgCombineSw() == 'Y') {
						isCombined = true;
						break;
					}
				}
			}
		} catch (Exception ex) {
			// Any exception raised while reading the list is rethrown as an EDBCException. A null
			// list or null elements give false.
			throw new EDBCException(EDBCException.MAJOR, "EgUtil", "getCombinedPaySw", ex);
		}

		return isCombined;
	}

	protected long getNewEdgTraceId() {
        return edr.getNewTraceId();
    }

	/**
	 * Copies the CMA group number from the base edg to the target edg when the target is a CMA edg
	 * and the base edg is neither TN nor DN.
	 * @param baseEligCargo
	 * @param targetEligCargo
	 * @throws EDBCException
	 */
	 private void copyGroupNumIfCMA(EdEligibilityCargo baseEligCargo,
									EdEligibilityCargo targetEligCargo) throws EDBCException {
		/* If the target is not a CMA case then it dont make sense to continue */
		if(!childMATPCodes.contains(targetEligCargo.getTypeOfAssistanceCd()))
			return;

		/* No group number is copied from TN or DN records */
		if (baseEligCargo.getCgStatusCd().equals("TN")
		|| (baseEligCargo.getCgStatusCd().equals("DN")))
			return;

		/* Retain the group number of the parent */
		targetEligCargo.setCmaGroupNum(baseEligCargo.getCmaGroupNum());
    }

	/**
	 * Assigns CMA group numbers to the unauthorized CMA edgs that have none, taking them from
	 * other unauthorized edgs, then from open authorized edgs, else generating a new one.
	 * @throws EDBCException
	 */
	public void setCmaGroupNum() throws EDBCException {

		EdEligibilityCargo edEligCargo = null;
		egGroupNumUtil = new EgGroupNumUtil(childMATPCodes, edr);

		List arrEdElig = unauthEligDetails.getEdEligibility();
		List arrEdIndvElig = unauthEligDetails.getEdIndvEligibility();
		EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authEdIndvEdgs =
				eligDetails[1].getEdIndvEligibilityCargo();
		long cmaGrpNum= 0L;

		//get list of unauthedgs for which cma grpnums are not found
		List cmaUAEdgs = egGroupNumUtil.getAllUnAuthCmaWOGrpNum(arrEdElig);

		int arrLen = cmaUAEdgs.size();

		// Open auth CMA edgs are loaded only when some unauth CMA edg lacks a group number.
		if (arrLen != 0) {
			// load the open auth CMA edgs
			egGroupNumUtil.getAllOpenAuthCmaEdgs(authEdgs);
		}

		for (int i=0; i<arrLen; i++) {
			edEligCargo = (EdEligibilityCargo) cmaUAEdgs.get(i);
			// An entry that already has a group number by this point is left as is. Otherwise the
			// number is taken from the unauth edgs, then from the open auth edgs, and a new one is
			// generated only when both return 0.
			if (edEligCargo.getCmaGroupNum() == 0) {
				cmaGrpNum = egGroupNumUtil.detCmaGrpNumFrUnAuthForEDM(edEligCargo, arrEdElig,arrEdIndvElig);
				if (cmaGrpNum != 0L) {
					egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo, cmaGrpNum);
				} else {
					cmaGrpNum = egGroupNumUtil.detCmaGrpNumFrOpenAuth(edEligCargo, authEdgs, authEdIndvEdgs);
					if (cmaGrpNum != 0L) {
						egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo, cmaGrpNum);
					} else {
						egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo);
					}
				}
			}
		}
	}

	public void setEDGAttributes(EgDateModule egDateModule) throws EDBCException, GenericValidationException {
        List unauthEdgs = unauthEligDetails.getEdEligibility();
        Iterator itr = unauthEdgs.iterator();
        EdEligibilityCargo unauthEDG = null;

		while (itr.hasNext()) {
			unauthEDG = (EdEligibilityCargo)itr.next();
            setEdActivityType(unauthEDG, egDateModule);
            setAdverseActionAllowedSw(unauthEDG, egDateModule, indvIdInfo);
        }
	}

 	//Utility method to find whether the toa code is SSI or not
	public static boolean isSSITPcode(String tpCode) {
		return SSI_TOA_SET.contains(tpCode);
	}

	 /**
	  * Get matching record for specified EDG in EDBC proc detail
	  * @param edg
	  * @return EdEligibilityCargo
	  * @throws EDBCException
	  */
      public EdEligibilityCargo getMatchingEDBCProcRecord(EdEligibilityCargo edg) throws EDBCException {
        EdEligibilityCargo matchingCargo = null;
		EligDetail edbcProcDetail = eligDetails[2];

        if (edbcProcDetail == null) {
            return matchingCargo;
        }

        EdEligibilityCargo[] procEdgs = edbcProcDetail.getEdEligibilityCargo();
        long edgNum = edg.getEdgNum();
        Timestamp tsRecBeginDt = edg.getRecBeginDt();

        for (int i = 0; i < procEdgs.length; i++) {
            // Matches on edg number and the same record begin date. The first match is returned,
            // or null when the proc detail is absent or nothing matches.
            if (procEdgs[i].getEdgNum() == edgNum
                && DateComparisons.dateEqualsDateInTimestamp(procEdgs[i].getRecBeginDt(), tsRecBeginDt)) {
                matchingCargo = procEdgs[i];
                break;
            }
        }

        return matchingCargo;
    }

     /**
      * @return List of the denied EDG records of the EDBC proc detail
      */
    public List getEDBCProcDeniedEDGs() {
        return edbcProcDeniedEDGs;
    }

     /**
	  * Sets FsRasclSw to Y when a previous FS short cert exists, the activity type is IN or PR
	  * and the CG is not empty.
	  *
	  * @param edEligCargo
	  * @param aEgDtModule
	  * @throws EDBCException
	  */
	protected void setFsRasclSw(EdEligibilityCargo edEligCargo, EgDateModule aEgDtModule) throws EDBCException {
      // Check is there any previous FS Short Cert Exist
      boolean bPrevFSShortCert = aEgDtModule.isPrevFSShortCert(edEligCargo.getEdgNum());

      String activityType = edEligCargo.getActivityType();

      // The switch is only ever set to Y here and never reset.
      if (bPrevFSShortCert
          && (activityType.equals("IN") || activityType.equals("PR"))
          && edEligCargo.getCgSize() > 0) {
          edEligCargo.setFsRasclSw('Y');
      }
    }

	/**
	 * Returns true for a pending ME record whose failure reason contains EL1319.
	 * @param edEligCargoProc
	 * @param edIndvNotices
	 * @return boolean
	 */
	private boolean isDisabilityPending(EdEligibilityCargo edEligCargoProc, EdIndvNoticeReasonsCargo[] edIndvNotices) {
		String procProgCd = edEligCargoProc.getProgramCd();
		String noticeReason = null;

		if (procProgCd.equalsIgnoreCase("ME")
				&& edEligCargoProc.getCgStatusCd().equals("PE")
				&& edEligCargoProc.getNfEligRsltCd().equals("PE")) {
			noticeReason = getFailureReasonCd1(edEligCargoProc.getEdgTraceId(), edIndvNotices);
			// Only the first notice reason for the trace id is read, and EL1319 may occur anywhere
			// within it.
			if (noticeReason != null && noticeReason.indexOf("EL1319") != -1) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the failure_reason_cd of the first notice reason with the given edg_trace_id,
	 * or null if there is none.
	 * @param traceId
	 * @param arrEdNotice
	 * @return String
	 */
	private String getFailureReasonCd1(long traceId, EdIndvNoticeReasonsCargo[] arrEdNotice) {

		String failureReasonCd = null;

		if (arrEdNotice != null) {
			for (int i = 0; i < arrEdNotice.length; i++) {
				// The first notice with this trace id wins, even when later ones carry a different
				// code.
				if (arrEdNotice[i].getEdgTraceId() == traceId) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}

		return failureReasonCd;
	}
    
    private void setAdverseActionAllowedSw(EdEligibilityCargo edEligCargo,EgDateModule aEgDtModule, IndividualIdInfo indvIdInfo)
           throws EDBCException, GenericValidationException {
           boolean negActionSet=false;
           // The caller's individual info is kept on the instance as a side effect.
           this.indvIdInfo=indvIdInfo;
           EdEligNoticeReasonsCargo edEligNotice= null;
           int iSize = 0;
           // Certain failure reasons on this record's notices make the action adverse
           iSize = getUnauthEligDetails().getEdNotices().size();
           for (int i = 0; i < iSize; i++) {

                  edEligNotice = (EdEligNoticeReasonsCargo) getUnauthEligDetails().getEdNotices().get(i);
                  if (edEligNotice.getEdgTraceId() == edEligCargo.getEdgTraceId()) {
                         // EL0036 makes any program adverse. EL0200 does so only for MA, ME or MC.
                         // EL0051 or EL1426 for any program, and EL0220 for FS, count only when
                         // payment begins strictly after the run date. Codes are found anywhere in
                         // the reason string, not by equality.
                         if (edEligNotice.getFailureReasonCode() != null &&
                                (edEligNotice.getFailureReasonCode().indexOf("EL0036") >=0  ||
                                  ((edEligCargo.getProgramCd().equalsIgnoreCase("MA") ||
                                        edEligCargo.getProgramCd().equalsIgnoreCase("ME")||
                                        edEligCargo.getProgramCd().equalsIgnoreCase("MC")) &&
                                edEligNotice.getFailureReasonCode().indexOf("EL0200") >=0) ||
                         (( edEligNotice.getFailureReasonCode().indexOf("EL0051") >=0 ||
                                edEligNotice.getFailureReasonCode().indexOf("EL1426") >=0) && 
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())) ||
                         (edEligCargo.getProgramCd().equalsIgnoreCase("FS") &&
                               (edEligNotice.getFailureReasonCode().indexOf("EL0220") >=0 ||
                                      edEligNotice.getFailureReasonCode().indexOf("EL0051") >=0) && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())))) {
                               edEligCargo.setAdverseActionAllowedSw('Y');
                               // This return skips all later rules, including the FS combined
                               // payment override.
                               return;
                         }
                  }
           }
   
           if (CV001Trigger){
                  // A CV001 special trigger means adverse action is allowed.
                  edEligCargo.setAdverseActionAllowedSw('Y');
                  return;
           }
       
           /*If processing Pseudo Programs and payment begin date
           is > than the run date then set the flag to 'Y'. The SP007 and SP015 special triggers also set it. */
           if ((SP0010Trigger && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())) ||
                         (edEligCargo.getSpecialTriggerCd()!= null && edEligCargo.getSpecialTriggerCd().equalsIgnoreCase("SP007"))||
                         (edEligCargo.getSpecialTriggerCd() != null && edEligCargo.getSpecialTriggerCd().equalsIgnoreCase("SP015"))) {
                       
                      edEligCargo.setAdverseActionAllowedSw('Y');
                         return;
           }
			// An open-ended record whose flag is already set keeps it
		   if (edEligCargo.getPaymentEndDt()==null && (edEligCargo.getAdverseActionAllowedSw()=='Y' || edEligCargo.getAdverseActionAllowedSw()=='N')){
      			// An open-ended record keeps a flag that is already 'Y' or 'N'. Any other flag
      			// value falls through and is derived below.
      			return;
           }
    
           String pgmCd = edEligCargo.getProgramCd();
           String priorMedCd = edEligCargo.getPriorMedicalCd();
           PaymentSpan ps = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
           /*
            * Authorised eligible record matching the unauthorised record.
            */
           EdEligibilityCargo prevAuthEdElig = getAuthEdEligRecord(edEligCargo,true,false);

           // A missing payment span is not treated as IN; it takes the branch below.
           if (ps != null && ps.getActivityType().equals("IN") ){
                  edEligCargo.setAdverseActionAllowedSw('Y');
                  prevAuthEdElig = getAuthEdEligRecord(edEligCargo,true,true);
                  
                  // An initial request for a program that is already authorised is rejected
                  if (!pgmCd.equalsIgnoreCase("TF")
                         &&!pgmCd.equalsIgnoreCase("DS") 
                         &&!pgmCd.equalsIgnoreCase("EA")
                         && prevAuthEdElig != null && prevAuthEdElig.getCgStatusCd().equalsIgnoreCase("AP") && 
                         pgmCd.equalsIgnoreCase(prevAuthEdElig.getProgramCd())) {
                         // The placeholder string is "|" + program + "|" + request date. For
                         // program MA it reads "|MA|" followed by the formatted request date.
                         ArrayList alError = new ArrayList();
                         ArrayList alPlaces = new ArrayList();
                         StringBuffer sb = new StringBuffer("|"+
                                pgmCd);
                         sb.append("|"+DateComparisons.getStringDate(ps.getRequestDt()));
                         alError.add("4031");
                         alPlaces.add(sb.toString());
                         throw new GenericValidationException(alError,alPlaces);
                  }

           } else {
                  /*
                   * If program has FS, EDBC has to allow the new eligible record for Prorated
                   * processing.
                   */
                  // For FS PR, IR or OG records that begin after the estimated eligibility
                  // end date, the adverse action flag is set to YES.
               	
                  String activityType = edEligCargo.getActivityType();
                  // FS prorated records are always adverse here and skip the date logic, but do
                  // not return, so the later overrides still apply.
                  if (edEligCargo.getProgramCd().equals("FS") && activityType != null && activityType.equals("PR")){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                		}else if (prevAuthEdElig != null && edEligCargo.getMidMonthSw() != 'Y') {

           
                         if (edEligCargo.getProgramCd().equals("FS") && activityType != null &&
                                (activityType.equals("PR") ||activityType.equals("IR") ||
                                		activityType.equals("OG") ) ){
                        	 // The end date comes from the authorised, non-denied FS record with
                        	 // the latest payment begin date; it may be null.
                        	 Timestamp tsEEED = getEstimatedEligEndDt("FS");
                        	
                        	 if (tsEEED!=null){
                        	 
                        		 // The comparison is strict: a record beginning on the estimated
                        		 // end date itself is not caught here. The return skips all later
                        		 // overrides.
                        		 if(edEligCargo.getPaymentBegDt().after(tsEEED)){
                        			 edEligCargo.setAdverseActionAllowedSw('Y');
                        			 return;
                        		 }
                        	 }
                         }

                         Timestamp tsRunDate = aEgDtModule.getRunDate();
                         Timestamp tsAdverseActionDate = aEgDtModule.getAdverseActionDate();
                         Timestamp tsBICutoffDate = aEgDtModule.getBICutoffDate();
                 
                         try{
                                // MA uses the card cutoff date of the month after the run date if it is earlier
                                if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                              "MA")){
                                       
                                       String refTableDate = null;
                                       String code = null;
                                                           
                                       // This builds the reference key for the month after the run
                                       // date as the year followed by a two-digit month. Month 12
                                       // rolls to 01 of the next year, and month 9 becomes 10 of
                                       // the same year, as "<year>10".
                                       int runMonth = DateComparisons.getMM(tsRunDate);
                                       int runYear = DateComparisons.getYYYY(tsRunDate);
                                       if (runMonth == 12) {
                                              runMonth = 1;
                                              runYear = runYear + 1;
                                       } else {
                                              runMonth = runMonth + 1;
                                       }
                                       if (runMonth < 10) {
                                              code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
                                       } else {
                                              code = Integer.toString(runYear) + Integer.toString(runMonth);
                                       }
                                       refTableDate  = ReferenceTableManager.getValueByColumn(
                                                     true, "EDMACARDCUTOFF", code,
                                                     "MACUTOFFDATE");
                                
                                       Timestamp tempDt=DateComparisons.getTimeStampFromString(refTableDate);
                                
                                       // The table date replaces the adverse action date only when
                                       // it is the same or earlier, so the earlier of the two
                                       // governs.
                                       if(DateComparisons.dateLTEQDateInTimestamp(tempDt, tsAdverseActionDate)){
                                              tsAdverseActionDate=tempDt;
                                       }
           
                                }else if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                              "CD")){
                                      
                                       Map allPayPeriods=EgDateModule.getPayPeriodDates();
                                       Set allKeys=allPayPeriods.keySet();
                                       Iterator itr=allKeys.iterator();
                                       String sPayPeriodCd="";
                                       ArrayList payPeriodDt=new ArrayList();
                                       Timestamp[] tsPaymentDates=null;
                                       Timestamp negActionDt=null;
                                       String refTableDt=null;
                                       // The first pay period, in key iteration order, whose start
                                       // equals the payment begin date supplies the negative
                                       // action date. Only start dates are compared.
                                       while(itr.hasNext()){
                                              sPayPeriodCd=(String)itr.next();
                                              payPeriodDt=(ArrayList)allPayPeriods.get(sPayPeriodCd);
                                              tsPaymentDates = new Timestamp[2];
                                              tsPaymentDates[0]=(Timestamp)payPeriodDt.get(0);
                                              tsPaymentDates[1]=(Timestamp)payPeriodDt.get(1);
                                              if (DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getPaymentBegDt(),tsPaymentDates[0])){
                                                     refTableDt=  ReferenceTableManager.getValueByColumn(
                                                                   true, "EDCDCPAYPRD", sPayPeriodCd,
                                                                   "NEGACTIONDATE");
                                                     negActionDt =DateComparisons.getTimeStampFromString(refTableDt);
                                                     negActionSet=true;
                                                     break;
                                              }
                                       }  
                                       // With no matching pay period, the adverse action date from
                                       // the date module stays in effect.
                                       if (negActionSet) {
                                              tsAdverseActionDate=negActionDt;
                                       }
                                   
                                }
                         }catch(Exception e){
                                // Any failure in either lookup, including a missing or unparseable
                                // table value, surfaces as this one message naming both tables.
                                throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
                         }
                         
                         // Once the run date is past either the adverse action date or the BI
                         // cutoff, a record is adverse only if it begins more than one month after
                         // the run date. For example, with the run date on the 20th and the
                         // adverse action date on the 15th, the record must begin after the 20th
                         // of next month.
                         if (tsRunDate.after(tsAdverseActionDate) || tsRunDate.after(tsBICutoffDate)) {

                                Timestamp tsTemp = DateComparisons.addMonths(
                                              tsRunDate, 1);

                                if (edEligCargo.getPaymentBegDt().after(tsTemp)) {
                                       edEligCargo.setAdverseActionAllowedSw('Y');
                                } else {
                                       edEligCargo.setAdverseActionAllowedSw('N');
                                }

                         } else {
                                if (edEligCargo.getPaymentBegDt().after(tsRunDate)) {
                                       // For Temporary Family and Emergency Assistance records, an authorised
                                       // matching record that begins in the run month makes this record
                                       // not adverse; otherwise it is adverse.
                                       if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                                     "TF")||edEligCargo.getProgramCd().equalsIgnoreCase(
                                                     "EA")){
                                              EdEligibilityCargo matchingAuthEdg = 
                                                            getMatchingAuthEdgForEDM(edEligCargo.getEdgNum(), edEligCargo.getPaymentBegDt(), edEligCargo.getTypeOfAssistanceCd());
                                              // An approved matching record beginning in the same
                                              // month as the run date makes this record not
                                              // adverse. The comparison uses the first day of each
                                              // month.
                                              if ((matchingAuthEdg != null) && (matchingAuthEdg.getCgStatusCd().equalsIgnoreCase("AP"))
                                                            && (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsRunDate), DateComparisons.getFirstDayOfDate(matchingAuthEdg.getPaymentBegDt())))) {
                                                     edEligCargo.setAdverseActionAllowedSw('N');
                                              }else{
                                                     edEligCargo.setAdverseActionAllowedSw('Y');
                                              }
                                       }else{
                                              edEligCargo.setAdverseActionAllowedSw('Y');
                                       }
                                } else {
                                       edEligCargo.setAdverseActionAllowedSw('N');
                                }
                         }

                			/*
                			 * An FS record that begins after the run date, while the BI cutoff
                			 * and adverse action dates are still after the run date, is adverse.
                			 */
    
                	    if (edEligCargo.getProgramCd().equalsIgnoreCase("FS") && edEligCargo.getPaymentBegDt().after(tsRunDate)&&
                	    		null!=tsBICutoffDate && null!=tsAdverseActionDate && null!=tsRunDate &&
                	    		tsBICutoffDate.after(tsRunDate) && tsAdverseActionDate.after(tsRunDate)){
                	    	edEligCargo.setAdverseActionAllowedSw('Y');
                	    	}
                	

                	// CD records matched to a pay period follow its negative action date
                	
                	if(negActionSet && edEligCargo.getProgramCd().equalsIgnoreCase(
                                     "CD")){
                     

                     // For CD, this reverses the result above: past either cutoff it is 'N',
                     // otherwise 'Y'. The adverse action date here is the pay period's negative
                     // action date.
                     if ((tsRunDate.after(tsAdverseActionDate) || tsRunDate.after(
                                     tsBICutoffDate))) {
                            
                            edEligCargo.setAdverseActionAllowedSw('N');
                           
                     } else {
                            
                            edEligCargo.setAdverseActionAllowedSw('Y');
                     }
                     
                	}  	} else {
                         // Reached when no authorised match exists or the record is mid-month.
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
           }

    	/*
		 * Adverse Action is not required for FS combined payments
		 */
            if (edEligCargo.getProgramCd().equals("FS") && edEligCargo.getCombinedPaymentSw() == 'Y' ) {
        	// This overrides every result above for FS, but the semi-annual rule that follows can
        	// set 'Y' again.
        	edEligCargo.setAdverseActionAllowedSw('N');
            }

           /*
            * If edg is for FS program, the semi annual review date is identical to the estimated
                eligibility end date, the edm begins before that date, the 1046 (the semi annual form)
                received date is available, and the edm begins after both that date and the EDBC run
                date, then the edm is adverse.
            */
            
            if (edEligCargo.getProgramCd().equals("FS")){
                   // The recert cargo may be absent; the condition below checks it before use.
                   EdCaseRecertDatesCargo edCaseRecertCargo = getEdCaseRecertCargo(edEligCargo.getEdgNum());
                   if (edEligCargo.getSemiAnnualReviewDt() != null && DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getSemiAnnualReviewDt(),edEligCargo.getEstimatedEligEndDt()) 
                         && DateComparisons.dateLTDateInTimestamp(edEligCargo.getPaymentBegDt(),edEligCargo.getEstimatedEligEndDt()) && edCaseRecertCargo != null 
                         && edCaseRecertCargo.getForm1046ReceivedDt() != null && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), edCaseRecertCargo.getForm1046ReceivedDt())
                         && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), EgDateModule.getEDBCRunDate())) {
                         	
                     edEligCargo.setAdverseActionAllowedSw('Y');
                  }
    }

           /*
            * For MA TP56/TP32 initial renewals, an authorized record for the
            * case that is not approved or has no spenddown met date makes
            * adverse action required.
           */
           if(edEligCargo.getProgramCd().equals("MA") && (edEligCargo.getTypeOfAssistanceCd().equals("TP56") || 
                         edEligCargo.getTypeOfAssistanceCd().equals( "TP32") ) &&  edEligCargo.getActivityType().equals("IR")){
                  
                  // This matching record is looked up separately from prevAuthEdElig, by EDG
                  // number, payment begin date and assistance type.
                  EdEligibilityCargo prevAuthEdg = getMatchingAuthEdgForEDM(edEligCargo.getEdgNum(),edEligCargo.getPaymentBegDt(),edEligCargo.getTypeOfAssistanceCd() );
                  if (prevAuthEdg != null && (!prevAuthEdg.getCgStatusCd().equals("AP") || prevAuthEdg.getSpendDownMetDt()==null)){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
                  
           }

           /*
            * An MA child initial renewal with empty group sizes that begins after the
            * certification end date of the approved authorized record is adverse.
            */
           if(edEligCargo.getProgramCd().equals("MA") && childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd()) && edEligCargo.getActivityType().equals("IR")
                && prevAuthEdElig != null && prevAuthEdElig.getCgStatusCd().equals("AP") && prevAuthEdElig.getCertEndDt() != null && edEligCargo.getCgSize() == 0 && edEligCargo.getEdgSize() == 0){
                  if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),prevAuthEdElig.getCertEndDt())){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
           }
           if(edEligCargo.getProgramCd().equals("TF") && ( edEligCargo.getTypeOfAssistanceCd().equals("TP71") ||
             edEligCargo.getTypeOfAssistanceCd().equals("TP72") ) && edEligCargo.getCgSize() == 0 && edEligCargo.getEdgSize() == 0){
                  // TF TP71/TP72 records with zero group sizes are adverse whatever was decided
                  // above.
                  edEligCargo.setAdverseActionAllowedSw('Y');
           }

           /*
            * In fail mode, TF, EA and FS records take the adverse flag from the matching EDBC processed record.
            */
           if (bFailMode && (pgmCd.equals("TF") || pgmCd.equals("EA") 
                         || pgmCd.equals("FS"))) {
                  // Fail mode reads the static run date and BI cutoff, not the values from
                  // aEgDtModule.
                  Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
                  Timestamp tsBICutoffDt = EgDateModule.getBICutoffDt();
                  
                  // Applies only when the record begins strictly after the run date and the run
                  // date is on or before the BI cutoff.
                  if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getRecBeginDt(), tsRunDt) 
                                 && DateComparisons.dateLTEQDateInTimestamp(tsRunDt, tsBICutoffDt)) {
                         
                         // The two checks below are independent; either can set 'Y'. Without a
                         // match, the flag is left as it stands.
                         EdEligibilityCargo edbcProcessedEDG = getMatchingEDBCProcRecord(edEligCargo);
                         
                         /*
                          * If there is a matching record which represents some eligibilty change
                          * which need to be communicated to the customer (adverse), set the adverse flag
                          * of this record to Y.
                          */
                         if (edbcProcessedEDG != null && edbcProcessedEDG.getAdverseActionAllowedSw() == 'Y') {
                                 edEligCargo.setAdverseActionAllowedSw('Y');
                         }
                         /*
                          * If there is a matching record with 'Y' for AdequateNoticeReqSw, 'N' for 
                          * adverse flag and 'Y' for the reprocess switch, set the adverse flag for this
                          * record as 'Y'.
                          */
                         if (edbcProcessedEDG != null && edbcProcessedEDG.getAdequateNoticeReqSw() == 'Y' 
                                         && edbcProcessedEDG.getAdverseActionAllowedSw() == 'N'
                                         && edbcProcessedEDG.getEdgReprocessSw() == 'Y') {
                                 edEligCargo.setAdverseActionAllowedSw('Y');
                         }
                   }
           }
    }
    
    /**
     * getEstimatedEligEndDt
     * This method will look for the greatest payment begin date among the authorised,
     * non-denied records of the program and then return its estimated eligibility end
     * date back to the caller.
     * @param programCd program code to look for
     * @return estimated eligibility end date, or null if none is found
     */
    public Timestamp getEstimatedEligEndDt(String programCd) {
   	
   	// Index 1 is read as the authorised details, so eligDetails must be non-null with at least two
   	// entries. A null entry yields null.
   	EligDetail authEligDetail = eligDetails[1];
       if (authEligDetail == null)
               return null;

       Timestamp tsEEED = null;
       Timestamp tsTemp = null;

       EdEligibilityCargo[] arrEdCargo = authEligDetail.getEdEligibilityCargo();
       if (arrEdCargo != null && arrEdCargo.length > 0) {
               int count = arrEdCargo.length;
               for (int i = 0; i < count; i++) {
                       if (arrEdCargo[i].getProgramCd().equals(programCd) && !arrEdCargo[i].getCgStatusCd().equals("DN")) {
                               // The first matching record seeds both values. Only a strictly
                               // later payment begin date replaces them, so ties keep the earlier
                               // record. With begin months 1, 3, 3 in array order, the first
                               // month-3 record's end date is returned.
                               if (tsEEED == null)
                                       tsEEED = arrEdCargo[i].getEstimatedEligEndDt();
                               if (tsTemp == null)
                                       tsTemp = arrEdCargo[i].getPaymentBegDt();
                               if (arrEdCargo[i].getPaymentBegDt().after(tsTemp)) {
                                       tsEEED = arrEdCargo[i].getEstimatedEligEndDt();
                                       tsTemp = arrEdCargo[i].getPaymentBegDt();
                               }
                       }

               }

       }
       return tsEEED;
   }
	/**
	 * setCreateSeqAndTraceID
	 * Method name: setCreateSeqAndTraceID <br>
	 * Description: This method will set the trace id for the new Eligibility, and
	 * also set the trace id for all the eligibilty level cargo(EDG notices, EDG reasons
	 * date specifics ) <br>
	 * Algorithm:<br>
	 * Set Eligibility trace id to the new trace id.
	 * All the eligibilty level cargos are linked with eligibility trace id.
	 * For each cargos, set the trace id to the new id
	 * 
	 * @param edEligCargo 
	 *        eligibility cargo for which the trace id needs to be set
	 * @param newTraceId
	 *        new trace id
	 * 
	 */
	 protected void setCreateSeqAndTraceID(EdEligibilityCargo edEligCargo,long newTraceId) {
        EdIndvEligibilityCargo edIndvEligCargo = null;
		EdEligNoticeReasonsCargo edEligNotice= null;
		EdIndvNoticeReasonsCargo edIndvNotice= null;
		EdIndvDateSpecificCargo edIndvDtSpecific= null;
		
		long traceId = 0;
		int iSize=0;
		
		traceId = edEligCargo.getEdgTraceId();
		iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		//set eligibilty trace id and, if unset, the reference trace id
		edEligCargo.setEdgTraceId(newTraceId);
		// An existing reference trace id is kept; only a zero reference is seeded with the new id.
		if (edEligCargo.getReferenceEdgTraceId() == 0)	
			edEligCargo.setReferenceEdgTraceId(newTraceId);	
		//The below for loop takes care of individual eligibility cargo
		for (int i = 0; i < iSize; i++) {
					   			
			// Only unauthorised detail lists are relinked; authorised records keep their ids.
			edIndvEligCargo = (EdIndvEligibilityCargo) getUnauthEligDetails().getEdIndvEligibility().get(i);		  					   	 
			if (edIndvEligCargo.getEdgTraceId() == traceId) {
				edIndvEligCargo.setEdgTraceId(newTraceId);
			}
		}
		
		//The below for loop takes care of eligibilty level notice reasons
		iSize = getUnauthEligDetails().getEdNotices().size();
		for (int i = 0; i < iSize; i++) {	
			edEligNotice = (EdEligNoticeReasonsCargo) getUnauthEligDetails().getEdNotices().get(i);
			if (edEligNotice.getEdgTraceId() == traceId) {
					edEligNotice.setEdgTraceId(newTraceId);
			}
		}
		//The below for loop takes individual eligibility level notice reasons
		iSize = getUnauthEligDetails().getEdIndvNotices().size();
		for (int i = 0; i < iSize; i++) {	
			edIndvNotice = (EdIndvNoticeReasonsCargo) getUnauthEligDetails().getEdIndvNotices().get(i);
			if (edIndvNotice.getEdgTraceId() == traceId) {
					edIndvNotice.setEdgTraceId(newTraceId);
			}
		}
		//The below for loop takes care of date specific levels cargo
		iSize = getUnauthEligDetails().getEdIndvDateSpecific().size();
		for (int i = 0; i < iSize; i++) {	
			edIndvDtSpecific = (EdIndvDateSpecificCargo) getUnauthEligDetails().getEdIndvDateSpecific().get(i);
			if (edIndvDtSpecific.getEdgTraceId() == traceId) {
				edIndvDtSpecific.setEdgTraceId(newTraceId);
			}
		}
	}


	
	/**
	 * Count all distinct MA Groups for valid tp codes that have been built in the current EDM
	 * 
	 * @param tpCode
	 * @return
	 */
	protected int countMAGroupsBuilt(String tpCode) {
		boolean bEdgNumFound=false;
		// Holds each distinct EDG number once, in first-seen order; its size is the count, so an
		// empty unauthorised list gives 0.
		ArrayList al = new java.util.ArrayList();
		EdEligibilityCargo unauthEdCargo = null;
		int iSize = getUnauthEligDetails().getEdEligibility().size();
		int jSize = 0;
		Long lTemp = null;
		Long lTmpEdgNum = null;
		
		
		for (int i=0; i<iSize; i++) {
			
			unauthEdCargo = (EdEligibilityCargo)getUnauthEligDetails().getEdEligibility().get(i);
			// Program and TP codes must be non-null on every unauthorised record, or equals
			// throws.
			if (unauthEdCargo.getProgramCd().equals("MA") &&
				unauthEdCargo.getTypeOfAssistanceCd().equals(tpCode)) {
				
				jSize = al.size();
				for (int j=0; j<jSize; j++) {
					lTemp = (Long)al.get(j);
					if (unauthEdCargo.getEdgNum()==lTemp.longValue()) {
						bEdgNumFound=true;
						break;
					}
				}
				
				if (!bEdgNumFound) {
					lTmpEdgNum = new Long(unauthEdCargo.getEdgNum());
					al.add(lTmpEdgNum);
				}
				else {
					// The flag lives outside the loops, so it must be cleared after a duplicate;
					// otherwise every later new EDG number would be treated as already seen.
					bEdgNumFound=false;
				}
				
			}
			
		}
		
		return al.size();
	}


	/**
	 * Retrieve for matching import individual record for logical record
	 * that was built in authorised EDM
	 * @param authTraceId
	 * @param indvId
	 * @return
	 */
	private EdIndvEligibilityCargo getAuthIndvEdgRecord(long authTraceId, long indvId) {
		
		EdIndvEligibilityCargo authEdIndvEligCargo = null;
		
	
		int iSize2=0;
	

		// Searches only eligDetails[1] and returns the first record matching both individual and
		// trace id, or null.
		iSize2 = getEligDetails()[1].getEdIndvEligibilityCargo().length; 			

			
			for (int i=0; i<iSize2; i++) {
				authEdIndvEligCargo = getEligDetails()[1].getEdIndvEligibilityCargo()[i];				
				if (authEdIndvEligCargo.getIndvId() == indvId &&
					authEdIndvEligCargo.getEdgTraceId()== authTraceId) {
					return authEdIndvEligCargo;
				}		
			
		}
		
		return null;
	}



	/**
	 * Retrieve for matching import individual record for logical record
	 * that was built in unauthorised EDM
	 * @param unauthTraceId
	 * @param indvId
	 * @return
	 */
	private EdIndvEligibilityCargo getUnauthIndvEdgRecord(long unauthTraceId, long indvId) {
		
		EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
		
			List unauthEdIndvCargos = getUnauthEligDetails().getEdIndvEligibility();
			Iterator itr = unauthEdIndvCargos.iterator();

			while (itr.hasNext()) {
				unauthEdIndvEligCargo = (EdIndvEligibilityCargo)itr.next();
				if (unauthEdIndvEligCargo.getIndvId() == indvId &&
					unauthEdIndvEligCargo.getEdgTraceId()== unauthTraceId) {
					return unauthEdIndvEligCargo;
				}		
			}
		
		return null;
	}

	
	/**
	 * Gets authorised EDM matching record in unauthorised EDM (matching using edgnum and record begin dt)
	 * @param unauthEdg
	 * @param bExactMatch
	 * @param checkForG2
	 * @return
	 * @throws EDBCException
	 */
	protected EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg, 
														boolean bExactMatch,
														boolean checkForG2) throws EDBCException {
		EdEligibilityCargo[] authEdEligCargo = null;
		EdEligibilityCargo matchingAuthCargo = null;
		
		// check in authorised
		if (getEligDetails()[1] != null)
			authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(unauthEdg, authEdEligCargo, bExactMatch, checkForG2);
		}
		if (matchingAuthCargo != null) {
			return matchingAuthCargo;
		}
		
		// if not found, fall back to eligDetails[4]
		authEdEligCargo = (getEligDetails()[4] == null) ? null : getEligDetails()[4].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(unauthEdg, authEdEligCargo, bExactMatch, checkForG2);
		}
	
		return matchingAuthCargo;
		
	}
	/**
	 * Non-exact search with the G2 check off, so the first covering record with the same EDG
	 * number is returned.
	 */
	private EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg) throws EDBCException {
		return getAuthEdEligRecord(unauthEdg, false, false);		
	}


	/**
	 * Get authorised EDM matching record in unauthorised EDM (matching using edgnum and record begin dt)
	 * @param unauthEdg
	 * @param authEdEligCargo
	 * @param bExactMatch
	 * @param checkForG2
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg, 
											EdEligibilityCargo[] authEdEligCargo,
											boolean bExactMatch,
											boolean checkForG2) throws EDBCException {
															
		long edgNum = unauthEdg.getEdgNum();
		Timestamp tsUnauthPayBegDt =unauthEdg.getRecBeginDt();
		
		Timestamp tsAuthPayBegDt = null;
		Timestamp tsAuthPayEndDt = null;
		// Not moved to the first of the month: a begin date on the 10th gives the 10th of the
		// previous month.
		Timestamp tsUnauthPrevMonth = DateComparisons.subMonths(tsUnauthPayBegDt, 1);
		
								
		EdEligibilityCargo matchingAuthCargo = null;
		
		int iSize = authEdEligCargo.length;

		for (int i=0; i<iSize; i++) {	
			
		
			if (authEdEligCargo[i].getEdgNum()==edgNum) {

				tsAuthPayBegDt = authEdEligCargo[i].getRecBeginDt();
				tsAuthPayEndDt = authEdEligCargo[i].getRecEndDt();
				
				//find auth record that has begin date less than or equal to unauth record's begin date and end date should match
				//or should be null
			
				if (DateComparisons.dateLTEQDateInTimestamp(tsAuthPayBegDt, tsUnauthPayBegDt) && 
						(tsAuthPayEndDt==null ||  
								DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsUnauthPayBegDt))) {
				
					if ( (!unauthEdg.getTypeOfAssistanceCd().equals("G2UM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2CM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2SM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2PM"))  ||  // no need to check for g2
						indvIdInfo == null ||									  // no individual info available
						!checkForG2) {											  // checkForG2 is turned off
						
							return authEdEligCargo[i];
					}
					else {
						// For G2 codes the record counts only if an MCI row for the same EDG
						// number is effective at some point in the unauth begin month: begin on or
						// before that month's last day, end null or on or after the unauth begin
						// date.
						CvEdMciEdgIndividualCargo[] arrMciEdgIndv = indvIdInfo.getCvEdMciCargo();
						if(arrMciEdgIndv !=null) {
							for(int j=0; j<arrMciEdgIndv.length; j++) {
								if(edgNum == arrMciEdgIndv[j].getEdgNum() && 
										DateComparisons.dateLTEQDateInTimestamp(arrMciEdgIndv[j].getEligEffBeginDt(), 
										DateComparisons.getLastDayOfDate(tsUnauthPayBegDt)) && 												
												(arrMciEdgIndv[j].getEligEffEndDt() == null || 
												 DateComparisons.dateGTEQDateInTimestamp(arrMciEdgIndv[j].getEligEffEndDt(),tsUnauthPayBegDt))) {												
									return authEdEligCargo[i];
								}
							}						
						}	
				
						// keep an earlier auth record that still covers the previous month as fallback
						if (!bExactMatch &&
							DateComparisons.dateLTDateInTimestamp(tsAuthPayBegDt, tsUnauthPayBegDt) && 
								(tsAuthPayEndDt==null ||  
										DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsUnauthPrevMonth))) {
							matchingAuthCargo = authEdEligCargo[i];
						}
					}
				
				} 
			}
		}

		return matchingAuthCargo;	
	}
	
	
	
	
	
	/**
	 * Get authorised EDM matching record where EdgNum and EDM Date match.
	 * @param authEdgNum
	 * @param tsEDM
	 * @return
	 * @throws EDBCException
	 */
	protected EdEligibilityCargo getAuthEdEligRecord(long authEdgNum, Timestamp tsEDM) throws EDBCException {
		
		EdEligibilityCargo[] authEdEligCargo = null;
		EdEligibilityCargo matchingAuthCargo = null;
		
		
		
		// check in authorised
		authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(authEdgNum, tsEDM, authEdEligCargo);
		}
		if (matchingAuthCargo != null) {
			return matchingAuthCargo;
		}
		
		// if not found, fall back to eligDetails[4]
		authEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
		if (authEdEligCargo != null) {			
			matchingAuthCargo = getAuthEdEligRecord(authEdgNum, tsEDM, authEdEligCargo);
		}
		
		return matchingAuthCargo;
		
	}
	

	private EdEligibilityCargo getAuthEdEligRecord(long authEdgNum, 
													Timestamp tsEDM,
													EdEligibilityCargo[] authEdEligCargo
													) throws EDBCException {
				
										
		EdEligibilityCargo matchingAuthCargo = null;
		
		Timestamp tsAuthPayBegDt = null;
		Timestamp tsAuthPayEndDt = null;
		
		int iSize = authEdEligCargo.length;
		
		// Returns the first record in array order whose range covers tsEDM; overlapping records
		// after it are never seen.
		for (int i=0; i<iSize; i++) {				
		
			if (authEdEligCargo[i].getEdgNum() == authEdgNum) {
				
				tsAuthPayBegDt = authEdEligCargo[i].getRecBeginDt();
				tsAuthPayEndDt = authEdEligCargo[i].getRecEndDt();
				
				//find auth record that has begin date less than or equal to the EDM date and end date on or after it
				//or null
				if (DateComparisons.dateLTEQDateInTimestamp(tsAuthPayBegDt, tsEDM) && 
						(tsAuthPayEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsEDM) )) {
					return authEdEligCargo[i];
				} 				
			}
		}

		return matchingAuthCargo;	
	}
	

	/**
	 * Retrieve for matching unauthorised record in the month before the payment begin date month,
	 * none found return null
	 * @param unauthEdg
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo getPrevProcessedEdgRecord(EdEligibilityCargo unauthEdg)
		throws EDBCException {
		
		long edgNum = unauthEdg.getEdgNum();
		Timestamp tsUnauthPayBegDt =unauthEdg.getPaymentBegDt();
		// Both sides are moved to the first of the month, so any payment begin day in the previous
		// month matches; a payment begin on the 17th looks for any record beginning in the month
		// before.
		Timestamp tsUnauthPrevMonth = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsUnauthPayBegDt,1));
		Timestamp prevPayBegDt = null;
		
			
		// Searches the unauthorised list and returns the first hit in list order.
		List prevEdEligCargos = getUnauthEligDetails().getEdEligibility();
		
		if (prevEdEligCargos == null) {
			return null;
		}
		
		Iterator itr = prevEdEligCargos.iterator();

		
		
		EdEligibilityCargo prevProcEdg = null;
		while (itr.hasNext()) {
			
			prevProcEdg = (EdEligibilityCargo) itr.next();
			
			if (prevProcEdg.getEdgNum()==edgNum) {	
				
				prevPayBegDt = DateComparisons.getFirstDayOfDate(prevProcEdg.getPaymentBegDt());
				
				if (DateComparisons.dateEqualsDateInTimestamp(prevPayBegDt, tsUnauthPrevMonth)) {
					return prevProcEdg;
				}
				
			}
			
		}
	
		return null;
	}
	
	
	
	/**
	 * @return Returns the eligDetails.
	 */
	private EligDetail[] getEligDetails() {
		return eligDetails;
	}
	
	
	
	/**
	 * @return Returns the unauthEligDetails.
	 */
	public UnauthorisedEligDetail getUnauthEligDetails() {
		return unauthEligDetails;
	}
	
		
	
	/**
	 * Check whether the same EDGNum is built again with the matching
	 * payment BegDt month and TypeOfAssistance
	 * @param unauthEdElig
	 * @return
	 */
	
	private boolean isSameEdgRebuilt(EdEligibilityCargo unauthEdElig) {
		
		boolean bRebuilt =  false;
		EdEligibilityCargo edEligCargo = null;
		// Compares against eligDetails[2] only; a match needs the same payment begin month, TP
		// code and EDG number.
		int iSize = this.eligDetails[2].getEdEligibilityCargo().length;
		
		java.util.Date tsOldBegDt = null;
		Date tsNewBegDt = DateComparisons.getFirstDayOfDate(unauthEdElig.getPaymentBegDt());
		
		String progCd = unauthEdElig.getProgramCd();

		String unauthLTCBudgetType = null;
		String procLTCBudgetType = null;		

		for (int i=0; i<iSize; i++) {
			edEligCargo = this.eligDetails[2].getEdEligibilityCargo()[i];
			tsOldBegDt = DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt());

			if (tsNewBegDt.equals(tsOldBegDt) && edEligCargo.getTypeOfAssistanceCd().equals(unauthEdElig.getTypeOfAssistanceCd())) {
				if (edEligCargo.getEdgNum()==unauthEdElig.getEdgNum()) {
					// for TP08, a newly closed EDG only counts when the earlier one was closed too
					if (!unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase( "TP08" ) ||
							 (unauthEdElig.getEdgClosureSw() != 'Y' ||   !(edEligCargo.getEdgClosureSw() != 'Y'))) {  
							
							// TP08 with a different combine switch is not a rebuild
							if(edEligCargo.getEdgCombineSw() != unauthEdElig.getEdgCombineSw()
									&& unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase( "TP08" ) ){ 
								// Returns false for the whole call, so no later record in
								// eligDetails[2] is checked.
								bRebuilt = false;
								return bRebuilt;
							} 
							if (progCd.equals("MC")) {
								unauthLTCBudgetType = unauthEdElig.getLtcBudgetCd();
								procLTCBudgetType = edEligCargo.getLtcBudgetCd();
								
								// A null budget code on either side does not block the match.
								if (unauthLTCBudgetType != null && procLTCBudgetType != null && !unauthLTCBudgetType.equals(procLTCBudgetType)) {
									bRebuilt = false;
									return bRebuilt;
								}
								// For MC a size difference ends the search with false, while other
								// programs go on to the next record.
								if (unauthEdElig.getEdgSize()!=edEligCargo.getEdgSize()) {
									// if new EDGsize differ
									bRebuilt = false;
									return bRebuilt;
								}
							}
								
							// common check in all cases finish by checking the edgsize
							if(edEligCargo.getEdgSize()==unauthEdElig.getEdgSize()){
								bRebuilt = true;
								return bRebuilt;
							}
					}
				}
			}
		}
		return bRebuilt;
		
	}

	/**
	 * Copies the constant TP code arrays into collections once, so later checks can use
	 * contains().
	 */
	static 
	{
		int count = EDGConstants.CHILD_MA_TP_CODES.length;
		
		for (int i = 0; i < count; i++)
		{
			childMATPCodes.add(EDGConstants.CHILD_MA_TP_CODES[i]);
		}	
		
		count = EDGConstants.SSI_TP_CODES.length;
		
		for (int t = 0; t < count; t++)
		{
			SSI_TOA_SET.add(EDGConstants.SSI_TP_CODES[t]);
		}
	}

	public EgUtil(EgDataReader edr)
	{
		this.edr = edr;
	}

	public EgUtil()
	{
	}
	
	/**
	 * Counts unauthorised individual records for this trace id whose part status equals sVal. A
	 * null part status never counts, and no match returns 0.
	 */
	protected int calcAdultOrChildInCG(long traceId, String sVal)
	{
		int iCountInCG = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && edIndvEligCargo.getPartStatusCd() != null && 
											edIndvEligCargo.getPartStatusCd().equals(sVal))
			{
				iCountInCG++;
			}
		}
			
		return iCountInCG;
	}
	
	/**
	 * Counts only members whose group indicator is 'C'. Compare calcEdgSize, which also counts
	 * 'E'.
	 */
	protected int calcCgSize(long traceId)
	{
		int iCgSize = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && edIndvEligCargo.getGroupInd() == 'C')
			{
				iCgSize++;
			}
		}
			
		return iCgSize;
	}
	
	
	/**
	 * EDG size counts both 'C' and 'E' members, so it is never smaller than calcCgSize for the
	 * same trace id.
	 */
	protected int calcEdgSize(long traceId)
	{
		int iEdgSize = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && 
				(edIndvEligCargo.getGroupInd() == 'C' || edIndvEligCargo.getGroupInd() == 'E'))
			{
				iEdgSize++;
			}
		}
			
		return iEdgSize;
	}
	
	
	/**
	 * @param unauthEdEligCargo
	 * @return
	 */
	private boolean copyDates(EdEligibilityCargo unauthEdEligCargo)
	{
		boolean bCopyDates = false;
		EdEligibilityCargo[] authEdEligCargo = null;
		int iSize = 0;
		
		// Dates are copied only if an authorised record with the same EDG number has a non-null
		// eligibility begin date. Set [1] is searched first and set [4] only if [1] had no such
		// record. A null array in [4] counts as no match.
		if (getEligDetails()[1] != null)
			authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		iSize = (authEdEligCargo == null) ? 0 : authEdEligCargo.length;
		
		for (int i = 0; i < iSize; i++)
		{
			if(authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
			{					
				if (authEdEligCargo[i].getEligibilityBegDt() != null)
				{
					bCopyDates = true;
					break;
				}					
			}
		}

		if (bCopyDates == false)
		{
			authEdEligCargo = (getEligDetails()[4] == null) ? null : getEligDetails()[4].getEdEligibilityCargo();
			
			if(authEdEligCargo == null)
			{
				bCopyDates = false;
				iSize = 0;
			}
			else
			{
				iSize = authEdEligCargo.length;
			}
			
			for (int i = 0; i < iSize; i++)
			{
				if(authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
				{					
					if (authEdEligCargo[i].getEligibilityBegDt() != null)
					{
						bCopyDates = true;
						break;
					}					
				}
			}	
		}
		
		// If MA or MA emergency, and TOA is a TOA for which we DON'T copy dates, then return false.
		if (bCopyDates && (unauthEdEligCargo.getProgramCd().equals("MA") || unauthEdEligCargo.getProgramCd().equals("ME")))
		{
			// Even with a matching record, MA or ME groups whose TOA is in EMERGENCY_MA_TOA never
			// copy dates. A null TOA does not block copying.
			String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
			int count = EDGConstants.EMERGENCY_MA_TOA.length;
			for (int i = 0; i < count; i++)
			{
				if (tpCode != null && tpCode.equals(EDGConstants.EMERGENCY_MA_TOA[i]))
				{
					bCopyDates = false;
					break;
				}
			}
		}			 
		return bCopyDates;											
	}
	
		
	/**
	 * Carries eligibility, certification, SPR and delay dates onto the unauthorised EDG. Sources
	 * are tried in this order: an authorised record in TN status, then the previously processed
	 * EDG, then the authorised record as is. Program and activity codes must be non-null, because
	 * equals is called on them.
	 */
	private void copyPrevEdEligDates(EdEligibilityCargo unauthEdEligCargo) throws EDBCException
	{
		EdEligibilityCargo authEdEligCargo = getAuthEdEligRecord(unauthEdEligCargo);
		
		EdEligibilityCargo unauthPrevEdEligCargo = null;
		
		if(authEdEligCargo != null)
		{			
			String authCgStatusCd = authEdEligCargo.getCgStatusCd();
			
			// Only when the authorised group was presumptive and this one is not. The switch is
			// set to 'N' once payment begin is at least 60 days after the authorised request date.
			// For example, with a request on Jan 1 the cutoff is Mar 2. A payment begin of Mar 1
			// keeps 'Y', and a null request date also gives 'Y'.
			if (unauthEdEligCargo.getHkPresumptiveEdgSw() != 'Y' && authEdEligCargo.getHkPresumptiveEdgSw() == 'Y')
			{
				if (authEdEligCargo.getRequestDt() != null && DateComparisons.dateGTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), DateComparisons.addDays(authEdEligCargo.getRequestDt(), 60)))
				{
					unauthEdEligCargo.setHkPresumptiveEdgSw('N'); 
				}
				else
				{
					unauthEdEligCargo.setHkPresumptiveEdgSw('Y');
				}
			}						
			if(authCgStatusCd != null && authCgStatusCd.equals("TN"))
			{	
				// here we copy the eligibility and certification period begin dates if the current g1's EDM is the same as the EDM of
				//  the prior passed edg.
				if(DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), authEdEligCargo.getPaymentBegDt()))
				{
					unauthEdEligCargo.setEligibilityBegDt(authEdEligCargo.getEligibilityBegDt());
					// if eligibility begin date was copied forward, copy the disposition date forward too
					if (authEdEligCargo.getDispositionEligBegDt() != null)
					{
						unauthEdEligCargo.setDispositionEligBegDt(authEdEligCargo.getDispositionEligBegDt());
					}
					unauthEdEligCargo.setProgReqAppDt(authEdEligCargo.getProgReqAppDt());	
					
					copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);	
									
					// PR and IN activity types keep their own estimated end and certification
					// dates.
					if(!unauthEdEligCargo.getActivityType().equals("PR") && 
							!unauthEdEligCargo.getActivityType().equals("IN"))
					{
						// Cert dates are copied only while the new payment begin is still inside
						// the authorised estimated end, or when the semi-annual termination rule
						// applies.
						if(authEdEligCargo.getEstimatedEligEndDt() != null &&
			
							(DateComparisons.dateLTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), authEdEligCargo.getEstimatedEligEndDt()) || 
							isSemiAnnualTermination(unauthEdEligCargo, authEdEligCargo)))
						{
							unauthEdEligCargo.setEstimatedEligEndDt(authEdEligCargo.getEstimatedEligEndDt());					
							unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
							// if cert begin date was copied forward, copy the disposition date forward too
							if (authEdEligCargo.getDispositionCertBegDt() != null)
							{
								unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
							}	
							
							if(authEdEligCargo.getNewCertApplDt() != null)
							{	
								unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
							}
		
							if (authEdEligCargo.getCertEndDt()!=null)
							{
								unauthEdEligCargo.setCertEndDt(authEdEligCargo.getCertEndDt());
							}
							if (authEdEligCargo.getMidCertEndDt()!=null)
							{
								unauthEdEligCargo.setMidCertEndDt(authEdEligCargo.getMidCertEndDt());
							}
							
							if (authEdEligCargo.getSemiAnnualReviewDt()!=null)
							{
								unauthEdEligCargo.setSemiAnnualReviewDt(authEdEligCargo.getSemiAnnualReviewDt());
							}
		
						}
					}
					// Returning here stops the general copy below from overwriting what was just
					// set.
					return;
				}
	
				// is there a previous processed EDG?
				unauthPrevEdEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
				// If the payment begin dates differ and there is no previous processed EDG, the TN
				// case copies nothing.
				if(unauthPrevEdEligCargo == null)
				{
					return;
				}
				else
				{
					// set eligibilty begin dates
					unauthEdEligCargo.setEligibilityBegDt(unauthPrevEdEligCargo.getEligibilityBegDt());
					unauthEdEligCargo.setProgReqAppDt(unauthPrevEdEligCargo.getProgReqAppDt());	
					
					
					if(unauthPrevEdEligCargo.getEstimatedEligEndDt() != null &&
							DateComparisons.dateLTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), 
											unauthPrevEdEligCargo.getEstimatedEligEndDt()))
					{
						unauthEdEligCargo.setEstimatedEligEndDt(unauthPrevEdEligCargo.getEstimatedEligEndDt());					
						// Eligibility dates come from the previous processed EDG, but cert begin
						// and new cert application date come from the authorised record.
						unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
						// if cert begin date was copied forward, copy the disposition date forward too
						if (authEdEligCargo.getDispositionCertBegDt() != null)
						{
							unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
						}
						if(authEdEligCargo.getNewCertApplDt() != null)
						{	
							unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
						}
						
					}
					copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);								
				}
				return;
			}//end if(authCgStatusCd != null ...
		
		}

		// no authorised EDG found: fall back to the previously processed EDG
		if(authEdEligCargo == null)
		{
			authEdEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
			
			if(authEdEligCargo == null)
			{
				return;
			}
		}
				
		// Reached for an authorised record not in TN status, or when there is no authorised record
		// but a previous processed EDG exists.
		unauthEdEligCargo.setEligibilityBegDt(authEdEligCargo.getEligibilityBegDt());
		// if begin eligibility date is copied forward, copy forward the disposition date also
		if (authEdEligCargo.getDispositionEligBegDt() != null)
		{
			unauthEdEligCargo.setDispositionEligBegDt(authEdEligCargo.getDispositionEligBegDt());
		}
		unauthEdEligCargo.setProgReqAppDt(authEdEligCargo.getProgReqAppDt());
		
		unauthEdEligCargo.setEstimatedEligEndDt(authEdEligCargo.getEstimatedEligEndDt());
		
		copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);	
			
		unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
		// if cert begin date was copied forward, copy the disposition date forward too
		if (authEdEligCargo.getDispositionCertBegDt() != null)
		{
			unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
		}
		if(authEdEligCargo.getNewCertApplDt() != null)
		{	
			unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
		}
		
		if( unauthEdEligCargo.getActivityType().equals("PR") && 
			
			(
				unauthEdEligCargo.getProgramCd().equals("FS") || 

				(
					unauthEdEligCargo.getProgramCd().equals("MA") && 
								childMATPCodes.contains(unauthEdEligCargo.getTypeOfAssistanceCd())
				)
			)			
		)
		{				
				// For a PR on FS, or on MA with a child TP code, dates are copied first and then
				// cleared, so the estimated end and cert begin are recalculated.
				unauthEdEligCargo.setEstimatedEligEndDt(null);
				unauthEdEligCargo.setCertBegDt(null);			
		}
		
		// copy SPR info.
		Timestamp authSpReviewDt = authEdEligCargo.getSpReviewDt();	
		Timestamp unauthPayBegDt = unauthEdEligCargo.getPaymentBegDt();	
		// An SPR review date is carried only if it falls on or after the new payment begin. An
		// older review date is dropped.
		if (authSpReviewDt != null && DateComparisons.dateGTEQDateInTimestamp(authSpReviewDt, unauthPayBegDt)) 
		{			
			unauthEdEligCargo.setSpReviewDt(authSpReviewDt);
			String authSpReviewCd = authEdEligCargo.getSpReviewCd();
			unauthEdEligCargo.setSpReviewCd(authSpReviewCd);
		}
		
		if (unauthEdEligCargo.getProgramCd().equals("FS"))
		{
			String activityType = unauthEdEligCargo.getActivityType();
			
			// Simplified reporting and cert end dates are copied only for FS, and not on IN or PR
			// activity.
			if(!activityType.equals("IN") && 
										!activityType.equals("PR"))
			{
				unauthEdEligCargo.setSimplifiedReportingGrpCd(authEdEligCargo.getSimplifiedReportingGrpCd());
				if(authEdEligCargo.getCertEndDt()!=null)
				{
					unauthEdEligCargo.setCertEndDt(authEdEligCargo.getCertEndDt());
				}
				if (authEdEligCargo.getMidCertEndDt()!=null)
				{
					unauthEdEligCargo.setMidCertEndDt(authEdEligCargo.getMidCertEndDt());
				}
				
				if(authEdEligCargo.getSemiAnnualReviewDt()!=null)
				{
					unauthEdEligCargo.setSemiAnnualReviewDt(authEdEligCargo.getSemiAnnualReviewDt());
				}
				
			}				
		}
		
		// A delay reason already set on the unauthorised record is kept. Otherwise code and date
		// are copied together.
		if (unauthEdEligCargo.getDelayRsnCd() == null)
		{
			unauthEdEligCargo.setDelayRsnCd(authEdEligCargo.getDelayRsnCd());
			unauthEdEligCargo.setDelayRsnDt(authEdEligCargo.getDelayRsnDt());
		}		
	}


	/**
	 * @param unauthEdEligCargo
	 * @param unauthEdIndvEligCargo
	 * 
	 * Here we attempt to find an auth edg which corresponds to this unauth edg.
	 */
	private void copyPrevIndvEligDates(EdEligibilityCargo unauthEdEligCargo,
					EdIndvEligibilityCargo unauthEdIndvEligCargo, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException
	{
		// Copies individual-level dates from the matching authorised individual record. With no
		// authorised EDG, the previous processed EDG's individual record is used instead.
		EdEligibilityCargo authEDEligCargo = getAuthEdEligRecord(unauthEdEligCargo);
		
		EdEligibilityCargo unauthPrevEDEligCargo = null;
		EdIndvEligibilityCargo unauthPrevIndvCargo = null;

		if(authEDEligCargo != null)
		{								 
			String authCgStatusCd = authEDEligCargo.getCgStatusCd();
			
				if(authCgStatusCd != null && authCgStatusCd.equals("TN"))
				{
					DcCaseProgramCargo dcCaseProgCargo = getProgRequestForEDG(unauthEdEligCargo);
					// A TN program request with no rescind date stops all individual copying,
					// including the TP45 step below.
					if (dcCaseProgCargo != null && dcCaseProgCargo.getProgStatusCd().equals("TN") && dcCaseProgCargo.getProgRescindDt() == null)
					{
						return;
					}
				}
				
					// here we get the auth edg indv record which is associated with the 
					//  auth edg 
					EdIndvEligibilityCargo authEdIndvEligCargo = getAuthIndvEdgRecord
									(authEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
										
					if(authEdIndvEligCargo != null)
					{
						unauthEdIndvEligCargo.setSsnReqStatusCd(authEdIndvEligCargo.getSsnReqStatusCd());
						
						Timestamp tsIndvEndDt = authEdIndvEligCargo.getEligibilityEndDt();
						if(tsIndvEndDt != null)
						{
							// This is the first day of the next month. For example, an end on Mar
							// 15 gives Apr 1. A record beginning Apr 1 still copies, while one
							// beginning May 1 is a gap and the begin date is cleared.
							Timestamp tsIndvEndDatePlus1 = DateComparisons.getFirstDayOfNextMonth(tsIndvEndDt); 
							
							if(DateComparisons.dateGTDateInTimestamp
										(unauthEdEligCargo.getRecBeginDt(), tsIndvEndDatePlus1)) 
							{
								unauthEdIndvEligCargo.setEligibilityBegDt(null);
								// A deceased individual keeps the authorised begin and end dates
								// even after a gap.
								if (isIndvDeceased(unauthEdIndvEligCargo.getIndvId(), aIndvMonthInfo))
								{
									unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());
									unauthEdIndvEligCargo.setEligibilityEndDt(authEdIndvEligCargo.getEligibilityEndDt());
								}	
								return;
							}
						}
												
						Timestamp tsIndvBeginDt = authEdIndvEligCargo.getEligibilityBegDt();
						unauthEdIndvEligCargo.setEligibilityBegDt(tsIndvBeginDt);
						
						//copy tma tp 29 begin and end dates						
						unauthEdIndvEligCargo.setTmaTp29BeginDt(authEdIndvEligCargo.getTmaTp29BeginDt());	
						unauthEdIndvEligCargo.setTmaTp29EndDt(authEdIndvEligCargo.getTmaTp29EndDt());
						
						
						Timestamp tsPotBeginDt = unauthEdIndvEligCargo.getPotentialEligBegDt();						
						
						if (tsPotBeginDt != null && tsIndvBeginDt != null)
						{
							// If the copied begin is on or after the potential begin, the
							// potential date is dropped and the EDG is not mid-month. Otherwise
							// both the individual and the EDG are marked mid-month.
							if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, tsPotBeginDt))
							{
								unauthEdIndvEligCargo.setPotentialEligBegDt(null);
								unauthEdEligCargo.setMidMonthSw('N');
							}
							else
							{
								unauthEdIndvEligCargo.setMidMonthSw('Y');
								unauthEdEligCargo.setMidMonthSw('Y');
							}
						}
						
						// copied begin date on a multi-eligibility record: revalidate the individual's dates
						if (tsIndvBeginDt != null && unauthEdIndvEligCargo.getMultiEligRecSw() == 'Y')
						{
							unauthEligDetails.validateEdIndvDateSpecific(unauthEdIndvEligCargo);
						}
						
						
						// Non-'C' members need an end date after payment begin. 'C' members need
						// the end date in the same month as payment begin.
						if(unauthEdIndvEligCargo.getGroupInd() != 'C')
						{
							if(tsIndvEndDt != null && DateComparisons.dateGTDateInTimestamp(tsIndvEndDt, unauthEdEligCargo.getPaymentBegDt()))
							{
								if(unauthEdEligCargo.getPriorMedicalCd().equalsIgnoreCase("P0") && unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y')
								{
									unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
								}
							}
						}
						else if(unauthEdIndvEligCargo.getGroupInd() == 'C')
						{
							if(tsIndvEndDt != null)
							{
								if(DateComparisons.getMonthsBetween(tsIndvEndDt, unauthEdEligCargo.getPaymentBegDt()) == 0)
								{									
									if(unauthEdEligCargo.getPriorMedicalCd().equalsIgnoreCase("P0") && unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y')
									{
										unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
									}
								}								
							}							
						}											
					}
		}
		else
		{
			// get prior processed EDG record	
			unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
			
			// No authorised EDG: fall back to the previous processed EDG's record for the same
			// individual.
			if(unauthPrevEDEligCargo != null)
			{
				// get unauth prev indv cargo.
				unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				
				if (unauthPrevIndvCargo != null)
				{
					unauthEdIndvEligCargo.setEligibilityBegDt(unauthPrevIndvCargo.getEligibilityBegDt());
					unauthEdIndvEligCargo.setSsnReqStatusCd(unauthPrevIndvCargo.getSsnReqStatusCd());
					
					// set tma tp 29 begin & end date for current individual level record.										
					unauthEdIndvEligCargo.setTmaTp29BeginDt(unauthPrevIndvCargo.getTmaTp29BeginDt());	
					unauthEdIndvEligCargo.setTmaTp29EndDt(unauthPrevIndvCargo.getTmaTp29EndDt());
				} 
			}	
		}
		
		// For TP45 the potential begin date comes from the previous processed EDG. Records already
		// fetched in the else branch are reused rather than looked up again.
		if (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45"))
		{
			if (unauthPrevEDEligCargo == null)
			{
				unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);  
			}
			if ( unauthPrevEDEligCargo != null )
			{
				// get unauth prev indv cargo.
				if (unauthPrevIndvCargo == null)
				{
					unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				}
				if (unauthPrevIndvCargo != null)
				{
					// set potential eligibility begin date.
					unauthEdIndvEligCargo.setPotentialEligBegDt(unauthPrevIndvCargo.getPotentialEligBegDt());
				}
			} 
		}				
		if (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45"))
		{
			if (unauthPrevEDEligCargo == null)
			{
				unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);  
			}
			if ( unauthPrevEDEligCargo != null )
			{
				// get unauth prev indv cargo.
				if (unauthPrevIndvCargo == null)
				{
					unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				}
				if (unauthPrevIndvCargo != null)
				{
					// set potential eligibility begin date.
					unauthEdIndvEligCargo.setPotentialEligBegDt(unauthPrevIndvCargo.getPotentialEligBegDt());
				}
			} 
		}				
	}
	
	
	private boolean isIndvDeceased (long indvId, IndivEdgInfoMonthly aIndvMonthInfo)
	{
		// A non-null death date means deceased.
		DcIndvCargo dcIndvCargo = (DcIndvCargo) aIndvMonthInfo.getDcIndv(indvId);
		return (dcIndvCargo.getDeathDt() != null);		
	}
	
} //end class
