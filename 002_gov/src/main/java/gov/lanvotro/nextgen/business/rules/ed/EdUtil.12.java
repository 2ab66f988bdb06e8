package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.di.DiFsCertification;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

public class EdUtil implements IEdUtil {

    /**
     * Returns true when the target individual appears with inclusion reason MPA or OCT in a TF
     * program on any previous-processed edge. The last individual with targetSw 'Y' is used; with
     * none, the id stays 0. A null edge array gives false.
     */
    public static boolean detTanfPayeeParentORC(EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EgDataHandler egDataHandler)
            throws EDBCException{
        boolean isTanfPayeeParentORC = false;
        EligDetail[] arrEligDetailPrevProcLocal = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges();
        int iLengthPrevProc = 0;
        if(arrEligDetailPrevProcLocal != null){
            iLengthPrevProc = arrEligDetailPrevProcLocal.length;
        }
        int iLengthIndvCurr = aEdIndvEligibilityCargo.length;
        long lIndvId = 0;
        for(int k=0; k < iLengthIndvCurr;k++){
            if (aEdIndvEligibilityCargo[k].getTargetSw() == 'Y'){
                lIndvId = aEdIndvEligibilityCargo[k].getIndvId();
            }
        }
        int iLengthIndv = 0;
        for(int i=0; i < iLengthPrevProc;i++){
            iLengthIndv = 0;
            iLengthIndv = arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo().length;
            // Only the first eligibility cargo's program code is checked, so each edge must hold
            // at least one.
            if(arrEligDetailPrevProcLocal[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                for (int j=0; j < iLengthIndv; j++){
                    if ((arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getInclusionRsnCd().equals("MPA") || arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getInclusionRsnCd().equals("OCT")) && lIndvId == arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getIndvId()){
                        isTanfPayeeParentORC = true;
                        // The break leaves only this edge's individual loop; the outer loop keeps
                        // scanning, but the result cannot go back to false.
                        break;
                    }
                }
            }
        }
        return isTanfPayeeParentORC;
    }

    public static Timestamp perform6010_090(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, DcCaseProgramCargo aDcCaseProgram, EdEligFsBudgetCargo[] aEdEligFsBudget, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EdEligNoticeReasonsCargo edEligNoticeReasonCargo, EdEligibilityCargo edEligibilityCargoPrevMonth, EdIndvIncDtlsCargo[] edIndvIncDtlsCargo )
            throws EDBCException{
        Timestamp tsEstimatedEligEndDt = null;                 //initialise the return value
        boolean estEligFlag24 = false;
        boolean agedAndDisabledIndvFlag =false;
        boolean isEarnedIncome = true;
        boolean midCertShortSwFlagByDriver = false;
        boolean earnigsReported = false;

        DiFsCertification diFsCertification = new DiFsCertification();
        DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
        if(nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null &&
                nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
            dcCaseMiscInfoCargo =  nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo()[0];
        }
        DcCaseProgramIndvCargo[]    dcCasePgmIndvCargo = null;
        boolean miCapindv = false;
        if(nfDataHandler.getIndivNonFinInfo() != null) {
            dcCasePgmIndvCargo = nfDataHandler.getIndivNonFinInfo().getDcCaseProgramIndvCargo();
        }
        if(dcCasePgmIndvCargo != null) {
            // check the first individual for FS with form code MC.
            int len=0;
            // Only the first program-individual row is examined; a matching FS row with form code
            // MC later in the array does not set miCapindv.
            if(len < dcCasePgmIndvCargo.length &&
                    dcCasePgmIndvCargo[len].getProgCd().equalsIgnoreCase("FS") &&
                    dcCasePgmIndvCargo[len].getMaFormCd() != null &&
                    dcCasePgmIndvCargo[len].getMaFormCd().equalsIgnoreCase("MC") ) {
                miCapindv = true;
            }
        }

        // certification ends on the last day of the 35th month after payment_beg_dt
        if(miCapindv && aEdEligibilityCargo.getCertEndDt() == null ) {
            tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 35 ));
            aEdEligibilityCargo.setCertEndDt(tsEstimatedEligEndDt);
            // The early return skips both verifications below. When a certification end date
            // already exists, this case falls through to the normal rules.
            return tsEstimatedEligEndDt;
        }

