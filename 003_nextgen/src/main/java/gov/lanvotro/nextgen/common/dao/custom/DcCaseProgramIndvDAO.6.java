package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {

	Map<String, Object> map = new HashMap<String, Object>();

	/**
	 * Shared column list for the parameterised finders; every column is aliased to its name
	 * without underscores and the row id comes last. findByCaseNumAndEdmForMA repeats this list
	 * inline, so a column change must be made in both places.
	 */
	private static final String CASE_PROGRAM_INDV_SELECT = "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, " +
		"PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
		"AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, " +
		"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
		"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, " +
		"ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, " +
		"PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, " +
		"MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV ";

	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum, IndvId and Program Cd
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseIndvProgramCd(int maxRows, DcCaseProgramIndvCargo cargo)
			throws GenericRunTimeException {

		Debug.println(" findByCaseProgramCd  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			// A row whose MA_FORM_CD is null also fails NOT IN under SQL three-valued logic and is
			// not returned. EFF_END_DT on or after the cargo's end date, or null, keeps current
			// and open-ended rows.
			String sql = new StringBuilder(CASE_PROGRAM_INDV_SELECT).append("WHERE CASE_NUM = ?").
				append(" AND INDV_ID = ?").append( " AND PROG_CD = ?" )
			.append( " AND HIST_NAV_IND in ('S','P') AND (EFF_END_DT >= CAST( ? AS DATE)" )
			.append( " OR " ).append(" EFF_END_DT is Null) AND MA_FORM_CD NOT IN ('SSR','APE')" ).toString();

			// Parameter order must follow the placeholders: case number, individual id, program
			// code, end date.
			List<Object> params = new ArrayList<Object>();
			params.add( Long.valueOf( cargo.getCaseNum() ) );
			params.add( Long.valueOf( cargo.getIndvId() ) );
			params.add( cargo.getProgCd() );
			params.add( DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()) );
			return (DcCaseProgramIndvCargo[]) getCargoArray( sql, params, DcCaseProgramIndvCargo.class );

		} catch (CheckedApplicationException e) {
			// Both catch blocks wrap the cause unchanged, so callers see only
			// GenericRunTimeException.
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}





	/**
	 * Find list of open MA DcCaseProgramIndvCargo objects of an individual
	 * where aid was requested, latest begin date first.
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByIndividuals(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualsIn maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<>();
		try {

			// The clause is passed literally under READY_WHERE_CLAUSE; the id is written into the
			// text and rows come latest begin date first.
			String clause = " AID_REQUEST_SW ='Y' AND HIST_NAV_IND IN ('S', 'P') AND PROG_CD IN ('MA')  AND INDV_ID ="
					+ cargo.getIndvId() + "AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**
	 * Find list of DcCaseProgramIndvCargo objects for a particular case by
	 * Individuals and their Ending date
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseProgramCdEndDT(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			// Values are written into the clause as text; only open MA rows with aid requested and
			// indicator S or P are kept.
			StringBuffer  whereClause      = new StringBuffer();
			whereClause.append( "CASE_NUM = " );
			whereClause.append( cargo.getCaseNum() );
			whereClause.append( " AND INDV_ID NOT IN " );
			whereClause.append( cargo.getIndvId() );
			whereClause.append( " AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND PROG_CD IN ('MA') AND EFF_END_DT IS NULL" );

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum and EDM
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */

	public DcCaseProgramIndvCargo[] findByCaseNumAndEdmForMA(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		// Same column list as CASE_PROGRAM_INDV_SELECT, already ending in the case number
		// placeholder the later appends extend.
		StringBuffer  whereClause      = new StringBuffer( "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, " +
			"PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
			"AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, " +
			"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
			"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, " +
			"ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, " +
			"PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, " +
			"MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE CASE_NUM = ? " );



		// A row qualifies when it begins no later than getLastDayOfDate(effBeginDt) and ends no
		// earlier than effBeginDt, or has no end. With a bound of 31 March and effBeginDt 15
		// March, a row from 1 February to 20 March matches; one ending 10 March does not.
		List params = new ArrayList<>( );
		try {
			params.add( Long.valueOf( cargo.getCaseNum() ) );
			// Each append is paired with the add after it, so placeholder and parameter order stay
			// aligned: case number, "MA", upper bound, begin date.
			whereClause.append( " AND PROG_CD = ? " );
			params.add( "MA" );
			whereClause.append( " AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
			params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt()))) ;
			whereClause.append( ") AND (EFF_END_DT >=  CAST( ? AS DATE) ");
			params.add( DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			whereClause.append( " OR EFF_END_DT IS NULL) ");

			DcCaseProgramIndvCargo[] resultCargo =
				(DcCaseProgramIndvCargo[]) getCargoArray( whereClause.toString(), params, DcCaseProgramIndvCargo.class );
			return resultCargo;

		} catch (ParseException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}

	/**
	 * Find list of MA DcCaseProgramIndvCargo objects of a case that overlap the
	 * month of the cargo's begin date.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumAndEdmForMANew(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			// AND binds tighter than OR, so the HIST_NAV_IND filter applies only to rows with no
			// end date; a row whose end date is on or after the begin date matches whatever its
			// indicator.
			String whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '").append("MA")
					.append("'").append(" AND EFF_BEGIN_DT  <= ")
					.append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt())))
					.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
					.append(" OR ").append(" EFF_END_DT is Null and HIST_NAV_IND in ('S','P')) ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by IndvId and EDM for MA
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByIndvIdAndEdmForMA(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			// Same overlap test as findByCaseNumAndEdmForMANew, narrowed to one individual, but
			// with no HIST_NAV_IND filter, so rows of every indicator are returned.
			String whereClause = new StringBuilder().append("INDV_ID = ").append( cargo.getIndvId()).
				append( " AND CASE_NUM = " ).append( cargo.getCaseNum()).append( " AND PROG_CD = '" ).append("MA")
					.append( "'" ).append( " AND EFF_BEGIN_DT  <= " )
					.append( DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt()))  )
					.append( " AND (EFF_END_DT >= " ).append( DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) )
					.append( " OR " ).append( " EFF_END_DT is Null ) " ).toString();

			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo( map );
		} catch (ParseException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}

	/**
	 * Find list of DC_CASE_PROGRAM_INDV rows of the given individuals, joined
	 * with DC_CASE_INDIVIDUAL, that are in effect on the given date.
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param edm
	 *            Date the rows must be in effect on.
	 * @param indvIdList
	 *            Comma separated list of individual ids.
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findDcCasePrgmIndvNotInCaseMA(int maxRows, Timestamp edm, String indvIdList) throws GenericRunTimeException {

		try {

			// Tokens are split on commas only and are not trimmed, so "1, 2" binds " 2". Each id
			// is bound as a String. An empty list leaves no placeholders inside the parentheses.
			StringTokenizer token = new StringTokenizer(indvIdList, ",");
			List<Object> params= new ArrayList<Object>();
			StringBuffer sqlQuery = new StringBuffer();
			// A.* supplies the columns under their own names, and the row id is added as R.
			sqlQuery.append("SELECT A.*, A.ROWID AS R ");
			sqlQuery.append(" FROM DC_CASE_PROGRAM_INDV A , DC_CASE_INDIVIDUAL B");
			sqlQuery.append(" WHERE A.CASE_NUM = B.CASE_NUM");
			sqlQuery.append(" AND B.INDV_ID IN ( ");

			int size = token.countTokens();
			for (int i = 0; i < size; i++)
			{
				sqlQuery.append("?");
				params.add(token.nextToken());
				if ((i + 1) != size)
				{
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(" )");
			// Matching on both case number and individual id pairs each program row with that
			// individual's own membership row.
			sqlQuery.append(" AND A.INDV_ID = B.INDV_ID");
			sqlQuery.append("   ");
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S', 'P')");
			sqlQuery.append(" AND A.EFF_BEGIN_DT <=  CAST( ? AS DATE) ");
			sqlQuery.append(" AND ( A.EFF_END_DT >=  CAST( ? AS DATE) ");
			sqlQuery.append(" OR A.EFF_END_DT is Null )");
			// The same edm is bound to both placeholders, so a row matches when edm falls between
			// its begin date and its end date, or on or after its begin date if it has no end.
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			params.add(DateFormatter.getDateForWhereNoCast(edm));

			return (DcCaseProgramIndvCargo[]) getCargoArray(sqlQuery.toString(), params, DcCaseProgramIndvCargo.class);
		}catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}
	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum, IndvId, Program Cd
	 * and aid request switch
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumIndvIdProgCdAidRqstSw(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			String sql = CASE_PROGRAM_INDV_SELECT + "WHERE " +
				"( CASE_NUM= ? AND INDV_ID = ? AND PROG_CD = ?"
						+ " AND AID_REQUEST_SW= ? " + " AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
						+ "CAST( ? AS DATE)" + ") "
						+ "AND HIST_NAV_IND IN ('S','P') " + ") ";
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(cargo.getProgCd());
			params.add(cargo.getAidRequestSw());
			// The cargo's end date serves as the as-of date: rows open on or after it, or with no
			// end, match.
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
			return (DcCaseProgramIndvCargo[]) getCargoArray(sql, params, DcCaseProgramIndvCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}


	public DcCaseProgramIndvCargo[] findIndvsHasAppliedForMAInCase(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {

			// The case number from the cargo is used twice, limiting both the program rows and the
			// subquery of active members whose case membership has no end date.
			String sql = new StringBuilder().append("Select A.*, A.rowid From Dc_Case_Program_Indv A ")
					.append(" Where A.CASE_NUM = ").append(cargo.getCaseNum())
					.append(" And A.Indv_Id In ( Select C.Indv_Id From Dc_Case_Individual C ")
					.append(" ").append(" Where C.CASE_NUM = ").append(cargo.getCaseNum())
					.append(" AND C.active_in_case_sw = 'Y' ").append(" ").append(" AND  C.EFF_END_DT is Null ")
					.append(" ) AND A.PROG_CD = 'MA' AND A.AID_REQUEST_SW = 'Y' ")
					.append(" AND A.EFF_END_DT is Null").toString();

			// This method opens its own command on a new ApplicationConnectionFactory instead of
			// using getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			Collection<Map<String,Object>> results = command.execute();

			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row is copied into a new cargo through CargoPropertyMapper; an empty result
			// gives a zero-length array, never null.
			for( Map<String,Object> result : results )
			{
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
				populator.execute();
				resultList.add( newCargo);
			} // end of all returned cargoes

			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[ resultList.size() ];
			resultList.toArray( colrows  );
			return colrows;

		} catch( Exception e ) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	} // end of method findIndvsHasAppliedForMAInCase()


	public DcCaseProgramIndvCargo[] findByIndvIdAidReqSw(int maxRows, long indvId) throws ParseException, Exception {
		Map<String, Object> map =  new HashMap<>();
		List<Date> aids=new ArrayList<Date>();
		INUtility utl=new INUtility();
		// The current moment fixes the window: APPLICATION_DT must fall between the first and last
		// day of this month, and the eligibility end date must be today or later, or absent.
		Date dt=new Date();
		Timestamp tp=new Timestamp(dt.getTime());
		 try{
			 StringBuffer localSQL      = new StringBuffer();
			 // Only program rows with status AP and no end date, joined to the individual's open,
			 // aid-requested row and eligibility record on the same case, are returned.
			 localSQL .append( "SELECT ").append( "B.CASE_NUM AS CASENUM,B.INDV_ID AS INDVID,B.PROG_CD AS PROGCD,B.PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD," ).append( "B.PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,B.HISTORY_SEQ AS HISTORYSEQ,B.AID_REQUEST_SW AS AIDREQUESTSW," ).
							append( "B.SEPARATE_FS_SW AS SEPARATEFSSW,B.CREATE_USER_ID AS CREATEUSERID,B.UPDATE_USER_ID AS UPDATEUSERID," ).append( "B.CREATE_DT AS CREATEDT,B.UPDATE_DT AS UPDATEDT,B.UNIQUE_TRANS_ID AS UNIQUETRANSID," ).
							append( "B.EFF_BEGIN_DT AS EFFBEGINDT,B.EFF_END_DT AS EFFENDDT,B.HIST_NAV_IND AS HISTNAVIND,B.REQUEST_DT AS REQUESTDT" ).
							append( ",B.ARCHIVE_DT AS ARCHIVEDT,B.TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,B.CHIP_END_DT AS CHIPENDDT" ).
							append( ",B.PROCESS_ID AS PROCESSID,B.INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,B.MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT" ).
							append( ",B.MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,B.DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW" ).
							append( ",B.MA_FORM_CD AS MAFORMCD,B.rowid " ).append( "FROM DC_CASE_PROGRAM A JOIN DC_CASE_PROGRAM_INDV B " ).
							append( "ON A.CASE_NUM = B.CASE_NUM JOIN CV_ED_MCI_EDG_INDIVIDUAL C ON C.INDV_ID = B.INDV_ID AND C.CASE_NUM = B.CASE_NUM " ).
							append( "WHERE  B.AID_REQUEST_SW = 'Y'  AND B.EFF_END_DT IS NULL  AND A.EFF_END_DT IS NULL  AND  A.PROG_STATUS_CD = 'AP'  AND A.APPLICATION_DT >= " ).
							append(DateHandler.getDateForWhereClause(utl.getFirstDayOfMonth(tp))).
							append(" AND A.APPLICATION_DT <= ")
							.append(DateHandler.getDateForWhereClause(utl.getLastDayOfMonth(tp)))
							 .append( " AND (C.ELIG_EFF_END_DT >= ")
							 .append(DateHandler.getDateForWhereClause(utl.getTimestampCurrentDay()))
							 .append(" OR C.ELIG_EFF_END_DT   IS NULL) ").append(" AND B.INDV_ID = ").append(indvId);
			 SQLCommand command = getSqlCommand( localSQL.toString() );
				Collection<Map<String,Object>> results = command.execute();
				List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for( Map<String,Object> result : results )
				{
					DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
					ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
					populator.execute();
					resultList.add( newCargo );
				} // end of all returned cargoes

				DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[ resultList.size() ];
				resultList.toArray( colrows  );
				return colrows;



		 }catch( CheckedApplicationException e ){
			throw new GenericRunTimeException( e.getMessage() , e );
		}

	}


	/**
	 * Identifies the individuals of the given list that requested MA and whose
	 * record is in effect on the given date. DISTINCT keeps an individual who
	 * applied more than once from being returned twice.
	 * @param maxRows
	 * @param indvIDs list of Indv
	 * @param asOfDate date the records must be in effect on
	 * @return list of IndvId.
	 * @throws Exception
	 */
	public DcCaseProgramIndvCargo[] findIndvIDsByIndvIdAidReqSw(int maxRows, List<Long> indvIDs, String asOfDate) throws Exception {

		StringBuffer sbSql = new StringBuffer();

		INUtility utl = new INUtility();
		Timestamp timeStamp_CYDate = utl.getLastDayOfYear(utl.getTimestampCurrentDay());
		String date_CYDateStr = DateFormatter.getDateForWhereClauseAnsi(timeStamp_CYDate);
		
		// Ids are written into the text, not bound; a null element appends the word null. DISTINCT
		// returns each individual once even with several matching rows.
		sbSql.append("SELECT DISTINCT INDV_ID FROM DC_CASE_PROGRAM_INDV ");
		sbSql.append(" WHERE INDV_ID IN ( ");
		int i = 0;
		for (Long indvID : indvIDs) {
			sbSql.append(indvID);
			if (i < indvIDs.size() -1) {
				sbSql.append( "," );
			}
			++i;
		}
		sbSql.append(" ) ");			
		sbSql.append(" AND AID_REQUEST_SW = 'Y' ");
		sbSql.append(" AND (EFF_END_DT >= ? OR  EFF_END_DT IS NULL)");
		sbSql.append(" AND EFF_BEGIN_DT <= ? ");
		sbSql.append(" order by INDV_ID ");		

		List<Object> parms = new ArrayList<Object>();
		// asOfDate is bound twice as the caller's String with no CAST, unlike the other finders,
		// so the database must accept its format directly.
		parms.add(asOfDate);
		parms.add(asOfDate);
		
		try {

			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

			for (Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				// The database returns INDV_ID as a BigDecimal; each returned cargo carries only
				// indvId, and every other field keeps its default.
				newCargo.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
				resultList.add(newCargo);
			}

			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
