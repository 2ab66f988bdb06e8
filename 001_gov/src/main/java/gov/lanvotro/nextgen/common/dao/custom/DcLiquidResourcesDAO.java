/*
 * Reads rows of DC_LIQUID_RESOURCES for one or more individuals and returns them as
 * DcLiquidResourcesCargo arrays; nothing here writes. Most finders build a where-clause fragment,
 * or a map keyed by column name, and hand it to getReturnCargo, which calls the inherited getAll.
 * A few run complete SQL through SQLCommand and build cargo from the returned row maps, and two
 * bind parameters through getCargoArray. The history finders take positional argument lists; when
 * their void switch is true they also pass the same filter map to the audit DAO from
 * HistoryPersisterHelper and append its rows. The class declares no fields, and each public finder
 * rewraps checked failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.dao.generated.DcLiquidResourcesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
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
 * Inherits getAll, getSqlCommand and getCargoArray from the generated DAO; most finders end in one
 * of these.
 */
public class DcLiquidResourcesDAO extends DcLiquidResourcesGenDAO {
	
	/**
	 * Shared tail of most finders: passes the filter map to the inherited getAll and copies the
	 * collection into a typed array, so an empty result gives a zero-length array rather than
	 * null. An element of another type would make toArray throw ArrayStoreException.
	 */
	private DcLiquidResourcesCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection coll = getAll(map);
		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		
		return colrows;
	}
	
	/**
	 * Finds the rows of every individual in case lCaseNum whose effective period covers the whole
	 * window: it must begin on or before tsBegDate and end on or after tsEndDate or be open. For a
	 * window from the 1st to the 31st, a row beginning on the 15th is left out.
	 */
	public DcLiquidResourcesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			// Joins through DC_CASE_INDIVIDUAL to turn the case number into its individuals; only
			// A's columns plus its ROWID are selected, so each result row maps onto one cargo.
			clause.append("Select A.*, A.ROWID  from DC_LIQUID_RESOURCES A, DC_CASE_INDIVIDUAL B ");
			clause.append(" Where B.CASE_NUM = ");
			clause.append(lCaseNum);
			clause.append(" AND A.INDV_ID = B.INDV_ID ");
			clause.append("  AND A.EFF_BEGIN_DT  <=  ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			clause.append(" AND (A.EFF_END_DT >=  ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
			clause.append("  OR A.EFF_END_DT is Null ) ");

			List<DcLiquidResourcesCargo> resultList = new ArrayList();

			// This is complete SQL, not a where fragment, so it goes to getSqlCommand rather than
			// getAll; the result is cast to an ArrayList of row maps.
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();

			// One populator with CargoPropertyMapper is reused for every row, and ObjectPopulator
			// fills a fresh cargo from each row map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcLiquidResourcesCargo theObject = new DcLiquidResourcesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
  		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

   /**
    * Returns the rows of all listed individuals whose HIST_NAV_IND is S or P, sorted by type,
    * begin date and sequence number. Each Long is unboxed, so a null element throws a
    * NullPointerException that this catch does not handle. An empty array produces the text
    * INDV_ID IN ().
    */
   public DcLiquidResourcesCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<String, Object>();
         StringBuffer clause = new StringBuffer();

         // The IN list is built by hand, with commas only between elements, so ids 7, 8 and 9 give
         // INDV_ID IN (7,8,9).
         clause.append(" INDV_ID IN (");
         for (int i = 0; i < indvId.length; i++) {
             clause.append(indvId[i].longValue());
             if ((i + 1) != indvId.length) {
                 clause.append(",");
             }
         }
         clause.append(")");
         clause.append(" AND DC_LIQUID_RESOURCES.HIST_NAV_IND IN ('S','P')  ");
         // The ORDER BY rides at the end of the READY_WHERE_CLAUSE text, so any further condition
         // has to be appended before it.
         clause.append(" ORDER BY TYPE_CD, EFF_BEGIN_DT , SEQUENCE_NUM ASC");

         map.put("READY_WHERE_CLAUSE", clause);
         return getReturnCargo(map);
      } catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

	/**
	 * Rows of the cargo's individual whose effective period covers the cargo's own span: beginning
	 * on or before its begin date and ending on or after its end date, or still open.
	 */
	public DcLiquidResourcesCargo[] findByIndvIdCurrRow(int maxRows, DcLiquidResourcesCargo cargo)
	throws GenericRunTimeException {
	Map map = new HashMap();
	StringBuffer clause = new StringBuffer();

	try {
		clause.append(" ( (INDV_ID = ");
		clause.append(cargo.getIndvId());
		clause.append(")  AND (EFF_BEGIN_DT<=");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		clause.append(") AND (EFF_END_DT IS NULL OR EFF_END_DT >=");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
		clause.append("))");

		map.put("READY_WHERE_CLAUSE", clause);

		return getReturnCargo(map);

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Rows of the cargo's individual that have no ARCHIVE_DT; the cargo contributes only its
 * individual id.
 */
public DcLiquidResourcesCargo[] findByArchivalData(int maxRows, DcLiquidResourcesCargo cargo)
throws GenericRunTimeException {
Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

try {
	Map map = new HashMap();
	StringBuffer clause = new StringBuffer();

	clause.append(" INDV_ID = ");
	clause.append(cargo.getIndvId());
	clause.append(" AND ARCHIVE_DT IS NULL");

	map.put("READY_WHERE_CLAUSE", clause);

	return getReturnCargo(map);
} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

/**
 * Jointly owned rows (JOINTLY_OWNED_SW = 'Y') for one bank account number and individual whose
 * period starts by the cargo's begin date and ends on or after its end date or is open.
 */
public DcLiquidResourcesCargo[] findByAccountNumAndIndvId(int maxRows, DcLiquidResourcesCargo cargo)
throws GenericRunTimeException {
	Debug.println("findByBankAccountNum  cargo=" + cargo);

	try {
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();

		clause.append(" ((BANK_ACCOUNT_NUM = '");
		// quotes are doubled so the account number stays inside the SQL literal
		clause.append(String.valueOf(cargo.getBankAccountNum()).replace("'", "''") + "'");
		clause.append(" AND INDV_ID = ");
		clause.append(cargo.getIndvId());
		// The column goes through a varchar(12) cast and back to date before each comparison, and
		// the bound is built from date-only text.
		clause.append(" AND (JOINTLY_OWNED_SW = 'Y') AND cast(cast(EFF_BEGIN_DT as varchar(12)) as date) <= ");
		// The cargo dates are cut to their first ten characters before formatting, which for a
		// Timestamp's text is the yyyy-mm-dd part, so the time of day is dropped. A null date
		// throws a NullPointerException here that the catches below do not handle.
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)));
		clause.append(") and (cast(cast(EFF_END_DT as varchar(12)) as date) >= ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)));
		clause.append(" or EFF_END_DT is null)) ");

		map.put("READY_WHERE_CLAUSE", clause);

		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}catch (ParseException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Rows of any type for the individual whose date-compared period covers the cargo's begin-to-end
 * span, with an open end counted as covering.
 */
public DcLiquidResourcesCargo[] findByCompanyIdAndIndvId(int maxRows, DcLiquidResourcesCargo cargo)
throws GenericRunTimeException {
	Debug.println("findByCompanyIdAndIndvId  cargo=" + cargo);
	try {
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		clause.append("  INDV_ID = ");
		clause.append(cargo.getIndvId());
		clause.append(" AND cast(cast(eff_begin_dt as varchar(12)) as date) <= ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)));
		clause.append(" and (cast(cast(eff_end_dt as varchar(12)) as date) >= ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)));
		clause.append(" or eff_end_dt is null)  ");

		map.put("READY_WHERE_CLAUSE", clause);

		return getReturnCargo(map);
        
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}catch (ParseException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

/**
 * Passes the id under the column key INDV_ID instead of a READY_WHERE_CLAUSE, with no date or
 * HIST_NAV_IND condition.
 */
public DcLiquidResourcesCargo[] findByIndvId(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException{

	Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);

	try {
		Map map = new HashMap();
		map.put("INDV_ID",cargo.getIndvId());
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}


}

/**
 * Same covering rule as findByCompanyIdAndIndvId, narrowed to one TYPE_CD when the cargo has one;
 * a null type leaves every type in.
 */
public DcLiquidResourcesCargo[] findByCoDynamicWhere(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

	StringBuffer dynamicWhere = new StringBuffer();
	try{
		Map map = new HashMap();
		dynamicWhere.append(" INDV_ID = ");
		dynamicWhere.append(cargo.getIndvId());

		if (cargo.getTypeCd() != null)
		{
			// Quotes in the type code are doubled so it stays a single SQL literal; only null
			// skips this filter, so a blank code still adds it, unlike the trimming check in
			// findLiquidResourceDetailsByIndvIdAndType.
			dynamicWhere.append(" AND TYPE_CD = '" + cargo.getTypeCd().replace("'", "''") + "'");
		}

		dynamicWhere.append(" AND cast(cast(EFF_BEGIN_DT as varchar(12)) as date) <= ");
		dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)));
		dynamicWhere.append(" and (cast(cast(EFF_END_DT as varchar(12)) as date) >= ");
		dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)));
		dynamicWhere.append(" or EFF_END_DT is null)  ");

		map.put("READY_WHERE_CLAUSE", dynamicWhere);
		return getReturnCargo(map);

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}catch (ParseException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Objective: Get the Liquid Resources details on the basis of indvId,
 * EffBeginDt, TypeCd.
 *
 */
 public DcLiquidResourcesCargo[] findLiquidResourceDetailsByIndvIdAndType(int maxRows,
	DcLiquidResourcesCargo cargo)
 throws GenericRunTimeException {
	// A null or blank type returns an empty array without any query. The trimmed code is what
	// reaches the SQL, because the test reassigns accountType, so a code of '  CH ' matches 'CH'.
	String accountType = cargo.getTypeCd();
	if ((accountType != null) && ((accountType = accountType.trim()).length() > 0)) {
		try {
			Map map = new HashMap();
			// Only the begin date is used, as a single point in time: rows must start on or before
			// that day and end on or after it or be open; the cargo's end date plays no part.
			String sqlDate = cargo.getEffBeginDt().toString().substring(0,10);
			StringBuffer sqlStmt = new StringBuffer();

			sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
			sqlStmt.append(" CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "
				+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");
			sqlStmt.append(" (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= "
			+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n");
			sqlStmt.append(" TYPE_CD = '" + accountType.replace("'", "''") + "' AND\n");
			sqlStmt.append(" HIST_NAV_IND IN ('S', 'P')");
			
			map.put("READY_WHERE_CLAUSE", sqlStmt);
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		} else {
			// Blank type gives a zero-length array, never null.
			return new DcLiquidResourcesCargo[0];
		}
	}

/**
 * Objective: Get the Liquid Resources details on the basis of indvId,
 * EffBeginDt and type_cd='CH'
 *
 */
 public DcLiquidResourcesCargo[] findCashResourceDetailsByIndvId(int maxRows,
	DcLiquidResourcesCargo cargo)
 throws GenericRunTimeException {
	// Returns a one-element array whose only filled field is valueAmt: the sum of VALUE_AMT over
	// the individual's 'CH' rows with HIST_NAV_IND S or P that are in effect on the cargo's begin
	// date.
	try {

		StringBuffer sqlStmt = new StringBuffer();
		String sqlDate = cargo.getEffBeginDt().toString().substring(0,10);

		// An aggregate without GROUP BY yields exactly one row even when nothing matches, which is
		// why get(0) is read without a size check. SUM over no rows is NULL, so valueAmt is then
		// left null rather than zero.
		sqlStmt.append("SELECT SUM(VALUE_AMT) AS \"VALUE_AMT\"\n");
		sqlStmt.append(" FROM   DC_LIQUID_RESOURCES\n");
		sqlStmt.append(" WHERE  INDV_ID = " + cargo.getIndvId() + " AND\n");
		sqlStmt.append("      CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "
		+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");
		sqlStmt.append("       (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= "
		+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n");
		sqlStmt.append("       TYPE_CD = 'CH' AND\n");
		sqlStmt.append("       HIST_NAV_IND IN ('S', 'P')");

		List<DcLiquidResourcesCargo> resultList = new ArrayList();
		SQLCommand command = getSqlCommand(sqlStmt.toString());
		List<Map<String, Object>> results = (ArrayList) command.execute();
		DcLiquidResourcesCargo theObject = new DcLiquidResourcesCargo();
		// The sum arrives as some Number subtype and goes through doubleValue before boxing; rows
		// with amounts 120.5 and 79.5 give 200.0.
		theObject.setValueAmt(results.get(0).get("VALUE_AMT") == null ? null : Double.valueOf(((Number) results.get(0).get("VALUE_AMT")).doubleValue()));
		resultList.add(theObject);

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (ParseException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 }
	
	/**
	 * Positional args: index 0 a long[] of individual ids, 1 and 2 the from and to bounds on the
	 * begin date, 3 a Boolean void switch that must not be null. With the switch on, audit rows
	 * are appended and each is flagged voidSw 'Y'.
	 */
	public DcLiquidResourcesCargo[] findByHistory(int maxRows, java.util.List args)
	throws GenericRunTimeException {

	Debug.println("findByHistory maxRows= " + maxRows);



	// These casts run before the try, so a wrong type at any index throws ClassCastException
	// straight to the caller, not wrapped.
	long[] indvId= ((long[])args.get(0));
	Timestamp effBeginFromDate = (Timestamp) args.get(1);
	Timestamp effBeginToDate = (Timestamp) args.get(2);
	Boolean voidSw = (Boolean) args.get(3);
	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date=calendar.getDate();
    	Timestamp currDate = date.getTimestamp();

	try {
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
		for (int i = 0; i<indvId.length; i++)
		{
			clause.append(indvId[i]);
			if ((i+1)!=indvId.length)
			{
			clause.append(",");
			}
	      	}
      	clause.append(")");



		// With a to-date, rows must begin between the from-date and the to-date, both inclusive.
		if ((effBeginToDate != null))
		  	{
		  	clause.append(" AND (EFF_BEGIN_DT >= ");
	   		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
		  	clause.append(" AND EFF_BEGIN_DT <= " );
	   		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
		  	clause.append(" )");
		  	}

		  // With only a from-date, today is the upper bound; with neither, no date condition is
		  // added, so every row of the individuals is returned. A from-date ten days back and no
		  // to-date gives begin dates in the last ten days.
		  if ((effBeginFromDate != null) && (effBeginToDate == null))
		  	{
		  	clause.append(" AND ( EFF_BEGIN_DT >= ");
	   		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
		  	clause.append(" AND EFF_BEGIN_DT <= ");
	   		clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
		  	clause.append(" )");
		  	}

		map.put("READY_WHERE_CLAUSE", clause);

		// Switch off: live table only, through getReturnCargo.
		if (!voidSw) {
			return getReturnCargo(map);
		}

		// Switch on: the live rows come first, then the audit DAO for this cargo type is queried
		// with the same map. Its rows are flagged voidSw 'Y' and appended, which the other history
		// finders here do not do.
		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);

		for (DomainObject dObj : coll1) {
			((DcLiquidResourcesCargo)dObj).setVoidSw('Y');
			coll.add(dObj);
		}


		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Args: 0 individual id, 1 begin date, 2 void switch. Finds the individual's rows beginning
 * strictly after that date and strictly before now, ordered by begin date then update date.
 */
public DcLiquidResourcesCargo[] findByNextRecordForFirstSce(int maxRows, java.util.List args)
throws GenericRunTimeException {

	Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);

	long indvId = (Long)args.get(0);
	Timestamp effBeginDate = (Timestamp) args.get(1);
	boolean voidSw = (Boolean) args.get(2);
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	
	StringBuffer clause = new StringBuffer();
	try {
		Map map = new HashMap();
		clause.append("  (INDV_ID = " + indvId + ")  AND (EFF_BEGIN_DT < ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
		clause.append(" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+")");
 		// The ORDER BY is part of the READY_WHERE_CLAUSE string and the same map goes to the audit
 		// DAO, so ordering holds within the live rows and within the audit rows, not across the
 		// merged array.
 		clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
	
		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		// Audit rows are appended after the live rows with voidSw left untouched.
		Collection coll = getAll(map);
		
		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Args as in findByNextRecordForFirstSce. Finds the individual's rows that begin strictly before
 * the earlier of now and the given begin date.
 */
public DcLiquidResourcesCargo[] findByPreviousRecordForFirstSce(int maxRows, java.util.List args)
throws GenericRunTimeException {

	Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);

	long indvId = (Long)args.get(0);
	Timestamp effBeginDate = (Timestamp) args.get(1);
	boolean voidSw = (Boolean) args.get(2);
	StringBuffer clause = new StringBuffer();
	FwCalendar calendar = FwCalendar.getInstance();
   FwDate date = calendar.getDate();
   Timestamp currDate = date.getTimestamp();

   Timestamp temp;
	// temp is the earlier of now and effBeginDate: a begin date ten days ahead gives now, one ten
	// days back gives that date. When the two are equal the else branch keeps effBeginDate, the
	// same instant.
	if (currDate.compareTo(effBeginDate) < 0) {
		temp = currDate;
   	}
	else {
		temp = effBeginDate;
	}
	
	try {
		Map map = new HashMap();

		clause.append("  ( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < "
		+ DateFormatter.getDateForWhereClauseAnsi(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

		map.put("READY_WHERE_CLAUSE", clause);
		if (!voidSw) {
			return getReturnCargo(map);
		}
	
		Collection coll = getAll(map);
	
		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}


/**
 * Args: 0 individual id, 1 begin date, 2 void switch, 3 from-date, and an optional 4 to-date. Rows
 * must begin before the earliest of now, the begin date and the to-date, and must be open or end
 * on or after the from-date.
 */
public DcLiquidResourcesCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
		throws GenericRunTimeException {

	Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);

	long indvId = (Long) args.get(0);
	boolean voidSw = (Boolean) args.get(2);
	Timestamp effBeginDate = (Timestamp) args.get(1);
	Timestamp fromDate = (Timestamp) args.get(3);
	Timestamp toDate = null;
	// The to-date is read only when the list has exactly five entries; any other length leaves it
	// null.
	if (args.size() == 5) {
		toDate = (Timestamp) args.get(4);
	}

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	StringBuffer clause = new StringBuffer();

	Timestamp temp;
	if (currDate.compareTo(effBeginDate) < 0) {
		temp = currDate;
	} else {
		temp = effBeginDate;
	}
	// lesserTemp folds the to-date into the minimum: with the begin date ten days ahead and the
	// to-date ten days back, temp is now and lesserTemp is the to-date.
	Timestamp lesserTemp = temp;
	if (toDate != null) {
		lesserTemp = ((temp.compareTo(toDate)) < 0) ? temp : toDate;
	}

	try {
		Map map = new HashMap();

		clause.append("  (INDV_ID = " + indvId + ") ");
		clause.append(" AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
		// Open rows, or rows ending on or after fromDate, are those still in effect at some point
		// from fromDate on.
		clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Args as in findByPreviousRecordForSeconSec. Rows begin after the given date and no later than
 * the earlier of now and the to-date, and are open or end on or after the from-date.
 */
public DcLiquidResourcesCargo[] findByNextRecordForSeconSec(int maxRows, java.util.List args)
		throws GenericRunTimeException {

	Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);

	long indvId = (Long) args.get(0);
	boolean voidSw = (Boolean) args.get(2);

	Timestamp effBeginDate = (Timestamp) args.get(1);
	Timestamp fromDate = (Timestamp) args.get(3);
	Timestamp toDate = null;
	if (args.size() == 5) {
		toDate = (Timestamp) args.get(4);
	}

	StringBuffer clause = new StringBuffer();

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();

	// The begin date is not part of this minimum; it is the strict lower bound, while the computed
	// upper bound is inclusive.
	Timestamp temp;
	temp = currDate;
	if (toDate != null) {
		temp = ((currDate.compareTo(toDate)) < 0) ? currDate : toDate;
	}

	try {
		Map map = new HashMap();

		clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > "
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
		clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Args: 0 individual id, 1 sequence number, 2 begin date, 3 void switch. Like
 * findByPreviousRecordForFirstSce but limited to one SEQUENCE_NUM, so only that sequence number's
 * earlier rows return.
 */
public DcLiquidResourcesCargo[] findByPreviousRecord(int maxRows, java.util.List args)
throws GenericRunTimeException {

	Debug.println("findByIndvId maxRows= " + maxRows);

	long indvId = (Long)args.get(0);
	long seqNum = (Long)args.get(1);
	Timestamp effBeginDate = (Timestamp) args.get(2);
	boolean voidSw = (Boolean) args.get(3);
	StringBuffer clause = new StringBuffer();
	FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    Timestamp temp;
	// Same bound as findByPreviousRecordForFirstSce: the earlier of now and the given begin date.
	if (currDate.compareTo(effBeginDate) < 0) {
		temp = currDate;
    	}
	else {
		temp = effBeginDate;
		}
	try {
		Map map = new HashMap();

		clause.append("  ( (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum
		+ " )  AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

//FINDS THE LATEST PREVIOUS DATE
public DcLiquidResourcesCargo[] findByPreviousDate(int maxRows, java.util.List args)
throws GenericRunTimeException {

	Debug.println("findByIndvId maxRows= " + maxRows);

	// Args: 0 individual id, 1 sequence number, 2 begin date, 3 void switch, 4 from-date, all
	// required. Rows of that sequence number begin on or after fromDate and strictly before
	// effBeginDate, ascending, so the latest previous one is last among the live rows.
	long indvId = (Long)args.get(0);
	long seqNum = (Long)args.get(1);
	Timestamp effBeginDate = (Timestamp) args.get(2);
	boolean voidSw = (Boolean) args.get(3);
	Timestamp fromDate = (Timestamp) args.get(4);
	StringBuffer clause = new StringBuffer();

	try {
		Map map = new HashMap();

		clause.append("  INDV_ID = " + indvId + " AND SEQUENCE_NUM = " + seqNum + "  AND EFF_BEGIN_DT < "
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " AND EFF_BEGIN_DT >= "
				+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " ORDER BY EFF_BEGIN_DT ");

		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add(dObj);
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;	
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

//FINDS THE IMMEDIATE NEXT RECORD
public DcLiquidResourcesCargo[] findByNextRecord(int maxRows, java.util.List args)
throws GenericRunTimeException {

	Debug.println("findByIndvId maxRows= " + maxRows);

	// Args as in findByPreviousRecord. Rows of that sequence number begin strictly after the begin
	// date with no upper bound, earliest first, so the immediate next one leads the live rows.
	long indvId = (Long)args.get(0);
	long seqNum = (Long)args.get(1);
	Timestamp effBeginDate = (Timestamp) args.get(2);
	boolean voidSw = (Boolean) args.get(3);

	StringBuffer clause = new StringBuffer();

	try {
		Map map = new HashMap();
		clause.append("  (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " )   AND  EFF_BEGIN_DT > "
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
		clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

		map.put("READY_WHERE_CLAUSE", clause);

		if (!voidSw) {
			return getReturnCargo(map);
		}

		Collection coll = getAll(map);

		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add((dObj));
		}

		DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

	//FINDS THE LATEST NEXT DATE
	public DcLiquidResourcesCargo[] findByNextDate(int maxRows, java.util.List args)
	throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);

		// Args: 0 individual id, 1 sequence number, 2 begin date, 3 void switch, 4 from-date, and
		// an optional 5 to-date read only when the list has exactly six entries.
		long indvId = (Long)args.get(0);
		long seqNum = (Long)args.get(1);
		Timestamp effBeginDate = (Timestamp) args.get(2);
		
		boolean voidSw = (Boolean) args.get(3);
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate = null;
		if (args.size() == 6){
			toDate = (Timestamp) args.get(5);
		}

		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		Timestamp temp;
		temp = currDate;
		// A given to-date replaces now outright rather than taking the earlier of the two, so a
		// to-date in the future admits future-dated rows; findByNextRecordForSeconSec takes the
		// minimum instead.
		if (toDate != null) {
			temp = toDate;
		}

		try {
			Map map = new HashMap();

			clause.append(" (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " )   AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((dObj));
			}

			DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Rows of the individual in effect on the cargo's begin date, with HIST_NAV_IND S or P,
	 * TYPE_CD PN or NP and a VALUE_AMT above zero, so zero and negative amounts are left out.
	 */
	public DcLiquidResourcesCargo[] findPromissoryNotesResourceDetailsByIndvId(int maxRows,
		DcLiquidResourcesCargo cargo)
	throws GenericRunTimeException {
	try {
			StringBuffer sqlStmt = new StringBuffer();
			String sqlDate = cargo.getEffBeginDt().toString().substring(0,10);
			Map map = new HashMap();

			sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
			sqlStmt.append(" CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "
			+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");
			sqlStmt.append(" (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= "
			+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n");
			sqlStmt.append(" HIST_NAV_IND IN ('S', 'P') AND\n");
			sqlStmt.append(" TYPE_CD IN ('PN', 'NP') AND\n");
			sqlStmt.append(" VALUE_AMT > 0");
			
			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of TYPE_CD BC or BA for the individual, under the same covering rule on the cargo's
	 * begin and end dates as findByCompanyIdAndIndvId.
	 */
	public DcLiquidResourcesCargo[] findBurialBankByCoDynamicWhere(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

		StringBuffer dynamicWhere = new StringBuffer();
		try{
			Map map = new HashMap();
			dynamicWhere.append(" INDV_ID = ");
			dynamicWhere.append(cargo.getIndvId());
			dynamicWhere.append(" AND TYPE_CD IN ('BC','BA') "
					+ "AND cast(cast(eff_begin_dt as varchar(12)) as date) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
					+ " and (cast(cast(eff_end_dt as varchar(12)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10))
					+ " or eff_end_dt is null)  ");
			map.put("READY_WHERE_CLAUSE", dynamicWhere);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}

	/**
	 * Rows of any type for the individual in effect on the cargo's begin date, with no
	 * HIST_NAV_IND condition.
	 */
	public DcLiquidResourcesCargo[] findBurialLiquidResourceDetailsByIndvId(int maxRows, DcLiquidResourcesCargo cargo)
		throws GenericRunTimeException {
			try {
					Map map = new HashMap();
					StringBuffer sqlStmt = new StringBuffer();
					String sqlDate = cargo.getEffBeginDt().toString().substring(0, 10);
					sqlStmt.append("  INDV_ID = " + cargo.getIndvId() + " AND\n");
					sqlStmt.append("       cast(cast(EFF_BEGIN_DT as varchar(12)) as date) <= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");
					sqlStmt.append("       (cast(cast(EFF_END_DT as varchar(12)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL)\n");
					sqlStmt.append("      \n");
					
					map.put("READY_WHERE_CLAUSE", sqlStmt.toString());
					return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Column-key filter on SEQUENCE_NUM and INDV_ID together, with no date condition.
	 */
	public DcLiquidResourcesCargo[] findBurialBankBySeqNum(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

		Debug.println("findBurialBankBySeqNum  cargo=" + cargo);

		try {
			Map map = new HashMap();
			map.put("SEQUENCE_NUM",cargo.getSequenceNum());
			map.put("INDV_ID",cargo.getIndvId());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Answers a yes/no question through the array length: one element when none of the
	 * individuals' S or P rows lacks a FINAL_DT and at least one has it, otherwise zero elements.
	 */
	public DcLiquidResourcesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);

		try {

			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0;i<indvId.length;i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length){
					indvIdsStr.append(",");
				}
			}
			StringBuffer clause = new StringBuffer();
			// The query selects the constant 1, so the returned cargo's indvId is 1, not one of
			// the input ids. An empty id array gives empty IN lists.
			clause.append(" SELECT 1 AS INDV_ID "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_LIQUID_RESOURCES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			// Both subqueries reuse the same id text: a set whose S or P rows all carry FINAL_DT
			// yields the row, while a set with any such row lacking it, or with no such rows at
			// all, yields none.
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_LIQUID_RESOURCES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");
			


			List<DcLiquidResourcesCargo> resultList = new ArrayList();

			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();
			

			for (Map<String, Object> obj : results) {
				DcLiquidResourcesCargo theObject = new DcLiquidResourcesCargo();
				// The value is cast to BigDecimal before longValue, so any other numeric type from
				// the driver raises a ClassCastException that the catch does not handle.
				theObject.setIndvId(((BigDecimal)(obj.get("INDV_ID"))).longValue());
				

				resultList.add(theObject);

			}

			DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * This method returns a DcLiquidResourcesCargo array based on the specified eff begin_date and eff end_date 
	 * and list of individuals.
	 * @param maxRows
	 * @param tsBegDate - eff begin date
	 * @param tsEndDate - eff end date
	 * @param sIndvList - comma separated list of indv_id
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcLiquidResourcesCargo[] findByCaseIndv(final int maxRows, final Timestamp tsBegDate, final Timestamp tsEndDate,
		final String sIndvList)
	throws GenericRunTimeException
	{
		try
		{
			// Splits the ids on commas and binds each as its own placeholder, so '11,12' gives IN
			// (?,?) with the texts 11 and 12 as the first two parameters. Nothing is trimmed, so a
			// space after a comma stays in its value.
			final String[] strArray = sIndvList.split(",");
			
			// Each column is aliased to its name without underscores, and ROWID is read as well; a
			// column added to the table is not returned unless it is added to this list.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, VALUE_AMT AS VALUEAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, ACCESSIBLE_SW AS ACCESSIBLESW, RESOURCE_VRF_CD AS RESOURCEVRFCD, COMMINGLED_SW AS COMMINGLEDSW, PENALTY_FOR_EARLY_AMT AS PENALTYFOREARLYAMT, TRANSFERRED_SW AS TRANSFERREDSW, BANK_ACCOUNT_NUM AS BANKACCOUNTNUM, ARCHIVE_DT AS ARCHIVEDT, INSTITUTION_NAME AS INSTITUTIONNAME, TRIBE_CD AS TRIBECD, EARN_INTEREST_DIVIDENDS_SW AS EARNINTERESTDIVIDENDSSW, END_REASON AS ENDREASON, GROSS_VAL_AMT AS GROSSVALAMT, NET_VAL_AMT AS NETVALAMT, INACCESSIBILITY_RVW_DT AS INACCESSIBILITYRVWDT, INACCESSIBILITY_RSN_CD AS INACCESSIBILITYRSNCD, COMMENTS_TXT AS COMMENTSTXT, LEIN_AMT AS LEINAMT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, FINAL_DT AS FINALDT, INSTITUTION_ID AS INSTITUTIONID, PRIMARY_OWNER_SW AS PRIMARYOWNERSW, JOINT_OWNER_NAME AS JOINTOWNERNAME, OTHER_INFO_SRC AS OTHERINFOSRC, ADDR_ID AS ADDRID, ACCOUNT_CARE_OF AS ACCOUNTCAREOF, CHARACTERISTIC_CD AS CHARACTERISTICCD, MA_EX_AMT AS MAEXAMT, MA_CNT_AMT AS MACNTAMT, DESCRIPTION AS DESCRIPTION, ASSET_UNAVAILABLE_SW AS ASSETUNAVAILABLESW, ASSET_RECURRING_SW AS ASSETRECURRINGSW, INHERITED_SW AS INHERITEDSW, INHERITED_DT AS INHERITEDDT, INHERITANCE_RECEIVE_DT AS INHERITANCERECEIVEDT, TRANSFER_DEATH_SW AS TRANSFERDEATHSW, FS_CNT_AMT AS FSCNTAMT, TF_CNT_AMT AS TFCNTAMT, LIHEAP_CNT_AMT AS LIHEAPCNTAMT, FUNERAL_CONTRACT_SW AS FUNERALCONTRACTSW, ASSET_REPAYMENT_SW AS ASSETREPAYMENTSW, ROWID from DC_LIQUID_RESOURCES WHERE INDV_ID IN (");
			
			final ArrayList<Object> params = new ArrayList<>();
			for (int i = 0; i < strArray.length; i++)
			{
				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length)
				{
					sqlString.append(",");
				}
			}			
			// The two dates are bound after all id placeholders, begin then end, matching the
			// order of the question marks. Results are sorted by individual, then sequence number,
			// then begin date newest first.
			sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE)  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			// getCargoArray takes the SQL, the parameters in placeholder order, and the cargo
			// class to build.
			final DcLiquidResourcesCargo[] cargo = getCargoArray(sqlString.toString(), params,
				DcLiquidResourcesCargo.class);

			return cargo;			
		} catch (CheckedApplicationException e)
		{			
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e)
		{			
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}
	
	/**
	 * Rows with one SEQUENCE_NUM and HIST_NAV_IND S or P, with no individual condition; the
	 * getAll-to-array steps of getReturnCargo are repeated inline.
	 */
	public DcLiquidResourcesCargo[] findBySeqNumberforResource(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

        try{
        	String whereClause = "SEQUENCE_NUM = "+cargo.getSequenceNum()+" AND HIST_NAV_IND IN ('S','P') ";
			Map map = new HashMap();  
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
	/**
	 * Column-key filter on INDV_ID and SEQUENCE_NUM; the long arguments are autoboxed to Long as
	 * map values.
	 */
	public DcLiquidResourcesCargo[] findByIndvIdSeqNum(int maxRows,long indvId,long seqNum) throws GenericRunTimeException{

		Debug.println(" findByIndvId  maxRows= " + maxRows );

		try {
			Map map = new HashMap();
			map.put("INDV_ID",indvId);
			map.put("SEQUENCE_NUM",seqNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}
	
	/**
	 * Column-key filter on SEQUENCE_NUM and HISTORY_SEQ, without INDV_ID.
	 */
	public DcLiquidResourcesCargo[] findBySequenceNumber(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

        Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
		try{
			Map map = new HashMap();
            map.put("SEQUENCE_NUM",cargo.getSequenceNum());
            map.put("HISTORY_SEQ",cargo.getHistorySeq());
            return getReturnCargo(map);
    	} catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
    	}
	}
	
	/**
	 * Rows sharing the cargo's SEQUENCE_NUM, with no individual or date condition.
	 */
	public DcLiquidResourcesCargo[] findPreviousRecord(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

        Debug.println("findPreviousRecord maxRows= " + maxRows + " cargo=" + cargo);

        Map map = new HashMap();

        try{
	        map.put("SEQUENCE_NUM",cargo.getSequenceNum());
	        // ASC here and DESC in findNextRecord is the only difference between the two methods.
	        map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
            return getReturnCargo(map);

        } catch (Exception e) {
           throw new GenericRunTimeException(e);
        }
	}
	public DcLiquidResourcesCargo[] findNextRecord(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {
	    Debug.println("findNextRecord maxRows= " + maxRows + " cargo=" + cargo);

	       Map map = new HashMap();

	        try{

	                map.put("SEQUENCE_NUM",cargo.getSequenceNum());
	                map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
	                return getReturnCargo(map);

	        } catch (Exception e) {
	           throw new GenericRunTimeException(e);
	        }

	    }
	/**
	 * Every S or P row of the individual, with no date condition.
	 */
	public DcLiquidResourcesCargo[] findByMemberIdRecRecords(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try
        {            	
            String whereClause = "(( INDV_ID =" + cargo.getIndvId()+ "  AND HIST_NAV_IND IN ('S','P') ) )";
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e);
        }
    }

	
    /**
     * Reads only the audit DAO, by individual, sequence number and HISTORY_SEQ, and flags each
     * returned row with voidSw 'Y'; the live table is not queried.
     */
    public DcLiquidResourcesCargo[] findByPrimaryKeyVoid(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();
        DcLiquidResourcesCollection collection=new DcLiquidResourcesCollection();

        try
        {            	
            String whereClause = "(( INDV_ID =" + cargo.getIndvId()+ "  AND SEQUENCE_NUM = "+cargo.getSequenceNum()+"  AND HISTORY_SEQ = "+cargo.getHistorySeq()+"))";
                
            map.put("READY_WHERE_CLAUSE",whereClause);
            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResourcesCargo().getTYPE());
            Collection<DomainObject> coll = auditDAO.getAll(map);
            for (DomainObject obj:coll)
            {
            	collection.add(obj);
            	((DcLiquidResourcesCargo)obj).setVoidSw('Y');
            }
            DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[collection.size()];
    		coll.toArray(colrows);
    		return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e);
        }
    }
    
  	/**
  	 * Finds records by individual id and sequence number.
  	 * @param maxRows
  	 * @param cargo
  	 * @return
  	 * @throws GenericRunTimeException
  	 */
  	public DcLiquidResourcesCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcLiquidResourcesCargo cargo) throws GenericRunTimeException
  	{
  		// Same filter as findByIndvIdSeqNum, expressed as a where fragment rather than column
  		// keys.
  		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = " + cargo.getIndvId());
			whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  	}
  	
    /**
     * Like findByIndividualsInCase but keeps only rows in effect now: beginning by SYSDATE and
     * ending at or after it or open, so a row whose end date has passed drops out.
     */
    public DcLiquidResourcesCargo[] findByIndividualsInCaseForRmbRmc(int maxRows, Long[] indvId) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i].longValue());
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_LIQUID_RESOURCES.HIST_NAV_IND IN ('S','P') AND EFF_BEGIN_DT  <=SYSDATE AND (EFF_END_DT >= SYSDATE "
            		+ "OR  EFF_END_DT is NULL)  ");
            clause.append(" ORDER BY TYPE_CD, EFF_BEGIN_DT , SEQUENCE_NUM ASC");

            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     }
    
    /**
	 * This methods returns a Resources Cargo array based on the list
	 * of case individual numbers that are passed to it.
	 *
	 * @param maxRows
	 * @param indivIds - comma separated list of indv_id
	 * @param beginDate - eff begin date
	 * @param edm - eff end date
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcLiquidResourcesCargo[] findByCaseIndvForMA(int maxRows, final String indivIds, final Timestamp beginDate, final Timestamp edm)
	throws GenericRunTimeException
	{
		
		// Same query and binding as the String overload of findByCaseIndv, with the ids given
		// first; beginDate and edm bind in that order to the two date placeholders.
		try
		{
			final String[] strArray = indivIds.split(",");
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, VALUE_AMT AS VALUEAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, ACCESSIBLE_SW AS ACCESSIBLESW, RESOURCE_VRF_CD AS RESOURCEVRFCD, COMMINGLED_SW AS COMMINGLEDSW, PENALTY_FOR_EARLY_AMT AS PENALTYFOREARLYAMT, TRANSFERRED_SW AS TRANSFERREDSW, BANK_ACCOUNT_NUM AS BANKACCOUNTNUM, ARCHIVE_DT AS ARCHIVEDT, INSTITUTION_NAME AS INSTITUTIONNAME, TRIBE_CD AS TRIBECD, EARN_INTEREST_DIVIDENDS_SW AS EARNINTERESTDIVIDENDSSW, END_REASON AS ENDREASON, GROSS_VAL_AMT AS GROSSVALAMT, NET_VAL_AMT AS NETVALAMT, INACCESSIBILITY_RVW_DT AS INACCESSIBILITYRVWDT, INACCESSIBILITY_RSN_CD AS INACCESSIBILITYRSNCD, COMMENTS_TXT AS COMMENTSTXT, LEIN_AMT AS LEINAMT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, FINAL_DT AS FINALDT, INSTITUTION_ID AS INSTITUTIONID, PRIMARY_OWNER_SW AS PRIMARYOWNERSW, JOINT_OWNER_NAME AS JOINTOWNERNAME, OTHER_INFO_SRC AS OTHERINFOSRC, ADDR_ID AS ADDRID, ACCOUNT_CARE_OF AS ACCOUNTCAREOF, CHARACTERISTIC_CD AS CHARACTERISTICCD, MA_EX_AMT AS MAEXAMT, MA_CNT_AMT AS MACNTAMT, DESCRIPTION AS DESCRIPTION, ASSET_UNAVAILABLE_SW AS ASSETUNAVAILABLESW, ASSET_RECURRING_SW AS ASSETRECURRINGSW, INHERITED_SW AS INHERITEDSW, INHERITED_DT AS INHERITEDDT, INHERITANCE_RECEIVE_DT AS INHERITANCERECEIVEDT, TRANSFER_DEATH_SW AS TRANSFERDEATHSW, FS_CNT_AMT AS FSCNTAMT, TF_CNT_AMT AS TFCNTAMT, LIHEAP_CNT_AMT AS LIHEAPCNTAMT, FUNERAL_CONTRACT_SW AS FUNERALCONTRACTSW, ASSET_REPAYMENT_SW AS ASSETREPAYMENTSW, ROWID from DC_LIQUID_RESOURCES WHERE INDV_ID IN (");
			final ArrayList<Object> params = new ArrayList<>();
			for (int i = 0; i < strArray.length; i++)
			{
				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length)
				{
					sqlString.append(",");
				}
			}
			sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE)  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");
			params.add(DateFormatter.getDateForWhereNoCast(beginDate));
			params.add(DateFormatter.getDateForWhereNoCast(edm));

			final DcLiquidResourcesCargo[] cargo = getCargoArray(sqlString.toString(), params,
				DcLiquidResourcesCargo.class);

			return cargo;
	
		} catch (CheckedApplicationException e)
		{			
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e)
		{
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}    
		
	/**
	 * Runs complete SQL on a new SQLCommand with its own ApplicationConnectionFactory rather than
	 * getSqlCommand. Keeps the individual's rows that are open or whose day-truncated end date is
	 * at most 90 days before now: ended 30 days ago stays, 120 days ago drops, and a future end
	 * date gives a negative difference and stays.
	 */
	public DcLiquidResourcesCargo[] findByIndvIdforLiqRes(int maxRows,DcLiquidResourcesCargo cargo) throws GenericRunTimeException{

		try {


			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_LIQUID_RESOURCES WHERE ");
			clause.append("(EFF_END_DT IS NULL OR  SYSDATE - TRUNC(EFF_END_DT) <= 90)");
			clause.append("AND INDV_ID = ").append(cargo.getIndvId());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

			Collection<Map<String, Object>> results = command.execute();

			List<DcLiquidResourcesCargo> resultList = new ArrayList();

			// Each row map fills a fresh cargo through ObjectPopulator with CargoPropertyMapper,
			// as in findByCaseIndv.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result: results)
			{
				DcLiquidResourcesCargo newCargo = new DcLiquidResourcesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
			}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Point-in-time variant: rows beginning on or before refDate and ending strictly after it, or
	 * open, so a row ending exactly at refDate is excluded, while most finders here treat the end
	 * date as inclusive.
	 */
	public DcLiquidResourcesCargo[] findByIndvIdforLiqRes(int maxRows, long indvId, String refDate) throws GenericRunTimeException {

		try {
			// quotes are doubled so the date text stays inside the SQL literal
			String safeRefDate = String.valueOf(refDate).replace("'", "''");
			// A null refDate becomes the text null through String.valueOf rather than throwing
			// here.
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_LIQUID_RESOURCES WHERE ");
			clause.append(" EFF_BEGIN_DT <= CAST('"+safeRefDate+"' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('"+safeRefDate+"' AS DATE))");
			clause.append(" AND INDV_ID = ").append(indvId);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

			Collection<Map<String, Object>> results = command.execute();

			List<DcLiquidResourcesCargo> resultList = new ArrayList();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcLiquidResourcesCargo newCargo = new DcLiquidResourcesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcLiquidResourcesCargo[] colrows = new DcLiquidResourcesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByIndvIdforLiqRes (the same rule: the individual's rows whose effective period holds the
	 * reference date; values: individual id, reference date as text).
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResource(int maxRows, Long indvId, String refDate) throws GenericRunTimeException {
		// Unboxes indvId, so a null id throws NullPointerException before any query; maxRows and
		// refDate pass through unchanged.
		return findByIndvIdforLiqRes(maxRows, indvId.longValue(), refDate);
	}
}
