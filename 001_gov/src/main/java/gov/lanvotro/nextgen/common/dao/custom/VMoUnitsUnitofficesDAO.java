/*
 * Reads rows of V_MO_UNITS_UNITOFFICES into arrays of VMoUnitsUnitofficesCargo, keeping only rows
 * in effect on the date held in dateStr. Most finders build a clause string, put it under
 * READY_WHERE_CLAUSE and call getReturnCargo, which runs the inherited getAll and copies the
 * result into an array. findRedetUnits runs its own joined SELECT through a DAOSqlHelper command
 * and copies each result map into a new cargo with ObjectPopulator. Each finder rethrows any
 * exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitofficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoUnitsUnitofficesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMoUnitsUnitofficesDAO extends VMoUnitsUnitofficesGenDAO {

	/**
	 * This method retrieves the data from the database .
	 * 
	 * @param map
	 *            - this argument is a HashMap with a where clause and/or an
	 *            order by clause.
	 * @return VMoUnitsUnitofficesCargo[].
	 * 
	 */
	private VMoUnitsUnitofficesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// The array is sized to the collection, so toArray fills it in place; no rows gives a
		// zero-length array.
		Collection<VMoUnitsUnitofficesCargo> coll = getAll(map);
		VMoUnitsUnitofficesCargo[] colrows = new VMoUnitsUnitofficesCargo[coll
				.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * These fields are set once, when the instance is created. dateStr keeps that day in
	 * yyyy-MM-dd form, and every finder below filters by it, so a DAO kept across days still uses
	 * its creation date.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(date);

	public VMoUnitsUnitofficesCargo[] findByOfficeNum(int maxResults,
			VMoUnitsUnitofficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByOfficeNum maxRows= " +maxResults + " cargo=" + cargo);
				try {

					// A row is in effect when EFF_BEGIN_DT is on or before dateStr and EFF_END_DT
					// is on or after TRUNC of it, or is null. An open-ended row that began last
					// month is included; a row that ended the day before dateStr is not.
					String whereClause = " ( OFFICE_NUM = "+ cargo.getOfficeNum() 
					+ "  ) AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL)  ";
					Map<String, Object> map = new HashMap();
					map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
				
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		
	}

	public VMoUnitsUnitofficesCargo[] findRedetUnits(int maxResults,
			VMoUnitsUnitofficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findRedetUnits maxRows= "
				+maxResults
				+ " cargo=" + cargo);
		 try{
            
			 // The query is built in three appends. The first ends with the join condition after
			 // WHERE, so each later piece starts with AND.
			 StringBuffer SELECT_SQL1=new StringBuffer();
			 // The aliases drop the underscores from each column name, and they are the keys of
			 // the result maps handed to the populator.
			 SELECT_SQL1.append( "select " +
			 		" T1_UNIT_NUM AS T1UNITNUM,"
					 + " T1_ACTIVE_STATUS_CD AS T1ACTIVESTATUSCD,"+
					 " EFF_BEGIN_DT AS EFFBEGINDT,"+
					 " EFF_END_DT AS EFFENDDT,"+
					 " UPDATE_USER_ID AS UPDATEUSERID,"+
					 " UPDATE_DT AS UPDATEDT,"+
					 " HIST_NAV_IND AS HISTNAVIND,"+
					 " UNIT_TYPE_CD AS UNITTYPECD,"+
					 " T1_CREATE_USER_ID AS T1CREATEUSERID,"+
					 " T1_CREATE_DT AS T1CREATEDT,"+
					 " T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID,"+
					 " PRI_OFFICE_NUM AS PRIOFFICENUM,"+
					 " CASE_ASSIGNMENT_CD AS CASEASSIGNMENTCD,"+
					 " UNIT_NAME AS UNITNAME,"+
					 " T1_ARCHIVE_DT AS T1ARCHIVEDT,"+
					 " T1_HISTORY_SEQ AS T1HISTORYSEQ,"+
					 " PM_EMP_ID AS PMEMPID,"+
					 " SUP_EMP_ID AS SUPEMPID,"+
					 " T2_UNIT_NUM AS T2UNITNUM,"+
					 " OFFICE_NUM AS OFFICENUM,"+
					 " T2_CREATE_USER_ID AS T2CREATEUSERID,"+
					 " T2_CREATE_DT AS T2CREATEDT,"+
					 " T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID,"+
					 " CASE_COUNTER AS CASECOUNTER,"+
					 " ALERTS_COUNTER AS ALERTSCOUNTER,"+
					 " APP_COUNTER AS APPCOUNTER,"+
					 " T2_ARCHIVE_DT AS T2ARCHIVEDT,"+
					 " T2_HISTORY_SEQ AS T2HISTORYSEQ,"+
					 " MO_UNITS_RID AS MOUNITSRID,"+
					 " MO_UNIT_OFFICES_RID AS MOUNITOFFICESRID from V_MO_UNITS_UNITOFFICES"+
					 " ,MO_UNIT_APPOINTMENT_TYPES" +
					 " WHERE MO_UNIT_APPOINTMENT_TYPES.UNIT_NUM = T1_UNIT_NUM ");
			 // This keeps only units of the cargo's office that have an appointment type of R in
			 // MO_UNIT_APPOINTMENT_TYPES.
			 SELECT_SQL1.append(" AND OFFICE_NUM = "+cargo.getOfficeNum() +
			 		" AND MO_UNIT_APPOINTMENT_TYPES.APPT_TYPE_CD='R' ");
				 // This is the same in-effect-on-dateStr test used by the other finders.
				 SELECT_SQL1.append(" AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") )"
				 + " AND (EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ");
		 	 
						
				 List<VMoUnitsUnitofficesCargo> resultList = new ArrayList<VMoUnitsUnitofficesCargo>();
				 
				 DAOSqlHelper daoHelper = new DAOSqlHelper();
		        SQLCommand command = daoHelper.getSqlCommand( getDataSource(), SELECT_SQL1.toString() );
		        
		        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		        
		        // One property populator, set up with a CargoPropertyMapper, is shared by all
		        // rows; each row gets its own new cargo and ObjectPopulator.
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper( new CargoPropertyMapper() );
		        
		        for( Map<String, Object> obj : results )
		        {
		        	VMoUnitsUnitofficesCargo theObject = new VMoUnitsUnitofficesCargo();
		
		            ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator );
		            
		            // This copies the values in the row map into theObject before it is added to
		            // the list.
		            populator.execute();
		            
		            resultList.add( theObject );
		        }
		        
				 VMoUnitsUnitofficesCargo[] colrows = new VMoUnitsUnitofficesCargo[resultList.size()];
			        resultList.toArray(colrows);
			        return colrows;
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}	
	}

	public VMoUnitsUnitofficesCargo[] findByAllUnits(int maxResults,
			VMoUnitsUnitofficesCargo cargo) throws GenericRunTimeException {
			
		try {
			
			// This clause has only the date test. It carries its own ORDER BY T1_UNIT_NUM inside
			// the READY_WHERE_CLAUSE text.
			String clause =  " (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") ) AND (EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") OR EFF_END_DT IS NULL) ORDER BY T1_UNIT_NUM  ";		
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public VMoUnitsUnitofficesCargo[] findByAllUnitsOfficeNum(
			int maxResults, VMoUnitsUnitofficesCargo cargo)
			throws GenericRunTimeException {
		try {
			
			// This is the office filter plus the in-effect date test, with the ORDER BY again
			// included in the clause string.
			String clause = " ( OFFICE_NUM = "+ cargo.getOfficeNum() 
									+ "  ) AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") )" +
									" AND (EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ORDER BY T1_UNIT_NUM";		
				
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public VMoUnitsUnitofficesCargo[] findByPriOfficeNum(int maxResults,
			VMoUnitsUnitofficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByOfficeNum maxRows= " +maxResults + " cargo=" + cargo);
		try {

			// PRI_OFFICE_NUM is compared against the cargo's office number, so callers set
			// officeNum to choose the primary office.
			String clause = " ( PRI_OFFICE_NUM = " + cargo.getOfficeNum()
					+ "  ) AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (EFF_END_DT >= " +
					"TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL)  ";
			Map<String, Object> map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
