/*
 * Finds rows of a client extract table by building a SQL filter string for each query from the
 * fields of a cargo object passed in. Every finder puts its filter under the "READY_WHERE_CLAUSE"
 * key of a fresh map and passes that map to the private helper, which calls the inherited getAll
 * and turns the collection it returns into an array. EDG_NUM and INDV_ID are spliced in bare. Most
 * code values go inside single quotes, and dates go through
 * DateFormatter.getDateForWhereClauseAnsi. Any exception raised while building or running a query
 * is rethrown as a GenericRunTimeException that keeps the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfClientExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfClientExtractGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Query layer on top of the generated DAO; it declares no fields, so each call depends only on its
 * cargo argument and the inherited getAll.
 */
public class InTanfClientExtractDAO extends InTanfClientExtractGenDAO {
    /**
     * Shared by every finder; the map it receives must already hold the filter string. The array
     * is sized from the collection before toArray fills it, so a collection with no rows yields a
     * zero-length array.
     */
    private InTanfClientExtractCargo[] getReturnCargo(Map map) throws Exception {
        Collection<InTanfClientExtractCargo> coll = getAll(map);
        InTanfClientExtractCargo[] colrows = new InTanfClientExtractCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Matches one EDG_NUM on or after the cargo's process date, since >= is inclusive; individual
     * and program code are not compared.
     */
    public InTanfClientExtractCargo[] findByClntEdgSeqNum(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByClntEdgSeqNum maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "EDG_NUM = " + cargo.getEdgNum()
                    + " AND PROCESS_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            // Catches checked and unchecked failures alike. A null cargo, for example, throws a
            // NullPointerException inside the try and comes out of here as a
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Requires EDG_NUM, program code and an exact process date, and keeps rows whose GROUP_IND is
     * either 'C' or 'E'.
     */
    public InTanfClientExtractCargo[] findByEdgSeqNumWhereGroupIndIsC(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The parentheses around the two GROUP_IND tests keep the OR from escaping the
            // preceding AND conditions; without them every 'E' row of any EDG_NUM would match.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum()
                    + " AND TYPE_PROGRAM_CD = '" + cargo.getTypeProgramCd()
                    + "' AND  PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())
                    + " AND (GROUP_IND = 'C' OR GROUP_IND = 'E')";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByClntEdg(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByClntEdg maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // With EDG_NUM 123 and INDV_ID 456 this yields " EDG_NUM = 123  AND INDV_ID = 456 AND
            // GROUP_IND = 'C'", the 'C' rows for one individual on one EDG_NUM, across all dates
            // and programs.
            String whereClause = " EDG_NUM = " + cargo.getEdgNum() + "  AND INDV_ID = " + cargo.getIndvId() + " AND GROUP_IND = 'C'";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByLogicalPrimaryKey(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // All four columns, EDG_NUM, INDV_ID, TYPE_PROGRAM_CD and PROCESS_DT, are compared for
            // equality, picking out the rows for one individual, program and processing date.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + "  AND INDV_ID = " + cargo.getIndvId() + " AND TYPE_PROGRAM_CD ='" + cargo.getTypeProgramCd()
                    + "' AND PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt());
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects rows not yet archived whose last change came before the cutoff carried in the
     * cargo's update date.
     */
    public InTanfClientExtractCargo[] findByArchiveData(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The cargo's update date is the cutoff for both branches: rows with an UPDATE_DT are
            // judged by it, and rows never updated fall back to CREATE_DT. ARCHIVE_DT IS NULL sits
            // outside the outer parentheses, so it applies to both branches.
            String whereClause = "(UPDATE_DT IS NOT NULL AND UPDATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                                + "OR (UPDATE_DT IS NULL  AND CREATE_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                                + ")) AND ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByPurgeData(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The cutoff is inclusive, so rows archived on or before the cargo's archive date
            // qualify. A row with a null ARCHIVE_DT never satisfies the comparison in SQL, so
            // unarchived rows are not returned.
            String whereClause = "ARCHIVE_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())
                                                 + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByEdgNoProcDtIndvId(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEdgNoProcDtIndvId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same equality filter as findByLogicalPrimaryKey but without the program code, so
            // rows for several programs can come back for one individual and date.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum()
                    + " AND PROCESS_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())
                    + " AND INDV_ID = " + cargo.getIndvId() + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByEdgSeqNumGroupIndEdgPartStatusCd(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Uses fixed codes only: 'C' group rows whose EDG_PART_STATUS_CD is exactly 'EA'.
            // There is no date restriction, so rows from every process date are returned.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND GROUP_IND = 'C' and EDG_PART_STATUS_CD ='EA'";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByEdgSeqNumProDt(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The LIKE patterns keep status codes ending in A or in C, for example 'EA' or 'EC'.
            // The ORDER BY is appended to the clause text itself; because INDV_ID is fixed by
            // equality, the rows are in effect ordered by GROUP_IND.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND ( EDG_PART_STATUS_CD LIKE '%A'  or EDG_PART_STATUS_CD like '%C' )  AND PROCESS_DT ="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())
                    + " AND INDV_ID = " + cargo.getIndvId() + " ORDER BY INDV_ID, GROUP_IND ASC";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByEdgSeqNumGroupIndEdgPartStatusCdProDt(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same 'C' and 'EA' filter as findByEdgSeqNumGroupIndEdgPartStatusCd, narrowed to one
            // exact process date.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND GROUP_IND = 'C' and EDG_PART_STATUS_CD ='EA' AND PROCESS_DT ="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByPreviousElig(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Takes strictly earlier process dates for one individual across every EDG_NUM and
            // program. The cargo's own process date is excluded by the < comparison.
            String whereClause = "PROCESS_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())
                    + " AND INDV_ID = " + cargo.getIndvId() + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByClntEdgNumProgramCd(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByClntEdgSeqNum maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Exact match on EDG_NUM, process date and program code; findByClntEdgNumPrgCd builds
            // the same clause text.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND PROCESS_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " AND TYPE_PROGRAM_CD =" + cargo.getTypeProgramCd() + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByClntEdgNumPrgCd(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Debug.println("findByClntEdgNumPrgCd maxRows= " + maxRows + " cargo=" + cargo);
        
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Exact match on EDG_NUM, process date and program code, with no individual filter.
            String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND PROCESS_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " AND TYPE_PROGRAM_CD =" + cargo.getTypeProgramCd() + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByLastCutOffPrevElig(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Limits program codes to the two literal values '01' and '61' for one individual,
            // EDG_NUM and process date.
            String whereClause = "PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " AND EDG_NUM = " + cargo.getEdgNum()
                    + " AND TYPE_PROGRAM_CD IN ('01', '61' ) AND INDV_ID = " + cargo.getIndvId() + "";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTanfClientExtractCargo[] findByProcessDtEdgNumIndvId(int maxRows, InTanfClientExtractCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same filter as findByLastCutOffPrevElig, with ORDER BY PROCESS_DT DESC appended to
            // the clause text.
            String whereClause = "PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " AND EDG_NUM = " + cargo.getEdgNum()
                    + " AND TYPE_PROGRAM_CD IN ('01', '61' ) AND INDV_ID = " + cargo.getIndvId() + " ORDER BY PROCESS_DT DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
