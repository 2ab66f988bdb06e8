/*
 * Reads rows of DC_LOC_AUTHORIZATIONS for individuals and cases and returns them as
 * DcLocAuthorizationsCargo arrays. The first five finders build the full SELECT text by splicing
 * ids and DateFormatter date text into the string, run it through getSqlCommand, and copy each
 * returned row map onto a new cargo with ObjectPopulator and a CargoPropertyMapper. The remaining
 * finders build only a condition with ? placeholders and a parallel value list and hand both to
 * the inherited findWhere or findWhereWithVoided, so placeholders and values must be appended in
 * the same order. Every finder rethrows CheckedApplicationException as GenericRunTimeException,
 * and the list-based finders read positional arguments through argLong, argTimestamp and argFlag.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLocAuthorizationsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;

/**
 * Adds hand-written finders to DcLocAuthorizationsGenDAO; it keeps no fields of its own, so each
 * call builds its SQL and result objects afresh.
 */
public class DcLocAuthorizationsDAO extends DcLocAuthorizationsGenDAO{

	/**
	 * Returns the individual's authorizations that overlap the cargo's period, latest begin date
	 * first. A row matches when it is in effect on the cargo's begin date, or when it begins on or
	 * after that date and no later than the cargo's end date (or the end test is null). Example:
	 * cargo days 10–20; row 5–12 matches the first branch, row 15–open matches the second, and row
	 * 25–30 matches neither because 20 >= 25 fails.
	 */
	public DcLocAuthorizationsCargo[] findByIndvIdOverlap(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" SELECT * FROM DC_LOC_AUTHORIZATIONS WHERE INDV_ID =");
			clause.append(cargo.getIndvId());
			clause.append(" AND (( AUTH_BEGIN_DT<= ");
			// The cargo's begin date is spliced in three times and its end date twice; each time
			// the date text comes from DateFormatter and goes into the SQL as it is.
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" AND (AUTH_END_DT>= ");
			
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" OR AUTH_END_DT is null )) OR (AUTH_BEGIN_DT>= ");
			
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" AND( ");
			
			// Here the cargo's end date is the left operand, so 'is null' tests the spliced date
			// text rather than a column.
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
			clause.append(" is null or ");
			
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
			clause.append(" >=AUTH_BEGIN_DT ");
			
			// Descending order puts the most recently begun authorization at index 0.
			clause.append("))) ORDER BY AUTH_BEGIN_DT DESC");

			
			List<DcLocAuthorizationsCargo> resultList = new ArrayList<DcLocAuthorizationsCargo>();
			// getSqlCommand wraps the finished SQL text, and execute returns one Map per row, cast
			// to a list.
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			// One populator with a CargoPropertyMapper is built per call and shared by all rows;
			// the mapper decides which map entry feeds which cargo property.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj : results){
				// A fresh cargo per row, so the returned elements never share state.
				DcLocAuthorizationsCargo theObject = new DcLocAuthorizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			// The array is sized to the list, so toArray fills it in place; no rows gives an empty
			// array, not null.
			DcLocAuthorizationsCargo[] colrows = new DcLocAuthorizationsCargo[resultList.size()]; 
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}catch (Exception e){
			throw new GenericRunTimeException( e.getMessage(), e );
		}		
	}
	
	/**
	 * Returns every row whose INDV_ID is in indivID, ordered by INDV_ID. The ids are written
	 * straight into the IN list; for {5, 7} the SQL reads 'INDV_ID IN(5,7)'. A null element fails
	 * at longValue().
	 */
	public DcLocAuthorizationsCargo[] findByIndvIdList(int maxRows, Long[] indivID) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer("SELECT * FROM DC_LOC_AUTHORIZATIONS WHERE INDV_ID IN(");
			for(int i= 0; i < indivID.length; i++) {
				clause.append(indivID[i].longValue());
				
				// A comma follows every id but the last, so no trailing comma reaches the SQL.
				if(i + 1 != indivID.length) {
					clause.append(",");
				}
			}
			
			clause.append(") ORDER BY INDV_ID");
			List<DcLocAuthorizationsCargo> resultList = new ArrayList<DcLocAuthorizationsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj : results){
				DcLocAuthorizationsCargo theObject = new DcLocAuthorizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLocAuthorizationsCargo[] colrows = new DcLocAuthorizationsCargo[resultList.size()]; 
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	
	/**
	 * All of one individual's authorizations with no date filter, latest begin date first; only
	 * getIndvId is read from the cargo.
	 */
	public DcLocAuthorizationsCargo[] findByOnlyINIndvId(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("SELECT * FROM DC_LOC_AUTHORIZATIONS WHERE INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" ORDER BY AUTH_BEGIN_DT DESC");
			
			
			List<DcLocAuthorizationsCargo> resultList = new ArrayList<DcLocAuthorizationsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj : results){
				DcLocAuthorizationsCargo theObject = new DcLocAuthorizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLocAuthorizationsCargo[] colrows = new DcLocAuthorizationsCargo[resultList.size()]; 
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}	
	}
	
	/**
	 * Returns the individual's authorizations carrying one of the three listed LEVEL_OF_CARE_CD
	 * values that touch the cargo's period. SQL applies AND before OR, so the grouped test reads:
	 * (begun by the cargo's begin and ending on or after it) or open-ended or (the cargo's end is
	 * set and lies after the row's begin). The trailing clause then drops rows that ended before
	 * the cargo's begin. Example: cargo days 10–20; row 15–18 passes through the end-date branch,
	 * row 1–8 fails the trailing clause.
	 */
	public DcLocAuthorizationsCargo[] findByLocCodes(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			clause.append("SELECT * FROM DC_LOC_AUTHORIZATIONS WHERE INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" AND  LEVEL_OF_CARE_CD IN ('07','11','16') AND (");
				clause.append("(( AUTH_BEGIN_DT<= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
				clause.append(" ) and (AUTH_END_DT >=");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
				clause.append(") OR "); 
				clause.append(" AUTH_END_DT IS NULL) OR ");
				
				
				clause.append(" ((");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
				clause.append(" is not null ) And (");
				if(cargo.getAuthEndDt() != null )
				{
					clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
				}
				else
				{
					clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
				}
				clause.append(" > AUTH_BEGIN_DT )))");
				
				// This clause sits outside the grouped OR, so it applies to every row the grouped
				// test accepted.
				clause.append(" AND (( AUTH_END_DT is null) OR AUTH_END_DT >= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
				clause.append(")");
			
		
			// No ORDER BY is added, so rows come back in whatever order the database returns them.
			List<DcLocAuthorizationsCargo> resultList = new ArrayList<DcLocAuthorizationsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj : results){
				DcLocAuthorizationsCargo theObject = new DcLocAuthorizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLocAuthorizationsCargo[] colrows = new DcLocAuthorizationsCargo[resultList.size()]; 
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}catch (Exception e){
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Same overlap test as findByIndvIdOverlap, but SEQ_NUM != the cargo's sequence number leaves
	 * out the cargo's own row, so an existing record is checked only against the individual's
	 * other rows.
	 */
	public DcLocAuthorizationsCargo[] findByIndvIdSeqNumOverlap(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" SELECT * FROM DC_LOC_AUTHORIZATIONS WHERE INDV_ID =");
			clause.append(cargo.getIndvId());
			clause.append(" AND SEQ_NUM != ");
			clause.append(cargo.getSeqNum());
			clause.append(" AND (( AUTH_BEGIN_DT<= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" AND (AUTH_END_DT>= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" OR AUTH_END_DT is null )) OR (AUTH_BEGIN_DT>= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthBeginDt()));
			clause.append(" AND( ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
			clause.append(" is null or ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthEndDt()));
			clause.append(" >=AUTH_BEGIN_DT ");
				
			clause.append(")))");
			clause.append(" ORDER BY AUTH_BEGIN_DT DESC");

			
			List<DcLocAuthorizationsCargo> resultList = new ArrayList<DcLocAuthorizationsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> obj : results){
				DcLocAuthorizationsCargo theObject = new DcLocAuthorizationsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLocAuthorizationsCargo[] colrows = new DcLocAuthorizationsCargo[resultList.size()]; 
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}catch (Exception e){
			throw new GenericRunTimeException( e.getMessage(), e );
		}		
	}
	

	/**
	 * Rows where INDV_ID = ? AND AUTH_END_DT = ? (values: indvId, authEndDt).
	 */
	public DcLocAuthorizationsCargo[] findByIndvIdAuthEndDt(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {
			// findWhere binds the values to the ? placeholders in the order passed: indvId first,
			// authEndDt second. AUTH_END_DT must equal the cargo's end date exactly; this is not a
			// range test.
			return findWhere("INDV_ID = ? AND AUTH_END_DT = ?", cargo.getIndvId(), cargo.getAuthEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcLocAuthorizationsCargo[] findByIndvId(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose AUTH_BEGIN_DT lies from args[1] to args[2] (to today when
	 * only args[1] is given, no date bound when neither), ordered by INDV_ID, AUTH_BEGIN_DT, UPDATE_DT; with
	 * args[3] (Boolean) true the voided rows of the history table follow.
	 */
	public DcLocAuthorizationsCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// args[0] must hold a long[]; any other type throws ClassCastException, which this
			// catch does not wrap.
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			// inList gets params while it is still empty, so whatever values it adds come first,
			// matching the IN list's place at the start of the condition. The date values appended
			// below follow in placeholder order.
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND AUTH_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			// From and to both set gives a closed range, only to gives an upper bound alone, only
			// from caps the range at SYSDATE so future-dated rows are left out, and neither leaves
			// the dates unbounded.
			if (toDate != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, AUTH_BEGIN_DT, UPDATE_DT");
			// argFlag reads args[3] as the switch passed to findWhereWithVoided; the ORDER BY
			// travels inside the condition text.
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by INDV_ID,
	 * AUTH_BEGIN_DT.
	 */
	public DcLocAuthorizationsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// params starts empty, so the only bind values are the ones inList adds for the ids.
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, AUTH_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], AUTH_BEGIN_DT > args[1], ordered by AUTH_BEGIN_DT, UPDATE_DT (the nearest
	 * later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcLocAuthorizationsCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND AUTH_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			// argLong gives a primitive long, which is boxed for the Object list. args[1] is the
			// pivot date; the test is strict, so a row beginning exactly on it is left out.
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// Ascending order puts the nearest later begin at index 0; UPDATE_DT orders rows that
			// share a begin date.
			condition.append(" ORDER BY AUTH_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], AUTH_BEGIN_DT < args[1], ordered by AUTH_BEGIN_DT, UPDATE_DT (the nearest
	 * earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcLocAuthorizationsCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND AUTH_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			// The strict < leaves out a row beginning on the pivot date itself. Ascending order
			// puts the closest earlier record at the last index, not at index 0.
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY AUTH_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], AUTH_BEGIN_DT > args[1], AUTH_BEGIN_DT <= args[4] (today when not given),
	 * still in effect on args[3] when given (AUTH_END_DT >= it or open), ordered by AUTH_BEGIN_DT, UPDATE_DT (the
	 * nearest later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcLocAuthorizationsCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND AUTH_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// args[4] is the upper bound on AUTH_BEGIN_DT; when it is absent, SYSDATE takes its
			// place, so rows beginning in the future never count as the next record.
			Timestamp toDate = argTimestamp(args, 4);
			if (toDate != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				condition.append(" AND AUTH_BEGIN_DT <= SYSDATE");
			}
			// The args[3] placeholder is appended after the upper bound, and its value is added to
			// params in the same order. Example: pivot day 10, args[3] day 12: row 11–11 fails
			// because it ended before day 12, while row 11–open passes.
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (AUTH_END_DT >= ? OR AUTH_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY AUTH_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], AUTH_BEGIN_DT < args[1], still in effect on args[3] when given (AUTH_END_DT >=
	 * it or open), ordered by AUTH_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcLocAuthorizationsCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND AUTH_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// Unlike findByNextDate there is no SYSDATE cap here; AUTH_BEGIN_DT < args[1] is the
			// only upper bound.
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (AUTH_END_DT >= ? OR AUTH_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY AUTH_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorizations of the individual with the provider that overlap the cargo's period: INDV_ID = ?,
	 * MMIS_PROVIDER_ID = ?, AUTH_BEGIN_DT <= authEndDt and AUTH_END_DT >= authBeginDt or open (each when set),
	 * latest first.
	 */
	public DcLocAuthorizationsCargo[] findByIndvIdProviderIdCurrRec(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND MMIS_PROVIDER_ID = ?");
			params.add(cargo.getIndvId());
			params.add(cargo.getMmisProviderId());
			// Each date bound is added only when set, so with both dates null every row for the
			// individual and provider is returned. Example: cargo days 10–20; row 15–open passes
			// both bounds, row 21–30 fails AUTH_BEGIN_DT <= 20, and row 1–9 fails AUTH_END_DT >=
			// 10.
			if (cargo.getAuthEndDt() != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= ?");
				params.add(cargo.getAuthEndDt());
			}
			if (cargo.getAuthBeginDt() != null)
			{
				condition.append(" AND (AUTH_END_DT >= ? OR AUTH_END_DT IS NULL)");
				params.add(cargo.getAuthBeginDt());
			}
			// Descending order makes index 0 the most recently begun overlapping authorization.
			condition.append(" ORDER BY AUTH_BEGIN_DT DESC");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorizations of the case and individual that overlap the cargo's period: CASE_NUM = ?, INDV_ID = ?,
	 * AUTH_BEGIN_DT <= authEndDt and AUTH_END_DT >= authBeginDt or open (each when set), ordered by AUTH_BEGIN_DT.
	 */
	public DcLocAuthorizationsCargo[] findByCaseNumIndivIdAuthDt(int maxRows, DcLocAuthorizationsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND INDV_ID = ?");
			params.add(cargo.getCaseNum());
			params.add(cargo.getIndvId());
			// Same optional bounds as findByIndvIdProviderIdCurrRec, keyed by case number instead
			// of provider; values go into params in placeholder order.
			if (cargo.getAuthEndDt() != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= ?");
				params.add(cargo.getAuthEndDt());
			}
			if (cargo.getAuthBeginDt() != null)
			{
				condition.append(" AND (AUTH_END_DT >= ? OR AUTH_END_DT IS NULL)");
				params.add(cargo.getAuthBeginDt());
			}
			// Ascending order here, so the earliest overlapping authorization comes first.
			condition.append(" ORDER BY AUTH_BEGIN_DT");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorizations of the case that begin by tsBegDate and end on or after tsEndDate or are open (each when
	 * given): CASE_NUM = ?, ordered by INDV_ID, AUTH_BEGIN_DT.
	 */
	public DcLocAuthorizationsCargo[] findByLocCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("CASE_NUM = ?");
			// caseNum is boxed so it can sit in the Object parameter list.
			params.add(Long.valueOf(caseNum));
			// Each date narrows the result only when it is non-null. Passing the same date for
			// both returns the authorizations in effect on that date: begun by it and not ended
			// before it.
			if (tsBegDate != null)
			{
				condition.append(" AND AUTH_BEGIN_DT <= ?");
				params.add(tsBegDate);
			}
			if (tsEndDate != null)
			{
				condition.append(" AND (AUTH_END_DT >= ? OR AUTH_END_DT IS NULL)");
				params.add(tsEndDate);
			}
			// Sorting by INDV_ID first groups each individual's rows together, each group in
			// begin-date order.
			condition.append(" ORDER BY INDV_ID, AUTH_BEGIN_DT");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * The individual's authorizations not voided (VOID_SW not 'Y') whose period holds the payment begin date, the
	 * latest first; the caller reads COPAY_AMT (values: individual id, payment begin date).
	 */
	public DcLocAuthorizationsCargo[] getPatientPayAmtRecord(int maxRows, Long indvId, Timestamp paymentBeginDt) throws GenericRunTimeException
	{
		try
		{
			// NVL turns a null VOID_SW into 'N', so rows with no switch set count as not voided.
			// paymentBeginDt is passed twice because it fills two placeholders, the begin bound
			// and the end bound. SEQ_NUM DESC orders rows with the same begin date so that the
			// highest sequence number is at index 0.
			return findWhere("INDV_ID = ? AND NVL(VOID_SW, 'N') <> 'Y' AND AUTH_BEGIN_DT <= ? AND (AUTH_END_DT IS NULL OR AUTH_END_DT >= ?)"
					+ " ORDER BY AUTH_BEGIN_DT DESC, SEQ_NUM DESC", indvId, paymentBeginDt, paymentBeginDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
