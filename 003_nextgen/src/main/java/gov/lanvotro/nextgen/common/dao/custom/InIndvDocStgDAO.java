/*
 * Adds finder queries over individual document staging rows to the generated DAO. The two
 * single-individual finders build the same READY_WHERE_CLAUSE on INDV_ID and share getReturnCargo,
 * which runs getAll and returns an array. The multi-individual finder instead calls findWhere with
 * bind parameters. Failures are rethrown as GenericRunTimeException with their message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvDocStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIndvDocStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * InIndvDocStgDAO is used for additional queries.
 */
public class InIndvDocStgDAO extends InIndvDocStgGenDAO {
	
	/**
	 * This method is used to get document cargo for the map specified.
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InIndvDocStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		InIndvDocStgCargo[] retCargo;
		Collection<InIndvDocStgCargo> coll=getAll(map);
		// The array is sized to the collection, so an individual with no documents yields an empty
		// array rather than null.
		retCargo = new InIndvDocStgCargo[coll.size()];
		coll.toArray(retCargo);
		return retCargo;
	}

	public InIndvDocStgCargo[] findForPDFReport(int maxRows, InIndvDocStgCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			// The id is written as a quoted string literal, so id 332445 gives INDV_ID = '332445'.
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"' ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Builds the same clause as findForPDFReport, so both methods return the same rows for a given
	 * cargo.
	 */
	public InIndvDocStgCargo[] populateInIndvDocStgTable(int maxRows,InIndvDocStgCargo cargo)throws GenericRunTimeException {
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"' ");
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Retrieves the documents of several individuals.
	 * 
	 * @param maxRows
	 * @param indivs for multiple Individual they will be like '332445','445321',......
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIndvDocStgCargo[] findByIndvIdsForFFM(int maxRows,String indivs)throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		try {
			// Java evaluates arguments left to right, so inList runs and adds its values to params
			// before params.toArray() is taken for findWhere.
			return findWhere("INDV_ID IN (" + inList(params, indivs) + ")", params.toArray());
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; runtime exceptions pass through
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
