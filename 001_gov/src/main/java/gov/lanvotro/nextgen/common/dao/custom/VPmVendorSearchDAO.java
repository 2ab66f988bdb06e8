package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmVendorSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProviderSearchGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VPmVendorSearchDAO extends VPmProviderSearchGenDAO {

	private final String strLiteralMMddyyyy = "MM/dd/yyyy"; //$NON-NLS-1$
	 private final String strLiteralFirstName = " AND UPPER(T1_FIRST_NAME) LIKE UPPER('"; //$NON-NLS-1$
	 private final String strLiteralLastName = " AND UPPER(T1_LAST_NAME) LIKE UPPER('"; //$NON-NLS-1$
	 private final String strLiteralBusinessName = " AND UPPER(T1_VENDOR_NAME) LIKE UPPER('"; //$NON-NLS-1$
	 private final String strLiteralAndssn =" AND T1_SSN_NUM = "; //$NON-NLS-1$
	 private final String strLiteralAndFuelType = "  AND T1_FUEL_TYPE IN ("; //$NON-NLS-1$
	 private final String strLiteralAndVendorID =" AND T1_VENDOR_ID = '"; //$NON-NLS-1$
	 private final String strLiteralAndVendorType= " AND UPPER(T1_VENDOR_TYPE) LIKE UPPER('"; //$NON-NLS-1$
	 private final String strLiteralAndVendorStatus = " AND UPPER(T1_VENDOR_STATUS) LIKE UPPER('";//$NON-NLS-1$
	 private final String strLiteralAndCountyCd = " AND UPPER(T2_COUNTY_CD) LIKE UPPER('";//$NON-NLS-1$
	 private final String strLiteralAndCityCd  =" AND UPPER(T2_ADDR_CITY) LIKE UPPER('"; //$NON-NLS-1$
	 private final String strLiteralAndzip5  =" AND T2_ZIP5 LIKE '"; //$NON-NLS-1$
	 private final String strLiteralAndzip4  =" AND T2_ZIP4 LIKE '"; //$NON-NLS-1$
	 private final String strLiteralFindBysearchcriteriaSQL  ="findBySearchCriteria SQL: "; //$NON-NLS-1$
	 
	 
	 private final String strLiteralAndMooffieceaddresses = " and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA')"; //$NON-NLS-1$
	 private final String strLiteralCasenumber = "CASENUMBER"; //$NON-NLS-1$
	 private final String strLiteralAnddcindvssn = " AND DC_INDV.SSN = "; //$NON-NLS-1$
	 private final String strLiteralOrdcindvssn = "%') OR (DC_INDV.SSN like '%"; //$NON-NLS-1$
	 private final String strLiteralclparenthesis2 = "'))"; //$NON-NLS-1$
	 private final String strLiteralAnddcindvlastname = " AND DC_INDV.LAST_NAME LIKE '"; //$NON-NLS-1$
	 private final String strLiteralYyyy = "yyyy"; //$NON-NLS-1$
	 private final String strLiteralMMddyyyy2 = "','MM/DD/YYYY')"; //$NON-NLS-1$
	 private final String strLiteralOrpersonsearchssn = "%') OR (personsearch.SSN like '%"; //$NON-NLS-1$
	 private VPmProviderSearchCargo[] getReturnCargo(Map<String, Object> map) throws Exception
		{
			Collection<VPmProviderSearchCargo> coll = getAll(map);
			VPmProviderSearchCargo[] colrows = new VPmProviderSearchCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}

	 // Doubles single quotes so the value can sit inside an SQL string literal
	 private static String escapeSql(String value)
		{
			return value.replace("'", "''");
		}

	public VPmVendorSearchCargo[] findBySearchCriteria(int maxRows, VPmVendorSearchCargo cargo)	throws GenericRunTimeException {	
        StringBuffer sbfSearchClause = new StringBuffer();
		final String SEARCH_SELECT_SQL = "select " + 
				" T1_VENDOR_ID " + "AS T1VENDORID" + "," + 
				" T1_FIRST_NAME " + "AS T1FIRSTNAME" + "," + 
				" T1_LAST_NAME " + "AS T1LASTNAME" + "," + 
				" T1_VENDOR_NAME " + "AS T1VENDORNAME" + "," + 
				" T1_VENDOR_STATUS " + "AS T1VENDORSTATUS" + "," + 
				" T1_VENDOR_TYPE " + "AS T1VENDORTYPE" + "," +
				" T1_FUEL_TYPE " + "AS T1FUELTYPE" + "," +
				" T1_SSN_NUM " + "AS T1SSNNUM" + "," +
				" T2_ADDR_LINE_1 " + "AS T2ADDRLINE1" + "," +
				" T2_ADDR_LINE_2 " + "AS T2ADDRLINE2" + "," +
				" T2_ADDR_LINE_3 " + "AS T2ADDRLINE3" + "," +
				" T2_ADDR_CITY " + "AS T2ADDRCITY" + "," + 
				" T2_ADDR_STATE_CD " + "AS T2ADDRSTATECD" + "," +
				" T2_COUNTY_CD " + "AS T2COUNTYCD" + "," +
				" T2_ZIP5 " + "AS T2ZIP5" + "," + 
				" T2_ZIP4 " + "AS T2ZIP4" + "," +
				" T2_PHONE_NUM " + "AS T2PHONENUM" + 
				" from V_PM_VENDOR_SEARCH " +
				"WHERE 1=1 ";
            
         try {
              sbfSearchClause.append(cargo.getT1FirstName() == null
                     ? ""
                     : strLiteralFirstName
                     + escapeSql(cargo.getT1FirstName()) + "')");
              sbfSearchClause.append(cargo.getT1LastName() == null
                     ? ""
                     : strLiteralLastName
                     + escapeSql(cargo.getT1LastName()) + "')");		
              sbfSearchClause.append(cargo.getT1VendorName() == null
                  ? ""
                  : strLiteralBusinessName+escapeSql(cargo.getT1VendorName())+ "%')");
              sbfSearchClause.append(cargo.getT1SsnNum() != null && cargo.getT1SsnNum().intValue() != 0
               ? strLiteralAndssn
              			+ cargo.getT1SsnNum()
              : ""); //$NON-NLS-1$
              
              if(cargo.getT1FuelType() == null)
              sbfSearchClause.append("");
              else{
            	  String[] fuelArr = cargo.getT1FuelType().split(",");            	  
            	  if(fuelArr!=null ){ 
            		  if(fuelArr.length > 1){
            			  sbfSearchClause.append("AND (T1_FUEL_TYPE like '%");
            			  for(int i=0; i<fuelArr.length; i++){
            				  sbfSearchClause.append(escapeSql(fuelArr[i]));
            				  sbfSearchClause.append("%'");
            				  if(i != fuelArr.length-1){
            				  sbfSearchClause.append(" OR T1_FUEL_TYPE like '%");
            				  }
            			  }
            			  sbfSearchClause.append(")");
            		  }
            		  else if(fuelArr.length == 1 && !fuelArr[0].trim().equals("")){
	              sbfSearchClause.append( " AND T1_FUEL_TYPE like '%"+escapeSql(cargo.getT1FuelType()));
	              sbfSearchClause.append("%'");
            		  }
            	  } 
              }
              
              sbfSearchClause.append(cargo.getT1VendorId() != null && cargo.getT1VendorId().intValue() != 0			
              ?strLiteralAndVendorID
              			+ cargo.getT1VendorId()+"'"
              : ""); //$NON-NLS-1$
              
             sbfSearchClause.append( cargo.getT1VendorType() == null
             	  ? ""
            		  :strLiteralAndVendorType
                     + escapeSql(cargo.getT1VendorType())+ "')");
             sbfSearchClause.append(cargo.getT1VendorStatus() == null 
                     ? "" 
                     :strLiteralAndVendorStatus+ escapeSql(cargo.getT1VendorStatus()) + "')");
                sbfSearchClause.append(cargo.getT2CountyCd() == null
                   ? ""
                   : strLiteralAndCountyCd + escapeSql(cargo.getT2CountyCd()) + "')");
                sbfSearchClause.append(cargo.getT2Zip5() == null
                   ? ""
                		   :strLiteralAndzip5+ escapeSql(cargo.getT2Zip5()) + "'");
                sbfSearchClause.append(cargo.getT2Zip4() == null
                   ? ""
                   : strLiteralAndzip4+ escapeSql(cargo.getT2Zip4())+ "'");
                
                sbfSearchClause.append( cargo.getT2AddrCity() == null
                   ? ""
                   : strLiteralAndCityCd
                   + escapeSql(cargo.getT2AddrCity()) + "')");        
                
                Debug.println(strLiteralFindBysearchcriteriaSQL + SEARCH_SELECT_SQL + sbfSearchClause.toString());

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL + sbfSearchClause.toString());
        		Collection<Map<String, Object>> results = command.execute();

        		List<VPmVendorSearchCargo> resultList = new ArrayList<VPmVendorSearchCargo>();
        		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        		cargoPopulator.setMapper(new CargoPropertyMapper());

        		for (Map<String, Object> result : results)
        		{
        			VPmVendorSearchCargo newCargo = new VPmVendorSearchCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);	
                    populator.execute();				
        			resultList.add(newCargo);
        		}
        		VPmVendorSearchCargo[] colrows = new VPmVendorSearchCargo[resultList.size()];
        		resultList.toArray(colrows);
        		return colrows;            
        }catch(Exception e) {				
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	

	public VPmProviderSearchCargo[] findByIndvId(int maxRows, VPmProviderSearchCargo cargo) throws GenericRunTimeException {

		StringBuffer sbfWhereClause = new StringBuffer("");
		
		
		sbfWhereClause
								.append( " SELECT DISTINCT CASE_NUM FROM V_IQ_INDIVIDUAL_SEARCH " )
								.append( " WHERE T1_INDV_ID = ? AND ")
								.append( " (HIST_NAV_IND IN ('S','P') OR HIST_NAV_IND IS NULL) " );	
				
		
		try {

		Debug.println("findByIndvId SQL: select  T1_FIRST_NAME AS T1FIRSTNAME, T1_MID_NAME AS T1MIDNAME, T1_LAST_NAME AS T1LASTNAME, T1_EIN_NUM AS T1EINNUM, T1_SSN_NUM AS T1SSNNUM, T1_LICENSE_NUM AS T1LICENSENUM, T1_TIN_NUM AS T1TINNUM, T1_PROVIDER_ID AS T1PROVIDERID, T1_PROVIDER_TYPE AS T1PROVIDERTYPE, T2_PROVIDER_LEVEL AS T2PROVIDERLEVEL, T2_BUSINESS_NAME AS T2BUSINESSNAME, T3_PROVIDER_STATUS AS T3PROVIDERSTATUS, T4_COUNTY_CD AS T4COUNTYCD, T4_ZIP5 AS T4ZIP5, T4_ZIP4 AS T4ZIP4, T1_PRIMARY_LOC AS T1PRIMARYLOC from V_PM_PROVIDER_SEARCH" + sbfWhereClause.toString());
		
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbfWhereClause.toString());        
		Collection<Map<String, Object>> results = command.execute();

		List<VPmProviderSearchCargo> resultList = new ArrayList<VPmProviderSearchCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results)
		{
			VPmProviderSearchCargo newCargo = new VPmProviderSearchCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);	
            populator.execute();				
			resultList.add(newCargo);
		}

		VPmProviderSearchCargo[] colrows = new VPmProviderSearchCargo[resultList.size()];
		resultList.toArray(colrows);

		return colrows;		
					
	}
		catch(Exception e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VIqIndividualSearchCustomCargo[] findBySearchCustomQueryForIQ(int maxRows, VIqIndividualSearchCustomCargo cargo, long indvId[], String dobDates[], int srchYear, String ageRangeFrom, String ageRangeTo) throws GenericRunTimeException {
		maxRows=1500;
		String appCaseNumber = cargo.getAppnum();
		long countycdvalue = cargo.getFipsCntyCd();
		
		//Append query parts	  	
		String selectAppNumberQuery = "";
		String selectCaseNumberQuery = "";
		String selectGeneralQuery = "";
		
		if(appCaseNumber!=null && !appCaseNumber.isEmpty()){
			//search by application number or individual search or both
			if(!appCaseNumber.startsWith("T")){ //$NON-NLS-1$
				
				selectCaseNumberQuery= "SELECT DC_INDV.INDV_ID, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME, DC_INDV.SUFX_NAME, "+ //$NON-NLS-1$
										"DC_INDV.SSN," + //$NON-NLS-1$
										"DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD, DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, "+ //$NON-NLS-1$
										"DC_CASE_ADDRESSES.ADDR_COUNTY_CD,"+ //$NON-NLS-1$
										"DC_CASE_ADDRESSES.ADDR_TYPE_CD, "+ //$NON-NLS-1$
										"to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber, DC_CASES.CASE_STATUS_CD, DC_CASES.CASE_MODE_CD, "+ //$NON-NLS-1$
										"MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,MO_OFFICE_Addresses.OFFICE_NUM as office_num, (select "+  //$NON-NLS-1$
										" first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+ //$NON-NLS-1$
										"(select distinct emp_id from mo_employee_cases where case_num = dc_case_individual.case_num and assign_end_dt is null) "+ //$NON-NLS-1$
										"and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+ //$NON-NLS-1$
										" FROM DC_INDV, DC_CASE_ADDRESSES, DC_CASE_INDIVIDUAL, DC_CASES, MO_OFFICE_ADDRESSES "+ //$NON-NLS-1$
										" WHERE (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null) "+ //$NON-NLS-1$
										" and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA')) "+ //$NON-NLS-1$
										" and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+ //$NON-NLS-1$
										" and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id "+ //$NON-NLS-1$
										" and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+ //$NON-NLS-1$
										" and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+ //$NON-NLS-1$
										" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num"; //$NON-NLS-1$
								
		} 
		else {
				selectAppNumberQuery= "SELECT DC_INDV.INDV_ID, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME,"+ //$NON-NLS-1$
										"DC_INDV.SUFX_NAME, DC_INDV.SSN," +//$NON-NLS-1$
										"DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD,"+ //$NON-NLS-1$
										"DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, AR_APP_ADDR.ADDR_COUNTY_CD,"+ //$NON-NLS-1$
										"AR_APP_ADDR.ADDR_TYPE_CD, AR_APP_INDV.APP_NUM, AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD,"+ //$NON-NLS-1$
										"AR_APPLICATION_FOR_AID.APP_MODE_CD, MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD, MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+ //$NON-NLS-1$
										" (select first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+ //$NON-NLS-1$
										" (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM "+ //$NON-NLS-1$
										" and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+ //$NON-NLS-1$
										" FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES "+ //$NON-NLS-1$
										" WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id "+ //$NON-NLS-1$
										" and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num "+ //$NON-NLS-1$
										" and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num "+ //$NON-NLS-1$
										" and (AR_APP_ADDR.addr_type_cd in ('PA')) "+ //$NON-NLS-1$
										" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num"; //$NON-NLS-1$
			}
			
			}
		else
		{
			//search by unique person search or individual search
			//UNION query scenario
			selectGeneralQuery= " select * from (("+ //$NON-NLS-1$
										"SELECT DC_INDV.INDV_ID, NVL(dc_case_individual.ACTIVE_IN_CASE_SW ,'N') ACTIVESW,"+ //$NON-NLS-1$
										"DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME, DC_INDV.SUFX_NAME, "+ //$NON-NLS-1$
										"DC_INDV.SSN, DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD, "+ //$NON-NLS-1$
										"DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, DC_CASE_ADDRESSES.ADDR_COUNTY_CD, "+ //$NON-NLS-1$
										"DC_CASE_ADDRESSES.ADDR_TYPE_CD, to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber, DC_CASES.CASE_STATUS_CD,"+ //$NON-NLS-1$
										" DC_CASES.CASE_MODE_CD, MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD as COUNTY_CD,"+ //$NON-NLS-1$
										"MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+ //$NON-NLS-1$
										"(select distinct first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees "+ //$NON-NLS-1$
										"where emp_id in (select distinct emp_id from mo_employee_cases where case_num = dc_case_individual.case_num "+ //$NON-NLS-1$
										"and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+ //$NON-NLS-1$
										" FROM DC_INDV, DC_CASE_ADDRESSES, DC_CASE_INDIVIDUAL, DC_CASES, MO_OFFICE_ADDRESSES "+ //$NON-NLS-1$
										" WHERE (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null) "+ //$NON-NLS-1$
										" and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA')) "+ //$NON-NLS-1$
										" and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+ //$NON-NLS-1$
										" and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id "+ //$NON-NLS-1$
										" and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+ //$NON-NLS-1$
										" and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+ //$NON-NLS-1$
										" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num "+ //$NON-NLS-1$
										"and DC_INDV.File_clearance_sw = 'Y')"+ //$NON-NLS-1$
										" UNION ALL "+ //$NON-NLS-1$
										" (SELECT DC_INDV.INDV_ID,'N' as ACTIVESW, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME,"+ //$NON-NLS-1$
										"\tDC_INDV.SUFX_NAME, DC_INDV.SSN,"+ //$NON-NLS-1$
										"DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD," +//$NON-NLS-1$
										"\tDC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, AR_APP_ADDR.ADDR_COUNTY_CD," +//$NON-NLS-1$
										"\tAR_APP_ADDR.ADDR_TYPE_CD, AR_APP_INDV.APP_NUM, AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD," +//$NON-NLS-1$
										"\tAR_APPLICATION_FOR_AID.APP_MODE_CD, MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,"+//$NON-NLS-1$
										"MO_OFFICE_Addresses.OFFICE_NUM as office_num, (select distinct first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name" +//$NON-NLS-1$
										" from mo_employees where emp_id in " +//$NON-NLS-1$
										" (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM " +//$NON-NLS-1$
										" and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info " +//$NON-NLS-1$
										" FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES " +//$NON-NLS-1$
										" WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id " +//$NON-NLS-1$
										" and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num "+ //$NON-NLS-1$
										" and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num "+ //$NON-NLS-1$
										" and AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD in('AP','AC') "+ //$NON-NLS-1$
										" and (AR_APP_ADDR.addr_type_cd in ('PA')) "+ //$NON-NLS-1$
										" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num"+ //$NON-NLS-1$
										" and DC_INDV.File_clearance_sw = 'Y'))"+ //$NON-NLS-1$
										" personsearch "; //$NON-NLS-1$
		}
		
		
		
		//Start forming the query and execute the query
		String sqlString = "";		 //$NON-NLS-1$
		VIqIndividualSearchCustomCargo[] colrows=null; 
		
		 StringBuffer whereClausePopup = new StringBuffer("");
		 StringBuffer whereClauseGeneralQuery = new StringBuffer("");
		try {			
			
			 
			if(appCaseNumber != null && !appCaseNumber.isEmpty()){
				
				//For app number or indv search or both 
				if(appCaseNumber.startsWith("T")){ //$NON-NLS-1$
					//when application number is search criteria
					whereClausePopup=getWhereClausePopupScreen(cargo, indvId,dobDates, srchYear,countycdvalue,ageRangeFrom, ageRangeTo);
					sqlString = selectAppNumberQuery+" "+ whereClausePopup.toString(); //$NON-NLS-1$
				}
				else{
					//when case number is search criteria 
					whereClausePopup = getWhereClausePopupScreen(cargo, indvId,dobDates, srchYear,countycdvalue,ageRangeFrom, ageRangeTo);
					sqlString = selectCaseNumberQuery+" "+ whereClausePopup.toString(); //$NON-NLS-1$
				}
			
			}
			else{
				//For unique person search or indv search or both
				whereClauseGeneralQuery = getWhereClausePersonSearch(cargo, indvId,dobDates, srchYear,countycdvalue,ageRangeFrom, ageRangeTo);
				
				//throw an Empty where clause validation
				if (whereClauseGeneralQuery == null || whereClauseGeneralQuery.toString().trim().length() < 1){
					Debug.println("CHIMESMO-47040 Debugger  - Empty Where clause. Throwing exception."); //$NON-NLS-1$
					ArrayList<String> errorCodes = new ArrayList<String>();
					ArrayList<String> placeHolders = new ArrayList<String>();
					errorCodes.add("141"); //$NON-NLS-1$
					throw new GenericValidationException(errorCodes, placeHolders);
				}
				
				sqlString = selectGeneralQuery+" "+ whereClauseGeneralQuery.toString(); //$NON-NLS-1$
				sqlString += " order by personsearch.ACTIVESW DESC, personsearch.INDV_ID ";						 //$NON-NLS-1$
				
			
			}
			
			
			//Run the query
			Debug.println(" INDIVIDUAL SEARCH - VIqIndividualSearchDAO : findBySearchCondition "+ sqlString); //$NON-NLS-1$
		    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results = command.execute();						
			
			List<VIqIndividualSearchCustomCargo> resultList = new ArrayList<VIqIndividualSearchCustomCargo>();			
			
			for (Map<String, Object> rs : results) {

				VIqIndividualSearchCustomCargo row = new VIqIndividualSearchCustomCargo();
				
				if (countycdvalue != 0) {
					String strtemp = (String) rs.get("ADDR_COUNTY_CD"); //$NON-NLS-1$
					long lvalue = 0;
					if (strtemp != null && !strtemp.equals("") && !"NM".equalsIgnoreCase(strtemp)) {
						Long ltemp = Long.valueOf(strtemp);
						lvalue = ltemp.longValue();
					}
					row.setFipsCntyCd(lvalue);
				}
				
				if (rs.get("COUNTY_CD") != null) {
					String sTemp = (String) rs.get("COUNTY_CD");
					long serviceCountyValue = 0;
					if (sTemp != null && !sTemp.isEmpty()) {
						Long serviceCounty = Long.valueOf(sTemp);
						serviceCountyValue = serviceCounty.longValue();
					}
					row.setServiceCounty(serviceCountyValue);
					row.setServiceCnty(serviceCountyValue);
				}
				
				if (rs.get("FIRST_NAME") != null) //$NON-NLS-1$
					row.setFirstName((String) rs.get("FIRST_NAME")); //$NON-NLS-1$
				else
					row.setFirstName(""); //$NON-NLS-1$
				
                if (rs.get("SUFX_NAME") != null) //$NON-NLS-1$
					row.setSufxName((String) rs.get("SUFX_NAME")); //$NON-NLS-1$
				else
					row.setSufxName(""); //$NON-NLS-1$
				
				if (rs.get("DOB_DT") != null) //$NON-NLS-1$
					row.setDobDt((Timestamp) rs.get("DOB_DT")); //$NON-NLS-1$
				
				if (rs.get("RACE_CD") != null) //$NON-NLS-1$
					row.setRaceCd((String) rs.get("RACE_CD")); //$NON-NLS-1$
				else
					row.setRaceCd(""); //$NON-NLS-1$
				String inactive_ind = (String) rs.get("INACTIVE_IND"); //$NON-NLS-1$
				if (inactive_ind != null && !inactive_ind.equals("")) { //$NON-NLS-1$
					row.setInactiveInd(inactive_ind.charAt(0));
				}
				
				if (rs.get("MID_NAME") != null) //$NON-NLS-1$
					row.setMidName((String) rs.get("MID_NAME")); //$NON-NLS-1$
				else
					row.setMidName(""); //$NON-NLS-1$
				if (rs.get("ETHNICITY_CD") != null) //$NON-NLS-1$
					row.setEthnicityCd((String) rs.get("ETHNICITY_CD")); //$NON-NLS-1$
				else
					row.setEthnicityCd(""); //$NON-NLS-1$
				
				String ssaValidationSw = (String) rs.get("SSA_VALIDATION_SW"); //$NON-NLS-1$
				if (ssaValidationSw != null && !ssaValidationSw.equals("")) { //$NON-NLS-1$
					row.setSsaValidationSw(ssaValidationSw.charAt(0));
				}
				if (rs.get("SSN") != null) //$NON-NLS-1$
					row.setSsn((((BigDecimal) rs.get("SSN")).longValue())); //$NON-NLS-1$
				
				if (rs.get("LAST_NAME") != null) //$NON-NLS-1$
					row.setLastName((String) rs.get("LAST_NAME")); //$NON-NLS-1$
				else
					row.setLastName(""); //$NON-NLS-1$
				
				if (rs.get("INDV_ID") != null) //$NON-NLS-1$
					row.setT1IndvId((((BigDecimal) rs.get("INDV_ID")).longValue())); //$NON-NLS-1$
				
				if (rs.get("GENDER_CD") != null) //$NON-NLS-1$
					row.setGenderCd((((String) rs.get("GENDER_CD")).charAt(0))); //$NON-NLS-1$
				
				//add associated values
				if (rs.get("CASENUMBER") != null){ //$NON-NLS-1$
					row.setApplicationNumber((String) rs.get("CASENUMBER")); //$NON-NLS-1$
					row.setAppnum((String) rs.get("CASENUMBER")); //$NON-NLS-1$
					String csetemp = (String) rs.get("CASENUMBER"); //$NON-NLS-1$
					long caseValue = 0;
					if(csetemp!=null && !csetemp.isEmpty() && !csetemp.contains("T")){
						Long cseNum = Long.valueOf(csetemp);
						caseValue = cseNum.longValue();
					}					
					row.setCaseNum(caseValue);
				}
					
				if (rs.get("APP_NUM") != null){ //$NON-NLS-1$
					row.setApplicationNumber((String) rs.get("APP_NUM")); //$NON-NLS-1$
					row.setAppnum((String) rs.get("APP_NUM")); //$NON-NLS-1$
				}
				
				if (rs.get("EMPLOYEE_INFO") != null){ //$NON-NLS-1$
					row.setWorkerName((String) rs.get("EMPLOYEE_INFO")); //$NON-NLS-1$
					row.setWrkrName((String) rs.get("EMPLOYEE_INFO")); //$NON-NLS-1$
				}
				
				if (rs.get("CASE_STATUS_CD") != null) //$NON-NLS-1$
					row.setCaseStatusCd((String) rs.get("CASE_STATUS_CD")); //$NON-NLS-1$
                
				if (rs.get("APPLICATION_STATUS_CD") != null){ //$NON-NLS-1$
					row.setCaseStatusCd((String) rs.get("APPLICATION_STATUS_CD")); //$NON-NLS-1$
				}
			    
				if (rs.get("CASE_MODE_CD") != null) //$NON-NLS-1$
					row.setCaseModeCd((String) rs.get("CASE_MODE_CD")); //$NON-NLS-1$

				if (rs.get("APP_MODE_CD") != null){ //$NON-NLS-1$
					row.setCaseModeCd((String) rs.get("APP_MODE_CD")); //$NON-NLS-1$
				}
					
				resultList.add(row);
			    }
			colrows = new VIqIndividualSearchCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			

			return colrows;
			
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Builds the where clause for the application or case number search from the passed input arguments.
	 */
	
	public StringBuffer getWhereClausePopupScreen(VIqIndividualSearchCustomCargo cargo,long[] indvId,String dobDates[], int srchYear, long countycdvalue, String fromAge, String toAge) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer();

		try {
					//Form the Where clause
					
						 // If we have list of individuals
						if(indvId.length > 0){
							StringBuffer indvs = new StringBuffer("("); //$NON-NLS-1$
							for (int i=0;i<indvId.length;i++){
								if (i==0){
									indvs.append(indvId[i]);
								}
								else{
									indvs.append(","+indvId[i]); //$NON-NLS-1$
								}
							}
							indvs.append(") "); //$NON-NLS-1$
							
							whereClause.append(" and DC_INDV.INDV_ID IN "); //$NON-NLS-1$
							whereClause.append(indvs.toString());
						
							if( cargo.getAppnum() != null && !cargo.getAppnum().isEmpty() ){
								
								if(!cargo.getAppnum().startsWith("T")){ //$NON-NLS-1$	
									whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = " + Long.parseLong(cargo.getAppnum().trim())); //$NON-NLS-1$
									
								}	
								else 
								{
									whereClause.append(" AND AR_APP_INDV.APP_NUM = '" + escapeSql(cargo.getAppnum()) + "'"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						
							if (srchYear > 0) 
								whereClause.append(" AND TO_NUMBER(TO_CHAR(DC_INDV.DOB_DT, 'YYYY')) = " + srchYear); //$NON-NLS-1$
							
								long ssnValue = cargo.getSsn();								  
							
							if (cargo.getLastName() != null && cargo.getSsn() != 0) { 
								if(String.valueOf(ssnValue).length()==9){
									whereClause.append(strLiteralAnddcindvssn+ ssnValue);
								}else{
									whereClause.append("AND ((DC_INDV.SSN like '"+ ssnValue + strLiteralOrdcindvssn + ssnValue+ strLiteralclparenthesis2);
								}
					   			whereClause.append(strLiteralAnddcindvlastname+escapeSql(cargo.getLastName().trim())+"%'");	//$NON-NLS-1$
							}
						
							else if (cargo.getLastName() != null && cargo.getSsn() == 0) { 
					   			whereClause.append(strLiteralAnddcindvlastname+escapeSql(cargo.getLastName().trim())+"%'");								   
							}
							
							else if (cargo.getLastName() == null && cargo.getSsn() != 0) { 
								if(String.valueOf(ssnValue).length()==9){
									whereClause.append(strLiteralAnddcindvssn+ ssnValue);
								}else{
									whereClause.append(" AND ((DC_INDV.SSN like '"+ ssnValue + strLiteralOrdcindvssn + ssnValue+ strLiteralclparenthesis2);
								}
							}
						}
					
						else { // If we have no list of individuals				
							if( cargo.getAppnum() != null && !cargo.getAppnum().isEmpty() ){
								if(!cargo.getAppnum().startsWith("T")){ //$NON-NLS-1$	
									whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = " + Long.parseLong(cargo.getAppnum().trim())); //$NON-NLS-1$
									
								}	
								else 
								{
									whereClause.append(" AND AR_APP_INDV.APP_NUM = '" + escapeSql(cargo.getAppnum()) + "'"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}							  
							if (cargo.getSsn() != 0 && cargo.getLastName() != null) { 
								long ssnValue = cargo.getSsn();
								if(String.valueOf(ssnValue).length()==9){
									whereClause.append(strLiteralAnddcindvssn+ ssnValue);
								}else{
									whereClause.append(" AND ((DC_INDV.SSN like '"+ ssnValue + strLiteralOrdcindvssn + ssnValue+ strLiteralclparenthesis2);
								}
					   			whereClause.append(strLiteralAnddcindvlastname+ escapeSql(cargo.getLastName().trim())+"%'");	//$NON-NLS-1$
							}
							
							else if (cargo.getLastName() == null && cargo.getSsn() != 0) { 
								long ssnValue = cargo.getSsn();
								if(String.valueOf(ssnValue).length()==9){
									whereClause.append(strLiteralAnddcindvssn+ ssnValue);
								}else{
									whereClause.append(" AND ((DC_INDV.SSN like '"+ ssnValue + strLiteralOrdcindvssn + ssnValue+ strLiteralclparenthesis2);
								}
							}
						
							else if (cargo.getLastName() != null && cargo.getSsn() == 0) { 
					   			whereClause.append(strLiteralAnddcindvlastname+escapeSql(cargo.getLastName().trim())+"%'");	//$NON-NLS-1$ 
							}
						}
						
						if(cargo.getAppnum()!=null && !cargo.getAppnum().isEmpty()){
							if(!cargo.getAppnum().startsWith("T")){ //$NON-NLS-1$
								if(cargo.getFipsCntyCd() != 0 ){
									whereClause.append(cargo.getFipsCntyCd() == 0
								       ? ""
								       : " and ((DC_CASE_ADDRESSES.addr_county_cd = '" + countycdvalue + "'))"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
							else{
									//application number starts with 'T'
									if(cargo.getFipsCntyCd() != 0){
										whereClause.append(cargo.getFipsCntyCd() == 0
								       ? ""
								       : " and ((AR_APP_ADDR.addr_county_cd = '" + countycdvalue + "'))"); //$NON-NLS-1$ //$NON-NLS-2$
									}
								}
						}
					
					if(cargo.getServiceCounty() != 0){
						whereClause.append(" and MO_OFFICE_ADDRESSES.office_num in (select office_num from mo_office_counties where county_cd = '"+cargo.getServiceCounty()+"')"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					whereClause.append(cargo.getGenderCd() == '\u0000' || cargo.getGenderCd() == ' '
					       ? ""
					       : cargo.getGenderCd() != '\u0000' ? " AND DC_INDV.GENDER_CD = '" + cargo.getGenderCd() + "'" : "");  //$NON-NLS-1$//$NON-NLS-2$

					whereClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals("") //$NON-NLS-1$
					       ? ""
					       : " AND DC_INDV.FIRST_NAME LIKE '" + escapeSql(cargo.getFirstName().trim()) + "%'"); //$NON-NLS-1$ //$NON-NLS-2$
					whereClause.append(cargo.getMidName() == null || cargo.getMidName().equals("") //$NON-NLS-1$
						       ? ""
						       : " AND DC_INDV.MID_NAME LIKE '" + escapeSql(cargo.getMidName().trim()) + "%'"); //$NON-NLS-1$ //$NON-NLS-2$
					whereClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals("") //$NON-NLS-1$
						       ? ""
						       : " AND DC_INDV.SUFX_NAME  ='" + escapeSql(cargo.getSufxName())+"'");   //$NON-NLS-1$//$NON-NLS-2$
					
					
					if(fromAge != null && !fromAge.isEmpty() && toAge != null && !toAge.isEmpty()){
						
						int fromDBAge = Integer.parseInt(fromAge);
						int toDBAge = Integer.parseInt(toAge);
						
						whereClause.append(" AND DC_INDV.DOB_DT BETWEEN " + 
								"TO_DATE(add_months(sysdate,-12*"+toDBAge+")) AND " +
						        "TO_DATE(add_months(sysdate,-12*"+fromDBAge+"))");
					}
					else if(!(dobDates[0] == null || dobDates[0].equals("mm")) || !(dobDates[1] == null || dobDates[1].equals("dd")) //$NON-NLS-1$ //$NON-NLS-2$
							|| (dobDates[2] == null || dobDates[2].equals(strLiteralYyyy))){
				    		
						// Exact date only when month, day and year are all given
						if (!(dobDates[0] == null || dobDates[0].equals("mm")) && !(dobDates[1] == null || dobDates[1].equals("dd")) && !(dobDates[2] == null || dobDates[2].equals(strLiteralYyyy))) {
				    		String dateOfBirth = ""; //$NON-NLS-1$
				    		dateOfBirth = dobDates[0] + "/" + dobDates[1] + "/" + dobDates[2]; //$NON-NLS-1$ //$NON-NLS-2$
				    		whereClause.append( dateOfBirth == null || dateOfBirth.equals("")  //$NON-NLS-1$
						       		? ""
						       		: " AND TO_DATE(TO_CHAR(DC_INDV.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('" + escapeSql(dateOfBirth) + strLiteralMMddyyyy2); //$NON-NLS-1$
				    	}
			        }
					else {
						// If only year is specified during search, then search from beginning of the year to end of the year
						FwCalendar calendar = FwCalendar.getInstance();
						FwDate date = calendar.getDate();

						date.set(Integer.parseInt(dobDates[2]), 0, 1, 0, 0, 0);
						
					   	Timestamp dobStartDt = date.getTimestamp();
					    date.set(Integer.parseInt(dobDates[2]), 11, 31, 0, 0, 0);
					    Timestamp dobEndDt = date.getTimestamp();
					    dobEndDt.setNanos(0);
					    
					    String startDate = ""; //$NON-NLS-1$
						String endDate = ""; //$NON-NLS-1$
						
					    startDate  = new SimpleDateFormat(strLiteralMMddyyyy).format(dobStartDt);		
					    endDate  = new SimpleDateFormat(strLiteralMMddyyyy).format(dobEndDt);
					    		    		   	
						whereClause.append(" AND DC_INDV.DOB_DT BETWEEN TO_DATE('"+startDate+"','MM/DD/YYYY') AND TO_DATE('"+endDate+strLiteralMMddyyyy2); //$NON-NLS-1$ //$NON-NLS-2$
					}
					return whereClause;
					} catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
				}		
	}
	
	/**
	 * Builds the where clause for the person search from the passed input arguments.
	 */

	public StringBuffer getWhereClausePersonSearch(VIqIndividualSearchCustomCargo cargo,long[] indvId,String dobDates[], int srchYear, long countycdvalue, String fromAge, String toAge) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer();

		try {
					//Form the Where clause
					
					if(indvId.length > 0){
						StringBuffer indvs = new StringBuffer("("); //$NON-NLS-1$
						for (int i=0;i<indvId.length;i++){
							if (i==0){
								indvs.append(indvId[i]);
							}
							else{
								indvs.append(","+indvId[i]); //$NON-NLS-1$
							}
						}
						indvs.append(") "); //$NON-NLS-1$
						
						whereClause.append(" where personsearch.INDV_ID IN "); //$NON-NLS-1$
						whereClause.append(indvs.toString());
					
						if( cargo.getAppnum() != null && !cargo.getAppnum().isEmpty() ){
							whereClause.append(" AND personsearch.CaseNumber = " + Long.parseLong(cargo.getAppnum().trim()));	 //$NON-NLS-1$								
							}
							
						if (srchYear > 0) 
							whereClause.append(" AND TO_NUMBER(TO_CHAR(personsearch.DOB_DT, 'YYYY')) = " + srchYear); //$NON-NLS-1$
						
							long ssnValue = cargo.getSsn();								  
						
						if (cargo.getLastName() != null && cargo.getSsn() != 0) { 
							if(String.valueOf(ssnValue).length()==9){
								whereClause.append(" AND personsearch.SSN = " + ssnValue);
							}else{
								whereClause.append("AND ((personsearch.SSN like '"+ ssnValue + strLiteralOrpersonsearchssn + ssnValue+ strLiteralclparenthesis2);
							}
				   			whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeSql(cargo.getLastName().trim())+ "%')");	//$NON-NLS-1$	//$NON-NLS-2$
						}
					
						else if (cargo.getLastName() != null && cargo.getSsn() == 0) { 
				   			whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeSql(cargo.getLastName().trim())+ "%')");	//$NON-NLS-1$	//$NON-NLS-2$						   
						}
						
						else if (cargo.getLastName() == null && cargo.getSsn() != 0) { 
							if(String.valueOf(ssnValue).length()==9){
								whereClause.append(" AND personsearch.SSN = " + ssnValue);
							}else{
								whereClause.append("AND ((personsearch.SSN like '"+ ssnValue + strLiteralOrpersonsearchssn + ssnValue+ strLiteralclparenthesis2);
							}
						}
					}
				
					else { // If no individuals from popup						
						if (cargo.getSsn() != 0 && cargo.getLastName() != null) { 
							long ssnValue = cargo.getSsn();
							if(String.valueOf(ssnValue).length()==9){
								whereClause.append(" where personsearch.SSN = " + ssnValue);
							}else{
								whereClause.append("where ((personsearch.SSN like '"+ ssnValue + strLiteralOrpersonsearchssn + ssnValue+ strLiteralclparenthesis2);
							}
				   			whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeSql(cargo.getLastName().trim())+ "%')");	//$NON-NLS-1$	//$NON-NLS-2$
						}
						
						else if (cargo.getLastName() == null && cargo.getSsn() != 0) { 
							long ssnValue = cargo.getSsn();
							if(String.valueOf(ssnValue).length()==9){
								whereClause.append(" where personsearch.SSN = " + ssnValue);
							}else{
								whereClause.append("where ((personsearch.SSN like '"+ ssnValue + strLiteralOrpersonsearchssn + ssnValue+ strLiteralclparenthesis2);
							}
						}
					
						else if (cargo.getLastName() != null && cargo.getSsn() == 0) { 
				   			whereClause.append(" where UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeSql(cargo.getLastName().trim())+ "%')");	//$NON-NLS-1$	//$NON-NLS-2$ 
						}
					}
										
										
					if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty() ){
							whereClause.append(" AND personsearch.CaseNumber = " + Long.parseLong(cargo.getAppnum().trim()));	 //$NON-NLS-1$								
						}
																										
						if(countycdvalue != 0  ){
							whereClause.append(cargo.getFipsCntyCd() == 0
						       ? ""
						       : " and ((personsearch.addr_county_cd = '" + countycdvalue + "'))"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					
					if(cargo.getServiceCounty() != 0){
						whereClause.append(" and office_num in (select office_num from mo_office_counties where county_cd = '"+cargo.getServiceCounty()+"')"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					whereClause.append(cargo.getGenderCd() == '\u0000' || cargo.getGenderCd() == ' '
					       ? ""
					       : cargo.getGenderCd() != '\u0000' ? " AND personsearch.GENDER_CD = '" + cargo.getGenderCd() + "'" : ""); //$NON-NLS-1$	//$NON-NLS-2$
					
					whereClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals("") //$NON-NLS-1$
					       ? ""
					       : " AND UPPER(personsearch.FIRST_NAME) LIKE UPPER('" + escapeSql(cargo.getFirstName().trim()) + "%')"); //$NON-NLS-1$ //$NON-NLS-2$
					
					whereClause.append(cargo.getMidName() == null || cargo.getMidName().equals("") //$NON-NLS-1$
						       ? ""
						       : " AND UPPER(personsearch.MID_NAME) LIKE UPPER('" + escapeSql(cargo.getMidName().trim()) + "%')"); //$NON-NLS-1$ //$NON-NLS-2$
					
					whereClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals("") //$NON-NLS-1$
						       ? ""
						       : " AND personsearch.SUFX_NAME  ='" + escapeSql(cargo.getSufxName())+"'");   //$NON-NLS-1$//$NON-NLS-2$
					
					
					if(fromAge != null && !fromAge.trim().isEmpty() && toAge != null && !toAge.isEmpty()){
						
						int fromDBAge = Integer.parseInt(fromAge);
						int toDBAge = Integer.parseInt(toAge);
						
						whereClause.append(" AND EXTRACT(YEAR FROM TO_DATE(personsearch.DOB_DT)) BETWEEN " 
								+ " EXTRACT(YEAR FROM (SYSDATE -(365*"+toDBAge+"))) AND EXTRACT(YEAR FROM (SYSDATE -(365*"+fromDBAge+")))");

					}
					else if(!(dobDates[0] == null || dobDates[0].equals("mm")) || !(dobDates[1] == null || dobDates[1].equals("dd")) //$NON-NLS-1$ //$NON-NLS-2$
							|| (dobDates[2] == null || dobDates[2].equals(strLiteralYyyy))){
				    		
						// Exact date only when month, day and year are all given
						if (!(dobDates[0] == null || dobDates[0].equals("mm")) && !(dobDates[1] == null || dobDates[1].equals("dd")) && !(dobDates[2] == null || dobDates[2].equals(strLiteralYyyy))) {
						    		
				    		String dateOfBirth = "";				//$NON-NLS-1$
				    		FwCalendar calendar = FwCalendar.getInstance();
							FwDate date = calendar.getDate();
	
							date.set(Integer.parseInt(dobDates[2]), Integer.parseInt(dobDates[0]), Integer.parseInt(dobDates[1]), 0, 0, 0);
				    		dateOfBirth = dobDates[0] + "/" + dobDates[1] + "/" + dobDates[2]; //$NON-NLS-1$ //$NON-NLS-2$
				    		whereClause.append( dateOfBirth == null || dateOfBirth.equals("")  //$NON-NLS-1$
						        	? ""
						       		: " AND TO_DATE(TO_CHAR(personsearch.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('" + escapeSql(dateOfBirth) + strLiteralMMddyyyy2); //$NON-NLS-1$
				    	}
			        }
					else {
						// If only year is specified during search, then search from beginning of the year to end of the year
						FwCalendar calendar = FwCalendar.getInstance();
						FwDate date = calendar.getDate();

						date.set(Integer.parseInt(dobDates[2]), 0, 1, 0, 0, 0);
						
					   	Timestamp dobStartDt = date.getTimestamp();
					    date.set(Integer.parseInt(dobDates[2]), 11, 31, 0, 0, 0);
					    Timestamp dobEndDt = date.getTimestamp();
					    dobEndDt.setNanos(0);
					    
					    String startDate = ""; //$NON-NLS-1$
						String endDate = ""; //$NON-NLS-1$
						
					    startDate  = new SimpleDateFormat(strLiteralMMddyyyy).format(dobStartDt);		
					    endDate  = new SimpleDateFormat(strLiteralMMddyyyy).format(dobEndDt);
					    		    		   	
						whereClause.append(" AND personsearch.DOB_DT BETWEEN TO_DATE('"+startDate+"','MM/DD/YYYY') AND TO_DATE('"+endDate+strLiteralMMddyyyy2); //$NON-NLS-1$ //$NON-NLS-2$
					}
					String trimmedClause = whereClause.toString().trim();
					if (trimmedClause.length() > 0 && !trimmedClause.toLowerCase().startsWith("where")) { //$NON-NLS-1$
						whereClause = new StringBuffer(" where" + trimmedClause.substring(3)); //$NON-NLS-1$
					}
					return whereClause;
					} catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
				}		
	}
}
