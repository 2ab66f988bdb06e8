/*
 * Business-object operations for splitting one individual into several new individuals: reading a
 * separation request and its detail rows, writing the primary and secondary individuals, the
 * request header and per-individual detail rows, case and program membership, and new
 * applications. No method keeps state in fields. Each method builds cargo objects, attaches one to
 * a typed collection with setCargo, and either calls update to write it or calls select with a
 * named query to read. Results pass between steps through returned collections. The collection
 * from createSeparateRequest feeds both details methods, and the collection from
 * createSecondaryIndividuals feeds createSecondarySeparateDetailsRequest, so those writes must
 * come first. Lookups for the screen go into the caller's request map under "Indv_List",
 * "Indv_Item" and "APPLICATION_MAP".
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSeparateReqCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSeparateReqDetailsCollection;
import gov.lanvotro.nextgen.common.dao.custom.DcSeparateReqDAO;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 *  This class will contain
 *  all the business object methods necessary for Separate Individual.
 *
 */
public class DcSeparateBO extends AbstractBO
{
    
   /** Method: getSeparateDetails
    *  This method will get all the records from DC_SEPARATE_REQ_DETAILS 
    *  corresponding to INDV_ID and SEP_SEQ_NUM.
    *	
    *
    *  @param  separateCargo     - DcSeparateReqCargo
    * 		
    * @throws   R         - Exception	
    */
    public DcSeparateReqDetailsCollection getSeparateDetails( DcSeparateReqCargo separateCargo )throws Exception
    {
		// The input cargo only supplies the individual id and separation sequence number; they
		// become the criteria of a fresh details cargo that the named query "findByIndvIdSeqNum"
		// reads.
		log(7,"Start of method getSeparateDetails ---- SEPARATE INDIVIDUAL");
		DcSeparateReqDetailsCollection coll = new DcSeparateReqDetailsCollection();	
		try
		{
			DcSeparateReqDetailsCargo cargo = new DcSeparateReqDetailsCargo();	
			cargo.setIndvId(separateCargo.getIndvId());
			cargo.setSepSeqNum(separateCargo.getSepSeqNum());
			coll.setCargo(cargo);
			
			DcSeparateReqDetailsCargo[] cargos = (DcSeparateReqDetailsCargo[])coll.select("findByIndvIdSeqNum");
			// Matching rows become the collection's results; with a null or empty result the
			// collection is returned holding only the criteria cargo, so callers find no result
			// rows in it.
			if(cargos != null && cargos.length > 0)
			{
				log(7,"Records retrieved from separate details table");
				coll.setResults(cargos);	
			}
			return coll;
		}
		catch(Exception e)
		{
			// Any failure, including one from the select, is logged with its message and rethrown
			// as GenericRunTimeException with fixed text, so callers never see the original
			// exception type.
			log(7,e.getMessage() + "Exception occured in getSeparateDetails ---- SEPARATE INDIVIDUAL");
			throw new GenericRunTimeException("Exception occured in getSeparateDetails ---- SEPARATE INDIVIDUAL");
	    }
    }

   /** Method: createPrimaryIndividual
    *  This method will insert the primary individual into DC_INDV table.
    *	
    *
    *  @param  indvCargo     - DcIndvCargo
    *		
    * @throws   R         - Exception	
    */
    public DcIndvCollection createPrimaryIndividual( DcIndvCargo indvCargo, Map request, String user )throws Exception
    {
		// The caller's cargo is changed in place: its id, update fields, row id and transaction id
		// are reset and the create user and current time are stamped, so it is written as a new
		// DC_INDV row.
		log(7,"Start of method insertPrimaryIndividual");	
		DcIndvCollection indvCollection = new DcIndvCollection();			
		try
		{
			// c holds the character '0', used as the void switch value here and in the other
			// create methods.
			Character c = new Character(String.valueOf(0).charAt(0));
			
			indvCargo.setIndvId(0L);
			indvCargo.setUpdateUserId(null);
			indvCargo.setUpdateDt(null);
			indvCargo.setVoidSw(c);
			indvCargo.setRowid(null);
			indvCargo.setUniqueTransId(0L);
			indvCargo.setCreateUserId(user);
			indvCargo.setCreateDt(getCurrentDate());
			
			// The MCI copy is written before the DC_INDV row and copies indvCargo's fields as they
			// are now, including the id of 0 set above; if it fails, the exception propagates and
			// the DC_INDV write does not happen.
			createMciIndv(indvCargo,user);
			
			log(7,"Current Individual Cargo = " + indvCargo.toString());
			indvCollection.setCargo(indvCargo);
			indvCollection.update(indvCollection);	
			
			log(7,"End of method insertPrimaryIndividual ---- SEPARATE INDIVIDUAL");
			return indvCollection;	
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in insertPrimaryIndividual ---- SEPARATE INDIVIDUAL");	
			throw e;	    	
		}
    }
    
