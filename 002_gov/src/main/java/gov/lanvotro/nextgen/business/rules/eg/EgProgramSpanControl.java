/*
 * Works out each program's payment span and the overall min and max months for one case run,
 * leaving the date arithmetic to EgDateModule. detCaseMinMaxMonths must run first: it fixes
 * minCaseChangeDt and the span array that detProgramMinMaxMonths, validateProgramSpans and
 * getPaymentSpans rely on. detProgramMinMaxMonths walks each program request, calls the min and
 * max routine for its program code, cuts over-long spans to twelve months, then computes month
 * counts and checks that something remains to run. detPrevFSShortCertInfo finds earlier FS
 * short-certification cases and reports them to the date module.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * This class performs the responsibility of--
 * 1> Calling the EgDateModule for determining program span months.
 * 2> Calculation of number of months for each programs.
 */
public class EgProgramSpanControl {
    private EgDateModule egDateModule = null;
    private EgDataReader edr = null;
    /**
     * Set only in detCaseMinMaxMonths when no input dates are given; it stays null when the change
     * date is later than the run date and there is no run-for-month override, and null turns off
     * the twelve-month cut below.
     */
    private Timestamp minCaseChangeDt = null;
    long caseNum = 0; 
    private EgDataHandler edh;
    /**
     * Spans from detPaymentSpanNew; validateProgramSpans loops over this array, so calling
     * detProgramMinMaxMonths before detCaseMinMaxMonths throws NullPointerException.
     */
    private PaymentSpan[] pSpan = null;
    
    EgProgramSpanControl( EgDateModule egDtModule, EgDataReader edr, String caseRunMode, long caseNum, EgDataHandler edh) {
        egDateModule = egDtModule;
        this.edr     = edr;
        this.caseNum = caseNum;
        this.edh = edh;
    }

    /**
    * This method should only be used for determining the min/max month for all the programs.
    */
    public Timestamp[] detCaseMinMaxMonths( Timestamp[] tsInputDates, DcCaseProgramCargo[] dcCaseProgramCargoParam,
        DcCasesCargo dcCasesCargo, Map answer)
        throws EDBCException, GenericValidationException {
        // The module receives a copy, so the caller's array itself is not handed to
        // detPaymentSpanNew.
        DcCaseProgramCargo[] dcCaseProgramCargo = FWUtils.arrayCopy( dcCaseProgramCargoParam); 
        Timestamp tsRunEDBCFromDate = null;
        
        if ( answer.get( "EDBC_RUN_FOR_MONTH") != null)
            tsRunEDBCFromDate = (Timestamp)answer.get( "EDBC_RUN_FOR_MONTH");

        // A non-null first input date makes the caller's dates win, and the case change records
        // are not read.
        if ( tsInputDates[ 0] != null)
            egDateModule.setInputDates( tsInputDates);
        else {
            // Retrieve the case data change records.
            DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;

            dcCaseDataChangeCargo = edr.getDcCaseDataChangeCargo( caseNum);
            
            // Only the first returned change record's from date is considered.
            if ( dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0
                && dcCaseDataChangeCargo[0].getCsDataChgFromDt() != null) {
                
                minCaseChangeDt = dcCaseDataChangeCargo[0].getCsDataChgFromDt();
                if ( DateComparisons.dateGTDateInTimestamp( minCaseChangeDt, egDateModule.getRunDate()))
                    minCaseChangeDt = null;
            }
            // Over write minCaseChangeDt with tsRunEDBCFromDate, if present
            if ( tsRunEDBCFromDate != null)
                minCaseChangeDt = tsRunEDBCFromDate;    
        }
        pSpan = egDateModule.detPaymentSpanNew( dcCaseProgramCargo,
        		dcCasesCargo,
        		minCaseChangeDt);
        Timestamp[] tsMinMaxMonths = egDateModule.detMonthsForSqls();
        // Either missing bound raises validation code "3001", so callers always get two non-null
        // months.
        if ( tsMinMaxMonths[0] == null || tsMinMaxMonths[1] == null) {
            EgValidator.throwException( "3001");
        }
        return tsMinMaxMonths;
    }

