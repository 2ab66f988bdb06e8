/*
 * Reads dependent care deduction rows for DcDependCareDeductionsCargo and, in a few methods,
 * related deduction and case data; it also updates one monthly amount. Most finders put either key
 * column values or a prebuilt condition under READY_WHERE_CLAUSE into a map and pass it through
 * getReturnCargo to the inherited getAll. The other finders run SQL directly with SQLCommand and
 * copy each result row map into a new cargo with ObjectPopulator and CargoPropertyMapper. Several
 * finders can add rows from the audit DAO that HistoryPersisterHelper supplies for this cargo
 * type, placing them after the live rows. Most methods wrap checked failures in
 * GenericRunTimeException, and the class declares no fields of its own.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDependCareDeductionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is DAO class.
 * This class is used to get information from DB on specific criteria and
 * build cargo from result set
 */
public class DcDependCareDeductionsDAO extends DcDependCareDeductionsGenDAO {

	/**
	 * Turns an id list into bare comma-separated numbers for an IN clause. Surrounding parentheses
	 * are removed. Each comma-separated piece is trimmed and loses one pair of enclosing single
	 * quotes. Every piece must parse as a long, so an empty piece or non-numeric text raises
	 * NumberFormatException. Example: "('12', 34)" becomes "'12', 34", splits into "'12'" and "
	 * 34", and returns "12,34".
	 */
	private static String toIdList(CharSequence ids) {
		String text = ids.toString().trim();
		// Both brackets must be present to be removed. A list with only one of them keeps it, and
		// that piece then fails to parse.
		if (text.startsWith("(") && text.endsWith(")")) {
			text = text.substring(1, text.length() - 1);
		}
		StringBuilder list = new StringBuilder();
		for (String id : text.split(",")) {
			String value = id.trim();
			// The length check leaves a lone quote character intact rather than cutting it to an
			// empty string; parseLong then rejects it.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			// Commas are written only between values, so the result never has a leading or
			// trailing comma.
			if (list.length() > 0) {
				list.append(",");
			}
			// The parsed long is printed back instead of the text being copied, so forms like 007
			// or +7 come out as 7 and only digits and an optional minus sign reach the SQL.
			list.append(Long.parseLong(value));
		}
		return list.toString();
	}

	/**
	 * Shared tail of the map-based finders. It hands the criteria map to the inherited getAll and
	 * copies the returned collection into a typed array of the same size.
	 */
	private DcDependCareDeductionsCargo[] getReturnCargo (Map map ) throws CheckedApplicationException{
		// The map holds either column values such as INDV_ID, SEQUENCE_NUM and HISTORY_SEQ, or one
		// prebuilt condition under READY_WHERE_CLAUSE, depending on the caller.
		Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
		DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
		// Because the array is sized from the collection, no rows yields an empty array rather
		// than null.
		coll.toArray(colrows);
		return colrows;
	}

