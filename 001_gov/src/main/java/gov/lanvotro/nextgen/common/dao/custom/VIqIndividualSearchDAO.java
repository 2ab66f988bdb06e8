package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VIqIndividualSearchGenDAO;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIqIndividualSearchDAO extends VIqIndividualSearchGenDAO {
	private final String strLiteralMMddyyyy = "MM/dd/yyyy";
	private final String strLiteralAndT1Indvid = " AND T1_INDV_ID = ";
	private final String strLiteralAndssn = " AND SSN = ";
	private final String strLiteralAndGendercd = " AND GENDER_CD = '";
	private final String strLiteralAndsscn = " AND SSCN = '";
	private final String strLiteralAndUpperlastnamelike = " AND UPPER(LAST_NAME) LIKE UPPER('";
	private final String strLiteralAndUpperfirstnameLike = " AND UPPER(FIRST_NAME) LIKE UPPER('";
	private final String strLiteralAndPrefixname = " AND PREFIX_NAME = '";
	private final String strLiteralAndMidname = " AND MID_NAME = '";
	private final String strLiteralAndToDATETOCHAR = " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('";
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

	/**
	 * returns the Collection <VIqIndividualSearchCargo />queries by Map key value pairs
	 * Custom method that return a collection of cargo objects
	 */
	private VIqIndividualSearchCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<VIqIndividualSearchCargo> coll = getAll(map);
		VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so a value can be placed inside an SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public VIqIndividualSearchCargo[] findBySearchCriteria(int maxRows, VIqIndividualSearchCargo cargo)
			throws GenericRunTimeException {

		StringBuffer sbfSearchClause = new StringBuffer();

		String dateOfBirth = null;
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals ("")) {
			dateOfBirth = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getDobDt());
		} else {
			dateOfBirth = "";
		}
		final String SEARCH_SELECT_SQL = "SELECT T1_INDV_ID,CASE_NUM,EMPLOYEE_SW,"
				+ "ACTIVE_IN_CASE_SW, FIRST_NAME, LAST_NAME, MID_NAME, SUFX_NAME, "
				+ "SSN, GENDER_CD, DOB_DT,RACE_CD ,ETHNICITY_CD,CASE_STATUS_CD,CASE_MODE_CD, SSA_VALIDATION_SW  "
				+ "FROM V_IQ_INDIVIDUAL_SEARCH WHERE 1=1 and hist_nav_ind in ('S','P') ";

		try {

			sbfSearchClause.append(cargo.getT1IndvId() == 0  ? "" : strLiteralAndT1Indvid+cargo.getT1IndvId());
			sbfSearchClause.append(cargo.getSsn() == 0 ? "" : strLiteralAndssn+cargo.getSsn());
			sbfSearchClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? strLiteralAndGendercd+cargo.getGenderCd() + "'" : "");
			sbfSearchClause.append(cargo.getLastName() == null || cargo.getLastName().equals ("") ? "" : strLiteralAndUpperlastnamelike+escapeSqlLiteral(cargo.getLastName()) + "%')");
			sbfSearchClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals ("") ? "" : strLiteralAndUpperfirstnameLike+escapeSqlLiteral(cargo.getFirstName()) + "%')");
			sbfSearchClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals ("") ? "" : " AND SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			sbfSearchClause.append(cargo.getMidName() == null || cargo.getMidName().equals ("") ? "" : strLiteralAndMidname+escapeSqlLiteral(cargo.getMidName()) + "'");
			sbfSearchClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ dateOfBirth + "','MM/dd/yyyy')");
			sbfSearchClause.append(cargo.getCaseNum() == 0 ? "" : " AND CASE_NUM = "+cargo.getCaseNum());

			Debug.println(strLiteralFindBysearchcriteriaSQL+SEARCH_SELECT_SQL+sbfSearchClause.toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL+sbfSearchClause.toString());

			Collection<Map<String,Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VIqIndividualSearchCargo[] findBySearchCriteriaNew(int maxRows, VIqIndividualSearchCargo cargo)
			throws GenericRunTimeException {

		StringBuffer sbfSearchClause = new StringBuffer();

		String dateOfBirth = null;
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals ("")) {
			dateOfBirth = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getDobDt());
		} else {
			dateOfBirth = "";
		}
		final String SEARCH_SELECT_SQL = "SELECT T1_INDV_ID,CASE_NUM,EMPLOYEE_SW,"
				+ " ACTIVE_IN_CASE_SW, FIRST_NAME, LAST_NAME, MID_NAME, SUFX_NAME, "
				+ "SSN, GENDER_CD, DOB_DT,RACE_CD ,ETHNICITY_CD,CASE_STATUS_CD,CASE_MODE_CD, SSA_VALIDATION_SW  "
				+ "FROM V_IQ_INDIVIDUAL_SEARCH WHERE 1=1  ";

		try {

			sbfSearchClause.append(cargo.getT1IndvId() == 0  ? "" : strLiteralAndT1Indvid+cargo.getT1IndvId());
			sbfSearchClause.append(cargo.getSsn() == 0 ? "" : strLiteralAndssn+cargo.getSsn());
			sbfSearchClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? strLiteralAndGendercd+cargo.getGenderCd() + "'" : "");
			sbfSearchClause.append(cargo.getLastName() == null || cargo.getLastName().equals ("") ? "" : strLiteralAndUpperlastnamelike+escapeSqlLiteral(cargo.getLastName()) + "%')");
			sbfSearchClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals ("") ? "" : strLiteralAndUpperfirstnameLike+escapeSqlLiteral(cargo.getFirstName()) + "%')");
			sbfSearchClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals ("") ? "" : " AND SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			sbfSearchClause.append(cargo.getMidName() == null || cargo.getMidName().equals ("") ? "" : strLiteralAndMidname+escapeSqlLiteral(cargo.getMidName()) + "'");
			sbfSearchClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ dateOfBirth + "','MM/dd/yyyy')");
			sbfSearchClause.append(cargo.getCaseNum() == 0 ? "" : " AND CASE_NUM = "+cargo.getCaseNum());

			Debug.println(strLiteralFindBysearchcriteriaSQL+SEARCH_SELECT_SQL+sbfSearchClause.toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL+sbfSearchClause.toString());

			Collection<Map<String,Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VIqIndividualSearchCargo[] findBySearchCriteriaNew(int maxRows, VIqIndividualSearchCustomCargo cargo)
			throws GenericRunTimeException {

		StringBuffer sbfSearchClause = new StringBuffer();

		String dateOfBirth = null;
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals ("")) {
			dateOfBirth = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getDobDt());
		} else {
			dateOfBirth = "";
		}
		final String SEARCH_SELECT_SQL = "SELECT T1_INDV_ID,CASE_NUM,EMPLOYEE_SW,"
				+ "ACTIVE_IN_CASE_SW, FIRST_NAME, LAST_NAME, MID_NAME, SUFX_NAME, "
				+ "SSN, GENDER_CD, DOB_DT,RACE_CD ,ETHNICITY_CD,CASE_STATUS_CD,CASE_MODE_CD, SSA_VALIDATION_SW  "
				+ "FROM V_IQ_INDIVIDUAL_SEARCH WHERE 1=1  ";

		try {

			sbfSearchClause.append(cargo.getT1IndvId() == 0  ? "" : strLiteralAndT1Indvid+cargo.getT1IndvId());
			sbfSearchClause.append(cargo.getSsn() == 0 ? "" : strLiteralAndssn+cargo.getSsn());
			sbfSearchClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? strLiteralAndGendercd+cargo.getGenderCd() + "'" : "");
			sbfSearchClause.append(cargo.getLastName() == null || cargo.getLastName().equals ("") ? "" : strLiteralAndUpperlastnamelike+escapeSqlLiteral(cargo.getLastName()) + "%')");
			sbfSearchClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals ("") ? "" : strLiteralAndUpperfirstnameLike+escapeSqlLiteral(cargo.getFirstName()) + "%')");
			sbfSearchClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals ("") ? "" : " AND SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			sbfSearchClause.append(cargo.getMidName() == null || cargo.getMidName().equals ("") ? "" : strLiteralAndMidname+escapeSqlLiteral(cargo.getMidName()) + "'");
			sbfSearchClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ dateOfBirth + "','MM/dd/yyyy')");
			sbfSearchClause.append(cargo.getCaseNum() == 0 ? "" : " AND CASE_NUM = "+cargo.getCaseNum());

			Debug.println(strLiteralFindBysearchcriteriaSQL+SEARCH_SELECT_SQL+sbfSearchClause.toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL+sbfSearchClause.toString());

			Collection<Map<String,Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VIqIndividualSearchCargo[] findByAppSearchCriteria(int maxRows, VIqIndividualSearchCargo cargo)
			throws GenericRunTimeException {

		StringBuffer sbfSearchClause = new StringBuffer();

		String dateOfBirth = null;
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals ("")) {
			dateOfBirth = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getDobDt());
		} else {
			dateOfBirth = "";
		}
		
		String convertTWDate = null;
		if (cargo.getTwConvertDt() != null && !cargo.getTwConvertDt().toString().equals ("")) {
			convertTWDate = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getTwConvertDt());
		} else {
			convertTWDate = "";
		}
		final String SEARCH_SELECT_SQL = "SELECT T1_INDV_ID,T3_APP_NUM,EMPLOYEE_SW,TYPE_CD, FIRST_NAME, LAST_NAME, "
				+ "MID_NAME,PREFIX_NAME, SUFX_NAME, SSN,SSCN, GENDER_CD, DOB_DT,FIPS_CNTY_CD,RACE_CD ,ETHNICITY_CD,CREATE_SYSTEM_CD,CONVERSION_CD,TW_CONVERT_DT,APPLICATION_STATUS_CD,APP_MODE_CD "
				+ "FROM V_IQ_INDIVIDUAL_APP_SEARCH WHERE 1=1  ";

		try {

			sbfSearchClause.append(cargo.getT1IndvId() == 0  ? "" : strLiteralAndT1Indvid+cargo.getT1IndvId());
			sbfSearchClause.append(cargo.getSsn() == 0 ? "" : strLiteralAndssn+cargo.getSsn());
			sbfSearchClause.append(cargo.getFipsCntyCd() == 0 ? "" : " AND FIPS_CNTY_CD = "+cargo.getFipsCntyCd());
			sbfSearchClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? strLiteralAndGendercd+cargo.getGenderCd() + "'" : "");
			sbfSearchClause.append(cargo.getSscn() == null || cargo.getSscn().equals ("") ? "" : strLiteralAndsscn+escapeSqlLiteral(cargo.getSscn()) + "'");
			sbfSearchClause.append(cargo.getLastName() == null || cargo.getLastName().equals ("") ? "" : strLiteralAndUpperlastnamelike+escapeSqlLiteral(cargo.getLastName()) + "%')");
			sbfSearchClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals ("") ? "" : strLiteralAndUpperfirstnameLike+escapeSqlLiteral(cargo.getFirstName()) + "%')");
			sbfSearchClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals ("") ? "" : " AND SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			sbfSearchClause.append(cargo.getPrefixName() == null || cargo.getPrefixName().equals ("") ? "" : strLiteralAndPrefixname+escapeSqlLiteral(cargo.getPrefixName()) + "'");
			sbfSearchClause.append(cargo.getMidName() == null || cargo.getMidName().equals ("") ? "" : strLiteralAndMidname+escapeSqlLiteral(cargo.getMidName()) + "'");
			sbfSearchClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ dateOfBirth + "','MM/dd/yyyy')");
			sbfSearchClause.append(cargo.getCreateSystemCd() == null || cargo.getCreateSystemCd().equals ("") ? "" : " AND UPPER(CREATE_SYSTEM_CD) LIKE UPPER('"+escapeSqlLiteral(cargo.getCreateSystemCd()) + "%')");
			sbfSearchClause.append(cargo.getCaseNum() == 0 ? "" : " AND T3_APP_NUM = "+cargo.getCaseNum());
			sbfSearchClause.append(cargo.getConversionCd() != '\u0000' && cargo.getConversionCd() != ' ' && cargo.getConversionCd() != '\u0000' ? " AND CONVERSION_CD = '"+cargo.getConversionCd() + "'" : "");
			sbfSearchClause.append(convertTWDate == null || convertTWDate.equals ("") ? "" : " AND to_date(to_char(TW_CONVERT_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ convertTWDate + "','MM/dd/yyyy')");
			Debug.println(strLiteralFindBysearchcriteriaSQL+SEARCH_SELECT_SQL+sbfSearchClause.toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL+sbfSearchClause.toString());

			Collection<Map<String,Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	

	public VIqIndividualSearchCargo[] findBySearchCriteria(int maxRows, VIqIndividualSearchCargo cargo, long[] indvId)
			throws GenericRunTimeException {

		StringBuffer sbfSearchClause = new StringBuffer();

		String dateOfBirth = null;
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals ("")) {
			dateOfBirth = new SimpleDateFormat(strLiteralMMddyyyy).format(cargo.getDobDt());
		} else {
			dateOfBirth = "";
		}
		final String SEARCH_SELECT_SQL = "SELECT T1_INDV_ID,CASE_NUM,EMPLOYEE_SW,"
				+ "ACTIVE_IN_CASE_SW, FIRST_NAME, LAST_NAME, MID_NAME, SUFX_NAME, "
				+ "SSN, GENDER_CD, DOB_DT,RACE_CD ,ETHNICITY_CD,CASE_STATUS_CD,CASE_MODE_CD "
				+ "FROM V_IQ_INDIVIDUAL_SEARCH WHERE 1=1 ";

		try {

			if(indvId.length > 0){
				StringBuffer indvs = new StringBuffer("(");
				for(int i=0;i<indvId.length;i++){
					
					if(i == 0){
						indvs.append(indvId[i]);
						
					}
					else{
						indvs.append("," + indvId[i]);
					}
				}
				indvs.append(") ");
				
				sbfSearchClause.append(" AND  T1_INDV_ID IN " );
				sbfSearchClause.append(	indvs.toString());
				

			}
			
			sbfSearchClause.append(cargo.getSsn() == 0 ? "" : strLiteralAndssn+cargo.getSsn());
			sbfSearchClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? strLiteralAndGendercd+cargo.getGenderCd() + "'" : "");
			sbfSearchClause.append(cargo.getLastName() == null || cargo.getLastName().equals ("") ? "" : strLiteralAndUpperlastnamelike+escapeSqlLiteral(cargo.getLastName()) + "%')");
			sbfSearchClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals ("") ? "" : strLiteralAndUpperfirstnameLike+escapeSqlLiteral(cargo.getFirstName()) + "%')");
			sbfSearchClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals ("") ? "" : " AND SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			sbfSearchClause.append(cargo.getMidName() == null || cargo.getMidName().equals ("") ? "" : strLiteralAndMidname+escapeSqlLiteral(cargo.getMidName()) + "'");
			sbfSearchClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"
					+ dateOfBirth + "','MM/dd/yyyy')");
			sbfSearchClause.append(cargo.getCaseNum() == 0 ? "" : " AND CASE_NUM = "+cargo.getCaseNum());

			Debug.println(strLiteralFindBysearchcriteriaSQL+SEARCH_SELECT_SQL+sbfSearchClause.toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SEARCH_SELECT_SQL+sbfSearchClause.toString());

			Collection<Map<String,Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * return Array of VIqIndividualSearchCargo that has specified T1_INDV_ID
	 */
	public VIqIndividualSearchCargo[] findByIndividualId(int maxRows, VIqIndividualSearchCargo cargo)
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		
		try {
			map.put("T1_INDV_ID" , cargo.getT1IndvId());
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * return Array of VIqIndividualSearchCargo that has specified T1_INDV_ID
	 */
	public VIqIndividualSearchCargo[] findByIndvId(int maxRows, VIqIndividualSearchCargo cargo)
			throws GenericRunTimeException {
		
		final String FIND_WDS_APPLICATION_QUERY = " SELECT DISTINCT CASE_NUM FROM V_IQ_INDIVIDUAL_SEARCH ";
		StringBuffer sbfWhereClause = new StringBuffer("");

		try {
			
			sbfWhereClause.append(FIND_WDS_APPLICATION_QUERY)
			.append(" WHERE T1_INDV_ID = ? AND ")
			.append(" (HIST_NAV_IND IN ('S','P') OR HIST_NAV_IND IS NULL) ");
			
			Debug.println("findByIndvId SQL: select  T1_INDV_ID AS T1INDVID, T1_HISTORY_SEQ AS T1HISTORYSEQ, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, SSN AS SSN, GENDER_CD AS GENDERCD, DOB_DT AS DOBDT, RACE_CD AS RACECD, ETHNICITY_CD AS ETHNICITYCD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, INACTIVE_IND AS INACTIVEIND,SSA_VALIDATION_SW AS SSAVALIDATIONSW, DOB_VRF_CD AS DOBVRFCD, DEATH_DT AS DEATHDT, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, T3_INDV_ID AS T3INDVID, CASE_NUM AS CASENUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, T3_CREATE_USER_ID AS T3CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, T3_CREATE_DT AS T3CREATEDT, UPDATE_DT AS UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, T3_ARCHIVE_DT AS T3ARCHIVEDT,DC_CASE_INDIVIDUAL_RID AS DCCASEINDIVIDUALRID, CASE_STATUS_CD AS CASESTATUSCD, CASE_MODE_CD AS CASEMODECD, rowid from V_IQ_INDIVIDUAL_SEARCH"
					+ sbfWhereClause.toString());

			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getT1IndvId());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbfWhereClause.toString(), parms);
			
			Collection<Map<String, Object>> results = command.execute();
			List<VIqIndividualSearchCargo> resultList = new ArrayList<VIqIndividualSearchCargo>();

			// Build the object population
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results) {
				VIqIndividualSearchCargo newCargo = new VIqIndividualSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VIqIndividualSearchCargo[] colrows = new VIqIndividualSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	 	
	}
	
	
	public VIqIndividualSearchCargo[] findBySearchCustomQueryForIQ(int maxRows, VIqIndividualSearchCustomCargo cargo, long[] indvId,String []dobDates, int srchYear, String ageRangeFrom, String ageRangeTo)
			throws GenericRunTimeException {

		maxRows = 1500;
		
		String appCaseNumber =  cargo.getAppnum();
		long countycdvalue=cargo.getFipsCntyCd();
		
		String selectAppNumberQuery = "";
		String selectCaseNumberQuery = "";
		String selectGeneralQuery = "";
		if(appCaseNumber != null && !appCaseNumber.isEmpty()){
			
			// Case number search query
			if(!appCaseNumber.startsWith("T")){
				selectCaseNumberQuery = "SELECT DC_INDV.INDV_ID, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME, DC_INDV.SUFX_NAME, DC_INDV.SSN,"+
										"DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD, DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, DC_CASE_ADDRESSES.ADDR_COUNTY_CD,"+ 
										"DC_CASE_ADDRESSES.ADDR_TYPE_CD, to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber, DC_CASES.CASE_STATUS_CD, DC_CASES.CASE_MODE_CD,"+ 
										" MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,MO_OFFICE_Addresses.OFFICE_NUM as office_num, (select  first_name ||' '"+
										"|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in (select distinct emp_id from mo_employee_cases "+
										"where case_num = dc_case_individual.case_num and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info"+ 
										"  FROM DC_INDV, DC_CASE_ADDRESSES, DC_CASE_INDIVIDUAL, DC_CASES, MO_OFFICE_ADDRESSES"+ 
										"  WHERE (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null) "+ 
										" and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA'))"+ 
										"  and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+
										" and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id"+ 
										"  and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num"+ 
										"  and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num"+
										"  and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num";
			}else{
				// Application number search query
				selectAppNumberQuery = "SELECT DC_INDV.INDV_ID, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME,"+
									"DC_INDV.SUFX_NAME, DC_INDV.SSN,DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD,"+
									"DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, AR_APP_ADDR.ADDR_COUNTY_CD,"+ 
									"AR_APP_ADDR.ADDR_TYPE_CD, AR_APP_INDV.APP_NUM, AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD,"+
									"AR_APPLICATION_FOR_AID.APP_MODE_CD, MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD, MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+ 
									" (select first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+ 
									" (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM" +
									"  and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info"+
									"  FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES "+
									" WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id"+
									"  and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num"+
									"  and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num"+
									"  and (AR_APP_ADDR.addr_type_cd in ('PA')) " +
									" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num";
			 }
		 }else{
			// General search query
			     selectGeneralQuery = " select * from ((SELECT DC_INDV.INDV_ID, NVL(dc_case_individual.ACTIVE_IN_CASE_SW ,'N') ACTIVESW,DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME, DC_INDV.SUFX_NAME, DC_INDV.SSN, "+
			 						"DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD, DC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, DC_CASE_ADDRESSES.ADDR_COUNTY_CD,"+
			 						" DC_CASE_ADDRESSES.ADDR_TYPE_CD, to_char(DC_CASE_INDIVIDUAL.CASE_NUM) CaseNumber, DC_CASES.CASE_STATUS_CD, DC_CASES.CASE_MODE_CD,"+
			 						" MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD as COUNTY_CD,MO_OFFICE_Addresses.OFFICE_NUM as office_num,(select distinct first_name ||' '|| substr(mid_name,1,1) "+
			 						"||' '|| last_name from mo_employees where emp_id in (select distinct emp_id from mo_employee_cases where case_num = dc_case_individual.case_num "+
			 						"and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info"+
			 						"  FROM DC_INDV, DC_CASE_ADDRESSES, DC_CASE_INDIVIDUAL, DC_CASES, MO_OFFICE_ADDRESSES"+
			 						"  WHERE (DC_CASE_ADDRESSES.hist_nav_ind in ('S','P') or DC_CASE_ADDRESSES.hist_nav_ind is null)"+ 
			 						"  and (DC_CASE_ADDRESSES.ADDR_TYPE_CD in ('PA'))"+
			 						"  and (DC_CASE_INDIVIDUAL.hist_nav_ind in ('S','P') or DC_CASE_INDIVIDUAL.hist_nav_ind is null)"+ 
			 						" and DC_CASE_INDIVIDUAL.indv_id(+) = DC_INDV.indv_id"+ 
			 						"  and DC_CASE_ADDRESSES.case_num(+) = DC_CASE_INDIVIDUAL.case_num"+ 
			 						"  and DC_CASES.case_num(+) = DC_CASE_INDIVIDUAL.case_num"+ 
			 						"  and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = dc_cases.office_num and DC_INDV.File_clearance_sw = 'Y')"+ 
			 						" UNION ALL "+
			 						" (SELECT DC_INDV.INDV_ID,'N' as ACTIVESW, DC_INDV.FIRST_NAME, DC_INDV.MID_NAME, DC_INDV.LAST_NAME,"+
			 						"\tDC_INDV.SUFX_NAME, DC_INDV.SSN,DC_INDV.GENDER_CD, DC_INDV.DOB_DT, DC_INDV.RACE_CD,"+
			 						"\tDC_INDV.INACTIVE_IND, DC_INDV.SSA_VALIDATION_SW, AR_APP_ADDR.ADDR_COUNTY_CD,"+
			 						"\tAR_APP_ADDR.ADDR_TYPE_CD, AR_APP_INDV.APP_NUM, AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD,"+
			 						"\tAR_APPLICATION_FOR_AID.APP_MODE_CD, MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD AS COUNTY_CD,MO_OFFICE_Addresses.OFFICE_NUM as office_num,"+
			 						" (select distinct first_name ||' '|| substr(mid_name,1,1) ||' '|| last_name from mo_employees where emp_id in "+
			 						" (select distinct emp_id from mo_employee_apps where app_num = AR_APP_INDV.APP_NUM"+
			 						"  and assign_end_dt is null) and sysdate>= eff_begin_dt and sysdate <= NVL(eff_end_dt,sysdate)) employee_info"+
			 						"  FROM DC_INDV, AR_APP_ADDR, AR_APP_INDV, AR_APPLICATION_FOR_AID, MO_OFFICE_ADDRESSES "+
			 						" WHERE AR_APP_INDV.indv_id(+) = DC_INDV.indv_id"+
			 						"  and \tAR_APP_ADDR.app_num(+) = AR_APP_INDV.app_num"+
			 						"  and AR_APPLICATION_FOR_AID.app_num(+) = AR_APP_INDV.app_num"+
			 						"  and AR_APPLICATION_FOR_AID.APPLICATION_STATUS_CD in('AP','AC')"+
			 						"  and (AR_APP_ADDR.addr_type_cd in ('PA')) " +
			 						" and MO_OFFICE_ADDRESSES.ADDRESS_TYPE_CD in ('PA') and MO_OFFICE_ADDRESSES.office_num(+) = AR_APPLICATION_FOR_AID.office_num and DC_INDV.File_clearance_sw = 'Y')) personsearch ";
		}	
		
		VIqIndividualSearchCargo[] colrows = null;
		StringBuffer whereClausePopup = new StringBuffer("");
		StringBuffer whereClauseGeneralQuery = new StringBuffer("");
		try {
			// where clause append based on search criteria
			String sqlString = "";
			
			if(appCaseNumber != null && !appCaseNumber.isEmpty()){
				if(appCaseNumber.startsWith("T")){
					whereClausePopup = getWhereClausePopupScreen(cargo,indvId, dobDates, srchYear, countycdvalue,ageRangeFrom,ageRangeTo);
					sqlString = selectAppNumberQuery+" "+whereClausePopup.toString();
				}else {
					whereClausePopup = getWhereClausePopupScreen(cargo,indvId, dobDates, srchYear, countycdvalue,ageRangeFrom,ageRangeTo);
					sqlString = selectCaseNumberQuery+" "+whereClausePopup.toString();
				}
			}else{
				whereClauseGeneralQuery = getWhereClausePersonSearch(cargo,indvId, dobDates, srchYear, countycdvalue,ageRangeFrom,ageRangeTo);
				if(whereClauseGeneralQuery == null || whereClauseGeneralQuery.toString().trim().length() < 1){
					Debug.println("CHIMESMO-47040 Debugger  - Empty Where clause. Throwing exception.");
					ArrayList<String> errorCodes = new ArrayList<String>();
					ArrayList<String> placeHolders = new ArrayList<String>();
					errorCodes.add("141");
					throw new GenericValidationException(errorCodes, placeHolders);
				}
				sqlString = selectGeneralQuery+" "+whereClauseGeneralQuery.toString();
				
				// Active case members first, then by individual id
				sqlString = sqlString+ " order by personsearch.ACTIVESW DESC, personsearch.INDV_ID ";
			}
			
			
			
			
			Debug.println(" INDIVIDUAL SEARCH - VIqIndividualSearchDAO : findBySearchCondition "+sqlString);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);

			Collection<Map<String, Object>> results = command.execute();
			   List<VIqIndividualSearchCustomCargo> resultList = new ArrayList<VIqIndividualSearchCustomCargo>();

			for (Map<String, Object> rs: results) {
			      VIqIndividualSearchCustomCargo row = new VIqIndividualSearchCustomCargo();

					if(countycdvalue != 0) {
						String strtemp = (String)rs.get("ADDR_COUNTY_CD");
						long lvalue = 0L;
						if(strtemp != null && !strtemp.equals("") && !"NM".equalsIgnoreCase(strtemp)) {
							Long ltemp = Long.valueOf(strtemp);
							lvalue = ltemp.longValue();
						}
						row.setFipsCntyCd(lvalue);   
					}
					
					if(rs.get("COUNTY_CD") != null) {
						   String sTemp = (String)rs.get("COUNTY_CD");
						   long serviceCountyValue = 0L;
						   if(sTemp != null && !sTemp.isEmpty()) {
							   Long serviceCounty = Long.valueOf(sTemp);
							   serviceCountyValue = serviceCounty.longValue();
						   }
						   row.setServiceCounty(serviceCountyValue);
						   row.setServiceCnty(serviceCountyValue);
					   } 

			      
			      
			      if(rs.get("FIRST_NAME") != null) {
			    	  row.setFirstName((String)rs.get("FIRST_NAME"));
			      } else {
			    	  row.setFirstName("");
			      }
			      if(rs.get("SUFX_NAME") != null) {
			    	  row.setSufxName((String)rs.get("SUFX_NAME"));
			      } else {
			    	  row.setSufxName("");
			      }
			      if(rs.get("DOB_DT") != null) { 
			    	  row.setDobDt((Timestamp)rs.get("DOB_DT")); 
			      }
			      if(rs.get("RACE_CD") != null) {
			    	  row.setRaceCd((String)rs.get("RACE_CD"));
			      } else {
			    	  row.setRaceCd("");
			      }
			      String inactive_ind = (String)rs.get("INACTIVE_IND");
			      if(inactive_ind != null && !inactive_ind.equals("")) {
			    row.setInactiveInd(inactive_ind.charAt(0));
			      }
			      if(rs.get("MID_NAME") != null) {
			    	  row.setMidName((String)rs.get("MID_NAME"));
			      } else {
			    	  row.setMidName("");
			      }
			      if(rs.get("ETHNICITY_CD") != null)  {
			    	  row.setEthnicityCd((String)rs.get("ETHNICITY_CD"));
			      } else {
			    	  row.setEthnicityCd("");
			      }
			      String ssaValidationSw = (String)rs.get("SSA_VALIDATION_SW");
			      if(ssaValidationSw != null && !ssaValidationSw.equals("")) {
			    row.setSsaValidationSw(ssaValidationSw.charAt(0));
			      }
			      if(rs.get("SSN") != null) { 
			    	  row.setSsn(((BigDecimal)rs.get("SSN")).longValue()); 
			      }
			      if(rs.get("LAST_NAME") != null) {
			    	  row.setLastName((String)rs.get("LAST_NAME"));
			      } else {
			    	  row.setLastName("");
			      }
			      if(rs.get("INDV_ID") != null) {
			    	  row.setT1IndvId(((BigDecimal)rs.get("INDV_ID")).longValue()); 
			      }
			      if(rs.get("GENDER_CD") != null)  {
			    row.setGenderCd(((String)rs.get("GENDER_CD")).charAt(0));
			      } 
			
			      
			      
			      if(rs.get("CASENUMBER") != null)  {
			    row.setApplicationNumber(((String)rs.get("CASENUMBER")));
				row.setAppnum(((String)rs.get("CASENUMBER"))); 
				String csetemp = (String)rs.get("CASENUMBER");
				long caseValue = 0L;			
				if(csetemp != null && !csetemp.isEmpty() && !csetemp.contains("T")) {
					Long cseNum = Long.valueOf(csetemp);
					caseValue = cseNum.longValue();
				}
				row.setCaseNum(caseValue);
			      } 
			      if(rs.get("APP_NUM") != null)  {
				row.setApplicationNumber(((String)rs.get("APP_NUM")));
				row.setAppnum(((String)rs.get("APP_NUM")));
			      } 

			      if(rs.get("EMPLOYEE_INFO") != null)  {
					  row.setWorkerName(((String)rs.get("EMPLOYEE_INFO")));
					  row.setWrkrName(((String)rs.get("EMPLOYEE_INFO")));
			      } 

			      if(rs.get("CASE_STATUS_CD") != null)  {
			    row.setCaseStatusCd(((String)rs.get("CASE_STATUS_CD")));
			      }	
			      if(rs.get("APPLICATION_STATUS_CD") != null)  {
						row.setCaseStatusCd(((String)rs.get("APPLICATION_STATUS_CD")));
				      } 

			      if(rs.get("CASE_MODE_CD") != null)  {
			    row.setCaseModeCd(((String)rs.get("CASE_MODE_CD")));
			      } 
			      if(rs.get("APP_MODE_CD") != null)  {
							row.setCaseModeCd(((String)rs.get("APP_MODE_CD")));
			    } 
			      resultList.add(row);
			    }


			    colrows = new VIqIndividualSearchCargo[resultList.size()];

			    resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	
	public StringBuffer getWhereClausePopupScreen(VIqIndividualSearchCustomCargo cargo, long[] indvId,String []dobDates, int srchYear,long countycdvalue,String fromAge, String toAge)
			throws GenericRunTimeException {

		StringBuffer whereClause = new StringBuffer();
		
		// If Appnum is a case number, that column is used in the where clause instead of the application number

		try {

		if(indvId.length > 0){
			StringBuffer indvs = new StringBuffer("(");
			for(int i=0;i<indvId.length;i++){
				
				if(i == 0){
					indvs.append(indvId[i]);
					
				}
				else{
					indvs.append("," + indvId[i]);
				}
			}
			indvs.append(") ");
			whereClause.append(" and DC_INDV.INDV_ID IN " );
			whereClause.append(  indvs.toString());
			
			if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()){
				if(!cargo.getAppnum().startsWith("T")){
					whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = "+Long.parseLong(cargo.getAppnum().trim()));
				}else{
					whereClause.append(" AND AR_APP_INDV.APP_NUM = '"+escapeSqlLiteral(cargo.getAppnum())+"'");
				}
			}
			
			if(srchYear > 0) {
				whereClause.append(" AND TO_NUMBER(TO_CHAR(DC_INDV.DOB_DT, 'YYYY')) = "+srchYear);			  
			}
			long ssnValue = cargo.getSsn();
			if(cargo.getLastName() != null && cargo.getSsn() != 0 ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND DC_INDV.SSN = "+ssnValue);
				}else {
					whereClause.append("AND (DC_INDV.SSN like '%"+ssnValue+"')");
				}
				
				whereClause.append(" AND DC_INDV.LAST_NAME LIKE '"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%'");
			} else if(cargo.getLastName() != null && cargo.getSsn() == 0 ){
				whereClause.append(" AND DC_INDV.LAST_NAME LIKE '"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%'");
			}else if( cargo.getLastName() == null && cargo.getSsn() != 0 ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND DC_INDV.SSN = "+ssnValue);
				}else {
					whereClause.append(" AND (DC_INDV.SSN like '%"+ssnValue+"')");
				}
			}
				
		}else {
			
			if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()){
				if(!cargo.getAppnum().startsWith("T")){
					whereClause.append(" AND DC_CASE_INDIVIDUAL.CASE_NUM = "+Long.parseLong(cargo.getAppnum().trim()));
				}else{
					whereClause.append(" AND AR_APP_INDV.APP_NUM = '"+escapeSqlLiteral(cargo.getAppnum())+"'");
				}
			}
			
			long ssnValue = cargo.getSsn();
			if(cargo.getSsn() != 0 && cargo.getLastName() != null ){
				
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND DC_INDV.SSN = "+ssnValue);
				}else {
					whereClause.append(" AND (DC_INDV.SSN like '%"+ssnValue+"')");
				}
				whereClause.append(" AND DC_INDV.LAST_NAME LIKE '"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%'");
			} else if(cargo.getLastName() == null && cargo.getSsn() != 0  ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND DC_INDV.SSN = "+ssnValue);
				}else {
					whereClause.append(" AND (DC_INDV.SSN like '%"+ssnValue+"')");
				}
			} else if(cargo.getLastName() != null && cargo.getSsn() == 0 ){
				whereClause.append(" AND DC_INDV.LAST_NAME LIKE '"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%'");
			}
			
			
		}
		if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()){
			if(!cargo.getAppnum().startsWith("T")){
			    if(cargo.getFipsCntyCd() != 0)
				{
			    	whereClause.append((( cargo.getFipsCntyCd() == 0) ? "" : new StringBuilder(" and ((DC_CASE_ADDRESSES.addr_county_cd = '").append(countycdvalue).append("'))").toString()));		
				}
			}else{
				if(cargo.getFipsCntyCd() != 0)
				{
					whereClause.append(((cargo.getFipsCntyCd() == 0) ? "" : new StringBuilder(" and ((AR_APP_ADDR.addr_county_cd = '").append(countycdvalue).append("'))").toString()));
				}
			}	
		}
				
			if(cargo.getServiceCounty() != 0) {
				whereClause.append(" and office_num in (select office_num from mo_office_counties where county_cd = '"+cargo.getServiceCounty()+"')");
			}
			
			whereClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? " AND DC_INDV.GENDER_CD = '"+cargo.getGenderCd() + "'" : "");
			whereClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals("") ? "" : " AND DC_INDV.FIRST_NAME LIKE '"+escapeSqlLiteral(cargo.getFirstName().trim()) + "%'");
			whereClause.append(cargo.getMidName() == null || cargo.getMidName().equals("") ? "" : " AND DC_INDV.MID_NAME LIKE '"+escapeSqlLiteral(cargo.getMidName().trim()) + "%'");
			whereClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals("") ? "" : " AND DC_INDV.SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
			
			
			
			int fromDBAge = 0;
			int toDBAge = 0;
			
			if(fromAge != null && !fromAge.isEmpty() && toAge != null && !toAge.isEmpty()){
				fromDBAge = Integer.parseInt(fromAge);
				toDBAge = Integer.parseInt(toAge);   	
				whereClause.append(" AND DC_INDV.DOB_DT BETWEEN TO_DATE(add_months(sysdate,-12*"+toDBAge+")) AND "+"TO_DATE(add_months(sysdate,-12*"+fromDBAge+"))");
			}else if((dobDates[0] != null && !dobDates[0].equals("mm")) || (dobDates[1] != null && !dobDates[1].equals("dd")) || dobDates[2] == null || dobDates[2].equals("yyyy")){
				
				// Exact date of birth only when month, day and year are all given
				if((dobDates[0] != null && !dobDates[0].equals("mm")) && (dobDates[1] != null && !dobDates[1].equals("dd")) && (dobDates[2] != null && !dobDates[2].equals("yyyy"))) {
					String dateOfBirth = "";
					dateOfBirth = dobDates[0]+"/"+dobDates[1]+"/"+dobDates[2] ;
					whereClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND TO_DATE(TO_CHAR(DC_INDV.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"
							+ escapeSqlLiteral(dateOfBirth) + "','MM/DD/YYYY')");
				} 
			} else {
			
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				date.set(Integer.parseInt(dobDates[2]), 0, 1, 0, 0, 0);
				Timestamp dobStartDt =  date.getTimestamp();
				date.set(Integer.parseInt(dobDates[2]), 11, 31, 0, 0, 0);
				Timestamp dobEndDt =  date.getTimestamp();
				dobEndDt.setNanos(0);
				String startDate = "";
				String endDate = "";
				
				startDate = new SimpleDateFormat(strLiteralMMddyyyy).format(dobStartDt);
				endDate = new SimpleDateFormat(strLiteralMMddyyyy).format(dobEndDt);
				
				whereClause.append(" AND DC_INDV.DOB_DT BETWEEN TO_DATE('" + startDate + "','MM/DD/YYYY') AND TO_DATE('"+endDate+"','MM/DD/YYYY')");
			}
		
		return whereClause;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Where clause for the person search query
	public StringBuffer getWhereClausePersonSearch(VIqIndividualSearchCustomCargo cargo, long[] indvId, String []dobDates, int srchYear,long countycdvalue,String fromAge, String toAge)
			throws GenericRunTimeException {

		StringBuffer whereClause = new StringBuffer();

		try {
		if(indvId.length > 0){
			StringBuffer indvs = new StringBuffer("(");
			for(int i=0;i<indvId.length;i++){
				if(i == 0){
					indvs.append(indvId[i]);
					
				}
				else{
					indvs.append("," + indvId[i]);
				}
		
			}
			indvs.append(") ");
			whereClause.append(" where personsearch.INDV_ID IN " );
			whereClause.append(indvs.toString());
			
			if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()){
				whereClause.append(" AND personsearch.CaseNumber = "+Long.parseLong(cargo.getAppnum().trim()));
			}
			
			if(srchYear > 0) {
				whereClause.append(" AND TO_NUMBER(TO_CHAR(personsearch.DOB_DT, 'YYYY')) = "+srchYear);			  
			}
			long ssnValue = cargo.getSsn();
			
			if(cargo.getLastName() != null && cargo.getSsn() != 0 ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND personsearch.SSN = "+ssnValue);
				}else {
					whereClause.append("AND (personsearch.SSN like '%"+ssnValue+"')");
				}
				
				whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%')");
			} else if(cargo.getLastName() != null && cargo.getSsn() == 0 ){
				whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%')");
			}else if( cargo.getLastName() == null && cargo.getSsn() != 0 ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" AND personsearch.SSN = "+ssnValue);
				}else {
					whereClause.append("AND (personsearch.SSN like '%"+ssnValue+"')");
				}
			}
		} else {
			long ssnValue = cargo.getSsn();
			if(cargo.getSsn() != 0 && cargo.getLastName() != null ){
	
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" where personsearch.SSN = "+ssnValue);
				}else {
					whereClause.append("where (personsearch.SSN like '%"+ssnValue+"')");
				}
				whereClause.append(" AND UPPER(personsearch.LAST_NAME) LIKE UPPER('"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%')");
			} else if(cargo.getLastName() == null && cargo.getSsn() != 0  ){
				if(String.valueOf(ssnValue).length() == 9){
					whereClause.append(" where personsearch.SSN = "+ssnValue);
				}else {
					whereClause.append("where (personsearch.SSN like '%"+ssnValue+"')");
				}
			} else if(cargo.getLastName() != null && cargo.getSsn() == 0 ){
				whereClause.append(" where UPPER(personsearch.LAST_NAME) LIKE UPPER('"+ escapeSqlLiteral(cargo.getLastName().trim()) + "%')");
			}
		} 
			
		
		if(cargo.getAppnum() != null && !cargo.getAppnum().isEmpty()){
			whereClause.append(" AND personsearch.CaseNumber = "+Long.parseLong(cargo.getAppnum().trim()));
		}
		if(countycdvalue != 0) {
			whereClause.append(((cargo.getFipsCntyCd() == 0) ?"":new StringBuilder(" and ((personsearch.addr_county_cd = '").append(countycdvalue).append("'))").toString()));
		}
			if(cargo.getServiceCounty() != 0) {
				whereClause.append(" and office_num in (select office_num from mo_office_counties where county_cd = '"+cargo.getServiceCounty()+"')");
			}

			whereClause.append(cargo.getGenderCd() != '\u0000' && cargo.getGenderCd() != ' ' && cargo.getGenderCd() != '\u0000' ? " AND personsearch.GENDER_CD = '"+cargo.getGenderCd() + "'" : "");
			whereClause.append(cargo.getFirstName() == null || cargo.getFirstName().equals("") ? "" : " AND UPPER(personsearch.FIRST_NAME) LIKE UPPER('"+escapeSqlLiteral(cargo.getFirstName().trim()) + "%')");
			whereClause.append(cargo.getMidName() == null || cargo.getMidName().equals("") ? "" : " AND UPPER(personsearch.MID_NAME) LIKE UPPER('"+escapeSqlLiteral(cargo.getMidName().trim()) + "%')");
			whereClause.append(cargo.getSufxName() == null || cargo.getSufxName().equals("") ? "" : " AND personsearch.SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName()) + "'");
		    
			int fromDBAge = 0;
			int toDBAge = 0;
			
			if(fromAge != null && !fromAge.trim().isEmpty() && toAge != null && !toAge.isEmpty()){
					fromDBAge = Integer.parseInt(fromAge);
					toDBAge = Integer.parseInt(toAge);   	
					whereClause.append(" AND EXTRACT(YEAR FROM TO_DATE(personsearch.DOB_DT)) BETWEEN  EXTRACT(YEAR FROM (SYSDATE -(365*" + toDBAge + "))) AND EXTRACT(YEAR FROM (SYSDATE -(365*" + fromDBAge + ")))");
			}else if((dobDates[0] != null && !dobDates[0].equals("mm")) || (dobDates[1] != null && !dobDates[1].equals("dd")) || dobDates[2] == null || dobDates[2].equals("yyyy")){
				
				// Exact date of birth only when month, day and year are all given
				if((dobDates[0] != null && !dobDates[0].equals("mm")) && (dobDates[1] != null && !dobDates[1].equals("dd")) && (dobDates[2] != null && !dobDates[2].equals("yyyy"))) {
					String dateOfBirth = "";
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					date.set(Integer.parseInt(dobDates[2]), Integer.parseInt(dobDates[0]), Integer.parseInt(dobDates[1]), 0, 0, 0);
					dateOfBirth = dobDates[0]+"/"+dobDates[1]+"/"+dobDates[2] ;
					whereClause.append(dateOfBirth == null || dateOfBirth.equals ("") ? "" : " AND TO_DATE(TO_CHAR(personsearch.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"
							+ dateOfBirth + "','MM/DD/YYYY')");
				} 
			} else {
			
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				date.set(Integer.parseInt(dobDates[2]), 0, 1, 0, 0, 0);
				Timestamp dobStartDt =  date.getTimestamp();
				date.set(Integer.parseInt(dobDates[2]), 11, 31, 0, 0, 0);
				Timestamp dobEndDt =  date.getTimestamp();
				dobEndDt.setNanos(0);
				String startDate = "";
				String endDate = "";
				
				startDate = new SimpleDateFormat(strLiteralMMddyyyy).format(dobStartDt);
				endDate = new SimpleDateFormat(strLiteralMMddyyyy).format(dobEndDt);
				
				whereClause.append(" AND personsearch.DOB_DT BETWEEN TO_DATE('" + startDate + "','MM/DD/YYYY') AND TO_DATE('" + endDate + "','MM/DD/YYYY')");
			}
			if(whereClause.length() > 0 && !whereClause.toString().trim().toLowerCase().startsWith("where")){
				whereClause.insert(0, " where 1=1");
			}
		
		return whereClause;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	}