   /** Method: createMciIndv
    *  This method will insert the primary individual into DC_INDV table.
    *	
    *
    *  @param  indvCargo     - DcIndvCargo
    *  @param  user     - String
    *		
    * @throws   R         - Exception	
    */
    public void createMciIndv( DcIndvCargo indvCargo, String user )throws Exception
    {
		// Builds a CvDcMciIndvCargo from the individual's identifying fields (names, suffix, birth
		// date, gender, race, ethnicity, SSN, inactive flag) plus fresh audit fields, and writes
		// it in one update.
		log(7,"Start of method createMciIndv");	
		try
		{
			Character c = new Character(String.valueOf(0).charAt(0));
			CvDcMciIndvCargo cargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection coll = new CvDcMciIndvCollection();
			
			cargo.setIndvId(indvCargo.getIndvId());
			cargo.setUpdateUserId(null);
			cargo.setUpdateDt(null);
			cargo.setVoidSw(c);
			cargo.setRowid(null);
			cargo.setUniqueTransId(0L);
			cargo.setCreateUserId(user);
			cargo.setCreateDt(getCurrentDate());
			// Every record written here gets create system code "TI" and conversion code 'C';
			// neither depends on the input.
			cargo.setCreateSystemCd("TI");
			cargo.setConversionCd('C');
			cargo.setDobDt(indvCargo.getDobDt());
			cargo.setEthnicityCd(indvCargo.getEthnicityCd());
			cargo.setFirstName(indvCargo.getFirstName());
			cargo.setGenderCd(indvCargo.getGenderCd());
			cargo.setInactiveInd(indvCargo.getInactiveInd());
			cargo.setLastName(indvCargo.getLastName());
			cargo.setMidName(indvCargo.getMidName());
			cargo.setRaceCd(indvCargo.getRaceCd());
			cargo.setSsn(indvCargo.getSsn());
			cargo.setSufxName(indvCargo.getSufxName());
			
			coll.setCargo(cargo);
			
			log(7,"Current Mci Individual Cargo = " + cargo.toString());
			coll.update(coll);	
				
			log(7,"End of method createMciIndv ---- SEPARATE INDIVIDUAL");
			return;	
		}
		catch(Exception e)
		{
			// Exceptions are logged with their message and rethrown unchanged.
			log(7,e.getMessage() + "Exception occured in createMciIndv ---- SEPARATE INDIVIDUAL");	
			throw e;	    	
		}
    } 
    
   /** Method: createSecondaryIndividuals
    *  This method will insert the Secondary individuals into DC_INDV table.
    *	
    *
    *  @param  indvCargo     - DcIndvCargo
    *  @param  splitNumber     - int
    *  @param  user     - String
    *		
    * @throws   R         - Exception	
    */
    public DcIndvCollection createSecondaryIndividuals( DcIndvCargo indvCargo , int splitNumber, String user )throws Exception
    {
		// Writes splitNumber - 1 new DC_INDV rows that copy only the name, suffix, birth date and
		// gender of the given individual; for example, splitNumber 3 yields two copies, because
		// the primary individual is written by createPrimaryIndividual.
		log(7,"Start of method insertSecondaryIndividuals");	
		DcIndvCollection indvCollection = new DcIndvCollection();			
		try
		{
			// splitNumber 1 gives an empty array and no rows; a value below 1 makes the size
			// negative and throws NegativeArraySizeException, which the catch logs and rethrows.
			DcIndvCargo[] cargos = new DcIndvCargo[splitNumber - 1];
			DcIndvCargo secondaryCargo= new DcIndvCargo();
			Character c = new Character(String.valueOf(0).charAt(0));
			
			for(int i=0; i < splitNumber - 1; i++)
			{
				secondaryCargo = null;
				// A new cargo each pass keeps the entries stored in cargos from sharing one
				// object.
				secondaryCargo = new DcIndvCargo();
				secondaryCargo.setIndvId(0L);
				secondaryCargo.setUpdateUserId(null);
				secondaryCargo.setUpdateDt(null);
				secondaryCargo.setDeleteSw('N');
				secondaryCargo.setVoidSw(c);
				secondaryCargo.setRowid(null);
				secondaryCargo.setUniqueTransId(0L);
				secondaryCargo.setCreateDt(getCurrentDate());
				secondaryCargo.setCreateUserId(user);
				secondaryCargo.setFirstName(indvCargo.getFirstName());
				secondaryCargo.setMidName(indvCargo.getMidName());
				secondaryCargo.setLastName(indvCargo.getLastName());
				secondaryCargo.setSufxName(indvCargo.getSufxName());
				secondaryCargo.setDobDt(indvCargo.getDobDt());
				secondaryCargo.setGenderCd(indvCargo.getGenderCd());
				secondaryCargo.setFileClearanceSw('N');
				secondaryCargo.setInactiveInd('N');				
				
				log(7,"Current Individual Cargo = " + secondaryCargo.toString());
				indvCollection.setCargo(secondaryCargo);
				indvCollection.update(indvCollection);
				// The cargo is read back from the collection after update, so what the write left
				// on it is what cargos keeps, including the id that
				// createSecondarySeparateDetailsRequest later copies into the details rows.
				cargos[i] = indvCollection.getCargo();
				log(7,"After inserting the secondary individual cargo - getCargo()" + indvCollection.getCargo() );
				log(7,"After inserting the secondary individual cargo - getResults(0) " + indvCollection.getResults(0) );
				log(7,"After inserting the secondary individual cargo - cargos[i]  i = " + i + " Cargo = " + cargos[i].toString() );
				// Clearing here means the next pass starts from an empty collection before its own
				// cargo is set.
				indvCollection.clear(); 	
			}
			
			// The collection then holds every copy in creation order as its results, which
			// createSecondarySeparateDetailsRequest reads by index.
			indvCollection.setResults(cargos);
			for ( int i=0; i < cargos.length; i++ )
			{
				log(7,"From cargos " + cargos[i].toString());
			}
			
			int indvCollSize = indvCollection.size();
			for (int i=0; i < indvCollSize; i++)
			{
				log(7,"From indv Collection " + indvCollection.getResults(i).toString());
			}
							
			log(7,"End of method insertSecondaryIndividuals ---- SEPARATE INDIVIDUAL");
			return indvCollection;	
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in insertSecondaryIndividuals ---- SEPARATE INDIVIDUAL");	
			throw e;	    	
		}
    }
    
