package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMediNonMagiEligStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finder methods for the non-MAGI eligibility staging table.
 */
public class InMediNonMagiEligStgDAO extends InMediNonMagiEligStgGenDAO {

    /**
     * This getReturnCargo method returns the InMediNonMagiEligStgCargo objects matching the given map.
     *
     * @param map. @returns InMediNonMagiEligStgCargo[].
     * @throws Exception
     */
    private InMediNonMagiEligStgCargo[] getReturnCargo(Map map) throws Exception {
        // Declared to throw Exception, so every caller must catch broadly. No match gives an empty
        // array.
        Collection<InMediNonMagiEligStgCargo> coll = getAll(map); //get all records from database
        //Convert collection to array
        InMediNonMagiEligStgCargo colrows[] = new InMediNonMagiEligStgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * This checkIfDisabled method returns an array of InMediNonMagiEligStgCargo objects.
     * It takes individual, application and transfer id as valid parameters. The maxRows
     * parameter is not used.
     *
     * @param  maxRows.
     * @param  inMediNonMagiEligStgCargo. @return InMediNonMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediNonMagiEligStgCargo[] checkIfDisabled(int maxRows, InMediNonMagiEligStgCargo inMediNonMagiEligStgCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = new StringBuffer();
        try {
            InMediNonMagiEligStgCargo[] retCargo = null;
            // All three ids must match, and each is quoted with its quotes doubled. A null cargo
            // throws NullPointerException, which is wrapped below.
            clause.append(" INDV_ID='" + String.valueOf(inMediNonMagiEligStgCargo.getIndvId()).replace("'", "''") + "'");
            clause.append(" AND APPLICATION_ID ='" + String.valueOf(inMediNonMagiEligStgCargo.getApplicationId()).replace("'", "''") + "'");
            clause.append("AND TRANSFER_ID ='" + String.valueOf(inMediNonMagiEligStgCargo.getTransferId()).replace("'", "''") + "'");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            retCargo = getReturnCargo(map);
            return retCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByCaseIndv method returns an array of InMediNonMagiEligStgCargo objects for the
     * given individual id. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  indvId. @return InMediNonMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediNonMagiEligStgCargo[] findByCaseIndv(int maxRows, long indvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // indvId is a long and is written unquoted.
            String whereClause = " INDV_ID = " + indvId;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This findAllByFfmIndvId method returns an array of InMediNonMagiEligStgCargo objects for
     * the given array of FFM individual ids. The maxRows parameter is only logged.
     *
     * @param  maxRows.
     * @param  indvId individual Id array. @return InMediNonMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediNonMagiEligStgCargo[] findAllByFfmIndvId(int maxRows, long indvId[]) throws GenericRunTimeException {
        // maxRows is only logged and does not limit the result.
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            String whereClause = null;

            clause.append(" INDV_ID IN (");
            // A comma goes between ids but not after the last one, so {5, 7} gives " INDV_ID IN
            // (5,7)". An empty array gives " INDV_ID IN ()".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<InMediNonMagiEligStgCargo> coll = getAll(map);
            InMediNonMagiEligStgCargo[] colrows = new InMediNonMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception ex) {

            // The cause is logged before wrapping, including the NullPointerException from a null
            // array.
            Debug.println(ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    // Returns the records of the individual mapped to FFM on the given case
    public InMediNonMagiEligStgCargo[] findByCaseIndvFFM(int maxRows, long caseNum, long indvid)
            throws GenericRunTimeException {
        try {

            // Only individuals mapped through IN_FFM_CHIMES_INDV_MAPPING for this case match.
            // There is no PROCESS_SW filter.
            String whereClause = " (INDV_ID in (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = " + caseNum + " AND CHIMES_INDV_ID = " + indvid + "))";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<InMediNonMagiEligStgCargo> coll = getAll(map);
            InMediNonMagiEligStgCargo[] colrows = new InMediNonMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
	
}
