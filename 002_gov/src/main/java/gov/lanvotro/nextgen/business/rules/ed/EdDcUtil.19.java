package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each method turns one resource type of the individual's cargo into a map from indv_id (as a
 * Long) to an array of that individual's qualifying records. It keeps only the latest version of
 * each key and, for a VCL change, only records reported on or after the authorization date. The
 * latest-version search compares each record only with the one kept just before it. Input must
 * therefore list all versions of a key next to each other, newest last.
 */
public class EdDcUtil  
{


	//DC_JOINT_OWNERSHIP
	public Map detDcJointOwnershipInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcJointOwnershipCargo [] arrJoint = rdh.getIndivResInfo().getDcJointOwnership();

		// seqnum holder for comparing
		long lSeqNum =0 ;
		// indv_id, resource type and joint owner seqnum holders for comparing
		long lIndvId = 0;
		String sResourceTypeCd = null;
		long lJointOwnerSeqNum = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		// The array is read before the try block, so a null array escapes as a
		// NullPointerException instead of an EDBCException. An empty array yields an empty map.
		int iLength = arrJoint.length;
		int i = 0;
		try
		{
			hmResult = new HashMap();
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrJoint[i].getEffBeginDt();
				tsEffEndDt = arrJoint[i].getEffEndDt();

				// Records that fail the date check are skipped without touching the holders, so
				// they do not split two versions of the same key.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest
					/**
					 *  find latest for each month: a record with the same
					 *  indv_id, resource type, sequence number and joint owner
					 *  sequence number as the previous one replaces it.
					 */
					if (arrJoint[i].getIndvId() == lIndvId) {
						// For a first record with indv_id 0 the stored type is still null, so
						// equals returns false and the record is appended. A null resource type on
						// a record throws here and is wrapped as an EDBCException.
						if (arrJoint[i].getResourceTypeCd().equals(sResourceTypeCd)) {
							if (arrJoint[i].getSequenceNum() == lSeqNum) {
								if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {
									// Same indv_id, resource type, sequence number and joint owner
									// sequence number: the later record overwrites the last kept
									// one, so versions A then B leave only B.
									alTemp.set(alTemp.size()-1, arrJoint[i]);
									lSeqNum = arrJoint[i].getSequenceNum();
								} else {
									// Same sequence number but another joint owner gets its own
									// entry, e.g. owners 1 and 2 of sequence 5 give two entries.
									alTemp.add(arrJoint[i]);
									lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
								}
							} else {
								// A new sequence number starts a new entry and also resets the
								// owner holder, so owner numbers are compared only within one
								// sequence.
								alTemp.add(arrJoint[i]);
								lSeqNum = arrJoint[i].getSequenceNum();
								lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
							}
						} else {
							alTemp.add(arrJoint[i]);
							sResourceTypeCd = arrJoint[i].getResourceTypeCd();
							lSeqNum = arrJoint[i].getSequenceNum();
							lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
						}
					} else {
						// A new individual resets all four holders from this record.
						alTemp.add(arrJoint[i]);
						lIndvId = arrJoint[i].getIndvId();
						sResourceTypeCd = arrJoint[i].getResourceTypeCd();
						lSeqNum = arrJoint[i].getSequenceNum();
						lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			// The VCL flag is read on every pass. When it is false the loop only advances the
			// iterator, and every record is kept.
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Only records reported strictly before the authorization date are removed;
					// one reported on that date stays. A null report date throws and is wrapped.
					if (((DcJointOwnershipCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			// The typed array lets the later casts to DcJointOwnershipCargo[] succeed.
			arrFromCargo = (DcJointOwnershipCargo[])(DcJointOwnershipCargo[]) alTemp.toArray( new DcJointOwnershipCargo[alTemp.size()] );

			ArrayList arrayList = null;
			DcJointOwnershipCargo[] arrTemp   = null;
			int j = 0;
			int arrFromCargoLen = arrFromCargo.length;
			int arrTempLen = 0;
			// Grouping keeps the order of the filtered list, e.g. kept records a, b for id 7 and c
			// for id 9 give {7=[a,b], 9=[c]}.
			for (i=0;i<arrFromCargoLen;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), ((DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[ arrayList.size()])));
				}
				else
				{
					// Each further record for an individual replaces the stored array with a new
					// one, one element longer.
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcJointOwnershipCargo[])hmResult.get(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					arrTempLen = arrTemp.length;
					for (j=0;j<arrTempLen;j++)
					{
						arrayList.add(arrTemp[j]);
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), ((DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Any failure in the loops is rethrown as an EDBCException with code 2.
			throw new EDBCException(2, "EdDcUtil", "getJointCargoForAPeriod", e);
		}
	}

	/**
	 *
	 * determine the Life Insurance info that falls within current month
	 */
	//DC_LIFE_INSURANCE
	public Map detDcLifeInsuranceInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLifeInsuranceCargo [] arrLifeInsurance = rdh.getIndivResInfo().getDcLifeInsurance();

		// seqnum holder for comparing
		long lSeqNum =0 ;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		// As in the other methods, a null array fails here outside the try block.
		int iLength = arrLifeInsurance.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
				tsEffEndDt = arrLifeInsurance[i].getEffEndDt();

				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLifeInsurance[i].getIndvId() != lIndvId) {
						lIndvId = arrLifeInsurance[i].getIndvId();
						// This relies on sequence numbers other than 0. With the holder at 0, a
						// nonzero number always differs, so the first record of a new individual
						// is appended.
						lSeqNum = 0;
					}
					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {
						// A repeat of the previous sequence number replaces the last kept entry,
						// e.g. sequence numbers 3, 3, 4 keep the second 3 and the 4.
						alTemp.set(alTemp.size()-1, arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					} else {
						alTemp.add(arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped; a null report date throws and is
					// wrapped.
					if (((DcLifeInsuranceCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}



			ArrayList arrayList = null;
			DcLifeInsuranceCargo[] arrTemp   = null;

			arrFromCargo = (DcLifeInsuranceCargo[])(DcLifeInsuranceCargo[]) alTemp.toArray( new DcLifeInsuranceCargo[alTemp.size()] );

			// One array per individual, in the order the records were kept.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), ((DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLifeInsuranceCargo[])hmResult.get(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (int j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), ((DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Failures are rethrown as an EDBCException with code 2.
			throw new EDBCException(2, "EdDcUtil", "getLifeInsuranceCargoForAPeriod", e);
		}
	}

	/**
	 *
	 * determine the liquid info that falls within current month
	 */
	//DC_LIQUID_RESOURCES
	public Map detDcLiquidResourcesInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLiquidResourcesCargo [] arrLiquid = rdh.getIndivResInfo().getDcLiquidResources();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLiquid.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLiquid[i].getEffBeginDt();
				tsEffEndDt = arrLiquid[i].getEffEndDt();

				// Only date-qualified records move the holders, so a skipped record does not split
				// two versions of one key.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLiquid[i].getIndvId() != lIndvId) {
						lIndvId = arrLiquid[i].getIndvId();
						// Relies on nonzero sequence numbers so the first record of a new
						// individual is appended rather than replacing the previous entry.
						lSeqNum = 0;
					}

					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLiquid[i].getSequenceNum() == lSeqNum) {
						// Same individual and sequence number as the last kept record: this later
						// version takes its place.
						alTemp.set(alTemp.size()-1, arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					} else {
						alTemp.add(arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set; equal
					// dates stay.
					if (((DcLiquidResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLiquidResourcesCargo[])(DcLiquidResourcesCargo[]) alTemp.toArray( new DcLiquidResourcesCargo[alTemp.size()] );

			int j = 0;
			ArrayList arrayList = null;
			DcLiquidResourcesCargo[] arrTemp   = null;
			// Values are rebuilt as new arrays each time an individual gains a record.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLiquidResourcesCargo[])hmResult.get(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil", "getLiquidCargoForAPeriod", e);
		}	}

	/**
	 *
	 * determine the livestock info that falls within current month
	 */
	//DC_LIVESTOCK
	public Map detDcLivestockInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{

		ArrayList arrayList = null;
		DcLivestockCargo[] arrTemp   = null;

		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLivestockCargo [] arrLivestock = rdh.getIndivResInfo().getDcLivestock();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLivestock.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLivestock[i].getEffBeginDt();
				tsEffEndDt = arrLivestock[i].getEffEndDt();

				// Only date-qualified records move the holders.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLivestock[i].getIndvId() != lIndvId) {
						lIndvId = arrLivestock[i].getIndvId();
						// Relies on nonzero sequence numbers so a new individual's first record is
						// appended.
						lSeqNum = 0;
					}
					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLivestock[i].getSequenceNum() == lSeqNum) {
						// The later version of the same individual and sequence number replaces
						// the last kept one.
						alTemp.set(alTemp.size()-1, arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					} else {
						alTemp.add(arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set.
					if (((DcLivestockCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLivestockCargo[])(DcLivestockCargo[]) alTemp.toArray( new DcLivestockCargo[alTemp.size()] );

			// One array per individual, in kept order.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), ((DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLivestockCargo[])hmResult.get(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (int j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), ((DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil", "getLivestockCargoForAPeriod", e);
		}	}

	/**
	 *
	 * determine the lumpsum/other info that falls within current month
	 */
	//DC_LUMP_SUM_RESOURCES
	public Map detDcLumpSumResourcesInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLumpSumResourcesCargo [] arrLumpSum = rdh.getIndivResInfo().getDcLumpSumResources();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLumpSum.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLumpSum[i].getEffBeginDt();
				tsEffEndDt = arrLumpSum[i].getEffEndDt();

				// Only date-qualified records move the holders.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLumpSum[i].getIndvId() != lIndvId) {
						lIndvId = arrLumpSum[i].getIndvId();
						// Relies on nonzero sequence numbers so a new individual's first record is
						// appended.
						lSeqNum = 0;
					}

					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
						// The later version of the same individual and sequence number replaces
						// the last kept one.
						alTemp.set(alTemp.size()-1, arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					} else {
						alTemp.add(arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set.
					if (((DcLumpSumResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLumpSumResourcesCargo[])(DcLumpSumResourcesCargo[]) alTemp.toArray( new DcLumpSumResourcesCargo[alTemp.size()] );

			int j = 0;
			DcLumpSumResourcesCargo[] arrTemp   = null;
			ArrayList arrayList = null;
			int arrFromCargoLen = arrFromCargo.length;
			int arrTempLen = 0;
			// One array per individual, in kept order.
			for (i=0;i<arrFromCargoLen;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					arrTempLen = arrTemp.length;
					for (j=0;j<arrTempLen;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Only this method logs the message before wrapping it as an EDBCException with code
			// 2.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(2, "EdDcUtil", "getLumpSumCargoForAPeriod", e);
		}
	}


}