        isEarnedIncome = diFsCertification.verifyEarnings(aEdEligibilityCargo, aEdIndvEligibilityCargo, aEdEligFsBudget, nfDataHandler, egDataHandler, edEligibilityCargoPrevMonth,edIndvIncDtlsCargo);
        agedAndDisabledIndvFlag = diFsCertification.verifyDisablityAndAge(aEdEligibilityCargo, aEdIndvEligibilityCargo, aEdEligFsBudget, nfDataHandler, egDataHandler, edEligibilityCargoPrevMonth);
        // A 24-month certification needs no earned income together with the aged/disabled flag.
        // Both verifications run on every call past the early return.
        if(!isEarnedIncome && agedAndDisabledIndvFlag) {
            estEligFlag24 = true;
        }

        if(estEligFlag24)
        {
            if ( aEdEligibilityCargo.getCertEndDt() == null )
            {
                // When the previous month was denied with EL3032, the certification end date
                // is counted from the previous month's payment begin date.
                if(  (edEligibilityCargoPrevMonth != null && edEligibilityCargoPrevMonth.getCgStatusCd() != null
                        && edEligibilityCargoPrevMonth.getCgStatusCd().equalsIgnoreCase("DN"))
                        && ( edEligNoticeReasonCargo != null && edEligNoticeReasonCargo.getFailureReasonCode() != null
                        && edEligNoticeReasonCargo.getFailureReasonCode().indexOf( "EL3032" ) != -1 ) )
                {
                    // Only the certification end counts from the previous month's payment begin
                    // date; the mid-certification date below still counts from the current one.
                    // Example: current begin in month M gives certification end in month M+22 and
                    // mid-certification in month M+11.
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            edEligibilityCargoPrevMonth.getPaymentBegDt(), 23 ));
                }
                else
                {
                    // Adding 23 months and taking the last day gives a 24-month span counting the
                    // begin month. The mid-certification date at 11 months marks the end of the
                    // first 12.
                    tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            aEdEligibilityCargo.getPaymentBegDt(), 23 ));
                }
                aEdEligibilityCargo.setCertEndDt( tsEstimatedEligEndDt );
                aEdEligibilityCargo.setMidCertEndDt( DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                        aEdEligibilityCargo.getPaymentBegDt(), 11 )));

            }
        }
        else
        {
            if ( aEdEligibilityCargo.getCertEndDt() == null  )
            {
                // The default certification is 12 months. SR1 and unstable circumstances then
                // adjust it, and SR1 wins when both apply.
                aEdEligibilityCargo.setCertEndDt(DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                        (aEdEligibilityCargo.getPaymentBegDt(), 11 )));
                if(aEdEligibilityCargo.getSimplifiedReportingGrpCd() != null && aEdEligibilityCargo.getSimplifiedReportingGrpCd().equals("SR1") ){
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            aEdEligibilityCargo.getPaymentBegDt(), 5 ));
                    // SR1 keeps the 12-month certification and returns the 6-month semi-annual
                    // review date instead.
                    aEdEligibilityCargo.setSemiAnnualReviewDt(tsEstimatedEligEndDt);
                }else if(dcCaseMiscInfoCargo != null && dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y'){
                    // Unstable circumstances shorten the certification to 3 months, the begin
                    // month plus two, replacing the 12-month value just set.
                    aEdEligibilityCargo.setCertEndDt(DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                            (aEdEligibilityCargo.getPaymentBegDt(), 2 )));
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                            (aEdEligibilityCargo.getPaymentBegDt(), 2 ));
                }else{
                    tsEstimatedEligEndDt =  aEdEligibilityCargo.getCertEndDt();
                }
            }
            else
            {
                // Existing certification with a mid-certification date: shorten it when the
                // budget shows a change in income or no aged/disabled individual.
                if (aEdEligibilityCargo.getMidCertEndDt() != null &&
                        (EdDriverHelper.isNetIncomeAmount(aEdEligFsBudget) || !agedAndDisabledIndvFlag || EdDriverHelper.isUnEarIncomeNotEqual(aEdEligFsBudget)  ))
                {
                    if(	EdDriverHelper.isNetIncomeAmount(aEdEligFsBudget) )
                    {
                        Timestamp temp_date = null;
                        // Example: a run in month R gives the last day of month R+11, a 12-month
                        // span from the run month.
                        Timestamp edbcRunDtPlus11Months = DateComparisons.addMonths( aEdEligibilityCargo.getEdbcRunDt(), 11);
                        edbcRunDtPlus11Months = DateComparisons.getLastDayOfDate( edbcRunDtPlus11Months);
                        // The case moves to SR1 only when a fresh 12-month span from the run date
                        // ends no later than the existing certification end. Otherwise the end
                        // date is left as is, only the shorten switch is set, and the returned
                        // value stays null.
                        if ( DateComparisons.dateLTEQDateInTimestamp( edbcRunDtPlus11Months, aEdEligibilityCargo.getCertEndDt()) )
                        {
                            tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths( aEdEligibilityCargo.getEdbcRunDt(), 5 ) );
                            aEdEligibilityCargo.setSemiAnnualReviewDt( tsEstimatedEligEndDt);
                            aEdEligibilityCargo.setSimplifiedReportingGrpCd( "SR1" );
                            aEdEligibilityCargo.setCertEndDt( edbcRunDtPlus11Months);
                            // temp_date is null, so this clears the mid-certification date once
                            // the case moves to SR1.
                            aEdEligibilityCargo.setMidCertEndDt( temp_date );
                            aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                            midCertShortSwFlagByDriver = true;
                            earnigsReported = true;
                        }
                        else
                        {
                            aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                            midCertShortSwFlagByDriver = true;
                            earnigsReported = true;
                        }

                    }

                    // This is reached when the mid-certification condition held only through the
                    // aged/disabled flag or isUnEarIncomeNotEqual. The certification then ends on
                    // the last day of the month after the run month, and the mid-certification
                    // date is dropped.
                    if (!earnigsReported)
                    {
                        tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1 ) );
                        aEdEligibilityCargo.setCertEndDt( tsEstimatedEligEndDt );
                        aEdEligibilityCargo.setMidCertEndDt( null );
                        aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                        midCertShortSwFlagByDriver = true;
                    }

                }
            }
        }

        // This block handles a shorten switch already set to 'Y' on the cargo before this call.
        // midCertShortSwFlagByDriver keeps it from overriding a decision made above in the same
        // call, such as the path that sets the switch but keeps the mid-certification date.
        if (aEdEligibilityCargo.getMidCertEndDt() != null && midCertShortSwFlagByDriver == false && aEdEligibilityCargo.getMidCertificationShortenSw()	==	'Y')
        {
            // mid-certification required - end the certification on the last day of the month after the EDBC run date
            aEdEligibilityCargo.setCertEndDt( DateComparisons.getLastDayOfDate( DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1 ) ));
            aEdEligibilityCargo.setMidCertEndDt( null );
            tsEstimatedEligEndDt = aEdEligibilityCargo.getCertEndDt();
        }

        return tsEstimatedEligEndDt;
    }

    /**
     * Estimated eligibility end for FS, measured from egDataHandler's FS estimate date.
     */
    public static Timestamp perform6010_091
            (EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EdEligFsBudgetCargo[] aEdEligFsBudget , EgDataHandler egDataHandler){
        {
            Timestamp tsEstimatedEligEndDt = null;              //initialise the return value
            int iLength = 0;

            // for ABAWD- set estimated elig end date to the end of the month 2 months later
            if ( aEdEligibilityCargo.getAbawdSw() == 'Y' )
            {
                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(
                        egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 2 ) );
                aEdEligibilityCargo.setEstimatedEligEndDt( tsEstimatedEligEndDt );
            }

            // self-employment income deductions give an 11 month estimate
            if ( aEdEligFsBudget != null && ((aEdEligFsBudget[0].getSeIncEligEidAmt() > 0.0) || (aEdEligFsBudget[0].getSeIncIneligEidAmt() > 0.0))  )
            {
                tsEstimatedEligEndDt = DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 11 );
            }
            else
            {
                int count = 0;
                iLength = aEdIndvEligibilityCargo.length;
                for (int i=0; i< iLength;i++) {
                    // 780 months is 65 years, so a member counts from 65 years and 1 month, or
                    // when disabled. Only case group ('C') members count.
                    if(aEdIndvEligibilityCargo[i].getGroupInd() != 0 && aEdIndvEligibilityCargo[i].getGroupInd() == 'C'  &&
                            ( aEdIndvEligibilityCargo[i].getAgeInMonths() > 780 || (aEdIndvEligibilityCargo[i].getDisabilitySw() != 0
                                    && aEdIndvEligibilityCargo[i].getDisabilitySw() == 'Y') ) )
                    {
                        count ++;
                    }
                }

                // detGroupSize counts every 'C' member into cgSize, so it must run first. Equality
                // then means every case group member is aged or disabled, which gives 11 months
                // instead of 5.
                if ( aEdEligibilityCargo.getCgSize() == count)
                {
                    if( aEdEligibilityCargo.getEligibilityBegDt() != null )
                    {
                        tsEstimatedEligEndDt =  DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 11 );
                    }
                }
                else
                {
                    if( aEdEligibilityCargo.getEligibilityBegDt() != null )
                    {
                        tsEstimatedEligEndDt =  DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 5 );
                    }
                }
            }

            return tsEstimatedEligEndDt;
        }

    }

    /**
     * Benefit status CE is tested first, so it wins over a DN or TN case group status. Any runtime
     * exception, including a null cargo, is rethrown as EDBCException.
     */
    public void detActionCode (EdEligibilityCargo aEdEligibilityCargo, EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo)
            throws EDBCException{
        try{
            /* Benefit status CE: Action Code = A
               Case group status DN: Action Code = D
               Case group status TN: Action Code = T
               Otherwise: Action Code = C
            */
            if (aEdEligibilityCargo.getBenefitStatus() != null && aEdEligibilityCargo.getBenefitStatus().equals("CE")){
                aEdEligNoticeReasonsCargo.setActionCode( 'A' );
            }
            else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")){
                aEdEligNoticeReasonsCargo.setActionCode( 'D' );
            }
            else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN")){
                aEdEligNoticeReasonsCargo.setActionCode( 'T' );
            }
            else {
                aEdEligNoticeReasonsCargo.setActionCode( 'C' ); // default
            }
        }
        catch(java.lang.Exception ex ){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "EdUtil", "detActionCode", ex);
        }
    }

    /**
     * This reads the action code, so detActionCode must run first. The checks are independent, so
     * a denied case with benefit status IN gets both EL5002 and EL5003.
     */
    public void perform6020_015 (EdEligibilityCargo aEdEligibilityCargo, EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo) {
        String sFailureReasonCode = null;
        sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
        // The empty fallback is used only where the cargo's code is null, so the appended code
        // then stands alone. Once one code is added, later ones go through lookForEL5Series.
        if(sFailureReasonCode == null){sFailureReasonCode = "";}
        /*
         * Deny or terminate: add EL5002 to the failure reason code.
         * Benefit status IN: add EL5003.
         * Benefit status DE: add EL5004.
         * Benefit status SU: add EL5005.
         * When a failure reason code already exists, the code is merged into it.
         */

        if(aEdEligNoticeReasonsCargo.getActionCode() == 'D' || aEdEligNoticeReasonsCargo.getActionCode() == 'T'){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                String lookForEL5Series = lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5002");
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5002");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("IN")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5003") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5003");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("DE")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5004") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5004");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("SU")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5005") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5005");
            }
        }

        // normalize the resulting failure reason code
        if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
            aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForELTestSeries( aEdEligNoticeReasonsCargo ) );
        }
    }

    /**
     * 'C' members count toward both case group and EDG sizes, 'E' members only toward EDG, and any
     * other indicator toward neither. Example: C, C, E, X gives cgSize 2 and edgSize 3.
     */
    public void detGroupSize(EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo, EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException{
        long lCGCount = 0;
        long lEGCount = 0;
        int iLength = 0;
        try{
            iLength = arrEdIndvEligibilityCargo.length;
            for (int i=0; i< iLength;i++) {
                if (arrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
                    lCGCount += 1;
                    lEGCount += 1;
                }
                else if(arrEdIndvEligibilityCargo[i].getGroupInd() == 'E'){
                    lEGCount += 1;
                }
            }
            aEdEligibilityCargo.setCgSize( lCGCount );
            aEdEligibilityCargo.setEdgSize( lEGCount );
        }
        catch(java.lang.Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new EDBCException(3, "EdUtil", "detGroupSize", e);
        }
    }

    /**
     * Sets the combined payment switch for an FS case requested after the 15th whose current
     * payment begins the month after the request. The previous month's payment must have started
     * mid-month and been either an expedited pass or a failure with EL3032.
     */
    public void detCombinedPaymentSw ( EdEligibilityCargo aCurrEdEligibilityCargo, EdEligibilityCargo aPrevEdEligibilityCargo, EligDetail aEligDetailPrevMth, DcCaseProgramCargo aDcCaseProgramCargo)
            throws EDBCException{
        try
        {
            java.sql.Timestamp tsRequestDt = null;

            // Find the request date from FS program.
            // set the request date to tsRequestDt
            if ( aDcCaseProgramCargo != null && aDcCaseProgramCargo.getProgCd().equals("FS") )
            {
                tsRequestDt = aDcCaseProgramCargo.getRequestDt();
            }

            // Without an FS program there is no request date, so nothing to do
            if ( tsRequestDt == null ) return;

            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tsRequestDt);

            if( aPrevEdEligibilityCargo != null &&
                    aPrevEdEligibilityCargo.getPaymentBegDt() != null &&
                    aCurrEdEligibilityCargo.getProgramCd().equals("FS") &&
                    calendar.get(calendar.DAY_OF_MONTH) > 15 &&
                    DateComparisons.getStringMMYYYY(aCurrEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(
                            DateComparisons.addMonths(tsRequestDt, 1))))
            {

                GregorianCalendar calendarFromPaymentBegDt = new GregorianCalendar();
                calendarFromPaymentBegDt.setTime(aPrevEdEligibilityCargo.getPaymentBegDt());

                // DAY_OF_MONTH is a static Calendar constant, so reading it through calendar still
                // applies to calendarFromPaymentBegDt. A previous payment beginning on day 1 never
                // combines.
                if( calendarFromPaymentBegDt.get(calendar.DAY_OF_MONTH) != 1)
                {
                    if( (aPrevEdEligibilityCargo.getCgEligRsltCd().equals("PS") &&
                            aPrevEdEligibilityCargo.getFsExpeditedSw() == 'Y'	) ||
                            (
                                    aPrevEdEligibilityCargo.getCgEligRsltCd().equals("FL") &&
                                            aEligDetailPrevMth != null &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo() != null &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo().length > 0 &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL3032") != -1 ) )
                    {
                        if(  aCurrEdEligibilityCargo.getCgEligRsltCd().equals("PS") )

                        {
                            aCurrEdEligibilityCargo.setCombinedPaymentSw('Y');
                        }

                        else if( aCurrEdEligibilityCargo.getCgEligRsltCd().equals("PE") &&
                                aPrevEdEligibilityCargo.getFsExpeditedSw() == 'Y')

                        {
                            // A PE result is promoted to PS with the expedited switch set only
                            // when the previous month was expedited.
                            aCurrEdEligibilityCargo.setCgEligRsltCd("PS");

                            aCurrEdEligibilityCargo.setCombinedPaymentSw('Y');

                            aCurrEdEligibilityCargo.setFsExpeditedSw('Y');

                        }

                    }


                }
            }

        }

        catch(java.lang.Exception ex ){
            throw new EDBCException(3, "EdUtil", "detCombinedPaymentSw", ex);
        }

    }
}
