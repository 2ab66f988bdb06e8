/*
 * Finds vendors within a given distance of a point, optionally limited to provider types drawn
 * from the PROVIDERSERVICES reference table. The requested vendor type picks a reference-table
 * column, and the codes flagged Y there become a quoted IN list through
 * convertToCommaSeparatedArray. That list and a great-circle distance test are joined into one SQL
 * statement. Each result row is copied into a new VVendorDetailsCargo, and the cargos are returned
 * as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VVendorDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VVendorDetailsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VVendorDetailsDAO extends VVendorDetailsGenDAO {

	public VVendorDetailsCargo[] getVendorsWithinRadius(int maxrows, double latitudeInDeg,
			double longitudeInDeg, double radiusInMiles , String vendorType)throws GenericRunTimeException ,Exception{

		// The point becomes radians because SQL sin and cos take radians, and miles become
		// kilometres to match the 6371 km radius; 10 miles gives 16.09 km.
		double latitudeInRads=Math.toRadians(latitudeInDeg);
		double longitudeInRads=Math.toRadians(longitudeInDeg);
		double radiusInKm=radiusInMiles*1.609;
		
	
		List<String> providerList = new ArrayList<>();
		String vendorTypeToSearch=null;
		
		
		// vendorType must be non-null. ENERGY maps to column ENERGYSW, OTHERPROVIDERS maps to
		// itself, and any other type gets FILTER appended, so FOOD searches FOODFILTER.
		if(vendorType.equalsIgnoreCase("ENERGY")){
			vendorTypeToSearch= "ENERGYSW";
		}
		else if(vendorType.equalsIgnoreCase("OTHERPROVIDERS")){
			vendorTypeToSearch= "OTHERPROVIDERS";
		}else{
			vendorTypeToSearch=vendorType + "FILTER";
		}
		Map<String, RefTableData> vendorServicesMap =  ReferenceTableManager.getValuesForColumnFilter(true, "PROVIDERSERVICES",vendorTypeToSearch,"Y");

		// Each matching reference entry adds its code, and the map's iteration order sets the
		// order of the IN list.
		for (Map.Entry<String, RefTableData> entry : vendorServicesMap.entrySet()) {
			RefTableData rft = entry.getValue();
			providerList.add(rft.getRefrTableCode());

		}
		System.out.println("Array is : " + providerList);
		String providerTypeArray = convertToCommaSeparatedArray(providerList);
		System.out.println(providerTypeArray);

		String LOCAL_SELECT_SQL = "SELECT  PROVIDER_ID, INDV_PREFIX_NAME, INDV_FIRST_NAME, "
				+ "INDV_MID_NAME, INDV_LAST_NAME, INDV_SUFX_NAME, PROVIDER_TYPE_CD, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, "
				+ "ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_TYPE_CD, ADDR_DWELLING_TYPE_CD, ADDR_APT_NUM, "
				+ "ADDR_LINE, ADDR_LINE1, ADDR_LINE3, ADDR_COUNTY_CD, ADDR_CITY, "
				+ "ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, ADDR_POST_DIR_CD, ADDR_CARE_OF_LINE, "
				+ "ADDR_TYPE_CD, ADDR_FORMAT_CD, LATITUDE, LONGITUDE ";
		
		String LOCAL_FROM_SQL = " FROM V_VENDOR_DETAILS";
		

		// Great-circle distance (spherical law of cosines, earth radius 6371 km) within the radius
		StringBuilder LOCAL_WHERE_CLAUSE = new StringBuilder();
		LOCAL_WHERE_CLAUSE
		.append(" WHERE acos(sin("+latitudeInRads+") * sin(LATITUDE) + cos("+latitudeInRads+") * cos(LATITUDE) * cos(LONGITUDE - ("+longitudeInRads+"))) "
				+ "* 6371 <= "+radiusInKm);

		// All skips the type filter. For other types an empty code list adds AND 1 = 0, so no rows
		// return, instead of writing an empty IN ().
		if(!vendorType.equalsIgnoreCase("All")){
			if(providerList.isEmpty()){
				LOCAL_WHERE_CLAUSE.append(" AND 1 = 0");
			}else{
				LOCAL_WHERE_CLAUSE.append(" AND PROVIDER_TYPE_CD IN ("+providerTypeArray+")");
			}
		}
		
		System.out.println("Local SELECT Query is : "+LOCAL_SELECT_SQL);
		System.out.println("Local FROM Query is : "+LOCAL_FROM_SQL);
		System.out.println("Local WHERE Query is : "+LOCAL_WHERE_CLAUSE);

		try {

			List<Object> parms = new ArrayList<>();
			// Every value is written inline in the statement, so the parameter list stays empty.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL
					+ LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE.toString(), parms);
			Collection< Map<String, Object> > results = command.execute();

			List<VVendorDetailsCargo> resultList = new ArrayList<>();
			// One populator, configured with CargoPropertyMapper, is reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object>  result : results) {

				VVendorDetailsCargo newCargo = new VVendorDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VVendorDetailsCargo[] colrows = new VVendorDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception ex) {

			// A failure in the query or the mapping is rethrown as GenericRunTimeException with
			// the original as its cause.
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}

	/**
	 * Wraps each string in single quotes and separates them with comma and space, so [A, B]
	 * becomes 'A', 'B'; an empty list gives an empty string.
	 */
	public static String convertToCommaSeparatedArray(List<String> dataToConvert) {
		StringBuilder output = new StringBuilder();
		for (int i = 0; i < dataToConvert.size(); i++) {
			output.append("'" + dataToConvert.get(i) + "'");
			if (i != (dataToConvert.size() - 1)) {
				output.append(", ");
			}
		}
		return output.toString();
	}
}
