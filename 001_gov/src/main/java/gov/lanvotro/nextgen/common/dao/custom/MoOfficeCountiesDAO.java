package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeCountiesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoOfficeCountiesDAO extends MoOfficeCountiesGenDAO
{

	/** 
	 * This method is used to perform findByOfficeNumber
	 *  
	 * @param maxRows - This is int type.
	 * @param argCargo - This is MoOfficeCountiesCargo type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] findByOfficeNumber(int maxRows, MoOfficeCountiesCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "findByOfficeNumber maxRows= " + maxRows  + " cargo=" + argCargo );
		MoOfficeCountiesCargo[] colrows = null;
	
		 Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {
		  map.put("OFFICE_NUM", argCargo.getOfficeNum());
	
		  Collection<MoOfficeCountiesCargo> coll = getAll(map);
	   
		  colrows = new MoOfficeCountiesCargo[coll.size()];
		 
		  coll.toArray(colrows);   
		 }
		  catch (Exception e)
		  {   
		   throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		  }
	
		return colrows;
	}
	
	/** 
	 * This method is used to perform fetchCountyCdForOfficeDesc
	 *  
	 * @param maxRows - This is int type.
	 * @param officeDescription - This is String type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] fetchCountyCdForOfficeDesc(int maxRows, String officeDescription) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "fetchCountyCdForOfficeDesc officeDescription= " + officeDescription);					
		MoOfficeCountiesCargo[] colrows = null;
		String WHERE_CLAUSE = " where OFFICE_NUM IN" +           
								 "(select OFFICE_NUM from MO_OFFICES" +
								 " where OFFICE_NAME = '" + escapeSqlLiteral(officeDescription) + "')" ;           
		try
		{    
		   colrows = getCargoArray("select COUNTY_CD from MO_OFFICE_COUNTIES"+WHERE_CLAUSE, MoOfficeCountiesCargo.class);
		   return colrows;
		  }
		  catch(Exception e)
		  {    
		   throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		  } 
	
	}
	/** 
	 * This method is used to perform findByCountyCd
	 *  
	 * @param maxRows - This is int type.
	 * @param argCargo - This is MoOfficeCountiesCargo type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] findByCountyCd(int maxRows, MoOfficeCountiesCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "findByCountyCd maxRows= " + maxRows  + " cargo=" + argCargo );
		MoOfficeCountiesCargo[] colrows = null;
	
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{  
		  map.put("COUNTY_CD", argCargo.getCountyCd());
		  Collection<MoOfficeCountiesCargo> coll = getAll(map);
	   
		  colrows = new MoOfficeCountiesCargo[coll.size()];
	      
		  coll.toArray(colrows);
		 }
		 catch (Exception e)
		 {   
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		 }
	 
		return colrows;
	}


	/** 
	 * This method is used to perform findByOfficeNameCountyCd
	 *  
	 * @param maxRows - This is int type.
	 * @param argCountyCd - This is String type.
	 * @param argOfficeName - This is String type.
	 * @param argAsOfDate - This is Timestamp type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] findByOfficeNameCountyCd(int maxRows, String argCountyCd, String argOfficeName, java.sql.Timestamp argAsOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "findByCountyCd maxRows= " + maxRows + " countyCd=" + argCountyCd + " officeName= " + argOfficeName + " asOfDate=" + argAsOfDate );
		MoOfficeCountiesCargo[] colrows = null;
	
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			String whereClause = " COUNTY_CD = '"+escapeSqlLiteral(argCountyCd)+"'"+
										" AND OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICES "+
										" WHERE OFFICE_NAME = '"+escapeSqlLiteral(argOfficeName)+"' AND" +
											" (EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(argAsOfDate)+" OR EFF_END_DT IS NULL) ) ";
			map.put("READY_WHERE_CLAUSE", whereClause );
			Collection<MoOfficeCountiesCargo> coll = getAll(map);
	   	   
			colrows = new MoOfficeCountiesCargo[coll.size()];
	      
			coll.toArray(colrows);
		}
		catch (Exception e)
		{   
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	 
		return colrows;
	}

	/** 
	 * This method is used to perform getCountiesForEmp
	 *  
	 * @param maxRows - This is int type.
	 * @param argEmpId - This is long type.
	 * @param argAsOfDate - This is Timestamp type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] getCountiesForEmp(int maxRows, long argEmpId, java.sql.Timestamp argAsOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "getCountiesForEmp");
			
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuilder whereClause = new StringBuilder();
			whereClause.append( " OFFICE_NUM in (select office_num from mo_unit_offices where unit_num in " +
						 " (select unit_num from mo_employees where emp_id = ");
			whereClause.append(argEmpId);
			whereClause.append(" AND (EFF_END_DT >= ");
			whereClause.append( DateFormatter.getDateForWhereClauseAnsi(argAsOfDate));
			whereClause.append(" OR EFF_END_DT IS NULL)))order by ");
			new DAOSqlHelper();
			whereClause.append(DAOSqlHelper.getANSILpad("COUNTY_CD",2));
			whereClause.append("");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			Collection<MoOfficeCountiesCargo> coll = getAll(map);
	   	   
			MoOfficeCountiesCargo[] colrows = new MoOfficeCountiesCargo[coll.size()];
	      
			coll.toArray(  colrows );
			return colrows;
		}
		catch (Exception e)
		{   throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	 
	}
	/** 
	 * This method is used to perform findByWhereClause
	 *  
	 * @param maxrows - This is int type.
	 * @param inWhereClause - This is java.lang.String type.
	 * @return Array of cargo.
	 * @throws CheckedApplicationException This is CheckedApplicationException type.
	 */
	public MoOfficeCountiesCargo[] findByWhereClause(int maxrows,java.lang.String inWhereClause)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException, CheckedApplicationException
	{
	try
	{
	String  sqlclause = "select  OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, rowid from MO_OFFICE_COUNTIES "+ inWhereClause;
	
	MoOfficeCountiesCargo[] erccArray = getCargoArray(sqlclause, MoOfficeCountiesCargo.class);
	
	return erccArray;
	}
	catch (CheckedApplicationException e)
	{
		throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
	}
	}
	
	/** 
	 * This method is used to perform getDistinctUnitOfficesForEmp
	 *  
	 * @param maxRows - This is int type.
	 * @param empId - This is long type.
	 * @param asOfDate - This is Timestamp type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] getDistinctUnitOfficesForEmp(int maxRows, long empId, java.sql.Timestamp asOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println( "getDistinctUnitOfficesForEmp" );
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String localSQL = "select DISTINCT COUNTY_CD from MO_OFFICE_COUNTIES where "+
							"OFFICE_NUM in("+
								"select OFFICE_NUM from MO_UNIT_OFFICES where "+
									"UNIT_NUM in"+
											" (select UNIT_NUM from MO_EMPLOYEES "+
												"where EMP_ID = "+empId+" AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(asOfDate)+" OR EFF_END_DT IS NULL) )) "+
									"order by CAST(COUNTY_CD AS INTEGER) ASC";
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory() , localSQL );
			
			
			Collection<Map<String,Object>> results = command.execute(); 
			
	        List<MoOfficeCountiesCargo> resultList = new ArrayList<MoOfficeCountiesCargo>();
	         
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	MoOfficeCountiesCargo newCargo = new MoOfficeCountiesCargo();
	           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	           populator.execute();
	           resultList.add(newCargo);
			}
	       
	        MoOfficeCountiesCargo[] colrows = new MoOfficeCountiesCargo[resultList.size()];  
			
			resultList.toArray(colrows);
		
			return colrows;
		}
		catch (Exception e)
		{   
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	 
	}
	
	/** 
	 * This method is used to perform findCountyCodeForCaseWorker
	 *  
	 * @param maxRows - This is int type.
	 * @param caseNum - This is String type.
	 * @return Array of MoOfficeCountiesCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */ 
	public MoOfficeCountiesCargo[] findCountyCodeForCaseWorker(int maxRows, String caseNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		MoOfficeCountiesCargo[] colrows = null;
		try
		{
			StringBuffer sqlClause = new StringBuffer();

			sqlClause.append("select county_cd from mo_office_counties");
			sqlClause.append(" where office_num in (select office_num from  dc_cases dc");
			sqlClause.append(" where case_num= ?)");
	        List<Object> parms = new ArrayList<Object>();
	        parms.add(caseNum);
			
			
			SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms); 
	        Collection<Map<String,Object>> results = command.execute(); 
	        List<MoOfficeCountiesCargo> resultList = new ArrayList<MoOfficeCountiesCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	MoOfficeCountiesCargo newCargo = new MoOfficeCountiesCargo();
	           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	           populator.execute();
	           resultList.add(newCargo);
	        }
	       
	        colrows = new MoOfficeCountiesCargo[results.size()];  

			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
		return colrows;
	
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
}
