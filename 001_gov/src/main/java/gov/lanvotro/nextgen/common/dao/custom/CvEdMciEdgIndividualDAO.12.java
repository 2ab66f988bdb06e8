package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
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

/**
 * Custom finders on top of the generated DAO. Each call opens its own SQLCommand through a new
 * ApplicationConnectionFactory. Methods that build their own rows return a zero-length array when
 * nothing matches.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

	/**
	 * Same search as findByCSOneTimeCases, restricted to the case numbers whose ORA_HASH over
	 * numInstances buckets equals instNum, so that several instances can split the work.
	 */
	public CvEdMciEdgIndividualCargo[] findByCSOneTimeCasesParallel(int maxRows, int numInstances, int instNum)
			throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// DISTINCT gives one cargo per case even when several individuals on it qualify.
			// EXISTS keeps only individuals listed as a child in DC_CHILDREN_LINK, and a NULL end
			// date keeps only open-ended eligibility.
			String sql = "SELECT DISTINCT CV1.CASE_NUM AS CASE_NUM "
					+ "FROM CV_ED_MCI_EDG_INDIVIDUAL CV1  " + "WHERE PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') "
					+ "AND TYPE_OF_ASSISTANCE_CD IN  ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')  "
					+ "AND CV1.ELIG_EFF_END_DT IS NULL "
					+ "AND ORA_HASH(CV1.CASE_NUM, ?) = ? "
					+ "AND EXISTS (SELECT   /*+ full(dcl) parallel(dcl)*/ 1 " + "FROM DC_CHILDREN_LINK DCL "
					+ "WHERE DCL.CHILD_INDV_ID = CV1.INDV_ID)";

			List<Object> params = new ArrayList<Object>();
			// The first placeholder is the ORA_HASH upper bucket and the second is the bucket to
			// keep, so these two adds must stay in this order.
			params.add(numInstances);
			params.add(instNum);

			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

				// A NULL CASE_NUM or a value outside the long range throws here, and the catch
				// below wraps it.
				row.setCaseNum(Long.parseLong(rs.toString()));

				v.add(row);
			}

			// An empty result gives a zero-length array, so callers can iterate without a null
			// check.
			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			// Every failure, including the cast and parse above, leaves as GenericRunTimeException
			// with the original exception as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the distinct case numbers from the CV_ED_MCI_EDG_INDIVIDUAL table that match the following
	 * conditions: PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') AND TYPE_OF_ASSISTANCE_CD IN
	 * ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')
	 * AND ELIG_EFF_END_DT IS NULL AND DC_CHILDREN_LINK exists satisfying CHILD_INDV_ID = CV1.INDV_ID
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 * * * Postconditions for returning cargo:
	 *    * CASE_NUM must be retrieved
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            Not used by the search.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCSOneTimeCases(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// DISTINCT gives one cargo per case even when several individuals on it qualify.
			// EXISTS keeps only individuals listed as a child in DC_CHILDREN_LINK, and a NULL end
			// date keeps only open-ended eligibility.
			String sql = "SELECT DISTINCT CV1.CASE_NUM AS CASE_NUM "
					+ "FROM CV_ED_MCI_EDG_INDIVIDUAL CV1  " + "WHERE PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') "
					+ "AND TYPE_OF_ASSISTANCE_CD IN  ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')  "
					+ "AND CV1.ELIG_EFF_END_DT IS NULL "
					+ "AND EXISTS (SELECT /*+ full(dcl) parallel(dcl)*/  1 " + "FROM DC_CHILDREN_LINK DCL "
					+ "WHERE DCL.CHILD_INDV_ID = CV1.INDV_ID)";
			
			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

				// A NULL CASE_NUM or a value outside the long range throws here, and the catch
				// below wraps it.
				row.setCaseNum(Long.parseLong(rs.toString()));

				v.add(row);
			}

			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves at most one CvEdMciEdgIndividualCargo record from the CV_ED_MCI_EDG_INDIVIDUAL specified by the individualId which
	 * is also in a list of TypeOfAssistanceCodes. An array of TypeOfAssistanceCodes is passed
	 * to the method and the WHERE clause for the query will be set up appropriately.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo containing only the IndividualId field values.
	 *    * INDV_ID must be retrieved
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @param toaCds
	 *            TypeOfAssistanceCodes to match; when null or empty the codes are not restricted.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdTOACd(int maxRows, CvEdMciEdgIndividualCargo cargo, String[] toaCds) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSqlClause = new StringBuffer();
		try {
			
			sbSqlClause.append("SELECT INDV_ID as indvId");
			sbSqlClause.append("  FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sbSqlClause.append(" WHERE INDV_ID = ?");
			// ROWNUM is applied after the WHERE filters, including the type-of-assistance list
			// added below. This yields at most one matching row, which only shows whether any such
			// row exists.
			sbSqlClause.append("   AND ROWNUM < 2");

			// One placeholder is added per code, so three codes give "IN (?,?,?)". When the array
			// is null or empty no IN clause is added and any type of assistance matches.
			if (toaCds != null && toaCds.length > 0) {
				sbSqlClause.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i < toaCds.length; i++) {
					sbSqlClause.append("?");
					if (i == toaCds.length - 1) {
						sbSqlClause.append(")");
					} else {
						sbSqlClause.append(",");
					}
				}
			}
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			// Parameters must follow placeholder order, so the individual comes first and then the
			// codes. An empty array adds nothing, which matches the missing IN clause.
			if (toaCds != null) {
				for (String toaCd : toaCds) {
					// Codes are bound upper-cased, so "tp01" is searched as "TP01". A null element
					// in the array throws here.
					parms.add(toaCd.toUpperCase());
				}
			}
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSqlClause.toString(), parms );
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}	
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL specified by the
	 * individualIdfield which are also in the PROGRAM_CD of either 'MA' or 'ME', ordered by ELIG_EFF_BEGIN_DT.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The ORDER BY can sit inside the where clause because findByWhereClause appends the
			// clause verbatim after WHERE.
			String whereClause = "INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') "
							+ "ORDER BY ELIG_EFF_BEGIN_DT";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			
			return findByWhereClause(whereClause, parms);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}
	/**
	 * Retrieves CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL table for a given
	 * INDV_ID with PROGRAM_CD IN ('MA','ME') whose period begins on or after the ELIG_EFF_BEGIN_DT of the
	 * cargo or spans it, and which begin no later than the first later period with
	 * TYPE_OF_ASSISTANCE_CD IN ('TP13', 'TA22').
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo ordered by ELIG_EFF_BEGIN_DT
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId and the request date (EligEffBeginDt).
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findPeriodsByRequestDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSqlClause = new StringBuffer();
		try {
			
			// The fragment starts with the table alias because it is appended directly after
			// "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL".
			sbSqlClause.append(" cv");
			sbSqlClause.append(" WHERE cv.INDV_ID = ?");
			sbSqlClause.append("   AND cv.PROGRAM_CD IN ('MA','ME')");
			// A row qualifies if it begins on or after the request date, or begins before it and
			// ends after it. An open-ended row (NULL ELIG_EFF_END_DT) that began before the date
			// fails the "> ?" test, so it is not picked up by the second branch.
			sbSqlClause.append("   AND (cv.ELIG_EFF_BEGIN_DT >= ? OR");
			sbSqlClause.append("\t   (cv.ELIG_EFF_BEGIN_DT < ? AND");
			sbSqlClause.append("\t   cv.ELIG_EFF_END_DT > ?))");
			// If the individual has no later MA/ME period with TP13 or TA22, MIN returns NULL, the
			// comparison is unknown, and no rows come back at all. Example: the request date is
			// the 1st of March and periods begin in January (ending end of March), April, June
			// (TP13) and July. January, April and June are returned. July is not, because the
			// bound is the June begin date and the TP13 period itself is kept by "<=".
			sbSqlClause.append("   AND cv.ELIG_EFF_BEGIN_DT <=");
			sbSqlClause.append("       (SELECT MIN(ELIG_EFF_BEGIN_DT)");
			sbSqlClause.append("          FROM CV_ED_MCI_EDG_INDIVIDUAL cv1");
			sbSqlClause.append("         WHERE cv1.INDV_ID = cv.INDV_ID");
			sbSqlClause.append("           AND cv1.PROGRAM_CD IN ('MA','ME')");
			sbSqlClause.append("           AND cv1.TYPE_OF_ASSISTANCE_CD IN ('TP13', 'TA22')");
			sbSqlClause.append("           AND cv1.ELIG_EFF_BEGIN_DT > ?)");
			sbSqlClause.append(" ORDER BY cv.ELIG_EFF_BEGIN_DT");


			String clause = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL" + sbSqlClause.toString();
			List<Object> parms = new ArrayList<Object>();
			// There are five placeholders: the individual first, then the same request date four
			// times, in the order they appear in the SQL.
			parms.add(cargo.getIndvId());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, parms);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}		
	}
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL specified by the IndividualId field where the
	 * TypeOfAssistanceCode field is 'TP23','TP24', or 'TP26' and the ProgramCode field is 'MC',
	 * latest ELIG_EFF_BEGIN_DT first.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param individualId
	 *            INDV_ID.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvMCApproved(int maxRows, long individualId) throws GenericRunTimeException {
		Debug.println("findByIndvMCApproved maxRows= " + maxRows + " individualId=" +
						individualId);

		try {
			String whereClause = " PROGRAM_CD = 'MC' AND TYPE_OF_ASSISTANCE_CD IN ('TP23','TP24','TP26') ";
			whereClause += " AND INDV_ID = " + individualId + " ORDER BY ELIG_EFF_BEGIN_DT DESC";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns CASE_NUM and INDV_ID only, for individuals with an open-ended FCTM row whose date of
	 * birth lies in the given range. All other cargo fields keep their defaults.
	 */
	public CvEdMciEdgIndividualCargo[] findActiveFcChildren(int maxRows, Timestamp firstDayOfMonth, 
															Timestamp lastDayOfMonth) throws GenericRunTimeException {	
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("SELECT cv.CASE_NUM as caseNum , cv.INDV_ID as indvId");
		sbSql.append("  FROM DC_INDV dc, CV_ED_MCI_EDG_INDIVIDUAL cv");
		sbSql.append(" WHERE dc.INDV_ID = cv.INDV_ID");
		sbSql.append("   AND cv.TYPE_OF_ASSISTANCE_CD = 'FCTM'");	
		// BETWEEN includes both bounds, so births on either boundary are returned.
		sbSql.append("   AND dc.DOB_DT BETWEEN ? AND ?");
		sbSql.append("   AND cv.ELIG_EFF_END_DT IS NULL");
		try {
			List<Object> parms = new ArrayList<Object>();
			parms.add(firstDayOfMonth);
			parms.add(lastDayOfMonth);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sbSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;		
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves the latest End date of the person, specified by the IndividualId in
	 * cargo, ONLY for Health Kids in the 'MA' or 'ME' programs.
	 *
	 * "Health Kids" is defined by:
	 *   TypeOfAssistance code = HKEM or TP43 or TP44 or TP40.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo[] containing
	 * * * Postconditions for returning cargo:
	 *    * The ElgEffEndDt field will be populated.
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdHkEndDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// MAX is an aggregate, so exactly one row comes back even when nothing matches, and
			// its ELIG_EFF_END_DT is then null. MAX ignores NULL end dates, so an open-ended
			// period never becomes the latest date. If all matching end dates are NULL, the result
			// is null as well.
			String selectSql = " SELECT MAX(ELIG_EFF_END_DT) as ELIG_EFF_END_DT " +
			"   FROM CV_ED_MCI_EDG_INDIVIDUAL   WHERE INDV_ID = ?\t \tAND PROGRAM_CD IN  ('MA','ME')  \tAND TYPE_OF_ASSISTANCE_CD IN ('TP43','TP44','HKEM','TP40')";
		
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());	
			
			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
										selectSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
							
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
		return colrows;
	}
