/*
 * Reads rows of QA_SAMPLE_EDG, often joined to the sample-request, universe, review-result and
 * review-error tables, on top of the inherited generated DAO. Most methods follow one path: they
 * append SQL to a StringBuffer and add bind values to a parallel params list in placeholder order.
 * They then get an SQLCommand from a helper, execute it, copy each row map into a new cargo
 * through DefaultPropertyPopulator with a CargoPropertyMapper, and return the cargos as an array.
 * Other lookups compute next review numbers from the highest existing one, or page through
 * incomplete reviews by a REVIEW_NUM||appender||ASSIGNED_TO key. No instance fields are kept, and
 * failures are mostly rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgExcelCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaReviewTrackerCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaSampleRequestCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleEdgGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/** 
 *  Data Access Object For QA_SAMPLE_EDG table
 */
public class QaSampleEdgDAO extends QaSampleEdgGenDAO{
	
	/**
	 * Used only by findByReviewNumForTracker, which logs the clock in milliseconds before and
	 * after its query, so the two lines bracket the elapsed time.
	 */
	private static final Logger LOGGER = Logger.getLogger(TmTaskManager.class);
	/**
	 * Keys for the parameterMap arguments. The as-of date, sample type, appender and key-range
	 * values are read back under these strings, so callers must store them under the same names.
	 */
	public static final String AS_OF_DATE = "asOfDate";
	public static final String SAMPLE_TYPE_CD = "sampleTypeCd";
	public static final String JOB_ID = "jobId";
	public static final String PROGRAM_CD = "programCd";
	public static final String UNIVERSE_ID = "universeId";
	public static final String SAMPLE_ID_LIST = "sampleIdList";
	public static final String PARAMETER_MAP = "parameterMap";
	public static final String APPENDER = "appender";
	public static final String PAGE_SIZE = "pageSize";
	public static final String START_AFTER_VALUE = "startAfterValue";
	public static final String FROM_VALUE = "fromValue";
	public static final String TO_VALUE = "toValue";
	/**
	 * Shared by the map-based finders. The inherited getAll receives the filter map, and its
	 * collection is copied into an array sized to match, so no matches give a zero-length array
	 * rather than null.
	 */
	private QaSampleEdgCargo[] getReturnCargo(Map map) throws Exception{
   		Collection<QaSampleEdgCargo> coll = getAll(map);
   		QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[coll.size()];
		coll.toArray(colrows);    	
		return colrows;	
   } 
	/**
	 * Computes the next free review number for each odd digit in the third position of REVIEW_NUM,
	 * among reviews whose number starts with the prefix chosen by type. The inner query ranks
	 * matching rows by review number descending, so the outer filter keeps only the highest one.
	 * The method adds 1 to it, or yields 1 when none exists. The array holds one entry per digit
	 * in ascending digit order: four entries, or five for type 03.
	 */
	public QaSampleEdgCargo[] findLatestReviewNum(final int maxRows,  String type)
	throws GenericRunTimeException {
		ArrayList rows = new ArrayList();
		List<Object> parms = new ArrayList<Object>();

	try {
		// Highest digit tried. The loop steps by two from 1, so 7 gives the digits 1, 3, 5 and 7,
		// and the raised value 9 for type 03 adds a fifth lookup.
		int limit = 7;
		StringBuffer sb = new StringBuffer("");			
		sb.append(" SELECT REVNUM Review_Num, CREATE_DT FROM (");	
		sb.append("SELECT A.REVIEW_NUM AS REVNUM , A.CREATE_DT , row_number() over (order by review_num desc) rn FROM QA_SAMPLE_EDG A ");
		sb.append("INNER JOIN QA_SAMPLE_REQUEST B ON A.SAMPLE_ID = B.SAMPLE_ID ");
		sb.append("INNER JOIN QA_UNIVERSE C ON B.UNIVERSE_ID = C.UNIVERSE_ID AND A.UNIVERSE_ID = C.UNIVERSE_ID");
		sb.append(" WHERE ");
		// The placeholder compares one character of REVIEW_NUM, taken from position 3, with the
		// digit bound in the loop below.
		sb.append(DAOSqlHelper.getANSISubstring("A.REVIEW_NUM", 3, 1) + "= ? AND ");
		// Each type maps to a fixed LIKE prefix: 01 to 45, 02 to 95, 03 to 94 and 04 to 54. The
		// type is trimmed first, so " 02 " still matches; a null type throws here and comes back
		// as GenericRunTimeException.
		if (type.trim().equals("01")) {  sb.append(" A.REVIEW_NUM LIKE '45%' ");	}
		else if (type.trim().equals("02")) {  sb.append(" A.REVIEW_NUM LIKE '95%' ");	}
		else if (type.trim().equals("03")) {  sb.append(" A.REVIEW_NUM LIKE '94%' ");limit = 9;	}
		else if (type.trim().equals("04")) {  sb.append(" A.REVIEW_NUM LIKE '54%' ");	}
		sb.append(" ORDER BY A.CREATE_DT DESC, A.REVIEW_NUM DESC "  + ") E");
		
		// rn is assigned by the window's own ordering on review_num descending, so this filter
		// keeps the highest review number whatever the inner ORDER BY says.
		sb.append(" WHERE rn < 2 ");
		// One lookup per odd area digit; the query binds a single parameter each time
		for(int i = 1; i <= limit; i=i+2){
			// The list is reused across passes, so it is cleared to leave exactly one bind value,
			// the current digit, for the single placeholder.
			parms.clear();
			// The digit is bound as text, such as "3", to match the one-character substring.
			parms.add(i + "");	
			QaSampleEdgCargo[] qaSampleEdgCargo = getCargoArray(sb.toString(), parms, QaSampleEdgCargo.class);
		
			// Stays true when the lookup returned no row, which triggers the default entry below.
			boolean flag = true;
			for(QaSampleEdgCargo qaSampleEdgCargo2 : qaSampleEdgCargo){
				QaSampleEdgCargo row = new QaSampleEdgCargo();
				// Worked example: if the highest match for digit 3 is 453000120, this entry
				// becomes 453000121.
				row.setReviewNum(qaSampleEdgCargo2.getReviewNum() + 1);
				rows.add(row);
				flag = false;
			}
			// No earlier review exists for this digit and prefix, so numbering starts at 1.
			if(flag){
				QaSampleEdgCargo row = new QaSampleEdgCargo();
				row.setReviewNum(1);
				rows.add(row);
			}	
		}
   		QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[rows.size()];
		rows.toArray(colrows);
	 return colrows;		
	} catch (final Exception e) {
		// Any failure, including the null-type case above, is wrapped with its message and cause.
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}
	
	
	/**
	 * Returns the next review number after the highest one in the range from startNum up to endNum
	 * that starts with 95 and has area as its third character. Unlike findLatestReviewNum, no
	 * match gives an empty array instead of an entry of 1, so the caller must choose a default.
	 * startNum and endNum are longs written into the SQL text, while area is bound.
	 */
	public QaSampleEdgCargo[] findMaxNegFapReviewNum(final int maxRows, long startNum, long endNum,  String area)
	throws GenericRunTimeException {
		QaSampleEdgCargo[] colrows = null;
	try {
		final StringBuffer sb = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		// The only bind value; it fills the placeholder of the third-character comparison.
		params.add(area);
		
		String sql  = sb.append(" SELECT REVNUM, CREATE_DT FROM (")
				.append("SELECT A.REVIEW_NUM AS REVNUM , A.CREATE_DT , row_number() over (order by review_num desc) rn FROM QA_SAMPLE_EDG A ")
		 		.append("INNER JOIN QA_SAMPLE_REQUEST B ON A.SAMPLE_ID = B.SAMPLE_ID ")
		 		.append("INNER JOIN QA_UNIVERSE C ON B.UNIVERSE_ID = C.UNIVERSE_ID AND A.UNIVERSE_ID = C.UNIVERSE_ID")
				.append(" WHERE ")
				.append(DAOSqlHelper.getANSISubstring("A.REVIEW_NUM", 3, 1) + "= ? AND " )
				 .append(" A.REVIEW_NUM LIKE '95%' AND ")
				 .append(" A.REVIEW_NUM  >=" + startNum +" AND A.REVIEW_NUM  < "+ endNum)
				 .append(" ORDER BY A.CREATE_DT DESC, A.REVIEW_NUM DESC " + ") E ")
				 .append("  WHERE rn < 2 ").toString();
		ArrayList<QaSampleEdgCargo> rows = new ArrayList<QaSampleEdgCargo>();
		SQLCommand command = getSqlCommandForUpdate(sql, params);
		// Rows come back as raw column maps, so REVNUM is read by its alias rather than through a
		// populator.
		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	
		for(Map<String, Object> result : results){
			// The cast expects the numeric column as BigDecimal, and a failed cast is wrapped
			// below. The value cannot be null here, because the LIKE filter excludes null review
			// numbers.
			BigDecimal rs = (BigDecimal)result.get("REVNUM");
		
			QaSampleEdgCargo row = new QaSampleEdgCargo();
			// Goes through the decimal's string form to a long, then adds 1, so a highest value of
			// 951234567 yields 951234568.
			row.setReviewNum(Long.parseLong(rs.toString())+1);
			rows.add(row);
		}
			
		colrows = new QaSampleEdgCargo[rows.size()];
		rows.toArray(colrows);
	 return colrows;		
					
	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * Same lookup as findMaxNegFapReviewNum, but for review numbers beginning with 94. It binds
	 * area to the third-character comparison, keeps startNum inclusive and endNum exclusive, and
	 * returns the highest match plus 1, or an empty array when nothing matches.
	 */
	public QaSampleEdgCargo[] findMaxNegMaReviewNum(final int maxRows, long startNum, long endNum,  String area)
	throws GenericRunTimeException {
		QaSampleEdgCargo[] colrows = null;
	try {
		final StringBuffer sb = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		params.add(area);
		String sql  = sb.append(" SELECT REVNUM, CREATE_DT FROM (")
				        .append("SELECT A.REVIEW_NUM AS REVNUM , A.CREATE_DT , row_number() over (order by review_num desc) rn FROM QA_SAMPLE_EDG A ")
					    .append("INNER JOIN QA_SAMPLE_REQUEST B ON A.SAMPLE_ID = B.SAMPLE_ID ")
				 		.append("INNER JOIN QA_UNIVERSE C ON B.UNIVERSE_ID = C.UNIVERSE_ID AND A.UNIVERSE_ID = C.UNIVERSE_ID")
						.append(" WHERE ")
						.append(DAOSqlHelper.getANSISubstring("A.REVIEW_NUM", 3, 1) + "= ? AND ")
						.append(" A.REVIEW_NUM LIKE '94%' AND ")
						.append(" A.REVIEW_NUM  >=" + startNum + " AND A.REVIEW_NUM  <" + endNum)
						.append(" ORDER BY A.CREATE_DT DESC, A.REVIEW_NUM DESC " + ") E ")
				        .append("  WHERE rn < 2 ").toString();
		ArrayList<QaSampleEdgCargo> rows = new ArrayList<QaSampleEdgCargo>();
		SQLCommand command = getSqlCommandForUpdate(sql, params);
		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
		for(Map<String, Object> result : results){
			BigDecimal rs = (BigDecimal)result.get("REVNUM");
			QaSampleEdgCargo row = new QaSampleEdgCargo();
			// Example: a highest in-range value of 940000041 gives 940000042.
			row.setReviewNum(Long.parseLong(rs.toString() )+1);
			rows.add(row);
		}	
   		colrows = new QaSampleEdgCargo[rows.size()];
		rows.toArray(colrows);
	 return colrows;		
	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	
	/**
	 * Searches QA_SAMPLE_EDG by any mix of month, sample type, review number and assignee. A
	 * filter counts only when its argument is non-null and non-empty, and its value is trimmed
	 * before binding. AND is written only when an earlier filter was added, and params grows in
	 * the same order as the placeholders.
	 */
	public QaSampleEdgCargo[] findBySearchCriteria(
			final int maxRows,
			String sTyp,
			String mmYYYY,
			String reviewNumSearch,
			String assignedTo) throws GenericRunTimeException {
		
	try{
    	final StringBuffer sb = new StringBuffer("");  
		List<Object> params = new ArrayList<Object>();
		
		sb.append("select  SAMPLE_ID AS SAMPLEID, REVIEW_NUM AS REVIEWNUM, SUBMIT_AUDIT_SW AS SUBMITAUDITSW, SELECT_AUDIT_SW AS SELECTAUDITSW, RESERVE_IND AS RESERVEIND, UNIVERSE_ID AS UNIVERSEID, EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT,  UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, NARRATIVE_COMMENTS AS NARRATIVECOMMENTS, SAMPLE_YEAR_MONTH_DT AS SAMPLEYEARMONTHDT, COUNTY_CD AS COUNTYCD, ASSIGNED_TO AS ASSIGNEDTO, SAMPLE_TYPE_CD AS SAMPLETYPECD, HOME_VISIT_SW AS HOMEVISITSW, ASSIGNED_DT AS ASSIGNEDDT, COMPLETED_DT AS COMPLETEDDT, DUE_DT AS DUEDT, rowid from QA_SAMPLE_EDG");
		sb.append(" WHERE ");
		
		if(mmYYYY != null && !"".equalsIgnoreCase(mmYYYY) )	{
			// Rebuilds MMYYYY from SAMPLE_YEAR_MONTH_DT and zero-pads months below 10. A March
			// date gives "03" followed by the four-digit year, so the caller must pass mmYYYY in
			// that same six-character form.
			sb.append(" concat(case when extract(month from SAMPLE_YEAR_MONTH_DT) < 10 then '0' else '' end|| cast(extract(month from SAMPLE_YEAR_MONTH_DT) as varchar(2)),extract(year from SAMPLE_YEAR_MONTH_DT)) = ?");
			params.add(mmYYYY.trim());
		}
		
		if(sTyp != null && !"".equalsIgnoreCase(sTyp))	{
			if(mmYYYY != null && !"".equalsIgnoreCase(mmYYYY))	{
				sb.append(" AND ");
			}
			sb.append(" SAMPLE_TYPE_CD = ?");
			params.add(sTyp.trim());
		}
		
		if(reviewNumSearch != null && !"".equalsIgnoreCase(reviewNumSearch))	{
			if((mmYYYY != null && !"".equalsIgnoreCase(mmYYYY)) || (sTyp != null && !"".equalsIgnoreCase(sTyp)) ){
				sb.append(" AND ");
			}
			sb.append(" REVIEW_NUM = ?");
			params.add(reviewNumSearch.trim());
		}
		
		if(assignedTo != null && !"".equalsIgnoreCase(assignedTo))	{
			// The AND test repeats every earlier non-empty check. A new filter inserted above must
			// therefore be added to the conditions of every filter after it.
			if((mmYYYY != null && !"".equalsIgnoreCase(mmYYYY)) || (sTyp != null && !"".equalsIgnoreCase(sTyp)) || (reviewNumSearch != null && !"".equalsIgnoreCase(reviewNumSearch)) ){
				sb.append(" AND ");
			}
			sb.append(" ASSIGNED_TO = ?");
			params.add(assignedTo.trim());
		}
		
		// An empty params list means none of the four blocks appended a condition, which leaves a
		// bare WHERE; 1=1 completes it, so every row is returned.
		if(params.isEmpty())	{
			sb.append(" 1=1 ");
		}
		
		List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
		SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	
		// One populator, configured once with the property mapper, is shared by the row loop. Each
		// row map is copied into a fresh cargo by its own ObjectPopulator.
		DefaultPropertyPopulator cargoPopulator = null;
		cargoPopulator = new DefaultPropertyPopulator();		
		cargoPopulator.setMapper(new CargoPropertyMapper());		
		for(Map<String, Object> obj : results){
			QaSampleEdgCargo theObject = new QaSampleEdgCargo();	
			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();		
			resultList.add(theObject);
		}			
   		QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[resultList.size()];
		resultList.toArray(colrows);
    	return colrows;
		
	} catch (Exception e) {
		// Logs to standard output and to Debug with the cause, then rethrows wrapped, so callers
		// see only GenericRunTimeException.
		System.out.println("Exception in findBySearchCriteria() from QaSampleEdgDAO");
		Debug.println("***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****", e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
		
}

	/**
	 * Finds the records from the table based on the sample run date and sample type.
	 * 
	 * @return QaSampleEdgCargo[] - Will return cargo array.
	 * @throws GenericRunTimeException,
	 *             if there is any error looking up the records
	 */	
	public QaSampleEdgCargo[] findByCreateDate(
			final int maxRows,
			String sTyp,
			String mmYYYY) throws GenericRunTimeException {
		
	// mmYYYY is the value compared with RUN_DT cast to a date, not a month pair. sTyp is matched
	// against the universe's SAMPLE_TYPE_CD. Both are trimmed, so a null for either fails before
	// the query runs and surfaces as GenericRunTimeException.
	try{
		StringBuffer sb = new StringBuffer("");
		List<Object> params = new ArrayList<Object>();
		sb.append(" SELECT A.SEQ_NUM, A.SAMPLE_ID, A.REVIEW_NUM, A.SUBMIT_AUDIT_SW, A.SELECT_AUDIT_SW, A.RESERVE_IND, A.UNIVERSE_ID, ");
		// CREATE_USER_ID and CREATE_DT come from the request table C. The cargo therefore carries
		// the request's creator and creation time, not the sample row's own values.
		sb.append(" A.CASE_NUM, A.EDG_NUM, A.NARRATIVE_COMMENTS, C.CREATE_USER_ID, C.CREATE_DT ");
		sb.append("FROM QA_SAMPLE_EDG A INNER JOIN QA_SAMPLE_REQUEST C ON A.SAMPLE_ID = C.SAMPLE_ID ");
		// B must match both the request's universe and the sample row's universe, so a row whose
		// universe differs from its request's is left out.
		sb.append("INNER JOIN QA_UNIVERSE B ON B.UNIVERSE_ID = C.UNIVERSE_ID AND A.UNIVERSE_ID = B.UNIVERSE_ID");
		sb.append(" WHERE ");
		sb.append(" cast(C.RUN_DT as date) = ?");
		params.add(mmYYYY.trim());
		sb.append(" AND B.SAMPLE_TYPE_CD = ?");
		params.add(sTyp.trim());
		
		SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
		Collection<Map<String,Object>> results = (Collection<Map<String,Object>>)command.execute();
			
		List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
		DefaultPropertyPopulator cargoPopulator = null;
		cargoPopulator = new DefaultPropertyPopulator();		
		cargoPopulator.setMapper(new CargoPropertyMapper());		
		for (Map<String,Object> result : results) {
			QaSampleEdgCargo newCargo = new QaSampleEdgCargo();			
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}			
   		QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[resultList.size()];
		resultList.toArray(colrows);
    	return colrows;
		
	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}					
}	
	
	/**
	 * Finds the records from the table based on the cargo's sample id.
	 * 
	 * @return QaSampleEdgCargo[] - Will return cargo array.
	 */
	 
	public QaSampleEdgCargo[] findBySampleIDAndSampleEdgID(
            final int maxRows,
            final QaSampleEdgCargo cargo   
        ) throws GenericRunTimeException{
        Map<String,Object> map = new  HashMap<String,Object> ();
        try{
                // Filters on the sample id alone through the column-keyed map. The body matches
                // findBySampleID, so both return the same rows.
                map.put("SAMPLE_ID", cargo.getSampleId());

                return getReturnCargo(map);
        }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(),e);
        }
        
}
	
	
	public QaSampleEdgCargo[] findBySTypSmonthAndRevieNumber(
			final int maxRows,
			String sTyp,
			String mmYYYY,
			String reviewNumSearch) throws GenericRunTimeException {
		
	try{
		
		StringBuffer sb = new StringBuffer("");	
		List<Object> params = new ArrayList<Object>();
		// Parsed before any SQL is built. A null, blank or padded value such as " 451" throws
		// NumberFormatException, which is wrapped below; the parsed long is later appended as a
		// literal.
		long revNumSearch = Long.parseLong(reviewNumSearch);

		sb.append(" SELECT A.SEQ_NUM, A.SAMPLE_ID, A.REVIEW_NUM, A.SUBMIT_AUDIT_SW, A.SELECT_AUDIT_SW, A.RESERVE_IND, A.UNIVERSE_ID, ");
		sb.append(" A.CASE_NUM, A.EDG_NUM, A.NARRATIVE_COMMENTS, C.CREATE_USER_ID, C.CREATE_DT ");
		sb.append("FROM QA_SAMPLE_EDG A INNER JOIN QA_SAMPLE_REQUEST C ON A.SAMPLE_ID = C.SAMPLE_ID ");
		sb.append("INNER JOIN QA_UNIVERSE B ON B.UNIVERSE_ID = C.UNIVERSE_ID AND A.UNIVERSE_ID = B.UNIVERSE_ID");
		sb.append(" WHERE ");
		// Matches the universe's sample month rather than the request run date used by
		// findByCreateDate. The join and the column list are otherwise the same.
		sb.append(" cast(B.SAMPLE_YEAR_MONTH_DT as date) = ?");
		params.add(mmYYYY.trim());
		sb.append(" AND B.SAMPLE_TYPE_CD = ?");
		params.add(sTyp.trim());
		sb.append(" AND A.REVIEW_NUM =" + revNumSearch);
				
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>)command.execute();
				
			List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
			DefaultPropertyPopulator cargoPopulator = null;
			cargoPopulator = new DefaultPropertyPopulator();		
			cargoPopulator.setMapper(new CargoPropertyMapper());		
			for (Map<String,Object> result : results) {
				QaSampleEdgCargo newCargo = new QaSampleEdgCargo();			
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
				
			QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[resultList.size()];
			resultList.toArray(colrows);
			
    	return colrows;
		
	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
		
}
	
	/**
	 * Finds the records from the table based on the cargo's review number.
	 * 
	 * @return QaSampleEdgCargo[] - Will return cargo array.
	 */
	 
	public QaSampleEdgCargo[] findByReviewNumber(
            final int maxRows,
            final QaSampleEdgCargo cargo   
        ) throws GenericRunTimeException{
        Map<String,Object> map = new  HashMap<String,Object> ();
        try{
                // Passes REVIEW_NUM as a column filter, whereas findByReviewNum passes a
                // ready-made where-clause string; both go through getReturnCargo.
                map.put("REVIEW_NUM", cargo.getReviewNum());

                return getReturnCargo(map);
        }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(),e);
        }       
}

	/**
	 * Draws candidate sample rows from QA_UNIVERSE_EDG for one universe and sample type, narrowed
	 * by the request's county, worker, claim and amount selections. The rows are numbered in
	 * unique_trans_id order, and only those from position startingNum onward come back. Each row
	 * becomes a new cargo stamped with the request's sample id and month. Only
	 * CheckedApplicationException is wrapped, so a failed cast on a row value propagates
	 * unchanged.
	 */
	public QaSampleEdgCargo[] findAllRecordsForUniverseIdAndSampleTypeCd(final int maxRows, final Map<String, Object> parameterMap, final QaSampleRequestCargo qaSampleRequestCargo, final QaSampleRequestCustomCargo customSampleRequestCargo) throws GenericRunTimeException{
		String sampleTypeCd = (String) parameterMap.get(SAMPLE_TYPE_CD);
		Long universeId = qaSampleRequestCargo.getUniverseId();
		Long startingNum = qaSampleRequestCargo.getStartingNumber();
		String countyList = customSampleRequestCargo.getSampleCountyConcatenatedString();
		String workerList = customSampleRequestCargo.getSampleWorkerConcatenatedString();
		String claimTypeList = customSampleRequestCargo.getClaimTypeConcatenatedString();
		String claimReasonList = customSampleRequestCargo.getClaimReasonConcatenatedString();
		String claimStatusList = customSampleRequestCargo.getClaimStatusConcatenatedString();
		List<Object> params = new ArrayList<Object>();
		QaSampleEdgCargo[] colrows = null;
		
		// Sample types 8 and 9 are drawn from the universe rows of types 5 and 6
		if(sampleTypeCd != null && "8".equalsIgnoreCase(sampleTypeCd)){
			 sampleTypeCd = "5";
		}else if (sampleTypeCd != null && "9".equalsIgnoreCase(sampleTypeCd)){
			sampleTypeCd = "6";
		}

		
		final StringBuffer selectQuery = new StringBuffer();

		selectQuery.append(" select * from (with temp as ( ");
		selectQuery.append(" SELECT f.* FROM QA_UNIVERSE_EDG f WHERE ");
		selectQuery.append(" SAMPLE_TYPE_CD = ? AND UNIVERSE_ID = ? ");
		
		 // A list filter applies only when its all-selected switch is 'N' and the concatenated
		 // string is not empty. Each list is bound as one value inside its IN ( ? ).
		 if(('N' == qaSampleRequestCargo.getAllCountySelectedSw() && !"".equalsIgnoreCase(countyList))){
				 selectQuery.append(" AND COUNTY_CD in ( ? ) ");
			}
		 if(('N' == qaSampleRequestCargo.getAllWorkerSelectedSw() && !"".equalsIgnoreCase(workerList))){
				 selectQuery.append(" AND WORKER_ID in ( ? ) ");
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimtypeSelectedSw() && !"".equalsIgnoreCase(claimTypeList))){
				 selectQuery.append(" AND CLAIM_TYPE in ( ? ) ");
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimreasonSelectedSw() && !"".equalsIgnoreCase(claimReasonList))){
				 selectQuery.append(" AND CLAIM_REASON in ( ? ) ");
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimstatusSelectedSw() && !"".equalsIgnoreCase(claimStatusList))){
				 selectQuery.append(" AND CLAIMS_STATUS in ( ? ) ");
			}
		 // Zero on a dollar bound means no bound, so a range of 0 to 500 adds only the upper
		 // limit.
		 if(qaSampleRequestCargo.getDollarAmtFrom() != 0){
				 selectQuery.append(" AND BENEFIT_AMT >= ?  ");
			}
		 if(qaSampleRequestCargo.getDollarAmtTo() != 0){
				 selectQuery.append(" AND BENEFIT_AMT <= ?  ");
			}
		 if(qaSampleRequestCargo.getDollarAmtClaimFrom() != 0){
				 selectQuery.append(" AND CLAIM_AMOUNT >= ?  ");
			}
		 if(qaSampleRequestCargo.getDollarAmtClaimTo() != 0){
				 selectQuery.append(" AND CLAIM_AMOUNT <= ?  ");
			}
		 
		 // Sorting inside the WITH subquery fixes the sequence before rownum numbers it, so rn
		 // follows unique_trans_id. With startingNum 5, the first four rows in that order are
		 // skipped.
		 selectQuery.append(" order by unique_trans_id ) ");
		 selectQuery.append(" SELECT rownum as rn, temp.* FROM temp) where rn >= ? ");
		
		// Bind values must follow the placeholder order above, and each optional value is added
		// under exactly the same condition as its clause. For example, a county filter plus a
		// lower benefit bound gives [type, universe, countyList, amountFrom, startingNum].
		params.add(sampleTypeCd);
		params.add(universeId);
		
		 if(('N' == qaSampleRequestCargo.getAllCountySelectedSw() && !"".equalsIgnoreCase(countyList))){
				 params.add(countyList);
			}
		 if(('N' == qaSampleRequestCargo.getAllWorkerSelectedSw() && !"".equalsIgnoreCase(workerList))){
				 params.add(workerList);
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimtypeSelectedSw() && !"".equalsIgnoreCase(claimTypeList))){
				 params.add(claimTypeList);
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimreasonSelectedSw() && !"".equalsIgnoreCase(claimReasonList))){
				 params.add(claimReasonList);
			}
		 if(('N' == qaSampleRequestCargo.getAllClaimstatusSelectedSw() && !"".equalsIgnoreCase(claimStatusList))){
				 params.add(claimStatusList);
			}
		 if(qaSampleRequestCargo.getDollarAmtFrom() != 0){
				 params.add(qaSampleRequestCargo.getDollarAmtFrom());
			}
		 if(qaSampleRequestCargo.getDollarAmtTo() != 0){
				 params.add(qaSampleRequestCargo.getDollarAmtTo());
			}
		 if(qaSampleRequestCargo.getDollarAmtClaimFrom() != 0){
				 params.add(qaSampleRequestCargo.getDollarAmtClaimFrom());
			}
		 if(qaSampleRequestCargo.getDollarAmtClaimTo() != 0){
				 params.add(qaSampleRequestCargo.getDollarAmtClaimTo());
			}
			
