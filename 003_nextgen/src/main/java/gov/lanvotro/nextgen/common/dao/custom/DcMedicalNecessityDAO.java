/*
 * Reads medical-necessity rows for individuals and returns them as DcMedicalNecessityCargo arrays.
 * Most finders build a where-clause fragment as text, put it under the READY_WHERE_CLAUSE key of a
 * map and hand it to getReturnCargo, which runs the inherited getAll and copies the result into an
 * array. The history-style finders take positional List arguments and, when their void switch is
 * set, run the same map against the audit DAO for this cargo type and append those rows.
 * findByCaseIndv instead runs a full SELECT with a join and fills each cargo from the raw row map.
 * Failures inside each try block are rethrown as GenericRunTimeException, though some finders
 * catch only CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalNecessityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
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

public class DcMedicalNecessityDAO extends DcMedicalNecessityGenDAO
{
	/**
	 * Shared tail of most finders: runs the inherited getAll with the prepared map and copies the
	 * collection into an array of exactly its size, so an empty result gives a zero-length array.
	 */
	private DcMedicalNecessityCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
		Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
		DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}
	/**
	 * Turns a comma-separated id list into a list of plain numbers, trimming each token and
	 * stripping one pair of surrounding single quotes. For example "'12', 34" becomes "12,34".
	 * Because every token goes through Long.parseLong, a blank token, a lone quote or any
	 * non-numeric text throws NumberFormatException instead of reaching the SQL.
	 */
	private static String toIndvIdList(String sIndvList) {
		StringBuilder ids = new StringBuilder();
		for (String token : sIndvList.split(",")) {
			String value = token.trim();
			// The length check keeps a single "'" token from being stripped to an empty string; it
			// is passed to parseLong unchanged and fails there.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(Long.parseLong(value));
		}
		return ids.toString();
	}
	/**
	 * Finds rows for every individual linked to the case through DC_CASE_INDIVIDUAL whose
	 * effective period starts on or before tsBegDate and ends on or after tsEndDate or has no end.
	 */
	public DcMedicalNecessityCargo[] findByCaseIndv(int maxRows, String tsBegDate, String tsEndDate, long lCaseNum)
	throws GenericRunTimeException {

		try {
			// Both effective dates are cast to varchar(7), so the comparison is on that
			// seven-character text, not on the full date value. ROWID is selected along with A.*
			// so it comes back in each row map.
			String SQL = "Select A.*, A.ROWID from DC_MEDICAL_NECESSITY A " +
			"INNER JOIN DC_CASE_INDIVIDUAL B ON A.INDV_ID = B.INDV_ID " +
			"Where B.CASE_NUM = " +
			lCaseNum +
			" AND cast(A.EFF_BEGIN_DT as varchar(7)) <= " +
			DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +
			" AND (A.EFF_END_DT IS NULL " +
			"OR cast(A.EFF_END_DT as varchar(7)) >= " +
			DateFormatter.getDateForWhereClauseAnsi(tsEndDate) +
			" ) " +
			"AND B.HIST_NAV_IND IN('S' , 'P') ";

			List<DcMedicalNecessityCargo> resultList = new ArrayList<DcMedicalNecessityCargo>();

			// Runs the SQL directly instead of through getAll, so each result row arrives as a
			// column-name map that must be copied into a cargo by hand.
			final SQLCommand command = getSqlCommand(SQL.toString());
			final List<Map<String, Object>> results = (ArrayList) command.execute();

			// One populator with a CargoPropertyMapper is reused for every row; only the row map
			// and target cargo change per iteration.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {

				DcMedicalNecessityCargo theObject = new DcMedicalNecessityCargo();
				final ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param sIndvList: Delimited String representing Key Values
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcMedicalNecessityCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList)
	throws GenericRunTimeException {
		try {
			// toIndvIdList runs inside the try, so a bad id in sIndvList surfaces as a
			// GenericRunTimeException. The period test matches rows starting on or before
			// tsBegDate that end on or after tsEndDate or are open-ended.
			String sClause =
				" INDV_ID IN (" +
				toIndvIdList(sIndvList) +
				") " +
				"AND EFF_BEGIN_DT  <=  " +
				DateFormatter.getDateForWhereClauseAnsi(tsBegDate)+
				" " +
				"AND (EFF_END_DT >=  "+
				DateFormatter.getDateForWhereClauseAnsi(tsEndDate)+" OR " +
				"EFF_END_DT is Null ) ";

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", sClause);

			return getReturnCargo(map);
		} // try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findByCaseIndvList

	/**
	 * This method find rows for a list of Individuals in a case.
	 *
	 * @param maxRows int
	 * @param indvId Long[]
	 * @throws GenericRunTimeException
	 * @return DcMedicalNecessityCargo[]
	 */
	public DcMedicalNecessityCargo[] findByIndividualsInCase(int maxRows,
	Long[] indvId) throws GenericRunTimeException
	{
		try{
			// build the individual list
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			// Joins the ids with commas and no trailing comma; for {5, 7} the clause becomes "
			// INDV_ID IN (5,7) AND HIST_NAV_IND IN ('S','P')   ORDER BY INDV_ID".
			for (int i= 0 ; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if ( (i + 1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			clause.append(" ORDER BY INDV_ID");

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}// try
		catch (CheckedApplicationException ex)
		{
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}



	/**
	 * This method find rows for a list of individuals.
	 *
	 * @param maxRows int
	 * @param args List
	 * @throws GenericRunTimeException
	 * @return DcMedicalNecessityCargo[]
	 */

	public DcMedicalNecessityCargo[] findByHistory(int maxRows,
	List args) throws  GenericRunTimeException
	{
		Debug.println("findByHistory maxRows= " + maxRows);
		// The List is positional: index 0 is a long[] of ids, 1 and 2 are the lower and upper
		// EFF_BEGIN_DT bounds, and 3 is the Boolean void switch. A wrong type at any index throws
		// ClassCastException before the try, so it is not wrapped.
		long[]  indvId = (long[])args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean)args.get(3)).booleanValue();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try{
			StringBuffer clause = new StringBuffer();

			clause.append(" INDV_ID IN (");

			for (int i= 0 ; i < indvId.length; i++)
			{

				clause.append(indvId[i]);
				if ( (i + 1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");

			// With a lower bound but no upper bound, the range runs up to the current date; for a
			// from-date and null to-date, rows begin between that date and today inclusive.
			if ( effBeginFromDate != null && effBeginToDate == null )
				effBeginToDate = currDate;

			clause.append(" AND (EFF_BEGIN_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " +
			DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )" );

			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			Debug.println(clause.toString());

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			/*
			////Get business or subsequent out rows only
			*/
			if (voidSw == false) {
				return getReturnCargo(map);
			}

			/*
			////All outrows for an individual.
			*/
			Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
			DataAccessObject<DomainObject> auditDAO =  HistoryPersisterHelper.getAuditDAOForType(new DcMedicalNecessityCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for ( DomainObject dObj: coll1) {
				coll.add((DcMedicalNecessityCargo) dObj);
			}
			DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}//try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/* The following method finds the next record after a eff_begin_date
	 */
	public DcMedicalNecessityCargo[] findByNextRecord(int maxRows,
	List args) throws GenericRunTimeException
	{   Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
	// Index 0 must be a Long here, index 1 the reference EFF_BEGIN_DT and index 2 the void switch;
	// these reads sit before the try, so bad arguments are not wrapped.
	long indivId = ((Long) args.get(0)).longValue();
	Timestamp effBegDt = (Timestamp)args.get(1);
	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	try
	{    String clause=  "  ( (INDV_ID = " + indivId + ") AND(EFF_BEGIN_DT > "
		+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

		Map<String  , Object> map = new HashMap<String  , Object>();
		map.put("READY_WHERE_CLAUSE", clause);
		/* ************************************************
		     Get business or subsequent out rows only
		    *************************************************/
		if (voidSw == false)
		{
			return getReturnCargo(map);

		}
		/*Code for getting all outrows for an individual
		      *************************************************/
			   		Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicalNecessityCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for ( DomainObject dObj: coll1) {
						coll.add((DcMedicalNecessityCargo) dObj);
					}
					DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;


	}//try
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	/* The following method finds the previous record before a eff_begin_date
	 */
	public DcMedicalNecessityCargo[] findByPreviousRecord(int maxRows,
	List args) throws GenericRunTimeException
	{   Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
	// Unlike findByNextRecord, index 0 must be a String holding the number; it is parsed before
	// the try, so ClassCastException or NumberFormatException reaches the caller unwrapped.
	long indivId = Long.parseLong((String)args.get(0));
	Timestamp effBegDt = (Timestamp)args.get(1);
	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	try
	{    String clause=  "  ( (INDV_ID = " + indivId + ") AND (EFF_BEGIN_DT < "
		+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

		Map<String  , Object> map = new HashMap<String  , Object>();
		map.put("READY_WHERE_CLAUSE", clause);
		/* ************************************************
		     Get business or subsequent out rows only
		    *************************************************/
		if (voidSw == false)
		{
			return getReturnCargo(map);

		}
		/*Code for getting all outrows for an individual
		      *************************************************/
			   		Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicalNecessityCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for ( DomainObject dObj: coll1) {
						coll.add((DcMedicalNecessityCargo) dObj);
					}
					DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;


	}//try
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/* The following method finds the previous record before a eff_begin_date from
	 *  a certain date
	 */
	public DcMedicalNecessityCargo[] findByPreviousDate(int maxRows,
	List args) throws GenericRunTimeException
	{   Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
	// The indexes are not in reading order: 0 is the id as a String, 1 the reference date, 2 the
	// void switch and 3 the lower bound date.
	long indivId = Long.parseLong((String)args.get(0));
	Timestamp effBegDt = (Timestamp)args.get(1);
	Timestamp fromDate = (Timestamp)args.get(3);
	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	StringBuffer clause = new StringBuffer();
	try
	{
		// Keeps rows beginning before effBegDt but not before fromDate; rows with a null
		// EFF_BEGIN_DT also pass the lower-bound test.
		clause.append(" (INDV_ID = " + indivId +
		") AND(EFF_BEGIN_DT < " +
		DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")  ");
		clause.append(" AND (EFF_BEGIN_DT >= " +
		DateFormatter.getDateForWhereClauseAnsi(fromDate) +
		" OR EFF_BEGIN_DT IS NULL)");
		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

		Map<String  , Object> map = new HashMap<String  , Object>();
		map.put("READY_WHERE_CLAUSE", clause);
		/* ************************************************
		     Get business or subsequent out rows only
		    *************************************************/
		if (voidSw == false)
		{
			return getReturnCargo(map);

		}
		/*Code for getting all outrows for an individual
		      *************************************************/
			   		Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicalNecessityCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for ( DomainObject dObj: coll1) {
						coll.add((DcMedicalNecessityCargo) dObj);
					}
					DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;


	}//try
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	/* The following method finds the next record after a eff_begin_date of a certain date
	 */
	public DcMedicalNecessityCargo[] findByNextDate(int maxRows,
	List args) throws GenericRunTimeException
	{   Debug.println("findByIndvId findByNextDate  maxRows= " + maxRows);
	// Index 0 is the id as a Long, 1 the reference date, 2 the void switch, 3 the date the row
	// must still be effective on, and an optional index 4 the latest begin date.
	long indvId = ((Long)args.get(0)).longValue();
	boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	Timestamp effBeginDate = (Timestamp)args.get(1);
	Timestamp fromDate = (Timestamp)args.get(3);
	Timestamp toDate = null;
	// The upper bound is read only when exactly five arguments are given; with four it stays null
	// and becomes the current date below.
	if (args.size()==5)
		toDate = (Timestamp)args.get(4);
	StringBuffer clause = new StringBuffer();
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	try
	{   if (toDate==null)
		toDate = currDate;
	// Selects rows beginning after effBeginDate and no later than toDate that are still effective
	// on fromDate or open-ended; with no index 4, a row beginning later than today is left out.
	clause.append("  (INDV_ID = " + indvId +") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(toDate)+
	" AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )  ");
	clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) +" OR EFF_END_DT IS NULL)");
	clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	Map<String  , Object> map = new HashMap<String  , Object>();
	map.put("READY_WHERE_CLAUSE", clause);
	/* ************************************************
		Get business or subsequent out rows only
		*************************************************/
	if (voidSw == false)
	{
		return getReturnCargo(map);

	}
	/*Code for getting all outrows for an individual
			   		*************************************************/
					Collection<DcMedicalNecessityCargo> coll = super.getAll(map);
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicalNecessityCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for ( DomainObject dObj: coll1) {
						coll.add((DcMedicalNecessityCargo) dObj);
					}
					DcMedicalNecessityCargo [] colrows = new DcMedicalNecessityCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;


	}//try
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	/**
	 * This method finds rows based on multiple indivdids an old
	 *  indvids
	 *
	 * @param maxRows int
	 * @param indvId long[]
	 * @throws GenericRunTimeException
	 * @return DcMedicalNecessityCargo[]
	 */

	public DcMedicalNecessityCargo[] findByIndividualIds(int maxRows,
	long[] indvId) throws  GenericRunTimeException
	{
		try{

			StringBuffer clause = new StringBuffer();
			StringBuffer indvs =new StringBuffer("(");
			// The same id list is used for both the current and the old id column; for {3, 9} the
			// clause is " ( INDV_ID IN (3,9)  OR OLD_INDV_ID IN (3,9) ) ORDER BY INDV_ID", so a
			// row is returned if either column matches.
			for ( int i  = 0; i< indvId.length ; i++) {

				if ( i == 0 )
					indvs.append(indvId[i]);
				else
					indvs.append("," + indvId[i]);

			}
			indvs.append(") ");
			clause.append(" ( INDV_ID IN ");
			clause.append(indvs.toString());

			clause.append(" OR OLD_INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append(")");
			clause.append(" ORDER BY INDV_ID");

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		}//try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcMedicalNecessityCargo[] findBySASBatchSync(int maxRows, DcMedicalNecessityCargo cargo)
	throws GenericRunTimeException{
		try {

			// Uses the given cargo only as a template: its id and its begin and end dates select
			// rows whose period covers that whole range, open-ended rows included.
			String WHERE_SQL = " INDV_ID = "+	cargo.getIndvId() +
			" AND EFF_BEGIN_DT <= "+
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
			" AND ( EFF_END_DT >= "+
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+
			" OR EFF_END_DT IS NULL )  " ;

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} // try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMedicalNecessityCargo[] findByIndvIdAndSeqNum(int maxRows,
	long indvId, long medNecessityId) throws GenericRunTimeException
	{
		try {
			// Matches one individual and one MEDICAL_NECESSITY_ID, limited to the same
			// HIST_NAV_IND values the other case finders use.
			String WHERE_SQL = " INDV_ID" + " = " + indvId  +  " AND MEDICAL_NECESSITY_ID\t= " + medNecessityId  +  " AND   HIST_NAV_IND IN ('S','P') " ;

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} // try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the rows whose row ids match those of the given cargos.
	 * @param maxRows
	 * @param cargosArrayList
	 */
	public DcMedicalNecessityCargo[] findByRowId(int maxRows, List cargosArrayList) throws GenericRunTimeException{
		Debug.println("DcMedicalNecessityCargo.findByRowId()- maxRows " + maxRows);

		DcMedicalNecessityCargo cargo = null;
		StringBuffer clause = new StringBuffer();
		int length = cargosArrayList.size();

		try {
			// Each cargo's row id is quoted and joined with commas, so two cargos give "  rowid IN
			// ('r1','r2') ". Every list element is cast to DcMedicalNecessityCargo; any other type
			// throws ClassCastException, which is not wrapped.
			StringBuffer indvs =new StringBuffer("(");
			for (int i = 0; i < length; i++)
			{
				cargo = (DcMedicalNecessityCargo)cargosArrayList.get(i);
				if (i == 0)
				{
					indvs.append("'");
					indvs.append(cargo.getRowid());
					indvs.append("'");
				}
				else
				{
					indvs.append(",'" + cargo.getRowid() + "'");

				}
			}

			indvs.append(") ");
			clause.append("  rowid IN ");
			clause.append(indvs.toString());

			Map<String  , Object> map = new HashMap<String  , Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} // try
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}
} // class
