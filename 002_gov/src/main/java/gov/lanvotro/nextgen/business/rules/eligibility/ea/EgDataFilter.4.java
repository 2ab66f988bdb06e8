package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

// Filter methods that take the cargo arrays from the non-financial individual info and
// return maps of the records that pass the validity checks, grouped by key.
public class EgDataFilter {

	private EgValidator validator = null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;

	private String aPgmCd;

    /**
     * Groups the valid third party resource records by individual id. Of consecutive
     * records of one individual with the same sequence number only the last is kept.
     * @return map of individual id to Dc3RdPartyResCargo[]
     * @throws EDBCException
     */
      public HashMap filterDc3rdPartyResInfoMonthlyHM() throws EDBCException{
  		int iLength                                                = 0;
  		Timestamp tsEffBegDt									   = null;
  		Timestamp tsEffEndDt									   = null;
  		Dc3RdPartyResCargo arrDc3RdPartyResCargo[]                 = null;
  		long lSeqNum                                               = 0;
  		long lIndvId                                               = 0;
  		ArrayList alTemp                                           = null;
  		Object[] arrFromCargo                                      = null;
  		HashMap hmResult                                           = null;
  		arrDc3RdPartyResCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPartyResCargo();
  	    hmResult = new HashMap();
  	    alTemp = new ArrayList();
         	           	       
         if(arrDc3RdPartyResCargo != null)
         	iLength = arrDc3RdPartyResCargo.length;
         else
         	iLength = 0;
         for(int i = 0;i<iLength;i++)
         {   
             tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
         	tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();
         	
         	// Invalid records are skipped before the duplicate check, so an invalid record between
         	// two equal sequence numbers does not keep them apart.
         	if( validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt, dataHandler))
         	{
         		// Only adjacent records are compared, so the input must already be ordered by
         		// individual and sequence number for repeats to collapse. For one individual with
         		// sequence numbers 1, 1, 2 the result is the second 1 and then 2; with 1, 2, 1 all
         		// three are kept.
         		if(arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId)
            	{
            		lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
            		lSeqNum = 0;
            	}
         		if(arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum)
         		{
         		  // Overwrites the last kept record in place, so the later of two equal sequence
         		  // numbers wins and the list does not grow.
         		  alTemp.set(alTemp.size() - 1,arrDc3RdPartyResCargo[i]);
         		  lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum(); 
         		} 
         		else
         		{
         		 alTemp.add(arrDc3RdPartyResCargo[i]);
         		 lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum(); 
         		}
         	}
         }
  	     
