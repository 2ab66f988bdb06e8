/*
 * Reads a case's primary payee rows and sorts them by whether their mailing address is complete.
 * Each lookup seeds a fresh cargo with the case number, and optionally an EDG number, on a new
 * collection. It runs a named select and copies the chosen rows into another new collection as its
 * results. isAddressEntered is the single test that splits rows into the with-address and
 * without-address sets. Nothing is kept between calls, so the methods can be called in any order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

public class DcPrimaryPayeeAddBO {

	/**
	 * Counts only the payees whose address is incomplete, because it sizes the filtered list from
	 * getListOfPrimaryPayeesInCase rather than every row for the case; any failure comes back as a
	 * GenericRunTimeException that carries the original message and cause.
	 */
	public int getNoOfPrimaryPayeesInCase(long caseNum) throws GenericRunTimeException
	{

		try
		{
			
			return (getListOfPrimaryPayeesInCase(caseNum).size());


		}

		catch (Exception e)
		{
			Debug.println( "### Exception occured in getNofPrimaryPayeesInCase() method of DcAlternatePayeeBO ###", e);
	    	throw new GenericRunTimeException(e.getMessage(), e);

		}


	}
	/**
	 * Returns the case's payees that fail isAddressEntered; for example, if the select yields
	 * three rows and only one lacks a zip code, the result holds just that one row.
	 */
	public DcPrimaryPayeeCollection getListOfPrimaryPayeesInCase(long caseNo)   throws Exception
	{
		 DcPrimaryPayeeCargo primaryPayeeCargo =new DcPrimaryPayeeCargo();
		  primaryPayeeCargo.setCaseNum(caseNo);

	     DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
	      primaryPayeeColl.setCargo(primaryPayeeCargo);


	       DcPrimaryPayeeCollection tempColl = new DcPrimaryPayeeCollection();
	       
	       DcPrimaryPayeeCargo[] tempCargos = null;

	       try
	       {
	    	   // The cargo set on the collection supplies the case number that the
	    	   // "findByCaseNumber" query filters on.
	    	   tempCargos =(DcPrimaryPayeeCargo[]) primaryPayeeColl.select ("findByCaseNumber");

	    	   ArrayList v = new  ArrayList();
	    	   
	    	   for(int i=0; i< tempCargos.length; i ++)
	    	   {
	    		   if(!isAddressEntered(tempCargos[i]))
	    		   v.add ( tempCargos[i]);
	    	   }	    	   
	    	   // The array is sized from the kept rows so that toArray fills it exactly and
	    	   // returns a typed array that setResults accepts.
	    	   DcPrimaryPayeeCargo[] primaryCargos = new DcPrimaryPayeeCargo[v.size()];
	    	   v.toArray(primaryCargos);
	    	   tempColl.setResults(primaryCargos);	    	   
	    	   return tempColl;

	       }
	       catch (Exception e)
	       {
	    	   throw e;
	       }
	       finally
	       {
	    	     Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfPrimaryPayeesInCase()");
	       }

	}
	
	/**
	 * An address counts as entered only when city, state code, five-digit zip, street name and
	 * county code are all non-null; an empty string still counts as entered, since only null is
	 * tested.
	 */
	public boolean isAddressEntered(DcPrimaryPayeeCargo primaryCargo)
	{
		boolean addEntered = true;
		
		if(primaryCargo.getAddrCity() == null || primaryCargo.getAddrStateCd() == null ||
				primaryCargo.getAddrZip5() == null || primaryCargo.getAddrStNm() == null
				|| primaryCargo.getAddrCountyCd() == null )
		{
			addEntered = false;
		}

		Debug.println("EDG #" + primaryCargo.getEdgNum() + " returns a " + addEntered + " for address validation");
    	   return addEntered;
		
	}
	
	/**
	 * This method returns a collection of DcPrimaryPayee cargo that 
	 * satisfies the specified caseNo
	 * 
	 * @param long caseNo
	 * @return DcPrimaryPayeeCollection 
	 * @throws Exception
	 */
	public DcPrimaryPayeeCollection getPrimaryPayeesWithAddress(long caseNo)   throws Exception
	{
		 DcPrimaryPayeeCargo primaryPayeeCargo =new DcPrimaryPayeeCargo();
		  primaryPayeeCargo.setCaseNum(caseNo);

	     DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
	      primaryPayeeColl.setCargo(primaryPayeeCargo);


	       DcPrimaryPayeeCollection tempColl = new DcPrimaryPayeeCollection();
	       
	       DcPrimaryPayeeCargo[] tempCargos = null;

	       try
	       {
	    	   tempCargos =(DcPrimaryPayeeCargo[]) primaryPayeeColl.select ("findByCaseNumber");

	    	   ArrayList v = new  ArrayList();
	    	   
	    	   for(int i=0; i< tempCargos.length; i ++)
	    	   {
	    		   if(isAddressEntered(tempCargos[i]))
	    		   v.add ( tempCargos[i]);
	    	   }
	    	   
	    	   
	    	   DcPrimaryPayeeCargo[] primaryCargos = new DcPrimaryPayeeCargo[v.size()];
	    	   v.toArray(primaryCargos);
	    	   tempColl.setResults(primaryCargos);

	    	   
	    	   return tempColl;

	       }
	       catch (Exception e)
	       {
	    	   throw e;
	       }
	       finally
	       {
	    	     Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfPrimaryPayeesInCase()");
	       }

	}
	
	/**
	 * This method returns a collection of all PPs found
	 * for a specified case_num.
	 * 
	 * @param long caseNo
	 * @return DcPrimaryPayeeCollection 
	 * @throws Exception
	 */
	public DcPrimaryPayeeCollection getPPsWithSwitchSet(long caseNo) throws Exception
	{
	  DcPrimaryPayeeCargo primaryPayeeCargo =new DcPrimaryPayeeCargo();
	  primaryPayeeCargo.setCaseNum(caseNo);

      DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
        primaryPayeeColl.setCargo(primaryPayeeCargo);

       DcPrimaryPayeeCollection tempColl = new DcPrimaryPayeeCollection();
       
       DcPrimaryPayeeCargo[] tempCargos = null;

       try
       {
    	   tempCargos =(DcPrimaryPayeeCargo[]) primaryPayeeColl.select ("findByCaseNumber");

    	   ArrayList v = new  ArrayList();
    	   
    	   for(int i=0; i< tempCargos.length; i ++)
    	   {
    		   v.add ( tempCargos[i]);
    	   }
    	   
    	   
    	   DcPrimaryPayeeCargo[] primaryCargos = new DcPrimaryPayeeCargo[v.size()];
    	   v.toArray(primaryCargos);
    	   tempColl.setResults(primaryCargos);

    	   
    	   return tempColl;

       }
       catch (Exception e)
       {
    	   throw e;
       }
       finally
       {
    	     Debug.println("Leaving CLASS=>> DcAlternatePayeeBO, Method =>>getListOfPrimaryPayeesInCase()");
       }

	}
	
	/**
	 * This method returns a DcPrimaryPayeeCargo based on the specified
	 * caseNum and edgNum.
	 * 
	 * @param long caseNum
	 * @param long edgNum
	 * @return DcPrimaryPayeeCargo 
	 * @throws Exception
	 */
	public DcPrimaryPayeeCargo getCargoByCaseEDG(long caseNum, long edgNum) throws Exception
	{
		DcPrimaryPayeeCargo returnCargo = new DcPrimaryPayeeCargo();
		DcPrimaryPayeeCargo primaryPayeeCargo =new DcPrimaryPayeeCargo();
	    DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
	       try
	       {
	    	   primaryPayeeCargo.setCaseNum(caseNum);
	    	   primaryPayeeCargo.setEdgNum(edgNum);
	    	   primaryPayeeColl.setCargo(primaryPayeeCargo);
	    	   
	    	   DcPrimaryPayeeCargo[] tempCargos = (DcPrimaryPayeeCargo[])primaryPayeeColl.select("findByCaseNumberAndEdgNumber");

	    	   Debug.println(" DcPrimaryPayeeBO, Method =>>getCargoByCaseEdg() with return size of :::"+tempCargos.length);

	    	   // When several rows match, only the first one the select returned is kept.
	    	   if(tempCargos != null && tempCargos.length > 0)
	    		   returnCargo = tempCargos[0];

		 }
		 catch(Exception e)
		 {
		   throw e;
		 }

	   return returnCargo;	       
	}
}
