package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcWageCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIevsTwcWageGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO created to add custom methods for
 * finder methods
 */

public class InIevsTwcWageDAO extends InIevsTwcWageGenDAO {
	/**
	 * Finds the wages by response received date.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsTwcWageCargo[] findByResponseDt(int maxRows, InIevsTwcWageCargo cargo)throws GenericRunTimeException 
	{
		Debug.println("findByResponseDt maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("RESPONSE_RECV_DT",cargo.getResponseRecvDt());
			Collection<InIevsTwcWageCargo> coll=getAll(map);
			InIevsTwcWageCargo[] colrows = new InIevsTwcWageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the wages by individual id and response received date.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsTwcWageCargo[] findByIndvIdResponseDt(int maxRows, InIevsTwcWageCargo cargo)throws GenericRunTimeException 
	{
		Debug.println("findByIndvIdResponseDt maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			map.put("RESPONSE_RECV_DT",cargo.getResponseRecvDt());
			Collection<InIevsTwcWageCargo> coll=getAll(map);
			InIevsTwcWageCargo[] colrows = new InIevsTwcWageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds all unprocessed wages; the cargo is only logged.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsTwcWageCargo[] findByIndvIdProcessFlg(int maxRows, InIevsTwcWageCargo cargo)throws GenericRunTimeException 
	{
		Debug.println("findByIndvIdProcessFlg maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("PROCESS_FLAG","N");
			Collection<InIevsTwcWageCargo> coll=getAll(map);
			InIevsTwcWageCargo[] colrows = new InIevsTwcWageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
