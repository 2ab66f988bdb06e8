/*
 * Writes payment/expense rows and budget rows for an individual's unearned income record, using
 * cargo and collection classes over a JDBC connection that the caller supplies. Each public
 * instance method reads its inputs from a Map into instance fields: the income cargo, amount,
 * connection, utility and previous sequence number. It picks the acting user and date, then calls
 * a private helper that voids overlapping rows and inserts or updates new ones. The helpers read
 * those fields rather than parameters, so an entry method must run first on the same instance, and
 * one instance serves one call at a time. A static helper compares the latest stored P-type amount
 * with a given amount.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

/**
 * The entry points read these map keys: CARGO, PAYMENT_EXP_AMT as a numeric String, CONNECTION, an
 * optional UTILITY and PREV_UNEARNED_SEQ_NUM as a numeric String. Two of them also read
 * IN_SDX_CARGO, GenericBatchController and LAST.
 */
public class INSdxUnearnedUpdatesBO
{
    /**
     * Key of the income record being processed. Each entry method sets both from the cargo before
     * any helper reads them, and every new payment or budget row written for the current income is
     * keyed by them.
     */
    private long                       indvId, seqNum;

    /**
     * Effective begin date of the income, used as the payment date of each P-type row written by
     * the helpers.
     */
    private Timestamp                  effBeginDt;

    private DcUnearnedIncomeCargo      incomeCargo;

    /**
     * Set only by updateDcUnearnedPayExpBudget and updateCOLADcUnearnedPayExpBudget, overwritten
     * with whatever the map holds, including null; when null, updatePayExp skips its E-type
     * expense step.
     */
    private InSdxCargo                 inSdxCargo    = null;

    /**
     * Parsed from the PAYMENT_EXP_AMT string, so a missing or non-numeric value throws before any
     * database work starts.
     */
    private double                     payExpAmt;

    /**
     * Audit date chosen by the entry method and written as create or update date on the new and
     * changed rows.
     */
    private Timestamp                  updateDt;

    private Connection                 conn;

    private INUtility                  util;

    /**
     * Acting user chosen alongside updateDt; the two are always taken from the same pair of cargo
     * fields.
     */
    private String                     userId;

    /**
     * Assigned only when PREV_UNEARNED_SEQ_NUM is present; when the key is absent the field keeps
     * whatever an earlier call on the same instance stored, starting at 0. A positive value
     * selects the branch that uses update audit fields.
     */
    private long                       prevUnearnedSeqNum;

    /**
     * Single-slot argument array shared by the instance helpers for collection selects; each
     * select overwrites slot 0 just before the call.
     */
    private Object[]                   params        = new Object[1];

    /**
     * Taken from the map by two entry points and created lazily in updatePayExp when still null;
     * used only to ask whether a named batch run completed in a date range.
     */
    private GenericBatchController     tbc           = null;

    /**
     * Records a new regular payment for the income. With a positive previous sequence number the
     * acting user and date come from the cargo's update fields, each falling back to its create
     * field when null; otherwise the create fields are used directly. A non-empty LAST value
     * routes to insertLastPaymentRecord, and anything else, null or empty, routes to updatePayExp.
     */
    public void updateDcUnearnedPayExpBudget( Map params ) throws Exception
    {
        // A map value of the wrong type raises ClassCastException at these casts, before anything
        // is written.
        this.incomeCargo = ( DcUnearnedIncomeCargo ) params.get( "CARGO" );
        this.payExpAmt = Double.parseDouble( ( String ) params.get( "PAYMENT_EXP_AMT" ) );
        this.conn = ( Connection ) params.get( "CONNECTION" );
        this.util = ( INUtility ) params.get( "UTILITY" );
        this.inSdxCargo = ( InSdxCargo ) params.get( "IN_SDX_CARGO" );
        // Both the SDX cargo and the controller may be null here; updatePayExp tests the first and
        // creates the second when needed.
        this.tbc = ( GenericBatchController ) params.get( "GenericBatchController" );
        String lastPay = ( String ) params.get( "LAST" );

        String prevSeqNum = ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" );
        Timestamp oldestEffBeginDt = null;
        // Long.parseLong throws NumberFormatException on a non-numeric string, so the key must
        // hold digits whenever it is present.
        if ( prevSeqNum != null )
        {
            prevUnearnedSeqNum = Long.parseLong( ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" ) );

        }

        // A caller may omit UTILITY; a fresh INUtility then supplies the date arithmetic and the
        // current-day timestamp.
        if ( util == null )
        {
            util = new INUtility();
        }

        // incomeCargo must be non-null; this is its first dereference.
        indvId = incomeCargo.getIndvId();

        if ( prevUnearnedSeqNum > 0 )
        {
            Debug.println( "Prev Unearned Sequence Number Exists " );
            userId = incomeCargo.getUpdateUserId();

            if ( userId == null )
            {
                userId = incomeCargo.getCreateUserId();
            }

            updateDt = incomeCargo.getUpdateDt();

            if ( updateDt == null )
            {
                updateDt = incomeCargo.getCreateDt();

            }

            indvId = incomeCargo.getIndvId();

            seqNum = incomeCargo.getUnearnedSeqNum();

            effBeginDt = incomeCargo.getEffBeginDt();

            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );

            // Only a non-empty LAST string selects the last-payment path; an empty string behaves
            // like null.
            if ( lastPay != null && lastPay.length() > 0 )
            {
                insertLastPaymentRecord();
            }
            else
            {
                updatePayExp();
            }

            Debug.println( "Called EDBC BO for updating Budget Table" );
            Debug.println( "End" );
        }
        else
        {
            // Without a previous sequence number the record is treated as newly created, so only
            // the create user and date are used, with no fallback to the update fields.
            seqNum = incomeCargo.getUnearnedSeqNum();
            effBeginDt = incomeCargo.getEffBeginDt();
            userId = incomeCargo.getCreateUserId();
            updateDt = incomeCargo.getCreateDt();
            
            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            if ( lastPay != null && lastPay.length() > 0 )
            {
                insertLastPaymentRecord();
            }
            else
            {
                updatePayExp();
            }

            Debug.println( "Called EDBC BO for updating Budget Table" );
            Debug.println( "End" );
        }
    }
    
