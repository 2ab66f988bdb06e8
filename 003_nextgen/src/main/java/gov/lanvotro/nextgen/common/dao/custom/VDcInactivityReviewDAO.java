/*
 * Finds, for one review month, each individual whose resource record carries a review date around
 * that month, together with the case they belong to and the employee currently assigned to that
 * case, and returns every hit as a VDcInactivityReviewCargo labelled with a fixed resource-type
 * text. Ten finder methods follow one pattern: borrow a connection from the inherited data source,
 * run a three-parameter join of one resource table with dc_case_individual and mo_employee_cases,
 * copy each row into a cargo, then close the result set, statement and connection in a finally
 * block. They differ only in the resource table, the name of its review-date column, the label
 * written into each cargo, and one extra status filter that only findCaseNumbers applies. Calls
 * share no state apart from the logger, so the finders can run in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcInactivityReviewCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcInactivityReviewGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Data-access class that adds hand-written finder queries to the generated
 * VDcInactivityReviewGenDAO, relying on the parent's getDataSource() for connections. Each finder
 * opens and closes its own connection, so nothing stays open between calls.
 */
public class VDcInactivityReviewDAO extends VDcInactivityReviewGenDAO {
    /**
     * Per-instance logger from the framework service factory, used only to record failures while
     * closing JDBC resources; those failures are logged rather than thrown, so a close error never
     * hides the finder's result.
     */
    private ILog logger =
        FwServiceFactory.getInstance()
        .create(ILog.class);
    
