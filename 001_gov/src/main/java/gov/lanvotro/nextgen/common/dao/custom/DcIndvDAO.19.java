package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Finder methods that build query text for individuals and run it to return cargo arrays.
public class DcIndvDAO extends DcIndvGenDAO  {

	public DcIndvCargo[] findEligibleMembers(int maxRows, long caseNum, Timestamp authDt)
			throws GenericRunTimeException {

		List  params = new ArrayList();
		try {
			
			StringBuffer whereClause = new StringBuffer();
			String SELECT_SQL = "select * from dc_indv where indv_id in (select target_person_id from ed_eligibility";

			whereClause.append("select * from dc_indv where indv_id in (select target_person_id from ed_eligibility where " +
					"case_num="+ caseNum + " and delete_sw='N' and CURRENT_ELIG_IND in ('A','C') and edbc_run_dt =" + 
					DateFormatter.getDateForWhereClauseAnsi(authDt) + ")");
			
			DcIndvCargo[] cargoReturn = (DcIndvCargo[]) getCargoArray(whereClause.toString(),
					params, DcIndvCargo.class);
			return cargoReturn;			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcIndvCargo[] findbyLastFirstnameDobDeleteSWCaseInsensitive(int maxRows,
			DcIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String clause = new String();

			// single quotes in names are doubled so they stay inside the SQL literals
			clause = new StringBuilder().append(" UPPER(LAST_NAME) = '")
					.append(cargo.getLastName().toUpperCase().replace("'", "''")).append("'")
					.append(" AND UPPER(FIRST_NAME) = ").append("'")
					.append(cargo.getFirstName().toUpperCase().replace("'", "''")).append("'")
					.append(" AND DELETE_SW = 'N'").append(" AND DOB_DT =")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo
							.getDobDt())).toString();

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

	}
	

	

