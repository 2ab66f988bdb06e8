package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on ED_INDV_ELIGIBILITY, often joined to ED_ELIGIBILITY on case number and trace
 * id. All methods wrap failures in GenericRunTimeException except findByIndvConsiderIncome, which
 * throws its checked exceptions directly.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

	
	/**
	* Implements the findByEdgTraceIdMA SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/
	public EdIndvEligibilityCargo[] findByEdgTraceIdMA(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndvIdMA maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			// Both ids are numeric values written straight into the clause, which is passed
			// through as a finished where clause.
			String whereClause = " EDG_TRACE_ID =" + cargo.getEdgTraceId() + " AND INDV_ID = " + cargo.getIndvId();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	* Implements the findByCaseNumEdgTraceIDTargetSwMA SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/
	public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIDTargetSwMA(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgTraceIDTargetSwMA maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			// Rows are ordered by individual id.
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	* Implements the findByPreviousEDMMonth SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edm Timestamp 
	* @param indivId long 
	* @param caseNum long
	*/
	public EdIndvEligibilityCargo[] findByPreviousEDMMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {

		try {
			// Picks the individual's 'DS' inclusion rows on an undeleted eligibility whose
			// indicator is 'P', 'I' or 'V' and whose status is AP or PE. The payment month must
			// equal edm exactly. Rows come back with the smallest YTD_REM_AMT first.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('P','I', 'V') " +
					" AND B.PAYMENT_BEG_DT  =  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY YTD_REM_AMT ASC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			// Each result row is copied onto a new cargo by column-to-property mapping, keeping
			// the query's order.
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Implements the findByPreviousEDMAutorizdMonth SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param edm Timestamp 
 * @param indivId long 
 * @param caseNum long
 */
	public EdIndvEligibilityCargo[] findByPreviousEDMAutorizdMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Same as findByPreviousEDMMonth, except the eligibility indicator must be 'A'.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('A') " +
					" AND B.PAYMENT_BEG_DT  =  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY YTD_REM_AMT ASC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * Implements the findByPreviousEDMMostRecentMonth SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param edm Timestamp 
 * @param indivId long 
 * @param caseNum long
 */
	public EdIndvEligibilityCargo[] findByPreviousEDMMostRecentMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Takes 'A' eligibilities paid before edm instead of in it. Newest month comes first,
			// so element 0 is the most recent prior month.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('A') " +
					" AND B.PAYMENT_BEG_DT  <  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY B.PAYMENT_BEG_DT DESC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implements the to find benefit months SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edIndvEligCargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
	*/
	public EdIndvEligibilityCargo[] findListofBenefitMonth(int maxRows, EdIndvEligibilityCargo edIndvEligCargo)
		throws GenericRunTimeException {
		
		try {
			EdIndvEligibilityCargo[] colrows=null;
			ArrayList<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			Map<String, Object> result = new HashMap<String, Object>();
			StringBuffer SQL = new StringBuffer();
			// Lists the individual's active, undeleted 'TF' eligibilities on the case, latest
			// payment month first.
			SQL.append("select a.* ,b.et_reg_ind from ed_eligibility a, ");
			SQL.append("ed_indv_eligibility b ");
			SQL.append("where a.case_num = b.case_num ");
			SQL.append("and a.edg_trace_id =b.edg_trace_id ");
			SQL.append("and a.delete_sw='N' and a.current_elig_ind='A' ");
			SQL.append("and a.program_cd='TF' ");
			SQL.append("and a.case_num ="+edIndvEligCargo.getCaseNum());
			SQL.append(" and b.indv_id ="+edIndvEligCargo.getIndvId());
			SQL.append(" order by a.payment_beg_dt desc");
			

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		
			for (Map<String, Object> obj : results) {
				Timestamp paymentBegDate = (Timestamp)obj.get("PAYMENT_BEG_DT");
				Timestamp paymentEndDt =(Timestamp)obj.get("PAYMENT_END_DT");
				String cgStatusCode =(String)obj.get("CG_STATUS_CD");
				String etRegInd=(String)obj.get("ET_REG_IND");
				
				// Each row carries only the payment begin and end dates and the ET registration
				// indicator. The remaining cargo fields keep their defaults.
				EdIndvEligibilityCargo row = new EdIndvEligibilityCargo();
				row.setPaymentBegDate(paymentBegDate);
				row.setPaymentEndDate(paymentEndDt);
				// Only the first character of the indicator is kept. A null or empty value leaves
				// the cargo field unset.
				if(null!=etRegInd && etRegInd.length()>0)
				row.setEtRegInd(etRegInd.charAt(0));
				resultList.add(row);
				
			}
			colrows = new EdIndvEligibilityCargo[resultList.size()];
			 resultList.toArray(colrows); 
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	* Implements the findByPreviousEDMMostRecentMonthRec SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edm Timestamp 
	* @param indivId long 
	* @param caseNum long
	*/
	public EdIndvEligibilityCargo[] findByPreviousEDMMostRecentMonthRec(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Takes terminated or denied eligibilities with a financial result other than 'NA'
			// from before edm. Newest month comes first.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.FIN_ELIG_RSLT_CD IS NOT NULL AND B.FIN_ELIG_RSLT_CD NOT IN ('NA') "+
					" AND B.CG_STATUS_CD IN ('TN','DN') AND B.PAYMENT_BEG_DT  <  "
					+DateFormatter.getDateForWhereClause(edm) +"  ORDER BY B.PAYMENT_BEG_DT DESC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Implements the findByCaseNumPartStatus SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
 */
	public EdIndvEligibilityCargo[] findByCaseNumPartStatus(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("CASE_NUM", cargo.getCaseNum());
			 // The part status is fixed at "EC" whatever the cargo holds.
			 map.put("PART_STATUS_CD", "EC");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implements the findByIndvProgramCode SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
	* @param programCode String
	*/
	public EdIndvEligibilityCargo[] findByIndvProgramCode(int maxRows, EdIndvEligibilityCargo
			cargo,String programCode) throws GenericRunTimeException {

		// Matches the individual's rows whose trace belongs to an active, undeleted eligibility on
		// the case for the given program with no payment end date. A null program code appends the
		// text null inside the quotes.
		try {
			// quotes are doubled so the program code stays inside its SQL literal
			String whereClause = new StringBuilder()
					.append(" INDV_ID=").append(cargo.getIndvId()).append(" AND EDG_TRACE_ID in( select EDG_TRACE_ID")
					.append(" from ed_eligibility where  CASE_NUM = ").append(cargo.getCaseNum()).append(" and delete_sw='N' and ")
					.append(" current_elig_ind = 'A' and ").append(" program_cd ='")
					.append(programCode == null ? null : programCode.replace("'", "''"))
					.append("' AND PAYMENT_END_DT is null ) ").toString();
			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}





	/**
	* @param maxRows int
	* @param indvId List<Long>
	* @return EdIndvEligibilityCargo array
	* @throws CheckedApplicationException
	* @throws ParseException 
	*/
	public EdIndvEligibilityCargo[] findByIndvConsiderIncome(int maxRows, List<Long> indvId)
			throws CheckedApplicationException, ParseException
	{
		// Adds one bind placeholder per id, with commas between them, so three ids give " ?  ,  ?
		// ,  ? ". The parameter list must stay in the same order as the ids.
		StringBuilder query = new StringBuilder ( "SELECT EI.* FROM ED_ELIGIBILITY EE, ED_INDV_ELIGIBILITY EI WHERE EI.INDV_ID IN (  ");
		for (int i= 0 ; i<indvId.size(); i++)
		{
			query.append(" ? ");
			if (i+1!= indvId.size())
				query.append(" , ");
		}
		
		query.append(" ) AND EI.CASE_NUM = EE.CASE_NUM AND EI.EDG_TRACE_ID = EE.EDG_TRACE_ID AND CONSIDER_INCOME_SW = 'Y' AND DELETE_SW = 'N' AND CG_STATUS_CD  = 'AP' AND CURRENT_ELIG_IND = 'A' ");
		List<Object> params = new ArrayList<Object>();
		params.addAll(indvId);
		// An empty id list returns an empty array without querying, since "IN ( )" with no values
		// is not valid SQL.
		if(null == indvId || indvId.isEmpty())
		{
			return new EdIndvEligibilityCargo[0];
		}
		return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
	}


	/**
	 * Implements the findByCaseNumberEdgTraceIdforNCH001 SQL statement.
	 *
	 * @return EdIndvEligibilityCargo array
	 * @param maxRows int 
	 * @param edgTraceIds String
	 * @param CaseNum long
	*/
	public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdforNCH001(int maxRows,
			String edgTraceIds, long CaseNum) throws GenericRunTimeException {
		try {
			// The trace ids arrive as one comma-separated string. A non-numeric entry fails here
			// and surfaces as GenericRunTimeException.
			StringBuffer clause = new StringBuffer("EDG_TRACE_ID in (" + toIdList(edgTraceIds) +" )");
			clause.append(" AND CASE_NUM="+ CaseNum);
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	 /**
	 * Implements the findChildIDNOE SQL statement.
	 *
	 * @return EdIndvEligibilityCargo array
	 * @param maxRows int 
	 * @param caseNum long 
	 * @param edgTraceIds String 
	* @throws GenericRunTimeException 
	*/
	public EdIndvEligibilityCargo[] findChildIDNOE(int maxRows, long caseNum, String edgTraceIds)
	 throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer("EDG_TRACE_ID in (" + toIdList(edgTraceIds) +" )");
			clause.append(" AND CASE_NUM="+ caseNum);
			// Keeps only participants with the 'EC' part status.
			clause.append(" AND EDG_PART_STATUS_CD='EC'"); 
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Turns a comma-separated id string into a list of longs, trimming spaces around each id. For
	 * example " 12, 34 ,5" becomes "12,34,5". Every entry must parse as a long, or
	 * NumberFormatException is thrown. An empty string therefore throws, because splitting it
	 * yields one empty entry. A null input returns null.
	 */
	private static String toIdList(String ids) {
		if (ids == null) {
			return null;
		}
		StringBuilder list = new StringBuilder();
		for (String id : ids.split(",")) {
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(id.trim()));
		}
		return list.toString();
	}
	/**
	* Implements the findBySearchCriteriaforChildAssoc SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRow int 
	* @param eligCargo gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo 
	* @param edIndvEligCargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/

	public EdIndvEligibilityCargo[] findBySearchCriteriaforChildAssoc(int maxRow, EdEligibilityCargo eligCargo
			,EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException 
	{
		List<Object> params = new ArrayList<Object>();
		// Overwrites the caller's program code with "CD", so the passed cargo is changed as a side
		// effect. The PROGRAM_CD bind below always uses this value.
		eligCargo.setProgramCd("CD");
		
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		String s = formatter.format(new Date());
	 	FwCalendar cal = FwCalendar.getInstance();
		Date d = cal.getDate();
		
		StringBuilder query = new StringBuilder ( "select t1.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");
		try
		{
			// The case filter is added only for a positive case number. Zero or a negative value
			// searches across all cases.
			if ( eligCargo.getCaseNum() != 0 && eligCargo.getCaseNum() > 0)
			{
			query.append(" AND t2.CASE_NUM = ? ");
			params.add(eligCargo.getCaseNum());
			}
		  if(eligCargo.getCgStatusCd() != null)
		   {
			  query.append(" AND t2.CG_STATUS_CD = ? ");
			 // The status is upper-cased before binding, so callers may pass it in any case.
			 params.add(eligCargo.getCgStatusCd().toUpperCase());
			}
		  query.append(" AND t2.PROGRAM_CD = ? ");
		  params.add(eligCargo.getProgramCd());
		  query.append(" AND t2.DELETE_SW = ? ");
		  params.add(String.valueOf(eligCargo.getDeleteSw()));
		  query.append(" AND t2.CURRENT_ELIG_IND = ? ");
		  params.add(String.valueOf(eligCargo.getCurrentEligInd()));
		  // Restricts to payment months from the first day of the current month through today. On
		  // the 17th, that is the 1st to the 17th.
		  query.append(" AND t2.PAYMENT_BEG_DT BETWEEN trunc(Cast(to_date(sysdate) as date), 'mm') AND Cast(to_date(sysdate) as date) ");
		 
		  if(edIndvEligCargo.getPartStatusCd() != null)
		  {
		  query.append(" AND t1.PART_STATUS_CD = ? ");
		  params.add(edIndvEligCargo.getPartStatusCd().toUpperCase());
		  }
			// The individual filter is added only for a positive id. Zero or a negative value
			// leaves all individuals in the result.
			if ( edIndvEligCargo.getIndvId() != 0 && edIndvEligCargo.getIndvId() > 0)
			{
				query.append(" AND t1.INDV_ID = ? ");
				params.add(edIndvEligCargo.getIndvId());
		    }
			
			return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		}
		catch(Exception e)
		{
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			
	}


	/**
	 * Finds the individuals whose eligibility was terminated or denied at least 30 days
	 * before the given date and who have no other active income-considered eligibility.
	 */
	public EdIndvEligibilityCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate)throws GenericRunTimeException {
		try
		{
			// Each individual is listed once. Terminated ('TN') eligibilities count once their end
			// date is at least 30 days before asOfDate. Denied ('DN') ones count once their
			// request date is. With asOfDate 31 March, both cutoffs are 1 March.
			StringBuffer clause = new StringBuffer("SELECT DISTINCT INDV_ID AS INDVID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID ");
			clause.append(" AND ED.DELETE_SW = 'N' ").append(" AND ((ED.CG_STATUS_CD = 'TN' AND ED.ELIGIBILITY_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY ) OR (ED.CG_STATUS_CD = 'DN' AND ED.REQUEST_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )) ");
			// Drops anyone in CV_ED_MCI_EDG_INDIVIDUAL. Also drops anyone who still has an
			// undeleted, income-considered eligibility in a status other than TN or DN.
			clause.append(" AND INDV_ID NOT IN (SELECT INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL ) ");
			clause.append(" AND  INDV_ID NOT IN (SELECT DISTINCT INDV_ID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.CG_STATUS_CD NOT IN ( 'TN', 'DN' )AND EI.CONSIDER_INCOME_SW = 'Y' AND ED.DELETE_SW = 'N') ORDER BY INDV_ID ");
			
			List<Object> parms = new ArrayList<Object>();
				// Both placeholders take the same date. The first is the TN end-date cutoff and
				// the second is the DN request-date cutoff, so adding a bind before them shifts
				// both.
				parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
				parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
				
			return (EdIndvEligibilityCargo[]) getCargoArray(clause.toString(), parms, EdIndvEligibilityCargo.class);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
