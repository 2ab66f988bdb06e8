package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_CASE_PROGRAM. Each finder hands getReturnCargo a map. READY_WHERE_CLAUSE
 * carries literal SQL text, and the other entries are keyed by the column names whose ?
 * placeholders appear in that text.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgramStatus(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = null;
        try {
            // Only the current row matches, one with no EFF_END_DT.
            whereClause = "CASE_NUM = ? AND PROG_CD = ? "
                    + "AND EFF_END_DT IS NULL  ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            // Every failure is rethrown as GenericRunTimeException, keeping the original message
            // and cause; the other finders do the same.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByChipReferralSwitch(int maxRows, DcCaseProgramCargo progCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("CASE_NUM", progCargo.getCaseNum());
            // The program code and switch are fixed at MA and Y, so only the case number is taken
            // from the cargo.
            map.put("PROG_CD", "MA");
            map.put("CHIP_REFERRAL_SW", "Y");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByMedicaidDts(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("find by medicaids - findByMedicaidDts - ");
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = null;

        // These fields are read before the try, so a null cargo throws NullPointerException
        // without being wrapped.
        long caseNumber = cargo.getCaseNum();
        Timestamp effBeginDt = cargo.getEffBeginDt();
        Timestamp requestDt = cargo.getRequestDt();
        String priorMARequest = cargo.getPriorMedicaidCd();

        try {
            clause = new StringBuffer();
            // This selects MA rows whose status date and begin date fall on or before the cargo's
            // dates, and that are either open-ended or end on or after the cargo's end date.
            clause.append(" CASE_NUM =" + caseNumber + "  AND  PROG_STATUS_DT <=" +
                    DateFormatter.getDateForWhereClause(cargo.getProgStatusDt())
                    + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                    + " AND ( EFF_END_DT IS NULL OR EFF_END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " ) ");
            clause.append(" AND PROG_CD = 'MA' ");

            // The two checks are complements and exactly one of them runs. A null prior Medicaid
            // code fails here inside the try and is wrapped. For a non-P0 request, only P0 rows
            // whose request date is on or before the cargo's begin date match.
            if (!priorMARequest.equals("P0")) {
                clause.append(" AND PRIOR_MEDICAID_CD = 'P0'");
                clause.append(" AND REQUEST_DT <=" + DateFormatter.getDateForWhereClause(effBeginDt));
            }

            // For a P0 request, only end-dated rows are kept, with the end date compared against
            // the cargo's request date.
            if (priorMARequest.equals("P0")) {
                clause.append("  AND (EFF_END_DT IS NOT NULL AND EFF_END_DT >=+" + DateFormatter.getDateForWhereClause(requestDt)
                        + " ) ");
            }

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByPriorMedicaidDts(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("find by medicaids - findByPriorMedicaidDts - ");
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = null;
        try {
            // EFF_BEGIN_DT must equal the cargo's begin date exactly, and only MA rows with prior
            // codes P1-P3 are returned.
            whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND HIST_NAV_IND IN ('S', 'P') AND (EFF_BEGIN_DT = "
                    + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                    + " AND PROG_CD = 'MA' AND PRIOR_MEDICAID_CD IN ('P1','P2','P3'))";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumber(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            whereClause = "CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P') ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumberVoid(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] colrows;
        Collection<DcCaseProgramCargo> coll = null;
        DataAccessObject<DomainObject> auditDAO = null;
        Collection<DomainObject> coll1 = null;
        String whereClause = null;
        try {

            // The live table is searched first and the audit DAO is used only when it returns null
            // or no rows. The same READY_WHERE_CLAUSE map is reused for both lookups.
            whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND HISTORY_SEQ = " + cargo.getHistorySeq();
            map.put("READY_WHERE_CLAUSE", whereClause);
            coll = this.getAll(map);
            // Fall back to the audit table when the live table has no matching rows
            if (coll == null || coll.size() < 1) {
                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcCaseProgramCargo()).getTYPE());
                coll1 = auditDAO.getAll(map);
                colrows = new DcCaseProgramCargo[coll1.size()];
                // The audit rows are stored into a DcCaseProgramCargo array. If the audit DAO
                // returned another DomainObject type, toArray throws ArrayStoreException, which is
                // wrapped below. An empty audit result gives an empty array, not null.
                coll1.toArray(colrows);
            } else {
                colrows = new DcCaseProgramCargo[coll.size()];
                coll.toArray(colrows);
            }
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumAppRecDtAndStatus(int maxRows, DcCaseProgramCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The ORDER BY rides at the end of the where text, so nothing may be appended after
            // it. Programs sort TF, CD, FS, MA, LI, then every other code as rank 6. Ties within a
            // rank have no defined order.
            whereClause = "CASE_NUM = ?  AND APPLICATION_RECEIVED_DT >= ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY decode(PROG_CD,'TF',1,'CD',2,'FS',3,'MA',4,'LI',5,6) ";
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("APPLICATION_RECEIVED_DT", cargo.getApplicationReceivedDt());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByFirstCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This filters on HIST_NAV_IND 'S' and 'F', unlike the 'S' and 'P' used by the other
            // finders in this class.
            whereClause = "CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'F')" + " AND PROG_CD = ? "
                    + "AND PRIOR_MEDICAID_CD = ?";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param args    args
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByUniqueRequestDt(int maxRows, List args) throws GenericRunTimeException {

        DcCaseProgramCargo[] colrows = null;
        // The arguments are read before the try, so a short list or the wrong element types throw
        // unwrapped exceptions. Index 0 must be a Long case number and index 1 a Timestamp.
        long aCaseNum = ((Long) args.get(0)).longValue();
        Timestamp aReqDt = (Timestamp) args.get(1);
        try {
            // DISTINCT yields one cargo per distinct REQUEST_DT on or after the given date. Only
            // requestDt is set on each cargo and every other field keeps its default.
            String clause = " SELECT DISTINCT REQUEST_DT FROM DC_CASE_PROGRAM WHERE CASE_NUM=" + aCaseNum
                    + " AND REQUEST_DT >= " + DateHandler.getDateForWhereClause(aReqDt) + " AND PRIOR_MEDICAID_CD = 'P0'";
            SQLCommand command;
            ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
            command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // When the query finds nothing, colrows stays null. This method returns null rather
            // than an empty array, so callers must check for it.
            if (!results.isEmpty()) {
                // Iterate through the collection and create the cargo
                // arrays, populating it with the data that comes from the db.
                for (Map<String, Object> result : results) {
                    Timestamp reqDT = (Timestamp) (result.get("REQUEST_DT"));

                    DcCaseProgramCargo row = new DcCaseProgramCargo();
                    row.setRequestDt(reqDT);

                    v.add(row);
                }

                colrows = new DcCaseProgramCargo[v.size()];
                v.toArray(colrows);

            }
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgCdCaseNumEffDt(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

        Debug.println(" findByProgCdCaseNumEffDt  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The same begin date bounds both ends, so a row matches when its effective span
            // contains that date. Descending begin date puts the latest matching segment first.
            whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" and PROG_CD = ?").append(" and EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" and (EFF_END_DT is null or EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(")")
                    .append(" order by EFF_BEGIN_DT desc").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCCProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCCProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This has no case filter, so it spans every CC row. There are three alternatives.
            // First, pending rows with an interview on or before the end date whose span covers
            // the end date. Second, pending rows with an interview on or before the begin date
            // that begin strictly before the begin date and end on or after it; open-ended rows
            // are not matched by this branch. Third, non-pending rows interviewed within the
            // begin-end range, beginning by the end date and ending on or after it or open-ended.
            whereClause = new StringBuilder().append(
                    " PROG_CD = 'CC' AND ((PROG_STATUS_CD='PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND (EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" OR EFF_END_DT IS NULL)) ").append(" OR (PROG_STATUS_CD='PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND EFF_BEGIN_DT <")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(" ) ")
                    .append(" OR (PROG_STATUS_CD<>'PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND trim(INTERVIEW_DT) >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND (Eff_Begin_DT<=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append("and (Eff_END_DT>=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).append("or Eff_END_DT IS NULL))))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumPrgCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            whereClause = "CASE_NUM =" + cargo.getCaseNum()
                    + " AND PROG_CD IN ('MA','MC')  AND HIST_NAV_IND IN ('S','P') ORDER BY PROG_CD DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByRequestDueDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByRequestDueDate  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            whereClause = "REQUEST_DUE_DT =" + cargo.getRequestDueDt() + " AND PROG_CD IN ('MA','MC')  AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param lCaseNum lCaseNum
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByAllCaseRequests(int maxRows, long lCaseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // This keeps every open row, and also end-dated rows when they carry prior Medicaid
            // codes P1-P3 with status PE or AP.
            String whereClause = "CASE_NUM =? "
                    + "AND ((EFF_END_DT is Null  ) "
                    + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  )) "
                    + "AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", lCaseNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByAllCaseRequestsProgCd(int maxRows, String caseNumList) throws GenericRunTimeException {
        try {

            // The IN list is built only from toNumericList, so each id reaches the SQL text as a
            // number re-rendered from a parsed long, not as the caller's raw text.
            String sqlString = "SELECT PROG_CD, CASE_NUM FROM DC_CASE_PROGRAM WHERE 1=1 AND CASE_NUM IN("
                    + toNumericList(caseNumList) + ") AND HIST_NAV_IND IN "
                    + "('S', 'P')  ORDER BY EFF_BEGIN_DT";

            DcCaseProgramCargo[] arr = (DcCaseProgramCargo[]) getCargoArray(sqlString, DcCaseProgramCargo.class);
            return arr;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns a comma-separated id string into a list of plain longs. Each part is trimmed and
     * parsed, so " 12, 007 ,34" becomes "12,7,34". An empty or blank part, such as from "" or
     * "12,,34", throws NumberFormatException, and a null list throws NullPointerException. Either
     * one reaches the caller's catch and is wrapped in GenericRunTimeException.
     */
    private static String toNumericList(String list) {
        StringBuilder sb = new StringBuilder();
        for (String part : list.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(part.trim()));
        }
        return sb.toString();
    }

    /**
     * @param maxRows maxRows
     * @param lCaseNum lCaseNum
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByAllMAProgram(int maxRows, long lCaseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = new StringBuilder().append("CASE_NUM =").append(lCaseNum).append("AND PROG_CD = 'MA' ")
                    .append("AND ((EFF_END_DT is Null  ) ").append("    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') ")
                    .append("AND PROG_STATUS_CD IN ('PE', 'AP')  ))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseProgramCdForPriorMABudget(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("DcCaseProgramDAO-findByCaseProgramCdForPriorMABudget : " + cargo.getCaseNum());
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = new StringBuffer();
        try {
            // This covers MA, MC and ME rows with prior codes P1-P3, oldest begin date first.
            clause.append("CASE_NUM =" + cargo.getCaseNum() + "   AND PROG_CD IN "
                    + "('MA','MC','ME') AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')");
            clause.append("  AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * @param maxRows maxRows
     * @param aBeginDate aBeginDate
     * @param aEndDate aEndDate
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByPendingApplications(int maxRows, Timestamp aBeginDate, Timestamp aEndDate)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This also has no case filter and covers every program except CC. Pending rows must
            // be requested and effective through the end date. Non-pending rows must have a
            // request date inside the begin-end range and be effective through the end date or
            // open-ended.
            String whereClause = new StringBuilder().append(
                    " PROG_CD <> 'CC' AND ((PROG_STATUS_CD='PE' AND REQUEST_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND (EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" OR EFF_END_DT IS NULL)) ")
                    .append("OR (((PROG_STATUS_CD<>'PE' AND REQUEST_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND REQUEST_DT >=")
                    .append(DateFormatter.getDateForWhereClause(aBeginDate))
                    .append(")  AND (Eff_Begin_DT<=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" and (Eff_END_DT>=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" or Eff_END_DT IS NULL)))))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseProg(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProg  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // No READY_WHERE_CLAUSE is set, so unlike findByCaseNumber, HIST_NAV_IND is not part
            // of these criteria.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgCdEffDt(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // The sequence number and case number are placed inline, while the prior Medicaid code
            // and program code are supplied through the map. Only open rows match.
            String whereClause = new StringBuilder()
                    .append("(( PRIOR_MA_SEQ_NUM =").append(cargo.getPriorMaSeqNum())
                    .append(" AND PRIOR_MEDICAID_CD = ?")
                    .append(" AND CASE_NUM =").append(cargo.getCaseNum())
                    .append(" AND PROG_CD = ?").append(")) AND EFF_END_DT is Null ")
                    .append("  ").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findOnlyByCaseNum(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only the case number is given, so no program, date or HIST_NAV_IND criteria apply.
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
