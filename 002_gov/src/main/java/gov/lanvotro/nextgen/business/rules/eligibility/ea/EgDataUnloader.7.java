package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonResourceDetail;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes verification checklist due dates, builds individual resource detail rows and sets the
 * prior-data flags for a case.
 */
public class EgDataUnloader {
    private EgDataHandler dataHandler;

    /**
     * Purpose: this method is used to update EdVerificationChecklistCargo.vclDueDt.
     *
     * @param edEligibilityCargo
     * @param arrEdVerificationChecklistCargo
     * @param caseNum
     * @param edm
     * @param runDt
     * @return List<EdVerificationChecklistCargo>
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private List<EdVerificationChecklistCargo> updateEdVCL( EdEligibilityCargo edEligibilityCargo, List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo,
        long caseNum, Timestamp edm, Timestamp runDt, Case caseEnitity )
        throws FrameworkException, ApplicationException {
        EDBCLogger.debug( "MAEligibilityWriter#updateEdVCL START " );
        try {
            // Program rows come from the data handler's financial info.
            DcCaseProgramCargo[] arrDcCaseProgramCargo =
                dataHandler.getEgDataEntity().getIndvFinInfo().getDcCaseProgramCargo();
            Timestamp tsPrintDt = runDt;
            List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList<EdVerificationChecklistCargo>();

            int iLength = 0;
            if ( arrEdVerificationChecklistCargo != null ) {
                iLength = arrEdVerificationChecklistCargo.size();

            }
            Timestamp tsProgAppDt = null;
            Timestamp tsProgAppDtPlus30 = null;
            Timestamp tsProgReviewStartDt = null;
            Timestamp tsProgReviewDt = null;
            Timestamp tsProgReviewStartDtPlus30 = null;
            Timestamp tsVCLRequestDt = null;
            Timestamp tsVCLRequestDtPlus10 = null;
            Timestamp tsVCLRequestDtPlus30 = null;
            String priorMedCd = "";
            String priorMedSeqNum = "";
            if ( edEligibilityCargo != null ) {
                priorMedCd = edEligibilityCargo.getPriorMedicalCd();
                priorMedSeqNum = String.valueOf( edEligibilityCargo.getPriorMaSeqNum() );
            }

            // Only entries without a request date are considered. Entries that already have one
            // are neither changed nor returned. A null checklist list gives zero passes and an
            // empty result.
            for ( int i = 0; i < iLength; i++ ) {
                if ( arrEdVerificationChecklistCargo.get( i ).getVclRequestDt() == null ) {

                    if ( arrEdVerificationChecklistCargo.get( i ).getVoidSw() == 'N' ) {

                        if ( arrDcCaseProgramCargo != null && arrDcCaseProgramCargo.length > 0 ) {
                            for ( int j = 0; j < arrDcCaseProgramCargo.length; j++ ) {

                                // A program row matches when its code equals the entry's program
                                // code, ignoring case, and it either has prior Medicaid code "P0"
                                // or carries the same prior MA sequence number as the eligibility
                                // record.
                                if ( ( arrEdVerificationChecklistCargo.get( i ).getProgramCd().equalsIgnoreCase(
                                    arrDcCaseProgramCargo[j].getProgCd() ) )
                                    && ( ( "P0".equals( arrDcCaseProgramCargo[j].getPriorMedicaidCd() ) )
                                        || ( priorMedSeqNum.equalsIgnoreCase( String.valueOf(
                                            arrDcCaseProgramCargo[j].getPriorMaSeqNum() ) ) ) ) ) {
                                    tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();

                                    // Deadlines start on the working day after the application.
                                    // For example, if the application is on day 1 and day 2 is
                                    // non-working, the start moves to day 3. The 30-day date is
                                    // then day 33, or the next working day after it.
                                    tsProgAppDt = DateComparisons.addDays( tsProgAppDt, 1 );
                                    if ( tsProgAppDt != null ) {
                                        while ( DateComparisons.isNonWorkingDay( tsProgAppDt ) ) {
                                            tsProgAppDt = DateComparisons.addDays( tsProgAppDt, 1 );
                                        }
                                    }

                                    tsProgAppDtPlus30 = DateComparisons.addDays( tsProgAppDt, 30 );
                                    while ( DateComparisons.isNonWorkingDay( tsProgAppDtPlus30 ) ) {
                                        tsProgAppDtPlus30 = DateComparisons.addDays( tsProgAppDtPlus30, 1 );
                                    }
                                    if ( arrEdVerificationChecklistCargo.get( i ).getVclRequestDt() != null ) {
                                        tsVCLRequestDt = arrEdVerificationChecklistCargo.get( i ).getVclRequestDt();
                                    }
                                    else {
                                        // The request date is rebuilt from the run date's string
                                        // form and then moved at least one day later, onto a
                                        // working day.
                                        tsVCLRequestDt =
                                            DateComparisons.getTimestamp( DateComparisons.getStringDateWithZero( tsPrintDt ) );
                                        tsVCLRequestDt = DateComparisons.addDays( tsVCLRequestDt, 1 );
                                    }
                                    if ( tsVCLRequestDt != null ) {
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDt ) ) {
                                            tsVCLRequestDt = DateComparisons.addDays( tsVCLRequestDt, 1 );
                                        }
                                    }
                                    // The plus-10 and plus-30 dates both count from the adjusted
                                    // request date. Each result is pushed forward to a working day
                                    // on its own.
                                    tsVCLRequestDtPlus10 = tsVCLRequestDt;
                                    if ( tsVCLRequestDtPlus10 != null ) {
                                        tsVCLRequestDtPlus10 = DateComparisons.addDays( tsVCLRequestDtPlus10, 10 );
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDtPlus10 ) ) {
                                            tsVCLRequestDtPlus10 = DateComparisons.addDays( tsVCLRequestDtPlus10, 1 );
                                        }
                                    }
                                    tsVCLRequestDtPlus30 = tsVCLRequestDt;
                                    if ( tsVCLRequestDtPlus30 != null ) {
                                        tsVCLRequestDtPlus30 = DateComparisons.addDays( tsVCLRequestDtPlus30, 30 );
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDtPlus30 ) ) {
                                            tsVCLRequestDtPlus30 = DateComparisons.addDays( tsVCLRequestDtPlus30, 1 );
                                        }
                                    }

                                    if ( "IN".equals( edEligibilityCargo.getActivityType() ) ) {
                                        // Together these three branches always leave the later of
                                        // the two dates. FS gets the application date only when
                                        // dateGTDateInTimestamp reports it later, and otherwise
                                        // the request date. Other programs choose the same way.
                                        // When the application date is not reported later, the
                                        // request date wins.
                                        if ( ( DateComparisons.dateGTDateInTimestamp(
                                            tsProgAppDtPlus30, tsVCLRequestDtPlus10 ) )
                                            && ( edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) ) ) {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsProgAppDtPlus30 );
                                        }
                                        else if ( !edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) ) {
                                            if ( DateComparisons.dateGTDateInTimestamp(
                                                tsProgAppDtPlus30, tsVCLRequestDtPlus10 ) ) {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsProgAppDtPlus30 );
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsVCLRequestDtPlus10 );
                                            }
                                        }
                                        else {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                tsVCLRequestDtPlus10 );
                                        }
                                        // Types V996, V997 and V123 overwrite the date just
                                        // chosen. They compare the application date against the
                                        // 30-day request date instead of the 10-day one.
                                        if ( ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                            EnumTypes.EnumVCLCode.V996.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V997.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V123.toString() ) ) ) {
                                            if ( DateComparisons.dateGTDateInTimestamp(
                                                tsProgAppDtPlus30, tsVCLRequestDtPlus30 ) ) {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsProgAppDtPlus30 );
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsVCLRequestDtPlus30 );
                                            }
                                        }
                                        // This sits after the type check, so an FS case that is
                                        // expedited or marked with display switch 'Y' always ends
                                        // with the estimated eligibility end date, whatever type
                                        // the entry has.
                                        if ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                                            && ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' )
                                                || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                                    && ( arrEdVerificationChecklistCargo
                                                        .get( i )
                                                        .getDisplayTypeSw() == 'Y' ) ) ) ) {
                                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                                        }

                                    }
                                    else {
                                        if ( ( !"IN".equals( edEligibilityCargo.getActivityType() ) )
                                            && ( edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) )
                                            && ( caseEnitity.getReviewPacketRecvdDate() != null )
                                            && ( caseEnitity.getReviewDueDate() != null ) ) {
                                            // Review deadlines follow the same pattern as the
                                            // application ones: start on the working day after the
                                            // packet was received, then add 30 days and move
                                            // forward to a working day. This path needs both the
                                            // packet received date and the review due date;
                                            // otherwise the request date plus 10 is used.
                                            tsProgReviewStartDt =
                                                new Timestamp( caseEnitity.getReviewPacketRecvdDate().getTime() );

                                            tsProgReviewStartDt = DateComparisons.addDays( tsProgReviewStartDt, 1 );
                                            if ( tsProgReviewStartDt != null ) {
                                                while ( DateComparisons.isNonWorkingDay( tsProgReviewStartDt ) ) {
                                                    tsProgReviewStartDt =
                                                        DateComparisons.addDays( tsProgReviewStartDt, 1 );
                                                }
                                            }

                                            tsProgReviewStartDtPlus30 =
                                                DateComparisons.addDays( tsProgReviewStartDt, 30 );
                                            while ( DateComparisons.isNonWorkingDay( tsProgReviewStartDtPlus30 ) ) {
                                                tsProgReviewStartDtPlus30 =
                                                    DateComparisons.addDays( tsProgReviewStartDtPlus30, 1 );
                                            }

                                            // A packet received after the review due date gets the
                                            // later of two dates: the adjusted packet date plus
                                            // 30, or the request date plus 10. A packet received
                                            // on or before the due date keeps the review due date
                                            // itself.
                                            if ( DateUtilities.compareDatesGreaterThan(
                                                caseEnitity.getReviewPacketRecvdDate(),
                                                caseEnitity.getReviewDueDate() ).equals( EnumTypes.EnumYesNo.Y ) ) {
                                                if ( DateComparisons.dateGTDateInTimestamp(
                                                    tsProgReviewStartDtPlus30, tsVCLRequestDtPlus10 ) ) {
                                                    arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                        tsProgReviewStartDtPlus30 );
                                                }
                                                else {
                                                    arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                        tsVCLRequestDtPlus10 );
                                                }
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    new Timestamp( caseEnitity.getReviewDueDate().getTime() ) );
                                            }
                                        }
                                        else {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsVCLRequestDtPlus10 );
                                        }
                                        // In this branch the listed types take the 30-day request
                                        // date outright, with no comparison against a program
                                        // date. They replace any review-based date set above.
                                        if ( ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                            EnumTypes.EnumVCLCode.V996.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V997.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V123.toString() ) ) ) {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsVCLRequestDtPlus30 );
                                        }
                                        // Unlike the matching step in the IN branch, a display
                                        // switch of 'Y' triggers this override for any program
                                        // here; only the expedited switch is tied to FS. It runs
                                        // last, so it replaces every due date set above.
                                        if ( ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                                            && ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' ) ) )
                                            || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                                && ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() == 'Y' ) ) ) {
                                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                                        }
                                    }
                                    // The entry is added once for each program row it matches, so
                                    // the same object can appear more than once in the result. An
                                    // entry that matches no row is left out.
                                    alEdVclDraft.add( arrEdVerificationChecklistCargo.get( i ) );
                                }
                            }
                        }

                    }
                    else {
                        // Entries whose void switch is not 'N' skip program matching and date
                        // calculation and are always returned. Only an FS case that is expedited
                        // or has display switch 'Y' gives them a new due date.
                        if ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                            && ( ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' ) )
                                || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                    && ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() == 'Y' ) ) ) ) {
                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                        }
                        alEdVclDraft.add( arrEdVerificationChecklistCargo.get( i ) );

                    }

                }
            }
            EDBCLogger.debug( "MAEligibilityWriter#updateEdVCL END" );
            return alEdVclDraft;
        }
        catch ( DataException de ) {
            // Data and EDBC failures are logged and rethrown as FrameworkException, keeping the
            // same error profile.
            EDBCLogger.writeExceptionStackTrace( "edbc", 7, de );
            throw new FrameworkException( de.getErrorProfile() );
        }
        catch ( EDBCException ee ) {
            EDBCLogger.writeExceptionStackTrace( "edbc", 7, ee );
            throw new FrameworkException( ee.getErrorProfile() );
        }

    }

    /**
     * Purpose: To get matching DcCaseProgramCargo for MedicalAssistance inside "DcCaseProgramCollection".
     *
     * @param caseNum
     * @param edm
     * @return DcCaseProgramCargo[]
     * @throws DataException
     */
    private DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm( long caseNum, Timestamp edm ) {
        EDBCLogger.debug( new StringBuilder( "MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm START for case No: " )
            .append( caseNum ).append( " and Edm : " ).append( edm ).toString() );
        DcCaseProgramCollection dcCaseProgramCollection = null;

        DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
        DcCaseProgramCargo dcCaseProgramCargo = null;
        try {
            // The query cargo carries only the case number, with edm set as the effective begin
            // date.
            dcCaseProgramCargo = new DcCaseProgramCargo();
            dcCaseProgramCargo.setCaseNum( caseNum );
            dcCaseProgramCargo.setEffBeginDt( edm );

            dcCaseProgramCollection = new DcCaseProgramCollection();
            dcCaseProgramCollection.setCargo( dcCaseProgramCargo );
            dcCaseProgramCargoArr = (DcCaseProgramCargo[]) ( dcCaseProgramCollection.select(
                "findByCaseNumAndEdmForMA" ) );
        }
        catch ( ApplicationException e ) {
            // Both failure types from the select are wrapped in DataException with this class and
            // method named.
            throw new DataException( 3, "MAEligibilityWriter",
                "getDcCaseProgramCargoByCaseNumAndEdm",
                "Some ApplicationException from coll.select(..)", e );
        }
        catch ( FrameworkException e ) {
            throw new DataException( 3, "MAEligibilityWriter",
                "getDcCaseProgramCargoByCaseNumAndEdm",
                "Some FrameworkException from coll.select(..)", e );
        }
        EDBCLogger.debug( new StringBuilder(
            "MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm END for case No: " ).append( caseNum ).append(
            " and Edm : " ).append( edm ).toString() );
        return dcCaseProgramCargoArr;
    }

