package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByMaMeMcWithResid5yersRLess(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer("");
		try {
			whereClause.append(" CV WHERE CV.PROGRAM_CD IN ('MA', 'ME', 'MC')");
			whereClause.append("    AND CV.ELIG_EFF_BEGIN_DT <= ?");
			whereClause.append("    AND (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )");
			// Keeps only MA/ME/MC rows whose case, individual, EDG and program match an allotment
			// on a case of a non-citizen with current demographics. That non-citizen must also
			// hold current 'DO' alien status and meet both date limits.
			whereClause.append("    AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (");
			whereClause.append("           SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD");
			whereClause.append("             FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI");
			whereClause.append("            WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')\t");
			whereClause.append("             AND DCI.CASE_NUM = EDG.CASE_NUM");
			whereClause.append("               AND DCI.INDV_ID IN (\t");
			whereClause.append("                     SELECT DEM.INDV_ID");
			whereClause.append("                       FROM DC_DEMOGRAPHICS DEM");
			whereClause.append("                      WHERE DEM.INDV_ID = CV.INDV_ID");
			whereClause.append("                        AND DEM.US_CITIZEN_SW != 'Y'");
			whereClause.append("                        AND DEM.EFF_END_DT IS NULL\t");
			whereClause.append("                        AND DEM.EFF_BEGIN_DT <= SYSDATE");
			whereClause.append("                         AND DEM.HIST_NAV_IND IN ('S', 'P')");
			whereClause.append("                        AND EXISTS (");
			whereClause.append("                                SELECT /*+ parallel(DA)*/ 1\t");
			whereClause.append("                                 FROM DC_INDIVIDUAL_ALIEN DA");
			whereClause.append("                                WHERE DA.ALIEN_STATUS_CD = 'DO'");
			whereClause.append("                                  AND DA.INDV_ID = DEM.INDV_ID\t");
			whereClause.append("                                 AND DA.US_ENTRY_DT >\t");
			whereClause.append("                                        ADD_MONTHS");
			// A shift of -60 months is 5 years, so the entry date must fall within the 5 years
			// before the cargo's begin date.
			whereClause.append("                                            (TO_DATE (? , 'DD-MON-YYYY'),-60)");
			whereClause.append("                                  AND (  DA.EFF_END_DT IS NULL");
			whereClause.append("                                       OR DA.EFF_END_DT > SYSDATE )");
			whereClause.append("                                  AND DA.EFF_BEGIN_DT <= SYSDATE");
			whereClause.append("                                  AND DA.HIST_NAV_IND IN ('S', 'P')");
			whereClause.append("                                  AND DA.INDV_ID IN (");
			whereClause.append("                                         SELECT INDV_ID");
			whereClause.append("                                           FROM DC_INDV");
			whereClause.append("                                          WHERE DOB_DT <=");
			whereClause.append("                                                   ADD_MONTHS");
			// A shift of -720 months is 60 years, so the individual must be born on or before the
			// day 60 years before the begin date.
			whereClause.append("                                                      (TO_DATE ( ? ,'DD-MON-YYYY'),-720)");
			whereClause.append("                                            AND INDV_ID = DA.INDV_ID)))) ");

			// The clause starts with " CV WHERE", so CV is the alias of CV_ED_MCI_EDG_INDIVIDUAL,
			// and the innermost subqueries refer to the outer row through it.
			final String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();
			// Bind order must follow the placeholders: two timestamps for the eligibility window,
			// then the entry-date string, then the birth-date string.
			final List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			// These two are strings because the SQL wraps them in TO_DATE(?, 'DD-MON-YYYY'). A
			// null begin date makes formatTimeStamp return null for both.
			parms.add(formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy"));
			parms.add(formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy"));

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			// Every failure, including parse and SQL errors, leaves as GenericRunTimeException
			// with the original as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Any failure, including a null time or a bad pattern, yields null instead of an exception.
	 * MMM is rendered in the JVM default locale, so it must match the month names the database
	 * accepts for MON.
	 */
	public String formatTimeStamp(final Timestamp time, final String formatStr) {

		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(formatStr);

			return sdf.format(time);
		} catch (final Exception ex) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaidIndvIds(int maxRows, long caseNum, String indvIdList) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByCaseNumMedicaid maxRows= " + maxRows);
		try {
			// The clause is handed over complete under READY_WHERE_CLAUSE. The id list goes
			// through toIndvIdInList first.
			String whereClause = "CASE_NUM=" + caseNum + " AND PROGRAM_CD IN ('MA','ME') And INDV_ID IN ( " + toIndvIdInList(indvIdList) + " )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a comma list into plain numbers, stripping one pair of single quotes per entry. For
	 * example " '101', 102 " becomes "101,102" and "'007'" becomes "7". An empty or non-numeric
	 * entry throws NumberFormatException, which the caller wraps in GenericRunTimeException.
	 */
	private static String toIndvIdInList(final String indvIdList) {
		final StringBuilder ids = new StringBuilder();
		for (final String token : indvIdList.split(",")) {
			String id = token.trim();
			// The length check keeps a lone quote from being stripped to an empty string. Such a
			// token then fails in parseLong.
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			// Each id is rendered back from a parsed long, so only digits, a sign and commas reach
			// the IN list.
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}

	@SuppressWarnings({ "unchecked", "unchecked" })
	public CvEdMciEdgIndividualCargo[] findByIndvEdbcPeriod(int maxRows, CvEdMciEdgIndividualCargo cargo, FwDate asOfDate) throws GenericRunTimeException {
		try {
			// Matches MA/ME rows of the individual that either cover the cargo's begin date or
			// start on or after its end date. Only rows created before asOfDate count.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME')" + " AND " + "(( ELIG_EFF_BEGIN_DT<=" + cargo.getEligEffBeginDt() + " AND " + "(ELIG_EFF_END_DT>=" + cargo.getEligEffBeginDt() + " OR ELIG_EFF_END_DT is null ))" + " OR " + "(ELIG_EFF_BEGIN_DT>=" + cargo.getEligEffEndDt() + " AND" + "(" + cargo.getEligEffEndDt() + " is null or " + cargo.getEligEffEndDt() + " >=ELIG_EFF_BEGIN_DT )))" + " AND " + "CREATE_DT < " + new java.sql.Date(asOfDate.getTime().getTime());

			Map map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings({ "unchecked" })
	public CvEdMciEdgIndividualCargo[] findBySDXSDA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The row's begin date is compared with the cargo's begin date, and its end date with
			// the cargo's end date. A null end date on the row always passes.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND TYPE_OF_ASSISTANCE_CD = 'SDAC' " + " AND PART_STATUS_CD IN ('EA', 'EC') AND ELIG_EFF_BEGIN_DT <=  " + cargo.getEligEffBeginDt() + " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " OR ELIG_EFF_END_DT IS NULL)";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the open case program rows of approved cases of the individual with the given SSN.
	 * @param maxRows
	 * @param ssn
	 * @return list of cargos
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findBySSNWithActiveClient(int maxRows, long ssn) throws GenericRunTimeException {

		try {
			final StringBuilder sqlQuery = new StringBuilder();
			// DISTINCT is needed because each DC_CASE_PROGRAM row joins once per matching CV row
			// and DC_INDV row. The result holds case program columns, so only cargo properties
			// with matching column names are filled.
			sqlQuery.append("SELECT DISTINCT c.* ");
			sqlQuery.append("\tFROM CV_ED_MCI_EDG_INDIVIDUAL a, ");
			sqlQuery.append("\t  DC_INDV b, ");
			sqlQuery.append("\t  DC_CASE_PROGRAM c ");
			sqlQuery.append("\tWHERE a.INDV_ID                                                 = b.INDV_ID ");
			sqlQuery.append("\tAND a.CASE_NUM                                                  = c.CASE_NUM ");
			// Only open case program rows with status 'AP' qualify. The CV row itself is not
			// limited to open eligibility.
			sqlQuery.append("\tAND c.EFF_END_DT                                               IS NULL ");
			sqlQuery.append("\tAND a.PROGRAM_CD");
			sqlQuery.append("                                                                          IN ('MA','MC','ME','TF','FS','LI') ");
			sqlQuery.append("\tAND c.PROG_STATUS_CD");
			sqlQuery.append("                                            = 'AP'  ");
			sqlQuery.append("\tAND b.SSN = " + ssn + "  ");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByActiveIndividualMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

		try {

			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') ";
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByProgSDAMEFIPElig(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByProgSDAMEFIPElig maxRows= " + maxRows + " cargo=" + cargo);

		try {
			final StringBuilder sqlQuery = new StringBuilder();

			// one query with union
			sqlQuery.append(" SELECT   INDV_ID as indvId ");
			// The first branch covers open SDAC individuals who sit on a case with a TF program
			// and also have another open ME row or a row of one of the listed assistance types.
			sqlQuery.append("   FROM (SELECT a.indv_id ");
			sqlQuery.append("            FROM cv_ed_mci_edg_individual a \t ");
			sqlQuery.append("          WHERE a.type_of_assistance_cd = 'SDAC' ");
			sqlQuery.append("             AND a.indv_id IN ( ");
			sqlQuery.append("                            SELECT /*+ parallel(h)*/ ");
			sqlQuery.append("                                   indv_id ");
			sqlQuery.append("                              FROM dc_case_individual_b g, ");
			sqlQuery.append("                                   dc_case_program_b h ");
			sqlQuery.append("                             WHERE h.prog_cd = 'TF' ");
			sqlQuery.append("                                   AND g.case_num = h.case_num) ");
			sqlQuery.append("             AND EXISTS ( ");
			sqlQuery.append("                    SELECT 1 ");
			sqlQuery.append("                      FROM cv_ed_mci_edg_individual b ");
			sqlQuery.append("                     WHERE b.elig_eff_end_dt IS NULL ");
			sqlQuery.append("                       AND a.indv_id = b.indv_id ");
			sqlQuery.append("                       AND (   b.program_cd = 'ME' ");
			sqlQuery.append("                            OR b.type_of_assistance_cd IN ");
			sqlQuery.append("                                   ('ADMA', 'ECMA', 'G2SM', 'FTWM', 'SSIA','SSIT', ");
			sqlQuery.append("                                   'TA22', 'TP03', 'TP13', 'TP21','TA10' ");
			sqlQuery.append("                                  ) ");
			sqlQuery.append("                           )) ");
			sqlQuery.append("             AND (a.elig_eff_end_dt IS NULL) ");
			// UNION ALL keeps duplicates, so an individual who meets both branches, or has several
			// qualifying rows, appears more than once.
			sqlQuery.append("          UNION ALL ");
			// The second branch covers open TP01 rows in EA/EC status whose case and EDG have
			// current, undeleted, state-funded TF eligibility with no payment end date.
			sqlQuery.append("          SELECT /*+ parallel(a)*/ ");
			sqlQuery.append("                 a.indv_id ");
			sqlQuery.append("            FROM cv_ed_mci_edg_individual a ");
			sqlQuery.append("           WHERE (a.elig_eff_end_dt IS NULL) ");
			sqlQuery.append("             AND a.part_status_cd IN ('EA', 'EC') ");
			sqlQuery.append("             AND EXISTS (SELECT 1 FROM ed_eligibility ed ");
			sqlQuery.append("                   WHERE  ed.delete_sw = 'N' ");
			sqlQuery.append("                   AND ed.current_elig_ind = 'A' ");
			sqlQuery.append("                   AND (ed.payment_end_dt IS NULL) ");
			sqlQuery.append("                   AND ed.program_cd = 'TF' ");
			sqlQuery.append("                   AND ed.state_funding_ind = 'S' ");
			sqlQuery.append("                   AND a.edg_num = ed.edg_num ");
			sqlQuery.append("                   AND a.case_num = ed.case_num ");
			sqlQuery.append("                 ) ");
			sqlQuery.append("             AND a.type_of_assistance_cd = 'TP01' ");
			sqlQuery.append("             ) order by INDV_ID ");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds which of the given individuals have open TP13 or TA22 assistance.
	 *
	 * @param maxRows
	 * @param indvId[]
	 * @return List
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findIndvIdAndTypeOfAssCd(int maxRows, long[] indvId) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer("");
		try {
			StringBuffer indvIdsStr = new StringBuffer();
			// Joins the ids with commas and no trailing comma, for example {5, 9} becomes "5,9".
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if (i + 1 != indvId.length) indvIdsStr.append(",");
			}
			// DISTINCT yields one cargo per individual, with only indvId filled.
			whereClause.append("SELECT DISTINCT(A.INDV_ID) as indvId  FROM cv_ed_mci_edg_individual A WHERE A.INDV_ID IN (");
			whereClause.append(indvIdsStr);
			whereClause.append(")");
			whereClause.append(" AND A.TYPE_OF_ASSISTANCE_CD IN ('TP13','TA22') AND A.ELIG_EFF_END_DT IS NULL");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByNonSSIMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByNonSSIMA maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Open MA/ME/MC eligibility in EA/EC status, excluding the SSI-related and TP13/TA22
			// types.
			final String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME','MC') AND PART_STATUS_CD IN ('EA','EC') " + " AND TYPE_OF_ASSISTANCE_CD NOT IN ('TA22', 'TP13', 'SSIA', 'SSIT') AND ELIG_EFF_END_DT IS NULL";
			final Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByTMAIndvId(int maxRows, long indvId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		Debug.println("findByTMAIndvId maxRows= " + maxRows + " INDViD=" + indvId);
		try {
			// There is no end date filter, so closed TP07 rows are returned as well as open ones.
			String whereClause = new StringBuilder().append("INDV_ID = ").append(indvId).append(" AND ").append("PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD = 'TP07'").toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * All indv with open eligibility who have a current 'JL' or 'PS' living arrangement.
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByProbablePrisoners(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByProbablePrisoners maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// The subquery refers to the outer row as CV. Only living arrangements with no end
			// date count.
			final String whereClause = "ELIG_EFF_END_DT IS NULL " + " AND EXISTS " + " (SELECT 1 FROM DC_INDV_LIVING_ARNGMNTS DLA " + " WHERE DLA.INDV_ID = CV.INDV_ID AND (DLA.LA_TYPE_CD = 'JL' OR DLA.LA_TYPE_CD = 'PS') " + " AND DLA.Eff_End_Dt IS NULL )";
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (CvEdMciEdgIndividualCargo[]) getReturnCargo(map);
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/* Find cases with BCCP Medicaids indv which ends its eligibility or 
	 * service in this current month */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findBCCPByApprovalEndMonth(int maxRows, Timestamp lastDayOfCurrentMonth) throws GenericRunTimeException {
		StringBuffer sqlClause = new StringBuffer();
		try {
			// eligEffEndDt is filled from the DC_SERVICES_MA end date, not from the CV row. Only
			// CASE_NUM and that date are selected.
			sqlClause.append("SELECT cv.CASE_NUM as caseNum, ds.MA_EFF_END_DT as eligEffEndDt");
			sqlClause.append("  FROM DC_SERVICES_MA ds, CV_ED_MCI_EDG_INDIVIDUAL cv");
			sqlClause.append(" WHERE ds.APPROVAL_TYPE_CD = 'BC'");
			sqlClause.append("   AND ds.HIST_NAV_IND IN ('S', 'P')");
			// Any service end date on or before the given day qualifies, including those in
			// earlier months.
			sqlClause.append("   AND ds.MA_EFF_END_DT <= ?");
			sqlClause.append("   AND cv.INDV_ID = ds.INDV_ID");
			sqlClause.append("   AND cv.PROGRAM_CD IN ('MA', 'ME')");
			sqlClause.append("   AND cv.ELIG_EFF_END_DT IS NULL");
			sqlClause.append("   AND cv.TYPE_OF_ASSISTANCE_CD = 'BCCP'");

			final List<Object> parms = new ArrayList<Object>();
			parms.add(lastDayOfCurrentMonth);

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString(), parms);

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
