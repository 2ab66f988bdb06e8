/*
 * Builds read-only lookups against the IN_WARRANT_EXTRACT table on top of the inherited generated
 * DAO. Each public finder turns its arguments into a criteria map and hands it to getReturnCargo,
 * which runs the inherited getAll and returns the rows as an array. The map usually holds a
 * hand-written SQL condition under READY_WHERE_CLAUSE. Some finders add a full select under
 * ROWNUM_QUERY, and others pass plain column-named keys instead. Dates become SQL literals through
 * DateFormatter.getDateForWhereClauseAnsi. Every finder rethrows any exception as
 * GenericRunTimeException, keeping its message and cause, and builds a fresh map on each call.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InWarrantExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InWarrantExtractGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InWarrantExtractDAO extends InWarrantExtractGenDAO {

	/**
	 * Runs the inherited getAll on the criteria map and copies the collection into an array of
	 * exactly its size, so no matches gives a zero-length array. Any exception is left for the
	 * calling finder to wrap.
	 */
	private InWarrantExtractCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InWarrantExtractCargo> coll = this.getAll(map);
		InWarrantExtractCargo[] colrows = new InWarrantExtractCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns rows issued strictly after the cargo's issue date whose effective period is current
	 * for the cargo's window. That means begun on or before its EFF_BEGIN_DT, and either
	 * open-ended or ending on or after its EFF_END_DT. Rows come back grouped by EDG_NUM with the
	 * newest issue first in each group. A null cargo fails with a NullPointerException, which is
	 * wrapped below.
	 */
	public InWarrantExtractCargo[] findByIssueDtCurRow(int maxRows,
			InWarrantExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIssueDtCurRow maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The ORDER BY sits after the closing parenthesis in the same string, so this text has
			// to end the generated statement. Any further condition must go inside that
			// parenthesis.
			String whereClause = "(" + " ISSUE_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())
					+ " AND  EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ " AND  (" + "EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")  "
					+ " ) ORDER BY EDG_NUM, ISSUE_DT DESC ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			// Wraps checked and unchecked failures alike, keeping the message and the original
			// exception as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Issue dates form a half-open range: a row whose ISSUE_DT equals issueDt1 is excluded, and
	 * one equal to issueDt2 is included. So consecutive calls, where one call's issueDt2 becomes
	 * the next call's issueDt1, never return a row twice. Rows with no TYPE_PROGRAM or with
	 * program '60' are dropped. Ordering is by EDG_NUM, then BENEFIT_MONTH, then newest issue
	 * first.
	 */
	public InWarrantExtractCargo[] findByIssueDtBetween(int maxRows, Timestamp issueDt1, Timestamp issueDt2, Timestamp effBeginDt, Timestamp effEndDt)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "("
					+ " ISSUE_DT > " + DateFormatter.getDateForWhereClauseAnsi(issueDt1)
					+ " AND ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(issueDt2) 
					+ "  AND TYPE_PROGRAM IS NOT NULL AND TYPE_PROGRAM <> '60' )"
					+ " ORDER BY EDG_NUM, BENEFIT_MONTH, ISSUE_DT DESC  ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Unlike findByIssueDtBetween, both ends of the issue-date range are inclusive. Only
	 * EFF_BEGIN_DT is bounded, with no test on EFF_END_DT, so rows whose effective period has
	 * already ended come back alongside current ones. The same TYPE_PROGRAM filter applies, and
	 * rows are ordered by EDG_NUM with the newest issue first.
	 */
	public InWarrantExtractCargo[] findByIssueDtForHistory(int maxRows, Timestamp issueDtStart, Timestamp issueDtEnd, Timestamp effBeginDt)
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( ISSUE_DT >= " + DateFormatter.getDateForWhereClauseAnsi(issueDtStart) 
				                 + " AND  ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(issueDtEnd)
				                 + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDt)
				                 + "   AND TYPE_PROGRAM IS NOT NULL AND TYPE_PROGRAM <> '60' ) ORDER BY EDG_NUM, ISSUE_DT DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}




	/**
	 * Returns every version of one EDG_NUM whose effective period covers the cargo's window: begun
	 * on or before EFF_BEGIN_DT, and ending on or after EFF_END_DT or having no end. For example,
	 * a row effective from the 1st with no end matches a window of the 5th to the 10th, while a
	 * row that ended on the 8th does not. There is no ORDER BY, so row order is whatever the
	 * database returns.
	 */
	public InWarrantExtractCargo[] findByEdgNum(int maxRows,
			InWarrantExtractCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The EDG_NUM value is concatenated without quotes, so it enters the SQL as a numeric
			// literal.
			String whereClause = " (EDG_NUM = " + cargo.getEdgNum() + ")"
					+ " AND ( EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " )"
					+ " AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)"
					+ " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the current versions (EFF_END_DT null) for one EDG_NUM and benefit status code. Their
	 * process date and benefit month must fall on the same calendar day as the cargo's values, and
	 * rows are ordered by EDG_NUM with the newest issue first.
	 */
	public InWarrantExtractCargo[] findByEdgNumProcessDtBenebitMonthCurRow(
			int maxRows, InWarrantExtractCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Dates are matched as text. When the getter returns a Timestamp, toString gives
			// yyyy-mm-dd hh:mm:ss.f, so substring(0,10) keeps only the yyyy-mm-dd part and drops
			// the time. A null process date or benefit month fails here with a
			// NullPointerException, which is wrapped below.
			String whereClause = "( EDG_NUM = " + cargo.getEdgNum() + " AND  BENEFIT_STATUS_CD = " 
			  + cargo.getBenefitStatusCd()
 	 + " AND ( CAST(PROCESS_DT AS VARCHAR(12)) = '"
+ cargo.getProcessDt().toString().substring(0,10) + "' )"
 	 + "  AND ( CAST(Benefit_Month AS VARCHAR(12)) = '"  + cargo.getBenefitMonth().toString().substring(0,10) + "' )"
	 + " AND  (EFF_END_DT IS NULL )" + "   )"
		+ " ORDER BY EDG_NUM, ISSUE_DT DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Expects a positional list: element 0 is a Long EDG_NUM, and elements 1 and 2 are Timestamps
	 * bounding PROCESS_DT, both inclusive through BETWEEN. A wrong element type fails inside the
	 * try with a ClassCastException, and a list shorter than three with an
	 * ArrayIndexOutOfBoundsException; both are wrapped. Extra elements are ignored.
	 */
	public InWarrantExtractCargo[] findByProcessingMonth(int maxRows, List aList) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		// This runs before the try, so a null list throws a NullPointerException directly rather
		// than a GenericRunTimeException.
		Object[] objarray = aList.toArray();

		try {
			String whereClause = " EDG_NUM = " + ((Long) objarray[0]).longValue()
					+ " AND PROCESS_DT BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[1])
					+ "  AND "
					+ DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[2])
					+ "   ORDER BY EDG_NUM";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Passes column-named keys instead of a ready where clause. PROCESS_DT receives the formatted
	 * SQL date literal as a string, whereas findByEdgNumWarrantNumProcessDtPK passes the raw date
	 * under the same key.
	 */
	public InWarrantExtractCargo[] findByEdgNumAndProcessDt(int maxRows, InWarrantExtractCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROCESS_DT", DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()));
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the cargo's EFF_BEGIN_DT as one cutoff in three places, and nothing else from the cargo
	 * is read. The outer rows must have begun by the cutoff. Their EDG_NUM must appear in a
	 * subquery over the same table that finds rows either still open and begun by the cutoff, or
	 * ended by it with HIST_NAV_IND 'P'. The ARCHIVE_DT IS NULL test follows that pair of
	 * alternatives.
	 */
	public InWarrantExtractCargo[] findByArchiveData(int maxRows, InWarrantExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = " EFF_BEGIN_DT <=" 
							+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
							+" AND EDG_NUM IN (SELECT EDG_NUM FROM IN_WARRANT_EXTRACT"
							+" WHERE ((EFF_BEGIN_DT <= "
							+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" AND EFF_END_DT IS NULL) OR (EFF_END_DT <="
							+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" AND HIST_NAV_IND='P'))"
							+" AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Selects rows whose archive date is on or before the cargo's archive date; only getArchiveDt
	 * is read from the cargo.
	 */
	public InWarrantExtractCargo[] findByPurgeData(int maxRows, InWarrantExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause ="ARCHIVE_DT<= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+""; 
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Supplies its own select through ROWNUM_QUERY, whose inner select numbers rows as rn with
	 * ROW_NUMBER ordered by rowid. The where clause keeps rows for the EDG_NUM whose effective
	 * period covers the cargo's window and whose rn is at most 3, newest process date first. The
	 * numbering happens in the inner select over the whole table, so rn is a row's position in
	 * rowid order across the table, not within this EDG_NUM.
	 */
	public InWarrantExtractCargo[] findByEdgNumCurRow(int maxRows, InWarrantExtractCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "(" + "EDG_NUM = " + cargo.getEdgNum()
								+ ") AND ( EFF_BEGIN_DT <= "
								+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) AND (EFF_END_DT >="
								+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)  AND rn <= 3"
								+ " ORDER BY PROCESS_DT DESC ";
			
			// The select renames each column to its name without underscores, for example
			// MAIL_ADDR_ZIP5 AS MAILADDRZIP5, and also returns rowid. A column added to the table
			// must be listed here and in the copy in findByEdgNumWarrantNum for either finder to
			// return it.
			map.put("ROWNUM_QUERY", "SELECT EDG_NUM AS EDGNUM,PROCESS_DT AS PROCESSDT,HISTORY_SEQ AS HISTORYSEQ,FIRST_NAME AS FIRSTNAME,LAST_NAME AS LASTNAME,MID_NAME AS MIDNAME,SUFFIX_NAME AS SUFFIXNAME,MAIL_ADDR_APT_NUM AS MAILADDRAPTNUM,MAIL_ADDR_CITY AS MAILADDRCITY,MAIL_ADDR_DWELLING_TYPE_CD AS MAILADDRDWELLINGTYPECD,MAIL_ADDR_LINE AS MAILADDRLINE,MAIL_ADDR_STATE AS MAILADDRSTATE,MAIL_ADDR_ST_DIR AS MAILADDRSTDIR,MAIL_ADDR_ST_NM AS MAILADDRSTNM,MAIL_ADDR_ST_NUM AS MAILADDRSTNUM,MAIL_ADDR_ST_NUM_FRAC AS MAILADDRSTNUMFRAC,MAIL_ADDR_TYPE AS MAILADDRTYPE,MAIL_ADDR_ZIP5 AS MAILADDRZIP5,MAIL_ADDR_ZIP4 AS MAILADDRZIP4,MAIL_COUNTY_CD AS MAILCOUNTYCD,MAIL_CD AS MAILCD,REGION_CD AS REGIONCD,TEMP_ADDR_SW AS TEMPADDRSW,PURGED_SUM_AMT AS PURGEDSUMAMT,TOTAL_EBT_DEBITS AS TOTALEBTDEBITS,EXCESS_EBT_DEBITS AS EXCESSEBTDEBITS,WARRANT_NBR AS WARRANTNBR,WARRANT_AMT AS WARRANTAMT,BENEFIT_MONTH AS BENEFITMONTH,ISSUE_DT AS ISSUEDT,ISSUE_TYPE_CD AS ISSUETYPECD,CG_KIDS_COUNT AS CGKIDSCOUNT,CARETAKERS_COUNT AS CARETAKERSCOUNT,RECOUP_AMT AS RECOUPAMT,BENEFIT_STATUS_CD AS BENEFITSTATUSCD,BENEFIT_STATUS_HIST_1_CD AS BENEFITSTATUSHIST1CD,BENEFIT_STATUS_HIST_2_CD AS BENEFITSTATUSHIST2CD,BENEFIT_STATUS_HIST_3_CD AS BENEFITSTATUSHIST3CD,BENEFIT_STATUS_HIST_4_CD AS BENEFITSTATUSHIST4CD,RETRO_RSN_CD AS RETRORSNCD,RECMD_AMT AS RECMDAMT,RECOUP_TYPE_CD AS RECOUPTYPECD,UP_FLAG AS UPFLAG,IMMUN_DED_AMT AS IMMUNDEDAMT,EMP_NBR AS EMPNBR,MONTH_18_FLAG AS MONTH18FLAG,TYPE_PROGRAM AS TYPEPROGRAM,CERTIFICATION_DT AS CERTIFICATIONDT,VOLAG_CD AS VOLAGCD,PAYEE_FIRST_NAME AS PAYEEFIRSTNAME,PAYEE_LAST_NAME AS PAYEELASTNAME,PAYEE_MID_NAME AS PAYEEMIDNAME,TIER_LEVEL AS TIERLEVEL,ACTION_CD AS ACTIONCD,DISPOSITION_DT AS DISPOSITIONDT,HOLD_CD AS HOLDCD,EBT_FLAG AS EBTFLAG,ISSUANCE_REASON_CD AS ISSUANCEREASONCD,SB_CD AS SBCD,SSN AS SSN,GENDER_CD AS GENDERCD,DOB_DT AS DOBDT,PROPRATE_FLAG AS PROPRATEFLAG,NATIONALITY AS NATIONALITY,DOCUMENT_NBR AS DOCUMENTNBR,SANCT_1_CD AS SANCT1CD,SANCT_1_AMT AS SANCT1AMT,SANCT_2_CD AS SANCT2CD,SANCT_2_AMT AS SANCT2AMT,SANCT_3_CD AS SANCT3CD,SANCT_3_AMT AS SANCT3AMT,EFF_BEGIN_DT AS EFFBEGINDT,EFF_END_DT AS EFFENDDT,UNIQUE_TRANS_ID AS UNIQUETRANSID,CREATE_USER_ID AS CREATEUSERID,UPDATE_USER_ID AS UPDATEUSERID,CREATE_DT AS CREATEDT,UPDATE_DT AS UPDATEDT,HIST_NAV_IND AS HISTNAVIND,ARCHIVE_DT AS ARCHIVEDT,BJN_CODE AS BJNCODE,CATEGORY AS CATEGORY,EBT_BALANCE_AMT AS EBTBALANCEAMT,TOTAL_EBT_EXPUNGED_AMT AS TOTALEBTEXPUNGEDAMT,rowid FROM (select ROW_NUMBER() over (order by rowid) as rn, IN_WARRANT_EXTRACT.* from IN_WARRANT_EXTRACT) ");
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}



	/**
	 * Matches an exact process date, a status of IS or AK, and a benefit month inside the calendar
	 * month of the cargo's benefit month. trunc(...,'MONTH') gives that month's first day, and the
	 * upper bound is the next month's first day minus one day, compared with a strict less-than.
	 * For a 30-day month this keeps values from the 1st up to, but not including, the start of the
	 * 30th.
	 */
	public InWarrantExtractCargo[] findByEdgNumAndProcessDtBenMthBenStsCd(
			int maxRows, InWarrantExtractCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND PROCESS_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())+ " AND (BENEFIT_MONTH >= trunc("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth())+ ",'MONTH') AND BENEFIT_MONTH < (trunc("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth())+
					", 'MONTH')) + INTERVAL '1' month - INTERVAL '1' DAY )"
					+" "
					+ " AND" + " (BENEFIT_STATUS_CD='IS' OR BENEFIT_STATUS_CD='AK') ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same shape as findByIssueDtCurRow but for one EDG_NUM and with both issue-date bounds
	 * inclusive. Rows must be issued between issueDt1 and issueDt2, begun by effBeginDt, and
	 * open-ended or ending on or after effEndDt. They are ordered by EDG_NUM with the newest issue
	 * first.
	 */
	public InWarrantExtractCargo[] findByEDGIssueDtBetween(int maxRows, long aEDGNum,
			Timestamp issueDt1, Timestamp issueDt2, Timestamp effBeginDt, Timestamp effEndDt) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "(" + "EDG_NUM = " + aEDGNum + " AND ISSUE_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(issueDt1) + " AND ISSUE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(issueDt2) + " AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDt)
					+ "AND  (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effEndDt) + ")  " + " ) ORDER BY EDG_NUM, ISSUE_DT DESC ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Uses the same ROWNUM_QUERY select as findByEdgNumCurRow, keeping rows with the given EDG_NUM
	 * and WARRANT_NBR whose rn is at most 5, newest process date first. Both values are
	 * concatenated unquoted, as numeric literals.
	 */
	public InWarrantExtractCargo[] findByEdgNumWarrantNum(int maxRows,
			InWarrantExtractCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "(" + "EDG_NUM = " + cargo.getEdgNum()
					+ ") AND ( WARRANT_NBR = " + cargo.getWarrantNbr() + " )"
					+ " " + " AND rn <= 5 ORDER BY PROCESS_DT DESC";
			map.put("ROWNUM_QUERY", "SELECT EDG_NUM AS EDGNUM,PROCESS_DT AS PROCESSDT,HISTORY_SEQ AS HISTORYSEQ,FIRST_NAME AS FIRSTNAME,LAST_NAME AS LASTNAME,MID_NAME AS MIDNAME,SUFFIX_NAME AS SUFFIXNAME,MAIL_ADDR_APT_NUM AS MAILADDRAPTNUM,MAIL_ADDR_CITY AS MAILADDRCITY,MAIL_ADDR_DWELLING_TYPE_CD AS MAILADDRDWELLINGTYPECD,MAIL_ADDR_LINE AS MAILADDRLINE,MAIL_ADDR_STATE AS MAILADDRSTATE,MAIL_ADDR_ST_DIR AS MAILADDRSTDIR,MAIL_ADDR_ST_NM AS MAILADDRSTNM,MAIL_ADDR_ST_NUM AS MAILADDRSTNUM,MAIL_ADDR_ST_NUM_FRAC AS MAILADDRSTNUMFRAC,MAIL_ADDR_TYPE AS MAILADDRTYPE,MAIL_ADDR_ZIP5 AS MAILADDRZIP5,MAIL_ADDR_ZIP4 AS MAILADDRZIP4,MAIL_COUNTY_CD AS MAILCOUNTYCD,MAIL_CD AS MAILCD,REGION_CD AS REGIONCD,TEMP_ADDR_SW AS TEMPADDRSW,PURGED_SUM_AMT AS PURGEDSUMAMT,TOTAL_EBT_DEBITS AS TOTALEBTDEBITS,EXCESS_EBT_DEBITS AS EXCESSEBTDEBITS,WARRANT_NBR AS WARRANTNBR,WARRANT_AMT AS WARRANTAMT,BENEFIT_MONTH AS BENEFITMONTH,ISSUE_DT AS ISSUEDT,ISSUE_TYPE_CD AS ISSUETYPECD,CG_KIDS_COUNT AS CGKIDSCOUNT,CARETAKERS_COUNT AS CARETAKERSCOUNT,RECOUP_AMT AS RECOUPAMT,BENEFIT_STATUS_CD AS BENEFITSTATUSCD,BENEFIT_STATUS_HIST_1_CD AS BENEFITSTATUSHIST1CD,BENEFIT_STATUS_HIST_2_CD AS BENEFITSTATUSHIST2CD,BENEFIT_STATUS_HIST_3_CD AS BENEFITSTATUSHIST3CD,BENEFIT_STATUS_HIST_4_CD AS BENEFITSTATUSHIST4CD,RETRO_RSN_CD AS RETRORSNCD,RECMD_AMT AS RECMDAMT,RECOUP_TYPE_CD AS RECOUPTYPECD,UP_FLAG AS UPFLAG,IMMUN_DED_AMT AS IMMUNDEDAMT,EMP_NBR AS EMPNBR,MONTH_18_FLAG AS MONTH18FLAG,TYPE_PROGRAM AS TYPEPROGRAM,CERTIFICATION_DT AS CERTIFICATIONDT,VOLAG_CD AS VOLAGCD,PAYEE_FIRST_NAME AS PAYEEFIRSTNAME,PAYEE_LAST_NAME AS PAYEELASTNAME,PAYEE_MID_NAME AS PAYEEMIDNAME,TIER_LEVEL AS TIERLEVEL,ACTION_CD AS ACTIONCD,DISPOSITION_DT AS DISPOSITIONDT,HOLD_CD AS HOLDCD,EBT_FLAG AS EBTFLAG,ISSUANCE_REASON_CD AS ISSUANCEREASONCD,SB_CD AS SBCD,SSN AS SSN,GENDER_CD AS GENDERCD,DOB_DT AS DOBDT,PROPRATE_FLAG AS PROPRATEFLAG,NATIONALITY AS NATIONALITY,DOCUMENT_NBR AS DOCUMENTNBR,SANCT_1_CD AS SANCT1CD,SANCT_1_AMT AS SANCT1AMT,SANCT_2_CD AS SANCT2CD,SANCT_2_AMT AS SANCT2AMT,SANCT_3_CD AS SANCT3CD,SANCT_3_AMT AS SANCT3AMT,EFF_BEGIN_DT AS EFFBEGINDT,EFF_END_DT AS EFFENDDT,UNIQUE_TRANS_ID AS UNIQUETRANSID,CREATE_USER_ID AS CREATEUSERID,UPDATE_USER_ID AS UPDATEUSERID,CREATE_DT AS CREATEDT,UPDATE_DT AS UPDATEDT,HIST_NAV_IND AS HISTNAVIND,ARCHIVE_DT AS ARCHIVEDT,BJN_CODE AS BJNCODE,CATEGORY AS CATEGORY,EBT_BALANCE_AMT AS EBTBALANCEAMT,TOTAL_EBT_EXPUNGED_AMT AS TOTALEBTEXPUNGEDAMT,rowid FROM (select ROW_NUMBER() over (order by rowid) as rn, IN_WARRANT_EXTRACT.* from IN_WARRANT_EXTRACT) ");
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the in warrant extract rows matching the cargo's edg_num,
	 * warrant_nbr, process_dt, benefit_status_cd and benefit_month.
	 * 
	 * @param maxRows maximum rows to be retrieved.
	 * @param cargo   InWarrantExtractCargo
	 * 
	 * @return InWarrantExtractCargo[] InWarrantExtractCargo
	 * 
	 * @exception GenericRunTimeException
	 * 
	 */
	public InWarrantExtractCargo[] findByEdgNumWarrantNumProcessDtPK(int maxRows,
			InWarrantExtractCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Unlike findByEdgNumAndProcessDt, the dates go in as raw values rather than formatted
			// literals. How these keys become conditions is left to the inherited getAll.
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("WARRANT_NBR", cargo.getWarrantNbr());
			map.put("PROCESS_DT", cargo.getProcessDt());
			map.put("BENEFIT_STATUS_CD", cargo.getBenefitStatusCd());
			map.put("BENEFIT_MONTH", cargo.getBenefitMonth());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