    /**
     * Runs setEdEligRscBudget once per filing unit, then builds one row for each resource of each
     * person in that unit. It stores the rows on aEligDetail and returns the same object.
     */
    private EligDetail setEdIndvRscDtls( EligDetail aEligDetail, Case edgCase,
        long edgTraceId ) throws EDBCException {
        List<FilingUnit> filingUnitList = edgCase.getFilingUnitList();
        FilingUnit filingUnit;
        char preStrikeInd = 'A';
        FilingUnitPerson filingUnitPerson;
        ArrayList<EdIndvRscDtlsCargo> alEdIndvRscDtls = new ArrayList<EdIndvRscDtlsCargo>();
        EdIndvRscDtlsCargo edIndvRscDtls;
        int i;
        Person person;
        PersonResourceDetail personResourceDetail;
        for ( int j = 0; j < filingUnitList.size(); j++ ) {
            filingUnit = (FilingUnit) filingUnitList.get( j );
            List<FilingUnitPerson> filingUnitPersonList = filingUnit.getFilingUnitPersonList();
            aEligDetail = setEdEligRscBudget( aEligDetail, filingUnit, edgTraceId, edgCase );
            for ( int k = 0; k < filingUnitPersonList.size(); k++ ) {
                filingUnitPerson = (FilingUnitPerson) filingUnitPersonList.get( k );

                person = filingUnitPerson.getPerson();
                List<PersonResourceDetail> indvRscDetailList = person.getPersonResourceDetailList();

                for ( i = 0; i < indvRscDetailList.size(); i++ ) {
                    personResourceDetail = (PersonResourceDetail) indvRscDetailList.get( i );
                    try {
                        edIndvRscDtls = new EdIndvRscDtlsCargo();
                        edIndvRscDtls.setEdgTraceId( edgTraceId );
                        edIndvRscDtls.setCaseNum( (long) edgCase.getCaseNumber() );
                        edIndvRscDtls.setIndvId( personResourceDetail.getPersonID() );
                        edIndvRscDtls.setRscCategoryCd( personResourceDetail.getResourceCategoryCode().toString() );
                        // A characteristic whose text is "NULL" is stored as a single space, not
                        // as the literal word.
                        if ( !personResourceDetail.getResourceCharacteristic().toString().equals( "NULL" ) ) {
                            edIndvRscDtls.setCharCd( personResourceDetail.getResourceCharacteristic().toString() );
                        }
                        else {
                            edIndvRscDtls.setCharCd( " " );
                        }
                        edIndvRscDtls.setRscTypeCd( personResourceDetail.getResourceTypeCode().toString() );
                        edIndvRscDtls.setRscSeqNum( personResourceDetail.getResourceSeqNumber() );
                        edIndvRscDtls.setCntRscAmt( personResourceDetail.getCountableResourceAmount() );
                        edIndvRscDtls.setRscAmt( personResourceDetail.getResourceAmount() );
                        if ( personResourceDetail.getResourceDescText() != null ) {
                            edIndvRscDtls.setRscDescText( personResourceDetail.getResourceDescText() );
                        }
                        else {
                            // Text fields with no value are stored as a single space, never as
                            // null.
                            edIndvRscDtls.setRscDescText( " " );
                        }
                        edIndvRscDtls.setRscDetailRef( " " );
                        edIndvRscDtls.setRscExemptAmt( personResourceDetail.getResourceExcemptAmount() );
                        edIndvRscDtls.setOwnedPer( personResourceDetail.getOwnedPercentage() );
                        if ( personResourceDetail.isCommingledResource() ) {
                            edIndvRscDtls.setCommingledSw( 'Y' );
                        }
                        else {
                            edIndvRscDtls.setCommingledSw( 'N' );
                        }
                        if ( personResourceDetail.isDeemedSw() ) {
                            edIndvRscDtls.setDeemedSw( 'Y' );
                        }
                        else {
                            edIndvRscDtls.setDeemedSw( 'N' );
                        }

                        // Every row gets 'A', since preStrikeInd is never changed in this method.
                        edIndvRscDtls.setPreStrikeInd( preStrikeInd );
                        alEdIndvRscDtls.add( edIndvRscDtls );

                    }
                    catch ( Exception e ) {
                        // Any failure while building a row, such as a null code whose toString is
                        // called, aborts the whole method as an EDBCException.
                        throw new EDBCException( 2, "ResEntityWriter",
                            "setEdIndvRscDtls", e );
                    }
                }
                // After each person the array is replaced with every row collected so far across
                // all filing units. After the last person it therefore holds every resource row.
                // If no unit has a person, it is never set.
                aEligDetail.setEdIndvRscDtlsCargo( (EdIndvRscDtlsCargo[]) ( alEdIndvRscDtls.toArray( new EdIndvRscDtlsCargo[alEdIndvRscDtls.size()] ) ) );
            }
        }
        return aEligDetail;
    }

