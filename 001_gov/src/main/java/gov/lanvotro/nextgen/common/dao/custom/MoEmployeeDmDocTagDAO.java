/*
 * Reads rows of MO_EMPLOYEE_DM_DOC_TAG, which tie an employee in an office to content tag codes
 * over an effective date range, and returns them as MoEmployeeDmDocTagCargo arrays. Each finder
 * builds a SQL string, adds any bind values to a list in placeholder order, and hands both to the
 * inherited getCargoArray, which runs the query and fills the cargo objects. Most finders keep
 * only rows still in effect, meaning EFF_END_DT is null or not yet past. Some select only the tag
 * columns, while others select the full row plus ROWID. A query failure is rethrown wrapped in
 * GenericRunTimeException, with the original exception as the cause and its message kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTagCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeDmDocTagGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * This file is the DAO for the MoEmployeeDmDocTagCargo.
 */
public class MoEmployeeDmDocTagDAO extends MoEmployeeDmDocTagGenDAO {

    /**
     * Default public constructor.
     */
    public MoEmployeeDmDocTagDAO() {
        super();
    }

    public MoEmployeeDmDocTagDAO(Connection conn) {
        super();
    }

    /**
     * The findByEmpTags method will return the MoEmployeeDmDocTagCargo[]
     * 
     * @param maxRows
     * @param empId
     *            long
     */
    public MoEmployeeDmDocTagCargo[] findByEmpTags(int maxRows, long loggedInOffice, long empId)
            throws GenericRunTimeException, CheckedApplicationException {
        try {
            String query = "";
            // The employee and office ids are longs, so they enter the SQL as plain digits. Only
            // CONTENT_TAG_CD and PRIMARY_TASK_SOURCE_CD are selected, so those are the only
            // columns available to fill each returned cargo. A row counts as current when it has
            // no end date or ends at or after SYSDATE, and SYSDATE carries the database clock's
            // time of day.
            query = "SELECT EDT.CONTENT_TAG_CD, EDT.PRIMARY_TASK_SOURCE_CD FROM MO_EMPLOYEE_DM_DOC_TAG EDT "
                    + "WHERE EDT.EMP_ID = " + empId + " AND EDT.OFFICE_NUM =" + loggedInOffice
                    + " AND (EDT.EFF_END_DT IS NULL OR EDT.EFF_END_DT >= SYSDATE) ";
            // With no parameter list, getCargoArray runs the finished string as it stands, since
            // nothing here is bound.
            MoEmployeeDmDocTagCargo[] colrows = getCargoArray(query,
                    MoEmployeeDmDocTagCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns full rows, including ROWID, for the cargo's employee and office that are still in
     * effect on the cargo's own end date rather than on today. The cargo's EFF_END_DT is the
     * cutoff, so it must be set before the call.
     */
    public MoEmployeeDmDocTagCargo[] findByEmpIdAndOffNum(int maxRows, MoEmployeeDmDocTagCargo cargo)
            throws GenericRunTimeException, CheckedApplicationException {
        List<Object> parms = new ArrayList<Object>();
        // Holds the WHERE and ORDER BY tail that is appended after the FROM clause; its leading
        // space matters because the select text ends right after the table name.
        StringBuffer sqlQuery = new StringBuffer();
        try {
            sqlQuery.append(" WHERE EMP_ID = ? ");
            sqlQuery.append(" AND OFFICE_NUM = ? ");
            // TRUNC drops the time of the bound date. A cutoff of 14:30 on some day therefore
            // still keeps a row that ended at midnight at the start of that same day.
            sqlQuery.append(" AND (EFF_END_DT is NULL OR EFF_END_DT >= TRUNC(?)) ");
            // Rows with the oldest begin date come first. Among rows sharing a begin date, the one
            // ending latest comes first, and with Oracle's default descending order a null end
            // date sorts ahead of any dated one.
            sqlQuery.append("ORDER BY EFF_BEGIN_DT, EFF_END_DT DESC");
            String query = "select "
                    + " EMP_ID AS EMPID,"
                    + " CONTENT_TAG_CD AS CONTENTTAGCD,"
                    + " EFF_BEGIN_DT AS EFFBEGINDT,"
                    + " PRIMARY_TAG_SW AS PRIMARYTAGSW,"
                    + " HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID,"
                    + " CREATE_DT AS CREATEDT,"
                    + " UPDATE_DT AS UPDATEDT,"
                    + " UPDATE_USER_ID AS UPDATEUSERID,"
                    + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " EFF_END_DT AS EFFENDDT,"
                    + " HIST_NAV_IND AS HISTNAVIND,"
                    + " ARCHIVE_DT AS ARCHIVEDT,"
                    + " OFFICE_NUM AS OFFICENUM,"
                    + " PRIMARY_CONTENT_TAG_IND AS PRIMARYCONTENTTAGIND,"
                    + " PRIMARY_TASK_SOURCE_CD AS PRIMARYTASKSOURCECD, ROWID"
                    + " from MO_EMPLOYEE_DM_DOC_TAG"
                    + sqlQuery.toString();
            // Bind values must follow the three placeholders in order: employee, office, then the
            // cutoff date.
            parms.add(cargo.getEmpId());
            parms.add(cargo.getOfficeNum());
            parms.add(cargo.getEffEndDt());
            MoEmployeeDmDocTagCargo[] colrows = getCargoArray(query, parms,
                    MoEmployeeDmDocTagCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches on employee, office, content tag code and begin date together, with no end date
     * filter, so ended rows are found too. EFF_BEGIN_DT is compared with plain equality and no
     * TRUNC, so the cargo's begin date must equal the stored value down to its time part.
     */
    public MoEmployeeDmDocTagCargo[] findByKey(int maxRows, MoEmployeeDmDocTagCargo cargo)
            throws GenericRunTimeException, CheckedApplicationException {
        List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();
        try {
            sqlQuery.append(" WHERE EMP_ID = ? ");
            sqlQuery.append(" AND OFFICE_NUM = ? ");
            sqlQuery.append(" AND CONTENT_TAG_CD = ? ");
            sqlQuery.append(" AND EFF_BEGIN_DT = ?");
            String query = "select "
                    + " EMP_ID AS EMPID,"
                    + " CONTENT_TAG_CD AS CONTENTTAGCD,"
                    + " EFF_BEGIN_DT AS EFFBEGINDT,"
                    + " PRIMARY_TAG_SW AS PRIMARYTAGSW,"
                    + " HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID,"
                    + " CREATE_DT AS CREATEDT,"
                    + " UPDATE_DT AS UPDATEDT,"
                    + " UPDATE_USER_ID AS UPDATEUSERID,"
                    + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " EFF_END_DT AS EFFENDDT,"
                    + " HIST_NAV_IND AS HISTNAVIND,"
                    + " ARCHIVE_DT AS ARCHIVEDT,"
                    + " OFFICE_NUM AS OFFICENUM,"
                    + " PRIMARY_CONTENT_TAG_IND AS PRIMARYCONTENTTAGIND,"
                    + " PRIMARY_TASK_SOURCE_CD AS PRIMARYTASKSOURCECD, ROWID"
                    + " from MO_EMPLOYEE_DM_DOC_TAG"
                    + sqlQuery.toString();
            // The four values are bound in the order of the placeholders: employee, office, tag
            // code, begin date.
            parms.add(cargo.getEmpId());
            parms.add(cargo.getOfficeNum());
            parms.add(cargo.getContentTagCd());
            parms.add(cargo.getEffBeginDt());
            MoEmployeeDmDocTagCargo[] colrows = getCargoArray(query, parms,
                    MoEmployeeDmDocTagCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The findByEmpPrimaryTags method will return the MoEmployeeDmDocTagCargo[] which has
     * the user's primary tags
     * 
     * @param maxRows
     * @param empId
     *            long
     */
    public MoEmployeeDmDocTagCargo[] findByEmpPrimaryTags(int maxRows, long loggedInOffice, long empId)
            throws GenericRunTimeException, CheckedApplicationException {
        try {
            // Uses the same current-row filter as findByEmpTags plus PRIMARY_CONTENT_TAG_IND =
            // 'P'. Only the employee's current rows in the office that carry that indicator come
            // back, again holding just the two tag columns.
            String query = new StringBuilder()
                    .append("SELECT EDT.CONTENT_TAG_CD, EDT.PRIMARY_TASK_SOURCE_CD FROM MO_EMPLOYEE_DM_DOC_TAG EDT ")
                    .append("WHERE EDT.EMP_ID = ").append(empId)
                    .append(" AND EDT.OFFICE_NUM =").append(loggedInOffice)
                    .append(" AND (EDT.EFF_END_DT IS NULL OR EDT.EFF_END_DT >= SYSDATE) ")
                    .append(" AND EDT.PRIMARY_CONTENT_TAG_IND = 'P'").toString();
            MoEmployeeDmDocTagCargo[] colrows = getCargoArray(query,
                    MoEmployeeDmDocTagCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The findConentTagForEmpId method will return the MoEmployeeDmDocTagCargo[]
     * 
     * @param maxRows
     * @param empId
     *            long
     */
    public MoEmployeeDmDocTagCargo[] findConentTagForEmpId(int maxRows, long empId, long officeNum)
            throws GenericRunTimeException, CheckedApplicationException {
        List<Object> parms = new ArrayList<Object>();
        try {
            String query = "";
            // UNIQUE is Oracle's synonym for DISTINCT, so a tag code held in several current rows
            // is returned once. For example, two rows with the same code and different begin dates
            // yield a single cargo, and only CONTENT_TAG_CD is filled from the query.
            query = "SELECT UNIQUE EDT.CONTENT_TAG_CD FROM MO_EMPLOYEE_DM_DOC_TAG EDT "
                    + "WHERE EDT.EMP_ID = ? AND EDT.OFFICE_NUM  = ? AND (EDT.EFF_END_DT IS NULL OR EDT.EFF_END_DT >= SYSDATE) ";
            // The long arguments are autoboxed into the list and bound in placeholder order:
            // employee, then office.
            parms.add(empId);
            parms.add(officeNum);
            MoEmployeeDmDocTagCargo[] colrows = getCargoArray(query, parms,
                    MoEmployeeDmDocTagCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeeDmDocTagCargo[] findbyEmpidContentTag(int maxRows, MoEmployeeDmDocTagCargo cargo)
            throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        MoEmployeeDmDocTagCargo[] colrows = null;
        try {
            // Returns full rows for the cargo's employee with the fixed code 'NW', across every
            // office and with no date filter, so ended rows are included. The cargo's own tag code
            // and office are not read.
            String query = "select "
                    + " EMP_ID AS EMPID,"
                    + " CONTENT_TAG_CD AS CONTENTTAGCD,"
                    + " EFF_BEGIN_DT AS EFFBEGINDT,"
                    + " PRIMARY_TAG_SW AS PRIMARYTAGSW,"
                    + " HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID,"
                    + " CREATE_DT AS CREATEDT,"
                    + " UPDATE_DT AS UPDATEDT,"
                    + " UPDATE_USER_ID AS UPDATEUSERID,"
                    + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " EFF_END_DT AS EFFENDDT,"
                    + " HIST_NAV_IND AS HISTNAVIND,"
                    + " ARCHIVE_DT AS ARCHIVEDT,"
                    + " OFFICE_NUM AS OFFICENUM,"
                    + " PRIMARY_CONTENT_TAG_IND AS PRIMARYCONTENTTAGIND,"
                    + " PRIMARY_TASK_SOURCE_CD AS PRIMARYTASKSOURCECD, ROWID"
                    + " from MO_EMPLOYEE_DM_DOC_TAG"
                    + " WHERE EMP_ID = ? AND CONTENT_TAG_CD = 'NW' ";
            parms.add(cargo.getEmpId());
            colrows = getCargoArray(query, parms, MoEmployeeDmDocTagCargo.class);

        } catch (Exception e) {
            // Catching Exception also wraps runtime failures, such as a null cargo reaching
            // getEmpId, in GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * The findSubQueueConentTagForEmpId method will return the MoEmployeeDmDocTagCargo[]
     * 
     * @param maxRows
     * @param cargo
     *            MoEmployeeDmDocTagCargo
     */
    public MoEmployeeDmDocTagCargo[] findSubQueueConentTagForEmpId(int maxRows, MoEmployeeDmDocTagCargo cargo)
            throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        MoEmployeeDmDocTagCargo[] colrows = null;
        try {
            String query = "";
            if (cargo != null) {
                // The cargo's tag code selects a fixed group of codes and is compared without
                // regard to case. Both "ar" and "AR" pick the five-code group that includes AR,
                // while "PC" picks PC and PS.
                if ("AR".equalsIgnoreCase(cargo.getContentTagCd())) {
                    // Returns each code of the group that the employee currently holds in the
                    // office, once. For example, current rows AR, AR and LH give back AR and LH.
                    query = "SELECT UNIQUE EDT.CONTENT_TAG_CD FROM MO_EMPLOYEE_DM_DOC_TAG EDT "
                            + "WHERE EDT.EMP_ID = ? AND EDT.OFFICE_NUM  = ? AND EDT.CONTENT_TAG_CD IN('AR','LH','IC','MA','SC') "
                            + "AND (EDT.EFF_END_DT IS NULL OR EDT.EFF_END_DT >= SYSDATE) ";
                    // Employee, then office, matching the two placeholders; the PC branch below
                    // binds the same pair.
                    parms.add(cargo.getEmpId());
                    parms.add(cargo.getOfficeNum());
                } else if ("PC".equalsIgnoreCase(cargo.getContentTagCd())) {
                    query = "SELECT UNIQUE EDT.CONTENT_TAG_CD FROM MO_EMPLOYEE_DM_DOC_TAG EDT "
                            + "WHERE EDT.EMP_ID = ? AND EDT.OFFICE_NUM  = ? AND EDT.CONTENT_TAG_CD IN('PC','PS') "
                            + "AND (EDT.EFF_END_DT IS NULL OR EDT.EFF_END_DT >= SYSDATE) ";
                    parms.add(cargo.getEmpId());
                    parms.add(cargo.getOfficeNum());
                }
            }
            colrows = getCargoArray(query, parms, MoEmployeeDmDocTagCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * The findByEmpIdAndOfficeNum method will return the MoEmployeeDmDocTagCargo[]
     * 
     * @param maxRows
     * @param cargo
     */
    public MoEmployeeDmDocTagCargo[] findByEmpIdAndOfficeNum(int maxRows, MoEmployeeDmDocTagCargo cargo)
            throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        MoEmployeeDmDocTagCargo[] colrows = null;
        try {
            // Returns full rows for the employee and office still in effect at SYSDATE, with no
            // ordering. This differs from findByEmpIdAndOffNum, which measures against the cargo's
            // end date truncated to its day and sorts the result.
            String query = "select "
                    + " EMP_ID AS EMPID,"
                    + " CONTENT_TAG_CD AS CONTENTTAGCD,"
                    + " EFF_BEGIN_DT AS EFFBEGINDT,"
                    + " PRIMARY_TAG_SW AS PRIMARYTAGSW,"
                    + " HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID,"
                    + " CREATE_DT AS CREATEDT,"
                    + " UPDATE_DT AS UPDATEDT,"
                    + " UPDATE_USER_ID AS UPDATEUSERID,"
                    + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " EFF_END_DT AS EFFENDDT,"
                    + " HIST_NAV_IND AS HISTNAVIND,"
                    + " ARCHIVE_DT AS ARCHIVEDT,"
                    + " OFFICE_NUM AS OFFICENUM,"
                    + " PRIMARY_CONTENT_TAG_IND AS PRIMARYCONTENTTAGIND,"
                    + " PRIMARY_TASK_SOURCE_CD AS PRIMARYTASKSOURCECD, ROWID"
                    + " from MO_EMPLOYEE_DM_DOC_TAG"
                    + " WHERE EMP_ID = ? "
                    + " AND OFFICE_NUM  = ? "
                    + " AND (EFF_END_DT is NULL OR EFF_END_DT >= SYSDATE)";
            parms.add(cargo.getEmpId());
            parms.add(cargo.getOfficeNum());
            colrows = getCargoArray(query, parms, MoEmployeeDmDocTagCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }
}
