/*
 * Reads SNAP ET service records for individuals and returns them as arrays. Most finders build a
 * finished where clause as a string and pass it to the inherited getAll under the
 * READY_WHERE_CLAUSE key. Several history finders take a positional argument list and cap their
 * date ranges at the current date from FwCalendar. When their void switch argument is true, they
 * run the same clause against the audit DAO from HistoryPersisterHelper and append those rows
 * after the live rows. One finder instead runs a parameterized join against the case individual
 * table and fills the cargo objects itself.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSnapEtServicesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds custom finders on top of the generated DAO; each sizes its result array from the returned
 * collection.
 */
public class DcSnapEtServicesDAO extends DcSnapEtServicesGenDAO {
	/**
	 * A logger is created per DAO instance from FwServiceFactory; some finders log through it,
	 * while others print through Debug.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

/**
     * Returns the records of the given individuals whose HIST_NAV_IND is 'S' or 'P',
     * ordered by individual, begin date and update date.
     *
     * @param maxRows not used
     * @param indvId the individual ids
     * @return DcSnapEtServicesCargo[] matching the criteria
     */
    public DcSnapEtServicesCargo[] findByIndividualsInCase(int maxRows, Long[] indvId)
        throws GenericRunTimeException {
		// Prints the maxRows value to standard output rather than through the logger.
		System.out.println("findAll maxRows= "+ maxRows);
		DcSnapEtServicesCargo[] colrows = null;
		try {
			// Ids are appended as bare numbers separated by commas, so ids {101, 202} give "
			// INDV_ID IN (101,202)"; the i+1 != length check keeps a comma off the last id.
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			String whereClause = null;
			for (int i=0; i<indvId.length; i++){
				clause.append(indvId[i].longValue());
				if (i+1 != indvId.length){
					clause.append(",");
				}

			}
			// Only rows whose HIST_NAV_IND is S or P are kept; the ORDER BY is appended to the
			// same string because the whole text is handed over as one ready clause.
			clause.append(") AND DC_SNAP_ET_SERVICES.HIST_NAV_IND IN ('S','P')");
        	whereClause = clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT,UPDATE_DT ASC";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// getAll receives the finished clause under the READY_WHERE_CLAUSE key, and the
			// collection is copied into an array of exactly its size.
			Collection<DcSnapEtServicesCargo> coll = getAll(map);
			colrows = new DcSnapEtServicesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}
        catch (Exception e) {
			// Any exception, checked or not, is logged and rewrapped, so callers only see
			// GenericRunTimeException.
			logger.log(this, 4, "Exception while executing findByIndividualsInCase() method : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Returns SNAP ET rows of individuals on case lCaseNum whose effective period covers the whole
	 * window: the row must begin on or before tsBegDate and end on or after tsEndDate, or have no
	 * end date. For a one-month window, a row begun before the month and still open is returned,
	 * while a row ending mid-month is not. maxRows is not applied.
	 */
	public DcSnapEtServicesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
		throws GenericRunTimeException {
		List<DcSnapEtServicesCargo> resultList = new ArrayList<DcSnapEtServicesCargo>();
		DcSnapEtServicesCargo[] colrows = null;

		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from Dc_Snap_Et_Services A, DC_CASE_INDIVIDUAL B ");
			// The join keeps only rows whose individual is linked to the case; the S/P history
			// filter applies to the case individual rows (B), not to the service rows.
			sqlQuery.append("Where B.CASE_NUM = ?  AND A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null )");
			sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");
			List<Object> parms = new ArrayList<Object>();
			// The parameter order must match the placeholders: case number, then tsBegDate for the
			// begin-date test, then tsEndDate for the end-date test.
			parms.add(Long.valueOf(lCaseNum));
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			// The command returned by getSqlCommandForUpdate runs this select with the bound list,
			// and each result row comes back as a column-name map.
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			// One populator with a CargoPropertyMapper is shared by all rows; each ObjectPopulator
			// fills a fresh cargo from one result map through it.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				DcSnapEtServicesCargo newCargo = new DcSnapEtServicesCargo();
				                ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();
				resultList.add(newCargo);
			}

			colrows = new DcSnapEtServicesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch(Exception e) {
			// Unlike the other finders, this catch only wraps the cause and does not log it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
    /**
     * Returns the history of the given individuals up to a capped date. args must hold, in order,
     * a long[] of ids, the begin-from date (may be null), the begin-to date (may be null) and a
     * Boolean void switch. The casts run before the try block, so a wrong type or a short list is
     * not wrapped in GenericRunTimeException.
     */
    public DcSnapEtServicesCargo[] findByHistory(int maxRows, List args)
        throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= "+ maxRows);
        long[] indvId =  ((long[])  args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// The current date from FwCalendar is the upper cap for begin dates.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String whereClause = null;
		Collection<DcSnapEtServicesCargo> coll = null;
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i=0; i<indvId.length; i++){
				clause.append(indvId[i]);
				if (i+1 != indvId.length){
					clause.append(",");
				}

			}
			clause.append(")");
			Timestamp temp;
			// With a from date, rows must begin on or before the earlier of today and the to date,
			// and must end after the from date or be open. A to date in the future is replaced by
			// today, and a missing to date also means today. Without a from date, only begin dates
			// up to today are required.
			if (effBeginFromDate != null){
				if (effBeginToDate != null){
					if (currDate.compareTo(effBeginToDate) < 0){
						temp = currDate;
					}
					else {
						temp = effBeginToDate;
					}
				}
				else {
					temp = currDate;
				}

				// The end-date test is strict (EFF_END_DT >), so a row ending exactly on the from
				// date is left out.
				clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " OR  EFF_END_DT IS NULL) ");

			}
			else {
				clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) + "  ");
			}

			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
        	whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Debug.println(clause.toString());
			// Without the void switch, only live rows are returned. With it, the same clause also
			// runs against the audit DAO, and those rows are appended after the live rows, so the
			// ORDER BY holds only within each group.
			if (!voidSw){
				coll = getAll(map);
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				coll = getAll(map);
				// The audit DAO is chosen by the TYPE value of a new, empty cargo.
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
				Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
				Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					((DcSnapEtServicesCargo)dObj).setVoidSw('Y');
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
		}
        catch (Exception e) {
			Debug.println("********* Exception in findByHistory in DcSnapEtServicesDAO DAO ***********" + e );
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows of one individual that begin strictly after args[1], oldest first. args[0] is
     * the Long id and args[2] the Boolean void switch. With the switch on, audit rows matching the
     * same clause are appended after the live rows without setting their void switch.
     */
    public DcSnapEtServicesCargo[] findByNextRecordForSNAPETFirstSce(int maxRows, List args)
        throws GenericRunTimeException {
		Debug.println("findByNextRecordForFirstSce maxRows= "+ maxRows);
		// These casts happen outside the try block, so a short list or a wrong type surfaces as an
		// unwrapped runtime exception.
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();
		Collection<DcSnapEtServicesCargo> coll = null;
		String whereClause = null;

		try {

			// The id and date are written into the clause text, and UPDATE_DT breaks ties between
			// rows with the same begin date.
			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
        	whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw){
				coll = getAll(map);
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
				Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
				Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
		}
        catch (Exception e) {
			Debug.println("**** Exception in findByNextRecordForFirstSce in EmploymentServicesExemption DAO ***** " + e );
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows of one individual that begin strictly before the earlier of today and args[1].
     * The argument layout and the void switch handling are as in
     * findByNextRecordForSNAPETFirstSce.
     */
    public DcSnapEtServicesCargo[] findByPreviousRecordForFirstSce(int maxRows, List args)
        throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForFirstSce maxRows= "+ maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Collection<DcSnapEtServicesCargo> coll = null;
		String whereClause = null;
		Timestamp currDate = date.getTimestamp();
		try {
			Timestamp temp;
			// Capping at today keeps a future begin date from reaching future rows; with a begin
			// date next month, only rows beginning before today match.
			if (currDate.compareTo(effBeginDate) < 0){
				temp = currDate;
			}
			else{
				temp = effBeginDate;
			}

			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp) + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw){
				coll = getAll(map);
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
				Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
				Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
		}
        catch (Exception e) {
			Debug.println("****** Exception in findByPreviousRecordForFirstSce in EmploymentServicesExemption DAO ******" + e );
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows of one individual that begin after args[1] and no later than the earlier of
     * today and args[4], and that end on or after args[3] or are open. args[0] is the Long id and
     * args[2] the Boolean void switch. args[4] is read only when the list has exactly five
     * entries.
     */
    public DcSnapEtServicesCargo[] findByNextRecordForSeconSec(int maxRows, List args)
        throws GenericRunTimeException {
		Debug.println("findByNextRecordForSeconSec maxRows= "+ maxRows);
		long indvId = (Long) args.get(0);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size()  == 5){
			toDate = (Timestamp) args.get(4);
		}
		StringBuffer clause = new StringBuffer();
		Collection<DcSnapEtServicesCargo> coll = null;
		String whereClause = null;
		Timestamp temp;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// temp starts as today, so the upper bound stays today when no to date is given; only a to
		// date earlier than today tightens it.
		temp = currDate;
		try {
			if (toDate != null){
				if (currDate.compareTo(toDate) < 0){
					temp = currDate;
				}
				else{
					temp = toDate;
				}
			}
			// The begin bounds are half-open: strictly after effBeginDate, up to and including
			// temp.
			clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )  ");
			// Open-ended rows (null EFF_END_DT) always pass the end-date test.
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw){
				coll = getAll(map);
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
				Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
				Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
		}
        catch (Exception e) {
			Debug.println("****** Exception in findByNextRecordForSeconSec in EmploymentServicesExemption DAO ******" + e );
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows of one individual that begin strictly before the earliest of today, args[1] and
	 * the optional args[4], and that end on or after args[3] or are open. The argument layout
	 * matches findByNextRecordForSeconSec.
	 */
	public DcSnapEtServicesCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
        throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForSeconSec maxRows= "+ maxRows);
		long indvId = (Long) args.get(0);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size()  == 5){
			toDate = (Timestamp) args.get(4);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		Collection<DcSnapEtServicesCargo> coll = null;
		String whereClause = null;
		Timestamp temp ;
		// This comparison runs before the try block, so a null begin date surfaces as an unwrapped
		// NullPointerException.
		if (currDate.compareTo(effBeginDate) < 0){
			temp = currDate;
		}
		else{
			temp = effBeginDate;
		}
		// The minimum is taken in two steps: temp is the earlier of today and the begin date, then
		// lesserTemp is the earlier of temp and the to date. With a begin date next week and a to
		// date last week, the bound is last week.
		Timestamp lesserTemp = temp;
		try {
			if (toDate != null){
				if (temp.compareTo(toDate) < 0){
					lesserTemp = temp;
				}
				else{
					lesserTemp = toDate;
				}
			}
			clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(lesserTemp) +")  ");

			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw){
				coll = getAll(map);
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
				Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
				Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
				DcSnapEtServicesCargo[] colrows = new DcSnapEtServicesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;

			}
		}
        catch (Exception e) {
			Debug.println("******* Exception in findByPreviousRecordForSeconSec in EmploymentServicesExemption DAO ******" + e );
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



    /**
     * Returns the records matching the individual id, begin date and sequence number of the given cargo.
     *
     * @param maxRows not used
     * @param cargo holds the search values
     * @return DcSnapEtServicesCargo[] matching the criteria
     */

    public DcSnapEtServicesCargo[] findByIndividualID(int maxRows, DcSnapEtServicesCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
		Collection<DcSnapEtServicesCargo> coll = null;
		DcSnapEtServicesCargo[] colrows;
        try {
        	// These three entries are keyed by column name and not by READY_WHERE_CLAUSE.
        	map.put("INDV_ID", cargo.getIndvId());
        	map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());
        	map.put("SNAP_ET_SEQ_NUM", cargo.getSnapEtSeqNum());
			coll = getAll(map);
			colrows = new DcSnapEtServicesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Looks up the same three keys as findByIndividualID in both the live table and the audit
	 * table. It returns the live rows followed by the audit rows, with each audit row marked with
	 * void switch 'Y'.
	 */
	public DcSnapEtServicesCargo[] findByHistoryVoid(int maxRows, DcSnapEtServicesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= "+ maxRows + " cargo=" + cargo);
		Collection<DcSnapEtServicesCargo> coll = null;
		DcSnapEtServicesCargo[] colrows =null;
		try {

			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());
			map.put("SNAP_ET_SEQ_NUM", cargo.getSnapEtSeqNum());
			coll = getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSnapEtServicesCargo()).getTYPE());
			Collection<DomainObject> coll1 = (Collection<DomainObject>)auditDAO.getAll(map);
			Iterator<DomainObject> iterator  = coll1.iterator();
				while(iterator.hasNext()){
					DomainObject dObj = iterator.next();
					((DcSnapEtServicesCargo)dObj).setVoidSw('Y');
					coll.add(((DcSnapEtServicesCargo)dObj));
				}
			colrows = new DcSnapEtServicesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			logger.log(this, 4, "Exception while executing findByHistoryVoid() method : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Returns every record of the cargo's individual, matched on INDV_ID alone, with no date or
     * history filter.
     */
    public DcSnapEtServicesCargo[] findByIndividualIDForDuplicateRecord(int maxRows, DcSnapEtServicesCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
		Collection<DcSnapEtServicesCargo> coll = null;
		DcSnapEtServicesCargo[] colrows;
        try {
        	map.put("INDV_ID", cargo.getIndvId());
			coll = getAll(map);
			colrows = new DcSnapEtServicesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	
	/**
	 * Returns the individual's open rows (no end date) that carry a BEST exemption reason; maxRows
	 * is not applied.
	 */
	public DcSnapEtServicesCargo[] findBESTExemptionRsnForIndv(int maxRows, long indvId)
		throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	DcSnapEtServicesCargo[] colrows;
	StringBuffer clause = new StringBuffer();
	Collection<DcSnapEtServicesCargo> coll = null;
	String whereClause = null;
	try {
		clause.append(" INDV_ID = " + indvId + " AND BEST_EXEMPTION_RSN_CD IS NOT NULL AND EFF_END_DT IS NULL ");
		whereClause = clause.toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		coll = getAll(map);
		colrows = new DcSnapEtServicesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch (CheckedApplicationException e) {
		logger.log(this, 4, "Exception : findBESTExemptionRsnForIndv()   : ", e);
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows of other individuals on the same case that have the cargo's exemption reason.
	 * The subquery limits the rows to case members, and INDV_ID != leaves out the cargo's own
	 * individual.
	 */
	public DcSnapEtServicesCargo[] findBySameExemptionReason(int maxRows, long caseNum, DcSnapEtServicesCargo cargo)
		throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		DcSnapEtServicesCargo[] colrows;
		StringBuffer clause = new StringBuffer();
		Collection<DcSnapEtServicesCargo> coll = null;
		String whereClause = null;
		try {

			clause = new StringBuffer();
			clause.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM=");
			clause.append(caseNum);
			// A null reason becomes the text "null" through String.valueOf, so it is compared as
			// that literal and never matches NULL columns.
			clause.append(") AND EXEMPTION_RSN_CD = '");
			// quotes are doubled so the value cannot end the SQL literal
			clause.append(String.valueOf(cargo.getExemptionRsnCd()).replace("'", "''"));
			clause.append("' AND INDV_ID != ");
			clause.append(cargo.getIndvId());
			whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			coll = getAll(map);
			colrows = new DcSnapEtServicesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			logger.log(this, 4, "Exception : findBySameExemptionReason()   : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
