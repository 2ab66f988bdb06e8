package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_CASE_PROGRAM_INDV. Each returns an array that is empty when no row
 * matches. Checked failures are rethrown as GenericRunTimeException.
 */
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {

	/**
	 * Only findCaseByIndvId uses this field. The other methods declare a local map of the same
	 * name.
	 */
	Map<String, Object> map = new HashMap<String, Object>();

	public DcCaseProgramIndvCargo[] findMARequestIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		try {
			// A row matches when it starts on or before the cargo's begin date and is open or ends
			// on or after the cargo's end date. That means it covers the whole requested span.
			// ParseException from the date formatting is rethrown unchecked.
			String sql = "SELECT * FROM DC_CASE_PROGRAM_INDV " +
					"WHERE INDV_ID = " + cargo.getIndvId() + " AND CASE_NUM = " + cargo.getCaseNum() +
					" AND TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
					",'DD-Mon-YYYY') AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
					",'DD-Mon-YYYY'))";

			SQLCommand command = this.getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	public DcCaseProgramIndvCargo[] findByAidRequestProgramPriorMedicaid(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Doubling single quotes keeps progCd inside its literal. A null progCd becomes the
			// text "null" through String.valueOf. The ORDER BY closes the clause, so new
			// conditions must go before it.
			String clause = " CASE_NUM =" + cargo.getCaseNum()
					+ " AND PROG_CD = '" + String.valueOf(cargo.getProgCd()).replace("'", "''") 
					+ "' AND prior_medicaid_cd = 'P0' AND  AID_REQUEST_SW = 'Y'" 
					+ " AND HIST_NAV_IND in ('S','P') AND EFF_END_DT IS NULL ORDER BY REQUEST_DT ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public DcCaseProgramIndvCargo[] findByCaseNumForIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		DcCaseProgramIndvCargo[] colrows = null;
		ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
		DcCaseProgramIndvCargo row;
		// DISTINCT yields one row per individual, even when that person has several open requested
		// programs among FS, TF, CD and LI.
		String sqlQuery = "SELECT DISTINCT(INDV_ID) as INDV_ID FROM DC_CASE_PROGRAM_INDV " + 
		" WHERE CASE_NUM = ? AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL AND PROG_CD IN ('FS','TF','CD','LI')";
		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(cargo.getCaseNum()));
		try {
			SQLCommand command = getSqlCommandForUpdate(sqlQuery, params);
			// The result is cast to ArrayList. Any other Collection type fails here and is wrapped
			// by the catch.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			for (Map<String, Object> result : results) {
				// The cast relies on the row map holding INDV_ID as a BigDecimal. Another type or
				// a null value throws, and the catch below wraps it. Only indvId is set on each
				// returned cargo.
				BigDecimal rs = (BigDecimal)result.get("INDV_ID");
				row = new DcCaseProgramIndvCargo();
				row.setIndvId(Long.parseLong(rs.toString()));
				v.add(row);
				}
			colrows = new DcCaseProgramIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByProgramCaseNumIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
					+ " AND PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''")+ "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramIndvCargo[] findByIndvIdProgramCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause =  " INDV_ID =" + cargo.getIndvId() + " AND PROG_CD ='"
					+ String.valueOf(cargo.getProgCd()).replace("'", "''") + "' AND HIST_NAV_IND in ('S','P') AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramIndvCargo[] findClosedCaseByIndvWithProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {

			// DCP is joined on CASE_NUM only. A TF or MA row of the individual is returned when
			// any program on the case is DN or TN, and once for each such DCP row. The row id is
			// selected as an extra column beside DCI.*.
			String sql = "SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, "
					+ " DC_CASE_PROGRAM_INDV DCI "
					+ " WHERE DCP.PROG_STATUS_CD IN ('DN', 'TN') AND DCI.INDV_ID = "
					+ cargo.getIndvId()
					+ " AND DCI.AID_REQUEST_SW = 'Y' AND DCP.CASE_NUM = DCI.CASE_NUM AND DCI.PROG_CD IN ('TF', 'MA')";

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramIndvCargo[] findByIndvProgStatusList(int maxRows, Long[] indvId) throws GenericRunTimeException {
		try {	
		
			StringBuffer optmizSQL = new StringBuffer("SELECT B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B " +
					"WHERE B.INDV_ID  IN (");
			List params  = new ArrayList();
			
			for (int i=0; i<indvId.length; i++) {
				if(null != indvId[i]) {
				optmizSQL.append("?");
				params.add(indvId[i]);
				// The comma goes after every non-null id except the one at the last index. The
				// placeholders and params therefore stay in step, in array order. For example,
				// {1,null,3} gives "?,?" with params 1 and 3, while {1,2,null} leaves "?,?," for
				// the cleanup below.
				if((i+1)!=indvId.length)
				optmizSQL.append(",");
				}
			}
			optmizSQL.append(")");
			
			// a null id at the end leaves a trailing comma before the closing parenthesis
			StringBuffer optmizSQL2 =null;
			if(optmizSQL.toString().contains(",)")){
				optmizSQL2 = new StringBuffer(optmizSQL.toString().replace(",)", ")"));
			}else{
				optmizSQL2 = new StringBuffer(optmizSQL);
			}
			
			// A and B must agree on case and program, and both rows must be open. Only individuals
			// on a pending or approved program qualify.
			optmizSQL2.append(" AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM = B.CASE_NUM AND A.PROG_CD = B.PROG_CD" +
								" AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL");
			
			// Parameters bind in the order they were added, matching the placeholder order built
			// above.
			SQLCommand command = getSqlCommandForUpdate(optmizSQL2.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByCaseIndvMaBatch(int maxRows,
			long CaseNum, String IndvIds)throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// CaseNum is a long, so it is written as digits. The id list passes through
			// toNumericList.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(CaseNum).append(" AND INDV_ID IN (")
				 .append(toNumericList(IndvIds)).append(")")
				 .append(" AND PRIOR_MEDICAID_CD = 'P0' AND PROG_CD='MA' AND AID_REQUEST_SW='Y'")
				 .append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL  ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Each comma-separated token is trimmed and parsed as a long, then written back, so only
	 * numbers reach the SQL text. For example, "12, 7,30" becomes "12,7,30". A non-numeric or
	 * empty token throws NumberFormatException, which callers wrap. An empty input string yields
	 * one empty token and so throws. A trailing comma is dropped by split and passes.
	 */
	private static String toNumericList(String ids) {
		StringBuilder list = new StringBuilder();
		for (String id : ids.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(id.trim()));
		}
		return list.toString();
	}

	public DcCaseProgramIndvCargo[] findByCaseNumProgCdAidReqSwEffEndDt(int maxRows, long lCaseNum) throws GenericRunTimeException{
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = " CASE_NUM =" + lCaseNum
					+ " AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL AND PROG_CD ='MA' ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findNotRequestedIndvs(int maxRows, String indvIds, long caseNumber, String progCd) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Rows come back newest begin date first.
			String whereClause = "CASE_NUM =" + caseNumber + " AND INDV_ID IN (" + toNumericList(indvIds) + ")"
					+ " AND PROG_CD ='" + String.valueOf(progCd).replace("'", "''") + "' ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramIndvCargo[] findByIndvIdListAndCase(int maxRows, Long[] indvIdList, String caseNum) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			int length = indvIdList.length;
			
			StringBuffer clause= new StringBuffer(" INDV_ID IN(");
			for( int i = 0; i < length; i++ ){
			   clause.append(indvIdList[i]);
			   if((i+1)!=length)
				clause.append(",");
			}
			// caseNum is trimmed and parsed, so surrounding blanks are accepted and non-numeric
			// text throws NumberFormatException, which is wrapped below.
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND CASE_NUM = "+Long.parseLong(caseNum.trim()));
			

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramIndvCargo[] fetchCasesBasedOnIndvs(int maxRows, long indvIds, String fileDate)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// fileDate comes as YYYYMM and is turned into MM/01/YYYY
			fileDate = new StringBuilder(fileDate.substring(4, 6)).append("/01").append("/").append(fileDate.substring(0, 4)).toString();
			Date fDate = DateFormatter.stringToDate(fileDate);
			// to_date below is given no format mask, so the "dd-MMM-yyyy" text must parse under
			// the database session's date format. The month abbreviation comes from the JVM
			// default locale.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			
			// The begin date is cut back to the first of its month and the end date pushed to the
			// last day of its month. A program therefore matches when it is active in any part of
			// the file month.
			String clause = new StringBuilder()
			.append("INDV_ID IN(").append(indvIds).append(")")
			.append(" and case_num in (select DISTINCT case_num from dc_case_program where prog_status_cd='AP' ")
			.append("and (to_date(to_char(EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date('").append(sdf.format(fDate))
			.append("')  and  (EFF_END_DT IS NULL OR last_day(to_date(to_char(EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >=to_date('")
			.append(sdf.format(fDate)).append("')))")
			.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    public DcCaseProgramIndvCargo[] fetchIndvCaseNum(int maxRows, long caseNum, long indvId, Timestamp asOfDt)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String clause = "INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage());
		}
	}

	public DcCaseProgramIndvCargo[] findCaseByIndvId(int maxRows, long indvId,long ssn)
			throws GenericRunTimeException {
		ArrayList<DcCaseProgramIndvCargo> caseList = new ArrayList<DcCaseProgramIndvCargo>();
		try {
			String clause = new StringBuilder().append(" PROG_CD='MA'AND INDV_ID= '").append(indvId)
	        .append("'").append("ORDER BY UNIQUE_TRANS_ID DESC").toString();
			   map.put("READY_WHERE_CLAUSE", clause);
			   return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramIndvCargo[] findByIndvIdInPendingCaseAidRequestSw(int maxRows, DcCaseProgramIndvCargo dcCaseProgramIndvCargo) throws GenericRunTimeException {
	    
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	      StringBuilder queryBuilder = new StringBuilder();
	      List<Object> parms = new ArrayList<Object>();
	      queryBuilder = new StringBuilder(" SELECT DCPI.* FROM DC_CASE_PROGRAM_INDV DCPI ");
	      // With an inner join, the filters in the ON clause act the same as WHERE filters. Both
	      // sides must be open, P0 and S or P history rows.
	      queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON (DCPI.CASE_NUM = DCP.CASE_NUM");
	      queryBuilder.append(" AND DCPI.PRIOR_MEDICAID_CD = DCP.PRIOR_MEDICAID_CD ");
	      queryBuilder.append(" AND DCPI.PROG_CD = DCP.PROG_CD ");
	      queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'PE' ");
	      queryBuilder.append(" AND DCPI.PRIOR_MEDICAID_CD = 'P0' ");
	      queryBuilder.append(" AND DCPI.HIST_NAV_IND IN ('S','P') ");
	      queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
	      queryBuilder.append(" AND DCP.EFF_END_DT IS NULL ");
	      queryBuilder.append(" AND DCPI.EFF_END_DT IS NULL ");
	      queryBuilder.append(" AND DCPI.AID_REQUEST_SW = 'Y')");
	      queryBuilder.append("  AND DCPI.INDV_ID = ? ");
	      parms.add(Long.valueOf(dcCaseProgramIndvCargo.getIndvId()));
	      return (DcCaseProgramIndvCargo[]) getCargoArray(queryBuilder.toString(), parms, DcCaseProgramIndvCargo.class );
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	public DcCaseProgramIndvCargo[] findByIndvForCS(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both bounds use the cargo's begin date, so this returns rows in effect on that
			// single day.
			String clause = " (INDV_ID =" + cargo.getIndvId() + " AND EFF_BEGIN_DT <=" +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
					" AND (EFF_END_DT IS NULL OR EFF_END_DT >=" +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " )  ) AND HIST_NAV_IND IN ('S','P') ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
