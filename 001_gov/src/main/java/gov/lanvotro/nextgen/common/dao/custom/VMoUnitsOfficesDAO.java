/*
 * Reads rows of V_MO_UNITS_OFFICES into arrays of VMoUnitsOfficesCargo. Most finders build a SQL
 * where-clause string and put it in a map under READY_WHERE_CLAUSE. They then call getReturnCargo,
 * which passes the map to the inherited getAll and copies the collection into an array.
 * findByRegionUnits instead runs a complete SELECT through a DAOSqlHelper command and fills only
 * REGION_CD and UNIT_NUM on each row. Every public finder rethrows any exception as a
 * GenericRunTimeException that carries the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoUnitsOfficesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMoUnitsOfficesDAO extends VMoUnitsOfficesGenDAO {
	
	/**
	   * This method retrieves the data from the database .
	   * @param map - this argument is a HashMap with a where clause and/or an order by clause. 
	   * @return VMoUnitsOfficesCargo[].
	   *
	   */           
	  private VMoUnitsOfficesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	    // The map goes to getAll unchanged. The array is sized to the collection, so toArray fills
	    // it in place, and an empty result gives a zero-length array.
	    Collection<VMoUnitsOfficesCargo> coll = getAll(map);
	    VMoUnitsOfficesCargo[] colrows = new VMoUnitsOfficesCargo[coll.size()];
	    coll.toArray(colrows);

	    return colrows;
	  }

	  /**
	   * Doubles single quotes so a value can sit inside a quoted SQL literal.
	   */
	  private static String quoteSafe(String value) {
	    // For example, O'Neil becomes O''Neil. Null stays null, so sqlLiteral can turn it into the
	    // NULL keyword.
	    return value == null ? null : value.replace("'", "''");
	  }

	  /**
	   * Returns the value as a quoted SQL literal, or the keyword NULL when unset.
	   */
	  private static String sqlLiteral(String value) {
	    // For example, null gives NULL and AB gives 'AB', quotes included.
	    return value == null ? "NULL" : "'" + quoteSafe(value) + "'";
	  }
	
	 /**
	   * This method retrieves the data from the database .
	   * @param max - not applied to the query
	   * @param cargo
	   * @return VMoUnitsOfficesCargo[].
	   * @exception GenericRunTimeException
	   *
	   */
	  public VMoUnitsOfficesCargo[] getAllResults(int max, VMoUnitsOfficesCargo cargo)
	    throws GenericRunTimeException {
	    try {
	      // No READY_WHERE_CLAUSE entry is put in this map, unlike the maps built in the finders
	      // below.
	      Map tempMap = new HashMap();

	      return getReturnCargo(tempMap);
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

	  /**
	   * These fields are set once, when the DAO instance is created, so dateStr holds that
	   * creation date in MM/dd/yyyy form for the life of the instance.
	   */
	  Calendar calendar = new GregorianCalendar();
	  Date date = calendar.getTime();
	  SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	  String dateStr = sdf.format(date);
	  
	  
	  
		/**
		 * Each search field is optional. A unit number or PM employee id of 0 makes its test "0 =
		 * 0", which is always true, and a null region code or unit name makes its test "NULL IS
		 * NULL". For example, unitNum 0 with regionCd AB gives "(UNIT_NUM = 0 OR 0 = 0) ...
		 * (REGION_CD = 'AB' OR 'AB' IS NULL)", which filters on region only.
		 */
		public VMoUnitsOfficesCargo[] findBySearchCriteria(int maxResults, VMoUnitsOfficesCargo cargo) throws GenericRunTimeException {
			Debug.println("findBySearchCriteria maxRows= " + maxResults + " cargo=" + cargo);

			try {
				// Number fields are concatenated as plain numbers. String fields go through
				// sqlLiteral, so embedded quotes are doubled and null becomes the NULL keyword.
				String whereClause = " "+
						" (UNIT_NUM = " + cargo.getUnitNum()
							+ " OR "
							+ cargo.getUnitNum() + " = 0 ) "
							+ " and T2_HIST_NAV_IND in ('S','P') "
							+"AND (REGION_CD = " + sqlLiteral(cargo.getRegionCd())
							+ " OR "
							+ sqlLiteral(cargo.getRegionCd()) + " IS NULL ) "
							+"AND (PM_EMP_ID = " + cargo.getPmEmpId()
							+ " OR " + cargo.getPmEmpId() + " = 0) "
							+"AND (UNIT_NAME = " + sqlLiteral(cargo.getUnitName())
							+ " OR " + sqlLiteral(cargo.getUnitName()) + " IS NULL )   ";

				Map<String, Object> map = new HashMap<String, Object>();
				// READY_WHERE_CLAUSE is the key that every getAll-based finder in this class uses
				// to pass its prebuilt clause.
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	
		}
	  
	  
		public VMoUnitsOfficesCargo[] findByOfficeNum(int maxResults,VMoUnitsOfficesCargo cargo) throws GenericRunTimeException {
			Debug.println("findBySearchCriteria maxRows= "+maxResults+" cargo="+cargo);
			  
		 
			try {
				// This clause matches on the office number alone, with no T2_HIST_NAV_IND
				// condition.
				String whereClause = " OFFICE_NUM = " + cargo.getOfficeNum();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
			
		}
	  
	  
	  public VMoUnitsOfficesCargo[] findBySupEmpId( int a_ExecutionLimit,VMoUnitsOfficesCargo cargo)
	    throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= "+a_ExecutionLimit+" cargo="+cargo);
	    try {
	      // This clause matches only on the supervisor employee id taken from the cargo.
	      String whereClause = " SUP_EMP_ID = " + cargo.getSupEmpId();
	      Map<String, Object> map = new HashMap<String, Object>();
	      map.put("READY_WHERE_CLAUSE", whereClause);

	      return getReturnCargo(map);
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
	  
	public VMoUnitsOfficesCargo[] findByEffUnits(int maxResults,
			Timestamp aBeginDT, Timestamp aEndDT)throws GenericRunTimeException {
		 
			
			
			try {
				// This is a range-overlap test: a row matches when it begins on or before aEndDT
				// and ends on or after aBeginDT, or has no end. A row that begins after aEndDT is
				// left out, while an open-ended row that began before aEndDT is kept.
				String whereClause = " "+
				" T2_EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(aEndDT)
							+ " AND (T2_EFF_END_DT >= "
							+ DateFormatter.getDateForWhereClauseAnsi(aBeginDT)
							+ " OR T2_EFF_END_DT IS NULL) and T2_HIST_NAV_IND in ('S','P') ";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}

	public VMoUnitsOfficesCargo[] findByUnitNumOfficeNum(
			int maxResults, VMoUnitsOfficesCargo cargo)
			throws GenericRunTimeException {
		 
		 
			try {
				// Both numbers must match exactly, and T2_HIST_NAV_IND must be S or P.
				String whereClause = " "+
										" OFFICE_NUM = " + cargo.getOfficeNum()
										+" AND UNIT_NUM =" + cargo.getUnitNum()+
										" and T2_HIST_NAV_IND in ('S','P')";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}

	public VMoUnitsOfficesCargo[] findByEffOffice(int maxResults,
			long aOfficeNum) throws GenericRunTimeException {
		 
		 
			try {
				// Only rows with no T2_EFF_END_DT are returned, that is, rows still open for the
				// given primary office.
				String whereClause = " "+
											" PRI_OFFICE_NUM = " + aOfficeNum
											+" AND T2_EFF_END_DT IS NULL and T2_HIST_NAV_IND in ('S','P') ";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}

	public VMoUnitsOfficesCargo[] findByRegionUnits(int maxResults,
			Timestamp currDate) throws GenericRunTimeException {
		 
			
		    try
			{
				// This selects the units in effect on currDate, both bounds checked against the
				// same date, with rows ordered by REGION_CD.
				String sqlQuery = "SELECT REGION_CD, UNIT_NUM " +

				"FROM V_MO_UNITS_OFFICES WHERE "+
				"T2_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) +" AND "+
					   "(T2_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(currDate) +
				   " OR T2_EFF_END_DT IS NULL) and T2_HIST_NAV_IND in ('S','P') ORDER BY REGION_CD";
				

				List<VMoUnitsOfficesCargo> resultList = new ArrayList<VMoUnitsOfficesCargo>();

				DAOSqlHelper daoHelper = new DAOSqlHelper();
				SQLCommand command = daoHelper.getSqlCommand( getDataSource(), sqlQuery );

				// Each row comes back as a map keyed by column name.
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

				for( Map<String, Object> rs : results )
				{
					VMoUnitsOfficesCargo row = new VMoUnitsOfficesCargo();
					// A null REGION_CD throws here, and the catch below rethrows it as
					// GenericRunTimeException.
					row.setRegionCd(rs.get("REGION_CD").toString());
					// The cast expects the command to return UNIT_NUM as a BigDecimal; any other
					// type raises ClassCastException, which is wrapped the same way.
					row.setUnitNum(((BigDecimal) rs.get("UNIT_NUM")).longValue());

					resultList.add( row );
				}

				// convert to array
				VMoUnitsOfficesCargo[] colrows = new VMoUnitsOfficesCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch( Exception e )
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		
		 
	}
	  
	  
	  

}