   /** Method: putIndividualList
    *   This method will add the DC_INDV records corresponding to 
    *   the INDV_ID in DcSeparateReqCollection, to the request 
    *   with the key Indv_List   
    *	
    *
    *  @param  reqCollection     - DcSeparateReqCollection
    *  @param  request     - Map
    *		
    * @throws   R         - Exception		            
    */
    public void putIndividualList ( DcSeparateReqCollection reqCollection, Map request )throws Exception
    {
		// Collects the individual id of every request in reqCollection, in order, and looks them
		// all up in one "findByIndvIdList" query, passing the long array as its single argument.
		log(7,"Start of method putIndividualList ---- SEPARATE INDIVIDUAL");		
		try
		{
			int size = reqCollection.size();
			// An empty reqCollection gives a zero-length array, and the query still runs with it.
			long[] indvids = new long[size];			
			// looping on the collection -- ReqCollection
			for(int i=0; i < size; i++)
			{
				indvids[i] = reqCollection.getResults(i).getIndvId();
			}
			
			DcIndvCollection coll = new DcIndvCollection();
			Object[] args = new Object[1];
			args[0] = (Object)indvids;
			DcIndvCargo[] cargos = (DcIndvCargo[]) coll.select("findByIndvIdList",args);
			// Only a non-empty result is stored under "Indv_List"; otherwise the request map is
			// left unchanged, so any earlier entry under that key stays.
			if ( cargos != null && cargos.length > 0 )
			{
				log(7,"Individual found in DC_INDV table ---- mehod putIndividualList");	
				// Clearing before setResults leaves the collection holding only the fetched rows.
				coll.clear();
				coll.setResults(cargos);
				request.put("Indv_List",coll);
			}
		
			log(7,"End of method putIndividualList ---- SEPARATE INDIVIDUAL");		
			return;
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in putIndividualList ---- SEPARATE INDIVIDUAL");		
			throw e;	
		}  
    }
    
   /** Method: putIndividualName
    *   This method will add the DC_INDV records corresponding to 
    *   the INDV_ID in DcSeparateReqCargo, to the request 
    *   with the key Indv_Item   
    *	
    *
    *  @param  reqCargo     - DcSeparateReqCargo
    *  @param  request     - Map
    *		
    * @throws   R         - Exception		            
    */
    public void putIndividualName ( DcSeparateReqCargo reqCargo, Map request )throws Exception
    {
		log(7,"Start of method putIndividualName ---- SEPARATE INDIVIDUAL");		
		try
		{
			// Looks up only the id of reqCargo through "findByIndvId"; just the first matching row
			// goes into the map under "Indv_Item", and with no match the map is not touched.
			Long indvid = new Long(reqCargo.getIndvId());
			
			DcIndvCollection coll = new DcIndvCollection();
			Object[] args = new Object[1];
			args[0] = (Object)indvid;
			DcIndvCargo[] cargos = (DcIndvCargo[]) coll.select("findByIndvId",args);
			if ( cargos != null && cargos.length > 0 )			
			{
				log(7,"Individual found in DC_INDV table ---- mehod putIndividualName");
				request.put("Indv_Item",cargos[0]);
			}
		
			log(7,"End of method putIndividualName ---- SEPARATE INDIVIDUAL");		
			return;
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in putIndividualName ---- SEPARATE INDIVIDUAL");		
			throw e;	
		}  
    }
    
