/*
 * Reads rows of DC_INDV_HH_STATUS and returns them as arrays of DcIndvHhStatusCargo. Each row ties
 * an individual to a case with effective begin and end dates and household-related switches. Most
 * finders build either a where-clause fragment or a column-to-value map and pass it to the private
 * getReturnCargo, which calls the inherited getAll. Others bind ? parameters through the inherited
 * getCargoArray, or run an SQLCommand and copy each result map into a cargo, either through
 * ObjectPopulator or by setting fields by hand. Four finders that take a positional argument list
 * can also append rows from the audit DAO when their void switch is set. Every finder wraps
 * CheckedApplicationException into the unchecked GenericRunTimeException, and no state is kept
 * between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvHhStatusGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll, getCargoArray, getSqlCommand and getSqlCommandForUpdate from its superclass
 * chain. It declares no fields, so each finder builds its query only from its own arguments and
 * can be called in any order.
 */
public class DcIndvHhStatusDAO extends DcIndvHhStatusGenDAO {

	/**
	 * Shared last step of the map-based finders. The map holds either column-name keys with the
	 * values to match or a READY_WHERE_CLAUSE entry with a ready-made condition, and the inherited
	 * getAll runs it. A CheckedApplicationException from getAll is left for the calling finder to
	 * wrap.
	 */
	private DcIndvHhStatusCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection coll = getAll(map);
		// The array is sized to the collection, so an empty collection becomes a zero-length array
		// rather than null. toArray fills this presized array in place, which is why the same
		// reference is returned.
		DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

 
 /**
  *
  *  Returns an array of DC_INDV_HH_STATUS cargos with the DC_CASE_INDIVIDUAL passed parameters
  * @param lCaseNum
  * @param tsBegDate
  * @param tsEndDate
  * @return
  * @throws GenericRunTimeException
  */

public DcIndvHhStatusCargo[] findByCaseNum(int maxRows,long lCaseNum, Timestamp tsBegDate, Timestamp tsEndDate)throws GenericRunTimeException {
	// Parameters are bound in placeholder order: case number, then the begin bound, then the end
	// bound. A row qualifies when it began on or before tsBegDate and ends on or after tsEndDate,
	// or has no end date. Passing the same day for both returns the rows in effect on that day.
	List<Object> params = new ArrayList<Object>();
	try{	
		// The join to DC_CASE_INDIVIDUAL keeps only individuals recorded on the case. The
		// HIST_NAV_IND test is on B, so A rows are not filtered by their own HIST_NAV_IND.
		String SQL =	"Select A.* from DC_INDV_HH_STATUS A, " +  
    		            "DC_CASE_INDIVIDUAL B "+
    		    		"Where B.CASE_NUM = ? "+
    		    		" AND A.CASE_NUM = B.CASE_NUM "+
    		    		" AND A.INDV_ID = B.INDV_ID "+
    		    		" AND A.EFF_BEGIN_DT  <=  CAST( ? AS DATE) "+
    		    		" AND (A.EFF_END_DT >= CAST( ? AS DATE) " + " OR  A.EFF_END_DT is Null ) " + 
    		    		"AND B.HIST_NAV_IND IN ('S','P') ";
    		
		  params.add(lCaseNum);
		  // Each formatted date meets a CAST( ? AS DATE) in the SQL, so the comparison uses the
		  // cast value rather than the raw Timestamp.
		  params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
		  params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
		    		
    		return getCargoArray(SQL, params, DcIndvHhStatusCargo.class);
	}		catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	 } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
	 }
	}						

	/**
	 * Returns the S or P rows of the listed individuals on one case, ordered by INDV_ID. One ? is
	 * emitted per array element and the ids are bound in the same order. For {101, 102} the clause
	 * reads INDV_ID IN (?,?) AND CASE_NUM = ?, with parameters 101, 102 and then the case number.
	 */
	public DcIndvHhStatusCargo[] findByIndvCaseNum(int maxRows, long[] indv, long caseNumb )
			throws GenericRunTimeException {
		final long[] indvs=indv; final long caseNum=caseNumb;

		try {
			// Columns are listed one by one, each aliased to its name with the underscores
			// removed, and rowid is selected as well. findByRowId later reads getRowid() from
			// cargos to rebuild a query.
			StringBuffer sqlString=new StringBuffer("select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, MOVED_IN_HOUSEHOLD_EFF_DT AS MOVEDINHOUSEHOLDEFFDT, MOVED_OUT_OF_HOUSEHOLD_EFF_DT AS MOVEDOUTOFHOUSEHOLDEFFDT, IN_HOUSEHOLD_SW AS INHOUSEHOLDSW, ABSENT_REASON_CD AS ABSENTREASONCD, INTENDS_TO_RETURN_SW AS INTENDSTORETURNSW, TEMP_ABSENT_VRF_CD AS TEMPABSENTVRFCD, ESTIMATED_ABSENT_RETURN_DT AS ESTIMATEDABSENTRETURNDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DAYS_WITH_CARETAKER_NUM AS DAYSWITHCARETAKERNUM, RESIDES_CARETAKER_30_DAYS_SW AS RESIDESCARETAKER30DAYSSW, IS_CARETAKER_RESP_SW AS ISCARETAKERRESPSW, HOUSEHOLD_VRF_CD AS HOUSEHOLDVRFCD,CHILD_EAT_AT_HOME_SW AS CHILDEATATHOMESW, FIFTY_PER_SW AS FIFTYPERSW, NON_HH_NUM AS NONHHNUM, JOINT_PERCNT_FS AS JOINTPERCNTFS, rowid from DC_INDV_HH_STATUS WHERE INDV_ID IN (");
			ArrayList<Object> params = new ArrayList();
			for (int i = 0; i < indv.length; i++) {
				sqlString.append("?");
				params.add(indv[i]);
				// A comma follows every placeholder except the last; comparing i + 1 with the
				// length finds the last one.
				if ((i + 1) != indv.length) {
					sqlString.append(",");
				}
			}
			sqlString.append(") AND CASE_NUM = ? AND  HIST_NAV_IND IN ('S', 'P') ORDER BY INDV_ID ");

			// The case number goes in after the loop because its placeholder comes after the IN
			// list.
			params.add(caseNum);
			
			DcIndvHhStatusCargo[] cargo = getCargoArray(sqlString.toString(), params, DcIndvHhStatusCargo.class);

			return cargo;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds all the open records (EFF_END_DT is null) from dc_indv_hh_status for the given case number
	 * 
	 * @parammaxRows
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseNumEffEndDtNull(int maxRows,
			long lCaseNum) throws GenericRunTimeException {
		try {
			// Open rows of the case, meaning those with a null EFF_END_DT, for every individual
			// and any HIST_NAV_IND. The case number is written into the text as a decimal literal.
			final String whereClause = " CASE_NUM = " + lCaseNum + " AND "
					+ " EFF_END_DT is Null";
			Map map = new HashMap();
			// The key READY_WHERE_CLAUSE carries a finished condition, not a column name; the
			// other map-based finders use the same key.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records from DC_INDV_HH_STATUS with the passed parameters
	 * 
	 * @parammaxRows
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseIndv(int maxRows,
			java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
		try {
			// Uses the same date test as findByCaseNum, but the dates are written in as literals
			// by getDateForWhereClauseAnsi and A.ROWID is selected as an extra column. A row
			// qualifies when it began on or before tsBegDate and had not ended before tsEndDate.
			final String SQL = "Select A.*, A.ROWID from "
					+ "DC_INDV_HH_STATUS"
					+ " A, "
					+ "DC_CASE_INDIVIDUAL"
					+ " B "
					+ "Where B.CASE_NUM = "
					+ lCaseNum
					+ " AND A.CASE_NUM = B.CASE_NUM "
					+ "AND A.INDV_ID = B.INDV_ID  "
					+ "AND A.EFF_BEGIN_DT  <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
					+ " AND (A.EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
					+ " OR A.EFF_END_DT is Null) "
					+ " AND B.HIST_NAV_IND IN ('S','P') ";
			
			
			
			List resultList = new ArrayList();
			
			// The command is run directly rather than through getAll, so rows come back as
			// column-name maps that are copied into cargos below.
			SQLCommand command = getSqlCommand(SQL.toString());
			
			// The raw result is cast to a list of maps. A ClassCastException here is caught by the
			// general catch and wrapped like any other failure.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// One populator, set up with a CargoPropertyMapper, is reused for every row.
			// ObjectPopulator copies each row map into a new cargo through it.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj : results) {
				DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			
			// Copies the list into an array of the same size; a query with no rows gives a
			// zero-length array.
			DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records that are in the passed cargoslist
	 * 
	 * @parammaxRows
	 * @param cargosArrayList
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByRowId(int maxRows,
			java.util.List cargosArrayList) throws GenericRunTimeException {
		// Each list element must be a DcIndvHhStatusCargo. Otherwise the cast throws a
		// ClassCastException, which the catch below does not wrap. For cargos with rowids r1 and
		// r2 the condition becomes rowid IN ('r1','r2').
		DcIndvHhStatusCargo cargo = null;
		StringBuffer clause = new StringBuffer();
		int length = cargosArrayList.size();
		try {
			StringBuffer indvs = new StringBuffer("(");
			for (int i = 0; i < length; i++) {
				cargo = (DcIndvHhStatusCargo) cargosArrayList.get(i);
				// The first rowid gets no leading comma; each later one is prefixed with one.
				if (i == 0) {
					indvs.append("'");
					indvs.append(cargo.getRowid());
					indvs.append("'");
				} else {
					indvs.append(",'" + cargo.getRowid() + "'");
				}
			}
			indvs.append(") ");
			clause.append("  rowid IN ");
			clause.append(indvs.toString());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records from DC_INDV_HH_STATUS for the passed cargo.
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByIndvId(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Every S or P row of the cargo's individual across all cases. Only getIndvId is read
			// from the cargo.
			final String clause = " INDV_ID = " + cargo.getIndvId()
					+ " AND " + " HIST_NAV_IND IN ('S', 'P')";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records from DC_INDV_HH_STATUS for the passed cargo.
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCase(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// A column-value map rather than a where clause, so the only test is CASE_NUM equal to
			// the cargo's case number. There is no HIST_NAV_IND or date condition.
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will retrieve a open DcIndvHHStatus record based on casenum and indvid
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdOpenRecord(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// Open rows for the case and individual with no HIST_NAV_IND test. findByCaseIndvLds
			// adds that test to the same condition.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND EFF_END_DT IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method will retrieve the DcIndvHHStatus records based on casenum and indvid
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvId(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Uses the same column list as findByIndvCaseNum. The parameters are bound case number
			// first, then individual id, matching the two placeholders.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, MOVED_IN_HOUSEHOLD_EFF_DT AS MOVEDINHOUSEHOLDEFFDT, MOVED_OUT_OF_HOUSEHOLD_EFF_DT AS MOVEDOUTOFHOUSEHOLDEFFDT, IN_HOUSEHOLD_SW AS INHOUSEHOLDSW, ABSENT_REASON_CD AS ABSENTREASONCD, INTENDS_TO_RETURN_SW AS INTENDSTORETURNSW, TEMP_ABSENT_VRF_CD AS TEMPABSENTVRFCD, ESTIMATED_ABSENT_RETURN_DT AS ESTIMATEDABSENTRETURNDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DAYS_WITH_CARETAKER_NUM AS DAYSWITHCARETAKERNUM, RESIDES_CARETAKER_30_DAYS_SW AS RESIDESCARETAKER30DAYSSW, IS_CARETAKER_RESP_SW AS ISCARETAKERRESPSW, HOUSEHOLD_VRF_CD AS HOUSEHOLDVRFCD,CHILD_EAT_AT_HOME_SW AS CHILDEATATHOMESW, FIFTY_PER_SW AS FIFTYPERSW, NON_HH_NUM AS NONHHNUM, JOINT_PERCNT_FS AS JOINTPERCNTFS, rowid from DC_INDV_HH_STATUS WHERE CASE_NUM  = ? AND INDV_ID = ? AND HIST_NAV_IND IN ('S','P')");
			
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getIndvId());

			DcIndvHhStatusCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcIndvHhStatusCargo.class);
			
			return cargoArray;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns max(eff_begin_dt - 1) of the individual's out-of-household rows as EFF_END_DT,
	 * provided the individual is not active and in household in another case.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
public DcIndvHhStatusCargo[] findByCaseNumIndvIdForEndDt(int maxRows, DcIndvHhStatusCargo cargo)
        throws GenericRunTimeException {
try {

// The aggregate has no GROUP BY, so the query always returns exactly one row; when no
// out-of-household row qualifies, its EFF_END_DT is null. For two qualifying rows beginning on the
// 10th and the 20th of a month, the result is the 19th. The outer join to dc_case_individual is
// not limited to any case, and NOT EXISTS drops the individual entirely when another case has them
// active with an in-household row.
final String SQL = "select  "+
"max(hh.eff_begin_dt - 1) as EFF_END_DT from DC_INDV_HH_STATUS hh, dc_case_individual di " +
" where hh.indv_id = di.indv_id " +
" and hh.in_household_sw = 'N' and hh.HIST_NAV_IND IN ('S','P')" +
" and di.HIST_NAV_IND IN ('S','P') and hh.indv_id = ? " +
"and not exists (select 1 from dc_case_individual dcin, DC_INDV_HH_STATUS dchh " +
"  where dcin.indv_id = hh.indv_id and dcin.indv_id = dchh.indv_id " +
"  and dcin.HIST_NAV_IND IN ('S','P') and dchh.HIST_NAV_IND IN ('S','P') " +
"  and dchh.in_household_sw = 'Y' and dcin.active_in_case_sw = 'Y' " +
"  and dcin.case_num <>  ?) ";

List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();

List<Object> params = new ArrayList<Object>();

// Parameters follow placeholder order: first the individual id for hh.indv_id, then the case
// number that the NOT EXISTS skips when looking for other cases.
params.add(cargo.getIndvId());
params.add(cargo.getCaseNum());

// The bound-parameter command comes from getSqlCommandForUpdate, the inherited helper that takes a
// parameter list.
SQLCommand command = getSqlCommandForUpdate(SQL, params);

List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
cargoPopulator.setMapper(new CargoPropertyMapper());

// The single aggregate row is copied into a cargo, and only its EFF_END_DT column can be set from
// it.
for (Map<String, Object> obj : results) {
DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
populator.execute();
resultList.add(theObject);
}

DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
resultList.toArray(colrows);
return colrows;

} catch (CheckedApplicationException e) {
   throw new GenericRunTimeException(e.getMessage(), e);
}
}
	/**
	 * This method will retrieve a open DcIndvHHStatus record based on casenum and indvid.
	 * Eff end dt check is included.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdOpenRecordEffectiveEndDate(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// Widens the open-record test to rows whose end date is today or later, with today
			// taken from the database's CURRENT_TIMESTAMP cast to DATE. A row that ended the day
			// before is excluded; a row ending today is kept.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records from DC_INDV_HH_STATUS for the passed cargo.
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseNumber(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// All S or P rows of the case, for every individual, open and closed alike.
			final String clause = " CASE_NUM = " + cargo.getCaseNum() + " AND "
					+ " HIST_NAV_IND IN ('S', 'P') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the previous records from DC_INDV_HH_STATUS with the passed parameters
	 * 
	 * @parammaxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByPreviousRecord(int maxRows, java.util.List args)
			throws GenericRunTimeException {
		// The args list is positional: 0 is the individual id as a Long, 1 the effective begin
		// Timestamp, 2 the void switch as a Boolean, and 3 the case number as a Long. These reads
		// run before the try, so a short list or a wrong type raises IndexOutOfBoundsException or
		// ClassCastException unwrapped.
		final long indvId = ((Long) args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		final long caseNumber = ((Long) args.get(3)).longValue();
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();

		try {

			// Keeps rows that began strictly before the passed date, earliest first, with
			// UPDATE_DT ordering rows that share a begin date. The ORDER BY travels inside the
			// where-clause text, so it must stay at the very end of the fragment.
			clause.append("  ( (INDV_ID = " + indvId + ")"
					+ " AND CASE_NUM = " + caseNumber + "" + " AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )"
					+ ") ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			// With the void switch off, only the live table is read.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// With the switch on, the rows from getAll are followed by rows from the audit DAO
				// for this cargo type, found through HistoryPersisterHelper and queried with the
				// same map. Each query is ordered separately, so the result is the live rows in
				// order and then the audit rows in order.
				Collection coll = getAll(map);
				DataAccessObject dao = null;
				dao = HistoryPersisterHelper.getAuditDAOForType(new DcIndvHhStatusCargo()
						.getTYPE());
				Collection coll1 = dao.getAll(map);
				// Audit results are walked as DomainObject and cast to DcIndvHhStatusCargo, so the
				// audit DAO has to return that type for the cast to succeed.
				for (DomainObject dObj : (Collection<DomainObject>) coll1) {
					coll.add((DcIndvHhStatusCargo) dObj);
				}
				DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the previous records from DC_INDV_HH_STATUS with the passed parameters
	 * 
	 * @parammaxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByPreviousDate(int maxRows, java.util.List args)
			throws GenericRunTimeException {
		// Uses the same positions as findByPreviousRecord, plus index 4, the from-date, which is
		// required. Index 5 is read as toDate only when the list has exactly six entries.
		final long indvId = ((Long) args.get(0)).longValue();
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(4);
		java.sql.Timestamp toDate = null;
		final long caseNumber = ((Long) args.get(3)).longValue();
		if (args.size() == 6) {
			toDate = (java.sql.Timestamp) args.get(5);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		
		try {
				// Rows must begin strictly before effBeginDate and still be in effect at fromDate,
				// either by ending on or after it or by being open. The ORDER BY is appended last
				// so it closes the fragment.
				clause.append("  (INDV_ID = " + indvId + ") ");
				clause.append(" AND(CASE_NUM = " + caseNumber + ") ");
				clause.append(" AND(EFF_BEGIN_DT < "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") ");
				clause.append(" AND(EFF_END_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(fromDate) 
						+ " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			// The void branch merges live and audit rows in the same way as findByPreviousRecord.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection coll = getAll(map);
				DataAccessObject dao = null;
				dao = HistoryPersisterHelper.getAuditDAOForType(new DcIndvHhStatusCargo()
						.getTYPE());
				Collection coll1 = dao.getAll(map);
				for (DomainObject dObj : (Collection<DomainObject>) coll1) {
					coll.add((DcIndvHhStatusCargo) dObj);
				}
				DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records that begin after the passed effective begin date;
	 * audit records are included when the void switch is set.
	 */
	public DcIndvHhStatusCargo[] findByNextRecord(int maxRows, java.util.List args)
			throws GenericRunTimeException {
		// The argument positions match findByPreviousRecord: id, begin date, void switch, case
		// number. Because they are read before the try, cast or index failures are not wrapped.
		final long indvId = ((Long) args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		final long caseNumber = ((Long) args.get(3)).longValue();
		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();
			// The strict greater-than here mirrors the strict less-than in findByPreviousRecord. A
			// row that begins exactly on effBeginDate is therefore returned by neither finder.
			clause.append("  (INDV_ID = " + indvId + ") AND CASE_NUM = " + caseNumber
					+ " AND (EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection coll = getAll(map);
				DataAccessObject dao = null;
				dao = HistoryPersisterHelper.getAuditDAOForType(new DcIndvHhStatusCargo()
						.getTYPE());
				Collection coll1 = dao.getAll(map);
				for (DomainObject dObj : (Collection<DomainObject>) coll1) {
					coll.add((DcIndvHhStatusCargo) dObj);
				}
				DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records that begin after the passed effective begin date and up to the
	 * passed to-date, still open at the from-date; audit records are included when the
	 * void switch is set.
	 */
	public DcIndvHhStatusCargo[] findByNextDate(int maxRows, java.util.List args)
			throws GenericRunTimeException {
		// Same positions as findByPreviousDate: index 4 is the from-date and index 5, read only
		// when six entries are present, is the to-date.
		final long indvId = ((Long) args.get(0)).longValue();
		final boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		final java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(4);
		final long caseNumber = ((Long) args.get(3)).longValue();
		java.sql.Timestamp toDate = null;
		if (args.size() == 6) {
			toDate = (java.sql.Timestamp) args.get(5);
		}

		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();
			// The begin date must fall after effBeginDate and on or before toDate. With
			// effBeginDate on the 1st and toDate on the 10th of a month, rows beginning on the 2nd
			// through the 10th qualify, if they are still in effect at fromDate.
			clause.append("  (INDV_ID = " + indvId + ") AND CASE_NUM = " + caseNumber
					+ " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )"
					+ "");
			clause.append(" AND(EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(fromDate) 
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection coll = getAll(map);
				DataAccessObject dao = null;
				dao = HistoryPersisterHelper.getAuditDAOForType(new DcIndvHhStatusCargo()
						.getTYPE());
				Collection coll1 = dao.getAll(map);
				for (DomainObject dObj : (Collection<DomainObject>) coll1) {
					coll.add((DcIndvHhStatusCargo) dObj);
				}
				DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records based on caseNum, indvId & inHouseholdSw.
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByDateRange(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// No date condition is built here. The map matches the cargo's case and individual
			// with IN_HOUSEHOLD_SW fixed to 'N', across all HIST_NAV_IND values.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			map.put("IN_HOUSEHOLD_SW", "N");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method can be used to get the dc_indv_hh_status based on casenum, indvIds
	 * and searchmonth
	 * 
	 * @parammaxRows
	 * @param lCaseNum
	 * @param indv
	 * @param searchMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findBySearchMonth(int maxRows, long lCaseNum,
			Long[] indv, Timestamp searchMonth) throws GenericRunTimeException {
		String searchMonth1 = null;
		try {
			// Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, so the text before the first
			// space is the yyyy-mm-dd day, which the SQL casts back to a date. A null searchMonth
			// throws a NullPointerException here, and it is not wrapped.
			searchMonth1 = searchMonth.toString().substring(0,
					searchMonth.toString().indexOf(" "));
			Debug.println("-DY-DcIndvHhStatusDAO-findBySearchMonth()-searchMonth1 : "
					+ searchMonth1);

			StringBuffer clause = new StringBuffer();
			clause.append("  INDV_ID IN (");
			// Ids are written into the clause as numeric literals through longValue and separated
			// by commas. A null element throws a NullPointerException.
			for (int i = 0; i < indv.length; i++) {
				clause.append(indv[i].longValue());
				if ((i + 1) != indv.length) {
					clause.append(",");
				}
			}
			// Begin and end dates are truncated to the first of their month and compared with the
			// day taken from searchMonth. With a first-of-month searchMonth, a row qualifies when
			// it begins in or before that month and ends in or after it, or is open. Only
			// IN_HOUSEHOLD_SW 'Y' rows are kept, and HIST_NAV_IND is not tested.
			clause
					.append(") AND CASE_NUM = " + lCaseNum + " AND  IN_HOUSEHOLD_SW = 'Y' AND "
							+ "TRUNC(EFF_BEGIN_DT, 'MONTH')  <=  cast('" + searchMonth1 + "' as date) " +
							" AND ( (TRUNC(EFF_END_DT, 'MONTH') >=  cast('" + searchMonth1 +"' as date)) OR EFF_END_DT is Null ) " +
							"ORDER BY INDV_ID"); 

			Debug.println("DcIndvHhStatusDAO-findBySearchMonth()-lCaseNum  : " + lCaseNum);
			Debug.println("DcIndvHhStatusDAO-findBySearchMonth()-EFF_BEGIN_DT : "
					+ searchMonth);
			Debug.println("DcIndvHhStatusDAO-findBySearchMonth()-SQL : " + clause);

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns case number, individual id and the earliest begin / latest end date of the
	 * DC_INDV_HH_STATUS records of individuals with an 'AB' living arrangement.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findbyForMigration(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Groups the rows, of any HIST_NAV_IND, by case and individual, for individuals with a
			// DC_INDV_LIVING_ARNGMNTS row of type 'AB' whose HIST_NAV_IND is not 'S'. Null end
			// dates are replaced with a far-future date before max is taken. As a result, any open
			// row makes that far-future date the reported end date instead of null.
			final String MIG_SQL = "SELECT a.CASE_NUM as CASE_NUM, a.INDV_ID as INDV_ID, "
					+ "min(a.EFF_BEGIN_DT) as EFF_BEGIN_DT,max(coalesce(a.EFF_END_DT, cast('31-DEC-9999' AS DATE)))as EFF_END_DT "
					+ "FROM DC_INDV_HH_STATUS a where a.INDV_ID in(select INDV_ID "
					+ "from DC_INDV_LIVING_ARNGMNTS where LA_TYPE_CD='AB' and HIST_NAV_IND != 'S') "
					+ "group by a.CASE_NUM, a.INDV_ID order by INDV_ID";


			List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();
			
			SQLCommand command = getSqlCommand(MIG_SQL);
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			
			// Only four fields are set, by hand, from each row map. The casts assume the dates
			// arrive as Timestamp and the ids as Long; a mismatch throws a ClassCastException,
			// which is not wrapped.
			for (Map<String, Object> rs : results) {
				DcIndvHhStatusCargo row = new DcIndvHhStatusCargo();
			
				row.setEffEndDt((Timestamp)rs.get("EFF_END_DT"));
				row.setEffBeginDt((Timestamp)rs.get("EFF_BEGIN_DT"));
				row.setIndvId( (Long)rs.get("INDV_ID"));
				row.setCaseNum((Long)rs.get("CASE_NUM"));
			
				resultList.add(row);
		}
		DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList
				.size()];
		resultList.toArray(colrows);
		return colrows;
		
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all the records from DC_INDV_HH_STATUS with the passed parameters
	 * 
	 * @parammaxRows
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseIndvMig(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// S or P rows for the cargo's case and individual, with no date or household
			// condition.
			final String clause = " CASE_NUM = " + cargo.getCaseNum()
			+ " AND INDV_ID =" + cargo.getIndvId()
			+ " AND HIST_NAV_IND IN ('S', 'P') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * Returns the DcIndvHhStatus records with an indv id greater than the cargo's whose
	 * household switch is null or whose end date is set.
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByForOpendate(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Spans all cases. INDV_ID must be strictly greater than the cargo's and results are
			// ordered by INDV_ID, so passing the highest id already handled returns only the
			// individuals after it.
			final String clause = "  HIST_NAV_IND IN ('S', 'P') "
					+ "AND (IN_HOUSEHOLD_SW is null OR EFF_END_DT is not null) " + "AND INDV_ID > "
					+ cargo.getIndvId() + " ORDER BY INDV_ID ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all the DcIndvHhStatusCargo records whose HIST_NAV_IND is 'P'
	 * 
	 * @parammaxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByFixGaps(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Every row in the table whose HIST_NAV_IND is exactly 'P', for all cases and
			// individuals.
			map.put("HIST_NAV_IND", "P");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will retrieve the open DcIndvHHStatus records based on indvid
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByActiveIndvId(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Open S or P rows of the individual on every case, so one individual on several cases
			// can yield several rows.
			final String clause = " INDV_ID = " + cargo.getIndvId()
				+ " AND EFF_END_DT IS NULL AND " + " HIST_NAV_IND IN ('S', 'P')";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This finder method will return a list of duplicate DC_INDV_HH_STATUS records.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findbyForDatFix(int maxRows, DcIndvHhStatusCargo cargo) throws GenericRunTimeException {

		try{
			// A row is returned when another 'S' row exists for the same case and individual with
			// a different HISTORY_SEQ. Every such row appears, so two clashing rows produce the
			// same case and individual twice. Only positive case and individual ids are
			// considered.
			final String MIG_SQL = 
			"select C.CASE_NUM,C.INDV_ID FROM DC_INDV_HH_STATUS C "+
			
			" WHERE C.CASE_NUM >0 " + 
			 " AND C.INDV_ID >0"+
			"AND   C.HIST_NAV_IND IN ('S') "+
			"AND   EXISTS ( SELECT 1 FROM DC_INDV_HH_STATUS D "+

			"WHERE C.CASE_NUM = D.CASE_NUM AND C.INDV_ID=D.INDV_ID AND D.HIST_NAV_IND IN ('S') and"+
			" c.HISTORY_SEQ <> d.HISTORY_SEQ)"+
			" ORDER BY INDV_ID";
			
			List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();
	
			SQLCommand command = getSqlCommand(MIG_SQL.toString());
	
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
			// Only CASE_NUM and INDV_ID are selected, so only those two fields are set. The Long
			// casts throw an unwrapped ClassCastException if the values come back as another type.
			for (Map<String, Object> rs : results) {
				DcIndvHhStatusCargo row = new DcIndvHhStatusCargo();
	
				row.setIndvId( (Long)rs.get("INDV_ID"));
				row.setCaseNum((Long)rs.get("CASE_NUM"));
	
				resultList.add(row);
			}
			DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
	
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Map-based match on the case, the individual and HIST_NAV_IND 'S'. Only rows with exactly
	 * that value are returned, whatever their dates.
	 */
	public DcIndvHhStatusCargo[] findByIndvS(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			map.put("HIST_NAV_IND", "S");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all matching DcIndvHhStatusCargo cargos for the case number and indv id of the passed cargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdHist(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// All S or P rows for the case and individual, open and closed.
			final String whereClause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND HIST_NAV_IND IN ('S','P') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the DcIndvHhStatusCargo details for the given indvid, householdSw and caseno
	 * 
	 * @parammaxRows
	 * @param indv
	 * @param caseNumb
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByIndvCaseNumHouseholdSw(int maxRows, long[] indv,
			long caseNumb) throws GenericRunTimeException {
		final long[] indvs = indv;
		final long caseNum = caseNumb;
		try {
			// Ids are concatenated as literals. For {101, 102} on case 7 the clause begins INDV_ID
			// IN (101,102) AND CASE_NUM = 7, followed by the household and HIST_NAV_IND tests, and
			// the ORDER BY sits at the end of the text.
			String clause = " INDV_ID IN (";
			for (int i = 0; i < indvs.length; i++) {
				clause += indvs[i];
				if ((i + 1) != indvs.length) {
					clause += ",";
				}
			}
			clause += ") AND CASE_NUM = " + caseNum
					+ " AND IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') ORDER BY INDV_ID ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the DcIndvHhStatusCargo details for the given indvid, caseno and eff_begin_dt date
	 * 
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdEffDt(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// Both bounds come from the cargo: a row qualifies when it began on or before the
			// cargo's begin date and ends on or after the cargo's end date, or is open. Equal
			// begin and end dates give the rows in effect on that day. HIST_NAV_IND is not tested.
			String clause = " CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = "
					+ cargo.getIndvId() + " AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ " AND "
					+ "(EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ " OR EFF_END_DT is Null)";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * S or P rows for the case and individual with IN_HOUSEHOLD_SW 'Y', whatever their dates.
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdInHome(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			String clause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the household status records of the case within the date range for individuals
	 * with 'VM' unearned income in that range.
	 */
	public DcIndvHhStatusCargo[] findByIndvForMilIncome(int maxRows, Timestamp tsMaxDt, Timestamp tsMinDt,
			long lCaseNum) throws GenericRunTimeException {
		 try {

		  List<Object> params = new ArrayList<Object>();

		  // A household row qualifies when it belongs to the case and overlaps the window from
		  // tsMinDt to tsMaxDt. Its individual must also have a 'VM' DC_UNEARNED_INCOME row and
		  // case-individual rows on the same case that overlap the same window. Each overlap test
		  // means beginning on or before tsMaxDt and ending on or after tsMinDt, or being open.
		  String SQL = "SELECT  a.*, a.ROWID FROM DC_INDV_HH_STATUS a WHERE "
		    + "a.EFF_BEGIN_DT <= CAST( ? AS DATE) "
		    + " AND (a.EFF_END_DT IS NULL OR a.EFF_END_DT >= CAST( ? AS DATE) "
		    + " ) AND a.CASE_NUM = ? "

		    + " AND EXISTS (SELECT 1 FROM DC_UNEARNED_INCOME b, DC_CASE_INDIVIDUAL c,DC_CASE_INDIVIDUAL d "
		    + " WHERE b.INDV_ID = a.INDV_ID AND b.EFF_BEGIN_DT <= CAST( ? AS DATE) "
		    + "  AND (b.EFF_END_DT IS NULL OR b.EFF_END_DT >= CAST( ? AS DATE) "
		    + " ) AND b.UNEARNED_INCOME_TYPE_CD = 'VM' AND "
		    + "c.CASE_NUM = a.CASE_NUM AND c.INDV_ID = b.INDV_ID AND c.EFF_BEGIN_DT <= CAST( ? AS DATE) "
		    + "  AND (c.EFF_END_DT IS NULL OR c.EFF_END_DT >= CAST( ? AS DATE) "
		    + " ) AND d.CASE_NUM = a.CASE_NUM AND d.INDV_ID = b.INDV_ID AND d.EFF_BEGIN_DT <= CAST( ? AS DATE) "
		    + "  AND (d.EFF_END_DT IS NULL OR d.EFF_END_DT >= CAST( ? AS DATE) "
		    + " ))";
		
		  // Parameters must follow the nine placeholders in order: max then min for a, the case
		  // number, then max then min for b, c and d in turn.
		  params.add(DateFormatter.getDateForWhereNoCast(tsMaxDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMinDt));
		  params.add(lCaseNum);
		  params.add(DateFormatter.getDateForWhereNoCast(tsMaxDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMinDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMaxDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMinDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMaxDt));
		  params.add(DateFormatter.getDateForWhereNoCast(tsMinDt));

		  return getCargoArray(SQL, params, DcIndvHhStatusCargo.class);
		 } catch (CheckedApplicationException e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
		 } catch (Exception e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
		 }
	}
	/**
	 * Finds all the records from DC_INDV_HH_STATUS with the passed parameters
	 * 
	 * @parammaxRows
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByCaseNumIndvIdOutOfState(int maxRows,
			DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
		try {
			// Open rows for the case and individual with IN_HOUSEHOLD_SW 'N'. HIST_NAV_IND is not
			// tested.
			String clause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND IN_HOUSEHOLD_SW = 'N' "
					+ " AND EFF_END_DT IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This method will retrieve a open DcIndvHHStatus record based on indvId
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public DcIndvHhStatusCargo[] findByIndvHHStatus(int maxRows, DcIndvHhStatusCargo cargo)
			throws GenericRunTimeException {
		try {
			// Open rows of the individual on any case that are either in household, or absent with
			// reason 'TS', intending to return, and with an estimated return date no later than 30
			// days after today. Past return dates also pass that test. A null return date fails
			// the comparison, so such rows need IN_HOUSEHOLD_SW 'Y' to qualify.
			String clause = " INDV_ID = " + cargo.getIndvId()
					+ " AND (IN_HOUSEHOLD_SW = 'Y' OR "
					+ " (ABSENT_REASON_CD = 'TS' AND INTENDS_TO_RETURN_SW = 'Y' AND "
					+ "  ESTIMATED_ABSENT_RETURN_DT <= cast(CURRENT_TIMESTAMP AS DATE) + 30 ) ) "
					+ " AND EFF_END_DT IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves the DcIndvHhStatusCargo details for the given individ list  and caseno
	 * 
	 * @parammaxRows
	 * @param indvBuff
	 * @param caseNumb
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvHhStatusCargo[] findByIndvCaseNumWithIndvs(int maxRows, StringBuffer indvBuff, long caseNumb )
			throws GenericRunTimeException {
		final long caseNum=caseNumb;
		String[] strArray=null;
		try {
			// indvBuff is a comma-separated id list, and each piece is bound as a string exactly
			// as split, without trimming. '101,102' gives INDV_ID IN (?,?) with '101' and '102'. A
			// trailing comma adds no placeholder because split drops trailing empty strings, while
			// an empty buffer still yields one empty-string parameter.
			strArray=indvBuff.toString().split(",");
			
			List params = new ArrayList();
			
			StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, MOVED_IN_HOUSEHOLD_EFF_DT AS MOVEDINHOUSEHOLDEFFDT, MOVED_OUT_OF_HOUSEHOLD_EFF_DT AS MOVEDOUTOFHOUSEHOLDEFFDT, IN_HOUSEHOLD_SW AS INHOUSEHOLDSW, ABSENT_REASON_CD AS ABSENTREASONCD, INTENDS_TO_RETURN_SW AS INTENDSTORETURNSW, TEMP_ABSENT_VRF_CD AS TEMPABSENTVRFCD, ESTIMATED_ABSENT_RETURN_DT AS ESTIMATEDABSENTRETURNDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DAYS_WITH_CARETAKER_NUM AS DAYSWITHCARETAKERNUM, RESIDES_CARETAKER_30_DAYS_SW AS RESIDESCARETAKER30DAYSSW, IS_CARETAKER_RESP_SW AS ISCARETAKERRESPSW, HOUSEHOLD_VRF_CD AS HOUSEHOLDVRFCD,CHILD_EAT_AT_HOME_SW AS CHILDEATATHOMESW, FIFTY_PER_SW AS FIFTYPERSW, NON_HH_NUM AS NONHHNUM, JOINT_PERCNT_FS AS JOINTPERCNTFS, rowid from DC_INDV_HH_STATUS WHERE INDV_ID IN (");

			for (int i=0;i<strArray.length;i++){			
				clause.append("?");
				params.add(strArray[i]);
				if ((i+1) != strArray.length) {
					clause.append(",");
				}
			}
			// The case placeholder is appended after the IN list, matching the order in which the
			// case number is added to params.
			clause.append(") AND CASE_NUM = ? "); 
			params.add(caseNum);
			
			clause.append(" AND  HIST_NAV_IND IN ('S', 'P') ORDER BY INDV_ID ");
			DcIndvHhStatusCargo[] cargo = getCargoArray(clause.toString(), params, DcIndvHhStatusCargo.class);
			
			return cargo;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
/**
 * Open S or P rows of the individual on any case whose IN_HOUSEHOLD_SW equals the cargo's value.
 * The value is placed between quotes, so a null switch becomes the quoted text 'null'.
 */
public DcIndvHhStatusCargo[] findByIndvHHSw(int maxRows, DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
	try {
		String clause = " INDV_ID = "+ cargo.getIndvId() +" AND " +
          "IN_HOUSEHOLD_SW = '"+cargo.getInHouseholdSw()+"' AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL";
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcIndvHhStatusCargo[] findByHistSeqNum(int maxRows,DcIndvHhStatusCargo cargo) throws GenericRunTimeException {
	Map map = new HashMap();
	try{
		// Matches on HISTORY_SEQ alone, so the result can span individuals and cases when the
		// sequence value is shared between rows.
		map.put("HISTORY_SEQ",cargo.getHistorySeq());
        return getReturnCargo(map);
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns the DcIndvHhStatus records of the passed individuals.
 */
public DcIndvHhStatusCargo[] findByIndividualsInCaseRMC(int maxRows, long[] indvId)
		throws GenericRunTimeException {
	// S or P rows of the listed individuals on every case, ordered by INDV_ID. Ids are
	// concatenated as literals, and HIST_NAV_IND is qualified with the table name.
	Debug.println("findByIndividualsInCase maxRows= " + maxRows);
	try {
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
		for (int i = 0; i < indvId.length; i++) {
			clause.append(indvId[i]);
			if ((i + 1) != indvId.length) {
				clause.append(",");
			}
		}
		clause.append(") AND DC_INDV_HH_STATUS.HIST_NAV_IND IN ('S','P') ");
		clause.append(" ORDER BY INDV_ID");
		Debug.println(clause.toString());
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * For the Voter Registration Interface: finds the passed individuals
 * who are in household and whose record is open or ends today or later
 * @param maxRows max number of rows satisfying the query to be returned
 * @param indivID array of individials belonging to the case
 * @return DcIndvHhStatusCargo array of DcIndvHhStatusCargo cargo objects
 * @throws GenericRunTimeException
 */
public DcIndvHhStatusCargo[] findByIndvIdHouseHoldSwForVoterRegistration(int maxRows,Long[] indivID)throws GenericRunTimeException{
	// Ids are Long objects appended as literals. No case or HIST_NAV_IND test is applied, so
	// matching rows from any case are returned. TRUNC(SYSDATE) is the database's current date with
	// the time removed, so a row ending today still counts.
	try{
	 StringBuffer clause = new StringBuffer();
	 clause.append("INDV_ID IN (");
	 for (int i = 0; i < indivID.length; i++) {
		 clause.append(indivID[i]);
		 if ((i + 1) != indivID.length) {
             clause.append(",");
         }
	 }
	 clause.append(")");
	 clause.append(" AND IN_HOUSEHOLD_SW='Y'");
	 clause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))");
	 Map map = new HashMap();
     map.put("READY_WHERE_CLAUSE", clause.toString());
     return getReturnCargo(map);	 
	}catch(CheckedApplicationException e){
	  throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns DCINDVHHStatusCargo records (Array) for given case and indv id that are
 * out of household, not intending to return and open
 * @param cargo
 * @return DcIndvHhStatusCargo Array of records
 * @throws GenericRunTimeException
 */

public DcIndvHhStatusCargo [] findByHouseholdSwIntendToReturnIndvCaseNum(int maxRows, DcIndvHhStatusCargo cargo)throws GenericRunTimeException {
    Map map = new HashMap();
    StringBuffer clause = new StringBuffer();
    try{
    	 // Keeps rows that have already begun by today, are still open, are out of household and
    	 // do not intend to return, with TO_DATE(SYSDATE) giving the database's current date. Rows
    	 // with a null INTENDS_TO_RETURN_SW do not match 'N'.
    	 clause.append(" INDV_ID = ");
    	 clause.append(cargo. getIndvId());
    	 clause.append(" AND CASE_NUM = ");
         clause.append(cargo.getCaseNum());
         clause.append(" AND INTENDS_TO_RETURN_SW='N' AND ");
         clause.append(" IN_HOUSEHOLD_SW='N' AND ");
         clause.append(" EFF_BEGIN_DT <= " + "TO_DATE(SYSDATE) AND EFF_END_DT IS NULL");
         
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);
    	}catch(CheckedApplicationException e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
}

public DcIndvHhStatusCargo[] findByCaseNumIndvIdAndEdmForMA(int maxRows, DcIndvHhStatusCargo cargo)
throws GenericRunTimeException {
try {
	// The cargo's begin date defines a month window: a row qualifies when it began by the last day
	// of that date's month and ends on or after the date itself, or is open. As an alternative,
	// every row of the individual qualifies when DC_INDV shows a death in the same month. For a
	// begin date on the 15th of a 30-day month, the bounds are the 30th and the 15th, and the
	// death month is compared with the 1st.
	final String SQL =	"Select A.*, A.rowid from DC_INDV_HH_STATUS A, " + 
    		            "DC_CASE_INDIVIDUAL B, " + 
    		            "DC_INDV C " +
		                "Where B.CASE_NUM = " + cargo.getCaseNum() + 
		                " AND A.INDV_ID = " + cargo.getIndvId() + 
		                " AND A.CASE_NUM = B.CASE_NUM " +
    		    		"AND A.INDV_ID = B.INDV_ID " +
    		    		"AND B.INDV_ID = C.INDV_ID " +
		                "AND (( A.EFF_BEGIN_DT  <=  " + 
		                DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt())) + 
		                " AND " +
		                "(A.EFF_END_DT >=  " + 
		                DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + 
		                " OR  A.EFF_END_DT is Null )) " +
		                "OR (C.DEATH_DT is NOT NULL AND " +
		                "trunc(C.DEATH_DT, 'MM') = " + 
		                DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(cargo.getEffBeginDt())) + "))" +
		                " AND B.HIST_NAV_IND IN ('S','P') ORDER BY A.EFF_BEGIN_DT ";
   
	
	List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();
	
	// This finder creates its own SQLCommand over a new ApplicationConnectionFactory instead of
	// calling getSqlCommand.
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
	
	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	
	// Each row map is copied into a new cargo through the shared populator, in the order the query
	// returned them.
	for (Map<String, Object> obj : results) {
		DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}
	
	DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
 } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
 }
}


/**
 * Uses the same month window as the cargo overload, but for a comma-separated list of individuals,
 * with every value bound. Parameter order is: case number, one per id, the last day of edm's
 * month, edm itself, then the first day of edm's month.
 */
public DcIndvHhStatusCargo[] findByCaseNumIndvIdAndEdmForMA(int maxRows, long caseNum, String IndvIds, Timestamp edm) throws GenericRunTimeException {

    try {
        
        // Pieces are bound exactly as split, without trimming.
        String[] strArray = IndvIds.split(",");

        ArrayList<Object> params = new ArrayList<Object>();
        
        StringBuffer sqlString = new StringBuffer("Select A.*, A.rowid from DC_INDV_HH_STATUS A, " + 
                                                    "DC_CASE_INDIVIDUAL B, " + 
                                                    "DC_INDV C " + 
                                                    "WHERE B.CASE_NUM = ? AND A.INDV_ID IN (");

        params.add(caseNum);

        for (int i = 0; i < strArray.length; i++) {
            sqlString.append("?");
            params.add(strArray[i]);
            if ((i + 1) != strArray.length) {
                sqlString.append(",");
            }
        }

        sqlString.append(") AND A.CASE_NUM = B.CASE_NUM AND A.INDV_ID = B.INDV_ID AND B.INDV_ID = C.INDV_ID ");

        sqlString.append(
                    " AND (( A.EFF_BEGIN_DT  <= CAST (? AS DATE) AND " + 
                    "(A.EFF_END_DT >= CAST( ? AS DATE) OR  A.EFF_END_DT is Null )) " + 
                    "OR (C.DEATH_DT is NOT NULL AND " + 
                    "trunc(C.DEATH_DT, 'MM') = CAST( ? AS DATE))) AND B.HIST_NAV_IND IN ('S','P') ORDER BY A.EFF_BEGIN_DT");



        List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();

        // These three values are added after the id loop because their placeholders follow the IN
        // list in the SQL.
        params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));

        params.add(DateFormatter.getDateForWhereNoCast(edm));

        // trunc(DEATH_DT, 'MM') yields the first day of the month
        params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(edm)));

        // getSqlCommandForUpdate receives the finished SQL and the parameter list together.
        SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), params);

        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> obj : results) {
            DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }

        DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * Retrieves the DcIndvHhStatusCargo details for the given individs whose Household SW = Y
 * 
 * @parammaxRows
 * @param indivID
 * @return
 * @throws GenericRunTimeException
 */
public DcIndvHhStatusCargo[] findByIndvIdListforHHStatus(int maxRows, long[] indivID)throws GenericRunTimeException{
	// Rows of the listed individuals on any case with IN_HOUSEHOLD_SW 'Y', open or closed, ordered
	// by INDV_ID. Ids are concatenated as literals.
	Map map = new HashMap();
	try{
		int length = indivID.length;
		StringBuffer clause = new StringBuffer(" INDV_ID IN(");
		for (int i = 0; i < length; i++) {
            clause.append(indivID[i]);
            if ((i + 1) != length) {
                clause.append(",");
            }
        }
		clause.append(")");
		clause.append(" AND HIST_NAV_IND IN ('S','P')");
		clause.append(" AND IN_HOUSEHOLD_SW='Y' ORDER BY INDV_ID");
		map.put("READY_WHERE_CLAUSE", clause.toString()); 
		return getReturnCargo(map);
	}catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}

/**
 * The counterpart for individuals not in household who intend to return. IN_HOUSEHOLD_SW != 'Y' is
 * not true for a null switch under SQL comparison rules, so rows with no switch value are not
 * returned.
 */
public DcIndvHhStatusCargo[] findByIndvIdListforHHStatusForIntendToReturnPersons(int maxRows, long[] indivID)throws GenericRunTimeException{
	Map map = new HashMap();
	try{
		int length = indivID.length;
		StringBuffer clause = new StringBuffer(" INDV_ID IN(");
		for (int i = 0; i < length; i++) {
            clause.append(indivID[i]);
            if ((i + 1) != length) {
                clause.append(",");
            }
        }
		clause.append(")");
		clause.append(" AND HIST_NAV_IND IN ('S','P')");
		clause.append(" AND IN_HOUSEHOLD_SW != 'Y' AND INTENDS_TO_RETURN_SW = 'Y' ORDER BY INDV_ID");
		map.put("READY_WHERE_CLAUSE", clause.toString()); 
		return getReturnCargo(map);
	}catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}
/**
 * @param maxRows
 * @param caseNum
 * @param IndvIds
 * @param typeOfAssistance
 * @return
 * @throws GenericRunTimeException
 */
public DcIndvHhStatusCargo[] findByCaseNumIndvIdForMA(int maxRows, long caseNum, String IndvIds,String typeOfAssistance)
throws GenericRunTimeException {
try {
	// Returns open rows of the listed individuals on the case that are out of household with
	// absent reason 'MC'. Ids are split on commas and trimmed before binding, so '101, 102' binds
	// '101' and '102'.
	String[] strArray = IndvIds.split(",");
	List<Object> params = new ArrayList<Object>();
	// The case number goes in first because its placeholder comes before the IN list.
	params.add(caseNum);
	StringBuffer placeholders = new StringBuffer();
	for (int i = 0; i < strArray.length; i++) {
		placeholders.append("?");
		params.add(strArray[i].trim());
		if ((i + 1) != strArray.length) {
			placeholders.append(",");
		}
	}
	// The placeholder string is built before the SQL so that its count matches the ids already
	// added to params.
	final String SQL =	"Select A.*, A.rowid from DC_INDV_HH_STATUS A, " + 
    		            "DC_CASE_INDIVIDUAL B, " + 
    		            "DC_INDV C " +
		                "Where B.CASE_NUM = ? " + 
		                " AND A.INDV_ID in ( " + placeholders  + " ) " + 
		                " AND A.CASE_NUM = B.CASE_NUM " +
    		    		"AND A.INDV_ID = B.INDV_ID " +
    		    		"AND B.INDV_ID = C.INDV_ID " +
    		    		"AND IN_HOUSEHOLD_SW ='N' AND A.EFF_END_DT IS NULL AND B.HIST_NAV_IND IN ('S','P') "+
    		    		" AND ABSENT_REASON_CD ='MC' ";
    		    		                
	List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();
	
	SQLCommand command = getSqlCommandForUpdate(SQL, params);
	
	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	
	for (Map<String, Object> obj : results) {
		DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}
	
	// The mapped cargos are copied into a presized array; no rows gives a zero-length array.
	DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
 } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
 }
}

/**
 * This finder method is to find the DcIndvHhStatus record for the given Indv Id.
 * 
 * @param maxRows
 * @param indivID
 * @return
 */
public DcIndvHhStatusCargo[] findByHHStatusForIndvId(int maxRows, long indivID) throws GenericRunTimeException {
	List params = new ArrayList();
    try {
    	// Selects eleven columns for one individual on every case, with no HIST_NAV_IND or date
    	// filter. With a single bound value, IN (?) works as an equality test.
    	String WHERE_SQL = "SELECT INDV_ID, CASE_NUM, TIMELY_SW, HIST_NAV_IND, " +
    							"EFF_BEGIN_DT, EFF_END_DT, IN_HOUSEHOLD_SW, " +
    							"ABSENT_REASON_CD, INTENDS_TO_RETURN_SW, " +
    							"IS_CARETAKER_RESP_SW, HOUSEHOLD_VRF_CD " +
    							"FROM DC_INDV_HH_STATUS WHERE  INDV_ID IN (?)";
    	    	
    	params.add(indivID);
        DcIndvHhStatusCargo[] cargo = getCargoArray(WHERE_SQL, params, DcIndvHhStatusCargo.class);
        
        return cargo;

    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * S or P rows of the listed individuals on the case that are either in household or, if not,
 * intend to return. A null IN_HOUSEHOLD_SW satisfies neither branch.
 */
public DcIndvHhStatusCargo[] findByIndvCaseNumForHHS(int maxRows, long[] indv, long caseNumb)
			throws GenericRunTimeException {
		final long[] indvs=indv; final long caseNum=caseNumb;

		try {
			String clause = " INDV_ID IN (";
			for (int i = 0; i < indvs.length; i++) {
					clause += indvs[i];
					if ((i + 1) != indvs.length) {
						clause += ",";
					}
			}
			clause += ") AND CASE_NUM = " + caseNum + " AND  HIST_NAV_IND IN ('S', 'P') "+
            		" AND (IN_HOUSEHOLD_SW = 'Y' OR (IN_HOUSEHOLD_SW != 'Y' AND INTENDS_TO_RETURN_SW = 'Y')) ORDER BY INDV_ID";
    // This debug line only prints a select built from the same clause; the query that actually
    // runs comes from the map passed to getReturnCargo.
    Debug.println("SQL : select "+
    		" INDV_ID AS INDVID, CASE_NUM AS CASENUM, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, MOVED_IN_HOUSEHOLD_EFF_DT AS MOVEDINHOUSEHOLDEFFDT, MOVED_OUT_OF_HOUSEHOLD_EFF_DT AS MOVEDOUTOFHOUSEHOLDEFFDT, IN_HOUSEHOLD_SW AS INHOUSEHOLDSW, ABSENT_REASON_CD AS ABSENTREASONCD, INTENDS_TO_RETURN_SW AS INTENDSTORETURNSW, TEMP_ABSENT_VRF_CD AS TEMPABSENTVRFCD, ESTIMATED_ABSENT_RETURN_DT AS ESTIMATEDABSENTRETURNDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DAYS_WITH_CARETAKER_NUM AS DAYSWITHCARETAKERNUM, RESIDES_CARETAKER_30_DAYS_SW AS RESIDESCARETAKER30DAYSSW, IS_CARETAKER_RESP_SW AS ISCARETAKERRESPSW, HOUSEHOLD_VRF_CD AS HOUSEHOLDVRFCD,CHILD_EAT_AT_HOME_SW AS CHILDEATATHOMESW, FIFTY_PER_SW AS FIFTYPERSW, NON_HH_NUM AS NONHHNUM, JOINT_PERCNT_FS AS JOINTPERCNTFS, rowid from " +
    		"DC_INDV_HH_STATUS " + clause); 
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * Returns only the open record.
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
public DcIndvHhStatusCargo[] findByCaseIndvLds(int maxRows, DcIndvHhStatusCargo cargo)
		throws GenericRunTimeException {
try {
	// Open S or P rows for the case and individual. An array is returned, so several open rows for
	// the pair would all appear.
	final String clause = " CASE_NUM = " + cargo.getCaseNum() +
	              " AND INDV_ID = " + cargo.getIndvId() +
	              " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL";
	Map map = new HashMap();
	map.put("READY_WHERE_CLAUSE", clause);
	return getReturnCargo(map);
} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}
/**
 * This method will return records for given case num and indv id's.
 * @param maxRows
 * @param caseNum
 * @param IndvIds
 * @return
 * @throws GenericRunTimeException
 */
public DcIndvHhStatusCargo[] findByCaseNumIndvIdForMA(int maxRows, long caseNum, String IndvIds)
throws GenericRunTimeException {
try {
	// Same as the four-argument overload, except that the household switch and absent reason
	// columns are qualified with A. Ids are trimmed before binding and the case number is bound
	// first.
	String[] strArray = IndvIds.split(",");
	List<Object> params = new ArrayList<Object>();
	params.add(caseNum);
	StringBuffer placeholders = new StringBuffer();
	for (int i = 0; i < strArray.length; i++) {
		placeholders.append("?");
		params.add(strArray[i].trim());
		if ((i + 1) != strArray.length) {
			placeholders.append(",");
		}
	}
	final String SQL =	"Select A.*, A.rowid from DC_INDV_HH_STATUS A, " + 
    		            "DC_CASE_INDIVIDUAL B, " + 
    		            "DC_INDV C " +
		                "Where B.CASE_NUM = ? " + 
		                " AND A.INDV_ID in ( " + placeholders  + " ) " + 
		                " AND A.CASE_NUM = B.CASE_NUM " +
    		    		"AND A.INDV_ID = B.INDV_ID " +
    		    		"AND B.INDV_ID = C.INDV_ID " +
    		    		"AND A.IN_HOUSEHOLD_SW ='N' AND A.EFF_END_DT IS NULL AND B.HIST_NAV_IND IN ('S','P') "+
    		    		" AND A.ABSENT_REASON_CD ='MC' ";
    		    		                
	List<DcIndvHhStatusCargo> resultList = new ArrayList<DcIndvHhStatusCargo>();
	
	SQLCommand command = getSqlCommandForUpdate(SQL, params);
	
	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	
	// Each returned map becomes a new cargo through the shared populator before the list is copied
	// to an array.
	for (Map<String, Object> obj : results) {
		DcIndvHhStatusCargo theObject = new DcIndvHhStatusCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}
	
	DcIndvHhStatusCargo[] colrows = new DcIndvHhStatusCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
 } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
 }
}


}
