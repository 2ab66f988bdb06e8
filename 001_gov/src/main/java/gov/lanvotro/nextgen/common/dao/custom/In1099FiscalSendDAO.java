/*
 * Reads and deletes rows of IN_1099_FISCAL_SEND. Rows can be looked up by taxpayer id, by pay
 * year, or by both, and pay-year rows can be deleted. getFiscalDataByTaxPayerId runs its own SQL
 * and maps each row into an In1099FiscalSendCargo. The pay-year lookups instead build a
 * where-clause string, store it under READY_WHERE_CLAUSE and pass the map to the inherited getAll
 * through getReturnCargo. Errors are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1099FiscalSendGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class In1099FiscalSendDAO extends In1099FiscalSendGenDAO { 

	/**
	 * Quotes a value as an SQL string literal, doubling any single quote inside it: O'Brien
	 * becomes 'O''Brien'. A null becomes the quoted text null, following String.valueOf.
	 */
	private static String toLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
	/**
	 * Static, so it needs no DAO instance. The numeric id is compared to B_TAXPAYER_ID_NO as
	 * quoted text, and the parameter list stays empty because nothing is bound.
	 */
	public static In1099FiscalSendCargo[] getFiscalDataByTaxPayerId(int maxRows, long taxPayerId ) throws GenericRunTimeException {
        List<In1099FiscalSendCargo> v = new ArrayList<In1099FiscalSendCargo>();
        In1099FiscalSendCargo[] colrows = null;
        try {
            String clause = "select * from IN_1099_FISCAL_SEND where "
                    + " B_TAXPAYER_ID_NO = '" + taxPayerId + "'";
        	List<Object> param = new ArrayList<Object>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
        	Collection<Map<String, Object>> results = command.execute();
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		
            for (Map<String, Object> result : results) {
            	In1099FiscalSendCargo newCargo = new In1099FiscalSendCargo();
        		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        		populator.execute();
            	v.add(newCargo);
            }
            colrows = new In1099FiscalSendCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            // The wrapped message carries a fixed prefix ahead of the cause's message.
            throw new GenericRunTimeException("NDCCAP65Assembler------" + e.getMessage(), e);
        }
	}
	
	public In1099FiscalSendCargo[] getFiscalRecsByPayYear(int maxRows, String taxYear) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Column name and quoted year form the whole condition, with no leading WHERE keyword.
			String whereClause = "B_pay_year =" + toLiteral(taxYear);
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Matches both pay year and taxpayer id, each quoted through toLiteral.
	 */
	public In1099FiscalSendCargo[] getFiscalRecsByTinNumAndPayYear(int maxRows, String tinNum, String taxYear) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = new StringBuilder("B_pay_year =").append(toLiteral(taxYear))
			.append(" and B_TAXPAYER_ID_NO =").append(toLiteral(tinNum)).toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Copies whatever getAll returns for the where-clause map into an array of the same size and
	 * order.
	 */
	private In1099FiscalSendCargo[] getReturnCargo (Map<String, Object> map) throws CheckedApplicationException{
		
		Collection<In1099FiscalSendCargo> coll = getAll(map);
		
		In1099FiscalSendCargo[] colrows = new In1099FiscalSendCargo[coll.size()]; 
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Removes every row for the pay year, which is bound as the single parameter.
	 */
	public void deleteByBPayYear(int maxRows, String taxYear) throws GenericRunTimeException {
		String DELETE_FISCAl_SQL = " DELETE FROM IN_1099_FISCAL_SEND WHERE B_pay_year = ? ";
		List<Object> params = new ArrayList<Object>();

		try {
			params.add(taxYear);
		
		Command command = this.getSqlCommandForUpdate(DELETE_FISCAl_SQL, params);
		command.execute();
	
		}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The 1099 records of the taxpayer id, as getFiscalDataByTaxPayerId (values: taxpayer id number).
	 */
	public In1099FiscalSendCargo[] getAmtIn1099Fiscal(int maxRows, Long tinNum) throws GenericRunTimeException {
		// A null tinNum throws NullPointerException here on unboxing, before the lookup runs.
		return getFiscalDataByTaxPayerId(maxRows, tinNum.longValue());
	}
}