		 // Added last because its placeholder sits in the outer query's closing rn filter.
		 params.add(startingNum);
		
		try {
			// Builds the command from a fresh DAOSqlHelper, passing this DAO's data source
			// explicitly, instead of through the inherited helper the other finders call.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectQuery.toString(), params);
			Collection<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();	
				
			List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
			for(Map<String, Object> rs : results){
				
				QaSampleEdgCargo row = new QaSampleEdgCargo();
				
					// Sample id and month are taken from the request, not the universe row, so
					// every cargo is tied to the request being filled.
					row.setSampleId(qaSampleRequestCargo.getSampleId());
					row.setSampleYearMonthDt(qaSampleRequestCargo.getSampleYearMonthDt());
					
					// Each column is copied only when non-null, otherwise the cargo default stays.
					// Numeric columns arrive as BigDecimal and are narrowed with longValue.
					if(null != rs.get("UNIVERSE_ID")){
						row.setUniverseId(((BigDecimal)rs.get("UNIVERSE_ID")).longValue());
					}
					
					if(null != rs.get("EDG_NUM")){
						row.setEdgNum(((BigDecimal)rs.get("EDG_NUM")).longValue());
					}
					
					if(null != rs.get("CASE_NUM")){
						row.setCaseNum(((BigDecimal)rs.get("CASE_NUM")).longValue());
					}
					
					if(null != rs.get("COUNTY_CD")){
						row.setCountyCd(((String)rs.get("COUNTY_CD")));
					}
					
					if(null != rs.get("OFFICE_NUM")){
						row.setOfficeNumber(((BigDecimal)rs.get("OFFICE_NUM")).longValue());
					}
					
					if(null != rs.get("SAMPLE_TYPE_CD")){
						// Takes the code from parameterMap rather than the row. A type 8 or 9
						// request therefore keeps its own code even though the universe rows were
						// read as 5 or 6; the row value only decides whether it is set.
						row.setSampleTypeCd(((String)parameterMap.get(SAMPLE_TYPE_CD)));
					}
				
					if(null != rs.get("BENEFIT_AMT")){
						row.setBenefitAmount((double)((BigDecimal)rs.get("BENEFIT_AMT")).longValue());
					}
				
					if(null != rs.get("EDG_TRACE_ID")){
						row.setEdgTraceId(((BigDecimal)rs.get("EDG_TRACE_ID")).longValue());
					}
					
					// Universe columns map onto differently named cargo properties.
					// PRIMARY_INDIVIDUAL_ID, NAME and ADDRESS fill hohIndvId, hohName and address,
					// TOA fills hccToa, and OFFICE_NUM fills officeNumber.
					if(null != rs.get("PRIMARY_INDIVIDUAL_ID")){
						row.setHohIndvId(((BigDecimal)rs.get("PRIMARY_INDIVIDUAL_ID")).longValue());
					}
					
					if(null != rs.get("PRIMARY_INDIVIDUAL_NAME")){
						row.setHohName(((String)rs.get("PRIMARY_INDIVIDUAL_NAME")));
					}
					
					if(null != rs.get("PRIMARY_INDIVIDUAL_ADDRESS")){
						row.setAddress(((String)rs.get("PRIMARY_INDIVIDUAL_ADDRESS")));
						
					}
					
					if(null != rs.get("ACTION_DATE")){
						row.setActionDate(((Timestamp)rs.get("ACTION_DATE")));
					}

					if(null != rs.get("ACTION_TYPE")){
						row.setActionType(((String)rs.get("ACTION_TYPE")));
					}
				
					if(null != rs.get("REASON")){
						row.setReason((String)rs.get("REASON"));
					}
					
					if(null != rs.get("ZERO_BENEFIT")){
						row.setZeroBenefit((String)rs.get("ZERO_BENEFIT"));
					}

					if(null != rs.get("TOA")){
						row.setHccToa((String)rs.get("TOA"));
					}
				
					if(null != rs.get("ADDITIONAL_ID")){
						row.setAdditionalId(((BigDecimal)rs.get("ADDITIONAL_ID")).longValue());
					}
					
					if(null != rs.get("ADDITIONAL_NAME")){
						row.setAdditionalName((String)rs.get("ADDITIONAL_NAME"));
					}
					
					if(null != rs.get("PAYMENT_AMOUNT")){
						row.setPaymentAmount((double)((BigDecimal)rs.get("PAYMENT_AMOUNT")).longValue());
					}
					
					if(null != rs.get("MULTIPLE_PROVIDERS")){
						row.setMultipleProviders(((String)rs.get("MULTIPLE_PROVIDERS")));
					}
					
					if(null != rs.get("DELIVERY_DATE")){
						row.setDeliveryDate(((Timestamp)rs.get("DELIVERY_DATE")));
					}
					
					if(null != rs.get("CLAIM_AMOUNT")){
						row.setClaimAmount((double)((BigDecimal)rs.get("CLAIM_AMOUNT")).longValue());
					}
					
					if(null != rs.get("CLAIM_TYPE")){
						row.setClaimType(((String)rs.get("CLAIM_TYPE")));
					}
					
					if(null != rs.get("CLAIM_REASON")){
						row.setClaimReason(((String)rs.get("CLAIM_REASON")));
					}
					
					if(null != rs.get("CLAIMS_STATUS")){
						row.setClaimsStatus(((String)rs.get("CLAIMS_STATUS")));
					}
					
					if(null != rs.get("WORKER_ID")){
						row.setWorkerId(((BigDecimal)rs.get("WORKER_ID")).longValue());
					}

					resultList.add(row);
					
				}
				
				 // No matching rows give a zero-length array.
				 colrows = new QaSampleEdgCargo[resultList.size()];
				resultList.toArray(colrows);
					
				return colrows;

			}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
	/**
	 * Searches QA_SAMPLE_EDG by every non-empty field of the cargo, and the base WHERE 1=1 lets
	 * each filter begin with AND. Text fields are bound, while ids, amounts and dates are written
	 * into the SQL as quoted literals. Primitive numeric fields count as unset at 0, and boxed
	 * ones at null or 0. Each returned cargo also gets its office number from its county code.
	 */
	public QaSampleEdgCargo[] findBySearchCriteriaForSample(
			final int maxRows,
			final QaSampleEdgCargo qaSampleEdgCargo) throws GenericRunTimeException {
		
		try {
			final StringBuffer sb = new StringBuffer("");
			List<Object> params = new ArrayList<Object>();

			sb.append("select  * from QA_SAMPLE_EDG");
			sb.append(" WHERE 1=1 ");
			
			// The sample month must be set: toString is called on it directly, so a null month
			// throws before any SQL runs. When set, it is matched against the truncated
			// SAMPLE_YEAR_MONTH_DT.
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getSampleYearMonthDt().toString())) {
				sb.append(" AND trunc(SAMPLE_YEAR_MONTH_DT) ='" + DateFormatter.getDateForWhereNoCast(qaSampleEdgCargo.getSampleYearMonthDt())+ "'");
			}	
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getSampleTypeCd())) {
				sb.append(" AND ");
				sb.append(" SAMPLE_TYPE_CD = ?");
				params.add(qaSampleEdgCargo.getSampleTypeCd().trim());
			}	
			
			if (qaSampleEdgCargo.getSampleId() != 0) {
				sb.append(" AND ");
				sb.append(" SAMPLE_ID ='" + qaSampleEdgCargo.getSampleId()+ "'");
			}
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getHccToa())) {
				sb.append(" AND ");
				sb.append(" HCC_TOA = ?");
				params.add(qaSampleEdgCargo.getHccToa().trim());
			}	
			
			if (0 != qaSampleEdgCargo.getReviewNum()) {
				sb.append(" AND ");
				sb.append(" REVIEW_NUM ='" + qaSampleEdgCargo.getReviewNum() + "'");
			}

			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getAssignedTo())) {
				sb.append(" AND ");
				sb.append(" ASSIGNED_TO = ?");
				params.add(qaSampleEdgCargo.getAssignedTo());
			}
			if (null != qaSampleEdgCargo.getWorkerId() && 0 != qaSampleEdgCargo.getWorkerId()) {
				sb.append(" AND ");
				sb.append(" WORKER_ID ='" + qaSampleEdgCargo.getWorkerId() + "'");
			}
			
			if (null != qaSampleEdgCargo.getOfficeNumber() && 0 != qaSampleEdgCargo.getOfficeNumber()) {
				sb.append(" AND ");
				sb.append(" OFFICE_NUMBER ='" + qaSampleEdgCargo.getOfficeNumber() + "'");
			}	
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getCountyCd())) {
				sb.append(" AND ");
				sb.append(" COUNTY_CD = ?");
				params.add(qaSampleEdgCargo.getCountyCd());
			}	
			
			if (0 != qaSampleEdgCargo.getCaseNum()) {
				sb.append(" AND ");
				sb.append(" CASE_NUM ='" + qaSampleEdgCargo.getCaseNum() + "'");
			}	
			
			if (null != qaSampleEdgCargo.getHohIndvId() && 0 != qaSampleEdgCargo.getHohIndvId()) {
				sb.append(" AND ");
				sb.append(" HOH_INDV_ID ='" + qaSampleEdgCargo.getHohIndvId() + "'");
			}
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getHohName())) {
				sb.append(" AND ");
				// Name filters are substring matches, so a name of "SMI" binds "%SMI%".
				sb.append(" HOH_NAME like ?");
				params.add("%" + qaSampleEdgCargo.getHohName() + "%");
			}	
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getMultipleProviders())) {
				sb.append(" AND ");
				sb.append(" MULTIPLE_PROVIDERS = ?");
				params.add(qaSampleEdgCargo.getMultipleProviders());
			}
			
			if (null != qaSampleEdgCargo.getAdditionalId() && 0 != qaSampleEdgCargo.getAdditionalId() ) {
				sb.append(" AND ");
				sb.append(" ADDITIONAL_ID ='" + qaSampleEdgCargo.getAdditionalId() + "'");
			}	
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getAdditionalName())) {
				sb.append(" AND ");
				sb.append(" ADDITIONAL_NAME like ?");
				params.add("%" + qaSampleEdgCargo.getAdditionalName() + "%");
			}	
			
			// Only "Y", in any case, adds the filter; "N" or any other value returns rows of both
			// kinds.
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getReplacementCase()) && "Y".equalsIgnoreCase(qaSampleEdgCargo.getReplacementCase())) {
				sb.append(" AND ");
				sb.append(" REPLACEMENT_CASE ='" + qaSampleEdgCargo.getReplacementCase() + "'");
			}	
			
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getActionType())) {
				sb.append(" AND ");
				sb.append(" ACTION_TYPE = ?");
				params.add(qaSampleEdgCargo.getActionType());
			}	
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getReason())) {
				sb.append(" AND ");
				sb.append(" REASON = ?");
				params.add(qaSampleEdgCargo.getReason());
			}	
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getClaimType())) {
				sb.append(" AND ");
				sb.append(" CLAIM_TYPE = ?");
				params.add(qaSampleEdgCargo.getClaimType());
			}	
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getClaimReason())) {
				sb.append(" AND ");
				sb.append(" CLAIM_REASON = ?");
				params.add(qaSampleEdgCargo.getClaimReason());
			}	
			if (StringUtils.isNotEmpty(qaSampleEdgCargo.getClaimsStatus())) {
				sb.append(" AND ");
				sb.append(" CLAIMS_STATUS = ?");
				params.add(qaSampleEdgCargo.getClaimsStatus());
			}	
			// Each amount pair forms a range: the From getter sets the lower bound and the plain
			// getter the upper one. paymentAmountFrom 100 with paymentAmount 250 keeps 100 through
			// 250 inclusive.
			if (null != qaSampleEdgCargo.getPaymentAmountFrom() && 0 != qaSampleEdgCargo.getPaymentAmountFrom()) {
				sb.append(" AND ");
				sb.append(" PAYMENT_AMOUNT >='" + qaSampleEdgCargo.getPaymentAmountFrom() + "'");
			}	
			if (null != qaSampleEdgCargo.getPaymentAmount() && 0 != qaSampleEdgCargo.getPaymentAmount()) {
				sb.append(" AND ");
				sb.append(" PAYMENT_AMOUNT <='" + qaSampleEdgCargo.getPaymentAmount() + "'");
			}	
			if (null != qaSampleEdgCargo.getBenefitAmountFrom() && 0 != qaSampleEdgCargo.getBenefitAmountFrom()) {
				sb.append(" AND ");
				sb.append(" BENEFIT_AMOUNT >='" + qaSampleEdgCargo.getBenefitAmountFrom() + "'");
			}	
			if (null != qaSampleEdgCargo.getBenefitAmount() && 0 != qaSampleEdgCargo.getBenefitAmount()) {
				sb.append(" AND ");
				sb.append(" BENEFIT_AMOUNT <='" + qaSampleEdgCargo.getBenefitAmount() + "'");
			}	
			if (null != qaSampleEdgCargo.getClaimAmountFrom() && 0 != qaSampleEdgCargo.getClaimAmountFrom()) {
				sb.append(" AND ");
				sb.append(" CLAIM_AMOUNT >='" + qaSampleEdgCargo.getClaimAmountFrom() + "'");
			}	
			if (null != qaSampleEdgCargo.getClaimAmount() && 0 != qaSampleEdgCargo.getClaimAmount()) {
				sb.append(" AND ");
				sb.append(" CLAIM_AMOUNT <='" + qaSampleEdgCargo.getClaimAmount() + "'");
			}	
			
			// Delivery dates are compared after trunc, so both ends include the whole day.
			if( null != qaSampleEdgCargo.getDeliveryDateFrom()){
				
				sb.append("  AND trunc(DELIVERY_DATE) >= '" + DateFormatter.getDateForWhereNoCast(qaSampleEdgCargo.getDeliveryDateFrom()) + "'");
			}
			if( null != qaSampleEdgCargo.getDeliveryDate()){
				
				sb.append("  AND trunc(DELIVERY_DATE) <= '" + DateFormatter.getDateForWhereNoCast(qaSampleEdgCargo.getDeliveryDate()) + "'");
				
			}

			List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = null;
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				QaSampleEdgCargo theObject = new QaSampleEdgCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				// The office number mirrors the county code
				if (theObject.getCountyCd() != null && !"".equalsIgnoreCase(theObject.getCountyCd().trim())) {
					// A non-numeric county code makes parseLong throw, which fails the whole
					// search rather than just the one row.
					theObject.setOfficeNumber(Long.parseLong(theObject.getCountyCd()));
				}
				resultList.add(theObject);
			}

			QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			System.out
					.println("Exception in findBySearchCriteria() from QaSampleEdgDAO");
			Debug.println(
					"***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns every row of one sample, not a single record, sorted by review number ascending. The
	 * id is bound as text against sample_id, and the rows are mapped by the inherited
	 * getCargoArray.
	 */
	public QaSampleEdgCargo[] findById(
			final int maxRows,
			String id
		) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	
		StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, SAMPLE_ID AS SAMPLEID, REVIEW_NUM AS REVIEWNUM, SUBMIT_AUDIT_SW AS SUBMITAUDITSW, SELECT_AUDIT_SW AS SELECTAUDITSW, RESERVE_IND AS RESERVEIND, UNIVERSE_ID AS UNIVERSEID, EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, NARRATIVE_COMMENTS AS NARRATIVECOMMENTS, SAMPLE_YEAR_MONTH_DT AS SAMPLEYEARMONTHDT, COUNTY_CD AS COUNTYCD, ASSIGNED_TO AS ASSIGNEDTO, SAMPLE_TYPE_CD AS SAMPLETYPECD, HOME_VISIT_SW AS HOMEVISITSW, ASSIGNED_DT AS ASSIGNEDDT, COMPLETED_DT AS COMPLETEDDT, DUE_DT AS DUEDT, EDG_TRACE_ID AS EDGTRACEID, ADDRESS AS ADDRESS, HOH_INDV_ID AS HOHINDVID, HOH_NAME AS HOHNAME, HCC_TOA AS HCCTOA, PRGM_CD AS PRGMCD, OFFICE_NUMBER AS OFFICENUMBER, BENEFIT_AMOUNT AS BENEFITAMOUNT, ACTION_DATE AS ACTIONDATE, ACTION_TYPE AS ACTIONTYPE, REASON AS REASON, ZERO_BENEFIT AS ZEROBENEFIT, PAYMENT_AMOUNT AS PAYMENTAMOUNT, DELIVERY_DATE AS DELIVERYDATE, MULTIPLE_PROVIDERS AS MULTIPLEPROVIDERS, CLAIM_AMOUNT AS CLAIMAMOUNT, CLAIM_TYPE AS CLAIMTYPE, CLAIM_REASON AS CLAIMREASON, CLAIMS_STATUS AS CLAIMSSTATUS, REPLACEMENT_CASE AS REPLACEMENTCASE, ADDITIONAL_ID AS ADDITIONALID, ADDITIONAL_NAME AS ADDITIONALNAME, WORKER_ID AS WORKERID, ASSIGNMENT_MADE_BY AS ASSIGNMENTMADEBY, ARCHIVE_DT AS ARCHIVEDT, REVIEW_STATUS AS REVIEWSTATUS, ROWID from QA_SAMPLE_EDG WHERE sample_id = ?");
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(id);
		sqlString.append(" ORDER BY REVIEW_NUM");
		QaSampleEdgCargo[] cargoArray = getCargoArray(sqlString.toString(), params, QaSampleEdgCargo.class);
		
		
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * Lists samples with their review results for the tracker. The LEFT JOIN keeps samples that
	 * have no QA_REVIEW_RESULT row, with the result columns empty. The optional filters are a
	 * sample-month range, inclusive at both ends after trunc, and a bound sample type; with none
	 * set, every joined row comes back.
	 */
	public QaReviewTrackerCustomCargo[] findByReviewNumForTracker(final int maxRows,QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sb = new StringBuffer("");
		List<Object> params = new ArrayList<Object>();
		// This line and the one before the return bracket the query and the mapping, both in epoch
		// milliseconds.
		LOGGER.info("findByReviewNumForTracker Start time ##############" + System.currentTimeMillis());
		try {
			sb.append("SELECT * FROM QA_SAMPLE_EDG QS LEFT JOIN QA_REVIEW_RESULT QR");
			sb.append(" ON QS.REVIEW_NUM = QR.REVIEW_NUM ");
			sb.append(" WHERE 1=1 ");

			if (null != qaReviewTrackerCustomCargo.getSampleYearMonthDtFrom()) {
				sb.append("  AND trunc(QS.SAMPLE_YEAR_MONTH_DT) >= ('" + DateFormatter.getDateForWhereNoCast(qaReviewTrackerCustomCargo.getSampleYearMonthDtFrom()) + "')");
			}
			if (null != qaReviewTrackerCustomCargo.getSampleYearMonthDtTo()) {
				// Each date literal is closed within its own append, so these blocks do not
				// depend on one another.
				sb.append("  AND trunc(QS.SAMPLE_YEAR_MONTH_DT) <= ('" + DateFormatter.getDateForWhereNoCast(qaReviewTrackerCustomCargo.getSampleYearMonthDtTo()) + "')");
			}
			if (StringUtils.isNotEmpty(qaReviewTrackerCustomCargo.getSampleTypeCd())) {

				sb.append("  AND QS.SAMPLE_TYPE_CD = (?)");
				params.add(qaReviewTrackerCustomCargo.getSampleTypeCd());
			}

			List<QaReviewTrackerCustomCargo> resultList = new ArrayList<QaReviewTrackerCustomCargo>();
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = null;
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				QaReviewTrackerCustomCargo theObject = new QaReviewTrackerCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				// The office number mirrors the county code
				if (theObject.getCountyCd() != null && !"".equalsIgnoreCase(theObject.getCountyCd().trim())) {
					theObject.setOfficeNumber(Long.parseLong(theObject.getCountyCd()));
				}
				resultList.add(theObject);
			}

			QaReviewTrackerCustomCargo[] colrows = new QaReviewTrackerCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			LOGGER.info("findByReviewNumForTracker Start time ##############"  + System.currentTimeMillis());
			return colrows;
		} catch (Exception e) {

			System.out.println("Exception in findBySearchCriteria() from QaSampleEdgDAO");
			Debug.println("***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Builds the single header row of the review spreadsheet. The review period is the two dates
	 * formatted as MM/yyyy and joined by a hyphen. The fiscal year is read from the first row the
	 * query returns for the sample type and date window. The returned array always has exactly one
	 * element.
	 */
	public QaSampleEdgExcelCustomCargo[] getHeaderDetailsforReviewExcel(final int maxRows, final String sampleTypeCd, final Timestamp fromDate, final Timestamp toDate) throws GenericRunTimeException {
		
		QaSampleEdgExcelCustomCargo[] colrows = new QaSampleEdgExcelCustomCargo[1];
		QaSampleEdgExcelCustomCargo temp = new QaSampleEdgExcelCustomCargo();
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(sampleTypeCd);
			// Months 10 to 12 count toward the next fiscal year: a November sample month gives the
			// following calendar year, while a March one gives its own year.
			String queryString = ("select to_char(sample_year_month_dt, 'MM/YYYY') as CREATE_DT, "
					+ "case    when    EXTRACT(MONTH from sample_year_month_dt )   in (10,11,12) then  to_char(EXTRACT(YEAR from sample_year_month_dt )+1) else to_char(EXTRACT(YEAR from sample_year_month_dt )) end as FISCALYEAR  from qa_sample_edg where sample_type_cd = ?"
					+ " and TRUNC(sample_year_month_dt) >= '"
					+ DateFormatter.getDateForWhereNoCast(fromDate)
					+ "' and TRUNC(sample_year_month_dt) <= '"
					+ DateFormatter.getDateForWhereNoCast(toDate)
					+ "' order by create_dt asc ");

			SQLCommand command = getSqlCommandForUpdate(queryString, params);
			SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
			// fromDate and toDate are required; a null for either throws here and is wrapped
			// below.
			String formatedFromDate = sdf.format(new Date(fromDate.getTime()));
			String formatedToDate = sdf.format(new Date(toDate.getTime()));
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			// Only results.get(0) is read, so an empty result throws IndexOutOfBoundsException,
			// wrapped as GenericRunTimeException. The period is set again on every entry, but its
			// value does not depend on the row.
			for (Map.Entry<String, Object> rs : results.get(0).entrySet()) {
				String key = rs.getKey();
				Object value = rs.getValue();
				temp.setReviewPeriod(formatedFromDate + "-" + formatedToDate);
				// The key test ignores case, so the fiscal year is found however the driver cases
				// the alias.
				if (null != key && "FISCALYEAR".equalsIgnoreCase(key)) {
					temp.setFiscalYear(((String) value));
				}
			}
			colrows[0] = temp;
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same filters as findByReviewNumForTracker, plus a LEFT JOIN to QA_REVIEW_ERRORS. A
	 * review with several error rows therefore yields one cargo per error row. Unlike the tracker
	 * lookup, office numbers are not derived from county codes here.
	 */
	public QaReviewTrackerCustomCargo[] findByReviewNumForExcelReviewTracker(final int maxRows,QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sb = new StringBuffer("");
		List<Object> params = new ArrayList<Object>();
		try {
			sb.append("SELECT * FROM QA_SAMPLE_EDG QS LEFT JOIN QA_REVIEW_RESULT QR");
			sb.append(" ON QS.REVIEW_NUM = QR.REVIEW_NUM ");
			sb.append(" LEFT JOIN QA_REVIEW_ERRORS QE ON QE.REVIEW_NUM = QR.REVIEW_NUM ");
			sb.append(" WHERE 1=1 ");

			if (null != qaReviewTrackerCustomCargo.getSampleYearMonthDtFrom()) {
				// The quote and parenthesis opened here are closed in the same append, as in
				// findByReviewNumForTracker.
				sb.append("  AND trunc(QS.SAMPLE_YEAR_MONTH_DT) >= ('" + DateFormatter.getDateForWhereNoCast(qaReviewTrackerCustomCargo.getSampleYearMonthDtFrom()) + "')");
			}
			if (null != qaReviewTrackerCustomCargo.getSampleYearMonthDtTo()) {
				sb.append("  AND trunc(QS.SAMPLE_YEAR_MONTH_DT) <= ('" + DateFormatter.getDateForWhereNoCast(qaReviewTrackerCustomCargo.getSampleYearMonthDtTo()) + "')");
			}
			if (StringUtils.isNotEmpty(qaReviewTrackerCustomCargo.getSampleTypeCd())) {

				sb.append("  AND QS.SAMPLE_TYPE_CD = (?)");
				params.add(qaReviewTrackerCustomCargo.getSampleTypeCd());
			}

			List<QaReviewTrackerCustomCargo> resultList = new ArrayList<QaReviewTrackerCustomCargo>();
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = null;
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				QaReviewTrackerCustomCargo theObject = new QaReviewTrackerCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			QaReviewTrackerCustomCargo[] colrows = new QaReviewTrackerCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			System.out.println("Exception in findBySearchCriteria() from QaSampleEdgDAO");
			Debug.println("***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the distinct review number/assignee keys of reviews still in RAC1 status 30 days after their due date.
	 */
	public QaSampleEdgCargo[] findDistinctWorkersWithIncompleteReview(final int maxRows, final Map<String,Object> parameterMap, final String appender) throws GenericRunTimeException {
        // Produces one key per distinct review and assignee among RAC1 reviews whose due date plus
        // 30 days equals the as-of date. Each key is REVIEW_NUM, then the bound appender, then
        // ASSIGNED_TO. This is the same expression findIncompleteReviewFindings filters and sorts
        // by, so these keys have the form its from, to and start-after values compare against.
        final StringBuffer query = new StringBuffer();
        QaSampleEdgCargo[] cargoArray = null;
        final Timestamp asOfDate = ((Timestamp)parameterMap.get(AS_OF_DATE));
        final List<Object> params = new ArrayList<Object>();
        try {
               // Example: review 451000123, appender "~" and assignee "W01" give "451000123~W01";
               // DISTINCT and the ORDER BY act on that string.
               query.append("SELECT DISTINCT REVIEW_NUM||?||ASSIGNED_TO as KEYSTRING FROM QA_SAMPLE_EDG ");
               params.add(appender);
               // Only rows due exactly 30 days before the as-of date match, not every overdue one;
               // the date literal comes from DateFormatter.
               query.append("WHERE  trunc(DUE_DT) + 30= "+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
               query.append(" AND REVIEW_STATUS  IN ('RAC1')");
               query.append(" ORDER BY  KEYSTRING");
               SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params);
                                            Collection<Map<String,Object>> results = command.execute();
                                            // With no rows, cargoArray stays null, so callers get
                                            // null here instead of the empty array the other
                                            // finders return.
                                            if(null != results && results.size() > 0){
                                                cargoArray = new QaSampleEdgCargo[results.size()];
                                                int counter = 0;
                                                QaSampleEdgCargo sampleEdgCargo = null;
                                                for (Map<String,Object> result : results) {
                                                        sampleEdgCargo = null;
                                                            sampleEdgCargo = new QaSampleEdgCargo();
                                                            if(null != result.get("KEYSTRING")){
                                                                // The key is carried in the assignedTo field, and no
                                                                // other cargo field is set.
                                                                sampleEdgCargo.setAssignedTo((String)result.get("KEYSTRING"));
                                                             }
                                                             cargoArray[counter] = sampleEdgCargo;
                                                             counter++;
                                                }
                                            }
	                     return cargoArray;
               } catch (final Exception e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
               }
}

/**
* Finds the reviews still in RAC1 status 30 days after their due date, for the given key range.
*/
public QaSampleEdgCargo[] findIncompleteReviewFindings(final int maxRows, Map<String,Object> parameterMap) throws Exception{
		
		// Fetches RAC1 reviews due exactly 30 days before the as-of date whose
		// REVIEW_NUM||appender||ASSIGNED_TO key lies in the requested range and sorts after
		// startAfterValue, returned in key order. The appender is bound once for every place the
		// key expression appears. Only CheckedApplicationException is wrapped; anything else
		// leaves through the declared throws Exception.
		Map<String,Object> map = new HashMap<String,Object>();
		final Timestamp asOfDate = ((Timestamp)parameterMap.get(AS_OF_DATE));
		final String appender = (String)parameterMap.get(APPENDER);
		final String fromValue = (String)parameterMap.get(FROM_VALUE);
		final String startAfterValue = (String)parameterMap.get(START_AFTER_VALUE);
		final String toValue = (String)parameterMap.get(TO_VALUE);
		final List<Object> params = new ArrayList<Object>();
		try{
			StringBuffer query = new StringBuffer();	
			query.append("select  SAMPLE_ID AS SAMPLEID, REVIEW_NUM AS REVIEWNUM, SUBMIT_AUDIT_SW AS SUBMITAUDITSW," +
					"SELECT_AUDIT_SW AS SELECTAUDITSW, RESERVE_IND AS RESERVEIND, UNIVERSE_ID AS UNIVERSEID," +
					"EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, " +
					" UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, NARRATIVE_COMMENTS AS NARRATIVECOMMENTS, " +
					" SAMPLE_YEAR_MONTH_DT AS SAMPLEYEARMONTHDT, COUNTY_CD AS COUNTYCD, ASSIGNED_TO AS ASSIGNEDTO, " +
					" SAMPLE_TYPE_CD AS SAMPLETYPECD, " +
					" HOME_VISIT_SW AS HOMEVISITSW, OFFICE_NUMBER AS OFFICENUMBER, ASSIGNED_DT AS ASSIGNEDDT, COMPLETED_DT AS COMPLETEDDT, DUE_DT AS DUEDT, rowid from QA_SAMPLE_EDG");
			query.append(" WHERE ");
			query.append( "  trunc(DUE_DT) + 30= " + DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			query.append(" AND REVIEW_STATUS  IN ('RAC1')");
			// A non-empty toValue other than "0" selects an inclusive BETWEEN range; otherwise
			// only the key equal to fromValue matches.
			if( !"".equalsIgnoreCase(toValue)&& !"0".equalsIgnoreCase(toValue))
			{
		         query.append(" AND  REVIEW_NUM||?||ASSIGNED_TO "); 
		         query.append(" BETWEEN ? AND ?");
		         // Params follow the placeholder order. This branch adds appender, fromValue and
		         // toValue; then come appender and startAfterValue, then appender for the ORDER
		         // BY. That makes six values in all, and the exact-match branch gives five.
		         params.add(appender);
		         params.add(fromValue);
		         params.add(toValue);
			}else
			{
		         query.append(" AND  REVIEW_NUM||?||ASSIGNED_TO= ?");
		         params.add(appender);
		         params.add(fromValue);
			}
			// The strict greater-than lets a caller resume after the last key already handled.
			// From "451~A" to "459~Z" with startAfterValue "455~B" returns keys after "455~B" up
			// to "459~Z", compared as strings character by character.
			query.append(" AND  REVIEW_NUM||?||ASSIGNED_TO" + "  >  ?");
			params.add(appender);
			params.add(startAfterValue);
			query.append(" ORDER BY  REVIEW_NUM||?||ASSIGNED_TO");
			params.add(appender);
		     
			List<QaSampleEdgCargo> resultList = new ArrayList<QaSampleEdgCargo>();
			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();	
			DefaultPropertyPopulator cargoPopulator = null;
			QaSampleEdgCargo theObject =null;
			ObjectPopulator populator = null;
			cargoPopulator = new DefaultPropertyPopulator();		
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
			   theObject = new QaSampleEdgCargo();	
			   populator = new ObjectPopulator(obj, theObject, cargoPopulator);	
			   populator.execute();		
			   resultList.add(theObject);
			}		
     		QaSampleEdgCargo[] colrows = new QaSampleEdgCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch( CheckedApplicationException e ){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}	
	
/**
* Finds the records from the table based on the cargo's review number.
* 
* @return QaSampleEdgCargo[] - Will return cargo array.
*/
 
public QaSampleEdgCargo[] findByReviewNum(
     final int maxRows,
     final QaSampleEdgCargo qaSampleEdgCargo   
) throws GenericRunTimeException{
	Map<String,Object> map = new  HashMap<String,Object> ();
    try{
           // The review number is written into a complete where-clause string and passed under
           // READY_WHERE_CLAUSE instead of as a column filter.
           String whereClause = "REVIEW_NUM = " + qaSampleEdgCargo.getReviewNum();
           map.put("READY_WHERE_CLAUSE",whereClause);

           return getReturnCargo(map);
    }catch(Exception e){
           throw new GenericRunTimeException(e.getMessage(),e);
    }       
}

/**
 * Joins review results to samples with an inner JOIN, so only reviews that have a result row
 * appear. A review number of 0 adds no filter and returns every joined row. Otherwise the number
 * is written into the SQL text, so the command is built without bind values.
 */
public QaReviewTrackerCustomCargo[] findByReviewNumForReviewSummary(final int maxRows, QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {

	Map<String, Object> map = new HashMap<String, Object>();
	StringBuffer sb = new StringBuffer("");
	try {
		sb.append("SELECT * FROM QA_REVIEW_RESULT QR JOIN QA_SAMPLE_EDG QS");
		sb.append(" ON QR.REVIEW_NUM = QS.REVIEW_NUM ");
		sb.append(" WHERE 1=1 ");

		if (0 != qaReviewTrackerCustomCargo.getReviewNum()) {
			// Example: review 451000123 appends AND QS.REVIEW_NUM = (451000123).
			sb.append("  AND QS.REVIEW_NUM = (" + qaReviewTrackerCustomCargo.getReviewNum());
			sb.append(")");
		}
		
		List<QaReviewTrackerCustomCargo> resultList = new ArrayList<QaReviewTrackerCustomCargo>();
		// getSqlCommand takes no parameter list, which fits SQL that holds only literals.
		SQLCommand command = getSqlCommand(sb.toString());
		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		DefaultPropertyPopulator cargoPopulator = null;
		cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> obj : results) {
			QaReviewTrackerCustomCargo theObject = new QaReviewTrackerCustomCargo();
			ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}

		QaReviewTrackerCustomCargo[] colrows = new QaReviewTrackerCustomCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} catch (Exception e) {

		System.out
				.println("Exception in findBySearchCriteria() from QaSampleEdgDAO");
		Debug.println(
				"***** Exception occurred in findBySearchCriteria() from QaSampleEdgDAO*****",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public QaSampleEdgCargo[] findBySampleID(
        final int maxRows,
        final QaSampleEdgCargo cargo   
    ) throws GenericRunTimeException{
    Map<String,Object> map = new  HashMap<String,Object> ();
    try{
            // Filters by sample id through the column-keyed map handed to getReturnCargo, exactly
            // as findBySampleIDAndSampleEdgID does.
            map.put("SAMPLE_ID", cargo.getSampleId());

            return getReturnCargo(map);
    }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
    }       
}


}
