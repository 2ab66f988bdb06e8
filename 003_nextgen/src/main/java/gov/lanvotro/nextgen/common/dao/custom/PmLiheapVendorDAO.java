package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLiheapVendorGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * This is the PmLiheapVendor DAO class.It will have all the functions, related
 * to PmLiheapVendor.
 */
public class PmLiheapVendorDAO extends PmLiheapVendorGenDAO {
	
	/**
	 * This method executes the getAll query with the given criteria map and
	 * returns the resulting cargo objects as an array.
	 * 
	 * @param map
	 *            The query criteria.
	 * @return PMLiheapVendorCargo[] returns array of the matching
	 *         PmLiheapVendor records.
	 */
	private PmLiheapVendorCargo[] getReturnCargo(Map<String, Object> map) throws  Exception {
		// Most of the business objects have standard methods like "getAll" that
		// perform
		// simple CRUD operations

		Collection<PmLiheapVendorCargo> coll = getAll(map);

		PmLiheapVendorCargo colrows[] = new PmLiheapVendorCargo[coll.size()];
		coll.toArray(colrows);
	
		return colrows;
	}

	private static String checkSqlList(String list) {
		if (list != null && !list.matches("\\s*('([^']|'')*'|[\\w.]+)\\s*(,\\s*('([^']|'')*'|[\\w.]+)\\s*)*")) {
			throw new IllegalArgumentException("Invalid value list");
		}
		return list;
	}

