package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcStateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.QcCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcRegionCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcStateCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.IOException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Sampling state lives in instance fields (counters, region maps, seq and universe numbers) and
 * carries across calls. setSeedCargoValues must run before either populate method, which also
 * expects rows grouped by employee, since every check compares a row only with the one before it.
 */
public abstract class QcLtcUtill implements Comparator {

	static final int INSERT=1;
	static final int UPDATE=2;
	static final int DELETE=3;
	private long seedNumber=0;
	protected String jobId = null;
	private long seqNum = 0;
	private long univNum = 0;
	private int sampleCount = 0;
	private int countSample = 0;
	private String region=null;
	private int regionSample=0;
	private String programCode=null;
	private Map memcCodes= new HashMap();
	private Map ccCodes= new HashMap();
	private int supplementSample=0;
	private int regularSample=0;
	private String tpCode=null;
	private boolean isInserted=false;
	private static final String tpCcadCds = "TP73,TP74,TP76,TP77,TP78,TP79,TP80,TP81,TP82,TP83,TP84,TP85";
	
	public abstract void doExtract() throws Exception;
	/**
	 * This method Generates Random numbers for the Seed records supplied
	 * into the first parameter as long.
	 * It internally uses the SecureRandom class to generate the random numbers
	 * @param - long - this number is used as the seed for the generator 
	 * @param - QcCaseReadingCargo[] - array of seed records 
	 * @return - QcCaseReadingCargo[] - the input array with the random numbers assigned for each reocrd
	 */
	public QcCaseReadingCargo[] generateRandomNumber(long aSeedValue,QcCaseReadingCargo[] aCargo)
	{
		int tempRandom = 0;
		int loopSize = 0;
		int count=0; 
		HashMap ht=null;
		loopSize = aCargo.length ;
		SecureRandom ranNumber = new SecureRandom();
		ranNumber.setSeed(aSeedValue);
		ht=new HashMap(loopSize);
		// Drawing 100 extra values keeps at least loopSize distinct keys after duplicate absolute
		// values collapse.
		for(int i=0;i < loopSize + 100;i++)
		  {
			  tempRandom = ranNumber.nextInt();
			  ht.put(Math.abs(tempRandom)," ");
		  } 
		  // With too few distinct values, no record gets a number and the array comes back
		  // unchanged.
		  if (ht.size() >= loopSize)
		  {
			  // Numbers are handed out in HashMap key order, not draw order.
			  Iterator e = ht.keySet().iterator();
			  while(e.hasNext() && count!=loopSize)
			  {
				  aCargo[count].setSeqNum(((Integer)e.next()).longValue());
				  count++;
			  }
		  }
		return aCargo;
	}

	
	
