package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual maps for a monthly run from the cargo arrays in indvNonFinInfo. Each map
 * is keyed by a Long individual id, and each value is a typed cargo array in input order.
 */
public class EdDcUtil 
{
	/**
	 * Every method reads its cargo arrays from this field without a null check, so it has to be
	 * set before any method is called.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;


	/**
	 * Returns the health concern detail records whose individual id and detail sequence match a
	 * health concern record that survived detDcHealthConcernInfoMonthlyHM. The detail records
	 * themselves get no date check here.
	 */
	public Map getDcHealthConcernDetailInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the HealthConcernCargo map
			Map mParent = detDcHealthConcernInfoMonthlyHM(edh);
			// A null detail array returns null rather than an empty map. No matches returns an
			// empty map.
			DcHealthConcernDetailCargo[] arrChild = indvNonFinInfo.getDcHealthConcernDetailCargo();
			if(arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcHealthConcernCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				// The value is cast to DcHealthConcernCargo[], so the parent map must hold typed
				// arrays, not lists.
				arrParent = (DcHealthConcernCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// A detail record is added once for every parent it matches, so it can
							// appear more than once in the result.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getHealthConcernDetailSeq() == arrParent[i].getHealthConcernId())
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add((DcHealthConcernDetailCargo)arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcHealthConcernDetailCargo[]) alTemp.toArray(new DcHealthConcernDetailCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    // Group the matched detail records by individual id
		    for( int k=0 ;k < kLength; k++)
		    {
		    	// Appending keeps each individual's records in the order they were matched.
		    	tempIndvId = new Long( ( (DcHealthConcernDetailCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    // Replace each list with a typed array
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	// Putting onto a key that is already in the HashMap is not a structural change, so
		    	// this key-set iterator stays valid while values are swapped.
		    	hmResult.put(lTempIndvId, arrayList.toArray(new DcHealthConcernDetailCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(2,"EdDcUtil","detDcHealthConcernDetailInfoMonthlyHM", e);
		}
	}
	
	
	/**
	 * Keeps level of care records that pass isValidRecordForNonISP and groups them by individual
	 * with no de-duplication. A null cargo array gives an empty map. Exceptions are not wrapped
	 * here.
	 */
	public Map detDcLevelOfCareInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = indvNonFinInfo.getDcLevelOfCareCargo();
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcLevelOfCareCargo !=null)
			iLength = arrDcLevelOfCareCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = ((DcLevelOfCareCargo ) arrDcLevelOfCareCargo[i]).getEffBeginDt();
			tsEffEndDt = ((DcLevelOfCareCargo ) arrDcLevelOfCareCargo[i]).getEffEndDt();
			if(!isValidRecordForNonISP(tsEffBegDt, tsEffEndDt, edh))
				continue;
			
			alTemp.add((DcLevelOfCareCargo) arrDcLevelOfCareCargo[i]);
			
		}
		
	    arrFromCargo = (DcLevelOfCareCargo[]) alTemp.toArray(new DcLevelOfCareCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	// Long keys compare by value, so a fresh Long for the same id finds the existing
	    	// entry.
	    	if ( !hmResult.containsKey(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcLevelOfCareCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	
	/**
	 * Keeps records that pass isValidRecordIndvDateBased, then collapses a run of kept records
	 * with the same individual and detail id into the last one of that run. Example: individual 5
	 * with detail ids 7, 7, 9 and individual 6 with 7 gives 5:7 (the second), 5:9 and 6:7. Only
	 * neighbouring records are compared, so the input order decides what counts as a duplicate.
	 */
	public Map detDcLtcNonCoopInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = indvNonFinInfo.getDcLtcNonCoopCargo();
		long lNonCorpDetailId = 0;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcLtcNonCoopCargo !=null)
			iLength = arrDcLtcNonCoopCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = ((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getEffBeginDt();
			tsEffEndDt = ((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getEffEndDt();
			// Records skipped here do not update lIndvId or lNonCorpDetailId, so a run continues
			// across them. Kept records with ids 7, (skipped 8), 7 still collapse to one.
			if(!isValidRecordIndvDateBased((((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getIndvId()), tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual resets the tracked detail id, so a run never crosses from one
			// individual to the next.
			if(((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getIndvId() != lIndvId)
			{
				lIndvId = ((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getIndvId();
				lNonCorpDetailId = 0;
			}
			// A consecutive record with the same detail id replaces the previous one
			if(((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getNonCorpDetailId() == lNonCorpDetailId)
			{
				// The later record takes the earlier one's place in the list, keeping its
				// position.
				alTemp.set(alTemp.size()-1, (DcLtcNonCoopCargo) arrDcLtcNonCoopCargo[i]);
				lNonCorpDetailId = ((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getNonCorpDetailId();
			}
			else
			{
				alTemp.add((DcLtcNonCoopCargo) arrDcLtcNonCoopCargo[i]);
				lNonCorpDetailId = ((DcLtcNonCoopCargo ) arrDcLtcNonCoopCargo[i]).getNonCorpDetailId();
			}
		}
		
	    arrFromCargo = (DcLtcNonCoopCargo[]) alTemp.toArray(new DcLtcNonCoopCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	/**
	 * Keeps service plan records whose dates pass isValidRecordForOthers. It then collapses a run
	 * of kept records with the same individual and type of assistance code into the last one.
	 * Example: codes X, X, Y, X for one individual give the second X, Y and the last X. The last X
	 * is not merged because it doesn't follow another X.
	 */
	public Map detDcServicePlanInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcServicePlanCargo[] arrDcServicePlanCargo = indvNonFinInfo.getDcServicePlanCargo();
		String sToA = null;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcServicePlanCargo !=null)
			iLength = arrDcServicePlanCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
		
		  tsEffBegDt = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getServicePlanBeginDt();
	      tsEffEndDt = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getServicePlanEndDt();

		  // Fall back to the effective dates when the service plan dates are missing
		  if (tsEffBegDt==null)
				 tsEffBegDt = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getEffBeginDt();
			// Each date falls back on its own. A plan with only an end date is checked from its
			// effective begin date to its plan end date.
			if (tsEffEndDt==null)
				 tsEffEndDt = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getEffEndDt();
		   
			if(!isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual clears the tracked code, so a run never crosses from one individual
			// to the next.
			if(((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getIndvId() != lIndvId)
			{
				lIndvId = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getIndvId();
				sToA = null;
			}
			// A consecutive record with the same type of assistance replaces the previous one
			if(((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getTypeOfAssistanceCd().equals(sToA))
			{
				alTemp.set(alTemp.size()-1, (DcServicePlanCargo) arrDcServicePlanCargo[i]);
				sToA = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getTypeOfAssistanceCd();
			}
			else
			{
				alTemp.add((DcServicePlanCargo) arrDcServicePlanCargo[i]);
				sToA = ((DcServicePlanCargo ) arrDcServicePlanCargo[i]).getTypeOfAssistanceCd();
			}
		}
		
	    arrFromCargo = (DcServicePlanCargo[]) alTemp.toArray(new DcServicePlanCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcServicePlanCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	/**
	 * Returns the service plan detail records whose individual id and type of assistance code
	 * match a service plan kept by detDcServicePlanInfoMonthlyHM. Details of plans dropped by the
	 * date check or the collapse are matched only through a kept plan with the same code.
	 */
	public Map getDcServicePlanDetailInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the ServicePlanCargo map
			Map mParent = detDcServicePlanInfoMonthlyHM(edh);
			DcServicePlanDetailCargo[] arrChild = indvNonFinInfo.getDcServicePlanDetailCargo();
			// A null detail array returns null rather than an empty map.
			if(arrChild == null)
				return null;	
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				arrParent = (DcServicePlanCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// If two kept plans for one individual share a code, each matching
							// detail record is added twice.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getTypeOfAssistanceCd().equals(arrParent[i].getTypeOfAssistanceCd()))
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add((DcServicePlanDetailCargo)arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcServicePlanDetailCargo[]) alTemp.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    for( int k=0 ;k < kLength; k++)
		    {
		    	tempIndvId = new Long( ( (DcServicePlanDetailCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	// The values must stay DcServicePlanDetailCargo[], because
		    	// getDcServicePlanItemInfoMonthlyHM casts them to that type.
		    	hmResult.put(lTempIndvId, (DcServicePlanDetailCargo[]) arrayList.toArray(new DcServicePlanDetailCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(2,"EdDcUtil","detDcServicePlanDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the service plan item records whose individual id and service plan detail id match a
	 * record in the detail map. The result therefore depends on both the plan and the detail
	 * steps.
	 */
	public Map getDcServicePlanItemInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the ServicePlanDetailCargo map
			Map mParent = getDcServicePlanDetailInfoMonthlyHM(edh);
			DcServicePlanItemCargo[] arrChild = indvNonFinInfo.getDcServicePlanItemCargo();
			// A null item array returns null rather than an empty map.
			if(arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanDetailCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				arrParent = (DcServicePlanDetailCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// An item record is added once for every detail record it matches.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getSrvPlanDetailId() == arrParent[i].getSrvPlanDetailId())
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add((DcServicePlanItemCargo)arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcServicePlanItemCargo[]) alTemp.toArray(new DcServicePlanItemCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    for( int k=0 ;k < kLength; k++)
		    {
		    	tempIndvId = new Long( ( (DcServicePlanItemCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	hmResult.put(lTempIndvId, (DcServicePlanItemCargo[]) arrayList.toArray(new DcServicePlanItemCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(2,"EdDcUtil","detDcServicePlanItemInfoMonthlyHM", e);
		}
	}
	
	
	/**
	 * Works like detDcLtcNonCoopInfoMonthlyHM, keyed on the document sequence. Records that pass
	 * isValidRecordIndvDateBased are kept, and a run with the same individual and document
	 * sequence collapses into its last record.
	 */
	public Map detDcSignedDocumentInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcSignedDocumentCargo[] arrDcSignedDocumentCargo = indvNonFinInfo.getDcSignedDocumentCargo();
		long lDocumentSeq = 0;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcSignedDocumentCargo !=null)
			iLength = arrDcSignedDocumentCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = ((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getEffBeginDt();
			tsEffEndDt = ((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getEffEndDt();
			// Skipped records do not update lIndvId or lDocumentSeq, so a run of equal sequences
			// continues across them.
			if(!isValidRecordIndvDateBased((((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getIndvId()), tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual resets the tracked sequence, so a run never crosses from one
			// individual to the next.
			if(((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getIndvId() != lIndvId)
			{
				lIndvId = ((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getIndvId();
				lDocumentSeq = 0;
			}
			// A consecutive record with the same document sequence replaces the previous one
			if(((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getDocumentSeq() == lDocumentSeq)
			{
				alTemp.set(alTemp.size()-1, (DcSignedDocumentCargo) arrDcSignedDocumentCargo[i]);
				lDocumentSeq = ((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getDocumentSeq();
			}
			else
			{
				alTemp.add((DcSignedDocumentCargo) arrDcSignedDocumentCargo[i]);
				lDocumentSeq = ((DcSignedDocumentCargo ) arrDcSignedDocumentCargo[i]).getDocumentSeq();
			}
		}
		
	    arrFromCargo = (DcSignedDocumentCargo[]) alTemp.toArray(new DcSignedDocumentCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcSignedDocumentCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	
	
}
