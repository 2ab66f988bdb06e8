/*
 * Reads worker-to-case assignment rows, along with related worker, case and application details,
 * and returns each result as an array of VMoEmployeeEmpCasesCargo. Most finders build WHERE clause
 * text and store it in a map under READY_WHERE_CLAUSE. They then pass the map to getReturnCargo,
 * which runs the inherited getAll and copies the collection into an array. The other finders write
 * a full SELECT, bind a positional parameter list through DAOSqlHelper, and fill new cargo objects
 * by hand or through ObjectPopulator. Date-relative finders compare against dateStr, which is
 * fixed when the instance is created, while getEdgEmployeeContacts uses the database clock.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeEmpCasesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * DAO layer for V_MO_EMPLOYEE_EMP_CASES
 */
public class VMoEmployeeEmpCasesDAO
    extends VMoEmployeeEmpCasesGenDAO {
	
	StringBuffer stringBuffer  = null;
	String timeStamp  = null;
	
	/**
	 * The calendar is read only once, when the instance is created, so date and dateStr keep that
	 * day for the whole life of the instance rather than the day of each call.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date        = calendar.getTime();
	/**
	 * dateStr is a four-digit year, a two-digit month and a two-digit day joined by hyphens. The
	 * finders pass it through DateFormatter.getDateForWhereClauseAnsi before it goes into SQL.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(date);

    /**
	 * Perform the find statement based on the whereclause passed and
	 * return back an array of cargo objects
	 *
	 * @throws Exception
	 * @return VMoEmployeeEmpCasesCargo[]
	 */
	private VMoEmployeeEmpCasesCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		// getAll receives the map with the prepared clause, and for findByCaseEdgnumbers also the
		// CASE_NUM value. The array is sized from the collection, so toArray fills that same
		// array. An empty result gives an empty array, not null.
		Collection<VMoEmployeeEmpCasesCargo> coll = getAll(map);
		VMoEmployeeEmpCasesCargo[] colrows = new VMoEmployeeEmpCasesCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Splits a comma separated list into its trimmed values; values
	 * enclosed in single quotes are returned without the quotes.
	 */
	private static List<String> splitList(String values) {
		List<String> items = new ArrayList<String>();
		// String.split drops trailing empty strings, so "1,2," yields two items, while an empty
		// input yields one empty item. A null input throws NullPointerException.
		for (String item : values.split(",")) {
			String value = item.trim();
			// The length check keeps a lone quote character as it is. For example, " 'AB' "
			// becomes AB and " 7 " becomes 7. Quotes inside the value are kept.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			items.add(value);
		}
		return items;
	}

	/**
	 * Converts a comma separated list of numbers into a list of longs.
	 */
	private static List<Long> toLongList(String values) {
		List<Long> numbers = new ArrayList<Long>();
		// Each item must be a whole number. Long.valueOf throws NumberFormatException for text
		// such as an empty item, and the callers turn that into GenericRunTimeException. Example:
		// "12, '34'" gives [12, 34].
		for (String value : splitList(values)) {
			numbers.add(Long.valueOf(value));
		}
		return numbers;
	}

	/**
	 * Joins the numbers with commas for use in an IN list.
	 */
	private static String joinNumbers(List<Long> numbers) {
		// The values are Long objects, so only digits and a minus sign reach the SQL text.
		// Example: [12, 34] gives "12,34", and an empty list gives an empty string.
		StringBuilder joined = new StringBuilder();
		for (Long number : numbers) {
			if (joined.length() > 0) {
				joined.append(",");
			}
			joined.append(number.longValue());
		}
		return joined.toString();
	}

	/**
	 * Returns count bind markers separated by commas.
	 */
	private static String placeholders(int count) {
		StringBuilder markers = new StringBuilder();
		for (int i = 0; i < count; i++) {
			// Example: a count of 3 gives "?,?,?", and a count of 0 gives an empty string. The
			// finders that use this bind one value per marker, in the same order as the list they
			// counted.
			markers.append(i == 0 ? "?" : ",?");
		}
		return markers.toString();
	}

	/**
	 * Returns the value as a quoted SQL literal, or NULL when the value is null.
	 */
	private static String sqlLiteral(String value) {
		// Doubling each single quote keeps the value inside one SQL string literal, so A'B becomes
		// 'A''B'. Returning the bare word NULL lets findBySearchCriteria write NULL IS NULL, which
		// is true and switches that name filter off.
		return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
	}

    /**
     * Performs a search based on what's contained in the cargo parameter.
     * Some of the fields in VMoEmployeeEmpCasesCargo class used in the where
     * condition are FIRST_NAME,LAST_NAME,MID_NAME,PRI_OFFICE_NUM,
     * UNIT_NUM,EFF_BEGIN_DT,EFF_END_DT,ASSIGN_END_DT. Some of these
     * fields can also be null. It will return an array of cargo
     * objects.
     *
     * @throws GenericRunTimeException
     * @return VMoEmployeeEmpCasesCargo[]
     */
    public VMoEmployeeEmpCasesCargo[] findBySearchCriteria(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        // Each filter has the form "column matches value OR value is absent", so a blank criterion
        // matches every row. Names compare on UPPER of both sides. Office and unit numbers are
        // printed as numbers and compared with 0. With office 12 the text is PRI_OFFICE_NUM = 12
        // OR 12 = 0. With office 0 it is PRI_OFFICE_NUM = 0 OR 0 = 0, which is always true, so 0
        // means any office.
        try {
            /** Build up the where clause
             * The first name, last name and middle name are case insensitive.*/
            whereClause = new StringBuilder().append(" ((UPPER(FIRST_NAME)" + " = UPPER(").append(sqlLiteral(cargo.getFirstName())).append(
                ")").append(" OR ").append(sqlLiteral(cargo.getFirstName())).append(
                " IS NULL ) ").append(
                " AND (UPPER(LAST_NAME) = UPPER(")
                    .append(sqlLiteral(cargo.getLastName())).append(")").append(" OR ")
                    .append(sqlLiteral(cargo.getLastName())).append(
                    " IS NULL ) ").append(
                " AND (UPPER(MID_NAME) = UPPER(")
                    .append(sqlLiteral(cargo.getMidName())).append(")").append(" OR ")
                    .append(sqlLiteral(cargo.getMidName())).append(
                    " IS NULL )").append(
                " AND (PRI_OFFICE_NUM = ")
                    .append(cargo.getPriOfficeNum()).append(
                    " OR ").append(cargo.getPriOfficeNum()).append(
                    " = 0 )").append(
                " AND (UNIT_NUM = ")
                    .append(cargo.getUnitNum()).append(" OR ").append(
                    cargo.getUnitNum()).append(
                    " = 0 ) ").append(
                " AND (EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(
                    ") AND (EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(
                    " OR EFF_END_DT IS NULL) AND ASSIGN_END_DT IS NULL )")
                    .toString();
            // The row must also be effective on dateStr: it begins on or before that date and ends
            // on or after it or has no end. It must also have no assignment end date. The outer
            // parentheses group every condition into one.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the current open assignments for the case number in the cargo.
     * Assignments without an EDG number are returned only when the case has
     * no open EDG-specific assignment for the same program; EDG-specific
     * assignments are added through the union.
     *
     * @throws GenericRunTimeException
     * @return VMoEmployeeEmpCasesCargo[]
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseNum(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer sql = new StringBuffer();
            // The case number is printed straight into the text. The date filter keeps rows whose
            // effective period covers dateStr and whose assignment has not ended.
            sql.append("  ((CASE_NUM = " + cargo.getCaseNum() + " ) AND (EFF_BEGIN_DT <= ");
            sql.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            sql.append(") AND  (EFF_END_DT >= ");
            sql.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            sql.append(" OR EFF_END_DT IS NULL) AND ASSIGN_END_DT IS NULL )");
            // baseSql captures the case and date filter before the EDG condition is added, so the
            // second branch of the union repeats exactly the same filter.
            String baseSql = sql.toString();
            // The first branch takes assignments with no EDG number. It keeps them only when
            // MO_EMPLOYEE_CASES has no open assignment with a nonzero EDG number for the same case
            // and program. That subquery checks only ASSIGN_END_DT, not effective dates, and
            // correlates on V_MO_EMPLOYEE_EMP_CASES.PROGRAM_CD. Example: if program A has an open
            // row with EDG 7, the case's null-EDG rows for A are dropped, and the EDG 7 row comes
            // from the second branch instead.
            sql.append(" AND (EDG_NUM IS NULL AND CASE_NUM NOT IN ");
            sql.append(" (SELECT CASE_NUM FROM MO_EMPLOYEE_CASES B ");
            sql.append(" WHERE CASE_NUM = " + cargo.getCaseNum()
                    + "  AND ASSIGN_END_DT IS NULL   AND EDG_NUM <> 0 AND V_MO_EMPLOYEE_EMP_CASES.PROGRAM_CD = B.PROGRAM_CD) )");
            // UNION ALL appends, without removing duplicates, the open rows that carry a nonzero
            // EDG number. This branch selects every column of the view after 1=1 so baseSql can
            // follow an AND. It lines up with the outer query only while that query also returns
            // the view's full column list.
            sql.append(" UNION ALL ");
            sql.append(" (select *  from V_MO_EMPLOYEE_EMP_CASES where 1=1   and   " + baseSql);
            sql.append(" AND EDG_NUM <> 0) ");
            // Logs the assembled clause before it runs.
            Debug.println("VMoEmployeeEmpCases..findByCaseNum..SQL  .." + sql.toString());
            map.put("READY_WHERE_CLAUSE", sql.toString());
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

     /**
     * Performs a find based on the case number in the cargo
     * set to the column CASE_NUM
     * It will return an array of cargo objects.
     *
     * @throws GenericRunTimeException
     * @return VMoEmployeeEmpCasesCargo[]
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseNumber(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        // There is no date filter here. Every open assignment row of the case whose HIST_NAV_IND
        // is S or P is returned, whatever its effective dates.
        try {
            /** Build up the where clause */
            whereClause =
                " ((CASE_NUM = " + cargo.getCaseNum() +
                ") AND (HIST_NAV_IND IN ('S','P')) AND ASSIGN_END_DT IS NULL )";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /** 
     * Performs a find based on the case number, EDG number and
     * effective dates in the cargo
     * set to the columns CASE_NUM, EDG_NUM, EFF_BEGIN_DT, EFF_END_DT.
     * It will return an array of cargo objects.
     *
     * @throws GenericRunTimeException
     * @return VMoEmployeeEmpCasesCargo[]
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseEdgEffDt(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        // Keeps rows whose effective period contains the cargo's range: EFF_BEGIN_DT on or before
        // the cargo begin date, and EFF_END_DT on or after the cargo end date or empty. The ORDER
        // BY is part of the clause text, so nothing may be appended after it. The most recently
        // begun row comes first.
        try {
            /** Build up the where clause */
            whereClause = new StringBuilder().append(" CASE_NUM = ").append(
                cargo.getCaseNum()).append(" AND EDG_NUM = ").append(cargo.getEdgNum())
                .append(" AND EFF_BEGIN_DT <= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
                .append(" AND (EFF_END_DT >= ")
                .append(
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
                .append(" OR EFF_END_DT IS NULL)")
                .append(" ORDER BY EFF_BEGIN_DT DESC")
                .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Performs a find based on the case number, EDG number, program code
     * and assignment dates in the cargo, set to the columns
     * CASE_NUM,EDG_NUM,PROGRAM_CD,ASSIGN_BEGIN_DT, ASSIGN_END_DT.
     * It will return an array of cargo objects.
     *
     * @param maxRows having the max number of rows
     * @param cargo ContainsVMoEmployeeEmpCasesCargo
     * @return VMoEmployeeEmpCasesCargo[]
     * @throws GenericRunTimeException
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseEdgPrgCdAssignDt(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try { /** Build up the where clause */
            // String.valueOf turns a null program code into the text null, and doubling quotes
            // keeps any code inside one literal. The window test mirrors findByCaseEdgEffDt but
            // uses ASSIGN_BEGIN_DT and ASSIGN_END_DT, so a row matches when its assignment period
            // contains the cargo's range. The latest assignment comes first.
            whereClause = new StringBuilder().append(" CASE_NUM = ").append(
                cargo.getCaseNum()).append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append(
                " AND PROGRAM_CD = '").append(String.valueOf(cargo.getProgramCd()).replace("'", "''")).append(
                "'").append(
                " AND ASSIGN_BEGIN_DT <= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt()))
                .append(" AND (ASSIGN_END_DT >= ")
                .append(
                    DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignEndDt())).append(
                    " OR ASSIGN_END_DT IS NULL)")
                .append(" ORDER BY ASSIGN_BEGIN_DT DESC")
                .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /** 
     * Performs a find based on the employee number in the cargo
     * set to the column EMP_NUM
     * It will return an array of cargo objects.
     *
     * @throws GenericRunTimeException
     * @return VMoEmployeeEmpCasesCargo[]
     */
    public VMoEmployeeEmpCasesCargo[] findByEmpNum(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        // Only rows with no effective end date and no assignment end date are returned. Unlike the
        // date-window finders, begin dates are not compared with today.
        try {
            /** Build up the where clause */
            whereClause = new StringBuilder().append(" EMP_NUM = ").append(
                cargo.getEmpNum()).append(" AND EFF_END_DT IS NULL ").append(
                " AND ASSIGN_END_DT IS NULL ")
                .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The findByCaseEdgnumbers method is used to fetch the assignments
     * for the passed comma-separated EDG numbers whose assignment and
     * effective periods cover the passed assignment date.
     *
     * @param caseNum
     * @param edgNumString
     * @param assignDate
     * @return All matching V_MO_EMPLOYEE_EMP_CASES rows for the passed values
     * @throws GenericRunTimeException
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseEdgnumbers(int maxRows,
        long caseNum, String edgNumString, String assignDate) throws
        GenericRunTimeException {
        String strQry = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The EDG list is parsed to longs and rejoined, so "3, '4'" becomes EDG_NUM IN (3,4),
            // and a non-numeric entry fails before any query runs. One assignDate bounds both
            // periods: each row's assignment and effective periods must start on or before it and
            // end on or after it, or have no end. The case number is left as a marker, and its
            // value goes into the map under CASE_NUM.
            strQry =
                    new StringBuilder().append(" CASE_NUM =?" +
                    " AND EDG_NUM IN (").append(joinNumbers(toLongList(edgNumString))).append(") ").
                    append(" AND ASSIGN_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(assignDate)).
                    append(")").append(" AND (ASSIGN_END_DT >= ").append(" (").append(DateFormatter.getDateForWhereClauseAnsi(assignDate)).
                    append(") OR ASSIGN_END_DT IS NULL)").append(" AND EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(assignDate))
                    .append(")").
                    append(" AND (EFF_END_DT >= ").append(" (").append(DateFormatter.getDateForWhereClauseAnsi(assignDate)).append(") OR EFF_END_DT")
                    .append(" IS NULL)").append(" ORDER BY PROGRAM_CD, EDG_NUM").toString();
            map.put("CASE_NUM", caseNum);
            map.put("READY_WHERE_CLAUSE", strQry);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Performs a find based on the case number and program code in the
     * cargo, set to the columns CASE_NUM,PROGRAM_CD. It will return an
     * array of cargo objects.
     *
     * @param maxRows having the max number of rows
     * @param cargo ContainsVMoEmployeeEmpCasesCargo
     * @return VMoEmployeeEmpCasesCargo[]
     * @throws GenericRunTimeException
     */
    public VMoEmployeeEmpCasesCargo[] findByCaseNumPgmCd(int maxRows,
        VMoEmployeeEmpCasesCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        // Uses the same open S or P assignment test as findByCaseNumber, narrowed to one program
        // code. The code is quoted with embedded single quotes doubled, and a null code becomes
        // the text null.
        try {
            /** Build up the where clause */
            whereClause =
                " CASE_NUM = " + cargo.getCaseNum() + " AND PROGRAM_CD = '" +
                String.valueOf(cargo.getProgramCd()).replace("'", "''") + "'" +
                " AND (HIST_NAV_IND IN ('S','P')) AND ASSIGN_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /** 
     * Find All Cases Info in a particular Office with the particular Address.
     * For homeless cases only the case number from the cargo is matched.
     * @param officeNum
     * @param dcCaseCasesAddressesCargo
     * @return
     * @throws GenericRunTimeException
     */
    public VMoEmployeeEmpCasesCargo[] findCompanionCasesInfo(int maxRows,
        long officeNum, boolean isHomeless,
        DcCaseAddressesCargo dcCaseCasesAddressesCargo) throws
        GenericRunTimeException {
        try {
        	// Finds the cases in the office whose address matches the cargo's address and returns
        	// only their case numbers. DISTINCT collapses a case that has several matching address
        	// rows.
        	StringBuffer sb = new StringBuffer();
            sb.append(" SELECT distinct t2.case_num AS CASE_NUM");
            sb.append(" FROM dc_case_addresses t1, dc_cases t2 ");
            // Only address rows whose HIST_NAV_IND is S or P are compared, and the case must
            // belong to the office bound to the first marker.
            sb.append(" WHERE t1.hist_nav_ind IN ('S', 'P') ");
            sb.append(" AND t2.office_num = ? ");
            sb.append(" AND t1.case_num = t2.case_num ");
            // In the non-homeless search, the case must not be in status TN or DN and must have
            // none of the listed special indicator codes. Its PA address must also match field by
            // field. Optional columns are wrapped in COALESCE(...,'a'), and their parameters
            // become "a" when the cargo value is null, so an empty field on both sides counts as
            // equal. State and ZIP5 have no COALESCE and must match actual values.
            if (!isHomeless) {
                sb.append(" AND t2.case_status_cd NOT IN ('TN', 'DN') ");
                sb.append(" AND t1.addr_type_cd = 'PA' ");
                sb.append(" AND NOT EXISTS ( ");
                sb.append(
                    "           SELECT 1 ");
                sb.append(
                    "             FROM dc_case_sp_ind k1 ");
                sb.append(
                    "            WHERE sp_ind_cd IN ");
                sb.append(
                    "                        ('3', '5', '6', '7', '8', '9', '10', '11', '12', '13','15') ");
                sb.append(
                    "              AND k1.case_num = t2.case_num) ");
                // Apartment, address line and city are trimmed on the column side, and the
                // matching parameters below are trimmed too, so stray spaces on either side do not
                // block a match.
                sb.append(" AND COALESCE (TRIM (t1.addr_apt_num), 'a') = ? ");
                sb.append(" AND TRIM (UPPER (t1.addr_city)) = ? ");
                sb.append(" AND COALESCE (t1.addr_county_cd, 'a') = ? ");
                sb.append(
                    " AND COALESCE (t1.addr_dwelling_type_cd, 'a') = ? ");
                sb.append(
                    " AND COALESCE (TRIM (UPPER (t1.addr_line)), 'a') = ? ");
                sb.append(" AND t1.addr_state_cd = ? ");
                sb.append(" AND COALESCE (t1.addr_st_dir_cd, 'a') = ? ");
                sb.append(" AND COALESCE (UPPER (t1.addr_st_nm), 'a') = ? ");
                sb.append(" AND COALESCE (UPPER (t1.addr_st_num), 'a') = ? ");
                sb.append(" AND COALESCE (t1.addr_st_num_frac, 'a') = ? ");
                sb.append(" AND COALESCE (t1.addr_st_type_cd, 'a') = ? ");
                sb.append(" AND COALESCE (t1.addr_zip4, 'a') = ? ");
                sb.append(" AND t1.addr_zip5 = ? ");
            } else {
                // In the homeless search the address is ignored, and only the cargo's own case
                // number is looked up within the given office.
                sb.append("AND t2.CASE_NUM = ?");
            }

            // Parameters must be added in the exact order of the markers: office first, then
            // apartment, city, county, dwelling type, address line, state, direction, street name,
            // street number, fraction, street type, ZIP4 and ZIP5. For homeless cases the case
            // number follows the office instead.
            List<Object> parms = new ArrayList<Object>();

            parms.add(Long.valueOf(officeNum));
            if (!isHomeless) {
                // The apartment number is trimmed to match TRIM on the column. A null becomes "a",
                // which matches a row whose trimmed apartment is null through COALESCE.
                if (dcCaseCasesAddressesCargo.getAddrAptNum() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrAptNum().trim());
                } else {
                    parms.add("a");
                }

                // The city is upper-cased and trimmed to match TRIM(UPPER(addr_city)) on the
                // column side.
                if (dcCaseCasesAddressesCargo.getAddrCity() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrCity().
                              toUpperCase().trim()); //trim() is for condition  in WHERE Clause field
                }

                if (dcCaseCasesAddressesCargo.getAddrCountyCd() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrCountyCd());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrDwellingTypeCd() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrDwellingTypeCd());
                } else {
                    parms.add("a");
                }

                // The address line gets the same upper-case and trim as the column side. The
                // street name and number below are only upper-cased, matching UPPER without TRIM
                // in the SQL.
                if (dcCaseCasesAddressesCargo.getAddrLine() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrLine().
                              toUpperCase().trim()); //trim() is for condition  in WHERE Clause field
                } else {
                    parms.add("a");
                }
                // State has no "a" default because its column is compared without COALESCE, so it
                // is bound as given.
                parms.add(dcCaseCasesAddressesCargo.getAddrStateCd());
                if (dcCaseCasesAddressesCargo.getAddrStDirCd() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrStDirCd());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrStNm() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrStNm().
                              toUpperCase());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrStNum() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrStNum().
                              toUpperCase());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrStNumFrac() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrStNumFrac());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrStTypeCd() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrStTypeCd());
                } else {
                    parms.add("a");
                }

                if (dcCaseCasesAddressesCargo.getAddrZip4() != null) {
                    parms.add(dcCaseCasesAddressesCargo.getAddrZip4().trim());
                } else {
                    parms.add("a");
                }
                // ZIP5 is trimmed and has no default, so the cargo must carry it. A null here
                // throws NullPointerException, which the catch wraps.
                parms.add(dcCaseCasesAddressesCargo.getAddrZip5().trim());
                // trim() is for condition  in WHERE Clause field
            } else {
                // The homeless branch binds only the case number after the office number, matching
                // its two markers.
                parms.add(Long.valueOf(dcCaseCasesAddressesCargo.getCaseNum()));
            }
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
                getDataSource(), sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
            for (Map<String, Object> result : results) {
                VMoEmployeeEmpCasesCargo newCargo = new
                    VMoEmployeeEmpCasesCargo();
                // CASE_NUM is cast to BigDecimal, so the column must come back as that type; any
                // other type fails the cast. Only the case number is set on each returned cargo.
                newCargo.setCaseNum(((BigDecimal) result.get("CASE_NUM")).
                                    longValue());

                resultList.add(newCargo);
            }
            VMoEmployeeEmpCasesCargo[] colrows = new
                VMoEmployeeEmpCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get All Employee info for All Companion cases
     *
     * @param caseNum(comma seperated caseNumbers)
     * @return
     * @throws GenericRunTimeException
     */
     public VMoEmployeeEmpCasesCargo[] findCompanionCasesEmpInfo(int maxRows,
        String caseNum) throws GenericRunTimeException {
        try {
        	// The comma-separated case numbers are parsed to longs, and one marker is made per
        	// number. Example: "101,102" gives "?,?", which is used twice below.
        	List<Long> caseNums = toLongList(caseNum);
        	String caseMarkers = placeholders(caseNums.size());
        	StringBuffer sb = new StringBuffer();
            sb.append(" SELECT x1.case_num,t1.emp_id, user_id, (t1.first_name || ' ' || t1.last_name) as emp_name, ph_num, ");
            sb.append(" unit_num, (x2.first_name || ' ' || x2.last_name) case_name ");
            sb.append("  FROM dc_case_individual x1, dc_indv x2, mo_employees t1 ");
            // Joins each listed case's head of household, taken from S or P history rows, with the
            // workers who still have an open assignment on that case.
            sb.append(" WHERE x1.head_of_household_sw = 'Y' ");
            sb.append(" AND x1.hist_nav_ind IN ('S', 'P') ");
            sb.append(" AND x1.indv_id = x2.indv_id ");
            sb.append(" AND case_num IN (" + caseMarkers + ")");
            // Only workers with an open assignment on the case
            sb.append(" AND (case_num, t1.emp_id) IN ( ");
            sb.append(" SELECT case_num, emp_id ");
            sb.append(" FROM mo_employee_cases ");
            sb.append(" WHERE case_num IN (" + caseMarkers + ")");
            sb.append(" AND assign_end_dt IS NULL) ");
            sb.append(" AND t1.hist_nav_ind IN ('S', 'P') ");
            List<Object> parms = new ArrayList<Object>();
            // The markers appear twice, in the outer IN list and in the subquery, so the list is
            // bound twice in that order. For 101,102 the parameters are 101,102,101,102.
            parms.addAll(caseNums);
            parms.addAll(caseNums);
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(),
                sb.toString(), parms);

            Collection<Map<String, Object>> results = command.execute();
            List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
            for (Map<String, Object> rs : results) {
                VMoEmployeeEmpCasesCargo moEmployeeEmpCasesCargo = new VMoEmployeeEmpCasesCargo();
                moEmployeeEmpCasesCargo.setCaseNum(((BigDecimal) rs.get(
                    "CASE_NUM")).longValue());
                // emp_id is read without a cast. Its text form goes to EmpNum and is parsed for
                // T1EmpId only when it is not null, so a missing id leaves T1EmpId at its default.
                String emp_id = rs.get("emp_id") != null ? rs.get("emp_id").toString() : null;
                moEmployeeEmpCasesCargo.setEmpNum(emp_id);
                if (emp_id != null) {
                    moEmployeeEmpCasesCargo.setT1EmpId(Long.parseLong(emp_id));
                }
                moEmployeeEmpCasesCargo.setUserId((String) rs.get("user_id"));
                // The cargo's name properties are reused. FirstName carries the worker's first and
                // last name, and LastName carries the case head's full name.
                moEmployeeEmpCasesCargo.setFirstName( (String)rs.get("emp_name"));
                moEmployeeEmpCasesCargo.setPhNum( (String) rs.get("ph_num"));
                // unit_num is optional, so when it is null the cargo keeps its default unit.
                BigDecimal unit_num = (BigDecimal) rs.get("unit_num");
                if (unit_num != null) {
                    moEmployeeEmpCasesCargo.setUnitNum(unit_num.longValue());
                }
        moEmployeeEmpCasesCargo.setLastName( (String) rs.get("CASE_NAME"));
        resultList.add(moEmployeeEmpCasesCargo);
            }
      VMoEmployeeEmpCasesCargo[] colrows = new
          VMoEmployeeEmpCasesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
	
   /**
    * Get the employee info of the workers with an open assignment on the cases.
    * @param caseNum(comma seperated caseNumbers)
    * @return
    * @throws GenericRunTimeException
    */
	   public VMoEmployeeEmpCasesCargo[] findCasesEmpInfo(int maxRows, String caseNum) throws
	      GenericRunTimeException {
	      try {
	        // Follows the same two-marker pattern as findCompanionCasesEmpInfo, but reads the case
	        // straight from dc_cases with no case head, so the returned cargo has nothing in
	        // LastName.
	        List<Long> caseNums = toLongList(caseNum);
	        String caseMarkers = placeholders(caseNums.size());
	        StringBuffer sb = new StringBuffer();
	        sb.append(
	            " SELECT x1.case_num,t1.emp_id, t1.user_id, (t1.first_name || ' ' || t1.last_name) as emp_name, t1.ph_num, ");
	        sb.append(" t1.unit_num ");
	        sb.append("  FROM dc_cases x1, mo_employees t1 ");
	        sb.append(" WHERE case_num IN (" + caseMarkers + ")");
	        // Only workers with an open assignment on the case
	        sb.append(" AND (case_num, t1.emp_id) IN ( ");
	        sb.append(" SELECT distinct case_num, emp_id ");
	        sb.append(" FROM mo_employee_cases ");
	        sb.append(" WHERE case_num IN (" + caseMarkers + ")");
	        sb.append(" AND assign_end_dt IS NULL) ");
	        sb.append(" AND t1.hist_nav_ind IN ('S', 'P') ");
	        List<Object> parms = new ArrayList<Object>();
	        // The list is bound twice, first for the outer IN list and then for the subquery.
	        parms.addAll(caseNums);
	        parms.addAll(caseNums);
	
	        SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(),
	            sb.toString(), parms);
	        Collection<Map<String, Object>> results = command.execute();
	        List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
	        for (Map<String, Object> rs : results) {
	          VMoEmployeeEmpCasesCargo moEmployeeEmpCasesCargo = new VMoEmployeeEmpCasesCargo();
	          moEmployeeEmpCasesCargo.setCaseNum( ( (BigDecimal) rs.get("CASE_NUM")).longValue());
	          // emp_id and unit_num are cast to BigDecimal and unboxed without a null check, so
	          // every returned row must have both. A null in either ends the call with
	          // GenericRunTimeException.
	          moEmployeeEmpCasesCargo.setEmpNum(String.valueOf(rs.get("emp_id")));
	          moEmployeeEmpCasesCargo.setT1EmpId( ( (BigDecimal) rs.get("emp_id")).longValue());
	          moEmployeeEmpCasesCargo.setUserId( (String) rs.get("user_id"));
	          moEmployeeEmpCasesCargo.setFirstName( (String) rs.get("emp_name"));
			  moEmployeeEmpCasesCargo.setPhNum( (String) rs.get("ph_num"));
			  
			  moEmployeeEmpCasesCargo.setUnitNum( ( (BigDecimal) rs.get("unit_num")).
			                      longValue());
	
	          resultList.add(moEmployeeEmpCasesCargo);
	      }
	      VMoEmployeeEmpCasesCargo[] colrows = new
	          VMoEmployeeEmpCasesCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	      } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	
	  }

    /**
     * Gets the active applications in the office whose physical address
     * matches the address passed in the cargo.
     *
     * @param officeNum
     * @param dcCaseCasesAddressesCargo
     * @return
     * @throws GenericRunTimeException
     */
    public VMoEmployeeEmpCasesCargo[] findCompanionAppInfo(int maxRows,
        long officeNum,
        DcCaseAddressesCargo dcCaseCasesAddressesCargo) throws
        GenericRunTimeException {

        try {
            StringBuffer sb = new StringBuffer();
            // Application counterpart of findCompanionCasesInfo. It finds active applications
            // (status AC) in the office that have no listed special indicator and a PA address
            // matching the cargo field by field, with the same "a" defaults for optional columns.
            sb.append(" SELECT distinct t1.app_num  ");
            sb.append(" FROM ar_application_for_aid t1,ar_app_addr t2  ");
            sb.append(" WHERE t1.application_status_cd = 'AC' ");
            sb.append(" AND t1.app_num = t2.app_num ");
            sb.append(" AND NOT EXISTS (SELECT 1  FROM ar_app_sp_ind t3 ");
            sb.append(" WHERE SP_IND_CD IN ('3','5','6','7','8','9','10','11','12','13','15') ");
            sb.append(" AND t3.app_num=t1.app_num)");
            sb.append(" AND t1.OFFICE_NUM=? ");
            sb.append(" AND t2.addr_type_cd = 'PA' ");
            sb.append(" AND COALESCE(TRIM(ADDR_APT_NUM),'a')= ? ");
            sb.append(" AND TRIM(UPPER(ADDR_CITY))=? ");
            sb.append(" AND COALESCE(ADDR_COUNTY_CD,'a')=? ");
            sb.append(" AND COALESCE(ADDR_DWELLING_TYPE_CD,'a')=? ");
            sb.append(" AND COALESCE(TRIM(UPPER(ADDR_LINE)),'a')=? ");
            sb.append(" AND ADDR_STATE_CD=? ");
            sb.append(" AND COALESCE(ADDR_ST_DIR_CD,'a')=? ");
            sb.append(" AND COALESCE(UPPER(ADDR_ST_NM),'a')=? ");
            sb.append(" AND COALESCE(UPPER(ADDR_ST_NUM),'a')=? ");
            sb.append(" AND COALESCE(ADDR_ST_NUM_FRAC,'a')=? "); 
            sb.append(" AND COALESCE(ADDR_ST_TYPE_CD,'a')=? "); 
            sb.append(" AND COALESCE(ADDR_ZIP4,'a')=? "); 
            sb.append(" AND ADDR_ZIP5=? "); 

            // Parameters follow the markers: office, apartment, city, county, dwelling type,
            // address line, state, direction, street name, street number, fraction, street type,
            // ZIP4 and ZIP5.
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(officeNum));
            if (dcCaseCasesAddressesCargo.getAddrAptNum() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrAptNum().trim());
            } else {
                parms.add("a");
            }
            // City has no default here, so the cargo must carry one. A null throws
            // NullPointerException, which the catch wraps.
            parms.add(dcCaseCasesAddressesCargo.getAddrCity().toUpperCase().trim());
            //trim() is for condition  in WHERE Clause field
            if (dcCaseCasesAddressesCargo.getAddrCountyCd() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrCountyCd());
            } else {
                parms.add("a");
            }
            if(dcCaseCasesAddressesCargo.getAddrDwellingTypeCd() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrDwellingTypeCd());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrLine() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrLine().toUpperCase().trim());
            } else {
                parms.add("a");
            }
            parms.add(dcCaseCasesAddressesCargo.getAddrStateCd());
            if (dcCaseCasesAddressesCargo.getAddrStDirCd() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrStDirCd());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrStNm() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrStNm().toUpperCase());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrStNum() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrStNum().toUpperCase());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrStNumFrac() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrStNumFrac());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrStTypeCd() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrStTypeCd());
            } else {
                parms.add("a");
            }
            if (dcCaseCasesAddressesCargo.getAddrZip4() != null) {
                parms.add(dcCaseCasesAddressesCargo.getAddrZip4().trim());
            } else {
                parms.add("a");
            }
            parms.add(dcCaseCasesAddressesCargo.getAddrZip5().trim());

            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
                getDataSource(), sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
            for (Map<String, Object> result : results) {
            VMoEmployeeEmpCasesCargo newCargo = new VMoEmployeeEmpCasesCargo();
            // The application number is returned in the MoEmployeesRid property, and no other
            // property is set.
            newCargo.setMoEmployeesRid( (String) result.get("APP_NUM"));
            resultList.add(newCargo);
        }

        VMoEmployeeEmpCasesCargo[] colrows = new
                                       VMoEmployeeEmpCasesCargo[resultList. size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
  
  /**
   * Get the employee info of the workers with an open assignment on the applications.
   * @param appNum(comma seperated application numbers)
   * @return
   * @throws GenericRunTimeException
   */
  public VMoEmployeeEmpCasesCargo[] findCompanionAppEmpInfo(int maxRows, String appNum) throws
      GenericRunTimeException {

      try {
        // Application numbers stay text. splitList only trims and strips single quotes, so
        // "'A1','A2'" binds A1 and A2 as strings, each through its own marker.
        List<String> appNums = splitList(appNum);
        String appMarkers = placeholders(appNums.size());
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT distinct x1.app_num,t1.emp_id, user_id,(t1.first_name || ' ' || t1.last_name) as emp_name, ph_num, ");
        sb.append(" unit_num, (x2.first_name || ' ' || x2.last_name) app_name ");
        sb.append(" FROM ar_app_indv x1, dc_indv x2, mo_employees t1 ");
        sb.append(" WHERE x1.head_of_household_sw = 'Y' ");
        sb.append(" AND x1.indv_id = x2.indv_id ");
        sb.append(" AND app_num IN (" + appMarkers + ")");
        // Only workers with an open assignment on the application
        sb.append(" AND (app_num, t1.emp_id) IN ( ");
        sb.append(" SELECT app_num, emp_id ");
        sb.append(" FROM mo_employee_apps ");
        sb.append(" WHERE app_num IN (" + appMarkers + ") ");
        sb.append(" AND assign_end_dt IS NULL) ");
        sb.append(" AND t1.hist_nav_ind IN ('S', 'P') ");
        List<Object> parms = new ArrayList<Object>();
        // The list is bound twice, matching the outer IN list and then the subquery's.
        parms.addAll(appNums);
        parms.addAll(appNums);

        SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(),
          sb.toString(), parms);
      Collection<Map<String, Object>> results = command.execute();
      List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
      for (Map<String, Object> rs : results) {
        VMoEmployeeEmpCasesCargo moEmployeeEmpCasesCargo = new VMoEmployeeEmpCasesCargo();
        // The application number goes to MoEmployeesRid, the worker name to FirstName and the
        // application head's name to LastName. emp_id and unit_num are unboxed without a null
        // check.
        moEmployeeEmpCasesCargo.setMoEmployeesRid( (String) rs.get(
            "APP_NUM"));
        moEmployeeEmpCasesCargo.setEmpNum(String.valueOf(rs.get("emp_id")));
        moEmployeeEmpCasesCargo.setT1EmpId( ( (BigDecimal) rs.get("emp_id")).longValue());
        moEmployeeEmpCasesCargo.setUserId( (String) rs.get("user_id"));
        moEmployeeEmpCasesCargo.setFirstName( (String) rs.get("emp_name"));
        moEmployeeEmpCasesCargo.setPhNum( (String) rs.get("ph_num"));
        moEmployeeEmpCasesCargo.setUnitNum(((BigDecimal) rs.get("unit_num")).longValue());
        moEmployeeEmpCasesCargo.setLastName((String) rs.get("APP_NAME"));
        
        resultList.add(moEmployeeEmpCasesCargo);
      }
      VMoEmployeeEmpCasesCargo[] colrows = new
          VMoEmployeeEmpCasesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
	/**
	 * Retrieves the employee and case information
	 * @param maxRows
	 * @param officeNum
	 * @param caseNum
	 * @return List of VMoEmployeeEmpCasesCargo Object
	 * @throws GenericRunTimeException
	 */
	public VMoEmployeeEmpCasesCargo[] findCaseInfo(int maxRows, long officeNum, long caseNum) throws GenericRunTimeException {
        String empInfo = null;
        String[] emp = null;
		try {
			// Returns one row per case head of the given case in the given office, each with the
			// case name and one packed employee string.
			StringBuffer sb = new StringBuffer();
			sb.append(" SELECT x1.CASE_NUM,(x2.first_name ||' '||x2.last_name) AS CASE_NAME,  ");
			// Employee fields joined with '#': emp_id, user_id, name, phone, unit
			sb.append(" (SELECT MAX(emp_id||'#'||user_id||'#'||first_name||' '||last_name||'#'||PH_NUM||'#'||unit_num) FROM  ");
			// This scalar subquery is aggregated, so it yields at most one employee per case. With no
			// match EMPLOYEE_INFO is null and only the case number and name are set.
			sb.append(" mo_employees WHERE emp_id IN (SELECT DISTINCT emp_id FROM Mo_Employee_cases  ");
			// Only employees with an open assignment on the case and an effective period covering
			// the current timestamp take part. A null eff_end_dt counts as still effective through
			// COALESCE. When several qualify, MAX keeps the greatest packed string, compared as
			// text from emp_id onward.
			sb.append(" WHERE case_num = x1.CASE_NUM AND assign_end_dt IS NULL)  ");
			sb.append(" AND CURRENT_TIMESTAMP>= eff_begin_dt AND CURRENT_TIMESTAMP <=COALESCE(eff_end_dt,CURRENT_TIMESTAMP) ) EMPLOYEE_INFO  ");
			sb.append(" FROM  ");
			sb.append(" dc_case_individual x1,dc_indv x2,dc_cases x3 ");
			sb.append(" WHERE x1.case_num=x3.case_num ");
			sb.append(" AND  x1.head_of_household_sw='Y'  ");
			sb.append(" AND x1.hist_nav_ind IN('S','P')  ");
			sb.append(" AND x1.Indv_Id = x2.Indv_Id  "); 
			// officeNum and caseNum are longs, so only digits and a minus sign are printed into
			// the text.
			sb.append(" AND x3.office_num = " + officeNum);
			sb.append(" AND x1.case_num =  " + caseNum);

			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), sb.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
			for (Map<String, Object> rs : results) {
				// One cargo is built per result row, even when EMPLOYEE_INFO is null.
				VMoEmployeeEmpCasesCargo moEmployeeEmpCasesCargo = new VMoEmployeeEmpCasesCargo();
				moEmployeeEmpCasesCargo.setCaseNum(((BigDecimal) rs.get("CASE_NUM")).longValue());
				// LastName carries the case head's name, not the worker's.
				moEmployeeEmpCasesCargo.setLastName((String) rs.get("CASE_NAME"));
                // The packed string splits on '#' into emp id, user id, name, phone and unit, in
                // that order. Example: "55#U1#NAME#PH#7" sets EmpNum 55, T1EmpId 55, UserId U1,
                // FirstName NAME, PhNum PH and UnitNum 7. A '#' inside any field would shift every
                // later field.
                empInfo = (String) rs.get("EMPLOYEE_INFO");
                if (empInfo != null) {
                    emp = empInfo.split("#");
                    // String.split never yields null elements and drops trailing empty parts. An
                    // empty unit therefore leaves only four parts, and UnitNum keeps its default.
                    // A leading empty id stays as an empty part and becomes 0 through the blank
                    // check.
                    for (int k = 0; k < emp.length; k++) {
                        if (k == 0) {
                          moEmployeeEmpCasesCargo.setEmpNum(emp[k]);
                          moEmployeeEmpCasesCargo.setT1EmpId(emp[k] != null ? ("".equalsIgnoreCase(emp[k].trim()) ? 0 : Long.parseLong(emp[k] )) : 0);
                        }
                        if (k == 1) {
                          moEmployeeEmpCasesCargo.setUserId(emp[k]);
                        }
                        if (k == 2) {
                          moEmployeeEmpCasesCargo.setFirstName(emp[k]);
                        }
                        if (k == 3) {
                          moEmployeeEmpCasesCargo.setPhNum(emp[k]);
                        }
                        if (k == 4) {
                          moEmployeeEmpCasesCargo.setUnitNum(emp[k] != null ? ("".equalsIgnoreCase(emp[k].trim()) ? 0 : Long.parseLong(emp[k] )) : 0);
                        }
                    }
                }
                resultList.add(moEmployeeEmpCasesCargo);

            }
            VMoEmployeeEmpCasesCargo[] colrows = new VMoEmployeeEmpCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
 
	/**
     * Performs a find based on the case number in the cargo
     * set to the column CASE_NUM. It will return an array of
     * cargo objects
     *
     * @param maxRows having the max number of rows
     * @param cargo containingVMoEmployeeEmpCasesCargo
     * @return VMoEmployeeEmpCasesCargo[]
     * @throws GenericRunTimeException
     */
	public VMoEmployeeEmpCasesCargo[] findByCaseNumSelectedCols(int maxRows, VMoEmployeeEmpCasesCargo cargo) throws
			GenericRunTimeException {
			
			String whereClause = null;
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Uses the same conditions as findByCaseNumber: open S or P assignment rows of the
			// case, with no date filter.
			try {
				/** Build up the where clause **/
				whereClause = "  CASE_NUM = " + cargo.getCaseNum()
				 + " AND HIST_NAV_IND IN ('S','P') AND ASSIGN_END_DT IS NULL ";
		
			    map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map); 
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

  /**
   * findByEmpIDorCaseID-Finds the open assignments, filtered by the worker
   * when empID is not 0 and by the case when caseNum is not 0.
   * Numeric name suffix codes are replaced by their descriptions.
   *
   * @param empID-Worker Id/Employee Number
   * @param caseNum-Case Number
   * @return
   * @throws GenericRunTimeException
   */
  public VMoEmployeeEmpCasesCargo[] findByEmpIDorCaseID(int maxRows,
      long empID, long caseNum) throws GenericRunTimeException {

    VMoEmployeeEmpCasesCargo[] colrows = null;
    // Starts with every open S or P assignment, and the filters below are appended to this text.
    String findSQL =
        " SELECT * FROM V_MO_EMPLOYEE_EMP_CASES  where hist_nav_ind in ('S','P') and assign_end_dt is null";
    try {
        String suffKey = "", pisuffKey = "";
      List<Object> parms = new ArrayList<Object>();

      // 0 means no filter, so with both ids 0 every open assignment is returned. Each appended
      // marker has its value added right after it, keeping markers and parameters in the same
      // order.
      if (empID != 0) {
        findSQL += " and t1_emp_id  = ? ";
        parms.add(empID);
      }
      if (caseNum != 0) {
        findSQL += " and case_num  = ? ";
        parms.add(caseNum);
      }
      findSQL += " order by case_num asc ";

      SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
          getDataSource(), findSQL.toString(),
          parms);
      Collection<Map<String, Object>> results = command.execute();

      List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
      // One DefaultPropertyPopulator with a CargoPropertyMapper is reused for every row, and a new
      // ObjectPopulator fills a fresh cargo from each row's map.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        VMoEmployeeEmpCasesCargo newCargo = new VMoEmployeeEmpCasesCargo();
        ObjectPopulator populator = new ObjectPopulator(result,
            newCargo, cargoPopulator);
        populator.execute();

        if (newCargo != null) {
            // The last two characters of the worker name are scanned, and their digits form the
            // key for the NAMESUFFIX reference table. Example: a name ending in " 3" gives key 3.
            // If its DESCRIPTION is not empty, every 3 in the name is replaced by it, because
            // String.replace changes all occurrences.
            String workerName = newCargo.getFirstName();
            if (!"".equals(workerName)) {
                String suffName = workerName.substring(Math.
                    max(workerName.length() - 2, 0));
                // The key variables are shared across rows, so they are reset before each scan.
                suffKey = "";
                for (char c : suffName.toCharArray()) {
                    if (Character.isDigit(c)) {
                        suffKey += c;
                    }
                }
                if (!"".equals(suffKey)) {
                    String suffVal = ReferenceTableManager.getInstance().
                        getValueByColumn("NAMESUFFIX", suffKey, "DESCRIPTION");
                    if (!"".equals(suffVal)) {
                        workerName = workerName.replace(suffKey, suffVal);
                        newCargo.setFirstName(workerName);
                    }
                }
            }
        }
        if (newCargo != null) {
            // The same suffix replacement runs on the preferred name, which is skipped when it is
            // null or empty.
            String piName = newCargo.getPreferredName();
            if (piName != null && !"".equals(piName)) {
                String piSuffName = piName.substring(Math.
                    max(piName.length() - 2, 0));
                pisuffKey = "";
                for (char c : piSuffName.toCharArray()) {
                    if (Character.isDigit(c)) {
                        pisuffKey += c;
                    }
                }
                if (!"".equals(pisuffKey)) {
                    String pisuffVal = ReferenceTableManager.getInstance().
                        getValueByColumn("NAMESUFFIX", pisuffKey, "DESCRIPTION");
                    if (!"".equals(pisuffVal)) {
                        piName = piName.replace(pisuffKey, pisuffVal);
                        newCargo.setPreferredName(piName);
                    }
                }
            }
        }
        resultList.add(newCargo);
      }
      colrows = new VMoEmployeeEmpCasesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
    
  /**
   * Finds the cases of the office with an open assignment for the worker,
   * optionally restricted to one case when caseNum is not 0.
   *
   * @param empID-Worker Id/Employee Number
   * @param officeNum-Office Number of the Cases
   * @param caseNum-Case Number 
   * @return VMoEmployeeEmpCasesCargo[]
   * @throws GenericRunTimeException
   */
  public VMoEmployeeEmpCasesCargo[] findByEmpIDorCaseID(int maxRows, long empID,long officeNum,
      long caseNum) throws GenericRunTimeException {

    // Returns the distinct case numbers where the worker has an open assignment. It joins DC_CASES
    // so the office filter applies to the case's own office. The worker id and office number are
    // always bound, in that order.
    String findSQL =
        " SELECT DISTINCT A.CASE_NUM FROM V_MO_EMPLOYEE_EMP_CASES A "+
           "JOIN DC_CASES B ON A.CASE_NUM = B.CASE_NUM "+
             "WHERE A.ASSIGN_END_DT IS NULL AND A.T1_EMP_ID = ? "+
             "AND B.OFFICE_NUM = ?";
    try {
      List<Object> parms = new ArrayList<Object>();
      parms.add(empID);
      parms.add(officeNum);
      
      // A nonzero case number narrows the result to that one case, and its marker comes third.
      if (caseNum != 0) {
        findSQL += " AND A.CASE_NUM  = ? ";
        parms.add(caseNum);
      }
      findSQL += " ORDER BY A.CASE_NUM ASC ";

      SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
          getDataSource(), findSQL.toString(),
          parms);
      Collection<Map<String, Object>> results = command.execute();

      List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
      
      for (Map<String, Object> result : results) {
        VMoEmployeeEmpCasesCargo newCargo = new VMoEmployeeEmpCasesCargo();
        // Only the case number is set on each cargo.
        newCargo.setCaseNum((((BigDecimal) result.get("CASE_NUM")).longValue()));
        resultList.add(newCargo);
      } 
      
      VMoEmployeeEmpCasesCargo[] colrows = new VMoEmployeeEmpCasesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * find the Case Heads of the open assignments, filtered by the worker
   * when empID is not 0 and by the office when officeNum is not 0
   *
   * @param maxRows-Number of Rows
   * @param empID-Worker Id
   * @param caseNum-Case Number(case_id)
   * @param officeNum-Office Number
   * @return VMoEmployeeEmpCasesCargo[]
   * @throws GenericRunTimeException
   */
  public VMoEmployeeEmpCasesCargo[] findByEmpIDorCaseIDForAll(int maxRows, long empID, long caseNum, long officeNum) throws GenericRunTimeException {

    VMoEmployeeEmpCasesCargo[] colrows = null;
    // The select renames columns to fit the cargo. EMP_CAT_CD carries the case status, first_name
    // carries the worker's first, middle, last and suffix names joined by spaces, and
    // preferred_name carries the case head's full name. Because sufx_name comes last, a numeric
    // suffix code ends up in the final characters that the suffix scan reads.
    StringBuffer findSQL =
        new StringBuffer("SELECT distinct vMO.case_num, " +
            "vDC.CASE_STATUS_CD as  EMP_CAT_CD, " +
            "vMO.t1_emp_id, vMO.prefix_name," +
            "vMO.assign_begin_dt, " +
            "vMO.user_id, (vMO.first_name || ' ' || vMo.mid_name || ' ' || vMo.last_name || ' ' || vMo.sufx_name) as first_name, " +
            "vMO.mid_name, vMO.last_name, vMO.sufx_name, vMO.eff_begin_dt, " +
            "vMO.job_title_cd, vMO.pri_office_num, vMO.email, vMO.ph_num, " +
            "vMO.fax_num, vMO.unit_num, vMO.user_active_sw, vMO.case_inclusion_sw, " +
            "vMO.legacy_workload_num, vMO.special_acmdtn_assign_only_sw, vMO.program_cd, vMO.t2_emp_id, " +
            "vMO.active_status_cd, (vDC.first_name || ' ' || vDC.mid_name || ' ' || vDC.last_name || ' ' || vDC.sufx_name) as preferred_name " +
            "FROM V_MO_EMPLOYEE_EMP_CASES vMO, V_DC_CASE_INDIVIDUALS vDC where assign_end_dt is null " +
            "and vMo.case_num = vDC.t1_case_num " +
            "and vDC.head_of_household_sw = 'Y' and vDC.hist_nav_ind in ('S','P') ");
    try {
        String suffKey = "", pisuffKey = "";
        List<Object> parms = new ArrayList<Object>();

        // The worker and office filters are optional and applied only when nonzero. The office
        // compared is pri_office_num, the worker's primary office.
        if (empID != 0) {
            findSQL.append(" and t1_emp_id  = ? ");
            parms.add(empID);
        }
        if (officeNum != 0) {
            findSQL.append(" and pri_office_num  = ? ");
            parms.add(officeNum);
        }
        findSQL.append(" order by case_num asc");

        SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(),findSQL.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();

        List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            VMoEmployeeEmpCasesCargo newCargo = new VMoEmployeeEmpCasesCargo();
            ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
            populator.execute();
            
            // Suffix codes in the joined worker name are replaced as in findByEmpIDorCaseID.
            // Example: a first, middle and last name joined with suffix 2 end in " 2", so key 2 is
            // looked up in NAMESUFFIX.
            if (newCargo != null) {
                String workerName = newCargo.getFirstName();
                if (!"".equals(workerName)) {
                    String suffName = workerName.substring(Math.max(workerName.length() - 2, 0));
                    suffKey = "";
                    for (char c : suffName.toCharArray()) {
                        if (Character.isDigit(c)) suffKey += c;
                    }
                    if (!"".equals(suffKey)) {
                        String suffVal = ReferenceTableManager.getInstance().getValueByColumn("NAMESUFFIX", suffKey, "DESCRIPTION");
                        if (!"".equals(suffVal)) {
                            workerName = workerName.replace(suffKey, suffVal);
                            newCargo.setFirstName(workerName);
                        }
                    }
                }
            }
            if (newCargo != null) {
                // The case head's joined name gets the same replacement when it is present.
                String piName = newCargo.getPreferredName();
                if (piName != null && !"".equals(piName)) {
                    String piSuffName = piName.substring(Math.max(piName.length() - 2, 0));
                    pisuffKey = "";
                    for (char c : piSuffName.toCharArray()) {
                        if (Character.isDigit(c)) pisuffKey += c;
                    }
                    if (!"".equals(pisuffKey)) {
                        String pisuffVal = ReferenceTableManager.getInstance().getValueByColumn("NAMESUFFIX", pisuffKey, "DESCRIPTION");
                        if (!"".equals(pisuffVal)) {
                            piName = piName.replace(pisuffKey, pisuffVal);
                            newCargo.setPreferredName(piName);
                        }
                }
            }
            }
            resultList.add(newCargo);
        }
        colrows = new VMoEmployeeEmpCasesCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * find the Case Heads of the open assignments for the passed EMP ID & Office Num
   * @param maxRows
   * @param empID -Worker Id
   * @param caseNum-Case Number
   * @param officeNum-Case Office Number
   * @return
   * @throws GenericRunTimeException
   */

  public VMoEmployeeEmpCasesCargo[] findByEmpIDorCaseIDForAllUpdate(int maxRows,
                                                              long empID,
                                                              long caseNum,
                                                              long officeNum) throws
      GenericRunTimeException {

    VMoEmployeeEmpCasesCargo[] colrows = null;
    // Uses the same columns and renaming as findByEmpIDorCaseIDForAll, but the worker and office
    // filters are always applied, and office_num is compared instead of pri_office_num.
    String findSQL =
            "SELECT distinct vMO.case_num, " +
            "vDC.CASE_STATUS_CD as  EMP_CAT_CD, " +
            "vMO.t1_emp_id, vMO.prefix_name," +
            "vMO.assign_begin_dt, " +
            "vMO.user_id, (vMO.first_name || ' ' || vMo.mid_name || ' ' || vMo.last_name || ' ' || vMo.sufx_name) as first_name, " +
            "vMO.mid_name, vMO.last_name, vMO.sufx_name, vMO.eff_begin_dt, " +
            "vMO.job_title_cd, vMO.pri_office_num, vMO.email, vMO.ph_num, " +
            "vMO.fax_num, vMO.unit_num, vMO.user_active_sw, vMO.case_inclusion_sw, " +
            "vMO.legacy_workload_num, vMO.special_acmdtn_assign_only_sw, vMO.program_cd, vMO.t2_emp_id, " +
            "vMO.active_status_cd, (vDC.first_name || ' ' || vDC.mid_name || ' ' || vDC.last_name || ' ' || vDC.sufx_name) as preferred_name " +
            "FROM V_MO_EMPLOYEE_EMP_CASES vMO, V_DC_CASE_INDIVIDUALS vDC where assign_end_dt is null " +
            "and t1_emp_id  = ? and office_num = ? " +
            "and vMo.case_num = vDC.t1_case_num " +
            "and vDC.head_of_household_sw = 'Y' and vDC.hist_nav_ind in ('S','P') " + 
            " order by case_num asc ";
    try {
      String suffKey = "", pisuffKey = "";
      List<Object> parms = new ArrayList<Object>();
      // The worker id binds the first marker and the office number the second.
      parms.add(empID);
      parms.add(officeNum);

      SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
          getDataSource(), findSQL.toString(),
          parms);
      Collection<Map<String, Object>> results = command.execute();

      List<VMoEmployeeEmpCasesCargo> resultList = new ArrayList<VMoEmployeeEmpCasesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
            
      for (Map<String, Object> result : results) {
        VMoEmployeeEmpCasesCargo newCargo = new VMoEmployeeEmpCasesCargo();
        ObjectPopulator populator = new ObjectPopulator(result,
            newCargo, cargoPopulator);
        populator.execute();
        
        // Digits in the last two characters of the joined worker name form the NAMESUFFIX key. A
        // blank description leaves the name as read.
        if (newCargo != null) {
            String workerName = newCargo.getFirstName();
            if (!"".equals(workerName)) {
                String suffName = workerName.substring(Math.
                    max(workerName.length() - 2, 0));
                suffKey = "";
                for (char c : suffName.toCharArray()) {
                    if (Character.isDigit(c)) {
                        suffKey += c;
                    }
                }
                if (!"".equals(suffKey)) {
                    String suffVal = ReferenceTableManager.getInstance().
                        getValueByColumn("NAMESUFFIX", suffKey, "DESCRIPTION");
                    if (!"".equals(suffVal)) {
                        workerName = workerName.replace(suffKey, suffVal);
                        newCargo.setFirstName(workerName);
                    }
                }
            }
            
        }
        if (newCargo != null) {
            // The case head's joined name gets the same treatment when it is not null or empty.
            String piName = newCargo.getPreferredName();
            if (piName != null && !"".equals(piName)) {
                String piSuffName = piName.substring(Math.
                    max(piName.length() - 2, 0));
                pisuffKey = "";
                for (char c : piSuffName.toCharArray()) {
                    if (Character.isDigit(c)) {
                        pisuffKey += c;
                    }
                }
                if (!"".equals(pisuffKey)) {
                    String pisuffVal = ReferenceTableManager.getInstance().
                        getValueByColumn("NAMESUFFIX", pisuffKey, "DESCRIPTION");
                    if (!"".equals(pisuffVal)) {
                        piName = piName.replace(pisuffKey, pisuffVal);
                        newCargo.setPreferredName(piName);
                    }
                }
            }
        }
        resultList.add(newCargo);
      }
      colrows = new VMoEmployeeEmpCasesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }   
   

    /**
     * The workers assigned today to the listed EDGs of the case, as findByCaseEdgnumbers reads them for a date: CASE_NUM = ?,
     * EDG_NUM in the list, ASSIGN_BEGIN_DT and EFF_BEGIN_DT <= SYSDATE, ASSIGN_END_DT and EFF_END_DT empty or not before
     * today, by PROGRAM_CD and EDG_NUM (values: case number, comma-separated EDG numbers).
     */
    public VMoEmployeeEmpCasesCargo[] getEdgEmployeeContacts(int maxRows, Long caseNum, String edgNums) throws GenericRunTimeException {
        try {
            // The case number is added first because CASE_NUM = ? is the first marker. inList
            // receives the same list, and its returned text is placed inside IN (...).
            List<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            String edgs = inList(params, edgNums);
            // Unlike the other date finders, this uses the database clock at query time.
            // TRUNC(SYSDATE) lets an end date of today still count, while begin dates are compared
            // with SYSDATE including the time of day.
            return findWhere("CASE_NUM = ? AND EDG_NUM IN (" + edgs + ") AND ASSIGN_BEGIN_DT <= SYSDATE"
                    + " AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= TRUNC(SYSDATE)) AND EFF_BEGIN_DT <= SYSDATE"
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE)) ORDER BY PROGRAM_CD, EDG_NUM", params.toArray());
        } catch (CheckedApplicationException e) {
            // The checked exception is rewrapped as GenericRunTimeException, and runtime
            // exceptions pass through unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
