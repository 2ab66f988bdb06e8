package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCaseProgramDAO extends DcCaseProgramGenDAO
{
  private static String escapeLiteral(Object value)
  {
	  return String.valueOf(value).replace("'", "''");
  }

  public DcCaseProgramCargo[] findbyCaseNumForActiveMAMEMC(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = "CASE_NUM="+cargo.getCaseNum() +
							" AND PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD ='AP' AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
  public DcCaseProgramCargo[] findByCasePrgCdPrgStatus(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = "CASE_NUM ="+cargo.getCaseNum()+
							" AND PROG_STATUS_CD IN ('AP') AND PROG_CD IN ('TF','FS') AND HIST_NAV_IND IN ('S','P') ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgCdAndStatus(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String clause = "CASE_NUM= "+cargo.getCaseNum() +" AND PROG_CD ='"+escapeLiteral(cargo.getProgCd())+"' AND PROG_STATUS_CD ='TN' AND EFF_END_DT IS NULL  ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findIntakeFAPCaseNums( int maxRows, Timestamp currentDateMinus28)
			throws GenericRunTimeException
	{
		Debug.println(" findIntakeFAPCaseNums  maxRows= "
				+ maxRows + " currentDateMinus28=" + currentDateMinus28);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String clause = "PROG_CD = 'FS' AND APPLICATION_DT =" +DateFormatter.getDateForWhereClause(currentDateMinus28) +
							" AND PROG_STATUS_CD = 'PE' AND EFF_END_DT IS NULL  ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByDeniedPrograms(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByDeniedPrograms  maxRows= "
				+ maxRows );
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
		  String  clause = "PROG_CD ='"+escapeLiteral(cargo.getProgCd())+"' AND CASE_NUM ="+cargo.getCaseNum()+" AND PRIOR_MEDICAID_CD ='"+escapeLiteral(cargo.getPriorMedicaidCd())+"'" +
		  				 " AND DENIAL_REASON_CD ='" +escapeLiteral(cargo.getDenialReasonCd())+ "' AND PROG_STATUS_DT ="+DateFormatter.getDateForWhereClause(cargo.getProgStatusDt())+" " +
		  				 "AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCasePrgProgStatus(int maxRows,
			List args) throws GenericRunTimeException
	{
		Debug.println(" findByCasePrgProgStatus  maxRows= "
				+ maxRows + " arguments=" + args);
		Map<String, Object> map = new HashMap<String, Object>();
		long caseNum = (Long) args.get(0);
		String progCds = (String) args.get(1);
		String progStatusCds = (String) args.get(2);
		StringBuffer clause = new StringBuffer();
		
		try
		{
			clause.append("CASE_NUM =" +caseNum);
			if(progCds != null)
			{
				clause.append(" AND PROG_CD IN (");
				clause.append(progCds);
				clause.append(")");
			}
			if(progStatusCds != null)
			{
				clause.append(" AND PROG_STATUS_CD IN ('");
				clause.append(progStatusCds);
				clause.append("')");
			}
			clause.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByApprovedStatus(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCasePrgProgStatus  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String clause = "CASE_NUM =" + cargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 
	public DcCaseProgramCargo[] findByMaxStatusEffDate(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		DcCaseProgramCargo[] colrows = null;
		String statusCode = "TN";
		
		try
		{
			String clause = "SELECT MAX(PROG_STATUS_DT) as PROG_STATUS_DT FROM DC_CASE_PROGRAM WHERE CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL AND PROG_STATUS_CD = '" + statusCode + "'";
			
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString());
			ArrayList<Map<String, Object>> results = 
				(ArrayList<Map<String, Object>>) command.execute();
			if(!results.isEmpty())
			{
				Iterator<Map<String, Object>> resultItr = results.iterator();
				while(resultItr.hasNext())
				{
					Map<String, Object> result = resultItr.next();
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByBenefitMismatch(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = "CASE_NUM =" + cargo.getCaseNum() + " AND "
			+ "PROG_CD IN ('TF','FS','MA','MC','CD') AND CV_MODE_SW = 'Y' "
			+"AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findNumberOfBenefitMismatch(int maxRows, String legacyCaseNumber, long bridgesCaseNumber,
			long individualID) throws GenericRunTimeException 
	{
		Debug.println(" findNumberOfBenefitMismatch  maxRows= "
				+ maxRows + " LegacyCase=" + legacyCaseNumber + " BridgesCase="
				+ bridgesCaseNumber + " IndividualId=" + individualID );
		DcCaseProgramCargo[] dcCaseProgramCargo = null;
		StringBuffer clause = new StringBuffer();
		try
		{

			Map<String, Object> map = new HashMap<String, Object>();
			
			if(!legacyCaseNumber.equals(""))
			{
				clause.append(" case_num in (select new_case_num from cv_case_cross_ref where legacy_case_num = '" +
								escapeLiteral(legacyCaseNumber)+"'");
				clause.append(") and cv_mode_sw = 'Y' and eff_end_dt is null");
			}
			else if(bridgesCaseNumber != 0)
			{
				clause.append(" case_num = " +bridgesCaseNumber+ " and cv_mode_sw = 'Y' and eff_end_dt is null");
				
			}
			else if(individualID !=0 )
			{
				clause.append(" case_num in (select case_num from dc_case_individual where indv_id = " +
						individualID);
				clause.append(" and eff_end_dt is null) and cv_mode_sw = 'Y' and eff_end_dt is null");	
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			dcCaseProgramCargo = getReturnCargo(map);
			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return dcCaseProgramCargo;
	}
	
	
	public DcCaseProgramCargo[]  findDeniedCases( int maxRows,DcCaseProgramCargo cargo)	throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String clause = "PROG_CD = 'CD' AND HIST_NAV_IND IN ('S','P') AND ((PROG_STATUS_CD NOT IN ('DN','TN')" +
			" AND PROG_RESCIND_DT IS NULL) OR WITHDRAW_SW!='Y') AND CASE_NUM =" + cargo.getCaseNum();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findActivePendingFAPCases( int maxRows,DcCaseProgramCargo cargo)	throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			
			
			StringBuilder clause = new StringBuilder();
			 
			clause.append("CASE_NUM =").append(cargo.getCaseNum()).append("AND PROG_CD IN"
							+ " ('FS','TF','MA','EA','RSS') ").append (" AND ("+
							" ( PROG_STATUS_CD IN ('AP','PE') AND NVL(WITHDRAW_SW,' ') != 'Y') OR ")
							.append(" ( PROG_STATUS_CD IN ('DN','TN') AND PROG_RESCIND_CD IS NOT NULL ) ) ")
							 .append(" AND EFF_END_DT IS NULL ");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseProgramCodeStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{  String clause="CASE_NUM = ? AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('"+escapeLiteral(cargo.getProgCd())+"')"+
		" AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseStatus(int maxRows, String caseCondition)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{  String clause=caseCondition;
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCaseProgramStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException

	{
		Map<String, Object> map = new HashMap<String, Object>();
    
		try
		{  String clause=" (CASE_NUM ="+cargo.getCaseNum()+" AND PROG_STATUS_CD = '"+escapeLiteral(cargo.getProgStatusCd()) +"' AND HIST_NAV_IND IN ('S', 'P') )";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgCdStatusPriorMaCd(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='"+ escapeLiteral(cargo.getProgCd()) +"' AND PROG_STATUS_CD ='"+ escapeLiteral(cargo.getProgStatusCd())+"' AND PRIOR_MEDICAID_CD='"+ escapeLiteral(cargo.getPriorMedicaidCd()) +"' AND HIST_NAV_IND IN ('S','P')  ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
  public DcCaseProgramCargo[] findByPendingFSAndAppt(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		
		ArrayList v = new ArrayList();
		
		try
		{
			
		String SELECT_SQL = "SELECT DISTINCT A.CASE_NUM FROM DC_CASE_PROGRAM A, SH_APPOINTMENTS B WHERE " + 
		" A.CASE_NUM= B.CASE_NUM " +
		"AND A.CASE_NUM =? AND "+ " A.PROG_CD = 'FS' AND A.PROG_STATUS_CD ='PE'"+
		"AND A.HIST_NAV_IND IN ('S','P')";

		ArrayList<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(cargo.getCaseNum()));

				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			SELECT_SQL, params);

		ArrayList<Map<String, Object>> results = (ArrayList)command.execute();

		for(Map<String, Object> result : results){
			DcCaseProgramCargo row = new DcCaseProgramCargo();
			row.setCaseNum((Long)result.get("CASE_NUM"));

			v.add(row);
		}

				DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[v.size()];

				v.toArray(colrows);

				return colrows;
	}	
catch (Exception e)
{
throw new GenericRunTimeException(e.getMessage(), e);
}
}
	public DcCaseProgramCargo[] findByCaseNumAndStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = "CASE_NUM= " + cargo.getCaseNum() + " AND PROG_CD ='"
			+ escapeLiteral(cargo.getProgCd()) + "' AND PROG_STATUS_CD='"+escapeLiteral(cargo.getProgStatusCd())+"' AND HIST_NAV_IND IN ('S','P')  ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findBySERProgramWithdraw(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String clause = "CASE_NUM =" + cargo.getCaseNum() + " AND "
			+ "PROG_CD = 'SE' AND EFF_END_DT is NULL AND WITHDRAW_DT is not NULL  ";

			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	
	
	
	public DcCaseProgramCargo[] isPendingProgramExists(int maxRows,	DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		DcCaseProgramCargo[] colrows = null;

		try
		{
			String clause = " SELECT 1 PROG_CD FROM DUAL WHERE EXISTS (SELECT NULL FROM DC_CASE_PROGRAM PR1 WHERE PR1.CASE_NUM ="+cargo.getCaseNum()+ 
					"  AND PR1.Hist_Nav_Ind in ('S','P') AND PR1.PROG_STATUS_CD = 'PE')";
							
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results =
					(ArrayList<Map<String, Object>>)command.execute();
			
			if(!results.isEmpty())
			{
				Iterator<Map<String, Object>> resultItr = results.iterator();
				while(resultItr.hasNext())
				{
					Map<String, Object> result = resultItr.next();
					BigDecimal rs = (BigDecimal)result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	
	public DcCaseProgramCargo[] findByEarliestHistNavRecord(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCaseProg  maxRows= "
				+ maxRows+ " cargo=" + cargo );
		ArrayList v = new ArrayList();
		try
		{
			String SELECT_SQL_1 = "Select CREATE_USER_ID , APPLICATION_DT  from dc_case_program A   ";
			
			String SELECT_SQL_2 = "Select CREATE_USER_ID , APPLICATION_DT  from dc_case_program_A B   ";
			
			
			String SQL = SELECT_SQL_1+"  WHERE A.CASE_NUM = ? "+
			"AND A.Prior_Ma_Seq_Num =? " +
			"AND A.HIST_NAV_IND = ?  UNION " +
			SELECT_SQL_2+"  WHERE B.CASE_NUM = ? "+
			"AND B.Prior_Ma_Seq_Num =? " +
			"AND B.HIST_NAV_IND = ? ORDER BY application_dt" ;
			
			ArrayList<Object> params = new ArrayList<Object>();
			
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getPriorMaSeqNum()));
			params.add(String.valueOf(cargo.getHistNavInd()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getPriorMaSeqNum()));
			params.add(String.valueOf(cargo.getHistNavInd()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					SQL, params);
			
			ArrayList<Map<String, Object>> results =
				(ArrayList<Map<String, Object>>)command.execute();
			
			
			for(Map<String, Object> result : results)
			{
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setCreateUserId((String) result.get("CREATE_USER_ID"));
				row.setApplicationDt((Timestamp)result.get("APPLICATION_DT"));
				
				v.add(row);
			}	
			
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[v.size()];
			
			v.toArray(colrows);
			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByPseudoSERReqDate(int maxRows,
			Timestamp successLastRun,Timestamp curDate)throws GenericRunTimeException 
	{
		DcCaseProgramCargo[] colrows = null;
		try
		{
			StringBuffer clause = new StringBuffer();
			clause
					.append("SELECT dc.CASE_NUM as CASE_NUM FROM DC_CASE_PROGRAM dc, ED_ELIGIBILITY ed");
			clause.append(" WHERE dc.CASE_NUM = ed.CASE_NUM");
			clause.append(" AND dc.PROG_CD = ed.PROGRAM_CD");
			clause.append(" AND ed.CG_STATUS_CD='AP'");
			clause.append(" AND ed.CURRENT_ELIG_IND='Q'");
			clause.append(" AND ed.DELETE_SW='N'");
			clause.append(" AND PROG_STATUS_CD IN ('PE')");
			clause.append(" AND dc.PROG_CD = 'SE'");
			clause.append(" AND dc.EFF_END_DT IS NULL");
			// requests made at least 60 days before the current date
			clause.append(" AND dc.REQUEST_DT <= ?-60 ORDER BY dc.CASE_NUM");
			
			ArrayList<Object> params = new ArrayList<Object>();
			Date currDate = new Date(curDate.getTime());
			params.add(currDate);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setCaseNum(rs.longValue());
				v.add(row);
			}

			colrows = new DcCaseProgramCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	}