    /**
     * Returns one cargo per distinct (review date, sequence, individual, case, employee) row from
     * dc_othrsrc_actvty_priod whose review_dt falls in the window built from asOfDate, labelled
     * "Equipment - Farm, Business and Other". Unlike the other nine finders, it also requires
     * act_status_cd = 'TA'. An empty match gives a zero-length array, never null.
     */
    public VDcInactivityReviewCargo[] findCaseNumbers(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        // Raw list that collects cargos in result-set order. It is copied into a typed array once
        // the loop ends, because the method returns an array rather than a list.
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        // Holds the typed result array. It is only filled after every row has been read, so a
        // failure partway through returns nothing at all.
        VDcInactivityReviewCargo[] colrows = null;
        try {
            // The connection is taken outside the main try. If getConnection fails, the method
            // throws before the finally block can run, so that block never sees an unassigned
            // conn.
            conn = getDataSource().getConnection();
            // statement must be definitely assigned before the finally block, which reads it.
            // Setting it to null here means the null check in the finally block works even when
            // prepareCall itself throws.
            statement = null;
        } catch (SQLException e1) {
            // The SQLException is not attached as the cause, so this message is all the caller
            // sees about why no connection was obtained.
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // Review window example: for an asOfDate on the 15th of month M,
            // LAST_DAY(ADD_MONTHS(?, -1)) is the last day of month M-1, and TRUNC(ADD_MONTHS(?,
            // 1), 'MM') is the first day of M+1 at midnight; the outer TRUNC changes nothing
            // further. BETWEEN is inclusive, so dates on both boundary days can match. TRUNC(?,
            // 'MM') gives the first day of M, and the individual's effective period must cover
            // that day, with NVL turning an open eff_end_dt into a far-future date.
            // mo.ASSIGN_END_DT IS NULL keeps only open employee assignments. DISTINCT collapses
            // duplicates that come from the join, but a case with two open assignments to
            // different employees still yields two rows.
            String SQL_STR =
                "SELECT distinct orap.review_dt, orap.sequence_num, orap.indv_id, dc.case_num, mo.emp_id " +
                "FROM dc_othrsrc_actvty_priod orap, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE orap.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND orap.act_status_cd = 'TA' " +
                "AND orap.review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            // prepareCall returns a CallableStatement, which extends PreparedStatement, so the
            // assignment compiles and the three placeholders are bound in the usual way.
            statement = conn.prepareCall(SQL_STR);
            // The same asOfDate fills all three placeholders in SQL order: 1 is the window's lower
            // bound, 2 is its upper bound, and 3 is the month whose first day must fall inside the
            // individual's effective period. If a placeholder is added or moved in the SQL, these
            // indexes must move with it.
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            // The query runs once per call. maxRows is not bound into the SQL or applied to the
            // loop, so every matching row is returned.
            rs = statement.executeQuery();

            // Reads every row. Nothing is written to the database, so the method has no side
            // effects besides borrowing a connection.
            while (rs.next()) {
                // Numeric columns are read as BigDecimal and turned into long through their string
                // form. Long.parseLong throws for a value with a fractional part or one outside
                // the long range, and a NULL column gives a null BigDecimal whose toString throws.
                // In each of these cases the catch below converts the error into a
                // GenericRunTimeException.
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                // review_dt is read by column name. The other finders alias their own review-date
                // columns to review_dt, so this same read works for every table.
                row.setReviewDt(rs.getTimestamp("review_dt"));
                // For example, a sequence_num of 3 comes back as BigDecimal 3, its string "3", and
                // the long 3. A value stored as 3.0 would give "3.0" and make parseLong fail.
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // The label is a fixed text chosen by the finder, not read from the database, so
                // every row from this query carries the same resource type.
                row.setResourceType("Equipment - Farm, Business and Other");

                resultArray.add(row);
            }

            // An array sized exactly to the list makes toArray fill that array and not allocate a
            // new one, so colrows is the array that gets returned.
            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // Closing happens whether the method returns or throws. The result set is closed
            // before its statement, and the connection is closed in a separate try, so a failure
            // closing the statement does not stop the connection from being returned.
            try {
                // rs stays null when the failure happens before executeQuery, for example during
                // prepareCall, so the null check skips closing it.
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                // Failures while closing are logged at level 4 with the exception message only;
                // the exception is swallowed, so the result already computed is still returned.
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                // The connection is closed last, after the objects created from it.
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow as findCaseNumbers, but the rows come from dc_liquid_resources, matched on
     * inaccessibility_rvw_dt, labelled "resource (Liquid Asset)". There is no status filter on the
     * resource rows.
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForLiquidResources(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            // As in every finder, getConnection is called on each call, so connection handling,
            // including any pooling, belongs to the data source the parent class supplies.
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // inaccessibility_rvw_dt is aliased to review_dt so the mapping loop can read it under
            // the shared name. The WHERE clause filters on the real column name, because a
            // select-list alias cannot be used in WHERE.
            String SQL_STR =
                "SELECT distinct lr.inaccessibility_rvw_dt as review_dt, lr.sequence_num, lr.indv_id, dc.case_num, mo.emp_id " +
                "FROM dc_liquid_resources  lr, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE lr.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND lr.inaccessibility_rvw_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            // Binding happens after prepareCall, so a malformed SQL string fails here and reaches
            // the caller through the catch below.
            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                // Reads the aliased column. If the alias in the SQL is renamed, this lookup fails
                // at run time and the whole call throws.
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Label that marks these rows as liquid-asset results when lists from several
                // finders are combined by the caller.
                row.setResourceType("resource (Liquid Asset)");

                resultArray.add(row);
            }

            // Converting the list to a typed array happens inside the try, so even a failure here
            // is wrapped like any query error.
            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // The wrapped exception keeps the original message text, so SQL error details reach
            // the caller unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_BURIAL_RESOURCES on its inacc_review_dt column, labelled "resource
     * (Burial Plot)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForBurialResources(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // The table alias rs in this SQL is unrelated to the Java variable rs that holds the
            // ResultSet; it only qualifies the resource table's columns.
            String SQL_STR =
                "SELECT distinct rs.inacc_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_BURIAL_RESOURCES  rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inacc_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            // The three bindings repeat findCaseNumbers' order: lower bound, upper bound, then the
            // effective-month check.
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Burial rows get this fixed label regardless of their data.
                row.setResourceType("resource (Burial Plot)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    // Closing follows findCaseNumbers' order: result set, then statement, then
                    // connection in its own try.
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_LIFE_INSURANCE on its inaccess_review_dt column, labelled "resource
     * (Life Insurance)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForLifeInsurance(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // This table's review-date column is spelled inaccess_review_dt, unlike the burial and
            // livestock tables, which use inacc_review_dt; each SQL must name its own table's
            // column.
            String SQL_STR =
                "SELECT distinct rs.inaccess_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_LIFE_INSURANCE  rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inaccess_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                // Each of the four numeric reads uses the same parse rule, so a NULL case,
                // individual, sequence or employee value makes the whole call fail, not just the
                // one row.
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for life-insurance rows.
                row.setResourceType("resource (Life Insurance)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            // A zero-length array comes back when no policy's review date falls in the window.
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_LIVESTOCK on its inacc_review_dt column, labelled "resource
     * (Livestock)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForLivestock(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // Apart from the table name and the label, this SQL matches the burial query exactly,
            // including the column spelling.
            String SQL_STR =
                "SELECT distinct rs.inacc_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_LIVESTOCK  rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inacc_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            // The full result set is read into memory before anything is returned; nothing is
            // streamed to the caller.
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for livestock rows.
                row.setResourceType("resource (Livestock)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_MINERAL_RIGHTS on its inaccess_review_dt column, labelled "resource
     * (Oil and Mineral Rights)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForOilMineral(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // The join and date window match every other finder; only the source table and label
            // differ.
            String SQL_STR =
                "SELECT distinct rs.inaccess_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_MINERAL_RIGHTS rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inaccess_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for mineral-rights rows.
                row.setResourceType("resource (Oil and Mineral Rights)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                // A failure closing the result set or statement is only logged, as in the other
                // finders.
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                // Returning the connection is attempted even when closing the statement has just
                // failed and been logged.
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_REAL_PROPERTY on its inacc_review_dt column, labelled "resource (Real
     * Property / Contract for Deed)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForRealProperty(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // The effective-period test uses the first day of asOfDate's month, so an individual
            // whose case membership begins later in that month does not match.
            String SQL_STR =
                "SELECT distinct rs.inacc_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_REAL_PROPERTY  rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inacc_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for real-property rows.
                row.setResourceType("resource (Real Property / Contract for Deed)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // As elsewhere, the caller gets no partial list: either every row is mapped or an
            // exception is thrown.
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_TRUST on its inaccessibility_review_dt column, labelled "resource
     * (Trust)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForTrust(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // The trust table uses the long column name inaccessibility_review_dt, which is
            // aliased to review_dt like the others.
            String SQL_STR =
                "SELECT distinct rs.inaccessibility_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_TRUST  rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inaccessibility_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for trust rows.
                row.setResourceType("resource (Trust)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                // The null check only guards the close call; conn was already assigned before the
                // main try began.
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_UNUSUAL_PROPERTY_VALUE on its inaccess_review_dt column, labelled
     * "resource (Other Resources)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForOtherResource(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // Requiring an open employee assignment means a case with no current assignment
            // produces no rows here, even when its review date falls in the window.
            String SQL_STR =
                "SELECT distinct rs.inaccess_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_UNUSUAL_PROPERTY_VALUE rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inaccess_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for rows from the unusual-property table.
                row.setResourceType("resource (Other Resources)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

    /**
     * Same flow, reading DC_VEHICLES on its inaccess_review_dt column, labelled "resource
     * (Vehicle)".
     */
    public VDcInactivityReviewCargo[] findCaseNumbersForVehicle(int maxRows,
                                                      Timestamp asOfDate) throws GenericRunTimeException {
        ArrayList resultArray = new ArrayList();
        ResultSet rs = null;
        Connection conn;
        PreparedStatement statement;
        VDcInactivityReviewCargo[] colrows = null;
        try {
            conn = getDataSource().getConnection();
            statement = null;
        } catch (SQLException e1) {
            throw new GenericRunTimeException("Unable to get Connection.");
        }
        try {
            // The vehicle query repeats the other-resource query apart from the table name, so a
            // change to the shared date window must be made in all ten SQL strings.
            String SQL_STR =
                "SELECT distinct rs.inaccess_review_dt as review_dt, rs.sequence_num, rs.indv_id, dc.case_num, mo.emp_id " +
                "FROM DC_VEHICLES rs, dc_case_individual dc,  mo_employee_cases mo " +
                "WHERE rs.indv_id = dc.indv_id " +
                "AND dc.case_num = mo.case_num " +
                "AND mo.ASSIGN_END_DT IS NULL " +
                "AND rs.inaccess_review_dt BETWEEN LAST_DAY (ADD_MONTHS (?, -1)) " +
                "AND TRUNC (TRUNC (ADD_MONTHS (?, 1), 'MM'), 'MM') " +
                "AND dc.active_in_case_sw = 'Y' " +
                "AND TRUNC (?, 'MM') BETWEEN dc.eff_begin_dt AND NVL (dc.eff_end_dt, '31-Dec-2999')";

            statement = conn.prepareCall(SQL_STR);
            statement.setTimestamp(1, asOfDate);
            statement.setTimestamp(2, asOfDate);
            statement.setTimestamp(3, asOfDate);
            rs = statement.executeQuery();

            while (rs.next()) {
                BigDecimal acaseNum = rs.getBigDecimal("case_num");
                BigDecimal indvId = rs.getBigDecimal("indv_id");
                BigDecimal seqNum = rs.getBigDecimal("sequence_num");
                BigDecimal empId = rs.getBigDecimal("emp_id");

                VDcInactivityReviewCargo row = new VDcInactivityReviewCargo();
                row.setReviewDt(rs.getTimestamp("review_dt"));
                row.setSequenceNum(Long.parseLong(seqNum.toString()));
                row.setIndvId(Long.parseLong(indvId.toString()));
                row.setCaseNum(Long.parseLong(acaseNum.toString()));
                row.setEmpId(Long.parseLong(empId.toString()));
                // Fixed label for vehicle rows.
                row.setResourceType("resource (Vehicle)");

                resultArray.add(row);
            }

            colrows = new VDcInactivityReviewCargo[resultArray.size()];
            resultArray.toArray(colrows);
            // Rows come back in whatever order the database returns them; the SQL has no ORDER BY.
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing statement and resultset connection : " +
                       e.getMessage());
            }
            try {
                if (conn != null) {
                    // Last cleanup step, shared by every finder: the borrowed connection is always
                    // handed back, and a failure doing so is only logged.
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,
                       "Error while closing database connection : " +
                       e.getMessage());
            }
        }
    }

}
