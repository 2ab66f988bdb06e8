/*
 * Reads relative-decision rows for one request from CO_RELATIVE_DECISION, keeping only rows whose
 * DELETE_SW is 'N'. findByDocIdAndSeqNum writes its own select, binds the request sequence to a
 * placeholder, hands both to the inherited getCargoArray and returns rows in decision-sequence
 * order. getRelativeDecisionDynaData sends an equivalent bound condition to the inherited
 * findWhere, ordered by child name instead. Both turn every failure into GenericRunTimeException,
 * so callers deal only with unchecked exceptions.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoRelativeDecisionGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Business DAO class for entity CoRelativeDecision.java
 *
 */
public class CoRelativeDecisionDAO extends CoRelativeDecisionGenDAO {
    
    private final String DeleteSwN = " DELETE_SW='N'";
    private DcLogger logger = null;

    public CoRelativeDecisionDAO() {
        logger = new DcLogger();
    }
    
    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of exactly its size, so an empty result gives a zero-length array rather than null.
     */
    private CoRelativeDecisionCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<CoRelativeDecisionCargo> coll = getAll(map);
        CoRelativeDecisionCargo[] colrows = new CoRelativeDecisionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }  
    

    /**
     * @param maxRows
     * @param cargo
     * @return CoRelativeDecisionCargo[]
     * @throws GenericRunTimeException
     *             Context: Finds the non-deleted decisions of the request with
     *             CO_REQ_SEQ, ordered by sequence number. Context Type: CodeContext
     */
    public CoRelativeDecisionCargo[] findByDocIdAndSeqNum(int maxRows, CoRelativeDecisionCargo cargo)
                throws GenericRunTimeException {

            try {
                ArrayList<Object> params = new ArrayList<Object>();
                // Each column is aliased to its name without underscores (CO_REQ_SEQ AS COREQSEQ),
                // matching the cargo property names. ROWID is selected as well, and the ORDER BY
                // sits at the end of the statement text.
                StringBuffer sqlString =  new StringBuffer("select "+
                		" CREATE_USER_ID AS CREATEUSERID, "+
                		"CREATE_DT AS CREATEDT, "+
                		"UNIQUE_TRANS_ID AS UNIQUETRANSID, "+
                		"UPDATE_USER_ID AS UPDATEUSERID, "+
                		"UPDATE_DT AS UPDATEDT, "+
                		"CO_RELATIVE_DCSN_SEQ_NUM AS CORELATIVEDCSNSEQNUM, "+
                		"CO_REQ_SEQ AS COREQSEQ, "+
                		"CHILD_NAME AS CHILDNAME, "+
                		"CARETAKER_NAME AS CARETAKERNAME, "+
                		"PROVIDER_ID AS PROVIDERID, "+
                		"DELETE_SW AS DELETESW, "+
                		"ARCHIVE_DT AS ARCHIVEDT, "+
                		"ROWID from CO_RELATIVE_DECISION WHERE DELETE_SW='N' AND CO_REQ_SEQ = ? ORDER BY CO_RELATIVE_DCSN_SEQ_NUM");
                // The request sequence fills the single ? as a bound parameter, so it is never
                // pasted into the SQL text. A null cargo fails here and reaches the generic catch
                // below.
                params.add(Long.valueOf(cargo.getCoReqSeq()));
                CoRelativeDecisionCargo[] cargoArray = getCargoArray(sqlString
                            .toString(), params, CoRelativeDecisionCargo.class);
                return cargoArray;

            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } catch (Exception e) {
                // Any other failure, including a NullPointerException from a null cargo, is
                // wrapped the same way, keeping the message and the cause.
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * Rows not deleted (DELETE_SW = 'N') where CO_REQ_SEQ = ?, as findByDocIdAndSeqNum filters them (values: request
     * sequence).
     */
    public CoRelativeDecisionCargo[] getRelativeDecisionDynaData(int maxRows, Long coReqSeq) throws GenericRunTimeException {
        try {
            // The inherited findWhere receives the fragment and the value for its one ?. Rows come
            // back sorted by CHILD_NAME, not by decision sequence as in findByDocIdAndSeqNum.
            return findWhere("DELETE_SW = 'N' AND CO_REQ_SEQ = ? ORDER BY CHILD_NAME", coReqSeq);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