	/**
	 * @param rowNum - not used
	 * @param cargo - supplies the indvId
	 * @param fileDate - file date in yyyyMM form
	 * @return dcIndvCargo[]
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcIndvCargo[] findIndvWithActiveCasesParisInterstateNewCheck(int rowNum,	DcIndvCargo cargo, String fileDate) 
			throws GenericRunTimeException, Exception {
		StringBuffer sbSql = new StringBuffer();
		fileDate = new StringBuilder().append(fileDate.substring(4,6)).append("/01").append("/")
				.append(fileDate.substring(0,4)).toString();
		
		Date fDate = DateFormatter.stringToDate(fileDate);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		
		sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
		sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','TF','FS','CD')");
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
		sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");
		sbSql.append(" AND ");
		sbSql.append(" (to_date(to_char(CVI.ELIG_EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date(' ");
		sbSql.append(sdf.format(fDate));
		sbSql.append("') and " + " (CVI.ELIG_EFF_END_DT IS NULL OR ");
		sbSql.append(" last_day(to_date(to_char(CVI.ELIG_EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >="
						+"to_date(' ");
		sbSql.append(sdf.format(fDate));
		sbSql.append(" '))");
		
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}			
	}

	public DcIndvCargo[] findPiIndvOfApplicationFileCleared(int rowNum, String appNum) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " + " WHERE DC.INDV_ID = AR.INDV_ID " 
							+ "AND DC.FILE_CLEARANCE_SW = 'Y' AND AR.HEAD_OF_HOUSEHOLD_SW = 'Y' "
						    + "AND AR.APP_NUM = ?" ;
			List<Object> param = new ArrayList<Object>();
			param.add(appNum);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}catch (Exception e) {
			throw new GenericRunTimeException("findPiIndvOfApplicationFileCleared------" + e.getMessage(), e);
		}		
	}

	public DcIndvCargo[] findByTargetIndvIds(int maxRows, long caseNum, String edgTraceIds)
            throws GenericRunTimeException {

        List<Object> parms = new ArrayList<Object>();
        DcIndvCargo[] colrows = null;

        String SELECT_SQL_FORDC = "SELECT A.INDV_ID,A.FIRST_NAME,A.LAST_NAME,A.DOB_DT,B.CASE_NUM,B.EDG_TRACE_ID FROM DC_INDV A INNER JOIN ED_INDV_ELIGIBILITY B ";
        try {

            StringBuffer buff = new StringBuffer();

            buff.append(" ON A.INDV_ID = B.INDV_ID ");
            parms.add(caseNum);

            StringBuilder placeholders = new StringBuilder();
            for (String traceId : edgTraceIds.split(",")) {
                if (placeholders.length() > 0) {
                    placeholders.append(",");
                }
                placeholders.append("?");
                parms.add(Long.valueOf(traceId.trim()));
            }

            buff.append(" WHERE B.CASE_NUM = ?  AND B.TARGET_SW = 'Y' AND B.EDG_TRACE_ID IN ( " + placeholders + " ) ");
            buff.append("  ");

            String WHERE_SQL = buff.toString();

            SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL_FORDC + WHERE_SQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();
                row.setFirstName((String) result.get("FIRST_NAME"));
                row.setLastName((String) result.get("LAST_NAME"));
                row.setDobDt((Timestamp) result.get("DOB_DT"));
                row.setUniqueTransId(((BigDecimal) result.get("EDG_TRACE_ID")).longValueExact());
                row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValueExact());
                resultList.add(row);
            }
            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/*
	 * Individuals of the case with SNAP E&T services that have no best exemption reason
	 * and no signed form, created or updated on the given date
	 * */
	public DcIndvCargo[] findByCaseNumAndProgram(int rowNum, long casenum,Timestamp generateDt) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = new StringBuilder().
					append("SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE BEST_EXEMPTION_RSN_CD is null and HIST_NAV_IND in('S','P') AND SNAP_FORM_SIGNED_DT IS NULL ")
					.append(" AND ((UPDATE_DT IS NULL AND TRUNC(CREATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append(") OR (UPDATE_DT IS NOT NULL")
					.append(" AND TRUNC(UPDATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append("))")
					.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE HIST_NAV_IND IN('S','P') AND CASE_NUM =")
					.append(casenum).append("))").toString();
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
		}
		
	}
	
	/*
	 * Individuals of the case with SNAP E&T services that have no exemption reason
	 * and no signed form, created or updated on the given date
	 * */
	public DcIndvCargo[] findByCaseNumForSnap(int rowNum, long casenum,Timestamp generateDt) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = new StringBuilder().
					append("SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE EXEMPTION_RSN_CD is null and HIST_NAV_IND in('S','P') AND SNAP_FORM_SIGNED_DT IS NULL ")
					.append(" AND ((UPDATE_DT IS NULL AND TRUNC(CREATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append(") OR (UPDATE_DT IS NOT NULL")
					.append(" AND TRUNC(UPDATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append("))")
					.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE HIST_NAV_IND IN('S','P') AND CASE_NUM =")
					.append(casenum).append("))").toString();
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
		}
		
	}
	
	/**
	 * @param maxRows - not used
	 * @param caseNum - case number
	 * @param ageLimit - age limit in years
	 * @return - DcIndvCargo[]
	 * @throws GenericRunTimeException
	 * findSingleChildInHousehold - returns active, living individuals of the case younger than
	 * ageLimit who are not in any relationship
	 */
	public DcIndvCargo[] findSingleChildInHousehold(int maxRows, long caseNum, int ageLimit) 
			throws GenericRunTimeException {	
		try{
			String sqlString = new StringBuilder()
								.append("SELECT di.INDV_ID FROM DC_CASE_INDIVIDUAL ca, DC_INDV di WHERE ca.CASE_NUM =")
								.append(caseNum).append(" AND di.INDV_ID=ca.indv_id")
								.append(" AND di.INDV_ID   not in (select indv_id from dc_relationships)")	 
								.append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'")
								.append(" AND di.FILE_CLEARANCE_SW = 'Y'")
								.append(" AND di.DEATH_DT is NULL")
								.append(" AND ca.EFF_END_DT IS NULL")
								.append(" AND TRUNC(")
								.append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP","di.DOB_DT"))
								.append(") <").append(ageLimit).append("* 12")
								.toString();
			SQLCommand command = getSqlCommand(sqlString);
			 Collection<Map<String, Object>> results = command.execute();
			 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper()); 
			  for (Map<String, Object> result : results) {
				  	DcIndvCargo newCargo = new DcIndvCargo();
				  	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				  	populator.execute();  
				  	resultList.add(newCargo);
			  	}
			 
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcIndv record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	/**
	 * @param maxRows - not used
	 * @param caseNum - case number 
	 * @return - DcIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIfSingleChildIsPI(int maxRows, long caseNum) 
			throws GenericRunTimeException {	
		try{
			String sqlString = new StringBuilder()
								.append("SELECT di.INDV_ID FROM DC_CASE_INDIVIDUAL ca, DC_INDV di WHERE ca.CASE_NUM =")
								.append(caseNum).append(" AND di.INDV_ID=ca.indv_id")
								.append(" AND di.INDV_ID   not in (select indv_id from dc_relationships)")	 
								.append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'")
								.append(" AND di.FILE_CLEARANCE_SW = 'Y'")
								.append(" AND di.DEATH_DT is NULL")
								.append(" AND ca.EFF_END_DT IS NULL")
								.append(" AND TRUNC(")
								.append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP","di.DOB_DT"))
								.append(") < 216")		   //Younger than 18 years
								.toString();
			SQLCommand command = getSqlCommand(sqlString);
			 Collection<Map<String, Object>> results = command.execute();
			 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper()); 
			 for (Map<String, Object> result : results) {
				  	DcIndvCargo newCargo = new DcIndvCargo();
				  	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				  	populator.execute();  
				  	resultList.add(newCargo);
			  	}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcIndv record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	public DcIndvCargo[] findByIndvIdListNameOrder(int maxRows,
			long[] indivID) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			int length = indivID.length;
			String clause = null;
			clause = new StringBuffer(" INDV_ID IN(").toString();
			StringBuffer temp = new StringBuffer(clause);
			for (int i = 0; i < length; i++) {
				temp.append(indivID[i]);
				if (i + 1 != length) {
					temp.append(",");
				}
			}
			temp.append(")");
			temp.append("  ORDER BY FIRST_NAME");
			map.put("READY_WHERE_CLAUSE", temp.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCustomCargo[] findByIndvIdInActiveCase(int MaxRows,
			long indvId, Timestamp asOfDate) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder queryBuilder = new StringBuilder();

			queryBuilder
					.append("SELECT DI.*, DCI.CASE_NUM FROM DC_INDV DI, DC_CASE_INDIVIDUAL DCI WHERE (DI.INDV_ID = DCI.INDV_ID AND DCI.EFF_END_DT IS NULL AND DI.INDV_ID = ? AND DCI.ACTIVE_IN_CASE_SW = 'Y' AND DCI.EFF_BEGIN_DT <="
							+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));

			queryBuilder
					.append(" AND (DCI.EFF_END_DT IS NULL OR DCI.EFF_END_DT >= "
							+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)
							+ "))");

			List<Object> params = new ArrayList<Object>();
			params.add(indvId);

			return (DcIndvCustomCargo[]) getCargoArray(queryBuilder.toString(),
					params, DcIndvCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findChildrenInCase(int maxRows, long caseNumber)
			throws GenericRunTimeException {

		List<DcIndvCargo> dcIndvList = null;
		
		try {
			StringBuilder queryBuilder = new StringBuilder();
			queryBuilder
			.append("SELECT DISTINCT DI.* FROM DC_INDV DI,DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCPI.CASE_NUM = ? AND DCPI.EFF_END_DT IS NULL");
			
			List<Object> params = new ArrayList<Object>();
			params.add(caseNumber);
			
			DcIndvCargo[] dcIndvCargoArrayTemp = (DcIndvCargo[]) getCargoArray(queryBuilder.toString(),
					params, DcIndvCargo.class);
			dcIndvList = new ArrayList<DcIndvCargo>(Arrays.asList(dcIndvCargoArrayTemp));
			Iterator<DcIndvCargo> itr = dcIndvList.iterator();
			while(itr.hasNext()){
				if(Long.parseLong(itr.next().getAge()) >= 19){
					 itr.remove();   
				}
			}
			
			DcIndvCargo[] dcIndvArray= dcIndvList.toArray(new DcIndvCargo[dcIndvList.size()]);
			
			return dcIndvArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public DcIndvCargo[] findByIndvIdList(int maxRows, List indivIds)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			int length = indivIds.size();
			
			String clause = new StringBuffer(" INDV_ID IN(").toString();
			StringBuffer temp = new StringBuffer(clause);
			for (int i = 0; i < length; i++) {
				temp.append(indivIds.get(i));
				if (i + 1 != length) {
					temp.append(",");
				}
			}
			temp.append(")");
			map.put("READY_WHERE_CLAUSE", temp.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCargo[] findByCaseHOH(int MaxRows,
			long caseNum, Timestamp begDte,Timestamp endDte) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		
		try {

			StringBuilder queryBuilder = new StringBuilder();
			
			queryBuilder
					.append("SELECT DI.* FROM DC_INDV DI WHERE DI.INDV_ID IN ");
			queryBuilder
					.append("(SELECT DCH.INDV_ID FROM DC_HEAD_OF_HOUSEHOLD DCH WHERE CASE_NUM = ?");

			queryBuilder
					.append(" AND CAST(CAST(Hoh_Begin_Dt as date)as date) <= "
							+ DateFormatter.getDateForWhereClauseAnsi(begDte));

			queryBuilder.append(" AND (CAST(CAST(Hoh_End_Dt as date)as date) <= "
							+ DateFormatter.getDateForWhereClauseAnsi(endDte));
			
			queryBuilder.append(" or Hoh_End_Dt is null) )");

			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);

			return (DcIndvCargo[]) getCargoArray(queryBuilder.toString(), params, DcIndvCargo.class);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage());
		}	
	}		
	
}
