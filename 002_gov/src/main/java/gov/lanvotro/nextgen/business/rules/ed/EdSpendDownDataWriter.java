/*
 * Stamps eligibility result cargos with one fixed creator and creation time and inserts each
 * through its matching collection over a shared JDBC connection. The constructor captures the user
 * id, timestamp and connection once. Each write method then sets the create user and create date
 * on the cargo it is given, builds a fresh collection bound to conn, hands it the cargo and calls
 * insert. Every row written by one instance therefore carries the same user and the same create
 * date. A failure inside a method's try block comes back as a DataException of MAJOR severity
 * naming this class and that method.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

public class EdSpendDownDataWriter {

    /**
     * Copied onto every cargo as its create user, whatever the constructor received, null
     * included.
     */
    String sUserId = null;
    /**
     * Used as the create date, not an update date, for every cargo this instance writes; it is
     * fixed per instance, so all rows inserted through one writer share this timestamp.
     */
    Timestamp tsUpdateDt = null;
    /**
     * Handed to each new collection; no method in this class commits, rolls back or closes it.
     */
    Connection conn = null;

    /**
     * Only stores its arguments and checks none of them, so a null user, timestamp or connection
     * is found out, if at all, only when a write method uses it.
     */
    public EdSpendDownDataWriter(String sUserId, Timestamp tsUpdateDt, Connection aConn) throws EDBCException {
        this.sUserId = sUserId;
        this.tsUpdateDt = tsUpdateDt;
        this.conn = aConn;
    }

    /**
     * Sets the create user and create date in EdEligibility
     *
     * @param edEligibility
     * @throws DataException
     */
    public void writeEdEligibility(EdEligibilityCargo edEligibility) throws DataException {
        // Unlike the other write methods this one builds no collection and calls no insert; it
        // only stamps the cargo in place and returns.
        try {
            edEligibility.setCreateUserId(sUserId);
            edEligibility.setCreateDt(tsUpdateDt);
        } catch (Exception e) {
            // A null cargo raises a NullPointerException at the first setter, which lands here and
            // is wrapped like any other failure.
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligibility", e);
        }
    }

    /**
     * Write Individual Eligibility data to the data base
     *
     * @param aEdIndvEligibilityCargo
     * @throws DataException
     */
    public void writeEdIndvEligibility(EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws DataException {
        // The collection is built before the try block, so a runtime exception from its
        // constructor escapes unwrapped instead of becoming a DataException.
        EdIndvEligibilityCollection aEdIndvEligibilityCollection = new EdIndvEligibilityCollection(conn);
        try {
            // Stamping comes before setCargo and insert, so the cargo already carries the create
            // user and date when the collection inserts it.
            aEdIndvEligibilityCargo.setCreateUserId(sUserId);
            aEdIndvEligibilityCargo.setCreateDt(tsUpdateDt);
            aEdIndvEligibilityCollection.setCargo(aEdIndvEligibilityCargo);
            // Each call hands exactly one cargo to insert; several cargos need one call each, and
            // each call builds its own collection.
            aEdIndvEligibilityCollection.insert();
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped with MAJOR severity, so a caller cannot
            // tell an insert failure from a null cargo by exception type alone.
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvEligibility", e);
        }
    }

    /**
     * Write Elig Notice Reasons data to the data base
     *
     * @param aEdEligNoticeReasonsCargo
     * @throws DataException
     */
    public void writeEdEligNoticeReasons(EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo) throws DataException {
        // A new collection per call means nothing is carried between notice reason inserts except
        // the shared connection.
        EdEligNoticeReasonsCollection aEdEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection(conn);
        try {
            aEdEligNoticeReasonsCargo.setCreateUserId(sUserId);
            aEdEligNoticeReasonsCargo.setCreateDt(tsUpdateDt);
            aEdEligNoticeReasonsCollection.setCargo(aEdEligNoticeReasonsCargo);
            aEdEligNoticeReasonsCollection.insert();
        } catch (Exception e) {
            // The method name string is what tells a caller or log reader which insert failed,
            // since every method here uses the same class label and severity.
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligNoticeReasons", e);
        }
    }

    /**
     * Write Individual Notice Reasons data to the data base
     *
     * @param aEdIndvNoticeReasonsCargo
     * @throws DataException
     */
    public void writeEdIndvNoticeReasons(EdIndvNoticeReasonsCargo aEdIndvNoticeReasonsCargo) throws DataException {
        // Mirrors writeEdEligNoticeReasons but on the individual-level cargo and collection types;
        // the stamped user and date are the same values.
        EdIndvNoticeReasonsCollection aEdIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection(conn);
        try {
            aEdIndvNoticeReasonsCargo.setCreateUserId(sUserId);
            aEdIndvNoticeReasonsCargo.setCreateDt(tsUpdateDt);
            aEdIndvNoticeReasonsCollection.setCargo(aEdIndvNoticeReasonsCargo);
            aEdIndvNoticeReasonsCollection.insert();
        } catch (Exception e) {
            // Nothing in this class rolls back inserts already made through conn when a later one
            // fails here.
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvNoticeReasons", e);
        }
    }

    /**
     * Write Rsc Budget to the data base
     *
     * @param aEdEligRscBudgetCargo
     * @throws DataException
     */
    public void writeEdEligRscBudget(EdEligRscBudgetCargo aEdEligRscBudgetCargo) throws DataException {
        // Budget cargos get the same create user and date as the eligibility rows written by this
        // instance, because both come from the constructor fields.
        EdEligRscBudgetCollection aEdEligRscBudgetCollection = new EdEligRscBudgetCollection(conn);
        try {
            aEdEligRscBudgetCargo.setCreateUserId(sUserId);
            aEdEligRscBudgetCargo.setCreateDt(tsUpdateDt);
            aEdEligRscBudgetCollection.setCargo(aEdEligRscBudgetCargo);
            aEdEligRscBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligRscBudget", e);
        }
    }

    /**
     * Write Individual Rsc Budget data to the data base
     *
     * @param aEdIndvRscBudgetCargo
     * @throws DataException
     */
    public void writeEdIndvRscBudget(EdIndvRscBudgetCargo aEdIndvRscBudgetCargo) throws DataException {
        // No write method calls another, so the caller decides which of these rows are written and
        // in what order.
        EdIndvRscBudgetCollection aEdIndvRscBudgetCollection = new EdIndvRscBudgetCollection(conn);
        try {
            aEdIndvRscBudgetCargo.setCreateUserId(sUserId);
            aEdIndvRscBudgetCargo.setCreateDt(tsUpdateDt);
            aEdIndvRscBudgetCollection.setCargo(aEdIndvRscBudgetCargo);
            aEdIndvRscBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvRscBudget", e);
        }
    }

    /**
     * Write Individual Penalties data to the data base
     *
     * @param aEdIndvPenaltiesCargo
     * @throws DataException
     */
    public void writeEdIndvPenalties(EdIndvPenaltiesCargo aEdIndvPenaltiesCargo) throws DataException {
        // Only the two creator fields are changed; whatever else the penalty cargo holds goes to
        // insert exactly as the caller set it.
        EdIndvPenaltiesCollection aEdIndvPenaltiesCollection = new EdIndvPenaltiesCollection(conn);
        try {
            aEdIndvPenaltiesCargo.setCreateUserId(sUserId);
            aEdIndvPenaltiesCargo.setCreateDt(tsUpdateDt);
            aEdIndvPenaltiesCollection.setCargo(aEdIndvPenaltiesCargo);
            aEdIndvPenaltiesCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvPenalties", e);
        }
    }

    /**
     * Write OTGP Budget to the data base
     *
     * @param aEdEligOtgpBudgetCargo
     * @throws DataException
     */
    public void writeEdEligOtgpBudget(EdEligOtgpBudgetCargo aEdEligOtgpBudgetCargo) throws DataException {
        // The create date is tsUpdateDt from the constructor, not the clock at the moment of
        // insert, so a writer kept for a while still stamps its original time.
        EdEligOtgpBudgetCollection aEdEligOtgpBudgetCollection = new EdEligOtgpBudgetCollection(conn);
        try {
            aEdEligOtgpBudgetCargo.setCreateUserId(sUserId);
            aEdEligOtgpBudgetCargo.setCreateDt(tsUpdateDt);
            aEdEligOtgpBudgetCollection.setCargo(aEdEligOtgpBudgetCargo);
            aEdEligOtgpBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligOtgpBudget", e);
        }
    }

    /**
     * Write Fs Budget to the data base
     *
     * @param aEdEligFsBudgetCargo
     * @throws DataException
     */
    public void writeEdEligFsBudget(EdEligFsBudgetCargo aEdEligFsBudgetCargo) throws DataException {
        // Eligibility-level FS budget; individual FS rows go through writeEdIndvFsBudget instead.
        EdEligFsBudgetCollection aEdEligFsBudgetCollection = new EdEligFsBudgetCollection(conn);
        try {
            aEdEligFsBudgetCargo.setCreateUserId(sUserId);
            aEdEligFsBudgetCargo.setCreateDt(tsUpdateDt);
            aEdEligFsBudgetCollection.setCargo(aEdEligFsBudgetCargo);
            aEdEligFsBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligFsBudget", e);
        }
    }

    /**
     * Write Individual FS Budget data to the data base
     *
     * @param aEdIndvFsBudgetCargo
     * @throws DataException
     */
    public void writeEdIndvFsBudget(EdIndvFsBudgetCargo aEdIndvFsBudgetCargo) throws DataException {
        // The cargo is stamped in place, so the caller's object keeps the new create user and date
        // after the call even when insert throws.
        EdIndvFsBudgetCollection aEdIndvFsBudgetCollection = new EdIndvFsBudgetCollection(conn);
        try {
            aEdIndvFsBudgetCargo.setCreateUserId(sUserId);
            aEdIndvFsBudgetCargo.setCreateDt(tsUpdateDt);
            aEdIndvFsBudgetCollection.setCargo(aEdIndvFsBudgetCargo);
            aEdIndvFsBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvFsBudget", e);
        }
    }

    /**
     * Write FMA Budget to the data base
     *
     * @param aEdEligFmaBudgetCargo
     * @throws DataException
     */
    public void writeEdEligFmaBudget(EdEligFmaBudgetCargo aEdEligFmaBudgetCargo) throws DataException {
        // Eligibility-level FMA budget, written with the same stamp, set and insert steps as the
        // other budgets.
        EdEligFmaBudgetCollection aEdEligFmaBudgetCollection = new EdEligFmaBudgetCollection(conn);
        try {
            aEdEligFmaBudgetCargo.setCreateUserId(sUserId);
            aEdEligFmaBudgetCargo.setCreateDt(tsUpdateDt);
            aEdEligFmaBudgetCollection.setCargo(aEdEligFmaBudgetCargo);
            aEdEligFmaBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligFmaBudget", e);
        }
    }

    /**
     * Write Individual FMA Budget data to the data base
     *
     * @param aEdIndvFmaBudgetCargo
     * @throws DataException
     */
    public void writeEdIndvFmaBudget(EdIndvFmaBudgetCargo aEdIndvFmaBudgetCargo) throws DataException {
        // Individual FMA budget; its exception names writeEdIndvFmaBudget so it can be told apart
        // from the eligibility-level FMA failure.
        EdIndvFmaBudgetCollection aEdIndvFmaBudgetCollection = new EdIndvFmaBudgetCollection(conn);
        try {
            aEdIndvFmaBudgetCargo.setCreateUserId(sUserId);
            aEdIndvFmaBudgetCargo.setCreateDt(tsUpdateDt);
            aEdIndvFmaBudgetCollection.setCargo(aEdIndvFmaBudgetCargo);
            aEdIndvFmaBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvFmaBudget", e);
        }
    }

    /**
     * Write Tanf Budget to the data base
     *
     * @param aEdEligTanfBudgetCargo
     * @throws DataException
     */
    public void writeEdEligTanfBudget(EdEligTanfBudgetCargo aEdEligTanfBudgetCargo) throws DataException {
        // Eligibility-level Tanf budget, stamped and inserted like the other budget cargos.
        EdEligTanfBudgetCollection aEdEligTanfBudgetCollection = new EdEligTanfBudgetCollection(conn);
        try {
            aEdEligTanfBudgetCargo.setCreateUserId(sUserId);
            aEdEligTanfBudgetCargo.setCreateDt(tsUpdateDt);
            aEdEligTanfBudgetCollection.setCargo(aEdEligTanfBudgetCargo);
            aEdEligTanfBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdEligTanfBudget", e);
        }
    }

    /**
     * Write Individual Tanf Budget data to the data base
     *
     * @param aEdIndvTanfBudgetCargo
     * @throws DataException
     */
    public void writeEdIndvTanfBudget(EdIndvTanfBudgetCargo aEdIndvTanfBudgetCargo) throws DataException {
        // Individual Tanf budget; a failure leaves the stamped fields on the caller's cargo even
        // though nothing was inserted.
        EdIndvTanfBudgetCollection aEdIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection(conn);
        try {
            aEdIndvTanfBudgetCargo.setCreateUserId(sUserId);
            aEdIndvTanfBudgetCargo.setCreateDt(tsUpdateDt);
            aEdIndvTanfBudgetCollection.setCargo(aEdIndvTanfBudgetCargo);
            aEdIndvTanfBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvTanfBudget", e);
        }
    }

    /**
     * Write Individual ApplInc data to the data base
     *
     * @param aEdIndvApplIncBudgetCargo
     * @throws DataException
     */
    public void writeEdIndvApplIncBudget(EdIndvApplIncBudgetCargo aEdIndvApplIncBudgetCargo) throws DataException {
        // ApplInc rows follow the same collection-per-call flow; the connection is the only thing
        // shared with earlier inserts.
        EdIndvApplIncBudgetCollection aEdIndvApplIncBudgetCollection = new EdIndvApplIncBudgetCollection(conn);
        try {
            aEdIndvApplIncBudgetCargo.setCreateUserId(sUserId);
            aEdIndvApplIncBudgetCargo.setCreateDt(tsUpdateDt);
            aEdIndvApplIncBudgetCollection.setCargo(aEdIndvApplIncBudgetCargo);
            aEdIndvApplIncBudgetCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvApplIncBudget", e);
        }
    }

    /**
     * Write Ed Indv Date Specific data to the data base
     *
     * @param aEdIndvDateSpecificCargo
     * @throws DataException
     */
    public void writeEdIndvDateSpecific(EdIndvDateSpecificCargo aEdIndvDateSpecificCargo) throws DataException {
        // Like the other writers this returns nothing, so success is signalled only by the absence
        // of a DataException.
        EdIndvDateSpecificCollection aEdIndvDateSpecificCollection = new EdIndvDateSpecificCollection(conn);
        try {
            aEdIndvDateSpecificCargo.setCreateUserId(sUserId);
            aEdIndvDateSpecificCargo.setCreateDt(tsUpdateDt);
            aEdIndvDateSpecificCollection.setCargo(aEdIndvDateSpecificCargo);
            aEdIndvDateSpecificCollection.insert();
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdSpendDownDataWriter", "writeEdIndvDateSpecific", e);
        }
    }
}
