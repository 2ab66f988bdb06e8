/*
 * Queries the V_PT_ATTENDANCE_SEARCH view in two ways, and both return cargo arrays built by the
 * inherited getCargoArray. searchResults builds its WHERE clause from the fields of a search cargo
 * and from a start and an end date string. findByWhereClause appends a clause the caller supplies
 * whole, and it rethrows CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.VPtAttendanceSearchCollection;
import gov.lanvotro.nextgen.common.dao.generated.VPtAttendanceSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

public class VPtAttendanceSearchDAO extends VPtAttendanceSearchGenDAO
{


	private static final long serialVersionUID = 9102991279176956185L;

	public VPtAttendanceSearchCargo[] searchResults(int maxRows ,VPtAttendanceSearchCargo vCargo ,String startdate, String enddate) throws Exception
	{
		StringBuffer SEARCH_QUERY  = new StringBuffer();
	    new VPtAttendanceSearchGenDAO();
	    new VPtAttendanceSearchCollection();
	    SEARCH_QUERY.append("select  COUNTY_CD AS COUNTYCD, VENDOR_ID AS VENDORID, ORG_NAME AS ORGNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_LAST_NAME AS INDVLASTNAME, SERVICE_PRD_DT AS SERVICEPRDDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, FISCAL_YEAR_DT AS FISCALYEARDT from V_PT_ATTENDANCE_SEARCH");
		// WHERE 1=1 matches every row, so each optional filter below can begin with AND whatever
		// came before it. With no filters set, the whole view is returned.
		SEARCH_QUERY.append(" WHERE 1=1");
		List<Object> params = new ArrayList<Object>();
		
		if(vCargo.getVendorId() != 0)
		{
			SEARCH_QUERY.append(" AND VENDOR_ID = ?");
			params.add(vCargo.getVendorId());
		}
		// Both branches append the same range, so this filter applies whenever the cargo's service
		// period date is non-null. The bounds come from startdate and enddate, formatted by
		// DateFormatter and written into the SQL text rather than bound.
		if(vCargo.getVendorId() == 0 && vCargo.getServicePrdDt() !=null)
		{
			SEARCH_QUERY.append(" AND SERVICE_PRD_DT between "+ DateFormatter.getDateForWhereClauseAnsi(startdate)+" and "
					+DateFormatter.getDateForWhereClauseAnsi(enddate));
		
		}
			
			else if(vCargo.getServicePrdDt() !=null)
		{
			
			SEARCH_QUERY.append(" AND SERVICE_PRD_DT between "+ DateFormatter.getDateForWhereClauseAnsi(startdate)+" and "
					+DateFormatter.getDateForWhereClauseAnsi(enddate));
		}
		// Both branches here do the same, so a nonzero fiscal year always adds the filter.
		// Placeholders and params are added together, in the order vendor, fiscal year, county.
		// For vendor 5, no date, fiscal year 0 and a county code, the SQL ends with AND VENDOR_ID
		// = ? AND COUNTY_CD = ? and params is [5, county].
		if(vCargo.getVendorId() == 0 && vCargo.getServicePrdDt() ==null && vCargo.getFiscalYearDt() != 0)
		{
			SEARCH_QUERY.append(" AND FISCAL_YEAR_DT = ?");
			params.add(vCargo.getFiscalYearDt());
		}
		else if(vCargo.getFiscalYearDt() != 0)
		{
			SEARCH_QUERY.append(" AND FISCAL_YEAR_DT = ?");
			params.add(vCargo.getFiscalYearDt());
		}
		
		// the county code is passed as a bound parameter
		if(vCargo.getVendorId() == 0 && vCargo.getServicePrdDt() ==null && vCargo.getFiscalYearDt() == 0&& vCargo.getCountyCd() != null)
		{
			SEARCH_QUERY.append(" AND COUNTY_CD = ?");
			params.add(vCargo.getCountyCd());
		}
		else if(vCargo.getCountyCd() != null)
		{
			SEARCH_QUERY.append(" AND COUNTY_CD = ?");
			params.add(vCargo.getCountyCd());
		}
		
	
		VPtAttendanceSearchCargo[] vPtAttendanceSearchArray= this.getCargoArray(SEARCH_QUERY.toString(), params, VPtAttendanceSearchCargo.class); 


		return vPtAttendanceSearchArray;
	}

	public VPtAttendanceSearchCargo[] findByWhereClause(int maxRows ,String whereClause) throws GenericRunTimeException
	{
		try
		{


			// whereClause follows the view name with no space, so it must begin with one, as in "
			// WHERE VENDOR_ID = 5".
			String sqlString ="select  COUNTY_CD AS COUNTYCD, VENDOR_ID AS VENDORID, ORG_NAME AS ORGNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_LAST_NAME AS INDVLASTNAME, SERVICE_PRD_DT AS SERVICEPRDDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, FISCAL_YEAR_DT AS FISCALYEARDT from V_PT_ATTENDANCE_SEARCH"+whereClause;


			VPtAttendanceSearchCargo[] vPtAttendanceSearchCargoArray= this.getCargoArray(sqlString.toString(), VPtAttendanceSearchCargo.class); 

			return vPtAttendanceSearchCargoArray;
		}


		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}




}