   /** Method: createSeparateRequest
    *  This method will insert a separate request record for the Separate Individual process.
    *	
    *
    *  @param  indvId     - long
    *  @param  separatesNumber     - int
    *  @param  user  - String
    *		
    * @throws   R         - Exception	
    */
    public DcSeparateReqCollection createSeparateRequest( long indvId, int separatesNumber, String user )throws Exception
    {
		// Writes one request header for the individual with status code "SR" and the number of
		// separates. Both details methods take the request from getResults(0) of the collection
		// they are given, so this call comes before them.
		log(7,"Start of method createSeparateRequest ---- SEPARATE INDIVIDUAL");		
		DcSeparateReqCollection coll = new DcSeparateReqCollection();	
		try
		{
			DcSeparateReqCargo cargo = new DcSeparateReqCargo();		
			cargo.setCreateUserId(user);
			cargo.setCreateDt(getCurrentDate());
			cargo.setIndvId(indvId);
			cargo.setSeparateStatusCd("SR");
			cargo.setNoOfSeparates(separatesNumber);
			
			coll.setCargo(cargo);
			coll.update(coll);		
		
			return coll;
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in createSeparateRequest ---- SEPARATE INDIVIDUAL");		
			throw e;	
		}  
    }
    
   /** Method: createSecondarySeparateDetailsRequest
    *  This method will insert the records into dc_separate_req_details 
    *  table for the secondary individuals.
    * 
    *  @param  indvCollection     - DcIndvCollection
    *  @param  separateCollection     - DcSeparateReqCollection
    *  @param  separatesNumber     - int
    *  @param  user      - String
    *		
    * @throws   R         - Exception	
    */
    public void createSecondarySeparateDetailsRequest( DcIndvCollection indvCollection, 
    	DcSeparateReqCollection separateCollection, int separatesNumber, String user )throws Exception
    {
		// Writes one details row per secondary individual, linking the original individual to each
		// new one under the request's sequence number.
		log(7,"Start of method createSecondarySeparateDetailsRequest ---- SEPARATE INDIVIDUAL");		
		try
		{
			int indvcollSize = indvCollection.size();
			for (int i=0; i < indvcollSize; i++)
			{
				log(7,"INDV CARGO " + indvCollection.getResults(i).toString());
			}
			
			DcSeparateReqDetailsCargo cargo =null;	
			DcSeparateReqDetailsCollection coll  = null;		
			DcIndvCargo indvCargo = null;
			
			// Nothing is written unless both collections have rows; every details row then refers
			// to the first request record.
			if(indvCollection != null && indvCollection.size() > 0 && separateCollection != null && separateCollection.size() > 0)
			{
				DcSeparateReqCargo requestCargo = separateCollection.getResults(0);
				coll = new DcSeparateReqDetailsCollection();
				indvCargo = new DcIndvCargo();
				// The loop runs separatesNumber - 1 times and reads indvCollection by index, so
				// indvCollection needs at least that many results, which
				// createSecondaryIndividuals gives when passed the same count; for example,
				// separatesNumber 3 writes two rows from results 0 and 1.
				for(int i=0; i < separatesNumber - 1; i++)
				{	
					indvCargo = indvCollection.getResults(i);
					log(7,"The secondary client information : " + indvCargo.toString());
					cargo = new DcSeparateReqDetailsCargo();
					// indvId comes from the request (the original individual) and newIndvId from
					// the secondary individual, so each row maps old to new.
					cargo.setIndvId(requestCargo.getIndvId());
					cargo.setNewIndvId(indvCargo.getIndvId());
					cargo.setSepSeqNum(requestCargo.getSepSeqNum());
					
					cargo.setIndvEffBeginDt(getCurrentDate());
					cargo.setCreateUserId(user);
					cargo.setCreateDt(getCurrentDate());
					// Secondary rows get case number 0, no application number and primary switch
					// 'N', which sets them apart from the single primary row.
					cargo.setCaseNum(0L);
					cargo.setPrimaryIndvSw('N');
					cargo.setAppNum(null);
				
					// One details collection is reused; each pass installs its new cargo before
					// calling update.
					coll.setCargo(cargo);
					coll.update(coll);
					cargo = null;
				}
			}
				
			return;
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in createSecondarySeparateDetailsRequest ---- SEPARATE INDIVIDUAL");	
			throw e;		
		} 
    }

