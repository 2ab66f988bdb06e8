/*
 * Reads rows of the DC_TAX_DEPENDENT_ON_WHOM table for one or more individuals and returns them as
 * DcTaxDependentOnWhomCargo arrays. Some finders put a ready-made WHERE fragment under the
 * READY_WHERE_CLAUSE key and pass it to the inherited getAll or to a DAO from
 * HistoryPersisterHelper. Others build a full SQL statement, run it through SQLCommand and fill a
 * fresh cargo from each result row. findByPreviousDate alone also reads audit rows, through the
 * auditDAO field that setAuditDAO loads on first need. Checked failures inside the finders are
 * rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTaxDependentOnWhomGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcTaxDependentOnWhomDAO extends DcTaxDependentOnWhomGenDAO {
	/**
	 * Created in the constructor and used only by setAuditDAO to log a failed audit DAO lookup.
	 */
	private DcLogger logger = null;
	/**
	 * Audit DAO for this cargo type; it stays null until setAuditDAO runs, and stays null if that
	 * lookup fails.
	 */
	DataAccessObject<DomainObject> auditDAO;

	public DcTaxDependentOnWhomDAO() {
		super();
		this.logger = new DcLogger();
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil; a null value becomes the text null through String.valueOf.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Runs getAll with the given criteria and copies the whole collection into an array of exactly
	 * its size, with no row cap.
	 */
	private DcTaxDependentOnWhomCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		Collection<DcTaxDependentOnWhomCargo> coll = this.getAll(map);
		DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * findByIndvId - Finder Method
	 * 
	 * @param maxRows
	 *            - int - not applied by this query
	 * @param cargo
	 *            - DcTaxDependentOnWhomCargo - Serves as search arg
	 * @return DcTaxDependentOnWhomCargo[]
	 */
	public DcTaxDependentOnWhomCargo[] findByIndvId(int maxRows,
			DcTaxDependentOnWhomCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// ADD WHERE PARAMETER FIELDS TO MAP

			map.put("INDV_ID", cargo.getIndvId());

			// The map holds a single INDV_ID equality key, so getAll returns every row of that
			// individual; the array is sized to the collection so toArray fills it in place.
			Collection<DcTaxDependentOnWhomCargo> coll = this.getAll(map);
			DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[coll
					.size()];
			coll.toArray(colrows);

			// RETURN SECTION
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndvId ::" + e.getMessage());
			// Wraps any failure, including a null cargo reaching getIndvId, so callers see only
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns rows of the cargo's individual whose EFF_BEGIN_DT is strictly later than the cargo's
	 * begin date, read through the DAO that HistoryPersisterHelper gives for this cargo type.
	 */
	public DcTaxDependentOnWhomCargo[] findTaxDepOnWhonToDelete(int maxRows,DcTaxinformationCargo cargo) throws
    GenericRunTimeException {
        try {
            
            Map<String, Object> map = new HashMap<String, Object>();
            try 
            {
  
                StringBuffer clause = new StringBuffer();
                // Only the id is quoted and escaped; the date part is the text
                // getDateForWhereClause returns, placed without quotes.
                clause.append(" INDV_ID = '"
                        + escapeLiteral(cargo.getIndvId())                     
                        +"' AND EFF_BEGIN_DT > "
                        + DateFormatter
                                .getDateForWhereClause(cargo
                                        .getEffBeginDt()));
                               
                
                // Generate the Where Clause
                String whereClause = clause.toString();

                /*
                 * Add the READY_WHERE_CLAUSE entry into the map to be used to append
                 * to the generated query
                 */

                map.put("READY_WHERE_CLAUSE", whereClause);
               
                // A local DAO, separate from the auditDAO field, is looked up on every call; each
                // element it returns must be a DcTaxDependentOnWhomCargo, or toArray throws
                // ArrayStoreException.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                        .getDAOForType(new DcTaxDependentOnWhomCargo().getTYPE());
                Collection<DomainObject> coll = auditDAO.getAll(map);
                DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            }             
            catch (Exception e) {                
                throw new GenericRunTimeException(e.getMessage(), e);
            }
           

        } catch (Exception e) {
            // The inner catch's GenericRunTimeException lands here and is wrapped again, so the
            // first failure sits two causes deep.
            throw new GenericRunTimeException(e.getMessage(), e);
        }      
    }
	
	/**
	 * Same lookup as findTaxDepOnWhonToDelete, but EFF_BEGIN_DT must equal the cargo's begin date,
	 * so only rows starting exactly then come back.
	 */
	public DcTaxDependentOnWhomCargo[] findByIndvIdAndEffBeginDt(int maxRows, DcTaxinformationCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();
				clause.append(" INDV_ID = '" + escapeLiteral(cargo.getIndvId()) + "' AND EFF_BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
				String whereClause = clause.toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcTaxDependentOnWhomCargo().getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);
				DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every row of the cargo's individual, with no date condition, through the same
	 * per-call DAO lookup.
	 */
	public DcTaxDependentOnWhomCargo[] findByIndvIdOfTaxDepent(int maxRows,
			DcTaxinformationCargo cargo) throws GenericRunTimeException {
		try {

			Map<String, Object> map = new HashMap<String, Object>();
			try {

				StringBuffer clause = new StringBuffer();
				clause.append(" INDV_ID = '" + escapeLiteral(cargo.getIndvId()) + "'");

				// Generate the Where Clause
				String whereClause = clause.toString();

				/*
				 * Add the READY_WHERE_CLAUSE entry into the map to be used to append
				 * to the generated query
				 */

				map.put("READY_WHERE_CLAUSE", whereClause);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getDAOForType(new DcTaxDependentOnWhomCargo().getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);
				DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * args[0] is a Long id and args[1] a Timestamp. Returns all rows of the individual at the
	 * latest begin date strictly before the given one: with begin dates d1 < d2 < d3 and d3 given,
	 * the subquery yields d2 and every row dated d2 comes back. With nothing earlier, MAX is null
	 * and the array is empty.
	 */
	@SuppressWarnings("unchecked")
	public DcTaxDependentOnWhomCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		
		// Local Variables
		long indvId = (Long) args.get(0); 
		// These casts run before the try, so a missing, null or wrongly typed argument throws an
		// unwrapped runtime exception rather than GenericRunTimeException.
		Timestamp effBeginDate = (Timestamp) args.get(1); 
	
		try 
		{
			
			// SQL String
			String sqlString = new StringBuilder()

				.append("SELECT * FROM DC_TAX_DEPENDENT_ON_WHOM ") 
				
				.append(" WHERE INDV_ID = ").append(indvId)
				
				.append(" AND EFF_BEGIN_DT IN (")
				
				.append(" SELECT MAX(EFF_BEGIN_DT) FROM DC_TAX_DEPENDENT_ON_WHOM ")
				
				.append(" WHERE INDV_ID = ").append(indvId)
				
				.append("  AND EFF_BEGIN_DT < ")

				.append(DateFormatter.getDateForWhereClause(effBeginDate))
				
				.append(")")

				.toString();

			// Run the query
			SQLCommand command = this.getSqlCommand(sqlString);
			// Each result is a map for one row; the loop below fills one new cargo per row through
			// ObjectPopulator, using the populator backed by CargoPropertyMapper.
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcTaxDependentOnWhomCargo> resultList = new ArrayList<DcTaxDependentOnWhomCargo> ();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator ();
	        cargoPopulator.setMapper(new CargoPropertyMapper () );
	    
			for ( Map<String,Object> result : results ) 
			{
				DcTaxDependentOnWhomCargo newCargo = new DcTaxDependentOnWhomCargo ();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[resultList.size()];
			resultList.toArray(colrows);
			// Return a copy of DcTaxDependentOnWhomCargo array
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Mirror of findByPreviousRecord: MIN over begin dates strictly after the given one picks the
	 * next period, e.g. d1 given yields the rows at d2; the strict comparison excludes the given
	 * date's own rows.
	 */
	@SuppressWarnings("unchecked")
	public DcTaxDependentOnWhomCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
	
		// Local Variables
		long indvId = (Long) args.get(0); 
		Timestamp effBeginDate = (Timestamp) args.get(1); 

		try 
		{
			
			// SQL String
			String sqlString = new StringBuilder()

				.append("SELECT * FROM DC_TAX_DEPENDENT_ON_WHOM ") 
				
				.append(" WHERE INDV_ID = ").append(indvId)
				
				.append(" AND EFF_BEGIN_DT IN (")
				
				.append(" SELECT MIN(EFF_BEGIN_DT) FROM DC_TAX_DEPENDENT_ON_WHOM ")
				
				.append(" WHERE INDV_ID = ").append(indvId)
				
				.append("  AND EFF_BEGIN_DT > ")

				.append(DateFormatter.getDateForWhereClause(effBeginDate))
				
				.append(")")

				.toString();

			// Run the query
			SQLCommand command = this.getSqlCommand(sqlString);
			// Rows are turned into cargos exactly as in findByPreviousRecord, one new cargo per
			// result map.
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcTaxDependentOnWhomCargo> resultList = new ArrayList<DcTaxDependentOnWhomCargo> ();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator ();
	        cargoPopulator.setMapper(new CargoPropertyMapper () );
	    
			for ( Map<String,Object> result : results ) 
			{
				DcTaxDependentOnWhomCargo newCargo = new DcTaxDependentOnWhomCargo ();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[resultList.size()];
			resultList.toArray(colrows);
			// Return a copy of DcTaxDependentOnWhomCargo array
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}


	}
	
	/**
    * Finds the records of an individual that begin before the given date and
    * on or after the from date; with the void switch set, audit records are
    * included as well.
    * 
    * @param maxRows
    * @param args
    * @return
    * @throws GenericRunTimeException
    */

	public DcTaxDependentOnWhomCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);
        
        // Local Variables
        long indvId = (Long) args.get(0); 
        Timestamp effBeginDate = (Timestamp) args.get(1); 
        // args[2] must be a non-null Boolean, since it is unboxed here, and args[3] a Timestamp.
        boolean voidSw = ((Boolean)args.get(2)).booleanValue();
        Timestamp fromDate = (Timestamp) args.get(3);
        List<DcTaxDependentOnWhomCargo> v = new ArrayList<DcTaxDependentOnWhomCargo>();
        String clause = null;
        
		// The range is half-open, fromDate <= EFF_BEGIN_DT < effBeginDate. ORDER BY rides inside
		// the where fragment, so rows come oldest first and the maxRows cap keeps the earliest:
		// rows at d1, d2 and d3 with maxRows 2 return d1 and d2.
		try {
		    // Generate the Where Clause
		    clause = "( (INDV_ID = "+ indvId +") AND (EFF_BEGIN_DT < "
			+ DateFormatter
					.getDateForWhereClause(effBeginDate) 
		 + ") AND (EFF_BEGIN_DT >= "
         + DateFormatter
                 .getDateForWhereClause(fromDate) 
         + ")) ORDER BY EFF_BEGIN_DT ";
            
            Map<String, Object> map = new HashMap<String, Object>();           
            /* Add the READY_WHERE_CLAUSE entry into the map to be 
             * used to append to the generated query
             */
            
            map.put("READY_WHERE_CLAUSE", clause);
            // Without the void switch, the result is capped at a positive maxRows. With it,
            // current rows come first, then audit rows, with no cap.
            if (!voidSw)
            {
                return getReturnCargo(map, maxRows);
            }
            else
            {
                // The audit DAO is loaded only on the first call that needs it.
                if (this.auditDAO == null)
                {
                    setAuditDAO();
                }
                // Current rows from getAll and audit rows from auditDAO are read with the same
                // where fragment, and each audit element is cast to the cargo type. If the audit
                // DAO could not be loaded, the call on it throws and is rethrown wrapped.
                v.addAll(getAll(map));                       
                DcTaxDependentOnWhomCargo cargoObj = null;
                for (Iterator<DomainObject> it = auditDAO.getAll(map).iterator(); it.hasNext();)
                {
                    cargoObj = (DcTaxDependentOnWhomCargo)it.next();                           
                    v.add(cargoObj);
                }
                
                DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		
	}
	
	/**
	 * The returned array holds only the matched rows. When maxRows is positive, any rows beyond
	 * maxRows are dropped.
	 */
	private DcTaxDependentOnWhomCargo[] getReturnCargo(Map<String, Object> map, 
            int maxRows) throws CheckedApplicationException
    {
		// Reads the full getAll result and copies rows until the cap: 5 matches with maxRows 3
		// give 3 rows, and with maxRows 0 or -1 all 5.
		Iterator<DcTaxDependentOnWhomCargo> coll = this.getAll(map).iterator();
		List<DcTaxDependentOnWhomCargo> rows = new ArrayList<DcTaxDependentOnWhomCargo>();
		while(coll.hasNext() && (maxRows<=0 || rows.size()<maxRows)){
			rows.add(coll.next());
		}
		DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[rows.size()];
		rows.toArray(colrows);
		return colrows;
    }
	
	/**
	 * On GenericRunTimeException it writes a log entry at level 7 and a debug line and then
	 * returns normally, leaving auditDAO unchanged, so callers must check it before use.
	 */
	protected void setAuditDAO()
    {		
		try
		{
			this.auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTaxDependentOnWhomCargo().getTYPE());
		}
		catch
		(GenericRunTimeException e)
		{
			logger.log(7, "GenericRunTimeException in setAuditDAO() : ", e);
			Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}
    }
    
	/**
	 * Returns rows for the listed individuals whose tax information has indiv_tax_dependent_sw
	 * 'Y', limited by begin date against the month of tsBegDate.
	 */
	@SuppressWarnings("unchecked")
	public DcTaxDependentOnWhomCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, String indvList) throws GenericRunTimeException {
	
		try {
			// The end of the window is the last day of tsBegDate's month, as computed by
			// DateUtilities.getLastDayOfMonth.
			Timestamp tsEndDate = new Timestamp(DateUtilities.getLastDayOfMonth(
				tsBegDate).getTime());

			// All single quotes are stripped, so a quoted list such as '101','102' becomes 101,102
			// and splits into two bind values; an empty list still gives one empty value.
			if (indvList.contains("'")) {

				indvList = indvList.replace("'", "");

			}

			String[] strArray = indvList.split(",");
			List params = new ArrayList();

			StringBuffer sqlStatement = new StringBuffer();

			sqlStatement.append ("select d.* from dc_taxinformation t, dc_tax_dependent_on_whom d");

			sqlStatement.append( " where t.indv_id= d.indv_id ");

			sqlStatement.append (" and t.INDV_ID IN(");

			// Appends one placeholder per id, with commas between them, and adds the ids to params
			// in the same order as the placeholders.
			for (int i = 0;i < strArray.length;i++)
			{
				sqlStatement.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length)
				{
					sqlStatement.append( ",");
				}
			}

			sqlStatement.append (") and t.indiv_tax_dependent_sw='Y'");

			// Taken together, the two OR branches accept any begin date on or before tsEndDate;
			// params gain the begin date twice and the end date once, in placeholder order.
			sqlStatement.append( " AND ( d.EFF_BEGIN_DT<=(CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

			sqlStatement.append( " ) or d.EFF_BEGIN_DT  between (CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

			sqlStatement.append( ") and (CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			sqlStatement.append( ") )");

			// The command is built directly with the parameter list rather than through
			// getSqlCommand, so the ? placeholders receive the params values.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlStatement.toString(), params);

			Collection<Map<String,Object>> results = command.execute();

			List<DcTaxDependentOnWhomCargo> resultList = new ArrayList<DcTaxDependentOnWhomCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				DcTaxDependentOnWhomCargo newCargo = new DcTaxDependentOnWhomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
			
				resultList.add(newCargo);

			}

			DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[resultList
				.size()];
			
			resultList.toArray(colrows);

			// Return a copy of DcTaxDependentOnWhomCargo array
			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}

		
	}
	
	/**
	 * Same join and switch test as findByAllCaseIndv, but the individuals come from a subquery on
	 * dc_Case_individual for the case number, with no date limit; the int is appended into the SQL
	 * text.
	 */
	@SuppressWarnings("unchecked")
	public DcTaxDependentOnWhomCargo[] findByAllCaseIndvForRMBRMC(int maxRows,
			int caseNumber) throws GenericRunTimeException {
		
		try {
			String sqlString = "";
			
				sqlString = "select d.* from dc_taxinformation t, dc_tax_dependent_on_whom d"
					+ " where t.indv_id= d.indv_id "
					+ " and t.INDV_ID IN( select indv_id from dc_Case_individual where case_num ="
					+ caseNumber + ") and t.indiv_tax_dependent_sw='Y'";

			SQLCommand command = this.getSqlCommand(sqlString);
			Collection<Map<String,Object>> results = command.execute();

			List<DcTaxDependentOnWhomCargo> resultList = new ArrayList<DcTaxDependentOnWhomCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				DcTaxDependentOnWhomCargo newCargo = new DcTaxDependentOnWhomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			DcTaxDependentOnWhomCargo[] colrows = new DcTaxDependentOnWhomCargo[resultList .size()];

			resultList.toArray(colrows);

			// Return a copy of DcTaxDependentOnWhomCargo array
			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}	

	/**
	 * History of the individuals: args = [long[] indvIds, Timestamp from, Timestamp to, Boolean viewAll]; INDV_ID IN
	 * (ids), EFF_BEGIN_DT >= from and <= to when given (<= SYSDATE when only from is given), ordered by INDV_ID,
	 * EFF_BEGIN_DT, UPDATE_DT; viewAll adds no rows (no audit rows are read).
	 */
	public DcTaxDependentOnWhomCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException {
		try {
			long[] indvIds = (long[]) args.get(0);
			// Null or empty ids return an empty array without querying, so no IN () with no items
			// is ever built.
			if (indvIds == null || indvIds.length == 0) {
				return new DcTaxDependentOnWhomCargo[0];
			}
			Timestamp fromDt = (Timestamp) args.get(1);
			Timestamp toDt = (Timestamp) args.get(2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("INDV_ID IN (");
			// E.g. ids {7, 9}, from set and to null build INDV_ID IN (?, ?) AND EFF_BEGIN_DT >= ?
			// AND EFF_BEGIN_DT <= SYSDATE plus the ORDER BY, with params [7, 9, from]; with both
			// dates null only the IN list remains.
			for (int i = 0; i < indvIds.length; i++) {
				where.append(i == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvIds[i]));
			}
			where.append(")");
			if (fromDt != null) {
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			if (toDt != null) {
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			} else if (fromDt != null) {
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			where.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			// The fragment and parameter array go to findWhere together; placeholders and params
			// are appended in step, so their positions match.
			return findWhere(where.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; a bad cast on args escapes as it
			// is.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