	/**
	 * This method will get the Max Seq Number in the Universe Seed Table and the Max Universe Number in the Reading Table
	 * @param aConn - Connection
	 * @return - long[] - Max Seq Number in the array first index and Max Univ Num in the Array second index
	 * @throws Exception
	 */
	public long[] getMaxNumbers(Connection aConn) throws Exception
	{
		QcCaseReadingCargo[] univCargo=null;
		long [] bd = new long[2];
		QcCaseReadingCargo[] tempCargo = {new QcCaseReadingCargo()};
	    QcCaseReadingCollection univColl = new QcCaseReadingCollection(aConn) ;
	    QcUniverseSeedCargo[] seedCargo = {new QcUniverseSeedCargo()};
	    QcUniverseSeedCollection seedColl = new QcUniverseSeedCollection(aConn) ;
	    seedColl.setEJBSupported(false);
	    univColl.setEJBSupported(false);
	    try {
	    	univCargo = (QcCaseReadingCargo[])univColl.select("findByMaxNumbers",tempCargo);
	    	if(univCargo != null && univCargo.length > 0){
	    		// Each index stays 0 when its query returns no rows.
	    		bd[1] = (univCargo[0].getUniverseNum() != 0) ? univCargo[0].getUniverseNum() : 0;
	    	}
	    	seedCargo = (QcUniverseSeedCargo[])seedColl.select("findByMaxNumbers",seedCargo);
	    	if(seedCargo != null && seedCargo.length > 0){
	    		bd[0] = (seedCargo[0].getSeqNum() != 0)?seedCargo[0].getSeqNum() : 0;
	    	}
	    	
		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(),e);
		}
	    return bd;
	}
	
	/**
	 * This can be used for the ME program cases
	 */
	public void populateMESampleInd(QcCaseReadingCargo[] aCargo , GenericBatchController aTbc ,Timestamp aAsOfDate,Timestamp aBeginDT )
		throws Exception 
	{
		isInserted = true;
		int[] count = new int[2];
		long increment = 1;
		long empId =0;
		long tempEmpId =0;
		long universeNum = 0;
		long edgNumber=0;
		long tempEdgNumber=0;
		String activityType=null;
		HashSet edgNumSet = null; 
		Connection abConn = aTbc.getConnection();
		QcCaseReadingCollection readingColl = new QcCaseReadingCollection(abConn);
		// Universe numbers continue one past the maximum read in setSeedCargoValues. Every row
		// gets one, including rows skipped below, because numbering happens before any continue.
		universeNum = univNum + increment;
		jobId = aTbc.getJobId();
		// The program code is characters 3-4 of the job id, so the id needs at least 5 characters.
		programCode = jobId.substring(3,5);
		
			try{
				// The state query must precede the region lookups, since sampleCount is built from
				// supplementSample. The region maps are never cleared, so entries from earlier
				// calls stay.
				count=getStateSampleSize(programCode,aBeginDT,abConn);
				getRegionSampleSize(programCode,aBeginDT,abConn);
				 regularSample=count[0];
			    // supplementSample is a cumulative threshold: regular count plus replacement
			    // count.
			    supplementSample=regularSample+count[1];
			    
				// Per employee, countSample picks the indicator: SP below regularSample, SR up to
				// supplementSample, RP up to sampleCount. For example, regular 3, replace 2,
				// region 4 gives rows 1-3 SP, 4-5 SR, 6-9 RP, and later rows none.
				for(int k=0;k<aCargo.length;k++){
					aCargo[k].setSeqNum(seqNum);
					aCargo[k].setUniverseNum(universeNum);
					aCargo[k].setCreateDt(aAsOfDate);
					aCargo[k].setCreateUserId(jobId);
					universeNum = universeNum+increment;
					region=aCargo[k].getRegionCd();
					empId=aCargo[k].getEmpId();
					tpCode=aCargo[k].getTypeOfAssistanceCd();
					edgNumber=aCargo[k].getEdgNum();
					activityType=aCargo[k].getTransactionType();
					isInserted=false;
					
					// tempEmpId starts at 0, so a first row with empId 0 takes this branch. Such
					// rows are later dropped by validateData.
					if(empId==tempEmpId)
					{
						if(edgNumber==tempEdgNumber)
						{
							// edgNumSet is still null only if no edg change has been seen for this
							// employee; such a row gets no indicator.
							if(edgNumSet!= null)
							{		 		
								// A repeated activity type within the same employee and edg number
								// is skipped.
								if(edgNumSet.contains(activityType))
								{
									continue;
								}
								else								
								{
									edgNumSet.add(activityType);
									if(countSample < regularSample)
									{
										// Membership is a substring test on the comma-joined list,
										// and a null tpCode throws. A CCAD call raises countSample
										// by one however many rows it marks, and only if it marked
										// at least one.
										if(tpCcadCds.indexOf(tpCode)!=-1)
										{
											checkCcadEdgs(k,aCargo,empId,"SP");
										}
										else
										{
											aCargo[k].setSampleTypeInd("SP");
											isInserted=true;
										}
										if(isInserted)
											countSample++;
									}
									else if((countSample >= regularSample)&&(countSample < supplementSample)){
										if(tpCcadCds.indexOf(tpCode)!=-1)
										{
											checkCcadEdgs(k,aCargo,empId,"SR");
										}
										else
										{
										aCargo[k].setSampleTypeInd("SR");
										isInserted=true;
										}
										if(isInserted)
											countSample++;
									}
									else if((countSample >= supplementSample)&&(countSample < sampleCount))
									{
										if(tpCcadCds.indexOf(tpCode)!=-1)
										{
											checkCcadEdgs(k,aCargo,empId,"RP");
										}
										else
										{
											aCargo[k].setSampleTypeInd("RP");
											isInserted=true;
										}
										if(isInserted)
											countSample++;
									}
									
									tempEdgNumber=edgNumber;
								}
							}
						}
						else
						{
							edgNumSet = new HashSet();
							edgNumSet.add(activityType);
							if(countSample < regularSample)
							{
								if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"SP");
								}
								else
								{
									aCargo[k].setSampleTypeInd("SP");
									isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
							else if((countSample >= regularSample)&&(countSample < supplementSample))
							{
								if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"SR");
								}
								else
								{
									aCargo[k].setSampleTypeInd("SR");
									isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
							else if((countSample >= supplementSample)&&(countSample < sampleCount))
							{
								if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"RP");
								}
								else
								{
									aCargo[k].setSampleTypeInd("RP");
									isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
							tempEdgNumber=edgNumber;
						}
					}
					else
					{
						// A new employee restarts the count. Its first row is sampled only when
						// its region has a sample size, which also sets sampleCount for this
						// employee.
						countSample=0;
						edgNumSet = null;
						
						if(!getRegionSampleSize(programCode,region))
						{
							continue;
						}
							
						if(tpCcadCds.indexOf(tpCode)!=-1)
						{
							
							checkCcadEdgs(k,aCargo,empId,"SP");
								
						}
						else
						{
							aCargo[k].setSampleTypeInd("SP");
							isInserted=true;
						}
						if(isInserted)
							countSample++;
						tempEdgNumber=edgNumber;
					}
					tempEmpId=empId;
					
				}
				// Only rows passing validateData are inserted, including those with no indicator,
				// and the insert is committed here.
				QcCaseReadingCargo newCargo[] = validateData(aCargo,aTbc);
				readingColl.clear();
				readingColl.setResults(newCargo);
				readingColl.insert(readingColl);
				abConn.commit();
				
			}catch(Exception e){
			throw new GenericBatchException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method is used to validate the Data in the QcCaseReadingCargo array
	 * eliminate any null values in the Dat athat cargo and then print the invalid data
	 * into the Error Table
	 * @param aCargo - QcCaseReadingCargo[] - containing the Cases
	 * @return QcCaseReadingCargo[] - containing valid cases
	 * @throws Exception
	 */
	
	private QcCaseReadingCargo[] validateData(QcCaseReadingCargo[] aCargo ,GenericBatchController aTbc )throws Exception{
		ArrayList inValidCases = new ArrayList();
		ArrayList validCases = new ArrayList();
		String summaryMsg =null;
		int stat = 0;
		StringBuffer detailMsg = null;
		try{
			for(int i =0 ; i<aCargo.length; i++){
				// A row is valid only with unit, client, employee name and region set and a
				// nonzero employee id.
				if(aCargo[i].getUnitName() != null && aCargo[i].getClientName()!= null && aCargo[i].getEmpName()!=null && aCargo[i].getRegionCd() != null && aCargo[i].getEmpId()!=0){
					validCases.add(aCargo[i]);
				}else{
					inValidCases.add(aCargo[i]);
				}
				}
			QcCaseReadingCargo[] inValidCaseCargo = new QcCaseReadingCargo[inValidCases.size()];
			inValidCases.toArray(inValidCaseCargo);
			for(int k = 0; k < inValidCaseCargo.length ; k++ ){
				detailMsg = new StringBuffer("No Unit Name found for CASE_NUM: ");
				detailMsg.append(inValidCaseCargo[k].getCaseNum()).append(" Unit Number " + inValidCaseCargo[k].getUnitNum());
				summaryMsg = new StringBuffer("Exception in QcLtcUtill Class ").append(inValidCaseCargo[k].getCaseNum()).toString();
				// A failure to log one invalid row is printed and does not stop validation.
				try{
					stat  = aTbc.writeExceptionRecord("Info",summaryMsg,detailMsg.toString() , "BODY" , true);
					Debug.println("Number of errors so far in validateData:"+stat);
				}catch(Exception be){
					Debug.println("Exception while writing to exception table at validateData in QcLtcUtill"+be.getMessage());
				}
			}
		}catch(Exception e){
			throw new GenericBatchException ("Exception Occured while validating the Data in validateData()"+e.getMessage());
		}
		QcCaseReadingCargo[] validCargo = new QcCaseReadingCargo[validCases.size()];
		validCases.toArray(validCargo);
		return validCargo;
	}
	
	/**
	 * This can be used for the CC program cases
	 */
	public void populateCcSampleInd(QcCaseReadingCargo[] aCargo , GenericBatchController aTbc,Timestamp aAsOfDate, Timestamp aBeginDT )
		throws Exception 
		{
		isInserted =false;
		int[] count = new int[2];
		long increment = 1;
		long empId =0;
		long tempEmpId =0;
		long universeNum = 0;
		String transType = null;
		long edgNumber=0;
		String activityType=null;
		Connection abConn = aTbc.getConnection();
		QcCaseReadingCollection readingColl = new QcCaseReadingCollection(abConn);
		universeNum = univNum+increment;
		jobId = aTbc.getJobId();
		programCode=jobId.substring(3,5);
		
		
			try{
				count=getStateSampleSize(programCode,aBeginDT,abConn);
				getRegionSampleSize(programCode,aBeginDT,abConn);
				
				 regularSample=count[0];
				 supplementSample=regularSample+count[1];

				 
				for(int k=0;k<aCargo.length;k++)
				{
					aCargo[k].setSeqNum(seqNum);
					aCargo[k].setUniverseNum(universeNum);
					aCargo[k].setCreateDt(aAsOfDate);
					aCargo[k].setCreateUserId(jobId);
					universeNum = universeNum+increment;
					region=aCargo[k].getRegionCd();
					empId=aCargo[k].getEmpId();
					tpCode=aCargo[k].getTypeOfAssistanceCd();
					transType =aCargo[k].getTransactionType();
					edgNumber=aCargo[k].getEdgNum();
					isInserted = false;
					
					// IA and MC rows are left out of the first pass and do not update tempEmpId. A
					// null transaction type throws.
					if(!transType.equalsIgnoreCase("IA") && !transType.equalsIgnoreCase("MC")){
						if(empId==tempEmpId)
						{
							if(aCargo[k].getSampleTypeInd()!=null)
							{
								continue;
							}
							else if(countSample < regularSample)
							{
								
								if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"SP");
								}
								else
								{
									aCargo[k].setSampleTypeInd("SP");
									isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
							else if((countSample >= regularSample)&&(countSample < supplementSample)){
								if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"SR");
								}
								else
								{
								aCargo[k].setSampleTypeInd("SR");
								isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
							
						}
						else
						{
							countSample=0;
							
							
							// In the first pass, an employee's first row gets SP without any
							// region check.
							if(tpCcadCds.indexOf(tpCode)!=-1)
							{
								
								checkCcadEdgs(k,aCargo,empId,"SP");
									
							}
							else
							{
								aCargo[k].setSampleTypeInd("SP");
								isInserted=true;
							}
							if(isInserted)
								countSample++;
						}
						tempEmpId=empId;
					}
					
				}
				// The second pass overwrites each row's universe number, continuing from where the
				// first pass stopped. For example, with univNum 100 and 3 rows, pass one sets
				// 101-103 and pass two sets 104-106. tempEmpId is reset, so each employee's first
				// row restarts the count and looks up its region sample.
				tempEmpId=0;
				for (int k=0;k<aCargo.length;k++)
				{
					aCargo[k].setSeqNum(seqNum);
					aCargo[k].setUniverseNum(universeNum);
					aCargo[k].setCreateDt(aAsOfDate);
					aCargo[k].setCreateUserId(jobId);
					universeNum = universeNum+increment;
					region=aCargo[k].getRegionCd();
					empId=aCargo[k].getEmpId();
					edgNumber=aCargo[k].getEdgNum();
					tpCode=aCargo[k].getTypeOfAssistanceCd();
					activityType=aCargo[k].getTransactionType();
					isInserted = false;
					
					if(empId==tempEmpId)				
					{				
						// This compares against regionSample, not sampleCount, so the pass adds at
						// most that many RP rows per employee.
						if((aCargo[k].getSampleTypeInd()==null)&&(countSample < regionSample))
							{ 
							if(tpCcadCds.indexOf(tpCode)!=-1)
								{
									checkCcadEdgs(k,aCargo,empId,"RP");
								}
								else
								{
									aCargo[k].setSampleTypeInd("RP");
									isInserted=true;
								}
								if(isInserted)
									countSample++;
							}
					}
					else
					{
					countSample=0;
					
						
					if(!getRegionSampleSize(programCode,region))
					{
						continue;
					}
					
					if(aCargo[k].getSampleTypeInd()==null)
						{			

						if(tpCcadCds.indexOf(tpCode)!=-1)
							{
								
								checkCcadEdgs(k,aCargo,empId,"RP");
									
							}
						else
							{
								aCargo[k].setSampleTypeInd("RP");
								isInserted=true;
							}
							if(isInserted)
								countSample++;
						}
					}
					
					tempEmpId=empId;
				}
				QcCaseReadingCargo newCargo[] = validateData(aCargo,aTbc);
				// Unlike the ME path, nothing is inserted or committed when no row is valid.
				if(newCargo.length > 0){
					readingColl.clear();
					readingColl.setResults(newCargo);
					readingColl.insert(readingColl);
					abConn.commit();
				}
			}
			
			
			catch(Exception e)
			{
				throw new GenericBatchException(e.getMessage(),e);
			}
			
		}
	
	/**
	 * Marks every unmarked CCAD row of the same case from aCount onward. It stops at the first row
	 * of another employee, so the rows must be grouped by employee. isInserted is reset first, so
	 * the caller counts only this scan's result.
	 */
	private void checkCcadEdgs(int aCount, QcCaseReadingCargo[] aCargo, long aEmpId, String aSampleInd)throws Exception
	{
		try{
			long caseNum=0;
			isInserted=false;
			caseNum=aCargo[aCount].getCaseNum();
			for(int i=aCount;i<aCargo.length;i++)
			{
				
				if(aCargo[i].getEmpId()!=aEmpId)
				{
					break;
				}
				else if(caseNum==aCargo[i].getCaseNum())
				{
					if(aCargo[i].getSampleTypeInd()!=null)
					{
						
						continue;
					}
					// Overwrites the shared tpCode field, which the caller has already finished
					// reading for this row.
					tpCode=aCargo[i].getTypeOfAssistanceCd();
					
					if(tpCcadCds.indexOf(tpCode) != -1)
					{
						aCargo[i].setSampleTypeInd(aSampleInd);
						isInserted=true;
					}
				}
				
			}
		}
		catch(Exception e)
		{
			throw new GenericBatchException(e.getMessage(),e);
		}
		
	}
	
	/**
	 * This method looks up the sample size of the given region in the
	 * memcCodes or ccCodes member map and sets the region sample and total sample count
	 * @return true if a sample size was found for the region
	 * @throws Exception
	 */
		private boolean getRegionSampleSize(String aProgramCd,String aRegionCd)throws Exception
		{
			
			boolean retVal =false;
			try{
			// Only "ME" and "CC" are looked up; any other program returns false, and the row is
			// skipped.
			if(aProgramCd.equals("ME"))
			{
				if(memcCodes.containsKey(aRegionCd))
				{
					regionSample=Integer.parseInt((String)memcCodes.get(aRegionCd));
					// sampleCount is the cumulative RP limit, so supplementSample must already be
					// set.
					sampleCount = supplementSample + regionSample;
					retVal=true;
				}
			}
			else if(aProgramCd.equals("CC"))
			{
				if(ccCodes.containsKey(aRegionCd))
				{
					regionSample=Integer.parseInt((String)ccCodes.get(aRegionCd));
					sampleCount = supplementSample + regionSample;
					retVal=true;
				}
			}
				}
				catch(Exception e)
				{
					throw new GenericBatchException(e.getMessage(),e);
				}		
			return retVal;
		}
		
/**
 * This method compares the values in the QcCaseReadingCargo 
 * objects supplied and returns the difference in seq num 
 * 
 * to perform the comparison the employee id must be 
 * same and non zero, else the method returns zero
 * 
 * @param aObj1
 * @param aObj2
 * @return int 
 */
	public int compare(Object aObj1, Object aObj2) {
		// Rows of different employees, or with a zero employee id, compare equal. The long
		// difference is narrowed to int, so seq 7 versus 3 gives 4.
		int i = 0;
		QcCaseReadingCargo cargo1 = (QcCaseReadingCargo)aObj1;
		QcCaseReadingCargo cargo2 = (QcCaseReadingCargo)aObj2;
		if(cargo1.getEmpId() != 0 && cargo2.getEmpId() != 0 && cargo1.getEmpId()==cargo2.getEmpId()){
			i = (int)(cargo1.getSeqNum() - cargo2.getSeqNum());
		}
		return i;
	}
	
/**
 * This method will populate the values needed to be inserted into the QC_UNIV_SEED table
 * @param aTbc - GenericBatchController
 * @param aCargo - QcUniverseSeedCargo to be populated
 * @param aSeedColl - QcUniverseSeedCollection used to read and write the seed records
 * @param aBeginDt - Start Date of Sampling
 * @param aEndDt - End Date of Sampling
 * @return - populated QcUniverseSeedCargo
 * @throws Exception
 */
	public QcUniverseSeedCargo setSeedCargoValues(GenericBatchController aTbc,QcUniverseSeedCargo aCargo,
			QcUniverseSeedCollection aSeedColl ,Timestamp aBeginDt , Timestamp aEndDt ) throws Exception
	{
		String progCd = null;
		long [] bd = new long[2];
		String univType =null;
		try{
			 
			// seqNum becomes one past the stored maximum and is shared by all rows read
			// afterwards.
			bd=getMaxNumbers(aTbc.getConnection());
			progCd = aTbc.getJobId().substring(3,5);
			seqNum = bd[0] + 1 ;
			univNum = bd[1] ;
			Object[] objSeed = new Object[4];
			//assigning seed cargo values
			objSeed[0] = aBeginDt;
			objSeed[1] = aEndDt;
			
			// The program list is passed as quoted text for the query. A code starting with
			// neither M nor C leaves univType null.
			if(progCd.startsWith("M")){
				objSeed[2]= "'ME','MC'";
				univType = "MECR";
			}else if(progCd.startsWith("C")){
				objSeed[2]= "'CC'";
				univType = "CCCR";
			}
			objSeed[3] = univType;
			QcUniverseSeedCargo[] cargos = {aCargo};
			cargos = (QcUniverseSeedCargo[])aSeedColl.select("findByActiveInd", objSeed);
			Timestamp currDate = ALSOPUtil.getSystemDateTime();
			// Only the first active seed found is set to N before the new active seed is inserted.
			// Nothing is committed here.
			if(cargos != null && cargos.length > 0){
				cargos[0].setActiveInd('N');
				cargos[0].setUpdateDt(currDate);
				cargos[0].setUpdateUserId(aTbc.getJobId());
				aSeedColl.clear();
				aSeedColl.add(cargos[0]);
				aSeedColl.update(aSeedColl);
				//insert new one
				aCargo.setActiveInd('Y');
				aCargo.setSeqNum(seqNum);
				// seedNumber stays 0 unless getSeedNumber ran first.
				aCargo.setSeedNum(seedNumber);
				aCargo.setProgramCd(progCd);
				aCargo.setUniverseType(univType);
				aCargo.setSampleMonthEnd(aEndDt);
				aCargo.setSampleMonthStart(aBeginDt);
				aCargo.setCreateDt(currDate);
				aCargo.setCreateUserId(aTbc.getJobId());
				aSeedColl.clear();
				aSeedColl.add(aCargo);
				aSeedColl.insert(aSeedColl);
			}else{
				//insert new one
				aCargo.setActiveInd('Y');
				aCargo.setSeqNum(seqNum);
				aCargo.setSeedNum(seedNumber);
				aCargo.setProgramCd(progCd);
				aCargo.setUniverseType(univType);
				aCargo.setSampleMonthEnd(aEndDt);
				aCargo.setSampleMonthStart(aBeginDt);
				aCargo.setCreateDt(currDate);
				aCargo.setCreateUserId(aTbc.getJobId());
				aSeedColl.clear();
				aSeedColl.add(aCargo);
				aSeedColl.insert(aSeedColl);
			}//end else
		}//end try
		catch(Exception e)
		{
			throw new GenericBatchException("Exception Occured in setSeedCargoValues() "+e.getMessage());
		}
		return aCargo;
	}
	/**
	 * Returns a pseudo-random value.
	 * This method uses {@link SecureRandom#nextDouble()} internally.
	 */
	public long getSeedNumber(int aRecordSize) {
		 SecureRandom secRandom= new SecureRandom();
		
		// nextDouble is in [0,1), so the result is at least aRecordSize. For example, 500 / 0.25
		// gives 2000. A draw of exactly 0 yields Long.MAX_VALUE through the double-to-long cast.
		seedNumber = (long)(aRecordSize/secRandom.nextDouble());
		return seedNumber;
		
	}
	/**
	 * This method will help populate additionalData in Reference Table
	 * the Additional data must be a String
	 * @param aRefTable - Reference Table Name to query against String
	 * @param aColumnName 
	 * @return Map
	 * @throws Exception 
	 */
	public Map getColumnDatafromReferenceTable(String aRefTable,String aColumnName) throws Exception{
		try{
		String name = null;
		HashMap hm = new HashMap();
		Map m = FwReferenceTableManager.getReferenceTableRow(true,aRefTable);
		Iterator keys = m.keySet().iterator();
		RefTableData rtd = null;
		while(keys.hasNext()){
			name =(String) keys.next();
			rtd = (RefTableData)m.get(name);
			hm.put(name,rtd.refrTableAddiData.get(aColumnName));
		}
		return hm;
		}catch(Exception e){
			throw new GenericBatchException(e.getMessage(),e);
		}
}
	
	public static java.sql.Timestamp strDateToTimestamp(String strDate,String format){
		java.sql.Timestamp timeStampDate = null;
		SimpleDateFormat dateFormatter = null;
		String temp = null;
		try{
			// Formats match case-insensitively. Any other format, or a parse error, returns null
			// after logging.
			if("mm-dd-yyyy".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("MM-dd-yyyy");
				temp = strDate;
			}else if("mm/dd/yyyy".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
				temp = strDate;
			}else if("yyyy-mm-dd".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
				temp = strDate;
			}else if("yyyy/mm/dd".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
				temp = strDate;
			}else if("yyyymmdd".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
				// Eight-digit input is split 4-2-rest and rejoined with dashes before parsing.
				temp = strDate.substring(0,4)+"-"+strDate.substring(4, 6)+"-"+strDate.substring(6, strDate.length());
			}else if("mmddyyyy".equalsIgnoreCase(format)){
				dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
				temp = strDate.substring(0,2)+"/"+strDate.substring(2, 4)+"/"+strDate.substring(4, strDate.length());
			}
			if(dateFormatter != null && temp != null){
				timeStampDate = new java.sql.Timestamp((dateFormatter.parse(temp)).getTime());
			}
		}
		catch(Exception e){
			Debug.println("Error while converting "+strDate+"  to a Timestamp object. "+ e.getMessage());
		}
		return timeStampDate;
	}
	
	/**
	 * This method is used as a general method to get the Sample size for the State
	 * @param aProgramCD String - Program Code for which the sample size needs to be retreived
	 * @param aBeginDT - Begin Date for the Sample Size
	 * @param aConn - Connection
	 * @return int[] - with the regular case count in the first element and the 
	 * supplemental case count in the second element 
	 * @throws Exception
	 */
	private int[] getStateSampleSize(String aProgramCD, Timestamp aBeginDT , Connection aConn) throws Exception
	{
	int[] sampleCnt = new int[2];
	QcStateCollection stateColl = new QcStateCollection(aConn);
	QcStateCargo[] stateCargos = {new QcStateCargo()};
	stateCargos[0].setProgramCd(aProgramCD);
	stateCargos[0].setSampleMonth(aBeginDT);
	try{
		stateCargos = (QcStateCargo[]) stateColl.select("findBySampleProgCd",stateCargos);
	// Both counts stay 0 when no state row exists for the program and month.
	if(stateCargos.length > 0){
		sampleCnt[0] = stateCargos[0].getNumRegularCase();
		sampleCnt[1] = stateCargos[0].getNumReplaceCase();
		
		}
	}catch(Exception e){
		throw new Exception("Error getting state samples:"+e.getMessage());
	}
	return sampleCnt;
}

	/**
 * This method is used as a general method to get the Sample size for the Region
 * @param aProgramCD String - Program Code for which the sample size needs to be retreived
 * @param aBeginDT - Begin Date for the Sample Size
 * @param aConn - Connection
 * @return void
 * @throws Exception
 */
	private void getRegionSampleSize(String aProgramCd,Timestamp aBeginDT,Connection aConn)
		throws Exception
	{
		QcRegionCollection regionColl = new QcRegionCollection(aConn);
		QcRegionCargo[] regionCargo={new QcRegionCargo()};
		regionCargo[0].setSampleMonth(aBeginDT);
		regionCargo[0].setProgramCd(aProgramCd);
		try{
			regionCargo = (QcRegionCargo[])regionColl.select("findBySampleProgCd",regionCargo);
		}
		catch(Exception e)
		{
			throw new GenericBatchException("Error getting region Sample size : "+e.getMessage());
		}
		try{
			if(regionCargo.length > 0){
				for(int i =0 ; i<regionCargo.length; i++){
					// Any program other than "ME" fills ccCodes. Counts are stored as strings and
					// parsed back on lookup.
					if(aProgramCd.equals("ME"))
					{
						memcCodes.put(regionCargo[i].getRegionCd(),String.valueOf(regionCargo[i].getNumRegularCase()));
					} 
					else
					{
						ccCodes.put(regionCargo[i].getRegionCd(),String.valueOf(regionCargo[i].getNumRegularCase()));
					}
				}
			}
		}catch(Exception e)
		{
			throw new GenericBatchException("Error in getRegionSampleSize :"+e.getMessage());
		}
	}
	
	/**
	 * This method will return the First/Last Day of the given month
	 * @param type First/Last
	 * @param mmYYYY  month and year in MMYYYY format
	 * @return the first or last day of the month
	 */
		public Timestamp getUtilFirstOrLastDayMonth(String type,String mmYYYY){
			INUtility inu = new INUtility();
			Timestamp ts = null;
			Calendar cal = Calendar.getInstance();
				// The text is MMYYYY. Anything other than "first" returns the last day.
				cal.set((Integer.valueOf(mmYYYY.substring(2))).intValue(), (Integer.valueOf(getSingleDgtMnth(mmYYYY))).intValue()-1, 1);
				Date dt = cal.getTime();
				SimpleDateFormat sd = new SimpleDateFormat("yyyyMM");
					if(type.equalsIgnoreCase("first")){
						// MMYYYY is reordered into a YYYYMM integer.
						ts = inu.fetchFirstDayOfMonth(Integer.valueOf(mmYYYY.substring(2)+mmYYYY.substring(0, 2)));
					}else{
						ts = inu.fetchLastDayOfMonth(Integer.valueOf(mmYYYY.substring(2)+mmYYYY.substring(0, 2)));
					}				
					return ts;
		}
		public String getSingleDgtMnth(String mmYYYY){
			// Only the first two characters are read; a leading zero is dropped.
			if(mmYYYY.indexOf('0') == 0 )
				return mmYYYY.substring(1,2);
			else
			return mmYYYY.substring(0, 2);
		}
		public String getMnthYr(String month,String currYr) throws Exception{
			String mnthYr = null;
			
			if(month != null){
				// A one-digit month is padded to two digits before the year is appended.
				mnthYr = month.length() < 2 ? "0"+month:month;
			}
			mnthYr = mnthYr+currYr;
			return mnthYr;
		}
		public String getPrvMnthYr(String month,String currYr) throws Exception{
			String mnthYr = null;
			int mt = Integer.valueOf(month).intValue()-1;
			// January wraps to December of the previous year
			if(mt == 0){
				mt = 12;
			}
			month = String.valueOf(mt);
			// The year drops only when the input month was 1.
			if(month.equals("12")){
				currYr =String.valueOf(Integer.valueOf(currYr).intValue() - 1);
			}
			if(month != null){
				mnthYr = month.length() < 2 ? "0"+month:month;
			}
			mnthYr = mnthYr+currYr;
			return mnthYr;
		}
		public static java.util.List getSampleTyp() throws Exception{
			QCSampleType qcs = null;
			ArrayList alSt = new ArrayList();
			// Codes run 00 through 03, all with the same description.
			for(int i=0; i<4; i++){
				qcs = new QCSampleType();
				qcs.setCode("0"+i);
				qcs.setDesc("FAP Positive");
				alSt.add(i,qcs);
			}
			return alSt;
		}
		
		public Timestamp getTimeStampFromStr(String mmYYYY) throws Exception{
			
			Calendar cal = Calendar.getInstance();
				// Calendar.set(y,m,d) keeps the current time of day, so the result is not at
				// midnight.
				cal.set((Integer.valueOf(mmYYYY.substring(2))).intValue(), (Integer.valueOf(mmYYYY.substring(0,2))).intValue()-1, 1);
				Date dt = cal.getTime();
				Timestamp ts = new Timestamp(dt.getTime());
				return ts; 
		}
		
		public Timestamp getCurrentTimeStamp() throws Exception{
			FwCalendar cal = FwCalendar.getInstance();
				FwDate dt = cal.getDate();
				Timestamp ts = new Timestamp(dt.getTimeInMillis());
				return ts;
		}
		public Timestamp getArchiveTimeStamp() throws Exception{
			Calendar cal = Calendar.getInstance();
				// Calendar months are zero-based and lenient, so index 12 rolls into January of
				// the following year.
				cal.set(2010,12,1);
				Date dt = cal.getTime();
				Timestamp ts = new Timestamp(dt.getTime());
				return ts;
		
		}
		protected void logStackTrace(Exception ex)
		{
			// Sends the full stack trace to the debug log as one string.
			java.io.StringWriter writer = new java.io.StringWriter();
			java.io.PrintWriter printWriter = new java.io.PrintWriter(writer);
			ex.printStackTrace(printWriter);
			Debug.println(writer.toString());
			printWriter.close();
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				// closing a StringWriter has no effect
			}
		}
		
		public Timestamp getDateAsTimeStamp(String dateString, String format) {
			Timestamp ts = null;
			try {

				SimpleDateFormat sdf = new SimpleDateFormat(format);
				// Strict parsing: out-of-range fields, a bad pattern or null input all return
				// null.
				sdf.setLenient(false);
				ts = new Timestamp(sdf.parse(dateString).getTime());
				
				
			} catch (Exception ex) {
				
				ts = null;
			}

			return ts;
		}
		
		public String getLastDateOfMonthAsDate(String strDate, boolean isLast) {
			Calendar calendar = Calendar.getInstance();
			// Parsed with the Date(String) constructor. The result is M/d/yyyy without zero
			// padding, and isLast false gives day 1.
			Date date = new Date(strDate);
			calendar.setTime(date); 
			int asOfMonth = calendar.get(Calendar.MONTH) +1 ;
			int asOfYear = calendar.get(Calendar.YEAR);
			int dayDate = 1;
			if(isLast)
			dayDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

			
			return asOfMonth +"/"+dayDate+"/"+asOfYear;
		}
}