   /** Method: createPrimarySeparateDetailsRequest
    *  This method will insert the records into dc_separate_req_details 
    *  table for the primary individual.
    *	
    *
    *  @param  indvCollection     - DcIndvCollection
    *  @param  separateCollection     - DcSeparateReqCollection
    *  @param  caseCargo     - DcCaseIndividualCargo
    *  @param  user     - String
    *		
    * @throws   R         - Exception	
    */
    public void createPrimarySeparateDetailsRequest( DcIndvCollection indvCollection, 
    	DcSeparateReqCollection separateCollection, DcCaseIndividualCargo caseCargo, String user )throws Exception
    {
		// Writes exactly one details row for the primary individual: the first result of
		// indvCollection, linked to the first request record, with caseCargo's case number and
		// primary switch 'Y'.
		log(7,"Start of method createPrimarySeparateDetailsRequest ---- SEPARATE INDIVIDUAL");		
		try
		{
			DcSeparateReqDetailsCargo cargo =null;	
			DcSeparateReqDetailsCollection coll  = null;	
			DcIndvCargo indvCargo = null;			
			
			// Any null or empty input skips the write without an exception, so the caller gets no
			// sign that nothing was written.
			if(indvCollection != null && indvCollection.size() > 0 && separateCollection != null && separateCollection.size() > 0 && caseCargo != null)
			{	
				DcSeparateReqCargo requestCargo = separateCollection.getResults(0);
				cargo = new DcSeparateReqDetailsCargo();							
				coll = new DcSeparateReqDetailsCollection();					
				indvCargo = indvCollection.getResults(0);	
				log(7,"The primary client information : " + indvCargo.toString());
				
				cargo.setIndvId(requestCargo.getIndvId());
				cargo.setNewIndvId(indvCargo.getIndvId());
				cargo.setSepSeqNum(requestCargo.getSepSeqNum());
				
				cargo.setIndvEffBeginDt(getCurrentDate());
				// createAppSw 'N' here means checkNewApplicationStatus maps this individual to
				// true without looking up an application.
				cargo.setCreateAppSw('N');
				cargo.setCreateUserId(user);
				cargo.setCreateDt(getCurrentDate());
				cargo.setCaseNum(caseCargo.getCaseNum());
				cargo.setAppNum(null);
				cargo.setPrimaryIndvSw('Y');
				
				coll.setCargo(cargo);
				coll.update(coll);
 			}
 			
			return;
		}
		catch(Exception e)
		{
			log(7,e.getMessage() + "Exception occured in createSeparateRequest ---- SEPARATE INDIVIDUAL");	
			throw e;		
		} 
    }
        
   /** Method: createPrimaryCaseInformation
    *  This method will update the primary case information into DC_CASE_INDIVIDUAL table.
    *
    *  @param  caseIndvCargo     - DcCaseIndividualCargo
    *  @param  indvCollection     - DcIndvCollection
    *  @param  user     - String
    *		
    * @throws   R         - Exception	
    */
    public DcCaseIndividualCollection createPrimaryCaseInformation ( DcCaseIndividualCargo caseIndvCargo, DcIndvCollection indvCollection, String user )throws Exception
    {
		log(7,"Start of method createPrimaryCaseInformation ---- SEPARATE INDIVIDUAL");	
		DcCaseIndividualCollection coll = new DcCaseIndividualCollection();	
		try
		{
			if(caseIndvCargo != null && indvCollection != null && indvCollection.size() > 0 )
			{
				DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
				DcIndvCargo indvCargo = indvCollection.getResults(0);
				Character c = new Character(String.valueOf(0).charAt(0));
				
				// cargo now refers to the caller's caseIndvCargo, so the caller's own object is
				// modified and written, and afterwards it carries the new individual's id and
				// reset audit fields.
				cargo = caseIndvCargo ;
				// Moves the case membership onto the new primary individual: the id comes from
				// indvCollection's first result, while the case number and other case fields come
				// unchanged from caseIndvCargo.
				cargo.setIndvId(indvCargo.getIndvId());
				cargo.setCreateUserId(user);
				cargo.setCreateDt(getCurrentDate());
				cargo.setUniqueTransId(0L);
				cargo.setVoidSw(c);
				cargo.setRowid(null);
				cargo.setUpdateUserId(null);
				cargo.setUpdateDt(null);
				
				log(7,"Current case cargo : " + cargo.toString());
				
				coll.setCargo(cargo);		
				coll.update(coll);
			}
	
			// If the guard fails, a new collection with nothing set is returned and nothing is
			// written.
			return coll;
		}
		catch(Exception e)
		{
			log(7, e.getMessage() + "Exception occured in createPrimaryCaseInformation ---- SEPARATE INDIVIDUAL");	
			throw e;		
		} 
    }
    
   /** Method: getOldCaseInformation
    *  This method will get the old case information from DC_CASE_INDIVIDUAL table.
    *  If it finds a case for the given individual, then it return that particular cargo,
    *  otherwise creates a transient pojo and send that back.
    * 
    *  @param  indvId     - long
    *		
    * @throws   R         - Exception	
    */
    public  DcCaseIndividualCargo getOldCaseInformation( long indvId )throws Exception
    {
		// Searches DC_CASE_INDIVIDUAL with "findByCaseNumForIndividual", using only the individual
		// id as criteria; when rows come back, the first one is returned.
		log(7,"Start of method getOldCaseInformation ---- SEPARATE INDIVIDUAL");	
		DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();			
		try
		{
			cargo.setIndvId(indvId);
			
			DcCaseIndividualCollection coll = new DcCaseIndividualCollection();	
			coll.setCargo(cargo);
			
			DcCaseIndividualCargo[] cargos = (DcCaseIndividualCargo[])coll.select("findByCaseNumForIndividual");
			
			if(cargos != null && cargos.length > 0)
			{
				log(7,"Case Information : " + cargos[0].toString());
				cargo = cargos[0];
			}
			
			// With no match, the returned cargo is the search cargo with only indvId set, so a
			// miss cannot be told apart by its id; unlike checkForOldSeparateRequest, the id is
			// not reset to 0.
			return cargo;
		}
		catch(Exception e)
		{
			log(7, e.getMessage() + "Exception occured in getOldCaseInformation ---- SEPARATE INDIVIDUAL");	
			throw e;		
		} 
    }
    
