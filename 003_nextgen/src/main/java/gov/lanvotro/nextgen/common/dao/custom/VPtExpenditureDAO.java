/*
 * Looks up rows of the V_PT_EXPENDITURE view either by fiscal year alone or by fiscal year, county
 * and funding source, and logs through Debug. Each method wraps any exception from the query in
 * GenericRunTimeException; otherwise it returns the array from getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPtExpenditureCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtExpenditureGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class VPtExpenditureDAO extends VPtExpenditureGenDAO {
	
	
	public VPtExpenditureCargo[] findByFyDt(int maxRows,VPtExpenditureCargo cargo)throws GenericRunTimeException{
		Debug.println("findByFyDt maxRows= " + maxRows + " cargo=" + cargo);
		VPtExpenditureCargo[] vPtExpenditureArray = null;

		try{
			StringBuffer clause = new StringBuffer("select  TOTAL_BUDGET_AMOUNT AS TOTALBUDGETAMOUNT, COUNTY_CD AS COUNTYCD, FNDG_SOURCE_CD AS FNDGSOURCECD, FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, EXPENSED_AMT AS EXPENSEDAMT from V_PT_EXPENDITURE");
			clause.append(" ");
			clause.append(" WHERE FY_DT = ");
			// StringBuffer.append turns the fiscal year into text, which is written into the SQL
			// rather than bound as a parameter, so the query uses whatever form getFyDt returns.
			clause.append(cargo.getFyDt());
			Debug.println(clause.toString());
			vPtExpenditureArray = this.getCargoArray(
					clause.toString(), VPtExpenditureCargo.class);

		}

		catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return vPtExpenditureArray;
		
	
		
		
	}
	
public VPtExpenditureCargo[] findByBudgetLineLocality(int maxRows,VPtExpenditureCargo cargo)throws GenericRunTimeException{
		
		Debug.println("findByBudgetLineLocality maxRows= " + maxRows + " cargo=" + cargo);
		VPtExpenditureCargo[] vPtExpenditureArray = null;
 
		try{
		
			StringBuffer clause = new StringBuffer("select  TOTAL_BUDGET_AMOUNT AS TOTALBUDGETAMOUNT, COUNTY_CD AS COUNTYCD, FNDG_SOURCE_CD AS FNDGSOURCECD, FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, EXPENSED_AMT AS EXPENSEDAMT from V_PT_EXPENDITURE");
			clause.append(" WHERE FY_DT = ? AND COUNTY_CD = ? AND FNDG_SOURCE_CD = ?");
			
			
			List<Object> params = new ArrayList<Object>();
			// The params must be added in the order of the three placeholders: fiscal year,
			// county, then funding source code.
			params.add(cargo.getFyDt());
			params.add(cargo.getCountyCd());
			params.add(cargo.getFndgSourceCd());
		
			vPtExpenditureArray= this.getCargoArray(clause.toString(), params, VPtExpenditureCargo.class); 
			// The SQL is logged only after the query succeeds; when the query fails, the catch
			// below runs first and nothing is logged.
			Debug.println(clause.toString());
		}  
		
		catch(Exception e){
		
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return vPtExpenditureArray;
		
		
	
	}


}
