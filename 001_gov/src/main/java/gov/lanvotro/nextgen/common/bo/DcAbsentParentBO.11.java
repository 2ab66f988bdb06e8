package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

public class DcAbsentParentBO extends AbstractBO
{

	private void updateEachChildParentRecordInEditMode(DcChildAbsntDetailsCargo apCargo,
			DcChildAbsntDetailsCollection childCollection,
			DcChildAbsntDetailsCargo[] childCargoArr, Map request, boolean createNewRecordFlag) throws Exception
	{
		BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		// This registers on the shared BeanUtilsBean instance, so every later copyProperties in
		// the process also copies null or unconvertible Timestamp values as null instead of
		// throwing a ConversionException.
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		// The child id list must be non-null and comma-separated; any element that is not a number
		// fails later at Long.valueOf.
		String[] clientIdList = apCargo.getChildIdList().split(",");
		List childList = new ArrayList(Arrays.asList(clientIdList));
		String[] newChildList = null;
		// Children named in newChildren are dropped from the edit list, so only previously linked
		// children are rewritten here. A missing or empty newChildren leaves the list whole.
		if (null != apCargo && null != request.get("newChildren") && 
				!"".equals((String) request.get("newChildren")))
		{
			String newlySelectedChildren = (String) request.get("newChildren");
			newChildList = newlySelectedChildren.split(",");
		}
		if (null != newChildList && newChildList.length > 0)
		{
			for (int i = 0; i < newChildList.length; i++)
			{
				if (childList.contains(newChildList[i]))
				{
					childList.remove(newChildList[i]);
				}
			}
		}

		// The list can end up empty when every child is new; then no rows are built and nothing is
		// updated.
		clientIdList = (String[]) childList.toArray(new String[childList
				.size()]);
		try
		{
			DcChildAbsntDetailsCargo tempCargo = null;
			if (null != clientIdList && clientIdList.length > 0)
			{
				apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
				for (int i = 0; i < clientIdList.length; i++)
				{
					tempCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempCargo, apCargo);
					clearAbsentParentData(tempCargo);
					apCargoArr[i] = tempCargo;
					apCargoArr[i]
							.setChildIndvId(Long.valueOf(clientIdList[i]));
				}
			}
			// This replaces only the local reference, so the caller's collection is never filled
			// or changed by this method.
			childCollection = new DcChildAbsntDetailsCollection();
			DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
			if (null != apCargoArr && apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{

					tempChildCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempChildCargo,
							(apCargoArr[i]));

					clearAbsentParentData(tempChildCargo);
					// Set after clearAbsentParentData, so the value from apCargoArr[i] is what
					// gets written, whatever the clear step did to it.
					tempChildCargo.setExemptionRsn1(apCargoArr[i]
							.getExemptionRsn1());
					childCollection.add(tempChildCargo);
				}
			}
			
