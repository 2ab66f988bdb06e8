package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Copies eligibility, TANF, SNAP, LTC and time-limit values from case data into the eligibility cargo objects.
 */
public class EgDataUnloader {

    private EgDataHandler dataHandler;

    private void unloadTANFEdDetails(Case caseEntity, EligDetail aEligDetail, FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws Exception {
        
    
        // The potential gross benefit is taken from the TANF budget's earned income amount, not
        // from the grant amount used for the benefit fields below.
        edEligibilityCargo.setPotGrossBenefitAmt((filingUnit.getFilingUnit_TANFBudget().getEarnedIncomeAmount()));       

        edEligibilityCargo.setBenefitAmt(
                        (filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));


        edEligibilityCargo.setNetBenefitAmt(
                        (filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));

        if(filingUnit.isSpendDownIndicator())
            edEligibilityCargo.setSpendDownInd('Y');
        else
            edEligibilityCargo.setSpendDownInd('N');

        // The NULL constant is tested first, so an unset action code skips both the supplement and
        // the overpayment branches.
        if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL &&
                    (filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.SUPPLEMENT) ||
                    filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT) ) ) {

                    // Overwrites the filing unit's own net benefit with the difference, so later
                    // readers of getNetBenefitAmount see the supplement and not the prior amount.
                    // Example: grant 500 and prior net 420 give a supplement of 80.
                    filingUnit.setNetBenefitAmount(
                        filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP() - filingUnit.getNetBenefitAmount());

                    edEligibilityCargo.setSupplementAmt(filingUnit.getNetBenefitAmount());
                    edEligibilityCargo.setNetSupplementAmt(filingUnit.getNetBenefitAmount());

            }

        if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL &&
                        filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT)) {
                        
                        // With an NA financial test, the overpayment is the previous authorized
                        // benefit minus the current grant. It is set only when the status lookup
                        // returns a non-empty value; otherwise no overpayment amount is written.
                        if(filingUnit.getFinancialTestResult()!=null && EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult()))
                        {
                            double prevAuthBenAmt;
                            if(caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT")!=null && 
                                caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT").length()>0)
                            {                                
                                prevAuthBenAmt = Utilities.dropCents(caseEntity.lookupData(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"));
                                edEligibilityCargo.setOverpaymentAmt(prevAuthBenAmt-filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()); 
                            }
                        }else{
                            // Like the supplement branch, this replaces the filing unit's net
                            // benefit with net minus benefit. Example: net 300 and benefit 250
                            // store 50 as the overpayment.
                            filingUnit.setNetBenefitAmount(filingUnit.getNetBenefitAmount() -
                            filingUnit.getBenefitAmount());
                    
                            edEligibilityCargo.setOverpaymentAmt(filingUnit.getNetBenefitAmount());
                        }
                
            }

         // With no TANF type, the coverage group, EFIP, diversion and per-person budget cargo are
         // all left unset.
         if(filingUnit.getTanfType() != null) {

            edEligibilityCargo.setCoverageGroup(filingUnit.getTanfType().toString());

            if (filingUnit.getTanfType().equals(EnumTypes.EnumEdTanfType.DV))
                setEdIndvCounters(aEligDetail, filingUnit, edEligibilityCargo);

            if(filingUnit.getTanfType().equals(EnumTypes.EnumEdTanfType.TR)) {
                edEligibilityCargo.setEfipEligSw('Y');
                edEligibilityCargo.setEfipCtr(filingUnit.getTransitionCount());
            }else
                edEligibilityCargo.setEfipEligSw('N');

            edEligibilityCargo.setParNum(filingUnit.getDiversionCount());

            List<FilingUnit> filingUnitList = caseEntity.getFilingUnitList();
            // The per-person budgets always come from the first filing unit of the case, not from
            // the filingUnit argument. An empty filing unit list throws here.
            FilingUnit edgGroup = filingUnitList.get(0);
            List<FilingUnitPerson> filingUnitPersonList = edgGroup.getFilingUnitPersonList();

            EdIndvTanfBudgetCargo indvTanfBudgetCargo;
            List<EdIndvTanfBudgetCargo> arrList = new ArrayList<EdIndvTanfBudgetCargo>();
            EdIndvTanfBudgetCargo[] arrEdIndvTanfBudget;
            FilingUnitDeemedBudget deemedBudget;
            FilingUnitPerson filingUnitPerson;
            for (int k = 0; k < filingUnitPersonList.size(); k++)
            {
                filingUnitPerson = filingUnitPersonList.get(k);
                deemedBudget = filingUnitPerson.getFilingUnitDeemedBudget();

                // Every person must have a deemed budget. Only persons deemed with EI feed the TLP
                // counters.
                if(EnumTypes.EnumDeemedIndicator.EI.equals(deemedBudget.getDeemInd()))
                    setEdIndvTLPCounters(aEligDetail, edEligibilityCargo, filingUnitPerson);

                indvTanfBudgetCargo = setEdIndvTanfBudget(filingUnitPerson);
                indvTanfBudgetCargo.setCaseNum(edEligibilityCargo.getCaseNum());
                indvTanfBudgetCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

                arrList.add(indvTanfBudgetCargo);
                // The array is rebuilt on every pass, so after the loop the detail holds one
                // budget cargo per person of the first filing unit, in list order.
                if(arrList.size() > 0)
                {
                    arrEdIndvTanfBudget = new
                    EdIndvTanfBudgetCargo[arrList.size()];
                    arrList.toArray(arrEdIndvTanfBudget);
                    aEligDetail.setEdIndvTanfBudgetCargo(arrEdIndvTanfBudget);
                }

            }
         }
    }


    private void unloadFSEdIndvDetails(Person person, FilingUnitPerson ePerson, EdIndvEligibilityCargo edIndvElig,
            EdEligibilityCargo edElig)
            throws
                gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException,
                EDBCException {

        long indvId = 0;
        indvId = person.getPersonID();

        edIndvElig.setConsiderExtraNeedDedSw('N');
        edIndvElig.setConsiderNeedDedSw('N');
        edIndvElig.setConsiderNeedsForUnbornSw('N');
        char cTemp;

        // Only the first character of the migrant code is kept, in upper case.
        if (ePerson.getPersonMigrantSeasonalTypeCd() != null && !ePerson.getPersonMigrantSeasonalTypeCd().equals('\0')) {
            cTemp = ePerson.getPersonMigrantSeasonalTypeCd().toString().charAt(0);
            edIndvElig.setMigrantReasonTypeCd(Character.toUpperCase(cTemp));
        }

        
    // SSI receipt is judged as of the payment begin date of the eligibility cargo.
    if (dataHandler.getUnloaderArry().isReceivingSSI(indvId, edElig.getPaymentBegDt())) {
            edIndvElig.setSsiRecipientSw('Y');
        } else {
            edIndvElig.setSsiRecipientSw('N');
        }

        // The elderly/disabled indicator is only ever set to 'Y' here. It keeps its prior value
        // when the person is not aged or disabled.
        if(ePerson.isAgedDisabled())
            edIndvElig.setFsElderlyDisabledInd('Y');

    }

    private void unloadLTCEdDetails(FilingUnit eGroup, EdEligibilityCargo edElig)
            throws gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException {

        String stemp = null;

        // A null budget code throws here. An empty code defaults to "IN". A blank, non-empty code
        // is trimmed to an empty string.
        if (!eGroup.getLtcBudgetCode().equals("")) {
            stemp = eGroup.getLtcBudgetCode();
            edElig.setLtcBudgetCd(stemp.trim().toUpperCase());
        } else{
            edElig.setLtcBudgetCd("IN");
        }


    }

    private void unloadLTCEdIndvDetails(Person indv, EdEligibilityCargo edElig, EdIndvEligibilityCargo edIndvElig)
                throws gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException,
            EDBCException {

        DcDisabilityCargo disCargo = null;
        String sTemp = null;

        // Aged persons get 'A' unless the assistance type is SDAC. Those fall through to the
        // disability check like non-aged persons.
        if (indv.isAgedSw() && !edElig.getTypeOfAssistanceCd().equals("SDAC")) {
            edIndvElig.setCategoryInd('A');
        } else {
            disCargo = (DcDisabilityCargo) dataHandler.getUnloaderArry().getDcDisability(edIndvElig.getIndvId());
            // The category stays unchanged when there is no disability record, its type is null or
            // empty, or it belongs to another person.
            if (disCargo != null && disCargo.getTypeCd() != null && disCargo.getIndvId() == edIndvElig.getIndvId()){
                StringTokenizer st = new StringTokenizer(disCargo.getTypeCd(), ",");

                // Any BL token wins and ends the method, even after earlier tokens set 'D'.
                // Example: "DI,BL" yields 'B', while "DI" yields 'D'.
                while (st.hasMoreTokens()) {
                    sTemp = st.nextToken();
                    if (sTemp.equalsIgnoreCase("BL")) {
                        edIndvElig.setCategoryInd('B');
                        return;
                    }
                    edIndvElig.setCategoryInd('D');
                }
            }
        }
    }

    private void unloadAlIndvAbawdTimeLimits(Case caseObj, EligDetail eligDetail) throws EDBCException,
    RulesException{

        List<Person> individuals= caseObj.getPersonList();

        int iindvsize = individuals.size();
        Person individual = null;
        long lIndvId = 0;

        long edIndvEligIndvid = 0;

        Date tsabawdfs2ndstartdate = null;
        Date tsabawdfs2ndenddate = null;
        Date tsabawd3yearenddate = null;
        Date tsabawd3yearbegindate = null;
        Date tsabawdmonth3dt = null;
        Date tsabawdmonth2dt = null;
        Date tsabawdmonth1dt = null;
        long labawdnumofmonthsused = 0;

        List alALIndvAbawd = new ArrayList();

        int iEdIndvLength = eligDetail.getEdIndvEligibilityCargo().length;

        // Only cargo entries with the ABAWD switch 'Y' that match a case person by ID produce a
        // map. A person ID appearing twice yields two maps.
        for (int i = 0; i < iEdIndvLength; i++) {

            edIndvEligIndvid = eligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

            for(int j = 0; j < iindvsize; j++){

            individual = individuals.get(j);
            lIndvId = individual.getPersonID();

            if(edIndvEligIndvid == lIndvId && eligDetail.getEdIndvEligibilityCargo()[i].getAbawdSw()=='Y')
            {

            // The values are reset for each match so one person's dates never carry into the next
            // person's map.
            tsabawdfs2ndstartdate = null;
            tsabawdfs2ndenddate = null;
            tsabawd3yearenddate = null;
            tsabawd3yearbegindate = null;
            tsabawdmonth3dt = null;
            tsabawdmonth2dt = null;
            tsabawdmonth1dt = null;
            labawdnumofmonthsused = 0;

            HashMap alIndvAbawdTimeLimitsMap = new HashMap();

            if(individual.getAbawdSNAP2ndStartDate()!=null){
                tsabawdfs2ndstartdate = individual.getAbawdSNAP2ndStartDate();
            }
            if(individual.getAbawdSNAP2ndEndDate()!=null){
                tsabawdfs2ndenddate = individual.getAbawdSNAP2ndEndDate();
            }
            if(individual.getAbawd3YearEndDate()!=null){
                tsabawd3yearenddate = individual.getAbawd3YearEndDate();
            }
            if(individual.getAbawd3YearBeginDate()!=null){
                tsabawd3yearbegindate = individual.getAbawd3YearBeginDate();
            }
            if(individual.getAbawdMonth3Date()!=null){
                tsabawdmonth3dt = individual.getAbawdMonth3Date();
            }
            if(individual.getAbawdMonth2Date()!=null){
                tsabawdmonth2dt = individual.getAbawdMonth2Date();
            }
            if(individual.getAbawdMonth1Date()!=null){
                tsabawdmonth1dt = individual.getAbawdMonth1Date();
            }
            labawdnumofmonthsused = individual.getAbawdNumOfMonthsUsed();

            // 01/01/1900 stands for an unset month date
            if(tsabawdmonth1dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth1dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth1dt = null;
            }
            if(tsabawdmonth2dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth2dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth2dt = null;
            }
            if(tsabawdmonth3dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth3dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth3dt = null;
            }

            alIndvAbawdTimeLimitsMap.put("Abawd2NdSegBeginDt", tsabawdfs2ndstartdate);
            alIndvAbawdTimeLimitsMap.put("Abawd2NdSegEndDt", tsabawdfs2ndenddate);
            alIndvAbawdTimeLimitsMap.put("Abawd3YearEndDt", tsabawd3yearenddate);
            alIndvAbawdTimeLimitsMap.put("Abawd3YearBeginDt", tsabawd3yearbegindate);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth1Dt", tsabawdmonth1dt);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth2Dt", tsabawdmonth2dt);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth3Dt", tsabawdmonth3dt);
            alIndvAbawdTimeLimitsMap.put("TotalMonthsUsed", labawdnumofmonthsused);
            alIndvAbawdTimeLimitsMap.put("IndvId", lIndvId);

            alALIndvAbawd.add(alIndvAbawdTimeLimitsMap);
            }
         }
      }
            // When no person qualifies, the handler's previous ABAWD list is left as it was.
            if(alALIndvAbawd != null && alALIndvAbawd.size()>0)
                dataHandler.setPrevAlIndvAbawdTimeLimitsCargo(alALIndvAbawd);

    }

    private void unloadTANFTimeClockLimits(Case caseObj) throws EDBCException,
    RulesException{

        // Time clocks are read only for persons in the first filing unit. An empty filing unit
        // list throws here.
        List<FilingUnit> lstCases = caseObj.getFilingUnitList();
        FilingUnit edgFirst = lstCases.get(0);
        List<FilingUnitPerson> edgIndividuals = edgFirst.getFilingUnitPersonList();

        int iindvsize = edgIndividuals.size();
        FilingUnitPerson edgIndividual = null;
        long lIndvId = 0;

          List alAlIndvTanfTimeCounter = new ArrayList();
        for (int i = 0; i < iindvsize; i++) {
            edgIndividual = edgIndividuals.get(i);

            lIndvId = edgIndividual.getPerson().getPersonID();
            HashMap hmIndvTANFTimeLimitsMap = new HashMap();


            if(edgIndividual.getPerson().getCurrMnthCountSrc() != null){
                // The source code is matched without regard to case. "db" with the increase switch
                // adds one month, and "mp" with the decrease switch removes one. The adjusted
                // count is written back to the Person before it is stored below.
                if(edgIndividual.getPerson().getCurrMnthCountSrc().equalsIgnoreCase("db")){
                    if(edgIndividual.getPerson().isSetSwToIndicTotCntInc()){

                        edgIndividual.getPerson().setCountOfCurrentMonth(
                        	 edgIndividual.getPerson().getCountOfCurrentMonth() + 1);
                    }
                        
                }
                else if(edgIndividual.getPerson().getCurrMnthCountSrc().equalsIgnoreCase("mp")){
                    if(edgIndividual.getPerson().isSetSwToIndicTotCntDecrease()){
                        edgIndividual.getPerson().setCountOfCurrentMonth(edgIndividual.getPerson().getCountOfCurrentMonth()-1);
                    }
                }
            }
            
            hmIndvTANFTimeLimitsMap.put("IndvCurrentMonthCount", edgIndividual.getPerson().getCountOfCurrentMonth());
                      
            hmIndvTANFTimeLimitsMap.put("TotalMonthCount", edgIndividual.getPerson().getStateClockCounter());

            // At exactly 60 months, the sixtieth month is the stored limit when the month is
            // flagged as not used; otherwise it is the case payment begin date. Below 60 with no
            // stored limit, the key is absent.
            if(60 == edgIndividual.getPerson().getCountOfCurrentMonth()) {
				if (edgIndividual.getPerson().isSwToIndicMnthNotToBeUsed()) {
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", edgIndividual.getPerson().getIndivState60MonthTimeLimit());
				}else{
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", caseObj.getPaymentBegDt());
				}
            }else if (edgIndividual.getPerson().getIndivState60MonthTimeLimit() != null){
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", edgIndividual.getPerson().getIndivState60MonthTimeLimit());

            }

            hmIndvTANFTimeLimitsMap.put("IndvId", lIndvId);

            alAlIndvTanfTimeCounter.add(hmIndvTANFTimeLimitsMap);
            }
            

        // Like the ABAWD list, an empty result leaves the handler's previous time clock list
        // untouched.
        if(alAlIndvTanfTimeCounter != null && alAlIndvTanfTimeCounter.size()>0)
            dataHandler.setPrevTANFTimeClockLimitsCargo(alAlIndvTanfTimeCounter);
    }
}
