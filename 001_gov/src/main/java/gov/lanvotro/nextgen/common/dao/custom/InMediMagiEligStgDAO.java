package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMediMagiEligStgGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finder methods for the MAGI eligibility staging table.
 */
public class InMediMagiEligStgDAO extends InMediMagiEligStgGenDAO {

    /**
     * This getReturnCargo method returns the InMediMagiEligStgCargo objects matching the given map.
     *
     * @param map search criteria. @return InMediMagiEligStgCargo[].
     * @throws CheckedApplicationException
     */
    private static String numericIdList(String ids) {
        // Each comma-separated part is trimmed and read as a long, so only numbers reach the SQL
        // text. A null becomes the text "null", and that, an empty part or any non-numeric part
        // throws NumberFormatException.
        String[] parts = String.valueOf(ids).split(",");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                list.append(",");
            }
            // parseLong writes the number back in plain form, so " 12, 007" becomes "12,7".
            // Trailing empty parts are dropped by split, so "1,2," gives "1,2".
            list.append(Long.parseLong(parts[i].trim()));
        }
        return list.toString();
    }

    private static String quotedIdList(String ids) {
        // The ids arrive already joined by "','" but without the outer quotes. The -1 limit keeps
        // trailing empty parts, so "A','" stays two entries.
        String[] parts = String.valueOf(ids).split("','", -1);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                list.append("','");
            }
            // A single quote inside one id is doubled, so "O'X" becomes "O''X" and stays inside
            // its own string literal.
            list.append(parts[i].replace("'", "''"));
        }
        return list.toString();
    }

    /**
     * getAll returns a collection, and toArray fills an array of exactly its size. No match gives
     * an empty array, not null.
     */
    private InMediMagiEligStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<InMediMagiEligStgCargo> coll = getAll(map); //get all records from database
        //Convert collection to array
        InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * This isMAGIEligible method returns an array of InMediMagiEligStgCargo objects based on the
     * indv Id of the passed cargo. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  inMediMagiEligStgCargo. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] isMAGIEligible(int maxRows, InMediMagiEligStgCargo inMediMagiEligStgCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = new StringBuffer();
        try {
            InMediMagiEligStgCargo[] retCargo = null;
            // Quotes in the id are doubled so the value stays one SQL string literal. A null cargo
            // throws NullPointerException here.
            clause.append(" INDV_ID='" + String.valueOf(inMediMagiEligStgCargo.getIndvId()).replace("'", "''") + "'");
            // Unlike findByIndv, which uses the column name as the key, the condition goes in as
            // one prebuilt clause under READY_WHERE_CLAUSE.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            retCargo = getReturnCargo(map);
            return retCargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByIndv method returns an array of InMediMagiEligStgCargo objects based on the
     * indv Id of the passed cargo. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  pCargo. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByIndv(int maxRows, InMediMagiEligStgCargo pCargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();  //Create a map object and put the keys and values in the map.
            // The id is passed under the INDV_ID column key as is, with no quoting or escaping
            // here.
            map.put("INDV_ID", pCargo.getIndvId());
            //Search method which takes map of key-value as input argument and give the collection of cargo-beans objects
            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This findForPDFReport method returns an array of InMediMagiEligStgCargo objects based on the
     * application Id and indv Id of the passed cargo. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  cargo. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findForPDFReport(int maxRows, InMediMagiEligStgCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            // Both ids are quoted with their quotes doubled, and a row must match both.
            whereClause.append(" APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
            whereClause.append(" AND INDV_ID = '" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByCaseNumEligStartDtAsc method returns the Medicaid eligible, not processed
     * InMediMagiEligStgCargo objects of the individuals on the given case, ordered by eligibility
     * start date ascending. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  caseNum. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByCaseNumEligStartDtAsc(int maxRows, long caseNum) throws GenericRunTimeException {
        try {
            // The case's individuals are found two ways: through the FFM mapping table by case
            // number, or through T1004_APP_INDV rows whose BRIDGES_INDV_ID belongs to the case in
            // DC_CASE_INDIVIDUAL. The outer parentheses make both branches share the MEDI_ELIG_IND
            // and PROCESS_SW filters. Without them, AND would bind to the second branch only.
            // ORDER BY rides inside the clause text, so it must stay at the end.
            String whereClause = new StringBuilder().append(" (INDV_ID IN (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = ").append(caseNum).append(") ").append(" OR INDV_ID IN (SELECT FFM_INDV_ID FROM T1004_APP_INDV WHERE BRIDGES_INDV_ID IN ").append("(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ").append(caseNum).append(")").append(" ))").append(
                    " AND MEDI_ELIG_IND = 'Y' AND PROCESS_SW !='P' ORDER BY ELIG_START_DT ASC").toString();

            Map map = new HashMap();  //Create a map object and put the keys and values in the map.
            map.put("READY_WHERE_CLAUSE", whereClause);

            //Search method which takes map of key-value as input argument and give the collection of cargo-beans objects
            Collection<InMediMagiEligStgCargo> coll = getAll(map);

            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This findByIndvForMonth method returns the Medicaid eligible, not processed
     * InMediMagiEligStgCargo objects of the given individuals on the case whose eligibility
     * covers the EDM date. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  caseNum.
     * @param  indvIds comma separated individual Ids.
     * @param  tsEDM EDM date. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByIndvForMonth(int maxRows, long caseNum, String indvIds, Timestamp tsEDM) throws GenericRunTimeException {
        try {
            // The ids are parsed before any SQL is built, so a bad id fails with
            // NumberFormatException, wrapped below, and no query runs.
            String idList = numericIdList(indvIds);
            // The same parsed list feeds both lookup branches. The date tests keep rows that
            // started on or before tsEDM and end on or after it or have no end date. For example,
            // a row with ELIG_START_DT in January and a null ELIG_END_DT matches any later EDM.
            String whereClause = " "
                    + "(INDV_ID in"
                    + " (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = " + caseNum + " AND CHIMES_INDV_ID in (" + idList + " ))"
                    + " OR INDV_ID in (SELECT FFM_INDV_ID FROM T1004_app_indv where BRIDGES_INDV_ID in (" + idList + "))"
                    + ") "
                    + "AND ELIG_START_DT <= " + DateFormatter.getDateForWhereClause(tsEDM)
                    + " AND (ELIG_END_DT >= " + DateFormatter.getDateForWhereClause(tsEDM) + "OR ELIG_END_DT is Null)"
                    + " and MEDI_ELIG_IND = 'Y' and PROCESS_SW !='P'";

            Map map = new HashMap();  //Create a map object and put the keys and values in the map.
            map.put("READY_WHERE_CLAUSE", whereClause);

            //Search method which takes map of key-value as input argument and give the collection of cargo-beans objects
            Collection<InMediMagiEligStgCargo> coll = getAll(map);

            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    // Returns the records of the individual on the case with PROCESS_SW 'R'
    public InMediMagiEligStgCargo[] findByCaseNumIndvId(int maxRows, long caseNum, long indvid)
            throws GenericRunTimeException {
        try {
            // The outer parentheses group the two INDV_ID lookups, so PROCESS_SW='R' applies to
            // both. caseNum and indvid are longs, so they go in as plain digits.
            String whereClause=" (INDV_ID in (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = " + caseNum + " AND CHIMES_INDV_ID = " +indvid+  ")" +
                    "OR INDV_ID in (SELECT FFM_INDV_ID FROM T1004_app_indv where BRIDGES_INDV_ID=" +indvid+ "))" +
                    "AND PROCESS_SW='R'";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This findByIndvId method returns an array of InMediMagiEligStgCargo objects for the
     * given indv Id, ordered by eligibility start date descending. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  indvId. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByIndvId(int maxRows, long indvId) throws GenericRunTimeException {
        try {
            // ORDER BY is part of the clause text and must stay after the condition. Newest
            // eligibility start comes first.
            String whereClause = "INDV_ID = " + indvId + " ORDER BY ELIG_START_DT DESC";

            Map map = new HashMap();  //Create a map object and put the keys and values in the map.
            map.put("READY_WHERE_CLAUSE", whereClause);
            //Search method which takes map of key-value as input argument and give the collection of cargo-beans objects
            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * This isMAGIEligibleApplication method returns an array of InMediMagiEligStgCargo objects based on the
     * application Id and transfer Id of the passed cargo. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  cargo. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] isMAGIEligibleApplication(int maxRows, InMediMagiEligStgCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            // A row must match both the application id and the transfer id. Both are quoted with
            // their quotes doubled.
            whereClause.append(" APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
            whereClause.append(" and TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByIndvIdsForFFM method returns an array of InMediMagiEligStgCargo objects based on the
     * application Id and indv ids. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  applicationId.
     * @param  indivs. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByIndvIdsForFFM(int maxRows, String applicationId, String indivs)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause;

        try {
            whereClause = new StringBuffer();

            whereClause.append("APPLICATION_ID = '" + String.valueOf(applicationId).replace("'", "''") + "'");
            // The opening and closing quotes are added here around the joined list, so "11','22"
            // becomes INDV_ID IN ( '11','22').
            whereClause.append(" AND INDV_ID IN ( '" + quotedIdList(indivs) + "')");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByCaseIndv method returns an array of InMediMagiEligStgCargo objects for the
     * given indv Id. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  indvId. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByCaseIndv(int maxRows, long indvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // indvId is a long, so it is written as plain digits with no quotes.
            String whereClause = " INDV_ID = " + indvId;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findAllByFfmIndvId method returns an array of InMediMagiEligStgCargo objects for the
     * given FFM individual ids. The maxRows parameter is only logged.
     *
     * @param  maxRows.
     * @param  indvId. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findAllByFfmIndvId(int maxRows, long indvId[]) throws GenericRunTimeException {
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

            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            //Creating an array of cargo objects
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // The cause is logged before wrapping, including the NullPointerException from a null
            // array.
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This findByCaseIndvFFM method returns an array of InMediMagiEligStgCargo objects based on the
     * case number and individual Id. The maxRows parameter is not used.
     *
     * @param  maxRows.
     * @param  caseNum.
     * @param  indvid. @return InMediMagiEligStgCargo[].
     * @throws GenericRunTimeException.
     */
    public InMediMagiEligStgCargo[] findByCaseIndvFFM(int maxRows, long caseNum, long indvid)
            throws GenericRunTimeException {
        try {

            // Only the FFM mapping table is consulted here, with no T1004_APP_INDV branch and no
            // PROCESS_SW filter, unlike findByCaseNumIndvId.
            String whereClause = " (INDV_ID in (SELECT FFM_INDV_ID FROM IN_FFM_CHIMES_INDV_MAPPING WHERE CASE_NUM = " + caseNum + " AND CHIMES_INDV_ID = " +indvid+  "))";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<InMediMagiEligStgCargo> coll = getAll(map);
            InMediMagiEligStgCargo[] colrows = new InMediMagiEligStgCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

}
