package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {
	/**
	 * Finds the MA/ME individuals whose eligibility ended between the cargo's
	 * begin and end dates, who have no later MA/ME eligibility and who have an
	 * open authorization.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return the matching individual, case and EDG numbers
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByProgramEligEndDt(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {

			// The NOT EXISTS keeps an individual only when no MA or ME record of theirs is open or
			// ends after the range end. One open record anywhere removes all of that individual's
			// rows.
			String sql = " SELECT DISTINCT INDV_ID, CASE_NUM, EDG_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL A   WHERE A.PROGRAM_CD IN ('MA','ME')   AND A.ELIG_EFF_END_DT IS NOT NULL   AND A.ELIG_EFF_END_DT >= ?    AND A.ELIG_EFF_END_DT <= ?  AND NOT EXISTS    (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL B      WHERE B.INDV_ID = A.INDV_ID   \t    AND B.PROGRAM_CD IN ('MA','ME')           AND ( B.ELIG_EFF_END_DT IS NULL                OR                B.ELIG_EFF_END_DT > ?             )          )   AND EXISTS ( SELECT 1 FROM DC_LOC_AUTHORIZATIONS C                  WHERE C.INDV_ID=A.INDV_ID                     AND C.AUTH_END_DT IS NULL               )   GROUP BY A.CASE_NUM, A.INDV_ID, A.EDG_NUM ";

			List<Object> parms = new ArrayList<Object>();
			// The values follow the placeholder order: begin date, end date, then the end date
			// again for the NOT EXISTS subquery.
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffEndDt());

			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				Map<String, Object> result = iter.next();
				// The ids come back as BigDecimal. A null column makes toString throw, and
				// Long.parseLong accepts only plain whole-number text. Either failure is rethrown
				// as GenericRunTimeException.
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				BigDecimal rs3 = (BigDecimal) result.get("INDV_ID");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				row.setIndvId(Long.parseLong(rs3.toString()));
				v.add(row);
			}

			// An empty result gives a zero-length array. The method never returns null, because
			// colrows stays null only when an exception is rethrown.
			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) {
			// Every failure, including SQL errors and class cast errors, leaves as the unchecked
			// GenericRunTimeException with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to check for open MA eligibility of the individual.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvMA(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {

			// An open eligibility is a record with no end date.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " and PROGRAM_CD IN" + "('MA')"
					+ " and ELIG_EFF_END_DT  IS NULL";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individuals whose TF, FS, MA or ME eligibility ended before the
	 * month of the cargo's end date, without a later BENDEX request, and who
	 * have no eligibility from that month on.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvPgmforTermN(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSQL = new StringBuffer();
		try {
			sbSQL.append("SELECT /*+ parallel(a)*/ a.indv_id as indvId");
			sbSQL.append(" FROM cv_ed_mci_edg_individual a");
			sbSQL.append(" WHERE a.program_cd IN ('TF', 'FS', 'MA', 'ME')");
			sbSQL.append(" AND a.elig_eff_end_dt IS NOT NULL");

			// TRUNC(?, 'MM') moves the end date back to the first of its month, so a record ending
			// on the 17th of that month is not counted as ended before it.
			sbSQL.append(" AND a.elig_eff_end_dt < TRUNC (?, 'MM')");
			sbSQL.append(" AND NOT EXISTS (");
			sbSQL.append(" SELECT NULL");
			// The two BENDEX tables are matched only on indv_id. An individual is excluded when
			// any 'BR' request exists together with any BENDEX row sent on or after that record's
			// end date.
			sbSQL.append(" FROM in_bendex x, in_bendex_request xr");
			sbSQL.append(" WHERE x.indv_id = a.indv_id");
			sbSQL.append(" AND xr.indv_id = a.indv_id");
			sbSQL.append(" AND (xr.elig_status_cd = 'BR'");
			sbSQL.append(" AND x.request_sent_dt >= a.elig_eff_end_dt))");
			// MINUS drops every individual still on TF, FS, MA or ME from that month on. MINUS
			// also removes duplicate ids, so each individual appears once even with several ended
			// records.
			sbSQL.append(" MINUS");
			sbSQL.append(" SELECT  /*+ parallel(b)*/ b.indv_id");
			sbSQL.append(" FROM cv_ed_mci_edg_individual b");
			sbSQL.append(" WHERE b.program_cd IN ('TF', 'FS', 'MA', 'ME')");
			sbSQL.append(" AND ( b.elig_eff_end_dt IS NULL");

			sbSQL.append("   OR b.elig_eff_end_dt >= TRUNC (?, 'MM')");
			sbSQL.append(" )");
			sbSQL.append(" ORDER BY indv_id");
			List<Object> parms = new ArrayList<Object>();

			// Both placeholders take the same end date, one in the first branch and one in the
			// MINUS branch, so both compare against the same month start.
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Finds the individual's records for the type of assistance that overlap
	 * the cargo's begin and end dates.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvTOAElifEffDt(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {

			// A record matches only when it spans the whole range, beginning on or before the
			// cargo's begin date and ending on or after its end date or not at all.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND TYPE_OF_ASSISTANCE_CD = '"
					+ escapeLiteral(cargo.getTypeOfAssistanceCd()) + "'" + " AND ELIG_EFF_BEGIN_DT <=  "
					+ DateHandler.getDateForWhereClause(cargo.getEligEffBeginDt())
					+ " AND (ELIG_EFF_END_DT >= " + DateHandler.getDateForWhereClause(cargo.getEligEffEndDt())
					+ " OR ELIG_EFF_END_DT  IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to get the active record of the individual.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByAnyActiveIndv(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// Only records with no end date and participation status EA or EC count as active.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND ELIG_EFF_END_DT IS NULL  and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC')";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method by individual id and program code.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdPg(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the EA/EC records of the case for the type of assistance that
	 * overlap the cargo's begin and end dates.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumPartStatus(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		// The cargo is logged through its toString.
		Debug.println("findByCaseNumPartStatus maxRows= " + pageSize + " cargo=" + cargo);
		try {

			// As above, a record must cover the whole range from the cargo's begin date to its end
			// date. Only EA and EC statuses count.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() +

					" AND TYPE_OF_ASSISTANCE_CD = '" + escapeLiteral(cargo.getTypeOfAssistanceCd()) + "'" +

					" AND PART_STATUS_CD IN ('EA','EC') AND ELIG_EFF_BEGIN_DT <= " +
					DateHandler.getDateForWhereClause(cargo.getEligEffBeginDt()) +
					" AND (ELIG_EFF_END_DT >= " + DateHandler.getDateForWhereClause(cargo.getEligEffEndDt()) +
					" OR ELIG_EFF_END_DT  IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF/FS records of the individual that are open or end on or
	 * after the cargo's end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveIndividualForCDC(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// Sorting PROGRAM_CD descending puts TF records before FS records.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND (ELIG_EFF_END_DT IS NULL OR  ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt()
					+ " )  AND PROGRAM_CD IN ('TF','FS') ORDER BY PROGRAM_CD DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to fetch the cases for the input type of assistance and
	 * claim id.
	 * 
	 * @param pageSize
	 * @param typeOfAssistance
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByTypeOfAssistance(int pageSize, java.lang.String typeOfAssistance,
			java.lang.String claimId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// Only individuals marked liable ('Y') on the claim count. DISTINCT returns each case
			// once even when several liable members are open on it.
			String sql =
					"SELECT DISTINCT CASE_NUM FROM  CV_ED_MCI_EDG_INDIVIDUAL  WHERE TYPE_OF_ASSISTANCE_CD = ?" +
							" AND ELIG_EFF_END_DT IS NULL " +
							"AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE " +
							"CLAIM_ID = ? AND LIABLE_SW = 'Y')";

			List<Object> parms = new ArrayList<Object>();
			parms.add(typeOfAssistance);
			parms.add(claimId);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				Map<String, Object> result = iter.next();
				BigDecimal caseNum = (BigDecimal) result.get("CASE_NUM");
				// longValue drops any fractional part. A null CASE_NUM throws here and is rethrown
				// as GenericRunTimeException.
				newCargo.setCaseNum(caseNum.longValue());
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to fetch the cases getting cash aid (open TF) for the
	 * claim id.
	 * 
	 * @param pageSize
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByClaimIdGettingCashAid(int pageSize, String claimId)
			throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// The caseNum alias matches the cargo property that the populator fills.
			String sql =
					"SELECT DISTINCT CASE_NUM AS caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE PROGRAM_CD = 'TF' AND ELIG_EFF_END_DT IS NULL AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE CLAIM_ID = ? AND LIABLE_SW = 'Y')";

			List<Object> parms = new ArrayList<Object>();
			parms.add(claimId);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to fetch the cases for the input type of assistance and
	 * claim id, regardless of the liable switch.
	 * 
	 * @param pageSize
	 * @param typeOfAssistance
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCDCSTypeOfAssistance(int pageSize, java.lang.String typeOfAssistance,
			java.lang.String claimId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// This query has no LIABLE_SW filter, so every individual linked to the claim counts,
			// liable or not.
			String sql =
					"SELECT DISTINCT CASE_NUM FROM  CV_ED_MCI_EDG_INDIVIDUAL  WHERE TYPE_OF_ASSISTANCE_CD = ?" +
							" AND ELIG_EFF_END_DT IS NULL " +
							"AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE " +
							"CLAIM_ID = ? )";

			List<Object> parms = new ArrayList<Object>();
			parms.add(typeOfAssistance);
			parms.add(claimId);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Finds the EA/EC records of the individuals for the program whose Elig
	 * Eff End date is null or after the as of date.
	 * 
	 * @param pageSize
	 * @param indvIds
	 * @param prgCode
	 * @param asOfDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvProgCdAsOfDt(int pageSize, String indvIds, String prgCode, Timestamp asOfDt)
			throws GenericRunTimeException {
		try {

			// A null indvIds gives "IN (null)", which matches no row.
			String sql = " INDV_ID IN (" + toIdList(indvIds) + ")" +
					" AND PROGRAM_CD = '" + escapeLiteral(prgCode) + "'" +
					" AND PART_STATUS_CD IN ('EA','EC')" +
					" AND (ELIG_EFF_END_DT > ?" +
					" OR ELIG_EFF_END_DT IS NULL)";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sql);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to get the individual with specific program name and elig
	 * eff begin date and elig eff end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgram(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN" + " ('"
					+ escapeLiteral(cargo.getProgramCd()) + "') " + "AND ELIG_EFF_BEGIN_DT = "
					+ DateHandler.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND ELIG_EFF_END_DT = "
					+ DateHandler.getDateForWhereClause(cargo.getEligEffEndDt());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the EA/EC ME, MA and TF records of the individual that overlap the
	 * month given as MMYYYY.
	 * 
	 * @param pageSize
	 * @param indivId
	 * @param mmYYYY
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgramCd(int pageSize, long indivId, String mmYYYY)
			throws GenericRunTimeException {
		StringBuffer stb = new StringBuffer();
		try {
			// Only EA and EC records of ME, MA or TF count. Open records match any month that
			// starts on or after their begin date.
			stb.append("INDV_ID = " + indivId + " AND PART_STATUS_CD IN ('EA','EC')");
			stb.append(" AND PROGRAM_CD IN ('ME','MA','TF') AND ");
			// The MMYYYY input is reordered into a YYYYMM number for getLastDayOfMonth, so
			// "042020" becomes 202004. Putting the year first keeps the leading zero of the month.
			stb.append(" TRUNC(ELIG_EFF_BEGIN_DT) <= TRUNC('" + getLastDayOfMonth(Integer.valueOf(mmYYYY.substring(2)+mmYYYY.substring(0,2)))
					+ "') AND ( TRUNC(ELIG_EFF_END_DT) >= TRUNC('" + getFirstDayOfMonth(mmYYYY) + "') OR ELIG_EFF_END_DT IS NULL");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", stb.toString());

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Returns the first day of the month given as MMYYYY, keeping the current time of day.
	public static Timestamp getFirstDayOfMonth(String mmYYYY) {
		Calendar cal = Calendar.getInstance();
	    // The month is zero-based in Calendar, so "04" becomes 3.
	    cal.set(Integer.valueOf(mmYYYY.substring(2)), Integer.valueOf(mmYYYY.substring(0,2)) - 1, 1);
	    Date dt = cal.getTime();
	   return new Timestamp(dt.getTime());
	   }

	// Returns the last day of the month given as a YYYYMM number.
	public static Timestamp getLastDayOfMonth(int inputDate) {
		String datein = String.valueOf(inputDate);
	    int year = Integer.parseInt(datein.substring(0, 4));
	    // The year must be exactly four digits, since the month is read from index 4 onward.
	    // Calendar months are zero-based, hence the minus one.
	    int month = Integer.parseInt(datein.substring(4)) - 1;
	    int day = 1;
	    GregorianCalendar gc = new GregorianCalendar(year, month, day);
	     // getActualMaximum accounts for leap years, so 202002 gives the 29th and 201902 the 28th.
	     // The calendar is built again with that day at midnight.
	     day = gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
	    gc = new GregorianCalendar(year, month, day);
	    return new Timestamp(gc.getTime().getTime());
	   }

	/**
	 * Finds the latest MA/ME eligibility end date of the individual that is strictly earlier than
	 * eligEndDate.
	 */
	public CvEdMciEdgIndividualCargo[] findByDcIndv(int pageSize, long indvid, Timestamp eligEndDate) throws GenericRunTimeException {

		try {

			// MAX without GROUP BY always returns exactly one row. When no earlier MA/ME record
			// exists, that row holds a null date, so the array has length one rather than zero.
			String sql = "SELECT MAX(ELIG_EFF_END_DT) as eligEffEndDt FROM CV_ED_MCI_EDG_INDIVIDUAl  WHERE INDV_ID = ? " +
					" AND PROGRAM_CD IN  ('MA','ME') AND ELIG_EFF_END_DT < ? ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(indvid);
			parms.add(eligEndDate);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF and FS records of the individual whose elig eff begin date
	 * is before the cargo's elig eff end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdPgCd(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// The begin date must be strictly before the cargo's end date. A record starting on
			// that date is not returned.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND elig_eff_begin_dt < "
					+ cargo.getEligEffEndDt() + " AND PROGRAM_CD in ('TF','FS')";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception exe) {
			throw new GenericRunTimeException(exe.getMessage(), exe);
		}
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeLiteral(String value) {
		// A quote is doubled, so O'B becomes O''B. A null value stays null and is concatenated as
		// the text null.
		return value == null ? null : value.replace("'", "''");
	}

	// Rebuilds a comma separated list of individual ids from their numeric values.
	private static String toIdList(String ids) {
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each element is trimmed and parsed as a long, so "12, 34" becomes "12,34". An empty list
		// or element, or one that is not a number, throws NumberFormatException before any SQL is
		// built.
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

}