/**
	 * Retrieves the INDV_ID from the DC_CASE_INDIVIDUAL_B table for the given
	 * individual if, on one of that person's cases, the person ever received
	 * benefits from the MA or TF (TANF) program where the TypeOfAssistanceCode
	 * is either TP08 (TANF room and board) or TP01 (needy type families (also
	 * know as FIP)).
	 *
	 * * Preconditions: None
	 *
	 * * Postconditions: None
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to
	 *            return.
	 * @param individualId
	 *            INDV_ID.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvFipLifSw(int maxRows,
														  long individualId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// One row is returned per DC_CASE_INDIVIDUAL_B row of the individual whose case has a
			// matching MA/TF row, so the same INDV_ID can appear once per case. There is no date
			// filter, so past eligibility counts too.
			String selectSql = " SELECT INDV_ID as indvId "
					+ "   FROM DC_CASE_INDIVIDUAL_B DCI"
					+ "   WHERE DCI.INDV_ID = ?"

					+ "\t \tAND EXISTS "
					+ "  (SELECT 1 "
					+ "\t\t  FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
					+ "\t\t WHERE CV.CASE_NUM = DCI.CASE_NUM "
					+ "\t\t\tAND CV.INDV_ID = DCI.INDV_ID "
					+ "\t\t\tAND CV.PROGRAM_CD IN ('MA', 'TF') "
					+ "\t\t\tAND CV.TYPE_OF_ASSISTANCE_CD IN ('TP08', 'TP01')) ";
			List<Object> parms = new ArrayList<Object>();
			parms.add(individualId);
			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
										selectSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
		return colrows;
	}
	/**
	 * Looks for an open-ended TP01/TF row for either of the two individuals. If both ids are the
	 * same, the IN list simply repeats it.
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsOngoingFIP(int maxRows, long custodialParentIndvId, long childIndvId)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			// WHERE the individual is the custodial parent or the child
			whereClause.append(" indv_id in (");
			whereClause.append(custodialParentIndvId);
			whereClause.append(",");
			whereClause.append(childIndvId);
			whereClause.append(") ");

			// AND the Type Of Assistance Code is currently 'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");

			// AND the Eligibility End Date is null so that the benefit is ongoing, not end-dated
			whereClause.append(" AND elig_eff_end_dt IS NULL ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Looks for a TP01/TF row for either individual whose period covers eligBegDate, with an
	 * open-ended row counting as covering it.
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsReceivingFIPEffDt(int maxRows, long custodialParentIndvId, long childIndvId, Timestamp eligBegDate)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			
			// WHERE the individual is the custodial parent or the child
			whereClause.append(" indv_id in (");
			whereClause.append(custodialParentIndvId);
			whereClause.append(",");
			whereClause.append(childIndvId);
			whereClause.append(") ");

			// AND the Type Of Assistance Code is  'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");
			
			// AND the passed in effective date falls within the Eligibility Effective Begin and End Dates so that the custodial parent or child did receive FIP as of the passed in effective date.
			whereClause.append(" AND elig_eff_begin_dt <= " + eligBegDate);
			whereClause.append(" AND (elig_eff_end_Dt >= " +eligBegDate);
			whereClause.append(" or elig_eff_end_dt IS NULL) ");
						
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL table that match
	 * the following conditions: For the IndividualId identified in the cargo, is the TypeOfAssistanceCode
	 * FIP, as identified by the value of 'TP01', as of the Effective Date identified in the cargo and the ProgramCode is for TANF.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cvEdmciCargo
	 *            The cargo object holding the IndividualId and the effective date (EligEffBeginDt).
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsReceivingTANFEffDt(int maxRows, CvEdMciEdgIndividualCargo cvEdmciCargo)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			String dateWherClause = DateFormatter.getDateForWhereClause(cvEdmciCargo.getEligEffBeginDt());
			// WHERE the individual is the one identified in the cargo
			whereClause.append(" indv_id = ");
			whereClause.append(cvEdmciCargo.getIndvId());
						
			// AND the Type Of Assistance Code is  'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");
			
			// AND the passed in date falls within the Eligibility Effective Begin and End Dates so that customer did receive FIP as of the passed in date.
			whereClause.append(" AND elig_eff_begin_dt <= " + dateWherClause );
			whereClause.append(" AND (elig_eff_end_Dt >= " +dateWherClause );
			// The parentheses keep the OR local, so the individual, program and begin-date filters
			// still apply to open-ended rows.
			whereClause.append(" or elig_eff_end_dt IS NULL) ");
							
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns CvEdMciEdgIndividual records from the CV_ED_MCI_EDG_INDIVIDUAL table to
	 * determine if it is associated with a Food Stamp and Cash.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 * * * Postconditions for returning cargo:
	 *    * INDIVIDUAL_ID must be retrieved
	 *	  * PROGRAM_CD must be retrieved
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param indvId          Long parameter which has to be matched
	 * @param beginDate		  String specifying the beginning date the match should be made
	 * @param endDate		  String specifying the End date the match should be made
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvcashSnapEffPeriod(int maxRows, long indvId, String beginDate, String endDate) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();
		try {
			// SELECT * over the join returns the columns of both tables in one map, and each map
			// is used to fill one cargo.
			String localSQL = "Select * From Cv_Ed_Mci_Edg_Individual Cemei, Dc_Indv Di " + 
						" WHERE CEMEI.INDV_ID = DI.INDV_ID " + 
						" AND CEMEI.Program_Cd In ('TF','FS') " + 
						" And Cemei.Part_Status_Cd In ('EA','EC') " + 
						" And Cemei.Elig_Eff_Begin_Dt <= " +
						" To_Date(?, 'dd-MON-yyyy') " + 
						" And (Cemei.Elig_Eff_End_Dt >= " + 
						" To_Date(?, 'dd-MON-yyyy')" + 
						" Or Cemei.Elig_Eff_End_Dt Is Null) " + 
						" And Cemei.Type_Of_Assistance_Cd In ('TP01', 'TP09') " +
						" And Cemei.Indv_Id = ? ";
			
			// Bind order follows the placeholders: begin date, end date, then individual. Both
			// dates are strings that TO_DATE reads as dd-MON-yyyy, e.g. two-digit day,
			// three-letter month, four-digit year. A string in any other shape makes Oracle raise
			// an error, which is wrapped below.
			parms.add(beginDate);
			parms.add(endDate);
			parms.add(indvId);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			CvEdMciEdgIndividualCargo newCargo = null;
			
			for (Map<String, Object> result : results) {
				newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();			
				resultList.add(newCargo);
			}	
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvcashSnapEffPeriod ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL
	 * specified by the individualId field and Program Code.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo.
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            CvEdMciEdgIndividualCargo to be used for this query.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdAndProgramCode(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = ?" +
					" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = ? )";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			// A null program code is bound as the text "null". This is compared with "=", so rows
			// whose PROGRAM_CD is NULL are never returned.
			parms.add(cargo.getProgramCd() == null ? "null" : cargo.getProgramCd());
			return findByWhereClause(whereClause, parms);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs "SELECT * ... WHERE" plus the given clause, binding parms to the "?" marks in order.
	 * The clause may end with ORDER BY. A query with no matches yields a zero-length array, never
	 * null.
	 */
	private CvEdMciEdgIndividualCargo[] findByWhereClause(String whereClause, List<Object> parms) throws Exception {
		String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE " + whereClause;
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	
}