	private static String escapeSqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public PmLiheapVendorCargo[] coFindByVendorId(int maxRows, long providerId)
			throws Exception {
		
		Map<String, Object> map=new HashMap<String, Object>();	
		CoDebugger.debugInformation("------------------------->In pmiheapvendordao" + providerId);
	
		try {
			String whereClause = " Spaces_Vendor_Id = "+providerId+" AND HIST_NAV_IND in ('S','P') and eff_end_dt is null";
			map.put( "READY_WHERE_CLAUSE", whereClause );				
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * 
	 * Returns the vendor records for the spaces vendor id of the given cargo.
	 * 
	 */
	public PmLiheapVendorCargo[] findCaseNumberByProviderId(int maxRows,PmLiheapVendorCargo assocCargo) throws GenericRunTimeException
	{
		Map<String, Object> map=new HashMap<String, Object>();
		try
		{
			
			String whereClause="Spaces_Vendor_Id="+assocCargo.getSpacesVendorId();
			map.put( "READY_WHERE_CLAUSE", whereClause );	
			return getReturnCargo(map);

		}
			catch (Exception e) 
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * 
	 * Returns the vendors with an active 'AU' association to the case number.
	 * 
	 */
	public PmLiheapVendorCargo[] findVendorIdByCaseNumber(int maxRows,String caseNum) throws GenericRunTimeException
	{
		Map<String, Object> map=new HashMap<String, Object>();
		PmLiheapVendorCargo[] colrows=null;
		try
		{
			String clause="SELECT * FROM Pm_Liheap_Vendor where SPACES_VENDOR_ID in (SELECT SPACES_VENDOR_ID FROM Pm_Vendor_Case_Assoc where Association_Status='AU' AND Eff_End_Dt Is Null and case_num="+checkSqlList(caseNum)+")";
			 ArrayList<PmLiheapVendorCargo> v= new ArrayList<PmLiheapVendorCargo>() ;
				com.priritra.common.commands.persistence.SQLCommand command = this.getSqlCommand(clause);
			ArrayList<Map<String,Object>> results = (ArrayList) command.execute();
		    com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    PmLiheapVendorCargo newCargo = null;

		    for (Map<String, Object> result : results) {
		        newCargo = new PmLiheapVendorCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        v.add(newCargo);
		    }

				
				
				colrows = new PmLiheapVendorCargo[v.size()];
				v.toArray(colrows);
			
		
			
		}
			catch (Exception e) 
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			return colrows;
	}
	
		/**
	 * This method is to get PmLiheapVendor records based on
	 * vendorId and historyNavInd using where clause for LIHEAP.
	 * 
	 * @param maxRows
	 *            Not used by the query.
	 * @param cargo
	 *            PmLiheapVendorCargo Properties.
	 * @return PmLiheapVendorCargo[] returns array of PmLiheapVendorCargo records
	 */
	public PmLiheapVendorCargo[] findByVendorIdHistNav(int maxRows,PmLiheapVendorCargo cargo) throws Exception {
	
		
		Map<String, Object> map=new HashMap<String, Object>();

		try {
			String clause = "( SPACES_VENDOR_ID ="+cargo.getSpacesVendorId()+" AND HIST_NAV_IND IN('S','P')  )";
			
			map.put( "READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public PmLiheapVendorCargo[] findByVendorId(int maxRows,PmLiheapVendorCargo cargo) throws Exception {
		
		
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			map.put( "SPACES_VENDOR_ID", cargo.getSpacesVendorId() );
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method to get the Vendor Information for a specified vendor types
	 * 
	 * @param maxRows
	 * @param sDate
	 * @param eDate
	 * @param vendorTypes
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmLiheapVendorCargo[] findByVendTypeCo(int maxRows, String sDate, String eDate, String vendorTypes)
			throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
		String whereClause = 			
			" Eff_Begin_Dt>=CAST('"+escapeSqlText(sDate)+"' AS DATE) And (Eff_End_Dt Is Null Or Eff_End_Dt<=CAST('"+escapeSqlText(eDate)+"' AS DATE))"+
			" And Status_Type_Cd='AU' And Vendor_Begin_Dt>=CAST('"+escapeSqlText(sDate)+"' AS DATE) And (Vendor_End_Dt Is Null Or Vendor_End_Dt<=CAST('"+escapeSqlText(eDate)+"' AS DATE))"+
			" and Vendor_Type in ("+checkSqlList(vendorTypes)+")";		
		map.put( "READY_WHERE_CLAUSE", whereClause );					
		return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Method to get a list of vendors for a specified fuel type
	 * 
	 * @param maxRows
	 * @param sDate
	 * @param eDate
	 * @param fuelTypes
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmLiheapVendorCargo[] findByFuelTypeCo(int maxRows, String sDate, String eDate,
			String fuelTypes) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
		StringBuffer whereClause = new StringBuffer();
		
		whereClause.append( " Eff_Begin_Dt>=CAST('"+escapeSqlText(sDate)+"' AS DATE) And (Eff_End_Dt Is Null Or Eff_End_Dt<=CAST('"+escapeSqlText(eDate)+"' AS DATE))"+
				" And Status_Type_Cd='AU' And Vendor_Begin_Dt>=CAST('"+escapeSqlText(sDate)+"' AS DATE) And (Vendor_End_Dt Is Null"+
				" Or Vendor_End_Dt<=CAST('"+escapeSqlText(eDate)+"' AS DATE))");
		if(null != fuelTypes ){
			String[] fuelTypeArr = fuelTypes.split(",");
			if(null != fuelTypeArr && fuelTypeArr.length > 0) {
				whereClause.append(" AND (");
				for(int i=0; i<fuelTypeArr.length; i++) {
					if(i==0) {
						whereClause.append(" Fuel_Type like " + checkSqlList(fuelTypeArr[i]));
					} else {
						whereClause.append(" OR Fuel_Type like " + checkSqlList(fuelTypeArr[i]));
					}
				}
				whereClause.append(" )");
			}
		}
		
		map.put( "READY_WHERE_CLAUSE", whereClause );				
		return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Method to get all the vendors for a specified processing year
	 * 
	 * @param maxRows
	 * @param sDate
	 * @param eDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmLiheapVendorCargo[] findByFYVendorCo(int maxRows, String sDate, String eDate)
			throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
		String whereClause = 
			" Eff_Begin_Dt>=CAST('"+sDate+"' AS DATE) And (Eff_End_Dt Is Null Or Eff_End_Dt<=CAST('"+eDate+"' AS DATE))"+
			" And Hist_Nav_Ind IN ('S','P') and Status_Type_Cd='AU'";
		map.put( "READY_WHERE_CLAUSE", whereClause );				
		return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Returns the detailed Vendor Information for a set of Vendors
	 * 
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmLiheapVendorCargo[] findVendorInfoByVendorId(int maxRows,
			String vendorIdList) throws GenericRunTimeException {

		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
				
				//appending to the variable called clause based on the parameter	
				clause.append(" SPACES_VENDOR_ID IN("+checkSqlList(vendorIdList)+")");
					
			whereClause = clause.toString();
	
			Map map = new HashMap();
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<PmLiheapVendorCargo> coll = getAll(map);
	
			PmLiheapVendorCargo colrows[] = new PmLiheapVendorCargo[coll.size()];
			coll.toArray(colrows);
	
			return colrows;
	
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method executes the method to get previous records for this
	 * connection vendor provider
	 * 
	 * @param cargo
	 *            supplies the historySeq and spacesVendorId
	 * @return PMLiheapVendorCargo[] returns array of the earlier
	 *         PmLiheapVendor records, latest first.
	 */

	public PmLiheapVendorCargo[] findPreviousRecords(int maxRows,PmLiheapVendorCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			String whereClause = 	" HISTORY_SEQ < " +  cargo.getHistorySeq() + " AND SPACES_VENDOR_ID='"+ cargo.getSpacesVendorId() + "' order by HISTORY_SEQ desc";		
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	

	/**
	 * This method executes the method to get next records for this connection
	 * vendor provider
	 * 
	 * @param cargo
	 *            supplies the historySeq and spacesVendorId
	 * @return PMLiheapVendorCargo[] returns array of the later
	 *         PmLiheapVendor records.
	 */ 
	public PmLiheapVendorCargo[] findNextRecords(int maxRows,
			PmLiheapVendorCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			String whereClause = " HISTORY_SEQ > " + cargo.getHistorySeq()
					+ " AND SPACES_VENDOR_ID='" + cargo.getSpacesVendorId()
					+ "' order by HISTORY_SEQ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method is to get PmLiheapVendor records based on
	 * vendorId and historyNavInd using where clause for LIHEAP.
	 * 
	 * @param maxRows
	 *            Not used by the query.
	 * @param cargo
	 *            PmLiheapVendorCargo Properties.
	 * @return PmLiheapVendorCargo[] returns array of PmLiheapVendorCargo records
	 */
	public PmLiheapVendorCargo[] findByVendorAssociatedForLIHEAP(int maxRows,PmLiheapVendorCargo cargo) throws Exception {
	
		
		Map<String, Object> map=new HashMap<String, Object>();

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			String effEndDt = sdf.format(new java.util.Date(cargo.getEffEndDt().getTime()));
			
			String clause = "( SPACES_VENDOR_ID ="+cargo.getSpacesVendorId()+" AND Status_Type_Cd='AU' AND HIST_NAV_IND IN ('S','P') And (Eff_End_Dt Is Null Or Eff_End_Dt>='"+sdf.format(new java.util.Date(cargo.getEffEndDt().getTime()))+"') )";
			map.put( "READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	

	public PmLiheapVendorCargo[] findVendorIdByCaseNumberHistNavInd(int maxRows,long caseNum) throws GenericRunTimeException
{

Map<String, Object> map=new HashMap<String, Object>();
PmLiheapVendorCargo[] colrows=null;
try
{
	String clause="SELECT * FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID IN (SELECT SPACES_VENDOR_ID FROM PM_VENDOR_CASE_ASSOC WHERE HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND CASE_NUM="+caseNum+")";
	 ArrayList<PmLiheapVendorCargo> v= new ArrayList<PmLiheapVendorCargo>() ;
		com.priritra.common.commands.persistence.SQLCommand command = this.getSqlCommand(clause);
	ArrayList<Map<String,Object>> results = (ArrayList) command.execute();
    com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
    cargoPopulator.setMapper(new CargoPropertyMapper());
    PmLiheapVendorCargo newCargo = null;

    for (Map<String, Object> result : results) {
        newCargo = new PmLiheapVendorCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);
    }

		
		
		colrows = new PmLiheapVendorCargo[v.size()];
		v.toArray(colrows);
	
	
	
}
	catch (Exception e) 
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	return colrows;
}

	/**
	 * This method returns the PmLiheapVendor records for the spaces vendor id
	 * of the given cargo with history navigation indicator 'S' or 'P'.
	 * 
	 * @param maxRows
	 *            Not used by the query.
	 * @param cargo
	 *            PmLiheapVendorCargo Properties.
	 * @return PmLiheapVendorCargo[] returns array of
	 *         PmLiheapVendorCargo records.
	 */

	public PmLiheapVendorCargo[] coFindByVendorIdHist(int maxRows,PmLiheapVendorCargo cargo) throws Exception {
		
		Map<String, Object> map=new HashMap<String, Object>();	
		CoDebugger.debugInformation("------------------------->In pmiheapvendordao" + cargo.getSpacesVendorId());
	
		try {
			String whereClause = " Spaces_Vendor_Id = " + cargo.getSpacesVendorId() + " AND HIST_NAV_IND in ('S','P')";
			map.put( "READY_WHERE_CLAUSE", whereClause );				
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method returns the vendors created between the previous run date
	 * and the given date that receive payments by US mail.
	 * 
	 * @param maxRow
	 *            Not used by the query.
	 * @param asOfDate
	 *            The cycle end date of a summary period.
	 * @param prevRunDate
	 *            The previous cycle end date.
	 * @return PmLiheapVendorCargo[] returns array of the newly enrolled
	 *         vendor records.
	 */
	public PmLiheapVendorCargo[] findNewlyEnrolledVendor(int maxRow, String asOfDate,
			String prevRunDate) throws Exception {
		Map<String, Object> map = new java.util.HashMap<String, Object>();		
		String prevCycleEndDate = prevRunDate;

		try {
			String whereClause = " hist_nav_ind in ('S','P') AND TRUNC(create_dt) >=  CAST('"+ escapeSqlText(prevCycleEndDate) + "' AS DATE) "
					+ " and TRUNC(create_dt) <=" + " CAST('"
					+ escapeSqlText(asOfDate)
					+ "' AS DATE)"
					+ " and SPACES_VENDOR_ID in (select vendor_provider_id from pm_address where RECV_PAY_US_MAIL = 'Y')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
		/**
	 * This method is to get PmLiheapVendor records based on
	 * vendorId and historyNavInd using where clause for LIHEAP.
	 * 
	 * @param maxRows
	 *            Not used by the query.
	 * @param cargo
	 *            PmLiheapVendorCargo Properties.
	 * @return PmLiheapVendorCargo[] returns array of PmLiheapVendorCargo records
	 */
	public PmLiheapVendorCargo[] findByAssocVendorId(int maxRows,PmLiheapVendorCargo cargo) throws Exception {
		
		
		Map<String, Object> map=new HashMap<String, Object>();
		CoDebugger.debugInformation("------------------------->In findByAssocVendorId" + cargo.getSpacesVendorId());

		try {
			String clause = " SPACES_VENDOR_ID='"+cargo.getSpacesVendorId()+"' AND HIST_NAV_IND in ('S','P')";
			
			map.put( "READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


}
