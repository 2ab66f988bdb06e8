package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VSanctionRecoSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSanctionRecoSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VSanctionRecoSearchDAO
  extends VSanctionRecoSearchGenDAO
{
  public VSanctionRecoSearchCargo[] findBySearchCriteria(int maxRows, VSanctionRecoSearchCargo cargo) throws GenericRunTimeException {
	 
	try{
		StringBuffer selectQuery=new StringBuffer();
		selectQuery.append("select distinct FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, MID_NAME AS MIDNAME, SUFX_NAME AS SUFXNAME, GENDER_CD AS GENDERCD, DOB_DT AS DOBDT, INDV_ID AS INDVID, ADDR_COUNTY_CD AS ADDRCOUNTYCD,CASE_NUM AS CASENUM, SANCTION_STATUS AS SANCTIONSTATUS, GOOD_CAUSE_GRANTED_SW AS GOODCAUSEGRANTEDSW, SANCTION_DT AS SANCTIONDT, NO_OF_PREVIOUS_SANCTION AS NOOFPREVIOUSSANCTION, SANCTION_SEQ_NUM AS SANCTIONSEQNUM, EVENTS_TXT AS EVENTSTXT, CASE_MANAGER_ID AS CASEMANAGERID, ORIGINATOR AS ORIGINATOR, EMP_BEGIN_DT AS EMPBEGINDT, EMP_END_DT AS EMPENDDT, OFFICE_NUM AS OFFICENUM from V_SANCTION_RECO_SEARCH WHERE EMP_BEGIN_DT <= TRUNC(CURRENT_TIMESTAMP) AND (EMP_END_DT is NULL or EMP_END_DT >= TRUNC(CURRENT_TIMESTAMP)) ");
		
		// quotes in text values are doubled so they stay inside the SQL literal
		if(cargo.getAddrCountyCd() !=null && !"".equals(cargo.getAddrCountyCd())){
			selectQuery.append(" AND OFFICE_NUM in (SELECT distinct office_num from mo_office_counties  where county_cd = '"+String.valueOf(cargo.getAddrCountyCd()).replace("'", "''")+"')");
		}
		if(cargo.getIndvId() != 0){
			selectQuery.append(" AND INDV_ID = "+ cargo.getIndvId());
		}
		if(cargo.getCaseNum() != 0){
			selectQuery.append(" AND CASE_NUM = '"+ cargo.getCaseNum()+"'");
		}
		if(cargo.getSanctionStatus()!=null){
			selectQuery.append(" AND SANCTION_STATUS = '"+ String.valueOf(cargo.getSanctionStatus()).replace("'", "''")+"'");
		}
		if(cargo.getGoodCauseGrantedSw() != '\u0000'){
			selectQuery.append(" AND GOOD_CAUSE_GRANTED_SW = '"+ cargo.getGoodCauseGrantedSw()+"'");
		}
		String refStr = null;
		if(cargo.getSanctionDt() != null){
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			refStr = sdf.format(cargo.getSanctionDt());
		}
		if(refStr != null){
		selectQuery.append("AND (CAST(CAST(SANCTION_DT as VARCHAR(10)) as DATE) = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getSanctionDt())+")");
		}
		
		SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), selectQuery.toString());
		Collection<Map<String, Object>> results = command.execute();
		List<VSanctionRecoSearchCargo> resultList = new ArrayList<VSanctionRecoSearchCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results)
		{
			VSanctionRecoSearchCargo newCargo = new VSanctionRecoSearchCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		VSanctionRecoSearchCargo[] colrows = new VSanctionRecoSearchCargo[resultList.size()];
		colrows = resultList.toArray(colrows);
		return colrows;
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	 
  }
}
