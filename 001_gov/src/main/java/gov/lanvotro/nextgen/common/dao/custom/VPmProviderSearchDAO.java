package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSearchCargo;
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
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VPmProviderSearchDAO extends VPmProviderSearchGenDAO{

	public VPmProviderSearchDAO(){
		super();
		splCharMap.put("&#39;", "''");
	}
	
	private final String strLiteralMMddyyyy = "MM/dd/yyyy";
	private final String strLiteralFirstName = " AND (UPPER(T1_FIRST_NAME) LIKE UPPER('";
	private final String strLiteralFirstNameSplChar = " OR UPPER(T1_FIRST_NAME) LIKE UPPER('";
	private final String strLiteralMidName = " AND (UPPER(T1_MID_NAME) LIKE UPPER('";
	private final String strLiteralMidNameSplChar = " OR UPPER(T1_MID_NAME) LIKE UPPER('";
	private final String strLiteralLastName = " AND (UPPER(T1_LAST_NAME) LIKE UPPER('";
	private final String strLiteralLastNameSplChar = " OR UPPER(T1_LAST_NAME) LIKE UPPER('";
	private final String strLiteralAndssn = " AND T1_SSN_NUM = ";
	private final String strLiteralAndein = " AND T1_EIN_NUM = ";
	private final String strLiteralAndLicenseNum = " AND lower(T1_LICENSE_NUM) LIKE lower('";
	private final String strLiteralAndTinNum = " AND T1_TIN_NUM = '";
	private final String strLiteralAndproviderID = " AND T1_PROVIDER_ID = '";
	private final String strLiteralAndProviderType = " AND UPPER(T1_PROVIDER_TYPE) LIKE UPPER('";
	private final String strLiteralAndProviderLevel = " AND UPPER(T2_PROVIDER_LEVEL) LIKE UPPER('";
	private final String strLiteralAndBusinessName = " AND (UPPER(T2_BUSINESS_NAME) LIKE UPPER('%";
	private final String strLiteralAndBusinessNameSplChar = " OR UPPER(T2_BUSINESS_NAME) LIKE UPPER('";
	private final String strLiteralAndProviderStatus = " AND UPPER(T3_PROVIDER_STATUS) LIKE UPPER('";
	private final String strLiteralAndCountyCd = " AND UPPER(T4_COUNTY_CD) LIKE UPPER('";
	private final String strLiteralAndzip5 = " AND T4_ZIP5 LIKE '";
	private final String strLiteralAndzip4 = " AND T4_ZIP4 LIKE '";
	private final String strLiteralAndqrisRating = " AND T2_PROVIDER_LEVEL= '";
	private final String strLiteralAndPrefixname = " AND PREFIX_NAME = '";
	private final String strLiteralAndMidname = " AND MID_NAME = '";
	private final String strLiteralAndToDATETOCHAR  = " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('";
	private final String strLiteralMMddyyyy1 = "','MM/dd/yyyy')";
	private final String strLiteralAndcasenum = " AND CASE_NUM = ";
	private final String strLiteralFindBysearchcriteriaSQL = "findBySearchCriteria SQL: ";
	private final String strLiteralAndMooffieceaddresses = " and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA')";
	private final String strLiteralCasenumber = "CASENUMBER";
	private final String strLiteralAnddcindvssn = " AND DC_INDV.SSN = ";
	private final String strLiteralOrdcindvssn = "%') OR (DC_INDV.SSN like '%";
	private final String strLiteralclparenthesis2 = "'))";
	private final String strLiteralAnddcindvlastname = " AND DC_INDV.LAST_NAME LIKE '";
	private final String strLiteralYyyy = "yyyy";
	private final String strLiteralMMddyyyy2 = "','MM/DD/YYYY')";
	private final String strLiteralOrpersonsearchssn = "%') OR (personsearch.SSN like '%";
	
	private Map<String, String> splCharMap = new HashMap<String, String>();
	
	private String escapeQuotes(Object value){
		return String.valueOf(value).replace("'", "''");
	}
	
	private VPmProviderSearchCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<VPmProviderSearchCargo> coll = getAll(map);
		VPmProviderSearchCargo[] colrows = new VPmProviderSearchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public VPmProviderSearchCargo[] findBySearchCriteria(int maxRows, VPmProviderSearchCargo cargo,boolean providerFlag,boolean EINFlag) throws GenericRunTimeException {
        StringBuffer sbfSearchClause = new StringBuffer();
        String dateOfBirth = null;
        String SEARCH_SELECT_SQL = "select " +
                                   " T1_FIRST_NAME AS T1FIRSTNAME," +
                                   " T1_MID_NAME AS T1MIDNAME," +
                                   " T1_LAST_NAME AS T1LASTNAME," +
                                   " T1_SSN_NUM AS T1SSNNUM," +
                                   " T1_PRIMARY_LOC AS T1PRIMARYLOC," +
                                   " T1_LICENSE_NUM AS T1LICENSENUM," +
                                   " T1_TIN_NUM AS T1TINNUM," +
                                   " T1_PROVIDER_ID AS T1PROVIDERID," +
                                   " T1_PROVIDER_TYPE AS T1PROVIDERTYPE," +
                                   " T2_PROVIDER_LEVEL AS T2PROVIDERLEVEL," +
                                   " T2_BUSINESS_NAME AS T2BUSINESSNAME," +
                                   " T3_PROVIDER_STATUS AS T3PROVIDERSTATUS," +
                                   " T4_COUNTY_CD AS T4COUNTYCD,"+
                                   " T4_ZIP5 AS T4ZIP5,"+
                                   " T4_ZIP4 AS T4ZIP4," +
                                   "REQUEST_SOURCE AS REQUESTSOURCE" +
                                   " from V_PM_PROVIDER_SEARCH WHERE 1=1 ";
        try {
        if(cargo.getT1FirstName()!= null){
        	sbfSearchClause.append(strLiteralFirstName+escapeQuotes(cargo.getT1FirstName())+"')");
            for(String splChar : splCharMap.keySet()){
	            if(cargo.getT1FirstName().contains(splChar)){
	            	sbfSearchClause.append(strLiteralFirstNameSplChar+escapeQuotes(cargo.getT1FirstName()).replace(splChar, splCharMap.get(splChar))+"')");
	            }
            }
            sbfSearchClause.append(")");
        }else{
        	sbfSearchClause.append("");
        }
        if(cargo.getT1MidName()!= null){
        	sbfSearchClause.append(strLiteralMidName+escapeQuotes(cargo.getT1MidName())+"')");
            for(String splChar : splCharMap.keySet()){
	            if(cargo.getT1MidName().contains(splChar)){
	            	sbfSearchClause.append(strLiteralMidNameSplChar+escapeQuotes(cargo.getT1MidName()).replace(splChar, splCharMap.get(splChar))+"')");
	            }
            }
            sbfSearchClause.append(")");
        }else{
        	sbfSearchClause.append("");
        }
        if(cargo.getT1LastName()!= null){    
        	sbfSearchClause.append(strLiteralLastName+escapeQuotes(cargo.getT1LastName())+"%')");
            for(String splChar : splCharMap.keySet()){
	            if(cargo.getT1LastName().contains(splChar)){
	            	sbfSearchClause.append(strLiteralLastNameSplChar+escapeQuotes(cargo.getT1LastName()).replace(splChar, splCharMap.get(splChar))+"%')");
	            }
            }
            sbfSearchClause.append(")");
        }else{
        	sbfSearchClause.append("");
        }
        sbfSearchClause.append((cargo.getT1SsnNum()==0)?"":strLiteralAndssn+cargo.getT1SsnNum());
        sbfSearchClause.append((cargo.getT1EinNum()==0 && !EINFlag)?"":(cargo.getT1EinNum()==0 && EINFlag)?strLiteralAndein+" '' ":strLiteralAndein+cargo.getT1EinNum());
        sbfSearchClause.append((cargo.getT1LicenseNum()==null)?"":strLiteralAndLicenseNum+escapeQuotes(cargo.getT1LicenseNum())+"')");
        sbfSearchClause.append((cargo.getT1TinNum()==null || cargo.getT1TinNum().intValue() == 0)?"":strLiteralAndTinNum+cargo.getT1TinNum()+"'");
        sbfSearchClause.append((cargo.getT1ProviderId()!=null && cargo.getT1ProviderId().intValue() != 0) || providerFlag?(cargo.getT1ProviderId()!=null && cargo.getT1ProviderId().intValue() != 0) || !providerFlag?strLiteralAndproviderID+cargo.getT1ProviderId()+"'":strLiteralAndproviderID+"' ":"");
        sbfSearchClause.append((cargo.getT1ProviderType()==null)?"":strLiteralAndProviderType+escapeQuotes(cargo.getT1ProviderType())+"')");
        sbfSearchClause.append((cargo.getT2ProviderLevel()==null)?"":strLiteralAndProviderLevel+escapeQuotes(cargo.getT2ProviderLevel())+"')");
        if(cargo.getT2BusinessName()!= null){
        	sbfSearchClause.append(strLiteralAndBusinessName+escapeQuotes(cargo.getT2BusinessName())+"%')");
            for(String splChar : splCharMap.keySet()){
	            if(cargo.getT2BusinessName().contains(splChar)){
	            	sbfSearchClause.append(strLiteralAndBusinessNameSplChar+escapeQuotes(cargo.getT2BusinessName()).replace(splChar, splCharMap.get(splChar))+"')");
	            }
            }
            sbfSearchClause.append(")");
        }else{
        	sbfSearchClause.append("");
        }
        sbfSearchClause.append((cargo.getT3ProviderStatus()==null)?"":strLiteralAndProviderStatus+escapeQuotes(cargo.getT3ProviderStatus())+"')");
        sbfSearchClause.append((cargo.getT4CountyCd()==null)?"":strLiteralAndCountyCd+escapeQuotes(cargo.getT4CountyCd())+"')");
        sbfSearchClause.append((cargo.getT4Zip5()==null)?"":strLiteralAndzip5+escapeQuotes(cargo.getT4Zip5())+"'");
        sbfSearchClause.append((cargo.getT4Zip4()==null)?"":strLiteralAndzip4+escapeQuotes(cargo.getT4Zip4())+"'");   
        sbfSearchClause.append((cargo.getT2ProviderLevel()==null)?"":strLiteralAndqrisRating+escapeQuotes(cargo.getT2ProviderLevel())+"'");
        
        Debug.println(strLiteralFindBysearchcriteriaSQL + SEARCH_SELECT_SQL + sbfSearchClause.toString());
        
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL + sbfSearchClause.toString());
        Collection<Map<String,Object>> results = command.execute();
        List<VPmProviderSearchCargo> resultList =  new ArrayList<VPmProviderSearchCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String,Object> result:results)
		{
			VPmProviderSearchCargo newCargo =  new VPmProviderSearchCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		VPmProviderSearchCargo[] colrows = new VPmProviderSearchCargo[resultList.size()];
		resultList.toArray(colrows);
        
        return colrows;
        }catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	private String getTetWithSplChar(String text){
		String updatedText = null;
        for(String splChar : splCharMap.keySet()){
            if(text.contains(splChar)){
            	updatedText  = text.replace(splChar, splCharMap.get(splChar));
            }
        }
        if(null==updatedText){
        	updatedText = text;
        }
		return updatedText;
	}
	
	public VPmProviderSearchCargo[] findByIndvId(int maxRows, VPmProviderSearchCargo cargo) throws GenericRunTimeException {

        StringBuffer sbfWhereClause = new StringBuffer("");
        
        try {
            sbfWhereClause.append(" SELECT DISTINCT CASE_NUM FROM V_IQ_INDIVIDUAL_SEARCH ")
                        .append(" WHERE T1_INDV_ID = ? AND ")
                        .append(" (HIST_NAV_IND IN ('S','P') OR HIST_NAV_IND IS NULL) ");
            
            Debug.println("findByIndvId SQL: " + "select " +
                    " T1_FIRST_NAME AS T1FIRSTNAME," +
                    " T1_MID_NAME AS T1MIDNAME," +
                    " T1_LAST_NAME AS T1LASTNAME," +
                    " T1_EIN_NUM AS T1EINNUM," +
                    " T1_SSN_NUM AS T1SSNNUM," +
                    " T1_LICENSE_NUM AS T1LICENSENUM," +
                    " T1_TIN_NUM AS T1TINNUM," +
                    " T1_PROVIDER_ID AS T1PROVIDERID," +
                    " T1_PROVIDER_TYPE AS T1PROVIDERTYPE," +
                    " T2_PROVIDER_LEVEL AS T2PROVIDERLEVEL," +
                    " T2_BUSINESS_NAME AS T2BUSINESSNAME," +
                    " T3_PROVIDER_STATUS AS T3PROVIDERSTATUS," +
                    " T4_COUNTY_CD AS T4COUNTYCD,"+
                    " T4_ZIP5 AS T4ZIP5,"+
                    " T4_ZIP4 AS T4ZIP4," +
                    " T1_PRIMARY_LOC AS T1PRIMARYLOC" +
                    " from V_PM_PROVIDER_SEARCH" + sbfWhereClause.toString());
        
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbfWhereClause.toString());
        Collection<Map<String,Object>> results = command.execute();
        List<VPmProviderSearchCargo> resultList =  new ArrayList<VPmProviderSearchCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String,Object> result:results)
		{
			VPmProviderSearchCargo newCargo =  new VPmProviderSearchCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		VPmProviderSearchCargo[] colrows = new VPmProviderSearchCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
            
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	public VIqIndividualSearchCustomCargo[] findBySearchCustomQueryForIQ(int maxRows, VIqIndividualSearchCustomCargo cargo,long indvId[], String[] dobDates,int srchYear, String fromAge, String toAge)throws GenericRunTimeException {
		maxRows = 1500;
		String appCaseNumber = cargo.getAppnum();
		
		long countycdvalue = cargo.getFipsCntyCd();
		String selectAppNumberQuery = "";
    	String selectCaseNumberQuery = "";
    	String selectGeneralQuery = "";
    	if(appCaseNumber != null && !appCaseNumber.isEmpty())
    	{
    		if(!appCaseNumber.startsWith("T")){
    			selectCaseNumberQuery = "SELECT DC_INDV.INDV_ID,"+
    			      " DC_INDV.FIRST_NAME,"+
    			      " DC_INDV.MID_NAME,"+
    			      " DC_INDV.LAST_NAME,"+
    			      " DC_INDV.SUFX_NAME,"+
    			      " DC_INDV.SSN,"+
    			      "DC_INDV.GENDER_CD,"+
    			      " DC_INDV.DOB_DT,"+
    			      " DC_INDV.RACE_CD,"+
    			      " DC_INDV.INACTIVE_IND,"+
    			      " DC_INDV.SSA_VALIDATION_SW,"+
    			      " DC_CASE_ADDRESSES.ADDR_COUNTY_CD,"+
    			      "DC_CASE_ADDRESSES.ADDR_TYPE_CD,"+
    			      " to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber,"+
    			      " DC_CASES.CASE_STATUS_CD,"+
    			      " DC_CASES.CASE_MODE_CD,"+
    			      " MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,"+
    			      "MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+
    			      " (select "+
    			      " first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name"+
    			      " from mo_employees where emp_id in (select distinct emp_id from mo_employee_cases"+
    			      " where case_num = dc_case_individual.case_num and assign_end_dt is null) and"+
    			      " sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+
    			      " FROM DC_INDV,"+
    			      " DC_CASE_ADDRESSES,"+
    			      " DC_CASE_INDIVIDUAL,"+
    			      " DC_CASES,"+
    			      " MO_OFFICE_ADDRESSES "+
    			      " WHERE"+
    			      " (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null) "+
    			      " and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA')) "+
    			      " and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+
    			      " and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id "+
    			      " and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+
    			      " and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+
    			      " and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA')"+
    			      " and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num";
    		}else{
    			selectAppNumberQuery = "SELECT DC_INDV.INDV_ID,"+
    			      " DC_INDV.FIRST_NAME,"+
    			      " DC_INDV.MID_NAME,"+
    			      " DC_INDV.LAST_NAME,"+
    			      "DC_INDV.SUFX_NAME,"+
    			      " DC_INDV.SSN,"+
    			      "DC_INDV.GENDER_CD,"+
    			      " DC_INDV.DOB_DT,"+
    			      " DC_INDV.RACE_CD,"+
    			      "DC_INDV.INACTIVE_IND,"+
    			      " DC_INDV.SSA_VALIDATION_SW,"+
    			      " AR_APP_ADDR.ADDR_COUNTY_CD,"+
    			      "AR_APP_ADDR.ADDR_TYPE_CD,"+
    			      " AR_APP_INDV.APP_NUM,"+
    			      " AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD,"+
    			      "AR_APPLICATION_FOR_AID.APP_MODE_CD,"+
    			      " MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD, MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+
    			      " (select first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+
    			      " (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM "+
    			      " and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+
    			      " FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES "+
    			      " WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id "+
    			      " and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num "+
    			      " and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num "+
 			         " and (AR_APP_ADDR.addr_type_cd in ('PA')) "+
    			      " and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA')"+
    			      " and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num";
    		}
    	}else {
    		selectGeneralQuery=	" select * from ((SELECT DC_INDV.INDV_ID,"+
    		" NVL(dc_case_individual.ACTIVE_IN_CASE_SW ,'N') ACTIVESW,"+
			"DC_INDV.FIRST_NAME,"+
			" DC_INDV.MID_NAME,"+
			" DC_INDV.LAST_NAME,"+
			" DC_INDV.SUFX_NAME,"+
			" DC_INDV.SSN,"+
			" DC_INDV.GENDER_CD,"+
			" DC_INDV.DOB_DT,"+
			" DC_INDV.RACE_CD,"+
			" DC_INDV.INACTIVE_IND,"+
			" DC_INDV.SSA_VALIDATION_SW,"+
			" DC_CASE_ADDRESSES.ADDR_COUNTY_CD,"+
			" DC_CASE_ADDRESSES.ADDR_TYPE_CD,"+
			" to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber,"+
			" DC_CASES.CASE_STATUS_CD,"+
			" DC_CASES.CASE_MODE_CD,"+
			" MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD as COUNTY_CD,"+
			"MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+
			"(select distinct first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in (select distinct emp_id from mo_employee_cases where case_num = dc_case_individual.case_num and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+
			" FROM DC_INDV, DC_CASE_ADDRESSES, DC_CASE_INDIVIDUAL, DC_CASES, MO_OFFICE_ADDRESSES "+
			" WHERE (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null)"+
			"  and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA')) "+
			" and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+
			" and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id "+
			" and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+
			" and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num "+
			" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num and DC_INDV.File_clearance_sw = 'Y')" +
			" UNION ALL " +
			" (SELECT DC_INDV.INDV_ID,'N' as ACTIVESW, DC_INDV.FIRST_NAME,"+
			" DC_INDV.MID_NAME,"+
			" DC_INDV.LAST_NAME,"+
			"\tDC_INDV.SUFX_NAME,"+
			" DC_INDV.SSN,"+
			"DC_INDV.GENDER_CD,"+
			" DC_INDV.DOB_DT,"+
			" DC_INDV.RACE_CD,"+
			"\tDC_INDV.INACTIVE_IND,"+
			" DC_INDV.SSA_VALIDATION_SW,"+
			" AR_APP_ADDR.ADDR_COUNTY_CD,"+
			"\tAR_APP_ADDR.ADDR_TYPE_CD,"+
			" AR_APP_INDV.APP_NUM,"+
			" AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD,"+
			"\tAR_APPLICATION_FOR_AID.APP_MODE_CD,"+
			" MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,MO_OFFICE_Addresses.OFFICE_NUM as office_num, "+
			"(select distinct first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+
			" (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM"+
			"  and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info "+
			" FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES "+
			" WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id "+
			" and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num "+
			" and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num "+
			" and AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD in('AP','AC') "+
			" and (AR_APP_ADDR.addr_type_cd in ('PA')) "+
			" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA')"+
			" and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num and DC_INDV.File_clearance_sw = 'Y'))" +
			" personsearch ";
    	}

    	VIqIndividualSearchCustomCargo[] colrows = null;
		StringBuffer whereClausePopup = new StringBuffer("");
		StringBuffer whereClauseGeneralQuery = new StringBuffer("");
		
		try
		{
			String sqlString = "";
	    	if(appCaseNumber != null && !appCaseNumber.isEmpty())
	    	{
	    		if(appCaseNumber.startsWith("T"))	
	    		{
	    			whereClausePopup = getWhereClausePopupScreen(cargo,indvId,dobDates,srchYear,countycdvalue, fromAge, toAge);
		    		sqlString = selectAppNumberQuery + " " + whereClausePopup.toString();
	    		}else{
	    			whereClausePopup = getWhereClausePopupScreen(cargo,indvId,dobDates,srchYear,countycdvalue, fromAge, toAge);
		    		sqlString = selectCaseNumberQuery + " " + whereClausePopup.toString();
	    		}
	    	}else {
	    		whereClauseGeneralQuery = getWhereClausePersonSearch(cargo,indvId,dobDates,srchYear,countycdvalue, fromAge, toAge);
	    		// no search criteria were given
	    		if( whereClauseGeneralQuery == null ||  whereClauseGeneralQuery.toString().trim().length() < 1)
	    		{
	    			Debug.println("CHIMESMO-47040 Debugger  - Empty Where clause. Throwing exception.");
	    			ArrayList<String> errorCodes = new ArrayList<String> ();
	    			ArrayList<String> placeHolders = new ArrayList<String>();
	    			errorCodes.add("141");
	    			throw new GenericValidationException (errorCodes, placeHolders);
	    		}
	    		sqlString = selectGeneralQuery + " " +whereClauseGeneralQuery.toString();
	    		
	    		sqlString = sqlString + " order by personsearch.ACTIVESW DESC, personsearch.INDV_ID ";
	    	}

	    	Debug.println(" INDIVIDUAL SEARCH - VIqIndividualSearchDAO : findBySearchCondition " +  sqlString);
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
	        Collection<Map<String,Object>> results = command.execute();
	        List<VIqIndividualSearchCustomCargo> resultList =  new ArrayList<VIqIndividualSearchCustomCargo>();
	        
	        for(Map<String,Object> rs : results)
			{
	        	VIqIndividualSearchCustomCargo row = new VIqIndividualSearchCustomCargo();
	        	
	            if (countycdvalue != 0){
	            	String strtemp = (String)rs.get("ADDR_COUNTY_CD");
	            	long lvalue = 0;
	            	if(strtemp != null && !strtemp.equals("") && !"NM".equalsIgnoreCase(strtemp))
	            	{
	            		Long ltemp = Long.valueOf(strtemp);
	            		lvalue = ltemp;
	            	}
	                row.setFipsCntyCd(lvalue);
	            }

	           if(rs.get("COUNTY_CD") != null){
	        	   String sTemp = (String)rs.get("COUNTY_CD");
	        	   long serviceCountyValue = 0;
	        	   if(sTemp != null && !sTemp.isEmpty())
	        	   {
	        		   Long serviceCounty = Long.valueOf(sTemp);
	        		   serviceCountyValue = serviceCounty;
	        		   
	        	   }
	        	   row.setServiceCounty(serviceCountyValue);
	        	   row.setServiceCnty(serviceCountyValue);
	           }
	            if(rs.get("FIRST_NAME") != null){
	                row.setFirstName((String)rs.get("FIRST_NAME"));
	            }
	            else{
	                row.setFirstName("");
	            }
	            if(rs.get("SUFX_NAME") != null){
	                row.setSufxName((String)rs.get("SUFX_NAME"));
	            }
	            else{
	                row.setSufxName("");
	            }
	            if (rs.get("DOB_DT") != null){
	                row.setDobDt((Timestamp)rs.get("DOB_DT"));
	            }
	            if(rs.get("RACE_CD") != null){
	                row.setRaceCd((String)rs.get("RACE_CD"));
	            }
	            else{
	                row.setRaceCd("");
	            }
	            String inactive_ind = (String)rs.get("INACTIVE_IND");
	            if (inactive_ind != null && !inactive_ind.equals("")){
	                row.setInactiveInd(inactive_ind.charAt(0));
	            }
	            if(rs.get("MID_NAME") != null){
	                row.setMidName((String)rs.get("MID_NAME"));
	            }
	            else{
	                row.setMidName("");
	            }
	            if(rs.get("ETHNICITY_CD") != null){
	                row.setEthnicityCd((String)rs.get("ETHNICITY_CD"));
	            }
	            else{
	                row.setEthnicityCd("");
	            }
	            String ssaValidationSw = (String)rs.get("SSA_VALIDATION_SW");
	            if(ssaValidationSw != null && !ssaValidationSw.equals("")){
	                row.setSsaValidationSw(ssaValidationSw.charAt(0));
	            }
	            if (rs.get("SSN") != null){
	                row.setSsn(((BigDecimal)rs.get("SSN")).longValue());
	            }
	            if(rs.get("LAST_NAME") != null){
	                row.setLastName((String)rs.get("LAST_NAME"));
	            }
	            else{
	                row.setLastName("");
	            }
	            if(rs.get("INDV_ID") != null){
	                row.setT1IndvId(((BigDecimal)rs.get("INDV_ID")).longValue());
	            }
	            if(rs.get("GENDER_CD") != null){
	                row.setGenderCd(((String)rs.get("GENDER_CD")).charAt(0));
	            }
                if(rs.get("CASENUMBER") != null){
                    row.setApplicationNumber((String)rs.get("CASENUMBER"));
                    row.setAppnum((String)rs.get("CASENUMBER"));
        	        String csetemp = (String)rs.get("CASENUMBER");
        	        long caseValue = 0;
        	        if( csetemp!= null && !csetemp.isEmpty() && !csetemp.contains("T"))
        	        {
        	          Long cseNum = Long.valueOf(csetemp);
        	          caseValue = cseNum;
        	        }
        	        row.setCaseNum(caseValue);
        	   }
                if(rs.get("APP_NUM") != null){
                    row.setApplicationNumber((String)rs.get("APP_NUM"));
                    row.setAppnum((String)rs.get("APP_NUM"));
                }
                if(rs.get("EMPLOYEE_INFO") != null){
        	        row.setWorkerName((String)rs.get("EMPLOYEE_INFO"));
        	        row.setWrkrName((String)rs.get("EMPLOYEE_INFO"));
                }
                if(rs.get("CASE_STATUS_CD") != null){
                    row.setCaseStatusCd((String)rs.get("CASE_STATUS_CD"));
                }
				if(rs.get("APPLICATION_STATUS_CD") != null){
				row.setCaseStatusCd((String)rs.get("APPLICATION_STATUS_CD"));
                }
				if(rs.get("CASE_MODE_CD") != null){
	                row.setCaseModeCd((String)rs.get("CASE_MODE_CD"));
                }
				if(rs.get("APP_MODE_CD") != null){
					row.setCaseModeCd((String)rs.get("APP_MODE_CD"));
				}
	            resultList.add(row);
			}
	        colrows = new VIqIndividualSearchCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} 
		catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public StringBuffer getWhereClausePopupScreen(VIqIndividualSearchCustomCargo cargo,long indvId[], String[] dobDates, int srchYear, long countycdvalue, String fromAge, String toAge)
			throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer();
		
		try 
		{
			if (indvId.length > 0) 
			{
				StringBuffer indvs = new StringBuffer("(");
				for(int i = 0; i < indvId.length; i ++)
				{
					if(i == 0)
					{
						indvs.append(indvId[i]);
					}
					else
					{
						indvs.append("," + indvId[i]);
					}
				}
				indvs.append(") ");
				
				whereClause.append(" and DC_INDV.INDV_ID IN ");
				whereClause.append(indvs.toString());
				
				if (cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()) 
				{
					if(!cargo.getAppnum().startsWith("T"))
					{
						whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = '" + escapeQuotes(cargo.getAppnum()) + "'");
					}
					else
					{
						whereClause.append(" AND AR_APP_INDV.APP_NUM = '" + escapeQuotes(cargo.getAppnum()) + "'");
					}
				}
				if(srchYear > 0)
				{
					whereClause.append(" AND TO_NUMBER(TO_CHAR(DC_INDV.DOB_DT, 'YYYY')) = " + srchYear);
				}
				
				long ssnValue = cargo.getSsn();
				
			    if (cargo.getLastName() != null && cargo.getSsn() != 0) {
			    	if (String.valueOf(ssnValue).length() == 9) 
			    	{
			    		whereClause.append(strLiteralAnddcindvssn + ssnValue);
			    	} 
			    	else 
			    	{
			    		whereClause.append("AND ((DC_INDV.SSN like '" + ssnValue +
			    						strLiteralOrdcindvssn + ssnValue + "'))");
			    	}
			    	whereClause.append(strLiteralAnddcindvlastname + escapeQuotes(cargo.getLastName().trim()) + "%'");
			    }
			    else if (cargo.getLastName() != null && cargo.getSsn() == 0){
			    	whereClause.append(strLiteralAnddcindvlastname + escapeQuotes(cargo.getLastName().trim()) + "%'");
			    }
			    else if (cargo.getLastName() == null && cargo.getSsn() != 0){
			    	if (String.valueOf(ssnValue).length() == 9) 
			    	{
			    		whereClause.append(strLiteralAnddcindvssn + ssnValue);
			    	} 
			    	else 
			    	{
			    		whereClause.append(" AND ((DC_INDV.SSN like '" + ssnValue +
			    		                           strLiteralOrdcindvssn + ssnValue + "'))");
			    	}
			    }
			}
			else 
			{
				if (cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()) 
				{
					if(!cargo.getAppnum().startsWith("T"))
					{
						whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = '" + escapeQuotes(cargo.getAppnum()) + "'");
					}
					else
					{
						whereClause.append(" AND AR_APP_INDV.APP_NUM = '" + escapeQuotes(cargo.getAppnum()) + "'");
					}
				}
				
				long ssnValue = cargo.getSsn();
				
				if (cargo.getSsn() !=0 && cargo.getLastName() != null
						) 
				{
					if (String.valueOf(ssnValue).length() == 9) 
					{
						whereClause.append(strLiteralAnddcindvssn + ssnValue);
					} 
					else 
					{
						whereClause.append(" AND ((DC_INDV.SSN like '" + ssnValue +
          									strLiteralOrdcindvssn + ssnValue + "'))");
					}
					whereClause.append(strLiteralAnddcindvlastname + escapeQuotes(cargo.getLastName().trim()) + "%'");
				}
				else if(cargo.getLastName() == null && cargo.getSsn() != 0){
					if (String.valueOf(ssnValue).length() == 9) 
					{
						whereClause.append(strLiteralAnddcindvssn + ssnValue);
					} 
					else 
					{
						whereClause.append(" AND ((DC_INDV.SSN like '" + ssnValue +
      									strLiteralOrdcindvssn + ssnValue + "'))");
					}
				}
				else if(cargo.getLastName() != null && cargo.getSsn() == 0){
					whereClause.append(strLiteralAnddcindvlastname + escapeQuotes(cargo.getLastName().trim()) + "%'");
				}
			}
			
			if (cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()) 
			{
				if(!cargo.getAppnum().startsWith("T"))
				{
					
					if(cargo.getFipsCntyCd() != 0){
						whereClause.append((cargo.getFipsCntyCd() == 0 ) ? "" : " and ((DC_CASE_ADDRESSES.addr_county_cd = '" + 
                                countycdvalue + "'))");
					}
				}
				else
				{
					
					if(cargo.getFipsCntyCd() != 0){
						whereClause.append((cargo.getFipsCntyCd() ==  0) ? "" : 
							                            " and ((AR_APP_ADDR.addr_county_cd = '" + 
							                            countycdvalue + "'))");            
					
					}
				}
			}
			
	    	if (cargo.getServiceCounty() != 0){
	    		whereClause.append(" and MO_OFFICE_ADDRESSES.office_num in (select office_num from mo_office_counties where county_cd = '" + cargo.getServiceCounty() + "')");
	        }
			
			whereClause.append((cargo.getGenderCd() == ((char)0) || cargo
				.getGenderCd() == ' ' || cargo.getGenderCd() == '\u0000') ? ""
				: " AND DC_INDV.GENDER_CD = '" + cargo.getGenderCd() + "'");
			
			whereClause.append((cargo.getFirstName() == null || cargo
				.getFirstName().equals("")) ? ""
				: " AND DC_INDV.FIRST_NAME LIKE '"
						+ escapeQuotes(cargo.getFirstName().trim()) + "%'");

			whereClause.append((cargo.getMidName() == null || cargo.getMidName()
				.equals("")) ? ""
				: " AND DC_INDV.MID_NAME LIKE '" + escapeQuotes(cargo.getMidName().trim())
						+ "%'");

			whereClause
				.append((cargo.getSufxName() == null || cargo.getSufxName()
					.equals("")) ? ""
					: " AND DC_INDV.SUFX_NAME  ='" + escapeQuotes(cargo.getSufxName()) + "'");
			
			if (fromAge != null && !fromAge.isEmpty() && toAge != null && !toAge.isEmpty())
			{
				int fromDBAge = Integer.parseInt(fromAge);
				int toDBAge = Integer.parseInt(toAge);
				whereClause.append(" AND DC_INDV.DOB_DT BETWEEN " +
						        	"TO_DATE(add_months(sysdate,-12*" + toDBAge + ")) AND " +
						        	"TO_DATE(add_months(sysdate,-12*" + fromDBAge + "))");
			}
			else
			{				
				// A full date matches exactly; a year alone searches the whole year.
				if ((dobDates[0] != null && !dobDates[0].equals("mm"))
						|| (dobDates[1] != null && !dobDates[1].equals("dd"))
						|| dobDates[2] == null || dobDates[2].equals("yyyy")) {
					if ((dobDates[0] != null && !dobDates[0].equals("mm"))
							&& (dobDates[1] != null && !dobDates[1]
									.equals("dd"))
							&& (dobDates[2] != null && !dobDates[2]
									.equals("yyyy"))) {
						String dateOfBirth = "";
						dateOfBirth = dobDates[0] + "/" + dobDates[1] + "/"
								+ dobDates[2];
						whereClause
								.append((dateOfBirth == null || dateOfBirth
										.equals("")) ? ""
										: " AND TO_DATE(TO_CHAR(DC_INDV.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"
												+ escapeQuotes(dateOfBirth)
												+ strLiteralMMddyyyy2);
					}
				} else {
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					date.set(Integer.parseInt(dobDates[2]), Calendar.JANUARY,
							1, 0, 0, 0);
					Timestamp dobStartDt = date.getTimestamp();

					date.set(Integer.parseInt(dobDates[2]), Calendar.DECEMBER,
							31, 0, 0, 0);
					Timestamp dobEndDt = date.getTimestamp();

					dobEndDt.setNanos(0);

					String startDate = "";
					String endDate = "";
					startDate = (new SimpleDateFormat(strLiteralMMddyyyy))
							.format(dobStartDt);
					endDate = (new SimpleDateFormat(strLiteralMMddyyyy))
							.format(dobEndDt);

					whereClause.append(" AND DC_INDV.DOB_DT BETWEEN TO_DATE('"
							+ startDate + "','MM/DD/YYYY') AND " + "TO_DATE('"
							+ endDate + "','MM/DD/YYYY')");
				}
			}

			return whereClause;
			
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	public StringBuffer getWhereClausePersonSearch(VIqIndividualSearchCustomCargo cargo,long indvId[], String[] dobDates, int srchYear, long countycdvalue, String fromAge, String toAge)
			throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer();
		
		try 
		{
			if (indvId.length > 0) 
			{
				StringBuffer indvs = new StringBuffer("(");
				for(int i = 0; i < indvId.length; i ++)
				{
					if(i == 0)
					{
						indvs.append(indvId[i]);
					}
					else
					{
						indvs.append("," + indvId[i]);
					}
				}
				indvs.append(") ");
				
				whereClause.append(" where personsearch.INDV_ID IN ");
				whereClause.append(indvs.toString());
				
				if (cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()) 
				{
						whereClause.append(" AND personsearch.CaseNumber = '" + escapeQuotes(cargo.getAppnum()) + "'");
				}
				if(srchYear > 0)
				{
					whereClause.append(" AND TO_NUMBER(TO_CHAR(personsearch.DOB_DT, 'YYYY')) = " + srchYear);
				}
				
				long ssnValue = cargo.getSsn();
				
			    if (cargo.getLastName() != null && cargo.getSsn() != 0) {
			    	if (String.valueOf(ssnValue).length() == 9) 
			    	{
			    		whereClause.append(" AND personsearch.SSN = " + ssnValue);
			    	} 
			    	else 
			    	{
			    		whereClause.append("AND ((personsearch.SSN like '" + ssnValue +
			    						strLiteralOrpersonsearchssn + ssnValue + "'))");
			    	}
			    	whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName().trim()) + "%')");
			    }
			    else if (cargo.getLastName() != null && cargo.getSsn() == 0){
			    	whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName().trim()) + "%')");
			    }
			    else if (cargo.getLastName() == null && cargo.getSsn() != 0){
			    	if (String.valueOf(ssnValue).length() == 9) 
			    	{
			    		whereClause.append(" AND personsearch.SSN = " + ssnValue);
			    	} 
			    	else 
			    	{
			    		whereClause.append("AND ((personsearch.SSN like '" + ssnValue +
			    						strLiteralOrpersonsearchssn + ssnValue + "'))");
			    	}
			    }
			}
			else 
			{
				long ssnValue = cargo.getSsn();
				
				if (cargo.getSsn() != 0 && cargo.getLastName() != null
						) 
				{
					if (String.valueOf(ssnValue).length() == 9) 
					{
						whereClause.append(" where personsearch.SSN = " + ssnValue);
					} 
					else 
					{
						whereClause.append("where ((personsearch.SSN like '" + ssnValue +
      									strLiteralOrpersonsearchssn + ssnValue + "'))");
					}
					whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName().trim()) + "%')");
				}
				else if(cargo.getLastName() == null && cargo.getSsn() != 0){
					if (String.valueOf(ssnValue).length() == 9) 
					{
						whereClause.append(" where personsearch.SSN = " + ssnValue);
					} 
					else 
					{
						whereClause.append("where ((personsearch.SSN like '" + ssnValue +
      									strLiteralOrpersonsearchssn + ssnValue + "'))");
					}
				}
				else if(cargo.getLastName() != null && cargo.getSsn() == 0){
					whereClause.append(" where UPPER(personsearch.LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName().trim()) + "%')");
				}
				
			}
			
			if (cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()) 
			{
				whereClause.append(" AND personsearch.CaseNumber = '" + escapeQuotes(cargo.getAppnum()) + "'");
			}
			
			if(countycdvalue != 0){
				whereClause.append((cargo.getFipsCntyCd() == 0 ) ? "" : " and ((personsearch.addr_county_cd = '" + 
                        								countycdvalue + "'))");
			}
			
	    	if (cargo.getServiceCounty() != 0){
	    		whereClause.append(" and office_num in (select office_num from mo_office_counties where county_cd = '" + cargo.getServiceCounty() + "')");
	        }
	    	
			whereClause.append((cargo.getGenderCd() == ((char)0) || cargo
					.getGenderCd() == ' ' || cargo.getGenderCd() == '\u0000') ? ""
					: " AND personsearch.GENDER_CD = '" + cargo.getGenderCd() + "'");
			
			whereClause.append((cargo.getFirstName() == null || cargo
					.getFirstName().equals("")) ? ""
					: " AND UPPER(personsearch.FIRST_NAME) LIKE UPPER('"
							+ escapeQuotes(cargo.getFirstName().trim()) + "%')");
			
			whereClause.append((cargo.getMidName() == null || cargo.getMidName()
					.equals("")) ? ""
					: " AND UPPER(personsearch.MID_NAME) LIKE UPPER('" + escapeQuotes(cargo.getMidName().trim())
					+ "%')");
			
			whereClause
				.append((cargo.getSufxName() == null || cargo.getSufxName()
					.equals("")) ? ""
					: " AND personsearch.SUFX_NAME  ='" + escapeQuotes(cargo.getSufxName()) + "'");
					
			if (fromAge != null && !fromAge.trim().isEmpty() && toAge != null && !toAge.isEmpty())
			{
				
				int fromDBAge = Integer.parseInt(fromAge);
				int toDBAge = Integer.parseInt(toAge);
				whereClause.append(" AND EXTRACT(YEAR FROM TO_DATE(personsearch.DOB_DT)) BETWEEN " + 
						        	" EXTRACT(YEAR FROM (SYSDATE -(365*" + toDBAge + "))) AND " + 
						        	"EXTRACT(YEAR FROM (SYSDATE -(365*" + fromDBAge + ")))");
			}
			else
			{				
				
				if ((dobDates[0] != null && !dobDates[0].equals("mm"))
						|| (dobDates[1] != null && !dobDates[1].equals("dd"))
						|| dobDates[2] == null || dobDates[2].equals("yyyy")) {
					if ((dobDates[0] != null && !dobDates[0].equals("mm"))
							&& (dobDates[1] != null && !dobDates[1]
									.equals("dd"))
							&& (dobDates[2] != null && !dobDates[2]
									.equals("yyyy"))) {
						String dateOfBirth = "";
						
						FwCalendar calendar = FwCalendar.getInstance();
						FwDate date = calendar.getDate();
						date.set(Integer.parseInt(dobDates[2]), 
								 Integer.parseInt(dobDates[0]),
								 Integer.parseInt(dobDates[1]) ,0 , 0, 0);
						
						dateOfBirth = dobDates[0] + "/" + dobDates[1] + "/"
						+ dobDates[2];
						whereClause
								.append((dateOfBirth == null || dateOfBirth
										.equals("")) ? ""
										: " AND TO_DATE(TO_CHAR(personsearch.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"
												+ dateOfBirth
												+ strLiteralMMddyyyy2);
					}
				} else {
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					date.set(Integer.parseInt(dobDates[2]), Calendar.JANUARY,
							1, 0, 0, 0);
					Timestamp dobStartDt = date.getTimestamp();

					date.set(Integer.parseInt(dobDates[2]), Calendar.DECEMBER,
							31, 0, 0, 0);
					Timestamp dobEndDt = date.getTimestamp();

					dobEndDt.setNanos(0);

					String startDate = "";
					String endDate = "";
					startDate = (new SimpleDateFormat(strLiteralMMddyyyy))
							.format(dobStartDt);
					endDate = (new SimpleDateFormat(strLiteralMMddyyyy))
							.format(dobEndDt);

					whereClause.append(" AND personsearch.DOB_DT BETWEEN TO_DATE('"
							+ startDate + "','MM/DD/YYYY') AND " + "TO_DATE('"
							+ endDate + "','MM/DD/YYYY')");
				}
			}
			if (whereClause.length() > 0 && !whereClause.toString().trim().toLowerCase().startsWith("where")) {
				whereClause.insert(0, " where 1=1");
			}
			return whereClause;
					
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	/*
	 * This method finds Provider by ProviderId.
	 */
	public VPmProviderSearchCargo[] findByProviderId(int maxRows, VPmProviderSearchCargo cargo) throws GenericRunTimeException {
			
		try{
			List<Object>    params = new ArrayList<Object>();
			StringBuilder   sql    = new StringBuilder("Select * from V_PM_PROVIDER_SEARCH WHERE 1=1 "); 
	
			if(cargo.getT1ProviderId().intValue() != 0 && cargo.getT1ProviderId().intValue() > 0){
					sql.append(" AND T1_PROVIDER_ID = ? ");
					params.add(cargo.getT1ProviderId());
			}
	
			return getCargoArray(sql.toString(), params, VPmProviderSearchCargo.class);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