   /** Method: updateIndvId
    *  This method will replace the old indv id with the new one 
    *  through DcSeparateReqDAO. 
    *
    *  @param  oldIndvId     - long
    *  @param  newIndvId     - long
    *		
    * @throws   R         - Exception	
    */
    public void updateIndvId ( long oldIndvId, long newIndvId ) throws Exception
    {
		log(7,"Start of method updateIndvId ---- SEPARATE INDIVIDUAL");	
		log(7,"Old indvid = " + oldIndvId);
		log(7,"New IndvId = " + newIndvId);
		
		try
		{	
			// All of the replacement is done by DcSeparateReqDAO.updateRequestForSeparate, called
			// with the old id and then the new id; this method only logs and rethrows failures.
			DcSeparateReqDAO separateDao = new DcSeparateReqDAO();
			separateDao.updateRequestForSeparate( oldIndvId, newIndvId ); 					
	
			return;
		}
		catch(Exception e)
		{
			log(7, e.getMessage() + "Exception occured in updateIndvId ---- SEPARATE INDIVIDUAL");	
			throw e;		
		} 
    }
    
   /** Method: getCurrentDate
    *  This method will return the current date.
    *
    * @return   R         - TimeStamp	
    */
    private Timestamp getCurrentDate()
    {
		// Each call reads the framework calendar again, so a row that calls this once for its
		// create date and again for its effective begin date makes two separate reads.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		
		return date.getTimestamp();				
	}
    
   /** Method: validateIndividual
    *  This method will validate the Individual selected by the user to check if he is
    *  valid for MESE or not.
    *
    * @param  indvId     - long
    *		
    * @return   A         - DcIndvCargo
    *
    * @throws   R         - Exception	
    */
    public DcIndvCargo validateIndividual ( long indvId )throws Exception
    {	
		// Checks eligibility through the named query "findByValidIndvIdForMESE" keyed on indvId.
		// The first matching row is returned, and null means the query found no match. There is no
		// catch, so query failures reach the caller without the logging the other methods add.
		log(7,"Start of method validateIndividual");	
		log(7,"Individual Id = " + indvId);
		DcIndvCargo cargo = new DcIndvCargo();
		cargo.setIndvId(indvId);
		DcIndvCollection coll = new DcIndvCollection();	
		coll.setCargo(cargo);
		
		DcIndvCargo[] cargos = (DcIndvCargo[])coll.select("findByValidIndvIdForMESE");
		if(cargos != null && cargos.length > 0)
		{
			cargo = cargos[0];
			log(7,"End of method validateIndividual");
			return cargo;
		}
		else
		{
			log(7,"End of method validateIndividual");
			return null;
		}
	}
		
