/*
 * Saves eligibility results for one case by passing cargo objects to per-table collection objects,
 * which insert, update or delete rows over the connection given at construction. Cargos arrive
 * either one at a time or as the arrays held in an EligDetail. Each table has a collection field
 * that is created on first use and then reused, and each write loads it with setCargo or
 * setResults just before calling insert, update or delete. The choice between insert and update
 * depends on the cargo's case number and, in most methods, on the bRecordInsert flag from
 * setRecordInsertFlag. Inserted cargos receive the writer's case number, and a few also get the
 * trace id from setEdgTraceId, so both setters must run before the writes they should affect. Data
 * failures are wrapped in DataException with MAJOR severity; interface triggers take a separate
 * path that raises EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligStfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvAaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenToBeImposedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvUnimpNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdNoSupplementDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;


/**
 * An instance is bound to one case number and one connection for its whole life. The shown code
 * offers no way to change either after construction, so writing for a different case needs a new
 * writer.
 */
public class EDDataWriter
{
    /**
     * Each collection field starts null and is created the first time one of its write methods
     * runs, using the shared connection. The same object is then reused by every later call for
     * that table. The cargo or results it holds stay in it until the next call for that table
     * replaces them.
     */
    private EdEligRscBudgetCollection edEligRscBudgetCollection = null;

    private EdIndvRscBudgetCollection edIndvRscBudgetCollection = null;

    private EdEligibilityCollection edEligibilityCollection = null;

    private EdIndvEligibilityCollection edIndvEligibilityCollection = null;

    private EdEmerAssistCollection edEmerAssistCollection = null;
    private EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = null;

    private EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = null;

    private EdIndvPenaltiesCollection edIndvPenaltiesCollection = null;
    
    private EdEdgPenaltyDetailsCollection edEdgPenaltyDetailsCollection = null;

    private EdEligFsBudgetCollection edEligFsBudgetCollection = null;

    private EdIndvFsBudgetCollection edIndvFsBudgetCollection = null;

    private EdIndvIncDtlsCollection edIndvIncDtlsCollection = null;

    private EdEligFmaBudgetCollection edEligFmaBudgetCollection = null;

    private EdIndvFmaBudgetCollection edIndvFmaBudgetCollection = null;

    private EdIndvApplIncBudgetCollection edIndvApplIncBudgetCollection = null;

    private EdEligOtgpBudgetCollection edEligOtgpBudgetCollection = null;

    private EdEligTanfBudgetCollection edEligTanfBudgetCollection = null;
    
    private EdEligAcaBudgetCollection edEligAcaBudgetCollection = null;

    private EdIndvMaBudgetCollection edIndvMaBudgetCollection = null;

    private EdIndvTanfBudgetCollection edIndvTanfBudgetCollection = null;

    private EdEligOverrideCollection edEligOverrideCollection = null;

    private EdEligMeBudgetCollection edEligMeBudgetCollection = null;

    private EdIndvMeBudgetCollection edIndvMeBudgetCollection = null;

    private EdEligLtcCopayBudgetCollection edEligLtcCopayBudgetCollection = null;

    private EdEligLtcAllowanceCollection edEligLtcAllowanceCollection = null;

    private EdEligLtcDeemedBudgetCollection edEligLtcDeemedBudgetCollection = null;

    private EdEligIhfsBudgetCollection edEligIhfsBudgetCollection = null;

    private EdEligTlcBudgetCollection edEligTlcBudgetCollection = null;

    private EdEligUnIncDtlsCollection edEligUnIncDtlsCollection = null;

    private EdIndvRscDtlsCollection edIndvRscDtlsCollection = null;

    private EdIndvLtcPendingReasonCollection edIndvLtcPendingReasonCollection = null;

    private EdIndvPnaDtlsCollection edIndvPnaDtlsCollection = null;

    private EdIndvCountersCollection edIndvCountersCollection = null;

    private EdColaChangesCollection edColaChangesCollection = null;

    private EdIndvAaDtlsCollection edIndvAaDtlsCollection = null;

    private EdIndvDateSpecificCollection edIndvDateSpecificCollection = null;

    private EdIndvPenToBeImposedCollection edIndvPenToBeImposedCollection = null;

    private EdNoSupplementDtlsCollection edNoSupplementDtlsCollection = null;

    private EdIndvUnimpNonCoopCollection edIndvUnimpNonCoopCollection = null;

    private EdEligAppIncGrpBudgetCollection edEligAppIncGrpBudgetCollection = null;

    private EdIndvLocEligibilityCollection edIndvLocEligibilityCollection = null;

    private EdMaSpendDownBillsCollection edMaSpendDownBillsCollection = null;

    private EdIndvCdcServiceAuthCollection edIndvCdcServiceAuthCollection = null;

    private EdEligCdcBudgetCollection edEligCdcBudgetCollection = null;

    private EdIndvCdcBudgetCollection edIndvCdcBudgetCollection = null;

	private EdEligStfsBudgetCollection edEligStfsBudgetCollection = null;

    /**
     * Case number stamped onto cargos as they are inserted. In an incoming cargo, a case number of
     * 0 is read by the write methods as a row that must be inserted.
     */
    private long lCaseNum = 0;

    /**
     * Connection passed to each collection created lazily here and, when not null, to INTriggerBO.
     * The queries in getCreateIndvDtSpecificSequence and voidAllLTCPendingReasonCargos build their
     * collections without it.
     */
    private Connection conn = null;

    /**
     * Insert mode. When true, the methods that read it insert every cargo and overwrite its case
     * number, even if the cargo already has one. When false, which is the starting value, a
     * non-zero case number leads to an update. Methods that decide by case number alone, or that
     * always insert or always update, ignore it.
     */
    private boolean bRecordInsert = false;

    /**
     * Trace id copied onto inserted cargos by only a few paths: the EdEligRscBudget batch, both
     * EdIndvRscDtls writers, EdNoSupplementDtls, EdIndvPenToBeImposed and EdIndvUnimpNonCoop. It
     * stays 0 until setEdgTraceId runs. Unlike the other fields it has package access.
     */
    long lEdgTraceId = 0;

    private EdIndvMbsCollection edIndvMbsCollection = null;

    /**
     * Only records the case number and connection. No collection is created here, so a writer that
     * is never asked to write touches no table.
     */
    public EDDataWriter(long lCaseNum, Connection aConn) throws EDBCException
    {
        this.lCaseNum = lCaseNum;

        this.conn = aConn;
      

    }

    /**
     * Updates the cargo when it already has a case number and insert mode is off; otherwise it
     * stamps the writer's case number and inserts. Example: a cargo with case number 0 is inserted
     * as case lCaseNum. A cargo with 5012 is updated while bRecordInsert is false. With
     * bRecordInsert true, that same cargo is inserted and its 5012 is replaced by lCaseNum.
     */
    public void writeEdEligRscBudget(EdEligRscBudgetCargo cargo)
            throws DataException
    {
        if (edEligRscBudgetCollection == null)
        {
            edEligRscBudgetCollection = new EdEligRscBudgetCollection(conn);
        }

        // Any exception from the collection, including a NullPointerException from a null cargo,
        // reaches the caller as a DataException that names this class and method. Most writers
        // below follow the same pattern.
        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligRscBudgetCollection.setCargo(cargo);

                edEligRscBudgetCollection.update(edEligRscBudgetCollection);
            }
            else
            {
                // The cargo is changed in place, so after an insert the caller's object also holds
                // the writer's case number.
                cargo.setCaseNum(lCaseNum);

                edEligRscBudgetCollection.setCargo(cargo);

                edEligRscBudgetCollection.insert(edEligRscBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligRscBudget", e);
        }
    }

