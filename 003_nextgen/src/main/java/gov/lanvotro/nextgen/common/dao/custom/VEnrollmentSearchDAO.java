/*
 * Searches the enrollment view with optional filters for program, service county, status and an
 * enrollment start-date range. The filters are written as literal SQL text rather than bind
 * parameters and stored in a map under READY_WHERE_CLAUSE. The inherited getAll receives that map,
 * and getReturnCargo copies its collection into an array. String values have single quotes doubled
 * before they are embedded. Dates arrive as yyyy-MM-dd text and are rendered through
 * DateFormatter.getDateForWhereClauseAnsi.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VEnrollmentSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEnrollmentSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Object creates custom functions for views
 * 
 * 
 */
public class VEnrollmentSearchDAO extends VEnrollmentSearchGenDAO {

	/**
	 * Copies whatever getAll returns into an exactly sized array, keeping the collection's
	 * iteration order.
	 */
	private VEnrollmentSearchCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection<VEnrollmentSearchCargo> coll = getAll(map);
		
		VEnrollmentSearchCargo[] colrows = new VEnrollmentSearchCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	public VEnrollmentSearchCargo[] findBySearchCriteria(int maxRows, String programName, String serviceCounty, String enrollStatus, String enrollFromDate, String enrollToDate) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		
		try 
		{
			StringBuffer whereClause = new StringBuffer();
			
			if (programName != null && programName.length() > 0) {
				// The program filter is written with no leading AND, and each later filter begins
				// with " AND".
				whereClause.append(" REFERRED_TO_CD = '" + programName.replace("'", "''") +  "'");
			}
			
			// A null or empty county adds no condition.
			if (serviceCounty != null && !"".equalsIgnoreCase(serviceCounty)) {
				whereClause.append(" AND ADDR_COUNTY_CD = '" + serviceCounty.replace("'", "''") +  "'");
			}
			// Matching is case-insensitive: "AC" selects RFD or ENR, "IN" selects DSR, and any
			// other value adds nothing.
			if (enrollStatus != null ) {
                if ("AC".equalsIgnoreCase(enrollStatus)) {
                    whereClause.append(" AND (STATUS = 'RFD' OR STATUS ='ENR')");
                } else if ("IN".equalsIgnoreCase(enrollStatus)) {
                    whereClause.append(" AND (STATUS = 'DSR')");
                } 
            }
			
			if (enrollFromDate != null && !enrollFromDate.equalsIgnoreCase("")) {
				String refStr = null;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		        // Text not in yyyy-MM-dd form throws ParseException, which the catch below prints
		        // and wraps.
		        Date tempDt = sdf.parse(enrollFromDate);
		        Timestamp tempEnrollStartDate = new Timestamp(tempDt.getTime());
		        refStr = new SimpleDateFormat("MM/dd/yyyy").format(tempEnrollStartDate);
		        
		        if (refStr != null) {
                   // The lower bound is inclusive and compares ENROLLMENT_START_DATE.
                   whereClause.append(" AND ENROLLMENT_START_DATE>= " + DateFormatter.getDateForWhereClauseAnsi(tempEnrollStartDate) + "");
               }
            }  
			
			if (enrollToDate != null && !enrollToDate.equalsIgnoreCase("")) {				
				String refStr = null;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		        Date tempDt = sdf.parse(enrollToDate);
		        Timestamp tempEnrollToDate = new Timestamp(tempDt.getTime());
		        refStr = new SimpleDateFormat("MM/dd/yyyy").format(tempEnrollToDate);
		        
		        if (refStr != null) {
                   // The upper bound is also inclusive and also applies to ENROLLMENT_START_DATE,
                   // so both dates bound when an enrollment started.
                   whereClause.append(" AND ENROLLMENT_START_DATE <= " + DateFormatter.getDateForWhereClauseAnsi(tempEnrollToDate) + "");
               }
            }
			
			// The StringBuffer object itself is stored, not a String copy.
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
				
		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
