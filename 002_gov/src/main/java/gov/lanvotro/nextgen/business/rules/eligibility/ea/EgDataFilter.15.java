package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds per-individual maps of TOA detail records that pass the validator's effective-date check.
 * Each method reads one cargo array from the data handler's non-financial info and keys its result
 * by individual id as a Long.
 */
public class EgDataFilter 
{

	private EgValidator validator = null;
	private EgDataHandler dataHandler = null;

	


	/**
	 * Returns individual id mapped to a DcToaDahsDetailsCargo array. A null source array, or one
	 * with no valid records, gives an empty map.
	 */
	public HashMap filterToaDahsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo = null;
		DcToaDahsDetailsCargo[] arrFromCargo = null;
		arrDcToaDahsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaDahsDetailsCargo();

		long lDahsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaDahsDetailsCargo!= null)
		{
			iLength = arrDcToaDahsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaDahsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDahsDetailsCargo[i].getEffEndDt();

			// Records whose effective dates fail this check are dropped before any collapsing, so
			// they never replace a kept record.
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				// When the individual changes, the remembered id goes back to 0. The same DAHS id
				// under a new individual then starts a new entry instead of replacing the previous
				// individual's record.
				if(arrDcToaDahsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaDahsDetailsCargo[i].getIndvId();						
					lDahsId = 0;
				}

				// Only back-to-back valid records with the same individual and DAHS id are merged,
				// so the input must be ordered by individual and then by DAHS id. For example,
				// with individual 7 the ids 5, 5, 9 keep the second 5 and the 9. If the ids come
				// as 5, 9, 5, all three are kept.
				if((arrDcToaDahsDetailsCargo[i].getDahsId())==lDahsId)
				{
					// The later record in a run overwrites the one already kept, so the last
					// record of each run is the one that stays.
					alTemp.set(alTemp.size()-1,arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
				else
				{
					alTemp.add(arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}							
			}
		}				

		arrFromCargo = (DcToaDahsDetailsCargo[])alTemp.toArray(new DcToaDahsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			// This step groups the collapsed records by individual and keeps their order from the
			// source array.
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		// Each list is swapped for a typed array in place. Putting a value for a key that already
		// exists does not change the map's structure, so this loop does not break the key-set
		// iterator.
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaDahsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same filtering, collapsing and grouping as the DAHS method, applied to ERS records keyed by
	 * ERS id. The values are DcToaErsDetailsCargo arrays.
	 */
	public HashMap filterToaErsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo = null;
		DcToaErsDetailsCargo[] arrFromCargo = null;
		arrDcToaErsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaErsDetailsCargo();

		long lErsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaErsDetailsCargo!= null)
		{
			iLength = arrDcToaErsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaErsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaErsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaErsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaErsDetailsCargo[i].getIndvId();						
					lErsId = 0;
				}	

				// Only adjacent records with the same ERS id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaErsDetailsCargo[i].getErsId())==lErsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
				else
				{
					alTemp.add(arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaErsDetailsCargo[])alTemp.toArray(new DcToaErsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaErsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same steps for HCS records keyed by HCS id. The values are DcToaHcsDetailsCargo arrays.
	 */
	public HashMap filterToaHcsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo = null;
		DcToaHcsDetailsCargo[] arrFromCargo = null;
		arrDcToaHcsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaHcsDetailsCargo();

		long lHcsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaHcsDetailsCargo!= null)
		{
			iLength = arrDcToaHcsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaHcsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaHcsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaHcsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaHcsDetailsCargo[i].getIndvId();						
					lHcsId = 0;						
				}

				// Only adjacent records with the same HCS id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaHcsDetailsCargo[i].getHcsId())==lHcsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
				else
				{
					alTemp.add(arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaHcsDetailsCargo[])alTemp.toArray(new DcToaHcsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaHcsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}


	/**
	 * Same steps for MDCP records keyed by MDCP id. The values are DcToaMdcpDetailsCargo arrays.
	 */
	public HashMap filterToaMdcpDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo = null;
		DcToaMdcpDetailsCargo[] arrFromCargo = null;
		arrDcToaMdcpDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaMdcpDetailsCargo();

		long lMdcpId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaMdcpDetailsCargo!= null)
		{
			iLength = arrDcToaMdcpDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaMdcpDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaMdcpDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaMdcpDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaMdcpDetailsCargo[i].getIndvId();						
					lMdcpId = 0;						
				}


				// Only adjacent records with the same MDCP id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaMdcpDetailsCargo[i].getMdcpId())==lMdcpId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
				else
				{
					alTemp.add(arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaMdcpDetailsCargo[])alTemp.toArray(new DcToaMdcpDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaMdcpDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same steps for PHC records keyed by PHC id. The values are DcToaPhcDetailsCargo arrays.
	 */
	public HashMap filterToaPhcDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = null;
		DcToaPhcDetailsCargo[] arrFromCargo = null;
		arrDcToaPhcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaPhcDetailsCargo();

		long lPhcId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaPhcDetailsCargo!= null)
		{
			iLength = arrDcToaPhcDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaPhcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaPhcDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaPhcDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaPhcDetailsCargo[i].getIndvId();						
					lPhcId = 0;						
				}

				// Only adjacent records with the same PHC id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaPhcDetailsCargo[i].getPhcId())==lPhcId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}
				else
				{
					alTemp.add(arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaPhcDetailsCargo[])alTemp.toArray(new DcToaPhcDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Unlike the other methods, each value here is a single DcToaIhfsDetailsCargo rather than an
	 * array. Callers must cast the value to the cargo type, not to an array.
	 */
	public HashMap filterToaIhfsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = null;
		DcToaIhfsDetailsCargo[] arrFromCargo = null;
		arrDcToaIhfsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaIhfsDetailsCargo();

		long lIhfsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaIhfsDetailsCargo!= null)
		{
			iLength = arrDcToaIhfsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}	
		
		DcToaIhfsDetailsCargo tempCargo = null;
		
		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaIhfsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();						
					lIhfsId = 0;						
				}

				// Adjacent records with the same IHFS id under one individual are merged as in the
				// other methods, before the begin-date pick below.
				if((arrDcToaIhfsDetailsCargo[i].getIhfsId())==lIhfsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}
				else
				{
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		
		// keep only the record with the latest begin date for each individual
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrFromCargo[i]);
			}
			else
			{
				
				tempCargo = (DcToaIhfsDetailsCargo)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				
				// The comparison is strict, so when two records have the same begin date the one
				// earlier in the array stays.
				if(arrFromCargo[i].getEffBeginDt().after(tempCargo.getEffBeginDt())){
					hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrFromCargo[i]);
				}
				
			}	      
		}//for

		return hmResult;
	}


}