   /** Method: createApplication
    *  It will create the new application by the indvId passed as a parameter.
    *  
    * @param  cargo     - DcSeparateReqDetailsCargo
    * @param  userInfo     - User
    *	
    * @return   A         - String
    *	
    * @throws   A         - GenericValidationException
    * @throws   R         - Exception
    */
    public String createApplication ( DcSeparateReqDetailsCargo cargo, User userInfo )
    	throws Exception
    {
    	// Creates an application in two writes: an application header, then an
    	// application-individual row that makes the new individual (newIndvId) head of household
    	// on it. Dates and the creating user come from the details cargo, not from the current
    	// time.
    	log(7,"Start of method createApplication -> DcSeparateBO");
		try
		{
			String temp = String.valueOf(userInfo.getLoggedInOffice());
			if( temp == null || temp.equals("") )
				temp = String.valueOf(userInfo.getPrimaryOffice());
				
		    ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
		    ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
		    
		    arCargo.setCreateDt(cargo.getCreateDt());						    
			arCargo.setCreateUserId(cargo.getCreateUserId());
			arCargo.setAppRecvdDt(cargo.getCreateDt());
			// The header gets status "AP" and authorized representative switch 'N', and the
			// details row's create date is used as its create, received and status date.
			arCargo.setApplicationStatusCd("AP");
			arCargo.setAuthRepSw('N');
			arCargo.setApplicationStatusDt(cargo.getCreateDt());
			
			arColl.setCargo(arCargo);
			arColl.update(arColl);
			// The cargo is read back after update because the app number used next comes from it;
			// both the individual row and the return value use that number.
			arCargo = arColl.getCargo();
			
			ArAppIndvCargo appIndvCargo = new ArAppIndvCargo();
			ArAppIndvCollection appIndvColl = new ArAppIndvCollection();

			appIndvCargo.setCreateDt(cargo.getCreateDt());
			appIndvCargo.setCreateUserId(cargo.getCreateUserId());
			appIndvCargo.setIndvId(cargo.getNewIndvId());
			appIndvCargo.setAppNum(arCargo.getAppNum());
			appIndvCargo.setHeadOfHouseholdSw('Y');
			appIndvCargo.setEmployeeSw('N');
			
			appIndvColl.setCargo(appIndvCargo);
			appIndvColl.update(appIndvColl);
			
			log(7,"End of method createApplication -> DcSeparateBO");
		    
		    return arCargo.getAppNum(); 
		}
		catch( GenericValidationException tvex )
		{
			log(7,"GenericValidationException occured in createApplication");
			throw tvex;
		}
		catch( Exception e )
		{
			log(7,"Exception occured in createApplication" + e.getMessage() );
			throw e;
		}
    }
   /** Method: checkNewApplicationStatus
    * 	This method is used to check whether the new application has a approved status
    *	or not
    *	
    *  @param  coll     - DcSeparateReqDetailsCollection, contains all the records separate details for a particular indvid/sepseqnum
    *  @param  request     - Map
    *
    * @throws   R         - Exception
    */
    public void checkNewApplicationStatus( DcSeparateReqDetailsCollection coll, Map request )
    	throws Exception
    {
    	try
    	{
    		log(7,"Start of method checkNewApplicationStatus -> DcSeparateBO");
    		// With a null collection nothing is put into the request, so any earlier
    		// "APPLICATION_MAP" entry remains.
    		if(coll != null)
    		{
    			int size = coll.size();
    			// Maps each new individual id to a Boolean saying whether its application step
    			// counts as done; the map is stored in the request under "APPLICATION_MAP".
    			HashMap applicationMap = new HashMap();					
    			DcSeparateReqDetailsCargo cargo = null;		 
	    		ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
	    		// One search cargo and one collection serve every lookup; each pass overwrites the
	    		// app number before selecting.
	    		ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
	    		ArApplicationForAidCargo[] arCargos = null;
    					
    			for(int i=0; i < size; i++)
    			{
    				cargo = coll.getResults(i);					
    				
    				// Rows with createAppSw 'Y' are looked up with "findByAppNum", and only a
    				// found header whose status equals "AP", ignoring case, gives true; rows with
    				// any other switch give true without a lookup. For example, rows with switches
    				// N, Y (status "ap") and Y (no header) give true, true, false.
    				if( cargo.getCreateAppSw() == 'Y' )
    				{
	    				arCargo.setAppNum( cargo.getAppNum() );				
	    				arColl.setCargo(arCargo);
	    				arCargos = (ArApplicationForAidCargo[])arColl.select("findByAppNum");
	    				if( arCargos != null && arCargos.length > 0 && arCargos[0].getApplicationStatusCd().equalsIgnoreCase("AP") )
	    				{
							// If two rows share a newIndvId, the later row's result replaces the
							// earlier one in the map.
							applicationMap.put( new Long(cargo.getNewIndvId()),new Boolean(true) );	    				
		    			}
		    			else
		    			{
							applicationMap.put( new Long(cargo.getNewIndvId()),new Boolean(false) );	    				
		    			} 
	    			}
	    			else
	    			{
						applicationMap.put( new Long(cargo.getNewIndvId()),new Boolean(true) );	    				
	    			}   							
					cargo = null;
    			}   			
    			request.put( "APPLICATION_MAP", applicationMap ); 			
	    	}							
    		log(7,"End of method checkNewApplicationStatus -> DcSeparateBO");		    		
    	}
    	catch( Exception e )
    	{
			log(7,"Exception occured in checkNewApplicationStatus" + e.getMessage() );
			throw e;    		
    	}
    }
    
   /** Method: checkForOldSeparateRequest
    *  This method will check whether the individual has an old separate request
    *  in the past.
    *  If found one then return that, else return a cargo with indv id 0.
    *  
    *  @param  indvId     - long
    *
    *  @return A        - DcSeparateReqCargo
    *
    * @throws   R         - Exception
    */
    public DcSeparateReqCargo checkForOldSeparateRequest( long indvId )
    	throws Exception
    {
		// Looks up separate requests by individual id and returns the first one found. When none
		// exists, it returns the search cargo with indvId set to 0, so callers test for 0 rather
		// than null. There is no catch here, so exceptions propagate unlogged.
		log(7,"Start of method checkForOldSeparateRequest");
		DcSeparateReqCargo cargo = new DcSeparateReqCargo();
		DcSeparateReqCollection coll = new DcSeparateReqCollection();
		cargo.setIndvId(indvId);
		coll.setCargo(cargo);
		DcSeparateReqCargo[] cargos = (DcSeparateReqCargo[])coll.select("findByIndvId");
		
		if( cargos != null && cargos.length > 0 )
		{
			log(7,"Old separate request found");
			return cargos[0];
		}
		else
		{ 
			log(7," No separate request found");	
			cargo.setIndvId(0L);
			return cargo;
		}			
    }
    
