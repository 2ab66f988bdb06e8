package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCoCaseNumIndvs (int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;

		ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
		try 
		{
			String sqlQuery=" SELECT DISTINCT(INDV_ID)  FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ?  ";
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(cargo.getCaseNum())); 
			SQLCommand command = getSqlCommandForUpdate(sqlQuery,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();			
			for (Map<String,Object> result:results) {
				BigDecimal indvId = (BigDecimal)result.get("INDV_ID");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setIndvId(Long.parseLong(indvId.toString()));
				v.add(row);
			}
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseAllOtherIndvCurrRec (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {
		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() +
								" AND INDV_ID <> " + cargo.getIndvId() +
								" AND ACTIVE_IN_CASE_SW = 'Y' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWherePaymentExpenseAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D " + 
							" SET D.REPORT_IND = 'N' " +                              
							" WHERE D.CRITERIA_ID = ? " +
							" AND D.SAMPLE_ID = ? " +
							" AND D.REPORT_IND = 'N' " +
				             
							" AND NOT EXISTS ( " + 
							" SELECT 1 " +
							" FROM DC_CASE_INDIVIDUAL A, DC_ROOM_BOARD_INC_BUDGET B, CR_SAMPLE_CASE_FINDINGS C " +
							" WHERE D.CASE_NUM = A.CASE_NUM " +
							" AND A.CASE_NUM = C.CASE_NUM " +
							" AND A.INDV_ID = B.INDV_ID " +
							" AND C.CRITERIA_ID = D.CRITERIA_ID " +
							" AND C.SAMPLE_ID = D.SAMPLE_ID " +
							" AND C.REPORT_IND = D.REPORT_IND " +
						    
							" AND A.EFF_END_DT IS NULL " +
							" AND B.BUDGET_END_DT IS NULL " +
							" AND C.EFF_END_DT IS NULL " +
							" AND B.BUDGETED_AMT " +
							changeQueryClause + " ? )";
			
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereTotalPaymentAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1"+
							" FROM DC_CASE_INDIVIDUAL A, DC_MEDICAL_DEDUCTIONS B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+			
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND B.TOTAL_PAYMENT_AMT "+
							changeQueryClause + " ? ) ";
					
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereAlienStatusCd (int maxRows,long criteria_id,long sample_id,String caputure_alienStatusCd) throws GenericRunTimeException {
		try 
		{
			String query = " UPDATE  CR_SAMPLE_CASE_FINDINGS D  " + 
						   " SET D.REPORT_IND = 'N' " + 
						   " WHERE D.CRITERIA_ID = ? "+
						   " AND D.SAMPLE_ID = ? "+
						   " AND D.REPORT_IND = 'N' "+
						   " AND NOT EXISTS ( "+
						   " SELECT 1 "+
						   " FROM DC_CASE_INDIVIDUAL A, DC_INDIVIDUAL_ALIEN B, CR_SAMPLE_CASE_FINDINGS C "+
						   " WHERE D.CASE_NUM = A.CASE_NUM "+
						   " AND A.CASE_NUM = C.CASE_NUM "+
						   " AND A.INDV_ID = B.INDV_ID "+
						   " AND C.CRITERIA_ID = D.CRITERIA_ID "+
						   " AND C.SAMPLE_ID = D.SAMPLE_ID "+
						   " AND C.REPORT_IND = D.REPORT_IND "+
						   " AND A.EFF_END_DT IS NULL "+
						   " AND B.EFF_END_DT IS NULL "+
						   " AND C.EFF_END_DT IS NULL "+
						   " AND B.ALIEN_STATUS_CD = ? )"; 

			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(caputure_alienStatusCd);

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereCreditPaidAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			String query =	" UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, IN_HHC_APPROVED_CLIENT B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND (CAST(B.HEAT_CRED_PAID_CASH_AMT +   B.HEAT_CRED_PAID_DRAFT_AMT AS DECIMAL(10,6))) "+
							changeQueryClause + " ? )"; 

			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereDynaVetaranSwitch (int maxRows,long criteria_id,long sample_id,String switchName,String changeQueryClause) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, DC_DEMOGRAPHICS B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND " + switchName + " = ? )";
					
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(changeQueryClause);

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereCoverageTypeCd (int maxRows,long criteria_id,long sample_id,String thirdPartyResCd) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+
							" AND NOT EXISTS ( "+
						  	" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, DC_3RD_PARTY_RES B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND B.COVERAGE_TYPE_CD = ? ) ";
							
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(thirdPartyResCd);			
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumIndvIds (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

			HashMap<String,Object> map = new HashMap<String,Object>();
			FwCalendar calendar=FwCalendar.getInstance();
			Date currDate=calendar.getDate().getTime();
	    	SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
	    	String dateStr = sdformat.format(currDate);

	    	try
			{
				String SQL = "select "
						+ " INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, "
						+ "ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, "
						+ "CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, "
						+ "EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, "
						+ "MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, "
						+ "ARCHIVE_DT AS ARCHIVEDT, rowid "
						+ "from DC_CASE_INDIVIDUAL "
						+ "WHERE CASE_NUM = ?"
						+ " AND CAST(CAST(CREATE_DT as VARCHAR(10)) as date) = CAST( ? AS DATE)"; 
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(Long.valueOf(cargo.getCaseNum()));
				params.add(DateFormatter.getDateForWhereNoCast(dateStr));
				
				DcCaseIndividualCargo[] cargoarray  = (DcCaseIndividualCargo[]) getCargoArray(SQL.toString(),params,DcCaseIndividualCargo.class);
				return cargoarray;			
			}
			catch(CheckedApplicationException e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumDateOfBirth (int maxRows,gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo cargo) throws GenericException {

		try
		{
			String sqlString="SELECT A.rowid ,A.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID ,EMPLOYEE_SW as EMPLOYEE_SW ,HIST_NAV_IND ,A.INDV_ID as INDV_ID ,A.CREATE_DT as CREATE_DT,A.ARCHIVE_DT as ARCHIVE_DT,CASE_NUM ,ACTIVE_IN_CASE_SW ,EFF_END_DT ,HEAD_OF_HOUSEHOLD_SW ,A.CREATE_USER_ID as CREATE_USER_ID,A.HISTORY_SEQ as HISTORY_SEQ ,UPDATE_DT ,UPDATE_USER_ID ,EFF_BEGIN_DT " + 
 			" FROM DC_CASE_INDIVIDUAL A, DC_INDV B ";

			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result:results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator((Map)result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

	 	}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
    }

    public DcCaseIndividualCargo[] findByIndvIDs(int maxRows, DcCaseIndividualCargo cargo)
    throws GenericRunTimeException
	{
		Debug.println("findByIndvIDRelType maxRows= " + maxRows + " cargo=" + cargo);
		HashMap<String,Object> map = new HashMap<String,Object>();

		try
		{
			map.put("CASE_NUM",cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByIndvIdForABHHM (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "( INDV_ID =" + cargo.getIndvId() +
								"  AND CASE_NUM=" + cargo.getCaseNum() +
								" AND ACTIVE_IN_CASE_SW = 'N' AND EFF_END_DT IS NULL) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByFirstRecord (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
		  						 " AND INDV_ID =" + cargo.getIndvId() +
		  						 "  AND HIST_NAV_IND IN ('S','F') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumIndvIdAnyState (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {
		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			String whereClause ="CASE_NUM =" + cargo.getCaseNum() +
			  					" AND INDV_ID =" + cargo.getIndvId() +
			  					"  AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByIndvToBeRemoved (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		  HashMap<String,Object> map = new HashMap<String,Object>();

		  try
		  {
			  String whereClause = new StringBuilder().append("INDV_ID =").append(cargo.getIndvId()).append("  AND CASE_NUM =").append(cargo.getCaseNum()).append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append(" AND EFF_END_DT IS NULL AND (HIST_NAV_IND='S' OR HIST_NAV_IND ='P')  ").toString();
			  map.put("READY_WHERE_CLAUSE", whereClause);
			  return getReturnCargo(map);
		  }
		  catch (CheckedApplicationException e)
		  {
			  throw new GenericRunTimeException(e.getMessage(), e);
		  }
    }
}
