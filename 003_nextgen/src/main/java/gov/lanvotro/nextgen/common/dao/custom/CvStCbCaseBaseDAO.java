/*
 * Custom queries on the Cv_St_Cb_Case_Base table, built on the generated DAO. Two lookups pass a
 * map of column names and values to the inherited getAll. The third runs its own joined SQL
 * through SQLCommand and copies each result row into a new cargo. Each method reads only the case
 * number from the cargo passed in. Each returns an empty array rather than null when nothing
 * matches, and rethrows any failure as GenericRunTimeException with the original exception as
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCbCaseBaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStCbCaseBaseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvStCbCaseBaseDAO extends CvStCbCaseBaseGenDAO{
	public CvStCbCaseBaseCargo[] findLivArrByLegacyCaseNum(int maxRows, CvStCbCaseBaseCargo cargo ) 
	throws GenericRunTimeException, Exception
	{
		CvStCbCaseBaseCargo [] colrows = null;

		try {
		Map map = new HashMap();
		// Only the case number is used as a filter, so other fields set on the incoming cargo have
		// no effect on the result.
		map.put("CB_CASE_NO",cargo.getCbCaseNo());
		Collection<CvStCbCaseBaseCargo> coll = getAll(map);
		colrows = new CvStCbCaseBaseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}
	catch (Exception e) {
		// Any failure, including one raised by getAll, is rethrown unchecked with the original
		// exception kept as the cause.
		throw new GenericRunTimeException(e.getMessage(), e);
		}	

	}
	
	
	public CvStCbCaseBaseCargo[] findSTFSSW(int maxRows, CvStCbCaseBaseCargo cbCargo) 
	throws GenericRunTimeException, Exception
	{
	    CvStCbCaseBaseCargo [] colrows = null;
	    List<Object> params = new ArrayList<Object>();
		List<CvStCbCaseBaseCargo>  resultList = new ArrayList<CvStCbCaseBaseCargo>();
	    try
		{
		    	
	    // Joins the supplemental table to the case base on case number and keeps only project 'S'
	    // cases with payment reason '09'. Only CB_CASE_NO is selected, so a non-empty array means
	    // the given case qualifies. Without DISTINCT, one element comes back per matching
	    // supplemental row.
	    String clause = "SELECT CB_CASE_NO" +
	       			" from CV_ST_EC_A08_CASE_SUPLMNTL,Cv_St_Cb_Case_Base" + 
	       			" WHERE CB_CASE_NO = EB_CASE_NO" +
	    			" AND CB_PROJECT = 'S'" +
	    			" AND EC_572_PYMT_REASON = '09'" +
	    			" AND CB_CASE_NO = ? ";
	    	params.add(cbCargo.getCbCaseNo());
	       
	    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause, params);
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		// Each row map is copied into a fresh cargo through CargoPropertyMapper, so only the case
		// number property is set and the rest keep their defaults.
		for (Map<String, Object> result : results) {
			CvStCbCaseBaseCargo newCargo = new CvStCbCaseBaseCargo();
			ObjectPopulator populator = new ObjectPopulator(
					result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
	             
    
	    	    colrows = new CvStCbCaseBaseCargo[resultList.size()];
	    	    resultList.toArray(colrows);
	    	    return colrows;
		}
	    	    
	    	    catch(Exception e)
				{
	    		    throw new GenericRunTimeException(e.getMessage(),e);
				}	

		
		
	}
	
	public CvStCbCaseBaseCargo[] findcbProjByCaseNumber(int maxRows, CvStCbCaseBaseCargo cbCargo) 
			throws GenericRunTimeException, Exception
			{
			    CvStCbCaseBaseCargo [] colrows = null;

				try {
						Map map = new HashMap();
						map.put("CB_CASE_NO",cbCargo.getCbCaseNo());
						// The project is fixed at 'E' whatever the cargo's own project holds, so a
						// case stored only under another project yields an empty array.
						map.put("CB_PROJECT","E");
						Collection<CvStCbCaseBaseCargo> coll = getAll(map);
						colrows = new CvStCbCaseBaseCargo[coll.size()];
						coll.toArray(colrows);
						return colrows;
					}
					catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}	

			}
}
