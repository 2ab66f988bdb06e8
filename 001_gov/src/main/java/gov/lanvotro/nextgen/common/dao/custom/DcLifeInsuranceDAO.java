/*
 * Reads life-insurance rows for individuals from DC_LIFE_INSURANCE, and in several finders also
 * from its audit table, and returns them as DcLifeInsuranceCargo arrays. Most finders build a SQL
 * where fragment as text, store it under the READY_WHERE_CLAUSE key of a map and pass that map to
 * the inherited getAll, usually through getReturnCargo. A few build a complete SELECT instead and
 * run it through getCargoArray with bind parameters or through a SQLCommand. The
 * history-navigation finders take positional argument lists, and when their void flag is true they
 * append rows from the audit DAO that HistoryPersisterHelper supplies for this cargo type. Caught
 * failures are rethrown as GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLifeInsuranceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, whose getAll, getCargoArray and getSqlCommand run the statements; the
 * methods here mostly shape the filters and merge or convert the results.
 */
public class DcLifeInsuranceDAO extends DcLifeInsuranceGenDAO {

	/*-------------------------------------------------------------
	* This is a common method for doing
	* DB calls and return the result
	-------------------------------------------------------------*/

	private DcLifeInsuranceCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		// The map carries either a ready where fragment under READY_WHERE_CLAUSE or column-named
		// keys, and getAll turns it into the query.
		Collection coll = getAll(map);
		// The array is sized to the collection so toArray fills it in place; an empty result gives
		// a zero-length array rather than null.
		DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcLifeInsuranceCargo[] findBySeqNumberforResource(int maxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException {

		try
		{
			// Matches one sequence number across all individuals, keeping only rows whose
			// HIST_NAV_IND is S or P; the number is written into the text as a literal.
			String whereClause = "SEQUENCE_NUM = " + aCargo.getSequenceNum() + " AND HIST_NAV_IND IN ('S','P') ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Same steps as getReturnCargo done inline; any exception, including one from a null
			// aCargo, is wrapped below.
			Collection coll = getAll(map);
			DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
			coll.toArray(colrows);
			return  colrows;
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * sIndvList is a comma-separated list of individual ids; the method returns rows whose
	 * effective span covers the whole range from tsBegDate to tsEndDate.
	 */
	public DcLifeInsuranceCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException {

		try {

			// get all LI records
			String[] strArray= sIndvList.split(",");
			// The column list and its aliases are repeated in findByCaseIndvForMA, so a change to
			// one should be made in both.
			StringBuffer sqlString = new StringBuffer("select ");
			sqlString.append(" INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, POLICY_NUM AS POLICYNUM,");
			sqlString.append(" POLICY_TYPE_CD AS POLICYTYPECD, POLICY_VRF_CD AS POLICYVRFCD, POLICY_FACE_AMT AS POLICYFACEAMT, POLICY_CASH_AMT AS POLICYCASHAMT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID,");
			sqlString.append(" UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND,");
			sqlString.append(" EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, ACCESSIBLE_SW AS ACCESSIBLESW,");
			sqlString.append(" TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHARACTERISTIC_CD AS CHARACTERISTICCD, RES_EARN_INT_SW AS RESEARNINTSW,");
			sqlString.append(" END_REASON AS ENDREASON, INACCESS_REVIEW_DT AS INACCESSREVIEWDT, INACCESS_REASON AS INACCESSREASON, COMMENTS_TXT AS COMMENTSTXT, INSTITUTION AS INSTITUTION,");
			sqlString.append(" rowid from DC_LIFE_INSURANCE WHERE INDV_ID IN (");
			ArrayList params = new ArrayList();

			// Each id becomes one placeholder, with a comma only between entries; for "101,102"
			// the text becomes "INDV_ID IN (?,?)" and params holds "101" and "102". An empty list
			// still splits to one empty string, giving a single placeholder.
			for(int i=0;i<strArray.length;i++){
				sqlString.append("?");
				params.add(strArray[i]);

				if((i+1)!=strArray.length){
					sqlString.append(",");
				}
			}

			// A row matches when it begins on or before tsBegDate and either has no end or ends on
			// or after tsEndDate. With a range of day 10 to day 20, a row spanning day 5 to day 25
			// matches, but a row beginning on day 12 does not.
			sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) ");
			sqlString.append(" AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE))");
			// Rows are grouped by individual and sequence, with the latest begin date first inside
			// each group.
			sqlString.append(" ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");

			// The two dates are added after the ids because the placeholders for them come after
			// the IN list; swapping this order would bind dates to the wrong markers.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			DcLifeInsuranceCargo[] cargo = getCargoArray(sqlString.toString(), params, DcLifeInsuranceCargo.class);
			return cargo;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcLifeInsuranceCargo[] findByIndividualAndCompanyID(int maxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// Keeps only the individual's open rows: HIST_NAV_IND of S or P and no end date or
			// final date.
			String whereClause = "(( INDV_ID ="+aCargo.getIndvId()+"  AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT is Null AND FINAL_DT is Null))";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		}

		catch (CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcLifeInsuranceCargo[] findByIndvId(int maxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException {

		try
		{
			Map map = new HashMap();

			Debug.println("**********cargo**********"+aCargo.toString());
			// Dates are reduced to the first ten characters of the cargo values' string form, and
			// the columns are cast to text and back to a date so the comparison is by day; a null
			// begin or end date on aCargo raises an exception that the catch below does not wrap.
			String strQry = " ((INDV_ID = " + aCargo.getIndvId() + " AND HIST_NAV_IND IN ('S','P') AND DESIGNATED_BURIAL_SW = 'Y' AND CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= CAST('"+aCargo.getEffBeginDt().toString().substring(0,10)+"' AS DATE) and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= CAST('"+aCargo.getEffEndDt().toString().substring(0,10)+"' AS DATE) or eff_end_dt is null)  ))";
			map.put("READY_WHERE_CLAUSE", strQry);

			return getReturnCargo(map);


		}

		catch (CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	public DcLifeInsuranceCargo[] findByCoDynamicWhere(int maxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException
	{
		StringBuffer dynamicWhere = new StringBuffer();

		try
		{
			Map map = new HashMap();
			dynamicWhere.append(" INDV_ID = ");
			dynamicWhere.append(aCargo.getIndvId());
			// The policy-type condition is added only when the cargo carries a type; otherwise all
			// types for the individual match.
			if ( (aCargo.getPolicyTypeCd() != null) ) {
				// quotes are doubled so the value stays a string literal
				dynamicWhere.append(" AND POLICY_TYPE_CD = '"+aCargo.getPolicyTypeCd().replace("'", "''")+"'" );
			}
			// Both bounds take the first ten characters of the cargo dates;
			// getDateForWhereClauseAnsi may throw ParseException, which is wrapped below.
			String bgnDt = aCargo.getEffBeginDt().toString().substring(0,10);
			String endDt = aCargo.getEffEndDt().toString().substring(0,10);
			// A row matches when it began on or before the cargo's begin day and ends on or after
			// its end day or is still open.
			dynamicWhere.append(" AND CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "+DateFormatter.getDateForWhereClauseAnsi(bgnDt)+" and (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= "+DateFormatter.getDateForWhereClauseAnsi(endDt)+	" or EFF_END_DT is null)  ");
			map.put("READY_WHERE_CLAUSE", dynamicWhere.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcLifeInsuranceCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (" );
			// Ids are joined with commas as literals, so for {7, 8} the fragment reads "INDV_ID IN
			// (7,8)"; the array needs at least one id for the list to have content.
			for(int i =0; i<indvId.length ; i++){
				clause.append(indvId[i]);

				if((i+1)!=indvId.length){
					clause.append(",");

				}
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			// The ORDER BY travels inside the where fragment, so it has to stay at its end.
			clause.append(" ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		}

		catch (CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}

	/**
	 * args is positional: index 0 is a long[] of individual ids, 1 and 2 are the from and to
	 * bounds on the begin date, and 3 is a Boolean that adds void audit rows.
	 */
	public DcLifeInsuranceCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
	{
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw =  (Boolean) args.get(3);
		// Today's date from FwCalendar is the upper bound when only a from date is given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try
		{
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (" );

			for(int i =0; i<indvId.length ; i++){
				clause.append(indvId[i]);

				if((i+1)!=indvId.length){
					clause.append(",");

				}
			}

			clause.append(")");

			// With a to date both bounds are applied, and the from date is formatted as well; with
			// only a from date the range runs to today; with neither no date filter is added.
			if(effBeginToDate!=null){
				clause.append(" AND EFF_BEGIN_DT >= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
				clause.append(" AND EFF_BEGIN_DT <= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
			}

			if(effBeginFromDate!=null && effBeginToDate==null){
				clause.append(" AND  EFF_BEGIN_DT >= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
				clause.append(" AND EFF_BEGIN_DT <= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
			}

			map.put("READY_WHERE_CLAUSE", clause);

			// voidSw is unboxed here, so a null flag raises an exception that the general catch
			// wraps.
			if (voidSw)
			{
				Collection coll = getAll(map);
				// The same where map is run against the audit DAO for this cargo type, so live and
				// audit rows are filtered identically.
				DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator i = coll1.iterator();i.hasNext();)
				{
					DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
					// Every audit row is flagged as void and appended after the live rows, so the
					// array holds live rows first.
					dObj.setVoidSw('Y');
					coll.add(dObj);
				}
				DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
				coll.toArray(colrows);
				return  colrows;
			}
			else
			{
				return getReturnCargo(map);
			}
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Fetches the next records, including the void records
	public DcLifeInsuranceCargo[] findByNextRecord(int pMaxRows, List pArgs) throws GenericRunTimeException
	{
		// pArgs is positional: Long individual id, Long sequence number, begin-date Timestamp and
		// Boolean void flag; a wrong type at any index raises a ClassCastException before the try
		// block.
		Debug.println("findByIndvId maxRows= " + pMaxRows);
		long indvId = ((Long)pArgs.get(0)).longValue();
		long seqNum = ((Long) pArgs.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) pArgs.get(2);
		boolean voidSw = ((Boolean) pArgs.get(3)).booleanValue();
		StringBuffer clause = new StringBuffer();
		try
		{
			Map map = new HashMap();
			// Selects rows of the same individual and sequence that begin strictly after the given
			// date, oldest first with update time as tie-breaker.
			clause.append("  (INDV_ID = "+indvId+")  AND (SEQUENCE_NUM = " + seqNum + " )   AND EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			map.put("READY_WHERE_CLAUSE", clause);
			if(voidSw){
				Collection coll = getAll(map);
				DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator i = coll1.iterator();i.hasNext();)
				{
					// Unlike findByHistory, audit rows are appended as returned; their void switch
					// is not set here.
					DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
					coll.add(dObj);
				}
				DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
			else
				return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Fetches the previous records, including the void records
	public DcLifeInsuranceCargo[] findByPreviousRecord(int pMaxRows, List pArgs) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + pMaxRows);
		long indvId = ((Long)pArgs.get(0)).longValue();
		long seqNum = ((Long) pArgs.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) pArgs.get(2);
		boolean voidSw = ((Boolean) pArgs.get(3)).booleanValue();
		StringBuffer clause = new StringBuffer();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// The cutoff is the earlier of today and effBeginDate; if effBeginDate lies in the future
		// the cutoff is today, so only rows already begun are returned.
		Timestamp temp = currDate.compareTo(effBeginDate)<0?currDate:effBeginDate;
		try
		{
			Map map = new HashMap();
			clause.append("  ( (INDV_ID = "+indvId+")  AND (SEQUENCE_NUM = " + seqNum + " )  AND");
			// Rows must begin strictly before the cutoff; the closing parenthesis here balances
			// the one opened at the start of the fragment.
			clause.append("(EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(temp)+" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			map.put("READY_WHERE_CLAUSE", clause);

			if(voidSw){
				Collection coll = getAll(map);
				DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator i = coll1.iterator();i.hasNext();)
				{
					// Audit rows are appended after live rows without setting their void switch.
					DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
					coll.add(dObj);
				}
				DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
			else
				return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Fetches the previous records from the given date on, including the void records
	public DcLifeInsuranceCargo[] findByPreviousDate(int pMaxRows, List pArgs) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + pMaxRows);
		long indvId = ((Long)pArgs.get(0)).longValue();
		long seqNum = ((Long) pArgs.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) pArgs.get(2);
		boolean voidSw = ((Boolean) pArgs.get(3)).booleanValue();
		// Index 4 holds the earliest begin date to include, and a fifth date is read only when the
		// list has six entries.
		Timestamp fromDate = (Timestamp) pArgs.get(4);
		Timestamp toDate = null;
		if ( pArgs.size() == 6) {
			toDate = (Timestamp) pArgs.get(5);
		}

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		StringBuffer clause = new StringBuffer();
		Timestamp temp = currDate.compareTo(effBeginDate)<0?currDate:effBeginDate;
		try
		{
			Map map = new HashMap();

			// Keeps rows of the same individual and sequence that begin on or after fromDate and
			// strictly before effBeginDate, ordered by begin date only.
			clause.append("  INDV_ID = "+indvId+" AND SEQUENCE_NUM = "+ seqNum+ " AND EFF_BEGIN_DT < " );
			clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
			clause.append(" AND EFF_BEGIN_DT ");
			clause.append(">= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(fromDate));
			clause.append(" ORDER BY EFF_BEGIN_DT ");
			map.put("READY_WHERE_CLAUSE", clause);

			if(voidSw){
				Collection coll = getAll(map);
				DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator i = coll1.iterator();i.hasNext();)
				{
					// Audit rows are appended after live rows without setting their void switch.
					DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
					coll.add(dObj);
				}
				DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
			else
				return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Fetches the next records up to the given date, including the void records
	public DcLifeInsuranceCargo[] findByNextDate(int pMaxRows, List pArgs) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + pMaxRows);
		long indvId = ((Long)pArgs.get(0)).longValue();
		long seqNum = ((Long) pArgs.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) pArgs.get(2);
		boolean voidSw = ((Boolean) pArgs.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp) pArgs.get(4);
		Timestamp toDate = null;
		if ( pArgs.size() == 6) {
			toDate = (Timestamp) pArgs.get(5);
		}


		StringBuffer clause = new StringBuffer();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// The upper bound defaults to today and is replaced by the sixth argument when the list
		// has six entries.
		Timestamp temp = currDate;
		if(toDate != null)
			temp = toDate;
		try
		{
			Map map = new HashMap();
			// A row qualifies when it begins after effBeginDate and on or before the upper bound,
			// and is still open or ends on or after fromDate. With effBeginDate day 10, bound day
			// 30 and fromDate day 15, a row beginning day 20 and ending day 14 is excluded by its
			// end date.
			clause.append("  (INDV_ID = "+indvId+") AND (EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(temp));
			clause.append(" AND EFF_BEGIN_DT ");
			clause.append("> ");

			clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
			clause.append(" AND (EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(fromDate));
			clause.append(" OR EFF_END_DT IS NULL)");
			clause.append(" AND (SEQUENCE_NUM = ");
			clause.append(seqNum);
			clause.append(" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			map.put("READY_WHERE_CLAUSE", clause);

			if(voidSw){
				Collection coll = getAll(map);
				DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator i = coll1.iterator();i.hasNext();)
				{
					// Audit rows are appended after live rows without setting their void switch.
					DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
					coll.add(dObj);
				}
				DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
			else
				return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/************************************************************************************
	 * This method is used to get the life insurance company details where the designated
	 * burial switch is 'Y' for the given individual id
	 * @param pMaxRows It has limited number of rows
	 * @param aCargo This contains individual id details used in WHERE clause
	 * @return DcLifeInsuranceCargo[]
	 * @throws GenericRunTimeException
	 **************************************************************************************/

	public DcLifeInsuranceCargo[] findLifeInsuranceResourceDetailsByIndvId(int pMaxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException {
		try {
			// Only the begin date is used, for both bounds, so the query returns rows active on
			// that single day.
			String sqlDate = aCargo.getEffBeginDt().toString().substring(0,10);
			StringBuffer sqlStmt = new StringBuffer();
			// The join pulls the company name from the address book by COMPANY_ID; only five
			// columns are selected, so other fields of each returned cargo keep their defaults.
			sqlStmt.append("SELECT A.POLICY_FACE_AMT, A.POLICY_CASH_AMT,A. POLICY_NUM, A.SEQUENCE_NUM , B.CO_NAME FROM DC_LIFE_INSURANCE A right outer join DC_ADDRESS_BOOK B on A.COMPANY_ID=B.COMPANY_ID \n");
			sqlStmt.append(" WHERE  A.INDV_ID = ");
			sqlStmt.append(aCargo.getIndvId());
			sqlStmt.append(" AND");

			// Each date fragment is in its own try; if formatting fails the fragment is left out
			// and the statement carries on, since every fragment ends with AND.
			try {
				sqlStmt.append("       CAST(CAST(A.EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "+DateFormatter.getDateForWhereClauseAnsi(sqlDate)+" AND ");
			} catch (ParseException e) {
				Debug.println("Exception in findLifeInsuranceResourceDetailsByIndvId ::"+e.getMessage());
			}

			try {
				// Date is converted to varchar then to date
				sqlStmt.append("       (CAST(CAST(A.EFF_END_DT AS VARCHAR(12)) AS DATE) >= "+DateFormatter.getDateForWhereClauseAnsi(sqlDate)+" OR A.EFF_END_DT IS NULL) AND ");
			} catch (ParseException e) {
				Debug.println("Exception in findLifeInsuranceResourceDetailsByIndvId ::"+e.getMessage());
			}

			sqlStmt.append(" A.DESIGNATED_BURIAL_SW = 'Y' AND ");
			// Only address-book rows with no end date are joined, and only burial-designated
			// policies are kept.
			sqlStmt.append(" B.EFF_END_DT IS NULL");

			List<DcLifeInsuranceCargo> resultList = new ArrayList();
			SQLCommand command = this.getSqlCommand(sqlStmt.toString());
			//Putting all the details into a list, so that it will be useful to convert that into array which contains all the fields in array.

			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result row is a map of column to value; CargoPropertyMapper maps those columns
			// onto the properties of a new cargo, one cargo per row.
			for (Map<String, Object> obj : results)  {

				DcLifeInsuranceCargo theObject = new DcLifeInsuranceCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;


		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public DcLifeInsuranceCargo[] findByIndvIdBySeqNum(int pMaxRows, long pIndvId, long pSeqNum) throws GenericRunTimeException
	{
		Debug.println("findByIndividualId maxRows= " + pMaxRows);
		try
		{
			Map map = new HashMap();
			// Column-named keys are used here instead of a ready where fragment, leaving the
			// generated getAll to build the filter for individual and sequence.
			map.put("SEQUENCE_NUM", pSeqNum);
			map.put("INDV_ID", pIndvId);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*-------------------------------------------------------
	 * Returns a row with 1 as indvId when the individuals have only
	 * finalized records and no open ones
	 -------------------------------------------------------*/
	public DcLifeInsuranceCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);


		try {

			StringBuffer indvIdsStr = new StringBuffer();
			for(int i =0; i<indvId.length ; i++){
				indvIdsStr.append(indvId[i]);

				if((i+1)!=indvId.length){
					indvIdsStr.append(",");

				}
			}
			StringBuffer clause = new StringBuffer();


		  // The statement returns one row only when none of the listed individuals has an S or P
		  // row without a final date and at least one of them has such a row with a final date.
		  clause.append(" SELECT 1 "+ DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_LIFE_INSURANCE WHERE INDV_ID IN (");
		  clause.append(indvIdsStr);
		  clause.append(")");

		  // The same id list feeds both subqueries; for ids 5 and 6, a single open S or P row for
		  // either id makes the NOT EXISTS fail and the result empty.
		  clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_LIFE_INSURANCE WHERE INDV_ID IN (");
		  clause.append(indvIdsStr);
		  clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");



			List<DcLifeInsuranceCargo> resultList = new ArrayList();
			SQLCommand command = this.getSqlCommand(clause.toString());

			List<Map<String, Object>> results = (ArrayList) command.execute();
			int listSize = results.size();


			int cnt = 0;
			// Each result row becomes a cargo whose indvId is 1, serving as a yes flag; at most
			// maxRows are added, so a maxRows of zero returns an empty array even when the
			// condition holds.
			for (int i=0;i<listSize;i++) {

				if ((cnt++) < maxRows) {
					DcLifeInsuranceCargo row = new DcLifeInsuranceCargo();
					row.setIndvId(1L);
					resultList.add(row);
				} else {
					break;
				}
			}

			DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;


		} catch(CheckedApplicationException e) {
			Debug.println("Exception in findForYesHistoricalRecs ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




	/*------------------------------------------------------------------
	 * Fetches the audit records for the given key and marks them as void
	------------------------------------------------------------------*/
	public DcLifeInsuranceCargo[] findByPrimaryKeyVoid(int maxRows, DcLifeInsuranceCargo cargo) throws GenericRunTimeException {
		long indId = Long.valueOf(cargo.getIndvId()).longValue();
		long histSeq = Long.valueOf(cargo.getHistorySeq()).longValue();
		Map map = new HashMap();

		try
		{
			StringBuffer clause = new StringBuffer();
		  // The three key values are quoted as text literals in the fragment.
		  clause.append(" SEQUENCE_NUM= '" +cargo. getSequenceNum() + "' AND INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");
		  String whereClause = clause.toString();
		  map.put("READY_WHERE_CLAUSE", whereClause);

		  // Only the audit table is read; live rows are not included in the result.
		  DataAccessObject auditDAO=HistoryPersisterHelper.getAuditDAOForType(new DcLifeInsuranceCargo().getTYPE());
		  Collection coll1 = auditDAO.getAll(map);
		  for (Iterator i = coll1.iterator();i.hasNext();)
		  {
		  	DcLifeInsuranceCargo dObj = (DcLifeInsuranceCargo) ((DomainObject)i.next());
		  	// Every audit row found is flagged as void before the collection is copied into the
		  	// array.
		  	dObj.setVoidSw('Y');
		  }

		  DcLifeInsuranceCargo colrows[] = new DcLifeInsuranceCargo[coll1.size()];
		  coll1.toArray(colrows);
		  return colrows;
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*-------------------------------------------------------------------------
	* MA EDBC data reader
	*-------------------------------------------------------------------------*/

	public DcLifeInsuranceCargo[] findByCaseIndvForMA(int maxRows, String indivIds, Timestamp edm) throws GenericRunTimeException {

		try {
			// indivIds is a comma-separated id list and edm is the single date on which rows must
			// be active.
			EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargo START for person id  : "+indivIds+" and Edm : "+edm);
			// get all LI records
			String[] strArray= indivIds.split(",");
			StringBuffer sqlString = new StringBuffer("select ");
			sqlString.append(" INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, POLICY_NUM AS POLICYNUM,");
			sqlString.append(" POLICY_TYPE_CD AS POLICYTYPECD, POLICY_VRF_CD AS POLICYVRFCD, POLICY_FACE_AMT AS POLICYFACEAMT, POLICY_CASH_AMT AS POLICYCASHAMT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID,");
			sqlString.append(" UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND,");
			sqlString.append(" EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, ACCESSIBLE_SW AS ACCESSIBLESW,");
			sqlString.append(" TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHARACTERISTIC_CD AS CHARACTERISTICCD, RES_EARN_INT_SW AS RESEARNINTSW,");
			sqlString.append(" END_REASON AS ENDREASON, INACCESS_REVIEW_DT AS INACCESSREVIEWDT, INACCESS_REASON AS INACCESSREASON, COMMENTS_TXT AS COMMENTSTXT, INSTITUTION AS INSTITUTION,");
			sqlString.append(" rowid from DC_LIFE_INSURANCE WHERE INDV_ID IN (");
			ArrayList params = new ArrayList();

			// Same placeholder loop as findByCaseIndv: one marker per id, commas only between
			// entries.
			for(int i=0;i<strArray.length;i++){
				sqlString.append("?");
				params.add(strArray[i]);

				if((i+1)!=strArray.length){
					sqlString.append(",");
				}
			}

			sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) ");
			sqlString.append(" AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE))");
			sqlString.append(" ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");

			// edm is bound to both date markers, so a row matches when it began on or before edm
			// and is open or ends on or after it.
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			params.add(DateFormatter.getDateForWhereNoCast(edm));

			DcLifeInsuranceCargo[] cargo = getCargoArray(sqlString.toString(), params, DcLifeInsuranceCargo.class);
			return cargo;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}



	public DcLifeInsuranceCargo[] findByIndvIdAndSeqNumForMA(int pMaxRows, DcLifeInsuranceCargo aCargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try
		{
			StringBuffer whereClause = new StringBuffer();
			// Matches individual and sequence with no HIST_NAV_IND filter, so rows of every
			// navigation indicator come back.
			whereClause.append(" INDV_ID = "+aCargo.getIndvId());
			whereClause.append(" AND SEQUENCE_NUM = "+aCargo.getSequenceNum());


			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
