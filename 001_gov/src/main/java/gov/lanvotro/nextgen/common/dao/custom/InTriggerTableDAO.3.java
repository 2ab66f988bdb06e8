package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Finder methods that build a SQL where clause from a cargo or a list of values and then fetch
// matching trigger rows.
public class InTriggerTableDAO
 extends InTriggerTableGenDAO {

	/**
	 * Doubles each single quote so the value cannot close the SQL string literal, e.g. O'Neil
	 * becomes O''Neil. A null value stays null, and StringBuilder.append then writes the four
	 * letters null into the clause.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public InTriggerTableCargo[] findByCHIPTriggers(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCHIPTriggers maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Only the NSI10 and DAC10 triggers are returned. A row counts as open if END_DT is
			// null or falls on or after the cargo end date. BEGIN_DT must be on or before the
			// cargo begin date.
			String whereClause =
			    new StringBuilder().append("INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(
			        "AND TRIGGER_CD IN ('NSI10','DAC10') ").append("AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND (END_DT IS NULL OR END_DT >=  ")
			        .append(DateFormatter.getDateForWhereClause(cargo.getEndDt())).append(")").append(
			        " AND ( PROCESS_FLAG = 'N' ) ORDER BY APP_NUM, CASE_NUM, INDV_ID").toString();

			// The ORDER BY is part of this string, so the READY_WHERE_CLAUSE entry carries both
			// the filter and the sort.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			// Every exception, including runtime ones, is rethrown as GenericRunTimeException. The
			// original stays attached as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public InTriggerTableCargo[] findByInterfaceNameCdIndvIdCaseNum(int maxRows, InTriggerTableCargo cargo)
	                                                                                                       throws GenericRunTimeException {
		Debug.println("findByInterfaceNameCdIndvIdCaseNum maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The third character of TRIGGER_CD is tested after UPPER, so both 'I' and 'i' match.
			// For example, 'NSI10' qualifies. SQL SUBSTR counts from 1.
			String whereClause =
			    new StringBuilder().append("(INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(
			        "AND INDV_ID = ").append(cargo.getIndvId()).append(" ").append("AND CASE_NUM = ").append(
			        cargo.getCaseNum()).append("  AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(") ").append("AND END_DT IS NULL ").append(
			        "AND  PROCESS_FLAG = 'N'  ").append("AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I' ").append(" ORDER BY EDG_NUM")
			        .toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));

		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns unprocessed, open rows for one interface, trigger and individual that began on or
	 * before the cargo begin date. No ORDER BY is added, so row order is not fixed.
	 */
	public InTriggerTableCargo[] findByIntrTrigIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd()))
			        .append("'").append(" and TRIGGER_CD ='").append(quoteLiteral(cargo.getTriggerCd())).append("'").append(
			            " and INDV_ID = ").append(cargo.getIndvId()).append("").append(" and BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" and END_DT IS NULL ")
			        .toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns unprocessed, open rows for one interface and trigger, sorted by case and then EDG
	 * number.
	 */
	public InTriggerTableCargo[] findByInterfaceNameTriggerCdSsiInd(int maxRows, InTriggerTableCargo cargo)
	                                                                                                       throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(
			        " AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        " AND END_DT IS NULL AND ").append(" PROCESS_FLAG = 'N'  ").append(" AND TRIGGER_CD = '").append(
			        quoteLiteral(cargo.getTriggerCd())).append("' ").append(" ORDER BY CASE_NUM, EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));

		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns unprocessed, still-open SIGD rows whose third trigger character is E and whose
	 * EDG_NUM lies in the given range.
	 */
	public InTriggerTableCargo[] findByCurrentEdgLevelTriggersForSIGCaseRange(int maxRows, InTriggerTableCargo cargo,
	                                                                          long caseNumStart, long caseNumEnd)
	                                                                                                             throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// BETWEEN includes both ends, so 100 to 199 matches 100 and 199. If the start is above
			// the end, nothing matches. ELE30 rows must also have PAYMENT_BEG_DT on or before the
			// cargo payment date. Every other E trigger passes without that check.
			String whereClause =
			    new StringBuilder().append("(EDG_NUM BETWEEN ").append(caseNumStart).append(" AND ").append(caseNumEnd).append(
			        " ) ").append("AND  (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        " ) AND ").append("  (INTERFACE_NAME_CD = 'SIGD')").append("  AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append(" AND ( UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'E' )").append(
			            " AND ((TRIGGER_CD = 'ELE30' AND PAYMENT_BEG_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getPaymentBegDt())).append(")").append(
			            " OR (TRIGGER_CD <> 'ELE30')  )  ORDER BY EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}

		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public InTriggerTableCargo[] findByInterfaceNameCdSortIndvIdCaseRange(int maxRows, InTriggerTableCargo cargo,
	                                                                      long aCaseNumStart, long aCaseNumEnd)
	                                                                                                           throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// This test has no UPPER, so only an uppercase 'I' in the third position matches.
			// CASE_NUM must lie in the given range, inclusive at both ends.
			String whereClause =
			    new StringBuilder().append(" (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(" ) AND INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(
			            " AND (CASE_NUM BETWEEN ").append(aCaseNumStart).append(" AND ").append(aCaseNumEnd).append(" )").append(
			            " AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ").append(" AND SUBSTR(TRIGGER_CD, 3,1) = 'I' ").append(
			            "  ORDER BY INDV_ID,BEGIN_DT").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the where clause from the list values: trigger code, interface name code, case number,
	 * EDG number, individual id, process flag, begin date and end date, in that order.
	 */
	public InTriggerTableCargo[] findByForInTrig(int maxRows, ArrayList aList) throws GenericRunTimeException {
		Debug.println("findByForInTrig maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();

		String trigCd = null;
		String intNmCd = null;
		long caseNm = 0;
		long edgNm = 0;
		long indvId = 0;
		String processFg = null;
		Timestamp begDt = null;
		Timestamp endDt = null;
		ArrayList prepElements = new ArrayList();

		try {
			trigCd = (String) aList.get(0);
			intNmCd = (String) aList.get(1);
			// Entries 2 to 4 go through toString, so a Long or a numeric String both work. A null
			// or non-numeric entry throws.
			caseNm = Long.parseLong(aList.get(2).toString());
			edgNm = Long.parseLong(aList.get(3).toString());
			indvId = Long.parseLong(aList.get(4).toString());
			processFg = (String) aList.get(5);
			// Entries 6 and 7 must be Timestamp or null. Any other type fails the cast.
			begDt = (Timestamp) aList.get(6);
			endDt = (Timestamp) aList.get(7);

			StringBuffer sbuffer = new StringBuffer();
			// Only values that are set become conditions. A null or empty string, or a number of
			// zero or below, leaves that column unfiltered.
			if (trigCd != null && trigCd.length() > 0) {
				prepElements.add(" TRIGGER_CD = '" + quoteLiteral(trigCd) + "' ");
			}
			if (intNmCd != null && intNmCd.length() > 0) {
				prepElements.add(" INTERFACE_NAME_CD = '" + quoteLiteral(intNmCd) + "' ");
			}
			if (caseNm > 0) {
				prepElements.add(" CASE_NUM = " + caseNm + " ");
			}

			if (edgNm > 0) {
				prepElements.add(" EDG_NUM = " + edgNm + " ");
			}
			if (indvId > 0) {
				prepElements.add(" INDV_ID = " + indvId + " ");
			}
			if (processFg != null && processFg.length() > 0) {
				prepElements.add(" PROCESS_FLAG = '" + quoteLiteral(processFg) + "' ");
			}
			// Dates match by equality here, unlike the range comparisons in the other finders.
			if (begDt != null) {
				prepElements.add(" BEGIN_DT = " + DateFormatter.getDateForWhereClause(begDt) + " ");
			}
			if (endDt != null) {
				prepElements.add(" END_DT = " + DateFormatter.getDateForWhereClause(endDt) + " ");
			}

			// Joins the conditions with AND and puts none after the last one. For example, three
			// conditions give "a AND b AND c". If no value qualifies, the clause holds only the
			// ORDER BY part.
			int sz = prepElements.size();
			for (int j = 0; j < sz; j++) {
				if (j != sz - 1) {
					sbuffer.append(prepElements.get(j)).append(" AND ");
				}
				else {
					sbuffer.append(prepElements.get(j));
				}
			}
			// The sort order goes in the same string, so it follows the conditions without a
			// separator keyword.
			sbuffer.append(" ORDER BY TRIGGER_CD ");

			String WHERE_SQL = sbuffer.toString();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Only PGI10 and PGI30 rows are returned. Sorting by CASE_NUM and then TRIGGER_CD keeps each
	 * case's two triggers next to each other.
	 */
	public InTriggerTableCargo[] findforEnrollBrkrPregApplByCaseNumTrigCode(int maxRows, InTriggerTableCargo cargo)
	                                                                                                                throws GenericRunTimeException {
		Debug.println("findByEnrollBrkrPregApplByCaseNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("TRIGGER_CD IN ('PGI10','PGI30') AND INTERFACE_NAME_CD = '").append(
			        quoteLiteral(cargo.getInterfaceNameCd())).append("'  AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" ").append(
			        "AND END_DT IS NULL  AND  PROCESS_FLAG = 'N'").append(" ORDER BY CASE_NUM,TRIGGER_CD").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Matches the same rows as findByApplNumTrigCode but sets no sort order.
	 */
	public InTriggerTableCargo[] findByApplNumTrigCodeNoPreFetch(int maxRows, InTriggerTableCargo cargo)
	                                                                                                    throws GenericRunTimeException {
		Debug.println("findByApplNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("APP_NUM = '").append(quoteLiteral(cargo.getAppNum())).append("'").append("AND TRIGGER_CD = '")
			        .append(quoteLiteral(cargo.getTriggerCd())).append("' ").append("AND INTERFACE_NAME_CD = '").append(
			            quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL ")
			        .append(" AND  PROCESS_FLAG = 'N'").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InTriggerTableCargo[] findByApplNumTrigCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByApplNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("APP_NUM = '").append(quoteLiteral(cargo.getAppNum())).append("' AND TRIGGER_CD = '").append(
			        quoteLiteral(cargo.getTriggerCd())).append("'").append(" AND INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd()))
			        .append("' ").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL ")
			        .append(" AND  PROCESS_FLAG = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * BEGIN_DT must be strictly before the cargo begin date, so a row beginning on that exact date
	 * is left out. The other finders use <= instead.
	 */
	public InTriggerTableCargo[] findByCaseNumTrigCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND TRIGGER_CD = '").append(
			        quoteLiteral(cargo.getTriggerCd())).append("'").append(" AND INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd()))
			        .append("' ").append(" AND BEGIN_DT < ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(
			            " AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InTriggerTableCargo[] findByINCdTCdSortByIndvId(int maxRows, InTriggerTableCargo cargo)
	                                                                                               throws GenericRunTimeException {
		Debug.println("findByINCdTCdSortByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" AND INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ")
			        .append(" AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("")
			        .append(" AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' ORDER BY INDV_ID ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns unprocessed, open SIGD rows for the ELE30, ELE40 and ATE20 triggers. Despite their
	 * names, edgNumStart and edgNumEnd bound CASE_NUM, inclusive at both ends.
	 */
	public InTriggerTableCargo[] findBySIGELE30CaseRange(int maxRows, InTriggerTableCargo cargo, long edgNumStart, long edgNumEnd)
	                                                                                                                               throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("(BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(")").append(" AND TRIGGER_CD IN ( 'ELE30', 'ELE40', 'ATE20') ").append(
			            "AND   (INTERFACE_NAME_CD = 'SIGD') ").append(" AND (CASE_NUM BETWEEN ").append(edgNumStart).append(
			            " AND ").append(edgNumEnd).append(" ) AND ").append(" (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append("   ORDER BY EDG_NUM, BEGIN_DT , PAYMENT_BEG_DT").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns unprocessed, open SIGD rows for these three triggers across all cases, ordered by
	 * EDG_NUM. Ties are ordered by begin date and then payment begin date.
	 */
	public InTriggerTableCargo[] findBySIGELE30(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(") AND").append("   (INTERFACE_NAME_CD = 'SIGD') ").append(
			            "AND TRIGGER_CD  IN ( 'ELE30', 'ELE40', 'ATE20')").append(" AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append("    ORDER BY EDG_NUM, BEGIN_DT, PAYMENT_BEG_DT ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}

		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public InTriggerTableCargo[] findByInterfaceIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try{

		// INDV_ID > 0 drops rows whose id is zero, negative or null.
		String whereClause =
		    new StringBuilder().append("INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(
		        " AND INDV_ID > 0 AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
		        " ").append(" AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ORDER BY CASE_NUM,INDV_ID").toString();

		map.put("READY_WHERE_CLAUSE", whereClause);
		return (getReturnCargo(map));
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * All conditions are equalities on CASE_NUM and INDV_ID, so the ORDER BY only affects rows
	 * that tie on both.
	 */
	public InTriggerTableCargo[] findByCaseNumIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try{
		String whereClause =
		    new StringBuilder().append("INTERFACE_NAME_CD = '").append(
		        quoteLiteral(cargo.getInterfaceNameCd())).append("' AND CASE_NUM = ").append(cargo.getCaseNum()).append("  ").append(
		        "AND INDV_ID = ").append(cargo.getIndvId()).append("  AND BEGIN_DT <= ").append(
		        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append("  AND END_DT IS NULL AND  PROCESS_FLAG = 'N'")
		        .append(" ORDER BY CASE_NUM,INDV_ID ").toString();

		map.put("READY_WHERE_CLAUSE", whereClause);
		return (getReturnCargo(map));
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

		/**
		 * BEGIN_DT must equal the cargo begin date. There is no END_DT condition, so ended rows
		 * with PROCESS_FLAG 'N' are returned too.
		 */
		public InTriggerTableCargo[] findBycaseNumIndvIdkeySeqNum(int maxRows, InTriggerTableCargo cargo)
		                                                                                                 throws GenericRunTimeException {
			Debug.println("findBycaseNumIndvIdkeySeqNum maxRows= " + maxRows + " cargo=" + cargo);

			Map<String, Object> map = new HashMap<String, Object>();

			try {

				String whereClause =
				    new StringBuilder().append("TRIGGER_CD = '").append(quoteLiteral(cargo.getTriggerCd())).append("'").append(
				        " AND CASE_NUM = ").append(cargo.getCaseNum()).append(" AND BEGIN_DT = ").append(
				        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND PROCESS_FLAG='N' ").toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
				return (getReturnCargo(map));

			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * There is no date condition, so every open, unprocessed row for the interface comes back.
		 * DESC applies only to TRIGGER_CD; INDV_ID stays ascending.
		 */
		public InTriggerTableCargo[] findByINTR_NAME_CD_WGWL(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

			Map<String, Object> map = new HashMap<String, Object>();
			try{
			String whereClause =
			    new StringBuilder().append(" PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '").append(
			            quoteLiteral(cargo.getInterfaceNameCd())).append("' ").append(" and END_DT is null").append(
			        " order by INDV_ID,TRIGGER_CD DESC").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}

		/**
		 * Only ISE10, ISE20 and ISE40 rows are returned. They are ordered by case and then EDG
		 * number.
		 */
		public InTriggerTableCargo[] findByIssTrg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try{
			String whereClause =
			    new StringBuilder().append(" INTERFACE_NAME_CD = '").append(quoteLiteral(cargo.getInterfaceNameCd())).append(
			          "' AND TRIGGER_CD IN ( 'ISE10', 'ISE20', 'ISE40' )").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        "  AND END_DT IS NULL AND ").append(" PROCESS_FLAG = 'N' ORDER BY CASE_NUM,EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	}