    public Timestamp[] detProgramMinMaxMonths( DcCaseProgramCargo[] dcCaseProgramCargo,
        DcCasesCargo dcCasesCargo, EdVerificationChecklistCargo[] edVclCargo, String caseMode,
        IndivEdgInfoMonthly indvMonthInfo, Map answer)
        throws EDBCException, RulesException, GenericValidationException {
        
        int iSize = dcCaseProgramCargo.length;
        String progStatusCd = null;

        EdEligibilityCargo[] arrEdCargo = null;
        arrEdCargo = edh.retEdEligRecords( "TF");
        egDateModule.setEgDataReader(edr);
        egDateModule.retPaymentSpanForPgm("TF");

        for ( int i = 0; i < iSize; i++) {
            // For AP, PE or TN on EA, CD, SE, detxxxxMinMonth() needs to be called.
            if ( dcCaseProgramCargo[i].getProgCd().equals( "RSS")) {
                // Conversion-mode requests ('Y') get a null change date for the RSS min month;
                // other requests use minCaseChangeDt.
                if ( dcCaseProgramCargo[i].getCvModeSw() == 'Y')
                    egDateModule.detRssMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo, null);
                else
                    egDateModule.detRssMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo, minCaseChangeDt);
                egDateModule.detRssMaxMonth( edh, dcCaseProgramCargo[i]);
            } else if ( dcCaseProgramCargo[i].getProgCd().equals( "FS")) {
                progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();
                // The short-cert check runs before detFSMinMonth, so the module already holds that
                // information when the min month is set; it applies to pending requests, and to
                // approved ones only in "PR" mode.
                if ( progStatusCd.equals( "PE")
                    || ( progStatusCd.equals( "AP") && caseMode.equals( "PR"))) {
                    this.detPrevFSShortCertInfo( dcCaseProgramCargo[i]);
                }
                if ( progStatusCd.equals( "PE") || progStatusCd.equals( "AP"))
                    egDateModule.detFSMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo);
                egDateModule.detFSMaxMonth( edh, edVclCargo, answer);
            } else if ( dcCaseProgramCargo[i].getProgCd().equals( "MA")) {
                // The MA min month is set only for an approved intake request whose prior Medicaid
                // code is null or "P0"; the max month is set every time.
                if ( caseMode.equals( "IN") && dcCaseProgramCargo[i].getProgStatusCd().equals( "AP")
                    && ( dcCaseProgramCargo[i].getPriorMedicaidCd() == null
                        || dcCaseProgramCargo[i].getPriorMedicaidCd().equals( "P0"))) {
                    egDateModule.detFMAMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo);
                }
                egDateModule.detFMAMaxMonth( edh);
            } else if ( dcCaseProgramCargo[i].getProgCd().equals( "CD")) {
                // Pay period dates are set before any CDC min or max month is worked out.
                egDateModule.setPayPeriodDates();
                progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();
                if ( progStatusCd.equals( "PE") || progStatusCd.equals( "AP")
                    || progStatusCd.equals( "TN")) {
                    egDateModule.detCDCMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo, indvMonthInfo);
                }
                egDateModule.detCDCMaxMonth();
            } else if ( dcCaseProgramCargo[i].getProgCd().equals( "SE")) {
                progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();

                if ( progStatusCd.equals( "PE") || progStatusCd.equals( "AP") || progStatusCd.equals( "TN")) {
                    egDateModule.detSERMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo, indvMonthInfo);
                }
                egDateModule.detSERMaxMonth( dcCaseProgramCargo[i], dcCasesCargo);
            } else if ( dcCaseProgramCargo[i].getProgCd().equals( "EA")) {
                progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();

                if ( progStatusCd.equals( "PE") || progStatusCd.equals( "AP") || progStatusCd.equals( "TN")) {
                    egDateModule.detEAMinMonth( edh, dcCaseProgramCargo[i], dcCasesCargo, indvMonthInfo);
                }
                egDateModule.detEAMaxMonth( dcCaseProgramCargo[i], dcCasesCargo);
            }
            // This is a separate if, not part of the chain above, and it sets the DS max month for
            // any status except "DN", compared without case.
            if ( dcCaseProgramCargo[i].getProgCd().equals( "DS")) {
                progStatusCd = dcCaseProgramCargo[i].getProgStatusCd();
                if( !progStatusCd.equalsIgnoreCase( "DN")) {
                    egDateModule.detDSSMaxMonth();
                }
            }
         
            // Limit the span to the last 12 months when it is longer.
            PaymentSpan pspan = egDateModule.retPaymentSpanForPgm( dcCaseProgramCargo[i].getProgCd());
            if ( pspan != null) {
                // Example: span min January of one year, max March of the next, which is more than
                // 12 months apart, so the min becomes max minus 11 months, April of the first
                // year, giving twelve months through March; a CD span's new min is then moved to a
                // pay period begin date.
                if ( ( pspan.getProgramStatus().equals( "AP") || pspan.getProgramStatus().equals( "TN")
                    || pspan.getProgramStatus().equals( "PE"))
                    && minCaseChangeDt != null && dcCaseProgramCargo[i].getCvModeSw() != 'Y') {
                    if ( pspan.getSpanMaxMonth() != null && pspan.getSpanMinMonth() != null
                        && DateComparisons.dateGTDateInTimestamp( pspan.getSpanMaxMonth(), pspan.getSpanMinMonth())
                        && DateComparisons.getMonthsBetween( pspan.getSpanMinMonth(), pspan.getSpanMaxMonth()) > 12) {
                        pspan.setSpanMinMonth( DateComparisons.subMonths( pspan.getSpanMaxMonth(), 11));
                        if ( pspan.getProgramCode().equalsIgnoreCase( "CD"))
                            pspan.setSpanMinMonth( egDateModule.detCDCPayPeriodBegDt( pspan.getSpanMinMonth()));
                    }
                }
            }
        }
         
        // Bounds are read after the cuts, and calcNumOfMonths must run before
        // validateProgramSpans, which checks the month counts it sets.
        Timestamp[] tsMinMaxMonths = egDateModule.detMonthsForSqls();
        egDateModule.calcNumOfMonths();
        
        validateProgramSpans();
        return tsMinMaxMonths;
    }

    /**
     * Passes when at least one span has a positive month count or the module is doing an FS or SER
     * closure; otherwise it raises "3001" at "LOW", which also happens for an empty span array.
     */
    private void validateProgramSpans()
        throws GenericValidationException {
        boolean bRunEDG = false;
        
        for ( int i = 0; i < pSpan.length; i++) {
            if ( pSpan[ i].getNumOfMonths() > 0) {
                bRunEDG = true;
                break;
            }
        }
        if ( !bRunEDG && !egDateModule.getPerformFSClosure() && !egDateModule.getPerformSERClosure())
            EgValidator.throwException( "3001", "LOW");
    }

    /**
     * Retrieves payment spans.
     */
    public PaymentSpan[] getPaymentSpans() {
        return this.pSpan;
    }
    
    /**
     * Collects open FS eligibility records (no payment end date) flagged 'Y' for short
     * certification, matches them to the last authorized recert data, and reports the matched
     * numbers to the date module.
     */
    public void detPrevFSShortCertInfo( DcCaseProgramCargo fsProgReq)
        throws EDBCException {
        EdEligibilityCargo[] arrEdCargo = null;
        EdCaseRecertDatesCargo[] lastAuthRecertData = null;
        ArrayList prevAuthEdgs = new ArrayList();
        
        arrEdCargo = edh.retEdEligRecords( "FS");
        if ( arrEdCargo != null && arrEdCargo.length > 0) {
            int iSize = arrEdCargo.length;
            for ( int i = 0; i < iSize; i++) {
                if ( arrEdCargo[ i].getPaymentEndDt() == null && arrEdCargo[ i].getProgramCd().equals( "FS")) {
                    if ( arrEdCargo[ i].getFsShortCertSw() == 'Y')
                        prevAuthEdgs.add( new Long( arrEdCargo[ i].getEdgNum()));
                }
            }
        }
        // With no flagged open records the date module is left unchanged.
        if ( prevAuthEdgs.isEmpty())
            return;

        Timestamp tsFSAppDt = fsProgReq.getApplicationDt();
        
        lastAuthRecertData = edr.getLastAuthEdCaseRecertData( "FS");
        
        Timestamp ts1830DueDt = null;
        char s1830PrintMode = 0;
        Timestamp tsRasclDueDt = null;
        Long tempEdgNum = null;
        HashSet shortCertifiedEdgNums = new HashSet();
        
        if ( lastAuthRecertData != null) {
            for ( int i = 0; i < lastAuthRecertData.length; i++) {
                tempEdgNum = new Long( lastAuthRecertData[ i].getEdgNum());
                if ( prevAuthEdgs.contains( tempEdgNum)) {
                    ts1830DueDt = lastAuthRecertData[ i].getForm1830DueDt();
                    if ( ts1830DueDt != null) {
                        s1830PrintMode = lastAuthRecertData[ i].getForm1830PrintInd();
                        // Print mode 'B' pushes the cutoff two days past the form due date, e.g.
                        // due on the 10th gives a cutoff on the 12th; any other mode uses the due
                        // date as is.
                        if ( s1830PrintMode == 'B') {
                            tsRasclDueDt = DateComparisons.addDays( ts1830DueDt, 2);
                        } else {
                            tsRasclDueDt = ts1830DueDt;
                        }
                        // The number counts as short-certified when the FS application date is on
                        // or before that cutoff.
                        if ( DateComparisons.dateLTEQDateInTimestamp( tsFSAppDt, tsRasclDueDt)) {
                            shortCertifiedEdgNums.add( tempEdgNum);
                        }
                    }
                    // Removing the number after its first matching recert row means later rows
                    // with the same number are skipped, whether or not a due date was present.
                    prevAuthEdgs.remove( tempEdgNum);
                }
            }
        }
        // The date module is told only when at least one number qualified.
        if ( !shortCertifiedEdgNums.isEmpty()) {
            egDateModule.setPrevFSShortCertInfo( true, shortCertifiedEdgNums);
        }
    }
}
