/*
 * Builds and runs SQL that lists case, EDG and application rows for one worker's caseload in one
 * office, filtered by an eligibility status code, and turns each result row into a
 * VEdCaseHohIndvDetailsCargo. Each finder assembles a base SELECT, may append further predicates
 * and UNION ALL branches over application, PRA detail and case program tables, fills a value list
 * in the order its markers appear, and runs it through a DAOSqlHelper command that returns one map
 * per row. Most finders copy columns into cargo by hand, while two rely on a property populator or
 * the inherited getAll. Several finders store a distinct count in the first returned element's
 * chip sequence number. Exceptions raised inside each finder's try block are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseHohIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdCaseHohIndvDetailsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* 
 * This class provides finder methods over the V_ED_CASE_HOH_INDV_DETAILS view data 
 */

public class VEdCaseHohIndvDetailsDAO extends VEdCaseHohIndvDetailsGenDAO {

	/**
	 * Looks up the worker by user id rather than employee id and returns matching view rows in
	 * case and EDG order, with no count stored in any element. The status code on cargo selects
	 * one of three filters appended to MAIN_SQL: 'PE' alone, one of 'AP', 'TN' or 'DN', or any
	 * other value for a combined view. Of cargo's fields, only the status code and the recert
	 * review due date shape the query, and results are copied into new cargo objects by a property
	 * populator rather than field by field.
	 */
	public VEdCaseHohIndvDetailsCargo[] findByEmpEdgStatus(int maxRows, VEdCaseHohIndvDetailsCargo cargo, String userId, String offNum) throws GenericRunTimeException {

		Debug.println("findByEmpEdgStatus maxRows= " + maxRows + " params=" + cargo);

		try {
			final StringBuffer WHERE_CLAUSE = new StringBuffer();
			// Joins the worker's employee row to their open case assignments, the case's office,
			// the case's open program rows and the view. Program rows match when their code equals
			// the view's program, or when an 'MA' or 'MC' program row stands for view programs
			// 'MA', 'ME' or 'MC'. Non-'SE' view rows must have no record end date, while 'SE' rows
			// are tied to the program row by request date instead. DISTINCT collapses repeats the
			// joins can produce. The user id is compared with LIKE after upper-casing both sides,
			// so letter case never blocks a match and any % or _ in userId acts as a wildcard.
			final String MAIN_SQL = new StringBuilder().append(" SELECT DISTINCT A.T1_CASE_NUM,A.T4_EDG_NUM,A.RECERT_REVIEW_DUE_DT,A.REQUEST_DT,A.TYPE_OF_ASSISTANCE_CD,A.T4_PROGRAM_CD,A.FIRST_NAME,A.LAST_NAME,A.MID_NAME,A.DOB_DT,A.ELIGIBILITY_END_DT,A.CG_STATUS_CD,E.EXPEDITED_SW ,FS_EXPEDITED_SW,A.CURRENT_ELIG_IND")
	 .append(
	  "   FROM     MO_EMPLOYEES C,   MO_EMPLOYEE_CASES B ,   V_ED_CASE_HOH_INDV_DETAILS A  ,dc_cases d ,DC_CASE_PROGRAM E")
			.append("   WHERE UPPER(C.USER_ID) LIKE UPPER(?)").append(" AND d.OFFICE_NUM = ?")
			.append(" AND d.CASE_NUM = B.CASE_NUM ")
			.append(" AND d.CASE_NUM= E.CASE_NUM ")
			.append(" AND (E.PROG_CD = A.T4_PROGRAM_CD  OR (E.PROG_CD IN ('MA','MC') AND A.T4_PROGRAM_CD IN ('MA','ME','MC'))) ")
			.append(" AND E.EFF_END_DT IS NULL ")
			.append(" AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL )")
			.append(" AND B.EMP_ID = C.EMP_ID  ").append(" AND C.EFF_END_DT IS NULL  ")
			.append(" AND B.ASSIGN_END_DT IS NULL ")
			.append(" AND A.T1_CASE_NUM = B.CASE_NUM ")
			.append(" AND ( (A.REC_END_DT IS NULL AND  A.T4_PROGRAM_CD <> 'SE' )")
			.append("     OR ")
			.append("   (A.T4_PROGRAM_CD = 'SE' and A.REQUEST_DT = E.REQUEST_DT )")
			.append("  )").toString();


			// edgStatus is dereferenced below without a null check, so a null status code raises
			// NullPointerException, which the catch block wraps in GenericRunTimeException. Every
			// comparison ignores case, so 'ap' and 'AP' follow the same path.
			String edgStatus = cargo.getCgStatusCd();

			// Codes other than 'TN', 'AP' and 'DN' take this branch: 'PE' gets its own pending
			// filter, and any other value, including an empty string, gets the combined filter.
			// Neither sub-branch adds a bind marker, so only the user id and office values are
			// bound for them.
			if (!( edgStatus.equalsIgnoreCase("TN") ) && !( edgStatus.equalsIgnoreCase("AP") ) && !( edgStatus.equalsIgnoreCase("DN") ) ) {

				// Pending filter: the case program must carry status 'PE', and the view row must
				// be undeleted with current eligibility indicator 'P' or 'T'.
				if ( edgStatus.equalsIgnoreCase("PE") ) {

					WHERE_CLAUSE.append(" AND E.prog_status_cd = '"+edgStatus+"' ");
					WHERE_CLAUSE.append(" AND A.T4_DELETE_SW ='N'  ");
					WHERE_CLAUSE.append(" AND A.CURRENT_ELIG_IND IN ('P','T') ");
				}
				else
				{
					// The combined filter is one OR group, and it must stay inside the outer
					// parentheses so the earlier AND conditions apply to every alternative. It
					// admits approved rows whose T3 EDG equals the T4 EDG or is absent, closed
					// ('TN') and denied ('DN') rows still inside the three-month window, and the
					// same pending rows that the 'PE' branch returns.
					WHERE_CLAUSE.append(" AND ( (A.CG_STATUS_CD  = 'AP'  ");
					WHERE_CLAUSE.append("          AND A.CURRENT_ELIG_IND ='A'  ");
					WHERE_CLAUSE.append("          AND (A.T3_EDG_NUM= A.T4_EDG_NUM OR A.T3_EDG_NUM IS NULL) )   ");
					WHERE_CLAUSE.append("           OR ");
					WHERE_CLAUSE.append("          (A.CG_STATUS_CD  = 'TN'  ");
					WHERE_CLAUSE.append("           AND A.CURRENT_ELIG_IND ='A'  ");
                    // The window uses the database clock, not a Java date. Run on 15 May, a row
                    // qualifies if either its eligibility end date or its payment begin date falls
                    // on or after 15 Feb of that year; one of the two dates is enough.
                    WHERE_CLAUSE.append("           AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                    WHERE_CLAUSE.append("                 OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                    WHERE_CLAUSE.append("                )");
                    WHERE_CLAUSE.append("          )  ");
                    WHERE_CLAUSE.append("         OR ");
                    WHERE_CLAUSE.append("         (A.CG_STATUS_CD = 'DN'  ");
                    WHERE_CLAUSE.append("           AND A.CURRENT_ELIG_IND ='A'  ");
                    WHERE_CLAUSE.append("           AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                    WHERE_CLAUSE.append("                OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                    WHERE_CLAUSE.append("                )");
                    WHERE_CLAUSE.append("           )");
                    WHERE_CLAUSE.append("          OR (E.prog_status_cd ='PE' ");
                    WHERE_CLAUSE.append("            AND A.T4_DELETE_SW ='N'  ");
                    WHERE_CLAUSE.append("            AND A.CURRENT_ELIG_IND IN ('P','T')  ");
                    WHERE_CLAUSE.append("                   ) ");
                    WHERE_CLAUSE.append("           ) ");					
				}
			}
			else {
				// Status-specific filter: the view row's status must equal the requested code and
				// its current eligibility indicator must be 'A'. The code is written into the SQL
				// text itself, so the only marker this branch adds is the due date below.
				WHERE_CLAUSE.append(" AND A.CG_STATUS_CD ='"+edgStatus+"' ");
				WHERE_CLAUSE.append(" AND A.CURRENT_ELIG_IND ='A' ");				
				// With a due date supplied, only rows due on or before it are kept, and rows with
				// no due date fall out because comparing a null is never true. Without one, the IS
				// NULL arm also keeps rows that have no due date at all.
				if ( cargo.getRecertReviewDueDt() != null ) {
					WHERE_CLAUSE.append(" AND A.RECERT_REVIEW_DUE_DT <= COALESCE(?,'31-DEC-2999') ");
				}
				else {
					WHERE_CLAUSE.append(" AND (A.RECERT_REVIEW_DUE_DT <= COALESCE(?,'31-DEC-2999') OR A.RECERT_REVIEW_DUE_DT IS NULL) ");
				}
				// Approved rows keep only rows where the T3 EDG equals the T4 EDG or is absent.
				// Denied and closed rows instead get the three-month window on eligibility end
				// date or payment begin date.
				if( !( edgStatus.equalsIgnoreCase("DN") ) && !( edgStatus.equalsIgnoreCase("TN") ) ) {
					WHERE_CLAUSE.append(" AND (A.T3_EDG_NUM=A.T4_EDG_NUM  OR A.T3_EDG_NUM IS NULL) ");
					}
				else {
					WHERE_CLAUSE.append(" AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH )) ");
				}
			}			

			// The first two values fill the user id and office markers in MAIN_SQL, which come
			// before any marker a status branch appends. This list must keep the same order as the
			// '?' markers in the finished text.
			List<Object> parms = new ArrayList<Object>();
			parms.add(userId);
			parms.add(offNum);

			// The appended filter text begins with AND, so it extends MAIN_SQL's WHERE clause
			// directly. The ordering keeps each case's EDG rows together.
			String SQLString = MAIN_SQL + WHERE_CLAUSE.toString()+ " ORDER BY T1_CASE_NUM,T4_EDG_NUM ";
			
			// These are the same three codes that took the status-specific branch, so the due-date
			// value is added exactly when that branch wrote its COALESCE marker, keeping the
			// marker and value counts equal.
			if (edgStatus.equalsIgnoreCase("AP") || edgStatus.equalsIgnoreCase("TN") || edgStatus.equalsIgnoreCase("DN") ){
				
				// The due date is bound as a date value rather than as text. A null date binds
				// null, and COALESCE then supplies the far-future default.
				parms.add(cargo.getRecertReviewDueDt());
			}

			// The helper builds a command from the data source, the finished text and the ordered
			// values. Executing it yields one map per result row, keyed by column name.
			DAOSqlHelper dsh = new DAOSqlHelper();
			SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SQLString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();
			// One populator, configured with a CargoPropertyMapper, serves every row. Each row map
			// is copied into a fresh cargo, so no two returned elements share an instance.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				final VEdCaseHohIndvDetailsCargo newCargo = new VEdCaseHohIndvDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// Converts the list to an array of exactly its size. An empty result gives a
			// zero-length array, never null.
			final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size() ];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			 
			    throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
	
	/**
	 * Employee-id overload. Besides view rows, it can union in rows from applications, PRA details
	 * and pending case programs, then sorts everything by case number, application number and EDG.
	 * 'PE' and blank codes add application-only rows carrying case number 0. 'AP', 'TN' and 'DN'
	 * add only PRA rows translated into the same status. Fields are copied column by column, and
	 * the first element receives the count of distinct cases plus distinct application-only
	 * applications.
	 */
	public VEdCaseHohIndvDetailsCargo[] findByEmpEdgStatus(int maxRows, VEdCaseHohIndvDetailsCargo cargo, long empId, long offNum) throws GenericRunTimeException {

		Debug.println("findByEmpEdgStatus maxRows= " + maxRows + " params=" + cargo);

		try {
			final StringBuffer WHERE_CLAUSE = new StringBuffer();
			final String MAIN_SQL = "SELECT /*+ LEADING(C, B, D, E) INDEX(E) INDEX(A.DC_HEAD_OF_HOUSEHOLD) PUSH_PRED(A)*/ "
					                + " DISTINCT A.T1_CASE_NUM, NULL APP_NUM,A.T4_EDG_NUM, A.RECERT_REVIEW_DUE_DT, "
					                + " A.APPLICATION_DT APPLICATION_DT, A.TYPE_OF_ASSISTANCE_CD, A.T4_PROGRAM_CD, "
					                + " A.FIRST_NAME, A.LAST_NAME, A.MID_NAME, A.DOB_DT, " 
					                + " A.ELIGIBILITY_END_DT, A.CG_STATUS_CD, "
					                + " E.EXPEDITED_SW EXPEDITED_SW, E.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW, "
					                + " E.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW, A.CURRENT_ELIG_IND " 
					                +" ,E.SOP_EXTENSION_ACTION_DT DEATH_DT, A.T1_INDV_ID "
					                + " FROM DC_CASE_PROGRAM E,V_ED_CASE_HOH_INDV_DETAILS A "
					                + " WHERE A.T1_CASE_NUM = E.CASE_NUM "
					                + " AND (   E.PROG_CD = A.T4_PROGRAM_CD "
					                + "         OR (    E.PROG_CD  ='MA' "
					                + "           AND A.T4_PROGRAM_CD IN ('MA', 'ME') "
					                + "           ) "
					                + "     ) "
					                + " AND E.EFF_END_DT IS NULL "
					                + " AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL ) "
					                + "AND (   (A.REC_END_DT IS NULL AND A.T4_PROGRAM_CD <> 'SE')"
					                + "          OR (A.T4_PROGRAM_CD = 'SE' AND A.REQUEST_DT = E.REQUEST_DT)"
					                + "      ) "
					                + "AND E.CASE_NUM IN ( "
					                + "             SELECT /*+ FIRST_ROWS*/ B.CASE_NUM "
					                + "               FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B "
					                + "              WHERE C.EMP_ID= ? "
					                + "                AND B.EMP_ID = ? "
					                + "                AND C.EFF_END_DT IS NULL "
					                + "                AND B.ASSIGN_END_DT IS NULL "
					                + "AND EXISTS (SELECT 1 "
					                + "                           FROM DC_CASES D "
					                + "                          WHERE D.CASE_NUM=B.CASE_NUM "
					                + "                          AND D.OFFICE_NUM = ?)) ";

			// A null code throws inside the try and surfaces as GenericRunTimeException. Any
			// letter case of 'pe', 'ap', 'tn' or 'dn' selects the same branch as the upper-case
			// code.
			String edgStatus = cargo.getCgStatusCd();

			if (!( edgStatus.equalsIgnoreCase("TN") ) && !( edgStatus.equalsIgnoreCase("AP") ) && !( edgStatus.equalsIgnoreCase("DN") ) ) {				
				if ( edgStatus.equalsIgnoreCase("PE") ) {
					// Pending: besides the view rows, three more sources are unioned in. Each is
					// limited to the same office and employee, and each adds two markers, office
					// then employee.
					WHERE_CLAUSE.append(" AND E.PROG_STATUS_CD = 'PE' ");		
					WHERE_CLAUSE.append(" AND A.T4_DELETE_SW ='N'  ");
					WHERE_CLAUSE.append(" AND A.CURRENT_ELIG_IND IN ('P','T') ");
					
					// Lists applications with status 'AC' or 'AP' that are assigned to the
					// employee through MO_EMPLOYEE_APPS in this office, with the head of household
					// as the person. The constant 0 case and EDG numbers mark these rows as
					// application-only, and the counting loop counts them by application number
					// instead of by case.
					WHERE_CLAUSE.append("  UNION ALL ");
					WHERE_CLAUSE.append(" SELECT /*+ LEADING(X, A, B, C, D) INDEX(A AR_APPLICATION_FOR_AID_PK) */  ");
					WHERE_CLAUSE.append(" DISTINCT 0 T1_CASE_NUM, A.APP_NUM,");
					WHERE_CLAUSE.append("                 0 T4_EDG_NUM, NULL RECERT_REVIEW_DT,");
					WHERE_CLAUSE.append("                 C.REQUEST_DT APPLICATION_DT, NULL TYPE_OF_ASSISTANCE_CD,");
					// The program code falls back in two steps: the application program's own
					// code, else 'IAA' when APP_SPRA_SW is 'Y', else a single space. T4_PROGRAM_CD
					// is therefore never null on this branch.
					WHERE_CLAUSE.append("                 COALESCE(C.PROGRAM_CD,DECODE(A.APP_SPRA_SW,'Y','IAA',' '))\t T4_PROGRAM_CD, D.FIRST_NAME, D.LAST_NAME,");
					WHERE_CLAUSE.append("                 D.MID_NAME, D.DOB_DT, NULL ELIGIBILITY_END_DT,");
					// A missing status defaults to 'PE' and a missing expedited flag to 'N', and
					// the other switches and the indicator are literals. The charAt(0) reads in
					// the mapping loop therefore always find a character on these columns.
					WHERE_CLAUSE.append("                 COALESCE(C.PROG_STATUS_CD,'PE') CG_STATUS_CD, COALESCE(C.EXPEDITED_SW,'N') EXPEDITED_SW,");
					WHERE_CLAUSE.append("                 'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW, 'P' CURRENT_ELIG_IND");
					WHERE_CLAUSE.append("                ,NULL DEATH_DT, B.INDV_ID T1_INDV_ID ");
					WHERE_CLAUSE.append("           FROM AR_APPLICATION_FOR_AID A,");
					WHERE_CLAUSE.append("                AR_APP_INDV B,");
					WHERE_CLAUSE.append("                AR_APP_PROGRAM C, ");
					WHERE_CLAUSE.append("                DC_INDV D ");
					WHERE_CLAUSE.append("          WHERE A.APP_NUM = B.APP_NUM ");
					WHERE_CLAUSE.append("            AND D.INDV_ID = B.INDV_ID ");
					WHERE_CLAUSE.append("            AND A.APPLICATION_STATUS_CD IN ('AC','AP') ");
					WHERE_CLAUSE.append("            AND C.APP_NUM = A.APP_NUM ");
					WHERE_CLAUSE.append("            AND A.OFFICE_NUM = ? ");
					WHERE_CLAUSE.append("            AND B.HEAD_OF_HOUSEHOLD_SW = 'Y' ");
					WHERE_CLAUSE.append("            AND A.APP_NUM IN ( ");
					WHERE_CLAUSE.append("                             SELECT ");
					WHERE_CLAUSE.append("                                    X.APP_NUM");
					WHERE_CLAUSE.append("                               FROM MO_EMPLOYEE_APPS X");
					WHERE_CLAUSE.append("                              WHERE X.EMP_ID = ? ");
					WHERE_CLAUSE.append("                                    AND X.ASSIGN_END_DT IS NULL ) ");
					// Lists individuals with a pending PRA detail record on the employee's cases
					// in this office, shown as pending 'IAA' rows with EDG 0. Aliases such as
					// t4_case_num have no effect, because a UNION takes its column names from the
					// first branch and the outer query still sees T1_CASE_NUM.
					WHERE_CLAUSE.append("  UNION ALL ");
					WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
					WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, null APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
					WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
					WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
					WHERE_CLAUSE.append("                  null eligibility_end_dt, 'PE' cg_status_cd, 'N' expedited_sw,   ");
					WHERE_CLAUSE.append("                  'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW , 'P' current_elig_ind ");
					WHERE_CLAUSE.append("                ,NULL DEATH_DT, A.INDV_ID T1_INDV_ID ");
					WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
					WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
					WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
					WHERE_CLAUSE.append("              AND E.PRA_STATUS='PENDING'   ");
					WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
					WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
					WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
					WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
					WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
					WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
					WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
					WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
					WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
					WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
					// Lists pending case programs read directly from DC_CASE_PROGRAM, excluding
					// Medicaid type 'SS', with the head of household as the person and EDG 0, and
					// passing through the expedited and screening switches of the program row.
					WHERE_CLAUSE.append("  UNION ALL ");
					WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
					WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, NULL APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
					WHERE_CLAUSE.append("                  E.APPLICATION_DT APPLICATION_DT , NULL type_of_assistance_cd, E. PROG_CD t4_program_cd,");
					WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
					WHERE_CLAUSE.append("                  null eligibility_end_dt, 'PE' cg_status_cd, E.EXPEDITED_SW EXPEDITED_SW,   ");
					WHERE_CLAUSE.append("                  e.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW, e.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW , 'P' current_elig_ind ");
					WHERE_CLAUSE.append("                ,E.SOP_EXTENSION_ACTION_DT DEATH_DT, A.INDV_ID T1_INDV_ID ");
					WHERE_CLAUSE.append("             FROM DC_CASE_PROGRAM e,dc_head_of_household a,dc_indv b,dc_cases D ");
					WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
					WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
					WHERE_CLAUSE.append("              AND E.PROG_STATUS_CD='PE'   ");
					WHERE_CLAUSE.append("              AND E.EFF_END_DT IS NULL   ");
					WHERE_CLAUSE.append("  AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL ) ");
					WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
					WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
					WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
					WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
					WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
					WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
					WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
					WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
					WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
					// Drops a pending program when ED_ELIGIBILITY already has a row for the same
					// case, application date and program, with indicator 'P', 'T' or 'Q'. An 'MA'
					// program also matches 'ME' rows. This branch thus lists only pending programs
					// without such an eligibility row.
					WHERE_CLAUSE.append("               AND NOT EXISTS ( SELECT 1 FROM ED_ELIGIBILITY z ");
					WHERE_CLAUSE.append("                                  WHERE z.case_num = e.case_num ");
					WHERE_CLAUSE.append("                                  AND z.APPLICATION_DT = e.APPLICATION_DT ");
					WHERE_CLAUSE.append("                                  AND z.REQUEST_DT = Z.REQUEST_DT ");
					WHERE_CLAUSE.append("                                  AND z.CURRENT_ELIG_IND IN ('P','T','Q') ");
					WHERE_CLAUSE.append("                                   AND (   E.PROG_CD = Z.PROGRAM_CD   ");
					WHERE_CLAUSE.append("                                         OR (    E.PROG_CD = 'MA' ");
					WHERE_CLAUSE.append("                                            AND Z.PROGRAM_CD IN ('MA', 'ME') ");
					WHERE_CLAUSE.append("                                             ) ");
					WHERE_CLAUSE.append("                                       ) ");
					WHERE_CLAUSE.append("                               )     ");

				}
				else {

				// Combined filter for blank or other codes. It mirrors the first overload, except
				// that approved rows accept current indicators 'A', 'N' or 'Q'. It is followed by
				// an application branch and a pending program branch, but no PRA branch.
				WHERE_CLAUSE.append(" AND ( (A.CG_STATUS_CD  = 'AP'  ");
				WHERE_CLAUSE.append("          AND A.CURRENT_ELIG_IND IN ('A','N','Q')");
				WHERE_CLAUSE.append("          AND (A.T3_EDG_NUM= A.T4_EDG_NUM OR A.T3_EDG_NUM IS NULL) )   ");
				WHERE_CLAUSE.append("           OR ");
				WHERE_CLAUSE.append("          (A.CG_STATUS_CD  = 'TN'  ");
				WHERE_CLAUSE.append("           AND A.CURRENT_ELIG_IND ='A'  ");
                WHERE_CLAUSE.append("           AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                WHERE_CLAUSE.append("                 OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                WHERE_CLAUSE.append("                ) ");
                WHERE_CLAUSE.append("          )  ");
                WHERE_CLAUSE.append("         OR ");
                WHERE_CLAUSE.append("         (A.CG_STATUS_CD = 'DN'  ");
                WHERE_CLAUSE.append("           AND A.CURRENT_ELIG_IND ='A'  ");
                WHERE_CLAUSE.append("           AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                WHERE_CLAUSE.append("                OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ");
                WHERE_CLAUSE.append("                ) ");
                WHERE_CLAUSE.append("           ) ");
                WHERE_CLAUSE.append("          OR (E.prog_status_cd ='PE' ");
                WHERE_CLAUSE.append("            AND A.T4_DELETE_SW ='N'  ");
                WHERE_CLAUSE.append("            AND A.CURRENT_ELIG_IND IN ('P','T')  ");
                WHERE_CLAUSE.append("                   ) ");
                WHERE_CLAUSE.append("           ) ");				
				// This branch takes active ('AC') applications only, unlike the 'AC' and 'AP' mix
				// allowed in the pending path. An application already linked to a case carries
				// that case number through COALESCE, so the counter treats it as a case, not as an
				// application. Unlinked applications get 0.
				WHERE_CLAUSE.append("  UNION ALL ");
				WHERE_CLAUSE.append(" SELECT /*+ LEADING(X, A, B, C, D) INDEX(A AR_APPLICATION_FOR_AID_PK) */  ");
				WHERE_CLAUSE.append(" DISTINCT COALESCE(A.CASE_NUM,0) T1_CASE_NUM, A.APP_NUM,");
				WHERE_CLAUSE.append("                 0 T4_EDG_NUM, NULL RECERT_REVIEW_DT,");
				WHERE_CLAUSE.append("                 C.REQUEST_DT APPLICATION_DT, NULL TYPE_OF_ASSISTANCE_CD,");
				WHERE_CLAUSE.append("                 COALESCE(C.PROGRAM_CD,DECODE(A.APP_SPRA_SW,'Y','IAA',' '))\t T4_PROGRAM_CD, D.FIRST_NAME, D.LAST_NAME,");
				WHERE_CLAUSE.append("                 D.MID_NAME, D.DOB_DT, NULL ELIGIBILITY_END_DT,");
				WHERE_CLAUSE.append("                 COALESCE(C.PROG_STATUS_CD,'PE') CG_STATUS_CD, COALESCE(C.EXPEDITED_SW,'N') EXPEDITED_SW,");
				WHERE_CLAUSE.append("                 'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW, 'P' CURRENT_ELIG_IND");
				WHERE_CLAUSE.append("                ,NULL DEATH_DT, B.INDV_ID T1_INDV_ID ");
				WHERE_CLAUSE.append("           FROM AR_APPLICATION_FOR_AID A,");
				WHERE_CLAUSE.append("                AR_APP_INDV B,");
				WHERE_CLAUSE.append("                AR_APP_PROGRAM C, ");
				WHERE_CLAUSE.append("                DC_INDV D ");
				WHERE_CLAUSE.append("          WHERE A.APP_NUM = B.APP_NUM ");
				WHERE_CLAUSE.append("            AND D.INDV_ID = B.INDV_ID ");
				WHERE_CLAUSE.append("            AND A.APPLICATION_STATUS_CD ='AC' ");
				WHERE_CLAUSE.append("            AND C.APP_NUM = A.APP_NUM ");
				WHERE_CLAUSE.append("            AND A.OFFICE_NUM = ? ");
				WHERE_CLAUSE.append("            AND B.HEAD_OF_HOUSEHOLD_SW = 'Y' ");
				WHERE_CLAUSE.append("            AND A.APP_NUM IN ( ");
				WHERE_CLAUSE.append("                             SELECT ");
				WHERE_CLAUSE.append("                                    X.APP_NUM");
				WHERE_CLAUSE.append("                               FROM MO_EMPLOYEE_APPS X");
				WHERE_CLAUSE.append("                              WHERE X.EMP_ID = ? ");
				WHERE_CLAUSE.append("                                    AND X.ASSIGN_END_DT IS NULL ) ");
				WHERE_CLAUSE.append("  UNION ALL ");
				WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
				WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, NULL APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
				WHERE_CLAUSE.append("                  E.APPLICATION_DT APPLICATION_DT , null type_of_assistance_cd, E. PROG_CD t4_program_cd,");
				WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
				WHERE_CLAUSE.append("                  null eligibility_end_dt, 'PE' cg_status_cd, E.EXPEDITED_SW EXPEDITED_SW,   ");
				WHERE_CLAUSE.append("                  e.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW , e.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW, 'P' current_elig_ind ");
				WHERE_CLAUSE.append("                ,E.SOP_EXTENSION_ACTION_DT DEATH_DT , A.INDV_ID T1_INDV_ID ");
				WHERE_CLAUSE.append("             FROM DC_CASE_PROGRAM e,dc_head_of_household a,dc_indv b,dc_cases D ");
				WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
				WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
				WHERE_CLAUSE.append("              AND E.PROG_STATUS_CD='PE'   ");
				WHERE_CLAUSE.append("              AND E.EFF_END_DT IS NULL   ");
				WHERE_CLAUSE.append(" AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL )");
				WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
				WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
				WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
				WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
				WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
				WHERE_CLAUSE.append("                      WHERE C.EMP_ID= ?  ");
				// This subquery binds the employee id twice, once for C and once for B. The
				// combined path therefore needs five values after the base three: office,
				// employee, office, employee, employee.
				WHERE_CLAUSE.append("                        AND B.EMP_ID = ?   ");
				WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
				WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
				WHERE_CLAUSE.append("                        AND NOT EXISTS ( SELECT 1 FROM ED_ELIGIBILITY z ");
				WHERE_CLAUSE.append("                                  WHERE z.case_num = e.case_num ");
				WHERE_CLAUSE.append("                                  AND z.APPLICATION_DT = e.APPLICATION_DT ");
				WHERE_CLAUSE.append("                                  AND z.REQUEST_DT = Z.REQUEST_DT ");
				WHERE_CLAUSE.append("                                  AND z.CURRENT_ELIG_IND IN ('P','T','Q') ");
				WHERE_CLAUSE.append("                                  AND (z.program_cd = e.prog_cd ");
				WHERE_CLAUSE.append("                                        OR ");
				WHERE_CLAUSE.append("                                       (e.PROG_CD ='MA' ");
				WHERE_CLAUSE.append("                                         AND z.PROGRAM_CD in ('MA','ME') ");
				WHERE_CLAUSE.append("                                        )");
				WHERE_CLAUSE.append("                                       ) ");
				WHERE_CLAUSE.append("                               )     ");
				}
			}
			else {
				// The status-specific path binds the code as a value instead of writing it into
				// the text. It contributes five markers in this order: status, due date, PRA
				// status word, office, employee.
				WHERE_CLAUSE.append(" AND A.CG_STATUS_CD = ? ");
				// Current indicators 'A', 'N' and 'Q' all count here, wider than the 'A' alone
				// that the first overload uses for these codes.
				WHERE_CLAUSE.append(" AND A.CURRENT_ELIG_IND IN ('A','N','Q') ");
				if ( cargo.getRecertReviewDueDt() != null ) {
					WHERE_CLAUSE.append(" AND A.RECERT_REVIEW_DUE_DT <= COALESCE(?,'31-DEC-2999') ");
				}
				else {
					WHERE_CLAUSE.append(" AND (A.RECERT_REVIEW_DUE_DT <= COALESCE(?,'31-DEC-2999') OR A.RECERT_REVIEW_DUE_DT IS NULL) ");
				}
				if( !( edgStatus.equalsIgnoreCase("DN") ) && !( edgStatus.equalsIgnoreCase("TN") ) ) {
				WHERE_CLAUSE.append(" AND (A.T3_EDG_NUM=A.T4_EDG_NUM  OR A.T3_EDG_NUM IS NULL) ");
				}
				else {
					WHERE_CLAUSE.append(" AND ( A.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) OR A.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH )) ");
				}
								
				// PRA detail rows for the same status are found by a bound PRA status word and
				// mapped back through DECODE: 'APPROVED' gives status 'AP' with indicator 'A',
				// 'DENIED' gives 'DN' and 'A', and 'CLOSED' gives 'TN' and 'A'. These rows report
				// EDG 0 and program 'IAA' but keep their real case numbers, so the counter treats
				// them as cases.
				WHERE_CLAUSE.append("  UNION ALL ");
				WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
				WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, null APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
				WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
				WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
				WHERE_CLAUSE.append("                  null eligibility_end_dt, DECODE(E.PRA_STATUS,'PENDING','PE','APPROVED','AP','DENIED','DN','CLOSED','TN') cg_status_cd, 'N' expedited_sw,   ");
				WHERE_CLAUSE.append("                  'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW, DECODE(E.PRA_STATUS,'PENDING','P','APPROVED','A','DENIED','A','CLOSED','A',NULL) current_elig_ind ");
				WHERE_CLAUSE.append("                ,NULL DEATH_DT, A.INDV_ID T1_INDV_ID ");
				WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
				WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
				WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
				WHERE_CLAUSE.append("              AND E.PRA_STATUS= ?   ");
				WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
				WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
				WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
				WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
				WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
				WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
				WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
				WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
				WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
				WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
				
			}			

			List<Object> parms = new ArrayList<Object>();

			// Wrapping the whole union in SELECT * lets one ORDER BY sort every branch together.
			// The sort places equal case numbers side by side and, within case 0, equal
			// application numbers side by side, and the change counters below depend on that.
			final String sqlString = "SELECT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,APP_NUM,T4_EDG_NUM ";
			// Base-branch values come first, in marker order: employee for C, employee for B, then
			// office for the DC_CASES check.
			parms.add(empId);
			parms.add(empId);
			parms.add(offNum);
			// Values for the status-specific path. The PRA word follows the code, ignoring case:
			// for example, 'tn' binds 'CLOSED'.
			if (edgStatus.equalsIgnoreCase("AP") || edgStatus.equalsIgnoreCase("TN") || edgStatus.equalsIgnoreCase("DN") ){
				parms.add(edgStatus);
				parms.add(cargo.getRecertReviewDueDt());
				if(edgStatus.equalsIgnoreCase("AP")) {
					parms.add("APPROVED");	
				} else if(edgStatus.equalsIgnoreCase("TN")) {
					parms.add("CLOSED");
				} else if(edgStatus.equalsIgnoreCase("DN")) {
					parms.add("DENIED"); 
				}
				parms.add(offNum);
				parms.add(empId);
			}
			// A blank code such as '' or '  ' took the combined path. Its application and program
			// branches need office, employee, office, employee, employee.
			if (edgStatus == null || (edgStatus != null && edgStatus.trim().equalsIgnoreCase(""))) {
				parms.add(offNum);
				parms.add(empId);
				parms.add(offNum);
				parms.add(empId);
				parms.add(empId);
			}
			// Values for the pending path: office then employee for each of its three appended
			// sources, in the order the sources were appended.
			if("PE".equalsIgnoreCase(edgStatus)) {
				parms.add(offNum);
				parms.add(empId);
				parms.add(offNum);
				parms.add(empId);
				parms.add(offNum);
				parms.add(empId);
			}
			Debug.println("SELECT DISTINCT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,APP_NUM,T4_EDG_NUM ");
			List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();
			VEdCaseHohIndvDetailsCargo row = null;
			// Counters for the first element's total. prevCaseNum and prevAppNum hold the last
			// counted case and application, so a count rises only when the sorted stream reaches a
			// new value.
			long prevCaseNum = 0;
			String prevAppNum = "";
			long caseCount = 0;
			long appCount = 0;

			DAOSqlHelper dsh = new DAOSqlHelper();

			SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString, parms);

			Collection<Map<String, Object>> results = command.execute();

			// Each row map gets a fresh cargo, filled from columns named as in the base branch;
			// those names apply to every unioned row.
			for (Map<String, Object> rs : results) {

				row = new VEdCaseHohIndvDetailsCargo();
				row.setT4ProgramCd( (String) rs.get("T4_PROGRAM_CD") );
				// Numeric columns are cast to BigDecimal and narrowed with longValue(). A null
				// value here throws NullPointerException and ends the whole call through the catch
				// block.
				row.setT1CaseNum( ( ( BigDecimal ) rs.get("T1_CASE_NUM") ).longValue() );
				row.setT4EdgNum( ( ( BigDecimal ) rs.get("T4_EDG_NUM") ).longValue() );

				row.setRecertReviewDueDt( ( (Timestamp) rs.get("RECERT_REVIEW_DUE_DT") ) );
				row.setApplicationDt( ( (Timestamp) rs.get("APPLICATION_DT") ) );
				row.setFirstName( (String) rs.get("FIRST_NAME"));
				row.setMidName( (String) rs.get("MID_NAME") );
				row.setLastName( (String) rs.get("LAST_NAME") );
				row.setDobDt( ( (Timestamp) rs.get("DOB_DT" ) ) );
				// Switch and indicator columns keep only their first character. A null or empty
				// value throws and ends the call, and the appended branches supply literals or
				// defaults for these columns.
				row.setFsExpeditedSw( ( (String) rs.get("EXPEDITED_SW" ) ).charAt(0) );
				row.setEidChangeSw( ( (String) rs.get("EID_CHANGE_SW" ) ).charAt(0) );
				row.setExpandedPraSw( ( (String) rs.get("EXPANDED_PRA_SW" ) ).charAt(0) );
				row.setCgStatusCd( (String) rs.get("CG_STATUS_CD") );
				row.setTypeOfAssistanceCd( (String) rs.get("TYPE_OF_ASSISTANCE_CD") );
				row.setEligibilityEndDt( ( (Timestamp) rs.get("ELIGIBILITY_END_DT") ) );
				row.setCurrentEligInd( ( (String) rs.get("CURRENT_ELIG_IND") ).charAt(0) );
				row.setAppNum((String) rs.get("APP_NUM"));
				row.setDeathDt( ( (Timestamp) rs.get("DEATH_DT") ) );
				// Rows with a real case number count once per distinct case number. For example,
				// sorted rows (0,'A10'), (0,'A10'), (0,'A12'), (101), (101), (230) give appCount 2
				// from the two application numbers and caseCount 2 from cases 101 and 230, so the
				// first element gets 4.
				if(row.getT1CaseNum() > 0 && prevCaseNum != row.getT1CaseNum() ) {
					caseCount += 1;
					prevCaseNum = row.getT1CaseNum();
				}
				// Application-only rows (case 0) count once per distinct application number,
				// compared ignoring case. Rows with a real case number never add to appCount, even
				// when they carry an application number.
				if(row.getT1CaseNum() == 0 && row.getAppNum() != null && prevAppNum != null && !prevAppNum.equalsIgnoreCase(row.getAppNum()) ) {
                    appCount += 1;
                    prevAppNum = row.getAppNum();
                }

				resultList.add(row);

			}			
			final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
			resultList.toArray(colrows);

			// the first row carries the number of distinct cases and applications
			if(resultList.size() > 0) {
				colrows[0].setChipSeqNum( caseCount + appCount );
			}
			return colrows;
		} catch (Exception e) {
			 
			    throw new GenericRunTimeException( e.getMessage(),e );
		}
		
	}

    /*
     * This method finds all the KEs with the redetermination due
     */
    public VEdCaseHohIndvDetailsCargo[] findByRedeterminationDue(final int maxRows, final VEdCaseHohIndvDetailsCargo cargo, final long empId,
        final long offNum) throws GenericRunTimeException {

        // Lists approved, current EDGs on the employee's cases in the office that have an open
        // recert record with review pending code 'RR' or 'RI', one row per case and EDG, with the
        // current head of household as the person. The query text is fixed; only the employee and
        // office values vary.
        Debug.println("findByRedeterminationDue maxRows= " + maxRows + " params=" + cargo);

        try {
            // Joins recert dates to the allotment and eligibility rows by EDG number and to the
            // case's open program row. The eligibility row must have no payment end date, must not
            // be deleted, and must have status 'AP' and indicator 'A'. Program codes match
            // directly, or by 'MA' covering 'MA' and 'ME', and the allotment row must carry the
            // program's own code. The ORDER BY sits inside this statement because nothing is
            // unioned onto it.
            final String MAIN_SQL = "SELECT  /*+ first_rows leading(c, b, d, e, f, j, i)*/DISTINCT i.case_num t1_case_num, "
                + "i.edg_num t4_edg_num,i.recert_review_due_dt RECERT_REVIEW_DUE_DT, "
                + "j.request_dt REQUEST_DT, j.type_of_assistance_cd TYPE_OF_ASSISTANCE_CD ,"
                + "j.program_cd T4_PROGRAM_CD, dci.first_name FIRST_NAME, dci.last_name LAST_NAME, dci.mid_name MID_NAME ,"
                + "dci.dob_dt DOB_DT, j.eligibility_end_dt ELIGIBILITY_END_DT, j.cg_status_cd CG_STATUS_CD,"
                + "e.expedited_sw EXPEDITED_SW, j.fs_expedited_sw, j.current_elig_ind CURRENT_ELIG_IND"
                + ",e.sop_extension_action_dt death_dt, dci.indv_id t1_indv_id "
                + "FROM dc_case_program e, ed_edg_num_allotment f, ed_eligibility j, ed_case_recert_dates i, dc_head_of_household hoh, dc_indv dci "
                + "WHERE dci.indv_id = hoh.indv_id AND hoh.hoh_end_dt IS NULL AND hoh.case_num = i.case_num "
                + "AND i.eff_end_dt IS NULL " + "AND i.review_pending_cd IN ('RR', 'RI') " + "AND i.edg_num = f.edg_num "
                + "AND i.case_num = e.case_num  " + "AND j.payment_end_dt IS NULL " + "AND j.delete_sw = 'N' " 
                + "AND j.cg_status_cd = 'AP' " + "AND j.current_elig_ind = 'A' "
                + "AND j.case_num = e.case_num " + "AND j.edg_num = f.edg_num  " + "AND f.case_num = e.case_num  "
                + "AND f.program_cd = e.prog_cd   " + "AND (   e.prog_cd = j.program_cd   "
                + "OR (e.prog_cd = 'MA' AND j.program_cd IN ('MA', 'ME')) ) "
                + "AND e.eff_end_dt IS NULL "
                + "AND e.case_num IN (  SELECT /*+FIRST_ROWS*/ b.case_num FROM mo_employees c, mo_employee_cases b "
                + "WHERE c.emp_id = :emp_id " + "AND b.emp_id = :empId  " + "AND b.emp_id = c.emp_id   "
                + "AND c.eff_end_dt IS NULL " + " AND b.assign_end_dt IS NULL " + "   AND EXISTS ( "
                + " SELECT 1 FROM dc_cases d " + " WHERE d.case_num = b.case_num " + " AND d.office_num = :off_num))  "
                + "ORDER BY T1_CASE_NUM,T4_EDG_NUM ";
            // Values follow the named markers in the order written: employee for :emp_id, employee
            // for :empId, office for :off_num.
            final List<Object> parms = new ArrayList<>();
            parms.add(empId);
            parms.add(empId);
            parms.add(offNum);

            VEdCaseHohIndvDetailsCargo row = null;
            long prevCaseNum = 0;
            int caseCount=0;

            final List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<>();

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), MAIN_SQL, parms);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> rs : results) {

                row = new VEdCaseHohIndvDetailsCargo();

                row.setT4ProgramCd((String) rs.get("T4_PROGRAM_CD"));
                row.setT1CaseNum(((BigDecimal) rs.get("T1_CASE_NUM")).longValue());
                row.setT4EdgNum(((BigDecimal) rs.get("T4_EDG_NUM")).longValue());
                
                row.setRecertReviewDueDt(((Timestamp) rs.get("RECERT_REVIEW_DUE_DT")));
                // This finder fills the request date rather than the application date, and leaves
                // the application number and PRA switches unset.
                row.setRequestDt(((Timestamp) rs.get("REQUEST_DT")));
                row.setFirstName((String) rs.get("FIRST_NAME"));
                row.setMidName((String) rs.get("MID_NAME"));
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setDobDt(((Timestamp) rs.get("DOB_DT")));
                row.setFsExpeditedSw(((String) rs.get("EXPEDITED_SW")).charAt(0));
                row.setCgStatusCd((String) rs.get("CG_STATUS_CD"));
                row.setTypeOfAssistanceCd(((String) rs.get("TYPE_OF_ASSISTANCE_CD")));
                row.setEligibilityEndDt(((Timestamp) rs.get("ELIGIBILITY_END_DT")));
                row.setCurrentEligInd(((String) rs.get("CURRENT_ELIG_IND")).charAt(0));
                row.setDeathDt( ( (Timestamp) rs.get("DEATH_DT") ) );
                
                // Counts case changes between consecutive rows. prevCaseNum starts at 0, so the
                // first row counts unless its case number is 0. For example, cases 101, 101, 205
                // give 2, which is stored on the first element.
                if ( prevCaseNum != row.getT1CaseNum()) {
                	caseCount++;
                	
                }
                prevCaseNum = row.getT1CaseNum();
                resultList.add(row);

            }
            final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
            resultList.toArray(colrows);

    		if(resultList.size() > 0) {
    			colrows[0].setChipSeqNum( caseCount );
    		}
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Pending-only finder: eligibility rows come straight from ED_ELIGIBILITY rather than through
     * the view, plus application, PRA and pending program sources, all sorted by case, application
     * and EDG. The first element receives distinct cases plus distinct application-only
     * applications, counted as in the second findByEmpEdgStatus.
     */
    public VEdCaseHohIndvDetailsCargo[] findByEmpPendingEdgStatus(final int maxRows, final VEdCaseHohIndvDetailsCargo cargo, final long empId,
            final long offNum) throws GenericRunTimeException {

        Debug.println("findByEmpPendingEdgStatus maxRows= " + maxRows + " params=" + cargo);

        try {
            final StringBuffer WHERE_CLAUSE = new StringBuffer();
            // Base branch joins open case programs, excluding Medicaid type 'SS', to undeleted
            // eligibility rows of the same case and program, with the current head of household.
            // Non-'SE' rows need no record end date, while 'SE' rows must match the program's
            // request and application dates. Its case filter binds the employee once, for C, then
            // the office.
            final String MAIN_SQL = "SELECT  /*+ FIRST_ROWS LEADING(C, B, D, E, J)*/DISTINCT J.CASE_NUM T1_CASE_NUM, null APP_NUM ,J.EDG_NUM T4_EDG_NUM,"
                    + "NULL RECERT_REVIEW_DUE_DT, E.APPLICATION_DT APPLICATION_DT, J.TYPE_OF_ASSISTANCE_CD TYPE_OF_ASSISTANCE_CD ,"
                    + "J.PROGRAM_CD T4_PROGRAM_CD, DCI.FIRST_NAME FIRST_NAME, DCI.LAST_NAME LAST_NAME, DCI.MID_NAME MID_NAME ,"
                    + "DCI.DOB_DT DOB_DT, J.ELIGIBILITY_END_DT ELIGIBILITY_END_DT, J.CG_STATUS_CD CG_STATUS_CD,"
                    + "E.EXPEDITED_SW EXPEDITED_SW, E.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW,"
                    + "E.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW, J.CURRENT_ELIG_IND CURRENT_ELIG_IND, "
                    + "E.SOP_EXTENSION_ACTION_DT DEATH_DT, DCI.INDV_ID T1_INDV_ID "
                    + "FROM DC_CASE_PROGRAM E, ED_ELIGIBILITY J, DC_HEAD_OF_HOUSEHOLD HOH, DC_INDV DCI "
                    + "WHERE DCI.INDV_ID = HOH.INDV_ID "
                    + "AND HOH.HOH_END_DT IS NULL "
                    + "AND HOH.CASE_NUM = E.CASE_NUM "
                    + "AND J.DELETE_SW = 'N'  "
                    + "AND J.CASE_NUM = E.CASE_NUM "
                    + "AND (   E.PROG_CD = J.PROGRAM_CD "
                    + "         OR (    E.PROG_CD  ='MA' "
                    + "           AND J.PROGRAM_CD IN ('MA', 'ME') "
                    + "           ) "
                    + "     ) "
                    + "AND E.EFF_END_DT IS NULL "
                    + "AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL ) "
                    + "AND (   (J.REC_END_DT IS NULL AND J.PROGRAM_CD <> 'SE')"
                    + "         OR (J.PROGRAM_CD = 'SE' AND J.REQUEST_DT = E.REQUEST_DT AND J.APPLICATION_DT=E.APPLICATION_DT)"
                    + "     ) "                    
                    +"AND E.CASE_NUM IN (  SELECT /*+FIRST_ROWS*/ B.CASE_NUM FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B "
                    + "WHERE C.EMP_ID = :EMP_ID "
                    + " AND B.EMP_ID = C.EMP_ID   "
                    + "AND C.EFF_END_DT IS NULL "
                    + "AND B.ASSIGN_END_DT IS NULL "
                    + "   AND EXISTS ( "
                    + " SELECT 1 FROM DC_CASES D "
                    + " WHERE D.CASE_NUM = B.CASE_NUM "
                    + " AND D.OFFICE_NUM = :OFF_NUM))";

            //pending eligibility groups in ED_ELIGIBILITY
            WHERE_CLAUSE.append(" AND (E.PROG_STATUS_CD = 'PE' ) ");
            WHERE_CLAUSE.append(" AND J.DELETE_SW ='N'  ");
            WHERE_CLAUSE.append(" AND J.CURRENT_ELIG_IND IN ('P','T') ");
            //with AR table to include App pending cases
            WHERE_CLAUSE.append("  UNION ALL ");
            // Application branch: applications with status 'AC' or 'AP' assigned to the employee
            // in this office, with constant case and EDG numbers of 0 marking them as
            // application-only.
            WHERE_CLAUSE.append(" SELECT /*+ LEADING(X, A, B, C, D) INDEX(A AR_APPLICATION_FOR_AID_PK) */  ");
            WHERE_CLAUSE.append(" DISTINCT 0 T1_CASE_NUM, A.APP_NUM,");
            WHERE_CLAUSE.append("                 0 T4_EDG_NUM, NULL RECERT_REVIEW_DT,");
            WHERE_CLAUSE.append("                 C.REQUEST_DT APPLICATION_DT, NULL TYPE_OF_ASSISTANCE_CD,");
            WHERE_CLAUSE.append("                 COALESCE(C.PROGRAM_CD,DECODE(A.APP_SPRA_SW,'Y','IAA',' '))\t T4_PROGRAM_CD, D.FIRST_NAME, D.LAST_NAME,");
            WHERE_CLAUSE.append("                 D.MID_NAME, D.DOB_DT, NULL ELIGIBILITY_END_DT,");
            WHERE_CLAUSE.append("                 COALESCE(C.PROG_STATUS_CD,'PE') CG_STATUS_CD, COALESCE(C.EXPEDITED_SW,'N') EXPEDITED_SW,");
            WHERE_CLAUSE.append("                'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW, 'P' CURRENT_ELIG_IND");
            WHERE_CLAUSE.append("                ,NULL DEATH_DT, B.INDV_ID T1_INDV_ID ");
            WHERE_CLAUSE.append("           FROM AR_APPLICATION_FOR_AID A,");
            WHERE_CLAUSE.append("                AR_APP_INDV B,");
            WHERE_CLAUSE.append("                AR_APP_PROGRAM C, ");
            WHERE_CLAUSE.append("                DC_INDV D ");
            WHERE_CLAUSE.append("          WHERE A.APP_NUM = B.APP_NUM ");
            WHERE_CLAUSE.append("            AND D.INDV_ID = B.INDV_ID ");
            WHERE_CLAUSE.append("            AND A.APPLICATION_STATUS_CD IN ('AC','AP') ");
            // AR_APP_PROGRAM is outer-joined with Oracle's (+), so an application with no program
            // row still appears, taking its program, status and expedited flag from the COALESCE
            // defaults.
            WHERE_CLAUSE.append("            AND C.APP_NUM(+) = A.APP_NUM ");
            WHERE_CLAUSE.append("            AND A.OFFICE_NUM = ? ");
            // The Medicaid-type test has an IS NULL arm. For an application with no program row
            // the outer join yields null, and that arm keeps the row where '<>' alone would drop
            // it.
            WHERE_CLAUSE.append("            AND (c.medicaid_type_cd <> 'SS' OR c.medicaid_type_cd IS NULL)  ");
            WHERE_CLAUSE.append("            AND B.HEAD_OF_HOUSEHOLD_SW = 'Y' ");
            WHERE_CLAUSE.append("            AND A.APP_NUM IN ( ");
            WHERE_CLAUSE.append("                             SELECT ");
            WHERE_CLAUSE.append("                                    X.APP_NUM");
            WHERE_CLAUSE.append("                               FROM MO_EMPLOYEE_APPS X");
            WHERE_CLAUSE.append("                              WHERE X.EMP_ID = ? ");
            WHERE_CLAUSE.append("                                    AND X.ASSIGN_END_DT IS NULL ) ");
            WHERE_CLAUSE.append("  UNION ALL ");
            WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
            WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, null APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
            WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
            WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
            WHERE_CLAUSE.append("                  null eligibility_end_dt, 'PE' cg_status_cd, 'N' expedited_sw,   ");
            WHERE_CLAUSE.append("                  'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW , 'P' current_elig_ind ");
            WHERE_CLAUSE.append("                ,NULL DEATH_DT, A.INDV_ID T1_INDV_ID ");
            WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
            WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
            WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
            WHERE_CLAUSE.append("              AND E.PRA_STATUS='PENDING'   ");
            WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
            WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
            WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
            WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
            WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
            WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
            WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
            WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
            WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
            WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
            WHERE_CLAUSE.append("  UNION ALL ");
            WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
            WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, NULL APP_NUM,0 t4_edg_num, null recert_review_due_dt, ");
            WHERE_CLAUSE.append("                  E.APPLICATION_DT APPLICATION_DT , NULL type_of_assistance_cd, E. PROG_CD t4_program_cd,");
            WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
            WHERE_CLAUSE.append("                  null eligibility_end_dt, 'PE' cg_status_cd,  E.EXPEDITED_SW EXPEDITED_SW ,E.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW,  ");
            WHERE_CLAUSE.append("                  e.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW, 'P' current_elig_ind ");
            WHERE_CLAUSE.append("                ,E.SOP_EXTENSION_ACTION_DT DEATH_DT, A.INDV_ID T1_INDV_ID ");
            WHERE_CLAUSE.append("             FROM DC_CASE_PROGRAM e,dc_head_of_household a,dc_indv b,dc_cases D ");
            WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
            WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
            WHERE_CLAUSE.append("              AND E.PROG_STATUS_CD='PE'   ");
            WHERE_CLAUSE.append("              AND E.EFF_END_DT IS NULL   ");
            WHERE_CLAUSE.append("  AND ( E.MEDICAID_TYPE_CD <> 'SS' OR  E.MEDICAID_TYPE_CD is NULL ) ");
            WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
            WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
            WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
            WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
            WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
            WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
            WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
            WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
            WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
            // As in the second findByEmpEdgStatus, pending programs that already have a matching
            // eligibility row with indicator 'P', 'T' or 'Q' are left out of this branch.
            WHERE_CLAUSE.append("               AND NOT EXISTS ( SELECT 1 FROM ED_ELIGIBILITY z ");
            WHERE_CLAUSE.append("                                  WHERE z.case_num = e.case_num ");
            WHERE_CLAUSE.append("                                  AND z.APPLICATION_DT = e.APPLICATION_DT ");
            WHERE_CLAUSE.append("                                  AND z.REQUEST_DT = Z.REQUEST_DT ");
            WHERE_CLAUSE.append("                                  AND z.CURRENT_ELIG_IND IN ('P','T','Q') ");
            WHERE_CLAUSE.append("                                   AND (   E.PROG_CD = Z.PROGRAM_CD   ");
            WHERE_CLAUSE.append("                                         OR (    E.PROG_CD = 'MA' ");
            WHERE_CLAUSE.append("                                            AND Z.PROGRAM_CD IN ('MA', 'ME') ");
            WHERE_CLAUSE.append("                                             ) ");
            WHERE_CLAUSE.append("                                       ) ");
            WHERE_CLAUSE.append("                               )     ");

            // One ORDER BY covers the whole union and gives the change counters the adjacency they
            // need.
            final String sqlString = "SELECT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,APP_NUM,T4_EDG_NUM ";
            final List<Object> parms = new ArrayList<Object>();
            // Eight values in marker order: employee and office for the base branch, then office
            // and employee for each of the three appended sources.
            parms.add(empId);
            parms.add(offNum);
            parms.add(offNum);
            parms.add(empId);
            parms.add(offNum);
            parms.add(empId);
            parms.add(offNum);
            parms.add(empId);
            final List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();
            VEdCaseHohIndvDetailsCargo row = null;
            long prevCaseNum = 0;
            String prevAppNum = "";
            long caseCount = 0;
            long appCount = 0;

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> rs : results) {

                row = new VEdCaseHohIndvDetailsCargo();
                row.setT4ProgramCd((String) rs.get("T4_PROGRAM_CD"));
                row.setT1CaseNum(((BigDecimal) rs.get("T1_CASE_NUM")).longValue());
                row.setT4EdgNum(((BigDecimal) rs.get("T4_EDG_NUM")).longValue());

                row.setRecertReviewDueDt(((Timestamp) rs.get("RECERT_REVIEW_DUE_DT")));
                row.setApplicationDt(((Timestamp) rs.get("APPLICATION_DT")));
                row.setFirstName((String) rs.get("FIRST_NAME"));
                row.setMidName((String) rs.get("MID_NAME"));
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setDobDt(((Timestamp) rs.get("DOB_DT")));
                row.setFsExpeditedSw(((String) rs.get("EXPEDITED_SW")).charAt(0));
                row.setEidChangeSw( ( (String) rs.get("EID_CHANGE_SW" ) ).charAt(0) );
                row.setExpandedPraSw( ( (String) rs.get("EXPANDED_PRA_SW" ) ).charAt(0) );
                row.setCgStatusCd((String) rs.get("CG_STATUS_CD"));
                row.setTypeOfAssistanceCd(((String) rs.get("TYPE_OF_ASSISTANCE_CD")));
                row.setEligibilityEndDt(((Timestamp) rs.get("ELIGIBILITY_END_DT")));
                row.setCurrentEligInd(((String) rs.get("CURRENT_ELIG_IND")).charAt(0));
                row.setAppNum((String) rs.get("APP_NUM"));
                row.setDeathDt( ( (Timestamp) rs.get("DEATH_DT") ) );

                // Counts as in the second findByEmpEdgStatus. For example, rows (0,'A7'),
                // (0,'A9'), (55), (55) give 2 applications plus 1 case, so 3 is stored on the
                // first element.
                if(row.getT1CaseNum() > 0 && prevCaseNum != row.getT1CaseNum() ) {
                    caseCount += 1;
                    prevCaseNum = row.getT1CaseNum();
                }
                if(row.getT1CaseNum() == 0 && row.getAppNum() != null && prevAppNum != null && !prevAppNum.equalsIgnoreCase(row.getAppNum()) ) {
                    appCount += 1;
                    prevAppNum = row.getAppNum();
                }

                resultList.add(row);
            }

            final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
            resultList.toArray(colrows);

            if(resultList.size() > 0) {
                colrows[0].setChipSeqNum( caseCount + appCount );
            }
            return colrows;
        }
        catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Lists approved EDGs (status 'AP', indicator 'A' or 'Q') on the employee's cases in the
     * office, with their recert review due date where one exists, sorted by case and EDG. A due
     * date on cargo keeps only rows due on or before it and leaves out the PRA branch. Without
     * one, approved PRA detail rows are unioned in. The first element gets the number of distinct
     * case numbers.
     */
    public VEdCaseHohIndvDetailsCargo[] findByEmpApprovedEdgStatus(final int maxRows, final VEdCaseHohIndvDetailsCargo cargo, final long empId, 
        final long offNum) throws GenericRunTimeException {

        Debug.println("findByEmpApprovedEdgStatus maxRows= " + maxRows + " params=" + cargo);

        try {
            final StringBuffer WHERE_CLAUSE = new StringBuffer();
            // ED_CASE_RECERT_DATES is outer-joined with Oracle's (+) on case, EDG and open record,
            // so an approved EDG with no recert row still returns, with a null due date. An 'MA'
            // program here also matches allotment rows whose program code is 'MA' or 'ME'.
            final String MAIN_SQL = "SELECT  /*+ FIRST_ROWS LEADING(C, B, D, E, F, J, I)*/DISTINCT J.CASE_NUM T1_CASE_NUM, null APP_NUM ,J.EDG_NUM T4_EDG_NUM,"
                    + "I.RECERT_REVIEW_DUE_DT RECERT_REVIEW_DUE_DT, E.APPLICATION_DT APPLICATION_DT, J.TYPE_OF_ASSISTANCE_CD TYPE_OF_ASSISTANCE_CD ,"
                    + "J.PROGRAM_CD T4_PROGRAM_CD, DCI.FIRST_NAME FIRST_NAME, DCI.LAST_NAME LAST_NAME, DCI.MID_NAME MID_NAME ,"
                    + "DCI.DOB_DT DOB_DT, J.ELIGIBILITY_END_DT ELIGIBILITY_END_DT, J.CG_STATUS_CD CG_STATUS_CD,"
                    + "E.EXPEDITED_SW EXPEDITED_SW, E.LATEST_EXP_SCREEN_RESULT_SW EID_CHANGE_SW,"
                    + "E.FIRST_EXP_SCREEN_RESULT_SW EXPANDED_PRA_SW, J.CURRENT_ELIG_IND CURRENT_ELIG_IND, "
                    + "E.SOP_EXTENSION_ACTION_DT DEATH_DT, DCI.INDV_ID T1_INDV_ID "
                    + "FROM DC_CASE_PROGRAM E, ED_EDG_NUM_ALLOTMENT F, ED_ELIGIBILITY J, ED_CASE_RECERT_DATES I, DC_HEAD_OF_HOUSEHOLD HOH, DC_INDV DCI "
                    + "WHERE DCI.INDV_ID = HOH.INDV_ID "
                    + "AND HOH.HOH_END_DT IS NULL "
                    + "AND HOH.CASE_NUM = E.CASE_NUM "
                    + "AND I.EFF_END_DT(+) IS NULL "
                    + "AND J.EDG_NUM = F.EDG_NUM "
                    + "AND J.EDG_NUM = I.EDG_NUM(+) "
                    + "AND J.CASE_NUM = I.CASE_NUM(+)  "
                    + "AND J.DELETE_SW = 'N'  "
                    + "AND J.CASE_NUM = E.CASE_NUM "
                    + "AND J.EDG_NUM = F.EDG_NUM  "
                    + "AND F.CASE_NUM = E.CASE_NUM  "
                    + "AND (   E.PROG_CD = J.PROGRAM_CD "
                    + "         OR (    E.PROG_CD  ='MA' "
                    + "           AND F.PROGRAM_CD IN ('MA', 'ME') "
                    + "           ) "
                    + "     ) "
                    + "AND E.EFF_END_DT IS NULL "
                    + "AND (   (J.REC_END_DT IS NULL AND J.PROGRAM_CD <> 'SE')"
                    + "         OR (J.PROGRAM_CD = 'SE' AND J.REQUEST_DT = E.REQUEST_DT AND J.APPLICATION_DT=E.APPLICATION_DT)"
                    + "     ) "                    
                    +"AND E.CASE_NUM IN (  SELECT /*+FIRST_ROWS*/ B.CASE_NUM FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B "
                    + "WHERE C.EMP_ID = :EMP_ID "
                    + "AND B.EMP_ID = :EMP_ID  "
                    + "AND B.EMP_ID = C.EMP_ID   "
                    + "AND C.EFF_END_DT IS NULL "
                    + " AND B.ASSIGN_END_DT IS NULL "
                    + "   AND EXISTS ( "
                    + " SELECT 1 FROM DC_CASES D "
                    + " WHERE D.CASE_NUM = B.CASE_NUM "
                    + " AND D.OFFICE_NUM = :OFF_NUM))"
                    + " AND J.CG_STATUS_CD = 'AP' "
                    + " AND J.CURRENT_ELIG_IND IN ('A','Q') ";
            final List<Object> parms = new ArrayList<Object>();
                // The due-date test is appended without (+). When a date is given, rows lacking a
                // recert record fail it and drop out, along with rows due later.
                if(cargo.getRecertReviewDueDt() != null ) {
                    WHERE_CLAUSE.append(" AND I.RECERT_REVIEW_DUE_DT <= ?   ");
                }
                
                // Without a due date, PRA detail rows with status 'APPROVED' are added as 'AP'
                // rows with indicator 'A', program 'IAA' and EDG 0. This branch binds office,
                // employee for C and employee for B.
                if(cargo.getRecertReviewDueDt() == null ) {
                    //From PRA EXPANDED TABLES
                    WHERE_CLAUSE.append("  UNION ALL ");
                    WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
                    WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, null APP_NUM,0 t4_edg_num, null recert_review_due_dt,");
                    WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
                    WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt, ");
                    WHERE_CLAUSE.append("                  null eligibility_end_dt, 'AP' cg_status_cd, 'N' expedited_sw,"
                        + "'N' EID_CHANGE_SW,'N' EXPANDED_PRA_SW, ");
                    WHERE_CLAUSE.append("                   'A' current_elig_ind ");
                    WHERE_CLAUSE.append("                ,NULL DEATH_DT, A.INDV_ID T1_INDV_ID ");
                    WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
                    WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
                    WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
                    WHERE_CLAUSE.append("              AND E.PRA_STATUS= 'APPROVED'   ");
                    WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
                    WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
                    WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
                    WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
                    WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
                    WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
                    WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
                    WHERE_CLAUSE.append("                      AND B.EMP_ID=?  ");
                    WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
                    WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
                    WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
                   }
            // Ordering by case, then EDG, keeps each case's rows together for the case counter.
            final String sqlString = "SELECT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,T4_EDG_NUM ";
            
            // Base values are employee, employee, office. They are followed either by the due date
            // for the one extra marker, or by office, employee, employee for the PRA branch, the
            // same choice made when the text was built.
            parms.add(empId);
            parms.add(empId);
            parms.add(offNum);
            if(cargo.getRecertReviewDueDt() != null ) {
                parms.add(cargo.getRecertReviewDueDt());
            }
            else {
                parms.add(offNum);
                parms.add(empId);
                parms.add(empId);
            }

            final List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();

            VEdCaseHohIndvDetailsCargo row = null;
            long prevCaseNum = 0;
            long caseCount=0;

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> rs : results) {

                row = new VEdCaseHohIndvDetailsCargo();

                row.setT4ProgramCd((String) rs.get("T4_PROGRAM_CD"));
                row.setT1CaseNum(((BigDecimal) rs.get("T1_CASE_NUM")).longValue());

                row.setT4EdgNum(((BigDecimal) rs.get("T4_EDG_NUM")).longValue());
                
                row.setRecertReviewDueDt(((Timestamp) rs.get("RECERT_REVIEW_DUE_DT")));

                row.setApplicationDt(((Timestamp) rs.get("APPLICATION_DT")));
                row.setFirstName((String) rs.get("FIRST_NAME"));
                row.setMidName((String) rs.get("MID_NAME"));
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setDobDt(((Timestamp) rs.get("DOB_DT")));
                row.setFsExpeditedSw(((String) rs.get("EXPEDITED_SW")).charAt(0));
                row.setEidChangeSw( ( (String) rs.get("EID_CHANGE_SW" ) ).charAt(0) );
                row.setExpandedPraSw( ( (String) rs.get("EXPANDED_PRA_SW" ) ).charAt(0) );
                row.setCgStatusCd((String) rs.get("CG_STATUS_CD"));
                row.setTypeOfAssistanceCd(((String) rs.get("TYPE_OF_ASSISTANCE_CD")));
                row.setEligibilityEndDt(((Timestamp) rs.get("ELIGIBILITY_END_DT")));
                row.setCurrentEligInd(((String) rs.get("CURRENT_ELIG_IND")).charAt(0));
                row.setAppNum((String) rs.get("APP_NUM"));
                row.setDeathDt( ( (Timestamp) rs.get("DEATH_DT") ) );
                resultList.add(row);

                // Counts as in findByRedeterminationDue: each new case number raises the count, so
                // cases 101, 101, 240, 240, 313 give 3.
                if (prevCaseNum != row.getT1CaseNum()) {
                    caseCount++;                    
                }
                prevCaseNum = row.getT1CaseNum();
            }
            
            final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
            resultList.toArray(colrows);
            
            if(resultList.size() > 0) {
                colrows[0].setChipSeqNum( caseCount );
            }
            return colrows;
        }
        catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Lists denied rows (status 'DN', indicator 'A') from ED_ELIGIBILITY whose payment begin date
     * falls within the last three months, plus PRA detail rows with status 'DENIED', for the
     * employee's cases in the office. The result has 15 columns, with no APP_NUM or DEATH_DT, and
     * the mapping loop reads neither. The first element receives the distinct case count.
     */
    public VEdCaseHohIndvDetailsCargo[] findByEmpDeniedEdgStatus(final int maxRows, final VEdCaseHohIndvDetailsCargo cargo, final long empId, final long offNum) throws GenericRunTimeException {

        Debug.println("findByEmpApprovedEdgStatus maxRows= " + maxRows + " params=" + cargo);

        try {
            final StringBuffer WHERE_CLAUSE = new StringBuffer();
            // There is no DC_CASE_PROGRAM join: cases are reached through the current head of
            // household, and 'SE' rows qualify whatever their record end date. Window example: run
            // on 20 Aug, rows with a payment begin date on or after 20 May are kept.
            final String MAIN_SQL = "SELECT  /*+ FIRST_ROWS LEADING(C, B,D,HOH, J)*/DISTINCT J.CASE_NUM T1_CASE_NUM,J.EDG_NUM T4_EDG_NUM,NULL RECERT_REVIEW_DUE_DT, J.APPLICATION_DT APPLICATION_DT, J.TYPE_OF_ASSISTANCE_CD TYPE_OF_ASSISTANCE_CD ,J.PROGRAM_CD T4_PROGRAM_CD, DCI.FIRST_NAME FIRST_NAME, DCI.LAST_NAME LAST_NAME, DCI.MID_NAME MID_NAME ,DCI.DOB_DT DOB_DT, J.ELIGIBILITY_END_DT ELIGIBILITY_END_DT, J.CG_STATUS_CD CG_STATUS_CD, J.FS_EXPEDITED_SW EXPEDITED_SW, J.CURRENT_ELIG_IND CURRENT_ELIG_IND, DCI.INDV_ID T1_INDV_ID "
                    + "FROM  ED_ELIGIBILITY J, DC_HEAD_OF_HOUSEHOLD HOH, DC_INDV DCI "
                    + "WHERE DCI.INDV_ID = HOH.INDV_ID "
                    + "AND HOH.HOH_END_DT IS NULL "
                    + "AND HOH.CASE_NUM = J.CASE_NUM "
                    + "AND J.DELETE_SW = 'N'  "
                    + "AND (   (J.REC_END_DT IS NULL AND J.PROGRAM_CD <> 'SE')"
                    + "         OR (J.PROGRAM_CD = 'SE')"
                    + "     ) "
                    + "AND HOH.CASE_NUM IN (  SELECT /*+FIRST_ROWS*/ B.CASE_NUM FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B "
                    + "WHERE C.EMP_ID = :EMP_ID "
                    + "AND B.EMP_ID = C.EMP_ID   "
                    + "AND C.EFF_END_DT IS NULL "
                    + "AND B.ASSIGN_END_DT IS NULL "
                    + "   AND EXISTS ( "
                    + " SELECT 1 FROM DC_CASES D "
                    + " WHERE D.CASE_NUM = B.CASE_NUM "
                    + " AND D.OFFICE_NUM = :OFF_NUM))"
                    + " AND J.CG_STATUS_CD = 'DN' " 
                    + " AND J.CURRENT_ELIG_IND ='A' "
                    + " AND  J.PAYMENT_BEG_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH )";
                    
	    		    //From the PRA details table
	                WHERE_CLAUSE.append("  UNION ALL ");
	                // The PRA branch lists its 15 columns in the base branch's order, producing
	                // 'DN' rows with indicator 'A', EDG 0 and program 'IAA'. Its two markers take
	                // office, then employee.
	                WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
	                WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, 0 t4_edg_num, null recert_review_due_dt, ");
	                WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
	                WHERE_CLAUSE.append("                  b.first_name FIRST_NAME, b.last_name LAST_NAME, b.mid_name MID_NAME, b.dob_dt DOB_DT,   ");
	                WHERE_CLAUSE.append("                  null eligibility_end_dt, 'DN' cg_status_cd,    ");
	                WHERE_CLAUSE.append("                  'N' fs_expedited_sw, 'A' current_elig_ind, ");
	                WHERE_CLAUSE.append("                 A.INDV_ID T1_INDV_ID ");
	                WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
	                WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
	                WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
	                WHERE_CLAUSE.append("              AND E.PRA_STATUS= 'DENIED'   ");
	                WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
	                WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
	                WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
	                WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
	                WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
	                WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
	                WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
	                WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
	                WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
	                WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
            
            final String sqlString = "SELECT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,T4_EDG_NUM ";
            final List<Object> parms = new ArrayList<Object>();
            // Values: employee and office for the named markers of the base branch, then office
            // and employee for the PRA branch.
            parms.add(empId);
            parms.add(offNum);
            parms.add(offNum);
            parms.add(empId);
            final List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();

            VEdCaseHohIndvDetailsCargo row = null;
            long prevCaseNum = 0;
            long caseCount=0;

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> rs : results) {

                row = new VEdCaseHohIndvDetailsCargo();

                row.setT4ProgramCd((String) rs.get("T4_PROGRAM_CD"));
                row.setT1CaseNum(((BigDecimal) rs.get("T1_CASE_NUM")).longValue());
                row.setT4EdgNum(((BigDecimal) rs.get("T4_EDG_NUM")).longValue());

                row.setApplicationDt(((Timestamp) rs.get("APPLICATION_DT")));
                row.setFirstName((String) rs.get("FIRST_NAME"));
                row.setMidName((String) rs.get("MID_NAME"));
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setDobDt(((Timestamp) rs.get("DOB_DT")));
                // EXPEDITED_SW comes from FS_EXPEDITED_SW in the base branch and from the literal
                // 'N' in the PRA branch. That branch's own alias fs_expedited_sw is ignored,
                // because union column names come from the base branch.
                row.setFsExpeditedSw(((String) rs.get("EXPEDITED_SW")).charAt(0));
                row.setCgStatusCd((String) rs.get("CG_STATUS_CD"));
                row.setTypeOfAssistanceCd(((String) rs.get("TYPE_OF_ASSISTANCE_CD")));
                row.setCurrentEligInd(((String) rs.get("CURRENT_ELIG_IND")).charAt(0));
                resultList.add(row);

                // Rows are sorted by case and EDG, so a change in case number marks a new case.
                // Cases 12, 12, 40 give a count of 2.
                if (prevCaseNum != row.getT1CaseNum()) {
                    caseCount++;                    
                }
                prevCaseNum = row.getT1CaseNum();
            }
            final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
            resultList.toArray(colrows);

    		if(resultList.size() > 0) {
    			colrows[0].setChipSeqNum( caseCount );
    		}
            return colrows;
        }
        catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Closed counterpart of findByEmpDeniedEdgStatus: status 'TN' with indicator 'A', kept when
     * the eligibility end date is within the last three months, plus PRA detail rows with status
     * 'CLOSED' shown as 'TN'. It has the same 15-column shape, bind order and case count, and
     * unlike the denied finder it also copies the eligibility end date.
     */
    public VEdCaseHohIndvDetailsCargo[] findByEmpClosedEdgStatus(final int maxRows, final VEdCaseHohIndvDetailsCargo cargo, final long empId, final long offNum) throws GenericRunTimeException {
        
        Debug.println("findByEmpApprovedEdgStatus maxRows= " + maxRows + " params=" + cargo);
        
        try {
            final StringBuffer WHERE_CLAUSE = new StringBuffer();
            // Window example: run on 10 Mar, rows whose eligibility end date is on or after 10 Dec
            // of the prior year are kept. Payment begin date plays no part here, unlike the
            // combined filters in findByEmpEdgStatus.
            final String MAIN_SQL = "SELECT  /*+ FIRST_ROWS LEADING(C, B,D, HOH, J)*/DISTINCT J.CASE_NUM T1_CASE_NUM,J.EDG_NUM T4_EDG_NUM,NULL RECERT_REVIEW_DUE_DT, J.APPLICATION_DT APPLICATION_DT, J.TYPE_OF_ASSISTANCE_CD TYPE_OF_ASSISTANCE_CD ,J.PROGRAM_CD T4_PROGRAM_CD, DCI.FIRST_NAME FIRST_NAME, DCI.LAST_NAME LAST_NAME, DCI.MID_NAME MID_NAME ,DCI.DOB_DT DOB_DT, J.ELIGIBILITY_END_DT ELIGIBILITY_END_DT, J.CG_STATUS_CD CG_STATUS_CD, J.FS_EXPEDITED_SW EXPEDITED_SW, J.CURRENT_ELIG_IND CURRENT_ELIG_IND, DCI.INDV_ID T1_INDV_ID "
                    + "FROM  ED_ELIGIBILITY J, DC_HEAD_OF_HOUSEHOLD HOH, DC_INDV DCI "
                    + "WHERE DCI.INDV_ID = HOH.INDV_ID "
                    + "AND HOH.HOH_END_DT IS NULL "
                    + "AND HOH.CASE_NUM = J.CASE_NUM "
                    + "AND J.DELETE_SW = 'N'  "
                    + "AND (   (J.REC_END_DT IS NULL AND J.PROGRAM_CD <> 'SE')"
                    + "         OR (J.PROGRAM_CD = 'SE')"
                    + "     ) "
                    + "AND HOH.CASE_NUM IN (  SELECT /*+FIRST_ROWS*/ B.CASE_NUM FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B "
                    + "WHERE C.EMP_ID = :EMP_ID "
                    + "AND B.EMP_ID = C.EMP_ID   "
                    + "AND C.EFF_END_DT IS NULL "
                    + "AND B.ASSIGN_END_DT IS NULL "
                    + "   AND EXISTS ( "
                    + " SELECT 1 FROM DC_CASES D "
                    + " WHERE D.CASE_NUM = B.CASE_NUM "
                    + " AND D.OFFICE_NUM = :OFF_NUM))"
                    + " AND J.CG_STATUS_CD = 'TN' " 
                    + " AND J.CURRENT_ELIG_IND ='A' "
                    + " AND  J.ELIGIBILITY_END_DT >= (CURRENT_TIMESTAMP - INTERVAL '3' MONTH ) ";

                    //From the PRA details table
                    WHERE_CLAUSE.append("  UNION ALL ");
                    // The PRA branch yields 'TN' rows with indicator 'A', EDG 0, program 'IAA' and
                    // a null eligibility end date. Its two markers take office, then employee.
                    WHERE_CLAUSE.append("  SELECT /*+ leading(c, b, d, a, b, e)*/ ");
                    WHERE_CLAUSE.append(" DISTINCT a.case_num t4_case_num, 0 t4_edg_num, null recert_review_due_dt, ");
                    WHERE_CLAUSE.append("                  d.app_recvd_dt APPLICATION_DT, null type_of_assistance_cd, 'IAA' t4_program_cd,");
                    WHERE_CLAUSE.append("                  b.first_name, b.last_name, b.mid_name, b.dob_dt,   ");
                    WHERE_CLAUSE.append("                  null eligibility_end_dt, 'TN' cg_status_cd,    ");
                    WHERE_CLAUSE.append("                  'N' fs_expedited_sw, 'A' current_elig_ind ");
                    WHERE_CLAUSE.append("                , A.INDV_ID T1_INDV_ID ");
                    WHERE_CLAUSE.append("             FROM ed_indv_pra_dtls e,dc_head_of_household a,dc_indv b,dc_cases D ");
                    WHERE_CLAUSE.append("            WHERE A.CASE_NUM = E.CASE_NUM    ");
                    WHERE_CLAUSE.append("              AND A.INDV_ID = B.INDV_ID   ");
                    WHERE_CLAUSE.append("              AND E.PRA_STATUS= 'CLOSED'   ");
                    WHERE_CLAUSE.append("              AND E.INDV_ID=A.INDV_ID   "); 
                    WHERE_CLAUSE.append("              AND D.CASE_NUM=E.CASE_NUM   ");
                    WHERE_CLAUSE.append("              AND D.OFFICE_NUM=?  ");
                    WHERE_CLAUSE.append("              AND D.CASE_NUM IN  (   ");
                    WHERE_CLAUSE.append("                     SELECT  b.case_num   ");
                    WHERE_CLAUSE.append("                       FROM MO_EMPLOYEES C, MO_EMPLOYEE_CASES B   ");
                    WHERE_CLAUSE.append("                      WHERE C.EMP_ID=?  ");
                    WHERE_CLAUSE.append("                        AND B.EMP_ID = C.EMP_ID   ");
                    WHERE_CLAUSE.append("                        AND C.EFF_END_DT IS NULL   ");
                    WHERE_CLAUSE.append("                        AND B.ASSIGN_END_DT IS NULL)   ");
            
            final String sqlString = "SELECT * FROM ( " + MAIN_SQL + WHERE_CLAUSE.toString() + " ) ORDER BY T1_CASE_NUM,T4_EDG_NUM ";
            final List<Object> parms = new ArrayList<Object>();
            // Values: employee and office for the base branch's named markers, then office and
            // employee for the PRA branch.
            parms.add(empId);
            parms.add(offNum);
            parms.add(offNum);
            parms.add(empId);
            
            final List<VEdCaseHohIndvDetailsCargo> resultList = new ArrayList<VEdCaseHohIndvDetailsCargo>();
            
            VEdCaseHohIndvDetailsCargo row = null;
            long prevCaseNum = 0;
            long caseCount=0;
            
            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            
            for (Map<String, Object> rs : results) {
                
                row = new VEdCaseHohIndvDetailsCargo();
                
                row.setT4ProgramCd((String) rs.get("T4_PROGRAM_CD"));
                row.setT1CaseNum(((BigDecimal) rs.get("T1_CASE_NUM")).longValue());
                row.setT4EdgNum(((BigDecimal) rs.get("T4_EDG_NUM")).longValue());
                
                row.setApplicationDt(((Timestamp) rs.get("APPLICATION_DT")));
                row.setFirstName((String) rs.get("FIRST_NAME"));
                row.setMidName((String) rs.get("MID_NAME"));
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setDobDt(((Timestamp) rs.get("DOB_DT")));
                row.setFsExpeditedSw(((String) rs.get("EXPEDITED_SW")).charAt(0));
                row.setCgStatusCd((String) rs.get("CG_STATUS_CD"));
                row.setTypeOfAssistanceCd(((String) rs.get("TYPE_OF_ASSISTANCE_CD")));
                row.setCurrentEligInd(((String) rs.get("CURRENT_ELIG_IND")).charAt(0));
                // The eligibility end date is read here, and PRA rows supply null for it.
                row.setEligibilityEndDt(((Timestamp) rs.get("ELIGIBILITY_END_DT")));
                resultList.add(row);
                
                if (prevCaseNum != row.getT1CaseNum()) {
                    caseCount++;                    
                }
                prevCaseNum = row.getT1CaseNum();
            }
            final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[resultList.size()];
            resultList.toArray(colrows);
            
            if(resultList.size() > 0) {
                colrows[0].setChipSeqNum( caseCount );
            }
            return colrows;
        }
        catch (Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        

    }
	
	 /** Find by case numbers set */
    public VEdCaseHohIndvDetailsCargo[] findByCaseNumbers(final int maxRows, final String caseNumbers) throws GenericRunTimeException {
        // Builds a ready-made WHERE fragment over T1_CASE_NUM from the comma list and passes it to
        // the inherited getAll under the key READY_WHERE_CLAUSE. Parse failures, such as a token
        // that is not a number, surface as GenericRunTimeException.
        final Map<String, Object> map = new HashMap<String, Object>();
        try { 
            // Example: " '101', 205 ,,'' " becomes " T1_CASE_NUM IN (101,205)", because the quotes
            // are stripped and the empty tokens skipped.
            final String clause = " T1_CASE_NUM IN (" + toCaseNumberList(caseNumbers) + ")";
            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns a comma-separated list into plain numeric text. Each token is trimmed and one pair of
     * surrounding single quotes removed, and empty tokens are skipped. The rest are parsed with
     * Long.parseLong and written back from the parsed value, so '007' becomes 7 and a non-numeric
     * token throws NumberFormatException. A null input throws NullPointerException, and an input
     * with no numbers returns an empty string.
     */
    private static String toCaseNumberList(final String caseNumbers) {
        final StringBuilder list = new StringBuilder();
        for (final String token : caseNumbers.split(",")) {
            String value = token.trim();
            // The length() > 1 check keeps a lone quote from counting as a quoted pair. A lone
            // quote stays as it is and then fails to parse.
            if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).trim();
            }
            if (value.isEmpty()) {
                continue;
            }
            // Commas go only between values, so skipped tokens never leave stray separators.
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(Long.parseLong(value));
        }
        return list.toString();
    }

    /**
     * Copies whatever getAll returns into an array sized to that collection. An empty collection
     * gives a zero-length array.
     */
    private VEdCaseHohIndvDetailsCargo[] getReturnCargo(final Map<String, Object> map) throws Exception {
        final Collection<VEdCaseHohIndvDetailsCargo> coll = getAll(map);
        final VEdCaseHohIndvDetailsCargo[] colrows = new VEdCaseHohIndvDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}
