/*
 * Queries DC_ABSENT_PARENT_EMPL_DTLS rows for one absent parent. Most finders build a criteria
 * map, keyed either by a column name or by READY_WHERE_CLAUSE with a finished SQL condition, and
 * hand it to getReturnCargo, which calls the inherited getAll and copies the result into an array.
 * findByCaseAddrSeqNum instead runs its own join through SQLCommand and fills a new cargo from
 * each result map. Each finder wraps a failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentEmplDtlsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAbsentParentEmplDtlsDAO extends DcAbsentParentEmplDtlsGenDAO {

	/**
	 * Finds DC_ABSENT_PARENT_EMPL_DTLS rows for the absent parent sequence
	 * number of the cargo.
	 * 
	 * @param maxRows
	 *            Max row count to return
	 * @param cargo
	 *            containing the absent parent sequence number.
	 * 
	 * @return DcAbsentParentEmplDtlsCargo[] containing all
	 *         DcAbsentParentEmplDtlsCargo found.
	 * 
	 * @throws GenericRunTimeException
	 *             if errors occur during query.
	 */
	public DcAbsentParentEmplDtlsCargo[] findByAbsentParentSeqNum(int maxRows,DcAbsentParentEmplDtlsCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The column name is the key and the cargo's value is the criterion, so no WHERE
			// clause text is built here.
			map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
			DcAbsentParentEmplDtlsCargo[] colrows = getReturnCargo(map);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcAbsentParentEmplDtlsCargo[] findByAbsentParentSeqNumEmplSeqNum(int maxRows,DcAbsentParentEmplDtlsCargo cargo) throws GenericRunTimeException{
		
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			// Both longs are appended as digits, so sequence 12 and details sequence 3 give "
			// ABSENT_PARENT_SEQ_NUM = 12 and ABSENT_PARENT_DTLS_SEQ_NUM = 3". A zero details
			// number is kept as "= 0" here, unlike in findByAbsentParentSeqNumOrderByEmpDt.
			String whereClause = " ABSENT_PARENT_SEQ_NUM = "+ cargo.getAbsentParentSeqNum()+ " and ABSENT_PARENT_DTLS_SEQ_NUM = "+ cargo.getAbsentParentDtlsSeqNum();
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			DcAbsentParentEmplDtlsCargo[] colrows = getReturnCargo(map);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private DcAbsentParentEmplDtlsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<DcAbsentParentEmplDtlsCargo> coll = this.getAll(map);

		// The array is sized to the collection, so toArray fills it in place. An empty result
		// gives a zero-length array rather than null.
		DcAbsentParentEmplDtlsCargo[] colrows = new DcAbsentParentEmplDtlsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	public DcAbsentParentEmplDtlsCargo[] findByCaseAddrSeqNum(
			int maxRows, DcAbsentParentEmplDtlsCargo cargo)
			throws GenericRunTimeException {
		try {
			
			long lAbsentParentSeqNum = cargo.getAbsentParentSeqNum();

			 // Selects every column of both tables and aliases the address history sequence as
			 // ADDR_HIST_SEQ. It keeps only addresses with no end date and a navigation indicator
			 // of S or P.
			 String sqlString = "SELECT A.*, B.*, B.HISTORY_SEQ AS ADDR_HIST_SEQ FROM DC_ABSENT_PARENT_EMPL_DTLS A, DC_CASE_ADDRESSES B " +
	          "WHERE A.ABSENT_PARENT_SEQ_NUM = ? AND A.CASE_ADDR_SEQ_NUM = B.CASE_ADDR_SEQ_NUM " +
	          "AND B.EFF_END_DT is Null AND B.HIST_NAV_IND IN ('S','P')";

			 List<Object> parms = new ArrayList<Object>();
			 // Boxed as a Long to bind the single ? placeholder in the SQL.
			 parms.add( Long.valueOf( lAbsentParentSeqNum) );

	         SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),sqlString,parms);
	         Collection<Map<String, Object>> results = command.execute();
	         List<DcAbsentParentEmplDtlsCargo> resultList = new ArrayList<DcAbsentParentEmplDtlsCargo>();
	         // One populator and mapper are set up once and reused for every result row.
	         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	         cargoPopulator.setMapper( new CargoPropertyMapper() );
	         for ( Map<String, Object> result : results )
	         {
	            DcAbsentParentEmplDtlsCargo newCargo = new DcAbsentParentEmplDtlsCargo();
	            ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
	            populator.execute();
	            resultList.add( newCargo );
	         }

	         DcAbsentParentEmplDtlsCargo[] colrows = new DcAbsentParentEmplDtlsCargo[resultList.size()];
	         resultList.toArray( colrows );
	        return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAbsentParentEmplDtlsCargo[] findByAbsentParentSeqNumOrderByEmpDt(int absParSeqInt, DcAbsentParentEmplDtlsCargo absParEmpDtlsCargo) throws GenericRunTimeException{
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			
			whereClause.append("ABSENT_PARENT_SEQ_NUM = ").append(absParEmpDtlsCargo.getAbsentParentSeqNum());
				// A details sequence of 0 counts as unset, so the filter is left out and all
				// employment rows of the parent return. For example, parent 5 with details 0 gives
				// "ABSENT_PARENT_SEQ_NUM = 5 ORDER BY ...".
				if(absParEmpDtlsCargo.getAbsentParentDtlsSeqNum()!= 0L)
					whereClause.append(" AND ABSENT_PARENT_DTLS_SEQ_NUM = ").append(absParEmpDtlsCargo.getAbsentParentDtlsSeqNum());
			// Orders by start date ascending. End date descending only breaks ties between rows
			// with equal start dates.
			whereClause.append(" ORDER BY EMPL_START_DT, EMPL_END_DT DESC ");

			map.put("READY_WHERE_CLAUSE", whereClause);
			DcAbsentParentEmplDtlsCargo[] empDtsColrows = getReturnCargo(map);		
			return empDtsColrows;
			}catch(CheckedApplicationException e){
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAbsentParentEmplDtlsCargo[] findByEmployerPhNumAndNCPId(
			int maxRows, DcAbsentParentEmplDtlsCargo cargo)
			throws GenericRunTimeException {
		
	try{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer whereClause = new StringBuffer();
	
		whereClause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
		// Compares the employer name without regard to case. Quotes are doubled, so O'Neil becomes
		// 'O''NEIL'. The employer must be non-null, because toUpperCase is called on it.
		whereClause.append(" AND Upper(EMPLOYER) = '" + cargo.getEmployer().toUpperCase().replace("'", "''")+"'");
		// The phone number is appended without quotes.
		whereClause.append(" AND PHONE_NUM = " + cargo.getPhoneNum());
		// Limits the result to employments with no end date.
		whereClause.append(" AND EMPL_END_DT IS NULL");
	
		map.put("READY_WHERE_CLAUSE",whereClause.toString());
	
		DcAbsentParentEmplDtlsCargo[] colrows = getReturnCargo(map);
		return colrows;
		}catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
