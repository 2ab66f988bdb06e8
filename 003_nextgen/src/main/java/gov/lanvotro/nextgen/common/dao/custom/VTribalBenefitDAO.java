/*
 * Builds SQL filter text for a benefit view from whichever search values are set on a cargo, and
 * passes it to the inherited getAll under the key READY_WHERE_CLAUSE. Both finders assemble the
 * clause in a StringBuffer and add AND only once the buffer already holds a condition. Both then
 * share getReturnCargo to turn the returned collection into an array. Any exception during
 * building or querying is printed and rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VTribalBenefitCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VTribalBenefitCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VTribalBenefitGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VTribalBenefitDAO extends VTribalBenefitGenDAO{
	
	/**
	 * Runs the inherited getAll with the criteria map and copies the collection into an array of
	 * exactly its size, so an empty result gives a zero-length array.
	 */
	private VTribalBenefitCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<VTribalBenefitCargo> coll= this.getAll(map);
		VTribalBenefitCargo[] colrows = new VTribalBenefitCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public VTribalBenefitCargo[] findBySearchCriteria(int maxRows, VTribalBenefitCustomCargo vTribalBenefitCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			// Name values are free text; quotes are doubled so they stay inside the SQL literal
			if (vTribalBenefitCargo.getFirstName() != null && !"".equalsIgnoreCase(vTribalBenefitCargo.getFirstName())) {
				whereClause.append(" FIRST_NAME = '" + vTribalBenefitCargo.getFirstName().replace("'", "''") + "'");
			}
			
			if (vTribalBenefitCargo.getLastName() != null && !"".equalsIgnoreCase(vTribalBenefitCargo.getLastName())) {
				// AND is prepended only when an earlier condition exists, so the clause never
				// starts with AND; first name O'Neil plus case 123 yields FIRST_NAME = 'O''Neil'
				// AND  CASE_NUM = '123'.
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" LAST_NAME = '" + vTribalBenefitCargo.getLastName().replace("'", "''") + "'");
			}
			
			if (vTribalBenefitCargo.getMidName() != null && !"".equalsIgnoreCase(vTribalBenefitCargo.getMidName())) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" MID_NAME = '" + vTribalBenefitCargo.getMidName().replace("'", "''") + "'");
			}
			
			if (vTribalBenefitCargo.getSufxName() != null && !"".equalsIgnoreCase(vTribalBenefitCargo.getSufxName())) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" SUFX_NAME = '" + vTribalBenefitCargo.getSufxName().replace("'", "''") + "'");
			}
			
			
			// Zero counts as not supplied for SSN and case number, and a nonzero value is written
			// inside quotes.
			if (vTribalBenefitCargo.getSsn() != 0) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" SSN = '" + vTribalBenefitCargo.getSsn() + "'");
			}
			
			if (vTribalBenefitCargo.getCaseNum() != 0) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" CASE_NUM = '" + vTribalBenefitCargo.getCaseNum() + "'");
			}
			
			if (vTribalBenefitCargo.getBeginDt() != null) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				// The dates bound the range inclusively: rows must begin on or after the begin
				// date and end on or before the end date, and DateFormatter produces each literal.
				whereClause.append(" BENEFIT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(vTribalBenefitCargo.getBeginDt()));
			}
			
			if (vTribalBenefitCargo.getEndDt() != null) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" BENEFIT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(vTribalBenefitCargo.getEndDt()));
			}
			
			
			// Only null skips the benefit type, so an empty code still adds BENEFIT_TYPE_CD = ''.
			if (vTribalBenefitCargo.getBenefitTypeCd() != null) {
				if(whereClause.length() != 0){
					whereClause.append(" AND ");
				}
				whereClause.append(" BENEFIT_TYPE_CD = '" + vTribalBenefitCargo.getBenefitTypeCd().replace("'", "''") + "'");
			}
			
			// When no criterion is set the buffer is empty, but it is still put in the map.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map); 
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Lists head-of-household rows, narrowed to one case when a nonzero case number is given.
	 */
	public VTribalBenefitCargo[] findByHeadOfHousehold(int maxRows, VTribalBenefitCargo vTribalBenefitCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			if (vTribalBenefitCargo.getCaseNum() != 0) {
				whereClause.append(" CASE_NUM = '" + vTribalBenefitCargo.getCaseNum() + "'");
			}
			
			// The head-of-household test is always added; case 4567 yields CASE_NUM = '4567' AND
			// HEAD_OF_HOUSEHOLD_SW = 'Y', while case 0 leaves only the switch test.
			if(whereClause.length() != 0){
				whereClause.append(" AND ");
			}
			whereClause.append(" HEAD_OF_HOUSEHOLD_SW = 'Y'");
			
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map); 
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
