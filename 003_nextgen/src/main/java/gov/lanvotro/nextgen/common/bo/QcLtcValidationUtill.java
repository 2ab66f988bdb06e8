package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Base for extract jobs that seed, number and sort case readings; the comparator orders cargo by
 * review number.
 */
public abstract class QcLtcValidationUtill implements Comparator
{
	private long seedNumber;
	protected String  jobId;

	public abstract void doExtract() throws Exception;

	/**
	 * Should be Called from a doExtract() method to generate random Numbers from the seed value
	 * for the selected cases
	 * 
	 * @param aSeedValue Seed Number for generating Random numbers 
	 * @param aCargo Selected records from the Extract  
	 * @return the selected records with their review numbers set
	 */
	public QcCaseReadingCargo[] generateRandomNumber(long aSeedValue, QcCaseReadingCargo[] aCargo) 
	{
		int tempRandom = 0;
		int loopSize = aCargo.length;
		
		int count = 0;
		SecureRandom random = new SecureRandom();
		random.setSeed(aSeedValue);
		HashMap ht =  new HashMap(loopSize);
		BigInteger bi = null;
		// Draws 100 more values than records, so duplicate keys collapsing in the map still
		// usually leave at least one distinct value per record.
		for (int i = 0; i < loopSize+100; i++)
		{
			// intValue keeps only the low 32 bits of the 100-bit number, so the result can carry a
			// sign; abs is applied to the key.
			tempRandom = new BigInteger(100, random).abs().intValue();

			ht.put(Math.abs(tempRandom), " ");
		}

		// With fewer distinct values than records, no review number is set and the array comes
		// back unchanged. Numbers are handed out in HashMap iteration order, not draw order.
		if (ht.size() >= loopSize)
		{
			Iterator e = ht.keySet().iterator();
			while (e.hasNext() && count != loopSize)
			{
				aCargo[count++].setReviewNum(((Integer) e.next()).longValue());
			}
		}
		return aCargo;
	}

	@Override
	public int compare(Object aObj1, Object aObj2)
	{
		int i = 0;
	    QcCaseReadingCargo cargo1 =  (QcCaseReadingCargo)aObj1;
	    QcCaseReadingCargo cargo2 =  (QcCaseReadingCargo)aObj2;
	    // Review numbers are parsed as int, so a value outside the int range throws
	    // NumberFormatException.
	    i = Integer.valueOf(Long.toString(cargo1.getReviewNum())).compareTo(Integer.valueOf(Long.toString(cargo2.getReviewNum())));
	    return i;
	   
	}
	
	/**
	 * Generates a SeedNumber
	 * 
	 * @return Seed Number 
	 */
	public long getSeedNumber(int aRecordSize)
	{
		SecureRandom random = new SecureRandom();
		// The record count is divided by a random fraction in [0,1), as in QcLtcUtill, so the seed
		// is at least the record count. The value is kept for setSeedCargoValues.
		long seed = (long) (aRecordSize / random.nextDouble());
		this.seedNumber = seed;
		return seed;
	}
	  