    /**
     * Builds a P-type record with reason RG, dated at the income's effective begin date and
     * carrying the cargo's verification code, timely switch and report and discovery dates. It
     * passes the record to the collection's update rather than insert. No existing rows are read
     * or voided, and no create date, user or void switch is set.
     */
    private void insertLastPaymentRecord() throws Exception
    {
        DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );

        payExpCargo.setIndvId( indvId );
        payExpCargo.setUnearnedSeqNum( seqNum );
        payExpCargo.setTypeCd( "P" );
        payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
        payExpCargo.setPaymentReasonCd( "RG" );
        payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
        payExpCargo.setReportDt( incomeCargo.getReportDt() );
        payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
        payExpCargo.setPaymentExpenseDt( effBeginDt );
        payExpCargo.setPaymentExpenseAmt( payExpAmt );
        payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

        Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

        payExpColl.setCargo( payExpCargo );
        payExpColl.update( payExpColl );
    }

    /**
     * Acts only when the previous sequence number is positive; otherwise it returns after reading
     * inputs and writes nothing. It uses the cargo's update user and date with no fallback to the
     * create values. It then inserts a payment row and moves a budget end date through
     * updateBudgetPastEndDt.
     */
    public void updateDcUnearnedPastPayExpBudget( Map params ) throws Exception
    {
        this.incomeCargo = ( DcUnearnedIncomeCargo ) params.get( "CARGO" );
        this.payExpAmt = Double.parseDouble( ( String ) params.get( "PAYMENT_EXP_AMT" ) );
        this.conn = ( Connection ) params.get( "CONNECTION" );
        this.util = ( INUtility ) params.get( "UTILITY" );

        String prevSeqNum = ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" );
        if ( prevSeqNum != null )
        {
            prevUnearnedSeqNum = Long.parseLong( ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" ) );

        }

        if ( util == null )
        {
            util = new INUtility();
        }

        indvId = incomeCargo.getIndvId();

        if ( prevUnearnedSeqNum > 0 )
        {
            Debug.println( "Prev Unearned Sequence Number Exists " );
            userId = incomeCargo.getUpdateUserId();

            updateDt = incomeCargo.getUpdateDt();

            indvId = incomeCargo.getIndvId();

            seqNum = incomeCargo.getUnearnedSeqNum();

            effBeginDt = incomeCargo.getEffBeginDt();

            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            updateBudgetPastEndDt( incomeCargo.getEffEndDt() );

            Debug.println( "End" );
        }
    }

    /**
     * Replaces payment and budget rows inside this income's effective range. Both branches run the
     * same two steps in the same order and differ only in taking update or create user and date.
     */
    public void updateDcUnearnedPastDoublePayExpBudget( Map params ) throws Exception
    {
        this.incomeCargo = ( DcUnearnedIncomeCargo ) params.get( "CARGO" );
        this.payExpAmt = Double.parseDouble( ( String ) params.get( "PAYMENT_EXP_AMT" ) );
        this.conn = ( Connection ) params.get( "CONNECTION" );
        this.util = ( INUtility ) params.get( "UTILITY" );

        String prevSeqNum = ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" );
        if ( prevSeqNum != null )
        {
            prevUnearnedSeqNum = Long.parseLong( ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" ) );

        }

        if ( util == null )
        {
            util = new INUtility();
        }

        indvId = incomeCargo.getIndvId();

        if ( prevUnearnedSeqNum > 0 )
        {
            Debug.println( "Prev Unearned Sequence Number Exists " );
            userId = incomeCargo.getUpdateUserId();

            updateDt = incomeCargo.getUpdateDt();

            indvId = incomeCargo.getIndvId();

            seqNum = incomeCargo.getUnearnedSeqNum();

            effBeginDt = incomeCargo.getEffBeginDt();

            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            // If updatePastPayExp throws, its wrapped exception propagates and the budget step on
            // the next line does not run.
            updatePastPayExp();
            updateBudgetPastDoubleEndDt( incomeCargo.getEffEndDt() );

            Debug.println( "End" );

        }
        else
        {
            seqNum = incomeCargo.getUnearnedSeqNum();
            effBeginDt = incomeCargo.getEffBeginDt();
            userId = incomeCargo.getCreateUserId();
            updateDt = incomeCargo.getCreateDt();
            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            updatePastPayExp();
            updateBudgetPastDoubleEndDt( incomeCargo.getEffEndDt() );
        }
    }

    /**
     * Voids budget rows stored under the previous sequence number that the income range fully
     * covers, then inserts one budget row for the current sequence number spanning the income's
     * effective begin and end dates. The select passes the previous sequence number and the income
     * begin date to findByBudgetForSdx, and the loop then rechecks each returned row in Java.
     */
    private void updateBudgetPastDoubleEndDt( Timestamp EndDt ) throws Exception
    {

        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );

        incomeBudgetCargo.setIndvId( indvId );
        // The lookup key is the previous sequence number, so only rows stored under it can be
        // voided here.
        incomeBudgetCargo.setUnearnedSeqNum( prevUnearnedSeqNum );
        incomeBudgetCargo.setBudgetBeginDt( incomeCargo.getEffBeginDt() );

        params[0] = incomeBudgetCargo;

        DcUnearnedIncomeBudgetCargo budgetarr[] = ( DcUnearnedIncomeBudgetCargo[] ) incomeBudgetColl.select( "findByBudgetForSdx", params );

        if ( budgetarr != null && budgetarr.length > 0 )
        {
            for ( int i = 0; i < budgetarr.length; i++ )
            {
                // A row is voided when its begin date is on or after the income begin and its end
                // date is null or on or before the income end. Example: for an income from Jan 1
                // to Jun 30, rows from Feb 1 to Apr 30 and Feb 1 with no end are voided, but Feb 1
                // to Dec 31 is kept. The income end date must be non-null for any row that passes
                // the begin check.
                if ( ( ( incomeCargo.getEffBeginDt().before( budgetarr[i].getBudgetBeginDt() ) || incomeCargo.getEffBeginDt().equals( budgetarr[i].getBudgetBeginDt() ) )
                        && ( ( budgetarr[i].getBudgetEndDt() != null && incomeCargo.getEffEndDt().after( budgetarr[i].getBudgetEndDt() ) ) || incomeCargo.getEffEndDt().equals( budgetarr[i].getBudgetEndDt() ) || budgetarr[i].getBudgetEndDt() == null ) ) )
                {
                    budgetarr[i].setVoidSw( 'Y' );
                    // Voided rows are stamped with the current day, while the row inserted below
                    // carries updateDt as both create and update date.
                    budgetarr[i].setUpdateDt( util.getTimestampCurrentDay() );
                    budgetarr[i].setUpdateUserId( userId );
                    incomeBudgetColl.setCargo( budgetarr[i] );
                    incomeBudgetColl.update( incomeBudgetColl );
                }
            }
        }
        // Now Insert the Budget record for the portion marked as void above
        DcUnearnedIncomeBudgetCargo incomeBudgetCargo1 = new DcUnearnedIncomeBudgetCargo();
        Debug.println( " Second  Set of Budget Amount Inserted" );
        incomeBudgetCargo1.setIndvId( indvId );
        // The new row uses the current sequence number, not the previous one queried above, and is
        // inserted even when nothing was voided.
        incomeBudgetCargo1.setUnearnedSeqNum( seqNum );
        incomeBudgetCargo1.setBudgetBeginDt( incomeCargo.getEffBeginDt() );
        incomeBudgetCargo1.setBudgetEndDt( incomeCargo.getEffEndDt() );
        incomeBudgetCargo1.setUpdateDt( updateDt );
        incomeBudgetCargo1.setUpdateUserId( userId );
        incomeBudgetCargo1.setCreateDt( updateDt );
        incomeBudgetCargo1.setCreateUserId( userId );
        incomeBudgetColl.setCargo( incomeBudgetCargo1 );
        incomeBudgetColl.insert( incomeBudgetColl );

    }

    /**
     * Voids every payment row of the current sequence number whose payment date falls within the
     * income's effective begin and end dates, both ends included. Each voided row is stamped with
     * the current day and the acting user, then one fresh P-type row is inserted for the new
     * amount. Any failure is rethrown with a DC_UNEARNED_PAY_EXPENSE prefix and the original
     * exception as cause.
     */
    private void updatePastPayExp() throws Exception
    {
        try
        {
            DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
            DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );

            payExpCargo.setIndvId( indvId );
            payExpCargo.setUnearnedSeqNum( seqNum );
            // The cargo that keys the select is later filled in and inserted, so the new row
            // inherits its individual and sequence number.
            params[0] = payExpCargo;

            DcUnearnedPayExpensesCargo[] payexpArr = ( DcUnearnedPayExpensesCargo[] ) payExpColl.select( "findByIndvIdSeqNum", params );
            if ( payexpArr != null && payexpArr.length > 0 )
            {
                for ( int i = 0; i < payexpArr.length; i++ )
                {
                    // Rows with a null payment date are skipped. Example: for a range from Jan 1
                    // to Mar 31 and rows dated Dec 1, Feb 1 and Mar 31, the Feb 1 and Mar 31 rows
                    // are voided and Dec 1 stays active.
                    if ( ( payexpArr[i].getPaymentExpenseDt() != null ) && ( ( incomeCargo.getEffBeginDt().before( payexpArr[i].getPaymentExpenseDt() ) || incomeCargo.getEffBeginDt().equals( payexpArr[i].getPaymentExpenseDt() ) ) && ( incomeCargo.getEffEndDt().after( payexpArr[i].getPaymentExpenseDt() ) || incomeCargo.getEffEndDt().equals( payexpArr[i].getPaymentExpenseDt() ) ) ) )
                    {
                        payexpArr[i].setVoidSw( 'Y' );
                        payexpArr[i].setUpdateDt( util.getTimestampCurrentDay() );
                        payexpArr[i].setUpdateUserId( userId );
                        payExpColl.setCargo( payexpArr[i] );
                        payExpColl.update( payExpColl );
                    }
                }
                // Create user and date come from the entry method's choice, while the
                // change-action date is the current day from the utility.
                payExpCargo.setCreateDt( updateDt );
                payExpCargo.setCreateUserId( userId );
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setVoidSw( 'N' );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );
            }
            else
            {
                // With no existing rows there is nothing to void, and the new record is inserted
                // with the same payment values.
                Debug.println( " Inside the Pay Exp has NO  Length " );
                payExpCargo.setCreateDt( updateDt );
                payExpCargo.setCreateUserId( userId );
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );

                Debug.println( " Payment Record Updated SuccessFully" );
            }
        }
        catch ( Exception ex )
        {
            throw new Exception( "ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex );
        }

    }

    /**
     * Voids every selected payment row dated on or after the income's effective begin date, with
     * no upper bound, and inserts one new P-type row for payExpAmt dated at that begin date. When
     * an SDX cargo was supplied, it then records or adjusts an E-type expense. Unlike
     * updatePastPayExp, the voided rows get no new update date or user. Errors are wrapped and
     * rethrown with the DC_UNEARNED_PAY_EXPENSE prefix.
     */
    private void updatePayExp() throws Exception
    {
        try
        {
            DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
            DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );

            payExpCargo.setIndvId( indvId );
            payExpCargo.setUnearnedSeqNum( seqNum );
            payExpCargo.setTypeCd( "P" );
            params[0] = payExpCargo;

            DcUnearnedPayExpensesCargo[] payexpArr = ( DcUnearnedPayExpensesCargo[] ) payExpColl.select( "findByIndvIdSeqNum", params );
            if ( payexpArr != null && payexpArr.length > 0 )
            {
                for ( int i = 0; i < payexpArr.length; i++ )
                {
                    // Example: for a begin date of Mar 1 and rows dated Feb 1, Mar 1 and Apr 1,
                    // the Mar 1 and Apr 1 rows are voided and Feb 1 stays active. Rows with a null
                    // date are never voided.
                    if ( ( payexpArr[i].getPaymentExpenseDt() != null ) && ( incomeCargo.getEffBeginDt().before( payexpArr[i].getPaymentExpenseDt() ) || incomeCargo.getEffBeginDt().equals( payexpArr[i].getPaymentExpenseDt() ) ) )
                    {
                        payexpArr[i].setVoidSw( 'Y' );
                        payExpColl.setCargo( payexpArr[i] );
                        payExpColl.update( payExpColl );
                    }
                }
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setVoidSw( 'N' );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );
            }
            else
            {
                Debug.println( " Inside the Pay Exp has NO  Length " );
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );

                Debug.println( " Payment Record Updated SuccessFully" );
            }
            // Record or update the "E" type expense for the difference between
            // the gross payable and the monthly assistance amount.
            if ( ( inSdxCargo != null ) )
            {
                // The controller is created only when the caller supplied none and the SDX cargo
                // is present.
                if ( tbc == null )
                {
                    tbc = new GenericBatchController();
                }
                // The E step runs when monthly assistance is below gross payable and both
                // earned-income amounts are exactly zero, or when the two SSI amounts are equal.
                // Example: gross 800 and monthly 650 with both earned amounts 0 qualifies, but the
                // same figures with an earned count of 50 do not.
                if ( ( inSdxCargo.getSsiMlyAssitAmt() < inSdxCargo.getSsiGrossPayableAmt() && inSdxCargo.getEiNetCountAmt() == 0 && inSdxCargo.getEiNetSelfEmpEstAmt() == 0 )
                        || ( inSdxCargo.getSsiGrossPayableAmt() == inSdxCargo.getSsiMlyAssitAmt() ) )
                {
                    payExpCargo = new DcUnearnedPayExpensesCargo();
                    Object[] objInParams2 = new Object[2];
                    payExpCargo.setIndvId( indvId );
                    payExpCargo.setUnearnedSeqNum( seqNum );
                    payExpCargo.setTypeCd( "E" );
                    objInParams2[0] = payExpCargo;
                    // The second query argument is a ready-made quoted value list passed straight
                    // to findByIndvIdExpTypeList.
                    objInParams2[1] = "'RE','IE'";

                    // clear is called before the collection, already used for the P-type writes,
                    // is reused for this select, and again below before the final write.
                    payExpColl.clear();
                    payexpArr = ( DcUnearnedPayExpensesCargo[] ) payExpColl.select( "findByIndvIdExpTypeList", objInParams2 );

                    // Use the first matching record if one exists
                    int tempInt = payexpArr != null ? payexpArr.length : 0;
                    boolean found = false;
                    // When matches exist, the first returned row becomes the record to write, and
                    // its stored values are kept except those overwritten below.
                    if ( payexpArr != null && tempInt > 0 )
                    {
                        payExpCargo = payexpArr[0];
                        found = true;
                        for ( int i = 0; i < tempInt; i++ )
                        {
                        }
                    }

                    // The amount and audit fields are set only when assistance is below gross; the
                    // amount is the shortfall, so 800 minus 650 gives 150. When the two amounts
                    // are equal, an existing record keeps its stored amount and only its expense
                    // date changes.
                    if ( inSdxCargo.getSsiMlyAssitAmt() < inSdxCargo.getSsiGrossPayableAmt() )
                    {
                        // Report, discovery and change-action dates all take updateDt, and the
                        // verification code is fixed to OT for these E-type rows.
                        payExpCargo.setReportDt( updateDt );
                        payExpCargo.setDiscoveryDt( updateDt );
                        payExpCargo.setTimelySw( 'Y' );
                        payExpCargo.setTypeCd( "E" );
                        payExpCargo.setPaymentExpenseVrfCd( "OT" );

                        payExpCargo.setChangeActionDt( updateDt );
                        payExpCargo.setPaymentExpenseAmt( inSdxCargo.getSsiGrossPayableAmt() - inSdxCargo.getSsiMlyAssitAmt() );
                    }

                    // If the batch already ran for the month of updateDt, the
                    // expense date moves two months ahead, otherwise one.
                    if ( tbc.ranSuccessfullyForGivenRange( conn, "IN-RSXVM-ONR",
                            util.getFirstDayOfMonth( updateDt ),
                            util.getLastDayOfMonth( updateDt ) ) )
                    {
                        payExpCargo.setPaymentExpenseDt( util.getFirstDayOfMonth( util.addMonths( updateDt, 2 ) ) );
                    }
                    else
                    {
                        payExpCargo.setPaymentExpenseDt( util.getFirstDayOfMonth( util.addMonths( updateDt, 1 ) ) );
                    }
                    payExpColl.clear();
                    payExpColl.setCargo( payExpCargo );
                    // The write depends on both conditions. With no existing row and assistance
                    // below gross, a new E row is inserted. An existing row is updated in either
                    // qualifying case. With no existing row and equal amounts, nothing is written.
                    if ( !found && ( inSdxCargo.getSsiMlyAssitAmt() < inSdxCargo.getSsiGrossPayableAmt() ) )
                    {
                        payExpColl.insert( payExpColl );
                    }
                    else if ( found )
                    {
                        payExpColl.update( payExpColl );
                    }
                }
            }
        }
        catch ( Exception ex )
        {
            throw new Exception( "ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex );
        }

    }

    public static boolean isAmtChangedInBudgetTbl( long seqNum, long indvId, double amt, Connection conn ) throws Exception
    {
        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );

        incomeBudgetCargo.setIndvId( indvId );
        incomeBudgetCargo.setUnearnedSeqNum( seqNum );

        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;

        DcUnearnedIncomeBudgetCargo[] budgetarr = ( DcUnearnedIncomeBudgetCargo[] ) incomeBudgetColl.select( "findByIncomeBudgetENDDt", obj );

        if ( budgetarr != null && budgetarr.length > 0 )
            incomeBudgetCargo = budgetarr[0];

        return true;
    }

    /**
     * Reports whether the stored P-type amount for the income differs from amount. It returns
     * false for a null cargo and true when findByIndvPayExpTypeEff returns no rows; otherwise it
     * compares the first returned row's amount. Example: stored 125.0 against 125.0 gives false,
     * and against 125.01 gives true. Query exceptions reach the caller unwrapped.
     */
    public static boolean isAmtChangedInExpensesTbl( DcUnearnedIncomeCargo dcUnearnedIncomeCargo, double amount, Connection conn ) throws Exception
    {
        if ( dcUnearnedIncomeCargo == null )
        {
            return false;
        }

        DcUnearnedPayExpensesCargo payExpensesCargo = new DcUnearnedPayExpensesCargo();
        DcUnearnedPayExpensesCargo[] expensesCargo = null;
        DcUnearnedPayExpensesCollection payExpensesCollection = new DcUnearnedPayExpensesCollection( conn );

        payExpensesCargo.setIndvId( dcUnearnedIncomeCargo.getIndvId() );
        payExpensesCargo.setUnearnedSeqNum( dcUnearnedIncomeCargo.getUnearnedSeqNum() );
        payExpensesCargo.setTypeCd( "P" );

        Object[] params = new Object[3];

        params[0] = payExpensesCargo;

        try
        {
            expensesCargo = ( ( DcUnearnedPayExpensesCargo[] ) payExpensesCollection.select( "findByIndvPayExpTypeEff", params ) );

            if ( ( expensesCargo == null ) || ( expensesCargo.length <= 0 ) )
            {
                return true;
            }

            payExpensesCargo = expensesCargo[0];

            // The comparison is exact != on doubles, so values that differ only by rounding, such
            // as 0.1+0.2 against 0.3, count as changed.
            if ( payExpensesCargo.getPaymentExpenseAmt().doubleValue() != amount )
            {
                return true;
            }

        }
        finally
        {
            params = null;
        }

        return false;
    }

    public static boolean isAmtChangedInBudgetEndDate( long seqNum, long indvId, double amt, Connection conn, Timestamp startDt ) throws Exception
    {

        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );

        incomeBudgetCargo.setIndvId( indvId );
        incomeBudgetCargo.setUnearnedSeqNum( seqNum );
        incomeBudgetCargo.setBudgetBeginDt( startDt );
        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;

        DcUnearnedIncomeBudgetCargo[] budgetarr = ( DcUnearnedIncomeBudgetCargo[] ) incomeBudgetColl.select( "findByBudgetForSdx", obj );

        if ( budgetarr != null && budgetarr.length > 0 )
            incomeBudgetCargo = budgetarr[0];

        return true;
    }

    public static double getAmtBudgetTbl( long seqNum, long indvId, double amt, Connection conn ) throws Exception
    {

        double changed = 0;
        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );

        incomeBudgetCargo.setIndvId( indvId );
        incomeBudgetCargo.setUnearnedSeqNum( seqNum );

        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;

        DcUnearnedIncomeBudgetCargo[] budgetarr = ( DcUnearnedIncomeBudgetCargo[] ) incomeBudgetColl.select( "findByIncomeBudgetENDDt", obj );
        return changed;
    }

    /**
     * Acts only with a positive previous sequence number and, unlike the other entry points,
     * always takes the cargo's create user and date. It then inserts a payment row and a budget
     * row for the current sequence number through updateBudgetEqualOldEndDt, voiding nothing.
     */
    public void updateDcUnearnedEqualOldPayExpBudget( Map params ) throws Exception
    {

        this.incomeCargo = ( DcUnearnedIncomeCargo ) params.get( "CARGO" );
        this.payExpAmt = Double.parseDouble( ( String ) params.get( "PAYMENT_EXP_AMT" ) );
        this.conn = ( Connection ) params.get( "CONNECTION" );
        this.util = ( INUtility ) params.get( "UTILITY" );
        String prevSeqNum = ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" );
        if ( prevSeqNum != null )
        {
            prevUnearnedSeqNum = Long.parseLong( ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" ) );
        }

        if ( util == null )
        {
            util = new INUtility();
        }

        indvId = incomeCargo.getIndvId();

        if ( prevUnearnedSeqNum > 0 )
        {
            Debug.println( "Prev Unearned Sequence Number Exists " );
            userId = incomeCargo.getCreateUserId();

            updateDt = incomeCargo.getCreateDt();

            indvId = incomeCargo.getIndvId();

            seqNum = incomeCargo.getUnearnedSeqNum();

            effBeginDt = incomeCargo.getEffBeginDt();

            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            updateBudgetEqualOldEndDt( incomeCargo.getEffBeginDt() );

            Debug.println( "End" );
        }
    }

    /**
     * Inserts one P-type payment row for payExpAmt dated at the effective begin date, then one
     * budget row covering the income's effective begin and end dates. Both rows carry updateDt and
     * userId as create values. No existing rows are read or voided.
     */
    private void updateBudgetEqualOldEndDt( Timestamp beginDt ) throws Exception
    {

        DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );
        payExpCargo.setIndvId( indvId );
        payExpCargo.setUnearnedSeqNum( seqNum );
        payExpCargo.setCreateDt( updateDt );
        payExpCargo.setCreateUserId( userId );
        payExpCargo.setTypeCd( "P" );
        payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
        payExpCargo.setPaymentReasonCd( "RG" );
        payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
        payExpCargo.setReportDt( incomeCargo.getReportDt() );
        payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
        payExpCargo.setPaymentExpenseDt( effBeginDt );
        payExpCargo.setPaymentExpenseAmt( payExpAmt );
        payExpCargo.setVoidSw( 'N' );
        payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

        Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

        payExpColl.setCargo( payExpCargo );
        payExpColl.insert( payExpColl );

        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );
        incomeBudgetCargo.setIndvId( indvId );
        incomeBudgetCargo.setUnearnedSeqNum( seqNum );
        incomeBudgetCargo.setBudgetBeginDt( incomeCargo.getEffBeginDt() );
        incomeBudgetCargo.setBudgetEndDt( incomeCargo.getEffEndDt() );
        incomeBudgetCargo.setCreateDt( updateDt );
        incomeBudgetCargo.setCreateUserId( userId );
        incomeBudgetColl.setCargo( incomeBudgetCargo );
        incomeBudgetColl.insert( incomeBudgetColl );

    }

    /**
     * Inserts a new P-type payment row first, then looks up budget rows of the previous sequence
     * number with findByIncomeBudgetENDDt. It sets the first returned row's end date to EndDt and
     * stamps it with updateDt and userId. Only that first row changes, and if none is found, only
     * the payment insert has happened.
     */
    private void updateBudgetPastEndDt( Timestamp EndDt ) throws Exception
    {

        DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );
        payExpCargo.setIndvId( indvId );
        payExpCargo.setUnearnedSeqNum( seqNum );

        payExpCargo.setCreateDt( updateDt );
        payExpCargo.setCreateUserId( userId );
        payExpCargo.setTypeCd( "P" );
        payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
        payExpCargo.setPaymentReasonCd( "RG" );
        payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
        payExpCargo.setReportDt( incomeCargo.getReportDt() );
        payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
        payExpCargo.setPaymentExpenseDt( effBeginDt );
        payExpCargo.setPaymentExpenseAmt( payExpAmt );
        payExpCargo.setVoidSw( 'N' );
        payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

        Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

        payExpColl.setCargo( payExpCargo );
        payExpColl.insert( payExpColl );

        DcUnearnedIncomeBudgetCargo incomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
        DcUnearnedIncomeBudgetCollection incomeBudgetColl = new DcUnearnedIncomeBudgetCollection( conn );
        incomeBudgetCargo.setIndvId( indvId );
        // The budget lookup uses the previous sequence number, while the payment row above was
        // inserted under the current one.
        incomeBudgetCargo.setUnearnedSeqNum( prevUnearnedSeqNum );
        params[0] = incomeBudgetCargo;
        DcUnearnedIncomeBudgetCargo[] budgetarr = ( DcUnearnedIncomeBudgetCargo[] ) incomeBudgetColl.select( "findByIncomeBudgetENDDt", params );
        if ( budgetarr != null && budgetarr.length > 0 )
        {
            Debug.println( " Budget Ended is updated1" );
            incomeBudgetCargo = budgetarr[0];
            Debug.println( "Income Budget Cargo" + incomeBudgetCargo );
            incomeBudgetCargo.setBudgetEndDt( EndDt );
            incomeBudgetCargo.setUpdateDt( updateDt );
            incomeBudgetCargo.setUpdateUserId( userId );
            incomeBudgetColl.setCargo( incomeBudgetCargo );
            incomeBudgetColl.update( incomeBudgetColl );
            Debug.println( " Budget Ended is updated2" );
        }
    }

    /**
     * Follows the same flow as updateDcUnearnedPayExpBudget, with the same update-to-create
     * fallback for user and date and the same LAST routing. The difference is that the non-last
     * path calls updateCOLAPayExp instead of updatePayExp.
     */
    public void updateCOLADcUnearnedPayExpBudget( Map params ) throws Exception
    {
        this.incomeCargo = ( DcUnearnedIncomeCargo ) params.get( "CARGO" );
        this.payExpAmt = Double.parseDouble( ( String ) params.get( "PAYMENT_EXP_AMT" ) );
        this.conn = ( Connection ) params.get( "CONNECTION" );
        this.util = ( INUtility ) params.get( "UTILITY" );
        this.inSdxCargo = ( InSdxCargo ) params.get( "IN_SDX_CARGO" );
        this.tbc = ( GenericBatchController ) params.get( "GenericBatchController" );
        String lastPay = ( String ) params.get( "LAST" );

        String prevSeqNum = ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" );
        Timestamp oldestEffBeginDt = null;

        if ( prevSeqNum != null )
        {
            prevUnearnedSeqNum = Long.parseLong( ( String ) params.get( "PREV_UNEARNED_SEQ_NUM" ) );
        }

        if ( util == null )
        {
            util = new INUtility();
        }

        indvId = incomeCargo.getIndvId();

        DcUnearnedIncomeCargo[] dcUnearnedIncCargos = null;
        DcUnearnedIncomeCollection dcUnearnedIncColl = new DcUnearnedIncomeCollection( conn );
        Object[] param = new Object[1];
        param[0] = incomeCargo;
        dcUnearnedIncCargos = ( DcUnearnedIncomeCargo[] ) dcUnearnedIncColl.select( "findByFirstRecord", param );
        if ( dcUnearnedIncCargos != null && dcUnearnedIncCargos.length > 0 )
        {
            oldestEffBeginDt = dcUnearnedIncCargos[0].getEffBeginDt();
        }

        if ( prevUnearnedSeqNum > 0 )
        {
            Debug.println( "Prev Unearned Sequence Number Exists " );
            userId = incomeCargo.getUpdateUserId();

            if ( userId == null )
            {
                userId = incomeCargo.getCreateUserId();
            }

            updateDt = incomeCargo.getUpdateDt();

            if ( updateDt == null )
            {
                updateDt = incomeCargo.getCreateDt();

            }

            indvId = incomeCargo.getIndvId();

            seqNum = incomeCargo.getUnearnedSeqNum();

            effBeginDt = incomeCargo.getEffBeginDt();

            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            // As in the general entry point, only a non-empty LAST string selects
            // insertLastPaymentRecord.
            if ( lastPay != null && lastPay.length() > 0 )
            {
                insertLastPaymentRecord();
            }
            else
            {
                updateCOLAPayExp();
            }

            Debug.println( "Called EDBC BO for updating Budget Table" );
            Debug.println( "End" );
        }
        else
        {
            seqNum = incomeCargo.getUnearnedSeqNum();
            effBeginDt = incomeCargo.getEffBeginDt();
            userId = incomeCargo.getCreateUserId();
            updateDt = incomeCargo.getCreateDt();
            
            Debug.println( "Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt() );
            if ( lastPay != null && lastPay.length() > 0 )
            {
                insertLastPaymentRecord();
            }
            else
            {
                updateCOLAPayExp();    
            }

            Debug.println( "Called EDBC BO for updating Budget Table" );
            Debug.println( "End" );
        }
    }

    /**
     * Runs the same void-and-insert steps as the first part of updatePayExp: rows dated on or
     * after the income's effective begin date are voided, and a new P-type row for payExpAmt is
     * inserted. It has no E-type step, so the SDX cargo and batch controller set by the caller go
     * unused here. Failures are wrapped with the same DC_UNEARNED_PAY_EXPENSE prefix.
     */
    private void updateCOLAPayExp() throws Exception
    {
        try
        {
            DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
            DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection( conn );

            payExpCargo.setIndvId( indvId );
            payExpCargo.setUnearnedSeqNum( seqNum );
            payExpCargo.setTypeCd( "P" );
            params[0] = payExpCargo;

            DcUnearnedPayExpensesCargo[] payexpArr = ( DcUnearnedPayExpensesCargo[] ) payExpColl.select( "findByIndvIdSeqNum", params );
            if ( payexpArr != null && payexpArr.length > 0 )
            {
                for ( int i = 0; i < payexpArr.length; i++ )
                {
                    if ( ( payexpArr[i].getPaymentExpenseDt() != null ) && ( incomeCargo.getEffBeginDt().before( payexpArr[i].getPaymentExpenseDt() ) || incomeCargo.getEffBeginDt().equals( payexpArr[i].getPaymentExpenseDt() ) ) )
                    {
                        payexpArr[i].setVoidSw( 'Y' );
                        payExpColl.setCargo( payexpArr[i] );
                        payExpColl.update( payExpColl );
                    }
                }
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setVoidSw( 'N' );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );
            }
            else
            {
                Debug.println( " Inside the Pay Exp has NO  Length " );
                payExpCargo.setTypeCd( "P" );
                payExpCargo.setPaymentExpenseVrfCd( incomeCargo.getUnearnedIncomeVrfCd() );
                payExpCargo.setPaymentReasonCd( "RG" );
                payExpCargo.setTimelySw( incomeCargo.getTimelySw() );
                payExpCargo.setReportDt( incomeCargo.getReportDt() );
                payExpCargo.setDiscoveryDt( incomeCargo.getDiscoveryDt() );
                payExpCargo.setPaymentExpenseDt( effBeginDt );
                payExpCargo.setPaymentExpenseAmt( payExpAmt );
                payExpCargo.setChangeActionDt( util.getTimestampCurrentDay() );

                Debug.println( "PAY EXPENSE CARGO " + payExpCargo );

                payExpColl.setCargo( payExpCargo );
                payExpColl.insert( payExpColl );

                Debug.println( " Payment Record Updated SuccessFully" );
            }
        }
        catch ( Exception ex )
        {
            throw new Exception( "ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex );
        }

    }
}
