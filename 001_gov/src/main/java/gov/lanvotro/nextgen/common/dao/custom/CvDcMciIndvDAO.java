package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CvCountyLabelCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvDcMciIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvDcMciIndvDAO
extends CvDcMciIndvGenDAO
{	
	//-------------------------------------------------------------------------
	// Literal constants
	//
	private static final String strLiteralCargo = " cargo=";
	private static final String strLiteralMaxrows =  " maxRows= ";
	private static final String strLiteralIndvid = "INDV_ID";
	private static final String strLiteralSsn= "SSN";
	private static final String strLiteralInactiveInd = "INACTIVE_IND";
	private static final String strLiteralFindbyIndividualId= "findByIndividualId";
	private static final String strLiteralIndvid2= " INDV_ID = ";
	private static final String strLiteralAndssn=" AND SSN = ";
	private static final String strLiteralPercentage = "%')";
	//---------------------------------------------------------------------------
	
	// Doubles single quotes so a value stays inside its SQL string literal.
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public CvDcMciIndvCargo[] findByIndvId(int maxRows,CvDcMciIndvCargo cargo)
		            throws GenericRunTimeException {
		Debug.println("findByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());	
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
	    	
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	//-----------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIndvIdConversionCd(int maxRows,CvDcMciIndvCargo cargo)
    		throws GenericRunTimeException {
		Debug.println( "findByIndvIdConversionCd" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());			
			map.put("CONVERSION_CD", 'C');
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			return colrows;
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	//---------------------------------------------------------------------------------------------
	public CvDcMciIndvCargo[] findByIndv(int maxRows, long[] indvIds)
            throws GenericRunTimeException {
		Debug.println( "findByIndv" + strLiteralMaxrows + maxRows);
		
		int i=0;
		String whereClause = "INDV_ID IN (";
		
		try {
			for (; i<indvIds.length; i++) {
				whereClause = whereClause + indvIds[i];

				if (i + 1 != indvIds.length) {
					whereClause =  whereClause +","; 
				}	
			}

			whereClause = whereClause + ") AND INACTIVE_IND='N'  ";

			Map<String, Object> map=new HashMap<String, Object>();
			

			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
	
			
			CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		} catch(Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

//-----------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIndivId(int maxRows, CvDcMciIndvCargo cargo)
            throws GenericRunTimeException {
		Debug.println( "findByIndivId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
		CvDcMciIndvCargo[] colrows = null;

		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
			
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method will fetch active records for given ssn from cv_dc_mci_indv
	 */

	public Collection findBySsn(int maxRows,CvDcMciIndvCargo pCargo)
        throws GenericRunTimeException {
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralSsn, pCargo.getSsn());
			map.put(strLiteralInactiveInd, 'N');
						
			Collection<CvDcMciIndvCargo> coll = getAll(map);

			return coll;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	//----------------------------------------------------------------------------------------------
	
	public boolean updateMciIndvStatus(CvDcMciIndvCargo cargo)
            throws GenericRunTimeException {
		
			boolean b = true;
		try {
					String sql = "UPDATE_SQL_CONVERTEDSTATUS";
		
					List<Object> parms=new ArrayList<Object>();
					parms.add((cargo.getConversionCd() == '\u0000') ? null
							: cargo.getConversionCd() + "");
					parms.add(cargo.getTwConvertDt());
					parms.add(cargo.getUpdateDt());
					parms.add(cargo.getUpdateUserId());
					parms.add(Long.valueOf(cargo.getIndvId()));
					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sql.toString(), parms);
					
					Collection<Map<String, Object>> results = command.execute();
					
					if(!results.isEmpty()){
						Map<String, Object> map=results.iterator().next();
						int count=Integer.parseInt((map.get("RESULTS")).toString());
						b= ((count)>0)?true:false;
					}
				} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return b;
	}
	
	//----------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIndividualId(int maxRows,CvDcMciIndvCargo cargo)
            throws GenericRunTimeException {
		
		Debug.println(strLiteralFindbyIndividualId + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
		
		CvDcMciIndvCargo[] colrows = null;		
		
		try {
			String sql = "SELECT CONVERSION_CD FROM CV_DC_MCI_INDV WHERE INDV_ID = ?  ";
	
			List<Object> parms=new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
	
			Collection<Map<String, Object>> results = command.execute();
			
			List<CvDcMciIndvCargo> resultList=new ArrayList<CvDcMciIndvCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> result:results){
				CvDcMciIndvCargo newCargo=new CvDcMciIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			
			colrows  = new CvDcMciIndvCargo[resultList.size()];
			resultList.toArray(colrows);  
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	//-----------------------------------------------------------------------------------

	public CvDcMciIndvCargo[] findByConvertDtAndConvertInd(int maxRows,CvDcMciIndvCargo cargo)
			throws GenericRunTimeException {
		Debug.println( "findByIndividualId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			String whereClause = " WHERE CONVERSION_CD = '" + cargo.getConversionCd() + "' AND TW_CONVERT_DT >= " + DateFormatter.getDateForWhereClause(cargo.getTwConvertDt());
			
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	//---------------------------------------------------------------------------------------
	
	
	public boolean findByConvertDtAndIndvId(CvDcMciIndvCargo cargo)
			throws GenericRunTimeException {
		Debug.println( "findByIndividualId" +  strLiteralCargo + cargo);
		
		try {
			String clause =  " CONVERSION_CD = '" + cargo.getConversionCd() + "' AND TW_CONVERT_DT >= " +  DateFormatter.getDateForWhereClause(cargo.getTwConvertDt()) +  " AND INDV_ID = " + cargo.getIndvId();
		
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", clause);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			return (coll!=null && !coll.isEmpty()) ? true : false;
			
			
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	// True only when the first record found for the client was created by the "SV" system.
	  public boolean checkForSaverrIndicator(long clientNum)
				throws GenericRunTimeException {
		  Debug.println( "checkForSaverrIndicator" + " clientNum :" + clientNum);
		  boolean sasValidSwFlag = false;
		
		try {
			String clause = " INDV_ID = " + clientNum ;
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", clause);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);	
			
			if(coll!=null && !coll.isEmpty()) {
				if(!"SV".equalsIgnoreCase(coll.iterator().next().getCreateSystemCd())){
					return false;
			}
			return true;
		
			}} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return sasValidSwFlag;
	}
	
	public CvDcMciIndvCargo[] findBySASIndvCurrRec(int maxRows, CvDcMciIndvCargo cargo) throws Exception
	{
		CvDcMciIndvCargo[] colrows = null;
		try
		{
			String sql = " INDV_ID = "+cargo.getIndvId() +" AND CONVERSION_CD = 'C'  ";
			
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", sql);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);	
			colrows = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
			
	}
	public CvDcMciIndvCargo[] findBySASSsnCurrRec(int maxRows, CvDcMciIndvCargo cargo) throws Exception
	{
		CvDcMciIndvCargo[] colrows = null;
		try
		{
			
				String sql = " SELECT LTC_CONVERT_DT, INDV_ID FROM CV_DC_MCI_INDV WHERE SSN = ? AND CONVERSION_CD = 'C'  ";
				List<Object> parms=new ArrayList<Object>();
				parms.add(Long.valueOf(cargo.getSsn()));
				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

				Collection<Map<String, Object>> results = command.execute();
				List<CvDcMciIndvCargo> resultList=new ArrayList<CvDcMciIndvCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
				for(Map<String, Object> result:results)
				{
					CvDcMciIndvCargo newCargo=new CvDcMciIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
					
				}
				colrows = new CvDcMciIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				
				return colrows;
			}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
			
	}
	
	public CvDcMciIndvCargo[] findByIsIndvConverted(int maxRows,CvDcMciIndvCargo cargo)
    	throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvDcMciIndvCargo[] findByLtcConvertedIndv(int maxRows,CvDcMciIndvCargo cargo)
    	throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());			
			map.put("CONVERSION_CD", 'C');
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
			
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public CvDcMciIndvCargo[] findByIsIndvConvertedNonVoided(int maxRows,CvDcMciIndvCargo cargo)
    	throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put(strLiteralIndvid, cargo.getIndvId());
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
			
			
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvDcMciIndvCargo[] findBySearchCriteria(int maxRows, CvDcMciIndvCargo cargo)
    	throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		
		try {
			StringBuffer clause = new StringBuffer();
			
			clause.append((cargo.getIndvId() == 0) ? "" : " INDV_ID = " + cargo.getIndvId() );
			
			clause.append((cargo.getSsn() == 0) ? "" : " AND SSN = " + cargo.getSsn() );
			
			clause.append((cargo.getFipsCntyCd() == 0) ? "" : " AND FIPS_CNTY_CD = " + cargo.getFipsCntyCd() );
			
			clause.append(((cargo.getGenderCd() == '\u0000') || (cargo.getGenderCd() == ' ') || (cargo.getGenderCd() == '\0'  )) ? "" : " AND GENDER_CD = '" + cargo.getGenderCd() + "'" );
			
			clause.append(((cargo.getLastName() == null) || cargo.getLastName().equals("")) ? "" : " AND UPPER(LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName()) + "%')" );
			
			clause.append(((cargo.getFirstName() == null) || cargo.getFirstName().equals("")) ? "" : " AND UPPER(FIRST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getFirstName()) + "%')");
			
			clause.append(((cargo.getSufxName() == null) || cargo.getSufxName().equals("")) ? "" : " AND SUFX_NAME = '" + escapeQuotes(cargo.getSufxName()) + "'" );
			
			clause.append(((cargo.getPrefixName() == null) || cargo.getPrefixName().equals("")) ? "" : " AND PREFIX_NAME = '" + escapeQuotes(cargo.getPrefixName()) + "'" );
			
			clause.append(((cargo.getMidName() == null) || cargo.getMidName().equals("")) ? "" : " AND MID_NAME = '" + escapeQuotes(cargo.getMidName()) + "'" );
			
			clause.append(((cargo.getCreateSystemCd() == null) || cargo.getCreateSystemCd().equals("")) ? "" : " AND UPPER(CREATE_SYSTEM_CD) LIKE UPPER('" + escapeQuotes(cargo.getCreateSystemCd()) + "%')" );
			
			clause.append(((cargo.getConversionCd() == '\u0000') || (cargo.getConversionCd() == ' ') || (cargo.getConversionCd() == ' ')) ? "" : " AND CONVERSION_CD = '" + cargo.getConversionCd() + "'" );
			
			clause.append(((cargo.getInactiveInd() == '\u0000') || (cargo.getInactiveInd() == ' ') || (cargo.getInactiveInd() == ' ')) ? "" : " AND INACTIVE_IND = '" + cargo.getInactiveInd() + "'" );
			
			if (clause.indexOf(" AND ") == 0) {
				clause.delete(0, 5);
			}
			
			
			Map<String, Object> map=new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", clause);
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
//-----------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIndvList(int maxRows, String indvIds)
    throws GenericRunTimeException {
try{
	String whereClause = " INDV_ID IN ("+ indvIds +" ) " + " AND INACTIVE_IND='N' " + "  ";

	Map<String, Object> map=new HashMap<String, Object>();
	
	map.put("READY_WHERE_CLAUSE", whereClause);
	
	Collection<CvDcMciIndvCargo> coll = getAll(map);
	
	

	CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[coll.size()];
	coll.toArray(colrows);  
	
	return colrows;

}

catch(Exception e)

{
	throw new GenericRunTimeException(e.getMessage(), e);

}
	}
	
	
	  public CvDcMciIndvCargo[] findByCaseIndv(int maxRows, long lCaseNum)
			throws GenericRunTimeException {
		  
		    try{
		    	
		    	String sql = "Select A.*, A.rowid from CV_DC_MCI_INDV A, DC_CASE_INDIVIDUAL_B B Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  ";
		    	List<Object> parms=new ArrayList<Object>();
		    	parms.add(lCaseNum);
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
				List<CvDcMciIndvCargo> resultList = new ArrayList<CvDcMciIndvCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					CvDcMciIndvCargo newCargo = new CvDcMciIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

		     CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[resultList.size()];
		     resultList.toArray(colrows);  
			 
			 return colrows;
			
		    	
					
		    }
		    
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);			
			}		
	  }

	
///--------------------------------------------------------------------------------------------------
	  
	public List findAllTIERSClients() throws GenericRunTimeException {
		try{
			ArrayList<CvDcMciIndvCargo> indvlist = null;
			String sql_tmp =" conversion_cd in ('C', 'N')  and indv_id not in (select client_num from cv_ltc_client_cross_valids) order by indv_id";
			Map<String, Object> map=new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sql_tmp);
			indvlist= (ArrayList) this.getAll(map);
			
			return indvlist;
			}catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

///------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
    throws GenericRunTimeException {
Debug.println( "findByIndividualsInCase" + strLiteralMaxrows + maxRows);

int i=0;
String whereClause = " INDV_ID IN (";

try {
	
	for (; i<indvId.length; i++) {
		whereClause = whereClause + indvId[i];

		if (i + 1 != indvId.length) {
			whereClause =  whereClause +","; 
		}	
	}

	whereClause = whereClause + ")";   
	whereClause = whereClause +" ORDER BY INDV_ID";

	Map<String, Object> map=new HashMap<String, Object>();
	
	map.put("READY_WHERE_CLAUSE", whereClause);
	
	Collection<CvDcMciIndvCargo> coll = getAll(map);
	

	CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[coll.size()];
	coll.toArray(colrows);  
	
	return colrows;
	
} catch(Exception e) {
	Debug.println("Exception in findByIndividualsInCase ::"+e.getMessage());
	throw new GenericRunTimeException(e.getMessage(), e);
}
	}

//--------------------------------------------------------------------------------
	public CvDcMciIndvCargo[] findBySsnForDuplicate(int maxRows,CvDcMciIndvCargo pCargo)
    throws GenericRunTimeException {

CvDcMciIndvCargo[] colrows = null;

try {
	Map<String, Object> map=new HashMap<String, Object>();
	
	map.put(strLiteralSsn, pCargo.getSsn());			
	
	Collection<CvDcMciIndvCargo> coll = getAll(map);
	colrows  = new CvDcMciIndvCargo[coll.size()];
	coll.toArray(colrows);  
	
	return colrows;
	
	}catch(Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
}
}
	
	//--------------------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findBySearchCriteriaForIQ(int maxRows, CvDcMciIndvCargo cargo, long[] indvId)
		throws GenericRunTimeException {	
		
		String SELECT_LOCAL_SQL = "SELECT FIPS_CNTY_CD ,FIRST_NAME ,SUFX_NAME ,PREFIX_NAME ,DOB_DT ,RACE_CD ,INACTIVE_IND ,MID_NAME " +
		",ETHNICITY_CD ,CREATE_SYSTEM_CD ,SSN ,LAST_NAME ,INDV_ID ,CONVERSION_CD ,GENDER_CD  FROM CV_DC_MCI_INDV";
		
		CvDcMciIndvCargo[] colrows = null;	
		
		String dateOfBirth = "";
		
		if (cargo.getDobDt() != null && !cargo.getDobDt().toString().equals("")) 
			dateOfBirth = new SimpleDateFormat("MM/dd/yyyy").format(cargo.getDobDt());
	
		
		try {
			StringBuffer clause = new StringBuffer();

			if (indvId.length > 0)
			{
				StringBuffer indvs = new StringBuffer ("(");
				for (int i = 0; i < indvId.length; i++)
				{
					if (i == 0)
					{
						indvs.append(indvId[i]);
					}
					else
					{
						indvs.append("," + indvId[i]);						
					}
				}
				indvs.append(") ");
				
				clause.append(" INDV_ID IN ");
				clause.append(indvs.toString());
				
				if (cargo.getLastName() != null && cargo.getSsn() != 0)
				{
					clause.append(" AND SSN = " + cargo.getSsn() );
					clause.append(" AND LAST_NAME LIKE '" + escapeQuotes(cargo.getLastName().trim()) + "%'");
				}
				else if (cargo.getLastName() != null && cargo.getSsn() == 0)
				{
					clause.append(" AND LAST_NAME LIKE '" + escapeQuotes(cargo.getLastName().trim()) + "%'");			
				}
				else if (cargo.getLastName() == null && cargo.getSsn() != 0)
				{
					clause.append(" AND SSN = " + cargo.getSsn() );
				}
			} 
			else
			{
				if (cargo.getSsn() != 0 && cargo.getLastName() != null) {
					clause.append(" SSN = " + cargo.getSsn() );
					clause.append(" AND LAST_NAME LIKE '" + escapeQuotes(cargo.getLastName().trim()) + "%'");
				}
				else if (cargo.getLastName() == null && cargo.getSsn() != 0) {
					clause.append(" SSN = " + cargo.getSsn() );
				}
				else if (cargo.getLastName() != null && cargo.getSsn() == 0)
				{
					clause.append(" LAST_NAME LIKE '" + escapeQuotes(cargo.getLastName().trim()) + "%'");
				}

				
			} 
			clause.append((cargo.getFipsCntyCd() == 0) ? "" : " AND FIPS_CNTY_CD = " + cargo.getFipsCntyCd() );
			
			clause.append(((cargo.getGenderCd() == '\u0000') || (cargo.getGenderCd() == ' ') || (cargo.getGenderCd() == '\0'  )) ? "" : " AND GENDER_CD = '" + cargo.getGenderCd() + "'" );
			
			clause.append(((cargo.getFirstName() == null) || cargo.getFirstName().equals("")) ? "" : " AND FIRST_NAME LIKE '" + escapeQuotes(cargo.getFirstName().trim()) + "%'");
			
			clause.append(((cargo.getMidName() == null) || cargo.getMidName().equals("")) ? "" : " AND MID_NAME LIKE '" + escapeQuotes(cargo.getMidName().trim()) + "%'" );
			
			clause.append(((cargo.getSufxName() == null) || cargo.getSufxName().equals("")) ? "" : " AND SUFX_NAME  ='" + escapeQuotes(cargo.getSufxName()) + "'" );
			
			clause.append(((cargo.getPrefixName() == null) || cargo.getPrefixName().equals("")) ? "" : " AND PREFIX_NAME = '" + escapeQuotes(cargo.getPrefixName()) + "'" );
			
							
			clause.append(((cargo.getCreateSystemCd() == null) || cargo.getCreateSystemCd().equals("")) ? "" : " AND CREATE_SYSTEM_CD  ='" + escapeQuotes(cargo.getCreateSystemCd()) + "'" );
			
			clause.append(((dateOfBirth == null) || dateOfBirth.equals("")) ? "" : " AND TO_DATE(TO_CHAR(DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('" + dateOfBirth + "','MM/DD/YYYY')" );
					
			if (clause.indexOf(" AND ") == 0) {
				clause.delete(0, 5);
			}
			String sqlString = SELECT_LOCAL_SQL + (clause.length() > 0 ? " WHERE " : " ") + clause.toString();
			
			Debug.println(" INDIVIDUAL SEARCH - CvDcMciIndvDAO : findBySearchCriteria " + sqlString);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString());
			
			Collection<Map<String, Object>> results = command.execute();
			List<CvDcMciIndvCargo> resultList = new ArrayList<CvDcMciIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvDcMciIndvCargo newCargo = new CvDcMciIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			colrows  = new CvDcMciIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		} 
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//-------------------------------------------------------------------------------------------
	
public CvDcMciIndvCargo[] findBySsnForSdx(int maxRows,CvDcMciIndvCargo cargo)
      throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		try {
			Map<String, Object> map=new HashMap<String, Object>();
			map.put(strLiteralInactiveInd, 'N');
			map.put(strLiteralSsn, cargo.getSsn());
			
			Collection<CvDcMciIndvCargo> coll = getAll(map);
			colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
		}catch (Exception e) {
				
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//-------------------------------------------------------------------------------------
	
	public CvDcMciIndvCargo[] findByIsIndvTwConverted(int maxRows,CvDcMciIndvCargo cargo)
    	throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		
		try {
	String clause = " (INDV_ID = " + cargo.getIndvId() + ") AND (TW_CONVERT_DT <= " + DateFormatter.getDateForWhereClause(cargo.getTwConvertDt()) + "OR TW_CONVERT_DT IS NULL) ";


Map<String, Object> map=new HashMap<String, Object>();

		map.put("READY_WHERE_CLAUSE", clause);
		
		Collection<CvDcMciIndvCargo> coll = getAll(map);
		
		
		colrows  = new CvDcMciIndvCargo[coll.size()];
		coll.toArray(colrows);  
		
		return colrows;
		
} catch (Exception e) {
	
throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//---------------------------------------------------------------------------------------------
	public CvDcMciIndvCargo[] findByUpdateClients(int maxRows,Timestamp searchTime)
    throws GenericRunTimeException {
		
try {
	Debug.println( "Search Date:" + searchTime);
	
	StringBuffer clause=new StringBuffer(" SELECT INDV_ID FROM CV_DC_MCI_INDV WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ) ");
	clause.append("UNION SELECT INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ) " );
	clause.append("UNION SELECT INDV_ID FROM CV_DC_MCI_SSCN WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ) " );
	clause.append("UNION SELECT INDV_ID FROM CV_DC_MCI_SECONDARY_SSN WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ") ;
	clause.append(") UNION SELECT INDV_ID FROM CV_DC_MERGE_SEPARATE_INDV WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ) " );
	clause.append("UNION SELECT INDV_ID FROM CV_DC_MCI_ALIAS WHERE  ((CREATE_USER_ID LIKE '%SQL%' AND CREATE_DT>= ?) ) ");
	
	List<Object> parms=new ArrayList<Object>();
	parms.add(searchTime);
	parms.add(searchTime);
	parms.add(searchTime);
	parms.add(searchTime);
	parms.add(searchTime);
	parms.add(searchTime);

	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
	
	Collection<Map<String, Object>> results = command.execute();
	List<CvDcMciIndvCargo> resultList = new ArrayList<CvDcMciIndvCargo>();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	
	for (Map<String, Object> result : results) {
		CvDcMciIndvCargo newCargo = new CvDcMciIndvCargo();
		ObjectPopulator populator = new ObjectPopulator(result,
				newCargo, cargoPopulator);
		populator.execute();
		resultList.add(newCargo);
	}
	
	CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[resultList.size()];
	return resultList.toArray(colrows);
	
}catch(Exception e) {

	throw new GenericRunTimeException(e.getMessage(), e);
}
	}
	
//---------------------------------------------------------------------------------------------
	
	
public CvDcMciIndvCargo[] findByIndvId_TanfMi(int maxRows,CvDcMciIndvCargo cargo)
        throws GenericRunTimeException {
	Debug.println( "findByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
	CvDcMciIndvCargo[] colrows = null;
	
	try {
		
        String sql = " SELECT OT_TANF_DT FROM CV_DC_MCI_INDV WHERE (( INDV_ID = ?)  )"; 	
    	List<Object> parms=new ArrayList<Object>();
    	parms.add(Long.valueOf(cargo.getIndvId()));
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

		Collection<Map<String, Object>> results = command.execute();
		List<CvDcMciIndvCargo> resultList=new ArrayList<CvDcMciIndvCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String, Object> result:results)
		{
			CvDcMciIndvCargo newCargo=new CvDcMciIndvCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		colrows  = new CvDcMciIndvCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
		
	} catch (Exception e) {

		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public CvDcMciIndvCargo[] findBySsnDobConverted(int maxRows, CvDcMciIndvCargo cargo) throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		try {

		        String whereClause = " INACTIVE_IND='N' AND SSN = " +cargo.getSsn()+" AND DOB_DT = "+ DateFormatter.getDateForWhereClause(cargo.getDobDt()) + " AND CONVERSION_CD = 'C' ";     
		        Map<String, Object> map=new HashMap<String, Object>();
		    	
		    	map.put("READY_WHERE_CLAUSE", whereClause);
		    	
		        Collection<CvDcMciIndvCargo> coll = getAll(map);
		        colrows  = new CvDcMciIndvCargo[coll.size()];
		        coll.toArray(colrows);  
		        
		        return colrows;
		        
		     } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		     }
	}
	
	public CvDcMciIndvCargo[] findBySsnDob(int maxRows, CvDcMciIndvCargo cargo) throws GenericRunTimeException {
		CvDcMciIndvCargo[] colrows = null;
		try {
			
	        String whereClause = " INACTIVE_IND='N' AND SSN = " + cargo.getSsn()+" AND DOB_DT = "+ DateFormatter.getDateForWhereClause(cargo.getDobDt());        
	        Map<String, Object> map=new HashMap<String, Object>();
	    	
	    	map.put("READY_WHERE_CLAUSE", whereClause);
	    	
	        Collection<CvDcMciIndvCargo> coll = getAll(map);
	        colrows  = new CvDcMciIndvCargo[coll.size()];
			coll.toArray(colrows);  
			
			return colrows;
			
	     } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	     }
	}

	public CvCountyLabelCustomCargo[] findByIndivIdconvertDt(int maxRows,ArrayList queryPositions)
		    throws GenericRunTimeException {
		CvCountyLabelCustomCargo[] colrows = null;
		CvCountyLabelCustomCargo cargo = new CvCountyLabelCustomCargo();
		
		cargo = (CvCountyLabelCustomCargo) queryPositions.get(2);

		String SELECT_CLAUSE = 		"select distinct mo_employee_cases.case_num as new_case_num, cv_case_cross_ref.legacy_case_num, cv_st_cl_27018_rec2.rk_gr, cv_dc_mci_indv.Last_Name, cv_dc_mci_indv.first_name, cv_dc_mci_indv.mid_name " +  
									"from mo_employee_cases, cv_case_cross_ref, cv_st_cl_27018_rec2, cv_dc_mci_indv,CV_PROGRAM_CROSS_REF where " +
									 "mo_employee_cases.emp_id IN (SELECT Emp_id FROM MO_EMPLOYEES WHERE LEGACY_WORKLOAD_NUM = " + (String)queryPositions.get(0) + " AND PRI_OFFICE_NUM = " + ((Long)queryPositions.get(1)).longValue() +
									" AND Eff_End_Dt is null) and " +									
									"mo_employee_cases.case_num = cv_case_cross_ref.new_case_num " + 
									"and cv_case_cross_ref.legacy_case_num = cv_st_cl_27018_rec2.rk_case and " +
									"cv_st_cl_27018_rec2.rk_gr = cv_dc_mci_indv.indv_id " +
									"and cv_dc_mci_indv.Cc_Convert_Dt = ? AND   " +   
									 "CV_PROGRAM_CROSS_REF.NEW_CASE_NUM = mo_employee_cases.case_num " +
									" AND Mo_Employee_Cases.Assign_End_Dt is null " +
									"AND CV_PROGRAM_CROSS_REF.ACTIVE_SW ='Y' " +
									"order by cv_dc_mci_indv.last_name ";
		
		
		
		try {
			
	    	List<Object> parms=new ArrayList<Object>();
	    	parms.add(cargo.getCcConvertDt());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SELECT_CLAUSE.toString(), parms);
			
			Collection<Map<String, Object>> results = command.execute();
			List<CvCountyLabelCustomCargo> resultList = new ArrayList<CvCountyLabelCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				CvCountyLabelCustomCargo newCargo = new CvCountyLabelCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
				}
			
			colrows  = new CvCountyLabelCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
			
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvDcMciIndvCargo[] findByExactNameDobMatch(int maxRows, CvDcMciIndvCargo cargo)
            throws GenericRunTimeException {
					Debug.println("findByExactNameDobMatch" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
					CvDcMciIndvCargo[] colrows = null;
					
					try {
						StringBuffer whereClause = new StringBuffer();
						
						whereClause.append(" UPPER (FIRST_NAME) = UPPER('" + escapeQuotes(cargo.getFirstName()) + "') AND UPPER (LAST_NAME) = UPPER('" + escapeQuotes(cargo.getLastName()) + "')");
							whereClause.append(" AND DOB_DT = " + DateFormatter.getDateForWhereClause(cargo.getDobDt()));
						
						if (cargo.getMidName() != null) {
							whereClause.append(" AND UPPER (MID_NAME) = UPPER('" + escapeQuotes(cargo.getMidName()) + "')");
						}
						
						
						
						Map<String, Object> map=new HashMap<String, Object>();
						
						map.put("READY_WHERE_CLAUSE", whereClause);
						
						Collection<CvDcMciIndvCargo> coll = getAll(map);	
						
						colrows = new CvDcMciIndvCargo[coll.size()];
						coll.toArray(colrows);						
						return colrows;
						
					} catch (Exception e) {
						
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}


	public CvDcMciIndvCargo[] findByIndvOrSsn(int maxRows, CvDcMciIndvCargo cargo)
    throws GenericRunTimeException {
CvDcMciIndvCargo[] colrows = null;
try {
    StringBuffer clause = new StringBuffer();
    
    clause.append((cargo.getIndvId() == 0) ? "" : " INDV_ID = " + cargo.getIndvId() );
    
    if (cargo.getIndvId() == 0)
        clause.append((cargo.getSsn() == 0) ? "" : "  SSN = " + cargo.getSsn() );
    else
        clause.append((cargo.getSsn() == 0) ? "" : " AND SSN = " + cargo.getSsn() );
    
    clause.append(((cargo.getInactiveInd() == '\u0000') || (cargo.getInactiveInd() == ' ') || (cargo.getInactiveInd() == ' ')) ? "" : " AND INACTIVE_IND = '" + cargo.getInactiveInd() + "'" );
    

    Map<String, Object> map=new HashMap<String, Object>();
	
	map.put("READY_WHERE_CLAUSE", clause);
	Collection<CvDcMciIndvCargo> coll = getAll(map);

    colrows = new CvDcMciIndvCargo[coll.size()];
    coll.toArray(colrows); 
    return colrows;    

} catch (Exception e) {

    throw new GenericRunTimeException(e.getMessage(), e);
}
	}
	
	public CvDcMciIndvCargo[] findBySsnInactiveInd(int maxRows, CvDcMciIndvCargo cargo)
    throws GenericRunTimeException {
Debug.println("findBySsnInactiveInd" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);

try {

	Map<String, Object> map=new HashMap<String, Object>();
	
	map.put(strLiteralSsn, cargo.getSsn());
	map.put(strLiteralInactiveInd, cargo.getInactiveInd());		
	
	
	Collection<CvDcMciIndvCargo> coll = getAll(map);
	
	CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[coll.size()];
	coll.toArray(colrows);  
	
	return colrows;

} catch (Exception e) {

    throw new GenericRunTimeException(e.getMessage(), e);
}
	}

	// Fetches active records from cv_dc_mci_indv by SSN only
	
	public CvDcMciIndvCargo[] findBySsnOnly(int maxRows,CvDcMciIndvCargo pCargo)
    throws GenericRunTimeException {

CvDcMciIndvCargo[] colrows = null;
try {
	Map<String, Object> map=new HashMap<String, Object>();
	
	map.put(strLiteralSsn, pCargo.getSsn());
	map.put(strLiteralInactiveInd, 'N');
    
    Collection<CvDcMciIndvCargo> coll = getAll(map);
    colrows  = new CvDcMciIndvCargo[coll.size()];
	coll.toArray(colrows); 
	return colrows;
	
}catch (Exception e) {

    throw new GenericRunTimeException(e.getMessage(), e);
}

}

	public CvDcMciIndvCargo[] findByPartialNameDobMatch(int maxRows, CvDcMciIndvCargo cargo)
            throws GenericRunTimeException {
					Debug.println("findByPartialNameDobMatch" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
					CvDcMciIndvCargo[] colrows = null;
					
					try {
						StringBuffer whereClause = new StringBuffer();
						
						whereClause.append("  UPPER (FIRST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getFirstName()) + "%')");
						whereClause.append(" AND UPPER (LAST_NAME) LIKE UPPER('" + escapeQuotes(cargo.getLastName()) + "%')");
						whereClause.append(" AND DOB_DT =  " + DateFormatter.getDateForWhereClause(cargo.getDobDt()));
						
						Map<String, Object> map=new HashMap<String, Object>();
						
						map.put("READY_WHERE_CLAUSE", whereClause);
						
						Collection<CvDcMciIndvCargo> coll = getAll(map);	
						
						colrows = new CvDcMciIndvCargo[coll.size()];
						coll.toArray(colrows);						
						return colrows;
						
					} catch (Exception e) {
						
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}

	public CvDcMciIndvCargo[] findByIndivId1(int maxRows,CvDcMciIndvCargo cargo)
		            throws GenericRunTimeException {
		Debug.println(strLiteralFindbyIndividualId + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
	    try {
	    	
			String sql = "SELECT SSN FROM CV_DC_MCI_INDV WHERE INDV_ID = ?";
			
			List<Object> parms=new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<CvDcMciIndvCargo> resultList=new ArrayList<CvDcMciIndvCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> result:results)
			{
				CvDcMciIndvCargo newCargo=new CvDcMciIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			
			CvDcMciIndvCargo[] colrows  = new CvDcMciIndvCargo[resultList.size()];
			return resultList.toArray(colrows);
			
		} catch (Exception e) {

	throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
