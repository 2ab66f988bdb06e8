/*
 * Reads and maintains ex parte review requests for one individual through collection objects that
 * run named queries and write cargo records back. Listing wraps each stored request in an extended
 * cargo and fills in the office name with a second lookup per row. The edit and initial-value
 * calls each prepare a single extended cargo. Adding and updating copy nine request fields onto a
 * base cargo and write it, then set the individual's SOLQ disability switch, so each save touches
 * two record types in sequence. Every method logs failures at level 4 and rethrows the original
 * exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestExtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.IbExParteReviewRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCExParteReviewBO extends AbstractBO 
{
	/**
	 * Returns null when the query yields no array and an empty list when it yields zero rows.
	 * Otherwise it returns one extended cargo per stored request, in the order the query returns
	 * them. Each row costs an extra office query, so N requests mean N+1 selects.
	 */
	public List getAllExparteRequests(long indvId) throws Exception
	{
		ArrayList exParteRequests = null;
		IbExParteReviewRequestCargo exParteCargo = null;
		IbExParteReviewRequestCargo [] resultExParteCargos = null;
		IbExParteReviewRequestCollection exparteColl = null;
		IbExParteReviewRequestExtCargo exParteExtCargo = null;
		long resSize = 0;
		Object [] params = null;
		MoOfficesCargo [] resultOffices = null;
		MoOfficesCollection officeColl = null;
		
		try
		{
			exParteCargo = new IbExParteReviewRequestCargo();
			exParteCargo.setIndvId(indvId);
			
			exparteColl = new IbExParteReviewRequestCollection();
			exparteColl.setCargo(exParteCargo);
			
			// The collection's cargo, set just above, carries the individual id that the
			// findByIndvId query searches on.
			resultExParteCargos = (IbExParteReviewRequestCargo[]) exparteColl.select("findByIndvId");
			
			if(resultExParteCargos!=null)
			{
				resSize = resultExParteCargos.length;
				exParteRequests = new ArrayList();
				
				for(int i=0; i<resSize; i++)
				{
					exParteExtCargo = new IbExParteReviewRequestExtCargo();
					// Populates the extended cargo from the fetched row before the derived fields
					// below are set on it.
					exParteExtCargo.getExtCargo(resultExParteCargos[i]);
					
					//Setting the Prior MA Closure Case Num as Case Num
					exParteExtCargo.setPriorMaClosureCaseNum(String.valueOf(exParteExtCargo.getCaseNum()));
					
					params = new Object[1];
					// The office number is boxed into the single parameter that findByOfficeNum
					// takes.
					params[0] = new Long(exParteExtCargo.getOfficeNum());
					
					officeColl = new MoOfficesCollection();
					resultOffices = (MoOfficesCargo[]) officeColl.select("findByOfficeNum", params);
					
					// When no office matches, the office name is left unset and the row is still
					// returned. When several offices match, only the first name is used.
					if(resultOffices!=null && resultOffices.length>0)
					{
						exParteExtCargo.setOfficeName(resultOffices[0].getOfficeName());
					}
					
					exParteRequests.add(exParteExtCargo);
				}
			}
			
			return exParteRequests;
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.getAllExparteRequests(): Error Message is: " + e.getMessage());
			throw e;
		}
		
	}
	
	/**
	 * Builds a map holding two parallel lists: OFFICE_NUMS holds office numbers as strings and
	 * OFFICE_NAMES holds names, so index i of each list describes the same office. For example,
	 * rows (12, North) and (30, East) give OFFICE_NUMS ["12","30"] and OFFICE_NAMES [North, East].
	 * Returns null if the query yields no array.
	 */
	public Map getAllOffices() throws Exception
	{
		HashMap offices = null;
		ArrayList officeNums = null;
		ArrayList officeNames = null;
		MoOfficesCollection officeColl = null;
		MoOfficesCargo [] resultOfficeCargos = null;
		int resSize = 0;
		
		try
		{
			officeColl = new MoOfficesCollection();
			resultOfficeCargos = (MoOfficesCargo [])officeColl.select("getAllOffices");
			
			if(resultOfficeCargos!=null)
			{
				resSize = resultOfficeCargos.length;
				officeNums = new ArrayList();
				officeNames = new ArrayList();
				offices = new HashMap();
				
				// The lists go into the map while still empty and are filled afterward through the
				// same references, so the map sees every entry.
				offices.put("OFFICE_NUMS", officeNums);
				offices.put("OFFICE_NAMES", officeNames);
				
				for(int i=0; i<resSize; i++)
				{
					officeNums.add(String.valueOf(resultOfficeCargos[i].getOfficeNum()));
					officeNames.add((resultOfficeCargos[i].getOfficeName()));
				}
			}
			
			return offices;
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.getAllOffices(): Error Message is: " + e.getMessage());
			throw e;
		}
		
	}
	
	/**
	 * Prefills a new request from the individual's first matching record, taking the prior MA
	 * closure case number and office number from it. Returns null when no individual matches.
	 */
	public IbExParteReviewRequestExtCargo getInitialValues(long indvId)throws Exception
	{
		IbExParteReviewRequestExtCargo cargo = null;
		IbIndvCargo indvCargo = null;
		IbIndvCollection indvColl = null;
		IbIndvCargo [] resultIndvCargos = null;
		
		try
		{
			indvCargo = new IbIndvCargo();
			indvCargo.setIndvId(indvId);
			
			indvColl = new IbIndvCollection();
			indvColl.setCargo(indvCargo);
			
			resultIndvCargos = (IbIndvCargo[])indvColl.select("findByIndvId");
			
			if(resultIndvCargos!=null && resultIndvCargos.length>0)
			{
				cargo = new IbExParteReviewRequestExtCargo();
				cargo.setPriorMaClosureCaseNum(resultIndvCargos[0].getPriorMaClosureCaseNum());
				cargo.setOfficeNum(resultIndvCargos[0].getOfficeNum());
			}
			
			if(cargo!=null)
			{
				// The request date is stamped from the JVM clock, and only when a record was
				// found, so a null result stays null.
				cargo.setRequestDt(new Timestamp(new Date().getTime()));
			}
			
			return cargo;
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.getInitialValues(): Error Message is: " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Loads one request by its sequence number and returns null when none matches. Here the prior
	 * MA closure case number is taken from the request case number, whereas the list view takes it
	 * from the case number.
	 */
	public IbExParteReviewRequestExtCargo getEditRecord(long requestId) throws Exception
	{
		IbExParteReviewRequestExtCargo cargo = null;
		IbExParteReviewRequestCargo exParteCargo = null;
		IbExParteReviewRequestCollection exParteColl = null;
		IbExParteReviewRequestCargo [] resultExParteCargos = null;
		
		try
		{
			exParteCargo = new IbExParteReviewRequestCargo();
			exParteCargo.setRequestSeqNum(requestId);
			
			exParteColl = new IbExParteReviewRequestCollection();
			exParteColl.setCargo(exParteCargo);
			
			resultExParteCargos = (IbExParteReviewRequestCargo[]) exParteColl.select("findByReqSeqNum");
			
			if(resultExParteCargos!=null && resultExParteCargos.length>0)
			{
				cargo = new IbExParteReviewRequestExtCargo();
				cargo.getExtCargo(resultExParteCargos[0]);
				cargo.setPriorMaClosureCaseNum(String.valueOf(cargo.getRequestCaseNum()));
			}
			
			return cargo;		
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.getEditRecord(): Error Message is: " + e.getMessage());
			throw e;
		}	
	}
	
	/**
	 * Returns true on success; any failure reaches the caller as an exception, never as a false
	 * result.
	 */
	public boolean addExparteRequest(IbExParteReviewRequestExtCargo ibExParteCargo) throws Exception
	{
		boolean retVal = true;
		IbExParteReviewRequestCargo exParteCargo = null;
		IbExParteReviewRequestCollection exParteColl = null;
		IbExParteReviewRequestCargo [] resultExParteCargod = null;
		IbIndvCargo ibIndv = null;
		IbIndvCargo [] resultIbIndvCargos = null;
		IbIndvCollection ibIndvColl = null;
		
		try
		{
			// Only the nine fields copied below reach the new row. The incoming cargo's SOLQ
			// switch goes to the individual record instead.
			exParteCargo = new IbExParteReviewRequestCargo();
			
			exParteCargo.setIndvId(ibExParteCargo.getIndvId());
			exParteCargo.setPeriodBeginDt(ibExParteCargo.getPeriodBeginDt());
			exParteCargo.setPeriodEndDt(ibExParteCargo.getPeriodEndDt());
			exParteCargo.setOfficeNum(ibExParteCargo.getOfficeNum());
			exParteCargo.setRequestCaseNum(ibExParteCargo.getRequestCaseNum());
			exParteCargo.setCaseNum(ibExParteCargo.getCaseNum());
			exParteCargo.setRequestDt(ibExParteCargo.getRequestDt());
			exParteCargo.setRequestDescription(ibExParteCargo.getRequestDescription());
			exParteCargo.setInformationReceivedDt(ibExParteCargo.getInformationReceivedDt());
			
			exParteColl = new IbExParteReviewRequestCollection();
			exParteColl.add(exParteCargo);
			// The collection passes itself to update, so the cargo just added is what gets saved.
			exParteColl.update(exParteColl);
			
			// Runs after the request write has been issued, so an exception here reaches the
			// caller after that write.
			updateIndivSOLQSW(ibExParteCargo.getIndvId(), ibExParteCargo.getSolqDisability());
			
			return retVal;			
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.addExparteRequest(): Error Message is: " + e.getMessage());
			throw e;
		}	

	}
	
	/**
	 * Looks up the request by sequence number, overwrites the same nine fields as
	 * addExparteRequest, saves, then sets the individual's SOLQ switch. When no row matches, the
	 * search cargo, holding only the sequence number, is filled and saved instead.
	 */
	public boolean updateExparteRequest(long reqId, IbExParteReviewRequestExtCargo ibExParteCargo) throws Exception
	{
		boolean retVal = true;
		IbExParteReviewRequestCargo exParteCargo = null;
		IbExParteReviewRequestCollection exParteColl = null;
		IbExParteReviewRequestCargo [] resultExParteCargos = null;
		
		try
		{
			exParteCargo = new IbExParteReviewRequestCargo();
			exParteCargo.setRequestSeqNum(reqId);
			
			exParteColl = new IbExParteReviewRequestCollection();
			exParteColl.setCargo(exParteCargo);
			
			resultExParteCargos = (IbExParteReviewRequestCargo[]) exParteColl.select("findByReqSeqNum");
			
			if(resultExParteCargos!=null && resultExParteCargos.length>0)
			{
				exParteCargo = resultExParteCargos[0];
			}
			
			exParteCargo.setIndvId(ibExParteCargo.getIndvId());
			exParteCargo.setPeriodBeginDt(ibExParteCargo.getPeriodBeginDt());
			exParteCargo.setPeriodEndDt(ibExParteCargo.getPeriodEndDt());
			exParteCargo.setOfficeNum(ibExParteCargo.getOfficeNum());
			exParteCargo.setRequestCaseNum(ibExParteCargo.getRequestCaseNum());
			exParteCargo.setCaseNum(ibExParteCargo.getCaseNum());
			exParteCargo.setRequestDt(ibExParteCargo.getRequestDt());
			exParteCargo.setRequestDescription(ibExParteCargo.getRequestDescription());
			exParteCargo.setInformationReceivedDt(ibExParteCargo.getInformationReceivedDt());
			
			// Clearing before the add means only this one cargo is passed to update.
			exParteColl.clear();
			exParteColl.add(exParteCargo);
			exParteColl.update(exParteColl);
			
			updateIndivSOLQSW(ibExParteCargo.getIndvId(), ibExParteCargo.getSolqDisability());
			
			return retVal;
		}
		catch(Exception e)
		{
			retVal = false;
			log(4,"Error in DCInterimMedicaidMailingBO.updateExparteRequest(): Error Message is: " + e.getMessage());
			throw e;
		}	
		
		
	}
	
	/**
	 * Marks the matching request void with switch Y and hands it to the collection's delete. As in
	 * the update, a missing row leaves the search cargo, holding only the sequence number, in use.
	 */
	public boolean deleteExparteRequest(long reqId) throws Exception
	{
		boolean retVal = true;
		IbExParteReviewRequestCargo exParteCargo = null;
		IbExParteReviewRequestCollection exParteColl = null;
		IbExParteReviewRequestCargo [] resultExParteCargos = null;
		
		try
		{
			exParteCargo = new IbExParteReviewRequestCargo();
			exParteCargo.setRequestSeqNum(reqId);
			
			exParteColl = new IbExParteReviewRequestCollection();
			exParteColl.setCargo(exParteCargo);
			
			resultExParteCargos = (IbExParteReviewRequestCargo[]) exParteColl.select("findByReqSeqNum");
			
			if(resultExParteCargos!=null && resultExParteCargos.length>0)
			{
				exParteCargo = resultExParteCargos[0];
			}
			
			exParteCargo.setVoidSw('Y');
			exParteColl.clear();
			exParteColl.add(exParteCargo);
			exParteColl.delete(exParteColl);
			
			return retVal;
		}
		catch(Exception e)
		{
			retVal = false;
			log(4,"Error in DCInterimMedicaidMailingBO.deleteExparteRequest(): Error Message is: " + e.getMessage());
			throw e;
		}			
		
	}
	
	/**
	 * Fetches the individual by id, sets its SOLQ disability switch to the given character and
	 * saves the record. If no individual matches, nothing is written and no error is raised.
	 */
	public void updateIndivSOLQSW(long indvId, char solqSW) throws Exception
	{
		IbIndvCargo ibIndv = null;
		IbIndvCargo [] resultIbIndvCargos = null;
		IbIndvCollection ibIndvColl = null;
		
		try
		{			
			ibIndv = new IbIndvCargo();
			ibIndvColl = new IbIndvCollection();
			ibIndv.setIndvId(indvId);			
			ibIndvColl.add(ibIndv);
			
			resultIbIndvCargos = (IbIndvCargo[]) ibIndvColl.select("findByIndvId");
			
			if(resultIbIndvCargos!=null && resultIbIndvCargos.length>0)
			{
				ibIndv = resultIbIndvCargos[0];
				// Clearing drops the search cargo added above, so the update carries only the
				// fetched record.
				ibIndvColl.clear();
				ibIndv.setSolqDisabilitySw(solqSW);
				ibIndvColl.add(ibIndv);
				ibIndvColl.update(ibIndvColl);
			}
			
			return;
		}
		catch(Exception e)
		{
			log(4,"Error in DCInterimMedicaidMailingBO.updateIndivSOLQSW(): Error Message is: " + e.getMessage());
			throw e;
		}			
	}
}