   /** Method: updateCaseIndividual
    *  This method will update the DC_CASE_INDIVIDUAL for the new  
    *  separated individual.
    *  
    *  @param  sepCargo     - DcSeparateReqDetailsCargo
    *  @param  user     - String
    *
    * @throws   R         - Exception
    */
    public void updateCaseIndividual( DcSeparateReqDetailsCargo sepCargo, String user )
    	throws Exception
    {
		// Adds the new individual to the case named in the details row, as active ('Y') and as
		// neither head of household nor employee, then calls updateDcCaseProgramIndv so the
		// program rows follow the case row.
		log(7,"Start of method updateCaseIndividual");
		try
		{	
			DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			// One timestamp read serves as both the update date and the effective begin date, so
			// the two values match.
			java.sql.Timestamp commonDate = date.getTimestamp();
	
			caseIndvCargo.setIndvId(sepCargo.getNewIndvId());
			caseIndvCargo.setCaseNum(sepCargo.getCaseNum());
			caseIndvCargo.setActiveInCaseSw('Y');
			caseIndvCargo.setUpdateUserId(user);
			caseIndvCargo.setUpdateDt(commonDate);
			caseIndvCargo.setEffBeginDt(commonDate);
			caseIndvCargo.setHeadOfHouseholdSw('N');
			caseIndvCargo.setEmployeeSw('N');
			
			caseIndvColl.setCargo(caseIndvCargo);
			
			log(7,"caseIndvCargo : "+ caseIndvCargo.toString() );
			caseIndvColl.update(caseIndvColl);
			
			caseIndvCargo = null;
			caseIndvCargo = new DcCaseIndividualCargo();
			caseIndvColl.clear();	
			// Program rows are written only after the case row succeeds; a failure there is logged
			// by this method's catch and rethrown.
			updateDcCaseProgramIndv( sepCargo, user );	
			return;
	    }
	    catch(Exception e)
	    {
		    log(7,"Exception occured in updateCaseIndividual "+e.getMessage());
		    throw e;
	    }
    }
    /** Method: updateDcCaseProgramIndv
    *  This method will update DC_CASE_PROGRAM_INDV for each program 
    *  in DC_CASE_PROGRAM corresponding to case number of new individual.
    *	
    *  @param  sepCargo     - DcSeparateReqDetailsCargo
    *  @param  user     - String
    *
    * @throws   R         - Exception
    */
    public void updateDcCaseProgramIndv( DcSeparateReqDetailsCargo sepCargo, String user )
    	throws Exception
    {
		// Reads every program on the details row's case with "findByCaseNumber" and writes one
		// program-individual row per program for the new individual. For example, a case with two
		// programs gives two rows, each copying that program's code, prior Medicaid code, prior MA
		// sequence number, effective begin date and request date.
		log(7,"Start of method updateDcCaseProgramIndv");
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		long caseNumber = sepCargo.getCaseNum(); 
		
		DcCaseProgramCargo pgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection pgColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] pgCargoArr = null;
		
		DcCaseProgramIndvCargo pgIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection pgIndvColl = new DcCaseProgramIndvCollection();

		pgCargo.setCaseNum(caseNumber);
		pgColl.clear();
		pgColl.setCargo(pgCargo);
		pgCargoArr = (DcCaseProgramCargo[]) pgColl.select("findByCaseNumber");

		// A case with no programs writes nothing and raises no error.
		if(pgCargoArr != null && pgCargoArr.length > 0) //if program exists for this case
		{
			int size = pgCargoArr.length;
			
			for(int i = 0; i < size; i++)
			{
				pgCargo = pgCargoArr[i];
				pgIndvCargo = null;
				pgIndvCargo = new DcCaseProgramIndvCargo();

				pgIndvCargo.setCaseNum(caseNumber);
				pgIndvCargo.setIndvId(sepCargo.getNewIndvId());
				pgIndvCargo.setProgCd(pgCargo.getProgCd());
				pgIndvCargo.setPriorMedicaidCd(pgCargo.getPriorMedicaidCd());
				pgIndvCargo.setPriorMaSeqNum(pgCargo.getPriorMaSeqNum());
				// Each row gets aid request and separate FS switches of 'N', process id "DC", the
				// given user and the current time; there is no catch, so failures go to
				// updateCaseIndividual.
				pgIndvCargo.setAidRequestSw('N');
				pgIndvCargo.setSeparateFsSw('N');
				pgIndvCargo.setUpdateUserId(user);
				pgIndvCargo.setUpdateDt(currDate);
				pgIndvCargo.setEffBeginDt(pgCargo.getEffBeginDt());
				pgIndvCargo.setRequestDt(pgCargo.getRequestDt());
				pgIndvCargo.setProcessId("DC");
				
				log(7,"Updating Program Individuals for Individual: " +
								pgIndvCargo.getIndvId() + " Program Code: " + pgIndvCargo.getProgCd()
								+ "-" + pgIndvCargo.getPriorMedicaidCd());
				
				// The reused collection is cleared before each new cargo is set, so each pass
				// starts from an empty collection.
				pgIndvColl.clear();
				pgIndvColl.setCargo(pgIndvCargo);
				pgIndvColl.update(pgIndvColl);
			}
		}
		log(7,"End of method updateDcCaseProgramIndv");		
    }
}