    private char getPreStrikeIndForDtls( EligDetail aEligDetail, EdIndvRscDtlsCargo edIndvRscDtls ) {
        int iEdIndvRscBdgLength = 0;

        for ( int i = 0; i < iEdIndvRscBdgLength; i++ ) {
            if ( aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getIndvId() == edIndvRscDtls.getIndvId() ) {
                return aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getPreStrikeInd();
            }
        }
        return (char) 0;
    }

    /**
     * Both flags are instance state. Only handleLiheapPriorData sets them, and they keep their
     * values between calls.
     */
    private boolean unloadPriorData = false;

    private boolean copyCurrentDataToPrior = false;

    /*
     * Sets the prior-data flags from the prior Medicaid code and the current and application month
     * financial test results.
     */
    private void handleLiheapPriorData( Case edgCase, EgDataReader egDataReader ) {

        // Only the first filing unit decides the flags, and an empty list makes get(0) throw. If
        // the case's prior code is P0, current data is copied to prior, nothing is unloaded, and
        // the current result is recorded as the application-month result. Otherwise, if the
        // application month passed, nothing is copied, and prior data is unloaded only when the
        // current month also passed. If the application month failed, data is copied and unloaded
        // only when the current month passed, but a stored prior code of P0 prevents the unload.
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        FilingUnit edgGroup = edgGroups.get( 0 );
        // Obtain current and app month part info
        EnumTypes.EnumResult currentFinTestResult = edgGroup.getFinancialTestResult();
        // This is read before the P0 branch overwrites it, and it is only consulted when the
        // case's prior Medicaid code is not P0.
        EnumTypes.EnumResult appMonthFinTestResult = egDataReader.getPriorData().getAppMonthFinTest();

        /* is the prior Medicaid code P0? */
        if ( edgCase.getPriorMedicaidCd().equals( EnumTypes.EnumPriorMedicaidCd.P0 ) ) {
            unloadPriorData = false;
            copyCurrentDataToPrior = true;
            egDataReader.getPriorData().setAppMonthFinTest( edgGroup.getFinancialTestResult() );
        }
        /* did the application month pass? */
        else if ( appMonthFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
            copyCurrentDataToPrior = false;
            if ( currentFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
                unloadPriorData = true;
            }
            else {
                unloadPriorData = false;
            }
        }
        /* the application month did not pass */
        else {
            if ( currentFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
                copyCurrentDataToPrior = true;
                // This checks the prior code stored in the reader's prior data, not the case's
                // code tested above.
                if ( egDataReader.getPriorData().getPriorCode().equals( EnumTypes.EnumPriorMedicaidCd.P0.toString() ) ) {
                    unloadPriorData = false;
                }
                else {
                    unloadPriorData = true;
                }
            }
            else {
                unloadPriorData = false;
                copyCurrentDataToPrior = false;
            }
        }

    }

}
