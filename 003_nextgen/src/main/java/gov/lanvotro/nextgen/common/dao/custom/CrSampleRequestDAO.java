/*
 * Reads sample request rows and returns them as CrSampleRequestCargo arrays, either through the
 * inherited getAll with a map of column keys or through SQL built here and run by SQLCommand.
 * Hand-built queries return one column-name map per row, and DefaultPropertyPopulator, set up with
 * a CargoPropertyMapper, copies each map onto a new cargo. The methods keep no state between
 * calls, and each wraps any failure in a new exception carrying the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrSampleRequestGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This object contains the implementation of data access methods that called
 * from DAO factory.
 */
public class CrSampleRequestDAO extends CrSampleRequestGenDAO {
	
	
	public CrSampleRequestDAO() {
	
	}
	

	/**
	 * Finds the request whose create_dt equals the table's maximum by handing getAll a raw
	 * subquery condition under the READY_WHERE_CLAUSE key. If several rows share that timestamp,
	 * only the first element of the returned collection comes back.
	 */
	public CrSampleRequestCargo findByLastInserted() throws GenericRunTimeException {
		String whereClause = null;
	    CrSampleRequestCargo[] colrows = null;
		try {
			
	       whereClause = " create_dt = (select max(create_dt) from cr_sample_request) ";

	        Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE", whereClause);

	        Collection coll = getAll(map);

	        colrows = new CrSampleRequestCargo[coll.size()];
            coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows[0];
	}


	/**
	 * Selects nextval from the CR_SAMPLE_REQUEST_1SQ sequence through dual, so each call uses up
	 * one sequence value. The loop keeps the SAMPLEID of the last row read, and the cargo argument
	 * is not used.
	 */
	public CrSampleRequestCargo[]  findByNextSampleId(int maxRows, CrSampleRequestCargo cargo) throws GenericRunTimeException{
		long lSAMP_NUM = 0;
		CrSampleRequestCargo[] colrows = new CrSampleRequestCargo[1];

		try {
		String sqlString = "select CR_SAMPLE_REQUEST_1SQ.nextval SAMPLEID from dual";		
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(),sqlString);
			List results = (ArrayList) command.execute();
			Iterator itr = results.iterator();
			while (itr.hasNext()) {
				Map map = (Map) itr.next();
				lSAMP_NUM= ((BigDecimal) map.get("SAMPLEID")).longValue();
			} 
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// A value of zero or below leaves slot 0 null, so the caller gets a one-element array
		// holding null rather than an empty array.
		if(lSAMP_NUM>0){
		    colrows[0] = new CrSampleRequestCargo();
		    colrows[0].setSampleId(lSAMP_NUM);
		}
		return colrows;
	}


	/**
	 * Gives getAll an empty criteria map; maxRows is only logged and the cargo is not read.
	 */
	public CrSampleRequestCargo[] findByAllSample(int maxRows, CrSampleRequestCargo cargo) 
		throws GenericRunTimeException{
		Debug.println("findByAllCriteria maxRows= " + maxRows);

		Map map = new HashMap();
		CrSampleRequestCargo[] rows = null;
		try {
			Collection coll = getAll(map);
			rows = new CrSampleRequestCargo[coll.size()];
			coll.toArray(rows);
			return rows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
		
	
	/**
	 * Filters on the cargo's reader employee id alone, through the READER_EMP_ID key.
	 */
	public CrSampleRequestCargo[]  findByCaseReader(int maxRows, 
			CrSampleRequestCargo cargo) throws GenericRunTimeException{
		Debug.println("findByCaseReader maxRows= " + maxRows);
		CrSampleRequestCargo[] rows = null;
		try {
			Map map = new HashMap();
	         map.put("READER_EMP_ID", cargo.getReaderEmpId());
	        
	        Collection coll = getAll(map);

	        rows = new CrSampleRequestCargo[coll.size()];
	        coll.toArray(rows);
	        
			return rows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	
	
	
	/**
	 * Ignores the cargo and returns requests whose PROCESS_SW is 'N' or null and whose criteria
	 * row has ACTIVE_SW 'Y', with the highest SAMPLE_ID first.
	 */
	public CrSampleRequestCargo[]  findByBeginEndDtActSw(int maxRows, 
			CrSampleRequestCargo cargo) throws GenericRunTimeException{
		Debug.println("findByBeginEndDtActSw maxRows= " + maxRows);
		String sqlString = null;
		List params = new ArrayList();
		List resultList = new ArrayList();
		CrSampleRequestCargo[] rows = null;
		try{
		   sqlString = " SELECT A.CREATE_USER_ID ,A.SAMPLE_ID ,A.CRITERIA_ID ,A.EMP_ID , " +
		   " A.COUNTY_CD ,A.UNIQUE_TRANS_ID ,A.SAMPLE_SIZE ,A.BEGIN_DT ,A.PROCESS_SW , " +
		   " A.OFFICE_NUM ,A.READER_EMP_ID ,A.CREATE_DT ,A.ARCHIVE_DT ,A.END_DT ,A.REGION_CD , " +
		   "A.FISCAL_QUARTER_IND,  A.rowid ,A.UNIT_NUM ,A.UPDATE_DT ,A.FISCAL_YEAR, A.UPDATE_USER_ID " +
		   " FROM CR_SAMPLE_REQUEST A, CR_CRITERIA B "+
		   " WHERE (A.PROCESS_SW = 'N' OR " +
		   " A.PROCESS_SW is null) " +
		   " AND A.CRITERIA_ID = B.CRITERIA_ID AND B.ACTIVE_SW = 'Y' "+
		   "ORDER BY A.SAMPLE_ID DESC";//End of Sql string		   
		   
		   // The statement has no placeholders, so the params list passed here stays empty.
		   SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(),sqlString,params);
		   Collection results = command.execute();	
		   
			//Populate cargo with results
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    CargoPropertyMapper map = new CargoPropertyMapper();
		    cargoPopulator.setMapper(map);
		    
		    // Each result row is a column map that the populator copies onto a fresh cargo.
		    for (Iterator iter = results.iterator(); iter.hasNext();) 
		    {
		      Map map1 = (Map)iter.next();
		      CrSampleRequestCargo newCargo = new CrSampleRequestCargo();
		      ObjectPopulator populator=new ObjectPopulator(map1,newCargo,cargoPopulator);
		      populator.execute();
		      resultList.add(newCargo);
		    }
		    rows = new CrSampleRequestCargo[resultList.size()];
		    resultList.toArray(rows);		    
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return rows;
	}
	
	
	/**
	 * Builds the WHERE clause from the cargo fields, where a zero id means that filter is left
	 * out. For example, criteria id 5, sample id 0, switch 'N' and reader 0 give "A.CRITERIA_ID =
	 * 5 AND (A.PROCESS_SW = 'N' OR A.PROCESS_SW is null) AND" before the join condition.
	 */
	public CrSampleRequestCargo[]  findByCriteriaIdSIdEmpId(int maxRows,CrSampleRequestCargo cargo) throws Exception{
		Debug.println("findByBeginEndDtActSw maxRows= " + maxRows);
		List params = new ArrayList();
		List resultList = new ArrayList();
		CrSampleRequestCargo[] rows = null;
		// Records whether a condition has already been appended, so that " AND " is placed only
		// between conditions and never directly after WHERE.
		boolean prevInp = false;
		try {
			StringBuffer sb = new StringBuffer("");
			sb.append(" SELECT A.CREATE_USER_ID");
			sb.append(" ,A.SAMPLE_ID,A.CRITERIA_ID ,A.EMP_ID , ");
			sb.append(" A.COUNTY_CD ,A.UNIQUE_TRANS_ID ,A.SAMPLE_SIZE ,A.BEGIN_DT ,A.PROCESS_SW ,");
			sb.append(" A.OFFICE_NUM ,A.READER_EMP_ID ,A.CREATE_DT ,A.ARCHIVE_DT ,A.END_DT ,A.REGION_CD , ");
			sb.append("  A.FISCAL_QUARTER_IND, A.rowid ,A.UNIT_NUM ,A.UPDATE_DT, A.FISCAL_YEAR ,A.UPDATE_USER_ID ");
			sb.append(" FROM CR_SAMPLE_REQUEST A, CR_CRITERIA B WHERE ");
			if (cargo.getCriteriaId() != 0) {
				prevInp = true;
				sb.append("  A.CRITERIA_ID = " + cargo.getCriteriaId());
			}
			if (cargo.getSampleId() != 0) {
				if (prevInp == true)
					sb.append(" AND ");
				sb.append(" A.SAMPLE_ID =  " + cargo.getSampleId());
				prevInp = true;
			}
			// Switch values Y, P and E each match exactly that value. Any switch other than these
			// three and N adds no process filter.
			if ((cargo.getProcessSw() == 'Y') || (cargo.getProcessSw() == 'P') || (cargo.getProcessSw() == 'E')) {
				if (prevInp == true)
					sb.append(" AND ");
				if (cargo.getProcessSw() == 'Y') {
					sb.append(" (A.PROCESS_SW = 'Y') ");
				} else if (cargo.getProcessSw() == 'E') {
					sb.append(" (A.PROCESS_SW = 'E') ");
				} else if (cargo.getProcessSw() == 'P') {
					sb.append(" (A.PROCESS_SW = 'P') ");
				}
				prevInp = true;
			}
			// 'N' also matches rows where PROCESS_SW is null.
			if (cargo.getProcessSw() == 'N') {
				if (prevInp == true)
					sb.append(" AND ");
				sb.append(" (A.PROCESS_SW = 'N'  OR  A.PROCESS_SW is null) ");
				prevInp = true;
			}
			if (cargo.getReaderEmpId()!=0) {
				if (prevInp == true)
					sb.append(" AND ");
				sb.append(" A.READER_EMP_ID = " + cargo.getReaderEmpId());
				prevInp = true;
			}
			// The join to CR_CRITERIA always ends the clause, so a trailing AND is needed only
			// when an earlier filter was written.
			if (prevInp==true)
				sb.append(" AND ");
			// Criteria id 9999999999 also matches inactive criteria
			if(cargo.getCriteriaId() !=9999999999L)		    
			    sb.append(" A.CRITERIA_ID = B.CRITERIA_ID AND B.ACTIVE_SW = 'Y' ORDER BY A.SAMPLE_ID DESC");
			else
			    sb.append(" A.CRITERIA_ID = B.CRITERIA_ID  ORDER BY A.SAMPLE_ID DESC");
				
//			End of Sql string
			SQLCommand command=new SQLCommand(new ApplicationConnectionFactory(),sb.toString(),params);
			Collection results = command.execute();
			//Populate cargo with results
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			CargoPropertyMapper map = new CargoPropertyMapper();
			cargoPopulator.setMapper(map);
			for (Iterator iter = results.iterator(); iter.hasNext();) 
			{
			  Map map1 = (Map)iter.next();
			  CrSampleRequestCargo newCargo = new CrSampleRequestCargo();
			  ObjectPopulator populator=new ObjectPopulator(map1,newCargo,cargoPopulator);
			  populator.execute();
			  resultList.add(newCargo);
			}
			rows = new CrSampleRequestCargo[resultList.size()];
			resultList.toArray(rows);		    
		} catch (Exception e) {
			// The new Exception keeps only the message of the caught one.
			throw new Exception(e.getMessage());
		}
		return rows;
	}
	
	
	/**
	 * Looks up requests by the cargo's sample id through the SAMPLE_ID key.
	 */
	public CrSampleRequestCargo[] findBySampleId(int maxRows, CrSampleRequestCargo cargo) 
		throws GenericRunTimeException{
		Debug.println("findByAllCriteria maxRows= " + maxRows);

		CrSampleRequestCargo[] rows = null;
		try{
		    Map map = new HashMap();
		       map.put("SAMPLE_ID", cargo.getSampleId());
			Collection coll = getAll(map);
			rows = new CrSampleRequestCargo[coll.size()];
			coll.toArray(rows);
			return rows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	

	/**
	 * Ignores the cargo and always asks getAll for rows whose PROCESS_SW is 'P'.
	 */
	public CrSampleRequestCargo[] findByProcessSW(int maxRows, CrSampleRequestCargo cargo) 
		throws GenericRunTimeException{
		Debug.println("findByReportIndicator maxRows = " + maxRows);

		CrSampleRequestCargo[] rows = null;
		try{
			 Map map1 = new HashMap();
			 map1.put("PROCESS_SW", "P");
			Collection coll = getAll(map1);
			rows = new CrSampleRequestCargo[coll.size()];
			coll.toArray(rows);
			return rows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