  	    arrFromCargo =  (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
  	    iLength = arrFromCargo.length;
  	    ArrayList arrayList = null;
  	    for(int i = 0;i<iLength;i++)
  	    {
  	    	// Records keep their input order inside each individual's list; the map itself has no
  	    	// key order.
  	    	if(!(hmResult.containsKey(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()))))
  	    	{
  	    		arrayList = new ArrayList();
  	    		arrayList.add(arrFromCargo[i]);
  	    		hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),(ArrayList)arrayList);
  	    	}
  	    	else
  	    	{
  	    		arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
  	    		arrayList.add(arrFromCargo[i]);
    		    hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),arrayList);
  	    	}
  	    }
  	  		
  		// replace each list by an array of the cargo type
  		Set se              = hmResult.keySet(); 
  	    Iterator it         = se.iterator();
  	    Long lTempIndvId    = null;
  		// Only values of keys already present are replaced, which is not a structural change to
  		// the HashMap, so the key set iterator does not throw ConcurrentModificationException.
  		// Adding or removing a key inside this loop would make it throw.
  		while(it.hasNext())
  		{
  			lTempIndvId = (Long)it.next();
  			arrayList = null;
  			arrayList = (ArrayList)hmResult.get(lTempIndvId);
  		      hmResult.put(lTempIndvId,(Dc3RdPartyResCargo[])arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
  		}
         // With no valid records the map is empty, not null.
         return hmResult;
     }
          
      /**
      * Groups the valid third party eligible client records by eligible client individual id.
      * @return map of eligible client individual id to Dc3RdPrEligibleClientsCargo[]
      * @throws EDBCException
      */
       public HashMap filter3RdPrEligibleClientsInfoMonthlyInfoHM() throws EDBCException{
   		int iLength                                                   = 0;
   		Timestamp tsEffBegDt									      = null;
   		Timestamp tsEffEndDt									      = null;
   		Dc3RdPrEligibleClientsCargo arrDc3RdPrEligibleClientsCargo[ ] = null;
   		ArrayList alTemp                                              = null;
   		Object[] arrFromCargo                                         = null;
   		HashMap hmResult                                              = null;
   		arrDc3RdPrEligibleClientsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPrEligibleClientsCargo();
   	    hmResult = new HashMap();
   	    alTemp = new ArrayList();
          if(arrDc3RdPrEligibleClientsCargo != null)
           	iLength = arrDc3RdPrEligibleClientsCargo.length;
          else
           	iLength = 0;
          for(int i = 0;i<iLength;i++)
          {   
        	  tsEffBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
        	  tsEffEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();
           	
           	  if( validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt, dataHandler))
           	  {
           			// Unlike the third party resource filter, every valid record is kept,
           			// including repeats.
           			alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
           	  }
          }

   	    arrFromCargo =  (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
   	    iLength = arrFromCargo.length;
  	    ArrayList arrayList = null;
  	    for(int i = 0;i<iLength;i++)
  	    {
  	    	// Keyed by the eligible client individual id; all valid records with the same id share
  	    	// one array, in input order.
  	    	if(!(hmResult.containsKey(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()))))
  	    	{
  	    		arrayList = new ArrayList();
  	    		arrayList.add(arrFromCargo[i]);
  	    		hmResult.put(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()),(ArrayList)arrayList);
  	    	}
  	    	else
  	    	{
  	    		arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()));
  	    		arrayList.add(arrFromCargo[i]);
    		    hmResult.put(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()),arrayList);
  	    	}
  	    }
  	  		
  		// replace each list by an array of the cargo type
  		Set se              = hmResult.keySet(); 
  	    Iterator it         = se.iterator();
  	    Long lTempIndvId    = null;
  		
  		while(it.hasNext())
  		{
  			lTempIndvId = (Long)it.next();
  			arrayList = null;
  			arrayList = (ArrayList)hmResult.get(lTempIndvId);
  		      // Only existing keys are re-put, so the key set iterator stays valid.
  		      hmResult.put(lTempIndvId,(Dc3RdPrEligibleClientsCargo[]) arrayList.toArray(new Dc3RdPrEligibleClientsCargo[arrayList.size()]));
  		}
           return hmResult;
       }
       
       
    /**
      * Collects the valid "PA" type case addresses into one list, stored under the case
      * number of the last address record.
      * @return map of case number to ArrayList of DcCaseAddressesCargo
      * @throws EDBCException
      */
     public HashMap filterCaseAddressesInfoMonthlyHM() throws EDBCException{
 		int iLength                                  				= 0;
 		Timestamp tsEffBegDt									    = null;
 		Timestamp tsEffEndDt									    = null;
 		HashMap hmDcCaseAddressesCargo                              = null;
 		DcCaseAddressesCargo arrDcCaseAddresses[]                   = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
 		ArrayList<DcCaseAddressesCargo> validDcCaseAddress			= new ArrayList<DcCaseAddressesCargo>();
 		
   	    hmDcCaseAddressesCargo = new HashMap();
         if(arrDcCaseAddresses != null)
         	iLength = arrDcCaseAddresses.length;
         else
         	iLength = 0;
       
         Long caseNum = null;

         for(int i = 0;i<iLength;i++)
         {   
        	 // The case number is taken from every record, valid or not, so the key used below is
        	 // the case number of the last record in the array.
        	 caseNum = arrDcCaseAddresses[i].getCaseNum();
        	 tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
         	 tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
         	
          	 // Only "PA" addresses that pass the validity check are collected, and all of them go
          	 // into the one list whatever case they belong to.
          	 if ( !hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum()))
          		   && (arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
          		   && (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,3, aPgmCd)))
          		  {
          			        validDcCaseAddress.add(arrDcCaseAddresses[i]);
          		  }

         }
         // With a null or empty address array the map holds one entry: a null key with an empty
         // list.
         hmDcCaseAddressesCargo.put(caseNum, validDcCaseAddress);
         return hmDcCaseAddressesCargo;
     }
     
     /**
      * Maps the valid case individual records by individual id. Stops and returns what was
      * collected so far at the first valid record that is not active in the case.
      * @return map of individual id to DcCaseIndividualCargo
      * @throws EDBCException
      */
   public HashMap filterCaseIndividualInfoMonthlyHM() throws EDBCException{
  		int iLength                                               = 0;
  		Timestamp tsEffBegDt									  = null;
  		Timestamp tsEffEndDt									  = null;

  		DcCaseIndividualCargo[] arrDcCaseIndividualCargo          = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseIndividualCargo();
  		HashMap hmDcCaseIndividualCargo                           = null;
  		HashMap hmDcCaseIndividualSpra							  = new HashMap();
  		hmDcCaseIndividualCargo = new HashMap();
          if(arrDcCaseIndividualCargo != null)
          	iLength = arrDcCaseIndividualCargo.length;
          else
          	iLength = 0;
          for(int i = 0;i<iLength;i++)
          {   
        	  tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
        	  tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
          	
            // The loop stops at the first valid record that is not active, so records after it are
            // never examined, even valid active ones of other individuals.
            if ((validator.isValidRecordMidEffectiveBeginDt(arrDcCaseIndividualCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt, dataHandler)))
           	{
    		   // Any switch value other than 'N' counts as active.
    		   if(arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N')
    		   {
    			   return hmDcCaseIndividualCargo;
    		   }
    		   else
    		   {
    		   	 // A later valid record of the same individual replaces an earlier one.
    		   	 hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);

 				 hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);
           	   }
           	}
            else if (dataHandler.getEgDataEntity().getSpraMode())
            {
            	hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);
            }
          }
          return hmDcCaseIndividualCargo;
   }
     
  
    
  	/**
  	 * Groups the valid case program individual records by individual id. Of consecutive
  	 * records of one individual with the same program code only the last is kept.
  	 * @return map of individual id to DcCaseProgramIndvCargo[]
  	 * @throws EDBCException
  	 */
  	public HashMap filterCaseProgramIndvInfoMonthlyHM() throws EDBCException{
		int iLength                                                   = 0;
		ArrayList alTemp                                              = new ArrayList();
		Timestamp tsEffBegDt									      = null;
		Timestamp tsEffEndDt									      = null;
		DcCaseProgramIndvCargo arrCaseProgramIndv[]                   = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramIndvCargo();
			String sProgCd                                            = null;
			long lIndvId                                              = 0;
			Object[] arrFromCargo                                     = null;
			HashMap hmResult                                          = null;
	
    	    if(arrCaseProgramIndv != null)
            	     iLength = arrCaseProgramIndv.length;
               else
            	     iLength = 0;
    		try
    		{
    			hmResult = new HashMap();
    			for(int i = 0;i<iLength;i++)
    		    {
    		      tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
    		      tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();

    		      if(validator.isValidRecordADM(arrCaseProgramIndv[i].getIndvId(),tsEffBegDt,tsEffEndDt, dataHandler))
    		      {

    			      // On a new individual the remembered program code is cleared, so that
    			      // individual's first valid record always starts a new entry. Input must be
    			      // ordered by individual and program for repeats to collapse; program codes
    			      // A, A, B keep the second A and then B.
    			      if(arrCaseProgramIndv[i].getIndvId() != lIndvId)
    			      {
    					  lIndvId = arrCaseProgramIndv[i].getIndvId();
    					  sProgCd = null;
    				  }

    			      // A null program code raises a NullPointerException here, which the catch
    			      // below turns into an EDBCException.
    			      if(arrCaseProgramIndv[i].getProgCd().equals(sProgCd))
    				  {
    					  // The later of two adjacent records with the same program replaces the
    					  // earlier one; the list does not grow.
    					  alTemp.set(alTemp.size() - 1,arrCaseProgramIndv[i]);
    					  sProgCd = arrCaseProgramIndv[i].getProgCd();
    				  }
    			      else
    				  {
    					  alTemp.add(arrCaseProgramIndv[i]);
    					  sProgCd = arrCaseProgramIndv[i].getProgCd();
    				  }
    		     }
    		  }

    		  arrFromCargo =  (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
    	      iLength = arrFromCargo.length;
    				   ArrayList arrayList = null;

    		  for(int i = 0;i<iLength;i++)
    		  {
    				if(!(hmResult.containsKey(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()))))
    				{
    					arrayList = new ArrayList();

    					arrayList.add(arrFromCargo[i]);

															   hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),
    											( ArrayList) arrayList);

    				}
    				else
    			    {
    					arrayList = null;

    					arrayList = (ArrayList) hmResult.get
    							   (new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));

    					arrayList.add(arrFromCargo[i]);

    					 hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),arrayList);

    			     }
    			  }

    			  // replace each list by an array of the cargo type
    			  Set se              = hmResult.keySet();
    		      Iterator it         = se.iterator();
    		      Long lTempIndvId    = null;
    			  while(it.hasNext())
    			   {
    				  lTempIndvId = (Long)it.next();
    				  arrayList = null;
    				  arrayList = ( ArrayList) hmResult.get(lTempIndvId);
    		          // Only existing keys are re-put, so the key set iterator stays valid.
    		          hmResult.put(lTempIndvId,(DcCaseProgramIndvCargo[]) arrayList.toArray
    		        		         (new DcCaseProgramIndvCargo[arrayList.size()]));
    		        }
			   return hmResult;
    		}
    		catch(Exception e)
   			{
   				// Every exception is wrapped, including an EDBCException from the validator, so
   				// callers always see a new EDBCException with code 2 and this method's name.
   				throw  new EDBCException(
                                 2,"EdDcUtil","filterCaseProgramIndvInfoMonthlyHM",e);
    		}

  }
        
        
        // Same as filterCaseProgramIndvInfoMonthlyHM, but records are validated with the BOM SPRA check.
        public HashMap filterCaseProgramIndvSpraInfoMonthlyHM() throws EDBCException{
    		int iLength                                               = 0;
    		ArrayList alTemp                                          = new ArrayList();
    		Timestamp tsEffBegDt									  = null;
    		Timestamp tsEffEndDt									  = null;
    		DcCaseProgramIndvCargo arrCaseProgramIndv[]               = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramIndvCargo();
    	    		String sProgCd                                            = null;
    	    		long lIndvId                                              = 0;
    	    		Object[] arrFromCargo                                     = null;
    	    		HashMap hmResult                                          = null;
    	
    	    		
    		    if(arrCaseProgramIndv != null)
                     	     iLength = arrCaseProgramIndv.length;
                       else
                     	     iLength = 0;
    			try
    			{
    				hmResult = new HashMap();
        			for(int i = 0;i<iLength;i++)
        		    {
        		      tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
        		      tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
               		// Only this validity check differs from filterCaseProgramIndvInfoMonthlyHM;
               		// the collapsing of repeats and the grouping are the same.
               		if(validator.isValidRecordBOMSpra(arrCaseProgramIndv[i].getIndvId(),
               		                                  tsEffBegDt,tsEffEndDt, dataHandler))
        		      {

        			      if(arrCaseProgramIndv[i].getIndvId() != lIndvId)
        			      {
        					  lIndvId = arrCaseProgramIndv[i].getIndvId();
        					  sProgCd = null;
        				  }

        			      // A null program code raises a NullPointerException here, which the
        			      // catch below turns into an EDBCException.
        			      if(arrCaseProgramIndv[i].getProgCd().equals(sProgCd))
        				  {
        					  alTemp.set(alTemp.size() - 1,arrCaseProgramIndv[i]);
        					  sProgCd = arrCaseProgramIndv[i].getProgCd();
        				  }
        			      else
        				  {
        					  alTemp.add(arrCaseProgramIndv[i]);
        					  sProgCd = arrCaseProgramIndv[i].getProgCd();
        				  }
        		     }
        		  }

        		  arrFromCargo =  (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
        	      iLength = arrFromCargo.length;
        				       ArrayList arrayList = null;

        		  for(int i = 0;i<iLength;i++)
        		  {
        				if(!(hmResult.containsKey(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()))))
        				{
        					arrayList = new ArrayList();

        					arrayList.add(arrFromCargo[i]);

 								  hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),
        											  (ArrayList)arrayList);

        				}
        				else
        			    {
        					arrayList = null;

        					arrayList = (ArrayList) hmResult.get
        							   (new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));

        					arrayList.add(arrFromCargo[i]);

        					 hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),arrayList);

        			     }
        			  }

        			  // replace each list by an array of the cargo type
        			  Set se              = hmResult.keySet();
        		      Iterator it         = se.iterator();
        		      Long lTempIndvId    = null;
        			  while(it.hasNext())
        			   {
        				  lTempIndvId = (Long)it.next();
        				  arrayList = null;
        				  arrayList = (ArrayList)hmResult.get(lTempIndvId);
        		          // Only existing keys are re-put, so the key set iterator stays valid.
        		          hmResult.put(lTempIndvId,(DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
        		        }
    			   return hmResult;
        		}
        		catch(Exception e)
       			{
       				// Every exception is wrapped, including an EDBCException from the validator,
       				// so callers always see a new EDBCException with code 2 and this method's
       				// name.
       				throw  new EDBCException(
                   		 2,"EdDcUtil","filterCaseProgramIndvSpraInfoMonthlyHM",e);
        		}
    }
        

     // Maps each case number to its first case record.
     public HashMap filterCasesInfoMonthlyHM(){
   		int iLength                                               = 0;
   		DcCasesCargo[] arrDcCasesCargo 						      = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCasesCargo();
   		HashMap hmDcCasesCargo    							      = null;

   	     hmDcCasesCargo = new HashMap();
         if(arrDcCasesCargo != null)
          	iLength = arrDcCasesCargo.length;
        else
          	iLength = 0;
        for(int i = 0;i<iLength;i++)
          {
       	    	// The first record per case number wins and no date check is made, so every case
       	    	// number in the input gets an entry.
       	    	if(!(hmDcCasesCargo.containsKey(new Long(arrDcCasesCargo[i].getCaseNum()))))
       	    		hmDcCasesCargo.put(new Long(arrDcCasesCargo[i].getCaseNum()),arrDcCasesCargo[i]);
          }

        return hmDcCasesCargo;
      }


      // Maps each individual id to its first valid good cause record.
      public HashMap filterChoicesGoodcauseInfoMonthlyHM() throws EDBCException{
		  int iLength                                               = 0;
		  Timestamp tsEffBegDt									    = null;
          Timestamp tsEffEndDt									     = null;
   	      DcChoicesGoodcauseCargo[] arrDcChoicesGoodcause            = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcChoicesGoodcauseCargo();
   	      HashMap hmDcChoicesGoodcauseCargo                          = null;
   	     hmDcChoicesGoodcauseCargo = new HashMap();
         if(arrDcChoicesGoodcause != null)
           	iLength = arrDcChoicesGoodcause.length;
         else
           	iLength = 0;
         for(int i = 0;i<iLength;i++)
           {
            	// Validity is judged on the good cause begin and end dates, not on effective
            	// dates.
            	tsEffBegDt = arrDcChoicesGoodcause[i].getGoodcauseBeginDt();
         		tsEffEndDt = arrDcChoicesGoodcause[i].getGoodcauseEndDt();
         		if(validator.isValidRecordIndvDateBased(arrDcChoicesGoodcause[i].getIndvId(),
         					tsEffBegDt,tsEffEndDt, dataHandler))
         		{
        	    	// The first valid record per individual wins; later valid records of the same
        	    	// individual are ignored.
        	    	if(!(hmDcChoicesGoodcauseCargo.containsKey(new Long(arrDcChoicesGoodcause[i].getIndvId()))))
        	    		hmDcChoicesGoodcauseCargo.put(new Long(arrDcChoicesGoodcause[i].getIndvId()),arrDcChoicesGoodcause[i]);
         		}
           }
         return hmDcChoicesGoodcauseCargo;
      }
}
