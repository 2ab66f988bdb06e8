package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcClaimsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIevsTwcClaimsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO created to add custom methods for
 * finder methods
 */

public class InIevsTwcClaimsDAO extends InIevsTwcClaimsGenDAO {
	/**
	 * Finds the claims by response received date.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsTwcClaimsCargo[] findByRespRcvDt(int maxRows, InIevsTwcClaimsCargo cargo)throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("RESPONSE_RECV_DT",DateFormatter.getDateForWhereClauseAnsi(cargo.getResponseRecvDt()));
			Collection<InIevsTwcClaimsCargo> coll=getAll(map);
			InIevsTwcClaimsCargo[] colrows = new InIevsTwcClaimsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	
	
}