			if (null != clientIdList && clientIdList.length > 1
					&& null != childCargoArr && childCargoArr.length > 1
					&& null != childCollection && childCollection.size() > 0)
			{
				// Stored keys (seq num, history seq, absent parent seq) are copied onto the
				// rebuilt rows unless createNewRecordFlag is set and the first stored record has
				// no end date; in that case the rows keep whatever keys came from apCargo.
				if(!createNewRecordFlag || null != childCargoArr[0].getEffEndDt()){
				for (int i = 0; i < childCargoArr.length; i++)
				{
					for (DcChildAbsntDetailsCargo temp : childCollection.getResults())
					{
						if (childCargoArr[i].getChildIndvId() == temp.getChildIndvId())
						{
							temp.setSeqNum(childCargoArr[i].getSeqNum());
							temp.setHistorySeq(childCargoArr[i]
									.getHistorySeq());
							temp.setAbsentParentSeqNum(childCargoArr[i]
									.getAbsentParentSeqNum());
							
							// An empty-string switch on the stored record becomes null on the row
							// being saved.
							if (null != childCargoArr[i]
									.getAbsentPrntInfoPrvdSw()
									&& "".equals(childCargoArr[i]
											.getAbsentPrntInfoPrvdSw()))
							{ 
								temp.setAbsentPrntInfoPrvdSw(null);
							}
						}
					}
				}
			}
			}
			if( null != childCollection && childCollection.size() > 0)
			{
				childCollection.update(childCollection);
			}
		}

		catch (Exception e)
		{
			throw e;
		}

	}

	/**
	 * Builds one row per child per absent parent: parents in the first collection get number 1 and
	 * those in the second get number 2. For example, 2 children with one parent in each collection
	 * give 4 rows. When both collections are null or empty, each child gets a single row with
	 * parent number 0 and seq 0.
	 */
	private void addEachChildParentRecord(DcChildAbsntDetailsCargo apCargo,
			DcAbsentParentsCollection newAbsentParentDetailsColl1,
			DcAbsentParentsCollection newAbsentParentDetailsColl2,
			DcChildAbsntDetailsCollection childCollection, String[] clientIdList)
			throws Exception
	{

		BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		DcChildAbsntDetailsCollection childCollectionForDB = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection updateCollection = new DcChildAbsntDetailsCollection();
		try
		{
			DcChildAbsntDetailsCargo tempDB;
			DcChildAbsntDetailsCargo[] childArrFrmDb = null;
			DcChildAbsntDetailsCargo tempCargo = null;
			if (null != clientIdList && clientIdList.length > 0)
			{
				apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
				for (int i = 0; i < clientIdList.length; i++)
				{
					tempCargo = new DcChildAbsntDetailsCargo();
					beanUtilsBean.copyProperties(tempCargo, apCargo);
					clearAbsentParentData(tempCargo);
					// New association rows always start with referral number 0.
					tempCargo.setReferralNum(0L);
					apCargoArr[i] = tempCargo;
					apCargoArr[i]
							.setChildIndvId(Long.valueOf(clientIdList[i]));
					DcChildAbsntDetailsCargo tempCargoFrmDB = new DcChildAbsntDetailsCargo();
					tempCargoFrmDB.setChildIndvId(Long
							.valueOf(clientIdList[i]));
					Object[] paramsForDB = { tempCargoFrmDB };
					childArrFrmDb = (DcChildAbsntDetailsCargo[]) childCollectionForDB
							.select("findByChildIndvId", paramsForDB);
				}
			}
			DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
			if (null != newAbsentParentDetailsColl1 && null != apCargoArr
					&& apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{
					for (DcAbsentParentsCargo temp : newAbsentParentDetailsColl1.getResults())
					{
						tempChildCargo = new DcChildAbsntDetailsCargo();
						beanUtilsBean.copyProperties(tempChildCargo,
								(apCargoArr[i]));
						clearAbsentParentData(tempChildCargo);
						tempChildCargo.setAbsentParentNo(1L);
						tempChildCargo.setAbsentParentSeqNum(temp
								.getAbsentParentSeqNum());
						// A null second collection does not clear the reason; only a non-null
						// empty one does.
						if (newAbsentParentDetailsColl2 != null
								&& newAbsentParentDetailsColl2
										.isEmpty())
						{
							tempChildCargo.setExemptionRsn2(null);
						}
						if(null != childArrFrmDb && childArrFrmDb.length>0){
							for(int j=0;j<childArrFrmDb.length;j++){
								 tempDB = childArrFrmDb[j];
								if(tempDB.getChildIndvId() == tempChildCargo.getChildIndvId()){
									// A stored row with no first exemption reason takes the new
									// one, unless the new one is "NON", and is queued for a
									// separate update.
									if((null == tempDB.getExemptionRsn1())
											&& !"NON"
											.equals(tempChildCargo.getExemptionRsn1())){
										tempDB.setExemptionRsn1(tempChildCargo.getExemptionRsn1());
										updateCollection.add(tempDB);
									}
									// The stored second reason is carried onto the new row only
									// when the new row has none.
									if(null == tempChildCargo.getExemptionRsn2()
											&& null != (tempDB.getExemptionRsn2()) &&(
											null == tempChildCargo.getExemptionRsn2() || 
											"".equals(tempChildCargo.getExemptionRsn2())
											|| " ".equals(tempChildCargo.getExemptionRsn2())))
									{
										tempChildCargo.setExemptionRsn2(tempDB.getExemptionRsn2());
									}
								}
							}
						}
						// "NON" in any case is stored as an empty string, and this runs after the
						// stored-value merge above.
						if ("NON"
								.equalsIgnoreCase(tempChildCargo
										.getExemptionRsn2()))
						{
							tempChildCargo.setExemptionRsn2("");
						}
						childCollection.add(tempChildCargo);
					}
				}
			}
			if (null != newAbsentParentDetailsColl2 && null != apCargoArr
					&& apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{
					for (DcAbsentParentsCargo temp : newAbsentParentDetailsColl2.getResults())
					{
						tempChildCargo = new DcChildAbsntDetailsCargo();
						beanUtilsBean.copyProperties(tempChildCargo,
								(apCargoArr[i]));
						clearAbsentParentData(tempChildCargo);
						tempChildCargo.setAbsentParentNo(2L);
						tempChildCargo.setAbsentParentSeqNum(temp
								.getAbsentParentSeqNum());
						if (newAbsentParentDetailsColl1 != null
								&& newAbsentParentDetailsColl1
										.isEmpty())
						{
							tempChildCargo.setExemptionRsn1(null);
						}
						if(null != childArrFrmDb && childArrFrmDb.length>0){
							for(int j=0;j<childArrFrmDb.length;j++){
								tempDB = childArrFrmDb[j];
								if(tempDB.getChildIndvId() == tempChildCargo.getChildIndvId()){
										if((null == tempDB.getExemptionRsn1())
												&& !"NON"
												.equals(tempChildCargo.getExemptionRsn1())){
											tempDB.setExemptionRsn2(tempChildCargo.getExemptionRsn2());
											updateCollection.add(tempDB);
										}
										if(null == tempChildCargo.getExemptionRsn1()
							                && null != (tempDB.getExemptionRsn1()) &&(
											null == tempChildCargo.getExemptionRsn1() || 
											"".equals(tempChildCargo.getExemptionRsn1())
											|| " ".equals(tempChildCargo.getExemptionRsn1())))
										{
											tempChildCargo.setExemptionRsn1(tempDB.getExemptionRsn1());
										}
								}
							}
						}
						if ("NON"
								.equalsIgnoreCase(tempChildCargo
										.getExemptionRsn1()))
						{
							tempChildCargo.setExemptionRsn1("");
						}
						childCollection.add(tempChildCargo);
					}

				}
			}

			// If new Absent Parent's are not added still the change needs to be
			// saved
			if ((null == newAbsentParentDetailsColl1 || newAbsentParentDetailsColl1
					.isEmpty())
					&& (null == newAbsentParentDetailsColl2 || newAbsentParentDetailsColl2
							.isEmpty())
					&& null != apCargoArr && apCargoArr.length > 0)
			{
				for (int i = 0; i < apCargoArr.length; i++)
				{
					apCargoArr[i].setAbsentParentNo(0L);
					apCargoArr[i].setAbsentParentSeqNum(0L);
					childCollection.add(apCargoArr[i]);
				}
			}

			childCollection.update(childCollection);
			// updateCollection can hold the same stored row more than once, once for each matching
			// parent and child pass.
			updateCollection.update(updateCollection);
		}

		catch (Exception e)
		{
			throw e;
		}

	}

	/**
	 * Returns the Age limit depending upon whether the case has a TF
	 * program.
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private int getAgeLimit(long caseNum) throws ApplicationException,
			FrameworkException
	{
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progArr = null;
		// Any one TF program among several raises the limit to 19; a case with no programs keeps
		// 18.
		int ageLimit = 18;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		progArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNum",
				methodArgs);
		if (progArr != null && progArr.length > 0)
		{
			for (int i = 0; i < progArr.length; i++)
			{
				if ("TF".equalsIgnoreCase(progArr[i].getProgCd()))
				{
					ageLimit = 19;
				}
			}

		}
		return ageLimit;
	}

	/**
	 * Returns individual Id of children associated with one adult in a case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(
			long caseNum) throws Exception
	{
		DcRelationshipsCargo[] results = null;
		DcRelationshipsCollection coll = new DcRelationshipsCollection();
		long[] returnIndvIds = null;

		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcRelationshipsCargo[]) coll.select(
					"findChildsWithOneParentInCaseWithAgeLimit", methodArgs);
		}
		catch (Exception e)
		{
			// Only the message text goes into the RecoveryException; the stack trace is only in
			// the log.
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		// When no rows match, null is returned rather than an empty array, so callers must check
		// for null.
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	/**
	 * Returns the individual Id of children associated with both adult in a
	 * case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(
			long caseNum) throws Exception
	{

		DcRelationshipsCargo[] results = null;
		DcRelationshipsCollection coll = new DcRelationshipsCollection();
		long[] returnIndvIds = null;

		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcRelationshipsCargo[]) coll
					.select(
							"findChildsForBothAbsentParentInCaseWithAgeLimit",
							methodArgs);
		}
		catch (Exception e)
		{
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	/**
	 * Returns the individual ID of the single children in the case.
	 * 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public long[] getSingleChildInHousehold(long caseNum) throws Exception
	{
		DcIndvCargo[] results = null;
		DcIndvCollection coll = new DcIndvCollection();
		long[] returnIndvIds = null;
		Object[] methodArgs = new Object[2];
		methodArgs[0] = caseNum;
		methodArgs[1] = getAgeLimit(caseNum);
		try
		{
			results = (DcIndvCargo[]) coll.select("findSingleChildInHousehold",
					methodArgs);
		}
		catch (Exception e)
		{
			log(7, "********* Exception occurred while retrieving DcRelationships record *********", e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}
		if (results.length > 0)
		{
			returnIndvIds = new long[results.length];
			int j = 0;
			for (int i = 0; i < results.length; i++)
			{
				returnIndvIds[j] = results[i].getIndvId();
				j++;
			}
		}
		return returnIndvIds;
	}

	public DcRelationshipsCargo[] getRelationshipListForAdults(
			List<Long> indvIds, Long childId, long caseNum) throws Exception
	{
		DcRelationshipsCargo[] returnCargo = null;
		try
		{
			DcRelationshipsCollection relationCollection;
			// Ids are quoted and joined for the query, for example [5, 7] gives "'5','7'". A null
			// or empty list passes "".
			String indvs = "";
			if (null != indvIds)
			{
				for (int i = 0; i < indvIds.size(); i++)
				{
					if (0 != i)
					{
						indvs += ",";
					}
					indvs += "'" + indvIds.get(i) + "'";
				}
			}
			Object[] methodArgs = new Object[3];
			methodArgs[0] = indvs;
			methodArgs[1] = childId;
			methodArgs[2] = caseNum;
			relationCollection = new DcRelationshipsCollection();
			returnCargo = (DcRelationshipsCargo[]) relationCollection.select(
					"findRelatedAdultsByCase", methodArgs);
			return returnCargo;
		}
		catch (Exception e)
		{
			log(7, "Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}
	}


/**
 * Used for getting all the Absent Parent Seq Nums for Case Number passed
 * @param caseNum
 * @return AbsentParentSequenceNumber of records
 * @throws Exception
 */
	
	public String getRecordsForSSP(Long caseNum) throws Exception
	{
		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo []apCargoArray = null;
		String records = null;
		try
		{
			log(7, "********* Begin getRecordsForSSP() from DcAbsentParentBO *********");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);
			apCargoArray = (DcAbsentParentsCargo[]) apCollection.select(
					"findByCaseNumber");
			apCollection.clear();		
			if(apCargoArray.length > 0 && null != apCargoArray){
				for(DcAbsentParentsCargo dcabs : apCargoArray){
					// Seq num 0 rows are skipped. For example, seqs 0, 12, 15 give "12,15".
					// Duplicates are kept in result order, and null is returned when nothing
					// qualifies.
					if(0L != dcabs.getAbsentParentSeqNum()){
						if(null == records){
							records = String.valueOf(dcabs.getAbsentParentSeqNum());
						}else{
							records = records + "," + String.valueOf(dcabs.getAbsentParentSeqNum());
						}
					}
				}
			}
			return records;
		}
		catch (Exception te)
		{
			log(7, "***** Exception occurred in getRecordsForSSP() from DcAbsentParentBO *****");
			throw te;
		}
	}
	
	 public void deleteAbsentParentOnChildIndvId(DcChildAbsntDetailsCargo childAbsentParentcargo) throws Exception
	  {
	    long absentParentSeqNum;
	    DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
	    DcChildAbsntDetailsCollection deleteChildCollection = new DcChildAbsntDetailsCollection();
	    new DcChildAbsntDetailsCargo();
	    DcAbsentParentsCollection parentCollection = new DcAbsentParentsCollection();
	    DcAbsentParentsCargo[] parentCargo = null;
	    Object[] params = new Object[1];
	    DcChildAbsntDetailsCargo[] apCargoArr = null;
	    try {
	      log(7, "********* Begin deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *********");
	      absentParentSeqNum = childAbsentParentcargo.getAbsentParentSeqNum();
	      // Seq num 0 means no parent is linked, so only the child row is deleted and the parent
	      // is left alone.
	      if (0L !=  absentParentSeqNum) {
	        params[0] = Long.valueOf(absentParentSeqNum);
	        // The lookup runs before the delete so that the count still includes this child's own
	        // row; a count of 1 below means no other child points at the parent.
	        apCargoArr = (DcChildAbsntDetailsCargo[])(DcChildAbsntDetailsCargo[])childCollection.select("findByParentSeqNum", params);
	      }
	      deleteChildCollection.add(childAbsentParentcargo);
	      deleteChildCollection.delete(deleteChildCollection);
	      // The parent record goes only when this child was its last association
	      if ((0L != absentParentSeqNum) && 
	        (null != apCargoArr) && (apCargoArr.length == 1)) {
	        parentCargo = preprocessDCNCP(absentParentSeqNum, childAbsentParentcargo.getCaseNum());
	        parentCollection.setResults(parentCargo);
	        parentCollection.delete(parentCollection);
	      }
	      log(7, "********* End deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *********");
	    }
	    catch (Exception te)
	    {
	      log(7, "***** Exception occurred in deleteAbsentParentOnChildIndvId() from DcAbsentParentBO *****");

	      throw te;
	    }
	  }

	  public void deleteForDeselectedIndvs(Map request) throws GenericRunTimeException, GenericValidationException
	  {
	    DcChildAbsntDetailsCollection assocToDelete;
	    if ((null != request.get("STORED_OBJECT")) && 
	      (null != request.get("deselectedChildren")) && 
	      (!"".equals((String)request.get("deselectedChildren")))) {
	      // STORED_OBJECT must be a HashMap holding a DcChildAbsntDetailsCargo array under
	      // "ALLCARGOS".
	      Map hashOfCargo = (HashMap)request.get("STORED_OBJECT");
	      DcChildAbsntDetailsCargo[] allCargoArr = (DcChildAbsntDetailsCargo[])(DcChildAbsntDetailsCargo[])hashOfCargo.get("ALLCARGOS");
	      assocToDelete = new DcChildAbsntDetailsCollection();

	      String[] deselectedIndvs = ((String)request.get("deselectedChildren")).split(",");
	      boolean exists;
	      for (DcChildAbsntDetailsCargo assocCargo : allCargoArr)
	      {
	        exists = false;
	        for (String indvId : deselectedIndvs) {
	          // Each deselected id must parse as a long with no surrounding spaces, or
	          // NumberFormatException is thrown. Every stored row of a matching child is deleted,
	          // one for each parent it is linked to.
	          if (Long.parseLong(indvId) == assocCargo.getChildIndvId())
	          {
	            exists = true;
	            break;
	          }
	        }

	        if (exists)
	        {
	          assocToDelete.add(assocCargo);
	        }
	      }
	      if (!(assocToDelete.isEmpty()))
	      {
	        assocToDelete.delete(assocToDelete);
	      }
	    }
	  }
}