    /**
     * Batch form of the EdEligRscBudget write. It sorts the EligDetail array with the same rule as
     * the single-cargo overload, then sends at most one batched insert and one batched update.
     * Unlike the single overload, cargos chosen for insert also receive the current trace id.
     */
    public void writeEdEligRscBudget(EligDetail eligDetail) throws DataException
    {
        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();

        if (edEligRscBudgetCollection == null)
        {
            edEligRscBudgetCollection = new EdEligRscBudgetCollection(conn);
        }

        try
        {
            // A null array from EligDetail fails here with a NullPointerException. The catch below
            // turns it into a DataException before anything is written.
            int iLength = eligDetail.getEdEligRscBudgetCargo().length;

            for (int j = 0; j < iLength; j++)
            {
                // Example: the cargos have case numbers 0, 88 and 0, and insert mode is off. The
                // two zeros go to the insert list with lCaseNum and lEdgTraceId set, and 88 goes
                // to the update list. With insert mode on, all three are inserted and 88 is
                // overwritten.
                if (eligDetail.getEdEligRscBudgetCargo()[j].getCaseNum() != 0
                        && !bRecordInsert)
                {
                    alUpdateList.add(eligDetail.getEdEligRscBudgetCargo()[j]);
                }
                else
                {
                    eligDetail.getEdEligRscBudgetCargo()[j].setCaseNum(lCaseNum);

                    eligDetail.getEdEligRscBudgetCargo()[j]
                            .setEdgTraceId(lEdgTraceId);

                    alInsertList.add(eligDetail.getEdEligRscBudgetCargo()[j]);
                }
            }

            // Inserts run before updates. Each phase loads its own array into the shared
            // collection with setResults just before its call, and a phase whose list is empty is
            // skipped.
            if (alInsertList.size() > 0)
            {
                edEligRscBudgetCollection
                        .setResults((EdEligRscBudgetCargo[]) alInsertList
                                .toArray(new EdEligRscBudgetCargo[alInsertList.size()]));

                edEligRscBudgetCollection.insert(edEligRscBudgetCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edEligRscBudgetCollection
                        .setResults((EdEligRscBudgetCargo[]) alUpdateList
                                .toArray(new EdEligRscBudgetCargo[alUpdateList.size()]));

                edEligRscBudgetCollection.update(edEligRscBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligRscBudget", e);
        }
    }

    /**
     * Uses the same update-or-insert rule as writeEdEligRscBudget(cargo). Here, though, a new
     * collection replaces the field on every call instead of being created once. The batch
     * overload therefore reuses whichever collection this method created last. No trace id is
     * stamped.
     */
    public void writeEdIndvRscBudget(EdIndvRscBudgetCargo cargo)
            throws DataException
    {
        edIndvRscBudgetCollection = new EdIndvRscBudgetCollection(conn);

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edIndvRscBudgetCollection.setCargo(cargo);

                edIndvRscBudgetCollection.update(edIndvRscBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edIndvRscBudgetCollection.setCargo(cargo);

                edIndvRscBudgetCollection.insert(edIndvRscBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvRscBudget", e);
        }
    }


    /**
     * Batch form for EdIndvRscBudget. Each cargo is routed by case number and insert mode. Cargos
     * chosen for insert get the case number but, unlike the EdEligRscBudget batch, not the trace
     * id.
     */
    public void writeEdIndvRscBudget(EligDetail eligDetail)
            throws DataException
    {
        ArrayList alInsertEdIndvRscBudget = new ArrayList();

        ArrayList alUpdateEdIndvRscBudget = new ArrayList();


        if (edIndvRscBudgetCollection == null)
        {
            edIndvRscBudgetCollection = new EdIndvRscBudgetCollection(conn);
        }

        try
        {
            int iLengthIndvRsc = eligDetail.getEdIndvRscBudgetCargo().length;

            for (int k = 0; k < iLengthIndvRsc; k++)
            {
                if (eligDetail.getEdIndvRscBudgetCargo()[k].getCaseNum() != 0
                        && !bRecordInsert)
                {
                    alUpdateEdIndvRscBudget.add(eligDetail
                            .getEdIndvRscBudgetCargo()[k]);
                }
                else
                {
                    // Stamping happens before the cargo is added to the list, so the array passed
                    // to insert already carries lCaseNum. Because the change is in place, the
                    // EligDetail also sees it.
                    eligDetail.getEdIndvRscBudgetCargo()[k].setCaseNum(lCaseNum);

                    alInsertEdIndvRscBudget.add(eligDetail
                            .getEdIndvRscBudgetCargo()[k]);
                }

            }

            // Example: with two new cargos and one existing cargo, insert receives an array of
            // length 2 and update then receives an array of length 1.
            if (alInsertEdIndvRscBudget.size() > 0)
            {
                edIndvRscBudgetCollection
                        .setResults((EdIndvRscBudgetCargo[]) alInsertEdIndvRscBudget
                                .toArray(new EdIndvRscBudgetCargo[alInsertEdIndvRscBudget.size()]));

                edIndvRscBudgetCollection.insert(edIndvRscBudgetCollection);
            }

            if (alUpdateEdIndvRscBudget.size() > 0)
            {
                edIndvRscBudgetCollection
                        .setResults((EdIndvRscBudgetCargo[]) alUpdateEdIndvRscBudget
                                .toArray(new EdIndvRscBudgetCargo[alUpdateEdIndvRscBudget.size()]));

                edIndvRscBudgetCollection.update(edIndvRscBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvRscBudget", e);
        }
    }

    /**
     * Decides by the insert-mode flag alone: true inserts, false updates. The cargo's case number
     * is neither checked nor stamped, so an insert stores whatever case number the cargo already
     * holds, including 0.
     */
    public void writeEdEligibility(EdEligibilityCargo cargo)
            throws DataException
    {
        if (edEligibilityCollection == null)
        {
            edEligibilityCollection = new EdEligibilityCollection(conn);
        }

        try
        {
            if (bRecordInsert)
            {
                edEligibilityCollection.setCargo(cargo);

                edEligibilityCollection.insert(edEligibilityCollection);
            }
            else
            {
                edEligibilityCollection.setCargo(cargo);

                edEligibilityCollection.update(edEligibilityCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligibility", e);
        }
    }


    /**
     * Writes only element 0 of the EligDetail's EdEligibility array; any other elements are
     * ignored. An empty array causes an index exception, which is wrapped as a DataException.
     */
    public void writeEdEligibility(EligDetail eligdetail) throws DataException
    {
        if (edEligibilityCollection == null)
        {
            edEligibilityCollection = new EdEligibilityCollection(conn);
        }

        try
        {
            // The same choice as the usual rule, written the other way round. Examples: insert
            // mode off with case number 0 inserts; off with 310 updates; on with 310 inserts after
            // replacing 310 with lCaseNum.
            if (bRecordInsert
                    || eligdetail.getEdEligibilityCargo()[0].getCaseNum() == 0)
            {
                eligdetail.getEdEligibilityCargo()[0].setCaseNum(lCaseNum);

                edEligibilityCollection.setCargo(eligdetail
                        .getEdEligibilityCargo()[0]);

                edEligibilityCollection.insert(edEligibilityCollection);
            }
            else
            {
                edEligibilityCollection.setCargo(eligdetail
                        .getEdEligibilityCargo()[0]);

                edEligibilityCollection.update(edEligibilityCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligibility", e);
        }
    }


    /**
     * Uses the same flag-only rule as writeEdEligibility(cargo). There is no case-number check and
     * no stamping, so the cargo must already be complete when insert mode is on.
     */
    public void writeEdIndvEligibility(EdIndvEligibilityCargo cargo)
    throws DataException
    {
    	
    	if (edIndvEligibilityCollection == null)
    	{
    		edIndvEligibilityCollection = new EdIndvEligibilityCollection(conn);
    	}
    	
    	try
    	{
    		if (bRecordInsert)
    		{
    			edIndvEligibilityCollection.setCargo(cargo);
    			edIndvEligibilityCollection.insert(edIndvEligibilityCollection);
    		}
    		else
    		{
    			edIndvEligibilityCollection.setCargo(cargo);
    			edIndvEligibilityCollection.update(edIndvEligibilityCollection);
    		}
    		
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdIndvEligibility",e); 
    	}
    }
    
    /**
     * Batch form for EdIndvEligibility. Each cargo is inserted when insert mode is on or its case
     * number is 0, and updated otherwise. Inserts are stamped in place before the batch is sent.
     */
    public void writeEdIndvEligibility(EligDetail eligDetail)
            throws DataException
    {

        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();

        if (edIndvEligibilityCollection == null)
        {
            edIndvEligibilityCollection = new EdIndvEligibilityCollection(conn);
        }

        try
        {
            int iLength = eligDetail.getEdIndvEligibilityCargo().length;

            for (int k = 0; k < iLength; k++)
            {
                // The element is read once into a local variable. The stamp below therefore
                // changes the same object that goes into the insert list and that the EligDetail
                // still holds.
                EdIndvEligibilityCargo cargo = eligDetail
                        .getEdIndvEligibilityCargo()[k];

                if (bRecordInsert || cargo.getCaseNum() == 0)
                {
                    cargo.setCaseNum(lCaseNum);


                    alInsertList.add(cargo);
                }
                else
                {
                    alUpdateList.add(cargo);
                }
            }

            // The insert batch goes first. A DataException thrown there means the update batch is
            // never attempted.
            if (alInsertList.size() > 0)
            {
                edIndvEligibilityCollection
                        .setResults((EdIndvEligibilityCargo[]) alInsertList
                                .toArray(new EdIndvEligibilityCargo[alInsertList
                                        .size()]));

                edIndvEligibilityCollection.insert(edIndvEligibilityCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edIndvEligibilityCollection
                        .setResults((EdIndvEligibilityCargo[]) alUpdateList
                                .toArray(new EdIndvEligibilityCargo[alUpdateList
                                        .size()]));

                edIndvEligibilityCollection.update(edIndvEligibilityCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvEligibility", e);
        }
    }
    


    /**
     * Stamps every EdEmerAssist cargo with the writer's case number, whatever it carried before,
     * and inserts them all in one batch. Insert mode is not consulted.
     */
    public void writeEdEmerAssist(EligDetail eligDetail) throws DataException 
    {
        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();

        if (edEmerAssistCollection == null)
        {
            edEmerAssistCollection = new EdEmerAssistCollection(conn);
        }

        try 
        {
            // A null array means there is nothing to write and raises no error, whereas most batch
            // writers here fail when reading the length.
            if (eligDetail.getArrEdEmerAssistCargo() != null) 
            {
                int iLength = eligDetail.getArrEdEmerAssistCargo().length;

                for (int k = 0; k < iLength; k++) 
                {
                    EdEmerAssistCargo cargo = eligDetail.getArrEdEmerAssistCargo()[k];

                    // The case number is overwritten without checking, so a cargo that came in
                    // with case number 45 is inserted as lCaseNum.
                    cargo.setCaseNum(lCaseNum);

                    alInsertList.add(cargo);
                }

                if (alInsertList.size() > 0) 
                {
                    edEmerAssistCollection
                            .setResults((EdEmerAssistCargo[]) alInsertList
                                    .toArray(new EdEmerAssistCargo[alInsertList
                                            .size()]));

                    edEmerAssistCollection.insert(edEmerAssistCollection);
                }

                if (alUpdateList.size() > 0) 
                {
                    edEmerAssistCollection
                            .setResults((EdEmerAssistCargo[]) alUpdateList
                                    .toArray(new EdEmerAssistCargo[alUpdateList
                                            .size()]));

                    edEmerAssistCollection.update(edEmerAssistCollection);
                }
            }
        } 
        catch (Exception e) 
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvEligibility", e);
        }
    }

    /**
     * Writes only when the failure reason code is present and non-empty; a null or empty code
     * makes the call do nothing. Otherwise the usual rule applies: update when the cargo has a
     * case number and insert mode is off, else stamp and insert.
     */
    public void writeEdEligNoticeReasons(EdEligNoticeReasonsCargo cargo)
            throws DataException
    {
        if (edEligNoticeReasonsCollection == null)
        {
            edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection(
                    conn);
        }

        try
        {
            // Checking for null first keeps length() from being called on a null code. An empty
            // string is skipped in the same way as null.
            if (cargo.getFailureReasonCode() != null && cargo.getFailureReasonCode().length() != 0)
            {
                if (cargo.getCaseNum() != 0 && !bRecordInsert)
                {
                    edEligNoticeReasonsCollection.setCargo(cargo);

                    edEligNoticeReasonsCollection
                            .update(edEligNoticeReasonsCollection);
                }
                else
                {
                    cargo.setCaseNum(lCaseNum);

                    edEligNoticeReasonsCollection.setCargo(cargo);

                    edEligNoticeReasonsCollection
                            .insert(edEligNoticeReasonsCollection);
                }
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligNoticeReasons", e);
        }

    }


	/**
	 * Handles only element 0 of the EligDetail's EdEligNoticeReasons array, with the same
	 * non-empty failure-reason guard as the single-cargo overload. Other elements are never read.
	 */
	public void writeEdEligNoticeReasons(EligDetail eligdetail)
			throws DataException {
		if (edEligNoticeReasonsCollection == null) {
			edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection(
					conn);
		}

		try {
			EdEligNoticeReasonsCargo cargo = eligdetail
					.getEdEligNoticeReasonsCargo()[0];

			if (cargo.getFailureReasonCode() != null
					&& cargo.getFailureReasonCode().length() != 0) {
				if (cargo.getCaseNum() != 0 && !bRecordInsert) {
					edEligNoticeReasonsCollection.setCargo(cargo);

					edEligNoticeReasonsCollection
							.update(edEligNoticeReasonsCollection);
				} else {
					cargo.setCaseNum(lCaseNum);
					edEligNoticeReasonsCollection.setCargo(cargo);

					edEligNoticeReasonsCollection
							.insert(edEligNoticeReasonsCollection);
				}
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdEligNoticeReasons", e);
		}

	}


	/**
	 * Guards only against a null failure reason code. Unlike the EdEligNoticeReasons writers, a
	 * cargo whose code is an empty string is still written.
	 */
	public void writeEdIndvNoticeReasons(EdIndvNoticeReasonsCargo cargo)
		throws DataException
	{

		if (edIndvNoticeReasonsCollection == null)
		{
			edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection(
					conn);
		}


		try
		{
			// Example: a code of "" passes this check and is inserted or updated, while a null
			// code returns without touching the collection.
			if (cargo.getFailureReasonCode() != null)
			{			  
				if (cargo.getCaseNum() != 0 && !bRecordInsert)
				{
					edIndvNoticeReasonsCollection.setCargo(cargo);

					edIndvNoticeReasonsCollection
							.update(edIndvNoticeReasonsCollection);
				}
				else
				{
					cargo.setCaseNum(lCaseNum);

					edIndvNoticeReasonsCollection.setCargo(cargo);

					edIndvNoticeReasonsCollection
							.insert(edIndvNoticeReasonsCollection);
				}
			}

		}
		catch(Exception e)
		{
			throw new DataException(DataException.MAJOR,
					  "EDDataWriter", "writeEdIndvNoticeReasons", e);
		}

	}



    /**
     * Batch form for EdIndvNoticeReasons. Cargos with a null failure reason code are dropped, and
     * the rest are split into insert and update lists by case number and insert mode.
     */
    public void writeEdIndvNoticeReasons(EligDetail eligdetail)
            throws DataException
    {
        ArrayList alInsertEdIndvNoticeReason = new ArrayList();
   
        ArrayList alUpdateEdIndvNoticeReason = new ArrayList();
        
        if (edIndvNoticeReasonsCollection == null)
        {
            edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection(
                    conn);
        }
        
        try
        {
        	int iLengthIndvNotice = eligdetail.getEdIndvNoticeReasonsCargo().length;
        	
        	EdIndvNoticeReasonsCargo cargo = null;
        	
        	for(int i=0; i<iLengthIndvNotice; i++)
        	{
        		cargo = eligdetail.getEdIndvNoticeReasonsCargo()[i];          	
              
        		// Example with insert mode off: the codes are null, "X" and "" with case numbers
        		// 0, 0 and 44. The first cargo is dropped, "X" is stamped and inserted, and the
        		// empty-code cargo is updated, because only null is filtered out.
        		if (cargo.getFailureReasonCode() != null)
        		{
        			if (cargo.getCaseNum() != 0 && !bRecordInsert)
        			{
	        				alUpdateEdIndvNoticeReason.add(cargo);
        			}
        			else
        			{
        				cargo.setCaseNum(lCaseNum);

        				alInsertEdIndvNoticeReason.add(cargo);
            
        			}	        		
        		}
        	}
        	
        	if(alInsertEdIndvNoticeReason.size()>0)
        	{
        		edIndvNoticeReasonsCollection.setResults((EdIndvNoticeReasonsCargo[])
        				alInsertEdIndvNoticeReason.toArray(new EdIndvNoticeReasonsCargo[alInsertEdIndvNoticeReason.size()]));
        		edIndvNoticeReasonsCollection.insert(edIndvNoticeReasonsCollection);        			
        	}
      
        	if(alUpdateEdIndvNoticeReason.size()>0)
        	{
        		edIndvNoticeReasonsCollection.setResults((EdIndvNoticeReasonsCargo[])
        				alUpdateEdIndvNoticeReason.toArray(new EdIndvNoticeReasonsCargo[alUpdateEdIndvNoticeReason.size()]));        		
        		edIndvNoticeReasonsCollection.update(edIndvNoticeReasonsCollection);        		
        	}
        
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
        			"EDDataWriter", "writeEdIndvNoticeReasons", e);
        }
       
    }
	/**
	 * Always inserts the cargo exactly as given. The case number is not checked or stamped, and
	 * insert mode has no effect.
	 */
	public void writeEdIndvPenalties(EdIndvPenaltiesCargo cargo)
			throws DataException {
		if (edIndvPenaltiesCollection == null) {
			edIndvPenaltiesCollection = new EdIndvPenaltiesCollection(conn);
		}
		try {
			edIndvPenaltiesCollection.setCargo(cargo);
			edIndvPenaltiesCollection.insert(edIndvPenaltiesCollection);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdIndvPenalties", e);
		}
	}

	/**
	 * Inserts every penalty cargo in one batch; there is no update path. Only cargos whose case
	 * number is 0 receive the writer's case number, and the others keep theirs. Insert mode is not
	 * read.
	 */
	public void writeEdIndvPenalties(EligDetail eligdetail)
			throws DataException {
		ArrayList alInsertList = new ArrayList();

		if (edIndvPenaltiesCollection == null) {
			edIndvPenaltiesCollection = new EdIndvPenaltiesCollection(conn);
		}

		try {
			int iLengthPNBud = eligdetail.getEdIndvPenaltiesCargo().length;

			for (int k = 0; k < iLengthPNBud; k++) {
				EdIndvPenaltiesCargo cargo = eligdetail.getEdIndvPenaltiesCargo()[k];

				// Example: with case numbers 0 and 77, the first is inserted as lCaseNum and the
				// second is inserted as 77.
				if (cargo.getCaseNum() == 0) 
				{
					cargo.setCaseNum(lCaseNum);
				}
				
				alInsertList.add(cargo);
			}

			if (alInsertList.size() > 0) 
			{
				edIndvPenaltiesCollection.setResults((EdIndvPenaltiesCargo[]) alInsertList
						.toArray(new EdIndvPenaltiesCargo[alInsertList.size()]));
				edIndvPenaltiesCollection.insert(edIndvPenaltiesCollection);
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdIndvPenalties", e);
		}
	}
	
	/**
	 * Deletes the stored penalty rows found by trace id for one qualifying cargo in the
	 * EligDetail. A cargo qualifies when both its case number and its trace id are non-zero. A
	 * null array, or one with no qualifying cargo, deletes nothing.
	 */
	public void deleteEdIndvPenalties(EligDetail eligdetail)
			throws DataException {
		ArrayList alDeleteList = new ArrayList();

		if (edIndvPenaltiesCollection == null) {
			edIndvPenaltiesCollection = new EdIndvPenaltiesCollection(conn);
		}

		try {
			int iLengthPenalties = 0;
			
			if (eligdetail.getEdIndvPenaltiesCargo() != null)
			{
				iLengthPenalties = eligdetail.getEdIndvPenaltiesCargo().length;
			}
			
			// Only the first penalty with a case number and trace id is looked up
			for (int k = 0; k < iLengthPenalties; k++) {
				EdIndvPenaltiesCargo cargo = eligdetail.getEdIndvPenaltiesCargo()[k];
				if (cargo.getCaseNum() != 0 && cargo.getEdgTraceId() != 0)
				{
					Object selectResult;
					EdIndvPenaltiesCargo resultCargos[];
					// The lookup runs on its own short-lived collection, so the shared penalties
					// field is untouched until the delete. The rows the query returns, not the
					// input cargos, are what get deleted.
					EdIndvPenaltiesCollection queryColl = new EdIndvPenaltiesCollection(
							conn);
					
					queryColl.setCargo(cargo);
					// The qualifying cargo is loaded as the query criteria for the named query
					// findByEdgTraceId. The result is cast to a penalty cargo array, and a null or
					// empty result leaves the delete list empty.
					selectResult = queryColl
							.select("findByEdgTraceId");
					
					resultCargos = (EdIndvPenaltiesCargo[]) selectResult;
					
					if (resultCargos != null && resultCargos.length > 0)
					{
						for(int i=0;i<resultCargos.length;i++)
						{
							alDeleteList.add(resultCargos[i]);
						}
					}

					break;
				}

			}

			// Deletion goes through the shared penalties collection as one batch. A later
			// writeEdIndvPenalties call reloads that collection with setResults before inserting.
			if (alDeleteList.size() > 0) 
			{
				edIndvPenaltiesCollection
				.setResults((EdIndvPenaltiesCargo[]) alDeleteList
						.toArray(new EdIndvPenaltiesCargo[alDeleteList
						                                  .size()]));

				edIndvPenaltiesCollection.delete(edIndvPenaltiesCollection);
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "deleteEdIndvPenalties", e);
		}
	}

	/**
	 * Inserts, after stamping the case number, when insert mode is on or the cargo's case number
	 * is 0; otherwise updates. Example: insert mode off with case number 300 updates, and insert
	 * mode on with 300 inserts as lCaseNum.
	 */
	public void writeEdEligOtgpBudget(EdEligOtgpBudgetCargo cargo)
			throws DataException {
		if (edEligOtgpBudgetCollection == null) {
			edEligOtgpBudgetCollection = new EdEligOtgpBudgetCollection(conn);
		}

		try {

			if (bRecordInsert || cargo.getCaseNum() == 0) {
				cargo.setCaseNum(lCaseNum);

				edEligOtgpBudgetCollection.setCargo(cargo);

				edEligOtgpBudgetCollection.insert(edEligOtgpBudgetCollection);
			} else {
				edEligOtgpBudgetCollection.setCargo(cargo);

				edEligOtgpBudgetCollection.update(edEligOtgpBudgetCollection);
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdEligOtgpBudget", e);
		}
	}

	/**
	 * Writes only element 0 of the EligDetail's EdEligOtgpBudget array with the same rule as the
	 * single-cargo overload. An empty array fails with an index exception, wrapped as
	 * DataException.
	 */
	public void writeEdEligOtgpBudget(EligDetail eligDetail)
			throws DataException {
		if (edEligOtgpBudgetCollection == null) {
			edEligOtgpBudgetCollection = new EdEligOtgpBudgetCollection(conn);
		}

		try {
			EdEligOtgpBudgetCargo cargo = eligDetail.getEdEligOtgpBudgetCargo()[0];

			if (bRecordInsert || cargo.getCaseNum() == 0) {
				cargo.setCaseNum(lCaseNum);

				edEligOtgpBudgetCollection.setCargo(cargo);

				edEligOtgpBudgetCollection.insert(edEligOtgpBudgetCollection);
			} else {
				edEligOtgpBudgetCollection.setCargo(cargo);

				edEligOtgpBudgetCollection.update(edEligOtgpBudgetCollection);
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdEligOtgpBudget", e);
		}
	}

    /**
     * Decides by the cargo's case number alone: 0 means stamp and insert, anything else means
     * update, whatever bRecordInsert says. With insert mode on, a cargo carrying case 910 is
     * therefore still updated here.
     */
    public void writeEdEligFsBudget(EdEligFsBudgetCargo cargo)
            throws DataException
    {
        if (edEligFsBudgetCollection == null)
        {
            edEligFsBudgetCollection = new EdEligFsBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() == 0)
            {
                cargo.setCaseNum(lCaseNum);

                edEligFsBudgetCollection.setCargo(cargo);

                edEligFsBudgetCollection.insert(edEligFsBudgetCollection);
            }
            else
            {
                edEligFsBudgetCollection.setCargo(cargo);

                edEligFsBudgetCollection.update(edEligFsBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligFsBudget", e);
        }
    }

    /**
     * Applies the case-number-only rule to every element. Example: case numbers 0, 910 and 0 give
     * two inserts and one update, even when insert mode is on.
     */
    public void writeEdEligFsBudget(EligDetail eligDetail) throws DataException
    {
        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();

        if (edEligFsBudgetCollection == null)
        {
            edEligFsBudgetCollection = new EdEligFsBudgetCollection(conn);
        }

        try
        {
            int iLengthFSBud = eligDetail.getEdEligFsBudgetCargo().length;

            for (int k = 0; k < iLengthFSBud; k++)
            {
                EdEligFsBudgetCargo cargo = eligDetail.getEdEligFsBudgetCargo()[k];

                // Only a zero case number leads to an insert; the insert-mode flag plays no part
                // in this method.
                if (cargo.getCaseNum() == 0)
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertList.add(cargo);
                }
                else
                {
                    alUpdateList.add(cargo);
                }
            }

            if (alInsertList.size() > 0)
            {
                edEligFsBudgetCollection
                        .setResults((EdEligFsBudgetCargo[]) alInsertList
                                .toArray(new EdEligFsBudgetCargo[alInsertList
                                        .size()]));

                edEligFsBudgetCollection.insert(edEligFsBudgetCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edEligFsBudgetCollection
                        .setResults((EdEligFsBudgetCargo[]) alUpdateList
                                .toArray(new EdEligFsBudgetCargo[alUpdateList
                                        .size()]));

                edEligFsBudgetCollection.update(edEligFsBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligFsBudget", e);
        }
    }

    /**
     * Always inserts the cargo as given, with no case-number check, no stamping and no use of
     * insert mode.
     */
    public void writeEdIndvIncDtls(EdIndvIncDtlsCargo cargo)
            throws DataException
    {
        if (edIndvIncDtlsCollection == null)
        {
            edIndvIncDtlsCollection = new EdIndvIncDtlsCollection(conn);
        }

        try
        {
            edIndvIncDtlsCollection.setCargo(cargo);

            edIndvIncDtlsCollection.insert(edIndvIncDtlsCollection);

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvIncDtls", e);
        }

    }

    /**
     * Batch form for EdIndvIncDtls. Unlike the single overload, which always inserts, it uses the
     * usual rule: update when the cargo has a case number and insert mode is off, else stamp and
     * insert.
     */
    public void writeEdIndvIncDtls(EligDetail eligDetail) throws DataException
    {
        ArrayList alInsertEdIndvIncDtls = new ArrayList();

        ArrayList alUpdateEdIndvIncDtls = new ArrayList();


        if (edIndvIncDtlsCollection == null)
        {
            edIndvIncDtlsCollection = new EdIndvIncDtlsCollection(conn);
        }

        try
        {
            int iLengthIndvRsc = eligDetail.getEdIndvIncDtlsCargo().length;

            for (int k = 0; k < iLengthIndvRsc; k++)
            {
                // Example with insert mode off: a cargo with case number 0 is stamped and
                // inserted, and one with 2400 is updated. With insert mode on, both are inserted
                // as lCaseNum.
                if (eligDetail.getEdIndvIncDtlsCargo()[k].getCaseNum() != 0
                        && !bRecordInsert)
                {
                    alUpdateEdIndvIncDtls.add(eligDetail
                            .getEdIndvIncDtlsCargo()[k]);
                }
                else
                {
                    eligDetail.getEdIndvIncDtlsCargo()[k].setCaseNum(lCaseNum);

                    alInsertEdIndvIncDtls.add(eligDetail
                            .getEdIndvIncDtlsCargo()[k]);

                }
            }

            if (alInsertEdIndvIncDtls.size() > 0)
            {
                edIndvIncDtlsCollection
                        .setResults((EdIndvIncDtlsCargo[]) alInsertEdIndvIncDtls
                                .toArray(new EdIndvIncDtlsCargo[alInsertEdIndvIncDtls
                                        .size()]));

                edIndvIncDtlsCollection.insert(edIndvIncDtlsCollection);
            }

            if (alUpdateEdIndvIncDtls.size() > 0)
            {
                edIndvIncDtlsCollection
                        .setResults((EdIndvIncDtlsCargo[]) alUpdateEdIndvIncDtls
                                .toArray(new EdIndvIncDtlsCargo[alUpdateEdIndvIncDtls
                                        .size()]));

                edIndvIncDtlsCollection.update(edIndvIncDtlsCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "EdIndvIncDtlsCargo", e);

        }
    }

    /**
     * Uses the case-number-only rule, as writeEdEligFsBudget does. Case number 0 inserts after
     * stamping, and a non-zero case number updates; insert mode is ignored.
     */
    public void writeEdIndvFsBudget(EdIndvFsBudgetCargo cargo)
            throws DataException
    {
        if (edIndvFsBudgetCollection == null)
        {
            edIndvFsBudgetCollection = new EdIndvFsBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() == 0)
            {
                cargo.setCaseNum(lCaseNum);
                
                edIndvFsBudgetCollection.setCargo(cargo);
                
                edIndvFsBudgetCollection.insert(edIndvFsBudgetCollection);
            }
            else
            {
                edIndvFsBudgetCollection.setCargo(cargo);

                edIndvFsBudgetCollection.update(edIndvFsBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvFsBudget", e);
        }
    }

    /**
     * Batch form for EdIndvFsBudget with the same case-number-only rule. Inserts are sent before
     * updates, each as a single batch.
     */
    public void writeEdIndvFsBudget(EligDetail eligDetail) throws DataException
    {
        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();
        if (edIndvFsBudgetCollection == null)
        {
            edIndvFsBudgetCollection = new EdIndvFsBudgetCollection(conn);
        }

        try
        {
            int iLengthFSBud = eligDetail.getEdIndvFsBudgetCargo().length;

            for (int k = 0; k < iLengthFSBud; k++)
            {
                EdIndvFsBudgetCargo cargo = eligDetail.getEdIndvFsBudgetCargo()[k];

                // Example: with insert mode on and case numbers 0 and 15, one cargo is inserted as
                // lCaseNum and the other is still updated, because the flag is not read here.
                if (cargo.getCaseNum() == 0)
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertList.add(cargo);
                }
                else
                {
                    alUpdateList.add(cargo);
                }
            }

            if (alInsertList.size() > 0)
            {
                edIndvFsBudgetCollection
                        .setResults((EdIndvFsBudgetCargo[]) alInsertList
                                .toArray(new EdIndvFsBudgetCargo[alInsertList
                                        .size()]));

                edIndvFsBudgetCollection.insert(edIndvFsBudgetCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edIndvFsBudgetCollection
                        .setResults((EdIndvFsBudgetCargo[]) alUpdateList
                                .toArray(new EdIndvFsBudgetCargo[alUpdateList
                                        .size()]));

                edIndvFsBudgetCollection.update(edIndvFsBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvFsBudget", e);
        }
    }

    /**
     * Uses the usual rule for EdEligFmaBudget. A cargo with a case number is updated while insert
     * mode is off; otherwise it is stamped with lCaseNum and inserted.
     */
    public void writeEdEligFmaBudget(EdEligFmaBudgetCargo cargo)
            throws DataException
    {
        if (edEligFmaBudgetCollection == null)
        {
            edEligFmaBudgetCollection = new EdEligFmaBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligFmaBudgetCollection.setCargo(cargo);

                edEligFmaBudgetCollection.update(edEligFmaBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligFmaBudgetCollection.setCargo(cargo);

                edEligFmaBudgetCollection.insert(edEligFmaBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligFmaBudget", e);
        }
    }

    /**
     * Writes only element 0 of the EdEligFmaBudget array with the same rule. Other elements are
     * never read.
     */
    public void writeEdEligFmaBudget(EligDetail eligdetail) throws DataException
    {
        if (edEligFmaBudgetCollection == null)
        {
            edEligFmaBudgetCollection = new EdEligFmaBudgetCollection(conn);
        }

        try
        {
            EdEligFmaBudgetCargo cargo = eligdetail.getEdEligFmaBudgetCargo()[0];

            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligFmaBudgetCollection.setCargo(cargo);

                edEligFmaBudgetCollection.update(edEligFmaBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligFmaBudgetCollection.setCargo(cargo);

                edEligFmaBudgetCollection.insert(edEligFmaBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligFmaBudget", e);
        }
    }

    /**
     * Uses the usual rule for a single EdIndvFmaBudget cargo: update when it has a case number and
     * insert mode is off, else stamp and insert.
     */
    public void writeEdIndvFmaBudget(EdIndvFmaBudgetCargo cargo)
            throws DataException
    {
        if (edIndvFmaBudgetCollection == null)
        {
            edIndvFmaBudgetCollection = new EdIndvFmaBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edIndvFmaBudgetCollection.setCargo(cargo);

                edIndvFmaBudgetCollection.update(edIndvFmaBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edIndvFmaBudgetCollection.setCargo(cargo);

                edIndvFmaBudgetCollection.insert(edIndvFmaBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvFmaBudget", e);
        }
    }

    /**
     * Batch form for EdIndvFmaBudget. Every element is routed with the usual rule, and each list
     * becomes at most one collection call.
     */
    public void writeEdIndvFmaBudget(EligDetail eligDetail) throws DataException
    {
        ArrayList alInsertEdIndvFmaBudget = new ArrayList();

        ArrayList alUpdateEdIndvFmaBudget = new ArrayList();


        if (edIndvFmaBudgetCollection == null)
        {
            edIndvFmaBudgetCollection = new EdIndvFmaBudgetCollection(conn);
        }

        try
        {
            int iLengthIndvFma = eligDetail.getEdIndvFmaBudgetCargo().length;

            EdIndvFmaBudgetCargo cargo = null;
            for (int j = 0; j < iLengthIndvFma; j++)
            {
                cargo = eligDetail.getEdIndvFmaBudgetCargo()[j];
                
                // Example with insert mode off: case numbers 0, 0 and 61 give an insert batch of 2
                // and an update batch of 1.
                if (cargo.getCaseNum() != 0
                        && !bRecordInsert)
                {
                    alUpdateEdIndvFmaBudget.add(cargo);
                }
                else
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertEdIndvFmaBudget.add(cargo);

                }

            }

            if (alInsertEdIndvFmaBudget.size() > 0)
            {
                edIndvFmaBudgetCollection
                        .setResults((EdIndvFmaBudgetCargo[]) alInsertEdIndvFmaBudget
                                .toArray(new EdIndvFmaBudgetCargo[alInsertEdIndvFmaBudget
                                        .size()]));

                edIndvFmaBudgetCollection.insert(edIndvFmaBudgetCollection);
            }

            if (alUpdateEdIndvFmaBudget.size() > 0)
            {
                edIndvFmaBudgetCollection
                        .setResults((EdIndvFmaBudgetCargo[]) alUpdateEdIndvFmaBudget
                                .toArray(new EdIndvFmaBudgetCargo[alUpdateEdIndvFmaBudget
                                        .size()]));

                edIndvFmaBudgetCollection.update(edIndvFmaBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvFmaBudget", e);

        }
    }

    /**
     * Uses the usual rule for a single EdEligTanfBudget cargo. Stamping happens only on the insert
     * path, so an updated cargo keeps its own case number.
     */
    public void writeEdEligTanfBudget(EdEligTanfBudgetCargo cargo)
            throws DataException
    {
        if (edEligTanfBudgetCollection == null)
        {
            edEligTanfBudgetCollection = new EdEligTanfBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligTanfBudgetCollection.setCargo(cargo);

                edEligTanfBudgetCollection
                        .update(edEligTanfBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligTanfBudgetCollection.setCargo(cargo);

                edEligTanfBudgetCollection
                        .insert(edEligTanfBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligTanfBudget", e);
        }
    }

    /**
     * Writes only element 0 of the EdEligTanfBudget array with the same rule. An empty array is
     * reported as a DataException.
     */
    public void writeEdEligTanfBudget(EligDetail eligdetail)
            throws DataException
    {
        if (edEligTanfBudgetCollection == null)
        {
            edEligTanfBudgetCollection = new EdEligTanfBudgetCollection(conn);
        }

        try
        {
            EdEligTanfBudgetCargo cargo = eligdetail
                    .getEdEligTanfBudgetCargo()[0];

            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligTanfBudgetCollection.setCargo(cargo);

                edEligTanfBudgetCollection
                        .update(edEligTanfBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligTanfBudgetCollection.setCargo(cargo);

                edEligTanfBudgetCollection
                        .insert(edEligTanfBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligTanfBudget", e);
        }
    }

    /**
     * Uses the usual rule for a single EdIndvTanfBudget cargo.
     */
    public void writeEdIndvTanfBudget(EdIndvTanfBudgetCargo cargo)
            throws DataException
    {
        if (edIndvTanfBudgetCollection == null)
        {
            edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edIndvTanfBudgetCollection.setCargo(cargo);

                edIndvTanfBudgetCollection.update(edIndvTanfBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edIndvTanfBudgetCollection.setCargo(cargo);

                edIndvTanfBudgetCollection.insert(edIndvTanfBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvTanfBudget", e);
        }
    }

    /**
     * Batch form for EdIndvTanfBudget. The usual rule is applied to each element, then the inserts
     * are sent, then the updates.
     */
    public void writeEdIndvTanfBudget(EligDetail eligDetail)
            throws DataException
    {
     
        ArrayList alInsertEdIndvTanfBudget = new ArrayList();

        ArrayList alUpdateEdIndvTanfBudget = new ArrayList();


        if (edIndvTanfBudgetCollection == null)
        {
            edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection(conn);
        }

        try
        {
            int iLengthIndvTanf = eligDetail.getEdIndvTanfBudgetCargo().length;

            EdIndvTanfBudgetCargo cargo = null;
            for (int j = 0; j < iLengthIndvTanf; j++)
            {
                cargo = eligDetail.getEdIndvTanfBudgetCargo()[j];
                
                // Example: with insert mode on, a cargo carrying 73 is not updated. It is stamped
                // with lCaseNum and inserted with the new ones.
                if (cargo.getCaseNum() != 0 && !bRecordInsert)
                {
                    alUpdateEdIndvTanfBudget.add(cargo);
                }
                else
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertEdIndvTanfBudget.add(cargo);
 
                }

            }

            if (alInsertEdIndvTanfBudget.size() > 0)
            {
                edIndvTanfBudgetCollection
                        .setResults((EdIndvTanfBudgetCargo[]) alInsertEdIndvTanfBudget
                                .toArray(new EdIndvTanfBudgetCargo[alInsertEdIndvTanfBudget
                                        .size()]));

                edIndvTanfBudgetCollection.insert(edIndvTanfBudgetCollection);
            }
            
            if (alUpdateEdIndvTanfBudget.size() > 0)
            {
                edIndvTanfBudgetCollection
                        .setResults((EdIndvTanfBudgetCargo[]) alUpdateEdIndvTanfBudget
                                .toArray(new EdIndvTanfBudgetCargo[alUpdateEdIndvTanfBudget
                                        .size()]));

                edIndvTanfBudgetCollection.update(edIndvTanfBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvTanfBudget", e);
        }
    }

    /**
     * Always inserts the cargo as given; the case number is neither checked nor stamped.
     */
    public void writeEdIndvApplIncBudget(EdIndvApplIncBudgetCargo cargo)
            throws DataException
    {
        if (edIndvApplIncBudgetCollection == null)
        {
            edIndvApplIncBudgetCollection = new EdIndvApplIncBudgetCollection(
                    conn);
        }

        try
        {
            edIndvApplIncBudgetCollection.setCargo(cargo);

            edIndvApplIncBudgetCollection.insert(edIndvApplIncBudgetCollection);

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvApplIncBudget", e);
        }
    }

    /**
     * Batch form for EdIndvApplIncBudget with the case-number-only rule: 0 means stamp and insert,
     * non-zero means update. Insert mode is ignored here, although the single overload always
     * inserts.
     */
    public void writeEdIndvApplIncBudget(EligDetail eligDetail)
            throws DataException
    {
        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();


        if (edIndvApplIncBudgetCollection == null)
        {
            edIndvApplIncBudgetCollection = new EdIndvApplIncBudgetCollection(
                    conn);
        }

        try
        {
            int iLengthFSBud = eligDetail.getEdIndvApplIncBudgetCargo().length;

            for (int k = 0; k < iLengthFSBud; k++)
            {
                EdIndvApplIncBudgetCargo cargo = eligDetail
                        .getEdIndvApplIncBudgetCargo()[k];

                // Example: case numbers 0 and 90 give one insert stamped with lCaseNum and one
                // update, with the insert-mode flag in either state.
                if (cargo.getCaseNum() == 0)
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertList.add(cargo);
                }

                else
                {
                    alUpdateList.add(cargo);
                }
            }

            if (alInsertList.size() > 0)
            {
                edIndvApplIncBudgetCollection
                        .setResults((EdIndvApplIncBudgetCargo[]) alInsertList
                                .toArray(new EdIndvApplIncBudgetCargo[alInsertList
                                        .size()]));

                edIndvApplIncBudgetCollection.insert(edIndvApplIncBudgetCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edIndvApplIncBudgetCollection
                        .setResults((EdIndvApplIncBudgetCargo[]) alUpdateList
                                .toArray(new EdIndvApplIncBudgetCargo[alUpdateList
                                        .size()]));

                edIndvApplIncBudgetCollection.update(edIndvApplIncBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvApplIncBudget", e);
        }
    }

    /**
     * Uses the usual rule for a single EdEligAppIncGrpBudget cargo: update when it has a case
     * number and insert mode is off, else stamp and insert.
     */
    public void writeEdEligAppIncGrpBudget(EdEligAppIncGrpBudgetCargo cargo)
            throws DataException
    {
        if (edEligAppIncGrpBudgetCollection == null)
        {
            edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection(
                    conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligAppIncGrpBudgetCollection.setCargo(cargo);

                edEligAppIncGrpBudgetCollection
                        .update(edEligAppIncGrpBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligAppIncGrpBudgetCollection.setCargo(cargo);

                edEligAppIncGrpBudgetCollection
                        .insert(edEligAppIncGrpBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligAppIncGrpBudget", e);
        }
    }

    /**
     * Writes only element 0 of the array returned by getEdEligAppIncGrpBudget, with the same rule
     * as the single overload.
     */
    public void writeEdEligAppIncGrpBudget(EligDetail eligdetail)
            throws DataException
    {

        if (edEligAppIncGrpBudgetCollection == null)
        {
            edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection(
                    conn);
        }

        try
        {
            EdEligAppIncGrpBudgetCargo cargo = eligdetail
                    .getEdEligAppIncGrpBudget()[0];

            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligAppIncGrpBudgetCollection.setCargo(cargo);

                edEligAppIncGrpBudgetCollection
                        .update(edEligAppIncGrpBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligAppIncGrpBudgetCollection.setCargo(cargo);

                edEligAppIncGrpBudgetCollection
                        .insert(edEligAppIncGrpBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligAppIncGrpBudget", e);
        }
    }



	/**
	 * Uses a new local collection on each call rather than a field. The archive date is set, then
	 * the cargo is inserted or updated as bInsertFlag says. The case number is left as the cargo
	 * holds it. After an update the method returns whatever cargo the collection then holds; after
	 * an insert it returns the argument, now with the archive date set.
	 */
	public EdVerificationChecklistCargo writeEdVerificationChecklist(
            EdVerificationChecklistCargo cargo, boolean bInsertFlag)
            throws DataException
    {
        EdVerificationChecklistCollection edVerificationChecklistCollection = null;

        edVerificationChecklistCollection = new EdVerificationChecklistCollection(conn);

        try
        {
            // The archive date is overwritten on every call, for inserts and updates alike, with a
            // fixed timestamp parsed from the literal. Any value the caller set is lost.
            cargo.setArchiveDt(DateComparisons.getTimeStampFromString("2999-12-31"));
            edVerificationChecklistCollection.setCargo(cargo);

            if (bInsertFlag)
            {
                edVerificationChecklistCollection
                        .insert(edVerificationChecklistCollection);
            }
            else
            {
                edVerificationChecklistCollection
                        .update(edVerificationChecklistCollection);

                // Only the update path reads the cargo back from the collection. Callers that need
                // the stored state after an update should use the return value, not their own
                // reference.
                cargo = edVerificationChecklistCollection
                        .getCargo();
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdVerificationChecklist", e);
        }

        return cargo;
    }


    /**
     * Deletes through a new local collection, passing the cargo to delete exactly as given. No
     * archive date, case number or other field is set here.
     */
    public void voidEdVerificationChecklist(EdVerificationChecklistCargo cargo)
            throws DataException
    {
        EdVerificationChecklistCollection edVerificationChecklistCollection = null;

        edVerificationChecklistCollection = new EdVerificationChecklistCollection(conn);

        try
        {
            edVerificationChecklistCollection.setCargo(cargo);

            edVerificationChecklistCollection
                    .delete(edVerificationChecklistCollection);
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdVerificationChecklist", e);
        }

    }

    /**
     * Always inserts the cargo as given, with no case-number check or stamping.
     */
    public void writeEdIndvDateSpecific(EdIndvDateSpecificCargo cargo)
            throws DataException
    {
        if (edIndvDateSpecificCollection == null)
        {
            edIndvDateSpecificCollection = new EdIndvDateSpecificCollection(
                    conn);
        }

        try
        {
            edIndvDateSpecificCollection.setCargo(cargo);

            edIndvDateSpecificCollection.insert(edIndvDateSpecificCollection);

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvDateSpecific", e);
        }
    }

    /**
     * Batch form for EdIndvDateSpecific with the case-number-only rule: 0 means stamp and insert,
     * non-zero means update, and insert mode is ignored.
     */
    public void writeEdIndvDateSpecific(EligDetail eligDetail)
            throws DataException
    {

        ArrayList alInsertList = new ArrayList();

        ArrayList alUpdateList = new ArrayList();

        if (edIndvDateSpecificCollection == null)
        {
            edIndvDateSpecificCollection = new EdIndvDateSpecificCollection(
                    conn);
        }

        try
        {
            int iLengthFSBud = eligDetail.getEdIndvDateSpecificCargo().length;

            for (int k = 0; k < iLengthFSBud; k++)
            {
                EdIndvDateSpecificCargo cargo = eligDetail
                        .getEdIndvDateSpecificCargo()[k];

                // Example: case numbers 0, 0 and 8 give an insert batch of two, both stamped with
                // lCaseNum, and an update batch of one.
                if (cargo.getCaseNum() == 0)
                {
                    cargo.setCaseNum(lCaseNum);

                    alInsertList.add(cargo);
                }
                else
                {
                    alUpdateList.add(cargo);
                }
            }

            if (alInsertList.size() > 0)
            {
                edIndvDateSpecificCollection
                        .setResults((EdIndvDateSpecificCargo[]) alInsertList
                                .toArray(new EdIndvDateSpecificCargo[alInsertList
                                        .size()]));

                edIndvDateSpecificCollection
                        .insert(edIndvDateSpecificCollection);
            }

            if (alUpdateList.size() > 0)
            {
                edIndvDateSpecificCollection
                        .setResults((EdIndvDateSpecificCargo[]) alUpdateList
                                .toArray(new EdIndvDateSpecificCargo[alUpdateList
                                        .size()]));

                edIndvDateSpecificCollection
                        .update(edIndvDateSpecificCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvDateSpecific", e);
        }
    }

    /**
     * Reads a value and writes nothing. It runs the named query getIndvDateSpecificCreateSequence
     * with no parameters on a collection built without this writer's connection, and returns the
     * create sequence of the first row. It returns 0 when the query gives null or no rows.
     */
    public long getCreateIndvDtSpecificSequence() throws EDBCException
    {
        long lCreSeqNum = 0;

        EdIndvDateSpecificCargo[] arrCargo = null;

        try
        {
            EdIndvDateSpecificCollection collection = new EdIndvDateSpecificCollection();

            Object results = collection.select(
                    "getIndvDateSpecificCreateSequence", null);

            arrCargo = (EdIndvDateSpecificCargo[]) results;

            if (arrCargo != null && arrCargo.length > 0)
            {
                // Only the first row counts. Example: rows whose create sequences are 17 and 9
                // give 17.
                lCreSeqNum = arrCargo[0].getCreateSeq();
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "getCreateIndvDtSpecificSequence", e);
        }

        return lCreSeqNum;
    }

    /**
     * Uses the usual rule for a single EdEligMeBudget cargo: update when it has a case number and
     * insert mode is off, else stamp and insert.
     */
    public void writeEdEligMeBudget(EdEligMeBudgetCargo cargo)
            throws DataException
    {
        if (edEligMeBudgetCollection == null)
        {
            edEligMeBudgetCollection = new EdEligMeBudgetCollection(conn);
        }

        try
        {
            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligMeBudgetCollection.setCargo(cargo);

                edEligMeBudgetCollection.update(edEligMeBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligMeBudgetCollection.setCargo(cargo);

                edEligMeBudgetCollection.insert(edEligMeBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligMeBudget", e);
        }
    }

    /**
     * Writes only element 0 of the EdEligMeBudget array with the same rule. Other elements are not
     * read.
     */
    public void writeEdEligMeBudget(EligDetail eligdetail) throws DataException
    {
        if (edEligMeBudgetCollection == null)
        {
            edEligMeBudgetCollection = new EdEligMeBudgetCollection(conn);
        }

        try
        {
            EdEligMeBudgetCargo cargo = eligdetail.getEdEligMeBudgetCargo()[0];

            if (cargo.getCaseNum() != 0 && !bRecordInsert)
            {
                edEligMeBudgetCollection.setCargo(cargo);

                edEligMeBudgetCollection.update(edEligMeBudgetCollection);
            }
            else
            {
                cargo.setCaseNum(lCaseNum);

                edEligMeBudgetCollection.setCargo(cargo);

                edEligMeBudgetCollection.insert(edEligMeBudgetCollection);
            }

        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligMeBudget", e);
        }
    }

    /**
     * Uses the usual rule for a single EdIndvMeBudget cargo.
     */
    public void writeEdIndvMeBudget(EdIndvMeBudgetCargo cargo)
        throws DataException
    {
        if (edIndvMeBudgetCollection == null)
        {
        	edIndvMeBudgetCollection = new EdIndvMeBudgetCollection(conn);
        }
        
        try
        {
        	if(cargo.getCaseNum() != 0 && !bRecordInsert)
            {
              edIndvMeBudgetCollection.setCargo(cargo);
              
              edIndvMeBudgetCollection.update(edIndvMeBudgetCollection);
            }
            else
            {
            	cargo.setCaseNum(lCaseNum);

            	edIndvMeBudgetCollection.setCargo(cargo);

            	edIndvMeBudgetCollection.insert(edIndvMeBudgetCollection);
            }
            
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvMeBudget", e);
        }
    }

    /**
     * Batch form for EdIndvMeBudget. Every element is routed with the usual rule and written as
     * one insert batch followed by one update batch.
     */
    public void writeEdIndvMeBudget(EligDetail eligdetail) throws DataException
    {
        ArrayList alInsertCargo = new ArrayList();

        ArrayList alUpdateCargo = new ArrayList();


        if (edIndvMeBudgetCollection == null)
        {
        	edIndvMeBudgetCollection = new EdIndvMeBudgetCollection(conn);
        }

        try
        {
            int iLength = eligdetail.getEdIndvMeBudgetCargo().length;

            for (int i = 0; i < iLength; i++)
            {
                EdIndvMeBudgetCargo cargo = eligdetail.getEdIndvMeBudgetCargo()[i];

                // Example with insert mode off: case numbers 0 and 204 give one insert stamped
                // with lCaseNum and one update that keeps 204.
                if (cargo.getCaseNum() != 0 && !bRecordInsert)
                {
                	alUpdateCargo.add(cargo);
                }
                else
                {
                	cargo.setCaseNum(lCaseNum);

                	alInsertCargo.add(cargo);

                }

            }

            if (alInsertCargo.size() > 0)
            {
            	edIndvMeBudgetCollection.setResults((EdIndvMeBudgetCargo[]) alInsertCargo
                        .toArray(new EdIndvMeBudgetCargo[alInsertCargo.size()]));

            	edIndvMeBudgetCollection.insert(edIndvMeBudgetCollection);
            }

            if (alUpdateCargo.size() > 0)
            {
            	edIndvMeBudgetCollection.setResults((EdIndvMeBudgetCargo[]) alUpdateCargo
                        .toArray(new EdIndvMeBudgetCargo[alUpdateCargo.size()]));

            	edIndvMeBudgetCollection.update(edIndvMeBudgetCollection);
            }
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdIndvMeBudget", e);
        }
    }

    /**
     * Always inserts the cargo as given; there is no update path and no stamping.
     */
    public void writeEdEligLtcCopayBudget(EdEligLtcCopayBudgetCargo cargo)
        throws DataException
    {
        if (edEligLtcCopayBudgetCollection == null)
        {
        	edEligLtcCopayBudgetCollection = new EdEligLtcCopayBudgetCollection(conn);
        }
        
        try
        {
        	edEligLtcCopayBudgetCollection.setCargo(cargo);

        	edEligLtcCopayBudgetCollection.insert(edEligLtcCopayBudgetCollection);           
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcCopayBudget", e);
        }
    }
    
    /**
     * Writes only element 0 of the EdEligLtcCopayBudget array and always inserts it. The case
     * number is stamped only when it is 0, and insert mode is not read. Example: a cargo carrying
     * 620 is inserted as 620, and one carrying 0 is inserted as lCaseNum.
     */
    public void writeEdEligLtcCopayBudget(EligDetail eligdetail) throws DataException
    {
    	if (edEligLtcCopayBudgetCollection == null)
    	{
    		edEligLtcCopayBudgetCollection = new EdEligLtcCopayBudgetCollection(conn);
        }

        try
        {
           if(eligdetail.getEdEligLtcCopayBudgetCargo()[0].getCaseNum() == 0)           
           {
               eligdetail.getEdEligLtcCopayBudgetCargo()[0].setCaseNum(lCaseNum);
           }
           
           edEligLtcCopayBudgetCollection.setCargo(eligdetail
                        .getEdEligLtcCopayBudgetCargo()[0]);

           edEligLtcCopayBudgetCollection.insert(edEligLtcCopayBudgetCollection);
           
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcCopayBudget", e);
        }
    }
    
    /**
     * Always inserts the cargo as given, with no case-number handling.
     */
    public void writeEdEligLtcAllowance(EdEligLtcAllowanceCargo cargo)
        throws DataException
    {
        if (edEligLtcAllowanceCollection == null)
        {
        	edEligLtcAllowanceCollection = new EdEligLtcAllowanceCollection(conn);
        }
        
        try
        {
        	edEligLtcAllowanceCollection.setCargo(cargo);

        	edEligLtcAllowanceCollection.insert(edEligLtcAllowanceCollection);           
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcAllowance", e);
        }
    }

    /**
     * Batch form for EdEligLtcAllowance over every element, using the usual rule. Compare
     * writeEdEligLTCAllowance, which writes only element 0.
     */
    public void writeEdEligLtcAllowance(EligDetail eligdetail)
        throws DataException
    {
        ArrayList alInsertCargo = new ArrayList();
        
        ArrayList alUpdateCargo = new ArrayList();
        

        if (edEligLtcAllowanceCollection == null)
        {
        	edEligLtcAllowanceCollection = new EdEligLtcAllowanceCollection(conn);
        }
        
        try
        {
        	int iLength = eligdetail.getEdEligLtcAllowanceCargo().length;
        	
        	for(int i=0;i<iLength;i++)
        	{
        		EdEligLtcAllowanceCargo cargo =  eligdetail.getEdEligLtcAllowanceCargo()[i]; 

        		// Example with insert mode off: case numbers 0, 31 and 0 give two inserts stamped
        		// with lCaseNum and one update.
        		if (cargo.getCaseNum() != 0 && !bRecordInsert)
        		{
        		  alUpdateCargo.add(cargo);
        		}
        		else
        		{
        	 	  cargo.setCaseNum(lCaseNum);
        			
        	 	  alInsertCargo.add(cargo);
        	  	
        		}
        		
        	}
        	
        	if(alInsertCargo.size()>0)
        	{
        		edEligLtcAllowanceCollection.setResults((EdEligLtcAllowanceCargo[])
        				alInsertCargo.toArray(new EdEligLtcAllowanceCargo[alInsertCargo.size()]));
        		
        		edEligLtcAllowanceCollection.insert(edEligLtcAllowanceCollection);
        	}
        	
        	if(alUpdateCargo.size() > 0)
        	{
        		edEligLtcAllowanceCollection.setResults((EdEligLtcAllowanceCargo[])
        				alUpdateCargo.toArray(new EdEligLtcAllowanceCargo[alUpdateCargo.size()]));
        		
        		edEligLtcAllowanceCollection.update(edEligLtcAllowanceCollection);
        	}
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcAllowance", e);
        }
    }
    /**
     * Always inserts the cargo as given, with no case-number handling.
     */
    public void writeEdEligLtcDeemedBudget(EdEligLtcDeemedBudgetCargo cargo)
        throws DataException
    {
        if (edEligLtcDeemedBudgetCollection == null)
        {
        	edEligLtcDeemedBudgetCollection = new EdEligLtcDeemedBudgetCollection(conn);
        }
        
        try
        {
        	edEligLtcDeemedBudgetCollection.setCargo(cargo);

        	edEligLtcDeemedBudgetCollection.insert(edEligLtcDeemedBudgetCollection);           
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcDeemedBudget", e);
        }
    }

    /**
     * Batch form for EdEligLtcDeemedBudget using the usual rule. Unlike the single overload, which
     * always inserts, cargos that carry a case number are updated while insert mode is off.
     */
    public void writeEdEligLtcDeemedBudget(EligDetail eligdetail) throws DataException
    {
        ArrayList alInsertCargo = new ArrayList();
        
        ArrayList alUpdateCargo = new ArrayList();

        if (edEligLtcDeemedBudgetCollection == null)
        {
        	edEligLtcDeemedBudgetCollection = new EdEligLtcDeemedBudgetCollection(conn);
        }
        
        try
        {
        	int iLength = eligdetail.getEdEligLtcDeemedBudgetCargo().length;
        	
        	for(int i=0;i<iLength;i++)
        	{
        		EdEligLtcDeemedBudgetCargo cargo =  eligdetail.getEdEligLtcDeemedBudgetCargo()[i]; 

        		// With insert mode on, every element, including one carrying 55, is stamped with
        		// lCaseNum and inserted.
        		if (cargo.getCaseNum() != 0 && !bRecordInsert)
        		{
        		  alUpdateCargo.add(cargo);
        		}
        		else
        		{
        	 	  cargo.setCaseNum(lCaseNum);
        			
        	 	  alInsertCargo.add(cargo);
        	  	
        		}
        		
        	}
        	
        	if(alInsertCargo.size()>0)
        	{
        		edEligLtcDeemedBudgetCollection.setResults((EdEligLtcDeemedBudgetCargo[])
        				alInsertCargo.toArray(new EdEligLtcDeemedBudgetCargo[alInsertCargo.size()]));
        		
        		edEligLtcDeemedBudgetCollection.insert(edEligLtcDeemedBudgetCollection);
        	}
        	
        	if(alUpdateCargo.size() > 0)
        	{
        		edEligLtcDeemedBudgetCollection.setResults((EdEligLtcDeemedBudgetCargo[])
        				alUpdateCargo.toArray(new EdEligLtcDeemedBudgetCargo[alUpdateCargo.size()]));
        		
        		edEligLtcDeemedBudgetCollection.update(edEligLtcDeemedBudgetCollection);
        	}
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writeEdEligLtcDeemedBudget", e);
        }
    }
    
    /**
     * Uses the usual rule for a single EdEligIhfsBudget cargo: update when it has a case number
     * and insert mode is off, else stamp and insert.
     */
    public void writeEdEligIhfsBudget(EdEligIhfsBudgetCargo cargo)
    throws DataException
    {
    	if(edEligIhfsBudgetCollection == null)
    	{
    		edEligIhfsBudgetCollection = new EdEligIhfsBudgetCollection(conn);
    	}
    	
    	try
    	{
    		if (cargo.getCaseNum() != 0 && !bRecordInsert)
    		{
    			edEligIhfsBudgetCollection.setCargo(cargo);

    			edEligIhfsBudgetCollection.update(edEligIhfsBudgetCollection);
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);

    			edEligIhfsBudgetCollection.setCargo(cargo);

    			edEligIhfsBudgetCollection.insert(edEligIhfsBudgetCollection);
    		}
    	}
    	catch(Exception e)
    	{
    		throw new DataException(DataException.MAJOR,
	                  "EDDataWriter", "writeEdEligIhfsBudget", e);
    	}
    }
    
    /**
     * Writes only element 0 of the EdEligIhfsBudget array with the same rule.
     */
    public void writeEdEligIhfsBudget(EligDetail eligdetail)
        throws DataException
    {
    	if (edEligIhfsBudgetCollection == null)
    	{
    		edEligIhfsBudgetCollection = new EdEligIhfsBudgetCollection(conn);
    	}
    	
    	try
    	{
    		EdEligIhfsBudgetCargo cargo = eligdetail.getEdEligIhfsBudgetCargo()[0];
    		
    		if (cargo.getCaseNum() != 0 && !bRecordInsert)
    		{
    			edEligIhfsBudgetCollection.setCargo(cargo);

    			edEligIhfsBudgetCollection.update(edEligIhfsBudgetCollection);
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);

    			edEligIhfsBudgetCollection.setCargo(cargo);

    			edEligIhfsBudgetCollection.insert(edEligIhfsBudgetCollection);
    		}
    	}
    	catch(Exception e)
    	{
    		throw new DataException(DataException.MAJOR,
	                  "EDDataWriter", "writeEdEligIhfsBudget", e);
    	}
    }
    
    /**
     * Uses the usual rule for a single EdEligTlcBudget cargo.
     */
    public void writeEdEligTlcBudget(EdEligTlcBudgetCargo cargo)
    	throws DataException
    {
    	if (edEligTlcBudgetCollection == null)
    	{
    		edEligTlcBudgetCollection = new EdEligTlcBudgetCollection(conn);
    	}
    	
    	try
    	{
    		if (cargo.getCaseNum() != 0 && !bRecordInsert)
    		{
    			edEligTlcBudgetCollection.setCargo(cargo);

    			edEligTlcBudgetCollection.update(edEligTlcBudgetCollection);
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);

    			edEligTlcBudgetCollection.setCargo(cargo);

    			edEligTlcBudgetCollection.insert(edEligTlcBudgetCollection);
    		}
    	}
    	catch(Exception e)
    	{
    		throw new DataException(DataException.MAJOR,
	                  "EDDataWriter", "writeEdEligTlcBudget", e);
    	}
    }
    
    /**
     * Writes only element 0 of the EdEligTlcBudget array with the same rule; an empty array is
     * reported as a DataException.
     */
    public void writeEdEligTlcBudget(EligDetail eligdetail)
        throws DataException
    {
    	if (edEligTlcBudgetCollection == null)
    	{
    		edEligTlcBudgetCollection = new EdEligTlcBudgetCollection(conn);
    	}
    	
    	try
    	{
    		EdEligTlcBudgetCargo cargo = eligdetail.getEdEligTlcBudgetCargo()[0];
    		
    		if (cargo.getCaseNum() != 0 && !bRecordInsert)
    		{
    			edEligTlcBudgetCollection.setCargo(cargo);

    			edEligTlcBudgetCollection.update(edEligTlcBudgetCollection);
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);

    			edEligTlcBudgetCollection.setCargo(cargo);

    			edEligTlcBudgetCollection.insert(edEligTlcBudgetCollection);
    		} 		
    	}
    	catch(Exception e)
    	{
    		throw new DataException(DataException.MAJOR,
	                  "EDDataWriter", "writeEdEligTlcBudget", e);
    	}
    }
    
    /**
     * Uses the usual rule for a single EdEligUnIncDtls cargo: update when it has a case number and
     * insert mode is off, else stamp and insert.
     */
    public void writeEdEligUnIncDtls(EdEligUnIncDtlsCargo cargo)
    throws DataException
    {
    	if (edEligUnIncDtlsCollection == null)
    	{
    		edEligUnIncDtlsCollection = new EdEligUnIncDtlsCollection(conn);
    	}
    	
    	try
    	{
    		if ( cargo.getCaseNum() != 0 && !bRecordInsert )
    		{
    			edEligUnIncDtlsCollection.setCargo(cargo);
    			
    			edEligUnIncDtlsCollection.update(edEligUnIncDtlsCollection);
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);
    			
    			edEligUnIncDtlsCollection.setCargo(cargo);
    			
    			edEligUnIncDtlsCollection.insert(edEligUnIncDtlsCollection);
    		}
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdEligUnIncDtls",e); 
    	}
    }
    
    /**
     * Writes only element 0 of the EdEligUnIncDtls array with the same rule.
     */
    public void writeEdEligUnIncDtls(EligDetail eligdetail)
        throws DataException
    {
    	if (edEligUnIncDtlsCollection == null)
    	{
    		edEligUnIncDtlsCollection = new EdEligUnIncDtlsCollection(conn);
    	}
    	
    	try
    	{
    		EdEligUnIncDtlsCargo cargo = eligdetail.getEdEligUnIncDtlsCargo()[0];

    		if( cargo.getCaseNum() != 0 && !bRecordInsert )
    		{
    			edEligUnIncDtlsCollection.setCargo(cargo);
    			
    			edEligUnIncDtlsCollection.update(edEligUnIncDtlsCollection);         	   	   
    		}
    		else
    		{
    			cargo.setCaseNum(lCaseNum);
    			
    			edEligUnIncDtlsCollection.setCargo(cargo);
    			
    			edEligUnIncDtlsCollection.insert(edEligUnIncDtlsCollection);         	   	   
    		}
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdEligUnIncDtls",e); 
    	}
    }
    
    /**
     * Always inserts, and overwrites both the case number and the trace id first, so whatever the
     * cargo carried is replaced. There is no update path.
     */
    public void writeEdIndvRscDtls(EdIndvRscDtlsCargo cargo)
        throws DataException
    {
    	if (edIndvRscDtlsCollection == null)
    	{
    		edIndvRscDtlsCollection = new EdIndvRscDtlsCollection(conn);
    	}
    	
    	try
    	{
    		cargo.setCaseNum(lCaseNum);
    		
    		cargo.setEdgTraceId(lEdgTraceId);
    		
    		edIndvRscDtlsCollection.setCargo(cargo);
    		
    		edIndvRscDtlsCollection.insert(edIndvRscDtlsCollection);
   	
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdIndvRscDtls",e); 
    	}
    }
    
    
    /**
     * Stamps every EdIndvRscDtls element with the case number and trace id, then inserts the whole
     * array as one batch. There is no update path, and insert mode is not read.
     */
    public void writeEdIndvRscDtls(EligDetail eligDetail) throws DataException 
    {
        
      if (edIndvRscDtlsCollection == null) 
      {
      	edIndvRscDtlsCollection = new EdIndvRscDtlsCollection(conn);
	  } 
 
      try 
      {
		  int iLengthIndvRscDtls = 0;		  
		  if(eligDetail.getEdIndvRscDtlsCargo()!=null)
		  {
			  iLengthIndvRscDtls = eligDetail.getEdIndvRscDtlsCargo().length;
		  }
		  // Each element is changed in place before setResults, so the array handed to the
		  // collection is the same one the EligDetail holds.
		  for(int k=0;k<iLengthIndvRscDtls;k++)
		  {
			  eligDetail.getEdIndvRscDtlsCargo()[k].setCaseNum(lCaseNum);
			  eligDetail.getEdIndvRscDtlsCargo()[k].setEdgTraceId(lEdgTraceId);
		  }
		  
		  

      	edIndvRscDtlsCollection.setResults(eligDetail.getEdIndvRscDtlsCargo());
		
      	edIndvRscDtlsCollection.insert(edIndvRscDtlsCollection);		

      } 
      catch (Exception e) 
      {
		throw new DataException(DataException.MAJOR, "EDDataWriter",
            "writeEdIndvRscDtls", e);
      }

    }

    

	/**
	 * Always updates; the case number is neither checked nor stamped, and bRecordInsert has no
	 * effect.
	 */
	public void writeEdEligOverride(EdEligOverrideCargo cargo)
			throws DataException {
		
		if (edEligOverrideCollection == null) {
			edEligOverrideCollection = new EdEligOverrideCollection(conn);
		}
		
		try {
				
			
				edEligOverrideCollection.setCargo(cargo);
				
				edEligOverrideCollection.update(edEligOverrideCollection);           
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataWriter", "writeEdEligOverride", e);
		}
	}


    /**
     * Only element 0 decides the path and is stamped, but the whole array is passed to insert or
     * update as one batch. Example: with elements whose case numbers are 0 and 77, both are
     * inserted and the second keeps 77; with 12 and 0, both go to update.
     */
    public void writeEdEligOverride(EligDetail eligDetail) throws DataException 
    {
        if (edEligOverrideCollection == null) 
        {
            edEligOverrideCollection = new EdEligOverrideCollection(conn);
        }

        try 
        {
        	if(eligDetail.getEdEligOverrideCargo()[0].getCaseNum()==0)
        	{
        		eligDetail.getEdEligOverrideCargo()[0].setCaseNum(lCaseNum);
        		edEligOverrideCollection.setResults(eligDetail.getEdEligOverrideCargo());
        		edEligOverrideCollection.insert(edEligOverrideCollection);
        	}
        	else
        	{
        		edEligOverrideCollection.setResults(eligDetail.getEdEligOverrideCargo());
        		edEligOverrideCollection.update(edEligOverrideCollection);
        	}
        } 
        catch (Exception e) 
        {
            throw new DataException(DataException.MAJOR, "EDDataWriter",
                    "writeEdEligOverride", e);
        }
    }
    
    /**
     * Always inserts the cargo as given, with no case-number handling.
     */
    public void writeEdIndvLtcPendingReason(EdIndvLtcPendingReasonCargo cargo)
        throws DataException
    {
    	if (edIndvLtcPendingReasonCollection == null)
    	{
    		edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection(conn);
    	}
    	
    	try
    	{
    		edIndvLtcPendingReasonCollection.setCargo(cargo);
    		
    		edIndvLtcPendingReasonCollection.insert(edIndvLtcPendingReasonCollection);
   	
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdIndvLtcPendingReason",e); 
    	}
    }
    
    /**
     * Stamps every EdIndvLtcPendingReason element with the case number, overwriting what it held,
     * then inserts the whole array as one batch. Insert mode is not read.
     */
    public void writeEdIndvLtcPendingReason(EligDetail eligDetail)
    throws DataException
    {
    	if (edIndvLtcPendingReasonCollection == null)
    	{
    		edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection(conn);
    	}
    	
    	try
    	{
    		int iLengthIndvLtcPendingReason = 0;
    		
    		if(eligDetail.getEdIndvLtcPendingReasonCargo()!=null)
    		{
    			iLengthIndvLtcPendingReason = eligDetail.getEdIndvLtcPendingReasonCargo().length;
    		}
    		
    		for(int k=0;k<iLengthIndvLtcPendingReason;k++)
    		{
    			eligDetail.getEdIndvLtcPendingReasonCargo()[k].setCaseNum(lCaseNum);
    		}
    		
    		edIndvLtcPendingReasonCollection.setResults(eligDetail.getEdIndvLtcPendingReasonCargo());
    		
    		edIndvLtcPendingReasonCollection.insert(edIndvLtcPendingReasonCollection);
   	
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeEdIndvLtcPendingReason",e); 
    	}
    }
    
    /**
     * Updates the EligDetail's pending-reason array exactly as given, as one batch, with no
     * stamping and no per-element choice.
     */
    public void updateEdIndvLtcPendingReason(EligDetail eligDetail)
    		throws DataException
    {
    	if (edIndvLtcPendingReasonCollection == null)
    	{
    		edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection(conn);
    	}
    		
    	try
    	{
    		edIndvLtcPendingReasonCollection.setResults(eligDetail.getEdIndvLtcPendingReasonCargo());
    			
    		edIndvLtcPendingReasonCollection.update(edIndvLtcPendingReasonCollection);
    		   	
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		   	"updateEdIndvLtcPendingReason",e); 
    	}
    }
    
    /**
     * Inserts the pending-reason array exactly as given. Unlike
     * writeEdIndvLtcPendingReason(EligDetail), it does not stamp the case number first, so
     * elements are stored with the case numbers they already carry.
     */
    public void insertEdIndvLtcPendingReason(EligDetail eligDetail)
		throws DataException
	{
		if (edIndvLtcPendingReasonCollection == null)
		{
			edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection(conn);
		}
			
		try
		{
			edIndvLtcPendingReasonCollection.setResults(eligDetail.getEdIndvLtcPendingReasonCargo());
				
			edIndvLtcPendingReasonCollection.insert(edIndvLtcPendingReasonCollection);
				   	
		}
		catch( Exception e )
		{
			throw new DataException(DataException.MAJOR, "EDDataWriter",
				   	"updateEdIndvLtcPendingReason",e); 
		}
	}


    /**
     * Always inserts the cargo as given, with no case-number handling.
     */
    public void writeEdIndvPnaDtls(EdIndvPnaDtlsCargo cargo)
        throws DataException
    {
    	if (edIndvPnaDtlsCollection == null)
    	{
    		edIndvPnaDtlsCollection = new EdIndvPnaDtlsCollection(conn);
    	}
    	
    	try
    	{
    		edIndvPnaDtlsCollection.setCargo(cargo);
    		
    		edIndvPnaDtlsCollection.insert(edIndvPnaDtlsCollection);
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeedIndvPnaDtls",e); 
    	}
    }
    
    /**
     * Stamps every EdIndvPnaDtls element with the case number, then inserts the whole array as one
     * batch; there is no update path.
     */
    public void writeEdIndvPnaDtls(EligDetail eligDetail) throws DataException
    {
    	if (edIndvPnaDtlsCollection == null)
    	{
    		edIndvPnaDtlsCollection = new EdIndvPnaDtlsCollection(conn);
    	}
    	
    	try
    	{
    		int iLengthIndvPnaDtls = 0;
    		
    		if(eligDetail.getEdIndvPnaDtlsCargo() != null)
    		{
    			iLengthIndvPnaDtls = eligDetail.getEdIndvPnaDtlsCargo().length;
    		}
    		
    		for(int k=0;k<iLengthIndvPnaDtls;k++)
    		{
    			eligDetail.getEdIndvPnaDtlsCargo()[k].setCaseNum(lCaseNum);
    		}
    		
    		edIndvPnaDtlsCollection.setResults(eligDetail.getEdIndvPnaDtlsCargo());
    		
    		edIndvPnaDtlsCollection.insert(edIndvPnaDtlsCollection);
    	}
    	catch( Exception e )
    	{
    		throw new DataException(DataException.MAJOR, "EDDataWriter",
          		"writeedIndvPnaDtls",e); 
    	}
    }

    /**
     * Runs the named statement voidAllLTCPendingReasonCargos through select and ignores whatever
     * it returns. Its parameters are the case number boxed as Long, the module switch and the user
     * id, in that order. The collection is created without this writer's connection.
     */
    public void voidAllLTCPendingReasonCargos( String sModuleSw, String sUserId )
		throws EDBCException
	{
	    Object[] objInParam = new Object[3];
	
	    try
	    {
			objInParam[0] = new Long( lCaseNum );
	
			objInParam[1] = sModuleSw;
	
			objInParam[2] = sUserId;
	
			EdIndvLtcPendingReasonCollection collection = new EdIndvLtcPendingReasonCollection();
		
			collection.select( "voidAllLTCPendingReasonCargos", objInParam ); 
		}
		catch( Exception e )
		{
			throw new DataException( DataException.MAJOR, "EDDataWriter",
									 "voidAllLTCPendingReasonCargos", e );
		}
		finally
		{
	            // The parameter slots are cleared in finally, on success and failure alike. The
	            // array is local, so this only drops the references sooner.
	            objInParam[0] = null;
	
	            objInParam[1] = null;
	
	            objInParam[2] = null;
		}
	}

	/**
	 * Always updates, through a new local collection that is not kept. The case number is not
	 * stamped and insert mode is ignored.
	 */
	public void writeDcCaseDataChangeCargo(DcCaseDataChangeCargo cargo)
            throws DataException
    {	
        DcCaseDataChangeCollection dcCaseDataChangeCargoCollection = null;

        dcCaseDataChangeCargoCollection = new DcCaseDataChangeCollection(conn);

        try
        {
            dcCaseDataChangeCargoCollection.setCargo(cargo);

            dcCaseDataChangeCargoCollection
                    .update(dcCaseDataChangeCargoCollection);
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                    "EDDataWriter", "writedcCaseDataChangeCargoCollection", e);
        }
    }
    
    /**
     * Always inserts the cargo as given. The EligDetail overload, by contrast, updates cargos that
     * carry a case number.
     */
    public void writeEdIndvCounters(EdIndvCountersCargo cargo) throws DataException
    {
	  if (edIndvCountersCollection == null)
	  {
		  edIndvCountersCollection = new EdIndvCountersCollection(conn);
      }
	
	  try
	  {
		 edIndvCountersCollection.setCargo(cargo);
	   
		 edIndvCountersCollection.insert(edIndvCountersCollection);
	  }
	  catch (Exception e)
	  {
		throw new DataException(DataException.MAJOR, "EDDataWriter",
							    "writeEdIndvCounters", e);
	  }      
    }

    /**
     * Returns the current insert-mode flag read by many of the write methods.
     */
    public boolean getRecordInsertFlag()
        {
                return bRecordInsert;
        }

        /**
         * Switches insert mode for every later write on this instance. Nothing here resets it, so
         * a true value keeps forcing inserts until it is set back to false.
         */
        public void setRecordInsertFlag( boolean bFlag )
        {
            bRecordInsert = bFlag ;
        }

        /**
         * Affects only cargos inserted after this call by the methods that copy the trace id; rows
         * already written keep the value they had.
         */
        public void setEdgTraceId(long lEdgTraceId)
        {
            this.lEdgTraceId = lEdgTraceId;
        }
    	
        /**
         * Updates only the entries that are not null and whose EdNoticeSetSw is 'Y'; all others
         * are skipped. There is no insert path and no case-number stamping. Example: entries Y,
         * null, N and Y give one update batch of two. A null array, or one where every entry is
         * skipped, makes no collection call.
         */
        public void writeEdColaChanges(EdColaChangesCargo[] arrCargo) throws DataException
        {
        	
          ArrayList alEdColaChanges = new ArrayList();
          
          if (edColaChangesCollection == null) 
          {
          	edColaChangesCollection = new EdColaChangesCollection(conn);
          }

          try 
          {
          	if(arrCargo != null)
          	{
          		int iLength = arrCargo.length;
          
	    	      for(int i=0;i<iLength;i++)
	    	      {
	    	    	// The null check comes first, so getEdNoticeSetSw is never called on a missing
	    	    	// entry.
	    	    	if(arrCargo[i] != null && arrCargo[i].getEdNoticeSetSw()=='Y')
	    	    	{
	    	    		alEdColaChanges.add(arrCargo[i]);
	    	    	}
	    	      }
          	}
      
    	      if (alEdColaChanges.size() > 0) 
    	      {
    	    	edColaChangesCollection.setResults((EdColaChangesCargo[]) alEdColaChanges
    			  .toArray(new EdColaChangesCargo[alEdColaChanges.size()]));
    	    	
    	    	edColaChangesCollection.update(edColaChangesCollection);
    	      }

          } 
          catch (Exception e) 
          {
    	     throw new DataException(DataException.MAJOR,
    		   "EDDataWriter", "writeEdColaChanges", e);
          }
      }   
        
        
        /**
         * Batch writer for EdIndvAaDtls with the case-number-only rule: 0 means stamp and insert,
         * non-zero means update, and insert mode is ignored.
         */
        public void writeEdIndvAaDtls( EligDetail eligDetail ) throws DataException
        {
	
        	ArrayList alInsertList = new ArrayList();          
        	ArrayList alUpdateList = new ArrayList();
        	

            if (edIndvAaDtlsCollection == null)
            {
                edIndvAaDtlsCollection = new EdIndvAaDtlsCollection(conn);
            }

            try
            {
                int iLengthFSBud = eligDetail.getEdIndvAaDtlsCargo().length;

                for (int k = 0; k < iLengthFSBud; k++)
                {
                	EdIndvAaDtlsCargo cargo = eligDetail.getEdIndvAaDtlsCargo()[k];

                    // Example: case numbers 0 and 3 give one insert stamped with lCaseNum and one
                    // update, with the flag in either state.
                    if (cargo.getCaseNum() == 0)
                    {
                        cargo.setCaseNum(lCaseNum);

                        alInsertList.add(cargo);
                    }
                    else
                    {
                        alUpdateList.add(cargo);
                    }
                }

                if (alInsertList.size() > 0)
                {
                	edIndvAaDtlsCollection
                            .setResults((EdIndvAaDtlsCargo[]) alInsertList
                                    .toArray(new EdIndvAaDtlsCargo[alInsertList
                                            .size()]));

                	edIndvAaDtlsCollection.insert(edIndvAaDtlsCollection);
                }

                if (alUpdateList.size() > 0)
                {
                	edIndvAaDtlsCollection
                            .setResults((EdIndvAaDtlsCargo[]) alUpdateList
                                    .toArray(new EdIndvAaDtlsCargo[alUpdateList
                                            .size()]));

                	edIndvAaDtlsCollection.update(edIndvAaDtlsCollection);
                }

            }
            catch (Exception e)
            {
                throw new DataException(DataException.MAJOR,
                        "EDDataWriter", "writeEdIndvAaDtls", e);
            }

        }
        
        /**
         * Batch form for EdIndvCounters with the case-number-only rule. The single overload always
         * inserts instead.
         */
        public void writeEdIndvCounters(EligDetail eligDetail) throws DataException
        {
        	ArrayList alInsertList = new ArrayList();
 
            ArrayList alUpdateList = new ArrayList();

            if (edIndvCountersCollection == null)
            {
                edIndvCountersCollection = new EdIndvCountersCollection(conn);
            }

            try
            {
                int iLengthFSBud = eligDetail.getEdIndvCountersCargo().length;

                for (int k = 0; k < iLengthFSBud; k++)
                {
                	EdIndvCountersCargo cargo = eligDetail.getEdIndvCountersCargo()[k];

                    // Example: with insert mode on and case numbers 0 and 64, one cargo is
                    // inserted and the other is still updated.
                    if (cargo.getCaseNum() == 0)
                    {
                        cargo.setCaseNum(lCaseNum);

                        alInsertList.add(cargo);
                    }
                    else
                    {
                        alUpdateList.add(cargo);
                    }
                }

                if (alInsertList.size() > 0)
                {
                	edIndvCountersCollection
                            .setResults((EdIndvCountersCargo[]) alInsertList
                                    .toArray(new EdIndvCountersCargo[alInsertList
                                            .size()]));

                	edIndvCountersCollection.insert(edIndvCountersCollection);
                }

                if (alUpdateList.size() > 0)
                {
                	edIndvCountersCollection
                            .setResults((EdIndvCountersCargo[]) alUpdateList
                                    .toArray(new EdIndvCountersCargo[alUpdateList
                                            .size()]));

                	edIndvCountersCollection.update(edIndvCountersCollection);
                }

            }
            catch (Exception e)
            {
                throw new DataException(DataException.MAJOR,
                        "EDDataWriter", "writeEdIndvCounters", e);
            }
                        
        }
        
        /**
         * Writes only element 0 of the EdNoSupplementDtls array with the usual rule. Inserts also
         * receive the current trace id, while updates leave both the case number and the trace id
         * as given.
         */
        public void writeEdNoSupplementDtls(EligDetail eligdetail)
                throws DataException
        {
            
        	if (edNoSupplementDtlsCollection == null)
            {
        		edNoSupplementDtlsCollection = new EdNoSupplementDtlsCollection(
                        conn);
            }

            try
            {
                EdNoSupplementDtlsCargo cargo = eligdetail
                        .getEdNoSupplementDtlsCargo()[0];

                if (cargo.getCaseNum() != 0 && !bRecordInsert)
                {
                	edNoSupplementDtlsCollection.setCargo(cargo);

                	edNoSupplementDtlsCollection
                            .update(edNoSupplementDtlsCollection);
                }
                else
                {
                    cargo.setCaseNum(lCaseNum);
                    
                    cargo.setEdgTraceId(lEdgTraceId);

                    edNoSupplementDtlsCollection.setCargo(cargo);

                    edNoSupplementDtlsCollection
                            .insert(edNoSupplementDtlsCollection);
                }

            }
            catch (Exception e)
            {
                throw new DataException(DataException.MAJOR,
                        "EDDataWriter", "writeEdNoSupplementDtls", e);
            }
        }
        
        /**
         * Batch writer for EdIndvPenToBeImposed with the case-number-only rule; insert mode is
         * ignored. Cargos with case number 0 are stamped with both lCaseNum and lEdgTraceId before
         * insert, and the rest are updated unchanged.
         */
        public void writeEdIndvPenToBeImposed(EligDetail eligDetail)
                throws DataException
        {
            ArrayList alInsertList = new ArrayList();
            ArrayList alUpdateList = new ArrayList();

            if (edIndvPenToBeImposedCollection == null)
            {
            	edIndvPenToBeImposedCollection = new EdIndvPenToBeImposedCollection(conn);
            }

            try
            {
                int iLengthFSBud = eligDetail.getEdIndvPenToBeImposedCargo().length;

                for (int k = 0; k < iLengthFSBud; k++)
                {
                	EdIndvPenToBeImposedCargo cargo = eligDetail
		                    .getEdIndvPenToBeImposedCargo()[k];
		
			        // Example: case numbers 0 and 18 with trace id 400 set give one insert
			        // carrying lCaseNum and 400, and one update that keeps its own trace id.
			        if (cargo.getCaseNum() == 0) 
			        {
			            cargo.setCaseNum(lCaseNum);
			            
			            cargo.setEdgTraceId(lEdgTraceId);                               
			
			            alInsertList.add(cargo);
			        } 
			        else
			        {
		            	alUpdateList.add(cargo);
		            }
		        }
                
                if( alInsertList.size() > 0 )
                {
                	edIndvPenToBeImposedCollection.setResults((EdIndvPenToBeImposedCargo[])
		            		alInsertList.toArray(new EdIndvPenToBeImposedCargo[alInsertList.size()]));
		            
                	edIndvPenToBeImposedCollection.insert(edIndvPenToBeImposedCollection);
		         }
	            	
                if( alUpdateList.size() > 0 )
                {
                    edIndvPenToBeImposedCollection.setResults((EdIndvPenToBeImposedCargo[])
	            		alUpdateList.toArray(new EdIndvPenToBeImposedCargo[alUpdateList.size()]));
            		
                    edIndvPenToBeImposedCollection.update(edIndvPenToBeImposedCollection);
	            }
        	}
            catch (Exception e)
            {
                throw new DataException(DataException.MAJOR,
                        "EDDataWriter", "writeEdIndvPenToBeImposed", e);
            }
        }
        
        /**
         * Batch writer for EdIndvUnimpNonCoop with the same rule as writeEdIndvPenToBeImposed.
         * Zero case numbers are stamped with the case number and the trace id and inserted, and
         * all others are updated.
         */
        public void writeEdIndvUnimpNonCoop(EligDetail eligDetail)
        	throws DataException
        {
        	ArrayList alInsertList = new ArrayList();
            ArrayList alUpdateList = new ArrayList();

            if (edIndvUnimpNonCoopCollection == null)
            {
            	edIndvUnimpNonCoopCollection = new EdIndvUnimpNonCoopCollection(conn);
            }

            try
            {
                int iLengthFSBud = eligDetail.getEdIndvUnimpNonCoopCargo().length;

                for (int k = 0; k < iLengthFSBud; k++)
                {
                	EdIndvUnimpNonCoopCargo cargo = eligDetail.getEdIndvUnimpNonCoopCargo()[k];
		
			        if (cargo.getCaseNum() == 0) 
			        {
			            cargo.setCaseNum(lCaseNum);
			            
			            cargo.setEdgTraceId(lEdgTraceId);                               
			
			            alInsertList.add(cargo);
			        } 
			        else
			        {
		            	alUpdateList.add(cargo);
		            }
		        }
                
                if( alInsertList.size() > 0 )
                {
                	edIndvUnimpNonCoopCollection.setResults((EdIndvUnimpNonCoopCargo[])
		            		alInsertList.toArray(new EdIndvUnimpNonCoopCargo[alInsertList.size()]));
		            
                	edIndvUnimpNonCoopCollection.insert(edIndvUnimpNonCoopCollection);
		         }
	            	
                if( alUpdateList.size() > 0 )
                {
                    edIndvUnimpNonCoopCollection.setResults((EdIndvUnimpNonCoopCargo[])
	            		alUpdateList.toArray(new EdIndvUnimpNonCoopCargo[alUpdateList.size()]));
            		
                    edIndvUnimpNonCoopCollection.update(edIndvUnimpNonCoopCollection);
	            }
        	}
            catch (Exception e)
            {
                throw new DataException(DataException.MAJOR,
                        "EDDataWriter", "writeEdIndvUnimpNonCoop", e);
            }
        }
        
        public void writeEdIndvSerServiceAuth(EligDetail eligdetail) throws DataException
        {
        	
        }
        
        public void writeEdIndvSerBudget(EligDetail eligdetail) throws DataException
        {
        	
        }
        /**
         * Writes only element 0 of the EdEligLtcAllowance array with the usual rule. Its name
         * differs from writeEdEligLtcAllowance(EligDetail) only in letter case, and that method
         * handles every element instead.
         */
        public void writeEdEligLTCAllowance(EligDetail eligdetail) throws DataException
        {
        	if (edEligLtcAllowanceCollection == null)
        	{
        		edEligLtcAllowanceCollection = new EdEligLtcAllowanceCollection(conn);
        	}
        	
        	try
        	{
        		EdEligLtcAllowanceCargo cargo = eligdetail.getEdEligLtcAllowanceCargo()[0];
        		
        		if (cargo.getCaseNum() != 0 && !bRecordInsert)
        		{
        			edEligLtcAllowanceCollection.setCargo(cargo);

        			edEligLtcAllowanceCollection.update(edEligLtcAllowanceCollection);
        		}
        		else
        		{
        			cargo.setCaseNum(lCaseNum);

        			edEligLtcAllowanceCollection.setCargo(cargo);

        			edEligLtcAllowanceCollection.insert(edEligLtcAllowanceCollection);
        		} 		
        	}
        	catch(Exception e)
        	{
        		throw new DataException(DataException.MAJOR,
    	                  "EDDataWriter", "writeEdEligLTCAllowance", e);
        	}
        }
        
        public void writeEdEligSerBudget(EligDetail eligdetail) throws DataException
        {
        	
        }
        public void writeEdEligSerAffordTest(EligDetail eligdetail) throws DataException
        {
        	
        }
        public void writeEdEligSerServiceAuth(EligDetail eligdetail) throws DataException
        {
        	
        }
        public void writeEdEligSerGrpShortfall(EligDetail eligdetail) throws DataException
        {
        	
        }
        
        public void writeEdEligSerShortfall(EligDetail eligdetail) throws DataException
        {
        	
        }

        /**
         * Batch writer for EdIndvLocEligibility with three outcomes. A cargo with a case number is
         * updated while insert mode is off. Otherwise it is skipped when its level-of-care code is
         * null or blank, or its trace id is 0. Any remaining cargo is stamped with lCaseNum and
         * inserted.
         */
        public void writeEdIndvLocEligibility( EligDetail eligDetail )
                throws DataException
        {
            ArrayList alInsertList = new ArrayList();

            ArrayList alUpdateList = new ArrayList();

            if ( edIndvLocEligibilityCollection == null )
            {
                edIndvLocEligibilityCollection = new EdIndvLocEligibilityCollection( conn );
            }

            try
            {
                int iLength = eligDetail.getEdIndvLocEligibilityCargo().length;

                for ( int j = 0; j < iLength; j++ )
                {
                    // The update test comes first. A cargo that already carries a case number is
                    // updated while insert mode is off, even if its level-of-care code is blank.
                    if ( eligDetail.getEdIndvLocEligibilityCargo()[j]
                            .getCaseNum() != 0
                            && !bRecordInsert )
                    {                     
                    	alUpdateList.add( eligDetail.getEdIndvLocEligibilityCargo()[j] );                   
                    }
                    else if ( eligDetail.getEdIndvLocEligibilityCargo()[j].getLevelOfCareCd() == null || eligDetail.getEdIndvLocEligibilityCargo()[j].getLevelOfCareCd().trim().equals( "" ) ||
                    		  eligDetail.getEdIndvLocEligibilityCargo()[j].getEdgTraceId() == 0 )
                    {
                    	// The skipped cargo is neither stamped nor written. Example with insert
                    	// mode off: case number 0 with a code of "  " is skipped; case number 0, a
                    	// non-blank code and trace id 12 is stamped and inserted; case number 40
                    	// is updated.
                    	continue;
                    }
                    else
                    {
                        eligDetail.getEdIndvLocEligibilityCargo()[j]
                                .setCaseNum( lCaseNum );
                        

                        alInsertList.add( eligDetail.getEdIndvLocEligibilityCargo()[j] );
                    }
                }
                
                if ( alInsertList.size() > 0 )
                {                   
                    edIndvLocEligibilityCollection
                    		.setResults( (EdIndvLocEligibilityCargo[])
                    		alInsertList.toArray(new EdIndvLocEligibilityCargo[alInsertList.size()]) );
                    
                    edIndvLocEligibilityCollection.insert(edIndvLocEligibilityCollection);
                }

                if ( alUpdateList.size() > 0 )
                {
                    edIndvLocEligibilityCollection
                    		.setResults( (EdIndvLocEligibilityCargo[])
                    		alUpdateList.toArray(new EdIndvLocEligibilityCargo[alUpdateList.size()]) );
                    
                    edIndvLocEligibilityCollection.update(edIndvLocEligibilityCollection);
                }
            }
            catch ( Exception e )
            {
                throw new DataException( DataException.MAJOR,
                                         "EDDataWriter",
                                         "writeEdIndvLocEligibility", e );
            }
           
        }
        
        /**
         * Stamps every EdIndvMbs element with the case number, overwriting what it held, and
         * inserts them all as one batch. There is no update path, and insert mode is not read.
         */
        public void writeEdIndvMbsCargo( EligDetail eligDetail )
        	throws DataException
       	{
       		ArrayList alInsertList = new ArrayList();
        	
       		if (edIndvMbsCollection == null)
       		{
       			edIndvMbsCollection = new EdIndvMbsCollection(conn);
       		}
            
            try
            {
            	// A null array fails here and is reported as a DataException; an empty array makes
            	// no collection call.
            	int iLength = eligDetail.getEdIndvMbsCargo().length;
                for ( int j = 0; j < iLength; j++ )
                {
                   
                	eligDetail.getEdIndvMbsCargo()[j].setCaseNum(lCaseNum);
                	alInsertList.add(eligDetail.getEdIndvMbsCargo()[j]);
                }
                
                if (alInsertList.size() > 0)
                {                   
                	edIndvMbsCollection
                    		.setResults((EdIndvMbsCargo[])
                    		alInsertList.toArray(new EdIndvMbsCargo[alInsertList.size()]));
                    
                	edIndvMbsCollection.insert(edIndvMbsCollection);
                }
            }
            catch ( Exception e )
            {
                throw new DataException( DataException.MAJOR,
                                         "EDDataWriter",
                                         "writeEdIndvMbs", e );
            }
       	}
        
        
        /**
         * Splits spend-down bills by their spend-down sequence number rather than by case number.
         * A non-zero sequence number is updated while insert mode is off; otherwise the bill is
         * inserted. Inserted bills are not stamped with the case number.
         */
        public void writeEdMaSpendDownBills( EligDetail eligDetail )
        throws DataException
		{
        	ArrayList alInsertList = new ArrayList();
			ArrayList alUpdateList = new ArrayList();
			
        	if (edMaSpendDownBillsCollection == null)
        	{
        		edMaSpendDownBillsCollection = new EdMaSpendDownBillsCollection(conn);
        	}
         
        	try 
        	{
        		int iLength = eligDetail.getEdMaSpendDownBillsCargo().length;
      		
        		for ( int j = 0; j < iLength; j++ )
        		{
        	    	// Example with insert mode off: sequence numbers 0, 6 and 0 give two inserts
        	    	// and one update. With insert mode on, all three are inserted, still without
        	    	// stamping.
        	    	if (eligDetail.getEdMaSpendDownBillsCargo()[j]
        	          .getSpendDownSeqNum() != 0 && !bRecordInsert )
        	    	{
        	    		alUpdateList.add(eligDetail.getEdMaSpendDownBillsCargo()[j]);
        	    	}
        	    	else 
        	    	{
        	    		alInsertList.add(eligDetail.getEdMaSpendDownBillsCargo()[j]);
      		        }
        	    }
      	      
        	    if (alInsertList.size() > 0) 
        	    {      
        	    	edMaSpendDownBillsCollection
        	    	.setResults((EdMaSpendDownBillsCargo[]) alInsertList
        	    	               .toArray(new EdMaSpendDownBillsCargo[alInsertList.size()]));
        	    	edMaSpendDownBillsCollection.insert(edMaSpendDownBillsCollection);
        	    }

        	    if (alUpdateList.size() > 0) 
        	    {
        	    	edMaSpendDownBillsCollection
        	    	.setResults((EdMaSpendDownBillsCargo[]) alUpdateList
        	    	                .toArray(new EdMaSpendDownBillsCargo[alUpdateList.size()]));
        	    	edMaSpendDownBillsCollection.update(edMaSpendDownBillsCollection);
        	    }
    
        	} 
        	catch (Exception e) 
        	{
        	  throw new DataException(DataException.MAJOR,
        		"EDDataWriter", "writeEdMaSpendDownBills", e);
        	} 		
        }

        
        /**
         * Batch writer for the array from getEdIndvCdcServiceAuth using the usual rule: update
         * when a cargo has a case number and insert mode is off, else stamp and insert.
         */
        public void writeEdIndvCdcServiceAuth( EligDetail eligdetail )
		    throws DataException
        {
          
        	ArrayList alInsertEdIndvCdcServiceAuth = new ArrayList();

      	  	ArrayList alUpdateEdIndvCdcServiceAuth = new ArrayList();
      	  
      	  	if( edIndvCdcServiceAuthCollection == null )
      	  	{
      	  		edIndvCdcServiceAuthCollection = new EdIndvCdcServiceAuthCollection( conn ); 
      	  	}
      	  
        	try
        	{
        		int iLengthIndvCdc = eligdetail.getEdIndvCdcServiceAuth().length;
        		
        		EdIndvCdcServiceAuthCargo cargo = null;
        		
        		for( int i = 0; i < iLengthIndvCdc; i++ )
        		{
        			cargo = eligdetail.getEdIndvCdcServiceAuth()[i];
      		
        			// Example with insert mode off: case numbers 0 and 520 give one insert stamped
        			// with lCaseNum and one update.
        			if (cargo.getCaseNum() != 0 && !bRecordInsert )
        			{
        				alUpdateEdIndvCdcServiceAuth.add(cargo);
        			}
        			else
        			{
        				cargo.setCaseNum(lCaseNum);
              
        				alInsertEdIndvCdcServiceAuth.add(cargo);
        			}
        		}
      		
        		if(alInsertEdIndvCdcServiceAuth.size() > 0)
        		{     	
        			edIndvCdcServiceAuthCollection.setResults((EdIndvCdcServiceAuthCargo[])
           					alInsertEdIndvCdcServiceAuth.toArray(new EdIndvCdcServiceAuthCargo[alInsertEdIndvCdcServiceAuth.size()]));
           			edIndvCdcServiceAuthCollection.insert(edIndvCdcServiceAuthCollection);        			
        		}
      		
        		if(alUpdateEdIndvCdcServiceAuth.size() > 0)
        		{
        			edIndvCdcServiceAuthCollection.setResults((EdIndvCdcServiceAuthCargo[])
           					alUpdateEdIndvCdcServiceAuth.toArray(new EdIndvCdcServiceAuthCargo[alUpdateEdIndvCdcServiceAuth.size()]));
           			edIndvCdcServiceAuthCollection.update(edIndvCdcServiceAuthCollection);        			
        		}
      
        	}
        	catch( Exception e )
        	{
        		throw new DataException( DataException.MAJOR, 
	      			"EDDataWriter","writeEdIndvCdcServiceAuth",e );
        	}
      
	  
        }

        /**
         * Writes only element 0 of the array from getEdEligCdcBudget with the usual rule; other
         * elements are not read.
         */
        public void writeEdEligCdcBudget( EligDetail eligdetail ) throws DataException
        {
      	  if (edEligCdcBudgetCollection == null)
      	  {
        	edEligCdcBudgetCollection = new EdEligCdcBudgetCollection(conn);
    	  }
      	  
    	  try
    	  {
    		  EdEligCdcBudgetCargo cargo = eligdetail.getEdEligCdcBudget()[0];

    		  if (cargo.getCaseNum() != 0 && !bRecordInsert)
    		  {
    			  edEligCdcBudgetCollection.setCargo(cargo);

    			  edEligCdcBudgetCollection.update(edEligCdcBudgetCollection);
    		  }
    		  else
    		  {
    			  cargo.setCaseNum(lCaseNum);

    			  edEligCdcBudgetCollection.setCargo(cargo);

    			  edEligCdcBudgetCollection.insert(edEligCdcBudgetCollection);
    		  }      		
    	  }
    	  catch(Exception e)
    	  {
    		  throw new DataException(DataException.MAJOR,
    	                  "EDDataWriter", "writeEdEligCdcBudget", e);
    	  }
        }

        /**
         * Batch writer for the array from getEdIndvCdcBudget using the usual rule. The inserts are
         * sent as one batch, then the updates.
         */
        public void writeEdIndvCdcBudget( EligDetail eligdetail ) throws DataException
        {
      	  ArrayList alInsertEdIndvCdcBudget = new ArrayList();

      	  ArrayList alUpdateEdIndvCdcBudget = new ArrayList();  
      	  
      	  if( edIndvCdcBudgetCollection == null )
      	  {
      		 edIndvCdcBudgetCollection = new EdIndvCdcBudgetCollection( conn ); 
      	  }
      	  
      	  try
      	  {
      		  int iLengthIndvCdc = eligdetail.getEdIndvCdcBudget().length;
      		  
      		  EdIndvCdcBudgetCargo cargo = null;
      		  
      		  for( int i = 0; i < iLengthIndvCdc; i++ )
      		  {
      			  cargo = eligdetail.getEdIndvCdcBudget()[i];
      			  
        		  // With insert mode on, every element, including one carrying 88, is stamped with
        		  // lCaseNum and inserted.
        		  if (cargo.getCaseNum() != 0 && !bRecordInsert )
        		  {
        			  alUpdateEdIndvCdcBudget.add(cargo);  
        		  }
        		  else
        		  {
                	  cargo.setCaseNum(lCaseNum);
                
                	  alInsertEdIndvCdcBudget.add(cargo); 
              	  }

      		  }
      	  
      		  if(alInsertEdIndvCdcBudget.size()> 0)
      		  {     	
      			  edIndvCdcBudgetCollection.setResults((EdIndvCdcBudgetCargo[])
      					  alInsertEdIndvCdcBudget.toArray(new EdIndvCdcBudgetCargo[alInsertEdIndvCdcBudget.size()]));
      			  edIndvCdcBudgetCollection.insert(edIndvCdcBudgetCollection); 
            	  
      		  }
      	
      		  if(alUpdateEdIndvCdcBudget.size()> 0)
      		  {
      			  edIndvCdcBudgetCollection.setResults((EdIndvCdcBudgetCargo[])
      					  alUpdateEdIndvCdcBudget.toArray(new EdIndvCdcBudgetCargo[alUpdateEdIndvCdcBudget.size()]));
      			  edIndvCdcBudgetCollection.update(edIndvCdcBudgetCollection); 
      		  }
      	}
      	catch( Exception e )
      	{
      		throw new DataException( DataException.MAJOR, 
			      "EDDataWriter","writeEdIndvCdcBudget",e );
      	}

        }

        public void writeEdEligSerServiceGrpBudg( EligDetail eligdetail ) throws DataException
        {
        }
        public void writeEdEligStfsBudget( EligDetail eligdetail ) throws DataException
        {
      	  ArrayList alInsertEdEligStfsBudget = new ArrayList();
      	  ArrayList alUpdateEdEligStfsBudget = new ArrayList();
      	  
      	  if( edEligStfsBudgetCollection == null )
      	  {
      		 edEligStfsBudgetCollection = new EdEligStfsBudgetCollection( conn ); 
      	  }
      	  
      	  try
      	  {
      		  int iLengthStfs = eligdetail.getEdEligStfsBudgetCargo().length;
      		  
      		  EdEligStfsBudgetCargo cargo = null;
      		  
      		  for( int i = 0; i < iLengthStfs; i++ )
      		  {
      			  cargo = eligdetail.getEdEligStfsBudgetCargo()[i];
      			  
                  if (cargo.getCaseNum() != 0 && !bRecordInsert)
                  {
                      alUpdateEdEligStfsBudget.add(cargo);
                  }
                  else
                  {
                      cargo.setCaseNum(lCaseNum);

                      alInsertEdEligStfsBudget.add(cargo);

                  }      			      			  
      		  }      	
      		  
        	  
      	  }
      	  catch( Exception e )
      	  {
       		  throw new DataException(DataException.MAJOR,
      	                  "EDDataWriter", "writeEdEligStfsBudget", e);
      	  }
        }
        
        public void writeEdIndvDssServiceAuth( EligDetail eligdetail ) throws DataException
        {
        }
        
        /**
         * Inserts each element of the list as an interface trigger, one call at a time and in list
         * order; a null list does nothing. A failure on one element stops the loop, so later
         * elements are not attempted.
         */
        public void triggerInterfaces( List interfaceTriggerArray ) throws EDBCException
    	{
    		int i=0;
    		int iLength=0;
    		
    		if(interfaceTriggerArray != null) 
    		{
    			iLength = interfaceTriggerArray.size();
    			
    			for(i=0;i<iLength;i++)
    			{
    				// Each element must be an InTriggerTableCargo. The cast has no catch around it
    				// here, so an element of another type ends the loop with a ClassCastException
    				// rather than an EDBCException.
    				insertInterfaceTrigger((InTriggerTableCargo)interfaceTriggerArray.get(i));
    			}    		
    		}
    	}
    	
    	/**
    	 * Builds an INTriggerBO for each trigger and asks it to create the trigger row. It writes
    	 * through that business object, not through a collection field.
    	 */
    	private void insertInterfaceTrigger(InTriggerTableCargo inTriggerCargo) throws EDBCException
        {
            try
            {
              INTriggerBO inTriggerBO = null;
               
          	  // The writer's connection is used when present; a writer built with a null
          	  // connection falls back to the constructor without one.
          	  if(conn != null)
          	  {
          		  inTriggerBO = new INTriggerBO(conn);
          	  }
              else
              {
                  inTriggerBO = new INTriggerBO();   
              }
              inTriggerBO.createTrigger(inTriggerCargo);            
              
            }
            catch(Exception e)
            {
                // Only the cause's message text is passed on, not the exception itself, along with
                // this class name and a fixed description.
                throw new EDBCException(EDBCException.MAJOR, "EDDataWriter",
                        "insertInterfaceTrigger:error while inserting new interface records to the database", e.getMessage());
            }

        }
         
		/**
		 * Always inserts the cargo as given, with no case-number handling.
		 */
		public void writeEdEdgPenaltyDetails(EdEdgPenaltyDetailsCargo cargo) throws DataException 
		{
	        
			if (edEdgPenaltyDetailsCollection == null)
	        {
				edEdgPenaltyDetailsCollection = new EdEdgPenaltyDetailsCollection(conn);
	        }

	        try 
	        {
	        
	            edEdgPenaltyDetailsCollection.setCargo(cargo);

	            edEdgPenaltyDetailsCollection.insert(edEdgPenaltyDetailsCollection);

	        } 
	        catch (Exception e) 
	        {
	            throw new DataException(DataException.MAJOR, "EDDataWriter",
	                    "writeEdEdgPenaltyDetails", e);
	        }
		}
	    
	 	/**
	 	 * Inserts every EdEdgPenaltyDetails cargo as one batch; there is no update path. Only
	 	 * cargos whose case number is 0 are stamped with lCaseNum, and insert mode is not read.
	 	 */
	 	public void writeEdEdgPenaltyDetails(EligDetail eligdetail) throws DataException {
        ArrayList alInsertList = new ArrayList();
        

        if (edEdgPenaltyDetailsCollection == null)
        {
            edEdgPenaltyDetailsCollection = new EdEdgPenaltyDetailsCollection(conn);
        }

        try 
        {
            int iLengthPNBud = eligdetail.getEdEdgPenaltyDetailsCargo().length;

            for (int k = 0; k < iLengthPNBud; k++) 
            {
            	EdEdgPenaltyDetailsCargo cargo = eligdetail.getEdEdgPenaltyDetailsCargo()[k];

                // Example: case numbers 0 and 14 give an insert batch of two, the first as
                // lCaseNum and the second as 14.
                if (cargo.getCaseNum() == 0) 
                {
                    cargo.setCaseNum(lCaseNum);                    
                }
             
                alInsertList.add(cargo);
            
            }

            if (alInsertList.size() > 0) 
            {            	
            	
            	edEdgPenaltyDetailsCollection.setResults((EdEdgPenaltyDetailsCargo[]) alInsertList
                        .toArray(new EdEdgPenaltyDetailsCargo[alInsertList.size()]));
                
            	edEdgPenaltyDetailsCollection.insert(edEdgPenaltyDetailsCollection);
            }            

        } 
        catch (Exception e) 
        {
            throw new DataException(DataException.MAJOR, "EDDataWriter",
                    "writeEdEdgPenaltyDetails", e);
        }
      }	    
	 	
	       /**
	        * Uses the usual rule for a single EdEligAcaBudget cargo. This insert path alone also
	        * sets BudTestReqSw to 'N'; the update path and the batch overload leave that field as
	        * passed.
	        */
	       public void writeEdEligAcaBudget(EdEligAcaBudgetCargo cargo )throws DataException
	       {

	           if (edEligAcaBudgetCollection == null)
	           {
	        	   edEligAcaBudgetCollection = new EdEligAcaBudgetCollection(conn);
	           }

	           try
	           {
	               if (cargo.getCaseNum() != 0 && !bRecordInsert)
	               {
	            	   edEligAcaBudgetCollection.setCargo(cargo);

	            	   edEligAcaBudgetCollection.update(edEligAcaBudgetCollection);
	               }
	               else
	               {
	                   cargo.setCaseNum(lCaseNum);
	                   
	                   // Set after the case number and before setCargo, so the inserted row always
	                   // carries 'N' whatever the caller set.
	                   cargo.setBudTestReqSw('N');

	                   edEligAcaBudgetCollection.setCargo(cargo);

	                   edEligAcaBudgetCollection.insert(edEligAcaBudgetCollection);
	               }

	           }
	           catch (Exception e)
	           {
	               throw new DataException(DataException.MAJOR,
	                       "EDDataWriter", "writeEdEligAcaBudget", e);
	           }
	       }

	       /**
	        * Batch form for EdEligAcaBudget using the usual rule. Inserts are stamped with the
	        * case number only; BudTestReqSw is not changed here.
	        */
	       public void writeEdEligAcaBudget(EligDetail eligDetail)throws DataException 
	       {
	           ArrayList alInsertEdEligAcaBudget = new ArrayList();
	           ArrayList alUpdateEdEligAcaBudget = new ArrayList();


	           if (edEligAcaBudgetCollection == null)
	           {
	        	   edEligAcaBudgetCollection = new EdEligAcaBudgetCollection(conn);
	           }

	           try
	           {
	               int iLengthIndvRsc = eligDetail.getEdEligAcaBudgetCargo().length;

	               for (int k = 0; k < iLengthIndvRsc; k++)
	               {
	                   // Example with insert mode off: case numbers 0 and 930 give one insert and
	                   // one update. With insert mode on, both are inserted as lCaseNum.
	                   if (eligDetail.getEdEligAcaBudgetCargo()[k].getCaseNum() != 0
	                           && !bRecordInsert)
	                   {
	                       alUpdateEdEligAcaBudget.add(eligDetail.getEdEligAcaBudgetCargo()[k]);
	                   }
	                   else
	                   {
	                	   eligDetail.getEdEligAcaBudgetCargo()[k].setCaseNum(lCaseNum);

	                       alInsertEdEligAcaBudget.add(eligDetail.getEdEligAcaBudgetCargo()[k]);

	                   }
	               }

	               if (alInsertEdEligAcaBudget.size() > 0)
	               {
	            	   edEligAcaBudgetCollection
	                           .setResults((EdEligAcaBudgetCargo[]) alInsertEdEligAcaBudget
	                                   .toArray(new EdEligAcaBudgetCargo[alInsertEdEligAcaBudget.size()]));

	            	   edEligAcaBudgetCollection.insert(edEligAcaBudgetCollection);
	               }

	               if (alUpdateEdEligAcaBudget.size() > 0)
	               {
	            	   edEligAcaBudgetCollection
	                           .setResults((EdEligAcaBudgetCargo[]) alUpdateEdEligAcaBudget
	                                   .toArray(new EdEligAcaBudgetCargo[alUpdateEdEligAcaBudget.size()]));

	            	   edEligAcaBudgetCollection.update(edEligAcaBudgetCollection);
	               }
	           }
	           catch (Exception e)
	           {
	               throw new DataException(DataException.MAJOR,
	                       "EDDataWriter", "writeEdeligacabudget", e);
	           }
	       }
	       
	       /**
	        * Batch writer for the array from getArrEdIndvMaBudgetCargo using the usual rule:
	        * update when a cargo has a case number and insert mode is off, else stamp and insert.
	        */
	       public void writeEdIndvMaBudget(EligDetail eligDetail) throws DataException
	       {
	 
	           ArrayList alInsertEdIndvMaBudget = new ArrayList();

	           ArrayList alUpdateEdIndvMaBudget = new ArrayList();


	           if (edIndvMaBudgetCollection == null)
	           {
	        	   edIndvMaBudgetCollection = new EdIndvMaBudgetCollection(conn);
	           }

	           try
	           {
	               int iLengthIndvRsc = eligDetail.getArrEdIndvMaBudgetCargo().length;

	               for (int k = 0; k < iLengthIndvRsc; k++)
	               {
	                   // Example with insert mode off: case numbers 0, 0 and 19 give an insert
	                   // batch of two, both stamped with lCaseNum, followed by an update batch of
	                   // one.
	                   if (eligDetail.getArrEdIndvMaBudgetCargo()[k].getCaseNum() != 0
	                           && !bRecordInsert)
	                   {
	                       alUpdateEdIndvMaBudget.add(eligDetail.getArrEdIndvMaBudgetCargo()[k]);
	                   }
	                   else
	                   {
	                	   eligDetail.getArrEdIndvMaBudgetCargo()[k].setCaseNum(lCaseNum);

	                       alInsertEdIndvMaBudget.add(eligDetail.getArrEdIndvMaBudgetCargo()[k]);

	                   }

	               }

	               if (alInsertEdIndvMaBudget.size() > 0)
	               {
	            	   edIndvMaBudgetCollection
	                           .setResults((EdIndvMaBudgetCargo[]) alInsertEdIndvMaBudget
	                                   .toArray(new EdIndvMaBudgetCargo[alInsertEdIndvMaBudget.size()]));

	            	   edIndvMaBudgetCollection.insert(edIndvMaBudgetCollection);
	               }

	               if (alUpdateEdIndvMaBudget.size() > 0)
	               {
	            	   edIndvMaBudgetCollection
	                           .setResults((EdIndvMaBudgetCargo[]) alUpdateEdIndvMaBudget
	                                   .toArray(new EdIndvMaBudgetCargo[alUpdateEdIndvMaBudget.size()]));

	            	   edIndvMaBudgetCollection.update(edIndvMaBudgetCollection);
	               }
	           }
	           catch (Exception e)
	           {
	               throw new DataException(DataException.MAJOR,
	                       "EDDataWriter", "EdIndvMaBudgetCargo", e);

	           }
	       }

	    
}
