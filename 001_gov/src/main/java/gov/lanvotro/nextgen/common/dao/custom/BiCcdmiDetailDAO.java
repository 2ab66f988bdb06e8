/*
 * Turns search criteria into SQL against the BI_CCDMI_DETAIL table and returns the matching rows
 * as arrays of BiCcdmiDetailCargo. Most finders build only a condition string, store it under the
 * "READY_WHERE_CLAUSE" key and pass it through getReturnCargo to the inherited getAll. The rest
 * run their own SELECT through getSqlCommand, getSqlCommandForUpdate or getCargoArray, and fill a
 * fresh cargo from each row map with ObjectPopulator and CargoPropertyMapper. Dates become
 * literals through DateFormatter.getDateForWhereClauseAnsi and string values pass through
 * escapeSqlLiteral, while some queries bind values as ? parameters instead. Each finder catches
 * any exception and rethrows it as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiCcdmiDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiCcdmiDetailDAO
	extends
		BiCcdmiDetailGenDAO {

	/**
	 * Shared fragments that are spliced into condition strings. Their spaces and quote characters
	 * matter: strLiteralandProgramCd opens a quoted value that the caller must close, and
	 * strLiteralandStatusCd both closes the preceding quoted value and opens the next one.
	 */
	private static final String strLiteralCargo = " cargo=";
	private static final String strLiteralMaxrows = " maxRows= ";
	private static final String strLiteralCasenum = "CASE_NUM";
	private static final String strLiteralAndIssueDt = " AND ISSUE_DT <= ";
	private static final String strLiteralAnd = " AND ";
	private static final String strLiteralANdBenenddtisNull = " ) AND BEN_END_DT IS NULL ";
	private static final String strLiteralEdgnum2 = " EDG_NUM = ";
	private static final String strLiteralandStatusCd = "' AND STATUS_CD = '";
	private static final String strLiteralandProgramCd = " AND PROGRAM_CD = '";

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, so O'NEIL
	 * becomes O''NEIL. String.valueOf turns a null value into the four letters null rather than
	 * throwing.
	 */
	private static String escapeSqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Hands the criteria map to the inherited getAll and copies the collection into a typed array
	 * of exactly its size. An empty collection gives a zero-length array. Exceptions propagate to
	 * the calling finder, which wraps them.
	 */
	private BiCcdmiDetailCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll( map );
		BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[coll.size()];
		coll.toArray( colrows );
		return colrows;
	}

	/**
	 * updateDt serves as the upper bound and createDt as the lower bound of an inclusive window. A
	 * row matches on case, program and issuance method if either BENEFIT_MONTH or ISSUE_DT falls
	 * inside that window. For example, a row whose benefit month is after updateDt but whose issue
	 * date lies inside the window still matches through the ISSUE_DT branch.
	 */
	public BiCcdmiDetailCargo[] findByCaseProgCdCcdmiDetails(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseProgCdCcdmiDetails maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// The case number goes in unquoted as a number. The two date ranges are joined by OR
			// inside their own parentheses, so the trailing ISSUANCE_METHOD_CD condition applies
			// to both branches.
			String whereClause = " (( " + strLiteralCasenum + " = " + cargo.getCaseNum() + strLiteralAnd + " PROGRAM_CD = '" +
					escapeSqlLiteral(cargo.getProgramCd()) + "' " + strLiteralAnd +
				" ((BENEFIT_MONTH <=  " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) +
					" " + strLiteralAnd + " BENEFIT_MONTH >=  " +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ") " +
				" OR " +
					" (ISSUE_DT <=  " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) +
					" " + strLiteralAnd + " ISSUE_DT >= " +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ")) " + strLiteralAnd +
				" ISSUANCE_METHOD_CD = '" + escapeSqlLiteral(cargo.getIssuanceMethodCd()) + "'))";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Instead of going through getAll, this runs its own full SELECT of every listed column, each
	 * aliased without underscores (EDG_NUM AS EDGNUM, and so on), and maps each row into a new
	 * cargo.
	 */
	public BiCcdmiDetailCargo[] findByArchivalData(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchivalData maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			String WHERE_CLAUSE = " WHERE CCDMI_NUM IN ";
			// The subquery collects the CCDMI_NUM values of open rows (no BEN_END_DT) that began
			// on or before benBeginDt and whose ARCHIVE_DT equals archiveDt. The outer query then
			// returns every row sharing one of those values, including rows that already have an
			// end date.
			String SUB_QUERY = " (SELECT CCDMI_NUM FROM BI_CCDMI_DETAIL WHERE " +
				"(BEN_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) + " AND BEN_END_DT IS " +
				"NULL) AND ARCHIVE_DT = " +
				DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + ")";
			List resultList = new ArrayList();
			SQLCommand command = getSqlCommand("select  EDG_NUM AS EDGNUM, CCDMI_NUM AS CCDMINUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, ISS_TRACKING_NUM AS ISSTRACKINGNUM, CCDMI_DT AS CCDMIDT, MOVE_TYPE AS MOVETYPE, PAYEE_CD AS PAYEECD, EMP_ID AS EMPID, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, AMOUNT_BILLED AS AMOUNTBILLED, PROVIDER_ID AS PROVIDERID, PROCESS_SW AS PROCESSSW, INDV_ID AS INDVID, INVOICE_NUM AS INVOICENUM, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CONVERSION_SW AS CONVERSIONSW, COMMENTS AS COMMENTS, ROWID from BI_CCDMI_DETAIL" +
				WHERE_CLAUSE + SUB_QUERY);
			// The cast assumes execute returns an ArrayList. Any other Collection type raises
			// ClassCastException, which the catch below wraps.
			List<Map<String,Object>> results = (ArrayList)command.execute();
			BiCcdmiDetailCargo theObject = null;
			// One populator with the cargo mapper serves every row. Each row gets its own new
			// cargo, so later rows do not overwrite earlier results.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (final Map<String, Object> obj : results) {
				theObject = new BiCcdmiDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByCaseProgCdCcdmiDetails(int maxRows, long aCaseNum)
			throws GenericRunTimeException {
		try {
			// Returns every open row (BEN_END_DT null) for the case. No program or date condition
			// is added.
			String whereClause = " ((" + strLiteralCasenum + " = " + aCaseNum +  strLiteralAnd + " BEN_END_DT " +
				" IS NULL  ))";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The order of bounds here is the reverse of findByCaseProgCdCcdmiDetails: updateDt is the
	 * lower bound and createDt the upper bound of ISSUE_DT. If updateDt is later than createDt, no
	 * row can satisfy both conditions.
	 */
	public BiCcdmiDetailCargo[] findByCasesToBeExtracted(int maxRows, BiCcdmiDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCasesToBeExtracted maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			String whereClause = " (ISSUE_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) +
				strLiteralAnd + "ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ")";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Produces one cargo per distinct case number that has an open row whose BENEFIT_MONTH or
	 * CCDMI_DT lies inclusively between beginDate and endDate. Only caseNum is filled on each
	 * cargo.
	 */
	public BiCcdmiDetailCargo[] findByCasesToBeExtracted(int maxRows,Timestamp beginDate,Timestamp endDate) throws GenericRunTimeException {

		try {

			String MY_SQL = "SELECT DISTINCT CASE_NUM FROM BI_CCDMI_DETAIL";

			// The OR pair is wrapped in parentheses so that BEN_END_DT IS NULL restricts both date
			// ranges, not just the CCDMI_DT one.
			String WHERE_SQL = "  WHERE (BENEFIT_MONTH BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDate) +
				" AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR "+
				"CCDMI_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " +
				DateFormatter.getDateForWhereClauseAnsi(endDate) + " ) AND BEN_END_DT IS NULL ";

			List resultList = new ArrayList();
			// This method is called with a non-parameterized query
			SQLCommand command = getSqlCommand(MY_SQL+WHERE_SQL);
			List<Map<String,Object>> results = (ArrayList)command.execute();
			BiCcdmiDetailCargo theObject = null;
			for (final Map<String,Object> obj : results) {
				theObject = new BiCcdmiDetailCargo();
				// The name passed here must match one that getCustomRowFromResultSet recognises.
				// Otherwise the cargo is added to the result with no fields set.
				getCustomRowFromResultSet( theObject, obj, "findByCasesToBeExtracted" );
				resultList.add(theObject);
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public BiCcdmiDetailCargo[] findByEdgNumber(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNumber maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// Unlike the other finders, this fills column-named keys rather than a ready clause.
			// How EDG_NUM, STATUS_CD and REASON_CD become conditions is left to the inherited
			// getAll.
			Map map = new HashMap();
			map.put( "EDG_NUM", cargo.getEdgNum() );
			map.put( "STATUS_CD", cargo.getStatusCd() );
			map.put( "REASON_CD", cargo.getReasonCd() );
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByStatusCd(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCd maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// The status codes are fixed in the text. Both cargo dates bound BEN_BEGIN_DT
			// inclusively, so benEndDt serves as the upper limit for the begin date and is not
			// compared with BEN_END_DT.
			String whereClause = " (STATUS_CD IN('AK','CA')" + strLiteralAnd + "(BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt() ) +  strLiteralAnd + "BEN_BEGIN_DT <= " +
								DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) + ") )";


			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByReplacedCoupons(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByReplacedCoupons maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// edgNum and benefitRecLink are inserted without quotes. The status is fixed to 'RP'
			// and only open rows qualify.
			String whereClause = " EDG_NUM = " + cargo.getEdgNum() + strLiteralAnd + "BENEFIT_REC_LINK = " + cargo.getBenefitRecLink() +
			strLiteralAnd + "STATUS_CD = 'RP' AND BEN_END_DT IS NULL";

   	      	Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

  	} catch (Exception e) {
   		throw new GenericRunTimeException(e.getMessage(), e);
	}

	}




	public BiCcdmiDetailCargo[] findByBenefitHistoryMonth(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {

		Debug.println("findByBenefitHistoryMonth  maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// Matches open rows for the given program and status whose BENEFIT_MONTH, cast to
			// date, equals the cast benefitMonth from the cargo.
			String whereClause = " PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd()) + "'" + strLiteralAnd +
				"STATUS_CD = '" + escapeSqlLiteral(cargo.getStatusCd()) + "'" + strLiteralAnd +
				"CAST(BENEFIT_MONTH as date) = CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth() ) +  " as date) " +
				"AND BEN_END_DT IS NULL ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiCcdmiDetailCargo[] findByEdgBenefitHistMonth(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgBenefitHistMonth  maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// Fragment chaining: " EDG_NUM = " plus the number, then " AND PROGRAM_CD = '" plus
			// the program, then "' AND STATUS_CD = '" plus the status, then a closing quote. With
			// edgNum 7, program X and status Y this gives " EDG_NUM = 7 AND PROGRAM_CD = 'X' AND
			// STATUS_CD = 'Y' AND ...", followed by the month test and the open-row condition.
			String whereClause = strLiteralEdgnum2 + cargo.getEdgNum() + strLiteralandProgramCd + escapeSqlLiteral(cargo.getProgramCd()) + strLiteralandStatusCd +
				escapeSqlLiteral(cargo.getStatusCd()) + "'" + strLiteralAnd +
				"CAST(BENEFIT_MONTH as date) = CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth() ) +  " as date) " +
				"AND BEN_END_DT IS NULL ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiCcdmiDetailCargo[] findByEdgNumCcdmiNum(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgNumCcdmiNum maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// edgNum is inserted unquoted as a number, while ccdmiNum is escaped and quoted as a
			// string.
			String whereClause = " (EDG_NUM = " + cargo.getEdgNum() + " " + strLiteralAnd + "CCDMI_NUM = '" + escapeSqlLiteral(cargo.getCcdmiNum()) + "' )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiCcdmiDetailCargo[] findByPurgeData(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {

		Debug.println("findByPurgeData maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// Selects every row archived on or before archiveDt, with no condition on end date or
			// status.
			String WHERE_CLAUSE = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	public BiCcdmiDetailCargo[] findByEdgCcdmiMembMonth(int maxRows, List aList) throws GenericRunTimeException {
		try {
			// The list is read by position: index 0 is a Long EDG number, 1 the program, 2 the
			// status, and 3 and 4 Timestamps that inclusively bound BENEFIT_MONTH. A short list
			// throws ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a
			// null at index 0 throws NullPointerException on unboxing; all of these are wrapped
			// below.
			Object[] objarray = aList.toArray();
			String WHERE_CLAUSE = strLiteralEdgnum2 + ((Long)objarray[0]).longValue() +
				strLiteralandProgramCd + escapeSqlLiteral((String)objarray[1]) + strLiteralandStatusCd +
				escapeSqlLiteral((String)objarray[2]) + "'" + strLiteralAnd + "(BENEFIT_MONTH " +
				"BETWEEN " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[3]) + strLiteralAnd +
				DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[4]) +  " ) AND BEN_END_DT IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByCouponConversionCases(int maxRows, long aCaseNum1,long aCaseNum2, Timestamp aBeginDate,
															Timestamp aEndDate) throws GenericRunTimeException {
		try
		{
			// Works like the two-Timestamp findByCasesToBeExtracted, but also limits CASE_NUM to
			// the inclusive range from aCaseNum1 to aCaseNum2. For example, 100 and 199 cover case
			// numbers 100 through 199.
			String MY_SQL = "SELECT DISTINCT CASE_NUM FROM BI_CCDMI_DETAIL";

			String WHERE_SQL = " WHERE CASE_NUM BETWEEN " + aCaseNum1 + " AND " +aCaseNum2 +
								" AND (BENEFIT_MONTH BETWEEN " +
								DateFormatter.getDateForWhereClauseAnsi(aBeginDate) +
								" AND " + DateFormatter.getDateForWhereClauseAnsi(aEndDate) + " OR "+
								"CCDMI_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + " AND " +
								DateFormatter.getDateForWhereClauseAnsi(aEndDate) + " ) AND BEN_END_DT IS NULL ";

			List resultList = new ArrayList();
			// This method is called with a non-parameterized query
			SQLCommand command = getSqlCommand(MY_SQL+WHERE_SQL);
			List<Map<String,Object>> results = (ArrayList)command.execute();
			BiCcdmiDetailCargo theObject = null;
			for (final Map<String,Object> obj : results) {
				theObject = new BiCcdmiDetailCargo();
				// This name is one of the two that getCustomRowFromResultSet accepts, so each
				// cargo receives its caseNum.
				getCustomRowFromResultSet( theObject, obj, "findByCouponConversionCases" );
				resultList.add(theObject);
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByEdgWarmPcl(int maxRows, List aList) throws GenericRunTimeException {
		try {
			Object[] objarray = aList.toArray();
			//0 = EDG_NUMBER 1=PROGRAM CD,2=BEGIN DATE,3=END DATE
			String whereClause = " EDG_NUM = " + ((Long)objarray[0]).longValue() + " AND " +
				"PROGRAM_CD = '" + escapeSqlLiteral((String) objarray[1]) + "' AND (ISSUE_DT > " +
				DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[2]) +
				" AND ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[3]) + ") ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findBetweenTwoCutoffs(int maxRows, List aList) throws GenericRunTimeException {
		try {
			Object[] objarray = aList.toArray();
			//0 = PROGRAM_CD,1=STATUS CD,2=CUT OFF DATE,3=CURRENT CUT OFF DATE
			String whereClause = " PROGRAM_CD = '" + escapeSqlLiteral((String) objarray[0]) +
				"' AND STATUS_CD = '"+ escapeSqlLiteral((String) objarray[1]) +"' " +
				" AND (ISSUE_DT > " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[2]) +
				" AND ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi((Timestamp)objarray[objarray.length > 3 ? 3 : 2]) + ") ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByEdgBenefitHistoryMonth(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgBenefitHistoryMonth maxRows= " + maxRows +
			strLiteralCargo + cargo);
		try {
			// The same conditions as findByEdgBenefitHistMonth, except that there is no BEN_END_DT
			// IS NULL test, so rows that already have an end date are returned as well.
			String whereClause = " EDG_NUM = " + cargo.getEdgNum() + strLiteralandProgramCd + escapeSqlLiteral(cargo.getProgramCd()) +
				strLiteralandStatusCd + escapeSqlLiteral(cargo.getStatusCd()) + "'" + strLiteralAnd +
				  "CAST(BENEFIT_MONTH as date) = CAST(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
				 " as date) ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findBetweenTwoCutoffsByStsCd(int maxRows,String stscd,Timestamp stdt,Timestamp enddt) throws GenericRunTimeException {
		try {
			// Filters by status alone within the half-open window after stdt and up to enddt
			// inclusive. Neither program nor EDG number is considered.
			String whereClause = " STATUS_CD = '" + escapeSqlLiteral(stscd) + "' AND (ISSUE_DT > " + DateFormatter.getDateForWhereClauseAnsi(stdt) +
				" AND ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(enddt) + ") ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Acts only when findBy names one of the two distinct-case queries, compared without regard to
	 * case; in that case it copies the "CASE_NUM" entry of the row map into caseNum. Any other
	 * name leaves the row untouched. The lookup needs the map key to be exactly CASE_NUM, as
	 * selected by those queries.
	 */
	public void getCustomRowFromResultSet( BiCcdmiDetailCargo row, Map<String,Object> rs, String findBy )
			throws SQLException, CheckedApplicationException {
			if ( findBy.equalsIgnoreCase( "findByCouponConversionCases" )
					|| findBy.equalsIgnoreCase( "findByCasesToBeExtracted" ) )
			{
				DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
				populator.populate( row, rs.get( strLiteralCasenum ), "caseNum" );
			}
	}

	/*Find the case number in Coupon*/

	public BiCcdmiDetailCargo[] findByCaseProgCdCcdmiDetails(int maxRows, long aCaseNum, Timestamp aBeginDT,
		Timestamp aEndDT) throws GenericRunTimeException {
		try {
			// Returns full open rows for one case whose BENEFIT_MONTH or CCDMI_DT lies inclusively
			// within the window. This uses the same date logic as the distinct-case queries above.
			String whereClause = " " + strLiteralCasenum + " = " + aCaseNum + strLiteralAnd + "(BENEFIT_MONTH " +
				"BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + strLiteralAnd +
				DateFormatter.getDateForWhereClauseAnsi(aEndDT) + " OR "+
				"CCDMI_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + " AND " +
				DateFormatter.getDateForWhereClauseAnsi(aEndDT) + " ) AND BEN_END_DT IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByCaseEdgProgCd(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		try {
			// Matches rows whose benefit period covers the cargo's range: they began on or before
			// benBeginDt and either end after benEndDt or are still open. The ORDER BY travels
			// inside the condition text, so it sorts newest begin date first only while this text
			// ends the generated statement.
			String SQL = " CASE_NUM = " + cargo.getCaseNum() + " AND" + strLiteralEdgnum2 + cargo.getEdgNum() +
				strLiteralandProgramCd + escapeSqlLiteral(cargo.getProgramCd()) + "'" + strLiteralAnd +
				"BEN_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) +
				strLiteralAnd + "(BEN_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) +
				" OR BEN_END_DT IS NULL) ORDER BY BEN_BEGIN_DT DESC";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", SQL );
			return getReturnCargo(map);
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByCaseNumProgCcap(int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		try {
			// The cargo argument is not read. The result is every row with program 'CD', copied
			// into an array exactly as getReturnCargo does.
			String whereClause = " PROGRAM_CD = 'CD' ";
	  	   	Map map = new HashMap();
		    map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll( map );
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[coll.size()];
			coll.toArray( colrows );
			return colrows;
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiCcdmiDetailCargo[] findbyProviderId(int maxRows, long providerId) throws GenericRunTimeException {
  	   try
  	   {
  	   	     Map map = new HashMap();
  	   	     // Returns every row for the provider, with no status or date condition.
  	   	     String SQL_STRING = " PROVIDER_ID = " + providerId + " ";
  	   	     map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
   			} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
  	   }
   	}

	public BiCcdmiDetailCargo[] findByUndisbursedPaymentsProviderPeoplesoft( int maxRows, BiCcdmiDetailCargo cargo) throws GenericRunTimeException {
		try
		{
			// Yields one cargo per distinct pair of PROVIDER_ID and INDV_ID among rows with
			// PROCESS_SW 'N', ordered by provider. The parameter list is empty because the
			// statement has no placeholders.
			String ProviderIdQuery = "SELECT DISTINCT PROVIDER_ID,INDV_ID FROM BI_CCDMI_DETAIL WHERE " + "PROCESS_SW = 'N'  " +
									" ORDER BY PROVIDER_ID ASC";

			List parms = new ArrayList();
			BiCcdmiDetailCargo[] colrows = getCargoArray(ProviderIdQuery,parms,BiCcdmiDetailCargo.class);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findbyIndvIdPeoplesoft( int maxRows, int pageSize, long startAfterValue,
			long queryFromId, long queryToId) throws GenericRunTimeException {
   	try
   	{
   	     Map map = new HashMap();

   	     // Keyset paging over individuals: rows with INDV_ID inside the inclusive range from
   	     // queryFromId to queryToId and greater than startAfterValue, ascending by INDV_ID.
   	     // Passing the last INDV_ID of one page as startAfterValue fetches the next page; for
   	     // example, a range of 100 to 200 with startAfterValue 150 returns ids 151 through 200.
   	     String SQL_STRING = 	"select  EDG_NUM AS EDGNUM, CCDMI_NUM AS CCDMINUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT, ";
						SQL_STRING += "BENEFIT_MONTH AS BENEFITMONTH, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, ISS_TRACKING_NUM AS ISSTRACKINGNUM, CCDMI_DT AS CCDMIDT, MOVE_TYPE AS MOVETYPE, PAYEE_CD AS PAYEECD, EMP_ID AS EMPID, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ";						
						SQL_STRING += "COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, STATE_MAX_RATE AS STATEMAXRATE, ";
						SQL_STRING += "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, AMOUNT_BILLED AS AMOUNTBILLED, PROVIDER_ID AS PROVIDERID, PROCESS_SW AS PROCESSSW, ";
						SQL_STRING += "INDV_ID AS INDVID, INVOICE_NUM AS INVOICENUM, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CONVERSION_SW AS CONVERSIONSW, COMMENTS AS COMMENTS, ROWID from BI_CCDMI_DETAIL WHERE INDV_ID BETWEEN " + queryFromId + " AND " + queryToId  +
						" AND INDV_ID > " + startAfterValue + " AND  PROCESS_SW ='N' ORDER BY INDV_ID ASC";

   	     map.put("READY_WHERE_CLAUSE", SQL_STRING  );
   	     // The full statement already contains its values as literals, so it runs with an empty
   	     // parameter list.
   	     return getCargoArray(SQL_STRING, new ArrayList(), BiCcdmiDetailCargo.class);
   	}
   	catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(), e);
  	}
   }

	public BiCcdmiDetailCargo[] findbyProviderIdPeoplesoft( int maxRows, int pageSize, long startAfterValue,
		long queryFromId, long queryToId) throws GenericRunTimeException {
   	try
   	{
   	     // The same keyset paging as the individual-based finder, but over PROVIDER_ID, with the
   	     // values bound to placeholders instead of concatenated.
   	     String SQL_STRING = "select  EDG_NUM AS EDGNUM, CCDMI_NUM AS CCDMINUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT, ";
   	     SQL_STRING += "BENEFIT_MONTH AS BENEFITMONTH, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, ISS_TRACKING_NUM AS ISSTRACKINGNUM, CCDMI_DT AS CCDMIDT, MOVE_TYPE AS MOVETYPE, PAYEE_CD AS PAYEECD, EMP_ID AS EMPID, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ";						
   	     SQL_STRING += "COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, STATE_MAX_RATE AS STATEMAXRATE, ";
   	     SQL_STRING += "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, AMOUNT_BILLED AS AMOUNTBILLED, PROVIDER_ID AS PROVIDERID, PROCESS_SW AS PROCESSSW, ";
   	     SQL_STRING += "INDV_ID AS INDVID, INVOICE_NUM AS INVOICENUM, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CONVERSION_SW AS CONVERSIONSW, COMMENTS AS COMMENTS, ROWID from BI_CCDMI_DETAIL WHERE PROVIDER_ID BETWEEN ? AND ? AND PROVIDER_ID > ? AND  PROCESS_SW ='N' ORDER BY PROVIDER_ID ASC";

   	     // The order here must follow the three placeholders: range start, range end, then the
   	     // last PROVIDER_ID already returned.
   	     List parms = new ArrayList();
		 parms.add(queryFromId);
		 parms.add(queryToId);
		 parms.add(startAfterValue);

		 BiCcdmiDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiCcdmiDetailCargo.class);
		 return colrows;
   	}
   	catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(), e);
  	}
   }

	public BiCcdmiDetailCargo[] findDistinctCases3MthsPriorAcf801( int maxRows, Timestamp aBeginDT, Timestamp aEndDT )
		throws GenericRunTimeException {

		String clause = null;
		List<Object> params = new ArrayList<Object>();
		List<BiCcdmiDetailCargo> resultList = new ArrayList<BiCcdmiDetailCargo>();

		try {
			// Distinct case numbers with BEN_BEGIN_DT inclusively between the two timestamps,
			// limited to rows with PROCESS_SW 'Y' and PAY_CARE_TAKER_SW 'N', ascending.
			clause = "SELECT DISTINCT CASE_NUM FROM BI_CCDMI_DETAIL WHERE BEN_BEGIN_DT BETWEEN ? AND ? "
				+ " AND PROCESS_SW='Y' AND PAY_CARE_TAKER_SW='N' ORDER BY CASE_NUM ASC";

			// Bound in placeholder order: the begin timestamp first, then the end timestamp.
			params.add( aBeginDT );
			params.add( aEndDT );

			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String,Object>> results = command.execute();
			BiCcdmiDetailCargo newCargo = null;
			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (final Map<String,Object> result : results) {
				newCargo = new BiCcdmiDetailCargo();
				populator = new ObjectPopulator( result, newCargo,	cargoPopulator );
				populator.execute();
				resultList.add( newCargo );
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray( colrows );
			return colrows;

		} catch ( Exception e ) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}

	public BiCcdmiDetailCargo[] findCases3MthsPriorAcf801( int maxRows, int pageSize, long startAfterValue,
			long queryFromId, long queryToId, Timestamp aBeginDT, Timestamp aEndDT )
		throws GenericRunTimeException {

		String clause = null;
		List<Object> params = new ArrayList<Object>();
		List<BiCcdmiDetailCargo> resultList = new ArrayList<BiCcdmiDetailCargo>();

		try {
			// Full rows with the same processed and caretaker filters and begin-date window as
			// findDistinctCases3MthsPriorAcf801, paged by CASE_NUM within the given range and
			// after startAfterValue.
			clause = "select  EDG_NUM AS EDGNUM, CCDMI_NUM AS CCDMINUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT, ";
			clause += "BENEFIT_MONTH AS BENEFITMONTH, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, ISS_TRACKING_NUM AS ISSTRACKINGNUM, CCDMI_DT AS CCDMIDT, MOVE_TYPE AS MOVETYPE, PAYEE_CD AS PAYEECD, EMP_ID AS EMPID, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ";						
			clause += "COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, STATE_MAX_RATE AS STATEMAXRATE, ";
			clause += "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, AMOUNT_BILLED AS AMOUNTBILLED, PROVIDER_ID AS PROVIDERID, PROCESS_SW AS PROCESSSW, ";
			clause += "INDV_ID AS INDVID, INVOICE_NUM AS INVOICENUM, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CONVERSION_SW AS CONVERSIONSW, COMMENTS AS COMMENTS, ROWID from BI_CCDMI_DETAIL WHERE CASE_NUM BETWEEN ? AND ? AND " +
			"CASE_NUM > ? AND BEN_BEGIN_DT BETWEEN ? AND ? "
				+ " AND PROCESS_SW='Y' AND PAY_CARE_TAKER_SW='N' ORDER BY CASE_NUM ASC";

			// Five values in placeholder order: range start, range end, the last case already
			// returned, then the begin and end timestamps.
			params.add( queryFromId );
			params.add( queryToId );
			params.add( startAfterValue );
			params.add( aBeginDT );
			params.add( aEndDT );

			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String,Object>> results = command.execute();
			BiCcdmiDetailCargo newCargo = null;
			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (final Map<String,Object> result : results) {
				newCargo = new BiCcdmiDetailCargo();
				populator = new ObjectPopulator( result, newCargo,	cargoPopulator );
				populator.execute();
				resultList.add( newCargo );
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray( colrows );
			return colrows;

		} catch ( Exception e ) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}

	public BiCcdmiDetailCargo[] findPaymentForProvForChild( int maxRows, long childIndv, long provId,
			Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException {
	try{
		// All columns for one child individual and provider whose BEN_BEGIN_DT lies inclusively
		// within the window. The values are concatenated into the text, so parms stays empty.
		String sql = "SELECT * FROM BI_CCDMI_DETAIL WHERE INDV_ID = " + childIndv +
					" AND PROVIDER_ID=" + provId +
					"  AND BEN_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + " AND " +
					DateFormatter.getDateForWhereClauseAnsi(aEndDT);

		List parms = new ArrayList();

		BiCcdmiDetailCargo[] colrows = getCargoArray(sql,parms, BiCcdmiDetailCargo.class);

		return colrows;
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
   }

	public BiCcdmiDetailCargo[] findPaymentForProvForChildACF801( int maxRows, long childIndv, long provId,
			Timestamp aBeginDT, Timestamp aEndDT ) throws GenericRunTimeException {

		String clause = null;
		List<Object> params = new ArrayList<Object>();
		List<BiCcdmiDetailCargo> resultList = new ArrayList<BiCcdmiDetailCargo>();

		try {
			// The same filter as findPaymentForProvForChild, with the four values bound in
			// placeholder order: individual, provider, begin, end.
			clause = "SELECT * FROM BI_CCDMI_DETAIL WHERE INDV_ID = ? AND PROVIDER_ID = ? "
				+ " AND BEN_BEGIN_DT BETWEEN ? AND ?";

			params.add( childIndv );
			params.add( provId );
			params.add( aBeginDT );
			params.add( aEndDT );

			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String,Object>> results = command.execute();
			BiCcdmiDetailCargo newCargo = null;
			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (final Map<String,Object> result : results) {
				newCargo = new BiCcdmiDetailCargo();
				populator = new ObjectPopulator( result, newCargo,	cargoPopulator );
				populator.execute();
				resultList.add( newCargo );
			}
			BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
			resultList.toArray( colrows );
			return colrows;

		} catch ( Exception e ) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	public BiCcdmiDetailCargo[] findPaymentForCCAProvider1099(int maxRows, long providerId,String aBeginDT,String aEndDT)
				throws GenericRunTimeException
	{
		try
		{
			// Dates are bound as parameters and converted by TO_DATE
			String sql = "SELECT * FROM BI_CCDMI_DETAIL WHERE process_sw = 'Y' and pay_care_taker_sw='N' AND PROVIDER_ID=" + providerId +
						"  AND ISSUE_DT BETWEEN " + " TO_DATE(?" +  "," + "'" +"yyyy/MM/DD" + "'" + ") " +
						 " AND " + " TO_DATE(?" +  "," + "'" +"yyyy/MM/DD" + "'" +")";

			List parms = new ArrayList();
			parms.add(aBeginDT);
			parms.add(aEndDT);

			BiCcdmiDetailCargo[] colrows = getCargoArray(sql,parms, BiCcdmiDetailCargo.class);

			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiCcdmiDetailCargo[] findByInvoiceNumForPaymentSummary( int maxRows, int invoiceNumber) throws GenericRunTimeException {
   	try
   	{
   	     Map map = new HashMap();
   	     // Returns every row with the given invoice number.
   	     String SQL_STRING = " INVOICE_NUM  = " + invoiceNumber + " ";
   	     map.put("READY_WHERE_CLAUSE", SQL_STRING);
   	     return getReturnCargo(map);
   	}
   	catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(), e);
  	}
   }

	//1099 Payments
	public BiCcdmiDetailCargo[] getTotalIssuanceAmntFor1099Providers(int maxRows, String providerIds,
				String aBeginDT,String aEndDT)throws GenericRunTimeException {
   	try
   	{
   		// Splits the comma-separated id list and emits one placeholder per id, trimming and
   		// parsing each as Long. For example, "12, 34" gives "?,?" with parameters 12 and 34,
   		// followed by the two date strings. An empty or non-numeric entry throws
   		// NumberFormatException, which is wrapped below.
   		List<Object> params = new ArrayList<Object>();
   		StringBuilder placeholders = new StringBuilder();
   		for (String providerId : providerIds.split(",")) {
   			if (placeholders.length() > 0) {
   				placeholders.append(",");
   			}
   			placeholders.append("?");
   			params.add(Long.valueOf(providerId.trim()));
   		}
   		params.add(aBeginDT);
   		params.add(aEndDT);

   		// SUM without GROUP BY returns exactly one row. If no rows match, that row carries a null
   		// total, so callers receive a one-element array rather than an empty one.
   		String sqlQueryToFetchIssuanceAmnt = " SELECT SUM(ISSUANCE_AMT) ISSUANCE_AMT FROM BI_CCDMI_DETAIL  " +
   				 " WHERE process_sw = 'Y' and pay_care_taker_sw='N' " +
   				 " AND PROVIDER_ID IN ( " + placeholders + " ) " +
   				" AND ISSUE_DT BETWEEN " + " TO_DATE(?" +  "," + "'" +"yyyy/MM/DD" + "'" + ") "+
   				" AND " + " TO_DATE(?" +  "," + "'" +"yyyy/MM/DD" + "'" +")";

   		List<BiCcdmiDetailCargo> resultList = new ArrayList<BiCcdmiDetailCargo>();
   		SQLCommand command = getSqlCommandForUpdate(sqlQueryToFetchIssuanceAmnt, params);
   		List<Map<String,Object>> results = (ArrayList)command.execute();
   		BiCcdmiDetailCargo theObject = null;
   		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   		cargoPopulator.setMapper( new CargoPropertyMapper() );
   		// The single aggregate row is mapped through the cargo mapper using the ISSUANCE_AMT alias
   		// given to the sum.
   		for (final Map<String, Object> obj : results) {
   			theObject = new BiCcdmiDetailCargo();
   			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
   			populator.execute();
   			resultList.add(theObject);
   		}
   		BiCcdmiDetailCargo[] colrows = new BiCcdmiDetailCargo[resultList.size()];
   		resultList.toArray(colrows);
   		return colrows;

   	}
   	catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(), e);
  	}
   }
}