	  /**
	   * Insert / update of seeds in the table 
	   * 
	   * @param aTbc
	   * @param aCargo
	   * @param aSeedColl
	   * @return QcUniverseSeedCargo aCargo 
	     * @throws Exception 
	   */
	  public QcUniverseSeedCargo setSeedCargoValues(GenericBatchController aTbc, QcUniverseSeedCargo aCargo, QcUniverseSeedCollection aSeedColl, Timestamp aBeginDt, Timestamp aEndDt) throws Exception
	  {
	  	String progCd = null;
	  	long seqNum = 0;
	  	String univType = null;

	  	try {
	  	
		  	// Starts one past the table maximum. This is raised below if the active seed already
		  	// holds a higher number.
		  	seqNum = getMaxNumbers(aTbc.getConnection()) + 1;
			// The program code is the characters at index 3 and 4 of the job id.
			progCd = aTbc.getJobId().substring(3, 5);
	
			Object[] objSeed = new Object[4];
			objSeed[0] = aBeginDt;
			objSeed[1] = aEndDt;
			// The quoted list is passed as a query value. Codes starting with neither M nor C
			// leave it and the universe type null.
			if (progCd.startsWith("M")) {
				objSeed[2] = "'ME','MC'";
				univType = "MECV";
			}
			else if (progCd.startsWith("C")) {
				objSeed[2] = "'CC'";
				univType = "CCCV";
			}

			objSeed[3] = univType; 
	
			// Set the Active Ind to "N" for Existing if any
			QcUniverseSeedCargo[] cargos = {aCargo};
			cargos = (QcUniverseSeedCargo[]) aSeedColl.select("findByActiveInd", objSeed);
			Timestamp currDate = ALSOPUtil.getSystemDateTime();
			if (cargos != null && cargos.length > 0) {
				if (cargos[0].getSeqNum() >= seqNum)
					seqNum = cargos[0].getSeqNum() + 1;
				
				// The old active seed is deactivated before the new one is inserted, so one row
				// stays active per period and universe.
				cargos[0].setActiveInd('N');
				cargos[0].setUpdateDt(currDate);
				cargos[0].setUpdateUserId(jobId);
				
				// The collection is reused, so it is cleared so that update touches only the old
				// row.
				aSeedColl.clear();
				aSeedColl.add(cargos[0]);
				aSeedColl.update();
				
				aCargo.setActiveInd('Y');
				aCargo.setSeqNum(seqNum);
				aCargo.setSeedNum(this.seedNumber);
				aCargo.setProgramCd(progCd);
				aCargo.setUniverseType(univType);
				aCargo.setSampleMonthEnd(aEndDt);
				aCargo.setSampleMonthStart(aBeginDt);
				aCargo.setCreateDt(currDate);
				aCargo.setCreateUserId(jobId);
				
				aSeedColl.clear();
				aSeedColl.add(aCargo);
				aSeedColl.insert();
			} // end if
			else {
				aCargo.setActiveInd('Y');
				aCargo.setSeqNum(seqNum);
				aCargo.setSeedNum(this.seedNumber);
				aCargo.setProgramCd(progCd);
				aCargo.setUniverseType(univType);
				aCargo.setSampleMonthEnd(aEndDt);
				aCargo.setSampleMonthStart(aBeginDt);
				aCargo.setCreateDt(currDate);
				aCargo.setCreateUserId(jobId);
				
				aSeedColl.clear();
				aSeedColl.add(aCargo);
				aSeedColl.insert();
			}
	
			return aCargo;
	    } catch (Exception e) {
	      // Only the message of the original failure is kept.
	      throw new GenericBatchException("Exception Occured in setSeedCargoValues() "+ e.getMessage());
		}
	}
	
	  /**
	   * Gets the maximum Seq_Num
	   * 
	   * @throws Exception
	   * 
	   * @return maximum value of SeqNum field from UniverseSeedCollection 
	   */
	  public  long getMaxNumbers(Connection aConn) throws Exception {

	      long       maxNum  = 0;
	      QcUniverseSeedCargo[] univCargo = {new QcUniverseSeedCargo()};
	      QcUniverseSeedCollection      univColl = new QcUniverseSeedCollection(aConn);
	      univColl.setEJBSupported(false);

		  try 
		  {
		       univCargo = (QcUniverseSeedCargo[]) univColl.select("findByMaxNumbers",univCargo);
		       // An empty table yields 0, so the first sequence number is 1.
		       if( univCargo.length > 0) {
		    	   maxNum = univCargo[0].getSeqNum() ;
		       }  
		  } 
		  catch (Exception e) 
		  {
		    throw new GenericBatchException(e.getMessage(), e);
		  }
		  
		  return maxNum;
	  }

	  /*
	   * @param aDate String date MMYYYY
	   * 
	   * @return Timestamp
	   */
	  public static Timestamp getDatefromString(String aDate) {
		  
		  // MMYYYY becomes MM/01/YYYY, the first day of that month.
		  String mm = aDate.substring(0,2);
		  String yyyy = aDate.substring(2);
		  
//		  MM/01/YYYY 
		  
		  return FwCalendar.getInstance().getDate(mm + "/" + "01/" + yyyy).getTimestamp();
	  }

	  
}