    //------------------------------------------------------------------------
    // findByCaseIndv
    //------------------------------------------------------------------------	
    public DcDependCareDeductionsCargo[] findByCaseIndv (int maxRows ,
                                    java.sql.Timestamp tsBegDate ,
                                    java.sql.Timestamp tsEndDate ,
                                    long lCaseNum)
        throws GenericRunTimeException {         
        try{
            // Returns the deduction rows of every individual of case lCaseNum whose effective
            // period spans the whole window. A row must begin on or before tsBegDate and end on or
            // after tsEndDate, or be open-ended. Only the case-individual side is limited to
            // HIST_NAV_IND S or P; deduction rows are not filtered on it. The rowid is selected
            // alongside all deduction columns.
            String sqlString = 
                    "Select A.*, A.rowid from " +
                    "DC_DEPEND_CARE_DEDUCTIONS A, " +		
                    "DC_CASE_INDIVIDUAL B " +
                    "Where B.CASE_NUM = ?" +
                    " AND A.INDV_ID = B.INDV_ID " +
                    " AND A.EFF_BEGIN_DT  <=  ? " + 
                    "AND (A.EFF_END_DT >=  ?" + " OR " +" A.EFF_END_DT is Null ) "+
                    "AND B.HIST_NAV_IND IN ('S','P') ";
            
            // Values are added in the order of the three ? markers: case number, then begin date,
            // then end date. Reordering them would bind a date where the case number is expected.
            List<Object> parms = new ArrayList<Object>();
            
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);
                
            // A new ApplicationConnectionFactory is created for each call, and the command
            // executes immediately.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcDependCareDeductionsCargo> resultList = new ArrayList<DcDependCareDeductionsCargo>();
            
            // One populator with the cargo property mapper is reused for every row, while each
            // result map is copied into its own fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results)
            {
                DcDependCareDeductionsCargo newCargo = new DcDependCareDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // An empty result yields an empty array, not null.
            DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            
            return colrows;
            
        } catch (CheckedApplicationException e) {
           // Only CheckedApplicationException is caught here; it is rethrown unchecked with its
           // message and cause kept.
           throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
         //------------------------------------------------------------------------
    // findByCaseNum
    //------------------------------------------------------------------------	
    public DcDependCareDeductionsCargo[] findByCaseNum (int maxRows ,
                                    long lCaseNum)
        throws GenericRunTimeException {         
        try{
            // Uses the same join as findByCaseIndv but without the date window, so every deduction
            // row of each listed individual comes back whatever its effective dates. An individual
            // with several matching case-individual rows, for example one S and one P, returns
            // each deduction row once per such row.
            String sqlString = 
                    "Select A.*, A.rowid from " +
                    "DC_DEPEND_CARE_DEDUCTIONS A, " +		
                    "DC_CASE_INDIVIDUAL B " +
                    "Where B.CASE_NUM = ?" +
                    " AND A.INDV_ID = B.INDV_ID " +
                    " AND B.HIST_NAV_IND IN ('S','P') ";
            
            List<Object> parms = new ArrayList<Object>();
            
            // Only the case number is bound, to the single ? marker.
            parms.add(Long.valueOf(lCaseNum));
                
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcDependCareDeductionsCargo> resultList = new ArrayList<DcDependCareDeductionsCargo>();
            
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results)
            {
                DcDependCareDeductionsCargo newCargo = new DcDependCareDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            
            return colrows;
            
        } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
        
    /**
    * findByPrimaryKey, finds records matching the primary key of the given cargo
    * 
    * @param dependCareDeductionsCargo, <code>DcDependCareDeductionsCargo</code>
    * @return array of cargo <code>DcDependCareDeductionsCargo[]</code> 
    * 
    */ 
    public DcDependCareDeductionsCargo[] findByPrimaryKey (DcDependCareDeductionsCargo dependCareDeductionsCargo)
           throws GenericRunTimeException {
            // The three key columns are copied from the given cargo. A null cargo raises
            // NullPointerException inside the try, and the catch does not convert it because it
            // takes only CheckedApplicationException.
            Map<String,Object> map = new HashMap<String,Object>();
            try{
		map.put("INDV_ID",(dependCareDeductionsCargo.getIndvId()));
				map.put("SEQUENCE_NUM",(dependCareDeductionsCargo.getSequenceNum()));
				map.put("HISTORY_SEQ",(dependCareDeductionsCargo.getHistorySeq()));
				// The key map may match more than one row, so the result is an array rather than a
				// single cargo.
				return this.getReturnCargo(map);
            }catch(CheckedApplicationException e){
               // The checked failure is rethrown unchecked, keeping its message and cause.
               throw new GenericRunTimeException(e.getMessage(),e);
            }
    }
     /**
    * findByPrimaryKeyVoid, finds audit records matching the primary key of the
    * given cargo and marks them as voided
    * 
    * @param maxRows, <code>int</code>
    * @param dependCareDeductionsCargo, <code>DcDependCareDeductionsCargo</code>
    * @return array of cargo <code>DcDependCareDeductionsCargo[]</code>
    * 
    */
    public DcDependCareDeductionsCargo[] findByPrimaryKeyVoid (int maxRows, DcDependCareDeductionsCargo dependCareDeductionsCargo)
           throws GenericRunTimeException { 
			// The same three key columns are looked up in the audit DAO for this cargo type, not
			// in the live table, so only audit copies are returned.
			Map<String,Object> map = new HashMap<String,Object>();
                     try{    
                                map.put("INDV_ID",(dependCareDeductionsCargo.getIndvId()));
				map.put("SEQUENCE_NUM",(dependCareDeductionsCargo.getSequenceNum()));
				map.put("HISTORY_SEQ",(dependCareDeductionsCargo.getHistorySeq()));
				
				// The audit DAO is chosen by the type value of a freshly created cargo, so it does
				// not depend on the caller's cargo.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject> auditColl = auditDAO.getAll(map);
				// Every audit row is flagged with void switch Y before return. The cast assumes
				// the audit DAO yields DcDependCareDeductionsCargo objects, and the typed toArray
				// below relies on the same.
				for (DomainObject dObj : auditColl) {
					(((DcDependCareDeductionsCargo)dObj)).setVoidSw('Y');
				}

				// An empty audit result yields an empty array.
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[auditColl.size()];
				auditColl.toArray(colrows);

				return colrows;
                    }catch(CheckedApplicationException e){
                        throw new GenericRunTimeException(e.getMessage(),e);
                    }
    }

    public DcDependCareDeductionsCargo[] findByCaseIndvDependentCareSw (int maxRows ,
                                    java.sql.Timestamp tsBegDate ,
                                    java.sql.Timestamp tsEndDate ,
                                    long lCaseNum)
        throws GenericRunTimeException, ParseException {         
        try{
            // Uses the same join and window as findByCaseIndv. In addition, the case's
            // DC_CASE_PROFILE row must have DEPENDENT_CARE_SW Y, so a case without that switch
            // returns an empty array. The case number and both dates are written into the SQL text
            // itself, with the dates formatted by DateFormatter.getDateForWhereClause.
            String sqlString = 
                    "Select A.*, A.rowid from " +
                    "DC_DEPEND_CARE_DEDUCTIONS A, " +		
                    "DC_CASE_INDIVIDUAL B " +
                    "Where B.CASE_NUM = "+ lCaseNum+
                    " AND A.INDV_ID = B.INDV_ID  " +
                    "AND A.EFF_BEGIN_DT  <=  "+ DateFormatter.getDateForWhereClause(tsBegDate) + "AND (A.EFF_END_DT >="+ DateFormatter.getDateForWhereClause(tsEndDate)  + " OR " +" A.EFF_END_DT is Null ) "+
                    "AND B.HIST_NAV_IND IN ('S','P') and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM ="+lCaseNum+" and DEPENDENT_CARE_SW='Y')";

            
            List<Object> parms = new ArrayList<Object>();
            
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);
                
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcDependCareDeductionsCargo> resultList = new ArrayList<DcDependCareDeductionsCargo>();
            
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results)
            {
                DcDependCareDeductionsCargo newCargo = new DcDependCareDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            
            return colrows;
            
        } catch (CheckedApplicationException e) {
           // Only CheckedApplicationException is converted. A ParseException is declared by this
           // method and reaches the caller unwrapped.
           throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
//------------------------------------------------------------------------
	// findIndividualsInCase finds records for the individuals passed as parameter.
	//------------------------------------------------------------------------
    public DcDependCareDeductionsCargo[] findIndividualsInCase(int maxRows ,
                                             long[] indvId)
        throws GenericRunTimeException 
    {
        Debug.println("findAll maxRows= " +maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Builds INDV_ID IN (...) from the array, adds the S/P history filter and orders by
            // INDV_ID; for ids {5, 7} the condition begins INDV_ID IN (5,7). Callers must pass at
            // least one id, since an empty array leaves the list empty. A null array raises
            // NullPointerException, which the catch below wraps.
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            for(int i=0;i<indvId.length;i++){
                clause.append(indvId[i]);
                // A comma follows every id except the last, decided by comparing i+1 with the
                // length.
                if(i+1!=indvId.length)
                    clause.append(",");
            }
            clause.append(")");
            clause.append(" AND DC_DEPEND_CARE_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
         
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // Any exception from building the clause or from getAll is rethrown as
            // GenericRunTimeException.
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
   
    public DcDependCareDeductionsCargo[] findByIndvIdCurrRow(int maxRows, 
            DcDependCareDeductionsCargo cargo) throws 
		GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
            // Selects the individual's rows whose period spans the cargo's own dates: they begin
            // on or before its EFF_BEGIN_DT and are open-ended or end on or after its EFF_END_DT.
            // No HIST_NAV_IND filter is added. Both dates pass through
            // DateFormatter.getDateForWhereClause.
            String whereClause="( (INDV_ID =" + cargo.getIndvId() + ") AND " +
            "(EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") AND " +
            "(EFF_END_DT IS NULL OR EFF_END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + "))";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// A null cargo or a formatting failure becomes GenericRunTimeException, because the
			// catch takes every Exception.
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
	 * finds history for given indvid, eff begin from date and eff begin to
	 * date,returns list of historic records
	 */
	public DcDependCareDeductionsCargo[] findByHistory(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		// args is positional: index 0 is a long[] of individual ids, 1 the from date, 2 the to
		// date, and 3 a Boolean void switch. These casts run before the try, so a wrong type or a
		// short list throws ClassCastException or IndexOutOfBoundsException without wrapping.
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// The id list uses the same comma-joining rule as findIndividualsInCase; for {5, 7} it
			// gives INDV_ID IN (5,7).
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			// With a to date, the begin date must fall between from and to, both inclusive. With
			// only a from date, it must be on or after that date and results are ordered by
			// individual, then begin date. With neither date, only the id list applies.
			if (effBeginToDate != null)
				clause.append(" AND EFF_BEGIN_DT BETWEEN "
						+ DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClause(effBeginToDate));
			else if (effBeginFromDate != null)
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " ORDER BY INDV_ID, EFF_BEGIN_DT ASC");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Unboxing voidSw means a null switch raises NullPointerException, which the catch
			// wraps. A value of false returns live rows only.
			if (!voidSw)
				return this.getReturnCargo(map);
			else {
				// A value of true returns the live rows followed by every audit row matching the
				// same condition. The appends require getAll to return a modifiable collection.
				Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject> auditColl = auditDAO.getAll(map);
				for (DomainObject dObj : auditColl) {
					(((DcDependCareDeductionsCargo)dObj)).setVoidSw('Y');
					// Each audit row is flagged with void switch Y before it is appended, so
					// callers can tell it apart from the live rows ahead of it.
					coll.add(((DcDependCareDeductionsCargo)dObj));
				}

				// The array keeps the collection's order: live rows first, then audit rows.
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// finds next records after the given eff begin date for the individual and sequence
	public DcDependCareDeductionsCargo[] findByNextRecord(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		// args is positional: 0 a Long individual id, 1 the effective begin date, 2 a Boolean void
		// switch, 3 a Long sequence number. Unboxing happens before the try, so a null or mistyped
		// entry throws unwrapped.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		long seqNum = ((Long) args.get(3)).longValue();
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Selects rows of the same individual and sequence that begin strictly after the given
			// date, ordered by begin date. A row beginning at exactly that timestamp is excluded.
			String clause = " ( (INDV_ID =" + indvId + ") AND"
					+ "(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate) + ") AND" + " (SEQUENCE_NUM ="
					+ seqNum + ")) ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			// With the void switch set, audit rows matching the same condition are appended after
			// the live rows. Unlike findByHistory, their void switch is left as loaded.
			if (!voidSw)
				return this.getReturnCargo(map);
			else{
				Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject>  auditColl = auditDAO.getAll(map);
				for (DomainObject dObj : auditColl) {
					coll.add(((DcDependCareDeductionsCargo)dObj));
				}

				// The array holds the live rows first and the audit rows after them.
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// finds previous records before the given eff begin date for the individual and sequence
	public DcDependCareDeductionsCargo[] findByPreviousRecord(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		// Uses the same four positional args as findByNextRecord, unboxed before the try.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		long seqNum = ((Long) args.get(3)).longValue();
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// Selects rows beginning strictly before the given date, for the same individual and
			// sequence, ordered ascending so the row nearest that date comes last.
			String clause = " ( (INDV_ID =" + indvId + ") AND"
					+ " (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ") AND" + " (SEQUENCE_NUM ="
					+ seqNum + ")) ORDER BY EFF_BEGIN_DT ";

			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return this.getReturnCargo(map);
			else{
				// Audit rows, when requested, follow the live rows and keep their own void switch.
				Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject>  auditColl = auditDAO.getAll(map);
				for (DomainObject dObj : auditColl) {
					coll.add(((DcDependCareDeductionsCargo)dObj));
				}
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// finds previous records between the passed from date and eff begin date
	public DcDependCareDeductionsCargo[] findByPreviousDate(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		// Five positional args: 0 individual id, 1 effective begin date, 2 void switch, 3 from
		// date, 4 sequence number. The sequence number sits at index 4 here, not 3 as in
		// findByPreviousRecord.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(3);
		long seqNum = ((Long) args.get(4)).longValue();
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// Begin dates must fall in the half-open range from fromDate inclusive to effBeginDate
			// exclusive. With midnight timestamps for the 1st and the 15th, this picks rows
			// starting on the 1st through the 14th.
			String clause = "( (INDV_ID =" + indvId + ") AND"
					+ " (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate)
					+ ") AND" + " (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + ") AND"
					+ " (SEQUENCE_NUM =" + seqNum + ")) ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return this.getReturnCargo(map);
			else{
				// The live rows come first. When the switch is set, the audit rows for the same
				// range are appended unchanged.
				Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject>  auditColl = auditDAO.getAll(map);
				for (DomainObject dObj : auditColl) {
					coll.add(((DcDependCareDeductionsCargo)dObj));
				}

				// The array size includes any appended audit rows.
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
				}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// finds next(forward) records between the eff begin date and the passed
	// to date
	public DcDependCareDeductionsCargo[] findByNextDate(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		// Uses the same five positional args as findByPreviousDate, except that index 3 is the to
		// date.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp toDate = (Timestamp) args.get(3);
		long seqNum = ((Long) args.get(4)).longValue();
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// Begin dates must be after effBeginDate and no later than toDate. With midnight
			// timestamps for the 1st and the 15th, this picks rows starting on the 2nd through the
			// 15th.
			String clause = "( (INDV_ID =" + indvId + ") AND"
					+ " (EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate) + ") AND"
					+ " ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate) + ") AND"
					+ " (SEQUENCE_NUM =" + seqNum + ")) ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return this.getReturnCargo(map);
			else{
				// Audit rows, when requested, are appended unchanged after the live rows.
				Collection<DcDependCareDeductionsCargo> coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcDependCareDeductionsCargo()).getTYPE());
				Collection<DomainObject>  auditColl = auditDAO.getAll(map);
				for (DomainObject dObj : auditColl) {
					coll.add(((DcDependCareDeductionsCargo)dObj));
				}

				// The array keeps live rows ahead of audit rows.
				DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// finds records for the individual of the given cargo
	//------------------------------------------------------------------------
    public DcDependCareDeductionsCargo[] findByIndvId(int maxRows,DcDependCareDeductionsCargo cargo)
                throws GenericRunTimeException {
	    Map<String,Object> map = new HashMap<String,Object>();	   	


        try {
        	// The criteria are the individual id alone, so every stored row of that individual is
        	// returned, with no history or date filter added here. A null cargo raises
        	// NullPointerException, which the catch wraps.
        	map.put("INDV_ID", cargo.getIndvId());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
       
    }
	//------------------------------------------------------------------------
	/**
	 * findByMgmtMonth finds dependent care records based on individual ids and
	 * management month
	 */
	// ------------------------------------------------------------------------
    public DcDependCareDeductionsCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr,Timestamp mgmtMonth)
                throws GenericRunTimeException, Exception {
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer clauseSb = new StringBuffer(125);
       				
        try {
			clauseSb.append(" INDV_ID IN (");
			
			// A null array skips the loop instead of throwing, which leaves the IN list empty.
			if(indvIdsArr != null){
				for(int i=0, len = indvIdsArr.length ; i< len ; i++){
					// The separator goes before every id except the first, so ids {3, 4} give
					// INDV_ID IN (3 , 4 ).
					if(i != 0) {
						clauseSb.append(" , ");
					}
					Debug.println("DcDependCareDeductionsDAO-findByMgmtMonth() : sent indvIdsArr[i] : "+indvIdsArr[i]);
					clauseSb.append(indvIdsArr[i]);
				}
			}
			clauseSb.append(" ) ");
			
			// Keeps rows in effect on the management month: begun on or before it, and open-ended
			// or ending on or after it. No HIST_NAV_IND filter is added.
			clauseSb.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(mgmtMonth) + 
					"AND ( EFF_END_DT IS NULL OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClause(mgmtMonth)
					+" )");
			
			map.put("READY_WHERE_CLAUSE", clauseSb.toString());

            // Every failure, including date formatting, is rethrown as GenericRunTimeException.
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
       
    }
    
        public DcDependCareDeductionsCargo[] findBySequenceNum (int maxRows , long[] indvIdsArr)
       throws GenericRunTimeException, Exception {
          Map<String,Object> map = new HashMap<String,Object>();
          StringBuffer clauseSb = new StringBuffer(125);
          try {
      			clauseSb.append("select  " +
									"INDV_ID AS INDVID, " +
												"SEQUENCE_NUM AS SEQUENCENUM, " +
												"HISTORY_SEQ AS HISTORYSEQ, " +
												"CREATE_USER_ID AS CREATEUSERID, " +
												"UPDATE_USER_ID AS UPDATEUSERID, " +
												"CREATE_DT AS CREATEDT, " +
												"UPDATE_DT AS UPDATEDT, " +
												"UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
												"EFF_BEGIN_DT AS EFFBEGINDT, " +
												"EFF_END_DT AS EFFENDDT, " +
												"HIST_NAV_IND AS HISTNAVIND, " +
												"REPORT_DT AS REPORTDT, " +
												"DISCOVERY_DT AS DISCOVERYDT, " +
												"TIMELY_SW AS TIMELYSW, " +
												"PAID_FOR_INDV_ID AS PAIDFORINDVID, " +
												"DEPENDENT_CARE_TYPE_CD AS DEPENDENTCARETYPECD, " +
												"DEPENDENT_CARE_VRF_CD AS DEPENDENTCAREVRFCD, " +
												"PROVIDER_NAME AS PROVIDERNAME, " +
												"ARCHIVE_DT AS ARCHIVEDT, " +
												"PAYMENT_ESS_EMP_SCHOOL_CD AS PAYMENTESSEMPSCHOOLCD, " +
												"APPLICABLE_TO_HOUSEHOLD_SW AS APPLICABLETOHOUSEHOLDSW, " +
												"VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
												"PAID_FOR_PROVIDER_INDV_ID AS PAIDFORPROVIDERINDVID, " +
												"RESPONSIBLE_RELATIVE_SW AS RESPONSIBLERELATIVESW, " +
												"FREQUENCY_CD AS FREQUENCYCD, " +
												"DAYS_PER_MONTH AS DAYSPERMONTH, " +
												"AMT_PER_FREQUENCY AS AMTPERFREQUENCY, " +
												"PROVIDER_TYPE_CD AS PROVIDERTYPECD, " +
												"PROVIDER_LICENSED_SW AS PROVIDERLICENSEDSW, " +
												"DEPENDENT_NAME AS DEPENDENTNAME, " +
												"FINAL_DT AS FINALDT, " +
												"EXPENSE_TYPE_CD AS EXPENSETYPECD, " +
												"MONTHLY_AMT AS MONTHLYAMT, " +
												"OUTSIDE_PAYMENT_SW AS OUTSIDEPAYMENTSW, " +
												"OUTSIDE_PERSON_NAME AS OUTSIDEPERSONNAME, " +
												"OUTSIDE_AMT_PER_FREQ AS OUTSIDEAMTPERFREQ, " +
												"PERSON_PAID AS PERSONPAID, " +
												"WORKSHEET_START_DT AS WORKSHEETSTARTDT, " +
												"WORKSHEET_END_DT AS WORKSHEETENDDT, " +
												"FIRST_PYMNT_DT AS FIRSTPYMNTDT, " +
												"MNTH_PYMT_PAID_LAST_DY_MNTH_SW AS MNTHPYMTPAIDLASTDYMNTHSW, " +
												"SECOND_PYMNT_DT AS SECONDPYMNTDT, " +
												"SCND_PYMT_PAID_LAST_DY_MNTH_SW AS SCNDPYMTPAIDLASTDYMNTHSW, " +
							"ROWID from DC_DEPEND_CARE_DEDUCTIONS");
      			// The select list built above is not part of the criteria. whereStart marks where
      			// that list ends, and only the text appended after it is stored under
      			// READY_WHERE_CLAUSE.
      			int whereStart = clauseSb.length();
      			// Values of indvIdsArr are matched against SEQUENCE_NUM. For {2, 9} the stored
      			// condition starts SEQUENCE_NUM IN (2 , 9 ) and then adds the S/P history filter.
      			clauseSb.append("SEQUENCE_NUM IN (");
      			
      			// As in findByMgmtMonth, a null array skips the loop and leaves the list empty.
      			if(indvIdsArr != null){
      				for(int i=0, len = indvIdsArr.length ; i< len ; i++){
      					if(i != 0) {
      						clauseSb.append(" , ");
      					}
      					clauseSb.append(indvIdsArr[i]);
      				}
      			}
      			clauseSb.append(" ) ");
      			clauseSb.append(" AND DC_DEPEND_CARE_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ");
      			

             // substring copies from whereStart to the end, so the stored condition begins exactly
             // at SEQUENCE_NUM.
             map.put("READY_WHERE_CLAUSE", clauseSb.substring(whereStart));

               return this.getReturnCargo(map);
             }
             catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(),e);
             }
             
    } 

    public DcDependCareDeductionsCargo[] findByIndvIdWithMultiple(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        Debug.println("findByIndvIdWithMultiple maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Uses the same id list and S/P filter as findIndividualsInCase, further limited to
            // rows whose APPLICABLE_TO_HOUSEHOLD_SW is Y, ordered by individual.
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                    clause.append(",");
            }
            clause.append(")");
            clause.append(" AND DC_DEPEND_CARE_DEDUCTIONS.HIST_NAV_IND IN ('S','P') AND DC_DEPEND_CARE_DEDUCTIONS.APPLICABLE_TO_HOUSEHOLD_SW='Y' ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    //************************************************************************
    public DcDependCareDeductionsCargo[] findByFirstRecord (int maxRows , DcDependCareDeductionsCargo cargo)
           throws GenericRunTimeException {
              Map<String,Object> map = new HashMap<String,Object>();
      try {
          // Returns all rows of the cargo's individual and sequence whose HIST_NAV_IND is S or F,
          // instead of the S or P filter the other finders use. No ordering is requested.
          String whereClause = ("INDV_ID =" + cargo.getIndvId() + " AND " +
		    			"SEQUENCE_NUM =" + cargo.getSequenceNum() +
		    			" AND HIST_NAV_IND IN ('S','F') ");

map.put("READY_WHERE_CLAUSE", whereClause);

                return this.getReturnCargo(map);
              } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(),e);
              }
             
    } 
    

    
        
   //************************************************************************
    // Summarizes the active deductions of each individual over all deduction tables;
    // the summary text is returned in the create user id of each row.
    public DcDependCareDeductionsCargo[] findByIndvIds (int maxRows , StringBuffer indvList)
       throws GenericRunTimeException {
          // Stays null when the query returns no rows, so callers receive null rather than an
          // empty array.
          DcDependCareDeductionsCargo[] colrows=null; 
          try {
              // Six branches, one per deduction table (dependent care, medical, shelter, support,
              // utility, room and board), each join their reference view on the type code. Each
              // keeps only rows whose EFF_END_DT is null on both sides. Because the amount is
              // itself a GROUP BY column, sum() only adds equal amounts: two open rows of one type
              // at 100 each give one line reading description-Amount : $200, while 100 and 50 give
              // two lines.
              String clause = "(SELECT A.INDV_ID as INDV_ID,"              
              + "'Dependent Care' as DEPEND_CARE_TYPE_CD,"	
              + "B.DESCRIPTION"
              + " || '-Amount : $' ||sum(A.GROSS_MONTHLY_AMT)  " 
              + "as CREATE_USER_ID"
              + " FROM "
              + " DC_DEPEND_CARE_DEDUCTIONS A "
              + ","
              + "RT_DEPENDENTCARETYPE_MV B "
              + "WHERE "
              + "A.INDV_ID IN (" + toIdList(indvList) + ")"
              + " AND A.DEPENDENT_CARE_TYPE_CD = B.CODE"
              + " AND A.EFF_END_DT IS NULL"
              + " AND B.EFF_END_DT IS NULL"
              + " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.GROSS_MONTHLY_AMT"
              + " union all"
              + " SELECT A.INDV_ID,'Medical' as DEPEND_CARE_TYPE_CD,B.DESCRIPTION || '-Amount : $' ||sum(A.CLIENT_LIABILITY_AMT)  as create_user_id"
              + " FROM "
              + " DC_MEDICAL_DEDUCTIONS A ,RT_MEDICALEXPENSETYPE_MV B  "
              + " WHERE "
              + " A.INDV_ID IN (" + toIdList(indvList) + ")"
              + " AND A.DEDUCTION_TYPE_CD = B.CODE"
              + " AND A.EFF_END_DT IS NULL"
              + " AND B.EFF_END_DT IS NULL"
              + " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.CLIENT_LIABILITY_AMT,A.DEDUCTION_TYPE_CD"
              + " union all"
              + " SELECT A.INDV_ID,'Shelter' as DEPEND_CARE_TYPE_CD,B.DESCRIPTION || '-Amount : $' ||sum(A.AVERAGE_EXPENSE_AMT)  as create_user_id"
              + " FROM "
              + " DC_SHELTER_DEDUCTIONS A ,RT_SHELTEREXPENSETYPE_MV b"
              + " WHERE "
              + " A.INDV_ID IN (" + toIdList(indvList) + ")"
              + " AND A.EXPENSE_TYPE_CD = B.CODE"
              + " AND A.EFF_END_DT IS NULL"
              + " AND B.EFF_END_DT IS NULL"
              + " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.AVERAGE_EXPENSE_AMT,A.EXPENSE_TYPE_CD"
              + " union all"
              + " SELECT A.INDV_ID,'Child/Spousal Support' as DEPEND_CARE_TYPE_CD,B.DESCRIPTION || '-Amount : $' ||sum(A.OBLIGATION_AMT)  as create_user_id"
              + " FROM "
              + " DC_SUPPORT_DEDUCTIONS A ,Rt_Supportexpensetype_Mv b"
              + " WHERE"
              + " A.INDV_ID IN (" + toIdList(indvList) + ")"
              + " AND A.SUPPORT_TYPE_CD = B.CODE"
              + " AND A.EFF_END_DT IS NULL"
              + " AND B.EFF_END_DT IS NULL"
              + " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.OBLIGATION_AMT,A.SUPPORT_TYPE_CD"
  		+ " union all"
  		+ " SELECT A.INDV_ID,'Utility' as DEPEND_CARE_TYPE_CD,B.DESCRIPTION || ' -Amount : $' || sum(A.AVERAGE_EXPENSE_AMT )  as create_user_id"
		+ " FROM "
		+ " DC_UTILITY_DEDUCTIONS A ,Rt_Utilityexpensetype_Mv b"
		+ " WHERE"
		+ " A.INDV_ID IN (" + toIdList(indvList) + ")"
		+ " AND A.EXPENSE_TYPE_CD = B.CODE"
		+ " AND A.EFF_END_DT IS NULL"
		+ "  AND B.EFF_END_DT IS NULL"
		+ " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.AVERAGE_EXPENSE_AMT ,A.EXPENSE_TYPE_CD"
		+ " union all"
		+ " SELECT A.INDV_ID,'Room/Board' as DEPEND_CARE_TYPE_CD,B.DESCRIPTION || ' -Amount : $' || sum(A.monthly_paid_amt) as create_user_id"
		+ " FROM "
		+ " Dc_Room_Board_Deductions A ,rt_roomboardtype_mv B"
		+ " WHERE"
		+ " A.INDV_ID  in (" + toIdList(indvList) + ")"
		+ " AND  a.type_cd  = B.CODE"
		+ " AND A.EFF_END_DT IS NULL"
		+ " AND B.EFF_END_DT IS NULL"
		+ " GROUP BY  A.INDV_ID ,B.DESCRIPTION, A.monthly_paid_amt,a.type_cd"
		+ " ) order BY INDV_ID ";              

      	  
              // Each summary line becomes one cargo in this list.
              ArrayList<DcDependCareDeductionsCargo> cargoList=new ArrayList<DcDependCareDeductionsCargo>();
             
              SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
              
              // The cast assumes command.execute returns an ArrayList. Any other collection type
              // raises ClassCastException, which the catch wraps.
              ArrayList<Map<String, Object>> results =   (ArrayList<Map<String, Object>>)command.execute(); 
              
              String indvId = null;
              String dependentCareType = null;
              String createUserId = null;
              
              if (!results.isEmpty()) {
            	  	for (Map<String, Object> result : results) {
                
  				 // A union takes its column names from its first branch, so every row is read
  				 // under INDV_ID, DEPEND_CARE_TYPE_CD and CREATE_USER_ID. The id arrives as a
  				 // BigDecimal and is converted to a long through its string form.
  				 indvId = ((BigDecimal) result.get("INDV_ID")).toString();					
  				 dependentCareType = (String) result.get("DEPEND_CARE_TYPE_CD");
  				 createUserId = (String) result.get("CREATE_USER_ID");
                  // Each cargo carries only the id, the branch label in dependentCareTypeCd and
                  // the summary text in createUserId. Rows keep the INDV_ID order from the outer
                  // ORDER BY.
                  DcDependCareDeductionsCargo row = new DcDependCareDeductionsCargo();
                   
                       row.setIndvId(Long.parseLong(indvId));              
                       row.setDependentCareTypeCd(dependentCareType); 
                       row.setCreateUserId(createUserId);
                       cargoList.add(row);     
                   }

            	  	colrows= new DcDependCareDeductionsCargo[cargoList.size()];
	              cargoList.toArray(colrows);
             }
              // Returns null for no rows, otherwise an array in query order.
              return  colrows;
         } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(),e);
                 }
    }
        
    /*    
     * This method is used to identify whether there are only historical dependent care deductions records rather than active deductions records.
     */
    
        public DcDependCareDeductionsCargo[] findForYesHistoricalRecs (int maxRows , long[] indvId)
        throws GenericRunTimeException {
           // Stays null unless the probe below returns a row.
           DcDependCareDeductionsCargo[] colrows=null; 
           try {
        	   StringBuffer indvIdsStr = new StringBuffer();
        	   // Joins the ids with commas once, and the same text fills both subqueries; for {5,
        	   // 7} it is 5,7.
        	   for(int i=0;i<indvId.length;i++){
        		   indvIdsStr.append(indvId[i]);
        		   if(i+1!=indvId.length)
        			   indvIdsStr.append(",");
        	   }
        	   StringBuffer clause = new StringBuffer();
               // The outer SELECT 1 over DAOSqlHelper's dual clause returns a row only when none
               // of the individuals has an open S or P row, meaning EFF_END_DT and FINAL_DT are
               // both null. At least one individual must also have an S or P row with FINAL_DT
               // set. Otherwise it returns nothing.
               clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_DEPEND_CARE_DEDUCTIONS WHERE INDV_ID IN (");
               clause.append(indvIdsStr);
               clause.append(")");
               clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_DEPEND_CARE_DEDUCTIONS"
               +" WHERE INDV_ID IN (");
               clause.append(indvIdsStr);            
               clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");
              
              ArrayList<DcDependCareDeductionsCargo> cargoList=new ArrayList<DcDependCareDeductionsCargo>();
             
              SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
              
              ArrayList<Map<String, Object>> results =   (ArrayList<Map<String, Object>>)command.execute(); 
              
              if (!results.isEmpty()) {
            	  	// The result carries no data of its own. Each row found becomes a cargo with
            	  	// indvId fixed at 1, so a non-null result signals that only finalized history
            	  	// exists.
            	  	for (Map<String, Object> result : results) {
            	  		DcDependCareDeductionsCargo row = new DcDependCareDeductionsCargo();                   
                    	row.setIndvId(1L);              
                     	cargoList.add(row);     
                   }

            	  	colrows= new DcDependCareDeductionsCargo[cargoList.size()];
	                cargoList.toArray(colrows);
             }
              // Returns null when active records exist or when no finalized record exists.
              return  colrows;
         } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(),e);
                 }
        }
//------------------------------------------------------------------------
    // findByIndividualsInCase finds records for the individuals passed as parameter.
    //------------------------------------------------------------------------
    public DcDependCareDeductionsCargo[] findByIndividualsInCase(int maxRows ,
                                             Long[] indvId)
        throws GenericRunTimeException 
    {
Debug.println("findByIndividualsInCase maxRows= " +maxRows);

        try {
     	   Map<String,Object> map = new HashMap<String,Object>();
            StringBuffer clause = new StringBuffer();
            
            // Same condition and ordering as findIndividualsInCase, built from boxed Longs. A null
            // element raises NullPointerException at longValue.
            clause.append(" INDV_ID IN (");
            for(int i=0;i<indvId.length;i++){
                clause.append(indvId[i].longValue());
                if(i+1!=indvId.length)
                    clause.append(",");
            }
            clause.append(") AND DC_DEPEND_CARE_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // The finished condition is printed through Debug before the lookup runs.
            return this.getReturnCargo(map);
        } catch (Exception e) {
         // Failures are logged with their message before being rethrown as
         // GenericRunTimeException.
         Debug.println("Exception in findByIndividualsInCase :"
		+ ":" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    	//------------------------------------------------------------------------
	public DcDependCareDeductionsCargo[] findByAllCaseIndv(int maxRows,
			java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate,
			String indvList) throws GenericRunTimeException {
       Map<String,Object> map = new HashMap<String,Object>();
		try {
			// indvList goes through toIdList, so it may come with or without brackets and quotes,
			// such as ('5','7') or 5,7, and yields INDV_ID IN(5,7). Rows must span the window from
			// tsBegDate to tsEndDate, as in findByCaseIndv, but no HIST_NAV_IND filter is applied.
			String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIdList(indvList)).append(")")
			.append(" AND EFF_BEGIN_DT  <= ")
			.append(DateFormatter.getDateForWhereClause(tsBegDate))
			.append(" AND (EFF_END_DT >=  ")
			.append(DateFormatter.getDateForWhereClause(tsEndDate))
			.append(" OR EFF_END_DT IS NULL)").toString();						
																			
            // A malformed id list raises NumberFormatException, which the catch wraps.
            map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (Exception e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Updates monthly amount record for Dependent care deductions
	 */
	public int updateMonthlyAmount(int maxRows,DcDependCareDeductionsCargo cargo) throws Exception {
		int results = 0;
		
		// Sets MONTHLY_AMT on the row identified by the cargo's three key values, all written into
		// the statement text. No effective-date condition is included.
		String updateSt = " UPDATE DC_DEPEND_CARE_DEDUCTIONS SET monthly_amt ="+cargo.getMonthlyAmt()+
		" where INDV_ID="+cargo.getIndvId() +
		" and SEQUENCE_NUM="+cargo.getSequenceNum() +
		" and HISTORY_SEQ="+cargo.getHistorySeq() ;
		
		try {

			StringBuffer sql = new StringBuffer(updateSt);
			// getSqlCommand is used only to obtain a data source, which SQLUpdate then runs
			// updateSt against. The value getUpdateResults returns is passed back to the caller.
			SQLCommand command = getSqlCommand(sql.toString());
			SQLUpdate updateCommand = new SQLUpdate();
			updateCommand.setDataSource(command.getDataSource());
			results = updateCommand.getUpdateResults(updateSt);

		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; other exceptions leave through the
			// throws Exception clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return results;
	}

	public DcDependCareDeductionsCargo[] findByIncurredIndvIDForNotice(int maxRows , long indvId, String date)
	throws GenericRunTimeException {
		try {
			
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_DEPEND_CARE_DEDUCTIONS "+
						"WHERE HIST_NAV_IND IN ('S','P')");
			// Keeps rows in effect on date: begun on or before it, and open-ended or ending
			// strictly after it. A row whose EFF_END_DT equals the date is excluded, unlike the >=
			// tests elsewhere.
			clause.append(" AND EFF_BEGIN_DT <= "+"CAST(? AS DATE)"+
					" AND (EFF_END_DT IS NULL OR EFF_END_DT > "+"CAST(? AS DATE))");
			clause.append(" AND INDV_ID = ").append(indvId);

			// the date is bound as a parameter rather than concatenated into the query
			List<Object> parms = new ArrayList<Object>();
			// The same date string fills both ? markers in order. CAST(? AS DATE) leaves parsing
			// to the database, so the string must be in a form its date conversion accepts.
			parms.add(date);
			parms.add(date);

			// The individual id is already in the text as a number, so only the two dates are
			// bound.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcDependCareDeductionsCargo> resultList = new ArrayList<DcDependCareDeductionsCargo>();			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result row is copied into a fresh cargo through the shared mapper-backed
			// populator. An empty result yields an empty array.
			for (Map<String, Object> result : results) {
				DcDependCareDeductionsCargo newCargo = new DcDependCareDeductionsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcDependCareDeductionsCargo[] colrows = new DcDependCareDeductionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The dependent care deduction (with their provider names) rows of the case's individuals in effect today: INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE
	 * CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P')), HIST_NAV_IND IN ('S', 'P'), EFF_BEGIN_DT <= SYSDATE and EFF_END_DT
	 * empty or not before today, by INDV_ID and SEQUENCE_NUM (values: case number).
	 */
	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsProvider(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// findWhere is inherited, and caseNum fills the single ? marker in the subquery. The
			// begin date is compared with the current moment, but the end date with today
			// truncated to midnight, so a row ending earlier today still counts.
			return findWhere("INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P'))"
					+ " AND HIST_NAV_IND IN ('S', 'P') AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY INDV_ID, SEQUENCE_NUM", caseNum);
		} catch (CheckedApplicationException e) {
			// Checked failures from findWhere are rethrown unchecked, keeping their message and
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
