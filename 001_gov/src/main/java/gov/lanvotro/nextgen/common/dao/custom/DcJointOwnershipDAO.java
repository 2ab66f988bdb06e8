/*
 * Reads joint ownership rows from DC_JOINT_OWNERSHIP and returns them as arrays of
 * DcJointOwnershipCargo, filtered by case, individual, owner, resource type, sequence number and
 * effective dates. The finders use three routes. Some build parameterised SQL and run it through
 * getSqlCommandForUpdate, copying each result map into a new cargo. Some pass parameterised SQL to
 * getCargoArray. The rest hand a finished where-clause text to getAll under the READY_WHERE_CLAUSE
 * key, or pass a clause and its values to findWhere. The methods share no state but the JO_OF_CASE
 * clause constant, and failures reach callers as GenericRunTimeException carrying the original
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcJointOwnershipGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcJointOwnershipDAO extends  DcJointOwnershipGenDAO {
	/**
	 * Returns rows of the case's individuals whose effective span covers the whole window: begun
	 * on or before tsBegDate and ended on or after tsEndDate, or still open. For a window of Mar 1
	 * to Mar 31, a row from Jan 1 to Dec 31 matches, but a row starting Mar 15 does not, because
	 * it began after the window's start.
	 */
	public DcJointOwnershipCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		List<Object> params = new ArrayList<>();
		List<DcJointOwnershipCargo> resultList = new ArrayList<>();
		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			// The join keeps only ownership rows whose INDV_ID is listed in DC_CASE_INDIVIDUAL for
			// the case, and A.rowid is selected so each cargo can carry its row id.
			sqlQuery.append("Select A.*, A.rowid from DC_JOINT_OWNERSHIP A INNER JOIN DC_CASE_INDIVIDUAL B ON A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("Where B.CASE_NUM = ? AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null )");
			// Values are added in placeholder order: case number, then window start, then window
			// end.
			params.add(lCaseNum);
			params.add(tsBegDate);
			params.add(tsEndDate);
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each result map is copied into a fresh cargo by ObjectPopulator, with
			// CargoPropertyMapper turning column keys into cargo properties.
			for (Map<String, Object> result : results) {
				DcJointOwnershipCargo newCargo = new DcJointOwnershipCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}
			// The array is sized to the list, so a query that finds nothing returns a zero-length
			// array, not null.
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Uses the same case join and covering-window test as findByCaseIndv, with one extra filter on
	 * the resource type code.
	 */
	public DcJointOwnershipCargo[] findByCaseIndvResourceType(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum,String resourceTYPE) throws GenericRunTimeException {
		List<Object> params = new ArrayList<>();
		List<DcJointOwnershipCargo> resultList = new ArrayList<>();
		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			// The resource type is read from the ownership row itself, so each ownership row
			// comes back once.
			sqlQuery.append("Select A.*, A.rowid from DC_CASE_INDIVIDUAL B inner join DC_JOINT_OWNERSHIP A on A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("Where B.CASE_NUM = ? AND A.RESOURCE_TYPE_CD=? AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null )");
			// Order follows the placeholders: case number, resource type, window start, window
			// end.
			params.add(lCaseNum);
			params.add(resourceTYPE);
			params.add(tsBegDate);
			params.add(tsEndDate);
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcJointOwnershipCargo newCargo = new DcJointOwnershipCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Has no date filter, so it returns every history row for one individual, sequence number and
	 * resource type, open and closed alike.
	 */
	public DcJointOwnershipCargo[] findAllByCaseIndvResourceType(int maxRows,long indvId, long seqNum,String resourceTYPE) throws GenericRunTimeException {
		List<Object> params = new ArrayList<>();
		List<DcJointOwnershipCargo> resultList = new ArrayList<>();
		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from DC_JOINT_OWNERSHIP A ");
			sqlQuery.append("Where A.INDV_ID = ? and A.sequence_num = ? AND A.RESOURCE_TYPE_CD=?");

			params.add(indvId);
			params.add(seqNum);
			params.add(resourceTYPE);
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcJointOwnershipCargo newCargo = new DcJointOwnershipCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}

			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}	

	/**
	 * Fetches one resource's rows, either by row id or by individual and sequence number. Both
	 * branches keep only rows whose HIST_NAV_IND is S or P.
	 */
	public DcJointOwnershipCargo[] findByPartialPrimaryKey(int maxRows, DcJointOwnershipCargo key) throws GenericRunTimeException {
		try
		{
			List<Object> params = new ArrayList<>();
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE ");

			// a rowid, when present, selects the record on its own
			if (key.getRowid() != null){
				sqlString.append(" rowid = ?");
				params.add(key.getRowid());
			} else {
				sqlString.append(" INDV_ID = ? AND  SEQUENCE_NUM = ?");
				params.add(key.getIndvId());
				params.add(key.getSequenceNum());
			}

			// Appended after either branch, so a row id lookup is also dropped when its row's
			// HIST_NAV_IND is outside S and P.
			sqlString.append(" AND HIST_NAV_IND IN ('S','P')");
			DcJointOwnershipCargo[] colrows = getCargoArray(sqlString.toString(), params, DcJointOwnershipCargo.class);

			return colrows;					
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}					
	}

	/**
	 * Returns the individual's rows whose ARCHIVE_DT is null.
	 */
	public DcJointOwnershipCargo[] findByArchivalData(int maxRows,DcJointOwnershipCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		try{  
			StringBuffer clause = new StringBuffer();
			// The individual id is written into the clause text as a number, since this route
			// carries no bound values.
			clause.append("INDV_ID = " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL");
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			// getAll receives the finished where text under the READY_WHERE_CLAUSE key.
			Collection<DcJointOwnershipCargo> coll = getAll(map);
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;						
		}catch (Exception e){
			Debug.println("Exception in JointOwnership DAO"+ e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public DcJointOwnershipCargo[] findBySequenceNum(int maxRows,DcJointOwnershipCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySequenceNum  cargo=" + cargo);
		DcJointOwnershipCargo[] colrows = null;
		try{
			// Builds "(date range) or eff_end_dt is null". AND binds tighter than OR, so any
			// open-ended row with this sequence number matches whatever its begin date. The clause
			// filters only on sequence number and dates, not on individual. Both dates must be
			// non-null, since toString is called on them; a null surfaces as a
			// GenericRunTimeException. substring(0,10) keeps the yyyy-mm-dd part of
			// Timestamp.toString.
			String clause =

					" (( SEQUENCE_NUM = " + cargo.getSequenceNum()
					+ " AND ((cast(cast(eff_begin_dt as varchar(10)) as date) <="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) +") and " +
							"(cast(cast(eff_end_dt as varchar(10)) as date) >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10))+") or eff_end_dt is null)) )";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection<DcJointOwnershipCargo> coll = getAll(map);
			colrows = new DcJointOwnershipCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;						
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	/**
	 * Finds the individual's rows for this sequence number that began on or before the key's begin
	 * date. When the key has an end date, those rows must also end on or after it.
	 */
	public DcJointOwnershipCargo[] findByPreviousPartialPrimaryKey(int maxRows, DcJointOwnershipCargo key) throws GenericRunTimeException {
		try
		{
			StringBuffer clause  = new StringBuffer();
			
			clause = clause.append(  " (( INDV_ID = " + key.getIndvId() + " AND  SEQUENCE_NUM = " + key.getSequenceNum() + " AND EFF_BEGIN_DT <= " +
					DateFormatter.getDateForWhereClauseAnsi(key.getEffBeginDt()) + " ))");
			// With no end date on the key, no end-date test is added, so both open and closed rows
			// that began early enough match.
			if(key.getEffEndDt()!=null){
				clause = clause.append(  "AND EFF_END_DT >= " +   
						DateFormatter.getDateForWhereClauseAnsi(key.getEffEndDt()) + "");
			}
			
			String whereClause = clause.toString();
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<DcJointOwnershipCargo> coll = getAll(map);
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[coll.size()];

			Debug.println("THE SIZE IS"+ coll.size());
	
			coll.toArray(colrows);

			return colrows;					
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}					
	}	
	/**
	 * Mirrors findByPreviousPartialPrimaryKey on the other side: rows that began on or after the
	 * key's begin date.
	 */
	public DcJointOwnershipCargo[] findByNextPartialPrimaryKey(int maxRows, DcJointOwnershipCargo key) throws GenericRunTimeException {
		try
		{
			StringBuffer clause  = new StringBuffer();
			
			clause = clause.append(  " (( INDV_ID = " + key.getIndvId() + " AND  SEQUENCE_NUM = " + key.getSequenceNum() + " AND EFF_BEGIN_DT >= " +
					DateFormatter.getDateForWhereClauseAnsi(key.getEffBeginDt()) + " ))");
			// A key with an end date needs rows ending on or after it.
			if(key.getEffEndDt()!=null){
				clause = clause.append(  "AND EFF_END_DT >= " +   
						DateFormatter.getDateForWhereClauseAnsi(key.getEffEndDt()) + "");
			}
			else{
				// An open-ended key matches only rows that are also open-ended.
				clause = clause.append(  "AND EFF_END_DT IS NULL ");
				}
			
			
			String whereClause = clause.toString();
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<DcJointOwnershipCargo> coll = getAll(map);
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[coll.size()];
			
			coll.toArray(colrows);

			return colrows;					
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}					
	}	
	/**
	 * Takes a comma-separated id list, for example "101,102", which becomes INDV_ID IN (?,?) with
	 * "101" and "102" bound as strings. Rows must cover the whole window, as in the case-number
	 * overload.
	 */
	public DcJointOwnershipCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException {
		try
		{
			String[] strArray = sIndvList.split(",");
			ArrayList<Object> params = new ArrayList<>();
			
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE INDV_ID IN ("); 
			// Emits one placeholder per element and a comma before every element but the first, so
			// the placeholder count always matches the params list.
			for(int i=0;i<strArray.length;i++)
			{
				sqlString.append("?");
				params.add(strArray[i]);
				if((i+1)!=strArray.length)
				{
					sqlString.append(",");
				}
			}
			// The date strings from getDateForWhereNoCast are bound and then cast to DATE in SQL,
			// after the id values in params.
			sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE)");
			sqlString.append(" AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)");
			// The descending begin date puts each resource's most recent row first within each
			// individual and sequence number.
			sqlString.append(") ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			DcJointOwnershipCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcJointOwnershipCargo.class);
			return cargoArray;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	/**
	 * Finds rows owned by the cargo's joint owner individual that overlap a window. Beginning is
	 * tested against the maximum date and ending against the minimum date. With a window of Mar 1
	 * to Mar 31, a row from Mar 15 onward matches, unlike the covering test in findByCaseIndv.
	 */
	public DcJointOwnershipCargo[] findByOwnerIndv(int maxRows,DcJointOwnershipCargo cargo) throws GenericRunTimeException { 
		try
		{
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE OWNER_INDV_ID IN (?)"); 
			// IN (?) holds a single bound value, the joint owner's id.
			params.add(Long.valueOf(cargo.getJoIndvId()));
			sqlString.append(" AND EFF_BEGIN_DT <= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getTsMaxEDM()));
			sqlString.append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getTsMinEDM()));
			sqlString.append(") ");
			sqlString.append("ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");    
			DcJointOwnershipCargo[] cargoArr = getCargoArray(sqlString.toString(), params, DcJointOwnershipCargo.class);
			return cargoArr;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Same covering-window test as findByCaseIndv, fixed to resource type 'VH'.
	 */
	public DcJointOwnershipCargo[] findByCaseIndvForVehicles(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		List<Object> params = new ArrayList<>();
		List<DcJointOwnershipCargo> resultList = new ArrayList<>();
		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from DC_JOINT_OWNERSHIP A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("Where B.CASE_NUM = ? AND A.RESOURCE_TYPE_CD='VH' AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null )");
			params.add(lCaseNum);
			params.add(tsBegDate);
			params.add(tsEndDate);

			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcJointOwnershipCargo newCargo = new DcJointOwnershipCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Finds rows with this sequence number and a non-null owner whose span touches the cargo's
	 * dates. A row matches when its span contains the begin date, is open and began by the end
	 * date, or contains the end date. With no end date, any open row matches. BETWEEN with a null
	 * eff_end_dt is never true, so open rows come in only through the explicit null tests.
	 */
	public DcJointOwnershipCargo[] findBySequenceNumberAndDate(int maxRows,DcJointOwnershipCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySequenceNumberAndDate  cargo=" + cargo);
		DcJointOwnershipCargo[] colrows = null;
		try{
			String clause =

					" SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND OWNER_INDV_ID IS NOT NULL AND ( ";

			// The trailing "or" is safe to leave, because one of the two branches below always
			// follows it.
			if(cargo.getEffBeginDt()!=null)
				clause +=" (" +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) +") between eff_begin_dt and eff_end_dt or";
			if(cargo.getEffEndDt() == null)
				clause +=" eff_end_dt is null";
			else
				clause +=" ( eff_end_dt is null and eff_begin_dt <= ("+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)) +" ))" +
						" or ("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)) +") between eff_begin_dt and eff_end_dt";

			// Closes the parenthesis opened after OWNER_INDV_ID, so the OR alternatives stay
			// grouped under the sequence and owner filters.
			clause +=" )";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection<DcJointOwnershipCargo> coll = getAll(map);
			colrows = new DcJointOwnershipCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;						
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Finds the joint ownership records of the given individuals.
	 * 
	 * @param maxRows
	 * @param indvId 
	 * @return DcJointOwnershipCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcJointOwnershipCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		DcJointOwnershipCargo[] colrows = null;
		try{
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");

			// Ids are written into the clause as numeric literals separated by commas, for example
			// "INDV_ID IN (4,9)".
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			// The HIST_NAV_IND column is qualified with the table name. ORDER BY is placed inside
			// the clause text handed to getAll.
			clause.append(") AND DC_JOINT_OWNERSHIP.HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());								

			Collection<DcJointOwnershipCargo> coll = getAll(map);
			colrows = new DcJointOwnershipCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;						
		}catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}	
	
	/**
	 * Finds rows of any individual with this resource type and sequence number in effect on the
	 * cargo's end date. The date goes into both bounds as literal text from getDateForWhereClause.
	 */
	public DcJointOwnershipCargo[] findBySeqNumRscTypeCd(int maxRows,DcJointOwnershipCargo dcJointOwnerShip) throws GenericRunTimeException {
		try{
			List<Object> params = new ArrayList<>();
			StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE ");
			clause.append(" RESOURCE_TYPE_CD  = ?");
			params.add(dcJointOwnerShip.getResourceTypeCd());
			clause.append(" AND SEQUENCE_NUM = ?");
			params.add(dcJointOwnerShip.getSequenceNum());
			// Both bounds use getEffEndDt, so a row matches when it began by that date and is open
			// or ends on or after it.
			clause.append(" AND EFF_BEGIN_DT <= " + 
					DateFormatter.getDateForWhereClause(dcJointOwnerShip.getEffEndDt())
					+  "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " +  
					DateFormatter.getDateForWhereClause(dcJointOwnerShip.getEffEndDt()) + ") " +
					"ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");              
			DcJointOwnershipCargo[] colrows = getCargoArray(clause.toString(), params, DcJointOwnershipCargo.class);

			return colrows;								
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}								
	}	
	/**
	 * Finds rows whose owner is any of the listed individuals and which are in effect on the
	 * single date edm.
	 */
	public DcJointOwnershipCargo[] findByOwnerIndvFrMA(int maxRows,String indivIds, final Timestamp edm) throws GenericRunTimeException {	
		try
		{		
			// Quotes are stripped first, so "'7','8'" becomes "7,8" and yields two placeholders
			// bound to "7" and "8".
			if(indivIds.contains("'")){
				indivIds = indivIds.replace("'", "");
			}
			
			String[] strArray = indivIds.split(",");
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE OWNER_INDV_ID IN (");
			for(int i=0;i<strArray.length;i++)
			{
				sqlString.append("?");
				params.add(strArray[i]);
				if((i+1)!=strArray.length)
				{
					sqlString.append(",");
				}
			}
			// The same edm is bound to both bounds, so a row matches when it began on or before
			// edm and is open or ends on or after it.
			sqlString.append(") AND EFF_BEGIN_DT <= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(") ");
			sqlString.append("ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");              
			DcJointOwnershipCargo[] cargo = getCargoArray(sqlString.toString(), params, DcJointOwnershipCargo.class);
			return cargo;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


/**
 * Finds the joint ownership records of the given individuals that are current today. For RMB and RMC
 * 
 * @param maxRows
 * @param indvId 
 * @return DcJointOwnershipCargo[]
 * @throws GenericRunTimeException
 */
public DcJointOwnershipCargo[] findByIndividualsInCaseForRmbRmc(int maxRows,Long[] indvId) throws GenericRunTimeException {
	Debug.println("findByIndividualsInCase maxRows= " + maxRows);	
	
	Map<String, Object> map = new HashMap<>();

	try{
		StringBuffer clause = new StringBuffer(" INDV_ID IN (");
		
		// longValue unboxes each id, so a null element throws NullPointerException, which is not
		// caught here.
		for (int i = 0, length = indvId.length; i < length; i++) {
			clause.append(indvId[i].longValue());
			if ((i + 1) != length) 
				clause.append(",");
		}
		clause.append(")"); 
		// SYSDATE includes the time of day. An end date holding today's date at midnight is
		// therefore earlier than SYSDATE and is left out, whereas JO_OF_CASE compares against
		// TRUNC(SYSDATE) and keeps it.
		clause.append(" AND HIST_NAV_IND IN ('S','P') AND "
				+ "EFF_BEGIN_DT  <=SYSDATE AND (EFF_END_DT >= SYSDATE OR  EFF_END_DT is NULL) ");
		clause.append(" ORDER BY INDV_ID");
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
	}catch (CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * Runs getAll with the prepared clause map and copies the collection into an array of equal
 * length.
 */
private  DcJointOwnershipCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
	
	Collection<DcJointOwnershipCargo> coll = getAll(map);
	DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[coll.size()];
	coll.toArray(colrows);

	return colrows;	
}

	/**
	 * Like findBySeqNumRscTypeCd, but also limited to the cargo's individual; rows must be in
	 * effect on the cargo's end date.
	 */
	public DcJointOwnershipCargo[] findByCaseIndvMA(int maxRows,DcJointOwnershipCargo dcJointOwnerShip) throws GenericRunTimeException { 
		try
		{
			List<Object> params = new ArrayList<>();
			StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, RESOURCE_TYPE_CD AS RESOURCETYPECD, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, OWNER_INDV_ID AS OWNERINDVID, OWNER_NAME_ORGANIZATION AS OWNERNAMEORGANIZATION, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SHARE_OF_RCS AS SHAREOFRCS, SHARE_OF_RCS_INC AS SHAREOFRCSINC, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, INDIV_RECEIVE_MSP_SW AS INDIVRECEIVEMSPSW,rowid from DC_JOINT_OWNERSHIP WHERE ");
			clause.append(" INDV_ID = ?");
			params.add(dcJointOwnerShip.getIndvId());
			clause.append(" AND RESOURCE_TYPE_CD  = ?");
			params.add(dcJointOwnerShip.getResourceTypeCd());
			clause.append(" AND SEQUENCE_NUM = ?");
			params.add(dcJointOwnerShip.getSequenceNum());
			clause.append(" AND EFF_BEGIN_DT <= " + 
					DateFormatter.getDateForWhereClause(dcJointOwnerShip.getEffEndDt())
					+  "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " +  
					DateFormatter.getDateForWhereClause(dcJointOwnerShip.getEffEndDt()) + ") " +
					"ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");              
			DcJointOwnershipCargo[] colrows = getCargoArray(clause.toString(), params, DcJointOwnershipCargo.class);

			return colrows;								
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}											
	}
	/**
	 * Finds rows owned by the given individual that are in effect on the date text.
	 */
	public DcJointOwnershipCargo[] findByIndvIDForNotice(final int maxRows,final long indvIds,final String date) throws GenericRunTimeException {

		try {
			final StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_JOINT_OWNERSHIP WHERE ");
			// The end test is strictly greater, so a row ending exactly on the date is left out,
			// while the begin test includes that day.
			clause.append(" EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))");
			clause.append("   AND OWNER_INDV_ID = ?");
			List<Object> params = new ArrayList<>();
			// Binding order is date, date, owner id, matching the placeholders.
			params.add(date);
			params.add(date);
			params.add(indvIds);
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcJointOwnershipCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcJointOwnershipCargo newCargo = new DcJointOwnershipCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}	
			DcJointOwnershipCargo[] colrows = new DcJointOwnershipCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
						
	
	}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
	}
	}

	/**
	 * The individual's joint ownership rows in effect on the reference date: INDV_ID = ?, EFF_BEGIN_DT <= the date and
	 * EFF_END_DT empty or after it, as the notice finders of the other resources read theirs (values: individual id,
	 * reference date text).
	 */
	public DcJointOwnershipCargo[] getDcJointOwnershipCargo(int maxRows, Long indvId, String refDate) throws GenericRunTimeException {
		try {
			// findWhere receives the values in placeholder order: id, then the date twice. The
			// strict > end test matches findByIndvIDForNotice.
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))",
					indvId, refDate, refDate);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Joint ownership rows of the case's individuals in effect today: INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL
	 * WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P')), EFF_BEGIN_DT <= SYSDATE and EFF_END_DT empty or not before today,
	 * by INDV_ID and SEQUENCE_NUM (values: case number).
	 */
	public DcJointOwnershipCargo[] getDcJointOwnershipDetailsForCase(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// JOINT_OWNER_SEQ_NUM is a third sort key, after INDV_ID and SEQUENCE_NUM, to order
			// owners within one resource.
			return findWhere(JO_OF_CASE + " ORDER BY INDV_ID, SEQUENCE_NUM, JOINT_OWNER_SEQ_NUM", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The vehicle joint ownership rows of the case's individuals in effect today: as getDcJointOwnershipDetailsForCase and
	 * RESOURCE_TYPE_CD = 'VH' (values: case number).
	 */
	public DcJointOwnershipCargo[] getDcJointOwnershipDetailsForCaseFORVehicle(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// The resource filter is placed between JO_OF_CASE and ORDER BY, so the case number
			// stays the only bound value.
			return findWhere(JO_OF_CASE + " AND RESOURCE_TYPE_CD = 'VH' ORDER BY INDV_ID, SEQUENCE_NUM, JOINT_OWNER_SEQ_NUM", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Holds one placeholder, the case number, used inside the subquery. TRUNC(SYSDATE) is today at
	 * midnight, so a row whose end date is today still counts as current.
	 */
	private static final String JO_OF_CASE = "INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P'))"
			+ " AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))";
}
