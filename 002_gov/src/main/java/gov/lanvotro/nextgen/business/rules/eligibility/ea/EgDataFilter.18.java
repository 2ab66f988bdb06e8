package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EgDataFilter
{
	/**
	 * <p> This instance variable indicates monthly basis. </p>
	 *
	 */
	private char endOfMonth = 'e';

	/**
	 * <p> This instance variable holds EgValidator object. </p>
	 *
	 */
	private EgValidator validator = null;

	/**
	 * <p> This instance variable holds EgDataHandler object. </p>
	 *
	 */
	private EgDataHandler dataHandler;

	/**
	 * <p> This method returns Hash Map of DcToaIhfsDetailsCargo
	 * objects filtered for most recent record by individual id
	 *  for monthly time basis</p>
	 * @return HashMap
	 */
	public HashMap filterToaIhfsDetailsInfoMonthlyHMEOM() throws EDBCException {

	    // Result maps a Long individual id to a single DcToaIhfsDetailsCargo. An empty input array
	    // gives an empty map.
	    int iLength = 0;
	    Timestamp tsEffBegDt = null;
	    Timestamp tsEffEndDt = null;
	    DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaIhfsDetailsCargo();
	    long lIhfsId = 0;
	    // Individual id of the record currently being processed
	    long lIndvId = 0;
	    ArrayList alTemp = null;
	    Object[] arrFromCargo = null;
	    HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
	    iLength = arrDcToaIhfsDetailsCargo.length;
	    DcToaIhfsDetailsCargo tempCargo = null;
	    for(int i=0; i<iLength; i++)
	    {

	        tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
	        tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
	        // Only records whose effective dates pass the pre-strike date check on the
	        // end-of-month basis go on; the rest never reach the result.
	        if(validator.isValidRecordPreStrikeDtBased(this.endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler))
	        {
	            // Records must come grouped by individual and ihfs id, because only a record right
	            // after a kept one with the same ids replaces it. Non-adjacent duplicates are both
	            // kept. Changing individual resets the last ihfs id to 0.
	            if(arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId)
	            {
	                lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
	                lIhfsId = 0;
	            }
	            // A later record with the same id replaces the previous one
	            if(arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId)
	            {
	                alTemp.set(alTemp.size()-1, arrDcToaIhfsDetailsCargo[i]);
	                lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
	            }
	            else
	            {
	                alTemp.add(arrDcToaIhfsDetailsCargo[i]);
	                lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
	            }
	        }
	    }
	    arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);
	    for(int i=0; i<arrFromCargo.length; i++)
	    {
	        // Per individual, the map keeps the record with the latest effective begin date. Ties
	        // keep the earlier record, since after() is strict. Example: for individual 7, an ihfs
	        // 3 record and a later-beginning ihfs 4 record leave only the ihfs 4 record under key
	        // 7.
	        if(!hmResult.containsKey(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId())))
	        {
	            hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()), arrFromCargo[i]);
	        }
	        else
	        {
	            tempCargo = (DcToaIhfsDetailsCargo)hmResult.get(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()));
	            if(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getEffBeginDt().after(tempCargo.getEffBeginDt()))
	            {
	                hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()), arrFromCargo[i]);
	            }
	        }
	    }
	    return hmResult;
	}

	/**
	 * <p> This method filters Unearned Income info for monthly basis. </p>
	 * @throws EDBCException EDBCException
	 * @return HashMap if cargo is not null, else returns null
	 */
	public HashMap filterUnearnedIncomeInfoMonthlyHMEOM() throws EDBCException {

		DcUnearnedIncomeCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedIncomeCargo();
		// A null cargo array returns null, while an empty one returns an empty map, so callers
		// must handle both.
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		// Unearned income sequence number of the record currently being processed
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcUnearnedIncomeCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = (DcUnearnedIncomeCargo)arrCargo[i];
		        tsEffBegDt = cargo.getEffBeginDt();
		        tsEffEndDt = cargo.getEffEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        if(validator.isValidRecordPreStrikeDtBased(this.endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler))
		        {
		            // indvId starts as null, so the first valid record always resets the sequence
		            // tracker.
		            if(!tempIndvId.equals(indvId))
		            {
		                indvId =  new Long(cargo.getIndvId());
		                seqNum = 0;
		            }
		            // Adjacent records of one individual with the same sequence number collapse
		            // into the last one. Example: for individual 5, records with seq 1, seq 1, seq
		            // 2 keep the second seq-1 record and the seq-2 record.
		            if(cargo.getUnearnedSeqNum() == seqNum)
		            {
		                alTemp.set(alTemp.size()-1, arrCargo[i]);
		                seqNum = cargo.getUnearnedSeqNum();
		            }
		            else
		            {
		                alTemp.add(cargo);
		                seqNum = cargo.getUnearnedSeqNum();
		            }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeCargo[])alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    // Groups records per individual in input order, first into lists and then into arrays.
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Replacing the value of an existing key is not a structural change to a HashMap,
		        // so this put inside the key-set loop does not throw
		        // ConcurrentModificationException. Each value ends as a DcUnearnedIncomeCargo
		        // array.
		        hmResult.put(lTempIndvId, (DcUnearnedIncomeCargo[])arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         // Any exception, runtime ones included, leaves as an EDBCException that wraps the
	         // cause.
	         throw new EDBCException(2, "EdDcUtil", "filterUnearnedIncomeInfoMonthlyHM", e);
	    }
	}

	/**
	 * <p> This method returns HashMap of Unearned Income Budget info. </p>
	 * @return HashMap
	 * @throws EDBCException EDBCException
	 */
	public Map getDcUnEarnedIncomeBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		Map mParent = null;
		DcUnearnedIncomeBudgetCargo[] arrChild = null;
		int iChildLength = 0;
		try
		{
		    // The values of the parent map are cast to DcUnearnedIncomeCargo arrays below, keyed
		    // by individual id.
		    mParent = filterUnearnedIncomeInfoMonthlyHM();

			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeBudgetCargo();
			// Returns null when there are no budget records, even if parent records exist.
			if(arrChild == null)
			{
				return null;
			}
			iChildLength = arrChild.length;
		    Set se = mParent.keySet();
		    Iterator it = se.iterator();
		    ArrayList alTemp = new ArrayList();
		    DcUnearnedIncomeCargo[] arrParent = null;
		    int iTemp = 0;
		    while(it.hasNext())
		    {
		        arrParent = (DcUnearnedIncomeCargo[])mParent.get(it.next());
		        iTemp = 0;
		        if(arrParent != null)
		        {
		            iTemp = arrParent.length;
		        }
		        for(int i=0; i<iTemp; i++)
		        {
		            for(int j=0; j<iChildLength; j++)
		            {
		                // A budget record is kept for a parent when individual id and unearned
		                // sequence number match and its budget dates pass the financial check. The
		                // loop costs parents times budget records.
		                if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
	                    arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum() &&
	                    validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler))
	                    {
	                        alTemp.add(arrChild[j]);
	                    }
		            }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    ArrayList arrayList = null;
		    for(int k=0; k<kLength; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    // This walks the parent key set, not the result's. Every result key came from a
		    // matched parent, so every result list is converted to an array here.
		    Iterator itr = se.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Individuals without a matching budget record have no list
		        if(arrayList != null)
		        {
		            hmResult.put(lTempIndvId, (DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
		        }
		    }
		    return hmResult;
		}
		catch(Exception e)
		{
		    throw new EDBCException(2, "EdDcUtil", "getDcUnEarnedIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns next-month unearned income budget records as arrays per individual id. Returns null
	 * when the budget array is null and an empty map when nothing passes the checks.
	 */
	public Map getDcUnEarnedIncomeBudgetNextMonthInfoHM() throws EDBCException {

		DcUnearnedIncomeBudgetCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeBudgetCargo();
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcUnearnedIncomeBudgetCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = (DcUnearnedIncomeBudgetCargo)arrCargo[i];
		        tsBudgetBegDt = cargo.getBudgetBeginDt();
		        tsBudgetEndDt = cargo.getBudgetEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        // This check depends only on dataHandler, not on the record. When it fails, no
		        // record is kept and the result is an empty map.
		        if(validator.isValidApplicationMonthFS(dataHandler))
		        {
			        if(validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler))
			        {
			            if(!tempIndvId.equals(indvId))
			            {
			                indvId =  new Long(cargo.getIndvId());
			                seqNum = 0;
			            }
			            // As in the monthly filter, adjacent records of one individual with the
			            // same unearned sequence number collapse into the last one.
			            if(cargo.getUnearnedSeqNum() == seqNum)
			            {
			                alTemp.set(alTemp.size()-1, arrCargo[i]);
			                seqNum = cargo.getUnearnedSeqNum();
			            }
			            else
			            {
			                alTemp.add(cargo);
			                seqNum = cargo.getUnearnedSeqNum();
			            }
			        }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Replaces the value of an existing key only, so the key-set iteration stays
		        // valid.
		        hmResult.put(lTempIndvId, (DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         throw new EDBCException(2, "EdDcUtil", "getDcUnEarnedIncomeBudgetNextMonthInfoHM", e);
	    }
	}

	/**
	 * <p> This method returns hash map of room board budget
	 * info. </p>
	 *
	 */
	public Map getDcRoomBoardIncomeBudgetInfoMonthlyHM() throws EDBCException {

		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		Map mParent = null;
		DcRoomBoardIncBudgetCargo[] arrChild = null;
		int iChildLength = 0;
		try
		{
		    // The values of the parent map are cast to DcRoomBoardIncomeCargo arrays below, keyed
		    // by individual id.
		    mParent = filterRoomBoardIncomeInfoMonthlyHM();

			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncBudgetCargo();
			if(arrChild == null)
			{
				// Returns null when there are no room board budget records, even if parent records
				// exist.
				return null;
			}
			iChildLength = arrChild.length;
		    Set se = mParent.keySet();
		    Iterator it = se.iterator();
		    ArrayList alTemp = new ArrayList();
		    DcRoomBoardIncomeCargo[] arrParent = null;
		    int iTemp = 0;
		    while(it.hasNext())
		    {
		        arrParent = (DcRoomBoardIncomeCargo[])mParent.get(it.next());
		        iTemp = 0;
		        if(arrParent != null)
		        {
		            iTemp = arrParent.length;
		        }
		        for(int i=0; i<iTemp; i++)
		        {
		            for(int j=0; j<iChildLength; j++)
		            {
		                // Joins by individual id and room board sequence number. Only budget
		                // records whose dates pass the financial check are kept.
		                if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
	                    arrChild[j].getRoomBoardSeqNum() == arrParent[i].getRoomBoardSeqNum() &&
	                    validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler))
	                    {
	                        alTemp.add(arrChild[j]);
	                    }
		            }
		        }
		    }
		    arrFromCargo = (DcRoomBoardIncBudgetCargo[])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    ArrayList arrayList = null;
		    for(int k=0; k<kLength; k++)
		    {
		        tempIndvId = new Long(((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    // Walks the parent key set. Result keys are a subset of it, so all result lists get
		    // converted.
		    Iterator itr = se.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Individuals without a matching budget record have no list
		        if(arrayList != null)
		        {
		            hmResult.put(lTempIndvId, (DcRoomBoardIncBudgetCargo[])arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.size()]));
		        }
		    }
		    return hmResult;
		}
		catch(Exception e)
		{
		    throw new EDBCException(2, "EdDcUtil", "getDcRoomBoardIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns next-month room board budget records as arrays per individual id. Returns null for a
	 * null budget array and an empty map when nothing passes.
	 */
	public Map getDcRoomBoardIncomeBudgetNextMonthInfoHM() throws EDBCException {

		DcRoomBoardIncBudgetCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncBudgetCargo();
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcRoomBoardIncBudgetCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = (DcRoomBoardIncBudgetCargo)arrCargo[i];
		        tsBudgetBegDt = cargo.getBudgetBeginDt();
		        tsBudgetEndDt = cargo.getBudgetEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        // Depends only on dataHandler. If it fails, every record is skipped.
		        if(validator.isValidApplicationMonthFS(dataHandler))
		        {
			        if(validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler))
			        {
			            if(!tempIndvId.equals(indvId))
			            {
			                indvId =  new Long(cargo.getIndvId());
			                seqNum = 0;
			            }
			            // Adjacent records of one individual with the same room board sequence
			            // number collapse into the last one.
			            if(cargo.getRoomBoardSeqNum() == seqNum)
			            {
			                alTemp.set(alTemp.size()-1, arrCargo[i]);
			                seqNum = cargo.getRoomBoardSeqNum();
			            }
			            else
			            {
			                alTemp.add(cargo);
			                seqNum = cargo.getRoomBoardSeqNum();
			            }
			        }
		        }
		    }
		    arrFromCargo = (DcRoomBoardIncBudgetCargo[])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Only replaces values of existing keys, so the iterator is not invalidated.
		        hmResult.put(lTempIndvId, (DcRoomBoardIncBudgetCargo[])arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         throw new EDBCException(2, "EdDcUtil", "getDcRoomBoardIncomeBudgetNextMonthInfoHM", e);
	    }
	}
}
